package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPCPCARINFOSchema;
import com.sylarix.prpall.schema.PrpCPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCPmainSubSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.prpall.schema.PrpCPrenewalSchema;
import com.sylarix.prpall.schema.PrpCPshipDriverSchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicy implements Cloneable {

	/**
	 * 将BLCPolicy中的车辆信息逐条复制到本保单的车辆信息集合中
	 * @throws Exception 
	 * @throws UserException 
	 */
	private void generatePrpCcarInfo(BLCPolicy blCPolicy ) throws UserException, Exception {
		int i = 0;
		PRPCPCARINFOSchema prpCPcarInfoSchema = null ;
		PRPCCARINFOSchema prpCcarInfoSchema = null ;
		for (i = 0; i < blCPolicy.getBLPRPCPCARINFO().getSize(); i++) {
			prpCPcarInfoSchema = blCPolicy.getBLPRPCPCARINFO().getArr(i);
			prpCcarInfoSchema = new PRPCCARINFOSchema();
			prpCcarInfoSchema.setBRANDNAME(prpCPcarInfoSchema.getBRANDNAME());
			prpCcarInfoSchema.setCAROWNERNAME(prpCPcarInfoSchema.getCAROWNERNAME());
			prpCcarInfoSchema.setCARTYPENAME(prpCPcarInfoSchema.getCARTYPENAME());
			prpCcarInfoSchema.setDRIVERSEATNUM(prpCPcarInfoSchema.getDRIVERSEATNUM());
			prpCcarInfoSchema.setENGINENO(prpCPcarInfoSchema.getENGINENO());
			prpCcarInfoSchema.setFLAG(prpCPcarInfoSchema.getFLAG());
			prpCcarInfoSchema.setFRAMENO(prpCPcarInfoSchema.getFRAMENO());
			prpCcarInfoSchema.setLICENSENO(prpCPcarInfoSchema.getLICENSENO());
			prpCcarInfoSchema.setPASSENGERSEATNUM(prpCPcarInfoSchema.getPASSENGERSEATNUM());
			prpCcarInfoSchema.setPOLICYNO(prpCPcarInfoSchema.getPOLICYNO());
			prpCcarInfoSchema.setRISKCODE(prpCPcarInfoSchema.getRISKCODE());
			
			this.getBLPRPCCARINFO().setArr(prpCcarInfoSchema);
		}
	}
	
	private void generatePrpCmainProp(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainPropSchema prpCPmainPropSchema = null ;
		PrpCmainPropSchema prpCmainPropSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainProp().getSize(); i++) {
			prpCPmainPropSchema = blCPolicy.getBLPrpCPmainProp().getArr(i);
			prpCmainPropSchema = new PrpCmainPropSchema();
			prpCmainPropSchema.setPolicyNo(prpCPmainPropSchema.getPolicyNo());
			prpCmainPropSchema.setRiskCode(prpCPmainPropSchema.getRiskCode());
			prpCmainPropSchema.setPossessNature(prpCPmainPropSchema.getPossessNature());
			prpCmainPropSchema.setBusinessSource(prpCPmainPropSchema.getBusinessSource());
			prpCmainPropSchema.setBusinessSort(prpCPmainPropSchema.getBusinessSort());
			prpCmainPropSchema.setBusinessCode(prpCPmainPropSchema.getBusinessCode());
			prpCmainPropSchema.setBusinessDetail(prpCPmainPropSchema.getBusinessDetail());
			prpCmainPropSchema.setBusinessSite(prpCPmainPropSchema.getBusinessSite());
			prpCmainPropSchema.setInsureArea(prpCPmainPropSchema.getInsureArea());
			prpCmainPropSchema.setStructure(prpCPmainPropSchema.getStructure());
			prpCmainPropSchema.setBuildArea(prpCPmainPropSchema.getBuildArea());
			prpCmainPropSchema.setHouseCertificate(prpCPmainPropSchema.getHouseCertificate());
			prpCmainPropSchema.setRiskKind(prpCPmainPropSchema.getRiskKind());
			prpCmainPropSchema.setQuakeFlag(prpCPmainPropSchema.getQuakeFlag());
			prpCmainPropSchema.setRemark(prpCPmainPropSchema.getRemark());
			prpCmainPropSchema.setFlag(prpCPmainPropSchema.getFlag());
			
			this.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		}
	}

	private void generatePrpCname(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPnameSchema prpCPnameSchema = null ;
		PrpCnameSchema prpCnameSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPname().getSize(); i++) {
			prpCPnameSchema = blCPolicy.getBLPrpCPname().getArr(i);
			prpCnameSchema = new PrpCnameSchema();
			prpCnameSchema.setPolicyNo(prpCPnameSchema.getPolicyNo());
			prpCnameSchema.setRiskCode(prpCPnameSchema.getRiskCode());
			prpCnameSchema.setSerialNo(prpCPnameSchema.getSerialNo());
			prpCnameSchema.setEmployeeCode(prpCPnameSchema.getEmployeeCode());
			prpCnameSchema.setEmployeeName(prpCPnameSchema.getEmployeeName());
			prpCnameSchema.setSex(prpCPnameSchema.getSex());
			prpCnameSchema.setAge(prpCPnameSchema.getAge());
			prpCnameSchema.setHealth(prpCPnameSchema.getHealth());
			prpCnameSchema.setKindCode(prpCPnameSchema.getKindCode());
			prpCnameSchema.setKindName(prpCPnameSchema.getKindName());
			prpCnameSchema.setItemCode(prpCPnameSchema.getItemCode());
			prpCnameSchema.setItemDetailName(prpCPnameSchema.getItemDetailName());
			prpCnameSchema.setJobCode(prpCPnameSchema.getJobCode());
			prpCnameSchema.setJobName(prpCPnameSchema.getJobName());
			prpCnameSchema.setIdentifyType(prpCPnameSchema.getIdentifyType());
			prpCnameSchema.setIdentifyNumber(prpCPnameSchema.getIdentifyNumber());
			prpCnameSchema.setJobUnit(prpCPnameSchema.getJobUnit());
			prpCnameSchema.setCurrency(prpCPnameSchema.getCurrency());
			prpCnameSchema.setMonthWage(prpCPnameSchema.getMonthWage());
			prpCnameSchema.setCurrency1(prpCPnameSchema.getCurrency1());
			prpCnameSchema.setSumLimit(prpCPnameSchema.getSumLimit());
			prpCnameSchema.setStartDate(prpCPnameSchema.getStartDate());
			prpCnameSchema.setStartHour(prpCPnameSchema.getStartHour());
			prpCnameSchema.setEndDate(prpCPnameSchema.getEndDate());
			prpCnameSchema.setEndHour(prpCPnameSchema.getEndHour());			
			prpCnameSchema.setFlag(prpCPnameSchema.getFlag());
			
			this.getBLPrpCname().setArr(prpCnameSchema);
		}
	}

	private void generatePrpCplan(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPplanSchema prpCPplanSchema = null ;
		PrpCplanSchema prpCplanSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPplan().getSize(); i++) {
			prpCPplanSchema = blCPolicy.getBLPrpCPplan().getArr(i);
			prpCplanSchema = new PrpCplanSchema();
			prpCplanSchema.setPolicyNo(prpCPplanSchema.getPolicyNo());
			prpCplanSchema.setEndorseNo(prpCPplanSchema.getEndorseNo());
			prpCplanSchema.setSerialNo(prpCPplanSchema.getSerialNo());
			prpCplanSchema.setPayNo(prpCPplanSchema.getPayNo());
			prpCplanSchema.setPayReason(prpCPplanSchema.getPayReason());
			prpCplanSchema.setPlanDate(prpCPplanSchema.getPlanDate());
			prpCplanSchema.setCurrency(prpCPplanSchema.getCurrency());
			prpCplanSchema.setPlanFee(prpCPplanSchema.getPlanFee());
			prpCplanSchema.setDelinquentFee(prpCPplanSchema.getDelinquentFee());
			prpCplanSchema.setFlag(prpCPplanSchema.getFlag());
			prpCplanSchema.setPlanStartDate(prpCPplanSchema.getPlanStartDate());
			
			this.getBLPrpCplan().setArr(prpCplanSchema);
		}
	}

    private void generatePrpCshipDriver(BLCPolicy blCPolicy) throws UserException, Exception {
        int i = 0;
        PrpCPshipDriverSchema prpCPshipDriverSchema = null;
        PrpCshipDriverSchema prpCshipDriverSchema = null;
        for (i = 0; i < blCPolicy.getBLPrpCPshipDriver().getSize(); i++) {
            prpCPshipDriverSchema = blCPolicy.getBLPrpCPshipDriver().getArr(i);
            prpCshipDriverSchema = new PrpCshipDriverSchema();
            prpCshipDriverSchema.setPolicyNo(prpCPshipDriverSchema.getPolicyNo());
            prpCshipDriverSchema.setRiskCode(prpCPshipDriverSchema.getRiskCode());
            prpCshipDriverSchema.setItemNo(prpCPshipDriverSchema.getItemNo());
            prpCshipDriverSchema.setSerialNo(prpCPshipDriverSchema.getSerialNo());
            prpCshipDriverSchema.setDriverName(prpCPshipDriverSchema.getDriverName());
            prpCshipDriverSchema.setDriverSex(prpCPshipDriverSchema.getDriverSex());
            prpCshipDriverSchema.setDriverTypeCode(prpCPshipDriverSchema.getDriverTypeCode());
            prpCshipDriverSchema.setBirthday(prpCPshipDriverSchema.getBirthday());
            prpCshipDriverSchema.setDriverGrade(prpCPshipDriverSchema.getDriverGrade());
            prpCshipDriverSchema.setDriverSeaRoute(prpCPshipDriverSchema.getDriverSeaRoute());
            prpCshipDriverSchema.setDrivingLicenseNo(prpCPshipDriverSchema.getDrivingLicenseNo());
            prpCshipDriverSchema.setReceiveLicenseDate(prpCPshipDriverSchema.getReceiveLicenseDate());
            prpCshipDriverSchema.setDrivingShipType(prpCPshipDriverSchema.getDrivingShipType());
            prpCshipDriverSchema.setDrivingYear(prpCPshipDriverSchema.getDrivingYear());
            prpCshipDriverSchema.setChangelessFlag(prpCPshipDriverSchema.getChangelessFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setFlag(prpCPshipDriverSchema.getFlag());
            prpCshipDriverSchema.setQuantity(prpCPshipDriverSchema.getQuantity());
            prpCshipDriverSchema.setSeniorDriverOrigin(prpCPshipDriverSchema.getSeniorDriverOrigin());
            prpCshipDriverSchema.setMinorDriverOrigin(prpCPshipDriverSchema.getMinorDriverOrigin());

            this.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }
    }
    
	private void generatePrpCmainCoeff(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainCoeffSchema prpCPmainCoeffSchema = null ;
		PrpCmainCoeffSchema prpCmainCoeffSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainCoeff().getSize(); i++) {
			prpCPmainCoeffSchema = blCPolicy.getBLPrpCPmainCoeff().getArr(i);
			prpCmainCoeffSchema = new PrpCmainCoeffSchema();
			prpCmainCoeffSchema.setPolicyNo(prpCPmainCoeffSchema.getPolicyNo());
			prpCmainCoeffSchema.setRiskCode(prpCPmainCoeffSchema.getRiskCode());
			prpCmainCoeffSchema.setCoefficient1(prpCPmainCoeffSchema.getCoefficient1());
			prpCmainCoeffSchema.setCoefficient2(prpCPmainCoeffSchema.getCoefficient2());
			prpCmainCoeffSchema.setCoefficient3(prpCPmainCoeffSchema.getCoefficient3());
			prpCmainCoeffSchema.setCoefficient4(prpCPmainCoeffSchema.getCoefficient4());
			prpCmainCoeffSchema.setCoefficient5(prpCPmainCoeffSchema.getCoefficient5());
			prpCmainCoeffSchema.setCoefficient6(prpCPmainCoeffSchema.getCoefficient6());
			prpCmainCoeffSchema.setRemark(prpCPmainCoeffSchema.getRemark());
			prpCmainCoeffSchema.setFlag(prpCPmainCoeffSchema.getFlag());
			
			this.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
		}
	}

	private void generatePrpCprofit(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPprofitSchema prpCPprofitSchema = null ;
		PrpCprofitSchema prpCprofitSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPprofit().getSize(); i++) {
			prpCPprofitSchema = blCPolicy.getBLPrpCPprofit().getArr(i);
			prpCprofitSchema = new PrpCprofitSchema();
			prpCprofitSchema.setPolicyNo(prpCPprofitSchema.getPolicyNo());
			prpCprofitSchema.setRiskCode(prpCPprofitSchema.getRiskCode());
			prpCprofitSchema.setProfitType(prpCPprofitSchema.getProfitType());
			prpCprofitSchema.setItemKindNo(prpCPprofitSchema.getItemKindNo());
			prpCprofitSchema.setKindCode(prpCPprofitSchema.getKindCode());
			prpCprofitSchema.setCurrency(prpCPprofitSchema.getCurrency());
			prpCprofitSchema.setDiscount(prpCPprofitSchema.getDiscount());
			prpCprofitSchema.setTotalProfit(prpCPprofitSchema.getTotalProfit());
			prpCprofitSchema.setMinusFlag(prpCPprofitSchema.getMinusFlag());
			prpCprofitSchema.setHandlerCode(prpCPprofitSchema.getHandlerCode());
			prpCprofitSchema.setApproverCode(prpCPprofitSchema.getApproverCode());
			prpCprofitSchema.setOperatorCode(prpCPprofitSchema.getOperatorCode());
			prpCprofitSchema.setInputDate(prpCPprofitSchema.getInputDate());
			prpCprofitSchema.setFlag(prpCPprofitSchema.getFlag());
			
			this.getBLPrpCprofit().setArr(prpCprofitSchema);
		}
	}

	private void generatePrpCprofitDetail(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPprofitDetailSchema prpCPprofitDetailSchema = null ;
		PrpCprofitDetailSchema prpCprofitDetailSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPprofitDetail().getSize(); i++) {
			prpCPprofitDetailSchema = blCPolicy.getBLPrpCPprofitDetail().getArr(i);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(prpCPprofitDetailSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(prpCPprofitDetailSchema.getRiskCode());
			prpCprofitDetailSchema.setProfitType(prpCPprofitDetailSchema.getProfitType());
			prpCprofitDetailSchema.setProfitPeriod(prpCPprofitDetailSchema.getProfitPeriod());
			prpCprofitDetailSchema.setItemKindNo(prpCPprofitDetailSchema.getItemKindNo());
			prpCprofitDetailSchema.setKindCode(prpCPprofitDetailSchema.getKindCode());
			prpCprofitDetailSchema.setKindName(prpCPprofitDetailSchema.getKindName());
			prpCprofitDetailSchema.setProfitCode(prpCPprofitDetailSchema.getProfitCode());
			prpCprofitDetailSchema.setProfitName(prpCPprofitDetailSchema.getProfitName());
			prpCprofitDetailSchema.setSerialNo(prpCPprofitDetailSchema.getSerialNo());
			prpCprofitDetailSchema.setCondition(prpCPprofitDetailSchema.getCondition());
			prpCprofitDetailSchema.setFieldValue(prpCPprofitDetailSchema.getFieldValue());
			prpCprofitDetailSchema.setProfitRate(prpCPprofitDetailSchema.getProfitRate());
			prpCprofitDetailSchema.setChooseFlag(prpCPprofitDetailSchema.getChooseFlag());
			prpCprofitDetailSchema.setFlag(prpCPprofitDetailSchema.getFlag());
			prpCprofitDetailSchema.setConditionCode(prpCPprofitDetailSchema.getConditionCode());
			
			this.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
		}
	}

	private void generatePrpCration(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPrationSchema prpCPrationSchema = null ;
		PrpCrationSchema prpCrationSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPration().getSize(); i++) {
			prpCPrationSchema = blCPolicy.getBLPrpCPration().getArr(i);
			prpCrationSchema = new PrpCrationSchema();
			prpCrationSchema.setPolicyNo(prpCPrationSchema.getPolicyNo());
			prpCrationSchema.setFamilyNo(prpCPrationSchema.getFamilyNo());
			prpCrationSchema.setFamilyName(prpCPrationSchema.getFamilyName());
			prpCrationSchema.setRationType(prpCPrationSchema.getRationType());
			prpCrationSchema.setCurrency(prpCPrationSchema.getCurrency());
			prpCrationSchema.setAmount(prpCPrationSchema.getAmount());
			prpCrationSchema.setInvest(prpCPrationSchema.getInvest());
			prpCrationSchema.setPremium(prpCPrationSchema.getPremium());
			
			this.getBLPrpCration().setArr(prpCrationSchema);
		}
	}

	private void generatePrpCrenewal(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPrenewalSchema prpCPrenewalSchema = null ;
		PrpCrenewalSchema prpCrenewalSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPrenewal().getSize(); i++) {
			prpCPrenewalSchema = blCPolicy.getBLPrpCPrenewal().getArr(i);
			prpCrenewalSchema = new PrpCrenewalSchema();
			prpCrenewalSchema.setPolicyNo(prpCPrenewalSchema.getPolicyNo());
			prpCrenewalSchema.setOldPolicyNo(prpCPrenewalSchema.getOldPolicyNo());
			prpCrenewalSchema.setFlag(prpCPrenewalSchema.getFlag());
			
			this.getBLPrpCrenewal().setArr(prpCrenewalSchema);
		}
	}

	private void generatePrpCmainSub(BLCPolicy blCPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPmainSubSchema prpCPmainSubSchema = null ;
		PrpCmainSubSchema prpCmainSubSchema = null ;
		for (i = 0; i < blCPolicy.getBLPrpCPmainSub().getSize(); i++) {
			prpCPmainSubSchema = blCPolicy.getBLPrpCPmainSub().getArr(i);
			prpCmainSubSchema = new PrpCmainSubSchema();
			prpCmainSubSchema.setPolicyNo(prpCPmainSubSchema.getPolicyNo());
			prpCmainSubSchema.setMainPolicyNo(prpCPmainSubSchema.getMainPolicyNo());
			prpCmainSubSchema.setEndorseNo(prpCPmainSubSchema.getEndorseNo());
			prpCmainSubSchema.setFlag(prpCPmainSubSchema.getFlag());
			
			this.getBLPrpCmainSub().setArr(prpCmainSubSchema);
		}
	}

}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPplan;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpGJmainCoeffSchema;
import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.prpall.schema.PrpGJmainPropSchema;
import com.sylarix.prpall.schema.PrpGJnameSchema;
import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.prpall.schema.PrpGJprofitSchema;
import com.sylarix.prpall.schema.PrpGJshipDriverSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable{

    
    /**
     * prpGJmainLoan
     */
    private  void generatePrpGJmainLoan(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJmainLoanSchema l_PrpGJmainLoanBean = null;
        PrpCmainLoanSchema l_PrpCmainLoanBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainLoan().getSize() ; i++){
            l_PrpCmainLoanBean = blPolicy.getBLPrpCmainLoan().getArr(i);
            
            l_PrpGJmainLoanBean = new PrpGJmainLoanSchema();
            
            l_PrpGJmainLoanBean.setPolicyNo(l_PrpCmainLoanBean.getPolicyNo());
            l_PrpGJmainLoanBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainLoanBean.setRiskCode(l_PrpCmainLoanBean.getRiskCode());
            l_PrpGJmainLoanBean.setRiskKind(l_PrpCmainLoanBean.getRiskKind());
            l_PrpGJmainLoanBean.setGuaranteeType(l_PrpCmainLoanBean.getGuaranteeType());
            l_PrpGJmainLoanBean.setGuaranteeName(l_PrpCmainLoanBean.getGuaranteeName());
            l_PrpGJmainLoanBean.setMortgageNo(l_PrpCmainLoanBean.getMortgageNo());
            l_PrpGJmainLoanBean.setWarrantorCode(l_PrpCmainLoanBean.getWarrantorCode());
            l_PrpGJmainLoanBean.setWarrantorName(l_PrpCmainLoanBean.getWarrantorName());
            l_PrpGJmainLoanBean.setLoanNo1(l_PrpCmainLoanBean.getLoanNo1());
            l_PrpGJmainLoanBean.setLoanNo2(l_PrpCmainLoanBean.getLoanNo2());
            l_PrpGJmainLoanBean.setInstallmentFlag(l_PrpCmainLoanBean.getInstallmentFlag());
            l_PrpGJmainLoanBean.setDeliverDate(l_PrpCmainLoanBean.getDeliverDate());
            l_PrpGJmainLoanBean.setLoanContractNo(l_PrpCmainLoanBean.getLoanContractNo());
            l_PrpGJmainLoanBean.setLoanWay(l_PrpCmainLoanBean.getLoanWay());
            l_PrpGJmainLoanBean.setLoanNature(l_PrpCmainLoanBean.getLoanNature());
            l_PrpGJmainLoanBean.setLoanBankCode(l_PrpCmainLoanBean.getLoanBankCode());
            l_PrpGJmainLoanBean.setLoanBankName(l_PrpCmainLoanBean.getLoanBankName());
            l_PrpGJmainLoanBean.setLoanUsage(l_PrpCmainLoanBean.getLoanUsage());
            l_PrpGJmainLoanBean.setLoanStartDate(l_PrpCmainLoanBean.getLoanStartDate());
            l_PrpGJmainLoanBean.setLoanEndDate(l_PrpCmainLoanBean.getLoanEndDate());
            l_PrpGJmainLoanBean.setLoanYear(l_PrpCmainLoanBean.getLoanYear());
            l_PrpGJmainLoanBean.setPlanAmount(l_PrpCmainLoanBean.getPlanAmount());
            l_PrpGJmainLoanBean.setFirstRate(l_PrpCmainLoanBean.getFirstRate());
            l_PrpGJmainLoanBean.setFirstPaid(l_PrpCmainLoanBean.getFirstPaid());
            l_PrpGJmainLoanBean.setCurrency(l_PrpCmainLoanBean.getCurrency());
            l_PrpGJmainLoanBean.setLoanAmount(l_PrpCmainLoanBean.getLoanAmount());
            l_PrpGJmainLoanBean.setLoanRate(l_PrpCmainLoanBean.getLoanRate());
            l_PrpGJmainLoanBean.setRepaidType(l_PrpCmainLoanBean.getRepaidType());
            l_PrpGJmainLoanBean.setPaidTimes(l_PrpCmainLoanBean.getPaidTimes());
            l_PrpGJmainLoanBean.setPerRepaidAmount(l_PrpCmainLoanBean.getPerRepaidAmount());
            l_PrpGJmainLoanBean.setRemark(l_PrpCmainLoanBean.getRemark());
            l_PrpGJmainLoanBean.setFlag(l_PrpCmainLoanBean.getFlag());
            l_PrpGJmainLoanBean.setWarrantorAddress(l_PrpCmainLoanBean.getWarrantorAddress());
            l_PrpGJmainLoanBean.setLoanAddress(l_PrpCmainLoanBean.getLoanAddress());
            l_PrpGJmainLoanBean.setLoanInterest(l_PrpCmainLoanBean.getLoanInterest());
            l_PrpGJmainLoanBean.setInitialCreditorName(l_PrpCmainLoanBean.getInitialCreditorName());
            l_PrpGJmainLoanBean.setContactAddress(l_PrpCmainLoanBean.getContactAddress());
            l_PrpGJmainLoanBean.setLinkMan(l_PrpCmainLoanBean.getLinkMan());
            l_PrpGJmainLoanBean.setContactNumber(l_PrpCmainLoanBean.getContactNumber());
            l_PrpGJmainLoanBean.setAccReceiveAmount(l_PrpCmainLoanBean.getAccReceiveAmount());
            l_PrpGJmainLoanBean.setRepurchaseDate(l_PrpCmainLoanBean.getRepurchaseDate());
            l_PrpGJmainLoanBean.setBondAmount(l_PrpCmainLoanBean.getBondAmount());
            l_PrpGJmainLoanBean.setEffectiveProperty(l_PrpCmainLoanBean.getEffectiveProperty());
            getBLPrpGJmainLoan().setArr(l_PrpGJmainLoanBean);
        }
    }
    /**
     * prpGJmainProp
     */
    private  void generatePrpGJmainProp(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJmainPropSchema l_PrpGJmainPropBean = null;
        PrpCmainPropSchema l_PrpCmainPropBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainProp().getSize() ; i++){
            l_PrpCmainPropBean = blPolicy.getBLPrpCmainProp().getArr(i);
            
            l_PrpGJmainPropBean = new PrpGJmainPropSchema();
            
            l_PrpGJmainPropBean.setPolicyNo(l_PrpCmainPropBean.getPolicyNo());
            l_PrpGJmainPropBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainPropBean.setRiskCode(l_PrpCmainPropBean.getRiskCode());
            l_PrpGJmainPropBean.setPossessNature(l_PrpCmainPropBean.getPossessNature());
            l_PrpGJmainPropBean.setBusinessSource(l_PrpCmainPropBean.getBusinessSource());
            l_PrpGJmainPropBean.setBusinessSort(l_PrpCmainPropBean.getBusinessSort());
            l_PrpGJmainPropBean.setBusinessCode(l_PrpCmainPropBean.getBusinessCode());
            l_PrpGJmainPropBean.setBusinessDetail(l_PrpCmainPropBean.getBusinessDetail());
            l_PrpGJmainPropBean.setBusinessSite(l_PrpCmainPropBean.getBusinessSite());
            l_PrpGJmainPropBean.setInsureArea(l_PrpCmainPropBean.getInsureArea());
            l_PrpGJmainPropBean.setStructure(l_PrpCmainPropBean.getStructure());
            l_PrpGJmainPropBean.setBuildArea(l_PrpCmainPropBean.getBuildArea());
            l_PrpGJmainPropBean.setHouseCertificate(l_PrpCmainPropBean.getHouseCertificate());
            l_PrpGJmainPropBean.setRiskKind(l_PrpCmainPropBean.getRiskKind());
            l_PrpGJmainPropBean.setQuakeFlag(l_PrpCmainPropBean.getQuakeFlag());
            l_PrpGJmainPropBean.setRemark(l_PrpCmainPropBean.getRemark());
            l_PrpGJmainPropBean.setFlag(l_PrpCmainPropBean.getFlag());
            getBLPrpGJmainProp().setArr(l_PrpGJmainPropBean);
        }
    }
    /**
     * prpGJname
     */
    private  void generatePrpGJname(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJnameSchema l_PrpGJnameBean = null;
        PrpCnameSchema l_PrpCnameBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCname().getSize() ; i++){
            l_PrpCnameBean = blPolicy.getBLPrpCname().getArr(i);
            
            l_PrpGJnameBean = new PrpGJnameSchema();
            
            l_PrpGJnameBean.setPolicyNo(l_PrpCnameBean.getPolicyNo());
            l_PrpGJnameBean.setEndorseNo(strEndorseNo);
            l_PrpGJnameBean.setRiskCode(l_PrpCnameBean.getRiskCode());
            l_PrpGJnameBean.setSerialNo(l_PrpCnameBean.getSerialNo());
            l_PrpGJnameBean.setEmployeeCode(l_PrpCnameBean.getEmployeeCode());
            l_PrpGJnameBean.setEmployeeName(l_PrpCnameBean.getEmployeeName());
            l_PrpGJnameBean.setSex(l_PrpCnameBean.getSex());
            l_PrpGJnameBean.setAge(l_PrpCnameBean.getAge());
            l_PrpGJnameBean.setHealth(l_PrpCnameBean.getHealth());
            l_PrpGJnameBean.setKindCode(l_PrpCnameBean.getKindCode());
            l_PrpGJnameBean.setKindName(l_PrpCnameBean.getKindName());
            l_PrpGJnameBean.setItemCode(l_PrpCnameBean.getItemCode());
            l_PrpGJnameBean.setItemDetailName(l_PrpCnameBean.getItemDetailName());
            l_PrpGJnameBean.setJobCode(l_PrpCnameBean.getJobCode());
            l_PrpGJnameBean.setJobName(l_PrpCnameBean.getJobName());
            l_PrpGJnameBean.setIdentifyNumber(l_PrpCnameBean.getIdentifyNumber());
            l_PrpGJnameBean.setJobUnit(l_PrpCnameBean.getJobUnit());
            l_PrpGJnameBean.setCurrency(l_PrpCnameBean.getCurrency());
            l_PrpGJnameBean.setMonthWage(l_PrpCnameBean.getMonthWage());
            l_PrpGJnameBean.setCurrency1(l_PrpCnameBean.getCurrency1());
            l_PrpGJnameBean.setSumLimit(l_PrpCnameBean.getSumLimit());
            l_PrpGJnameBean.setStartDate(l_PrpCnameBean.getStartDate());
            l_PrpGJnameBean.setStartHour(l_PrpCnameBean.getStartHour());
            l_PrpGJnameBean.setEndDate(l_PrpCnameBean.getEndDate());
            l_PrpGJnameBean.setEndHour(l_PrpCnameBean.getEndHour());
            l_PrpGJnameBean.setFlag(l_PrpCnameBean.getFlag());
            getBLPrpGJname().setArr(l_PrpGJnameBean);
        }
    }
    /**
     * prpGJplan
     */
    private  void generatePrpGJplan(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJplanSchema l_PrpGJplanBean = null;
        PrpCplanSchema l_PrpCplanBean = null;
        PrpPplanSchema l_PrpPplanBean = null;
        BLPrpPplan blPrpPplan = new BLPrpPplan();

	blPrpPplan.getData(strEndorseNo);
        

        for(i = 0 ; i < blPolicy.getBLPrpCplan().getSize() ; i++){
            l_PrpCplanBean = blPolicy.getBLPrpCplan().getArr(i);
            
            l_PrpGJplanBean = new PrpGJplanSchema();
            
            l_PrpGJplanBean.setPolicyNo(l_PrpCplanBean.getPolicyNo());
            l_PrpGJplanBean.setEndorseNo(strEndorseNo);
            l_PrpGJplanBean.setSerialNo(l_PrpCplanBean.getSerialNo());
            l_PrpGJplanBean.setPayNo(l_PrpCplanBean.getPayNo());
            l_PrpGJplanBean.setPayReason(l_PrpCplanBean.getPayReason());
            l_PrpGJplanBean.setPlanDate(l_PrpCplanBean.getPlanDate());
            l_PrpGJplanBean.setPlanRate(l_PrpCplanBean.getPlanRate());
            l_PrpGJplanBean.setCurrency(l_PrpCplanBean.getCurrency());
            l_PrpGJplanBean.setPlanFee(l_PrpCplanBean.getPlanFee());
            l_PrpGJplanBean.setDelinquentFee(l_PrpCplanBean.getDelinquentFee());
            l_PrpGJplanBean.setFlag(l_PrpCplanBean.getFlag());
            l_PrpGJplanBean.setPlanStartDate(l_PrpCplanBean.getPlanStartDate());

	    if(blPrpPplan!=null && blPrpPplan.getSize()>0){
	
		for(int j=0;j<blPrpPplan.getSize();j++){
		
			l_PrpPplanBean = blPrpPplan.getArr(j);
			if(l_PrpPplanBean.getSerialNo()!=null && l_PrpPplanBean.getSerialNo().equals(l_PrpGJplanBean.getSerialNo()))
				l_PrpGJplanBean.setEndorseNo1(l_PrpPplanBean.getEndorseNo1());

		}
	    }




           

            getBLPrpGJplan().setArr(l_PrpGJplanBean);
        }
    }
    /**
     * prpGJshipDriver
     */
    private  void generatePrpGJshipDriver(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJshipDriverSchema l_PrpGJshipDriverBean = null;
        PrpCshipDriverSchema l_PrpCshipDriverBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCshipDriver().getSize() ; i++){
            l_PrpCshipDriverBean = blPolicy.getBLPrpCshipDriver().getArr(i);
            
            l_PrpGJshipDriverBean = new PrpGJshipDriverSchema();
            
            l_PrpGJshipDriverBean.setPolicyNo(l_PrpCshipDriverBean.getPolicyNo());
            l_PrpGJshipDriverBean.setEndorseNo(strEndorseNo);
            l_PrpGJshipDriverBean.setRiskCode(l_PrpCshipDriverBean.getRiskCode());
            l_PrpGJshipDriverBean.setItemNo(l_PrpCshipDriverBean.getItemNo());
            l_PrpGJshipDriverBean.setSerialNo(l_PrpCshipDriverBean.getSerialNo());
            l_PrpGJshipDriverBean.setDriverName(l_PrpCshipDriverBean.getDriverName());
            l_PrpGJshipDriverBean.setDriverSex(l_PrpCshipDriverBean.getDriverSex());
            l_PrpGJshipDriverBean.setDriverTypeCode(l_PrpCshipDriverBean.getDriverTypeCode());
            l_PrpGJshipDriverBean.setBirthday(l_PrpCshipDriverBean.getBirthday());
            l_PrpGJshipDriverBean.setDriverGrade(l_PrpCshipDriverBean.getDriverGrade());
            l_PrpGJshipDriverBean.setDriverSeaRoute(l_PrpCshipDriverBean.getDriverSeaRoute());
            l_PrpGJshipDriverBean.setDrivingLicenseNo(l_PrpCshipDriverBean.getDrivingLicenseNo());
            l_PrpGJshipDriverBean.setReceiveLicenseDate(l_PrpCshipDriverBean.getReceiveLicenseDate());
            l_PrpGJshipDriverBean.setDrivingShipType(l_PrpCshipDriverBean.getDrivingShipType());
            l_PrpGJshipDriverBean.setDrivingYear(l_PrpCshipDriverBean.getDrivingYear());
            l_PrpGJshipDriverBean.setChangelessFlag(l_PrpCshipDriverBean.getChangelessFlag());
            l_PrpGJshipDriverBean.setFlag(l_PrpCshipDriverBean.getFlag());
            l_PrpGJshipDriverBean.setQuantity(l_PrpCshipDriverBean.getQuantity());
            l_PrpGJshipDriverBean.setSeniorDriverOrigin(l_PrpCshipDriverBean.getSeniorDriverOrigin());
            l_PrpGJshipDriverBean.setMinorDriverOrigin(l_PrpCshipDriverBean.getMinorDriverOrigin());
            getBLPrpGJshipDriver().setArr(l_PrpGJshipDriverBean);
        }
    }
    /**
     * prpGJmainCoeff
     */
    private  void generatePrpGJmainCoeff(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJmainCoeffSchema l_PrpGJmainCoeffBean = null;
        PrpCmainCoeffSchema l_PrpCmainCoeffBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCmainCoeff().getSize() ; i++){
            l_PrpCmainCoeffBean = blPolicy.getBLPrpCmainCoeff().getArr(i);
            
            l_PrpGJmainCoeffBean = new PrpGJmainCoeffSchema();
            
            l_PrpGJmainCoeffBean.setPolicyNo(l_PrpCmainCoeffBean.getPolicyNo());
            l_PrpGJmainCoeffBean.setEndorseNo(strEndorseNo);
            l_PrpGJmainCoeffBean.setRiskCode(l_PrpCmainCoeffBean.getRiskCode());
            l_PrpGJmainCoeffBean.setCoefficient1(l_PrpCmainCoeffBean.getCoefficient1());
            l_PrpGJmainCoeffBean.setCoefficient2(l_PrpCmainCoeffBean.getCoefficient2());
            l_PrpGJmainCoeffBean.setCoefficient3(l_PrpCmainCoeffBean.getCoefficient3());
            l_PrpGJmainCoeffBean.setCoefficient4(l_PrpCmainCoeffBean.getCoefficient4());
            l_PrpGJmainCoeffBean.setCoefficient5(l_PrpCmainCoeffBean.getCoefficient5());
            l_PrpGJmainCoeffBean.setCoefficient6(l_PrpCmainCoeffBean.getCoefficient6());
            l_PrpGJmainCoeffBean.setRemark(l_PrpCmainCoeffBean.getRemark());
            l_PrpGJmainCoeffBean.setFlag(l_PrpCmainCoeffBean.getFlag());
            getBLPrpGJmainCoeff().setArr(l_PrpGJmainCoeffBean);
        }
    }
    /**
     * prpGJprofit
     */
    private  void generatePrpGJprofit(BLPolicy blPolicy,String strEndorseNo) throws UserException,Exception
    {  
        int i=0;
        PrpGJprofitSchema l_PrpGJprofitBean = null;
        PrpCprofitSchema l_PrpCprofitBean = null;

        for(i = 0 ; i < blPolicy.getBLPrpCprofit().getSize() ; i++){
            l_PrpCprofitBean = blPolicy.getBLPrpCprofit().getArr(i);
            
            l_PrpGJprofitBean = new PrpGJprofitSchema();
            
            l_PrpGJprofitBean.setPolicyNo(l_PrpCprofitBean.getPolicyNo());
            l_PrpGJprofitBean.setEndorseNo(strEndorseNo);
            l_PrpGJprofitBean.setRiskCode(l_PrpCprofitBean.getRiskCode());
            l_PrpGJprofitBean.setProfitType(l_PrpCprofitBean.getProfitType());
            l_PrpGJprofitBean.setItemKindNo(l_PrpCprofitBean.getItemKindNo());
            l_PrpGJprofitBean.setKindCode(l_PrpCprofitBean.getKindCode());
            l_PrpGJprofitBean.setCurrency(l_PrpCprofitBean.getCurrency());
            l_PrpGJprofitBean.setDiscount(l_PrpCprofitBean.getDiscount());
            l_PrpGJprofitBean.setTotalProfit(l_PrpCprofitBean.getTotalProfit());
            l_PrpGJprofitBean.setMinusFlag(l_PrpCprofitBean.getMinusFlag());
            l_PrpGJprofitBean.setHandlerCode(l_PrpCprofitBean.getHandlerCode());
            l_PrpGJprofitBean.setApproverCode(l_PrpCprofitBean.getApproverCode());
            l_PrpGJprofitBean.setOperatorCode(l_PrpCprofitBean.getOperatorCode());
            l_PrpGJprofitBean.setInputDate(l_PrpCprofitBean.getInputDate());
            l_PrpGJprofitBean.setFlag(l_PrpCprofitBean.getFlag());
            getBLPrpGJprofit().setArr(l_PrpGJprofitBean);
        }
    }
}

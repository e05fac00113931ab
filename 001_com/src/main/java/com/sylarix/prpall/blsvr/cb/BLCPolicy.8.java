package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.schema.ZH03CpPolicyListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.prpall.schema.PrpCPcarDriverSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.error.UserException;

// Copies policy detail records from a BLPolicy into the matching "CP" record lists.
public class BLCPolicy implements Cloneable {

    /**
     * 生成ZH03CpPolicyList
     * @param blPolicy BLPolicy 保存有投保人和被保险人信件息
     * @throws UserException
     * @throws Exception
     */
    private void generateZH03CpPolicyList(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        ZH03CpPolicyListSchema zH03CpPolicyListSchema = null;
        ZH03PolicyListSchema zH03PolicyListSchema = null;
        int j = 0;
        for (i = 0; i < blPolicy.getbLZH03PolicyList().getSize(); i++) {
            zH03PolicyListSchema = blPolicy.getbLZH03PolicyList().getArr(i);
            if(!"".equals(zH03PolicyListSchema.getKindCode())){
	            if("".equals(zH03PolicyListSchema.getItemCode())){
	                System.err.println(" zH03PolicyListSchema  = " + zH03PolicyListSchema.getFamilyName());
	            }
	            zH03CpPolicyListSchema = new ZH03CpPolicyListSchema();
	            zH03CpPolicyListSchema.setInusreListCode(zH03PolicyListSchema.
	                    getInusreListCode());
	            zH03CpPolicyListSchema.setIndexNo(zH03PolicyListSchema.getIndexNo());
	            zH03CpPolicyListSchema.setRiskCode(zH03PolicyListSchema.getRiskCode());
	            zH03CpPolicyListSchema.setKindCode(zH03PolicyListSchema.getKindCode());
	            zH03CpPolicyListSchema.setFamilyNo(zH03PolicyListSchema.getFamilyNo());
	            zH03CpPolicyListSchema.setFamilyName(zH03PolicyListSchema.
	                    getFamilyName());
	            zH03CpPolicyListSchema.setFamilySex(zH03PolicyListSchema.getFamilySex());
	            zH03CpPolicyListSchema.setFamilyFIdCard(zH03PolicyListSchema.
	                    getFamilyFIdCard());
	            zH03CpPolicyListSchema.setName(zH03PolicyListSchema.getName());
	            zH03CpPolicyListSchema.setAddress(zH03PolicyListSchema.getAddress());
	            zH03CpPolicyListSchema.setCount(zH03PolicyListSchema.getCount());
	            zH03CpPolicyListSchema.setUnitAmount(zH03PolicyListSchema.
	                    getUnitAmount());
	            zH03CpPolicyListSchema.setSumAmount( zH03PolicyListSchema.getSumAmount());
	            zH03CpPolicyListSchema.setSumPremium(zH03PolicyListSchema.getSumPremium());
	            zH03CpPolicyListSchema.setHandlerCode(zH03PolicyListSchema.
	                    getHandlerCode());
	            zH03CpPolicyListSchema.setInputDate(zH03PolicyListSchema.getInputDate());
	            zH03CpPolicyListSchema.setStartDate(zH03PolicyListSchema.getStartDate());
	            zH03CpPolicyListSchema.setEndDate(zH03PolicyListSchema.getEndDate());
	            zH03CpPolicyListSchema.setFlag(zH03PolicyListSchema.getFlag());
	            zH03CpPolicyListSchema.setRemark(zH03PolicyListSchema.getRemark());
	            zH03CpPolicyListSchema.setItemCode(zH03PolicyListSchema.getItemCode());
	            zH03CpPolicyListSchema.setRate(zH03PolicyListSchema.getRate());
	            zH03CpPolicyListSchema.setFamilyFlag(zH03PolicyListSchema.getFamilyFlag());
	            zH03CpPolicyListSchema.setPersonNo(zH03PolicyListSchema.getPersonNo());
	            zH03CpPolicyListSchema.setExportIndex(zH03PolicyListSchema.getExportIndex());
	            if("".equals(zH03CpPolicyListSchema.getKindCode())){
	            	j++;
	            }
	            // only records with a kind code are added
	            this.getbLZH03CpPolicyList().setArr(zH03CpPolicyListSchema);
            }
        }
        System.err.println("jj  == " + j);
    }
    /**
     * 生成PrpCPsubsidy的个数，这个都是CP的方式
     * @param blPolicy BLPolicy 保单影像
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPsubsidy(BLPolicy blPolicy) throws UserException,
			Exception {
		int i = 0;
		PrpCPsubsidySchema prpCPsubsidySchema = null;
		PrpCsubsidySchema prpCsubsidySchema = null;
		for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++) {
			prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);
			
			prpCPsubsidySchema = new PrpCPsubsidySchema();
			prpCPsubsidySchema.setPolicyNo(prpCsubsidySchema.getPolicyNo());
			prpCPsubsidySchema.setProposalNo(prpCsubsidySchema.getProposalNo());
			prpCPsubsidySchema.setContractNo(prpCsubsidySchema.getContractNo());
			prpCPsubsidySchema.setRiskCode(prpCsubsidySchema.getRiskCode());
			prpCPsubsidySchema.setClassCode(prpCsubsidySchema.getClassCode());
			prpCPsubsidySchema.setComCode(prpCsubsidySchema.getComCode());
			prpCPsubsidySchema.setCurrency(prpCsubsidySchema.getCurrency());
			prpCPsubsidySchema.setBenchMarkPremium(prpCsubsidySchema.getBenchMarkPremium());
			prpCPsubsidySchema.setSubsidyCode(prpCsubsidySchema.getSubsidyCode());
			prpCPsubsidySchema.setSubsidyName(prpCsubsidySchema.getSubsidyName());
			prpCPsubsidySchema.setSubsidytype(prpCsubsidySchema.getSubsidytype());
			prpCPsubsidySchema.setSubsidytypeName(prpCsubsidySchema.getSubsidytypeName());
			prpCPsubsidySchema.setSubsidyDepartment(prpCsubsidySchema.getSubsidyDepartment());
			prpCPsubsidySchema.setSubsidyRate(prpCsubsidySchema.getSubsidyRate());
			prpCPsubsidySchema.setSubsidyPremium(prpCsubsidySchema.getSubsidyPremium());
			prpCPsubsidySchema.setOperationFlag(prpCsubsidySchema.getOperationFlag());
			
			this.getBLPrpCPsubsidy().setArr(prpCPsubsidySchema);
		}

	}
    /**
     * 生成 PrpCPfeild 的个数
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPfeild(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPfeildSchema prpCPfeildSchema = null;
        PrpCfeildSchema prpCfeildSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCfeild().getSize(); i++) {
            prpCfeildSchema = blPolicy.getBLPrpCfeild().getArr(i);
            prpCPfeildSchema = new PrpCPfeildSchema();
            prpCPfeildSchema.setPolicyNo(prpCfeildSchema.getPolicyNo());
            prpCPfeildSchema.setProposalNo(prpCfeildSchema.getProposalNo());
            prpCPfeildSchema.setFeildNo(prpCfeildSchema.getFeildNo());
            prpCPfeildSchema.setFeildName(prpCfeildSchema.getFeildName());
            prpCPfeildSchema.setFeildArea(prpCfeildSchema.getFeildArea());
            prpCPfeildSchema.setRichFlyCode(prpCfeildSchema.getRichFlyCode());
            prpCPfeildSchema.setRichFlyCName(prpCfeildSchema.getRichFlyCName());
            prpCPfeildSchema.setOperationFlag(prpCfeildSchema.getOperationFlag());
            this.getBLPrpCPfeild().setArr(prpCPfeildSchema);

        }
    }
    /**
     * 生成PrpCPitemKindAgri
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPitemkindAgri(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
        for (i = 0; i < blPolicy.getBlPrpCitemKindAgri().getSize(); i++) {
            prpCitemKindAgriSchema = blPolicy.getBlPrpCitemKindAgri().getArr(i);
            prpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();

            prpCPitemKindAgriSchema.setDepreciationRate(prpCitemKindAgriSchema.
                    getDepreciationRate());
            prpCPitemKindAgriSchema.setDiscountType(prpCitemKindAgriSchema.
                                                    getDiscountType());
            prpCPitemKindAgriSchema.setGrossQuantity(prpCitemKindAgriSchema.
                    getGrossQuantity());
            prpCPitemKindAgriSchema.setItemKindNo(prpCitemKindAgriSchema.
                                                  getItemKindNo());
            prpCPitemKindAgriSchema.setKindCode(prpCitemKindAgriSchema.
                                                getKindCode());
            prpCPitemKindAgriSchema.setPolicyNo(prpCitemKindAgriSchema.
                                                getPolicyNo());
            prpCPitemKindAgriSchema.setProportion(prpCitemKindAgriSchema.
                                                  getProportion());
            prpCPitemKindAgriSchema.setRiskCode(prpCitemKindAgriSchema.
                                                getRiskCode());
            prpCPitemKindAgriSchema.setUnitAmount(prpCitemKindAgriSchema.
                    getUnitAmount());
            prpCPitemKindAgriSchema.setUnitCost(prpCitemKindAgriSchema.
                                                getUnitCost());
            prpCPitemKindAgriSchema.setUnitOutput(prpCitemKindAgriSchema.
                    getUnitOutput());
            prpCPitemKindAgriSchema.setFlag(prpCitemKindAgriSchema.getFlag());
            prpCPitemKindAgriSchema.setRemark(prpCitemKindAgriSchema.getRemark());
            prpCPitemKindAgriSchema.setTimes(prpCitemKindAgriSchema.getTimes());
            
            prpCPitemKindAgriSchema.setStartDate(prpCitemKindAgriSchema.getStartDate());
            prpCPitemKindAgriSchema.setEndDate(prpCitemKindAgriSchema.getEndDate());
            prpCPitemKindAgriSchema.setInsureArea(prpCitemKindAgriSchema.getInsureArea());
            prpCPitemKindAgriSchema.setDistributingRate(prpCitemKindAgriSchema.getDistributingRate());
            prpCPitemKindAgriSchema.setTimesAmount(prpCitemKindAgriSchema.getTimesAmount());
            
            this.getBlPrpCPitemkindAgri().setArr(prpCPitemKindAgriSchema);

        }
    }

    private void generatePrpCPcarDriver(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPcarDriverSchema prpCPcarDriverSchema = null;
        PrpCcarDriverSchema prpCcarDriverSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
            prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().getArr(i);
            prpCPcarDriverSchema = new PrpCPcarDriverSchema();

            prpCPcarDriverSchema.setPolicyNo(prpCcarDriverSchema.getPolicyNo());
            prpCPcarDriverSchema.setRiskCode(prpCcarDriverSchema.getRiskCode());
            prpCPcarDriverSchema.setItemNo(prpCcarDriverSchema.getItemNo());
            prpCPcarDriverSchema.setSerialNo(prpCcarDriverSchema.getSerialNo());
            prpCPcarDriverSchema.setDrivingLicenseNo(prpCcarDriverSchema.
                    getDrivingLicenseNo());
            prpCPcarDriverSchema.setChangelessFlag(prpCcarDriverSchema.
                    getChangelessFlag());
            prpCPcarDriverSchema.setDriverName(prpCcarDriverSchema.getDriverName());
            prpCPcarDriverSchema.setIdentifyNumber(prpCcarDriverSchema.
                    getIdentifyNumber());
            prpCPcarDriverSchema.setSex(prpCcarDriverSchema.getSex());
            prpCPcarDriverSchema.setAge(prpCcarDriverSchema.getAge());
            prpCPcarDriverSchema.setMarriage(prpCcarDriverSchema.getMarriage());
            prpCPcarDriverSchema.setDriverAddress(prpCcarDriverSchema.
                                                  getDriverAddress());
            prpCPcarDriverSchema.setPossessNature(prpCcarDriverSchema.
                                                  getPossessNature());
            prpCPcarDriverSchema.setBusinessSource(prpCcarDriverSchema.
                    getBusinessSource());
            prpCPcarDriverSchema.setPeccancy(prpCcarDriverSchema.getPeccancy());
            prpCPcarDriverSchema.setAcceptLicenseDate(prpCcarDriverSchema.
                    getAcceptLicenseDate());
            prpCPcarDriverSchema.setReceiveLicenseYear(prpCcarDriverSchema.
                    getReceiveLicenseYear());
            prpCPcarDriverSchema.setDrivingYears(prpCcarDriverSchema.
                                                 getDrivingYears());
            prpCPcarDriverSchema.setCauseTroubleTimes(prpCcarDriverSchema.
                    getCauseTroubleTimes());
            prpCPcarDriverSchema.setAwardLicenseOrgan(prpCcarDriverSchema.
                    getAwardLicenseOrgan());
            prpCPcarDriverSchema.setDrivingCarType(prpCcarDriverSchema.
                                                   getDrivingCarType());
            prpCPcarDriverSchema.setAppliYearType(prpCcarDriverSchema.
                                                  getAppliYearType());
            prpCPcarDriverSchema.setFlag(prpCcarDriverSchema.getFlag());
            this.getBLPrpCPcarDriver().setArr(prpCPcarDriverSchema);
        }
    }

    /**
     * 生成PrpCPcoins
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPcoins(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsSchema prpCcoinsSchema = null;
        PrpCPcoinsSchema prpCPcoinsSchema = null;
        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
            prpCPcoinsSchema = new PrpCPcoinsSchema();
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().getArr(i);
            prpCPcoinsSchema.setPolicyNo(prpCcoinsSchema.getPolicyNo());
            prpCPcoinsSchema.setSerialNo(prpCcoinsSchema.getSerialNo());
            prpCPcoinsSchema.setMainPolicyNo(prpCcoinsSchema.getMainPolicyNo());
            prpCPcoinsSchema.setCoinsCode(prpCcoinsSchema.getCoinsCode());
            prpCPcoinsSchema.setCoinsName(prpCcoinsSchema.getCoinsName());
            prpCPcoinsSchema.setCoinsType(prpCcoinsSchema.getCoinsType());
            prpCPcoinsSchema.setCoinsRate(prpCcoinsSchema.getCoinsRate());
            prpCPcoinsSchema.setChiefFlag(prpCcoinsSchema.getChiefFlag());
            prpCPcoinsSchema.setProportionFlag(prpCcoinsSchema.
                                               getProportionFlag());
            prpCPcoinsSchema.setCoinsTreatyNo(prpCcoinsSchema.getCoinsTreatyNo());
            prpCPcoinsSchema.setFlag(prpCcoinsSchema.getFlag());
            this.getBLPrpCPcoins().setArr(prpCPcoinsSchema);
        }

    }

    /**
     * 生成PrpCPcoinsDetail
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPcoinsDetail(BLPolicy blPolicy) throws UserException,
            Exception {
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = null;
        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
            prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
            prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().getArr(i);
            prpCPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailSchema.getPolicyNo());
            prpCPcoinsDetailSchema.setSerialNo(prpCcoinsDetailSchema.getSerialNo());
            prpCPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailSchema.
                                                getCoinsCode());
            prpCPcoinsDetailSchema.setCoinsName(prpCcoinsDetailSchema.
                                                getCoinsName());
            prpCPcoinsDetailSchema.setCurrency(prpCcoinsDetailSchema.getCurrency());
            prpCPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailSchema.
                                                  getCoinsAmount());
            prpCPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailSchema.
                    getCoinsPremium());
            prpCPcoinsDetailSchema.setAgentFee(prpCcoinsDetailSchema.getAgentFee());
            prpCPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailSchema.
                    getMiddleCostFee());
            prpCPcoinsDetailSchema.setOperateFee(prpCcoinsDetailSchema.
                                                 getOperateFee());
            prpCPcoinsDetailSchema.setFlag(prpCcoinsDetailSchema.getFlag());

            prpCPcoinsDetailSchema.setAgentNoTaxPremium(prpCcoinsDetailSchema.getAgentNoTaxPremium());
            prpCPcoinsDetailSchema.setAgentTaxFee(prpCcoinsDetailSchema.getAgentTaxFee());
            prpCPcoinsDetailSchema.setOperateNoTaxPremium(prpCcoinsDetailSchema.getOperateNoTaxPremium());
            prpCPcoinsDetailSchema.setOperateTaxFee(prpCcoinsDetailSchema.getOperateTaxFee());
            prpCPcoinsDetailSchema.setOperateTaxRate(prpCcoinsDetailSchema.getOperateTaxRate());
            prpCPcoinsDetailSchema.setCoinsNoTaxPremium(prpCcoinsDetailSchema.getCoinsNoTaxPremium());
            prpCPcoinsDetailSchema.setCoinsTaxfee(prpCcoinsDetailSchema.getCoinsTaxfee());
            this.getBLPrpCPcoinsDetail().setArr(prpCPcoinsDetailSchema);
        }
    }

    /**
     * 生成PrpCPengage
     * @param blPolicy blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPengage(BLPolicy blPolicy) throws UserException,
            Exception {
        int i = 0;
        PrpCPengageSchema prpCPengageSchema = null;
        PrpCengageSchema prpCengageSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCengage().getSize(); i++) {
            prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
            prpCPengageSchema = new PrpCPengageSchema();
            prpCPengageSchema.setPolicyNo(prpCengageSchema.getPolicyNo());
            prpCPengageSchema.setRiskCode(prpCengageSchema.getRiskCode());
            prpCPengageSchema.setSerialNo(prpCengageSchema.getSerialNo());
            prpCPengageSchema.setLineNo(prpCengageSchema.getLineNo());
            prpCPengageSchema.setClauseCode(prpCengageSchema.getClauseCode());
            prpCPengageSchema.setClauses(prpCengageSchema.getClauses());
            prpCPengageSchema.setTitleFlag(prpCengageSchema.getTitleFlag());
            prpCPengageSchema.setFlag(prpCengageSchema.getFlag());
            this.getBLPrpCPengage().setArr(prpCPengageSchema);

        }
    }

}

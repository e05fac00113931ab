package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpGJBHmainAgriSchema;
import com.sylarix.prpall.schema.PrpGJBHmainSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.error.UserException;

// This file is an excerpt of the larger class BLGJBHPolicyTg. It holds the code that builds
// the GJBH main and agriculture main records from the old and new policy data.
// Members used here but declared elsewhere in the class:
//   public BLPrpGJBHmain getBLPrpGJBHmain()
//   public BLPrpGJBHmainAgri getBLPrpGJBHmainAgri()
//   private PrpGJBHmainAgriSchema setPrpGJBHmainAgriSchema(PrpCmainAgriSchema prpCmainAgriSchema, String strEndorseNo, String flag, boolean negativeNumber)
//   public double getDoubleByString(String str)
//   public Long getLongByString(String str)
public class BLGJBHPolicyTg implements Cloneable {

    /**
     * 根据保单获得BLPrpGJBHmain
     *
     * @param blOldPolicy  原保单
     * @param blNewPolicy  新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHmain(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainSchema prpGJBHmainSchema = null;
        PrpCmainSchema prpOldmainSchema = null;
        PrpCmainSchema prpNewmainSchema = null;
        PrpPmainSchema prpPmainSchema = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        BLPrpCmain blPrpNewmain = new BLPrpCmain();
        BLPrpCmain blPrpOldmain = new BLPrpCmain();

        blPrpPmain.getData(strEndorseNo);
        blPrpNewmain = blNewPolicy.getBLPrpCmain();
        blPrpOldmain = blOldPolicy.getBLPrpCmain();

        if (blPrpPmain == null || blPrpPmain.getSize() <= 0) {
            return;
        }
        String flag = "";
        try {
            for (i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                flag = prpPmainSchema.getFlag();
                if ((blPrpOldmain == null || blPrpOldmain.getSize() <= 0)
                        || (blPrpNewmain != null && blPrpNewmain.getSize() != 0)) {
                    if ((blPrpNewmain == null || blPrpNewmain.getSize() <= 0)
                            || (blPrpOldmain == null || blPrpOldmain.getSize() <= 0)) {
                        throw new Exception("BLGJBHPolicy function generatePrpGJBHmain endorseNo is " + strEndorseNo
                                + " and flag is " + flag + " is Wrong!!");
                    } else {
                        prpNewmainSchema = blPrpNewmain.getArr(0);
                        prpGJBHmainSchema = setPrpGJBHmainSchema(prpNewmainSchema, strEndorseNo, "U", false);
                        getBLPrpGJBHmain().setArr(prpGJBHmainSchema);

                        prpOldmainSchema = blPrpOldmain.getArr(0);
                        prpGJBHmainSchema = setPrpGJBHmainSchema(prpOldmainSchema, strEndorseNo, "u", true);
                        getBLPrpGJBHmain().setArr(prpGJBHmainSchema);
                    }
                } else {
                    prpOldmainSchema = blPrpOldmain.getArr(0);
                    prpGJBHmainSchema = setPrpGJBHmainSchema(prpOldmainSchema, strEndorseNo, "B", true);
                    getBLPrpGJBHmain().setArr(prpGJBHmainSchema);
                }

            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据主信息生成PrpGJBHmainSchema
     *
     * @param prpCmainSchema 主信息Schema
     * @param strEndorseNo   批单号
     * @param flag           旧新
     * @param negativeNumber 变化量是否取负数
     * @return PrpGJBHmainSchema
     */
    private PrpGJBHmainSchema setPrpGJBHmainSchema(PrpCmainSchema prpCmainSchema, String strEndorseNo, String flag,
                                                   boolean negativeNumber) {
        PrpGJBHmainSchema prpGJBHmainSchema = new PrpGJBHmainSchema();

        prpGJBHmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
        prpGJBHmainSchema.setEndorseNo(strEndorseNo);
        prpGJBHmainSchema.setClassCode(prpCmainSchema.getClassCode());
        prpGJBHmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
        prpGJBHmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
        prpGJBHmainSchema.setContractNo(prpCmainSchema.getContractNo());
        prpGJBHmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
        prpGJBHmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
        prpGJBHmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
        prpGJBHmainSchema.setLanguage(prpCmainSchema.getLanguage());
        prpGJBHmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
        prpGJBHmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
        prpGJBHmainSchema.setAppliName(prpCmainSchema.getAppliName());
        prpGJBHmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
        prpGJBHmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
        prpGJBHmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
        prpGJBHmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
        prpGJBHmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
        prpGJBHmainSchema.setStartDate(prpCmainSchema.getStartDate());
        prpGJBHmainSchema.setStartHour(prpCmainSchema.getStartHour());
        prpGJBHmainSchema.setEndDate(prpCmainSchema.getEndDate());
        prpGJBHmainSchema.setEndHour(prpCmainSchema.getEndHour());
        prpGJBHmainSchema.setPureRate(prpCmainSchema.getPureRate());
        prpGJBHmainSchema.setDisRate(prpCmainSchema.getDisRate());
        prpGJBHmainSchema.setDiscount(prpCmainSchema.getDiscount());
        prpGJBHmainSchema.setCurrency(prpCmainSchema.getCurrency());
        prpGJBHmainSchema.setSumValue(prpCmainSchema.getSumValue());
        prpGJBHmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
        prpGJBHmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
        prpGJBHmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
        prpGJBHmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
        prpGJBHmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
        prpGJBHmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
        prpGJBHmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
        prpGJBHmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());
        prpGJBHmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
        prpGJBHmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
        prpGJBHmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
        prpGJBHmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
        prpGJBHmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
        prpGJBHmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
        prpGJBHmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
        prpGJBHmainSchema.setComCode(prpCmainSchema.getComCode());
        prpGJBHmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
        prpGJBHmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
        prpGJBHmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
        prpGJBHmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
        prpGJBHmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
        prpGJBHmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
        prpGJBHmainSchema.setInputDate(prpCmainSchema.getInputDate());
        prpGJBHmainSchema.setInputHour(prpCmainSchema.getInputHour());
        prpGJBHmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
        prpGJBHmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
        prpGJBHmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
        prpGJBHmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
        prpGJBHmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
        prpGJBHmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
        prpGJBHmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
        prpGJBHmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
        prpGJBHmainSchema.setFlag(prpCmainSchema.getFlag());
        prpGJBHmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
        prpGJBHmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
        prpGJBHmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
        prpGJBHmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
        prpGJBHmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
        prpGJBHmainSchema.setSignDate(prpCmainSchema.getSignDate());
        prpGJBHmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());
        prpGJBHmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
        prpGJBHmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
        prpGJBHmainSchema.setRemark(prpCmainSchema.getRemark());
        prpGJBHmainSchema.setPayMode(prpCmainSchema.getPayMode());
        prpGJBHmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
        prpGJBHmainSchema.setBusinessType(prpCmainSchema.getBusinessType());
        prpGJBHmainSchema.setBusinessType1(prpCmainSchema.getBusinessType1());
        prpGJBHmainSchema.setUnitCode(prpCmainSchema.getUnitCode());
        prpGJBHmainSchema.setStatQuantity(String.valueOf(prpCmainSchema.getStatQuantity()));
        prpGJBHmainSchema.setStatUnitCode(prpCmainSchema.getStatUnitCode());
        prpGJBHmainSchema.setSumInsured(String.valueOf(prpCmainSchema.getSumInsured()));
        prpGJBHmainSchema.setArticleType(prpCmainSchema.getArticleType());
        prpGJBHmainSchema.setBusinessProvince(prpCmainSchema.getBusinessProvince());
        prpGJBHmainSchema.setBusinessTown(prpCmainSchema.getBusinessTown());
        prpGJBHmainSchema.setBusinessCounty(prpCmainSchema.getBusinessCounty());
        prpGJBHmainSchema.setBusinessAreaName(prpCmainSchema.getBusinessAreaName());
        prpGJBHmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
        prpGJBHmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
        prpGJBHmainSchema.setLimitAmount(prpCmainSchema.getLimitAmount());
        prpGJBHmainSchema.setThirdKnow(prpCmainSchema.getThirdKnow());
        prpGJBHmainSchema.setNCarPerPflag(prpCmainSchema.getNCarPerPflag());
        prpGJBHmainSchema.setAgentRemark(prpCmainSchema.getAgentRemark());

        prpGJBHmainSchema.setRichFlyAreasCode(prpCmainSchema.getRichFlyAreasCode());
        prpGJBHmainSchema.setRichFlyAreasCName(prpCmainSchema.getRichFlyAreasCName());
        prpGJBHmainSchema.setRichFlyCode(prpCmainSchema.getRichFlyCode());
        prpGJBHmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());
        prpGJBHmainSchema.setRichFlyCName(prpCmainSchema.getRichFlyCName());

        prpGJBHmainSchema.setGroupNo(prpCmainSchema.getGroupNo());
        prpGJBHmainSchema.setGroupFlag(prpCmainSchema.getGroupFlag());
        prpGJBHmainSchema.setBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
        prpGJBHmainSchema.setEncouragePerformanceRate(prpCmainSchema.getEncouragePerformanceRate());
        prpGJBHmainSchema.setSumRate(prpCmainSchema.getSumRate());
        prpGJBHmainSchema.setStandardRate(prpCmainSchema.getStandardRate());

        prpGJBHmainSchema.setAgriFlag(prpCmainSchema.getAgriFlag());
        prpGJBHmainSchema.setVersionNo(prpCmainSchema.getVersionNo());
        prpGJBHmainSchema.setBigMedicalType(prpCmainSchema.getBigMedicalType());
        prpGJBHmainSchema.setEarningsRate(prpCmainSchema.getEarningsRate());
        prpGJBHmainSchema.setInsuredListType(prpCmainSchema.getInsuredListType());
        if (prpCmainSchema.getFlag() != null && prpCmainSchema.getFlag().length() > 1) {
            prpGJBHmainSchema.setFlag(
                    flag + prpCmainSchema.getFlag().substring(1, prpCmainSchema.getFlag().length()));
        } else {
            prpGJBHmainSchema.setFlag(flag);
        }

        if (negativeNumber) {
            prpGJBHmainSchema.setChgAmount(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumAmount())));
            prpGJBHmainSchema.setChgBasePerformanceRate(
                    String.valueOf(0 - getDoubleByString(prpCmainSchema.getBasePerformanceRate())));
            prpGJBHmainSchema.setChgInsured(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumInsured())));
            prpGJBHmainSchema.setChgLimitAmount(String.valueOf(0 - getDoubleByString(prpCmainSchema.getLimitAmount())));
            prpGJBHmainSchema.setChgPremium(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumPremium())));
            prpGJBHmainSchema.setChgQuantity(String.valueOf(0 - getLongByString(prpCmainSchema.getSumQuantity())));
            prpGJBHmainSchema.setChgStatQuantity(String.valueOf(0 - getDoubleByString(prpCmainSchema.getStatQuantity())));
            prpGJBHmainSchema.setChgSubPrem(String.valueOf(0 - getDoubleByString(prpCmainSchema.getSumSubPrem())));

        } else {

            prpGJBHmainSchema.setChgAmount(prpCmainSchema.getSumAmount());
            prpGJBHmainSchema.setChgBasePerformanceRate(prpCmainSchema.getBasePerformanceRate());
            prpGJBHmainSchema.setChgInsured(prpCmainSchema.getSumInsured());
            prpGJBHmainSchema.setChgLimitAmount(prpCmainSchema.getLimitAmount());
            prpGJBHmainSchema.setChgPremium(prpCmainSchema.getSumPremium());
            prpGJBHmainSchema.setChgQuantity(prpCmainSchema.getSumQuantity());
            prpGJBHmainSchema.setChgStatQuantity(prpCmainSchema.getStatQuantity());
            prpGJBHmainSchema.setChgSubPrem(prpCmainSchema.getSumSubPrem());
        }

        return prpGJBHmainSchema;
    }

    /**
     * 根据保单获得BLPrpGJBHmainAgri
     *
     * @param blOldPolicy  原保单
     * @param blNewPolicy  新保单
     * @param strEndorseNo 批单号
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJBHmainAgri(BLPolicyTg blOldPolicy, BLPolicyTg blNewPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJBHmainAgriSchema prpGJBHmainAgriSchema = null;
        PrpCmainAgriSchema prpOldmainAgriSchema = null;
        PrpCmainAgriSchema prpNewmainAgriSchema = null;
        PrpPmainAgriSchema prpPmainAgriSchema = null;
        BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
        BLPrpCmainAgri blPrpNewmainAgri = new BLPrpCmainAgri();
        BLPrpCmainAgri blPrpOldmainAgri = new BLPrpCmainAgri();

        blPrpPmainAgri.getData(strEndorseNo);
        blPrpNewmainAgri = blNewPolicy.getBLPrpCmainAgri();
        blPrpOldmainAgri = blOldPolicy.getBLPrpCmainAgri();

        if (blPrpPmainAgri == null || blPrpPmainAgri.getSize() <= 0) {
            return;
        }
        String flag = "";
        try {
            for (i = 0; i < blPrpPmainAgri.getSize(); i++) {
                prpPmainAgriSchema = blPrpPmainAgri.getArr(i);
                flag = prpPmainAgriSchema.getFlag();
                if (flag != null && flag.startsWith("I") && blPrpNewmainAgri != null && blPrpNewmainAgri.getSize() > 0) {
                    prpNewmainAgriSchema = blPrpNewmainAgri.getArr(0);
                    prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpNewmainAgriSchema, strEndorseNo, flag.substring(0, 1), false);
                    getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                } else if ((blPrpOldmainAgri != null && blPrpOldmainAgri.getSize() > 0)
                        && (blPrpNewmainAgri == null || blPrpNewmainAgri.getSize() == 0)) {
                    prpOldmainAgriSchema = blPrpOldmainAgri.getArr(0);
                    prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpOldmainAgriSchema, strEndorseNo, "B", true);
                    getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                } else {
                    if ((blPrpNewmainAgri == null || blPrpNewmainAgri.getSize() <= 0)
                            || (blPrpOldmainAgri == null || blPrpOldmainAgri.getSize() <= 0)) {
                        throw new Exception(
                                "BLGJBHPolicy function generatePrpGJBHmainAgri endorseNo is " + strEndorseNo
                                        + " and flag is " + flag + " is Wrong!!");
                    } else {
                        prpNewmainAgriSchema = blPrpNewmainAgri.getArr(0);
                        prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpNewmainAgriSchema, strEndorseNo, "U", false);
                        getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);

                        prpOldmainAgriSchema = blPrpOldmainAgri.getArr(0);
                        prpGJBHmainAgriSchema = setPrpGJBHmainAgriSchema(prpOldmainAgriSchema, strEndorseNo, "u", true);
                        getBLPrpGJBHmainAgri().setArr(prpGJBHmainAgriSchema);
                    }
                }

            }
        } catch (Exception e) {
            throw e;
        }
    }
}

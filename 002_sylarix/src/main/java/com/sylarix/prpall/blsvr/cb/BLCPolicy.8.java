package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPTrafficRecordSchema;
import com.sylarix.prpall.schema.PrpCPdeductibleSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {

    private void generatePrpCPitemKind(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
            prpCPitemKindSchema = new PrpCPitemKindSchema();
            prpCPitemKindSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
            prpCPitemKindSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
            prpCPitemKindSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
            prpCPitemKindSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
            prpCPitemKindSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
            prpCPitemKindSchema.setRationType(prpCitemKindSchema.getRationType());
            prpCPitemKindSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpCPitemKindSchema.setKindName(prpCitemKindSchema.getKindName());
            prpCPitemKindSchema.setItemNo(prpCitemKindSchema.getItemNo());
            prpCPitemKindSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpCPitemKindSchema.setItemDetailName(prpCitemKindSchema.
                                                  getItemDetailName());
            prpCPitemKindSchema.setModeCode(prpCitemKindSchema.getModeCode());
            prpCPitemKindSchema.setModeName(prpCitemKindSchema.getModeName());
            prpCPitemKindSchema.setStartDate(prpCitemKindSchema.getStartDate());
            prpCPitemKindSchema.setStartHour(prpCitemKindSchema.getStartHour());
            prpCPitemKindSchema.setEndDate(prpCitemKindSchema.getEndDate());
            prpCPitemKindSchema.setEndHour(prpCitemKindSchema.getEndHour());
            prpCPitemKindSchema.setModel(prpCitemKindSchema.getModel());
            prpCPitemKindSchema.setBuyDate(prpCitemKindSchema.getBuyDate());
            prpCPitemKindSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
            prpCPitemKindSchema.setCalculateFlag(prpCitemKindSchema.
                                                 getCalculateFlag());
            prpCPitemKindSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpCPitemKindSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
            prpCPitemKindSchema.setQuantity(prpCitemKindSchema.getQuantity());
            prpCPitemKindSchema.setUnit(prpCitemKindSchema.getUnit());
            prpCPitemKindSchema.setValue(prpCitemKindSchema.getValue());
            prpCPitemKindSchema.setAmount(prpCitemKindSchema.getAmount());
            prpCPitemKindSchema.setRatePeriod(prpCitemKindSchema.getRatePeriod());
            prpCPitemKindSchema.setRate(prpCitemKindSchema.getRate());
            prpCPitemKindSchema.setShortRateFlag(prpCitemKindSchema.getShortRateFlag());
            prpCPitemKindSchema.setShortRate(prpCitemKindSchema.getShortRate());
            prpCPitemKindSchema.setBasePremium(prpCitemKindSchema.
                                               getBasePremium());
            prpCPitemKindSchema.setBenchMarkPremium(prpCitemKindSchema.
                    getBenchMarkPremium());
            prpCPitemKindSchema.setDiscount(prpCitemKindSchema.getDiscount());
            prpCPitemKindSchema.setAdjustRate(prpCitemKindSchema.getAdjustRate());
            prpCPitemKindSchema.setPremium(prpCitemKindSchema.getPremium());
            prpCPitemKindSchema.setDeductibleRate(prpCitemKindSchema.
                                                  getDeductibleRate());
            prpCPitemKindSchema.setDeductible(prpCitemKindSchema.getDeductible());
            prpCPitemKindSchema.setREMARK(prpCitemKindSchema.getREMARK());
            prpCPitemKindSchema.setFlag(prpCitemKindSchema.getFlag());
            this.getBLPrpCPitemKind().setArr(prpCPitemKindSchema);
        }

    }

    private void generatePrpCPtrafficRecord(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPTrafficRecordSchema prpCPtrafficRecordSchema = null;
        PrpCtrafficRecordSchema prpCtrafficRecordSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCtrafficRecord().getSize(); i++) {
            prpCtrafficRecordSchema = blPolicy.getBLPrpCtrafficRecord().getArr(
                    i);
            prpCPtrafficRecordSchema = new PrpCPTrafficRecordSchema();
            prpCPtrafficRecordSchema.setPolicyNo(prpCtrafficRecordSchema.
                                                 getPolicyNo());
            prpCPtrafficRecordSchema.setAccidentDate(prpCtrafficRecordSchema.
                    getAccidentDate());
            prpCPtrafficRecordSchema.setACCIDENTFLOAT(prpCtrafficRecordSchema.
                    getAccidentFloat());
            prpCPtrafficRecordSchema.setACCIDENTTYPE(prpCtrafficRecordSchema.
                    getAccidentType());
            prpCPtrafficRecordSchema.setClaimDate(prpCtrafficRecordSchema.
                                                  getClaimDate());
            prpCPtrafficRecordSchema.setDeathFlag(prpCtrafficRecordSchema.
                                                  getDeathFlag());
            prpCPtrafficRecordSchema.setFLOATFLAG(prpCtrafficRecordSchema.
                                                  getFloatFlag());
            prpCPtrafficRecordSchema.setLicenseNo(prpCtrafficRecordSchema.
                                                  getLicenseNo());
            prpCPtrafficRecordSchema.setNOACCIDENTYEARS(prpCtrafficRecordSchema.
                    getNoAccidentYears());
            prpCPtrafficRecordSchema.setNOOFFENSYEARS(prpCtrafficRecordSchema.
                    getNoOffensYears());
            prpCPtrafficRecordSchema.setNOWOPERATEDATE(prpCtrafficRecordSchema.
                    getNowOperateDate());
            prpCPtrafficRecordSchema.setOffensFloat(prpCtrafficRecordSchema.
                    getOffensFloat());
            prpCPtrafficRecordSchema.setPreInsuredComCode(
                    prpCtrafficRecordSchema.getPreInsuredComCode());
            prpCPtrafficRecordSchema.setPREOPERATEDATE(prpCtrafficRecordSchema.
                    getPreOperateDate());
            prpCPtrafficRecordSchema.setPrePolicyNo(prpCtrafficRecordSchema.
                                                    getPrePolicyNo());
            prpCPtrafficRecordSchema.setPrePreYestInsuredComCode(
                    prpCtrafficRecordSchema.getPrePreYestInsuredComCode());
            prpCPtrafficRecordSchema.setPrePreYestOperateDate(
                    prpCtrafficRecordSchema.getPrePreYestOperateDate());
            prpCPtrafficRecordSchema.setPrePreYestPolicyNo(prpCtrafficRecordSchema.
                    getPrePreYestPolicyNo());
            prpCPtrafficRecordSchema.setRECORDTYPE(prpCtrafficRecordSchema.
                    getRecordType());
            prpCPtrafficRecordSchema.setRiskCode(prpCtrafficRecordSchema.
                    getRiskCode());
            prpCPtrafficRecordSchema.setSerialNo(prpCtrafficRecordSchema.
                    getSerialNo());
            prpCPtrafficRecordSchema.setFlag(prpCtrafficRecordSchema.getFlag());
            prpCPtrafficRecordSchema.setRemark(prpCtrafficRecordSchema.
                                               getRemark());

            this.getBLPrpCPTrafficRecord().setArr(prpCPtrafficRecordSchema);
        }

    }

    private void generatePrpCPlimit(BLPolicy blPolicy) throws
            UserException, Exception {
        PrpClimitSchema prpClimitSchema = null;
        PrpCPlimitSchema prpCPlimitSchema = null;

        int i = 0;

        for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
            prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
            prpCPlimitSchema = new PrpCPlimitSchema();
            prpCPlimitSchema.setPolicyNo(prpClimitSchema.getPolicyNo());
            prpCPlimitSchema.setRiskCode(prpClimitSchema.getRiskCode());
            prpCPlimitSchema.setLimitGrade(prpClimitSchema.getLimitGrade());
            prpCPlimitSchema.setLimitNo(prpClimitSchema.getLimitNo());
            prpCPlimitSchema.setLimitType(prpClimitSchema.getLimitType());
            prpCPlimitSchema.setCurrency(prpClimitSchema.getCurrency());
            prpCPlimitSchema.setLimitFee(prpClimitSchema.getLimitFee());
            prpCPlimitSchema.setCalculateFlag(prpClimitSchema.getCalculateFlag());
            prpCPlimitSchema.setLimitFlag(prpClimitSchema.getLimitFlag());
            prpCPlimitSchema.setFlag(prpClimitSchema.getFlag());
            this.getBLPrpCPlimit().setArr(prpCPlimitSchema);

        }

    }

    private void generatePrpCPdeductible(BLPolicy blPolicy) throws
            UserException, Exception {
        PrpCdeductibleSchema prpCdeductibleSchema = null;
        PrpCPdeductibleSchema prpCPdeductibleSchema = null;

        int i = 0;
        for (i = 0; i < blPolicy.getBLPrpCdeductible().getSize(); i++) {
            prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().getArr(i);
            prpCPdeductibleSchema = new PrpCPdeductibleSchema();
            prpCPdeductibleSchema.setPolicyNo(prpCdeductibleSchema.getPolicyNo());
            prpCPdeductibleSchema.setRiskCode(prpCdeductibleSchema.getRiskCode());
            prpCPdeductibleSchema.setDeductibleNo(prpCdeductibleSchema.
                                                  getDeductibleNo());
            prpCPdeductibleSchema.setDeductiblePeriodCode(
                    prpCdeductibleSchema.getDeductiblePeriodCode());
            prpCPdeductibleSchema.setDeductiblePeriodName(
                    prpCdeductibleSchema.getDeductiblePeriodName());
            prpCPdeductibleSchema.setItemCode(prpCdeductibleSchema.getItemCode());
            prpCPdeductibleSchema.setItemDetailName(prpCdeductibleSchema.
                    getItemDetailName());
            prpCPdeductibleSchema.setDamageCode(prpCdeductibleSchema.getDamageCode());
            prpCPdeductibleSchema.setDamageName(prpCdeductibleSchema.getDamageName());
            prpCPdeductibleSchema.setCurrency(prpCdeductibleSchema.getCurrency());
            prpCPdeductibleSchema.setDeductible(prpCdeductibleSchema.getDeductible());
            prpCPdeductibleSchema.setRemark(prpCdeductibleSchema.getRemark());
            prpCPdeductibleSchema.setFlag(prpCdeductibleSchema.getFlag());
            this.getBLPrpCPdeductible().setArr(prpCPdeductibleSchema);
        }
    }

    private void generatePrpCPmain(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpCmainSchema prpCmainSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            prpCPmainSchema = new PrpCPmainSchema();
            prpCPmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
            prpCPmainSchema.setClassCode(prpCmainSchema.getClassCode());
            prpCPmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
            prpCPmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
            prpCPmainSchema.setContractNo(prpCmainSchema.getContractNo());
            prpCPmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
            prpCPmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
            prpCPmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
            prpCPmainSchema.setLanguage(prpCmainSchema.getLanguage());
            prpCPmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
            prpCPmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
            prpCPmainSchema.setAppliName(prpCmainSchema.getAppliName());
            prpCPmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
            prpCPmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
            prpCPmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
            prpCPmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
            prpCPmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
            prpCPmainSchema.setStartDate(prpCmainSchema.getStartDate());
            prpCPmainSchema.setStartHour(prpCmainSchema.getStartHour());
            prpCPmainSchema.setEndDate(prpCmainSchema.getEndDate());
            prpCPmainSchema.setEndHour(prpCmainSchema.getEndHour());
            prpCPmainSchema.setPureRate(prpCmainSchema.getPureRate());
            prpCPmainSchema.setDisRate(prpCmainSchema.getDisRate());
            prpCPmainSchema.setDiscount(prpCmainSchema.getDiscount());
            prpCPmainSchema.setCurrency(prpCmainSchema.getCurrency());
            prpCPmainSchema.setSumValue(prpCmainSchema.getSumValue());
            prpCPmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
            prpCPmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
            prpCPmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
            prpCPmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
            prpCPmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
            prpCPmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
            prpCPmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
            prpCPmainSchema.setAutoTransRenewFlag(prpCmainSchema.
                    getAutoTransRenewFlag());
            prpCPmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
            prpCPmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
            prpCPmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
            prpCPmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
            prpCPmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
            prpCPmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
            prpCPmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
            prpCPmainSchema.setComCode(prpCmainSchema.getComCode());
            prpCPmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
            prpCPmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
            prpCPmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
            prpCPmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
            prpCPmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
            prpCPmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
            prpCPmainSchema.setInputDate(prpCmainSchema.getInputDate());
            prpCPmainSchema.setInputHour(prpCmainSchema.getInputHour());
            prpCPmainSchema.setUnderWriteEndDate(prpCmainSchema.
                                                 getUnderWriteEndDate());
            prpCPmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
            prpCPmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
            prpCPmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
            prpCPmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
            prpCPmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
            prpCPmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
            prpCPmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
            prpCPmainSchema.setFlag(prpCmainSchema.getFlag());
            prpCPmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
            prpCPmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
            prpCPmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
            prpCPmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
            prpCPmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
            prpCPmainSchema.setSignDate(prpCmainSchema.getSignDate());
            prpCPmainSchema.setShareHolderFlag(prpCmainSchema.
                                               getShareHolderFlag());
            prpCPmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
            prpCPmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
            prpCPmainSchema.setRemark(prpCmainSchema.getRemark());
            prpCPmainSchema.setPayMode(prpCmainSchema.getPayMode());
            prpCPmainSchema.setNationFlag(prpCmainSchema.getNationFlag());
            prpCPmainSchema.setStartMinute(prpCmainSchema.getStartMinute());
            prpCPmainSchema.setEndMinute(prpCmainSchema.getEndMinute());
            prpCPmainSchema.setJFeeFlag(prpCmainSchema.getJFeeFlag());
            prpCPmainSchema.setPreCheckDate(prpCmainSchema.getPreCheckDate());
            prpCPmainSchema.setHandlerName(prpCmainSchema.getHandlerName());
            prpCPmainSchema.setHandler1Name(prpCmainSchema.getHandler1Name());
            prpCPmainSchema.setPayRefCode(prpCmainSchema.getPayRefCode());
            prpCPmainSchema.setPayRefName(prpCmainSchema.getPayRefName());
            prpCPmainSchema.setPayRefTime(prpCmainSchema.getPayRefTime());
            prpCPmainSchema.setPrintTime(prpCmainSchema.getPrintTime());
            prpCPmainSchema.setAgriType(prpCmainSchema.getAgriType());
            prpCPmainSchema.setVisaCode(prpCmainSchema.getVisaCode());
            prpCPmainSchema.setSubBusinessNature(prpCmainSchema.
                                                 getSubBusinessNature());
            prpCPmainSchema.setServiceProviders(prpCmainSchema.
                                                getServiceProviders());
            prpCPmainSchema.setServiceType(prpCmainSchema.getServiceType());
            prpCPmainSchema.setServices(prpCmainSchema.getServices());
            prpCPmainSchema.setBillingWay(prpCmainSchema.getBillingWay());
            prpCPmainSchema.setBusinessChannel(prpCmainSchema.
                                               getBusinessChannel());
            prpCPmainSchema.setBusinessAgentType(prpCmainSchema.
                                                 getBusinessAgentType());
            prpCPmainSchema.setUniteAgentChannel(prpCmainSchema.
                                                 getUniteAgentChannel());
            prpCPmainSchema.setBusinessKind(prpCmainSchema.getBusinessKind());
            prpCPmainSchema.setInvoiceMan(prpCmainSchema.getInvoiceMan());
            prpCPmainSchema.setAgriNature(prpCmainSchema.getAgriNature());
            prpCPmainSchema.setManualType(prpCmainSchema.getManualType());
            prpCPmainSchema.setManualType(prpCmainSchema.getManualType());
            prpCPmainSchema.setCardCName(prpCmainSchema.getCardCName());
            prpCPmainSchema.setQuotationNo(prpCmainSchema.getQuotationNo());
            this.getBLPrpCPmain().setArr(prpCPmainSchema);

        }
    }

    private void generatePrpCPmainAgri(BLPolicy blPolicy) throws
            UserException, Exception {
        int i = 0;
        PrpCPmainAgriSchema prpCPmainAgriSchema = null;
        PrpCmainAgriSchema prpCmainAgriSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainAgri().getSize(); i++) {
            prpCmainAgriSchema = blPolicy.getBLPrpCmainAgri().getArr(i);
            prpCPmainAgriSchema = new PrpCPmainAgriSchema();
            prpCPmainAgriSchema.setPolicyNo(prpCmainAgriSchema.getPolicyNo());
            prpCPmainAgriSchema.setRiskCode(prpCmainAgriSchema.getRiskCode());
            prpCPmainAgriSchema.setRaiseDate(prpCmainAgriSchema.getRaiseDate());
            prpCPmainAgriSchema.setRaiseSite(prpCmainAgriSchema.getRaiseSite());
            prpCPmainAgriSchema.setInsureArea(prpCmainAgriSchema.getInsureArea());
            prpCPmainAgriSchema.setRemark(prpCmainAgriSchema.getRemark());
            prpCPmainAgriSchema.setFlag(prpCmainAgriSchema.getFlag());
            this.getBLPrpCPmainAgri().setArr(prpCPmainAgriSchema);

        }
    }

}

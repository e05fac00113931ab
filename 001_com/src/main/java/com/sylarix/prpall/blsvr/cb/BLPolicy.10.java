package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.error.UserException;

/**
 * Copies policy main data from the source policy into the main, agriculture and cargo lists.
 */
public class BLPolicy implements Cloneable {

    /*
     * Copies every PrpCPmain record of the source policy into a new PrpCmain record.
     */
    private void generatePrpCmain(BLCPolicy blCPolicy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainSchema prpCPmainTmp = null;
        PrpCmainSchema prpCmainTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmain().getSize(); i++) {
            prpCPmainTmp = blCPolicy.getBLPrpCPmain().getArr(i);
            prpCmainTmp = new PrpCmainSchema();
            prpCmainTmp.setPolicyNo(prpCPmainTmp.getPolicyNo());
            prpCmainTmp.setClassCode(prpCPmainTmp.getClassCode());
            prpCmainTmp.setRiskCode(prpCPmainTmp.getRiskCode());
            prpCmainTmp.setProposalNo(prpCPmainTmp.getProposalNo());
            prpCmainTmp.setContractNo(prpCPmainTmp.getContractNo());
            prpCmainTmp.setPolicySort(prpCPmainTmp.getPolicySort());
            prpCmainTmp.setPrintNo(prpCPmainTmp.getPrintNo());
            prpCmainTmp.setBusinessNature(prpCPmainTmp.getBusinessNature());
            prpCmainTmp.setLanguage(prpCPmainTmp.getLanguage());
            prpCmainTmp.setPolicyType(prpCPmainTmp.getPolicyType());
            prpCmainTmp.setPolicyBizType(prpCPmainTmp.getPolicyBizType());
            prpCmainTmp.setAppliCode(prpCPmainTmp.getAppliCode());
            prpCmainTmp.setAppliName(prpCPmainTmp.getAppliName());
            prpCmainTmp.setAppliAddress(prpCPmainTmp.getAppliAddress());
            prpCmainTmp.setInsuredCode(prpCPmainTmp.getInsuredCode());
            prpCmainTmp.setInsuredName(prpCPmainTmp.getInsuredName());
            prpCmainTmp.setInsuredAddress(prpCPmainTmp.getInsuredAddress());
            prpCmainTmp.setOperateDate(prpCPmainTmp.getOperateDate());
            prpCmainTmp.setStartDate(prpCPmainTmp.getStartDate());
            prpCmainTmp.setStartHour(prpCPmainTmp.getStartHour());
            prpCmainTmp.setEndDate(prpCPmainTmp.getEndDate());
            prpCmainTmp.setEndHour(prpCPmainTmp.getEndHour());
            prpCmainTmp.setPureRate(prpCPmainTmp.getPureRate());
            prpCmainTmp.setDisRate(prpCPmainTmp.getDisRate());
            prpCmainTmp.setDiscount(prpCPmainTmp.getDiscount());
            prpCmainTmp.setCurrency(prpCPmainTmp.getCurrency());
            prpCmainTmp.setSumValue(prpCPmainTmp.getSumValue());
            prpCmainTmp.setSumAmount(prpCPmainTmp.getSumAmount());
            prpCmainTmp.setSumDiscount(prpCPmainTmp.getSumDiscount());
            prpCmainTmp.setSumPremium(prpCPmainTmp.getSumPremium());
            prpCmainTmp.setSumSubPrem(prpCPmainTmp.getSumSubPrem());
            prpCmainTmp.setSumQuantity(prpCPmainTmp.getSumQuantity());
            prpCmainTmp.setJudicalCode(prpCPmainTmp.getJudicalCode());
            prpCmainTmp.setJudicalScope(prpCPmainTmp.getJudicalScope());
            prpCmainTmp.setAutoTransRenewFlag(prpCPmainTmp
                    .getAutoTransRenewFlag());
            prpCmainTmp.setArgueSolution(prpCPmainTmp.getArgueSolution());
            prpCmainTmp.setArbitBoardName(prpCPmainTmp.getArbitBoardName());
            prpCmainTmp.setPayTimes(prpCPmainTmp.getPayTimes());
            prpCmainTmp.setEndorseTimes(prpCPmainTmp.getEndorseTimes());
            prpCmainTmp.setClaimTimes(prpCPmainTmp.getClaimTimes());
            prpCmainTmp.setMakeCom(prpCPmainTmp.getMakeCom());
            prpCmainTmp.setOperateSite(prpCPmainTmp.getOperateSite());
            prpCmainTmp.setComCode(prpCPmainTmp.getComCode());
            prpCmainTmp.setHandlerCode(prpCPmainTmp.getHandlerCode());
            prpCmainTmp.setHandler1Code(prpCPmainTmp.getHandler1Code());
            prpCmainTmp.setApproverCode(prpCPmainTmp.getApproverCode());
            prpCmainTmp.setUnderWriteCode(prpCPmainTmp.getUnderWriteCode());
            prpCmainTmp.setUnderWriteName(prpCPmainTmp.getUnderWriteName());
            prpCmainTmp.setOperatorCode(prpCPmainTmp.getOperatorCode());
            prpCmainTmp.setInputDate(prpCPmainTmp.getInputDate());
            prpCmainTmp.setInputHour(prpCPmainTmp.getInputHour());
            prpCmainTmp.setUnderWriteEndDate(prpCPmainTmp
                    .getUnderWriteEndDate());
            prpCmainTmp.setUnderwritestartdate(prpCPmainTmp
                    .getUnderwritestartdate());
            prpCmainTmp.setStatisticsYM(prpCPmainTmp.getStatisticsYM());
            prpCmainTmp.setAgentCode(prpCPmainTmp.getAgentCode());
            prpCmainTmp.setCoinsFlag(prpCPmainTmp.getCoinsFlag());
            prpCmainTmp.setReinsFlag(prpCPmainTmp.getReinsFlag());
            prpCmainTmp.setAllinsFlag(prpCPmainTmp.getAllinsFlag());
            prpCmainTmp.setUnderWriteFlag(prpCPmainTmp.getUnderWriteFlag());
            prpCmainTmp.setOthFlag(prpCPmainTmp.getOthFlag());
            prpCmainTmp.setFlag(prpCPmainTmp.getFlag());
            prpCmainTmp.setDisRate1(prpCPmainTmp.getDisRate1());
            prpCmainTmp.setBusinessFlag(prpCPmainTmp.getBusinessFlag());
            prpCmainTmp.setUpdaterCode(prpCPmainTmp.getUpdaterCode());
            prpCmainTmp.setUpdateDate(prpCPmainTmp.getUpdateDate());
            prpCmainTmp.setUpdateHour(prpCPmainTmp.getUpdateHour());
            prpCmainTmp.setSignDate(prpCPmainTmp.getSignDate());
            prpCmainTmp.setShareHolderFlag(prpCPmainTmp.getShareHolderFlag());
            prpCmainTmp.setAgreementNo(prpCPmainTmp.getAgreementNo());
            prpCmainTmp.setInquiryNo(prpCPmainTmp.getInquiryNo());
            prpCmainTmp.setRemark(prpCPmainTmp.getRemark());
            prpCmainTmp.setPayMode(prpCPmainTmp.getPayMode());
            prpCmainTmp.setVisaCode(prpCPmainTmp.getVisaCode());
            prpCmainTmp.setSystemFlag(prpCPmainTmp.getSystemFlag());
            prpCmainTmp.setBusinessType(prpCPmainTmp.getBusinessType());
            prpCmainTmp.setBusinessType1(prpCPmainTmp.getBusinessType1());
            prpCmainTmp.setUnitCode(prpCPmainTmp.getUnitCode());
            prpCmainTmp.setStatQuantity(prpCPmainTmp.getStatQuantity());
            prpCmainTmp.setStatUnitCode(prpCPmainTmp.getStatUnitCode());
            prpCmainTmp.setSumInsured(prpCPmainTmp.getSumInsured());
            prpCmainTmp.setArticleType(prpCPmainTmp.getArticleType());
            prpCmainTmp.setBusinessProvince(prpCPmainTmp.getBusinessProvince());
            prpCmainTmp.setBusinessTown(prpCPmainTmp.getBusinessTown());
            prpCmainTmp.setBusinessCounty(prpCPmainTmp.getBusinessCounty());
            prpCmainTmp.setBusinessAreaName(prpCPmainTmp.getBusinessAreaName());
            prpCmainTmp.setStartMinute(prpCPmainTmp.getStartMinute());
            prpCmainTmp.setEndMinute(prpCPmainTmp.getEndMinute());
            prpCmainTmp.setThirdKnow(prpCPmainTmp.getThirdKnow());
            prpCmainTmp.setNCarPerPflag(prpCPmainTmp.getNCarPerPflag());
            prpCmainTmp.setAgentRemark(prpCPmainTmp.getAgentRemark());
            prpCmainTmp.setLimitAmount(prpCPmainTmp.getLimitAmount());
            prpCmainTmp.setRichFlyAreasCode(prpCPmainTmp.getRichFlyAreasCode());
            prpCmainTmp.setRichFlyAreasCName(prpCPmainTmp
                    .getRichFlyAreasCName());
            prpCmainTmp.setRichFlyCode(prpCPmainTmp.getRichFlyCode());
            prpCmainTmp.setRichFlyCName(prpCPmainTmp.getRichFlyCName());
            prpCmainTmp.setGroupNo(prpCPmainTmp.getGroupNo());
            prpCmainTmp.setGroupFlag(prpCPmainTmp.getGroupFlag());
            prpCmainTmp.setBasePerformanceRate(prpCPmainTmp
                    .getBasePerformanceRate());
            prpCmainTmp.setEncouragePerformanceRate(prpCPmainTmp
                    .getEncouragePerformanceRate());
            prpCmainTmp.setSumRate(prpCPmainTmp.getSumRate());
            prpCmainTmp.setStandardRate(prpCPmainTmp.getStandardRate());
            prpCmainTmp.setAgriFlag(prpCPmainTmp.getAgriFlag());
            prpCmainTmp.setValidCountDate(prpCPmainTmp.getValidCountDate());
            prpCmainTmp.setIsSeeFeeFlag(prpCPmainTmp.getIsSeeFeeFlag());
            prpCmainTmp.setVersionNo(prpCPmainTmp.getVersionNo());
            prpCmainTmp.setBigMedicalType(prpCPmainTmp.getBigMedicalType());
            prpCmainTmp.setEarningsRate(prpCPmainTmp.getEarningsRate());
            prpCmainTmp
                    .setCoinsPremiumType(prpCPmainTmp.getCoinsPremiumType());
            prpCmainTmp.setBusinessCity(prpCPmainTmp.getBusinessCity());
            prpCmainTmp.setAllianceRate(prpCPmainTmp.getAllianceRate());
            prpCmainTmp.setBusinessArea(prpCPmainTmp.getBusinessArea());
            prpCmainTmp.setEccFlag(prpCPmainTmp.getEccFlag());
            prpCmainTmp.setSsproposalNo(prpCPmainTmp.getSsproposalNo());
            prpCmainTmp.setBusinessYear(prpCPmainTmp.getBusinessYear());
            prpCmainTmp.setMakeArea(prpCPmainTmp.getMakeArea());
            prpCmainTmp
                    .setTopCommissionRate(prpCPmainTmp.getTopCommissionRate());
            prpCmainTmp
                    .setIntCommissionRate(prpCPmainTmp.getIntCommissionRate());
            prpCmainTmp.setSumNoTaxPremium(prpCPmainTmp.getSumNoTaxPremium());
            prpCmainTmp.setSumTaxFee(prpCPmainTmp.getSumTaxFee());
            prpCmainTmp
                    .setNotificationFlag(prpCPmainTmp.getNotificationFlag());
            prpCmainTmp.setInceptionFlag(prpCPmainTmp.getInceptionFlag());
            prpCmainTmp.setWxChannelCode(prpCPmainTmp.getWxChannelCode());
            prpCmainTmp.setIsCustomer(prpCPmainTmp.getIsCustomer());
            prpCmainTmp.setIsOnline(prpCPmainTmp.getIsOnline());
            prpCmainTmp.setSummaryCode(prpCPmainTmp.getSummaryCode());
            getBLPrpCmain().setArr(prpCmainTmp);
        }
    }

    /*
    *	Copies every PrpCPmainAgri record of the source policy into a new PrpCmainAgri record.
    */
    private void generatePrpCmainAgri(BLCPolicy blCPolicy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainAgriSchema prpCPmainAgriTmp = null;
        PrpCmainAgriSchema prpCmainAgriTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainAgri().getSize(); i++) {
            prpCPmainAgriTmp = blCPolicy.getBLPrpCPmainAgri().getArr(i);
            prpCmainAgriTmp = new PrpCmainAgriSchema();
            prpCmainAgriTmp.setPolicyNo(prpCPmainAgriTmp.getPolicyNo());
            prpCmainAgriTmp.setRiskCode(prpCPmainAgriTmp.getRiskCode());
            prpCmainAgriTmp.setRaiseDate(prpCPmainAgriTmp.getRaiseDate());
            prpCmainAgriTmp.setRaiseSite(prpCPmainAgriTmp.getRaiseSite());
            prpCmainAgriTmp.setInsureArea(prpCPmainAgriTmp.getInsureArea());
            prpCmainAgriTmp.setRemark(prpCPmainAgriTmp.getRemark());
            prpCmainAgriTmp.setFlag(prpCPmainAgriTmp.getFlag());
            prpCmainAgriTmp
                    .setObserveEndDate(prpCPmainAgriTmp.getObserveEndDate());
            prpCmainAgriTmp
                    .setObserveEndHour(prpCPmainAgriTmp.getObserveEndHour());
            prpCmainAgriTmp.setDeptName(prpCPmainAgriTmp.getDeptName());
            prpCmainAgriTmp.setDeptAddress(prpCPmainAgriTmp.getDeptAddress());
            prpCmainAgriTmp.setAreaflag(prpCPmainAgriTmp.getAreaflag());
            prpCmainAgriTmp
                    .setObservePeriod(prpCPmainAgriTmp.getObservePeriod());
            prpCmainAgriTmp
                    .setObserveStartDate(prpCPmainAgriTmp
                            .getObserveStartDate());
            prpCmainAgriTmp
                    .setObserveStartHour(prpCPmainAgriTmp
                            .getObserveStartHour());
            prpCmainAgriTmp.setValueRate(prpCPmainAgriTmp.getValueRate());
            prpCmainAgriTmp.setSelfPremium(prpCPmainAgriTmp.getSelfPremium());
            prpCmainAgriTmp.setRaiseType(prpCPmainAgriTmp.getRaiseType());
            prpCmainAgriTmp.setRelationListNo(prpCPmainAgriTmp
                    .getRelationListNo());
            prpCmainAgriTmp.setRelationListNoRemark(prpCPmainAgriTmp
                    .getRelationListNoRemark());
            getBLPrpCmainAgri().setArr(prpCmainAgriTmp);
        }
    }

    /*
    *	Copies every PrpCPmainCargo record of the source policy into a new PrpCmainCargo record.
    */
    private void generatePrpCmainCargo(BLCPolicy blCPolicy)
            throws UserException, Exception {

        int i = 0;
        PrpCPmainCargoSchema prpCPmainCargoTmp = null;
        PrpCmainCargoSchema prpCmainCargoTmp = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCargo().getSize(); i++) {
            prpCPmainCargoTmp = blCPolicy.getBLPrpCPmainCargo().getArr(i);
            prpCmainCargoTmp = new PrpCmainCargoSchema();
            prpCmainCargoTmp.setPolicyNo(prpCPmainCargoTmp.getPolicyNo());
            prpCmainCargoTmp.setRiskCode(prpCPmainCargoTmp.getRiskCode());
            prpCmainCargoTmp
                    .setConveyDateDesc(prpCPmainCargoTmp.getConveyDateDesc());
            prpCmainCargoTmp
                    .setPriceCondition(prpCPmainCargoTmp.getPriceCondition());
            prpCmainCargoTmp.setLadingNo(prpCPmainCargoTmp.getLadingNo());
            prpCmainCargoTmp.setInvoiceNo(prpCPmainCargoTmp.getInvoiceNo());
            prpCmainCargoTmp
                    .setInvoiceCurrency(prpCPmainCargoTmp.getInvoiceCurrency());
            prpCmainCargoTmp
                    .setInvoiceAmount(prpCPmainCargoTmp.getInvoiceAmount());
            prpCmainCargoTmp.setPlusRate(prpCPmainCargoTmp.getPlusRate());
            prpCmainCargoTmp.setCreditNo(prpCPmainCargoTmp.getCreditNo());
            prpCmainCargoTmp.setShipNoteNo(prpCPmainCargoTmp.getShipNoteNo());
            prpCmainCargoTmp.setBargainNo(prpCPmainCargoTmp.getBargainNo());
            prpCmainCargoTmp.setConveyance(prpCPmainCargoTmp.getConveyance());
            prpCmainCargoTmp.setBLName(prpCPmainCargoTmp.getBLName());
            prpCmainCargoTmp
                    .setCarryBillNo(prpCPmainCargoTmp.getCarryBillNo());
            prpCmainCargoTmp
                    .setTransferConveyance(prpCPmainCargoTmp
                            .getTransferConveyance());
            prpCmainCargoTmp.setBLNo(prpCPmainCargoTmp.getBLNo());
            prpCmainCargoTmp.setVoyageNo(prpCPmainCargoTmp.getVoyageNo());
            prpCmainCargoTmp.setPreserveInfo(prpCPmainCargoTmp
                    .getPreserveInfo());
            prpCmainCargoTmp.setTonCount(prpCPmainCargoTmp.getTonCount());
            prpCmainCargoTmp.setStartSiteCode(prpCPmainCargoTmp
                    .getStartSiteCode());
            prpCmainCargoTmp.setStartSiteName(prpCPmainCargoTmp
                    .getStartSiteName());
            prpCmainCargoTmp.setViaSiteCode(prpCPmainCargoTmp.getViaSiteCode());
            prpCmainCargoTmp.setViaSiteName(prpCPmainCargoTmp.getViaSiteName());
            prpCmainCargoTmp.setReshipSiteName(prpCPmainCargoTmp
                    .getReshipSiteName());
            prpCmainCargoTmp.setEndSiteCode(prpCPmainCargoTmp.getEndSiteCode());
            prpCmainCargoTmp.setEndSiteName(prpCPmainCargoTmp.getEndSiteName());
            prpCmainCargoTmp
                    .setEndDetailName(prpCPmainCargoTmp.getEndDetailName());
            prpCmainCargoTmp.setCheckAgentCode(prpCPmainCargoTmp
                    .getCheckAgentCode());
            prpCmainCargoTmp.setClaimSite(prpCPmainCargoTmp.getClaimSite());
            prpCmainCargoTmp.setTransferBank(prpCPmainCargoTmp
                    .getTransferBank());
            prpCmainCargoTmp
                    .setOriginalCount(prpCPmainCargoTmp.getOriginalCount());
            prpCmainCargoTmp.setRemark(prpCPmainCargoTmp.getRemark());
            prpCmainCargoTmp.setRiskKind(prpCPmainCargoTmp.getRiskKind());
            prpCmainCargoTmp.setFlag(prpCPmainCargoTmp.getFlag());
            prpCmainCargoTmp
                    .setCargoTypeRate(prpCPmainCargoTmp.getCargoTypeRate());
            prpCmainCargoTmp
                    .setPackTypeRate(prpCPmainCargoTmp.getPackTypeRate());
            prpCmainCargoTmp
                    .setDeckGoodsRate(prpCPmainCargoTmp.getDeckGoodsRate());
            prpCmainCargoTmp
                    .setScaleTypeRate(prpCPmainCargoTmp.getScaleTypeRate());
            prpCmainCargoTmp.setShippingTypeRate(prpCPmainCargoTmp
                    .getShippingTypeRate());
            prpCmainCargoTmp.setInternalAreaRate(prpCPmainCargoTmp
                    .getInternalAreaRate());
            prpCmainCargoTmp.setTransportTypeRate(prpCPmainCargoTmp
                    .getTransportTypeRate());
            prpCmainCargoTmp.setFreightTypeRate(prpCPmainCargoTmp
                    .getFreightTypeRate());
            prpCmainCargoTmp
                    .setExpectLossRate1(prpCPmainCargoTmp.getExpectLossRate1());
            prpCmainCargoTmp
                    .setSpecialRiskRate(prpCPmainCargoTmp.getSpecialRiskRate());
            prpCmainCargoTmp.setCargoTypeValue(prpCPmainCargoTmp
                    .getCargoTypeValue());
            prpCmainCargoTmp
                    .setPackTypeValue(prpCPmainCargoTmp.getPackTypeValue());
            prpCmainCargoTmp.setDeckGoodsValue(prpCPmainCargoTmp
                    .getDeckGoodsValue());
            prpCmainCargoTmp.setScaleTypeValue(prpCPmainCargoTmp
                    .getScaleTypeValue());
            prpCmainCargoTmp.setShippingTypeValue(prpCPmainCargoTmp
                    .getShippingTypeValue());
            prpCmainCargoTmp.setInternalAreaValue(prpCPmainCargoTmp
                    .getInternalAreaValue());
            prpCmainCargoTmp.setTransportTypeValue(prpCPmainCargoTmp
                    .getTransportTypeValue());
            prpCmainCargoTmp.setFreightTypeValue(prpCPmainCargoTmp
                    .getFreightTypeValue());
            prpCmainCargoTmp
                    .setExpectLossValue(prpCPmainCargoTmp.getExpectLossValue());

            getBLPrpCmainCargo().setArr(prpCmainCargoTmp);
        }
    }
}

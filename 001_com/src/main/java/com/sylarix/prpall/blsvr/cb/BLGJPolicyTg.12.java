package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmainInvest;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJmainCreditSchema;
import com.sylarix.prpall.schema.PrpGJmainInvestSchema;
import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements java.lang.Cloneable {

    /**
     * 生成货运相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainCargo(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainCargoSchema prpGJmainCargoSchema = null;

        PrpCmainCargoSchema prpCmainCargoSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainCargo().getSize(); i++) {

            prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().getArr(i);

            prpGJmainCargoSchema = new PrpGJmainCargoSchema();
            prpGJmainCargoSchema.setPolicyNo(prpCmainCargoSchema.getPolicyNo());
            prpGJmainCargoSchema.setEndorseNo(strEndorseNo);
            prpGJmainCargoSchema.setRiskCode(prpCmainCargoSchema.getRiskCode());
            prpGJmainCargoSchema.setConveyDateDesc(prpCmainCargoSchema.getConveyDateDesc());
            prpGJmainCargoSchema.setPriceCondition(prpCmainCargoSchema.getPriceCondition());
            prpGJmainCargoSchema.setLadingNo(prpCmainCargoSchema.getLadingNo());
            prpGJmainCargoSchema.setInvoiceNo(prpCmainCargoSchema.getInvoiceNo());
            prpGJmainCargoSchema.setInvoiceCurrency(prpCmainCargoSchema.getInvoiceCurrency());
            prpGJmainCargoSchema.setInvoiceAmount(prpCmainCargoSchema.getInvoiceAmount());
            prpGJmainCargoSchema.setPlusRate(prpCmainCargoSchema.getPlusRate());
            prpGJmainCargoSchema.setCreditNo(prpCmainCargoSchema.getCreditNo());
            prpGJmainCargoSchema.setShipNoteNo(prpCmainCargoSchema.getShipNoteNo());
            prpGJmainCargoSchema.setBargainNo(prpCmainCargoSchema.getBargainNo());
            prpGJmainCargoSchema.setConveyance(prpCmainCargoSchema.getConveyance());
            prpGJmainCargoSchema.setBLName(prpCmainCargoSchema.getBLName());
            prpGJmainCargoSchema.setCarryBillNo(prpCmainCargoSchema.getCarryBillNo());
            prpGJmainCargoSchema.setTransferConveyance(prpCmainCargoSchema.getTransferConveyance());
            prpGJmainCargoSchema.setBLNo(prpCmainCargoSchema.getBLNo());
            prpGJmainCargoSchema.setVoyageNo(prpCmainCargoSchema.getVoyageNo());
            prpGJmainCargoSchema.setPreserveInfo(prpCmainCargoSchema.getPreserveInfo());
            prpGJmainCargoSchema.setTonCount(prpCmainCargoSchema.getTonCount());
            prpGJmainCargoSchema.setStartSiteCode(prpCmainCargoSchema.getStartSiteCode());
            prpGJmainCargoSchema.setStartSiteName(prpCmainCargoSchema.getStartSiteName());
            prpGJmainCargoSchema.setViaSiteCode(prpCmainCargoSchema.getViaSiteCode());
            prpGJmainCargoSchema.setViaSiteName(prpCmainCargoSchema.getViaSiteName());
            prpGJmainCargoSchema.setReshipSiteName(prpCmainCargoSchema.getReshipSiteName());
            prpGJmainCargoSchema.setEndSiteCode(prpCmainCargoSchema.getEndSiteCode());
            prpGJmainCargoSchema.setEndSiteName(prpCmainCargoSchema.getEndSiteName());
            prpGJmainCargoSchema.setEndDetailName(prpCmainCargoSchema.getEndDetailName());
            prpGJmainCargoSchema.setCheckAgentCode(prpCmainCargoSchema.getCheckAgentCode());
            prpGJmainCargoSchema.setClaimSite(prpCmainCargoSchema.getClaimSite());
            prpGJmainCargoSchema.setTransferBank(prpCmainCargoSchema.getTransferBank());
            prpGJmainCargoSchema.setOriginalCount(prpCmainCargoSchema.getOriginalCount());
            prpGJmainCargoSchema.setRemark(prpCmainCargoSchema.getRemark());
            prpGJmainCargoSchema.setRiskKind(prpCmainCargoSchema.getRiskKind());
            prpGJmainCargoSchema.setFlag(prpCmainCargoSchema.getFlag());

            prpGJmainCargoSchema.setCargoTypeRate(prpCmainCargoSchema.getCargoTypeRate());
            prpGJmainCargoSchema.setPackTypeRate(prpCmainCargoSchema.getPackTypeRate());
            prpGJmainCargoSchema.setDeckGoodsRate(prpCmainCargoSchema.getDeckGoodsRate());
            prpGJmainCargoSchema.setScaleTypeRate(prpCmainCargoSchema.getScaleTypeRate());
            prpGJmainCargoSchema.setShippingTypeRate(prpCmainCargoSchema.getShippingTypeRate());
            prpGJmainCargoSchema.setInternalAreaRate(prpCmainCargoSchema.getInternalAreaRate());
            prpGJmainCargoSchema.setTransportTypeRate(prpCmainCargoSchema.getTransportTypeRate());
            prpGJmainCargoSchema.setFreightTypeRate(prpCmainCargoSchema.getFreightTypeRate());
            prpGJmainCargoSchema.setExpectLossRate1(prpCmainCargoSchema.getExpectLossRate1());
            prpGJmainCargoSchema.setSpecialRiskRate(prpCmainCargoSchema.getSpecialRiskRate());

            prpGJmainCargoSchema.setCargoTypeValue(prpCmainCargoSchema.getCargoTypeValue());
            prpGJmainCargoSchema.setPackTypeValue(prpCmainCargoSchema.getPackTypeValue());
            prpGJmainCargoSchema.setDeckGoodsValue(prpCmainCargoSchema.getDeckGoodsValue());
            prpGJmainCargoSchema.setScaleTypeValue(prpCmainCargoSchema.getScaleTypeValue());
            prpGJmainCargoSchema.setShippingTypeValue(prpCmainCargoSchema.getShippingTypeValue());
            prpGJmainCargoSchema.setInternalAreaValue(prpCmainCargoSchema.getInternalAreaValue());
            prpGJmainCargoSchema.setTransportTypeValue(prpCmainCargoSchema.getTransportTypeValue());
            prpGJmainCargoSchema.setFreightTypeValue(prpCmainCargoSchema.getFreightTypeValue());
            prpGJmainCargoSchema.setExpectLossValue(prpCmainCargoSchema.getExpectLossValue());

            this.getBLPrpGJmainCargo().setArr(prpGJmainCargoSchema);
        }
    }

    /**
     * 生成工程相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainConstruct(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainConstructSchema prpGJmainConstructSchema = null;

        PrpCmainConstructSchema prpCmainConstructSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainConstruct().getSize(); i++) {

            prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().getArr(i);

            prpGJmainConstructSchema = new PrpGJmainConstructSchema();
            prpGJmainConstructSchema.setPolicyNo(prpCmainConstructSchema.getPolicyNo());
            prpGJmainConstructSchema.setEndorseNo(strEndorseNo);
            prpGJmainConstructSchema.setRiskCode(prpCmainConstructSchema.getRiskCode());
            prpGJmainConstructSchema.setConstructName(prpCmainConstructSchema.getConstructName());
            prpGJmainConstructSchema.setConstructType(prpCmainConstructSchema.getConstructType());
            prpGJmainConstructSchema.setConstructAddress(prpCmainConstructSchema.getConstructAddress());
            prpGJmainConstructSchema.setConstructStruct(prpCmainConstructSchema.getConstructStruct());
            prpGJmainConstructSchema.setConstructAge(prpCmainConstructSchema.getConstructAge());
            prpGJmainConstructSchema.setQuakeGrade(prpCmainConstructSchema.getQuakeGrade());
            prpGJmainConstructSchema.setRiskKind(prpCmainConstructSchema.getRiskKind());
            prpGJmainConstructSchema.setPurpose(prpCmainConstructSchema.getPurpose());
            prpGJmainConstructSchema.setQuantity(prpCmainConstructSchema.getQuantity());
            prpGJmainConstructSchema.setTestStartDate(prpCmainConstructSchema.getTestStartDate());
            prpGJmainConstructSchema.setTestEndDate(prpCmainConstructSchema.getTestEndDate());
            prpGJmainConstructSchema.setTestPeriod(prpCmainConstructSchema.getTestPeriod());
            prpGJmainConstructSchema.setSetDate(prpCmainConstructSchema.getSetDate());
            prpGJmainConstructSchema.setStartFixDate(prpCmainConstructSchema.getStartFixDate());
            prpGJmainConstructSchema.setEndFixDate(prpCmainConstructSchema.getEndFixDate());
            prpGJmainConstructSchema.setStartAddDate(prpCmainConstructSchema.getStartAddDate());
            prpGJmainConstructSchema.setEndAddDate(prpCmainConstructSchema.getEndAddDate());
            prpGJmainConstructSchema.setAddAssureMonth(prpCmainConstructSchema.getAddAssureMonth());
            prpGJmainConstructSchema.setPremiumPerSquare(prpCmainConstructSchema.getPremiumPerSquare());
            prpGJmainConstructSchema.setRemark(prpCmainConstructSchema.getRemark());
            prpGJmainConstructSchema.setFlag(prpCmainConstructSchema.getFlag());

            this.getBLPrpGJmainConstruct().setArr(prpGJmainConstructSchema);
        }
    }

    /**
     * 生成信用卡相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainCredit(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainCreditSchema prpGJmainCreditSchema = null;

        PrpCmainCreditSchema prpCmainCreditSchema = null;

        for (i = 0; i < blPolicy.getBLPrpCmainCredit().getSize(); i++) {

            prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().getArr(i);

            prpGJmainCreditSchema = new PrpGJmainCreditSchema();
            prpGJmainCreditSchema.setPolicyNo(prpCmainCreditSchema.getPolicyNo());
            prpGJmainCreditSchema.setEndorseNo(strEndorseNo);
            prpGJmainCreditSchema.setRiskCode(prpCmainCreditSchema.getRiskCode());
            prpGJmainCreditSchema.setCreditCardType(prpCmainCreditSchema.getCreditCardType());
            prpGJmainCreditSchema.setCreditCardName(prpCmainCreditSchema.getCreditCardName());
            prpGJmainCreditSchema.setCreditCardNo(prpCmainCreditSchema.getCreditCardNo());
            prpGJmainCreditSchema.setCurrency(prpCmainCreditSchema.getCurrency());
            prpGJmainCreditSchema.setBankName(prpCmainCreditSchema.getBankName());
            prpGJmainCreditSchema.setUseArea(prpCmainCreditSchema.getUseArea());
            prpGJmainCreditSchema.setRemark(prpCmainCreditSchema.getRemark());
            prpGJmainCreditSchema.setFlag(prpCmainCreditSchema.getFlag());

            this.getBLPrpGJmainCredit().setArr(prpGJmainCreditSchema);
        }
    }

    /**
     * 生成保额投资相关责任表
     * 
     * @param blPolicy
     * @param strEndorseNo
     *            void
     * @throws UserException
     * @throws Exception
     */
    @SuppressWarnings("static-access")
    private void generatePrpGJmainInvest(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        int i = 0;

        PrpGJmainInvestSchema prpGJmainInvestSchema = null;

        PrpCmainInvestSchema prpCmainInvestSchema = null;

        PrpPmainInvestSchema prpPmainInvestSchema = null;

        BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
        blPrpPmainInvest.getData(strEndorseNo);// 按批单号查找PrpPmainInvest

        for (i = 0; i < blPolicy.getBLPrpCmainInvest().getSize(); i++) {

            prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().getArr(i);

            prpGJmainInvestSchema = new PrpGJmainInvestSchema();
            prpGJmainInvestSchema.setPolicyNo(prpCmainInvestSchema.getPolicyNo());
            prpGJmainInvestSchema.setEndorseNo(strEndorseNo);
            prpGJmainInvestSchema.setRiskCode(prpCmainInvestSchema.getRiskCode());
            prpGJmainInvestSchema.setInvestYear(prpCmainInvestSchema.getInvestYear());
            prpGJmainInvestSchema.setCurrency(prpCmainInvestSchema.getCurrency());
            prpGJmainInvestSchema.setUnitInvestment(prpCmainInvestSchema.getUnitInvestment());
            prpGJmainInvestSchema.setQuantity(prpCmainInvestSchema.getQuantity());
            prpGJmainInvestSchema.setInvestment(prpCmainInvestSchema.getInvestment());
            prpGJmainInvestSchema.setInterestRate(prpCmainInvestSchema.getInterestRate());
            prpGJmainInvestSchema.setInterest(prpCmainInvestSchema.getInterest());
            prpGJmainInvestSchema.setBackAmount(prpCmainInvestSchema.getBackAmount());
            prpGJmainInvestSchema.setFlag(prpCmainInvestSchema.getFlag());

            if (blPrpPmainInvest != null && blPrpPmainInvest.getSize() > 0) {
                prpPmainInvestSchema = blPrpPmainInvest.getArr(0);
                prpGJmainInvestSchema.setChgBackAmount(prpPmainInvestSchema.getChgBackAmount());
                prpGJmainInvestSchema.setChgInvestment(prpPmainInvestSchema.getChgInvestment());
                prpGJmainInvestSchema.setChgQuantity(prpPmainInvestSchema.getChgQuantity());
            }
            this.getBLPrpGJmainInvest().setArr(prpGJmainInvestSchema);
        }
    }

    /**
     * 
     * 生成责任限额相关 void
     * 
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJmainLiab(BLPolicyTg blPolicy, String strEndorseNo) throws UserException, Exception {

        PrpGJmainLiabSchema prpGJmainLiabSchema = null;

        PrpCmainLiabSchema prpCmainLiabSchema = null;

        int i = 0;

        for (i = 0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {

            prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().getArr(i);

            prpGJmainLiabSchema = new PrpGJmainLiabSchema();
            prpGJmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
            prpGJmainLiabSchema.setEndorseNo(strEndorseNo);
            prpGJmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
            prpGJmainLiabSchema.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
            prpGJmainLiabSchema.setCertificateDate(prpCmainLiabSchema.getCertificateDate());
            prpGJmainLiabSchema.setCertificateDepart(prpCmainLiabSchema.getCertificateDepart());
            prpGJmainLiabSchema.setPracticeDate(prpCmainLiabSchema.getPracticeDate());
            prpGJmainLiabSchema.setBusinessCode(prpCmainLiabSchema.getBusinessCode());
            prpGJmainLiabSchema.setBusinessDetail(prpCmainLiabSchema.getBusinessDetail());
            prpGJmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
            prpGJmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
            prpGJmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
            prpGJmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
            prpGJmainLiabSchema.setOfficeGrade(prpCmainLiabSchema.getOfficeGrade());
            prpGJmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema.getBkWardStartDate());
            prpGJmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema.getBkWardEndDate());
            prpGJmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
            prpGJmainLiabSchema.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
            prpGJmainLiabSchema.setNowTurnOver(prpCmainLiabSchema.getNowTurnOver());
            prpGJmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
            prpGJmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
            prpGJmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
            prpGJmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());

            prpGJmainLiabSchema.setBusinessSource(prpCmainLiabSchema.getBusinessSource());
            prpGJmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema.getLimitedStaffCount());
            prpGJmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema.getPersonLimitRate());
            prpGJmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema.getMedicalLimitRate());
            prpGJmainLiabSchema.setReduceRate(prpCmainLiabSchema.getReduceRate());
            prpGJmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
            prpGJmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());
            prpGJmainLiabSchema.setTransportAreaCode(prpCmainLiabSchema.getTransportAreaCode());

            this.getBLPrpGJmainLiab().setArr(prpGJmainLiabSchema);
        }
    }

}

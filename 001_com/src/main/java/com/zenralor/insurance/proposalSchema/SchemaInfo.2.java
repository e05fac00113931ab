package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTaddress;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcoins;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcoinsDetail;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfee;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKind;
import com.sylarix.prpall.dbsvr.tb.DBPrpTplanCoins;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTplanCoinsSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;

public class SchemaInfo {

    //产品明细属性表
    public PrpTitemKindSchema PrpTitemKindInfo(DBPrpTitemKind dbprpTitemKind){
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        prpTitemKindSchema.setProposalNo(dbprpTitemKind.getProposalNo());
        prpTitemKindSchema.setRiskCode(dbprpTitemKind.getRiskCode());
        prpTitemKindSchema.setItemKindNo(dbprpTitemKind.getItemKindNo());
        prpTitemKindSchema.setFamilyNo(dbprpTitemKind.getFamilyNo());
        prpTitemKindSchema.setFamilyName(dbprpTitemKind.getFamilyName());
        prpTitemKindSchema.setRationType(dbprpTitemKind.getRationType());
        prpTitemKindSchema.setKindCode(dbprpTitemKind.getKindCode());
        prpTitemKindSchema.setKindName(dbprpTitemKind.getKindName());
        prpTitemKindSchema.setItemNo(dbprpTitemKind.getItemNo());
        prpTitemKindSchema.setItemCode(dbprpTitemKind.getItemCode());
        prpTitemKindSchema.setItemDetailName(dbprpTitemKind.getItemDetailName());
        prpTitemKindSchema.setModeCode(dbprpTitemKind.getModeCode());
        prpTitemKindSchema.setModeName(dbprpTitemKind.getModeName());
        prpTitemKindSchema.setStartDate(dbprpTitemKind.getStartDate());
        prpTitemKindSchema.setStartHour(dbprpTitemKind.getStartHour());
        prpTitemKindSchema.setEndDate(dbprpTitemKind.getEndDate());
        prpTitemKindSchema.setEndHour(dbprpTitemKind.getEndHour());
        prpTitemKindSchema.setOperateDate(dbprpTitemKind.getOperateDate());
        prpTitemKindSchema.setModel(dbprpTitemKind.getModel());
        prpTitemKindSchema.setBuyDate(dbprpTitemKind.getBuyDate());
        prpTitemKindSchema.setAddressNo(dbprpTitemKind.getAddressNo());
        prpTitemKindSchema.setCalculateFlag(dbprpTitemKind.getCalculateFlag());
        prpTitemKindSchema.setCurrency(dbprpTitemKind.getCurrency());
        prpTitemKindSchema.setUnitAmount(dbprpTitemKind.getUnitAmount());
        prpTitemKindSchema.setQuantity(dbprpTitemKind.getQuantity());
        prpTitemKindSchema.setUnit(dbprpTitemKind.getUnit());
        prpTitemKindSchema.setValue(dbprpTitemKind.getValue());
        prpTitemKindSchema.setAmount(dbprpTitemKind.getAmount());
        prpTitemKindSchema.setRatePeriod(dbprpTitemKind.getRatePeriod());
        prpTitemKindSchema.setRate(dbprpTitemKind.getRate());
        prpTitemKindSchema.setShortRateFlag(dbprpTitemKind.getShortRateFlag());
        prpTitemKindSchema.setShortRate(dbprpTitemKind.getShortRate());
        prpTitemKindSchema.setBasePremium(dbprpTitemKind.getBasePremium());
        prpTitemKindSchema.setBenchMarkPremium(dbprpTitemKind.getBenchMarkPremium());
        prpTitemKindSchema.setDiscount(dbprpTitemKind.getDiscount());
        prpTitemKindSchema.setAdjustRate(dbprpTitemKind.getAdjustRate());
        prpTitemKindSchema.setPremium(dbprpTitemKind.getPremium());
        prpTitemKindSchema.setDeductibleRate(dbprpTitemKind.getDeductibleRate());
        prpTitemKindSchema.setDeductible(dbprpTitemKind.getDeductible());
        prpTitemKindSchema.setFlag(dbprpTitemKind.getFlag());
        prpTitemKindSchema.setRegionRate(dbprpTitemKind.getRegionRate());
        prpTitemKindSchema.setDrinkRate(dbprpTitemKind.getDrinkRate());
        prpTitemKindSchema.setDrunkRate(dbprpTitemKind.getDrunkRate());
        prpTitemKindSchema.setUnitDayAmountSub(dbprpTitemKind.getUnitDayAmountSub());
        prpTitemKindSchema.setDaySub(dbprpTitemKind.getDaySub());
        prpTitemKindSchema.setCattleType(dbprpTitemKind.getCattleType());
        prpTitemKindSchema.setUnitPersonLimitAmount(dbprpTitemKind.getUnitPersonLimitAmount());
        prpTitemKindSchema.setUnitPersonAmount(dbprpTitemKind.getUnitPersonAmount());
        prpTitemKindSchema.setPersonType(dbprpTitemKind.getPersonType());
        prpTitemKindSchema.setTriggerPoint(dbprpTitemKind.getTriggerPoint());
        prpTitemKindSchema.setTotalLossRatio(dbprpTitemKind.getTotalLossRatio());
        prpTitemKindSchema.setLawSuitAmount(dbprpTitemKind.getLawSuitAmount());
        prpTitemKindSchema.setBedNum(dbprpTitemKind.getBedNum());
        prpTitemKindSchema.setBedPremium(dbprpTitemKind.getBedPremium());
        prpTitemKindSchema.setHospitalPremium(dbprpTitemKind.getHospitalPremium());
        prpTitemKindSchema.setKindWorkerNum(dbprpTitemKind.getKindWorkerNum());
        prpTitemKindSchema.setKindWorkerPremium(dbprpTitemKind.getKindWorkerPremium());
        prpTitemKindSchema.setClinicNum(dbprpTitemKind.getClinicNum());
        prpTitemKindSchema.setClinicPremium(dbprpTitemKind.getClinicPremium());
        prpTitemKindSchema.setNClinicNum(dbprpTitemKind.getNClinicNum());
        prpTitemKindSchema.setRoomNum(dbprpTitemKind.getRoomNum());
        prpTitemKindSchema.setRoomPremium(dbprpTitemKind.getRoomPremium());
        prpTitemKindSchema.setNurseNum(dbprpTitemKind.getNurseNum());
        prpTitemKindSchema.setNursePremium(dbprpTitemKind.getNursePremium());
        prpTitemKindSchema.setWorkerPremium(dbprpTitemKind.getWorkerPremium());
        prpTitemKindSchema.setNClinicPremium(dbprpTitemKind.getNClinicPremium());
        prpTitemKindSchema.setWorkerNum(dbprpTitemKind.getWorkerNum());
        prpTitemKindSchema.setQuantityNewBorn(dbprpTitemKind.getQuantityNewBorn());
        prpTitemKindSchema.setChargeNewBornFlag(dbprpTitemKind.getChargeNewBornFlag());
        prpTitemKindSchema.setOperationNum(dbprpTitemKind.getOperationNum());
        prpTitemKindSchema.setOperationpremium(dbprpTitemKind.getOperationpremium());
        prpTitemKindSchema.setMedicalRate(dbprpTitemKind.getMedicalRate());
        prpTitemKindSchema.setPostRate(dbprpTitemKind.getPostRate());
        prpTitemKindSchema.setUnitPremium(dbprpTitemKind.getUnitPremium());
        prpTitemKindSchema.setCurrency2(dbprpTitemKind.getCurrency2());
        prpTitemKindSchema.setCheckedFlag(dbprpTitemKind.getCheckedFlag());
        prpTitemKindSchema.setComboNature(dbprpTitemKind.getComboNature());
        prpTitemKindSchema.setCombosCode(dbprpTitemKind.getCombosCode());
        prpTitemKindSchema.setToOrderFlag(dbprpTitemKind.getToOrderFlag());
        prpTitemKindSchema.setRecommenDiscount(dbprpTitemKind.getRecommenDiscount());
        prpTitemKindSchema.setNoTaxPremium(dbprpTitemKind.getNoTaxPremium());
        prpTitemKindSchema.setTaxFlag(dbprpTitemKind.getTaxFlag());
        prpTitemKindSchema.setTaxRate(dbprpTitemKind.getTaxRate());
        prpTitemKindSchema.setTaxFee(dbprpTitemKind.getTaxFee());
        prpTitemKindSchema.setPremiumCalMethod(dbprpTitemKind.getPremiumCalMethod());
        prpTitemKindSchema.setForestUse(dbprpTitemKind.getForestUse());
        prpTitemKindSchema.setReplyNo(dbprpTitemKind.getReplyNo());
        prpTitemKindSchema.setREMARK(dbprpTitemKind.getREMARK());
        return prpTitemKindSchema;
    }


    //项目续保信息附加表 PrpTrenewalSchema
    public PrpTrenewalSchema prpTrenewalInfo(DBPrpTrenewal dbprpTrenewal){
        PrpTrenewalSchema prpTrenewalSchema = new PrpTrenewalSchema();
        prpTrenewalSchema.setProposalNo(dbprpTrenewal.getProposalNo());
        prpTrenewalSchema.setOldPolicyNo(dbprpTrenewal.getOldPolicyNo());
        prpTrenewalSchema.setFlag(dbprpTrenewal.getFlag());
        return prpTrenewalSchema;
    }


    //标的地址信息表PrpTaddressSchema
    public PrpTaddressSchema prpTaddressInfo(DBPrpTaddress dbprpTaddress){
        PrpTaddressSchema prpTaddressSchema = new PrpTaddressSchema();
        prpTaddressSchema.setAddressCode(dbprpTaddress.getAddressCode());
        prpTaddressSchema.setAddressName(dbprpTaddress.getAddressName());
        prpTaddressSchema.setAddressNo(dbprpTaddress.getAddressNo());
        prpTaddressSchema.setFlag(dbprpTaddress.getFlag());
        prpTaddressSchema.setProjectName(dbprpTaddress.getProjectName());
        prpTaddressSchema.setProposalNo(dbprpTaddress.getProposalNo());
        prpTaddressSchema.setRiskCode(dbprpTaddress.getRiskCode());
        return prpTaddressSchema;
    }


    //项目预缴信息表PrpTplanCoinsSchema
    public PrpTplanCoinsSchema prpTplanCoinsInfo(DBPrpTplanCoins dbprpTplanCoins){
        PrpTplanCoinsSchema prpTplanCoinsSchema = new PrpTplanCoinsSchema();
        prpTplanCoinsSchema.setCoinsCode(dbprpTplanCoins.getCoinsCode());
        prpTplanCoinsSchema.setCurrency(dbprpTplanCoins.getCurrency());
        prpTplanCoinsSchema.setDelinquentFee(dbprpTplanCoins.getDelinquentFee());
        prpTplanCoinsSchema.setEndorseNo(dbprpTplanCoins.getEndorseNo());
        prpTplanCoinsSchema.setFlag(dbprpTplanCoins.getFlag());
        prpTplanCoinsSchema.setNoTaxPremium(dbprpTplanCoins.getNoTaxPremium());
        prpTplanCoinsSchema.setPayNo(dbprpTplanCoins.getPayNo());
        prpTplanCoinsSchema.setPayReason(dbprpTplanCoins.getPayReason());
        prpTplanCoinsSchema.setPlanDate(dbprpTplanCoins.getPlanDate());
        prpTplanCoinsSchema.setPlanFee(dbprpTplanCoins.getPlanFee());
        prpTplanCoinsSchema.setPlanRate(dbprpTplanCoins.getPlanRate());
        prpTplanCoinsSchema.setPlanStartDate(dbprpTplanCoins.getPlanStartDate());
        prpTplanCoinsSchema.setProposalNo(dbprpTplanCoins.getProposalNo());
        prpTplanCoinsSchema.setSerialNo(dbprpTplanCoins.getSerialNo());
        prpTplanCoinsSchema.setTaxFee(dbprpTplanCoins.getTaxFee());
        return prpTplanCoinsSchema;
    }


    //PrpTfee
    public PrpTfeeSchema prpTfeeInfo(DBPrpTfee dbprpTfee){
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        prpTfeeSchema.setProposalNo(dbprpTfee.getProposalNo());
        prpTfeeSchema.setRiskCode(dbprpTfee.getRiskCode());
        prpTfeeSchema.setCurrency(dbprpTfee.getCurrency());
        prpTfeeSchema.setAmount(dbprpTfee.getAmount());
        prpTfeeSchema.setPremium(dbprpTfee.getPremium());
        prpTfeeSchema.setFlag(dbprpTfee.getFlag());
        prpTfeeSchema.setCurrency1(dbprpTfee.getCurrency1());
        prpTfeeSchema.setExchangeRate1(dbprpTfee.getExchangeRate1());
        prpTfeeSchema.setAmount1(dbprpTfee.getAmount1());
        prpTfeeSchema.setPremium1(dbprpTfee.getPremium1());
        prpTfeeSchema.setCurrency2(dbprpTfee.getCurrency2());
        prpTfeeSchema.setExchangeRate2(dbprpTfee.getExchangeRate2());
        prpTfeeSchema.setAmount2(dbprpTfee.getAmount2());
        prpTfeeSchema.setPremium2(dbprpTfee.getPremium2());
        prpTfeeSchema.setNoTaxPremium(dbprpTfee.getNoTaxPremium());
        prpTfeeSchema.setTaxFee(dbprpTfee.getTaxFee());
        prpTfeeSchema.setNoTaxPremium1(dbprpTfee.getNoTaxPremium1());
        prpTfeeSchema.setTaxFee1(dbprpTfee.getTaxFee1());
        prpTfeeSchema.setNoTaxPremium2(dbprpTfee.getNoTaxPremium2());
        prpTfeeSchema.setTaxFee2(dbprpTfee.getTaxFee2());
        return prpTfeeSchema;
    }


    //PrpTcoins
    public PrpTcoinsSchema prpTcoinsInfo(DBPrpTcoins dbprpTcoins){
        PrpTcoinsSchema prpTcoinsSchema = new PrpTcoinsSchema();
        prpTcoinsSchema.setProposalNo(dbprpTcoins.getProposalNo());
        prpTcoinsSchema.setSerialNo(dbprpTcoins.getSerialNo());
        prpTcoinsSchema.setMainProposalNo(dbprpTcoins.getMainProposalNo());
        prpTcoinsSchema.setCoinsCode(dbprpTcoins.getCoinsCode());
        prpTcoinsSchema.setCoinsName(dbprpTcoins.getCoinsName());
        prpTcoinsSchema.setCoinsType(dbprpTcoins.getCoinsType());
        prpTcoinsSchema.setCoinsRate(dbprpTcoins.getCoinsRate());
        prpTcoinsSchema.setFlag(dbprpTcoins.getFlag());
        prpTcoinsSchema.setChiefFlag(dbprpTcoins.getChiefFlag());
        prpTcoinsSchema.setProportionFlag(dbprpTcoins.getProportionFlag());
        prpTcoinsSchema.setCoinsTreatyNo(dbprpTcoins.getCoinsTreatyNo());
        return prpTcoinsSchema;
    }

    //PrpTcoinsDetail
    public PrpTcoinsDetailSchema prpTcoinsDetailInfo(DBPrpTcoinsDetail dbprpTcoinsDetail){
        PrpTcoinsDetailSchema prpTcoinsDetailSchema = new PrpTcoinsDetailSchema();
        prpTcoinsDetailSchema.setProposalNo(dbprpTcoinsDetail.getProposalNo());
        prpTcoinsDetailSchema.setSerialNo(dbprpTcoinsDetail.getSerialNo());
        prpTcoinsDetailSchema.setCoinsCode(dbprpTcoinsDetail.getCoinsCode());
        prpTcoinsDetailSchema.setCoinsName(dbprpTcoinsDetail.getCoinsName());
        prpTcoinsDetailSchema.setCurrency(dbprpTcoinsDetail.getCurrency());
        prpTcoinsDetailSchema.setCoinsAmount(dbprpTcoinsDetail.getCoinsAmount());
        prpTcoinsDetailSchema.setCoinsPremium(dbprpTcoinsDetail.getCoinsPremium());
        prpTcoinsDetailSchema.setAgentFee(dbprpTcoinsDetail.getAgentFee());
        prpTcoinsDetailSchema.setOperateFee(dbprpTcoinsDetail.getOperateFee());
        prpTcoinsDetailSchema.setFlag(dbprpTcoinsDetail.getFlag());
        prpTcoinsDetailSchema.setMiddleCostFee(dbprpTcoinsDetail.getMiddleCostFee());
        prpTcoinsDetailSchema.setCoinsNoTaxPremium(dbprpTcoinsDetail.getCoinsNoTaxPremium());
        prpTcoinsDetailSchema.setCoinsTaxfee(dbprpTcoinsDetail.getCoinsTaxfee());
        prpTcoinsDetailSchema.setOperateNoTaxPremium(dbprpTcoinsDetail.getOperateNoTaxPremium());
        prpTcoinsDetailSchema.setOperateTaxRate(dbprpTcoinsDetail.getOperateTaxRate());
        prpTcoinsDetailSchema.setOperateTaxFee(dbprpTcoinsDetail.getOperateTaxFee());
        prpTcoinsDetailSchema.setAgentNoTaxPremium(dbprpTcoinsDetail.getAgentNoTaxPremium());
        prpTcoinsDetailSchema.setAgentTaxFee(dbprpTcoinsDetail.getAgentTaxFee());
        return prpTcoinsDetailSchema;
    }
}

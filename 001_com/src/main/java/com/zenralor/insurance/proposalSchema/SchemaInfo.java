package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarDevice;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarshipTax;
import com.sylarix.prpall.dbsvr.tb.DBPrpTengage;
import com.sylarix.prpall.dbsvr.tb.DBPrpTinsured;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainSub;
import com.sylarix.prpall.dbsvr.tb.DBPrpTplan;
import com.sylarix.prpall.schema.PrpTcarDeviceSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;

// Copies the fields of database table objects into their matching schema objects.
public class SchemaInfo {

    public PrpTcarshipTaxSchema PrpTcarshipTaxInfo(DBPrpTcarshipTax cls){
        PrpTcarshipTaxSchema dcls = new PrpTcarshipTaxSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setAreaCode(cls.getAreaCode());
        dcls.setLicenseNo(cls.getLicenseNo());
        dcls.setLicenseType(cls.getLicenseType());
        dcls.setCarKindCode(cls.getCarKindCode());
        dcls.setTaxItemCode(cls.getTaxItemCode());
        dcls.setTaxItemName(cls.getTaxItemName());
        dcls.setTaxItemDetailCode(cls.getTaxItemDetailCode());
        dcls.setTaxItemDetailName(cls.getTaxItemDetailName());
        dcls.setBaseTaxation(cls.getBaseTaxation());
        dcls.setTaxpayerCode(cls.getTaxpayerCode());
        dcls.setTaxpayerName(cls.getTaxpayerName());
        dcls.setIdentifyNumber(cls.getIdentifyNumber());
        dcls.setTaxpayerIdentifier(cls.getTaxpayerIdentifier());
        dcls.setTaxRelifFlag(cls.getTaxRelifFlag());
        dcls.setRelifReason(cls.getRelifReason());
        dcls.setFreeRate(cls.getFreeRate());
        dcls.setFreeRateText(cls.getFreeRateText());
        dcls.setTaxComCode(cls.getTaxComCode());
        dcls.setTaxComName(cls.getTaxComName());
        dcls.setPaidFreeCertificate(cls.getPaidFreeCertificate());
        dcls.setTaxUnit(cls.getTaxUnit());
        dcls.setTaxUnitText(cls.getTaxUnitText());
        dcls.setCompleteKerbMass(cls.getCompleteKerbMass());
        dcls.setCompleteExHaustScale(cls.getCompleteExHaustScale());
        dcls.setCompleteSeatCount(cls.getCompleteSeatCount());
        dcls.setFuelUse(cls.getFuelUse());
        dcls.setBShape(cls.getBShape());
        dcls.setBGrade(cls.getBGrade());
        dcls.setCalculateMode(cls.getCalculateMode());
        dcls.setCalculateFlag(cls.getCalculateFlag());
        dcls.setPayLastYear(cls.getPayLastYear());
        dcls.setHisPolicyEndDate(cls.getHisPolicyEndDate());
        dcls.setTaxDue(cls.getTaxDue());
        dcls.setTaxActual(cls.getTaxActual());
        dcls.setTaxRelief(cls.getTaxRelief());
        dcls.setPayStartDate(cls.getPayStartDate());
        dcls.setPayEndDate(cls.getPayEndDate());
        dcls.setPreviousPay(cls.getPreviousPay());
        dcls.setLateFee(cls.getLateFee());
        dcls.setLateFeeStartDate(cls.getLateFeeStartDate());
        dcls.setLateFeeEndDate(cls.getLateFeeEndDate());
        dcls.setSumPayTax(cls.getSumPayTax());
        dcls.setLeviedDate(cls.getLeviedDate());
        dcls.setPayTaxTimes(cls.getPayTaxTimes());
        dcls.setFinalFlag(cls.getFinalFlag());
        dcls.setTaxTermTypeCode(cls.getTaxTermTypeCode());
        dcls.setTaxAmount_Flag(cls.getTaxAmount_Flag());
        dcls.setDeductionDueType(cls.getDeductionDueType());
        dcls.setFuelType(cls.getFuelType());
        dcls.setUnitRate(cls.getUnitRate());
        dcls.setTotalAmount(cls.getTotalAmount());
        dcls.setOverDueYear(cls.getOverDueYear());
        dcls.setAnnualTaxAmount(cls.getAnnualTaxAmount());
        dcls.setExceedDate(cls.getExceedDate());
        dcls.setExceedDaysCount(cls.getExceedDaysCount());
        dcls.setAnnualTaxDue(cls.getAnnualTaxDue());
        dcls.setSumTaxDefault(cls.getSumTaxDefault());
        dcls.setDeductionCertificate(cls.getDeductionCertificate());
        dcls.setPaidTaxComName(cls.getPaidTaxComName());
        dcls.setExtendChar1(cls.getExtendChar1());
        dcls.setExtendChar2(cls.getExtendChar2());
        dcls.setExtendNum1(cls.getExtendNum1());
        dcls.setExtendNum2(cls.getExtendNum2());
        dcls.setExtendDate1(cls.getExtendDate1());
        dcls.setExtendDate2(cls.getExtendDate2());
        dcls.setFlag(cls.getFlag());
        dcls.setIsElectricFlag(cls.getIsElectricFlag());
        dcls.setTaxPayerCode(cls.getTaxPayerCode());
        dcls.setVehicleStyle(cls.getVehicleStyle());
        return dcls;
    }

    public PrpTcarDeviceSchema prpTcarDeviceInfo(DBPrpTcarDevice cls){
        PrpTcarDeviceSchema dcls = new PrpTcarDeviceSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setItemNo(cls.getItemNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setDeviceName(cls.getDeviceName());
        dcls.setCurrency(cls.getCurrency());
        dcls.setQuantity(cls.getQuantity());
        dcls.setPurchasePrice(cls.getPurchasePrice());
        dcls.setBuyDate(cls.getBuyDate());
        dcls.setActualValue(cls.getActualValue());
        dcls.setRemark(cls.getRemark());
        dcls.setFlag(cls.getFlag());
        return dcls;
    }

    public PrpTengageSchema prpTengageInfo(DBPrpTengage cls){
        PrpTengageSchema dcls = new PrpTengageSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setLineNo(cls.getLineNo());
        dcls.setClauseCode(cls.getClauseCode());
        dcls.setClauses(cls.getClauses());
        dcls.setTitleFlag(cls.getTitleFlag());
        dcls.setFlag(cls.getFlag());
        return dcls;
    }

    public PrpTmainSubSchema prpTmainSubInfo(DBPrpTmainSub cls) {
        PrpTmainSubSchema dcls = new PrpTmainSubSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setMainPolicyNo(cls.getMainPolicyNo());
        dcls.setFlag(cls.getFlag());
        dcls.setRemark(cls.getRemark());
        dcls.setStartDate(cls.getStartDate());
        dcls.setEndDate(cls.getEndDate());
        return dcls;
    }

    public PrpTplanSchema prpTplanInfo(DBPrpTplan cls){
        PrpTplanSchema dcls = new PrpTplanSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setEndorseNo(cls.getEndorseNo());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setPayNo(cls.getPayNo());
        dcls.setPayReason(cls.getPayReason());
        dcls.setPlanDate(cls.getPlanDate());
        dcls.setCurrency(cls.getCurrency());
        dcls.setPlanFee(cls.getPlanFee());
        dcls.setDelinquentFee(cls.getDelinquentFee());
        dcls.setFlag(cls.getFlag());
        dcls.setPlanStartDate(cls.getPlanStartDate());
        dcls.setPlanRate(cls.getPlanRate());
        return dcls;
    }

    public PrpTinsuredSchema prpTinsuredInfo(DBPrpTinsured cls){
        PrpTinsuredSchema dcls = new PrpTinsuredSchema();
        dcls.setProposalNo(cls.getProposalNo());
        dcls.setRiskCode(cls.getRiskCode());
        dcls.setSerialNo(cls.getSerialNo());
        dcls.setLanguage(cls.getLanguage());
        dcls.setInsuredType(cls.getInsuredType());
        dcls.setInsuredCode(cls.getInsuredCode());
        dcls.setInsuredName(cls.getInsuredName());
        dcls.setInsuredAddress(cls.getInsuredAddress());
        dcls.setInsuredNature(cls.getInsuredNature());
        dcls.setInsuredFlag(cls.getInsuredFlag());
        dcls.setInsuredIdentity(cls.getInsuredIdentity());
        dcls.setRelateSerialNo(cls.getRelateSerialNo());
        dcls.setIdentifyType(cls.getIdentifyType());
        dcls.setIdentifyNumber(cls.getIdentifyNumber());
        dcls.setCreditLevel(cls.getCreditLevel());
        dcls.setPossessNature(cls.getPossessNature());
        dcls.setBusinessSource(cls.getBusinessSource());
        dcls.setBusinessSort(cls.getBusinessSort());
        dcls.setOccupationCode(cls.getOccupationCode());
        dcls.setEducationCode(cls.getEducationCode());
        dcls.setBank(cls.getBank());
        dcls.setAccountName(cls.getAccountName());
        dcls.setAccount(cls.getAccount());
        dcls.setLinkerName(cls.getLinkerName());
        dcls.setPostAddress(cls.getPostAddress());
        dcls.setPostCode(cls.getPostCode());
        dcls.setPhoneNumber(cls.getPhoneNumber());
        dcls.setMobile(cls.getMobile());
        dcls.setEmail(cls.getEmail());
        dcls.setBenefitFlag(cls.getBenefitFlag());
        dcls.setBenefitRate(cls.getBenefitRate());
        dcls.setOccupationGrade(cls.getOccupationGrade());
        dcls.setFlag(cls.getFlag());
        dcls.setRiskLevel(cls.getRiskLevel());
        dcls.setIscareclaim(cls.getIscareclaim());
        dcls.setCashfocus(cls.getCashfocus());
        dcls.setValidperiod3(cls.getValidperiod3());
        dcls.setJobtitle(cls.getJobtitle());
        dcls.setNationality(cls.getNationality());
        dcls.setBusinesscode(cls.getBusinesscode());
        dcls.setRevenueregistno(cls.getRevenueregistno());
        dcls.setBusinessvalidperiod(cls.getBusinessvalidperiod());
        dcls.setRevenueregistvalidperiod(cls.getRevenueregistvalidperiod());
        dcls.setOthercodeno(cls.getOthercodeno());
        dcls.setOthercodevalidperiod(cls.getOthercodevalidperiod());
        dcls.setSex(cls.getSex());
        dcls.setCustomerkind(cls.getCustomerkind());
        dcls.setCustomerSequenceNo(cls.getCustomerSequenceNo());
        dcls.setCertificateName(cls.getCertificateName());
        dcls.setIHGCode(cls.getIHGCode());
        dcls.setResidence(cls.getResidence());
        dcls.setManagement(cls.getManagement());
        dcls.setOccupation(cls.getOccupation());
        dcls.setApplyrealation(cls.getApplyrealation());
        return dcls;
    }
}

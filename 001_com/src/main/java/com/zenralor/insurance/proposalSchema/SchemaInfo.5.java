package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.tb.DBPrpTcarDriver;
import com.sylarix.prpall.dbsvr.tb.DBPrpTfeild;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCarExt;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKindAgri;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLiab;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainLoan;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTfeildSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;

/**
 * Copies values from database table objects into the matching schema objects
 * for several proposal tables.
 */
public class SchemaInfo {
	public  PrpTmainLiabSchema prpTmainLiabInfo(DBPrpTmainLiab dbPrpTmainLiab){
		PrpTmainLiabSchema prpTmainLiabSchema=new PrpTmainLiabSchema();
		prpTmainLiabSchema.setProposalNo(dbPrpTmainLiab.getProposalNo());
		prpTmainLiabSchema.setRiskCode(dbPrpTmainLiab.getRiskCode());
		prpTmainLiabSchema.setCertificateNo(dbPrpTmainLiab.getCertificateNo());
		prpTmainLiabSchema.setCertificateDate(dbPrpTmainLiab.getCertificateDate());
		prpTmainLiabSchema.setCertificateDepart(dbPrpTmainLiab.getCertificateDepart());
		prpTmainLiabSchema.setPracticeDate(dbPrpTmainLiab.getPracticeDate());
		prpTmainLiabSchema.setBusinessCode(dbPrpTmainLiab.getBusinessCode());
		prpTmainLiabSchema.setBusinessDetail(dbPrpTmainLiab.getBusinessDetail());
		prpTmainLiabSchema.setBusinessSite(dbPrpTmainLiab.getBusinessSite());
		prpTmainLiabSchema.setInsureArea(dbPrpTmainLiab.getInsureArea());
		prpTmainLiabSchema.setSaleArea(dbPrpTmainLiab.getSaleArea());
		prpTmainLiabSchema.setOfficeType(dbPrpTmainLiab.getOfficeType());
		prpTmainLiabSchema.setOfficeGrade(dbPrpTmainLiab.getOfficeGrade());
		prpTmainLiabSchema.setBkWardStartDate(dbPrpTmainLiab.getBkWardStartDate());
		prpTmainLiabSchema.setClaimFlag(dbPrpTmainLiab.getClaimFlag());
		prpTmainLiabSchema.setBkWardEndDate(dbPrpTmainLiab.getBkWardEndDate());
		prpTmainLiabSchema.setStaffCount(dbPrpTmainLiab.getStaffCount());
		prpTmainLiabSchema.setPreTurnOver(dbPrpTmainLiab.getPreTurnOver());
		prpTmainLiabSchema.setNowTurnOver(dbPrpTmainLiab.getNowTurnOver());
		prpTmainLiabSchema.setElectricPower(dbPrpTmainLiab.getElectricPower());
		prpTmainLiabSchema.setRemark(dbPrpTmainLiab.getRemark());
		prpTmainLiabSchema.setRiskKind(dbPrpTmainLiab.getRiskKind());
		prpTmainLiabSchema.setFlag(dbPrpTmainLiab.getFlag());
		prpTmainLiabSchema.setBusinessSource(dbPrpTmainLiab.getBusinessSource());
		prpTmainLiabSchema.setLimitedStaffCount(dbPrpTmainLiab.getLimitedStaffCount());
		prpTmainLiabSchema.setPersonLimitRate(dbPrpTmainLiab.getPersonLimitRate());
		prpTmainLiabSchema.setMedicalLimitRate(dbPrpTmainLiab.getMedicalLimitRate());
		prpTmainLiabSchema.setReduceRate(dbPrpTmainLiab.getReduceRate());
		prpTmainLiabSchema.setGoveRate(dbPrpTmainLiab.getGoveRate());
		prpTmainLiabSchema.setReneRate(dbPrpTmainLiab.getReneRate());
		prpTmainLiabSchema.setTransportAreaCode(dbPrpTmainLiab.getTransportAreaCode());
		return prpTmainLiabSchema;
	}
	public  PrpTmainLoanSchema prpTmainLoanInfo(DBPrpTmainLoan dbPrpTmainLoan){
		PrpTmainLoanSchema prpTmainLoanSchema=new PrpTmainLoanSchema();
		prpTmainLoanSchema.setProposalNo(dbPrpTmainLoan.getProposalNo());
		prpTmainLoanSchema.setRiskCode(dbPrpTmainLoan.getRiskCode());
		prpTmainLoanSchema.setRiskKind(dbPrpTmainLoan.getRiskKind());
		prpTmainLoanSchema.setGuaranteeType(dbPrpTmainLoan.getGuaranteeType());
		prpTmainLoanSchema.setGuaranteeName(dbPrpTmainLoan.getGuaranteeName());
		prpTmainLoanSchema.setMortgageNo(dbPrpTmainLoan.getMortgageNo());
		prpTmainLoanSchema.setWarrantorCode(dbPrpTmainLoan.getWarrantorCode());
		prpTmainLoanSchema.setWarrantorName(dbPrpTmainLoan.getWarrantorName());
		prpTmainLoanSchema.setLoanNo1(dbPrpTmainLoan.getLoanNo1());
		prpTmainLoanSchema.setLoanNo2(dbPrpTmainLoan.getLoanNo2());
		prpTmainLoanSchema.setInstallmentFlag(dbPrpTmainLoan.getInstallmentFlag());
		prpTmainLoanSchema.setDeliverDate(dbPrpTmainLoan.getDeliverDate());
		prpTmainLoanSchema.setLoanContractNo(dbPrpTmainLoan.getLoanContractNo());
		prpTmainLoanSchema.setLoanWay(dbPrpTmainLoan.getLoanWay());
		prpTmainLoanSchema.setLoanNature(dbPrpTmainLoan.getLoanNature());
		prpTmainLoanSchema.setLoanBankCode(dbPrpTmainLoan.getLoanBankCode());
		prpTmainLoanSchema.setLoanBankName(dbPrpTmainLoan.getLoanBankName());
		prpTmainLoanSchema.setLoanUsage(dbPrpTmainLoan.getLoanUsage());
		prpTmainLoanSchema.setLoanStartDate(dbPrpTmainLoan.getLoanStartDate());
		prpTmainLoanSchema.setLoanEndDate(dbPrpTmainLoan.getLoanEndDate());
		prpTmainLoanSchema.setLoanYear(dbPrpTmainLoan.getLoanYear());
		prpTmainLoanSchema.setPlanAmount(dbPrpTmainLoan.getPlanAmount());
		prpTmainLoanSchema.setFirstRate(dbPrpTmainLoan.getFirstRate());
		prpTmainLoanSchema.setFirstPaid(dbPrpTmainLoan.getFirstPaid());
		prpTmainLoanSchema.setCurrency(dbPrpTmainLoan.getCurrency());
		prpTmainLoanSchema.setLoanAmount(dbPrpTmainLoan.getLoanAmount());
		prpTmainLoanSchema.setLoanRate(dbPrpTmainLoan.getLoanRate());
		prpTmainLoanSchema.setRepaidType(dbPrpTmainLoan.getRepaidType());
		prpTmainLoanSchema.setPaidTimes(dbPrpTmainLoan.getPaidTimes());
		prpTmainLoanSchema.setPerRepaidAmount(dbPrpTmainLoan.getPerRepaidAmount());
		prpTmainLoanSchema.setRemark(dbPrpTmainLoan.getRemark());
		prpTmainLoanSchema.setFlag(dbPrpTmainLoan.getFlag());
		prpTmainLoanSchema.setWarrantorAddress(dbPrpTmainLoan.getWarrantorAddress());
		prpTmainLoanSchema.setLoanAddress(dbPrpTmainLoan.getLoanAddress());
		prpTmainLoanSchema.setLoanInterest(dbPrpTmainLoan.getLoanInterest());
		prpTmainLoanSchema.setInitialCreditorName(dbPrpTmainLoan.getInitialCreditorName());
		prpTmainLoanSchema.setContactAddress(dbPrpTmainLoan.getContactAddress());
		prpTmainLoanSchema.setLinkMan(dbPrpTmainLoan.getLinkMan());
		prpTmainLoanSchema.setContactNumber(dbPrpTmainLoan.getContactNumber());
		prpTmainLoanSchema.setAccReceiveAmount(dbPrpTmainLoan.getAccReceiveAmount());
		prpTmainLoanSchema.setRepurchaseDate(dbPrpTmainLoan.getRepurchaseDate());
		prpTmainLoanSchema.setBondAmount(dbPrpTmainLoan.getBondAmount());
		prpTmainLoanSchema.setEffectiveProperty(dbPrpTmainLoan.getEffectiveProperty());
		return prpTmainLoanSchema;
	}
	public  PrpTitemKindAgriSchema prpTitemKindAgriInfo(DBPrpTitemKindAgri dbPrpTitemKindAgri){
		PrpTitemKindAgriSchema prpTitemKindAgriSchema=new PrpTitemKindAgriSchema();
		prpTitemKindAgriSchema.setProposalNo(dbPrpTitemKindAgri.getProposalNo());
		prpTitemKindAgriSchema.setRiskCode(dbPrpTitemKindAgri.getRiskCode());
		prpTitemKindAgriSchema.setItemKindNo(dbPrpTitemKindAgri.getItemKindNo());
		prpTitemKindAgriSchema.setKindCode(dbPrpTitemKindAgri.getKindCode());
		prpTitemKindAgriSchema.setUnitOutput(dbPrpTitemKindAgri.getUnitOutput());
		prpTitemKindAgriSchema.setUnitCost(dbPrpTitemKindAgri.getUnitCost());
		prpTitemKindAgriSchema.setProportion(dbPrpTitemKindAgri.getProportion());
		prpTitemKindAgriSchema.setDepreciationRate(dbPrpTitemKindAgri.getDepreciationRate());
		prpTitemKindAgriSchema.setUnitAmount(dbPrpTitemKindAgri.getUnitAmount());
		prpTitemKindAgriSchema.setGrossQuantity(dbPrpTitemKindAgri.getGrossQuantity());
		prpTitemKindAgriSchema.setDiscountType(dbPrpTitemKindAgri.getDiscountType());
		prpTitemKindAgriSchema.setFlag(dbPrpTitemKindAgri.getFlag());
		prpTitemKindAgriSchema.setRemark(dbPrpTitemKindAgri.getRemark());
		prpTitemKindAgriSchema.setTimes(dbPrpTitemKindAgri.getTimes());
		prpTitemKindAgriSchema.setStartDate(dbPrpTitemKindAgri.getStartDate());
		prpTitemKindAgriSchema.setEndDate(dbPrpTitemKindAgri.getEndDate());
		prpTitemKindAgriSchema.setDistributingRate(dbPrpTitemKindAgri.getDistributingRate());
		prpTitemKindAgriSchema.setInsureArea(dbPrpTitemKindAgri.getInsureArea());
		prpTitemKindAgriSchema.setTimesAmount(dbPrpTitemKindAgri.getTimesAmount());
		return prpTitemKindAgriSchema;
	}
	public  PrpTfeildSchema prpTfeildInfo(DBPrpTfeild dbPrpTfeild){
		PrpTfeildSchema prpTfeildSchema=new PrpTfeildSchema();
		prpTfeildSchema.setFeildArea(dbPrpTfeild.getFeildArea());
		prpTfeildSchema.setFeildName(dbPrpTfeild.getFeildName());
		prpTfeildSchema.setFeildNo(dbPrpTfeild.getFeildNo());
		prpTfeildSchema.setProposalNo(dbPrpTfeild.getProposalNo());
		prpTfeildSchema.setRichFlyCName(dbPrpTfeild.getRichFlyCName());
		prpTfeildSchema.setRichFlyCode(dbPrpTfeild.getRichFlyCode());
		return prpTfeildSchema;
	}
	public  PrpTitemCarExtSchema prpTitemCarExtInfo(DBPrpTitemCarExt dbPrpTitemCarExt){
		PrpTitemCarExtSchema prpTitemCarExtSchema=new PrpTitemCarExtSchema();
		prpTitemCarExtSchema.setCarGoodsType(dbPrpTitemCarExt.getCarGoodsType());
		prpTitemCarExtSchema.setCarKindFlag(dbPrpTitemCarExt.getCarKindFlag());
		prpTitemCarExtSchema.setClaimAdjustValue(dbPrpTitemCarExt.getClaimAdjustValue());
		prpTitemCarExtSchema.setDamagedFactorGrade(dbPrpTitemCarExt.getDamagedFactorGrade());
		prpTitemCarExtSchema.setEndDate(dbPrpTitemCarExt.getEndDate());
		prpTitemCarExtSchema.setFlag(dbPrpTitemCarExt.getFlag());
		prpTitemCarExtSchema.setImmediateValidFlag(dbPrpTitemCarExt.getImmediateValidFlag());
		prpTitemCarExtSchema.setItemNo(dbPrpTitemCarExt.getItemNo());
		prpTitemCarExtSchema.setLastDamagedA(dbPrpTitemCarExt.getLastDamagedA());
		prpTitemCarExtSchema.setLastDamagedB(dbPrpTitemCarExt.getLastDamagedB());
		prpTitemCarExtSchema.setLastDamagedTimes(dbPrpTitemCarExt.getLastDamagedTimes());
		prpTitemCarExtSchema.setLoyaltyAdjustValue(dbPrpTitemCarExt.getLoyaltyAdjustValue());
		prpTitemCarExtSchema.setNoClaimFavorType(dbPrpTitemCarExt.getNoClaimFavorType());
		prpTitemCarExtSchema.setProposalNo(dbPrpTitemCarExt.getProposalNo());
		prpTitemCarExtSchema.setRiskCode(dbPrpTitemCarExt.getRiskCode());
		prpTitemCarExtSchema.setStartDate(dbPrpTitemCarExt.getStartDate());
		prpTitemCarExtSchema.setThisDamagedA(dbPrpTitemCarExt.getThisDamagedA());
		prpTitemCarExtSchema.setThisDamagedB(dbPrpTitemCarExt.getThisDamagedB());
		prpTitemCarExtSchema.setThisDamagedTimes(dbPrpTitemCarExt.getThisDamagedTimes());
		return prpTitemCarExtSchema;
	}
	public  PrpTcarDriverSchema prpTcarDriverInfo(DBPrpTcarDriver dbPrpTcarDriver){
		PrpTcarDriverSchema prpTcarDriverSchema=new PrpTcarDriverSchema();
		prpTcarDriverSchema.setAcceptLicenseDate(dbPrpTcarDriver.getAcceptLicenseDate());
		prpTcarDriverSchema.setAge(dbPrpTcarDriver.getAge());
		prpTcarDriverSchema.setAppliYearType(dbPrpTcarDriver.getAppliYearType());
		prpTcarDriverSchema.setAwardLicenseOrgan(dbPrpTcarDriver.getAwardLicenseOrgan());
		prpTcarDriverSchema.setBusinessSource(dbPrpTcarDriver.getBusinessSource());
		prpTcarDriverSchema.setCauseTroubleTimes(dbPrpTcarDriver.getCauseTroubleTimes());
		prpTcarDriverSchema.setChangelessFlag(dbPrpTcarDriver.getChangelessFlag());
		prpTcarDriverSchema.setCount(dbPrpTcarDriver.getCount());
		prpTcarDriverSchema.setDriverAddress(dbPrpTcarDriver.getDriverAddress());
		prpTcarDriverSchema.setDriverName(dbPrpTcarDriver.getDriverName());
		prpTcarDriverSchema.setDrivingCarType(dbPrpTcarDriver.getDrivingCarType());
		prpTcarDriverSchema.setDrivingLicenseNo(dbPrpTcarDriver.getDrivingLicenseNo());
		prpTcarDriverSchema.setDrivingYears(dbPrpTcarDriver.getDrivingYears());
		prpTcarDriverSchema.setFlag(dbPrpTcarDriver.getFlag());
		prpTcarDriverSchema.setIdentifyNumber(dbPrpTcarDriver.getIdentifyNumber());
		prpTcarDriverSchema.setItemNo(dbPrpTcarDriver.getItemNo());
		prpTcarDriverSchema.setMarriage(dbPrpTcarDriver.getMarriage());
		prpTcarDriverSchema.setPeccancy(dbPrpTcarDriver.getPeccancy());
		prpTcarDriverSchema.setPossessNature(dbPrpTcarDriver.getPossessNature());
		prpTcarDriverSchema.setProposalNo(dbPrpTcarDriver.getProposalNo());
		prpTcarDriverSchema.setReceiveLicenseYear(dbPrpTcarDriver.getReceiveLicenseYear());
		prpTcarDriverSchema.setRiskCode(dbPrpTcarDriver.getRiskCode());
		prpTcarDriverSchema.setSerialNo(dbPrpTcarDriver.getSerialNo());
		prpTcarDriverSchema.setSex(dbPrpTcarDriver.getSex());
		return prpTcarDriverSchema;
	}
}

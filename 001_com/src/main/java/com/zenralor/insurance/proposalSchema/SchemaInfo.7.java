package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;

/**
 * Copies database records into their matching schema objects, one method per record type.
 */
public class SchemaInfo {
	
	public PrpCPnameSchema prpCPnameInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCPname dbPrpCPname

	) {

		PrpCPnameSchema prpCPnameSchema = new PrpCPnameSchema();

		prpCPnameSchema.setPolicyNo(dbPrpCPname.getPolicyNo());

		prpCPnameSchema.setProposalNo(dbPrpCPname.getProposalNo());

		prpCPnameSchema.setRiskCode(dbPrpCPname.getRiskCode());

		prpCPnameSchema.setSerialNo(dbPrpCPname.getSerialNo());

		prpCPnameSchema.setEmployeeCode(dbPrpCPname.getEmployeeCode());

		prpCPnameSchema.setEmployeeName(dbPrpCPname.getEmployeeName());

		prpCPnameSchema.setSex(dbPrpCPname.getSex());

		prpCPnameSchema.setAge(dbPrpCPname.getAge());

		prpCPnameSchema.setHealth(dbPrpCPname.getHealth());

		prpCPnameSchema.setKindCode(dbPrpCPname.getKindCode());

		prpCPnameSchema.setKindName(dbPrpCPname.getKindName());

		prpCPnameSchema.setItemCode(dbPrpCPname.getItemCode());

		prpCPnameSchema.setItemDetailName(dbPrpCPname.getItemDetailName());

		prpCPnameSchema.setJobCode(dbPrpCPname.getJobCode());

		prpCPnameSchema.setJobName(dbPrpCPname.getJobName());

		prpCPnameSchema.setIdentifyNumber(dbPrpCPname.getIdentifyNumber());

		prpCPnameSchema.setJobUnit(dbPrpCPname.getJobUnit());

		prpCPnameSchema.setCurrency(dbPrpCPname.getCurrency());

		prpCPnameSchema.setMonthWage(dbPrpCPname.getMonthWage());

		prpCPnameSchema.setCurrency1(dbPrpCPname.getCurrency1());

		prpCPnameSchema.setSumLimit(dbPrpCPname.getSumLimit());

		prpCPnameSchema.setStartDate(dbPrpCPname.getStartDate());

		prpCPnameSchema.setStartHour(dbPrpCPname.getStartHour());

		prpCPnameSchema.setEndDate(dbPrpCPname.getEndDate());

		prpCPnameSchema.setEndHour(dbPrpCPname.getEndHour());

		prpCPnameSchema.setFlag(dbPrpCPname.getFlag());

		return prpCPnameSchema;

	}

	public PrpCmainConstructSchema prpCmainConstructInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainConstruct dbPrpCmainConstruct

	){

		PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();

		prpCmainConstructSchema.setPolicyNo(dbPrpCmainConstruct.getPolicyNo());

		prpCmainConstructSchema.setProposalNo(dbPrpCmainConstruct.getProposalNo());

		prpCmainConstructSchema.setRiskCode(dbPrpCmainConstruct.getRiskCode());

		prpCmainConstructSchema.setConstructName(dbPrpCmainConstruct.getConstructName());

		prpCmainConstructSchema.setConstructType(dbPrpCmainConstruct.getConstructType());

		prpCmainConstructSchema.setConstructAddress(dbPrpCmainConstruct.getConstructAddress());

		prpCmainConstructSchema.setConstructStruct(dbPrpCmainConstruct.getConstructStruct());

		prpCmainConstructSchema.setConstructAge(dbPrpCmainConstruct.getConstructAge());

		prpCmainConstructSchema.setQuakeGrade(dbPrpCmainConstruct.getQuakeGrade());

		prpCmainConstructSchema.setRiskKind(dbPrpCmainConstruct.getRiskKind());

		prpCmainConstructSchema.setPurpose(dbPrpCmainConstruct.getPurpose());

		prpCmainConstructSchema.setQuantity(dbPrpCmainConstruct.getQuantity());

		prpCmainConstructSchema.setTestStartDate(dbPrpCmainConstruct.getTestStartDate());

		prpCmainConstructSchema.setTestEndDate(dbPrpCmainConstruct.getTestEndDate());

		prpCmainConstructSchema.setTestPeriod(dbPrpCmainConstruct.getTestPeriod());

		prpCmainConstructSchema.setSetDate(dbPrpCmainConstruct.getSetDate());

		prpCmainConstructSchema.setStartFixDate(dbPrpCmainConstruct.getStartFixDate());

		prpCmainConstructSchema.setEndFixDate(dbPrpCmainConstruct.getEndFixDate());

		prpCmainConstructSchema.setStartAddDate(dbPrpCmainConstruct.getStartAddDate());

		prpCmainConstructSchema.setEndAddDate(dbPrpCmainConstruct.getEndAddDate());

		prpCmainConstructSchema.setAddAssureMonth(dbPrpCmainConstruct.getAddAssureMonth());

		prpCmainConstructSchema.setPremiumPerSquare(dbPrpCmainConstruct.getPremiumPerSquare());

		prpCmainConstructSchema.setRemark(dbPrpCmainConstruct.getRemark());

		prpCmainConstructSchema.setFlag(dbPrpCmainConstruct.getFlag());

		return prpCmainConstructSchema;

	}
	
	public PrpCPmainConstructSchema prpCPmainConstructInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCPmainConstruct dbPrpCPmainConstruct

	) {

		PrpCPmainConstructSchema prpCPmainConstructSchema = new PrpCPmainConstructSchema();

		prpCPmainConstructSchema.setPolicyNo(dbPrpCPmainConstruct.getPolicyNo());

		prpCPmainConstructSchema.setProposalNo(dbPrpCPmainConstruct.getProposalNo());

		prpCPmainConstructSchema.setRiskCode(dbPrpCPmainConstruct.getRiskCode());

		prpCPmainConstructSchema.setConstructName(dbPrpCPmainConstruct.getConstructName());

		prpCPmainConstructSchema.setConstructType(dbPrpCPmainConstruct.getConstructType());

		prpCPmainConstructSchema.setConstructAddress(dbPrpCPmainConstruct.getConstructAddress());

		prpCPmainConstructSchema.setConstructStruct(dbPrpCPmainConstruct.getConstructStruct());

		prpCPmainConstructSchema.setConstructAge(dbPrpCPmainConstruct.getConstructAge());

		prpCPmainConstructSchema.setQuakeGrade(dbPrpCPmainConstruct.getQuakeGrade());

		prpCPmainConstructSchema.setRiskKind(dbPrpCPmainConstruct.getRiskKind());

		prpCPmainConstructSchema.setPurpose(dbPrpCPmainConstruct.getPurpose());

		prpCPmainConstructSchema.setQuantity(dbPrpCPmainConstruct.getQuantity());

		prpCPmainConstructSchema.setTestStartDate(dbPrpCPmainConstruct.getTestStartDate());

		prpCPmainConstructSchema.setTestEndDate(dbPrpCPmainConstruct.getTestEndDate());

		prpCPmainConstructSchema.setTestPeriod(dbPrpCPmainConstruct.getTestPeriod());

		prpCPmainConstructSchema.setSetDate(dbPrpCPmainConstruct.getSetDate());

		prpCPmainConstructSchema.setStartFixDate(dbPrpCPmainConstruct.getStartFixDate());

		prpCPmainConstructSchema.setEndFixDate(dbPrpCPmainConstruct.getEndFixDate());

		prpCPmainConstructSchema.setStartAddDate(dbPrpCPmainConstruct.getStartAddDate());

		prpCPmainConstructSchema.setEndAddDate(dbPrpCPmainConstruct.getEndAddDate());

		prpCPmainConstructSchema.setAddAssureMonth(dbPrpCPmainConstruct.getAddAssureMonth());

		prpCPmainConstructSchema.setPremiumPerSquare(dbPrpCPmainConstruct.getPremiumPerSquare());

		prpCPmainConstructSchema.setRemark(dbPrpCPmainConstruct.getRemark());

		prpCPmainConstructSchema.setFlag(dbPrpCPmainConstruct.getFlag());

		return prpCPmainConstructSchema;

	}

	public PrpCmainLiabSchema prpCmainLiabInfo (

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainLiab dbPrpCmainLiab

	) {

		PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();

		prpCmainLiabSchema.setPolicyNo(dbPrpCmainLiab.getPolicyNo());

		prpCmainLiabSchema.setProposalNo(dbPrpCmainLiab.getProposalNo());

		prpCmainLiabSchema.setRiskCode(dbPrpCmainLiab.getRiskCode());

		prpCmainLiabSchema.setCertificateNo(dbPrpCmainLiab.getCertificateNo());

		prpCmainLiabSchema.setCertificateDate(dbPrpCmainLiab.getCertificateDate());

		prpCmainLiabSchema.setCertificateDepart(dbPrpCmainLiab.getCertificateDepart());

		prpCmainLiabSchema.setPracticeDate(dbPrpCmainLiab.getPracticeDate());

		prpCmainLiabSchema.setBusinessCode(dbPrpCmainLiab.getBusinessCode());

		prpCmainLiabSchema.setBusinessDetail(dbPrpCmainLiab.getBusinessDetail());

		prpCmainLiabSchema.setBusinessSite(dbPrpCmainLiab.getBusinessSite());

		prpCmainLiabSchema.setInsureArea(dbPrpCmainLiab.getInsureArea());

		prpCmainLiabSchema.setSaleArea(dbPrpCmainLiab.getSaleArea());

		prpCmainLiabSchema.setOfficeType(dbPrpCmainLiab.getOfficeType());

		prpCmainLiabSchema.setOfficeGrade(dbPrpCmainLiab.getOfficeGrade());

		prpCmainLiabSchema.setBkWardStartDate(dbPrpCmainLiab.getBkWardStartDate());

		prpCmainLiabSchema.setClaimFlag(dbPrpCmainLiab.getClaimFlag());

		prpCmainLiabSchema.setBkWardEndDate(dbPrpCmainLiab.getBkWardEndDate());

		prpCmainLiabSchema.setStaffCount(dbPrpCmainLiab.getStaffCount());

		prpCmainLiabSchema.setPreTurnOver(dbPrpCmainLiab.getPreTurnOver());

		prpCmainLiabSchema.setNowTurnOver(dbPrpCmainLiab.getNowTurnOver());

		prpCmainLiabSchema.setElectricPower(dbPrpCmainLiab.getElectricPower());

		prpCmainLiabSchema.setRemark(dbPrpCmainLiab.getRemark());

		prpCmainLiabSchema.setRiskKind(dbPrpCmainLiab.getRiskKind());

		prpCmainLiabSchema.setFlag(dbPrpCmainLiab.getFlag());

		prpCmainLiabSchema.setBusinessSource(dbPrpCmainLiab.getBusinessSource());

		prpCmainLiabSchema.setLimitedStaffCount(dbPrpCmainLiab.getLimitedStaffCount());

		prpCmainLiabSchema.setPersonLimitRate(dbPrpCmainLiab.getPersonLimitRate());

		prpCmainLiabSchema.setMedicalLimitRate(dbPrpCmainLiab.getMedicalLimitRate());

		prpCmainLiabSchema.setReduceRate(dbPrpCmainLiab.getReduceRate());

		prpCmainLiabSchema.setGoveRate(dbPrpCmainLiab.getGoveRate());

		prpCmainLiabSchema.setReneRate(dbPrpCmainLiab.getReneRate());

		prpCmainLiabSchema.setTransportAreaCode(dbPrpCmainLiab.getTransportAreaCode());
		return prpCmainLiabSchema;

	}
	
	public PrpCPmainLiabSchema prpCPmainLiabInfo (

			com.sylarix.prpall.dbsvr.cb.DBPrpCPmainLiab dbPrpCPmainLiab

	) {

		PrpCPmainLiabSchema prpCPmainLiabSchema = new PrpCPmainLiabSchema();

		prpCPmainLiabSchema.setPolicyNo(dbPrpCPmainLiab.getPolicyNo());

		prpCPmainLiabSchema.setProposalNo(dbPrpCPmainLiab.getProposalNo());

		prpCPmainLiabSchema.setRiskCode(dbPrpCPmainLiab.getRiskCode());

		prpCPmainLiabSchema.setCertificateNo(dbPrpCPmainLiab.getCertificateNo());

		prpCPmainLiabSchema.setCertificateDate(dbPrpCPmainLiab.getCertificateDate());

		prpCPmainLiabSchema.setCertificateDepart(dbPrpCPmainLiab.getCertificateDepart());

		prpCPmainLiabSchema.setPracticeDate(dbPrpCPmainLiab.getPracticeDate());

		prpCPmainLiabSchema.setBusinessCode(dbPrpCPmainLiab.getBusinessCode());

		prpCPmainLiabSchema.setBusinessDetail(dbPrpCPmainLiab.getBusinessDetail());

		prpCPmainLiabSchema.setBusinessSite(dbPrpCPmainLiab.getBusinessSite());

		prpCPmainLiabSchema.setInsureArea(dbPrpCPmainLiab.getInsureArea());

		prpCPmainLiabSchema.setSaleArea(dbPrpCPmainLiab.getSaleArea());

		prpCPmainLiabSchema.setOfficeType(dbPrpCPmainLiab.getOfficeType());

		prpCPmainLiabSchema.setOfficeGrade(dbPrpCPmainLiab.getOfficeGrade());

		prpCPmainLiabSchema.setBkWardStartDate(dbPrpCPmainLiab.getBkWardStartDate());

		prpCPmainLiabSchema.setClaimFlag(dbPrpCPmainLiab.getClaimFlag());

		prpCPmainLiabSchema.setBkWardEndDate(dbPrpCPmainLiab.getBkWardEndDate());

		prpCPmainLiabSchema.setStaffCount(dbPrpCPmainLiab.getStaffCount());

		prpCPmainLiabSchema.setPreTurnOver(dbPrpCPmainLiab.getPreTurnOver());

		prpCPmainLiabSchema.setNowTurnOver(dbPrpCPmainLiab.getNowTurnOver());

		prpCPmainLiabSchema.setElectricPower(dbPrpCPmainLiab.getElectricPower());

		prpCPmainLiabSchema.setRemark(dbPrpCPmainLiab.getRemark());

		prpCPmainLiabSchema.setRiskKind(dbPrpCPmainLiab.getRiskKind());

		prpCPmainLiabSchema.setFlag(dbPrpCPmainLiab.getFlag());

		prpCPmainLiabSchema.setBusinessSource(dbPrpCPmainLiab.getBusinessSource());

		prpCPmainLiabSchema.setLimitedStaffCount(dbPrpCPmainLiab.getLimitedStaffCount());

		prpCPmainLiabSchema.setPersonLimitRate(dbPrpCPmainLiab.getPersonLimitRate());

		prpCPmainLiabSchema.setMedicalLimitRate(dbPrpCPmainLiab.getMedicalLimitRate());

		prpCPmainLiabSchema.setReduceRate(dbPrpCPmainLiab.getReduceRate());

		prpCPmainLiabSchema.setGoveRate(dbPrpCPmainLiab.getGoveRate());

		prpCPmainLiabSchema.setReneRate(dbPrpCPmainLiab.getReneRate());

		prpCPmainLiabSchema.setTransportAreaCode(dbPrpCPmainLiab.getTransportAreaCode());
		return prpCPmainLiabSchema;

	}

	public PrpCmainLoanSchema prpCmainLoanInfo(

			com.sylarix.prpall.dbsvr.cb.DBPrpCmainLoan dbPrpCmainLoan

	) {

		PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();

		prpCmainLoanSchema.setPolicyNo(dbPrpCmainLoan.getPolicyNo());

		prpCmainLoanSchema.setProposalNo(dbPrpCmainLoan.getProposalNo());

		prpCmainLoanSchema.setRiskCode(dbPrpCmainLoan.getRiskCode());

		prpCmainLoanSchema.setRiskKind(dbPrpCmainLoan.getRiskKind());

		prpCmainLoanSchema.setGuaranteeType(dbPrpCmainLoan.getGuaranteeType());

		prpCmainLoanSchema.setGuaranteeName(dbPrpCmainLoan.getGuaranteeName());

		prpCmainLoanSchema.setMortgageNo(dbPrpCmainLoan.getMortgageNo());

		prpCmainLoanSchema.setWarrantorCode(dbPrpCmainLoan.getWarrantorCode());

		prpCmainLoanSchema.setWarrantorName(dbPrpCmainLoan.getWarrantorName());

		prpCmainLoanSchema.setLoanNo1(dbPrpCmainLoan.getLoanNo1());

		prpCmainLoanSchema.setLoanNo2(dbPrpCmainLoan.getLoanNo2());

		prpCmainLoanSchema.setInstallmentFlag(dbPrpCmainLoan.getInstallmentFlag());

		prpCmainLoanSchema.setDeliverDate(dbPrpCmainLoan.getDeliverDate());

		prpCmainLoanSchema.setLoanContractNo(dbPrpCmainLoan.getLoanContractNo());

		prpCmainLoanSchema.setLoanWay(dbPrpCmainLoan.getLoanWay());

		prpCmainLoanSchema.setLoanNature(dbPrpCmainLoan.getLoanNature());

		prpCmainLoanSchema.setLoanBankCode(dbPrpCmainLoan.getLoanBankCode());

		prpCmainLoanSchema.setLoanBankName(dbPrpCmainLoan.getLoanBankName());

		prpCmainLoanSchema.setLoanUsage(dbPrpCmainLoan.getLoanUsage());

		prpCmainLoanSchema.setLoanStartDate(dbPrpCmainLoan.getLoanStartDate());

		prpCmainLoanSchema.setLoanEndDate(dbPrpCmainLoan.getLoanEndDate());

		prpCmainLoanSchema.setLoanYear(dbPrpCmainLoan.getLoanYear());

		prpCmainLoanSchema.setPlanAmount(dbPrpCmainLoan.getPlanAmount());

		prpCmainLoanSchema.setFirstRate(dbPrpCmainLoan.getFirstRate());

		prpCmainLoanSchema.setFirstPaid(dbPrpCmainLoan.getFirstPaid());

		prpCmainLoanSchema.setCurrency(dbPrpCmainLoan.getCurrency());

		prpCmainLoanSchema.setLoanAmount(dbPrpCmainLoan.getLoanAmount());

		prpCmainLoanSchema.setLoanRate(dbPrpCmainLoan.getLoanRate());

		prpCmainLoanSchema.setRepaidType(dbPrpCmainLoan.getRepaidType());

		prpCmainLoanSchema.setPaidTimes(dbPrpCmainLoan.getPaidTimes());

		prpCmainLoanSchema.setPerRepaidAmount(dbPrpCmainLoan.getPerRepaidAmount());

		prpCmainLoanSchema.setRemark(dbPrpCmainLoan.getRemark());

		prpCmainLoanSchema.setFlag(dbPrpCmainLoan.getFlag());

		prpCmainLoanSchema.setWarrantorAddress(dbPrpCmainLoan.getWarrantorAddress());

		prpCmainLoanSchema.setLoanAddress(dbPrpCmainLoan.getLoanAddress());

		prpCmainLoanSchema.setLoanInterest(dbPrpCmainLoan.getLoanInterest());

		prpCmainLoanSchema.setInitialCreditorName(dbPrpCmainLoan.getInitialCreditorName());

		prpCmainLoanSchema.setContactAddress(dbPrpCmainLoan.getContactAddress());

		prpCmainLoanSchema.setLinkMan(dbPrpCmainLoan.getLinkMan());

		prpCmainLoanSchema.setContactNumber(dbPrpCmainLoan.getContactNumber());

		prpCmainLoanSchema.setAccReceiveAmount(dbPrpCmainLoan.getAccReceiveAmount());

		prpCmainLoanSchema.setRepurchaseDate(dbPrpCmainLoan.getRepurchaseDate());

		prpCmainLoanSchema.setBondAmount(dbPrpCmainLoan.getBondAmount());

		prpCmainLoanSchema.setEffectiveProperty(dbPrpCmainLoan.getEffectiveProperty());

		return prpCmainLoanSchema;

	}

}

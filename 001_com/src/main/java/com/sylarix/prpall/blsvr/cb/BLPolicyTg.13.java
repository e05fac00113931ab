package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.utility.error.UserException;

/**
 *
 * <p>Title:保单主子信息 </p>
 *
 * <p>Description:保单主子信息</p>
 */
public class BLPolicyTg implements Cloneable {

	private void generatePrpCmainConstruct(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainConstructSchema prpCPmainConstructSchema = null;

		PrpCmainConstructSchema prpCmainConstructSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainConstruct().getSize(); i++) {
			prpCPmainConstructSchema = blCPolicy.getBLPrpCPmainConstruct().getArr(i);

			prpCmainConstructSchema = new PrpCmainConstructSchema();

			prpCmainConstructSchema.setPolicyNo(prpCPmainConstructSchema.getPolicyNo());
			prpCmainConstructSchema.setRiskCode(prpCPmainConstructSchema.getRiskCode());
			prpCmainConstructSchema.setConstructName(prpCPmainConstructSchema.getConstructName());
			prpCmainConstructSchema.setConstructType(prpCPmainConstructSchema.getConstructType());
			prpCmainConstructSchema.setConstructAddress(prpCPmainConstructSchema.getConstructAddress());
			prpCmainConstructSchema.setConstructStruct(prpCPmainConstructSchema.getConstructStruct());
			prpCmainConstructSchema.setConstructAge(prpCPmainConstructSchema.getConstructAge());
			prpCmainConstructSchema.setQuakeGrade(prpCPmainConstructSchema.getQuakeGrade());
			prpCmainConstructSchema.setRiskKind(prpCPmainConstructSchema.getRiskKind());
			prpCmainConstructSchema.setPurpose(prpCPmainConstructSchema.getPurpose());
			prpCmainConstructSchema.setQuantity(prpCPmainConstructSchema.getQuantity());
			prpCmainConstructSchema.setTestStartDate(prpCPmainConstructSchema.getTestStartDate());
			prpCmainConstructSchema.setTestEndDate(prpCPmainConstructSchema.getTestEndDate());
			prpCmainConstructSchema.setTestPeriod(prpCPmainConstructSchema.getTestPeriod());
			prpCmainConstructSchema.setSetDate(prpCPmainConstructSchema.getSetDate());
			prpCmainConstructSchema.setStartFixDate(prpCPmainConstructSchema.getStartFixDate());
			prpCmainConstructSchema.setEndFixDate(prpCPmainConstructSchema.getEndFixDate());
			prpCmainConstructSchema.setStartAddDate(prpCPmainConstructSchema.getStartAddDate());
			prpCmainConstructSchema.setEndAddDate(prpCPmainConstructSchema.getEndAddDate());
			prpCmainConstructSchema.setAddAssureMonth(prpCPmainConstructSchema.getAddAssureMonth());
			prpCmainConstructSchema.setPremiumPerSquare(prpCPmainConstructSchema.getPremiumPerSquare());
			prpCmainConstructSchema.setRemark(prpCPmainConstructSchema.getRemark());
			prpCmainConstructSchema.setFlag(prpCPmainConstructSchema.getFlag());
			this.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
		
		}

	}
	
	
	
	

	private void generatePrpCmainCredit(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainCreditSchema prpCPmainCreditSchema = null;
		PrpCmainCreditSchema prpCmainCreditSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainCredit().getSize(); i++) {
			prpCPmainCreditSchema = blCPolicy.getBLPrpCPmainCredit().getArr(i);

			prpCmainCreditSchema = new PrpCmainCreditSchema();

			prpCmainCreditSchema.setPolicyNo(prpCPmainCreditSchema.getPolicyNo());
			prpCmainCreditSchema.setRiskCode(prpCPmainCreditSchema.getRiskCode());
			prpCmainCreditSchema.setCreditCardType(prpCPmainCreditSchema.getCreditCardType());
			prpCmainCreditSchema.setCreditCardName(prpCPmainCreditSchema.getCreditCardName());
			prpCmainCreditSchema.setCreditCardNo(prpCPmainCreditSchema.getCreditCardNo());
			prpCmainCreditSchema.setCurrency(prpCPmainCreditSchema.getCurrency());
			prpCmainCreditSchema.setBankName(prpCPmainCreditSchema.getBankName());
			prpCmainCreditSchema.setUseArea(prpCPmainCreditSchema.getUseArea());
			prpCmainCreditSchema.setRemark(prpCPmainCreditSchema.getRemark());
			prpCmainCreditSchema.setFlag(prpCPmainCreditSchema.getFlag());

			this.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
		}

	}
	
	
	private void generatePrpCmainInvest(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainInvestSchema prpCPmainInvestSchema = null;
		PrpCmainInvestSchema prpCmainInvestSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainInvest().getSize(); i++) {
			prpCPmainInvestSchema = blCPolicy.getBLPrpCPmainInvest().getArr(i);

			prpCmainInvestSchema = new PrpCmainInvestSchema();

			prpCmainInvestSchema.setPolicyNo(prpCPmainInvestSchema.getPolicyNo());
			prpCmainInvestSchema.setRiskCode(prpCPmainInvestSchema.getRiskCode());
			prpCmainInvestSchema.setInvestYear(prpCPmainInvestSchema.getInvestYear());
			prpCmainInvestSchema.setCurrency(prpCPmainInvestSchema.getCurrency());
			prpCmainInvestSchema.setUnitInvestment(prpCPmainInvestSchema.getUnitInvestment());
			prpCmainInvestSchema.setQuantity(prpCPmainInvestSchema.getQuantity());
			prpCmainInvestSchema.setInvestment(prpCPmainInvestSchema.getInvestment());
			prpCmainInvestSchema.setInterestRate(prpCPmainInvestSchema.getInterestRate());
			prpCmainInvestSchema.setInterest(prpCPmainInvestSchema.getInterest());
			prpCmainInvestSchema.setBackAmount(prpCPmainInvestSchema.getBackAmount());
			prpCmainInvestSchema.setFlag(prpCPmainInvestSchema.getFlag());
			this.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
		}

	}

	private void generatePrpCmainLiab(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainLiabSchema prpCPmainLiabSchema = null;
		PrpCmainLiabSchema prpCmainLiabSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainLiab().getSize(); i++) {
			prpCPmainLiabSchema = blCPolicy.getBLPrpCPmainLiab().getArr(i);

			prpCmainLiabSchema = new PrpCmainLiabSchema();

			prpCmainLiabSchema.setPolicyNo(prpCPmainLiabSchema.getPolicyNo());
			prpCmainLiabSchema.setRiskCode(prpCPmainLiabSchema.getRiskCode());
			prpCmainLiabSchema.setCertificateNo(prpCPmainLiabSchema.getCertificateNo());
			prpCmainLiabSchema.setCertificateDate(prpCPmainLiabSchema.getCertificateDate());
			prpCmainLiabSchema.setCertificateDepart(prpCPmainLiabSchema.getCertificateDepart());
			prpCmainLiabSchema.setPracticeDate(prpCPmainLiabSchema.getPracticeDate());
			prpCmainLiabSchema.setBusinessCode(prpCPmainLiabSchema.getBusinessCode());
			prpCmainLiabSchema.setBusinessDetail(prpCPmainLiabSchema.getBusinessDetail());
			prpCmainLiabSchema.setBusinessSite(prpCPmainLiabSchema.getBusinessSite());
			prpCmainLiabSchema.setBusinessSource(prpCPmainLiabSchema.getBusinessSource());
			prpCmainLiabSchema.setInsureArea(prpCPmainLiabSchema.getInsureArea());
			prpCmainLiabSchema.setSaleArea(prpCPmainLiabSchema.getSaleArea());
			prpCmainLiabSchema.setOfficeType(prpCPmainLiabSchema.getOfficeType());
			prpCmainLiabSchema.setOfficeGrade(prpCPmainLiabSchema.getOfficeGrade());
			prpCmainLiabSchema.setBkWardStartDate(prpCPmainLiabSchema.getBkWardStartDate());
			prpCmainLiabSchema.setClaimFlag(prpCPmainLiabSchema.getClaimFlag());
			prpCmainLiabSchema.setBkWardEndDate(prpCPmainLiabSchema.getBkWardEndDate());
			prpCmainLiabSchema.setStaffCount(prpCPmainLiabSchema.getStaffCount());
			prpCmainLiabSchema.setPreTurnOver(prpCPmainLiabSchema.getPreTurnOver());
			prpCmainLiabSchema.setNowTurnOver(prpCPmainLiabSchema.getNowTurnOver());
			prpCmainLiabSchema.setElectricPower(prpCPmainLiabSchema.getElectricPower());
			prpCmainLiabSchema.setRemark(prpCPmainLiabSchema.getRemark());
			prpCmainLiabSchema.setRiskKind(prpCPmainLiabSchema.getRiskKind());
			prpCmainLiabSchema.setFlag(prpCPmainLiabSchema.getFlag());
			prpCmainLiabSchema.setLimitedStaffCount(prpCPmainLiabSchema.getLimitedStaffCount());
			prpCmainLiabSchema.setPersonLimitRate(prpCPmainLiabSchema.getPersonLimitRate());
			prpCmainLiabSchema.setMedicalLimitRate(prpCPmainLiabSchema.getMedicalLimitRate());
			prpCmainLiabSchema.setReduceRate(prpCPmainLiabSchema.getReduceRate());
			prpCmainLiabSchema.setGoveRate(prpCPmainLiabSchema.getGoveRate());
			prpCmainLiabSchema.setReneRate(prpCPmainLiabSchema.getReneRate());
			this.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);

		}

	}

	
	private void generatePrpCmainLoan(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainLoanSchema prpCPmainLoanSchema = null;
		PrpCmainLoanSchema prpCmainLoanSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainLoan().getSize(); i++) {
			prpCPmainLoanSchema = blCPolicy.getBLPrpCPmainLoan().getArr(i);

			prpCmainLoanSchema = new PrpCmainLoanSchema();

			prpCmainLoanSchema.setPolicyNo(prpCPmainLoanSchema.getPolicyNo());
			prpCmainLoanSchema.setRiskCode(prpCPmainLoanSchema.getRiskCode());
			prpCmainLoanSchema.setRiskKind(prpCPmainLoanSchema.getRiskKind());
			prpCmainLoanSchema.setGuaranteeType(prpCPmainLoanSchema.getGuaranteeType());
			prpCmainLoanSchema.setGuaranteeName(prpCPmainLoanSchema.getGuaranteeName());
			prpCmainLoanSchema.setMortgageNo(prpCPmainLoanSchema.getMortgageNo());
			prpCmainLoanSchema.setWarrantorCode(prpCPmainLoanSchema.getWarrantorCode());
			prpCmainLoanSchema.setWarrantorName(prpCPmainLoanSchema.getWarrantorName());
			prpCmainLoanSchema.setLoanNo1(prpCPmainLoanSchema.getLoanNo1());
			prpCmainLoanSchema.setLoanNo2(prpCPmainLoanSchema.getLoanNo2());
			prpCmainLoanSchema.setInstallmentFlag(prpCPmainLoanSchema.getInstallmentFlag());
			prpCmainLoanSchema.setDeliverDate(prpCPmainLoanSchema.getDeliverDate());
			prpCmainLoanSchema.setLoanContractNo(prpCPmainLoanSchema.getLoanContractNo());
			prpCmainLoanSchema.setLoanWay(prpCPmainLoanSchema.getLoanWay());
			prpCmainLoanSchema.setLoanNature(prpCPmainLoanSchema.getLoanNature());
			prpCmainLoanSchema.setLoanBankCode(prpCPmainLoanSchema.getLoanBankCode());
			prpCmainLoanSchema.setLoanBankName(prpCPmainLoanSchema.getLoanBankName());
			prpCmainLoanSchema.setLoanUsage(prpCPmainLoanSchema.getLoanUsage());
			prpCmainLoanSchema.setLoanStartDate(prpCPmainLoanSchema.getLoanStartDate());
			prpCmainLoanSchema.setLoanEndDate(prpCPmainLoanSchema.getLoanEndDate());
			prpCmainLoanSchema.setLoanYear(prpCPmainLoanSchema.getLoanYear());
			prpCmainLoanSchema.setPlanAmount(prpCPmainLoanSchema.getPlanAmount());
			prpCmainLoanSchema.setFirstRate(prpCPmainLoanSchema.getFirstRate());
			prpCmainLoanSchema.setFirstPaid(prpCPmainLoanSchema.getFirstPaid());
			prpCmainLoanSchema.setCurrency(prpCPmainLoanSchema.getCurrency());
			prpCmainLoanSchema.setLoanAmount(prpCPmainLoanSchema.getLoanAmount());
			prpCmainLoanSchema.setLoanRate(prpCPmainLoanSchema.getLoanRate());
			prpCmainLoanSchema.setRepaidType(prpCPmainLoanSchema.getRepaidType());
			prpCmainLoanSchema.setPaidTimes(prpCPmainLoanSchema.getPaidTimes());
			prpCmainLoanSchema.setPerRepaidAmount(prpCPmainLoanSchema.getPerRepaidAmount());
			prpCmainLoanSchema.setRemark(prpCPmainLoanSchema.getRemark());
			prpCmainLoanSchema.setFlag(prpCPmainLoanSchema.getFlag());
			prpCmainLoanSchema.setWarrantorAddress(prpCPmainLoanSchema.getWarrantorAddress());
			prpCmainLoanSchema.setLoanAddress(prpCPmainLoanSchema.getLoanAddress());
			prpCmainLoanSchema.setLoanInterest(prpCPmainLoanSchema.getLoanInterest());
			prpCmainLoanSchema.setInitialCreditorName(prpCPmainLoanSchema.getInitialCreditorName());
			prpCmainLoanSchema.setContactAddress(prpCPmainLoanSchema.getContactAddress());
			prpCmainLoanSchema.setLinkMan(prpCPmainLoanSchema.getLinkMan());
			prpCmainLoanSchema.setContactNumber(prpCPmainLoanSchema.getContactNumber());
			prpCmainLoanSchema.setAccReceiveAmount(prpCPmainLoanSchema.getAccReceiveAmount());
			prpCmainLoanSchema.setRepurchaseDate(prpCPmainLoanSchema.getRepurchaseDate());
			prpCmainLoanSchema.setBondAmount(prpCPmainLoanSchema.getBondAmount());
			prpCmainLoanSchema.setEffectiveProperty(prpCPmainLoanSchema.getEffectiveProperty());
			this.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
		}

	}
	
	private void generatePrpCmainProp(BLCPolicy blCPolicy) throws UserException, Exception {

		int i = 0;
		PrpCPmainPropSchema prpCPmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropSchema = null;

		for (i = 0; i < blCPolicy.getBLPrpCPmainProp().getSize(); i++) {
			prpCPmainPropSchema = blCPolicy.getBLPrpCPmainProp().getArr(i);

			prpCmainPropSchema = new PrpCmainPropSchema();

			prpCmainPropSchema.setPolicyNo(prpCPmainPropSchema.getPolicyNo());
			prpCmainPropSchema.setRiskCode(prpCPmainPropSchema.getRiskCode());
			prpCmainPropSchema.setPossessNature(prpCPmainPropSchema.getPossessNature());
			prpCmainPropSchema.setBusinessSource(prpCPmainPropSchema.getBusinessSource());
			prpCmainPropSchema.setBusinessSort(prpCPmainPropSchema.getBusinessSort());
			prpCmainPropSchema.setBusinessCode(prpCPmainPropSchema.getBusinessCode());
			prpCmainPropSchema.setBusinessDetail(prpCPmainPropSchema.getBusinessDetail());
			prpCmainPropSchema.setBusinessSite(prpCPmainPropSchema.getBusinessSite());
			prpCmainPropSchema.setInsureArea(prpCPmainPropSchema.getInsureArea());
			prpCmainPropSchema.setStructure(prpCPmainPropSchema.getStructure());
			prpCmainPropSchema.setBuildArea(prpCPmainPropSchema.getBuildArea());
			prpCmainPropSchema.setHouseCertificate(prpCPmainPropSchema.getHouseCertificate());
			prpCmainPropSchema.setRiskKind(prpCPmainPropSchema.getRiskKind());
			prpCmainPropSchema.setQuakeFlag(prpCPmainPropSchema.getQuakeFlag());
			prpCmainPropSchema.setProvince(prpCPmainPropSchema.getProvince());
			prpCmainPropSchema.setCity(prpCPmainPropSchema.getCity());
			prpCmainPropSchema.setCounty(prpCPmainPropSchema.getCounty());
			prpCmainPropSchema.setOtherAdd(prpCPmainPropSchema.getOtherAdd());
			prpCmainPropSchema.setLongitude(prpCPmainPropSchema.getLongitude());
			prpCmainPropSchema.setLatitude(prpCPmainPropSchema.getLatitude());
			prpCmainPropSchema.setBuilding(prpCPmainPropSchema.getBuilding());
			prpCmainPropSchema.setFloor(prpCPmainPropSchema.getFloor());
			prpCmainPropSchema.setArea(prpCPmainPropSchema.getArea());
			prpCmainPropSchema.setBuildTime(prpCPmainPropSchema.getBuildTime());
			prpCmainPropSchema.setArchitecture(prpCPmainPropSchema.getArchitecture());
			prpCmainPropSchema.setArchremark(prpCPmainPropSchema.getArchremark());
			prpCmainPropSchema.setItemType(prpCPmainPropSchema.getItemType());
			prpCmainPropSchema.setRepair(prpCPmainPropSchema.getRepair());
			prpCmainPropSchema.setRepairTime(prpCPmainPropSchema.getRepairTime());
			prpCmainPropSchema.setRemark(prpCPmainPropSchema.getRemark());
			prpCmainPropSchema.setFlag(prpCPmainPropSchema.getFlag());

			this.getBLPrpCmainProp().setArr(prpCmainPropSchema);
		
		}

	}

}

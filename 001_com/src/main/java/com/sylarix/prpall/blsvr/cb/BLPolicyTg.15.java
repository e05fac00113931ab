package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.utility.error.UserException;

public class BLPolicyTg implements Cloneable {

	private void generatePrpCcarDevice(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPcarDeviceSchema aPrpCPcarDeviceSchema = null;
		PrpCcarDeviceSchema aPrpCcarDeviceSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPcarDevice().getSize(); i++) {
			aPrpCPcarDeviceSchema = aBLCPolicy.getBLPrpCPcarDevice().getArr(i);
			aPrpCcarDeviceSchema = new PrpCcarDeviceSchema();
			aPrpCcarDeviceSchema.setPolicyNo(aPrpCPcarDeviceSchema.getPolicyNo());
			aPrpCcarDeviceSchema.setRiskCode(aPrpCPcarDeviceSchema.getRiskCode());
			aPrpCcarDeviceSchema.setItemNo(aPrpCPcarDeviceSchema.getItemNo());
			aPrpCcarDeviceSchema.setSerialNo(aPrpCPcarDeviceSchema.getSerialNo());
			aPrpCcarDeviceSchema.setDeviceName(aPrpCPcarDeviceSchema.getDeviceName());
			aPrpCcarDeviceSchema.setCurrency(aPrpCPcarDeviceSchema.getCurrency());
			aPrpCcarDeviceSchema.setQuantity(aPrpCPcarDeviceSchema.getQuantity());
			aPrpCcarDeviceSchema.setPurchasePrice(aPrpCPcarDeviceSchema.
					getPurchasePrice());
			aPrpCcarDeviceSchema.setActualValue(aPrpCPcarDeviceSchema.getActualValue());
			aPrpCcarDeviceSchema.setRemark(aPrpCPcarDeviceSchema.getRemark());
			aPrpCcarDeviceSchema.setFlag(aPrpCPcarDeviceSchema.getFlag());
			aPrpCcarDeviceSchema.setBuyDate(aPrpCPcarDeviceSchema.getBuyDate());
			getBLPrpCcarDevice().setArr(aPrpCcarDeviceSchema);
		}
	}

	private void generatePrpCguaranty(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPguarantySchema aPrpCPguarantySchema = null;
		PrpCguarantySchema aPrpCguarantySchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPguaranty().getSize(); i++) {
			aPrpCPguarantySchema = aBLCPolicy.getBLPrpCPguaranty().getArr(i);
			aPrpCguarantySchema = new PrpCguarantySchema();
			aPrpCguarantySchema.setPolicyNo(aPrpCPguarantySchema.getPolicyNo());
			aPrpCguarantySchema.setSerialNo(aPrpCPguarantySchema.getSerialNo());
			aPrpCguarantySchema.setRiskCode(aPrpCPguarantySchema.getRiskCode());
			aPrpCguarantySchema.setGuaranteeType(aPrpCPguarantySchema.getGuaranteeType());
			aPrpCguarantySchema.setInpawnType(aPrpCPguarantySchema.getInpawnType());
			aPrpCguarantySchema.setMortgageNo(aPrpCPguarantySchema.getMortgageNo());
			aPrpCguarantySchema.setObligeeType(aPrpCPguarantySchema.getObligeeType());
			aPrpCguarantySchema.setWarrantorName(aPrpCPguarantySchema.getWarrantorName());
			aPrpCguarantySchema.setGuarantyObligee(aPrpCPguarantySchema.getGuarantyObligee());
			aPrpCguarantySchema.setGuarantyName(aPrpCPguarantySchema.getGuarantyName());
			aPrpCguarantySchema.setModel(aPrpCPguarantySchema.getModel());
			aPrpCguarantySchema.setUnit(aPrpCPguarantySchema.getUnit());
			aPrpCguarantySchema.setQuantity(aPrpCPguarantySchema.getQuantity());
			aPrpCguarantySchema.setPossessor(aPrpCPguarantySchema.getPossessor());
			aPrpCguarantySchema.setGuarantyAddress(aPrpCPguarantySchema.getGuarantyAddress());
			aPrpCguarantySchema.setGuarantyKeeper(aPrpCPguarantySchema.getGuarantyKeeper());
			aPrpCguarantySchema.setPropCertifNo(aPrpCPguarantySchema.getPropCertifNo());
			aPrpCguarantySchema.setGuarantyAssessment(aPrpCPguarantySchema.
					getGuarantyAssessment());
			aPrpCguarantySchema.setOtherRating(aPrpCPguarantySchema.getOtherRating());
			aPrpCguarantySchema.setInpawnQuality(aPrpCPguarantySchema.getInpawnQuality());
			aPrpCguarantySchema.setOriginalValue(aPrpCPguarantySchema.getOriginalValue());
			aPrpCguarantySchema.setNetValue(aPrpCPguarantySchema.getNetValue());
			aPrpCguarantySchema.setValuator(aPrpCPguarantySchema.getValuator());
			aPrpCguarantySchema.setRightValidPeriod(aPrpCPguarantySchema.
					getRightValidPeriod());
			aPrpCguarantySchema.setEncashDate(aPrpCPguarantySchema.getEncashDate());
			aPrpCguarantySchema.setFlag(aPrpCPguarantySchema.getFlag());
			getBLPrpCguaranty().setArr(aPrpCguarantySchema);
		}
	}

	private void generatePrpCreinsReceive(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPreinsReceiveSchema aPrpCPreinsReceiveSchema = null;
		PrpCreinsReceiveSchema aPrpCreinsReceiveSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPreinsReceive().getSize(); i++) {
			aPrpCPreinsReceiveSchema = aBLCPolicy.getBLPrpCPreinsReceive().getArr(i);
			aPrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
			aPrpCreinsReceiveSchema.setPolicyNo(aPrpCPreinsReceiveSchema.getPolicyNo());
			aPrpCreinsReceiveSchema.setRiskCode(aPrpCPreinsReceiveSchema.getRiskCode());
			aPrpCreinsReceiveSchema.setSerialNo(aPrpCPreinsReceiveSchema.getSerialNo());
			aPrpCreinsReceiveSchema.setReinsCode(aPrpCPreinsReceiveSchema.getReinsCode());
			aPrpCreinsReceiveSchema.setReinsName(aPrpCPreinsReceiveSchema.getReinsName());
			aPrpCreinsReceiveSchema.setFinalReinsCode(aPrpCPreinsReceiveSchema.
					getFinalReinsCode());
			aPrpCreinsReceiveSchema.setFinalReinsName(aPrpCPreinsReceiveSchema.
					getFinalReinsName());
			aPrpCreinsReceiveSchema.setPayCode(aPrpCPreinsReceiveSchema.getPayCode());
			aPrpCreinsReceiveSchema.setPayName(aPrpCPreinsReceiveSchema.getPayName());
			aPrpCreinsReceiveSchema.setShareRate(aPrpCPreinsReceiveSchema.getShareRate());
			aPrpCreinsReceiveSchema.setCommRate(aPrpCPreinsReceiveSchema.getCommRate());
			aPrpCreinsReceiveSchema.setTaxRate(aPrpCPreinsReceiveSchema.getTaxRate());
			aPrpCreinsReceiveSchema.setOthRate(aPrpCPreinsReceiveSchema.getOthRate());
			aPrpCreinsReceiveSchema.setFlag(aPrpCPreinsReceiveSchema.getFlag());
			getBLPrpCreinsReceive().setArr(aPrpCreinsReceiveSchema);
		}
	}

	private void generatePrpCexchange(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPexchangeSchema aPrpCPexchangeSchema = null;
		PrpCexchangeSchema aPrpCexchangeSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPexchange().getSize(); i++) {
			aPrpCPexchangeSchema = aBLCPolicy.getBLPrpCPexchange().getArr(i);
			aPrpCexchangeSchema = new PrpCexchangeSchema();
			aPrpCexchangeSchema.setPolicyNo(aPrpCPexchangeSchema.getPolicyNo());
			aPrpCexchangeSchema.setCurrency(aPrpCPexchangeSchema.getCurrency());
			aPrpCexchangeSchema.setCurrency2(aPrpCPexchangeSchema.getCurrency2());
			aPrpCexchangeSchema.setExchangeRate(aPrpCPexchangeSchema.getExchangeRate());
			aPrpCexchangeSchema.setFlag(aPrpCPexchangeSchema.getFlag());
			aPrpCexchangeSchema.setAmount(aPrpCPexchangeSchema.getAmount());
			aPrpCexchangeSchema.setPremium(aPrpCPexchangeSchema.getPremium());
			getBLPrpCexchange().setArr(aPrpCexchangeSchema);
		}
	}

	private void generatePrpCprintExchange(BLCPolicy aBLCPolicy) throws
	UserException, Exception {

		int i = 0;
		PrpCPprintExchangeSchema aPrpCPprintExchangeSchema = null;
		PrpCprintExchangeSchema aPrpCprintExchangeSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPprintExchange().getSize(); i++) {
			aPrpCPprintExchangeSchema = aBLCPolicy.getBLPrpCPprintExchange().getArr(i);
			aPrpCprintExchangeSchema = new PrpCprintExchangeSchema();
			aPrpCprintExchangeSchema.setPolicyNo(aPrpCPprintExchangeSchema.getPolicyNo());
			aPrpCprintExchangeSchema.setCurrency(aPrpCPprintExchangeSchema.getCurrency());
			aPrpCprintExchangeSchema.setCurrencyPrint(aPrpCPprintExchangeSchema.
					getCurrencyPrint());
			aPrpCprintExchangeSchema.setExchangeRate(aPrpCPprintExchangeSchema.
					getExchangeRate());
			aPrpCprintExchangeSchema.setFlag(aPrpCPprintExchangeSchema.getFlag());
			getBLPrpCprintExchange().setArr(aPrpCprintExchangeSchema);
		}
	}

	private void generatePrpCriskProfit(BLCPolicy aBLCPolicy) throws UserException,
	Exception {

		int i = 0;
		PrpCPriskProfitSchema aPrpCPriskProfitSchema = null;
		PrpCriskProfitSchema aPrpCriskProfitSchema = null;
		for (i = 0; i < aBLCPolicy.getBLPrpCPriskProfit().getSize(); i++) {
			aPrpCPriskProfitSchema = aBLCPolicy.getBLPrpCPriskProfit().getArr(i);
			aPrpCriskProfitSchema = new PrpCriskProfitSchema();
			aPrpCriskProfitSchema.setAmount(aPrpCPriskProfitSchema.getAmount());
			aPrpCriskProfitSchema.setCurrency(aPrpCPriskProfitSchema.getCurrency());
			aPrpCriskProfitSchema.setFlag(aPrpCPriskProfitSchema.getFlag());
			aPrpCriskProfitSchema.setGrade(aPrpCPriskProfitSchema.getGrade());
			aPrpCriskProfitSchema.setGradeDesc(aPrpCPriskProfitSchema.getGradeDesc());
			aPrpCriskProfitSchema.setItemCode(aPrpCPriskProfitSchema.getItemCode());
			aPrpCriskProfitSchema.setKindCode(aPrpCPriskProfitSchema.getKindCode());
			aPrpCriskProfitSchema.setPolicyNo(aPrpCPriskProfitSchema.getPolicyNo());
			aPrpCriskProfitSchema.setPremium(aPrpCPriskProfitSchema.getPremium());
			aPrpCriskProfitSchema.setQuantity(aPrpCPriskProfitSchema.getQuantity());
			aPrpCriskProfitSchema.setRemark(aPrpCPriskProfitSchema.getRemark());
			aPrpCriskProfitSchema.setRiskCode(aPrpCPriskProfitSchema.getRiskCode());
			aPrpCriskProfitSchema.setSerialNo(aPrpCPriskProfitSchema.getSerialNo());
			aPrpCriskProfitSchema.setUnitAmount(aPrpCPriskProfitSchema.getUnitAmount());
			getBLPrpCriskProfit().setArr(aPrpCriskProfitSchema);
		}
	}

	// 费用信息
	private void generatePrpCexpense(BLCPolicy aBLCPolicy) throws UserException,
	Exception {
		PrpCPexpenseSchema aPrpCPexpenseSchema = null;
		PrpCexpenseSchema aPrpCexpenseSchema = null;
		int i = 0;
		for (i = 0; i < aBLCPolicy.getBLPrpCPexpense().getSize(); i++) {
			aPrpCPexpenseSchema = aBLCPolicy.getBLPrpCPexpense().getArr(i);
			aPrpCexpenseSchema = new PrpCexpenseSchema();
			aPrpCexpenseSchema.setPolicyNo(aPrpCPexpenseSchema.getPolicyNo());
			aPrpCexpenseSchema.setRiskCode(aPrpCPexpenseSchema.getRiskCode());
			aPrpCexpenseSchema.setManageFeeRate(aPrpCPexpenseSchema.getManageFeeRate());
			aPrpCexpenseSchema.setMaxManageFeeRate(aPrpCPexpenseSchema.
					getMaxManageFeeRate());
			aPrpCexpenseSchema.setSalvationFee(aPrpCPexpenseSchema.getSalvationFee());
			aPrpCexpenseSchema.setSalvationRate(aPrpCPexpenseSchema.getSalvationRate());
			aPrpCexpenseSchema.setCurrency(aPrpCPexpenseSchema.getCurrency());
			aPrpCexpenseSchema.setFlag(aPrpCPexpenseSchema.getFlag());
			aPrpCexpenseSchema.setBasePerformanceRate(aPrpCPexpenseSchema.
					getBasePerformanceRate());
			aPrpCexpenseSchema.setBasePerformance(aPrpCPexpenseSchema.getBasePerformance());
			aPrpCexpenseSchema.setEncouragePerformanceRate(aPrpCPexpenseSchema.
					getEncouragePerformanceRate());
			aPrpCexpenseSchema.setEncouragePerformance(aPrpCPexpenseSchema.
					getEncouragePerformance());
			aPrpCexpenseSchema.setNoTaxFee(aPrpCPexpenseSchema.getNoTaxFee());
			aPrpCexpenseSchema.setTaxRate(aPrpCPexpenseSchema.getTaxRate());
			aPrpCexpenseSchema.setTaxFee(aPrpCPexpenseSchema.getTaxFee());
			getBLPrpCexpense().setArr(aPrpCexpenseSchema);
		}
	}

	// 接受分保合同的分出机构
	private void generatePrpCreinsCeded(BLCPolicy aBLCPolicy) throws
	UserException, Exception {
		PrpCPreinsCededSchema aPrpCPreinsCededSchema = null;
		PrpCreinsCededSchema aPrpCreinsCededSchema = null;
		int i = 0;
		for (i = 0; i < aBLCPolicy.getBLPrpCPreinsCeded().getSize(); i++) {
			aPrpCPreinsCededSchema = aBLCPolicy.getBLPrpCPreinsCeded().getArr(i);
			aPrpCreinsCededSchema = new PrpCreinsCededSchema();
			aPrpCreinsCededSchema.setPolicyNo(aPrpCPreinsCededSchema.getPolicyNo());
			aPrpCreinsCededSchema.setRiskCode(aPrpCPreinsCededSchema.getRiskCode());
			aPrpCreinsCededSchema.setOutPolicyNo(aPrpCPreinsCededSchema.getOutPolicyNo());
			aPrpCreinsCededSchema.setOriStartDate(aPrpCPreinsCededSchema.
					getOriStartDate());
			aPrpCreinsCededSchema.setOriEndDate(aPrpCPreinsCededSchema.getOriEndDate());
			aPrpCreinsCededSchema.setOutReinsCode(aPrpCPreinsCededSchema.
					getOutReinsCode());
			aPrpCreinsCededSchema.setOutShareRate(aPrpCPreinsCededSchema.
					getOutShareRate());
			aPrpCreinsCededSchema.setOriOutReinsCode(aPrpCPreinsCededSchema.
					getOriOutReinsCode());
			aPrpCreinsCededSchema.setBrokerCode(aPrpCPreinsCededSchema.getBrokerCode());
			aPrpCreinsCededSchema.setChiefReinsCode(aPrpCPreinsCededSchema.
					getChiefReinsCode());
			aPrpCreinsCededSchema.setCreditFlag(aPrpCPreinsCededSchema.getCreditFlag());
			aPrpCreinsCededSchema.setExchangeFlag(aPrpCPreinsCededSchema.
					getExchangeFlag());
			aPrpCreinsCededSchema.setEXLFlag(aPrpCPreinsCededSchema.getEXLFlag());
			aPrpCreinsCededSchema.setReinsMode(aPrpCPreinsCededSchema.getReinsMode());
			aPrpCreinsCededSchema.setOfferedLine(aPrpCPreinsCededSchema.getOfferedLine());
			aPrpCreinsCededSchema.setSignedLine(aPrpCPreinsCededSchema.getSignedLine());
			aPrpCreinsCededSchema.setOriCurrency(aPrpCPreinsCededSchema.getOriCurrency());
			aPrpCreinsCededSchema.setOriAmount(aPrpCPreinsCededSchema.getOriAmount());
			aPrpCreinsCededSchema.setOriPremium(aPrpCPreinsCededSchema.getOriPremium());
			aPrpCreinsCededSchema.setReinsLiabBase(aPrpCPreinsCededSchema.
					getReinsLiabBase());
			aPrpCreinsCededSchema.setPMLRate(aPrpCPreinsCededSchema.getPMLRate());
			aPrpCreinsCededSchema.setPMLAmount(aPrpCPreinsCededSchema.getPMLAmount());
			aPrpCreinsCededSchema.setNetFlag(aPrpCPreinsCededSchema.getNetFlag());
			aPrpCreinsCededSchema.setCommOfferedLine(aPrpCPreinsCededSchema.
					getCommOfferedLine());
			aPrpCreinsCededSchema.setCommSignedLine(aPrpCPreinsCededSchema.
					getCommSignedLine());
			aPrpCreinsCededSchema.setBrokerageRate(aPrpCPreinsCededSchema.
					getBrokerageRate());
			aPrpCreinsCededSchema.setTaxRate(aPrpCPreinsCededSchema.getTaxRate());
			aPrpCreinsCededSchema.setOthRate(aPrpCPreinsCededSchema.getOthRate());
			aPrpCreinsCededSchema.setDrawingRate(aPrpCPreinsCededSchema.getDrawingRate());
			aPrpCreinsCededSchema.setInterestRate(aPrpCPreinsCededSchema.getInterestRate());
			aPrpCreinsCededSchema.setReturnCycle(aPrpCPreinsCededSchema.getReturnCycle());
			aPrpCreinsCededSchema.setCoSumClaim(aPrpCPreinsCededSchema.getCoSumClaim());
			aPrpCreinsCededSchema.setTransferFlag(aPrpCPreinsCededSchema.
					getTransferFlag());
			aPrpCreinsCededSchema.setDICDesc(aPrpCPreinsCededSchema.getDICDesc());
			aPrpCreinsCededSchema.setOutLinkerName(aPrpCPreinsCededSchema.getOutLinkerName());
			aPrpCreinsCededSchema.setReinsCededType(aPrpCPreinsCededSchema.
					getReinsCededType());
			aPrpCreinsCededSchema.setFlag(aPrpCPreinsCededSchema.getFlag());
			aPrpCreinsCededSchema.setTax(aPrpCPreinsCededSchema.getTax());
			aPrpCreinsCededSchema.setCommission(aPrpCPreinsCededSchema.getCommission());
			aPrpCreinsCededSchema.setBalance(aPrpCPreinsCededSchema.getBalance());
			getBLPrpCreinsCeded().setArr(aPrpCreinsCededSchema);
		}

	}

}

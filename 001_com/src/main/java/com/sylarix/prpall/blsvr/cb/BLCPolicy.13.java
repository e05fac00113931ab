package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.utility.error.UserException;

/**
 * Copies the reinsurance, car ship tax, risk factor and medical compensation
 * standard records from a policy into this object's own collections, and
 * provides accessors for the case, endorsement and insurance demand helpers.
 */
public class BLCPolicy implements Cloneable {

	private BLPrpCPitemKindAgri blPrpCPitemkindAgri = new BLPrpCPitemKindAgri();
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();	
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
	
	/**
	 * 分保分出信息
	 */
	private void generatePrpCPreinsCeded(BLPolicy blPolicy) throws UserException, Exception {
		PrpCreinsCededSchema prpCreinsCededSchema = null;
		PrpCPreinsCededSchema prpCPreinsCededSchema = null;

		int i = 0;
		for (i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = blPolicy.getBLPrpCreinsCeded().getArr(i);
			prpCPreinsCededSchema = new PrpCPreinsCededSchema();

			prpCPreinsCededSchema.setPolicyNo(prpCreinsCededSchema.getPolicyNo());
			prpCPreinsCededSchema.setRiskCode(prpCreinsCededSchema.getRiskCode());	
			prpCPreinsCededSchema.setOutPolicyNo(prpCreinsCededSchema.getOutPolicyNo());
			prpCPreinsCededSchema.setOriStartDate(prpCreinsCededSchema.getOriStartDate());
			prpCPreinsCededSchema.setOriEndDate(prpCreinsCededSchema.getOriEndDate());
			prpCPreinsCededSchema.setOutReinsCode(prpCreinsCededSchema.getOutReinsCode());
			prpCPreinsCededSchema.setOutShareRate(prpCreinsCededSchema.getOutShareRate());	
			prpCPreinsCededSchema.setOriOutReinsCode(prpCreinsCededSchema.getOriOutReinsCode());
			prpCPreinsCededSchema.setBrokerCode(prpCreinsCededSchema.getBrokerCode());
			prpCPreinsCededSchema.setChiefReinsCode(prpCreinsCededSchema.getChiefReinsCode());	
			prpCPreinsCededSchema.setCreditFlag(prpCreinsCededSchema.getCreditFlag());
			prpCPreinsCededSchema.setExchangeFlag(prpCreinsCededSchema.getExchangeFlag());
			prpCPreinsCededSchema.setEXLFlag(prpCreinsCededSchema.getEXLFlag());
			prpCPreinsCededSchema.setReinsMode(prpCreinsCededSchema.getReinsMode());	
			prpCPreinsCededSchema.setOfferedLine(prpCreinsCededSchema.getOfferedLine());
			prpCPreinsCededSchema.setSignedLine(prpCreinsCededSchema.getSignedLine());
			prpCPreinsCededSchema.setOriCurrency(prpCreinsCededSchema.getOriCurrency());
			prpCPreinsCededSchema.setOriAmount(prpCreinsCededSchema.getOriAmount());
			prpCPreinsCededSchema.setOriPremium(prpCreinsCededSchema.getOriPremium());		
			prpCPreinsCededSchema.setReinsLiabBase(prpCreinsCededSchema.getReinsLiabBase());
			prpCPreinsCededSchema.setPMLRate(prpCreinsCededSchema.getPMLRate());
			prpCPreinsCededSchema.setPMLAmount(prpCreinsCededSchema.getPMLAmount());	
			prpCPreinsCededSchema.setNetFlag(prpCreinsCededSchema.getNetFlag());
			prpCPreinsCededSchema.setCommOfferedLine(prpCreinsCededSchema.getCommOfferedLine());
			prpCPreinsCededSchema.setCommSignedLine(prpCreinsCededSchema.getCommSignedLine());
			prpCPreinsCededSchema.setBrokerageRate(prpCreinsCededSchema.getBrokerageRate());
			prpCPreinsCededSchema.setTaxRate(prpCreinsCededSchema.getTaxRate());
			prpCPreinsCededSchema.setOthRate(prpCreinsCededSchema.getOthRate());		
			prpCPreinsCededSchema.setDrawingRate(prpCreinsCededSchema.getDrawingRate());
			prpCPreinsCededSchema.setInterestRate(prpCreinsCededSchema.getInterestRate());
			prpCPreinsCededSchema.setReturnCycle(prpCreinsCededSchema.getReturnCycle());
			prpCPreinsCededSchema.setCoSumClaim(prpCreinsCededSchema.getCoSumClaim());
			prpCPreinsCededSchema.setTransferFlag(prpCreinsCededSchema.getTransferFlag());
			prpCPreinsCededSchema.setDICDesc(prpCreinsCededSchema.getDICDesc());
			prpCPreinsCededSchema.setOutLinkerName(prpCreinsCededSchema.getOutLinkerName());
			prpCPreinsCededSchema.setReinsCededType(prpCreinsCededSchema.getReinsCededType());	
			prpCPreinsCededSchema.setFlag(prpCreinsCededSchema.getFlag());
			prpCPreinsCededSchema.setTax(prpCreinsCededSchema.getTax());
			prpCPreinsCededSchema.setCommission(prpCreinsCededSchema.getCommission());
			prpCPreinsCededSchema.setBalance(prpCreinsCededSchema.getBalance());
			getBLPrpCPreinsCeded().setArr(prpCPreinsCededSchema);
		}
	}
	/**
	 * 车船税信息
	 */
	private void generatePrpCPcarshipTax(BLPolicy blPolicy) throws UserException, Exception {
		int i = 0;
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		for (i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();

			prpCPcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema.getPolicyNo());
			prpCPcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema.getSerialNo());
			prpCPcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema.getRiskCode());	
			prpCPcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema.getAreaCode());
			prpCPcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema.getLicenseNo());
			prpCPcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema.getLicenseType());
			prpCPcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema.getCarKindCode());	
			prpCPcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema.getTaxItemCode());
			prpCPcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema.getTaxItemName());
			prpCPcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema.getTaxItemDetailCode());
			prpCPcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema.getTaxItemDetailName());
			prpCPcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema.getBaseTaxation());	
			prpCPcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema.getTaxpayerCode());
			prpCPcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema.getTaxpayerName());
			prpCPcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema.getIdentifyNumber());		
			prpCPcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema.getTaxpayerIdentifier());
			prpCPcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema.getTaxRelifFlag());
			prpCPcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema.getRelifReason());
			prpCPcarshipTaxSchema.setFreeRate(prpCcarshipTaxSchema.getFreeRate());	
			prpCPcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema.getFreeRateText());
			prpCPcarshipTaxSchema.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
			prpCPcarshipTaxSchema.setTaxComName(prpCcarshipTaxSchema.getTaxComName());	
			prpCPcarshipTaxSchema.setFuelType(prpCcarshipTaxSchema.getFuelType());
			prpCPcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema.getPaidFreeCertificate());
			prpCPcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema.getTaxUnit());
			prpCPcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema.getTaxUnitText());	
			prpCPcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema.getCompleteKerbMass());
			prpCPcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema.getCompleteSeatCount());
			prpCPcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema.getCompleteExHaustScale());		
			prpCPcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema.getCalculateMode());
			prpCPcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema.getCalculateFlag());
			prpCPcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema.getPayLastYear());
			prpCPcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema.getHisPolicyEndDate());
			prpCPcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());		
			prpCPcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema.getTaxActual());
			prpCPcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema.getTaxRelief());
			prpCPcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema.getPayStartDate());
			prpCPcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema.getPayEndDate());
			prpCPcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema.getPreviousPay());		
			prpCPcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
			prpCPcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema.getLateFeeStartDate());
			prpCPcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema.getLateFeeEndDate());
			prpCPcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema.getSumPayTax());
			prpCPcarshipTaxSchema.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());		
			prpCPcarshipTaxSchema.setVehicleStyle(prpCcarshipTaxSchema.getVehicleStyle());
			prpCPcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema.getPayTaxTimes());
			prpCPcarshipTaxSchema.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
			prpCPcarshipTaxSchema.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
			prpCPcarshipTaxSchema.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());		
			prpCPcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema.getExtendNum1());
			prpCPcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema.getExtendNum2());
			prpCPcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema.getExtendDate1());
			prpCPcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema.getExtendDate2());
			prpCPcarshipTaxSchema.setTotalAmount(prpCcarshipTaxSchema.getTotalAmount());	
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setAnnualTaxAmount(prpCcarshipTaxSchema.getAnnualTaxAmount());
			prpCPcarshipTaxSchema.setOverDueYear(prpCcarshipTaxSchema.getOverDueYear());
			prpCPcarshipTaxSchema.setDeductionDueType(prpCcarshipTaxSchema.getDeductionDueType());
			prpCPcarshipTaxSchema.setExceedDate(prpCcarshipTaxSchema.getExceedDate());
			prpCPcarshipTaxSchema.setExceedDaysCount(prpCcarshipTaxSchema.getExceedDaysCount());		
			prpCPcarshipTaxSchema.setAnnualTaxDue(prpCcarshipTaxSchema.getAnnualTaxDue());
			prpCPcarshipTaxSchema.setSumTaxDefault(prpCcarshipTaxSchema.getSumTaxDefault());
			prpCPcarshipTaxSchema.setUnitRate(prpCcarshipTaxSchema.getUnitRate());
			prpCPcarshipTaxSchema.setTaxPrintNo(prpCcarshipTaxSchema.getTaxPrintNo());
			prpCPcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
			prpCPcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
			prpCPcarshipTaxSchema.setBShape(prpCcarshipTaxSchema.getBShape());
			prpCPcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema.getBGrade());														
			
			getBLPrpCPcarshipTax().setArr(prpCPcarshipTaxSchema);
		}
	}
	/**
	 * 风险系数
	 */
	private void generatePrpCPRiskFactor(BLPolicy blPolicy) throws UserException, Exception {		
		PrpCRiskFactorSchema prpCRiskFactorSchema = null;
		PrpCPRiskFactorSchema prpCPRiskFactorSchema = null;
		PrpCmainSchema prpCPMainSchema = blPolicy.getBLPrpCmain().getArr(0);
		
		int i = 0;
		for(i = 0;i < blPolicy.getBLPrpCRiskFactor().getSize();i++){
			prpCPRiskFactorSchema = new PrpCPRiskFactorSchema();
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);
			
		    prpCPRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
		    prpCPRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
		    prpCPRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
		    prpCPRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
		    prpCPRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());
		    prpCPRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());
		    prpCPRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
		    prpCPRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
		    prpCPRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema.getTotalProfit());
		    prpCPRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());
		    prpCPRiskFactorSchema.setHandlerCode(prpCPMainSchema.getHandlerCode());
		    prpCPRiskFactorSchema.setApproverCode(prpCPMainSchema.getApproverCode());
		    prpCPRiskFactorSchema.setOperatorCode(prpCPMainSchema.getOperatorCode());
		    prpCPRiskFactorSchema.setInputDate(prpCPMainSchema.getInputDate());
		    prpCPRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
		    prpCPRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
		    prpCPRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());
		    
		    getBLPrpCPRiskFactor().setArr(prpCPRiskFactorSchema);
		    
		}			
	}
	/**
	 * 医疗补偿标准
	 */
	private void generatePrpCPmedCompenStandard(BLPolicy blPolicy) throws UserException, Exception {	
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
		
		for(int i = 0;i < blPolicy.getBLPrpCmedCompenStandard().getSize();i++){
			prpCPmedCompenStandardSchema = new PrpCPmedCompenStandardSchema();
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().getArr(i); 
		    prpCPmedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
		    prpCPmedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
		    prpCPmedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
		    prpCPmedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
		    prpCPmedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
		    prpCPmedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());		    		    
		    
			getBLPrpCPmedCompenStandard().setArr(prpCPmedCompenStandardSchema);
		}			
	}
	
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}
	public void setBLCICaseDemand(BLCICaseDemand cDemand) {
		blCICaseDemand = cDemand;
	}
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}
	public void setBLCIEndorValid(BLCIEndorValid eValid) {
		blCIEndorValid = eValid;
	}
	
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}
	public void setBLCIInsureDemand(BLCIInsureDemand iDemand) {
		blCIInsureDemand = iDemand;
	}
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss iDemLoss) {
		blCIInsureDemandLoss = iDemLoss;
	}
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay iDemPay) {
		blCIInsureDemandPay = iDemPay;
	}
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}
	public void setBLCIInsureValid(BLCIInsureValid iValid) {
		blCIInsureValid = iValid;
	}
	public BLPrpCPitemKindAgri getBlPrpCPitemkindAgri() {
		return blPrpCPitemkindAgri;
	}
	public void setBlPrpCPitemkindAgri(BLPrpCPitemKindAgri blPrpCPitemkindAgri) {
		this.blPrpCPitemkindAgri = blPrpCPitemkindAgri;
	}
	
}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpRengageSchema;
import com.sylarix.prpall.schema.PrpRexpenseSchema;
import com.sylarix.prpall.schema.PrpRfeeSchema;
import com.sylarix.prpall.schema.PrpRguarantySchema;
import com.sylarix.prpall.schema.PrpRinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpRinsuredSchema;
import com.sylarix.prpall.schema.PrpRreinsCededSchema;
import com.sylarix.utility.error.UserException;

/**
 * Copies renewal records into the current-policy record sets,
 * one generator method per record type.
 */
public class BLPolicy implements Cloneable{

	private void generatePrpCexpense(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		PrpRexpenseSchema prpRexpenseSchema = null;
		PrpCexpenseSchema prpCexpenseSchema = null;
		int i=0;
		for(i=0; i<blRenewal.getBlPrpRexpense().getSize();i++){
			prpRexpenseSchema = blRenewal.getBlPrpRexpense().getArr(i);
			prpCexpenseSchema = new PrpCexpenseSchema();
			prpCexpenseSchema.setPolicyNo(policyNo);
			prpCexpenseSchema.setRiskCode(prpRexpenseSchema.getRiskCode());
			prpCexpenseSchema.setManageFeeRate(prpRexpenseSchema.getManageFeeRate());
			prpCexpenseSchema.setMaxManageFeeRate(prpRexpenseSchema.getMaxManageFeeRate());
			prpCexpenseSchema.setSalvationFee(prpRexpenseSchema.getSalvationFee());
			prpCexpenseSchema.setSalvationRate(prpRexpenseSchema.getSalvationRate());
			prpCexpenseSchema.setCurrency(prpRexpenseSchema.getCurrency());
			prpCexpenseSchema.setFlag(prpRexpenseSchema.getFlag());
			
			getBLPrpCexpense().setArr(prpCexpenseSchema);
		}
	}
	
	private void generatePrpCreinsCeded(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		PrpRreinsCededSchema prpRreinsCededSchema = null;
		PrpCreinsCededSchema prpCreinsCededSchema = null;
		int i=0;
		for(i=0; i<blRenewal.getBlPrpRreinsCeded().getSize();i++){
			prpRreinsCededSchema = blRenewal.getBlPrpRreinsCeded().getArr(i);
			prpCreinsCededSchema = new PrpCreinsCededSchema();
			prpCreinsCededSchema.setPolicyNo(policyNo);
			prpCreinsCededSchema.setRiskCode(prpRreinsCededSchema.getRiskCode());
			prpCreinsCededSchema.setOutPolicyNo(prpRreinsCededSchema.getOutPolicyNo());
			prpCreinsCededSchema.setOriStartDate(prpRreinsCededSchema.getOriStartDate());
			prpCreinsCededSchema.setOriEndDate(prpRreinsCededSchema.getOriendDate());
			prpCreinsCededSchema.setOriAmount(prpRreinsCededSchema.getOriAmount());
			prpCreinsCededSchema.setOriPremium(prpRreinsCededSchema.getOriPremium());
			prpCreinsCededSchema.setBusinessNature(prpRreinsCededSchema.getBusinessNature());
			prpCreinsCededSchema.setOutReinsCode(prpRreinsCededSchema.getOutReinsCode());
			prpCreinsCededSchema.setOutShareRate(prpRreinsCededSchema.getOutShareRate());
			prpCreinsCededSchema.setOutLinkerName(prpRreinsCededSchema.getOutLinkerName());
			prpCreinsCededSchema.setReinsCededType(prpRreinsCededSchema.getReinsCededType());
			prpCreinsCededSchema.setOriOutReinsCode(prpRreinsCededSchema.getOriOutReinsCode());
			prpCreinsCededSchema.setOriOutReinsName(prpRreinsCededSchema.getOriOutReinsName());
			prpCreinsCededSchema.setBrokerCode(prpRreinsCededSchema.getBrokerCode());
			prpCreinsCededSchema.setBrokerName(prpRreinsCededSchema.getBrokerName());
			prpCreinsCededSchema.setChiefReinsCode(prpRreinsCededSchema.getChiefOutReindCode());
			prpCreinsCededSchema.setOfferedLine(prpRreinsCededSchema.getOfferedLine());
			prpCreinsCededSchema.setSignedLine(prpRreinsCededSchema.getSignedLine());
			prpCreinsCededSchema.setCreditFlag(prpRreinsCededSchema.getCreditFlag());
			prpCreinsCededSchema.setExchangeFlag(prpRreinsCededSchema.getExChangeFlag());
			prpCreinsCededSchema.setEXLFlag(prpRreinsCededSchema.getExlFlag());
			prpCreinsCededSchema.setReinsMode(prpRreinsCededSchema.getReinsMode());
			prpCreinsCededSchema.setReinsLiabBase(prpRreinsCededSchema.getReinsLiabBase());
			prpCreinsCededSchema.setPMLRate(prpRreinsCededSchema.getPmlRate());
			prpCreinsCededSchema.setPMLAmount(prpRreinsCededSchema.getPmlAmount());
			prpCreinsCededSchema.setNetFlag(prpRreinsCededSchema.getNetFlag());
			prpCreinsCededSchema.setOriCurrency(prpRreinsCededSchema.getOriCurrency());
			prpCreinsCededSchema.setDiscount(prpRreinsCededSchema.getDiscount());
			prpCreinsCededSchema.setRate(prpRreinsCededSchema.getRate());
			prpCreinsCededSchema.setInAmount(prpRreinsCededSchema.getInAmount());
			prpCreinsCededSchema.setInPremium(prpRreinsCededSchema.getInPremium());
			prpCreinsCededSchema.setInDisPremium(prpRreinsCededSchema.getIndisPremium());
			prpCreinsCededSchema.setDeductibleRate(prpRreinsCededSchema.getDeductibleRate());
			prpCreinsCededSchema.setDeductible(prpRreinsCededSchema.getDeductible());
			prpCreinsCededSchema.setBillsFeeRate(prpRreinsCededSchema.getBillsFeeRate());
			prpCreinsCededSchema.setBillsFee(prpRreinsCededSchema.getBillsFee());
			prpCreinsCededSchema.setCommOfferedLine(prpRreinsCededSchema.getCommOfferedLine());
			prpCreinsCededSchema.setCommSignedLine(prpRreinsCededSchema.getCommSignedLine());
			prpCreinsCededSchema.setReinsCiCharges(prpRreinsCededSchema.getReinsciCharges());
			prpCreinsCededSchema.setTaxRate(prpRreinsCededSchema.getTaxRate());
			prpCreinsCededSchema.setTax(prpRreinsCededSchema.getTax());
			prpCreinsCededSchema.setOthRate(prpRreinsCededSchema.getOthRate());
			prpCreinsCededSchema.setOthFee(prpRreinsCededSchema.getOthFee());
			prpCreinsCededSchema.setBrokerageRate(prpRreinsCededSchema.getBrokerAgeRate());
			prpCreinsCededSchema.setDrawingRate(prpRreinsCededSchema.getDrawinGrate());
			prpCreinsCededSchema.setInterestRate(prpRreinsCededSchema.getInterestRate());
			prpCreinsCededSchema.setReturnCycle(prpRreinsCededSchema.getReturnCycle());
			prpCreinsCededSchema.setTransferFlag(prpRreinsCededSchema.getTransferFlag());
			prpCreinsCededSchema.setCoSumClaim(prpRreinsCededSchema.getCoSumClaim());
			prpCreinsCededSchema.setDICDesc(prpRreinsCededSchema.getDicDesc());
			prpCreinsCededSchema.setFlag(prpRreinsCededSchema.getFlag());
			getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
		}
		
	}
	
	private void generatePrpCfee(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRfeeSchema prpRfeeSchema = null;
		PrpCfeeSchema prpCfeeSchema = null;
		for(i=0; i<blRenewal.getBlprpRfee().getSize(); i++){
			prpRfeeSchema = blRenewal.getBlprpRfee().getArr(i);
			prpCfeeSchema = new PrpCfeeSchema();
			prpCfeeSchema.setPolicyNo(policyNo);
			prpCfeeSchema.setRiskCode(prpRfeeSchema.getRiskCode());
			prpCfeeSchema.setCurrency(prpRfeeSchema.getCurrency());
			prpCfeeSchema.setAmount(prpRfeeSchema.getAmount());
			prpCfeeSchema.setPremium(prpRfeeSchema.getPremium());
			prpCfeeSchema.setFlag(prpRfeeSchema.getFlag());
			prpCfeeSchema.setCurrency1(prpRfeeSchema.getCurrency1());
			prpCfeeSchema.setExchangeRate1(prpRfeeSchema.getExchangeRate1());
			prpCfeeSchema.setAmount1(prpRfeeSchema.getAmount1());
			prpCfeeSchema.setPremium1(prpRfeeSchema.getPremium1());
			prpCfeeSchema.setCurrency2(prpRfeeSchema.getCurrency2());
			prpCfeeSchema.setExchangeRate2(prpRfeeSchema.getExchangeRate2());
			prpCfeeSchema.setAmount2(prpRfeeSchema.getAmount2());
			prpCfeeSchema.setPremium2(prpRfeeSchema.getPremium2());
			getBLPrpCfee().setArr(prpCfeeSchema);
		}
	}
	private void generatePrpCengage(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRengageSchema prpRengageSchema = null;
		PrpCengageSchema prpCengageSchema = null;
		for(i=0; i<blRenewal.getBlPrpRengage().getSize(); i++){
			prpRengageSchema = blRenewal.getBlPrpRengage().getArr(i);
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema.setPolicyNo(policyNo);
			prpCengageSchema.setRiskCode(prpRengageSchema.getRiskCode());
			prpCengageSchema.setSerialNo(prpRengageSchema.getSerialNo());
			prpCengageSchema.setLineNo(prpRengageSchema.getLineNo());
			prpCengageSchema.setClauseCode(prpRengageSchema.getClauseCode());
			prpCengageSchema.setClauseCodeType(prpRengageSchema.getClauseCodeType());
			prpCengageSchema.setClauses(prpRengageSchema.getClauses());
			prpCengageSchema.setTitleName(prpRengageSchema.getTitleName());
			prpCengageSchema.setTitleFlag(prpRengageSchema.getTitleFlag());
			prpCengageSchema.setFlag(prpRengageSchema.getFlag());
			getBLPrpCengage().setArr(prpCengageSchema);
		}
	}
	private void generatePrpCguaranty(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRguarantySchema prpRguarantySchema = null;
		PrpCguarantySchema prpCguarantySchema = null;
		for(i=0; i<blRenewal.getBlPrpRguaranty().getSize(); i++){
			prpRguarantySchema = blRenewal.getBlPrpRguaranty().getArr(i);
			prpCguarantySchema = new PrpCguarantySchema();
			prpCguarantySchema.setPolicyNo(policyNo);
			prpCguarantySchema.setSerialNo(prpRguarantySchema.getSerialNo());
			prpCguarantySchema.setRiskCode(prpRguarantySchema.getRiskCode());
			prpCguarantySchema.setGuaranteeType(prpRguarantySchema.getGuaranteeType());
			prpCguarantySchema.setInpawnType(prpRguarantySchema.getInpawnType());
			prpCguarantySchema.setMortgageNo(prpRguarantySchema.getMortgageNo());
			prpCguarantySchema.setObligeeType(prpRguarantySchema.getObligeeType());
			prpCguarantySchema.setWarrantorName(prpRguarantySchema.getWarrantorName());
			prpCguarantySchema.setGuarantyObligee(prpRguarantySchema.getGuarantyObligee());
			prpCguarantySchema.setGuarantyName(prpRguarantySchema.getGuarantyName());
			prpCguarantySchema.setModel(prpRguarantySchema.getModel());
			prpCguarantySchema.setUnit(prpRguarantySchema.getUnit());
			prpCguarantySchema.setQuantity(prpRguarantySchema.getQuantity());
			prpCguarantySchema.setPossessor(prpRguarantySchema.getPossessor());
			prpCguarantySchema.setGuarantyAddress(prpRguarantySchema.getGuarantyAddress());
			prpCguarantySchema.setGuarantyKeeper(prpRguarantySchema.getGuarantyKeeper());
			prpCguarantySchema.setPropCertifNo(prpRguarantySchema.getProPcertIfno());
			prpCguarantySchema.setGuarantyAssessment(prpRguarantySchema.getGuarantyAssessment());
			prpCguarantySchema.setOtherRating(prpRguarantySchema.getOtherRating());
			prpCguarantySchema.setInpawnQuality(prpRguarantySchema.getInpawnQuality());
			prpCguarantySchema.setOriginalValue(prpRguarantySchema.getOriginalValue());
			prpCguarantySchema.setNetValue(prpRguarantySchema.getNetValue());
			prpCguarantySchema.setValuator(prpRguarantySchema.getValuator());
			prpCguarantySchema.setRightValidPeriod(prpRguarantySchema.getRightValidPeriod());
			prpCguarantySchema.setEncashDate(prpRguarantySchema.getEncashDate());
			prpCguarantySchema.setFlag(prpRguarantySchema.getFlag());
			
			getBLPrpCguaranty().setArr(prpCguarantySchema);
		}
	}
	private void generatePrpCinsured(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRinsuredSchema prpRinsuredSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		for(i=0; i<blRenewal.getBlprpRinsured().getSize(); i++){
			prpRinsuredSchema = blRenewal.getBlprpRinsured().getArr(i);
			prpCinsuredSchema = new PrpCinsuredSchema();
			prpCinsuredSchema.setPolicyNo(policyNo);
			prpCinsuredSchema.setRiskCode(prpRinsuredSchema.getRiskCode());
			prpCinsuredSchema.setSerialNo(prpRinsuredSchema.getSerialNo());
			prpCinsuredSchema.setLanguage(prpRinsuredSchema.getLanguage());
			prpCinsuredSchema.setInsuredType(prpRinsuredSchema.getInsuredType());
			prpCinsuredSchema.setInsuredCode(prpRinsuredSchema.getInsuredCode());
			prpCinsuredSchema.setInsuredName(prpRinsuredSchema.getInsuredName());
			prpCinsuredSchema.setInsuredAddress(prpRinsuredSchema.getInsuredAddress());
			prpCinsuredSchema.setInsuredNature(prpRinsuredSchema.getInsuredNature());
			prpCinsuredSchema.setInsuredFlag(prpRinsuredSchema.getInsuredFlag());
			prpCinsuredSchema.setInsuredIdentity(prpRinsuredSchema.getInsuredIdentity());
			prpCinsuredSchema.setRelateSerialNo(prpRinsuredSchema.getRelateSerialNo());
			prpCinsuredSchema.setIdentifyType(prpRinsuredSchema.getIdentifyType());
			prpCinsuredSchema.setIdentifyNumber(prpRinsuredSchema.getIdentifyNumber());
			prpCinsuredSchema.setCreditLevel(prpRinsuredSchema.getCreditLevel());
			prpCinsuredSchema.setPossessNature(prpRinsuredSchema.getPossessNature());
			prpCinsuredSchema.setBusinessSource(prpRinsuredSchema.getBusinessSource());
			prpCinsuredSchema.setBusinessSort(prpRinsuredSchema.getBusinessSort());
			prpCinsuredSchema.setOccupationCode(prpRinsuredSchema.getOccupationCode());
			prpCinsuredSchema.setEducationCode(prpRinsuredSchema.getEducationCode());
			prpCinsuredSchema.setBank(prpRinsuredSchema.getBank());
			prpCinsuredSchema.setAccountName(prpRinsuredSchema.getAccountName());
			prpCinsuredSchema.setAccount(prpRinsuredSchema.getAccount());
			prpCinsuredSchema.setLinkerName(prpRinsuredSchema.getLinkerName());
			prpCinsuredSchema.setPostAddress(prpRinsuredSchema.getPostAddress());
			prpCinsuredSchema.setPostCode(prpRinsuredSchema.getPostCode());
			prpCinsuredSchema.setPhoneNumber(prpRinsuredSchema.getPhoneNumber());
			prpCinsuredSchema.setMobile(prpRinsuredSchema.getMobile());
			prpCinsuredSchema.setEmail(prpRinsuredSchema.getEmail());
			prpCinsuredSchema.setBenefitRate(prpRinsuredSchema.getBenefitRate());
			prpCinsuredSchema.setBenefitFlag(prpRinsuredSchema.getBenefitFlag());
			prpCinsuredSchema.setFlag(prpRinsuredSchema.getFlag());
			prpCinsuredSchema.setFaxNumber(prpRinsuredSchema.getFaxNumber());
			
			getBLPrpCinsured().setArr(prpCinsuredSchema);
		}
	}
	private void generatePrpCinsuredArtif(BLRenewal blRenewal, 
			String policyNo
			)throws UserException, Exception{
		int i=0;
		PrpRinsuredArtifSchema prpRinsuredArtifSchema = null;
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
		for(i=0; i<blRenewal.getBlprpRinsuredArtif().getSize(); i++){
			prpRinsuredArtifSchema = blRenewal.getBlprpRinsuredArtif().getArr(i);
			prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
			prpCinsuredArtifSchema.setPolicyNo(policyNo);
			prpCinsuredArtifSchema.setSerialNo(prpRinsuredArtifSchema.getSerialNo());
			prpCinsuredArtifSchema.setInsuredFlag(prpRinsuredArtifSchema.getInsuredFlag());
			prpCinsuredArtifSchema.setLeaderName(prpRinsuredArtifSchema.getLeaderName());
			prpCinsuredArtifSchema.setLeaderID(prpRinsuredArtifSchema.getLeaderID());
			prpCinsuredArtifSchema.setPhoneNumber(prpRinsuredArtifSchema.getPhoneNumber());
			prpCinsuredArtifSchema.setPostCode(prpRinsuredArtifSchema.getPostCode());
			prpCinsuredArtifSchema.setBusinessCode(prpRinsuredArtifSchema.getBusinessCode());
			prpCinsuredArtifSchema.setRevenueRegistNo(prpRinsuredArtifSchema.getRevenueRegistNo());
			prpCinsuredArtifSchema.setCarType(prpRinsuredArtifSchema.getCarType());
			prpCinsuredArtifSchema.setFlag(prpRinsuredArtifSchema.getFlag());
			
			getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
		}
	}
}

package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpPreinsCeded;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpGJcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpGJexpenseSchema;
import com.sylarix.prpall.schema.PrpGJmainCasualtySchema;
import com.sylarix.prpall.schema.PrpGJreinsCededSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

// Builds the endorsement-level records (main casualty, expense, reinsurance ceded and
// car ship tax) from the policy data.
public class BLGJPolicy implements Cloneable {

  private void generatePrpGJmainCasualty(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
    int i = 0;
    PrpCmainCasualtySchema prpCmainCasualtySchema = null;
    PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;

    for (i = 0; i < blPolicy.getBLPrpCmainCasualty().getSize(); i++) {
      prpCmainCasualtySchema =
          blPolicy.getBLPrpCmainCasualty().getArr(i);
      prpGJmainCasualtySchema =
          new PrpGJmainCasualtySchema();
      prpGJmainCasualtySchema.setPolicyNo(prpCmainCasualtySchema.getPolicyNo());
      prpGJmainCasualtySchema.setEndorseNo(strEndorseNo);
      prpGJmainCasualtySchema.setRiskCode(prpCmainCasualtySchema.getRiskCode());
      prpGJmainCasualtySchema.setUnitCount(prpCmainCasualtySchema.getUnitCount());
      prpGJmainCasualtySchema.setMainInsuredCount(prpCmainCasualtySchema
          .getMainInsuredCount());
      prpGJmainCasualtySchema.setSubInsuredCount(prpCmainCasualtySchema
          .getSubInsuredCount());
      prpGJmainCasualtySchema.setBusinessGrade(prpCmainCasualtySchema
          .getBusinessGrade());
      prpGJmainCasualtySchema.setBusinessGradeDesc(prpCmainCasualtySchema
          .getBusinessGradeDesc());
      prpGJmainCasualtySchema.setOfficeType(prpCmainCasualtySchema
          .getOfficeType());
      prpGJmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCmainCasualtySchema
    		  .getFlag()));
      prpGJmainCasualtySchema.setRemark(prpCmainCasualtySchema.getRemark());
      prpGJmainCasualtySchema.setTravelEnd(prpCmainCasualtySchema.getTravelEnd());
      prpGJmainCasualtySchema.setTravelGroupNo(prpCmainCasualtySchema
          .getTravelGroupNo());
      prpGJmainCasualtySchema.setPolicyMode(prpCmainCasualtySchema.getPolicyMode());
      prpGJmainCasualtySchema.setFlight(prpCmainCasualtySchema.getFlight());
      prpGJmainCasualtySchema.setAirLine(prpCmainCasualtySchema.getAirLine());
      prpGJmainCasualtySchema.setOutSet(prpCmainCasualtySchema.getOutSet());
      prpGJmainCasualtySchema.setDestination(prpCmainCasualtySchema.getDestination());
      getBLPrpGJmainCasualty().setArr(prpGJmainCasualtySchema);
    }
  }

  private void generatePrpGJexpense(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
	  PrpCexpenseSchema prpCexpenseSchema = null;
	  PrpGJexpenseSchema prpGJexpenseSchema = null;
	  PrpPexpenseSchema prpPexpenseSchema=null;
  BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
  blPrpPexpense.getData(strEndorseNo);
  int i = 0;
  for (i = 0; i < blPolicy.getBLPrpCexpense().getSize(); i++) {
	  prpCexpenseSchema = blPolicy.getBLPrpCexpense().getArr(i);
      prpGJexpenseSchema = new PrpGJexpenseSchema();
      prpGJexpenseSchema.setPolicyNo(prpCexpenseSchema.getPolicyNo());
      prpGJexpenseSchema.setEndorseNo(strEndorseNo);
      prpGJexpenseSchema.setRiskCode(prpCexpenseSchema.getRiskCode());
      prpGJexpenseSchema.setManageFeeRate(prpCexpenseSchema
          .getManageFeeRate());
      prpGJexpenseSchema.setMaxManageFeeRate(prpCexpenseSchema
          .getMaxManageFeeRate());
      prpGJexpenseSchema.setSalvationRate(prpCexpenseSchema
          .getSalvationRate());
      prpGJexpenseSchema.setSalvationFee(prpCexpenseSchema.getSalvationFee());
      prpGJexpenseSchema.setCurrency(prpCexpenseSchema.getCurrency());
      prpGJexpenseSchema.setFlag(prpCexpenseSchema.getFlag());
      prpGJexpenseSchema.setBasePerformanceRate(prpCexpenseSchema.getBasePerformanceRate());
      prpGJexpenseSchema.setBasePerformance(prpCexpenseSchema.getBasePerformance());
      prpGJexpenseSchema.setEncouragePerformanceRate(prpCexpenseSchema.getEncouragePerformanceRate());
      prpGJexpenseSchema.setEncouragePerformance(prpCexpenseSchema.getEncouragePerformance());
      if(blPrpPexpense != null && blPrpPexpense.getSize()>0)
      {
	    prpPexpenseSchema = blPrpPexpense.getArr(0);
	    prpGJexpenseSchema.setChgBasePerformance(prpPexpenseSchema.getChgBasePerformance());
	    prpGJexpenseSchema.setChgEncouragePerformance(prpPexpenseSchema.getChgEncouragePerformance());
      }
      getBLPrpGJexpense().setArr(prpGJexpenseSchema);
    }
  }

	private void generatePrpGJreinsCeded(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
	    PrpCreinsCededSchema prpCreinsCededSchema = null;
	    PrpGJreinsCededSchema prpGJreinsCededSchema = null;
	    PrpPreinsCededSchema prpPreinsCededSchema = null;
		BLPrpPreinsCeded  blPrpPreinsCeded = new BLPrpPreinsCeded();
		blPrpPreinsCeded.getData(strEndorseNo);
	    int i = 0;

	    for (i = 0; i < blPolicy.getBLPrpCreinsCeded().getSize(); i++) {
	    	prpCreinsCededSchema =
	            blPolicy.getBLPrpCreinsCeded().getArr(i);
	    	prpGJreinsCededSchema =
	            new PrpGJreinsCededSchema();
	    	prpGJreinsCededSchema.setPolicyNo(prpCreinsCededSchema.getPolicyNo());
	    	prpGJreinsCededSchema.setEndorseNo(strEndorseNo);
	    	prpGJreinsCededSchema.setRiskCode(prpCreinsCededSchema.getRiskCode());
	    	prpGJreinsCededSchema.setOutPolicyNo(prpCreinsCededSchema.getOutPolicyNo());
	    	prpGJreinsCededSchema.setOriStartDate(prpCreinsCededSchema.getOriStartDate());
	    	prpGJreinsCededSchema.setOriEndDate(prpCreinsCededSchema.getOriEndDate());
	    	prpGJreinsCededSchema.setOutReinsCode(prpCreinsCededSchema.getOutReinsCode());
	    	prpGJreinsCededSchema.setOutShareRate(prpCreinsCededSchema.getOutShareRate());
	    	prpGJreinsCededSchema.setOriOutReinsCode(prpCreinsCededSchema.getOriOutReinsCode());
	    	prpGJreinsCededSchema.setBrokerCode(prpCreinsCededSchema.getBrokerCode());
	    	prpGJreinsCededSchema.setChiefReinsCode(prpCreinsCededSchema.getChiefReinsCode());
	    	prpGJreinsCededSchema.setCreditFlag(prpCreinsCededSchema.getCreditFlag());
	    	prpGJreinsCededSchema.setExchangeFlag(prpCreinsCededSchema.getExchangeFlag());
	    	prpGJreinsCededSchema.setEXLFlag(prpCreinsCededSchema.getEXLFlag());
	    	prpGJreinsCededSchema.setReinsMode(prpCreinsCededSchema.getReinsMode());
	    	prpGJreinsCededSchema.setOfferedLine(prpCreinsCededSchema.getOfferedLine());
	    	prpGJreinsCededSchema.setSignedLine(prpCreinsCededSchema.getSignedLine());
	    	prpGJreinsCededSchema.setOriCurrency(prpCreinsCededSchema.getOriCurrency());
	    	prpGJreinsCededSchema.setOriAmount(prpCreinsCededSchema.getOriAmount());
	    	prpGJreinsCededSchema.setOriPremium(prpCreinsCededSchema.getOriPremium());
	    	prpGJreinsCededSchema.setReinsLiabBase(prpCreinsCededSchema.getReinsLiabBase());
	    	prpGJreinsCededSchema.setPMLRate(prpCreinsCededSchema.getPMLRate());
	    	prpGJreinsCededSchema.setPMLAmount(prpCreinsCededSchema.getPMLAmount());
	    	prpGJreinsCededSchema.setNetFlag(prpCreinsCededSchema.getNetFlag());
	    	prpGJreinsCededSchema.setCommOfferedLine(prpCreinsCededSchema.getCommOfferedLine());
	    	prpGJreinsCededSchema.setCommSignedLine(prpCreinsCededSchema.getCommSignedLine());
	    	prpGJreinsCededSchema.setBrokerageRate(prpCreinsCededSchema.getBrokerageRate());
	    	prpGJreinsCededSchema.setTaxRate(prpCreinsCededSchema.getTaxRate());
	    	prpGJreinsCededSchema.setOthRate(prpCreinsCededSchema.getOthRate());
	    	prpGJreinsCededSchema.setDrawingRate(prpCreinsCededSchema.getDrawingRate());
	    	prpGJreinsCededSchema.setInterestRate(prpCreinsCededSchema.getInterestRate());
	    	prpGJreinsCededSchema.setReturnCycle(prpCreinsCededSchema.getReturnCycle());
	    	prpGJreinsCededSchema.setCoSumClaim(prpCreinsCededSchema.getCoSumClaim());
	    	prpGJreinsCededSchema.setTransferFlag(prpCreinsCededSchema.getTransferFlag());
	    	prpGJreinsCededSchema.setDICDesc(prpCreinsCededSchema.getDICDesc());
	    	prpGJreinsCededSchema.setOutLinkerName(prpCreinsCededSchema.getOutLinkerName());
	    	prpGJreinsCededSchema.setReinsCededType(prpCreinsCededSchema.getReinsCededType());
	    	prpGJreinsCededSchema.setFlag(prpCreinsCededSchema.getFlag());
	    	prpGJreinsCededSchema.setTax(prpCreinsCededSchema.getTax());
	    	prpGJreinsCededSchema.setCommission(prpCreinsCededSchema.getCommission());
	    	prpGJreinsCededSchema.setBalance(prpCreinsCededSchema.getBalance());
	    	if(blPrpPreinsCeded != null && blPrpPreinsCeded.getSize() > 0)
		      {
			    prpPreinsCededSchema = blPrpPreinsCeded.getArr(0);
			    prpGJreinsCededSchema.setOutEndorseNo(prpPreinsCededSchema.getOutEndorseNo());
			    prpGJreinsCededSchema.setChgAmount(prpPreinsCededSchema.getChgOriAmount());
			    prpGJreinsCededSchema.setChgBalance(prpPreinsCededSchema.getChgBalance());
			    prpGJreinsCededSchema.setChgCommission(prpPreinsCededSchema.getChgCommission());
			    prpGJreinsCededSchema.setChgPremium(prpPreinsCededSchema.getChgOriPremium());
			    prpGJreinsCededSchema.setChgTax(prpPreinsCededSchema.getChgTax());
			      }
	        getBLPrpGJreinsCeded().setArr(prpGJreinsCededSchema);
	      }
	  }

	private void generatePrpGJcarshipTax(BLPolicy blPolicy, String strEndorseNo) throws UserException, Exception {
		int i = 0;

		PrpGJcarshipTaxSchema prpGJcarshipTaxSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = null;
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		blPrpPcarshipTax.getData(strEndorseNo);

		for (i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
			prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(i);
			prpGJcarshipTaxSchema = new PrpGJcarshipTaxSchema();
			prpGJcarshipTaxSchema.setPolicyNo(prpCcarshipTaxSchema
					.getPolicyNo());
			prpGJcarshipTaxSchema.setEndorseNo(strEndorseNo);
			prpGJcarshipTaxSchema.setSerialNo(prpCcarshipTaxSchema
					.getSerialNo());
			prpGJcarshipTaxSchema.setRiskCode(prpCcarshipTaxSchema
					.getRiskCode());
			prpGJcarshipTaxSchema.setAreaCode(prpCcarshipTaxSchema
					.getAreaCode());
			prpGJcarshipTaxSchema.setLicenseNo(prpCcarshipTaxSchema
					.getLicenseNo());
			prpGJcarshipTaxSchema.setLicenseType(prpCcarshipTaxSchema
					.getLicenseType());
			prpGJcarshipTaxSchema.setCarKindCode(prpCcarshipTaxSchema
					.getCarKindCode());
			prpGJcarshipTaxSchema.setTaxItemCode(prpCcarshipTaxSchema
					.getTaxItemCode());
			prpGJcarshipTaxSchema.setTaxItemName(prpCcarshipTaxSchema
					.getTaxItemName());
			prpGJcarshipTaxSchema.setTaxItemDetailCode(prpCcarshipTaxSchema
					.getTaxItemDetailCode());
			prpGJcarshipTaxSchema.setTaxItemDetailName(prpCcarshipTaxSchema
					.getTaxItemDetailName());
			prpGJcarshipTaxSchema.setBaseTaxation(prpCcarshipTaxSchema
					.getBaseTaxation());
			prpGJcarshipTaxSchema.setTaxpayerCode(prpCcarshipTaxSchema
					.getTaxpayerCode());
			prpGJcarshipTaxSchema.setTaxpayerName(prpCcarshipTaxSchema
					.getTaxpayerName());
			prpGJcarshipTaxSchema.setIdentifyNumber(prpCcarshipTaxSchema
					.getIdentifyNumber());
			prpGJcarshipTaxSchema.setTaxpayerIdentifier(prpCcarshipTaxSchema
					.getTaxpayerIdentifier());
			prpGJcarshipTaxSchema.setTaxRelifFlag(prpCcarshipTaxSchema
					.getTaxRelifFlag());
			prpGJcarshipTaxSchema.setRelifReason(prpCcarshipTaxSchema
					.getRelifReason());
			prpGJcarshipTaxSchema
					.setFreeRate(prpCcarshipTaxSchema.getFreeRate());
			prpGJcarshipTaxSchema.setFreeRateText(prpCcarshipTaxSchema
					.getFreeRateText());
			prpGJcarshipTaxSchema
					.setTaxComCode(prpCcarshipTaxSchema.getTaxComCode());
			prpGJcarshipTaxSchema
					.setTaxComName(prpCcarshipTaxSchema.getTaxComName());
			prpGJcarshipTaxSchema.setPaidFreeCertificate(prpCcarshipTaxSchema
					.getPaidFreeCertificate());
			prpGJcarshipTaxSchema.setTaxUnit(prpCcarshipTaxSchema
					.getTaxUnit());
			prpGJcarshipTaxSchema.setTaxUnitText(prpCcarshipTaxSchema
					.getTaxUnitText());
			prpGJcarshipTaxSchema.setCompleteKerbMass(prpCcarshipTaxSchema
					.getCompleteKerbMass());
			prpGJcarshipTaxSchema.setCompleteSeatCount(prpCcarshipTaxSchema
					.getCompleteSeatCount());
			prpGJcarshipTaxSchema.setCompleteExHaustScale(prpCcarshipTaxSchema
					.getCompleteExHaustScale());
			prpGJcarshipTaxSchema.setCalculateMode(prpCcarshipTaxSchema
					.getCalculateMode());
			prpGJcarshipTaxSchema.setCalculateFlag(prpCcarshipTaxSchema
					.getCalculateFlag());
			prpGJcarshipTaxSchema.setPayLastYear(prpCcarshipTaxSchema
					.getPayLastYear());
			prpGJcarshipTaxSchema.setHisPolicyEndDate(prpCcarshipTaxSchema
					.getHisPolicyEndDate());
			prpGJcarshipTaxSchema.setTaxDue(prpCcarshipTaxSchema.getTaxDue());
			prpGJcarshipTaxSchema.setTaxActual(prpCcarshipTaxSchema
					.getTaxActual());
			prpGJcarshipTaxSchema.setTaxRelief(prpCcarshipTaxSchema
					.getTaxRelief());
			prpGJcarshipTaxSchema.setPayStartDate(prpCcarshipTaxSchema
					.getPayStartDate());
			prpGJcarshipTaxSchema.setPayEndDate(prpCcarshipTaxSchema
					.getPayEndDate());
			prpGJcarshipTaxSchema.setPreviousPay(prpCcarshipTaxSchema
					.getPreviousPay());
			prpGJcarshipTaxSchema.setLateFee(prpCcarshipTaxSchema.getLateFee());
			prpGJcarshipTaxSchema.setLateFeeStartDate(prpCcarshipTaxSchema
					.getLateFeeStartDate());
			prpGJcarshipTaxSchema.setLateFeeEndDate(prpCcarshipTaxSchema
					.getLateFeeEndDate());
			prpGJcarshipTaxSchema.setSumPayTax(prpCcarshipTaxSchema
					.getSumPayTax());
			prpGJcarshipTaxSchema
					.setLeviedDate(prpCcarshipTaxSchema.getLeviedDate());
			prpGJcarshipTaxSchema.setPayTaxTimes(prpCcarshipTaxSchema
					.getPayTaxTimes());
			prpGJcarshipTaxSchema
					.setFinalFlag(prpCcarshipTaxSchema.getFinalFlag());
			prpGJcarshipTaxSchema
					.setExtendChar1(prpCcarshipTaxSchema.getExtendChar1());
			prpGJcarshipTaxSchema
					.setExtendChar2(prpCcarshipTaxSchema.getExtendChar2());
			prpGJcarshipTaxSchema.setExtendNum1(prpCcarshipTaxSchema
					.getExtendNum1());
			prpGJcarshipTaxSchema.setExtendNum2(prpCcarshipTaxSchema
					.getExtendNum2());
			prpGJcarshipTaxSchema.setExtendDate1(prpCcarshipTaxSchema
					.getExtendDate1());
			prpGJcarshipTaxSchema.setExtendDate2(prpCcarshipTaxSchema
					.getExtendDate2());
			prpGJcarshipTaxSchema.setFlag(prpCcarshipTaxSchema.getFlag());
			prpGJcarshipTaxSchema.setFuelUse(prpCcarshipTaxSchema.getFuelUse());
			prpGJcarshipTaxSchema.setBShape(prpCcarshipTaxSchema
					.getBShape());
			prpGJcarshipTaxSchema.setBGrade(prpCcarshipTaxSchema
					.getBGrade());
			if(blPrpPcarshipTax != null && blPrpPcarshipTax.getSize()>0){
				for(int j=0;j<blPrpPcarshipTax.getSize();j++){
					prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(j);
					if(prpGJcarshipTaxSchema.getSerialNo()!=null
							&&prpGJcarshipTaxSchema.getSerialNo().equals(prpPcarshipTaxSchema.getSerialNo())){
						prpGJcarshipTaxSchema.setChgLateFee(prpPcarshipTaxSchema.getChgLateFee());
						prpGJcarshipTaxSchema.setChgPreviousPay(prpPcarshipTaxSchema.getChgPreviousPay());
						prpGJcarshipTaxSchema.setChgSumPayTax(prpPcarshipTaxSchema.getChgSumPayTax());
						prpGJcarshipTaxSchema.setChgTaxActual(prpPcarshipTaxSchema.getChgTaxActual());
					}
				}
			}
			getBLPrpGJcarshipTax().setArr(prpGJcarshipTaxSchema);
		}

	}
  }

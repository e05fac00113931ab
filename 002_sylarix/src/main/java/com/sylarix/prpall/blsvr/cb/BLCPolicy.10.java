package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCPriskProfitSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * <p>Title: 保单管理</p>
 *
 * <p>Description:完整保单、保单单证用</p>
 * 管理整类保单下的业务层对象
 */


public class BLCPolicy implements Cloneable {


  private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();


  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPcarDevice()中去
   *
   */
  private void generatePrpCPcarDevice(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPcarDeviceSchema tPrpCPcarDeviceSchema = null;
    PrpCcarDeviceSchema tPrpCcarDeviceSchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCcarDevice().getSize() ;i++)
    {
      tPrpCcarDeviceSchema = tBLPolicy.getBLPrpCcarDevice().getArr(i);
      tPrpCPcarDeviceSchema = new PrpCPcarDeviceSchema();
      tPrpCPcarDeviceSchema.setPolicyNo(tPrpCcarDeviceSchema.getPolicyNo());
      tPrpCPcarDeviceSchema.setRiskCode(tPrpCcarDeviceSchema.getRiskCode());
      tPrpCPcarDeviceSchema.setItemNo(tPrpCcarDeviceSchema.getItemNo());
      tPrpCPcarDeviceSchema.setSerialNo(tPrpCcarDeviceSchema.getSerialNo());
      tPrpCPcarDeviceSchema.setDeviceName(tPrpCcarDeviceSchema.getDeviceName());
      tPrpCPcarDeviceSchema.setCurrency(tPrpCcarDeviceSchema.getCurrency());
      tPrpCPcarDeviceSchema.setQuantity(tPrpCcarDeviceSchema.getQuantity());
      tPrpCPcarDeviceSchema.setPurchasePrice(tPrpCcarDeviceSchema.getPurchasePrice());
      tPrpCPcarDeviceSchema.setActualValue(tPrpCcarDeviceSchema.getActualValue());
      tPrpCPcarDeviceSchema.setBuyDate(tPrpCcarDeviceSchema.getBuyDate());
      tPrpCPcarDeviceSchema.setRemark(tPrpCcarDeviceSchema.getRemark());
      tPrpCPcarDeviceSchema.setFlag(tPrpCcarDeviceSchema.getFlag());

      getBLPrpCPcarDevice().setArr(tPrpCPcarDeviceSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPguaranty()中去
   *
   */
  private void generatePrpCPguaranty(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPguarantySchema tPrpCPguarantySchema = null;
    PrpCguarantySchema tPrpCguarantySchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCguaranty().getSize() ;i++)
    {
      tPrpCguarantySchema = tBLPolicy.getBLPrpCguaranty().getArr(i);
      tPrpCPguarantySchema = new PrpCPguarantySchema();
      tPrpCPguarantySchema.setPolicyNo(tPrpCguarantySchema.getPolicyNo());
      tPrpCPguarantySchema.setSerialNo(tPrpCguarantySchema.getSerialNo());
      tPrpCPguarantySchema.setRiskCode(tPrpCguarantySchema.getRiskCode());
      tPrpCPguarantySchema.setGuaranteeType(tPrpCguarantySchema.getGuaranteeType());
      tPrpCPguarantySchema.setInpawnType(tPrpCguarantySchema.getInpawnType());
      tPrpCPguarantySchema.setMortgageNo(tPrpCguarantySchema.getMortgageNo());
      tPrpCPguarantySchema.setObligeeType(tPrpCguarantySchema.getObligeeType());
      tPrpCPguarantySchema.setWarrantorName(tPrpCguarantySchema.getWarrantorName());
      tPrpCPguarantySchema.setGuarantyObligee(tPrpCguarantySchema.getGuarantyObligee());
      tPrpCPguarantySchema.setGuarantyName(tPrpCguarantySchema.getGuarantyName());
      tPrpCPguarantySchema.setModel(tPrpCguarantySchema.getModel());
      tPrpCPguarantySchema.setUnit(tPrpCguarantySchema.getUnit());
      tPrpCPguarantySchema.setQuantity(tPrpCguarantySchema.getQuantity());
      tPrpCPguarantySchema.setPossessor(tPrpCguarantySchema.getPossessor());
      tPrpCPguarantySchema.setGuarantyAddress(tPrpCguarantySchema.getGuarantyAddress());
      tPrpCPguarantySchema.setGuarantyKeeper(tPrpCguarantySchema.getGuarantyKeeper());
      tPrpCPguarantySchema.setPropCertifNo(tPrpCguarantySchema.getPropCertifNo());
      tPrpCPguarantySchema.setGuarantyAssessment(tPrpCguarantySchema.getGuarantyAssessment());
      tPrpCPguarantySchema.setOtherRating(tPrpCguarantySchema.getOtherRating());
      tPrpCPguarantySchema.setInpawnQuality(tPrpCguarantySchema.getInpawnQuality());
      tPrpCPguarantySchema.setOriginalValue(tPrpCguarantySchema.getOriginalValue());
      tPrpCPguarantySchema.setNetValue(tPrpCguarantySchema.getNetValue());
      tPrpCPguarantySchema.setValuator(tPrpCguarantySchema.getValuator());
      tPrpCPguarantySchema.setRightValidPeriod(tPrpCguarantySchema.getRightValidPeriod());
      tPrpCPguarantySchema.setEncashDate(tPrpCguarantySchema.getEncashDate());
      tPrpCPguarantySchema.setFlag(tPrpCguarantySchema.getFlag());

      getBLPrpCPguaranty().setArr(tPrpCPguarantySchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPreinsReceive()中去
   *
   */
  private void generatePrpCPreinsReceive(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPreinsReceiveSchema tPrpCPreinsReceiveSchema = null;
    PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCreinsReceive().getSize() ;i++)
    {
      tPrpCreinsReceiveSchema = tBLPolicy.getBLPrpCreinsReceive().getArr(i);
      tPrpCPreinsReceiveSchema = new PrpCPreinsReceiveSchema();
      tPrpCPreinsReceiveSchema.setPolicyNo(tPrpCreinsReceiveSchema.getPolicyNo());
      tPrpCPreinsReceiveSchema.setRiskCode(tPrpCreinsReceiveSchema.getRiskCode());
      tPrpCPreinsReceiveSchema.setSerialNo(tPrpCreinsReceiveSchema.getSerialNo());
      tPrpCPreinsReceiveSchema.setReinsCode(tPrpCreinsReceiveSchema.getReinsCode());
      tPrpCPreinsReceiveSchema.setReinsName(tPrpCreinsReceiveSchema.getReinsName());
      tPrpCPreinsReceiveSchema.setFinalReinsCode(tPrpCreinsReceiveSchema.getFinalReinsCode());
      tPrpCPreinsReceiveSchema.setFinalReinsName(tPrpCreinsReceiveSchema.getFinalReinsName());
      tPrpCPreinsReceiveSchema.setPayCode(tPrpCreinsReceiveSchema.getPayCode());
      tPrpCPreinsReceiveSchema.setPayName(tPrpCreinsReceiveSchema.getPayName());
      tPrpCPreinsReceiveSchema.setShareRate(tPrpCreinsReceiveSchema.getShareRate());
      tPrpCPreinsReceiveSchema.setCommRate(tPrpCreinsReceiveSchema.getCommRate());
      tPrpCPreinsReceiveSchema.setTaxRate(tPrpCreinsReceiveSchema.getTaxRate());
      tPrpCPreinsReceiveSchema.setOthRate(tPrpCreinsReceiveSchema.getOthRate());
      tPrpCPreinsReceiveSchema.setFlag(tPrpCreinsReceiveSchema.getFlag());

      getBLPrpCPreinsReceive().setArr(tPrpCPreinsReceiveSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPexchange()中去
   *
   */
  private void generatePrpCPexchange(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPexchangeSchema tPrpCPexchangeSchema = new PrpCPexchangeSchema();
    PrpCexchangeSchema tPrpCexchangeSchema =null;

    for (i=0 ; i< tBLPolicy.getBLPrpCexchange().getSize() ;i++)
    {
      tPrpCexchangeSchema = tBLPolicy.getBLPrpCexchange().getArr(i);
      tPrpCPexchangeSchema = new PrpCPexchangeSchema();
    tPrpCPexchangeSchema.setPolicyNo(tPrpCexchangeSchema.getPolicyNo());
    tPrpCPexchangeSchema.setCurrency(tPrpCexchangeSchema.getCurrency());
    tPrpCPexchangeSchema.setCurrency2(tPrpCexchangeSchema.getCurrency2());
    tPrpCPexchangeSchema.setExchangeRate(tPrpCexchangeSchema.getExchangeRate());
    tPrpCPexchangeSchema.setFlag(tPrpCexchangeSchema.getFlag());
    tPrpCPexchangeSchema.setAmount(tPrpCexchangeSchema.getAmount());
    tPrpCPexchangeSchema.setPremium(tPrpCexchangeSchema.getPremium());

      getBLPrpCPexchange().setArr(tPrpCPexchangeSchema);
    }
  }

  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPprintExchange()中去
   *
   */
  private void generatePrpCPprintExchange(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPprintExchangeSchema tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
    PrpCprintExchangeSchema tPrpCprintExchangeSchema = null;

  	//尚无打印汇率数据时按保单号查询
  	String strPolicyNo="";
  	if(tBLPolicy.getBLPrpCprintExchange().getSize()<1){
  	strPolicyNo=tBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
  	tBLPolicy.getBLPrpCprintExchange().getData(strPolicyNo);
  	}



    for (i=0 ; i< tBLPolicy.getBLPrpCprintExchange().getSize() ;i++)
    {
    	tPrpCprintExchangeSchema = tBLPolicy.getBLPrpCprintExchange().getArr(i);
      tPrpCPprintExchangeSchema = new PrpCPprintExchangeSchema();
      tPrpCPprintExchangeSchema.setPolicyNo(tPrpCprintExchangeSchema.getPolicyNo());
      tPrpCPprintExchangeSchema.setCurrency(tPrpCprintExchangeSchema.getCurrency());
      tPrpCPprintExchangeSchema.setCurrencyPrint(tPrpCprintExchangeSchema.getCurrencyPrint());
      tPrpCPprintExchangeSchema.setExchangeRate(tPrpCprintExchangeSchema.getExchangeRate());
      tPrpCPprintExchangeSchema.setFlag(tPrpCprintExchangeSchema.getFlag());

      getBLPrpCPprintExchange().setArr(tPrpCPprintExchangeSchema);
    }
  }
  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPriskProfit()中去
   *
   */
  private void generatePrpCPriskProfit(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCPriskProfitSchema tPrpCPriskProfitSchema=null;
    PrpCriskProfitSchema tPrpCriskProfitSchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCriskProfit().getSize() ;i++)
    {
    	tPrpCriskProfitSchema = tBLPolicy.getBLPrpCriskProfit().getArr(i);
    	tPrpCPriskProfitSchema = new PrpCPriskProfitSchema();
    	tPrpCPriskProfitSchema.setAmount(tPrpCriskProfitSchema.getAmount());
    	tPrpCPriskProfitSchema.setCurrency(tPrpCriskProfitSchema.getCurrency());
    	tPrpCPriskProfitSchema.setFlag(tPrpCriskProfitSchema.getFlag());
    	tPrpCPriskProfitSchema.setGrade(tPrpCriskProfitSchema.getGrade());
    	tPrpCPriskProfitSchema.setGradeDesc(tPrpCriskProfitSchema.getGradeDesc());
    	tPrpCPriskProfitSchema.setItemCode(tPrpCriskProfitSchema.getItemCode());
    	tPrpCPriskProfitSchema.setKindCode(tPrpCriskProfitSchema.getKindCode());
    	tPrpCPriskProfitSchema.setPolicyNo(tPrpCriskProfitSchema.getPolicyNo());
    	tPrpCPriskProfitSchema.setPremium(tPrpCriskProfitSchema.getPremium());
    	tPrpCPriskProfitSchema.setQuantity(tPrpCriskProfitSchema.getQuantity());
    	tPrpCPriskProfitSchema.setRemark(tPrpCriskProfitSchema.getRemark());
    	tPrpCPriskProfitSchema.setRiskCode(tPrpCriskProfitSchema.getRiskCode());
    	tPrpCPriskProfitSchema.setSerialNo(tPrpCriskProfitSchema.getSerialNo());
    	tPrpCPriskProfitSchema.setUnitAmount(tPrpCriskProfitSchema.getUnitAmount());

      getBLPrpCPriskProfit().setArr(tPrpCPriskProfitSchema);
    }
  }
  /***************************************************************************
   *
   * 负责从BLPolicy 插入到getBLPrpCPmainCasualty()中去
   *
   */
  private void generatePrpCPmainCasualty(BLPolicy tBLPolicy) throws UserException,Exception
  {
    int i=0;
    PrpCmainCasualtySchema tPrpCmainCasualtySchema=null;
    PrpCPmainCasualtySchema tPrpCPmainCasualtySchema = null;

    for (i=0 ; i< tBLPolicy.getBLPrpCmainCasualty().getSize() ;i++)
    {
    	tPrpCmainCasualtySchema = tBLPolicy.getBLPrpCmainCasualty().getArr(i);
    	tPrpCPmainCasualtySchema = new PrpCPmainCasualtySchema();

    	tPrpCPmainCasualtySchema.setPolicyNo(tPrpCmainCasualtySchema.getPolicyNo());
    	tPrpCPmainCasualtySchema.setRiskCode(tPrpCmainCasualtySchema.getRiskCode());
    	tPrpCPmainCasualtySchema.setUnitCount(tPrpCmainCasualtySchema.getUnitCount());
    	tPrpCPmainCasualtySchema.setMainInsuredCount(tPrpCmainCasualtySchema.getMainInsuredCount());
    	tPrpCPmainCasualtySchema.setSubInsuredCount(tPrpCmainCasualtySchema.getSubInsuredCount());
    	tPrpCPmainCasualtySchema.setBusinessGrade(tPrpCmainCasualtySchema.getBusinessGrade());
    	tPrpCPmainCasualtySchema.setBusinessGradeDesc(tPrpCmainCasualtySchema.getBusinessGradeDesc());
    	tPrpCPmainCasualtySchema.setOfficeType(tPrpCmainCasualtySchema.getOfficeType());
    	tPrpCPmainCasualtySchema.setFlag(ChgData.chgStrZero(tPrpCmainCasualtySchema.getFlag()));
      tPrpCPmainCasualtySchema.setRemark(tPrpCmainCasualtySchema.getRemark());
      getBLPrpCPmainCasualty().setArr(tPrpCPmainCasualtySchema);
    }
  }

	/******************************************************************************
   * 负责从BLPolicy 插入到getBLPrpCPexpense()中去
   */
	private void generatePrpCPexpense(BLPolicy tBLPolicy) throws UserException,
			Exception {

		PrpCexpenseSchema tPrpCexpenseSchema = null;
		PrpCPexpenseSchema tPrpCPexpenseSchema = null;

		int i = 0;

		for (i = 0; i < tBLPolicy.getBLPrpCexpense().getSize(); i++) {
			tPrpCexpenseSchema = tBLPolicy.getBLPrpCexpense().getArr(i);
			tPrpCPexpenseSchema = new PrpCPexpenseSchema();

			tPrpCPexpenseSchema.setPolicyNo(tPrpCexpenseSchema.getPolicyNo());
			tPrpCPexpenseSchema.setRiskCode(tPrpCexpenseSchema.getRiskCode());
			tPrpCPexpenseSchema.setManageFeeRate(tPrpCexpenseSchema.getManageFeeRate());
			tPrpCPexpenseSchema.setMaxManageFeeRate(tPrpCexpenseSchema.getMaxManageFeeRate());
			tPrpCPexpenseSchema.setSalvationRate(tPrpCexpenseSchema.getSalvationRate());
			tPrpCPexpenseSchema.setSalvationFee(tPrpCexpenseSchema.getSalvationFee());
			tPrpCPexpenseSchema.setCurrency(tPrpCexpenseSchema.getCurrency());
			tPrpCPexpenseSchema.setFlag(tPrpCexpenseSchema.getFlag());

			getBLPrpCPexpense().setArr(tPrpCPexpenseSchema);

		}

	}

	/*****************************************************************************
	 * 负责从BLPolicy 插入到getBLPrpCPreinsCeded()中去
	 *
	 */
	private void generatePrpCPreinsCeded(BLPolicy tBLPolicy)
			throws UserException, Exception {

		PrpCreinsCededSchema tPrpCreinsCededSchema = null;
		PrpCPreinsCededSchema tPrpCPreinsCededSchema = null;
		int i = 0;

		for (i = 0; i < tBLPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			tPrpCreinsCededSchema = tBLPolicy.getBLPrpCreinsCeded().getArr(i);
			tPrpCPreinsCededSchema = new PrpCPreinsCededSchema();

			tPrpCPreinsCededSchema.setPolicyNo(tPrpCreinsCededSchema
					.getPolicyNo());
			tPrpCPreinsCededSchema.setRiskCode(tPrpCreinsCededSchema
					.getRiskCode());
			tPrpCPreinsCededSchema.setOutPolicyNo(tPrpCreinsCededSchema
					.getOutPolicyNo());
			tPrpCPreinsCededSchema.setOriStartDate(tPrpCreinsCededSchema
					.getOriStartDate());
			tPrpCPreinsCededSchema.setOriEndDate(tPrpCreinsCededSchema
					.getOriEndDate());
			tPrpCPreinsCededSchema.setOriAmount(tPrpCreinsCededSchema
					.getOriAmount());
			tPrpCPreinsCededSchema.setOriPremium(tPrpCreinsCededSchema
					.getOriPremium());
			tPrpCPreinsCededSchema.setBusinessNature(tPrpCreinsCededSchema
					.getBusinessNature());
			tPrpCPreinsCededSchema.setOutReinsCode(tPrpCreinsCededSchema
					.getOutReinsCode());
			tPrpCPreinsCededSchema.setOutShareRate(tPrpCreinsCededSchema
					.getOutShareRate());
			tPrpCPreinsCededSchema.setOutLinkerName(tPrpCreinsCededSchema
					.getOutLinkerName());
			tPrpCPreinsCededSchema.setReinsCededType(tPrpCreinsCededSchema
					.getReinsCededType());
			tPrpCPreinsCededSchema.setOriOutReinsCode(tPrpCreinsCededSchema
					.getOriOutReinsCode());
			tPrpCPreinsCededSchema.setOriOutReinsName(tPrpCreinsCededSchema
					.getOriOutReinsName());
			tPrpCPreinsCededSchema.setBrokerCode(tPrpCreinsCededSchema
					.getBrokerCode());
			tPrpCPreinsCededSchema.setBrokerName(tPrpCreinsCededSchema
					.getBrokerName());
			tPrpCPreinsCededSchema.setChiefReinsCode(tPrpCreinsCededSchema
					.getChiefReinsCode());
			tPrpCPreinsCededSchema.setOfferedLine(tPrpCreinsCededSchema
					.getOfferedLine());
			tPrpCPreinsCededSchema.setSignedLine(tPrpCreinsCededSchema
					.getSignedLine());
			tPrpCPreinsCededSchema.setCreditFlag(tPrpCreinsCededSchema
					.getCreditFlag());
			tPrpCPreinsCededSchema.setExchangeFlag(tPrpCreinsCededSchema
					.getExchangeFlag());
			tPrpCPreinsCededSchema.setEXLFlag(tPrpCreinsCededSchema
					.getEXLFlag());
			tPrpCPreinsCededSchema.setReinsMode(tPrpCreinsCededSchema
					.getReinsMode());
			tPrpCPreinsCededSchema.setReinsLiabBase(tPrpCreinsCededSchema
					.getReinsLiabBase());
			tPrpCPreinsCededSchema
					.setPMLRate(tPrpCreinsCededSchema.getPMLRate());
			tPrpCPreinsCededSchema.setPMLAmount(tPrpCreinsCededSchema
					.getPMLAmount());
			tPrpCPreinsCededSchema
					.setNetFlag(tPrpCreinsCededSchema.getNetFlag());
			tPrpCPreinsCededSchema.setOriCurrency(tPrpCreinsCededSchema
					.getOriCurrency());
			tPrpCPreinsCededSchema.setDiscount(tPrpCreinsCededSchema
					.getDiscount());
			tPrpCPreinsCededSchema.setRate(tPrpCreinsCededSchema.getRate());
			tPrpCPreinsCededSchema
					.setInAmount(tPrpCreinsCededSchema.getInAmount());
			tPrpCPreinsCededSchema.setInPremium(tPrpCreinsCededSchema
					.getInPremium());
			tPrpCPreinsCededSchema.setInDisPremium(tPrpCreinsCededSchema
					.getInDisPremium());
			tPrpCPreinsCededSchema.setDeductibleRate(tPrpCreinsCededSchema
					.getDeductibleRate());
			tPrpCPreinsCededSchema.setDeductible(tPrpCreinsCededSchema
					.getDeductible());
			tPrpCPreinsCededSchema.setBillsFeeRate(tPrpCreinsCededSchema
					.getBillsFeeRate());
			tPrpCPreinsCededSchema.setBillsFee(tPrpCreinsCededSchema
					.getBillsFee());
			tPrpCPreinsCededSchema.setCommOfferedLine(tPrpCreinsCededSchema
					.getCommOfferedLine());
			tPrpCPreinsCededSchema.setCommSignedLine(tPrpCreinsCededSchema
					.getCommSignedLine());
			tPrpCPreinsCededSchema.setReinsCiCharges(tPrpCreinsCededSchema
					.getReinsCiCharges());
			tPrpCPreinsCededSchema.setTaxRate(tPrpCreinsCededSchema
					.getTaxRate());
			tPrpCPreinsCededSchema.setTax(tPrpCreinsCededSchema.getTax());
			tPrpCPreinsCededSchema
					.setOthRate(tPrpCreinsCededSchema.getOthRate());
			tPrpCPreinsCededSchema
					.setOthFee(tPrpCreinsCededSchema.getOthFee());
			tPrpCPreinsCededSchema.setBrokerageRate(tPrpCreinsCededSchema
					.getBrokerageRate());
			tPrpCPreinsCededSchema.setDrawingRate(tPrpCreinsCededSchema
					.getDrawingRate());
			tPrpCPreinsCededSchema.setInterestRate(tPrpCreinsCededSchema
					.getInterestRate());
			tPrpCPreinsCededSchema.setReturnCycle(tPrpCreinsCededSchema
					.getReturnCycle());
			tPrpCPreinsCededSchema.setTransferFlag(tPrpCreinsCededSchema
					.getTransferFlag());
			tPrpCPreinsCededSchema.setCoSumClaim(tPrpCreinsCededSchema
					.getCoSumClaim());
			tPrpCPreinsCededSchema.setDICDesc(tPrpCreinsCededSchema
					.getDICDesc());
			tPrpCPreinsCededSchema.setFlag(tPrpCreinsCededSchema.getFlag());

			getBLPrpCPreinsCeded().setArr(tPrpCPreinsCededSchema);

		}

	}

  /**
   * 获取案件要求对象
   */
  public BLCICaseDemand getBLCICaseDemand()
  {
    return blCICaseDemand;
  }

}

package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI   {
	/**
	 * 日志
	 */
	private final static Log logger = LogFactory.getLog(PremCalCarSettleCI.class);

  public PremPrpItemKindSchema getPrpTitemKindSchema(BLProposal blProposal,
      int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    int intArrNo = 0;
    PremPrpItemKindSchema premPrpItemKindSchema = new
        PremPrpItemKindSchema();
    try {
      //险别属性
      intArrNo = blProposal.getBLPrpTitemKind().search(String.valueOf(ItemKindNo));
      premPrpItemKindSchema.setRiskCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		    getRiskCode());
		premPrpItemKindSchema.setProposalNo(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getProposalNo());
			premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemKindNo())));
			premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getFamilyNo())));
		premPrpItemKindSchema.setFamilyName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getFamilyName());
		premPrpItemKindSchema.setKindCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getKindCode());
      premPrpItemKindSchema.setKindName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
                                      getKindName());
			premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemNo())));
		premPrpItemKindSchema.setItemCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemCode());
		premPrpItemKindSchema.setItemDetailName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getItemDetailName());
		premPrpItemKindSchema.setModeCode(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModeCode());
		premPrpItemKindSchema.setModeName(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModeName());
		premPrpItemKindSchema.setStartDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getStartDate());
      premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getStartHour())));
			premPrpItemKindSchema.setEndDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getEndDate());
      premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getEndHour())));
		premPrpItemKindSchema.setModel(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getModel());
		premPrpItemKindSchema.setBuyDate(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getBuyDate());
      premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getAddressNo())));
		premPrpItemKindSchema.setCalculateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).
				getCalculateFlag());
		premPrpItemKindSchema.setCurrency(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getCurrency());
		premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getUnitAmount())));
		premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getQuantity())));
		premPrpItemKindSchema.setUnit(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getUnit());
		premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getValue())));
		premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getAmount())));
		premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getRate())));
      premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
          getRatePeriod())));
		premPrpItemKindSchema.setShortrateFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).
		      getShortRateFlag());
		premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getShortRate())));
		premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getBasePremium())));
		premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getBenchMarkPremium())));
		premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDiscount())));
		premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
	      getAdjustRate())));
		premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getPremium())));
		premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDeductibleRate())));
		premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(intArrNo).
			getDeductible())));
		premPrpItemKindSchema.setFlag(blProposal.getBLPrpTitemKind().getArr(intArrNo).getFlag());
      premPrpItemKindSchema.setChgQuantity(0.0);
      premPrpItemKindSchema.setChgAmount(0.0);
      premPrpItemKindSchema.setChgPremium(0.0);
      if (blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("W") ||
          blProposal.getBLPrpTitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
            if (blProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
            }
        }
        return premPrpItemKindSchema;
      }
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpTitemKindSchema(BLProposal, int)",e);
    }
    return premPrpItemKindSchema;
  }

  public PremPrpItemKindSchema getPrpCitemKindSchema(BLPolicy blPolicy,
      int ItemKindNo) throws IndexOutOfBoundsException, NullPointerException,
      Exception {
    int intArrNo = 0;
    PremPrpItemKindSchema premPrpItemKindSchema = new
        PremPrpItemKindSchema();
    try {
      intArrNo = blPolicy.getBLPrpCitemKind().search(String.valueOf(ItemKindNo));
      premPrpItemKindSchema.setRiskCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRiskCode());
      premPrpItemKindSchema.setProposalNo(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getProposalNo());
      premPrpItemKindSchema.setItemKindNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemKindNo())));
      premPrpItemKindSchema.setFamilyNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getFamilyNo())));
      premPrpItemKindSchema.setFamilyName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getFamilyName());
      premPrpItemKindSchema.setKindCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getKindCode());
      premPrpItemKindSchema.setKindName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                      getKindName());
      premPrpItemKindSchema.setItemNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemNo())));
      premPrpItemKindSchema.setItemCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemCode());
      premPrpItemKindSchema.setItemDetailName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getItemDetailName());
      premPrpItemKindSchema.setModeCode(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModeCode());
      premPrpItemKindSchema.setModeName(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModeName());
      premPrpItemKindSchema.setStartDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getStartDate());
      premPrpItemKindSchema.setStartHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getStartHour())));
      premPrpItemKindSchema.setEndDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getEndDate());
      premPrpItemKindSchema.setEndHour(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getEndHour())));
      premPrpItemKindSchema.setModel(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getModel());
      premPrpItemKindSchema.setBuyDate(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBuyDate());
      premPrpItemKindSchema.setAddressNo(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAddressNo())));
      premPrpItemKindSchema.setCalculateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getCalculateFlag());
      premPrpItemKindSchema.setCurrency(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                        getCurrency());
      premPrpItemKindSchema.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getUnitAmount())));
      premPrpItemKindSchema.setQuantity(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getQuantity())));
      premPrpItemKindSchema.setUnit(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                    getUnit());
      premPrpItemKindSchema.setValue(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getValue())));
      premPrpItemKindSchema.setAmount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAmount())));
      premPrpItemKindSchema.setRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRate())));
      premPrpItemKindSchema.setRatePeriod(Integer.parseInt(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getRatePeriod())));
      premPrpItemKindSchema.setShortrateFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                             getShortRateFlag());
      premPrpItemKindSchema.setShortRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getShortRate())));
      premPrpItemKindSchema.setBasePremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBasePremium())));
      premPrpItemKindSchema.setBenchmarkpremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getBenchMarkPremium())));
      premPrpItemKindSchema.setDiscount(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDiscount())));
      premPrpItemKindSchema.setAdjustRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getAdjustRate())));
      premPrpItemKindSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getPremium())));
      premPrpItemKindSchema.setDeductibleRate(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDeductibleRate())));
      premPrpItemKindSchema.setDeductible(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
          getDeductible())));
      premPrpItemKindSchema.setFlag(blPolicy.getBLPrpCitemKind().getArr(intArrNo).
                                    getFlag());
      premPrpItemKindSchema.setChgQuantity(0.0);
      premPrpItemKindSchema.setChgAmount(0.0);
      premPrpItemKindSchema.setChgPremium(0.0);
      if (blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("W") ||
          blPolicy.getBLPrpCitemKind().getArr(intArrNo).getKindCode().equals("BM")) {
        for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
          if (blPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          }
        }
        return premPrpItemKindSchema;
      }
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpCitemKindSchema(BLPolicy, int)",e);
    }
    return premPrpItemKindSchema;
  }

  public PremPrpInsuredSchema getPrpTinsuredSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpInsuredSchema premPrpInsuredSchema = new
        PremPrpInsuredSchema();
    try {
      //被保人属性
  premPrpInsuredSchema.setInsuredFlag(blProposal.getBLPrpTinsured().getArr(0).
                                                getInsuredFlag());
  premPrpInsuredSchema.setInsuredNature(blProposal.getBLPrpTinsured().getArr(0).
                                                  getInsuredNature());
  premPrpInsuredSchema.setBusinessSort(blProposal.getBLPrpTinsured().getArr(0).
                                                 getBusinessSort());
  premPrpInsuredSchema.setInsuredType(blProposal.getBLPrpTinsured().getArr(0).
                                                getInsuredType());
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpTinsuredSchema(BLProposal)",e);
    }
    return premPrpInsuredSchema;
  }

  public PremPrpInsuredSchema getPrpCinsuredSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremPrpInsuredSchema premPrpInsuredSchema = new
        PremPrpInsuredSchema();
    try {
      premPrpInsuredSchema.setInsuredFlag(blPolicy.getBLPrpCinsured().getArr(0).
          getInsuredFlag());
      premPrpInsuredSchema.setInsuredNature(blPolicy.getBLPrpCinsured().getArr(0).
          getInsuredNature());
      premPrpInsuredSchema.setBusinessSort(blPolicy.getBLPrpCinsured().getArr(0).
          getBusinessSort());
      premPrpInsuredSchema.setInsuredType(blPolicy.getBLPrpCinsured().getArr(0).
                                          getInsuredType());

    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",npe);
    }
    catch (Exception e) {
    	logger.error("getPrpCinsuredSchema(BLPolicy)",e);
    }
    return premPrpInsuredSchema;
  }

  public PremCalValueSchema getCalValue(PremPrpMainSchema premPrpMainSchema,
                                        PremPrpItemCarSchema
                                        premPrpItemCarSchema,
                                        PremPrpItemKindSchema
                                        premPrpItemKindSchema,
                                        PremPrpInsuredSchema
                                        premPrpInsuredSchema,
                                        String AreaGroup) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
    PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
    try {
      premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.getClauseType());
      if (premCalValueSrcSchema.getClauseType().equals("F11")) {
        premCalValueSrcSchema.setClauseVer("2000");
      }
      else {
        premCalValueSrcSchema.setClauseVer("2002");
      }
      premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.getRiskCode());
      premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.getKindCode());
      premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.getItemKindNo());
      premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
          getUseNatureCode());
      premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.getCarKindCode());
      premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.getInsuredType());
      premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.getBusinessSort());
      premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.getSeatCount());
      premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
      premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema.getExhaustScale());
      premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
      premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
      premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                                             getPurchasePrice());
      if(premPrpItemKindSchema.getKindCode().trim().equals("Q")){
    	  premCalValueSrcSchema.setPurchasePrice(premPrpItemKindSchema.getValue());
      }
      premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
      premCalValueSrcSchema.setStartDate(premPrpMainSchema.getOperateDate());

      premCalValueSchema = this.getCalValueUsed(premCalValueSrcSchema, AreaGroup);
    }
    catch (IndexOutOfBoundsException iobe) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",iobe);
    }
    catch (NullPointerException npe) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",npe);
    }
    catch (Exception e) {
    	logger.error("getCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, String)",e);
    }
    return premCalValueSchema;
  }

}

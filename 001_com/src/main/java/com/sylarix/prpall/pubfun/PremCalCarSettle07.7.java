package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {


  private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);

// 获取费率计算因子（适用深圳）
  public  PremCalValueSchema SZgetCalValue(PremPrpMainSchema auxPremPrpMainSchema,
      PremPrpItemCarSchema auxPremPrpItemCarSchema, PremPrpItemKindSchema auxPremPrpItemKindSchema,
      PremPrpInsuredSchema auxPremPrpInsuredSchema, double dblABflag)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
    PremCalValueSrcSchema tPremCalValueSrcSchema = new PremCalValueSrcSchema();
    try {
      tPremCalValueSrcSchema.setClauseType(auxPremPrpItemCarSchema.getClauseType());
      // Clause types F19 and F30 use clause version "2000" and all others use "2002". A null
      // clause type throws NullPointerException, which is caught below.
      if (tPremCalValueSrcSchema.getClauseType().equals("F19")
       || tPremCalValueSrcSchema.getClauseType().equals("F30"))
        tPremCalValueSrcSchema.setClauseVer("2000");
      else
        tPremCalValueSrcSchema.setClauseVer("2002");

      tPremCalValueSrcSchema.setRiskCode(auxPremPrpItemKindSchema.getRiskCode());
      tPremCalValueSrcSchema.setKindCode(auxPremPrpItemKindSchema.getKindCode());
      tPremCalValueSrcSchema.setItemKindNo(auxPremPrpItemKindSchema.getItemKindNo());
      tPremCalValueSrcSchema.setUseNatureCode(auxPremPrpItemCarSchema.getUseNatureCode());
      tPremCalValueSrcSchema.setCarKindCode(auxPremPrpItemCarSchema.getCarKindCode());
      tPremCalValueSrcSchema.setInsuredType(auxPremPrpInsuredSchema.getInsuredType());
      tPremCalValueSrcSchema.setBusinessSort(auxPremPrpInsuredSchema.getBusinessSort());
      tPremCalValueSrcSchema.setSeatCount(auxPremPrpItemCarSchema.getSeatCount());
      tPremCalValueSrcSchema.setTonCount(auxPremPrpItemCarSchema.getTonCount());
      tPremCalValueSrcSchema.setExhaustScale(auxPremPrpItemCarSchema.getExhaustScale());
      tPremCalValueSrcSchema.setUseYears(auxPremPrpItemCarSchema.getUseYears());
      tPremCalValueSrcSchema.setModeCode(auxPremPrpItemKindSchema.getModeCode());
      tPremCalValueSrcSchema.setPurchasePrice(auxPremPrpItemCarSchema.getPurchasePrice());
      tPremCalValueSrcSchema.setAmount(auxPremPrpItemKindSchema.getAmount());
      // The operate date of the main record serves as the rating start date.
      tPremCalValueSrcSchema.setStartDate(auxPremPrpMainSchema.getOperateDate());
      rPremCalValueSchema = SZgetCalValueUsed(tPremCalValueSrcSchema,dblABflag);
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",iobe);
    } catch (NullPointerException npe) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",npe);
    } catch (Exception e) {
      logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",e);
    }
    return rPremCalValueSchema;
  }

   // 获取费率计算因子（适用深圳）
  private  PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema auxPremCalValueSrcSchema, double dblABflag)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    PremCalValueSchema rPremCalValueSchema = new PremCalValueSchema();
    String AreaGroupKind = "";
    try {
      rPremCalValueSchema.setClauseType(auxPremCalValueSrcSchema.getClauseType());
    // Clause version "2000" becomes 1 and anything else becomes 2. The caller sets "2000" only for
    // clause types F19 and F30.
    if (auxPremCalValueSrcSchema.getClauseVer().equals("2000"))
      rPremCalValueSchema.setClauseVer(1);
    else
      rPremCalValueSchema.setClauseVer(2);
    // The area group is always 0 in this method.
    rPremCalValueSchema.setAreaGroup(0);
    rPremCalValueSchema.setRiskCode(auxPremCalValueSrcSchema.getRiskCode());
    // Maps kind codes to fixed numeric codes. An unlisted kind leaves the kind code at the
    // schema's default.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A"))
      rPremCalValueSchema.setKindCode(1);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("B"))
      rPremCalValueSchema.setKindCode(2);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D3"))
      rPremCalValueSchema.setKindCode(3);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D4"))
      rPremCalValueSchema.setKindCode(4);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("D2"))
      rPremCalValueSchema.setKindCode(5);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("F"))
      rPremCalValueSchema.setKindCode(6);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("G"))
      rPremCalValueSchema.setKindCode(7);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("M"))
      rPremCalValueSchema.setKindCode(8);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("W"))
      rPremCalValueSchema.setKindCode(9);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("X"))
      rPremCalValueSchema.setKindCode(10);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("Z"))
      rPremCalValueSchema.setKindCode(11);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PA"))
      rPremCalValueSchema.setKindCode(20);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PC"))
      rPremCalValueSchema.setKindCode(21);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PE"))
      rPremCalValueSchema.setKindCode(22);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("PZ"))
      rPremCalValueSchema.setKindCode(23);
    else if (auxPremCalValueSrcSchema.getKindCode().equals("V0"))
      rPremCalValueSchema.setKindCode(24);
    rPremCalValueSchema.setItemKindNo(auxPremCalValueSrcSchema.getItemKindNo());
    // For kind "A", only use nature codes 83, 92, 91 and 93 are mapped, and any other code leaves
    // the field unset. Every other kind maps 83 to 1 and all other codes to 2.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A")) {
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("83"))
        rPremCalValueSchema.setUseNatureCode(1);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("92"))
        rPremCalValueSchema.setUseNatureCode(2);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("91"))
        rPremCalValueSchema.setUseNatureCode(3);
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("93"))
        rPremCalValueSchema.setUseNatureCode(4);
    } else {
      if (auxPremCalValueSrcSchema.getUseNatureCode().equals("83"))
        rPremCalValueSchema.setUseNatureCode(1);
      else
        rPremCalValueSchema.setUseNatureCode(2);
    }
    // Only the first character of the car kind code is tested, so the code must be non-empty. An
    // empty code throws IndexOutOfBoundsException, and this method catches it and returns a partly
    // filled schema. Unlisted prefixes leave the car kind code at the schema's default.
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A"))
      rPremCalValueSchema.setCarKindCode(1);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H"))
      rPremCalValueSchema.setCarKindCode(2);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
      rPremCalValueSchema.setCarKindCode(2);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
      rPremCalValueSchema.setCarKindCode(3);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
      rPremCalValueSchema.setCarKindCode(4);
    if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
      rPremCalValueSchema.setCarKindCode(7);
    // "TP" and "TQ" map to 5 and every other code starting with "T" maps to 6. The else keeps the
    // exact match ahead of the prefix match.
    if (auxPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
        auxPremCalValueSrcSchema.getCarKindCode().equals("TQ"))
      rPremCalValueSchema.setCarKindCode(5);
    else if (auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T"))
      rPremCalValueSchema.setCarKindCode(6);
    // For kind "A", this overrides every car-kind mapping above with 1, except for cars coded
    // exactly "M0" or "J0". It must stay after the prefix checks, or they would overwrite it.
    if (auxPremCalValueSrcSchema.getKindCode().equals("A") &&
        !auxPremCalValueSrcSchema.getCarKindCode().equals("M0") &&
        !auxPremCalValueSrcSchema.getCarKindCode().equals("J0"))
      rPremCalValueSchema.setCarKindCode(1);
    if (auxPremCalValueSrcSchema.getInsuredType().equals("1"))
      rPremCalValueSchema.setInsuredType(1);
    else if (auxPremCalValueSrcSchema.getInsuredType().equals("2"))
      rPremCalValueSchema.setInsuredType(2);
    // An empty business sort maps to 3, "16" to 1 and any other value to 0.
    if (auxPremCalValueSrcSchema.getBusinessSort().length() == 0)
      rPremCalValueSchema.setBusinessSort(3);
    else if (auxPremCalValueSrcSchema.getBusinessSort().equals("16"))
      rPremCalValueSchema.setBusinessSort(1);
    else
      rPremCalValueSchema.setBusinessSort(0);
    rPremCalValueSchema.setSeatCount(auxPremCalValueSrcSchema.getSeatCount());
    // Kind "G" buckets seats at 15 and kind "D4" at 20. Counts of 1 up to the threshold become 0,
    // counts at or above it become 20, and 0 or negative counts keep the raw value.
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      if (auxPremCalValueSrcSchema.getSeatCount() < 15 && auxPremCalValueSrcSchema.getSeatCount() > 0)
        rPremCalValueSchema.setSeatCount(0);
      if (auxPremCalValueSrcSchema.getSeatCount() >= 15)
        rPremCalValueSchema.setSeatCount(20);
    }
    if (auxPremCalValueSrcSchema.getKindCode().equals("D4")) {
      if (auxPremCalValueSrcSchema.getSeatCount() < 20 && auxPremCalValueSrcSchema.getSeatCount() > 0)
        rPremCalValueSchema.setSeatCount(0);
      if (auxPremCalValueSrcSchema.getSeatCount() >= 20)
        rPremCalValueSchema.setSeatCount(20);
    }
    rPremCalValueSchema.setTonCount(auxPremCalValueSrcSchema.getTonCount());
    // Kind "B" buckets the tonnage: above 0 and below 2 gives 0, from 2 up to but not including 10
    // gives 2000, and 10 or more gives 10000. A value of 0 or less keeps the raw tonnage copied
    // above.
    if (auxPremCalValueSrcSchema.getKindCode().equals("B")) {
      if (auxPremCalValueSrcSchema.getTonCount() < 2 && auxPremCalValueSrcSchema.getTonCount() > 0)
        rPremCalValueSchema.setTonCount(0);
      if (auxPremCalValueSrcSchema.getTonCount() >= 2 && auxPremCalValueSrcSchema.getTonCount() < 10)
        rPremCalValueSchema.setTonCount(2000);
      if (auxPremCalValueSrcSchema.getTonCount() >= 10)
        rPremCalValueSchema.setTonCount(10000);
    }
    // For kind "B", a car kind starting with "N" forces tonnage to 0 whatever its bucket, so this
    // must run after the bucketing.
    if (auxPremCalValueSrcSchema.getKindCode().equals("B") &&
        auxPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
      rPremCalValueSchema.setTonCount(0);
    // Kind "G" uses a 1.6 tonnage threshold: above 0 and below 1.6 gives 0, and 1.6 or more gives
    // 2000.
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      if (auxPremCalValueSrcSchema.getTonCount() < 1.6 && auxPremCalValueSrcSchema.getTonCount() > 0)
        rPremCalValueSchema.setTonCount(0);
      if (auxPremCalValueSrcSchema.getTonCount() >= 1.6)
        rPremCalValueSchema.setTonCount(2000);
    }
    // Kinds D3 and D4 take the mode code from dblABflag, not from the source data: flag 1 gives
    // mode 2, flag 2 gives mode 1, and any other value leaves it unset.
    if (auxPremCalValueSrcSchema.getKindCode().equals("D3") ||
        auxPremCalValueSrcSchema.getKindCode().equals("D4"))
      if (dblABflag == 1)
        rPremCalValueSchema.setModeCode(2);
      else if (dblABflag == 2)
        rPremCalValueSchema.setModeCode(1);
    if (auxPremCalValueSrcSchema.getKindCode().equals("G")) {
      // For kind "G" the mode code comes from the first letter of the source mode code (A to D map
      // to 1 to 4). An empty mode code throws IndexOutOfBoundsException here.
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("A"))
        rPremCalValueSchema.setModeCode(1);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("B"))
        rPremCalValueSchema.setModeCode(2);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("C"))
        rPremCalValueSchema.setModeCode(3);
      if (auxPremCalValueSrcSchema.getModeCode().substring(0, 1).equals("D"))
        rPremCalValueSchema.setModeCode(4);
    }
    // Divides the purchase price by 10000 to get the factor's unit, e.g. 156000 becomes 15.6; the
    // amount on the next line is scaled the same way.
    rPremCalValueSchema.setPurchasePrice(auxPremCalValueSrcSchema.getPurchasePrice() / 10000);
    rPremCalValueSchema.setAmount(auxPremCalValueSrcSchema.getAmount() / 10000);
    // The scaled amount is capped at 100, so any amount from 1,000,000 upward yields the same
    // factor value.
    if (rPremCalValueSchema.getAmount() > 100)
      rPremCalValueSchema.setAmount(100);
    rPremCalValueSchema.setStartDate(auxPremCalValueSrcSchema.getStartDate());
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",iobe);
    } catch (NullPointerException npe) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",npe);
    } catch (Exception e) {
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",e);
    }
    return rPremCalValueSchema;
  }

  /**
   * 取一全部车险基准保费的总和，包括B，Z，Y
   */
  public  double getTPremiumspe(BLProposal iblProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremium = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        // Sums the benchmark premium of every item kind except PC, PZ and PE. If one premium fails
        // to parse, the sum so far is returned.
        if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PC") &&
            !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PZ") &&
            !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("PE")) {
           dblPremium = dblPremium + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
              getBenchMarkPremium());
        }
      }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumspe(BLProposal)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getTPremiumspe(BLProposal)",npe);
    } catch (Exception e) {
      logger.error("getTPremiumspe(BLProposal)",e);
    }
    return dblPremium;
  }

  /**
   * 取一全部车险保费的总和，包括B，Z，Y
   */
  public  double getCPremiumspe(BLPolicy iblPolicy, String strOption)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremium = 0;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
            !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
            !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
          // Option "B" sums benchmark premiums and any other option sums actual premiums. A null
          // option throws NullPointerException and returns 0.
          if (strOption.equals("B"))
              dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                getBenchMarkPremium());
          else
              dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                getPremium());
        }
      }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getCPremiumspe(BLPolicy, String)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getCPremiumspe(BLPolicy, String)",npe);
    } catch (Exception e) {
      logger.error("getCPremiumspe(BLPolicy, String)",e);
    }
    return dblPremium;
  }

  /**
   * 取一全部投保基准保费的总和，包括AB
   */
  public  double getTPremiumAB(BLProposal iblProposal)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumAB = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        // Only kinds "A" and "B" are summed.
        if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")) {
          dblPremiumAB = dblPremiumAB + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
        }
            }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumAB(BLProposal)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getTPremiumAB(BLProposal)",npe);
    } catch (Exception e) {
      logger.error("getTPremiumAB(BLProposal)",e);
    }
    return dblPremiumAB;
  }

  /**
   * 取一全部保单基准保费的总和,包括AB（标志以B开头的除外）
   */
  public  double getCPremiumAB(BLPolicy iblPolicy)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
    double dblPremiumAB = 0;
    try {
      for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A") || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")) {
          // An item whose flag starts with "B" is left out. An empty flag is tested first so the
          // substring call cannot throw.
          if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B"))
              dblPremiumAB = dblPremiumAB + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
            }
    } catch (IndexOutOfBoundsException iobe) {
      logger.error("getCPremiumAB(BLPolicy)",iobe);
    } catch (NullPointerException npe) {
      logger.error("getCPremiumAB(BLPolicy)",npe);
    } catch (Exception e) {
      logger.error("getCPremiumAB(BLPolicy)",e);
    }
    return dblPremiumAB;
  }
}

package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleA
{
  private static final Log logger = LogFactory.getLog(PremCalCarSettleA.class);

  /**
   * Maps driver sex, driving years and age to a 1-based cell number in a 2 x 3 x 5 grid. The
   * inputs are numeric strings and are parsed on every comparison.
   */
  public double getValue(String sex, String driverYears,
                         String ages) throws IndexOutOfBoundsException,
      NullPointerException, Exception
  {
    double fieldValue = 0.0;
    int line = 0;
    int col = 0;
    int maxcol = 0;

    // Any value other than "1" takes the offset of 15, including an empty or unknown code. A null
    // sex throws NullPointerException before anything is parsed.
    if (sex.equals("1")) {
      fieldValue = 0.0;
    }
    else {
      fieldValue = 15.0;
    }

    // The three year bands cover every number (<=1, (1,3], >3), so line is always 1..3 unless
    // parsing fails. A non-numeric driverYears throws NumberFormatException out of this method.
    if (Double.parseDouble(driverYears) <= 1) {
      line = 1;
    }

    if (Double.parseDouble(driverYears) > 1 &&
        Double.parseDouble(driverYears) <= 3) {
      line = 2;
    }

    if (Double.parseDouble(driverYears) > 3) {
      line = 3;
    }

    // The age bands are contiguous from below 25 up to 50 and over, so col is always 1..5. A
    // negative or fractional age still lands in a band.
    if (Double.parseDouble(ages) < 25) {
      col = 1;
    }

    if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30) {
      col = 2;
    }

    if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40) {
      col = 3;
    }

    if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50) {
      col = 4;
    }

    if (Double.parseDouble(ages) >= 50) {
      col = 5;
    }

    maxcol = 5;
    // Flattens the (line, col) grid into one index with 5 columns per row, then adds the sex
    // offset. Sex "1" gives 1..15 and any other sex gives 16..30. For example, sex "2",
    // driverYears "2", ages "35" gives line 2 and col 3, so (2-1)*5 + 3 + 15 = 23.
    fieldValue = (line - 1) * maxcol + col + fieldValue;

    return fieldValue;
  }

  public PremPrpcarDriverSchema getPrpTcarDriverSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    // The order is resolved outside the try block, so an exception from getTDriverOrder
    // propagates. Exceptions while copying fields are only logged.
    int order = getTDriverOrder(blProposal);
    try {
      premPrpcarDriverSchema.setProposalNo
          (blProposal.getBLPrpTcarDriver().getArr(order).getProposalNo());
      premPrpcarDriverSchema.setRiskCode
          (blProposal.getBLPrpTcarDriver().getArr(order).getRiskCode());
      premPrpcarDriverSchema.setItemNo
          (ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getItemNo()));
      premPrpcarDriverSchema.setSerialNo
          (ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(order).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag
          (blProposal.getBLPrpTcarDriver().getArr(order).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName
          (blProposal.getBLPrpTcarDriver().getArr(order).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber
          (blProposal.getBLPrpTcarDriver().getArr(order).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blProposal.getBLPrpTcarDriver().getArr(order).getSex());
      premPrpcarDriverSchema.setAge(blProposal.getBLPrpTcarDriver().getArr(order).getAge());
      premPrpcarDriverSchema.setMarriage
          (blProposal.getBLPrpTcarDriver().getArr(order).getMarriage());
      premPrpcarDriverSchema.setDriverAddress
          (blProposal.getBLPrpTcarDriver().getArr(order).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature
          (blProposal.getBLPrpTcarDriver().getArr(order).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource
          (blProposal.getBLPrpTcarDriver().getArr(order).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy
          (blProposal.getBLPrpTcarDriver().getArr(order).getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate
          (blProposal.getBLPrpTcarDriver().getArr(order).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear
          (blProposal.getBLPrpTcarDriver().getArr(order).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingYears());
      premPrpcarDriverSchema.setCauseTroubleTimes
          (blProposal.getBLPrpTcarDriver().getArr(order).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan
          (blProposal.getBLPrpTcarDriver().getArr(order).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType
          (blProposal.getBLPrpTcarDriver().getArr(order).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType
          (blProposal.getBLPrpTcarDriver().getArr(order).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blProposal.getBLPrpTcarDriver().getArr(order).getFlag());
      premPrpcarDriverSchema.setCount(blProposal.getBLPrpTcarDriver().getArr(order).getCount());

    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTcarDriverSchema(BLProposal)", e);
    }

    return premPrpcarDriverSchema;
  }

  public PremPrpcarDriverSchema getPrpCcarDriverSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpcarDriverSchema premPrpcarDriverSchema = new
        PremPrpcarDriverSchema();
    // The order is resolved outside the try block, so an exception from getCDriverOrder reaches
    // the caller. Copy failures below are only logged and return a partly filled schema.
    int order = getCDriverOrder(blPolicy);
    try {
      premPrpcarDriverSchema.setPolicyNo
          (blPolicy.getBLPrpCcarDriver().getArr(order).getProposalNo());
      premPrpcarDriverSchema.setRiskCode
          (blPolicy.getBLPrpCcarDriver().getArr(order).getRiskCode());
      premPrpcarDriverSchema.setItemNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getItemNo()));
      premPrpcarDriverSchema.setSerialNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(order).getSerialNo()));
      premPrpcarDriverSchema.setDrivingLicenseNo
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingLicenseNo());
      premPrpcarDriverSchema.setChangelessFlag
          (blPolicy.getBLPrpCcarDriver().getArr(order).getChangelessFlag());
      premPrpcarDriverSchema.setDriverName
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDriverName());
      premPrpcarDriverSchema.setIdentifyNumber
          (blPolicy.getBLPrpCcarDriver().getArr(order).getIdentifyNumber());
      premPrpcarDriverSchema.setSex(blPolicy.getBLPrpCcarDriver().getArr(order).getSex());
      premPrpcarDriverSchema.setAge(blPolicy.getBLPrpCcarDriver().getArr(order).getAge());
      premPrpcarDriverSchema.setMarriage
          (blPolicy.getBLPrpCcarDriver().getArr(order).getMarriage());
      premPrpcarDriverSchema.setDriverAddress
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDriverAddress());
      premPrpcarDriverSchema.setPossessNature
          (blPolicy.getBLPrpCcarDriver().getArr(order).getPossessNature());
      premPrpcarDriverSchema.setBusinessSource
          (blPolicy.getBLPrpCcarDriver().getArr(order).getBusinessSource());
      premPrpcarDriverSchema.setPeccancy
          (blPolicy.getBLPrpCcarDriver().getArr(order).getPeccancy());
      premPrpcarDriverSchema.setAcceptLicenseDate
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAcceptLicenseDate());
      premPrpcarDriverSchema.setReceiveLicenseYear
          (blPolicy.getBLPrpCcarDriver().getArr(order).getReceiveLicenseYear());
      premPrpcarDriverSchema.setDrivingYears
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingYears());
      premPrpcarDriverSchema.setCauseTroubleTimes
          (blPolicy.getBLPrpCcarDriver().getArr(order).getCauseTroubleTimes());
      premPrpcarDriverSchema.setAwardLicenseOrgan
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAwardLicenseOrgan());
      premPrpcarDriverSchema.setDrivingCarType
          (blPolicy.getBLPrpCcarDriver().getArr(order).getDrivingCarType());
      premPrpcarDriverSchema.setAppliYearsType
          (blPolicy.getBLPrpCcarDriver().getArr(order).getAppliYearType());
      premPrpcarDriverSchema.setFlag(blPolicy.getBLPrpCcarDriver().getArr(order).getFlag());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCcarDriverSchema(BLPolicy)", e);
    }

    return premPrpcarDriverSchema;
  }

  public PremPrpItemCarExtSchema getPrpTitemCarExtSchema(BLProposal blProposal) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    // Only the first car extension row (index 0) is read. With no rows, the
    // IndexOutOfBoundsException is logged and an empty schema is returned.
    try {

      premPrpItemCarExtSchema.setProposalNo
          (blProposal.getBLPrpTitemCarExt().getArr(0).
           getProposalNo());
      premPrpItemCarExtSchema.setRiskCode
          (blProposal.getBLPrpTitemCarExt().getArr(0).
           getRiskCode());
      premPrpItemCarExtSchema.setItemNo
          (ChgData.chgStrZero(blProposal.getBLPrpTitemCarExt().getArr(0).
                             getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blProposal.getBLPrpTitemCarExt().
          getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blProposal.
          getBLPrpTitemCarExt().getArr(0).getNoClaimFavorType());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpTitemCarExtSchema(BLProposal)", e);
    }

    return premPrpItemCarExtSchema;
  }

  public PremPrpItemCarExtSchema getPrpCitemCarExtSchema(BLPolicy blPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
        PremPrpItemCarExtSchema();
    // Reads only row 0. Errors are logged, not rethrown, so an empty or partial schema can be
    // returned.
    try {

      premPrpItemCarExtSchema.setPolicyNo
          (blPolicy.getBLPrpCitemCarExt().getArr(0).
           getProposalNo());
      premPrpItemCarExtSchema.setRiskCode
          (blPolicy.getBLPrpCitemCarExt().getArr(0).
           getRiskCode());
      premPrpItemCarExtSchema.setItemNo
          (ChgData.chgStrZero(blPolicy.getBLPrpCitemCarExt().getArr(0).
                             getItemNo()));
      premPrpItemCarExtSchema.setCarGoodsType(blPolicy.getBLPrpCitemCarExt().
          getArr(0).getCarGoodsType());
      premPrpItemCarExtSchema.setNoClaimFavorType(blPolicy.
          getBLPrpCitemCarExt().getArr(0).getNoClaimFavorType());
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", npe);
    }
    catch (Exception e) {
      logger.error("getPrpCitemCarExtSchema(BLPolicy)", e);
    }

    return premPrpItemCarExtSchema;

  }

  /**
   * Sums kind B and B1 rows of the proposal. strOption "B" adds the benchmark premium and "P" adds
   * the premium. Any other option returns 0.
   */
  public double getTPremiumB(BLProposal iblProposal, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    try {
      for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
        if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
      	        || iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B1")){
            // The benchmark premium is parsed without chgStrZero, unlike the premium branch. A
            // parse failure is caught below, and the method then returns only the sum reached
            // before the failing row.
            if (strOption.equals("B")) {
 	             dblPremiumB +=
	               Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).
	                    getBenchMarkPremium());
	            }
	            if (strOption.equals("P")) {
	             dblPremiumB +=
	                Double.parseDouble(ChgData.chgStrZero(iblProposal
	                          .getBLPrpTitemKind().getArr(i).getPremium()));
	            }
      	}
      }
      return dblPremiumB;
    }
    catch (IndexOutOfBoundsException iobe) {
      logger.error("getTPremiumB(BLProposal, String)", iobe);
    }
    catch (NullPointerException npe) {
      logger.error("getTPremiumB(BLProposal, String)", npe);
    }
    catch (Exception e) {
      logger.error("getTPremiumB(BLProposal, String)", e);
    }
    return dblPremiumB;
  }

  /**
   * This method has no try block, unlike getTPremiumB, so any exception reaches the caller. It
   * adds the same B/B1 sum, minus rows whose flag starts with "B".
   */
  public double getCPremiumB(BLPolicy iblPolicy, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      // Only this policy variant trims the kind code. The proposal and endorsement variants
      // compare it untrimmed, so a padded "B " matches here but not there.
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")
           || iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B1")) {

        // Rows whose flag starts with "B" are left out of the sum. An empty flag counts as
        // included, and a null flag throws NullPointerException.
        if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
            || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                                                         1).equals("B")) {
          if (strOption.equals("B")) {
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy
                .getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
          }

          if (strOption.equals("P")) {
            dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblPolicy.
                getBLPrpCitemKind().getArr(i).getPremium()));
          }
        }
      }
    }
    return dblPremiumB;
  }

  /**
   * The endorsement counterpart of getCPremiumB, with the same flag exclusion and option rules.
   * Any exception propagates to the caller.
   */
  public double getPPremiumB(BLEndorse iblEndorse, String strOption) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    double dblPremiumB = 0;
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")
          || iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B1")) {
        if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
       || !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0, 1).equals("B")) {
      	if (strOption.equals("B")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
        }

        if (strOption.equals("P")) {
          dblPremiumB += Double.parseDouble(ChgData.chgStrZero(iblEndorse.
              getBLPrpPitemKind().getArr(i).getPremium()));
        }
      }
    }
    }
    return dblPremiumB;
  }

  /**
   * Only kind "B" is checked here, not "B1". When several rows qualify, the last one wins. Returns
   * "" when none qualifies.
   */
  public String getCModeCodeB(BLPolicy iblPolicy) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    String strModeCodeB = "";
    for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().trim().equals("B")) {

        if (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0
            || !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                                                         1).equals("B")) {
          strModeCodeB = ChgData.chgStrZero(iblPolicy.getBLPrpCitemKind().getArr(i).getModeCode());
        }
      }
    }
    return strModeCodeB;
  }

  /**
   * Same rule as getCModeCodeB for endorsement rows, except the kind code is not trimmed.
   */
  public String getPModeCodeB(BLEndorse iblEndorse) throws
      IndexOutOfBoundsException, NullPointerException, Exception
  {
    String strModeCodeB = "";
    for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
      if (iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("B")) {

        if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() == 0
            || !iblEndorse.getBLPrpPitemKind().getArr(i).
            getFlag().substring(0, 1).equals("B")) {
          strModeCodeB = ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getModeCode());
        }
      }
    }
    return strModeCodeB;
  }



}

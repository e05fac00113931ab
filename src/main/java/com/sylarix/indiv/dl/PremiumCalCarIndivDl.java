/*
 * Premium adjustment helpers for individual car cover that act only when PubTools.compareDate,
 * given the main record's input date and a fixed adjustment date, returns zero or more. Both
 * public methods take the same main, car, insured and item-kind records plus a schema that they
 * return. The value-schema method may set the area group on its schema from the car's use nature
 * code, car kind code and the item's kind code. The main record is always read, while the car and
 * item-kind records are read only once the date check passes.
 */
package com.sylarix.indiv.dl;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremiumCalCarIndivDl {

  public PremiumCalCarIndivDl() {
  }
  /**
   * @param iPremPrpMainSchema PremPrpMainSchema
   * @param iPremPrpItemCarSchema PremPrpItemCarSchema
   * @param iPremPrpInsuredSchema PremPrpInsuredSchema
   * @param dblSeatCount double
   * @param iPremCalKindSchema PremCalKindSchema
   * @param iPremPrpItemKindSchema PremPrpItemKindSchema
   * @throws java.lang.IndexOutOfBoundsException
   * @throws java.lang.NullPointerException
   * @throws java.lang.Exception
   * @return PremCalKindSchema
   */
  public PremCalKindSchema premiumCalShellIndivDl(PremPrpMainSchema iPremPrpMainSchema,
                                PremPrpItemCarSchema iPremPrpItemCarSchema,
                                PremPrpInsuredSchema iPremPrpInsuredSchema,
                                double dblSeatCount,
                                PremCalKindSchema iPremCalKindSchema,
                                PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Every path returns iPremCalKindSchema exactly as received. A null main record, or once the
    // date check passes a null car or item-kind record, raises NullPointerException before that
    // return.
    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate(); //getting Inputdate
    new PubTools();
    //compare the input date with the adjust date
    int intIsAdjust = PubTools.compareDate(strInputDate, strAdjustDate);

    if (intIsAdjust >= 0) {
      String strKindCode = "";
      String strCarKindCode = "";
      String strUseNatureCode = "";
      double dblPurchasePrice = 0.0;
      double dblAmout = 0.0;
      double dblBenchmarkPremiumNew = 0.0;
      double dblBasePremiumNew = 0.0;
      double dblRateNew = 0.0;
      int iUseYears = 0;
      int iSeatCount = 0;

      strKindCode = iPremPrpItemKindSchema.getKindCode();
      dblAmout = iPremPrpItemKindSchema.getAmount();

      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();

      iUseYears = iPremPrpItemCarSchema.getUseYears();
      iSeatCount = iPremPrpItemCarSchema.getSeatCount();

    }
    return iPremCalKindSchema;

  }

  /**
   * @param iPremPrpMainSchema PremPrpMainSchema
   * @param iPremPrpItemCarSchema PremPrpItemCarSchema
   * @param iPremPrpInsuredSchema PremPrpInsuredSchema
   * @param dblSeatCount double
   * @param iPremCalValueSchema PremCalValueSchema
   * @param iPremPrpItemKindSchema PremPrpItemKindSchema
   * @throws java.lang.IndexOutOfBoundsException
   * @throws java.lang.NullPointerException
   * @throws java.lang.Exception
   * @return PremCalValueSchema
   */
  public PremCalValueSchema getCalValueForIndivDl(PremPrpMainSchema iPremPrpMainSchema,
                                PremPrpItemCarSchema iPremPrpItemCarSchema,
                                PremPrpInsuredSchema iPremPrpInsuredSchema,
                                double dblSeatCount,
                                PremCalValueSchema iPremCalValueSchema,
                                PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // The date check is the same as in premiumCalShellIndivDl, so when compareDate returns less
    // than zero the schema comes back untouched.
    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate(); //getting Inputdate
    new PubTools();
    //compare the input date with the adjust date
    int intIsAdjust = PubTools.compareDate(strInputDate, strAdjustDate);

    if (intIsAdjust >= 0) {
      String strKindCode = "";
      String strCarKindCode = "";
      String strUseNatureCode = "";
      double dblPurchasePrice = 0.0;
      double dblAmout = 0.0;
      int iUseYears = 0;
      int iSeatCount = 0;

      strKindCode = iPremPrpItemKindSchema.getKindCode();
      dblAmout = iPremPrpItemKindSchema.getAmount();

      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();

      iUseYears = iPremPrpItemCarSchema.getUseYears();
      iSeatCount = iPremPrpItemCarSchema.getSeatCount();
      // The use nature code is trimmed but the car kind code is not, so " A0" fails to match. The
      // case applies to codes 86 to 90 with car kind A0, to 90 with H0, or to 91 with any car
      // kind. For example, use nature " 88 " with car kind "A0" qualifies, but 88 with "H0" does
      // not. A null use nature code throws at the first trim.
      if (((strUseNatureCode.trim().equals("86") || strUseNatureCode.trim().equals("87")
        || strUseNatureCode.trim().equals("88") || strUseNatureCode.trim().equals("89")
            || strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0"))
          || (strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0"))
              || strUseNatureCode.trim().equals("91")) {
              // In the chosen case, kind B sets area group 3.0 and kind A leaves it as it was. Any
              // other kind, for example "C", sets 4.0.
              if(strKindCode.trim().equals("B")){
                iPremCalValueSchema.setAreaGroup(3.0);
              }
              else if(strKindCode.trim().equals("A")||strKindCode.trim().equals("B")){}
              else {
                iPremCalValueSchema.setAreaGroup(4.0);
              }
            }
    }

    // This is the same object that was passed in, changed in place only when the date check passed
    // and a branch above set the area group.
    return iPremCalValueSchema;

  }

}

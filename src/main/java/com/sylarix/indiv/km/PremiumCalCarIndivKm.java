/*
 * Raises the benchmark premium, base premium and rate of a vehicle-damage coverage line by 10%,
 * 20% or 30%, depending on car kind and use nature, once the policy input date passes a cutoff
 * check. premiumCalShellIndivKm reads the kind code from the item-kind schema and the car kind and
 * use-nature codes from the car schema. It tests the branches in a fixed order and writes the
 * first matching result back into the PremCalKindSchema passed in. getCalValueForIndivKm checks
 * against a different cutoff string and reads the same fields, returning its PremCalValueSchema
 * without setting anything. Neither method keeps state.
 */
package com.sylarix.indiv.km;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * Holds no fields, so every result is carried by the schema objects passed to its methods.
 */
public class PremiumCalCarIndivKm {
  public PremiumCalCarIndivKm() {
  }

  /**
   * Mutates iPremCalKindSchema and returns that same object. Applying it twice compounds the
   * factor, e.g. 1.30 twice gives 1.69.
   */
  public PremCalKindSchema premiumCalShellIndivKm(PremPrpMainSchema iPremPrpMainSchema,
                                                  PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                  double dblSeatCount,
                                                  PremCalKindSchema iPremCalKindSchema,
                                                  PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblBenchmarkPremiumNew = 0.0; //基准保费
    double dblBasePremiumNew = 0.0; //自保费
    double dblRateNew = 0.0; //费率

    String strAdjustDate = "2004-08-31";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools tPubTools = new PubTools();
    // The adjustment runs only when compareDate returns zero or more; otherwise the schema goes
    // back exactly as received.
    int intIsAdjust  = tPubTools.compareDate(strInputDate, strAdjustDate); //在调整日期之后或等于调整日期 >=0

    if (intIsAdjust >= 0 ) {

        String strKindCode = "";
        String strCarKindCode = "";
        String strUseNatureCode = "";

        double dblPurchasePrice = 0.0;
        double dblAmout = 0.0;
        int iUseYears = 0;
        int iSeatCount = 0;

        // These reads run before any check on the schemas, so a null item-kind or car schema
        // throws NullPointerException here.
        strKindCode = iPremPrpItemKindSchema.getKindCode();
        dblAmout = iPremPrpItemKindSchema.getAmount();
        strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质代码
        strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车辆种类代码
        dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
        iUseYears = iPremPrpItemCarSchema.getUseYears();
        iSeatCount = iPremPrpItemCarSchema.getSeatCount();


     // Only kind code "A", after trimming, is adjusted; a null kind code throws
     // NullPointerException at trim().
     if (strKindCode.trim().equals("A")) { //车辆损失保险
       // The "T" prefix wins over every use-nature rule below. An empty car kind code makes
       // substring(0,1) throw StringIndexOutOfBoundsException, which is covered by the declared
       // IndexOutOfBoundsException.
       if(strCarKindCode.substring(0,1).equals("T")){ //车辆种类以T开头，上浮10%
    	   dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.10;
 		   dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.10;
 		   dblRateNew = iPremCalKindSchema.getRate()*1.10;
 		   // Only the rate goes through Str.round with 4 as its second argument; the two premiums
 		   // keep the raw product, e.g. a benchmark premium of 2000.0 becomes 2200.0.
 		   dblRateNew = Str.round(dblRateNew, 4);
 		   iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
 		   iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
 		   iPremCalKindSchema.setRate(dblRateNew);
       }
       else if((strUseNatureCode.trim().equals("84") &&
              (strCarKindCode.equals("A0") || strCarKindCode.equals("H0"))) ){ //上浮10%
              // Use nature 84 with car kind A0 or H0 gets the same 10% as a "T" car kind. Car
              // kinds are compared without trimming, so "A0 " falls through to later branches.
              dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.10;
              dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.10;
              dblRateNew = iPremCalKindSchema.getRate()*1.10;
              dblRateNew = Str.round(dblRateNew, 4);
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
              iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
              iPremCalKindSchema.setRate(dblRateNew);
       }else if ((strUseNatureCode.trim().equals("86") ||
              strUseNatureCode.trim().equals("87") ||
              strUseNatureCode.trim().equals("88") ||
              strUseNatureCode.trim().equals("89") ||
              strUseNatureCode.trim().equals("90")) &&
              (strCarKindCode.equals("A0"))) { //上浮30%
        // Use natures 86 through 90 with car kind exactly "A0" get 30%, e.g. a base premium of
        // 1000.0 becomes 1300.0.
        dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.30;
        dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.30;
        dblRateNew = iPremCalKindSchema.getRate()*1.30;
        dblRateNew = Str.round(dblRateNew, 4);
        iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
        iPremCalKindSchema.setRate(dblRateNew);

      } else if (strUseNatureCode.trim().equals("85")|| //上浮20%
                 (strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
                 (strUseNatureCode.equals("91"))) {
        // Covers 85 with any car kind, 90 with H0, and 91 with any car kind. Use nature 90 with A0
        // was already taken by the 30% branch. "90" and "91" are compared untrimmed here.
        // Combinations matching no branch, such as 84 with a kind other than A0 or H0, leave the
        // values unchanged.
        dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.20;
        dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.20;
        dblRateNew = iPremCalKindSchema.getRate()*1.20;
        dblRateNew = Str.round(dblRateNew, 4);
        iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
        iPremCalKindSchema.setRate(dblRateNew);
      }

    }

    }

    // The same object comes back whether or not a branch matched.
    return iPremCalKindSchema;
  }

  /**
   * 方法名: getCalValueForIndivKm
   * @param iPremPrpMainSchema PremPrpMainSchema
   * @param iPremPrpItemCarSchema PremPrpItemCarSchema
   * @param iPremPrpInsuredSchema PremPrpInsuredSchema
   * @param dblSeatCount double
   * @param iPremCalValueSchema PremCalValueSchema
   * @param iPremPrpItemKindSchema PremPrpItemKindSchema
   * @return PremCalValueSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */

    public PremCalValueSchema getCalValueForIndivKm(PremPrpMainSchema iPremPrpMainSchema,
                                                  PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                  double dblSeatCount , PremCalValueSchema iPremCalValueSchema,
                                                  PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Its cutoff string differs from the one in premiumCalShellIndivKm, so the two methods can
    // disagree on whether an input date qualifies. A null main schema throws NullPointerException
    // at getInputDate.
    String strAdjustDate = "2005-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools tPubTools = new PubTools();
    int intIsAdjust  = tPubTools.compareDate(strInputDate, strAdjustDate); //在调整日期之后或等于调整日期 >=0

    // Only when compareDate is zero or more are the item fields read; nothing in this block sets a
    // value on iPremCalValueSchema.
    if (intIsAdjust >= 0 ) {

        String strKindCode = "";
        String strCarKindCode = "";
        String strUseNatureCode = "";

        double dblPurchasePrice = 0.0;
        double dblAmout = 0.0;
        int iUseYears = 0;
        int iSeatCount = 0;

        strKindCode = iPremPrpItemKindSchema.getKindCode();
        dblAmout = iPremPrpItemKindSchema.getAmount();
        strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质代码
        strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车辆种类代码
        dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
        iUseYears = iPremPrpItemCarSchema.getUseYears();
        iSeatCount = iPremPrpItemCarSchema.getSeatCount();

    }
    // Returns the argument unchanged, on either side of the cutoff.
    return iPremCalValueSchema;
  }
}

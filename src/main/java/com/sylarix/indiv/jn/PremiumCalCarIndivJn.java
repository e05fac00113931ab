/*
 * Raises the premium figures of a vehicle-damage coverage line by 10%, 15% or 20%, depending on
 * car kind and use-nature code, once the policy input date passes a cutoff check.
 * premiumCalShellIndivJn reads the kind code from the item-kind schema and the car kind and
 * use-nature codes from the car schema. It picks the first factor that matches and writes the
 * scaled benchmark premium, base premium and rate back into the PremCalKindSchema it was given.
 * getCalValueForIndivJn runs the same cutoff check and field reads but sets nothing on its
 * PremCalValueSchema. Neither method keeps state between calls.
 */
package com.sylarix.indiv.jn;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * Has no fields, so results travel only through the schema arguments and one instance can serve
 * repeated calls.
 */
public class PremiumCalCarIndivJn {
  public PremiumCalCarIndivJn() {
  }

  /**
   * Changes iPremCalKindSchema in place and returns that same reference. Calling it twice on one
   * schema compounds the factor, e.g. 1.10 applied twice gives 1.21.
   */
  public PremCalKindSchema premiumCalShellIndivJn(PremPrpMainSchema iPremPrpMainSchema,
                                                  PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                  double dblSeatCount,
                                                  PremCalKindSchema iPremCalKindSchema,
                                                  PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    double dblBenchmarkPremiumNew = 0.0; //基准保费
    double dblBasePremiumNew = 0.0; //自保费
    double dblRateNew = 0.0; //费率

    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools tPubTools = new PubTools();
    // Everything below is skipped, and the schema is returned as received, unless compareDate
    // gives zero or more; a null main schema throws NullPointerException at getInputDate.
    int intIsAdjust  = tPubTools.compareDate(strInputDate, strAdjustDate); //在调整日期之后或等于调整日期 >=0

    if (intIsAdjust >= 0 ) {

        String strKindCode = "";
        String strCarKindCode = "";
        String strUseNatureCode = "";

        double dblPurchasePrice = 0.0;
        double dblAmout = 0.0;
        int iUseYears = 0;
        int iSeatCount = 0;

        // A null kind code throws NullPointerException when trimmed below, one of the exceptions
        // this method declares.
        strKindCode = iPremPrpItemKindSchema.getKindCode();
        dblAmout = iPremPrpItemKindSchema.getAmount();
        strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质代码
        strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车辆种类代码
        dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
        iUseYears = iPremPrpItemCarSchema.getUseYears();
        iSeatCount = iPremPrpItemCarSchema.getSeatCount();

     // Only kind code "A", after trimming, is adjusted; any other kind leaves all three values
     // untouched.
     if (strKindCode.trim().equals("A")) //车辆损失保险
     {
    	// The car-kind prefix is tested first, so a kind starting with "T" gets 10% whatever its
    	// use nature. An empty car kind code makes substring(0,1) throw
    	// StringIndexOutOfBoundsException, a subclass of the declared IndexOutOfBoundsException.
    	if (strCarKindCode.substring(0,1).equals("T")){ //车辆种类以T开头，上浮10%
     	   dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.10;
     	   dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.10;
     	   dblRateNew = iPremCalKindSchema.getRate()*1.10;
     	   // Only the rate passes through Str.round with 4 as its second argument; both premiums
     	   // keep the raw product, e.g. a base premium of 1000.0 becomes 1100.0.
     	   dblRateNew = Str.round(dblRateNew, 4);
     	   iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
     	   iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
     	   iPremCalKindSchema.setRate(dblRateNew);
      }
      else if ((strUseNatureCode.trim().equals("87") ||
              strUseNatureCode.trim().equals("89") ||
              strUseNatureCode.trim().equals("90")) &&
              (strCarKindCode.equals("A0"))) { //上浮15%
        // Reached only by non-T car kinds whose trimmed use nature is 87, 89 or 90 and whose car
        // kind equals "A0" exactly, untrimmed; e.g. a base premium of 1000.0 becomes 1150.0.
        dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()*1.15;
        dblBasePremiumNew = iPremCalKindSchema.getBasePremium()*1.15;
        dblRateNew = iPremCalKindSchema.getRate()*1.15;
        dblRateNew = Str.round(dblRateNew, 4);
        iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
        iPremCalKindSchema.setRate(dblRateNew);
      } else if ((strUseNatureCode.trim().equals("86") && strCarKindCode.equals("A0")) ||
                 (strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
                 (strUseNatureCode.equals("91")) ||
                 (strUseNatureCode.trim().equals("85"))) { //上浮20%
        // Covers use nature 86 with A0, 90 with H0, and 85 or 91 with any car kind. Use nature 90
        // with A0 never gets here because the 15% branch takes it first. "91" and the "90" in the
        // H0 clause are compared untrimmed, so padding stops those matches while "85" and "86"
        // still match. Any other combination leaves the schema unchanged.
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

    // Returns the argument object itself, whether or not it was adjusted.
    return iPremCalKindSchema;
  }

    /**
     * Uses the same cutoff and reads the same item fields as premiumCalShellIndivJn. Nothing in
     * the body sets a value on iPremCalValueSchema, which is returned as received. A null schema
     * argument still throws NullPointerException during the reads.
     */
    public PremCalValueSchema getCalValueForIndivJn(PremPrpMainSchema iPremPrpMainSchema,
                                                  PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                  double dblSeatCount , PremCalValueSchema iPremCalValueSchema,
                                                  PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools tPubTools = new PubTools();
    int intIsAdjust  = tPubTools.compareDate(strInputDate, strAdjustDate); //在调整日期之后或等于调整日期 >=0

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
    return iPremCalValueSchema;
  }
   }

/*
 * Applies date-gated scaling like the Jn rules, with its own multipliers and gate dates. For
 * policies whose input date compares at or after 2004-08-31, coverage kind A has its benchmark
 * premium, base premium and rate multiplied by 1.1, 1.3 or 1.2. The multiplier depends on the car
 * kind code and the use nature code, and the result is written in place on the passed
 * PremCalKindSchema. getCalValueForIndivKm gates on 2005-08-02 instead, reads the car and coverage
 * fields, and returns its PremCalValueSchema argument as received.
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
 * Holds no state; each call works only on the schemas passed to it.
 */
public class PremiumCalCarIndivKm {
    /**
     * Changes and returns the same PremCalKindSchema. It comes back unchanged when the date check
     * fails, when the trimmed kind code is not A, or when no branch matches. A null kind code
     * raises NullPointerException, and for kind A a null or empty car kind code fails at
     * substring.
     */
    public PremCalKindSchema premiumCalShellIndivKm(PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,
                                           PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount,
                                           PremCalKindSchema iPremCalKindSchema,PremPrpItemKindSchema iPremPrpItemKindSchema )
            throws IndexOutOfBoundsException,NullPointerException,Exception{
        //2004-08-31当前调整开始执行
        String strAdjustDate="2004-08-31";
            String strInputDate = iPremPrpMainSchema.getInputDate();
          PubTools tPubTools=new PubTools();
           // Only a compareDate result of zero or more against 2004-08-31 enables the scaling; a
           // negative result skips straight to the return.
           int intIsAdjust = tPubTools.compareDate(strInputDate, strAdjustDate);

          if(intIsAdjust>=0){//当前保单在调整期后
              String strKindCode="";
              String strCarKindCode="";
              String strUseNatureCode="";
              double dblPurchasePrice=0;
              double dblAmout=0;
              double dblBenchmarkPremiumNew=0;
              double dblBasePremiumNew=0;
              double dblRateNew=0;
              int iUseYears=0;
              int iSeatCount=0;
              //得到险别代码kindcode
              strKindCode=iPremPrpItemKindSchema.getKindCode();
              dblAmout =iPremPrpItemKindSchema.getAmount();//险别保险金额
               strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
              strCarKindCode=iPremPrpItemCarSchema.getCarKindCode();
              dblPurchasePrice=iPremPrpItemCarSchema.getPurchasePrice();
              iUseYears=iPremPrpItemCarSchema.getUseYears();
              iSeatCount=iPremPrpItemCarSchema.getSeatCount();
              if(strKindCode.trim().equals("A"))
              {//如果车险
                  // Because && binds tighter than ||, this matches a car kind starting with T, or
                  // trimmed use nature 84 with A0, H0, H2, H3, H4, H5 or H6. The substring test
                  // runs first on every kind-A call, before the use nature is examined. Branches
                  // are tried in order and only the first match applies. Example: use nature 84
                  // with H3 turns a rate of 0.02 into 0.022.
                  if(strCarKindCode.substring(0,1).equals("T") || //车型代码以T开头上涨10%
                          //使用性质84且车型为A0或H0-H6上涨10%
                          strUseNatureCode.trim().equals("84") &&
                                  (strCarKindCode.equals("A0") ||
                                          strCarKindCode.equals("H0") ||
                                               strCarKindCode.equals("H2") ||
                                                   strCarKindCode.equals("H3") ||
                                                       strCarKindCode.equals("H4") ||
                                                           strCarKindCode.equals("H5") ||
                                                               strCarKindCode.equals("H6"))

                          ){
                  dblBenchmarkPremiumNew=iPremCalKindSchema.getBenchmarkPremium() * 1.1;
                  dblBasePremiumNew=iPremCalKindSchema.getBasePremium()* 1.1;
                  dblRateNew=iPremCalKindSchema.getRate() * 1.1;
                  // Only the rate is passed through Str.round with 4; both premiums are stored
                  // unrounded. Example: 0.0125 times 1.1 is 0.01375, which rounds to 0.0138 or
                  // 0.0137 depending on Str.round's tie rule.
                  dblRateNew=Str.round(dblRateNew,4);
                  iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                  iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                  iPremCalKindSchema.setRate(dblRateNew);
                  }
                  else if(((strUseNatureCode.trim().equals("86"))
                          || (strUseNatureCode.trim().equals("87"))
                          || (strUseNatureCode.trim().equals("88"))
                          || (strUseNatureCode.trim().equals("89"))
                          || (strUseNatureCode.trim().equals("90"))
                          )&&
                          (strCarKindCode.equals("A0"))){
                      //使用性质86至90且车型为A0上涨30%
                      dblBenchmarkPremiumNew=iPremCalKindSchema.getBenchmarkPremium() * 1.3;
                      // Reached for trimmed use nature 86 to 90 with car kind exactly A0, compared
                      // untrimmed. A benchmark premium of 1000 becomes 1300. Use nature 86 with A0
                      // gets 1.3 here, where the Jn rules give 1.2.
                      dblBasePremiumNew=iPremCalKindSchema.getBasePremium()* 1.3;
                      dblRateNew=iPremCalKindSchema.getRate() * 1.3;
                      dblRateNew=Str.round(dblRateNew,4);
                      iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                      iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                      iPremCalKindSchema.setRate(dblRateNew);
                  }

                  else if(strUseNatureCode.trim().equals("85")
                          ||   (strUseNatureCode.equals("90"))&&(
                                  (strCarKindCode.equals("H0")) ||
                                  (strCarKindCode.equals("H2"))||
                                  (strCarKindCode.equals("H3")) ||
                                  (strCarKindCode.equals("H4"))||
                                  (strCarKindCode.equals("H5")) ||
                                  (strCarKindCode.equals("H6"))
                                ) ||
                   (strUseNatureCode.equals("91")))
                {//上涨20%
                    // The condition reads as three alternatives: trimmed 85; untrimmed 90 with H0,
                    // H2, H3, H4, H5 or H6; or untrimmed 91. Use nature 90 with A0 was already
                    // taken by the 1.3 branch, and 84 with an H car by the first branch. Example:
                    // use nature 91 with car kind A0 lands here, and a base premium of 500 becomes
                    // 600.
                    dblBenchmarkPremiumNew=iPremCalKindSchema.getBenchmarkPremium() * 1.2;
                    dblBasePremiumNew=iPremCalKindSchema.getBasePremium()* 1.2;
                    dblRateNew=iPremCalKindSchema.getRate() * 1.2;
                    dblRateNew=Str.round(dblRateNew,4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }


              }
          }

        // The caller gets back the object it passed in, now holding any scaled values.
        return iPremCalKindSchema;
    }



    /**
     * Returns iPremCalValueSchema as passed. A null main schema always raises
     * NullPointerException; null item schemas do so only once the date check passes.
     */
    public PremCalValueSchema getCalValueForIndivKm(PremPrpMainSchema iPremPrpMainSchema
                                                    ,PremPrpItemCarSchema iPremPrpItemCarSchema
                                                    ,PremPrpInsuredSchema iPremPrpInsuredSchema
                                                    ,double dblSeatCount
                                                    ,PremCalValueSchema iPremCalValueSchema
                                                    ,PremPrpItemKindSchema iPremPrpItemKindSchema)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
        // This gate date, 2005-08-02, differs from the 2004-08-31 used by premiumCalShellIndivKm,
        // so the two methods pass their checks for different ranges of input dates.
        String strAdjustDate="2005-08-02";
            String strInputDate = iPremPrpMainSchema.getInputDate();
          PubTools tPubTools=new PubTools();
           int intIsAdjust = tPubTools.compareDate(strInputDate, strAdjustDate);

          if(intIsAdjust>=0){//当前保单在调整期后
              String strKindCode="";
              String strCarKindCode="";
              String strUseNatureCode="";
              double dblPurchasePrice=0;
              double dblAmout=0;
              int iUseYears=0;
              int iSeatCount=0;
              //得到险别代码kindcode
              strKindCode=iPremPrpItemKindSchema.getKindCode();
              dblAmout =iPremPrpItemKindSchema.getAmount();//险别保险金额
              strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
              strCarKindCode=iPremPrpItemCarSchema.getCarKindCode();
              dblPurchasePrice=iPremPrpItemCarSchema.getPurchasePrice();
              iUseYears=iPremPrpItemCarSchema.getUseYears();
              iSeatCount=iPremPrpItemCarSchema.getSeatCount();
          }

        return iPremCalValueSchema;
    }



}

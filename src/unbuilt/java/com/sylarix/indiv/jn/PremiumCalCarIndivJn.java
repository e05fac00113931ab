/*
 * Scales a calculated coverage's premiums and rate for policies whose input date passes a
 * fixed-date check. premiumCalShellIndivJn runs that check, then for kind code A picks one of
 * three multipliers (1.1, 1.15 or 1.2) from the car kind code and the use nature code. It writes
 * the scaled values back into the PremCalKindSchema it was given. getCalValueForIndivJn runs the
 * same check and reads the same car and coverage fields, but hands back its PremCalValueSchema
 * argument as received.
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

public class PremiumCalCarIndivJn {
    /**
     * Changes and returns the same PremCalKindSchema instance. It comes back untouched when the
     * date check fails, when the kind code is not A, or when no branch matches. A null kind code
     * raises NullPointerException before any branch. For kind A, a null car kind code fails at
     * substring with NullPointerException, and an empty one fails with
     * StringIndexOutOfBoundsException.
     */
    public PremCalKindSchema premiumCalShellIndivJn(PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,
                                           PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount,
                                           PremCalKindSchema iPremCalKindSchema,PremPrpItemKindSchema iPremPrpItemKindSchema )
            throws IndexOutOfBoundsException,NullPointerException,Exception{
        //2004-08-02当前调整开始执行
        String strAdjustDate="2004-08-02";
            String strInputDate = iPremPrpMainSchema.getInputDate();
          PubTools tPubTools=new PubTools();
           // Only a compareDate result of zero or more lets the adjustment run; a negative result
           // returns the schema unchanged.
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
              // The kind code is trimmed before the match, so "A " also qualifies.
              if(strKindCode.trim().equals("A"))
              {//如果车险

                  // The branches are exclusive and checked in order, so the first match wins: a
                  // car kind starting with T under use nature 91 gets 1.1, not the 1.2 of the last
                  // branch.
                  if(strCarKindCode.substring(0,1).equals("T")){//车型代码以T开头上涨10%
                  dblBenchmarkPremiumNew=iPremCalKindSchema.getBenchmarkPremium() * 1.1;
                  dblBasePremiumNew=iPremCalKindSchema.getBasePremium()* 1.1;
                  dblRateNew=iPremCalKindSchema.getRate() * 1.1;
                  // Only the rate goes through Str.round with 4; the benchmark and base premiums
                  // keep full double precision. Example: a rate of 0.0123 times 1.1 is 0.01353,
                  // stored as 0.0135.
                  dblRateNew=Str.round(dblRateNew,4);
                  iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                  iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                  iPremCalKindSchema.setRate(dblRateNew);
                  }
                  else if(((strUseNatureCode.trim().equals("87"))
                          ||(strUseNatureCode.trim().equals("89"))
                          ||(strUseNatureCode.trim().equals("90")))&&
                          (strCarKindCode.equals("A0"))){
                      //使用性质87、89、90且车型为A0上涨15%
                      dblBenchmarkPremiumNew=iPremCalKindSchema.getBenchmarkPremium() * 1.15;
                      // Reached for trimmed use nature 87, 89 or 90 with car kind exactly A0. The
                      // car kind is compared untrimmed, so "A0 " does not match. Example: a base
                      // premium of 800 becomes 920.
                      dblBasePremiumNew=iPremCalKindSchema.getBasePremium()* 1.15;
                      dblRateNew=iPremCalKindSchema.getRate() * 1.15;
                      dblRateNew=Str.round(dblRateNew,4);
                      iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                      iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                      iPremCalKindSchema.setRate(dblRateNew);
                  }

                  else if(((strUseNatureCode.trim().equals("86"))
                          &&(strCarKindCode.equals("A0"))
                         )||
                          (strUseNatureCode.equals("90"))&&(
                                  (strCarKindCode.equals("H0")) ||
                                  (strCarKindCode.equals("H2"))||
                                  (strCarKindCode.equals("H3")) ||
                                  (strCarKindCode.equals("H4"))||
                                  (strCarKindCode.equals("H5")) ||
                                  (strCarKindCode.equals("H6"))
                                ) ||

                   strUseNatureCode.equals("91") ||
                         (strUseNatureCode.trim().equals("85")))
                  {//上涨20%
                      // Java precedence (&& before ||) splits the condition into four
                      // alternatives: trimmed 86 with A0; untrimmed 90 with H0, H2, H3, H4, H5 or
                      // H6; untrimmed 91; or trimmed 85. Use nature 90 with A0 never arrives here
                      // because the 1.15 branch took it. Example: a benchmark premium of 1000
                      // becomes 1200.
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

        return iPremCalKindSchema;
    }



    /**
     * Returns iPremCalValueSchema as passed. A null main schema always raises
     * NullPointerException, while null item kind or item car schemas do so only when the date
     * check passes.
     */
    public PremCalValueSchema getCalValueForIndivJn(PremPrpMainSchema iPremPrpMainSchema
                                                    ,PremPrpItemCarSchema iPremPrpItemCarSchema
                                                    ,PremPrpInsuredSchema iPremPrpInsuredSchema
                                                    ,double dblSeatCount
                                                    ,PremCalValueSchema iPremCalValueSchema
                                                    ,PremPrpItemKindSchema iPremPrpItemKindSchema)
    throws IndexOutOfBoundsException,NullPointerException,Exception{
        // Same gate date as premiumCalShellIndivJn, so both methods switch over for the same
        // policies.
        String strAdjustDate="2004-08-02";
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

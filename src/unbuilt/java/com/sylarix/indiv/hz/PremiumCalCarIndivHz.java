/*
 * Rescales the premium figures of one insured kind on a car policy in two stages, each gated by
 * comparing the policy's input date with its own fixed adjustment date. After the first gate, kind
 * B has its benchmark premium reset according to the insured amount. After the second, kind A is
 * graded into one of five rises by use nature, purchase price, car kind and business source, and
 * kinds M and F rise by a flat rate. Inputs come from the main, car, insured and item-kind
 * schemas, and results are written back into the PremCalKindSchema that is returned.
 */
package com.sylarix.indiv.hz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivHz {
	
    /**
     * 保费调整
     * @param PremPrpItemKindSchema iPremPrpItemKindSchema
     * @return
     * @throws Exception
     * @throws IndexOutOfBoundsException
     */
    public PremCalKindSchema premiumCalShellIndivHz(PremPrpMainSchema iPremPrpMainSchema,
                                PremPrpItemCarSchema iPremPrpItemCarSchema,
                                PremPrpInsuredSchema iPremPrpInsuredSchema,
                                double dblSeatCount,PremCalKindSchema iPremCalKindSchema, 
                                PremPrpItemKindSchema iPremPrpItemKindSchema
                                ) throws IndexOutOfBoundsException,NullPointerException, Exception
    {
        String strAdjustDate = "2004-06-11";    //保费调整自2004年6月11日
        String strAdjustDate1 = "2004-08-18";   //保费调整自2004年8月18日
        String strInputDate = iPremPrpMainSchema.getInputDate();
        //检查保单录入日期是否应该调整
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);
        // Both comparisons are taken up front. The second gate is nested inside the first, so
        // changes to kinds A, M and F need both results to be zero or more, while kind B needs
        // only the first.
        int intIsAdjust1 = PubTools.compareDate(strInputDate,strAdjustDate1);
        if(intIsAdjust >= 0)
        {
            String strKindCode = "";                    //险别代码
            String strCarKindCode = "";                 //车种代码
            String strUseNatureCode = "";               //使用性质代码
            String strBusinessSort = "";                //业务来源
            String strInsuredType = "";                 //被保险人性质
            String strInsuredNature = "";
            double dblPurchasePrice = 0.00;             //购车价格
            double dblAmout = 0.00;                     //保额
            double dblBenchmarkPremiumNew = 0.00;       //调整后的保费
            double dblBasePremiumNew = 0.00;            //调整后的基础保费
            double dblRateNew = 0.0000;                 //调整后的费率
            int    iUseYears = 0;                       //车龄
            int    iSeatCount = 0;                      //坐位数
            
            // Kind codes are compared here without trimming, so a padded code matches no rule and
            // a null one throws NullPointerException at the B test.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            // The business source is trimmed inside the A clauses, so a null value throws
            // NullPointerException once a clause's earlier conditions hold and evaluation reaches
            // it.
            strBusinessSort = iPremPrpInsuredSchema.getBusinessSort();
            strInsuredType = iPremPrpInsuredSchema.getInsuredType();
            strInsuredNature = iPremPrpInsuredSchema.getInsuredNature();
            if(strInsuredNature==null) strInsuredNature = "";

              //B险保费调整
             if(strKindCode.equals("B"))
             {
                 //保险金额在10万元以上（含）；
                 if(dblAmout >= 100000)
                 {
                     // For kind B only the benchmark premium changes; the base premium and rate
                     // stay as given. After dividing out 1.1, a benchmark premium of 1100 becomes
                     // 1300 at the higher amount or 1250 below it.
                     dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()/1.1*1.30;
                 }
                 else
                 {
                     dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()/1.1*1.25;
                 }
                 iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
             }
            //计算A险
            if(intIsAdjust1 >= 0)
            {
              if(strKindCode.equals("A"))
              {
                //使用性质84、购置价10万以上（含）的A0车辆，业务来源为指定类别时提高5%
                if(strUseNatureCode.trim().equals("84")
                    && (dblPurchasePrice >= 100000) && (strCarKindCode.equals("A0"))
                    && (strBusinessSort.trim().equals("15") || strBusinessSort.trim().equals("16") || strBusinessSort.trim().equals("48") || strBusinessSort.trim().equals("61") || strBusinessSort.trim().equals("62"))
                    )
                {
                    // The A tiers form an else-if chain, so only the first match applies. An 84/A0
                    // car whose business source is in neither the list 15, 16, 48, 61, 62 nor the
                    // list 56, 57, empty matches no tier and keeps its figures.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.05;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.05;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.05;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                else if(strUseNatureCode.trim().equals("84")
                    && (dblPurchasePrice < 100000) && (strCarKindCode.equals("A0"))
                    && (strBusinessSort.trim().equals("15") || strBusinessSort.trim().equals("16") || strBusinessSort.trim().equals("48") || strBusinessSort.trim().equals("61") || strBusinessSort.trim().equals("62"))
                    || strUseNatureCode.trim().equals("84")&&
                    (dblPurchasePrice >= 100000) && (strCarKindCode.equals("A0"))
                    && (strBusinessSort.trim().equals("56") || strBusinessSort.trim().equals("57") || strBusinessSort.trim().equals(""))
                    || strUseNatureCode.trim().equals("84")&&
                    (dblPurchasePrice >= 50000) && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3") || strCarKindCode.equals("H4") || strCarKindCode.equals("H5") || strCarKindCode.equals("H6"))
                    ||(strCarKindCode.substring(0,1).equals("T"))
                   )
                {
                    // This 10% tier covers four cases: 84/A0 priced under 100000 with a source
                    // from the 5% list; 84/A0 priced at 100000 or more with source 56, 57 or
                    // empty; use nature 84 with car kind H0 or H2 to H6 priced at 50000 or more;
                    // or any car kind starting with T, whatever its use nature. Use nature 91 with
                    // car kind T1 lands here rather than in the 20% tier because this test comes
                    // first. An empty car-kind code reaching substring throws
                    // StringIndexOutOfBoundsException.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.10;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.10;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.10;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                else if(strUseNatureCode.trim().equals("84") && (dblPurchasePrice < 50000)
                    && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3") || strCarKindCode.equals("H4") || strCarKindCode.equals("H5") || strCarKindCode.equals("H6"))
                        )
                {
                    // This 15% tier is use nature 84 with an H-list car kind priced under 50000.
                    // It is the complement of the H case in the 10% tier, so 84/H cars split at a
                    // price of 50000.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.15;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.15;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.15;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                else if(strUseNatureCode.trim().equals("84") && (dblPurchasePrice < 100000)
                    && (strCarKindCode.equals("A0"))
                    && (strBusinessSort.trim().equals("56") || strBusinessSort.trim().equals("57") || strBusinessSort.trim().equals(""))
                       || strUseNatureCode.trim().equals("90") && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3") || strCarKindCode.equals("H4") || strCarKindCode.equals("H5") || strCarKindCode.equals("H6"))
                       ||strUseNatureCode.trim().equals("91")
                       || strUseNatureCode.trim().equals("85") && (dblPurchasePrice >= 100000)
                        )
                {
                    // This 20% tier covers 84/A0 priced under 100000 with source 56, 57 or empty;
                    // use nature 90 with an H-list car kind; use nature 91 with any car kind not
                    // caught earlier; or use nature 85 priced at 100000 or more. A benchmark
                    // premium of 1000 becomes 1200.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.20;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.20;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.20;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                else if(strUseNatureCode.trim().equals("85") && (dblPurchasePrice < 100000)
                || (strUseNatureCode.trim().equals("86") || strUseNatureCode.trim().equals("87") || strUseNatureCode.trim().equals("88") || strUseNatureCode.trim().equals("89") || strUseNatureCode.trim().equals("90"))
                   && (strCarKindCode.equals("A0"))
                   )
                {
                    // This 30% tier is use nature 85 priced under 100000, or use natures 86 to 90
                    // with car kind A0. A 90/A0 car passes the 20% tier, which takes 90 only with
                    // H-list kinds, and lands here.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.30;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.30;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.30;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
            }
            if((strKindCode.equals("M"))||(strKindCode.equals("F")))
            {
                // Kinds M and F share a flat 30% rise, applied only past the second gate. Since a
                // kind code matches only one of A, B, M and F, the blocks never stack on one call.
                dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.30;
                dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.30;
                dblRateNew = iPremCalKindSchema.getRate() * 1.30;
                dblRateNew = Str.round(dblRateNew, 4);
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                iPremCalKindSchema.setRate(dblRateNew);
            }
          }
        }
        // Returns the argument itself, changed in place by whichever rule fired, or untouched when
        // the first gate fails or no rule matches.
        return iPremCalKindSchema;
    }

}

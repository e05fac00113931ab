/*
 * Rescales the premium figures of one insured kind on a car policy, but only when comparing the
 * policy's input date with a fixed adjustment date gives zero or more. premiumCalShellIndivHeb
 * reads the kind code from the item-kind schema and the use-nature and car-kind codes from the car
 * schema. It picks at most one multiplier and writes the new benchmark premium, base premium and
 * rate back into the same PremCalKindSchema it returns. getCalValueForIndivHeb runs the same date
 * test and hands back its value schema.
 */
package com.sylarix.indiv.heb;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivHeb {

    
    /**
     * 保费调整
     * @param PremPrpItemKindSchema iPremPrpItemKindSchema
     * @return 
     * @throws Exception
     * @throws IndexOutOfBoundsException
     */
    public PremCalKindSchema premiumCalShellIndivHeb(PremPrpMainSchema iPremPrpMainSchema,
    		PremPrpItemCarSchema iPremPrpItemCarSchema,
    		PremPrpInsuredSchema iPremPrpInsuredSchema,
    		double dblSeatCount,PremCalKindSchema iPremCalKindSchema,
                                PremPrpItemKindSchema iPremPrpItemKindSchema
                    ) throws IndexOutOfBoundsException,NullPointerException, Exception
    {
        String strAdjustDate = "2004-08-02";    //保费调整自2004年8月2日
        String strInputDate = iPremPrpMainSchema.getInputDate();
        //检查保单录入日期是否应该调整
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);
        // Only a compareDate result of zero or more leads to any change. For a smaller result, or
        // a kind code that is neither A nor B, the schema comes back exactly as it was received.
        if(intIsAdjust >= 0)
        {
            String strKindCode = "";                    //险别代码
            String strCarKindCode = "";                 //车种代码
            String strUseNatureCode = "";               //使用性质代码
            double dblPurchasePrice = 0.00;             //购车价格
            double dblAmout = 0.00;                     //保额
            double dblBenchmarkPremiumNew = 0.00;       //调整后的保费
            double dblBasePremiumNew = 0.00;            //调整后的基础保费
            double dblRateNew = 0.0000;                 //调整后的费率
            int    iUseYears = 0;                       //车龄
            int    iSeatCount = 0;                      //坐位数
            
            // A null kind code makes the trim call in the A test throw NullPointerException, which
            // the method declares. Kind and use-nature codes are trimmed before comparing, but the
            // car-kind code is compared as stored, so a padded value such as "A0 " matches no
            // clause.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            
            //计算A险和B险
            if(strKindCode.trim().equals("A"))
            {
                //A条款一：使用性质84的A0车辆提高10%
                if(strUseNatureCode.trim().equals("84")
                    && strCarKindCode.equals("A0")){
                    // The A clauses form an else-if chain, so the first match wins and exactly one
                    // multiplier is applied. All three figures scale by the same factor: a
                    // benchmark premium of 1000 becomes 1100 and a rate of 0.0125 becomes 0.01375
                    // before rounding.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.10;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.10;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.10;
                    // Only the rate is passed through Str.round with argument 4; both premiums
                    // keep full double precision.
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                //A条款二：使用性质84的H类车辆或T类车辆提高20%
                else if(strUseNatureCode.trim().equals("84") 
                            && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3")
                            	|| strCarKindCode.equals("H4") || strCarKindCode.equals("H5") || strCarKindCode.equals("H6")) 
                            || strCarKindCode.substring(0,1).equals("T"))
                            {
                    // Because && binds tighter than ||, this clause reads as either use nature 84
                    // with car kind H0 or H2 to H6, or any car kind starting with T. A T car
                    // therefore gets 20% whatever its use nature, and H1 is not in the list. The
                    // substring call runs only when the left side is false, and an empty car-kind
                    // code there throws StringIndexOutOfBoundsException.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.20;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.20;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.20;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
                //A条款三：其余指定使用性质与车种组合提高30%
                else if(strUseNatureCode.trim().equals("85")
                    || (strUseNatureCode.trim().equals("86")
                    || strUseNatureCode.trim().equals("87")
                    || strUseNatureCode.trim().equals("88")
                    || strUseNatureCode.trim().equals("89")
                    || strUseNatureCode.trim().equals("90"))
                    && strCarKindCode.equals("A0")
                    ||strUseNatureCode.trim().equals("90")
                    && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3")
                      	|| strCarKindCode.equals("H4") || strCarKindCode.equals("H5") || strCarKindCode.equals("H6"))
                    ||strUseNatureCode.trim().equals("91")){
                    // By operator precedence this clause matches use nature 85 with any car kind,
                    // use natures 86 to 90 with car kind A0, use nature 90 with an H-list car
                    // kind, or use nature 91 with any car kind. Use nature 91 with car kind T1 has
                    // already matched the 20% clause, so it never reaches this one.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.30;
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.30;
                    dblRateNew = iPremCalKindSchema.getRate() * 1.30;
                    dblRateNew = Str.round(dblRateNew, 4);
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
                }
            }
            
            //B险费率由1.1调整为1.15
            if(strKindCode.trim().equals("B")){
                // Kind B divides out the 1.1 factor and then applies 1.15, so a benchmark premium
                // of 1100 gives 1100 / 1.1 * 1.15 = 1150. Kinds A and B are exclusive, so at most
                // one of the two blocks runs.
                dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium()/1.1*1.15;
                dblBasePremiumNew = iPremCalKindSchema.getBasePremium()/1.1*1.15;
                dblRateNew = iPremCalKindSchema.getRate()/1.1*1.15;
                dblRateNew = Str.round(dblRateNew, 4);
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                iPremCalKindSchema.setRate(dblRateNew);
             }
        }
        // The object passed in is returned after being changed in place, so callers holding the
        // original reference already see the new values.
        return iPremCalKindSchema;
    }

    /**
     * 取计算值，不做调整，直接返回传入的计算值
     * @param PremPrpMainSchema iPremPrpMainSchema
     * @param PremPrpItemCarSchema iPremPrpItemCarSchema
     * @return
     * @throws Exception
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     */
    public PremCalValueSchema getCalValueForIndivHeb(PremPrpMainSchema iPremPrpMainSchema,
    		PremPrpItemCarSchema iPremPrpItemCarSchema,
    		PremPrpInsuredSchema iPremPrpInsuredSchema,
    		double dblSeatCount,PremCalValueSchema iPremCalValueSchema,
    		PremPrpItemKindSchema iPremPrpItemKindSchema
                    ) throws IndexOutOfBoundsException,NullPointerException, Exception{
        
        String strAdjustDate = "2004-08-02";	                  //保费调整自2004年8月2日
        // A null main schema throws NullPointerException here, before the date test, so this
        // method also needs a non-null iPremPrpMainSchema.
        String strInputDate  = iPremPrpMainSchema.getInputDate(); //录入时间
        
        //检查保单录入日期是否应该调整
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);

        if(intIsAdjust >=0){
            String strKindCode = "";		                //险别代码
            String strCarKindCode = "";		                //车种代码
            String strUseNatureCode = "";	                //使用性质代码
            double dblPurchasePrice = 0.00;	                //购车价格
            double dblAmout = 0.00;		                    //保额
            int iUseYears   = 0;
            int iSeatCount  = 0;

            // When the date test passes, the item-kind and car schemas are dereferenced, so both
            // must be non-null on that path even though the returned value is the argument itself.
            strKindCode      = iPremPrpItemKindSchema.getKindCode();        //险别代码
            dblAmout         = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();    //使用性质代码
            strCarKindCode   = iPremPrpItemCarSchema.getCarKindCode();      //车种代码
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears        = iPremPrpItemCarSchema.getUseYears();
            iSeatCount       = iPremPrpItemCarSchema.getSeatCount();
        }
        return iPremCalValueSchema;
    }
}

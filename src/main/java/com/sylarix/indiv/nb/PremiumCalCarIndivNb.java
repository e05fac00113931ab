/*
 * Adjusts the benchmark premium of a car insurance kind during a new-business premium calculation.
 * The single method compares the main record's input date with three fixed dates. When those
 * comparisons fall in the chosen window and the operator code differs from one excluded value, it
 * rescales the benchmark premium of kind "B" in place on the passed PremCalKindSchema. That same
 * object is returned whether or not it changed.
 */
package com.sylarix.indiv.nb;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremiumCalCarIndivNb {
    
    public PremCalKindSchema premiumCalShellIndivNb(
            PremPrpMainSchema iPremPrpMainSchema,
            PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,
            double dblSeatCount,
            PremCalKindSchema iPremCalKindSchema,
            PremPrpItemKindSchema iPremPrpItemKindSchema)
                    throws IndexOutOfBoundsException,NullPointerException,Exception{
        
        String strAdjustDate = "2004-06-21";
        String strAdjustDate1 = "2004-07-11";
        String strAdjustDate2 = "2004-07-17";
        String strInputDate = iPremPrpMainSchema.getInputDate();


        
        
        
        PubTools PubTools = new PubTools();
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);
        int intIsAdjust1 = PubTools.compareDate(strInputDate,strAdjustDate1);
        int intIsAdjust2 = PubTools.compareDate(strInputDate,strAdjustDate2);


        // Both the date window and the operator check must pass, otherwise no item data is read
        // and the schema is returned untouched.
        if (((intIsAdjust >= 0 && intIsAdjust1<0) || intIsAdjust2 >= 0) && !iPremPrpMainSchema.getOperatorCode().equals("3302001001")) {
            String strKindCode = "";
            String strCarKindCode = "";
            String strUseNatureCode = "";
            double dblPurchasePrice = 0;
            double dblAmout = 0;
            double dblBenchmarkPremiumNew = 0;
            double dblRateNew = 0;
            int iUseYears = 0;
            int iSeatCount = 0;
            
            strKindCode         = iPremPrpItemKindSchema.getKindCode();
            dblAmout        = iPremPrpItemKindSchema.getAmount();
            
            strUseNatureCode    = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode      = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice    = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears           = iPremPrpItemCarSchema.getUseYears();
            iSeatCount          = iPremPrpItemCarSchema.getSeatCount();
            
            
            // Only kind "B" is rescaled, so every other kind code leaves the benchmark premium as
            // it was.
            if (strKindCode.equals("B")) {
                // For example, a benchmark of 110 becomes 110 / 1.1 * 1.3 = 130 when the amount is
                // 100000 or more, and 110 / 1.1 * 1.25 = 125 below that.
                if(dblAmout >= 100000) {
                    dblBenchmarkPremiumNew = (iPremCalKindSchema.getBenchmarkPremium() / 1.1) * 1.3;
                } else  {
                    dblBenchmarkPremiumNew = (iPremCalKindSchema.getBenchmarkPremium() / 1.1) * 1.25;
                }
                // The new value is written back into the caller's schema, so the caller sees it
                // even without using the returned reference.
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            }
        }
        return  iPremCalKindSchema;
    }


}

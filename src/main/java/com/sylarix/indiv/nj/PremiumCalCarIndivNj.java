/*
 * Rescales a computed kind premium for policies entered on or after an adjustment date.
 * premiumCalShellIndivNj gets the input date from the main schema and compares it through
 * PubTools.compareDate. It then reads kind code and amount from the item kind schema, and use
 * nature, car kind, seat count, use years and purchase price from the car schema. Kind A picks
 * factors that multiply benchmark premium, base premium and rate, while kind B at set amounts
 * changes only the benchmark premium. The schema object passed in is written and returned.
 */
package com.sylarix.indiv.nj;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivNj {
    
    /**
     * Applies kind A and B factors from the adjustment date onward, changing the argument schema
     * in place and returning it.
     */
    public PremCalKindSchema premiumCalShellIndivNj(
            PremPrpMainSchema iPremPrpMainSchema,
            PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,
            double dblSeatCount,
            PremCalKindSchema iPremCalKindSchema,
            PremPrpItemKindSchema iPremPrpItemKindSchema)
            throws IndexOutOfBoundsException,NullPointerException,Exception{

        // An input date equal to this date already qualifies, since the test below passes on zero.
        String strAdjustDate = "2004-08-03";
        String strInputDate = iPremPrpMainSchema.getInputDate();

        
        // The local variable shadows the class name, so PubTools on the next line refers to this
        // instance.
        PubTools PubTools = new PubTools();
        
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);


        if (intIsAdjust >= 0 ) { 
            String strKindCode = "";
            String strCarKindCode = "";
            String strUseNatureCode = "";
            double dblPurchasePrice = 0;
            double dblAmout = 0;
            double dblBenchmarkPremiumNew = 0;
            double dblBasePremiumNew = 0;
            double dblRateNew = 0;
            int iUseYears = 0;
            int iSeatCount = 0;
            
            // A null kind code throws at the trim in the A test. That test trims but the B test
            // does not, so a padded B code is left unchanged.
            strKindCode         = iPremPrpItemKindSchema.getKindCode();
            dblAmout        = iPremPrpItemKindSchema.getAmount();
            
            strUseNatureCode    = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode      = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice    = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears           = iPremPrpItemCarSchema.getUseYears();
            iSeatCount          = iPremPrpItemCarSchema.getSeatCount();
              
            // Kind codes other than A and B leave the schema untouched.
            if (strKindCode.trim().equals("A"))   {
                // Use nature 85 runs the three compounding checks below. Only a use nature other
                // than 85 reaches the 1.3 branch, so the two never combine.
                if (strUseNatureCode.trim().equals("85")) {
                    // The three checks below are separate ifs, not else-ifs, so factors compound.
                    // An L0 car matches both this one and the third, ending at 1.2 * 1.25 = 1.5
                    // times. A rate of 0.01 becomes 0.012 and then 0.015, rounded to 4 places
                    // after each step.
                    if ((strCarKindCode.equals("A0") && iSeatCount < 6 && iUseYears < 1) || (dblPurchasePrice >= 100000 &&   
                        strCarKindCode.equals("A0") && iSeatCount >= 6 && iSeatCount < 10) || 
                        strCarKindCode.equals("L0"))  {
                         // Matches A0 cars under 6 seats in their first use year, A0 cars of 6 to
                         // 9 seats priced at 100000 or more, and every L0 car. For the first two
                         // groups, premium 100 becomes 120.
                         dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;    
                         dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;    
                         dblRateNew = iPremCalKindSchema.getRate() * 1.2;              
                         dblRateNew = Str.round(dblRateNew,4);
                                     
                         iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                         iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                         iPremCalKindSchema.setRate(dblRateNew);  
                    }  
                 
                    // Use years under 1 and 5 or more cannot both hold, so an A0 car under 6 seats
                    // gets at most one of 1.2 and 1.15. Years 1 through 4 get neither.
                    if (strCarKindCode.equals("A0") && iSeatCount < 6 && iUseYears >= 5) {
                         // For example, premium 100 becomes 115 and rate 0.02 becomes 0.023.
                         dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.15;    
                         dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.15;    
                         dblRateNew = iPremCalKindSchema.getRate() * 1.15;              
                         dblRateNew = Str.round(dblRateNew,4);
                                     
                         iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                         iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                         iPremCalKindSchema.setRate(dblRateNew);  
                    }
                 
                    // A0 cars with 6 to 9 seats are split by purchase price: at 100000 or more
                    // they take 1.2 above, and below it they take 1.25 here.
                    if (dblPurchasePrice < 100000 && strCarKindCode.equals("A0") && iSeatCount >= 6 && iSeatCount < 10  
                         || strCarKindCode.equals("L0") ) {      
                         // Since && binds tighter than ||, L0 qualifies on car kind alone, without
                         // the seat and price tests. A price of exactly 100000 goes to the 1.2
                         // check instead. An A0 car of 10 or more seats matches none of the three
                         // checks.
                         dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.25;    
                         dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;    
                         dblRateNew = iPremCalKindSchema.getRate() * 1.25;              
                         dblRateNew = Str.round(dblRateNew,4);
                            
                         iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                         iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                         iPremCalKindSchema.setRate(dblRateNew);  
                    }
                             
     
                 } else if ((strUseNatureCode.equals("86") && strCarKindCode.equals("A0") && iSeatCount < 6 ) ||
                            (strUseNatureCode.equals("87") && strCarKindCode.equals("A0") && iSeatCount < 36 && dblPurchasePrice < 200000) ||
                            (strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0")) ||
                            strUseNatureCode.trim().equals("91") )
                  {
                           // Covers use nature 86 on A0 under 6 seats, 87 on A0 under 36 seats
                           // priced below 200000, 90 on H0, and 91 on any car kind. Only the 90
                           // and 91 tests trim the use nature. Premium 100 becomes 130 and rate
                           // 0.01 becomes 0.013.
                           dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;    
                           dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3;    
                           dblRateNew = iPremCalKindSchema.getRate() * 1.3;              
                           dblRateNew = Str.round(dblRateNew,4);
                                       
                           iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                           iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                           iPremCalKindSchema.setRate(dblRateNew);  
                 }
               
            } else if (strKindCode.equals("B") && (dblAmout == 500000 || dblAmout == 1000000) &&
                    ((strUseNatureCode.equals("86") && strCarKindCode.equals("A0") && iSeatCount < 6 ) ||
                            (strUseNatureCode.equals("87") && strCarKindCode.equals("A0") && iSeatCount < 36 && dblPurchasePrice < 200000) ||
                            (strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0")) ||
                            strUseNatureCode.trim().equals("91") ))
                  {
                            // Only the benchmark premium changes, for example 100 to 120. Base
                            // premium and rate are left as they were.
                            dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;    
                            // The amount must equal 500000 or 1000000 exactly, so any other
                            // amount, such as 300000, leaves kind B untouched. The vehicle tests
                            // repeat those of the kind A 1.3 branch.
                            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                        }
                  }
        // The caller's own schema is returned, already changed if a branch matched.
        return  iPremCalKindSchema;
    }


}

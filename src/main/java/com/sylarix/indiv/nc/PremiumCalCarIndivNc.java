/*
 * Takes a kind premium schema that is already computed and, once the policy input date reaches an
 * adjustment date, rescales it by vehicle attributes. premiumCalShellIndivNc compares the main
 * schema's input date with a fixed date through PubTools.compareDate. It then reads kind code and
 * amount from the item kind schema, and car kind, use nature and tonnage from the car schema, to
 * pick one factor for kind A or to swap a 1.1 loading for kind B. getCalValueForIndivNc repeats
 * the date gate with a later date. Each call builds its own PubTools, so no state is shared
 * between calls.
 */
package com.sylarix.indiv.nc;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivNc {
    
    /**
     * Scales benchmark premium, base premium and rate together for kinds A and B from the
     * adjustment date onward. The argument schema is changed in place and returned.
     */
    public PremCalKindSchema premiumCalShellIndivNc(
            PremPrpMainSchema iPremPrpMainSchema,
            PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,
            double dblSeatCount,
            PremCalKindSchema iPremCalKindSchema,
            PremPrpItemKindSchema iPremPrpItemKindSchema)
            throws IndexOutOfBoundsException,NullPointerException,Exception{

        // An input date equal to this one already counts as adjusted, because the test below
        // passes on zero.
        String strAdjustDate = "2004-08-31";
        String strInputDate = iPremPrpMainSchema.getInputDate();

        
        // The local variable reuses the class name, so in the call below PubTools refers to this
        // variable, since Java resolves a simple name to a variable before a type.
        PubTools PubTools = new PubTools();
        
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);



        // Before the adjustment date, the schema comes back exactly as given.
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
            double dblTonCount	= 0;
            
            // A null kind code throws at the trim in the A test. The A test trims but the B test
            // further down does not, so a padded "B " matches neither and the schema is left
            // unchanged.
            strKindCode         = iPremPrpItemKindSchema.getKindCode();
            dblAmout        = iPremPrpItemKindSchema.getAmount();
            
            strUseNatureCode    = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode      = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice    = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears           = iPremPrpItemCarSchema.getUseYears();
            iSeatCount          = iPremPrpItemCarSchema.getSeatCount();
            // Tonnage only decides between the 1.1 and 1.2 factors for use natures 90 and 91 under
            // kind A.
            dblTonCount    = iPremPrpItemCarSchema.getTonCount();
            
            if (strKindCode.trim().equals("A"))   {
                // The first character of the car kind is read. An empty car kind code throws here,
                // and a null one throws at the kind check above. T-prefixed cars take priority
                // over every use-nature branch below.
                if (strCarKindCode.substring(0,1).equals("T")) {
                    // For example, premium 100 becomes 125 and rate 0.0123 becomes 0.0154. Only
                    // the rate is rounded, to 4 places, and the premiums keep full precision.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.25;    
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;    
                    dblRateNew = iPremCalKindSchema.getRate() * 1.25;              
                    dblRateNew = Str.round(dblRateNew,4);
                    
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);                       
                     
                } else if (strUseNatureCode.trim().equals("85") || (strUseNatureCode.trim().equals("87") && strCarKindCode.equals("A0")) || (((strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) || 
                           strUseNatureCode.equals("91")) && dblTonCount < 2))  {     
                    
                    // Reached for cars whose kind does not start with T when use nature is 85, or
                    // 87 on A0, or either 90 on H0 or 91 with tonnage under 2. The parentheses
                    // keep the tonnage test on the 90 and 91 cases only. For example, premium 100
                    // becomes 110 and rate 0.0123 becomes 0.01353, rounded to 0.0135.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.1;    
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;    
                    dblRateNew = iPremCalKindSchema.getRate() * 1.1;              
                    dblRateNew = Str.round(dblRateNew,4);
                
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew); 
                   
                } else if ((strUseNatureCode.trim().equals("86") || strUseNatureCode.trim().equals("89")) && strCarKindCode.equals("A0")  ||
                        ((strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) || 
                        strUseNatureCode.equals("91")) && dblTonCount >= 2 )  {
                            
                    // Here && binds tighter than ||, so 86 or 89 on A0 qualifies at any tonnage,
                    // while 90 on H0 or 91 needs 2 tons or more. With the branch above, a 90 H0 or
                    // 91 car with a numeric tonnage lands in exactly one of 1.1 and 1.2. Premium
                    // 100 becomes 120. Kind A cars matching no branch keep their values.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;    
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;    
                    dblRateNew = iPremCalKindSchema.getRate() * 1.2;              
                    dblRateNew = Str.round(dblRateNew,4);
                
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);  
                }
            } else if (strKindCode.equals("B")) {
                // Unlike the A branches, both B branches divide all three values, benchmark
                // premium, base premium and rate, by 1.1 before applying the new factor.
                if (strUseNatureCode.trim().equals("86") && strCarKindCode.equals("A0")){
                     // The kind B premium is assumed to carry a 1.1 loading, which is swapped for
                     // 1.2. For example, 110 becomes 120.
                     dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.2;    
                     dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.2;    
                    dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.2;              
                    dblRateNew = Str.round(dblRateNew,4);
                
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);  
                    
                } else if ((strUseNatureCode.trim().equals("89") && strCarKindCode.equals("A0")  ||
                        strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) || 
                        strUseNatureCode.equals("91") ) {
                            
                    // Reached for 89 on A0, 90 on H0, or 91 on any car kind. For example, premium
                    // 110 becomes 115 and rate 0.011 becomes 0.0115.
                    dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.15;    
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.15;    
                    dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.15;              
                    dblRateNew = Str.round(dblRateNew,4);
                
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);  
                }  
            }
        }
        // The returned object is the argument itself, so a caller may ignore the return value and
        // still see the changes.
        return  iPremCalKindSchema;
    }

   /**
    * Reads the inputs after the adjustment date but always returns the value schema it was given,
    * unchanged.
    */
   public PremCalValueSchema getCalValueForIndivNc(
           PremPrpMainSchema iPremPrpMainSchema,
           PremPrpItemCarSchema iPremPrpItemCarSchema,
           PremPrpInsuredSchema iPremPrpInsuredSchema,
           double dblSeatCount,
           PremCalValueSchema iPremCalValueSchema,
           PremPrpItemKindSchema iPremPrpItemKindSchema)
           throws IndexOutOfBoundsException,NullPointerException,Exception{

       // This gate uses a later date than the premium method, and again an input date equal to it
       // passes.
       String strAdjustDate = "2005-08-02";
       String strInputDate = iPremPrpMainSchema.getInputDate();
       
       PubTools PubTools = new PubTools();
       
       int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);



       // The kind and car schemas are read only inside this block, so before the adjustment date
       // they may be null without an exception. The main schema is read above on every call.
       if (intIsAdjust >= 0 ) { 
           String strKindCode = "";
           String strCarKindCode = "";
           String strUseNatureCode = "";
           double dblPurchasePrice = 0;
           double dblAmout = 0;
           int iUseYears = 0;
           int iSeatCount = 0;
           
           strKindCode         = iPremPrpItemKindSchema.getKindCode();
           dblAmout        = iPremPrpItemKindSchema.getAmount();
           
           strUseNatureCode    = iPremPrpItemCarSchema.getUseNatureCode();
           strCarKindCode      = iPremPrpItemCarSchema.getCarKindCode();
           dblPurchasePrice    = iPremPrpItemCarSchema.getPurchasePrice();
           iUseYears           = iPremPrpItemCarSchema.getUseYears();
           iSeatCount          = iPremPrpItemCarSchema.getSeatCount();            
       }
       return  iPremCalValueSchema;
   }

}

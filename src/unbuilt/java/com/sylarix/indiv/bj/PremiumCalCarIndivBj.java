/*
 * Adjusts one coverage kind's premium figures in a PremCalKindSchema in place and returns that
 * same object. Nothing changes unless PubTools.compareDate of the main record's input date against
 * a fixed adjust date returns zero or more. For use nature 90 with the listed car kinds, or use
 * nature 91, benchmark premium and rate go up by 1.3, and so does base premium for kinds A, D2, G
 * and W, while kind M is left alone. Every kind Z is then scaled by 0.8 from the figures read at
 * the start.
 */
package com.sylarix.indiv.bj;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivBj {
  public PremiumCalCarIndivBj() {
  }
  public PremCalKindSchema premiumCalShellIndivBj(PremPrpMainSchema iPremPrpMainSchema, PremPrpItemCarSchema iPremPrpItemCarSchema, PremPrpInsuredSchema iPremPrpInsuredSchema, double dblSeatCount,
                                               PremCalKindSchema iPremCalKindSchema, PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
	  
	  String strAdjustDate = "2005-07-30";
      String strInputDate = iPremPrpMainSchema.getInputDate();
      new PubTools();
      // A negative result skips all adjustments and the schema is returned exactly as passed in.
      int intIsAdjust = PubTools.compareDate(strInputDate, strAdjustDate);
      if (intIsAdjust >= 0) {
        String strKindCode = "";
        String strCarKindCode = "";
        String strUseNatureCode = "";
        double dblPurchasePrice = 0;
        double dblAmout = 0;
        double benchmarkPremium = 0;
        double basePremium = 0;
        double rate = 0;
        double dblBenchmarkPremiumNew = 0;
        double dblBasePremiumNew = 0;
        double dblRateNew = 0;
        int iUseYears = 0;
        int iSeatCount = 0;
        
        strKindCode = iPremPrpItemKindSchema.getKindCode();
        dblAmout = iPremPrpItemKindSchema.getAmount();
        strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
        strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();

        dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
   
        iUseYears = iPremPrpItemCarSchema.getUseYears();
        iSeatCount = iPremPrpItemCarSchema.getSeatCount();
        // These three originals are read once; every branch below scales them, never the values it
        // has just set.
        benchmarkPremium = iPremCalKindSchema.getBenchmarkPremium();
        basePremium = iPremCalKindSchema.getBasePremium();
        rate = iPremCalKindSchema.getRate();
        
        // Use nature 90 with car kinds H0, H2-H6, or use nature 91: premiums and rate loaded by 1.3
        if ( ( (strUseNatureCode.trim().equals("90") && (strCarKindCode.equals("H0") || strCarKindCode.equals("H2")
            || strCarKindCode.equals("H3") || strCarKindCode.equals("H4") || strCarKindCode.equals("H5")
            || strCarKindCode.equals("H6")))) || strUseNatureCode.trim().equals("91")) {
          // Kind A: base 1000, rate 0.01234 and benchmark 800 become 1300, 0.016042 (before
          // Str.round with 4) and 1040.
          if (strKindCode.trim().equals("A")) {
            dblBasePremiumNew = basePremium * 1.3;
            dblRateNew = rate * 1.3;
            dblBenchmarkPremiumNew = benchmarkPremium * 1.3;

            dblRateNew = Str.round(dblRateNew, 4);
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
          else if (strKindCode.trim().equals("B") ||
                   strKindCode.trim().equals("D1")) {
            dblBenchmarkPremiumNew = benchmarkPremium * 1.3;
            dblRateNew = rate * 1.3;

            dblRateNew = Str.round(dblRateNew, 4);
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
          else if (strKindCode.trim().equals("D2")) {
            dblRateNew = rate * 1.3;
            dblBasePremiumNew = basePremium * 1.3;
            dblBenchmarkPremiumNew = benchmarkPremium * 1.3;

            dblRateNew = Str.round(dblRateNew, 4);
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
          else if (strKindCode.trim().equals("G") ||
                   strKindCode.trim().equals("W")) {
            dblRateNew = rate * 1.3;
            dblBasePremiumNew = basePremium * 1.3;
            dblBenchmarkPremiumNew = benchmarkPremium * 1.3;

            dblRateNew = Str.round(dblRateNew, 4);
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
          else if (strKindCode.trim().equals("M")) {
            // kind M is left unchanged
            ;
          }
          else {
            dblBenchmarkPremiumNew = benchmarkPremium * 1.3;
            dblRateNew = rate * 1.3;

            dblRateNew = Str.round(dblRateNew, 4);
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
        }
         
        // Checked outside the use-nature block and from the original values, so for Z under use
        // nature 90 a benchmark of 500 ends at 400, not 520 × 0.8.
        if (strKindCode.trim().equals("Z")) {
          dblBenchmarkPremiumNew = benchmarkPremium * 0.8;
          dblRateNew = rate * 0.8;
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
         
      }
     
      // The returned object is the iPremCalKindSchema argument, changed in place when an
      // adjustment applied.
      return iPremCalKindSchema;
    }

	
}

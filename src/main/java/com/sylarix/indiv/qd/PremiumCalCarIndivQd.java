/*
 * Applies per-kind premium adjustments for vehicle policies. Both methods compare the policy's
 * input date with a fixed adjustment date through PubTools, and act only when compareDate returns
 * zero or more. The kind-level method reads item and car fields in that case and returns the kind
 * schema it was given. The value-level method may set the area group to 3 on the value schema it
 * was given. No state is kept between calls.
 */
package com.sylarix.indiv.qd;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremiumCalCarIndivQd {
    public PremiumCalCarIndivQd() {
    }
	 /***************************************************************
     *
     * @param iPremPrpMainSchema PremPrpMainSchema Informatio of PrpMain Table
     * @param iPremPrpItemCarSchema PremPrpItemCarSchema informatio of PrpItemCar Table
     * @param iPremPrpInsuredSchema PremPrpInsuredSchema Informatio of PrpInsured Table 
     * @param dblSeatCount double
     * @param iPremCalKindSchema PremCalKindSchema
     * @param iPremPrpItemKindSchema PremPrpItemKindSchema
     * @return PremCalKindSchema
     * @throws Exception
     */

    public PremCalKindSchema premiumCalShellIndivQd(PremPrpMainSchema
             iPremPrpMainSchema,
                                                  PremPrpItemCarSchema
             iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema
             iPremPrpInsuredSchema, double dblSeatCount,
                                                  PremCalKindSchema
             iPremCalKindSchema,PremPrpItemKindSchema iPremPrpItemKindSchema) throws
             IndexOutOfBoundsException, NullPointerException, Exception {
         String strAdjustDate = "2004-07-17";
         String strInputDate = iPremPrpMainSchema.getInputDate();
         PubTools pubTools = new PubTools();
         // A new PubTools is made on each call. A non-negative result enters the adjustment
         // branch, and a negative one goes straight to the return.
         int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
         if (intIsAdjust>=0){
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
           strKindCode = iPremPrpItemKindSchema.getKindCode();
           dblAmout = iPremPrpItemKindSchema.getAmount();
           strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
           strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
           dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
           iUseYears = iPremPrpItemCarSchema.getUseYears();
           iSeatCount = iPremPrpItemCarSchema.getSeatCount();
         }
       // Returns the same object that was passed in as iPremCalKindSchema, and no setter is called
       // on it here.
       return iPremCalKindSchema;
 }


 /**
  * Returns the caller's value schema, which is changed in place only by the area-group rule below.
  */
 public PremCalValueSchema getCalValueForIndivQd(PremPrpMainSchema
             iPremPrpMainSchema,
                                                 PremPrpItemCarSchema
             iPremPrpItemCarSchema, PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                 double dblSeatCount,
                                                 PremCalValueSchema
             iPremCalValueSchema,PremPrpItemKindSchema iPremPrpItemKindSchema) throws
             IndexOutOfBoundsException, NullPointerException, Exception {
         String strAdjustDate = "2004-07-17";
//       差异部门:   计算非营业客车保费的标准保费时,地区类别为3
         String strInputDate = iPremPrpMainSchema.getInputDate();
         PubTools pubTools = new PubTools();
         int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
         if (intIsAdjust>=0){
           String strKindCode = "";
           String strCarKindCode = "";
           String strUseNatureCode = "";
           double dblPurchasePrice = 0;
           double dblAmout = 0;
           int iUseYears = 0;
           int iSeatCount = 0;
           strKindCode = iPremPrpItemKindSchema.getKindCode();
           dblAmout = iPremPrpItemKindSchema.getAmount();
           strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
           strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
           dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
           iUseYears = iPremPrpItemCarSchema.getUseYears();
           iSeatCount = iPremPrpItemCarSchema.getSeatCount();
           // The kind code is trimmed before the comparison, so a null kind code, or a null
           // use-nature code on the next line, raises NullPointerException, which the signature
           // declares.
           if (strKindCode.trim().equals("B")){
             // Because && binds tighter than ||, this condition has three alternatives: use nature
             // 86 to 90 (trimmed) with car kind A0, use nature 90 with car kind H0, or use nature
             // 91 with any car kind. The last two compare untrimmed values. For example, "91" with
             // "H0" matches, "88" with "H0" does not, and "90 " with "H0" matches none of the
             // three.
             if (((strUseNatureCode.trim().equals("86"))||(strUseNatureCode.trim().equals("87"))||(strUseNatureCode.trim().equals("88"))||(strUseNatureCode.trim().equals("89")||(strUseNatureCode.trim().equals("90")))
             )&&strCarKindCode.equals("A0")||strUseNatureCode.equals("90")&&strCarKindCode.equals("H0")||strUseNatureCode.equals("91")) {
               // Only the area group changes, and every other field keeps the caller's value.
               // Nothing resets the area group when the rule fails, so an earlier value stays.
               iPremCalValueSchema.setAreaGroup(3);
             }
           }
        }
         // Returns the object it received, so callers that hold that reference already see any
         // change.
         return iPremCalValueSchema;
   }
}

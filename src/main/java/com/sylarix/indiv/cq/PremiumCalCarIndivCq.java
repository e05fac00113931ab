/*
 * Has two entry points with the same shape. Each compares the main schema's input date with a
 * fixed adjustment date through PubTools.compareDate. When the result is zero or more, each copies
 * item-kind and car fields into local variables. Neither method changes or replaces the schema it
 * was handed, and each returns that same reference to the caller.
 */
package com.sylarix.indiv.cq;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremiumCalCarIndivCq
{ 
    /**
     * 个人客户车辆险种保费计算
     * @param iPremPrpMainSchema 保单信息
     * @param iPremPrpItemCarSchema 车辆险种信息
     * @param iPremPrpInsuredSchema 被保险人信息
     * @param dblSeatCount 座位数
     * @param iPremCalKindSchema 险种计算结果
     * @param iPremPrpItemKindSchema 险种选择结果
     * @return 传入的险种计算结果，未作修改
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */
    public PremCalKindSchema premiumCalShellIndivCq(PremPrpMainSchema iPremPrpMainSchema, PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                    PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount, PremCalKindSchema iPremCalKindSchema,
                                                    PremPrpItemKindSchema iPremPrpItemKindSchema)
       throws IndexOutOfBoundsException, NullPointerException,Exception
    { 
        // The adjustment date literal is written separately in both methods, so moving the
        // cut-over means editing each copy.
        String strAdjustDate = "2004-08-02";
        // A null main schema fails here with NullPointerException before any comparison.
        String strInputDate = iPremPrpMainSchema.getInputDate(); 
        new PubTools();
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);
        // A negative compareDate result skips the block and goes straight to the return.
        if (intIsAdjust >= 0 )
        {        
            String strKindCode = "" ;
            String strCarKindCode = "" ;
            String strUseNatureCode = "" ;
            double dblPurchasePrice = 0.0 ;
            double dblAmout = 0.0 ;
            double dblBenchmarkPremiumNew = 0.0 ;
            double dblBasePremiumNew = 0.0 ;
            double dblRateNew = 0.0 ;
            int iUseYears = 0 ;
            int iSeatCount = 0 ;

            // The item-kind and car schemas are dereferenced only inside this block, so passing
            // null for them throws NullPointerException only when the date test passes.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();

            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
        }
            // Returned as received, whether or not the block ran.
            return   iPremCalKindSchema ;
    }

    /**
     * 个人客户车辆险种费率择值
     * @param iPremPrpMainSchema 保单信息
     * @param iPremPrpItemCarSchema 车辆险种信息
     * @param iPremPrpInsuredSchema 被保险人信息
     * @param dblSeatCount 座位数
     * @param iPremCalValueSchema 费率因子查询结果文件
     * @param iPremPrpItemKindSchema 险种选择结果
     * @return 传入的费率因子查询结果，未作修改
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     *
     */
    public PremCalValueSchema getCalValueForIndivCq(PremPrpMainSchema iPremPrpMainSchema, PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                        PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount, PremCalValueSchema iPremCalValueSchema,
                                                        PremPrpItemKindSchema iPremPrpItemKindSchema)
    throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        String strAdjustDate = "2004-08-02";
        String strInputDate = iPremPrpMainSchema.getInputDate();
        new PubTools();
        // Same date gate as premiumCalShellIndivCq, with the same zero-or-more threshold.
        int intIsAdjust = PubTools.compareDate(strInputDate,strAdjustDate);

        if (intIsAdjust >= 0 )
        {
                String strKindCode = "" ;
                String strCarKindCode = "" ;
                String strUseNatureCode = "" ;
                double dblPurchasePrice = 0.0 ;
                double dblAmout = 0.0 ;
                int iUseYears = 0 ;
                int iSeatCount = 0 ;

                // Reads the same kind and car fields as premiumCalShellIndivCq, but this method
                // declares no benchmark, base premium or rate locals.
                strKindCode = iPremPrpItemKindSchema.getKindCode();
                dblAmout = iPremPrpItemKindSchema.getAmount();

                strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
                strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
                dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
                iUseYears = iPremPrpItemCarSchema.getUseYears();
                iSeatCount = iPremPrpItemCarSchema.getSeatCount();
        }
        // The value-schema argument comes back as the same reference, unmodified by this method.
        return iPremCalValueSchema;
    }

}

/*
 * Applies extra Tianjin adjustments on top of a kind calculation that the caller has already
 * filled in. premiumCalShellIndivTj scales the benchmark premium, base premium and rate of kind A
 * when the use-nature and car-kind codes match. getCalValueForIndivTj sets the area group of kind
 * B for a narrower set of codes. Both methods act only when the policy's entry date passes the
 * same cutoff check, change the passed schema in place and return that same object. The class has
 * no fields, so no state is carried from one call to the next.
 */
package com.sylarix.indiv.tj;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * 天津车险计算逻辑类．
 * <p>Description: 个性化计算文件。个人业务渠道，天津地区所使用</p>
 */
public class PremiumCalCarIndivTj {
	/**构造函数*/
	public PremiumCalCarIndivTj() { }
	
	/**
	 * 天津车险个性化计算逻辑在这里修改
	 * @param iPremPrpMainSchema : 保单结构
	 * @param iPremPrpItemCarSchema : 车辆结构
	 * @param iPremPrpInsuredSchema : 被保险人结构
	 * @param dblSeatCount : 座位数
	 * @param iPremCalKindSchema : 【返回参数】险种计算书
	 * @param iPremPrpItemKindSchema：险别结构
	 * @return iPremCalKindSchema【返回参数】险种计算书
	 */
	public PremCalKindSchema premiumCalShellIndivTj(PremPrpMainSchema iPremPrpMainSchema,
                                                    PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                    PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                    double dblSeatCount,
                                                    PremCalKindSchema iPremCalKindSchema,
                                                    PremPrpItemKindSchema iPremPrpItemKindSchema)
	                                  throws IndexOutOfBoundsException, NullPointerException, Exception {     
	    String strAdjustDate = "2004-07-17"; //天津调整日期
        String strInputDate = iPremPrpMainSchema.getInputDate();
        PubTools mPubTools = new PubTools();
        // compareDate weighs the policy's entry date against the cutoff; only a result of zero or
        // more lets the adjustment run, otherwise the schema comes back untouched.
        int intIsAdjust = mPubTools.compareDate(strInputDate, strAdjustDate);
        if (intIsAdjust >= 0) { //录入日期不早于调整日期
            String strKindCode = ""; //险种代码
            String strCarKindCode = ""; //车辆种类
            String strUseNatureCode = ""; //使用性质
            double dblPurchasePrice = 0; //新车购置价
            double dblAmout = 0; //保额
            double dblBenchmarkPremiumNew = 0; //新标准保费            
            double dblBasePremiumNew = 0; //新基本保费
            double dblRateNew = 0; //新费率
            int iUseYears = 0; //车龄
            int iSeatCount = 0; //座位数
            // The kind, use-nature and car-kind codes are read here; a null code makes the later
            // trim or equals calls throw NullPointerException, which the method declares.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            //A险别按使用性质和车辆种类上浮30%
            if (strKindCode.trim().equals("A") &&
                (strUseNatureCode.trim().equals("85") || 
                (strUseNatureCode.trim().equals("86") ||
                 strUseNatureCode.trim().equals("87") ||
                 strUseNatureCode.trim().equals("88") ||
                 strUseNatureCode.trim().equals("89") ||
                 strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0") ||
                 strUseNatureCode.equals("90") && strCarKindCode.equals("H0") ||
                 strUseNatureCode.equals("91") ||
                 strCarKindCode.substring(0,1).equals("T")
                 || strCarKindCode.substring(0, 1).equals("M")
                 || strCarKindCode.substring(0, 1).equals("J"))){
                // Reached for kind A when any one of these holds, because && binds tighter than
                // ||: use-nature 85 with any car kind; use-nature 86, 87, 88, 89 or 90 with car
                // kind A0; use-nature 90 with car kind H0; use-nature 91; or a car kind starting
                // with T, M or J. Only the first group of use-nature tests trims its input, and an
                // empty car-kind code that reaches substring(0,1) throws
                // IndexOutOfBoundsException.
                dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3; //新标准保费            
                dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3; //新基本保费
                dblRateNew = iPremCalKindSchema.getRate() * 1.3; //新费率
                // Only the rate passes through Str.round with 4; the two premiums keep the raw
                // product, so a benchmark of 1000 and a base of 400 become 1300 and 520.
                dblRateNew = Str.round(dblRateNew,4); //新费率
                // The new values overwrite the caller's schema, so calling this method twice on
                // the same schema compounds the factor to 1.3 × 1.3 = 1.69.
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                iPremCalKindSchema.setRate(dblRateNew);
            }
		} 
    // The return value is the argument itself, whether or not it was changed.
    return iPremCalKindSchema;
    }  
    
    /**
     * 天津车险个性化计算因子调整
     * @param iPremPrpMainSchema : 保单结构
     * @param iPremPrpItemCarSchema : 车辆结构
     * @param iPremPrpInsuredSchema : 被保险人结构
     * @param dblSeatCount : 座位数
     * @param iPremCalValueSchema : 【返回参数】险种计算因子
     * @param iPremPrpItemKindSchema：险别结构
     * @return iPremCalValueSchema【返回参数】险种计算因子
     */
    public PremCalValueSchema getCalValueForIndivTj(PremPrpMainSchema iPremPrpMainSchema,
                                                    PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                    PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                    double dblSeatCount,
                                                    PremCalValueSchema iPremCalValueSchema,
                                                    PremPrpItemKindSchema iPremPrpItemKindSchema)
                                      throws IndexOutOfBoundsException, NullPointerException, Exception {     
        String strAdjustDate = "2004-07-17"; //天津调整日期
        String strInputDate = iPremPrpMainSchema.getInputDate();
        PubTools mPubTools = new PubTools();
        // Same cutoff check as the premium method; before the cutoff the factor schema is returned
        // exactly as passed.
        int intIsAdjust = mPubTools.compareDate(strInputDate, strAdjustDate);
        if (intIsAdjust >= 0) { //录入日期不早于调整日期
            String strKindCode = ""; //险种代码
            String strCarKindCode = ""; //车辆种类
            String strUseNatureCode = ""; //使用性质
            double dblPurchasePrice = 0; //新车购置价
            double dblAmout = 0; //保额    
            int iUseYears = 0; //车龄
            int iSeatCount = 0; //座位数
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            // True for kind B when use-nature is 90 with car kind H0, or when use-nature is 91
            // with any car kind. Only the kind code is trimmed here, so a padded code such as "91
            // " does not match.
            if (strKindCode.trim().equals("B")
                  && (strUseNatureCode.equals("90") && strCarKindCode.equals("H0") || strUseNatureCode.equals("91"))){
                // Only the area group is overwritten, with 4; every other factor keeps the value
                // the caller set.
                iPremCalValueSchema.setAreaGroup(4);
            }
        }
        return iPremCalValueSchema;
    }
}

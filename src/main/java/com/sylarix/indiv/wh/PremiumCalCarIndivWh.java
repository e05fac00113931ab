/*
 * Applies extra Wuhan scaling to a kind calculation that the caller has already filled in. Once
 * the entry date passes the cutoff check, kind A has its benchmark premium, base premium and rate
 * scaled, and kind B has only its benchmark premium scaled. The factor is 1.5 for car kind H0 and
 * 1.2 for every other car kind. Any other kind code passes through unchanged. The schema is
 * changed in place and returned, and the class keeps no state between calls.
 */
package com.sylarix.indiv.wh;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * 武汉车险计算逻辑类．
 * <p>Description: 个性化计算文件。个人业务渠道，武汉地区所使用</p>
 */
public class PremiumCalCarIndivWh {
	/**构造函数*/
	public PremiumCalCarIndivWh() { }
	
	/**
	 * 武汉车险个性化计算逻辑在这里修改
	 * @param iPremPrpMainSchema : 保单结构
	 * @param iPremPrpItemCarSchema : 车辆结构
	 * @param iPremPrpInsuredSchema : 被保险人结构
	 * @param dblSeatCount : 座位数
	 * @param iPremCalKindSchema : 【返回参数】险种计算书
	 * @param iPremPrpItemKindSchema：险别结构
	 * @return iPremCalKindSchema【返回参数】险种计算书
	 */
	public PremCalKindSchema premiumCalShellIndivWh(PremPrpMainSchema iPremPrpMainSchema,
                                                    PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                    PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                    double dblSeatCount,
                                                    PremCalKindSchema iPremCalKindSchema,
                                                    PremPrpItemKindSchema iPremPrpItemKindSchema)
	                                  throws IndexOutOfBoundsException, NullPointerException, Exception {     
	    String strAdjustDate = "2004-07-11"; //武汉调整日期
        String strInputDate = iPremPrpMainSchema.getInputDate();
        PubTools mPubTools = new PubTools();
        // A negative result from compareDate skips all scaling and returns the schema as passed.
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
            // The kind and car-kind codes are trimmed before they are compared; a null code throws
            // NullPointerException at the first trim.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            //车辆种类H0按1.5倍，其他按1.2倍收取
            if (strKindCode.trim().equals("A")){
            	if (strCarKindCode.trim().equals("H0")){
            		// Example for car kind H0: a benchmark of 800 and a base of 300 become 1200
            		// and 450.
            		dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.5; //新标准保费            
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.5; //新基本保费
                    dblRateNew = iPremCalKindSchema.getRate() * 1.5; //新费率
                    // Only the rate is passed through Str.round with 4; both premiums keep the
                    // unrounded product.
                    dblRateNew = Str.round(dblRateNew,4); //新费率
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
            	} else {
            		// Any car kind other than H0, including an empty code, takes the 1.2 factor,
            		// so a benchmark of 800 becomes 960.
            		dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2; //新标准保费            
                    dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2; //新基本保费
                    dblRateNew = iPremCalKindSchema.getRate() * 1.2; //新费率
                    dblRateNew = Str.round(dblRateNew,4); //新费率
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                    iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                    iPremCalKindSchema.setRate(dblRateNew);
            	}
            } else if(strKindCode.trim().equals("B")) {
            	if (strCarKindCode.trim().equals("H0")){
            		// For kind B only the benchmark premium changes; the base premium and rate
            		// stay as passed in, unlike kind A.
            		dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.5; //新标准保费        
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            	} else {
            		dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2; //新标准保费        
                    iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            	}
            }
		} 
    // The same object is returned. Calling twice compounds the factor, for example 1.5 × 1.5 =
    // 2.25 for H0.
    return iPremCalKindSchema;
    }  
    
   
}

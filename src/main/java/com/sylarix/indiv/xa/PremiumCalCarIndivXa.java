/*
 * Applies Xi'an 20% uplifts to a kind calculation that the caller has already filled in. Once the
 * entry date passes the cutoff check, the original benchmark premium, base premium and rate are
 * read out. Kinds B and D1 then get their benchmark premium and rate raised, and kind W gets all
 * three raised. Other kind codes, and entries before the cutoff, leave the schema as it came in.
 * The passed schema is changed in place and returned.
 */
package com.sylarix.indiv.xa;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * 西安车险计算逻辑类．
 * <p>Description: 个性化计算文件。个人业务渠道，西安地区所使用</p>
 */
public class PremiumCalCarIndivXa {
	/**构造函数*/
	public PremiumCalCarIndivXa() { }
	
	/**
	 * 西安车险个性化计算逻辑在这里修改
	 * @param iPremPrpMainSchema : 保单结构
	 * @param iPremPrpItemCarSchema : 车辆结构
	 * @param iPremPrpInsuredSchema : 被保险人结构
	 * @param dblSeatCount : 座位数
	 * @param iPremCalKindSchema : 【返回参数】险种计算书
	 * @param iPremPrpItemKindSchema：险别结构
	 * @return iPremCalKindSchema【返回参数】险种计算书
	 */
	public PremCalKindSchema premiumCalShellIndivXa(PremPrpMainSchema iPremPrpMainSchema,
                                                    PremPrpItemCarSchema iPremPrpItemCarSchema,
                                                    PremPrpInsuredSchema iPremPrpInsuredSchema,
                                                    double dblSeatCount,
                                                    PremCalKindSchema iPremCalKindSchema,
                                                    PremPrpItemKindSchema iPremPrpItemKindSchema)
	                                  throws IndexOutOfBoundsException, NullPointerException, Exception {     
	    String strAdjustDate = "2004-07-11"; //西安调整日期
        String strInputDate = iPremPrpMainSchema.getInputDate();
        PubTools mPubTools = new PubTools();
        // Only a result of zero or more from compareDate allows any uplift; otherwise the schema
        // is returned unchanged.
        int intIsAdjust = mPubTools.compareDate(strInputDate, strAdjustDate);
        if (intIsAdjust >= 0) { //录入日期不早于调整日期
            String strKindCode = ""; //险种代码
            String strCarKindCode = ""; //车辆种类
            String strUseNatureCode = ""; //使用性质
            double dblPurchasePrice = 0; //新车购置价
            double dblAmout = 0; //保额
            double benchmarkPremium = 0; //原标准保费
            double basePremium = 0; //原基本保费
            double rate = 0; //原费率
            double dblBenchmarkPremiumNew = 0; //新标准保费            
            double dblBasePremiumNew = 0; //新基本保费
            double dblRateNew = 0; //新费率
            int iUseYears = 0; //车龄
            int iSeatCount = 0; //座位数
            // The kind code is trimmed before it is compared, so padded codes still match; a null
            // code throws NullPointerException.
            strKindCode = iPremPrpItemKindSchema.getKindCode();
            dblAmout = iPremPrpItemKindSchema.getAmount();
            strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
            strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
            dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
            iUseYears = iPremPrpItemCarSchema.getUseYears();
            iSeatCount = iPremPrpItemCarSchema.getSeatCount();
            // The originals are read once before branching, so each new value derives from the
            // caller's figure. This is why the order of the multiplications in the W branch does
            // not matter.
            benchmarkPremium = iPremCalKindSchema.getBenchmarkPremium(); 
            basePremium = iPremCalKindSchema.getBasePremium(); 
            rate = iPremCalKindSchema.getRate(); 
            //B、D1险别：标准保费和费率上浮20%
            if (strKindCode.trim().equals("B") || strKindCode.trim().equals("D1")){
                // For B and D1 the base premium is left as passed; for example, a benchmark of 500
                // becomes 600.
                dblBenchmarkPremiumNew = benchmarkPremium * 1.2; 
                dblRateNew = rate * 1.2; 
                // Only the rate is passed through Str.round with 4; the premiums keep the raw
                // product.
                dblRateNew = Str.round(dblRateNew,4); 
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                iPremCalKindSchema.setRate(dblRateNew);
            } else if (strKindCode.trim().equals("W")){
                //W险别：标准保费、基本保费和费率上浮20%
                dblRateNew = rate * 1.2; 
                // For W, a base of 250 becomes 300 and a benchmark of 500 becomes 600, with the
                // rate raised by the same factor.
                dblBasePremiumNew = basePremium * 1.2; 
                dblBenchmarkPremiumNew = benchmarkPremium * 1.2; 
                dblRateNew = Str.round(dblRateNew,4); 
                iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
                iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
                iPremCalKindSchema.setRate(dblRateNew);             
            }
		} 
    // The argument itself is returned. Because it is changed in place, a second call on the same
    // schema compounds the uplift to 1.44.
    return iPremCalKindSchema;
    }   
}

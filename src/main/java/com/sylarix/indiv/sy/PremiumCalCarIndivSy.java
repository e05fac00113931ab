/*
 * Applies a rate change to one insurance kind's premium figures when the main record's input date
 * is not earlier than a fixed adjustment date. premiumCalShellIndivSy reads the kind code from the
 * item-kind record and the use-nature and car-kind codes from the item-car record. It picks a
 * factor from an ordered chain of code tests and multiplies the benchmark premium, base premium
 * and rate of the passed PremCalKindSchema in place, then returns that same object.
 * getCalValueForIndivSy runs the same date check and reads, then returns its PremCalValueSchema
 * with no setter called on it.
 */
package com.sylarix.indiv.sy;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * <p>Title:生意险费率调整Java类 </p>
 * <p>Description: 按险别、使用性质和车辆种类调整基准保费、基本保费和费率。</p>
 */
public class PremiumCalCarIndivSy {
	/**
	 * An input date before the adjustment date, a kind code other than A or B, or a code
	 * combination that matches no branch leaves the schema unchanged. A null kind code throws
	 * NullPointerException at the kind A test.
	 */
	public PremCalKindSchema premiumCalShellIndivSy(PremPrpMainSchema iPremPrpMainSchema
												   ,PremPrpItemCarSchema iPremPrpItemCarSchema
												   ,PremPrpInsuredSchema iPremPrpInsuredSchema
												   ,double dblSeatCount
												   ,PremCalKindSchema iPremCalKindSchema
												   ,PremPrpItemKindSchema iPremPrpItemKindSchema
 ) throws IndexOutOfBoundsException
		, NullPointerException
		, Exception {
		//生意险费率调整日期
		String strAdjustDate = "2004-08-02";
		//用这个进行判断投保日期是否不早于strAdjustDate的日期,
		//若是，做相应的费率调整
		String strInputDate = iPremPrpMainSchema.getInputDate();
		PubTools objPubTools = new PubTools();
		// A compareDate result of zero or more is taken to mean the input date is not earlier, and
		// only then are any factors applied.
		int intIsAdjust = objPubTools.compareDate(strInputDate, strAdjustDate);
		if(intIsAdjust >= 0) { //不早于strAdjustDate(2004-08-02)做相应的费率调整
			String strKindCode = "";			//险别
			String strCarKindCode = "";
			String strUseNatureCode = "";
			double dblPurchasePrice = 0;		//新车购置价
			double dblAmout = 0;				//保额
			double dblBenchmarkPremiumNew = 0;	//基准保费
			double dblBasePremiumNew = 0;		//基本保费
			double dblRateNew = 0;				//费率
			int		iUseYears = 0;				//使用年限
			int iSeatCount = 0;

			strKindCode = iPremPrpItemKindSchema.getKindCode();
			dblAmout = iPremPrpItemKindSchema.getAmount();
			strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
			strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
			dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
			iUseYears = iPremPrpItemCarSchema.getUseYears();
			iSeatCount = iPremPrpItemCarSchema.getSeatCount();

			// Within kind A the tests run in order and the first match wins, so overlaps resolve
			// by position. Use nature 91 on an M-type car gets 1.25 from the third test, never the
			// 1.35 motorcycle factor, and use nature 85 gets 1.2 for any car kind.
			if(strKindCode.trim().equals("A")) { //A险别调价
				if((strUseNatureCode.trim()).equals("84") && strCarKindCode.equals("A0")) { //家庭自用车
					// Example: base premium 1000 and rate 0.0123 become 1100 and 0.01353. Only the
					// rate then goes through Str.round with 4; both premiums keep full double
					// precision.
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.1;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
					dblRateNew = iPremCalKindSchema.getRate() * 1.1;
					dblRateNew = (Str.round(dblRateNew, 4));
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if (strUseNatureCode.trim().equals("85") ||
						(strUseNatureCode.trim().equals("84") && strCarKindCode.equals("H0")) ||
						((strUseNatureCode.trim().equals("87") || strUseNatureCode.trim().equals("89") || strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0"))) { //机关车 或 家庭自用的教练车 或 商务车或出租车或行政执法
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
					dblRateNew = iPremCalKindSchema.getRate() * 1.2;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if ((strUseNatureCode.trim().equals("86") && strCarKindCode.equals("A0")) ||
						 (strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
						strUseNatureCode.equals("91")) { //农运或其他
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.25;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;
					dblRateNew = iPremCalKindSchema.getRate() * 1.25;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if (strCarKindCode.substring(0, 1).equals("M") || strCarKindCode.substring(0, 1).equals("J")) { //摩托或拖拉
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.35;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.35;
					dblRateNew = iPremCalKindSchema.getRate() *  1.35;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
			}

			// Each kind B figure is first divided by 1.1 and then multiplied by the branch factor.
			// For example, base premium 1100 with use nature 85 becomes 1100 / 1.1 * 1.15, about
			// 1150.
			if (strKindCode.equals("B")) {  //第三者责任险调价
				if(strUseNatureCode.trim().equals("85") ||
					((strUseNatureCode.trim().equals("89") ||
					strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0"))) { //机关车或商务车 或 行政执法
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.15;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.15;
					dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.15;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if ((strUseNatureCode.trim().equals("87") && strCarKindCode.equals("A0")) ||
						 (strUseNatureCode.trim().equals("84") && strCarKindCode.equals("H0"))) { //出租车或家庭自用的教练车
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.2;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.2;
					dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.2;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if ((strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
						 strUseNatureCode.equals("91")) { //家庭自用的摩托车 或 其他
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.25;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.25;
					dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.25;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if ((strUseNatureCode.trim().equals("86") && strCarKindCode.equals("A0"))) { //农运
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.3;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.3;
					dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.3;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
				else if (strCarKindCode.substring(0, 1).equals("M") || strCarKindCode.substring(0, 1).equals("J")) { //摩托车或拖拉机
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.5;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *  1.5;
					dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.5;
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
			}
		}
		// The caller's reference is the object changed in place, so it already holds the new
		// values whether or not the return value is used.
		return iPremCalKindSchema;
	 }

	 /**
	  * Reads the same fields under the same date check as premiumCalShellIndivSy, but returns
	  * iPremCalValueSchema exactly as passed, with no setter called on it.
	  */
	 public PremCalValueSchema getCalValueForIndivSy(PremPrpMainSchema iPremPrpMainSchema
													,PremPrpItemCarSchema iPremPrpItemCarSchema
												   ,PremPrpInsuredSchema iPremPrpInsuredSchema
												   , double dblSeatCount
												   ,PremCalValueSchema iPremCalValueSchema
												   , PremPrpItemKindSchema iPremPrpItemKindSchema
   ) throws IndexOutOfBoundsException
		, NullPointerException
		, Exception {
		//生意险费率调整日期
		String strAdjustDate = "2004-08-02";
		// A null main record throws NullPointerException here; a null item-kind or item-car record
		// throws it below when the date check passes.
		String strInputDate = iPremPrpMainSchema.getInputDate();
		PubTools objPubTools = new PubTools();
		int intIsAdjust = objPubTools.compareDate(strInputDate, strAdjustDate);
		if(intIsAdjust >= 0) { //不早于strAdjustDate(2004-08-02)
			String strKindCode = "";			//险别
			String strCarKindCode = "";
			String strUseNatureCode = "";
			double dblPurchasePrice = 0;		//新车购置价
			double dblAmout = 0;				//保额
			int		iUseYears = 0;				//使用年限
			int iSeatCount = 0;

			strKindCode = iPremPrpItemKindSchema.getKindCode();
			dblAmout = iPremPrpItemKindSchema.getAmount();
			strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
			strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
			dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
			iUseYears = iPremPrpItemCarSchema.getUseYears();
			iSeatCount = iPremPrpItemCarSchema.getSeatCount();
		}
		return iPremCalValueSchema;
	 }
}

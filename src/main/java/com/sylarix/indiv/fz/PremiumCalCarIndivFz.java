/*
 * Applies a regional surcharge to a car insurance premium already calculated for one coverage
 * kind. premiumCalShellIndivFz takes the kind code from the item-kind schema and the use-nature
 * code, car kind, purchase price, seat count and vehicle age from the car schema. It then
 * multiplies fields of iPremCalKindSchema in place by 5%, 10%, 15% or 20%, depending on which rule
 * matches. Nothing changes unless the input date passes the first date comparison. The schema
 * object passed in is the one returned, so callers see the changes whether or not they use the
 * return value.
 */
package com.sylarix.indiv.fz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivFz {
	/**
	 * 福州个人车险内部计算对外接口
	 */

	public PremCalKindSchema premiumCalShellIndivFz(
			PremPrpMainSchema iPremPrpMainSchema,
			PremPrpItemCarSchema iPremPrpItemCarSchema,
			PremPrpInsuredSchema iPremPrpInsuredSchema, double dblSeatCount,
			PremCalKindSchema iPremCalKindSchema,
			PremPrpItemKindSchema iPremPrpItemKindSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		String strAdjustDate = "2004-07-13";
		String strAdjustDate1 = "2004-07-23";
		String strInputDate = iPremPrpMainSchema.getInputDate();
		/**
		 * 比较投保日期是否不早于新条款调整日期
		 */
		PubTools tPubTools = new PubTools();

		// The code treats a non-negative compareDate result as on or after the cut-off. The first
		// cut-off gates every surcharge; the second only cancels the 10% uplift for use nature 84
		// with car kind A0.
		int intIsAdjust = tPubTools.compareDate(strInputDate, strAdjustDate);
		int intIsAdjust1 = tPubTools.compareDate(strInputDate, strAdjustDate1);
		if (intIsAdjust >= 0) {

			// 险别代码
			String strKindCode = "";
			// 车辆种类
			String strCarKindCode = "";
			// 使用性质
			String strUseNatureCode = "";
			// 新车购置价
			double dblPurchasePrice = 0;
			// 保险价值
			double dblAmout = 0;

			// 标准保费
			double benchmarkPremium = 0;
			// 基本保费
			double basePremium = 0;
			// 费率
			double rate = 0;

			// 标准保费新
			double dblBenchmarkPremiumNew = 0;
			// 基本保费新
			double dblBasePremiumNew = 0;
			// 费率新
			double dblRateNew = 0;

			// 车龄
			int iUseYears = 0;
			// 座位数
			int iSeatCount = 0;

			strKindCode = iPremPrpItemKindSchema.getKindCode();
			dblAmout = iPremPrpItemKindSchema.getAmount();
			strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
			strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
			dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
			iUseYears = iPremPrpItemCarSchema.getUseYears();
			iSeatCount = iPremPrpItemCarSchema.getSeatCount();
			// 取得 计算前的schema 中相关的属性
			benchmarkPremium = iPremCalKindSchema.getBenchmarkPremium();
			basePremium = iPremCalKindSchema.getBasePremium();
			rate = iPremCalKindSchema.getRate();
			// The kind code is trimmed before comparison, but use-nature and car-kind codes are
			// compared exactly, so a trailing space in either stops every rule from matching. The
			// branches are tried in order and only the first match applies. For use nature 86, car
			// kind A0 and under 36 seats, vehicle age picks the tier; an age of 0 matches none and
			// leaves the schema unchanged.
			if (strKindCode.trim().equals("A")) {
				// 使用性质85且新车购置价在10万至15万之间，费率包含5%的上浮幅度
				if ((strUseNatureCode.equals("85")
						&& dblPurchasePrice >= 100000 && dblPurchasePrice < 150000)
						||
						// 使用性质86的A0车型，少于36座，车龄1年
						(strUseNatureCode.equals("86")&& strCarKindCode.equals("A0")&& iSeatCount < 36&&iUseYears>=1&&iUseYears<2)) {
					// Benchmark premium, base premium and rate all scale by the same factor, read
					// fresh from the schema; for example, benchmark 1000 becomes 1050 and rate
					// 0.02 becomes 0.021.
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * (1 + 0.05);
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium()	* (1 + 0.05);
					dblRateNew = iPremCalKindSchema.getRate() * (1 + 0.05);
					
					// Only the rate passes through Str.round with 4; the two premiums are stored
					// unrounded.
					dblRateNew = Str.round(dblRateNew, 4);

					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);

				} else if (
						// 使用性质85且新车购置价低于10万，或使用性质84的A0车型
						((strUseNatureCode.equals("85")&& dblPurchasePrice < 100000)
						||(strUseNatureCode.equals("84")&&strCarKindCode.equals("A0"))
						// 使用性质86的A0车型，少于36座，车龄2年
						||(strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=2&&iUseYears<3))) {
					// 费率应包含10%的上浮幅度
					dblBenchmarkPremiumNew = iPremCalKindSchema
							.getBenchmarkPremium()
							* (1 + 0.1);
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium()
							* (1 + 0.1);
					// A purchase price of exactly 100000 falls in the 5% branch, not here, because
					// that branch tests >= 100000.
					dblRateNew = iPremCalKindSchema.getRate() * (1 + 0.1);
					// 投保日期不早于2004-07-23时，使用性质84的A0车型费率不上浮
					if(intIsAdjust1>=0&&strUseNatureCode.equals("84")&&strCarKindCode.equals("A0")){
						// When the input date also passes the second cut-off, use nature 84 with
						// A0 reverts to the original values, so its premiums stay as they were;
						// the rate is still passed through Str.round below.
						dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium();
						dblBasePremiumNew = iPremCalKindSchema.getBasePremium();
						dblRateNew = iPremCalKindSchema.getRate();
					}
					
					dblRateNew = Str.round(dblRateNew, 4);

					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);

					iPremCalKindSchema.setRate(dblRateNew);

				} else if (
						// 使用性质90的H类车型，或使用性质91
						((strUseNatureCode.equals("90")&&(strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")
						||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")))
						||strUseNatureCode.equals("91")
						// 使用性质86的A0车型，少于36座，车龄3年
						||(strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=3&&iUseYears<4))) {	
					// 费率应包含15%的上浮幅度
					dblBenchmarkPremiumNew = iPremCalKindSchema
							.getBenchmarkPremium()
							* (1 + 0.15);
					// Use nature 90 qualifies here only with car kinds H0, H2, H3, H4, H5 or H6,
					// while use nature 91 qualifies with any car kind.
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium()
							* (1 + 0.15);

					dblRateNew = iPremCalKindSchema.getRate() * (1 + 0.15);
					dblRateNew = Str.round(dblRateNew, 4);

					iPremCalKindSchema.setBenchmarkPremium( dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);

				}else if((strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=4)){
					// 使用性质86的A0车型，少于36座，车龄4年及以上
					// 费率应包含20%的上浮幅度
					dblBenchmarkPremiumNew = iPremCalKindSchema
							.getBenchmarkPremium()
							* (1 + 0.2);

					dblBasePremiumNew = iPremCalKindSchema.getBasePremium()
							* (1 + 0.2);

					// This is the open-ended top tier: any age of 4 or more gets 20%, so a
					// benchmark of 1000 becomes 1200.
					dblRateNew = iPremCalKindSchema.getRate() * (1 + 0.2);
					dblRateNew = Str.round(dblRateNew, 4);

					iPremCalKindSchema.setBenchmarkPremium(
							dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);

				}

			}
			// B险：按车龄等条件上浮标准保费
			if(strKindCode.trim().equals("B")){
				// Kind B uses the benchmarkPremium and rate captured before the kind-A block;
				// since a kind code cannot be both A and B, they still hold the schema's original
				// values. Base premium is never changed for kind B.
				if((strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=1&&iUseYears<2)){
					// Only this first tier rescales and rounds the rate; the 10%, 15% and 20%
					// tiers change the benchmark premium alone.
					dblRateNew = rate*(1 + 0.05);
					dblBenchmarkPremiumNew = benchmarkPremium*(1 + 0.05);
					dblRateNew = Str.round(dblRateNew, 4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}else if(strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=2&&iUseYears<3){
					dblBenchmarkPremiumNew = benchmarkPremium*(1 + 0.1);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
				}else if(strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=3&&iUseYears<4){
					dblBenchmarkPremiumNew = benchmarkPremium*(1 + 0.15);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
				}else if(((strUseNatureCode.equals("90")&&(strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")
						||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")))
						||strUseNatureCode.equals("91")
						// 使用性质86的A0车型，少于36座，车龄4年及以上
						||(strUseNatureCode.equals("86")&&strCarKindCode.equals("A0")&&iSeatCount < 36&&iUseYears>=4))){
					// For kind B, use nature 90 with H kinds and use nature 91 get 20%, whereas
					// kind A gives them 15%.
					dblBenchmarkPremiumNew = benchmarkPremium*(1 + 0.2);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
				}
			}

		}
		return iPremCalKindSchema;
	}
}

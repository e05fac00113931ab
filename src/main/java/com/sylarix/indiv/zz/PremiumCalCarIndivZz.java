/*
 * Rescales the premium figures of one coverage line by kind code, car kind code and use nature
 * code, but only when PubTools.compareDate, comparing the main record's input date with a fixed
 * adjustment date, returns zero or more. premiumCalShellIndivZz writes the new benchmark premium,
 * base premium and rate back into the PremCalKindSchema it receives, and returns that same object,
 * so the caller sees the change through either reference. getCalValueForIndivZz runs the same date
 * gate and field reads, but hands back its PremCalValueSchema argument untouched.
 */
package com.sylarix.indiv.zz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * Holds no fields, so one instance can serve any number of calls; each method creates its own
 * PubTools.
 */
public   class PremiumCalCarIndivZz {
	public PremiumCalCarIndivZz() {
	}

	/**
	 * 按险别、车辆种类和使用性质调整保费及费率
	 * @param iPremPrpMainSchema PremPrpMainSchema
	 * @param iPremPrpItemCarSchema PremPrpItemCarSchema
	 * @param iPremPrpInsuredSchema PremPrpInsuredSchema
	 * @param dblSeatCount double
	 * @param iPremCalKindSchema PremCalKindSchema
	 * @param iPremPrpItemKindSchema PremPrpItemKindSchema
	 * @return PremCalKindSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	 public PremCalKindSchema premiumCalShellIndivZz(PremPrpMainSchema
														   iPremPrpMainSchema,
														   PremPrpItemCarSchema iPremPrpItemCarSchema,
														   PremPrpInsuredSchema iPremPrpInsuredSchema,
														   double dblSeatCount,
														   PremCalKindSchema iPremCalKindSchema,
														   PremPrpItemKindSchema iPremPrpItemKindSchema) throws
		 IndexOutOfBoundsException, NullPointerException, Exception {
			 String strAdjustDate = "2004-08-02"; //调整生效日期
			 String strInputDate = iPremPrpMainSchema.getInputDate();
			 PubTools pubTools = new PubTools();
			 // The result is only tested for sign: zero or more enables the adjustment, and any
			 // negative value returns the schema exactly as passed in.
			 int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
			 if (intIsAdjust >= 0) {
				 String strKindCode = ""; //险别代码
				 String strCarKindCode = ""; //车辆种类代码
				 String strUseNatureCode = ""; //使用性质代码
				 double dblPurchasePrice = 0.0; //新车购置价
				 double dblAmout = 0.0; //保额
				 double dblBenchmarkPremiumNew = 0.0; //调整后基准保费
				 double dblBasePremiumNew = 0.0; //调整后基础保费
				 double dblRateNew = 0.0; //调整后费率
				 int iUseYears = 0; //使用年限
				 int iSeatCount = 0; //座位数
				 strKindCode = iPremPrpItemKindSchema.getKindCode();
				 dblAmout = iPremPrpItemKindSchema.getAmount();
				 strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
				 strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
				 dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
				 iUseYears = iPremPrpItemCarSchema.getUseYears();
				 iSeatCount = iPremPrpItemCarSchema.getSeatCount();
				 // The kind code is trimmed before comparing; any kind other than A or B falls
				 // through with no change.
				 if (strKindCode.trim().equals("A")) { //险别A

					 // The first character of the car kind code is taken without trimming, so an
					 // empty code throws IndexOutOfBoundsException here, which the method
					 // declares. Any car kind starting with T qualifies, as does use nature 84
					 // with car kind exactly A0 or H0; this branch is tested first, so a T car
					 // never reaches the 20% branch.
					 if (strCarKindCode.substring(0, 1).equals("T")
						 || ( strUseNatureCode.trim().equals("84")
							 && (strCarKindCode.equals("A0") || strCarKindCode.equals("H0"))
					 )) { //上浮10%
						 // Example: benchmark 1000, base 800 and rate 0.0123 become 1100, 880 and
						 // 0.01353 before rounding.
						 dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.1;
						 dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
						 dblRateNew = iPremCalKindSchema.getRate() * 1.1;
						 // Only the rate goes through Str.round with 4 places; both premiums keep
						 // full double precision.
						 dblRateNew = Str.round(dblRateNew, 4);
						 iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						 iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						 iPremCalKindSchema.setRate(dblRateNew);
					 }
					 else if ( strUseNatureCode.trim().equals("85")
							|| (strUseNatureCode.trim().equals("86")
							|| strUseNatureCode.trim().equals("87")
							|| strUseNatureCode.trim().equals("88")
							|| strUseNatureCode.trim().equals("89")
							|| strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0")
							|| (strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0"))
							|| strUseNatureCode.trim().equals("91")) { //上浮20%
						 dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;
						 dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
						 dblRateNew = iPremCalKindSchema.getRate() * 1.2;
						 dblRateNew = Str.round(dblRateNew, 4);
						 iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						 iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						 iPremCalKindSchema.setRate(dblRateNew);
					 }
				 } else if (strKindCode.trim().equals("B")) { //险别B，按1.2/1.1调整

					 // Dividing by 1.1 and then multiplying by 1.2 moves a figure from a 10%
					 // loading to a 20% one, a net factor of about 1.0909: a base premium of 110
					 // becomes 100 and then 120. Unlike kind A, this applies to every car kind and
					 // use nature.
					 dblBenchmarkPremiumNew = (iPremCalKindSchema.getBenchmarkPremium() / 1.1) *
						 1.2;
					 dblBasePremiumNew = (iPremCalKindSchema.getBasePremium() / 1.1) * 1.2;
					 dblRateNew = (iPremCalKindSchema.getRate() / 1.1) * 1.2;
					 dblRateNew = Str.round(dblRateNew, 4);
					 iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					 iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					 iPremCalKindSchema.setRate(dblRateNew);

				 }
			 }
			 // This is the same instance that was passed in, modified in place when a branch
			 // matched.
			 return iPremCalKindSchema;
		 }

		/**
		 * 取计算值（不作调整，原样返回）
		 */
	 public PremCalValueSchema getCalValueForIndivZz(PremPrpMainSchema iPremPrpMainSchema,
														   PremPrpItemCarSchema iPremPrpItemCarSchema,
														   PremPrpInsuredSchema iPremPrpInsuredSchema,
															double dblSeatCount,
															PremCalValueSchema iPremCalValueSchema,
															PremPrpItemKindSchema iPremPrpItemKindSchema) throws
		 IndexOutOfBoundsException, NullPointerException, Exception {
			 String strAdjustDate = "2004-08-02"; //调整生效日期
			 String strInputDate = iPremPrpMainSchema.getInputDate();
			 PubTools pubTools = new PubTools();
			 int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
			 if (intIsAdjust >= 0) {
				 String strKindCode = ""; //险别代码
				 String strCarKindCode = ""; //车辆种类代码
				 String strUseNatureCode = ""; //使用性质代码
				 double dblPurchasePrice = 0.0; //新车购置价
				 double dblAmout = 0.0; //保额
				 int iUseYears = 0; //使用年限
				 int iSeatCount = 0; //座位数
				 strKindCode = iPremPrpItemKindSchema.getKindCode();
				 dblAmout = iPremPrpItemKindSchema.getAmount();
				 strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
				 strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
				 dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
				 iUseYears = iPremPrpItemCarSchema.getUseYears();
				 iSeatCount = iPremPrpItemCarSchema.getSeatCount();
			 }
			 // The argument comes back unchanged whatever the date comparison gives, so the caller
			 // receives the very object it passed.
			 return iPremCalValueSchema;
	 }
 }

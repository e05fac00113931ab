package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utiall.blsvr.BLPrpDshortRate;
import com.sylarix.utiall.schema.PrpDshortRateSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 车险各险别的保费计算。
 * */
public class PremCalCarKindTC {

	/**
	 * 主车费率估算 (A) 基本保额+投保所需的保额×费率
	 */
	public PremCalKindSchema premCalCarItemKindA(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Every amount starts at 0, so a field this method never assigns is reported as 0 in the
		// result. The rate period is one such field here, because it is not read from the rate row
		// in this method.
		double dblPremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblBasePremium = 0, dblRatePeriod = 0;
		// The flag starts true and only a catch block clears it, so a formula that comes out as 0
		// still counts as a successful calculation.
		boolean blnCalResult = true;
		double dblDiscount = 0, dblAmount = 0;
		// A new result object is built on every call and nothing is kept on the instance, so
		// repeated calls do not affect each other.
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		// A failure in the getters on rateSchema or itemKindSchema, including a null argument,
		// ends in one of the catch blocks below instead of reaching the caller.
		try {
			// 基本保额
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// The rate is a percentage. A base of 300, an amount of 100000 and a rate of 1.5 give
			// 300 + 1500 = 1800.
			dblBenchMarkPremium = (dblBasePremium + (dblAmount * dblRate / 100));

			// Premium and benchmark premium are the same value here; no discount, short-period
			// factor or rounding is applied in this method.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			// IndexOutOfBoundsException and NullPointerException have to be caught before
			// Exception, their supertype, or the later clauses would not compile. All three
			// handlers do the same thing.
			blnCalResult = false;
			// The stack trace is printed to standard error and the exception is swallowed, so the
			// cleared flag is the only sign to the caller that something failed.
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		// The result is built after the catch blocks, so it is returned even after a failure,
		// carrying whatever values had been assigned before the exception.
		calPremKindSchema.setPremium(dblPremium);
		// The rate returned is the raw percentage from the rate row, for example 1.5 for one and a
		// half per cent, not a fraction.
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// Base premium is reported as read from the rate row, which is the fixed part of the
		// benchmark premium.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		// calResult is true unless one of the three catch blocks ran.
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/**
	 * 主车费率估算B 保额小于100万元时为基本保费，否则为 基本保费×n×（系数1－系数2×n）／2，n＝保额／50万元
	 */
	public PremCalKindSchema premCalCarItemKindB(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Locals start at 0, and the zero-amount early return relies on that to report a zero
		// premium.
		double dblPremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblBasePremium = 0, dblRatePeriod = 0;
		boolean blnCalResult = true;
		double dblPremiumA = 0, dblAmount = 0, dblCoefficient1 = 0, dblCoefficient2 = 0;
		double dblcoefficient[] = new double[2];
		// This method has no try block, so a null itemKindSchema or rateSchema throws straight to
		// the caller instead of clearing calResult. A negative amount is below the limit and gets
		// the plain base premium.
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		// 判断保额是否为0
		if (itemKindSchema.getAmount() == 0) {
			// A zero amount is treated as a failed calculation, and the method returns at once
			// with calResult false and every amount 0. Only an exact 0 triggers this; an amount of
			// 0.01 goes on to the base-premium branch.
			blnCalResult = false;
			calPremKindSchema.setPremium(dblPremium);
			calPremKindSchema.setRate(dblRate);
			calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			calPremKindSchema.setRatePeriod(dblRatePeriod);
			calPremKindSchema.setCalResult(blnCalResult);
			// setBasePremium is not called on this early path, so the result keeps whatever base
			// premium the schema holds by default.
			return calPremKindSchema;
		} else {
			// 投保保额
			double Amount = itemKindSchema.getAmount();
			// The test is strict, so exactly 1,000,000 takes the formula branch. There n = 2 and
			// the factor is 2 × (1.05 − 0.05) / 2 = 1.0, so the result still equals the base
			// premium and the two branches meet at the boundary.
			if (Amount < 1000000) {
				// 基本保费
				dblBenchMarkPremium = rateSchema.getBasePremium();
			} else {
				// 基本保费
				dblPremiumA = rateSchema.getBasePremium();
				// n counts half-million steps of the whole amount, not of the part above
				// 1,000,000.
				dblAmount = Amount / 500000.00;
				// 计算调整系数
				dblcoefficient = this.getPremCalCarCoefficientB(itemCarSchema);
				// The coefficients come from getPremCalCarCoefficientB, which always returns 1.05
				// and 0.025 whatever vehicle is passed.
				dblCoefficient1 = dblcoefficient[0];
				dblCoefficient2 = dblcoefficient[1];
				// Worked example: an amount of 2,000,000 gives n = 4, and with the coefficients
				// 1.05 and 0.025 the factor is 4 × (1.05 − 0.025 × 4) / 2 = 1.9, so a base premium
				// of 1000 becomes 1900.
				dblBenchMarkPremium = dblPremiumA * dblAmount * (dblCoefficient1 - dblCoefficient2 * dblAmount) / 2;

			}
			// No percentage rate is applied to this kind, so the reported rate stays 0 and the
			// premium is the tiered base premium itself.
			dblPremium = dblBenchMarkPremium;
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		// dblBasePremium is never assigned in this method, so the reported base premium is 0 even
		// though the rate row's base premium produced the result.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setCalResult(blnCalResult);

		return calPremKindSchema;

	}

	/**
	 * 计算调整系数
	 * */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema itemCarSchema) throws UserException, Exception {
		// Index 0 is the linear coefficient and index 1 the quadratic one in the formula of
		// premCalCarItemKindB. A fresh array is built on each call, so a caller may change its
		// entries without affecting later calls.
		double dblcoefficient[] = new double[2];
		// These coefficients are fixed and do not depend on the vehicle that is passed.
		dblcoefficient[0] = 1.05;
		dblcoefficient[1] = 0.025;
		return dblcoefficient;
	}

	/**
	 * Prices a kind from the difference between two base premiums, the one on rateSchemaCurr and
	 * the one on rateSchemaPrior, scaled by 1.2 and raised by 132 unless the kind's mode code is
	 * "1". The rate is reported as 0 and the rate period comes from the current rate row. Any
	 * exception inside the try clears calResult.
	 */
	public PremCalKindSchema premCalCarItemKindB23(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchemaCurr, PremRateSchema rateSchemaPrior)
			throws UserException, Exception {
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double x = 0, y = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// Only the base premiums of the prior and current rate rows are used; the amount on
			// the kind plays no part.
			x = rateSchemaPrior.getBasePremium();
			// The order of subtraction matters: the current row's value minus the prior row's.
			// Swapping the two rate arguments flips the sign of the scaled part, while the 132
			// stays positive.
			y = rateSchemaCurr.getBasePremium();

			// A null mode code throws a NullPointerException, which is caught, so calResult
			// becomes false and every amount is returned as 0.
			if (itemKindSchema.getModeCode().equals("1")) {
				// Worked example: a current base premium of 500 and a prior one of 300 give (500 −
				// 300) × 1.2 = 240. Any other mode code adds 132, giving 372.
				dblBenchMarkPremium = (y - x) * 1.2;

			} else {
				// A mode code other than "1", including an empty string or "01", takes this
				// branch, because the test is an exact string match.
				dblBenchMarkPremium = (y - x) * 1.2 + 132;
			}

			// The reported rate is fixed at 0, because this kind has no percentage rate; the
			// premium comes only from the base-premium difference.
			dblRate = 0;
			// 保险期间
			dblRatePeriod = rateSchemaCurr.getRatePeriod();
			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// dblBasePremium is never assigned here, so the reported base premium is 0 whatever x and
		// y were. Neither of the two base premiums is copied to the result.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 备件费率估算 基本保费+保额×费率 */
	public PremCalKindSchema premCalCarItemKindC(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Unlike premCalCarItemKindA, this method also reads the rate period from the rate row, so
		// the result reports it instead of 0.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = rateSchema.getBasePremium(); // 基本保费
			dblRate = rateSchema.getRate(); // 费率

			dblAmount = itemKindSchema.getAmount(); // 取得投保保额
			// Worked example: a base of 200, an amount of 50000 and a rate of 0.8 give 200 + 400 =
			// 600.
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();

			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// Base premium is reported apart from the amount-driven part, so base + amount × rate /
		// 100 can be rebuilt from the result and the kind's amount.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** G车身划痕险 基本保费+保额×费率 */
	public PremCalKindSchema premCalCarItemKindG(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The computation is the same as premCalCarItemKindC: base premium plus amount × rate /
		// 100, with the rate period copied from the rate row.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium(); // 基本保费
			// 费率
			dblRate = rateSchema.getRate();
			// 投保金额
			dblAmount = itemKindSchema.getAmount();

			// With a base of 400, an amount of 5000 and a rate of 10 the premium is 400 + 500 =
			// 900.
			dblBenchMarkPremium = dblBasePremium + (dblAmount * dblRate / 100);

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();

			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 新增设备险计算 单位保额×投保份数×费率 */
	public PremCalKindSchema premCalCarItemKindD1(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblSeatCount, PremRateSchema rateSchema) throws UserException,
			Exception {

		// The seat threshold comes in as a double while the vehicle's seat count is read as an
		// int, and the comparison widens the int. A threshold of 5.5 therefore surcharges vehicles
		// with 6 or more seats, while equal counts keep the plain rate.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		int iSeatCount = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 单位保额
			dblUnitAmount = itemKindSchema.getUnitAmount();
			// 投保份数
			dblQuantity = itemKindSchema.getQuantity();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();

			// 计算保费
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100.00;

			// The seat count is read after the base computation. If the vehicle schema is null,
			// the exception leaves the unsurcharged benchmark in place but the premium at 0.
			iSeatCount = itemCarSchema.getSeatCount();
			// 车辆座位数大于传入座位数时，保费和费率乘以1.8
			if (dblSeatCount < iSeatCount) {
				// Worked example: a unit amount of 10000, a quantity of 2 and a rate of 1 give
				// 200. A vehicle with more seats than dblSeatCount raises this to 360.
				dblBenchMarkPremium = dblBenchMarkPremium * 1.8;
				// The rate is raised by the same factor, so the returned rate still agrees with
				// unit amount × quantity × rate / 100.
				dblRate = dblRate * 1.8;
			}

			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		// DecimalFormat rounds HALF_EVEN by default, so 0.123455 becomes 0.12346 and 0.123445
		// becomes 0.12344.
		DecimalFormat decimalFormat = new DecimalFormat("##0.00000");
		// The rate is rounded to five decimals after the try block, so this also happens when the
		// calculation failed. The premium was computed from the unrounded rate.
		dblRate = Double.parseDouble(decimalFormat.format(dblRate));
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// No base premium enters this kind's rule and dblBasePremium is never assigned, so the
		// base premium is reported as 0.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** D2 基本保费+（保额-20000）×费率 */
	public PremCalKindSchema premCalCarItemKindD2(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The deduction of 20000 is taken from the kind's amount before the rate is applied, so
		// only the part of the amount above that level is charged at the rate.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();

			// 计算保费 基费+（保额-20000）*费率
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate / 100.00;
			// Worked example: a base of 300, an amount of 50000 and a rate of 2 give 300 + 30000 ×
			// 2 / 100 = 900. An amount of exactly 20000 leaves just the base premium.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** F挂车险 新车购置价×费率 */
	public PremCalKindSchema premCalCarItemKindF(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// This rule uses the vehicle's purchase price, not the kind's amount, and the kind schema
		// is not read at all. A null itemCarSchema fails after the rate and rate period were read,
		// so both are still reported with calResult false.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblPurchasePrice = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();
		// 规定几位小数
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 新车购置价
			dblPurchasePrice = itemCarSchema.getPurchasePrice();

			// The premium is rounded to two decimals through DecimalFormat's default HALF_EVEN
			// mode. A purchase price of 100000 at a rate of 0.5 gives 500.00.
			dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format(dblPurchasePrice * dblRate / 100));
			// Premium and benchmark carry the same two-decimal value, while the rate itself is
			// returned unrounded.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** M全车盗抢险(不计免赔) dblpremiumM×费率 */
	public PremCalKindSchema premCalCarItemKindM(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumM, PremRateSchema rateSchema) throws UserException,
			Exception {
		// The amount charged, dblpremiumM, is taken as given, and nothing is read from the main,
		// vehicle or kind schema. Worked example: 4000 at a rate of 20 gives 800.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.00;
			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// Neither dblpremiumM nor a base premium is reported, so the result shows only the rate,
		// the rate period and the derived premium.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** Z指定修理险 保额×费率 */
	public PremCalKindSchema premCalCarItemKindZ(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Plain amount × rate / 100 with no base premium. An amount of 30000 at a rate of 2 gives
		// 600.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** E车损特约险 保险金额×费率 */
	public PremCalKindSchema premCalCarItemKindE(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same arithmetic as premCalCarItemKindZ, reading the same three values: the kind's
		// amount, the rate and the rate period.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * L险 费率期间为1时按新车购置价×费率计算（最低200），为2时取基本保费
	 */
	public PremCalKindSchema premCalCarItemKindL(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The rule is picked by exact double equality on the rate period, so a stored value such
		// as 1.0000001 matches neither branch.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblPurchasePrice = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 规定几位小数
			DecimalFormat idecimalFormat = new DecimalFormat("0.00");
			// 费率
			dblRate = rateSchema.getRate();
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 新车购置价
			dblPurchasePrice = itemCarSchema.getPurchasePrice();
			// 计算保费
			if (dblRatePeriod == 1.00)
			{
				// Worked example: a purchase price of 30000 at a rate of 0.5 gives 150, which the
				// floor below raises to 200.
				dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format((dblPurchasePrice * dblRate / 100)));
				// The 200 minimum applies only when the rate period is 1.
				if (dblBenchMarkPremium < 200) {
					// The floor is compared after rounding to two decimals. So 199.996 rounds to
					// 200.00 and is left alone, while 199.994 rounds to 199.99 and is raised to
					// 200.
					dblBenchMarkPremium = 200;
				}
			} else if (dblRatePeriod == 2.00)
			{
				// With period 2 the purchase price and rate are still read and the rate is
				// reported, but neither enters the premium.
				dblBenchMarkPremium = dblBasePremium;
			}
			// Any rate period other than 1 or 2 leaves the premium at 0 while calResult stays
			// true.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * T险 单位保额×份数×费率
	 */
	public PremCalKindSchema premCalCarItemKindT(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The premium is unit amount × quantity × rate / 100. A unit amount of 10000, 3 units and
		// a rate of 0.5 give 150, and a quantity of 0 gives a zero premium with calResult still
		// true.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {

			// 单位保额
			dblUnitAmount = itemKindSchema.getUnitAmount();
			// 取份数
			dblQuantity = itemKindSchema.getQuantity();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * W无过失责任险 PremiumB×费率
	 */
	public PremCalKindSchema premCalCarItemKindW(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema, double dblPremiumB) throws UserException,
			Exception {
		// dblPremiumB is a parameter, so replacing it with the kind's value changes only this
		// method's copy and not the caller's variable.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 未传入时取险别上的PremiumB
			if (dblPremiumB == 0) {
				// Zero is taken to mean that no value was passed, so a real PremiumB of 0 also
				// falls back to the value on the kind.
				dblPremiumB = itemKindSchema.getPremiumB();
			}
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 取保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblPremiumB * dblRate / 100.00;

			// Worked example: a PremiumB of 2000 at a rate of 15 gives 300. Base premium and
			// amount are read, and the base premium is reported, but neither enters the premium.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * H机器损坏责任保险 保额×费率
	 */
	public PremCalKindSchema premCalCarItemKindH(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Amount × rate / 100, as in premCalCarItemKindZ. A null kind schema fails at the first
		// getter, before the rate is read, so rate and rate period are then reported as 0; 60000
		// at a rate of 0.25 gives 150.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** X增加车身备件险计算 费率＝dblpremiumA／dblpremiumM×100，保费＝保额×费率 */
	public PremCalKindSchema premCalCarItemKindX(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		// rateSchema contributes only its rate period here; the percentage comes entirely from the
		// two premiums passed in, and the kind schema supplies the amount it is charged on.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			dblAmount = itemKindSchema.getAmount();
			// 费率
			if (dblpremiumM != 0) {
				// Worked example: a dblpremiumA of 3000 and a dblpremiumM of 60000 give a rate of
				// 5, and an amount of 20000 then gives a premium of 1000.
				dblRate = dblpremiumA / dblpremiumM * 100;
			} else {
				// A zero dblpremiumM clears calResult but the method keeps going. The rate stays
				// 0, so the premium is 0, and the rate period is still read and returned.
				blnCalResult = false;
			}
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		// The rate is rounded to five decimals outside the try block. The premium was already
		// computed from the unrounded rate.
		DecimalFormat decimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(decimalFormat.format(dblRate));
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);

		return calPremKindSchema;
	}

	/**
	 * J盗抢险 取基本保费
	 */
	public PremCalKindSchema premCalCarItemKindJ(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The premium is the base premium alone. Amount and rate are read and the rate is
		// reported, but they do not change the premium.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {

			dblAmount = itemKindSchema.getAmount();
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = rateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// dblBasePremium is never assigned in this method, so the result's base premium is 0 while
		// the benchmark holds the rate row's base premium.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);

		return calPremKindSchema;
	}

	/**
	 * K机动车出境保险 dblpremiumA×费率
	 */
	public PremCalKindSchema premCalCarItemKindK(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumA, PremRateSchema rateSchema) throws UserException,
			Exception {
		// The premium is a percentage of dblpremiumA supplied by the caller; 5000 at a rate of 3
		// gives 150. The kind schema is not read, so its amount has no effect.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {

			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);

		return calPremKindSchema;
	}

	/** 深圳费率 车损险 保险金额×费率 */
	public PremCalKindSchema SZpremCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Multiplies the kind's amount by the rate percentage with no base premium, so 150000 at a
		// rate of 1.2 gives 1800. This SZ method has no finally clause but otherwise handles
		// failures like the others.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * B 取基本保费
	 */
	public PremCalKindSchema SZpremCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The rate is read and reported, but the premium is the rate row's base premium alone, so
		// the reported rate cannot be used to rebuild the premium.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			dblRate = premRateSchema.getRate();
			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// The premium is the base premium as it stands, with no use of the amount.
			dblBenchMarkPremium = premRateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * D3 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindD3(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Amount × rate / 100 with no rounding; an amount of 20000 at a rate of 0.6 gives 120.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * D4 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindD4(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Same arithmetic as SZpremCalCarItemKindD3. A NullPointerException from either schema is
		// caught and reported through calResult false with a zero premium.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * G车身划痕险 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Unlike premCalCarItemKindG, no base premium is added here, so an amount of 5000 at a
		// rate of 10 gives 500 rather than 900.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblValue = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * F挂车责任险 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Charges the kind's amount, whereas premCalCarItemKindF and newPremCalCarItemKindF charge
		// the vehicle's purchase price and round the result to two decimals. Here the result is
		// not rounded.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * W无过失责任险 取基本保费
	 */
	public PremCalKindSchema SZpremCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The premium is the base premium from the rate row, unlike premCalCarItemKindW, which
		// takes a percentage of PremiumB.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = premRateSchema.getBasePremium();

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * Z 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Amount × rate / 100 without rounding; 80000 at a rate of 1.25 gives 1000.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			// All of these kinds compute amount × rate / 100, with no base premium added.
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * X增加车身备件损失险 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The rate is taken straight from the rate row, while premCalCarItemKindX and
		// newPremCalCarItemKindX derive it from other premiums.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * PA 司机座位责任险 保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindPA(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Amount × rate / 100, with the amount read directly from the kind rather than built from
		// a unit amount and a quantity.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * D2第三者责任险不计免赔 投保的保险金额×费率
	 */
	public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Plain amount × rate / 100, with no base premium and without the 20000 deduction used by
		// premCalCarItemKindD2, so 50000 at a rate of 2 gives 1000.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();
		try {
			// 获取险种保额
			dblAmount = premPrpItemKindSchema.getAmount();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblAmount * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * M全车盗抢险（不计免赔）： 车损险＋第三者责任险的保费×费率（M）
	 */
	public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The amount charged is PremiumAB read from the main schema, while newPremCalCarItemKindM
		// adds PremiumA and PremiumB itself. PremiumAB must be set before the call; with PremiumAB
		// 5000 and a rate of 20 the premium is 1000.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumAB = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 主险总保费
			dblpremiumAB = premPrpMainSchema.getPremiumAB();
			// 费率
			dblRate = premRateSchema.getRate();

			// 保险期间
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = (dblpremiumAB * dblRate) / 100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * PC司机座位责任险不计免赔 不做计算，各项均返回0
	 */
	public PremCalKindSchema SZpremCalCarItemKindPC(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// The only input read is the kind's mode code, outside any try block, so a null
		// premPrpItemKindSchema throws to the caller instead of giving calResult false.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblShortRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		String strWhere = "";
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		BLPrpDshortRate blPrpDshortRate = new BLPrpDshortRate();
		PrpDshortRateSchema prpDshortRateSchema = null;
		String modeCode = premPrpItemKindSchema.getModeCode();

		// No premium is calculated for this kind. Every amount is returned as 0 with calResult
		// true.
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * PZ司机座位险 不做计算，各项均返回0
	 */
	public PremCalKindSchema SZpremCalCarItemKindPZ(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// Nothing is read from the arguments, so even null arguments yield the all-zero successful
		// result.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		// No premium is calculated for this kind. Every amount is returned as 0 with calResult
		// true.
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * PE乘客座位险 不做计算，各项均返回0
	 */
	public PremCalKindSchema SZpremCalCarItemKindPE(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// As in SZpremCalCarItemKindPZ, the arguments are not read and any of them may be null.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		// No premium is calculated for this kind. Every amount is returned as 0 with calResult
		// true.
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** R备件费率计算 保险金额×费率 */
	public PremCalKindSchema premCalCarItemKindR(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// The base premium is read and reported but not added, so the premium is amount × rate /
		// 100 alone. A base of 100, an amount of 40000 and a rate of 0.5 give 200, not 300.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/**
	 * V代位求偿险 保险金额×费率
	 */
	public PremCalKindSchema premCalCarItemKindV(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Same computation as premCalCarItemKindR: the rate row's base premium is reported next to
		// a premium that depends on the amount alone.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/**
	 * Y附加代步车费用险 dblpremiumM×费率
	 */
	public PremCalKindSchema premCalCarItemKindY(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumM, PremRateSchema rateSchema) throws UserException,
			Exception {
		// The premium is a percentage of dblpremiumM, which the caller supplies, and 6000 at a
		// rate of 5 gives 300. No schema other than the rate row is read.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** M1 取基本保费 */
	public PremCalKindSchema premCalCarItemKindM1(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// The premium equals the rate row's base premium. Because dblBasePremium is read from the
		// same row, the reported base premium and benchmark premium are equal.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = rateSchema.getBasePremium();

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** S dblpremiumM×费率 */
	public PremCalKindSchema premCalCarItemKindS(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumM, PremRateSchema rateSchema) throws UserException,
			Exception {
		// Same arithmetic as premCalCarItemKindY on a dblpremiumM supplied by the caller; 6000 at
		// a rate of 2.5 gives 150.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** U dblpremiumA×费率 */
	public PremCalKindSchema premCalCarItemKindU(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumA, PremRateSchema rateSchema) throws UserException,
			Exception {
		// A percentage of dblpremiumA supplied by the caller; 3000 at a rate of 10 gives 300.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * N1 取基本保费
	 */
	public PremCalKindSchema premCalCarItemKindN1(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The premium is the rate row's base premium. The amount is read but plays no part, and
		// the reported base premium stays 0.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 获取险种保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = rateSchema.getBasePremium();

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** 其它险别 基本保费+保额×费率，保险期间为10天时减半 */
	public PremCalKindSchema premCalCarItemKindOther(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Starts from the same base + amount × rate / 100 as premCalCarItemKindC, then applies a
		// halving that depends on the policy start and end dates on mainSchema.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.00;

			// 起止日期相差9天（即10天期）时保费减半
			String StartDate = mainSchema.getStartDate();
			// A null date makes parse throw a NullPointerException, which is handled like any
			// other failure here.
			String EndDate = mainSchema.getEndDate();
			// The pattern expects dates such as 2000-01-01, and both dates must match it.
			SimpleDateFormat SimpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
			// An empty or badly formatted date throws a ParseException, which the general catch
			// turns into calResult false. The premium stays 0, but the benchmark premium computed
			// above is still returned.
			Date StartDateTime = SimpleDateFormat1.parse(StartDate);
			Date EndDateTime = SimpleDateFormat1.parse(EndDate);
			// The gap is whole days, truncated from milliseconds. A start of 2000-01-01 and an end
			// of 2000-01-10 give 9, which counts as a 10-day term with both ends included.
			long Period = (EndDateTime.getTime() - StartDateTime.getTime()) / (24 * 60 * 60 * 1000);
			// The computed span is written to standard error on every call that gets this far, and
			// the halving branch also prints to standard out.
			System.err.println("Period====" + Period);
			// Only a gap of exactly 9 halves the premium. A gap of 8 or 10 keeps the full premium.
			if (Period == 9) {
				System.out.println("我是10天的哦");
				// Worked example: a base of 100, an amount of 20000 and a rate of 1 give 300,
				// which is halved to 150 for a policy from 2000-01-01 to 2000-01-10.
				dblBenchMarkPremium = dblBenchMarkPremium * 0.5;
				System.out.println("dblBenchMarkPremium=======" + dblBenchMarkPremium);
			}
			// An end date before the start gives a negative span and keeps the full premium.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** TC险 取基本保费，只设置基准保费、基本保费和计算结果 */
	public PremCalKindSchema premCalCarItemKindTC(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// The benchmark premium is the base premium itself, so the result reports the same
		// rate-row value in both fields.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblBenchMarkPremium = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		// Only these three fields are set. Premium, rate and rate period keep whatever
		// PremCalKindSchema holds by default.
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setCalResult(blnCalResult);

		return calPremKindSchema;

	}

	/** BM PremiumB×费率，费率按风险等级和使用性质取值 */
	public PremCalKindSchema premCalCarItemKindBM(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema, double dblPremiumB) throws UserException,
			Exception {
		// The surcharge rate is chosen from the kind's ModeCodeB and, at level 3, from the
		// vehicle's use nature code, so the rate row is not consulted at all.
		boolean blnCalResult = true;
		// A null ModeCodeB throws at the first equals and is reported through calResult false with
		// a zero premium. The use nature code is only dereferenced at level 3, so a null code
		// fails only there.
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 未传入时取险别上的PremiumB
			if (dblPremiumB == 0) {
				// Zero means no value was passed, so the PremiumB on the kind is used instead.
				dblPremiumB = itemKindSchema.getPremiumB();
			}
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 风险等级
			String strRiskLevel = itemKindSchema.getModeCodeB();
			// 车辆使用性质
			String strUseNatureCode = itemCarSchema.getUseNatureCode();
			// 获得费率
			if (strRiskLevel.equals("1")) {
				// Risk level 1 carries no surcharge.
				dblRate = 0;
			}
			// The level checks are separate ifs, but a string equals at most one of "1", "2" and
			// "3", so at most one of them sets the rate.
			if (strRiskLevel.equals("2")) {
				// Worked example: a PremiumB of 2000 at risk level 2 gives 2000 × 12 / 100 = 240.
				dblRate = 12;
			}
			// At risk level 3 the use nature code picks 20 or 25. Any other code, and any risk
			// level other than 1, 2 or 3, leaves the rate at 0 with calResult still true.
			if (strRiskLevel.equals("3")) {
				// Use nature codes 83 to 85 take 20, so a PremiumB of 2000 gives 400.
				if (strUseNatureCode.equals("83") || strUseNatureCode.equals("84") || strUseNatureCode.equals("85")) {
					dblRate = 20;
				}
				if (strUseNatureCode.equals("86") || strUseNatureCode.equals("87") || strUseNatureCode.equals("88")
						|| strUseNatureCode.equals("89") || strUseNatureCode.equals("90")
						|| strUseNatureCode.equals("91") || strUseNatureCode.equals("91")
						|| strUseNatureCode.equals("92")) {
					// Use nature codes 86 to 92 take 25, so a PremiumB of 2000 gives 500.
					dblRate = 25;
				}
			}
			// 计算保费
			dblBenchMarkPremium = dblPremiumB * dblRate / 100.00;
			// The rate row's base premium and rate period are not read, so the result reports both
			// as 0.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		// The reported rate is the surcharge chosen above, one of 0, 12, 20 or 25.
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** 机动车损失险 （基本保额+投保保额×费率）×调整系数Rate1，ModeCode为1时再乘0.98 */
	public PremCalKindSchema newPremCalCarItemKindA(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		double dblPremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblBasePremium = 0, dblRatePeriod = 0;
		boolean blnCalResult = true;
		double dblDiscount = 0, dblAmount = 0, dblRate1 = 0;
		// 车型号
		String strCarKindCode = itemCarSchema.getCarKindCode();
		// getCarKindCode runs before the try, so a null itemCarSchema throws to the caller instead
		// of clearing calResult.
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保额
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// A Rate1 of 0 makes the benchmark 0 with calResult still true, and a Rate1 of 1
			// leaves the plain base + amount × rate / 100.
			dblRate1 = rateSchema.getRate1();
			// The rate is a percentage, hence the division by 100.
			dblBenchMarkPremium = (dblBasePremium + (dblAmount * dblRate / 100));
			// Worked example: a base of 500, an amount of 100000 and a rate of 1.2 give 1700. A
			// Rate1 of 1.1 gives 1870, and mode code "1" then gives 1832.6.
			dblBenchMarkPremium = dblBenchMarkPremium * dblRate1;
			// 计算保费
			if (itemKindSchema.getModeCode().equals("1")) {
				// Only the exact mode code "1" earns the 0.98 factor. A null mode code throws
				// after Rate1 was applied, so the premium returned then carries the Rate1-adjusted
				// value with calResult false.
				dblBenchMarkPremium = dblBenchMarkPremium * 0.98;
			}

		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		// The premium is copied after the catch blocks, so on failure it equals whatever benchmark
		// value had been reached before the exception.
		dblPremium = dblBenchMarkPremium;
		calPremKindSchema.setPremium(dblPremium);
		// Rate1 is not reported; the rate field holds only the base percentage from the rate row,
		// and the rate period is not read, so it stays 0.
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/**
	 * 第三者责任险 保额不超过100万元时为基本保费，否则为 A＋0.9×n×（A－B），A、B为两档基本保费，n＝（保额－100万元）／50万元
	 */
	public PremCalKindSchema newPremCalCarItemKindB(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Unlike premCalCarItemKindB, this tier formula counts half-million steps only above
		// 1,000,000 and uses a second base premium, BasePremiumB, instead of fixed coefficients.
		double dblPremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblBasePremium = 0, dblRatePeriod = 0;
		boolean blnCalResult = true;
		double dblPremiumA = 0, dblPremiumB = 0, n = 0;
		// 车型号
		String strCarKindCode = itemCarSchema.getCarKindCode();
		// getCarKindCode is called first, so a null itemCarSchema throws to the caller. The method
		// has no try block, so every failure propagates rather than clearing calResult.
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();
		// 判断保额是否为0
		if (itemKindSchema.getAmount() == 0) {
			// Exactly 0 counts as a failed calculation, and this early result has no base premium
			// set.
			blnCalResult = false;
			calPremKindSchema.setPremium(dblPremium);
			calPremKindSchema.setRate(dblRate);
			calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			calPremKindSchema.setRatePeriod(dblRatePeriod);
			calPremKindSchema.setCalResult(blnCalResult);
			return calPremKindSchema;
		} else {
			// 投保保额
			double Amount = itemKindSchema.getAmount();
			// Exactly 1,000,000 stays on the base premium. The formula would also give A there,
			// since n = 0, so the two branches agree at the boundary.
			if (Amount <= 1000000) {
				// 基本保费
				dblBenchMarkPremium = rateSchema.getBasePremium();
			} else {
				// 基本保费
				dblPremiumA = rateSchema.getBasePremium();
				// BasePremiumB is read only when the amount is above 1,000,000, so its value does
				// not matter for smaller amounts.
				dblPremiumB = rateSchema.getBasePremiumB();
				// Worked example: an amount of 1,250,000 gives n = 0.5, so A = 1000 and B = 800
				// give 1000 + 0.9 × 0.5 × 200 = 1090.
				n = (Amount - 1000000) / 500000.00;
				// Worked example: an amount of 2,000,000 gives n = 2. With A = 1000 and B = 800
				// the premium is 1000 + 0.9 × 2 × 200 = 1360.
				dblBenchMarkPremium = dblPremiumA + 0.9 * n * (dblPremiumA - dblPremiumB);
			}
			// No percentage rate applies, so the reported rate stays 0 and the premium is the
			// tiered figure itself.
			dblPremium = dblBenchMarkPremium;
			calPremKindSchema.setPremium(dblPremium);
			calPremKindSchema.setRate(dblRate);
			calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			calPremKindSchema.setRatePeriod(dblRatePeriod);
			// dblBasePremium is never assigned here, so the reported base premium is 0 even though
			// A produced the result.
			calPremKindSchema.setBasePremium(dblBasePremium);
			calPremKindSchema.setCalResult(blnCalResult);
		}

		return calPremKindSchema;

	}

	/** 计算调整系数 */
	private double[] getPremCalCarCoefficientBNew(PremPrpItemCarSchema itemCarSchema) throws UserException, Exception {
		// These coefficients are fixed and do not depend on the vehicle that is passed.
		double dblcoefficient[] = new double[2];
		dblcoefficient[0] = 0.1;
		dblcoefficient[1] = 0.0025;
		// Index 0 feeds the linear term and index 1 the quadratic term in newPremCalCarItemKindW,
		// and a new array is returned on every call.
		return dblcoefficient;
	}

	/**
	 * Prices a kind as 1.2 times the rise in base premium from rateSchemaPrior to rateSchemaCurr,
	 * adding 132 for mode codes other than "1". With 500 and 300 and mode code "2" the premium is
	 * 372. The rate is 0 and the rate period comes from the current row.
	 */
	public PremCalKindSchema newPremCalCarItemKindB23(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchemaCurr, PremRateSchema rateSchemaPrior)
			throws UserException, Exception {
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double x = 0, y = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			x = rateSchemaPrior.getBasePremium();
			y = rateSchemaCurr.getBasePremium();

			// The rule is the same as premCalCarItemKindB23: (current − prior) × 1.2, plus 132
			// unless the mode code is "1".
			if (itemKindSchema.getModeCode().equals("1")) {
				dblBenchMarkPremium = (y - x) * 1.2;
			} else {
				dblBenchMarkPremium = (y - x) * 1.2 + 132;
			}
			dblRate = 0;
			// 保险期间
			dblRatePeriod = rateSchemaCurr.getRatePeriod();
			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// Neither base premium is copied to the result; dblBasePremium stays 0.
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 车上人员责任险（驾驶人） 基本保费+投保保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindC(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Same base + amount × rate / 100 rule as premCalCarItemKindC. If the kind schema is null,
		// base premium and rate have already been read and are returned with calResult false.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 费率
			dblRate = rateSchema.getRate();
			// 投保金额
			dblAmount = itemKindSchema.getAmount();

			// Worked example: a base of 50, an amount of 10000 and a rate of 0.4 give 90.
			dblBenchMarkPremium = dblBasePremium + (dblAmount * dblRate / 100.00);

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 车身划痕损失险 基本保费+投保保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// Same rule as premCalCarItemKindG, and the premium placed on the result is also echoed to
		// standard out.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 费率
			dblRate = rateSchema.getRate();
			// 投保金额
			dblAmount = itemKindSchema.getAmount();

			// Worked example: a base of 400, an amount of 5000 and a rate of 10 give 900.
			dblBenchMarkPremium = dblBasePremium + (dblAmount * dblRate / 100.00);

			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		// The print runs after the catch blocks, so it also runs on failure and then shows the
		// premium set on the result, 0 if the failure came before the premium was set.
		System.out.println("premCalKindSchema.getPremium()==" + calPremKindSchema.getPremium());
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 新增设备险计算 保费=基本保费×投保份数 */
	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblSeatCount, PremRateSchema rateSchema) throws UserException,
			Exception {

		// The rule here is base premium × quantity. Unlike premCalCarItemKindD1, neither the seat
		// count passed in nor the amount or rate enters it, so a base of 150 and 3 units give 450.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		int iSeatCount = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium(); // 基本保费
			// 投保金额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 投保份数
			dblQuantity = itemKindSchema.getQuantity();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium * dblQuantity;

			// 计算保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		// The rate does not enter this premium, so rounding it to five decimals affects only the
		// reported rate, and it happens even when the calculation failed.
		DecimalFormat decimalFormat = new DecimalFormat("##0.00000");
		// The rate is rounded to five decimals after the catch blocks, whether or not the
		// calculation succeeded.
		dblRate = Double.parseDouble(decimalFormat.format(dblRate));
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 机动车车载货物掉落责任险 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Identical to premCalCarItemKindD2: a base of 200, an amount of 120000 and a rate of 0.5
		// give 200 + 100000 × 0.5 / 100 = 700.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();

			// 计算保费 基费+（保额-20000）*费率
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** F挂车险计算 保费=新车购置价×费率 */
	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same two-decimal purchase-price rule as premCalCarItemKindF. A purchase price of 123456
		// at a rate of 0.3 gives 370.368, which is stored as 370.37.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblPurchasePrice = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();
		// 规定几位小数
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 新车购置价
			dblPurchasePrice = itemCarSchema.getPurchasePrice();
			// 保费
			dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format(dblPurchasePrice * dblRate / 100));
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** Z 保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Amount × rate / 100 with no rounding; 25000 at a rate of 3.3 gives 825.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** E 保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same arithmetic as newPremCalCarItemKindZ. The base premium is neither read nor
		// reported, so it stays 0.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** L 取基本保费 */
	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Unlike premCalCarItemKindL, the rate period does not choose a rule here. The premium is
		// the base premium with no 200 minimum, and the purchase price is read but not charged.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblPurchasePrice = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			DecimalFormat idecimalFormat = new DecimalFormat("0.00");
			// 费率
			dblRate = rateSchema.getRate();
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 新车购置价
			dblPurchasePrice = itemCarSchema.getPurchasePrice();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** T 单位保额×份数×费率 */
	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same unit amount × quantity × rate / 100 as premCalCarItemKindT, and a fractional
		// quantity such as 1.5 is used as it stands.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 单位保额
			dblUnitAmount = itemKindSchema.getUnitAmount();
			// 取份数
			dblQuantity = itemKindSchema.getQuantity();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * W 按保额分段计算基础保费后乘以费率，车型代码以G开头时减半
	 */
	public PremCalKindSchema newPremCalCarItemKindW(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema, double dblPremiumB) throws UserException,
			Exception {
		// The car kind code is read before the try, so a null itemCarSchema throws to the caller.
		// A null or empty code fails later inside the try and is reported through calResult false.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		double dblPremiumA = 0, n = 0, dblCoefficient1 = 0, dblCoefficient2 = 0;
		double dblcoefficient[] = new double[2];
		// 车型号
		String strCarKindCode = itemCarSchema.getCarKindCode();
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 取保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			double Amount = itemKindSchema.getAmount();
			// The first branch uses the base premium as it stands, and the rate is applied below
			// in both branches.
			if (Amount <= 1000000) {
				// Worked example for this branch: an amount of 500000 with a base of 1000 and a
				// rate of 10 gives 100 before any halving.
				dblBenchMarkPremium = rateSchema.getBasePremium();
			} else {
				dblPremiumA = rateSchema.getBasePremium();
				// Unlike premCalCarItemKindB, n here counts only the half-million steps above
				// 1,000,000.
				n = (Amount - 1000000) / 500000.00;
				// 计算调整系数
				dblcoefficient = this.getPremCalCarCoefficientBNew(itemCarSchema);
				dblCoefficient1 = dblcoefficient[0];
				dblCoefficient2 = dblcoefficient[1];
				// Worked example: an amount of 2,000,000 gives n = 2. With the coefficients 0.1
				// and 0.0025 this is A + A × 2 × (0.1 − 0.005) = 1.19 × A, so A = 1000 gives 1190.
				dblBenchMarkPremium = dblPremiumA + dblPremiumA * n * (dblCoefficient1 - dblCoefficient2 * n);
			}
			// The rate is applied after the tiered amount, so 1190 at a rate of 10 gives 119.
			dblBenchMarkPremium = dblBenchMarkPremium * dblRate / 100.00;
			// 车型代码以G开头时保费减半
			if (strCarKindCode.substring(0, 1).equals("G")) {
				// Halving is the last step, so it acts on the premium after the rate has been
				// applied: 119 becomes 59.5.
				dblBenchMarkPremium = dblBenchMarkPremium / 2;
			}
			// An empty car kind code makes substring throw a StringIndexOutOfBoundsException,
			// which the first handler catches. The premium then stays 0 while the benchmark
			// already has the rate applied.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		// The reported rate is the rate row's raw percentage. Because the benchmark may also have
		// been halved, rate × tiered amount / 100 matches the premium only for codes that do not
		// start with G.
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** H 保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindH(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Amount × rate / 100 without rounding; 60000 at a rate of 0.25 gives 150.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** X增加车身备件险计算 费率＝车损保费／dblAmountA×100（dblAmountA不大于0时取费率表），保费＝保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindX(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema, double dblAmountA) throws UserException,
			Exception {
		// PremiumA from the main schema is divided by dblAmountA to give a rate, so PremiumA must
		// be set before the call. The kind's amount is then charged at that rate, and PremiumA,
		// dblAmountA and the rate are printed to standard out.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblPremiumA = 0.0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费
			dblPremiumA = mainSchema.getPremiumA();
			// 保额
			dblAmount = itemKindSchema.getAmount();
			System.out.println(dblPremiumA);
			System.out.println(dblAmountA);
			// The derived rate is used only for a positive dblAmountA. Zero or a negative value
			// falls back to the rate table.
			if (dblAmountA > 0) {
				// Worked example: a damage premium of 3000 over a dblAmountA of 100000 gives a
				// rate of 3, so an amount of 20000 gives 600.
				dblRate = dblPremiumA / dblAmountA * 100;
			} else {
				// 取费率表
				dblRate = rateSchema.getRate();
			}
			System.out.println("dblRate==" + dblRate);
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = dblAmount * dblRate / 100.000;

			// With a dblAmountA of 0 and a table rate of 4, an amount of 20000 gives a premium of
			// 800.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		// This rate is rounded to two decimals, not five as in premCalCarItemKindX, and it is
		// rounded after the premium was computed from the unrounded value.
		DecimalFormat decimalFormat = new DecimalFormat("##0.00");
		// HALF_EVEN applies, so a derived rate of 3.125 is reported as 3.12 while the premium
		// keeps the full value.
		dblRate = Double.parseDouble(decimalFormat.format(dblRate));
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** J盗抢险计算 取基本保费 */
	public PremCalKindSchema newPremCalCarItemKindJ(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// The premium is the base premium from the rate row. Amount and rate are read and the rate
		// is reported, but dblBasePremium itself stays 0 in the result.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 投保金额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 基准保费
			dblBenchMarkPremium = rateSchema.getBasePremium();

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/**
	 * K机动车出境保险 dblpremiumA×费率
	 */
	public PremCalKindSchema newPremCalCarItemKindK(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, double dblpremiumA, PremRateSchema rateSchema) throws UserException,
			Exception {
		// Identical to premCalCarItemKindK: dblpremiumA from the caller at the row's rate, so 2500
		// at a rate of 4 gives 100.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** 计算险种保费 其他 基本保费+保额×费率，保险期间为10天时减半 */
	public PremCalKindSchema newPremCalCarItemKindOther(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same base + amount × rate / 100 and the same ten-day halving as premCalCarItemKindOther,
		// but the halved value is not printed.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblAmount = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblUnitAmount = 0, dblQuantity = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.00;

			// 起止日期相差9天（即10天期）时保费减半
			String StartDate = mainSchema.getStartDate();
			// Both dates must follow the yyyy-MM-dd pattern set up next, and a value such as
			// 2000/01/10 fails to parse.
			String EndDate = mainSchema.getEndDate();
			SimpleDateFormat SimpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
			// A parse failure is caught by the general catch. It leaves the premium at 0 and
			// calResult false, while the benchmark premium already computed is still returned.
			Date StartDateTime = SimpleDateFormat1.parse(StartDate);
			Date EndDateTime = SimpleDateFormat1.parse(EndDate);
			// The gap is whole days truncated from milliseconds, and exactly 9 means a 10-day term
			// with both ends counted.
			long Period = (EndDateTime.getTime() - StartDateTime.getTime()) / (24 * 60 * 60 * 1000);
			System.err.println("Period====" + Period);
			// Only exactly 9 triggers the half rate, and the rule is the same as in
			// premCalCarItemKindOther.
			if (Period == 9) {
				System.out.println("我是10天的哦");
				dblBenchMarkPremium = dblBenchMarkPremium * 0.5;
			}
			// Worked example: a base of 50, an amount of 10000 and a rate of 2 give 250, which is
			// halved to 125 when the dates run from 2000-06-01 to 2000-06-10.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}
		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/**
	 * M全车盗抢险（不计免赔） （车损保费＋三责保费）×费率
	 */
	public PremCalKindSchema newPremCalCarItemKindM(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Adds PremiumA and PremiumB from the main schema, so both must be set before the call.
		// With 3000 and 1000 at a rate of 15 the premium is 600.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费、三责保费
			dblpremiumA = mainSchema.getPremiumA();
			dblpremiumB = mainSchema.getPremiumB();

			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.00000;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** C7 取基本保费 */
	public PremCalKindSchema newPremCalCarItemKindC7(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The premium is the rate row's base premium, which is both the benchmark and the reported
		// base. Rate, rate period and purchase price are read as well.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0, dblPurchasePrice = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			DecimalFormat idecimalFormat = new DecimalFormat("0.00");
			// 费率
			dblRate = rateSchema.getRate();
			// 基本保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 新车购置价
			dblPurchasePrice = itemCarSchema.getPurchasePrice();
			// 计算保费
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** G1 基本保额+投保保额×费率 */
	public PremCalKindSchema newPremCalCarItemKindG1(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {

		// The rate period is not read in this method, so the result reports it as 0.
		double dblPremium = 0, dblRate = 0, dblBenchMarkPremium = 0, dblBasePremium = 0, dblRatePeriod = 0;
		boolean blnCalResult = true;
		double dblDiscount = 0, dblAmount = 0;
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 基本保额
			dblBasePremium = rateSchema.getBasePremium();
			// 投保保额
			dblAmount = itemKindSchema.getAmount();
			// 费率
			dblRate = rateSchema.getRate();
			// This is the same rule as premCalCarItemKindA: a base of 300, an amount of 100000 and
			// a rate of 1.5 give 1800.
			dblBenchMarkPremium = (dblBasePremium + (dblAmount * dblRate / 100));

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;

	}

	/** U 车损保费×费率 */
	public PremCalKindSchema newPremCalCarItemKindU(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// A percentage of PremiumA from the main schema, which must be set before the call; 3000
		// at a rate of 10 gives 300. PremiumA is printed to standard out on each pass.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费
			dblpremiumA = mainSchema.getPremiumA();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			System.out.println(dblpremiumA);
			// 保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** Y （车损保费＋三责保费）×费率 */
	public PremCalKindSchema newPremCalCarItemKindY(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// A percentage of PremiumA plus PremiumB from the main schema, and their sum is printed
		// before the premium is computed. 3000 and 2000 at a rate of 5 give 250.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费、三责保费
			dblpremiumA = mainSchema.getPremiumA();
			dblpremiumB = mainSchema.getPremiumB();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			System.out.println(dblpremiumA + dblpremiumB);
			// 保费
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** NX 车损保费×费率 */
	public PremCalKindSchema newPremCalCarItemKindNX(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same percentage-of-PremiumA rule as newPremCalCarItemKindU, without printing; 4000 at a
		// rate of 2.5 gives 100.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费
			dblpremiumA = mainSchema.getPremiumA();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** X1、K1、K2、M2 车损保费×费率 */
	public PremCalKindSchema newPremCalCarItemKindX1_K1_K2_M2(PremPrpMainSchema mainSchema,
			PremPrpItemCarSchema itemCarSchema, PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema)
			throws UserException, Exception {
		// One rule serves four kinds: PremiumA × rate / 100, with the rate taken from whichever
		// rate row is passed. PremiumA must be set on the main schema first.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费
			dblpremiumA = mainSchema.getPremiumA();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** S （车损保费＋三责保费）×费率 */
	public PremCalKindSchema newPremCalCarItemKindS(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// Same sum-of-premiums rule as newPremCalCarItemKindY, without printing; 3000 and 2000 at
		// a rate of 1 give 50.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费、三责保费
			dblpremiumA = mainSchema.getPremiumA();
			dblpremiumB = mainSchema.getPremiumB();
			// 获得费率
			dblRate = rateSchema.getRate();
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.00;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

	/** Q 车损保费×（费率表系数－1） */
	public PremCalKindSchema newPremCalCarItemKindQ(PremPrpMainSchema mainSchema, PremPrpItemCarSchema itemCarSchema,
			PremPrpItemKindSchema itemKindSchema, PremRateSchema rateSchema) throws UserException, Exception {
		// The rate row holds a multiplying factor here rather than a percentage. The rate is that
		// factor minus 1, rounded to two decimals, and it multiplies PremiumA directly with no
		// division by 100.
		boolean blnCalResult = true;
		double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblBenchMarkPremium = 0, dblPremium = 0, dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema calPremKindSchema = new PremCalKindSchema();

		try {
			// 车损保费
			dblpremiumA = mainSchema.getPremiumA();
			// 系数减1后保留两位小数作为费率
			dblRate = Double.parseDouble(idecimalFormat.format(rateSchema.getRate() - 1));
			// 基准保费
			dblBasePremium = rateSchema.getBasePremium();
			// 保险期间
			dblRatePeriod = rateSchema.getRatePeriod();
			// 保费
			dblBenchMarkPremium = dblpremiumA * dblRate;

			// Worked example: a factor of 1.15 gives a rate of 0.15, so a PremiumA of 3000 gives
			// 450. A factor of exactly 1 gives a rate and a premium of 0.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			blnCalResult = false;
			iobe.printStackTrace();
		} catch (java.lang.NullPointerException npe) {
			blnCalResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			blnCalResult = false;
			e.printStackTrace();
		} finally {
		}

		calPremKindSchema.setPremium(dblPremium);
		// The reported rate is the rounded factor minus 1, not the table value, so it reads as a
		// fraction such as 0.15 rather than as a percentage.
		calPremKindSchema.setRate(dblRate);
		calPremKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		calPremKindSchema.setBasePremium(dblBasePremium);
		calPremKindSchema.setRatePeriod(dblRatePeriod);
		calPremKindSchema.setCalResult(blnCalResult);
		return calPremKindSchema;
	}

}

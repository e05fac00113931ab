package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each public method computes one coverage kind's premium from the same four inputs and returns a
 * PremCalKindSchema. None of them rethrows: any Exception in the calculation is logged and
 * reported only through calResult = false, and the outer Throwable catch silently swallows errors
 * as well.
 */
public class PremCalCarKindA {
	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);
	/**
	 * 基准保费 = 基础保费 + 保额 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindG1(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		double premium = 0.0D;
		double rate = 0.0D;
		double benchmarkPremium = 0.0D;
		double basePremium = 0.0D;
		// ratePeriod is never read from premRateSchema here, so this method always reports 0 as
		// the rate period, unlike the other kinds in this class.
		int ratePeriod = 0;
		boolean calResult = true;
		double discount = 0.0D;
		double amount = 0.0D;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// The outer catch of Throwable also absorbs Errors, so the fields below are always set and
		// the method always returns normally.
		try {
			try {
				basePremium = premRateSchema.getBasePremium();
				// 车损险保额
				amount = premPrpItemKindSchema.getAmount();
				rate = premRateSchema.getRate();
				// Rate is a percentage, so it is divided by 100. Example: basePremium 500, amount
				// 100000, rate 1.2 gives 500 + 100000 * 1.2 / 100 = 1700.
				benchmarkPremium = basePremium + amount * rate / 100;
			} catch (IndexOutOfBoundsException iobe) {
				// Failure leaves the partial values in place; the result is still filled and
				// returned.
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		// If any step in the try block threw, benchmarkPremium keeps whatever was assigned before
		// the throw (0.0 if nothing was), so the result still carries a premium; callers must
		// check calResult, not the premium value, to tell success from failure.
		premium = benchmarkPremium;
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		// calResult is false whenever an exception was caught above; the numeric fields may then
		// be partial or 0.
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindU(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				// premiumA must already hold the computed vehicle-damage premium on the main
				// schema; if it is still 0, this kind's premium comes out as 0 with calResult
				// true.
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Example: premiumA 3000 and rate 15 give 3000 * 15 / 100 = 450. dblBasePremium is
				// read and returned but plays no part in this formula.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				// No discount or rounding is applied here, so premium equals the benchmark
				// premium.
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段
		// Callers should treat the numbers as valid only when this flag is true.
		premCalKindSchema.setCalResult(calResult); // 计算结果
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindNX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same rule as the U kind: the vehicle-damage premium times the rate percent, with
				// the base premium returned but not added.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindNY(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same rule as the U kind; premiumA must be set on the main schema before this
				// runs.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindP(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same rule as the U kind; a zero premiumA quietly yields a zero premium.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段
		premCalKindSchema.setCalResult(calResult); // 计算结果
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindX3(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same rule as the U kind. Example: premiumA 2000 and rate 10 give 200.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = (PremiumA + PremiumB) * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindS(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 机动车损失保险保费
				dblpremiumB = premPrpMainSchema.getPremiumB();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Both premiumA and premiumB must be set before this runs; a missing one counts as
				// 0 and lowers the result without flagging a failure. Example: premiumA 3000,
				// premiumB 1000, rate 20 give (3000 + 1000) * 20 / 100 = 800.
				dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate
						/ 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 新车购置价 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindK16(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;
		double dblPurchasePrice = 0.0D;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				DecimalFormat df = new DecimalFormat("0.00");
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// This kind is priced from the vehicle's new-car purchase price on the car schema,
				// not from another kind's premium.
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
				// Example: purchase price 150000 and rate 0.5 give 150000 * 0.5 / 100 = 750. The
				// base premium is returned but not added.
				dblBenchMarkPremium = dblPurchasePrice * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 基准保费 = 机动车损失保险保费 * 费率 / 100
	 */
	public PremCalKindSchema newPremCalCarItemKindK2(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0D;
		double dblRate = 0.0D;
		double dblAmount = 0.0D;
		double dblBenchMarkPremium = 0.0D;
		double dblPremium = 0.0D;
		int dblRatePeriod = 0;

		double dblpremiumA = 0.0D;
		double dblpremiumB = 0.0D;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblpremiumA = premPrpMainSchema.getPremiumA();

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Same rule as the U kind: the vehicle-damage premium times the rate percent.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
		}
		premCalKindSchema.setPremium(dblPremium); // 保费
		premCalKindSchema.setRate(dblRate); // 费率
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); // 基准保费
		premCalKindSchema.setBasePremium(dblBasePremium); // 基础保费
		premCalKindSchema.setRatePeriod(dblRatePeriod); // 费率段

		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

}

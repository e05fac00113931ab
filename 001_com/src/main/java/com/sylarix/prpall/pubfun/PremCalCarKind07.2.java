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
 * Each method computes one car insurance kind and returns a PremCalKindSchema holding premium,
 * rate, benchmark premium, base premium, rate period and a success flag. The main and car schemas
 * are accepted by all methods for a uniform signature, but most methods read none of them.
 */
public class PremCalCarKind07 {

	/**
	 * Failures are logged here with the method signature as the message, then reported only
	 * through calResult.
	 */
	private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);

	/**
	 * 险别Z：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindZ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Rate is a percentage: amount 50000 at rate 1.2 gives 50000 × 1.2 / 100 = 600.
				// The premium equals the benchmark premium with no further adjustment, and no
				// rounding is applied.
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		// The result is always built, even on failure, so callers must check calResult and not
		// rely on an exception. Fields not reached before the failure keep their 0.00 initial
		// values.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别E：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindE(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same percentage rule as kind Z: amount 20000 at rate 2 gives 400. The base
				// premium is never set here and is returned as 0.
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别L：费率期限为1时按购置价 × 费率 / 100 计算（最低200），为2时取基础保费
	 */
	public PremCalKindSchema premCalCarItemKindL(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblPurchasePrice = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// Rounding uses the default locale of DecimalFormat; parseDouble expects a dot as
				// the decimal separator.
				DecimalFormat idecimalFormat = new DecimalFormat("0.00");
				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Only kind L reads the car schema; a null car schema is caught as
				// NullPointerException and marks the result failed.
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

				// Only rate periods 1 and 2 produce a premium; any other period leaves the
				// benchmark premium at 0 while calResult stays true.
				if (dblRatePeriod == 1) {
					// The product is rounded to two decimals before the floor test, so the minimum
					// compares against the rounded figure: price 150000 at rate 0.1 gives 150.00,
					// raised to 200.
					dblBenchMarkPremium = Double.parseDouble(idecimalFormat
							.format(dblPurchasePrice * dblRate / 100));
					if (dblBenchMarkPremium < 200) {
						dblBenchMarkPremium = 200;
					}

				} else if (dblRatePeriod == 2) {
					// Period 2 takes the base premium as is, with no minimum of 200 applied.
					dblBenchMarkPremium = dblBasePremium;
				}
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别T：基准保费 = 单位保额 × 数量 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindT(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblUnitAmount = 0.00;
		double dblQuantity = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
				dblQuantity = premPrpItemKindSchema.getQuantity();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Unit amount, quantity and rate multiply in order: 10000 × 3 × 0.5 / 100 = 150. A
				// zero quantity gives a zero premium without marking a failure.
				dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别W：基准保费 = B保费 × 费率 / 100（未传入B保费时取险别上的B保费）
	 */
	public PremCalKindSchema premCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblAmount = 0.00;
		double dblRate = 0.00; // 费率
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		double dblUnitAmount = 0.00;
		double dblQuantity = 0.00;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// An explicit 0.0 passed in is treated as "not given", so a caller can never force
				// a B premium of zero while the item kind carries a nonzero one.
				if (dblPremiumB == 0.0) {
					dblPremiumB = premPrpItemKindSchema.getPremiumB();
				}
				dblBasePremium = premRateSchema.getBasePremium();

				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// The product uses the B premium, not the amount: B premium 3000 at rate 15 gives
				// 3000 × 15 / 100 = 450. The amount and unit fields read above feed nothing
				// returned.
				dblBenchMarkPremium = dblPremiumB * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别H：基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Same rule as kind Z: amount 8000 at rate 5 gives 400, unrounded.
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别X：费率 = premiumA / premiumM × 100，基准保费 = 保险金额 × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				// Java double division does not throw: premiumM of 0 gives Infinity, or NaN when
				// premiumA is also 0, and the catch blocks never see it. calResult stays true and
				// the non-finite rate flows into the benchmark premium.
				dblRate = dblpremiumA / dblpremiumM * 100.00;
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}

		// Rounding runs after the try blocks, so a NaN or Infinity rate reaches format and
		// parseDouble here with no handler around it. Only the stored rate is rounded: 12.3456789
		// becomes 12.34568, while the premium keeps the unrounded product.
		DecimalFormat idecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(idecimalFormat.format(dblRate));

		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别J：基准保费取费率表中的基础保费
	 */
	public PremCalKindSchema premCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// The rate is read and returned but plays no part here: the benchmark premium is
				// the base premium from the rate table. Note that dblBasePremium itself is never
				// set, so the returned base premium field is 0.
				dblBenchMarkPremium = premRateSchema.getBasePremium();

				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 险别K：基准保费 = premiumA × 费率 / 100
	 */
	public PremCalKindSchema premCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果
		double dblBasePremium = 0.00; // 基费
		double dblRate = 0.00; // 费率
		double dblAmount = 0.00; // 保险金额
		double dblBenchMarkPremium = 0.00;// 基准保费
		double dblPremium = 0.00; // 保险费
		int dblRatePeriod = 0; // 费率期限
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {

				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// premiumA comes from the caller, not from the item kind; 2000 at rate 10 gives
				// 200. A zero premiumA yields a zero premium with calResult still true.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;

				dblPremium = dblBenchMarkPremium;
			}

			catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						npe);
			} catch (Exception e) {
				calResult = false;
				logger.error(
						"premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
						e);
			}
		} catch (Throwable e) {
			// 其余错误忽略，按当前值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

}

package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// Premium calculation methods for car insurance kinds, each building a PremCalKindSchema result.
public class PremCalCarKindA {
	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

	// 险别W保费计算
	public PremCalKindSchema newPremCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 单位保险金额
		double dblUnitAmount = 0;
		// 数量
		double dblQuantity = 0;

		// Holds the base premium A, used only when the amount exceeds 1,000,000.
		double premiumA = 0.0;

		// 保额超过100万时：保费 = A + A x N x (系数1 - 系数2 x N)，其中 N = (保额 - 100万) / 50万
		double n = 0.0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		String carKindCode = premPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// 基准保费G
				dblBasePremium = premRateSchema.getBasePremium();
				// 保额
				dblAmount = premPrpItemKindSchema.getAmount();
				// 费率
				dblRate = premRateSchema.getRate();
				// 费率档次
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Read again on purpose: the tier check and the N formula use this value, not
				// dblAmount.
				double amountItemKind = premPrpItemKindSchema.getAmount();
				// Exactly 1,000,000 still falls in the flat tier, with no coefficient lookup.
				if (amountItemKind <= 1000000) {
					dblBenchMarkPremium = premRateSchema.getBasePremium();
				} else {
					premiumA = premRateSchema.getBasePremium();
					// Double division, so N keeps its fraction. For example, an amount of
					// 1,750,000 gives N = 1.5.
					n = (amountItemKind - 1000000) / 500000;
					// Only element 0 (coefficient 1) and element 1 (coefficient 2) are read, so
					// the returned array needs at least two entries.
					dblcoefficient = this.getPremCalCarCoefficientBNew(premPrpItemCarSchema);
					coefficient1 = dblcoefficient[0];
					coefficient2 = dblcoefficient[1];
					// Example: A = 1000, N = 2, coefficient 1 = 0.9 and coefficient 2 = 0.05 give
					// 1000 + 1000 x 2 x (0.9 - 0.1) = 2600.
					dblBenchMarkPremium = premiumA + premiumA * n
							* (coefficient1 - coefficient2 * n);
				}
				// The rate is a percentage, so a rate of 50 keeps half of the tiered premium. This
				// runs before the car kind check below. If that check throws, the returned
				// benchmark premium already has the rate applied, but the premium stays 0.
				dblBenchMarkPremium = (dblBenchMarkPremium * dblRate) / 100;
				// 车辆种类代码以G开头时保费减半
				if (carKindCode.substring(0, 1).equals("G")) {
					dblBenchMarkPremium = dblBenchMarkPremium / 2.0;
				}
				// The premium equals the benchmark premium only after the halving above.
				dblPremium = dblBenchMarkPremium;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		// On failure, every field not reached before the exception is returned as 0.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别H保费计算：保额 x 费率
	public PremCalKindSchema newPremCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// Premium = amount x rate / 100. For example, an amount of 50,000 at rate 0.4
				// gives 200.
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = (dblAmount * dblRate) / 100;
				dblPremium = dblBenchMarkPremium;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// The base premium is never read here, so it is always returned as 0.
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别X保费计算
	public PremCalKindSchema newPremCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				// 费率 = dblpremiumA / dblpremiumM x 100
				dblRate = (dblpremiumA / dblpremiumM) * 100;
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Multiplying by the derived rate gives amount x dblpremiumA / dblpremiumM. For
				// example, 20,000 x 300 / 1200 = 5000.
				dblBenchMarkPremium = (dblAmount * dblRate) / 100;
				dblPremium = dblBenchMarkPremium;
				// These debug traces only run when debug logging is enabled and do not change any
				// value.
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblAmount==" + dblAmount);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblRate==" + dblRate);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblRatePeriod=" + dblRatePeriod);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblBenchMarkPremium=" + dblBenchMarkPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblPremium==" + dblPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double) - dblpremiumA==" + dblpremiumA);
				}
				if (logger.isDebugEnabled()) {
					logger.debug(
							"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)");
				}
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		// 费率保留五位小数
		DecimalFormat df = new DecimalFormat("##0.00000");
		String dblRateStr = df.format(dblRate);
		dblRate = Double.parseDouble(dblRateStr);
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// The amount and rate are read but play no part in the premium, which is the base
				// premium from the rate schema.
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// dblBasePremium itself is never set, so the returned base premium is 0 even
				// though the premium carries the base premium value.
				dblBenchMarkPremium = premRateSchema.getBasePremium();
				dblPremium = dblBenchMarkPremium;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别K保费计算：dblpremiumA x 费率
	public PremCalKindSchema newPremCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// dblpremiumA is the premium supplied by the caller, and the rate is a percentage.
				// For example, 2000 x 15 / 100 = 300.
				dblBenchMarkPremium = (dblpremiumA * dblRate) / 100;
				dblPremium = dblBenchMarkPremium;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// The base premium and amount are not read here, so the base premium is returned as 0.
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 单位保险金额
		double dblUnitAmount = 0;
		// 数量
		double dblQuantity = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// A fixed base premium plus the amount-based part. For example, a base of 100 plus
				// 10,000 x 1.2 / 100 = 220.
				dblBenchMarkPremium = (dblBasePremium + ((dblAmount * dblRate) / 100));
				dblPremium = dblBenchMarkPremium;
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	// 险别M保费计算：（车损保费 + 非车损保费）x 费率
	public PremCalKindSchema newPremCalCarItemKindM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 车损保费
		double dblpremiumA = 0;
		// 非车损保费
		double dblpremiumB = 0;
		DecimalFormat df = new DecimalFormat("0.00");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// 获取车损保费
				dblpremiumA = premPrpMainSchema.getPremiumA();
				// 获取非车损保费
				dblpremiumB = premPrpMainSchema.getPremiumB();
				// 险别费率
				dblRate = premRateSchema.getRate();
				// 基准保费
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				// Equal to (A + B) x rate / 100. For example, (3000 + 1000) x 5 / 100 = 200.
				dblBenchMarkPremium = ((dblpremiumA * dblRate) / 100)
						+ ((dblpremiumB * dblRate) / 100);
				dblPremium = dblBenchMarkPremium;
				// The rate is overwritten with the effective rate, rounded to two decimals. When A
				// + B is nonzero this returns the input rate, so the returned rate can differ from
				// the one used only by rounding.
				dblRate = Str.round(
						(dblBenchMarkPremium / (dblpremiumA + dblpremiumB)) * 100,
						2);
			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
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
	 * 险别C7保费计算：保费直接取基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 标识取数计算是否正常
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 费率
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 险别保费
		double dblPremium = 0;
		// 费率档次
		int dblRatePeriod = 0;
		// 新车购置价
		double dblPurchasePrice = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			try {
				// The formatter and the purchase price are read but play no part in the result.
				DecimalFormat df = new DecimalFormat("0.00");
				// 取费率
				dblRate = premRateSchema.getRate();
				// 基准保费
				dblBasePremium = premRateSchema.getBasePremium();
				// 费率档次
				dblRatePeriod = premRateSchema.getRatePeriod();
				// 新车购置价
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
				// 直接将基准保费作为保费
				dblBenchMarkPremium = dblBasePremium;
				// The rate is returned as-is and never applied to the premium.
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								iobe);
			} catch (NullPointerException npe) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								npe);
			} catch (Exception e) {
				calResult = false;
				logger
						.error(
								"newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
								e);
			}
		} catch (Throwable e) {
			// 其余异常忽略，按已取得的数值返回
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

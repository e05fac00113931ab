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

/**
 * Premium calculation methods for car insurance items, each building a
 * PremCalKindSchema result.
 */
public class PremCalCarKind07 {

	private static final Log logger = LogFactory
			.getLog(PremCalCarKind07.class);

	/**
	 * 脚踏两用车
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @param dblPremiumB
	 * @return
	 */
	public PremCalKindSchema newPremCalCarItemKindW(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// All outputs start at 0, so a failure before an assignment leaves that field as 0 in the
		// returned schema.
		double dblBasePremium = 0;
		double dblAmount = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		double dblpremiumA = 0;
		double n = 0;
		double coefficient1 = 0;
		double coefficient2 = 0;
		double[] dblcoefficient = new double[2];

		// The car kind code is read outside the try blocks. A null car schema here throws before
		// any handler runs.
		String carKindCode = premPrpItemCarSchema.getCarKindCode();

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			// All three handlers do the same thing: clear calResult and log. The outer Throwable
			// catch also swallows Errors. The method always returns a schema, so callers must
			// check calResult rather than expect an exception. Any values assigned before the
			// failure are still copied into the result.
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// 如果限额大于100万,其基准保费 = B + B*n*(A-C*n)
				// B：限额100万的基础保费。 A、C：系数。
				// n:（限额-100万）/50万
				double dblAmountItemKind = premPrpItemKindSchema.getAmount();
				// A limit of exactly 1,000,000 takes the flat base premium. Only a limit strictly
				// above it uses the growth formula.
				if (dblAmountItemKind <= 1000000) {
					dblBenchMarkPremium = premRateSchema.getBasePremium();

				} else {
					dblpremiumA = premRateSchema.getBasePremium();

					// n counts 500,000 steps above the 1,000,000 limit and can be fractional. For
					// example, 1,500,000 gives n = 1 and 1,750,000 gives n = 1.5.
					n = (dblAmountItemKind - 1000000) / 500000;
					// Only elements 0 and 1 of the returned array are read. The array must hold at
					// least two values, or the IndexOutOfBoundsException handler runs.
					dblcoefficient = getPremCalCarCoefficientBNew(premPrpItemCarSchema);
					coefficient1 = dblcoefficient[0];
					coefficient2 = dblcoefficient[1];

					// The formula is B + B*n*(A - C*n), with B as the base premium, coefficient1
					// as A and coefficient2 as C. With n = 2, A = 0.3 and C = 0.05, the result is
					// B + B*2*(0.3 - 0.1) = 1.4B. This happens before the rate is applied.
					dblBenchMarkPremium = dblpremiumA
							+ dblpremiumA * n * (coefficient1 - coefficient2 * n);

				}
				// The rate is a percentage and applies in both branches. A benchmark of 1,400 at a
				// rate of 50 gives 700.
				dblBenchMarkPremium = dblBenchMarkPremium * dblRate / 100;

				// When the car kind code starts with "G", the premium is halved after the rate is
				// applied. An empty code throws IndexOutOfBoundsException and a null code throws
				// NullPointerException. Either one is caught below, so the premium stays 0 and
				// calResult becomes false.
				if (carKindCode.substring(0, 1).equals("G"))
					dblBenchMarkPremium = dblBenchMarkPremium / 2;
				dblPremium = dblBenchMarkPremium;

			} catch (IndexOutOfBoundsException iobe) {
				// Fields already read, such as the rate or the base premium, keep their values in
				// the returned schema even though calResult is false.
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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车自燃损失险
	 */
	public PremCalKindSchema newPremCalCarItemKindH(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The base premium is never read in this method, so the result always reports 0 for it.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// The premium is amount times rate percent with no base premium added. An amount
				// of 5,000 at a rate of 1.2 gives 60.
				dblBenchMarkPremium = dblAmount * dblRate / 100;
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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 商业保险
	 */
	public PremCalKindSchema newPremCalCarItemKindX(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema, double dblpremiumA,
			double dblpremiumM) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The base premium is never read in this method, so the result always reports 0 for it.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				dblAmount = premPrpItemKindSchema.getAmount();
				// The rate is derived as premium A over premium M, as a percentage. With A = 300
				// and M = 1,000 the rate is 30, and an amount of 2,000 then gives a premium of
				// 600. If M is 0, double division gives Infinity or NaN and no exception is thrown
				// here.
				dblRate = (dblpremiumA / dblpremiumM) * 100;
				dblRatePeriod = premRateSchema.getRatePeriod();

				dblBenchMarkPremium = dblAmount * dblRate / 100;
				dblPremium = dblBenchMarkPremium;

				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblAmount=="
							+ dblAmount);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblRate=="
							+ dblRate);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblRatePeriod="
							+ dblRatePeriod);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblBenchMarkPremium="
							+ dblBenchMarkPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblPremium=="
							+ dblPremium);
				}
				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double) - dblpremiumA=="
							+ dblpremiumA);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("newPremCalCarItemKindX(PremPrpMainSchema, "
							+ "PremPrpItemCarSchema, PremPrpItemKindSchema, "
							+ "PremRateSchema, double, double)");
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
		}

		// 保留5位小数
		DecimalFormat df = new DecimalFormat("##0.00000");
		// Only the reported rate is rounded to five decimals. The premium and benchmark already
		// use the unrounded rate, so rate times amount may differ slightly from the stored
		// premium.
		dblRate = Double.parseDouble(df.format(dblRate));

		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车损险
	 */
	public PremCalKindSchema newPremCalCarItemKindJ(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The result reports 0 as the base premium even though the premium equals the rate
		// schema's base premium.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// The premium is the base premium from the rate schema as is. The rate and amount
				// are read and reported, but they do not change the premium.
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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 摩托车盗抢险
	 */
	public PremCalKindSchema newPremCalCarItemKindK(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, double dblpremiumA,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		// The base premium is never read in this method, so the result always reports 0 for it.
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// The premium base is the dblpremiumA argument, not the item amount. The amount
				// and the item kind schema are not read here. A premium A of 3,000 at a rate of 2
				// gives 60.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100;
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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * 其他
	 */
	public PremCalKindSchema newPremCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		double dblBasePremium = 0;
		double dblAmount = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {
				dblBasePremium = premRateSchema.getBasePremium();
				dblAmount = premPrpItemKindSchema.getAmount();
				dblRate = premRateSchema.getRate();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// A fixed base is added to an amount-based part. A base of 50, an amount of 10,000
				// and a rate of 0.8 give 50 + 80 = 130.
				dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;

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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * <p>
	 * Method name: 摩托车商业不计免赔
	 * </p>
	 * <p>
	 * Description:摩托车商业不计免赔计算出来的金额 为纯保费
	 * </p>
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat df = new DecimalFormat("0.00");

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		// 其他错误一律忽略
		try {
			try {

				// Both premiums come from the main schema, not from the item kind. The caller must
				// have filled them in before this runs.
				dblpremiumA = premPrpMainSchema.getPremiumA(); // 自身保费
				dblpremiumB = premPrpMainSchema.getPremiumB(); // 挂车保费

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();

				// Both premium A and premium B from the main schema are charged at the same rate
				// percentage. With A = 200, B = 100 and a rate of 15, the result is 30 + 15 = 45.
				dblBenchMarkPremium = dblpremiumA * dblRate / 100 + dblpremiumB
						* dblRate / 100;
				dblPremium = dblBenchMarkPremium;
				// The rate is recomputed as premium over (A + B), rounded to 2 decimals. When A +
				// B is nonzero, this gives back the original rate, such as 45 / 300 * 100 = 15.
				dblRate = Str.round(dblBenchMarkPremium / (dblpremiumA + dblpremiumB)
						* 100, 2);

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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/**
	 * <p>
	 * Method name: 摩托车车损险不计赔
	 * </p>
	 * 
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		// 记录计算规则参数
		boolean calResult = true;
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int dblRatePeriod = 0;
		double dblPurchasePrice = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// 其他错误一律忽略
		try {
			try {
				DecimalFormat df = new DecimalFormat("0.00");

				dblRate = premRateSchema.getRate();
				dblBasePremium = premRateSchema.getBasePremium();
				dblRatePeriod = premRateSchema.getRatePeriod();
				dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();

				// The premium is the base premium from the rate schema. The rate and purchase
				// price are read but do not change it.
				dblBenchMarkPremium = dblBasePremium;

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
		}
		// 设置计算结果:保费，费率，基础保费，标准保费,费率年限
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

}

/*
 * Computes one coverage's vehicle-insurance premium per call, from the policy main record, the
 * vehicle record, the coverage record and one or two rate-table records. Each public method
 * returns a new PremCalKindSchema holding premium, rate, benchmark premium, base premium, rate
 * period and a calResult flag. Most formulas are one of four shapes: base premium plus amount
 * times a percentage rate; a percentage rate on a premium that the caller passes or the main
 * record holds; a flat base premium; or a banded curve for amounts above 1,000,000. The class
 * keeps no state, but methods that price off another premium need that premium computed first.
 * Exceptions inside a try only set calResult to false; getters outside a try and rounding after
 * the catches still throw to the caller.
 */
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

/**
 * Has no fields, and every public method builds its own result object, so repeated calls carry
 * nothing from one to the next.
 */
public class PremCalCarKind {

	/**
	 * Benchmark premium is the rate table's base premium plus the coverage amount times the rate,
	 * with the rate read as a percentage. Base 500, amount 100000 and rate 1.2 give 500 + 100000 ×
	 * 1.2 / 100 = 1700. The rate period is never fetched, so the result reports it as 0.
	 */
	public PremCalKindSchema premCalCarItemKindA(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;

		boolean calResult = true;
		// ------变量声明与复制结束------
		double discount = 0.0;
		double amount = 0.0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		// The reads run in order, and the figures fetched before a failure stay in the result. A
		// null coverage record, for example, still leaves the base premium set while premium and
		// benchmark stay 0.
		try {
			basePremium = pPremRateSchema.getBasePremium(); // 取基本纯保费
			amount = pPremPrpItemKindSchema.getAmount(); // 取险别保险金额
			rate = pPremRateSchema.getRate(); // 获取险别费率
			benchmarkPremium = basePremium + amount * rate / 100;

		} catch (IndexOutOfBoundsException iobe) {
			// Failures are not rethrown. The flag turns false and the code after the catch still
			// fills the result, so callers have to test calResult rather than wait for an
			// exception.
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		// The premium equals the benchmark. This method applies no discount or period adjustment
		// of its own.
		premium = benchmarkPremium;
		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Banded premium on the coverage amount. A zero amount returns early with calResult false.
	 * Amounts under 1,000,000 take the base premium unchanged, and larger amounts use a curve
	 * whose two coefficients come from getPremCalCarCoefficientB. There is no try block, so an
	 * exception from a getter reaches the caller instead of clearing calResult.
	 */
	public PremCalKindSchema premCalCarItemKindB(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;
		boolean calResult = true;
		// ------变量声明与复制结束------
		double premiumA = 0.0;
		double n = 0.0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		// A zero amount is handled as no cover. The result holds zeros and calResult false, and
		// setBasePremium is not called on this path.
		if (pPremPrpItemKindSchema.getAmount() == 0) // 无责
		{
			calResult = false;
			pPremCalKindSchema.setPremium(premium);
			pPremCalKindSchema.setRate(rate);
			pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			pPremCalKindSchema.setRatePeriod(ratePeriod);
			pPremCalKindSchema.setCalResult(calResult);
			return pPremCalKindSchema;
		}
		double amountItemKind = pPremPrpItemKindSchema.getAmount(); // 获取保险金额
		// The test is strict, so exactly 1,000,000 goes to the curve. There n = 2, and with
		// coefficients 1.05 and 0.025 the curve gives premiumA × 2 × 1.0 / 2 = premiumA, so both
		// branches give the same figure at the limit.
		if (amountItemKind < 1000000) {
			benchmarkPremium = pPremRateSchema.getBasePremium();
		} else {
			premiumA = pPremRateSchema.getBasePremium();
			// n counts the whole amount in units of 500,000, not just the part above the limit. It
			// is 2 at 1,000,000 and 3 at 1,500,000.
			n = amountItemKind / 500000;
			dblcoefficient = getPremCalCarCoefficientB(pPremPrpItemCarSchema);
			coefficient1 = dblcoefficient[0];
			coefficient2 = dblcoefficient[1];
			// Premium A 1000 with amount 1,500,000 gives n = 3 and 1000 × 3 × (1.05 − 0.075) / 2 =
			// 1462.5. The quadratic term makes each further band add less. The bracket reaches
			// zero at n = 42, which is 21,000,000, and is negative beyond it.
			benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n)
					/ 2.00;
		}
		// On both branches the rate and the base premium stay 0 in the result. Only benchmark and
		// premium carry the computed figure.
		premium = benchmarkPremium;
		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Supplies the curve coefficients for premCalCarItemKindB in a fresh two-element array: index
	 * 0 is the linear factor 1.05 and index 1 the quadratic factor 0.025. The vehicle record
	 * passed in does not change them.
	 */
	private double[] getPremCalCarCoefficientB(
			PremPrpItemCarSchema pPremPrpItemCarSchema) throws UserException,
			Exception {
		double[] dblcoefficient = new double[2];
		dblcoefficient[0] = 1.05;
		dblcoefficient[1] = 0.025;

		return dblcoefficient;
	}

	/**
	 * Prices the difference between two rate tables. The prior base premium is subtracted from the
	 * current one and the gap is loaded by 1.2, and a fixed 132 is added for any mode code other
	 * than "1". The rate is reported as 0, and the rate period comes from the current table only.
	 */
	public PremCalKindSchema premCalCarItemKindB23(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchemaCurr, PremRateSchema pPremRateSchemaPrior) throws UserException,
			Exception

	{
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double x = 0; // 前一费率表的基本纯保费
		double y = 0; // 当前费率表的基本纯保费
		
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
            x = pPremRateSchemaPrior.getBasePremium();
            y = pPremRateSchemaCurr.getBasePremium();
            
            // equals is called on the returned mode code. A null code therefore throws
            // NullPointerException, which the catch turns into calResult false with benchmark and
            // premium at 0.
            if (pPremPrpItemKindSchema.getModeCode().equals("1"))
            {
                // With y = 1200 and x = 1000 this gives (1200 − 1000) × 1.2 = 240, and the other
                // branch gives 240 + 132 = 372. A current base premium below the prior one makes
                // the figure negative.
                dblBenchMarkPremium = (y - x) * 1.2;
            }
            else
            {
                dblBenchMarkPremium = (y - x) * 1.2 + 132;
            }
            
            dblRate = 0;          
            dblRatePeriod = pPremRateSchemaCurr.getRatePeriod(); 
            dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// dblBasePremium is never assigned in this method, so the result carries 0 rather than
		// either table's base premium.
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Base premium plus amount times the percentage rate, with the rate period copied from the
	 * table. Base 300, amount 50000 and rate 0.8 give 300 + 50000 × 0.8 / 100 = 700.
	 */
	public PremCalKindSchema premCalCarItemKindC(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRate = pPremRateSchema.getRate();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			// The period is read after the benchmark is computed. If getRatePeriod fails, the
			// result keeps the computed benchmark but premium stays 0 and calResult is false.
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Same formula and step order as premCalCarItemKindC. Base 200, amount 20000 and rate 1.5 give
	 * 200 + 20000 × 1.5 / 100 = 500.
	 */
	public PremCalKindSchema premCalCarItemKindG(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRate = pPremRateSchema.getRate();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			// As in premCalCarItemKindC, a failure at this read leaves the benchmark set, premium
			// at 0 and calResult false.
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Per-unit premium: unit amount times quantity times the percentage rate. Both premium and
	 * rate are raised by 1.8 when the seat count passed in is below the vehicle's recorded seat
	 * count. After the try block the rate is rounded to five decimals; the premium is not rounded.
	 */
	public PremCalKindSchema premCalCarItemKindD1(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblSeatCount,
			PremRateSchema pPremRateSchema) throws UserException, Exception {

		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		int iSeatCount = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = pPremPrpItemKindSchema.getUnitAmount();
			dblQuantity = pPremPrpItemKindSchema.getQuantity();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// Unit amount 10000, quantity 4 and rate 0.5 give 10000 × 4 × 0.5 / 100 = 200. The
			// base premium plays no part in this formula.
			dblBenchMarkPremium = (dblUnitAmount * dblQuantity * dblRate / 100.0);

			iSeatCount = pPremPrpItemCarSchema.getSeatCount();
			// 车辆座位数超过传入座位数时，保费与费率均上浮为1.8倍
			if (dblSeatCount < iSeatCount)
			{
				// With the figures above, passing 4 for a 5-seat vehicle gives 360 and a rate of
				// 0.9. Passing 5 or more leaves 200 and 0.5. The test compares a double against an
				// int.
				dblBenchMarkPremium *= 1.8;
				dblRate *= 1.8;
			}

			dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		// Rounds the rate by formatting and parsing it back. The pattern keeps exactly five
		// decimals and DecimalFormat rounds half-even by default, so 0.1234567 becomes 0.12346.
		// This step is outside the try, so a failure reaches the caller, and Double.parseDouble
		// needs the default locale to use a period as the decimal separator.
		DecimalFormat iDecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(iDecimalFormat.format(dblRate));
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// The base premium is never read here, so the result reports 0 for it.
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Base premium plus the percentage rate on the part of the amount above 20,000. Base 300,
	 * amount 50000 and rate 1 give 300 + 30000 × 1 / 100 = 600.
	 */
	public PremCalKindSchema premCalCarItemKindD2(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// An amount under 20,000 makes the excess negative, which brings the figure below the
			// base premium. No lower bound is applied.
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate
					/ 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Premium is the vehicle's purchase price times the percentage rate, rounded to two decimals;
	 * price 150000 at rate 0.25 gives 375.00. The coverage amount is not part of the formula, and
	 * the base premium is reported as 0.
	 */
	public PremCalKindSchema premCalCarItemKindF(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPurchasePrice = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		// The "0.00" pattern keeps exactly two decimals and rounds half-even, so 100.125 becomes
		// 100.12.
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPurchasePrice = pPremPrpItemCarSchema.getPurchasePrice();
			// The rounded text is parsed back inside the try, so a parse failure is caught and
			// leaves premium 0 with calResult false. Parsing needs a period as the decimal
			// separator in the default locale.
			dblBenchMarkPremium = Double.parseDouble(iDecimalFormat
					.format(dblPurchasePrice * dblRate / 100.0));
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Applies the percentage rate to dblpremiumM, a premium the caller passes in, so the caller
	 * must compute that premium before calling. dblpremiumM 3000 at rate 10 gives 300.
	 */
	public PremCalKindSchema premCalCarItemKindM(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumM,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// Only the rate and the rate period come from the rate table. The base premium is not
		// fetched and is reported as 0.
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Coverage amount times the percentage rate with no base premium added. Amount 20000 at rate 2
	 * gives 400.
	 */
	public PremCalKindSchema premCalCarItemKindZ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Same amount × rate / 100 steps as premCalCarItemKindZ and premCalCarItemKindH. Amount 5000
	 * at rate 3 gives 150.
	 */
	public PremCalKindSchema premCalCarItemKindE(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			// The amount is read first, so a null coverage record fails before any rate value is
			// fetched, and the result holds zeros.
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Chooses the formula by rate period. Period 1 charges the purchase price at the percentage
	 * rate, rounded to two decimals and never under 200. Period 2 charges the flat base premium.
	 * Any other period leaves the premium at 0 while calResult stays true.
	 */
	public PremCalKindSchema premCalCarItemKindL(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPurchasePrice = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPurchasePrice = pPremPrpItemCarSchema.getPurchasePrice();

			// 档次1按费率计算，最低200；档次2取基本纯保费
			if (dblRatePeriod == 1) {
				// Price 80000 at rate 0.2 gives 160.00, which the floor lifts to 200. Price 200000
				// at the same rate gives 400.00 and is kept.
				dblBenchMarkPremium = Double.parseDouble(iDecimalFormat
						.format(dblPurchasePrice * dblRate / 100.0));
				if (dblBenchMarkPremium < 200) {
					dblBenchMarkPremium = 200;
				}
			} else if (dblRatePeriod == 2) {
				// The period is compared as a double, so only the exact values 1.0 and 2.0 select
				// a branch.
				dblBenchMarkPremium = dblBasePremium;
			}
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Per-unit premium without the seat surcharge or rate rounding of premCalCarItemKindD1. Unit
	 * amount 5000, quantity 3 and rate 1 give 5000 × 3 × 1 / 100 = 150.
	 */
	public PremCalKindSchema premCalCarItemKindT(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0; // 单位保额
		double dblQuantity = 0; // 数量

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = pPremPrpItemKindSchema.getUnitAmount();
			dblQuantity = pPremPrpItemKindSchema.getQuantity();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Applies the percentage rate to premium B. The argument is used when it is non-zero;
	 * otherwise the coverage record's own premium B is read. The base premium and amount are
	 * fetched, and the base premium is reported, but neither enters the figure.
	 */
	public PremCalKindSchema premCalCarItemKindW(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblPremiumB)
			throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			// Only exactly 0.0 triggers the fallback. For example, 0 passed with a record value of
			// 2000 at rate 5 gives 2000 × 5 / 100 = 100.
			if (dblPremiumB == 0.0)
				dblPremiumB = pPremPrpItemKindSchema.getPremiumB();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();

			dblBenchMarkPremium = dblPremiumB * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Amount times the percentage rate, the same steps as premCalCarItemKindZ. Amount 40000 at
	 * rate 0.5 gives 200.
	 */
	public PremCalKindSchema premCalCarItemKindH(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种X，费率取 dblpremiumA 与 dblpremiumM 之比
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @param dblpremiumA
	 * @param dblpremiumM
	 * @return PremCalKindSchema
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindX(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblpremiumA, double dblpremiumM)
			throws UserException, Exception {
		// The rate is derived instead of looked up: dblpremiumA / dblpremiumM × 100. The premium
		// is the amount at that rate, which works out to amount × dblpremiumA / dblpremiumM. Only
		// the rate period comes from the rate table.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			// dblpremiumA 2000 and dblpremiumM 4000 give rate 50, so amount 10000 is charged 5000.
			// A zero dblpremiumM does not throw, since this is double division, and yields an
			// infinite or NaN rate.
			dblRate = dblpremiumA / dblpremiumM * 100.0;
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		// The rate is rounded only after the premium is computed. The premium therefore uses the
		// unrounded ratio while the result reports the five-decimal rate. This step is outside the
		// try, so its failures reach the caller.
		DecimalFormat iDecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(iDecimalFormat.format(dblRate));
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种J
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindJ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the rate table's base premium unchanged. The rate and rate period are copied for
		// the result but do not affect the premium, and the base premium field itself is reported
		// as 0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = pPremRateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种K
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param dblpremiumA
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindK(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumA,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumA argument, which the caller must have
		// computed already. 4000 at rate 15 gives 600.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种A
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */

	public PremCalKindSchema SZpremCalCarItemKindA(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate plus the base premium, the same sum as
		// premCalCarItemKindA except that the rate period is read and reported. Amount 100000,
		// rate 1.2 and base 500 give 1700.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0 + dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种B
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindB(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		// Banded premium on the coverage amount. Zero returns early with calResult false, amounts
		// up to and including 1,000,000 take the base premium, and above that 0.9 of the gap
		// between the table's two base premiums is added per 500,000 of excess. There is no try
		// block, so getter failures reach the caller.
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;
		boolean calResult = true;
		// ------变量声明与复制结束------
		double premiumA = 0.0;
		double premiumB = 0.0;
		double n = 0.0;
		// The car kind code is fetched before the zero check, so a null vehicle record throws even
		// when the amount is 0.
		String dblCarKindCode = pPremPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		// A zero amount returns zeros with calResult false, and the base premium is not set on
		// this path.
		if (pPremPrpItemKindSchema.getAmount() == 0) // 无责
		{
			calResult = false;
			pPremCalKindSchema.setPremium(premium);
			pPremCalKindSchema.setRate(rate);
			pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			pPremCalKindSchema.setRatePeriod(ratePeriod);
			pPremCalKindSchema.setCalResult(calResult);
			return pPremCalKindSchema;
		}

		double amountItemKind = pPremPrpItemKindSchema.getAmount(); // 获取保险金额
		if (amountItemKind <= 1000000) {
			benchmarkPremium = pPremRateSchema.getBasePremium(); // 基本纯保费
		} else {
			premiumA = pPremRateSchema.getBasePremium(); // 取基本纯保费
			premiumB = pPremRateSchema.getBasePremiumB(); // 取基本纯保费
			// n measures only the excess over 1,000,000, in units of 500,000. It is 0 at the
			// limit, so the curve starts at premiumA and meets the flat branch there.
			n = (amountItemKind - 1000000) / 500000;
			// 保费计算
			benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);

		}
		// Amount 2,000,000, premiumA 1000 and premiumB 800 give n = 2 and 1000 + 0.9 × 2 × 200 =
		// 1360. The rate and the reported base premium remain 0.
		premium = benchmarkPremium;
		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种D3
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */

	public PremCalKindSchema SZpremCalCarItemKindD3(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Coverage amount times the percentage rate with no base premium added. Amount 30000 at
		// rate 0.4 gives 120.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种D4
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindD4(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Same steps as SZpremCalCarItemKindD3: amount 30000 at rate 0.4 again gives 120, and the
		// base premium is reported as 0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种G
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindG(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate; 60000 at 1.1 gives 660. A failure on any of the three
		// reads leaves the premium at 0 and calResult false.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblValue = 0;
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种F
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindF(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Prices the coverage amount, not the purchase price that premCalCarItemKindF uses. Amount
		// 100000 at rate 0.3 gives 300.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种W
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindW(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the rate table's flat base premium and copies the rate and period for the
		// result. Unlike premCalCarItemKindW, no premium B is involved.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = pPremRateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种Z
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindZ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate. Amount 10000 at rate 5 gives 500.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种X
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindX(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Takes the rate from the rate table, whereas premCalCarItemKindX derives it from two
		// premiums. Amount 10000 at rate 5 gives 500.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种PA
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindPA(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate. A null rate table throws at getRate after the amount
		// is read, leaving premium 0 and calResult false.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种D2
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindD2(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the whole amount, without the 20,000 deduction that premCalCarItemKindD2
		// applies. Amount 50000 at rate 1 gives 500.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种M
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindM(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the figure the main record returns from getPremiumAB, so
		// that figure must be set before this runs. 5000 at rate 10 gives 500.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumAB = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumAB = pPremPrpMainSchema.getPremiumAB();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumAB * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种PC
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindPC(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblShortRate = 0, dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		String strWhere = "";

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		new BLPrpDshortRate();
		PrpDshortRateSchema pPrpDshortRateSchema = null;
		// The mode code is read outside any try, so a null coverage record throws to the caller
		// here.
		String strModeCode = pPremPrpItemKindSchema.getModeCode();

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种PZ
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindPZ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种PE
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema SZpremCalCarItemKindPE(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// The base premium is read straight from the rate table with no catch around it, so a null
		// table reaches the caller as a NullPointerException.
		pPremCalKindSchema.setBasePremium(pPremRateSchema.getBasePremium());
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 深圳自愿 险种D1
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */

	public PremCalKindSchema SZpremCalCarItemKindD1(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {

		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0; // 单位保额
		double dblQuantity = 0; // 数量
		int iSeatCount = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = pPremPrpItemKindSchema.getUnitAmount();
			dblQuantity = pPremPrpItemKindSchema.getQuantity();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// The benchmark is the flat base premium, not scaled by unit amount or quantity.
			dblBenchMarkPremium = pPremRateSchema.getBasePremium();
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		// Rounds the copied rate to five decimals, half-even, outside the try, in the same way as
		// premCalCarItemKindD1.
		DecimalFormat iDecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(iDecimalFormat.format(dblRate));
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;

	}

	/**
	 * 险种R的计算
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindR(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate, without adding the base premium. The base premium is
		// still copied into the result, so amount 20000 at rate 2 gives 400 alongside whatever
		// base the table holds.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种V
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindV(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Same steps as premCalCarItemKindR. The premium ignores the base premium, which is still
		// reported.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种Y
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param dblpremiumM
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindY(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumM,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumM argument; 2000 at rate 20 gives 400.
		// Which premium is passed, and how far it has been computed, is up to the caller.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种M1
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindM1(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the rate table's base premium. Unlike premCalCarItemKindJ and
		// premCalCarItemKindN1, it also reports that figure in the base premium field.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = pPremRateSchema.getBasePremium();

			dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种S
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param dblpremiumM
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindS(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumM,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumM argument. 8000 at rate 2.5 gives 200.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumM * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种U
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param dblpremiumA
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindU(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumA,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumA argument; 6000 at rate 5 gives 300. The
		// coverage amount plays no part.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种N1
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindN1(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the flat base premium as the benchmark. As in premCalCarItemKindJ, the base
		// premium field stays 0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = pPremRateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 通用算法：基本纯保费加保险金额乘费率
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindOther(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Default formula: base premium plus amount times the percentage rate. Base 150, amount
		// 10000 and rate 2 give 350, and all five figures are reported.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种BM，费率按风险等级与使用性质确定
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @param dblPremiumB
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema premCalCarItemKindBM(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// Applies a rate chosen here, not taken from the rate table, to premium B: risk level "1"
		// gives 0, "2" gives 12, and "3" gives 20 or 25 by the vehicle's use nature code. Any
		// other level or code keeps the rate at 0, so the premium is 0 while calResult stays true.
		// The rate period is not read and is reported as 0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		String strRiskLevel = "";
		String strUseNatureCode = "";
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			// A zero argument falls back to the coverage record's premium B, as in
			// premCalCarItemKindW.
			if (dblPremiumB == 0)
				dblPremiumB = pPremPrpItemKindSchema.getPremiumB();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			strRiskLevel = pPremPrpItemKindSchema.getModeCodeB();
			strUseNatureCode = pPremPrpItemCarSchema.getUseNatureCode();
			// equals is called on the fetched level, so a null level throws NullPointerException
			// and is caught as calResult false.
			if (strRiskLevel.equals("1")) {
				dblRate = 0;
			}
			if (strRiskLevel.equals("2")) {
				dblRate = 12; // 12%
			}
			// For level "3", codes 83 to 85 set 20 and the listed codes 86 to 92 set 25. A null
			// use nature code throws at the first equals and ends as calResult false.
			if (strRiskLevel.equals("3")) {
				if (strUseNatureCode.equals("83")
						|| strUseNatureCode.equals("84")
						|| strUseNatureCode.equals("85")) {
					dblRate = 20;
				}
				if (strUseNatureCode.equals("86")
						|| strUseNatureCode.equals("87")
						|| strUseNatureCode.equals("88")
						|| strUseNatureCode.equals("89")
						|| strUseNatureCode.equals("90")
						|| strUseNatureCode.equals("91")
						|| strUseNatureCode.equals("91")
						|| strUseNatureCode.equals("92")) {
					dblRate = 25;
				}
			}
			// Premium B 1000 at level 3 with use code 86 gives 1000 × 25 / 100 = 250. Level 2
			// gives 120.
			dblBenchMarkPremium = dblPremiumB * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种A的费率算法
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindA(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		// Base premium plus amount times the percentage rate, halved for car kinds G0 to G3, then
		// multiplied by the rate table's rate1 coefficient. The car kind code is fetched before
		// the try, so a null vehicle record throws to the caller.
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;

		boolean calResult = true;
		// ------变量声明与复制结束------
		double discount = 0.0;
		double amount = 0.0;
		
		double rate1=0.0;
		String dblCarKindCode = pPremPrpItemCarSchema.getCarKindCode();

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			basePremium = pPremRateSchema.getBasePremium(); // 取基本纯保费
			amount = pPremPrpItemKindSchema.getAmount(); // 取险别保险金额
			rate = pPremRateSchema.getRate(); // 获取险别费率
			// rate1 multiplies the final figure: 1 leaves it unchanged and 0 makes the premium 0.
			rate1 = pPremRateSchema.getRate1(); // 获取系数
			benchmarkPremium = basePremium + amount * rate / 100 ;
			// G0~G3车型减半
			if("G0".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G1".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G2".equals(pPremPrpItemCarSchema.getCarKindCode())|| "G3".equals(pPremPrpItemCarSchema.getCarKindCode()))
			{
				benchmarkPremium = benchmarkPremium / 2;
			}
			// Base 500, amount 100000 and rate 1.2 give 1700. Kind G1 halves that to 850, and
			// rate1 1.1 makes 935. Both steps are multiplications, so their order does not change
			// the result.
			benchmarkPremium=benchmarkPremium * rate1;
			
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		premium = benchmarkPremium;
		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种B的费率算法
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindB(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		// Banded premium like SZpremCalCarItemKindB, with a second curve selected by the vehicle's
		// HK flag and a final 0.3 factor for car kinds G0 to G3. No try block surrounds this
		// method, so a failing getter throws to the caller.
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;
		boolean calResult = true;
		// ------变量声明与复制结束------
		double premiumA = 0.0;
		double premiumB = 0.0;
		double n = 0.0;
		
		
		// Any flag value other than exactly "0", null included, selects the curve with
		// coefficients 0.1 and 0.0025.
		String blackFlag=pPremPrpItemCarSchema.getHKFlag();
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		// A zero amount returns zeros with calResult false before the car-kind factor is reached.
		if (pPremPrpItemKindSchema.getAmount() == 0) // 无责
		{
			calResult = false;
			pPremCalKindSchema.setPremium(premium);
			pPremCalKindSchema.setRate(rate);
			pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			pPremCalKindSchema.setRatePeriod(ratePeriod);
			pPremCalKindSchema.setCalResult(calResult);
			return pPremCalKindSchema;
		}

		double amountItemKind = pPremPrpItemKindSchema.getAmount(); // 获取保险金额
		if (amountItemKind <= 1000000) {

			benchmarkPremium = pPremRateSchema.getBasePremium(); // 基本纯保费

		} else {
			premiumA = pPremRateSchema.getBasePremium(); // 取基本纯保费
			premiumB = pPremRateSchema.getBasePremiumB(); // 取基本纯保费
			// n is the excess over 1,000,000 in 500,000 units and is 0 at the limit, so both
			// curves start at premiumA.
			n = (amountItemKind - 1000000) / 500000;
			// 保费计算
			if("0".equals(blackFlag )){
			// Flag "0": amount 2,000,000, premiumA 1000 and premiumB 800 give n = 2 and 1000 + 0.9
			// × 2 × 200 = 1360.
			benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);}
			else{
				// Other flags: premiumA 1000 with n = 2 gives 1000 + 1000 × 2 × (0.1 − 0.005) =
				// 1190. The coefficients are the same as those from getPremCalCarCoefficientBNew,
				// written inline. The bracket shrinks as n grows and is zero at n = 40.
				benchmarkPremium=premiumA+premiumA*n*(0.1-0.0025*n);
			}

		}
		
		if("G0".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G1".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G2".equals(pPremPrpItemCarSchema.getCarKindCode())|| "G3".equals(pPremPrpItemCarSchema.getCarKindCode()))
		{
			// The 0.3 factor applies to the flat band and both curves alike, so 1190 becomes 357
			// for kind G2.
			benchmarkPremium = benchmarkPremium * 0.3;
		}
		premium = benchmarkPremium;
		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 新版试算因子
	 * 
	 * @param pPremPrpItemCarSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	private double[] getPremCalCarCoefficientBNew(
			PremPrpItemCarSchema pPremPrpItemCarSchema) throws UserException,
			Exception {
		// Returns the fixed pair 0.1 and 0.0025 for the curve in newPremCalCarItemKindW, index 0
		// linear and index 1 quadratic. The vehicle record passed in does not change them.
		double[] dblcoefficient = new double[2];

		dblcoefficient[0] = 0.1;
		dblcoefficient[1] = 0.0025;

		return dblcoefficient;
	}

	/**
	 * Same difference-of-tables premium as premCalCarItemKindB23: (current base − prior base) ×
	 * 1.2, plus 132 unless the mode code is "1". For 1500 and 1000 that is 600 or 732.
	 */
	public PremCalKindSchema newPremCalCarItemKindB23(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchemaCurr, PremRateSchema pPremRateSchemaPrior) throws UserException,
			Exception

	{
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double x = 0; // 前一费率表的基本纯保费
		double y = 0; // 当前费率表的基本纯保费
		
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
            x = pPremRateSchemaPrior.getBasePremium();
            y = pPremRateSchemaCurr.getBasePremium();
            
            if (pPremPrpItemKindSchema.getModeCode().equals("1"))
            {
                dblBenchMarkPremium = (y - x) * 1.2;
            }
            else
            {
                dblBenchMarkPremium = (y - x) * 1.2 + 132;
            }
            
            dblRate = 0;          
            dblRatePeriod = pPremRateSchemaCurr.getRatePeriod(); 
            dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// dblBasePremium is never assigned in this method, so the result reports 0 for it.
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Base premium plus amount times the percentage rate, the same steps as premCalCarItemKindC.
	 * Base 300, amount 50000 and rate 0.8 give 700.
	 */
	public PremCalKindSchema newPremCalCarItemKindC(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRate = pPremRateSchema.getRate();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;

	}

	/**
	 * 计算险种G保费
	 * 
	 * @throws Exception
	 * @throws UserException
	 * */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema pPremPrpMainSchema,PremPrpItemCarSchema pPremPrpItemCarSchema,PremPrpItemKindSchema pPremPrpItemKindSchema, PremRateSchema pPremRateSchema) throws UserException, Exception 
	{
		// Base premium plus amount times the percentage rate, halved when the car kind code is G0,
		// G1, G2 or G3. Base 200, amount 20000 and rate 1.5 give 500, or 250 for those kinds.
		boolean calResult = true;
		double dblBasePremium = 0; 			// 中间纯保费
		double dblRate = 0; 				// 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; 				// 险别保险金额
		double dblBenchMarkPremium = 0; 	// 调整前保费
		double dblPremium = 0; 				// 调整后保费
		double dblRatePeriod = 0; 			// 费率档次值
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try 
		{
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRate = pPremRateSchema.getRate();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			// equals is called on the string literal, so a null car kind code matches none of the
			// four and the figure stays whole. A null vehicle record still throws and is caught as
			// calResult false.
			if("G0".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G1".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G2".equals(pPremPrpItemCarSchema.getCarKindCode())|| "G3".equals(pPremPrpItemCarSchema.getCarKindCode()))
			{
				dblBenchMarkPremium = dblBenchMarkPremium / 2;
			}
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) 
		{
			calResult = false;
			iobe.printStackTrace();
		} 
		catch (NullPointerException npe) 
		{
			calResult = false;
			npe.printStackTrace();
		} 
		catch (Exception e) 
		{
			calResult = false;
			e.printStackTrace();
		} 
		finally 
		{

		}

		pPremCalKindSchema.setPremium(dblPremium);
		// Writes the premium to standard output on each call.
		System.out.println("premCalKindSchema.getPremium()=="+pPremCalKindSchema.getPremium());
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Per-unit premium, unit amount times quantity times the percentage rate, with the rate
	 * rounded to five decimals afterwards. Unlike premCalCarItemKindD1, no seat comparison changes
	 * the premium or the rate.
	 */
	public PremCalKindSchema newPremCalCarItemKindD12(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblSeatCount,
			PremRateSchema pPremRateSchema) throws UserException, Exception {

		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0; // 单位保额
		double dblQuantity = 0; // 数量
		int iSeatCount = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = pPremPrpItemKindSchema.getUnitAmount();
			dblQuantity = pPremPrpItemKindSchema.getQuantity();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = (dblUnitAmount * dblQuantity * dblRate / 100.0);

			// A null vehicle record fails here, after the benchmark is computed but before it is
			// copied to the premium. The result then shows a benchmark, premium 0 and calResult
			// false.
			iSeatCount = pPremPrpItemCarSchema.getSeatCount();

			dblPremium = dblBenchMarkPremium;

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		DecimalFormat iDecimalFormat = new DecimalFormat("##0.00000");
		dblRate = Double.parseDouble(iDecimalFormat.format(dblRate));
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Base premium plus the percentage rate on the amount above 20,000, as in
	 * premCalCarItemKindD2. Base 300, amount 50000 and rate 1 give 600.
	 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema pPremPrpMainSchema,PremPrpItemCarSchema pPremPrpItemCarSchema,PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = pPremRateSchema.getBasePremium(); // 取基本纯保费
			dblAmount = pPremPrpItemKindSchema.getAmount(); // 取险别保险金额
			dblRate = pPremRateSchema.getRate(); // 获取险别费率
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblBasePremium + (dblAmount - 20000) * dblRate
					/ 100.0;

			dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Purchase price times the percentage rate, rounded half-even to two decimals, as in
	 * premCalCarItemKindF. Price 150000 at rate 0.25 gives 375.00.
	 */
	public PremCalKindSchema newPremCalCarItemKindF(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPurchasePrice = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		try {
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblPurchasePrice = pPremPrpItemCarSchema.getPurchasePrice();
			dblBenchMarkPremium = Double.parseDouble(iDecimalFormat
					.format(dblPurchasePrice * dblRate / 100.0));
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Amount times the percentage rate without a base premium. Amount 20000 at rate 2 gives 400.
	 */
	public PremCalKindSchema newPremCalCarItemKindZ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * Same steps as newPremCalCarItemKindZ. Amount 5000 at rate 3 gives 150.
	 */
	public PremCalKindSchema newPremCalCarItemKindE(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindL(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the flat base premium whatever the rate period. Unlike premCalCarItemKindL,
		// there is no purchase-price branch and no 200 floor.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPurchasePrice = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			new DecimalFormat("0.00");
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// The purchase price is still read, so a null vehicle record throws here. The result
			// then keeps the fetched base premium, but premium and benchmark stay 0 and calResult
			// is false.
			dblPurchasePrice = pPremPrpItemCarSchema.getPurchasePrice();
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindT(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Unit amount times quantity times the percentage rate. 5000 × 3 × 1 / 100 = 150.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0; // 单位保额
		double dblQuantity = 0; // 数量

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = pPremPrpItemKindSchema.getUnitAmount();
			dblQuantity = pPremPrpItemKindSchema.getQuantity();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblUnitAmount * dblQuantity * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindW(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblPremiumB)
			throws UserException, Exception {
		// Banded premium. Up to 1,000,000 it is the base premium; above that it is premiumA +
		// premiumA × n × (0.1 − 0.0025n) using getPremCalCarCoefficientBNew. Then the percentage
		// rate is applied, and car kinds starting with G are halved. The car kind code is fetched
		// before the try, so a null vehicle record throws to the caller.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		double premiumA = 0.0;
		double n = 0.0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		String dblCarKindCode = pPremPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();

			double amountItemKind = pPremPrpItemKindSchema.getAmount();

			// The limit is inclusive, and n is 0 at 1,000,000, so the curve starts at premiumA and
			// agrees with the flat branch there.
			if (amountItemKind <= 1000000) {
				
				dblBenchMarkPremium = pPremRateSchema.getBasePremium();
			} else {
				premiumA = pPremRateSchema.getBasePremium();
				n = (amountItemKind - 1000000) / 500000;
				dblcoefficient = getPremCalCarCoefficientBNew(pPremPrpItemCarSchema);
				coefficient1 = dblcoefficient[0];
				coefficient2 = dblcoefficient[1];
				dblBenchMarkPremium = premiumA
						+ premiumA * n * (coefficient1 - coefficient2 * n);

			}
			// Amount 2,000,000 and premiumA 1000 give n = 2 and 1190 before this step, and rate 15
			// turns that into 178.5.
			dblBenchMarkPremium = dblBenchMarkPremium * dblRate / 100.0;
			// Any code whose first letter is G is halved, a wider test than the G0 to G3 list used
			// elsewhere in this class, so 178.5 becomes 89.25. An empty code throws
			// StringIndexOutOfBoundsException, caught as an IndexOutOfBoundsException, and a null
			// code throws NullPointerException; both end with calResult false.
			if(dblCarKindCode.substring(0, 1).equals("G")){
				dblBenchMarkPremium = dblBenchMarkPremium / 2;
			}
			
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		// The reported base premium is the table figure even when the curve was used, and the
		// reported rate is the percentage applied at the end.
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindH(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Amount times the percentage rate. Amount 40000 at rate 0.5 gives 200.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	public PremCalKindSchema newPremCalCarItemKindX(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblAmountA)
			throws UserException, Exception {
		// Amount times the percentage rate, with the rate then rounded to two decimals for the
		// result. The premium keeps the unrounded rate, so rate 1.234 is reported as 1.23 while
		// amount 10000 is charged 123.4.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPremiumA = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			// Premium A is fetched first, so a null main record throws here before the amount is
			// read, and the result holds zeros with calResult false.
			dblPremiumA = pPremPrpMainSchema.getPremiumA();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}
		// Rounds to two decimals, not the five of newPremCalCarItemKindD12. The step is outside
		// the try, so a parse failure reaches the caller.
		DecimalFormat iDecimalFormat = new DecimalFormat("##0.00");
		dblRate = Double.parseDouble(iDecimalFormat.format(dblRate));
		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种J
	 * 
	 * @param propPrpMainSchema
	 * @param propPrpItemCarSchema
	 * @param propPrpItemKindSchema
	 * @param propRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindJ(
			PremPrpMainSchema propPrpMainSchema,
			PremPrpItemCarSchema propPrpItemCarSchema,
			PremPrpItemKindSchema propPrpItemKindSchema,
			PremRateSchema propRateSchema) throws UserException, Exception {
		// Charges the rate table's flat base premium, the same steps as premCalCarItemKindJ. The
		// rate and period are reported, and the base premium field stays 0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {

			dblAmount = propPrpItemKindSchema.getAmount();
			dblRate = propRateSchema.getRate();
			dblRatePeriod = propRateSchema.getRatePeriod();
			dblBenchMarkPremium = propRateSchema.getBasePremium();
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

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
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param dblpremiumA
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindK(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema, double dblpremiumA,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumA argument. 4000 at rate 15 gives 600.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {

			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindOther(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Default formula: base premium plus amount times the percentage rate. Base 150, amount
		// 10000 and rate 2 give 350.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblAmount = 0; // 险别保险金额
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblUnitAmount = 0;
		double dblQuantity = 0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种M，按商业保费与交强险保费之和计算
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindM(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to premium A plus premium B from the main record, both of
		// which must be filled in before this call. 3000 + 950 at rate 4 gives 158.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();// 取商业保费
			dblpremiumB = pPremPrpMainSchema.getPremiumB();
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种C7，取基本纯保费
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Charges the rate table's flat base premium and reports it both as the premium and as the
		// base premium.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblPurchasePrice = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			new DecimalFormat("0.00");
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// The purchase price is read after the base premium, so a null vehicle record leaves
			// the base premium in the result but premium 0 and calResult false.
			dblPurchasePrice = pPremPrpItemCarSchema.getPurchasePrice();
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;

		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种G1的费率算法，G0~G3车型减半
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindG1(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// ------变量声明与复制开始------
		double premium = 0.0; // 商业保费
		// Same formula as newPremCalCarItemKindG: base plus amount times the percentage rate,
		// halved for G0 to G3. The rate period is never read, so it is reported as 0.
		double rate = 0.0; // 费率，已经根据费率档次调整后的费率
		double benchmarkPremium = 0.0; // 保费计算中间纯保费数据
		double basePremium = 0.0; // 保费计算中间纯保费数据
		double ratePeriod = 0.0;

		boolean calResult = true;
		// ------变量声明与复制结束------
		double discount = 0.0;
		double amount = 0.0;
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();
		try {
			basePremium = pPremRateSchema.getBasePremium(); // 取基本纯保费
			amount = pPremPrpItemKindSchema.getAmount(); // 取险别保险金额
			rate = pPremRateSchema.getRate(); // 获取险别费率

			benchmarkPremium = basePremium + amount * rate / 100;
			// A null car kind code matches none of the literals and is not halved. Base 200,
			// amount 20000 and rate 1.5 give 500, or 250 for those kinds.
			if("G0".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G1".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G2".equals(pPremPrpItemCarSchema.getCarKindCode())|| "G3".equals(pPremPrpItemCarSchema.getCarKindCode()))
			{
				benchmarkPremium = benchmarkPremium / 2;
			}

		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		premium = benchmarkPremium;

		pPremCalKindSchema.setPremium(premium);
		pPremCalKindSchema.setRate(rate);
		pPremCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		pPremCalKindSchema.setBasePremium(basePremium);
		pPremCalKindSchema.setRatePeriod(ratePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种G2的费率算法，以传入的G险保费为基数，G0~G3车型减半
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @param dblpremiumG
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindG2(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblpremiumG) throws UserException,
			Exception {
		// Base premium plus the percentage rate on dblpremiumG, a premium the caller passes in,
		// then halved for G0 to G3. Base 100, dblpremiumG 2000 and rate 5 give 200, or 100 for
		// kind G0.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumA1 = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblBasePremium + dblpremiumG * dblRate / 100.0;
			if("G0".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G1".equals(pPremPrpItemCarSchema.getCarKindCode()) || "G2".equals(pPremPrpItemCarSchema.getCarKindCode())|| "G3".equals(pPremPrpItemCarSchema.getCarKindCode()))
			{
				dblBenchMarkPremium = dblBenchMarkPremium / 2;
			}
			dblPremium = dblBenchMarkPremium;
		}
		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种K16，K17
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @param dblpremiumA
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindK16_K17(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema, double dblpremiumA)
			throws UserException, Exception {
		// Applies the percentage rate to the dblpremiumA argument. 5000 at rate 8 gives 400.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA1 = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblAmount = pPremPrpItemKindSchema.getAmount();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种Q3
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindQ3(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the main record's premium A rather than to an argument,
		// so that premium must be on the main record first. 5000 at rate 8 gives 400.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumA1 = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
            dblpremiumA = pPremPrpMainSchema.getPremiumA();
			dblRate = pPremRateSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种Q4，费率取自险别信息
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindQ4(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Like newPremCalCarItemKindQ3, but the rate comes from the coverage record; the rate
		// table supplies only the period. Premium A 5000 with a coverage rate of 6 gives 300.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumA1 = 0;

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();

			dblRate = pPremPrpItemKindSchema.getRate();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种U
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindU(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the main record's premium A. 6000 at rate 5 gives 300.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");

		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();

			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// Prints premium A to standard output before the premium is computed.
			System.out.println(dblpremiumA);
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种Y
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindY(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to premium A plus premium B from the main record. 3000 +
		// 1000 at rate 5 gives 200.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();

			dblpremiumB = pPremPrpMainSchema.getPremiumB();

			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			// Prints the summed premium to standard output.
			System.out.println(dblpremiumA + dblpremiumB);
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种NX
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindNX(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Applies the percentage rate to the main record's premium A. 4000 at rate 10 gives 400.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();// 取商业保费

			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种X1、K1、K2、M2，按商业保费计算
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindX1_K1_K2_M2(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Same steps as newPremCalCarItemKindNX: the main record's premium A at the percentage
		// rate, so 4000 at rate 10 gives 400.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();// 取商业保费
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种S，按商业保费与交强险保费之和计算
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindS(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Same steps as newPremCalCarItemKindM: the percentage rate on premium A plus premium B,
		// so 3000 + 950 at rate 4 gives 158.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();// 取商业保费
			dblpremiumB = pPremPrpMainSchema.getPremiumB();
			dblRate = pPremRateSchema.getRate();
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = (dblpremiumA + dblpremiumB) * dblRate / 100.0;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

	/**
	 * 险种Q，费率保留两位小数后直接乘商业保费
	 * 
	 * @param pPremPrpMainSchema
	 * @param pPremPrpItemCarSchema
	 * @param pPremPrpItemKindSchema
	 * @param pPremRateSchema
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public PremCalKindSchema newPremCalCarItemKindQ(
			PremPrpMainSchema pPremPrpMainSchema,
			PremPrpItemCarSchema pPremPrpItemCarSchema,
			PremPrpItemKindSchema pPremPrpItemKindSchema,
			PremRateSchema pPremRateSchema) throws UserException, Exception {
		// Rounds the rate to two decimals first and multiplies premium A by it without dividing by
		// 100, so the rate acts as a fraction here. Premium A 3000 with rate 0.125 becomes rate
		// 0.12 after half-even rounding, and the premium is 360.
		boolean calResult = true;
		double dblBasePremium = 0; // 中间纯保费
		double dblRate = 0; // 费率，已经根据费率档次调整后的费率
		double dblAmount = 0; // 险别保险金额
		double dblBenchMarkPremium = 0; // 调整前保费
		double dblPremium = 0; // 调整后保费
		double dblRatePeriod = 0; // 费率档次值
		double dblpremiumA = 0;
		double dblpremiumB = 0;
		DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
		PremCalKindSchema pPremCalKindSchema = new PremCalKindSchema();

		try {
			dblpremiumA = pPremPrpMainSchema.getPremiumA();// 取商业保费
			// The rounding is inside the try, so a parse failure leaves the rate and premium at 0
			// with calResult false.
			dblRate = Double.parseDouble(iDecimalFormat.format(pPremRateSchema.getRate()));
			dblBasePremium = pPremRateSchema.getBasePremium();
			dblRatePeriod = pPremRateSchema.getRatePeriod();
			dblBenchMarkPremium = dblpremiumA * dblRate;
			dblPremium = dblBenchMarkPremium;
		}

		catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			iobe.printStackTrace();
		} catch (NullPointerException npe) {
			calResult = false;
			npe.printStackTrace();
		} catch (Exception e) {
			calResult = false;
			e.printStackTrace();
		} finally {

		}

		pPremCalKindSchema.setPremium(dblPremium);
		pPremCalKindSchema.setRate(dblRate);
		pPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		pPremCalKindSchema.setBasePremium(dblBasePremium);
		pPremCalKindSchema.setRatePeriod(dblRatePeriod);
		pPremCalKindSchema.setCalResult(calResult);
		return pPremCalKindSchema;
	}

}

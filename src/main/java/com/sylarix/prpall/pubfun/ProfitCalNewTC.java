/*
 * Builds premium-factor rows for vehicle rating. It makes per-item detail rows (BLPrpTprofitDetail
 * / BLPrpCprofitDetail, keyed by proposal or policy number) and per-item summary rows
 * (PrpTprofitSchema / PrpCprofitSchema). The lookup methods read rate conditions, factor
 * definitions and rate rows through the BL* query classes. They fill a comma-separated profit-code
 * key slot by slot with values that getFieldValue reads from the Prem* schemas by reflection, then
 * fetch the newest matching rate row and append it to the caller's collection. Each lookup is a
 * pair: the overload without a DbPool opens one on the "DDCCDATASOURCE" data source and runs the
 * DbPool overload inside a transaction. The class has no fields, so calls share no state, and
 * every value spliced into a where clause here goes through escapeQuote.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcarModelGroup;
import com.sylarix.utiall.blsvr.BLPrpDprofit;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**************************************************
 * <ul>
 * <li>Title: ProfitCalNewTC.java</li>
 * <li>Description: 集合各种费率的计算</li>
 * </ul>
 **************************************************/

public class ProfitCalNewTC {
	/**
	 * Nothing to set up: every method works only on its arguments and on objects it creates
	 * itself, so one instance can serve any number of calls.
	 */
	public ProfitCalNewTC() {
	}

	/**
	 * 免赔额
	 * 
	 * @param BLPrpTprofitDetail
	 *            blPrpTprofitDetail 保费因素明细信息
	 * @param PrpTitemKindSchema
	 *            prpTitemKindSchema 险目信息
	 * @param double
	 *            dblDeductibleRate 免赔率
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail genProfitForDeductible(
			BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// The "0.00" pattern always prints two decimals, so a rounded 5.0 is stored as "5.00" and
		// 12.5 as "12.50".
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// Builds the proposal-side deductible row. Profit code "C15", type "1", period "1", serial
		// "1" and choose flag "0" are fixed literals; only proposal number, risk, item kind
		// number, kind code and deductible amount come from the item kind.
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C15");
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setProfitName("绝对免赔额");
		prpTprofitDetailSchema.setSerialNo("1");
		prpTprofitDetailSchema.setCondition("免赔额系数");
		// FieldValue keeps the item kind's deductible amount as given, while the stored rate is
		// derived only from dblDeductibleRate, so the two are not checked against each other.
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		// Turns the factor into a percentage reduction. Example: 0.95 gives (1 - 0.95) * 100 =
		// 5.000000000000004, which Str.round(..., 2) and the format turn into "5.00". A factor of
		// 1 gives "0.00", and a factor above 1 gives a negative rate.
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
				dblDeductibleRate, 2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		// Appends to the collection passed in and returns that same object. Nothing checks for an
		// existing C15 row, so two calls for one item kind add two rows.
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}

	/**
	 * 免赔额
	 * 
	 * @param BLPrpCprofitDetail
	 *            blPrpCprofitDetail 保费因素明细信息
	 * @param PrpCitemKindSchema
	 *            prpCitemKindSchema 险目信息
	 * @param double
	 *            dblDeductibleRate 免赔率
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail genProfitForDeductible(
			BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy-side twin of the method above. It fills PolicyNo instead of ProposalNo and uses
		// the same fixed codes and the same rate derivation, so equal inputs give identical rates
		// in both tables.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCprofitDetailSchema.setProfitPeriod("1");
		prpCprofitDetailSchema.setProfitCode("C15");
		prpCprofitDetailSchema.setProfitType("1");
		prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCprofitDetailSchema.setProfitName("绝对免赔额");
		prpCprofitDetailSchema.setSerialNo("1");
		prpCprofitDetailSchema.setCondition("免赔额系数");
		prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
				dblDeductibleRate, 2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		return blPrpCprofitDetail;
	}

	/**
	 * 该方法用于产生保费因素计算明细表的数据PrpTProfitDetail
	 * 
	 * @param BLPrpTprofitDetail
	 *            blPrpTprofitDetail 保费因素明细集合
	 * @param PrpDprofitSchema
	 *            prpDprofitSchema 保费因素配置表
	 * @param PrpTitemKindSchema
	 *            prpTitemKindSchema 险目信息
	 * @param double
	 *            dblValue 入参的因素值
	 * @param String
	 *            strOption
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return PrpTprofitDetailSchema
	 */
	public PrpTprofitDetailSchema TprofitDetailGenData(
			BLPrpTprofitDetail blPrpTprofitDetail,
			PrpDprofitSchema prpDprofitSchema,
			PrpTitemKindSchema prpTitemKindSchema, double dblValue,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Set only by the option "2" branch, where it records whether a profit code "13" row
		// already exists for the item kind.
		boolean bFind = false;
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		// strOption must not be null, because equals is called on it. Any value other than "1" or
		// "2" returns a schema with no fields set.
		if (strOption.equals("1")) {
			prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema
					.getProposalNo());
			prpTprofitDetailSchema
					.setRiskCode(prpTitemKindSchema.getRiskCode());
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpTprofitDetailSchema.setProfitCode(prpDprofitSchema
					.getProfitCode());
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema
					.getItemKindNo());
			prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
			prpTprofitDetailSchema.setProfitName(prpDprofitSchema
					.getFactorName());
			prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			// The numeric factor value is stored as Java prints a double, so 3 becomes "3.0" and
			// 0.5 becomes "0.5".
			prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
			// The rate is copied as the configured text from prpDprofitSchema, with no formatting
			// or rounding, unlike the deductible rows.
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpTprofitDetailSchema.setChooseFlag("0");
		}

		if (strOption.equals("2")) {

			// Looks for an existing row with profit type "2", this item kind number, profit code
			// "13" and period "1". The row is built only when none is found, which stops repeated
			// calls from producing a second such row.
			bFind = blPrpTprofitDetail.search("2", prpTitemKindSchema
					.getItemKindNo(), "13", "1");
			// When a matching row already exists, the returned schema stays blank, and callers
			// have to tell it apart from a filled one.
			if (!bFind) {
				prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema
						.getProposalNo());
				prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema
						.getRiskCode());
				prpTprofitDetailSchema
						.setProfitPeriod("1");
				prpTprofitDetailSchema.setProfitCode("13");
				prpTprofitDetailSchema.setProfitType("2");
				prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema
						.getItemKindNo());
				prpTprofitDetailSchema.setKindCode(prpTitemKindSchema
						.getKindCode());
				prpTprofitDetailSchema
						.setProfitName("无赔款优待");
				prpTprofitDetailSchema
						.setCondition("无赔款优待");
				prpTprofitDetailSchema.setSerialNo("1");
				// In this branch only the rate comes from the configuration; FieldValue and
				// ChooseFlag are left unset.
				prpTprofitDetailSchema.setProfitRate(prpDprofitSchema
						.getRate());
			}
		}
		// The schema is only returned; neither branch adds it to blPrpTprofitDetail, so appending
		// it is the caller's job.
		return prpTprofitDetailSchema;
	}

	/**
	 * 该函数用于产生保费因素汇总计算数据 PrpTProfit
	 * 
	 * @param PrpTmainSchema
	 *            prpTmainSchema 主表信息
	 * @param PrpTitemKindSchema
	 *            prpTitemKindSchema 险目信息
	 * @param BLPrpTprofit
	 *            blPrpTprofit 从表信息
	 * @param String
	 *            strOption
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return PrpTprofitSchema
	 */
	public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema,
			PrpTitemKindSchema prpTitemKindSchema, BLPrpTprofit blPrpTprofit,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// search on BLPrpTprofit returns an index into the collection, or -1 when no row with that
		// profit type and item kind number exists.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0d;
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		// Option "D" creates the type "1" summary row for an item kind only when none exists. If
		// one exists, the blank schema is returned.
		if (strOption.equals("D")) {
			idiscurr = blPrpTprofit.search("1", prpTitemKindSchema
					.getItemKindNo());
			if (idiscurr == -1) {
				prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
				prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
				prpTprofitSchema.setMinusFlag("Y");
				// This branch takes the handler from getHandler1Code; the "A" branch below uses
				// getHandlerCode.
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandler1Code());
				prpTprofitSchema.setOperatorCode(prpTmainSchema
						.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				prpTprofitSchema.setItemKindNo(prpTitemKindSchema
						.getItemKindNo());
				prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitSchema.setProfitType("1");
				prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());
				// Discount is used as a fraction here. Example: benchmark premium 1000, short rate
				// 100 and discount 0.3 give 1000 * 100 / 100 * (1 - 0.3) = 700, stored as "700.0".
				// Any of the three strings being empty or non-numeric makes parseDouble throw.
				dblTotalProfit =  Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getShortRate())/100 *  (1-Double.parseDouble(prpTitemKindSchema.getDiscount()));
				prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

			}
		}
		/* 加保 */
		if (strOption.equals("A")) {
			// Option "A" creates the type "2" summary row only when the item kind has none yet.
			// Its amount depends on whether a type "1" row exists to act as a baseline.
			iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema
					.getItemKindNo());
			if (iAddCurr == -1) {
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema
						.getHandlerCode());
				prpTprofitSchema.setOperatorCode(prpTmainSchema
						.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				// The baseline is the type "1" row for the same item kind, normally produced
				// earlier by option "D".
				idiscurr = blPrpTprofit.search("1", prpTitemKindSchema
						.getItemKindNo());
				if (idiscurr > -1) {
					prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(idiscurr)
							.getProposalNo());
					prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr)
							.getRiskCode());
					prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(idiscurr)
							.getItemKindNo());
					prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr)
							.getKindCode());
					prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr)
							.getCurrency());
					// The baseline total is put into the new schema first so the formula below can
					// read it back, and then it is replaced by the computed difference.
					prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(idiscurr)
							.getTotalProfit());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setDiscount(prpTitemKindSchema
							.getAdjustRate());
					// Charges the adjust rate on the amount above the baseline. Example: benchmark
					// 1000, deductible rate 1, short rate 100, baseline total 700, adjust rate 10
					// give (1000 * 1 * 100 / 100 - 700) * 10 / 100 = 30.
					dblTotalProfit = (Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema
									.getShortRate()) / 100 - Double
							.parseDouble(prpTprofitSchema.getTotalProfit()))
							* Double.parseDouble(prpTitemKindSchema
									.getAdjustRate()) / 100;
					prpTprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				} else {
					// Without a baseline, identifying fields come from the main and item kind
					// schemas instead of from the existing row.
					prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
					prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setItemKindNo(prpTitemKindSchema
							.getItemKindNo());
					prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
					prpTprofitSchema.setDiscount(prpTitemKindSchema
							.getAdjustRate());
					prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
					// Applies the adjust rate to the full amount. Example: benchmark 1000,
					// deductible rate 1, short rate 100, adjust rate 10 give 1000 * 1 * 100 / 100
					// * 10 / 100 = 100.
					dblTotalProfit = Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema
									.getShortRate()) / 100
							* Double.parseDouble(prpTitemKindSchema
									.getAdjustRate()) / 100;

					prpTprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				}
			}
		}

		// A blank schema comes back when the row already exists or the option is neither "D" nor
		// "A"; nothing is added to blPrpTprofit in any case.
		return prpTprofitSchema;
	}

	/**
	 * 该函数用于产生保费因素汇总计算数据 PrpCProfit
	 * 
	 * @param PrpCmainSchema
	 *            prpCmainSchema 主表信息
	 * @param PrpCitemKindSchema
	 *            prpCitemKindSchema 险目信息
	 * @param BLPrpCprofit
	 *            blPrpCprofit 从表信息
	 * @param String
	 *            strOption
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return PrpCprofitSchema
	 */
	public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema,
			PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofit blPrpCprofit,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// As in the proposal-side method, these hold indexes from BLPrpCprofit.search, where -1
		// means no row.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0d;
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		// Option "D" adds a type "1" policy summary only when none exists yet for the item kind.
		if (strOption.equals("D")) {
			idiscurr = blPrpCprofit.search("1", prpCitemKindSchema
					.getItemKindNo());
			if (idiscurr == -1) {
				// Rows here are keyed by policy number; the other fields follow the same sources
				// as the proposal-side method.
				prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
				prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandler1Code());
				prpCprofitSchema.setOperatorCode(prpCmainSchema
						.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				prpCprofitSchema.setItemKindNo(prpCitemKindSchema
						.getItemKindNo());
				prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
				prpCprofitSchema.setProfitType("1");
				prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
				prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());
				// Unlike the proposal-side formula, this one also multiplies by the deductible
				// rate and treats the discount as a percentage. Example: benchmark 1000,
				// deductible rate 1, short rate 100, discount 90 give 1000 * 1 * 100 / 100 * 90 /
				// 100 = 900.
				dblTotalProfit = Double.parseDouble(prpCitemKindSchema
						.getBenchMarkPremium())
						* Double.parseDouble(prpCitemKindSchema
								.getDeductibleRate())
						* Double.parseDouble(prpCitemKindSchema
								.getShortRate())
						/ 100
						* Double.parseDouble(prpCitemKindSchema.getDiscount())
						/ 100;
				prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

			}
		}
		/* 加保 */
		if (strOption.equals("A")) {
			// Option "A" adds the type "2" summary only when none exists, with the amount measured
			// against any type "1" baseline.
			iAddCurr = blPrpCprofit.search("2", prpCitemKindSchema
					.getItemKindNo());
			if (iAddCurr == -1) {
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema
						.getHandlerCode());
				prpCprofitSchema.setOperatorCode(prpCmainSchema
						.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				// The type "1" row for this item kind, if present, is the baseline for the
				// difference below.
				idiscurr = blPrpCprofit.search("1", prpCitemKindSchema
						.getItemKindNo());
				if (idiscurr > -1) {
					prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr)
							.getPolicyNo());
					prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr)
							.getRiskCode());
					prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr)
							.getItemKindNo());
					prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr)
							.getKindCode());
					prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr)
							.getCurrency());
					prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr)
							.getTotalProfit());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());
					// Same difference formula as the proposal side. Example: baseline 700,
					// benchmark 1000, deductible rate 1, short rate 100, adjust rate 10 give (1000
					// - 700) * 10 / 100 = 30.
					dblTotalProfit = (Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate()) / 100 - Double
							.parseDouble(prpCprofitSchema.getTotalProfit()))
							* Double.parseDouble(prpCitemKindSchema
									.getAdjustRate()) / 100;
					prpCprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				} else {
					prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
					prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setItemKindNo(prpCitemKindSchema
							.getItemKindNo());
					prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
					prpCprofitSchema.setDiscount(prpCitemKindSchema
							.getAdjustRate());
					prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
					// No baseline: the adjust rate applies to the whole amount, so the same inputs
					// give 1000 * 10 / 100 = 100.
					dblTotalProfit = Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate())
							/ 100
							* Double.parseDouble(prpCitemKindSchema
									.getAdjustRate()) / 100;

					prpCprofitSchema
							.setTotalProfit(String.valueOf(dblTotalProfit));
				}
			}
		}
		// As on the proposal side, the caller appends the returned schema, and a blank schema
		// means nothing was created.
		return prpCprofitSchema;
	}

	/**
	 * 该方法用于对保费因素的提取及计算
	 * 
	 * @param String
	 *            makeCom 经办机构
	 * @param String
	 *            riskCode 险种代码
	 * @param String
	 *            kindCode 险别
	 * @param String
	 *            factorType 保费因素类型
	 * @param String
	 *            validDate 生效日期
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @param String
	 *            discountGroup 险种费率组代码
	 * @param int driverCount 驾驶员人数
	 * @param BLPrpTprofitDetail blPrpTprofitDetail 保费因素明细信息
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode,String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,PremPrpcarDriverSchema premPrpcarDriverSchema,PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Convenience overload that manages its own connection for one factor lookup.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();

		 DbPool dbpool = new DbPool();
		 // The connection comes from the data source named by the "DDCCDATASOURCE" configuration
		 // key, so that key must be set.
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try {
		   // The delegated method only runs queries, and the transaction groups them on one
		   // connection.
		   dbpool.beginTransaction();
		   // The computed detail rows are appended to the blPrpTprofitDetail passed in, so callers
		   // read their results from that argument.
		   getProfitRate(dbpool, makeCom,
				                                 riskCode, kindCode, factorType,
				                                 validDate, premPrpMainSchema,
				                                 premPrpItemCarSchema,
				                                 premPrpInsuredSchema,
				                                 premPrpItemKindSchema,
				                                 premPrpcarDriverSchema,
				                                 premPrpItemCarExtSchema,
				                                 discountGroup, driverCount, blPrpTprofitDetail);
		   
		   dbpool.commitTransaction();
		 }catch(Exception e){
			 // Rolls back before rethrowing the same exception, so callers see the original
			 // failure unchanged.
			 dbpool.rollbackTransaction();
			 dbpool.close();
			 throw e;
		 } finally{
			 // The finally block closes the pool after success and after failure alike.
			 dbpool.close();
		 }
		 return blPrpTprofitDetailNew;

	}

	/**
	 * 该方法用于对保费因素的提取及计算
	 * 
	 * @param String
	 *            makeCom 经办机构
	 * @param String
	 *            riskCode 险种代码
	 * @param String
	 *            kindCode 险别
	 * @param String
	 *            factorType 保费因素类型
	 * @param String
	 *            validDate 生效日期
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @param String
	 *            discountGroup 险种费率组代码
	 * @param int driverCount 驾驶员人数
	 * @param BLPrpTprofitDetail blPrpTprofitDetail 保费因素明细信息
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// All queries in this method go through the given dbpool, except the ones made by the BL*
		// classes' own internals.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();

		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateNew premRateNew = new PremRateNew();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();

		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;

		PrpDrateFactorSchema prpDrateFactorSchema1 = null;

		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String fieldValue = "";
		// Template for the profit-code key: comma-separated slots, all "0" until factor values are
		// placed into them.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String relationFactor[] = null;
		int specialFlag = 0;
		/* 根据组合控制条件取得符合条件的保费因素信息 */
		blPrpDrateCond.getRateCondForKindProfit(dbpool, makeCom, kindCode,
				factorType, validDate, riskCode);

		/* 单个因素计算 */
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// The key is rebuilt from zeros for each condition, so each rate lookup sees only the
			// current factor and its relation factors, never values left from earlier conditions.
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Finds the factor definition of type '2' for the condition's factor code, newest
			// valid date first. Only the first row, the latest definition in force on validDate,
			// is used.
			wherePart = " factorCode = '" + escapeQuote(prpDrateCondSchema.getFactorCode())
					+ "' and factorType='2' and riskcode='" + escapeQuote(riskCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " ' and ValidStatus = '1' order by  validDate desc";
			System.err.println( "111111wherePart=-=-=" +wherePart);
			blPrpDrateFactor.query(dbpool, wherePart);
			// A condition without an active type '2' definition is skipped and adds no row.
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			}
			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

			// Factors whose usual segment is "0" have no slot in the key and produce no detail
			// row.
			if (!rateUsualSegment.equals("0")
					&& prpDrateFactorSchema.getFactorType().equals("2")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				System.err.println("fieldValue-=-=-="+fieldValue);
				// Segments are 1-based: segment "3" writes index 2. A segment that is not a
				// number, or is larger than the slot count, throws before any rate lookup.
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				// Relation factors are a comma-separated list of further factor codes whose values
				// go into their own slots of the same key.
				if (prpDrateFactorSchema.getRelationFactor().length() > 0) {/* 有关联因素代码 */
					relationFactor = StringUtils.split(prpDrateFactorSchema
							.getRelationFactor(), ",");
					for (int k = 0; k < relationFactor.length; k++) {
						/* 获取关联因素信息 */
						wherePart = " factorCode = '" + escapeQuote(relationFactor[k])
								+ "' and factorType='2' and riskcode='"
								+ escapeQuote(riskCode) + "' AND validdate <= '" + escapeQuote(validDate)
								+ " 'and ValidStatus = '1' order by  validDate desc";
						// Each relation factor is looked up with the same filters as the main
						// factor, and its latest definition supplies the slot and the value.
						blPrpDrateFactor1.query(dbpool, wherePart);
						if (blPrpDrateFactor1.getSize() > 0) {
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
						}

						rateUsualSegment = prpDrateFactorSchema1
								.getRateUsualSegment();
						/* 获取关联因素的描述字 */
						fieldValue = getFieldValue(prpDrateFactorSchema1,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema,
								premPrpItemCarExtSchema);
						profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					}
				}
				// Slots 1 and 2 are forced after all factor values are placed, so a factor mapped
				// to segment 1 or 2 is overwritten by "1" or "0".
				profitcode1[0] = "1";
				profitcode1[1] = "0";
				profitCode = "";
				// Joins the slots back with commas. Example: one factor with segment 3 and value
				// "A" yields "1,0,A,0,0,…" with every remaining slot "0".
				for (int j = 0; j < profitcode1.length; j++) {
					if (j == profitcode1.length - 1) {
						profitCode += profitcode1[j];
					} else {
						profitCode += profitcode1[j] + ",";
					}
				}
				// Rate lookup by the full key plus risk, kind and validDate; the newest valid row
				// wins.
				wherePart = " profitCode= '" + escapeQuote(profitCode)
						+ "' and riskcode='" + escapeQuote(riskCode)
						+ "' and kindCode ='" + escapeQuote(kindCode)
						+ "' AND validdate <= '" + escapeQuote(validDate)
						+ " ' and ValidStatus = '1' order by  validDate desc";
				System.err.println("-费率查询sql---" + wherePart);
				blPrpDprofit.query(dbpool, wherePart);
				// When no rate row matches the key, the condition contributes nothing and no error
				// is raised.
				if (blPrpDprofit.getSize() > 0) {
					prpDprofitSchema = blPrpDprofit.getArr(0);
					prpTprofitDetailSchema = new PrpTprofitDetailSchema();
					prpTprofitDetailSchema.setProposalNo(premPrpMainSchema
							.getProposalNo());
					prpTprofitDetailSchema.setRiskCode(riskCode);
					prpTprofitDetailSchema.setProfitType("1");
					prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema
							.getRatePeriod());
					prpTprofitDetailSchema.setItemKindNo(String
							.valueOf(premPrpItemKindSchema.getItemKindNo()));
					prpTprofitDetailSchema.setKindCode(kindCode);
					prpTprofitDetailSchema.setKindName(premPrpItemKindSchema
							.getKindName());
					// Profit code and name come from the factor definition, while ConditionCode
					// stores the full key of the rate row that matched.
					prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema
							.getFactorCode());
					prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema
							.getFactorName());
					prpTprofitDetailSchema.setSerialNo("1");
					prpTprofitDetailSchema.setCondition(prpDprofitSchema
							.getRateDesc());
					prpTprofitDetailSchema.setProfitRate(prpDprofitSchema
							.getRate());
					prpTprofitDetailSchema.setUpperProfitRate(prpDprofitSchema
							.getUpperRate());
					prpTprofitDetailSchema.setLowerProfitRate(prpDprofitSchema
							.getLowerRate());
					prpTprofitDetailSchema.setConditionCode(prpDprofitSchema
							.getProfitCode());
					// Appended without a duplicate check, so running the lookup twice for one item
					// kind repeats its rows.
					blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
				}
			}
		}
		return blPrpTprofitDetail;
	}

	/**
	 * 获取保费因素的描述字
	 * 
	 * @param prpDrateFactorSchema
	 *            PrpDrateFactorSchema 根据查询保费因素表的条件查询，获取其描述字
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return String
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Stays "0" on the direct path when the factor table matches none of the schemas below and
		// no special rule applies.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class schemaClass = null;
		Method method = null;
		double fieldValue1 = 0d;
		int intTemp = 0;
		Date dtEndDate = null;
		PremRateNew premRateNew = new PremRateNew();
		// Any factor flag other than "0" or "1" takes the numeric path: the field is read as a
		// number and mapped to a descriptor through the factor's value ranges.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0")
				&& !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			/* 取数值后按因素值区间换算描述字 */
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar")) {
				// Resolves the getter by name, "get" + factorColumn, so a column "ParkSite" calls
				// getParkSite. getDeclaredMethod sees only methods declared on that class itself,
				// not inherited ones, and a missing getter throws NoSuchMethodException.
				schemaClass = premPrpItemCarSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				// The getter result is turned into text and parsed, so a null result becomes
				// "null" and parseDouble throws NumberFormatException.
				fieldValue1 = Double.parseDouble(method.invoke(
						premPrpItemCarSchema) + "");
			}
			if (factorTable.equals("prptmain")
					|| factorTable.equals("prpcmain")) {
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(
						premPrpMainSchema) + "");
			}
			if (factorTable.equals("prptitemkind")
					|| factorTable.equals("prpcitemkind")) {
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(
						premPrpItemKindSchema) + "");
			}
			if (factorTable.equals("prptcardriver")
					|| factorTable.equals("prpccardriver")) {
				schemaClass = premPrpcarDriverSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				// The driver value goes through ChgData.chgStrZero before parsing, unlike the car,
				// main and item kind values above.
				fieldValue1 = Double.parseDouble(ChgData
						.chgStrZero(method.invoke(premPrpcarDriverSchema)
								+ ""));
			}
			// Fleet-level factors read the main schema; getProfitRateForMuti fills only CarCount
			// and SumPremium there for this purpose.
			if (factorTable.equals("prpmotorcade")) {
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(method
						.invoke(premPrpMainSchema) + ""));
			}

			// fieldValue1 stays 0 when no table name matched, and 0 is then mapped through the
			// factor's configured values like any other number.
			fieldValue = premRateNew.getFieldValueForNum(fieldValue1,
					prpDrateFactorSchema.getFactorValue());
		} else {
			/* 流程化标志为"0"或"1"时直接取字段值作为描述字 */
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar")
					|| factorTable.equals("prpcitemcar")) {
				schemaClass = premPrpItemCarSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarSchema) + "";
			}
			if (factorTable.equals("prptitemkind")
					|| factorTable.equals("prpcitemkind")) {
				schemaClass = premPrpItemKindSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema) + "";
			}
			if (factorTable.equals("prptmain")
					|| factorTable.equals("prpcmain")) {
				schemaClass = premPrpMainSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema) + "";
				fieldValue = "1.0";
			}
			if (factorTable.equals("prptcardriver")
					|| factorTable.equals("prpccardriver")) {
				schemaClass = premPrpcarDriverSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpcarDriverSchema) + "";
			}
			if (factorTable.equals("prptitemcarext")
					|| factorTable.equals("prpcitemcarext")) {
				schemaClass = premPrpItemCarExtSchema.getClass();
				method = schemaClass.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarExtSchema) + "";
			}

			/* 特殊处理费率表的因素信息 */
			if (factorColumn.equals("ParkSite")) {
				// ParkSite "4" is reported as "2". getParkSite must return non-null here, because
				// equals is called on its result.
				if (premPrpItemCarSchema.getParkSite().equals("4")) {
					fieldValue = "2";
				}
			}

			if (factorColumn.equals("BusinessNature")) {

				// BusinessNature "0" is reported as "a"; other values keep the text read above.
				if (premPrpMainSchema.getBusinessNature().equals("0")) {
					fieldValue = "a";
				}
			}
			// Factor C17 ignores the column value: it yields "n" when the add-on count is exactly
			// 1 and an empty string otherwise.
			if (prpDrateFactorSchema.getFactorCode().equals("C17")) {

				fieldValue = "";
				if (premPrpItemCarSchema.getAddonCount() == 1)
					fieldValue = "n";
			}
			// Factor C16 takes the fifth character of OtherNature. For "01234" that is "4"; a null
			// value or one of up to four characters gives "0".
			if (prpDrateFactorSchema.getFactorCode().equals("C16")) {
				fieldValue = "0";
				if (premPrpItemCarSchema.getOtherNature() != null
						&& premPrpItemCarSchema.getOtherNature().length() > 4)
					fieldValue = premPrpItemCarSchema.getOtherNature()
							.charAt(4)
							+ "";
			}
			// Factor C20 takes the second character of OtherNature, and "0" or a missing value
			// becomes "2". For "01234" the result is "1".
			if (prpDrateFactorSchema.getFactorCode().equals("C20")) {
				fieldValue = "0";

				if (premPrpItemCarSchema.getOtherNature() != null
						&& premPrpItemCarSchema.getOtherNature().length() > 1)
					fieldValue = premPrpItemCarSchema.getOtherNature()
							.charAt(1)
							+ "";
				if (fieldValue.equals("0"))
					fieldValue = "2";
			}
			// Factor 003 always yields "1", whatever the column holds.
			if (prpDrateFactorSchema.getFactorCode().equals("003")) {
				fieldValue = "1";
				dtEndDate = new Date(premPrpItemKindSchema.getEndDate());
				intTemp = dtEndDate.get(Date.DATE);
				dtEndDate.set(Date.DATE, intTemp + 1);
			}
			// Factor 005 takes the fourth character of OtherNature, "3" for "01234", and falls
			// back to "0" when the value is shorter or null.
			if (prpDrateFactorSchema.getFactorCode().equals("005")) {
				fieldValue = "0";

				if (premPrpItemCarSchema.getOtherNature() != null
						&& premPrpItemCarSchema.getOtherNature().length() > 3)
					fieldValue = premPrpItemCarSchema.getOtherNature()
							.charAt(3)
							+ "";
			}
			// Checked last, so it overrides every rule above: for car kind "TT", "N0" or any kind
			// starting with 'T', the UseNatureCode factor is reported as "0".
			if (premPrpItemCarSchema.getCarKindCode() != null
					&& !premPrpItemCarSchema.getCarKindCode().equals("")
					&& (premPrpItemCarSchema.getCarKindCode().equals("TT")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"N0") || premPrpItemCarSchema
							.getCarKindCode().charAt(0) == 'T')
					&& prpDrateFactorSchema.getFactorColumn().equals(
							"UseNatureCode")) {
				fieldValue = "0";
			}
		}
		// The descriptor returned here is what callers write into their profit-code slots.
		return fieldValue;
	}

	/**
	 * 车型系数
	 * 
	 * @param String
	 *            makeCom 经办机构
	 * @param String
	 *            riskCode 险种代码
	 * @param String
	 *            kindCode 险别
	 * @param String
	 *            factorType 保费因素类型
	 * @param String
	 *            validDate 生效日期
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @param BLPrpTprofitDetail
	 *            blPrpTprofitDetail 保费因素明细信息
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Connection-managing overload of the car-type lookup. It follows the same open, begin,
		// delegate, commit or rollback, close sequence as getProfitRate.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try {
		   dbpool.beginTransaction();
		   // The car-type detail row, if any, is appended to the blPrpTprofitDetail argument.
		   getCarTypeRate(dbpool, makeCom, 
		                                          riskCode,
		                                          kindCode,
		                                          factorType, 
		                                          validDate,
		                                          premPrpMainSchema,
		                                          premPrpItemCarSchema,
		                                          premPrpInsuredSchema,
		                                          premPrpItemKindSchema,
		                                          premPrpcarDriverSchema,
		                                          premPrpItemCarExtSchema,
		                                          blPrpTprofitDetail);
		   dbpool.commitTransaction();

		 }catch(Exception e){
			 // On failure the transaction is rolled back and the original exception is rethrown.
			 dbpool.rollbackTransaction();
			 dbpool.close();
			 throw e;
		 }finally{
			 dbpool.close();
		 }
		 return blPrpTprofitDetailNew;
	}

	/**
	 * 
	 * 车型系数
	 * 
	 * @param makeCom 经办机构
	 * @param riskCode 险种代码
	 * @param kindCode 险别
	 * @param factorType 保费因素类型
	 * @param validDate 生效日期
	 * @param premPrpMainSchema 主表信息
	 * @param premPrpItemCarSchema 车辆信息
	 * @param premPrpInsuredSchema 被保险人信息
	 * @param premPrpItemKindSchema 险目信息
	 * @param premPrpcarDriverSchema 驾驶员信息
	 * @param premPrpItemCarExtSchema
	 * @param blPrpTprofitDetail 保费因素明细信息
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();

		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateNew premRateNew = new PremRateNew();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();

		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();

		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;

		PrpDrateFactorSchema prpDrateFactorSchema1 = null;

		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String rateTypeValue = "";
		String wherePart = "";
		String fieldValue = "";
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		// Five-slot car-group key, filled from each factor's group segment and later matched
		// against rate groups.
		String carGroupCode = "0,0,0,0,0";
		String carGroupCode1[] = null;
		String carTypeGroupNo = "";
		// Both keys are split once, before the loop, so values from all conditions accumulate in
		// the same arrays, unlike getProfitRate, which resets per condition.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		/* 根据组合控制条件取得符合条件的保费因素信息 */
		blPrpDrateCond.getRateCondForKind(makeCom, kindCode, factorType,
				validDate, riskCode);
		/* 单个因素计算 */
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Car-type factors are definitions of type '3'; as elsewhere, the newest definition
			// valid on validDate is used.
			wherePart = " factorCode = '" + escapeQuote(prpDrateCondSchema.getFactorCode())
					+ "' and factorType='3' and riskcode='" + escapeQuote(riskCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " ' and ValidStatus = '1' order by  validDate desc";

			blPrpDrateFactor.query(dbpool, wherePart);

			/* 计算车组号 */
			/* 本车组号下不存在车型组合因素，则不进行查询 */
			if (blPrpDrateFactor.getSize() == 0) {
				// Conditions without an active type '3' definition add nothing to either key.
				continue;
			}

			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
			// The query already limits definitions to type '3', so only the segment value decides
			// whether the factor enters the profit key.
			if (!rateUsualSegment.equals("0")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				// A factor may feed both keys; getFieldValue is called once per key, so both slots
				// get the value read at that moment.
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
			}

			if (!rateGroupSegment.equals("0")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				// Group segments are 1-based over five slots, so a segment above "5" throws.
				carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
			}
		}

		// Example: a single group factor with segment 1 and value "A" gives carGroupCode
		// "A,0,0,0,0".
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode += carGroupCode1[j];
			} else {
				carGroupCode += carGroupCode1[j] + ",";
			}
		}

		/* 通过车组号获取车型组合代码 */
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode,
				kindCode, carGroupCode, validDate);
		// When no rate group matches the car-group key, rate type "1" is used.
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		// Looks up the car model group for this kind, rate type and model code.
		wherePart = " kindCode = '" + escapeQuote(kindCode) + "' AND RateTypeValue = '"
				+ escapeQuote(rateTypeValue) + "' AND ModelCode = '"
				+ escapeQuote(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '"
				+ escapeQuote(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
		System.out.println("--车型------blPrpDcarModelGroup--wherePart===="
				+ wherePart);
		blPrpDcarModelGroup.query(dbpool, wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			// carTypeGroupNo stays an empty string when no model group row matches.
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
			// Rate type "11" combined with a model group other than "4" returns at once, and no
			// car-type row is added.
			if (rateTypeValue.equals("11") && !carTypeGroupNo.equals("4")) {
				return blPrpTprofitDetail;
			}
		}
		// Slots 1, 5 and 6 are set after the loop, so factor values mapped there are replaced.
		// Example: rate type "1" with no model group gives "1,…,1,,…", where the sixth slot is
		// empty.
		profitcode1[0] = "1";
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;
		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode += profitcode1[j];
			} else {
				profitCode += profitcode1[j] + ",";
			}
		}

		// The rate row is matched on the assembled key, kind, risk and validDate; the newest valid
		// row is taken.
		wherePart = " profitCode= '" + escapeQuote(profitCode) + "' and kindCode ='"
				+ escapeQuote(kindCode) + "'   and riskcode='" + escapeQuote(riskCode)
				+ "' AND validdate <= '" + escapeQuote(validDate)
				+ "' and ValidStatus = '1' order by validDate desc";
		System.out.println("--车型系数------blPrpDprofit--wherePart===="
				+ wherePart);
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			prpTprofitDetailSchema.setProposalNo(premPrpMainSchema
					.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(riskCode);
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpTprofitDetailSchema.setItemKindNo(String
					.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpTprofitDetailSchema.setKindCode(kindCode);
			prpTprofitDetailSchema.setKindName(premPrpItemKindSchema
					.getKindName());
			// The profit code comes from the last factor definition read in the loop, not from a
			// particular condition.
			prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema
					.getFactorCode());
			// The name is a fixed literal here, while getProfitRate takes the factor's own name.
			prpTprofitDetailSchema.setProfitName("车损险车型系数");
			prpTprofitDetailSchema.setSerialNo("1");
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpTprofitDetailSchema.setUpperProfitRate(prpDprofitSchema
					.getUpperRate());
			prpTprofitDetailSchema.setLowerProfitRate(prpDprofitSchema
					.getLowerRate());
			prpTprofitDetailSchema.setConditionCode(prpDprofitSchema
					.getProfitCode());
			// At most one car-type row is appended per call.
			blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		}
		return blPrpTprofitDetail;
	}

	/**
	 * 该方法用于对保费因素的提取及计算
	 * 
	 * @param String
	 *            makeCom 经办机构
	 * @param String
	 *            riskCode 险种代码
	 * @param String
	 *            kindCode 险别
	 * @param String
	 *            factorType 保费因素类型
	 * @param String
	 *            validDate 生效日期
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @param discountGroup
	 *            险种费率组代码
	 * @param int driverCount 驾驶员人数
	 * @param BLPrpCprofitDetail blPrpCprofitDetail 保费因素明细信息
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,
			BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy-side connection-managing overload. It runs the DbPool variant in one transaction
		// on the "DDCCDATASOURCE" data source.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try {
		   dbpool.beginTransaction();
		   // Policy detail rows are appended to the blPrpCprofitDetail argument, which is where
		   // callers read them.
		   getProfitRate(dbpool, makeCom, 
		                                         riskCode,
		                                         kindCode, 
		                                         factorType, 
		                                         validDate,
		                                         premPrpMainSchema,
		                                         premPrpItemCarSchema,
		                                         premPrpInsuredSchema,
		                                         premPrpItemKindSchema,
		                                         premPrpcarDriverSchema,
		                                         premPrpItemCarExtSchema,
		                                         discountGroup,
		                                         driverCount,
		                                         blPrpCprofitDetail);
		   
		   dbpool.commitTransaction();
		 }catch(Exception e){
			 // Rollback precedes the rethrow, so no partial work on this connection is committed.
			 dbpool.rollbackTransaction();
			 dbpool.close();
			 throw e;
		 }finally{
			 dbpool.close();
		 }
		 return blPrpCprofitDetailNew;
	}

   /**
    * 该方法用于对保费因素的提取及计算
    * 
    * @param String
    *            makeCom 经办机构
    * @param String
    *            riskCode 险种代码
    * @param String
    *            kindCode 险别
    * @param String
    *            factorType 保费因素类型
    * @param String
    *            validDate 生效日期
    * @param PremPrpMainSchema
    *            premPrpMainSchema 主表信息
    * @param PremPrpItemCarSchema
    *            premPrpItemCarSchema 车辆信息
    * @param PremPrpInsuredSchema
    *            premPrpInsuredSchema 被保险人信息
    * @param PremPrpItemKindSchema
    *            premPrpItemKindSchema 险目信息
    * @param PremPrpcarDriverSchema
    *            premPrpcarDriverSchema 驾驶员信息
    * @param PremPrpItemCarExtSchema
    *            premPrpItemCarExtSchema
    * @param discountGroup
    *            险种费率组代码
    * @param int driverCount 驾驶员人数
    * @param BLPrpCprofitDetail blPrpCprofitDetail 保费因素明细信息
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    * @return BLPrpCprofitDetail
    */

	public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,
			BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy-side twin of the proposal factor lookup. It uses the same condition, definition
		// and rate queries; only the row type and its policy number differ.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();

		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateNew premRateNew = new PremRateNew();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();

		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;

		PrpDrateFactorSchema prpDrateFactorSchema1 = null;

		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String fieldValue = "";
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String relationFactor[] = null;
		int specialFlag = 0;
		/* 根据组合控制条件取得符合条件的保费因素信息 */
		blPrpDrateCond.getRateCondForKindProfit(dbpool, makeCom, kindCode,
				factorType, validDate, riskCode);
		/* 单个因素计算 */
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// Each condition starts again from an all-"0" key, so conditions never leak values
			// into one another.
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			wherePart = " factorCode = '" + escapeQuote(prpDrateCondSchema.getFactorCode())
					+ "' and factorType='2' and riskcode='" + escapeQuote(riskCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, wherePart);
			// Conditions without an active type '2' definition are skipped.
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			}
			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

			// Only type "2" definitions with a non-"0" usual segment are placed in the key and
			// priced.
			if (!rateUsualSegment.equals("0")
					&& prpDrateFactorSchema.getFactorType().equals("2")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				// Segment "3" writes index 2; a non-numeric or out-of-range segment throws.
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				if (prpDrateFactorSchema.getRelationFactor().length() > 0) {/* 有关联因素代码 */
					relationFactor = StringUtils.split(prpDrateFactorSchema
							.getRelationFactor(), ",");
					// Each relation factor code is looked up on its own and writes into its own
					// segment of the same key.
					for (int k = 0; k < relationFactor.length; k++) {
						/* 获取关联因素信息 */
						wherePart = " factorCode = '" + escapeQuote(relationFactor[k])
								+ "' and factorType='2' and riskcode='"
								+ escapeQuote(riskCode) + "'AND validdate <= '" + escapeQuote(validDate)
								+ " ' and ValidStatus = '1' order by  validDate desc";
						blPrpDrateFactor1.query(dbpool, wherePart);
						if (blPrpDrateFactor1.getSize() > 0) {
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
						}

						rateUsualSegment = prpDrateFactorSchema1
								.getRateUsualSegment();
						/* 获取关联因素的描述字 */
						fieldValue = getFieldValue(prpDrateFactorSchema1,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema,
								premPrpItemCarExtSchema);
						profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					}
				}
				// As on the proposal side, slots 1 and 2 become "1" and "0" after all values are
				// placed.
				profitcode1[0] = "1";
				profitcode1[1] = "0";
				profitCode = "";
				for (int j = 0; j < profitcode1.length; j++) {
					if (j == profitcode1.length - 1) {
						profitCode += profitcode1[j];
					} else {
						profitCode += profitcode1[j] + ",";
					}
				}
				// The newest rate row for the key, kind and risk valid on validDate is used.
				wherePart = " profitCode= '" + escapeQuote(profitCode) + "' and kindCode ='"
						+ escapeQuote(kindCode) + "'  and riskcode='" + escapeQuote(riskCode)
						+ "' AND validdate <= '" + escapeQuote(validDate)
						+ " 'and ValidStatus = '1' order by validDate desc";
				System.out.println("----sinosoft===" + wherePart);
				blPrpDprofit.query(dbpool, wherePart);
				// No matching rate row means no policy detail row for this condition.
				if (blPrpDprofit.getSize() > 0) {
					prpDprofitSchema = blPrpDprofit.getArr(0);
					prpCprofitDetailSchema = new PrpCprofitDetailSchema();
					// The row is keyed by the main schema's policy number; the other fields come
					// from the factor definition and the rate row.
					prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema
							.getPolicyNo());
					prpCprofitDetailSchema.setRiskCode(riskCode);
					prpCprofitDetailSchema.setProfitType("1");
					prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema
							.getRatePeriod());
					prpCprofitDetailSchema.setItemKindNo(String
							.valueOf(premPrpItemKindSchema.getItemKindNo()));
					prpCprofitDetailSchema.setKindCode(kindCode);
					prpCprofitDetailSchema.setKindName(premPrpItemKindSchema
							.getKindName());
					prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema
							.getFactorCode());
					prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema
							.getFactorName());
					prpCprofitDetailSchema.setSerialNo("1");
					prpCprofitDetailSchema.setCondition(prpDprofitSchema
							.getRateDesc());
					prpCprofitDetailSchema.setProfitRate(prpDprofitSchema
							.getRate());
					System.out.println(prpDprofitSchema.getUpperRate());
					System.out.println(prpDprofitSchema.getLowerRate());
					prpCprofitDetailSchema.setUpperProfitRate(prpDprofitSchema
							.getUpperRate());
					prpCprofitDetailSchema.setLowerProfitRate(prpDprofitSchema
							.getLowerRate());
					prpCprofitDetailSchema.setConditionCode(prpDprofitSchema
							.getProfitCode());
					// Appended without checking for an existing row of the same factor.
					blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
				}
			}
		}
		return blPrpCprofitDetail;
	}

	/**
	 * 车型系数
	 * 
	 * @param String
	 *            makeCom 经办机构
	 * @param String
	 *            riskCode 险种代码
	 * @param String
	 *            kindCode 险别
	 * @param String
	 *            factorType 保费因素类型
	 * @param String
	 *            validDate 生效日期
	 * @param PremPrpMainSchema
	 *            premPrpMainSchema 主表信息
	 * @param PremPrpItemCarSchema
	 *            premPrpItemCarSchema 车辆信息
	 * @param PremPrpInsuredSchema
	 *            premPrpInsuredSchema 被保险人信息
	 * @param PremPrpItemKindSchema
	 *            premPrpItemKindSchema 险目信息
	 * @param PremPrpcarDriverSchema
	 *            premPrpcarDriverSchema 驾驶员信息
	 * @param PremPrpItemCarExtSchema
	 *            premPrpItemCarExtSchema
	 * @param BLPrpCprofitDetail
	 *            blPrpCprofitDetail 保费因素明细信息
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		
		// Policy-side car-type overload that owns its connection and transaction.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		 try {
		   dbpool.beginTransaction();
		   // The car-type row, if found, is appended to the blPrpCprofitDetail argument.
		   getCarTypeRate(dbpool, makeCom, 
		                                          riskCode, kindCode, 
		                                          factorType, validDate,
		                                          premPrpMainSchema, 
		                                          premPrpItemCarSchema,
		                                          premPrpInsuredSchema, 
		                                          premPrpItemKindSchema,
		                                          premPrpcarDriverSchema, 
		                                          premPrpItemCarExtSchema,
		                                          blPrpCprofitDetail);
		   
		   dbpool.commitTransaction();

		 }catch(Exception e){
			 // On any exception the work is rolled back and the exception is rethrown.
			 dbpool.rollbackTransaction();
			 dbpool.close();
			 throw e;
		 }finally{
			 dbpool.close();
		 }
		 return blPrpCprofitDetailNew;
	}

   /**
    * 车型系数
    * 
    * @param String
    *            makeCom 经办机构
    * @param String
    *            riskCode 险种代码
    * @param String
    *            kindCode 险别
    * @param String
    *            factorType 保费因素类型
    * @param String
    *            validDate 生效日期
    * @param PremPrpMainSchema
    *            premPrpMainSchema 主表信息
    * @param PremPrpItemCarSchema
    *            premPrpItemCarSchema 车辆信息
    * @param PremPrpInsuredSchema
    *            premPrpInsuredSchema 被保险人信息
    * @param PremPrpItemKindSchema
    *            premPrpItemKindSchema 险目信息
    * @param PremPrpcarDriverSchema
    *            premPrpcarDriverSchema 驾驶员信息
    * @param PremPrpItemCarExtSchema
    *            premPrpItemCarExtSchema
    * @param BLPrpCprofitDetail
    *            blPrpCprofitDetail 保费因素明细信息
    * @throws IndexOutOfBoundsException
    * @throws NullPointerException
    * @throws Exception
    * @return BLPrpCprofitDetail
    */
	public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
			String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy-side car-type lookup. It differs from the proposal variant in passing dbpool to
		// getRateCondForKind, in checking factor type "3" explicitly and in having no early return
		// for rate type "11".
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();

		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRateNew premRateNew = new PremRateNew();
		BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();

		BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();

		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;

		PrpDrateFactorSchema prpDrateFactorSchema1 = null;

		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String rateTypeValue = "";
		String wherePart = "";
		String fieldValue = "";
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String carGroupCode = "0,0,0,0,0";
		String carGroupCode1[] = null;
		String carTypeGroupNo = "";
		// Keys are split once before the loop, so values from all conditions accumulate in them.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		/* 根据组合控制条件取得符合条件的保费因素信息 */
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType,
				validDate, riskCode);
		/* 单个因素计算 */
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {

			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			wherePart = " factorCode = '" + escapeQuote(prpDrateCondSchema.getFactorCode())
					+ "' and factorType='3' and riskcode='" + escapeQuote(riskCode)
					+ "' AND validdate <= '" + escapeQuote(validDate)
					+ " ' and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, wherePart);
			/* 计算车组号 */
			/* 本车组号下不存在车型组合因素，则不进行查询 */
			if (blPrpDrateFactor.getSize() == 0) {
				continue;
			}
			prpDrateFactorSchema = blPrpDrateFactor.getArr(0);

			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
			// Only type "3" definitions with a non-"0" usual segment enter the profit key.
			if (!rateUsualSegment.equals("0")
					&& prpDrateFactorSchema.getFactorType().equals("3")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
			}

			// Group segments write the five-slot car-group key; a segment above "5" throws.
			if (!rateGroupSegment.equals("0")
					&& prpDrateFactorSchema.getFactorType().equals("3")) {
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);
				carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
			}
		}

		// Example: group segment 2 with value "B" gives "0,B,0,0,0".
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode += carGroupCode1[j];
			} else {
				carGroupCode += carGroupCode1[j] + ",";
			}
		}

		/* 通过车组号获取车型组合代码 */
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode,
				kindCode, carGroupCode, validDate);
		// With no rate group match, rate type "1" is used.
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		wherePart = " kindCode = '" + escapeQuote(kindCode) + "' AND RateTypeValue = '"
				+ escapeQuote(rateTypeValue) + "' AND ModelCode = '"
				+ escapeQuote(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '"
				+ escapeQuote(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool, wherePart);
		// carTypeGroupNo stays empty when no model group matches, leaving slot 6 of the key empty.
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}

		// Slots 1, 5 and 6 get fixed and derived values after the loop, overriding factor values
		// mapped there.
		profitcode1[0] = "1";
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;
		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode += profitcode1[j];
			} else {
				profitCode += profitcode1[j] + ",";
			}
		}
		// Rate lookup on the assembled key; the newest valid row is used.
		wherePart = " profitCode= '" + escapeQuote(profitCode) + "' and kindCode ='"
				+ escapeQuote(kindCode) + "' and riskcode='" + escapeQuote(riskCode) + "' AND validdate <= '" + escapeQuote(validDate)
				+ " ' and ValidStatus = '1' order by validDate desc";
		blPrpDprofit.query(dbpool, wherePart);
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema
					.setPolicyNo(premPrpMainSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(riskCode);
			prpCprofitDetailSchema.setProfitType("1");
			prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpCprofitDetailSchema.setItemKindNo(String
					.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpCprofitDetailSchema.setKindCode(kindCode);
			prpCprofitDetailSchema.setKindName(premPrpItemKindSchema
					.getKindName());
			// The profit code comes from the last factor definition read in the loop.
			prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema
					.getFactorCode());
			prpCprofitDetailSchema.setProfitName("车型系数");
			prpCprofitDetailSchema.setSerialNo("1");
			prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpCprofitDetailSchema.setUpperProfitRate(prpDprofitSchema
					.getUpperRate());
			prpCprofitDetailSchema.setLowerProfitRate(prpDprofitSchema
					.getLowerRate());
			prpCprofitDetailSchema.setConditionCode(prpDprofitSchema
					.getProfitCode());
			// At most one row is appended per call.
			blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		}
		return blPrpCprofitDetail;
	}

	/**
	 * 该方法用于对多车折扣系数的计算
	 * 
	 * @param int
	 *            realCarCount 车辆数量
	 * @param double
	 *            dblContractPremium 总保费
	 * @param String
	 *            motorCadeNature 车队性质
	 * @param String
	 *            minusFlag
	 * @param String
	 *            riskCode 险种代码
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpDprofit
	 */

	public BLPrpDprofit getProfitRateForMuti(int realCarCount,
			double dblContractPremium, String motorCadeNature,
			String minusFlag, String riskCode)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Returns the rate rows themselves, stamped with the factor code that produced them,
		// rather than detail schemas.
		String wherePart = "";
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		String rateUsualSegment = "";
		String relationFactor = "";
		String fieldValue = "";
		int j = 0;
		// These schemas exist only for getFieldValue: only CarCount and SumPremium on the main
		// schema come from the arguments.
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		premPrpMainSchema.setCarCount(realCarCount);
		premPrpMainSchema.setSumPremium(dblContractPremium);
		// Fleet factors are definitions of type '4' for the risk, with no valid-date filter; this
		// query and the rate query below take no dbpool.
		wherePart = "riskCode = '" + escapeQuote(riskCode)
				+ "' and factorType='4' And ValidStatus = '1'";
		blPrpDrateFactor.query(wherePart);
		for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
			// The key is reset per factor, so each rate lookup carries exactly one factor value
			// besides the fixed leading slots.
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			/* minusFlag为"2"时跳过Invite因素 */
			if (minusFlag.equals("2")
					&& prpDrateFactorSchema.getFactorColumn().equals("Invite"))
				continue;

			// Invite, AdjustRate and NONE columns are not read from any schema; they always
			// contribute "1".
			if (prpDrateFactorSchema.getFactorColumn().equals("Invite"))
				fieldValue = "1";
			else if (prpDrateFactorSchema.getFactorColumn().equals(
					"AdjustRate"))
				fieldValue = "1";
			else if (prpDrateFactorSchema.getFactorColumn().equals("NONE"))
				fieldValue = "1";
			else
				fieldValue = getFieldValue(prpDrateFactorSchema,
						premPrpMainSchema, premPrpItemCarSchema,
						premPrpInsuredSchema, premPrpItemKindSchema,
						premPrpcarDriverSchema, premPrpItemCarExtSchema);

			// Segments are 1-based; a non-numeric or out-of-range segment throws.
			profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
			// Both leading slots are "1" here, while getProfitRate uses "1,0". Example: a CarCount
			// factor at segment 3 with descriptor "2" gives "1,1,2,0,…".
			profitcode1[0] = "1";
			profitcode1[1] = "1";
			profitCode = "";
			for (j = 0; j < profitcode1.length; j++) {
				if (j == profitcode1.length - 1) {
					profitCode += profitcode1[j];
				} else {
					profitCode += profitcode1[j] + ",";
				}
			}
			// Rate rows are filtered by risk, key and profitFlag '2', with no valid-date bound.
			wherePart = " riskCode = '" + escapeQuote(riskCode) + "' and profitCode= '"
					+ escapeQuote(profitCode)
					+ "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
			System.out.println("--wherePart==" + wherePart);
			blPrpDprofittmp.query(wherePart);

			// Every matching row is appended, newest valid date first, not only the newest one.
			// Each row gets the factor code so callers can tell which factor it belongs to.
			for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
				blPrpDprofittmp.getArr(j).setFactorCode(
						prpDrateFactorSchema.getFactorCode());
				blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
			}
		}
		// The result holds the rows of all factors in factor order; it is empty when no factor or
		// rate matched.
		return blPrpDprofit;
	}

	/**
	 * Gives the violation rate for one factor. Non-C17 factors return the configured rate; C17
	 * combines counts of serious (LViolatedTimes) and ordinary (SViolatedTimes) violations from
	 * the car schema.
	 */
	public double getViolatedRate(PrpDprofitSchema prpDprofitSchema,
			PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpItemCarSchema premPrpItemCarSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblLViolatedTimes = 0.0;
		double dblSViolatedTimes = 0.0;
		double dblLViolatedRate = 0.0;
		double dblSViolatedRate = 0.0;
		double dblViolatedRate = 0.0;
		// A non-null code other than C17 returns the rate row's Rate parsed as a number; a null
		// code falls through to the C17 branch.
		if (prpDrateFactorSchema.getFactorCode() != null
				&& prpDrateFactorSchema.getFactorCode().trim().equals("C17") != true) { // 非C17因素直接取费率
			dblViolatedRate = Double.parseDouble(prpDprofitSchema.getRate());

		} else { // C17处理重大、一般交通违章信息系数
			// 重大交通违章次数
			if (premPrpItemCarSchema.getLViolatedTimes() != null
					&& premPrpItemCarSchema.getLViolatedTimes().equals("")
					!= true)
				dblLViolatedTimes = Double.parseDouble(String
						.valueOf(premPrpItemCarSchema.getLViolatedTimes()));

			// 一般交通违章次数
			if (premPrpItemCarSchema.getSViolatedTimes() != null
					&& premPrpItemCarSchema.getSViolatedTimes().equals("")
					!= true)
				dblSViolatedTimes = Double.parseDouble(String
						.valueOf(premPrpItemCarSchema.getSViolatedTimes()));
			// 一般交通违章系数\重大交通违章系数
			if (prpDrateFactorSchema.getFactorCode() != null
					&& prpDrateFactorSchema.getFactorCode().trim().equals(
							"C17") == true
					&& (dblLViolatedTimes >= 4 || dblSViolatedTimes > 0)) {
				// The first three serious violations carry no rate. Example: 5 violations at Rate
				// -10 give (5 - 3) * -10 = -20; 6 at -60 give -180, which is floored to -100.
				if (dblLViolatedTimes >= 4) {
					dblLViolatedRate = ((dblLViolatedTimes - 3))
							* Double.parseDouble(String.valueOf(prpDprofitSchema
									.getRate()));
					if (dblLViolatedRate <= -100) {
						dblLViolatedRate = -100;
					}
				}

				// Ordinary violations use UpperRate per violation, floored at -100. Example: 2
				// violations at UpperRate 5 give 10.
				if (dblSViolatedTimes >= 0) {
					dblSViolatedRate = dblSViolatedTimes
							* Double.parseDouble(String
									.valueOf(prpDprofitSchema.getUpperRate()));
					if (dblSViolatedRate <= -100) {
						dblSViolatedRate = -100;
					}
				}
				// The two parts are added without a further bound. Example: -20 + 10 = -10.
				dblViolatedRate = dblLViolatedRate + dblSViolatedRate;
			} else if (dblLViolatedTimes == 0 && dblSViolatedTimes == 0) {
				// With no violations of either kind, the rate row's LowerRate applies. Other
				// combinations, such as 2 serious and 0 ordinary violations, return 0.0.
				dblViolatedRate = Double.parseDouble(prpDprofitSchema
						.getLowerRate());
			}

		}

		return dblViolatedRate;

	}

	/**
	 * 将字符串中的单引号转义，用于拼入SQL字符串常量
	 * 
	 * @param value
	 *            字段值
	 * @return String
	 */
	private static String escapeQuote(String value) {
		// A null value is passed through, so the concatenation that calls this method writes the
		// text "null" into the clause.
		if (value == null) {
			return null;
		}
		// Doubles every single quote, so a'b becomes a''b and the value stays inside one quoted
		// SQL literal.
		return value.replace("'", "''");
	}

}

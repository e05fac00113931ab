/*
 * Builds the discount and surcharge entries of motor pricing in two parallel sets: proposal
 * records (the PrpT schemas, keyed by proposal number) and policy records (the PrpC schemas, keyed
 * by policy number). The rate-factor lookups walk the rate conditions configured for a kind. For
 * each factor they read its value from the supplied schemas by reflection in getFieldValue and
 * pack the values into a 23-slot comma-separated profit code. They then fetch the matching rate
 * row and hand a detail record to the caller's list. Each lookup has one form that opens its own
 * pooled connection and transaction, and one form that takes an open DbPool so several lookups can
 * share a transaction. The other methods build single records from values already at hand, and
 * each value spliced into a where clause passes through sqlLiteral first.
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
import com.sylarix.utility.string.Str;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * Has no fields and keeps no state between calls. Proposal and policy variants are overloads told
 * apart only by their schema and list parameter types.
 */
public class ProfitCal {

	/**
	 * 属性：车损险免赔
	 * 
	 * @param blPrpTprofitDetail
	 * @param prpTitemKindSchema
	 * @param dblDeductibleRate
	 * @return
	 * @throws Exception
	 */
	public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// A two-decimal pattern, so the stored rate is always text like "5.00", never "5" or
		// "5.0".
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		// These values come from no rate table. Every deductible entry built here carries period
		// 1, profit code C15, type 1 and serial 1, so only the item-kind fields vary between
		// entries.
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C15");
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setProfitName("绝对免赔额");
		prpTprofitDetailSchema.setSerialNo("1");
		prpTprofitDetailSchema.setCondition("免赔额系数");
		// The field value is the kind's deductible as stored, while the rate below comes from the
		// coefficient argument, so the two are set independently.
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		// Turns a coefficient into a percentage off. A coefficient of 0.95 gives (1 - 0.95) * 100,
		// about 5.000000000000004 in double arithmetic, which the next line turns into "5.00". A
		// coefficient of 1 gives "0.00", and one above 1 gives a negative rate.
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;

		// Str.round to two places, then the pattern above, so the detail always stores a fixed
		// two-decimal string.
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		// Set to 0, like the option-1 records of TprofitDetailGenData; the no-claim record built
		// there leaves it unset.
		prpTprofitDetailSchema.setChooseFlag("0");

		// Hands the record to the caller's list through setArr and returns that same list object,
		// so calls can be chained on one collection.
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}

	/**
	 * 属性：车损险免赔
	 * 
	 * @param blPrpCprofitDetail
	 * @param prpCitemKindSchema
	 * @param dblDeductibleRate
	 * @return
	 * @throws Exception
	 */
	public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Same construction as the proposal overload above, keyed by policy number instead of
		// proposal number.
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
		// Example: a coefficient of 0.9 gives (1 - 0.9) * 100, which becomes "10.00" after
		// rounding and formatting.
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;

		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		prpCprofitDetailSchema.setChooseFlag("0");

		// The record goes into the caller's policy detail list, which is returned as the result.
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		return blPrpCprofitDetail;
	}

	/**
	 * 生成投保单优惠明细
	 * @param blPrpTprofitDetail
	 * @param prpDprofitSchema
	 * @param prpTitemKindSchema
	 * @param dblValue
	 * @param strOption
	 * @return
	 * @throws Exception
	 */
	public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail blPrpTprofitDetail,
			PrpDprofitSchema prpDprofitSchema, PrpTitemKindSchema prpTitemKindSchema, double dblValue, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Used only by option "2". It records whether the caller's list already reports a matching
		// no-claim entry.
		boolean bFind = false;
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		// Option "1" copies a rate-table row into a type-1 detail. Period, code, name, serial,
		// description and rate come from prpDprofitSchema, and the field value is the number the
		// caller matched against that row.
		if (strOption.equals("1")) {
			prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpTprofitDetailSchema.setProfitCode(prpDprofitSchema.getProfitCode());
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
			prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
			prpTprofitDetailSchema.setProfitName(prpDprofitSchema.getFactorName());
			prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			// String.valueOf on a double always gives decimal form, so a value of 3 is stored as
			// "3.0".
			prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpTprofitDetailSchema.setChooseFlag("0");
		}
		// The options are tested independently; any string other than "1" or "2" returns the blank
		// schema untouched.
		if (strOption.equals("2")) {
			// Checks the caller's list through search, passing "2", the item-kind number, "13" and
			// "1". These are the same type, code and "1" values this branch writes, and a record
			// is built only when search reports no match, so repeated calls for one kind give a
			// single no-claim entry.
			bFind = blPrpTprofitDetail.search("2", prpTitemKindSchema.getItemKindNo(), "13", "1");
			if (!bFind) {
				prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
				prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
				prpTprofitDetailSchema.setProfitPeriod("1");
				prpTprofitDetailSchema.setProfitCode("13");
				prpTprofitDetailSchema.setProfitType("2");
				prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
				prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitDetailSchema.setProfitName("无赔款优待");
				prpTprofitDetailSchema.setCondition("无赔款优待");
				prpTprofitDetailSchema.setSerialNo("1");
				// Only the rate comes from the rate-table row here; field value and choose flag
				// stay unset, unlike option "1".
				prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			}
		}
		// The schema is returned, not stored. Callers must add it themselves and should expect a
		// blank schema when the no-claim entry already exists.
		return prpTprofitDetailSchema;
	}
	
	/**
	 * 生成投保单优惠记录
	 * @param prpTmainSchema
	 * @param prpTitemKindSchema
	 * @param blPrpTprofit
	 * @param strOption
	 * @return
	 * @throws Exception
	 */
	public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema,
			PrpTitemKindSchema prpTitemKindSchema, BLPrpTprofit blPrpTprofit,
			String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Indexes returned by search on the summary list; -1 means the list has no record of the
		// requested type for this item kind.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0;
		// Stays blank when the requested record already exists, so a caller gets an empty schema
		// rather than a second discount or surcharge row.
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		// 初始化折扣记录
		if (strOption.equals("D")) {
			// Discount summaries are type "1". One is built only if the list holds none for this
			// item kind.
			idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
			if (idiscurr == -1) {
				prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
				prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
				prpTprofitSchema.setMinusFlag("Y");
				// The discount row takes handler 1 as its handler, whereas the surcharge row below
				// takes the main handler code.
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandler1Code());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
				prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitSchema.setProfitType("1");
				prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());

				// Discount amount = benchmark premium * short-rate percent * the share taken off.
				// Benchmark 1000, short rate 100 and discount 0.9 give 1000 * 100 / 100 * (1 -
				// 0.9), about 100. Each field is parsed with Double.parseDouble, so a null field
				// throws NullPointerException and non-numeric text throws NumberFormatException.
				dblTotalProfit = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())
						* Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100
						* (1 - Double.parseDouble(prpTitemKindSchema.getDiscount()));

				// Stored through String.valueOf with full double precision; no rounding happens
				// here.
				prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}

		// 初始化加费记录

		if (strOption.equals("A")) {
			// Surcharge summaries are type "2" and are likewise created only once per item kind.
			iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema.getItemKindNo());
			if (iAddCurr == -1) {
				// These audit fields are set before the branch because both surcharge paths below
				// need them.
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());

				// When a discount summary already exists, the surcharge is computed on the premium
				// left after that discount.
				idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
				if (idiscurr > -1) {
					// Key fields and currency are copied from the discount row rather than from
					// the inputs. Its total is placed in TotalProfit so the formula below can read
					// it back.
					prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(idiscurr).getProposalNo());
					prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr).getRiskCode());
					prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(idiscurr).getItemKindNo());
					prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr).getKindCode());
					prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr).getCurrency());
					prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(idiscurr).getTotalProfit());
					prpTprofitSchema.setProfitType("2");
					// On the surcharge row the Discount field holds the adjust rate, not a
					// discount.
					prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());

					// Example: benchmark 1000, deductible rate 1, short rate 100, existing
					// discount 100 and adjust rate 10 give (1000 * 1 * 100 / 100 - 100) * 10 / 100
					// = 90. TotalProfit still holds the discount amount when this reads it and is
					// overwritten on the next line.
					dblTotalProfit = (Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100 - Double
							.parseDouble(prpTprofitSchema.getTotalProfit()))
							* Double.parseDouble(prpTitemKindSchema.getAdjustRate()) / 100;

					prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				} else {
					prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
					prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
					prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
					prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
					prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());

					dblTotalProfit = Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100
							* Double.parseDouble(prpTitemKindSchema.getAdjustRate()) / 100;

					prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				}
			}
		}
		// Not added to blPrpTprofit. A blank schema tells the caller that nothing new was due for
		// this option and kind.
		return prpTprofitSchema;
	}
	
	

	/**
	 * 生成保单优惠记录
	 * @param prpCmainSchema
	 * @param prpCitemKindSchema
	 * @param blPrpCprofit
	 * @param strOption
	 * @return
	 * @throws Exception
	 */
	public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema,
			PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofit blPrpCprofit,
			String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Policy counterpart of TprofitGenData, keyed by policy number. The search, once-per-kind
		// rule and branching are the same.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0;
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		// 初始化折扣记录
		if (strOption.equals("D")) {
			// A discount row is built only when search finds no type "1" row for this item kind.
			idiscurr = blPrpCprofit.search("1", prpCitemKindSchema.getItemKindNo());
			if (idiscurr == -1) {
				prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
				prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandler1Code());
				prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
				prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
				prpCprofitSchema.setProfitType("1");
				prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
				prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());

				// The policy discount multiplies by the deductible rate and by Discount read as a
				// percentage, with no (1 - discount) term. Benchmark 1000, deductible rate 1,
				// short rate 100 and Discount 10 give 1000 * 1 * 100 / 100 * 10 / 100 = 100.
				dblTotalProfit = Double.parseDouble(prpCitemKindSchema
						.getBenchMarkPremium())
						* Double.parseDouble(prpCitemKindSchema.getDeductibleRate())
						* Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100
						* Double.parseDouble(prpCitemKindSchema.getDiscount()) / 100;

				prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}

		// 初始化加费记录

		if (strOption.equals("A")) {
			// Surcharge rules as in the proposal version: build only when no type "2" row exists
			// for the item kind.
			iAddCurr = blPrpCprofit.search("2", prpCitemKindSchema.getItemKindNo());
			if (iAddCurr == -1) {
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
				prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());

				// An existing discount row supplies the key fields, currency and the amount
				// subtracted below.
				idiscurr = blPrpCprofit.search("1", prpCitemKindSchema.getItemKindNo());
				if (idiscurr > -1) {
					prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).getPolicyNo());
					prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr).getRiskCode());
					prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr)
							.getItemKindNo());
					prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr).getKindCode());
					prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).getCurrency());
					prpCprofitSchema
							.setTotalProfit(blPrpCprofit.getArr(idiscurr).getTotalProfit());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());

					// Same surcharge-after-discount formula as the proposal overload. TotalProfit
					// holds the discount amount when read and the surcharge once the next line
					// runs.
					dblTotalProfit = (Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100 - Double
							.parseDouble(prpCprofitSchema.getTotalProfit()))
							* Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;

					prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				} else {
					prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
					prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
					prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());
					prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());

					// Without a discount row, the adjust rate applies to the whole benchmark *
					// deductible rate * short rate premium.
					dblTotalProfit = Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100
							* Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;

					prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				}
			}
		}
		// Returned unstored. It is blank when the requested row already existed or when the option
		// is neither "D" nor "A".
		return prpCprofitSchema;
	}

	/**
	 * 投保单使用此方法获取费率因子
	 * 
	 * @param makeCom
	 *            归属机构
	 * @param riskCode
	 *            险种代码
	 * @param kindCode
	 *            险别代码
	 * @param factorType
	 *            因子类型
	 * @param validDate
	 *            生效日期
	 * @param premPrpMainSchema
	 *            主表
	 * @param premPrpItemCarSchema
	 *            车主表
	 * @param premPrpInsuredSchema
	 *            被保险人表
	 * @param premPrpItemKindSchema
	 *            标的险别
	 * @param premPrpcarDriverSchema
	 *            司机信息表
	 * @param discountGroup
	 *            yybs
	 * @param driverCount
	 * @return
	 * @throws Exception
	 */
	public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount,BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		 // For callers without a connection. Opens a pool on the data source named by the
		 // DDCCDATASOURCE property, runs the connection-taking overload in one transaction,
		 // commits, and on any exception rolls back and rethrows. The detail records are written
		 // into the blPrpTprofitDetail argument, so callers read their results from that object.
		 BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Every query the inner overload makes goes through this pool inside this transaction.
			dbpool.beginTransaction();
			 getProfitRate(dbpool,makeCom, riskCode, kindCode, factorType, validDate,
					premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
					discountGroup, driverCount,blPrpTprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block also closes the pool on the success path.
			dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}
	
	/**
	 * 投保单使用此方法获取费率因子
	 * @param dbpool
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param discountGroup
	 * @param driverCount
	 * @param blPrpTprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup,
			int driverCount,BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException,
			Exception {
		// Related factors are queried into blPrpDrateFactor1, a separate list from the one that
		// supplied prpDrateFactorSchema. That schema is still read after the relation loop for the
		// record's code and name.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

		PremRateDAA premRateDAA = new PremRateDAA();

		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;

		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String fieldValue = "";

		// A profit code has 23 comma-separated slots. Every slot starts at "0", and factor values
		// fill the slots named by their 1-based segment numbers.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

		String[] profitcode1 = null;

		String[] relationFactor = null;

		// Set to 1 after a C07 factor has pulled in C08 as a related factor. The next C07 or C08
		// condition is then skipped once, and the flag clears.
		int specialFlag = 0; // C08使用标记

		// Loads the rate conditions for this organization, kind, factor type, valid date and risk.
		// Each condition names one factor and yields at most one detail record.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, factorType,
				validDate, riskCode);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// Reset for each condition so a value written for one factor never leaks into the next
			// factor's code.
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; // 重置ProfitCode
			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Finds the factor definition for the condition: type 2, this risk, valid status 1 and
			// a valid date on or before validDate, newest first. getArr(0) below is therefore the
			// latest effective version.
			wherePart = " factorCode = '"
					+ sqlLiteral(prpDrateCondSchema.getFactorCode())
					+ "' and factorType='2'"
					+ " and riskcode='"
					+ sqlLiteral(riskCode)
					+ "'"
					+ " AND validdate <= '"
					+ sqlLiteral(validDate)
					+ " '"
					+ " and ValidStatus = '1'"
					+ " order by  validDate desc";

			blPrpDrateFactor.query(dbpool,wherePart);
			// A condition whose factor has no definition is passed over without a record.
			if (blPrpDrateFactor.getSize() != 0) {
				// RateUsualSegment is the 1-based slot this factor fills in the profit code. A
				// value of "0" means the factor takes no part in single-factor rates and is
				// ignored here.
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);

				// 是否参与单因子费率计算标识
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();

				// 是否参与组合因子计算标识
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

				// 单因子費率
				if (!(rateUsualSegment.equals("0"))
						&& prpDrateFactorSchema.getFactorType().equals("2")) {
					// C14 is considered only for the motorcycle kinds M0 to M4 and M9. For any
					// other car kind, a C14 condition falls through without a record.
					if ((premPrpItemCarSchema.getCarKindCode().equals("M0")
							|| premPrpItemCarSchema.getCarKindCode().equals("M1")
							|| premPrpItemCarSchema.getCarKindCode().equals("M2")
							|| premPrpItemCarSchema.getCarKindCode().equals("M3")
							|| premPrpItemCarSchema.getCarKindCode().equals("M4")
							|| premPrpItemCarSchema.getCarKindCode().equals("M9")
							|| !prpDrateFactorSchema.getFactorCode().equals("C14"))) {
						// For motorcycles the reverse filter applies: every factor other than C02,
						// C03, C09 and C14 is skipped.
						if ((premPrpItemCarSchema.getCarKindCode().equals("M0")
								|| premPrpItemCarSchema.getCarKindCode().equals("M1")
								|| premPrpItemCarSchema.getCarKindCode().equals("M2")
								|| premPrpItemCarSchema.getCarKindCode().equals("M3")
								|| premPrpItemCarSchema.getCarKindCode().equals("M4")
								|| premPrpItemCarSchema.getCarKindCode().equals("M9"))
								&& (!prpDrateFactorSchema.getFactorCode().equals("C02") && !prpDrateFactorSchema
										.getFactorCode().equals("C03")) && !prpDrateFactorSchema.getFactorCode().equals("C09")
                                && !prpDrateFactorSchema.getFactorCode().equals("C14")) { // 摩托车只计算C02、C03、C09、C14因子
                            continue;
                        }

						// 获取因子值
						if (prpDrateFactorSchema.getFactorTable().equals("prptcardriver")
								&& prpDrateFactorSchema.getFactorColumn().equals("Count")) {
							// The driver-count factor is taken from the driverCount argument
							// instead of being read from the driver schema by reflection.
							fieldValue = String.valueOf(driverCount);
						} else {
							// Every other factor is read from the schemas by getFieldValue,
							// according to the factor's table and column.
							fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, 
									premPrpItemCarSchema, premPrpInsuredSchema,
									premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
						}
						// Skips the C07 or C08 condition that comes after a C07 which has already
						// folded C08 into its own code, so C08 is not priced on its own a second
						// time.
						if (specialFlag == 1 && (prpDrateFactorSchema.getFactorCode().equals("C07") || prpDrateFactorSchema.getFactorCode().equals("C08"))) {
							specialFlag = 0;
							continue;
						} else if (premPrpItemKindSchema.getKindCode().equals("A")
								&& premPrpItemCarSchema.getUseNatureCode().equals("85")
								&& prpDrateFactorSchema.getFactorCode().equals("C07")
								&& driverCount > 0
								&& (premPrpItemCarSchema.getCarKindCode().equals("A0")
										|| premPrpItemCarSchema.getCarKindCode().equals("H0"))) {
							// For kind A with use nature 85, at least one driver and car kind A0
							// or H0, C08 is appended to C07's relations. Both values then land in
							// one profit code.
							prpDrateFactorSchema.setRelationFactor(prpDrateFactorSchema.getRelationFactor() + ",C08");
							specialFlag = 1;
						}
						// Example: segment "3" writes the value into index 2, the third slot. A
						// segment above 23 throws ArrayIndexOutOfBoundsException, and a
						// non-numeric segment throws NumberFormatException.
						profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;

						// 通过因子關聯關系获取相应的数字
						if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
							// Related factors write their own values into the same code, each in
							// the slot named by its own segment, so a combination such as C07 with
							// C08 matches one rate row.
							relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
							for (int k = 0; k < relationFactor.length; k++) {
								wherePart = " factorCode = '" + sqlLiteral(relationFactor[k]) + "'" + " and factorType='2'"
										+ " and riskcode='" + sqlLiteral(riskCode) + "'" + " AND validdate <= '" + sqlLiteral(validDate)
										+ " '" + "and ValidStatus = '1'" + " order by  validDate desc";

								// Same definition query as for the main factor: type 2, this risk,
								// valid status 1, newest first.
								blPrpDrateFactor1.query(dbpool, wherePart);
								prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);

								// rateUsualSegment is reused for the related factor's slot. The
								// main factor's value is already written, so the old slot number
								// is not needed again.
								rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();

								fieldValue = this.getFieldValue(prpDrateFactorSchema1, premPrpMainSchema,
										premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
										premPrpcarDriverSchema, premPrpItemCarExtSchema);
								profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
							}
						}
						// Slot 1 is always "1" and slot 2 carries discountGroup, overwriting
						// anything a factor wrote there.
						profitcode1[0] = "1";
						profitcode1[1] = discountGroup;

						// Rebuilds the comma-joined code, which has 22 commas for 23 slots. For
						// example, group G with a value 5 in slot 4 gives "1,G,0,5,0,...,0".
						profitCode = "";
						for (int j = 0; j < profitcode1.length; j++) {
							if (j == profitcode1.length - 1) {
								profitCode = profitCode + profitcode1[j];
							} else {
								profitCode = profitCode + profitcode1[j] + ",";
							}
						}
						// An exact match on the full code, risk and kind, newest valid row first;
						// only getArr(0) is used.
						wherePart = " profitCode= '" + sqlLiteral(profitCode) + "'" + " and riskcode='"
								+ sqlLiteral(riskCode) + "'" + " and kindCode ='" + sqlLiteral(kindCode) + "'"
								+ " AND validdate <= '" + sqlLiteral(validDate) + " '" + " and ValidStatus = '1'"
								+ " order by  validDate desc";
						blPrpDprofit.query(dbpool, wherePart);
						// No matching rate row means no detail for this factor, and the loop moves
						// on to the next condition.
						if (blPrpDprofit.getSize() > 0) {
							prpDprofitSchema = blPrpDprofit.getArr(0);
							// The record takes its code and name from the factor definition, and
							// its description, period and rate from the matched rate row.
							prpTprofitDetailSchema = new PrpTprofitDetailSchema();
							prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
							prpTprofitDetailSchema.setRiskCode(riskCode);
							prpTprofitDetailSchema.setProfitType("1");
							prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
							prpTprofitDetailSchema
									.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
							prpTprofitDetailSchema.setKindCode(kindCode);
							prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
							prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
							prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
							prpTprofitDetailSchema.setSerialNo("1");
							prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
							prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
							blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
						}
					}
				}
			}
		}
		// The same list that came in, now holding one extra record per factor that matched a rate
		// row.
		return blPrpTprofitDetail;
	}

	

	/**
	 * 得到因子数值
	 * 
	 * @param prpDrateFactorSchema
	 *            记录主键的Schema
	 * @param premPrpMainSchema
	 *            主信息表
	 * @param premPrpItemCarSchema
	 *            车辆信息表
	 * @param premPrpInsuredSchema
	 *            被保险人
	 * @param premPrpItemKindSchema
	 *            险别表
	 * @param premPrpcarDriverSchema
	 *            司机
	 * @return 返回一个因子数值
	 * @throws Exception
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Starts at "0", which is returned unchanged on the text path when the factor table
		// matches none of the branches below.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class cl = null;
		Method method = null;
		double dblcol = 0;
		PremRateDAA premRateDAA = new PremRateDAA();
		// FactorFlag values other than "0" and "1" mark numeric factors, whose column is read as a
		// number and mapped to a value code by PremRateDAA. Flags "0" and "1" use the column's
		// text directly.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0")
				&& !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				// Reflection calls "get" plus the column name, so column UseYears calls
				// getUseYears. getDeclaredMethod sees only methods declared on the schema's own
				// class, not inherited ones, and throws NoSuchMethodException when none matches.
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The getter's result is joined to an empty string before parsing, so a null
				// result becomes "null", which fails to parse.
				dblcol = Double.parseDouble(method.invoke(premPrpItemCarSchema) + "");
				// 使用年限为0时按0.1取值
				if ("UseYears".equals(factorColumn) && premPrpItemCarSchema.getUseYears() == 0) {
					// Tested against the schema's own getUseYears rather than the reflected value,
					// and replaces a zero age with 0.1 before the band lookup.
					dblcol = 0.1;
				}
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				dblcol = Double.parseDouble(method.invoke(premPrpItemKindSchema) + "");
			}
			if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// For driver and fleet columns, ChgData.chgStrZero is applied to the text before
				// parsing; the car and kind columns above are parsed as they are.
				dblcol = Double.parseDouble(ChgData.chgStrZero(method.invoke(
						premPrpcarDriverSchema) + ""));
			}

			// 车队数量
			if (factorTable.equals("prpmotorcade")) {
				// Fleet factors read from the main schema. getProfitRateForMuti fills only the car
				// count on its main schema before calling here.
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				dblcol = Double.parseDouble(ChgData.chgStrZero(method.invoke(premPrpMainSchema)
						+ ""));
			}
			// getFieldValueForNum turns the number into the factor's value code using FactorValue.
			// A table that matched no branch leaves dblcol at 0, and that 0 is still mapped.
			fieldValue = premRateDAA.getFieldValueForNum(dblcol, prpDrateFactorSchema
					.getFactorValue());
		} else {
			// Text factors: the value is the getter's result as text, and "null" when the getter
			// returns null.
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarSchema) + "";
			}
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema) + "";
			}
			if (factorTable.equals("prptmain") || factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema) + "";
			}
			if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpcarDriverSchema) + "";
			}
			if (factorTable.equals("prptitemcarext") || factorTable.equals("prpcitemcarext")) {
				cl = premPrpItemCarExtSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarExtSchema) + "";
			}
			// ParkSite
			if (factorColumn.equals("ParkSite")) {
				// The adjustments from here on run after the table read and apply by column name
				// or factor code, whatever table was configured. Park site "4" is mapped to "2".
				if (premPrpItemCarSchema.getParkSite().equals("4")) {
					fieldValue = "2";
				}
			}
			
			// CarKindCode
			if (factorColumn.equals("CarKindCode")) {
				// Any car kind outside A0, H0 and the motorcycle kinds collapses to "T", so all
				// those kinds share one value.
				if (!(premPrpItemCarSchema.getCarKindCode().equals("A0")
						|| premPrpItemCarSchema.getCarKindCode().equals("H0")
						|| premPrpItemCarSchema.getCarKindCode().equals("M0")
						|| premPrpItemCarSchema.getCarKindCode().equals("M1")
						|| premPrpItemCarSchema.getCarKindCode().equals("M2")
						|| premPrpItemCarSchema.getCarKindCode().equals("M3")
						|| premPrpItemCarSchema.getCarKindCode().equals("M4") || premPrpItemCarSchema
						.getCarKindCode().equals("M9"))) {
					fieldValue = "T";
				}
			}
			// BusinessNature
			if (factorColumn.equals("BusinessNature")) {
				// Business nature "0" is mapped to "a"; every other value keeps the text read
				// above.
				if (premPrpMainSchema.getBusinessNature().equals("0")) {
					fieldValue = "a";
				}
			}
			
			
			// C16 ignores the table read. The value is the fifth character of OtherNature, so
			// "ABCDE" gives "E", and null or text shorter than five characters gives "0".
			if(prpDrateFactorSchema.getFactorCode().equals("C16")){
				// 取OtherNature的第5位
				fieldValue ="0";
				if(premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length()>4){
					 fieldValue =String.valueOf(premPrpItemCarSchema.getOtherNature().charAt(4));
				}
			}
			
		}
		return fieldValue;
	}
	
	/**
	 * 车型系数
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param blPrpTprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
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
		 // The same open, transact and close wrapper as getProfitRate, for the car-type
		 // coefficient. The record lands in the blPrpTprofitDetail argument.
		 BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool,makeCom, riskCode, kindCode, factorType, validDate,
					premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,blPrpTprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}

	/**
	 * 车型系数
	 * @param dbpool
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param blPrpTprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Unlike getProfitRate, this builds one profit code and one group code across all
		// conditions and looks up a single rate row at the end.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

		PremRateDAA premRateDAA = new PremRateDAA();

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

		String[] profitcode1 = null;

		// A five-slot group code, filled by factors whose RateGroupSegment is nonzero; it selects
		// the rate type value.
		String carGroupCode = "0,0,0,0,0";

		String[] carGroupCode1 = null;
		String carTypeGroupNo = "";

		// Split once before the loop, so values from every condition accumulate in the same
		// arrays.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		blPrpDrateCond.getRateCondForKind(makeCom, kindCode, factorType, validDate);
		// Each condition adds its factor's value to the shared arrays; none of them yields a
		// record on its own.
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Type-3 factor definitions, newest valid first; this query is not narrowed by risk
			// code.
			wherePart = " factorCode = '"
					+ sqlLiteral(prpDrateCondSchema.getFactorCode())
					+ "'"
					+ " and factorType='3'"
					+ " AND validdate <= '"
					+ sqlLiteral(validDate)
					+ " '"
					+ "and ValidStatus = '1'"
					+ " order by  validDate desc";

			blPrpDrateFactor.query(dbpool,wherePart);
			if (blPrpDrateFactor.getSize() != 0) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);

				// 是否参与单因子费率计算标识
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();

				// 是否参与组合因子计算标识
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

				// 單因子費率
				if (!(rateUsualSegment.equals("0"))
						&& prpDrateFactorSchema.getFactorType().equals("3")) {
					// 获取因子的值
					fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);

					// Single-factor slot, as in getProfitRate: segment "7" fills index 6.
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				// 車型系數因子組合
				if (!(rateGroupSegment.equals("0")) && prpDrateFactorSchema.getFactorType().equals("3")) {
					// 获取因子的值
					fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
							premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);

					// A factor may fill both arrays. Segment "2" here fills the second of the five
					// group slots.
					carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}
			}
		}
		// Joins the group slots into text such as "0,3,0,0,1", which must equal a configured group
		// code exactly.
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode = carGroupCode + carGroupCode1[j];
			} else {
				carGroupCode = carGroupCode + carGroupCode1[j] + ",";
			}
		}
		// 得到RateTypeValue
		blPrpDrateGroup.getRateGroupCode(dbpool,makeCom, "2", riskCode, kindCode, carGroupCode, validDate);
		// Without a matching group, the rate type value defaults to "1".
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// 根據kindcode,RateTypeValue,ModelCode得到CarTypeGroupNo
		wherePart = " kindCode = '" + sqlLiteral(kindCode) + "'" + " AND RateTypeValue = '"
				+ sqlLiteral(rateTypeValue) + "'" + " AND ModelCode = '"
				+ sqlLiteral(premPrpItemCarSchema.getModelCode()) + "'" + " AND validdate <= '"
				+ sqlLiteral(validDate) + " '" + "and ValidStatus = '1'"
				+ " order by  validDate desc";

		// Maps kind, rate type value and the car's model code to a car-type group number. When
		// nothing matches, the number stays empty and slot 6 of the profit code is empty text.
		blPrpDcarModelGroup.query(dbpool,wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}

		// Slot 1 is "1", slot 5 the rate type value and slot 6 the car-type group, overriding any
		// factor values written to those slots.
		profitcode1[0] = "1";
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;

		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode = profitCode + profitcode1[j];
			} else {
				profitCode = profitCode + profitcode1[j] + ",";
			}
		}
		// One lookup on the finished code. A hit adds a single record named as the car-type
		// coefficient.
		wherePart = " profitCode= '" + sqlLiteral(profitCode) + "'" + " and kindCode ='" + sqlLiteral(kindCode)
			+ "'   and riskcode='" + sqlLiteral(riskCode) + "'" + " AND validdate <= '"
				+ sqlLiteral(validDate) + "'" + " and ValidStatus = '1'" + " order by validDate desc";
		blPrpDprofit.query(dbpool,wherePart);
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(riskCode);
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpTprofitDetailSchema.setKindCode(kindCode);
			prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			// The profit code is that of the last condition whose factor definition was found,
			// since prpDrateFactorSchema keeps that value after the loop.
			prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
			prpTprofitDetailSchema.setProfitName("车型系数");
			prpTprofitDetailSchema.setSerialNo("1");
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		}
		return blPrpTprofitDetail;
	}

	/**
	 * 保单使用此方法获取费率因子
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param discountGroup
	 * @param driverCount
	 * @param blPrpCprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup,
			int driverCount, BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy form of the self-transacting getProfitRate. It opens, commits or rolls back and
		// closes its own pool, and writes into the blPrpCprofitDetail argument.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			 getProfitRate(dbpool,makeCom, riskCode, kindCode, factorType, validDate,
					premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
					discountGroup, driverCount,blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}
	
	/**
	 * 获取费率因子
	 * @param dbpool
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param discountGroup
	 * @param driverCount
	 * @param blPrpCprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup,
			int driverCount, BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of the connection-taking proposal getProfitRate: the same filtering,
		// slot filling and C07/C08 handling, writing records keyed by policy number.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

		PremRateDAA premRateDAA = new PremRateDAA();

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

		String[] profitcode1 = null;

		String[] relationFactor = null;

		int specialFlag = 0; // C08使用标记

		// Conditions are filtered by risk code here, as in the proposal version.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, factorType, validDate, riskCode);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// Fresh 23-slot code for each condition, so values never carry over between factors.
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; // 重置ProfitCode
			profitcode1 = StringUtils.split(profitCode, ",");

			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Latest valid type-2 definition of the condition's factor for this risk.
			wherePart = " factorCode = '" + sqlLiteral(prpDrateCondSchema.getFactorCode()) + "'" + " and factorType='2'"
					+ " and riskcode='" + sqlLiteral(riskCode) + "'" + " AND validdate <= '" + sqlLiteral(validDate) + " '"
					+ "and ValidStatus = '1'" + " order by  validDate desc";

			blPrpDrateFactor.query(dbpool,wherePart);
			if (blPrpDrateFactor.getSize() != 0) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				// 是否参与单因子费率计算标识
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();

				// 是否参与组合因子计算标识
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

				// 单因子費率
				if (!(rateUsualSegment.equals("0"))
						&& prpDrateFactorSchema.getFactorType().equals("2")) {
					if ((premPrpItemCarSchema.getCarKindCode().equals("M0")
							|| premPrpItemCarSchema.getCarKindCode().equals("M1")
							|| premPrpItemCarSchema.getCarKindCode().equals("M2")
							|| premPrpItemCarSchema.getCarKindCode().equals("M3")
							|| premPrpItemCarSchema.getCarKindCode().equals("M4")
							|| premPrpItemCarSchema.getCarKindCode().equals("M9")
							|| !prpDrateFactorSchema.getFactorCode().equals("C14"))) {
						if ((premPrpItemCarSchema.getCarKindCode().equals("M0")
								|| premPrpItemCarSchema.getCarKindCode().equals("M1")
								|| premPrpItemCarSchema.getCarKindCode().equals("M2")
								|| premPrpItemCarSchema.getCarKindCode().equals("M3")
								|| premPrpItemCarSchema.getCarKindCode().equals("M4")
								|| premPrpItemCarSchema.getCarKindCode().equals("M9"))
								&& (!prpDrateFactorSchema.getFactorCode().equals("C02") && !prpDrateFactorSchema
										.getFactorCode().equals("C03")) 
                                && !prpDrateFactorSchema.getFactorCode().equals("C09")
                                && !prpDrateFactorSchema.getFactorCode().equals("C14")) {
                            // 摩托车只计算C02、C03、C09、C14因子
                            continue;
                        }

						// 获取因子值
						if (prpDrateFactorSchema.getFactorTable().equals("prptcardriver")
								&& prpDrateFactorSchema.getFactorColumn().equals("Count")) {
							fieldValue = String.valueOf(driverCount);
						} else {
							fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
									premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
									premPrpcarDriverSchema, premPrpItemCarExtSchema);
						}

						// The same one-time skip of the C07 or C08 condition after C08 was folded
						// into C07.
						if (specialFlag == 1 && (prpDrateFactorSchema.getFactorCode().equals("C07") || prpDrateFactorSchema.getFactorCode().equals("C08"))) {
							specialFlag = 0;
							continue;
						} else if (premPrpItemKindSchema.getKindCode().equals("A")
								&& premPrpItemCarSchema.getUseNatureCode().equals("85")
								&& prpDrateFactorSchema.getFactorCode().equals("C07")
								&& driverCount > 0
								&& (premPrpItemCarSchema.getCarKindCode().equals("A0")
										|| premPrpItemCarSchema.getCarKindCode().equals("H0"))) {
							prpDrateFactorSchema.setRelationFactor(prpDrateFactorSchema.getRelationFactor() + ",C08");
							specialFlag = 1;
						}
						// Writes the main factor's value into its 1-based slot, e.g. segment "4"
						// into index 3.
						profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;

						// 通过因子關聯關系获取相应的数字
						if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
							// Each related factor is looked up and written into its own slot of
							// the same code.
							relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
							for (int k = 0; k < relationFactor.length; k++) {
								wherePart = " factorCode = '" + sqlLiteral(relationFactor[k]) + "'" + " and factorType='2'"
										+ " and riskcode='" + sqlLiteral(riskCode) + "'" + "AND validdate <= '" + sqlLiteral(validDate)
										+ " '" + " and ValidStatus = '1'" + " order by  validDate desc";

								blPrpDrateFactor1.query(dbpool, wherePart);
								prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);

								rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();

								fieldValue = this.getFieldValue(prpDrateFactorSchema1, premPrpMainSchema,
										premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
										premPrpcarDriverSchema, premPrpItemCarExtSchema);
								profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
							}
						}
						// Slot 1 is fixed at "1" and slot 2 is the discount group, applied after
						// every factor value.
						profitcode1[0] = "1";
						profitcode1[1] = discountGroup;

						profitCode = "";
						for (int j = 0; j < profitcode1.length; j++) {
							if (j == profitcode1.length - 1) {
								profitCode = profitCode + profitcode1[j];
							} else {
								profitCode = profitCode + profitcode1[j] + ",";
							}
						}

						// Exact match on code, kind and risk, newest valid row first.
						wherePart = " profitCode= '" + sqlLiteral(profitCode) + "'" + " and kindCode ='" + sqlLiteral(kindCode) + "'"
								+ "  and riskcode='" + sqlLiteral(riskCode) + "'" + " AND validdate <= '" + sqlLiteral(validDate) + " '"
								+ "and ValidStatus = '1'" + " order by validDate desc";
						blPrpDprofit.query(dbpool, wherePart);

						// Each factor that matches a rate row adds one policy detail record.
						if (blPrpDprofit.getSize() > 0) {
							prpDprofitSchema = blPrpDprofit.getArr(0);
							prpCprofitDetailSchema = new PrpCprofitDetailSchema();
							prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
							prpCprofitDetailSchema.setRiskCode(riskCode);
							prpCprofitDetailSchema.setProfitType("1");
							prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
							prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
							prpCprofitDetailSchema.setKindCode(kindCode);
							prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
							prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
							prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
							prpCprofitDetailSchema.setSerialNo("1");
							prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
							prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
							blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
						}
					}
				}
			}
		}
		return blPrpCprofitDetail;
	}
	
	/**
	 * 保单车型系数
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param blPrpCprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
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
		// Policy form of the self-transacting getCarTypeRate, writing its single record into the
		// blPrpCprofitDetail argument.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
					premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
					blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}
	
	/**
	 * 获取保单车型系数
	 * @param dbpool
	 * @param makeCom
	 * @param riskCode
	 * @param kindCode
	 * @param factorType
	 * @param validDate
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 * @param blPrpCprofitDetail
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Policy counterpart of getCarTypeRate. It accumulates the group and profit codes across
		// all conditions and looks up one rate row.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

		PremRateDAA premRateDAA = new PremRateDAA();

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

		String[] profitcode1 = null;

		String carGroupCode = "0,0,0,0,0";

		String[] carGroupCode1 = null;
		String carTypeGroupNo = "";

		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");

		// Conditions are read through the given pool, with no risk-code filter.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, factorType, validDate);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			wherePart = " factorCode = '" + sqlLiteral(prpDrateCondSchema.getFactorCode())
					+ "'" + " and factorType='3'" + " AND validdate <= '" + sqlLiteral(validDate) + " '"
					+ "and ValidStatus = '1'" + " order by  validDate desc";

			blPrpDrateFactor.query(dbpool,wherePart);
			if (blPrpDrateFactor.getSize() != 0) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				// 是否参与单因子费率计算标识
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				// 是否参与组合因子计算标识
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// 單因子費率
				if (!(rateUsualSegment.equals("0")) && prpDrateFactorSchema.getFactorType().equals("3")) {
					// 获取因子的值
					fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);

					// Single-factor slot for the car-type code, 1-based like the other lookups.
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				// 車型系數因子組合
				if (!(rateGroupSegment.equals("0")) && prpDrateFactorSchema.getFactorType().equals("3")) {
					// 获取因子的值
					fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);

					// Group slot for the rate-type lookup, 1-based within the five group slots.
					carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}
			}
		}
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode = carGroupCode + carGroupCode1[j];
			} else {
				carGroupCode = carGroupCode + carGroupCode1[j] + ",";
			}
		}

		// 得到RateTypeValue
		blPrpDrateGroup.getRateGroupCode(dbpool,makeCom, "2", riskCode, kindCode, carGroupCode, validDate);

		// A missing group falls back to rate type value "1".
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		// 根據kindcode,RateTypeValue,ModelCode得到CarTypeGroupNo
		wherePart = " kindCode = '" + sqlLiteral(kindCode) + "'" + " AND RateTypeValue = '" + sqlLiteral(rateTypeValue) + "'"
				+ " AND ModelCode = '" + sqlLiteral(premPrpItemCarSchema.getModelCode()) + "'" + " AND validdate <= '"
				+ sqlLiteral(validDate) + " '" + "and ValidStatus = '1'" + " order by  validDate desc";

		// Car-type group for kind, rate type value and model code; it stays empty when no row
		// matches.
		blPrpDcarModelGroup.query(dbpool,wherePart);

		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}

		// Fixed slots 1, 5 and 6 override factor values, as in the proposal version.
		profitcode1[0] = "1";
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;

		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1) {
				profitCode = profitCode + profitcode1[j];
			} else {
				profitCode = profitCode + profitcode1[j] + ",";
			}
		}

		// Like the proposal car-type lookup, this query filters by riskcode.
		wherePart = " profitCode= '" + sqlLiteral(profitCode) + "'" + " and kindCode ='" + sqlLiteral(kindCode) + "'"
				+ " and riskcode='" + sqlLiteral(riskCode) + "'" + " AND validdate <= '"
				+ sqlLiteral(validDate) + " '" + " and ValidStatus = '1'" + " order by validDate desc";

		// Only the newest matching rate row, getArr(0), becomes a record.
		blPrpDprofit.query(dbpool,wherePart);

		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(riskCode);
			prpCprofitDetailSchema.setProfitType("1");
			prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
			prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpCprofitDetailSchema.setKindCode(kindCode);
			prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			// Code of the last condition whose definition was found, kept from the loop.
			prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
			prpCprofitDetailSchema.setProfitName("车型系数");
			prpCprofitDetailSchema.setSerialNo("1");
			prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		}
		return blPrpCprofitDetail;
	}
	
	/**
	 * 车队多车获取优惠系数
	 * @param realCarCount
	 * @param motorCadeNature
	 * @param minusFlag
	 * @param riskCode
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpDprofit getProfitRateForMuti(int realCarCount, String motorCadeNature,
			String minusFlag,String riskCode) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Prices a fleet. Every type-4 factor of the risk is priced on its own code, and each
		// matching rate row is tagged and collected.
		String wherePart = "";
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		PrpDrateFactorSchema prpDrateFactorSchema = null;

		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

		String[] profitcode1 = null;

		BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

		String rateUsualSegment = "";
		String relationFactor = "";
		String fieldValue = "";
		int j = 0;

		// Only the main schema gets a value, the car count. The others are passed empty so
		// getFieldValue can be reused here.
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		premPrpMainSchema.setCarCount(realCarCount);

		// Every valid type-4 factor of the risk, with no valid-date filter; the query is called
		// without a DbPool.
		wherePart = " riskCode = '" + sqlLiteral(riskCode) + "'" + " and factorType='4'"
				+ " And ValidStatus = '1'";
		blPrpDrateFactor.query(wherePart);
		for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; // 重置ProfitCode
			profitcode1 = StringUtils.split(profitCode, ",");

			prpDrateFactorSchema = blPrpDrateFactor.getArr(i);

			// Each factor's value goes into its own 1-based slot of a fresh 23-slot code.
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			// minusFlag为2时跳过Invite因子
			if (!minusFlag.equals("2")
					|| !prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
				// Invite is skipped only when minusFlag is "2". Otherwise Invite and AdjustRate
				// are fixed at "1" instead of being read from a schema.
				if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
					fieldValue = "1";
				} else if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate")) {
					fieldValue = "1";
				} else {
					fieldValue = this.getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
				}

				// Example: a car-count factor with segment "5" writes its mapped value into index
				// 4.
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;

				// Slots 1 and 2 are "1" and slot 4 carries motorCadeNature. They are written after
				// the factor value, so a factor with segment 1, 2 or 4 is overridden.
				profitcode1[0] = "1";
				profitcode1[1] = "1";
				profitcode1[3] = motorCadeNature;

				profitCode = "";
				for (j = 0; j < profitcode1.length; j++) {
					if (j == profitcode1.length - 1) {
						profitCode = profitCode + profitcode1[j];
					} else {
						profitCode = profitCode + profitcode1[j] + ",";
					}
				}
				// Only rows with profitFlag 2 qualify, and every match is kept, not just the
				// newest.
				wherePart = " riskCode = '" + sqlLiteral(riskCode) + "'" + " and profitCode= '" + sqlLiteral(profitCode) + "'"
						+ " and profitFlag = '2'" + " And ValidStatus = '1'"
						+ " order by validDate desc";
				blPrpDprofittmp.query(wherePart);

				// Each row is stamped with the factor code before it is added to the result, so
				// callers can tell which factor it came from. j is reused here after the join
				// loop.
				for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
					blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
					blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
				}
			}
		}
		// Rows collected from all factors; the list is empty when nothing matched.
		return blPrpDprofit;
	}

	/**
	 * 将值转为SQL字符串常量内容（单引号成对转义）
	 * @param value
	 * @return
	 */
	private String sqlLiteral(String value) {
		// Doubles each single quote so a value can sit inside a quoted SQL literal: a'b becomes
		// a''b. Null returns null, which string concatenation then writes as the word null.
		return value == null ? null : value.replace("'", "''");
	}
}

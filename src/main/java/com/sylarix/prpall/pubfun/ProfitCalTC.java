/*
 * Builds the floating-rate (profit) rows used to price vehicle insurance in two parallel forms:
 * PrpT rows keyed by proposal number and PrpC rows keyed by policy number. Small builders turn one
 * item kind plus a rate into a deductible, discount, add-on or no-claim row. The lookup methods
 * read rate conditions and factor definitions from the database and take each factor's value from
 * the premium schemas by reflection in getFieldValue. They pack those values into a
 * comma-separated profit code by segment position, fetch the newest matching rate row and add a
 * detail row to the caller's collection. Each lookup also has a wrapper that opens its own pooled
 * connection and transaction around the overload that takes a DbPool.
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
 * Has no fields, so an instance carries no state from one call to the next; every result depends
 * only on the arguments and the database.
 */
public class ProfitCalTC {
	public ProfitCalTC() {
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal in the where
	 * clauses built below. A null value comes back as null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 免赔系数计算.
	 * 
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail 系数信息.
	 * @param prpTitemKindSchema
	 *            PrpTitemKindSchema
	 * @param dblDeductibleRate
	 *            double 从页面传进来的免赔系数的值
	 * @throws IndexOutOfBoundsException
	 *             IndexOutOfBoundsException
	 * @throws NullPointerException
	 *             noData
	 * @throws Exception
	 *             Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail genProfitForDeductible(
			BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// The two-decimal pattern stores the rate as text such as "5.00" rather than "5.0".
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();

		prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
		prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
		// Period "1", code "C15" and type "1" are fixed values. They mark the row as the
		// absolute-deductible factor for this item kind, with no lookup in the rate tables.
		prpTprofitDetailSchema.setProfitPeriod("1");
		prpTprofitDetailSchema.setProfitCode("C15");// 绝对免赔代码
		prpTprofitDetailSchema.setProfitType("1");
		prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
		prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
		prpTprofitDetailSchema.setProfitName("绝对免赔额");
		prpTprofitDetailSchema.setSerialNo("1");//序列号
		prpTprofitDetailSchema.setCondition("免赔额系数");//浮动描述
		// FieldValue keeps the deductible amount itself. The coefficient passed in is kept only as
		// the percentage rate below.
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		// Turns the coefficient into a percentage reduction. For 0.95, (1 - 0.95) * 100 is about
		// 5.0, which Str.round to two places and the pattern store as "5.00". A coefficient of 1
		// gives "0.00", and one above 1 gives a negative rate.
		dblDeductibleRate = (1.00 - dblDeductibleRate) * 100.00;
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
				dblDeductibleRate, 2)));
		// 初始 chooseflag = 否
		prpTprofitDetailSchema.setChooseFlag("0");
		// Hands the new row to the caller's collection through setArr and returns that same
		// collection object, so the argument and the result are one object.
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}

	/**
	* 免赔系数计算.
	* 
	* @param blPrpCprofitDetail
	*            BLPrpCprofitDetail 系数信息.
	* @param prpCitemKindSchema
	*            PrpCitemKindSchema
	* @param dblDeductibleRate
	*            double 从页面传进来的免赔系数的值
	* @throws IndexOutOfBoundsException
	*             IndexOutOfBoundsException
	* @throws NullPointerException
	*             noData
	* @throws Exception
	*             Exception
	* @return BLPrpCprofitDetail
	*/
	public BLPrpCprofitDetail genProfitForDeductible(
			BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Same steps as the proposal version above, but the row carries the policy number and goes
		// into a PrpC detail collection.
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();

		prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCprofitDetailSchema.setProfitPeriod("1");
		prpCprofitDetailSchema.setProfitCode("C15");// 绝对免赔代码
		prpCprofitDetailSchema.setProfitType("1");
		prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCprofitDetailSchema.setProfitName("绝对免赔额");
		prpCprofitDetailSchema.setSerialNo("1");//序列号
		prpCprofitDetailSchema.setCondition("免赔额系数");
		prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
		// Same conversion as the proposal version: 0.9 becomes (1 - 0.9) * 100, stored as "10.00".
		dblDeductibleRate = (1.00 - dblDeductibleRate) * 100.00;
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
				dblDeductibleRate, 2)));
		// 初始 chooseflag = 否
		prpCprofitDetailSchema.setChooseFlag("0");
		// The result is the collection that was passed in, not a copy.
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		return blPrpCprofitDetail;
	}

	/**
	 * 根据传入的条件，传出浮动费率明细结果
	 * 
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail
	 * @param prpDprofitSchema
	 *            PrpDprofitSchema
	 * @param prpTitemKindSchema
	 *            PrpTitemKindSchema
	 * @param dblValue
	 *            double
	 * @param strOption
	 *            String
	 * @throws IndexOutOfBoundsException
	 *             IndexOutOfBoundsException
	 * @throws NullPointerException
	 *             NullPointerException
	 * @throws Exception
	 *             Exception
	 * @return PrpTprofitDetailSchema
	 */
	public PrpTprofitDetailSchema TprofitDetailGenData(
			BLPrpTprofitDetail blPrpTprofitDetail,
			PrpDprofitSchema prpDprofitSchema,
			PrpTitemKindSchema prpTitemKindSchema, double dblValue,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// bFind records whether a no-claim row already exists. Only option "2" reads it.
		boolean bFind = false;
		// This schema is always returned. Whether it has fields set depends on the option and the
		// search below, and the blPrpTprofitDetail collection is never added to here.
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
		// Option "1" copies one rate-table row (period, code, factor name, serial, description and
		// rate) onto this item kind's proposal, risk and kind.
		if (strOption.equals("1"))// 此部分是用来构建短期费率调整系数，系数代码，系数名称，系数描述，系数直，是否被选中的
		{
			prpTprofitDetailSchema
					.setProposalNo(prpTitemKindSchema.getProposalNo());
			prpTprofitDetailSchema
					.setRiskCode(prpTitemKindSchema.getRiskCode());
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpTprofitDetailSchema
					.setProfitCode(prpDprofitSchema.getProfitCode());
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema
					.getItemKindNo());
			prpTprofitDetailSchema.setKindCode(prpTitemKindSchema
					.getKindCode());
			prpTprofitDetailSchema.setProfitName(prpDprofitSchema
					.getFactorName());
			prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
			prpTprofitDetailSchema.setCondition(prpDprofitSchema
					.getRateDesc());
			// dblValue is stored as text through String.valueOf, so 3 passed as a double becomes
			// "3.0".
			prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
			// The rate is copied as the text stored in the rate table, with no rounding or
			// scaling.
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			// 初始 chooseflag = 否
			prpTprofitDetailSchema.setChooseFlag("0");
		}
		// Option "2" builds the no-claim-discount row, at most once per item kind.
		if (strOption.equals("2"))// 此步操作用来解决无赔优惠
		{
			// Searches the existing rows with "2", the item kind number, "13" and "1". These are
			// the type, code and period given to the new row below, so a second call does not
			// build a duplicate.
			bFind = blPrpTprofitDetail.search("2", prpTitemKindSchema
					.getItemKindNo(), "13", "1");
			// When such a row is found, no setter runs and the blank schema is returned.
			if (!bFind) {
				prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema
						.getProposalNo());
				prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema
						.getRiskCode());
				prpTprofitDetailSchema.setProfitPeriod("1");
				prpTprofitDetailSchema.setProfitCode("13");
				prpTprofitDetailSchema.setProfitType("2");
				prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema
						.getItemKindNo());
				prpTprofitDetailSchema
						.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitDetailSchema.setProfitName("无赔款优待");
				prpTprofitDetailSchema.setCondition("无赔款优待");
				prpTprofitDetailSchema.setSerialNo("1");
				// Only the rate comes from prpDprofitSchema on this path; name, condition and
				// serial are fixed here.
				prpTprofitDetailSchema.setProfitRate(prpDprofitSchema
						.getRate());
			}
		}
		// With an option other than "1" or "2", no setter has run on the returned schema, so the
		// caller must check its fields before storing it.
		return prpTprofitDetailSchema;
	}

	/**
	 * 短期费率调整系数
	 * 
	 * @param prpTmainSchema
	 *            PrpTmainSchema
	 * @param prpTitemKindSchema
	 *            PrpTitemKindSchema
	 * @param blPrpTprofit
	 *            BLPrpTprofit
	 * @param strOption
	 *            String
	 * @throws IndexOutOfBoundsException
	 *             IndexOutOfBoundsException
	 * @throws NullPointerException
	 *             noData
	 * @throws Exception
	 *             Exception
	 * @return PrpTprofitSchema
	 */
	public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema,
			PrpTitemKindSchema prpTitemKindSchema, BLPrpTprofit blPrpTprofit,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Both counters hold positions returned by blPrpTprofit.search. The code reads -1 as "no
		// row of that type for this item kind" and a larger value as an index for getArr.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0.00;
		// Filled only on the paths below. If a row of the requested type already exists, or the
		// option is neither "D" nor "A", it comes back with no setter called.
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		// 对折扣操作
		if (strOption.equals("D")) {
			// Search type "1" is the discount row. A discount row is built only when this item
			// kind has none yet.
			idiscurr = blPrpTprofit.search("1", prpTitemKindSchema
					.getItemKindNo());
			if (idiscurr == -1) {
				prpTprofitSchema.setProposalNo(prpTmainSchema
						.getProposalNo());
				prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema
						.getHandler1Code());
				prpTprofitSchema.setOperatorCode(prpTmainSchema
						.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				prpTprofitSchema.setItemKindNo(prpTitemKindSchema
						.getItemKindNo());
				prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitSchema.setProfitType("1");
				prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());
				// Discount amount = benchmark premium × short rate / 100 × (1 − discount). For
				// 1000, 100 and 0.1 this is 1000 × 1 × 0.9 = 900, so discount is read as a
				// fraction here. A string that does not parse throws NumberFormatException.
				dblTotalProfit = Double.parseDouble(prpTitemKindSchema
						.getBenchMarkPremium())
						* Double.parseDouble(prpTitemKindSchema.getShortRate())
						/ 100.00
						* (1.00 - Double.parseDouble(prpTitemKindSchema
								.getDiscount()));
				// String.valueOf keeps full double precision, so 900 is stored as "900.0".
				prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}

		// 对附加操作
		if (strOption.equals("A")) {
			iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema
					.getItemKindNo());
			if (iAddCurr == -1) {
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
				prpTprofitSchema
						.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				// Looks up the discount row so the add-on is worked out on what is left after the
				// discount.
				idiscurr = blPrpTprofit.search("1", prpTitemKindSchema
						.getItemKindNo());
				// Copies the keys, currency and discount amount from the existing discount row.
				// TotalProfit is set first so the formula below can read the discount amount back
				// from this schema.
				if (idiscurr > -1) {
					prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(
							idiscurr).getProposalNo());
					prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr)
							.getRiskCode());
					prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(
							idiscurr).getItemKindNo());
					prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr)
							.getKindCode());
					prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr)
							.getCurrency());
					prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(
							idiscurr).getTotalProfit());
					prpTprofitSchema.setProfitType("2");
					// Discount holds the adjust rate on add-on rows, not the item kind's discount.
					prpTprofitSchema.setDiscount(prpTitemKindSchema
							.getAdjustRate());
					// Add-on amount = (benchmark × deductible rate × short rate / 100 − discount
					// amount) × adjust rate / 100. For 1000, 1, 100, a discount amount of 900 and
					// an adjust rate of 10, this gives (1000 − 900) × 10 / 100 = 10.
					dblTotalProfit = (Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema
									.getShortRate())
							/ 100.00 - Double.parseDouble(prpTprofitSchema
							.getTotalProfit()))
							* Double.parseDouble(prpTitemKindSchema
									.getAdjustRate()) / 100.00;
					// Replaces the copied discount amount with the add-on amount, so the row ends
					// up holding only its own figure.
					prpTprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				} else {
					// With no discount row, keys come from the main and item-kind schemas, and the
					// add-on is taken on the full amount.
					prpTprofitSchema
							.setProposalNo(prpTmainSchema.getProposalNo());
					prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setItemKindNo(prpTitemKindSchema
							.getItemKindNo());
					prpTprofitSchema
							.setKindCode(prpTitemKindSchema.getKindCode());
					prpTprofitSchema.setDiscount(prpTitemKindSchema
							.getAdjustRate());
					prpTprofitSchema.setCurrency(prpTitemKindSchema
							.getCurrency());
					// For the same inputs, 1000 × 1 × 100 / 100 × 10 / 100 = 100. Adjust rate is
					// read as a percent.
					dblTotalProfit = Double.parseDouble(prpTitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpTitemKindSchema
									.getShortRate())
							/ 100.00
							* Double.parseDouble(prpTitemKindSchema
									.getAdjustRate()) / 100.00;
					prpTprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				}
			}
		}
		// The caller decides whether to add this schema to blPrpTprofit; this method never changes
		// that collection.
		return prpTprofitSchema;
	}

	/**
	 * 短期费率调整系数
	 * 
	 * @param prpCmainSchema
	 *            PrpCmainSchema
	 * @param prpCitemKindSchema
	 *            PrpCitemKindSchema
	 * @param blPrpCprofit
	 *            BLPrpCprofit
	 * @param strOption
	 *            String
	 * @throws IndexOutOfBoundsException
	 *             IndexOutOfBoundsException
	 * @throws NullPointerException
	 *             NullPointerException
	 * @throws Exception
	 *             Exception
	 * @return PrpCprofitSchema
	 */
	public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema,
			PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofit blPrpCprofit,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Same roles as in TprofitGenData: search positions, with -1 read as "none for this item
		// kind".
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0.00;
		// Left with no setter called when a row of the requested type already exists or the option
		// is neither "D" nor "A".
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		// 对折扣操作
		if (strOption.equals("D")) {
			// A discount row (search type "1") is built only once per item kind.
			idiscurr = blPrpCprofit.search("1", prpCitemKindSchema
					.getItemKindNo());
			if (idiscurr == -1) {
				prpCprofitSchema
						.setPolicyNo(prpCmainSchema.getPolicyNo());
				prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema
						.getHandler1Code());
				prpCprofitSchema.setOperatorCode(prpCmainSchema
						.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				prpCprofitSchema.setItemKindNo(prpCitemKindSchema
						.getItemKindNo());
				prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
				prpCprofitSchema.setProfitType("1");
				prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
				prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());
				// In this policy version the discount amount also multiplies by the deductible
				// rate and reads discount as a percent: benchmark × deductible rate × short rate /
				// 100 × discount / 100. For 1000, 1, 100 and 90 this gives 900.
				dblTotalProfit = Double.parseDouble(prpCitemKindSchema
						.getBenchMarkPremium())
						* Double.parseDouble(prpCitemKindSchema.getDeductibleRate())
						* Double.parseDouble(prpCitemKindSchema.getShortRate())
						/ 100.00
						* Double.parseDouble(prpCitemKindSchema.getDiscount())
						/ 100.00;
				prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}

		// 对附加操作
		if (strOption.equals("A")) {
			// Option "A": an add-on row (type "2") is built only when the item kind has none.
			iAddCurr = blPrpCprofit.search("2", prpCitemKindSchema
					.getItemKindNo());
			if (iAddCurr == -1) {
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
				prpCprofitSchema
						.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				// An existing discount row supplies the keys and the amount that the add-on is
				// reduced by.
				idiscurr = blPrpCprofit.search("1", prpCitemKindSchema
						.getItemKindNo());
				if (idiscurr > -1) {
					prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr)
							.getPolicyNo());
					prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr)
							.getRiskCode());
					prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(
							idiscurr).getItemKindNo());
					prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr)
							.getKindCode());
					prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr)
							.getCurrency());
					// Copied first so the formula below can read the discount amount back from
					// this schema.
					prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(
							idiscurr).getTotalProfit());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setDiscount(prpCitemKindSchema
							.getAdjustRate());
					// (benchmark × deductible rate × short rate / 100 − discount amount) × adjust
					// rate / 100. For 1000, 1, 100, 900 and 10 this gives 10.
					dblTotalProfit = (Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate())
							/ 100.00 - Double.parseDouble(prpCprofitSchema
							.getTotalProfit()))
							* Double.parseDouble(prpCitemKindSchema
									.getAdjustRate()) / 100.00;
					// The add-on amount overwrites the copied discount amount.
					prpCprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				} else {
					// With no discount row, the add-on is on the full amount. For the same inputs,
					// 1000 × 1 × 100 / 100 × 10 / 100 = 100.
					prpCprofitSchema.setPolicyNo(prpCmainSchema
							.getPolicyNo());
					prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setItemKindNo(prpCitemKindSchema
							.getItemKindNo());
					prpCprofitSchema
							.setKindCode(prpCitemKindSchema.getKindCode());
					prpCprofitSchema.setDiscount(prpCitemKindSchema
							.getAdjustRate());
					prpCprofitSchema.setCurrency(prpCitemKindSchema
							.getCurrency());
					dblTotalProfit = Double.parseDouble(prpCitemKindSchema
							.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema
									.getDeductibleRate())
							* Double.parseDouble(prpCitemKindSchema
									.getShortRate())
							/ 100.00
							* Double.parseDouble(prpCitemKindSchema
									.getAdjustRate()) / 100.00;
					prpCprofitSchema.setTotalProfit(String
							.valueOf(dblTotalProfit));
				}
			}
		}
		// Not added to blPrpCprofit here; the caller stores it.
		return prpCprofitSchema;
	}

	/**
	 * 通过获取条件变量的值找到相应符合条件的费率
	 * 返回特约信息(车辆)
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param discountGroup String
	 * @param driverCount int
	 * @param blPrpTprofitDetail BLPrpTprofitDetail
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Kept apart from the argument. Rows found by the inner call go into blPrpTprofitDetail.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		// Opens a connection on the data source named by the DDCCDATASOURCE system property.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All queries of the inner lookup run in one transaction, committed only after it
			// returns normally.
			dbpool.beginTransaction();
			getProfitRate(dbpool,makeCom, riskCode,
					kindCode, factorType, validDate,
					premPrpMainSchema,premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema,
					premPrpcarDriverSchema,premPrpItemCarExtSchema, discountGroup, driverCount,
					blPrpTprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// On any exception the transaction is rolled back and the same exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
		    // Runs on both success and failure, so the connection is released either way.
		    dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}

	/**
	 * 通过获取条件变量的值找到相应符合条件的费率
	 * 返回特约信息(车辆)
	 * @param dbpool DbPool
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param discountGroup String
	 * @param driverCount int
	 * @param blPrpTprofitDetail BLPrpTprofitDetail
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool,String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor factorInfo = new BLPrpDrateFactor();
		BLPrpDrateFactor factorInfo1 = new BLPrpDrateFactor();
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
		// Template profit code with one "0" slot per segment. Factors fill the slot named by their
		// 1-based segment number, and unfilled slots stay "0".
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String[] relationFactor = null;
		// Set to 1 when C08 has been added as a relation of C07. The next C07 or C08 condition is
		// then skipped once, so that factor is not rated twice.
		int specialFlag=0;
		// Loads the rate conditions for this company, kind, factor type, date and risk. Each
		// condition yields at most one detail row.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, factorType,
				validDate, riskCode);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			// Reset for every condition, so each condition's code is built from its own factor and
			// relations only.
			profitCode ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			// 取ProfitCode,首先分割Profitcode
			profitcode1 = StringUtils.split(profitCode, ",");
            prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Finds the definition of this condition's factor among type-"2" factors for the risk
			// that are in force on validDate. The newest valid date sorts first.
			wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='2' and riskcode='" + escapeSql(riskCode)
					+ "' " + "AND validdate <= '" + escapeSql(validDate)
					+ " ' and ValidStatus = '1' order by  validDate desc";
			factorInfo.query(dbpool,wherePart);
			// A factor with no definition in force is skipped, and that condition adds no row.
			if (factorInfo.getSize() == 0) {// 此处假设当天没有费率因子,扔着没有维护

			} else {
				// Only the newest definition is used.
				prpDrateFactorSchema = factorInfo.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// A usual segment of "0" means the factor has no slot in the profit code, so it is
				// not rated here.
				if (!rateUsualSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("2")) {
					// Car kinds outside M0–M4 and M9 skip factor C14. Every other factor goes on.
					if (!(premPrpItemCarSchema.getCarKindCode().equals("M0")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M1")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M2")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M3")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M4")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M9"))) {
						if (prpDrateFactorSchema.getFactorCode().equals("C14"))// 摩托车--单方事故
						{
							continue;
						}
					} else if (premPrpItemCarSchema.getCarKindCode().equals(
							"M0")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M1")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M2")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M3")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M4")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M9")) {
						// For car kinds M0–M4 and M9, only factors C02, C03, C09 and C14 are
						// rated. Any other factor condition is skipped.
						if ((!(prpDrateFactorSchema.getFactorCode().equals(
								"C02")
								|| prpDrateFactorSchema.getFactorCode().equals(
										"C03")
								|| prpDrateFactorSchema.getFactorCode().equals(
										"C09") || prpDrateFactorSchema
								.getFactorCode().equals("C14")))) {
							continue;
						}
					}
					// A driver-table Count factor takes its value from the driverCount argument,
					// not from the driver schema.
					if (prpDrateFactorSchema.getFactorTable().equals(
							"prptcardriver")
							&& prpDrateFactorSchema.getFactorColumn().equals(
									"Count"))
						fieldValue = String.valueOf(driverCount);
					else {
						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema, premPrpItemCarExtSchema);
					}
                    // Skips the C07 or C08 condition met after C08 has already been folded into
                    // C07's code, then clears the flag. The check runs after the field value is
                    // read, so the skip drops that value.
                    if(specialFlag==1&&(prpDrateFactorSchema.getFactorCode().equals("C07")||prpDrateFactorSchema.getFactorCode().equals("C08"))){
                    	specialFlag=0;
                    	continue;    
                    }
					// 满足条件时为C07追加关联因子C08
					if (premPrpItemKindSchema.getKindCode().equals("A")
							&& premPrpItemCarSchema.getUseNatureCode().equals(
									"85")
							&& prpDrateFactorSchema.getFactorCode().equals(
									"C07")&& driverCount>0&&(premPrpItemCarSchema.getCarKindCode().equals("A0")||premPrpItemCarSchema.getCarKindCode().equals("H0"))) {
						
						// For kind A, use nature 85, car kind A0 or H0 and at least one driver,
						// C08 becomes a relation of C07. Both factors then fill one code and give
						// one rate row.
						prpDrateFactorSchema.setRelationFactor(prpDrateFactorSchema.getRelationFactor()+",C08");
						specialFlag=1;
					}
					// Segment "5" writes this value into slot index 4. A segment past the end of
					// the template throws ArrayIndexOutOfBoundsException.
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					// Each comma-separated relation factor fills its own segment in the same code,
					// so linked factors are looked up as one rate.
					if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
						relationFactor = StringUtils.split(prpDrateFactorSchema
								.getRelationFactor(), ",");
						for (int k = 0; k < relationFactor.length; k++) {
							wherePart = " factorCode = '" + escapeSql(relationFactor[k])
									+ "' "
									+ "and factorType='2' and riskcode='"
									+ escapeSql(riskCode) + "' " + "AND validdate <= '"
									+ escapeSql(validDate)
									+ " 'and ValidStatus = '1' "
									+ "order by  validDate desc";
							// Same where clause shape as the main factor lookup. The newest
							// definition of the relation factor decides its segment.
							factorInfo1.query(dbpool,wherePart);
							prpDrateFactorSchema1 = factorInfo1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1
									.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1,
									premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema,
									premPrpcarDriverSchema, premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
						}
					}
					// Slots 0 and 1 are written last, so any factor whose segment is 1 or 2 is
					// overwritten by "1" and the discount group.
					profitcode1[0] = "1";// 用于标识--千元保费,余下的1用来标识与具体项目无关
					profitcode1[1] = discountGroup;
					profitCode = "";
					// Joins the slots back with commas. For example, slots "1", "G", "0", "0", "V"
					// and zeros give "1,G,0,0,V,0,…".
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1)
							profitCode = profitCode + profitcode1[j];
						else
							profitCode = profitCode + profitcode1[j] + ",";
					}
                // The rate row must match the whole code, risk and kind, and be in force on
                // validDate. The newest is listed first.
                wherePart = " profitCode= '" + escapeSql(profitCode)
								+ "' and riskcode='" + escapeSql(riskCode) + "' and kindCode ='"+escapeSql(kindCode)+"' " + "AND validdate <= '"
								+ escapeSql(validDate)
								+ " ' and ValidStatus = '1' "
								+ "order by  validDate desc";
					blPrpDprofit.query(dbpool,wherePart);
					// With no matching rate row, this condition adds nothing to the collection.
					if (blPrpDprofit.getSize() > 0) {
						prpDprofitSchema = blPrpDprofit.getArr(0);
						prpTprofitDetailSchema = new PrpTprofitDetailSchema();
						prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
						prpTprofitDetailSchema.setRiskCode(riskCode);
						prpTprofitDetailSchema.setProfitType("1");
						prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
						prpTprofitDetailSchema.setItemKindNo(String
								.valueOf(premPrpItemKindSchema.getItemKindNo()));
						prpTprofitDetailSchema.setKindCode(kindCode);
						prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
						// Code and name come from the main factor, even when relation factors
						// filled part of the profit code.
						prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
						prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
						prpTprofitDetailSchema.setSerialNo("1");// 序列号
						prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());// 浮动描述
						prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
						// One row is added for each condition that reached a rate. The collection
						// passed in is the one that grows.
						blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
					}
				}
			}
		}
		return blPrpTprofitDetail;
	}

	/**
	 * 根据费率因子定义取出对应的因子值
	 *
	 * @param prpDrateFactorSchema PrpDrateFactorSchema
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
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
		// Returned unchanged when no branch below matches the factor table.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0.00;
		PremRateDAA premRateDAA = new PremRateDAA();
		// Factor flags other than "0" and "1" mark numeric factors. Their raw number is turned
		// into a coded value by PremRateDAA. Flags "0" and "1" take the field text as the code.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) { //因子类是数值形
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();
			if (factorTable.equals("prptitemcar")|| factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				// Builds the getter name from the column, for example column UseYears calls
				// getUseYears. getDeclaredMethod finds only methods declared on the schema class
				// itself, and an unknown column throws NoSuchMethodException.
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The + "" turns the getter's result into text, and a null result becomes "null",
				// which Double.parseDouble rejects.
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemCarSchema)+"");
				// For the UseYears factor, zero use years is treated as 0.1, so a new car still
				// falls into the band above zero.
				if (factorColumn.equals("UseYears") && premPrpItemCarSchema.getUseYears() == 0) {
					fieldValue1 = 0.1;
				}
			}
			if (factorTable.equals("prptitemkind")|| factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(method.invoke(premPrpItemKindSchema)+"");
			}
			if (factorTable.equals("prptcardriver")||factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// The driver value goes through ChgData.chgStrZero before parsing.
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(method.invoke(premPrpcarDriverSchema)+""));
				
			}
			// The prpmotorcade table is read from the main schema. getProfitRateForMuti relies on
			// this, since it sets only the car count on that schema.
			if (factorTable.equals("prpmotorcade")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(method.invoke(premPrpMainSchema)+""));
			}
			// Maps the number to the segment value using the factor's FactorValue definition. If
			// no table matched, 0.0 is mapped.
			fieldValue = premRateDAA.getFieldValueForNum(fieldValue1,
					prpDrateFactorSchema.getFactorValue());
		} else {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			// Coded factors use the getter's text as the segment value. A table not listed here
			// leaves "0".
			if (factorTable.equals("prptitemcar")||factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarSchema)+"";
				
			}
			if (factorTable.equals("prptitemkind")||factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemKindSchema)+"";
			}
			if (factorTable.equals("prptmain")||factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpMainSchema)+"";
			}
			if (factorTable.equals("prptcardriver")||factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpcarDriverSchema)+"";
			}
			if (factorTable.equals("prptitemcarext")||factorTable.equals("prpcitemcarext")) {
				cl = premPrpItemCarExtSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = method.invoke(premPrpItemCarExtSchema)+"";
			}
			// Park site "4" is coded as "2" for any factor on the ParkSite column, whatever its
			// table.
			if (factorColumn.equals("ParkSite")&&premPrpItemCarSchema.getParkSite().equals("4")) {
				fieldValue = "2";
			}
			// Car kinds other than A0, H0, M0–M4 and M9 all share the code "T" for CarKindCode
			// factors.
			if (factorColumn.equals("CarKindCode")&& 
					!premPrpItemCarSchema.getCarKindCode().equals("A0") &&
					!premPrpItemCarSchema.getCarKindCode().equals("H0") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M0") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M1") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M2") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M3") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M4") &&
					!premPrpItemCarSchema.getCarKindCode().equals("M9")
					) {
				fieldValue = "T";
			}
			// Business nature "0" is coded as "a".
			if (factorColumn.equals("BusinessNature") && premPrpMainSchema.getBusinessNature().equals("0")) {
				fieldValue = "a";
			}
			// Checked last, so it overrides every value above. C16 reads the fifth character of
			// OtherNature, for example "ABCDEF" gives "E". A null value or one of four characters
			// or fewer gives "0".
			if(prpDrateFactorSchema.getFactorCode().equals("C16")){//对于是否行驶证车主投保进行特殊处理
			    fieldValue = "0";
			    if(premPrpItemCarSchema.getOtherNature()!=null && premPrpItemCarSchema.getOtherNature().length()>4)
			    	fieldValue=premPrpItemCarSchema.getOtherNature().charAt(4)+"";
			}
		}
		return fieldValue;

	}

	/**
	 * 获取车型系数
	 *
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param blPrpTprofitDetail BLPrpTprofitDetail
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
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
		// Kept apart from the argument. The car-type row found by the inner call goes into
		// blPrpTprofitDetail.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
		DbPool dbpool = new DbPool();
		// Same connection and transaction handling as the getProfitRate wrapper: open, begin,
		// commit, roll back and rethrow on failure, close in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool,makeCom, riskCode,
					kindCode, factorType, validDate,
					premPrpMainSchema,premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema,
					premPrpcarDriverSchema,premPrpItemCarExtSchema,
					blPrpTprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
		    dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}
	/**
	 * 获取车型系数
	 *
	 * @param dbpool DbPool
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param blPrpTprofitDetail BLPrpTprofitDetail
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool,String makeCom, String riskCode,
			String kindCode, String factorType, String validDate,
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor factorInfo = new BLPrpDrateFactor();
		BLPrpDrateFactor factorInfo1 = new BLPrpDrateFactor();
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
		// Unlike getProfitRate, one profit code and one five-slot group code are built across all
		// conditions. The result is at most a single car-type row.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String CarGroupCode = "0,0,0,0,0";
		String CarGroupCode1[] = null;
		String carTypeGroupNo = "";
		profitcode1 = StringUtils.split(profitCode, ",");
		CarGroupCode1 = StringUtils.split(CarGroupCode, ",");
		// Loads the conditions for company, kind, factor type and date. No risk code is passed
		// here.
		blPrpDrateCond.getRateCondForKind(makeCom, kindCode,
				factorType, validDate);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Car-type factors are type "3" and are not filtered by risk code.
			wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode())
					+ "' "
					+ "and factorType='3' AND validdate <= '"
					+ escapeSql(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			factorInfo.query(dbpool,wherePart);
			// A factor with no definition in force contributes nothing to either code.
			if (factorInfo.getSize() == 0) {// 此处假设当天没有费率因子

			} else {
				prpDrateFactorSchema = factorInfo.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// A factor can fill a slot in the profit code, in the group code, or both. Segment
				// "0" means no slot in that code.
				if (!rateUsualSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("3")) {
					// 取费率因子表
					fieldValue = getFieldValue(prpDrateFactorSchema,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				if (!rateGroupSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("3")) {
					// 取费率因子表
					fieldValue = getFieldValue(prpDrateFactorSchema,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);
					// Group segment "3" writes into CarGroupCode1[2]. Segments above 5 throw
					// ArrayIndexOutOfBoundsException.
					CarGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}
			}
		}
		// Joins the five group slots, for example "0,X,0,Y,0". This string selects the rate group.
		CarGroupCode = "";
		for (int j = 0; j < CarGroupCode1.length; j++) {
			if (j == CarGroupCode1.length - 1)
				CarGroupCode = CarGroupCode + CarGroupCode1[j];
			else
				CarGroupCode = CarGroupCode + CarGroupCode1[j] + ",";
		}
		// Finds the rate group for these group values, with "2" passed as a fixed argument.
		blPrpDrateGroup.getRateGroupCode(dbpool,makeCom, "2", riskCode, kindCode,
				CarGroupCode, validDate);
		// With no matching group, rate type "1" is used as the default, so the model lookup below
		// still runs.
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// Maps the car's model code to a car-type group number for this kind and rate type.
		wherePart = " kindCode = '" + escapeSql(kindCode) + "' " + "AND RateTypeValue = '"
				+ escapeSql(rateTypeValue) + "' " + "AND ModelCode = '"
				+ escapeSql(premPrpItemCarSchema.getModelCode())
				+ "' " + "AND validdate <= '" + escapeSql(validDate)
				+ " 'and ValidStatus = '1' " + "order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool,wherePart);
		// With no mapping, the group number stays empty and that empty text goes into slot index
		// 5.
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// Slots 0, 4 and 5 are written after the factor loop, so factor values in those segments
		// are replaced.
		profitcode1[0] = "1";// 用于标识--千元保费,余下的1用来标识与具体项目无关
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;
		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1)
				profitCode = profitCode + profitcode1[j];
			else
				profitCode = profitCode + profitcode1[j] + ",";
		}
		// Looks up the newest rate row in force for the assembled code, kind and risk.
		wherePart = " profitCode= '"
				+ escapeSql(profitCode) + "' and kindCode ='"+escapeSql(kindCode)+"'   "
				+ "and riskcode='" + escapeSql(riskCode) + "' "
				+ "AND validdate <= '" + escapeSql(validDate) + "' "
				+ "and ValidStatus = '1' order by validDate desc";
		blPrpDprofit.query(dbpool,wherePart);

		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpTprofitDetailSchema = new PrpTprofitDetailSchema();
			prpTprofitDetailSchema
					.setProposalNo(premPrpMainSchema.getProposalNo());
			prpTprofitDetailSchema.setRiskCode(riskCode);
			prpTprofitDetailSchema.setProfitType("1");
			prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpTprofitDetailSchema.setItemKindNo(String
					.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpTprofitDetailSchema.setKindCode(kindCode);
			prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			// The profit code is that of the factor definition read last in the loop, not one tied
			// to a particular segment.
			prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema
					.getFactorCode());
			prpTprofitDetailSchema.setProfitName("车型系数");
			prpTprofitDetailSchema.setSerialNo("1");// 序列号
			prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());// 浮动描述
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			// At most one row is added per call.
			blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		}
		return blPrpTprofitDetail;
	}

	/**
	 * 通过获取条件变量的值找到相应符合条件的费率
	 * 返回特约信息(车辆)
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param discountGroup String
	 * @param driverCount int
	 * @param blPrpCprofitDetail BLPrpCprofitDetail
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
		// Kept apart from the argument. Rows found by the inner call go into blPrpCprofitDetail.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The inner policy lookup runs in one transaction on a connection opened here. It is
			// rolled back and rethrown on failure, and closed in finally.
			dbpool.beginTransaction();
			getProfitRate(dbpool,makeCom, riskCode,
					kindCode, factorType, validDate,
					premPrpMainSchema,premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema,
					premPrpcarDriverSchema,premPrpItemCarExtSchema, discountGroup, driverCount,
					blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
		    dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}
	/**
	 * 通过获取条件变量的值找到相应符合条件的费率
	 * 返回特约信息(车辆)
	 * @param dbpool DbPool
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param discountGroup String
	 * @param driverCount int
	 * @param blPrpCprofitDetail BLPrpCprofitDetail
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getProfitRate(DbPool dbpool,String makeCom, String riskCode,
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
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor factorInfo = new BLPrpDrateFactor();
		BLPrpDrateFactor factorInfo1 = new BLPrpDrateFactor();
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
		// One "0" slot per segment. The template is reset for each condition below.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String[] relationFactor = null;
		// Flags that C08 was folded into C07 so the next C07 or C08 condition is skipped once.
		int specialFlag=0;
		// Conditions for company, kind, factor type, date and risk. Each yields at most one policy
		// detail row.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode, factorType,
				validDate, riskCode);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			profitCode ="0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			// 取ProfitCode,首先分割Profitcode
			profitcode1 = StringUtils.split(profitCode, ",");
            prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Newest type-"2" definition in force for this factor and risk.
			wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode())
					+ "' " + "and factorType='2' and riskcode='" + escapeSql(riskCode)
					+ "' " + "AND validdate <= '" + escapeSql(validDate)
					+ " 'and ValidStatus = '1' " + "order by  validDate desc";
			factorInfo.query(dbpool,wherePart);
			// A factor with no definition in force is skipped.
			if (factorInfo.getSize() == 0) {// 此处假设当天没有费率因子,扔着没有维护

			} else {
				prpDrateFactorSchema = factorInfo.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// Segment "0" means no slot in the profit code.
				if (!rateUsualSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("2")) {
					// Non-motorcycle car kinds drop factor C14.
					if (!(premPrpItemCarSchema.getCarKindCode().equals("M0")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M1")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M2")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M3")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M4")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M9"))) {
						if (prpDrateFactorSchema.getFactorCode().equals("C14"))// 摩托车--单方事故
						{
							continue;
						}
					} else if (premPrpItemCarSchema.getCarKindCode().equals(
							"M0")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M1")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M2")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M3")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M4")
							|| premPrpItemCarSchema.getCarKindCode().equals(
									"M9")) {
						// Motorcycle kinds M0–M4 and M9 keep only C02, C03, C09 and C14.
						if ((!(prpDrateFactorSchema.getFactorCode().equals(
								"C02")
								|| prpDrateFactorSchema.getFactorCode().equals(
										"C03")
								|| prpDrateFactorSchema.getFactorCode().equals(
										"C09") || prpDrateFactorSchema
								.getFactorCode().equals("C14")))) {
							continue;
						}
					}
					// Driver Count comes from driverCount, not from the driver schema.
					if (prpDrateFactorSchema.getFactorTable().equals(
							"prptcardriver")
							&& prpDrateFactorSchema.getFactorColumn().equals(
									"Count"))
						fieldValue = String.valueOf(driverCount);
					else {
						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema, premPrpItemCarExtSchema);
					}
                    // Runs after the value is read, so the skipped condition's value is dropped
                    // with it.
                    if(specialFlag==1&&(prpDrateFactorSchema.getFactorCode().equals("C07")||prpDrateFactorSchema.getFactorCode().equals("C08"))){
                    	specialFlag=0;
                    	continue;
                    	}
					// 满足条件时为C07追加关联因子C08
					if (premPrpItemKindSchema.getKindCode().equals("A")
							&& premPrpItemCarSchema.getUseNatureCode().equals(
									"85")
							&& prpDrateFactorSchema.getFactorCode().equals(
									"C07")&& driverCount>0&&(premPrpItemCarSchema.getCarKindCode().equals("A0")||premPrpItemCarSchema.getCarKindCode().equals("H0"))) {
						
						// Adds C08 as a relation of C07 under the same kind A, use nature 85,
						// A0/H0 and driver rule as the proposal version.
						prpDrateFactorSchema.setRelationFactor(prpDrateFactorSchema.getRelationFactor()+",C08");
						specialFlag=1;
						
					}
					// The factor value goes into slot index segment − 1.
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
						relationFactor = StringUtils.split(prpDrateFactorSchema
								.getRelationFactor(), ",");
						// Each relation factor's newest definition decides the slot its value
						// fills.
						for (int k = 0; k < relationFactor.length; k++) {
							wherePart = " factorCode = '" + escapeSql(relationFactor[k])
									+ "' "
									+ "and factorType='2' and riskcode='"
									+ escapeSql(riskCode) + "'"
									+ "AND validdate <= '" + escapeSql(validDate)
									+ " ' and ValidStatus = '1' "
									+ "order by  validDate desc";
							factorInfo1.query(dbpool,wherePart);
							prpDrateFactorSchema1 = factorInfo1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1
									.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1,
									premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema,
									premPrpcarDriverSchema, premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
						}
					}
					// Written after all factors, so segments 1 and 2 always end up holding "1" and
					// the discount group.
					profitcode1[0] = "1";// 用于标识--千元保费,余下的1用来标识与具体项目无关
					profitcode1[1] = discountGroup;
					profitCode = "";
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1)
							profitCode = profitCode + profitcode1[j];
						else
							profitCode = profitCode + profitcode1[j] + ",";
					}
					// The rate row must match code, kind and risk, and be in force on validDate.
					// The newest is listed first.
					wherePart = " profitCode= '"
							+ escapeSql(profitCode)
							+ "' and kindCode ='"+escapeSql(kindCode)+"'  "
							+ "and riskcode='" 
							+ escapeSql(riskCode)
							+ "' "
							+ "AND validdate <= '"
							+ escapeSql(validDate)
							+ " 'and ValidStatus = '1' order by validDate desc";
					blPrpDprofit.query(dbpool,wherePart);

					// No rate row means no policy detail row for this condition.
					if (blPrpDprofit.getSize() > 0) {
						prpDprofitSchema = blPrpDprofit.getArr(0);
						prpCprofitDetailSchema = new PrpCprofitDetailSchema();
						// Keyed by the policy number from the main schema, where the proposal
						// version uses the proposal number.
						prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
						prpCprofitDetailSchema.setRiskCode(riskCode);
						prpCprofitDetailSchema.setProfitType("1");
						prpCprofitDetailSchema
								.setProfitPeriod(prpDprofitSchema
										.getRatePeriod());
						prpCprofitDetailSchema.setItemKindNo(String
								.valueOf(premPrpItemKindSchema.getItemKindNo()));
						prpCprofitDetailSchema.setKindCode(kindCode);
						prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
						prpCprofitDetailSchema
								.setProfitCode(prpDrateFactorSchema
										.getFactorCode());
						prpCprofitDetailSchema
								.setProfitName(prpDrateFactorSchema
										.getFactorName());
						prpCprofitDetailSchema.setSerialNo("1");// 序列号
						prpCprofitDetailSchema.setCondition(prpDprofitSchema
								.getRateDesc());// 浮动描述
						prpCprofitDetailSchema.setProfitRate(prpDprofitSchema
								.getRate());
						// The collection passed in is the one that grows.
						blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
					}
				}
			}
		}
		return blPrpCprofitDetail;
	}

	/**
	 * 获取车型系数
	 *
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param blPrpCprofitDetail BLPrpCprofitDetail
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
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
		// Kept apart from the argument. The car-type row found by the inner call goes into
		// blPrpCprofitDetail.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
		DbPool dbpool = new DbPool();
		// Same open, transaction, rollback-and-rethrow and close handling as the other wrappers.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool,makeCom, riskCode,
					kindCode, factorType, validDate,
					premPrpMainSchema,premPrpItemCarSchema, premPrpInsuredSchema,
					premPrpItemKindSchema,
					premPrpcarDriverSchema,premPrpItemCarExtSchema,
					blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally{
		    dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}
	/**
	 * 获取车型系数
	 *
	 * @param dbpool DbPool
	 * @param makeCom String
	 * @param riskCode String
	 * @param kindCode String
	 * @param factorType String
	 * @param validDate String
	 * @param premPrpMainSchema PremPrpMainSchema
	 * @param premPrpItemCarSchema PremPrpItemCarSchema
	 * @param premPrpInsuredSchema PremPrpInsuredSchema
	 * @param premPrpItemKindSchema PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
	 * @param blPrpCprofitDetail BLPrpCprofitDetail
	 * @exception IndexOutOfBoundsException
	 * @exception NullPointerException
	 * @exception Exception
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
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor factorInfo = new BLPrpDrateFactor();
		BLPrpDrateFactor factorInfo1 = new BLPrpDrateFactor();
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
		// A single profit code and a five-slot group code are built across all conditions, giving
		// at most one car-type row.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		String CarGroupCode = "0,0,0,0,0";
		String CarGroupCode1[] = null;
		String carTypeGroupNo = "";
		profitcode1 = StringUtils.split(profitCode, ",");
		CarGroupCode1 = StringUtils.split(CarGroupCode, ",");
		// Here the conditions are loaded on the supplied pool, for company, kind, factor type and
		// date.
		blPrpDrateCond.getRateCondForKind(dbpool,makeCom, kindCode,
				factorType, validDate);
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Type-"3" factor definitions in force on validDate, with no risk filter.
			wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode())
					+ "' "
					+ "and factorType='3' AND validdate <= '"
					+ escapeSql(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			factorInfo.query(dbpool,wherePart);
			if (factorInfo.getSize() == 0) {// 此处假设当天没有费率因子

			} else {
				prpDrateFactorSchema = factorInfo.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// A factor may fill the profit code, the group code, or both, according to its two
				// segments.
				if (!rateUsualSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("3")) {
					// 取费率因子表
					fieldValue = getFieldValue(prpDrateFactorSchema,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				if (!rateGroupSegment.equals("0")
						&& prpDrateFactorSchema.getFactorType().equals("3")) {
					// 取费率因子表
					fieldValue = getFieldValue(prpDrateFactorSchema,
							premPrpMainSchema, premPrpItemCarSchema,
							premPrpInsuredSchema, premPrpItemKindSchema,
							premPrpcarDriverSchema, premPrpItemCarExtSchema);
					// Group segment n writes into slot n − 1 of the five group slots.
					CarGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}
			}
		}
		CarGroupCode = "";
		for (int j = 0; j < CarGroupCode1.length; j++) {
			if (j == CarGroupCode1.length - 1)
				CarGroupCode = CarGroupCode + CarGroupCode1[j];
			else
				CarGroupCode = CarGroupCode + CarGroupCode1[j] + ",";
		}
		// Finds the rate group for the joined group values.
		blPrpDrateGroup.getRateGroupCode(dbpool,makeCom, "2", riskCode, kindCode,
				CarGroupCode, validDate);
		// Defaults the rate type to "1" when no group matches.
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}
		// Maps model code, kind and rate type to a car-type group number. It stays empty if there
		// is no match.
		wherePart = " kindCode = '" + escapeSql(kindCode) + "' " + "AND RateTypeValue = '"
				+ escapeSql(rateTypeValue) + "' " + "AND ModelCode = '"
				+ escapeSql(premPrpItemCarSchema.getModelCode())
				+ "' " + "AND validdate <= '" + escapeSql(validDate)
				+ " 'and ValidStatus = '1' " + "order by  validDate desc";
		blPrpDcarModelGroup.query(dbpool,wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// Slots 0, 4 and 5 are written last, overriding factor values placed there.
		profitcode1[0] = "1";// 用于标识--千元保费,余下的1用来标识与具体项目无关
		profitcode1[4] = rateTypeValue;
		profitcode1[5] = carTypeGroupNo;
		profitCode = "";
		for (int j = 0; j < profitcode1.length; j++) {
			if (j == profitcode1.length - 1)
				profitCode = profitCode + profitcode1[j];
			else
				profitCode = profitCode + profitcode1[j] + ",";
		}
		// As in the proposal version, this rate lookup is filtered by risk code.
		wherePart = " profitCode= '"
				+ escapeSql(profitCode) + "' and kindCode ='"+escapeSql(kindCode)+"' "
				+ "and riskcode='" + escapeSql(riskCode) + "' "
				+ "AND validdate <= '" + escapeSql(validDate) + " ' and ValidStatus = '1' "
				+ "order by validDate desc";
		blPrpDprofit.query(dbpool,wherePart);

		// The newest matching rate becomes the single policy car-type row.
		if (blPrpDprofit.getSize() > 0) {
			prpDprofitSchema = blPrpDprofit.getArr(0);
			prpCprofitDetailSchema = new PrpCprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
			prpCprofitDetailSchema.setRiskCode(riskCode);
			prpCprofitDetailSchema.setProfitType("1");
			prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema
					.getRatePeriod());
			prpCprofitDetailSchema.setItemKindNo(String
					.valueOf(premPrpItemKindSchema.getItemKindNo()));
			prpCprofitDetailSchema.setKindCode(kindCode);
			prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
			// The code is that of the factor definition read last in the loop above.
			prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema
					.getFactorCode());
			prpCprofitDetailSchema.setProfitName("车型系数");
			prpCprofitDetailSchema.setSerialNo("1");// 序列号
			prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());// 浮动描述
			prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		}
		return blPrpCprofitDetail;
	}
    /**
     * 通过传入的车辆总数和车辆性质以及是否为对车的总费率找到具体费率
     * @param realCarCount int
     * @param motorCadeNature String
     * @param minusFlag String
     * @param riskCode String
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLPrpDprofit
     */
	public BLPrpDprofit getProfitRateForMuti(int realCarCount,
			String motorCadeNature, String minusFlag, String riskCode)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Works on the no-pool query overloads, so no transaction is opened here.
		String wherePart = "";
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		PrpDrateFactorSchema prpDrateFactorSchema = null;// 费率因子定义表(BLPrpDrateFactor)
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String profitcode1[] = null;
		BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		String rateUsualSegment = "";
		String relationFactor = "";
		String fieldValue = "";
		int j = 0;
		// Blank premium schemas with only the car count set. Any factor read through getFieldValue
		// gets its value from this car count or from the schemas' unset fields.
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
		premPrpMainSchema.setCarCount(realCarCount);
		wherePart = " riskCode = '" + escapeSql(riskCode)
				+ "' and factorType='4' And ValidStatus = '1'";
		// Loads every type-"4" factor in force status for the risk, with no date filter.
		blPrpDrateFactor.query(wherePart);
		if (blPrpDrateFactor.getSize() > 0) {
			for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
				// Fresh profit code for each factor, so each factor is priced on its own.
				profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
				// 取ProfitCode,首先分割Profitcode
				profitcode1 = StringUtils.split(profitCode, ",");
				prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				// With minusFlag "2", the Invite factor is skipped and adds no rates.
				if (minusFlag.equals("2")
						&& prpDrateFactorSchema.getFactorColumn()
								.equals("Invite"))// 附加操作时无需对单车进行此项系数
				{

				} else {
					// Invite and AdjustRate factors always use code "1" in their segment, with no
					// field lookup.
					if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
						fieldValue = "1";
					} else if (prpDrateFactorSchema.getFactorColumn().equals(
							"AdjustRate")) {
						fieldValue = "1";
					} else {
						fieldValue = getFieldValue(prpDrateFactorSchema,
								premPrpMainSchema, premPrpItemCarSchema,
								premPrpInsuredSchema, premPrpItemKindSchema,
								premPrpcarDriverSchema, premPrpItemCarExtSchema);
					}
					// Segment n writes into slot n − 1. The fixed slots written next then override
					// segments 1, 2 and 4.
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;// /费率因子在表中的顺序/
					profitcode1[0] = "1";// 用于标识--千元保费,余下的1用来标识与具体项目无关
					profitcode1[1] = "1";
					// Slot index 3 carries the fleet nature given by the caller.
					profitcode1[3] = motorCadeNature;
					profitCode = "";
					for (j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1)
							profitCode = profitCode + profitcode1[j];
						else
							profitCode = profitCode + profitcode1[j] + ",";
					}
					// Only rate rows flagged "2" match, with the newest valid date first. Every
					// matching row is kept, not just the first.
					wherePart = " riskCode = '" + escapeSql(riskCode)
							+ "' and profitCode= '" + escapeSql(profitCode)
							+ "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
					blPrpDprofittmp.query(wherePart);
					// Each rate row is tagged with the factor that produced it, then added to the
					// result. j is free to reuse because the outer loop counts with i.
					for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
						blPrpDprofittmp.getArr(j).setFactorCode(
								prpDrateFactorSchema.getFactorCode());
						blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
					}
				}
			}

		}
		// Holds the rows from every factor in factor order. It is empty when no type-"4" factor or
		// rate row matched.
		return blPrpDprofit;
	}
}

/*
 * Computes rate-adjustment detail rows and discount coefficients for motor insurance, in paired
 * forms for proposal records (PrpT schemas) and policy records (PrpC schemas). The main path takes
 * each rate condition for a kind and fills a 23-slot comma-separated key with the car's factor
 * values, which getFieldValue reads from the premium schemas by reflection. It then looks that key
 * up in the profit table and appends a detail row to the caller's collection for each hit. Rates
 * are multiplied into a discount coefficient written back onto the item-kind schema. Overloads
 * without a DbPool open one on the DDCCDATASOURCE property and run their DbPool twin in a single
 * transaction. Smaller helpers build deductible rows, summary profit rows, fleet profit lists and
 * violation rates, and string values put into WHERE clauses pass through escapeSqlLiteral.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMotorcade;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpMotorcadeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.TMotorcadeSchema;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 浮动费率调整计算类
 */
public class ProfitCal07 {
	/**
	 * Shared class logger. Every debug call below is wrapped in isDebugEnabled, so the long
	 * message strings are only built when debug logging is on.
	 */
	private static final Log logger = LogFactory.getLog(ProfitCal07.class);

	/**
	 * 投保绝对免赔率折扣率
	 * 
	 * @param blPrpTprofitDetail
	 * @param prpTitemKindSchema
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Builds one fixed C15 detail row for the item kind, appends it to the caller's collection
		// and returns that same collection. The coefficient argument becomes a percentage off:
		// 0.95 gives (1 - 0.95) * 100 = 5, which Str.round takes to two places and the "0.00"
		// pattern shows as "5.00". A coefficient above 1 gives a negative rate, so 1.1 becomes
		// "-10.00".
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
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
		// FieldValue records the item kind's deductible as it stands, while the rate comes only
		// from the dblDeductibleRate argument, so the two are not checked against each other.
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		// Reassigning the parameter only changes the local copy, so the caller's value is
		// untouched.
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}

	/**
	 * 保单绝对免赔率折扣率
	 * 
	 * @param blPrpCprofitDetail
	 * @param prpCitemKindSchema
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy twin of the overload above: the same C15 row, keyed by PolicyNo and appended to a
		// policy detail collection. For example, 0.9 becomes (1 - 0.9) * 100 and, once rounded,
		// reads "10.00".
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
		// The conversion matches the proposal side, so both sides store the same text for the same
		// coefficient.
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		return blPrpCprofitDetail;
	}

	/**
	 * 投保临时费率调整Detail数据
	 * 
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail
	 * @param prpDprofitSchema
	 *            PrpDprofitSchema
	 * @return PrpTprofitDetailSchema
	 */
	public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail blPrpTprofitDetail,
			PrpDprofitSchema prpDprofitSchema, PrpTitemKindSchema prpTitemKindSchema, double dblValue, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Builds one proposal detail schema for an item kind and returns it without adding it to
		// blPrpTprofitDetail, so the caller chooses whether to store it. A null strOption throws
		// NullPointerException at the first equals, and an option other than "1" or "2" returns a
		// schema with no fields set.
		boolean bFind = false;
		PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();

		// Option "1" copies the profit table row's period, code, factor name, serial number,
		// description and rate, and records dblValue as the matched field value.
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
			// String.valueOf on a double always adds a decimal part, so a value of 3 is stored as
			// "3.0".
			prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
			prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			prpTprofitDetailSchema.setChooseFlag("0");
		}
		// Option "2" builds a row with fixed type "2", code "13", period "1" and serial "1",
		// taking only the rate from the profit table row.
		if (strOption.equals("2")) {
			// The search uses the same type, code and period that are set below. The row is only
			// filled when search returns false, so a repeat call returns an empty schema.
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
				prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
			}

		}
		return prpTprofitDetailSchema;
	}

	/**
	 * Builds the summary profit row for one proposal item kind and returns it without adding it to
	 * blPrpTprofit. Option "D" gives the type-1 discount row and option "A" gives the type-2
	 * adjustment row. Each is built only when search finds no row of that type for the item kind
	 * and returns -1. Otherwise, and for any other option, an empty schema comes back.
	 */
	public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema, PrpTitemKindSchema prpTitemKindSchema,
			BLPrpTprofit blPrpTprofit, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {

		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0;
		PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
		if (strOption.equals("D")) {
			idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
			if (idiscurr == -1) {
				prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
				prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
				prpTprofitSchema.setMinusFlag("Y");
				// The discount row takes its handler from getHandler1Code, while the adjustment
				// row further down takes it from getHandlerCode.
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandler1Code());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());

				prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
				prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
				prpTprofitSchema.setProfitType("1");
				prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
				prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());
				// Period premium is BenchMarkPremium times ShortRate over 100, and (1 - Discount)
				// is the share taken off, with Discount read as a fraction. For example, 1000 *
				// 100 / 100 * (1 - 0.75) = 250. A null or non-numeric field makes
				// Double.parseDouble throw.
				dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())
						* Double.parseDouble(prpTitemKindSchema.getShortRate())) / 100
						* (1 - Double.parseDouble(prpTitemKindSchema.getDiscount()));
				prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}
		// The adjustment row is built on top of any discount row already in blPrpTprofit, so call
		// "D" first if the adjustment should net it out.
		if (strOption.equals("A")) {
			iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema.getItemKindNo());
			if (iAddCurr == -1) {
				prpTprofitSchema.setMinusFlag("Y");
				prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
				prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
				prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
				// When a type-1 row exists, the identifying columns and currency come from it, so
				// both summary rows describe the same item kind the same way.
				idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
				if (idiscurr > -1) {
					prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(idiscurr).getProposalNo());
					prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr).getRiskCode());
					prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(idiscurr).getItemKindNo());
					prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr).getKindCode());
					prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr).getCurrency());
					// TotalProfit is first copied from the discount row only so the formula below
					// can subtract it. The result then replaces it.
					prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(idiscurr).getTotalProfit());
					prpTprofitSchema.setProfitType("2");
					prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
					// AdjustRate is applied as a percentage to what the discount row leaves. For
					// example, (1000 * 1 * 100 / 100 - 250) * 10 / 100 = 75, with premium 1000,
					// DeductibleRate 1, ShortRate 100, a discount-row total of 250 and AdjustRate
					// 10.
					dblTotalProfit = ((Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double
							.parseDouble(prpTitemKindSchema.getShortRate())) / 100 - Double.parseDouble(prpTprofitSchema
							.getTotalProfit()))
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
					// With no discount row, the adjustment applies to the full deductible-weighted
					// period premium. For example, 1000 * 1 * 100 / 100 * 10 / 100 = 100.
					dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium())
							* Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double
							.parseDouble(prpTitemKindSchema.getShortRate()))
							/ 100
							* Double.parseDouble(prpTitemKindSchema.getAdjustRate()) / 100;
					prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				}
			}
		}
		return prpTprofitSchema;
	}

	/**
	 * 保单临时费率调整数据
	 * 
	 * @param prpCmainSchema
	 *            PrpCmainSchema
	 * @param prpCitemKindSchema
	 *            PrpCitemKindSchema
	 * @param blPrpCprofit
	 *            BLPrpCprofit
	 * @param strOption
	 *            String
	 * @return PrpCprofitSchema
	 */

	public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema, PrpCitemKindSchema prpCitemKindSchema,
			BLPrpCprofit blPrpCprofit, String strOption) throws IndexOutOfBoundsException, NullPointerException,
			Exception {

		// Policy counterpart of TprofitGenData, with the same option codes and search checks. It
		// also returns an empty schema when a row of that type already exists or the option is
		// unknown, and it does not add the row to blPrpCprofit.
		int idiscurr = 0;
		int iAddCurr = 0;
		double dblTotalProfit = 0;
		PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
		if (strOption.equals("D")) {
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
				// This discount row also multiplies in DeductibleRate and reads Discount as a
				// percentage, not a fraction. For example, 1000 * 1 * 100 / 100 * 90 / 100 = 900.
				dblTotalProfit = (Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
						* Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double
						.parseDouble(prpCitemKindSchema.getShortRate()))
						/ 100
						* Double.parseDouble(prpCitemKindSchema.getDiscount()) / 100;

				prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
			}
		}
		if (strOption.equals("A")) {
			// An existing type-2 row for the item kind (search not -1) makes this option return an
			// empty schema.
			iAddCurr = blPrpCprofit.search("2", prpCitemKindSchema.getItemKindNo());
			if (iAddCurr == -1) {
				prpCprofitSchema.setMinusFlag("Y");
				prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
				prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
				prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
				idiscurr = blPrpCprofit.search("1", prpCitemKindSchema.getItemKindNo());
				if (idiscurr > -1) {
					prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).getPolicyNo());
					prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr).getRiskCode());
					prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr).getItemKindNo());
					prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr).getKindCode());
					prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).getCurrency());
					prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr).getTotalProfit());
					prpCprofitSchema.setProfitType("2");
					prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());
					// Subtracts the discount row's total before applying AdjustRate as a
					// percentage. For example, (1000 * 1 * 100 / 100 - 900) * 10 / 100 = 10.
					dblTotalProfit = ((Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double
							.parseDouble(prpCitemKindSchema.getShortRate())) / 100 - Double.parseDouble(prpCprofitSchema
							.getTotalProfit()))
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
					// Without a discount row the same inputs give 1000 * 1 * 100 / 100 * 10 / 100
					// = 100.
					dblTotalProfit = (Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
							* Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double
							.parseDouble(prpCitemKindSchema.getShortRate()))
							/ 100
							* Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;
					prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
				}
			}
		}
		return prpCprofitSchema;
	}

	/**
	 * 投保费率调整method
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param discountGroup
	 *            String
	 * @param driverCount
	 *            int
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount, BLPrpTprofitDetail blPrpTprofitDetail,
			TMotorcadeSchema prpTMotorcadeSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Opens a pool on the data source named by the DDCCDATASOURCE property and runs the DbPool
		// overload inside one transaction. Detail rows are appended to the blPrpTprofitDetail
		// argument and the coefficient is set on premPrpItemKindSchema, so callers read the
		// results from those arguments.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema,
					premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
					premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail, prpTMotorcadeSchema);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			// Any exception from the lookup rolls back the transaction before it is rethrown, so
			// no partial work from this call is committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			// get information to outside
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including after a commit.
			dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}

	/**
	 * For each rate condition of the kind, builds a profit key from the car's factor values and
	 * appends a detail row for the newest valid profit row matching that key. Every appended rate
	 * except C09 is multiplied into a coefficient stored on premPrpItemKindSchema. Only the
	 * single-car branch builds rows here, so a fleet car adds nothing and leaves the coefficient
	 * at 1.
	 */
	public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode,
			String factorType, String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount,
			BLPrpTprofitDetail blPrpTprofitDetail, TMotorcadeSchema prpTMotorcadeSchema)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;
		PrpTprofitDetailSchema prpTprofitDetailSchema = null;
		PrpMotorcadeSchema prpMotorcadeSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String fieldValue = "";
		// The key has 23 comma-separated slots, each "0" by default. A factor's RateUsualSegment
		// names the 1-based slot its value fills.
		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] profitcode1 = null;
		// Running product of (1 - rate / 100) over the rows found. It starts at 1, so finding no
		// rows leaves a coefficient of 1.
		double disCount = 1;
		// 团队车辆折扣率
		BLPrpMotorcade blPrpMotorcade = new BLPrpMotorcade();
		boolean bSingleflag = true;
		// The fourth character of OtherNature decides single car ("1") versus fleet (anything
		// else); a null OtherNature, or one shorter than four characters, means fleet.
		if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 3 && premPrpItemCarSchema.getOtherNature().substring(3, 4).equals("1")) {
			bSingleflag = true;
		} else {
			bSingleflag = false;
		}
		double intCarCount = 0;

		String motorCadeCoeff = "1";
		String[] relationFactor = null;
		int specialFlag = 0;
		// 查询车辆调整系数的因子
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate, riskCode);
		// Each condition from blPrpDrateCond is handled on its own: one factor lookup, one key and
		// at most one detail row.
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// 单车取车辆因子，否则取车队因子
			if (bSingleflag) {
				// A fresh all-zero key for each condition means a lookup key holds only this
				// condition's factor, its related factors and the fixed slots, never values left
				// from earlier conditions.
				profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
				profitcode1 = StringUtils.split(profitCode, ",");
				// Single cars read factor type "2" rows for the risk. Rows valid on or before
				// validDate sort newest first, so row 0 is the version in force.
				wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='2' and riskcode='"
						+ escapeSqlLiteral(riskCode) + "' AND validdate <= '" + escapeSqlLiteral(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
			} else {
				// Fleet cars read type "4" rows and use the condition's factor code itself as
				// profitCode, but no later branch in this overload acts on them.
				wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='4' and riskcode='" + escapeSqlLiteral(riskCode)
						+ "' AND validdate <= '" + escapeSqlLiteral(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
				profitCode = prpDrateCondSchema.getFactorCode();
			}

			// The same BLPrpDrateFactor object is reused for every condition, so its contents
			// after this call belong to the current condition only.
			blPrpDrateFactor.query(dbpool, wherePart);

			if (blPrpDrateFactor.getSize() != 0) {
				// Only the newest row is used; older versions of the factor are ignored.
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// 车辆的各项Sum
				if (bSingleflag && !rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2")) {
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - ="
								+ prpDrateFactorSchema.getFactorName() + "  " + prpDrateFactorSchema.getFactorCode());
					}
					// Only a type-2 factor with a nonzero slot gets here. Its value goes into slot
					// RateUsualSegment, so segment "7" fills profitcode1[6]. A non-numeric segment
					// throws NumberFormatException, and a segment above 23 throws
					// ArrayIndexOutOfBoundsException.
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					// 从因子中取所关联的因子
					if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
						// RelationFactor lists more factor codes, separated by commas. Each is
						// looked up as a type-2 row and its value written into its own slot of the
						// same key, so one condition can match on several car attributes at once.
						relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
						for (int k = 0; k < relationFactor.length; k++) {
							wherePart = " factorCode = '" + escapeSqlLiteral(relationFactor[k])
									+ "' and factorType='2' and riskcode='"
									+ escapeSqlLiteral(riskCode) + "' AND validdate <= '" + escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
							// Related factors use a second BLPrpDrateFactor, so
							// prpDrateFactorSchema still describes the main factor when the detail
							// row is labelled below.
							blPrpDrateFactor1.query(dbpool, wherePart);
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
						}
					}
					// Slots 1, 2 and 4 (1-based) are forced after all factor values are written,
					// so a factor pointing at one of them is overridden. Slot 1 becomes "1" here,
					// slot 2 takes discountGroup on the next line and slot 4 becomes "0".
					profitcode1[0] = "1";

					// 风险间的折扣率
					profitcode1[1] = discountGroup;

					profitcode1[3] = "0";
					// Rejoins the 23 slots with commas and no trailing comma. For example,
					// discountGroup "1" plus a factor in slot 5 valued "3" gives
					// "1,1,0,0,3,0,...,0".
					profitCode = "";
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1) {
							profitCode += profitcode1[j];
						} else {
							profitCode += profitcode1[j] + ",";
						}
					}
					// Looks up the key for this risk and kind, taking rows valid on or before
					// validDate with the newest first.
					wherePart = " profitCode= '" + escapeSqlLiteral(profitCode) + "' and riskcode='" + escapeSqlLiteral(riskCode) + "' and kindCode ='" + escapeSqlLiteral(kindCode)
							+ "' AND validdate <= '" + escapeSqlLiteral(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - select * from prpdprofit where "
								+ wherePart);
					}
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema)");
					}
					// The profit list is reused across conditions, and only its first row after
					// this query is read.
					blPrpDprofit.query(dbpool, wherePart);
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - prpDprofitSchema.getRate1111() =="
								+ prpDprofitSchema.getRate());
					}
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - ###### blPrpDprofit.getSize()="
								+ blPrpDprofit.getSize());
					}
					if (blPrpDprofit.getSize() > 0) {
						// Row 0 is the newest matching version, and its Rate is the percentage
						// stored on the detail row unless an override below replaces it.
						prpDprofitSchema = blPrpDprofit.getArr(0);
						prpTprofitDetailSchema = new PrpTprofitDetailSchema();
						prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
						prpTprofitDetailSchema.setRiskCode(riskCode);
						prpTprofitDetailSchema.setProfitType("1");
						prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
						prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
						prpTprofitDetailSchema.setKindCode(kindCode);
						prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
						// The row's code and name come from the condition's factor, not from the
						// profit row, so each row names the factor that produced it.
						prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
						prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
						prpTprofitDetailSchema.setSerialNo("1");
						prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
						prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
						// For C24, when the eighth OtherNature character is '5', the table rate is
						// replaced by (1 - DriveMileageQuotiety) * 100. A quotient of 0.75 gives
						// "25.0".
						if (prpDrateFactorSchema.getFactorCode().equals("C24")
								&& premPrpItemCarSchema.getOtherNature() != null &&
								premPrpItemCarSchema.getOtherNature().length() > 7
								&& premPrpItemCarSchema.getOtherNature().charAt(7) == '5') {
							prpTprofitDetailSchema
									.setProfitRate(String
											.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getDriveMileageQuotiety())) *
													100));
						}
						// For C26, a non-empty CarmodelRecord is read as a coefficient and
						// replaces the table rate. For example, 0.75 gives "25.0".
						if (prpDrateFactorSchema.getFactorCode().equals("C26")
								&& premPrpItemCarSchema.getCarmodelRecord() != null &&
								premPrpItemCarSchema.getCarmodelRecord().length() > 0) {
							prpTprofitDetailSchema
									.setProfitRate(String
											.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getCarmodelRecord())) *
													100));
						}
						// For C23, a non-empty MultiRiskRate replaces the table rate in the same
						// way, turning a coefficient into a percentage off.
						if (prpDrateFactorSchema.getFactorCode().equals("C23")
								&& premPrpItemCarSchema.getMultiRiskRate() != null &&
								premPrpItemCarSchema.getMultiRiskRate().length() > 0) {
							prpTprofitDetailSchema
									.setProfitRate(String
											.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getMultiRiskRate())) *
													100));
						}
						// The row is appended whether or not an override changed its rate.
						blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
						// C09 rows are recorded but left out of the coefficient. Rows of 10 and 5
						// give 1 * (1 - 0.10) * (1 - 0.05) = 0.855, and a negative rate such as
						// -20 raises the coefficient by a factor of 1.2.
						if (!prpDrateFactorSchema.getFactorCode().equals("C09")) {
							// 折扣率
							disCount = disCount * (1 - Double.parseDouble(prpTprofitDetailSchema.getProfitRate()) / 100);
						}
						if (logger.isDebugEnabled()) {
							logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpTprofitDetail, TMotorcadeSchema) - M险===getRate()=="
									+ disCount);
						}
					}
				}
			}
		}

		// Set once after every condition, so the item kind carries the product over all non-C09
		// rows found in this call.
		premPrpItemKindSchema.setDiscount(disCount);
		return blPrpTprofitDetail;
	}

	/**
	 * 获得变量value
	 * 
	 * @param prpDrateFactorSchema
	 *            PrpDrateFactorSchema
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @return String
	 */
	public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema) throws IndexOutOfBoundsException, NullPointerException,
			Exception {

		// Returns the value a rating factor takes for this risk. FactorTable picks which schema to
		// read, and FactorColumn picks the getter, called by reflection as "get" plus the column.
		// When FactorFlag is "0" or "1" the raw value comes back as text, with overrides by factor
		// code. Any other flag parses the value as a number and hands it to
		// PremRate07.getFieldValueForNum with the factor's FactorValue. A table name that matches
		// no branch leaves the default.
		String fieldValue = "0";
		String factorTable = "";
		String factorColumn = "";
		Class cl = null;
		Method method = null;
		double fieldValue1 = 0;
		int intTemp = 0;
		Date dtEndDate = null;
		PremRate07 premRateNew = new PremRate07();

		// The numeric path is taken for any FactorFlag other than "0" and "1", including an empty
		// one.
		if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) {
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			if (logger.isDebugEnabled()) {
				logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema) - 2");
			}
			// 投保车辆信息
			if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
				cl = premPrpItemCarSchema.getClass();
				// getDeclaredMethod finds only methods declared on the schema's own class, not
				// inherited ones. A column X with no public no-argument getX there throws
				// NoSuchMethodException.
				method = cl.getDeclaredMethod("get" + factorColumn);
				// A getter result is turned into text and then parsed, so a null result becomes
				// "null" and throws NumberFormatException.
				fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(premPrpItemCarSchema)));
			}
			// 投保险别
			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(String.valueOf(method.invoke(premPrpItemKindSchema)));
			}
			// 驾驶人信息
			if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// Driver values pass through ChgData.chgStrZero before parsing, which the car and
				// kind tables skip.
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(String.valueOf(method.invoke(premPrpcarDriverSchema))));
			}
			// 投保车队信息
			if (factorTable.equals("prpmotorcade")) {
				// The prpmotorcade table is read from the main schema, which is where
				// getProfitRateForMuti puts CarCount and SumPremium.
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue1 = Double.parseDouble(ChgData.chgStrZero(String.valueOf(method.invoke(premPrpMainSchema))));
			}

			// If no table matched, fieldValue1 is still 0, and 0 is what gets mapped through the
			// factor's FactorValue.
			fieldValue = premRateNew.getFieldValueForNum(fieldValue1, prpDrateFactorSchema.getFactorValue());
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema) - 1");
			}
			// Text path: the getter result is returned as text, so a null result becomes the
			// string "null".
			factorTable = prpDrateFactorSchema.getFactorTable();
			factorColumn = prpDrateFactorSchema.getFactorColumn();

			// 投保车辆信息
			if (factorTable.equals("prpcitemcar") || factorTable.equals("prptitemcar")) {
				// Proposal and policy table names share one branch because both read the same
				// premium schema.
				cl = premPrpItemCarSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpItemCarSchema));
			}

			if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
				cl = premPrpItemKindSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpItemKindSchema));
			}
			// 投保主信息

			if (factorTable.equals("prptmain") || factorTable.equals("prpcmain")) {
				cl = premPrpMainSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				// Only this text path reads plain main-schema columns; the numeric path reaches
				// the main schema only through the prpmotorcade table.
				fieldValue = String.valueOf(method.invoke(premPrpMainSchema));
			}
			// 驾驶人信息
			if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver")) {
				cl = premPrpcarDriverSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpcarDriverSchema));
			}
			if (factorTable.equals("prptitemcarext") || factorTable.equals("prpcitemcarext")) {
				cl = premPrpItemCarExtSchema.getClass();
				method = cl.getDeclaredMethod("get" + factorColumn);
				fieldValue = String.valueOf(method.invoke(premPrpItemCarExtSchema));
			}
			// C08 取车辆性质的第2位，为0时按1处理
			if (prpDrateFactorSchema.getFactorCode().equals("C08")) {
				// C08 ignores the column read above and takes the second OtherNature character
				// instead. A null or one-character OtherNature keeps "0".
				fieldValue = "0";

				if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 1) {
					fieldValue = String.valueOf(premPrpItemCarSchema.getOtherNature().charAt(1));
				}
				// A "0", whether read or defaulted, is stored as "1". So "12..." gives "2",
				// "10..." gives "1" and a null OtherNature gives "1".
				if ("0".equals(fieldValue)) {
					fieldValue = "1";
				}

			}
			// C24 取车辆性质的第8位
			if (prpDrateFactorSchema.getFactorCode().equals("C24")) {
				// C24 takes the eighth OtherNature character, so "0000000500" gives "5" and
				// anything shorter than eight characters gives "0". The same character drives the
				// C24 rate override in getProfitRate.
				fieldValue = "0";
				if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 7) {
					fieldValue = String.valueOf(premPrpItemCarSchema.getOtherNature().charAt(7));
				}
			}
			if (prpDrateFactorSchema.getFactorCode().equals("C01")) {
				// C01 is always "0", whatever its column holds.
				fieldValue = "0";
			}
			if (prpDrateFactorSchema.getFactorCode().equals("C26")) {
				// C26 becomes "1" only when CarmodelRecord has more than one character: "0.9"
				// gives "1", while "" or "9" give "0".
				fieldValue = "0";
				if (premPrpItemCarSchema.getCarmodelRecord() != null && premPrpItemCarSchema.getCarmodelRecord().length() > 1) {
					fieldValue = "1";
				}
			}
		}
		return fieldValue;
	}

	/**
	 * 车型调整系数计算
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Opens a pool on the DDCCDATASOURCE property and runs the DbPool overload in one
		// transaction, rolling back and rethrowing on failure. The detail row lands in the
		// blPrpTprofitDetail argument.
		BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
					blPrpTprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			// get information to outside
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpTprofitDetailNew;
	}

	/**
	 * 车型调整系数计算
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail
	 * @return BLPrpTprofitDetail
	 */
	public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode, String kindCode,
			String factorType, String validDate, PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema,
			PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
			PremPrpItemCarExtSchema premPrpItemCarExtSchema, BLPrpTprofitDetail blPrpTprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Builds one car-type detail row for a proposal. A single 23-slot key is filled across all
		// type-3 conditions, and the same factors may also fill a five-slot group key. The group
		// key picks a RateTypeValue, and with the car's ModelCode that picks a CarTypeGroupNo.
		// Both go into the profit key for the final lookup. The coefficient on
		// premPrpItemKindSchema is not changed here.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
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
		String carGroupCode = "0,0,0,0,0";
		String[] carGroupCode1 = null;
		String carTypeGroupNo = "";
		// Both keys are split once, before the loop, so each condition adds to the same arrays. A
		// later condition with the same segment overwrites an earlier one.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");
		// Loads the conditions for this company, kind, factor type and date into blPrpDrateCond.
		blPrpDrateCond.getRateCondForKind(makeCom, kindCode, factorType, validDate);

		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			// Car-type factors are type "3" and, unlike the profit factors, are not filtered by
			// risk.
			wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='3' AND validdate <= '"
					+ escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() != 0) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// A factor can set both segments, and then its one value lands in both keys.
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					// RateUsualSegment is 1-based, so "3" fills profitcode1[2].
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					// RateGroupSegment is also 1-based into the five-slot group key, so "2" fills
					// carGroupCode1[1]. A segment above 5 throws ArrayIndexOutOfBoundsException.
					carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}

			}
		}
		// Rejoins the group key, for example "0,3,0,0,0" when only slot 2 was filled.
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode += carGroupCode1[j];
			} else {
				carGroupCode += (carGroupCode1[j] + ",");
			}
		}
		// Finds the rate group for the group key. When nothing matches, rate type "1" is used.
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode, carGroupCode, validDate);
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		// Maps the car's ModelCode under that rate type to a car-type group. With no match
		// carTypeGroupNo stays empty, and the key gets an empty entry, as in "1,0,0,0,1,,0,...".
		wherePart = " kindCode = '" + escapeSqlLiteral(kindCode) + "' AND RateTypeValue = '" + escapeSqlLiteral(rateTypeValue) + "' AND ModelCode = '"
				+ escapeSqlLiteral(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" + escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";

		blPrpDcarModelGroup.query(dbpool, wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// Slots 1, 5 and 6 (1-based) are forced after the loop, replacing any factor value placed
		// there.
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
		// The newest profit row valid on or before validDate for this key, kind and risk gives the
		// car-type rate.
		wherePart = " profitCode= '" + escapeSqlLiteral(profitCode) + "' and kindCode ='" + escapeSqlLiteral(kindCode) + "'   and riskcode='" + escapeSqlLiteral(riskCode) + "' AND validdate <= '"
				+ escapeSqlLiteral(validDate) + "' and ValidStatus = '1' order by validDate desc";
		blPrpDprofit.query(dbpool, wherePart);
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
			// ProfitCode comes from the factor row left by the last condition that found one, so
			// at least one condition must have matched a factor before this line runs.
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
	 * 保单费率调整method
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param discountGroup
	 *            String
	 * @param driverCount
	 *            int
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount, BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Runs the policy DbPool overload inside one transaction on a pool opened from the
		// DDCCDATASOURCE property. Rows go into the blPrpCprofitDetail argument and the
		// coefficient onto premPrpItemKindSchema.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup,
					driverCount, blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			// get information to outside
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}

	public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			String discountGroup, int driverCount, BLPrpCprofitDetail blPrpCprofitDetail)
			throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy counterpart of the proposal getProfitRate. Unlike the proposal version it also
		// handles fleet cars: each type-4 condition adds a row chosen by the fleet's car count,
		// and those rows do not change the coefficient. Single cars follow the same key-building
		// path, with their own set of rate overrides.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
		PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
		PrpDrateCondSchema prpDrateCondSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema = null;
		PrpDrateFactorSchema prpDrateFactorSchema1 = null;

		PrpCprofitDetailSchema prpCprofitDetailSchema = null;
		String rateUsualSegment = "";
		String rateGroupSegment = "";
		String wherePart = "";
		String fieldValue = "";
		// Product of (1 - rate / 100) over single-car rows other than C09, starting at 1.
		double disCount = 1;

		// 车辆折扣率profitCode

		String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
		String[] profitcode1 = null;
		boolean bSingleflag = true;
		// The fourth character of OtherNature selects single car ("1") or fleet; a null
		// OtherNature, or one shorter than four characters, means fleet.
		if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 3 && premPrpItemCarSchema.getOtherNature().substring(3, 4).equals("1")) {
			bSingleflag = true;
		} else {
			bSingleflag = false;
		}
		String[] relationFactor = null;
		int specialFlag = 0;
		int intCarCount = 0;
		String ContractNo = "";
		// The contract's motorcade data is loaded up front, and the fleet branch reads its car
		// count from the first row.
		ContractNo = premPrpMainSchema.getContractNo();
		BLPrpMotorcade blPrpMotorcade = new BLPrpMotorcade();
		blPrpMotorcade.getData(ContractNo);

		// 查询车辆调整系数的因子
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate, riskCode);
		// Each condition is matched independently against the newest factor row of the chosen
		// type.
		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			if (logger.isDebugEnabled()) {
				logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - blPrpDrateCond.getArr="
						+ blPrpDrateCond.getArr(i).getFactorCode() + "  " + blPrpDrateCond.getArr(i).getFactorName());
			}
			// 单车取车辆因子，否则取车队因子
			if (bSingleflag) {
				// A fresh all-zero key per single-car condition, so keys never carry values from
				// earlier conditions.
				profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
				profitcode1 = StringUtils.split(profitCode, ",");
				wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='2' and riskcode='" + escapeSqlLiteral(riskCode)
						+ "' AND validdate <= '" + escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
			} else {
				// Fleet conditions read type "4" factor rows, still filtered by risk and date.
				wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='4' and riskcode='" + escapeSqlLiteral(riskCode)
						+ "' AND validdate <= '" + escapeSqlLiteral(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
				// For fleet cars the condition's factor code itself is the profit key, with no
				// slots to fill.
				profitCode = prpDrateCondSchema.getFactorCode();
			}
			blPrpDrateFactor.query(dbpool, wherePart);
			if (blPrpDrateFactor.getSize() != 0) {

				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				// 车队因子
				if (!bSingleflag && !rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("4")) {
					// CarCount must be an integer string, since anything else throws
					// NumberFormatException.
					intCarCount = Integer.parseInt(blPrpMotorcade.getArr(0).getCarCount());
					// Picks the band whose lower bound is below the count and whose upper bound is
					// at or above it. A count of 12 matches lowerrate 10 and upperrate 20, but not
					// a band starting at 12.
					wherePart = " profitCode = '" + escapeSqlLiteral(profitCode) + "' and riskcode='" + escapeSqlLiteral(riskCode) + "' and lowerrate<'" + intCarCount
							+ "' and upperrate>='" + intCarCount + "' and kindCode ='" + escapeSqlLiteral(kindCode) + "' AND validdate <= '" + escapeSqlLiteral(validDate)
							+ " ' and ValidStatus = '1' order by  validDate desc";
					blPrpDprofit.query(dbpool, wherePart);
					// When no band matches, the fleet condition adds nothing.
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
						// Fleet rows are appended without touching disCount, so they never change
						// the coefficient set on the item kind.
						blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
					}
				}
				// 车辆的各项Sum
				if (bSingleflag && !rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2")) {
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - =MM"
								+ prpDrateFactorSchema.getFactorName() + "  " + prpDrateFactorSchema.getFactorCode());
					}
					// As on the proposal side, the value fills the 1-based slot named by
					// RateUsualSegment.
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
					// 从因子中取所关联的因子
					if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
						// Related factors fill more slots of the same key. Each is looked up as a
						// type-2 row for this risk and date.
						relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
						for (int k = 0; k < relationFactor.length; k++) {
							wherePart = " factorCode = '" + escapeSqlLiteral(relationFactor[k]) + "' and factorType='2' and riskcode='" + escapeSqlLiteral(riskCode)
									+ "'AND validdate <= '" + escapeSqlLiteral(validDate) + " ' and ValidStatus = '1' order by  validDate desc";

							blPrpDrateFactor1.query(dbpool, wherePart);
							prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
							rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
							fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
							profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
						}
					}
					// Slots 1, 2 and 4 are forced after all factor values, so a factor pointing at
					// one of them is overridden.
					profitcode1[0] = "1";
					// 风险间的折扣率
					profitcode1[1] = discountGroup;
					profitcode1[3] = "0";
					profitCode = "";
					for (int j = 0; j < profitcode1.length; j++) {
						if (j == profitcode1.length - 1) {
							profitCode += profitcode1[j];
						} else {
							profitCode += profitcode1[j] + ",";
						}
					}
					// Lookup by key, kind and risk, taking versions valid on or before validDate
					// with the newest first.
					wherePart = " profitCode= '" + escapeSqlLiteral(profitCode) + "' and kindCode ='" + escapeSqlLiteral(kindCode) + "'  and riskcode='" + escapeSqlLiteral(riskCode)
							+ "' AND validdate <= '" + escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by validDate desc";
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - select * from prpdprofit where "
								+ wherePart);
					}
					if (logger.isDebugEnabled()) {
						logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail)");
					}
					blPrpDprofit.query(dbpool, wherePart);
					if (blPrpDprofit.getSize() > 0) {
						prpDprofitSchema = blPrpDprofit.getArr(0);
						prpCprofitDetailSchema = new PrpCprofitDetailSchema();
						// Policy detail rows are keyed by PolicyNo, as in the fleet branch above.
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

						// The policy overrides are C26, C23 and D03. Each replaces the table rate
						// with (1 - coefficient) * 100 from the car schema, and none is tied to
						// OtherNature.
						if (prpDrateFactorSchema.getFactorCode().equals("C26")) {
							if (logger.isDebugEnabled()) {
								logger.debug("getProfitRate(DbPool, String, String, String, String, String, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema, PremPrpcarDriverSchema, PremPrpItemCarExtSchema, String, int, BLPrpCprofitDetail) - -getCarmodelRecord----C26=="
										+ premPrpItemCarSchema.getCarmodelRecord());
							}
							if (premPrpItemCarSchema.getCarmodelRecord() != null && premPrpItemCarSchema.getCarmodelRecord().length() > 0) {
								prpCprofitDetailSchema
										.setProfitRate(String
												.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getCarmodelRecord())) *
														100));
							}
						}
						// MultiRiskRate 0.75 makes the C23 rate "25.0".
						if (prpDrateFactorSchema.getFactorCode().equals("C23")
								&& premPrpItemCarSchema.getMultiRiskRate() != null &&
								premPrpItemCarSchema.getMultiRiskRate().length() > 0) {
							prpCprofitDetailSchema.setProfitRate(String
									.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getMultiRiskRate())) * 100));
						}
						// D03 uses DriveMileageQuotiety when it is non-empty, so 0.75 gives
						// "25.0".
						if (prpDrateFactorSchema.getFactorCode().equals("D03")
								&& premPrpItemCarSchema.getDriveMileageQuotiety() != null &&
								premPrpItemCarSchema.getDriveMileageQuotiety().length() > 0) {
							prpCprofitDetailSchema
									.setProfitRate(String
											.valueOf((1 - Double.parseDouble(premPrpItemCarSchema.getDriveMileageQuotiety())) *
													100));
						}
						// Appended with whatever rate the overrides left.
						blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
						// C09 rows stay in the list but are left out of the product. Rates of 10
						// and 5 give 0.855.
						if (!prpDrateFactorSchema.getFactorCode().equals("C09")) {
							// 折扣率
							disCount = disCount * (1 - Double.parseDouble(prpCprofitDetailSchema.getProfitRate()) / 100);
						}
					}
				}
			}
		}

		// Written once, after every condition has been processed.
		premPrpItemKindSchema.setDiscount(disCount);
		return blPrpCprofitDetail;
	}

	/**
	 * 车型调整系数计算
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param blPrpCprofitDetail
	 *            BLPrpCprofitDetail
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Transaction wrapper for the policy car-type lookup: a pool on the DDCCDATASOURCE
		// property, commit on success, and rollback and rethrow on failure.
		BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
					premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema,
					blPrpCprofitDetail);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			// get information to outside
			throw ex;
		} finally {
			dbpool.close();
		}
		return blPrpCprofitDetailNew;
	}

	/**
	 * 车型调整系数计算
	 * 
	 * @param makeCom
	 *            String
	 * @param riskCode
	 *            String
	 * @param kindCode
	 *            String
	 * @param factorType
	 *            String
	 * @param validDate
	 *            String
	 * @param premPrpMainSchema
	 *            PremPrpMainSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @param premPrpInsuredSchema
	 *            PremPrpInsuredSchema
	 * @param premPrpItemKindSchema
	 *            PremPrpItemKindSchema
	 * @param premPrpcarDriverSchema
	 *            PremPrpcarDriverSchema
	 * @param premPrpItemCarExtSchema
	 *            PremPrpItemCarExtSchema
	 * @param blPrpCprofitDetail
	 *            BLPrpCprofitDetail
	 * @return BLPrpCprofitDetail
	 */
	public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType,
			String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema,
			BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Policy counterpart of the proposal getCarTypeRate. It fills one 23-slot key and one
		// five-slot group key across all type-3 conditions, resolves rate type and car-type group,
		// then appends at most one detail row for the final profit lookup. The coefficient on
		// premPrpItemKindSchema is not changed.
		BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
		BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
		BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
		BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
		PremRate07 premRateNew = new PremRate07();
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

		// Split once so every condition adds to the same two keys, and a later factor with the
		// same segment overwrites an earlier one.
		profitcode1 = StringUtils.split(profitCode, ",");
		carGroupCode1 = StringUtils.split(carGroupCode, ",");
		// Conditions are read through the caller's pool.
		blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate);

		for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
			prpDrateCondSchema = blPrpDrateCond.getArr(i);
			wherePart = " factorCode = '" + escapeSqlLiteral(prpDrateCondSchema.getFactorCode()) + "' and factorType='3' AND validdate <= '" + escapeSqlLiteral(validDate)
					+ " 'and ValidStatus = '1' order by  validDate desc";
			blPrpDrateFactor.query(dbpool, wherePart);

			if (blPrpDrateFactor.getSize() != 0) {
				prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
				rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
				rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
				if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				}
				if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3")) {
					fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
							premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
					// A group segment of "2" fills carGroupCode1[1], and a segment above 5 throws
					// ArrayIndexOutOfBoundsException.
					carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
				}
			}
		}
		carGroupCode = "";
		for (int j = 0; j < carGroupCode1.length; j++) {
			if (j == carGroupCode1.length - 1) {
				carGroupCode += carGroupCode1[j];
			} else {
				carGroupCode += (carGroupCode1[j] + ",");
			}
		}
		// No matching rate group falls back to rate type "1".
		blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode, carGroupCode, validDate);
		if (blPrpDrateGroup.getSize() == 0) {
			rateTypeValue = "1";
		} else {
			rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
		}

		wherePart = " kindCode = '" + escapeSqlLiteral(kindCode) + "' AND RateTypeValue = '" + escapeSqlLiteral(rateTypeValue) + "' AND ModelCode = '"
				+ escapeSqlLiteral(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" + escapeSqlLiteral(validDate) + " 'and ValidStatus = '1' order by  validDate desc";

		blPrpDcarModelGroup.query(dbpool, wherePart);
		if (blPrpDcarModelGroup.getSize() > 0) {
			carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
		}
		// Slots 1, 5 and 6 are forced after the loop, so a factor value placed there is replaced.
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
		wherePart = " profitCode= '" + escapeSqlLiteral(profitCode) + "' and kindCode ='" + escapeSqlLiteral(kindCode) + "' and riskcode='" + escapeSqlLiteral(riskCode) + "' AND validdate <= '" + escapeSqlLiteral(validDate)
				+ " ' and ValidStatus = '1' order by validDate desc";
		blPrpDprofit.query(dbpool, wherePart);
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
			// As on the proposal side, at least one condition must have found a factor row before
			// this point, since the code is read from prpDrateFactorSchema.
			prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
			prpCprofitDetailSchema.setProfitName("车型系数");
			prpCprofitDetailSchema.setSerialNo("1");
			prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
			prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());

			blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		}

		return blPrpCprofitDetail;
	}

	// 团队车辆折扣率
	/**
	 * 
	 * @param realCarCount
	 *            int
	 * @param dblContractPremium
	 *            double
	 * @param motorCadeNature
	 *            String
	 * @param minusFlag
	 *            String
	 * @return BLPrpDprofit
	 */
	public BLPrpDprofit getProfitRateForMuti(int realCarCount, double dblContractPremium, String motorCadeNature,
			String minusFlag, String riskCode) throws IndexOutOfBoundsException, NullPointerException, Exception {

		// Collects fleet profit rows for every active type-4 factor of the risk, with no DbPool
		// argument and no date filter. The car count and contract premium go into an otherwise
		// empty main schema so getFieldValue can read them by reflection. Each factor gets its own
		// key, and every matching row with profitFlag "2" is tagged with that factor's code and
		// added to the returned list.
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
		PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
		PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
		PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
		PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
		PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
		PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();

		// Only these two main-schema fields are set. Factors reading any other column of the empty
		// schemas see whatever their getters return for a fresh object.
		premPrpMainSchema.setCarCount(realCarCount);
		premPrpMainSchema.setSumPremium(dblContractPremium);

		// Takes every active type-4 factor for the risk, whatever its validDate.
		wherePart = "riskCode = '" + escapeSqlLiteral(riskCode) + "' and factorType='4' And ValidStatus = '1'";
		blPrpDrateFactor.query(wherePart);
		for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
			profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
			profitcode1 = StringUtils.split(profitCode, ",");
			prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
			rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
			// With minusFlag "2", factors whose column is Invite are skipped entirely and add no
			// rows.
			if (!(minusFlag.equals("2") && prpDrateFactorSchema.getFactorColumn().equals("Invite"))) {
				// Factors on the Invite, AdjustRate and NONE columns use the fixed value "1"
				// without reading any schema.
				if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
					fieldValue = "1";
				} else {
					if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate")) {
						fieldValue = "1";
					} else {
						if (prpDrateFactorSchema.getFactorColumn().equals("NONE")) {
							fieldValue = "1";
						} else {
							fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema,
									premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
						}
					}
				}

				// The factor's value fills its 1-based slot in a key that is reset for each
				// factor.
				profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
				// Slots 1 and 2 are forced to "1" after the factor value, so a factor whose
				// segment is 1 or 2 loses its own value.
				profitcode1[0] = "1";
				// 风险间
				profitcode1[1] = "1";
				profitCode = "";
				for (j = 0; j < profitcode1.length; j++) {
					if (j == profitcode1.length - 1) {
						profitCode += profitcode1[j];
					} else {
						profitCode += profitcode1[j] + ",";
					}
				}

				// Every valid row for the key is added, newest first, not just the first.
				wherePart = " riskCode = '" + escapeSqlLiteral(riskCode) + "' and profitCode= '" + escapeSqlLiteral(profitCode)
						+ "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
				blPrpDprofittmp.query(wherePart);
				for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
					// Each row is tagged with the factor's code before being added, so callers can
					// tell which factor produced it.
					blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
					blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
				}
			}
		}
		return blPrpDprofit;
	}

	/**
	 * 车险限价出险次数为大于3次C17
	 * 
	 * @param prpDprofitSchema
	 *            PrpDprofitSchema
	 * @param prpDrateFactorSchema
	 *            PrpDrateFactorSchema
	 * @param premPrpItemCarSchema
	 *            PremPrpItemCarSchema
	 * @return double
	 */
	public double getViolatedRate(PrpDprofitSchema prpDprofitSchema, PrpDrateFactorSchema prpDrateFactorSchema,
			PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
		// Returns a rate adjustment for factor C17 from the car's violation counts, or the table
		// Rate for any other factor.
		double dblLViolatedTimes = 0;
		double dblSViolatedTimes = 0;
		double dblLViolatedRate = 0;
		double dblSViolatedRate = 0;
		double dblViolatedRate = 0;
		// A factor other than C17 returns its table Rate as a number. A null factor code skips
		// this branch.
		if ((prpDrateFactorSchema.getFactorCode() != null) && !(prpDrateFactorSchema.getFactorCode().trim().equals("C17"))) {
			dblViolatedRate = Double.parseDouble(prpDprofitSchema.getRate());
		} else {
			// Null or empty counts stay at 0.
			if (premPrpItemCarSchema.getLViolatedTimes() != null && !premPrpItemCarSchema.getLViolatedTimes().equals("")) {
				dblLViolatedTimes = Double.parseDouble(String.valueOf(premPrpItemCarSchema.getLViolatedTimes()));
			}
			if (premPrpItemCarSchema.getSViolatedTimes() != null && !premPrpItemCarSchema.getSViolatedTimes().equals("")) {
				dblSViolatedTimes = Double.parseDouble(String.valueOf(premPrpItemCarSchema.getSViolatedTimes()));
			}
			// C17 applies when there are four or more long-term violations or any short-term ones.
			if ((prpDrateFactorSchema.getFactorCode() != null) && prpDrateFactorSchema.getFactorCode().trim().equals("C17")
					&& ((dblLViolatedTimes >= 4) || (dblSViolatedTimes > 0))) {
				if (dblLViolatedTimes >= 4) {
					// Only long-term violations above three count. For example, 5 violations at
					// Rate -10 give (5 - 3) * -10 = -20. This part is capped at -100.
					dblLViolatedRate = (dblLViolatedTimes - 3) * (Double.parseDouble(String.valueOf(prpDprofitSchema.getRate())));
					if (dblLViolatedRate <= -100) {
						dblLViolatedRate = -100;
					}
				}
				if (dblSViolatedTimes >= 0) {
					// Every short-term violation counts at UpperRate, so 2 at -15 give -30, also
					// capped at -100.
					dblSViolatedRate = dblSViolatedTimes * (Double.parseDouble(String.valueOf(prpDprofitSchema.getUpperRate())));
					if (dblSViolatedRate <= -100) {
						dblSViolatedRate = -100;
					}
				}
				// The parts are capped separately, so their sum can reach -200. The example above
				// gives -20 + -30 = -50.
				dblViolatedRate = dblLViolatedRate + dblSViolatedRate;
			} else if (dblLViolatedTimes == 0 && dblSViolatedTimes == 0) {
				// With no violations of either kind LowerRate is returned. One to three long-term
				// violations with no short-term ones fall through both branches and return 0, and
				// so does a null factor code with any violation.
				dblViolatedRate = Double.parseDouble(prpDprofitSchema.getLowerRate());
			}
		}
		return dblViolatedRate;
	}

	/**
	 * 投保绝对免赔率折扣率
	 * 
	 * @param blPrpTprofitDetail
	 *            BLPrpTprofitDetail
	 * @param prpTitemKindSchema
	 *            PrpTitemKindSchema
	 * @param premRateSchemaQ
	 *            PremRateSchema
	 * @return BLPrpTprofitDetail
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail blPrpTprofitDetail,
			PrpTitemKindSchema prpTitemKindSchema, PremRateSchema premRateSchemaQ) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Proposal C15 row whose coefficient and ConditionCode come from the rate schema. A rate
		// of 0.85 becomes "15.00".
		double dblDeductibleRate = premRateSchemaQ.getRate();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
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
		prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
		if (logger.isDebugEnabled()) {
			logger.debug("genProfitForDeductible(BLPrpTprofitDetail, PrpTitemKindSchema, PremRateSchema) - **************************************************8");
		}
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		prpTprofitDetailSchema.setChooseFlag("0");
		// ConditionCode links the row back to the rate condition that supplied the coefficient.
		prpTprofitDetailSchema.setConditionCode(premRateSchemaQ.getConditionCode());
		blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
		return blPrpTprofitDetail;
	}

	/**
	 * 保单绝对免赔率折扣率
	 * 
	 * @param blPrpCprofitDetail
	 *            BLPrpCprofitDetail
	 * @param prpCitemKindSchema
	 *            PrpCitemKindSchema
	 * @param premRateSchemaQ
	 *            PremRateSchema
	 * @return BLPrpCprofitDetail
	 * @throws Exception
	 * @throws NullPointerException
	 * @throws IndexOutOfBoundsException
	 */
	public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail blPrpCprofitDetail,
			PrpCitemKindSchema prpCitemKindSchema, PremRateSchema premRateSchemaQ) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Policy C15 row with its coefficient and ConditionCode taken from the rate schema. For
		// example, 0.85 gives "15.00".
		double dblDeductibleRate = premRateSchemaQ.getRate();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
		// This policy-side detail line is keyed by PolicyNo, as in the coefficient overload
		// above.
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
		if (logger.isDebugEnabled()) {
			logger.debug("genProfitForDeductible(BLPrpCprofitDetail, PrpCitemKindSchema, PremRateSchema) - **************************************************9");
		}
		dblDeductibleRate = (1 - dblDeductibleRate) * 100;
		prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
		prpCprofitDetailSchema.setChooseFlag("0");
		// Carries the rate schema's condition code onto the policy row, as the proposal overload
		// does.
		prpCprofitDetailSchema.setConditionCode(premRateSchemaQ.getConditionCode());
		blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
		return blPrpCprofitDetail;
	}

	/**
	 * 将单引号转义后用于SQL字符串常量
	 * 
	 * @param value
	 *            String
	 * @return String
	 */
	private static String escapeSqlLiteral(String value) {
		// Returns null for null input. String concatenation then puts the text "null" into the
		// clause.
		if (value == null) {
			return null;
		}
		// Doubles each single quote so the value stays inside a '...' literal: "A'B" becomes
		// "A''B".
		return value.replace("'", "''");
	}

}

/*
 * Builds the YB13 statistical report for one organisation and period. It runs SQL against policy,
 * endorsement, claim, compensation, prepayment and registration tables and adds each figure into a
 * shared BLPrpZreportNew through serial slots, which are looked up by class code, risk code and a
 * short column key. Generate is the entry point: it stores the escaped organisation code, dates,
 * lower-level organisation codes and the caller's report in fields, then runs the generation steps
 * in a fixed order and stops at the first that returns 0. Every step rebuilds its organisation and
 * class filters from those fields, so the other public methods depend on Generate having set them
 * first. Non-CNY amounts are converted through PubTools exchange rates, and premium, sum insured,
 * limit and paid amounts are also reported in USD. The last stage loads the stored report for the
 * previous year-month and writes running totals into the PayFee of selected columns.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaimLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * All state lives in instance fields that Generate overwrites on each call. Two concurrent
 * Generate calls on one instance would therefore mix their organisation codes, dates and target
 * report. The steps create their helper objects locally on every call.
 */
public class BLStatYB13 {

	private String ComCode = "";// 传入的计算机构用来判断是否联合统计
	private String StartDate = "";// 起始日期
	private String EndDate = "";// 终止日期
	/**
	 * Fixed class code placed in the class filter of every query. The two pending-claim steps also
	 * compare it with 05 to choose a branch. As initialised here it differs from 05, so those
	 * steps take the claim-loss branch.
	 */
	private String ClassCode = "28";
	/**
	 * Lower-level organisation codes for ComCode, already quote-escaped by Generate. Each step
	 * appends them after ComCode in an IN list. The field stays null until Generate runs.
	 */
	private String[] arrComCode = null;
	/**
	 * Report that every step adds into. GenerateTotal and the ratio passes index it in strides of
	 * 24 up to its size, which relies on the caller's rows already being arranged in 24-row
	 * blocks.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * 主函数
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth)
			throws Exception {

		int intResult = 1;
		// Quotes are doubled because these values are pasted straight into SQL string literals. A
		// null input stays null, so the later ComCode.equals call throws inside GenerateCB and
		// Generate returns 0 at the first step.
		ComCode = escapeSqlLiteral(iComCode);
		StartDate = escapeSqlLiteral(iStartDate);
		EndDate = escapeSqlLiteral(iEndDate);
		// The reference is stored, not copied. Each reportDataSum and setPayFee call in the steps
		// therefore changes rows in the caller's object directly.
		blPrpZreportNew = iBLPrpZreportNew;

		BLStatCreate blStatCreate = new BLStatCreate();
		// The lower-level codes come from the unescaped input. Each one is escaped below before it
		// is placed in an IN list.
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		// When getLowerComCode gives null, the escaping loop is skipped and arrComCode stays null.
		// The steps then fail only when ComCode is not 00000000, because only then do they walk
		// the array.
		if (arrComCode != null) {
			for (int k = 0; k < arrComCode.length; k++) {
				arrComCode[k] = escapeSqlLiteral(arrComCode[k]);
			}
		}

		// The steps run in a fixed order and stop at the first one that returns 0. Later steps
		// read and rewrite report rows filled by earlier ones, such as the 24-row blocks used in
		// the pending-claim steps, so reordering them changes the totals.
		intResult = GenerateCB();
		// 1.承保数据
		if (intResult == 0) {
			return intResult;
		}

		// A step that returns 0 leaves everything already added to the report in place. Nothing
		// here undoes earlier steps, so a 0 result means the report is only partly filled.
		intResult = GenerateAmout();
		// 2.责任限额
		if (intResult == 0) {
			return intResult;
		}

		intResult = GeneratePaid();
		// 3.已决赔款
		if (intResult == 0) {
			return intResult;
		}

		intResult = GenerateNoPaid();
		// 4.期末未决赔款
		if (intResult == 0) {
			return intResult;
		}

		intResult = GenerateNoPaidQC();
		// 5.期初未决赔款

		if (intResult == 0) {
			return intResult;
		}
		intResult = GenerateNoPaidCount();
		// 6.未决件数
		if (intResult == 0) {
			return intResult;
		}
		intResult = GenerateEndCase();
		// 7.已结案件数
		if (intResult == 0) {
			return intResult;
		}

		// This adds the previous period's figures to the columns listed in GenerateTotalUsual. It
		// must run last so it sees the finished figures for this period.
		intResult = GenerateTotalUsual(iComCode, iYearMonth);
		// 8.累计上期
		return intResult;
	}

	/**
	 * Adds written and earned premium and sums insured from policies and from endorsements, in CNY
	 * and, for foreign currencies, also in USD. It then adds the policy count per risk. Returns 1
	 * on success and 0 if any exception occurs.
	 */
	public int GenerateCB() throws Exception {
		// Set to 0 only in the catch block at the end. The success path returns it unchanged.
		int intResult = 1;

		BLPrpPitemKind blPrpPitemKind = null;
		BLPrpCitemKind blPrpCitemKind = null;
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strAmountFlag = "";
		Date datetemp = new Date();
		// 1 January of EndDate's year
		String strFristDate = EndDate.substring(0, 4) + "-01-01";
		// The year cut from EndDate on the line above and this Date construction both run before
		// the try block. If either throws, for example on an EndDate shorter than four characters,
		// the exception leaves GenerateCB and Generate instead of becoming a 0 result.
		com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
		double sumamount = 0;
		double sumpremium = 0;
		double wbsumamount = 0;
		double wbsumpremium = 0;
		double terminatePremium = 0;
		double wbTerminatePremium = 0;
		com.sylarix.utility.string.Date startDate = null;
		com.sylarix.utility.string.Date endDate = null;
		com.sylarix.utility.string.Date terminateStartDate = null;
		com.sylarix.utility.string.Date terminateEndDate = null;
		com.sylarix.utility.string.Date statisDate = null;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// From here on, any exception, such as a failed parse or anything thrown by a rate or
		// serial lookup, goes to the catch at the end. The step then returns 0, and the rows
		// already added stay in the report.
		try {

			String strComCondition = "";
			// The code 00000000 means no organisation filter. Any other code restricts rows to
			// itself plus its lower-level codes. arrComCode must be non-null here, or the loop
			// throws and the step returns 0.
			if (!ComCode.equals("00000000")) {
				// For ComCode A with lower codes B and C, the fragment reads AND b.ComCode
				// IN('A','B','C'). The codes were escaped in Generate, so a quote inside a code is
				// doubled rather than ending the literal.
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String strFlag = "";
			double dbcount = 0;

			// 1.从保单取保费
			String classCodeWherePart = " And b.ClassCode = '" + ClassCode
					+ "' ";

			// Coinsurance share: when coinsflag is 1 or 3, amounts are scaled by coinsrate/100,
			// and a missing rate counts as 100. Premium is also cut by the discount rate, where a
			// missing rate counts as 0. For example, premium 200 with coinsrate 40 and disrate 10
			// gives 200*0.4*0.9 = 72.
			String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency "
					+ ",d.CalculateFlag,"
					+ " sum(Amount "
					+ "* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
					+ "sum(Premium "
					+ "* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, "
					+ " b.startdate,b.enddate,'flag' "
					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d,prppdispremium e "
					+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "
					+ " and a.riskcode = d.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') "
					+ " AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";

			// The first assignment is replaced at once by the query result.
			blPrpCitemKind = new BLPrpCitemKind();
			// A policy is taken when the later of its underwriting end date and its start date
			// falls between StartDate and EndDate. So a policy underwritten in the period but
			// starting after it is left out, while one underwritten earlier and starting in the
			// period is counted. A null in character 8 of OthFlag also drops the row, because a
			// comparison with null is never true in SQL.
			blPrpCitemKind = calCitemKind(strSQL);

			// Each row is one group of class, risk, kind, currency, CalculateFlag and policy term.
			// The figures for one risk therefore arrive in several pieces, and reportDataSum is
			// called once per piece.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind
						.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strKindCode = prpCitemKindSchema.getKindCode();
				strClassCode = prpCitemKindSchema.getClassCode();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();

				// These Date objects are built from the yyyy-mm-dd text that java.sql.Date
				// produces when concatenated into the schema in calCitemKind.
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				// The earned window begins at the later of the policy start and the first day of
				// the year.
				if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}
				// The earned window ends at the earlier of the policy end and EndDate. Dates are
				// compared as strings, so both must share the same fixed-width format.
				if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}

				// Amount and premium were written with "" + getDouble, so they always parse as
				// numbers.
				sumamount = Double
						.parseDouble(prpCitemKindSchema.getAmount());
				// For a CNY row these two values are reported as they are. For other currencies
				// they are overwritten with CNY amounts inside the block below before any CNY slot
				// is used.
				sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());

				// For a non-CNY currency, USD figures are reported first. The CNY figures are then
				// rebuilt by converting the original currency at the rate for the policy start
				// date.
				if (!strCurrency.equals("CNY")) {
					// The USD figures use the rate for the policy start date, not for EndDate. The
					// same currency amount can therefore give different USD values for policies
					// starting on different days.
					wbsumamount = sumamount
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate());
					// Earned premium is premium × (days in the earned window + 1) / (days in the
					// full term + 1), with both ends inclusive. For example, 3650 over a 365-day
					// term with 73 days earned gives 3650*73/365 = 730.
					wbTerminatePremium = wbsumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					// A serial schema with getNum 0 is treated as having no slot for this class,
					// risk and column key. The lookup is repeated for every row, even when the
					// same risk was already looked up.
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wbyzbf");
					// When there is no serial slot for wbyzbf, the whole row is skipped, including
					// its CNY figures below.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					// Mode 1 is passed for every premium and amount figure in this step. The
					// wbyzbf slot receives the USD earned premium from the formula above.
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbTerminatePremium, blPrpZreportNew);

					// The sum insured is counted only when CalculateFlag starts with "Y1". Shorter
					// flags never count.
					if ((strAmountFlag.length() >= 2)
							&& (strAmountFlag.substring(0, 1).equals("Y"))
							&& (strAmountFlag.substring(1, 2).equals("1"))) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wbbxje");
						// As with wbyzbf, a missing wbbxje slot ends the row here. wbyzbf has
						// already been added, but wbbfsr and every CNY figure for the row are
						// dropped.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wbbfsr");
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					// The amounts are converted to CNY in place only after every USD figure has
					// been taken from the original values. For example, an amount of 100 with a
					// rate of 7 to CNY becomes 700 for the CNY keys, while the USD keys received
					// 100 times the USD rate.
					sumamount *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCitemKindSchema.getStartDate());
					sumpremium *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCitemKindSchema.getStartDate());

					terminatePremium = sumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				}// 非人民币金额转化

				// This is computed after the currency block, so it always uses the CNY premium.
				terminatePremium = sumpremium
						* (PubTools.getDiffDay(terminateStartDate, 0,
								terminateEndDate, 0) + 1)
						/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

				// The CNY earned premium goes to yzbf. When there is no yzbf slot, bxje and bfsr
				// are skipped too, because both sit inside this test.
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "yzbf");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							terminatePremium, blPrpZreportNew);

					if ((strAmountFlag.length() >= 2)
							&& (strAmountFlag.substring(0, 1).equals("Y"))
							&& (strAmountFlag.substring(1, 2).equals("1"))) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "bxje");
						// When there is no bxje slot, the rest of the row is skipped, including
						// bfsr.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						// bxje receives the full CNY sum insured. bfsr below receives the full CNY
						// written premium, not the earned share.
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "bfsr");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumpremium, blPrpZreportNew);
					}
				}
			}

			// ******************************************************************
			// 从批单取保费
			// ******************************************************************
			classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
			// For endorsements, the changed amount and changed premium are used. The endorsement
			// date serves as the start of the earned window. Validity is judged by ValidDate
			// instead of the policy start date.
			strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag "
					+ ", sum(a.ChgAmount "
					+ "* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
					+ "sum(a.ChgPremium "
					+ "* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, "
					+ " b.endordate as startdate,c.enddate,a.flag "
					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f   "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+) "
					+ " and a.riskcode = e.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " AND b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') "
					+ " AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

			// In this query alias b is prpphead, so the reused organisation fragment tests the
			// endorsement header's ComCode. The grouping also includes a.flag, so endorsements
			// with different flags on the same risk and dates arrive as separate rows.
			blPrpCitemKind = new BLPrpCitemKind();
			blPrpCitemKind = calCitemKind(strSQL);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind
						.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strClassCode = prpCitemKindSchema.getClassCode();
				strKindCode = prpCitemKindSchema.getKindCode();
				strFlag = prpCitemKindSchema.getFlag();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();

				// Rows with an empty flag are ignored. A null column is read as the text "null" by
				// "" + getString, so it is not empty and is still processed.
				if (!strFlag.equals("")) {
					startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
					endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());

					terminateStartDate = new com.sylarix.utility.string.Date();
					terminateEndDate = new com.sylarix.utility.string.Date();

					statisDate = new com.sylarix.utility.string.Date(EndDate);
					if (startDate.toString()
							.compareTo(firstDate.toString()) >= 0) {

						terminateStartDate = startDate;
					} else {

						terminateStartDate = firstDate;
					}
					if (statisDate.toString()
							.compareTo(endDate.toString()) >= 0) {
						terminateEndDate = endDate;
					} else {
						terminateEndDate = statisDate;
					}

					// chgStrZero is applied before parsing, because change amounts may be blank.
					sumamount = Double.parseDouble(ChgData
							.chgStrZero(prpCitemKindSchema.getAmount()));
					sumpremium = Double.parseDouble(ChgData
							.chgStrZero(prpCitemKindSchema.getPremium()));

					// Unlike the policy pass, each amount is converted to CNY right after its USD
					// value is taken. The USD block below then works only with the wb values
					// already computed.
					if (!strCurrency.equals("CNY")) {
						wbsumamount = sumamount
								* PubTools.getExchangeRate(strCurrency, "USD",
										prpCitemKindSchema.getStartDate());
						// This in-place conversion has to stay after the wbsumamount line above.
						// If it ran earlier, the USD figure would be built from the CNY amount and
						// so multiplied by both rates.
						sumamount *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpCitemKindSchema.getStartDate());
						wbsumpremium = sumpremium
								* PubTools.getExchangeRate(strCurrency, "USD",
										prpCitemKindSchema.getStartDate());
						sumpremium *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpCitemKindSchema.getStartDate());
						wbTerminatePremium = wbsumpremium
								* (PubTools.getDiffDay(terminateStartDate, 0,
										terminateEndDate, 0) + 1)
								/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

						// 美元币种保额、保费
						if ((strAmountFlag.length() >= 2)
								&& (strAmountFlag.substring(0, 1).equals("Y"))
								&& (strAmountFlag.substring(1, 2).equals("1"))) {
							statSerialNoSchema = blStatSerial
									.getSerialNoForYB13(strClassCode,
											strRiskCode, "wbbxje");
							if (statSerialNoSchema.getNum() == 0) {
								// When there is no wbbxje slot, the row is skipped, including USD
								// premium and all CNY figures.
								continue;
							}
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, wbsumamount,
									blPrpZreportNew);
						}

						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wbbfsr");
						// A missing wbbfsr slot also drops the CNY figures for this endorsement
						// row, while a wbbxje value already added stays in the report.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumpremium, blPrpZreportNew);
					}

					// This always uses the CNY change premium. Example: a change premium of 1200,
					// with getDiffDay + 1 equal to 91 for the window and 365 for the term, gives
					// 1200*91/365 ≈ 299.18 under yzbf.
					terminatePremium = sumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yzbf");
					// As in the policy pass, bxje and bfsr are reported only when a yzbf slot
					// exists. Here, though, a missing bxje slot does not stop bfsr.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								terminatePremium, blPrpZreportNew);

						// 人民币保额
						if ((strAmountFlag.length() >= 2)
								&& (strAmountFlag.substring(0, 1).equals("Y"))
								&& (strAmountFlag.substring(1, 2).equals("1"))) {
							statSerialNoSchema = blStatSerial
									.getSerialNoForYB13(strClassCode,
											strRiskCode, "bxje");
							if (statSerialNoSchema.getNum() != 0) {
								blStatCreate.reportDataSum("1",
										statSerialNoSchema, sumamount,
										blPrpZreportNew);
							}
						}

						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "bfsr");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumpremium, blPrpZreportNew);
						}
					}
				}
			}

			// *******************************************************************
			// 保险标的件数：按保单件数统计
			// *******************************************************************
			classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
			// Policies are counted one per row in prpcmain for each class and risk. Rows with
			// character 3 or 4 of OthFlag set to '1' are left out of the count.
			strSQL = "select b.classcode, b.riskcode,count(*) as count "
					+ "  from prpcmain b where   "
					+ "(b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') "
					+ " AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
					+ strComCondition
					+ classCodeWherePart
					+ "group by b.classcode,b.riskcode ";

			// The count query reads prpcmain rather than the origin tables used for premium and
			// has no coinsurance join. Each qualifying policy adds 1 whatever its coinsurance
			// share.
			System.out.println("strCount-=======" + strSQL);
			blPrpCitemKind = new BLPrpCitemKind();
			// calCount maps riskcode, classcode and the count alias into PrpCitemKindSchema and
			// reuses its Quantity field for the count.
			blPrpCitemKind = calCount(strSQL);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {

				strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
				strClassCode = blPrpCitemKind.getArr(i).getClassCode();
				// Quantity came from getInt, so it is an integer string. It is widened to double
				// for reportDataSum.
				dbcount = Integer.parseInt(blPrpCitemKind.getArr(i)
						.getQuantity());

				// Each class and risk row adds its policy count under cbsl once. A risk with no
				// cbsl slot is not counted anywhere.
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "cbsl");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							dbcount, blPrpZreportNew);
				}
			}

			return intResult;

		} catch (Exception e) {
			intResult = 0;
			return intResult;
		}
	}

	/**
	 * Adds the liability limit from policies and endorsements, restricted to kinds whose
	 * CalculateFlag has '2' as its second character and whose ValidStatus is '1'. Returns 1 on
	 * success and 0 on any exception.
	 */
	public int GenerateAmout() throws Exception {

		int intResult = 1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strCurrency = "";
		double sumamount = 0;
		double sumwbamount = 0;
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = ""; // 用来判断是承保还是批单的标志
		String strClassCode = "";
		String strRiskCode = "";
		int i = 0;
		try {
			String strComCondition = "";
			// This is the same filter as in GenerateCB, qualified with b. The endorsement query
			// below reuses it unchanged, and there b is the endorsement header.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// 1.从承保表中取责任限额
			String classCodeWherePart = " And b.ClassCode = '" + ClassCode
					+ "' ";

			// Unlike the premium query, no discount rate is applied. Rows are grouped by class,
			// currency, start date and risk, not by kind, so each row carries the limit summed
			// over all qualifying kinds of the policies starting on one date.
			strSql = "select b.classcode,a.currency "
					+ ",b.riskcode, "
					+ "sum(Amount "
					+ "* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  "
					+ "b.startdate as startdate,'flag' "
					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
					+ " where a.policyno=b.policyno  and b.policyno=c.policyno(+) "
					+ " and a.riskcode = d.riskcode "
					+ " AND (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') "
					+ " AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ " group by b.classcode,a.currency,b.startdate,b.riskcode";

			// The helper opens and closes its own connection for each query.
			blPrpCmain = calAmout(strSql);
			System.out.println("YB13获取到责任限额记录条数:" + blPrpCmain.getSize());

			for (i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = blPrpCmain.getArr(i);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				strRiskCode = prpCmainSchema.getRiskCode();

				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
						.getSumAmount()));

				// For a non-CNY currency, the USD figure is reported under wbzrxe, and sumamount
				// is converted to CNY before zrxe.
				if (!strCurrency.equals("CNY")) {
					// The limit is converted with the rate for the policy start date carried in
					// the row. wbzrxe is added before zrxe, and in this policy pass a missing
					// wbzrxe slot does not stop zrxe.
					sumwbamount = sumamount
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCmainSchema.getStartDate());
					sumamount *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCmainSchema.getStartDate());

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wbzrxe");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbamount, blPrpZreportNew);
					}
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "zrxe");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumamount, blPrpZreportNew);
				}
			}

			// ******************************************************************
			// 2.从批单取责任限额
			// ******************************************************************

			classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";

			// calAmout reads only riskcode, classcode, currency, amount, startdate and flag by
			// name, so those aliases must stay in the select list. The other selected columns are
			// not read.
			strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency "
					+ ", sum(a.ChgAmount "
					+ "* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
					+ "sum(a.ChgPremium "
					+ "* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
					+ " b.endordate as startdate,a.flag "
					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e  "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
					+ " and a.riskcode = e.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " AND b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') "
					+ " AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
			blPrpCmain = new BLPrpCmain();
			blPrpCmain = calAmout(strSql);

			for (int j = 0; j < blPrpCmain.getSize(); j++) {
				prpCmainSchema = blPrpCmain.getArr(j);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				strRiskCode = prpCmainSchema.getRiskCode();
				strFlag = prpCmainSchema.getFlag();
				// Endorsement rows with an empty flag are skipped. A null flag is read as the text
				// "null" and is kept.
				if (!strFlag.equals("")) {
					sumamount = Double.parseDouble(ChgData
							.chgStrZero(prpCmainSchema.getSumAmount()));

					// Here the endorsement date, selected as startdate, picks the exchange rate
					// for both conversions.
					if (!strCurrency.equals("CNY")) {
						sumwbamount = sumamount
								* PubTools.getExchangeRate(strCurrency, "USD",
										prpCmainSchema.getStartDate());
						sumamount *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpCmainSchema.getStartDate());

						statSerialNoSchema = blStatSerial
								.getSerialNoForYB13(strClassCode, strRiskCode,
										"wbzrxe");
						// When there is no wbzrxe slot, zrxe is also skipped for this row.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbamount, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "zrxe");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					}
				}
			}
		} catch (Exception e) {
			// This catch falls through to the shared return. The step reports 0 but keeps whatever
			// limits were added before the failure.
			intResult = 0;
		}

		return intResult;
	}

	/**
	 * Walks compensation records underwritten within the period, in RiskCode order. Each amount
	 * goes under yjje, and non-CNY amounts also go under wbyjje.
	 */
	public int GeneratePaid() throws Exception {
		int intResult = 1;
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";

		double sumThisPaid = 0;
		double wbsumThisPaid = 0;
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {

			String strComCondition = "";
			// No table alias is used, because this fragment goes into the statement that
			// BLPrpLcompensate.query builds.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode = '" + ClassCode
					+ "' ";

			// This is only a WHERE fragment; query supplies the SELECT and the table.
			String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate + "' "
					+ strComCondition
					+ classCodeWherePart + " ORDER BY RiskCode";

			System.out.println("strSQLpaid===" + strSQL);
			// Compensation records are picked by UnderWriteEndDate within the period. A payment
			// therefore counts in the period its compensation was underwritten, whatever the claim
			// dates are.
			blPrpLcompensate.query(strSQL, 0);
			System.out.println("blPrpLcompensate.size======="
					+ blPrpLcompensate.getSize());

			for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
				sumThisPaid = 0;
				prpLcompensateSchema = blPrpLcompensate
						.getArr(i);
				strClaimNo = prpLcompensateSchema.getClaimNo();
				// Records without a claim number are skipped.
				if (strClaimNo == null || strClaimNo.length() == 0) {
					continue;
				}

				strPolicyNo = prpLcompensateSchema.getPolicyNo();
				// The policy is looked up for each record that has a claim number. If getInfo
				// throws, the whole step returns 0.
				dbPrpCmain.getInfo(strPolicyNo);
				strClassCode = prpLcompensateSchema.getClassCode();
				strRiskCode = prpLcompensateSchema.getRiskCode();
				strCurrency = prpLcompensateSchema.getCurrency();
				sumThisPaid = Double.parseDouble(ChgData
						.chgStrZero(prpLcompensateSchema.getSumThisPaid()));

				// Rates here use the compensation InputTime, whereas premium uses the policy start
				// date. Example: 1000 at a rate of 7.1 to CNY adds 7100 under yjje.
				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpLcompensateSchema.getInputTime());
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wbyjje");
					// For a non-CNY record, a missing wbyjje slot skips yjje as well.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);
					sumThisPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpLcompensateSchema.getInputTime());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "yjje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumThisPaid, blPrpZreportNew);
				}

			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Builds the closing outstanding-claim figures. Registered claims that are still open at
	 * EndDate are added, then paid and prepaid amounts on open claims are subtracted. Reported but
	 * unregistered cases are handled according to REPORTQUERY.
	 */
	public int GenerateNoPaid() throws Exception {
		int intResult = 1;
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";

		double sumNoPaid = 0;
		double sumpaid = 0;
		double sumDefloss = 0;
		double sumClaim = 0;
		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// This open and the year arithmetic below run before the try block. A failure in either
		// throws out of this method and out of Generate instead of returning 0.
		DbPool dbpool = new DbPool();
		// This connection serves only the raw SQL below. The BL query calls manage their own
		// connections.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// 同一日期的上一年
		String strEndDatePre = Integer.toString(Integer.parseInt(EndDate
				.substring(0, 4)) - 1)
				+ EndDate.substring(4);
		// strEndDatePre is built as text. Only the four-digit year is lowered by one and the rest
		// of EndDate is kept, so EndDate must begin with the year.
		try {

			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode = '" + ClassCode
					+ "' ";
			System.out.println("nopaid=========");
			// With ClassCode as initialised in this class, this test is true and the claim-loss
			// branch runs. The else branch is reached only when ClassCode is 05.
			if (!ClassCode.equals("05")) {
				// 非车险 已报案已立案
				strSQL = " InputDate <='" + EndDate + "' And "
						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') AND ClaimDate <= '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ ") order by RiskCode ";

				System.out
						.println("strSQL==已报案已立案非车＝＝" + strSQL);

				// Selects claim-loss rows entered by EndDate for claims registered by EndDate and
				// still open after it. The organisation and class filters apply to the claim table
				// inside the subquery.
				blPrpLclaimLoss.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案非车＝＝"
						+ blPrpLclaimLoss.getSize());

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss
							.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					// The class code comes from the claim itself and is looked up once per loss
					// row, so a claim with several loss rows is read several times.
					DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
					dbPrpLclaim.getInfo(strClaimNo);
					strClassCode = dbPrpLclaim.getClassCode();
					// A blank currency is treated as CNY, so no exchange rate is looked up.
					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}
					// Each loss row adds its full SumClaim to wjqm. Paid and prepaid amounts on
					// the same open claims are subtracted further down in this method.
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimLossSchema.getSumClaim()));

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimLossSchema.getInputDate());
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			} else {// 车险
				// Claims closed between the same date one year earlier and EndDate are taken here.
				// For each one, 1 is added under wjjs and the claim's SumPaid under wjqm, both
				// with mode 2.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
						+ "' AND '" + EndDate + "'" + strComCondition
						+ classCodeWherePart
						+ " ORDER BY RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案车＝＝"
						+ blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() != 0) {
						// Mode "2" is passed for the car-insurance count and amount rows, unlike
						// the other sums.
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
						sumNoPaid = Double.parseDouble(ChgData
								.chgStrZero(prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wjqm");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}

				// Claims registered by EndDate and still open after it add 1 each under wjqc with
				// mode 2.
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate + "') AND ClaimDate <= '" + EndDate + "'"
						+ strComCondition
						+ classCodeWherePart + " order by RiskCode ";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// 每24条一组，按件数比例折算未决金额
				for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
					// Within each 24-row block, offset 21 becomes a PayFee: RealFee at 21 divided
					// by RealFee at 19, times RealFee at 20. Example: 900 at offset 21, 30 at
					// offset 19 and 10 at offset 20 give a PayFee of 300. The test below guards
					// the divisor at offset 19.
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew
							.getArr(i - 1);
					prpZreportNewSchemaCount = blPrpZreportNew
							.getArr(i - 1 - 2);
					if (Double
							.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount
										.getRealFee())
								* Double
										.parseDouble(blPrpZreportNew.getArr(
												i - 1 - 1).getRealFee());
					}

					blPrpZreportNew.getArr(i - 1).setPayFee(
							sumNoPaid + "");
					// After use, the RealFee inputs at offsets 19 and 21 are cleared, while offset
					// 20 keeps its value.
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

			// 减去未结案案件已支付的赔款
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in "
					+ "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ")"
					+ " AND InputDate <= '"
					+ EndDate
					+ "' AND substr(flag,4,5)='0' "
					+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			// The connection is reopened before each raw query, so each ResultSet gets a fresh
			// connection.
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// Columns are read by position, so the select list must keep RiskCode, Currency,
			// InputDate and the sum in that order. Grouping by InputDate lets each group be
			// converted at the rate of its own input date, and a null sum comes back from
			// getDouble as 0.
			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// The amount is passed negated, which subtracts these payments from the pending
				// total.
				blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
						blPrpZreportNew);
			}
			// 减去未结案案件的预付赔款
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in "
					+ "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ")"
					+ " AND UnderWriteEndDate <= '" + EndDate + "'"
					+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// Prepayments on the same open claims, with UnderWriteEndDate no later than EndDate,
			// are subtracted the same way. The claim subquery repeats the one used for payments.
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
						blPrpZreportNew);
			}

			String strRegistNo = "";

			// 是否从报案表取数由系统参数决定
			if ((AppConfig.get("sysconst.REPORTQUERY") != null)
					&& (!AppConfig.get("sysconst.REPORTQUERY").equals("0"))) {
				// 报案时间不晚于统计期末且未立案
				strSQL = " ReportDate <='" + EndDate
						+ "' And RegistNo NOT IN (select RegistNo "
						+ "from prplclaim where claimdate <='" + EndDate + "' "
						+ strComCondition + classCodeWherePart + ") "
						+ strComCondition + classCodeWherePart
						+ " order by RiskCode";

				System.out.println("已报案未立案========" + strSQL);

				// The organisation and class filters appear twice, once in the claim subquery and
				// once for the registrations. A registration is kept only when it matches both and
				// has no claim registered by EndDate. If the subquery yields any null RegistNo,
				// NOT IN is never true and no registrations are taken.
				blPrpLregist.query(strSQL, 0);

				System.out.println("已报案未立案========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist
							.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();

					if (strRegistNo == null || strRegistNo.length() == 0) {
						continue;
					}

					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}

					// chgStrZero is applied before parsing, because the estimate may be blank.
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLregistSchema.getEstimateLoss()));
					if (!strCurrency.equals("CNY")) {
						// The estimate is converted at the rate for the registration's InputDate.
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			} else
			{
				// When REPORTQUERY is missing or 0, estimates are not used. Instead, closed-claim
				// counts and paid amounts, report counts, claim counts and unclaimed registration
				// counts are added, and then the ratio pass at the end of this branch runs.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
						+ "' AND '" + EndDate + "'" + strComCondition
						+ classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData
								.chgStrZero(prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wjqm");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}
				// 报案件数
				strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart + " group by RiskCode,InputDate";
				System.out.println("reporttimes======" + strSQL);

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Column 3 holds the count, which is passed as an int and widened to double. One
				// call is made per risk and input date group.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							rs.getInt(3), blPrpZreportNew);
				}

				// 立案件数
				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in "
						+ "(select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ ")"
						+ " AND ClaimDate <= '"
						+ EndDate
						+ "' group by RiskCode,InputDate";
				System.out.println("claimtimes======" + strSQL);

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Claims whose registration was reported within the year up to EndDate, and which
				// were registered by EndDate, are counted per risk and input date.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);
					strCurrency = rs.getString(2);
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "bfsr");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							rs.getInt(3), blPrpZreportNew);
				}
				strSQL = " ReportDate <='" + EndDate
						+ "' And RegistNo NOT IN (select RegistNo "
						+ "from prplclaim where claimdate <='" + EndDate + "' "
						+ strComCondition + classCodeWherePart + ") "
						+ strComCondition + classCodeWherePart
						+ " order by RiskCode";

				// This is the same registration query as in the REPORTQUERY branch. Here, though,
				// each registration adds 1 under yjjs with mode 2 instead of its estimate.
				blPrpLregist.query(strSQL, 0);

				// 已报案未立案件数
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist
							.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// This is the same 24-row pass as in the car-insurance branch. Here the ratio at
				// offsets 21 and 19 is also scaled by the values at offsets 14 and 8 and divided
				// by the value at offset 11. A zero at offset 11 gives an infinite or NaN double,
				// not an exception.
				for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew
							.getArr(i - 1);
					prpZreportNewSchemaCount = blPrpZreportNew
							.getArr(i - 1 - 2);
					// The reset makes a zero divisor at offset 19 write "0.0". Example: 600 at
					// offset 21, 20 at 19, 4 at 14, 5 at 8 and 10 at 11 give 600/20*4*5/10 = 60.
					sumNoPaid = 0;
					if (Double
							.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount
										.getRealFee())
								* Double
										.parseDouble(blPrpZreportNew.getArr(
												i - 1 - 7).getRealFee())
								* Double
										.parseDouble(blPrpZreportNew
												.getArr(i - 1 - 13)
												.getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(
										i - 1 - 10).getRealFee());
					}
					blPrpZreportNew.getArr(i - 1).setPayFee(
							sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}
		} catch (Exception e) {
			intResult = 0;
			// The connection is closed on failure and again after the try block.
			dbpool.close();
		}
		dbpool.close();
		return intResult;
	}

	/**
	 * Same as GenerateNoPaid, but opening figures are taken as at 1 January of EndDate's year.
	 * Most results go under wjqc instead of wjqm.
	 */
	public int GenerateNoPaidQC() throws Exception {
		int intResult = 1;
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";

		double sumNoPaid = 0;
		double sumpaid = 0;
		double sumDefloss = 0;
		double sumClaim = 0;
		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// 期初：统计年度的1月1日
		String strFirstDay = EndDate.substring(0,4)+"-01-01";
		
		DbPool dbpool = new DbPool();
		// As in GenerateNoPaid, this open runs outside the try block, so a failure here throws out
		// of Generate.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// This is 1 January of the year before EndDate's year.
		String strEndDatePre = new Integer(Integer.parseInt(strFirstDay
				.substring(0, 4)) - 1).toString()
				+ strFirstDay.substring(4);
		// strEndDatePre here comes from strFirstDay, not from EndDate. The closed-claim windows in
		// the 05 branch therefore run from 1 January of the previous year to 1 January of
		// EndDate's year.
		try {

			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode = '" + ClassCode
					+ "' ";
			System.out.println("nopaid=========");
			if (!ClassCode.equals("05")) {
				// 非车险 已报案已立案
				strSQL = " InputDate <='" + strFirstDay + "' And "
						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ strFirstDay
						+ "') AND ClaimDate <= '"
						+ strFirstDay
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ ") order by RiskCode ";
				System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);

				// This is the same loss query as for the closing figures, with strFirstDay in
				// place of EndDate for the input, claim and close dates.
				blPrpLclaimLoss.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案非车＝＝"
						+ blPrpLclaimLoss.getSize());

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss
							.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();

					strCurrency = prpLclaimLossSchema.getCurrency();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
					dbPrpLclaim.getInfo(strClaimNo);
					strClassCode = dbPrpLclaim.getClassCode();
					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimLossSchema.getSumClaim()));

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimLossSchema.getInputDate());
					}

					// Here the full loss amount goes to the opening column, wjqc.
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			} else {// 车险
				// Claims closed in the year up to strFirstDay add 1 under wjjs and their SumPaid
				// under wjqc, both with mode 2.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
						+ "' AND '" + strFirstDay + "'" + strComCondition
						+ classCodeWherePart + "ORDER BY RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案车＝＝"
						+ blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData
								.chgStrZero(prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}

						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wjqc");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}

				}

				// This query tests the close date against EndDate but the claim date against
				// strFirstDay.
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate + "') AND ClaimDate <= '" + strFirstDay
						+ "'" + strComCondition
						+ classCodeWherePart + " order by RiskCode ";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// 每24条一组，按件数比例折算未决金额
				for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
					// This is the same 24-row ratio as in GenerateNoPaid, applied to whatever the
					// report holds after both steps have added to it.
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew
							.getArr(i - 1);
					prpZreportNewSchemaCount = blPrpZreportNew
							.getArr(i - 1 - 2);
					if (Double
							.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount
										.getRealFee())
								* Double
										.parseDouble(blPrpZreportNew.getArr(
												i - 1 - 1).getRealFee());
					}

					blPrpZreportNew.getArr(i - 1).setPayFee(
							sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

			// 减去未结案案件已支付的赔款
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in "
					+ "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ strFirstDay
					+ "') AND ClaimDate <= '"
					+ strFirstDay
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ")"
					+ " AND InputDate <= '"
					+ strFirstDay
					+ "' AND substr(flag,4,5)='0' "
					+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				// Paid and prepaid amounts up to the opening date are subtracted from the opening
				// column, wjqc.
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "wjqc");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
						blPrpZreportNew);
			}
			// 减去未结案案件的预付赔款
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in "
					+ "(select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ strFirstDay
					+ "') AND ClaimDate <= '"
					+ strFirstDay
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ")"
					+ " AND UnderWriteEndDate <= '" + strFirstDay + "'"
					+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "wjqc");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
						blPrpZreportNew);
			}
			String strRegistNo = "";

			// 是否从报案表取数由系统参数决定
			if ((AppConfig.get("sysconst.REPORTQUERY") != null)
					&& (!AppConfig.get("sysconst.REPORTQUERY").equals("0"))) {
				// Registrations reported by strFirstDay with no claim registered by then add their
				// estimates under wjqc.
				strSQL = " ReportDate <='" + strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo "
						+ "from prplclaim where claimdate <='" + strFirstDay
						+ "' " + strComCondition + classCodeWherePart
						+ ") " + strComCondition + classCodeWherePart
						+ " order by RiskCode";
				System.out.println("已报案未立案========" + strSQL);

				blPrpLregist.query(strSQL, 0);

				System.out.println("已报案未立案========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist
							.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();
					if (strRegistNo == null || strRegistNo.length() == 0) {
						continue;
					}
					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLregistSchema.getEstimateLoss()));

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLregistSchema.getInputDate());
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			} else
			{

				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
						+ "' AND '" + strFirstDay + "'" + strComCondition
						+ classCodeWherePart + "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo == null || strClaimNo.length() == 0) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "wjjs");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
						sumNoPaid = Double.parseDouble(ChgData
								.chgStrZero(prpLclaimSchema.getSumPaid()));

						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB13(
								strClassCode, strRiskCode, "wjqc");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}

					}
				}

				// 报案件数
				strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ strFirstDay
						+ "' "
						+ strComCondition
						+ classCodeWherePart + " group by RiskCode,InputDate";
				System.out.println("reporttimes======" + strSQL);

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yzbf");

					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}

					blStatCreate.reportDataSum("1", statSerialNoSchema,
							rs.getInt(3), blPrpZreportNew);
				}
				// 立案件数
				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in "
						+ "(select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart + ")"
						+ " AND ClaimDate <= '" + EndDate
						+ "' group by RiskCode,InputDate";
				System.out.println("claimtimes======" + strSQL);

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Unlike the report-count query above, this one uses the range strEndDatePre to
				// EndDate and claims registered by EndDate.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "bfsr");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							rs.getInt(3), blPrpZreportNew);

				}

				strSQL = " ReportDate <='" + strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo "
						+ "from prplclaim where claimdate <='" + strFirstDay
						+ "' " + strComCondition + classCodeWherePart
						+ ") "
						+ strComCondition
						+ classCodeWherePart + " order by RiskCode";

				System.out.println("blPrpLregiststrSQL========" + strSQL);

				blPrpLregist.query(strSQL, 0);

				System.out.println("blPrpLregiststrSQL========"
						+ blPrpLregist.getSize());

				// 已报案未立案件数
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist
							.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// This is the same five-offset formula as in GenerateNoPaid. When both steps take
				// this branch, the PayFee left at offset 21 is the one written here, because
				// Generate runs this step second.
				for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew
							.getArr(i - 1);
					prpZreportNewSchemaCount = blPrpZreportNew
							.getArr(i - 1 - 2);
					sumNoPaid = 0;
					if (Double
							.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount
										.getRealFee())
								* Double
										.parseDouble(blPrpZreportNew.getArr(
												i - 1 - 7).getRealFee())
								* Double
										.parseDouble(blPrpZreportNew
												.getArr(i - 1 - 13)
												.getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(
										i - 1 - 10).getRealFee());

					}

					blPrpZreportNew.getArr(i - 1).setPayFee(
							sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");

				}
			}
		} catch (Exception e) {
			intResult = 0;
			dbpool.close();
		}
		dbpool.close();
		return intResult;
	}

	/**
	 * Counts claims registered by EndDate and still open at EndDate, adding 1 under wjjs for each
	 * one.
	 */
	public int GenerateNoPaidCount() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {

			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// 未决件数：统计期末仍未结案的立案
			String classCodeWherePart = " And ClassCode = '" + ClassCode
					+ "' ";
			// This is the same open-claim test as in GenerateNoPaid. The order by ClaimNo does not
			// change the totals, since each claim adds 1 under wjjs with mode 1.
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate
					+ "') AND ClaimDate <= '" + EndDate
					+ "'" + strComCondition
					+ classCodeWherePart + " ORDER BY ClaimNo";

			System.out.println("未决件数=======" + strSQL);

			blPrpLclaim.query(strSQL, 0);

			System.out.println("未决件数=======" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				if (strClaimNo == null || strClaimNo.length() == 0) {
					continue;
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB13(
						strClassCode, strRiskCode, "wjjs");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0,
							blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	/**
	 * Counts claims closed within the period. Only case types 0, 1 and 2 add to yjjs.
	 */
	public int GenerateEndCase() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = "";
		String strCancelDate = "";
		Date datetemp = new Date();
		String strFristDate = Integer.toString(datetemp.getYear() - 1)
				+ "-01-01";
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		try {

			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// ********************************************************
			// 统计期内已结案件个数
			// ********************************************************

			String classCodeWherePart = " And ClassCode = '" + ClassCode
					+ "' ";

			// Claims closed between StartDate and EndDate, with both ends included by BETWEEN.
			// There is no space before ORDER here, but classCodeWherePart ends with one.
			String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '"
					+ EndDate + "'" + strComCondition
					+ classCodeWherePart + "ORDER BY ClaimNo,RiskCode";

			System.out.println("strSQLClaim===" + strSQL);
			blPrpLclaim.query(strSQL, 0);

			System.out.println("YB13获取到已结赔案件数信息记录条数:"
					+ blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {

				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo == null || strClaimNo.length() == 0) {
					continue;
				}
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				strCaseType = prpLclaimSchema.getCaseType();
				strCancelDate = prpLclaimSchema.getCancelDate();

				statSerialNoSchema = new StatSerialNoSchema();
				// A null CaseType throws here and the whole step returns 0.
				if (strCaseType.equals("0") || strCaseType.equals("1")
						|| strCaseType.equals("2")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB13(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() != 0) {

						blStatCreate.reportDataSum("1", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
			}

		} catch (Exception e) {
			// Unlike most steps, this one prints the stack trace before returning 0.
			e.printStackTrace();
			intResult = 0;
			return intResult;
		}

		return intResult;
	}

	/**
	 * Empty. The report is produced only by calling Generate on an instance.
	 */
	public static void main(String[] args) {

	}

	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 */
	private static String escapeSqlLiteral(String value) {
		// A null value stays null. Callers that use the result must handle null themselves.
		if (value == null) {
			return null;
		}
		// Each single quote is doubled, so a'b becomes a''b, which a SQL string literal reads back
		// as a'b.
		return value.replace("'", "''");
	}

	/**
	 * 从PrpCmain的SQL表中取得信息 (带缺省的数据库连接)
	 */
	private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
		// The connection is closed on every path, whether the query succeeds or throws.
		DbPool dbpool = new DbPool();
		// The connection is opened before the try block, so if open itself throws, nothing is
		// closed and the exception reaches the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();

		try {
			blPrpCmain = calAmout(iStrSQL, dbpool);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return blPrpCmain;
	}

	/**
	 * 从PrpCmain的SQL表中取得信息 (指定数据库连接)
	 */
	private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema = null;

		System.out.println("**************YB13***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB13**************************");

		// The ResultSet is read to the end inside this call, before the caller closes the
		// connection. Each value is copied into a string in the schema first.
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCmainSchema = new PrpCmainSchema();
			// Null columns become the text "null" through "" + value. Numeric columns read as null
			// become 0.0 through getDouble.
			prpCmainSchema.setRiskCode("" + resultSet.getString("riskcode"));
			prpCmainSchema.setClassCode("" + resultSet.getString("classcode"));
			prpCmainSchema.setCurrency("" + resultSet.getString("currency"));
			prpCmainSchema.setSumAmount("" + resultSet.getDouble("amount"));
			// getDate gives a java.sql.Date whose text is yyyy-mm-dd. GenerateAmout passes that
			// text to getExchangeRate as the rate date.
			prpCmainSchema.setStartDate("" + resultSet.getDate("startdate"));
			// 承保/批单标志
			prpCmainSchema.setFlag("" + resultSet.getString("flag"));
			blPrpCmain.setArr(prpCmainSchema);
		}

		return blPrpCmain;
	}

	/**
	 * 生成累计上期数据。
	 * 
	 * @param j
	 *            报表列号
	 * @param iComCode
	 *            统计机构
	 * @param iYearMonth
	 *            统计年月。
	 * @return 1 true; 0 false。
	 * @throws SQLException
	 * @throws Exception
	 */
	public int GenerateTotal(int j, String iComCode, String iYearMonth)
			throws SQLException, Exception {
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		String strReportCode = "YB13";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		try {
			// The previous period key comes from GeneratePreYearMonth and is escaped before it
			// goes into the query.
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);

			// 取得上一统计期间的数据
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
			// Loads the report already stored for the previous year-month and the same
			// organisation, ordered by row and column. When no such rows exist, nothing changes
			// and 1 is returned.
			strWherePart = "reportcode ='" + strReportCode + "'"
					+ " AND comcode='" + escapeSqlLiteral(iComCode) + "'"
					+ " AND yearmonth='" + escapeSqlLiteral(strPreYearMonth)
					+ "'" + " order by rowno,colno ";

			blPrpZreportNew1.query(strWherePart, 1000);
			if (blPrpZreportNew1.getSize() != 0) {
				// Column j is visited every 24 rows. The current PayFee at i-1 is added to the
				// previous period's PayFee at i, and the result is written to the current row at
				// i. For example, 120 + 80 = 200.
				for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
					// With j=3 the loop visits i = 3, 27, 51 and so on while i is below the
					// current report's size. The previous report's size is not checked.
					prpZreportSchema = new PrpZreportNewSchema();
					prpZreportSchema1 = new PrpZreportNewSchema();

					prpZreportSchema = blPrpZreportNew
							.getArr(i - 1);
					prpZreportSchema1 = blPrpZreportNew1
							.getArr(i);

					// A PayFee that is null or not numeric makes parseDouble throw. The step then
					// returns 0, and the rows already changed for this column stay changed.
					dbCount1 = Double.parseDouble(prpZreportSchema1
							.getPayFee());
					dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
					// For column 23, the previous period's value at i+1 is copied without adding
					// the current figure.
					if (j == 23) {
						PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();

						prpZreportSchemaWJ = blPrpZreportNew1
								.getArr(i + 1);
						dbCount = Double.parseDouble(prpZreportSchemaWJ
								.getPayFee());
					} else {
						dbCount += dbCount1;
					}
					strPayFee = dbCount + "";
					// The running total is written back as the text of a double, such as 200.0.
					blPrpZreportNew.getArr(i).setPayFee(strPayFee);

				}
			}
		} catch (SQLException se) {
			se.printStackTrace();
			intResult = 0;
			return intResult;

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
			return intResult;

		}

		return intResult;
	}

	/**
	 * 对需要累计上期的各列生成累计数据。
	 * 
	 * @param iComCode
	 *            统计机构
	 * @param iYearMonth
	 *            统计年月。
	 * @return 1 true; 0 false。
	 * @throws SQLException
	 * @throws Exception
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {
		int intResult = 1;
		// These are the columns that carry a running total from period to period. The first
		// failure stops the loop and returns 0.
		int[] arrcol = { 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18 };

		// Each call queries the stored previous report again, so a full run makes twelve such
		// queries, one per listed column.
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0) {// 出错退出
				return intResult;
			}
		}
		return intResult;
	}

	/**
	 * 从PrpCitemKind的SQL表中取得信息 (带缺省的数据库连接)
	 * 
	 * @param iStrSQL
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
			SQLException {
		// As in calAmout, the connection is opened before the try block, so a failure in open
		// propagates without a close.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

		try {
			// The connection is closed on every path, whether the query succeeds or throws.
			blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return blPrpCitemKind;
	}

	/**
	 * 从PrpCitemKind的SQL表中取得信息 (指定数据库连接)
	 * 
	 * @param iStrSQL
	 * @param dbpool
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		System.out.println("**************YB13***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB13**************************");

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		ResultSet resultSet = dbpool.query(iStrSQL);
		// The SQL must supply the columns riskcode, kindcode, currency, amount, premium,
		// startdate, enddate, flag, classcode and CalculateFlag, or getString and getDouble throw.
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema
					.setRiskCode("" + resultSet.getString("riskcode"));
			prpCitemKindSchema
					.setKindCode("" + resultSet.getString("kindcode"));
			prpCitemKindSchema
					.setCurrency("" + resultSet.getString("currency"));
			// A SQL null sum arrives here as 0.0 from getDouble, so GenerateCB adds nothing for it
			// rather than failing.
			prpCitemKindSchema.setAmount("" + resultSet.getDouble("amount"));
			prpCitemKindSchema.setPremium("" + resultSet.getDouble("premium"));
			prpCitemKindSchema
					.setStartDate("" + resultSet.getDate("startdate"));
			prpCitemKindSchema.setEndDate("" + resultSet.getDate("enddate"));
			prpCitemKindSchema.setFlag("" + resultSet.getString("flag"));
			prpCitemKindSchema
					.setClassCode("" + resultSet.getString("classcode"));
			// CalculateFlag is stored in AmountFlag. GenerateCB checks its first two characters
			// against "Y1".
			prpCitemKindSchema.setAmountFlag(""
					+ resultSet.getString("CalculateFlag"));

			blPrpCitemKind.setArr(prpCitemKindSchema);
		}

		return blPrpCitemKind;
	}

	/**
	 * 从PrpCitemKind的SQL表中取得记录条数信息 (带缺省的数据库连接)
	 * 
	 * @param iStrSQL
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
			SQLException {
		DbPool dbpool = new DbPool();
		// Same connection handling as calCitemKind: opened outside the try block and closed on
		// every path inside it.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

		try {
			// The connection is closed on every path, whether the query succeeds or throws.
			blPrpCitemKind = calCount(iStrSQL, dbpool);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return blPrpCitemKind;
	}

	/**
	 * 从PrpCitemKind的SQL表中取得记录条数信息 (指定数据库连接)
	 * 
	 * @param iStrSQL
	 * @param dbpool
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		// Only riskcode, classcode and count are read. Every other field of each schema keeps its
		// default.
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema
					.setRiskCode("" + resultSet.getString("riskcode"));
			// The SQL must alias the row count as count.
			prpCitemKindSchema.setQuantity("" + resultSet.getInt("count"));
			prpCitemKindSchema
					.setClassCode("" + resultSet.getString("classcode"));
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}

		return blPrpCitemKind;
	}
}

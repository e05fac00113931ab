/*
 * Builds the YB09 statistics for class codes 09 and 10 across one company and its subordinate
 * companies: insured amounts, written and earned premium, liability limits, paid claims,
 * outstanding claims at period start and end, and case counts. Generate must run first, because it
 * fills the date fields, the company list and the shared result object that every other public
 * method reads. Each Generate* method concatenates its own SQL, reads rows through the private
 * query helpers or the BL query classes, and converts foreign amounts with
 * PubTools.getExchangeRate. It then looks up a target serial with BLStatSerial.getSerialNoForYB09
 * and hands each figure to BLStatCreate.reportDataSum. GenerateTotalUsual finally adds the
 * previous period's stored figures to selected columns.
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
 * 统计项目：累计保额,保费收入,累计赔款
 */
public class BLStatYB09 {

	public BLStatYB09() {
	}

	private String ComCode = ""; // 统计机构

	private String StartDate = ""; // 统计开始日期

	private String EndDate = ""; // 统计结束日期

	private String ClassCode = "09"; // 统计险种

	/**
	 * Stays null until Generate runs. Every Generate* method loops over it while building the
	 * ComCode IN list, so calling one of them first throws inside its try block and the method
	 * returns 0.
	 */
	private String[] arrComCode = null; // 下级机构

	/**
	 * Shared accumulator for every method below. Generate replaces it with the caller's object, so
	 * all reportDataSum calls and the in-place row edits land in that object, and the caller reads
	 * the results there.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew(); // 统计结果

	// 设置统计参数
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth)
			throws Exception {

		// Always returns 1; the work is only storing parameters. Nothing here checks the dates, so
		// a bad date surfaces later inside a Generate* method.
		int intResult = 1;

		// Single quotes are doubled because these fields are later pasted inside single-quoted SQL
		// literals; for example, the input O'K is stored as O''K.
		ComCode = escapeSqlLiteral(iComCode); // 设置全局变量

		StartDate = escapeSqlLiteral(iStartDate);

		EndDate = escapeSqlLiteral(iEndDate);

		// Keeps the reference rather than a copy, so later writes go straight into the caller's
		// report object.
		blPrpZreportNew = iBLPrpZreportNew; // 设置统计结果 引用

		BLStatCreate blStatCreate = new BLStatCreate();

		// The unescaped iComCode is passed to the lookup; only the codes it returns are escaped in
		// the loop below.
		arrComCode = blStatCreate.getLowerComCode(iComCode); // 获取所有下级统计机构

		// A null result leaves arrComCode null. Each Generate* method then fails in its IN-list
		// loop and reports 0 through its catch block.
		if (arrComCode != null) {
			for (int k = 0; k < arrComCode.length; k++) {
				arrComCode[k] = escapeSqlLiteral(arrComCode[k]);
			}
		}

		return intResult;
	}

	// SQL字符串常量中的单引号转义
	private static String escapeSqlLiteral(String value) {
		// Null passes through unchanged; only the single-quote character is altered, and no other
		// SQL metacharacter is touched.
		return value == null ? null : value.replace("'", "''");
	}

	// 生产保费收入累计
	public int GenerateCB() throws Exception {

		// Runs three passes in order: policy premiums and amounts, endorsement premium and amount
		// changes, and policy counts per class. Any exception abandons the remaining passes and
		// returns 0, while figures already posted stay in the shared report.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpPitemKind blPrpPitemKind = null; // 批改险别

		BLPrpCitemKind blPrpCitemKind = null; // 承保险别

		String strRiskCode = ""; // 险种代码

		String strClassCode = ""; // 大险种代码

		String strCurrency = ""; // 币种

		String strKindCode = ""; // 险别代码

		String strAmountFlag = "";

		Date datetemp = new Date();

		// Date.getYear counts from 1900, so this is 1 January of the system clock's year, not of
		// StartDate or EndDate. Run in 2024, it gives 2024-01-01, which later bounds the
		// earned-premium window from below.
		String strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01"; // 本年第一天

		com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

		double sumamount = 0.0; // 保额 -------------计算累计保费使用

		double sumpremium = 0.0; // 保费--------------计算累计保费使用

		double wbsumamount = 0.0; // 外币保额 -------------计算累计保费使用

		double wbsumpremium = 0.0; // 外币保费--------------计算累计保费使用

		double terminatePremium = 0.0; // 计算当期保费--------------计算累计保费使用
		double wbTerminatePremium = 0.0;
		com.sylarix.utility.string.Date startDate = null; // 保险起期--------------计算累计保费使用

		com.sylarix.utility.string.Date endDate = null; // 保险止期--------------计算累计保费使用

		com.sylarix.utility.string.Date terminateStartDate = null; // 计算当期保费的保险起期

		com.sylarix.utility.string.Date terminateEndDate = null; // 计算当期保费的保险止期

		com.sylarix.utility.string.Date statisDate = null; // 统计日期止期

		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();// 承保险别

		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();// 批改险别

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();// 序列号类

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();// 序列号schema

		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// -----累计保费收入
			strwhereSQL = " AND b.ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String strFlag = "";

			double dbcount = 0.0; // 累计件数

			String classCodeWherePart = " And (b.ClassCode = '09' or b.ClassCode = '10') ";

			// Amounts for coinsurance flag 1 or 3 are scaled by coinsrate/100, using 100 when the
			// rate is null; other flags are scaled by 1. For example, Amount 1,000,000 at rate 40
			// counts as 400,000. A policy belongs to the period of the later of its underwriting
			// date and start date. The outer join keeps policies that have no coinsurance row.
			String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, " // 承保险别
					+ "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100" // 按共保份额折算
					+ ",3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
					+ "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100" // 按共保份额折算
					+ ",3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, "

					+ "b.startdate,b.enddate,'flag' "

					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "

					+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) "
					+ " and a.riskcode = d.riskcode "

					+ " and (b.UnderWriteEndDate BETWEEN '" + StartDate
							+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "

							+ " b.StartDate BETWEEN '" + StartDate + "' AND '"
							+ EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "

							+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " // 核保完毕标志，二核标志
							+ " and (c.coinstype = '1' or c.coinstype is null) " + strwhereSQL // 考虑共保，保单险别险种的限定
							+ classCodeWherePart +

							"group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
			// 按险别，保险起止期间，币种，统计保费收入

			// 保费收入累计,承保险别
			blPrpCitemKind = new BLPrpCitemKind();
			// calCitemKind opens and closes its own connection, so this query does not share the
			// pool used by other methods.
			blPrpCitemKind = calCitemKind(strSQL);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode(); // 取险种代码

				strCurrency = prpCitemKindSchema.getCurrency(); // 取币种代码

				strKindCode = prpCitemKindSchema.getKindCode(); // 取险别代码

				strClassCode = prpCitemKindSchema.getClassCode(); // 获取大险种代码
				// AmountFlag carries prpdkind.CalculateFlag, which is mapped into it by
				// calCitemKind. Its first two characters decide below whether insured amounts are
				// posted.
				strAmountFlag = prpCitemKindSchema.getAmountFlag();

				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
						.getStartDate());

				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
						.getEndDate());

				terminateStartDate = new com.sylarix.utility.string.Date();

				terminateEndDate = new com.sylarix.utility.string.Date();

				statisDate = new com.sylarix.utility.string.Date(EndDate);

				// Window start is the later of the policy start and 1 January. Both sides are
				// compared as text, which depends on the date's string form sorting
				// chronologically.
				if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}

				// Window end is the earlier of EndDate and the policy end. Together with the
				// start, this gives the part of the term earned within the year up to EndDate.
				if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}

				sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());// 保额

				sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());// 保费

				// For a non-CNY row, the USD-based wb items are posted first, then sumamount and
				// sumpremium are converted to CNY in place for the ordinary items further down. A
				// null currency arrives from calCitemKind as the text null, so it also takes this
				// branch.
				if (!strCurrency.equals("CNY")) // 外币：先按美元统计，再折算人民币
				{
					wbsumamount = sumamount
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate());

					// Earned share is premium × (window diff + 1) / (term diff + 1). With diff
					// counts of 121 and 364 and a premium of 3650, the result is 3650 × 122 / 365
					// = 1220.
					wbTerminatePremium = wbsumpremium
							* (pubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wbyzbf");

					// A zero num is treated as having no target cell. The continue abandons the
					// whole row, so none of this row's CNY items are posted either.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbTerminatePremium, blPrpZreportNew);
					} else
						continue;

					// Amounts are posted only when CalculateFlag starts with Y followed by 1.
					// Shorter or different flags skip the amount item, while the premium items are
					// still posted.
					if (strAmountFlag.length() >= 2
							&& strAmountFlag.substring(0, 1).equals("Y")
							&& strAmountFlag.substring(1, 2).equals("1")) {
						statSerialNoSchema = blStatSerial
								.getSerialNoForYB09(strClassCode, strRiskCode,
										"wbbxje");

						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, wbsumamount,
									blPrpZreportNew);
						} else
							continue;
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wbbfsr");

					// Unlike the items around it, wbbfsr is passed to reportDataSum without
					// checking num.
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					// Converted in place at the policy start date's rate, so from here on
					// sumamount and sumpremium are CNY figures.
					sumamount *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCitemKindSchema.getStartDate());
					sumpremium *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCitemKindSchema.getStartDate());

					terminatePremium = sumpremium
							* (pubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				}

				// 计算当期保费

				terminatePremium = sumpremium
						* (pubTools.getDiffDay(terminateStartDate, 0,
								terminateEndDate, 0) + 1)
						/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

				// yzbf receives the earned premium, while bfsr below receives the full written
				// premium. CNY rows reach this point unconverted.
				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "yzbf");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							terminatePremium, blPrpZreportNew);
				} else
					continue;

				// The same CalculateFlag Y1 rule as in the foreign branch. A zero-num bxje serial
				// skips the bfsr posting for this row.
				if (strAmountFlag.length() >= 2
						&& strAmountFlag.substring(0, 1).equals("Y")
						&& strAmountFlag.substring(1, 2).equals("1")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "bxje");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					} else
						continue;
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "bfsr");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpremium, blPrpZreportNew);
				}
			}

			// 保费收入累计,保费批改

			classCodeWherePart = " And (c.ClassCode = '09' or c.ClassCode = '10') ";

			// Endorsement pass: ChgAmount and ChgPremium are deltas and may be negative.
			// b.endordate is aliased startdate, so the proration window starts at the endorsement
			// date. Endorsements are selected by the later of underwriting date and ValidDate.
			// Grouping includes a.flag, so one kind can yield several rows.
			strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , " // 保费批改
					+ "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100" // 按共保份额折算
					+ ",3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
					+ "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100" // 按共保份额折算
					+ ",3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
					+ "b.endordate as startdate,c.enddate,a.flag "

					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e  "

					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
					+ " and a.riskcode = e.riskcode "

					+ " and (b.UnderWriteEndDate BETWEEN '" + StartDate
							+ "' AND '" + EndDate
							+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "

							+ " b.ValidDate BETWEEN '" + StartDate + "' AND '"
							+ EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  "

							+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " // 核保完毕标志，二核标志
							+ " and (d.coinstype = '1' or d.coinstype is null) " + strwhereSQL // 考虑共保，保单险别险种的限定
							+ classCodeWherePart +

							"group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
			// 按险别，保险起止期间，币种，统计保费收入

			blPrpCitemKind = new BLPrpCitemKind();
			blPrpCitemKind = calCitemKind(strSQL);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();

				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode(); // 取险种代码

				strCurrency = prpCitemKindSchema.getCurrency(); // 取币种代码

				strClassCode = prpCitemKindSchema.getClassCode();

				strKindCode = prpCitemKindSchema.getKindCode(); // 取险别代码

				strFlag = prpCitemKindSchema.getFlag();

				strAmountFlag = prpCitemKindSchema.getAmountFlag();

				// For an endorsement row, startDate is the endorsement date and endDate is the
				// policy end date.
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
						.getStartDate());

				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
						.getEndDate());

				terminateStartDate = new com.sylarix.utility.string.Date();

				terminateEndDate = new com.sylarix.utility.string.Date();

				statisDate = new com.sylarix.utility.string.Date(EndDate);

				if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}

				if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}

				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
						.getAmount()));

				sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
						.getPremium()));

				// Here both the USD and CNY figures are derived before anything is posted, so the
				// yzbf, bxje and bfsr items below always use CNY values. A zero num on wbbxje or
				// wbbfsr drops the rest of the row.
				if (!strCurrency.equals("CNY")) {
					wbsumamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD",
							prpCitemKindSchema.getStartDate());
					sumamount *= PubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium * PubTools.getExchangeRate(strCurrency, "USD",
							prpCitemKindSchema.getStartDate());
					sumpremium *= PubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
					wbTerminatePremium = wbsumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					if (strAmountFlag.length() >= 2
							&& strAmountFlag.substring(0, 1).equals("Y")
							&& strAmountFlag.substring(1, 2).equals("1")) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
								strClassCode, strRiskCode, "wbbxje");

						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, wbsumamount,
									blPrpZreportNew);
						} else {
							continue;
						}
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wbbfsr");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumpremium, blPrpZreportNew);
					} else
						continue;
				}

				// For example, an endorsement on 2024-04-01 on a policy ending 2024-12-31, with
				// EndDate 2024-06-30 and a 2024 system year, spreads ChgPremium over 2024-04-01 to
				// 2024-12-31. The part from 2024-04-01 to 2024-06-30 is counted.
				terminatePremium = sumpremium
						* (PubTools.getDiffDay(terminateStartDate, 0,
								terminateEndDate, 0) + 1)
						/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "yzbf");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							terminatePremium, blPrpZreportNew);
				} else
					continue;

				if (strAmountFlag.length() >= 2
						&& strAmountFlag.substring(0, 1).equals("Y")
						&& strAmountFlag.substring(1, 2).equals("1")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "bxje");

					// Unlike the policy pass, a missing bxje serial does not skip the bfsr posting
					// here.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					}
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "bfsr");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpremium, blPrpZreportNew);
				} else {
					continue;
				}
			}

			// ------承保标的累计

			classCodeWherePart = " And (b.ClassCode = '09' or b.ClassCode = '10') ";

			// Counts rows in prpcmain, not the origin table. It has no kind or coinsurance join,
			// so each policy counts once per class. Policies whose OthFlag has 1 at position 3 or
			// 4, or N at position 8, are left out.
			strSQL = "select b.classcode, count(*) as count " +

			"  from prpcmain b where "

					+ "  (b.UnderWriteEndDate BETWEEN '" + StartDate
							+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "

							+ " b.StartDate BETWEEN '" + StartDate + "' AND '"
							+ EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "

							+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " // 核保完毕标志，二核标志
							+ " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
							+ strwhereSQL
							+ classCodeWherePart

							+ "group by b.classcode ";
			// 按大险种统计承保件数
			System.out.println("strCount-=======" + strSQL);
			blPrpCitemKind = new BLPrpCitemKind();
			// calCount fills only ClassCode and Quantity on each returned row.
			blPrpCitemKind = calCount(strSQL);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				strClassCode = blPrpCitemKind.getArr(i).getClassCode();

				// Quantity arrives as the text of an int, so parseInt succeeds. The value is
				// widened to double for reportDataSum.
				dbcount = Integer.parseInt(blPrpCitemKind.getArr(i)
						.getQuantity());

				// Count serials are keyed by class alone, with an empty risk code.
				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, "", "cbsl");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							dbcount, blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			// Reached on any failure, including a null arrComCode or an unparsable amount.
			// Postings made before the failure are not rolled back.
			intResult = 0;
		}

		return intResult;
	}

	// 生产责任限额累计
	public int GenerateAmout() throws Exception {
		// Sums liability limits: amounts of kinds whose CalculateFlag has 2 at position 2 and
		// whose ValidStatus is 1. It covers policies first, then endorsements. It returns -1 when
		// the policy query finds nothing, 0 on an exception, and otherwise 1.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpCmain blPrpCmain = new BLPrpCmain(); // 承保主表业务

		String strCurrency = ""; // 币种

		double sumamount = 0.0; // 责任限额

		double sumwbamount = 0.0; // 外币责任限额

		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strSql = "";

		String strFlag = "";

		String strClassCode = "";

		int i = 0;

		try {
			// 责任限额----------------------承保业务

			strwhereSQL = " AND b.ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (b.ClassCode = '09' or b.ClassCode = '10') ";

			// Uses the same coinsurance scaling and period rule as GenerateCB. The kind filter is
			// applied twice, once through the prpdkind join by risk code and once through the
			// kindcode subquery. Rows are grouped by class, currency and start date only.
			strSql = "select b.classcode,a.currency , "

					+ "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100"
					+
					// 按共保份额折算
					",3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
					+

					" b.startdate as startdate,'flag' "

					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "

					+ " where a.policyno=b.policyno "
					+ " and b.policyno=c.policyno(+) "
					+ " and a.riskcode = d.riskcode "

					+ " AND (b.UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate
					+ "' AND b.UnderWriteEndDate >= b.StartDate OR "

					+ " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate
					+ "' AND b.StartDate >= b.UnderWriteEndDate) "

					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
					+ " and (c.coinstype = '1' or c.coinstype is null) " // 考虑共保，保单险别险种的限定
					+ " and a.kindcode in (select kindcode from prpdkind where "
					+ "substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strwhereSQL + classCodeWherePart
					+ " group by b.classcode,a.currency,b.startdate";

			// calAmout maps only classcode, currency, amount, startdate and flag, so this query
			// must alias those names.
			blPrpCmain = calAmout(strSql);

			if (blPrpCmain.getSize() == 0) {
				// Returning here also skips the endorsement pass. A period with endorsements but
				// no qualifying policies therefore posts no limits at all.
				intResult = -1;

				System.out.println("没有获取到责任限额信息！");

				return intResult;
			}

			System.out.println("YB09获取到责任限额记录条数:" + blPrpCmain.getSize());

			for (i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = new PrpCmainSchema();

				prpCmainSchema = blPrpCmain.getArr(i);

				strCurrency = prpCmainSchema.getCurrency();

				strClassCode = prpCmainSchema.getClassCode();

				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
						.getSumAmount())); // 金额为空时按0处理

				// Posts the USD figure to wbzrxe, then converts to CNY for zrxe. In this pass a
				// zero num on wbzrxe does not stop the zrxe posting.
				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount
							* PubTools.getExchangeRate(strCurrency, "USD",
									prpCmainSchema.getStartDate());
					sumamount *= PubTools.getExchangeRate(strCurrency, "CNY",
							prpCmainSchema.getStartDate());

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, "", "wbzrxe");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbamount, blPrpZreportNew);
					}
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, "", "zrxe");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumamount, blPrpZreportNew);
				}

			}

			// ----------------------保费批改的责任限额

			classCodeWherePart = " And (c.ClassCode = '09' or c.ClassCode = '10') ";

			// riskcode, kindcode and premium are selected but calAmout ignores them. They still
			// take part in grouping, so results come one row per kind, endorsement date and flag.
			// b.endordate is aliased startdate, so the exchange rate is taken at the endorsement
			// date.
			strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , "

					+ "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100"
					+
					// 按共保份额折算
					",3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
					+
					"sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100"
					+
					// 按共保份额折算
					",3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
					+

					"b.endordate as startdate,a.flag "

					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "

					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
					+ " and a.riskcode = e.riskcode "

					+ " and (b.UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "

					+ " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate) "

					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+

					" and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where "
					+ "substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strwhereSQL + classCodeWherePart

					+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

			blPrpCmain = new BLPrpCmain();
			blPrpCmain = calAmout(strSql);

			for (int j = 0; j < blPrpCmain.getSize(); j++) {
				prpCmainSchema = new PrpCmainSchema();

				prpCmainSchema = blPrpCmain.getArr(j);
				strCurrency = prpCmainSchema.getCurrency();

				strClassCode = prpCmainSchema.getClassCode();

				strFlag = prpCmainSchema.getFlag();

				// Rows whose flag text is empty are skipped. calAmout turns a null flag into the
				// text null, so such rows are kept.
				if (!strFlag.equals("")) {
					sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
							.getSumAmount())); // 金额为空时按0处理

					if (!strCurrency.equals("CNY")) {
						sumwbamount = sumamount
								* PubTools.getExchangeRate(strCurrency, "USD",
										prpCmainSchema.getStartDate());
						sumamount *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpCmainSchema.getStartDate());

						// Unlike the policy pass, a zero num on wbzrxe here continues past the
						// zrxe posting for this row.
						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
								strClassCode, "", "wbzrxe");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, sumwbamount,
									blPrpZreportNew);
						} else
							continue;

					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, "", "zrxe");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					}

				}
			}

		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	// 生产赔款累计
	public int GeneratePaid() throws Exception {
		// Posts compensation rows for classes 09 and 10 underwritten between StartDate and
		// EndDate, under wbyjje for foreign currencies and yjje per class and risk. Returns 0 on
		// any exception.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();// 赔款计算书

		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		String strCompensateNo = ""; // 赔款编号

		String strClaimNo = ""; // 立案编号

		String strPolicyNo = ""; // 保单编号

		String strClassCode = ""; // 大险种代码

		String strRiskCode = ""; // 险种代码

		String strCurrency = ""; // 币种

		double sumThisPaid = 0.0; // 赔款

		double wbsumThisPaid = 0.0; // 外币赔款

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 累计赔款

			strwhereSQL = " AND ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (ClassCode = '09' or ClassCode = '10') ";

			// This is only the condition part: BLPrpLcompensate.query supplies the rest of the
			// statement, so the column names stay unqualified.
			String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "

					+ strwhereSQL + classCodeWherePart + " ORDER BY RiskCode";

			System.out.println("strSQLpaid===" + strSQL);

			blPrpLcompensate.query(strSQL, 0);

			System.out.println("blPrpLcompensate.size=======" + blPrpLcompensate.getSize());

			for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
				sumThisPaid = 0.0;

				prpLcompensateSchema = blPrpLcompensate.getArr(i);

				strClaimNo = prpLcompensateSchema.getClaimNo();

				// Rows with an empty claim number are skipped.
				if (!(strClaimNo.length() == 0 || strClaimNo == null)) {
					strPolicyNo = prpLcompensateSchema.getPolicyNo();

					dbPrpCmain.getInfo(strPolicyNo);

					strClassCode = prpLcompensateSchema.getClassCode();

					strRiskCode = prpLcompensateSchema.getRiskCode();

					strCurrency = prpLcompensateSchema.getCurrency();

					// The USD figure goes to wbyjje first. The value is then converted to CNY at
					// the InputTime rate, and a zero num on wbyjje skips the yjje posting for that
					// row.
					if (!strCurrency.equals("CNY")) {
						wbsumThisPaid = sumThisPaid
								* PubTools.getExchangeRate(strCurrency, "USD",
										prpLcompensateSchema.getInputTime());

						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
								strClassCode, strRiskCode, "wbyjje");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, wbsumThisPaid,
									blPrpZreportNew);
						} else
							continue;

						sumThisPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLcompensateSchema.getInputTime());
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yjje");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumThisPaid, blPrpZreportNew);
					}
				}
			}
		} catch (Exception e) {
			intResult = 0;

		}

		return intResult;
	}

	// 生产期末未决赔款
	public int GenerateNoPaid() throws Exception {
		// Ending outstanding claims: sums estimated losses on claims still open at EndDate, then
		// subtracts compensations already computed and prepayments on those claims. Depending on
		// the REPORTQUERY setting it then either adds estimates for reported but unclaimed cases
		// or derives estimates from counts and ratios. It opens its own pool for the raw queries.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpLregist blPrpLregist = new BLPrpLregist(); // 报案主信息表

		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();// 立案损失

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim(); // 立案主信息表

		String strCompensateNo = ""; // 赔款编号

		String strClaimNo = ""; // 立案编号

		String strClassCode = ""; // 大险种代码

		String strRiskCode = ""; // 险种代码

		String strCurrency = ""; // 币种

		String strSQL = "";

		double sumNoPaid = 0.0; // 未决赔款

		double sumpaid = 0.0; // 已决赔款

		double sumDefloss = 0.0; // 定损金额

		double sumClaim = 0.0; // 本次预估赔款

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();// 报案主信息

		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();// 立案损失

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();// 立案主信息

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();// 赔款计算书

		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		DbPool dbpool = new DbPool();

		// This pool serves only the raw ResultSet queries below. The BL query classes are not
		// given it.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		String strEndDatePre = "";

		// The year drops by one and the rest is kept, so 2024-06-30 becomes 2023-06-30. This runs
		// outside the try, so an EndDate shorter than four characters throws out of the method
		// instead of returning 0.
		strEndDatePre = Integer.parseInt(EndDate.substring(0, 4)) - 1 + EndDate.substring(4);

		try {
			// 未决赔款

			strwhereSQL = " AND ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (ClassCode = '09' or ClassCode = '10') ";

			System.out.println("nopaid=========");

			// ------------未决赔款

			if (!ClassCode.equals("05")) { // 非机动车

				// Selects claim-loss rows entered by EndDate whose claim was filed by EndDate and
				// has no close date or closes after EndDate.
				strSQL = " InputDate <='" + EndDate + "' And "

						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') AND ClaimDate <= '"
						+ EndDate
						+ "' "

						+ strwhereSQL + classCodeWherePart +

						") order by RiskCode ";

				System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);

				blPrpLclaimLoss.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0.0;

					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);

					strClaimNo = prpLclaimLossSchema.getClaimNo();

					strRiskCode = prpLclaimLossSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimLossSchema.getCurrency();

					// Rows with an empty claim number are skipped.
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					// An empty currency is treated as CNY, so no conversion is applied.
					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					// SumClaim is the loss estimate posted to wjqm, converted at the row's
					// InputDate rate when the currency is foreign.
					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema
							.getSumClaim()));

					// 加载到zreport

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
								prpLclaimLossSchema.getInputDate());
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			}

			if (ClassCode.equals("05")) { // 机动车

				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate
						+ "'" + strwhereSQL + classCodeWherePart + " ORDER BY RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案车＝＝" + blPrpLclaim.getSize());

				// 近一年内结案的案件数及赔款

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjjs");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
								.getSumPaid()));

						// 加载到zreport

						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}

						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
								strClassCode, strRiskCode, "wjqm");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}

				// 未结案件数,按险种统计

				strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate
						+ "') AND ClaimDate <= '" + EndDate + "'" + strwhereSQL
						+ classCodeWherePart + " order by RiskCode ";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqc");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

					}
				}

				// 由累计金额与件数推算各行的未决赔款

				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();

					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

					prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);

					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1)
										.getRealFee());
					}

					// 写回结果并清零辅助栏位
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");

					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");

					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

			// 扣减未结案件已计算的赔款

			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where "
					+ " ClaimNo in (select ClaimNo "
					+ "from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strwhereSQL
					+ classCodeWherePart
					+ ") AND InputDate <= '"
					+ EndDate
					+ "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			// Closing and reopening before each raw query starts it on a fresh connection from the
			// configured data source.
			dbpool.close();

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// Sums SumThisPaid per risk, currency and input date for compensations entered by
			// EndDate on claims still open at EndDate. Oracle substr(flag,4,5) must equal '0'
			// exactly, so the flag must end with 0 at position 4.
			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);

				strCurrency = rs.getString(2);

				// Column 4 holds the sum. Column 3, the input date, is used as the exchange-rate
				// date.
				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "wjqm");

				if (statSerialNoSchema.getNum() != 0) {
					// Posted as a negative, so amounts already computed reduce the outstanding
					// total in wjqm.
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid, blPrpZreportNew);
				}
			}

			// 扣减未结案件的预付赔款

			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay "
					+ " where "
					+ " ClaimNo in (select ClaimNo "
					+ "from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strwhereSQL
					+ classCodeWherePart
					+ ") AND UnderWriteEndDate <= '"
					+ EndDate
					+ "' group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			dbpool.close();

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// Prepayments on the same open claims, selected by UnderWriteEndDate up to EndDate,
			// are subtracted from wjqm the same way.
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);

				strCurrency = rs.getString(2);

				sumNoPaid = rs.getDouble(4);

				if (!strCurrency.equals("CNY")) {
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid, blPrpZreportNew);
				}
			}

			// A REPORTQUERY value other than 0 adds estimates for reported but unclaimed cases.
			// The value 0 takes the count-and-ratio path in the else branch.
			String strRegistNo = "";

			// 按配置决定是否统计已报案未立案案件
			if (!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				// 已报案未立案
				strSQL = " ReportDate <='" + EndDate
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
						+ EndDate + "' "

						+ strwhereSQL + classCodeWherePart + ") " + strwhereSQL + classCodeWherePart
						+ " order by RiskCode";

				System.out.println("已报案未立案========" + strSQL);

				// Registrations reported by EndDate with no claim filed by EndDate. The company
				// and class filters apply both to the subquery and to the outer rows.
				blPrpLregist.query(strSQL, 0);

				System.out.println("已报案未立案========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0.0;
					prpLregistSchema = new PrpLregistSchema();

					prpLregistSchema = blPrpLregist.getArr(i);

					strRegistNo = prpLregistSchema.getRegistNo();

					strClassCode = prpLregistSchema.getClassCode();

					strRiskCode = prpLregistSchema.getRiskCode(); // 险种代码

					// The estimate's own currency is used here, not a policy currency. An empty
					// value falls back to CNY just below.
					strCurrency = prpLregistSchema.getEstiCurrency();

					if (strRegistNo.length() == 0 || strRegistNo == null) {
						continue;
					}

					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					// EstimateLoss is added to wjqm, converted at the InputDate rate when the
					// currency is foreign.
					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema
							.getEstimateLoss()));

					// 加载到zreport

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
								prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}

			} else {

				// Claims closed in the year ending at EndDate are counted under wjjs with mode 2,
				// and their paid sums go to wjqm with mode 2. The counts and sums feed the ratio
				// loop at the end of this branch.
				strSQL = " EndcaseDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "'"

						+ strwhereSQL
						+ classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjjs");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
								.getSumPaid()));

						// 加载到zreport

						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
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
						+ strwhereSQL
						+ classCodeWherePart + " group by RiskCode,InputDate";

				System.out.println("reporttimes======" + strSQL);

				dbpool.close();

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Registration counts per risk and input date over the past year are posted under
				// the yzbf serial key, summing the group counts.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yzbf");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where "
						+ " RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strwhereSQL
						+ classCodeWherePart
						+ ") AND ClaimDate <= '"
						+ EndDate
						+ "' group by RiskCode,InputDate";

				System.out.println("claimtimes======" + strSQL);

				dbpool.close();

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Counts of claims filed by EndDate from registrations of the past year are posted
				// under the bfsr serial key. The currency read here is not used in the posting.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);

					strCurrency = rs.getString(2);

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "bfsr");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " ReportDate <='" + EndDate
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
						+ EndDate + "' "

						+ strwhereSQL + classCodeWherePart + ") " + strwhereSQL + classCodeWherePart
						+ " order by RiskCode";

				// Each registration reported by EndDate and not claimed by then adds 1 to yjjs
				// with mode 2.
				blPrpLregist.query(strSQL, 0);

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0.0;
					prpLregistSchema = new PrpLregistSchema();

					prpLregistSchema = blPrpLregist.getArr(i);

					strRegistNo = prpLregistSchema.getRegistNo();

					strClassCode = prpLregistSchema.getClassCode();

					strRiskCode = prpLregistSchema.getRiskCode(); // 险种代码

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// 由累计金额与件数推算各行的预估赔款

				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					// Works on blocks of 24 cells starting at index 21. PayFee(i-1) becomes
					// RealFee(i-1) / RealFee(i-3) × RealFee(i-8) × RealFee(i-14) / RealFee(i-11).
					// For example, 500000 / 10 × 4 × 30 / 20 = 300000. When RealFee(i-3) is zero,
					// sumNoPaid keeps its earlier value.
					prpZreportNewSchema = new PrpZreportNewSchema();

					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

					prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);

					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 7)
										.getRealFee())

								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 13)
										.getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10)
										.getRealFee());
					}
					// 写回结果并清零辅助栏位
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");

					// Zeroing the RealFee helper cells stops the counts and sums used as ratio
					// inputs from appearing as report values.
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");

					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}
		} catch (Exception e) {
			// The pool is closed here and again below, and the method returns 0. Figures posted
			// before the failure remain in the shared report.
			intResult = 0;

			dbpool.close();
		}

		dbpool.close();

		return intResult;
	}

	// 生产期初未决赔款
	public int GenerateNoPaidQC() throws Exception {
		// Opening outstanding claims: the same scheme as GenerateNoPaid, but estimates are cut off
		// at 1 January of EndDate's year and posted under wjqc. The deduction queries are repeated
		// with the EndDate bound and the wjqm serial.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpLregist blPrpLregist = new BLPrpLregist(); // 报案主信息表

		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();// 立案损失

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim(); // 立案主信息表

		String strCompensateNo = ""; // 赔款编号

		String strClaimNo = ""; // 立案编号

		String strClassCode = ""; // 大险种代码

		String strRiskCode = ""; // 险种代码

		String strCurrency = ""; // 币种

		String strSQL = "";

		double sumNoPaid = 0.0; // 未决赔款

		double sumpaid = 0.0; // 已决赔款

		double sumDefloss = 0.0; // 定损金额

		double sumClaim = 0.0; // 本次预估赔款

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();// 报案主信息

		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();// 立案损失

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();// 立案主信息

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();// 赔款计算书

		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strFirstDay = "";

		// Takes the year from EndDate, not from the system clock, so 2024-06-30 gives 2024-01-01.
		strFirstDay = EndDate.substring(0, 4) + "-01-01";

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		String strEndDatePre = "";

		// Goes one year before the first day, so 2024-01-01 gives 2023-01-01. The window
		// 2023-01-01 to 2024-01-01 drives the closed-claim query.
		strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) - 1)
				+ strFirstDay.substring(4);

		try {
			// 未决赔款

			strwhereSQL = " AND ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (ClassCode = '09' or ClassCode = '10') ";

			System.out.println("nopaid=========");

			// ------------未决赔款

			if (!ClassCode.equals("05")) { // 非机动车

				// Claim-loss rows entered by the first day whose claim was filed by then and is
				// still open after EndDate.
				strSQL = " InputDate <='"
						+ strFirstDay
						+ "' And "

						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') AND ClaimDate <= '"
						+ strFirstDay
						+ "' "

						+ strwhereSQL + classCodeWherePart +

						") order by RiskCode ";

				System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);

				blPrpLclaimLoss.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0.0;

					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);

					strClaimNo = prpLclaimLossSchema.getClaimNo();

					strRiskCode = prpLclaimLossSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimLossSchema.getCurrency();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema
							.getSumClaim()));

					// 加载到zreport

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
								prpLclaimLossSchema.getInputDate());
					}

					// Posted under wjqc, the opening column, with the same currency fallback and
					// InputDate conversion as the closing version.
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			}

			if (ClassCode.equals("05")) { // 机动车

				// Closed claims between 1 January of the previous year and 1 January of EndDate's
				// year.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"
						+ strFirstDay + "'" + strwhereSQL + classCodeWherePart
						+ "ORDER BY RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQL==已报案已立案车＝＝" + blPrpLclaim.getSize());

				// 上一年度内结案的案件数及赔款

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjjs");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
								.getSumPaid()));

						// 加载到zreport

						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}

						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
								strClassCode, strRiskCode, "wjqc");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}

				// 未结案件数,按险种统计

				strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate
						+ "') AND ClaimDate <= '" + strFirstDay + "'"
						+ strwhereSQL + classCodeWherePart + " order by RiskCode ";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqc"); // 未决件数
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

					}
				}

				// 由累计金额与件数推算各行的未决赔款

				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					// The same 24-cell block arithmetic as the closing method's count branch:
					// amount over count times the cell one index below, written to PayFee, after
					// which the helper cells are zeroed.
					prpZreportNewSchema = new PrpZreportNewSchema();

					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

					prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);

					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1)
										.getRealFee());
					}

					// 写回结果并清零辅助栏位
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");

					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");

					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

			// 扣减未结案件已计算的赔款
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where "
					+ " ClaimNo in (select ClaimNo "
					+ "from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strwhereSQL
					+ classCodeWherePart
					+ ") AND InputDate <= '"
					+ EndDate
					+ "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);

			// Identical to the deductions in GenerateNoPaid, bounded by EndDate and posted as
			// negatives to wjqm.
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

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "wjqm");

				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid, blPrpZreportNew);
				}
			}

			// 扣减未结案件的预付赔款

			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay "
					+ " where "
					+ " ClaimNo in (select ClaimNo "
					+ "from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strwhereSQL
					+ classCodeWherePart
					+ ") AND UnderWriteEndDate <= '"
					+ EndDate
					+ "' group by RiskCode,Currency,InputDate";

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

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid, blPrpZreportNew);
				}
			}

			// Same REPORTQUERY switch as GenerateNoPaid, with estimates cut off at the first day
			// and posted under wjqc.
			String strRegistNo = "";

			// 按配置决定是否统计已报案未立案案件
			if (!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				// 已报案未立案
				strSQL = " ReportDate <='" + strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
						+ strFirstDay + "' "

						+ strwhereSQL + classCodeWherePart + ") " + strwhereSQL + classCodeWherePart
						+ " order by RiskCode";

				System.out.println("已报案未立案========" + strSQL);

				// Registrations reported by the first day with no claim filed by then. Their
				// estimates go to wjqc.
				blPrpLregist.query(strSQL, 0);

				System.out.println("已报案未立案========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0.0;
					prpLregistSchema = new PrpLregistSchema();

					prpLregistSchema = blPrpLregist.getArr(i);

					strRegistNo = prpLregistSchema.getRegistNo();

					strClassCode = prpLregistSchema.getClassCode();

					strRiskCode = prpLregistSchema.getRiskCode(); // 险种代码

					strCurrency = prpLregistSchema.getEstiCurrency();

					if (strRegistNo.length() == 0 || strRegistNo == null) {
						continue;
					}

					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema
							.getEstimateLoss()));

					// 加载到zreport

					if (!strCurrency.equals("CNY")) {
						sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
								prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
			} else {

				// Closed claims from the previous 1 January up to this year's first day, counted
				// under wjjs and their paid sums under wjqc, both with mode 2.
				strSQL = " EndcaseDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ strFirstDay
						+ "'"
						+ strwhereSQL
						+ classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);

				blPrpLclaim.query(strSQL, 0);

				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());

				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					strClassCode = prpLclaimSchema.getClassCode();

					strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "wjjs");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);

						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
								.getSumPaid()));

						// 加载到zreport

						if (!strCurrency.equals("CNY")) {
							sumNoPaid *= PubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB09(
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
						+ EndDate
						+ "' "
						+ strwhereSQL
						+ classCodeWherePart + " group by RiskCode,InputDate";

				System.out.println("reporttimes======" + strSQL);

				dbpool.close();

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// This count query still spans strEndDatePre to EndDate, not to the first day.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yzbf");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where "
						+ " RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strwhereSQL
						+ classCodeWherePart
						+ ") AND ClaimDate <= '"
						+ EndDate
						+ "' group by RiskCode,InputDate";

				System.out.println("claimtimes======" + strSQL);

				dbpool.close();

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				// Claim counts from those registrations, limited to claims filed by EndDate, are
				// posted under bfsr.
				rs = dbpool.query(strSQL);

				while (rs.next()) {
					strRiskCode = rs.getString(1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "bfsr");

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " ReportDate <='" + strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
						+ strFirstDay + "' "

						+ strwhereSQL + classCodeWherePart + ") " + strwhereSQL + classCodeWherePart
						+ " order by RiskCode";

				System.out.println("blPrpLregiststrSQL========" + strSQL);

				// Registrations reported by the first day and not claimed by then are each counted
				// once under yjjs with mode 2.
				blPrpLregist.query(strSQL, 0);

				System.out.println("blPrpLregiststrSQL========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0.0;
					prpLregistSchema = new PrpLregistSchema();

					prpLregistSchema = blPrpLregist.getArr(i);

					strRegistNo = prpLregistSchema.getRegistNo();

					strClassCode = prpLregistSchema.getClassCode();

					strRiskCode = prpLregistSchema.getRiskCode(); // 险种代码

					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}

				// 由累计金额与件数推算各行的预估赔款

				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					// The same five-cell ratio as the closing method: RealFee(i-1) / RealFee(i-3)
					// × RealFee(i-8) × RealFee(i-14) / RealFee(i-11), written to PayFee(i-1)
					// before the helper cells are zeroed.
					prpZreportNewSchema = new PrpZreportNewSchema();

					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();

					prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);

					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 7)
										.getRealFee())

								* Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 13)
										.getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10)
										.getRealFee());

					}
					// 写回结果并清零辅助栏位
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");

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

	// 生成未决案件数
	public int GenerateNoPaidCount() throws Exception {

		// Adds 1 under wjjs, mode 1, for each claim filed by EndDate that has no close date or
		// closes after EndDate. Returns 0 on any exception.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim(); // 立案主信息表

		String strCompensateNo = ""; // 赔款编号

		String strClaimNo = ""; // 立案编号

		String strClassCode = ""; // 大险种代码

		String strRiskCode = ""; // 险种代码

		String strCurrency = ""; // 币种

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();// 立案主信息

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 使用立案表，只需满足结案日期为空或晚于统计止期
			strwhereSQL = " AND ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (ClassCode = '09' or ClassCode = '10') ";

			// Only the claim table is used. A claim counts as open purely from its close date,
			// regardless of payments.
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') "

					+ "AND ClaimDate <= '" + EndDate + "'" + strwhereSQL + classCodeWherePart
					+ " ORDER BY ClaimNo";

			System.out.println("未决件数=======" + strSQL);

			blPrpLclaim.query(strSQL, 0);

			System.out.println("未决件数=======" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);

				strClaimNo = prpLclaimSchema.getClaimNo();

				strClassCode = prpLclaimSchema.getClassCode();

				strRiskCode = prpLclaimSchema.getRiskCode();

				if (strClaimNo.length() == 0 || strClaimNo == null) {
					continue;
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB09(
						strClassCode, strRiskCode, "wjjs"); // 未结案件数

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

	// 生产已结案件数
	public int GenerateEndCase() throws Exception {
		// Counts claims closed between StartDate and EndDate under yjjs, mode 1. Returns 0 when
		// none are found or on an exception, and otherwise 1.
		int intResult = 1;

		String strwhereSQL = ""; // 条件SQL

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim(); // 立案主信息表

		String strClaimNo = ""; // 立案编号

		String strClassCode = ""; // 大险种代码

		String strRiskCode = ""; // 险种代码

		String strCurrency = ""; // 币种

		String strCaseType = ""; // 案件类型

		String strCancelDate = ""; // 注销日期

		Date datetemp = new Date();

		String strFirstYear = Integer.toString(datetemp.getYear() - 1) + "-01-01";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();// 立案主信息

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = null;

		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 统计期内结案的案件数

			strwhereSQL = " AND ComCode IN ('" + ComCode + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strwhereSQL += ",'" + arrComCode[j] + "'"; // 下级机构代码
			}

			strwhereSQL += ") ";

			String classCodeWherePart = " And (ClassCode = '09' or ClassCode = '10') ";

			// No space precedes ORDER BY, so the clause relies on classCodeWherePart ending with a
			// space.
			String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" + EndDate
					+ "'" + strwhereSQL + classCodeWherePart + "ORDER BY ClaimNo,RiskCode";

			System.out.println("strSQLClaim===" + strSQL);

			blPrpLclaim.query(strSQL, 0);

			// Sets 0 but does not return. The loop below simply runs zero times.
			if (blPrpLclaim.getSize() == 0) {
				intResult = 0;

				System.out.println("没有获取到已结赔案件数信息！");
			}

			System.out.println("YB09获取到已结赔案件数信息记录条数:" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);

				strClaimNo = prpLclaimSchema.getClaimNo();

				if (strClaimNo.length() == 0 || strClaimNo == null) {
					continue;
				}

				strClassCode = prpLclaimSchema.getClassCode();

				strRiskCode = prpLclaimSchema.getRiskCode(); // 险种代码

				strCurrency = prpLclaimSchema.getCurrency();

				strCaseType = prpLclaimSchema.getCaseType();

				strCancelDate = prpLclaimSchema.getCancelDate();

				statSerialNoSchema = new StatSerialNoSchema();

				// Only case types 0, 1 and 2 are counted. Closed claims of any other type are
				// skipped.
				if (strCaseType.equals("0") || strCaseType.equals("1")
						|| strCaseType.equals("2")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB09(
							strClassCode, strRiskCode, "yjjs"); // 已结案件数

					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
			}

		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	public static void main(String[] args) {
	}

	// 查询责任限额
	private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
		// The pool is closed on every exit path. Exceptions are rethrown, and each Generate*
		// caller catches them and returns 0.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		try {
			blPrpCmain = calAmout(iStrSQL, dbpool);
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		dbpool.close();
		return blPrpCmain;
	}

	private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema = null;

		ResultSet resultSet;

		System.out.println("**************YB09***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB09**************************");

		// Columns are read by name, so each query passed in must expose classcode, currency,
		// amount, startdate and flag.
		resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpCmainSchema = new PrpCmainSchema();
			// Concatenating with an empty string turns a null column into the text null rather
			// than leaving a null field.
			prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
			prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
			prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
			// java.sql.Date prints as yyyy-mm-dd, or as null when the column is null. This text is
			// later used as the exchange-rate date.
			prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
			prpCmainSchema.setFlag(resultSet.getString("flag") + "");

			blPrpCmain.setArr(prpCmainSchema);
		}
		return blPrpCmain;
	}

	// 单列合计
	public int GenerateTotal(int j, String iComCode, String iYearMonth)
			throws SQLException, Exception {

		// Makes year-to-date values for one column offset j. For each block of 24 cells it writes
		// current PayFee(i-1) plus the previous period's PayFee(i) into current cell i. It returns
		// 1, including when no previous data exists, and 0 on an exception.
		int i = 0;

		int intResult = 1;

		String strWherePart = "";

		String strReportCode = "YB09";

		double dbCount = 0.0, dbCount1 = 0.0;

		long payfee = 0, payfee1 = 0;

		String strPayFee = "";

		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();

		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();

		try {
			// The previous period key comes from PubTools.GeneratePreYearMonth, and iComCode is
			// escaped before use.
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);

			// 上期报表数据
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

			// 报表代码 报表机构 报表月份 行号 列号
			strWherePart = "reportcode ='" + strReportCode + "'" + " AND comcode='"
					+ escapeSqlLiteral(iComCode) + "'" + " AND yearmonth='"
					+ escapeSqlLiteral(strPreYearMonth) + "'"
					+ " order by rowno,colno ";

			// Cells are addressed by position below, so the previous report must list the same
			// cells in the same rowno, colno order as the current one.
			blPrpZreportNew1.query(strWherePart, 1000);

			// With no previous-period rows, the method returns 1 and leaves the column unchanged.
			if (blPrpZreportNew1.getSize() != 0) {
				for (i = j; i < blPrpZreportNew.getSize(); i += 24) {
					prpZreportSchema = new PrpZreportNewSchema();

					prpZreportSchema1 = new PrpZreportNewSchema();

					// The current cell is read one index lower than the previous-period cell. For
					// j = 1, the first step reads current index 0 and previous index 1 and writes
					// current index 1.
					prpZreportSchema = blPrpZreportNew.getArr(i - 1);

					prpZreportSchema1 = blPrpZreportNew1.getArr(i);

					dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
					dbCount = Double.parseDouble(prpZreportSchema.getPayFee());

					// For j equal to 23 the previous period's cell i+1 replaces the sum. Its
					// PayFee is copied on its own.
					if (j == 23) {
						PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
						prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
						dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());

					} else {
						// For example, a current 100 plus a previous 250 writes 350.0, the
						// double's text form, into PayFee.
						dbCount = dbCount + dbCount1;
					}
					strPayFee = dbCount + "";

					blPrpZreportNew.getArr(i).setPayFee(strPayFee); // 本年
				}
			} else {
				return intResult;
			}
		} catch (SQLException se) {
			se.printStackTrace();
			intResult = 0; // 出错处理
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0; // 出错处理
		}

		return intResult;
	}

	// 本年累计列累积
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {

		int intResult = 1;

		// These offsets are the columns made year-to-date. Each is handled by one GenerateTotal
		// call.
		int arrcol[] = { 1, 3, 6, 9, 12, 15, 17 }; // 需要累计的列
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			// Stops at the first column whose call returns 0 or less, leaving later columns
			// unaccumulated.
			if (intResult <= 0) {
				return intResult;
			}
		}

		return intResult;
	}

	// 查询险别的保额、保费
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
			SQLException {
		// Same pattern as calAmout: opens its own pool, delegates, and closes the pool on every
		// path.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		try {
			blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		dbpool.close();
		return blPrpCitemKind;
	}

	private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {

		System.out.println("**************YB09***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB09**************************");

		ResultSet resultSet;

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			// Every column named here must be in the query, or getString throws an SQLException.
			// CalculateFlag is stored as AmountFlag, and amounts and premiums become the text of a
			// double.
			prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
			prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") + "");
			prpCitemKindSchema.setCurrency(resultSet.getString("currency") + "");
			prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
			prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
			prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
			prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
			prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
			prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") + "");

			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}

	/**
	 * Same open, delegate, close pattern, for the class count query in GenerateCB.
	 */
	private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
			SQLException {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		try {
			blPrpCitemKind = calCount(iStrSQL, dbpool);
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		dbpool.close();
		return blPrpCitemKind;
	}

	private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {

		ResultSet resultSet;

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();

			// The count column must be aliased count and hold an integer, because it is read with
			// getInt.
			prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");

			blPrpCitemKind.setArr(prpCitemKindSchema);
		}

		return blPrpCitemKind;
	}
}

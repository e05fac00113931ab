/*
 * Builds the figures for a family of statistical reports chosen by a report code. It runs grouped
 * SQL over policy, endorsement, claim and statistics tables and adds each row's amount or count
 * into a cell of a caller-supplied BLPrpZreportNew. Generate stores the escaped company, period
 * and report code in fields and looks up the lower-level companies. It then runs the
 * insured-amount, contract-count, middle-cost, premium, unearned-premium, limit, paid, prepaid,
 * outstanding-claim and case-count steps in a fixed order, stopping at the first step that returns
 * 0, and finishes with a pass that adds the previous month's stored report onto selected columns.
 * Amount steps convert non-CNY sums at EndDate rates, map the row's class, risk and column code to
 * a cell through getSerialNo, and pass the value, plain or negated, to BLStatCreate.reportDataSum.
 * All steps share the pool, result set and parameter fields, so they depend on Generate having set
 * those fields first.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds one report run's parameters and database handles in fields, so the public step methods
 * read whatever the last Generate call stored, and one instance serves one run at a time.
 */
public class BLStatYBCommon {

	/**
	 * Company code for the run after sqlLiteral has doubled any single quotes, ready to sit
	 * between quotes in SQL; each query-building step treats "00000000" as no company restriction
	 * and otherwise builds an IN list that starts with this code.
	 */
	private String ComCode = "";
	/**
	 * Period bounds, escaped like ComCode and spliced into SQL as quoted text; GenerateNoduty also
	 * embeds EndDate in date'...' literals, which only accept the year-month-day form, and the
	 * outstanding-claim steps read the year from the first four characters of EndDate.
	 */
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Report code chosen by the caller; it drives getClassCondition, getSerialNo and the branches
	 * inside the steps. It is stored unescaped because it is only compared in Java, except in
	 * GenerateTotal, which escapes it itself before building SQL.
	 */
	private String ReportCode = "";
	/**
	 * Codes of the companies below ComCode, from BLStatCreate.getLowerComCode; each step appends
	 * them after ComCode in its IN list, so Generate must set this before any filtered step runs,
	 * or reading its length fails and the step fails.
	 */
	private String[] arrComCode = null;
	/**
	 * Report object that receives every contribution; Generate replaces this default instance with
	 * the caller's object, so the caller reads the results from its own instance, and
	 * GenerateTotal later rewrites its entries in place.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	/**
	 * Result set shared by all steps; each step reassigns it for every query it runs, so a value
	 * left here by one step can still be seen by the next step's finally block until the new query
	 * replaces it.
	 */
	ResultSet rs = null;
	/**
	 * One pool reused by all steps: each step opens it with a data-source name read from SysConfig
	 * and closes it in finally, so two steps on the same instance must not run at the same time.
	 */
	DbPool dbpool = new DbPool();

	/**
	 * Entry point. Each step returns 1 on success and 0 when it caught a failure; the first 0 is
	 * returned at once, later steps are skipped, and amounts already added by earlier steps stay
	 * in the caller's report. GenerateNoPaid and GenerateNoPaidQC rethrow after catching, so their
	 * failures leave Generate as exceptions rather than as 0. When all steps succeed, the result
	 * of the running-total pass is returned.
	 */
	public int Generate(String iReportCode, String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
		int intResult = 1;
		ReportCode = iReportCode;
		// Escaped before storing because every step splices these fields between single quotes; a
		// quote inside a value would otherwise end the literal early. For example a'b is stored as
		// a''b.
		ComCode = sqlLiteral(iComCode);
		StartDate = sqlLiteral(iStartDate);
		EndDate = sqlLiteral(iEndDate);
		blPrpZreportNew = iBLPrpZreportNew;
		// 形成该机构的下级机构
		BLStatCreate blStatCreate = new BLStatCreate();
		// The lookup uses the raw, unescaped company code, and the codes it returns are placed
		// into the IN lists exactly as returned.
		arrComCode = blStatCreate.getLowerComCode(iComCode);

		// 保险金额
		intResult = GenerateCB();
		// Each check below stops the run at the first failing step; the order also matters because
		// GenerateTotalUsual, run last, adds the previous month's totals onto whatever the earlier
		// steps have put into the report.
		if (intResult == 0)
			return intResult;

		// 保单合同件数
		intResult = GenerateCBCount();
		if (intResult == 0)
			return intResult;

		// Middle Fee
		intResult = GenerateMiddleCost();
		if (intResult == 0)
			return intResult;

		// 保单合同保费
		intResult = GenerateCBPremium();
		if (intResult == 0)
			return intResult;

		// 未到期保费调整
		intResult = GenerateNoduty();
		if (intResult == 0)
			return intResult;

		// 责任限额
		intResult = GenerateAmout();
		if (intResult == 0)
			return intResult;

		// 赔款支出
		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;

		// 预付赔款支出（已决部分）
		intResult = GeneratePrePaid();
		if (intResult == 0)
			return intResult;

		// 期末未决赔款
		intResult = GenerateNoPaid();
		if (intResult == 0)
			return intResult;

		// 年初未决赔款
		intResult = GenerateNoPaidQC();
		if (intResult == 0)
			return intResult;

		// 未决赔案件数
		intResult = GenerateNoPaidCount();
		if (intResult == 0)
			return intResult;

		// 已结赔案件数
		intResult = GenerateEndCase();
		if (intResult == 0)
			return intResult;

		// Runs last so the previous month's stored figures are added onto this month's freshly
		// computed cells; the raw iComCode is passed because GenerateTotal escapes it itself.
		intResult = GenerateTotalUsual(iComCode, iYearMonth);
		return intResult;
	}

	/*
	 * 保险金额（保单及批单）
	 */
	public int GenerateCB() throws Exception {
		// Adds insured amounts for the period into the bxje column, and the USD figure of non-CNY
		// rows into wbbxje. It reads original policies (prpcfeeorigin Amount1) first and
		// endorsement changes (prppfee ChgAmount1) second. For YB08 the queries run but nothing is
		// added. Any exception is printed and the step returns 0.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";	
		String strStartDate = "";
		String strEndDate = "";
		String strFristDate = Integer.toString(new Date().get(Date.YEAR)) + "-01-01";// 本年第一天
		Date firstDate = new Date(strFristDate);
		double sumamount = 0;
		double wbsumamount = 0;
		Date startDate = null;
		Date endDate = null;
		Date statisDate = null;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			// Company filter on the policy row: for ComCode C with lower codes L1 and L2 this
			// yields AND b.ComCode IN ('C','L1','L2'); for "00000000" it stays empty and no
			// company restriction applies.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// getClassCondition returns a bare ClassCode condition without a table alias, so the
			// caller prefixes the alias of the table that carries ClassCode in its query.
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			strSQL = "select b.ClassCode,b.RiskCode,a.currency1 as Currency, sum(Amount1 *";
            // Oracle DECODE applies the coinsurance share: CoinsFlag 1 or 3 multiplies by
            // CoinsRate/100, using 100 when the rate is null, and any other flag multiplies by 1.
            // An amount of 1,000,000 with flag 1 and rate 40 adds 400,000; the same amount with
            // flag 2 adds the full 1,000,000.
            strSQL += " decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,";
			// The (+) outer join keeps policies that have no prpccoins row. For them c.coinstype
			// is null, which the coinstype test below accepts, so the rows summed are those with
			// coinstype '1' or with no coinsurance row at all.
			strSQL += " b.startdate as StartDate,b.enddate as EndDate  from prpcfeeorigin a,prpcmainorigin b,prpccoins c where a.policyno=b.policyno and b.policyno=c.policyno(+) and (";		
			// Period test: a policy counts when the later of its underwriting-end date and start
			// date falls in StartDate..EndDate. A policy underwritten before the period but
			// starting inside it matches through the second branch; one starting earlier but
			// underwritten inside matches through the first.
			strSQL += "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.UnderWriteEndDate >= b.StartDate OR ";
			strSQL += " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.StartDate >= b.UnderWriteEndDate) ";
			// Keeps underwriting flags 1 and 3 and drops rows whose eighth OthFlag character is
			// 'N'; in Oracle a null or too-short OthFlag gives a null SUBSTR, which also fails the
			// != test, so such rows are dropped too.
			strSQL += " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' ";
			strSQL += " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart;
			// Grouping also by start and end date means one class, risk and currency can return
			// several rows, one per distinct date pair; each row is mapped and added separately,
			// so the report cell ends up with their sum.
			strSQL += "group by b.ClassCode,b.riskcode,a.currency1,b.startdate,b.enddate "; 
			// 1. 作成总计
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// A null StartDate or EndDate makes getDate return null and toString throw, which
				// ends the whole step with 0.
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				statisDate = new Date(EndDate);
				sumamount = rs.getDouble("amount");
				// The USD figure is computed from the original-currency sum before sumamount is
				// overwritten with its CNY value; swapping the two lines would convert the CNY
				// amount to USD. CNY rows skip this block and add nothing to wbbxje. Both rates
				// are taken at the period's EndDate.
				if (!strCurrency.equals("CNY")) {
					wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    // YB08 reports no insured amount: both the foreign and the CNY additions are
                    // bypassed for it.
                    if (!ReportCode.equals("YB08")) {
						statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbxje");
                        // A serial number of 0 means the key maps to no report cell; continue then
                        // also skips this row's CNY bxje addition below.
                        if (statSerialNoSchema.getNum() == 0) {
							continue;
						} else {
							blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
						}
					}
				}
				if (!ReportCode.equals("YB08")) {

					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
					}
				}
			}
			// Closed here rather than in finally; the endorsement query below reassigns rs on the
			// pool that is still open.
			rs.close();
			// 1. 批单
			classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			strSQL = "";
			// Sums the change in insured amount (ChgAmount1) per endorsement with the coinsurance
			// share from the policy's prpccoins row, and returns the endorsement date as the row's
			// start date.
			strSQL ="select c.ClassCode,b.RiskCode,a.currency1 as Currency, sum(a.ChgAmount1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,";
			strSQL +=" b.endordate as StartDate,c.enddate as EndDate from prppfee a,prpphead b,prppmain c,prpccoins d where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and (";		
			// Same later-of-two-dates test as for policies, with the header's ValidDate in place
			// of the policy start date.
			strSQL +="b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL +="b.UnderWriteEndDate >= b.ValidDate OR ";
			strSQL +=" b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL +="b.ValidDate >= b.UnderWriteEndDate)  ";
			strSQL +=" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' ";
			strSQL +=" and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart;
			strSQL +="group by c.ClassCode,b.riskcode,a.currency1,b.endordate,c.enddate";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				statisDate = new Date(EndDate);
				sumamount = rs.getDouble("amount");
				if (!strCurrency.equals("CNY")) {
					wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    if (!ReportCode.equals("YB08")) {
						statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) {
							continue;
						} else {
							blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
						}
					}
				}
				if (!ReportCode.equals("YB08")) {

					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() == 0) {

					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
					}
				}
			}
			rs.close();
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 承保件数
	 */
	public int GenerateCBCount() throws Exception {
		// Counts contracts for the period into the cbsl column. Original policies add their count,
		// and endorsements whose EndorType contains 19 subtract theirs: 50 qualifying policies and
		// 3 such endorsements for one class and risk leave 47 in the cell. No currency or
		// coinsurance share applies; each row with CoinsFlag 0 to 3 counts once.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			double dbcount = 0;
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			// count(*) per class and risk over PrpCmainOrigin rows passing the same period,
			// underwriting-flag, company and class tests as GenerateCB, with no join to fee or
			// coinsurance tables.
			strSQL = "select b.ClassCode,b.riskcode as RiskCode, count(*) as count ";
			strSQL += "  from PrpCmainOrigin b where   (";
			strSQL += "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.UnderWriteEndDate >= b.StartDate OR ";
			strSQL += " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.StartDate >= b.UnderWriteEndDate) ";
			strSQL += " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' ";
			strSQL += " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart;
			strSQL += "group by b.ClassCode,b.riskcode "; 
			// Prints the built SQL to standard output on each run.
			System.out.println("strCount-=======" + strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				// calc count
				dbcount = rs.getInt("count");

				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
				}
			}
			// 2. 批单
			strSQL = "select b.ClassCode,b.riskcode as RiskCode, count(*) as count ";
			// Endorsement count: each header is joined to its PrpPmain row; the company and class
			// filters use alias b, the PrpPhead header, while OthFlag and CoinsFlag are read from
			// PrpPmain.
			strSQL += "  from PrpPhead b,PrpPmain c where  b.EndorseNo=c.EndorseNo AND (";
			strSQL += "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.UnderWriteEndDate >= b.ValidDate OR ";
			strSQL += " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.ValidDate >= b.UnderWriteEndDate) ";
			// LIKE '%19%' keeps endorsements whose EndorType contains the characters 19 anywhere
			// in the value.
			strSQL += " AND b.EndorType LIKE '%19%'";
			strSQL += " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' ";
			strSQL += " AND c.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart;
			strSQL += "group by b.ClassCode,b.riskcode ";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				// calc count
				dbcount = rs.getInt("count");

				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					// Negated so these endorsements reduce the policy count added to the same cell
					// by the loop above.
					blStatCreate.reportDataSum("1", statSerialNoSchema, -dbcount, blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 保单及批单保费
	 */
	public int GenerateCBPremium() throws Exception {
		// Adds written premium for the period into the yzbf and bfsr columns, and into wbyzbf and
		// wbbfsr for the USD figure of non-CNY rows. It reads planned instalments of original
		// policies (PrpCplan.PlanFee) first and endorsement premium changes (PrpPfee.ChgPremium1)
		// second, each with the coinsurance share. A row whose yzbf or wbyzbf cell is missing is
		// skipped from that point on.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strStartDate = "";
		String strEndDate = "";
		String strFristDate = Integer.toString(new Date().get(Date.YEAR)) + "-01-01";// 本年第一天;
		Date firstDate = new Date(strFristDate);
		double sumpremium = 0l;
		double wbsumpremium = 0l;
		double terminatePremium = 0d;
		double wbTerminatePremium = 0d;
		Date startDate = null;
		Date endDate = null;
		Date terminateStartDate = null;
		Date terminateEndDate = null;
		Date statisDate = null;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String strFlag = "";
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			// EndorseNo IS NULL limits the plan rows to the policy's own instalments, leaving
			// endorsement premium to the second query.
			strSQL = "select b.ClassCode,b.RiskCode,a.Currency, sum(a.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,";
			strSQL += " b.startdate as StartDate,b.enddate as EndDate  from PrpCplan a,prpcmainorigin b,prpccoins c where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.EndorseNo IS NULL  and (";
			strSQL += "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.UnderWriteEndDate >= b.StartDate OR ";
			strSQL += " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.StartDate >= b.UnderWriteEndDate) ";
			strSQL += " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' ";
			strSQL += " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart;
			strSQL += "group by b.ClassCode,b.riskcode,a.currency,b.startdate,b.enddate "; 

			// 3. 作成总计
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				// 计算保单保费规则：
				// 既有起始日期和终止日期都在本年的，保单保费就取实际保费，统计期间保必保费 = 保单保费
				// 起始日期在去年，终止日期在本年的，保单保费就取实际保费，统计期间保必保费 =
				// 保单保费*(本年到起保之间的天数/起保到终止之间的天数)
				// 起始日期和终止日期都在去年，保单保费就取实际保费，统计期间保必保费 = 保单保费*(本年到统计截止日期之间的天数/起保到终止之间的天数)
				// 设定投保核算日期
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
				// The proration window starts at the later of the row's start date and the first
				// day of the current calendar year, which comes from the system clock rather than
				// from the report period.
				if (strStartDate.compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}
				if (strEndDate.compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}
				sumpremium = rs.getDouble("premium");
				if (!strCurrency.equals("CNY")) {
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbfsr");

					blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
				}
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				// yzbf and bfsr each receive the whole converted premium of the row, so a missing
				// yzbf cell also skips the bfsr addition.
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}

				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}
			// 3. 批单
			classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			strSQL = "";
			strSQL ="select c.ClassCode,c.riskcode as RiskCode,a.currency1 as Currency, sum(a.ChgPremium1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,";
			strSQL +=" b.endordate as StartDate,c.enddate as EndDate from PrpPfee a,prpphead b,prppmain c,prpccoins d where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and (";		
			strSQL +="b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL +="b.UnderWriteEndDate >= b.ValidDate OR ";
			strSQL +=" b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL +="b.ValidDate >= b.UnderWriteEndDate)  ";
			strSQL +=" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' ";
			strSQL +=" and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart;
			strSQL +="group by c.ClassCode,c.riskcode,a.currency1,b.endordate,c.enddate";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				// 计算保单保费规则：
				// 既有起始日期和终止日期都在本年的，保单保费就取实际保费，统计期间保必保费 = 保单保费
				// 起始日期在去年，终止日期在本年的，保单保费就取实际保费，统计期间保必保费 =
				// 保单保费*(本年到起保之间的天数/起保到终止之间的天数)
				// 起始日期和终止日期都在去年，保单保费就取实际保费，统计期间保必保费 = 保单保费*(本年到统计截止日期之间的天数/起保到终止之间的天数)
				// 设定投保核算日期
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
				// Window here: from the later of row start and first day of the current year to
				// the earlier of row end and EndDate, chosen by comparing the Date objects'
				// toString texts.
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
				sumpremium = rs.getDouble("premium");
				if (!strCurrency.equals("CNY")) {
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
				}
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}
	
	/*
	 * 中间费用（Middle Fee）冲减保费
	 */
	public int GenerateMiddleCost() throws Exception {
		// Deducts middle-cost amounts (PrpMiddleCost.DisFee) from the premium columns yzbf and
		// bfsr, and from wbyzbf and wbbfsr for non-CNY rows, with the period and coinsurance rules
		// of GenerateCBPremium. Costs recorded against policies (CertiType 'P', CertiNo equal to
		// the policy number) come first, then those recorded against endorsements (CertiType 'E',
		// CertiNo equal to the endorsement number).
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strStartDate = "";
		String strEndDate = "";
		String strFristDate = Integer.toString(new Date().get(Date.YEAR)) + "-01-01";// 本年第一天;
		Date firstDate = new Date(strFristDate);
		double sumpremium = 0l;
		double wbsumpremium = 0l;
		double terminatePremium = 0d;
		double wbTerminatePremium = 0d;
		Date startDate = null;
		Date endDate = null;
		Date terminateStartDate = null;
		Date terminateEndDate = null;
		Date statisDate = null;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				// Filters use alias c, which is PrpCmainOrigin in the policy query and PrpPmain in
				// the endorsement query, so the same strings serve both parts without being
				// rebuilt.
				strComCondition = " AND c.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String strFlag = "";
			String classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			String strSQL = "";
			strSQL = "select c.ClassCode,c.RiskCode,f.Currency, sum(f.DisFee * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,";
			strSQL += " c.StartDate as StartDate,c.enddate as EndDate from PrpCmainOrigin c,prpccoins d,PrpMiddleCost f   where  c.policyno=d.policyno(+) and c.PolicyNo=f.CertiNo and (";
			strSQL += "c.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "c.UnderWriteEndDate >= c.StartDate OR ";
			strSQL += " c.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "c.StartDate >= c.UnderWriteEndDate)  ";
			strSQL += " AND c.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' ";
			strSQL += " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart + " AND f.CertiType='P'";
			strSQL += "group by c.ClassCode,c.RiskCode,f.currency,c.StartDate,c.enddate";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				// 计算保单保费规则：
				// 既有起始日期和终止日期都在本年的，保单保费就取实际保费，统计期间保必保费 = 保单保费
				// 起始日期在去年，终止日期在本年的，保单保费就取实际保费，统计期间保必保费 =
				// 保单保费*(本年到起保之间的天数/起保到终止之间的天数)
				// 起始日期和终止日期都在去年，保单保费就取实际保费，统计期间保必保费 = 保单保费*(本年到统计截止日期之间的天数/起保到终止之间的天数)
				// 设定投保核算日期
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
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
				// Negated on read so each addition below lowers the premium cells. For example a
				// premium of 10,000 from GenerateCBPremium and a DisFee of 800 on the same cell
				// leave 9,200 in yzbf once both steps have run.
				sumpremium = -rs.getDouble("premium");
				if (!strCurrency.equals("CNY")) {
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
				}
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}

			// 3. 批单
			strSQL = "";
			strSQL = "select c.ClassCode,c.RiskCode,f.Currency, sum(f.DisFee * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,";
			// For endorsements CertiNo is matched to the endorsement number; the period test uses
			// the header's underwriting-end date and ValidDate, and the row start date is the
			// endorsement date.
			strSQL += " b.endordate as StartDate,c.enddate as EndDate from prpphead b,prppmain c,prpccoins d,PrpMiddleCost f   where  b.endorseno=c.endorseno and c.policyno=d.policyno(+) and b.EndorseNo=f.CertiNo and (";
			strSQL += "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.UnderWriteEndDate >= b.ValidDate OR ";
			strSQL += " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " ;
			strSQL += "b.ValidDate >= b.UnderWriteEndDate)  ";
			strSQL += " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' ";
			strSQL += " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart + " AND f.CertiType='E'";
			strSQL += "group by c.ClassCode,c.riskcode,f.currency,b.endordate,c.enddate";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				strStartDate = rs.getDate("StartDate").toString();
				strEndDate = rs.getDate("EndDate").toString();
				startDate = new Date(strStartDate);
				endDate = new Date(strEndDate);
				// 计算保单保费规则：
				// 既有起始日期和终止日期都在本年的，保单保费就取实际保费，统计期间保必保费 = 保单保费
				// 起始日期在去年，终止日期在本年的，保单保费就取实际保费，统计期间保必保费 =
				// 保单保费*(本年到起保之间的天数/起保到终止之间的天数)
				// 起始日期和终止日期都在去年，保单保费就取实际保费，统计期间保必保费 = 保单保费*(本年到统计截止日期之间的天数/起保到终止之间的天数)
				// 设定投保核算日期
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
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
				sumpremium = -rs.getDouble("premium");
				if (!strCurrency.equals("CNY")) {
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
				}
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}	

	/*
	 * 责任限额
	 */
	public int GenerateAmout() throws Exception {
		// Adds liability limits for the period into the zrxe column, and the USD figure of non-CNY
		// rows into wbzrxe, first for policies and then for endorsement changes. Each query unions
		// grade '2' limits, tied to an item kind whose PrpDkind.CalculateFlag has a second
		// character above '1', with grade '1' limits that skip the kind check. Both need
		// CalculateFlag 'Y' on the limit and multiply by the fee row's EXCHANGERATE1 and the
		// coinsurance share.
		int intResult = 1;
		String strCurrency = "";
		double sumamount = 0;
		double sumwbamount = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = "0";
		String strLimitType = "";
		String strRiskCode = "";
		String strKindCode = "";
		String strClassCode = "";
		String strComCondition = "";

		try {
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// The class condition is applied to prpcmainorigin (alias b) in both halves of the
			// union, and the company filter above uses the same alias.
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);

			/** ** 保单 *** */
			strSql = "select b.ClassCode,b.RiskCode,f.Currency1 as Currency, sum(a.LimitFee" + "*f.EXCHANGERATE1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount from PrpTlimit a,prpcmainorigin b,prpccoins c,PrpCitemkindorigin d,PrpDkind e,PrpCfee f "
					+ "where a.ProposalNo=b.ProposalNo  and b.policyno=c.policyno(+) " + " AND b.PolicyNo=d.PolicyNo AND a.LimitNo=d.ItemKindNo "
					+ "AND d.RiskCode=e.RiskCode AND d.KindCode=e.KindCode "
					+ "AND b.PolicyNo=f.PolicyNo AND a.Currency=f.Currency "
					+ "AND a.LimitGrade='2' AND ("+"b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " 
					+ "b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND "
					+ "b.StartDate >= b.UnderWriteEndDate) "
					+ " AND substr(e.CalculateFlag,2,1)>'1' AND a.CalculateFlag='Y'"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart 
					+  " group by b.ClassCode,b.riskcode,f.currency1"
					+ " union all "
                    + "select b.ClassCode,b.RiskCode,d.Currency1 as Currency,"
                    + " sum(a.LimitFee*d.EXCHANGERATE1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount"
                    + " from PrpTlimit a,prpcmainorigin b,prpccoins c,PrpCfee d "
                    + " where a.ProposalNo=b.ProposalNo  and b.policyno=c.policyno(+) "
                    + " AND b.PolicyNo=d.PolicyNo AND a.Currency=d.Currency"
                    + " AND a.LimitGrade='1'"
                    + " AND ("+"b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND "  
                    + "b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " 
                    + "b.StartDate >= b.UnderWriteEndDate) "
                    + " AND a.CalculateFlag='Y'"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart 
					+ " group by b.ClassCode,b.riskcode,d.currency1" ;
			

			// The two union branches are grouped independently, so the same class, risk and
			// currency can come back twice, once per limit grade; each row is converted and added
			// on its own.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				sumamount = rs.getDouble("amount");
				// The USD amount is taken from the original-currency sum before sumamount is
				// overwritten with its CNY value, and it goes to wbzrxe when that cell exists.
				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbzrxe");
                    if (statSerialNoSchema.getNum() == 0) {
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
					}
					if (strRiskCode.equals("0801")) {
						statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");

						blStatCreate.reportDataSum("1", statSerialNoSchema, -sumwbamount, blPrpZreportNew);
					}
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
				}

				// For risk code 0801 the CNY limit is also subtracted from the bxje cell, the
				// column GenerateCB fills with insured amounts.
				if (strRiskCode.equals("0801")) {
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");

					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumamount, blPrpZreportNew);
				}
			}

			/** ** 批改 *** */
			classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			// Endorsement version: limit changes (ChgLimitFee) from PrpPlimit, item kinds from
			// PrpPitemkind, rates from PrpPfee, and coinsurance joined through the limit's own
			// policy number. Company and class filters apply to the header prpphead (b), while
			// OthFlag and CoinsFlag are read from prppmain (c).
			strSql = "select b.ClassCode,b.RiskCode,g.Currency1 as Currency, sum(a.ChgLimitFee" + "*g.EXCHANGERATE1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1))"
					+ " as amount from PrpPlimit a,prpphead b,prppmain c,prpccoins d,PrpPitemkind e,PrpDkind f,PrpPfee g "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and a.policyno=d.policyno(+) " + " AND a.EndorseNo=e.EndorseNo AND a.LimitNo=e.ItemKindNo "
					+ "AND e.RiskCode=f.RiskCode AND e.KindCode=f.KindCode " + "AND a.EndorseNo=g.EndorseNo AND a.Currency=g.Currency "
					+ "AND a.LimitGrade='2' and (" 
                    + "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " 
					+ "b.UnderWriteEndDate >= b.ValidDate OR " 
					+ " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND "
					+ "b.ValidDate >= b.UnderWriteEndDate) " 
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart 
					+ " AND substr(f.CalculateFlag,2,1)>'1' AND a.CalculateFlag='Y'"
					+"group by b.ClassCode,b.Riskcode,g.Currency1"
					+ " union all "					
                    + "select b.ClassCode,b.RiskCode,e.Currency1 as Currency,"
                    + " sum(a.ChgLimitFee*e.EXCHANGERATE1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount"
                    + " from PrpPlimit a,prpphead b,prppmain c,prpccoins d ,PrpPfee e"
                    + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and a.policyno=d.policyno(+) "
                    + " AND a.EndorseNo=e.EndorseNo AND a.Currency=e.Currency"
                    + " AND a.LimitGrade='1'"
                    + " and ("
                    + "b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND " 
                    + "b.UnderWriteEndDate >= b.ValidDate OR " 
                    + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND "
                    + "b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart 
					+ " AND a.CalculateFlag='Y'"
					+ "group by b.ClassCode,b.Riskcode,e.Currency1";
			
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				sumamount = rs.getDouble("amount");
				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbzrxe");
                    // In this loop a missing wbzrxe cell skips the row's CNY zrxe and bxje updates
                    // as well.
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
					}

					if (strRiskCode.equals("0801")) {
						statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");
						blStatCreate.reportDataSum("1", statSerialNoSchema, -sumwbamount, blPrpZreportNew);
					}
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
				}

				if (strRiskCode.equals("0801")) {
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "bxje");

					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumamount, blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			intResult = 0;
			ex.printStackTrace();
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 未到期保费调整：减去统计止期的未到期保费，加上统计起期前一天的未到期保费
	 */
	public int GenerateNoduty() throws Exception {
		// Works on the statistics data source in two passes over one open pool. The EndDate pass
		// adds negated values and the pass at BackDate adds positive values into yzbf, plus wbyzbf
		// with the USD figure for non-CNY rows. An exception is caught without printing and the
		// step returns 0.
		int intResult = 1;
		String strCurrency = "";
		double sumPremium = 0;
		double sumwbPremium = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strRiskCode = "";
		String strKindCode = "";
		String strClassCode = "";
		String strComCondition = "";

		try {
			if (!ComCode.equals("00000000")) {
				// Filters target LastEndorse. Its MaxEndorse subquery keeps, per policy, the
				// highest EndorseTimes among StatCmain rows dated on or before the cut-off with
				// underwriting flag 1 or 3 and eighth OthFlag character 'Y'. Joining back to
				// StatCmain yields that latest version, whose ComCode and ClassCode are filtered.
				strComCondition = " AND LastEndorse.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND LastEndorse." + getClassCondition(ReportCode);
			// YB05 gets its own formula limited to classes 07 and 08; report codes outside the
			// four listed here fall to the straight-line formula in the else branch.
			if (ReportCode.equals("YB05") || ReportCode.equals("YB03") || ReportCode.equals("YB04") || ReportCode.equals("YBH")) {
				if (ReportCode.equals("YB05")) {//"责任险"
					// Unearned share for YB05 is 1 minus the squared elapsed fraction of the
					// policy's due period. Elapsed is EndDate - DueStartDate + 1 days over
					// DueEndDate - DueStartDate + 1, using LastEndorse's due dates, applied to
					// Premium - MiddleCost - BaseDuePremium, CoinsRate/100 and CNYExchRate. With
					// half the period elapsed, 1 - 0.5 x 0.5 = 0.75, so a net 1,000 at rate 100
					// and exchange rate 1 gives 750.
					strSql = "SELECT  LastEndorse.ClassCode,LastEndorse.RiskCode,StatCitemKind.Currency ,"
							+ "SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)"
							+ "*(1-(date'" + EndDate + "'-LastEndorse.DueStartDate+1)/" 
							+ "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*(date'" + EndDate + "'-LastEndorse.DueStartDate+1)/" 
							+ "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))" 
							+ "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium" 
							+ " FROM StatCitemKind,StatDcompanyLevel," 
							+ "  (SELECT * FROM StatCmain, " + "(SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
							+ "WHERE StatDate <= '" + EndDate + "' " + " AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y' " 
							+ "GROUP BY PolicyNo) MaxEndorse " + " WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
							+ "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse"
							+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
							+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
							+ " AND StatCitemkind.StatDate <= '" + EndDate + "'" 
							+ " AND '" + EndDate + "'"+ ">= StatCitemkind.DueStartDate"
							+ " AND '" + EndDate + "'"+ "<= StatCitemkind.DueEndDate" 
							+ " AND LastEndorse.ClassCode IN ('07','08') " + strComCondition + " " + classCodeWherePart
							+ " GROUP BY  LastEndorse.ClassCode"
							+ ",LastEndorse.RiskCode, StatCitemKind.Currency";

				}
			} else {//"其他险种"
				// Straight-line unearned premium per item: (Premium - MiddleCost - BaseDuePremium)
				// x (DueEndDate - EndDate) / (DueEndDate - DueStartDate + 1) x CoinsRate/100. For
				// a 365-day due period with 100 days left after EndDate, a net 1,000 at rate 100
				// gives about 273.97. Only items whose due period contains EndDate and whose
				// StatDate is on or before it are included; risk 2708 and classes 07 and 08 are
				// left out.
				strSql = "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency ,"
						+ "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + EndDate + "')"
						+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
						+ "StatCitemkind.CoinsRate/100) as Premium"
						+ " FROM StatCitemKind,StatDcompanyLevel,"
						+ "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
						+ "WHERE StatDate <='"+ EndDate+ "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" 
						+ "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
						+ "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
						+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
						+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
						+ " AND StatCitemkind.StatDate <= '"+ EndDate+ "'" 
						+ " AND '"	+ EndDate	+ "'"+ ">= StatCitemkind.DueStartDate" 
						+ " AND '"	+ EndDate	+ "'"+ "<= StatCitemkind.DueEndDate"
						+ " AND LastEndorse.RiskCode != '2708'" + strComCondition
						+ " AND LastEndorse.ClassCode NOT IN ('07','08')" + " " + classCodeWherePart
						+ " GROUP BY  LastEndorse.ClassCode"
						+ ",StatCitemKind.RiskCode, StatCitemKind.Currency        ";
												    
				// YB12 appends through union all the same straight-line calculation for risk 2708
				// alone, which the first query excludes; classes 07 and 08 stay out of both parts.
				if (ReportCode.equals("YB12")) {
				strSql =strSql
							+ " union all "
							+ "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency ,"
							+ "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + EndDate + "')"
							+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
							+ "StatCitemkind.CoinsRate/100) as Premium"
							+ " FROM StatCitemKind,StatDcompanyLevel,"
							+ "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
							+ "WHERE StatDate <='"+ EndDate	+ "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" 
							+ "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
							+ "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
							+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
							+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
							+ " AND StatCitemkind.StatDate <= '"+ EndDate+ "'" 
							+ " AND '"	+ EndDate	+ "'"+ ">= StatCitemkind.DueStartDate" 
							+ " AND '"	+ EndDate	+ "'"+ "<= StatCitemkind.DueEndDate"	
							+ " AND LastEndorse.ClassCode NOT IN ('07','08')" + strComCondition
							+ " AND LastEndorse.RiskCode = '2708'" + classCodeWherePart
							+ " GROUP BY  LastEndorse.ClassCode"
							+ ",StatCitemKind.RiskCode, StatCitemKind.Currency";
				}
			}

			// This step reads the STATDATASOURCE pool instead of the DDCC one used elsewhere; both
			// passes use the connection opened here.
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				sumPremium = rs.getDouble("Premium") ;
				// Converted at EndDate rates, USD before CNY, then added negated, so premium still
				// unearned at the period end is removed from the period's figure.
				if (!strCurrency.equals("CNY")) {
					sumwbPremium = sumPremium* pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumPremium = sumPremium* pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {

					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, -sumwbPremium, blPrpZreportNew);

					}
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumPremium, blPrpZreportNew);
				}
			}

			BLStatCommon statCommon = new BLStatCommon();
			// BackDate, from BLStatCommon.getYesterday applied to StartDate and escaped again,
			// replaces EndDate as the cut-off in the queries below, which otherwise mirror the
			// first pass.
			String BackDate = sqlLiteral(statCommon.getYesterday(StartDate));
			if (ReportCode.equals("YB05") || ReportCode.equals("YB03") || ReportCode.equals("YB04") || ReportCode.equals("YBH")) {
				if (ReportCode.equals("YB05")) {//"责任险"
                    strSql = "SELECT  LastEndorse.ClassCode,LastEndorse.RiskCode,StatCitemKind.Currency ,"
                            + "SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)"
                            + "*(1-(date'" + BackDate + "'-LastEndorse.DueStartDate+1)/"
                            + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*(date'" + BackDate + "'-LastEndorse.DueStartDate+1)/"
                            + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))" + "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium"
                            + " FROM StatCitemKind,StatDcompanyLevel,"
                            + "  (SELECT * FROM StatCmain, " + "(SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                            + "WHERE StatDate <= '"+ BackDate + "' " + " AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y' "
                            + "GROUP BY PolicyNo) MaxEndorse " + " WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                            + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse"
                            + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                            + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                            + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                            + " AND '" + BackDate + "'"+ ">= StatCitemkind.DueStartDate" 
                            + " AND '" + BackDate + "'"+ "<= StatCitemkind.DueEndDate"
                            + " AND LastEndorse.ClassCode IN ('07','08') " + strComCondition + " " + classCodeWherePart
                            + " GROUP BY  LastEndorse.ClassCode"
                            + ",LastEndorse.RiskCode, StatCitemKind.Currency";
				}
			} else {//"其他险种"
                strSql = "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency ,"
                        + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*"
                        + "(StatCitemkind.DueEndDate-date'"	+ BackDate	+ "')"
                        + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                        + "StatCitemkind.CoinsRate/100) as Premium"
                        + " FROM StatCitemKind,StatDcompanyLevel,"
                        + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                        + "WHERE StatDate <='" + BackDate	+ "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" 
                        + "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                        + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                        + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                        + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                        + " AND StatCitemkind.StatDate <= '" + BackDate + "'" 
                        + " AND '" + BackDate	+ "'"+ ">= StatCitemkind.DueStartDate" 
                        + " AND '" + BackDate	+ "'"+ "<= StatCitemkind.DueEndDate"
                        + " AND LastEndorse.RiskCode != '2708'" + strComCondition
                        + " AND LastEndorse.ClassCode NOT IN ('07','08')" + " " + classCodeWherePart
                        + " GROUP BY  LastEndorse.ClassCode"
                        + ",StatCitemKind.RiskCode, StatCitemKind.Currency        ";
                        
                if (ReportCode.equals("YB12")) {
                strSql += " union all "
                            + "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency ,"
                            + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" +  BackDate 	+ "')"
                            + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                            + "StatCitemkind.CoinsRate/100) as Premium"
                            + " FROM StatCitemKind,StatDcompanyLevel,"
                            + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                            + "WHERE StatDate <='"+ BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" 
                            + "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                            + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                            + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                            + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                            + " AND StatCitemkind.StatDate <= '" + BackDate + "'" 
                            + " AND '" + BackDate	+ "'"+ ">= StatCitemkind.DueStartDate" 
                            + " AND '" + BackDate	+ "'"+ "<= StatCitemkind.DueEndDate"	
                            + " AND LastEndorse.ClassCode NOT IN ('07','08')" + strComCondition
                            + " AND LastEndorse.RiskCode = '2708'" + classCodeWherePart
                            + " GROUP BY  LastEndorse.ClassCode"
                            + ",StatCitemKind.RiskCode, StatCitemKind.Currency        ";
				}
			}
			rs = dbpool.query(strSql);			
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				sumPremium = rs.getDouble("Premium") ;

				// The opening pass still converts at EndDate rates and adds its values unnegated;
				// a missing wbyzbf cell here skips the row's yzbf addition too.
				if (!strCurrency.equals("CNY")) {
					sumwbPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					sumPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbPremium, blPrpZreportNew);
					}
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumPremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;

	}

	/*
	 * 已决赔款
	 */
	public int GeneratePaid() throws Exception {
		// Adds compensation payments (prplcompensate.sumThisPaid) underwritten within the period
		// into yjje, and the USD figure of non-CNY rows into wbyjje. Class, risk, currency and
		// company come from the compensation row b. The coinsurance share uses CoinsFlag from
		// PrpCmain and the rate from the outer-joined PrpCcoins, so a policy without a coinsurance
		// row counts in full. A failure returns 0 without printing.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		double sumThisPaid = 0;
		double wbsumThisPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			strSQL = "  select b.ClassCode,b.RiskCode as RiskCode" + " ,b.currency as Currency,sum(b.sumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid"
					+" from PrpCmain a,prplcompensate b,prplclaim c,PrpCcoins d where b.claimno = c.claimno "
                    + "AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) "
                    + "And b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '" + EndDate + "' "
					+ " AND b.UnderWriteFlag in ('1','3')" + strComCondition + classCodeWherePart 
					+ " Group BY b.ClassCode,b.RiskCode,b.currency";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumThisPaid = rs.getDouble("SumThisPaid");
				// The USD amount is derived from the original-currency sum, and only afterwards is
				// sumThisPaid replaced by its CNY value; a missing wbyjje cell skips the row's
				// yjje addition as well.
				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyjje");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumThisPaid, blPrpZreportNew);
					}
					sumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yjje");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid, blPrpZreportNew);
				}
			}

		} catch (Exception ex) {
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 预付赔款
	 */
	public int GeneratePrePaid() throws Exception {
		// Adds prepayments (PrpLprepay.SumPrepaid) underwritten within the period into the same
		// yjje and wbyjje columns as GeneratePaid, so those cells end up holding paid plus prepaid
		// amounts. Class, risk and company are read from the claim prplclaim (alias c), currency
		// and amount from the prepayment row. Failures are printed and return 0.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		double sumThisPaid = 0;
		double wbsumThisPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND c.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			String strSQL = "";
			strSQL = "  select c.ClassCode,c.RiskCode"
					+ " ,b.currency as Currency,sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid"
					+" from PrpCmain a,PrpLprepay b,prplclaim c,PrpCcoins d where b.claimno = c.claimno "
                    + "AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) "
                    + "And b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '"	+ EndDate + "' "
					+ " AND b.UnderWriteFlag in ('1','3')" + strComCondition + classCodeWherePart 
					+ " Group BY c.ClassCode,c.RiskCode,b.currency";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumThisPaid = rs.getDouble("SumThisPaid");
				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
					statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wbyjje");
                    if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {

						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumThisPaid, blPrpZreportNew);
					}
					sumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yjje");
                if (statSerialNoSchema.getNum() == 0) {
				} else {

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid, blPrpZreportNew);
				}
			}

		} catch (Exception ex) {
			intResult = 0;
			ex.printStackTrace();
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 期末未决赔款
	 */
	public int GenerateNoPaid() throws Exception {
		// Computes outstanding claims at EndDate into wjqm in three passes. First it adds SumClaim
		// from prpLclaimLoss for claims filed by EndDate and neither closed nor cancelled by then.
		// It then subtracts compensations and prepayments underwritten by EndDate on claims still
		// open at EndDate. A claim of 10,000 with 3,000 compensated and 2,000 prepaid leaves
		// 5,000. Conversions use EndDate rates.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strKindCode = "";
		double sumNoPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String backdate = Integer.parseInt(EndDate.substring(0, 4)) - 1 + EndDate.substring(4);
		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND c.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// All three passes filter on the claim row (alias c), so each amount is attributed to
			// the claim's company and class.
			String classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			// 1. 立案计算
			strSQL ="select c.ClassCode,b.riskcode as RiskCode,b.Currency as Currency,sum(b.SumClaim*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumClaim " +
					"from PrpCmain a,prpLclaimLoss b,prpLclaim c,PrpCcoins d where  b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo "
					+"AND a.PolicyNo=d.PolicyNo(+) And  (" 
                    + "c.EndcaseDate is null OR c.EndCaseDate > '"+ EndDate	+ "')"
                    + " AND (c.CancelDate is null OR c.CancelDate > '" + EndDate + "')"
					+" AND c.ClaimDate <= '" + EndDate	+ "' " + strComCondition	+ classCodeWherePart
					+" Group by c.ClassCode,b.RiskCode,b.Currency ";

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				// A null or blank claim-loss currency is treated as CNY, so the amount is added
				// without conversion.
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}
				sumNoPaid = rs.getDouble("SumClaim");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
				}
			}

			// 2. 扣除已决赔款
			strSQL =" select c.ClassCode,b.RiskCode as RiskCode" + ",b.Currency as Currency,"
					+ "sum(b.SumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid "
					+" from PrpCmain a,PrpLcompensate b,prpLclaim c,PrpCcoins d where  "
                    +"b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '"+EndDate+"')"
					+ strComCondition + classCodeWherePart
					+ " AND b.UnderWriteEndDate <= '" + EndDate + "'"
                    + " AND b.UnderWriteFlag in ('1','3')"
					+ " group by c.ClassCode,b.RiskCode,b.Currency";
			// Compensations underwritten on or before EndDate on claims not closed by EndDate are
			// subtracted from the same wjqm cell.
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumThisPaid");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
			// 3. 扣除预付赔款
			strSQL = " select c.ClassCode,b.RiskCode as RiskCode" + ",b.Currency as Currency,"
					+ "sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid "
					+" from PrpCmain a, PrpLprepay b,prpLclaim c,PrpCcoins d where "
                         + " b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '" + EndDate + "')"
                         + strComCondition + classCodeWherePart 
                         + " AND b.UnderWriteEndDate <= '" + EndDate + "'"
                         + " AND b.UnderWriteFlag in ('1','3')"
                         + " group by c.ClassCode,b.RiskCode,b.Currency";
			// Prepayments underwritten by EndDate on claims still open are subtracted from wjqm in
			// the same way.
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumPrepaid");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			intResult = 0;
			// Rethrown after setting 0, so the return below is not reached on failure and Generate
			// receives the exception; the finally block still closes rs and the pool first.
			throw ex;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 已报案未立案的估损金额
	 */
	public int GenerateRegistNoPaid() throws Exception {
		// Adds estimated loss plus estimated fee into wjqm for reports (PrpLregist) made by
		// EndDate that have no claim yet or a claim dated after EndDate, converted at EndDate
		// rates. The claim is outer-joined on RegistNo, so a report without a claim row has a null
		// claimdate and still counts. Company and class come from the report row; failures are
		// printed and rethrown.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strKindCode = "";
		double sumNoPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String backdate = Integer.parseInt(EndDate.substring(0, 4)) - 1 + EndDate.substring(4);
		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			// 报案估损计算
			strSQL =" select b.ClassCode,b.RiskCode as RiskCode,b.EstiCurrency as Currency,sum((b.EstimateLoss+b.EstimateFee)*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss " 
					+" from PrpCmain a,PrpLregist b,PrpLclaim c,PrpCcoins d where a.PolicyNo=b.PolicyNo AND a.PolicyNo=d.PolicyNo(+) "
                    + "AND b.RegistNo=c.RegistNo(+) AND b.ReportDate <='" + EndDate + "' And (c.claimdate >'"+ EndDate	+ "' OR C.claimdate is null)"
                    + strComCondition + classCodeWherePart 
                    + " Group by b.ClassCode,b.RiskCode,b.EstiCurrency";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}
				sumNoPaid = rs.getDouble("EstimateLoss");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			intResult = 0;
			throw ex;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 年初未决赔款
	 */
	public int GenerateNoPaidQC() throws Exception {
		// Same three passes as GenerateNoPaid with the cut-off moved from EndDate to the first day
		// of EndDate's year: claims filed by that day and still open and uncancelled then add
		// SumClaim into wjqm. Compensations and prepayments underwritten by that day on claims
		// still open then are subtracted. Conversions still use EndDate rates, and failures are
		// printed and rethrown.
		int intResult = 1;
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strSQL = "";
		double sumNoPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// The year comes from the first four characters of EndDate; an EndDate shorter than four
		// characters throws here, before the try block, so no pool is opened.
		String strFirstDay = sqlLiteral(EndDate.substring(0, 4) + "-01-01");
		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND c.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND c." + getClassCondition(ReportCode);
			// 1. 立案计算
			strSQL = "select c.ClassCode,b.riskcode as RiskCode"
					+",b.Currency as Currency,sum(b.SumClaim*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumClaim "
					+" from PrpCmain a,prpLclaimLoss b,prplclaim c,PrpCcoins d where b.claimno=c.claimno AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '" 
                    + strFirstDay	+ "')" + " AND (c.CancelDate is null OR c.CancelDate > '" + strFirstDay	+ "')"
					+" AND c.ClaimDate <= '"
                    + strFirstDay	+ "' " 
                    + strComCondition + classCodeWherePart 
					+ " Group by c.ClassCode,b.RiskCode,b.Currency ";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}
				sumNoPaid = rs.getDouble("SumClaim");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
				}
			}
			// 2. 扣除已决赔款
			strSQL = " select c.ClassCode,b.RiskCode as RiskCode"
					+",b.Currency as Currency,sum(b.SumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid " 
					+" from PrpCmain a,PrpLcompensate b,prpLclaim c,PrpCcoins d where b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ strFirstDay
					+ "')"
					+ strComCondition + classCodeWherePart
					+" AND b.UnderWriteEndDate <= '"
					+ strFirstDay
					+ "'"
					+" AND b.UnderWriteFlag in ('1','3')"
					+" group by c.ClassCode,b.RiskCode,b.Currency";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumThisPaid");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
			// 3. 扣除预付赔款
			strSQL =" select c.ClassCode,b.RiskCode as RiskCode"
					+",b.Currency as Currency,sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid "
					+" from PrpCmain a,PrpLprepay b,prpLclaim c,PrpCcoins d where  b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ strFirstDay
					+ "')"
					+ strComCondition + classCodeWherePart 
					+" AND b.UnderWriteEndDate <= '"
					+ strFirstDay
					+ "'"
					+" AND b.UnderWriteFlag in ('1','3')"
					+" group by c.ClassCode,b.RiskCode,b.Currency";
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumPrepaid");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			intResult = 0;
			throw ex;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 计算年初已报案未立案的估损金额
	 */
	public int GenerateRegistNoPaidQC() throws Exception {
		// Counterpart of GenerateRegistNoPaid at the first day of EndDate's year: estimates of
		// reports made by that day with no claim or a claim dated after it are added into wjqm,
		// converted at EndDate rates; failures are printed and rethrown.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strSQL = "";
		double sumNoPaid = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strFirstDay = sqlLiteral(EndDate.substring(0, 4) + "-01-01");
		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			// 报案估损计算
			strSQL = " select b.ClassCode,b.RiskCode as RiskCode"
					+ ",b.EstiCurrency as Currency"
					+ ",sum((b.EstimateLoss+b.EstimateFee)*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss "
					+" from PrpCmain a,PrpLregist b,PrpLclaim c,PrpCcoins d where a.PolicyNo=b.PolicyNo AND a.PolicyNo=d.PolicyNo(+) "
                    + "AND b.RegistNo=c.RegistNo(+) AND b.ReportDate <='" + strFirstDay	+ "' "
                    + "And (c.claimdate >'" + strFirstDay	+ "' OR c.claimdate is null)" 
                    + strComCondition	+ classCodeWherePart 
                    + " Group by b.ClassCode,b.RiskCode,b.EstiCurrency";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strCurrency = rs.getString("Currency");
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}
				sumNoPaid = rs.getDouble("EstimateLoss");
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
				}
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			intResult = 0;
			throw ex;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 未决赔案件数
	 */
	public int GenerateNoPaidCount() throws Exception {
		// Counts claims open at EndDate into wjjs per class and risk: one per PrpLclaim row filed
		// by EndDate and neither closed nor cancelled by then. The subquery keeps only claims
		// whose policy number appears in prpcmainorigin with CoinsFlag 0 to 3. Failures return 0
		// without printing.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strKindCode = "";
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				// ComCode is left unqualified; in the outer query it resolves to PrpLclaim, the
				// only table there.
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			strSQL ="select b.ClassCode,b.RiskCode as RiskCode,count(*) as count from PrpLclaim b where "
					+" (b.EndcaseDate is null OR b.EndCaseDate > '"
					+ EndDate
					+ "')"
					+ " AND (b.CancelDate is null OR b.CancelDate > '"
					+ EndDate 
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )"
                    + strComCondition + classCodeWherePart 
					+ " AND b.ClaimDate<='"
					+ EndDate+"'"
					+ " Group BY b.ClassCode,b.RiskCode";
			// Prints the built SQL to standard output on each run.
			System.out.println("未决件数=======" + strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 已结赔案件数
	 */
	public int GenerateEndCase() throws Exception {
		// Counts claims closed within the period into yjjs per class and risk, with the same
		// policy subquery and unqualified company column as GenerateNoPaidCount. Failures return 0
		// without printing.
		int intResult = 1;
		String strClassCode = "";
		String strRiskCode = "";
		String strKindCode = "";
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " AND b." + getClassCondition(ReportCode);
			String strSQL = "";
			// BETWEEN includes both bounds, so a claim closed on StartDate or on EndDate is
			// counted.
			strSQL ="select b.ClassCode,b.RiskCode as RiskCode,count(*) as count from PrpLclaim b where "
					+" b.EndcaseDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )"
					+ strComCondition + classCodeWherePart
					+ "Group BY b.ClassCode,b.RiskCode";
			System.out.println("strSQLClaimyjjs===" + strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = getSerialNo(ReportCode, strClassCode, strRiskCode, strKindCode, "yjjs");
                if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
				}
			}
		} catch (Exception ex) {
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/*
	 * 将上月报表数据累加到本月，得到累计数
	 */
	public int GenerateTotal(int j, String iComCode, String iYearMonth) throws java.sql.SQLException, Exception {
		// Turns this month's entries at one column position into running totals by adding the
		// previous month's stored report for the same report code and company. Outside the
		// accepted year-month forms, and in the first month, the entries are left as they are. The
		// report is changed in place; a failing query or number parse is printed and returns 0.
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		double dbCount = 0;
		double dbCount1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		try {
			// A six-character year-month ending in 03, for example, gets the carry-over, while one
			// ending in 01 does not; the five-character form is handled the same way using its
			// single month digit.
			if ((iYearMonth.length() == 6 && !iYearMonth.substring(4, 6).equals("01"))
					|| (iYearMonth.length() == 5 && !iYearMonth.substring(4, 5).equals("1"))) {
				// PubTools.GeneratePreYearMonth supplies the prior month's key for the yearmonth
				// filter.
				String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
				BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
				// Ordering by rowno then colno lines the previous report's entries up by position
				// with the current list, which the index arithmetic below depends on.
				strWherePart = "reportcode ='" + sqlLiteral(ReportCode) + "'" + " AND comcode='" + sqlLiteral(iComCode) + "'" + " AND yearmonth='" + sqlLiteral(strPreYearMonth) + "'" + " order by rowno,colno ";
				blPrpZreportNew1.query(strWherePart, 1000);
				if (blPrpZreportNew1.getSize() != 0) {
					// Visits positions j, j+24, j+48 and so on, one per 24-entry block, so each
					// call touches one column position across all blocks.
					for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
						prpZreportSchema = new PrpZreportNewSchema();
						prpZreportSchema1 = new PrpZreportNewSchema();
						// The general branch adds current position i - 1 to previous position i
						// and stores the sum at current position i; for j = 1 the first pass sums
						// current 0 and previous 1 into current 1.
						prpZreportSchema = blPrpZreportNew.getArr(i - 1);
						// The previous list must reach past position i; positions beyond it keep
						// this month's value unchanged.
						if (i + 1 < blPrpZreportNew1.getSize()) {
							prpZreportSchema1 = blPrpZreportNew1.getArr(i);
							dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
							// Column positions 4, 7, 10, 13 and 18 instead add previous position i
							// to current position i itself.
							dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
							// 外币和汇率保留上月汇总数
							if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18)
								dbCount = Double.parseDouble((blPrpZreportNew.getArr(i)).getPayFee()) + Double.parseDouble(prpZreportSchema1.getPayFee());
							else
								dbCount = dbCount + dbCount1;
							// The sum is stored back as text by string concatenation, so a total
							// of 1500 is written as "1500.0".
							strPayFee = "" + dbCount;
							blPrpZreportNew.getArr(i).setPayFee(strPayFee);
						}
					}
				}
			}
		} catch (java.sql.SQLException se) {
			se.printStackTrace();
			intResult = 0;
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Runs GenerateTotal once per listed column position, in order, and returns at the first
	 * result of 0 or less, leaving the columns already processed totalled.
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth) throws java.sql.SQLException, Exception {
		int intResult = 1;
		// 累加的列编码
		int[] arrcol = new int[] { 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18 };
		// Five of these positions (4, 7, 10, 13, 18) take the same-position branch in
		// GenerateTotal; the others take the shifted one.
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0)
				return intResult;
		}
		return intResult;

	}

	/**
	 * Maps a report code and a class, risk, kind and column key to a serial-number schema through
	 * the matching BLStatSerial method; callers treat getNum() == 0 as no cell for that key. YB02,
	 * YB08, YB09 and YB10 look up by risk and kind code instead of class code, and each call in
	 * this class passes an empty kind code. An unlisted report code gets back the newly
	 * constructed schema.
	 */
	public StatSerialNoSchema getSerialNo(String strReportCode, String strClassCode, String strRiskCode, String strKindCode, String strColumnCode) throws Exception {
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatSerial blStatSerial = new BLStatSerial();
		if (strReportCode.equals("YB00")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB00(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB01")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB02")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode, strKindCode, strColumnCode);
		} else if (strReportCode.equals("YB05")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB06")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB07")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB08")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB08(strRiskCode, strKindCode, strColumnCode);
		} else if (strReportCode.equals("YB09")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB09(strRiskCode, strKindCode, strColumnCode);
		} else if (strReportCode.equals("YB10")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode, strKindCode, strColumnCode);
		} else if (strReportCode.equals("YB11")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB12")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB13")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB13(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB14")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, strColumnCode);
		} else if (strReportCode.equals("YB15")) {
			statSerialNoSchema = blStatSerial.getSerialNoForYB15(strClassCode, strRiskCode, strColumnCode);
		}
		return statSerialNoSchema;
	}

	/**
	 * Returns the ClassCode condition for a report code without a table alias, for callers to
	 * prefix with " AND <alias>."; codes not listed get an empty string.
	 */
	public String getClassCondition(String strReportCode) throws Exception {
		String strReturn = "";
		// YB00 excludes only class '0000', so it covers every other class.
		if (strReportCode.equals("YB00")) {
			strReturn = "ClassCode<>'0000'";
		} else if (strReportCode.equals("YB01")) {
			strReturn = "ClassCode in ('01','02')";
		} else if (strReportCode.equals("YB02")) {
			strReturn = "ClassCode in ('03','04')";
		} else if (strReportCode.equals("YB05")) {
			strReturn = "ClassCode in ('07','08')";
		} else if (strReportCode.equals("YB06")) {
			strReturn = "ClassCode in ('09','10','11')";
		} else if (strReportCode.equals("YB07")) {
			strReturn = "ClassCode in ('12','13','14')";
		} else if (strReportCode.equals("YB08")) {
			strReturn = "ClassCode in ('15','16','17','18','19')";
		} else if (strReportCode.equals("YB09")) {
			// The trailing AND 1=0 is false for every row, so for YB09, YB14 and YB15 all the step
			// queries return nothing and only GenerateTotal's carry-over can change their cells.
			strReturn = "ClassCode in ('01','02') AND 1=0";
		} else if (strReportCode.equals("YB10")) {
			strReturn = "ClassCode in ('21','22')";
		} else if (strReportCode.equals("YB11")) {
			strReturn = "ClassCode in ('23','24','25')";
		} else if (strReportCode.equals("YB12")) {
			strReturn = "ClassCode in ('26','27')";
		} else if (strReportCode.equals("YB13")) {
			strReturn = "ClassCode = '28'";
		} else if (strReportCode.equals("YB14")) {
			strReturn = "ClassCode in ('01','02') AND 1=0";
		} else if (strReportCode.equals("YB15")) {
			strReturn = "ClassCode in ('01','02') AND 1=0";
		}
		return strReturn;
	}

	/**
	 * Doubles single quotes so a value can be placed between quotes in SQL text, for example a'b
	 * becomes a''b; other characters pass unchanged and null is returned as null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}

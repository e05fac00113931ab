/*
 * Builds one month's figures for accounting items 4101 and 4401 and for total assets, and writes
 * them as column values into a report object supplied by the caller. Generate resolves the company
 * into at most one organisation scope (branch, center, or all centers) and keeps it in instance
 * fields together with the period strings. It then calls the three item methods in turn, and each
 * reads those fields. Each item method sends a fixed set of SQL sums through getSumBalance, which
 * converts each currency group to CNY and adds them up. It then derives percentage growth rates
 * and passes each figure to BLStatCreate, but only where BLStatSerial returns a serial whose
 * number is not 0. Generate must run before the item methods, because the fields it sets choose
 * their tables and filters.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.account.blsvr.BLAccDetailBalTrace;
import com.sylarix.account.blsvr.BLAccDetailBalance;
import com.sylarix.account.blsvr.BLAccMonthTrace;
import com.sylarix.account.blsvr.BLAccSumBalTrace;
import com.sylarix.account.blsvr.BLAccSumBalance;
import com.sylarix.account.dbsvr.DBAccExchRate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * All run state lives in instance fields that each Generate call overwrites and the item methods
 * read. Two runs interleaving on one instance would therefore mix their scopes and periods.
 */
public class BLStatK101 {

	/** 机构代码 */
	private String branchCode = "";
	/** 中心 */
	private String centerCode = "";
	/** 管理平台 */
	private String manageCode = "";
	/** 年月 */
	private String yearMonth = "";
	/** 上年 */
	private String lastYear = "";
	/** 当月 */
	private String thisMonth = "";
	/** 统计 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * Fills the report for the company's accounting scope and month with items 4101, 4401 and
	 * total assets, in that order. It returns 1 on success. Any failure surfaces as a thrown
	 * exception, which stops the remaining items.
	 */
	public int Generate(String iComCode, String iYearMonth,
			BLPrpZreportNew iBLPrpZreportNew) throws Exception {

		int intResult = 1;

		// Codes and the period are spliced into SQL between single quotes, so each is passed
		// through quoteLiteral first.
		this.yearMonth = quoteLiteral(iYearMonth);
		// The report is kept in a field because the item methods take no arguments. They write
		// into this same caller-owned report object.
		this.blPrpZreportNew = iBLPrpZreportNew;
		// All three scope codes are cleared on every call, so a scope left over from an earlier
		// Generate on the same instance cannot carry into this one. The branches below then set at
		// most one of them.
		branchCode = "";
		centerCode = "";
		manageCode = "";

		// This object loads one company record per getInfo call, so what its getters return
		// depends on which getInfo ran last.
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Used only for the center-code lookup when the company has no accounting unit.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// 取得核算单位
		dbPrpDcompany.getInfo(iComCode);
		// A company with no accounting unit is reported under its own center code. Otherwise the
		// accounting unit's record is loaded, and its CenterFlag decides between center-level (sum
		// tables, CenterCode) and branch-level (detail tables, F26) queries.
		if (dbPrpDcompany.getAcntUnit() == null
				|| dbPrpDcompany.getAcntUnit().trim().equals("")) {
			// If this lookup yields an empty code, all three scope codes stay empty. No query then
			// runs in the item methods, and every configured column is written as 0.
			centerCode = quoteLiteral(blPrpDcompany.getCenterCode(iComCode));
		} else {
			// This reuses dbPrpDcompany, so from here on it holds the accounting unit's record,
			// not iComCode's.
			dbPrpDcompany.getInfo(dbPrpDcompany.getAcntUnit());
			// CenterFlag must be exactly "1" for center scope. Any other value, including a blank
			// one, makes the unit a branch filtered on F26.
			if (dbPrpDcompany.getCenterFlag().equals("1")) {
				centerCode = quoteLiteral(dbPrpDcompany.getComCode());
			} else {
				branchCode = quoteLiteral(dbPrpDcompany.getComCode());
			}
		}
		// The all-zero center code is treated as the top level. It moves to manageCode, whose
		// queries carry no organisation filter and so sum every center.
		if (centerCode.equals("00000000")) {
			// manageCode only acts as a switch: the item methods test it for emptiness and never
			// splice its value into SQL.
			manageCode = centerCode;
			// Clearing centerCode is what lets the manage branch run. The item methods test
			// branchCode first, then centerCode, then manageCode, and take the first one that is
			// non-empty.
			centerCode = "";
		}

		// Previous year for the same-period comparison, e.g. iYearMonth "202403" gives lastYear
		// "2023" and thisMonth "03", which the queries join into "202303". iYearMonth must be at
		// least six characters with a numeric year in its first four, or this throws.
		lastYear = String.valueOf(Integer.parseInt(iYearMonth.substring(0, 4)) - 1);
		// Characters past the sixth are ignored here, although yearMonth keeps the full quoted
		// input. lastYear comes from integer arithmetic, so it needs no quoting and can only hold
		// digits and possibly a minus sign.
		thisMonth = quoteLiteral(iYearMonth.substring(4, 6));

		// 科目4101
		intResult = Generate4101();
		// Items run in a fixed order, and each one writes straight into the report as it goes. If
		// a later item throws, the values from earlier items have already been passed to the
		// report.
		if (intResult == 0)
			return intResult;

		// 科目4401
		intResult = Generate4401();
		if (intResult == 0)
			return intResult;

		// 总资产
		intResult = GenerateAsset();
		if (intResult == 0)
			return intResult;

		return intResult;
	}

	/**
	 * 科目4101：本期与上年同期余额及增长率
	 * 
	 * @return
	 * @throws Exception
	 */
	public int Generate4101() throws Exception {

		// The Balance pair holds the period difference for this YearMonth and for the same month a
		// year earlier (C01/C02). The SumBal pair holds the Year-column equivalents (C04/C05). All
		// start at 0, so a scope with no matching rows, or no scope at all, reports 0.
		int intResult = 1;
		double dblThisBalance = 0.0;
		double dblLastBalance = 0.0;
		double dblThisSumBal = 0.0;
		double dblLastSumBal = 0.0;
		double dblRate = 0.0;

		BLAccDetailBalance blAccDetailBalance = new BLAccDetailBalance();
		BLAccDetailBalTrace blAccDetailBalTrace = new BLAccDetailBalTrace();
		BLAccSumBalance blAccSumBalance = new BLAccSumBalance();
		BLAccSumBalTrace blAccSumBalTrace = new BLAccSumBalTrace();
		StatSerialNoSchema statSerialNoSchema = null;

		String strSQL = "";
		// blStatSerial supplies a serial schema for each (item, key, column) triple.
		// blStatCreate.reportDataSum then puts a value into the report under that schema.
		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();

		// The catch only rethrows, so callers see the original exception, and no write after the
		// failing step happens.
		try {
			// 本期、上年同期
			if (!branchCode.equals("")) {
				// Item 4101 is measured as credit minus debit. Generate4401 uses debit minus
				// credit.
				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccDetailBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4101'" + " GROUP BY B.Currency";
				// getSumBalance returns 0 when the query returns no rows, so a missing half of the
				// Balance/Trace pair adds nothing to the total.
				dblThisBalance = getSumBalance(strSQL);

				// The current period is the Balance table plus its Trace counterpart for the same
				// YearMonth. The prior-year figure below reads only the Trace table.
				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'" + " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101'" + " GROUP BY B.Currency";
				// This is an assignment, not an addition, so the prior-year period figure is this
				// single Trace sum. The month key is lastYear+thisMonth, for example "2023"
				// followed by "03".
				dblLastBalance = getSumBalance(strSQL);

				// The Year columns give the year-to-date figure (C04/C05), as opposed to the
				// period figures (C01/C02) above.
				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccDetailBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'" + " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'" + " GROUP BY B.Currency";
				// As with the period figure, the current year-to-date value adds the Trace table's
				// Year columns to the Balance table's.
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101'" + " GROUP BY B.Currency";
				// The prior-year year-to-date figure again comes from the Trace table alone.
				dblLastSumBal = getSumBalance(strSQL);
			} else if (!centerCode.equals("")) {
				// Center-level sums are restricted to DirectionIdx '00' on both the Balance and
				// Trace tables.
				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				// The center branch mirrors the branch one step for step: Balance plus Trace for
				// this period, Trace alone for last year, then the same for the Year columns. Only
				// the sum tables and the CenterCode filter differ.
				dblThisBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			} else if (!manageCode.equals("")) {
				// These are the same six queries as the center branch with the CenterCode
				// condition removed, so each sum spans every CenterCode value in the table.
				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDest-A.DebitDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.CreditDestYear-A.DebitDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4101' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			}
			// A row is written only when a serial number is configured for this item and column,
			// i.e. getNum() is not 0.
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C01");
			if (statSerialNoSchema.getNum() != 0) {
				// Every reportDataSum call in this class passes "1" as its first argument.
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisBalance,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C02");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastBalance,
						blPrpZreportNew);

			}
			// Growth rate in percent, rounded to 2 places, e.g. this 120, last 100 gives 20.00. A
			// zero base reports 0 instead of dividing by zero.
			if (dblLastBalance == 0.0) {
				dblRate = 0.0;
			} else {
				// Rounding happens after the percentage is formed. A negative base flips the sign:
				// for example, this 50 and last -100 gives (50+100)/-100*100 = -150.00.
				dblRate = Str.round((dblThisBalance - dblLastBalance)
						/ dblLastBalance * 100, 2);
			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			// The same rate is written again under the serial keyed with an empty second argument
			// instead of "D/".
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "", "C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C04");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisSumBal,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C05");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastSumBal,
						blPrpZreportNew);

			}
			// Year-to-date growth, computed the same way: e.g. 90 against 120 gives -25.00. A zero
			// base gives 0.
			if (dblLastSumBal == 0.0) {
				dblRate = 0.0;
			} else {
				dblRate = Str.round((dblThisSumBal - dblLastSumBal)
						/ dblLastSumBal * 100, 2);
			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "D/",
					"C06");
			// dblRate now holds the year-to-date rate. It replaced the period rate that was
			// written to both C03 serials above.
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4101", "", "C06");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			// Reaching this line means every query and every write succeeded, so intResult is
			// still 1.
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			// Rethrowing keeps the original exception type, and Generate lets it propagate to its
			// own caller.
			throw e;
		}
	}

	/**
	 * 科目4401：本期与上年同期余额及增长率
	 * 
	 * @return
	 * @throws Exception
	 */
	public int Generate4401() throws Exception {

		// The flow is the same as Generate4101, but for item 4401 with debit-minus-credit sums.
		// The current period is Balance plus Trace, compared against last year's Trace, and the
		// Year columns follow the same pattern. The results go to C01–C06 plus the two rate
		// serials with an empty key.
		int intResult = 1;
		double dblThisBalance = 0.0;
		double dblLastBalance = 0.0;
		double dblThisSumBal = 0.0;
		double dblLastSumBal = 0.0;
		double dblRate = 0.0;

		BLAccDetailBalance blAccDetailBalance = new BLAccDetailBalance();
		BLAccDetailBalTrace blAccDetailBalTrace = new BLAccDetailBalTrace();
		BLAccSumBalance blAccSumBalance = new BLAccSumBalance();
		BLAccSumBalTrace blAccSumBalTrace = new BLAccSumBalTrace();
		StatSerialNoSchema statSerialNoSchema = null;

		String strSQL = "";
		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 本期、上年同期
			if (!branchCode.equals("")) {
				// Item 4401 is measured as debit minus credit, the reverse sign of Generate4101.
				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4401'" + " GROUP BY B.Currency";
				// For example, a row with debit 300 and credit 100 contributes 200 here, where
				// Generate4101's formula would count -200.
				dblThisBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'" + " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401'" + " GROUP BY B.Currency";
				dblLastBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccDetailBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'" + " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'" + " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401'" + " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			} else if (!centerCode.equals("")) {
				// Center scope uses the CenterCode filter plus DirectionIdx '00' on both sum
				// tables, as in Generate4101.
				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401'"
						+ " AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			} else if (!manageCode.equals("")) {
				// Manage scope keeps DirectionIdx '00' but has no organisation condition.
				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND ItemCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisBalance += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth='"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastBalance = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ " AND IteMCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.DebitDestYear-A.CreditDestYear),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ " AND IteMCode='4401' AND DirectionIdx='00'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			}
			// Serial lookups use item "4401", and the column layout matches Generate4101: C01/C02
			// are the period pair, C04/C05 the year pair, and C03/C06 the rates.
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C01");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisBalance,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C02");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastBalance,
						blPrpZreportNew);

			}
			// A zero base avoids a division that would produce an infinite double. For example,
			// this 80 and last 0 reports 0.00.
			if (dblLastBalance == 0.0) {
				dblRate = 0.0;
			} else {
				dblRate = Str.round((dblThisBalance - dblLastBalance)
						/ dblLastBalance * 100, 2);
			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "", "C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C04");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisSumBal,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C05");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastSumBal,
						blPrpZreportNew);

			}
			// The year-to-date rate is computed the same way: for example, this 150 and last 200
			// gives -25.00.
			if (dblLastSumBal == 0.0) {
				dblRate = 0.0;
			} else {
				dblRate = Str.round((dblThisSumBal - dblLastSumBal)
						/ dblLastSumBal * 100, 2);
			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "D/",
					"C06");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("4401", "", "C06");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			throw e;
		}
	}

	/**
	 * 总资产
	 * 
	 * @return
	 * @throws Exception
	 */
	public int GenerateAsset() throws Exception {

		int intResult = 1;
		double dblThisBalance = 0.0;
		double dblLastBalance = 0.0;
		double dblThisSumBal = 0.0;
		double dblLastSumBal = 0.0;
		double dblRate = 0.0;

		BLAccDetailBalance blAccDetailBalance = new BLAccDetailBalance();
		BLAccDetailBalTrace blAccDetailBalTrace = new BLAccDetailBalTrace();
		BLAccSumBalance blAccSumBalance = new BLAccSumBalance();
		BLAccSumBalTrace blAccSumBalTrace = new BLAccSumBalTrace();
		StatSerialNoSchema statSerialNoSchema = null;

		String strSQL = "";
		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();
		// AND binds tighter than OR, so this keeps every item starting with 1 except 1123, plus
		// item 1123 only on rows where DebitDest exceeds CreditDest. The outer parentheses keep
		// the OR from escaping the organisation and YearMonth filters it is appended after.
		String strItemWhere = " AND (ItemCode LIKE '1%' AND ItemCode!='1123' OR A.ItemCode='1123' AND A.DebitDest>A.CreditDest)";

		// Under strItemWhere, rows for item 1001, and for item 1123 with debit 500 and credit 200,
		// qualify. Item 1123 with debit 100 and credit 300 does not, and neither does any item
		// starting with 2.
		try {
			// 总资产：本期、上年同期
			if (!branchCode.equals("")) {
				// Total assets use the signed BalanceDest column, not a debit/credit difference,
				// and fill only the year-to-date pair (this and last).
				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccDetailBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere + " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere + " GROUP BY B.Currency";
				// The current-period total adds the Trace table's matching rows to the Balance
				// table's, as the other items do.
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccDetailBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.F26='"
						+ branchCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ strItemWhere + " GROUP BY B.Currency";
				// Last year's total reads only AccDetailBalTrace, at YearMonth lastYear+thisMonth.
				dblLastSumBal = getSumBalance(strSQL);
			} else if (!centerCode.equals("")) {
				// Center and manage levels additionally require BalanceKind '3' in the sum tables.
				// The branch-level detail queries do not filter on it.
				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				// Rows must pass the item condition, DirectionIdx '00' and BalanceKind '3'. The
				// item condition is fully parenthesised, so these extra ANDs apply to both of its
				// alternatives.
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.CenterCode='"
						+ centerCode
						+ "'"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);

			} else if (!manageCode.equals("")) {
				// Manage scope keeps the DirectionIdx and BalanceKind filters but drops
				// CenterCode.
				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalance A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				dblThisSumBal = getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ yearMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				dblThisSumBal += getSumBalance(strSQL);

				strSQL = "SELECT SUM(A.BalanceDest),B.Currency FROM AccSumBalTrace A,AccBook B"
						+ " WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode"
						+ " AND A.YearMonth = '"
						+ lastYear
						+ thisMonth
						+ "'"
						+ strItemWhere
						+ " AND DirectionIdx='00' AND A.BalanceKind='3'"
						+ " GROUP BY B.Currency";
				dblLastSumBal = getSumBalance(strSQL);
			}
			// No branch above assigns dblThisBalance or dblLastBalance, so they are still 0 here.
			// These writes, and the rate computed from them, pass 0.
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "D/", "C01");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisBalance,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "D/", "C02");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastBalance,
						blPrpZreportNew);

			}
			if (dblLastBalance == 0.0) {
				dblRate = 0.0;
			} else {
				dblRate = Str.round((dblThisBalance - dblLastBalance)
						/ dblLastBalance * 100, 2);
			}
			// Both the item and the key are empty for this rate serial. The year-to-date rate
			// below uses the "D/" key with the same C03 column.
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "", "C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "D/", "C04");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblThisSumBal,
						blPrpZreportNew);

			}
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "D/", "C05");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblLastSumBal,
						blPrpZreportNew);

			}

			// Asset growth between this period's and last year's same-month totals, e.g. 1100
			// against 1000 gives 10.00. A zero base gives 0.
			if (dblLastSumBal == 0.0) {
				dblRate = 0.0;
			} else {
				dblRate = Str.round((dblThisSumBal - dblLastSumBal)
						/ dblLastSumBal * 100, 2);
			}
			// Unlike the 4101 and 4401 methods, this method writes its year-to-date rate under
			// C03, not C06.
			statSerialNoSchema = blStatSerial.getSerialNoForK101("", "D/", "C03");
			if (statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, dblRate,
						blPrpZreportNew);

			}
			return intResult;
		} catch (Exception e) {
			intResult = 0;
			throw e;
		}
	}

	/**
	 * 取得余额（按币种折算为人民币后合计）
	 * 
	 * @param iStrSQL
	 * @return
	 * @throws Exception
	 */
	private double getSumBalance(String iStrSQL) throws Exception {

		// Returns the CNY total for a query whose first column is an amount and whose second is a
		// currency code, one row per currency because of the GROUP BY.
		double dblReturn = 0.0;
		// Holds two-element String arrays: the amount as text and the currency code.
		Vector schemas = new Vector();
		String[] arrBalance = null;
		double dblChgRate = 0.0;
		BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();
		DbPool dbpool = new DbPool();
		// Each call opens its own pool connection, which is closed in the finally block whether
		// the query succeeds or throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// 分币种取余额
			ResultSet rs = dbpool.query(iStrSQL);
			// All rows are read and the result set closed before the rate lookups, which run on
			// the same pool.
			while (rs.next()) {
				// A new array is needed for each row, because each one is stored in the vector
				// rather than copied.
				arrBalance = new String[2];
				// getDouble returns 0 for a NULL SUM, so a group with no amounts contributes 0.
				arrBalance[0] = ""+rs.getDouble(1);// 余额
				arrBalance[1] = rs.getString(2);// 币种
				schemas.add(arrBalance);
			}
			rs.close();

			// For example, take rows (100, USD) and (50, CNY), with a USD rate of 7.1 and a CNY
			// rate that is blank or 1. The total is then 710.00 + 50.00 = 760.00.
			for (int i = 0; i < schemas.size(); i++) {
				arrBalance = (String[]) schemas.get(i);
				DBAccExchRate dbAccExchRate = new DBAccExchRate();
				// The rate is looked up on the same open pool for each currency, converting that
				// currency to CNY, with the fixed extra argument "4".
				dbAccExchRate.getInfo(dbpool, arrBalance[1], "CNY", "4");
				// 汇率
				if (dbAccExchRate.getExchangeRate().trim().equals("")) {
					// A blank rate string counts as 1, so the amount is added unconverted.
					dblChgRate = 1;
				} else {
					// parseDouble throws NumberFormatException on non-numeric text. That is not an
					// SQLException, so it skips the catch, but the finally still closes the pool.
					dblChgRate = Double.parseDouble(dbAccExchRate
							.getExchangeRate().trim());
				}

				// Rounding per currency means the total can differ by cents from rounding once at
				// the end.
				dblReturn += Str.round(Double.parseDouble(arrBalance[0]) * dblChgRate,
						2);
			}
			// Returning inside try still runs the finally block, so the pool is closed before the
			// value reaches the caller.
			return dblReturn;
		} catch (SQLException se) {
			// Only SQLException is caught here, and it is rethrown unchanged.
			throw se;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 将字符串转为SQL字符常量内容（单引号加倍）
	 * 
	 * @param value
	 * @return
	 */
	private static String quoteLiteral(String value) {
		// A null input stays null rather than becoming an empty string, so callers get back the
		// same value the lookup returned.
		if (value == null) {
			return null;
		}
		// For example, ab'c becomes ab''c, which SQL reads back as ab'c inside the surrounding
		// quotes.
		return value.replace("'", "''");
	}

	/**
	 * Running the class directly does nothing, since main has an empty body.
	 */
	public static void main(String[] args) {

	}
}

/*
 * Reads, rounds and stores numeric report grids kept in the PrpZreportNew table, where rows are
 * keyed by report code, company code and year-month. queryReport fills a zero-initialised double
 * matrix from stored cells addressed by 1-based RowNo and ColNo. getYBResult rounds most columns
 * of such a matrix to thousands. The transfer methods map claim attributes (class and kind codes,
 * month counts, pay flags) to row and column indexes of these grids. saveReport and findRepReserve
 * open their own DBManager on DDCCDATASOURCE and select by the year-month that
 * PubTools.getPreYearMonth derives from a report date. Every caller-supplied value placed in a SQL
 * literal passes through escapeLiteral.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.reserve.common.dbsvr.DBPrpZreportNew;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BLReportCommon
{

	public double[][] queryReport(
			String strReportCode,
			String strComCode,
			String strClassCode,
			String strYearMonth,
			int iRowCount,
			int iColCount) throws SQLException, Exception
	{
		// Java zero-fills new arrays, so any cell with no stored row comes back as 0.0.
		double Report[][] = new double[iRowCount][iColCount];
		PrpZreportNewSchema prpZreportNewSchema = null;
		BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
		ArrayList arrResult = null;

		int intResultSize = 0;
		String strCondition = "1=1";

		// The class code is appended to the report code: "RepReserve04" with class "01" selects
		// "RepReserve0401". An empty string skips its filter, and starting from "1=1" lets each
		// filter be appended with AND; a null report, company or year-month string throws
		// NullPointerException at equals.
		if (strClassCode != null && !strClassCode.equals("")) {
			strReportCode = strReportCode + strClassCode;
		}

		if (!strReportCode.equals("")) {
			strCondition = strCondition + " AND ReportCode='" + escapeLiteral(strReportCode) + "'";
		}
		if (!strComCode.equals("")) {
			strCondition = strCondition + " AND ComCode='" + escapeLiteral(strComCode) + "'";
		}
		if (!strYearMonth.equals("")) {
			strCondition = strCondition + " AND YearMonth='" + escapeLiteral(strYearMonth) + "'";
		}

		blPrpZreportNew.query(strCondition);
		try {
			intResultSize = blPrpZreportNew.getSize();
			for (int i = 0; i < intResultSize; i++) {
				// Stored positions are 1-based strings: RowNo "1" and ColNo "3" land in
				// Report[0][2]. A position beyond iRowCount or iColCount throws
				// ArrayIndexOutOfBoundsException, a non-numeric field throws
				// NumberFormatException, and a second row for the same cell overwrites the first.
				Report[Integer.parseInt(blPrpZreportNew.getArr(i).getRowNo()) - 1][Integer
						.parseInt(blPrpZreportNew.getArr(i).getColNo()) - 1] = Double
						.parseDouble(blPrpZreportNew.getArr(i).getPayFee());
			}
		}
		catch (SQLException e) {
			throw e;
		}
		return Report;
	}

	public double[][] getYBResult(
			double[][] iReport,
			int intRowCount, int intColCount) throws Exception
	{
		long intsumamount = 0;
		long intmodamount = 0;
		double Report[][] = new double[intRowCount][intColCount];

		try {
			for (int i = 0; i < intRowCount; i++) {
				// The loop stops two columns short of intColCount, so the last two columns of the
				// result are never written and remain 0.0.
				for (int j = 0; j < intColCount - 2; j++) {
					// These seven columns are copied unchanged; every other column in range is
					// rounded to thousands.
					if (j == 0 || j == 1 || j == 14 || j == 15 || j == 19 || j == 22 || j == 23) {
						Report[i][j] = iReport[i][j];
					}
					else {
						// The cast drops any fraction first. Positive values round half up: 2499
						// gives 2 remainder 499, so 2; 2500 gives 2 remainder 500, so 3.
						if ((long) iReport[i][j] > 0) {
							intsumamount = (long) iReport[i][j] / 1000;
							intmodamount = ((long) iReport[i][j]) % 1000;
							if (intmodamount >= 500) {
								intsumamount = intsumamount + 1;
							}
							Report[i][j] = intsumamount;
						}
						else {
							// Zero and negative values land here. Java division and % truncate
							// toward zero, so -2500 gives -2 remainder -500 and becomes -3, while
							// -2499 becomes -2; halves therefore round away from zero on both
							// sides.
							intsumamount = (long) iReport[i][j] / 1000;
							intmodamount = (long) iReport[i][j] % 1000;
							if (intmodamount <= -500) {
								intsumamount = intsumamount - 1;
							}
							Report[i][j] = intsumamount;
						}
					}

				}
			}
		}
		catch (Exception e) {
			throw e;
		}
		return Report;

	}

	public void saveReport(
			String iReportCode,
			String iComCode,
			String strClassCode,
			String ReportDate,
			int iRowCount,
			int iColCount,
			double[][] iReport) throws SQLException, Exception
	{
		PubTools pubTools = new PubTools();
		PrpZreportNewSchema prpZreportNewSchema = null;
		Collection collection = new ArrayList();
		DBManager dbManager = new DBManager();
		BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
		try {
			String strCondition = " 1=1" +
					" AND ReportCode='" + escapeLiteral(iReportCode) + "'" +
					" AND YearMonth='" +
					escapeLiteral(pubTools.getPreYearMonth(ReportDate, "1", 0)) + "'";
			// An empty company code selects company 00000000 rather than dropping the filter.
			if (iComCode.equals("")) {
				strCondition = strCondition + " AND ComCode='00000000'";
			}
			else {
				strCondition = strCondition + " AND ComCode='" + escapeLiteral(iComCode) + "'";
			}
			blPrpZreportNew.query(strCondition);
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpZreportNew dbPrpZreportNew = new DBPrpZreportNew(dbManager);
			// The delete runs before insertAll on the same DBManager, and finally closes that
			// manager whether either step fails or not.
			dbPrpZreportNew.deleteByConditions(strCondition);
			dbPrpZreportNew.insertAll(collection);
		}
		catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			dbManager.close();
		}
	}

	/**
	 * Maps a vehicle class code (and, for some classes, a kind code) to a grid row index; only the
	 * strCompany "0" branch runs, because strCompany is fixed to "0" just below.
	 */
	public int transferClassToRow(String iClassCode, String iKindCode) throws
			Exception
	{
		int intReturn = 0;

		//车险
		String strCompany = "0";
		if (strCompany.equals("0")) {
			// Class "21" shares row 3 with classes 15 to 19, rows 5 and 6 are never returned, and
			// any unlisted code falls to row 17; a null class code throws NullPointerException.
			if (iClassCode.equals("01") || iClassCode.equals("02")) {
				intReturn = 0;
			}
			else if (iClassCode.equals("03") || iClassCode.equals("04")) {
				intReturn = 1;
			}
			else if (iClassCode.equals("07") || iClassCode.equals("08")) {
				intReturn = 2;
			}
			else if (iClassCode.equals("15") || iClassCode.equals("16") ||
							 iClassCode.equals("17") || iClassCode.equals("18") ||
							 iClassCode.equals("19")) {
				intReturn = 3;
			}
			else if (iClassCode.equals("21")) {
				intReturn = 3;
			}
			else if (iClassCode.equals("22")) {
				intReturn = 4;
			}
			else if (iClassCode.equals("05") || iClassCode.equals("06")) {
				//1-企业拥有的车辆
					if (iKindCode.equals("B") || iKindCode.equals("B1")) {
					intReturn = 7;
				}
				//2-出租营运车辆
				else if (iKindCode.equals("A")) {
					intReturn = 8;
				}
				//3-党政机关\事业团体拥有的车辆
				else {
					intReturn = 9;
				}
			}
			else if (iClassCode.equals("11")) {
				intReturn = 10;
			}
			else if (iClassCode.equals("09") || iClassCode.equals("10")) {
				intReturn = 11;
			}
			else if (iClassCode.equals("12") || iClassCode.equals("13") ||
							 iClassCode.equals("14")) {
				intReturn = 12;
			}
			else if (iClassCode.equals("28")) {
				intReturn = 13;
			}
			else if (iClassCode.equals("26")) {
				intReturn = 14;
			}
			else if (iClassCode.equals("27")) {
				intReturn = 15;
			}
			else if (iClassCode.equals("29")) {
				intReturn = 16;
			}
			else {
				intReturn = 17;
			}
		}
		else if (strCompany.equals("1")) {
			if (iClassCode.equals("Q")) {
				intReturn = 0;
			}
			else if (iClassCode.equals("J")) {
				intReturn = 1;
			}
			else if (iClassCode.equals("G")) {
				intReturn = 2;
			}
			else if (iClassCode.equals("Z")) {
				intReturn = 3;
			}
			else if (iClassCode.equals("X")) {
				intReturn = 3;
			}
			else if (iClassCode.equals("B")) {
				intReturn = 4;
			}
			else if (iClassCode.equals("D")) {
				//1-企业拥有的车辆
					if (iKindCode.equals("B") || iKindCode.equals("B1")) {
					intReturn = 7;
				}
				//2-出租营运车辆
				else if (iKindCode.equals("A")) {
					intReturn = 8;
				}
				//3-党政机关\事业团体拥有的车辆
				else {
					intReturn = 9;
				}
			}
			else if (iClassCode.equals("C")) {
				intReturn = 10;
			}
			else if (iClassCode.equals("Y")) {
				intReturn = 11;
			}
			else if (iClassCode.equals("A") || iClassCode.equals("K") ||
							 iClassCode.equals("N") || iClassCode.equals("O")) {
				intReturn = 12;
			}
			else if (iClassCode.equals("H") || iClassCode.equals("I")) {
				intReturn = 13;
			}
			else if (iClassCode.equals("W")) {
				intReturn = 14;
			}
			else if (iClassCode.equals("E")) {
				intReturn = 15;
			}
			else if (iClassCode.equals("29")) {
				intReturn = 16;
			}
			else {
				intReturn = 17;
			}
		}
		return intReturn;
	}

	public int transferMonthToCol(int iMonth) throws Exception
	{
		int intReturn = 0;

		// Buckets months in twelves: 12 gives column 0, 13 gives 1, 36 gives 2, and 37 gives 3;
		// zero or negative months also give 0.
		if (iMonth <= 12) {
			intReturn = 0;
		}
		else if (iMonth > 12 && iMonth <= 24) {
			intReturn = 1;
		}
		else if (iMonth > 24 && iMonth <= 36) {
			intReturn = 2;
		}
		if (iMonth > 36) {
			intReturn = 3;
		}

		return intReturn;
	}

	public int transferAccidentMonthToRow(String strAccidentMonth,
			String strPaymentMonth, int intMonth) throws Exception
	{
		int intReturn = 0;
		PubTools pubTools = new PubTools();

		// When the PubTools.getYearMonthMinus result for the two months is at most 9, the row is
		// intMonth minus that result (intMonth 10, result 4 gives 6); otherwise it is 0.
		if (pubTools.getYearMonthMinus(strAccidentMonth,
				strPaymentMonth, "12") <= 9) {
			intReturn = intMonth -
					pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth, "12");
		}
		else {
			intReturn = 0;
		}

		return intReturn;
	}

	public int transferPaymentMonthToRow(String strAccidentMonth,
			String strPaymentMonth, int intMonth) throws Exception
	{
		int intReturn = 0;
		PubTools pubTools = new PubTools();

		if (pubTools.getYearMonthMinus(strAccidentMonth,
				strPaymentMonth, "12") <= 9) {
			// One row lower than transferAccidentMonthToRow for the same inputs: intMonth 10 with
			// result 4 gives 5.
			intReturn = intMonth - 1 -
					pubTools.getYearMonthMinus(strAccidentMonth, strPaymentMonth, "12");
		}
		else {
			intReturn = 0;
		}

		return intReturn;
	}

	public int transferPayFlagToCol(String strPayFlag, String strReportCode) throws
			Exception
	{
		int intReturn = 0;

		//案件类别
		if (strReportCode.equals("RepReserve0401")) {
			if (strPayFlag.equals("01") || strPayFlag.equals("02")) //simple 普通立案
			{
				intReturn = 0;
			}
			else if (strPayFlag.equals("07") ||
							 strPayFlag.equals("08")) //drunkWheel 酒后驾车案件. 疲劳驾车案件
			{
				intReturn = 1;
			}
			else if (strPayFlag.equals("41")) //bodily 主动报案
			{
				intReturn = 2;
			}
			else if (strPayFlag.equals("43"))
			{
				intReturn = 3;
			}
			else if (strPayFlag.equals("03") ||
							 strPayFlag.equals("04")) //bodily 一般疑难案件. 重大疑难案件
			{
				intReturn = 4;
			}
			else if (strPayFlag.equals("11") ||
							 strPayFlag.equals("12")) //prop primaryMisbehave 主要违章案件
			{
				intReturn = 5;
			}
			else if (strPayFlag.equals("44")) //bodily 无责医疗案件
			{
				intReturn = 6;
			}
			else if (strPayFlag.equals("45")) //bodily 小额理赔案件
			{
				intReturn = 7;
			}
			else if (strPayFlag.equals("05")) //intentional 故意毁坏案件
			{
				intReturn = 8;
			}
			else if (strPayFlag.equals("09")) //intentional 故意碰撞案件
			{
				intReturn = 9;
			}
			else if (strPayFlag.equals("46")) //bodily 重大伤亡案件
			{
				intReturn = 10;
			}
			else if (strPayFlag.equals("47")) //bodily 重大医疗案件
			{
				intReturn = 11;
			}
			else if (strPayFlag.equals("14")) //prop VIP案件
			{
				intReturn = 14;
			}
		}
		else if (strReportCode.equals("RepReserve0402")) {
			if (strPayFlag.equals("20")) //bodily	30%	或以下的责任比例
			{
				intReturn = 0;
			}
			else if (strPayFlag.equals("23")) //bodily	50%	的责任比例
			{
				intReturn = 1;
			}
			else if (strPayFlag.equals("21")) //bodily	70%	或以上的责任比例
			{
				intReturn = 2;
			}
			else if (strPayFlag.equals("24")) //bodily 100%的责任比例
			{
				intReturn = 3;
			}
			else if (strPayFlag.equals("22")) //bodily 无责任案件
			{
				intReturn = 4;
			}
			else if (strPayFlag.equals("25")) //bodily 其它
			{
				intReturn = 5;
			}
			else if (strPayFlag.equals("33")) //prop 三者车方负责人或司机或管理人员负全责
			{
				intReturn = 6;
			}
			else if (strPayFlag.equals("34")) //prop 三者车方负责人或司机或管理人员负责人或司机或管理人员负主要责任
			{
				intReturn = 7;
			}
		}
		else if (strReportCode.equals("RepReserve0403")) {
			// Under RepReserve0403 only flags "0" and "1" are mapped, to columns 3 and 4.
			if (strPayFlag.equals("0")) //bodily
			{
				intReturn = 3;
			}
			else if (strPayFlag.equals("1")) //prop
			{
				intReturn = 4;
			}
		}

		return intReturn;
	}

	public int findRepReserve(String strReportCode, String strComCode,
			String strClassCode, String strReportDate) throws
			SQLException, Exception
	{
		int intReturn = 0;
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();

		String strCondition = "1=1";

		// Filters are built as in queryReport, except that YearMonth is the value getPreYearMonth
		// derives from the report date.
		if (strClassCode != null && !strClassCode.equals("")) {
			strReportCode = strReportCode + strClassCode;
		}
		if (!strReportCode.equals("")) {
			strCondition = strCondition + " AND ReportCode='" + escapeLiteral(strReportCode) + "'";
		}
		if (!strComCode.equals("")) {
			strCondition = strCondition + " AND ComCode='" + escapeLiteral(strComCode) + "'";
		}
		if (!strReportDate.equals("")) {
			strCondition = strCondition + " AND YearMonth='" +
					escapeLiteral(pubTools.getPreYearMonth(strReportDate, "1", 0)) + "'";
		}
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpZreportNew dbPrpZreportNew = new DBPrpZreportNew(dbManager);
			// Returns how many stored rows match, so 0 means nothing is stored for that report,
			// company and month; an SQLException is rethrown after the manager is closed.
			intReturn = dbPrpZreportNew.findByConditions(strCondition).size();

		}
		catch (SQLException e) {
			intReturn = 0;
			dbManager.close();
			throw e;
		}
		finally {
			dbManager.close();
		}
		return intReturn;

	}

	/**
	 * Doubles each single quote so that a value such as O'Neil becomes O''Neil and stays inside
	 * its quoted literal; null is returned as null.
	 */
	private static String escapeLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

}

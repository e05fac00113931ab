/*
 * Fills one statistical report with ledger balances for one organisation. generate decides which
 * level to query (a branch, a center, or the whole ledger when the center code is "00000000") and
 * turns the dates into yyyyMM bounds. It then runs a fixed list of item codes for the current
 * period ("BQ") and again for the year to date ("BN"). For each item, generateBalance or
 * generateAllocBal sums debit minus credit per currency over a balance table and its trace table.
 * getSumBalance converts each currency total to CNY and adds them, and the signed result goes into
 * the shared BLPrpZreportNew. Item 4101 must run first in each period, because it sets SumPremium
 * and SumPremiumD, which scale the later allocation items.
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
 * Not meant for concurrent use: generate stores the organisation level, month bounds and premium
 * totals in fields that every later call reads.
 */
public class BLStatS20201 {
	//机构代码
	private String branchCode = "";
	//归属中心机构代码
	private String centerCode = "";
	//管理机构代码
	private String manageCode = "";
	//起止年月份
	private String yearMonthBegin = "";
	/**
	 * Set from the end date as yyyyMM; it is the upper bound of both the "BQ" and the "BN" range.
	 */
	private String yearMonthEnd = "";
	/**
	 * January of the end date's year, used as the start of the "BN" range. For an end date of
	 * 2020-03-31 this gives "202001".
	 */
	private String yearMonth01 = "";			//本年度1月份
	/**
	 * Set by generate but never read by the queries.
	 */
	private String yearMonth12 = "";			//本年度12月份

	//保费收入
	private double SumPremium = 0;
	/**
	 * Written only by generateBalance for item 4101. It is the numerator of the allocation ratio
	 * in generateAllocBal.
	 */
	private double SumPremiumD = 0;									//直接保费收入
	/**
	 * Replaced by the caller's report in generate, so the report rows land in the caller's object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	public BLStatS20201() {

	}

	/**
	 * Returns 0 on success, or 1 if any item fails after the dates are parsed. A bad date is
	 * thrown instead of returned.
	 */
	public int generate(String iComCode,String iStartDate,String iEndDate,BLPrpZreportNew iBLPrpZreportNew) throws Exception {
		int intResult = 0;
		String strPeriod = "";							//取数周期
		blPrpZreportNew = iBLPrpZreportNew;

		//取机构信息
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// The same DBPrpDcompany is loaded twice. If an account unit is set, the second getInfo
		// overwrites the record with that unit, and its centerFlag picks the center or the branch
		// level.
		dbPrpDcompany.getInfo(iComCode);
		if(dbPrpDcompany.getAcntUnit() != null && !dbPrpDcompany.getAcntUnit().trim().equals("")) {
			dbPrpDcompany.getInfo(dbPrpDcompany.getAcntUnit());
			if(dbPrpDcompany.getCenterFlag().equals("1")) {
				centerCode = dbPrpDcompany.getComCode();
			} else {
				branchCode = dbPrpDcompany.getComCode();
			}
		} else {
			// With no account unit, the center code comes from the company lookup and the branch
			// code stays empty.
			centerCode = blPrpDcompany.getCenterCode(iComCode);
		}

		// "00000000" moves to manageCode and clears centerCode. The queries then take the
		// manageCode branch, which has no organisation filter and sums all rows.
		if(centerCode.equals("00000000")) {
			manageCode = centerCode;
			centerCode = "";
		}

		try {
			// Expects dates shaped like yyyy-MM-dd: characters 0 to 3 and 5 to 6 are joined, so
			// "2020-03-15" gives "202003". A string shorter than 7 characters throws here. The
			// regex then rejects anything that is not six digits. Either failure is logged and
			// rethrown.
			yearMonthBegin = iStartDate.substring(0, 4) + iStartDate.substring(5, 7);
			yearMonthEnd = iEndDate.substring(0, 4) + iEndDate.substring(5, 7);
			this.yearMonth01 = iEndDate.substring(0, 4) + "01";
			this.yearMonth12 = iEndDate.substring(0, 4) + "12";
			if(!yearMonthBegin.matches("\\d{6}") || !yearMonthEnd.matches("\\d{6}")) {
				throw new Exception("起止日期格式有误");
			}
		} catch(Exception e) {
			intResult = 1;
			System.out.println("起止日期输入有误：" + iStartDate + " 至 " + iEndDate);
			throw e;
		}

		// An item that throws stops the rest of the list and makes generate return 1. Anything
		// earlier items already wrote to blPrpZreportNew stays there.
		try {
			//本期
			strPeriod = "BQ";
			// generateBalance("4101") sets SumPremiumD and generateAllocBal("4101") sets
			// SumPremium. Both must run before 4441, 4451 and 4212 in the same period. A sign of
			// -1 turns debit minus credit into credit minus debit: debit 100 and credit 300 give
			// -200, reported as 200.
			generateBalance("4101", strPeriod, -1);
			generateAllocBal("4101", strPeriod, -1);
			generateBalance("4102", strPeriod, -1);
			generateBalance("4103", strPeriod, -1);
			generateBalance("4401", strPeriod, 1);
			generateBalance("4201", strPeriod, -1);
			generateBalance("4421", strPeriod, 1);
			generateBalance("4422", strPeriod, 1);
			generateBalance("4424", strPeriod, 1);
			generateBalance("4431", strPeriod, 1);
			generateAllocBal("4441", strPeriod, 1);
			generateAllocBal("4451", strPeriod, 1);
			generateBalance("4203", strPeriod, -1);
			generateBalance("4521", strPeriod, 1);
			generateBalance("4501", strPeriod, 1);
			generateBalance("4211", strPeriod, -1);
			generateBalance("4502", strPeriod, 1);
			generateAllocBal("4212", strPeriod, -1);
			generateBalance("4511", strPeriod, 1);
			generateBalance("4221", strPeriod, -1);

			//本年累计
			strPeriod = "BN";
			generateBalance("4101", strPeriod, -1);
			generateAllocBal("4101", strPeriod, -1);
			generateBalance("4102", strPeriod, -1);
			generateBalance("4103", strPeriod, -1);
			generateBalance("4401", strPeriod, 1);
			generateBalance("4201", strPeriod, -1);
			generateBalance("4421", strPeriod, 1);
			generateBalance("4422", strPeriod, 1);
			generateBalance("4424", strPeriod, 1);
			generateBalance("4431", strPeriod, 1);
			generateAllocBal("4441", strPeriod, 1);
			generateAllocBal("4451", strPeriod, 1);
			generateBalance("4203", strPeriod, -1);
			generateBalance("4521", strPeriod, 1);
			generateBalance("4501", strPeriod, 1);
			generateBalance("4211", strPeriod, -1);
			generateBalance("4502", strPeriod, 1);
			generateAllocBal("4212", strPeriod, -1);
			generateBalance("4511", strPeriod, 1);
			generateBalance("4221", strPeriod, -1);
		} catch(Exception e) {
			e.printStackTrace();
			intResult = 1;
		}
		return intResult;
	}

	/**
	 * Sums the item's rows whose DirectionIdx contains "D/", over the month range of the period.
	 * The total is multiplied by iIntFlag and reported. Only "BQ" and "BN" set the months; any
	 * other period leaves both bounds empty.
	 */
	public void generateBalance(String iItemCode, String iPeriod, int iIntFlag) throws Exception {
		double dblSumBalance = 0;				//余额
		double dblRate = 0;
		BLAccDetailBalance blAccDetailBalance = new BLAccDetailBalance();
		BLAccDetailBalTrace blAccDetailBalTrace = new BLAccDetailBalTrace();
		BLAccSumBalance blAccSumBalance = new BLAccSumBalance();
		BLAccSumBalTrace blAccSumBalTrace = new BLAccSumBalTrace();
		StatSerialNoSchema statSerialNoSchema = null;
		String strSQL = "";
		String startYearMonth = "";
		String endYearMonth = "";

		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();

		//取得起止年月份
		if(iPeriod.equals("BQ")) {
			startYearMonth = yearMonthBegin;
			endYearMonth = yearMonthEnd;
		}
		if(iPeriod.equals("BN")) {
			startYearMonth = yearMonth01;
			endYearMonth = yearMonthEnd;
		}

		try {
			//取数据

			if(!branchCode.equals("")) {
				//取基本表
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.F26='" + branchCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.F26='" + branchCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				// The trace-table total adds to the balance-table total, so each level reads both
				// sources for the same range.
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			} else if(!centerCode.equals("")) {
				//取汇总表
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.CenterCode='" + centerCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.CenterCode='" + centerCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			} else if(!manageCode.equals("")) {
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx LIKE '%D" + "/%'" +
								" GROUP BY B.Currency";
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			}

			// Keeps the signed 4101 total for the allocation ratio.
			if(iItemCode.equals("4101")) {
				SumPremiumD = dblSumBalance;
			}

			//产生报表
			statSerialNoSchema = blStatSerial.getSerialNoForS20201(iItemCode, "", iPeriod);
			// A serial record with getNum() equal to 0 means nothing is written for this item and
			// period.
			if(statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblSumBalance, blPrpZreportNew);
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * Works like generateBalance, but with no DirectionIdx filter at branch level and DirectionIdx
	 * = '00' at center and manage level. For 4101 it only stores the total and writes nothing.
	 * Other items are scaled by SumPremiumD / SumPremium before they are reported.
	 */
	public void generateAllocBal(String iItemCode, String iPeriod, int iIntFlag) throws Exception {
		double dblSumBalance = 0;					//余额
		double dblRate = 0;
		BLAccDetailBalance blAccDetailBalance = new BLAccDetailBalance();
		BLAccDetailBalTrace blAccDetailBalTrace = new BLAccDetailBalTrace();
		BLAccSumBalance blAccSumBalance = new BLAccSumBalance();
		BLAccSumBalTrace blAccSumBalTrace = new BLAccSumBalTrace();
		StatSerialNoSchema statSerialNoSchema = null;
		String strSQL = "";
		String startYearMonth = "";
		String endYearMonth = "";

		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();

		//取得起止年月份
		if(iPeriod.equals("BQ")) {
			startYearMonth = yearMonthBegin;
			endYearMonth = yearMonthEnd;
		}
		if(iPeriod.equals("BN")) {
			startYearMonth = yearMonth01;
			endYearMonth = yearMonthEnd;
		}

		try {
			//取数据

			if(!branchCode.equals("")) {
				//取基本表
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.F26='" + branchCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.F26='" + branchCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "'" +
								" GROUP BY B.Currency";
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			} else if(!centerCode.equals("")) {
				//取汇总表
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.CenterCode='" + centerCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.CenterCode='" + centerCode + "'" +
								" AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'" +
								" GROUP BY B.Currency";
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			} else if(!manageCode.equals("")) {
				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'" +
								" GROUP BY B.Currency";
				dblSumBalance = iIntFlag*getSumBalance(strSQL);

				strSQL =
						"SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B " +
								"WHERE A.AccBookType=B.AccBookType AND A.AccBookCode=B.AccBookCode " +
								"AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'" +
								" AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'" +
								" GROUP BY B.Currency";
				dblSumBalance += iIntFlag*getSumBalance(strSQL);
			}

			if(iItemCode.equals("4101")) {
				SumPremium = dblSumBalance;
			} else {
				// Returns without reporting when SumPremium is zero, which avoids dividing by
				// zero. The item is then missing from the report, not shown as zero.
				if(SumPremium == 0.00) {
					return;
				}
				//计算比例
				dblSumBalance = Str.round(dblSumBalance*SumPremiumD/SumPremium,2);
				//产生报表
				statSerialNoSchema = blStatSerial.getSerialNoForS20201(iItemCode, "", iPeriod);
				if(statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblSumBalance, blPrpZreportNew);
				}
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * 按SQL取各币种余额，折算为人民币后汇总
	 */
	private double getSumBalance(String iStrSQL) throws Exception {
		// Each query groups by currency, so every row is one currency's debit-minus-credit sum. A
		// SQL NULL sum reads as 0 through getDouble.
		double dblReturn = 0;
		Vector schemas = new Vector();
		String[] arrBalance = null;
		double dblChgRate = 0;
		BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();
		DbPool dbpool = new DbPool();
		// The pool is opened per call on the DDCCDATASOURCE setting and closed in the finally
		// block, even when the query or a rate lookup throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet rs = dbpool.query(iStrSQL);
			// All rows are buffered and the result set closed before the rate lookups, which run
			// their own queries on the same pool.
			while (rs.next())
			{
				arrBalance = new String[2];
				arrBalance[0] = Double.toString(rs.getDouble(1));
				arrBalance[1] = rs.getString(2);
				schemas.add(arrBalance);
			}
			rs.close();
			for(int i = 0; i < schemas.size(); i++) {
				arrBalance = (String[])schemas.get(i);
				DBAccExchRate dbAccExchRate = new DBAccExchRate();
				// Looks up the rate from the row's currency to CNY with type "4". An empty rate
				// counts as 1, so a currency with no stored rate is added unconverted.
				dbAccExchRate.getInfo(dbpool,arrBalance[1],"CNY","4");
				if(dbAccExchRate.getExchangeRate().trim().equals("")) {
					dblChgRate = 1;
				} else {
					dblChgRate= Double.parseDouble(dbAccExchRate.getExchangeRate().trim());
				}
				// Each currency is rounded to 2 places before it is added. For example, USD 100.0
				// at 7.1 gives 710.00, plus CNY 50 at rate 1 gives a total of 760.00.
				dblReturn += Str.round(Double.parseDouble(arrBalance[0])*dblChgRate,2);
			}
			return dblReturn;
		} catch(SQLException se) {
			throw se;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Does nothing; the report is produced only through generate.
	 */
	public static void main(String[] args) {
	}
}

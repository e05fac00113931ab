/*
 * Computes a premium measure for the statistics report. getSql builds a query over StatCitemkind
 * joined to the LastEndorse view from BLStatCommon.getPubPaidSql, limited to the end date and
 * grouped by the dimensions plus a band column. executeSql runs that query and writes each result
 * row into the shared data set, with the sum scaled by intSign. executeReport is the entry point
 * and calls getSql and then executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.Row;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLStatMeasureAccountPremium implements BLStatMeasureInterface {
	private BLStatCommon blStatCommon = null;
	private String strSql = "";
	private String strEndDate = ""; //汇总期末
	private String strDimension = ""; //汇总维度(维度列表)
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	/**
	 * Multiplier applied to each sum before it is stored, so -1 turns 3500 into -3500.
	 */
	private int intSign = 1;
	private ResultSet rs = null;
	private Row row = null;

	public BLStatMeasureAccountPremium() {
	}

	public BLStatMeasureAccountPremium(String strEndDate, String strDimension,
			String strConditionWhere, String dsName,
			String strDataType, int intSign) {
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}

	protected String getSql() {
		String pubSql = "";
		String strSQL = "";
		blStatCommon = new BLStatCommon();

		try {
			// getBand returns an extra grouping expression; because strDimension is a field, it is
			// appended again each time getSql runs.
			String bandCount = blStatCommon.getBand("plandate", strEndDate, "StatCitemkind");
			strDimension = strDimension + "," + bandCount;
		} catch (ReportError re) {
			throw re;
		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}

		pubSql = blStatCommon.getPubPaidSql(strEndDate);

		// Each item's premium becomes CNY and the company's coinsurance share: ChgPremium 1000,
		// rate 7 and CoinsRate 50 give 1000*7*50/100 = 3500. strConditionWhere is appended
		// directly after the closing parenthesis, so it must be empty or start with AND.
		strSQL = "SELECT " + strDimension + ", SUM((StatCitemkind.ChgPremium)"
				+ "*StatCitemkind.CNYExchRate*StatCitemkind.CoinsRate/100) SumPremium"
				+ " FROM StatCitemkind,StatDcompanyLevel,"
				+ pubSql
				+ " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		+ " AND StatCitemkind.StatDate <='" + strEndDate + "' "
				//排除批改类型含19的保单
				+ " And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=LastEndorse.PolicyNo"
				+ " And StatCmain.UnderWriteFlag in('1','3') And StatCmain.EndorType like '%19%' And StatCmain.StatDate <='"
				+ strEndDate
				+ "')"
				+ strConditionWhere + " GROUP BY " + strDimension;

		return strSQL;
	}

	public void executeReport(DbPool dbPool, com.runqian.report.dataset.DataSet ds) throws SQLException, Exception {
		strSql = getSql();
		executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
	}

	public String getDsName() {
		return dsName;
	}

	/**
	 * Query columns are read by position: 1 and 2 are the dimensions, 3 is the band and 4 is the
	 * sum. They go into ds positions 1 and 2, the "bandCount" column and the strDsName column.
	 */
	public void executeSql(DbPool dbPool, String strSql, com.runqian.report.dataset.DataSet ds,
			String strDataType, String strDsName, int intSign) throws SQLException, Exception {
		System.out.println("strSQL[" + strDsName + "]========" + strSql); //测试语句
		rs = dbPool.query(strSql);
		int intResult = 0;
		double dbResult = 0;

		try {
			while (rs.next()) {
				row = ds.addRow();
				row.setData(1, rs.getString(1));
				row.setData(2, rs.getString(2));
				row.setData("bandCount", rs.getString(3));
				// A data type other than "double" or "int" still adds the row but leaves the
				// measure column unset.
				if (strDataType != null && strDataType.equals("double")) {
					dbResult = intSign * rs.getDouble(4);
					row.setDataDouble(strDsName, dbResult);
				} else if (strDataType != null && strDataType.equals("int")) {
					intResult = intSign * rs.getInt(4);
					row.setDataInt(strDsName, intResult);
				}
			}

		} catch (ReportError re) {
			throw re;
		} catch (SQLException sqle) {
			throw sqle;
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				rs.close();
			} catch (Exception e) {
				throw e;
			}
		}
	}
}

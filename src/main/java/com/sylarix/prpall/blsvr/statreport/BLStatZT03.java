/*
 * Builds a report data set of policy and claim statistics, grouped by two user-chosen dimensions
 * plus a kind code, for a reporting engine that calls getDataSet. getDataSet reads the request
 * parameters and calls getResultSet. getResultSet resolves each dimension to a table.column
 * expression, has getSql build up to 28 queries through BLStatCommon, and runs them on one
 * connection. getDataSet then walks each result set and sets one measure field per result row.
 * getRowData appends that row and clears the fields, so every row holds its two dimensions, its
 * kind code and a single non-zero measure.
 */
package com.sylarix.prpall.blsvr.statreport;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.dataset.Row;
import com.runqian.report.usermodel.Env;
import com.sylarix.anarep.blsvr.BLStatDimension;
import com.sylarix.utility.string.ChgData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * All working state lives in fields that getDataSet, getResultSet, getSql and getRowData read and
 * write in turn, rather than being passed as arguments.
 */
public class BLStatZT03 implements DataSetFactory {

	/**
	 * Slot i holds the result of strSQL[i]; a slot whose SQL is null stays null, and the cleanup
	 * in getDataSet skips null slots.
	 */
	private ResultSet[] rs = new ResultSet[30];
	private String[] strSQL = new String[30];
	private Row row = null;

	private String strEndDate = "";
	private String strStartDate = "";
	private String strDimension1 = "";
	private String strDimension2 = "";
	private String strDimensionTF1 = "";
	private String strDimensionTF2 = "";
	private String strComCodeHib = "";
	private String strConditionWhere = "";

	private BLStatCommon blStatCommon = new BLStatCommon();
	private DataSet ds = new DataSet(); // 结果数据集;

	private String dimension1 = "";
	private String dimension2 = "";

	private int intCount = 0; // 承保单证数
	private String strKindCode = "";
	private double dbPremium = 0; // 保费
	private double dbAmount = 0; // 保额
	private double dbLimit = 0; // 赔偿限额
	private int intYj = 0; // 决赔单证数;
	private double dbYj = 0; // 已决赔款
	private int intWj = 0; // 未决赔款数
	private double dbWj = 0; // 未决赔款金额
	private double dbDueSumQC = 0; // 期初应收保费金额
	private double dbDueSumQM = 0; // 期末应收保费金额
	/**
	 * Pending claim amount as of the day before the start date, filled from queries 20 to 24.
	 */
	private double dbWjQc = 0;

	private String strTaskCode = "";

	private BLStatDimension blStatDimension = new BLStatDimension();

	private String tableName1 = "";
	private String fieldName1 = "";
	private String tableName2 = "";
	private String fieldName2 = "";

	private String previousYear1 = ""; // 起期间期初的零点
	private String previousYear2 = ""; // 止期间期初的零点
	/**
	 * Opened in getResultSet and closed in the finally block of getDataSet.
	 */
	private Connection sqlConn = null;
	private PreparedStatement pst = null;
	/**
	 * Set when either dimension asked for KindCode, and passed to most query builders in getSql.
	 */
	private boolean blnKind = false;

	public void setProperties(Properties config) {
	}

	// 获取数据集的主方法，必须实现该方法的实现
	public DataSet getDataSet(Env env) {
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
		// The dates and both dimension macros are required: calling toString on a missing value
		// throws before the try block, so that failure is not wrapped in ReportError.
		strStartDate = env.getParam("strStartDate").toString();
		strEndDate = env.getParam("strEndDate").toString();
		strDimension1 = env.getMacro("strDimension_1").toString();
		strDimension2 = env.getMacro("strDimension_2").toString();

		if (env.getParam("strConditionWhere") != null) {
			strConditionWhere = env.getParam("strConditionWhere").toString();
		}

		if (env.getParam("strComCodeHib") != null) {
			strComCodeHib = env.getParam("strComCodeHib").toString();
		}

		// A dimension of "A" defaults to ClassCode in the first slot and RiskCode in the second.
		if (strDimension1 == null || strDimension1.equals("A")) {
			strDimension1 = "ClassCode";
		}
		if (strDimension2 == null || strDimension2.equals("A")) {
			strDimension2 = "RiskCode";
		}
		// These dates feed the getUndueSum2708 queries in slots 11 and 26, via getYesterday.
		previousYear1 = blStatCommon.generatePreYear(strStartDate);
		previousYear2 = blStatCommon.generatePreYear(strEndDate);

		try {
			// All queries run here, before any row is read, so every result set is open during the
			// loops below.
			this.getResultSet(env);

			// getResultSet has already run, so a requested KindCode dimension is named ClassCode
			// here; the kind code itself goes in column 3. Column order must match the indices
			// used in getRowData.
			ds.addColumn(strDimension1);
			ds.addColumn(strDimension2);
			ds.addColumn("KindCode");
			ds.addColumn("Count"); // 实际承保数
			ds.addColumn("SumPremium"); // 保费
			ds.addColumn("SumAmount"); // 保额
			ds.addColumn("Limit"); // 赔偿限额
			ds.addColumn("YjCount"); // 决赔单数
			ds.addColumn("Yjje"); // 已决赔款
			ds.addColumn("QCPremium"); // 期初应收保费
			ds.addColumn("QMPremium"); // 期末应收保费
			ds.addColumn("WjCount"); // 未决赔款单数
			ds.addColumn("Wjje"); // 应提未决赔款
			ds.addColumn("WjjeQC"); // 应提未决赔款期初

			// In every loop the two dimension values are read by position and the rest by column
			// name, and each result row becomes one output row.
			while (rs[0].next()) {
				dimension1 = rs[0].getString(1);
				dimension2 = rs[0].getString(2);
				intCount = rs[0].getInt("Count");
				strKindCode = rs[0].getString("KindCode");
				this.getRowData();
			} // 承保单证数

			while (rs[1].next()) {
				dimension1 = rs[1].getString(1);
				dimension2 = rs[1].getString(2);
				strKindCode = rs[1].getString("KindCode");
				// The count is stored negated. If a report adds Count over a group, 10 issued and
				// 2 reversed give rows 10 and -2, which net to 8.
				intCount = -(rs[1].getInt("Count"));
				this.getRowData();
			} // 逆批改实际出单数量(直接扣减)

			while (rs[2].next()) {
				dimension1 = rs[2].getString(1);
				dimension2 = rs[2].getString(2);
				strKindCode = rs[2].getString("KindCode");
				dbPremium = rs[2].getDouble("Premium");
				this.getRowData();
			} // 保费

			while (rs[3].next()) {
				dimension1 = rs[3].getString(1);
				dimension2 = rs[3].getString(2);
				strKindCode = rs[3].getString("KindCode");
				dbAmount = rs[3].getDouble("Amount");
				this.getRowData();
			} // 保额

			while (rs[4].next()) {
				dimension1 = rs[4].getString(1);
				dimension2 = rs[4].getString(2);
				strKindCode = rs[4].getString("KindCode");
				dbLimit = rs[4].getDouble("Limit");
				this.getRowData();
			} // 赔偿限额

			while (rs[5].next()) {
				dimension1 = rs[5].getString(1);
				dimension2 = rs[5].getString(2);
				strKindCode = rs[5].getString("KindCode");
				intYj = rs[5].getInt("YjCount");
				this.getRowData();
			} // 决赔单证数

			// Queries 6 to 9 are four separate parts of settled claims, and all of them land in
			// the Yjje column as separate rows.
			for (int i = 6; i <= 9; i++) {
				while (rs[i].next()) {
					dimension1 = rs[i].getString(1);
					dimension2 = rs[i].getString(2);
					strKindCode = rs[i].getString("KindCode");
					dbYj = rs[i].getDouble("SumPaid");
					this.getRowData();
				}
			} // 已决赔款

			while (rs[10].next()) {
				dimension1 = rs[10].getString(1);
				dimension2 = rs[10].getString(2);
				strKindCode = rs[10].getString("KindCode");
				dbDueSumQC = rs[10].getDouble("unDueSum");
				this.getRowData();
			} // 未了责任期初金额

			// Like slots 10 and 19, this result goes to the QCPremium column.
			while (rs[11].next()) {
				dimension1 = rs[11].getString(1);
				dimension2 = rs[11].getString(2);
				strKindCode = rs[11].getString("KindCode");
				dbDueSumQC = rs[11].getDouble("unDueSum");
				this.getRowData();
			} // unDueSum2708

			while (rs[12].next()) {
				dimension1 = rs[12].getString(1);
				dimension2 = rs[12].getString(2);
				strKindCode = rs[12].getString("KindCode");
				intWj = rs[12].getInt("Count");
				this.getRowData();
			} // 未决赔款

			// Slot 14 adds and slots 15 to 18 subtract. If slot 14 gives 500 and slot 15 gives
			// 120, Wjje gets rows 500 and -120.
			for (int i = 14; i < 19; i++) {
				int k = 1;
				if (i >= 15)
					k = -1;
				while (rs[i].next()) {
					dimension1 = rs[i].getString(1);
					dimension2 = rs[i].getString(2);
					strKindCode = rs[i].getString("KindCode");
					dbWj = k * rs[i].getDouble("SumWj");
					this.getRowData();
				}
			}

			while (rs[19].next()) {
				dimension1 = rs[19].getString(1);
				dimension2 = rs[19].getString(2);
				strKindCode = rs[19].getString("KindCode");
				dbDueSumQC = rs[19].getDouble("unDueSum");
				this.getRowData();
			}

			// The same sign pattern applies to the start-of-period pending amounts: slot 20 is
			// positive and slots 21 to 24 are negated, all going to WjjeQC.
			for (int i = 20; i < 25; i++) {
				int k = 1;
				if (i >= 21)
					k = -1;
				while (rs[i].next()) {
					dimension1 = rs[i].getString(1);
					dimension2 = rs[i].getString(2);
					strKindCode = rs[i].getString("KindCode");
					dbWjQc = k * rs[i].getDouble("SumWj");
					this.getRowData();
				}
			}

			// Slots 25 to 27 all go to the QMPremium column.
			for (int i = 25; i <= 27; i++) {
				while (rs[i].next()) {
					dimension1 = rs[i].getString(1);
					dimension2 = rs[i].getString(2);
					strKindCode = rs[i].getString("KindCode");
					dbDueSumQM = rs[i].getDouble("unDueSum");
					this.getRowData();
				}
			}
		} catch (SQLException sqle) {
			// Database and other failures are rethrown as ReportError, the report engine's error
			// type, with the cause kept.
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		} finally {
			try {
				// If one close throws, the loop stops and the later result sets are not closed,
				// but the inner finally still closes the connection.
				for (int i = 0; i < rs.length; i++) {
					if (rs[i] != null)
						rs[i].close();
				}
			} catch (Exception e) {
				throw new ReportError(e.getMessage(), e);
			} finally {

				try {
					if (sqlConn != null)
						sqlConn.close();
				} catch (SQLException sqle) {
					throw new ReportError(sqle.getMessage(), sqle);
				}

			}
		}

		return ds;
	}

	/**
	 * Maps the two dimensions to SQL column expressions, builds the queries, and executes them
	 * into rs.
	 */
	public void getResultSet(Env env) {
		try {
			// KindCode is grouped as ClassCode, and blnKind keeps the original request.
			if (strDimension1.equals("KindCode")){
				strDimension1 = "ClassCode";
				blnKind = true;
			}
			if (strDimension2.equals("KindCode")){
				strDimension2 = "ClassCode";
				blnKind = true;
			}
			// Single quotes are doubled so the code stays inside the SQL string literal. Only the
			// first matching record's table and field are used.
			blStatDimension.query("DimensionCode='" + strDimension1.replace("'", "''") + "'");
			tableName1 = blStatDimension.getArr(0).getTableName();
			fieldName1 = blStatDimension.getArr(0).getFieldName();
			blStatDimension.query("DimensionCode='" + strDimension2.replace("'", "''") + "'");
			tableName2 = blStatDimension.getArr(0).getTableName();
			fieldName2 = blStatDimension.getArr(0).getFieldName();

			// A company-code dimension gets the strComCodeHib suffix appended; for example, suffix
			// X turns ComCode into ComCodeX.
			if (fieldName1.equals("ComCode")) {
				fieldName1 = fieldName1 + strComCodeHib;
			}
			if (fieldName2.equals("ComCode")) {
				fieldName2 = fieldName2 + strComCodeHib;
			}

			// Builds a qualified column such as T.F from table T and field F.
			strDimensionTF1 = tableName1 + "." + fieldName1;
			strDimensionTF2 = tableName2 + "." + fieldName2;

			if (strDimension1.equals("BandPremium")) {
			}
			;
			if (strDimension2.equals("BandPremium")) {
			}
			;
			if (strDimension1.equals("BandAmount")) {
			}
			;
			if (strDimension2.equals("BandAmount")) {
			}
			;
			if (strDimension1.equals("BandLimit")) {
			}
			;
			if (strDimension2.equals("BandLimit")) {
			}
			;
			// For these dimension codes, the column expression is replaced by whatever getBand
			// returns. InsureType uses ContractNo and UseNature uses UseNatureCode.
			if (strDimension1.equals("SeatCount")) {
				strDimensionTF1 = blStatCommon.getBand("SeatCount");
			}
			if (strDimension2.equals("SeatCount")) {
				strDimensionTF2 = blStatCommon.getBand("SeatCount");
			}
			if (strDimension1.equals("TonCount")) {
				strDimensionTF1 = blStatCommon.getBand("TonCount");
			}
			if (strDimension2.equals("TonCount")) {
				strDimensionTF2 = blStatCommon.getBand("TonCount");
			}
			if (strDimension1.equals("SumQuantity")) {
				strDimensionTF1 = blStatCommon.getBand("SumQuantity");
			}
			if (strDimension2.equals("SumQuantity")) {
				strDimensionTF2 = blStatCommon.getBand("SumQuantity");
			}
			if (strDimension1.equals("InsureType")) {
				strDimensionTF1 = blStatCommon.getBand("ContractNo");
			}
			if (strDimension2.equals("InsureType")) {
				strDimensionTF2 = blStatCommon.getBand("ContractNo");
			}
			if (strDimension1.equals("UseNature")) {
				strDimensionTF1 = blStatCommon.getBand("UseNatureCode");
			}
			if (strDimension2.equals("UseNature")) {
				strDimensionTF2 = blStatCommon.getBand("UseNatureCode");
			}
			if (strDimension1.equals("BusinessNature3")) {
				strDimensionTF1 = blStatCommon.getBand("BusinessNature3");
			}
			if (strDimension2.equals("BusinessNature3")) {
				strDimensionTF2 = blStatCommon.getBand("BusinessNature3");
			}
			// 求SQL语句
			this.getSql();

			// One connection is shared by all queries and is opened only after every SQL string is
			// built.
			sqlConn = blStatCommon.getConnection();
			for (int i = 0; i < strSQL.length; i++) {
				if (strSQL[i] != null && strSQL.equals("") == false) {
					// Each executed query is printed to standard output, and its result is stored
					// at the same index as its SQL.
					System.out.println("strSQL[" + i + "]========" + strSQL[i]);
					pst = sqlConn.prepareStatement(strSQL[i]);
					rs[i] = pst.executeQuery();
				}
			}

		} catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		} catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
	}

	/**
	 * Appends one row of all 14 fields in column order, then clears them. Without the clear, a
	 * measure set in an earlier loop would repeat in every later row.
	 */
	public void getRowData() {
		row = ds.addRow();
		row.setData(1, dimension1);
		row.setData(2, dimension2);
		row.setData(3, strKindCode);
		row.setDataInt(4, intCount);
		row.setDataDouble(5, dbPremium);
		row.setDataDouble(6, dbAmount);
		row.setDataDouble(7, dbLimit);
		row.setDataInt(8, intYj);
		row.setDataDouble(9, dbYj);
		row.setDataDouble(10, dbDueSumQC);
		row.setDataDouble(11, dbDueSumQM);
		row.setDataInt(12, intWj);
		row.setDataDouble(13, dbWj);
		row.setDataDouble(14, dbWjQc);
		this.clearVariable();
	}

	// 求SQL语句
	public void getSql() {
		strSQL[0] = blStatCommon.getItemCount(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 承保单证数

		strSQL[1] = blStatCommon.getItemLogOutCount(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 逆批改实际出单数量

		strSQL[2] = blStatCommon.getPremium(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 保费
		strSQL[3] = blStatCommon.getAmount(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 保额
		strSQL[4] = blStatCommon.getLimit(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 赔偿限额

		strSQL[5] = blStatCommon.getPaidCount(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 决赔单证数

		// The four settled-claim builders take no blnKind argument.
		strSQL[6] = blStatCommon.getPaidSumMatterLoss(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere); // 已决赔款1
		strSQL[7] = blStatCommon.getPaidSumPersonLoss(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere); // 已决赔款2
		strSQL[8] = blStatCommon.getPaidSumLCharge(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere); // 已决赔款3
		strSQL[9] = blStatCommon.getPaidSumPrepay(strStartDate, strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere); // 已决赔款4

		// Start-of-period figures are taken as of the day before the start date, via getYesterday.
		strSQL[10] = blStatCommon.getUndueSum(
				blStatCommon.getYesterday(strStartDate), strDimensionTF1,
				strDimensionTF2, strConditionWhere, blnKind); // 未了责任期初
		// Covers the span from the day before previousYear1 up to the start date.
		strSQL[11] = blStatCommon.getUndueSum2708(
				blStatCommon.getYesterday(previousYear1), strStartDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere);

		// Pending claim count as of the end date.
		strSQL[12] = blStatCommon.getOutStNoPaidCount(strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere, blnKind); // 自然未决赔款——笔数

		// Slots 14 to 18 use WJJE2 to WJJE6 at the end date; slots 20 to 24 reuse the same
		// builders at the day before the start date.
		strSQL[14] = blStatCommon.getWJJE2(strDimensionTF1, strDimensionTF2,
				strConditionWhere, strEndDate);
		strSQL[15] = blStatCommon.getWJJE3(strDimensionTF1, strDimensionTF2,
				strConditionWhere, strEndDate);
		strSQL[16] = blStatCommon.getWJJE4(strDimensionTF1, strDimensionTF2,
				strConditionWhere, strEndDate);
		strSQL[17] = blStatCommon.getWJJE5(strDimensionTF1, strDimensionTF2,
				strConditionWhere, strEndDate);
		strSQL[18] = blStatCommon.getWJJE6(strDimensionTF1, strDimensionTF2,
				strConditionWhere, strEndDate); // 自然未决赔款——金额;

		strSQL[19] = blStatCommon.getUndueSum0708(
				blStatCommon.getYesterday(strStartDate), strDimensionTF1,
				strDimensionTF2, strConditionWhere); // 期初应收保费
		strSQL[20] = blStatCommon.getWJJE2(strDimensionTF1, strDimensionTF2,
				strConditionWhere, blStatCommon.getYesterday(strStartDate));
		strSQL[21] = blStatCommon.getWJJE3(strDimensionTF1, strDimensionTF2,
				strConditionWhere, blStatCommon.getYesterday(strStartDate));
		strSQL[22] = blStatCommon.getWJJE4(strDimensionTF1, strDimensionTF2,
				strConditionWhere, blStatCommon.getYesterday(strStartDate));
		strSQL[23] = blStatCommon.getWJJE5(strDimensionTF1, strDimensionTF2,
				strConditionWhere, blStatCommon.getYesterday(strStartDate));
		strSQL[24] = blStatCommon.getWJJE6(strDimensionTF1, strDimensionTF2,
				strConditionWhere, blStatCommon.getYesterday(strStartDate));

		// End-of-period figures use the end date itself, not the day before.
		strSQL[25] = blStatCommon.getUndueSum(strEndDate, strDimensionTF1,
				strDimensionTF2, strConditionWhere, blnKind); // 期末应收保费
		strSQL[26] = blStatCommon.getUndueSum2708(
				blStatCommon.getYesterday(previousYear2), strEndDate,
				strDimensionTF1, strDimensionTF2, strConditionWhere);

		strSQL[27] = blStatCommon.getUndueSum0708(strEndDate, strDimensionTF1,
				strDimensionTF2, strConditionWhere); // 期未应收保费;

	}

	/**
	 * Resets every row field to empty or zero, so the next row carries only the values its loop
	 * sets.
	 */
	public void clearVariable() {

		dimension1 = "";
		dimension2 = "";
		intCount = 0;
		strKindCode = "";
		dbPremium = 0.00;
		dbAmount = 0.00;
		dbLimit = 0.00;
		intYj = 0;
		dbYj = 0.00;
		intWj = 0;
		dbWj = 0.00;
		dbDueSumQC = 0;
		dbDueSumQM = 0.00;
		dbWjQc = 0.00;
	}
}

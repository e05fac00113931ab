package com.sylarix.prpall.dbsvr.sf;

import com.sylarix.prpall.schema.sf.PrpJPackMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpJPackMain: inserts and reads the rows of PrpJPackMainSchema through DbPool.
 */
public class DBPrpJPackMain extends PrpJPackMainSchema {
	/**
	 * Inserts this record into PrpJPackMain.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Runs on the caller's connection without a commit, so the caller decides whether the row
		// is kept.
		String strSQL = " Insert Into PrpJPackMain(CertiType, SummaryNo, PackagerCode, PackagerName, SumPlanFee) Values("
				+ "?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Parameter order must match the column list. SumPlanFee is bound as text, like the other
		// four.
		int i = 1;
		dbpool.setString(i++, getCertiType());
		dbpool.setString(i++, getSummaryNo());
		dbpool.setString(i++, getPackagerCode());
		dbpool.setString(i++, getPackagerName());
		dbpool.setString(i++, getSumPlanFee());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpJPackMain that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count statement passes through SqlUtils.getWherePartForGetCount before it runs.
		// strWhere is appended after Where unchanged.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpJPackMain Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpJPackMain that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpJPackMainSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must select every column load reads, for example with Select *, or getString
		// throws SQLException.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpJPackMainSchema schema = new PrpJPackMainSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpJPackMainSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The connection opened here is closed in finally, even when the query throws.
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpJPackMainSchema schema, ResultSet rs) throws SQLException {
		schema.setCertiType(rs.getString("CertiType"));
		schema.setSummaryNo(rs.getString("SummaryNo"));
		schema.setPackagerCode(rs.getString("PackagerCode"));
		schema.setPackagerName(rs.getString("PackagerName"));
		schema.setSumPlanFee(rs.getString("SumPlanFee"));
	}
}

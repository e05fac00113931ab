package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpDcomCompareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpDcomCompare: inserts and reads the rows of PrpDcomCompareSchema through DbPool.
 */
public class DBPrpDcomCompare extends PrpDcomCompareSchema {
	/**
	 * Inserts this record into PrpDcomCompare.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Five string placeholders, bound in the order of the column list.
		String strSQL = " Insert Into PrpDcomCompare(ComCode, Bxjgmc, Bxjgzzdm, Bxjgdz, Bxjgglbm) Values("
				+ "?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getBxjgmc());
		dbpool.setString(i++, getBxjgzzdm());
		dbpool.setString(i++, getBxjgdz());
		dbpool.setString(i++, getBxjgglbm());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpDcomCompare that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count statement is built from strWhere, then passed through
		// SqlUtils.getWherePartForGetCount before it is run.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpDcomCompare Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A query that gives no row counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpDcomCompare that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// A connection of its own, closed in finally, for one count.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpDcomCompareSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// An empty Vector is returned when no row matches.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpDcomCompareSchema schema = new PrpDcomCompareSchema();
			// load reads columns by name, so strSQL must select all five columns.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpDcomCompareSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// Opens a connection from DDCCDATASOURCE only for this query, and the finally block closes
		// it.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpDcomCompareSchema schema, ResultSet rs) throws SQLException {
		schema.setComCode(rs.getString("ComCode"));
		schema.setBxjgmc(rs.getString("Bxjgmc"));
		schema.setBxjgzzdm(rs.getString("Bxjgzzdm"));
		schema.setBxjgdz(rs.getString("Bxjgdz"));
		schema.setBxjgglbm(rs.getString("Bxjgglbm"));
	}
}

package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRexchangeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRexchange: inserts and reads the rows of PrpRexchangeSchema through DbPool.
 */
public class DBPrpRexchange extends PrpRexchangeSchema {
	/**
	 * Inserts this record into PrpRexchange.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRexchange(ReNewalNo, Currency, Currency2, ExchangeRate, Flag, Amount,"
				+ "Premium) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The setter order must follow the column list. All seven values are bound as strings,
		// including rate, amount and premium.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getCurrency2());
		dbpool.setString(i++, getExchangeRate());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRexchange that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller's condition goes in after " Where " without change, and the result then
		// passes through SqlUtils.getWherePartForGetCount.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRexchange Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// An empty result counts as 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRexchange that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// This overload owns its pool: it opens it on DDCCDATASOURCE and closes it in finally,
		// whether or not the count succeeds.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRexchangeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement is taken whole, so its select list must include every column that load
		// reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRexchangeSchema schema = new PrpRexchangeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRexchangeSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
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
	private static void load(PrpRexchangeSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setCurrency2(rs.getString("Currency2"));
		// getDouble turns SQL NULL into 0.0 and writes the double as Java text. A stored 1 reads
		// back as "1.0" and 12345678 as "1.2345678E7", so the string need not match what was
		// inserted.
		schema.setExchangeRate(rs.getDouble("ExchangeRate") + "");
		schema.setFlag(rs.getString("Flag"));
		schema.setAmount(rs.getDouble("Amount") + "");
		schema.setPremium(rs.getDouble("Premium") + "");
	}
}

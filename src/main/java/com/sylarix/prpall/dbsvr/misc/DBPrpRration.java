package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRrationSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRration: inserts and reads the rows of PrpRrationSchema through DbPool.
 */
public class DBPrpRration extends PrpRrationSchema {
	/**
	 * Inserts this record into PrpRration.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRration(ReNewalNo, FamilyNo, FamilyName, RationType, Currency, Amount,"
				+ "Invest, Premium) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// Eight setters in the order of the column list; i gives each value the position of its
		// column.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getFamilyNo());
		dbpool.setString(i++, getFamilyName());
		dbpool.setString(i++, getRationType());
		dbpool.setString(i++, getCurrency());
		// Amount, Invest and Premium are bound as strings.
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getInvest());
		dbpool.setString(i++, getPremium());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRration that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is placed after " Where " unchanged, and SqlUtils.getWherePartForGetCount then
		// gets the whole statement.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRration Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Gives 0 when no row comes back.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRration that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Uses its own pool on DDCCDATASOURCE and closes it in finally on every path.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRrationSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// Runs the caller's complete statement, which must select every column that load reads.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRrationSchema schema = new PrpRrationSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRrationSchema objects.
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
	private static void load(PrpRrationSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setFamilyNo(rs.getString("FamilyNo"));
		schema.setFamilyName(rs.getString("FamilyName"));
		schema.setRationType(rs.getString("RationType"));
		schema.setCurrency(rs.getString("Currency"));
		// The three money columns come back as double text. NULL reads "0.0", 250 reads "250.0",
		// and 12345678 reads "1.2345678E7".
		schema.setAmount(rs.getDouble("Amount") + "");
		schema.setInvest(rs.getDouble("Invest") + "");
		schema.setPremium(rs.getDouble("Premium") + "");
	}
}

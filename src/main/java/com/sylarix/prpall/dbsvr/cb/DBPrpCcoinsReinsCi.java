package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsReinsCiSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCcoinsReinsCi: inserts and reads the rows of PrpCcoinsReinsCiSchema through DbPool.
 */
public class DBPrpCcoinsReinsCi extends PrpCcoinsReinsCiSchema {
	/**
	 * Inserts this record into PrpCcoinsReinsCi.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The nine placeholders bind by position. The column list, the count of question marks and
		// the order of the setString calls below must change together. A column added on one side
		// only shifts every later value into the wrong column.
		String strSQL = " Insert Into PrpCcoinsReinsCi(PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName,"
				+ "CoinsType, CoinsFlag, CoinsRate, Flag) Values("
				+ "?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getCoinsCode());
		dbpool.setString(i++, getCoinsName());
		dbpool.setString(i++, getCoinsType());
		dbpool.setString(i++, getCoinsFlag());
		dbpool.setString(i++, getCoinsRate());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCcoinsReinsCi that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is pasted into the statement text, not bound as a parameter, so it must
		// be a complete SQL condition by itself.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCcoinsReinsCi Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// Count(*) gives one row; the 0 covers only a result set with no row at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCcoinsReinsCi that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Each call opens its own connection from DDCCDATASOURCE. The finally block closes it,
		// also when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcoinsReinsCiSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement runs exactly as given and must select every column load reads, or load
		// throws SQLException. No rows give an empty Vector, never null.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCcoinsReinsCiSchema schema = new PrpCcoinsReinsCiSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcoinsReinsCiSchema objects.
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
	private static void load(PrpCcoinsReinsCiSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setCoinsCode(rs.getString("CoinsCode"));
		schema.setCoinsName(rs.getString("CoinsName"));
		schema.setCoinsType(rs.getString("CoinsType"));
		schema.setCoinsFlag(rs.getString("CoinsFlag"));
		// CoinsRate is read with getString, so it keeps the database's text form rather than
		// Java's double form.
		schema.setCoinsRate(rs.getString("CoinsRate"));
		schema.setFlag(rs.getString("Flag"));
	}
}

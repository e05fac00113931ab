package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCcoinsOrigin: inserts and reads the rows of PrpCcoinsOriginSchema through DbPool.
 */
public class DBPrpCcoinsOrigin extends PrpCcoinsOriginSchema {
	/**
	 * Inserts this record into PrpCcoinsOrigin.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Twelve columns and twelve ?. The i++ counter binds them in this order, with CoinsFlag
		// last at 12, so the list and the calls must stay in step.
		String strSQL = " Insert Into PrpCcoinsOrigin(PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName,"
				+ "CoinsType, CoinsRate, ChiefFlag, ProportionFlag, Flag, ReinsCiFlag, CoinsFlag) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getCoinsCode());
		dbpool.setString(i++, getCoinsName());
		dbpool.setString(i++, getCoinsType());
		dbpool.setString(i++, getCoinsRate());
		dbpool.setString(i++, getChiefFlag());
		dbpool.setString(i++, getProportionFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getReinsCiFlag());
		dbpool.setString(i++, getCoinsFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCcoinsOrigin that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as SQL text after "Where" and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCcoinsOrigin Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCcoinsOrigin that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens a connection for this count alone. The finally closes it even when the query
		// throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcoinsOriginSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs unchanged. It must select all twelve columns that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCcoinsOriginSchema schema = new PrpCcoinsOriginSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// This dbpool overload leaves the connection open; the caller that passed it in closes it.
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcoinsOriginSchema objects.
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
	 * The records of PrpCcoinsOrigin of one policy.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vData = new Vector();
		// There is no ORDER BY, so the rows of one policy come back in no fixed order, even though
		// each has a SerialNo.
		dbpool.prepareStatement(" Select * From PrpCcoinsOrigin Where PolicyNo = ?");
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpCcoinsOriginSchema schema = new PrpCcoinsOriginSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpCcoinsOriginSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setCoinsCode(rs.getString("CoinsCode"));
		schema.setCoinsName(rs.getString("CoinsName"));
		schema.setCoinsType(rs.getString("CoinsType"));
		// getDouble turns SQL NULL into 0, so a missing rate reads as "0.0". A stored 50 reads
		// back as "50.0".
		schema.setCoinsRate(rs.getDouble("CoinsRate") + "");
		schema.setChiefFlag(rs.getString("ChiefFlag"));
		schema.setProportionFlag(rs.getString("ProportionFlag"));
		schema.setFlag(rs.getString("Flag"));
		schema.setReinsCiFlag(rs.getString("ReinsCiFlag"));
		schema.setCoinsFlag(rs.getString("CoinsFlag"));
	}
}

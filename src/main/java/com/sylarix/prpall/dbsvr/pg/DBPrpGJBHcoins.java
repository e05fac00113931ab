package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHcoins</p>
 * <p>Description: 表 PrpGJBHcoins 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpGJBHcoins extends PrpGJBHcoinsSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are eleven columns and eleven placeholders, bound below in this order. A new
		// column goes into both lists at the same position, or values shift into the wrong
		// columns.
		dbpool.prepareStatement(" Insert Into PrpGJBHcoins(EndorseNo, PolicyNo, SerialNo, MainPolicyNo, CoinsCode," +
				" CoinsName, CoinsType, CoinsRate, Flag, ChiefFlag, ProportionFlag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCoinsRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getProportionFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended after WHERE unchanged. The connection is closed in the finally
			// block even when the count throws.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHcoins WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHcoinsSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHcoinsSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHcoinsSchema schema = new PrpGJBHcoinsSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHcoinsSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		// SerialNo is read with getInt, so a SQL NULL becomes "0".
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setCoinsCode(rs.getString("CoinsCode"));
		schema.setCoinsName(rs.getString("CoinsName"));
		schema.setCoinsType(rs.getString("CoinsType"));
		// CoinsRate goes through getDouble and string concatenation: 0.25 becomes "0.25", 30
		// becomes "30.0", and NULL becomes "0.0".
		schema.setCoinsRate("" + rs.getDouble("CoinsRate"));
		schema.setFlag(rs.getString("Flag"));
		schema.setChiefFlag(rs.getString("ChiefFlag"));
		schema.setProportionFlag(rs.getString("ProportionFlag"));
	}
}

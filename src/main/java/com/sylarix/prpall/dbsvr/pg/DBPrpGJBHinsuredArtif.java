/*
 * Moves rows of table PrpGJBHinsuredArtif between the database and the schema fields this class
 * inherits. insert binds the object's getters on a caller's DbPool and closes only the statement.
 * getCount and the one-argument findByConditions open their own DbPool from the DDCCDATASOURCE
 * property and close it in finally. Reads run the caller's SQL through the two-argument
 * findByConditions, whose ResultSet toSchemas turns into a Vector of schemas, one per row, filled
 * by setValues.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHinsuredArtif</p>
 * <p>Description: 表 PrpGJBHinsuredArtif 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHinsuredArtif extends PrpGJBHinsuredArtifSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into PrpGJBHinsuredArtif(EndorseNo, PolicyNo, SerialNo, InsuredFlag, LeaderName," +
				" LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?)");
		// The twelve columns, twelve ? marks and twelve bindings below must stay in one order.
		// index starts at 1 because JDBC parameters are 1-based.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getLeaderName());
		dbpool.setString(index++, getLeaderID());
		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getBusinessCode());
		dbpool.setString(index++, getRevenueRegistNo());
		dbpool.setString(index++, getCarType());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the caller opened dbpool and must close it.
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is pasted after WHERE as it stands: SerialNo = 1 gives SELECT COUNT(*) FROM
			// PrpGJBHinsuredArtif WHERE SerialNo = 1.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHinsuredArtif WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHinsuredArtifSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHinsuredArtifSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHinsuredArtifSchema schema = new PrpGJBHinsuredArtifSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHinsuredArtifSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		// SerialNo goes through getInt and then "" +, so a stored 3 gives "3" and NULL gives "0".
		// The other columns are read as text, so NULL stays null there.
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setInsuredFlag(rs.getString("InsuredFlag"));
		schema.setLeaderName(rs.getString("LeaderName"));
		schema.setLeaderID(rs.getString("LeaderID"));
		schema.setPhoneNumber(rs.getString("PhoneNumber"));
		schema.setPostCode(rs.getString("PostCode"));
		schema.setBusinessCode(rs.getString("BusinessCode"));
		schema.setRevenueRegistNo(rs.getString("RevenueRegistNo"));
		schema.setCarType(rs.getString("CarType"));
		schema.setFlag(rs.getString("Flag"));
	}
}

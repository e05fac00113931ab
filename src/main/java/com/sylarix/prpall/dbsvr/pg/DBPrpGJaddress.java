package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJaddress</p>
 * <p>Description: 表 PrpGJaddress 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpGJaddress extends PrpGJaddressSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eight columns and eight placeholders. Their order must match the set calls below.
		dbpool.prepareStatement(" Insert Into PrpGJaddress(EndorseNo, PolicyNo, RiskCode, AddressNo, AddressCode," +
				" AddressName, Flag, ProjectName)" +
				" values(?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getAddressNo());
		dbpool.setString(index++, getAddressCode());
		dbpool.setString(index++, getAddressName());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getProjectName());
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
			// strWhere is appended after WHERE exactly as given, so it must hold a condition. An
			// empty string leaves the statement incomplete.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJaddress WHERE " + strWhere);
		} finally {
			// Closes the connection whether or not the count succeeded.
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJaddressSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// This method owns the connection. It is closed only after toSchemas has read all
			// rows.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJaddressSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL is a full statement and must return every column setValues reads.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJaddressSchema schema = new PrpGJaddressSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Reads by column name. Every column below must be in the result, or the getter throws.
	 */
	private static void setValues(PrpGJaddressSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// AddressNo is read as an int and turned into text. A stored 3 gives "3", and a NULL gives
		// "0", not null, because getInt returns 0 for SQL NULL.
		schema.setAddressNo("" + rs.getInt("AddressNo"));
		schema.setAddressCode(rs.getString("AddressCode"));
		schema.setAddressName(rs.getString("AddressName"));
		schema.setFlag(rs.getString("Flag"));
		schema.setProjectName(rs.getString("ProjectName"));
	}
}

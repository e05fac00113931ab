package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHengageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHengage</p>
 * <p>Description: 表 PrpGJBHengage 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHengage extends PrpGJBHengageSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// This column list starts with Flag and ends with EndorseNo, unlike the sibling tables.
		// The nine bindings below follow this order, not the order of the other tables.
		dbpool.prepareStatement(" Insert Into PrpGJBHengage(Flag, TitleFlag, Clauses, ClauseCode, LineNo, SerialNo," +
				" RiskCode, PolicyNo, EndorseNo)" +
				" values(?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getTitleFlag());
		dbpool.setString(index++, getClauses());
		dbpool.setString(index++, getClauseCode());
		dbpool.setString(index++, getLineNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getEndorseNo());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHengage WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHengageSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHengageSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The caller's connection stays open. Only the ResultSet is closed, in toSchemas.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHengageSchema schema = new PrpGJBHengageSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHengageSchema schema, ResultSet rs) throws Exception {
		schema.setFlag(rs.getString("Flag"));
		schema.setTitleFlag(rs.getString("TitleFlag"));
		schema.setClauses(rs.getString("Clauses"));
		schema.setClauseCode(rs.getString("ClauseCode"));
		// LineNo and SerialNo are read with getInt: a stored 7 comes back as "7", and a SQL NULL
		// comes back as "0".
		schema.setLineNo("" + rs.getInt("LineNo"));
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
	}
}

package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJrenewalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJrenewal</p>
 * <p>Description: 表 PrpGJrenewal 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpGJrenewal extends PrpGJrenewalSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Four columns, four placeholders and four bindings, in one order.
		dbpool.prepareStatement(" Insert Into PrpGJrenewal(EndorseNo, PolicyNo, OldPolicyNo, Flag)" +
				" values(?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getOldPolicyNo());
		dbpool.setString(index++, getFlag());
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
			// strWhere is put after WHERE as given, so it must be a whole SQL condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJrenewal WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJrenewalSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The rows are copied before the finally closes this call's own connection.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJrenewalSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must select EndorseNo, PolicyNo, OldPolicyNo and Flag, which setValues reads by
		// name. dbpool stays open.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJrenewalSchema schema = new PrpGJrenewalSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJrenewalSchema schema, ResultSet rs) throws Exception {
		// All four columns are read as text, and a NULL stays null.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setOldPolicyNo(rs.getString("OldPolicyNo"));
		schema.setFlag(rs.getString("Flag"));
	}
}

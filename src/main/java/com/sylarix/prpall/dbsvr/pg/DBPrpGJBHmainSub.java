package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJBHmainSub</p>
 * <p>Description: 表 PrpGJBHmainSub 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJBHmainSub extends PrpGJBHmainSubSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Flag comes first in this column list. The binds below must follow this order exactly.
		dbpool.prepareStatement(" Insert Into PrpGJBHmainSub(Flag, EndorseNo, MainPolicyNo, PolicyNo, Remark, StartDate," +
				" EndDate)" +
				" values(?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRemark());
		// Both dates must be set before insert. toString is called on them with no null check, so
		// a missing date throws a NullPointerException before anything is written.
		dbpool.setDateTime(index++, getStartDate().toString());
		dbpool.setDateTime(index++, getEndDate().toString());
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
			// strWhere is appended verbatim after WHERE, so it must be a complete condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJBHmainSub WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJBHmainSubSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpGJBHmainSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJBHmainSubSchema schema = new PrpGJBHmainSubSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJBHmainSubSchema schema, ResultSet rs) throws Exception {
		schema.setFlag(rs.getString("Flag"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRemark(rs.getString("Remark"));
		// getDate returns null for SQL NULL. The check leaves the schema's date untouched instead
		// of building a Date from null.
		if (rs.getDate("StartDate") != null) {
			schema.setStartDate(new Date(rs.getDate("StartDate").toString()));
		}
		if (rs.getDate("EndDate") != null) {
			schema.setEndDate(new Date(rs.getDate("EndDate").toString()));
		}
	}
}

package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJmainSub</p>
 * <p>Description: 表 PrpGJmainSub 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpGJmainSub extends PrpGJmainSubSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seven columns, seven placeholders and seven bindings below, all in one order; index++
		// ties each value to its position.
		dbpool.prepareStatement(" Insert Into PrpGJmainSub(PolicyNo, MainPolicyNo, EndorseNo, Flag, Remark, StartDate," +
				" EndDate)" +
				" values(?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		// StartDate and EndDate must both be set before insert, because toString is called on them
		// before anything is written.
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
			// strWhere is put after WHERE as given, so it must be a whole SQL condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJmainSub WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainSubSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The rows are copied into the Vector before the finally closes this call's own
			// connection.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainSubSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must select every column setValues reads by name. dbpool is the caller's and
		// stays open.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJmainSubSchema schema = new PrpGJmainSubSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJmainSubSchema schema, ResultSet rs) throws Exception {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setMainPolicyNo(rs.getString("MainPolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
		// A NULL StartDate or EndDate leaves the schema's date untouched, while every other column
		// is set on each row. Each date is read twice, once for the test and once for the value.
		if (rs.getDate("StartDate") != null) {
			schema.setStartDate(new Date(rs.getDate("StartDate").toString()));
		}
		if (rs.getDate("EndDate") != null) {
			schema.setEndDate(new Date(rs.getDate("EndDate").toString()));
		}
	}
}

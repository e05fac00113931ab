package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcaseNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLcaseNo</p>
 * <p>Description: 表 PrpLcaseNo 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpLcaseNo extends PrpLcaseNoSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholders bind in this column order: CertiNo, CertiType, CaseNo, Flag.
		dbpool.prepareStatement(" Insert Into PrpLcaseNo(CertiNo, CertiType, CaseNo, Flag)" +
				" values(?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCaseNo());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed. The pool stays with the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is appended after WHERE as it stands, so it must be a whole condition. The
			// pool is closed in finally even when the count throws.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLcaseNo WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLcaseNoSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLcaseNoSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The query must return every column setValues reads by name, or getString throws
		// SQLException.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// No rows gives an empty Vector, never null.
		while (rs.next()) {
			PrpLcaseNoSchema schema = new PrpLcaseNoSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLcaseNoSchema schema, ResultSet rs) throws Exception {
		schema.setCertiNo(rs.getString("CertiNo"));
		schema.setCertiType(rs.getString("CertiType"));
		schema.setCaseNo(rs.getString("CaseNo"));
		schema.setFlag(rs.getString("Flag"));
	}
}

package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoClauseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFcoClause</p>
 * <p>Description: 表 FcoClause (临分特约条款) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFcoClause extends FcoClauseSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into FcoClause(NoticeNo, SerialNo, ClauseCode, ClauseTitle"
				+ ") values(?,?,?,?)");
		// Placeholders are bound in column-list order. A column added to the INSERT needs its
		// setString at the same position.
		int index = 1;
		dbpool.setString(index++, getNoticeNo());
		// A null or blank SerialNo is inserted as NULL, and any other value is trimmed, so " 3 "
		// goes in as "3".
		dbpool.setString(index++, blankToNull(getSerialNo()));
		dbpool.setString(index++, getClauseCode());
		dbpool.setString(index++, getClauseTitle());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count uses the conditions as reshaped by SqlUtils.getWherePartForGetCount, not
		// strWhere as given.
		return dbpool.getCount(" SELECT COUNT(*) FROM FcoClause WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FcoClauseSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// strSQL is a whole SELECT. This method opens a connection of its own and closes it in
		// finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FcoClauseSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FcoClauseSchema schema = new FcoClauseSchema();
			schema.setNoticeNo(rs.getString("NoticeNo"));
			// rs.getInt gives 0 for SQL NULL, so a SerialNo inserted as NULL reads back as "0".
			schema.setSerialNo("" + rs.getInt("SerialNo"));
			schema.setClauseCode(rs.getString("ClauseCode"));
			schema.setClauseTitle(rs.getString("ClauseTitle"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static String blankToNull(String value) {
		// null, "" and "  " all give null; any other value comes back trimmed.
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}
}

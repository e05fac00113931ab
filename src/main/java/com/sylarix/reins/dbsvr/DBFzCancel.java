package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzCancelSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFzCancel</p>
 * <p>Description: 表 FzCancel (临分撤销) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFzCancel extends FzCancelSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into FzCancel(SourceNo, CancelNo, CancelDate, CreaterCode"
				+ ") values(?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getSourceNo());
		dbpool.setString(index++, getCancelNo());
		// CancelDate is held as text but bound with setDateTime, while the other three columns are
		// bound as strings.
		dbpool.setDateTime(index++, getCancelDate());
		dbpool.setString(index++, getCreaterCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is the text after WHERE, without the keyword.
		return dbpool.getCount(" SELECT COUNT(*) FROM FzCancel WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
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
	 * The rows the query gives, as FzCancelSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Opens its own connection on DDCCDATASOURCE and closes it in finally, even when the query
		// throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FzCancelSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FzCancelSchema schema = new FzCancelSchema();
			schema.setSourceNo(rs.getString("SourceNo"));
			schema.setCancelNo(rs.getString("CancelNo"));
			// A null CancelDate comes back as "", not null. Any other value is java.sql.Date text
			// in yyyy-mm-dd form, so a time of day in the column is not kept.
			schema.setCancelDate(date(rs, "CancelDate"));
			schema.setCreaterCode(rs.getString("CreaterCode"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static String date(ResultSet rs, String column) throws Exception {
		java.sql.Date date = rs.getDate(column);
		return date == null ? "" : date.toString();
	}
}

package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxQryMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFxQryMain</p>
 * <p>Description: 表 FxQryMain (查询主配置) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFxQryMain extends FxQryMainSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into FxQryMain(QryKind, QryCode, QryName, QryType, TableName, Flag"
				+ ") values(?,?,?,?,?,?)");
		// The placeholders are filled in the order of the column list, so index runs from 1 to 6.
		// A new column must go into the list and into this sequence at the same place.
		int index = 1;
		dbpool.setString(index++, getQryKind());
		dbpool.setString(index++, getQryCode());
		dbpool.setString(index++, getQryName());
		dbpool.setString(index++, getQryType());
		dbpool.setString(index++, getTableName());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The caller gives only the conditions, without the WHERE keyword. They pass through
		// SqlUtils.getWherePartForGetCount before they are appended.
		return dbpool.getCount(" SELECT COUNT(*) FROM FxQryMain WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	/**
	 * Opens its own connection on DDCCDATASOURCE and closes it in finally, even when the count
	 * throws.
	 */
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
	 * The rows the query gives, as FxQryMainSchema objects, on a connection of its own.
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
	 * The rows the query gives, as FxQryMainSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// strSQL is a whole statement, and its select list must give every column read below, by
		// these names.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FxQryMainSchema schema = new FxQryMainSchema();
			schema.setQryKind(rs.getString("QryKind"));
			schema.setQryCode(rs.getString("QryCode"));
			schema.setQryName(rs.getString("QryName"));
			schema.setQryType(rs.getString("QryType"));
			schema.setTableName(rs.getString("TableName"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}

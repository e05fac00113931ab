package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxQryWhereSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFxQryWhere</p>
 * <p>Description: 表 FxQryWhere (查询条件配置) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFxQryWhere extends FxQryWhereSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into FxQryWhere(QryCode, SerialNo, TableName, WhereStr, Flag"
				+ ") values(?,?,?,?,?)");
		// The placeholders follow the column list, so index runs from 1 to 5 in that order.
		int index = 1;
		dbpool.setString(index++, getQryCode());
		// SerialNo alone goes through blankToNull. An empty or all-space value is stored as null,
		// and any other is trimmed, so " 3 " is stored as "3".
		dbpool.setString(index++, blankToNull(getSerialNo()));
		dbpool.setString(index++, getTableName());
		dbpool.setString(index++, getWhereStr());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		return dbpool.getCount(" SELECT COUNT(*) FROM FxQryWhere WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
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
	 * The rows the query gives, as FxQryWhereSchema objects, on a connection of its own.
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
	 * The rows the query gives, as FxQryWhereSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FxQryWhereSchema schema = new FxQryWhereSchema();
			schema.setQryCode(rs.getString("QryCode"));
			// SerialNo is read as an int and turned back into text. A null column therefore comes
			// back as "0", not as null or "".
			schema.setSerialNo("" + rs.getInt("SerialNo"));
			schema.setTableName(rs.getString("TableName"));
			schema.setWhereStr(rs.getString("WhereStr"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Null, empty or blank text gives null; any other text comes back without leading and trailing
	 * spaces.
	 */
	private static String blankToNull(String value) {
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}
}

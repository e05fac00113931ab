package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoAbstractSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFcoAbstract</p>
 * <p>Description: 表 FcoAbstract (分保摘要) 的数据访问层: counts and reads rows by conditions, through DbPool.</p>
 */
public class DBFcoAbstract extends FcoAbstractSchema {
	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count uses the conditions as reshaped by SqlUtils.getWherePartForGetCount, not
		// strWhere as given.
		return dbpool.getCount(" SELECT COUNT(*) FROM FcoAbstract WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		// Opens a connection of its own and closes it in finally, so the count sees nothing of a
		// caller's open transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FcoAbstractSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// strSQL is a whole SELECT, unlike the WHERE part that getCount takes. It must return
		// every column read below.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FcoAbstractSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FcoAbstractSchema schema = new FcoAbstractSchema();
			schema.setRepolicyNo(rs.getString("RepolicyNo"));
			schema.setReinsMode(rs.getString("ReinsMode"));
			schema.setTreatyNo(rs.getString("TreatyNo"));
			// rs.getDouble gives 0 for SQL NULL, so a NULL ShareRate, Amount or Premium reads back
			// as "0.0", the same as a stored 0. A stored 5 reads back as "5.0".
			schema.setShareRate("" + rs.getDouble("ShareRate"));
			schema.setCurrency(rs.getString("Currency"));
			schema.setAmount("" + rs.getDouble("Amount"));
			schema.setPremium("" + rs.getDouble("Premium"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}

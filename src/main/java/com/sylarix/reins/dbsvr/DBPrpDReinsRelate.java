package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDReinsRelateSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpDReinsRelate</p>
 * <p>Description: 表 PrpDReinsRelate (再保公司管辖关系) 的数据访问层: inserts the row it holds, counts and reads rows
 * by conditions, through DbPool.</p>
 */
public class DBPrpDReinsRelate extends PrpDReinsRelateSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into PrpDReinsRelate(ReinsCode, UpperReinsCode, ValidStatus, Flag"
				+ ") values(?,?,?,?)");
		// The placeholders follow the column list, so index runs from 1 to 4 in that order.
		int index = 1;
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getUpperReinsCode());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is the text after WHERE, without the keyword.
		return dbpool.getCount(" SELECT COUNT(*) FROM PrpDReinsRelate WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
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
	 * The rows the query gives, as PrpDReinsRelateSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Opens its own connection on DDCCDATASOURCE and closes it in finally. To read inside a
		// running transaction, use the DbPool overload.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpDReinsRelateSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// The query must return ReinsCode, UpperReinsCode, ValidStatus and Flag by these names.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpDReinsRelateSchema schema = new PrpDReinsRelateSchema();
			schema.setReinsCode(rs.getString("ReinsCode"));
			schema.setUpperReinsCode(rs.getString("UpperReinsCode"));
			schema.setValidStatus(rs.getString("ValidStatus"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}

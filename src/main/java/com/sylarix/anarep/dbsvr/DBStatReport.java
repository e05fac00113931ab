package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatReportSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBStatReport</p>
 * <p>Description: 表 StatReport (统计报表) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBStatReport extends StatReportSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into StatReport(ReportCode, ReportName, Flag"
				+ ") values(?,?,?)");
		// The parameter order must follow the column list: ReportCode, ReportName, Flag.
		int index = 1;
		dbpool.setString(index++, getReportCode());
		dbpool.setString(index++, getReportName());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is the text after WHERE, and it goes through SqlUtils before it is appended.
		return dbpool.getCount(" SELECT COUNT(*) FROM StatReport WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		// This opens its own connection to the STATDATASOURCE data source and closes it in
		// finally, even when the count throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as StatReportSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as StatReportSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// A query with no rows gives an empty Vector, never null.
		Vector vector = new Vector();
		// strSQL is a full query. It must return columns named ReportCode, ReportName and Flag, or
		// getString throws.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			StatReportSchema schema = new StatReportSchema();
			schema.setReportCode(rs.getString("ReportCode"));
			schema.setReportName(rs.getString("ReportName"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
}

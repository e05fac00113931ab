package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimApprovSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLclaimApprov</p>
 * <p>Description: 表 PrpLclaimApprov 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLclaimApprov extends PrpLclaimApprovSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// There are five columns. ApprovDate, third, is the one bound with setDateTime.
		dbpool.prepareStatement(" Insert Into PrpLclaimApprov(RegistNo, ApproverCode, ApprovDate, TransferStatus, Flag)" +
				" values(?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getApproverCode());
		// This must stay at index 3 to match ApprovDate in the column list.
		dbpool.setDateTime(index++, getApprovDate());
		dbpool.setString(index++, getTransferStatus());
		dbpool.setString(index++, getFlag());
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
			// strWhere is appended after WHERE unchanged. The pool is closed in finally.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLclaimApprov WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLclaimApprovSchema objects, on a connection of its own.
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
	 * The rows the query gives, as PrpLclaimApprovSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		// No rows gives an empty Vector.
		while (rs.next()) {
			PrpLclaimApprovSchema schema = new PrpLclaimApprovSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLclaimApprovSchema schema, ResultSet rs) throws Exception {
		schema.setRegistNo(rs.getString("RegistNo"));
		schema.setApproverCode(rs.getString("ApproverCode"));
		// ApprovDate is read as a timestamp and kept as the text DateTime gives at YEAR_TO_DAY.
		schema.setApprovDate(new DateTime(rs.getTimestamp("ApprovDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setTransferStatus(rs.getString("TransferStatus"));
		schema.setFlag(rs.getString("Flag"));
	}
}

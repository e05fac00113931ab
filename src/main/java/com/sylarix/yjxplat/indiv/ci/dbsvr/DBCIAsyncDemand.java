package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CIAsyncDemandSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIAsyncDemand</p> 表 CIAsyncDemand (健康险平台异步请求) 的数据访问: 经 DbPool 插入和查询 CIAsyncDemandSchema 记录。
 */
public class DBCIAsyncDemand extends CIAsyncDemandSchema {
	/** Inserts this record into CIAsyncDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// The column order here must match the order of the setString calls below.
		dbpool.prepareStatement("Insert Into CIAsyncDemand(UploadType, PolicyNo, BookingSequenceNo, Flag) Values(?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getUploadType());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getBookingSequenceNo());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIAsyncDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after Where as SQL text, so it must be a whole condition with its
		// values already quoted.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIAsyncDemand Where " + strWhere));
		// If the query gives no row, the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE. The finally closes it even when the query throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIAsyncDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Stays empty, not null, when the statement selects no rows.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIAsyncDemandSchema schema = new CIAsyncDemandSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/** Runs the given update statement (the whole statement) on the pool. */
	public void update(DbPool dbpool, String strSQL) throws Exception {
		// No commit here; the statement belongs to whatever transaction the caller has open on the
		// pool.
		dbpool.update(strSQL);
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIAsyncDemandSchema schema, ResultSet rs) throws Exception {
		// Every one of these columns must be in the select list, or getString throws.
		schema.setUploadType(rs.getString("UploadType"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setBookingSequenceNo(rs.getString("BookingSequenceNo"));
		schema.setFlag(rs.getString("Flag"));
	}
}

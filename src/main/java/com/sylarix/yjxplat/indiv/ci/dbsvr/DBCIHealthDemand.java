/*
 * Writes, counts and reads rows of CIHealthDemand through DbPool. Insert and update take their
 * values from this object's inherited CIHealthDemandSchema fields, while the reads build new
 * schema objects through load. Methods that take a DbPool use the caller's open pool and leave it
 * open. The overloads without one open a pool on the DDCCDATASOURCE property, delegate, and close
 * the pool in finally, even when the call throws.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthDemandSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIHealthDemand</p> 表 CIHealthDemand (健康险平台保单上传码) 的数据访问: 经 DbPool 插入和查询 CIHealthDemandSchema 记录。
 */
public class DBCIHealthDemand extends CIHealthDemandSchema {
	/** Inserts this record into CIHealthDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the setString calls below share one order. Adding a column means
		// changing both, with positions counted by i.
		dbpool.prepareStatement("Insert Into CIHealthDemand(PolicyNo, AsyncFlag, UnderWritSequenceNo, PolicySequenceNo, FeeSequenceNo) Values(?,?,?,?,?)");
		// Counts placeholders from 1, as JDBC does; after the five calls it is 6.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getAsyncFlag());
		dbpool.setString(i++, getUnderWritSequenceNo());
		dbpool.setString(i++, getPolicySequenceNo());
		dbpool.setString(i++, getFeeSequenceNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Updates the record of CIHealthDemand that has this record's key. */
	public void update(DbPool dbpool) throws Exception {
		// PolicyNo is the match column and is bound last, as position 5, after the four SET
		// values. A PolicyNo that matches no row changes nothing, and that is not reported.
		dbpool.prepareStatement("Update CIHealthDemand Set AsyncFlag = ?, UnderWritSequenceNo = ?, PolicySequenceNo = ?, FeeSequenceNo = ? Where PolicyNo = ?");
		int i = 1;
		dbpool.setString(i++, getAsyncFlag());
		dbpool.setString(i++, getUnderWritSequenceNo());
		dbpool.setString(i++, getPolicySequenceNo());
		dbpool.setString(i++, getFeeSequenceNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIHealthDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The where part is appended to the count query, and the whole text then passes through
		// SqlUtils.getWherePartForGetCount before it runs.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIHealthDemand Where " + strWhere));
		// Count(*) returns one row, so 0 is only a fallback for an empty result.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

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

	/** Runs the select statement and returns its rows as CIHealthDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL is a complete select, unlike the where part that getCount takes. It must return
		// the five columns that load reads by name, or load throws.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema for each row, so the entries are independent and this object's own
			// fields are left untouched.
			CIHealthDemandSchema schema = new CIHealthDemandSchema();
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

	/** Copies the columns of the current row into the schema. */
	static void load(CIHealthDemandSchema schema, ResultSet rs) throws Exception {
		// Columns are read by name, so only the names in the select matter, not their order.
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setAsyncFlag(rs.getString("AsyncFlag"));
		schema.setUnderWritSequenceNo(rs.getString("UnderWritSequenceNo"));
		schema.setPolicySequenceNo(rs.getString("PolicySequenceNo"));
		schema.setFeeSequenceNo(rs.getString("FeeSequenceNo"));
	}
}

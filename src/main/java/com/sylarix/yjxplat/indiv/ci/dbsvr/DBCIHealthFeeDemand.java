/*
 * Writes and reads CIHealthFeeDemand rows through DbPool; there is no update. The class is itself
 * a schema whose fields insert binds, and findByConditions turns each result row into a new schema
 * through load. Methods given a DbPool stay inside the caller's transaction. The others open a
 * pool on DDCCDATASOURCE and close it in finally.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthFeeDemandSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIHealthFeeDemand</p> 表 CIHealthFeeDemand (健康险平台收费上传) 的数据访问: 经 DbPool 插入和查询 CIHealthFeeDemandSchema 记录。
 */
public class DBCIHealthFeeDemand extends CIHealthFeeDemandSchema {
	/** Inserts this record into CIHealthFeeDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// The six placeholders are filled in column order, and UploadDate alone uses setDateTime.
		dbpool.prepareStatement("Insert Into CIHealthFeeDemand(PolicyNo, EndorseNo, FeeId, UploadDate, FeeSequenceNo, ErrorMessage) Values(?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getFeeId());
		dbpool.setDateTime(i++, getUploadDate());
		dbpool.setString(i++, getFeeSequenceNo());
		dbpool.setString(i++, getErrorMessage());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIHealthFeeDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after Where as it stands, e.g. "PolicyNo = 'P1'". The text then
		// passes through SqlUtils.getWherePartForGetCount before it runs.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIHealthFeeDemand Where " + strWhere));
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

	/** Runs the select statement and returns its rows as CIHealthFeeDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIHealthFeeDemandSchema schema = new CIHealthFeeDemandSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * The rows are copied into schema objects before the finally closes the pool, so the returned
	 * Vector does not depend on the connection.
	 */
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
	static void load(CIHealthFeeDemandSchema schema, ResultSet rs) throws Exception {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setFeeId(rs.getString("FeeId"));
		// UploadDate is read back with getString, which gives the database's text form of the
		// value that insert bound as a date-time.
		schema.setUploadDate(rs.getString("UploadDate"));
		schema.setFeeSequenceNo(rs.getString("FeeSequenceNo"));
		schema.setErrorMessage(rs.getString("ErrorMessage"));
	}
}

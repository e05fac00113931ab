/*
 * Writes and reads CIHealthUploadLog rows through DbPool, one row per platform upload result.
 * insert binds the fields of this object, which extends the schema. findByConditions maps every
 * result row to a new schema through load. Pool-taking overloads work on the caller's connection;
 * the others open DDCCDATASOURCE themselves and close it in finally.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIHealthUploadLog</p> 表 CIHealthUploadLog (健康险平台上传日志) 的数据访问: 经 DbPool 插入和查询 CIHealthUploadLogSchema 记录。
 */
public class DBCIHealthUploadLog extends CIHealthUploadLogSchema {
	/** Inserts this record into CIHealthUploadLog. */
	public void insert(DbPool dbpool) throws Exception {
		// Eight placeholders are filled in column order. UploadDate is the only date-time, while
		// SerialNo and SequenceNo are bound as the strings the schema holds.
		dbpool.prepareStatement("Insert Into CIHealthUploadLog(PolicyNo, EndorseNo, SerialNo, UploadType, UploadDate, Flag, ErrorMessage, SequenceNo) Values(?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getUploadType());
		dbpool.setDateTime(i++, getUploadDate());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getErrorMessage());
		dbpool.setString(i++, getSequenceNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIHealthUploadLog that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIHealthUploadLog Where " + strWhere));
		// 0 when the query returns no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * Opens DDCCDATASOURCE, counts through the pool-taking overload, and closes the pool in
	 * finally whether or not the query throws.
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

	/** Runs the select statement and returns its rows as CIHealthUploadLogSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must be a complete select that returns every column load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIHealthUploadLogSchema schema = new CIHealthUploadLogSchema();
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
	static void load(CIHealthUploadLogSchema schema, ResultSet rs) throws Exception {
		// If any of the eight columns is missing, getString throws and the whole findByConditions
		// call fails.
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setUploadType(rs.getString("UploadType"));
		schema.setUploadDate(rs.getString("UploadDate"));
		schema.setFlag(rs.getString("Flag"));
		schema.setErrorMessage(rs.getString("ErrorMessage"));
		schema.setSequenceNo(rs.getString("SequenceNo"));
	}
}

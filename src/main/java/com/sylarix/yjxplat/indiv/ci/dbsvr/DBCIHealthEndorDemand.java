/*
 * Reads and writes CIHealthEndorDemand rows through DbPool, and update finds a row by EndorseNo
 * and SerialNo. The class extends its own schema, so insert and update bind the fields this object
 * holds. getCount and findByConditions read rows into new schema objects through load. Overloads
 * that take a DbPool run on the caller's connection and commit nothing. Those without one open a
 * pool on the DDCCDATASOURCE data source and close it in finally.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthEndorDemandSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIHealthEndorDemand</p> 表 CIHealthEndorDemand (健康险平台批单上传码) 的数据访问: 经 DbPool 插入和查询 CIHealthEndorDemandSchema 记录。
 */
public class DBCIHealthEndorDemand extends CIHealthEndorDemandSchema {
	/** Inserts this record into CIHealthEndorDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// The counter i fills the seven placeholders in column order, so a column added to the
		// list needs its setter at the same position. Only HandleTime is bound as a date-time;
		// TotalCount goes in as a string like the rest.
		dbpool.prepareStatement("Insert Into CIHealthEndorDemand(EndorseNo, PolicyNo, SerialNo, EndorType, EndorseMentNo, HandleTime, TotalCount) Values(?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getEndorType());
		dbpool.setString(i++, getEndorseMentNo());
		dbpool.setDateTime(i++, getHandleTime());
		dbpool.setString(i++, getTotalCount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Updates the record of CIHealthEndorDemand that has this record's key. */
	public void update(DbPool dbpool) throws Exception {
		// The two key columns are bound last, for the Where, and are not in the Set list, so an
		// update never changes a row's key.
		dbpool.prepareStatement("Update CIHealthEndorDemand Set PolicyNo = ?, EndorType = ?, EndorseMentNo = ?, HandleTime = ?, TotalCount = ? Where EndorseNo = ? And SerialNo = ?");
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorType());
		dbpool.setString(i++, getEndorseMentNo());
		dbpool.setDateTime(i++, getHandleTime());
		dbpool.setString(i++, getTotalCount());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIHealthEndorDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIHealthEndorDemand Where " + strWhere));
		// A result with no row yields 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * Opens its own pool for one count. The finally block closes it even when the query throws,
	 * and the exception still propagates.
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

	/** Runs the select statement and returns its rows as CIHealthEndorDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIHealthEndorDemandSchema schema = new CIHealthEndorDemandSchema();
			// Every row gets a new schema object, and with no rows the Vector comes back empty,
			// not null.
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
	static void load(CIHealthEndorDemandSchema schema, ResultSet rs) throws Exception {
		// Columns are read by name, so strSQL may list them in any order but must select all
		// seven.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setEndorType(rs.getString("EndorType"));
		schema.setEndorseMentNo(rs.getString("EndorseMentNo"));
		schema.setHandleTime(rs.getString("HandleTime"));
		schema.setTotalCount(rs.getString("TotalCount"));
	}
}

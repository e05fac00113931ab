/*
 * Stores and reads rows of CIPayFeeInfSub as CIPayFeeInfSubSchema objects through a DbPool. insert
 * writes the record's own fields. The count and find methods each come in two forms: one runs on a
 * pool the caller has already opened, so it can share that caller's connection and transaction.
 * The other opens its own pool on the DDCCDATASOURCE data source, delegates to the first form, and
 * closes the pool in a finally block. findByConditions fills a new schema for each row through the
 * static load helper.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIPayFeeInfSubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIPayFeeInfSub</p> 表 CIPayFeeInfSub (缴费信息明细) 的数据访问: 经 DbPool 插入和查询 CIPayFeeInfSubSchema 记录。
 */
public class DBCIPayFeeInfSub extends CIPayFeeInfSubSchema {
	/** Inserts this record into CIPayFeeInfSub. */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the eight placeholders and the setString calls below must stay in the
		// same order; adding a column means changing all three together.
		dbpool.prepareStatement("Insert Into CIPayFeeInfSub(PayMentNO, CertiNo, CertiType, PreValidNO, DemandNO, ExtendChar1, ExtendChar2, Flag) Values(?,?,?,?,?,?,?,?)");
		// JDBC parameter indexes start at 1, and i++ hands out 1 to 8 in turn, so PayMentNO binds
		// to the first placeholder and Flag to the eighth.
		int i = 1;
		dbpool.setString(i++, getPayMentNO());
		dbpool.setString(i++, getCertiNo());
		dbpool.setString(i++, getCertiType());
		dbpool.setString(i++, getPreValidNO());
		dbpool.setString(i++, getDemandNO());
		dbpool.setString(i++, getExtendChar1());
		dbpool.setString(i++, getExtendChar2());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; the pool stays open and is the caller's to close.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIPayFeeInfSub that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIPayFeeInfSub Where " + strWhere));
		// Count(*) returns exactly one row, so the fallback 0 applies only if the query yields no
		// row at all.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The data source name is read from configuration under DDCCDATASOURCE on every call.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			// Closing in finally frees the connection even when the query throws, and the
			// exception still reaches the caller.
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIPayFeeInfSubSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// When nothing matches, an empty Vector is returned rather than null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIPayFeeInfSubSchema schema = new CIPayFeeInfSubSchema();
			// load reads columns by name, so strSQL must select every column that load names.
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
	static void load(CIPayFeeInfSubSchema schema, ResultSet rs) throws Exception {
		schema.setPayMentNO(rs.getString("PayMentNO"));
		schema.setCertiNo(rs.getString("CertiNo"));
		schema.setCertiType(rs.getString("CertiType"));
		schema.setPreValidNO(rs.getString("PreValidNO"));
		schema.setDemandNO(rs.getString("DemandNO"));
		schema.setExtendChar1(rs.getString("ExtendChar1"));
		schema.setExtendChar2(rs.getString("ExtendChar2"));
		schema.setFlag(rs.getString("Flag"));
	}
}

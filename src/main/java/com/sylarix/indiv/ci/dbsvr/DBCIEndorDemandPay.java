/*
 * Writes and reads CIEndorDemandPay rows, each holding one payment record tied to an EndorseNo and
 * DemandNo with a SerialNo. insert binds this object's nine fields in column order.
 * findByConditions runs a caller's select and builds a new CIEndorDemandPaySchema per row through
 * load, and getCount counts rows for a caller's condition. Overloads without a DbPool open one on
 * DDCCDATASOURCE and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIEndorDemandPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIEndorDemandPay</p> 表 CIEndorDemandPay (批改查询返回的赔付记录) 的数据访问: 经 DbPool 插入和查询 CIEndorDemandPaySchema 记录。
 */
public class DBCIEndorDemandPay extends CIEndorDemandPaySchema {
	/** Inserts this record into CIEndorDemandPay. */
	public void insert(DbPool dbpool) throws Exception {
		// Nine columns, filled by the setString calls in the same order. The time fields and
		// AccidentDeath are bound as strings too, so a new column needs its name, a placeholder
		// and a bind at matching positions.
		dbpool.prepareStatement("Insert Into CIEndorDemandPay(EndorseNo, DemandNo, SerialNo, PayCompany, RegisreationNo, ClaimNo, AccidenTime, EndCaseTime, AccidentDeath) Values(?,?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPayCompany());
		dbpool.setString(i++, getRegisreationNo());
		dbpool.setString(i++, getClaimNo());
		dbpool.setString(i++, getAccidenTime());
		dbpool.setString(i++, getEndCaseTime());
		dbpool.setString(i++, getAccidentDeath());
		dbpool.executePreparedUpdate();
		// The caller's pool is used as is, with no commit or rollback here.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIEndorDemandPay that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as raw SQL, and SqlUtils.getWherePartForGetCount is
		// applied to the composed statement.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIEndorDemandPay Where " + strWhere));
		// The count is 0 when no row comes back.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The pool is opened for this call and closed in finally, even when the query throws.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIEndorDemandPaySchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must return every column that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIEndorDemandPaySchema schema = new CIEndorDemandPaySchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// An empty result gives an empty Vector, never null.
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
	static void load(CIEndorDemandPaySchema schema, ResultSet rs) throws Exception {
		// getString yields null for SQL NULL columns, and the null goes straight to the setter.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setPayCompany(rs.getString("PayCompany"));
		schema.setRegisreationNo(rs.getString("RegisreationNo"));
		schema.setClaimNo(rs.getString("ClaimNo"));
		schema.setAccidenTime(rs.getString("AccidenTime"));
		schema.setEndCaseTime(rs.getString("EndCaseTime"));
		schema.setAccidentDeath(rs.getString("AccidentDeath"));
	}
}

/*
 * Performs the same insert, count and select mapping as for CIClaimQuery, but against
 * CIClaimQuery14, whose rows carry 13 claim, policy and vehicle fields with no VINNo column.
 * insert writes this object's fields. findByConditions builds a new CIClaimQuery14Schema per row
 * through load, and getCount returns the count for a caller's condition. Overloads without a
 * DbPool open one on DDCCDATASOURCE and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIClaimQuery14Schema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIClaimQuery14</p> 表 CIClaimQuery14 (平台理赔信息查询结果) 的数据访问: 经 DbPool 插入和查询 CIClaimQuery14Schema 记录。
 */
public class DBCIClaimQuery14 extends CIClaimQuery14Schema {
	/** Inserts this record into CIClaimQuery14. */
	public void insert(DbPool dbpool) throws Exception {
		// Thirteen columns and placeholders. The sequence matches CIClaimQuery except that VINNo
		// is absent, so the setString calls skip it as well. The list, the placeholders and the
		// binds must be edited together.
		dbpool.prepareStatement("Insert Into CIClaimQuery14(UndwrtCompanyCode, PolicyNo, InsuredName, LicenseNo, LicenseKindCode, EngineNo, FrameNo, RegistNo, DamageDate, SumPaid, DutyFlag, DeathFlag, PaidDate) Values(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getUndwrtCompanyCode());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getInsuredName());
		dbpool.setString(i++, getLicenseNo());
		dbpool.setString(i++, getLicenseKindCode());
		dbpool.setString(i++, getEngineNo());
		dbpool.setString(i++, getFrameNo());
		dbpool.setString(i++, getRegistNo());
		dbpool.setString(i++, getDamageDate());
		dbpool.setString(i++, getSumPaid());
		dbpool.setString(i++, getDutyFlag());
		dbpool.setString(i++, getDeathFlag());
		dbpool.setString(i++, getPaidDate());
		dbpool.executePreparedUpdate();
		// The statement is closed after the update, and no commit or rollback happens in this
		// method.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIClaimQuery14 that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is inserted after "Where" as raw SQL, and the statement is then run through
		// SqlUtils.getWherePartForGetCount.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIClaimQuery14 Where " + strWhere));
		// The result is 0 if no row is returned.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The pool opened here is closed in finally even if getCount throws.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIClaimQuery14Schema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// Every column named in load must be present in the result of strSQL, because values are
		// fetched by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIClaimQuery14Schema schema = new CIClaimQuery14Schema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// No rows gives an empty Vector. Each element is a new schema object, not this one.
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
	static void load(CIClaimQuery14Schema schema, ResultSet rs) throws Exception {
		// No VINNo is read, because this table has no such column.
		schema.setUndwrtCompanyCode(rs.getString("UndwrtCompanyCode"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setInsuredName(rs.getString("InsuredName"));
		schema.setLicenseNo(rs.getString("LicenseNo"));
		schema.setLicenseKindCode(rs.getString("LicenseKindCode"));
		schema.setEngineNo(rs.getString("EngineNo"));
		schema.setFrameNo(rs.getString("FrameNo"));
		schema.setRegistNo(rs.getString("RegistNo"));
		schema.setDamageDate(rs.getString("DamageDate"));
		schema.setSumPaid(rs.getString("SumPaid"));
		schema.setDutyFlag(rs.getString("DutyFlag"));
		schema.setDeathFlag(rs.getString("DeathFlag"));
		schema.setPaidDate(rs.getString("PaidDate"));
	}
}

/*
 * Stores CIInsureDemandPay rows for a DemandNo and reads them back as CIInsureDemandPaySchema
 * objects through a DbPool. insert binds this object's sixteen fields in column order, and
 * deleteByDemandNo removes all rows of one demand. getCount and findByConditions run caller-built
 * SQL, and load copies each row into a fresh schema. Methods that take a DbPool rely on the caller
 * to open and close it. The one-argument overloads open a pool on the DDCCDATASOURCE data source
 * and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIInsureDemandPay</p> 表 CIInsureDemandPay (平台返回的历史赔付) 的数据访问, 经 DbPool。
 */
public class DBCIInsureDemandPay extends CIInsureDemandPaySchema {
	/** Inserts this record into CIInsureDemandPay. */
	public void insert(DbPool dbpool) throws Exception {
		// There are sixteen columns and sixteen placeholders, and the set calls below must follow
		// the column list exactly. i runs from 1 to 16 and is 17 after Flag.
		dbpool.prepareStatement("Insert Into CIInsureDemandPay(DemandNo, SerialNo, PayCompany, PolicyNo, ClaimSequenceNo, ClaimNotificationNo, CompensateNo, CaseID, KindCode, LossTime, EndCaseTime, LossFee, EffectiveDate, ExpireDate, Remark, Flag) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPayCompany());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getClaimSequenceNo());
		dbpool.setString(i++, getClaimNotificationNo());
		dbpool.setString(i++, getCompensateNo());
		dbpool.setString(i++, getCaseID());
		dbpool.setString(i++, getKindCode());
		// The four time columns, LossTime, EndCaseTime, EffectiveDate and ExpireDate, go through
		// setDateTime. LossFee and the remaining columns are bound as strings.
		dbpool.setDateTime(i++, getLossTime());
		dbpool.setDateTime(i++, getEndCaseTime());
		dbpool.setString(i++, getLossFee());
		dbpool.setDateTime(i++, getEffectiveDate());
		dbpool.setDateTime(i++, getExpireDate());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIInsureDemandPay that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined after Where and passes through SqlUtils.getWherePartForGetCount. With
		// no bound parameters, its values must be written into the text.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIInsureDemandPay Where " + strWhere));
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
			// finally closes the pool even when the count query throws.
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIInsureDemandPaySchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must return every column load reads by name. An empty result yields an empty
		// Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIInsureDemandPaySchema schema = new CIInsureDemandPaySchema();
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

	/** Deletes the rows of CIInsureDemandPay of the demand. */
	public void deleteByDemandNo(DbPool dbpool, String iDemandNo) throws Exception {
		// Deletes all of the demand's rows in one statement. Other tables holding the same
		// DemandNo are left alone.
		dbpool.prepareStatement("Delete From CIInsureDemandPay Where DemandNo = ?");
		dbpool.setString(1, iDemandNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIInsureDemandPaySchema schema, ResultSet rs) throws Exception {
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setPayCompany(rs.getString("PayCompany"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setClaimSequenceNo(rs.getString("ClaimSequenceNo"));
		schema.setClaimNotificationNo(rs.getString("ClaimNotificationNo"));
		schema.setCompensateNo(rs.getString("CompensateNo"));
		schema.setCaseID(rs.getString("CaseID"));
		schema.setKindCode(rs.getString("KindCode"));
		// The time columns come back through getString, in the text form the driver returns.
		schema.setLossTime(rs.getString("LossTime"));
		schema.setEndCaseTime(rs.getString("EndCaseTime"));
		schema.setLossFee(rs.getString("LossFee"));
		schema.setEffectiveDate(rs.getString("EffectiveDate"));
		schema.setExpireDate(rs.getString("ExpireDate"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}

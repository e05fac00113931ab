/*
 * Keeps CIEndorDemand rows holding policy, coefficient and rate-reason data, the request and
 * response messages, and an endorsement number. insert writes all 24 fields. updateCIEndorDemand
 * rewrites the two message columns and updateEndorseNo sets EndorseNo, both locating rows by
 * DemandNo. Reads go through getCount and findByConditions, with load mapping each row.
 * updateEndorseNo is the only method that opens a pool and runs a transaction itself; the other
 * methods that take a DbPool leave the connection and transaction to the caller.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIEndorDemand</p> 表 CIEndorDemand (交强险批改查询) 的数据访问: 经 DbPool 插入、查询 CIEndorDemandSchema 记录, 写入请求/返回报文和批单号。
 */
public class DBCIEndorDemand extends CIEndorDemandSchema {
	/** Inserts this record into CIEndorDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// Twenty-four columns, bound in order by the calls below. DemandTime and LastBillDate use
		// setDateTime and all the others use setString, so the placeholder positions of those two
		// must not shift.
		dbpool.prepareStatement("Insert Into CIEndorDemand(EndorseNo, DemandNo, PolicyNo, ComCode, OperatorCode, CoverageType, CoverageCode, PeccancyCoeff, ClaimCoeff, DriverCoeff, DistrictCoeff, CommissionRate, DemandTime, PeccancyAdjustReason, ClaimAdjustReason, DriverRateReason, DistrictRateReason, RateFloatFlag, ReinsureFlag, LastBillDate, RequestRemark, ResponseRemark, TaxAmendPremium, TaxAmendDeclare) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getEndorseNo());
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getOperatorCode());
		dbpool.setString(i++, getCoverageType());
		dbpool.setString(i++, getCoverageCode());
		dbpool.setString(i++, getPeccancyCoeff());
		dbpool.setString(i++, getClaimCoeff());
		dbpool.setString(i++, getDriverCoeff());
		dbpool.setString(i++, getDistrictCoeff());
		dbpool.setString(i++, getCommissionRate());
		// This is bound as a date-time, but load reads the column back with getString.
		dbpool.setDateTime(i++, getDemandTime());
		dbpool.setString(i++, getPeccancyAdjustReason());
		dbpool.setString(i++, getClaimAdjustReason());
		dbpool.setString(i++, getDriverRateReason());
		dbpool.setString(i++, getDistrictRateReason());
		dbpool.setString(i++, getRateFloatFlag());
		dbpool.setString(i++, getReinsureFlag());
		dbpool.setDateTime(i++, getLastBillDate());
		dbpool.setString(i++, getRequestRemark());
		dbpool.setString(i++, getResponseRemark());
		dbpool.setString(i++, getTaxAmendPremium());
		dbpool.setString(i++, getTaxAmendDeclare());
		dbpool.executePreparedUpdate();
		// The statement is closed, and any commit is left to the caller's pool.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIEndorDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The raw strWhere follows "Where", and the text is passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIEndorDemand Where " + strWhere));
		// The result is 0 when no row is returned.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// A pool is opened per call and closed in finally.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIEndorDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The select must return every column that load names.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIEndorDemandSchema schema = new CIEndorDemandSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// An empty result gives an empty Vector.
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

	/** Stores the request and response messages of the schema on its row (the row with its DemandNo). */
	public void updateCIEndorDemand(CIEndorDemandSchema iSchema, DbPool dbpool) throws Exception {
		// Every row whose DemandNo equals the schema's DemandNo has both remark columns
		// overwritten, even with null values. The method does not read how many rows were updated.
		dbpool.prepareStatement("Update CIEndorDemand Set RequestRemark = ?, ResponseRemark = ? Where DemandNo = ?");
		// The parameter order is RequestRemark, then ResponseRemark, then the DemandNo key,
		// matching the placeholders in the statement.
		dbpool.setString(1, iSchema.getRequestRemark());
		dbpool.setString(2, iSchema.getResponseRemark());
		dbpool.setString(3, iSchema.getDemandNo());
		dbpool.executePreparedUpdate();
		// No commit here: the caller owns the pool and its transaction.
		dbpool.closePreparedStatement();
	}

	/** Gives the row of the schema's DemandNo the schema's endorsement number. */
	public void updateEndorseNo(CIEndorDemandSchema iSchema) throws Exception {
		// Unlike updateCIEndorDemand, this method opens its own pool on DDCCDATASOURCE and runs
		// the update in a transaction of its own on it.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			// The transaction begins before the update and is committed only after the statement
			// is closed.
			dbpool.beginTransaction();
			dbpool.prepareStatement("Update CIEndorDemand Set EndorseNo = ? Where DemandNo = ?");
			dbpool.setString(1, iSchema.getEndorseNo());
			dbpool.setString(2, iSchema.getDemandNo());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Any exception along the way is rolled back and then rethrown unchanged. The finally
			// block closes the pool after both the commit path and the rollback path.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIEndorDemandSchema schema, ResultSet rs) throws Exception {
		// Date-time columns such as DemandTime and LastBillDate are read with getString, like the
		// rest. SQL NULL becomes null.
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setComCode(rs.getString("ComCode"));
		schema.setOperatorCode(rs.getString("OperatorCode"));
		schema.setCoverageType(rs.getString("CoverageType"));
		schema.setCoverageCode(rs.getString("CoverageCode"));
		schema.setPeccancyCoeff(rs.getString("PeccancyCoeff"));
		schema.setClaimCoeff(rs.getString("ClaimCoeff"));
		schema.setDriverCoeff(rs.getString("DriverCoeff"));
		schema.setDistrictCoeff(rs.getString("DistrictCoeff"));
		schema.setCommissionRate(rs.getString("CommissionRate"));
		schema.setDemandTime(rs.getString("DemandTime"));
		schema.setPeccancyAdjustReason(rs.getString("PeccancyAdjustReason"));
		schema.setClaimAdjustReason(rs.getString("ClaimAdjustReason"));
		schema.setDriverRateReason(rs.getString("DriverRateReason"));
		schema.setDistrictRateReason(rs.getString("DistrictRateReason"));
		schema.setRateFloatFlag(rs.getString("RateFloatFlag"));
		schema.setReinsureFlag(rs.getString("ReinsureFlag"));
		schema.setLastBillDate(rs.getString("LastBillDate"));
		schema.setRequestRemark(rs.getString("RequestRemark"));
		schema.setResponseRemark(rs.getString("ResponseRemark"));
		schema.setTaxAmendPremium(rs.getString("TaxAmendPremium"));
		schema.setTaxAmendDeclare(rs.getString("TaxAmendDeclare"));
	}
}

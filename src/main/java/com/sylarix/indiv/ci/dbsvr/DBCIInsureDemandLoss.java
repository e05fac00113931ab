/*
 * Stores CIInsureDemandLoss rows, each carrying a DemandNo and a SerialNo, and reads them back as
 * CIInsureDemandLossSchema objects through a DbPool. insert binds this object's eleven fields in
 * column order, and getCount and findByConditions run caller-built conditions or selects.
 * deleteByDemandNo clears all rows of one demand, and load maps a row back into a fresh schema.
 * Overloads that take a DbPool use the caller's connection, while the one-argument ones open a
 * pool on the DDCCDATASOURCE data source and close it in finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureDemandLossSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIInsureDemandLoss</p> 表 CIInsureDemandLoss (平台返回的违法记录) 的数据访问, 经 DbPool。
 */
public class DBCIInsureDemandLoss extends CIInsureDemandLossSchema {
	/** Inserts this record into CIInsureDemandLoss. */
	public void insert(DbPool dbpool) throws Exception {
		// The eleven placeholders are bound below in the same order. LossTime and AcceptDate use
		// setDateTime and the other nine use setString, so i reaches 12 after Flag.
		dbpool.prepareStatement("Insert Into CIInsureDemandLoss(DemandNo, SerialNo, IdentifyType, DrivingLicence, LossTime, LossAddress, LossAction, LossType, Coeff, AcceptDate, Flag) Values(?,?,?,?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getIdentifyType());
		dbpool.setString(i++, getDrivingLicence());
		dbpool.setDateTime(i++, getLossTime());
		dbpool.setString(i++, getLossAddress());
		dbpool.setString(i++, getLossAction());
		dbpool.setString(i++, getLossType());
		dbpool.setString(i++, getCoeff());
		dbpool.setDateTime(i++, getAcceptDate());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIInsureDemandLoss that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after Where as raw text and passes through
		// SqlUtils.getWherePartForGetCount before the query runs. Nothing is bound, so it must
		// hold its values literally.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIInsureDemandLoss Where " + strWhere));
		// A result set without a row gives a count of 0.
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

	/** Runs the select statement and returns its rows as CIInsureDemandLossSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIInsureDemandLossSchema schema = new CIInsureDemandLossSchema();
			// load reads by column name, so strSQL must select all eleven columns, for example
			// with Select *.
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

	/** Deletes the rows of CIInsureDemandLoss of the demand. */
	public void deleteByDemandNo(DbPool dbpool, String iDemandNo) throws Exception {
		// Removes every row with this DemandNo in one statement, whatever its SerialNo. When no
		// row matches, nothing is deleted.
		dbpool.prepareStatement("Delete From CIInsureDemandLoss Where DemandNo = ?");
		dbpool.setString(1, iDemandNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIInsureDemandLossSchema schema, ResultSet rs) throws Exception {
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setIdentifyType(rs.getString("IdentifyType"));
		schema.setDrivingLicence(rs.getString("DrivingLicence"));
		// LossTime and AcceptDate are read back as strings, even though insert binds them with
		// setDateTime.
		schema.setLossTime(rs.getString("LossTime"));
		schema.setLossAddress(rs.getString("LossAddress"));
		schema.setLossAction(rs.getString("LossAction"));
		schema.setLossType(rs.getString("LossType"));
		schema.setCoeff(rs.getString("Coeff"));
		schema.setAcceptDate(rs.getString("AcceptDate"));
		schema.setFlag(rs.getString("Flag"));
	}
}

/*
 * Stores and reads the vehicle and vessel tax rate rows of CiinsureTaxRateType as
 * CiinsureTaxRateTypeSchema objects through a DbPool. insert binds the record's own fields.
 * getCount and findByConditions each take either a pool the caller already holds or open their own
 * pool on the DDCCDATASOURCE data source and close it in finally. The static load helper copies
 * one result row into a fresh schema.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiinsureTaxRateTypeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCiinsureTaxRateType</p> 表 CiinsureTaxRateType (投保车船税税率信息) 的数据访问: 经 DbPool 插入和查询 CiinsureTaxRateTypeSchema 记录。
 */
public class DBCiinsureTaxRateType extends CiinsureTaxRateTypeSchema {
	/** Inserts this record into CiinsureTaxRateType. */
	public void insert(DbPool dbpool) throws Exception {
		// The fifteen columns and placeholders must match the order of the setString calls below,
		// one for one.
		dbpool.prepareStatement("Insert Into CiinsureTaxRateType(Demondno, Flag, Proposalno, Policyno, AppliedArea, TaxRateIdentifier, TaxItemDetailCode, TaxUnitTypeCode, UnitRate, TaxRateStartDate, TaxRateEndDate, TCOL1, TCOL2, TCOL3, Serialno) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Parameter indexes start at 1 in JDBC; i++ binds Demondno to 1 and Serialno to 15.
		int i = 1;
		dbpool.setString(i++, getDemondno());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getProposalno());
		dbpool.setString(i++, getPolicyno());
		dbpool.setString(i++, getAppliedArea());
		dbpool.setString(i++, getTaxRateIdentifier());
		dbpool.setString(i++, getTaxItemDetailCode());
		dbpool.setString(i++, getTaxUnitTypeCode());
		// The unit rate and the start and end dates are bound as strings, exactly as the schema
		// holds them.
		dbpool.setString(i++, getUnitRate());
		dbpool.setString(i++, getTaxRateStartDate());
		dbpool.setString(i++, getTaxRateEndDate());
		dbpool.setString(i++, getTCOL1());
		dbpool.setString(i++, getTCOL2());
		dbpool.setString(i++, getTCOL3());
		dbpool.setString(i++, getSerialno());
		dbpool.executePreparedUpdate();
		// Only the prepared statement is released; the caller still owns and closes the pool.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CiinsureTaxRateType that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after the word Where, so it must be a bare condition with no
		// leading Where.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CiinsureTaxRateType Where " + strWhere));
		// A count query yields one row; 0 is returned only if no row arrives.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The data source is looked up by the DDCCDATASOURCE key on each call, so each call
			// opens a new connection.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			// The finally block closes the pool whether the count succeeds or throws.
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CiinsureTaxRateTypeSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// When no row matches, the caller gets an empty Vector rather than null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema is made for each row, so the Vector never holds the same object twice.
			CiinsureTaxRateTypeSchema schema = new CiinsureTaxRateTypeSchema();
			// Columns are read by name, so strSQL must select all fifteen columns that load reads.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Opens a pool just for this query and closes it before returning the rows.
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
	static void load(CiinsureTaxRateTypeSchema schema, ResultSet rs) throws Exception {
		// Dates and rates arrive as strings from getString, with no parsing.
		schema.setDemondno(rs.getString("Demondno"));
		schema.setFlag(rs.getString("Flag"));
		schema.setProposalno(rs.getString("Proposalno"));
		schema.setPolicyno(rs.getString("Policyno"));
		schema.setAppliedArea(rs.getString("AppliedArea"));
		schema.setTaxRateIdentifier(rs.getString("TaxRateIdentifier"));
		schema.setTaxItemDetailCode(rs.getString("TaxItemDetailCode"));
		schema.setTaxUnitTypeCode(rs.getString("TaxUnitTypeCode"));
		schema.setUnitRate(rs.getString("UnitRate"));
		schema.setTaxRateStartDate(rs.getString("TaxRateStartDate"));
		schema.setTaxRateEndDate(rs.getString("TaxRateEndDate"));
		schema.setTCOL1(rs.getString("TCOL1"));
		schema.setTCOL2(rs.getString("TCOL2"));
		schema.setTCOL3(rs.getString("TCOL3"));
		schema.setSerialno(rs.getString("Serialno"));
	}
}

/*
 * Stores and reads the vehicle and vessel tax payer rows of CiinsureTaxType as
 * CiinsureTaxTypeSchema objects through a DbPool. insert writes the record's own sixteen fields as
 * one row. getCount and findByConditions each run on a pool the caller provides or open a pool of
 * their own on the DDCCDATASOURCE data source, delegate, and close it in finally. The static load
 * helper turns each result row into a new schema.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CiinsureTaxTypeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCiinsureTaxType</p> 表 CiinsureTaxType (投保车船税纳税信息) 的数据访问: 经 DbPool 插入和查询 CiinsureTaxTypeSchema 记录。
 */
public class DBCiinsureTaxType extends CiinsureTaxTypeSchema {
	/** Inserts this record into CiinsureTaxType. */
	public void insert(DbPool dbpool) throws Exception {
		// The sixteen column names, the sixteen placeholders and the setString calls that follow
		// must stay in the same order.
		dbpool.prepareStatement("Insert Into CiinsureTaxType(Demondno, Proposalno, Policyno, TaxTermTypeCode, TaxConditionCode, TaxRegistryNumber, TaxPayerName, TaxPayerIdentificationCode, AnnualTaxDue, SumTaxDefault, SumOverdue, SumTax, TaxDescription, TCOL1, TCOL2, TCOL3) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// JDBC counts parameters from 1; i++ gives Demondno index 1 and TCOL3 index 16.
		int i = 1;
		dbpool.setString(i++, getDemondno());
		dbpool.setString(i++, getProposalno());
		dbpool.setString(i++, getPolicyno());
		dbpool.setString(i++, getTaxTermTypeCode());
		dbpool.setString(i++, getTaxConditionCode());
		dbpool.setString(i++, getTaxRegistryNumber());
		dbpool.setString(i++, getTaxPayerName());
		dbpool.setString(i++, getTaxPayerIdentificationCode());
		// The tax amounts, from annual tax due to total tax, are bound as strings, just as the
		// getters return them.
		dbpool.setString(i++, getAnnualTaxDue());
		dbpool.setString(i++, getSumTaxDefault());
		dbpool.setString(i++, getSumOverdue());
		dbpool.setString(i++, getSumTax());
		dbpool.setString(i++, getTaxDescription());
		dbpool.setString(i++, getTCOL1());
		dbpool.setString(i++, getTCOL2());
		dbpool.setString(i++, getTCOL3());
		dbpool.executePreparedUpdate();
		// The statement is closed, but the pool stays open so the caller can go on inside its own
		// transaction.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CiinsureTaxType that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere follows the word Where directly, so it must be a plain condition.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CiinsureTaxType Where " + strWhere));
		// Count(*) returns a single row; the 0 fallback covers only an empty result.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// Every call opens a new connection to the data source configured under
			// DDCCDATASOURCE.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			// The pool is closed in finally even when the count fails.
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CiinsureTaxTypeSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// If there are no matches, an empty Vector is returned, never null.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets its own schema object, so later edits to one entry do not touch the
			// others.
			CiinsureTaxTypeSchema schema = new CiinsureTaxTypeSchema();
			// load reads columns by name, so strSQL must select all sixteen.
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Opens its own pool only for the length of one query.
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
	static void load(CiinsureTaxTypeSchema schema, ResultSet rs) throws Exception {
		// Amounts and codes are copied as raw strings, with no parsing or rounding.
		schema.setDemondno(rs.getString("Demondno"));
		schema.setProposalno(rs.getString("Proposalno"));
		schema.setPolicyno(rs.getString("Policyno"));
		schema.setTaxTermTypeCode(rs.getString("TaxTermTypeCode"));
		schema.setTaxConditionCode(rs.getString("TaxConditionCode"));
		schema.setTaxRegistryNumber(rs.getString("TaxRegistryNumber"));
		schema.setTaxPayerName(rs.getString("TaxPayerName"));
		schema.setTaxPayerIdentificationCode(rs.getString("TaxPayerIdentificationCode"));
		schema.setAnnualTaxDue(rs.getString("AnnualTaxDue"));
		schema.setSumTaxDefault(rs.getString("SumTaxDefault"));
		schema.setSumOverdue(rs.getString("SumOverdue"));
		schema.setSumTax(rs.getString("SumTax"));
		schema.setTaxDescription(rs.getString("TaxDescription"));
		schema.setTCOL1(rs.getString("TCOL1"));
		schema.setTCOL2(rs.getString("TCOL2"));
		schema.setTCOL3(rs.getString("TCOL3"));
	}
}

/*
 * Persists and reads the rows of CICarShipRatePayingItem, which carry the inherited schema's eight
 * fields. insert binds this object's values in column order, and findByConditions runs a caller's
 * select and builds one new schema per row through load. getCount counts the rows matching a
 * caller's condition. The overloads without a DbPool open one on DDCCDATASOURCE and close it in
 * finally.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICarShipRatePayingItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCICarShipRatePayingItem</p> 表 CICarShipRatePayingItem (车船税缴款书税目) 的数据访问: 经 DbPool 插入和查询 CICarShipRatePayingItemSchema 记录。
 */
public class DBCICarShipRatePayingItem extends CICarShipRatePayingItemSchema {
	/** Inserts this record into CICarShipRatePayingItem. */
	public void insert(DbPool dbpool) throws Exception {
		// Eight columns and eight placeholders, filled in the same order by the setString calls
		// below. TaxActionNum and the two fee amounts are bound as strings like every other value.
		dbpool.prepareStatement("Insert Into CICarShipRatePayingItem(DeclareNo, PaymentCode, PaymentName, SubjectName, TaxActionNum, RecordTaxFee, ActualTaxFee, ExtendChar1) Values(?,?,?,?,?,?,?,?)");
		int i = 1;
		dbpool.setString(i++, getDeclareNo());
		dbpool.setString(i++, getPaymentCode());
		dbpool.setString(i++, getPaymentName());
		dbpool.setString(i++, getSubjectName());
		dbpool.setString(i++, getTaxActionNum());
		dbpool.setString(i++, getRecordTaxFee());
		dbpool.setString(i++, getActualTaxFee());
		dbpool.setString(i++, getExtendChar1());
		dbpool.executePreparedUpdate();
		// This overload uses the caller's pool and calls neither commit nor rollback.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CICarShipRatePayingItem that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CICarShipRatePayingItem Where " + strWhere));
		// The result is 0 when the count query returns no row.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			// The pool is opened for this call only and closed in finally, whether or not the
			// query fails.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CICarShipRatePayingItemSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// load maps rows by column name, so strSQL must select all eight of the columns it reads.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CICarShipRatePayingItemSchema schema = new CICarShipRatePayingItemSchema();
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

	/** Copies the columns of the current row into the schema. */
	static void load(CICarShipRatePayingItemSchema schema, ResultSet rs) throws Exception {
		schema.setDeclareNo(rs.getString("DeclareNo"));
		schema.setPaymentCode(rs.getString("PaymentCode"));
		schema.setPaymentName(rs.getString("PaymentName"));
		schema.setSubjectName(rs.getString("SubjectName"));
		schema.setTaxActionNum(rs.getString("TaxActionNum"));
		schema.setRecordTaxFee(rs.getString("RecordTaxFee"));
		schema.setActualTaxFee(rs.getString("ActualTaxFee"));
		schema.setExtendChar1(rs.getString("ExtendChar1"));
	}
}

/*
 * Stores and reads CICarShipPayBook rows that mirror the inherited CICarShipPayBookSchema fields.
 * insert writes this object's own field values. getCount and findByConditions take SQL text from
 * the caller and return a row count or a Vector of new schema objects, with load copying each row
 * column by column. Each public method has a form that uses a caller's DbPool and a form that
 * opens its own pool on the DDCCDATASOURCE data source and closes it afterwards.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICarShipPayBookSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCICarShipPayBook</p> 表 CICarShipPayBook (车船税缴款书) 的数据访问: 经 DbPool 插入和查询 CICarShipPayBookSchema 记录。
 */
public class DBCICarShipPayBook extends CICarShipPayBookSchema {
	/** Inserts this record into CICarShipPayBook. */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the setString calls below must stay in the same order: 16 columns,
		// 16 placeholders, and placeholder n takes the value of the n-th setString. Every value is
		// bound as a string, TotalTax and the page fields included.
		dbpool.prepareStatement("Insert Into CICarShipPayBook(DeclareNo, PaymentCode, PaymentName, PaymentBank, PaymentAccount, Department, Exchequery, TotalTax, Remark, ExtendChar1, Flag, TotalPage, TotalPayBookNo, PageNumber, PageLength, SheetPayBookNo) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The index starts at 1 so that it lines up with the first placeholder, and it rises by
		// one with each bind.
		int i = 1;
		dbpool.setString(i++, getDeclareNo());
		dbpool.setString(i++, getPaymentCode());
		dbpool.setString(i++, getPaymentName());
		dbpool.setString(i++, getPaymentBank());
		dbpool.setString(i++, getPaymentAccount());
		dbpool.setString(i++, getDepartment());
		dbpool.setString(i++, getExchequery());
		dbpool.setString(i++, getTotalTax());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getExtendChar1());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getTotalPage());
		dbpool.setString(i++, getTotalPayBookNo());
		dbpool.setString(i++, getPageNumber());
		dbpool.setString(i++, getPageLength());
		dbpool.setString(i++, getSheetPayBookNo());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here. No commit or rollback is called, so the caller of
		// this overload decides what happens to the transaction.
		dbpool.closePreparedStatement();
	}

	/** The number of records of CICarShipPayBook that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended after "Where" as raw SQL text, so it must be a complete condition.
		// The whole statement goes through SqlUtils.getWherePartForGetCount before it runs.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CICarShipPayBook Where " + strWhere));
		// A count query yields one row, read from column 1. If no row comes back, the result is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount;
		// A new pool is opened for each call, and the finally block closes it even when the count
		// throws.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CICarShipPayBookSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL must be a full select. Because load reads columns by name, the select has to
		// return every column that load names.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CICarShipPayBookSchema schema = new CICarShipPayBookSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// A query with no rows gives an empty Vector, not null. Each row becomes a new schema
		// object and this object is never filled.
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
	static void load(CICarShipPayBookSchema schema, ResultSet rs) throws Exception {
		// A column that is SQL NULL comes back from getString as null and is passed to its setter
		// unchanged.
		schema.setDeclareNo(rs.getString("DeclareNo"));
		schema.setPaymentCode(rs.getString("PaymentCode"));
		schema.setPaymentName(rs.getString("PaymentName"));
		schema.setPaymentBank(rs.getString("PaymentBank"));
		schema.setPaymentAccount(rs.getString("PaymentAccount"));
		schema.setDepartment(rs.getString("Department"));
		schema.setExchequery(rs.getString("Exchequery"));
		schema.setTotalTax(rs.getString("TotalTax"));
		schema.setRemark(rs.getString("Remark"));
		schema.setExtendChar1(rs.getString("ExtendChar1"));
		schema.setFlag(rs.getString("Flag"));
		schema.setTotalPage(rs.getString("TotalPage"));
		schema.setTotalPayBookNo(rs.getString("TotalPayBookNo"));
		schema.setPageNumber(rs.getString("PageNumber"));
		schema.setPageLength(rs.getString("PageLength"));
		schema.setSheetPayBookNo(rs.getString("SheetPayBookNo"));
	}
}

package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcarShipTaxPreDetailSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpRcarShipTaxPreDetail: inserts and reads the rows of PrpRcarShipTaxPreDetailSchema
 * through DbPool.
 */
public class DBPrpRcarShipTaxPreDetail extends PrpRcarShipTaxPreDetailSchema {
	/**
	 * Inserts this record into PrpRcarShipTaxPreDetail.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRcarShipTaxPreDetail(ReNewalNo, SerialNo, PrePayTax, PrePayStartDate,"
				+ "PrePayendDate, ExtendChar1, ExtendChar2) Values("
				+ "?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// i starts at 1 and goes up with each setter. The setter order must match the column list:
		// seven columns, seven setters.
		int i = 1;
		dbpool.setString(i++, getReNewalNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPrePayTax());
		// Both pre-pay dates are bound as date-times; the other five values go in as strings.
		dbpool.setDateTime(i++, getPrePayStartDate());
		dbpool.setDateTime(i++, getPrePayendDate());
		dbpool.setString(i++, getExtendChar1());
		dbpool.setString(i++, getExtendChar2());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpRcarShipTaxPreDetail that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere follows " Where " as it is, so it has to be a condition without the keyword.
		// The whole statement passes through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpRcarShipTaxPreDetail Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// A result with no row gives 0 instead of an exception.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpRcarShipTaxPreDetail that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own pool on the data source named by the DDCCDATASOURCE property. The finally
		// block closes it even when the count throws. The other overload leaves the pool to its
		// caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRcarShipTaxPreDetailSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs whole, so it must select every column that load reads. A missing column
		// makes the JDBC getter throw.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpRcarShipTaxPreDetailSchema schema = new PrpRcarShipTaxPreDetailSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpRcarShipTaxPreDetailSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpRcarShipTaxPreDetailSchema schema, ResultSet rs) throws SQLException {
		schema.setReNewalNo(rs.getString("ReNewalNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setPrePayTax(rs.getString("PrePayTax"));
		// The timestamps are turned into strings through DateTime at YEAR_TO_DAY.
		schema.setPrePayStartDate(new DateTime(rs.getTimestamp("PrePayStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPrePayendDate(new DateTime(rs.getTimestamp("PrePayendDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setExtendChar1(rs.getString("ExtendChar1"));
		schema.setExtendChar2(rs.getString("ExtendChar2"));
	}
}

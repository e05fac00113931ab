package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCcarshipTaxPreDetail: inserts and reads the rows of PrpCcarshipTaxPreDetailSchema
 * through DbPool.
 */
public class DBPrpCcarshipTaxPreDetail extends PrpCcarshipTaxPreDetailSchema {
	/**
	 * Inserts this record into PrpCcarshipTaxPreDetail.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eight columns and eight ?. Positions 4 and 5 are the two dates, bound with setDateTime;
		// all the others use setString.
		String strSQL = " Insert Into PrpCcarshipTaxPreDetail(ProposalNo, SerialNo, PrePayTax, PrePayStartDate,"
				+ "PrePayEndDate, ExtendChar1, ExtendChar2, PolicyNo) Values("
				+ "?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getPrePayTax());
		dbpool.setDateTime(i++, getPrePayStartDate());
		dbpool.setDateTime(i++, getPrePayEndDate());
		dbpool.setString(i++, getExtendChar1());
		dbpool.setString(i++, getExtendChar2());
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCcarshipTaxPreDetail that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as SQL text after "Where" and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCcarshipTaxPreDetail Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCcarshipTaxPreDetail that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own connection. The finally closes it even when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcarshipTaxPreDetailSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs unchanged. It must select all eight columns that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCcarshipTaxPreDetailSchema schema = new PrpCcarshipTaxPreDetailSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCcarshipTaxPreDetailSchema objects.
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
	private static void load(PrpCcarshipTaxPreDetailSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		// PrePayTax is read as text, so NULL stays null.
		schema.setPrePayTax(rs.getString("PrePayTax"));
		// The Timestamp is wrapped in DateTime with YEAR_TO_DAY and kept as its text. Both dates
		// go through the same conversion, so start and end stay in one form.
		schema.setPrePayStartDate(new DateTime(rs.getTimestamp("PrePayStartDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setPrePayEndDate(new DateTime(rs.getTimestamp("PrePayEndDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setExtendChar1(rs.getString("ExtendChar1"));
		schema.setExtendChar2(rs.getString("ExtendChar2"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}

package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpJFTimeSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpJFTime: inserts and reads the rows of PrpJFTimeSchema through DbPool.
 */
public class DBPrpJFTime extends PrpJFTimeSchema {
	/**
	 * Inserts this record into PrpJFTime.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Twelve placeholders in column order. The four time columns are bound with setDateTime.
		String strSQL = " Insert Into PrpJFTime(BusinessNo, PolicyNo, CertiType, PayRefType, PrePayRefTime,"
				+ "PayRefTime, UndwrtTime, PrintTime, PrintCode, PrintName, Falg, Remark) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getBusinessNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getCertiType());
		dbpool.setString(i++, getPayRefType());
		// PrePayRefTime, PayRefTime, UndwrtTime and PrintTime are bound as dates in turn, so their
		// order must match the column list.
		dbpool.setDateTime(i++, getPrePayRefTime());
		dbpool.setDateTime(i++, getPayRefTime());
		dbpool.setDateTime(i++, getUndwrtTime());
		dbpool.setDateTime(i++, getPrintTime());
		dbpool.setString(i++, getPrintCode());
		dbpool.setString(i++, getPrintName());
		// Falg is bound under that spelling, and load reads the same column name. Both must match
		// the table.
		dbpool.setString(i++, getFalg());
		dbpool.setString(i++, getRemark());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpJFTime that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The statement is built from strWhere and passed through SqlUtils.getWherePartForGetCount
		// before it runs.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpJFTime Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		// No row back from the count gives 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpJFTime that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// A connection of its own from DDCCDATASOURCE for one count.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the DbPool overload. The finally block closes the connection even when
			// the count throws.
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpJFTimeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Stays empty when the query matches nothing.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpJFTimeSchema schema = new PrpJFTimeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpJFTimeSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The rows are read on a connection this method opens, and it is closed in finally.
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * The records of PrpJFTime with the key (BusinessNo, CertiType).
	 */
	public Vector findByPrimaryKey(DbPool dbpool, String iBusinessNo, String iCertiType) throws Exception {
		// Every row that matches both values is collected, so the Vector may hold none, one or
		// more.
		Vector vData = new Vector();
		// Both key values are bound as parameters, in the order BusinessNo, then CertiType.
		dbpool.prepareStatement(" Select * From PrpJFTime Where BusinessNo = ? And CertiType = ?");
		dbpool.setString(1, iBusinessNo);
		dbpool.setString(2, iCertiType);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			PrpJFTimeSchema schema = new PrpJFTimeSchema();
			load(schema, rs);
			vData.add(schema);
		}
		// The result set is closed before the prepared statement behind it.
		rs.close();
		dbpool.closePreparedStatement();
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpJFTimeSchema schema, ResultSet rs) throws SQLException {
		schema.setBusinessNo(rs.getString("BusinessNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setCertiType(rs.getString("CertiType"));
		schema.setPayRefType(rs.getString("PayRefType"));
		// The four time columns are read at YEAR_TO_SECOND, so the time of day is kept down to the
		// second, unlike day-only dates.
		schema.setPrePayRefTime(new DateTime(rs.getTimestamp("PrePayRefTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setPayRefTime(new DateTime(rs.getTimestamp("PayRefTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setUndwrtTime(new DateTime(rs.getTimestamp("UndwrtTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setPrintTime(new DateTime(rs.getTimestamp("PrintTime"), DateTime.YEAR_TO_SECOND).toString());
		schema.setPrintCode(rs.getString("PrintCode"));
		schema.setPrintName(rs.getString("PrintName"));
		// The column is read by the name Falg, the same name used in the insert.
		schema.setFalg(rs.getString("Falg"));
		schema.setRemark(rs.getString("Remark"));
	}
}

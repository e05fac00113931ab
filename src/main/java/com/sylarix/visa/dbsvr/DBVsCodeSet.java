package com.sylarix.visa.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsCodeSetSchema;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>ClassName: DBVsCodeSet</p>
 * <p>Description: 单证类型设置 VsCodeSet: for a certificate code, its risk, certificate type (P policy,
 * E endorsement), company and statistics type (RationType). Reads and writes the table through
 * DbPool on the data source DDCCDATASOURCE; the SQL that callers hand to getCount/findByConditions
 * runs as given.</p>
 */
public class DBVsCodeSet extends VsCodeSetSchema {
	/**
	 * The order of these columns must match the placeholder positions 1 to 11 set in insert.
	 */
	private static final String COLUMNS = "VisaCode, VisaName, RiskCode, CertiType, ComCode, ComName, RationType,"
			+ " ValidStatus, OperatorCode, OperateDate, Flag";

	/** 插入一条记录: the fields of this object. */
	public void insert(DbPool dbpool) throws Exception {
		// Runs on the caller's dbpool. The pool is neither opened, committed nor closed here.
		dbpool.prepareInnerStatement("INSERT INTO VsCodeSet (" + COLUMNS
				+ ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		dbpool.setString(1, getVisaCode());
		dbpool.setString(2, getVisaName());
		dbpool.setString(3, getRiskCode());
		dbpool.setString(4, getCertiType());
		dbpool.setString(5, getComCode());
		dbpool.setString(6, getComName());
		dbpool.setString(7, getRationType());
		dbpool.setString(8, getValidStatus());
		dbpool.setString(9, getOperatorCode());
		dbpool.setString(10, getOperateDate());
		dbpool.setString(11, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 查询满足条件的记录数
	 * @param strWhere the condition, without WHERE
	 */
	public int getCount(String strWhere) throws Exception {
		// Opens its own pool, so the count runs outside any transaction of the caller. The finally
		// closes the pool also when the query fails.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere follows WHERE as given, so it must hold a whole condition.
			return dbpool.getCount("SELECT COUNT(*) FROM VsCodeSet WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/** 按查询语句查找记录: one VsCodeSetSchema per row of the statement. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		// The statement runs as given and must return every column read below by name.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gives a new schema. No matching row gives an empty Vector, never null.
			VsCodeSetSchema schema = new VsCodeSetSchema();
			schema.setVisaCode(dbpool.getString(resultSet, "VisaCode"));
			schema.setVisaName(dbpool.getString(resultSet, "VisaName"));
			schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
			schema.setCertiType(dbpool.getString(resultSet, "CertiType"));
			schema.setComCode(dbpool.getString(resultSet, "ComCode"));
			schema.setComName(dbpool.getString(resultSet, "ComName"));
			schema.setRationType(dbpool.getString(resultSet, "RationType"));
			schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
			schema.setOperatorCode(dbpool.getString(resultSet, "OperatorCode"));
			schema.setOperateDate(dbpool.getString(resultSet, "OperateDate"));
			schema.setFlag(dbpool.getString(resultSet, "Flag"));
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE and closes it in the finally, also when the query
	 * throws.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}
}

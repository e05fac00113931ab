/*
 * Stores and reads rows of the PrpDdeprecateRate table, where RiskCode, ClauseType and CarKindCode
 * together select a row, using the field values this object inherits from its schema class. Most
 * operations come in pairs: one form takes an already open DbPool and runs only the SQL, and the
 * other opens a pool on the configured data source, runs the first form and closes the pool. For
 * writes, that second form also adds a transaction. getInfo loads the matching row into this
 * object itself, while findByConditions builds a new schema object for each row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDdeprecateRateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDdeprecateRate extends PrpDdeprecateRateSchema {
	// Doubles single quotes so a value cannot leave its SQL string literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Binds the seven fields in the same order as the column list. The counter starts at 1 because
	 * JDBC parameter indexes are 1-based. The caller owns the connection and any transaction
	 * around it.
	 */
	public void insert(DbPool readCtm)
	throws
		Exception {
		int logicIdentify_return = 1;
		String sInsertPrpDdeprecateRate = " Insert Into PrpDdeprecateRate( RiskCode, ClauseType, CarKindCode, CarKindName, PerYearRate, PerMonthRate, Flag) values (?,?,?,?,?,?,?)";
		readCtm.prepareStatement(sInsertPrpDdeprecateRate);
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getCarKindCode());
		readCtm.setString(logicIdentify_return++, getCarKindName());
		readCtm.setDouble(logicIdentify_return++, getPerYearRate());
		readCtm.setDouble(logicIdentify_return++, getPerMonthRate());
		readCtm.setString(logicIdentify_return++, getFlag());
		readCtm.executePreparedUpdate();
		readCtm.closePreparedStatement();
	}
	/**
	 * Opens its own pool and wraps the insert in a transaction. Any exception rolls the
	 * transaction back and is rethrown unchanged, and the pool is closed on every path.
	 */
	public void insert()
	throws
		Exception {
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			readCtm.beginTransaction();
			insert(readCtm);
			readCtm.commitTransaction();
			readCtm.close();
		} catch (Exception ex) {
			readCtm.rollbackTransaction();
			readCtm.close();
			throw ex;
		} finally {
			readCtm.close();
		}
	}
	/**
	 * The key values are escaped and then placed inside quoted literals. A null key goes through
	 * StringBuilder as the text null, so the condition compares against 'null' rather than testing
	 * IS NULL.
	 */
	public void delete(DbPool readCtm, String RiskCode,String ClauseType ,String CarKindCode)
	throws
		Exception {
		String sDeletePrpDdeprecateRate = new StringBuilder().append(" Delete From PrpDdeprecateRate Where RiskCode = '").append(escapeSql(RiskCode)).append("'").append(" And ClauseType = ").append("'").append(escapeSql(ClauseType)).append("'").append(" And CarKindCode = ").append("'").append(escapeSql(CarKindCode)).append("'").toString();
		readCtm.delete(sDeletePrpDdeprecateRate);
	}
	/**
	 * Runs the delete in its own transaction, so the row is removed only if the commit succeeds.
	 */
	public void delete(String RiskCode,String ClauseType,String CarKindCode)
	throws
		Exception {
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			readCtm.beginTransaction();
			delete(readCtm, RiskCode, ClauseType,CarKindCode);
			readCtm.commitTransaction();
			readCtm.close();
		} catch (Exception ex) {
			readCtm.rollbackTransaction();
			readCtm.close();
			throw ex;
		} finally {
			readCtm.close();
		}
	}
	/**
	 * The three key columns are set from the same getters used in the WHERE clause, so this method
	 * can rewrite the other fields but cannot move a row to new keys. There are ten bindings in
	 * all, seven for SET and three for WHERE, and their order must match the placeholders.
	 */
	public void update(DbPool readCtm)
	throws
		Exception {
		int logicIdentify_return = 1;
		String sUpdatePrpDdeprecateRate = " Update PrpDdeprecateRate Set RiskCode = ?, ClauseType = ?, CarKindCode =?, CarKindName = ?, PerYearRate = ?, PerMonthRate = ?, Flag =? "
		 + "Where RiskCode =? And ClauseType =? And CarKindCode = ?";
		readCtm.prepareStatement(sUpdatePrpDdeprecateRate);
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getCarKindCode());
		readCtm.setString(logicIdentify_return++, getCarKindName());
		readCtm.setDouble(logicIdentify_return++, getPerYearRate());
		readCtm.setDouble(logicIdentify_return++, getPerMonthRate());
		readCtm.setString(logicIdentify_return++, getFlag());
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getCarKindCode());
		readCtm.executePreparedUpdate();
		readCtm.closePreparedStatement();
	}
	public void update()
	throws
		Exception {
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			readCtm.beginTransaction();
			update(readCtm);
			readCtm.commitTransaction();
			readCtm.close();
		} catch (Exception ex) {
			readCtm.rollbackTransaction();
			readCtm.close();
			throw ex;
		} finally {
			readCtm.close();
		}
	}
	/**
	 * Returns 0 and copies the columns into this object when a row matches. Returns 100 and leaves
	 * the fields untouched when no row matches. Only the first row is read. Rates become text
	 * through "" + double, so 0.05 is stored as "0.05", and a SQL NULL reads as 0 and becomes
	 * "0.0".
	 */
	public int getInfo(DbPool readCtm,String RiskCode,String ClauseType,String CarKindCode )
	throws
		Exception {
		int logicIdentify_return = 0;
		String sSelectPrpDdeprecateRate = " Select * From PrpDdeprecateRate Where RiskCode = '"
		 + escapeSql(RiskCode)
		 + "'"
		 + " And ClauseType = "
		 + "'"
		 + escapeSql(ClauseType)
		 + "'"
		 + " And CarKindCode = "
		 + "'"
		 + escapeSql(CarKindCode)
		 + "'";
		ResultSet rs = readCtm.query(sSelectPrpDdeprecateRate);
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode"));
			setClauseType(rs.getString("clauseType"));
			setCarKindCode(rs.getString("carKindCode"));
			setCarKindName(rs.getString("carKindName"));
			setPerYearRate("" + rs.getDouble("perYearRate"));
			setPerMonthRate("" + rs.getDouble("PerMonthRate"));
			setFlag(rs.getString("flag"));
			logicIdentify_return = 0;
		} else {
			logicIdentify_return = 100;
		}
		rs.close();
		return logicIdentify_return;
	}
	/**
	 * A read needs no transaction, so this form only opens the pool, delegates and closes it.
	 */
	public int getInfo(String RiskCode,String ClauseType,String CarKindCode )
	throws
		Exception {
		int logicIdentify_return = 0;
		DbPool readCtm = new DbPool();
		String DataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		readCtm.open(DataSourceName);
		try {
			logicIdentify_return = getInfo(readCtm, RiskCode ,ClauseType, CarKindCode);
			readCtm.close();
		} catch (Exception ex) {
			readCtm.close();
			throw ex;
		} finally {
			readCtm.close();
		}
		return logicIdentify_return;
	}
	public void open(String SQL) {
	}
	public void fetch(int count) {
	}
	public void close() {
	}
	/**
	 * addSql is appended after WHERE as it stands, so it must be a complete condition. The
	 * resulting text then goes through SqlUtils.getWherePartForGetCount before it runs. If no row
	 * is returned, the method returns 0.
	 */
	public int getCount(DbPool readCtm, String addSql)
	throws
		Exception {
		int returnValue = 0;
		String sSql = new StringBuilder().append(" SELECT COUNT(*) FROM PrpDdeprecateRate WHERE ").append(addSql).toString();
		sSql = SqlUtils.getWherePartForGetCount(sSql);
		ResultSet rs = readCtm.query(sSql);
		if (rs.next()) {
			returnValue = rs.getInt(1);
			rs.close();
		}
		return returnValue;
	}
	public int getCount(String addSql)
	throws
		Exception {
		int returnValue = 0;
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			returnValue = getCount(readCtm, addSql);
			readCtm.close();
		} catch (Exception ex) {
			readCtm.close();
			throw ex;
		} finally {
			readCtm.close();
		}
		return returnValue;
	}
	/**
	 * Only SQLException and NamingException have their own handlers, but the finally block still
	 * closes the pool when any other exception passes through.
	 */
	public Vector findByConditions(String addSql)
	throws
		Exception ,
		SQLException ,
		NamingException {
		Vector vet = new Vector();
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vet = findByConditions(readCtm, addSql);
			readCtm.close();
		} catch (SQLException sqle) {
			readCtm.close();
			throw sqle;
		} catch (NamingException namee) {
			readCtm.close();
			throw namee;
		} finally {
			readCtm.close();
		}
		return vet;
	}
	/**
	 * Unlike getCount, addSql here is the whole query and is run exactly as given. It must return
	 * the seven named columns. The result is an empty Vector when no row matches.
	 */
	public Vector findByConditions(DbPool readCtm, String addSql)
	throws
		SQLException ,
		NamingException {
		Vector vet = new Vector();
		PrpDdeprecateRateSchema obj = null;
		ResultSet rs = readCtm.query(addSql);
		while (rs.next()) {
			obj = new PrpDdeprecateRateSchema();
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setClauseType(rs.getString("clauseType"));
			obj.setCarKindCode(rs.getString("carKindCode"));
			obj.setCarKindName(rs.getString("carKindName"));
			obj.setPerYearRate("" + rs.getDouble("perYearRate"));
			obj.setPerMonthRate("" + rs.getDouble("PerMonthRate"));
			obj.setFlag(rs.getString("flag"));
			vet.add(obj);
		}
		rs.close();
		return vet;
	}
	public static void main(String[] args) {
	}
}

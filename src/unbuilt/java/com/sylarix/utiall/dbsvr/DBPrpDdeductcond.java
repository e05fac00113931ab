/*
 * Stores and reads rows of the PrpDdeductcond table, where RiskCode, ClauseType, KindCode and
 * DeductCondCode together select one row. The values come from the fields this object inherits
 * from its schema class. Each operation has a form that runs its SQL on a DbPool the caller has
 * opened, and a form that opens a pool on the configured data source, delegates to the first form
 * and closes the pool. The write forms also wrap that call in a transaction. getInfo fills this
 * object from the matching row, and findByConditions returns one new schema object per row of a
 * caller-written query.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDdeductcondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDdeductcond extends PrpDdeductcondSchema {
	// Doubles single quotes so a value cannot leave its SQL string literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Binds nine values in the order of the column list, starting at JDBC index 1. DeductRate and
	 * Deductible are bound as doubles and ValidDate through setDateTime. The caller manages the
	 * connection and the transaction.
	 */
	public void insert(DbPool readCtm)
	throws
		Exception {
		int logicIdentify_return = 1;
		String sInsertPrpDdeductcond = " Insert Into PrpDdeductcond( RiskCode, ClauseType, KindCode, DeductCondCode, DeductCondName, DeductRate, Deductible, ValidDate, Flag) values (?,?,?,?,?,?,?,?,?)";
		readCtm.prepareStatement(sInsertPrpDdeductcond);
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getKindCode());
		readCtm.setString(logicIdentify_return++, getDeductCondCode());
		readCtm.setString(logicIdentify_return++, getDeductCondName());
		readCtm.setDouble(logicIdentify_return++, getDeductRate());
		readCtm.setDouble(logicIdentify_return++, getDeductible());
		readCtm.setDateTime(logicIdentify_return++, getValidDate());
		readCtm.setString(logicIdentify_return++, getFlag());
		readCtm.executePreparedUpdate();
		readCtm.closePreparedStatement();
	}
	/**
	 * Runs insert(DbPool) inside its own transaction. On any exception it rolls back and rethrows
	 * the original exception. The pool is closed on every path.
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
	 * All four key parts are escaped and placed inside quoted literals. A null part is appended as
	 * the text null, so it matches only the string 'null', never a NULL column.
	 */
	public void delete(DbPool readCtm, String RiskCode,String ClauseType,String KindCode ,String DeductCondCode)
	throws
		Exception {
		String sDeletePrpDdeductcond = new StringBuilder().append(" Delete From PrpDdeductcond Where RiskCode = '").append(escapeSql(RiskCode)).append("'").append(" And ClauseType = ").append("'").append(escapeSql(ClauseType)).append("'").append(" And KindCode = ").append("'").append(escapeSql(KindCode)).append("'").append(" And DeductCondCode = ").append("'").append(escapeSql(DeductCondCode)).append("'").toString();
		readCtm.delete(sDeletePrpDdeductcond);
	}
	/**
	 * Commits only after the delete succeeds. Otherwise it rolls back and rethrows.
	 */
	public void delete(String RiskCode,String ClauseType,String KindCode ,String DeductCondCode)
	throws
		Exception {
		DbPool readCtm = new DbPool();
		readCtm.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			readCtm.beginTransaction();
			delete(readCtm, RiskCode, ClauseType ,KindCode, DeductCondCode);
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
	 * The SET list writes the four key columns from the same getters the WHERE clause uses, so the
	 * row's keys stay the same and only the other five columns change. There are thirteen
	 * bindings: nine for SET, then four for WHERE, and their order must track the placeholders.
	 */
	public void update(DbPool readCtm)
	throws
		Exception {
		int logicIdentify_return = 1;
		String sUpdatePrpDdeductcond = " Update PrpDdeductcond Set RiskCode = ?, ClauseType = ?, KindCode =?, DeductCondCode = ?, DeductCondName =?, DeductRate =?, Deductible =?, ValidDate =?, Flag = ? "
		 + "Where RiskCode = ? And ClauseType =? And KindCode =? And DeductCondCode =?";
		readCtm.prepareStatement(sUpdatePrpDdeductcond);
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getKindCode());
		readCtm.setString(logicIdentify_return++, getDeductCondCode());
		readCtm.setString(logicIdentify_return++, getDeductCondName());
		readCtm.setDouble(logicIdentify_return++, getDeductRate());
		readCtm.setDouble(logicIdentify_return++, getDeductible());
		readCtm.setDateTime(logicIdentify_return++, getValidDate());
		readCtm.setString(logicIdentify_return++, getFlag());
		readCtm.setString(logicIdentify_return++, getRiskCode());
		readCtm.setString(logicIdentify_return++, getClauseType());
		readCtm.setString(logicIdentify_return++, getKindCode());
		readCtm.setString(logicIdentify_return++, getDeductCondCode());
		readCtm.executePreparedUpdate();
		readCtm.closePreparedStatement();
	}
	/**
	 * Gives the update its own transaction and pool, following the same commit, rollback and close
	 * pattern as insert().
	 */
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
	 * Returns 0 after copying the first matching row into this object. Returns 100 when nothing
	 * matches and leaves the fields as they were. Numbers become text through "" + double, so a
	 * SQL NULL becomes "0.0". ValidDate uses java.sql.Date's yyyy-mm-dd text, and a NULL date
	 * becomes the string "null".
	 */
	public int getInfo(DbPool readCtm,String RiskCode,String ClauseType,String KindCode ,String DeductCondCode )
	throws
		Exception {
		int logicIdentify_return = 0;
		String sSelectPrpDdeductcond = " Select * From PrpDdeductcond Where RiskCode = '"
		 + escapeSql(RiskCode)
		 + "'"
		 + " And ClauseType = "
		 + "'"
		 + escapeSql(ClauseType)
		 + "'"
		 + " And KindCode = "
		 + "'"
		 + escapeSql(KindCode)
		 + "'"
		 + " And DeductCondCode = "
		 + "'"
		 + escapeSql(DeductCondCode)
		 + "'";
		ResultSet rs = readCtm.query(sSelectPrpDdeductcond);
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode"));
			setClauseType(rs.getString("clauseType"));
			setKindCode(rs.getString("kindCode"));
			setDeductCondCode(rs.getString("deductCondCode"));
			setDeductCondName(rs.getString("deductCondName"));
			setDeductRate("" + rs.getDouble("deductRate"));
			setDeductible("" + rs.getDouble("deductible"));
			setValidDate("" + rs.getDate("validDate"));
			setFlag(rs.getString("flag"));
			logicIdentify_return = 0;
		} else {
			logicIdentify_return = 100;
		}
		rs.close();
		return logicIdentify_return;
	}
	/**
	 * A lookup only reads, so no transaction is opened. The pool is still closed whether or not
	 * the query throws.
	 */
	public int getInfo(String RiskCode,String ClauseType,String KindCode,String DeductCondCode )
	throws
		Exception {
		int logicIdentify_return = 0;
		DbPool readCtm = new DbPool();
		String DataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		readCtm.open(DataSourceName);
		try {
			logicIdentify_return = getInfo(readCtm, RiskCode,ClauseType ,KindCode, DeductCondCode);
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
	 * addSql follows WHERE without any change, so it must be a full condition, and
	 * SqlUtils.getWherePartForGetCount gets the assembled text before it is run. When the query
	 * yields no row, the count stays 0.
	 */
	public int getCount(DbPool readCtm, String addSql)
	throws
		Exception {
		int returnValue = 0;
		String sSql = new StringBuilder().append(" SELECT COUNT(*) FROM PrpDdeductcond WHERE ").append(addSql).toString();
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
	 * SQLException and NamingException each get a handler that closes the pool and rethrows. Other
	 * exceptions reach the caller after the finally block closes the pool.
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
	 * addSql is a complete query, not a condition, and must select the nine columns read below.
	 * Each row becomes a plain PrpDdeductcondSchema, and the Vector is empty when no row is
	 * returned.
	 */
	public Vector findByConditions(DbPool readCtm, String addSql)
	throws
		SQLException ,
		NamingException {
		Vector vet = new Vector();
		PrpDdeductcondSchema obj = null;
		ResultSet rs = readCtm.query(addSql);
		while (rs.next()) {
			obj = new PrpDdeductcondSchema();
			obj.setRiskCode(rs.getString("riskCode"));
			obj.setClauseType(rs.getString("clauseType"));
			obj.setKindCode(rs.getString("kindCode"));
			obj.setDeductCondCode(rs.getString("deductCondCode"));
			obj.setDeductCondName(rs.getString("deductCondName"));
			obj.setDeductRate("" + rs.getDouble("deductRate"));
			obj.setDeductible("" + rs.getDouble("deductible"));
			obj.setValidDate("" + rs.getDate("validDate"));
			obj.setFlag(rs.getString("flag"));
			vet.add(obj);
		}
		rs.close();
		return vet;
	}
	public static void main(String[] args) {
	}
}

/*
 * Maps rows of the PrpDrateCond table to and from this schema object through DbPool. It uses the
 * same two-form pattern as the PrpDrate class. Overloads that take a DbPool run inside the
 * caller's connection and transaction. Overloads without one open a pool from the DDCCDATASOURCE
 * setting, commit or roll back their own writes, and close the pool. A row is identified by six
 * key columns: ComCode, RiskCode, FactorType, KindCode, RatePeriod and FactorCode. insert and
 * update bind values by position, while delete and getInfo place the escaped key values in the SQL
 * text as quoted literals.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>
 * ClassName: DBPrpDrateCond
 * </p>
 */

public class DBPrpDrateCond extends PrpDrateCondSchema {
	public DBPrpDrateCond() {
		super();
	}

	/** Doubles single quotes so a value cannot leave its SQL string literal. */
	private static String escape(String value) {
		// A key such as A'B is written as 'A''B', which the database reads back as A'B. A null
		// value stays null and appears as the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Ten placeholders are filled in column-list order by the running index i. ValidDate is bound
	 * as a date-time, RatePeriod as a long, and the rest as strings. The caller owns the
	 * transaction.
	 */
	public void insert(DbPool _DbPool) throws Exception {
		String mSql = null;
		int i = 1;
		mSql = " Insert Into PrpDrateCond( "
				+ " ComCode,"
				+ " RiskCode,"
				+ " FactorType,"
				+ " KindCode,"
				+ " ValidDate,"
				+ " RatePeriod,"
				+ " FactorCode,"
				+ " FactorName,"
				+ " Flag,"
				+ " ValidStatus"
				+ ") values "
				+ "(?,?,?,?,?,?,?,?,?,?)";
		_DbPool.prepareStatement(mSql);
		_DbPool.setString(i++, getComCode());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getFactorType());
		_DbPool.setString(i++, getKindCode());
		_DbPool.setDateTime(i++, getValidDate());
		_DbPool.setLong(i++, getRatePeriod());
		_DbPool.setString(i++, getFactorCode());
		_DbPool.setString(i++, getFactorName());
		_DbPool.setString(i++, getFlag());
		_DbPool.setString(i++, getValidStatus());
		_DbPool.executePreparedUpdate();
		_DbPool.closePreparedStatement();
	}

	/**
	 * Opens a pool, commits on success, and on any exception rolls back and rethrows. The pool is
	 * closed in finally on every path.
	 */
	public void insert() throws Exception {
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_DbPool.beginTransaction();
			insert(_DbPool);
			_DbPool.commitTransaction();
			_DbPool.close();
		} catch (Exception ex) {
			_DbPool.rollbackTransaction();
			_DbPool.close();
			throw ex;
		} finally {
			_DbPool.close();
		}
	}

	/**
	 * All six key parts take part in the match, and each is compared as a quoted text literal,
	 * including RatePeriod; "12" gives RatePeriod = '12'. The caller's transaction governs the
	 * delete.
	 */
	public void delete(DbPool _DbPool, String ComCode, String RiskCode,
			String FactorType, String KindCode, String RatePeriod,
			String FactorCode) throws Exception {
		String mSql = null;
		mSql = " Delete From PrpDrateCond Where " + " comCode = " + "'"
				+ escape(ComCode) + "'" + " And " + " RiskCode = " + "'" + escape(RiskCode)
				+ "'" + " And " + " FactorType = " + "'" + escape(FactorType) + "'"
				+ " And " + " KindCode = " + "'" + escape(KindCode) + "'" + " And "
				+ " RatePeriod = " + "'" + escape(RatePeriod) + "'" + " And "
				+ " FactorCode = " + "'" + escape(FactorCode) + "'";
		_DbPool.delete(mSql);
	}

	public void delete(String ComCode, String RiskCode, String FactorType,
			String KindCode, String RatePeriod, String FactorCode)
			throws Exception {
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_DbPool.beginTransaction();
			delete(_DbPool, ComCode, RiskCode, FactorType, KindCode,
					RatePeriod, FactorCode);
			_DbPool.commitTransaction();
			_DbPool.close();
		} catch (Exception ex) {
			_DbPool.rollbackTransaction();
			_DbPool.close();
			throw ex;
		} finally {
			_DbPool.close();
		}
	}

	/**
	 * Binds 16 parameters: 10 for SET in column-list order, then 6 for WHERE. Since WHERE takes
	 * its values from the same getters, the matched row is the one keyed by this object's current
	 * fields, and its key columns are rewritten with the same values.
	 */
	public void update(DbPool _DbPool) throws Exception {
		String mSql = null;
		int i = 1;
		mSql = " Update PrpDrateCond Set "
				+ " ComCode =?,"
				+ " RiskCode =?,"
				+ " FactorType =?,"
				+ " KindCode =?,"
				+ " ValidDate =?,"
				+ " RatePeriod = ?,"
				+ " FactorCode = ?,"
				+ " FactorName = ?,"
				+ " Flag =?,"
				+ " ValidStatus =?"
				+ " Where "
				+ " ComCode = ?"
				+ " And "
				+ " RiskCode = ?"
				+ " And "
				+ " FactorType =?"
				+ " And "
				+ " KindCode = ?"
				+ " And "
				+ " RatePeriod = ?" + " And " + " FactorCode =?";
		_DbPool.prepareStatement(mSql);
		_DbPool.setString(i++, getComCode());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getFactorType());
		_DbPool.setString(i++, getKindCode());
		_DbPool.setDateTime(i++, getValidDate());
		_DbPool.setLong(i++, getRatePeriod());
		_DbPool.setString(i++, getFactorCode());
		_DbPool.setString(i++, getFactorName());
		_DbPool.setString(i++, getFlag());
		_DbPool.setString(i++, getValidStatus());
		// Parameters 11 to 16 repeat the key in WHERE order: ComCode, RiskCode, FactorType,
		// KindCode, RatePeriod, FactorCode.
		_DbPool.setString(i++, getComCode());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getFactorType());
		_DbPool.setString(i++, getKindCode());
		_DbPool.setLong(i++, getRatePeriod());
		_DbPool.setString(i++, getFactorCode());
		_DbPool.executePreparedUpdate();
		_DbPool.closePreparedStatement();
	}

	/**
	 * Uses the same transactional wrapper as insert(): it commits on success, and on failure it
	 * rolls back and rethrows.
	 */
	public void update() throws Exception {
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_DbPool.beginTransaction();
			update(_DbPool);
			_DbPool.commitTransaction();
			_DbPool.close();
		} catch (Exception ex) {
			_DbPool.rollbackTransaction();
			_DbPool.close();
			throw ex;
		} finally {
			_DbPool.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 with the fields
	 * untouched when nothing matches. The six key parts must all be supplied.
	 */
	public int getInfo(DbPool _DbPool, String ComCode, String RiskCode,
			String FactorType, String KindCode, String RatePeriod,
			String FactorCode) throws Exception {
		int iReturnCode = 0;
		String mSql = null;
		mSql = " Select * From PrpDrateCond Where " + " ComCode = " + "'"
				+ escape(ComCode) + "'" + " And " + " RiskCode = " + "'" + escape(RiskCode)
				+ "'" + " And " + " FactorType = " + "'" + escape(FactorType) + "'"
				+ " And " + " KindCode = " + "'" + escape(KindCode) + "'" + " And "
				+ " RatePeriod = " + "'" + escape(RatePeriod) + "'" + " And "
				+ " FactorCode = " + "'" + escape(FactorCode) + "'";
		ResultSet rs = _DbPool.query(mSql);
		if (rs.next()) {
			setComCode(rs.getString("comCode"));
			setRiskCode(rs.getString("riskCode"));
			setFactorType(rs.getString("factorType"));
			setKindCode(rs.getString("kindCode"));
			setValidDate("" + rs.getDate("validDate"));
			// RatePeriod is read as an int and kept as its decimal text, so 12 becomes "12" and an
			// SQL NULL becomes "0".
			setRatePeriod("" + rs.getInt("ratePeriod"));
			setFactorCode(rs.getString("factorCode"));
			setFactorName(rs.getString("factorName"));
			setFlag(rs.getString("flag"));
			setValidStatus("" + rs.getString("validStatus"));
			iReturnCode = 0;
		} else {
			iReturnCode = 100;
		}
		rs.close();
		return iReturnCode;
	}

	/**
	 * This is a read, so no transaction is started. The pool is opened, queried and closed in
	 * finally, and the 0 or 100 code is passed through.
	 */
	public int getInfo(String ComCode, String RiskCode, String FactorType,
			String KindCode, String RatePeriod, String FactorCode)
			throws Exception {
		int iReturnCode = 0;
		DbPool _DbPool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		_DbPool.open(datasource);
		try {
			iReturnCode = getInfo(_DbPool, ComCode, RiskCode, FactorType,
					KindCode, RatePeriod, FactorCode);
			_DbPool.close();
		} catch (Exception ex) {
			_DbPool.close();
			throw ex;
		} finally {
			_DbPool.close();
		}
		return iReturnCode;
	}

	public void open(String mOrderBy) {
	}

	public void fetch(int mRecords) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as raw SQL, so it must be a complete condition. The statement passes
	 * through SqlUtils.getWherePartForGetCount before it runs. The result is 0 when no row comes
	 * back.
	 */
	public int getCount(DbPool _DbPool, String strWhere) throws Exception {
		int mCount = 0;
		String mSql = null;
		mSql = " SELECT COUNT(*) FROM PrpDrateCond WHERE " + strWhere;
		mSql = SqlUtils.getWherePartForGetCount(mSql);
		ResultSet rs = _DbPool.query(mSql);
		if (rs.next()) {
			mCount = rs.getInt(1);
			rs.close();
		}
		return mCount;
	}

	public int getCount(String strWhere) throws Exception {
		int mCount = 0;
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			mCount = getCount(_DbPool, strWhere);
			_DbPool.close();
		} catch (Exception ex) {
			_DbPool.close();
			throw ex;
		} finally {
			_DbPool.close();
		}
		return mCount;
	}

	/**
	 * Opens its own pool, delegates to the pooled overload, and closes the pool in finally.
	 */
	public Vector findByConditions(String strsql) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vec = new Vector();
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vec = findByConditions(_DbPool, strsql);
			_DbPool.close();
		} catch (java.sql.SQLException ex1) {
			_DbPool.close();
			throw ex1;
		} catch (javax.naming.NamingException ex2) {
			_DbPool.close();
			throw ex2;
		} finally {
			_DbPool.close();
		}
		return vec;
	}

	/**
	 * strsql is run exactly as given, and every row must carry the ten columns read below. Each
	 * row becomes a new PrpDrateCondSchema in result order, and an empty result returns an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool _DbPool, String strsql)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vec = new Vector();
		PrpDrateCondSchema tSchema = null;
		ResultSet rs = _DbPool.query(strsql);
		while (rs.next()) {
			tSchema = new PrpDrateCondSchema();
			tSchema.setComCode(rs.getString("comCode"));
			tSchema.setFactorType(rs.getString("factorType"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setValidDate("" + rs.getDate("validDate"));
			tSchema.setRatePeriod("" + rs.getInt("ratePeriod"));
			tSchema.setFactorCode(rs.getString("factorCode"));
			tSchema.setFactorName(rs.getString("factorName"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setValidStatus(rs.getString("validStatus"));
			vec.add(tSchema);
		}
		rs.close();
		return vec;
	}

	public static void main(String[] args) {
	}
}

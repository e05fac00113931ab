/*
 * Maps rows of the PrpDrate table to and from this schema object through a DbPool connection. Each
 * operation has two forms. One runs on a caller-supplied DbPool and leaves the transaction to the
 * caller. The other opens its own pool from the DDCCDATASOURCE setting, wraps the call in a
 * transaction when it writes, and closes the pool. insert and update bind the object's current
 * field values as positional prepared-statement parameters, while delete and getInfo find a row by
 * the SerialNo, RiskCode and RateCode key written into the SQL text. getInfo loads the matching
 * row into this object, and findByConditions returns a new PrpDrateSchema for each row of a query
 * the caller writes.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>
 * ClassName: DBPrpDrate
 * </p>
 */

public class DBPrpDrate extends PrpDrateSchema {
	public DBPrpDrate() {
		super();
	}

	/** Doubles single quotes so a value cannot leave its SQL string literal. */
	private static String escape(String value) {
		// For example, A'B becomes A''B and is compared against the stored text A'B. A null key
		// part stays null, so the concatenation writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs on the caller's pool, so the caller commits or rolls back. The 25 placeholders are
	 * filled in column-list order by the running index i, so the setter calls below must stay in
	 * exactly the order of the columns named in the SQL.
	 */
	public void insert(DbPool _DbPool) throws Exception {
		String mSql = null;
		int i = 1;
		mSql = " Insert Into PrpDrate( "
				+ " SerialNo,"
				+ " ClassCode,"
				+ " RiskCode,"
				+ " KindCode,"
				+ " KindName,"
				+ " ComCode,"
				+ " PossessNature,"
				+ " BusinessSource,"
				+ " BusinessDetail,"
				+ " ItemCode,"
				+ " ItemName,"
				+ " Years,"
				+ " PreturnOver,"
				+ " LimitType,"
				+ " Currency,"
				+ " LimitFeeLower,"
				+ " LimitFeeUpper,"
				+ " BaseRateLower,"
				+ " BaseRateUpper,"
				+ " RateRatio,"
				+ " Premium,"
				+ " RateCode,"
				+ " ValidDate,"
				+ " ValidStatus,"
				+ " Flag"
				+ ") values "
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		_DbPool.prepareStatement(mSql);
		// Numeric columns are bound with setLong or setDouble and ValidDate with setDateTime; the
		// rest are bound as strings.
		_DbPool.setLong(i++, getSerialNo());
		_DbPool.setString(i++, getClassCode());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getKindCode());
		_DbPool.setString(i++, getKindName());
		_DbPool.setString(i++, getComCode());
		_DbPool.setString(i++, getPossessNature());
		_DbPool.setString(i++, getBusinessSource());
		_DbPool.setString(i++, getBusinessDetail());
		_DbPool.setString(i++, getItemCode());
		_DbPool.setString(i++, getItemName());
		_DbPool.setLong(i++, getYears());
		_DbPool.setDouble(i++, getPreturnOver());
		_DbPool.setString(i++, getLimitType());
		_DbPool.setString(i++, getCurrency());
		_DbPool.setDouble(i++, getLimitFeeLower());
		_DbPool.setDouble(i++, getLimitFeeUpper());
		_DbPool.setDouble(i++, getBaseRateLower());
		_DbPool.setDouble(i++, getBaseRateUpper());
		_DbPool.setDouble(i++, getRateRatio());
		_DbPool.setDouble(i++, getPremium());
		_DbPool.setString(i++, getRateCode());
		_DbPool.setDateTime(i++, getValidDate());
		_DbPool.setString(i++, getValidStatus());
		_DbPool.setString(i++, getFlag());
		_DbPool.executePreparedUpdate();
		_DbPool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source and commits on success. On any exception it
	 * rolls back and rethrows the same exception. The finally block closes the pool on every path.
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
	 * The three key values are escaped and spliced into the SQL as quoted literals, so each one is
	 * compared as text; a SerialNo of "7" gives SerialNo = '7'. Transaction control stays with the
	 * caller.
	 */
	public void delete(DbPool _DbPool, String SerialNo, String RiskCode,
			String RateCode) throws Exception {
		String mSql = null;
		mSql = " Delete From PrpDrate Where " + " SerialNo = " + "'" + escape(SerialNo)
				+ "'" + " And " + " RiskCode = " + "'" + escape(RiskCode) + "'"
				+ " And " + " RateCode = " + "'" + escape(RateCode) + "'";
		_DbPool.delete(mSql);
	}

	public void delete(String SerialNo, String RiskCode, String RateCode)
			throws Exception {
		DbPool _DbPool = new DbPool();
		_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			_DbPool.beginTransaction();
			delete(_DbPool, SerialNo, RiskCode, RateCode);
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
	 * Rewrites every column of the row whose key matches this object's SerialNo, RiskCode and
	 * RateCode. Because the WHERE values come from the same getters as the SET values, the key
	 * columns are written back unchanged, and this method cannot move a row to a new key. 28
	 * parameters are bound: 25 for SET, then 3 for WHERE.
	 */
	public void update(DbPool _DbPool) throws Exception {
		String mSql = null;
		int i = 1;
		mSql = " Update PrpDrate Set "
				+ " SerialNo = ?,"
				+ " ClassCode = ?,"
				+ " RiskCode =?,"
				+ " KindCode = ?,"
				+ " KindName =?,"
				+ " ComCode =?,"
				+ " PossessNature =?,"
				+ " BusinessSource =?,"
				+ " BusinessDetail =?,"
				+ " ItemCode =?,"
				+ " ItemName = ?,"
				+ " Years = ?,"
				+ " PreturnOver = ?,"
				+ " LimitType = ?,"
				+ " Currency =?,"
				+ " LimitFeeLower =?,"
				+ " LimitFeeUpper =?,"
				+ " BaseRateLower =?,"
				+ " BaseRateUpper =?,"
				+ " RateRatio =?,"
				+ " Premium =?,"
				+ " RateCode =?,"
				+ " ValidDate =?,"
				+ " ValidStatus =?,"
				+ " Flag =?"
				+ " Where "
				+ " SerialNo =?"
				+ " And "
				+ " RiskCode =?"
				+ " And "
				+ " RateCode =?";
		_DbPool.prepareStatement(mSql);
		_DbPool.setLong(i++, getSerialNo());
		_DbPool.setString(i++, getClassCode());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getKindCode());
		_DbPool.setString(i++, getKindName());
		_DbPool.setString(i++, getComCode());
		_DbPool.setString(i++, getPossessNature());
		_DbPool.setString(i++, getBusinessSource());
		_DbPool.setString(i++, getBusinessDetail());
		_DbPool.setString(i++, getItemCode());
		_DbPool.setString(i++, getItemName());
		_DbPool.setLong(i++, getYears());
		_DbPool.setDouble(i++, getPreturnOver());
		_DbPool.setString(i++, getLimitType());
		_DbPool.setString(i++, getCurrency());
		_DbPool.setDouble(i++, getLimitFeeLower());
		_DbPool.setDouble(i++, getLimitFeeUpper());
		_DbPool.setDouble(i++, getBaseRateLower());
		_DbPool.setDouble(i++, getBaseRateUpper());
		_DbPool.setDouble(i++, getRateRatio());
		_DbPool.setDouble(i++, getPremium());
		_DbPool.setString(i++, getRateCode());
		_DbPool.setDateTime(i++, getValidDate());
		_DbPool.setString(i++, getValidStatus());
		_DbPool.setString(i++, getFlag());
		// Parameters 26 to 28 fill the WHERE clause in the order SerialNo, RiskCode, RateCode.
		_DbPool.setLong(i++, getSerialNo());
		_DbPool.setString(i++, getRiskCode());
		_DbPool.setString(i++, getRateCode());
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
	 * Returns 0 and copies the first matching row into this object. Returns 100 and leaves the
	 * fields untouched when no row matches. Any further rows are not read.
	 */
	public int getInfo(DbPool _DbPool, String SerialNo, String RiskCode,
			String RateCode) throws Exception {
		int iReturnCode = 0;
		String mSql = null;
		mSql = " Select * From PrpDrate Where " + " SerialNo = " + "'"
				+ escape(SerialNo) + "'" + " And " + " RiskCode = " + "'" + escape(RiskCode)
				+ "'" + " And " + " RateCode = " + "'" + escape(RateCode) + "'";
		ResultSet rs = _DbPool.query(mSql);
		if (rs.next()) {
			// Numeric columns are stored as decimal text: a serialNo of 42 becomes "42", and an
			// SQL NULL reads as 0 through getInt, giving "0". Double columns give text such as
			// "0.5" or "0.0".
			setSerialNo("" + rs.getInt("serialNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setComCode(rs.getString("comCode"));
			setPossessNature(rs.getString("possessNature"));
			setBusinessSource(rs.getString("businessSource"));
			setBusinessDetail(rs.getString("businessDetail"));
			setItemCode(rs.getString("itemCode"));
			setItemName(rs.getString("itemName"));
			setYears("" + rs.getInt("years"));
			setPreturnOver("" + rs.getDouble("preturnOver"));
			setLimitType(rs.getString("limitType"));
			setCurrency(rs.getString("currency"));
			setLimitFeeLower("" + rs.getDouble("limitFeeLower"));
			setLimitFeeUpper("" + rs.getDouble("limitFeeUpper"));
			setBaseRateLower("" + rs.getDouble("baseRateLower"));
			setBaseRateUpper("" + rs.getDouble("baseRateUpper"));
			setRateRatio("" + rs.getDouble("rateRatio"));
			setPremium("" + rs.getDouble("premium"));
			setRateCode(rs.getString("rateCode"));
			// java.sql.Date converts to text in yyyy-mm-dd form.
			setValidDate("" + rs.getDate("validDate"));
			setValidStatus(rs.getString("validStatus"));
			setFlag(rs.getString("flag"));
			iReturnCode = 0;
		} else {
			iReturnCode = 100;
		}
		rs.close();
		return iReturnCode;
	}

	/**
	 * This is a read, so no transaction is started; the 0 or 100 code from the pooled overload is
	 * passed through.
	 */
	public int getInfo(String SerialNo, String RiskCode, String RateCode)
			throws Exception {
		int iReturnCode = 0;
		DbPool _DbPool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		_DbPool.open(datasource);
		try {
			iReturnCode = getInfo(_DbPool, SerialNo, RiskCode, RateCode);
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
	 * strWhere is appended as raw SQL after WHERE, so callers must pass a complete condition. The
	 * built statement goes through SqlUtils.getWherePartForGetCount before it runs. The result is
	 * 0 when the query returns no row.
	 */
	public int getCount(DbPool _DbPool, String strWhere) throws Exception {
		int mCount = 0;
		String mSql = null;
		mSql = " SELECT COUNT(*) FROM PrpDrate WHERE " + strWhere;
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
	 * Opens its own pool for a single query, delegates row mapping to the pooled overload, and
	 * closes the pool in finally.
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
	 * strsql must be a complete SELECT whose rows carry every column read below by name. Each row
	 * becomes a new PrpDrateSchema, not a DBPrpDrate, and rows are added in result order. No rows
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool _DbPool, String strsql)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vec = new Vector();
		PrpDrateSchema tSchema = null;
		ResultSet rs = _DbPool.query(strsql);
		while (rs.next()) {
			tSchema = new PrpDrateSchema();
			tSchema.setSerialNo("" + rs.getInt("serialNo"));
			tSchema.setClassCode(rs.getString("classCode"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setKindName(rs.getString("kindName"));
			tSchema.setComCode(rs.getString("comCode"));
			tSchema.setPossessNature(rs.getString("possessNature"));
			tSchema.setBusinessSource(rs.getString("businessSource"));
			tSchema.setBusinessDetail(rs.getString("businessDetail"));
			tSchema.setItemCode(rs.getString("itemCode"));
			tSchema.setItemName(rs.getString("itemName"));
			tSchema.setYears("" + rs.getInt("years"));
			tSchema.setPreturnOver("" + rs.getDouble("preturnOver"));
			tSchema.setLimitType(rs.getString("limitType"));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setLimitFeeLower("" + rs.getDouble("limitFeeLower"));
			tSchema.setLimitFeeUpper("" + rs.getDouble("limitFeeUpper"));
			tSchema.setBaseRateLower("" + rs.getDouble("baseRateLower"));
			tSchema.setBaseRateUpper("" + rs.getDouble("baseRateUpper"));
			tSchema.setRateRatio("" + rs.getDouble("rateRatio"));
			tSchema.setPremium("" + rs.getDouble("premium"));
			tSchema.setRateCode(rs.getString("rateCode"));
			tSchema.setValidDate("" + rs.getDate("validDate"));
			tSchema.setValidStatus(rs.getString("validStatus"));
			tSchema.setFlag(rs.getString("flag"));
			vec.add(tSchema);
		}
		rs.close();
		return vec;
	}

	public static void main(String[] args) {
	}
}

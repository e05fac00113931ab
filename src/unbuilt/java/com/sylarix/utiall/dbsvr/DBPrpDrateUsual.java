/*
 * Reads and writes rows of the PrpDrateUsual table, which hold rate settings keyed by RiskCode,
 * KindCode, RatePeriod, RateCode and Currency, using the fields of PrpDrateUsualSchema. Each call
 * can run on a caller's DbPool, which stays open, or open its own pool on the DDCCDATASOURCE
 * property and close it afterwards, with a transaction around insert, update and delete. Writes
 * bind this object's field values as prepared-statement parameters, while delete and getInfo
 * concatenate the five keys into quoted literals. getInfo fills this object from one matching row,
 * findByConditions builds a new schema object per row of a query the caller writes, and getCount
 * counts rows under a caller's condition.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class DBPrpDrateUsual extends PrpDrateUsualSchema {
	public DBPrpDrateUsual() {
	}

	// doubles single quotes so a value cannot break out of its SQL literal
	private static String escapeSql(String value) {
		// A null value is returned as is, and each single quote is doubled, so "x'y" comes out as
		// "x''y".
		return value == null ? null : value.replace("'", "''");
	}

	// insert
	public void insert(DbPool dbpool) throws Exception {
		// The ten columns are listed in the order the set calls bind them, from index 1 (RiskCode)
		// to 10 (ValidStatus).
		String strSQL = " Insert Into PrpDrateUsual( " + " RiskCode"
				+ ", KindCode" + ", RatePeriod" + ", ValidDate" + ", RateCode"
				+ ", Currency" + ", BasePremium" + ", Rate" + ", Flag"
				+ ", ValidStatus" + ") values (" + "?,?,?,?,?,?,?,?,?,?)";

		// intCol is post-incremented on every bind, so reordering a set call shifts every later
		// value into the wrong column.
		int intCol = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setLong(intCol++, getRatePeriod());
		dbpool.setDateTime(intCol++, getValidDate());
		dbpool.setString(intCol++, getRateCode());
		dbpool.setString(intCol++, getCurrency());
		// BasePremium and Rate are bound as doubles, RatePeriod as a long, and ValidDate as a
		// date-time.
		dbpool.setDouble(intCol++, getBasePremium());
		dbpool.setDouble(intCol++, getRate());
		dbpool.setString(intCol++, getFlag());
		dbpool.setString(intCol++, getValidStatus());
		dbpool.executePreparedUpdate();
		// The pool is left open and uncommitted, so the caller owns the transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the configured source, inserts in a new transaction and commits. On an
	 * exception it rolls back, closes and rethrows it.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return;
	}

	// delete
	public void delete(DbPool dbpool, String pmRiskCode, String pmKindCode,
			String pmRatePeriod, String pmRateCode, String pmCurrency)
			throws Exception {
		// Each key, RatePeriod included, becomes a quoted string literal, so a rate period of 6
		// appears as "And RatePeriod = '6'".
		String strSQL = new StringBuilder(" Delete From PrpDrateUsual")
				.append(" Where RiskCode = ").append("'").append(escapeSql(pmRiskCode)).append("'")
				.append(" And KindCode = ").append("'").append(escapeSql(pmKindCode)).append("'")
				.append(" And RatePeriod = ").append("'").append(escapeSql(pmRatePeriod)).append("'")
				.append(" And RateCode = ").append("'").append(escapeSql(pmRateCode)).append("'")
				.append(" And Currency = ").append("'").append(escapeSql(pmCurrency)).append("'").toString();

		// No commit happens here, so the delete becomes final only when the caller's transaction
		// commits.
		dbpool.delete(strSQL);
		return;
	}

	/**
	 * Runs the delete above in a transaction of its own on a freshly opened pool.
	 */
	public void delete(String pmRiskCode, String pmKindCode,
			String pmRatePeriod, String pmRateCode, String pmCurrency)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, pmRiskCode, pmKindCode, pmRatePeriod, pmRateCode,
					pmCurrency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return;
	}

	// update
	public void update(DbPool dbpool) throws Exception {
		// Every column is rewritten, including the five key columns used in WHERE, so fifteen
		// parameters are bound: ten for SET and five for WHERE.
		String strSQL = " Update PrpDrateUsual Set" + " RiskCode =?"
				+ ", KindCode = ?" + ", RatePeriod =?" + ", ValidDate =?"
				+ ", RateCode =?" + ", Currency = ?" + ", BasePremium =?"
				+ ", Rate =?" + ", Flag =?" + ", ValidStatus =?"
				+ " Where RiskCode = ?" + " And KindCode = ?" + " And RatePeriod =?"
				+ " And RateCode =?" + " And Currency = ?";

		int intCol = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setLong(intCol++, getRatePeriod());
		dbpool.setDateTime(intCol++, getValidDate());
		dbpool.setString(intCol++, getRateCode());
		dbpool.setString(intCol++, getCurrency());
		dbpool.setDouble(intCol++, getBasePremium());
		dbpool.setDouble(intCol++, getRate());
		dbpool.setString(intCol++, getFlag());
		dbpool.setString(intCol++, getValidStatus());
		// The WHERE binds reuse the current getters, so the target row must already hold the key
		// values this object now carries.
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setLong(intCol++, getRatePeriod());
		dbpool.setString(intCol++, getRateCode());
		dbpool.setString(intCol++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same open, transaction, commit and rollback-and-rethrow pattern as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return;
	}

	// getInfo
	public int getInfo(DbPool dbpool, String pmRiskCode, String pmKindCode,
			String pmRatePeriod, String pmRateCode, String pmCurrency)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpDrateUsual")
				.append(" Where RiskCode = ").append("'").append(escapeSql(pmRiskCode)).append("'")
				.append(" And KindCode = ").append("'").append(escapeSql(pmKindCode)).append("'")
				.append(" And RatePeriod = ").append("'").append(escapeSql(pmRatePeriod)).append("'")
				.append(" And RateCode = ").append("'").append(escapeSql(pmRateCode)).append("'")
				.append(" And Currency = ").append("'").append(escapeSql(pmCurrency)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode"));
			setKindCode(rs.getString("kindCode"));
			// Numbers are turned into text for the string-based setters; a rate of 0.5 becomes
			// "0.5".
			setRatePeriod((new StringBuilder().append(rs.getInt("ratePeriod"))
					.toString()));
			setValidDate((new StringBuilder().append(rs.getDate("validDate")).toString()));
			setRateCode(rs.getString("rateCode"));
			setCurrency(rs.getString("currency"));
			setBasePremium((new StringBuilder().append(rs.getDouble("basePremium"))
					.toString()));
			setRate((new StringBuilder().append(rs.getDouble("rate")).toString()));
			setFlag(rs.getString("flag"));
			// Unlike the other string columns, validStatus is passed through a StringBuilder
			// before it is stored.
			setValidStatus((new StringBuilder().append(rs.getString("validStatus"))
					.toString()));
			// A found row gives 0 and no match gives 100; any further matching rows are left
			// unread.
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		return intResult;
	}

	/**
	 * A read-only lookup on its own pool, with no transaction.
	 */
	public int getInfo(String pmRiskCode, String pmKindCode,
			String pmRatePeriod, String pmRateCode, String pmCurrency)
			throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, pmRiskCode, pmKindCode, pmRatePeriod,
					pmRateCode, pmCurrency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;

	}

	public void open(String strSQL) {

	}

	public void fetch(int row) {

	}

	public void close() {

	}

	// get count
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// WHERE is already written, so the caller passes only the condition, which is then handed
		// to SqlUtils.getWherePartForGetCount before the query runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrateUsual WHERE ")
				.append(strWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// The single COUNT row's first column is the result; without a row the method returns
			// 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The count is taken on a private pool, which is closed whether or not an exception
			// occurs.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	// query by a complete SQL statement
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			// Apart from the two exception types caught by name, any other exception passes
			// straight to the caller, and finally still closes the pool.
			v = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * The argument is sent to dbpool.query unchanged, so despite its name it must be a full SELECT
	 * that yields the columns read in the loop.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere)
			throws SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		PrpDrateUsualSchema schemaDBPrpDrateUsual = null;
		ResultSet rs = dbpool.query(strWhere);
		while (rs.next()) {
			// A fresh schema object per row keeps the Vector's elements separate from this
			// DBPrpDrateUsual instance.
			schemaDBPrpDrateUsual = new PrpDrateUsualSchema();
			schemaDBPrpDrateUsual.setRiskCode(rs.getString("riskCode"));
			schemaDBPrpDrateUsual.setKindCode(rs.getString("kindCode"));
			schemaDBPrpDrateUsual.setRatePeriod((new StringBuilder().append(
					rs.getInt("ratePeriod")).toString()));
			schemaDBPrpDrateUsual.setValidDate((new StringBuilder().append(
					rs.getDate("validDate")).toString()));
			schemaDBPrpDrateUsual.setRateCode(rs.getString("rateCode"));
			schemaDBPrpDrateUsual.setCurrency(rs.getString("currency"));
			schemaDBPrpDrateUsual.setBasePremium((new StringBuilder().append(
					rs.getDouble("basePremium")).toString()));
			schemaDBPrpDrateUsual.setRate((new StringBuilder().append(
					rs.getDouble("rate")).toString()));
			schemaDBPrpDrateUsual.setFlag(rs.getString("flag"));
			schemaDBPrpDrateUsual.setValidStatus(rs.getString("validStatus"));
			v.add(schemaDBPrpDrateUsual);
		}
		// The result set is closed after the last row has been copied.
		rs.close();
		return v;
	}

	public static void main(String args[]) {
	}

}

/*
 * Stores and loads rows of the PrpDrateLoan table using the fields inherited from
 * PrpDrateLoanSchema. Each operation comes in two forms: one runs on a DbPool the caller supplies
 * and leaves it open, and the other opens its own pool on the DDCCDATASOURCE property and closes
 * it when done. The own-pool forms of insert, update and delete also wrap the work in a
 * transaction. Insert and update bind this object's current field values as prepared-statement
 * parameters, while delete and getInfo build their WHERE text from five quoted key strings:
 * ComCode, RiskCode, KindCode, Years and Period. getInfo copies one matching row back into this
 * object, findByConditions turns every row of a caller-supplied query into a new schema object,
 * and getCount counts the rows that match a caller-supplied condition.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class DBPrpDrateLoan extends PrpDrateLoanSchema {
	public DBPrpDrateLoan() {
	}

	// doubles single quotes so a value cannot break out of its SQL literal
	private static String escapeSql(String value) {
		// A null input stays null, and every single quote in the value is doubled, so "a'b"
		// becomes "a''b".
		return value == null ? null : value.replace("'", "''");
	}

	// insert
	public void insert(DbPool dbpool) throws Exception {
		// Parameters are bound by position, so the column order here must match the order of the
		// eleven set calls below.
		String strSQL = " Insert Into PrpDrateLoan( " + " Period"
				+ ", ClassCode" + ", RiskCode" + ", KindCode" + ", KindName"
				+ ", ComCode" + ", Years" + ", Coefficient" + ", ValidDate"
				+ ", ValidStatus" + ", Flag" + ") values (" + "?,?,?,?,?,?,?,?,?,?,?)";

		// Parameter indexes start at 1, and each set call post-increments intCol, so Period binds
		// at 1 and Flag at 11.
		int intCol = 1;
		dbpool.prepareStatement(strSQL);
		// Each value is bound with the setter that matches its column: long for Period and Years,
		// double for Coefficient, date-time for ValidDate and string for the rest.
		dbpool.setLong(intCol++, getPeriod());
		dbpool.setString(intCol++, getClassCode());
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setString(intCol++, getKindName());
		dbpool.setString(intCol++, getComCode());
		dbpool.setLong(intCol++, getYears());
		dbpool.setDouble(intCol++, getCoefficient());
		dbpool.setDateTime(intCol++, getValidDate());
		dbpool.setString(intCol++, getValidStatus());
		dbpool.setString(intCol++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed; the pool stays open so the caller can run more work and
		// decide when to commit.
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbpool) in a transaction of its own on the configured data source. It commits on
	 * success and rethrows the original exception after rolling back on failure.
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
			// The rollback comes before the rethrow so that a failed insert is undone inside this
			// transaction.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block also reaches close when rollbackTransaction or the close in the
			// catch block throws.
			dbpool.close();
		}
		return;
	}

	// delete
	public void delete(DbPool dbpool, String pmComCode, String pmRiskCode,
			String pmKindCode, String pmYears, String pmPeriod)
			throws Exception {
		// All five keys are wrapped in single quotes, including Years and Period, so they are
		// compared as string literals; for example, years "3" and period "12" give "And Years =
		// '3' And Period = '12'".
		String strSQL = new StringBuilder(" Delete From PrpDrateLoan")
				.append(" Where ComCode = ").append("'").append(escapeSql(pmComCode)).append("'")
				.append(" And RiskCode = ").append("'").append(escapeSql(pmRiskCode)).append("'")
				.append(" And KindCode = ").append("'").append(escapeSql(pmKindCode)).append("'")
				.append(" And Years = ").append("'").append(escapeSql(pmYears)).append("'")
				.append(" And Period = ").append("'").append(escapeSql(pmPeriod)).append("'").toString();

		// No transaction is begun here, so the caller's pool decides whether the delete is
		// committed.
		dbpool.delete(strSQL);
		return;
	}

	/**
	 * Opens a pool, runs the delete above in its own transaction, and rolls back and rethrows on
	 * any exception.
	 */
	public void delete(String pmComCode, String pmRiskCode, String pmKindCode,
			String pmYears, String pmPeriod) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, pmComCode, pmRiskCode, pmKindCode, pmYears, pmPeriod);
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
		// The statement sets all eleven columns, including the five key columns, then finds the
		// row by those same keys, so sixteen parameters are bound: eleven for SET, then five for
		// WHERE.
		String strSQL = " Update PrpDrateLoan Set" + " Period =?"
				+ ", ClassCode = ?" + ", RiskCode = ?" + ", KindCode = ?"
				+ ", KindName =?" + ", ComCode = ?" + ", Years =?"
				+ ", Coefficient = ?" + ", ValidDate = ?" + ", ValidStatus = ?"
				+ ", Flag =?" + " Where ComCode = ?" + " And RiskCode =?"
				+ " And KindCode = ?" + " And Years = ?" + " And Period =?";

		int intCol = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setLong(intCol++, getPeriod());
		dbpool.setString(intCol++, getClassCode());
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setString(intCol++, getKindName());
		dbpool.setString(intCol++, getComCode());
		dbpool.setLong(intCol++, getYears());
		dbpool.setDouble(intCol++, getCoefficient());
		dbpool.setDateTime(intCol++, getValidDate());
		dbpool.setString(intCol++, getValidStatus());
		dbpool.setString(intCol++, getFlag());
		// The WHERE values come from the same getters as the SET values, so a key field changed
		// before update is used to find the row under its new value.
		dbpool.setString(intCol++, getComCode());
		dbpool.setString(intCol++, getRiskCode());
		dbpool.setString(intCol++, getKindCode());
		dbpool.setLong(intCol++, getYears());
		dbpool.setLong(intCol++, getPeriod());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * This is the transactional own-pool form of update, with the same commit, rollback and
	 * rethrow pattern as insert().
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
	public int getInfo(DbPool dbpool, String pmComCode, String pmRiskCode,
			String pmKindCode, String pmYears, String pmPeriod)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpDrateLoan")
				.append(" Where ComCode = ").append("'").append(escapeSql(pmComCode)).append("'")
				.append(" And RiskCode = ").append("'").append(escapeSql(pmRiskCode)).append("'")
				.append(" And KindCode = ").append("'").append(escapeSql(pmKindCode)).append("'")
				.append(" And Years = ").append("'").append(escapeSql(pmYears)).append("'")
				.append(" And Period = ").append("'").append(escapeSql(pmPeriod)).append("'").toString();

		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// Integer and double columns are read as numbers and turned into text for the string
			// setters; a period of 12 is stored as "12".
			setPeriod((new StringBuilder().append(rs.getInt("period")).toString()));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setComCode(rs.getString("comCode"));
			setYears((new StringBuilder().append(rs.getInt("years")).toString()));
			setCoefficient((new StringBuilder().append(rs.getDouble("coefficient"))
					.toString()));
			// The date is stored through java.sql.Date's text form, such as "2020-01-31".
			setValidDate((new StringBuilder().append(rs.getDate("validDate")).toString()));
			setValidStatus(rs.getString("validStatus"));
			setFlag(rs.getString("flag"));
			// It returns 0 when a row is found and 100 when none matches; only the first matching
			// row is copied.
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		return intResult;
	}

	/**
	 * Reads on its own pool without a transaction, because nothing is written.
	 */
	public int getInfo(String pmComCode, String pmRiskCode, String pmKindCode,
			String pmYears, String pmPeriod) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, pmComCode, pmRiskCode, pmKindCode, pmYears,
					pmPeriod);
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
		// The caller's condition follows a WHERE keyword that is already in place, so strWhere
		// must not start with WHERE. The full statement then goes through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrateLoan WHERE ")
				.append(strWhere).toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// Column 1 of the single COUNT row holds the total; the count stays 0 if no row comes
			// back.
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
			// The count is taken on a private pool, which is closed on both the success and
			// failure paths.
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

			// Only SQLException and NamingException are caught by name; any other exception still
			// propagates, and the finally block closes the pool.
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
	 * strWhere is run exactly as given, so it must be a complete SELECT that returns the column
	 * names read below.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere)
			throws SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		PrpDrateLoanSchema schemaDBPrpDrateLoan = null;
		ResultSet rs = dbpool.query(strWhere);
		while (rs.next()) {
			// A new schema object is made for each row, so each Vector element is separate from
			// this object and from the others.
			schemaDBPrpDrateLoan = new PrpDrateLoanSchema();
			schemaDBPrpDrateLoan.setPeriod((new StringBuilder().append(rs.getInt("period")).toString()));
			schemaDBPrpDrateLoan.setClassCode(rs.getString("classCode"));
			schemaDBPrpDrateLoan.setRiskCode(rs.getString("riskCode"));
			schemaDBPrpDrateLoan.setKindCode(rs.getString("kindCode"));
			schemaDBPrpDrateLoan.setKindName(rs.getString("kindName"));
			schemaDBPrpDrateLoan.setComCode(rs.getString("comCode"));
			schemaDBPrpDrateLoan.setYears((new StringBuilder().append(rs.getInt("years")).toString()));
			schemaDBPrpDrateLoan.setCoefficient((new StringBuilder().append(rs
					.getDouble("coefficient")).toString()));
			schemaDBPrpDrateLoan.setValidDate((new StringBuilder().append(rs.getDate("validDate")).toString()));
			schemaDBPrpDrateLoan.setValidStatus(rs.getString("validStatus"));
			schemaDBPrpDrateLoan.setFlag(rs.getString("flag"));
			v.add(schemaDBPrpDrateLoan);
		}
		// The result set is closed once every row has been copied into the Vector.
		rs.close();
		return v;
	}


	public static void main(String args[]) {
	}
}

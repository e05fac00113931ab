/*
 * Maps FhPayment rows to and from the inherited schema fields by building SQL text and handing it
 * to a DbPool. Each operation comes in two forms. One takes a caller's DbPool and runs a single
 * statement. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool. The no-pool insert, delete and update forms
 * also wrap the call in a transaction, so a caller that wants several statements to commit
 * together must use the DbPool forms inside its own transaction.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhPaymentSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhPayment extends FhPaymentSchema {
	public DBFhPayment() {
	}

	/**
	 * Column values come from this object's own getters, each written as a quoted literal in the
	 * order of the column list, including PayPremium. The statement runs inside whatever
	 * transaction the caller has begun on dbpool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(
				" Insert Into FhPayment( TreatyNo, RepolicyNo, PayCode, PayName, Currency, PayPremium, Remarks, Flag) values('")
				.append(escapeLiteral(getTreatyNo()))
				.append("'")
				.append(",")
				.append("'")
				.append(escapeLiteral(getRepolicyNo()))
				.append("'")
				.append(",")
				.append("'")
				.append(escapeLiteral(getPayCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getPayName())).append("'").append(",").append("'")
				.append(escapeLiteral(getCurrency())).append("'").append(",").append("'")
				.append(escapeLiteral(getPayPremium())).append("'").append(",").append("'")
				.append(escapeLiteral(getRemarks())).append("'").append(",").append("'")
				.append(escapeLiteral(getFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Commits only if insert(dbpool) returns normally; any exception rolls the insert back and is
	 * rethrown to the caller.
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
	}

	/**
	 * Removes every FhPayment row whose TreatyNo equals the given value, so all rows sharing that
	 * TreatyNo go in one statement.
	 */
	public void delete(DbPool dbpool, String treatyNo) throws Exception {
		String strSQL = new StringBuilder(
				" Delete From FhPayment Where TreatyNo = ").append("'")
				.append(escapeLiteral(treatyNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same commit-or-rollback wrapper as insert(), around delete(dbpool, treatyNo).
	 */
	public void delete(String treatyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, treatyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * TreatyNo appears in the SET list and in the WHERE clause with the same value, so rows are
	 * matched by this object's current TreatyNo and that column is never changed here; moving a
	 * row to another TreatyNo takes a delete followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update FhPayment Set TreatyNo = ")
				.append("'")
				.append(escapeLiteral(getTreatyNo()))
				.append("'")
				.append(",")
				.append(" RepolicyNo = ")
				.append("'")
				.append(escapeLiteral(getRepolicyNo()))
				.append("'")
				.append(",")
				.append(" PayCode = ")
				.append("'")
				.append(escapeLiteral(getPayCode()))
				.append("'")
				.append(",")
				.append(" PayName = ")
				.append("'")
				.append(escapeLiteral(getPayName()))
				.append("'")
				.append(",")
				.append(" Currency = ")
				.append("'")
				.append(escapeLiteral(getCurrency()))
				.append("'")
				.append(",")
				.append(" PayPremium = ")
				.append("'")
				.append(escapeLiteral(getPayPremium()))
				.append("'")
				.append(",")
				.append(" Remarks = ")
				.append("'")
				.append(escapeLiteral(getRemarks()))
				.append("'")
				.append(",")
				.append(" Flag = ")
				.append("'")
				.append(escapeLiteral(getFlag()))
				.append("'")
				.append(" Where TreatyNo = ")
				.append("'")
				.append(escapeLiteral(getTreatyNo())).append("'").toString();

		dbpool.update(strSQL);
	}

	/**
	 * Same commit-or-rollback wrapper as insert(), around update(dbpool).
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
	}

	/**
	 * Loads the first matching row into this object's fields and returns 0, or returns 100 and
	 * leaves the fields untouched when no row matches. Only the first row is read even if several
	 * share the TreatyNo.
	 */
	public int getInfo(DbPool dbpool, String treatyNo) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(
				" Select * From FhPayment Where TreatyNo = ").append("'")
				.append(escapeLiteral(treatyNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setTreatyNo(resultSet.getString("treatyNo"));
			setRepolicyNo(resultSet.getString("repolicyNo"));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			setCurrency(resultSet.getString("currency"));
			// getDouble yields 0 for SQL NULL, so a missing premium becomes "0.0", and a stored
			// 1500 comes back as "1500.0", not "1500".
			setPayPremium(new StringBuilder().append(resultSet.getDouble("payPremium")) .toString());
			setRemarks(resultSet.getString("remarks"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Opens no transaction, since it only reads; the pool is closed on both the normal and the
	 * exception path.
	 */
	public int getInfo(String treatyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, treatyNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int nFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as given, without escaping, so the caller supplies a complete condition
	 * such as TreatyNo = 'T1'. The whole statement then passes through
	 * SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM FhPayment WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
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

	/**
	 * Only SQLException and NamingException get their own catch blocks; any other exception still
	 * reaches the caller, and the finally block closes the pool in every case.
	 */
	public java.util.Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL runs as given, so it must select the columns read below. Each row becomes a new
	 * FhPaymentSchema rather than filling this object, and an empty result gives an empty Vector.
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		FhPaymentSchema fhPaymentSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			fhPaymentSchema = new FhPaymentSchema();
			fhPaymentSchema.setTreatyNo(resultSet.getString("treatyNo"));
			fhPaymentSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
			fhPaymentSchema.setPayCode(resultSet.getString("payCode"));
			fhPaymentSchema.setPayName(resultSet.getString("payName"));
			fhPaymentSchema.setCurrency(resultSet.getString("currency"));
			fhPaymentSchema.setPayPremium(new StringBuilder().append(resultSet.getDouble("payPremium")) .toString());
			fhPaymentSchema.setRemarks(resultSet.getString("remarks"));
			fhPaymentSchema.setFlag(resultSet.getString("flag"));
			vector.add(fhPaymentSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote, so it's becomes it''s inside the quotes the callers add.
	 * String.valueOf turns a null field into the four-letter text null, which is what gets written
	 * to the column.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String args[]) {
	}
}

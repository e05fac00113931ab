/*
 * Maps CICustomerValidSchema fields to and from rows of the CICustomerValid table by building SQL
 * text, one statement per operation. Values are sent as quoted literals passed through literal,
 * and dates go through to_date with the 'yyyy-mm-dd hh24:mi:ss' pattern. Each operation has an
 * overload that works on a caller's DbPool without transaction control. The other overload opens a
 * pool from DDCCDATASOURCE, runs the first inside a transaction for writes, and closes the pool.
 * Reads turn columns back into strings: dates through java.sql.Date text and amounts through
 * double text.
 */
package com.sylarix.yjxplat.indiv.ci.dbsvr;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.schema.CICustomerValidSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBCICustomerValid extends CICustomerValidSchema {

	public DBCICustomerValid() {
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal: O'Brien becomes
	 * O''Brien. A null value stays null, and StringBuilder.append then writes the text null
	 * between the quotes.
	 */
	private static String literal(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

	/**
	 * Column order in the VALUES list must match the column list. The seven amount fields are also
	 * sent as quoted text rather than numbers.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Insert Into CICustomerValid( customerNo, SerialNo, startDate, endDate, allLifeInsured, allAccidentInsured, allHealthInsured, allOldInsured, allOtherInsured, allHospitalAllowance, allClaimAmount) values(").append("'").append(literal(getCustomerNo())).append("'").append(",").append("'").append(literal(getSerialNo())).append("'")

                 .append(",").append("to_date('").append(literal(getStartDate())).append("'").append(",'yyyy-mm-dd hh24:mi:ss'),")

                 .append("to_date('").append(literal(getEndDate())).append("'").append(",'yyyy-mm-dd hh24:mi:ss'),")

                 .append("'").append(literal(getAllLifeInsured())).append("'").append(",").append("'").append(literal(getAllAccidentInsured())).append("'").append(",").append("'").append(literal(getAllHealthInsured())).append("'").append(",").append("'").append(literal(getAllOldInsured())).append("'").append(",").append("'").append(literal(getAllOtherInsured())).append("'").append(",").append("'").append(literal(getAllHospitalAllowance())).append("'").append(",").append("'").append(literal(getAllClaimAmount())).append("'").append(")").toString()

		;

		dbpool.insert(strSQL);
	}

	/**
	 * Runs the single insert in its own transaction and rolls back if it throws.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Matches on customerNo alone, so every SerialNo row for that customer is removed.
	 */
	public void delete(DbPool dbpool, String customerNo) throws Exception {
		String strSQL = new StringBuilder(" Delete From CICustomerValid Where customerNo = '").append(literal(customerNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String customerNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, customerNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The row is found by customerNo and SerialNo together. The SET clause writes both keys back
	 * with the same values, so only the dates and amounts change. If no row has that pair, nothing
	 * is updated.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update CICustomerValid Set customerNo = '").append(literal(getCustomerNo())).append("'").append(",").append(" SerialNo = ").append("'").append(literal(getSerialNo())).append("'").append(",").append(" startDate = ").append("to_date('").append(literal(getStartDate())).append("'").append(",'yyyy-mm-dd hh24:mi:ss'),")

                 .append(" endDate = ").append("to_date('").append(literal(getEndDate())).append("'").append(",'yyyy-mm-dd hh24:mi:ss'),")

                 .append(" allLifeInsured = ").append("'").append(literal(getAllLifeInsured())).append("'").append(",").append(" allAccidentInsured = ").append("'").append(literal(getAllAccidentInsured())).append("'").append(",").append(" allHealthInsured = ").append("'").append(literal(getAllHealthInsured())).append("'").append(",").append(" allOldInsured = ").append("'").append(literal(getAllOldInsured())).append("'").append(",").append(" allOtherInsured = ").append("'").append(literal(getAllOtherInsured())).append("'").append(",").append(" allHospitalAllowance = ").append("'").append(literal(getAllHospitalAllowance())).append("'").append(",").append(" allClaimAmount = ").append("'").append(literal(getAllClaimAmount())).append("'").append(" Where customerNo = ").append("'").append(literal(getCustomerNo())).append("'").append(" and SerialNo = ").append("'").append(literal(getSerialNo())).append("'").toString()

		;

		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Returns 0 and fills this object from the first matching row, or returns 100 when there is
	 * none. With several SerialNo rows per customer and no ORDER BY, which row comes first is up
	 * to the database.
	 */
	public int getInfo(DbPool dbpool, String customerNo) throws Exception {
		int intResult = 0;
		String strSQL = "";
		strSQL = new StringBuilder(" Select * From CICustomerValid Where customerNo = '").append(literal(customerNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setCustomerNo(resultSet.getString("customerNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			// java.sql.Date text is yyyy-mm-dd, so any time of day is dropped. A SQL NULL yields a
			// null Date, which appends as the text null.
			this.setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
			this.setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
			// getDouble reads SQL NULL as 0, stored as "0.0". A value of 1500 is stored as
			// "1500.0".
			this.setAllLifeInsured(new StringBuilder().append(resultSet.getDouble("allLifeInsured")).toString());
			this.setAllAccidentInsured(new StringBuilder().append(resultSet.getDouble("allAccidentInsured")).toString());
			this.setAllHealthInsured(new StringBuilder().append(resultSet.getDouble("allHealthInsured")).toString());
			this.setAllOldInsured(new StringBuilder().append(resultSet.getDouble("allOldInsured")).toString());
			this.setAllOtherInsured(new StringBuilder().append(resultSet.getDouble("allOtherInsured")).toString());
			this.setAllHospitalAllowance(new StringBuilder().append(resultSet.getDouble("allHospitalAllowance")).toString());
			this.setAllClaimAmount(new StringBuilder().append(resultSet.getDouble("allClaimAmount")).toString());
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; the pool is closed on success and on failure.
	 */
	public int getInfo(String customerNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, customerNo);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE as given. COUNT(*) returns one row, and 0 is returned if no
	 * row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM CICustomerValid WHERE ").append(strWhere).toString();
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL must be a complete SELECT that returns CICustomerValid columns. The pool is closed
	 * whether the query succeeds or throws.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * An empty result yields an empty Vector. A missing column name makes getString, getDate or
	 * getDouble throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		CICustomerValidSchema ciCustomerValidSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh schema per row keeps each Vector entry a separate object; reusing one would
			// leave every entry showing the last row.
			ciCustomerValidSchema = new CICustomerValidSchema();
			ciCustomerValidSchema.setCustomerNo(resultSet
					.getString("customerNo"));
			ciCustomerValidSchema
					.setSerialNo(resultSet.getString("serialNo"));
			ciCustomerValidSchema
					.setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
			ciCustomerValidSchema
					.setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
			ciCustomerValidSchema.setAllLifeInsured(new StringBuilder().append(resultSet.getDouble("allLifeInsured")).toString());
			ciCustomerValidSchema.setAllAccidentInsured(new StringBuilder().append(resultSet.getDouble("allAccidentInsured")).toString());
			ciCustomerValidSchema.setAllHealthInsured(new StringBuilder().append(resultSet.getDouble("allHealthInsured")).toString());
			ciCustomerValidSchema.setAllOldInsured(new StringBuilder().append(resultSet.getDouble("allOldInsured")).toString());
			ciCustomerValidSchema.setAllOtherInsured(new StringBuilder().append(resultSet.getDouble("allOtherInsured")).toString());
			ciCustomerValidSchema.setAllHospitalAllowance(new StringBuilder().append(resultSet.getDouble("allHospitalAllowance")).toString());
			ciCustomerValidSchema.setAllClaimAmount(new StringBuilder().append(resultSet.getDouble("allClaimAmount")).toString());

			vector.add(ciCustomerValidSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}

}

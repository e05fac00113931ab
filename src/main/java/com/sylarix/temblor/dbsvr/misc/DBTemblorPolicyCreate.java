/*
 * Persists and loads TemblorPolicyCreate rows, using the inherited schema fields as the image of
 * one row. The write methods (insert, update) render those fields into one SQL literal string,
 * passing text through escapeSql, and hand it to a DbPool. Each has a no-argument form that opens
 * its own pool on the named data source and wraps the call in a transaction, and a form that joins
 * the caller's pool. Key lookups copy the first matching row back into this object and report the
 * outcome by returning 0 or 100, while findByConditions and findByInsuranceCode run caller-written
 * SQL and return new objects or codes.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorPolicyCreateSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so every getter and setter called here reads or writes this instance's own
 * fields.
 */
public class DBTemblorPolicyCreate extends TemblorPolicyCreateSchema {

	/**
	 * Insert
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, numbers included, is wrapped in single quotes and left to the database to
		// convert. ImportDate must be text of year, month and day joined by hyphens to suit the
		// to_date mask. The numeric getters and Temp7 are appended through their own string form
		// without escaping, so a null one is written as the text null inside quotes.
		String strSQL = new StringBuilder(" Insert Into TemblorPolicyCreate(").append(" InusreListCode,")
				.append(" PolicyNo,").append(" SysProposalNo,").append(" SysPolicyNo,").append(" ImportDate,")
				.append(" ComCode,").append(" OpCode,").append(" StatusFlag,").append(" SumAmount,")
				.append(" SumPremium,").append(" Amount,").append(" Premium,").append(" Temp1,").append(" Temp2,")
				.append(" Temp3,").append(" Temp4,").append(" Temp5,").append(" Temp6,").append(" Temp7")
				.append(") values(").append("'").append(escapeSql(getInusreListCode())).append("'").append(",").append("'")
				.append(escapeSql(getPolicyNo())).append("'").append(",").append("'").append(escapeSql(getSysProposalNo())).append("'")
				.append(",").append("'").append(escapeSql(getSysPolicyNo())).append("'").append(",")
				.append("to_date('").append(escapeSql(getImportDate())).append("'").append(",").append("'yyyy-mm-dd')").append(",").append("'")
				.append(escapeSql(getComCode())).append("'").append(",").append("'").append(escapeSql(getOpCode())).append("'").append(",")
				.append("'").append(escapeSql(getStatusFlag())).append("'").append(",").append("'").append(getSumAmount())
				.append("'").append(",").append("'").append(getSumPremium()).append("'").append(",").append("'")
				.append(getAmount()).append("'").append(",").append("'").append(getPremium()).append("'").append(",")
				.append("'").append(escapeSql(getTemp1())).append("'").append(",").append("'").append(escapeSql(getTemp2())).append("'")
				.append(",").append("'").append(escapeSql(getTemp3())).append("'").append(",").append("'").append(escapeSql(getTemp4()))
				.append("'").append(",").append("'").append(escapeSql(getTemp5())).append("'").append(",").append("'")
				.append(escapeSql(getTemp6())).append("'").append(",").append("'").append(getTemp7()).append("'").append(")")
				.toString();
		// Runs on the caller's pool, inside whatever transaction the caller began; nothing is
		// committed or closed here.
		dbpool.insert(strSQL);
	}

	/**
	 * Insert
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Owns its pool, so the insert commits on its own and cannot join a larger transaction;
		// use insert(DbPool) for that.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The transaction must be started before the statement so that the rollback below can
			// undo it.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any failure rolls the insert back before the same exception is rethrown to the
			// caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Delete
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode, String policyNo) throws Exception {
		// Deletes by the two arguments, not by this object's fields, and the statement matches
		// every row with both values; a null argument is written as ''.
		String strSQL = new StringBuilder(" Delete From TemblorPolicyCreate").append(" Where InusreListCode = ")
				.append("'").append(escapeSql(inusreListCode)).append("'").append(" And PolicyNo = ").append("'")
				.append(escapeSql(policyNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Delete
	 * 
	 * @throws Exception
	 */
	public void delete(String inusreListCode, String policyNo) throws Exception {
		// Same pattern as insert(): its own pool, commit on success, rollback and rethrow on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode, policyNo);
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
	 * Update
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Sets every column, the two key columns included, from the current fields, and the WHERE
		// clause reads the same two getters. The keys written therefore always equal the keys
		// matched, so this cannot move a row to new keys; that needs a delete followed by an
		// insert. Quoting follows the insert rules.
		String strSQL = new StringBuilder(" Update TemblorPolicyCreate").append(" Set").append(" InusreListCode = ")
				.append("'").append(escapeSql(getInusreListCode())).append("'").append(",").append(" PolicyNo = ").append("'")
				.append(escapeSql(getPolicyNo())).append("'").append(",").append(" SysProposalNo = ").append("'")
				.append(escapeSql(getSysProposalNo())).append("'").append(",").append(" SysPolicyNo = ").append("'")
				.append(escapeSql(getSysPolicyNo())).append("'").append(",").append(" ImportDate =  ")
				.append("to_date('").append(escapeSql(getImportDate())).append("'").append(",").append("'yyyy-mm-dd')").append(",")
				.append(" ComCode = ").append("'").append(escapeSql(getComCode())).append("'").append(",").append(" OpCode = ")
				.append("'").append(escapeSql(getOpCode())).append("'").append(",").append(" StatusFlag = ").append("'")
				.append(escapeSql(getStatusFlag())).append("'").append(",").append(" SumAmount = ").append("'")
				.append(getSumAmount()).append("'").append(",").append(" SumPremium = ").append("'")
				.append(getSumPremium()).append("'").append(",").append(" Amount = ").append("'").append(getAmount())
				.append("'").append(",").append(" Premium = ").append("'").append(getPremium()).append("'").append(",")
				.append(" Temp1 = ").append("'").append(escapeSql(getTemp1())).append("'").append(",").append(" Temp2 = ")
				.append("'").append(escapeSql(getTemp2())).append("'").append(",").append(" Temp3 = ").append("'")
				.append(escapeSql(getTemp3())).append("'").append(",").append(" Temp4 = ").append("'").append(escapeSql(getTemp4()))
				.append("'").append(",").append(" Temp5 = ").append("'").append(escapeSql(getTemp5())).append("'").append(",")
				.append(" Temp6 = ").append("'").append(escapeSql(getTemp6())).append("'").append(",").append(" Temp7 = ")
				.append("'").append(getTemp7()).append("'")

				.append(" Where InusreListCode = ").append("'").append(escapeSql(getInusreListCode())).append("'")
				.append(" And PolicyNo = ").append("'").append(escapeSql(getPolicyNo())).append("'")

				.toString();
		// No commit or close here; the caller's transaction decides.
		dbpool.update(strSQL);
	}

	/**
	 * Update
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Wraps update in its own transaction, as insert() does.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Select by key fields
	 * 
	 * @param dbpool
	 * @param policyNo
	 * @param insurancecode
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo,String insurancecode) throws Exception {
		int intResult = 0;
		// Matches on both PolicyNo and the list code; this object's fields are overwritten only
		// when a row is found.
		String strSQL = new StringBuilder(" Select * From TemblorPolicyCreate").append(" Where PolicyNo = ")
				.append("'").append(escapeSql(policyNo)).append("'").append(" and inusrelistcode='").append(escapeSql(insurancecode)).append("'").toString();
		ResultSet rsSet = dbpool.query(strSQL);

		// Only the first row is read. Numeric columns use getBigDecimal, so a SQL NULL leaves the
		// field null here, unlike findByConditions, which turns it into zero.
		if (rsSet.next()) {
			setInusreListCode(rsSet.getString("inusreListCode"));
			setPolicyNo(rsSet.getString("policyNo"));
			setSysProposalNo(rsSet.getString("sysProposalNo"));
			setSysPolicyNo(rsSet.getString("sysPolicyNo"));
			setImportDate(rsSet.getString("importDate"));
			setComCode(rsSet.getString("comCode"));
			setOpCode(rsSet.getString("opCode"));
			setStatusFlag(rsSet.getString("statusFlag"));
			setSumAmount(rsSet.getBigDecimal("sumAmount"));
			setSumPremium(rsSet.getBigDecimal("sumPremium"));
			setAmount(rsSet.getBigDecimal("amount"));
			setPremium(rsSet.getBigDecimal("premium"));
			setTemp1(rsSet.getString("temp1"));
			setTemp2(rsSet.getString("temp2"));
			setTemp3(rsSet.getString("temp3"));
			setTemp4(rsSet.getString("temp4"));
			setTemp5(rsSet.getString("temp5"));
			setTemp6(rsSet.getString("temp6"));
			setTemp7(rsSet.getBigDecimal("temp7"));
			intResult = 0;
		} else {
			// 100 means no row matched; the fields keep their earlier values, so callers must
			// check the code before trusting the getters.
			intResult = 100;
		}
		rsSet.close();

		return intResult;
	}

	/**
	 * Select by key fields
	 * 
	 * @param policyNo
	 * @param insurancecode
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String policyNo,String insurancecode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		// A read needs no transaction, so the pool is just opened and closed around the lookup.
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo,insurancecode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Select by key fields
	 * 
	 * @param dbpool
	 * @param insurancecode
	 * @return
	 * @throws Exception
	 */
	public int getInfoByInsuranceCode(DbPool dbpool, String insurancecode) throws Exception {
		int intResult = 0;
		// Filters on the list code alone, so several rows may match; only the first one the
		// database returns is loaded, and no ORDER BY fixes which one that is.
		String strSQL = new StringBuilder(" Select * From TemblorPolicyCreate").append(" Where inusrelistcode = ")
				.append("'").append(escapeSql(insurancecode)).append("'").toString();
		ResultSet rsSet = dbpool.query(strSQL);

		if (rsSet.next()) {
			setInusreListCode(rsSet.getString("inusreListCode"));
			setPolicyNo(rsSet.getString("policyNo"));
			setSysProposalNo(rsSet.getString("sysProposalNo"));
			setSysPolicyNo(rsSet.getString("sysPolicyNo"));
			setImportDate(rsSet.getString("importDate"));
			setComCode(rsSet.getString("comCode"));
			setOpCode(rsSet.getString("opCode"));
			setStatusFlag(rsSet.getString("statusFlag"));
			setSumAmount(rsSet.getBigDecimal("sumAmount"));
			setSumPremium(rsSet.getBigDecimal("sumPremium"));
			setAmount(rsSet.getBigDecimal("amount"));
			setPremium(rsSet.getBigDecimal("premium"));
			setTemp1(rsSet.getString("temp1"));
			setTemp2(rsSet.getString("temp2"));
			setTemp3(rsSet.getString("temp3"));
			setTemp4(rsSet.getString("temp4"));
			setTemp5(rsSet.getString("temp5"));
			setTemp6(rsSet.getString("temp6"));
			setTemp7(rsSet.getBigDecimal("temp7"));
			intResult = 0;
		} else {
			// Same 0/100 convention as getInfo.
			intResult = 100;
		}
		rsSet.close();

		return intResult;
	}

	/**
	 * Select by key fields
	 * 
	 * @param insurancecode
	 * @return
	 * @throws Exception
	 */
	public int getInfoByInsuranceCode(String insurancecode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			// Same pool handling as getInfo(String, String), keyed on the list code only.
			intResult = getInfoByInsuranceCode(dbpool, insurancecode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Does nothing; the query methods open and close their own result sets instead of keeping a
	 * cursor in this object.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intCount) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as given after WHERE, with no escaping, so it must be a complete
		// condition such as PolicyNo = 'P1'; an empty string leaves a bare WHERE that the database
		// rejects.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM TemblorPolicyCreate WHERE ").append(strWhere)
				.toString();

		ResultSet rsSet = dbpool.query(strSQL);

		// COUNT(*) yields one row; if none comes back, the method returns 0.
		if (rsSet.next()) {
			intCount = rsSet.getInt(1);
			rsSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for one count, without a transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Only SQLException and NamingException are caught here; any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return v;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		TemblorPolicyCreateSchema tTemblorPolicyCreateSchema = null;
		// strSQL runs exactly as given, and its result must contain every column read below, or
		// getString throws SQLException. Each row becomes a new schema object in result order, and
		// this object is left unchanged.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {

			tTemblorPolicyCreateSchema = new TemblorPolicyCreateSchema();
			tTemblorPolicyCreateSchema.setInusreListCode(rs.getString("inusreListCode"));
			tTemblorPolicyCreateSchema.setPolicyNo(rs.getString("policyNo"));
			tTemblorPolicyCreateSchema.setSysProposalNo(rs.getString("sysProposalNo"));
			tTemblorPolicyCreateSchema.setSysPolicyNo(rs.getString("sysPolicyNo"));
			tTemblorPolicyCreateSchema.setImportDate(rs.getString("importDate"));
			tTemblorPolicyCreateSchema.setComCode(rs.getString("comCode"));
			tTemblorPolicyCreateSchema.setOpCode(rs.getString("opCode"));
			tTemblorPolicyCreateSchema.setStatusFlag(rs.getString("statusFlag"));
			// Numbers are read as text and parsed by bigDecimalFormat, so NULL or empty becomes
			// zero and non-numeric text throws.
			tTemblorPolicyCreateSchema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			tTemblorPolicyCreateSchema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			tTemblorPolicyCreateSchema.setAmount(bigDecimalFormat(rs.getString("amount")));
			tTemblorPolicyCreateSchema.setPremium(bigDecimalFormat(rs.getString("premium")));
			tTemblorPolicyCreateSchema.setTemp1(rs.getString("temp1"));
			tTemblorPolicyCreateSchema.setTemp2(rs.getString("temp2"));
			tTemblorPolicyCreateSchema.setTemp3(rs.getString("temp3"));
			tTemblorPolicyCreateSchema.setTemp4(rs.getString("temp4"));
			tTemblorPolicyCreateSchema.setTemp5(rs.getString("temp5"));
			tTemblorPolicyCreateSchema.setTemp6(rs.getString("temp6"));
			tTemblorPolicyCreateSchema.setTemp7(bigDecimalFormat(rs.getString("temp7")));

			v.add(tTemblorPolicyCreateSchema);
		}

		rs.close();

		return v;
	}
	
	
	/**
	 * Same pool handling as findByConditions(String).
	 */
	public ArrayList<String> findByInsuranceCode(String strSQL) throws Exception, SQLException, NamingException {
		ArrayList<String> list = new ArrayList<String>();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			list = findByInsuranceCode(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return list;
	}

	public ArrayList<String> findByInsuranceCode(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		ArrayList<String> list = new ArrayList<String>();
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// Keeps only this column from each row, in result order with duplicates kept, so the
			// query must select it; no rows gives an empty list.
			String temp = rs.getString("inusreListCode");
			list.add(temp);
		}

		rs.close();

		return list;
	}

	public BigDecimal bigDecimalFormat(String str) {
		String strTemp = "";

		// null and "" both map to zero: null gives 0, and "12.50" gives 12.50.
		if (str == null || str.equals("")) {
			strTemp = "0";
		} else {
			strTemp = str;
		}

		// Any other text must parse in full, so "abc", or " 5" with a leading space, throws
		// NumberFormatException.
		return new BigDecimal(strTemp);
	}

	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal.
	 */
	private static String escapeSql(Object value) {
		// The doubled quote keeps the value inside its literal: a'b becomes a''b. Null returns an
		// empty string, so a null field is written as ''.
		return value == null ? "" : String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}

}

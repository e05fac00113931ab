/*
 * Maps one row of the PrpCreinsReceiveTg table to the inherited schema fields, and inserts,
 * updates, deletes, loads and counts such rows. Most operations come in pairs: one takes the
 * caller's DbPool and only runs SQL, and the other opens its own pool from the DDCCDATASOURCE
 * property, calls the first, and closes the pool again. The insert, update and key-delete wrappers
 * also wrap the call in a transaction and roll it back when it throws. Rows are keyed by PolicyNo
 * and SerialNo.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schematg.PrpCreinsReceiveTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCreinsReceiveTg extends PrpCreinsReceiveTgSchema {

	public DBPrpCreinsReceiveTg() {
	}

	/**
	 * Runs on the caller's pool, so commit or rollback is up to the caller.
	 */
	public void insert(DbPool dbPool) throws Exception {

		String strSQL = " Insert Into PrpCreinsReceiveTg( PolicyNo, RiskCode, SerialNo, ReinsCode, ReinsName, FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// The 14 placeholders are bound in the column order of the statement above, so adding or
		// reordering a column means changing both lists together.
		int index = 1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getReinsCode());
		dbPool.setString(index++, getReinsName());
		dbPool.setString(index++, getFinalReinsCode());
		dbPool.setString(index++, getFinalReinsName());
		dbPool.setString(index++, getPayCode());
		dbPool.setString(index++, getPayName());
		dbPool.setDouble(index++, getShareRate());
		dbPool.setDouble(index++, getCommRate());
		dbPool.setDouble(index++, getTaxRate());
		dbPool.setDouble(index++, getOthRate());
		dbPool.setString(index++, getFlag());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Commits only after the insert succeeds; on any exception it rolls back, closes the pool and
	 * rethrows the same exception.
	 */
	public void insert() throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Deletes at most the row with this key; SerialNo is bound as a string here, while insert and
	 * update bind it as a long.
	 */
	public void delete(DbPool dbPool, String iPolicyNo, String iSerialNo)
			throws Exception {

		String strSQL = " Delete From PrpCreinsReceiveTg Where PolicyNo = ? And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iPolicyNo);
		dbPool.setString(2, iSerialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same pattern as the insert wrapper: one transaction per call, rolled back on failure.
	 */
	public void delete(String iPolicyNo, String iSerialNo) throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, iPolicyNo, iSerialNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
	}

	public void update(DbPool dbPool) throws Exception {

		// All 14 columns are set, including the key columns, but the WHERE clause takes the same
		// getPolicyNo and getSerialNo values, so this method cannot move a row to a new key.
		String strSQL = " Update PrpCreinsReceiveTg Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getPolicyNo());
		dbPool.setString(index++, getRiskCode());
		dbPool.setLong(index++, getSerialNo());
		dbPool.setString(index++, getReinsCode());
		dbPool.setString(index++, getReinsName());
		dbPool.setString(index++, getFinalReinsCode());
		dbPool.setString(index++, getFinalReinsName());
		dbPool.setString(index++, getPayCode());
		dbPool.setString(index++, getPayName());
		dbPool.setDouble(index++, getShareRate());
		dbPool.setDouble(index++, getCommRate());
		dbPool.setDouble(index++, getTaxRate());
		dbPool.setDouble(index++, getOthRate());
		dbPool.setString(index++, getFlag());
		// Parameters 15 and 16 fill the WHERE clause; the statement has 16 placeholders in total.
		dbPool.setString(index++, getPolicyNo());
		dbPool.setLong(index++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same pattern as the insert wrapper: one transaction per call, rolled back on failure.
	 */
	public void update() throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Loads the first matching row into this object's fields and returns 0; returns 100 when no
	 * row matches and leaves the fields unchanged.
	 */
	public int getInfo(DbPool dbPool, String iPolicyNo, String iSerialNo)
			throws Exception {

		int intResult = 0;
		ResultSet resultSet = null;
		// The keys are spliced into the SQL text after quoteLiteral doubles any single quote, so
		// ab'c becomes 'ab''c'. A null key makes StringBuilder append the text null, which gives
		// the condition = 'null'.
		String strSQL = new StringBuilder(" Select * From PrpCreinsReceiveTg Where PolicyNo = ").append("'").append(quoteLiteral(iPolicyNo)).append("'").append(" And SerialNo = ").append("'").append(quoteLiteral(iSerialNo)).append("'").toString();
		resultSet = dbPool.query(strSQL);
		if (resultSet.next()) {

			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// getInt and getDouble return 0 for SQL NULL, so a null SerialNo is stored as "0" and
			// a null rate as "0.0".
			setSerialNo(resultSet.getInt("serialNo") + "");
			setReinsCode(resultSet.getString("reinsCode"));
			setReinsName(resultSet.getString("reinsName"));
			setFinalReinsCode(resultSet.getString("finalReinsCode"));
			setFinalReinsName(resultSet.getString("finalReinsName"));
			setPayCode(resultSet.getString("payCode"));
			setPayName(resultSet.getString("payName"));
			setShareRate(resultSet.getDouble("shareRate") + "");
			setCommRate(resultSet.getDouble("commRate") + "");
			setTaxRate(resultSet.getDouble("taxRate") + "");
			setOthRate(resultSet.getDouble("othRate") + "");
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Returns null for null input; otherwise each ' becomes '' so that the value stays inside one
	 * SQL string literal.
	 */
	private static String quoteLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	/**
	 * A read only, so it uses no transaction; it returns whatever status code the pool overload
	 * returns.
	 */
	public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {

		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = getInfo(dbPool, iPolicyNo, iSerialNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * The three methods below have empty bodies and do nothing.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int cursorTop) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as raw SQL after WHERE, so the caller must supply a complete condition.
	 * The built statement is then passed through SqlUtils before it is run.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCreinsReceiveTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbPool.query(strSQL);
		if (resultSet.next()) {
			// Takes the count from the first column of the first row; if no row comes back, the
			// result stays 0.
			intCount = resultSet.getInt(1);
		    resultSet.close();
		}
		return intCount;
	}

	/**
	 * Read only; the pool is closed on both success and failure.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException have their own catch blocks, and the finally block
	 * still closes the pool when any other exception is thrown.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {

		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return v;
	}

	/**
	 * strSQL must be a full query whose result set contains every column read below. Otherwise a
	 * getString or getDouble call on a missing column raises an SQLException.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {

		PrpCreinsReceiveSchema schema = null;
		Vector vector = new Vector();
		ResultSet resultSet = dbPool.query(strSQL);
		while (resultSet.next()) {
			// Each row becomes a new PrpCreinsReceiveSchema, not an object of this class's Tg
			// schema, so callers must cast the vector's elements to that type.
			schema = new PrpCreinsReceiveSchema();
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setSerialNo(resultSet.getInt("serialNo") + "");
			schema.setReinsCode(resultSet.getString("reinsCode"));
			schema.setReinsName(resultSet.getString("reinsName"));
			schema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
			schema.setFinalReinsName(resultSet.getString("finalReinsName"));
			schema.setPayCode(resultSet.getString("payCode"));
			schema.setPayName(resultSet.getString("payName"));
			schema.setShareRate(resultSet.getDouble("shareRate") + "");
			schema.setCommRate(resultSet.getDouble("commRate") + "");
			schema.setTaxRate(resultSet.getDouble("taxRate") + "");
			schema.setOthRate(resultSet.getDouble("othRate") + "");
			schema.setFlag(resultSet.getString("flag"));
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Removes every row with this policy number, whatever its SerialNo.
	 */
	public void deleteByP(DbPool dbPool, String iPolicyNo) throws Exception {

		String strSQL = " DELETE FROM PrpCreinsReceiveTg WHERE PolicyNo = ?";
		dbPool.prepareStatement(strSQL);
		// The policy number is trimmed so that padded input still matches; a null value throws
		// NullPointerException here, after the statement has been prepared.
		dbPool.setString(1, iPolicyNo.trim());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Unlike delete, this wrapper starts no transaction, so the delete is committed or not
	 * according to the pool's default mode.
	 */
	public void deleteByP(String iPolicyNo) throws Exception {

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			deleteByP(dbPool, iPolicyNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			// 把方法的异常,再次的抛出.
			throw e;
		} finally {
			dbPool.close();
		}
	}

	public static void main(String[] args) {

	}

}

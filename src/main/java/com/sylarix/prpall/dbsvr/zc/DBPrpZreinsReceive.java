/*
 * Reads and writes rows of the PrpZreinsReceive table, moving values between its columns and the
 * schema fields this class inherits. Each operation has a form that takes a caller's DbPool and a
 * form that opens its own pool on the DDCCDATASOURCE data source. The pool form prepares, binds,
 * runs and closes only its statement, leaving the connection and transaction to the caller. The
 * insert, update and two-key delete wrappers begin a transaction, commit, and roll back and
 * rethrow on an exception. The read and count wrappers and deleteByP run without beginning a
 * transaction.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets insert and update bind this instance's own getters, and lets getInfo
 * load a row straight into this instance's fields.
 */
public class DBPrpZreinsReceive extends PrpZreinsReceiveSchema {

	public void insert(DbPool dbpool) throws Exception {
		// The fourteen placeholders must stay in the same order as the setString calls below.
		// Every value, rates included, is bound as a string from its getter.
		String strSQL = " Insert Into PrpZreinsReceive( "
				+ "ProvisonalNo, RiskCode, SerialNo, ReinsCode, ReinsName, "
				+ "FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, "
				+ "CommRate, TaxRate, OthRate, Flag) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1, so after the last bind this counter holds 15.
		int iIndex = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iIndex++, getProvisonalNo());
		dbpool.setString(iIndex++, getRiskCode());
		dbpool.setString(iIndex++, getSerialNo());
		dbpool.setString(iIndex++, getReinsCode());
		dbpool.setString(iIndex++, getReinsName());
		dbpool.setString(iIndex++, getFinalReinsCode());
		dbpool.setString(iIndex++, getFinalReinsName());
		dbpool.setString(iIndex++, getPayCode());
		dbpool.setString(iIndex++, getPayName());
		dbpool.setString(iIndex++, getShareRate());
		dbpool.setString(iIndex++, getCommRate());
		dbpool.setString(iIndex++, getTaxRate());
		dbpool.setString(iIndex++, getOthRate());
		dbpool.setString(iIndex++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The pool is closed on the success path, on the failure path after rollback, and again in
	 * finally.
	 */
	public void insert() throws Exception {
		DbPool oPool;
		oPool = new DbPool();
		oPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			oPool.beginTransaction();
			insert(oPool);
			oPool.commitTransaction();
			oPool.close();
		} catch (Exception ee) {
			oPool.rollbackTransaction();
			oPool.close();
			throw ee;
		} finally {
			oPool.close();
		}
	}

	/**
	 * Matches on both key columns, so at most the rows with that exact ProvisonalNo and SerialNo
	 * pair are removed. No match is not reported as an error here.
	 */
	public void delete(DbPool dbpool, String iProvisonalNo, String iSerialNo)
			throws Exception {
		String strSQL = " Delete From PrpZreinsReceive Where ProvisonalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		dbpool.setString(2, iSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String iProvisonalNo, String iSerialNo) throws Exception {
		DbPool oPool;
		oPool = new DbPool();
		oPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			oPool.beginTransaction();
			delete(oPool, iProvisonalNo, iSerialNo);
			oPool.commitTransaction();
			oPool.close();
		} catch (Exception ee) {
			oPool.rollbackTransaction();
			oPool.close();
			throw ee;
		} finally {
			oPool.close();
		}
	}

	/**
	 * Columns are set from the same getters used in the WHERE clause, so this locates a row by the
	 * current key and cannot change that key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpZreinsReceive Set "
				+ "ProvisonalNo =?, RiskCode =?, SerialNo =?, ReinsCode =?, ReinsName =?, FinalReinsCode =?, "
				+ "FinalReinsName =?, PayCode =?, PayName =?, ShareRate =?, CommRate =?, TaxRate =?, OthRate =?, Flag =? "
				+ "Where ProvisonalNo =? And SerialNo =?";

		int iIndex = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(iIndex++, getProvisonalNo());
		dbpool.setString(iIndex++, getRiskCode());
		dbpool.setString(iIndex++, getSerialNo());
		dbpool.setString(iIndex++, getReinsCode());
		dbpool.setString(iIndex++, getReinsName());
		dbpool.setString(iIndex++, getFinalReinsCode());
		dbpool.setString(iIndex++, getFinalReinsName());
		dbpool.setString(iIndex++, getPayCode());
		dbpool.setString(iIndex++, getPayName());
		dbpool.setString(iIndex++, getShareRate());
		dbpool.setString(iIndex++, getCommRate());
		dbpool.setString(iIndex++, getTaxRate());
		dbpool.setString(iIndex++, getOthRate());
		dbpool.setString(iIndex++, getFlag());

		// Parameters 15 and 16 fill the WHERE clause after the fourteen SET values.
		dbpool.setString(iIndex++, getProvisonalNo());
		dbpool.setString(iIndex++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool oPool;
		oPool = new DbPool();
		oPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			oPool.beginTransaction();
			update(oPool);
			oPool.commitTransaction();
			oPool.close();
		} catch (Exception ee) {
			oPool.rollbackTransaction();
			oPool.close();
			throw ee;
		} finally {
			oPool.close();
		}
	}

	/**
	 * Returns 0 when a row is found and copied into this object, and 100 when none matches. On a
	 * miss the fields keep their earlier values. Only the first row is read.
	 */
	public int getInfo(DbPool dbpool, String iProvisonalNo, String iSerialNo)
			throws Exception {
		int iResult = 0;
		String strSQL = " Select * From PrpZreinsReceive Where ProvisonalNo = ? And SerialNo =?";

		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iProvisonalNo);
		dbpool.setString(2, iSerialNo);

		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			setProvisonalNo(rs.getString("provisonalNo"));
			setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as numbers and turned into strings. A serialNo of 3 becomes
			// "3", and a shareRate of 0.25 becomes "0.25". A SQL NULL reads as 0 from getInt or
			// getDouble, so it becomes "0" or "0.0", not null.
			setSerialNo(rs.getInt("serialNo") + "");
			setReinsCode(rs.getString("reinsCode"));
			setReinsName(rs.getString("reinsName"));
			setFinalReinsCode(rs.getString("finalReinsCode"));
			setFinalReinsName(rs.getString("finalReinsName"));
			setPayCode(rs.getString("payCode"));
			setPayName(rs.getString("payName"));
			setShareRate(rs.getDouble("shareRate") + "");
			setCommRate(rs.getDouble("commRate") + "");
			setTaxRate(rs.getDouble("taxRate") + "");
			setOthRate(rs.getDouble("othRate") + "");
			setFlag(rs.getString("flag"));
			iResult = 0;
		} else {
			iResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return iResult;
	}

	/**
	 * Runs the lookup on a freshly opened pool with no transaction and passes back the same 0 or
	 * 100 code.
	 */
	public int getInfo(String iProvisonalNo, String iSerialNo) throws Exception {
		int iResult = 0;
		DbPool oPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		oPool.open(strDataSource);

		try {
			iResult = getInfo(oPool, iProvisonalNo, iSerialNo);
			oPool.close();
		} catch (Exception ee) {
			oPool.close();
			throw ee;
		} finally {
			oPool.close();
		}
		return iResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * sCondition is appended verbatim after WHERE, so it must be a complete predicate. For
	 * example, "ProvisonalNo = 'A1'" yields SELECT COUNT(*) FROM PrpZreinsReceive WHERE
	 * ProvisonalNo = 'A1'. The count stays 0 if the query returns no row.
	 */
	public int getCount(DbPool pool, String sCondition) throws Exception {
		int num = 0;
		String sql = " SELECT COUNT(*)" + " FROM PrpZreinsReceive WHERE "
				+ sCondition;
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			num = rs.getInt(1);
			rs.close();
		}

		return num;
	}

	public int getCount(String sCondition) throws Exception {
		int num = 0;
		DbPool pool = new DbPool();

		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			num = getCount(pool, sCondition);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}

		return num;
	}

	/**
	 * Only SQLException and NamingException are caught by name. Any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String sqlCondition) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(pool, sqlCondition);
			pool.close();
		} catch (SQLException ee) {
			pool.close();
			throw ee;
		} catch (NamingException ee) {
			pool.close();
			throw ee;
		} finally {
			pool.close();
		}
		return vector;
	}

	/**
	 * sqlCondition is run as the whole SQL statement, not as a WHERE fragment. It must select
	 * every column read below by name. Each row becomes a new schema object, and an empty result
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool pool, String sqlCondition)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZreinsReceiveSchema schema = null;
		ResultSet rs = pool.query(sqlCondition);
		while (rs.next()) {
			schema = new PrpZreinsReceiveSchema();
			schema.setProvisonalNo(rs.getString("provisonalNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setReinsCode(rs.getString("reinsCode"));
			schema.setReinsName(rs.getString("reinsName"));
			schema.setFinalReinsCode(rs.getString("finalReinsCode"));
			schema.setFinalReinsName(rs.getString("finalReinsName"));
			schema.setPayCode(rs.getString("payCode"));
			schema.setPayName(rs.getString("payName"));
			schema.setShareRate(rs.getDouble("shareRate") + "");
			schema.setCommRate(rs.getDouble("commRate") + "");
			schema.setTaxRate(rs.getDouble("taxRate") + "");
			schema.setOthRate(rs.getDouble("othRate") + "");
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns every row with this ProvisonalNo, whatever its SerialNo, in the order the database
	 * returns them, each row as a new schema object.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
			throws Exception {
		Vector vResult = new Vector();
		ResultSet rs;
		PrpZreinsReceiveSchema schResult = null;
		String strSQL = " Select * From PrpZreinsReceive Where ProvisonalNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			schResult = new PrpZreinsReceiveSchema();
			schResult.setProvisonalNo(rs.getString("provisonalNo"));
			schResult.setRiskCode(rs.getString("riskCode"));
			schResult.setSerialNo(rs.getInt("serialNo") + "");
			schResult.setReinsCode(rs.getString("reinsCode"));
			schResult.setReinsName(rs.getString("reinsName"));
			schResult.setFinalReinsCode(rs.getString("finalReinsCode"));
			schResult.setFinalReinsName(rs.getString("finalReinsName"));
			schResult.setPayCode(rs.getString("payCode"));
			schResult.setPayName(rs.getString("payName"));
			schResult.setShareRate(rs.getDouble("shareRate") + "");
			schResult.setCommRate(rs.getDouble("commRate") + "");
			schResult.setTaxRate(rs.getDouble("taxRate") + "");
			schResult.setOthRate(rs.getDouble("othRate") + "");
			schResult.setFlag(rs.getString("flag"));
			vResult.add(schResult);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vResult;
	}

	/**
	 * The argument is trimmed before binding, so " A1 " deletes the rows stored under "A1". A null
	 * argument throws NullPointerException from trim. Every SerialNo under that number is removed.
	 */
	public void deleteByP(DbPool dbpool, String iProvisonalNo) throws Exception {
		String strSQL = " DELETE FROM PrpZreinsReceive WHERE ProvisonalNo=?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo.trim());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Unlike the other delete wrapper, no transaction is begun and no rollback is attempted on
	 * failure.
	 */
	public void deleteByP(String iProvisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			deleteByP(dbpool, iProvisonalNo);
			dbpool.close();
		} catch (Exception ee) {
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {

	}

}

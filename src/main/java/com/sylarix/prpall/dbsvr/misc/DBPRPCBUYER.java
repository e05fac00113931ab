/*
 * Maps rows of PRPCBUYER to and from the inherited schema fields through a DbPool. Each row is
 * identified by the three-part key POLICYNO, ITEMKINDNO and SERIALNO. Each operation has two
 * forms. One works only on a caller's pool and statement. The other is a wrapper that opens a pool
 * on the DDCCDATASOURCE data source, adds a transaction for writes and closes the pool in finally.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 购买方信息</p>
 * <p>Description: 购买方信息</p>
 */

public class DBPRPCBUYER extends PRPCBUYERSchema {
	public DBPRPCBUYER() {
	}

	/**
	 * Binds the eight getters in column-list order, so the column list, the placeholders and the
	 * setString calls must stay aligned. The caller's pool owns the transaction.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String SQL = new StringBuffer(" Insert Into PRPCBUYER(").append(" POLICYNO, ITEMKINDNO, SERIALNO, BUYERCODE, BUYERNAME, BUYERADDRESS, REMARK, FLAG").append(") values(?,?,?,?,?,?,?,?)").toString();
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, getPOLICYNO());
		dbPool.setString(i++, getITEMKINDNO());
		dbPool.setString(i++, getSERIALNO());
		dbPool.setString(i++, getBUYERCODE());
		dbPool.setString(i++, getBUYERNAME());
		dbPool.setString(i++, getBUYERADDRESS());
		dbPool.setString(i++, getREMARK());
		dbPool.setString(i++, getFLAG());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps insert(DbPool) in its own transaction. On any exception it rolls back and rethrows,
	 * and the finally block closes the pool.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * The three key parts are joined with And, so a row is removed only when all three match.
	 */
	public void delete(DbPool dbPool, String POLICYNO, String ITEMKINDNO, String SERIALNO) throws Exception {
		String SQL = new StringBuffer(" Delete From PRPCBUYER Where POLICYNO = ?").append(" And ITEMKINDNO = ?").append(" And SERIALNO = ?").toString();
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, POLICYNO);
		dbPool.setString(i++, ITEMKINDNO);
		dbPool.setString(i++, SERIALNO);

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and runs the delete in a transaction that is rolled back if the delete
	 * throws.
	 */
	public void delete(String POLICYNO, String ITEMKINDNO, String SERIALNO) throws Exception {
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			delete(dbPool, POLICYNO, ITEMKINDNO, SERIALNO);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Binds 11 parameters: the eight SET values, then POLICYNO, ITEMKINDNO and SERIALNO again for
	 * the WHERE clause. The key columns are set from the same getters used to find the row, so the
	 * key cannot be changed through this method.
	 */
	public void update(DbPool dbPool) throws Exception {
		String SQL = new StringBuffer(" Update PRPCBUYER Set ").append(" POLICYNO = ?").append(",").append(" ITEMKINDNO = ?").append(",").append(" SERIALNO = ?").append(",").append(" BUYERCODE = ?").append(",").append(" BUYERNAME = ?").append(",").append(" BUYERADDRESS = ?").append(",").append(" REMARK = ?").append(",").append(" FLAG = ?").append(" Where POLICYNO = ?").append(" And ITEMKINDNO = ?").append(" And SERIALNO = ?").toString();
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, getPOLICYNO());
		dbPool.setString(i++, getITEMKINDNO());
		dbPool.setString(i++, getSERIALNO());
		dbPool.setString(i++, getBUYERCODE());
		dbPool.setString(i++, getBUYERNAME());
		dbPool.setString(i++, getBUYERADDRESS());
		dbPool.setString(i++, getREMARK());
		dbPool.setString(i++, getFLAG());
		dbPool.setString(i++, getPOLICYNO());
		dbPool.setString(i++, getITEMKINDNO());
		dbPool.setString(i++, getSERIALNO());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and wraps update(DbPool) in a transaction, rolling back before rethrowing
	 * any exception.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Copies the first row with the given key into this object's fields and returns 0. It returns
	 * 100 when no row has that key.
	 */
	public int getInfo(DbPool dbPool, String POLICYNO, String ITEMKINDNO, String SERIALNO) throws Exception {
		int intResult = 0;
		String SQL = new StringBuffer(" Select * From PRPCBUYER Where POLICYNO = ?").append(" And ITEMKINDNO = ?").append(" And SERIALNO = ?").toString();
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, POLICYNO);
		dbPool.setString(i++, ITEMKINDNO);
		dbPool.setString(i++, SERIALNO);

		ResultSet resultSet = dbPool.executePreparedQuery();
		if (resultSet.next()) {
			// Labels such as "pOLICYNO" still match the column, because JDBC getter column names
			// are case-insensitive.
			setPOLICYNO(resultSet.getString("pOLICYNO"));
			setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			setSERIALNO(resultSet.getString("sERIALNO"));
			setBUYERCODE(resultSet.getString("bUYERCODE"));
			setBUYERNAME(resultSet.getString("bUYERNAME"));
			setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			setREMARK(resultSet.getString("rEMARK"));
			setFLAG(resultSet.getString("fLAG"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * The lookup only reads, so no transaction is begun. The pool is closed in finally.
	 */
	public int getInfo(String POLICYNO, String ITEMKINDNO, String SERIALNO) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			intResult = getInfo(dbPool, POLICYNO, ITEMKINDNO, SERIALNO);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * Empty no-op, as are fetch and close below.
	 */
	public void open(String SQL) {
	}

	public void fetch(int row) {
	}

	public void close() {
	}

	/**
	 * Appends whereClause verbatim after WHERE, so it must be a non-empty condition such as "FLAG
	 * = '1'". The method returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbPool, String whereClause) throws Exception {
		int intResult = 0;
		String SQL = " SELECT COUNT(*) FROM PRPCBUYER WHERE " + whereClause;
		ResultSet resultSet = dbPool.query(SQL);
		if (resultSet.next()) {
			intResult = resultSet.getInt(1);
			resultSet.close();
		}
		return intResult;
	}

	public int getCount(String whereClause) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			intResult = getCount(dbPool, whereClause);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * Closes the pool and rethrows on SQL or naming errors. The finally block closes the pool on
	 * every path.
	 */
	public Vector findByConditions(String SQL) throws Exception, SQLException, NamingException {
		Vector vectorResult = new Vector();
		DbPool dbPool = new DbPool();
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			vectorResult = findByConditions(dbPool, SQL);
			dbPool.close();
		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return vectorResult;
	}

	/**
	 * Builds a new PRPCBUYERSchema for each row of the caller's full query, which must return all
	 * eight columns. With no rows the result is an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String SQL) throws SQLException, NamingException {
		Vector vectorResult = new Vector();
		PRPCBUYERSchema obj = null;
		ResultSet resultSet = dbPool.query(SQL);
		while (resultSet.next()) {
			obj = new PRPCBUYERSchema();
			obj.setPOLICYNO(resultSet.getString("pOLICYNO"));
			obj.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			obj.setSERIALNO(resultSet.getString("sERIALNO"));
			obj.setBUYERCODE(resultSet.getString("bUYERCODE"));
			obj.setBUYERNAME(resultSet.getString("bUYERNAME"));
			obj.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			obj.setREMARK(resultSet.getString("rEMARK"));
			obj.setFLAG(resultSet.getString("fLAG"));
			vectorResult.add(obj);
		}
		resultSet.close();
		return vectorResult;
	}

	/**
	 * Empty entry point with no behaviour.
	 */
	public static void main(String[] args) {
	}
}

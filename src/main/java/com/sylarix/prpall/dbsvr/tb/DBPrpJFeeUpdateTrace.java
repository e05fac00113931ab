/*
 * Maps one record of the PrpJFeeUpdateTrace table onto the inherited schema fields and back, with
 * CertiNo as the only column used to pick rows. Insert, delete, update, getInfo, getCount and
 * findByConditions each come in two forms. One form works on a DbPool the caller already opened
 * and leaves transaction control to the caller. The other opens its own pool on the DDCCDATASOURCE
 * data source, delegates and closes the pool, and the write methods wrap the call in a
 * transaction. SerialNo is read and written but never used to select rows.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJFeeUpdateTraceSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJFeeUpdateTrace extends PrpJFeeUpdateTraceSchema {

	/**
	 * Writes all thirteen fields as quoted literals in the listed column order. A null field is
	 * stored as the text null, and the caller's pool decides whether the row is committed.
	 */
	public void insert(DbPool ldbpool) throws Exception {
		String lstrSQL = " Insert Into PrpJFeeUpdateTrace(" + " CertiNo" + ", SerialNo" + ", UpdateUserCode" + ", UpdateUserName" + ", UpdateUserComCode"
				+ ", UpdateTime" + ", ValidStatus" + ", PlanFee" + ", DisplanFee" + ", ReceivedPlanFee" + ", ThisplanFee" + ", CertiType" + ", PayWay"
				+ ") values(" + "'" + literal(getCertiNo()) + "'" + "," + "'" + literal(getSerialNo()) + "'" + "," + "'" + literal(getUpdateUserCode()) + "'" + "," + "'"
				+ literal(getUpdateUserName()) + "'" + "," + "'" + literal(getUpdateUserComCode()) + "'" + "," + "'" + literal(getUpdateTime()) + "'" + "," + "'" + literal(getValidStatus())
				+ "'" + "," + "'" + literal(getPlanFee()) + "'" + "," + "'" + literal(getDisplanFee()) + "'" + "," + "'" + literal(getReceivedPlanFee()) + "'" + "," + "'"
				+ literal(getThisplanFee()) + "'" + "," + "'" + literal(getCertiType()) + "'" + "," + "'" + literal(getPayWay()) + "'" + ")";
		ldbpool.insert(lstrSQL);		
	}

	/**
	 * Own-transaction wrapper: commit on success, rollback and rethrow on any exception, and the
	 * pool is closed in finally.
	 */
	public void insert() throws Exception {
		DbPool ldbpool = new DbPool();
		ldbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			ldbpool.beginTransaction();
			insert(ldbpool);
			ldbpool.commitTransaction();
			ldbpool.close();
		} catch (Exception ex) {
			ldbpool.rollbackTransaction();
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
	}

	/**
	 * Only CertiNo is in the condition, so every row with that CertiNo is removed, whatever its
	 * SerialNo.
	 */
	public void delete(DbPool ldbpool, String pstrAttr) throws Exception {
		String lstrSQL = " Delete From PrpJFeeUpdateTrace Where CertiNo = '" + literal(pstrAttr) + "'";
		ldbpool.delete(lstrSQL);
	}

	/**
	 * Same transaction wrapper as insert(), around delete(DbPool, String).
	 */
	public void delete(String pstrAttr) throws Exception {
		DbPool ldbpool = new DbPool();
		ldbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			ldbpool.beginTransaction();
			delete(ldbpool, pstrAttr);
			ldbpool.commitTransaction();
			ldbpool.close();
		} catch (Exception ex) {
			ldbpool.rollbackTransaction();
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
	}

	/**
	 * The WHERE clause uses CertiNo alone, so every row sharing that CertiNo receives identical
	 * values, SerialNo included. CertiNo is set to the same value it is matched on, so it never
	 * changes.
	 */
	public void update(DbPool ldbpool) throws Exception {
		String lstrSQL = " Update PrpJFeeUpdateTrace Set CertiNo = '" + literal(getCertiNo()) + "'" + "," + " SerialNo = " + "'" + literal(getSerialNo()) + "'" + ","
				+ " UpdateUserCode = " + "'" + literal(getUpdateUserCode()) + "'" + "," + " UpdateUserName = " + "'" + literal(getUpdateUserName()) + "'" + ","
				+ " UpdateUserComCode = " + "'" + literal(getUpdateUserComCode()) + "'" + "," + " UpdateTime = " + "'" + literal(getUpdateTime()) + "'" + "," + " ValidStatus = "
				+ "'" + literal(getValidStatus()) + "'" + "," + " PlanFee = " + "'" + literal(getPlanFee()) + "'" + "," + " DisplanFee = " + "'" + literal(getDisplanFee()) + "'" + ","
				+ " ReceivedPlanFee = " + "'" + literal(getReceivedPlanFee()) + "'" + "," + " ThisplanFee = " + "'" + literal(getThisplanFee()) + "'" + "," + " CertiType = "
				+ "'" + literal(getCertiType()) + "'" + "," + " PayWay = " + "'" + literal(getPayWay()) + "'" + " Where CertiNo = " + "'" + literal(getCertiNo()) + "'";
		ldbpool.update(lstrSQL);
	}

	/**
	 * Same transaction wrapper as insert(), around update(DbPool).
	 */
	public void update() throws Exception {
		DbPool ldbpool = new DbPool();
		ldbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			ldbpool.beginTransaction();
			update(ldbpool);
			ldbpool.commitTransaction();
			ldbpool.close();
		} catch (Exception ex) {
			ldbpool.rollbackTransaction();
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
	}

	// Returns 0 when a row was found, 100 when none matched
	public int getInfo(DbPool ldbpool, String pstrAttr) throws Exception {
		int lint = 0;
		String lstrSQL = " Select * From PrpJFeeUpdateTrace Where CertiNo = '" + literal(pstrAttr) + "'";
		ResultSet lrs = ldbpool.query(lstrSQL);
		// Only the first returned row is loaded, and the query has no ORDER BY. When several rows
		// share a CertiNo, which one is loaded depends on the database. With no match, the fields
		// are left as they were.
		if (lrs.next()) {
			setCertiNo(lrs.getString("certiNo"));
			setSerialNo(lrs.getString("serialNo"));
			setUpdateUserCode(lrs.getString("updateUserCode"));
			setUpdateUserName(lrs.getString("updateUserName"));
			setUpdateUserComCode(lrs.getString("updateUserComCode"));
			// getDate keeps only the date part, so any time of day stored in UpdateTime is lost
			// here; a NULL becomes the text null.
			setUpdateTime(lrs.getDate("updateTime") + "");
			setValidStatus(lrs.getString("validStatus"));
			setPlanFee(lrs.getString("planFee"));
			setDisplanFee(lrs.getString("displanFee"));
			setReceivedPlanFee(lrs.getString("receivedPlanFee"));
			setThisplanFee(lrs.getString("thisplanFee"));
			setCertiType(lrs.getString("certiType"));
			setPayWay(lrs.getString("payWay"));
			lint = 0;
		} else {
			lint = 100;
		}
		lrs.close();
		return lint;
	}

	/**
	 * Read-only wrapper with no transaction: it opens, delegates, closes, and returns 0 for found
	 * or 100 for not found.
	 */
	public int getInfo(String pstrAttr) throws Exception {
		int lint = 0;
		DbPool ldbpool = new DbPool();
		String lstrDataSource = SysConst.getProperty("DDCCDATASOURCE");
		ldbpool.open(lstrDataSource);
		try {
			lint = getInfo(ldbpool, pstrAttr);
			ldbpool.close();
		} catch (Exception ex) {
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
		return lint;
	}
	public void open(String pstrSQL) {

	}

	public void fetch(int pintRow) {

	}

	public void close() {

	}

	/**
	 * pstrWhere is used as given after WHERE, e.g. "ValidStatus = '1'" counts the rows with that
	 * status. The result stays 0 if no row comes back.
	 */
	public int getCount(DbPool ldbpool, String pstrWhere) throws Exception {
		int lint = 0;
		String lstrSQL = " SELECT COUNT(*) FROM PrpJFeeUpdateTrace WHERE " + pstrWhere;
		ResultSet lrs = ldbpool.query(lstrSQL);
		if (lrs.next()) {
			lint = lrs.getInt(1);
			lrs.close();
		}
		return lint;
	}

	public int getCount(String pstrWhere) throws Exception {
		int lint = 0;
		DbPool ldbpool = new DbPool();
		ldbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			lint = getCount(ldbpool, pstrWhere);
			ldbpool.close();
		} catch (Exception ex) {
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
		return lint;
	}

	/**
	 * Catches SQLException and NamingException by name. Any other exception still passes through
	 * finally, so the pool is closed on every path.
	 */
	public Vector findByConditions(String pstrWhere) throws Exception, java.sql.SQLException, NamingException {
		Vector lvet = new Vector();
		DbPool ldbpool = new DbPool();
		ldbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			lvet = findByConditions(ldbpool, pstrWhere);
			ldbpool.close();
		} catch (java.sql.SQLException ex) {
			ldbpool.close();
			throw ex;
		} catch (NamingException ex) {
			ldbpool.close();
			throw ex;
		} finally {
			ldbpool.close();
		}
		return lvet;
	}

	/**
	 * pstrWhere is run as the whole statement, so callers pass a full SELECT that returns the
	 * thirteen mapped columns. Each row becomes a separate schema object in the Vector, in the
	 * order the query returns them.
	 */
	public Vector findByConditions(DbPool ldbpool, String pstrWhere) throws java.sql.SQLException, NamingException {
		Vector lvet = new Vector();
		PrpJFeeUpdateTraceSchema pdbp = null;
		ResultSet lrs = ldbpool.query(pstrWhere);
		while (lrs.next()) {
			pdbp = new PrpJFeeUpdateTraceSchema();
			pdbp.setCertiNo(lrs.getString("certiNo"));
			pdbp.setSerialNo(lrs.getString("serialNo"));
			pdbp.setUpdateUserCode(lrs.getString("updateUserCode"));
			pdbp.setUpdateUserName(lrs.getString("updateUserName"));
			pdbp.setUpdateUserComCode(lrs.getString("updateUserComCode"));
			pdbp.setUpdateTime(lrs.getDate("updateTime") + "");
			pdbp.setValidStatus(lrs.getString("validStatus"));
			pdbp.setPlanFee(lrs.getString("planFee"));
			pdbp.setDisplanFee(lrs.getString("displanFee"));
			pdbp.setReceivedPlanFee(lrs.getString("receivedPlanFee"));
			pdbp.setThisplanFee(lrs.getString("thisplanFee"));
			pdbp.setCertiType(lrs.getString("certiType"));
			pdbp.setPayWay(lrs.getString("payWay"));

			lvet.add(pdbp);
		}
		lrs.close();
		return lvet;
	}

	/**
	 * Escapes single quotes by doubling them, e.g. a'b becomes a''b. A null argument turns into
	 * the text null rather than SQL NULL.
	 */
	private static String literal(Object pobjValue) {
		return String.valueOf(pobjValue).replace("'", "''");
	}

	public static void main(String args[]) {

	}
}

/*
 * Maps one record of the PrpJFeeTransfersMain table onto the inherited schema fields and back,
 * keyed by BusinessNo. Insert, delete, update, getInfo, getCount and findByConditions each come in
 * two forms. One form takes a DbPool the caller already opened, so several statements can share
 * its connection and transaction. The other opens its own pool on the DDCCDATASOURCE data source,
 * delegates to the first form and closes the pool. Values from the fields or from key arguments
 * are put into single-quoted SQL literals through literal.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJFeeTransfersMain extends PrpJFeeTransfersMainSchema {

	/**
	 * Writes all ten fields as quoted literals; a null field is stored as the text null because
	 * literal uses String.valueOf. No transaction is started here, so commit or rollback is up to
	 * the pool the caller passes in.
	 */
	public void insert(DbPool ldbpool) throws Exception {
		String lstrSQL = " Insert Into PrpJFeeTransfersMain(" + " BusinessNo" + ", PaperNO" + ", SumTransfersFee" + ", BizCount" + ", ComCode" + ", OperatorCode"
				+ ", OperatoName" + ", OperatoDate" + ", Setaside1" + ", Setaside2" + ") values(" + "'" + literal(getBusinessNo()) + "'" + "," + "'" + literal(getPaperNO()) + "'" + ","
				+ "'" + literal(getSumTransfersFee()) + "'" + "," + "'" + literal(getBizCount()) + "'" + "," + "'" + literal(getComCode()) + "'" + "," + "'" + literal(getOperatorCode()) + "'" + ","
				+ "'" + literal(getOperatoName()) + "'" + "," + "'" + literal(getOperatoDate()) + "'" + "," + "'" + literal(getSetaside1()) + "'" + "," + "'" + literal(getSetaside2())
				+ "'" + ")";
		ldbpool.insert(lstrSQL);
	}

	/**
	 * Runs insert(DbPool) in its own transaction: commit on success, rollback and rethrow on any
	 * exception, and the finally block closes the pool either way.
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
	 * Removes every row whose BusinessNo equals the key, so duplicate keys mean more than one row
	 * goes.
	 */
	public void delete(DbPool ldbpool, String pstrAttr) throws Exception {
		String lstrSQL = " Delete From PrpJFeeTransfersMain Where BusinessNo = '" + literal(pstrAttr) + "'";
		ldbpool.delete(lstrSQL);
	}

	/**
	 * Same transaction wrapper as insert(): commit, or rollback and rethrow.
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
	 * BusinessNo is both assigned and matched in the WHERE clause from the same getter, so this
	 * rewrites the row holding the current key and cannot move a row to a different key.
	 */
	public void update(DbPool ldbpool) throws Exception {
		String lstrSQL = " Update PrpJFeeTransfersMain Set BusinessNo = '" + literal(getBusinessNo()) + "'" + "," + " PaperNO = " + "'" + literal(getPaperNO()) + "'" + ","
				+ " SumTransfersFee = " + "'" + literal(getSumTransfersFee()) + "'" + "," + " BizCount = " + "'" + literal(getBizCount()) + "'" + "," + " ComCode = " + "'" + literal(getComCode())
				+ "'" + "," + " OperatorCode = " + "'" + literal(getOperatorCode()) + "'" + "," + " OperatoName = " + "'" + literal(getOperatoName()) + "'" + "," + " OperatoDate = "
				+ "'" + literal(getOperatoDate()) + "'" + "," + " Setaside1 = " + "'" + literal(getSetaside1()) + "'" + "," + " Setaside2 = " + "'" + literal(getSetaside2()) + "'"
				+ " Where BusinessNo = " + "'" + literal(getBusinessNo()) + "'";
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
		String lstrSQL = " Select * From PrpJFeeTransfersMain Where BusinessNo = '" + literal(pstrAttr) + "'";
		ResultSet lrs = ldbpool.query(lstrSQL);
		// Only the first matching row is copied into this object's fields. With no match, the
		// fields keep the values they held before the call.
		if (lrs.next()) {
			setBusinessNo(lrs.getString("businessNo"));
			setPaperNO(lrs.getString("paperNO"));
			setSumTransfersFee(lrs.getString("sumTransfersFee"));
			setBizCount(lrs.getString("bizCount"));
			setComCode(lrs.getString("comCode"));
			setOperatorCode(lrs.getString("operatorCode"));
			setOperatoName(lrs.getString("operatoName"));
			// getDate drops any time of day, and a java.sql.Date prints as yyyy-mm-dd; a SQL NULL
			// becomes the text null through the string concatenation.
			setOperatoDate(lrs.getDate("operatoDate") + "");
			setSetaside1(lrs.getString("setaside1"));
			setSetaside2(lrs.getString("setaside2"));
			lint = 0;
		} else {
			lint = 100;
		}
		lrs.close();
		return lint;
	}

	/**
	 * Read-only path with no transaction: it opens a pool, delegates, closes the pool and passes
	 * back the 0 or 100 code.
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
	 * pstrWhere is appended after WHERE exactly as given, so it must already be a valid condition,
	 * e.g. "ComCode = '01'" gives SELECT COUNT(*) FROM PrpJFeeTransfersMain WHERE ComCode = '01'.
	 * The result stays 0 if the query returns no row.
	 */
	public int getCount(DbPool ldbpool, String pstrWhere) throws Exception {
		int lint = 0;
		String lstrSQL = " SELECT COUNT(*) FROM PrpJFeeTransfersMain WHERE " + pstrWhere;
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
	 * Only SQLException and NamingException are caught by name; any other exception still passes
	 * through the finally block, which closes the pool.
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
	 * The argument goes to query unchanged, so it must be a complete SELECT that returns the ten
	 * mapped columns, not just a condition. Each row becomes a new schema object that shares no
	 * state with this one, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool ldbpool, String pstrWhere) throws java.sql.SQLException, NamingException {
		Vector lvet = new Vector();
		PrpJFeeTransfersMainSchema pdbp = null;
		ResultSet lrs = ldbpool.query(pstrWhere);
		while (lrs.next()) {
			pdbp = new PrpJFeeTransfersMainSchema();
			pdbp.setBusinessNo(lrs.getString("businessNo"));
			pdbp.setPaperNO(lrs.getString("paperNO"));
			pdbp.setSumTransfersFee(lrs.getString("sumTransfersFee"));
			pdbp.setBizCount(lrs.getString("bizCount"));
			pdbp.setComCode(lrs.getString("comCode"));
			pdbp.setOperatorCode(lrs.getString("operatorCode"));
			pdbp.setOperatoName(lrs.getString("operatoName"));
			pdbp.setOperatoDate(lrs.getDate("operatoDate") + "");
			pdbp.setSetaside1(lrs.getString("setaside1"));
			pdbp.setSetaside2(lrs.getString("setaside2"));

			lvet.add(pdbp);
		}
		lrs.close();
		return lvet;
	}

	/**
	 * Doubles each single quote so the value fits inside a '...' literal, e.g. a'b becomes a''b;
	 * null becomes the text null.
	 */
	private static String literal(Object pobjValue) {
		return String.valueOf(pobjValue).replace("'", "''");
	}

	public static void main(String args[]) {

	}
}

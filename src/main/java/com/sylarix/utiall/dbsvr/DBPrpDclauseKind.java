/*
 * Maps rows of the PrpDclauseKind table to and from this schema object by building SQL text from
 * its getters and reading result columns back through its setters. Each operation has two forms.
 * One takes a caller's DbPool and runs a single statement, leaving transaction and closing to that
 * caller. The other opens its own pool on the DDCCDATASOURCE data source and delegates to the
 * first. The four columns RiskCode, ClauseType, KindCode and RelateKindCode identify a row in
 * delete, update and getInfo.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDclauseKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDclauseKind extends PrpDclauseKindSchema {

	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil. String.valueOf turns a null into the four letters null, so null fields are
	 * written as that text.
	 */
	private static String escape(String value) {
		return String.valueOf((Object) value).replace("'", "''");
	}

	/**
	 * Every column, dates included, is written as a quoted string, so the database must accept the
	 * date columns in text form.
	 */
	public void insert(DbPool p_DbPool) throws Exception {
		String strSQL = " Insert Into PrpDclauseKind("
				+ " RiskCode," + " ClauseType," + " KindCode,"
				+ " RelateKindCode," + " ValidStatus," + " ValidDate,"
				+ " InvalidDate," + " CreatorCode," + " CreateTime,"
				+ " UpdaterCode," + " UpdateTime," + " Remark," + " Flag"
				+ ") values(" + "'" + escape(getRiskCode()) + "'" + "," + "'"
				+ escape(getClauseType()) + "'" + "," + "'" + escape(getKindCode()) + "'" + ","
				+ "'" + escape(getRelateKindCode()) + "'" + "," + "'" + escape(getValidStatus())
				+ "'" + "," + "'" + escape(getValidDate()) + "'" + "," + "'"
				+ escape(getInvalidDate()) + "'" + "," + "'" + escape(getCreatorCode()) + "'"
				+ "," + "'" + escape(getCreateTime()) + "'" + "," + "'"
				+ escape(getUpdaterCode()) + "'" + "," + "'" + escape(getUpdateTime()) + "'"
				+ "," + "'" + escape(getRemark()) + "'" + "," + "'" + escape(getFlag()) + "'"
				+ ")";
		p_DbPool.insert(strSQL);
	}

	/**
	 * Runs the insert in its own transaction: commit on success, rollback then rethrow on any
	 * exception.
	 */
	public void insert() throws Exception {
		DbPool p_DbPool = new DbPool();
		p_DbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			p_DbPool.beginTransaction();
			this.insert(p_DbPool);
			p_DbPool.commitTransaction();
			p_DbPool.close();
		} catch (Exception e) {
			p_DbPool.rollbackTransaction();
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
	}

	/**
	 * Removes only the rows matching all four key values; the caller's pool decides when this is
	 * committed.
	 */
	public void delete(DbPool p_DbPool, String RiskCode, String ClauseType,
			String KindCode, String RelateKindCode) throws Exception {
		String strSQL = " Delete From PrpDclauseKind"
				+ " Where RiskCode = " + "'" + escape(RiskCode) + "'"
				+ " And ClauseType = " + "'" + escape(ClauseType) + "'"
				+ " And KindCode = " + "'" + escape(KindCode) + "'"
				+ " And RelateKindCode = " + "'" + escape(RelateKindCode) + "'";
		p_DbPool.delete(strSQL);
	}

	/**
	 * Same open, begin, commit or rollback, rethrow pattern as the self-contained insert.
	 */
	public void delete(String RiskCode, String ClauseType, String KindCode,
			String RelateKindCode) throws Exception {
		DbPool p_DbPool = new DbPool();
		p_DbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			p_DbPool.beginTransaction();
			this.delete(p_DbPool, RiskCode, ClauseType, KindCode, RelateKindCode);
			p_DbPool.commitTransaction();
			p_DbPool.close();
		} catch (Exception e) {
			p_DbPool.rollbackTransaction();
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
	}

	/**
	 * The key columns appear in both SET and WHERE with the same current values. The row is found
	 * by this object's key and that key is rewritten unchanged, so only the other nine columns
	 * really change.
	 */
	public void update(DbPool p_DbPool) throws Exception {
		String strSQL = " Update PrpDclauseKind"
				+ " Set"
				+ " RiskCode = " + "'" + escape(getRiskCode()) + "'" + ","
				+ " ClauseType = " + "'" + escape(getClauseType()) + "'" + ","
				+ " KindCode = " + "'" + escape(getKindCode()) + "'" + ","
				+ " RelateKindCode = " + "'" + escape(getRelateKindCode()) + "'" + ","
				+ " ValidStatus = " + "'" + escape(getValidStatus()) + "'" + ","
				+ " ValidDate = " + "'" + escape(getValidDate()) + "'" + ","
				+ " InvalidDate = " + "'" + escape(getInvalidDate()) + "'" + ","
				+ " CreatorCode = " + "'" + escape(getCreatorCode()) + "'" + ","
				+ " CreateTime = " + "'" + escape(getCreateTime()) + "'" + ","
				+ " UpdaterCode = " + "'" + escape(getUpdaterCode()) + "'" + ","
				+ " UpdateTime = " + "'" + escape(getUpdateTime()) + "'" + ","
				+ " Remark = " + "'" + escape(getRemark()) + "'" + ","
				+ " Flag = " + "'" + escape(getFlag()) + "'"
				+ " Where RiskCode = " + "'" + escape(getRiskCode()) + "'"
				+ " And ClauseType = " + "'" + escape(getClauseType()) + "'"
				+ " And KindCode = " + "'" + escape(getKindCode()) + "'"
				+ " And RelateKindCode = " + "'" + escape(getRelateKindCode()) + "'";
		p_DbPool.update(strSQL);
	}

	/**
	 * Transactional wrapper around the pool-based update, rolled back and rethrown on failure.
	 */
	public void update() throws Exception {
		DbPool p_DbPool = new DbPool();
		p_DbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			p_DbPool.beginTransaction();
			this.update(p_DbPool);
			p_DbPool.commitTransaction();
			p_DbPool.close();
		} catch (Exception e) {
			p_DbPool.rollbackTransaction();
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
	}

	/**
	 * Fills this object from the first matching row and returns 0, or returns 100 and leaves the
	 * fields untouched when nothing matches. Any further matching rows are ignored.
	 */
	public int getInfo(DbPool p_DbPool, String RiskCode, String ClauseType,
			String KindCode, String RelateKindCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select *"
				+ " From PrpDclauseKind"
				+ " Where RiskCode = " + "'" + escape(RiskCode) + "'"
				+ " And ClauseType = " + "'" + escape(ClauseType) + "'"
				+ " And KindCode = " + "'" + escape(KindCode) + "'"
				+ " And RelateKindCode = " + "'" + escape(RelateKindCode) + "'";
		ResultSet rsTmp = p_DbPool.query(strSQL);
		if (rsTmp.next()) {
			this.setRiskCode(rsTmp.getString("riskCode"));
			this.setClauseType(rsTmp.getString("clauseType"));
			this.setKindCode(rsTmp.getString("kindCode"));
			this.setRelateKindCode(rsTmp.getString("relateKindCode"));
			this.setValidStatus(rsTmp.getString("validStatus"));
			// Date columns come back as java.sql.Date, whose text form is yyyy-mm-dd, so any time
			// of day is dropped. A null date becomes the text null.
			this.setValidDate("" + rsTmp.getDate("validDate"));
			this.setInvalidDate("" + rsTmp.getDate("invalidDate"));
			this.setCreatorCode(rsTmp.getString("creatorCode"));
			this.setCreateTime("" + rsTmp.getDate("createTime"));
			this.setUpdaterCode(rsTmp.getString("updaterCode"));
			this.setUpdateTime("" + rsTmp.getDate("updateTime"));
			this.setRemark(rsTmp.getString("remark"));
			this.setFlag(rsTmp.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rsTmp.close();
		return intResult;
	}

	/**
	 * Read-only lookup, so no transaction is started; the pool is closed on both success and
	 * failure.
	 */
	public int getInfo(String RiskCode, String ClauseType, String KindCode,
			String RelateKindCode) throws Exception {
		int intResult = 0;
		DbPool p_DbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		p_DbPool.open(strDataSource);
		try {
			intResult = this.getInfo(p_DbPool, RiskCode, ClauseType, KindCode,
					RelateKindCode);
			p_DbPool.close();
		} catch (Exception e) {
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	// 获取记录数
	public int getCount(DbPool p_DbPool, String where) throws Exception {
		int count = 0;
		// The where text is appended as given, so the caller must pass a complete, valid condition
		// without the WHERE keyword, e.g. RiskCode = 'A'.
		String strSQL = " SELECT COUNT(*) FROM PrpDclauseKind WHERE " + where;
		ResultSet rsTmp = p_DbPool.query(strSQL);
		// COUNT(*) yields one row, so count is replaced by that value; it stays 0 only if no row
		// is returned.
		if (rsTmp.next()){
			count = rsTmp.getInt(1);
			rsTmp.close();
		}
		return count;
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE, counts, and closes the pool before returning.
	 */
	public int getCount(String where) throws Exception  {
		int count = 0;
		DbPool p_DbPool = new DbPool();
		p_DbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(p_DbPool, where);
			p_DbPool.close();
		} catch (Exception e) {
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
		return count;
	}

	/**
	 * Runs a full caller-written query and returns the rows it found, or an empty Vector when none
	 * match.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool p_DbPool = new DbPool();
		p_DbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vData = this.findByConditions(p_DbPool, strSQL);
			p_DbPool.close();
		}  catch (SQLException e) {
			p_DbPool.close();
			throw e;
		} catch (NamingException e) {
			p_DbPool.close();
			throw e;
		} finally {
			p_DbPool.close();
		}
		return vData;
	}

	/**
	 * The query must return every column read below, under these names, or getString and getDate
	 * fail. Each row becomes a new plain PrpDclauseKindSchema, not this subclass.
	 */
	public Vector findByConditions(DbPool p_DbPool, String strSQL)
			throws SQLException, NamingException {
		Vector tVector = new Vector();
		PrpDclauseKindSchema tSchema = null;
		ResultSet rs = p_DbPool.query(strSQL);
		while (rs.next()) {
			tSchema = new PrpDclauseKindSchema();
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setClauseType(rs.getString("clauseType"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setRelateKindCode(rs.getString("relateKindCode"));
			tSchema.setValidStatus(rs.getString("validStatus"));
			// Dates are converted to text in the same way as in getInfo.
			tSchema.setValidDate("" + rs.getDate("validDate"));
			tSchema.setInvalidDate("" + rs.getDate("invalidDate"));
			tSchema.setCreatorCode(rs.getString("creatorCode"));
			tSchema.setCreateTime("" + rs.getDate("createTime"));
			tSchema.setUpdaterCode(rs.getString("updaterCode"));
			tSchema.setUpdateTime("" + rs.getDate("updateTime"));
			tSchema.setRemark(rs.getString("remark"));
			tSchema.setFlag(rs.getString("flag"));
			tVector.add(tSchema);
		}
		rs.close();
		return tVector;
	}

	public static void main(String args[]) {
	}
}

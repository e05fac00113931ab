/*
 * Moves rows of table FlrTotalNoPay to and from the fields inherited from FlrTotalNoPaySchema.
 * Each operation has two forms. One takes a DbPool and runs a single statement on the caller's
 * connection. The other opens its own pool from the DDCCDATASOURCE property, delegates to the
 * first form and closes the pool in finally. The write wrappers also begin a transaction, commit
 * on success, and roll back and rethrow on failure. Delete, update and single-row lookup are keyed
 * by ReportComCode.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrTotalNoPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFlrTotalNoPay extends FlrTotalNoPaySchema {

	/**
	 * Binds the fourteen current field values as strings, with i running from 1 to 14 in the same
	 * order as the column list, so a new column must go in at the same position in both places.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// insert语句
		String strSQL = " Insert Into FlrTotalNoPay("
				+ " ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency, PaidCount, SumPaid, SettledPaid, REINSPAID, Remark, InputDate, ComCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		/**
		 * 插入字段
		 */
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getReportComCode());
		dbpool.setString(i++, getMakeComCode());
		dbpool.setString(i++, getAccPeriod());
		dbpool.setString(i++, getUwYear());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getPaidCount());
		dbpool.setString(i++, getSumPaid());
		dbpool.setString(i++, getSettledPaid());
		dbpool.setString(i++, getREINSPAID());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getInputDate());
		dbpool.setString(i++, getComCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbpool) inside its own transaction, so a failure rolls back before the exception
	 * reaches the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 设置连接池
		try {
			dbpool.beginTransaction(); // 开始事务处理
			insert(dbpool);
			dbpool.commitTransaction(); // 提交事务
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction(); // 事务回滚
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose ReportComCode equals the argument; matching no rows is not treated
	 * as an error.
	 */
	public void delete(DbPool dbpool, String strReportComCode)
			throws Exception {
		// delete语句
		String strSQL = " Delete From FlrTotalNoPay Where "
				+ " ReportComCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strReportComCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for delete(dbpool, key), with the same commit, rollback and rethrow
	 * pattern as insert().
	 */
	public void delete(String strReportComCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 设置连接池
		try {
			dbpool.beginTransaction(); // 开始事务处理
			delete(dbpool, strReportComCode);
			dbpool.commitTransaction(); // 提交事务
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction(); // 事务回滚
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The fifteenth parameter reuses the current ReportComCode as the WHERE key, so the key column
	 * is rewritten with its own value; the old key is not kept, which means this method cannot
	 * move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		// update语句
		String strSQL = " Update FlrTotalNoPay Set ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, RiskCode = ?, Currency = ?, PaidCount = ?, SumPaid = ?, SettledPaid = ?, REINSPAID = ?, Remark = ?, InputDate = ?, ComCode = ? Where ReportComCode = ?";
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getReportComCode());
		dbpool.setString(i++, getMakeComCode());
		dbpool.setString(i++, getAccPeriod());
		dbpool.setString(i++, getUwYear());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getPaidCount());
		dbpool.setString(i++, getSumPaid());
		dbpool.setString(i++, getSettledPaid());
		dbpool.setString(i++, getREINSPAID());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getInputDate());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getReportComCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(dbpool).
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 设置连接池
		try {
			dbpool.beginTransaction(); // 开始事务处理
			update(dbpool);
			dbpool.commitTransaction(); // 提交事务
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction(); // 事务回滚
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Copies the first matching row into this object's fields and returns 0; with no match it
	 * returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String strReportComCode)
			throws Exception {
		int result = 0;
		String strSQL = " Select * From FlrTotalNoPay Where "
				+ " ReportComCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strReportComCode);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setReportComCode(rs.getString("reportComCode"));
			setMakeComCode(rs.getString("makeComCode"));
			setAccPeriod(rs.getString("accPeriod"));
			setUwYear(rs.getString("uwYear"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setCurrency(rs.getString("currency"));
			// Numeric columns are read as numbers and then turned into strings, for example 3
			// becomes "3" and 1500 becomes "1500.0"; a SQL NULL reads as 0 or 0.0, and a NULL date
			// becomes the text "null" through string concatenation.
			setPaidCount("" + rs.getInt("paidCount"));
			setSumPaid("" + rs.getDouble("sumPaid"));
			setSettledPaid("" + rs.getDouble("settledPaid"));
			setREINSPAID("" + rs.getDouble("rEINSPAID"));
			setRemark(rs.getString("remark"));
			setInputDate("" + rs.getDate("inputDate"));
			setComCode(rs.getString("comCode"));
			result = 0;
		} else {
			result = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return result;
	}

	/**
	 * Read-only lookup with no transaction; the pool is closed on both success and failure before
	 * the result or exception is returned.
	 */
	public int getInfo(String strReportComCode) throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource); // 设置连接池
		try {
			result = getInfo(dbpool, strReportComCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return result;
	}

	public void open(String strWhere) {

	}

	public void fetch(int iCount) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
	 * "ComCode = '01'"; the count stays 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int count = 0;
		String strSQL = " SELECT COUNT(*) FROM FlrTotalNoPay WHERE "
				+ strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * Opens its own pool for getCount(dbpool, strWhere) and closes it in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 设置连接池
		try {
			count = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * Only SQLException and NamingException have explicit handlers, but any other exception still
	 * passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException,
			NamingException {
		Vector vect = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 设置连接池
		try {
			vect = findByConditions(dbpool, sql);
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
		return vect;
	}

	/**
	 * sql is executed as a complete statement and must return every column read below; each row
	 * becomes a new FlrTotalNoPaySchema rather than a DBFlrTotalNoPay, and an empty result gives
	 * an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String sql)
			throws SQLException, NamingException {
		Vector vect = new Vector();
		FlrTotalNoPaySchema tDBFlrTotalNoPay = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next()) {
			tDBFlrTotalNoPay = new FlrTotalNoPaySchema();
			tDBFlrTotalNoPay.setReportComCode(rs.getString("reportComCode"));
			tDBFlrTotalNoPay.setMakeComCode(rs.getString("makeComCode"));
			tDBFlrTotalNoPay.setAccPeriod(rs.getString("accPeriod"));
			tDBFlrTotalNoPay.setUwYear(rs.getString("uwYear"));
			tDBFlrTotalNoPay.setClassCode(rs.getString("classCode"));
			tDBFlrTotalNoPay.setRiskCode(rs.getString("riskCode"));
			tDBFlrTotalNoPay.setCurrency(rs.getString("currency"));
			// These string conversions follow the same number and date rules as in getInfo, so
			// values loaded through either path compare equal.
			tDBFlrTotalNoPay.setPaidCount("" + rs.getInt("paidCount"));
			tDBFlrTotalNoPay.setSumPaid("" + rs.getDouble("sumPaid"));
			tDBFlrTotalNoPay.setSettledPaid("" + rs.getDouble("settledPaid"));
			tDBFlrTotalNoPay.setREINSPAID("" + rs.getDouble("rEINSPAID"));
			tDBFlrTotalNoPay.setRemark(rs.getString("remark"));
			tDBFlrTotalNoPay.setInputDate("" + rs.getDate("inputDate"));
			tDBFlrTotalNoPay.setComCode(rs.getString("comCode"));
			vect.add(tDBFlrTotalNoPay);
		}
		rs.close();
		return vect;
	}

	public static void main(String[] args) {
	}
}

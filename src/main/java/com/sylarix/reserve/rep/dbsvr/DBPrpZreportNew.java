/*
 * Reads and writes rows of the PrpZreportNew table. It extends PrpZreportNewDtoBase, so its
 * inherited fields hold the row that insert and update write and that getInfo fills. Single rows
 * are addressed by six key columns: Reportcode, ComCode, RecordType, YearMonth, RowNo and ColNo.
 * Each operation has a form that runs one statement on a caller's DbPool with no transaction
 * control. It also has a form that opens its own pool on the configured data source, wraps that
 * call (in a transaction for insert, delete and update), and closes the pool. Multi-row queries
 * build new PrpZreportNewDtoBase objects rather than filling this instance.
 */
package com.sylarix.reserve.rep.dbsvr;

import com.sylarix.reserve.rep.dto.domain.PrpZreportNewDtoBase;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZreportNew extends PrpZreportNewDtoBase {
	/**
	 * insert方法
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws Exception
	 */
	public void insert(DbPool sDBPool) throws Exception {
		// Every column, including the fees and dates, is written as a quoted string literal, and
		// each value is passed through quoteValue, so a ComCode of O'B becomes 'O''B'. A null
		// field makes quoteValue return null, which StringBuilder appends as the text null, so the
		// column receives the string 'null'.
		String strSQL = new StringBuilder(
				" Insert Into PrpZreportNew( Reportcode, ComCode, RecordType, YearMonth, "
						+ "StartDate, "
						+ "EndDate, RowNo, ColNo, PayFee, RealFee, BusinessNature, ClassCode) values('")
				.append(quoteValue(getReportcode())).append("'").append(",")
				.append("'").append(quoteValue(getComCode())).append("'").append(",")
				.append("'").append(quoteValue(getRecordType())).append("'").append(",")
				.append("'").append(quoteValue(getYearMonth())).append("'").append(",")
				.append("'")
				.append(quoteValue(getStartDate()))
				.append("'")
				.append(",")
				.append("'")
				.append(quoteValue(getEndDate()))
				.append("'")
				.append(",")

				.append("'").append(quoteValue(getRowNo())).append("'").append(",")
				.append("'").append(quoteValue(getColNo())).append("'").append(",")

				.append("'").append(quoteValue(getPayFee())).append("'").append(",")
				.append("'").append(quoteValue(getRealFee())).append("'").append(",")
				.append("'").append(quoteValue(getBusinessNature())).append("'")
				.append(",").append("'").append(quoteValue(getClassCode())).append("'")
				.append(")").toString();
		// Executes on the given pool without committing; the transaction belongs to the caller.
		sDBPool.insert(strSQL);
	}
	
	/**
	 * insert方法
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool sDBPool = new DbPool();

		// The pool is opened before the try, so if opening fails the exception propagates without
		// reaching the rollback.
		sDBPool.open(SysConst.getProperty("ddccDataSource"));
		try {

			sDBPool.beginTransaction();
			insert(sDBPool);
			sDBPool.commitTransaction();
			sDBPool.close();
		} catch (Exception sexception) {
			sDBPool.rollbackTransaction();
			sDBPool.close();
			throw sexception;
		} finally {
			sDBPool.close();
		}
	}
	
	/**
	 * delete方法
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws Exception
	 */
	public void delete(DbPool sDBPool, String reportcode, String comCode,
			String recordType, String yearMonth, String rowNo, String colNo)
			throws Exception {
		// The six key values are placed between quotes as given, without quoteValue, so none of
		// them may itself contain a single quote.
		String strSQL = new StringBuilder(
				" Delete From PrpZreportNew Where Reportcode = '")
				.append(reportcode).append("'").append(" And ComCode = ")
				.append("'").append(comCode).append("'")
				.append(" And RecordType = ").append("'").append(recordType)
				.append("'").append(" And YearMonth = ").append("'")
				.append(yearMonth).append("'").append(" And RowNo = ")
				.append("'").append(rowNo).append("'").append(" And ColNo = ")
				.append("'").append(colNo).append("'").toString();

		// Deletes every row matching all six key values; with a unique key that is at most one
		// row.
		sDBPool.delete(strSQL);
	}

	/**
	 * delete方法
	 * 
	 * @throws Exception
	 */
	public void delete(String reportcode, String comCode, String recordType,
			String yearMonth, String rowNo, String colNo) throws Exception {
		DbPool sDBPool = new DbPool();

		sDBPool.open(SysConst.getProperty("ddccDataSource"));
		try {
			sDBPool.beginTransaction();
			delete(sDBPool, reportcode, comCode, recordType, yearMonth, rowNo,
					colNo);
			sDBPool.commitTransaction();
			sDBPool.close();
		} catch (Exception sexception) {
			sDBPool.rollbackTransaction();
			sDBPool.close();
			throw sexception;
		} finally {
			sDBPool.close();
		}
	}

	/**
	 * update方法
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws Exception
	 */
	public void update(DbPool sDBPool) throws Exception {
		// All twelve columns are set from this object's fields, and the WHERE clause uses the same
		// key fields. The key columns are therefore rewritten to their current values, and the row
		// that matches is the one whose key equals the values now held. Values are not
		// quote-doubled.
		String strSQL = new StringBuilder(
				" Update PrpZreportNew Set Reportcode = '")
				.append(getReportcode()).append("'").append(",")
				.append(" ComCode = ").append("'").append(getComCode())
				.append("'").append(",").append(" RecordType = ").append("'")
				.append(getRecordType()).append("'").append(",")
				.append(" YearMonth = ").append("'").append(getYearMonth())
				.append("'").append(",").append(" StartDate = ").append("'")
				.append(getStartDate()).append("'").append(",")
				.append(" EndDate = ").append("'").append(getEndDate())
				.append("'").append(",").append(" RowNo = ").append("'")
				.append(getRowNo()).append("'").append(",").append(" ColNo = ")
				.append("'").append(getColNo()).append("'").append(",")
				.append(" PayFee = ").append("'").append(getPayFee())
				.append("'").append(",").append(" RealFee = ").append("'")
				.append(getRealFee()).append("'").append(",")
				.append(" BusinessNature = ").append("'")
				.append(getBusinessNature()).append("'").append(",")
				.append(" ClassCode = ").append("'").append(getClassCode())
				.append("'").append(" Where Reportcode = ").append("'")
				.append(getReportcode()).append("'").append(" And ComCode = ")
				.append("'").append(getComCode()).append("'")
				.append(" And RecordType = ").append("'")
				.append(getRecordType()).append("'")
				.append(" And YearMonth = ").append("'")
				.append(getYearMonth()).append("'").append(" And RowNo = ")
				.append("'").append(getRowNo()).append("'")
				.append(" And ColNo = ").append("'").append(getColNo())
				.append("'").toString();

		sDBPool.update(strSQL);
	}

	/**
	 * update方法
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool sDBPool = new DbPool();

		sDBPool.open(SysConst.getProperty("ddccDataSource"));
		try {
			sDBPool.beginTransaction();
			update(sDBPool);
			sDBPool.commitTransaction();
			sDBPool.close();
		} catch (Exception sexception) {
			sDBPool.rollbackTransaction();
			sDBPool.close();
			throw sexception;
		} finally {
			sDBPool.close();
		}
	}
	
	/**
	 * getInfo方法
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws Exception
	 */
	public int getInfo(DbPool sDBPool, String reportcode, String comCode,
			String recordType, String yearMonth, String rowNo, String colNo)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(
				" Select * From PrpZreportNew Where Reportcode = '")
				.append(reportcode).append("'").append(" And ComCode = ")
				.append("'").append(comCode).append("'")
				.append(" And RecordType = ").append("'").append(recordType)
				.append("'").append(" And YearMonth = ").append("'")
				.append(yearMonth).append("'").append(" And RowNo = ")
				.append("'").append(rowNo).append("'").append(" And ColNo = ")
				.append("'").append(colNo).append("'").toString();
		// Only the first matching row is read; any further rows are ignored.
		ResultSet rs = sDBPool.query(strSQL);
		if (rs.next()) {
			setReportcode(rs.getString("reportcode"));
			setComCode(rs.getString("comCode"));
			setRecordType(rs.getString("recordType"));
			setYearMonth(rs.getString("yearMonth"));
			// java.sql.Date plus "" gives yyyy-mm-dd text, or the text null when the column is SQL
			// NULL.
			setStartDate(rs.getDate("startDate") + "");
			setEndDate(rs.getDate("endDate") + "");
			setRowNo(rs.getString("rowNo"));
			setColNo(rs.getString("colNo"));
			setPayFee(rs.getString("payFee"));
			setRealFee(rs.getString("realFee"));
			setBusinessNature(rs.getString("businessNature"));
			setClassCode(rs.getString("classCode"));
			// A return of 0 means the row was found and copied into this object's fields; 100
			// means no row matched and the fields are left unchanged.
			intResult = 0;
		} else {
			intResult = 100; /* 没有找到记录 */
		}
		rs.close();
		return intResult;
	}

	/**
	 * getInfo方法
	 * 
	 * @throws Exception
	 */
	public int getInfo(String reportcode, String comCode, String recordType,
			String yearMonth, String rowNo, String colNo) throws Exception {
		int intResult = 0;
		DbPool sDBPool = new DbPool();
		// Reading needs no transaction, so this form only opens and closes the pool around the
		// lookup.
		String strDataSource = SysConst.getProperty("ddccDataSource");

		sDBPool.open(strDataSource);
		try {
			intResult = getInfo(sDBPool, reportcode, comCode, recordType,
					yearMonth, rowNo, colNo);
			sDBPool.close();
		} catch (Exception sexception) {
			sDBPool.close();
			throw sexception;
		} finally {
			sDBPool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL) {
	}

	public void fetch(int intfetchCount) {
	}

	public void close() {
	}
	
	/**
	 * 依据符合条件的记录对象个数
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws Exception
	 */
	public int getCount(DbPool sDBPool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a full predicate.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpZreportNew WHERE ")
				.append(strWhere).toString();
		ResultSet rs = sDBPool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) returns one row, so the count is read from column 1; if no row comes back
			// the method returns 0.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * 依据符合条件的记录对象个数
	 * 
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool sDBPool = new DbPool();
		try {
			// Unlike insert, update and delete, this form opens the pool inside the try, so the
			// finally block still closes it if opening fails.
			sDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(sDBPool, strWhere);
			sDBPool.close();
		} catch (Exception sexception) {
			sDBPool.close();
			throw sexception;
		} finally {
			sDBPool.close();
		}
		return intCount;
	}
	
	/**
	 * 这种方法只返回少数字段，如是Reportcode、ComCode、RecordType、YearMonth
	 * 、StartDate、EndDate、RowNo、ColNo、PayFee、RealFee、BusinessNature、ClassCode ，
	 * 不是返回所有字表信息
	 * 
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vtResult = new Vector();
		DbPool sDBPool = new DbPool();

		try {
			// strSQL must be a full statement, not just a condition. Exceptions other than
			// SQLException and NamingException are not caught here; they pass straight up, but the
			// finally block still closes the pool.
			sDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			vtResult = findByConditions(sDBPool, strSQL);
			sDBPool.close();
		} catch (SQLException sqlexception) {
			sDBPool.close();
			throw sqlexception;
		} catch (NamingException namingexception) {
			sDBPool.close();
			throw namingexception;
		} finally {
			sDBPool.close();
		}
		return vtResult;
	}
	
	/**
	 * 这种方法只返回少数字段，如是Reportcode、ComCode、RecordType、YearMonth
	 * 、StartDate、EndDate、RowNo、ColNo、PayFee、RealFee、BusinessNature、ClassCode ，
	 * 不是返回所有字表信息
	 * 
	 * @param sDBPool
	 *            DbPool
	 * @throws SQLException
	 */
	public Vector findByConditions(DbPool sDBPool, String strSQL)
			throws SQLException, NamingException {
		// The query must return all twelve named columns, otherwise getString or getDate throws
		// SQLException. An empty result gives an empty Vector.
		Vector vtResult = new Vector();
		PrpZreportNewDtoBase dbPrpZreprtNew = null;
		ResultSet rs = sDBPool.query(strSQL);
		while (rs.next()) {
			dbPrpZreprtNew = new PrpZreportNewDtoBase();
			dbPrpZreprtNew.setReportcode(rs.getString("reportcode"));
			dbPrpZreprtNew.setComCode(rs.getString("comCode"));
			dbPrpZreprtNew.setRecordType(rs.getString("recordType"));
			dbPrpZreprtNew.setYearMonth(rs.getString("yearMonth"));
			dbPrpZreprtNew.setStartDate(rs.getDate("startDate") + "");
			dbPrpZreprtNew.setEndDate(rs.getDate("endDate") + "");
			dbPrpZreprtNew.setRowNo(rs.getString("rowNo"));
			dbPrpZreprtNew.setColNo(rs.getString("colNo"));
			dbPrpZreprtNew.setPayFee(rs.getString("payFee"));
			dbPrpZreprtNew.setRealFee(rs.getString("realFee"));
			dbPrpZreprtNew.setBusinessNature(rs.getString("businessNature"));
			dbPrpZreprtNew.setClassCode(rs.getString("classCode"));
			vtResult.add(dbPrpZreprtNew);
		}
		rs.close();
		return vtResult;
	}
	
	/**
	 * Returns null for null input; otherwise it calls toString and doubles each single quote, so
	 * A'B becomes A''B, which keeps the value inside one SQL string literal.
	 */
	private static String quoteValue(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

	public static void main(String[] args) {
	}
}

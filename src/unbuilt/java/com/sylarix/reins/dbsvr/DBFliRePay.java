/*
 * Maps one FliRePay table row to the inherited schema fields and back: insert, update, delete and
 * single-row lookup by RepayNo, plus counting and list queries. Each operation has a version
 * taking an open DbPool, which runs on the caller's connection and inside the caller's
 * transaction. The version without a DbPool opens the DDCCDATASOURCE data source itself, calls the
 * pooled version and closes the pool; the write versions also begin, commit or roll back a
 * transaction. Writes and the lookup bind all 44 columns by position, so each column list and its
 * setString order must change together.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliRePaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one row: insert and update read its getters, and getInfo fills its setters,
 * while the list queries return fresh FliRePaySchema objects instead.
 */
public class DBFliRePay extends FliRePaySchema {
	/**
	 * Binds every field in the order of the column list and executes on the caller's pool; nothing
	 * is committed here, so the caller must finish the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into FliRePay(" + " RepayNo, RepolicyNo, YourPayNo, YourPolicyNo, YourRefNo, ClassCode, RiskCode, ReinsCode, ReinsName, BrokerCode, BrokerName, UwYear, InsuredName, PolicyType, ConveyName, StartDate, EndDate, DamageDate, DamageCode, DamageReason, Currency, SumClaim, SumPay, SumOsloss, ReinsShare, SelfShare, SumRepay, SumReosloss, EndCaseFlag, ComCode, MakeCom, HandlerCode, ApproverCode, UnderWriteFlag, UnderWriteCode, UnderWriteName, UnderWriteEndDate, OperatorCode, InputDate, InputTime, Remarks, AccFlag, AccNo, Flag" + ")" + " values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		dbpool.prepareInnerStatement(strSQL);
		// Positions 1 to 44 match the column list above one for one; inserting a column means
		// renumbering every later position.
		dbpool.setString(1, getRepayNo());
		dbpool.setString(2, getRepolicyNo());
		dbpool.setString(3, getYourPayNo());
		dbpool.setString(4, getYourPolicyNo());
		dbpool.setString(5, getYourRefNo());
		dbpool.setString(6, getClassCode());
		dbpool.setString(7, getRiskCode());
		dbpool.setString(8, getReinsCode());
		dbpool.setString(9, getReinsName());
		dbpool.setString(10, getBrokerCode());
		dbpool.setString(11, getBrokerName());
		dbpool.setString(12, getUwYear());
		dbpool.setString(13, getInsuredName());
		dbpool.setString(14, getPolicyType());
		dbpool.setString(15, getConveyName());
		dbpool.setString(16, getStartDate());
		dbpool.setString(17, getEndDate());
		dbpool.setString(18, getDamageDate());
		dbpool.setString(19, getDamageCode());
		dbpool.setString(20, getDamageReason());
		dbpool.setString(21, getCurrency());
		dbpool.setString(22, getSumClaim());
		dbpool.setString(23, getSumPay());
		dbpool.setString(24, getSumOsloss());
		dbpool.setString(25, getReinsShare());
		dbpool.setString(26, getSelfShare());
		dbpool.setString(27, getSumRepay());
		dbpool.setString(28, getSumReosloss());
		dbpool.setString(29, getEndCaseFlag());
		dbpool.setString(30, getComCode());
		dbpool.setString(31, getMakeCom());
		dbpool.setString(32, getHandlerCode());
		dbpool.setString(33, getApproverCode());
		dbpool.setString(34, getUnderWriteFlag());
		dbpool.setString(35, getUnderWriteCode());
		dbpool.setString(36, getUnderWriteName());
		dbpool.setString(37, getUnderWriteEndDate());
		dbpool.setString(38, getOperatorCode());
		dbpool.setString(39, getInputDate());
		dbpool.setString(40, getInputTime());
		dbpool.setString(41, getRemarks());
		dbpool.setString(42, getAccFlag());
		dbpool.setString(43, getAccNo());
		dbpool.setString(44, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and wraps the insert in one transaction, rolling back and rethrowing on
	 * failure. close is called in the try or catch and again in finally.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row with this RepayNo; a number with no rows changes nothing and raises no
	 * error from this code.
	 */
	public void delete(DbPool dbpool, String repayNo) throws Exception {
		String strSQL = " Delete From FliRePay" + " Where RepayNo = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, repayNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String repayNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, repayNo);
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
	 * The Set list also writes RepayNo from the current field, and the key at position 45 is that
	 * same field, so this rewrites the row whose key equals getRepayNo() and cannot move it to a
	 * new number.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FliRePay Set" + " RepayNo = ?, RepolicyNo = ?, YourPayNo = ?, YourPolicyNo = ?, YourRefNo = ?, ClassCode = ?, RiskCode = ?, ReinsCode = ?, ReinsName = ?, BrokerCode = ?, BrokerName = ?, UwYear = ?, InsuredName = ?, PolicyType = ?, ConveyName = ?, StartDate = ?, EndDate = ?, DamageDate = ?, DamageCode = ?, DamageReason = ?, Currency = ?, SumClaim = ?, SumPay = ?, SumOsloss = ?, ReinsShare = ?, SelfShare = ?, SumRepay = ?, SumReosloss = ?, EndCaseFlag = ?, ComCode = ?, MakeCom = ?, HandlerCode = ?, ApproverCode = ?, UnderWriteFlag = ?, UnderWriteCode = ?, UnderWriteName = ?, UnderWriteEndDate = ?, OperatorCode = ?, InputDate = ?, InputTime = ?, Remarks = ?, AccFlag = ?, AccNo = ?, Flag = ?" + " Where RepayNo = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getRepayNo());
		dbpool.setString(2, getRepolicyNo());
		dbpool.setString(3, getYourPayNo());
		dbpool.setString(4, getYourPolicyNo());
		dbpool.setString(5, getYourRefNo());
		dbpool.setString(6, getClassCode());
		dbpool.setString(7, getRiskCode());
		dbpool.setString(8, getReinsCode());
		dbpool.setString(9, getReinsName());
		dbpool.setString(10, getBrokerCode());
		dbpool.setString(11, getBrokerName());
		dbpool.setString(12, getUwYear());
		dbpool.setString(13, getInsuredName());
		dbpool.setString(14, getPolicyType());
		dbpool.setString(15, getConveyName());
		dbpool.setString(16, getStartDate());
		dbpool.setString(17, getEndDate());
		dbpool.setString(18, getDamageDate());
		dbpool.setString(19, getDamageCode());
		dbpool.setString(20, getDamageReason());
		dbpool.setString(21, getCurrency());
		dbpool.setString(22, getSumClaim());
		dbpool.setString(23, getSumPay());
		dbpool.setString(24, getSumOsloss());
		dbpool.setString(25, getReinsShare());
		dbpool.setString(26, getSelfShare());
		dbpool.setString(27, getSumRepay());
		dbpool.setString(28, getSumReosloss());
		dbpool.setString(29, getEndCaseFlag());
		dbpool.setString(30, getComCode());
		dbpool.setString(31, getMakeCom());
		dbpool.setString(32, getHandlerCode());
		dbpool.setString(33, getApproverCode());
		dbpool.setString(34, getUnderWriteFlag());
		dbpool.setString(35, getUnderWriteCode());
		dbpool.setString(36, getUnderWriteName());
		dbpool.setString(37, getUnderWriteEndDate());
		dbpool.setString(38, getOperatorCode());
		dbpool.setString(39, getInputDate());
		dbpool.setString(40, getInputTime());
		dbpool.setString(41, getRemarks());
		dbpool.setString(42, getAccFlag());
		dbpool.setString(43, getAccNo());
		dbpool.setString(44, getFlag());
		dbpool.setString(45, getRepayNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): begin, run the pooled update, commit, or roll back and
	 * rethrow.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * Loads the first row with this RepayNo into this object and returns 0, or returns 100 and
	 * leaves the fields unchanged when no row matches.
	 */
	public int getInfo(DbPool dbpool, String repayNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FliRePay" + " Where RepayNo = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, repayNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setRepayNo(rs.getString("repayNo"));
			this.setRepolicyNo(rs.getString("repolicyNo"));
			this.setYourPayNo(rs.getString("yourPayNo"));
			this.setYourPolicyNo(rs.getString("yourPolicyNo"));
			this.setYourRefNo(rs.getString("yourRefNo"));
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setReinsCode(rs.getString("reinsCode"));
			this.setReinsName(rs.getString("reinsName"));
			this.setBrokerCode(rs.getString("brokerCode"));
			this.setBrokerName(rs.getString("brokerName"));
			this.setUwYear(rs.getString("uwYear"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setPolicyType(rs.getString("policyType"));
			this.setConveyName(rs.getString("conveyName"));
			// Dates are read with getDate and concatenated with an empty string, so a stored date
			// becomes yyyy-mm-dd text and a null date becomes the text "null".
			this.setStartDate("" + rs.getDate("startDate"));
			this.setEndDate("" + rs.getDate("endDate"));
			this.setDamageDate("" + rs.getDate("damageDate"));
			this.setDamageCode(rs.getString("damageCode"));
			this.setDamageReason(rs.getString("damageReason"));
			this.setCurrency(rs.getString("currency"));
			this.setSumClaim(rs.getString("sumClaim"));
			this.setSumPay(rs.getString("sumPay"));
			this.setSumOsloss(rs.getString("sumOsloss"));
			this.setReinsShare(rs.getString("reinsShare"));
			this.setSelfShare(rs.getString("selfShare"));
			this.setSumRepay(rs.getString("sumRepay"));
			this.setSumReosloss(rs.getString("sumReosloss"));
			this.setEndCaseFlag(rs.getString("endCaseFlag"));
			this.setComCode(rs.getString("comCode"));
			this.setMakeCom(rs.getString("makeCom"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setUnderWriteFlag(rs.getString("underWriteFlag"));
			this.setUnderWriteCode(rs.getString("underWriteCode"));
			this.setUnderWriteName(rs.getString("underWriteName"));
			this.setUnderWriteEndDate("" + rs.getDate("underWriteEndDate"));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setInputDate("" + rs.getDate("inputDate"));
			this.setInputTime(rs.getString("inputTime"));
			this.setRemarks(rs.getString("remarks"));
			this.setAccFlag(rs.getString("accFlag"));
			this.setAccNo(rs.getString("accNo"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: opens a pool without a transaction and passes on getInfo's 0 or 100.
	 */
	public int getInfo(String repayNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, repayNo);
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
	 * open, fetch and close have empty bodies and have no effect; this close does not touch any
	 * DbPool.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * Appends the caller's where text after WHERE, passes the whole statement through
	 * SqlUtils.getWherePartForGetCount, then runs it and returns the first column, or 0 when no
	 * row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FliRePay" + " WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count and closes it on both paths and again in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * Unlike the other wrappers, this catches only SQLException and NamingException; any other
	 * exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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

	/**
	 * strSQL is a complete query run as given. Each row becomes a new FliRePaySchema appended in
	 * result order, so the query must return every column read below.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		FliRePaySchema fliRePay = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			fliRePay = new FliRePaySchema();
			fliRePay.setRepayNo(rs.getString("repayNo"));
			fliRePay.setRepolicyNo(rs.getString("repolicyNo"));
			fliRePay.setYourPayNo(rs.getString("yourPayNo"));
			fliRePay.setYourPolicyNo(rs.getString("yourPolicyNo"));
			fliRePay.setYourRefNo(rs.getString("yourRefNo"));
			fliRePay.setClassCode(rs.getString("classCode"));
			fliRePay.setRiskCode(rs.getString("riskCode"));
			fliRePay.setReinsCode(rs.getString("reinsCode"));
			fliRePay.setReinsName(rs.getString("reinsName"));
			fliRePay.setBrokerCode(rs.getString("brokerCode"));
			fliRePay.setBrokerName(rs.getString("brokerName"));
			fliRePay.setUwYear(rs.getString("uwYear"));
			fliRePay.setInsuredName(rs.getString("insuredName"));
			fliRePay.setPolicyType(rs.getString("policyType"));
			fliRePay.setConveyName(rs.getString("conveyName"));
			// Same date handling as getInfo: a null date column is stored as the text "null".
			fliRePay.setStartDate("" + rs.getDate("startDate"));
			fliRePay.setEndDate("" + rs.getDate("endDate"));
			fliRePay.setDamageDate("" + rs.getDate("damageDate"));
			fliRePay.setDamageCode(rs.getString("damageCode"));
			fliRePay.setDamageReason(rs.getString("damageReason"));
			fliRePay.setCurrency(rs.getString("currency"));
			fliRePay.setSumClaim(rs.getString("sumClaim"));
			fliRePay.setSumPay(rs.getString("sumPay"));
			fliRePay.setSumOsloss(rs.getString("sumOsloss"));
			fliRePay.setReinsShare(rs.getString("reinsShare"));
			fliRePay.setSelfShare(rs.getString("selfShare"));
			fliRePay.setSumRepay(rs.getString("sumRepay"));
			fliRePay.setSumReosloss(rs.getString("sumReosloss"));
			fliRePay.setEndCaseFlag(rs.getString("endCaseFlag"));
			fliRePay.setComCode(rs.getString("comCode"));
			fliRePay.setMakeCom(rs.getString("makeCom"));
			fliRePay.setHandlerCode(rs.getString("handlerCode"));
			fliRePay.setApproverCode(rs.getString("approverCode"));
			fliRePay.setUnderWriteFlag(rs.getString("underWriteFlag"));
			fliRePay.setUnderWriteCode(rs.getString("underWriteCode"));
			fliRePay.setUnderWriteName(rs.getString("underWriteName"));
			fliRePay.setUnderWriteEndDate("" + rs.getDate("underWriteEndDate"));
			fliRePay.setOperatorCode(rs.getString("operatorCode"));
			fliRePay.setInputDate("" + rs.getDate("inputDate"));
			fliRePay.setInputTime(rs.getString("inputTime"));
			fliRePay.setRemarks(rs.getString("remarks"));
			fliRePay.setAccFlag(rs.getString("accFlag"));
			fliRePay.setAccNo(rs.getString("accNo"));
			fliRePay.setFlag(rs.getString("flag"));
			v.add(fliRePay);
		}
		rs.close();
		return v;
	}

	/**
	 * Pool-owning wrapper for the summed query, with the same exception handling as
	 * findByConditions.
	 */
	public Vector findSumPayByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findSumPayByConditions(dbpool, strSQL);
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

	/**
	 * Reads only ComCode, ClassCode, SumRePay and currency from each row, so the caller's query
	 * must return columns with those names; no other field is set here.
	 */
	public Vector findSumPayByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		FliRePaySchema fliRePay = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			fliRePay = new FliRePaySchema();
			fliRePay.setComCode(rs.getString("ComCode"));
			fliRePay.setClassCode(rs.getString("ClassCode"));
			fliRePay.setSumRepay(rs.getString("SumRePay"));
			fliRePay.setCurrency(rs.getString("currency"));
			v.add(fliRePay);
		}
		rs.close();
		return v;
	}

	/**
	 * main has an empty body and does nothing.
	 */
	public static void main(String[] args) {
	}
}

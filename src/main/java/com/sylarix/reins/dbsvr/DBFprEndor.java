/*
 * Maps rows of the FprEndor table to and from the inherited FprEndorSchema fields, with one row
 * addressed by MakeComCode, ClassCode and EndorNo together. Each operation has a form that runs on
 * a caller's DbPool, so calls can share a connection and transaction. Each also has a form that
 * opens its own pool from the DDCCDATASOURCE setting and delegates to the first. The insert,
 * delete and update wrappers commit on success, and on any exception they roll back and rethrow;
 * the getInfo and getCount wrappers start no transaction. Single-row reads fill this object, while
 * findByConditions builds a list of new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FprEndorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object carries the record: writes read the inherited getters, and getInfo writes through the
 * inherited setters.
 */
public class DBFprEndor extends FprEndorSchema {

	public DBFprEndor() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// Twenty-two columns and twenty-two placeholders are bound by position below, so adding a
		// column means changing the list, the placeholder count and the setString sequence
		// together.
		String strSQL = " Insert Into FprEndor( ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency, PolicyNo, EndorNo, InsuredName, StartDate, EndDate, ItemName, Reason, EndorDate, SumAmount, SumPremium, ReinsAmount, ReinsPremium, InputDate, ComCode, PayFlag ) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Dates and amounts are bound as strings too, so their text form in the schema fields is
		// what the database receives and must convert.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getReportComCode());
		dbpool.setString(index++, getMakeComCode());
		dbpool.setString(index++, getAccPeriod());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getEndorNo());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getItemName());
		dbpool.setString(index++, getReason());
		dbpool.setString(index++, getEndorDate());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getReinsAmount());
		dbpool.setString(index++, getReinsPremium());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getComCode());
		// PayFlag is the last insert parameter, position 22.
		dbpool.setString(index++, getPayFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction on a fresh pool; any exception rolls the
	 * transaction back, closes the pool and is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Deletes the rows matching all three key columns; the number of rows removed is not read
	 * here.
	 */
	public void delete(DbPool dbpool, String makeComCode, String classCode, String endorNo) throws Exception {
		String strSQL = " Delete From FprEndor Where MakeComCode = ? And ClassCode = ? And EndorNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, makeComCode);
		dbpool.setString(2, classCode);
		dbpool.setString(3, endorNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper around the pool form of delete, with the same rollback and rethrow
	 * path as insert().
	 */
	public void delete(String makeComCode, String classCode, String endorNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, makeComCode, classCode, endorNo);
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

	public void update(DbPool dbpool) throws Exception {
		// The SET list names twenty-one columns, from ReportComCode through ComCode, followed by
		// three WHERE parameters, so the statement has twenty-four positions to bind.
		String strSQL = " Update FprEndor Set ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, RiskCode = ?, Currency = ?, PolicyNo = ?, EndorNo = ?, InsuredName = ?, StartDate = ?, EndDate = ?, ItemName = ?, Reason = ?, EndorDate = ?, SumAmount = ?, SumPremium = ?, ReinsAmount = ?, ReinsPremium = ?, InputDate = ?, ComCode = ? Where MakeComCode = ? And ClassCode = ? And EndorNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getReportComCode());
		dbpool.setString(index++, getMakeComCode());
		dbpool.setString(index++, getAccPeriod());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getEndorNo());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getItemName());
		dbpool.setString(index++, getReason());
		dbpool.setString(index++, getEndorDate());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getReinsAmount());
		dbpool.setString(index++, getReinsPremium());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getComCode());

		// Positions 22 to 24 bind the WHERE key from the same getters used in the SET list, so the
		// row updated is the one whose key equals the object's current MakeComCode, ClassCode and
		// EndorNo.
		dbpool.setString(index++, getMakeComCode());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getEndorNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for update(DbPool): it commits on success, and on failure it rolls
	 * back and rethrows.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Returns 0 after loading the first matching row into this object, or 100 when none matched,
	 * leaving the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String makeComCode, String classCode, String endorNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FprEndor Where MakeComCode = ? And ClassCode = ? And EndorNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, makeComCode);
		dbpool.setString(2, classCode);
		dbpool.setString(3, endorNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setReportComCode(resultSet.getString("reportComCode"));
			setMakeComCode(resultSet.getString("makeComCode"));
			setAccPeriod(resultSet.getString("accPeriod"));
			setUwYear(resultSet.getString("uwYear"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setCurrency(resultSet.getString("currency"));
			setPolicyNo(resultSet.getString("policyNo"));
			setEndorNo(resultSet.getString("endorNo"));
			setInsuredName(resultSet.getString("insuredName"));
			// Date columns go through getDate and concatenation, which gives java.sql.Date text in
			// yyyy-mm-dd form, or the four-letter string "null" when the column is SQL NULL.
			setStartDate(resultSet.getDate("startDate") + "");
			setEndDate(resultSet.getDate("endDate") + "");
			setItemName(resultSet.getString("itemName"));
			setReason(resultSet.getString("reason"));
			setEndorDate(resultSet.getDate("endorDate") + "");
			// Amount columns use getDouble, so a stored 250 becomes "250.0" and a NULL becomes
			// "0.0".
			setSumAmount(resultSet.getDouble("sumAmount") + "");
			setSumPremium(resultSet.getDouble("sumPremium") + "");
			setReinsAmount(resultSet.getDouble("reinsAmount") + "");
			setReinsPremium(resultSet.getDouble("reinsPremium") + "");
			setInputDate(resultSet.getDate("inputDate") + "");
			setComCode(resultSet.getString("comCode"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool, runs no transaction and passes back the 0 or 100
	 * code.
	 */
	public int getInfo(String makeComCode, String classCode, String endorNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, makeComCode, classCode, endorNo);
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
	 * open, fetch and close have empty bodies and change no state.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere follows WHERE as given and must be a complete, non-empty condition: "ClassCode =
	 * 'A'" yields SELECT COUNT(*) FROM FprEndor WHERE ClassCode = 'A'. The method returns 0 when
	 * the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FprEndor WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Only SQLException and NamingException are caught to close and rethrow; any other exception
	 * still closes the pool through the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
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
		return vector;
	}

	/**
	 * strSQL is executed whole and must supply every column read below, for instance a Select *
	 * over FprEndor. Each row becomes a new FprEndorSchema in result order, with dates and amounts
	 * converted as in getInfo; no rows give an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		FprEndorSchema fprEndorSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			fprEndorSchema = new FprEndorSchema();
			fprEndorSchema.setReportComCode(resultSet.getString("reportComCode"));
			fprEndorSchema.setMakeComCode(resultSet.getString("makeComCode"));
			fprEndorSchema.setAccPeriod(resultSet.getString("accPeriod"));
			fprEndorSchema.setUwYear(resultSet.getString("uwYear"));
			fprEndorSchema.setClassCode(resultSet.getString("classCode"));
			fprEndorSchema.setRiskCode(resultSet.getString("riskCode"));
			fprEndorSchema.setCurrency(resultSet.getString("currency"));
			fprEndorSchema.setPolicyNo(resultSet.getString("policyNo"));
			fprEndorSchema.setEndorNo(resultSet.getString("endorNo"));
			fprEndorSchema.setInsuredName(resultSet.getString("insuredName"));
			fprEndorSchema.setStartDate(resultSet.getDate("startDate") + "");
			fprEndorSchema.setEndDate(resultSet.getDate("endDate") + "");
			fprEndorSchema.setItemName(resultSet.getString("itemName"));
			fprEndorSchema.setReason(resultSet.getString("reason"));
			fprEndorSchema.setEndorDate(resultSet.getDate("endorDate") + "");
			fprEndorSchema.setSumAmount(resultSet.getDouble("sumAmount") + "");
			fprEndorSchema.setSumPremium(resultSet.getDouble("sumPremium") + "");
			fprEndorSchema.setReinsAmount(resultSet.getDouble("reinsAmount") + "");
			fprEndorSchema.setReinsPremium(resultSet.getDouble("reinsPremium") + "");
			fprEndorSchema.setInputDate(resultSet.getDate("inputDate") + "");
			fprEndorSchema.setComCode(resultSet.getString("comCode"));
			vector.add(fprEndorSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] arg) {
	}
}

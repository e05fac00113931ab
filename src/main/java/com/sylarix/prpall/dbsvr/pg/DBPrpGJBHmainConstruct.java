/*
 * Writes and reads rows of the PrpGJBHmainConstruct table keyed by endorsement number, using the
 * inherited schema fields as the record being written or filled. Each operation comes in two
 * forms. One takes a caller-owned DbPool, runs a single statement and leaves any transaction to
 * the caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and closes the pool afterwards. Reads copy column values either into this object
 * (getInfo) or into new schema objects collected in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainConstructSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHmainConstruct extends PrpGJBHmainConstructSchema {

	/**
	 * Binds the 24 placeholders in the same order as the column list: index starts at 1 and
	 * advances after each bind, ending at 24. Adding or moving a column therefore means changing
	 * both the SQL text and this setter sequence. The statement is closed after execution, but the
	 * pool stays open for the caller's next statement.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpGJBHmainConstruct( EndorseNo, PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructAge, ConstructStruct, QuakeGrade, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, PremiumPerSquare, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getConstructName());
		dbpool.setString(index++, getConstructType());
		dbpool.setString(index++, getConstructAddress());
		// Age, quantity and premium per square are bound as doubles, the test period and added
		// assurance months as longs, and every date through setDateTime.
		dbpool.setDouble(index++, getConstructAge());
		dbpool.setString(index++, getConstructStruct());
		dbpool.setString(index++, getQuakeGrade());
		dbpool.setString(index++, getPurpose());
		dbpool.setDouble(index++, getQuantity());
		dbpool.setDateTime(index++, getTestStartDate());
		dbpool.setDateTime(index++, getTestEndDate());
		dbpool.setLong(index++, getTestPeriod());
		dbpool.setDateTime(index++, getSetDate());
		dbpool.setDateTime(index++, getStartFixDate());
		dbpool.setDateTime(index++, getEndFixDate());
		dbpool.setDateTime(index++, getStartAddDate());
		dbpool.setDateTime(index++, getEndAddDate());
		dbpool.setLong(index++, getAddAssureMonth());
		dbpool.setDouble(index++, getPremiumPerSquare());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool, runs insert(DbPool) inside one transaction and commits it. Any exception rolls
	 * the transaction back and is rethrown to the caller, and the pool is closed in either case.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose endorseNo matches, not just one, and makes no check here of how many
	 * rows were affected.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL = " Delete From PrpGJBHmainConstruct Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same pattern as insert(): commit on success, and rollback and rethrow on failure.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The SET list orders columns differently from the insert: constructStruct comes before
	 * constructAge, riskKind follows quakeGrade, and premiumPerSquare is last. The binds below
	 * follow that order exactly, so the two must be edited together. The 25th placeholder is the
	 * Where key, bound from the same getEndorseNo() as the first. As a result, this overwrites all
	 * rows carrying the current endorsement number and cannot move a row to a different one.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpGJBHmainConstruct Set endorseNo = ?, policyNo = ?, riskCode = ?, constructName = ?, constructType = ?, constructAddress = ?, constructStruct = ?, constructAge = ?, quakeGrade = ?, riskKind = ?, purpose = ?, quantity = ?, testStartDate = ?, testEndDate = ?, testPeriod = ?, setDate = ?, startFixDate = ?, endFixDate = ?, startAddDate = ?, endAddDate = ?, addAssureMonth = ?, remark = ?, flag = ?, premiumPerSquare = ? Where endorseNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getConstructName());
		dbpool.setString(index++, getConstructType());
		dbpool.setString(index++, getConstructAddress());
		dbpool.setString(index++, getConstructStruct());
		dbpool.setDouble(index++, getConstructAge());
		dbpool.setString(index++, getQuakeGrade());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getPurpose());
		dbpool.setDouble(index++, getQuantity());
		dbpool.setDateTime(index++, getTestStartDate());
		dbpool.setDateTime(index++, getTestEndDate());
		dbpool.setLong(index++, getTestPeriod());
		dbpool.setDateTime(index++, getSetDate());
		dbpool.setDateTime(index++, getStartFixDate());
		dbpool.setDateTime(index++, getEndFixDate());
		dbpool.setDateTime(index++, getStartAddDate());
		dbpool.setDateTime(index++, getEndAddDate());
		dbpool.setLong(index++, getAddAssureMonth());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getPremiumPerSquare());
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper around update(DbPool), with rollback and rethrow when it fails.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the first matching row into this object's own fields and returns 0, or returns 100
	 * without touching the fields when no row matches. The key is embedded in a quoted literal
	 * after escapeLiteral doubles each single quote, so A'1 becomes 'A''1' in the SQL.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpGJBHmainConstruct ").append("Where endorseNo = ").append("'").append(escapeLiteral(endorseNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setConstructName(resultSet.getString("constructName"));
			setConstructType(resultSet.getString("constructType"));
			setConstructAddress(resultSet.getString("constructAddress"));
			setConstructStruct(resultSet.getString("constructStruct"));
			// Numeric columns such as constructAge, quantity and testPeriod are read as text and
			// passed to the schema's string setters. Only premiumPerSquare is read with getDouble,
			// which yields 0.0 for a SQL NULL.
			setConstructAge(resultSet.getString("constructAge"));
			setQuakeGrade(resultSet.getString("quakeGrade"));
			setRiskKind(resultSet.getString("riskKind"));
			setPurpose(resultSet.getString("purpose"));
			setQuantity(resultSet.getString("quantity"));
			// Each date column is read as a java.sql.Date and turned into text by StringBuilder,
			// which uses the Date's yyyy-mm-dd form.
			setTestStartDate(new StringBuilder().append(resultSet.getDate("testStartDate")).toString());
			setTestEndDate(new StringBuilder().append(resultSet.getDate("testEndDate")).toString());
			setTestPeriod(resultSet.getString("testPeriod"));
			setSetDate(new StringBuilder().append(resultSet.getDate("setDate")).toString());
			setStartFixDate(new StringBuilder().append(resultSet.getDate("startFixDate")).toString());
			setEndFixDate(new StringBuilder().append(resultSet.getDate("endFixDate")).toString());
			setStartAddDate(new StringBuilder().append(resultSet.getDate("startAddDate")).toString());
			setEndAddDate(new StringBuilder().append(resultSet.getDate("endAddDate")).toString());
			setAddAssureMonth(resultSet.getString("addAssureMonth"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setPremiumPerSquare(resultSet.getDouble("premiumPerSquare"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	}

	/**
	 * Opens its own pool for a single read, with no transaction, and passes back the 0 or 100
	 * status from getInfo(DbPool, String). The pool is closed on both success and failure.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;

	}

	public void open(String strSQL) {
	}

	public void fetch(int fetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so the caller supplies a complete condition such
	 * as policyNo = 'P1' and handles its quoting. Returns the first column of the result row, or 0
	 * when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHmainConstruct WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Runs getCount(DbPool, String) on a pool it opens and closes itself, without a transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, delegates to findByConditions(DbPool, String) and closes the pool.
	 * SQLException and NamingException are rethrown after closing.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Executes strSQL exactly as given, so it must be a full query whose result contains every
	 * column read below by name, or the ResultSet getter throws. Each row becomes a new
	 * PrpGJBHmainConstructSchema, filled the same way as getInfo, and rows keep the query's order.
	 * A query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJBHmainConstructSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			schema = new PrpGJBHmainConstructSchema();
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setConstructName(resultSet.getString("constructName"));
			schema.setConstructType(resultSet.getString("constructType"));
			schema.setConstructAddress(resultSet.getString("constructAddress"));
			schema.setConstructStruct(resultSet.getString("constructStruct"));
			schema.setConstructAge(resultSet.getString("constructAge"));
			schema.setQuakeGrade(resultSet.getString("quakeGrade"));
			schema.setRiskKind(resultSet.getString("riskKind"));
			schema.setPurpose(resultSet.getString("purpose"));
			schema.setQuantity(resultSet.getString("quantity"));
			schema.setTestStartDate(new StringBuilder().append(resultSet.getDate("testStartDate")).toString());
			schema.setTestEndDate(new StringBuilder().append(resultSet.getDate("testEndDate")).toString());
			schema.setTestPeriod(resultSet.getString("testPeriod"));
			schema.setSetDate(new StringBuilder().append(resultSet.getDate("setDate")).toString());
			schema.setStartFixDate(new StringBuilder().append(resultSet.getDate("startFixDate")).toString());
			schema.setEndFixDate(new StringBuilder().append(resultSet.getDate("endFixDate")).toString());
			schema.setStartAddDate(new StringBuilder().append(resultSet.getDate("startAddDate")).toString());
			schema.setEndAddDate(new StringBuilder().append(resultSet.getDate("endAddDate")).toString());
			schema.setAddAssureMonth(resultSet.getString("addAssureMonth"));
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setPremiumPerSquare(resultSet.getDouble("premiumPerSquare"));
			v.add(schema);
		}
		resultSet.close();
		return v;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; null passes
	 * through unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}

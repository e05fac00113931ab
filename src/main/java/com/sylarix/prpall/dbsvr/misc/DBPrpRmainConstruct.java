/*
 * Reads and writes rows of the PrpRmainConstruct table, keyed by ReNewalNo, using the field values
 * held by this schema object. Each operation comes in two forms. One takes a caller's DbPool and
 * runs a single statement on it, leaving transactions and closing the pool to the caller. The
 * other opens its own pool on the data source named by the "DDCCDATASOURCE" property, delegates to
 * the first form, and closes the pool afterwards; for insert, delete and update it also wraps the
 * call in a transaction. insert and update send this object's fields to the table; getInfo copies
 * a row back into it; findByConditions returns fresh schema objects instead.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainConstructSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access layer for one construction record; every column value is carried as a String
 * through the inherited getters and setters.
 */
public class DBPrpRmainConstruct extends PrpRmainConstructSchema {

	/**
	 * Default Constructor
	 */

	public DBPrpRmainConstruct() {
	}

	/**
	 * Insert PrpRmainConstruct Info Into Table
	 */

	public void insert(DbPool dbPool) throws Exception {
		// The 24 column names and the 24 placeholders must stay in the same order as the setString
		// calls below, because binding is purely positional.
		String strSQL = " Insert Into PrpRmainConstruct( "
				+ "ReNewalNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructStruct, ConstructAge, QuakeGrade, RiskKind, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, Remark, Flag, TestTimeUnit, AddTimeUnit) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Binding runs on the pool's current prepared statement, so this statement must be
		// prepared before any setString call and closed before the pool prepares another.
		dbPool.prepareStatement(strSQL);
		int index = 1;
		// index starts at 1, as JDBC parameters do, and ends at 25 after the last call, one past
		// the 24th placeholder.
		dbPool.setString(index++, this.getReNewalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getConstructName());
		dbPool.setString(index++, this.getConstructType());
		dbPool.setString(index++, this.getConstructAddress());
		dbPool.setString(index++, this.getConstructStruct());
		dbPool.setString(index++, this.getConstructAge());
		dbPool.setString(index++, this.getQuakeGrade());
		dbPool.setString(index++, this.getRiskKind());
		dbPool.setString(index++, this.getPurpose());
		dbPool.setString(index++, this.getQuantity());
		dbPool.setString(index++, this.getTestStartDate());
		dbPool.setString(index++, this.getTestEndDate());
		dbPool.setString(index++, this.getTestPeriod());
		dbPool.setString(index++, this.getSetDate());
		dbPool.setString(index++, this.getStartFixDate());
		dbPool.setString(index++, this.getEndFixDate());
		dbPool.setString(index++, this.getStartAddDate());
		dbPool.setString(index++, this.getEndAddDate());
		dbPool.setString(index++, this.getAddAssureMonth());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getTestTimeUnit());
		dbPool.setString(index++, this.getAddTimeUnit());
		// Runs the insert on the caller's connection; when the pool was handed in, commit or
		// rollback is the caller's job.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Insert PrpRmainConstruct Info Into Table Overloaded
	 */

	public void insert() throws Exception {
		// Each call opens a new pool, so this insert cannot share a transaction with other work;
		// use insert(DbPool) for that.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			// Rolls back whatever the failed insert did before the exception reaches the caller.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Delete PrpRmainConstruct Info From Table @parameter: key Of Table
	 */

	public void delete(DbPool dbPool, String reNewalNo) throws Exception {
		// Removes every row whose ReNewalNo matches. No row count is returned, so a key with no
		// rows gives the caller no signal.
		String strSQL = " Delete From PrpRmainConstruct Where ReNewalNo = ?";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, reNewalNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Delete PrpRmainConstruct Info From Table @parameter: key Of Table
	 * Overloaded
	 */

	public void delete(String reNewalNo) throws Exception {
		// Same open, transaction and close pattern as insert(), with the delete as the only
		// statement inside the transaction.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			this.delete(dbPool, reNewalNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Update PrpRmainConstruct Info
	 */

	public void update(DbPool dbPool) throws Exception {
		// ReNewalNo is both set and used in the WHERE clause, with the same current value bound to
		// both, so this statement cannot change a record's key; changing it takes a delete
		// followed by an insert.
		String strSQL = " Update PrpRmainConstruct Set " + "ReNewalNo = ?"
				+ "," + " RiskCode = ?"
				+ "," + " ConstructName = ?"
				+ "," + " ConstructType = ?"
				+ "," + " ConstructAddress = ?"
				+ "," + " ConstructStruct = ?"
				+ "," + " ConstructAge = ?"
				+ "," + " QuakeGrade = ?"
				+ "," + " RiskKind = ?"
				+ "," + " Purpose = ?"
				+ "," + " Quantity = ?"
				+ "," + " TestStartDate = ?"
				+ "," + " TestEndDate = ?"
				+ "," + " TestPeriod = ?"
				+ "," + " SetDate = ?"
				+ "," + " StartFixDate = ?"
				+ "," + " EndFixDate = ?"
				+ "," + " StartAddDate = ?"
				+ "," + " EndAddDate = ?"
				+ "," + " AddAssureMonth = ?"
				+ "," + " Remark = ?"
				+ "," + " Flag = ?"
				+ "," + " TestTimeUnit = ?"
				+ "," + " AddTimeUnit = ?"
				+ " Where " + "ReNewalNo = ?";

		dbPool.prepareStatement(strSQL);
		int index = 1;
		// Placeholders 1 to 24 fill the SET list in the same order as insert.
		dbPool.setString(index++, this.getReNewalNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getConstructName());
		dbPool.setString(index++, this.getConstructType());
		dbPool.setString(index++, this.getConstructAddress());
		dbPool.setString(index++, this.getConstructStruct());
		dbPool.setString(index++, this.getConstructAge());
		dbPool.setString(index++, this.getQuakeGrade());
		dbPool.setString(index++, this.getRiskKind());
		dbPool.setString(index++, this.getPurpose());
		dbPool.setString(index++, this.getQuantity());
		dbPool.setString(index++, this.getTestStartDate());
		dbPool.setString(index++, this.getTestEndDate());
		dbPool.setString(index++, this.getTestPeriod());
		dbPool.setString(index++, this.getSetDate());
		dbPool.setString(index++, this.getStartFixDate());
		dbPool.setString(index++, this.getEndFixDate());
		dbPool.setString(index++, this.getStartAddDate());
		dbPool.setString(index++, this.getEndAddDate());
		dbPool.setString(index++, this.getAddAssureMonth());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getTestTimeUnit());
		dbPool.setString(index++, this.getAddTimeUnit());
		// Placeholder 25 binds the WHERE clause to the current ReNewalNo.
		dbPool.setString(index++, this.getReNewalNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Update PrpRmainConstruct Info Overloaded
	 */

	public void update() throws Exception {
		// Same self-contained transaction pattern as insert() and delete(String).
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Select Information By the specified key
	 * 
	 * @parameter: String reNewalNo: key of the record to be selected
	 * @return: 0 if the record was found, 100 if there is no such record.
	 *          When found, the public variables of PrpRmainConstruct are
	 *          filled with value of the selected record.
	 */

	public int getInfo(DbPool dbPool, String reNewalNo) throws Exception {
		// Return codes follow the method comment: 0 when a row is found and 100 when none is.
		int intResult = 0;

		String strSQL = " Select * From PrpRmainConstruct Where "
				+ "ReNewalNo = ?";

		// The key is bound as a parameter rather than joined into the SQL text.
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, reNewalNo);
		ResultSet resultSet = dbPool.executePreparedQuery();

		// Only the first matching row is read, even if several share the key.
		if (resultSet.next()) {
			// The column labels match the table's column names without regard to case, as JDBC
			// lookups by name do.
			this.setReNewalNo(resultSet.getString("reNewalNo")); /* 批改续保标识 */
			this.setRiskCode(resultSet.getString("riskCode")); /* 险类代码 */
			this.setConstructName(resultSet.getString("constructName")); /* 建筑物名称 */
			this.setConstructType(resultSet.getString("constructType")); /* 建筑物类型 */
			this.setConstructAddress(resultSet.getString("constructAddress")); /* 建筑物地址 */
			this.setConstructStruct(resultSet.getString("constructStruct")); /* 建筑物结构 */
			this.setConstructAge(resultSet.getString("constructAge")); /* 建筑物年份 */
			this.setQuakeGrade(resultSet.getString("quakeGrade")); /* 地震烈度 */
			this.setRiskKind(resultSet.getString("riskKind")); /* 险别 */
			this.setPurpose(resultSet.getString("purpose")); /* 标的是否用途 */
			this.setQuantity(resultSet.getString("quantity")); /* 标的是否量 */
			// Date columns are turned into text by string concatenation. A java.sql.Date prints as
			// yyyy-mm-dd, while a NULL column becomes the four-character text "null" rather than a
			// null reference. The same holds for all six date columns here and in
			// findByConditions.
			this.setTestStartDate(resultSet.getDate("testStartDate") + ""); /* 试运行开始日期 */
			this.setTestEndDate(resultSet.getDate("testEndDate") + ""); /* 试运行结束日期 */
			this.setTestPeriod(resultSet.getString("testPeriod")); /* 试运行期 */
			this.setSetDate(resultSet.getDate("setDate") + ""); /* 安装日期 */
			this.setStartFixDate(resultSet.getDate("startFixDate") + ""); /* 保险责任开始时间(固定月份开始时间) */

			this.setEndFixDate(resultSet.getDate("endFixDate") + ""); /* 保险责任结束时间(固定月份结束时间) */
			this.setStartAddDate(resultSet.getDate("startAddDate") + ""); /* 保险责任开始时间(增加月份开始时间) */

			this.setEndAddDate(resultSet.getDate("endAddDate") + ""); /* 保险责任结束时间(增加月份结束时间) */
			this.setAddAssureMonth(resultSet.getString("addAssureMonth")); /* 扩展期限月数 */
			this.setRemark(resultSet.getString("remark")); /* 备注 */
			this.setFlag(resultSet.getString("flag")); /* 备用标志 */
			this.setTestTimeUnit(resultSet.getString("testTimeUnit")); /* 试运行期时间单位 */
			this.setAddTimeUnit(resultSet.getString("addTimeUnit")); /* 扩展期限时间单位 */

			intResult = 0;

		} else {
			// When no row matches, this object's fields keep whatever values they held before the
			// call.
			intResult = 100;
		}

		// Both the result set and the prepared statement are closed before returning, which frees
		// the pool for its next statement.
		resultSet.close();
		dbPool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Select Information By the specified key Overloaded
	 */

	public int getInfo(String reNewalNo) throws Exception {
		// This read does not begin a transaction; it only opens a pool, runs getInfo and closes
		// the pool.
		int intResult = 0;

		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = this.getInfo(dbPool, reNewalNo);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return intResult;
	}

	/**
	 * Not implemented.
	 */

	public void open(String strSQL) {

	}

	/**
	 * Not implemented.
	 */

	public void fetch(int index) {

	}

	/**
	 * Not implemented.
	 */

	public void close() {

	}

	/**
	 * Description: Count the records matching the where clause.
	 * 
	 * @parameter: DbPool dbPool, String strWhere
	 * @return: int
	 */

	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended verbatim after WHERE, so it must be a complete, non-empty
		// condition. For example, "ReNewalNo = 'R1'" yields " SELECT COUNT(*) FROM
		// PrpRmainConstruct WHERE ReNewalNo = 'R1'".
		String strSQL = " SELECT COUNT(*) FROM PrpRmainConstruct WHERE "
				+ strWhere;

		// The text is run as plain SQL through query, with no parameter binding.
		ResultSet resultSet = dbPool.query(strSQL);

		// COUNT(*) without GROUP BY returns a single row, so the count is read from column 1 of
		// that row.
		if (resultSet.next()) {

			intCount = resultSet.getInt(1);

			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Description: Count the records matching the where clause Overloaded
	 */

	public int getCount(String strWhere) throws Exception {
		// Opens a private pool, delegates to getCount(DbPool, String) and closes the pool on both
		// the success and failure paths.
		int intCount = 0;

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * Select Information By the specified query Overloaded
	 */

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// This empty Vector is returned only if the delegate call fails to assign a result;
		// normally it is replaced by the delegate's Vector.
		Vector vector = new Vector();

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// Only SQLException and NamingException get their own catch blocks before being rethrown;
		// any other exception still passes through the finally block.
		try {
			vector = this.findByConditions(dbPool, strSQL);

			dbPool.close();
		} catch (SQLException sqlException) {
			dbPool.close();
			throw sqlException;
		} catch (NamingException exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return vector;
	}

	/**
	 * Description: Find Info By the given full SQL query
	 * 
	 * @parameter: DbPool dbPool, String strSQL
	 * @return: Vector
	 */

	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is a full SELECT statement, not a condition. It must return every column read
		// below by name, or getString and getDate fail on the first row. If no rows match, the
		// Vector comes back empty.
		Vector vector = new Vector();

		PrpRmainConstructSchema schema = null;

		// The SQL text is run as given, with nothing bound to it.
		ResultSet resultSet = dbPool.query(strSQL);

		while (resultSet.next()) {
			// Each row gets a new plain PrpRmainConstructSchema rather than a DBPrpRmainConstruct,
			// so the returned objects hold data only and have none of this class's database
			// methods.
			schema = new PrpRmainConstructSchema();

			schema.setReNewalNo(resultSet.getString("reNewalNo")); /* 批改续保标识 */
			schema.setRiskCode(resultSet.getString("riskCode")); /* 险类代码 */
			schema.setConstructName(resultSet.getString("constructName")); /* 建筑物名称 */
			schema.setConstructType(resultSet.getString("constructType")); /* 建筑物类型 */
			schema.setConstructAddress(resultSet.getString("constructAddress")); /* 建筑物地址 */
			schema.setConstructStruct(resultSet.getString("constructStruct")); /* 建筑物结构 */
			schema.setConstructAge(resultSet.getString("constructAge")); /* 建筑物年份 */
			schema.setQuakeGrade(resultSet.getString("quakeGrade")); /* 地震烈度 */
			schema.setRiskKind(resultSet.getString("riskKind")); /* 险别 */
			schema.setPurpose(resultSet.getString("purpose")); /* 标的是否用途 */
			schema.setQuantity(resultSet.getString("quantity")); /* 标的是否量 */
			schema.setTestStartDate(resultSet.getDate("testStartDate") + ""); /* 试运行开始日期 */
			schema.setTestEndDate(resultSet.getDate("testEndDate") + ""); /* 试运行结束日期 */
			schema.setTestPeriod(resultSet.getString("testPeriod")); /* 试运行期 */
			schema.setSetDate(resultSet.getDate("setDate") + ""); /* 安装日期 */
			schema.setStartFixDate(resultSet.getDate("startFixDate") + ""); /* 保险责任开始时间(固定月份开始时间) */

			schema.setEndFixDate(resultSet.getDate("endFixDate") + ""); /* 保险责任结束时间(固定月份结束时间) */
			schema.setStartAddDate(resultSet.getDate("startAddDate") + ""); /* 保险责任开始时间(增加月份开始时间) */

			schema.setEndAddDate(resultSet.getDate("endAddDate") + ""); /* 保险责任结束时间(增加月份结束时间) */
			schema.setAddAssureMonth(resultSet.getString("addAssureMonth")); /* 扩展期限月数 */
			schema.setRemark(resultSet.getString("remark")); /* 备注 */
			schema.setFlag(resultSet.getString("flag")); /* 备用标志 */
			schema.setTestTimeUnit(resultSet.getString("testTimeUnit")); /* 试运行期时间单位 */
			schema.setAddTimeUnit(resultSet.getString("addTimeUnit")); /* 扩展期限时间单位 */

			// Rows are added in the order the query returns them, so any ORDER BY in strSQL
			// carries through to the Vector.
			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * The main function to test the class
	 */

	public static void main(String[] args) {
	}

}

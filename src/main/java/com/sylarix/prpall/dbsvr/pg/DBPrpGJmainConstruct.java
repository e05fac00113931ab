/*
 * Maps rows of the PrpGJmainConstruct table to and from the fields this class inherits from the
 * schema, keyed by endorseNo. Each operation has two forms. One takes the caller's DbPool and only
 * runs its statement, leaving the transaction and connection to the caller. The other opens its
 * own pool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction
 * and closes the pool afterwards. Writes bind the current field values as prepared-statement
 * parameters, while reads either copy the first matching row into this object or build a Vector
 * holding one new schema object per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainConstructSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance carries the field values that insert and update bind and that getInfo fills in.
 */
public class DBPrpGJmainConstruct extends PrpGJmainConstructSchema {
	// 插入
	public void insert(DbPool dbpool) throws Exception {
		// Twenty-four columns and placeholders; the setter calls below must follow this column
		// order exactly, because each one takes the next index.
		String strSQL = " Insert Into PrpGJmainConstruct( "
				+ "EndorseNo, PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructAge, ConstructStruct, QuakeGrade, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, PremiumPerSquare, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameters are numbered from one, so after the last setter index has reached 25.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo()); // EndorseNo
		dbpool.setString(index++, this.getPolicyNo()); // PolicyNo
		dbpool.setString(index++, this.getRiskCode()); // RiskCode
		dbpool.setString(index++, this.getConstructName()); // ConstructName
		dbpool.setString(index++, this.getConstructType()); // ConstructType
		dbpool.setString(index++, this.getConstructAddress());// ConstructAddress
		dbpool.setDouble(index++, this.getConstructAge()); // ConstructAge
		dbpool.setString(index++, this.getConstructStruct()); // ConstructStruct
		dbpool.setString(index++, this.getQuakeGrade()); // QuakeGrade
		dbpool.setString(index++, this.getPurpose()); // Purpose
		dbpool.setDouble(index++, this.getQuantity()); // Quantity
		dbpool.setDateTime(index++, this.getTestStartDate()); // TestStartDate
		dbpool.setDateTime(index++, this.getTestEndDate()); // TestEndDate
		dbpool.setLong(index++, this.getTestPeriod()); // TestPeriod
		dbpool.setDateTime(index++, this.getSetDate()); // SetDate
		dbpool.setDateTime(index++, this.getStartFixDate()); // StartFixDate
		dbpool.setDateTime(index++, this.getEndFixDate()); // EndFixDate
		dbpool.setDateTime(index++, this.getStartAddDate()); // StartAddDate
		dbpool.setDateTime(index++, this.getEndAddDate()); // EndAddDate
		dbpool.setLong(index++, this.getAddAssureMonth()); // AddAssureMonth
		dbpool.setDouble(index++, this.getPremiumPerSquare()); // PremiumPerSquare
		dbpool.setString(index++, this.getRemark()); // Remark
		dbpool.setString(index++, this.getRiskKind()); // RiskKind
		dbpool.setString(index++, this.getFlag()); // Flag

		// Runs on the caller's connection without committing, so the row becomes permanent only
		// when the caller commits.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 插入
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the insert so that a failure part-way can be undone by
			// the rollback below.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Undoes any partial work, then rethrows the original exception so the caller still
			// sees the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// 删除
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// Removes every row carrying this endorseNo, not just one; no matching row is not an
		// error.
		String strSQL = " Delete From PrpGJmainConstruct Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Uses the same pattern as insert(): commit on success, roll back and rethrow on any
	 * exception, and close the pool in every case.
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

	// 更新
	public void update(DbPool dbpool) throws Exception {
		// Sets all 24 columns, including endorseNo itself, and matches the row by endorseNo,
		// giving 25 placeholders. The column order differs from insert (constructStruct before
		// constructAge, riskKind right after quakeGrade, premiumPerSquare last), so the setters
		// below follow this order and not the insert order.
		String strSQL = " Update PrpGJmainConstruct Set " + "endorseNo = ?,"
				+ " policyNo = ?," + " riskCode = ?," + " constructName = ?,"
				+ " constructType = ?," + " constructAddress = ?,"
				+ " constructStruct = ?," + " constructAge = ?,"
				+ " quakeGrade = ?," + " riskKind = ?," + " purpose = ?,"
				+ " quantity = ?," + " testStartDate = ?," + " testEndDate = ?,"
				+ " testPeriod = ?," + " setDate = ?," + " startFixDate = ?,"
				+ " endFixDate = ?," + " startAddDate = ?," + " endAddDate = ?,"
				+ " addAssureMonth = ?," + " remark = ?," + " flag = ?,"
				+ " premiumPerSquare = ?"

				+ " Where endorseNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// The key is written back from the same field the WHERE clause uses, so this method cannot
		// change a row's endorseNo.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getConstructName());
		dbpool.setString(index++, this.getConstructType());
		dbpool.setString(index++, this.getConstructAddress());
		dbpool.setString(index++, this.getConstructStruct());
		dbpool.setDouble(index++, this.getConstructAge());
		dbpool.setString(index++, this.getQuakeGrade());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getPurpose());
		dbpool.setDouble(index++, this.getQuantity());
		dbpool.setDateTime(index++, this.getTestStartDate());
		dbpool.setDateTime(index++, this.getTestEndDate());
		dbpool.setLong(index++, this.getTestPeriod());
		dbpool.setDateTime(index++, this.getSetDate());
		dbpool.setDateTime(index++, this.getStartFixDate());
		dbpool.setDateTime(index++, this.getEndFixDate());
		dbpool.setDateTime(index++, this.getStartAddDate());
		dbpool.setDateTime(index++, this.getEndAddDate());
		dbpool.setLong(index++, this.getAddAssureMonth());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getPremiumPerSquare());
		// The twenty-fifth parameter is the WHERE key.
		dbpool.setString(index++, this.getEndorseNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value stays inside one SQL string literal, e.g. a'b
		// becomes a''b; null is returned unchanged and is then concatenated as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs update(dbpool) inside its own transaction, committing on success and rolling back and
	 * rethrowing on failure.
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

	// 获取
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;

		// The key is built into the SQL as a quoted literal rather than bound as a parameter,
		// which is why it goes through quoteLiteral first.
		String strSQL = " Select * From PrpGJmainConstruct Where endorseNo = '"
				+ quoteLiteral(endorseNo) + "'";
		ResultSet r = dbpool.query(strSQL);

		// Only the first row is copied, even when several rows share this endorseNo.
		if (r.next()) {
			this.setEndorseNo(r.getString("endorseNo"));
			this.setPolicyNo(r.getString("policyNo"));
			this.setRiskCode(r.getString("riskCode"));
			this.setConstructName(r.getString("constructName"));
			this.setConstructType(r.getString("constructType"));
			this.setConstructAddress(r.getString("constructAddress"));
			this.setConstructStruct(r.getString("constructStruct"));
			this.setConstructAge(r.getString("constructAge"));
			this.setQuakeGrade(r.getString("quakeGrade"));
			this.setRiskKind(r.getString("riskKind"));
			this.setPurpose(r.getString("purpose"));
			this.setQuantity(r.getString("quantity"));
			// getDate returns null for a NULL column, and concatenating with "" then stores the
			// text null; a non-null date becomes its yyyy-mm-dd form.
			this.setTestStartDate(r.getDate("testStartDate") + "");
			this.setTestEndDate(r.getDate("testEndDate") + "");
			this.setTestPeriod(r.getString("testPeriod"));
			this.setSetDate(r.getDate("setDate") + "");
			this.setStartFixDate(r.getDate("startFixDate") + "");
			this.setEndFixDate(r.getDate("endFixDate") + "");
			this.setStartAddDate(r.getDate("startAddDate") + "");
			this.setEndAddDate(r.getDate("endAddDate") + "");
			this.setAddAssureMonth(r.getString("addAssureMonth"));
			this.setRemark(r.getString("remark"));
			this.setFlag(r.getString("flag"));
			// getDouble yields 0.0 for a NULL column, so a missing premium reads back as zero.
			this.setPremiumPerSquare(r.getDouble("premiumPerSquare"));
			intResult = 0;
		} else {
			// A result of 100 means no row matched (0 means found), and this object's fields are
			// left as they were.
			intResult = 100;
		}
		r.close();
		return intResult;
	}

	/**
	 * The lookup only reads, so no transaction is opened; the pool is closed whether or not the
	 * lookup throws.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, endorseNo);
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

	public void fetch(int intLength) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller must pass a complete condition,
		// e.g. flag = '1' gives ... WHERE flag = '1'; an empty string leaves a bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PrpGJmainConstruct WHERE ";
		strSQL += strWhere;
		ResultSet resultset = dbpool.query(strSQL);

		// COUNT(*) yields one row whose single column is read by position.
		if (resultset.next()) {
			intCount = resultset.getInt(1);
			resultset.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count and closes it afterwards; the condition is passed through
	 * unchanged.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Despite the parameter name, the string is passed unchanged to the overload below, which runs
	 * it as the whole query. Only SQLException and NamingException are caught explicitly; any
	 * other exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String Conditions) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			v = this.findByConditions(dbpool, Conditions);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSQL must be a full SELECT that returns every column read below by name, or getString
	 * throws SQLException; when no row matches, an empty Vector is returned.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJmainConstructSchema schema = null;
		ResultSet r = dbpool.query(strSQL);
		while (r.next()) {
			// A new schema object is created for each row, so entries in the Vector share no state
			// and this object's own fields stay untouched.
			schema = new PrpGJmainConstructSchema();
			schema.setEndorseNo(r.getString("endorseNo"));
			schema.setPolicyNo(r.getString("policyNo"));
			schema.setRiskCode(r.getString("riskCode"));
			schema.setConstructName(r.getString("constructName"));
			schema.setConstructType(r.getString("constructType"));
			schema.setConstructAddress(r.getString("constructAddress"));
			schema.setConstructStruct(r.getString("constructStruct"));
			schema.setConstructAge(r.getString("constructAge"));
			schema.setQuakeGrade(r.getString("quakeGrade"));
			schema.setRiskKind(r.getString("riskKind"));
			schema.setPurpose(r.getString("purpose"));
			schema.setQuantity(r.getString("quantity"));
			schema.setTestStartDate(r.getDate("testStartDate") + "");
			schema.setTestEndDate(r.getDate("testEndDate") + "");
			schema.setTestPeriod(r.getString("testPeriod"));
			schema.setSetDate(r.getDate("setDate") + "");
			schema.setStartFixDate(r.getDate("startFixDate") + "");
			schema.setEndFixDate(r.getDate("endFixDate") + "");
			schema.setStartAddDate(r.getDate("startAddDate") + "");
			schema.setEndAddDate(r.getDate("endAddDate") + "");
			schema.setAddAssureMonth(r.getString("addAssureMonth"));
			schema.setRemark(r.getString("remark"));
			schema.setFlag(r.getString("flag"));
			schema.setPremiumPerSquare(r.getDouble("premiumPerSquare"));
			v.add(schema);
		}
		r.close();
		return v;
	}

	public static void main(String args[]) {

	}

}

/*
 * Maps rows of the AirAccMain table to and from the inherited schema fields through a DbPool,
 * using ClassCode as the row key. Each operation has two forms. The form that takes a caller's
 * DbPool prepares, binds, runs and closes one statement, and it never touches the transaction. The
 * wrapper form opens a pool on the data source named by the DDCCDATASOURCE property, wraps writes
 * in a transaction and closes the pool in finally. Every column is bound with setString, and dates
 * are read back as text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.AirAccMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters that insert and update bind and the setters that getInfo fills, so the
 * object itself carries one row.
 */
public class DBAirAccMain extends AirAccMainSchema {
	public DBAirAccMain() {
	}

	/**
	 * Binds the 24 getters in the same order as the column list. Adding a column means adding a
	 * name, a placeholder and a setString call, all at matching positions. The caller's pool owns
	 * the commit or rollback.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String SQL = ""
				+ " Insert Into AirAccMain("
				+ " ClassCode, RiskCode, PolicyNo, InsuredName, InsuredIdentifyType, InsuredIdentifyNumber, ModelNo, BuyDate, Quantity, UnitAmount, Amount, Rate, Premium, AllinsFlag, BenifitFlag, BenifitName, BenifitAddress, BenifitPostCode, BenifitPhoneNumber, InputDate, OperatorCode, OperatorName, ComCode, Flag "
				+ ") values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
				+ ")";
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, getClassCode());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getInsuredName());
		dbPool.setString(i++, getInsuredIdentifyType());
		dbPool.setString(i++, getInsuredIdentifyNumber());
		dbPool.setString(i++, getModelNo());
		dbPool.setString(i++, getBuyDate());
		dbPool.setString(i++, getQuantity());
		dbPool.setString(i++, getUnitAmount());
		dbPool.setString(i++, getAmount());
		dbPool.setString(i++, getRate());
		dbPool.setString(i++, getPremium());
		dbPool.setString(i++, getAllinsFlag());
		dbPool.setString(i++, getBenifitFlag());
		dbPool.setString(i++, getBenifitName());
		dbPool.setString(i++, getBenifitAddress());
		dbPool.setString(i++, getBenifitPostCode());
		dbPool.setString(i++, getBenifitPhoneNumber());
		dbPool.setString(i++, getInputDate());
		dbPool.setString(i++, getOperatorCode());
		dbPool.setString(i++, getOperatorName());
		dbPool.setString(i++, getComCode());
		dbPool.setString(i++, getFlag());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in its own transaction. On any exception it rolls back and rethrows the
	 * original exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

	}

	/**
	 * Deletes every row whose ClassCode matches, so zero, one or several rows may go. The caller
	 * controls the transaction.
	 */
	public void delete(DbPool dbPool, String classCode) throws Exception {
		String SQL = ""
				+ " Delete From AirAccMain Where ClassCode = ?";
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, classCode);

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and runs the delete in a transaction that commits on success and rolls
	 * back before rethrowing on failure.
	 */
	public void delete(String classCode) throws Exception {
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			delete(dbPool, classCode);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

	}

	/**
	 * Rewrites all 24 columns of the rows whose ClassCode equals getClassCode(). The 25th
	 * placeholder binds getClassCode() again as the key. Because the SET value and the WHERE value
	 * for ClassCode are always equal, this method cannot move a row to a new ClassCode.
	 */
	public void update(DbPool dbPool) throws Exception {
		String SQL = ""
				+ " Update AirAccMain Set "
				+ " ClassCode = ?, RiskCode = ?, PolicyNo = ?, InsuredName = ?, InsuredIdentifyType = ?, InsuredIdentifyNumber = ?, ModelNo = ?, BuyDate = ?, Quantity = ?, UnitAmount = ?, Amount = ?, Rate = ?, Premium = ?, AllinsFlag = ?, BenifitFlag = ?, BenifitName = ?, BenifitAddress = ?, BenifitPostCode = ?, BenifitPhoneNumber = ?, InputDate = ?, OperatorCode = ?, OperatorName = ?, ComCode = ?, Flag = ? "
				+ " Where ClassCode = ?";
		dbPool.prepareStatement(SQL);

		int i = 1;
		dbPool.setString(i++, getClassCode());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getInsuredName());
		dbPool.setString(i++, getInsuredIdentifyType());
		dbPool.setString(i++, getInsuredIdentifyNumber());
		dbPool.setString(i++, getModelNo());
		dbPool.setString(i++, getBuyDate());
		dbPool.setString(i++, getQuantity());
		dbPool.setString(i++, getUnitAmount());
		dbPool.setString(i++, getAmount());
		dbPool.setString(i++, getRate());
		dbPool.setString(i++, getPremium());
		dbPool.setString(i++, getAllinsFlag());
		dbPool.setString(i++, getBenifitFlag());
		dbPool.setString(i++, getBenifitName());
		dbPool.setString(i++, getBenifitAddress());
		dbPool.setString(i++, getBenifitPostCode());
		dbPool.setString(i++, getBenifitPhoneNumber());
		dbPool.setString(i++, getInputDate());
		dbPool.setString(i++, getOperatorCode());
		dbPool.setString(i++, getOperatorName());
		dbPool.setString(i++, getComCode());
		dbPool.setString(i++, getFlag());
		dbPool.setString(i++, getClassCode());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and wraps update(DbPool) in a transaction, rolling back before rethrowing
	 * any exception.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();

		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

	}

	/**
	 * Loads the first row with the given ClassCode into this object's own fields and returns 0.
	 * When no row matches it returns 100 and leaves the fields untouched. Any further matching
	 * rows are ignored.
	 */
	public int getInfo(DbPool dbPool, String classCode) throws Exception {
		int intResult = 0;
		String SQL = ""
				+ " Select * From AirAccMain Where ClassCode = ?";
		dbPool.prepareStatement(SQL);

		dbPool.setString(1, classCode);

		ResultSet resultSet = dbPool.executePreparedQuery();
		if (resultSet.next()) {
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setPolicyNo(resultSet.getString("policyNo"));
			setInsuredName(resultSet.getString("insuredName"));
			setInsuredIdentifyType(resultSet.getString("insuredIdentifyType"));
			setInsuredIdentifyNumber(resultSet.getString("insuredIdentifyNumber"));
			setModelNo(resultSet.getString("modelNo"));
			// Appending an empty string to a java.sql.Date gives its yyyy-mm-dd text. A null
			// column becomes the four-letter string "null", not a Java null.
			setBuyDate(resultSet.getDate("buyDate") + "");
			setQuantity(resultSet.getString("quantity"));
			setUnitAmount(resultSet.getString("unitAmount"));
			setAmount(resultSet.getString("amount"));
			setRate(resultSet.getString("rate"));
			setPremium(resultSet.getString("premium"));
			setAllinsFlag(resultSet.getString("allinsFlag"));
			setBenifitFlag(resultSet.getString("benifitFlag"));
			setBenifitName(resultSet.getString("benifitName"));
			setBenifitAddress(resultSet.getString("benifitAddress"));
			setBenifitPostCode(resultSet.getString("benifitPostCode"));
			setBenifitPhoneNumber(resultSet.getString("benifitPhoneNumber"));
			setInputDate(resultSet.getDate("inputDate") + "");
			setOperatorCode(resultSet.getString("operatorCode"));
			setOperatorName(resultSet.getString("operatorName"));
			setComCode(resultSet.getString("comCode"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * The lookup only reads, so no transaction is begun. The pool is closed in finally whether or
	 * not the lookup throws.
	 */
	public int getInfo(String classCode) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			intResult = getInfo(dbPool, classCode);
			dbPool.close();

		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * Empty no-op, as are fetch and close below. Nothing in this class calls them.
	 */
	public void open(String SQL) {
	}

	public void fetch(int row) {
	}

	public void close() {
	}

	/**
	 * Counts the rows that match whereClause, which is appended verbatim after WHERE, so it must
	 * be a non-empty condition. For example, "Flag = '1'" runs SELECT COUNT(*) FROM AirAccMain
	 * WHERE Flag = '1'. The method returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbPool, String whereClause) throws Exception {
		int intResult = 0;
		String SQL = " SELECT COUNT(*) FROM AirAccMain WHERE " + whereClause;
		ResultSet resultSet = dbPool.query(SQL);
		if (resultSet.next()) {
			intResult = resultSet.getInt(1);
			resultSet.close();
		}
		return intResult;
	}

	/**
	 * Opens its own pool for the count and does not begin a transaction.
	 */
	public int getCount(String whereClause) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			intResult = getCount(dbPool, whereClause);
			dbPool.close();

		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * Catches SQLException and NamingException only to close the pool and rethrow. Any other
	 * exception still reaches the caller, and the finally block still closes the pool.
	 */
	public Vector findByConditions(String SQL)
			throws Exception, SQLException, NamingException {
		Vector vectorResult = new Vector();
		DbPool dbPool = new DbPool();

		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSource);

		try {
			vectorResult = findByConditions(dbPool, SQL);
			dbPool.close();

		} catch (SQLException ex) {
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return vectorResult;
	}

	/**
	 * Runs the caller's complete SQL text and builds one plain AirAccMainSchema per row. The query
	 * must return every column read below by name. With no rows the result is an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String SQL)
			throws SQLException, NamingException {
		Vector vectorResult = new Vector();
		AirAccMainSchema obj = null;
		ResultSet resultSet = dbPool.query(SQL);
		while (resultSet.next()) {
			// A new object is created for each row because the Vector stores references. Reusing
			// one object would leave every element holding the last row.
			obj = new AirAccMainSchema();
			obj.setClassCode(resultSet.getString("classCode"));
			obj.setRiskCode(resultSet.getString("riskCode"));
			obj.setPolicyNo(resultSet.getString("policyNo"));
			obj.setInsuredName(resultSet.getString("insuredName"));
			obj.setInsuredIdentifyType(resultSet.getString("insuredIdentifyType"));
			obj.setInsuredIdentifyNumber(resultSet.getString("insuredIdentifyNumber"));
			obj.setModelNo(resultSet.getString("modelNo"));
			obj.setBuyDate(resultSet.getDate("buyDate") + "");
			obj.setQuantity(resultSet.getString("quantity"));
			obj.setUnitAmount(resultSet.getString("unitAmount"));
			obj.setAmount(resultSet.getString("amount"));
			obj.setRate(resultSet.getString("rate"));
			obj.setPremium(resultSet.getString("premium"));
			obj.setAllinsFlag(resultSet.getString("allinsFlag"));
			obj.setBenifitFlag(resultSet.getString("benifitFlag"));
			obj.setBenifitName(resultSet.getString("benifitName"));
			obj.setBenifitAddress(resultSet.getString("benifitAddress"));
			obj.setBenifitPostCode(resultSet.getString("benifitPostCode"));
			obj.setBenifitPhoneNumber(resultSet.getString("benifitPhoneNumber"));
			obj.setInputDate(resultSet.getDate("inputDate") + "");
			obj.setOperatorCode(resultSet.getString("operatorCode"));
			obj.setOperatorName(resultSet.getString("operatorName"));
			obj.setComCode(resultSet.getString("comCode"));
			obj.setFlag(resultSet.getString("flag"));
			vectorResult.add(obj);
		}
		resultSet.close();
		return vectorResult;
	}


	/**
	 * Empty entry point with no behaviour.
	 */
	public static void main(String[] args) {
	}
}

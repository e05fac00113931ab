/*
 * Writes and reads rows of the PrpGJBHmainInvest table keyed by endorsement number, with the
 * inherited schema fields holding the record. The DbPool-taking methods run one statement on the
 * caller's pool and transaction. Their counterparts open a pool on DDCCDATASOURCE, add a
 * transaction for writes and close the pool when done. getInfo fills this object, while
 * findByConditions builds a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHmainInvest extends PrpGJBHmainInvestSchema {

	/**
	 * Binds the 15 columns in the order of the column list. investYear, quantity and chgQuantity
	 * go in as longs, and the money and rate fields as doubles. The SQL text and these binds must
	 * change together.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpGJBHmainInvest( EndorseNo, PolicyNo, RiskCode, InvestYear, Currency, UnitInvestment, Quantity, Investment, InterestRate, Interest, BackAmount, Flag, ChgQuantity, ChgInvestment, ChgBackAmount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getInvestYear());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitInvestment());
		dbpool.setLong(index++, getQuantity());
		dbpool.setDouble(index++, getInvestment());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setDouble(index++, getInterest());
		dbpool.setDouble(index++, getBackAmount());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgInvestment());
		dbpool.setDouble(index++, getChgBackAmount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in one transaction on its own pool, committing on success and rolling
	 * back and rethrowing on failure.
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
	 * Deletes every row with this endorseNo, and makes no check here of how many rows were
	 * affected.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL = " Delete From PrpGJBHmainInvest Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper around delete(DbPool, String), with rollback and rethrow on failure.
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
	 * The 16th placeholder is the Where key, taken from the same getEndorseNo() as the first.
	 * Every row with the current endorsement number is overwritten, and the key itself never
	 * changes through this method.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpGJBHmainInvest Set endorseNo = ?, policyNo = ?, riskCode = ?, investYear = ?, currency = ?, unitInvestment = ?, quantity = ?, investment = ?, interestRate = ?, interest = ?, backAmount = ?, flag = ?, chgQuantity = ?, chgInvestment = ?, chgBackAmount = ? Where endorseNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getInvestYear());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getUnitInvestment());
		dbpool.setLong(index++, getQuantity());
		dbpool.setDouble(index++, getInvestment());
		dbpool.setDouble(index++, getInterestRate());
		dbpool.setDouble(index++, getInterest());
		dbpool.setDouble(index++, getBackAmount());
		dbpool.setString(index++, getFlag());
		dbpool.setLong(index++, getChgQuantity());
		dbpool.setDouble(index++, getChgInvestment());
		dbpool.setDouble(index++, getChgBackAmount());
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper around update(DbPool), with rollback and rethrow on failure.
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
	 * Returns 0 after copying the first matching row into this object, or 100 with the fields
	 * untouched when nothing matches. The key goes into a quoted literal with single quotes
	 * doubled by escapeLiteral.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpGJBHmainInvest ").append("Where endorseNo = ").append("'").append(escapeLiteral(endorseNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// All columns, including the numeric ones, are read as text and handed to the schema's
			// string setters.
			setInvestYear(resultSet.getString("investYear"));
			setCurrency(resultSet.getString("currency"));
			setUnitInvestment(resultSet.getString("unitInvestment"));
			setQuantity(resultSet.getString("quantity"));
			setInvestment(resultSet.getString("investment"));
			setInterestRate(resultSet.getString("interestRate"));
			setInterest(resultSet.getString("interest"));
			setBackAmount(resultSet.getString("backAmount"));
			setFlag(resultSet.getString("flag"));
			setChgQuantity(resultSet.getString("chgQuantity"));
			setChgInvestment(resultSet.getString("chgInvestment"));
			setChgBackAmount(resultSet.getString("chgBackAmount"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	}

	/**
	 * Opens a pool for a single read without a transaction and returns the 0 or 100 status from
	 * getInfo(DbPool, String).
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
	 * strWhere is placed verbatim after WHERE, so it must be a complete condition. The result is
	 * the first column of the result row, or 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHmainInvest WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Runs getCount(DbPool, String) on a pool it opens and closes itself.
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
	 * Delegates to findByConditions(DbPool, String) on its own pool, closing it and rethrowing
	 * SQLException or NamingException.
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
	 * Runs the caller's full query, which must return every column read below by name. Each row
	 * becomes a new PrpGJBHmainInvestSchema, added to the Vector in result order, and an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpGJBHmainInvestSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			schema = new PrpGJBHmainInvestSchema();
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setInvestYear(resultSet.getString("investYear"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setUnitInvestment(resultSet.getString("unitInvestment"));
			schema.setQuantity(resultSet.getString("quantity"));
			schema.setInvestment(resultSet.getString("investment"));
			schema.setInterestRate(resultSet.getString("interestRate"));
			schema.setInterest(resultSet.getString("interest"));
			schema.setBackAmount(resultSet.getString("backAmount"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setChgQuantity(resultSet.getString("chgQuantity"));
			schema.setChgInvestment(resultSet.getString("chgInvestment"));
			schema.setChgBackAmount(resultSet.getString("chgBackAmount"));
			v.add(schema);
		}
		resultSet.close();
		return v;
	}

	/**
	 * Doubles each single quote for use inside a quoted SQL literal, passing null through
	 * unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}

/*
 * Maps rows of the PrpPcoinsDetailTg table to and from the inherited schema fields. Insert and
 * update write this object's current getter values, getInfo loads one row into this object, and
 * findByConditions builds a vector of new schema objects. Each operation has two forms. One takes
 * a caller's DbPool and leaves connection and transaction handling to the caller; the other opens
 * its own pool on the data source named by the DDCCDATASOURCE property, delegates to the first
 * form and closes the pool. Write wrappers run in a transaction that is committed on success and
 * rolled back on any exception, while read wrappers open no transaction.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPcoinsDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the getters and setters used here read and write this instance's own
 * fields; getInfo fills this instance, while findByConditions leaves it untouched and returns new
 * objects.
 */
public class DBPrpPcoinsDetailTg extends PrpPcoinsDetailTgSchema {

	/**
	 * Binds all thirty columns from this object's getters and runs one prepared insert on the
	 * caller's pool; nothing is committed here, so the caller owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The column list and the thirty placeholders, written in three rows of ten, must keep the
		// same count and order as the set calls below; adding a column means adding a name, a
		// question mark and a set call in matching positions.
		String strSQL = " Insert Into PrpPcoinsDetailTg( "
			+ " EndorseNo, "
			+ " PolicyNo, "
			+ " SerialNo, "
			+ " CoinsCode, "
			+ " CoinsName, "
			+ " Currency, "
			+ " CoinsAmount, "
			+ " CoinsPremium, "
			+ " AgentFee, "
			+ " OperateFee, "
			+ " ChgCoinsAmount, "
			+ " ChgCoinsPremium, "
			+ " ChgAgentFee, "
			+ " ChgOperateFee, "
			+ " Flag, "
			+ " MiddleCostFee, "
			+ " ChgMiddleCostFee, "
			+ " coinsNoTaxPremium, "
			+ " coinsTaxfee, "
			+ " operateNoTaxPremium, "
			+ " operateTaxRate, "
			+ " operateTaxFee, "
			+ " agentNoTaxPremium, "
			+ " agentTaxFee, " 
			+ " chgCoinsNoTaxPremium, "
			+ " chgCoinsTaxFee, "
			+ " chgOperateNoTaxPremium, "
			+ " chgOperateTaxFee, "
			+ " chgAgentNoTaxPremium, "
			+ " chgAgentTaxFee " 
			+ ") values("
			+ "?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,?,?,?,?"
			+ ")";

		// JDBC parameters start at 1; each index++ uses the current value and then advances, so
		// after the last bind index is 31.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		// SerialNo is bound as a long and Flag further down as a string; every other column after
		// Currency is bound as a double.
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setDouble(index++, getChgCoinsAmount());
		dbpool.setDouble(index++, getChgCoinsPremium());
		dbpool.setDouble(index++, getChgAgentFee());
		dbpool.setDouble(index++, getChgOperateFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setDouble(index++, getChgMiddleCostFee());
		dbpool.setDouble(index++, getCoinsNoTaxPremium());
		dbpool.setDouble(index++, getCoinsTaxfee());
		dbpool.setDouble(index++, getOperateNoTaxPremium());
		dbpool.setDouble(index++, getOperateTaxRate());
		dbpool.setDouble(index++, getOperateTaxFee());
		dbpool.setDouble(index++, getAgentNoTaxPremium());
		dbpool.setDouble(index++, getAgentTaxFee());
        dbpool.setDouble(index++, getChgCoinsNoTaxPremium());
        dbpool.setDouble(index++, getChgCoinsTaxFee());
        dbpool.setDouble(index++, getChgOperateNoTaxPremium());
        dbpool.setDouble(index++, getChgOperateTaxFee());
        dbpool.setDouble(index++, getChgAgentNoTaxPremium());
		dbpool.setDouble(index++, getChgAgentTaxFee());
		dbpool.executePreparedUpdate();
		// Releases the prepared statement only; the pool itself stays open for the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert as its own transaction: on any exception the work is rolled back, the pool
	 * is closed and the same exception is rethrown.
	 */
	public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from the DDCCDATASOURCE configuration property on every
        // call, and every wrapper in this class uses that same key.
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
	 * Deletes the rows that match all three key values by building literal SQL; each value goes
	 * through escapeSql and is wrapped in single quotes, so an endorseNo of A'1 is sent as 'A''1'.
	 */
	public void delete(DbPool dbpool, String endorseNo, String serialNo, String currency ) throws Exception {

		String strSQL = " Delete From PrpPcoinsDetailTg " + " Where EndorseNo = '" + escapeSql(endorseNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'" + " And Currency = "
				+ "'" + escapeSql(currency) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same commit-or-rollback handling as the insert wrapper, around the pooled delete.
	 */
	public void delete(String endorseNo, String serialNo, String currency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, serialNo, currency);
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
	 * Overwrites every column of the rows whose key matches this object's current EndorseNo,
	 * SerialNo and Currency.
	 */
	public void update(DbPool dbpool) throws Exception {

		// Thirty SET placeholders followed by three WHERE placeholders make 33 parameters in
		// total.
		String strSQL = " Update PrpPcoinsDetailTg Set "
			+ " EndorseNo = ?, "
			+ " PolicyNo = ?, "
			+ " SerialNo = ?, "
			+ " CoinsCode = ?, "
			+ " CoinsName = ?, "
			+ " Currency = ?, "
			+ " CoinsAmount = ?, "
			+ " CoinsPremium = ?, "
			+ " AgentFee = ?, "
			+ " OperateFee = ?, "
			+ " ChgCoinsAmount = ?, "
			+ " ChgCoinsPremium = ?, "
			+ " ChgAgentFee = ?, "
			+ " ChgOperateFee = ?, "
			+ " Flag = ?, "
			+ " MiddleCostFee = ?, "
			+ " ChgMiddleCostFee = ?, "
			+ " coinsNoTaxPremium= ?, "
			+ " coinsTaxfee= ?, "
			+ " operateNoTaxPremium= ?, "
			+ " operateTaxRate= ?, "
			+ " operateTaxFee= ?, "
			+ " agentNoTaxPremium= ?, "
			+ " agentTaxFee= ? , " 
			+ " chgCoinsNoTaxPremium= ?, "
		    + " chgCoinsTaxFee= ?, "
			+ " chgOperateNoTaxPremium= ?, "
			+ " chgOperateTaxFee= ?, "
			+ " chgAgentNoTaxPremium= ?, "
			+ " chgAgentTaxFee= ? "
			+ " Where EndorseNo = ?"
			+ " And SerialNo = ?"
			+ " And Currency = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setDouble(index++, getChgCoinsAmount());
		dbpool.setDouble(index++, getChgCoinsPremium());
		dbpool.setDouble(index++, getChgAgentFee());
		dbpool.setDouble(index++, getChgOperateFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setDouble(index++, getChgMiddleCostFee());
		dbpool.setDouble(index++, getCoinsNoTaxPremium());
		dbpool.setDouble(index++, getCoinsTaxfee());
		dbpool.setDouble(index++, getOperateNoTaxPremium());
		dbpool.setDouble(index++, getOperateTaxRate());
		dbpool.setDouble(index++, getOperateTaxFee());
		dbpool.setDouble(index++, getAgentNoTaxPremium());
		dbpool.setDouble(index++, getAgentTaxFee());
        dbpool.setDouble(index++, getChgCoinsNoTaxPremium());
        dbpool.setDouble(index++, getChgCoinsTaxFee());
        dbpool.setDouble(index++, getChgOperateNoTaxPremium());
        dbpool.setDouble(index++, getChgOperateTaxFee());
        dbpool.setDouble(index++, getChgAgentNoTaxPremium());
		dbpool.setDouble(index++, getChgAgentTaxFee());
       
		// The key values come from the same getters used for the SET part, so this statement never
		// changes a stored key column; these three binds take indexes 31, 32 and 33.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled update in its own transaction, committing on success and rolling back on
	 * any exception before rethrowing it.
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
	 * Loads at most one row that matches the three key values into this object; it returns 0 when
	 * a row was found and 100 when none was, and if several rows match only the first one returned
	 * is used.
	 */
	public int getInfo(DbPool dbpool,  String endorseNo,  String serialNo, String currency ) throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpPcoinsDetailTg " + " Where EndorseNo = '" + escapeSql(endorseNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'"
				+ " And Currency = " + "'" + escapeSql(currency) + "'";
		ResultSet resultSet = dbpool.query(strSQL);

		// Every column is read as a string and handed to the schema setters, which here take
		// string arguments for numeric columns too.
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setAgentFee(resultSet.getString("agentFee"));
			setOperateFee(resultSet.getString("operateFee"));
			setChgCoinsAmount(resultSet.getString("chgCoinsAmount"));
			setChgCoinsPremium(resultSet.getString("chgCoinsPremium"));
			setChgAgentFee(resultSet.getString("chgAgentFee"));
			setChgOperateFee(resultSet.getString("chgOperateFee"));
			setFlag(resultSet.getString("flag"));
			setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			setChgMiddleCostFee(resultSet.getString("ChgMiddleCostFee"));
			setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
			setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
			setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
			setOperateTaxRate(resultSet.getString("OperateTaxRate"));
			setOperateTaxFee(resultSet.getString("OperateTaxFee"));
			setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
			setAgentTaxFee(resultSet.getString("AgentTaxFee"));
			setChgCoinsNoTaxPremium(resultSet.getString("ChgCoinsNoTaxPremium"));
			setChgCoinsTaxFee(resultSet.getString("ChgCoinsTaxFee"));
			setChgOperateNoTaxPremium(resultSet.getString("ChgOperateNoTaxPremium"));
			setChgOperateTaxFee(resultSet.getString("ChgOperateTaxFee"));
			setChgAgentNoTaxPremium(resultSet.getString("ChgAgentNoTaxPremium"));
			setChgAgentTaxFee(resultSet.getString("ChgAgentTaxFee"));
			intResult = 0;
		} else {
			intResult = 100; //输入的信息不对
		}

		resultSet.close();

		return intResult;
	}

	/**
	 * Reads without a transaction: the pool is opened, used once and closed, and any exception is
	 * rethrown after the close.
	 */
	public int getInfo(String endorseNo,  String serialNo,  String currency) throws Exception {

		int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo, serialNo, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
		    dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int count) {
	}

	public void close() {
	}

	/**
	 * Counts the rows that satisfy the caller's condition text, which is appended unchanged after
	 * WHERE, for example EndorseNo = 'E1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = " SELECT COUNT(1) FROM PrpPcoinsDetailTg WHERE " + strWhere;
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
		// text that returns is what runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);

		// COUNT yields a single row, so the first column of that row is the count; 0 is returned
		// if no row comes back.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens a pool, counts and closes the pool, with no transaction.
	 */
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
	 * Only SQLException and NamingException have their own catch blocks; any other exception still
	 * passes through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strWhere);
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
	 * strWhere is executed as the complete query text rather than as a condition, so it must be a
	 * full SELECT that returns every column read below; otherwise getString throws for the missing
	 * column.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {

		Vector vector = new Vector();
		PrpPcoinsDetailTgSchema schema = null;
		ResultSet resultSet = dbpool.query(strWhere);
		while (resultSet.next()) {
			// A new schema object is created for each row so the vector holds separate entries,
			// and an empty result gives an empty vector.
			schema = new PrpPcoinsDetailTgSchema();
			schema.setEndorseNo(	resultSet.getString("endorseNo"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setSerialNo(resultSet.getString("serialNo"));
			schema.setCoinsCode(resultSet.getString("coinsCode"));
			schema.setCoinsName(resultSet.getString("coinsName"));
			schema.setCurrency(	resultSet.getString("currency"));
			schema.setCoinsAmount(resultSet.getString("coinsAmount"));
			schema.setCoinsPremium(resultSet.getString("coinsPremium"));
			schema.setAgentFee(resultSet.getString("agentFee"));
			schema.setOperateFee(resultSet.getString("operateFee"));
			schema.setChgCoinsAmount(resultSet.getString("chgCoinsAmount"));
			schema.setChgCoinsPremium(resultSet.getString("chgCoinsPremium"));
			schema.setChgAgentFee(resultSet.getString("chgAgentFee"));
			schema.setChgOperateFee(resultSet.getString("chgOperateFee"));
			schema.setFlag(	resultSet.getString("flag"));
			schema.setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			schema.setChgMiddleCostFee(resultSet.getString("ChgMiddleCostFee"));
			schema.setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
			schema.setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
			schema.setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
			schema.setOperateTaxRate(resultSet.getString("OperateTaxRate"));
			schema.setOperateTaxFee(resultSet.getString("OperateTaxFee"));
			schema.setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
			schema.setAgentTaxFee(resultSet.getString("AgentTaxFee"));
	        schema.setChgCoinsNoTaxPremium(resultSet.getString("ChgCoinsNoTaxPremium"));
	        schema.setChgCoinsTaxFee(resultSet.getString("ChgCoinsTaxFee"));
	        schema.setChgOperateNoTaxPremium(resultSet.getString("ChgOperateNoTaxPremium"));
	        schema.setChgOperateTaxFee(resultSet.getString("ChgOperateTaxFee"));
	        schema.setChgAgentNoTaxPremium(resultSet.getString("ChgAgentNoTaxPremium"));
			schema.setChgAgentTaxFee(resultSet.getString("ChgAgentTaxFee"));
			
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	// Doubles single quotes so a value cannot end the SQL string literal; null stays null
	private static String escapeSql(String value) {
		// For example O'Neil becomes O''Neil, which the database reads back as O'Neil inside the
		// quoted literal.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}

/*
 * Maps one row of the PrpCPcoinsDetailTg table onto the inherited schema fields. Rows are written
 * with parameterized insert, update and delete statements and read back by their PolicyNo,
 * SerialNo and Currency key. Each operation has two forms. One runs on a caller-supplied DbPool
 * and leaves transaction and connection handling to the caller. The other opens its own pool from
 * the DDCCDATASOURCE setting, wraps writes in a transaction and closes the pool afterwards.
 * getInfo fills this object's own fields, while findByConditions builds a Vector of separate
 * PrpCPcoinsDetailSchema objects from a statement.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schematg.PrpCPcoinsDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpCPcoinsDetailTg表的数据访问类
 */
public class DBPrpCPcoinsDetailTg extends PrpCPcoinsDetailTgSchema {

	/**
	 * Binds 18 values in the same order as the column list. JDBC parameters start at 1, so index
	 * runs from 1 to 18, and any column added to the list needs its setter call at the matching
	 * position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCPcoinsDetailTg( "
				+ "PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, Flag, MiddleCostFee, "
				+ "coinsNoTaxPremium, coinsTaxfee, operateNoTaxPremium, operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee "
				+ ") values(" + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," +
				"?," + "?," + "?," + "?," + "?," + "?" + ")";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setDouble(index++, getCoinsNoTaxPremium());
		dbpool.setDouble(index++, getCoinsTaxfee());
		dbpool.setDouble(index++, getOperateNoTaxPremium());
		dbpool.setDouble(index++, getOperateTaxRate());
		dbpool.setDouble(index++, getOperateTaxFee());
		dbpool.setDouble(index++, getAgentNoTaxPremium());
		dbpool.setDouble(index++, getAgentTaxFee());

		// Only the prepared statement is closed here; commit, rollback and closing the pool are
		// left to the caller, as the no-argument insert shows.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source, runs insert(dbpool) inside a transaction and
	 * commits. Any exception causes a rollback and is rethrown, and the finally block closes the
	 * pool on every exit path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Removes every row matching all three key values, each bound as a string; a key that matches
	 * nothing deletes zero rows.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo, String currency) throws Exception {
		String strSQL = " Delete From PrpCPcoinsDetailTg Where PolicyNo = ?"
				+ " And SerialNo = ?" + " And Currency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.setString(index++, currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(), around delete(dbpool, ...): begin, delete, commit, or
	 * roll back and rethrow.
	 */
	public void delete(String policyNo, String serialNo, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo, currency);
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
	 * Rewrites every column of the row whose key equals this object's current PolicyNo, SerialNo
	 * and Currency. The SET and WHERE values come from the same getters, so the key columns get
	 * their own values back and this method cannot move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPcoinsDetailTg Set "
				+ "PolicyNo = ?, " + "SerialNo = ?, " + "CoinsCode = ?, "
				+ "CoinsName = ?, " + "Currency = ?, " + "CoinsAmount = ?, "
				+ "CoinsPremium = ?, " + "AgentFee = ?, " + "OperateFee = ?, "
				+ "Flag = ?, " + "MiddleCostFee = ?, " +
				"coinsNoTaxPremium= ?, " + "coinsTaxfee= ?, " + "operateNoTaxPremium= ?, " + "operateTaxRate= ?, " + "operateTaxFee= ?, " + "agentNoTaxPremium= ?, " + "agentTaxFee= ? " +
				" Where PolicyNo = ?" + " And SerialNo = ?" + " And Currency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getCoinsAmount());
		dbpool.setDouble(index++, getCoinsPremium());
		dbpool.setDouble(index++, getAgentFee());
		dbpool.setDouble(index++, getOperateFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getMiddleCostFee());
		dbpool.setDouble(index++, getCoinsNoTaxPremium());
		dbpool.setDouble(index++, getCoinsTaxfee());
		dbpool.setDouble(index++, getOperateNoTaxPremium());
		dbpool.setDouble(index++, getOperateTaxRate());
		dbpool.setDouble(index++, getOperateTaxFee());
		dbpool.setDouble(index++, getAgentNoTaxPremium());
		dbpool.setDouble(index++, getAgentTaxFee());

		// Parameters 19 to 21 fill the WHERE clause after the 18 SET values. For example, policy
		// P1, serial 2 and currency CNY update only the row keyed P1/2/CNY.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper around update(dbpool); a failure rolls back and the exception is
	 * rethrown.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Loads the first row with the given key into this object's fields and returns 0. It returns
	 * 100 and leaves the fields untouched when no row matches. The key values are inlined as
	 * quoted literals rather than bound, after escapeSqlLiteral doubles any single quote.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo, String currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPcoinsDetailTg Where PolicyNo = '"
				+ escapeSqlLiteral(policyNo) + "'" + " And SerialNo = " + "'" + escapeSqlLiteral(serialNo) + "'" +
                " And Currency = " + "'" + escapeSqlLiteral(currency) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// Every column, numeric ones included, is read with getString and passed to the
			// schema's string-taking setters.
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setAgentFee(resultSet.getString("agentFee"));
			setOperateFee(resultSet.getString("operateFee"));
			setFlag(resultSet.getString("flag"));
			setMiddleCostFee(resultSet.getString("MiddleCostFee"));
			setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
			setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
			setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
			setOperateTaxRate(resultSet.getString("OperateTaxRate"));
			setOperateTaxFee(resultSet.getString("OperateTaxFee"));
			setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
			setAgentTaxFee(resultSet.getString("AgentTaxFee"));
			intResult = 0;
		} else {
			// 100 signals that no row matched; 0 means a row was loaded.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper that opens its own pool without a transaction, delegates to
	 * getInfo(dbpool, ...) and passes its 0/100 result through.
	 */
	public int getInfo(String policyNo, String serialNo, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, serialNo, currency);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect on this object or on
	 * any connection.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int count)
	{
	}

	public void close()
	{
	}

	/**
	 * 得到符合strWhere条件的记录总数
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		// The caller's condition is appended verbatim after WHERE, so it must be a complete SQL
		// condition such as PolicyNo = 'P1'. The assembled text goes through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSql = " SELECT COUNT(1) FROM PrpCPcoinsDetailTg WHERE " + strWhere ;
		strSql = SqlUtils.getWherePartForGetCount(strSql);
		ResultSet resultSet = dbpool.query(strSql);
		// Returns 0 if the query yields no row; otherwise the first column of the first row is the
		// count.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool on DDCCDATASOURCE, delegates to getCount(dbpool, strWhere) and closes the
	 * pool in finally.
	 */
	public int getCount(String strWhere) throws Exception{
	    int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intCount ;
	}

	/**
	 * 根据SQL语句查询
	 * 返回值：PrpCPcoinsDetailSchema的Vector
	 * 说明：1、如果没有查询到符合条件的记录则返回一个空的Vector
	 *      2、如果有异常抛出通知异常错误
	 * @throws NamingException
	 */
	public Vector findByConditions(String strWhereCondition)
		throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException get explicit handlers; any other exception still
		// passes through the finally block, which closes the pool.
		Vector vtData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vtData = this.findByConditions(dbpool, strWhereCondition);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		} catch (NamingException e2) {
			dbpool.close();
			throw e2;
		} finally {
			dbpool.close();
		}
		return vtData;

	}

	/**
	 * 根据SQL语句查询
	 * 返回值：PrpCPcoinsDetailSchema的Vector
	 * 说明：1、如果没有查询到符合条件的记录则返回一个空的Vector
	 *      2、如果有异常抛出通知异常错误
	 */
	public Vector findByConditions(DbPool dbpool, String strWhereCondition)
		throws SQLException, NamingException {
		// The strWhereCondition argument is executed as the whole SQL statement, so it must be a
		// full SELECT that returns every column read below. Each row becomes a
		// PrpCPcoinsDetailSchema appended in result order, and no rows give an empty Vector.
		Vector vtData = new Vector();
		PrpCPcoinsDetailSchema schema = null;
		ResultSet rs = dbpool.query(strWhereCondition);
		while (rs.next()) {
			// A fresh schema per row keeps the Vector's entries independent; reusing one object
			// would leave every entry holding the last row's values.
			schema = new PrpCPcoinsDetailSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setSerialNo(rs.getString("serialNo"));
			schema.setCoinsCode(rs.getString("coinsCode"));
			schema.setCoinsName(rs.getString("coinsName"));
			schema.setCurrency(rs.getString("currency"));
			schema.setCoinsAmount(rs.getString("coinsAmount"));
			schema.setCoinsPremium(rs.getString("coinsPremium"));
			schema.setAgentFee(rs.getString("agentFee"));
			schema.setOperateFee(rs.getString("operateFee"));
			schema.setFlag(rs.getString("flag"));
			schema.setMiddleCostFee(rs.getString("MiddleCostFee"));
			schema.setCoinsNoTaxPremium(rs.getString("CoinsNoTaxPremium"));
			schema.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
			schema.setOperateNoTaxPremium(rs.getString("OperateNoTaxPremium"));
			schema.setOperateTaxRate(rs.getString("OperateTaxRate"));
			schema.setOperateTaxFee(rs.getString("OperateTaxFee"));
			schema.setAgentNoTaxPremium(rs.getString("AgentNoTaxPremium"));
			schema.setAgentTaxFee(rs.getString("AgentTaxFee"));
			
			vtData.add(schema);
		}
		rs.close();
		return vtData;
	}

	private static String escapeSqlLiteral(String value) {
		// Doubles each single quote so the value stays inside its quoted literal, for example A'B
		// becomes A''B. Null is returned as null, which the concatenation in getInfo turns into
		// the quoted text 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}

/*
 * Maps one row of the PrpCPcoinsTg table onto the inherited schema fields, keyed by PolicyNo and
 * SerialNo. Writes use parameterized statements, run either on a caller's DbPool or on a pool the
 * method opens from the DDCCDATASOURCE setting. On its own pool, a write runs inside a transaction
 * and the pool is closed afterwards. getInfo copies the first matching row into this object.
 * findByConditions runs a caller-supplied statement and returns a Vector of new PrpCPcoinsSchema
 * objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPcoinsSchema;
import com.sylarix.prpall.schematg.PrpCPcoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpCPcoinsTg表的数据访问类
 */
public class DBPrpCPcoinsTg extends PrpCPcoinsTgSchema {

	/**
	 * Eleven placeholders bound in column-list order from index 1. CoinsRate is the only double
	 * and SerialNo the only long, so any new column must keep this order.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCPcoinsTg( "
				+ "PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName, CoinsType, CoinsRate, Flag, ChiefFlag, ProportionFlag,coinstreatyNo"
				+ ") values(" + "?," + "?," + "?," + "?," + "?," + "?," + "?," +
				"?," + "?," + "?," + "?" + ")";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setDouble(index++, getCoinsRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getProportionFlag());
		dbpool.setString(index++, getCoinsTreatyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Opens a pool on DDCCDATASOURCE and runs insert(dbpool) in a transaction. It commits on
	 * success, rolls back and rethrows on any exception, and always closes the pool in finally.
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
	 * Deletes every row with this PolicyNo and SerialNo, both bound as strings; zero matches
	 * delete nothing.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		String strSQL = " Delete From PrpCPcoinsTg Where PolicyNo = ?"
				+ " And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transaction wrapper around delete(dbpool, ...) with the same commit, rollback and close
	 * pattern as insert().
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, serialNo);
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
	 * Overwrites all eleven columns of the row matched by this object's current PolicyNo and
	 * SerialNo. The WHERE values come from the same getters as the SET values, so the key columns
	 * keep their values.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPcoinsTg Set "
				+ "PolicyNo = ?, " + "SerialNo = ?, " + "MainPolicyNo = ?, "
				+ "CoinsCode = ?, " + "CoinsName = ?, " + "CoinsType = ?, "
				+ "CoinsRate = ?, " + "Flag = ?, " + "ChiefFlag = ?, " +
				"ProportionFlag = ?, " + "coinstreatyNo = ? " + " Where PolicyNo = ?"
				+ " And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getMainPolicyNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setDouble(index++, getCoinsRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getChiefFlag());
		dbpool.setString(index++, getProportionFlag());
		dbpool.setString(index++, getCoinsTreatyNo());
		// Parameters 12 and 13 are the WHERE key, following the 11 SET values.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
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
	 * Builds a literal query, doubling single quotes in the key values. String.valueOf turns a
	 * null argument into the text null, so a null key searches for the value 'null'. Returns 0
	 * after loading the first match, or 100 when nothing matches.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPcoinsTg Where PolicyNo = '"
				+ String.valueOf(policyNo).replace("'", "''") + "'" + " And SerialNo = " + "'"
				+ String.valueOf(serialNo).replace("'", "''") + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			// getInt returns 0 for SQL NULL, so a null serialNo becomes "0"; appending "" converts
			// the number to the string the setter takes.
			setSerialNo(resultSet.getInt("serialNo") + "");
			setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCoinsType(resultSet.getString("coinsType"));
			// getDouble goes through Java's double-to-string conversion, so a rate of 50 becomes
			// "50.0" and NULL becomes "0.0".
			setCoinsRate(resultSet.getDouble("coinsRate") + "");
			setFlag(resultSet.getString("flag"));
			setChiefFlag(resultSet.getString("ChiefFlag"));
			setProportionFlag(resultSet.getString("ProportionFlag"));
			setCoinsTreatyNo(resultSet.getString("coinstreatyNo"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper that opens a pool without a transaction, delegates to getInfo(dbpool, ...)
	 * and returns its 0/100 code.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, serialNo);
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
	 * open, fetch and close have empty bodies and do nothing when called.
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
		// The caller's condition is spliced in unchanged after WHERE; for example, strWhere
		// "PolicyNo = 'P1'" counts that policy's rows.
		String strSql = " SELECT COUNT(*) FROM PrpCPcoinsTg WHERE " + strWhere ;
		strSql = SqlUtils.getWherePartForGetCount(strSql);
		ResultSet resultSet = dbpool.query(strSql);
		// Returns 0 when no row comes back; otherwise the first column holds the count.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool in finally.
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
	 * 返回值：PrpCPcoinsSchema的Vector
	 * 说明：1、如果没有查询到符合条件的记录则返回一个空的Vector
	 *      2、如果有异常抛出通知异常错误
	 * @throws NamingException
	 */
	public Vector findByConditions(String strWhereCondition)
		throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught explicitly; other exceptions still
		// reach finally, which closes the pool.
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
	 * 返回值：PrpCPcoinsSchema的Vector
	 * 说明：1、如果没有查询到符合条件的记录则返回一个空的Vector
	 *      2、如果有异常抛出通知异常错误
	 */
	public Vector findByConditions(DbPool dbpool, String strWhereCondition)
		throws SQLException, NamingException {
		// strWhereCondition runs as a complete statement and must select every column read below.
		// Rows become new PrpCPcoinsSchema objects in result order, and no rows give an empty
		// Vector.
		Vector vtData = new Vector();
		PrpCPcoinsSchema schema = null;
		ResultSet rs = dbpool.query(strWhereCondition);
		while (rs.next()) {
			schema = new PrpCPcoinsSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			// As in getInfo, serialNo and coinsRate are read as numbers and turned into strings,
			// so NULL values arrive as "0" and "0.0".
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setMainPolicyNo(rs.getString("mainPolicyNo"));
			schema.setCoinsCode(rs.getString("coinsCode"));
			schema.setCoinsName(rs.getString("coinsName"));
			schema.setCoinsType(rs.getString("coinsType"));
			schema.setCoinsRate(rs.getDouble("coinsRate") + "");
			schema.setFlag(rs.getString("flag"));
			schema.setChiefFlag(rs.getString("ChiefFlag"));
			schema.setProportionFlag(rs.getString("ProportionFlag"));
			schema.setCoinsTreatyNo(rs.getString("coinstreatyNo") );
			vtData.add(schema);
		}
		rs.close();
		return vtData;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}

/*
 * Reads and writes rows of the PrpCPlimitTg table using the fields inherited from
 * PrpCPlimitTgSchema. A row is identified by five keys: PolicyNo, LimitGrade, LimitNo, LimitType
 * and Currency. Each operation comes in two forms. One takes an open DbPool, runs one statement,
 * and leaves transactions and closing to the caller. The other opens its own DbPool from the data
 * source named by the DDCCDATASOURCE property, delegates, and closes the pool. Insert and update
 * bind the object's current values as parameters, while delete and getInfo quote their keys
 * through escapeSql. findByConditions returns new PrpCPlimitSchema objects rather than filling
 * this one.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schematg.PrpCPlimitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * table name:PrpCPlimitTg
 */
public class DBPrpCPlimitTg extends PrpCPlimitTgSchema 
{
	public DBPrpCPlimitTg()
    {
    }
	/**
     * doubles single quotes so the value stays inside its SQL string literal
     */
	private static String escapeSql(String value)
	{
		// Doubling a quote keeps it literal: USD'X becomes USD''X. A null comes back as null,
		// which the callers' concatenation writes as the text null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	/**
     * insert PrpCPlimitTg
     * @param DbPool dbpool
     * @throws Exception
     */
	public void insert(DbPool dbpool) throws Exception
	{
		// There are ten columns and ten binds in the same order. LimitNo is bound through setLong
		// and LimitFee through setDouble, and everything else is bound as a string.
		String sql = " Insert Into PrpCPlimitTg( PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		int i=1;
		// prepareStatement must run before the set calls, because they bind into the statement
		// held by the pool.
		dbpool.prepareStatement(sql);
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getLimitGrade());
		dbpool.setLong(i++,getLimitNo());
		dbpool.setString(i++,getLimitType());
		dbpool.setString(i++,getCurrency());
		dbpool.setDouble(i++,getLimitFee());
		dbpool.setString(i++,getCalculateFlag());
		dbpool.setString(i++,getLimitFlag());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
     * insert PrpCPlimitTg without any parameters
     * @throws Exception
     */
	public void insert() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	// Commits only if the insert succeeds. Otherwise it rolls back and rethrows, so the
	    	// caller sees the original exception.
	    	dbpool.beginTransaction();
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * delete PrpCPlimitTg
     * @param DbPool dbpool but policyNo And limitGrade And limitNo And limitType And currency
     * @throws Exception
     */
	public void delete(DbPool dbpool,String policyNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception
	{
		// Each of the five keys is quoted after escaping. For example, P1, A, 2, T and CNY produce
		// Where PolicyNo = 'P1' And LimitGrade = 'A' And LimitNo = '2' And LimitType = 'T' And
		// Currency = 'CNY'.
		String sql = " Delete From PrpCPlimitTg Where PolicyNo = '" + escapeSql(policyNo) + "'" + " And LimitGrade = " + "'" + escapeSql(limitGrade) + "'" + " And LimitNo = " + "'" + escapeSql(limitNo) + "'" + " And LimitType = " + "'" + escapeSql(limitType) + "'" + " And Currency = " + "'" + escapeSql(currency) + "'";
		dbpool.delete(sql);
	}
	/**
     * delete PrpCPlimitTg without dbpool
     * @throws Exception
     */
	public void delete(String policyNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	// The delete commits only when it completes without throwing. On failure the rollback
	    	// discards it before the exception is rethrown.
	    	dbpool.beginTransaction();
	    	delete(dbpool,policyNo,limitGrade,limitNo,limitType,currency);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * update PrpCPlimitTg with dbpool
     * @throws Exception
     */
	public void update(DbPool dbpool) throws Exception
	{
		// There are fifteen placeholders: ten Set values followed by the five Where keys.
		String sql = " Update PrpCPlimitTg Set PolicyNo = ?, RiskCode = ?, LimitGrade = ?"
			+ ", LimitNo = ?, LimitType = ?, Currency = ?"
			+ ", LimitFee = ?, CalculateFlag = ?, LimitFlag = ?"
			+ ", Flag = ?"
			+ " Where PolicyNo = ?"
			+ " And LimitGrade = ?"
			+ " And LimitNo = ?"
			+ " And LimitType = ?"
			+ " And Currency = ?"
			;
		int i=1;
		dbpool.prepareStatement(sql);
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getLimitGrade());
		dbpool.setLong(i++,getLimitNo());
		dbpool.setString(i++,getLimitType());
		dbpool.setString(i++,getCurrency());
		dbpool.setDouble(i++,getLimitFee());
		dbpool.setString(i++,getCalculateFlag());
		dbpool.setString(i++,getLimitFlag());
		dbpool.setString(i++,getFlag());
		// Binds 11 to 15 reuse the same getters as the Set values, so the row is located by the
		// object's current five keys. Those key columns are rewritten with unchanged values, so
		// this cannot change a row's key.
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getLimitGrade());
		dbpool.setLong(i++,getLimitNo());
		dbpool.setString(i++,getLimitType());
		dbpool.setString(i++,getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
     * update PrpCPlimitTg without any parameters
     * @throws Exception
     */
	public void update() throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try 
	    {
	    	dbpool.beginTransaction();
	        update(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    } 
	    catch (Exception e) 
	    {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } 
	    finally 
	    {
	      dbpool.close();
	    }
	}
	/**
     * Get Info PrpCPlimitTg with dbpool but policyNo And limitGrade And limitNo And limitType And currency
     * @return 0 if found, 100 if not found
     * @throws Exception
     */
	public int getInfo(DbPool dbpool, String policyNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception
	{
		// A match returns 0 and no match returns 100. On 100 the fields keep their previous values
		// because no setter runs.
		int intResult = 0;
		String sql = " Select * From PrpCPlimitTg Where PolicyNo = '" + escapeSql(policyNo) + "'" + " And LimitGrade = " + "'" + escapeSql(limitGrade) + "'" + " And LimitNo = " + "'" + escapeSql(limitNo) + "'" + " And LimitType = " + "'" + escapeSql(limitType) + "'" + " And Currency = " + "'" + escapeSql(currency) + "'";
		ResultSet rs = dbpool.query(sql);
		// Only the first matching row is copied, and any further rows are ignored.
		if(rs.next()){
			setPolicyNo( rs.getString("policyNo"));
			setRiskCode( rs.getString("riskCode"));
			setLimitGrade( rs.getString("limitGrade"));
			// Numeric columns are passed on as text: LimitNo 2 becomes "2", and LimitFee 1500
			// becomes "1500.0" through double-to-string conversion. Under JDBC, SQL NULL reads as
			// 0 and 0.0, giving "0" and "0.0".
			setLimitNo( rs.getInt("limitNo")+"");
			setLimitType( rs.getString("limitType"));
			setCurrency( rs.getString("currency"));
			setLimitFee( rs.getDouble("limitFee")+"");
			setCalculateFlag( rs.getString("calculateFlag"));
			setLimitFlag( rs.getString("limitFlag"));
			setFlag( rs.getString("flag"));
			intResult = 0;
		}
		else
		intResult = 100;
		rs.close();
		return intResult;
	}
	/**
     * Get Info PrpCPlimitTg without dbpool
     * @throws Exception
     */
	public int getInfo(String policyNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try 
		{
			// This read-only path runs without a transaction and passes the 0/100 result through.
			intResult = getInfo(dbpool, policyNo,limitGrade,limitNo,limitType,currency) ;
			dbpool.close();
		} 
		catch (Exception e) 
		{
			dbpool.close();
			throw e;
		} 
		finally 
		{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String sql)
	{
	}
	public void fetch(int p)
	{
	}
	public void close()
	{
	}
	/**
     * get page count with dbpool 
     * @param DbPool dbpool, String strWhere
     * @return	int<br>
     * @throws Exception
     */
	public int getCount(DbPool dbpool , String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller must quote any values in it.
		// The assembled statement then goes through SqlUtils.getWherePartForGetCount before it
		// runs.
		String sql = " SELECT COUNT(*) FROM PrpCPlimitTg WHERE " + strWhere;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = dbpool.query(sql);
		// No row from the count query leaves the result at 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
     * get page count 
     * @param String strWhere
     * @return	int<br>
     * @throws Exception
     */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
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
     * find PrpCPlimits by conditions without dbpool
     * @param String sql
     * @return	Vector
     * @throws Exception,SQLException,NamingException
     */
	public Vector findByConditions(String sql)
			throws Exception, SQLException, NamingException {
		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught explicitly. The finally block
			// closes the pool for any exception that escapes.
			vResult = findByConditions(dbpool, sql);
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
		return vResult;
	}
	/**
     * find PrpCPlimits by conditions with dbpool
     * @param DbPool dbpool, String sql
     * @return	Vector
     * @throws SQLException,NamingException
     */
	public Vector findByConditions(DbPool dbpool , String sql)
			throws SQLException, NamingException {
		// The caller's sql is run as given and must return the ten columns read below by name.
		// Each row becomes a fresh PrpCPlimitSchema appended in result order, and an empty result
		// returns an empty Vector.
		Vector vResult = new Vector();
		PrpCPlimitSchema schema = null;
		ResultSet rs = dbpool.query(sql);
		while (rs.next()) {
			schema = new PrpCPlimitSchema();
			
			schema.setPolicyNo( rs.getString("policyNo"));
			schema.setRiskCode( rs.getString("riskCode"));
			schema.setLimitGrade( rs.getString("limitGrade"));
			schema.setLimitNo( rs.getInt("limitNo")+"");
			schema.setLimitType( rs.getString("limitType"));
			schema.setCurrency( rs.getString("currency"));
			// LimitFee keeps the same double-to-text form as in getInfo, so 250.5 becomes "250.5"
			// and 300 becomes "300.0".
			schema.setLimitFee( rs.getDouble("limitFee")+"");
			schema.setCalculateFlag( rs.getString("calculateFlag"));
			schema.setLimitFlag( rs.getString("limitFlag"));
			schema.setFlag( rs.getString("flag"));
			vResult.add(schema);
		}
		rs.close();
		return vResult;
	}
	public static void main(String[] args) 
	{
	
	}
}

/*
 * Reads and writes rows of the StatCcoins table, keyed by CertiNo and SerialNo, using the field
 * values this class inherits from StatCcoinsSchema. Each operation comes in two forms. One takes
 * an open DbPool and only builds and runs SQL, leaving transactions and closing to the caller. The
 * other opens its own pool on the data source named by the STATDATASOURCE setting, wraps any write
 * in a transaction, and closes the pool. getInfo loads a single row into this object, while
 * findByConditions returns a Vector of new StatCcoinsSchema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * 共保协议 
 * StatCcoins
 * DBStatCcoins.java
 * 统计中间库
 */ 

public class DBStatCcoins extends StatCcoinsSchema 
{
	
	/**
	 * Builds one INSERT from the ten fields currently set on this object and runs it on the
	 * caller's pool, so commit, rollback and close stay with the caller.
	 */
	public void insert(DbPool dbpool) throws Exception
  {
		StringBuilder strSQL = new StringBuilder(" Insert Into StatCcoins( "
				 + "CertiNo, "
				 + "CertiType, "
				 + "PolicyNo, "
				 + "SerialNo, "
				 + "MainPolicyNo, "
				 + "CoinsCode, "
				 + "CoinsName, "
				 + "CoinsType, "
				 + "CoinsRate, "
				 + "Flag) values(");
		
		// Every value, CoinsRate included, is written as a quoted string literal after escapeSql
		// doubles any embedded single quote; for example, a CoinsName of O'Neil becomes 'O''Neil'.
		strSQL.append("'").append(escapeSql(getCertiNo())).append("'")
				.append(",").append("'").append(escapeSql(getCertiType())).append("'")
				.append(",").append("'").append(escapeSql(getPolicyNo())).append("'")
				.append(",").append("'").append(escapeSql(getSerialNo())).append("'")
				.append(",").append("'").append(escapeSql(getMainPolicyNo())).append("'")
				.append(",").append("'").append(escapeSql(getCoinsCode())).append("'")
				.append(",").append("'").append(escapeSql(getCoinsName())).append("'")
				.append(",").append("'").append(escapeSql(getCoinsType())).append("'")
				.append(",").append("'").append(escapeSql(getCoinsRate())).append("'")
				.append(",").append("'").append(escapeSql(getFlag())).append("'")
				.append(")");
		
		dbpool.insert(strSQL.toString());
  }
	
	/**
	 * Commits only after the pooled insert returns without error; on any exception it rolls back
	 * and rethrows, so the row is either fully written or not written at all.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		// The pool must be opened before beginTransaction, and this setting picks the database
		// that every no-pool method in this class uses.
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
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
	 * Matches on both key columns together; when no row matches, the statement affects no rows and
	 * the method still returns normally.
	 */
	public void delete(DbPool dbpool , String certiNo, String serialNo) throws Exception
	{
		StringBuilder strSQL = new StringBuilder(" Delete From StatCcoins Where"
				+" CertiNo = '").append(escapeSql(certiNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'");
		dbpool.delete(strSQL.toString());
	}
	
	public void delete(String certiNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			// Runs the delete inside its own transaction, so a failure rolls back before the
			// exception reaches the caller.
			dbpool.beginTransaction();
			delete(dbpool,certiNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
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
	 * The WHERE clause reads the same getters as the SET list, so the key columns are rewritten
	 * with their current values; this method cannot move a row to a new CertiNo or SerialNo.
	 */
	public void update(DbPool dbpool) throws Exception
  {
		StringBuilder strSQL = new StringBuilder(" Update StatCcoins Set "
				 + "CertiNo = '").append(escapeSql(getCertiNo())).append("'")
				 .append(",")
				 .append(" CertiType = ").append("'").append(escapeSql(getCertiType())).append("'")
				 .append(",")
				 .append(" PolicyNo = ").append("'").append(escapeSql(getPolicyNo())).append("'")
				 .append(",")
				 .append(" SerialNo = ").append("'").append(escapeSql(getSerialNo())).append("'")
				 .append(",")
				 .append(" MainPolicyNo = ").append("'").append(escapeSql(getMainPolicyNo())).append("'")
				 .append(",")
				 .append(" CoinsCode = ").append("'").append(escapeSql(getCoinsCode())).append("'")
				 .append(",")
				 .append(" CoinsName = ").append("'").append(escapeSql(getCoinsName())).append("'")
				 .append(",")
				 .append(" CoinsType = ").append("'").append(escapeSql(getCoinsType())).append("'")
				 .append(",")
				 .append(" CoinsRate = ").append("'").append(escapeSql(getCoinsRate())).append("'")
				 .append(",")
				 .append(" Flag = ").append("'").append(escapeSql(getFlag())).append("'")
				 .append(" Where CertiNo = ").append("'").append(escapeSql(getCertiNo())).append("'")
				 .append(" And SerialNo = ").append("'").append(escapeSql(getSerialNo())).append("'");
		
		dbpool.update(strSQL.toString());
  }
	
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			// Follows the same begin, commit or rollback pattern as insert() and delete().
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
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
	
	/* 按主键读取记录，找到返回0，未找到返回100
	 */
	public int getInfo(DbPool dbpool , String certiNo, String serialNo) throws Exception
  {
		// On a miss, the fields of this object keep whatever values they held before the call.
		int intResult = 0;
		
		StringBuilder strSQL = new StringBuilder(" Select * From StatCcoins Where"
				+" CertiNo = '").append(escapeSql(certiNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'");
		
		ResultSet resultSet  = dbpool.query(strSQL.toString());
		// Only the first matching row is copied into this object, even if more than one row shares
		// the key pair.
		if(resultSet.next())
		{
			setCertiNo(resultSet.getString("certiNo"));
			setCertiType(resultSet.getString("certiType"));
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCoinsType(resultSet.getString("coinsType"));
			setCoinsRate(resultSet.getString("coinsRate"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		
		// The result set is closed here, on the normal path only; the DbPool itself stays open for
		// the caller.
		resultSet.close();
		
		return intResult;
  }
	
	/**
	 * Reading needs no transaction, so this form only opens the pool, delegates, and closes it,
	 * returning the same 0 or 100 code.
	 */
	public int getInfo(String certiNo, String serialNo) throws Exception
	{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		
		try
		{
			intResult = getInfo(dbpool, certiNo,serialNo);
			dbpool.close();
		}
		catch(Exception e)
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
	
	/**
	 * These bodies are empty, so calling open, fetch or close has no effect.
	 */
	public void open(String strSQL)
	{
	}
	
	public void fetch(int index)
	{
	}
	
	public void close()
	{
	}
	
	/* 统计符合指定条件的记录数量
	 * @param dbpool 数据源
	 * @param strWhere 查询条件
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		
		// strWhere is appended verbatim and is not passed through escapeSql, so the caller
		// supplies a complete condition; "CertiNo = 'A1'" yields SELECT COUNT(*) FROM StatCcoins
		// WHERE CertiNo = 'A1'.
		StringBuilder strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatCcoins WHERE ")
				.append(strWhere);
		ResultSet resultSet = dbpool.query(strSQL.toString());
		// COUNT(*) always returns one row, so the count is read from column 1.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		
		return intCount;
	}
		
	/* 统计符合指定条件的记录数量
	 * @param strWhere 查询条件
	 */
	public int getCount(String strWhere) throws Exception
	{
		// Read-only, so the pool is opened and closed with no transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	
	
	/* 执行给定查询语句，返回所有记录
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		// Only SQLException and NamingException have their own catch blocks; the finally block
		// closes the pool for any other exception too.
		Vector vResults = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			vResults = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch(NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vResults;
	}
	
	/* 执行给定查询语句，返回所有记录
	 * @param dbpool 数据源
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws SQLException, NamingException
	{
		Vector vResult = new Vector();
		
		StatCcoinsSchema schema = null;
		
		// strSQL runs exactly as given, so it must select the ten columns read below by name.
		ResultSet resultSet  = dbpool.query(strSQL);
		
		while(resultSet.next())
		{
			// A fresh schema is made for each row, so the Vector entries are independent and this
			// object's own fields are left untouched.
			schema = new StatCcoinsSchema();
			
			schema.setCertiNo(resultSet.getString("certiNo"));
			schema.setCertiType(resultSet.getString("certiType"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setSerialNo(resultSet.getString("serialNo"));
			schema.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
			schema.setCoinsCode(resultSet.getString("coinsCode"));
			schema.setCoinsName(resultSet.getString("coinsName"));
			schema.setCoinsType(resultSet.getString("coinsType"));
			schema.setCoinsRate(resultSet.getString("coinsRate"));
			schema.setFlag(resultSet.getString("flag"));			
				
			vResult.add(schema);
		}
		
		resultSet.close();
				
		return vResult;
	}
		
	/**
	 * Returns null for null input; otherwise it doubles each single quote so that the value stays
	 * inside its quoted SQL literal.
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * main has an empty body, so running this class directly does nothing.
	 */
	public static void main(String[] args)
	{
	}
	
}

/*
 * Maps FsoReplan rows to and from the inherited FsoReplanSchema fields through DbPool prepared
 * statements and queries. Every operation has a pooled overload that runs on the caller's DbPool
 * without opening, committing or closing anything. It also has an overload, taking no argument or
 * just the key, that opens a pool on the DDCCDATASOURCE data source, runs the pooled overload and
 * closes the pool. The insert, update and delete wrappers also begin a transaction, commit on
 * success, and roll back before rethrowing. ClassCode is the only column used to pick rows for
 * delete, update and getInfo, while findByConditions runs caller SQL and returns new schema
 * objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoReplanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * FsoReplan表的数据库访问类
 */
public class DBFsoReplan extends FsoReplanSchema
{
	/**
	 * 插入方法，使用传入的连接池插入当前记录
	 */
	public void insert(DbPool dbpool) throws Exception 
	{
    // The statement has 23 columns and 23 placeholders, and the index counter below advances once
    // per setString. The getter calls must stay in exactly the column order, and adding a column
    // means adding both a placeholder and a setter call at the matching position.
    String strSQL = " Insert Into FsoReplan( ClassCode, RepolicyNo, ReendorNo, RepayNo, PayType, UwYear, SerialNo, PayTimes, ReinsMode, TreatyNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, Currency, PayValue, PayDate, BelongType, AccFlag, AccNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		// All values are bound as strings, because the schema stores every field as a String. This
		// includes SerialNo, PayTimes and ReinsNo (read back with getInt), the amount PayValue and
		// the date PayDate.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getReendorNo());
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayTimes());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getPayDate());
		dbpool.setString(index++, getBelongType());
		dbpool.setString(index++, getAccFlag());
		dbpool.setString(index++, getAccNo());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入方法，在事务中插入当前记录，出错时回滚
	 */
	public void insert() throws Exception 
	{
		// This overload opens its own pool, so the call commits independently of any other work.
		// To group several writes in one transaction, call insert(DbPool) with a pool whose
		// transaction the caller controls.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			// The failed statement's effects are discarded before the pool is closed, and the
			// original exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}	
	}

	/**
	 * 通过传入的参数删除指定的记录
	 */
	public void delete(DbPool dbpool,String classCode) throws Exception 
	{
		// This matches on ClassCode only, so every row with the given class code is deleted in one
		// statement, not just one row.
		String strSQL = " Delete From FsoReplan Where ClassCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, classCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 通过传入的参数删除指定的记录
	 */
	public void delete(String classCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The transaction is begun before the pooled delete, so a multi-row delete is
			// committed or rolled back as a whole.
			dbpool.beginTransaction();
			delete(dbpool,classCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * 更新方法，
	 * 数据从schema中获得。
	 */
	public void update(DbPool dbpool) throws Exception 
	{
    // There are 24 placeholders. The first 23 mirror the insert column order, and the 24th, bound
    // to getClassCode() again, drives the Where clause. ClassCode is therefore rewritten with the
    // same value it is matched on, and every row sharing that code receives the same values.
    String strSQL = " Update FsoReplan Set ClassCode = ?, RepolicyNo = ?, ReendorNo = ?, RepayNo = ?, PayType = ?, UwYear = ?, SerialNo = ?, PayTimes = ?, ReinsMode = ?, TreatyNo = ?, ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, Currency = ?, PayValue = ?, PayDate = ?, BelongType = ?, AccFlag = ?, AccNo = ?, Flag = ? Where ClassCode = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getReendorNo());
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayTimes());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getPayDate());
		dbpool.setString(index++, getBelongType());
		dbpool.setString(index++, getAccFlag());
		dbpool.setString(index++, getAccNo());
		dbpool.setString(index++, getFlag());
		// This is the key parameter for the Where clause; index is 24 at this point.
		dbpool.setString(index++, getClassCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新方法，
	 * 数据从schema中获得。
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
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}	
	}


	/**
	 * 根据主键查询记录并填充当前实例，找到返回0，否则返回100
	 */
	public int getInfo(DbPool dbpool,String classCode) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From FsoReplan Where ClassCode = ?";
		// As in delete, rows are matched on ClassCode, but only the first row returned is copied
		// into this instance. Which row comes first is not fixed, because the query has no ORDER
		// BY.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, classCode);
		ResultSet resultSet  = dbpool.executePreparedQuery();
		if (resultSet.next())
		{
			setClassCode(resultSet.getString("classCode"));
			setRepolicyNo(resultSet.getString("repolicyNo"));
			setReendorNo(resultSet.getString("reendorNo"));
			setRepayNo(resultSet.getString("repayNo"));
			setPayType(resultSet.getString("payType"));
			setUwYear(resultSet.getString("uwYear"));
			// getInt returns 0 for SQL NULL, so a null SerialNo, PayTimes or ReinsNo becomes "0",
			// and a stored 7 becomes "7".
			setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
			setPayTimes(String.valueOf(resultSet.getInt("payTimes")));
			setReinsMode(resultSet.getString("reinsMode"));
			setTreatyNo(resultSet.getString("treatyNo"));
			setReinsType(resultSet.getString("reinsType"));
			setReinsNo(String.valueOf(resultSet.getInt("reinsNo")));
			setReinsCode(resultSet.getString("reinsCode"));
			setReinsName(resultSet.getString("reinsName"));
			setFReinsCode(resultSet.getString("fReinsCode"));
			setFReinsName(resultSet.getString("fReinsName"));
			setCurrency(resultSet.getString("currency"));
			// getDouble behaves the same way: NULL gives "0.0", and a stored 1500 gives "1500.0".
			// The string read back therefore need not equal the string written by insert.
			setPayValue(String.valueOf(resultSet.getDouble("payValue")));
			// A NULL PayDate yields the four-letter text "null" from String.valueOf, not a null
			// field.
			setPayDate(String.valueOf(resultSet.getDate("payDate")));
			setBelongType(resultSet.getString("belongType"));
			setAccFlag(resultSet.getString("accFlag"));
			setAccNo(resultSet.getString("accNo"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			// 100 signals no match, and the instance's fields keep whatever values they had before
			// the call.
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据主键得到指定的实例
	 */
	public int getInfo(String classCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This is a read, so no transaction is begun, and the 0/100 code is passed through
			// unchanged.
			intResult = getInfo(dbpool,classCode);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strSQL)
	{
		
	}

	public void fetch(int intCount)
	{
	}

	public void close()
	{
		
	}
	
	/**
	 * 从某表取满足条件的记录数
	 */ 
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere goes in as raw SQL after WHERE, so it must be a full predicate written by the
		// caller. The statement is then rewritten by SqlUtils.getWherePartForGetCount, and the
		// result is what the pool queries.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoReplan WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		
		ResultSet resultSet = dbpool.query(strSQL);
		// If the query yields no row, 0 is returned.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	
	/**
	 * 从某表取满足条件的记录数
	 */ 
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	
	/***
	 * 根据条件从表中取得信息的方法
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException 
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException get their own catch. Other exceptions still
			// pass through the finally close to the caller.
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	
	/***
	 * 根据条件从表中取得信息的方法
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		FsoReplanSchema fsoReplanSchema = null;
		// strSQL must be a complete SELECT returning every column named below, since each getter
		// looks up its column by label and throws SQLException if it is absent.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
	    // Each row becomes a new FsoReplanSchema, so this DBFsoReplan instance itself is never
	    // modified here. The same NULL conversions as getInfo apply.
	    fsoReplanSchema = new FsoReplanSchema();
    	fsoReplanSchema.setClassCode(resultSet.getString("classCode"));
    	fsoReplanSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
    	fsoReplanSchema.setReendorNo(resultSet.getString("reendorNo"));
    	fsoReplanSchema.setRepayNo(resultSet.getString("repayNo"));
    	fsoReplanSchema.setPayType(resultSet.getString("payType"));
    	fsoReplanSchema.setUwYear(resultSet.getString("uwYear"));
    	fsoReplanSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
    	fsoReplanSchema.setPayTimes(String.valueOf(resultSet.getInt("payTimes")));
    	fsoReplanSchema.setReinsMode(resultSet.getString("reinsMode"));
    	fsoReplanSchema.setTreatyNo(resultSet.getString("treatyNo"));
    	fsoReplanSchema.setReinsType(resultSet.getString("reinsType"));
    	fsoReplanSchema.setReinsNo(String.valueOf(resultSet.getInt("reinsNo")));
    	fsoReplanSchema.setReinsCode(resultSet.getString("reinsCode"));
    	fsoReplanSchema.setReinsName(resultSet.getString("reinsName"));
    	fsoReplanSchema.setFReinsCode(resultSet.getString("fReinsCode"));
    	fsoReplanSchema.setFReinsName(resultSet.getString("fReinsName"));
    	fsoReplanSchema.setCurrency(resultSet.getString("currency"));
    	fsoReplanSchema.setPayValue(String.valueOf(resultSet.getDouble("payValue")));
    	fsoReplanSchema.setPayDate(String.valueOf(resultSet.getDate("payDate")));
    	fsoReplanSchema.setBelongType(resultSet.getString("belongType"));
    	fsoReplanSchema.setAccFlag(resultSet.getString("accFlag"));
    	fsoReplanSchema.setAccNo(resultSet.getString("accNo"));
    	fsoReplanSchema.setFlag(resultSet.getString("flag"));

			vector.add(fsoReplanSchema);
		}
		// With no rows the loop never runs, and an empty Vector is returned.
		resultSet.close();
		return vector;
	}
	
	public static void main(String args[])
	{

	}
	
}

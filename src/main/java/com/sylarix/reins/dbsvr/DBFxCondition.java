/*
 * Maps one FxCondition row to and from the inherited FxConditionSchema fields, running statements
 * through DbPool. Each operation comes in two forms. One takes the caller's DbPool and leaves the
 * connection and any transaction to the caller. The other opens its own pool on the DDCCDATASOURCE
 * data source, runs the first form, and closes the pool; for writes it also wraps that call in a
 * transaction. getInfo fills this instance, while findByConditions builds new schema objects and
 * leaves this one untouched.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FxConditionSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * FxCondition表的数据库访问类
 */
public class DBFxCondition extends FxConditionSchema
{
	/**
	 * 插入方法，使用传入的连接池插入当前记录
	 */
	public void insert(DbPool dbpool) throws Exception 
	{
		// Placeholder order must match the column list exactly. Every value is bound with
		// setString, the numeric PointValue and the two dates included, because the schema holds
		// each field as a String.
		String strSQL = " Insert Into FxCondition( ConCode, ClassCode, RiskCode, UwYear, ConType, Logic, Currency, PointValue, StartDate, EndDate, ValidStatus, Flag) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getConCode());
		dbpool.setString(2, getClassCode());
		dbpool.setString(3, getRiskCode());
		dbpool.setString(4, getUwYear());
		dbpool.setString(5, getConType());
		dbpool.setString(6, getLogic());
		dbpool.setString(7, getCurrency());
		dbpool.setString(8, getPointValue());
		dbpool.setString(9, getStartDate());
		dbpool.setString(10, getEndDate());
		dbpool.setString(11, getValidStatus());
		dbpool.setString(12, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入方法，在事务中插入当前记录，出错时回滚
	 */
	public void insert() throws Exception 
	{
		// The pool is opened on the data source named by the DDCCDATASOURCE property. The commit
		// runs only if the pooled insert returned; any exception is rolled back first and then
		// rethrown unchanged, so the caller sees the original cause.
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
	public void delete(DbPool dbpool,String conCode) throws Exception 
	{
		// ConCode alone selects the rows, so every row carrying this code is removed in one
		// statement.
		String strSQL = " Delete From FxCondition Where ConCode = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, conCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 通过传入的参数删除指定的记录
	 */
	public void delete(String conCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The transaction is begun around the pooled delete, so the removal is committed or
			// rolled back as a whole.
			dbpool.beginTransaction();
			delete(dbpool,conCode);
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
		// ConCode is both in the Set list and, through the 13th parameter, in the Where clause,
		// with the same getConCode() value. The row is therefore matched on the instance's current
		// code, and this statement never changes the key.
		String strSQL = " Update FxCondition Set ConCode = ?, ClassCode = ?, RiskCode = ?, UwYear = ?, ConType = ?, Logic = ?, Currency = ?, PointValue = ?, StartDate = ?, EndDate = ?, ValidStatus = ?, Flag = ? Where ConCode = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getConCode());
		dbpool.setString(2, getClassCode());
		dbpool.setString(3, getRiskCode());
		dbpool.setString(4, getUwYear());
		dbpool.setString(5, getConType());
		dbpool.setString(6, getLogic());
		dbpool.setString(7, getCurrency());
		dbpool.setString(8, getPointValue());
		dbpool.setString(9, getStartDate());
		dbpool.setString(10, getEndDate());
		dbpool.setString(11, getValidStatus());
		dbpool.setString(12, getFlag());
		dbpool.setString(13, getConCode());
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
	public int getInfo(DbPool dbpool,String conCode) throws Exception
	{
		int intResult = 0;
		// Only the first matching row is read. If nothing matches, this instance's fields keep
		// their previous values and 100 is returned.
		String strSQL = " Select * From FxCondition Where ConCode = ?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, conCode);
		ResultSet resultSet  = dbpool.executePreparedQuery();
		if (resultSet.next())
		{
			setConCode(resultSet.getString("conCode"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setUwYear(resultSet.getString("uwYear"));
			setConType(resultSet.getString("conType"));
			setLogic(resultSet.getString("logic"));
			setCurrency(resultSet.getString("currency"));
			// getDouble yields 0 for SQL NULL, so a null PointValue becomes "0.0", and a stored
			// 12.5 becomes "12.5".
			setPointValue(String.valueOf(resultSet.getDouble("pointValue")));
			// A NULL date gives a null Date, which String.valueOf turns into the text "null"
			// rather than a null field. Otherwise Date.toString gives the yyyy-mm-dd form.
			setStartDate(String.valueOf(resultSet.getDate("startDate")));
			setEndDate(String.valueOf(resultSet.getDate("endDate")));
			setValidStatus(resultSet.getString("validStatus"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据主键得到指定的实例
	 */
	public int getInfo(String conCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This is a read, so no transaction is begun, and the 0/100 code from the pooled
			// overload passes straight through.
			intResult = getInfo(dbpool,conCode);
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
		// strWhere is appended as raw SQL text, so it must be a complete predicate without the
		// WHERE keyword. The assembled statement then goes through
		// SqlUtils.getWherePartForGetCount, and the returned text is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FxCondition WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		
		ResultSet resultSet = dbpool.query(strSQL);
		// If no row arrives, the count stays 0.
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
			// Only SQLException and NamingException are caught explicitly. Any other exception
			// reaches the caller after the finally block closes the pool.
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
		FxConditionSchema fxConditionSchema = null;
		// strSQL is a whole query, not a predicate. It must return every column read below by
		// name, or the JDBC getter throws SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
	    // A fresh FxConditionSchema per row keeps the Vector entries independent. The same
	    // NULL-to-"0.0" and NULL-to-"null" conversions as getInfo apply.
	    fxConditionSchema = new FxConditionSchema();
    	fxConditionSchema.setConCode(resultSet.getString("conCode"));
    	fxConditionSchema.setClassCode(resultSet.getString("classCode"));
    	fxConditionSchema.setRiskCode(resultSet.getString("riskCode"));
    	fxConditionSchema.setUwYear(resultSet.getString("uwYear"));
    	fxConditionSchema.setConType(resultSet.getString("conType"));
    	fxConditionSchema.setLogic(resultSet.getString("logic"));
    	fxConditionSchema.setCurrency(resultSet.getString("currency"));
    	fxConditionSchema.setPointValue(String.valueOf(resultSet.getDouble("pointValue")));
    	fxConditionSchema.setStartDate(String.valueOf(resultSet.getDate("startDate")));
    	fxConditionSchema.setEndDate(String.valueOf(resultSet.getDate("endDate")));
    	fxConditionSchema.setValidStatus(resultSet.getString("validStatus"));
    	fxConditionSchema.setFlag(resultSet.getString("flag"));

			vector.add(fxConditionSchema);
		}
		// With no rows the loop never runs, and an empty Vector is returned.
		resultSet.close();
		return vector;
	}
	
	public static void main(String args[])
	{

	}
	
}

/*
 * Reads and writes UtiConfigMap rows, using the inherited schema fields as the row. A row is
 * identified by SystemName, ClassName, MapName and KeyValue. Each operation comes in two forms.
 * The first runs on a caller's DbPool so it can take part in a wider transaction. The second opens
 * its own pool on the DDCCDATASOURCE data source and delegates to the first. Its insert, delete
 * and update versions also begin a transaction, then commit or roll back. SQL is built by
 * concatenation, with escapeQuote doubling single quotes in each key and field value. getInfo
 * loads one row into this object, and findByConditions turns every row of a supplied query into a
 * new UtiConfigMapSchema.
 */
package com.sylarix.ciplatform.utiall.dbsvr;

import com.sylarix.ciplatform.utiall.schema.UtiConfigMapSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBUtiConfigMap extends UtiConfigMapSchema
{

	public DBUtiConfigMap()
	{
	}

	/**
	 * Doubles single quotes so a value can be embedded in a quoted SQL literal.
	 */
	private static String escapeQuote(String value)
	{
		// A null value comes back as null, which the callers' string concatenation renders as the
		// text null between the quotes.
		if (value == null)
		{
			return null;
		}
		// For example, O'Brien becomes O''Brien, so the literal reads 'O''Brien' and the quote
		// stays part of the value.
		return value.replace("'", "''");
	}

	//@Method
	/**
	 * Insertion method for the table: UtiConfigMap
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		//Create SQL sentence for the insert method
		String strSQL = " Insert Into UtiConfigMap( ";
		// This column order must line up with the order of the eight values appended below.
		strSQL = strSQL
			+ "SystemName, ClassName, MapName, KeyValue, Value, ValidStatus, Flag, InputDate";
		strSQL = strSQL + ") values(" + "'" + escapeQuote(getSystemName()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getClassName()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getMapName()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getKeyValue()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getValue()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getValidStatus()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getFlag()) + "'" + ",";
		strSQL = strSQL + "'" + escapeQuote(getInputDate()) + "'";
		strSQL = strSQL + ")";
		dbPool.insert(strSQL);
	}
	
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE system property on every call.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// The single insert runs inside its own transaction. On any exception it is rolled
			// back and the pool closed before the exception is rethrown. The finally block calls
			// close again on both paths.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	public void delete(DbPool dbPool, String aSystemName, String aClassName, String aMapName, String aKeyValue) throws Exception
	{
		//Create SQL sentence for the delete method
		String strSQL = " Delete From UtiConfigMap Where ";
		// All four key columns must match, so at most the rows sharing that full key are removed.
		strSQL = strSQL + "SystemName" + " = '" + escapeQuote(aSystemName) + "'";
		strSQL = strSQL + " And " + "ClassName" + " = " + "'" + escapeQuote(aClassName) + "'";
		strSQL = strSQL + " And " + "MapName" + " = " + "'" + escapeQuote(aMapName) + "'";
		strSQL = strSQL + " And " + "KeyValue" + " = " + "'" + escapeQuote(aKeyValue) + "'";
		dbPool.delete(strSQL);
	}
	
	public void delete(String aSystemName, String aClassName, String aMapName, String aKeyValue) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			delete(dbPool, aSystemName, aClassName, aMapName, aKeyValue);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 * Update method for the table: UtiConfigMap
	 */
	public void update(DbPool dbPool) throws Exception
	{
		//Create SQL sentence for the update method
		String strSQL = " Update UtiConfigMap Set ";
		// The Set clause rewrites every column, including the four key columns, with the same
		// values the Where clause matches on. Changing a key field on this object before calling
		// update therefore targets a row with the new key rather than renaming the old row.
		strSQL = strSQL + "SystemName" + " = " + "'" + escapeQuote(getSystemName()) + "'" + ",";
		strSQL = strSQL + " " + "ClassName" + " = " + "'" + escapeQuote(getClassName()) + "'" + ",";
		strSQL = strSQL + " " + "MapName" + " = " + "'" + escapeQuote(getMapName()) + "'" + ",";
		strSQL = strSQL + " " + "KeyValue" + " = " + "'" + escapeQuote(getKeyValue()) + "'" + ",";
		strSQL = strSQL + " " + "Value" + " = " + "'" + escapeQuote(getValue()) + "'" + ",";
		strSQL = strSQL + " " + "ValidStatus" + " = " + "'" + escapeQuote(getValidStatus()) + "'" + ",";
		strSQL = strSQL + " " + "Flag" + " = " + "'" + escapeQuote(getFlag()) + "'" + ",";
		strSQL = strSQL + " " + "InputDate" + " = " + "'" + escapeQuote(getInputDate()) + "'";
		strSQL = strSQL + " Where ";
		strSQL = strSQL + "SystemName" + " = " + "'" + escapeQuote(getSystemName()) + "'";
		strSQL = strSQL + " And " + "ClassName" + " = " + "'" + escapeQuote(getClassName()) + "'";
		strSQL = strSQL + " And " + "MapName" + " = " + "'" + escapeQuote(getMapName()) + "'";
		strSQL = strSQL + " And " + "KeyValue" + " = " + "'" + escapeQuote(getKeyValue()) + "'";
		dbPool.update(strSQL);
	}
	
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 * GetINFO method for the table: UtiConfigMap
	 */
	public int getInfo(DbPool dbPool, String aSystemName, String aClassName, String aMapName, String aKeyValue) throws Exception
	{
		// Returns 0 when a row was loaded and 100 when none matched. On 100 this object's fields
		// keep their previous values.
		int iRet = 0;

		//Create SQL sentence for the getINFO method
		String strSQL = " Select * From UtiConfigMap Where ";
		strSQL = strSQL + "SystemName" + " = " + "'" + escapeQuote(aSystemName) + "'";
		strSQL = strSQL + " And " + "ClassName" + " = " + "'" + escapeQuote(aClassName) + "'";
		strSQL = strSQL + " And " + "MapName" + " = " + "'" + escapeQuote(aMapName) + "'";
		strSQL = strSQL + " And " + "KeyValue" + " = " + "'" + escapeQuote(aKeyValue) + "'";
		ResultSet rst = dbPool.query(strSQL);

		// Only the first matching row is read, even if several rows share the key.
		if (rst.next())
		{
			this.setSystemName(rst.getString("systemName"));
			this.setClassName(rst.getString("className"));
			this.setMapName(rst.getString("mapName"));
			this.setKeyValue(rst.getString("keyValue"));
			this.setValue(rst.getString("value"));
			this.setValidStatus(rst.getString("validStatus"));
			this.setFlag(rst.getString("flag"));
			// The date is turned into text by concatenation, so a NULL column gives the string
			// null, and otherwise the java.sql.Date text form yyyy-mm-dd.
			this.setInputDate(rst.getDate("inputDate") + "");
			iRet = 0;
		}
		else
		{
			iRet = 100;
		}

		rst.close();
		return iRet;
	}
	
	public int getInfo(String aSystemName, String aClassName, String aMapName, String aKeyValue) throws Exception
	{
		int iRet = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// This read runs without a transaction. The pool is closed on success, on failure and
			// again in finally.
			iRet = getInfo(dbPool, aSystemName, aClassName, aMapName, aKeyValue);
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}
		return iRet;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int s)
	{
	}

	
	public void close()
	{
	}

	/**
	 * getCount method for the table: UtiConfigMap
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception
	{
		int intRet = 0;

		//Create SQL sentence for the getCount method
		String strSQL = " SELECT COUNT(*) FROM UtiConfigMap WHERE " + strWhere;
		ResultSet rst = dbPool.query(strSQL);

		// COUNT(*) normally yields one row. If none comes back, the method returns 0.
		if (rst.next())
		{
			intRet = rst.getInt(1);
			rst.close();
		}

		return intRet;
	}
	
	public int getCount(String strWhere) throws Exception
	{
		int intRet = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intRet = getCount(dbPool, strWhere);
			dbPool.close();
		}
		catch (Exception ex)
		{
			dbPool.close();
			throw ex;
		}
		finally
		{
			dbPool.close();
		}

		return intRet;
	}
	
	

	/**
	 * This method is used to find UtiConfigMapSchema objects
	 * @param strWhereClause String
	 * @return Vector
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(String strWhereClause) throws Exception,SQLException, NamingException
	{
		// Only SQLException and NamingException are caught explicitly. Any other exception still
		// propagates, with finally closing the pool.
		Vector vec = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vec = findByConditions(dbPool, strWhereClause);
			dbPool.close();
		}
		catch (SQLException sqlEx)
		{
			dbPool.close();
			throw sqlEx;
		}
		catch (NamingException namingEx)
		{
			dbPool.close();
			throw namingEx;
		}
		finally
		{
			dbPool.close();
		}

		return vec;
	}
	public Vector findByConditions(DbPool dbPool, String strWhereClause) throws SQLException, NamingException
	{
		Vector vec = new Vector();
		UtiConfigMapSchema tSchema = null;
		// The argument is executed as a complete SQL statement, not a where fragment. The query
		// must return columns labelled systemName, className, mapName, keyValue, value,
		// validStatus, flag and inputDate.
		ResultSet rst = dbPool.query(strWhereClause);
		while (rst.next())
		{
			// A fresh schema is built for each row, so the Vector keeps the query's row order. An
			// empty result gives an empty Vector.
			tSchema = new UtiConfigMapSchema();
			tSchema.setSystemName(rst.getString("systemName"));
			tSchema.setClassName(rst.getString("className"));
			tSchema.setMapName(rst.getString("mapName"));
			tSchema.setKeyValue(rst.getString("keyValue"));
			tSchema.setValue(rst.getString("value"));
			tSchema.setValidStatus(rst.getString("validStatus"));
			tSchema.setFlag(rst.getString("flag"));
			tSchema.setInputDate(rst.getDate("inputDate") + "");
			vec.add(tSchema);
		}

		rst.close();
		return vec;
	}
	
	

	public static void main(String[] args) {
	}
	
}

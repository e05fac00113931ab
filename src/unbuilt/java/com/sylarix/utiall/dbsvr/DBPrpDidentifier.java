/*
 * Maps rows of the PrpDidentifier table to and from the inherited schema fields, using the pair
 * IdentifierCode plus PortCode as the row key. Each operation has two forms. One runs on a DbPool
 * the caller passes in, so several calls can share one connection and one transaction. The other
 * opens its own pool from the data source named by the DDCCDATASOURCE property, wraps any write in
 * a transaction, and closes the pool afterwards. Writes take their values from the object's
 * current getters; getInfo loads one row back into those same fields, while findByConditions
 * builds separate schema objects and leaves this one untouched.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDidentifierSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclassing the schema lets every persistence method read and write row fields through the
 * inherited getters and setters, with no separate data object passed in.
 */
public class DBPrpDidentifier extends PrpDidentifierSchema
{
	public DBPrpDidentifier()
	{
	}
	
	/**插入数据库*/
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		int i=1;
		// The column list and the placeholders must stay in the same order as the binding calls
		// below: twelve columns and twelve question marks.
		strSQL = " Insert Into PrpDidentifier("
						+ " IdentifierCode, CountryCode, CountryCName, CountryEName, PortCode,"
						+ " PortName, IdentifierOrder, IdentifierName, IdentifierAddress, IdentifierType,"
						+ " ValidStatus, Flag)"
					+ " values (?,?,?,?,?,"
						+ "?,?,?,?,?,"
						+ "?,?)";


		// The index i starts at 1, as JDBC parameter slots do, and is post-incremented, so the
		// twelve calls fill slots 1 to 12 and leave i at 13. A new column needs its binding at the
		// matching position. This method neither commits nor rolls back, so the caller owns the
		// transaction.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getIdentifierCode());
		dbpool.setString(i++,getCountryCode());
		dbpool.setString(i++,getCountryCName());
		dbpool.setString(i++,getCountryEName());
		dbpool.setString(i++,getPortCode());
		dbpool.setString(i++,getPortName());
		// IdentifierOrder is the only column bound as a number; every other column is bound as a
		// string.
		dbpool.setLong(i++,getIdentifierOrder());
		dbpool.setString(i++,getIdentifierName());
		dbpool.setString(i++,getIdentifierAddress());
		dbpool.setString(i++,getIdentifierType());
		dbpool.setString(i++,getValidStatus());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; the connection stays open for further work in the
		// caller's transaction.
		dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception
	{
		// A dedicated connection means this insert commits on its own and cannot join a larger
		// transaction.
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
			// Any failure, including one raised by the commit, undoes the work before the same
			// exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**删除记录*/
	public void delete(DbPool dbpool,String identifierCode,String portCode) throws Exception
	{
		String strSQL;

		// Each value is put inside a quoted literal after escapeQuote doubles its single quotes,
		// so O'Hare becomes 'O''Hare', which the database reads back as the original text.
		strSQL = " Delete From PrpDidentifier Where "+
						"IdentifierCode = "+"'"+ escapeQuote(identifierCode) +"'"+
						" And PortCode = "+"'"+ escapeQuote(portCode) +"'";

		// This method does not check an affected-row count; it deletes whatever rows match both
		// codes.
		dbpool.delete(strSQL);
	}
	
	public void delete(String identifierCode,String portCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,identifierCode,portCode);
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
	
	/**更新数据*/
	public void update (DbPool dbpool) throws Exception
	{
		String strSQL;
		int i=1;

		// The key columns appear in both SET and WHERE, and both take the current getter values.
		// The key is therefore rewritten with the value it already has, so this update can find a
		// row but cannot change that row's key.
		strSQL = " Update PrpDidentifier Set"
					+ " IdentifierCode =?,"
					+ " CountryCode = ?,"
					+ " CountryCName = ?,"
					+ " CountryEName = ?,"
					+ " PortCode =?,"
					+ " PortName =?,"
					+ " IdentifierOrder = ?,"
					+ " IdentifierName =?,"
					+ " IdentifierAddress =?,"
					+ " IdentifierType = ?,"
					+ " ValidStatus = ?,"
					+ " Flag =?"
					+ " Where IdentifierCode =?"+
					" And PortCode =?";


		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getIdentifierCode());
		dbpool.setString(i++,getCountryCode());
		dbpool.setString(i++,getCountryCName());
		dbpool.setString(i++,getCountryEName());
		dbpool.setString(i++,getPortCode());
		dbpool.setString(i++,getPortName());
		dbpool.setLong(i++,getIdentifierOrder());
		dbpool.setString(i++,getIdentifierName());
		dbpool.setString(i++,getIdentifierAddress());
		dbpool.setString(i++,getIdentifierType());
		dbpool.setString(i++,getValidStatus());
		dbpool.setString(i++,getFlag());
		// Slots 13 and 14 bind the WHERE key; if no row has this IdentifierCode and PortCode, the
		// statement matches nothing.
		dbpool.setString(i++,getIdentifierCode());
		dbpool.setString(i++,getPortCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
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
	
	public int getInfo(DbPool dbpool,String identifierCode,String portCode) throws Exception
	{

		ResultSet rs;
		int intResult = 0;
		String strSQL;

		// Unlike insert and update, this query is built by concatenating escaped literals rather
		// than by binding parameters.
		strSQL = " Select * From PrpDidentifier Where "+
						"IdentifierCode = "+"'"+ escapeQuote(identifierCode) +"'"+
						" And PortCode = "+"'"+ escapeQuote(portCode) +"'";

		rs = dbpool.query(strSQL);
		// Only the first matching row is copied into this object. The method returns 0 when a row
		// is found and 100 when none is, and in the second case the fields keep their earlier
		// values.
		if(rs.next())
		{
			setIdentifierCode(rs.getString("identifierCode"));
			setCountryCode(rs.getString("countryCode"));
			setCountryCName(rs.getString("countryCName"));
			setCountryEName(rs.getString("countryEName"));
			setPortCode(rs.getString("portCode"));
			setPortName(rs.getString("portName"));
			// getInt reads SQL NULL as 0, so a missing order is stored as the string "0".
			setIdentifierOrder(""+rs.getInt("identifierOrder"));
			setIdentifierName(rs.getString("identifierName"));
			setIdentifierAddress(rs.getString("identifierAddress"));
			setIdentifierType(rs.getString("identifierType"));
			setValidStatus(rs.getString("validStatus"));
			setFlag(rs.getString("flag"));
			intResult = 0;

		}
		else
		{
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	public int getInfo(String identifierCode,String portCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This is a read-only call, so no transaction is begun; the pool is still closed on
			// both the normal and the exception path.
			intResult = getInfo(dbpool,identifierCode,portCode);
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
	
	public void open(String strSQL){}
	
	public void fetch(int fetchCount){}
	
	public void close(){}
	
	public int getCount (DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		ResultSet rs;
		String strSQL;

		// strWhere is appended as given, so the caller supplies the whole condition, for example
		// ValidStatus = '1'. The assembled text is then passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		strSQL = " SELECT COUNT(*) FROM PrpDidentifier WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		rs = dbpool.query(strSQL);
		// If the query yields no row, the count stays 0.
		if(rs.next()) {
		  intCount = rs.getInt(1);
		  rs.close();
		}
		return intCount;
	}
	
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
	
	public Vector findByConditions (String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException are caught explicitly; any other exception
			// still passes through the finally block, which closes the pool.
			vector = findByConditions(dbpool,strSQL);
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
		return vector;
	}
	
	public Vector findByConditions (DbPool dbpool,String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpDidentifierSchema schema=null;
		ResultSet rs;
		// strSQL must be a complete query whose rows expose all twelve column names read below;
		// any of them missing makes the getters throw SQLException.
		rs = dbpool.query(strSQL);
		while(rs.next())
		{
			// A new schema is built for each row, so the entries in the vector are independent of
			// each other and of this object. No rows gives an empty vector, never null.
			schema = new PrpDidentifierSchema();
			schema.setIdentifierCode(rs.getString("identifierCode"));
			schema.setCountryCode(rs.getString("countryCode"));
			schema.setCountryCName(rs.getString("countryCName"));
			schema.setCountryEName(rs.getString("countryEName"));
			schema.setPortCode(rs.getString("portCode"));
			schema.setPortName(rs.getString("portName"));
			schema.setIdentifierOrder(""+rs.getInt("identifierOrder"));
			schema.setIdentifierName(rs.getString("identifierName"));
			schema.setIdentifierAddress(rs.getString("identifierAddress"));
			schema.setIdentifierType(rs.getString("identifierType"));
			schema.setValidStatus(rs.getString("validStatus"));
			schema.setFlag(rs.getString("flag"));

			vector.add(schema);
		}
		rs.close();
		return vector;
	 }
	
	/**转义单引号，避免拼接SQL时被注入*/
	private static String escapeQuote(String value)
	{
		// A null value passes through unescaped; any other value has each ' doubled.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args)
	{
	}
	
}

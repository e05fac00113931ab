/*
 * Maps rows of the PrpDinvest table to and from the inherited schema fields, using the triple
 * RiskCode, RationType and Periods as the row key. Each operation has two forms. One works on a
 * DbPool the caller passes in, so several calls can share a transaction. The other opens its own
 * pool from the DDCCDATASOURCE property, wraps any write in a transaction, and closes the pool
 * afterwards. Numeric and date columns travel as typed bindings on the way in, but come back as
 * strings built by concatenation, both into this object and into the schema objects returned by
 * findByConditions.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDinvestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema gives every method here direct access to the row fields through the
 * inherited getters and setters.
 */
public class DBPrpDinvest extends PrpDinvestSchema
{
	public DBPrpDinvest()
	{
	}
	
	/**插入数据库*/
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		int i=1;
		// The twelve columns and twelve placeholders must stay in the same order as the bindings
		// below.
		strSQL = " Insert Into PrpDinvest("
						+ " RiskCode, RationType, InvestName, Periods, ValidDate,"
						+ " UnitAmount, UnitPremium, UnitInvestment, InterestRate, InvestYear,"
						+ " ValidStatus, Flag)"
					+ " values (?,?,?,?,?,"
						+ "?,?,?,?,?,"
						+ "?,?)";


		// The bindings are typed. Periods and InvestYear go in as longs, ValidDate as a date-time,
		// and the amount, premium, investment and rate fields as doubles; the rest are strings.
		// After the twelfth call i is 13. The caller commits or rolls back.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getRationType());
		dbpool.setString(i++,getInvestName());
		dbpool.setLong(i++,getPeriods());
		dbpool.setDateTime(i++,getValidDate());
		dbpool.setDouble(i++,getUnitAmount());
		dbpool.setDouble(i++,getUnitPremium());
		dbpool.setDouble(i++,getUnitInvestment());
		dbpool.setDouble(i++,getInterestRate());
		dbpool.setLong(i++,getInvestYear());
		dbpool.setString(i++,getValidStatus());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		// Closing only the statement keeps the connection open for the caller's transaction.
		dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception
	{
		// A dedicated connection makes this insert a transaction of its own.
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
			// Any failure, including one raised by the commit, is rolled back and then rethrown
			// unchanged.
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
	public void delete(DbPool dbpool,String riskCode,String rationType,String periods) throws Exception
	{
		String strSQL;

		// All three key values arrive as strings and are each escaped and quoted; for example,
		// periods "12" yields Periods = '12'.
		strSQL = " Delete From PrpDinvest Where "+
						"RiskCode = "+"'"+ escapeQuote(riskCode) +"'"+
						" And RationType = "+"'"+ escapeQuote(rationType) +"'"+
						" And Periods = "+"'"+ escapeQuote(periods) +"'";

		// This method does not check an affected-row count; every row matching all three values is
		// removed.
		dbpool.delete(strSQL);
	}
	
	public void delete(String riskCode,String rationType,String periods) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,riskCode,rationType,periods);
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

		// The three key columns appear in both SET and WHERE and take the same getter values, so
		// this update locates a row by its key but cannot change that key.
		strSQL = " Update PrpDinvest Set"
					+ " RiskCode =?,"
					+ " RationType = ?,"
					+ " InvestName =?,"
					+ " Periods = ?,"
					+ " ValidDate = ?,"
					+ " UnitAmount = ?,"
					+ " UnitPremium = ?,"
					+ " UnitInvestment = ?,"
					+ " InterestRate =?,"
					+ " InvestYear = ?,"
					+ " ValidStatus = ?,"
					+ " Flag =?"
					+ " Where RiskCode =?"+
					" And RationType =?"+
					" And Periods =?";


		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getRationType());
		dbpool.setString(i++,getInvestName());
		dbpool.setLong(i++,getPeriods());
		dbpool.setDateTime(i++,getValidDate());
		dbpool.setDouble(i++,getUnitAmount());
		dbpool.setDouble(i++,getUnitPremium());
		dbpool.setDouble(i++,getUnitInvestment());
		dbpool.setDouble(i++,getInterestRate());
		dbpool.setLong(i++,getInvestYear());
		dbpool.setString(i++,getValidStatus());
		dbpool.setString(i++,getFlag());
		// Slots 13 to 15 bind the WHERE key, with Periods bound as a long just as in slot 4.
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getRationType());
		dbpool.setLong(i++,getPeriods());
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
	
	public int getInfo(DbPool dbpool,String riskCode,String rationType,String periods) throws Exception
	{

		ResultSet rs;
		int intResult = 0;
		String strSQL;

		strSQL = " Select * From PrpDinvest Where "+
						"RiskCode = "+"'"+ escapeQuote(riskCode) +"'"+
						" And RationType = "+"'"+ escapeQuote(rationType) +"'"+
						" And Periods = "+"'"+ escapeQuote(periods) +"'";

		rs = dbpool.query(strSQL);
		// Only the first matching row is loaded. The method returns 0 when a row is found and 100
		// when none is, and in the second case the fields are left as they were.
		if(rs.next())
		{
			setRiskCode(rs.getString("riskCode"));
			setRationType(rs.getString("rationType"));
			setInvestName(rs.getString("investName"));
			// getInt and getDouble read SQL NULL as 0, so such a column becomes "0" or "0.0". A
			// stored amount of 1500 becomes "1500.0", not "1500".
			setPeriods(""+rs.getInt("periods"));
			// Concatenating a java.sql.Date uses its toString, which gives text in yyyy-mm-dd
			// form.
			setValidDate(""+rs.getDate("validDate"));
			setUnitAmount(""+rs.getDouble("unitAmount"));
			setUnitPremium(""+rs.getDouble("unitPremium"));
			setUnitInvestment(""+rs.getDouble("unitInvestment"));
			setInterestRate(""+rs.getDouble("interestRate"));
			setInvestYear(""+rs.getInt("investYear"));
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
	
	public int getInfo(String riskCode,String rationType,String periods) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This is a read-only call, so no transaction is begun; the pool is closed on every
			// path.
			intResult = getInfo(dbpool,riskCode,rationType,periods);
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

		// strWhere is used as given and must be a full condition; the built statement then passes
		// through SqlUtils.getWherePartForGetCount.
		strSQL = " SELECT COUNT(*) FROM PrpDinvest WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		rs = dbpool.query(strSQL);
		// An empty result leaves the count at 0.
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
			// Only SQLException and NamingException are caught by name; the finally block still
			// closes the pool for any other exception.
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
		PrpDinvestSchema schema=null;
		ResultSet rs;
		// strSQL must be a complete query returning every column read below, or the getters throw
		// SQLException.
		rs = dbpool.query(strSQL);
		while(rs.next())
		{
			// Each row gets its own schema object, and the values are converted to strings in the
			// same way as in getInfo. No matching rows yields an empty vector.
			schema = new PrpDinvestSchema();
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setRationType(rs.getString("rationType"));
			schema.setInvestName(rs.getString("investName"));
			schema.setPeriods(""+rs.getInt("periods"));
			schema.setValidDate(""+rs.getDate("validDate"));
			schema.setUnitAmount(""+rs.getDouble("unitAmount"));
			schema.setUnitPremium(""+rs.getDouble("unitPremium"));
			schema.setUnitInvestment(""+rs.getDouble("unitInvestment"));
			schema.setInterestRate(""+rs.getDouble("interestRate"));
			schema.setInvestYear(""+rs.getInt("investYear"));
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
		// A null value is returned as null; otherwise every single quote is doubled.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args)
	{
	}
	
}

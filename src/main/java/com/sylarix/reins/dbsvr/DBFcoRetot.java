/*
 * Maps the FcoRetot table onto the fields inherited from FcoRetotSchema, building the SQL text
 * inside each method. Each operation comes in two forms. One takes a caller's DbPool and runs only
 * the statement, leaving transactions and closing to the caller. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, wraps writes in a transaction, and
 * delegates to the first. insert and update write the object's current field values, getInfo loads
 * one row keyed by SCurrency into them, and getCount and findByConditions run caller-supplied SQL
 * text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRetotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoRetot extends FcoRetotSchema
{
	/**
	 * Builds the INSERT from twelve column/placeholder pairs and binds the getters in the same
	 * order, so the i-th column always meets the i-th value. A column added to the list needs its
	 * setString call in the matching position, or every later value shifts into the wrong column.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12;
		int i;
		strSQL=" Insert Into  FcoRetot ";
		s1="";
		s2="";
		s3="";
		s4="";
		s5="";
		s6="";
		s7="";
		s8="";
		s9="";
		s10="";
		s11="";
		s12="";
		// A pair gets a " ," prefix only when the fragment before it is non-empty. s1 is still
		// empty here, so RepolicyNo gets no leading comma, while s3 does once s1 holds "
		// RepolicyNo ".
		if (!s1.equals(""))
		{
			s1 += " ,";
			s2 += " ,";
		}
		s1 += " RepolicyNo ";
		s2 += " ? ";
		if (!s1.equals(""))
		{
			s3 += " ,";
			s4 += " ,";
		}
		s3 += " NoticeNo ";
		s4 += " ? ";
		if (!s3.equals(""))
		{
			s5 += " ,";
			s6 += " ,";
		}
		s5 += " PolicyNo ";
		s6 += " ? ";
		if (!s5.equals(""))
		{
			s7 += " ,";
			s8 += " ,";
		}
		s7 += " RiskCode ";
		s8 += " ? ";
		if (!s7.equals(""))
		{
			s9 += " ,";
			s10 += " ,";
		}
		s9 += " SCurrency ";
		s10 += " ? ";
		if (!s9.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Amount ";
		s12 += " ? ";
		// From Amount on, every column is appended to s11 and every placeholder to s12, so the
		// comma test checks s11 itself; for example s11 grows from " Amount " to " Amount  ,
		// Premium ".
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Premium ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ExchRate ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " TCurrency ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " AmountEx ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " PremiumEx ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Flag ";
		s12 += " ? ";
		// Joining the fragments gives " ( RepolicyNo  , NoticeNo ... , Flag ) " and a values list
		// of twelve "?" separated the same way.
		strSQL += " ( " + s1 + s3 + s5 + s7 + s9 + s11 + " ) ";
		strSQL += " values ( " + s2 + s4 + s6 + s8 + s10 + s12 + " ) ";
		// JDBC parameter indexes start at 1, so i runs from 1 to 13 over the twelve binds. Numeric
		// fields such as Amount and ExchRate are bound as strings too, leaving any conversion to
		// the driver or database.
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getNoticeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getExchRate());
		dbpool.setString(i++, getTCurrency());
		dbpool.setString(i++, getAmountEx());
		dbpool.setString(i++, getPremiumEx());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs insert(DbPool) in its own transaction. It commits on success, and on any exception it
	 * rolls back and rethrows, so a failed call leaves no row from this insert. The pool is opened
	 * before the try, so an error while opening is thrown without a rollback.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = null;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
			// The finally block closes the pool on every exit path, including Errors, which the
			// catch does not handle.
			dbpool.close();
		}
	}
	/**
	 * Removes every row whose SCurrency equals the argument, since nothing else narrows the
	 * condition. It starts no transaction of its own.
	 */
	public void delete(DbPool dbpool, String SCurrency) throws Exception
	{
		String strSQL;
		int i;
		strSQL=" Delete From FcoRetot ";
		strSQL += " Where SCurrency = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, SCurrency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void delete(String SCurrency) throws Exception
	{
		DbPool dbpool;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, SCurrency);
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
	 * Rewrites all twelve columns from the current fields on every row whose SCurrency matches
	 * getSCurrency(). It binds thirteen parameters: the twelve SET values in column order, then
	 * SCurrency again for the WHERE. The key column is therefore set to the same value it is
	 * matched on.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL,s1;
		int i;
		strSQL=" Update FcoRetot Set  ";
		s1="";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " RepolicyNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " NoticeNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " PolicyNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " RiskCode = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " SCurrency = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Amount = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Premium = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ExchRate = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " TCurrency = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " AmountEx = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " PremiumEx = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Flag = ? ";
		strSQL += s1;
		strSQL += " Where SCurrency = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getNoticeNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getSCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getExchRate());
		dbpool.setString(i++, getTCurrency());
		dbpool.setString(i++, getAmountEx());
		dbpool.setString(i++, getPremiumEx());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getSCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void update() throws Exception
	{
		DbPool dbpool = null;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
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
	/**
	 * Loads the first matching row into this object's fields and returns 0. If no row matches, it
	 * returns 100 and leaves the fields untouched. Numeric columns are read with getDouble and
	 * turned into text, so 1500 becomes "1500.0" and a SQL NULL becomes "0.0"; text columns can
	 * come back null.
	 */
	public int getInfo(DbPool dbpool, String SCurrency) throws Exception
	{
		int intResult;
		String strSQL;
		int i;
		intResult=0;
		strSQL=" Select * From FcoRetot Where SCurrency = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, SCurrency);
		ResultSet result = dbpool.executePreparedQuery();
		if (result.next())
		{
			setRepolicyNo(result.getString("repolicyNo"));
			setNoticeNo(result.getString("noticeNo"));
			setPolicyNo(result.getString("policyNo"));
			setRiskCode(result.getString("riskCode"));
			setSCurrency(result.getString("sCurrency"));
			setAmount(result.getDouble("amount") + "");
			setPremium(result.getDouble("premium") + "");
			setExchRate(result.getDouble("exchRate") + "");
			setTCurrency(result.getString("tCurrency"));
			setAmountEx(result.getDouble("amountEx") + "");
			setPremiumEx(result.getDouble("premiumEx") + "");
			setFlag(result.getString("flag"));
			intResult=0;
		}
		else
		{
			intResult=100;
		}
		result.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Runs getInfo(DbPool, String) on its own pool without a transaction, since it only reads, and
	 * passes back its 0 or 100.
	 */
	public int getInfo(String SCurrency) throws Exception
	{
		int intResult;
		DbPool dbpool;
		String strDataSource;
		intResult=0;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, SCurrency);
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
	public void open(String strSQL)
	{
	}
	public void fetch(int i)
	{
	}
	public void close()
	{
	}
	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition.
	 * For example, "Flag = '1'" gives " SELECT COUNT(*) FROM FcoRetot WHERE Flag = '1'". If the
	 * query yields no row, the method returns 0.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FcoRetot WHERE ";
		strSQL += strWhere;
		ResultSet result = dbpool.query(strSQL);
		if ( result.next() )
		{
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception
	{
		DbPool dbpool;
		String strDataSource;
		int intCount = 0;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	/**
	 * strSQL is a full query, run as given, and its rows must carry every column that
	 * findByConditions(DbPool, String) reads. Only SQLException and NamingException are caught
	 * explicitly; other exceptions pass straight through, and the finally block closes the pool
	 * either way.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool ;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException sqlE)
		{
			dbpool.close();
			throw sqlE;
		}
		catch(NamingException nameE)
		{
			dbpool.close();
			throw nameE;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Builds one new FcoRetotSchema per result row, in the order the query returns them, with
	 * numbers turned into text as in getInfo. An empty result gives an empty Vector. The elements
	 * are plain schema objects, not DBFcoRetot, so they carry none of these database methods.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException
	{
		Vector vector = new Vector();
		FcoRetotSchema tSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while (result.next())
		{
			tSchema = new FcoRetotSchema();
			tSchema.setRepolicyNo(result.getString("repolicyNo"));
			tSchema.setNoticeNo(result.getString("noticeNo"));
			tSchema.setPolicyNo(result.getString("policyNo"));
			tSchema.setRiskCode(result.getString("riskCode"));
			tSchema.setSCurrency(result.getString("sCurrency"));
			tSchema.setAmount(result.getDouble("amount") + "");
			tSchema.setPremium(result.getDouble("premium") + "");
			tSchema.setExchRate(result.getDouble("exchRate") + "");
			tSchema.setTCurrency(result.getString("tCurrency"));
			tSchema.setAmountEx(result.getDouble("amountEx") + "");
			tSchema.setPremiumEx(result.getDouble("premiumEx") + "");
			tSchema.setFlag(result.getString("flag"));
			vector.add(tSchema);
		}
		result.close();
		return vector;
	}
	public static void main(String[] args)
	{
	}
}

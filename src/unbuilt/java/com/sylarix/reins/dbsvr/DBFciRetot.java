/*
 * Persists and loads FciRetot rows through the inherited FciRetotSchema getters and setters,
 * building each SQL statement as a string and running it on a DbPool. Each operation comes in two
 * forms: one takes an open DbPool so several calls can share a connection and transaction, and a
 * no-argument wrapper opens its own pool from the DDCCDATASOURCE setting, delegates, then closes
 * it. Writes in the wrappers run inside begin/commit with rollback on failure; reads run without a
 * transaction. Rows are identified by the three columns RepolicyNo, YourPolicyNo and SCurrency.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciRetotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBFciRetot extends FciRetotSchema
{
	/**
	 * Every column value, numeric ones included, is sent as a single-quoted literal taken from the
	 * current getters. No transaction is started here, so the caller owns commit or rollback.
	 */
	public void insert(DbPool p) throws Exception
	{
		String strSQL = " Insert Into FciRetot( "
				 + " RepolicyNo, "
				 + " YourPolicyNo, "
				 + " RiskCode, "
				 + " SCurrency, "
				 + " Amount, "
				 + " Premium, "
				 + " ExchRate, "
				 + " TCurrency, "
				 + " AmountEx, "
				 + " PremiumEx, "
				 + " Flag) "
				 + " values(" 
				 + "'" + getRepolicyNo() + "'"
				 + "," 
				 + "'" + getYourPolicyNo() + "'"
				 + "," 
				 + "'" + getRiskCode() + "'"
				 + "," 
				 + "'" + getSCurrency() + "'"
				 + "," 
				 + "'" + getAmount() + "'"
				 + "," 
				 + "'" + getPremium() + "'"
				 + "," 
				 + "'" + getExchRate() + "'"
				 + "," 
				 + "'" + getTCurrency() + "'"
				 + "," 
				 + "'" + getAmountEx() + "'"
				 + "," 
				 + "'" + getPremiumEx() + "'"
				 + "," 
				 + "'" + getFlag() + "'"
				 + ")";

		p.insert(strSQL);
	}

	/**
	 * Opens a fresh pool, so this insert cannot join a caller's transaction; use insert(DbPool)
	 * for that.
	 */
	public void insert() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// Begin must come before the insert and commit after it, so a failed insert leaves
			// nothing behind once the catch rolls back.
			p.beginTransaction();
			insert(p);
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			// Rollback runs before the exception is rethrown, and the finally block closes the
			// pool on success and failure alike.
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * Matches on all three key columns, so only rows equal in RepolicyNo, YourPolicyNo and
	 * SCurrency are removed; a row differing in any one stays.
	 */
	public void delete(DbPool p, String RepolicyNo, String YourPolicyNo, String SCurrency) throws Exception
	{
		String strSQL = " Delete From FciRetot "
				 + " Where RepolicyNo = " + "'" + RepolicyNo + "'"
				 + " And YourPolicyNo = " + "'" + YourPolicyNo + "'"
				 + " And SCurrency = " + "'" + SCurrency + "'"
				 ;
		p.delete(strSQL);
	}

	public void delete(String RepolicyNo, String YourPolicyNo, String SCurrency) throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			p.beginTransaction();
			delete(p, RepolicyNo, YourPolicyNo, SCurrency );
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * The WHERE clause uses the same getters as the SET list, so the row matched is the one whose
	 * key equals the object's current key fields, and those key columns are rewritten with their
	 * own values. To move a row to a new key, delete it and insert it again.
	 */
	public void update(DbPool p) throws Exception
	{
		String strSQL = " Update FciRetot "
				 + " Set "
				 + " RepolicyNo = " + "'" + getRepolicyNo() + "'"
				 + "," 
				 + " YourPolicyNo = " + "'" + getYourPolicyNo() + "'"
				 + "," 
				 + " RiskCode = " + "'" + getRiskCode() + "'"
				 + "," 
				 + " SCurrency = " + "'" + getSCurrency() + "'"
				 + "," 
				 + " Amount = " + "'" + getAmount() + "'"
				 + "," 
				 + " Premium = " + "'" + getPremium() + "'"
				 + "," 
				 + " ExchRate = " + "'" + getExchRate() + "'"
				 + "," 
				 + " TCurrency = " + "'" + getTCurrency() + "'"
				 + "," 
				 + " AmountEx = " + "'" + getAmountEx() + "'"
				 + "," 
				 + " PremiumEx = " + "'" + getPremiumEx() + "'"
				 + "," 
				 + " Flag = " + "'" + getFlag() + "'"
				 + " Where RepolicyNo = " + "'" + getRepolicyNo() + "'"
				 + " And YourPolicyNo = " + "'" + getYourPolicyNo() + "'"
				 + " And SCurrency = " + "'" + getSCurrency() + "'"
				 ;
		p.update(strSQL);
	}

	public void update() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			p.beginTransaction();
			update(p);
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
	 * fields unchanged when no row matches. Each column is read as a string.
	 */
	public int getInfo(DbPool p, String RepolicyNo, String YourPolicyNo, String SCurrency) throws Exception
	{
		String strSQL;
		int intResult = 0;
		strSQL = " Select * From FciRetot "
				 + " Where RepolicyNo = " + "'" + RepolicyNo + "'"
				 + " And YourPolicyNo = " + "'" + YourPolicyNo + "'"
				 + " And SCurrency = " + "'" + SCurrency + "'"
				 ;

		ResultSet rs = p.query(strSQL);
		if (rs.next())
		{
			setRepolicyNo(rs.getString("repolicyNo"));
			setYourPolicyNo(rs.getString("yourPolicyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSCurrency(rs.getString("sCurrency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setExchRate(rs.getString("exchRate"));
			setTCurrency(rs.getString("tCurrency"));
			setAmountEx(rs.getString("amountEx"));
			setPremiumEx(rs.getString("premiumEx"));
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

	/**
	 * Reads only, so no transaction is begun. The pool is closed in finally whether or not the
	 * lookup throws.
	 */
	public int getInfo(String RepolicyNo, String YourPolicyNo, String SCurrency) throws Exception
	{
		int intResult = 0;
		DbPool p = new DbPool();
		String conn = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(conn);

		try
		{
			intResult = getInfo(p, RepolicyNo, YourPolicyNo, SCurrency );
			p.close();
		}
		catch (Exception ex)
		{
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}

		return intResult;
	}


	public void open(String addWhereClause)
	{
	}

	public void fetch(int cacheSize)
	{
	}

	public void close()
	{
	}

	/**
	 * The caller supplies only the condition text after WHERE. It is appended to the count query,
	 * and the result passes through SqlUtils.getWherePartForGetCount before execution.
	 */
	public int getCount(DbPool p, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FciRetot WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = p.query(strSQL);
		// COUNT(*) yields one row, so the first column is the count; if no row came back the
		// method returns 0.
		if (rs.next())
		{
		    intCount = rs.getInt(1);
		    rs.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(p, strWhere);
			p.close();
		}
		catch (Exception ex)
		{
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}

		return intCount;
	}

	/**
	 * Only SQLException and NamingException get their own catch clauses; any other exception still
	 * reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String mSql) throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector vSchemas = new Vector();
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			vSchemas = findByConditions(p, mSql);
			p.close();
		}
		catch (java.sql.SQLException sqle)
		{
			p.close();
			throw sqle;
		}
		catch (javax.naming.NamingException ne)
		{
			p.close();
			throw ne;
		}
		finally
		{
			p.close();
		}

		return vSchemas;
	}

	/**
	 * mSql is a complete query run as given. Its rows must carry the eleven column names read
	 * below. Each row becomes a new FciRetotSchema, so this object's own fields are not touched.
	 * No rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool p, String mSql) throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vSchemas = new Vector();
		FciRetotSchema s1 = null;

		ResultSet rs = p.query(mSql);

		while (rs.next())
		{
			s1 = new FciRetotSchema();
			s1.setRepolicyNo(rs.getString("repolicyNo"));
			s1.setYourPolicyNo(rs.getString("yourPolicyNo"));
			s1.setRiskCode(rs.getString("riskCode"));
			s1.setSCurrency(rs.getString("sCurrency"));
			s1.setAmount(rs.getString("amount"));
			s1.setPremium(rs.getString("premium"));
			s1.setExchRate(rs.getString("exchRate"));
			s1.setTCurrency(rs.getString("tCurrency"));
			s1.setAmountEx(rs.getString("amountEx"));
			s1.setPremiumEx(rs.getString("premiumEx"));
			s1.setFlag(rs.getString("flag"));
			vSchemas.add(s1);
		}
		rs.close();

		return vSchemas;
	}


	public static void main(String args[])
	{
	}
}

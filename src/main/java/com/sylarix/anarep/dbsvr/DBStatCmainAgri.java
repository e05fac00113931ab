/*
 * Persists StatCmainAgri rows, keyed by CertiNo alone, by turning the inherited schema fields into
 * SQL text run through a DbPool. Methods that take a DbPool execute one statement and leave
 * transactions and closing to the caller. Their no-pool overloads open a pool on the
 * STATDATASOURCE data source, wrap writes in a transaction with rollback on failure, and close the
 * pool. getInfo loads one row into this object, and findByConditions maps each row of a supplied
 * query to a new schema object.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

import javax.naming.NamingException;

public class DBStatCmainAgri extends StatCmainAgriSchema
{
	public DBStatCmainAgri() {}

	// Doubles single quotes so a value cannot end its SQL literal early
	private static String escape(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception
	{
		// All nine values go in as quoted text, RaiseDate included, so the stored date depends on
		// the database accepting the string form held in the field; the column list and the values
		// list must stay aligned.
		String strSQL = " Insert Into StatCmainAgri(" +
						" CertiNo," +
						" CertiType," +
						" PolicyNo," +
						" RiskCode," +
						" RaiseDate," +
						" RaiseSite," +
						" InsureArea," +
						" Remark," +
						" Flag" +
						") values(" +
						"'" + escape(getCertiNo()) + "'" + "," +
						"'" + escape(getCertiType()) + "'" + "," +
						"'" + escape(getPolicyNo()) + "'" + "," +
						"'" + escape(getRiskCode()) + "'" + "," +
						"'" + escape(getRaiseDate()) + "'" + "," +
						"'" + escape(getRaiseSite()) + "'" + "," +
						"'" + escape(getInsureArea()) + "'" + "," +
						"'" + escape(getRemark()) + "'" + "," +
						"'" + escape(getFlag()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Inserts on a pool of its own inside one transaction, rolling back and rethrowing the
	 * original exception if anything fails.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose CertiNo matches, without a transaction of its own, so several
	 * deletes can share a caller's pool and commit together.
	 */
	public void delete(DbPool dbpool, String CertiNo_1) throws Exception
	{
		String strSQL = " Delete From StatCmainAgri Where" +
						" CertiNo = '" + escape(CertiNo_1) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String CertiNo_1) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, CertiNo_1);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites all columns of the row whose CertiNo equals the current field value. Because the
	 * same field feeds both SET and WHERE, CertiNo itself cannot be changed this way.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update StatCmainAgri Set" +
						" CertiNo = " + "'" + escape(getCertiNo()) + "'" +"," +
						" CertiType = " + "'" + escape(getCertiType()) + "'" +"," +
						" PolicyNo = " + "'" + escape(getPolicyNo()) + "'" +"," +
						" RiskCode = " + "'" + escape(getRiskCode()) + "'" +"," +
						" RaiseDate = " + "'" + escape(getRaiseDate()) + "'" +"," +
						" RaiseSite = " + "'" + escape(getRaiseSite()) + "'" +"," +
						" InsureArea = " + "'" + escape(getInsureArea()) + "'" +"," +
						" Remark = " + "'" + escape(getRemark()) + "'" +"," +
						" Flag = " + "'" + escape(getFlag()) + "'" + " Where" +
						" CertiNo = " + "'" + escape(getCertiNo()) + "'";
		dbpool.update(strSQL);
	}

	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Returns 0 after copying the first row for this CertiNo into the object, or 100 with every
	 * field untouched when no such row exists.
	 */
	public int getInfo(DbPool dbpool, String CertiNo_1) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From StatCmainAgri Where" +
				" CertiNo = '" + escape(CertiNo_1) + "'";
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if ( rs.next() ) 
		{
			setCertiNo(rs.getString("certiNo"));
			setCertiType(rs.getString("certiType"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// RaiseDate is read as a java.sql.Date and turned into text by string concatenation,
			// which gives its yyyy-mm-dd form; a SQL NULL becomes the text null.
			setRaiseDate(""+rs.getDate("raiseDate"));
			setRaiseSite(rs.getString("raiseSite"));
			setInsureArea(rs.getString("insureArea"));
			setRemark(rs.getString("remark"));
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
	 * Does a read-only lookup on its own pool, so no transaction is begun; the pool is closed in
	 * every case.
	 */
	public int getInfo(String CertiNo_1) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, CertiNo_1);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int intFetchCount)
	{
	}

	public void close()
	{
	}

	public int getCount(DbPool dbpool, String strQueryConditions) throws Exception
	{
		int intCount = 0;
		// The condition string is used verbatim after WHERE, so any quoting and escaping is the
		// caller's job.
		String strSQL = " SELECT COUNT(*) FROM StatCmainAgri WHERE " + strQueryConditions;

		java.sql.ResultSet rs = dbpool.query(strSQL);
		if ( rs.next() )
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strQueryConditions) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool, strQueryConditions);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}


	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);

		try
		{
			vector =findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(java.sql.SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch(javax.naming.NamingException ex)
		{
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Expects a full SELECT whose result has all nine columns read below. It returns a Vector of
	 * new StatCmainAgriSchema objects in row order, empty when the query matches nothing.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, NamingException
	{
		Vector vector = new Vector();
		StatCmainAgriSchema schema = null;
		java.sql.ResultSet rs = dbpool.query(strSQL);
	
		while ( rs.next() )
		{
			schema = new StatCmainAgriSchema();

			schema.setCertiNo(rs.getString("certiNo"));
			schema.setCertiType(rs.getString("certiType"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setRaiseDate(""+rs.getDate("raiseDate"));
			schema.setRaiseSite(rs.getString("raiseSite"));
			schema.setInsureArea(rs.getString("insureArea"));
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));

			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String arg[])
	{
	}
}

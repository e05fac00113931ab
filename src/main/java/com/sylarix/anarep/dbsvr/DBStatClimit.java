/*
 * Persists StatClimit rows by building SQL text from the inherited schema fields and sending it
 * through a DbPool. Each operation comes in two forms. One takes a caller's DbPool and runs a
 * single statement with no transaction handling. The other opens its own pool on the
 * STATDATASOURCE data source, wraps the call in a transaction when it writes, and closes the pool.
 * A row is identified by CertiNo, LimitGrade, LimitNo, LimitType and Currency together. getInfo
 * loads a matching row into this object, while findByConditions returns a new schema object for
 * each row of a given query.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatClimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

import javax.naming.NamingException;

public class DBStatClimit extends StatClimitSchema
{
	public DBStatClimit() {}

	// Doubles single quotes so a value cannot end its SQL literal early
	private static String escape(Object value)
	{
		// Example: O'Brien becomes O''Brien, which the database reads back as O'Brien; every
		// value, numbers included, goes through String.valueOf first.
		return String.valueOf(value).replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception
	{
		// Every column is written as a quoted literal, LimitFee included, so the database must
		// convert the text to each column's type; the column list and the values list must stay in
		// the same order.
		String strSQL = " Insert Into StatClimit(" +
						" CertiNo," +
						" CertiType," +
						" PolicyNo," +
						" RiskCode," +
						" LimitGrade," +
						" LimitNo," +
						" LimitType," +
						" Currency," +
						" LimitFee," +
						" CalculateFlag," +
						" LimitFlag," +
						" Flag" +
						") values(" +
						"'" + escape(getCertiNo()) + "'" + "," +
						"'" + escape(getCertiType()) + "'" + "," +
						"'" + escape(getPolicyNo()) + "'" + "," +
						"'" + escape(getRiskCode()) + "'" + "," +
						"'" + escape(getLimitGrade()) + "'" + "," +
						"'" + escape(getLimitNo()) + "'" + "," +
						"'" + escape(getLimitType()) + "'" + "," +
						"'" + escape(getCurrency()) + "'" + "," +
						"'" + escape(getLimitFee()) + "'" + "," +
						"'" + escape(getCalculateFlag()) + "'" + "," +
						"'" + escape(getLimitFlag()) + "'" + "," +
						"'" + escape(getFlag()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens a pool of its own on the configured data source and runs the pooled insert inside one
	 * transaction; on any exception it rolls back and rethrows that same exception, so the caller
	 * sees the original failure.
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
	 * Deletes by the full five-part key and opens no transaction of its own, so a caller can pass
	 * an open pool to group this delete with other changes and commit them together.
	 */
	public void delete(DbPool dbpool, String CertiNo_1, String LimitGrade_2, String LimitNo_3, String LimitType_4, String Currency_5) throws Exception
	{
		String strSQL = " Delete From StatClimit Where" +
						" CertiNo = '" + escape(CertiNo_1) + "'" +
						" And LimitGrade = " + "'" + escape(LimitGrade_2) + "'" +
						" And LimitNo = " + "'" + escape(LimitNo_3) + "'" +
						" And LimitType = " + "'" + escape(LimitType_4) + "'" +
						" And Currency = " + "'" + escape(Currency_5) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String CertiNo_1, String LimitGrade_2, String LimitNo_3, String LimitType_4, String Currency_5) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, CertiNo_1, LimitGrade_2, LimitNo_3, LimitType_4, Currency_5);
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
	 * Sets every column, key columns included, but finds the row by the object's current key
	 * values. Changing a key field before calling this therefore targets a different row rather
	 * than renaming the loaded one, and if no row has that key nothing is changed.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update StatClimit Set" +
						" CertiNo = " + "'" + escape(getCertiNo()) + "'" +"," +
						" CertiType = " + "'" + escape(getCertiType()) + "'" +"," +
						" PolicyNo = " + "'" + escape(getPolicyNo()) + "'" +"," +
						" RiskCode = " + "'" + escape(getRiskCode()) + "'" +"," +
						" LimitGrade = " + "'" + escape(getLimitGrade()) + "'" +"," +
						" LimitNo = " + "'" + escape(getLimitNo()) + "'" +"," +
						" LimitType = " + "'" + escape(getLimitType()) + "'" +"," +
						" Currency = " + "'" + escape(getCurrency()) + "'" +"," +
						" LimitFee = " + "'" + escape(getLimitFee()) + "'" +"," +
						" CalculateFlag = " + "'" + escape(getCalculateFlag()) + "'" +"," +
						" LimitFlag = " + "'" + escape(getLimitFlag()) + "'" +"," +
						" Flag = " + "'" + escape(getFlag()) + "'" + " Where" +
						" CertiNo = " + "'" + escape(getCertiNo()) + "'" + 
						" And LimitGrade = " + "'" + escape(getLimitGrade()) + "'" + 
						" And LimitNo = " + "'" + escape(getLimitNo()) + "'" + 
						" And LimitType = " + "'" + escape(getLimitType()) + "'" + 
						" And Currency = " + "'" + escape(getCurrency()) + "'";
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
	 * Fills this object from the first row matching the five-part key and returns 0. When no row
	 * matches it returns 100 and leaves every field unchanged; any further matching rows are
	 * ignored.
	 */
	public int getInfo(DbPool dbpool, String CertiNo_1, String LimitGrade_2, String LimitNo_3, String LimitType_4, String Currency_5) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From StatClimit Where" +
				" CertiNo = '" + escape(CertiNo_1) + "'" +
				" And LimitGrade = " + "'" + escape(LimitGrade_2) + "'" +
				" And LimitNo = " + "'" + escape(LimitNo_3) + "'" +
				" And LimitType = " + "'" + escape(LimitType_4) + "'" +
				" And Currency = " + "'" + escape(Currency_5) + "'";
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if ( rs.next() ) 
		{
			setCertiNo(rs.getString("certiNo"));
			setCertiType(rs.getString("certiType"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setLimitGrade(rs.getString("limitGrade"));
			setLimitNo(rs.getString("limitNo"));
			setLimitType(rs.getString("limitType"));
			setCurrency(rs.getString("currency"));
			setLimitFee(rs.getString("limitFee"));
			setCalculateFlag(rs.getString("calculateFlag"));
			setLimitFlag(rs.getString("limitFlag"));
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
	 * Runs the same lookup on its own pool; a read needs no transaction, so none is begun.
	 */
	public int getInfo(String CertiNo_1, String LimitGrade_2, String LimitNo_3, String LimitType_4, String Currency_5) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, CertiNo_1, LimitGrade_2, LimitNo_3, LimitType_4, Currency_5);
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

	/**
	 * Appends strQueryConditions after WHERE as it stands, so the caller passes a complete
	 * condition with its own quoting. For example, RiskCode = 'A1' yields SELECT COUNT(*) FROM
	 * StatClimit WHERE RiskCode = 'A1', and an empty string leaves a bare WHERE.
	 */
	public int getCount(DbPool dbpool, String strQueryConditions) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM StatClimit WHERE " + strQueryConditions;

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


	/**
	 * Runs the given SQL on its own pool; only SQLException and NamingException are caught here,
	 * and the finally block closes the pool whatever is thrown.
	 */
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
	 * strSQL is a whole statement, not just a condition, and its result must include every column
	 * read below. Each row becomes a new StatClimitSchema rather than a DBStatClimit, added in
	 * result order; a query with no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, NamingException
	{
		Vector vector = new Vector();
		StatClimitSchema schema = null;
		java.sql.ResultSet rs = dbpool.query(strSQL);
	
		while ( rs.next() )
		{
			schema = new StatClimitSchema();

			schema.setCertiNo(rs.getString("certiNo"));
			schema.setCertiType(rs.getString("certiType"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setLimitGrade(rs.getString("limitGrade"));
			schema.setLimitNo(rs.getString("limitNo"));
			schema.setLimitType(rs.getString("limitType"));
			schema.setCurrency(rs.getString("currency"));
			schema.setLimitFee(rs.getString("limitFee"));
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setLimitFlag(rs.getString("limitFlag"));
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

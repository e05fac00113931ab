/*
 * Maps rows of the PrpRfee table, keyed by ReNewalNo and Currency, to and from the fields this
 * class inherits from PrpRfeeSchema, by building SQL text and running it through a DbPool. Each
 * operation comes in two forms. One takes a caller's DbPool, so several calls can share one
 * connection and transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool; the writing operations
 * also wrap the call in a transaction. insert and update read this object's getters, getInfo fills
 * its setters from the matched row, and findByConditions returns new PrpRfeeSchema objects
 * instead.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRfeeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRfee extends PrpRfeeSchema
{
	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal, e.g. a'b
	 * becomes a''b. String.valueOf turns a null into the text null, so a null field is written as
	 * the literal 'null'.
	 */
	private static String escape( Object value )
	{
		return String.valueOf( value ).replace( "'", "''" );
	}

	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = "";

		// The column list and the value list must stay in the same order. Every value, numeric
		// ones included, goes in as a quoted literal, e.g. an Amount of 1000 is written as '1000'.
		strSQL = " Insert Into PrpRfee( "
			+ "ReNewalNo, "
			+ "RiskCode, "
			+ "Currency, "
			+ "Amount, "
			+ "Premium, "
			+ "Flag, "
			+ "Currency1, "
			+ "ExchangeRate1, "
			+ "Amount1, "
			+ "Premium1, "
			+ "Currency2, "
			+ "ExchangeRate2, "
			+ "Amount2, "
			+ "Premium2) values('"
			+ escape( getReNewalNo() ) + "'" + "," + "'"
			+ escape( getRiskCode() ) + "'" + "," + "'"
			+ escape( getCurrency() ) + "'" + "," + "'"
			+ escape( getAmount() ) + "'" + "," + "'"
			+ escape( getPremium() ) + "'" + "," + "'"
			+ escape( getFlag() ) + "'" + "," + "'"
			+ escape( getCurrency1() ) + "'" + "," + "'"
			+ escape( getExchangeRate1() ) + "'" + "," + "'"
			+ escape( getAmount1() ) + "'" + "," + "'"
			+ escape( getPremium1() ) + "'" + "," + "'"
			+ escape( getCurrency2() ) + "'" + "," + "'"
			+ escape( getExchangeRate2() ) + "'" + "," + "'"
			+ escape( getAmount2() ) + "'" + "," + "'"
			+ escape( getPremium2() ) + "'" + ")"
			;

		// Runs on the caller's pool with no commit here, so the caller owns the transaction and
		// decides when it ends.
		dbpool.insert( strSQL );
	}

	/**
	 * Opens a pool and begins a transaction, then commits if the insert succeeds. On any exception
	 * it rolls back before rethrowing, so a failed insert leaves nothing behind. The finally block
	 * closes the pool on both paths.
	 */
	public void insert( ) throws Exception
	{
		DbPool dbpool = new DbPool( );

		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			dbpool.beginTransaction( );
			insert ( dbpool );
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		}
		finally
		{
			dbpool.close( );
		}
	}

	/**
	 * Removes the row matching both key columns inside the caller's transaction. Both values pass
	 * through escape.
	 */
	public void delete( DbPool dbpool, String ReNewalNo,String Currency ) throws Exception
	{
		String strSQL = "";

		strSQL = " Delete From PrpRfee Where ReNewalNo = '" + escape( ReNewalNo ) + "'" + " And Currency = " + "'" + escape( Currency ) + "'" ;

		dbpool.delete( strSQL );
	}

	/**
	 * Uses the same commit-or-rollback wrapper as insert( ), around the pooled delete.
	 */
	public void delete( String ReNewalNo,String Currency ) throws Exception
	{
		DbPool dbpool = new DbPool( );

		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			dbpool.beginTransaction( );
			delete ( dbpool, ReNewalNo,Currency );
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		}
		finally
		{
			dbpool.close( );
		}
	}

	public void update( DbPool dbpool ) throws Exception
	{
		String strSQL = "";

		// The WHERE clause reads the key from the same getters as the SET list. Each key column is
		// therefore set to the value it is matched on, so this cannot change ReNewalNo or
		// Currency. Moving a row to a new key takes a delete followed by an insert.
		strSQL = " Update PrpRfee Set "
			+ "ReNewalNo = '" + escape( getReNewalNo() ) + "'" + ","
			+ " RiskCode = " + "'" + escape( getRiskCode() ) + "'" + ","
			+ " Currency = " + "'" + escape( getCurrency() ) + "'" + ","
			+ " Amount = " + "'" + escape( getAmount() ) + "'" + ","
			+ " Premium = " + "'" + escape( getPremium() ) + "'" + ","
			+ " Flag = " + "'" + escape( getFlag() ) + "'" + ","
			+ " Currency1 = " + "'" + escape( getCurrency1() ) + "'" + ","
			+ " ExchangeRate1 = " + "'" + escape( getExchangeRate1() ) + "'" + ","
			+ " Amount1 = " + "'" + escape( getAmount1() ) + "'" + ","
			+ " Premium1 = " + "'" + escape( getPremium1() ) + "'" + ","
			+ " Currency2 = " + "'" + escape( getCurrency2() ) + "'" + ","
			+ " ExchangeRate2 = " + "'" + escape( getExchangeRate2() ) + "'" + ","
			+ " Amount2 = " + "'" + escape( getAmount2() ) + "'" + ","
			+ " Premium2 = " + "'" + escape( getPremium2() ) + "'"
			+ " Where ReNewalNo = " + "'" + escape( getReNewalNo() ) + "'"
			+ " And Currency = " + "'" + escape( getCurrency() ) + "'"
			;

		dbpool.update( strSQL );
	}

	public void update( ) throws Exception
	{
		DbPool dbpool = new DbPool( );

		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			dbpool.beginTransaction( );
			update ( dbpool );
			dbpool.commitTransaction( );
			dbpool.close( );
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction( );
			dbpool.close( );
			throw ex;
		}
		finally
		{
			dbpool.close( );
		}
	}

	// Returns 0 when the row was found, 100 otherwise
	public int getInfo( DbPool dbpool, String ReNewalNo,String Currency ) throws Exception
	{
		int intResult = 0;
		String strSQL = "";

		// Only the first matching row is read, since the two key columns are expected to identify
		// a single row.
		strSQL = " Select * From PrpRfee Where ReNewalNo = '" + escape( ReNewalNo ) + "'" + " And Currency = " + "'" + escape( Currency ) + "'";

		ResultSet rs = dbpool.query( strSQL );

		// When nothing matches, the fields of this object keep whatever values they already held.
		if ( rs.next()==true )
		{
			setReNewalNo( rs.getString("ReNewalNo") );
			setRiskCode( rs.getString("RiskCode") );
			setCurrency( rs.getString("Currency") );
			setAmount( rs.getString("Amount") );
			setPremium( rs.getString("Premium") );
			setFlag( rs.getString("Flag") );
			setCurrency1( rs.getString("Currency1") );
			setExchangeRate1( rs.getString("ExchangeRate1") );
			setAmount1( rs.getString("Amount1") );
			setPremium1( rs.getString("Premium1") );
			setCurrency2( rs.getString("Currency2") );
			setExchangeRate2( rs.getString("ExchangeRate2") );
			setAmount2( rs.getString("Amount2") );
			setPremium2( rs.getString("Premium2") );
			intResult = 0;
		}
		else
			intResult = 100;

		rs.close();
		return intResult;
	}

	/**
	 * Only reads, so no transaction is begun. The pool is closed whether the lookup succeeds or
	 * throws.
	 */
	public int getInfo( String ReNewalNo,String Currency ) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool( );

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open( strDataSource );
		try
		{
			intResult = getInfo( dbpool, ReNewalNo,Currency );
			dbpool.close( );
		}
		catch ( Exception ex )
		{
			dbpool.close( );
			throw ex;
		}
		finally
		{
			dbpool.close( );
		}

		return intResult;
	}

	public void open( String Sql )
	{

	}

	public void fetch( int nNo )
	{

	}

	public void close( )
	{

	}

	/**
	 * strWhere is appended verbatim after WHERE, with no escaping. The caller must pass a
	 * complete, correctly quoted condition: for example RiskCode = 'A1' yields SELECT COUNT(*)
	 * FROM PrpRfee WHERE RiskCode = 'A1'.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception
	{
		String strSQL = "";
		int intCount = 0;

		strSQL = " SELECT COUNT(*) FROM PrpRfee WHERE " + strWhere;
		ResultSet rs = dbpool.query( strSQL );
		// If the query returns no row, the count stays 0.
		if(rs.next() == true)
        {
			intCount = rs.getInt(1);
			rs.close();
        }

        return intCount;
	}

	public int getCount( String strWhere ) throws Exception
	{
		DbPool dbpool = new DbPool( );
		int intCount = 0;

		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			intCount = getCount ( dbpool, strWhere );
			dbpool.close( );
		}
		catch ( Exception ex )
		{
			dbpool.close( );
			throw ex;
		}
		finally
		{
			dbpool.close( );
		}

		return intCount;
	}

	/**
	 * Runs a complete statement written by the caller on a pool opened here. Only SQLException and
	 * NamingException are caught by name; any other exception still passes through the finally
	 * block, which closes the pool.
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException
	{
		DbPool dbpool = new DbPool( );
		Vector vResult = new Vector( );
		
		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			vResult = findByConditions ( dbpool, strSQL );
			dbpool.close( );
		}
		catch ( SQLException ex1 )
		{
			dbpool.close( );
			throw ex1;
		}
		catch ( NamingException ex2 )
		{
			dbpool.close( );
			throw ex2;
		}
		finally
		{
			dbpool.close( );
		}

		return vResult;
	}
	
	/**
	 * strSQL must return every column read below by name. One new PrpRfeeSchema is built per row,
	 * kept in result-set order, and this object is left untouched. A query with no rows yields an
	 * empty Vector.
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException, NamingException
	{
		ResultSet rs = null;
		Vector v = new Vector();
		PrpRfeeSchema tPrpRfeeSchema = null;

		rs = dbpool.query( strSQL );
		while( rs.next() )
		{
			tPrpRfeeSchema = new PrpRfeeSchema();

			tPrpRfeeSchema.setReNewalNo( rs.getString("ReNewalNo") );
			tPrpRfeeSchema.setRiskCode( rs.getString("RiskCode") );
			tPrpRfeeSchema.setCurrency( rs.getString("Currency") );
			tPrpRfeeSchema.setAmount( rs.getString("Amount") );
			tPrpRfeeSchema.setPremium( rs.getString("Premium") );
			tPrpRfeeSchema.setFlag( rs.getString("Flag") );
			tPrpRfeeSchema.setCurrency1( rs.getString("Currency1") );
			tPrpRfeeSchema.setExchangeRate1( rs.getString("ExchangeRate1") );
			tPrpRfeeSchema.setAmount1( rs.getString("Amount1") );
			tPrpRfeeSchema.setPremium1( rs.getString("Premium1") );
			tPrpRfeeSchema.setCurrency2( rs.getString("Currency2") );
			tPrpRfeeSchema.setExchangeRate2( rs.getString("ExchangeRate2") );
			tPrpRfeeSchema.setAmount2( rs.getString("Amount2") );
			tPrpRfeeSchema.setPremium2( rs.getString("Premium2") );
			v.add( tPrpRfeeSchema );
		}

		rs.close();
		return v;
	}	

	public static void main(String args[])
	{
	}
}

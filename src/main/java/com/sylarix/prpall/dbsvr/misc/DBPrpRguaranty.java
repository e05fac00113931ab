/*
 * Maps rows of the PrpRguaranty table, keyed by ReNewalNo and SerialNo, to and from the 26 fields
 * this class inherits from PrpRguarantySchema, by building SQL text and running it through a
 * DbPool. Each operation has a form that takes a caller's DbPool, so calls can share one
 * connection and transaction. It also has a form that opens its own pool on the DDCCDATASOURCE
 * data source, delegates, and closes; insert, update and delete run inside a transaction there.
 * insert and update read this object's getters, getInfo fills its setters from one row, and
 * findByConditions returns new PrpRguarantySchema objects. The two date columns come back as text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRguarantySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRguaranty extends PrpRguarantySchema
{
	/**
	 * Doubles each single quote so any value, such as a name or address holding an apostrophe, can
	 * sit inside a quoted SQL literal: a'b becomes a''b. A null field becomes the text null
	 * through String.valueOf and is written as 'null'.
	 */
	private static String escape( Object value )
	{
		return String.valueOf( value ).replace( "'", "''" );
	}

	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = "";

		// The 26 names in the column list must stay in the same order as the 26 values below.
		// Every value is sent as a quoted literal, including Quantity, the value columns and the
		// two date columns. The dates go in exactly as the fields hold them, e.g. the yyyy-mm-dd
		// text that getInfo produces.
		strSQL = " Insert Into PrpRguaranty( "
			+ "ReNewalNo, "
			+ "SerialNo, "
			+ "RiskCode, "
			+ "GuaranteeType, "
			+ "InpawnType, "
			+ "MortgageNo, "
			+ "ObligeeType, "
			+ "WarrantorName, "
			+ "GuarantyObligee, "
			+ "GuarantyName, "
			+ "Model, "
			+ "Unit, "
			+ "Quantity, "
			+ "Possessor, "
			+ "GuarantyAddress, "
			+ "GuarantyKeeper, "
			+ "ProPcertIfno, "
			+ "GuarantyAssessment, "
			+ "OtherRating, "
			+ "InpawnQuality, "
			+ "OriginalValue, "
			+ "NetValue, "
			+ "Valuator, "
			+ "RightValidPeriod, "
			+ "EncashDate, "
			+ "Flag) values('"
			+ escape( getReNewalNo() ) + "'" + "," + "'"
			+ escape( getSerialNo() ) + "'" + "," + "'"
			+ escape( getRiskCode() ) + "'" + "," + "'"
			+ escape( getGuaranteeType() ) + "'" + "," + "'"
			+ escape( getInpawnType() ) + "'" + "," + "'"
			+ escape( getMortgageNo() ) + "'" + "," + "'"
			+ escape( getObligeeType() ) + "'" + "," + "'"
			+ escape( getWarrantorName() ) + "'" + "," + "'"
			+ escape( getGuarantyObligee() ) + "'" + "," + "'"
			+ escape( getGuarantyName() ) + "'" + "," + "'"
			+ escape( getModel() ) + "'" + "," + "'"
			+ escape( getUnit() ) + "'" + "," + "'"
			+ escape( getQuantity() ) + "'" + "," + "'"
			+ escape( getPossessor() ) + "'" + "," + "'"
			+ escape( getGuarantyAddress() ) + "'" + "," + "'"
			+ escape( getGuarantyKeeper() ) + "'" + "," + "'"
			+ escape( getProPcertIfno() ) + "'" + "," + "'"
			+ escape( getGuarantyAssessment() ) + "'" + "," + "'"
			+ escape( getOtherRating() ) + "'" + "," + "'"
			+ escape( getInpawnQuality() ) + "'" + "," + "'"
			+ escape( getOriginalValue() ) + "'" + "," + "'"
			+ escape( getNetValue() ) + "'" + "," + "'"
			+ escape( getValuator() ) + "'" + "," + "'"
			+ escape( getRightValidPeriod() ) + "'" + "," + "'"
			+ escape( getEncashDate() ) + "'" + "," + "'"
			+ escape( getFlag() ) + "'" + ")"
			;

		// Runs on the caller's pool and neither commits nor rolls back, so it can join a larger
		// transaction the caller controls.
		dbpool.insert( strSQL );
	}

	/**
	 * Opens a pool, begins a transaction, delegates and commits. Any exception triggers a rollback
	 * before it is rethrown, so a failed insert leaves no row. The finally block closes the pool
	 * on every path.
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
	 * Removes the single row matching ReNewalNo and SerialNo inside the caller's transaction. Both
	 * key values are escaped first.
	 */
	public void delete( DbPool dbpool, String ReNewalNo,String SerialNo ) throws Exception
	{
		String strSQL = "";

		strSQL = " Delete From PrpRguaranty Where ReNewalNo = '" + escape( ReNewalNo ) + "'" + " And SerialNo = " + "'" + escape( SerialNo ) + "'" ;

		dbpool.delete( strSQL );
	}

	/**
	 * Wraps the pooled delete in the same commit-or-rollback pattern as insert( ), so the delete
	 * commits only if it completes without an exception.
	 */
	public void delete( String ReNewalNo,String SerialNo ) throws Exception
	{
		DbPool dbpool = new DbPool( );

		dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try
		{
			dbpool.beginTransaction( );
			delete ( dbpool, ReNewalNo,SerialNo );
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

		// The WHERE clause takes ReNewalNo and SerialNo from the same getters the SET list writes.
		// The key columns are always rewritten with the value they are matched on, so this cannot
		// re-key a row; changing a key takes a delete followed by an insert.
		strSQL = " Update PrpRguaranty Set "
			+ "ReNewalNo = '" + escape( getReNewalNo() ) + "'" + ","
			+ " SerialNo = " + "'" + escape( getSerialNo() ) + "'" + ","
			+ " RiskCode = " + "'" + escape( getRiskCode() ) + "'" + ","
			+ " GuaranteeType = " + "'" + escape( getGuaranteeType() ) + "'" + ","
			+ " InpawnType = " + "'" + escape( getInpawnType() ) + "'" + ","
			+ " MortgageNo = " + "'" + escape( getMortgageNo() ) + "'" + ","
			+ " ObligeeType = " + "'" + escape( getObligeeType() ) + "'" + ","
			+ " WarrantorName = " + "'" + escape( getWarrantorName() ) + "'" + ","
			+ " GuarantyObligee = " + "'" + escape( getGuarantyObligee() ) + "'" + ","
			+ " GuarantyName = " + "'" + escape( getGuarantyName() ) + "'" + ","
			+ " Model = " + "'" + escape( getModel() ) + "'" + ","
			+ " Unit = " + "'" + escape( getUnit() ) + "'" + ","
			+ " Quantity = " + "'" + escape( getQuantity() ) + "'" + ","
			+ " Possessor = " + "'" + escape( getPossessor() ) + "'" + ","
			+ " GuarantyAddress = " + "'" + escape( getGuarantyAddress() ) + "'" + ","
			+ " GuarantyKeeper = " + "'" + escape( getGuarantyKeeper() ) + "'" + ","
			+ " ProPcertIfno = " + "'" + escape( getProPcertIfno() ) + "'" + ","
			+ " GuarantyAssessment = " + "'" + escape( getGuarantyAssessment() ) + "'" + ","
			+ " OtherRating = " + "'" + escape( getOtherRating() ) + "'" + ","
			+ " InpawnQuality = " + "'" + escape( getInpawnQuality() ) + "'" + ","
			+ " OriginalValue = " + "'" + escape( getOriginalValue() ) + "'" + ","
			+ " NetValue = " + "'" + escape( getNetValue() ) + "'" + ","
			+ " Valuator = " + "'" + escape( getValuator() ) + "'" + ","
			+ " RightValidPeriod = " + "'" + escape( getRightValidPeriod() ) + "'" + ","
			+ " EncashDate = " + "'" + escape( getEncashDate() ) + "'" + ","
			+ " Flag = " + "'" + escape( getFlag() ) + "'"
			+ " Where ReNewalNo = " + "'" + escape( getReNewalNo() ) + "'"
			+ " And SerialNo = " + "'" + escape( getSerialNo() ) + "'"
			;

		// Runs without committing; the caller's transaction decides whether the change is kept.
		dbpool.update( strSQL );
	}

	/**
	 * Same wrapper as insert( ): commit on success, rollback and rethrow on failure, close in
	 * finally.
	 */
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
	public int getInfo( DbPool dbpool, String ReNewalNo,String SerialNo ) throws Exception
	{
		int intResult = 0;
		String strSQL = "";

		// Matches on both key columns. Only the first row returned is used.
		strSQL = " Select * From PrpRguaranty Where ReNewalNo = '" + escape( ReNewalNo ) + "'" + " And SerialNo = " + "'" + escape( SerialNo ) + "'";

		ResultSet rs = dbpool.query( strSQL );

		// On a miss, this object's fields are left as they were before the call.
		if ( rs.next()==true )
		{
			setReNewalNo( rs.getString("ReNewalNo") );
			setSerialNo( rs.getString("SerialNo") );
			setRiskCode( rs.getString("RiskCode") );
			setGuaranteeType( rs.getString("GuaranteeType") );
			setInpawnType( rs.getString("InpawnType") );
			setMortgageNo( rs.getString("MortgageNo") );
			setObligeeType( rs.getString("ObligeeType") );
			setWarrantorName( rs.getString("WarrantorName") );
			setGuarantyObligee( rs.getString("GuarantyObligee") );
			setGuarantyName( rs.getString("GuarantyName") );
			setModel( rs.getString("Model") );
			setUnit( rs.getString("Unit") );
			setQuantity( rs.getString("Quantity") );
			setPossessor( rs.getString("Possessor") );
			setGuarantyAddress( rs.getString("GuarantyAddress") );
			setGuarantyKeeper( rs.getString("GuarantyKeeper") );
			setProPcertIfno( rs.getString("ProPcertIfno") );
			setGuarantyAssessment( rs.getString("GuarantyAssessment") );
			setOtherRating( rs.getString("OtherRating") );
			setInpawnQuality( rs.getString("InpawnQuality") );
			setOriginalValue( rs.getString("OriginalValue") );
			setNetValue( rs.getString("NetValue") );
			setValuator( rs.getString("Valuator") );
			// The date is read with getDate and turned into text by concatenation. A stored date
			// becomes yyyy-mm-dd through java.sql.Date.toString. A SQL NULL becomes the text null
			// rather than a Java null, and a later insert or update writes that text back quoted.
			setRightValidPeriod( ( rs.getDate("RightValidPeriod") ) + "" );
			setEncashDate( ( rs.getDate("EncashDate") ) + "" );
			setFlag( rs.getString("Flag") );
			intResult = 0;
		}
		else
			intResult = 100;

		rs.close();
		return intResult;
	}

	/**
	 * Only queries, so no transaction is opened. The pool is closed on success and on exception.
	 */
	public int getInfo( String ReNewalNo,String SerialNo ) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool( );

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open( strDataSource );
		try
		{
			intResult = getInfo( dbpool, ReNewalNo,SerialNo );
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
	 * strWhere is placed after WHERE exactly as given, with no escaping. The caller supplies the
	 * whole condition with its own quoting: for example SerialNo = '1' gives SELECT COUNT(*) FROM
	 * PrpRguaranty WHERE SerialNo = '1'.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception
	{
		String strSQL = "";
		int intCount = 0;

		strSQL = " SELECT COUNT(*) FROM PrpRguaranty WHERE " + strWhere;
		ResultSet rs = dbpool.query( strSQL );
		// If no row comes back, the count stays 0.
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
	 * Runs a complete caller-written statement on a pool opened here. Only SQLException and
	 * NamingException are caught by name; any other exception still reaches the finally block,
	 * which closes the pool.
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
	 * strSQL must return every column read below by name, or getString and getDate fail on the
	 * first row. Each row becomes a new PrpRguarantySchema, added in result-set order. This object
	 * is not modified, and a query with no rows yields an empty Vector.
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException, NamingException
	{
		ResultSet rs = null;
		Vector v = new Vector();
		PrpRguarantySchema tPrpRguarantySchema = null;

		rs = dbpool.query( strSQL );
		while( rs.next() )
		{
			tPrpRguarantySchema = new PrpRguarantySchema();

			tPrpRguarantySchema.setReNewalNo( rs.getString("ReNewalNo") );
			tPrpRguarantySchema.setSerialNo( rs.getString("SerialNo") );
			tPrpRguarantySchema.setRiskCode( rs.getString("RiskCode") );
			tPrpRguarantySchema.setGuaranteeType( rs.getString("GuaranteeType") );
			tPrpRguarantySchema.setInpawnType( rs.getString("InpawnType") );
			tPrpRguarantySchema.setMortgageNo( rs.getString("MortgageNo") );
			tPrpRguarantySchema.setObligeeType( rs.getString("ObligeeType") );
			tPrpRguarantySchema.setWarrantorName( rs.getString("WarrantorName") );
			tPrpRguarantySchema.setGuarantyObligee( rs.getString("GuarantyObligee") );
			tPrpRguarantySchema.setGuarantyName( rs.getString("GuarantyName") );
			tPrpRguarantySchema.setModel( rs.getString("Model") );
			tPrpRguarantySchema.setUnit( rs.getString("Unit") );
			tPrpRguarantySchema.setQuantity( rs.getString("Quantity") );
			tPrpRguarantySchema.setPossessor( rs.getString("Possessor") );
			tPrpRguarantySchema.setGuarantyAddress( rs.getString("GuarantyAddress") );
			tPrpRguarantySchema.setGuarantyKeeper( rs.getString("GuarantyKeeper") );
			tPrpRguarantySchema.setProPcertIfno( rs.getString("ProPcertIfno") );
			tPrpRguarantySchema.setGuarantyAssessment( rs.getString("GuarantyAssessment") );
			tPrpRguarantySchema.setOtherRating( rs.getString("OtherRating") );
			tPrpRguarantySchema.setInpawnQuality( rs.getString("InpawnQuality") );
			tPrpRguarantySchema.setOriginalValue( rs.getString("OriginalValue") );
			tPrpRguarantySchema.setNetValue( rs.getString("NetValue") );
			tPrpRguarantySchema.setValuator( rs.getString("Valuator") );
			// The dates are converted as in getInfo: yyyy-mm-dd text for a stored date, and the
			// text null for a SQL NULL.
			tPrpRguarantySchema.setRightValidPeriod( ( rs.getDate("RightValidPeriod") ) + "" );
			tPrpRguarantySchema.setEncashDate( ( rs.getDate("EncashDate") ) + "" );
			tPrpRguarantySchema.setFlag( rs.getString("Flag") );
			v.add( tPrpRguarantySchema );
		}

		rs.close();
		return v;
	}	

	public static void main(String args[])
	{
	}
}

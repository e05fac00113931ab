/*
 * Maps rows of the PrpPlicenTrace table to this object and back. It inherits the record's fields
 * and accessors from PrpPlicenTraceSchema and moves them through DbPool statements. Most
 * operations come in two forms. One takes a caller's DbPool, runs one statement on it and leaves
 * connection and transaction control to the caller. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE setting, delegates to the first form and closes the pool.
 * Single-row work keys on EndorseNo plus SerialNo, while the list queries fill new schema objects
 * and leave this one untouched.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPlicenTraceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpPlicenTrace extends PrpPlicenTraceSchema{
	
	public DBPrpPlicenTrace() {
		super();
	}
	
	/**
	 * Writes this object's current field values as one new row on the caller's pool. It neither
	 * commits nor closes the pool, so several inserts can share one caller-managed transaction.
	 */
	public void insert( DbPool dbPool ) throws Exception {
		String strSQL = " Insert Into PrpPlicenTrace( EndorseNo, PolicyNo, RiskCode, SerialNo, CarKindCode, OldLicenseNo, OldLicenColorCode, NewLicenseNo, NewLicenColorCode, CurrLicenseNo, CurrLicenColorCode, EndorType, OperatorCode, InputDate, InputHour, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement( strSQL );
		// Placeholders are bound by position, so the getter order below must match the column list
		// in strSQL exactly; all sixteen values are bound as strings.
		int nIndex = 1;
		dbPool.setString( nIndex++, getEndorseNo());
		dbPool.setString( nIndex++, getPolicyNo());
		dbPool.setString( nIndex++, getRiskCode());
		dbPool.setString( nIndex++, getSerialNo());
		dbPool.setString( nIndex++, getCarKindCode());
		dbPool.setString( nIndex++, getOldLicenseNo());
		dbPool.setString( nIndex++, getOldLicenColorCode());
		dbPool.setString( nIndex++, getNewLicenseNo());
		dbPool.setString( nIndex++, getNewLicenColorCode());
		dbPool.setString( nIndex++, getCurrLicenseNo());
		dbPool.setString( nIndex++, getCurrLicenColorCode());
		dbPool.setString( nIndex++, getEndorType());
		dbPool.setString( nIndex++, getOperatorCode());
		dbPool.setString( nIndex++, getInputDate());
		dbPool.setString( nIndex++, getInputHour());
		dbPool.setString( nIndex++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Stand-alone insert: it opens a pool, wraps the single insert in its own transaction, and
	 * commits only if the statement succeeded.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert( dbPool );
			dbPool.commitTransaction();
			dbPool.close();
		} catch ( Exception e ) {
			// A failed insert is rolled back before the pool closes and the original exception is
			// rethrown, so callers still see the cause.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Removes the row or rows matching both key values on the caller's pool; if nothing matches,
	 * the statement simply affects no rows.
	 */
	public void delete( DbPool dbPool, String iEndorseNo, String iSerialNo ) throws Exception {
		String strSQL = " Delete From PrpPlicenTrace Where EndorseNo = ? And SerialNo = ?";
		dbPool.prepareStatement( strSQL );
		int nIndex = 1;
		dbPool.setString( nIndex++, iEndorseNo);
		dbPool.setString( nIndex++, iSerialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as the stand-alone insert, applied to one keyed delete.
	 */
	public void delete( String iEndorseNo, String iSerialNo ) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete( dbPool, iEndorseNo , iSerialNo );
			dbPool.commitTransaction();
			dbPool.close();
		} catch ( Exception e ) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Overwrites every column of the row whose key equals this object's current EndorseNo and
	 * SerialNo, giving eighteen bound values: sixteen in SET, two in WHERE.
	 */
	public void update( DbPool dbPool ) throws Exception {
		String strSQL = " Update PrpPlicenTrace Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, CarKindCode = ?, OldLicenseNo = ?, OldLicenColorCode = ?, NewLicenseNo = ?, NewLicenColorCode = ?, CurrLicenseNo = ?, CurrLicenColorCode = ?, EndorType = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";
		dbPool.prepareStatement( strSQL );
		int nIndex = 1;
		dbPool.setString( nIndex++, getEndorseNo());
		dbPool.setString( nIndex++, getPolicyNo());
		dbPool.setString( nIndex++, getRiskCode());
		dbPool.setString( nIndex++, getSerialNo());
		dbPool.setString( nIndex++, getCarKindCode());
		dbPool.setString( nIndex++, getOldLicenseNo());
		dbPool.setString( nIndex++, getOldLicenColorCode());
		dbPool.setString( nIndex++, getNewLicenseNo());
		dbPool.setString( nIndex++, getNewLicenColorCode());
		dbPool.setString( nIndex++, getCurrLicenseNo());
		dbPool.setString( nIndex++, getCurrLicenColorCode());
		dbPool.setString( nIndex++, getEndorType());
		dbPool.setString( nIndex++, getOperatorCode());
		dbPool.setString( nIndex++, getInputDate());
		dbPool.setString( nIndex++, getInputHour());
		dbPool.setString( nIndex++, getFlag());
		// The WHERE key comes from the same getters used in SET, so this method cannot change a
		// row's key; set the key fields to the target row first.
		dbPool.setString( nIndex++, getEndorseNo());
		dbPool.setString( nIndex++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Stand-alone update: it opens a pool, runs the update in its own transaction, and rolls back
	 * and rethrows on failure.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update( dbPool );
			dbPool.commitTransaction();
			dbPool.close();
		} catch ( Exception e ) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Loads the first row matching both keys into this object's own fields. It returns 0 when a
	 * row was found and 100 when none was; on 100 the existing field values stay unchanged.
	 */
	public int getInfo( DbPool dbPool, String iEndorseNo, String iSerialNo ) throws Exception {
		int nReturn = 0;
		
		String strSQL = " Select * From PrpPlicenTrace Where EndorseNo = ? And SerialNo = ?";
		dbPool.prepareStatement( strSQL );
		dbPool.setString(1, iEndorseNo);
		dbPool.setString(2, iSerialNo);
		ResultSet rsGetInfo = dbPool.executePreparedQuery();
	
		if( rsGetInfo.next() ){
			setEndorseNo( rsGetInfo.getString( "endorseNo" ));
			setPolicyNo( rsGetInfo.getString( "policyNo" ));
			setRiskCode( rsGetInfo.getString( "riskCode" ));
			// serialNo is read as an int and turned back into text, so a stored 3 becomes "3", and
			// an SQL NULL becomes "0" because getInt returns 0 for NULL.
			setSerialNo( rsGetInfo.getInt( "serialNo" ) + "");
			setCarKindCode( rsGetInfo.getString( "carKindCode" ));
			setOldLicenseNo( rsGetInfo.getString( "oldLicenseNo" ));
			setOldLicenColorCode( rsGetInfo.getString( "oldLicenColorCode" ));
			setNewLicenseNo( rsGetInfo.getString( "newLicenseNo" ));
			setNewLicenColorCode( rsGetInfo.getString( "newLicenColorCode" ));
			setCurrLicenseNo( rsGetInfo.getString( "currLicenseNo" ));
			setCurrLicenColorCode( rsGetInfo.getString( "currLicenColorCode" ));
			setEndorType( rsGetInfo.getString( "endorType" ));
			setOperatorCode( rsGetInfo.getString( "operatorCode" ));
			// Concatenating a java.sql.Date gives yyyy-mm-dd text, while a NULL date becomes the
			// four-letter string "null", not a Java null.
			setInputDate( rsGetInfo.getDate( "inputDate" ) + "");
			setInputHour( rsGetInfo.getInt( "inputHour" ) + "");
			setFlag( rsGetInfo.getString( "flag" ));

			nReturn = 0;	
		} else {
			nReturn = 100;
		}
		rsGetInfo.close();
		dbPool.closePreparedStatement();
		return nReturn;
	}
	
	/**
	 * Read-only wrapper: it opens a pool without starting a transaction, delegates to the pooled
	 * getInfo and passes its 0/100 result through.
	 */
	public int getInfo( String iEndorseNo, String iSerialNo ) throws Exception {
		int nReturn = 0 ;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");		
		dbPool.open( strDataSource );
		try {
			nReturn = getInfo( dbPool, iEndorseNo, iSerialNo );
			dbPool.close();
		} catch ( Exception e ) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return nReturn ;
	}
	
	public void open( String iSQL ){
	}
	
	public void fetch( int iFetchCount ){
	}
	
	public void close(){
	}
	
	/**
	 * Counts rows matching a caller-built condition. iWherePart is appended after WHERE, so it
	 * must be a bare condition such as "PolicyNo = 'P1'"; an empty string leaves the SQL ending in
	 * WHERE.
	 */
	public int getCount( DbPool dbPool, String iWherePart ) throws Exception {
		int nReturn = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPlicenTrace WHERE ").append(iWherePart).toString();
		ResultSet rsCount = dbPool.query(strSQL);
		// COUNT(*) normally yields one row; if none comes back, the method returns 0.
		if( rsCount.next() ){
			nReturn = rsCount.getInt(1);
			rsCount.close();
		} 		
		return nReturn;
	}
	
	/**
	 * Opens its own pool for one count and returns the number from the pooled getCount.
	 */
	public int getCount( String iWherePart ) throws Exception {
		int nCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			nCount = getCount( dbPool, iWherePart );
			dbPool.close();
		} catch ( Exception e ) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return nCount;
	}
	
	/**
	 * Only SQLException and NamingException are caught explicitly; any other failure still reaches
	 * the finally block that closes the pool.
	 */
	public Vector findByConditions( String iWherePart ) throws Exception , java.sql.SQLException , javax.naming.NamingException {
		Vector vResult = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions( dbPool, iWherePart ) ;
			dbPool.close();
		} catch ( java.sql.SQLException se ) {
			dbPool.close();
			throw se;
		} catch ( javax.naming.NamingException nn ) {
			dbPool.close();
			throw nn;
		} finally {
			dbPool.close();
		}		
		return vResult ;
	}
	
	public Vector findByConditions( DbPool dbPool, String iWherePart ) throws java.sql.SQLException , javax.naming.NamingException {
		Vector vResult = new Vector();
		 PrpPlicenTraceSchema aPrpPlicenTraceSchema = null ;
		 // iWherePart is passed to query unchanged, with no prefix added. Despite its name, it
		 // must be a complete SELECT whose result carries every column read below by name.
		 ResultSet rsFindByConditions = dbPool.query( iWherePart );
		 while( rsFindByConditions.next() ) {
			 // Each row gets a fresh schema object, so the returned Vector holds independent
			 // records; no rows gives an empty Vector, never null.
			 aPrpPlicenTraceSchema = new PrpPlicenTraceSchema();
			 aPrpPlicenTraceSchema.setEndorseNo( rsFindByConditions.getString( "endorseNo" ));
			 aPrpPlicenTraceSchema.setPolicyNo( rsFindByConditions.getString( "policyNo" ));
			 aPrpPlicenTraceSchema.setRiskCode( rsFindByConditions.getString( "riskCode" ));
			 // The same conversions as getInfo apply here: a NULL serialNo or inputHour becomes
			 // "0", and a NULL inputDate becomes "null".
			 aPrpPlicenTraceSchema.setSerialNo( rsFindByConditions.getInt( "serialNo" ) + "");
			 aPrpPlicenTraceSchema.setCarKindCode( rsFindByConditions.getString( "carKindCode" ));
			 aPrpPlicenTraceSchema.setOldLicenseNo( rsFindByConditions.getString( "oldLicenseNo" ));
			 aPrpPlicenTraceSchema.setOldLicenColorCode( rsFindByConditions.getString( "oldLicenColorCode" ));
			 aPrpPlicenTraceSchema.setNewLicenseNo( rsFindByConditions.getString( "newLicenseNo" ));
			 aPrpPlicenTraceSchema.setNewLicenColorCode( rsFindByConditions.getString( "newLicenColorCode" ));
			 aPrpPlicenTraceSchema.setCurrLicenseNo( rsFindByConditions.getString( "currLicenseNo" ));
			 aPrpPlicenTraceSchema.setCurrLicenColorCode( rsFindByConditions.getString( "currLicenColorCode" ));
			 aPrpPlicenTraceSchema.setEndorType( rsFindByConditions.getString( "endorType" ));
			 aPrpPlicenTraceSchema.setOperatorCode( rsFindByConditions.getString( "operatorCode" ));
			 aPrpPlicenTraceSchema.setInputDate( rsFindByConditions.getDate( "inputDate" ) + "");
			 aPrpPlicenTraceSchema.setInputHour( rsFindByConditions.getInt( "inputHour" ) + "");
			 aPrpPlicenTraceSchema.setFlag( rsFindByConditions.getString( "flag" ));
		
			 vResult.add( aPrpPlicenTraceSchema );
		 }
		rsFindByConditions.close();
		 return vResult;	  
	}
	
	/**
	 * Finds all trace records of the given endorsement number.
	 */
	public Vector findByEndorseNo(DbPool dbPool,String iEndorseNo) throws Exception{
		// Unlike findByConditions, this builds its own parameterized SELECT, so the caller passes
		// only the endorsement number.
		Vector vResult = new Vector();
		PrpPlicenTraceSchema aPrpPlicenTraceSchema = null;
		String strSQL = " Select * From PrpPlicenTrace Where EndorseNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, iEndorseNo);
		
		ResultSet rsFindByEndorseNo = dbPool.executePreparedQuery();
		 while( rsFindByEndorseNo.next()) {
			 aPrpPlicenTraceSchema = new PrpPlicenTraceSchema();
			 aPrpPlicenTraceSchema.setEndorseNo( rsFindByEndorseNo.getString( "endorseNo" ));
			 aPrpPlicenTraceSchema.setPolicyNo( rsFindByEndorseNo.getString( "policyNo" ));
			 aPrpPlicenTraceSchema.setRiskCode( rsFindByEndorseNo.getString( "riskCode" ));
			 aPrpPlicenTraceSchema.setSerialNo( rsFindByEndorseNo.getInt( "serialNo" ) + "");
			 aPrpPlicenTraceSchema.setCarKindCode( rsFindByEndorseNo.getString( "carKindCode" ));
			 aPrpPlicenTraceSchema.setOldLicenseNo( rsFindByEndorseNo.getString( "oldLicenseNo" ));
			 aPrpPlicenTraceSchema.setOldLicenColorCode( rsFindByEndorseNo.getString( "oldLicenColorCode" ));
			 aPrpPlicenTraceSchema.setNewLicenseNo( rsFindByEndorseNo.getString( "newLicenseNo" ));
			 aPrpPlicenTraceSchema.setNewLicenColorCode( rsFindByEndorseNo.getString( "newLicenColorCode" ));
			 aPrpPlicenTraceSchema.setCurrLicenseNo( rsFindByEndorseNo.getString( "currLicenseNo" ));
			 aPrpPlicenTraceSchema.setCurrLicenColorCode( rsFindByEndorseNo.getString( "currLicenColorCode" ));
			 aPrpPlicenTraceSchema.setEndorType( rsFindByEndorseNo.getString( "endorType" ));
			 aPrpPlicenTraceSchema.setOperatorCode( rsFindByEndorseNo.getString( "operatorCode" ));
			 aPrpPlicenTraceSchema.setInputDate( rsFindByEndorseNo.getDate( "inputDate" ) + "");
			 aPrpPlicenTraceSchema.setInputHour( rsFindByEndorseNo.getInt( "inputHour" ) + "");
			 aPrpPlicenTraceSchema.setFlag( rsFindByEndorseNo.getString( "flag" ));
		
			 vResult.add( aPrpPlicenTraceSchema );
		 }
		 rsFindByEndorseNo.close();
		 // The prepared statement is closed here, but the caller's pool stays open and any
		 // transaction on it is left to the caller.
		 dbPool.closePreparedStatement();
		 return vResult;
	}

	public static void main(String[] args){
		
	}
}

/*
 * Reads and writes rows of the PrpDlimitCar table, using the inherited schema getters and setters
 * as the row buffer. Each operation has two overloads. One takes a DbPool and only runs its SQL.
 * The other opens a connection on the data source named by the DDCCDATASOURCE property, calls the
 * first, and then closes it; writes are wrapped in a transaction that is committed or rolled back.
 * insert and update bind values as statement parameters, while delete and getInfo splice the four
 * key values (RiskCode, LimitCode, ComCode, LimitPeriod) into quoted literals. getCount and
 * findByConditions run caller-supplied SQL text.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDlimitCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema so that the values written come from this object's own getters, and getInfo
 * loads a found row back into the same fields.
 */
public class DBPrpDlimitCar extends PrpDlimitCarSchema {
	public DBPrpDlimitCar() {
	}
	
	// Doubles single quotes so a value cannot end the SQL literal it is placed in
	private static String escapeSql( String value ) {
		// String.valueOf turns a null argument into the text "null", so a null key is matched
		// against the literal 'null' rather than SQL NULL; for example, O'Neil becomes O''Neil and
		// is placed as 'O''Neil'.
		return String.valueOf( value ).replace( "'", "''" );
	}
	
	/**
	 * Runs inside whatever transaction the caller has begun on dbpool and neither commits nor
	 * rolls back; the 18 placeholders are filled in the same order as the column list.
	 */
	public void insert( DbPool dbpool ) throws Exception {
		String strSQL = " Insert Into PrpDlimitCar( RiskCode, LimitCode, LimitCName, LimitEName, LimitPriority, KindCode, ItemCode, ComCode, ModeCode, LimitFee, LimitRelation, LimitRelationDesc, NewLimitCode, ValidStatus, ValidDate, LimitPeriod, LimitFlag, Flag)"
		              + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameters start at 1, and each index++ moves to the next placeholder, so adding or
		// reordering a column means changing the column list, the placeholders and these calls
		// together.
		int index = 1;
		dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getLimitCode() );
		dbpool.setString( index++, this.getLimitCName() );
		dbpool.setString( index++, this.getLimitEName() );
		dbpool.setString( index++, this.getLimitPriority() );
		dbpool.setString( index++, this.getKindCode() );
		dbpool.setString( index++, this.getItemCode() );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setString( index++, this.getModeCode() );
		// LimitFee is bound as a double, ValidDate as a date-time and LimitPeriod as an int; all
		// other columns are bound as strings.
		dbpool.setDouble( index++, this.getLimitFee() );
		dbpool.setString( index++, this.getLimitRelation() );
		dbpool.setString( index++, this.getLimitRelationDesc() );
		dbpool.setString( index++, this.getNewLimitCode() );
		dbpool.setString( index++, this.getValidStatus() );
		dbpool.setDateTime( index++, this.getValidDate() );
		dbpool.setInt( index++, this.getLimitPeriod() );
		dbpool.setString( index++, this.getLimitFlag() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own connection, so the insert is committed on its own and cannot join a caller's
	 * larger transaction; use the DbPool overload for that.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			dbpool.beginTransaction();
			this.insert( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception exception ) {
			// Rolling back before rethrowing discards the partly done work on this connection, and
			// the caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Unlike insert and update, this builds the key values into the SQL text: riskCode "A1" and
	 * limitPeriod "12" give RiskCode = 'A1' ... And LimitPeriod = '12', with LimitPeriod compared
	 * as a quoted literal.
	 */
	public void delete( DbPool dbpool, String riskCode, String limitCode, String comCode, String limitPeriod ) throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpDlimitCar Where RiskCode = ")
			            .append("'")
			            .append(escapeSql(riskCode))
			            .append("'")
			            .append(" And LimitCode = ")
			            .append("'")
			            .append(escapeSql(limitCode))
			            .append("'")
			            .append(" And ComCode = ")
			            .append("'")
			            .append(escapeSql(comCode))
			            .append("'")
			            .append(" And LimitPeriod = ")
			            .append("'")
			            .append(escapeSql(limitPeriod))
			            .append("'").toString();
		dbpool.delete( strSQL );
	}
	
	/**
	 * Same pattern as insert(): one transaction per call, committed after the DbPool overload
	 * returns and rolled back if it throws.
	 */
	public void delete( String riskCode, String limitCode, String comCode, String limitPeriod ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			dbpool.beginTransaction();
			this.delete( dbpool, riskCode, limitCode, comCode, limitPeriod );
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception exception ) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * The statement has 22 placeholders: 18 for the SET list and then 4 for the WHERE key, bound
	 * in that order.
	 */
	public void update( DbPool dbpool ) throws Exception {
		String strSQL = " Update PrpDlimitCar Set RiskCode = ?, LimitCode =?, LimitCName =?, LimitEName =?, LimitPriority = ?, KindCode = ?, ItemCode =?, ComCode = ?, ModeCode =?, LimitFee = ?, LimitRelation = ?, LimitRelationDesc =?, NewLimitCode =?, ValidStatus =?, ValidDate = ?, LimitPeriod =?, LimitFlag = ?, Flag = ?"
				      + " Where RiskCode =? And LimitCode =? And ComCode =? And LimitPeriod =?" ;
		int index = 1;
		dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getLimitCode() );
		dbpool.setString( index++, this.getLimitCName() );
		dbpool.setString( index++, this.getLimitEName() );
		dbpool.setString( index++, this.getLimitPriority() );
		dbpool.setString( index++, this.getKindCode() );
		dbpool.setString( index++, this.getItemCode() );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setString( index++, this.getModeCode() );
		dbpool.setDouble( index++, this.getLimitFee() );
		dbpool.setString( index++, this.getLimitRelation() );
		dbpool.setString( index++, this.getLimitRelationDesc() );
		dbpool.setString( index++, this.getNewLimitCode() );
		dbpool.setString( index++, this.getValidStatus() );
		dbpool.setDateTime( index++, this.getValidDate() );
		dbpool.setInt( index++, this.getLimitPeriod() );
		dbpool.setString( index++, this.getLimitFlag() );
		dbpool.setString( index++, this.getFlag() );
		// The WHERE key is bound from the same getters as the SET values, so the row is found by
		// the object's current key values and its key columns are written back unchanged.
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getLimitCode() );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setInt( index++, this.getLimitPeriod() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			dbpool.beginTransaction();
			this.update( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		} catch ( Exception exception ) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Returns 0 and copies the row into this object's fields when a row matches, or returns 100
	 * and leaves the fields untouched when none does.
	 */
	public int getInfo( DbPool dbpool, String riskCode, String limitCode, String comCode, String limitPeriod ) throws Exception {
		int intResult = 0;
		String strSQL =  new StringBuilder(" Select * From PrpDlimitCar Where RiskCode = ")
					     .append("'")
					     .append(escapeSql(riskCode))
					     .append("'")
					     .append(" And LimitCode = ")
					     .append("'")
					     .append(escapeSql(limitCode))
					     .append("'")
					     .append(" And ComCode = ")
					     .append("'")
					     .append(escapeSql(comCode))
					     .append("'")
					     .append(" And LimitPeriod = ")
					     .append("'")
					     .append(escapeSql(limitPeriod))
					     .append("'").toString();
		ResultSet resultSet = dbpool.query( strSQL );
		// Only the first row of the result is read, so if several rows share the key, the one
		// loaded depends on the order the database returns.
		if ( resultSet.next() ) {
			this.setRiskCode( resultSet.getString( "riskCode" ) );
			this.setLimitCode( resultSet.getString( "limitCode" ) );
			this.setLimitCName( resultSet.getString( "limitCName" ) );
			this.setLimitEName( resultSet.getString( "limitEName" ) );
			this.setLimitPriority( resultSet.getString( "limitPriority" ) );
			this.setKindCode( resultSet.getString( "kindCode" ) );
			this.setItemCode( resultSet.getString( "itemCode" ) );
			this.setComCode( resultSet.getString( "comCode" ) );
			this.setModeCode( resultSet.getString( "modeCode" ) );
			// Numeric columns such as limitFee and limitPeriod are read back as text and handed to
			// the String setters.
			this.setLimitFee( resultSet.getString( "limitFee" ) );
			this.setLimitRelation( resultSet.getString( "limitRelation" ) );
			this.setLimitRelationDesc( resultSet.getString( "limitRelationDesc" ) );
			this.setNewLimitCode( resultSet.getString( "newLimitCode" ) );
			this.setValidStatus( resultSet.getString( "validStatus" ) );
			// getDate keeps only the date part; appending it gives the form yyyy-mm-dd, or the
			// text "null" when the column is NULL.
			this.setValidDate( new StringBuilder().append(resultSet.getDate( "validDate" )).toString() );
			this.setLimitPeriod( resultSet.getString( "limitPeriod" ) );
			this.setLimitFlag( resultSet.getString( "limitFlag" ) );
			this.setFlag( resultSet.getString( "flag" ) );
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * A read only, so no transaction is opened; the connection is closed whether the lookup
	 * succeeds or throws.
	 */
	public int getInfo(String riskCode, String limitCode, String comCode, String limitPeriod ) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource =SysConst.getProperty("DDCCDATASOURCE");	
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo( dbpool, riskCode, limitCode, comCode, limitPeriod );
			dbpool.close();
	    } catch ( Exception exception ) {
	    	dbpool.close();
			throw exception;
		} finally{
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * open, fetch and close have empty bodies and do nothing here; connections are opened and
	 * closed inside the other methods.
	 */
	public void open( String strSQL ) {   
	}
	
	public void fetch( int index ) {   
	}

	public void close(){
	}

	/**
	 * strWhere is appended after WHERE exactly as given, so the caller supplies valid SQL text,
	 * and the combined string is then passed through SqlUtils.getWherePartForGetCount before it is
	 * run.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		 int intCount = 0;
		 String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDlimitCar WHERE ").append(strWhere).toString();
		 strSQL = SqlUtils.getWherePartForGetCount( strSQL );
		 ResultSet resultSet = dbpool.query( strSQL );
		 if( resultSet.next( )){
		 	 // Column 1 is the COUNT(*) value; if no row comes back, intCount stays 0.
		 	 intCount = resultSet.getInt(1);
			 resultSet.close( );
		 }
		 return intCount;
	}
	
	public int getCount( String strWhere ) throws Exception {
		 int intCount = 0;
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try {
			 intCount = this.getCount( dbpool, strWhere );
			 dbpool.close();
		 } catch ( Exception exception ) {
			dbpool.close();
			throw exception;
		 } finally{
			dbpool.close();
		 }
		 return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught and rethrown explicitly; any other
	 * exception still passes through finally, which closes the connection.
	 */
	public Vector findByConditions( String strSQL ) throws Exception, SQLException,javax.naming.NamingException{
		 Vector v = new Vector( );
		 DbPool dbpool = new DbPool();
		 dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		 try{
		     v = this.findByConditions( dbpool, strSQL );
			 dbpool.close();
		 }catch( SQLException exception ){
			dbpool.close();
			throw exception;
		 }catch ( NamingException exception) {
			 dbpool.close();
		     throw exception;
		 }finally{
			 dbpool.close();
		 }
		 return v;
	}

	/**
	 * strSQL must be a complete query that returns the columns read below by name; each row
	 * becomes a new PrpDlimitCarSchema, and no rows gives an empty Vector.
	 */
	public Vector findByConditions( DbPool  dbpool, String strSQL ) throws SQLException,javax.naming.NamingException {
		Vector v = new Vector( );
		PrpDlimitCarSchema prpDlimitCarSchema = null;
		ResultSet resultSet = dbpool.query( strSQL );
		while ( resultSet.next() ) {
			prpDlimitCarSchema =new PrpDlimitCarSchema();
			prpDlimitCarSchema.setRiskCode( resultSet.getString( "riskCode" ) );
			prpDlimitCarSchema.setLimitCode( resultSet.getString( "limitCode" ) );
			prpDlimitCarSchema.setLimitCName( resultSet.getString( "limitCName" ) );
			prpDlimitCarSchema.setLimitEName( resultSet.getString( "limitEName" ) );
			prpDlimitCarSchema.setLimitPriority( resultSet.getString( "limitPriority" ) );
			prpDlimitCarSchema.setKindCode( resultSet.getString( "kindCode" ) );
			prpDlimitCarSchema.setItemCode( resultSet.getString( "itemCode" ) );
			prpDlimitCarSchema.setComCode( resultSet.getString( "comCode" ) );
			prpDlimitCarSchema.setModeCode( resultSet.getString( "modeCode" ) );
			prpDlimitCarSchema.setLimitFee( resultSet.getString( "limitFee" ) );
			prpDlimitCarSchema.setLimitRelation( resultSet.getString( "limitRelation" ) );
			prpDlimitCarSchema.setLimitRelationDesc( resultSet.getString( "limitRelationDesc" ) );
			prpDlimitCarSchema.setNewLimitCode( resultSet.getString( "newLimitCode" ) );
			prpDlimitCarSchema.setValidStatus( resultSet.getString( "validStatus" ) );
			// The same date conversion as in getInfo: a NULL validDate is stored as the text
			// "null".
			prpDlimitCarSchema.setValidDate( new StringBuilder().append(resultSet.getDate( "validDate" )).toString() );
			prpDlimitCarSchema.setLimitPeriod( resultSet.getString( "limitPeriod" ) );
			prpDlimitCarSchema.setLimitFlag( resultSet.getString( "limitFlag" ) );
			prpDlimitCarSchema.setFlag( resultSet.getString( "flag" ) );
			v.add( prpDlimitCarSchema );
		}
		resultSet.close( );	
		return v;
	}


	/**
	 * main is empty, so running this class does nothing.
	 */
	public static void main(String[] args) {
		
	}
	
}

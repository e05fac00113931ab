/*
 * Reads and writes rows of the PrpDmanageFeeRate table, which is keyed by ComCode, RiskCode,
 * BusinessNature and ValidDate. The inherited schema fields hold the row being written or loaded.
 * Each DbPool overload runs one statement on a connection the caller owns. Its partner opens a
 * connection on the DDCCDATASOURCE data source, delegates to it and closes the connection, adding
 * a transaction with commit or rollback for insert, delete and update. Writes bind parameters, key
 * lookups quote values into the SQL text, and getCount and findByConditions accept raw SQL from
 * the caller.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDmanageFeeRateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Used both as the row buffer for writes and as the target that getInfo fills; findByConditions
 * instead returns separate plain schema objects.
 */
public class DBPrpDmanageFeeRate extends PrpDmanageFeeRateSchema {
	public DBPrpDmanageFeeRate() {
	}
	
	// Doubles single quotes so a value cannot end the SQL literal it is placed in
	private static String escapeSql( String value ) {
		// A null value becomes the four characters null, and each single quote is doubled; for
		// example, a value of 1'2 becomes 1''2 inside the literal.
		return String.valueOf( value ).replace( "'", "''" );
	}
	
	/**
	 * Binds 14 parameters in column-list order; ValidDate, InputDate and UpdateDate are bound as
	 * date-times and the three rate columns as doubles.
	 */
	public void insert( DbPool dbpool ) throws Exception {
		String strSQL = " Insert Into PrpDmanageFeeRate( ComCode, RiskCode, BusinessNature, ValidDate, ValidStatus, ManageFeeRate, PureRate, PayRate, InputDate, UpdateDate, InputCode, UpdateCode, Remark, Flag)"
		              + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getBusinessNature() );
		dbpool.setDateTime( index++, this.getValidDate() );
		dbpool.setString( index++, this.getValidStatus() );
		dbpool.setDouble( index++, this.getManageFeeRate() );
		dbpool.setDouble( index++, this.getPureRate() );
		dbpool.setDouble( index++, this.getPayRate() );
		dbpool.setDateTime( index++, this.getInputDate() );
		dbpool.setDateTime( index++, this.getUpdateDate() );
		dbpool.setString( index++, this.getInputCode() );
		dbpool.setString( index++, this.getUpdateCode() );
		dbpool.setString( index++, this.getRemark() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Begins a transaction, inserts through the DbPool overload and commits, so a failure in the
	 * insert leaves nothing committed.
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
			// The rollback runs before the exception is rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * All four key parts go into the SQL as quoted text, including validDate, which is compared as
	 * a literal string rather than bound as a date value as update does.
	 */
	public void delete( DbPool dbpool, String comCode, String riskCode, String businessNature, String validDate ) throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpDmanageFeeRate Where ComCode = ")
			            .append("'")
			            .append(escapeSql(comCode))
			            .append("'")
			            .append(" And RiskCode = ")
			            .append("'")
			            .append(escapeSql(riskCode))
			            .append("'")
			            .append(" And BusinessNature = ")
			            .append("'")
			            .append(escapeSql(businessNature))
			            .append("'")
			            .append(" And ValidDate = ")
			            .append("'")
			            .append(escapeSql(validDate))
			            .append("'").toString();
		dbpool.delete( strSQL );
	}
	
	/**
	 * Wraps the DbPool overload in its own transaction, so a delete here cannot be grouped with
	 * other writes.
	 */
	public void delete(String comCode, String riskCode, String businessNature, String validDate ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			dbpool.beginTransaction();
			this.delete( dbpool, comCode, riskCode, businessNature, validDate );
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
	 * 14 SET placeholders are followed by 4 WHERE placeholders, for 18 bound in total; the WHERE
	 * values repeat the first four getters in the same order and types.
	 */
	public void update( DbPool dbpool ) throws Exception {
		String strSQL = " Update PrpDmanageFeeRate Set ComCode = ?, RiskCode = ?, BusinessNature =?, ValidDate =?, ValidStatus =?, ManageFeeRate =?, PureRate = ?, PayRate =?, InputDate = ?, UpdateDate =?, InputCode =?, UpdateCode =?, Remark =?, Flag =?"
				      + " Where ComCode =? And RiskCode =? And BusinessNature =? And ValidDate =?";
		int index = 1;
		dbpool.prepareStatement( strSQL );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getBusinessNature() );
		dbpool.setDateTime( index++, this.getValidDate() );
		dbpool.setString( index++, this.getValidStatus() );
		dbpool.setDouble( index++, this.getManageFeeRate() );
		dbpool.setDouble( index++, this.getPureRate() );
		dbpool.setDouble( index++, this.getPayRate() );
		dbpool.setDateTime( index++, this.getInputDate() );
		dbpool.setDateTime( index++, this.getUpdateDate() );
		dbpool.setString( index++, this.getInputCode() );
		dbpool.setString( index++, this.getUpdateCode() );
		dbpool.setString( index++, this.getRemark() );
		dbpool.setString( index++, this.getFlag() );
		dbpool.setString( index++, this.getComCode() );
		dbpool.setString( index++, this.getRiskCode() );
		dbpool.setString( index++, this.getBusinessNature() );
		// ValidDate is part of the key and is bound here as a date-time, so the row is matched on
		// the date held in this object.
		dbpool.setDateTime( index++, this.getValidDate() );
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
	 * Result codes are 0 when a row is found and copied into this object, and 100 when no row
	 * matches, in which case the fields are left as they were.
	 */
	public int getInfo( DbPool dbpool, String comCode, String riskCode, String businessNature, String validDate ) throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From PrpDmanageFeeRate Where ComCode = ")
	                    .append("'")
	                    .append(escapeSql(comCode))
	                    .append("'")
	                    .append(" And RiskCode = ")
	                    .append("'")
	                    .append(escapeSql(riskCode))
	                    .append("'")
	                    .append(" And BusinessNature = ")
	                    .append("'")
	                    .append(escapeSql(businessNature))
	                    .append("'")
	                    .append(" And ValidDate = ")
	                    .append("'")
	                    .append(escapeSql(validDate))
	                    .append("'").toString();
		ResultSet resultSet = dbpool.query( strSQL );
		// Only the first returned row is loaded.
		if ( resultSet.next() ) {
			this.setComCode( resultSet.getString( "comCode" ) );
			this.setRiskCode( resultSet.getString( "riskCode" ) );
			this.setBusinessNature( resultSet.getString( "businessNature" ) );
			// Each of the three date columns goes through getDate and StringBuilder, giving
			// yyyy-mm-dd text, or "null" when the column is NULL, and any time part is dropped.
			this.setValidDate( new StringBuilder().append(resultSet.getDate( "validDate" )).toString() );
			this.setValidStatus( resultSet.getString( "validStatus" ) );
			// Rates come back as strings and rely on the String setters to accept them.
			this.setManageFeeRate( resultSet.getString( "manageFeeRate" ) );
			this.setPureRate( resultSet.getString( "pureRate" ) );
			this.setPayRate( resultSet.getString( "payRate" ) );
			this.setInputDate( new StringBuilder().append(resultSet.getDate( "inputDate" )).toString() );
			this.setUpdateDate( new StringBuilder().append(resultSet.getDate( "updateDate" )).toString() );
			this.setInputCode( resultSet.getString( "inputCode" ) );
			this.setUpdateCode( resultSet.getString( "updateCode" ) );
			this.setRemark( resultSet.getString( "remark" ) );
			this.setFlag( resultSet.getString( "flag" ) );
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Opens a connection only for this lookup, with no transaction, and closes it on every path
	 * before the result code is returned.
	 */
	public int getInfo(String comCode, String riskCode, String businessNature, String validDate ) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource =SysConst.getProperty("DDCCDATASOURCE");	
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo( dbpool, comCode, riskCode, businessNature, validDate );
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
	 * These three methods have empty bodies and have no effect.
	 */
	public void open( String strSQL ) {   
	}
	
	public void fetch( int index ) {   
	}

	public void close(){
	}

	/**
	 * The condition text is used as given after WHERE, and the full statement is passed through
	 * SqlUtils.getWherePartForGetCount before it is run; an empty result leaves the count at 0.
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception {
		 int intCount = 0;
		 String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDmanageFeeRate WHERE ").append(strWhere).toString();
		 strSQL = SqlUtils.getWherePartForGetCount( strSQL );
		 ResultSet resultSet = dbpool.query( strSQL );
		 if( resultSet.next( )){
		 	 intCount = resultSet.getInt(1);
			 resultSet.close( );
		 }
		 return intCount;
	}
	
	/**
	 * Runs the count on a fresh connection that is closed whether the query succeeds or fails.
	 */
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
	 * Exceptions other than SQLException and NamingException are not caught here, but finally
	 * still closes the connection before they propagate.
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
	 * Runs the caller's full query and maps each row, by column name, into a new
	 * PrpDmanageFeeRateSchema; a query missing one of these columns fails when that column is
	 * read.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,javax.naming.NamingException {
		Vector v = new Vector( );
		PrpDmanageFeeRateSchema prpDmanageFeeRateSchema = null;
		ResultSet resultSet = dbpool.query( strSQL );
		while ( resultSet.next() ) {
			prpDmanageFeeRateSchema = new PrpDmanageFeeRateSchema();
			prpDmanageFeeRateSchema.setComCode( resultSet.getString( "comCode" ) );
			prpDmanageFeeRateSchema.setRiskCode( resultSet.getString( "riskCode" ) );
			prpDmanageFeeRateSchema.setBusinessNature( resultSet.getString( "businessNature" ) );
			prpDmanageFeeRateSchema.setValidDate( new StringBuilder().append(resultSet.getDate( "validDate" )).toString() );
			prpDmanageFeeRateSchema.setValidStatus( resultSet.getString( "validStatus" ) );
			prpDmanageFeeRateSchema.setManageFeeRate( resultSet.getString( "manageFeeRate" ) );
			prpDmanageFeeRateSchema.setPureRate( resultSet.getString( "pureRate" ) );
			prpDmanageFeeRateSchema.setPayRate( resultSet.getString( "payRate" ) );
			// inputDate and updateDate are converted like validDate, so NULL dates are stored as
			// the text "null".
			prpDmanageFeeRateSchema.setInputDate( new StringBuilder().append(resultSet.getDate( "inputDate" )).toString() );
			prpDmanageFeeRateSchema.setUpdateDate( new StringBuilder().append(resultSet.getDate( "updateDate" )).toString() );
			prpDmanageFeeRateSchema.setInputCode( resultSet.getString( "inputCode" ) );
			prpDmanageFeeRateSchema.setUpdateCode( resultSet.getString( "updateCode" ) );
			prpDmanageFeeRateSchema.setRemark( resultSet.getString( "remark" ) );
			prpDmanageFeeRateSchema.setFlag( resultSet.getString( "flag" ) );
			v.add( prpDmanageFeeRateSchema );
		}
		resultSet.close( );	
		return v;
	}

	/**
	 * main has an empty body.
	 */
	public static void main(String[] args) {
		
	}
}

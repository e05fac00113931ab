/*
 * Maps agricultural item rows of table PrpGJBHitemAgri, keyed by endorseNo, to and from the schema
 * fields this class inherits. Each operation comes in two forms. One takes the caller's open
 * DbPool and only runs its statement. The other opens its own connection from the data source
 * named by property DDCCDATASOURCE, calls the first form and closes the connection. Insert, update
 * and delete wrap that call in a transaction that commits on success and rolls back and rethrows
 * on any exception; reads and counts run without one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHitemAgri extends PrpGJBHitemAgriSchema {
	
	
	/**
	 * Binds the fifteen current field values to the fifteen placeholders in the order of the
	 * column list, with ii advancing once per bind. A new column must go into the column list, the
	 * placeholders and the bind sequence at the same position.
	 */
	public void insert( DbPool db ) throws Exception {
		String strSQL =	" Insert Into PrpGJBHitemAgri( " +
					   " EndorseNo, " +
					   " PolicyNo, " +
					   " RiskCode, " +
					   " ItemNo, " +
					   " LongitudeStart, " +
					   " LongitudeEnd, " +
					   " LatitudeStart, " +
					   " LatitudeEnd, " +
					   " UnitCost, " +
					   " UnitPrice, " +
					   " UnitProduct, " +
					   " ItemAge, " +
					   " Density, " +
					   " Remark, " +
					   " Flag" +
						   ") values(" +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?," +
					   "?)";
		int ii = 1;

		db.prepareStatement(strSQL);
		db.setString( ii++, getEndorseNo() );
		db.setString( ii++, getPolicyNo() );
		db.setString( ii++, getRiskCode() );
		db.setLong( ii++, getItemNo() );
		db.setString( ii++, getLongitudeStart() );
		db.setString( ii++, getLongitudeEnd() );
		db.setString( ii++, getLatitudeStart() );
		db.setString( ii++, getLatitudeEnd() );
		db.setDouble( ii++, getUnitCost() );
		db.setDouble( ii++, getUnitPrice() );
		db.setDouble( ii++, getUnitProduct() );
		db.setDouble( ii++, getItemAge() );
		db.setDouble( ii++, getDensity() );
		db.setString( ii++, getRemark() );
		db.setString( ii++, getFlag() );
		db.executePreparedUpdate();
		db.closePreparedStatement();
}

	/**
	 * Runs insert(db) inside its own transaction on a fresh connection, so the caller never
	 * handles a DbPool.
	 */
	public void insert() throws Exception {
		 
		DbPool db = new DbPool();
		
		db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			db.beginTransaction();
			insert( db );
			db.commitTransaction();
			db.close();
		}
		catch( Exception e ) {
			// Rolling back before rethrowing means a failed insert leaves no row committed, and
			// the caller gets the original exception.
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * Removes every row whose endorseNo equals the argument, not a single item; no matching row is
	 * not an error.
	 */
	public void delete( DbPool db, String endorseNo) throws Exception {
		String strSQL = " Delete From PrpGJBHitemAgri Where endorseNo = ?";
		db.prepareStatement(strSQL);
		db.setString( 1, endorseNo );
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String endorseNo) throws Exception {
		DbPool db = new DbPool();

		db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			db.beginTransaction();
			delete( db, endorseNo);
			db.commitTransaction();
			db.close();
		}
		catch( Exception e ) {
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * Writes all fifteen fields to every row whose endorseNo matches this object's own endorseNo,
	 * so the key column is set to the value it already has. When several items share one
	 * endorsement, each of them receives these same values, itemNo included.
	 */
	public void update( DbPool db ) throws Exception {
		String strSQL = " Update PrpGJBHitemAgri Set " +
				" endorseNo = ?," +
				" policyNo = ?," +
				" riskCode = ?," +
				" itemNo = ?," +
				" longitudeStart = ?," +
				" longitudeEnd = ?," +
				" latitudeStart = ?," +
				" latitudeEnd = ?," +
				" unitCost = ?," +
				" unitPrice = ?," +
				" unitProduct = ?," +
				" itemAge = ?," +
				" density = ?," +
				" remark = ?," +
				" flag = ?" +
				" Where endorseNo = ?";
		int ii = 1;

		db.prepareStatement(strSQL);
		db.setString( ii++, getEndorseNo() );
		db.setString( ii++, getPolicyNo() );
		db.setString( ii++, getRiskCode() );
		db.setLong( ii++, getItemNo() );
		db.setString( ii++, getLongitudeStart() );
		db.setString( ii++, getLongitudeEnd() );
		db.setString( ii++, getLatitudeStart() );
		db.setString( ii++, getLatitudeEnd() );
		db.setDouble( ii++, getUnitCost() );
		db.setDouble( ii++, getUnitPrice() );
		db.setDouble( ii++, getUnitProduct() );
		db.setDouble( ii++, getItemAge() );
		db.setDouble( ii++, getDensity() );
		db.setString( ii++, getRemark() );
		db.setString( ii++, getFlag() );
		// Sixteenth parameter, the Where key, read from the same getter as the first.
		db.setString( ii++, getEndorseNo() );
		db.executePreparedUpdate();
		db.closePreparedStatement();
}

	/**
	 * Doubles each single quote so the value cannot close the quoted literal early, e.g. ab'c
	 * becomes ab''c. String.valueOf turns null into the text null, which is then compared as
	 * ordinary text.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}


	public void update() throws Exception {
		DbPool db = new DbPool();

		db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			db.beginTransaction();
			update( db );
			db.commitTransaction();
			db.close();
		}
		catch( Exception e ) {
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}
	
	/**
	 * Loads the first row matching endorseNo into this object's fields and returns 0. If no row
	 * matches, it returns 100 and leaves the fields unchanged; any further matching rows are
	 * ignored. The key is inlined as a quoted literal through escapeLiteral rather than bound.
	 */
	public int getInfo( DbPool db, String endorseNo) throws Exception {
		int intResult = 0;
		
		String strSQL =new StringBuilder(" Select * From PrpGJBHitemAgri Where endorseNo = '").append(escapeLiteral(endorseNo)).append("'").toString();	
		ResultSet resultSet = db.query(strSQL);

		if ( resultSet.next() ) {
			setEndorseNo( resultSet.getString("endorseNo") );
			setPolicyNo( resultSet.getString("policyNo") );
			setRiskCode( resultSet.getString("riskCode") );
			// Every column is read as a string and passed to the schema setter, numeric ones such
			// as itemNo and unitCost included.
			setItemNo( resultSet.getString("itemNo") );
			setLongitudeStart( resultSet.getString("longitudeStart") );
			setLongitudeEnd( resultSet.getString("longitudeEnd") );
			setLatitudeStart( resultSet.getString("latitudeStart") );
			setLatitudeEnd( resultSet.getString("latitudeEnd") );
			setUnitCost( resultSet.getString("unitCost") );
			setUnitPrice( resultSet.getString("unitPrice") );
			setUnitProduct( resultSet.getString("unitProduct") );
			setItemAge( resultSet.getString("itemAge") );
			setDensity( resultSet.getString("density") );
			setRemark( resultSet.getString("remark") );
			setFlag( resultSet.getString("flag") );
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
		
	/**
	 * Opens its own connection but no transaction, since it only reads; the 0 or 100 from
	 * getInfo(db, endorseNo) is passed through.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		
		DbPool db = new DbPool();
		String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );

		db.open( strDataSource );
		try {
			intResult = getInfo( db, endorseNo);
			db.close();
		}
		catch( Exception e ) {
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
		return intResult;
	}
	 
	public void open(String strSQL) {
		 
	}

	public void fetch(int number) {
		 
	}

	public void close() {
		 
	}

	 
	/**
	 * strWhere is appended after WHERE as raw SQL text, so it must be a complete condition such as
	 * endorseNo = 'E1'. Returns the single COUNT value, or 0 if no row comes back.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount=0;
		String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemAgri WHERE ").append(strWhere).toString();
		ResultSet resultSet = db.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close(); 
        }
		return intCount;
	} 

	  
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool db = new DbPool();
		db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			intCount = getCount(db,strWhere);
			db.close();
		}
		catch( Exception e ) {
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
		return intCount;
	}

	/**
	 * Opens its own connection and returns what findByConditions(db, strWhere) finds. Only
	 * SQLException and NamingException get their own catch; other exceptions still pass through
	 * finally, which closes the connection.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		

		DbPool db = new DbPool();
		db.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
		try {
			vector = findByConditions(db, strWhere);
			db.close(); 
		}
		catch( SQLException e ) {
			db.close();
			throw e;
		}
		catch( NamingException e ) {
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
		return vector;
	}
	
	/**
	 * strWhere is run unchanged as the entire query, so the caller passes a full SELECT whose
	 * result includes every column read below. Each row becomes a new PrpGJBHitemAgriSchema, added
	 * in result order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strWhere) throws SQLException,NamingException {
		Vector vector = new Vector();
		PrpGJBHitemAgriSchema mPrpGJBHitemAgriSchema =null;
		String strSQL = strWhere;

		ResultSet resultSet = db.query(strSQL);
		
		while ( resultSet.next() ) {
			mPrpGJBHitemAgriSchema = new PrpGJBHitemAgriSchema();
			mPrpGJBHitemAgriSchema.setEndorseNo( resultSet.getString("endorseNo") );
			mPrpGJBHitemAgriSchema.setPolicyNo( resultSet.getString("policyNo") );
			mPrpGJBHitemAgriSchema.setRiskCode( resultSet.getString("riskCode") );
			mPrpGJBHitemAgriSchema.setItemNo( resultSet.getString("itemNo") );
			mPrpGJBHitemAgriSchema.setLongitudeStart( resultSet.getString("longitudeStart") );
			mPrpGJBHitemAgriSchema.setLongitudeEnd( resultSet.getString("longitudeEnd") );
			mPrpGJBHitemAgriSchema.setLatitudeStart( resultSet.getString("latitudeStart") );
			mPrpGJBHitemAgriSchema.setLatitudeEnd( resultSet.getString("latitudeEnd") );
			mPrpGJBHitemAgriSchema.setUnitCost( resultSet.getString("unitCost") );
			mPrpGJBHitemAgriSchema.setUnitPrice( resultSet.getString("unitPrice") );
			mPrpGJBHitemAgriSchema.setUnitProduct( resultSet.getString("unitProduct") );
			mPrpGJBHitemAgriSchema.setItemAge( resultSet.getString("itemAge") );
			mPrpGJBHitemAgriSchema.setDensity( resultSet.getString("density") );
			mPrpGJBHitemAgriSchema.setRemark( resultSet.getString("remark") );
			mPrpGJBHitemAgriSchema.setFlag( resultSet.getString("flag") );
			vector.add(mPrpGJBHitemAgriSchema); 
		}
		resultSet.close(); 
		return vector;
	}
	
	
	public static void main(String[] args) {
	}
}

/*
 * Maps vehicle-extension item rows of table PrpGJBHitemCarExt, keyed by endorseNo, between the
 * database and the schema fields this class inherits. It uses the same two layers: methods taking
 * an open DbPool run one statement, and their no-DbPool counterparts open a connection from the
 * DDCCDATASOURCE property, delegate and close it. Writes run in a transaction that commits on
 * success and rolls back and rethrows on failure; reads and counts do not. Start and end dates are
 * written through setDateTime and read back as date-only text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemCarExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJBHitemCarExt extends PrpGJBHitemCarExtSchema {
	
	
	/**
	 * Binds twenty values to twenty placeholders in column-list order. carGoodsType and
	 * noClaimFavorType come last here but ninth and tenth in update(db), so each bind sequence
	 * must follow its own SQL text.
	 */
	public void insert( DbPool db ) throws Exception {
		String strSQL =	" Insert Into PrpGJBHitemCarExt( " +
					   " EndorseNo, " +
					   " PolicyNo, " +
					   " RiskCode, " +
					   " ItemNo, " +
					   " LastDamagedA, " +
					   " LastDamagedB, " +
					   " ThisDamagedA, " +
					   " ThisDamagedB, " +
					   " LastDamagedTimes, " +
					   " ThisDamagedTimes, " +
					   " DamagedFactorGrade, " +
					   " Flag, " +
					   " CarKindFlag, " +
					   " ImmediateValidFlag, " +
					   " StartDate, " +
					   " EndDate, " +
					   " ClaimAdjustValue, " +
					   " LoyaltyAdjustValue, " +
					   " carGoodsType, " +
					   " noClaimFavorType"+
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
		db.setLong( ii++, getLastDamagedA() );
		db.setDouble( ii++, getLastDamagedB() );
		db.setDouble( ii++, getThisDamagedA() );
		db.setDouble( ii++, getThisDamagedB() );
		db.setLong( ii++, getLastDamagedTimes() );
		db.setLong( ii++, getThisDamagedTimes() );
		db.setLong( ii++, getDamagedFactorGrade() );
		db.setString( ii++, getFlag() );
		db.setString( ii++, getCarKindFlag() );
		db.setString( ii++, getImmediateValidFlag() );
		// The two dates go through setDateTime, unlike the string and numeric fields around them.
		db.setDateTime( ii++, getStartDate() );
		db.setDateTime( ii++, getEndDate() );
		db.setDouble( ii++, getClaimAdjustValue() );
		db.setDouble( ii++, getLoyaltyAdjustValue() );
		db.setString(ii++, getCarGoodsType());
		db.setString(ii++, getNoClaimFavorType());
		
		db.executePreparedUpdate();
		db.closePreparedStatement();
}

	/**
	 * Runs insert(db) in a transaction on its own connection, committing only if the insert
	 * completes.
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
			// Rollback comes before the rethrow so a failed insert leaves nothing committed.
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * Deletes all item rows of the endorsement at once; finding none is not an error.
	 */
	public void delete( DbPool db, String endorseNo) throws Exception {
		String strSQL = " Delete From PrpGJBHitemCarExt Where endorseNo = ?";
		db.prepareStatement(strSQL);
		db.setString( 1, endorseNo );
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(), around delete(db, endorseNo).
	 */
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
	 * Sets all twenty columns on every row whose endorseNo equals this object's endorseNo, then
	 * binds that key a twenty-first time for the Where clause. Items sharing an endorsement all
	 * receive the same values, itemNo included. The SET order differs from the insert column
	 * order, and the binds below follow this list.
	 */
	public void update( DbPool db ) throws Exception {
		String strSQL = " Update PrpGJBHitemCarExt Set " +
				" endorseNo = ?," +
				" policyNo = ?," +
				" riskCode = ?," +
				" itemNo = ?," +
				" lastDamagedA = ?," +
				" lastDamagedB = ?," +
				" thisDamagedA = ?," +
				" thisDamagedB = ?," +
				" carGoodsType = ?," +
				" noClaimFavorType = ?," +
				" flag = ?," +
				" lastDamagedTimes = ?," +
				" thisDamagedTimes = ?," +
				" damagedFactorGrade = ?," +
				" carKindFlag = ?," +
				" immediateValidFlag = ?," +
				" startDate = ?," +
				" endDate = ?," +
				" claimAdjustValue = ?," +
				" loyaltyAdjustValue = ?" +
				" Where endorseNo = ?";
		int ii = 1;

		db.prepareStatement(strSQL);
		db.setString( ii++, getEndorseNo() );
		db.setString( ii++, getPolicyNo() );
		db.setString( ii++, getRiskCode() );
		db.setLong( ii++, getItemNo() );
		db.setLong( ii++, getLastDamagedA() );
		db.setDouble( ii++, getLastDamagedB() );
		db.setDouble( ii++, getThisDamagedA() );
		db.setDouble( ii++, getThisDamagedB() );
		// Ninth and tenth placeholders, matching carGoodsType and noClaimFavorType in this SET
		// list rather than their insert positions.
		db.setString( ii++, getCarGoodsType() );
		db.setString( ii++, getNoClaimFavorType() );
		db.setString( ii++, getFlag() );
		db.setLong( ii++, getLastDamagedTimes() );
		db.setLong( ii++, getThisDamagedTimes() );
		db.setLong( ii++, getDamagedFactorGrade() );
		db.setString( ii++, getCarKindFlag() );
		db.setString( ii++, getImmediateValidFlag() );
		db.setDateTime( ii++, getStartDate() );
		db.setDateTime( ii++, getEndDate() );
		db.setDouble( ii++, getClaimAdjustValue() );
		db.setDouble( ii++, getLoyaltyAdjustValue() );
		db.setString( ii++, getEndorseNo() );
		db.executePreparedUpdate();
		db.closePreparedStatement();
}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal, e.g. ab'c becomes
	 * ab''c. A null argument becomes the text null through String.valueOf.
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
	 * Fills this object from the first row for endorseNo and returns 0, or returns 100 and leaves
	 * the fields unchanged when none matches. The key is embedded as a quoted literal after
	 * escapeLiteral has doubled its quotes.
	 */
	public int getInfo( DbPool db, String endorseNo) throws Exception {
		int intResult = 0;
		
		String strSQL =new StringBuilder(" Select * From PrpGJBHitemCarExt Where endorseNo = '").append(escapeLiteral(endorseNo)).append("'").toString();	
		ResultSet resultSet = db.query(strSQL);

		if ( resultSet.next() ) {
			setEndorseNo( resultSet.getString("endorseNo") );
			setPolicyNo( resultSet.getString("policyNo") );
			setRiskCode( resultSet.getString("riskCode") );
			setItemNo( resultSet.getString("itemNo") );
			setLastDamagedA( resultSet.getString("lastDamagedA") );
			setLastDamagedB( resultSet.getString("lastDamagedB") );
			setThisDamagedA( resultSet.getString("thisDamagedA") );
			setThisDamagedB( resultSet.getString("thisDamagedB") );
			setCarGoodsType( resultSet.getString("carGoodsType") );
			setNoClaimFavorType( resultSet.getString("noClaimFavorType") );
			setFlag( resultSet.getString("flag") );
			setLastDamagedTimes( resultSet.getString("lastDamagedTimes") );
			setThisDamagedTimes( resultSet.getString("thisDamagedTimes") );
			setDamagedFactorGrade( resultSet.getString("damagedFactorGrade") );
			setCarKindFlag( resultSet.getString("carKindFlag") );
			setImmediateValidFlag( resultSet.getString("immediateValidFlag") );
			// getDate keeps only the date part, and appending an empty string gives its yyyy-mm-dd
			// text. A NULL column yields the four-letter text null, not a null reference.
			setStartDate( resultSet.getDate("startDate")+"" );
			setEndDate( resultSet.getDate("endDate")+"" );
			setClaimAdjustValue( resultSet.getString("claimAdjustValue") );
			setLoyaltyAdjustValue( resultSet.getString("loyaltyAdjustValue") );
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
		
	/**
	 * Read-only, so it opens a connection without a transaction and passes getInfo's 0 or 100
	 * straight back.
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
	 * strWhere is appended after WHERE as raw SQL, so it must be a full condition such as
	 * endorseNo = 'E1'. The first column of the single COUNT row is returned, or 0 if no row
	 * arrives.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int intCount=0;
		String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHitemCarExt WHERE ").append(strWhere).toString();
		ResultSet resultSet = db.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close(); 
        }
		return intCount;
	} 

	  
	/**
	 * Opens its own connection for getCount(db, strWhere) and rethrows any failure after closing
	 * it.
	 */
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
	 * Wraps findByConditions(db, strWhere) with its own connection. SQLException and
	 * NamingException are caught and rethrown; any other exception still reaches finally, which
	 * closes the connection.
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
	 * The argument is executed as the whole query, so callers pass a complete SELECT returning
	 * every column read below. Each row becomes a new PrpGJBHitemCarExtSchema appended in result
	 * order, and no rows yields an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strWhere) throws SQLException,NamingException {
		Vector vector = new Vector();
		PrpGJBHitemCarExtSchema mPrpGJBHitemCarExtSchema =null;
		String strSQL = strWhere;

		ResultSet resultSet = db.query(strSQL);
		
		while ( resultSet.next() ) {
			mPrpGJBHitemCarExtSchema = new PrpGJBHitemCarExtSchema();
			mPrpGJBHitemCarExtSchema.setEndorseNo( resultSet.getString("endorseNo") );
			mPrpGJBHitemCarExtSchema.setPolicyNo( resultSet.getString("policyNo") );
			mPrpGJBHitemCarExtSchema.setRiskCode( resultSet.getString("riskCode") );
			mPrpGJBHitemCarExtSchema.setItemNo( resultSet.getString("itemNo") );
			mPrpGJBHitemCarExtSchema.setLastDamagedA( resultSet.getString("lastDamagedA") );
			mPrpGJBHitemCarExtSchema.setLastDamagedB( resultSet.getString("lastDamagedB") );
			mPrpGJBHitemCarExtSchema.setThisDamagedA( resultSet.getString("thisDamagedA") );
			mPrpGJBHitemCarExtSchema.setThisDamagedB( resultSet.getString("thisDamagedB") );
			mPrpGJBHitemCarExtSchema.setCarGoodsType( resultSet.getString("carGoodsType") );
			mPrpGJBHitemCarExtSchema.setNoClaimFavorType( resultSet.getString("noClaimFavorType") );
			mPrpGJBHitemCarExtSchema.setFlag( resultSet.getString("flag") );
			mPrpGJBHitemCarExtSchema.setLastDamagedTimes( resultSet.getString("lastDamagedTimes") );
			mPrpGJBHitemCarExtSchema.setThisDamagedTimes( resultSet.getString("thisDamagedTimes") );
			mPrpGJBHitemCarExtSchema.setDamagedFactorGrade( resultSet.getString("damagedFactorGrade") );
			mPrpGJBHitemCarExtSchema.setCarKindFlag( resultSet.getString("carKindFlag") );
			mPrpGJBHitemCarExtSchema.setImmediateValidFlag( resultSet.getString("immediateValidFlag") );
			// As in getInfo, dates become yyyy-mm-dd text, and a NULL date becomes the text null.
			mPrpGJBHitemCarExtSchema.setStartDate( resultSet.getDate("startDate")+"" );
			mPrpGJBHitemCarExtSchema.setEndDate( resultSet.getDate("endDate")+"" );
			mPrpGJBHitemCarExtSchema.setClaimAdjustValue( resultSet.getString("claimAdjustValue") );
			mPrpGJBHitemCarExtSchema.setLoyaltyAdjustValue( resultSet.getString("loyaltyAdjustValue") );

			vector.add(mPrpGJBHitemCarExtSchema); 
		}
		resultSet.close(); 
		return vector;
	}
	
	
	public static void main(String[] args) {
	}
}

/*
 * Reads and writes rows of the PrpDrateUsual table using the fields held by the inherited schema
 * getters and setters. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds and runs its statement. The other opens its own DbPool on the data source named
 * by the DDCCDATASOURCE property, wraps writes in a transaction and closes the pool on every path.
 * RiskCode, KindCode, RatePeriod, RateCode and Currency together pick the row for delete, update
 * and getInfo; insert and update send the object's current fields, while getInfo overwrites them
 * from the database.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrateUsualCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the SQL methods act on this object's own fields: insert and update read
 * them, and getInfo overwrites them.
 */
public class DBPrpDrateUsualCI extends PrpDrateUsualCISchema
{
	public DBPrpDrateUsualCI()
	{
	}
	
	/**
	 * Binds all ten fields as strings in the same order as the column list, with index running
	 * from 1 to 10, so a new column needs a placeholder and a setString at the same position. No
	 * transaction is started here; commit or rollback belongs to whoever owns dbpool.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		strSQL = " Insert Into PrpDrateUsual("
			+ " RiskCode, KindCode, RatePeriod, ValidDate, RateCode, Currency, BasePremium, Rate, Flag, ValidStatus "
		    + " ) values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ?"
		    + ")";
		    
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getRatePeriod());
		dbpool.setString(index++, getValidDate() );
		dbpool.setString(index++, getRateCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getBasePremium());
		dbpool.setString(index++, getRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getValidStatus());
		  
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// Begin, insert and commit run in this order. Any exception rolls back, closes the
			// pool and is rethrown, and the finally block closes the pool again on every path.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	
	
	
	
	/**
	 * Removes the rows whose five key columns equal the arguments. The update count is not
	 * checked, so zero matching rows is not reported.
	 */
	public void delete(
		DbPool dbpool,
		String sRiskCode,
		String sKindCode,
		String sRatePeriod,
		String sRateCode,
		String sCurrency) throws Exception
	{
		String strSQL;
		strSQL = " Delete From PrpDrateUsual"
			+ " Where RiskCode = ?"
			+ " And KindCode = ?"
			+ " And RatePeriod = ?"
			+ " And RateCode = ?"
			+ " And Currency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, sRiskCode);
		dbpool.setString(2, sKindCode);
		dbpool.setString(3, sRatePeriod);
		dbpool.setString(4, sRateCode);
		dbpool.setString(5, sCurrency);
	
		
		
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the same delete in its own connection and transaction, and rolls back if the statement
	 * throws.
	 */
	public void delete(
		String sRiskCode,
		String sKindCode,
		String sRatePeriod,
		String sRateCode,
		String sCurrency) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool, sRiskCode, sKindCode, sRatePeriod, sRateCode, sCurrency);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	
	
	/**
	 * Binds fifteen parameters: ten SET values, then the five key columns again for WHERE. Both
	 * sets come from the same getters, so the WHERE finds the row by its current key and the SET
	 * writes that key back unchanged. Only BasePremium, Rate, Flag, ValidStatus and ValidDate can
	 * actually change through this method.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL;
		strSQL = " Update PrpDrateUsual Set "
			+ " RiskCode = ? , KindCode = ? , RatePeriod = ? , ValidDate = ? , RateCode = ? , Currency = ? , BasePremium = ? , Rate = ? , Flag = ? , ValidStatus = ?  Where RiskCode = ? And KindCode = ? And RatePeriod =  ? And RateCode = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		
		
		
		
		
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getRatePeriod());
		dbpool.setString(index++, getValidDate());
		dbpool.setString(index++, getRateCode());
		dbpool.setString(index++, getCurrency());
		
		dbpool.setString(index++, getBasePremium());
		dbpool.setString(index++, getRate());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getValidStatus());
		// Parameters 11 to 15 feed the WHERE clause and must follow its column order.
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getRatePeriod());
		dbpool.setString(index++, getRateCode());
		dbpool.setString(index++, getCurrency());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Loads the first matching row into this object's fields and returns 0, or returns 100 and
	 * leaves the fields untouched when no row matches. Numbers are turned into strings by
	 * concatenation: ratePeriod 12 becomes "12" and basePremium 100 becomes "100.0". A NULL number
	 * becomes "0" or "0.0".
	 */
	public int getInfo(
		DbPool dbpool,
		String sRiskCode,
		String sKindCode,
		String sRatePeriod,
		String sRateCode,
		String sCurrency) throws Exception
	{
		int intResult = 0;
		String strSQL;		
		strSQL = " Select * From PrpDrateUsual Where RiskCode = ? And KindCode = ? And RatePeriod = ? And RateCode = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, sRiskCode);
		dbpool.setString(2, sKindCode);
		dbpool.setString(3, sRatePeriod);
		dbpool.setString(4, sRateCode);
		dbpool.setString(5, sCurrency);
		ResultSet rs = dbpool.executePreparedQuery();
		if(rs.next()){
			setRiskCode(rs.getString("riskCode"));
			setKindCode(rs.getString("kindCode"));
			setRatePeriod( rs.getInt("ratePeriod") + "");
			// getDate drops any time of day, and java.sql.Date prints as yyyy-mm-dd; a NULL date,
			// like a NULL validStatus below, becomes the text "null".
			setValidDate (rs.getDate("validDate") + "");
			setRateCode(rs.getString("rateCode"));
			setCurrency(rs.getString("currency"));
			setBasePremium( rs.getDouble("basePremium") + "");
			setRate(  rs.getDouble("rate") + "");
			setFlag(rs.getString("flag"));
		    setValidStatus( rs.getString("validStatus") + "");
			
			intResult = 0;
		}else{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Read-only, so no transaction is opened; the pool is closed whether the lookup returns or
	 * throws, and the 0 or 100 code is passed back unchanged.
	 */
	public int getInfo(
		String sRiskCode,
		String sKindCode,
		String sRatePeriod,
		String sRateCode,
		String sCurrency) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, sRiskCode, sKindCode, sRatePeriod, sRateCode, sCurrency);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strWhere){
		
	}
	
	public void fetch(int index){
		
	}
	
	public void close(){
		
	}
	
	
	/**
	 * strWhere is appended as raw SQL text after WHERE and is not bound as a parameter, so it must
	 * be a complete condition; an empty string leaves a bare WHERE.
	 */
	public int getCount(DbPool dbpool, String strWhere)throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpDrateUsual WHERE "  + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Opens and closes its own pool around the count, with no transaction because nothing is
	 * written.
	 */
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intCount;
	}

	
	
	
	
	
	/**
	 * Only SQLException and NamingException are caught by name; any other exception still passes
	 * through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource;
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * strSQL is a whole query run as given. Each result row becomes a new schema object appended
	 * in row order, and an empty result gives an empty Vector. The query must return every column
	 * read below by name, or the getter call throws SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpDrateUsualCISchema tPrpDrateUsualCISchema = null;
	
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			/* Schema成员变量复位 */
			
			
			tPrpDrateUsualCISchema = new PrpDrateUsualCISchema();
		/* 获取Schema成员变量 */
		tPrpDrateUsualCISchema.setRiskCode(rs.getString("riskCode"));
		tPrpDrateUsualCISchema.setKindCode(rs.getString("kindCode"));
		tPrpDrateUsualCISchema.setRatePeriod( rs.getInt("ratePeriod") + "");
		tPrpDrateUsualCISchema.setValidDate (rs.getDate("validDate") + "");
		tPrpDrateUsualCISchema.setRateCode(rs.getString("rateCode"));
		tPrpDrateUsualCISchema.setCurrency(rs.getString("currency"));
		tPrpDrateUsualCISchema.setBasePremium( rs.getDouble("basePremium") + "");
		tPrpDrateUsualCISchema.setRate(rs.getDouble("rate") + "");
		tPrpDrateUsualCISchema.setFlag(rs.getString("flag"));
		// validStatus is stored as returned here, so a NULL stays null rather than becoming the
		// text "null" as in getInfo.
		tPrpDrateUsualCISchema.setValidStatus( rs.getString("validStatus"));

			vector.add(tPrpDrateUsualCISchema);
		}
		rs.close();
		return vector;
	}
	
	





	public static void main(String[] args)
	{
	}
}

/*
 * Persists vehicle-model rows of the StatDcarModel table using the fields inherited from
 * StatDcarModelSchema, supporting insert, update, delete, single-row load, counting and multi-row
 * search. Each operation comes in two forms: one takes an already open DbPool and only runs its
 * statement, and the other opens a pool on the STATDATASOURCE configured data source, calls the
 * first, and closes the pool. The writing wrappers also begin, commit or roll back a transaction
 * around that call. Single-row operations key on ModelCode, while counting and searching run SQL
 * text supplied by the caller.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDcarModelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBStatDcarModel extends StatDcarModelSchema
{
	public void insert(DbPool pool) throws SQLException,Exception
	{
	  // The column list and the placeholder list both hold 21 entries, and the setString calls
	  // below must bind them in the same order, starting at index 1 and ending at 21.
	  String strSQL ;
	  strSQL = " Insert Into StatDcarModel( "
				+ "ModelCode, ShortHandCode, CarKind, CarStyle, "
				+ "ModelName, CarSeriesName, SeatCount, TonCount, "
				+ "ExhaustScale, Factory, CountryCode, PurchasePrice, "
				+ "RiskScope, ValidDate, ValidStatus, Remark, "
				+ "Flag, Coefficient1, Coefficient2, CarBrand, "
				+ "CarYear)"
	        	+ " values("
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"+ ","
				+"?"
				+")";
	  pool.prepareStatement(strSQL);
	  int index = 1;
	  // Every column, including counts, prices and dates, is bound as a string, so the database
	  // must accept string-to-column conversion for each value.
	  pool.setString(index++, getModelCode());
	  pool.setString(index++, getShortHandCode());
	  pool.setString(index++, getCarKind());
	  pool.setString(index++, getCarStyle());
	  pool.setString(index++, getModelName());
	  pool.setString(index++, getCarSeriesName());
	  pool.setString(index++, getSeatCount());
	  pool.setString(index++, getTonCount());
	  pool.setString(index++, getExhaustScale());
	  pool.setString(index++, getFactory());
	  pool.setString(index++, getCountryCode());
	  pool.setString(index++, getPurchasePrice());
	  pool.setString(index++, getRiskScope());
	  pool.setString(index++, getValidDate());
	  pool.setString(index++, getValidStatus());
	  pool.setString(index++, getRemark());
	  pool.setString(index++, getFlag());
	  pool.setString(index++, getCoefficient1());
	  pool.setString(index++, getCoefficient2());
	  pool.setString(index++, getCarBrand());
	  pool.setString(index++, getCarYear());
	  pool.executePreparedUpdate();
	  pool.closePreparedStatement();
	}

 	/**
 	 * Runs the pooled insert inside its own transaction; if the insert or the commit throws, the
 	 * transaction is rolled back and the original exception is rethrown to the caller.
 	 */
 	public void insert() throws Exception
	{
  	    	DbPool pool = new DbPool();
  	    	pool.open(SysConfig.getProperty("STATDATASOURCE"));
	    	try{
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
	    	}catch(Exception e)
	    	{
			pool.rollbackTransaction();
			pool.close();
			throw e;
	    	}finally{
		   pool.close();
	    	}
	}
 	/**
 	 * Removes every row whose ModelCode equals the argument; no row matching is not an error. No
 	 * transaction is started here, so the caller's pool decides when the change is committed.
 	 */
 	public void delete(DbPool pool,String ModelCode) throws Exception
 	{
	   String strSQL = " Delete From StatDcarModel Where ModelCode = ?";
	   pool.prepareStatement(strSQL);
	   pool.setString(1, ModelCode);
	   pool.executePreparedUpdate();
	   pool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the configured data source and deletes by ModelCode in a single transaction,
	 * rolling back and rethrowing on any failure.
	 */
	public void delete(String ModelCode) throws Exception
  	{
  	    	DbPool pool = new DbPool();
  	   	pool.open(SysConfig.getProperty("STATDATASOURCE"));
	    	try{
			pool.beginTransaction();
			this.delete(pool, ModelCode);
			pool.commitTransaction();
			pool.close();
	    	}catch(Exception e)
	    	{
			pool.rollbackTransaction();
	  		pool.close();
			throw e;
	    	}finally{
		    	pool.close();
	    	}
  	}
 	/**
 	 * The statement has 22 placeholders: 21 for the SET clause and a final one for the WHERE
 	 * clause. Both are filled with this object's current ModelCode, so the row updated is the one
 	 * whose key equals the code already held, and the key itself is written back unchanged.
 	 */
 	public void update(DbPool pool) throws Exception
	{
  		String strSQL;
  		strSQL = " Update StatDcarModel Set"
				+" ModelCode = "+ "?" +"," 
				+" ShortHandCode = "+ "?" +"," 
				+" CarKind = "+ "?" +"," 
				+" CarStyle = "+ "?" +"," 
				+" ModelName = "+ "?" +"," 
				+" CarSeriesName = "+ "?" +"," 
				+" SeatCount = "+ "?" +"," 
				+" TonCount = "+ "?" +"," 
				+" ExhaustScale = "+ "?" +"," 
				+" Factory = "+ "?" +"," 
				+" CountryCode = "+ "?" +"," 
				+" PurchasePrice = "+ "?" +"," 
				+" RiskScope = "+ "?" +"," 
				+" ValidDate = "+ "?" +"," 
				+" ValidStatus = "+ "?" +"," 
				+" Remark = "+ "?" +"," 
				+" Flag = "+ "?" +"," 
				+" Coefficient1 = "+ "?" +"," 
				+" Coefficient2 = "+ "?" +"," 
				+" CarBrand = "+ "?" +"," 
				+" CarYear = "+ "?"
  				+" Where ModelCode = " + "?";
  		pool.prepareStatement(strSQL);
  		int index = 1;
  		pool.setString(index++, getModelCode());
  		pool.setString(index++, getShortHandCode());
  		pool.setString(index++, getCarKind());
  		pool.setString(index++, getCarStyle());
  		pool.setString(index++, getModelName());
  		pool.setString(index++, getCarSeriesName());
  		pool.setString(index++, getSeatCount());
  		pool.setString(index++, getTonCount());
  		pool.setString(index++, getExhaustScale());
  		pool.setString(index++, getFactory());
  		pool.setString(index++, getCountryCode());
  		pool.setString(index++, getPurchasePrice());
  		pool.setString(index++, getRiskScope());
  		pool.setString(index++, getValidDate());
  		pool.setString(index++, getValidStatus());
  		pool.setString(index++, getRemark());
  		pool.setString(index++, getFlag());
  		pool.setString(index++, getCoefficient1());
  		pool.setString(index++, getCoefficient2());
  		pool.setString(index++, getCarBrand());
  		pool.setString(index++, getCarYear());
  		// The 22nd binding supplies the WHERE key.
  		pool.setString(index++, getModelCode());
  		pool.executePreparedUpdate();
  		pool.closePreparedStatement();
	}
	
 	/**
 	 * Applies the pooled update inside its own transaction, with rollback and rethrow on failure.
 	 */
 	public void update() throws Exception
 	{
 		DbPool pool = new DbPool();
	   	pool.open(SysConfig.getProperty("STATDATASOURCE"));
	   	try{
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
	   	}catch(Exception e){
			pool.rollbackTransaction();
			pool.close();
			throw e;
	   	}finally{
		   pool.close();
	   	}
	}
	
 	/**
 	 * Loads the row with the given ModelCode into this object's own fields. It returns 0 when a
 	 * row is found and 100 when none is found, in which case the fields keep their earlier values.
 	 */
 	public int getInfo(DbPool pool,String ModelCode) throws Exception
	{
	    	int intResult = 0;
		 ResultSet rs;
		 String strSQL;
	    	strSQL = " Select * From StatDcarModel"
					+" Where ModelCode = ?";
	    	pool.prepareStatement(strSQL);
	    	pool.setString(1, ModelCode);
	    	rs = pool.executePreparedQuery();
	    	if (rs.next()){
			setModelCode(rs.getString("modelCode"));
			setShortHandCode(rs.getString("shortHandCode"));
			setCarKind(rs.getString("carKind"));
			setCarStyle(rs.getString("carStyle"));
			setModelName(rs.getString("modelName"));
			setCarSeriesName(rs.getString("carSeriesName"));
			setSeatCount(rs.getString("seatCount"));
			setTonCount(rs.getString("tonCount"));
			setExhaustScale(rs.getString("exhaustScale"));
			setFactory(rs.getString("factory"));
			setCountryCode(rs.getString("countryCode"));
			setPurchasePrice(rs.getString("purchasePrice"));
			setRiskScope(rs.getString("riskScope"));
			// String concatenation turns the java.sql.Date into its yyyy-mm-dd text, and turns a
			// SQL NULL into the text "null" rather than a null reference.
			setValidDate(""+rs.getDate("validDate"));
			setValidStatus(rs.getString("validStatus"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setCoefficient1(rs.getString("coefficient1"));
			setCoefficient2(rs.getString("coefficient2"));
			setCarBrand(rs.getString("carBrand"));
			setCarYear(rs.getString("carYear"));
			intResult = 0;
	    	}else
	      	intResult = 100;
	    	rs.close();
	    	pool.closePreparedStatement();
	    	return intResult;
	}

	/**
	 * Read-only lookup: no transaction is begun, and the pool is closed before returning or
	 * rethrowing. The 0 or 100 result of the pooled form is passed through unchanged.
	 */
	public int getInfo(String ModelCode) throws Exception
	{
	    	int intResult = 0;
	    	DbPool pool = new DbPool();
	    	String strDataSource = SysConfig.getProperty("STATDATASOURCE");
	    	pool.open(strDataSource);
	    	try{
			intResult = this.getInfo(pool, ModelCode);
			pool.close();
	    	}catch(Exception e)
	    	{
			pool.close();
			throw e;
	    	}finally{
			pool.close();
	    	}
	return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	public void close()
	{
	}
	
	/**
	 * The caller's condition text is appended directly after WHERE, so it must not be empty. For
	 * example, "CarKind = 'A'" yields " SELECT COUNT(*) FROM StatDcarModel WHERE CarKind = 'A'".
	 * The method returns 0 if the query yields no row.
	 */
	public int getCount(DbPool pool,String strWhere)throws Exception{
		int intCount = 0;
		ResultSet rs;
		String strSQL;
		strSQL= " SELECT COUNT(*) FROM StatDcarModel WHERE "+strWhere;
		rs = pool.query(strSQL);
		if(rs.next()){
			intCount = rs.getInt(1);
	      	rs.close();
		}
		return intCount;
	}
	
	/**
	 * Counts matching rows on a pool opened from the configured data source, closing it whether or
	 * not the count succeeds.
	 */
	public int getCount(String strWhere)throws Exception{
		int intCount = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("STATDATASOURCE"));
    	try{
			intCount = this.getCount(pool,strWhere);
			pool.close();
    	}catch(Exception e)
    	{
			pool.close();
			throw e;
    	}finally{
			pool.close();
    	}
    	return intCount;
	}
	
	/**
	 * Runs the caller's full SELECT on a freshly opened pool. SQLException and NamingException are
	 * caught only to close the pool and rethrow; other exceptions still pass through the finally
	 * block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
 	{
 		Vector v = new Vector();
  		DbPool pool = new DbPool();
  		pool.open(SysConfig.getProperty("STATDATASOURCE"));
  		try{
  	 		v = this.findByConditions(pool, strSQL);
  	 		pool.close();
  		}catch(SQLException se)
  		{
 	 		pool.close();
 	 		throw se;
  		}catch(NamingException ne)
  		{
	 		pool.close();
	 		throw ne;
  		}finally{
	 		pool.close();
  		}
  		return v;
 	}	
 				 	
 	/**
 	 * Executes the caller's complete SQL text and copies each row into a new StatDcarModelSchema,
 	 * adding them to the Vector in result-set order. The method returns an empty Vector when no
 	 * row matches. The query must return every column read below, or getString throws
 	 * SQLException.
 	 */
 	public Vector findByConditions(DbPool pool,String strSQL)throws SQLException,NamingException
 	{
		ResultSet rs;
  		Vector v = new Vector();
   		StatDcarModelSchema aSchema = null;
   		rs = pool.query(strSQL);
 		while(rs.next()){
 	  		// A new schema object is created per row so that each Vector element holds its own
 	  		// values rather than sharing one instance.
 	  		aSchema = new StatDcarModelSchema();
 	  		aSchema.setModelCode(rs.getString("modelCode"));
 	  		aSchema.setShortHandCode(rs.getString("shortHandCode"));
 	  		aSchema.setCarKind(rs.getString("carKind"));
 	  		aSchema.setCarStyle(rs.getString("carStyle"));
 	  		aSchema.setModelName(rs.getString("modelName"));
 	  		aSchema.setCarSeriesName(rs.getString("carSeriesName"));
 	  		aSchema.setSeatCount(rs.getString("seatCount"));
 	  		aSchema.setTonCount(rs.getString("tonCount"));
 	  		aSchema.setExhaustScale(rs.getString("exhaustScale"));
 	  		aSchema.setFactory(rs.getString("factory"));
 	  		aSchema.setCountryCode(rs.getString("countryCode"));
 	  		aSchema.setPurchasePrice(rs.getString("purchasePrice"));
 	  		aSchema.setRiskScope(rs.getString("riskScope"));
 	  		// As in getInfo, a NULL validDate is stored as the text "null".
 	  		aSchema.setValidDate(""+rs.getDate("validDate"));
 	  		aSchema.setValidStatus(rs.getString("validStatus"));
 	  		aSchema.setRemark(rs.getString("remark"));
 	  		aSchema.setFlag(rs.getString("flag"));
 	  		aSchema.setCoefficient1(rs.getString("coefficient1"));
 	  		aSchema.setCoefficient2(rs.getString("coefficient2"));
 	  		aSchema.setCarBrand(rs.getString("carBrand"));
 	  		aSchema.setCarYear(rs.getString("carYear"));
	 		v.add(aSchema);
 		}
 		rs.close();
 		return v;
 	}
    
 	public static void main(String[] args)
 	{
  	
 	}

}

package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLCItemCar;
import com.sylarix.prpall.schema.PrpLCItemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/** Uses the PrpLCItemCar dbsvr to build query conditions, access the DB and hold a PrpLCItemCar Schema collection */
public class BLPrpLCItemCar {

	// Schema collection
	private Vector schemas = new Vector();
	
	//---------------------------------------------------------------------------------
	// Constructor
	//---------------------------------------------------------------------------------
	public BLPrpLCItemCar() {
	}

	//---------------------------------------------------------------------------------
	// Array manipulate function
	//---------------------------------------------------------------------------------
	/** 
	 *  Initiative of array
	 *      Set an empty array
	 */
	public void initArr() throws Exception {
		schemas  = new Vector();	
	}
	/** Set array */
	public void setArr(PrpLCItemCarSchema iPrpLCItemCarSchema) throws Exception {
		try	{ schemas.add(iPrpLCItemCarSchema); }
		catch(Exception e) { throw e; }
	}
	/** Get an array of elements, bound points */
	public PrpLCItemCarSchema getArr(int	i) throws Exception {
		PrpLCItemCarSchema prpLCItemCarSchema = null;
		// An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
		try	{ prpLCItemCarSchema = (PrpLCItemCarSchema)schemas.get(i); }
		catch(Exception e) { throw e; }
		return prpLCItemCarSchema;
	}
	/** remove */
	public void remove(int i) throws Exception {
		try	{ schemas.remove(i); }
		catch(Exception e) { throw e; }
	}	
	/** get array size*/
	public int getSize() throws Exception {
		return schemas.size();
	}
	
	//---------------------------------------------------------------------------------
	// Query function
	//---------------------------------------------------------------------------------
	/** 
	 *  querying database tables and set result value into collection
	 *  @param iWherePart 	sql where condition
	 *  Throw Exception			service logic error
	 */
	public void query(String iWherePart) throws UserException, Exception	{
		// QUERY_LIMIT_COUNT must be set to an integer. Surrounding spaces are trimmed, and
		// anything else makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}
	/** 
	 *  querying database tables and set result value into collection
	 *  @param iWherePart 	 sql where condition
	 *  @param iLimitCount  query records limit, 0 wouldn't query for limit
	 *  Throw Exception			service logic error
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLCItemCar dbPrpLCItemCar = new DBPrpLCItemCar();
		// A limit of 0 or less skips the count query. When the limit is exceeded, this throws
		// before the collection is cleared, so earlier results stay in place.
		if (iLimitCount > 0 && dbPrpLCItemCar.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpLCItemCar.query");		// 超过查询记录数的限制了！！！
		initArr();
		// iWherePart is inserted as written, so callers must escape any literals in it themselves.
		strSqlStatement = " SELECT * FROM PrpLCItemCar WHERE " + iWherePart;
		schemas = dbPrpLCItemCar.findByConditions(strSqlStatement);	
	}
	/** 
	 *  query database tables with dbpool and set result value into collection
	 *  @param dbpool Database connection
	 *  @param iWherePart 	sql where condition
	 *  Throw Exception			service logic error
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}
	/** 
	 *  query database tables with dbpool and set result value into collection
	 *  @param dbpool Database connection
	 *  @param iWherePart 	sql where condition
	 *  @param iLimitCount  query records limit, 0 wouldn't query for limit
	 *  Throw Exception			service logic error
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLCItemCar dbPrpLCItemCar = new DBPrpLCItemCar();
		// The count here is run without the supplied connection. Only the row fetch below uses
		// dbpool.
		if (iLimitCount > 0 && dbPrpLCItemCar.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpLCItemCar.query");		// 超过查询记录数的限制了！！！
		initArr();
		strSqlStatement = " SELECT * FROM PrpLCItemCar WHERE " + iWherePart;
		schemas = dbPrpLCItemCar.findByConditions(dbpool, strSqlStatement);	
	}
	
	//---------------------------------------------------------------------------------
	// save PrpLCItemCar
	//---------------------------------------------------------------------------------
	/** 
	 *  save/insert record to PrpLCItemCar tables for dbpool
	 *  @param dbpool Database connection
	 */
	public void save(DbPool dbpool) throws  Exception  {
  	// Insert only: rows already stored under the same claim are kept. Call cancel first to get a
  	// replace.
  	DBPrpLCItemCar dbPrpLCItemCar = new DBPrpLCItemCar();
  	int i=0;
		//---------------------------------------------------------------------------
		for(i=0;i<schemas.size();i++)	{
  		// One DB object is reused for every row; setSchema swaps in the next row before each
  		// insert.
  		dbPrpLCItemCar.setSchema((PrpLCItemCarSchema)schemas.get(i));
  		dbPrpLCItemCar.insert(dbpool);
		} 	
	}
	/** 
	 *  save/insert record to PrpLCItemCar tables
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// All rows are inserted in one transaction, so a failing row rolls back the rows
			// inserted before it.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	//---------------------------------------------------------------------------------
	// cancel PrpLCItemCar
	//---------------------------------------------------------------------------------
	/** 
	 *  cancel records of iClaimNo from PrpLCItemCar tables with dbpool
	 *  @param dbpool Database connection
	 *  @param iClaimNo claim No
	 *  Throw Exception			service logic error
	 */	
	public void cancel(DbPool dbpool,String iClaimNo) throws  Exception  {
		String strSqlStatement = "";
		// Removes every row stored under this claim number.
		strSqlStatement = " DELETE FROM PrpLCItemCar WHERE ClaimNo= '" + escapeSqlLiteral(iClaimNo) + "'";
		dbpool.delete(strSqlStatement);
	}
	/** 
	 *  cancel records of iClaimNo from PrpLCItemCar tables 
	 *  @param iClaimNo claim No
	 *  Throw Exception			service logic error
	 *    
	 */
	public void cancel(String iClaimNo) throws  Exception  	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.cancel(dbpool, iClaimNo);
			dbpool.commitTransaction();
		}
		catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	//---------------------------------------------------------------------------------
	// getData
	//---------------------------------------------------------------------------------
	/** 
	 * 	get data from database tables and set them into collection
	 *  @param  iClaimNo claim No.
	 * 	Throw Exception		service logic error
	 */
	public void getData(String iClaimNo) throws Exception	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iClaimNo);
		}
		finally {
			dbpool.close();
		}
	}
	/** 
	 * 	get data with dbpool from database tables and set them into collection
	 *  @param dbpool Database connection
	 *  @param  iClaimNo claim No.
	 * 	Throw Exception		service logic error
	 */
	public void getData(DbPool dbpool, String iClaimNo) throws Exception		{
		String strWherePart = "";
		strWherePart = "ClaimNo= '" + escapeSqlLiteral(iClaimNo) + "'";
		// A limit of 0 means getData never fails on the record-count limit.
		this.query(dbpool, strWherePart,0);
	}

	/**
	 * Doubles single quotes for use inside a quoted SQL literal; null passes through unchanged.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	//-------------------------------------------------------------------------------------
	// Main test function
	//-------------------------------------------------------------------------------------
	public static void main(String[] args) {


	}


}

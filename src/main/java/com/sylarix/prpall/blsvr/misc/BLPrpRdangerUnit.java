package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRdangerUnit;
import com.sylarix.prpall.schema.PrpRdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/***************************************************************
 * Business logic service of <code>PrpRdangerUnit</code>.
****************************************************************/
public class BLPrpRdangerUnit {
    
    /**
     * Internal data array list. Initializtion:
     * <ul>
     * <li>it could be initialized by <code>initArr()</code>.</li>
     * <li>it could be set its value internally from DB by <code>query(DbPool, String)</code>.</li>
     * <li>it could be set its value by setter <code>setArr(PrpRdangerUnitSchema)</code></li>
     * </ul>
     */
    private Vector schemas = new Vector();    //internal ArrayList for Schema object.
	
    /**
     * Initialization: inside array list of <code>PrpRdangerUnitSchema</code>.
     */
    public void initArr() throws Exception {
		// Replaces the list instead of clearing it, so a Vector handed out earlier is no longer
		// tied to this object.
		schemas = new Vector();
    }
	
    /**
     * Set PrpRdangerUnitSchema into inside internal array list.
     * @param iPrpRdangerUnitSchema [PrpRdangerUnitSchema].
     */
    public void setArr(PrpRdangerUnitSchema iPrpRdangerUnitSchema) throws Exception {
		try {
			// Appends at the end. Duplicates and null entries are accepted, and nothing is stored
			// until save runs.
			schemas.add(iPrpRdangerUnitSchema);
		} catch(Exception e) {
			throw e;
		}
    }
	
    /**
     * Get PrpRdangerUnitSchema from inside an array list by index.
     * @param index [int]
     * @return PrpRdangerUnitSchema
     */
    public PrpRdangerUnitSchema getArr(int index) throws Exception {
		PrpRdangerUnitSchema prpRdangerUnitSchema = null;
		
		try {
			// An index outside 0..getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is passed on unchanged.
			prpRdangerUnitSchema=(PrpRdangerUnitSchema)schemas.get(index);
		} catch(Exception e) {
			throw e;
		}
		
		return prpRdangerUnitSchema;
    }
		
    /**
     * remove <code>PrpRdangerUnitSchema</code> by index.
     * @param index [int]
     */
    public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so removing several entries should go from the
			// highest index down.
			schemas.remove(index);
		} catch(Exception e) {
			throw e;
		}
    }
	
    /**
     * Get <code>PrpRdangerUnitSchema</code> array list size.
     * @return int
     */
    public int getSize() throws Exception {
		return schemas.size();
    }
	
    /**
     * <code>PrpRdangerUnit</code> query action using SQL statement, the max return record size is read from 
	  * the configured property "QUERY_LIMIT_COUNT"
     *	@param iWherePart the SQL where part string.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
		// The property must hold an integer. Surrounding spaces are trimmed, but any other text
		// makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT").trim()));
    }
	
    /**
     * <code>PrpRdangerUnit</code> query action using SQL statement, and it could limit on how many records to return.
     *	@param iWherePart the SQL where part string.
     *	@param iLimitCount the limit max number of record will return.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
		String strSqlStatement = "";
		DBPrpRdangerUnit dbPrpRdangerUnit = new DBPrpRdangerUnit();

		// A limit of zero or less skips the count check, so the select may return any number of
		// rows.
		if (iLimitCount > 0)
		{
			if (dbPrpRdangerUnit.getCount(iWherePart) > iLimitCount)
			{
				// Thrown before initArr, so the list loaded earlier is kept when the limit is
				// exceeded.
				throw new UserException( -98, -1003, "BLPrpRdangerUnit.query");
			}
		}

		// Runs before the select, so if findByConditions throws, the list is left empty rather
		// than holding the old rows.
		initArr();

		// The where part is appended as written and must be a complete, non-empty condition. An
		// empty one leaves a bare WHERE.
		strSqlStatement = " SELECT * FROM PrpRdangerUnit" + " WHERE " + iWherePart;

		schemas = dbPrpRdangerUnit.findByConditions(strSqlStatement);
    }
	
    /**
     * <code>PrpRdangerUnit</code> query action using SQL statement with <code>DbPool</code> provided, 
	  * the max return record size is read from the configured property "QUERY_LIMIT_COUNT"
     * @param dbpool <code>DbPool</code>
     * @param iWherePart the SQL where part string.
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception	 
    {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT").trim()));
    }
	
    /**
     * <code>PrpRdangerUnit</code> query action using SQL statement on the passed <code>DbPool</code>, 
	  * and it could limit on how many records to return.
     * @param dbpool <code>DbPool</code>
     * @param iWherePart the SQL where part string.
     * @param iLimitCount the limit max number of record will return.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception 
    {
		String strSqlStatement = "";
		DBPrpRdangerUnit dbPrpRdangerUnit = new DBPrpRdangerUnit();

		if (iLimitCount > 0)
		{
			if (dbPrpRdangerUnit.getCount(iWherePart) > iLimitCount)
			{
				throw new UserException( -98, -1003, "BLPrpRdangerUnit.query");
			}
		}
		// Same order as the pool-less query: count check, then reset, then select.
		initArr();

		strSqlStatement = " SELECT * FROM PrpRdangerUnit" + " WHERE " + iWherePart;

		schemas = dbPrpRdangerUnit.findByConditions(dbpool, strSqlStatement);

    }
	
    /**
     * Save operation for <code>PrpRdangerUnit</code>.
     * @param dbpool <code>DbPool</code>
     */
    public void save(DbPool dbpool) throws Exception 
    {
		DBPrpRdangerUnit dbPrpRdangerUnit = new DBPrpRdangerUnit();
		int i = 0;

		// Every entry is inserted in list order with one reused DB object. Existing rows are never
		// updated, and an empty list runs no statement.
		for (i = 0; i < schemas.size(); i++)
		{
			dbPrpRdangerUnit.setSchema((PrpRdangerUnitSchema)schemas.get(i));
			dbPrpRdangerUnit.insert(dbpool);
		}
    }
	
    /**
     * Save operation without <code>DbPool</code> parameter.
     */
    public void save() throws Exception 
    {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			// commit the transaction
			dbpool.beginTransaction();
			// All inserts share one transaction, so one failed insert rolls back the earlier ones.
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			// rollback the transaction
			dbpool.rollbackTransaction();
			// The rollback happens first and the original exception is then rethrown. The pool is
			// closed in finally on both paths.
			throw e;
		}
		finally {
			// close the pooled connection
			dbpool.close();
		}		
    }
	
    /**
     * Cancel operation for <code>PrpRdangerUnit</code>.
     * @param dbpool <code>DbPool</code>
	  * @param String renewalNo
     */
    public void cancel(DbPool dbpool, String renewalNo) throws Exception 
    {
		String strSqlStatement = "";
		
		// quotes in the value are doubled so it stays a single SQL literal
		strSqlStatement = " DELETE FROM PrpRdangerUnit" + " WHERE renewalNo= '" + String.valueOf(renewalNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);
    }
	
	/**
     * Cancel operation without <code>DbPool</code> parameter.
     * @param String renewalNo
     */
    public void cancel(String renewalNo) throws Exception 
    {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try {
			// commit the transaction
			dbpool.beginTransaction();
			// The delete runs in its own transaction, so rows matching renewalNo go all at once or
			// not at all.
			cancel(dbpool, renewalNo);
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			// rollback the transaction
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			// close the pooled connection
			dbpool.close();
		}		
    }
	
	/**
	 * get the data according to the given "renewalNo".
	 * @param String renewalNo
	 * @exception Exception
	 */
	public void getData(String renewalNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		// Uses a separate pool opened from the DDCCDATASOURCE property for this single lookup.
		getData(dbpool, renewalNo);
		dbpool.close();
	}
	
	/**
	 * get the data according to the given "renewalNo".
	 * @param dbpool
	 * @param renewalNo String
	 * @exception Exception
	 */
	public void getData(DbPool dbpool, String renewalNo) throws Exception{
		String strWherePart = "";
		
		// Quotes are doubled the same way as in cancel, so x'y becomes renewalNo= 'x''y'.
		strWherePart = "renewalNo= '"+String.valueOf(renewalNo).replace("'", "''")+"'";
		
		// A limit of 0 turns off the QUERY_LIMIT_COUNT check, so every row for this renewalNo is
		// loaded.
		query(dbpool, strWherePart, 0);
	}
	
	public static void main(String args[]) {
	
	}
}

/*
 * Holds a list of CIClaimQuery schemas and moves it between memory and the CIClaimQuery table
 * through DBCIClaimQuery. query checks a row-count limit and then replaces the list with the
 * matching rows. save inserts every listed row. The forms taking a DbPool use the caller's
 * connection and transaction, while save() opens its own pool from DDCCDATASOURCE and runs the
 * inserts in one transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIClaimQuery;
import com.sylarix.indiv.ci.schema.CIClaimQuerySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class  BLCIClaimQuery {
    private Vector schemas;

    public BLCIClaimQuery() {
    	schemas = new Vector();
    }

    public void initArr() throws Exception {
    	schemas = new Vector();
    }

    public void setArr(CIClaimQuerySchema iCIClaimQuerySchema) 
    	throws Exception 
    {
    	try {
    		schemas.add(iCIClaimQuerySchema);
    	} catch (Exception e) {
    		throw e;
    	}
    }

    /**
     * An out-of-range index makes Vector.get throw, and the catch passes the exception on
     * unchanged.
     */
    public CIClaimQuerySchema getArr(int index) throws Exception 
    {
    	CIClaimQuerySchema cIClaimQuerySchema = null;
		try {
			cIClaimQuerySchema = (CIClaimQuerySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return cIClaimQuerySchema;
    }

    public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
    }

    public int getSize() throws Exception {
    	return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception 
    {
		query(iWherePart,
		      Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())
		);
    }
    
    /**
     * A limit of 0 or less skips the count. Otherwise a count strictly above the limit throws
     * before initArr: a limit of 50 loads 50 matches and rejects 51, keeping the previous list.
     */
    public void query(String iWherePart, int iLimitCount) 
    	throws UserException, Exception 
    {
		String strSqlStatement = "";
		DBCIClaimQuery dbCIClaimQuery = new DBCIClaimQuery();
		if ( (iLimitCount > 0) && 
		    (dbCIClaimQuery.getCount(iWherePart) > iLimitCount)) 
		{
			throw new UserException(-98,
									-1003,
									"BLCIClaimQuery.query");
		}
		initArr();
		// iWherePart is placed after WHERE verbatim, so it must be a complete, non-empty SQL
		// condition.
		strSqlStatement = " SELECT *" 
						+ " FROM CIClaimQuery" 
						+ " WHERE " 
						+ iWherePart;
		schemas = dbCIClaimQuery.findByConditions(strSqlStatement);
    }
    
    public void query(DbPool dbpool, String iWherePart) 
    	throws UserException,Exception 
    {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim())
        );
    }
    
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
	    UserException,
	    Exception {
	String strSqlStatement = "";
	DBCIClaimQuery dbCIClaimQuery = new DBCIClaimQuery();
	// getCount runs without dbpool even though the select below uses the caller's pool.
	if ( (iLimitCount > 0) &&
	    (dbCIClaimQuery.getCount(iWherePart) > iLimitCount)) {
	    throw new UserException( -98, -1003,
				    "BLCIClaimQuery.query");
	}
	initArr();
	strSqlStatement =
		" SELECT * FROM CIClaimQuery WHERE " +iWherePart;
	schemas = dbCIClaimQuery.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts in list order through one reused DB object, and the first failing insert ends the
     * loop.
     */
    public void save(DbPool dbpool) throws Exception {
    	DBCIClaimQuery dbCIClaimQuery = new DBCIClaimQuery();
    	int i = 0;
    	for (i = 0; i < schemas.size(); i++) {
    		dbCIClaimQuery.setSchema(
				    (CIClaimQuerySchema) schemas.get(i));
			dbCIClaimQuery.insert(dbpool);
		}
    }
    
    /**
     * Any exception rolls back all of this call's inserts and is rethrown, and the finally block
     * closes the pool in every case.
     */
    public void save() throws Exception 
    {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    	try {
    			dbpool.beginTransaction();
    			save(dbpool);
    			dbpool.commitTransaction();
    	} catch (Exception e) {
    		dbpool.rollbackTransaction();
    		throw e;
    	} finally {
    		dbpool.close();
    	}
    }

    public static void main(String[] args) {
    }
    
}

/*
 * Manages an in-memory list of PrpZmainLiab rows, loaded from and saved to the database through
 * DBPrpZmainLiab. Loading by condition or by provisional number replaces the list, positional
 * methods edit it, and save inserts each element. Each operation that touches the database either
 * works on a DbPool the caller supplies and owns, or opens its own pool from the DDCCDATASOURCE
 * setting.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmainLiab;
import com.sylarix.prpall.schema.PrpZmainLiabSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmainLiab{
	/**
	 * Swapped for a new list by query and getData, so it never mixes old and newly loaded rows.
	 */
	private Vector schemas = new Vector();


    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(PrpZmainLiabSchema iPrpZmainLiabSchema) throws Exception {
        try {
            schemas.add(iPrpZmainLiabSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZmainLiabSchema getArr(int index) throws Exception {
        PrpZmainLiabSchema prpZmainLiabSchema = null;
        try {
        	prpZmainLiabSchema = (PrpZmainLiabSchema)(schemas.get(index));
        } catch (Exception e) {
            throw e;
        }
        return prpZmainLiabSchema;

    }

    /**
     * The rows after the removed one move up by one index.
     */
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


    public void query(String iWherePart) throws UserException, Exception {
        // Reads the default row cap from QUERY_LIMIT_COUNT, trimming spaces before parsing.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZmainLiab dbPrpZmainLiab = new DBPrpZmainLiab();
        // Rejects large results before fetching them: a limit of 200 with 250 matching rows
        // throws, and a limit of 0 disables the check.
        if ((iLimitCount > 0) && (dbPrpZmainLiab.getCount(iWherePart) > iLimitCount)) {
            throw new UserException( -98, -1003, "BLPrpZmainLiab.query");
        }
        // Clearing happens only once the cap is passed, so an exception above leaves the current
        // rows untouched.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpZmainLiab WHERE ").append( iWherePart).toString();
        schemas = dbPrpZmainLiab.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpZmainLiab dbPrpZmainLiab = new DBPrpZmainLiab();
        if ((iLimitCount > 0) && (dbPrpZmainLiab.getCount(iWherePart) > iLimitCount)) {
            throw new UserException( -98, -1003, "BLPrpZmainLiab.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpZmainLiab WHERE ").append( iWherePart).toString();
        schemas = dbPrpZmainLiab.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * Writes the rows in list order with a single reused DB object. Commit and rollback stay with
     * the caller's pool.
     */
    public void save(DbPool dbpool) throws Exception {
    	DBPrpZmainLiab dbPrpZmainLiab = new DBPrpZmainLiab();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
        	dbPrpZmainLiab.setSchema((PrpZmainLiabSchema)(schemas.get(i)));
            dbPrpZmainLiab.insert(dbpool);
        }
    }


    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Opening the transaction before any insert lets a failure part-way roll back the rows
            // already written.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // The rollback happens before rethrowing, so the caller sees the original exception
            // and no partial save remains.
            dbpool.rollbackTransaction();
            throw e;
        }
       finally {
            dbpool.close();
        }
    }
    

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";
        // The number is wrapped in quotes with each inner quote doubled, for example a'b becomes
        // a''b. All rows carrying it are removed, and the held list stays the same.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpZmainLiab WHERE ProvisonalNo= '").append( iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")).append( "'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Opens a pool only for this read and closes it after the load, with no transaction.
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool,iProvisonalNo);   	
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProvisonalNo) throws Exception {
    	DBPrpZmainLiab dbPrpZmainLiab = new DBPrpZmainLiab();
    	// The list is replaced by the lookup result, and the query cap does not apply.
    	schemas = dbPrpZmainLiab.findByProvisonalNo(dbpool,iProvisonalNo);   	
    }
    public static void main(String[] args) {

    }
}

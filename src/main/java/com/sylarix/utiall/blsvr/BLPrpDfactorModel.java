/*
 * Keeps a Vector of PrpDfactorModel schema rows and moves them between memory and the database.
 * Queries build a SELECT from a caller-supplied WHERE fragment, optionally reject result sets
 * larger than a limit, and replace the list; save inserts every held row, and cancel deletes rows
 * by FactorId. The methods that take a DbPool leave transactions and closing to their caller. The
 * no-argument save and the single-argument cancel and getData open the configured DDCCDATASOURCE
 * pool themselves, and save and cancel run their work in one transaction that is committed or
 * rolled back. FactorId values go into the SQL text after escapeLiteral doubles their single
 * quotes.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDfactorModel;
import com.sylarix.utiall.schema.PrpDfactorModelSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDfactorModel
{
    /**
     * Holds the rows of the last query plus any added through setArr; save writes exactly what is
     * held here.
     */
    private Vector schemas = new Vector();


    public BLPrpDfactorModel() {}


    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpDfactorModelSchema iPrpDfactorModelSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpDfactorModelSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }


    public PrpDfactorModelSchema getArr(int index) throws Exception
    {
        PrpDfactorModelSchema tPrpDfactorModelSchema = null;
        try
        {
            tPrpDfactorModelSchema = (PrpDfactorModelSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return tPrpDfactorModelSchema;
    }


    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }


    public int getSize() throws Exception
    {
        return schemas.size();
    }


    public void query(String iWherePart) throws UserException, Exception
    {
        // The trimmed setting must parse as an int, or Integer.parseInt throws
        // NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDfactorModel dbPrpDfactorModel = new DBPrpDfactorModel();
        // The count query runs only for a positive limit, and a count above it aborts the call
        // before the list is touched.
        if (iLimitCount > 0 && dbPrpDfactorModel.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPrpDfactorModel.query");
        }
        // Cleared before the fetch so that a failing findByConditions leaves an empty list instead
        // of stale rows.
        initArr();
        strSqlStatement = " SELECT * FROM PrpDfactorModel WHERE " + iWherePart;
        schemas = dbPrpDfactorModel.findByConditions(strSqlStatement);
    }


    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpDfactorModel dbPrpDfactorModel = new DBPrpDfactorModel();
        // A limit of 0, as getData passes, skips the count and loads every matching row.
        if (iLimitCount > 0 && dbPrpDfactorModel.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003, "BLPrpDfactorModel.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpDfactorModel WHERE " + iWherePart;
        schemas = dbPrpDfactorModel.findByConditions(dbpool, strSqlStatement);
    }


    public void save(DbPool dbpool) throws Exception
    {
        DBPrpDfactorModel dbPrpDfactorModel = new DBPrpDfactorModel();
        // One DB object is reused, with setSchema loading each held row before its insert; an
        // empty list inserts nothing.
        for (int i = 0; i < schemas.size(); i++)
        {
            dbPrpDfactorModel.setSchema((PrpDfactorModelSchema)schemas.get(i));
            dbPrpDfactorModel.insert(dbpool);
        }
    }


    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction, so a failure on any row rolls back the rows
            // already inserted in this call.
            dbpool.beginTransaction();
            save(dbpool);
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


    public void cancel(DbPool dbpool, String iFactorId) throws Exception
    {
        String strSqlStatement = "";
        // Quotes in the id are doubled first, so an id A'B is written into the literal as A''B.
        strSqlStatement = " DELETE FROM PrpDfactorModel WHERE FactorId= '" + escapeLiteral(iFactorId) + "'";
        dbpool.delete(strSqlStatement);
    }


    public void cancel(String iFactorId) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iFactorId);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
            // Rolls back the delete before rethrowing; the pool is closed in finally either way.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }


    public void getData(String iFactorId) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iFactorId);
        dbpool.close();
    }


    public void getData(DbPool dbpool, String iFactorId) throws Exception {
        String strWherePart = "";
        strWherePart = "FactorId= '" + escapeLiteral(iFactorId) + "'";
        // Passing limit 0 skips the row-count check for this key lookup.
        query(dbpool, strWherePart, 0);
    }

    /**
     * A null value stays null, and string concatenation then writes the text null between the
     * quotes.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

/*
 * Holds PrpDexch schema rows in a Vector that a query fills from the database and save writes
 * back. The query builds a SELECT over PrpDexch from a caller-supplied WHERE fragment, rejects the
 * call when a positive limit is exceeded, and replaces the list. save(DbPool) inserts every held
 * row on a caller's pool. save() opens the DDCCDATASOURCE pool, wraps those inserts in one
 * transaction and closes the pool in finally.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDexch;
import com.sylarix.utiall.schema.PrpDexchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDexch
{
    private Vector schemas = new Vector();
    public BLPrpDexch()
    {
    }
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }
    public void setArr(PrpDexchSchema iPrpDexchSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpDexchSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    public PrpDexchSchema getArr(int index) throws Exception
    {
        PrpDexchSchema tPrpDexchSchema = null;
        try
        {
            tPrpDexchSchema = (PrpDexchSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return tPrpDexchSchema;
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
        // The trimmed setting is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException before any query.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDexch dbPrpDexch = new DBPrpDexch();
        // The count query runs only for a positive limit, and the && stops it from running at all
        // when the limit is zero or less.
        if(iLimitCount > 0 && dbPrpDexch.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDexch.query");
        // Cleared before the fetch so that a throwing findByConditions leaves an empty list rather
        // than earlier rows.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDexch WHERE ").append(iWherePart).toString();
        schemas = dbPrpDexch.findByConditions(strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpDexch dbPrpDexch = new DBPrpDexch();
        // One DB object is reused, with setSchema loading each row before its insert; there are no
        // transaction calls here, so the caller owns them.
        for(int i = 0; i < schemas.size(); i++)
        {
            dbPrpDexch.setSchema((PrpDexchSchema)schemas.get(i));
            dbPrpDexch.insert(dbpool);
        }

    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share this transaction, so a failure on any row rolls back those already
            // written before rethrowing.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    public static void main(String args[])
    {
    }
}

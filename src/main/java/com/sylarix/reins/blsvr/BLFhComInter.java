/*
 * Carries a list of FhComInterSchema rows for the FhComInter table between callers and the
 * database through DBFhComInter. A query first rejects result sets larger than a limit, then swaps
 * in the fetched rows. setArr, getArr and remove work on the list in memory, and save inserts each
 * element. save() opens a pool on DDCCDATASOURCE and wraps the inserts in a transaction; the
 * overloads taking a DbPool use the caller's pool as given.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhComInter;
import com.sylarix.reins.schema.FhComInterSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFhComInter
{
    /**
     * query replaces this list, and save inserts everything in it, so rows added with setArr after
     * a query are saved together with the fetched ones.
     */
    private Vector schemas = new Vector();
public BLFhComInter()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(FhComInterSchema iFhComInterSchema) throws Exception
    {
        try
        {
            schemas.add(iFhComInterSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public FhComInterSchema getArr(int index) throws Exception
    {
        FhComInterSchema fhComInterSchema = null;
        try
        {
            fhComInterSchema = (com.sylarix.reins.schema.FhComInterSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return fhComInterSchema;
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

    public void query(String iWherePart) throws UserException,Exception
    {
        // The trimmed QUERY_LIMIT_COUNT property is parsed as the limit; any non-integer text
        // throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhComInter dbFhComInter = new DBFhComInter();
        // With a limit of 10, eleven matching rows throw UserException. A limit of zero or below
        // turns the check off without counting.
        if(iLimitCount > 0 && dbFhComInter.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhComInter.query");
        }
        // Clearing follows the check, so the list keeps its old rows on rejection but ends up
        // empty if the fetch throws.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhComInter WHERE ").append(iWherePart).toString();
        schemas = dbFhComInter.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhComInter dbFhComInter = new DBFhComInter();
        if(iLimitCount > 0 && dbFhComInter.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhComInter.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhComInter WHERE ").append(iWherePart).toString();
        schemas = dbFhComInter.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFhComInter dbFhComInter = new DBFhComInter();
        int i = 0;
        // Uses one DBFhComInter for every insert, in list order. The first exception stops the
        // loop, and nothing after that element is inserted.
        for(i = 0; i < schemas.size(); i++)
        {
            dbFhComInter.setSchema((FhComInterSchema)schemas.get(i));
            dbFhComInter.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Runs all inserts in one transaction. Failure rolls back and rethrows, and finally
            // closes the pool.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }finally {
            dbpool.close();
        }
    }

    public static void main(String[] args)
    {
    }
}

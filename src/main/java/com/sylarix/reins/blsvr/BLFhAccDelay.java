/*
 * Buffers FhAccDelaySchema rows for the FhAccDelay table in a list that a query fills and save
 * inserts through DBFhAccDelay. Queries first compare a row count against a limit, then replace
 * the list with the fetched rows. The class has no delete or aggregate methods. save() runs all
 * inserts in one transaction on a pool it opens itself, while save(DbPool) uses the caller's pool
 * and transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhAccDelay;
import com.sylarix.reins.schema.FhAccDelaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFhAccDelay
{
    /**
     * State shared across calls: query overwrites it, setArr and remove edit it, and save reads
     * every element.
     */
    private Vector schemas = new Vector();
public BLFhAccDelay()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(FhAccDelaySchema iFhAccDelaySchema) throws Exception
    {
        try
        {
            schemas.add(iFhAccDelaySchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public FhAccDelaySchema getArr(int index) throws Exception
    {
        FhAccDelaySchema fhAccDelaySchema = null;
        try
        {
            fhAccDelaySchema = (com.sylarix.reins.schema.FhAccDelaySchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return fhAccDelaySchema;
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
        // Integer.parseInt on the trimmed QUERY_LIMIT_COUNT property supplies the limit and throws
        // NumberFormatException for non-numeric text.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhAccDelay dbFhAccDelay = new DBFhAccDelay();
        // A non-positive limit skips getCount. With a limit of 50, a count of 51 throws
        // UserException before the list is touched.
        if(iLimitCount > 0 && dbFhAccDelay.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhAccDelay.query");
        }
        // Emptied only after the check passes, so a failing fetch leaves an empty list, not older
        // rows.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhAccDelay WHERE ").append(iWherePart).toString();
        schemas = dbFhAccDelay.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhAccDelay dbFhAccDelay = new DBFhAccDelay();
        if(iLimitCount > 0 && dbFhAccDelay.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhAccDelay.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhAccDelay WHERE ").append(iWherePart).toString();
        schemas = dbFhAccDelay.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFhAccDelay dbFhAccDelay = new DBFhAccDelay();
        int i = 0;
        // Inserts one element at a time in list order, reusing the same DBFhAccDelay. An exception
        // ends the loop with the remaining elements not inserted.
        for(i = 0; i < schemas.size(); i++)
        {
            dbFhAccDelay.setSchema((FhAccDelaySchema)schemas.get(i));
            dbFhAccDelay.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // A single transaction spans all inserts. Any exception triggers a rollback and is
            // rethrown, and finally closes the pool.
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

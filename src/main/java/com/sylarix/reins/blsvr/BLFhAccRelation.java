/*
 * Loads, holds and stores FhAccRelationSchema rows for the FhAccRelation table through
 * DBFhAccRelation. A query checks the matching row count against a limit and then replaces the
 * held list. Callers can adjust the list with setArr and remove before save inserts each element.
 * The class offers no delete. Only save() opens a pool on DDCCDATASOURCE and manages its own
 * transaction; the DbPool overloads rely on the caller for both.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFhAccRelation;
import com.sylarix.reins.schema.FhAccRelationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFhAccRelation
{
    /**
     * Replaced by query, appended to by setArr, shortened by remove and written out in full by
     * save.
     */
    private Vector schemas = new Vector();
public BLFhAccRelation()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(FhAccRelationSchema iFhAccRelationSchema) throws Exception
    {
        try
        {
            schemas.add(iFhAccRelationSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public FhAccRelationSchema getArr(int index) throws Exception
    {
        FhAccRelationSchema fhAccRelationSchema = null;
        try
        {
            fhAccRelationSchema = (com.sylarix.reins.schema.FhAccRelationSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return fhAccRelationSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            // Later elements move down one index after a removal.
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
        // The limit is the trimmed QUERY_LIMIT_COUNT property as an int; a non-numeric value
        // throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhAccRelation dbFhAccRelation = new DBFhAccRelation();
        // Short-circuit evaluation means a limit of 0 or less never calls getCount. A limit of 200
        // with 201 matches throws UserException.
        if(iLimitCount > 0 && dbFhAccRelation.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhAccRelation.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhAccRelation WHERE ").append(iWherePart).toString();
        schemas = dbFhAccRelation.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFhAccRelation dbFhAccRelation = new DBFhAccRelation();
        if(iLimitCount > 0 && dbFhAccRelation.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFhAccRelation.query");
        }
        // Cleared after the limit check and before the fetch, so a rejected query keeps the
        // earlier rows.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FhAccRelation WHERE ").append(iWherePart).toString();
        schemas = dbFhAccRelation.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFhAccRelation dbFhAccRelation = new DBFhAccRelation();
        int i = 0;
        // Inserts the elements in order through one reused DBFhAccRelation. If an insert fails,
        // the loop stops and the rest are not inserted.
        for(i = 0; i < schemas.size(); i++)
        {
            dbFhAccRelation.setSchema((FhAccRelationSchema)schemas.get(i));
            dbFhAccRelation.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Commits only after every insert succeeds. Otherwise it rolls back and rethrows, and
            // the pool is closed in all cases.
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

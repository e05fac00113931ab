/*
 * Loads, buffers, inserts and deletes rows of the PrpRitemProp table, using DBPrpRitemProp for the
 * SQL and a Vector of PrpRitemPropSchema as the buffer. Reads fill the buffer from a WHERE
 * fragment or a renewalNo, writes insert every buffered row, and cancel removes rows by renewalNo
 * straight in the table. Methods without a DbPool argument open their own pool on DDCCDATASOURCE
 * and wrap writes in a transaction, and the DbPool overloads run inside whatever the caller set
 * up.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemProp;
import com.sylarix.prpall.schema.PrpRitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemProp
{
    private Vector schemas = new Vector();
    public BLPrpRitemProp()
    {
    }
    public void initArr()
        throws Exception
    {
        // query calls this before assigning its result, so the old rows are already gone if
        // findByConditions then throws.
        schemas = new Vector();
    }
    public void setArr(PrpRitemPropSchema iPrpRitemPropSchema)
        throws Exception
    {
        try
        {
            // Rows added here reach the table only when save runs, and a null argument is stored
            // as an element like any other.
            schemas.add(iPrpRitemPropSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    public PrpRitemPropSchema getArr(int index)
        throws Exception
    {
        PrpRitemPropSchema prpRitemPropSchema = null;
        try
        {
            prpRitemPropSchema = (PrpRitemPropSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRitemPropSchema;
    }
    public void remove(int index)
        throws Exception
    {
        try
        {
           schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    public int getSize()
        throws Exception
    {
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException, Exception
    {
        // Uses QUERY_LIMIT_COUNT as the limit, and the property text is trimmed before
        // Integer.parseInt.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpRitemProp dbPrpRitemProp = new DBPrpRitemProp();
        if (iLimitCount > 0)
        {
            if (dbPrpRitemProp.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpRitemProp.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemProp WHERE ").append(iWherePart).toString();
        schemas = dbPrpRitemProp.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
    {
       String strSqlStatement = "";
       DBPrpRitemProp dbPrpRitemProp = new DBPrpRitemProp();
       // The count uses getCount(iWherePart) without dbpool, and only the select runs on the given
       // pool. With limit 50 and 51 matching rows, UserException(-98, -1003) is thrown before
       // initArr, so the buffer keeps its old rows.
       if (iLimitCount > 0)
       {
           if (dbPrpRitemProp.getCount(iWherePart) > iLimitCount)
           {
               throw new UserException(-98, -1003, "BLPrpRitemProp.query");
           }
       }
       this.initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemProp WHERE ").append(iWherePart).toString();
       schemas = dbPrpRitemProp.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRitemProp dbPrpRitemProp = new DBPrpRitemProp();
        int i = 0;
        // Rows are inserted in buffer order through one reused DBPrpRitemProp. This method neither
        // begins nor commits, so a caller-owned transaction decides whether partial inserts stay.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpRitemProp.setSchema((PrpRitemPropSchema) schemas.get(i));
            dbPrpRitemProp.insert(dbpool);
        }
    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // Rollback runs before the rethrow so none of this call's inserts survive, and close
            // in finally then releases the pool.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String quoteValue(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(DbPool dbpool, String renewalNo) throws Exception
    {
       String strSqlStatement = "";
       // The whole renewalNo is quoted by quoteValue, so an input such as X'Y becomes 'X''Y' and
       // stays one literal. The in-memory buffer is not changed.
       strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemProp WHERE renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
       dbpool.delete(strSqlStatement);
    }
    public void cancel(String renewalNo) throws Exception
    {
         DbPool dbpool = new DbPool();
         dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, renewalNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(String renewalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, renewalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception
    {
       String strWherePart = "";
       strWherePart = new StringBuilder("renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
       // Zero as the limit means no count check, so the whole set for this renewalNo is fetched.
       query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {

    }
}

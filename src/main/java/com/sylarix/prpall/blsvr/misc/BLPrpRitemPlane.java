/*
 * Holds a list of PrpRitemPlane schema rows in memory and moves it to and from the PrpRitemPlane
 * table through DBPrpRitemPlane. query and getData replace the list with selected rows, setArr
 * appends, and save inserts every held row, while cancel deletes by renewalNo without touching the
 * list. Overloads without a DbPool open one on the DDCCDATASOURCE property, and the ones that take
 * a pool leave transactions and closing to the caller.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemPlane;
import com.sylarix.prpall.schema.PrpRitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemPlane
{
    /**
     * query replaces this Vector with the one findByConditions returns, whereas setArr and remove
     * edit it in place.
     */
    private Vector schemas = new Vector();
    public BLPrpRitemPlane()
    {
    }
    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    }
    public void setArr(PrpRitemPlaneSchema iPrpRitemPlaneSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPrpRitemPlaneSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    public PrpRitemPlaneSchema getArr(int index)
        throws Exception
    {
        PrpRitemPlaneSchema prpRitemPlaneSchema = null;
        try
        {
            // An index outside 0 to size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which is passed on unchanged.
            prpRitemPlaneSchema = (PrpRitemPlaneSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRitemPlaneSchema;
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
        // The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
        // non-numeric value fails with NumberFormatException before any database call.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpRitemPlane dbPrpRitemPlane = new DBPrpRitemPlane();
        // A limit of zero or less skips the count. With limit 100, a count of 101 throws
        // UserException and keeps the old list, while a count of 100 goes on to the select.
        if (iLimitCount > 0)
        {
            if (dbPrpRitemPlane.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpRitemPlane.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemPlane WHERE ").append(iWherePart).toString();
        schemas = dbPrpRitemPlane.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
    {
       String strSqlStatement = "";
       DBPrpRitemPlane dbPrpRitemPlane = new DBPrpRitemPlane();
       if (iLimitCount > 0)
       {
           if (dbPrpRitemPlane.getCount(iWherePart) > iLimitCount)
           {
               throw new UserException(-98, -1003, "BLPrpRitemPlane.query");
           }
       }
       this.initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemPlane WHERE ").append(iWherePart).toString();
       schemas = dbPrpRitemPlane.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRitemPlane dbPrpRitemPlane = new DBPrpRitemPlane();
        int i = 0;
        // One DBPrpRitemPlane is reused through setSchema, inserting in list order. An empty list
        // inserts nothing, and a failure stops the loop, leaving earlier inserts to the caller's
        // transaction.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpRitemPlane.setSchema((PrpRitemPlaneSchema) schemas.get(i));
            dbPrpRitemPlane.insert(dbpool);
        }
    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Any failure rolls back every insert of this call and is rethrown, and the finally
            // closes the pool on both paths.
            dbpool.beginTransaction();
            save(dbpool);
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

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String quoteValue(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(DbPool dbpool, String renewalNo) throws Exception
    {
       String strSqlStatement = "";
       // Deletes every row with this renewalNo. quoteValue turns A'1 into A''1 inside the quotes,
       // and a null renewalNo is appended by StringBuilder as the text null.
       strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemPlane WHERE renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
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
       // Limit 0 skips the count check, so every row with this renewalNo is loaded whatever
       // QUERY_LIMIT_COUNT says.
       query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {

    }
}

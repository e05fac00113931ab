/*
 * Moves PrpRitemcar rows between the PrpRitemcar table and an in-memory Vector of
 * PrpRitemcarSchema objects, with DBPrpRitemcar issuing the SQL. The Vector is filled either by
 * setArr before save inserts it, or by query and getData, after which getSize and getArr read it,
 * and cancel deletes by renewalNo and leaves the Vector alone. Overloads taking a DbPool join the
 * caller's connection and transaction, and the others open one on DDCCDATASOURCE and close it in
 * finally.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemcar;
import com.sylarix.prpall.schema.PrpRitemcarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemcar
{
    private Vector schemas = new Vector();
    public BLPrpRitemcar()
    {
    }
    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    }
    public void setArr(PrpRitemcarSchema iPrpRitemcarSchema)
        throws Exception
    {
        try
        {
            // There is no duplicate check, so adding the same schema twice makes save insert it
            // twice.
            schemas.add(iPrpRitemcarSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    public PrpRitemcarSchema getArr(int index)
        throws Exception
    {
        PrpRitemcarSchema prpRitemcarSchema = null;
        try
        {
            // Casts back to PrpRitemcarSchema since the raw Vector stores Object, and an index
            // outside the list throws ArrayIndexOutOfBoundsException.
            prpRitemcarSchema = (PrpRitemcarSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRitemcarSchema;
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
        // Reports the rows currently buffered, which is the loop bound for reading results with
        // getArr.
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT supplies the ceiling. Surrounding spaces are trimmed, but any
        // non-number makes parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpRitemcar dbPrpRitemcar = new DBPrpRitemcar();
        if (iLimitCount > 0)
        {
            if (dbPrpRitemcar.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpRitemcar.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemcar WHERE ").append(iWherePart).toString();
        schemas = dbPrpRitemcar.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
    {
       String strSqlStatement = "";
       DBPrpRitemcar dbPrpRitemcar = new DBPrpRitemcar();
       // When the limit is positive, getCount runs first. Limit 10 with 11 rows raises
       // UserException(-98, -1003, ...) with the buffer untouched, while 10 rows pass.
       if (iLimitCount > 0)
       {
           if (dbPrpRitemcar.getCount(iWherePart) > iLimitCount)
           {
               throw new UserException(-98, -1003, "BLPrpRitemcar.query");
           }
       }
       this.initArr();
       strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemcar WHERE ").append(iWherePart).toString();
       // The result of findByConditions becomes the buffer itself, so rows added earlier with
       // setArr are gone.
       schemas = dbPrpRitemcar.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRitemcar dbPrpRitemcar = new DBPrpRitemcar();
        int i = 0;
        // Inserts are issued in buffer order through one reused DBPrpRitemcar, and commit or
        // rollback is left to whoever owns dbpool.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpRitemcar.setSchema((PrpRitemcarSchema) schemas.get(i));
            dbPrpRitemcar.insert(dbpool);
        }
    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction, so either every row is committed or the catch
            // rolls them all back and rethrows.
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
       // quoteValue doubles quotes, so renewalNo B'7 is written as 'B''7', and all matching rows
       // are deleted in the caller's transaction.
       strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemcar WHERE renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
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
        try
        {
            getData(dbpool, renewalNo);
        }
        finally
        {
            // Closing in finally releases the pool even if the select throws.
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool, String renewalNo) throws Exception
    {
       String strWherePart = "";
       strWherePart = new StringBuilder("renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
       // Zero disables the row-count ceiling, so all rows for the renewalNo are returned.
       query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {

    }
}

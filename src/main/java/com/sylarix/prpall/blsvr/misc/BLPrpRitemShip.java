/*
 * Reads, buffers and writes PrpRitemShip table rows as PrpRitemShipSchema objects through
 * DBPrpRitemShip. A select by WHERE fragment or by renewalNo replaces the buffered Vector, save
 * inserts each buffered row, and cancel deletes the rows of one renewalNo directly. The pool-less
 * overloads open a DbPool on DDCCDATASOURCE and close it in finally, with a transaction around
 * save and cancel, and the DbPool overloads do no transaction or close of their own.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRitemShip;
import com.sylarix.prpall.schema.PrpRitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRitemShip
{
    /**
     * This buffer is read by save and getArr and replaced wholesale by query and getData.
     */
    private Vector schemas = new Vector();
    public BLPrpRitemShip()
    {
    }
    public void initArr()
            throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpRitemShipSchema iPrpRitemShipSchema)
            throws Exception
    {
        try
        {
            schemas.add(iPrpRitemShipSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public PrpRitemShipSchema getArr(int index)
            throws Exception
    {
        PrpRitemShipSchema prpRitemShipSchema = null;
        try
        {
            // A bad index rethrows Vector's ArrayIndexOutOfBoundsException, and a valid one
            // returns the stored object itself, not a copy.
            prpRitemShipSchema = (PrpRitemShipSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpRitemShipSchema;
    }

    public void remove(int index)
            throws Exception
    {
        try
        {
            // Later elements shift down by one, so removing index 0 of three leaves the former 1
            // and 2 at 0 and 1.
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
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpRitemShip dbPrpRitemShip = new DBPrpRitemShip();
        // Only a positive limit triggers the extra count query. With limit 200 and a count of 250,
        // the method throws before initArr and the buffer stays unchanged.
        if (iLimitCount > 0)
        {
            if (dbPrpRitemShip.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpRitemShip.query");
            }
        }
        initArr();
        // iWherePart is put after WHERE verbatim, so it must be a full condition with its own
        // quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemShip WHERE ").append(iWherePart).toString();
        schemas = dbPrpRitemShip.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpRitemShip dbPrpRitemShip = new DBPrpRitemShip();
        if (iLimitCount > 0)
        {
            if (dbPrpRitemShip.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpRitemShip.query");
            }
        }
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpRitemShip WHERE ").append(iWherePart).toString();
        schemas = dbPrpRitemShip.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpRitemShip dbPrpRitemShip = new DBPrpRitemShip();
        int i = 0;
        // Each element is loaded into the same DBPrpRitemShip and inserted in order. An empty
        // buffer does nothing, and the first failing insert ends the loop.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpRitemShip.setSchema((PrpRitemShipSchema) schemas.get(i));
            dbPrpRitemShip.insert(dbpool);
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
            // Undoes the inserts already done in this call before rethrowing the original
            // exception.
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
        // Every row with the given renewalNo goes, and quoteValue keeps a value like K'9 as 'K''9'
        // in the SQL.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpRitemShip WHERE renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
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
        // The finally closes the pool even when the select throws.
        try
        {
            getData(dbpool, renewalNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String renewalNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = new StringBuilder("renewalNo= '").append(quoteValue(renewalNo)).append("'").toString();
        // Limit 0 turns the count check off, loading all rows for this renewalNo.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {

    }
}

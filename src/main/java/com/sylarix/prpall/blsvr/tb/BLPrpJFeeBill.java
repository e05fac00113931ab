/*
 * Keeps an in-memory list of PrpJFeeBill rows and moves it to and from the PrpJFeeBill table
 * through DBPrpJFeeBill. A query replaces the list with the rows that match a WHERE clause built
 * by the caller, after an optional row-count guard. save inserts every row held, and cancel
 * deletes by BillNo. Each data method comes in two forms: one uses a DbPool the caller has already
 * opened and leaves transaction control to the caller, and the other opens its own pool on the
 * DDCCDATASOURCE datasource and wraps writes in a transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeBill;
import com.sylarix.prpall.schema.PrpJFeeBillSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJFeeBill
{
    /**
     * Rows held by this object. setArr appends to it, query swaps in a new Vector from the finder,
     * and save inserts every element. Elements are cast to PrpJFeeBillSchema when read, so any
     * other type added here fails with a ClassCastException in getArr or save.
     */
    private Vector schemas = new Vector();

    public BLPrpJFeeBill()
    {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpJFeeBillSchema iPrpJFeeBillSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpJFeeBillSchema);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, and
     * the catch rethrows it unchanged.
     */
    public PrpJFeeBillSchema getArr(int index) throws Exception
    {
        PrpJFeeBillSchema prpJFeeBillSchema = null;
        try
        {
            prpJFeeBillSchema = (PrpJFeeBillSchema)this.schemas.get(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return prpJFeeBillSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    /**
     * The limit is read from the QUERY_LIMIT_COUNT property. A non-numeric value makes parseInt
     * throw NumberFormatException before any database work.
     */
    public void query(String iWherePart) throws UserException ,Exception
    {
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(iWherePart,iLimitCount);
    }

    public void query(String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeBill dbPrpJFeeBill = new DBPrpJFeeBill();
        // A limit of zero or less skips the count. With a limit of 500 and 620 matching rows, the
        // UserException is thrown and the held list stays as it was, because initArr runs only
        // after this check.
        if (iLimitCount > 0)
        {
            int iCount = dbPrpJFeeBill.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeBill.query");
            }
        }
        this.initArr();
        // iWherePart is appended verbatim, so the caller must pass a complete condition with any
        // literals already quoted and escaped.
        strSqlStatement = " SELECT * FROM PrpJFeeBill WHERE " + iWherePart;
        this.schemas = dbPrpJFeeBill.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException ,Exception
    {
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(dbpool,iWherePart,iLimitCount);
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeBill dbPrpJFeeBill = new DBPrpJFeeBill();
        if (iLimitCount > 0)
        {
            // The guard counts through getCount with the where part alone; the supplied dbpool is
            // used only for the fetch below.
            int iCount = dbPrpJFeeBill.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeBill.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpJFeeBill WHERE " + iWherePart;
    System.out.println("Bill==strSqlStatement=="+strSqlStatement);
        this.schemas = dbPrpJFeeBill.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * One DBPrpJFeeBill is reused for every row and reloaded with setSchema before each insert. An
     * empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpJFeeBill dbPrpJFeeBill = new DBPrpJFeeBill();
        int i = 0;
        for (i = 0;i < this.schemas.size();i++)
        {
            dbPrpJFeeBill.setSchema((PrpJFeeBillSchema)this.schemas.get(i));
            dbPrpJFeeBill.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction. On any failure rollbackTransaction runs before
            // the exception is rethrown, and the finally block closes the pool on every path.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iBillNo) throws Exception
    {
        String strSqlStatement = "";
        // Removes every PrpJFeeBill row carrying this BillNo, whatever the held list contains.
        strSqlStatement = " DELETE FROM PrpJFeeBill WHERE BillNo= '" + escapeLiteral(iBillNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iBillNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool,iBillNo);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(String iBillNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool,iBillNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool,String iBillNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "BillNo= '" + escapeLiteral(iBillNo) + "'";
        // A limit of 0 turns the count guard off, so all rows with this BillNo replace the held
        // list.
        this.query(dbpool,strWherePart,0);
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example
     * AB'12 becomes AB''12. String.valueOf turns null into the text null, so a null key matches
     * the literal string null.
     */
    private static String escapeLiteral(String value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

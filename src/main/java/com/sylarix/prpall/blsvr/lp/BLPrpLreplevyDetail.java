/*
 * Keeps an in-memory list of replevy detail records and moves it between memory and the
 * PrpLreplevyDetail table through a DBPrpLreplevyDetail helper. query replaces the list with the
 * rows that match a caller-supplied WHERE fragment, first checking the matching row count when the
 * limit is positive. getData builds that fragment from a claim number and uses no limit. save
 * inserts every listed record in order, and cancel deletes all rows of one claim. Each runs as one
 * committed transaction when no DbPool is passed in.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLreplevyDetail;
import com.sylarix.prpall.schema.PrpLreplevyDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLreplevyDetail
{
    /**
     * Query methods assign a fresh Vector here, so a list obtained before a query is not refreshed
     * by it.
     */
    private Vector schemas = new Vector();

    public BLPrpLreplevyDetail()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpLreplevyDetailSchema iPrpLreplevyDetailSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpLreplevyDetailSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    
    public PrpLreplevyDetailSchema getArr(int index) throws Exception
    {
        PrpLreplevyDetailSchema prpLreplevyDetailSchema = null;
        try
        {
            prpLreplevyDetailSchema = (PrpLreplevyDetailSchema) schemas.get(index);
            return prpLreplevyDetailSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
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

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit is the trimmed QUERY_LIMIT_COUNT setting, parsed with Integer.parseInt, which
        // throws when the value is not an integer.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpLreplevyDetail dbPrpLreplevyDetail = new DBPrpLreplevyDetail();
        // A limit of zero or below skips the count. Exceeding the limit throws before initArr, so
        // the old list is kept.
        if (iLimitCount > 0)
        {
            if (dbPrpLreplevyDetail.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpLreplevyDetail.query");
            }
        }
        initArr();
        // The fragment is appended verbatim after WHERE, so quoting any values in it is the
        // caller's job, as getData does for claim numbers.
        strSqlStatement = " SELECT * FROM PrpLreplevyDetail WHERE " + iWherePart;
        schemas = dbPrpLreplevyDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpLreplevyDetail dbPrpLreplevyDetail = new DBPrpLreplevyDetail();
        if (iLimitCount > 0)
        {
            if (dbPrpLreplevyDetail.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpLreplevyDetail.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpLreplevyDetail WHERE " + iWherePart;
        schemas = dbPrpLreplevyDetail.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpLreplevyDetail dbPrpLreplevyDetail = new DBPrpLreplevyDetail();
        int i = 0;
        // One helper is reused for every insert, in list order; this method neither begins nor
        // commits a transaction.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpLreplevyDetail.setSchema((PrpLreplevyDetailSchema) schemas.get(i));
            dbPrpLreplevyDetail.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // Any insert failure rolls back every insert of this call, and the finally block
            // closes the pool either way.
            this.save(dbpool);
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
    
    public void cancel(DbPool dbpool,String iClaimNo) throws Exception
    {
        String strSqlStatement = "";
        // quotes in the claim number are doubled so they stay inside the literal
        strSqlStatement = " DELETE FROM PrpLreplevyDetail WHERE ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        // Removes every row with that claim number, whether or not the in-memory list holds those
        // rows.
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iClaimNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            // The delete is committed on its own, so a later save is a separate transaction.
            cancel(dbpool,iClaimNo);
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

    public void getData(String iClaimNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iClaimNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iClaimNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "ClaimNo= '" + String.valueOf(iClaimNo).replace("'", "''") + "'";
        // A limit of 0 skips the count check, so every detail row of the claim is loaded.
        query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args)
    {
    }
}

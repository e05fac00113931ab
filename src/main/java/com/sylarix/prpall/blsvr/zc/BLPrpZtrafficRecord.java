/*
 * Keeps a list of traffic-record schema objects in memory, fills it from the PrpZtrafficRecord
 * table and writes it back. Queries check the matching row count against a limit, then replace the
 * list with rows fetched through DBPrpZtrafficRecord. save inserts each list entry, and cancel
 * deletes by ProvisonalNo. Overloads without a DbPool open one on DDCCDATASOURCE, run the pooled
 * overload and close it; save and cancel also wrap that call in a transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZtrafficRecord;
import com.sylarix.prpall.schema.PrpZtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZtrafficRecord
{
    /**
     * Rows in memory: each query replaces the whole list, setArr appends to it, and save reads it
     * in index order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpZtrafficRecordSchema iPrpZtrafficRecordSchema)
            throws Exception
    {
        try
        {
            schemas.add(iPrpZtrafficRecordSchema);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public PrpZtrafficRecordSchema getArr(int index) throws Exception
    {
        PrpZtrafficRecordSchema prpZtrafficRecordSchema = null;
        try
        {
            prpZtrafficRecordSchema = (PrpZtrafficRecordSchema) schemas
                    .get(index);
            return prpZtrafficRecordSchema;
        } catch (Exception e)
        {
            throw e;
        }
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * Takes the row limit from the QUERY_LIMIT_COUNT property, so a missing or non-numeric value
     * fails before any SQL runs.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpZtrafficRecord dbPrpZtrafficRecord = new DBPrpZtrafficRecord();
        // A limit of zero or less skips the count check. For example, a limit of 500 with 501
        // matching rows throws UserException -1003 and leaves the list as it was.
        if (iLimitCount > 0
                && dbPrpZtrafficRecord.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003,
                    "BLPrpZtrafficRecord.query");
        }

        // Clearing the list only after the check means a failed fetch leaves it empty rather than
        // holding stale rows.
        initArr();
        // iWherePart is appended as given, so callers supply a complete condition without the
        // WHERE keyword.
        strSqlStatement = " SELECT * FROM PrpZtrafficRecord WHERE "
                + iWherePart;

        schemas = dbPrpZtrafficRecord.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpZtrafficRecord dbPrpZtrafficRecord = new DBPrpZtrafficRecord();
        if (iLimitCount > 0
                && dbPrpZtrafficRecord.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98, -1003,
                    "BLPrpZtrafficRecord.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpZtrafficRecord WHERE "
                + iWherePart;
        schemas = dbPrpZtrafficRecord.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts every entry in index order on the caller's pool without a transaction of its own, so
     * the caller decides whether a failure part way undoes earlier inserts.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpZtrafficRecord dbPrpZtrafficRecord = new DBPrpZtrafficRecord();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpZtrafficRecord
                    .setSchema((PrpZtrafficRecordSchema) schemas.get(i));
            dbPrpZtrafficRecord.insert(dbpool);
        }
    }

    /**
     * A failed insert rolls back every row inserted so far in this transaction, and the pool is
     * closed on every path.
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            throw ex;
        } finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception
    {
        String strSqlStatement = "";
        strSqlStatement = " DELETE FROM PrpZtrafficRecord WHERE ProvisonalNo= '"
                + escapeQuotes(iProvisonalNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception
    {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            throw ex;
        } finally
        {
            dbpool.close();
        }
    }

    public void getData(String iProvisonalNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    /**
     * Passes a limit of 0, so loading by ProvisonalNo never runs the count check and keeps every
     * matching row.
     */
    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
    {
        String strWherePart = "";

        strWherePart += "ProvisonalNo= '" + escapeQuotes(iProvisonalNo) + "'";
        query(dbpool, strWherePart, 0);
    }

    /**
     * Doubles single quotes, so O'Neil becomes O''Neil and the value stays inside its SQL literal.
     * A null value returns null, which concatenation then writes as the text null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }

}

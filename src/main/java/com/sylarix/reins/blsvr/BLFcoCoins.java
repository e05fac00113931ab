package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFcoCoins;
import com.sylarix.reins.schema.FcoCoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business layer for FcoCoins records, between the callers and the
 * database layer.
 */

public class BLFcoCoins
{
    // holds the queried schemas
    private Vector schemas = new Vector();

    /**
     * Clears the stored schemas.
     */
    public void initArr() throws Exception
    {
        this.schemas = new Vector();

    }

    /**
     * Appends a schema to the vector.
     * 
     * @param iFcoCoinsSchema
     *            the schema to add.
     */
    public void setArr(FcoCoinsSchema iFcoCoinsSchema) throws Exception
    {
        try
        {
            this.schemas.add(iFcoCoinsSchema);
        }
        catch (Exception er)
        {
            throw er;
        }
    }

    /**
     * Returns the schema at the given position.
     * 
     * @param iArr
     *            int position in the vector
     */
    public FcoCoinsSchema getArr(int iArr) throws Exception
    {
        FcoCoinsSchema tFcoCoinsSchema = null;

        try
        {
            // An index below zero or not below getSize() makes Vector.get throw
            // ArrayIndexOutOfBoundsException, rethrown unchanged.
            tFcoCoinsSchema = (FcoCoinsSchema) schemas.get(iArr);
        }
        catch (Exception er)
        {
            throw er;
        }

        return tFcoCoinsSchema;
    }

    /**
     * Removes the schema at the given position.
     * 
     * @param iArr
     *            int position in the vector
     */
    public void remove(int iArr) throws Exception
    {
        try
        {
            // Later schemas move down one place, so indexes taken before the removal are stale
            // afterwards.
            schemas.remove(iArr);
        }
        catch (Exception er)
        {
            throw er;
        }
    }

    /**
     * Returns the number of schemas in the vector.
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * Loads the records matching the where clause into the vector.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT must parse as an integer after trimming, or NumberFormatException is
        // thrown before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimit) throws UserException,
            Exception
    {
        String strSqlStatement = "";
        DBFcoCoins rDBFcoCoins = new DBFcoCoins();

        // A limit of zero or below turns the count off and loads all matches.
        if (iLimit > 0)
        {
            // The count runs first: a limit of 50 with 51 matching rows throws and keeps the old
            // vector; 50 rows load.
            if (rDBFcoCoins.getCount(iWherePart) > iLimit)
            {
                throw new UserException(-98, -1003,
                        "BLFcoCoins.query");
            }
        }

        // Cleared only once the limit passes, so a failing select leaves an empty vector, not the
        // previous rows.
        initArr();

        strSqlStatement = " SELECT * FROM FcoCoins WHERE " + iWherePart;

        schemas = rDBFcoCoins.findByConditions(strSqlStatement);

    }

    public void query(DbPool tDbPool, String iWherePart) throws UserException,
            Exception
    {
        query(tDbPool, iWherePart, Integer.parseInt(SysConfig
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool tDbPool, String iWherePart, int iLimit)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBFcoCoins rDBFcoCoins = new DBFcoCoins();

        if (iLimit > 0)
        {
            if (rDBFcoCoins.getCount(iWherePart) > iLimit)
            {
                throw new UserException(-98, -1003,
                        "BLFcoCoins.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM FcoCoins WHERE " + iWherePart;

        schemas = rDBFcoCoins.findByConditions(tDbPool, strSqlStatement);

    }

    /**
     * Inserts every schema of the vector into the database.
     */
    public void save(DbPool tDbPool) throws Exception
    {
        DBFcoCoins rDBFcoCoins = new DBFcoCoins();

        int ari = 0;

        // Schemas are inserted in vector order through one reused object, with setSchema before
        // every insert. The caller's pool owns the transaction; an empty vector does nothing.
        for (ari = 0; ari < schemas.size(); ari++)
        {

            rDBFcoCoins.setSchema((FcoCoinsSchema) schemas.get(ari));

            rDBFcoCoins.insert(tDbPool);

        }
    }

    /**
     * Saves within its own transaction; failures are rolled back and rethrown.
     */
    public void save() throws Exception
    {
        DbPool tDbPool = new DbPool();

        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // One failed insert rolls back every insert of this call, keeping the save all or
            // nothing.
            tDbPool.beginTransaction();
            save(tDbPool);
            tDbPool.commitTransaction();
        }
        catch (Exception er)
        {
            tDbPool.rollbackTransaction();
            throw er;
        }
        finally
        {
            tDbPool.close();
        }
    }

    /**
     * Loads the records of a notice into the vector.
     */
    public void getData(String iNoticeNo) throws Exception
    {
        DbPool tDbPool = new DbPool();

        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // Only reads, so there is no transaction; the finally still closes the pool on error.
            getData(tDbPool, iNoticeNo);
        }
        finally
        {
            tDbPool.close();
        }
    }

    public void getData(DbPool tDbPool, String iNoticeNo) throws Exception
    {
        String strWherePart = "";

        // A null notice number becomes the text null inside the quotes.
        strWherePart = " NoticeNo= '" + escapeSql(iNoticeNo) + "'";

        // Limit 0 skips the count, so all rows of the notice load regardless of QUERY_LIMIT_COUNT.
        query(tDbPool, strWherePart, 0);
    }

    /**
     * Deletes the records of a notice.
     */
    public void cancel(DbPool tDbPool, String iNoticeNo) throws Exception
    {
        String strSqlStatement = "";

        strSqlStatement = " DELETE FROM FcoCoins WHERE NoticeNo= '"
                + escapeSql(iNoticeNo) + "'";

        // All rows of the notice are deleted; commit or rollback belongs to the pool's owner.
        tDbPool.delete(strSqlStatement);

    }

    public void cancel(String iNoticeNo) throws Exception
    {
        DbPool tDbPool = new DbPool();

        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // The delete runs in its own transaction and is rolled back before any error is
            // rethrown.
            tDbPool.beginTransaction();

            cancel(tDbPool, iNoticeNo);
            tDbPool.commitTransaction();
        }
        catch (Exception er)
        {
            tDbPool.rollbackTransaction();
            throw er;
        }
        finally
        {
            tDbPool.close();
        }
    }

    // doubles single quotes so the value stays inside its SQL literal
    private static String escapeSql(String value)
    {
        // For example, O'Neil turns into O''Neil, which SQL reads as O'Neil.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

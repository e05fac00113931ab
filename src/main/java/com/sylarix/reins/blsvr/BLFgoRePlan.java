/*
 * Keeps FgoRePlanSchema rows for the FgoRePlan table in a list and exchanges them with the
 * database through DBFgoRePlan. A query replaces the list, setArr and remove edit it, and save
 * inserts every element. cancel removes rows from the table by a where clause or by four key
 * columns and does not change the list. Overloads without a DbPool open and close their own pool
 * on DDCCDATASOURCE inside one transaction. Those given a pool leave commit and rollback to the
 * caller.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFgoRePlan;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFgoRePlan
{
    /**
     * query replaces this list, setArr and remove change it in place, and save writes out whatever
     * it holds at that moment.
     */
    private Vector schemas = new Vector();
public BLFgoRePlan()
    {
    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(FgoRePlanSchema iFgoRePlanSchema) throws Exception
    {
        try
        {
            schemas.add(iFgoRePlanSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public FgoRePlanSchema getArr(int index) throws Exception
    {
        FgoRePlanSchema fgoRePlanSchema = null;
        try
        {
            // An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which
            // reaches the caller as is.
            fgoRePlanSchema = (com.sylarix.reins.schema.FgoRePlanSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return fgoRePlanSchema;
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
        // A QUERY_LIMIT_COUNT value with spaces around the number still parses because of trim. A
        // non-numeric value throws NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFgoRePlan dbFgoRePlan = new DBFgoRePlan();
        // A limit of 0 or below disables the check. With a limit of 100, a count of 101 throws
        // UserException and leaves the held list as it was.
        if(iLimitCount > 0 && dbFgoRePlan.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFgoRePlan.query");
        }
        // The list is emptied before the fetch, so if findByConditions throws, no stale rows
        // remain.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FgoRePlan WHERE ").append(iWherePart).toString();
        schemas = dbFgoRePlan.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFgoRePlan dbFgoRePlan = new DBFgoRePlan();
        // The count runs without dbpool, while the fetch below uses it.
        if(iLimitCount > 0 && dbFgoRePlan.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFgoRePlan.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FgoRePlan WHERE ").append(iWherePart).toString();
        schemas = dbFgoRePlan.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFgoRePlan dbFgoRePlan = new DBFgoRePlan();
        int i = 0;
        // One DBFgoRePlan is reused for each element in order. The first insert that throws stops
        // the loop, and the rest are skipped.
        for(i = 0; i < schemas.size(); i++)
        {
            dbFgoRePlan.setSchema((FgoRePlanSchema)schemas.get(i));
            dbFgoRePlan.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Wraps every insert in a single transaction. On failure it rolls back and rethrows,
            // and the pool is closed either way.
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

    public void cancel(DbPool dbpool, String iWherePart) throws Exception
    {
        String strSQL = new StringBuilder().append("DELETE FROM FgoRePlan Where ").append(iWherePart).toString();
        // Deletes the matching FgoRePlan rows; committing them is up to the caller.
        dbpool.delete(strSQL);
    }

    public void cancel(String iCertifyNo,String iAccPeriod,String iSerialNo,String iClassCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // For keys A, B, 7 and X, the condition reads " CertifyNo ='A' AND AccPeriod ='B' AND
        // SerialNo =7 AND ClassCode ='X'". Only SerialNo goes in without quotes.
        String strWherePart = new StringBuilder().append(" CertifyNo ='").append(iCertifyNo).append("'").append(" AND AccPeriod ='").append(iAccPeriod).append("'").append(" AND SerialNo =").append(iSerialNo).append(" AND ClassCode ='").append(iClassCode).append("'").toString();
        try
        {
            // The delete is committed only if it completes. Otherwise it is rolled back and the
            // exception is rethrown.
            dbpool.beginTransaction();
            cancel(dbpool,strWherePart);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iCertifyNo,String iAccPeriod,String iSerialNo,String iClassCode) throws Exception
    {
        String strWherePart = new StringBuilder().append(" CertifyNo ='").append(iCertifyNo).append("'").append(" AND AccPeriod ='").append(iAccPeriod).append("'").append(" AND SerialNo =").append(iSerialNo).append(" AND ClassCode ='").append(iClassCode).append("'").toString();
        cancel(dbpool,strWherePart);
    }

    public static void main(String[] args)
    {
    }
}

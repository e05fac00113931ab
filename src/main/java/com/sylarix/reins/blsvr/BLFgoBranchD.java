/*
 * Holds a list of FgoBranchDSchema rows for the FgoBranchD table and moves it to and from the
 * database through DBFgoBranchD. Callers fill the list with setArr or a query, read it with
 * getSize and getArr, and write it back with save. The cancel methods delete matching rows
 * directly and leave the list alone. getSumPremium and getSumPayValue also overwrite the list,
 * with the rows DBFgoBranchD builds from sums over a PayDate range. Overloads without a DbPool
 * open and close their own pool on the DDCCDATASOURCE property; those taking a DbPool leave the
 * connection and any transaction to the caller.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFgoBranchD;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLFgoBranchD
{
    /**
     * Every method shares this list. query and the sum methods replace it outright, setArr appends
     * to it, remove shrinks it and save inserts each element, so its content depends on which of
     * these ran last.
     */
    private Vector schemas = new Vector();
public BLFgoBranchD()
    {
    }

    /**
     * Empties the held list by installing a new Vector.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(FgoBranchDSchema iFgoBranchDSchema) throws Exception
    {
        try
        {
            schemas.add(iFgoBranchDSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public FgoBranchDSchema getArr(int index) throws Exception
    {
        FgoBranchDSchema fgoBranchDSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below zero or not
            // below getSize(), and the catch passes that exception on unchanged.
            fgoBranchDSchema = (com.sylarix.reins.schema.FgoBranchDSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return fgoBranchDSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            // Later elements shift down one place, so an index taken before this call refers to
            // the next element afterwards.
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
        // The row limit comes from the QUERY_LIMIT_COUNT property, trimmed so surrounding spaces
        // still parse. Text that is not an integer makes Integer.parseInt throw
        // NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFgoBranchD dbFgoBranchD = new DBFgoBranchD();
        // A limit of zero or less skips the count entirely because of the short-circuit.
        // Otherwise, with a limit of 500, 500 matching rows proceed and 501 throw UserException.
        if(iLimitCount > 0 && dbFgoBranchD.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFgoBranchD.query");
        }
        // Clearing comes only after the count check passes. A rejected query therefore keeps the
        // previous rows, while a fetch that throws leaves the list empty.
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FgoBranchD WHERE ").append(iWherePart).toString();
        schemas = dbFgoBranchD.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBFgoBranchD dbFgoBranchD = new DBFgoBranchD();
        // Only the fetch below uses dbpool; the count goes through getCount without it.
        if(iLimitCount > 0 && dbFgoBranchD.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException(-98,-1003,"BLFgoBranchD.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM FgoBranchD WHERE ").append(iWherePart).toString();
        schemas = dbFgoBranchD.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBFgoBranchD dbFgoBranchD = new DBFgoBranchD();
        int i = 0;
        // Inserts in list order, reusing one DBFgoBranchD through setSchema. An empty list inserts
        // nothing. If an insert throws, the later elements are not attempted, and whether the
        // earlier ones persist depends on the transaction held on dbpool.
        for(i = 0; i < schemas.size(); i++)
        {
            dbFgoBranchD.setSchema((FgoBranchDSchema)schemas.get(i));
            dbFgoBranchD.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so if opening fails there is no rollback or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction. Any exception rolls them all back and is
            // rethrown, and finally closes the pool in every case.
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
        // Deletes every FgoBranchD row matching iWherePart through the caller's pool; beginning
        // and committing a transaction is left to the caller.
        String strSQL = new StringBuilder().append("DELETE FROM FgoBranchD Where ").append(iWherePart).toString();
        dbpool.delete(strSQL);
    }

    public void cancel(String iCertifyNo,String iAccPeriod,String iSerialNo,String iClassCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // With CertifyNo A, AccPeriod B, SerialNo 3 and ClassCode X, this yields " CertifyNo ='A'
        // AND AccPeriod ='B' AND SerialNo =3 AND ClassCode ='X'". SerialNo alone is unquoted, so
        // iSerialNo must be text the database accepts as a bare value, such as a number.
        String strWherePart = new StringBuilder().append(" CertifyNo ='").append(iCertifyNo).append("'").append(" AND AccPeriod ='").append(iAccPeriod).append("'").append(" AND SerialNo =").append(iSerialNo).append(" AND ClassCode ='").append(iClassCode).append("'").toString();
        try
        {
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
        // Builds the same four-key condition as the overload above, but the delete runs in
        // whatever transaction the caller holds on dbpool.
        String strWherePart = new StringBuilder().append(" CertifyNo ='").append(iCertifyNo).append("'").append(" AND AccPeriod ='").append(iAccPeriod).append("'").append(" AND SerialNo =").append(iSerialNo).append(" AND ClassCode ='").append(iClassCode).append("'").toString();
        cancel(dbpool,strWherePart);
    }

    public void getSumPremium(DbPool dbpool,String iStartDate,String iEndDate) throws UserException,Exception
    {
        String strSql = "";
        DBFgoBranchD dbFgoBranchD = new DBFgoBranchD();
        // Both dates go inside single quotes, and BETWEEN includes both ends, so a PayDate equal
        // to iStartDate or iEndDate is counted.
        strSql = new StringBuilder().append("SELECT PayCode,ClassCode,Currency,SUM(Premium) SumPremium").append(" FROM fgoBranchD ").append(" WHERE PayDate BETWEEN '").append(iStartDate).append("'").append(" AND '").append(iEndDate).append("'").toString();
        // The returned Vector replaces the held list and discards any earlier rows.
        schemas =  dbFgoBranchD.findSumPremByConditions(dbpool,strSql);
    }

    public void getSumPayValue(DbPool dbpool,String iStartDate,String iEndDate) throws UserException,Exception
    {
        String strSql = "";
        DBFgoBranchD dbFgoBranchD = new DBFgoBranchD();
        // Uses the same date window as getSumPremium but sums PayValue, under the alias
        // SumPayValue.
        strSql = new StringBuilder().append("SELECT PayCode,ClassCode,Currency,SUM(PayValue) SumPayValue").append(" FROM fgoBranchD ").append(" WHERE PayDate BETWEEN '").append(iStartDate).append("'").append(" AND '").append(iEndDate).append("'").toString();
        schemas =  dbFgoBranchD.findSumPayByConditions(dbpool,strSql);
    }


    public void getSumPremium(String iStartDate,String iEndDate) throws UserException,Exception
    {
        DbPool dbpool = new DbPool();
        // Opens a pool of its own with no transaction, and finally closes it once the query
        // returns or throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getSumPremium(dbpool,iStartDate,iEndDate);
        }
        catch(Exception e)
        {
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getSumPayValue(String iStartDate,String iEndDate) throws UserException,Exception
    {
        String strSql = "";
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getSumPayValue(dbpool,iStartDate,iEndDate);
        }
        catch(Exception e)
        {
        }
        finally
        {
            dbpool.close();
        }
    }

    public static void main(String[] args)
    {
    }
}

/*
 * Manages a list of CIPayFeeInf payment rows: loading them by WHERE clause or by payment number,
 * inserting them, and deleting all rows for one payment number. Queries check a row count against
 * a limit unless the limit is zero or less, then replace the list with what DBCIPayFeeInf fetches.
 * getData builds a PayMentNO condition and queries with no limit, while cancel issues a DELETE for
 * that number. The pool-taking variants run inside the caller's transaction; save and cancel
 * without a pool open DDCCDATASOURCE, commit, and roll back on failure, whereas getData without a
 * pool opens it only to read.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIPayFeeInf;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIPayFeeInf{
    /**
     * Holds the rows that save writes out; each query or getData call replaces it, and cancel
     * leaves it untouched.
     */
    private Vector schemas = new Vector();
    public BLCIPayFeeInf()
    {
    }
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(CIPayFeeInfSchema iCIPayFeeInfSchema)throws Exception{
        try{
            schemas.add(iCIPayFeeInfSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public CIPayFeeInfSchema getArr(int index)throws Exception{
        CIPayFeeInfSchema cIPayFeeInfSchema = null;
        try{
            cIPayFeeInfSchema =(CIPayFeeInfSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return cIPayFeeInfSchema;
    }
    public void remove(int index)throws Exception{
        try{
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }
    public int getSize()throws Exception{
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException,Exception
    {
        // Reads QUERY_LIMIT_COUNT on every call; a blank or non-numeric setting makes parseInt
        // throw.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIPayFeeInf dbCIPayFeeInf = new DBCIPayFeeInf();
        if (iLimitCount>0)
        {
            // With a limit of 200 and 201 matching rows this throws UserException before the
            // reset, so the previous list survives.
            if (dbCIPayFeeInf.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIPayFeeInf.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIPayFeeInf WHERE ").append(iWherePart).toString();
        schemas = dbCIPayFeeInf.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIPayFeeInf dbCIPayFeeInf = new DBCIPayFeeInf();
        if (iLimitCount>0)
        {
            if (dbCIPayFeeInf.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIPayFeeInf.query");
        }
        // Reset before the fetch, so an exception from findByConditions leaves the list empty.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIPayFeeInf WHERE ").append(iWherePart).toString();
        schemas=dbCIPayFeeInf.findByConditions (dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception
    {
        DBCIPayFeeInf dbCIPayFeeInf = new DBCIPayFeeInf();
        int i=0;
        // Each entry in turn is loaded into the one helper and inserted; nothing is inserted for
        // an empty list.
        for (i=0; i<schemas.size(); i++)
        {
            dbCIPayFeeInf.setSchema((CIPayFeeInfSchema)schemas.get(i));
            dbCIPayFeeInf.insert(dbpool);
        }
    }
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // Any failed insert undoes the whole batch before the exception reaches the caller.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * 删除给定批次号的缴费数据
     */
    public void cancel(DbPool dbpool,String PayMentNO) throws Exception
    {
        // Neither commits nor rolls back, so the delete belongs to whatever transaction the caller
        // has open on the pool.
        String strSqlStatement = "";
        // single quotes are doubled so the value stays inside the SQL literal
        String escapedPayMentNO = PayMentNO == null ? null : PayMentNO.replace("'", "''");
        // For the number AB'12 the statement ends PayMentNO= 'AB''12'; a null number is appended
        // as the text null, so the condition becomes PayMentNO= 'null'.
        strSqlStatement = new StringBuilder().append(" DELETE FROM CIPayFeeInf WHERE PayMentNO= '").append(escapedPayMentNO).append("'").toString();
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String PayMentNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete is committed only if it succeeds; on failure it is rolled back and
            // rethrown, and the pool is closed either way.
            dbpool.beginTransaction();
            this.cancel(dbpool,PayMentNO);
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
    public void getData(String PayMentNO) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // No transaction is begun for this read, but finally still closes the pool if the query
        // throws.
        try {
            getData(dbpool,PayMentNO);
        } finally {
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String PayMentNO) throws Exception
    {
        String strWherePart = "";
        // single quotes are doubled so the value stays inside the SQL literal
        String escapedPayMentNO = PayMentNO == null ? null : PayMentNO.replace("'", "''");
        // Quoting matches cancel, so getData and cancel select the same rows for a given number.
        strWherePart = new StringBuilder().append("PayMentNO= '").append(escapedPayMentNO).append("'").toString();
        // A limit of 0 skips the count check, so every row for this payment number is loaded and
        // replaces the list.
        query(dbpool,strWherePart,0);
    }
    public static void main(String[] args)
    {
    }
}

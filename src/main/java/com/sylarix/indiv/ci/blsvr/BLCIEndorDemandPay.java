/*
 * Keeps an in-memory list of CIEndorDemandPay row objects, which callers fill one at a time or
 * load with a WHERE-clause query, and writes them back as inserts. A query first compares the
 * matching row count with a limit, then replaces the whole list with the rows fetched by a
 * DBCIEndorDemandPay helper. Saving inserts the entries in list order through a given pool, and
 * the no-argument save wraps those inserts in its own transaction on the DDCCDATASOURCE data
 * source.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorDemandPay;
import com.sylarix.indiv.ci.schema.CIEndorDemandPaySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIEndorDemandPay{
    /**
     * Holds rows in the order they were added or fetched; initArr and every query replace it
     * rather than append to it.
     */
    private Vector schemas = new Vector();
    public BLCIEndorDemandPay()
    {
    }
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(CIEndorDemandPaySchema iCIEndorDemandPaySchema)throws Exception{
        try{
            schemas.add(iCIEndorDemandPaySchema);
        }catch(Exception e){
            throw e;
        }
    }
    public CIEndorDemandPaySchema getArr(int index)throws Exception{
        CIEndorDemandPaySchema cIEndorDemandPaySchema = null;
        try{
            cIEndorDemandPaySchema =(CIEndorDemandPaySchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return cIEndorDemandPaySchema;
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
        // The limit is read from the QUERY_LIMIT_COUNT setting, and trim drops surrounding spaces;
        // a non-numeric value makes parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIEndorDemandPay dbCIEndorDemandPay = new DBCIEndorDemandPay();
        // A limit of zero or less skips the count. With a limit of 500, a WHERE part matching 501
        // rows throws UserException, and the current list is kept because the reset below has not
        // run yet.
        if (iLimitCount>0)
        {
            if (dbCIEndorDemandPay.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIEndorDemandPay.query");
        }
        // Emptying the list first means that a failed fetch leaves it empty instead of holding the
        // previous result.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIEndorDemandPay WHERE ").append(iWherePart).toString();
        schemas = dbCIEndorDemandPay.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIEndorDemandPay dbCIEndorDemandPay = new DBCIEndorDemandPay();
        if (iLimitCount>0)
        {
            if (dbCIEndorDemandPay.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIEndorDemandPay.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIEndorDemandPay WHERE ").append(iWherePart).toString();
        schemas=dbCIEndorDemandPay.findByConditions (dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception
    {
        DBCIEndorDemandPay dbCIEndorDemandPay = new DBCIEndorDemandPay();
        int i=0;
        // One helper is reused: setSchema loads each entry just before its insert, and an empty
        // list inserts nothing.
        for (i=0; i<schemas.size(); i++)
        {
            dbCIEndorDemandPay.setSchema((CIEndorDemandPaySchema)schemas.get(i));
            dbCIEndorDemandPay.insert(dbpool);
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
            // A failure on any insert rolls back all of them, and the same exception is rethrown;
            // close runs in every case.
            dbpool.rollbackTransaction();
            throw e;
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

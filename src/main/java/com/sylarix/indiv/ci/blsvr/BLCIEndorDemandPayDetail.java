/*
 * Collects CIEndorDemandPayDetail rows in a list that callers build with setArr or fill from a
 * WHERE-clause query, then writes every entry as a new row. Each query asks
 * DBCIEndorDemandPayDetail for a count, rejects results over the limit, and then swaps in the
 * fetched list. save(DbPool) runs inside the caller's transaction, while save() opens the
 * DDCCDATASOURCE pool itself and commits or rolls back the whole batch.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorDemandPayDetail;
import com.sylarix.indiv.ci.schema.CIEndorDemandPayDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIEndorDemandPayDetail{
    /**
     * Shared by all methods: the accessors work on it directly, queries replace it, and save reads
     * it in index order.
     */
    private Vector schemas = new Vector();
    public BLCIEndorDemandPayDetail()
    {
    }
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(CIEndorDemandPayDetailSchema iCIEndorDemandPayDetailSchema)throws Exception{
        try{
            schemas.add(iCIEndorDemandPayDetailSchema);
        }catch(Exception e){
            throw e;
        }
    }
    public CIEndorDemandPayDetailSchema getArr(int index)throws Exception{
        CIEndorDemandPayDetailSchema cIEndorDemandPayDetailSchema = null;
        try{
            // An index outside 0 to size minus 1 makes Vector.get throw, and the catch passes that
            // exception on unchanged.
            cIEndorDemandPayDetailSchema =(CIEndorDemandPayDetailSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return cIEndorDemandPayDetailSchema;
    }
    public void remove(int index)throws Exception{
        try{
            // Later entries shift down by one, so indexes held from before the removal no longer
            // point at the same rows.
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
        // Delegates with the configured QUERY_LIMIT_COUNT; a missing or non-numeric setting fails
        // here.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIEndorDemandPayDetail dbCIEndorDemandPayDetail = new DBCIEndorDemandPayDetail();
        // Only a positive limit triggers the extra count query. For example, limit 100 with 100
        // matches passes, because the test is strictly greater than.
        if (iLimitCount>0)
        {
            if (dbCIEndorDemandPayDetail.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIEndorDemandPayDetail.query");
        }
        // Clearing before the fetch means a fetch that throws leaves an empty list rather than
        // stale rows.
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIEndorDemandPayDetail WHERE ").append(iWherePart).toString();
        schemas = dbCIEndorDemandPayDetail.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBCIEndorDemandPayDetail dbCIEndorDemandPayDetail = new DBCIEndorDemandPayDetail();
        if (iLimitCount>0)
        {
            if (dbCIEndorDemandPayDetail.getCount(iWherePart)>iLimitCount) throw new UserException(-98,-1003,"BLCIEndorDemandPayDetail.query");
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM CIEndorDemandPayDetail WHERE ").append(iWherePart).toString();
        schemas=dbCIEndorDemandPayDetail.findByConditions (dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception
    {
        DBCIEndorDemandPayDetail dbCIEndorDemandPayDetail = new DBCIEndorDemandPayDetail();
        int i=0;
        // Entries are inserted in list order with one helper, whose schema is reset before each
        // insert.
        for (i=0; i<schemas.size(); i++)
        {
            dbCIEndorDemandPayDetail.setSchema((CIEndorDemandPayDetailSchema)schemas.get(i));
            dbCIEndorDemandPayDetail.insert(dbpool);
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
            // Rolls back every insert already made in this batch before rethrowing, so the save
            // either stores all entries or none of them.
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

/*
 * Manages an in-memory list of PrpZguaranty records and loads or writes it through DBPrpZguaranty.
 * Reads replace the list: query selects by a caller-supplied condition under a row cap, and
 * getData selects by ProvisonalNo. save inserts each held record, and cancel removes all rows with
 * one ProvisonalNo. Overloads that take a DbPool use the caller's connection and leave
 * transactions to the caller; the rest open and close a pool on the DDCCDATASOURCE property.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZguaranty;
import com.sylarix.prpall.schema.PrpZguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: BL Class for Table PrpZguaranty</p>
 */
public class BLPrpZguaranty {
    /**
     * Holds the current result or pending records; each load replaces this list rather than
     * changing it in place.
     */
    private Vector schemas = new Vector();
    public BLPrpZguaranty(){}
	/**
	 * Method initArr.
	 * @throws Exception
	 */
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(PrpZguarantySchema iPrpZguarantySchema) throws Exception{
        try{
            schemas.add(iPrpZguarantySchema);
        }catch(Exception e){
            throw e;
        }
    }
    /**
     * An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * passes to the caller.
     */
    public PrpZguarantySchema getArr(int index) throws Exception{
        PrpZguarantySchema prpZguarantySchema = null;
        try{
            prpZguarantySchema=(PrpZguarantySchema)schemas.get(index);            
        }catch(Exception e){
            throw e;
        }
        return prpZguarantySchema;
    }
    /**
     * Records after index move down by one, so indexes read earlier no longer match.
     */
    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);            
        }catch(Exception e){
            throw e;
        }
    }
    public int getSize() throws Exception{
        return schemas.size();
    }
    public void query(String iWherePart) throws UserException, Exception{	        
        // The cap is the QUERY_LIMIT_COUNT property, trimmed and parsed as an int before it is
        // passed on.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZguaranty dbPrpZguaranty = new DBPrpZguaranty();
        // With a limit of 100, a condition matching 150 rows throws here and keeps the current
        // list. A limit of 0 or below skips the count query.
        if(iLimitCount>0 && dbPrpZguaranty.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZguaranty.query");
        }
        // The list is reset before the fetch, so it ends up empty if the select fails.
        initArr();
        // The condition is appended as raw SQL after WHERE.
        strSqlStatement = " SELECT * FROM PrpZguaranty WHERE "+iWherePart;
        schemas = dbPrpZguaranty.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZguaranty dbPrpZguaranty = new DBPrpZguaranty();
        // The count check calls getCount without the supplied pool; only the select below runs on
        // it.
        if(iLimitCount>0 && dbPrpZguaranty.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZguaranty.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZguaranty WHERE "+iWherePart;
        schemas = dbPrpZguaranty.findByConditions(dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception{
        DBPrpZguaranty dbPrpZguaranty = new DBPrpZguaranty();
        int i = 0;
        // The same DBPrpZguaranty object takes each record in turn through setSchema and then
        // inserts it.
        for(i = 0 ;i <schemas.size();i++){
            dbPrpZguaranty.setSchema((PrpZguarantySchema)schemas.get(i));
            dbPrpZguaranty.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The inserts run inside one transaction, so any exception undoes all of them before
            // the pool is closed.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }
    public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception{
    	String strSqlStatement = "";
    	// Quotes in the number are doubled to stay inside the SQL literal, and null is written as
    	// the text null.
    	strSqlStatement = " DELETE FROM PrpZguaranty WHERE ProvisonalNo= '"+(iProvisonalNo==null?null:iProvisonalNo.replace("'","''"))+"'";
        dbpool.delete(strSqlStatement);
    }
    public void cancel(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool,iProvisonalNo);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();    
        }             
    }
    public void getData(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The pool is closed in finally whether or not the lookup succeeds.
            getData(dbpool,iProvisonalNo);
        }finally{
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
    	DBPrpZguaranty dbPrpZguaranty = new DBPrpZguaranty();
    	// The list is replaced by the rows found for this ProvisonalNo.
    	schemas = dbPrpZguaranty.findByProvisonalNo(dbpool,iProvisonalNo);
    }
    public static void main(String args[]){
    } 
}

/*
 * Keeps a list of PrpZfee records in memory and exchanges it with the PrpZfee table through
 * DBPrpZfee. query and getData replace the list with rows read from the database, and setArr,
 * getArr and remove edit it. save inserts every record held, and cancel deletes all rows for one
 * ProvisonalNo. Overloads that take a DbPool use the caller's connection; the others open a pool
 * on the DDCCDATASOURCE property from SysConfig and close it themselves.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZfee;
import com.sylarix.prpall.schema.PrpZfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: BL Class for Table PrpZfee</p>
 */
public class BLPrpZfee {
    /**
     * Holds the records between calls; each query or getData swaps in a new Vector instead of
     * adding to this one.
     */
    private Vector schemas = new Vector();
    public BLPrpZfee(){}
	/**
	 * Method initArr.
	 * @throws Exception
	 */
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(PrpZfeeSchema iPrpZfeeSchema) throws Exception{
        try{
            schemas.add(iPrpZfeeSchema);
        }catch(Exception e){
            throw e;
        }
    }
    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize minus
     * one.
     */
    public PrpZfeeSchema getArr(int index) throws Exception{
        PrpZfeeSchema prpZfeeSchema = null;
        try{
            prpZfeeSchema=(PrpZfeeSchema)schemas.get(index);            
        }catch(Exception e){
            throw e;
        }
        return prpZfeeSchema;
    }
    /**
     * Removing a record shifts every later record down by one index.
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
        // Reads the cap from QUERY_LIMIT_COUNT and trims spaces before parsing, so a value of "
        // 200 " gives 200.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZfee dbPrpZfee = new DBPrpZfee();
        // A limit of 0 or less skips the count query entirely. Otherwise, more matches than the
        // limit raise UserException before the list is touched.
        if(iLimitCount>0 && dbPrpZfee.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZfee.query");
        }
        // The list is emptied before the fetch, so a failing findByConditions leaves no old rows
        // in it.
        initArr();
        strSqlStatement = " SELECT * FROM PrpZfee WHERE "+iWherePart;
        schemas = dbPrpZfee.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZfee dbPrpZfee = new DBPrpZfee();
        if(iLimitCount>0 && dbPrpZfee.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZfee.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZfee WHERE "+iWherePart;
        schemas = dbPrpZfee.findByConditions(dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception{
        DBPrpZfee dbPrpZfee = new DBPrpZfee();
        int i = 0;
        for(i = 0 ;i <schemas.size();i++){
            // Each record is set on the same DBPrpZfee and inserted in list order.
            dbPrpZfee.setSchema((PrpZfeeSchema)schemas.get(i));
            dbPrpZfee.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // All inserts commit together or roll back together.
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
    	// Doubling single quotes keeps a number that contains ' inside the string literal. A null
    	// number becomes the literal text null.
    	strSqlStatement = " DELETE FROM PrpZfee WHERE ProvisonalNo= '"+(iProvisonalNo==null?null:iProvisonalNo.replace("'","''"))+"'";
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
            // The finally block closes the pool even when the lookup throws.
            getData(dbpool,iProvisonalNo);
        }finally{
            dbpool.close();
        }
    }
    public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
    	DBPrpZfee dbPrpZfee = new DBPrpZfee();
    	schemas = dbPrpZfee.findByProvisonalNo(dbpool,iProvisonalNo);
    }
    public static void main(String args[]){
    } 
}

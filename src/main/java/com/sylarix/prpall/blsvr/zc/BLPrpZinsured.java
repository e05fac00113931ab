/*
 * Keeps PrpZinsured records in an in-memory list and reads or writes them through DBPrpZinsured.
 * query and getData replace the list with database rows, setArr, getArr and remove edit it, and
 * save inserts every held record. cancel deletes the rows for one ProvisonalNo.
 * queryByIdentifyNumber instead fills the list with the distinct ProvisonalNo values that match a
 * condition. Overloads that take a DbPool run on the caller's connection; the others open a pool
 * on the DDCCDATASOURCE property from SysConfig.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZinsured;
import com.sylarix.prpall.schema.PrpZinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>Description: BL Class for Table PrpZinsured</p>
 */
public class BLPrpZinsured {
    /**
     * Holds the records; each load assigns a new Vector here.
     */
    private Vector schemas = new Vector();
    public BLPrpZinsured(){}
	/**
	 * Method initArr.
	 * @throws Exception
	 */
    public void initArr() throws Exception{
        schemas = new Vector();
    }
    public void setArr(PrpZinsuredSchema iPrpZinsuredSchema) throws Exception{
        try{
            schemas.add(iPrpZinsuredSchema);
        }catch(Exception e){
            throw e;
        }
    }
    /**
     * Vector.get throws ArrayIndexOutOfBoundsException when index is outside the list.
     */
    public PrpZinsuredSchema getArr(int index) throws Exception{
        PrpZinsuredSchema prpZinsuredSchema = null;
        try{
            prpZinsuredSchema=(PrpZinsuredSchema)schemas.get(index);            
        }catch(Exception e){
            throw e;
        }
        return prpZinsuredSchema;
    }
    /**
     * Later records move down one index after a removal.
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
        // QUERY_LIMIT_COUNT is trimmed and parsed as an int, and becomes the cap for the overload
        // below.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZinsured dbPrpZinsured = new DBPrpZinsured();
        // For a positive limit, the rows matching iWherePart are counted first. For example, a
        // limit of 50 with 51 matches throws UserException before any fetch is made.
        if(iLimitCount>0 && dbPrpZinsured.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZinsured.query");
        }
        // The list is cleared first, so a failed fetch leaves it empty.
        initArr();
        strSqlStatement = " SELECT * FROM PrpZinsured WHERE "+iWherePart;
        schemas = dbPrpZinsured.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZinsured dbPrpZinsured = new DBPrpZinsured();
        // The count here calls getCount without the passed pool; only findByConditions uses it.
        if(iLimitCount>0 && dbPrpZinsured.getCount(iWherePart) > iLimitCount){
            throw new UserException(-98,-1003,"BLPrpZinsured.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpZinsured WHERE "+iWherePart;
        schemas = dbPrpZinsured.findByConditions(dbpool,strSqlStatement);
    }
    public void save(DbPool dbpool) throws Exception{
        DBPrpZinsured dbPrpZinsured = new DBPrpZinsured();
        int i = 0;
        // Records are inserted in list order through one reused DBPrpZinsured; an empty list
        // inserts nothing.
        for(i = 0 ;i <schemas.size();i++){
            dbPrpZinsured.setSchema((PrpZinsuredSchema)schemas.get(i));
            dbPrpZinsured.insert(dbpool);
        }
    }
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // One transaction covers all inserts, so an exception rolls back every record written
            // so far.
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
    	// Quotes are doubled, so a number containing ' stays one SQL string. A null number turns
    	// into the text null.
    	strSqlStatement = " DELETE FROM PrpZinsured WHERE ProvisonalNo= '"+(iProvisonalNo==null?null:iProvisonalNo.replace("'","''"))+"'";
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
        // The pool opened above is closed once this load returns.
        getData(dbpool,iProvisonalNo);
        dbpool.close();
    }
    public void getData(DbPool dbpool,String iProvisonalNo) throws Exception{
    	DBPrpZinsured dbPrpZinsured = new DBPrpZinsured();
    	// The list becomes whatever findByProvisonalNo returns for the number.
    	schemas = dbPrpZinsured.findByProvisonalNo(dbpool,iProvisonalNo);
    }
    public static void main(String args[]){
    } 
    /**
     * 按身份证查询
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void queryByIdentifyNumber(String iWherePart) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZinsured dbPrpZinsured = new DBPrpZinsured();        
        // The list is cleared before the pool is opened, so a failure while opening or querying
        // leaves it empty.
        initArr();
        // DISTINCT returns each ProvisonalNo once even when several insured rows under it match;
        // two matching rows for one number give a single entry. No row cap is applied in this
        // method.
        strSqlStatement = " SELECT DISTINCT(ProvisonalNo) FROM PrpZinsured WHERE "+iWherePart;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The list holds what DBPrpZinsured.queryByIdentifyNumber returns for the statement,
            // and the pool is closed in finally whether or not the query throws.
            schemas = dbPrpZinsured.queryByIdentifyNumber(dbpool,strSqlStatement);
        } catch(SQLException se) {
            throw se;
        } catch(Exception e) {
            throw e;            
        } finally {
            dbpool.close();
        }
    }
}

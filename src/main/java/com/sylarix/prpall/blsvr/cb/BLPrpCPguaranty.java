/*
 * Keeps an ordered in-memory list of PrpCPguarantySchema rows and moves it to and from the
 * PrpCPguaranty table through DBPrpCPguaranty. Callers fill the list with setArr, or replace it
 * wholesale with query or getData, then read it with getArr and getSize. save inserts every entry,
 * and cancel deletes all rows of one policy number. Each database method has two forms: one runs
 * on a caller's DbPool and leaves transactions to the caller, and the other opens its own pool on
 * the DDCCDATASOURCE data source and closes it afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPguaranty;
import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description:保单担保信息</p>
 */

public class BLPrpCPguaranty {
/**
 * query and getData put a new Vector here rather than clearing the old one, so the list always
 * reflects the last load plus any later setArr or remove calls.
 */
private  Vector  schemas=new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end, and save inserts entries in this order; the catch rethrows the same
     * exception unchanged.
     */
    public void setArr( PrpCPguarantySchema iPrpCPguarantySchema) throws Exception{
              try{
                  schemas.add(iPrpCPguarantySchema);
              }catch(Exception e) {
                  throw e;
              }
    }

    /**
     * An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
     */
    public PrpCPguarantySchema getArr ( int index) throws Exception{
              PrpCPguarantySchema prpCguarantySchema = null;
              try{
                 prpCguarantySchema = (PrpCPguarantySchema)schemas.get(index);
                 return prpCguarantySchema;
              }catch(Exception e) {
                 throw e;
              }
    }

    public void remove ( int index ) throws Exception{
              try{
                  schemas.remove(index);
              }catch(Exception e) {
                  throw e;
              }
    }

    public int  getSize() throws  Exception{
             return schemas.size();
    }

    public void query(String iWherePart) throws UserException,  Exception{
             // The QUERY_LIMIT_COUNT setting is trimmed and parsed, so a non-numeric value makes
             // parseInt throw before any database work.
             this.query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * With a limit of 300 and 450 matching rows, UserException is thrown and the list is left as
     * it was; a limit of 0 or less skips the count entirely.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,  Exception{
             String strSqlStatement = "";
             DBPrpCPguaranty dbPrpCPguaranty = new DBPrpCPguaranty();
             if(iLimitCount>0)
              if(dbPrpCPguaranty.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCPguaranty.query");
               }
             // Clearing first leaves the list empty rather than stale if findByConditions throws.
             this.initArr();
             // iWherePart is appended verbatim after WHERE, so it must be a complete SQL
             // condition.
             strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPguaranty WHERE ").append(iWherePart).toString();
             this.schemas = dbPrpCPguaranty.findByConditions( strSqlStatement );
    }

   public void query(DbPool dbpool, String iWherePart) throws UserException,  Exception{
             this.query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,  Exception{
             String strSqlStatement = "";
             DBPrpCPguaranty dbPrpCPguaranty = new DBPrpCPguaranty();
             if(iLimitCount>0)
               if(dbPrpCPguaranty.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCPguaranty.query");
                }
              this.initArr();
              strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPguaranty WHERE ").append(iWherePart).toString();
              this.schemas = dbPrpCPguaranty.findByConditions( dbpool, strSqlStatement );
    }


    /**
     * One DBPrpCPguaranty is reused, loaded with each entry just before its insert; the first
     * failing insert ends the loop.
     */
    public void save(DbPool dbpool) throws  Exception{
             DBPrpCPguaranty dbPrpCPguaranty =new  DBPrpCPguaranty();
             int i=0;
             for (i = 0; i < this.schemas.size(); i++) {
                 dbPrpCPguaranty.setSchema((PrpCPguarantySchema ) schemas.get(i));
                 dbPrpCPguaranty.insert(dbpool);
             }
    }

    /**
     * Either all inserts commit or, on any exception, all are rolled back and the exception is
     * rethrown; the pool is closed in both cases.
     */
    public void save() throws  Exception{
             DbPool dbpool = new DbPool();
             dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             try {
                 dbpool.beginTransaction();
                 this.save(dbpool);
                 dbpool.commitTransaction();
             }
              catch(Exception e) {
                     dbpool.rollbackTransaction();
                     throw e;
              }
              finally {
                 dbpool.close();
              }
    }

     /**
      * Only the table is changed; the in-memory list keeps whatever it held.
      */
     public void cancel(DbPool dbpool,String iPolicyNo) throws  Exception{
            String strSqlStatement = "";
            // quotes in the policy number are doubled so it stays inside the SQL literal
            strSqlStatement = new StringBuilder(" DELETE FROM PrpCPguaranty WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
            dbpool.delete( strSqlStatement );
    }

     public void cancel(String iPolicyNo) throws  Exception{
               DbPool dbpool = new DbPool();
               dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
               try {
                 dbpool.beginTransaction();
                 this.cancel(dbpool,iPolicyNo);
                 dbpool.commitTransaction();
               }
               catch(Exception e) {
                 dbpool.rollbackTransaction();
                 throw e;
               }
               finally {
                 dbpool.close();
               }
    }

    public void getData(String iPolicyNo) throws  Exception{
           DbPool dbpool = new DbPool();
           dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try {
               this.getData(dbpool,iPolicyNo);
           } finally {
               dbpool.close();
           }
    }

     /**
      * No initArr runs first, so a failing lookup keeps the previous list.
      */
     public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
            DBPrpCPguaranty dbPrpCPguaranty = new DBPrpCPguaranty();
            this.schemas=dbPrpCPguaranty.findByPolicyNo(dbpool,iPolicyNo);
    }


    public static void main(String[] args) {
    }
}

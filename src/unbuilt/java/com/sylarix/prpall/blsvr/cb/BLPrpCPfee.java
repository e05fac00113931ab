/*
 * Manages an ordered in-memory list of PrpCPfeeSchema rows for the PrpCPfee table, loading it by
 * condition or policy number and inserting or deleting through DBPrpCPfee and DbPool. Besides
 * index access, it can build a row from a PrpTfeeSchema (Evaluate), stamp one policy number on
 * every row, overwrite a row at a given index, and find a row by currency. A typical flow fills
 * the list from Evaluate results with setArr, calls setPolicyNo, then save. Database methods take
 * either the caller's DbPool or open and close their own on DDCCDATASOURCE, and the self-opening
 * save and cancel commit or roll back as one unit.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPfee;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPfee </p>
 * <p>Description: 保费信息</p>
 */

public class BLPrpCPfee {
/**
 * getSchemas hands out this Vector itself, so outside changes to it are seen by every method here.
 */
private  Vector  schemas=new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr( PrpCPfeeSchema iPrpCPfeeSchema) throws Exception{
            try{
            schemas.add(iPrpCPfeeSchema);
            }catch(Exception e) {
              throw e;
            }
    }

   /**
    * Throws ArrayIndexOutOfBoundsException for an index outside the list.
    */
   public PrpCPfeeSchema getArr ( int index) throws Exception{
            PrpCPfeeSchema prpCPfeeSchema = null;
            try{
                prpCPfeeSchema = (PrpCPfeeSchema)schemas.get(index);
                return prpCPfeeSchema;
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
             this.query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * A limit of 50 with 80 matching rows throws UserException and loads nothing; a limit of 0 or
     * less skips the count.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,  Exception{
             String strSqlStatement = "";
             DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
             if(iLimitCount>0)
                 if(dbPrpCPfee.getCount(iWherePart)>iLimitCount){
                      throw new UserException(-98, -1003, "BLPrpCPfee.query");
                  }
                 // Cleared before the select so a failure leaves an empty list rather than old
                 // rows.
                 this.initArr();
                strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPfee WHERE ").append(iWherePart).toString();
                this.schemas = dbPrpCPfee.findByConditions( strSqlStatement );
    }

   public void query(DbPool dbpool, String iWherePart) throws UserException,  Exception{
             this.query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,  Exception{
             String strSqlStatement = "";
             DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
             if(iLimitCount>0)
                if(dbPrpCPfee.getCount(iWherePart)>iLimitCount){
                     throw new UserException(-98, -1003, "BLPrpCPfee.query");
                }
               this.initArr();
               strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPfee WHERE ").append(iWherePart).toString();
               this.schemas = dbPrpCPfee.findByConditions( dbpool, strSqlStatement );
    }


    /**
     * Inserts each entry in order through one reused DBPrpCPfee; the caller's pool carries the
     * transaction.
     */
    public void save(DbPool dbpool) throws  Exception{
             DBPrpCPfee dbPrpCPfee =new  DBPrpCPfee();
             int i=0;
            for (i = 0; i < this.schemas.size(); i++) {
                dbPrpCPfee.setSchema((PrpCPfeeSchema) schemas.get(i));
                dbPrpCPfee.insert(dbpool);
             }
    }

    /**
     * Opens a pool, wraps every insert in one transaction, rolls back and rethrows on failure, and
     * always closes the pool.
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
      * Deletes by policy number on the caller's pool; the list is not touched.
      */
     public void cancel(DbPool dbpool,String iPolicyNo) throws  Exception{
            String strSqlStatement = "";
            // quotes in the policy number are doubled so it stays inside the SQL literal
            strSqlStatement = new StringBuilder(" DELETE FROM PrpCPfee WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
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
           this.getData(dbpool,iPolicyNo);
           dbpool.close();
    }

     /**
      * Replaces the list with the policy's rows without clearing it first.
      */
     public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
            DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
            this.schemas=dbPrpCPfee.findByPolicyNo(dbpool,iPolicyNo);
    }

    /**
     * Returns the live list, not a copy.
     */
    public Vector getSchemas() throws Exception {
        return schemas;
    }

    /**
     * Builds a new row from the temporary fee row, copying risk code, flag and both sets of
     * currency, exchange rate, amount and premium, with the given policy number; the row is
     * returned only and not added to the list.
     */
    public PrpCPfeeSchema Evaluate(PrpTfeeSchema iPrpTfeeSchema,String strPolicyNo) throws Exception {
              PrpCPfeeSchema prpCfeeSchema = new PrpCPfeeSchema();
              prpCfeeSchema.setPolicyNo(strPolicyNo);
              prpCfeeSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());
              prpCfeeSchema.setCurrency(iPrpTfeeSchema.getCurrency());
              prpCfeeSchema.setAmount(iPrpTfeeSchema.getAmount());
              prpCfeeSchema.setPremium(iPrpTfeeSchema.getPremium());
              prpCfeeSchema.setFlag(iPrpTfeeSchema.getFlag());
              prpCfeeSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());
              prpCfeeSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());
              prpCfeeSchema.setAmount1(iPrpTfeeSchema.getAmount1());
              prpCfeeSchema.setPremium1(iPrpTfeeSchema.getPremium1());
              prpCfeeSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());
              prpCfeeSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());
              prpCfeeSchema.setAmount2(iPrpTfeeSchema.getAmount2());
              prpCfeeSchema.setPremium2(iPrpTfeeSchema.getPremium2());
              return prpCfeeSchema;
    }

    /**
     * Changes every entry in place to carry iPolicyNo, so rows built elsewhere can be tied to one
     * policy before save.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception {
            int i = 0;
            PrpCPfeeSchema prpCfeeSchema = null;
            for (i = 0; i < this.schemas.size(); i++) {
               prpCfeeSchema = new PrpCPfeeSchema();
               prpCfeeSchema = ( PrpCPfeeSchema )this.schemas.get(i);
               prpCfeeSchema.setPolicyNo( iPolicyNo );
               this.schemas.set(i, prpCfeeSchema);
            }
    }

     /**
      * Overwrites the entry at icurr instead of appending; Vector.set throws
      * ArrayIndexOutOfBoundsException when icurr is not an existing index.
      */
     public void setArr(int icurr,PrpCPfeeSchema iprpCfeeSchema) throws Exception{
             try{
                this.schemas.set(icurr, iprpCfeeSchema);
             }catch(Exception e) {
                 throw e;
              }
    }

    /**
     * Each stored currency is trimmed but iCurrency is not, and the loop scans the whole list, so
     * the last match wins: with currencies CNY, USD, CNY, searching "CNY" returns 2 and searching
     * "EUR" returns -1.
     */
    public int search(String iCurrency) throws Exception{
            int icurr = 0;
            int iFindFlag = 0;
            for (int i = 0; i < schemas.size(); i++) {
                if (this.getArr(i).getCurrency().trim().equals(iCurrency)) {
                     icurr = i;
                     iFindFlag = 1;
                }
            }
            if (iFindFlag == 0) {
                     icurr = -1;
            }
            return icurr;
    }



    public static void main(String[] args) {
    }
}

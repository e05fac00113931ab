/*
 * Holds PrpCPexpenseSchema rows in an ordered in-memory list and loads, inserts and deletes them
 * in the PrpCPexpense table via DBPrpCPexpense. The list is built with setArr or replaced by query
 * or getData, and is read back by index. save writes every entry, and cancel removes a policy
 * number's rows. The database methods either use a DbPool supplied by the caller, who then owns
 * the transaction, or open a pool on the data source named by DDCCDATASOURCE, read through
 * SysConst, and close it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPexpense;
import com.sylarix.prpall.schema.PrpCPexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPexpense</p>
 * <p>Description: 支出信息</p>
 */

public class BLPrpCPexpense {
/**
 * Replaced as a whole by query and getData; setArr and remove change it in place.
 */
private  Vector  schemas=new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr( PrpCPexpenseSchema iPrpCPexpenseSchema) throws Exception{
              try{
                              schemas.add(iPrpCPexpenseSchema);
              }catch(Exception e) {
                              throw e;
              }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above
     * getSize().
     */
    public PrpCPexpenseSchema getArr ( int index) throws Exception{
              PrpCPexpenseSchema prpCPexpenseSchema = null;
              try{
                              prpCPexpenseSchema = (PrpCPexpenseSchema)schemas.get(index);
                              return prpCPexpenseSchema;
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
             // The row limit is the trimmed QUERY_LIMIT_COUNT setting; text that is not an integer
             // fails in parseInt.
             this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * For example, a limit of 100 with 120 matching rows throws UserException before anything is
     * loaded, while a limit of 0 disables the check.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,  Exception{
             String strSqlStatement = "";
             DBPrpCPexpense dbPrpCPexpense = new DBPrpCPexpense();
             if(iLimitCount>0)
                 if(dbPrpCPexpense.getCount(iWherePart)>iLimitCount){
                 throw new UserException(-98, -1003, "BLPrpCPexpense.query");
                 }
         // Emptying the list here means a failed select leaves no earlier rows behind.
         this.initArr();
                // The condition text is placed straight after WHERE and must itself be valid SQL.
                strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPexpense WHERE ").append(iWherePart).toString();
                this.schemas = dbPrpCPexpense.findByConditions( strSqlStatement );
    }

   public void query(DbPool dbpool, String iWherePart) throws UserException,  Exception{
             this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,  Exception{
              String strSqlStatement = "";
              DBPrpCPexpense dbPrpCPexpense = new DBPrpCPexpense();
              if(iLimitCount>0)
                if(dbPrpCPexpense.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCPexpense.query");
                }
              this.initArr();
                strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPexpense WHERE ").append(iWherePart).toString();
               this.schemas = dbPrpCPexpense.findByConditions( dbpool, strSqlStatement );
    }


    /**
     * Entries are inserted in list order through one reused DBPrpCPexpense, with setSchema called
     * before each insert.
     */
    public void save(DbPool dbpool) throws  Exception{
             DBPrpCPexpense dbPrpCPexpense =new  DBPrpCPexpense();
             int i=0;
            for (i = 0; i < this.schemas.size(); i++) {
                dbPrpCPexpense.setSchema((PrpCPexpenseSchema ) schemas.get(i));
                dbPrpCPexpense.insert(dbpool);
             }
    }

    /**
     * Runs the pool form inside one transaction, so a failure on any entry rolls back those
     * already inserted, then rethrows.
     */
    public void save() throws  Exception{
             DbPool dbpool = new DbPool();
             dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        * Works on the caller's pool and does not alter the in-memory list.
        */
       public void cancel(DbPool dbpool,String iPolicyNo) throws  Exception{
            String strSqlStatement = "";
            // quotes in the policy number are doubled so it stays inside the SQL literal
            strSqlStatement = new StringBuilder(" DELETE FROM PrpCPexpense WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
            dbpool.delete( strSqlStatement );
    }

     /**
      * The delete gets its own transaction and is rolled back if it throws.
      */
     public void cancel(String iPolicyNo) throws  Exception{
                DbPool dbpool = new DbPool();
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

    /**
     * Opens a pool only for this lookup and closes it after the load.
     */
    public void getData(String iPolicyNo) throws  Exception{
           DbPool dbpool = new DbPool();
           dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
           this.getData(dbpool,iPolicyNo);
           dbpool.close();
    }

     /**
      * Assigns the lookup result directly, so the previous list survives if findByPolicyNo throws.
      */
     public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
            DBPrpCPexpense dbPrpCPexpense = new DBPrpCPexpense();
            this.schemas=dbPrpCPexpense.findByPolicyNo(dbpool,iPolicyNo);
    }

    public static void main(String[] args) {
    }
}

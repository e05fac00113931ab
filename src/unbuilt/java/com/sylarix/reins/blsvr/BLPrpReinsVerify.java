/*
 * Keeps an in-memory list of PrpReinsVerifySchema rows for the PrpReinsVerify table and loads or
 * stores it through DBPrpReinsVerify. query and getData replace the list with rows matching a
 * where clause or a CertiNo, and save inserts each listed row. Overloads without a DbPool open a
 * connection on the DDCCDATASOURCE property read from SysConfig, and save wraps its inserts in one
 * transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpReinsVerify;
import com.sylarix.reins.schema.PrpReinsVerifySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpReinsVerify {
     /**
      * Row list that query replaces and save walks by index.
      */
     private Vector schemas=new Vector();

    public void initArr() throws Exception {
        this.schemas=new Vector();
    }
    public void setArr(PrpReinsVerifySchema iPrpReinsVerifySchema) throws Exception {
        try{
            this.schemas.add(iPrpReinsVerifySchema);
        }catch (Exception ex){
            throw ex;
        }
    }
     /**
      * Overwrites the row at icurr in place, and Vector.set throws when icurr is outside
      * 0..getSize()-1.
      */
     public void setArr(int icurr,PrpReinsVerifySchema iprpReinsVerifySchema) throws Exception {
        try{
            this.schemas.set(icurr,iprpReinsVerifySchema);
        }catch (Exception ex){
            throw ex;
        }
     }
    public PrpReinsVerifySchema getArr(int index) throws Exception {
        PrpReinsVerifySchema prpReinsVerifySchema = null;
        try{
            prpReinsVerifySchema  = (PrpReinsVerifySchema)this.schemas.get(index);
        }catch(Exception ex){
            throw ex;
        }
        return prpReinsVerifySchema;
    }
    public void remove(int index)throws Exception{
        try{
            this.schemas.remove(index);
        }catch (Exception ex){
            throw ex;
        }
    }

    public int getSize()throws  Exception{
       return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
       // The cap comes from the trimmed QUERY_LIMIT_COUNT property, and a non-numeric value makes
       // parseInt throw.
       this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
     throws UserException, Exception{
       String strSqlStatement="";
        DBPrpReinsVerify dbPrpReinsVerify = new DBPrpReinsVerify();
        //1.校验数据库返回数据总数是否超过限制值
        if (iLimitCount > 0)   {
            // The count over the same where part runs only for a positive limit, and going over it
            // throws UserException(-98, -1003) before the list is touched.
            if (dbPrpReinsVerify.getCount(iWherePart) > iLimitCount)   {
                throw new UserException(-98, -1003, "BLPrpReinsVerify.query");
            }
        }
        //2.执行查询
        this.initArr();
        // The where part is appended verbatim, so getData escapes its CertiNo before building one.
        strSqlStatement =" SELECT * FROM PrpReinsVerify WHERE "+iWherePart;
        schemas =dbPrpReinsVerify.findByConditions(strSqlStatement);

    }


    public void query(DbPool dbpool, String iWherePart)
    throws UserException, Exception{
      this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
    throws UserException, Exception{
      String strSqlStatement="";
       DBPrpReinsVerify dbPrpReinsVerify = new DBPrpReinsVerify();
       //1.校验数据库返回数据总数是否超过限制值
       if (iLimitCount > 0)   {
           // The count goes through DBPrpReinsVerify's own access, while the rows are read over
           // the given pool.
           if (dbPrpReinsVerify.getCount(iWherePart) > iLimitCount)   {
               throw new UserException(-98, -1003, "BLPrpReinsVerify.query");
           }
       }
       //2.执行查询
       this.initArr();
       strSqlStatement =" SELECT * FROM PrpReinsVerify WHERE "+iWherePart;
       schemas =dbPrpReinsVerify.findByConditions(dbpool,strSqlStatement);

    }


    public void save(DbPool dbpool) throws Exception  {
      DBPrpReinsVerify dbPrpReinsVerify=new DBPrpReinsVerify();
      int i=0;
      // One DBPrpReinsVerify is reused, so each insert writes the schema set just before it.
      for(i=0;i<schemas.size();i++){
          dbPrpReinsVerify.setSchema((PrpReinsVerifySchema )schemas.get(i));
          dbPrpReinsVerify.insert(dbpool);
      }
    }


    public void save()  throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
          // All inserts share one transaction, so any failure rolls back the earlier ones before
          // the exception is rethrown, and finally closes the connection.
          dbpool.beginTransaction();
          this.save(dbpool);
          dbpool.commitTransaction();
      }
      catch(Exception e){
          dbpool.rollbackTransaction();
          throw e;
      }
      finally{
          dbpool.close();
      }
    }




    public void getData(String iCertiNo)
    throws Exception{
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      // Loads every row for the certificate with no row cap, then closes the connection.
      this.getData(dbpool, iCertiNo);
      dbpool.close();
    }

    public void getData(DbPool dbpool, String iCertiNo)
    throws Exception{
      String strWherePart = "";
      strWherePart = "CertiNo= '" + escapeSql(iCertiNo) + "'";
      this.query(dbpool, strWherePart, 0);
      return;
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Single quotes are doubled, so a CertiNo such as a'b stays one literal, and null is
        // returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}

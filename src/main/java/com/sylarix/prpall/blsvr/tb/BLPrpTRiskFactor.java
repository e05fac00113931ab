/*
 * Holds PrpTRiskFactorSchema rows in a vector and loads, inserts and deletes them in the
 * PrpTRiskFactor table through DBPrpTRiskFactor. Methods that take a DbPool work on the caller's
 * pool and leave commit to it; the overloads without one open a pool on the DDCCDATASOURCE
 * property, and save and cancel wrap the work in a transaction that commits, or rolls back and
 * rethrows. A query replaces the vector's contents and save inserts whatever the vector holds, so
 * the vector must be filled with setArr or a query first.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTRiskFactor;
import com.sylarix.prpall.schema.PrpTRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTRiskFactor {
   /**
    * 默认构造函数
    */
   public BLPrpTRiskFactor() {
   }


   // Collection
   private Vector schemas = new Vector();

   // 以下函数提供数组接口
   public void initArr() throws Exception{
       schemas = new Vector();
   }

   public void setArr(PrpTRiskFactorSchema iPrpTRiskFactorSchema) throws Exception{
       try{
           schemas.add(iPrpTRiskFactorSchema);
       }
       catch(Exception e){
           throw e;
       }
   }

   public PrpTRiskFactorSchema getArr(int index) throws Exception{
       PrpTRiskFactorSchema schemaReturn = null;
       try{
           schemaReturn = (PrpTRiskFactorSchema)schemas.get(index);
           return schemaReturn;
       }
       catch(Exception e){
           throw e;
       }
   }

   public void remove(int index) throws Exception{
       try{
           schemas.remove(index);

       }
       catch(Exception e){
           throw e;
       }
   }

   public int getSize() throws Exception{
       return schemas.size();
   }

   public void query(String iWherePart) throws UserException,Exception{
       // The configured limit is trimmed and parsed; non-numeric text makes parseInt throw before
       // any query runs.
       query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }

   public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";
       DBPrpTRiskFactor dbPrpTRiskFactor = new DBPrpTRiskFactor();
       // 若超过最大容许量则出错返回
       if ((iLimitCount > 0) && (dbPrpTRiskFactor.getCount(iWherePart) > iLimitCount)){
           throw new UserException(-98, -1003, "BLPrpTRiskFactor.query");
       }
       // 查询
       initArr();
       // iWherePart is appended raw after WHERE, so it must be a complete, non-empty condition
       // such as ProposalNo='X'.
       strSqlStatement = " SELECT * FROM PrpTRiskFactor WHERE "+iWherePart;
       schemas = dbPrpTRiskFactor.findByConditions(strSqlStatement);
   }
   
   public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
	   query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
       
   public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
       String strSqlStatement = "";
       DBPrpTRiskFactor dbPrpTRiskFactor = new DBPrpTRiskFactor();
       // 若超过最大容许量则出错返回
       if ((iLimitCount > 0) && (dbPrpTRiskFactor.getCount(iWherePart) > iLimitCount)){
           throw new UserException(-98, -1003, "BLPrpTRiskFactor.query");
       }
       // 查询
       initArr();
       strSqlStatement = " SELECT * FROM PrpTRiskFactor WHERE "+iWherePart;
       // The loaded collection replaces the buffer, discarding anything added with setArr.
       schemas = dbPrpTRiskFactor.findByConditions(dbpool, strSqlStatement);
   }

   public void save(DbPool dbpool) throws Exception{
       DBPrpTRiskFactor dbPrpTRiskFactor = new DBPrpTRiskFactor();

       int i=0;
       for(i=0;i<schemas.size();i++){
           // One DB object is reused, its schema swapped before each insert, so rows go in in
           // vector order.
           dbPrpTRiskFactor.setSchema(((PrpTRiskFactorSchema)schemas.get(i)));
           dbPrpTRiskFactor.insert(dbpool);
       }
   }

   public void save() throws Exception{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          try{
              // All inserts share one transaction, so a failure on any row rolls back every row
              // already inserted.
              dbpool.beginTransaction();
              save(dbpool);
              dbpool.commitTransaction();
          }
          catch (Exception e){
              dbpool.rollbackTransaction();
              throw e;
          }
          finally{
              dbpool.close();
          }
   }

   public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
       String strSqlStatement = "";

       //删除
       strSqlStatement = " DELETE FROM PrpTRiskFactor WHERE ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
       //执行删除
       dbpool.delete(strSqlStatement);
   }

   public void cancel(String iProposalNo) throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
           dbpool.beginTransaction();
           // The delete runs in its own transaction on a fresh pool and is committed here.
           cancel(dbpool,iProposalNo);
           dbpool.commitTransaction();
       }
       catch (Exception e){
           dbpool.rollbackTransaction();
           throw e;
       }
       finally{
           dbpool.close();
       }
   }


   public void getData(String iProposalNo) throws Exception {
	   DbPool dbpool = new DbPool();
	   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	   // Opens a pool only for this read and closes it after the load returns.
	   getData(dbpool, iProposalNo);
	   dbpool.close();
    }
    
   public void getData(DbPool dbpool, String iProposalNo) throws Exception {
       String strWherePart = "";
       //查询
       strWherePart = "ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
       // A limit of 0 skips the count check, so every row for the proposal is loaded.
       query(dbpool, strWherePart, 0);
       return;
   }

   private static String escapeLiteral(String value) {
       // Doubles single quotes so the value stays one SQL string literal, for example AB'C becomes
       // AB''C; null passes through.
       return value == null ? null : value.replaceAll("'", "''");
   }
   
   public static void main(String[] args) {
    }
}

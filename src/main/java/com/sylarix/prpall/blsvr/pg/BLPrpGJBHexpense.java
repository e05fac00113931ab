/*
 * Keeps an in-memory list of PrpGJBHexpense rows and moves it to and from the database through
 * DBPrpGJBHexpense. The query overloads swap in the rows matching a caller-built WHERE clause,
 * after an optional row-count cap, and getData narrows that to one endorseNo with no cap. save
 * inserts every listed row, so rows must first be added with setArr or loaded by query, and cancel
 * deletes by endorseNo. Each overload without a DbPool opens its own pool from the DDCCDATASOURCE
 * property; save and cancel wrap their work in one transaction that is rolled back on any
 * exception.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHexpense;
import com.sylarix.prpall.schema.PrpGJBHexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BL业务类处理
 */
 public class BLPrpGJBHexpense{
  /**
   * Rows in insertion order; query and initArr replace the whole Vector rather than clearing it in
   * place.
   */
  private Vector schemas = new Vector();
  public void initArr() throws Exception{
    schemas = new Vector();
  }
  public void setArr(PrpGJBHexpenseSchema iPrpGJBHexpenseSchema) throws Exception{
    try {
      schemas.add(iPrpGJBHexpenseSchema);
    }
    catch(Exception e){
      throw e;
    }
  }
  public PrpGJBHexpenseSchema getArr(int index) throws Exception{
    PrpGJBHexpenseSchema prpGJBHexpenseSchema = null;
    try {
      prpGJBHexpenseSchema = (PrpGJBHexpenseSchema)schemas.get(index);
    }
    catch(Exception e){
      throw e;
    }
    return prpGJBHexpenseSchema;
  }
  /**
   * Vector.remove shifts later rows down, so any index held past this one drops by one.
   */
  public void remove(int index) throws Exception{
      try {
    	  schemas.remove(index);
      }
      catch(Exception e){
        throw e;
      }
  }
  public int getSize() throws Exception{
    return schemas.size();
  }
  //无池查询
  public void query(String iWherePart) throws UserException,Exception{
    // The cap comes from the QUERY_LIMIT_COUNT property; Integer.parseInt throws if it is not a
    // plain integer after trimming.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //无池查询
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpGJBHexpense dbPrpGJBHexpense = new DBPrpGJBHexpense();

    // A cap of 0 or less skips the count query; with a cap of 500, a count of 501 throws
    // UserException and leaves the list untouched, while 500 goes on to load.
    if((iLimitCount>0)&&(dbPrpGJBHexpense.getCount(iWherePart)>iLimitCount))
      throw new UserException(-98,-1003,"BLPrpGJBHexpense.query");

    // Emptying first means a failing findByConditions leaves no stale rows from an earlier query.
    initArr();
    // iWherePart is appended as raw SQL, so the caller must supply a complete condition.
    strSqlStatement = " SELECT * FROM PrpGJBHexpense WHERE "+ iWherePart;
    schemas=dbPrpGJBHexpense.findByConditions(strSqlStatement);
  }

  //有池查询
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //有池查询
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpGJBHexpense dbPrpGJBHexpense = new DBPrpGJBHexpense();
    if ((iLimitCount > 0) && (dbPrpGJBHexpense.getCount(iWherePart) > iLimitCount))
      throw new UserException(-98,-1003,"BLPrpGJBHexpense.query");
    initArr();
    strSqlStatement = " SELECT * FROM PrpGJBHexpense WHERE " + iWherePart;
    schemas = dbPrpGJBHexpense.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception{
	DBPrpGJBHexpense dbPrpGJBHexpense = new DBPrpGJBHexpense();
    int i = 0;
    // One DB object is reused, each row set and then inserted in list order; no transaction is
    // begun here, so the caller's pool decides commit or rollback.
    for(i=0;i<schemas.size();i++){
        dbPrpGJBHexpense.setSchema((PrpGJBHexpenseSchema)schemas.get(i));
        dbPrpGJBHexpense.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool  = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      save(dbpool);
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

  public void cancel(DbPool dbpool,String endorseNo) throws Exception{
    String strSqlStatement = "";
    //转义单引号
    strSqlStatement = " DELETE FROM PrpGJBHexpense WHERE endorseNo= '"
        + String.valueOf(endorseNo).replace("'", "''") + "'";
    // An endorseNo such as O'K becomes 'O''K' and stays inside the literal; a null endorseNo turns
    // into the text null through String.valueOf.
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String endorseNo) throws Exception{
    DbPool dbpool  = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,endorseNo);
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

  public void getData(String endorseNo) throws Exception{
    DbPool dbpool  = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool,endorseNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String endorseNo) throws Exception{
    String strWherePart = "";
    //转义单引号
    strWherePart = "endorseNo= '" + String.valueOf(endorseNo).replace("'", "''") + "'";
    // A limit of 0 disables the count check, so every row for the endorseNo is loaded.
    query(dbpool,strWherePart,0);
  }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory list of PrpJpackBase row schemas and moves it to and from the PrpJpackBase
 * table through DBPrpJpackBase. Queries either check a row count against a limit and then load
 * every match, or load a single page numbered with ROWNUM after sorting by CertiNo descending.
 * save inserts each held schema in list order. The self-opening save and cancel wrap the work in
 * one transaction on the DDCCDATASOURCE pool, while the DbPool overloads leave commit and close to
 * the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJpackBase;
import com.sylarix.prpall.schema.PrpJpackBaseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJpackBase{
  /**
   * Holds the last query result or the rows queued by setArr for save. Each query replaces it, so
   * queued rows are dropped.
   */
  private Vector schemas = new Vector();
  public BLPrpJpackBase(){
  }

  public void initArr() throws Exception    {
    schemas = new Vector();
  }

  public void setArr(PrpJpackBaseSchema iPrpJpackBaseSchema) throws Exception    {
    try{
      schemas.add(iPrpJpackBaseSchema);
    }catch(Exception e){
      throw e;
    }
  }

  public PrpJpackBaseSchema getArr(int index) throws Exception    {
    PrpJpackBaseSchema prpJpackBaseSchema = null;

    try{
      prpJpackBaseSchema = (PrpJpackBaseSchema)schemas.get(index);
    }catch(Exception e){
      throw e;
    }
    return prpJpackBaseSchema;
  }

  public void remove(int index) throws Exception    {
      try{
        schemas.remove(index);
      }catch(Exception e){
        throw e;
      }
  }

  public int getSize() throws Exception{
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception{
    // The default limit comes from QUERY_LIMIT_COUNT, trimmed and parsed, and a bad value throws
    // before the database is touched.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpJpackBase dbPrpJpackBase = new DBPrpJpackBase();
    // A limit of zero or less skips counting, which getData uses by passing 0.
    if(iLimitCount>0){
      // Too many matches raises UserException(-98,-1003) before the list is cleared, so the
      // previous contents survive.
      if(dbPrpJpackBase.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpJpackBase.query"));
      }
    }
    initArr();
    // iWherePart must be a complete SQL condition, because it is appended unchanged after WHERE.
    strSqlStatement =" SELECT * FROM PrpJpackBase WHERE "+iWherePart;
    schemas = dbPrpJpackBase.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpJpackBase dbPrpJpackBase = new DBPrpJpackBase();
    if(iLimitCount>0){
      // The count runs through getCount without the passed pool, even in this overload.
      if(dbPrpJpackBase.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpJpackBase.query"));
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpJpackBase WHERE "+iWherePart;
    schemas = dbPrpJpackBase.findByConditions(dbpool,strSqlStatement);
  }
  
  public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception{
	  DbPool dbpool = new DbPool();
      // The data source name is read from SysConfig here, but from SysConst in the other
      // self-opening methods.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
    	  query(dbpool,iWherePart,intPageNum,intPageCount);
      }catch(Exception e){
    	  throw e;
      }finally{
    	  dbpool.close();
      }
    }
    //添加分页
  public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception{
    String sql = "";
    int intStartNum = 0;
    int intEndNum = 0;
    // Page numbers start at 1, so page 2 with 25 per page gives start 25 and end 50, returning
    // rows 26 through 50.
    intStartNum = (intPageNum-1)*intPageCount;
    intEndNum = intPageNum*intPageCount;
    DBPrpJpackBase dbPrpJpackBase = new DBPrpJpackBase();
    initArr();
    // The inner select sorts by CertiNo descending before RowNum is taken. The upper bound is
    // applied inside, and the lower bound is applied outside on LineNum.
    sql = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From prpjpackbase Where "+ iWherePart +" Order By CertiNo DESC) T Where RowNum<=" +intEndNum+") Where LineNum>"+intStartNum+" Order By LineNum";
    schemas = dbPrpJpackBase.findByConditions(dbpool,sql);
  }

  public void save(DbPool dbpool) throws Exception{
    DBPrpJpackBase dbPrpJpackBase = new DBPrpJpackBase();
    int i = 0;
    // Each schema is loaded into one reused DBPrpJpackBase and inserted in list order; an empty
    // list inserts nothing.
    for(i=0;i<schemas.size();i++){
    	dbPrpJpackBase.setSchema((PrpJpackBaseSchema)schemas.get(i));
    	dbPrpJpackBase.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	// A single transaction covers every insert, so one failure rolls back all of them before
    	// the exception is rethrown.
    	dbpool.beginTransaction();
    	save(dbpool);
    	dbpool.commitTransaction();
    }catch(Exception e){
    	dbpool.rollbackTransaction();
    	throw e;
    }finally{
    	dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String key) throws Exception{
    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpJpackBase WHERE "+(null)+"= '"+(null)+"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String key) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      dbpool.beginTransaction();
      cancel(dbpool,null);
      dbpool.commitTransaction();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  public void getData(String key) throws Exception{

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
      getData(dbpool,null);
    }finally{
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String key) throws Exception{
    String strWherePart = "";
    strWherePart = (null)+"= '"+(null)+"'";
    query(dbpool,strWherePart,0);
  }
  public static void main(String[] args) {

  }
}

/*
 * Keeps an in-memory list of PrpJLog row schemas and moves it to and from the PrpJLog table
 * through DBPrpJLog. Each query first optionally compares a row count against a limit, then
 * replaces the list with the rows it finds, either all of them or one ROWNUM page ordered by
 * CertiNo. save inserts every held schema in list order. The self-opening save, cancel and update
 * methods wrap their write in a transaction on the DDCCDATASOURCE pool and close it in finally,
 * while the DbPool overloads leave commit and close to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJLog;
import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpJLog{
  /**
   * Shared result and pending-insert list. Every query replaces it wholesale, so schemas added by
   * setArr before a query are dropped.
   */
  private Vector schemas = new Vector();

  public BLPrpJLog(){
  }

  public void initArr() throws Exception    {
    schemas = new Vector();
  }

  public void setArr(PrpJLogSchema iPrpJLogSchema) throws Exception    {
    try{
      schemas.add(iPrpJLogSchema);
    }catch(Exception e){
      throw e;
    }
  }

  public PrpJLogSchema getArr(int index) throws Exception    {
    PrpJLogSchema prpJLogSchema = null;

    try{
      prpJLogSchema = (PrpJLogSchema)schemas.get(index);
    }catch(Exception e){
      throw e;
    }
    return prpJLogSchema;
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
    // QUERY_LIMIT_COUNT is trimmed and parsed here, so a missing or non-numeric setting throws
    // before any database call.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpJLog dbPrpJLog = new DBPrpJLog();
    // A limit of zero or less skips the count query entirely; getData relies on this by passing 0.
    if(iLimitCount>0){
      // More matching rows than the limit raises UserException(-98,-1003) and leaves the current
      // list unchanged.
      if(dbPrpJLog.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpJLog.query"));
      }
    }
    // The list is emptied before the select, so if findByConditions throws, the object holds no
    // rows rather than the previous results.
    initArr();
    strSqlStatement =" SELECT * FROM PrpJLog WHERE "+iWherePart;
    schemas = dbPrpJLog.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPrpJLog dbPrpJLog = new DBPrpJLog();
    if(iLimitCount>0){
      // Even in this pool overload the count goes through getCount without the passed pool.
      if(dbPrpJLog.getCount(iWherePart)>iLimitCount){
        throw(new UserException(-98,-1003,"BLPrpJLog.query"));
      }
    }
    initArr();
    strSqlStatement =" SELECT * FROM PrpJLog WHERE "+iWherePart;
    schemas = dbPrpJLog.findByConditions(dbpool,strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception{
    DBPrpJLog dbPrpJLog = new DBPrpJLog();
    int i = 0;
    // One INSERT per schema in list order. An empty list inserts nothing, and a failing insert
    // stops the loop, leaving earlier inserts to the caller's transaction.
    for(i=0;i<schemas.size();i++){
    	dbPrpJLog.setSchema((PrpJLogSchema)schemas.get(i));
    	dbPrpJLog.insert(dbpool);
    }
  }

  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	// All inserts share one transaction, so any failure rolls back the whole batch before the
    	// exception is rethrown.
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
    strSqlStatement = " DELETE FROM PrpJLog WHERE "+(null)+"= '"+(null)+"'";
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
  
  public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception{
	  DbPool dbpool = new DbPool();
      // Unlike the other self-opening methods, this one reads the data source name from SysConfig
      // rather than SysConst.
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
    // Pages are 1-based: page 3 with 10 per page gives start 20 and end 30, so rows numbered 21
    // through 30 are returned.
    intStartNum = (intPageNum-1)*intPageCount;
    intEndNum = intPageNum*intPageCount;
    DBPrpJLog dbPrpJLog = new DBPrpJLog();
    initArr();
    // ROWNUM is assigned after the CertiNo DESC sort in the inner select. The upper bound is
    // applied inside and the lower bound outside on LineNum, because a ROWNUM greater-than test
    // alone matches no rows.
    sql = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpJLog Where "+ iWherePart +" Order By CertiNo DESC) T Where RowNum<=" +intEndNum+") Where LineNum>"+intStartNum+" Order By LineNum";
    // Prints the full paged SQL to standard output on every call.
    System.out.println("SQL============="+sql);
    schemas = dbPrpJLog.findByConditions(dbpool,sql);
  }
  
  public void update(String ID,String result) throws UserException,Exception {
		String Sql="";
	    // Both values go through quoteLiteral, so an ID of A'1 appears as 'A''1' in the statement.
	    Sql = "Update prpjlog Set RECORDFLAG = '"+quoteLiteral(result)+"' where ID = '"+quoteLiteral(ID)+"'"; 
		
		DbPool dbpool= new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		dbpool.beginTransaction();
		dbpool.update(Sql);
		dbpool.commitTransaction();
		dbpool.close();
		}catch(Exception e){
		dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
		}finally{
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool,String where,PrpJLogSchema prpJLogSchema) throws UserException,Exception {
		String Sql="";
	    // Only XmlContent is escaped. The where text is appended as raw SQL, and the caller owns
	    // the pool and its transaction.
	    Sql = "Update prpjlog Set XmlContent = '"+quoteLiteral(prpJLogSchema.getXmlContent())+"' where "+where; 
		
		try{
			dbpool.update(Sql);
		}catch(Exception e){
			throw e;
		}
	}

	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal, for example ab'c
	 * becomes ab''c. Null stays null and then concatenates as the text null.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replaceAll("'", "''");
	}

   public static void main(String[] args) {
	}
}

/*
 * Keeps an in-memory list of PrpCPitemAcciDetailSchema records and moves it to and from the
 * PRPCPITEMACCIDETAIL table through DBPrpCPitemAcciDetail. Callers fill the list with setArr,
 * query or getData, read it with getArr and getSize, then write it with save or delete a policy's
 * rows with cancel. Each database operation has a form taking a caller's DbPool, which runs inside
 * the caller's transaction, and a form that opens its own pool on the DDCCDATASOURCE data source.
 * The own-pool write forms commit on success, roll back on any exception and close the pool in a
 * finally block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemAcciDetail;
import com.sylarix.prpall.schema.PrpCPitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemAcciDetail
{
  /**
   * Record list shared by every method; query and getData replace it with the Vector returned by
   * the DB layer rather than clearing it.
   */
  private Vector schemas;
  public BLPrpCPitemAcciDetail()
  {
    schemas = new Vector();
  }

  /**初始化所用的数组*/
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  /**设置数组(整条 记录)*/
  public void setArr(PrpCPitemAcciDetailSchema iPrpCPitemAcciDetailSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCPitemAcciDetailSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  /**获得数组(整条 记录)*/
  public PrpCPitemAcciDetailSchema getArr(int index) throws Exception
  {
    PrpCPitemAcciDetailSchema pRPCPITEMACCIDETAILSchema = null;
    try
    {
      // An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      pRPCPITEMACCIDETAILSchema = (PrpCPitemAcciDetailSchema) schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return pRPCPITEMACCIDETAILSchema;
  }
  /**删除数组(整条 记录)*/
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  /**获取数组中的记录个数**/
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  /**通过输入的条件iWherePart,从数据库中将符合条件的记录取出放入BLPRPCPITEMACCIDETAIL中*/
  public void query(String iWherePart) throws UserException, Exception
  {
    // Takes the row cap from the QUERY_LIMIT_COUNT setting; trim tolerates surrounding spaces, and
    // a non-numeric value makes parseInt throw before the database is touched.
    query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    String strRecordCount = null;
    DBPrpCPitemAcciDetail dbPRPCPITEMACCIDETAIL =new DBPrpCPitemAcciDetail();
    
    // A limit of zero or less skips the count entirely; with a limit of 100 and 150 matching rows
    // the UserException is thrown and the current list is left as it was, because initArr has not
    // run yet.
    if(iLimitCount>0) 
    {
      strRecordCount = String.valueOf(dbPRPCPITEMACCIDETAIL.getCount(iWherePart));
      if(Integer.parseInt(strRecordCount) > iLimitCount )
      throw new UserException(-98, -1003, "BLPRPCPITEMACCIDETAIL.query");
    }
    initArr();
    // iWherePart is appended verbatim after WHERE, so it must be a complete condition such as the
    // one getData builds.
    strSqlStatement=" SELECT * FROM PRPCPITEMACCIDETAIL WHERE "+iWherePart;
    schemas=dbPRPCPITEMACCIDETAIL.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    String strRecordCount = null;
    DBPrpCPitemAcciDetail dbPRPCPITEMACCIDETAIL =new DBPrpCPitemAcciDetail();
    
    if(iLimitCount>0) 
    {
      // The count goes through the overload without a pool, while the fetch below uses dbpool.
      strRecordCount = String.valueOf(dbPRPCPITEMACCIDETAIL.getCount(iWherePart));
      if(Integer.parseInt(strRecordCount) > iLimitCount )
      throw new UserException(-98, -1003, "BLPRPCPITEMACCIDETAIL.query");
    }
    initArr();
    strSqlStatement=" SELECT * FROM PRPCPITEMACCIDETAIL WHERE "+iWherePart;
    schemas=dbPRPCPITEMACCIDETAIL.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts the listed records in list order through one reused DB object; it neither deletes
   * existing rows nor commits, leaving transaction control to whoever owns dbpool, and an empty
   * list inserts nothing.
   */
  public void save(DbPool dbpool)throws Exception
  {
    DBPrpCPitemAcciDetail dbPRPCPITEMACCIDETAIL = new DBPrpCPitemAcciDetail();
    int i=0;
    for (i=0;i<schemas.size();i++)
    {
      dbPRPCPITEMACCIDETAIL.setSchema((PrpCPitemAcciDetailSchema)schemas.get(i));
      dbPRPCPITEMACCIDETAIL.insert(dbpool);
    }
  }
  
  /**
   * All inserts share one transaction: if the third insert fails, the first two are rolled back
   * and the exception is rethrown.
   */
  public void save() throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    } finally
    {
      dbpool.close();
    }
  }
  /**按保单号iPolicyNo删除PRPCPITEMACCIDETAIL中的记录*/
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSqlStatement="";
    // 单引号转义，防止拼接SQL被注入
    String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // A null policy number is concatenated as the text null, giving PolicyNo= 'null'.
    strSqlStatement=" DELETE FROM PRPCPITEMACCIDETAIL WHERE PolicyNo= '" +strPolicyNo+"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception
 {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,iPolicyNo);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    } finally
    {
      dbpool.close();
    }
  }

  /**
   * Read-only, so no transaction is begun; the pool is still closed if the query throws.
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      getData(dbpool,iPolicyNo);
    } finally
    {
      dbpool.close();
    }
  }
  
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strWherePart="";
    // 单引号转义，防止拼接SQL被注入
    String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    strWherePart="PolicyNo= '"+strPolicyNo+"'";
    // A limit of 0 skips the count check, so every row for the policy is loaded however many there
    // are.
    query(dbpool,strWherePart,0);
  }

  public static void main(String[] args)
  {
  }
}

/*
 * Keeps a list of PrpCPitemAcciListSchema records and copies it to and from the PRPCPITEMACCILIST
 * table through DBPrpCPitemAcciList. The list is filled by setArr, query or getData, read by
 * getArr and getSize, and written by save, while cancel deletes a policy's rows. Methods taking a
 * DbPool run in the caller's transaction; the pool-less forms open the DDCCDATASOURCE data source
 * themselves, committing or rolling back writes and closing the pool in a finally block. Queries
 * here run no count check, so any number of matching rows is loaded.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemAcciList;
import com.sylarix.prpall.schema.PrpCPitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemAcciList 
{
  /**
   * Record list used by all methods; each query swaps in a new Vector from the DB layer.
   */
  private Vector schemas;
  public BLPrpCPitemAcciList()
  {
    schemas = new Vector();
  }
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  /**设置数组(整条 记录)*/
  public void setArr(PrpCPitemAcciListSchema iPrpCPitemAcciListSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCPitemAcciListSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  /**获得数组(整条 记录)*/
  public PrpCPitemAcciListSchema getArr(int index) throws Exception
  {
    PrpCPitemAcciListSchema pRPCPITEMACCILISTSchema = null;
    try
    {
      // An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException from Vector.get,
      // rethrown as is.
      pRPCPITEMACCILISTSchema = (PrpCPitemAcciListSchema) schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return pRPCPITEMACCILISTSchema;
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
  /**通过输入的条件iWherePart,从数据库中将符合条件的记录取出放入BLPRPCPITEMACCILIST中*/
  public void query(String iWherePart) throws UserException, Exception
  {
    // iWherePart follows WHERE verbatim and must be a full condition; initArr runs first, so the
    // list is emptied before the fetch replaces it.
    String strSqlStatement="";
    DBPrpCPitemAcciList dbPRPCPITEMACCILIST = new DBPrpCPitemAcciList();
    initArr();
    strSqlStatement=" SELECT * FROM PRPCPITEMACCILIST WHERE "+iWherePart;
    schemas=dbPRPCPITEMACCILIST.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    String strSqlStatement="";
    DBPrpCPitemAcciList dbPRPCPITEMACCILIST = new DBPrpCPitemAcciList();
    initArr();
    strSqlStatement=" SELECT * FROM PRPCPITEMACCILIST WHERE "+iWherePart;
    schemas=dbPRPCPITEMACCILIST.findByConditions(dbpool,strSqlStatement);
  }
  
  /**
   * Inserts each listed record in order on the caller's pool without deleting old rows or
   * committing; an empty list does nothing.
   */
  public void save(DbPool dbpool)throws Exception
  {
    DBPrpCPitemAcciList dbPRPCPITEMACCILIST = new DBPrpCPitemAcciList();
    int i=0;
    for (i=0;i<schemas.size();i++)
    {
      dbPRPCPITEMACCILIST.setSchema((PrpCPitemAcciListSchema)schemas.get(i));
      dbPRPCPITEMACCILIST.insert(dbpool);
    }
  }
  /**
   * One transaction covers every insert, so a failure on any record rolls back the ones already
   * inserted before the exception is rethrown.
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
  /**按保单号iPolicyNo删除PRPCPITEMACCILIST中的记录*/
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSqlStatement="";
    // 单引号转义，防止拼接SQL被注入
    String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // A null policy number becomes the text null inside the quotes.
    strSqlStatement=" DELETE FROM PRPCPITEMACCILIST WHERE PolicyNo= '" +strPolicyNo+"'";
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
   * Only reads, so the pool is opened and closed without a transaction.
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
    // The two-argument query has no limit, so all rows for the policy are loaded.
    query(dbpool,strWherePart);
  }

  public static void main(String[] args)
  {
  }
}

/*
 * Holds a list of accident-detail item records in memory and moves them between that list and the
 * PRPCITEMACCIDETAIL table. The query methods replace the whole list with the rows that match a
 * WHERE fragment, after an optional row-count check against a limit. save inserts every record it
 * holds, in list order. save(), cancel(String) and getData(String) open their own pool from the
 * DDCCDATASOURCE property, run the pooled overload and close the pool; save and cancel do this
 * inside a transaction that is rolled back on any exception. Evaluate and PEvaluateC build new
 * records by copying fields from the two other record types.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemAcciDetail;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpTitemAcciDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemAcciDetail {
  /**
   * Elements are cast to PrpCitemAcciDetailSchema on every read, so only that type may be stored.
   * query replaces this Vector with the one returned by findByConditions.
   */
  private Vector schemas = new Vector();

  public BLPrpCitemAcciDetail() {
  }


  /**
   * 初始化数组操作
   * @throws Exception 
   */
  public void initArr() throws Exception {
    // Drops the records held so far by replacing the Vector rather than clearing it.
    schemas = new Vector();
  }


  /**
   * 向数组中增加一个PRPCITEMACCIDETAILSchema对象
   * @throws Exception 
   */
  public void setArr(PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema) throws Exception {
    try {
      // Appends at the end, so the new record's index is the old getSize().
      schemas.addElement(iPrpCitemAcciDetailSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }



 /**
  * 从数组中取得指定位置的数值
  * @throws Exception
  */
 public PrpCitemAcciDetailSchema getArr(int index) throws Exception
 {
   PrpCitemAcciDetailSchema pRPCITEMACCIDETAILSchema = null;
   try
   {
     // elementAt throws ArrayIndexOutOfBoundsException unless 0 <= index < getSize(), and the cast
     // fails if a foreign element was stored.
     pRPCITEMACCIDETAILSchema = (PrpCitemAcciDetailSchema)schemas.elementAt(index);
   }
   catch(Exception e)
   {
     throw e;
   }
   return pRPCITEMACCIDETAILSchema;
 }





  /**
   * 从数组中除去指定位置的数值
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      // Later elements shift down by one, so any index obtained earlier from search may now point
      // to a different record.
      schemas.removeElementAt(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }


  /**
   * 得到Vector(数组)的大小
   * @throws Exception
   * @return
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * 根据SQL找到数据
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws com.sylarix.utility.error.UserException, Exception
  {
    // The limit comes from the QUERY_LIMIT_COUNT property and is trimmed before parsing. A
    // non-numeric value makes parseInt throw NumberFormatException before any database access.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据SQL找到数据
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCitemAcciDetail dbPRPCITEMACCIDETAIL = new DBPrpCitemAcciDetail();
    int iCount = 0;
    // A limit of zero or less skips the count query. With a limit of 500 and 501 matching rows,
    // UserException is thrown before initArr, so the current list is left unchanged.
    if(iLimitCount>0)
    {
       iCount = dbPRPCITEMACCIDETAIL.getCount(iWherePart);
      if(iCount > iLimitCount)
      {
        throw new com.sylarix.utility.error.UserException(-98, -1003, "BLPRPCITEMACCIDETAIL.query");
      }
    }

      initArr();
      // The fragment is appended exactly as given, so any literal inside it must already be
      // quoted, as getData does through quoteLiteral.
      strSqlStatement = new StringBuilder(" SELECT * FROM PRPCITEMACCIDETAIL WHERE ").append(iWherePart).toString();
      // If findByConditions throws, the list stays empty from the initArr call above.
      schemas = dbPRPCITEMACCIDETAIL.findByConditions(strSqlStatement);
  }


  /**
   * 根据SQL找到数据
   * @param dbpool
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws com.sylarix.utility.error.UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据SQL找到数据
   * @param dbpool
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws com.sylarix.utility.error.UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCitemAcciDetail dbPRPCITEMACCIDETAIL = new DBPrpCitemAcciDetail();
    int iCount = 0;
    if(iLimitCount>0)
    {
       // The count is taken through getCount(iWherePart) without the passed pool, while the row
       // fetch below uses it.
       iCount = dbPRPCITEMACCIDETAIL.getCount(iWherePart);
      if(iCount > iLimitCount)
      {
        throw new com.sylarix.utility.error.UserException(-98, -1003, "BLPRPCITEMACCIDETAIL.query");
      }
    }

      initArr();
      strSqlStatement = new StringBuilder(" SELECT * FROM PRPCITEMACCIDETAIL WHERE ").append(iWherePart).toString();
      // No transaction is started or pool closed here; the caller owns the pool's lifecycle.
      schemas = dbPRPCITEMACCIDETAIL.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * 插入选中行的数据
   * @param dbpool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCitemAcciDetail dbPRPCITEMACCIDETAIL = new DBPrpCitemAcciDetail();
    int i = 0;

      // One DB object is reused, and setSchema is called before each insert. An empty list inserts
      // nothing. A failure partway through leaves the earlier inserts for the caller's transaction
      // to commit or roll back.
      for(i=0;i < schemas.size();i++)
      {
        dbPRPCITEMACCIDETAIL.setSchema((PrpCitemAcciDetailSchema)schemas.elementAt(i));
        dbPRPCITEMACCIDETAIL.insert(dbpool);
      }
  }



  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception ex1)
    {
      // The rollback runs before the exception is rethrown, and the finally block closes the pool
      // whether the commit succeeds or fails.
      dbpool.rollbackTransaction();
      throw ex1;
    } finally
    {
      dbpool.close();
    }
  }




  public void cancel(DbPool dbpool,String policyNo)throws Exception
  {
     String strSqlStatement = "";
     // The policy number is escaped and wrapped in quotes, so O'B becomes POLICYNO = 'O''B'. A
     // null value appends the text null, giving POLICYNO = 'null'.
     strSqlStatement = new StringBuilder(" DELETE FROM PRPCITEMACCIDETAIL WHERE POLICYNO = '").append(quoteLiteral(policyNo)).append("'").toString();
     dbpool.delete(strSqlStatement);
  }

  
  
  /**
   * condition is passed on as a policy number, not as a WHERE clause.
   */
  public void cancel(String condition)throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,condition);
      dbpool.commitTransaction();
    }
    catch(Exception ex1)
    {
      dbpool.rollbackTransaction();
      throw ex1;
    }finally
    {
      dbpool.close();
    }
  }



  
  /**
   * Runs without a transaction because it only reads; the pool is closed even when the query
   * throws.
   */
  public void getData(String condition)throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      getData(dbpool,condition);
    } finally
    {
      dbpool.close();
    }
  }



  public void getData(DbPool dbpool,String policyNo)throws Exception
  {
    String strWherePart = "";
    strWherePart = new StringBuilder("POLICYNO = '").append(quoteLiteral(policyNo)).append("'").toString();
    // A limit of 0 skips the count check, so every row for the policy is loaded regardless of
    // QUERY_LIMIT_COUNT.
    query(dbpool,strWherePart,0);
  }

  /**
   * Doubles each single quote so that the value can sit inside a single-quoted SQL literal; null
   * is returned as null.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }


  /*
    将PRPTITEMACCIDETAIL转存到PRPCITEMACCIDETAIL
   */
  public PrpCitemAcciDetailSchema Evaluate(PrpTitemAcciDetailSchema iPrpTitemAcciDetailSchema,String strPolicyNo)throws Exception
  {
    // The policy number comes from the argument rather than the source record, and PROPOSALNO is
    // copied across. The list is not touched; callers add the result with setArr if needed.
    PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
    prpCitemAcciDetailSchema.setPOLICYNO(strPolicyNo);
    prpCitemAcciDetailSchema.setPROPOSALNO(iPrpTitemAcciDetailSchema.getPROPOSALNO());
    prpCitemAcciDetailSchema.setITEMNO(iPrpTitemAcciDetailSchema.getITEMNO());
    prpCitemAcciDetailSchema.setPROJECTCODE(iPrpTitemAcciDetailSchema.getPROJECTCODE());
    prpCitemAcciDetailSchema.setPROJECTNAME(iPrpTitemAcciDetailSchema.getPROJECTNAME());
    prpCitemAcciDetailSchema.setGROUPNO(iPrpTitemAcciDetailSchema.getGROUPNO());
    prpCitemAcciDetailSchema.setITINERARY(iPrpTitemAcciDetailSchema.getITINERARY());
    prpCitemAcciDetailSchema.setSEX(iPrpTitemAcciDetailSchema.getSEX());
    prpCitemAcciDetailSchema.setAGE(iPrpTitemAcciDetailSchema.getAGE());
    prpCitemAcciDetailSchema.setOCCUPATION(iPrpTitemAcciDetailSchema.getOCCUPATION());
    prpCitemAcciDetailSchema.setJOBTITLE(iPrpTitemAcciDetailSchema.getJOBTITLE());
    prpCitemAcciDetailSchema.setQUANTITY(iPrpTitemAcciDetailSchema.getQUANTITY());
    prpCitemAcciDetailSchema.setPREMIUMTYPE(iPrpTitemAcciDetailSchema.getPREMIUMTYPE());
    prpCitemAcciDetailSchema.setGROUPDISCOUNT(iPrpTitemAcciDetailSchema.getGROUPDISCOUNT());
    prpCitemAcciDetailSchema.setRATIONTYPE(iPrpTitemAcciDetailSchema.getRATIONTYPE());
    prpCitemAcciDetailSchema.setUWCOUNT(iPrpTitemAcciDetailSchema.getUWCOUNT());
    prpCitemAcciDetailSchema.setREMARK(iPrpTitemAcciDetailSchema.getREMARK());
    prpCitemAcciDetailSchema.setFLAG(iPrpTitemAcciDetailSchema.getFLAG());
    prpCitemAcciDetailSchema.setPROJECTPERMIUM(iPrpTitemAcciDetailSchema.getPROJECTPERMIUM());
    prpCitemAcciDetailSchema.setPROJECTAMOUNT(iPrpTitemAcciDetailSchema.getPROJECTAMOUNT());
    return prpCitemAcciDetailSchema;
  }

  public static void main(String[] args)
  {
  }


 /**
  * 向数组中存放一个PRPCITEMACCIDETAILSchema对象
  * @throws Exception
  */
 public void setArr(int icurr,PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema) throws Exception
 {
   try
   {
     // Replaces the element at icurr without changing the size. icurr must satisfy 0 <= icurr <
     // getSize(), otherwise ArrayIndexOutOfBoundsException is thrown.
     schemas.set(icurr,iPrpCitemAcciDetailSchema);
   }
   catch(Exception e)
   {
     throw e;
   }
 }


  /**
   * 查找ITEMNO等于iItemNo的元素位置，未找到返回-1
   * @param iItemNo
   * @return
   * @throws Exception
   */
  public int search(String iItemNo) throws Exception
    {
      int icurr = 0;
      int iFindFlag =0;
      // The loop never breaks, so with duplicate item numbers the last matching index wins. For
      // example, matches at indexes 1 and 3 return 3. A null ITEMNO in the list throws
      // NullPointerException.
      for(int i=0;i<schemas.size();i++)
      {
          // Only the stored value is trimmed: a stored "1 " matches the argument "1", but the
          // argument " 1" never matches anything.
          if(getArr(i).getITEMNO().trim().equals(iItemNo))
          {
             icurr = i;
             iFindFlag = 1;
          }
      }
      // An empty list or no match leaves iFindFlag at 0, giving -1.
      if(iFindFlag == 0)
          icurr = -1;
      return icurr;
}


 /*
  将PRPPITEMACCIDETAIL转存到PRPCITEMACCIDETAIL
 */
public PrpCitemAcciDetailSchema PEvaluateC(PrpPitemAcciDetailSchema iPrpPitemAcciDetailSchema) throws Exception
  {
  // The policy number is copied from the source record, and no PROPOSALNO is set, unlike in
  // Evaluate.
  PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
  iPrpCitemAcciDetailSchema.setPOLICYNO(iPrpPitemAcciDetailSchema.getPOLICYNO());
  iPrpCitemAcciDetailSchema.setITEMNO(iPrpPitemAcciDetailSchema.getITEMNO());
  iPrpCitemAcciDetailSchema.setPROJECTCODE(iPrpPitemAcciDetailSchema.getPROJECTCODE());
  iPrpCitemAcciDetailSchema.setPROJECTNAME(iPrpPitemAcciDetailSchema.getPROJECTNAME());
  iPrpCitemAcciDetailSchema.setGROUPNO(iPrpPitemAcciDetailSchema.getGROUPNO());
  iPrpCitemAcciDetailSchema.setITINERARY(iPrpPitemAcciDetailSchema.getITINERARY());
  iPrpCitemAcciDetailSchema.setSEX(iPrpPitemAcciDetailSchema.getSEX());
  iPrpCitemAcciDetailSchema.setAGE(iPrpPitemAcciDetailSchema.getAGE());
  iPrpCitemAcciDetailSchema.setOCCUPATION(iPrpPitemAcciDetailSchema.getOCCUPATION());
  iPrpCitemAcciDetailSchema.setJOBTITLE(iPrpPitemAcciDetailSchema.getJOBTITLE());
  iPrpCitemAcciDetailSchema.setQUANTITY(iPrpPitemAcciDetailSchema.getQUANTITY());
  iPrpCitemAcciDetailSchema.setPREMIUMTYPE(iPrpPitemAcciDetailSchema.getPREMIUMTYPE());
  iPrpCitemAcciDetailSchema.setGROUPDISCOUNT(iPrpPitemAcciDetailSchema.getGROUPDISCOUNT());
  iPrpCitemAcciDetailSchema.setRATIONTYPE(iPrpPitemAcciDetailSchema.getRATIONTYPE());
  iPrpCitemAcciDetailSchema.setUWCOUNT(iPrpPitemAcciDetailSchema.getUWCOUNT());
  iPrpCitemAcciDetailSchema.setREMARK(iPrpPitemAcciDetailSchema.getREMARK());
  iPrpCitemAcciDetailSchema.setFLAG(iPrpPitemAcciDetailSchema.getFLAG());
  iPrpCitemAcciDetailSchema.setPROJECTPERMIUM(iPrpPitemAcciDetailSchema.getPROJECTPERMIUM());
  iPrpCitemAcciDetailSchema.setPROJECTAMOUNT(iPrpPitemAcciDetailSchema.getPROJECTAMOUNT());
  return iPrpCitemAcciDetailSchema;
}


/**
 * 向数组相应位置插入
 * @param icurr
 * @param iPrpCitemAcciDetailSchema
 * @throws Exception
 */
public void append(int icurr,PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema) throws Exception
{
  try
  {
    // Later elements shift up by one. icurr may equal getSize() to append at the end; any larger
    // index throws ArrayIndexOutOfBoundsException.
    schemas.add(icurr,iPrpCitemAcciDetailSchema);
  }
  catch(Exception e)
  {
    throw e;
  }
}

}

/*
 * Holds a list of PrpDagentSchema rows from the PrpDagent table and fills it through DBPrpDagent.
 * Callers either add rows one at a time with setArr or call a query overload. A query optionally
 * checks the matching row count against a limit, then replaces the whole list with the rows found.
 * getArr, getSize and remove then read or trim that list by zero-based index, while translateCode
 * looks up one agent by code without touching the list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.schema.PrpDagentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDagent {
  /**
   * 数组变量，使用Vector实现：数组的下标从0开始，当增加变量时无须考虑数组是否越界的问题
   */
	  private Vector schemas = new Vector();
	 /**
	  * initArr用于清空数组变量
	  */
	  public void initArr()  throws Exception
	  {
	    schemas = new Vector();
	  }
	 /**
	  * 从数组中增加变量
	  * @param iPrpDagentSchema the PrpDagentSchema
	  */
	  public void setArr(PrpDagentSchema iPrpDagentSchema)
	    throws Exception
	  {
	    try
	    {
	    	schemas.add(iPrpDagentSchema);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	 /**
	  * 从数组中取得变量
	  * @param index int
	  */
	  public PrpDagentSchema getArr(int index)
	    throws  Exception
	  {
		  PrpDagentSchema prpDagentSchema = null;
	    try
	    {
	    	// An index outside 0..getSize()-1 makes Vector throw, and the catch rethrows that
	    	// exception unchanged.
	    	prpDagentSchema = (PrpDagentSchema)schemas.get(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	    return prpDagentSchema;
	  }
	 /**
	  * 从数组中删除变量
	  * @param index int
	  */
	  public void remove(int index)
	    throws Exception
	  {
	    try
	    {
	    	schemas.remove(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	 /**
	  * 返回数组的大小
	  * @return int
	  */
	  public int getSize()
	    throws Exception
	  {
	    return schemas.size();
	  }
  /**
   * Query方法，直接调用另外一个Query方法
   * @param iWherePart String
   * @exception UserException
   * @exception Exception
   */
  public void query(String iWherePart) throws UserException,Exception{
	   // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric value
	   // makes parseInt throw before any database work.
	   query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }

  /**
   * 原始的query方法，并检查返回记录的个数
   * @param iWherePart String
   * @param iLimitCount int 限制的返回行数
   * @exception UserException
   * @exception Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
	  String strSqlStatement ="";
	  DBPrpDagent dbPrpDagent = new DBPrpDagent();
	    // A limit of zero or less skips the count query and loads every match; with a limit of 100
	    // and 150 matching rows, UserException is thrown and the list keeps its previous contents.
	    if (iLimitCount > 0)
	    {
	    	if (dbPrpDagent.getCount(iWherePart)> iLimitCount)
	    	{
	    		 throw new UserException( -98, -1003, "BLPrpDagent.query");
	    	}
	    }
	    initArr();
    	// iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition such
    	// as "1=1".
    	strSqlStatement=" SELECT * FROM PrpDagent WHERE "+ iWherePart;
    	// The fetched Vector replaces the list, so rows added earlier with setArr are dropped.
    	schemas = dbPrpDagent.findByConditions(strSqlStatement);
  }

  
  /**
   * Query方法，直接调用另外一个Query方法,带连接
   * @param iWherePart String
   * @exception UserException
   * @exception Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
	   // Works like the one-argument query, but reads the limit through SysConst and fetches rows
	   // over the caller's pooled connection.
	   query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 原始的query方法，并检查返回记录的个数,带连接
   * @param iWherePart String
   * @param iLimitCount int 限制的返回行数
   * @exception UserException
   * @exception Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
	  String strSqlStatement ="";
	  DBPrpDagent dbPrpDagent = new DBPrpDagent();
	    if (iLimitCount > 0)
	    {
	    	if (dbPrpDagent.getCount(iWherePart)> iLimitCount)
	    	{
	    		 throw new UserException( -98, -1003, "BLPrpCommission.query");
	    	}
	    }
	    initArr();
    	strSqlStatement=" SELECT * FROM PrpDagent WHERE "+ iWherePart;
    	schemas = dbPrpDagent.findByConditions(dbpool,strSqlStatement);
  }
  
  public static void main(String[] args) {
  }
  
  public String translateCode(String iAgentCode,boolean isChinese) throws UserException,Exception
  {
    // An empty code returns an empty string with no database lookup, while a null code throws
    // NullPointerException here.
    if(iAgentCode.equals("")) return "";
    DBPrpDagent db = new DBPrpDagent();
    // getInfo loads the matching row into db, and the result comes from that object's name getter.
    db.getInfo(iAgentCode);
   if(isChinese)
      return db.getAgentName();
    else
      return db.getAgentName();
  }

}

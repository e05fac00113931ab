/*
 * Holds a list of PrpDagentComSchema rows from the PrpDagentCom table, filled one row at a time
 * through setArr or in bulk by query. The query delegates counting and fetching to DBPrpDagentCom.
 * The list is indexed from zero, and getArr and remove throw for indexes outside 0..getSize()-1.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDagentCom;
import com.sylarix.utiall.schema.PrpDagentComSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDagentCom {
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
	  * @param iPrpDagentComSchema
	  */
	  public void setArr(PrpDagentComSchema iPrpDagentComSchema)
	    throws Exception
	  {
	    try
	    {
	    	schemas.add(iPrpDagentComSchema);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	 /**
	  * 从数组中取得变量
	  * @param index
	  */
	  public PrpDagentComSchema getArr(int index)
	    throws  Exception
	  {
		  PrpDagentComSchema prpDagentComSchema = null;
	    try
	    {
	    	prpDagentComSchema = (PrpDagentComSchema)schemas.get(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	    return prpDagentComSchema;
	  }
	 /**
	  * 从数组中删除变量
	  * @param index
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
	   // The default limit is the QUERY_LIMIT_COUNT setting, trimmed of whitespace and parsed as
	   // an int.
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
	  DBPrpDagentCom dbPrpDagentCom = new DBPrpDagentCom();
	    // The count is checked before the list is cleared, so exceeding a positive limit throws
	    // UserException and leaves the earlier rows in place; a limit of 0 or below loads all
	    // matches.
	    if (iLimitCount > 0)
	    {
	    	if (dbPrpDagentCom.getCount(iWherePart)> iLimitCount)
	    	{
	    		 throw new UserException( -98, -1003, "BLPrpDagentCom.query");
	    	}
	    }
	    initArr();
    	strSqlStatement=" SELECT * FROM PrpDagentCom WHERE "+ iWherePart;
    	// iWherePart is appended verbatim after WHERE, and the fetched Vector replaces the list
    	// outright.
    	schemas = dbPrpDagentCom.findByConditions(strSqlStatement);
  }

  public static void main(String[] args) {
  	
  }

}

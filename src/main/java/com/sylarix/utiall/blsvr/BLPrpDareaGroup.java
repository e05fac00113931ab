/*
 * Holds a list of PrpDareaGroupSchema rows from the PrpDareaGroup table, loaded by query through
 * DBPrpDareaGroup or by getData for one risk code and an eight-character makecom. getData tries
 * the full makecom first, then ever shorter prefixes padded with zeros, and appends the first
 * matching row. If no prefix matches, it falls back to the row stored under LOCALDEF. Every method
 * shares the one list, so getData adds to whatever query or setArr left there.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDareaGroup;
import com.sylarix.utiall.schema.PrpDareaGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDareaGroup {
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
	  * @param iPrpDareaGroupSchema the PrpDareaGroupSchema
	  */
	  public void setArr(PrpDareaGroupSchema iPrpDareaGroupSchema)
	    throws Exception
	  {
	    try
	    {
	    	schemas.add(iPrpDareaGroupSchema);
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
	  public PrpDareaGroupSchema getArr(int index)
	    throws  Exception
	  {
		  PrpDareaGroupSchema prpDareaGroupSchema = null;
	    try
	    {
	    	prpDareaGroupSchema = (PrpDareaGroupSchema)schemas.get(index);
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	    return prpDareaGroupSchema;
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
		   // The default limit comes from QUERY_LIMIT_COUNT in SysConfig.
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
		  DBPrpDareaGroup dbPrpDareaGroup = new DBPrpDareaGroup();
		    // A positive limit that the count exceeds throws UserException before the list is
		    // cleared; zero or below skips the check.
		    if (iLimitCount > 0)
		    {
		    	if (dbPrpDareaGroup.getCount(iWherePart)> iLimitCount)
		    	{
		    		 throw new UserException( -98, -1003, "BLPrpDareaGroup.query");
		    	}
		    }
		    initArr();
	    	strSqlStatement=" SELECT * FROM PrpDareaGroup WHERE "+ iWherePart;
	    	schemas = dbPrpDareaGroup.findByConditions(strSqlStatement);
	  }
	  public static void main(String[] args) {
        
    }
	  /*取得费率分组
	   * @param riskCode
	   * @param makecom
	   * @throws UserException
	   * @throws Exception
	   */
	  public void getData(String riskCode,String makecom) throws UserException,Exception
	  {
		  // ilevel is how many leading characters of makecom are kept, so makecom must be at least
		  // eight characters long or substring throws.
		  int ilevel = 8;
		  StringBuffer sbCalComCode=null;
		  PrpDareaGroupSchema prpDareaGroupSchema = new PrpDareaGroupSchema() ;
		  DBPrpDareaGroup dbPrpDareaGroup=new DBPrpDareaGroup();
		  //逐级上溯机构代码，层级用尽后转入LOCALDEF默认配置
		  for (int i =ilevel; i>0 && ilevel>=0; i--)
	      {
	          // Each pass pads the kept prefix with zeros to eight characters; for makecom
	          // 31010203 the passes try 31010203, 31010200, 31010000, 31000000 and finally
	          // 00000000.
	          sbCalComCode = new StringBuffer("00000000");
	          sbCalComCode.replace(0,ilevel,makecom.substring(0,ilevel));
	          String strCalComCode = new String(sbCalComCode);
	          dbPrpDareaGroup.getInfo(riskCode,strCalComCode);
	          // An empty ComCode after getInfo counts as no row for this code, so two more
	          // characters are dropped.
	          if(dbPrpDareaGroup.getComCode().length()<=0)
	      	  {
	              ilevel=ilevel-2;
	      	      continue;
	       	  }
	       	  else
	       	  {
	       	  	prpDareaGroupSchema.setRiskCode(dbPrpDareaGroup.getRiskCode());
		       	prpDareaGroupSchema.setComCode(dbPrpDareaGroup.getComCode());
		       	prpDareaGroupSchema.setAreaGroup(dbPrpDareaGroup.getAreaGroup());
		       	prpDareaGroupSchema.setFlag(dbPrpDareaGroup.getFlag());
		       	// The first hit is appended exactly once, and break ends the search, leaving
		       	// ilevel at zero or above.
		       	setArr(prpDareaGroupSchema);
		         break;
	       	  }
	      }
		  // ilevel drops below zero only after the 00000000 pass also misses (8, 6, 4, 2, 0, then
		  // -2), and that same value ends the loop through its ilevel>=0 test.
		  if(ilevel<0)
	      {
	      	  dbPrpDareaGroup.getInfo(riskCode,"LOCALDEF");
	      	  if(dbPrpDareaGroup.getComCode().length()>0)
	      	  {
	      		prpDareaGroupSchema.setRiskCode(dbPrpDareaGroup.getRiskCode());
		       	prpDareaGroupSchema.setComCode(dbPrpDareaGroup.getComCode());
		       	prpDareaGroupSchema.setAreaGroup(dbPrpDareaGroup.getAreaGroup());
		       	prpDareaGroupSchema.setFlag(dbPrpDareaGroup.getFlag());
		       	setArr(prpDareaGroupSchema);
	      	  }
	      	  else{
	      	  	// With no match anywhere, nothing is appended and getSize is unchanged, so callers
	      	  	// must check the size to detect a miss.
	      	  	System.out.println("没有找到费率分组信息,请系统管理员维护");
	      	  }
	      }
		  
	  }
}

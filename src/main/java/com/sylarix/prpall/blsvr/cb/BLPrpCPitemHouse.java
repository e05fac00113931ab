/*
 * Holds a list of house rows for a policy and moves it to and from the PrpCPitemHouse table
 * through DBPrpCPitemHouse. The list is loaded by query or getData, which replace it, or assembled
 * by setArr and append, often from rows made by Evaluate or PEvaluateC. setPolicyNo then stamps
 * one policy number on every row, and save inserts them. cancel deletes every table row of a
 * policy. Database methods come in pairs: one runs on the caller's DbPool without managing
 * transactions, the other opens a pool from DDCCDATASOURCE and, for writes, commits or rolls back
 * itself.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemHouse;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/***
 * <p>Title: 房屋</p>
 * <p>Description: 业务逻辑处理组件</p>
 */
public class BLPrpCPitemHouse 
{
  /**
   * The one list every method works on; query and getData swap in a new Vector, so references from
   * getSchemas taken before that still point at the old rows.
   */
  private Vector schemas = new Vector();
  public BLPrpCPitemHouse() 
  {
    
  }

  public void initArr() throws Exception
  {
  	schemas = new Vector();
  }

  /**
   * Adds at the end; list order is insert order in save.
   */
  public void setArr(PrpCPitemHouseSchema iPrpCPitemHouseSchema) throws Exception
  {
    try 
    {
      schemas.add(iPrpCPitemHouseSchema);
    } 
    catch(Exception e) 
    {
      throw e;
    }
  }

  /**
   * Valid indexes are 0 to size-1; Vector.get throws outside that range, and the exception is
   * passed on unchanged.
   */
  public PrpCPitemHouseSchema getArr(int index) throws Exception
  {
    PrpCPitemHouseSchema prpCitemHouseSchema = null;
    try 
    {
      prpCitemHouseSchema = (PrpCPitemHouseSchema)schemas.get(index);
    } 
    catch(Exception e) 
    {
      throw e;
    }
    return prpCitemHouseSchema;
  }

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

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * QUERY_LIMIT_COUNT must parse as an int, or parseInt throws before the count is taken.
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPitemHouse dbPrpCPitemHouse  = new DBPrpCPitemHouse();
    //检查查询返回的记录数是否过大
    if (iLimitCount > 0 && dbPrpCPitemHouse.getCount(iWherePart) > iLimitCount )
    {
      // Skipped when the limit is zero or less; with a limit of 200 and 201 matching rows this
      // throws before initArr, leaving the old list intact.
      throw new UserException(-98, -1003, "BLPrpCPitemHouse.query");
    }
    this.initArr();
    // The caller's text becomes the whole condition after WHERE, unchanged.
    strSqlStatement=" SELECT * FROM PrpCPitemHouse WHERE "+iWherePart;
    //调用数据层组件完成查询操作
		schemas = dbPrpCPitemHouse.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Differs from query(String, int) only in passing the caller's pool to findByConditions.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPitemHouse dbPrpCPitemHouse  = new DBPrpCPitemHouse();
    //检查查询返回的记录数是否过大
    if (iLimitCount > 0 && dbPrpCPitemHouse.getCount(iWherePart) > iLimitCount )
    {
      throw new UserException(-98, -1003, "BLPrpCPitemHouse.query");
    }
    this.initArr();
    strSqlStatement=" SELECT * FROM PrpCPitemHouse WHERE "+iWherePart;
    //调用数据层组件完成查询操作
		schemas = dbPrpCPitemHouse.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts rows in list order with one reused DB object and no transaction of its own; the first
   * failing insert ends the loop and the caller decides whether to roll back.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCPitemHouse dbPrpCPitemHouse  = new DBPrpCPitemHouse();
    int i = 0;
    for( i = 0 ; i < schemas.size(); i++)
    {
    	dbPrpCPitemHouse.setSchema((PrpCPitemHouseSchema)schemas.get(i));
      dbPrpCPitemHouse.insert(dbpool);
    }
  }

  /**
   * All inserts of one call commit together or roll back together; the pool is closed whether or
   * not they succeed, and an empty list just commits.
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
  {
    String strSqlStatement = "";
    //转义单引号，防止SQL注入
    strSqlStatement = " DELETE FROM PrpCPitemHouse WHERE PolicyNo= '"+(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))+"'";
		// Quotes are doubled, so O'B becomes 'O''B'; a null policy number is concatenated as the
		// text null. Only the table changes, not the held list.
		dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      this.cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * No transaction is opened for this read; the finally block closes the pool even on failure.
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      this.getData(dbpool, iPolicyNo);
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception
  {
    DBPrpCPitemHouse dbPrpCPitemHouse  = new DBPrpCPitemHouse();
    // Unsaved rows held before this call are dropped.
    schemas = dbPrpCPitemHouse.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * Hands out the live Vector itself, so changes through it affect later save and search calls.
   */
  public Vector getSchemas() throws Exception
  {
  	return schemas;
  }

  /**
   * The policy number comes from strPolicyNo and all other fields set here are copied from the
   * source; the row is returned, not added to the list.
   */
  public PrpCPitemHouseSchema Evaluate(PrpTitemHouseSchema iPrpTitemHouseSchema, String strPolicyNo ) throws Exception
   {
    PrpCPitemHouseSchema prpCitemHouseSchema = new PrpCPitemHouseSchema();
    prpCitemHouseSchema.setPolicyNo(strPolicyNo);
    prpCitemHouseSchema.setRiskCode(iPrpTitemHouseSchema.getRiskCode());
    prpCitemHouseSchema.setItemNo(iPrpTitemHouseSchema.getItemNo());
    prpCitemHouseSchema.setStructure(iPrpTitemHouseSchema.getStructure());
    prpCitemHouseSchema.setBuildArea(iPrpTitemHouseSchema.getBuildArea());
    prpCitemHouseSchema.setRemark(iPrpTitemHouseSchema.getRemark());
    prpCitemHouseSchema.setFlag(iPrpTitemHouseSchema.getFlag());
    prpCitemHouseSchema.setUnitValue(iPrpTitemHouseSchema.getUnitValue());
    prpCitemHouseSchema.setSumValue(iPrpTitemHouseSchema.getSumValue());
    prpCitemHouseSchema.setBuildTime(iPrpTitemHouseSchema.getBuildTime());
    prpCitemHouseSchema.setUseage(iPrpTitemHouseSchema.getUseage());
    return prpCitemHouseSchema;
   }

   /**
    * Each held row is changed in place, and set(i, ...) puts the same object back.
    */
   public void setPolicyNo(String iPolicyNo) throws Exception
   {
   	int i = 0;
   	PrpCPitemHouseSchema prpCitemHouseSchema = null;
   	for ( i = 0 ; i < schemas.size() ; i++)
   	{
   		prpCitemHouseSchema= new PrpCPitemHouseSchema();
   		prpCitemHouseSchema = (PrpCPitemHouseSchema)schemas.get(i);
   		prpCitemHouseSchema.setPolicyNo(iPolicyNo);
   		schemas.set(i,prpCitemHouseSchema);
   	}
   }

  /**
   * The stored item number is trimmed but iItemNo is not, and the loop runs to the end, so the
   * last match wins: item numbers 3, 5, 3 searched for "3" give 2, and no match gives -1.
   */
  public int search( String iItemNo) throws Exception
  {
    int icurr = 0;
    int iFindFlag = 0;
    for( int i = 0 ;i<schemas.size();i++)
    {
       if (getArr(i).getItemNo().trim().equals(iItemNo))
       {
       	icurr = i;
       	iFindFlag = 1;
       }
    }
    if( iFindFlag == 0)
    {
    	icurr = -1;
    }
    return icurr;
  }

  /**
   * Overwrites an existing slot; icurr must be 0 to size-1.
   */
  public void setArr( int icurr , PrpCPitemHouseSchema iprpCitemHouseSchema ) throws Exception
  {
	  try
	  {
	    schemas.set(icurr ,iprpCitemHouseSchema);
	  }
	  catch( Exception e)
	  {
	    throw e;
	  }
  }

  /**
   * Inserts rather than overwrites: with size 3, index 1 moves the old entries 1 and 2 to 2 and 3;
   * index 3 (equal to size) appends at the end.
   */
  public void append( int icurr , PrpCPitemHouseSchema iprpCitemHouseSchema ) throws Exception
  {
	  try
	  {
	    schemas.add(icurr , iprpCitemHouseSchema);
	  }
	  catch( Exception e)
	  {
	    throw e;
	  }
  }

   /**
    * Takes the policy number from the source row and copies six more fields; UnitValue, SumValue,
    * BuildTime and Useage are not set here, unlike in Evaluate.
    */
   public PrpCPitemHouseSchema PEvaluateC(PrpPitemHouseSchema iPrpPitemHouseSchema) throws Exception
   {
      PrpCPitemHouseSchema prpCitemHouseSchema = new PrpCPitemHouseSchema();
      prpCitemHouseSchema.setPolicyNo(iPrpPitemHouseSchema.getPolicyNo());
      prpCitemHouseSchema.setRiskCode(iPrpPitemHouseSchema.getRiskCode());
      prpCitemHouseSchema.setItemNo(iPrpPitemHouseSchema.getItemNo());
      prpCitemHouseSchema.setStructure(iPrpPitemHouseSchema.getStructure());
      prpCitemHouseSchema.setBuildArea(iPrpPitemHouseSchema.getBuildArea());
      prpCitemHouseSchema.setRemark(iPrpPitemHouseSchema.getRemark());
      prpCitemHouseSchema.setFlag(iPrpPitemHouseSchema.getFlag());
      return prpCitemHouseSchema;
   }
  public static void main(String[] args)
  {
  }
}

/*
 * Keeps an in-memory list of machine-device rows for a policy and moves it to and from the
 * PrpCPitemDevice table through DBPrpCPitemDevice. The list is filled by query or getData, which
 * replace it outright, or built up with setArr, often from rows made by Evaluate. It can then be
 * stamped with one policy number by setPolicyNo and written by save. cancel deletes every table
 * row of a policy. Each database action has one form that uses the caller's DbPool and leaves
 * transactions to the caller, and one that opens its own pool from the DDCCDATASOURCE setting and,
 * for writes, runs inside a transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemDevice;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/***
 * <p>Title: 机器设备信息</p>
 * <p>Description: 业务逻辑处理组件</p>
 */
public class BLPrpCPitemDevice 
{
  /**
   * Every method reads or replaces this one list; query and getData assign a new Vector instead of
   * clearing this one, so a reference taken earlier from getSchemas keeps the old rows.
   */
  private Vector schemas = new Vector();
  public BLPrpCPitemDevice() 
  {
    
  }

  public void initArr() throws Exception
  {
  	schemas = new Vector();
  }

  /**
   * Appends at the end, so the order of these calls is the order in which save inserts.
   */
  public void setArr(PrpCPitemDeviceSchema iPrpCPitemDeviceSchema) throws Exception
  {
    try 
    {
      schemas.add(iPrpCPitemDeviceSchema);
    } 
    catch(Exception e) 
    {
      throw e;
    }
  }

  /**
   * The index must be 0 to size-1; Vector.get throws otherwise, and that exception is rethrown
   * unchanged.
   */
  public PrpCPitemDeviceSchema getArr(int index) throws Exception
  {
    PrpCPitemDeviceSchema prpCitemDeviceSchema = null;
    try 
    {
      prpCitemDeviceSchema = (PrpCPitemDeviceSchema)schemas.get(index);
    } 
    catch(Exception e) 
    {
      throw e;
    }
    return prpCitemDeviceSchema;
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
   * The limit is read from the QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt throw
   * before any database work.
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPitemDevice dbPrpCPitemDevice  = new DBPrpCPitemDevice();
    //检查查询返回的记录数是否过大
    if (iLimitCount > 0 && dbPrpCPitemDevice.getCount(iWherePart) > iLimitCount )
    {
      // A limit of zero or less skips the count. Otherwise, with a limit of 500 and a count of
      // 501, this throws before initArr runs, so the rows held before the call stay in place.
      throw new UserException(-98, -1003, "BLPrpCPitemDevice.query");
    }
    this.initArr();
    // iWherePart is appended as it stands, so it must be a complete SQL condition.
    strSqlStatement=" SELECT * FROM PrpCPitemDevice WHERE "+iWherePart;
    //调用数据层组件完成查询操作
		schemas = dbPrpCPitemDevice.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Same steps as query(String, int), but findByConditions receives the caller's pool.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpCPitemDevice dbPrpCPitemDevice  = new DBPrpCPitemDevice();
    //检查查询返回的记录数是否过大
    if (iLimitCount > 0 && dbPrpCPitemDevice.getCount(iWherePart) > iLimitCount )
    {
      throw new UserException(-98, -1003, "BLPrpCPitemDevice.query");
    }
    this.initArr();
    strSqlStatement=" SELECT * FROM PrpCPitemDevice WHERE "+iWherePart;
    //调用数据层组件完成查询操作
		schemas = dbPrpCPitemDevice.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts every held row in list order through one DB object that is reused via setSchema. No
   * transaction is begun here, so the caller commits or rolls back, and an insert failure stops
   * the loop.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCPitemDevice dbPrpCPitemDevice  = new DBPrpCPitemDevice();
    int i = 0;
    for( i = 0 ; i < schemas.size(); i++)
    {
    	dbPrpCPitemDevice.setSchema((PrpCPitemDeviceSchema)schemas.get(i));
      dbPrpCPitemDevice.insert(dbpool);
    }
  }

  /**
   * Runs save(dbpool) in one transaction, so a failed insert rolls back every row of this call;
   * the pool is closed in every case, and an empty list commits with nothing inserted.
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
    strSqlStatement = " DELETE FROM PrpCPitemDevice WHERE PolicyNo= '"+(iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))+"'";
		// Doubling quotes turns a policy number AB'1 into 'AB''1'; a null argument is concatenated
		// as the text null. The in-memory list is not touched.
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
   * Reads without a transaction; the pool is closed even when the lookup throws.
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
    DBPrpCPitemDevice dbPrpCPitemDevice  = new DBPrpCPitemDevice();
    // Replaces the list with the rows found, discarding any unsaved ones.
    schemas = dbPrpCPitemDevice.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * Returns the live Vector, not a copy, so a caller's edits change what save writes.
   */
  public Vector getSchemas() throws Exception
  {
  	return schemas;
  }

  /**
   * The policy number comes from strPolicyNo and every other field set here is copied one-to-one;
   * the result is not added to the list.
   */
  public PrpCPitemDeviceSchema Evaluate(PrpTitemDeviceSchema iPrpTitemDeviceSchema, String strPolicyNo ) throws Exception
   {
    PrpCPitemDeviceSchema prpCitemDeviceSchema = new PrpCPitemDeviceSchema();
    prpCitemDeviceSchema.setPolicyNo(strPolicyNo);
    prpCitemDeviceSchema.setRiskCode(iPrpTitemDeviceSchema.getRiskCode());
    prpCitemDeviceSchema.setItemNo(iPrpTitemDeviceSchema.getItemNo());
    prpCitemDeviceSchema.setDeviceNo(iPrpTitemDeviceSchema.getDeviceNo());
    prpCitemDeviceSchema.setModel(iPrpTitemDeviceSchema.getModel());
    prpCitemDeviceSchema.setMakeFactory(iPrpTitemDeviceSchema.getMakeFactory());
    prpCitemDeviceSchema.setMakeYear(iPrpTitemDeviceSchema.getMakeYear());
    prpCitemDeviceSchema.setFuelName(iPrpTitemDeviceSchema.getFuelName());
    prpCitemDeviceSchema.setPreUseTemperature(iPrpTitemDeviceSchema.getPreUseTemperature());
    prpCitemDeviceSchema.setRealUseTemperature(iPrpTitemDeviceSchema.getRealUseTemperature());
    prpCitemDeviceSchema.setPreUsePressure(iPrpTitemDeviceSchema.getPreUsePressure());
    prpCitemDeviceSchema.setRealUsePressure(iPrpTitemDeviceSchema.getRealUsePressure());
    prpCitemDeviceSchema.setCapacity(iPrpTitemDeviceSchema.getCapacity());
    prpCitemDeviceSchema.setUseDate(iPrpTitemDeviceSchema.getUseDate());
    prpCitemDeviceSchema.setUsage(iPrpTitemDeviceSchema.getUsage());
    prpCitemDeviceSchema.setRemark(iPrpTitemDeviceSchema.getRemark());
    prpCitemDeviceSchema.setFlag(iPrpTitemDeviceSchema.getFlag());
    prpCitemDeviceSchema.setDeviceName(iPrpTitemDeviceSchema.getDeviceName());
    prpCitemDeviceSchema.setMakeDate(iPrpTitemDeviceSchema.getMakeDate());
    return prpCitemDeviceSchema;
   }

   /**
    * Changes each held row in place; set(i, ...) stores the same object back.
    */
   public void setPolicyNo(String iPolicyNo) throws Exception
   {
   	int i = 0;
   	PrpCPitemDeviceSchema prpCitemDeviceSchema = null;
   	for ( i = 0 ; i < schemas.size() ; i++)
   	{
   		prpCitemDeviceSchema= new PrpCPitemDeviceSchema();
   		prpCitemDeviceSchema = (PrpCPitemDeviceSchema)schemas.get(i);
   		prpCitemDeviceSchema.setPolicyNo(iPolicyNo);
   		schemas.set(i,prpCitemDeviceSchema);
   	}
   }

  /**
   * Each trimmed item number is compared with iItemNo, which is not trimmed. The loop does not
   * stop at a match, so the last match wins: item numbers 1, 2, 1 searched for "1" give 2, and no
   * match gives -1.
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
   * Replaces an existing entry, so icurr must be 0 to size-1.
   */
  public void setArr( int icurr , PrpCPitemDeviceSchema iprpCitemDeviceSchema ) throws Exception
  {
	  try
	  {
	    schemas.set(icurr ,iprpCitemDeviceSchema);
	  }
	  catch( Exception e)
	  {
	    throw e;
	  }
  }

  public static void main(String[] args)
  {
  }
}

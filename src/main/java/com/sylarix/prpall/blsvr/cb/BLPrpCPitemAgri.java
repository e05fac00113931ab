/*
 * Holds PrpCPitemAgriSchema records for the PrpCPitemAgri table and moves them through
 * DBPrpCPitemAgri, with the same fill, read, save and cancel cycle and the same own-pool and
 * caller-pool overloads as the other list classes, reading its settings from SysConfig. It also
 * builds records: Evaluate copies the fields of a PrpTitemAgriSchema onto a new record for a given
 * policy number, and setPolicyNo stamps one policy number onto every record already listed.
 * getSchemas hands out the live list, so changes made through it change what save inserts.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemAgri;
import com.sylarix.prpall.schema.PrpCPitemAgriSchema;
import com.sylarix.prpall.schema.PrpTitemAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemAgri  
{
  /**
   * Record list shared by all methods and exposed directly by getSchemas; query and getData
   * replace the Vector rather than clearing it.
   */
  private Vector schemas;
  public BLPrpCPitemAgri()
  {
    schemas = new Vector();
  }

  /**初始化所用的数组*/
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  /**设置数组(整条 记录)*/
  public void setArr(PrpCPitemAgriSchema iPrpCPitemAgriSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCPitemAgriSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  /**获得数组(整条 记录)*/
  public PrpCPitemAgriSchema getArr(int index) throws Exception
  {
    PrpCPitemAgriSchema prpCitemAgriSchema = null;
    try
    {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1, and
      // the catch rethrows it unchanged.
      prpCitemAgriSchema = (PrpCPitemAgriSchema) schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return prpCitemAgriSchema;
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
  /**通过输入的条件iWherePart,从数据库中将符合条件的记录取出放入BLPrpCPitemAgri中*/
  public void query(String iWherePart) throws UserException, Exception
  {
    // The cap comes from QUERY_LIMIT_COUNT via SysConfig; a non-numeric value makes parseInt throw
    // before any database call.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    String strRecordCount = null;
    DBPrpCPitemAgri dbPrpCPitemAgri =new DBPrpCPitemAgri();
    
    // Zero or a negative limit skips counting; a limit of 50 with 80 matches throws UserException
    // and leaves the existing list untouched.
    if(iLimitCount>0) 
    {
      strRecordCount = String.valueOf(dbPrpCPitemAgri.getCount(iWherePart));
      if(Integer.parseInt(strRecordCount) > iLimitCount )
      throw new UserException(-98, -1003, "BLPrpCPitemAgri.query");
    }
    initArr();
    // iWherePart is appended as is after WHERE, so it must be a complete condition.
    strSqlStatement=" SELECT * FROM PrpCPitemAgri WHERE "+iWherePart;
    schemas=dbPrpCPitemAgri.findByConditions(strSqlStatement);
  }
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement="";
    String strRecordCount = null;
    DBPrpCPitemAgri dbPrpCPitemAgri =new DBPrpCPitemAgri();
    
    if(iLimitCount>0) 
    {
      // The count uses the overload without a pool; only the fetch below runs on dbpool.
      strRecordCount = String.valueOf(dbPrpCPitemAgri.getCount(iWherePart));
      if(Integer.parseInt(strRecordCount) > iLimitCount )
      throw new UserException(-98, -1003, "BLPrpCPitemAgri.query");
    }
    initArr();
    strSqlStatement=" SELECT * FROM PrpCPitemAgri WHERE "+iWherePart;
    schemas=dbPrpCPitemAgri.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts each listed record in order on the caller's pool, with no delete and no commit; an
   * empty list inserts nothing.
   */
  public void save(DbPool dbpool)throws Exception
  {
    DBPrpCPitemAgri dbPrpCPitemAgri = new DBPrpCPitemAgri();
    int i=0;
    for (i=0;i<schemas.size();i++)
    {
      dbPrpCPitemAgri.setSchema((PrpCPitemAgriSchema)schemas.get(i));
      dbPrpCPitemAgri.insert(dbpool);
    }
  }
  
  /**
   * Runs every insert in one transaction: a failure on any record rolls back the earlier inserts
   * and rethrows.
   */
  public void save() throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
  /**按保单号iPolicyNo删除PrpCPitemAgri中的记录*/
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSqlStatement="";
    // 单引号转义，防止拼接SQL被注入
    String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // A null policy number is concatenated as the text null.
    strSqlStatement=" DELETE FROM PrpCPitemAgri WHERE PolicyNo= '" +strPolicyNo+"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception
 {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
   * Read-only, so no transaction is begun; the pool is closed even if loading throws.
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      getData(dbpool,iPolicyNo);
    } finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Loads by policy through the DB layer's findByPolicyNo instead of building a WHERE clause here,
   * with no count limit; the returned Vector becomes the list.
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception
  {
      DBPrpCPitemAgri dbPrpCPitemAgri = new DBPrpCPitemAgri();
      schemas=dbPrpCPitemAgri.findByPolicyNo(dbpool,iPolicyNo);
  }

  
  /**
   * Returns the list itself, not a copy, so adding, removing or editing entries through it changes
   * what a later save inserts.
   */
  public Vector getSchemas() throws Exception
  {
    return schemas;
  }

  /**由PrpTitemAgriSchema生成对应保单号的PrpCPitemAgriSchema*/
  public PrpCPitemAgriSchema Evaluate(PrpTitemAgriSchema iPrpTitemAgriSchema,String strPolicyNo) throws Exception
  {
    PrpCPitemAgriSchema prpCitemAgriSchema = new PrpCPitemAgriSchema();
    prpCitemAgriSchema.setPolicyNo(strPolicyNo);
    prpCitemAgriSchema.setRiskCode(iPrpTitemAgriSchema.getRiskCode());
    prpCitemAgriSchema.setItemNo(iPrpTitemAgriSchema.getItemNo());
    prpCitemAgriSchema.setLongitudeStart(iPrpTitemAgriSchema.getLongitudeStart());
    prpCitemAgriSchema.setLongitudeEnd(iPrpTitemAgriSchema.getLongitudeEnd());
    prpCitemAgriSchema.setLatitudeStart(iPrpTitemAgriSchema.getLatitudeStart());
    prpCitemAgriSchema.setLatitudeEnd(iPrpTitemAgriSchema.getLatitudeEnd());
    prpCitemAgriSchema.setUnitCost(iPrpTitemAgriSchema.getUnitCost());
    prpCitemAgriSchema.setUnitPrice(iPrpTitemAgriSchema.getUnitPrice());
    prpCitemAgriSchema.setUnitProduct(iPrpTitemAgriSchema.getUnitProduct());
    prpCitemAgriSchema.setItemAge(iPrpTitemAgriSchema.getItemAge());
    prpCitemAgriSchema.setDensity(iPrpTitemAgriSchema.getDensity());
    prpCitemAgriSchema.setRemark(iPrpTitemAgriSchema.getRemark());
    prpCitemAgriSchema.setFlag(iPrpTitemAgriSchema.getFlag());

    return prpCitemAgriSchema;
  }

  /**
   * Sets iPolicyNo on each listed record in place, so records from Evaluate or query can be moved
   * to one policy before save; an empty list is left unchanged.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception
  {
    int i=0;
    PrpCPitemAgriSchema prpCitemAgriSchema = null;
    for (i=0;i<schemas.size();i++)
    {
        prpCitemAgriSchema = new PrpCPitemAgriSchema();
        prpCitemAgriSchema=(PrpCPitemAgriSchema)schemas.get(i);
        prpCitemAgriSchema.setPolicyNo(iPolicyNo);
        schemas.set(i,prpCitemAgriSchema);
    }
  }

  public static void main(String[] args)
  {
  }
}

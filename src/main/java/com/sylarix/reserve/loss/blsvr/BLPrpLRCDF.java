/*
 * Business-layer wrapper over DBPrpLRCDF. Each public method opens its own DBManager on the data
 * source named by the DDCCDATASOURCE property and hands that manager to a new DBPrpLRCDF. It then
 * runs one query, delete, bulk insert or per-row update and closes the manager in finally. No
 * state is shared between calls, so the methods can be called in any order, and exceptions from
 * the data layer are rethrown unchanged.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.reserve.loss.dbsvr.DBPrpLRCDF;
import com.sylarix.reserve.loss.dto.domain.PrpLRCDFDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 迟延进展系数法相关方法
 */
public class BLPrpLRCDF 
{
  public BLPrpLRCDF(){}
  
  /**
   * 查询满足条件的进展系数
   * @param strCondition
   * @return
   */
  public Collection findCDFByCondition(String strCondition) throws SQLException, Exception 
  {
    Collection collection = new ArrayList();
    DBManager dbManager = new DBManager();
    System.out.println("findCDF====="+strCondition);
    try 
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRCDF dbPrpLRCDF= new DBPrpLRCDF(dbManager);
      // The condition text is passed unchanged to the data layer, so callers supply the complete
      // SQL condition.
      collection = dbPrpLRCDF.findByConditions(strCondition);
    }
    catch(SQLException e) 
    {
      throw e;
    }
    catch (Exception e) 
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
    return collection;
  }
  /**
   * 删除满足条件的进展系数
   * @param strCondition
   * @return
   */
  public int deleteCDFByCondition(String strCondition) throws SQLException, Exception 
  {
    // Returns 1 when the delete finishes; any failure leaves the method as an exception rather
    // than as a returned value.
    int intResult = 1;
    Collection collection = new ArrayList();
    DBManager dbManager = new DBManager();
    
    try {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);
      dbPrpLRCDF.deleteByConditions(strCondition);
    }
    catch(SQLException e) {
      intResult = 0;
      throw e;
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      dbManager.close();
    }
    return intResult;
  }
  
  /**
   * 保存方法
   * @param collection
   */
  public void saveCDF(Collection collection) throws Exception 
  {
    DBManager dbManager = new DBManager();
    try 
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);
      dbPrpLRCDF.insertAll(collection);
      dbManager.close();
    }
    catch (Exception e) 
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
  }
  /**
   * 修改保存方法
   * @param collection
   */
  public void updateCDF(Collection collection) throws Exception 
  {
    //copy结果集保存方法，循环保存collection中的每一个数据
    ArrayList arrTemp = new ArrayList(collection);
    // Copying into an ArrayList gives indexed access. Each element is cast to PrpLRCDFDto, so
    // another type throws ClassCastException after earlier elements have already been passed to
    // update. An empty collection opens and closes the connection without updating anything.
    int resultSize = arrTemp.size();
    DBManager dbManager = new DBManager();
    try  
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);
      for (int i=0;i<resultSize;i++) 
      {    
        dbPrpLRCDF.update((PrpLRCDFDto)arrTemp.get(i));
      }
    }
    catch (Exception e)  
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
  }
}

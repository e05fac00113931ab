package com.sylarix.fxq.bl.action;

import com.sylarix.fxq.db.DBTerrorist;
import com.sylarix.fxq.dto.domain.TerroristDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**********************************************************************
* <p>事务逻辑动作基类：涉案人员清单</p>
*
* <p>Description: 业务逻辑层</p>
*/

public class BLTerroristActionBase {
  /**
   * 日志记录器
   */
  private static Logger logger = Logger.getLogger(BLTerroristActionBase.class);
  /**
   * 构造函数
   */
  public BLTerroristActionBase() {
  }

  /**
   * 新增涉案人员信息
   * @param dbManager DBManager类实例
   * @param terroristDto TerroristDto类实例
   * @throws Exception 发生异常抛出异常信息
   * @return void
   */
  public void insert(DBManager dbManager, TerroristDto terroristDto) throws Exception {
    // Every method builds a fresh DBTerrorist on the caller's DBManager; opening and closing that
    // connection stay with the caller.
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    dbTerrorist.insert(terroristDto);
  }
  /**
   * 批量新增涉案人员信息
   * @param dbManager DBManager类实例
   * @param collection TerroristDto的集合
   * @throws Exception 发生异常抛出异常信息
   * @return void
   */
  public void insertAll(DBManager dbManager, Collection collection) throws Exception {
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    dbTerrorist.insertAll(collection);
  }
  /**
   * 依据主键删除涉案人员信息
   * @param dbManager DBManager类实例
   * @param terroristCode 主键标识
   * @throws Exception 发生异常抛出异常信息
   * @return void
   */
  public void delete(DBManager dbManager, String terroristCode) throws Exception {
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    dbTerrorist.delete(terroristCode);
  }
  /**
   * 依据查询条件删除涉案人员信息
   * @param dbManager DBManager类实例
   * @param conditions 查询条件
   * @throws Exception 发生异常抛出异常信息
   * @return void
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    dbTerrorist.deleteByConditions(conditions);
  }
  /**
   * 修改涉案人员信息
   * @param dbManager DBManager类实例
   * @param terroristDto TerroristDto类实例
   * @throws Exception 发生异常抛出异常信息
   * @return void
   */
  public void update(DBManager dbManager, TerroristDto terroristDto) throws Exception {
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    dbTerrorist.update(terroristDto);
  }
  /**
   * 依据主键查询并返回TerroristDto实例
   * @param dbManager DBManager类实例
   * @param terroristCode 主键标识
   * @throws Exception 发生异常抛出异常信息
   * @return TerroristDto
   */
  public TerroristDto findByPrimaryKey(DBManager dbManager, String terroristCode) throws Exception {
    DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    TerroristDto terroristDto = null;

    terroristDto = dbTerrorist.findByPrimaryKey(terroristCode);

    return terroristDto;
  }
  /**
   * 根据条件查找，并显示翻页
   * @param dbManager DBManager类实例
   * @param conditions 查询条件
   * @param pageNo 当前第几页
   * @param rowsPerPage 每页行数
   * @throws Exception 发生异常抛出异常信息
   * @return PageRecord curpageNo,pageSize,pageCount,数据块
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage) throws Exception {
  	DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    int rowCount = 0; //记录总数
    Collection collection = new ArrayList();
    // A blank condition becomes the always-true 1=1 so every row matches; a null condition throws
    // NullPointerException at trim.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    //依据查询条件，取记录总数
    rowCount = dbTerrorist.getCount(conditions);
    //依据查询条件，取数据并返回集合
    collection = dbTerrorist.findByConditions(conditions, pageNo, rowsPerPage);

    return new PageRecord(rowCount, pageNo, 1, rowsPerPage, collection);
  }
  /**
   * 根据条件查找,不显示翻页，不取记录总数
   * @param dbManager DBManager类实例
   * @param conditions 查询条件
   * @throws Exception 发生异常抛出异常信息
   * @return 集合
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
  	DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    Collection collection = new ArrayList();
    // Same blank-to-1=1 rule as the paged search; with no paging, every matching row is loaded.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    //依据查询条件，取数据并返回集合
    collection = dbTerrorist.findByConditions(conditions);
    return collection;
  }
  /**
   * 根据查询条件返回查询结果记录数
   * @param dbManager DBManager类实例
   * @param conditions 查询条件
   * @throws Exception 发生异常抛出异常信息
   * @return int 返回查询结果记录数
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
  	DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
    // Blank means count all rows, the same rule the searches apply to their conditions.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    //依据查询条件，取记录总数
    return dbTerrorist.getCount(conditions);
  }

  /**
   * 返回最大的TerroristCode信息
   * @param dbManager DBManager类实例
   * @throws Exception 发生异常抛出异常信息
   * @return long
   */
  public long getMaxTerroristCode(DBManager dbManager) throws Exception {
  	DBTerrorist dbTerrorist = new DBTerrorist(dbManager);
        // The 0 default is always replaced; a failure propagates instead of returning it.
        long maxTerroristCode = 0;

    maxTerroristCode = dbTerrorist.getMaxTerroristCode();

    return maxTerroristCode;
  }


}

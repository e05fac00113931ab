/*
 * Hands insert, delete, update, key lookup, query and count requests for PrpCreinsCeded records to
 * a DBPrpCreinsCeded built on the caller's DBManager. Each method makes its own DBPrpCreinsCeded,
 * so no state is kept between calls, and the DBManager is only used, never opened or closed here.
 * The query and count methods first replace a blank conditions string with "1=1", a condition true
 * for every row, before calling the DAO.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * CI层BL操作类
 */
public class BLPrpCreinsCededActionBase {
  private static Logger logger = Logger
      .getLogger(BLPrpCreinsCededActionBase.class);

  /**
   * 新增
   * 
   * @param dbManager
   * @param prpCreinsCededDto
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpCreinsCededDto prpCreinsCededDto)
      throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    dbPrpCreinsCeded.insert(prpCreinsCededDto);
  }

  /**
   * 删除
   * 
   * @param dbManager
   * @param policyNo
   * @throws Exception
   */
  public void delete(DBManager dbManager, String policyNo) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    dbPrpCreinsCeded.delete(policyNo);
  }

  /**
   * 删除
   * 
   * @param dbManager
   * @param conditions
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions)
      throws Exception {
    // Unlike the query and count methods, conditions goes to the DAO exactly as given; a blank
    // string is not turned into "1=1" here.
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    dbPrpCreinsCeded.deleteByConditions(conditions);
  }
  
  /**
   * 更新
   * 
   * @param dbManager
   * @param prpCreinsCededDto
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpCreinsCededDto prpCreinsCededDto)
      throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    dbPrpCreinsCeded.update(prpCreinsCededDto);
  }

  /**
   * 查找
   * 
   * @param dbManager
   * @param policyNo
   * 
   * @return PrpCreinsCededDto
   */
  public PrpCreinsCededDto findByPrimaryKey(DBManager dbManager,
      String policyNo) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    PrpCreinsCededDto prpCreinsCededDto = null;
    // The DTO returned by the DAO for this policy number is passed back unchanged.
    prpCreinsCededDto = dbPrpCreinsCeded.findByPrimaryKey(policyNo);
    return prpCreinsCededDto;
  }

  /**
   * 根据多个查询条件查找
   * 
   * @param dbManager
   * @param conditions
   * @param pageNo
   * @param rowsPerPage
   * 
   * @return PageRecord
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions,
      int pageNo, int rowsPerPage) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    Collection collection = new ArrayList();
    // conditions must not be null, since trim() is called on it; a whitespace-only value such as "
    // " becomes "1=1", so both the count and the page query match every row.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    // The total is counted with the where part that SqlUtils.getWherePartForGetCount takes from
    // conditions, while the page itself is fetched with the full string; both queries run on the
    // same dbManager.
    int count = dbPrpCreinsCeded.getCount(SqlUtils
        .getWherePartForGetCount(conditions));
    collection = dbPrpCreinsCeded
        .findByConditions(conditions, pageNo, rowsPerPage);
    // count is the total from the count query, not the size of collection, which holds only the
    // page asked for by pageNo and rowsPerPage.
    return new PageRecord(count, pageNo, 1, rowsPerPage,
        collection);
  }

  /**
   * 根据多个查询条件查找
   * 
   * @param dbManager
   * @param conditions
   * 
   * @return Collection
   */
  public Collection findByConditions(DBManager dbManager, String conditions)
      throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    Collection collection = new ArrayList();
    // Same blank-to-"1=1" rule as the paged query, but all matching rows come back in one
    // collection with no count.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbPrpCreinsCeded.findByConditions(conditions);
    return collection;
  }

  /**
   * 获取记录总数
   * 
   * @param dbManager
   * @param conditions
   * 
   * @return int
   */
  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded(dbManager);
    // Here the whole conditions string goes to getCount, not the part from getWherePartForGetCount
    // used by the paged query.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    return dbPrpCreinsCeded.getCount(conditions);
  }

}

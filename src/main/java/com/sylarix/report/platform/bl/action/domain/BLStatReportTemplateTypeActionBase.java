/*
 * Generic create, read, update, delete and query for report template types, keyed by template type
 * code. Each method builds a fresh DBStatReportTemplateType on the caller's DBManager and forwards
 * to it, so there is no state between calls beyond the logger. Condition strings are raw SQL
 * fragments. In the query methods a blank fragment becomes 1=1 before use, which turns an empty
 * filter into "all rows" rather than an empty WHERE clause.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateTypeDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportTemplateType;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLStatReportTemplateTypeActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTemplateTypeActionBase.class);

  public void insert(DBManager dbManager, StatReportTemplateTypeDto statReportTemplateTypeDto) throws
      Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    dbStatReportTemplateType.insert(statReportTemplateTypeDto);
  }

  /**
   * Removes the single row whose primary key is templateTypeCode.
   */
  public void delete(DBManager dbManager, String templateTypeCode) throws Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    dbStatReportTemplateType.delete(templateTypeCode);
  }

  /**
   * The condition is forwarded without the blank check, unlike the query methods below.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    dbStatReportTemplateType.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, StatReportTemplateTypeDto statReportTemplateTypeDto) throws
      Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    dbStatReportTemplateType.update(statReportTemplateTypeDto);
  }

  public StatReportTemplateTypeDto findByPrimaryKey(DBManager dbManager, String templateTypeCode) throws
      Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    StatReportTemplateTypeDto statReportTemplateTypeDto = null;
    statReportTemplateTypeDto = dbStatReportTemplateType.findByPrimaryKey(templateTypeCode);
    return statReportTemplateTypeDto;
  }

  /**
   * The page and the total come from separate queries. The count uses the condition after
   * SqlUtils.getWherePartForGetCount, while the page uses the full condition with pageNo and
   * rowsPerPage. PageRecord combines them.
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
                                     int rowsPerPage) throws Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    Collection collection = new ArrayList();
    // Whitespace-only input is treated as blank; a null condition throws NullPointerException from
    // trim.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    int count = dbStatReportTemplateType.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbStatReportTemplateType.findByConditions(conditions, pageNo, rowsPerPage);
    return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    Collection collection = new ArrayList();
    // Same substitution, so an empty filter returns every template type.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbStatReportTemplateType.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplateType dbStatReportTemplateType = new DBStatReportTemplateType(dbManager);
    // A blank filter counts the whole table.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    return dbStatReportTemplateType.getCount(conditions);
  }

}

/*
 * Wraps DBStatReportTemplate for report template records. Each method builds a new
 * DBStatReportTemplate on the caller's DBManager and hands it one operation, so nothing is kept
 * between calls. The query and count methods share one rule: a blank conditions string is widened
 * to 1=1 before use. The paged query counts the matching rows first, then fetches the page, and
 * packs both into a PageRecord.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatReportTemplate;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Plain pass-through CRUD over DBStatReportTemplate; each call builds a new DBStatReportTemplate
 * on the given DBManager.
 */
public class BLStatReportTemplateActionBase {
  private static Logger logger = Logger.getLogger(BLStatReportTemplateActionBase.class);

  public void insert(DBManager dbManager, StatReportTemplateDto statReportTemplateDto) throws
      Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    dbStatReportTemplate.insert(statReportTemplateDto);
  }

  /**
   * Deletes by the single key reportCode, the same key findByPrimaryKey looks up;
   * deleteByConditions below takes a raw where-clause string instead.
   */
  public void delete(DBManager dbManager, String reportCode) throws Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    dbStatReportTemplate.delete(reportCode);
  }

  /**
   * conditions is passed through unchanged, with no blank-to-1=1 rewrite, so what a blank string
   * deletes is left to DBStatReportTemplate.
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    dbStatReportTemplate.deleteByConditions(conditions);
  }

  public void update(DBManager dbManager, StatReportTemplateDto statReportTemplateDto) throws
      Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    dbStatReportTemplate.update(statReportTemplateDto);
  }

  public StatReportTemplateDto findByPrimaryKey(DBManager dbManager, String reportCode) throws
      Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    StatReportTemplateDto statReportTemplateDto = null;
    // The null preset is always overwritten, so a missing row yields whatever
    // DBStatReportTemplate.findByPrimaryKey returns for it.
    statReportTemplateDto = dbStatReportTemplate.findByPrimaryKey(reportCode);
    return statReportTemplateDto;
  }

  public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo,
                                     int rowsPerPage) throws Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    Collection collection = new ArrayList();
    // A blank conditions string is replaced by "1=1" so the where clause still parses and matches
    // every row. A null conditions string throws NullPointerException.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    // The count covers every matching row, not just one page, so PageRecord gets the full total
    // alongside this page's rows.
    int count = dbStatReportTemplate.getCount(SqlUtils.getWherePartForGetCount(conditions));
    collection = dbStatReportTemplate.findByConditions(conditions, pageNo, rowsPerPage);
    return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    // The preset empty list is overwritten below, so the returned collection is the lookup's
    // result as is.
    Collection collection = new ArrayList();
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    collection = dbStatReportTemplate.findByConditions(conditions);
    return collection;
  }

  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBStatReportTemplate dbStatReportTemplate = new DBStatReportTemplate(dbManager);
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }
    // Unlike the paged query, conditions reach getCount unchanged rather than through
    // SqlUtils.getWherePartForGetCount.
    return dbStatReportTemplate.getCount(conditions);
  }

}

/*
 * Passes PrpTcoinsDetailDto records to and from a DBPrpTcoinsDetail created on each call from the
 * caller's DBManager. Single rows are addressed by the three-part key proposalNo, serialNo and
 * currency. Groups of rows are chosen by a SQL condition string and can be deleted, listed whole,
 * paged or counted. The class keeps no state, so calls can come in any order, and it leaves
 * transaction control to the owner of the DBManager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTcoinsDetail;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTcoinsDetailActionBase </p>
 * <p>Description: 定义类的业务逻辑基类 </p>
 */

public class BLPrpTcoinsDetailActionBase {
  private static Log logger = LogFactory.getLog(BLPrpTcoinsDetailActionBase.class);

  /**
   * @param dbManager DBManager
   * @param prpTcoinsDetailDto PrpTcoinsDetailDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,
                     PrpTcoinsDetailDto prpTcoinsDetailDto) throws Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    dbPrpTcoinsDetail.insert(prpTcoinsDetailDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @param serialNo int
   * @param currency String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String proposalNo, int serialNo,
                     String currency) throws Exception {
    // All three key parts must be given together; delete and findByPrimaryKey both take them in
    // the order proposalNo, serialNo, currency.
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    dbPrpTcoinsDetail.delete(proposalNo, serialNo, currency);
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    // The condition is forwarded unchecked here, so a blank string is not turned into "1=1" as it
    // is in the query methods.
    dbPrpTcoinsDetail.deleteByConditions(conditions);
  }

  /**
   * @param dbManager DBManager
   * @param prpTcoinsDetailDto PrpTcoinsDetailDto
   * @throws Exception
   */
  public void update(DBManager dbManager,
                     PrpTcoinsDetailDto prpTcoinsDetailDto) throws Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    dbPrpTcoinsDetail.update(prpTcoinsDetailDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @param serialNo int
   * @param currency String
   * @return PrpTcoinsDetailDto
   * @throws Exception
   */
  public PrpTcoinsDetailDto findByPrimaryKey(DBManager dbManager,
                                             String proposalNo, int serialNo,
                                             String currency) throws
      Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    PrpTcoinsDetailDto prpTcoinsDetailDto = null;

    prpTcoinsDetailDto = dbPrpTcoinsDetail.findByPrimaryKey(proposalNo,
        serialNo, currency);

    return prpTcoinsDetailDto;
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @param pageNo int
   * @param rowsPerPage int
   * @return PageRecord
   * @throws Exception
   */
  public PageRecord findByConditions(DBManager dbManager, String conditions,
                                     int pageNo, int rowsPerPage) throws
      Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    Collection c = new ArrayList();

    // A blank condition, e.g. "  ", becomes "1=1" and so counts and pages over every row. A null
    // one fails with NullPointerException at trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The total uses SqlUtils.getWherePartForGetCount(conditions), while findByConditions below
    // receives conditions itself.
    int count = dbPrpTcoinsDetail.getCount(SqlUtils.getWherePartForGetCount(
        conditions));
    c = dbPrpTcoinsDetail.findByConditions(conditions, pageNo, rowsPerPage);

    // For pageNo 2 and rowsPerPage 20, the record holds the overall count, 2, a fixed 1, 20 and
    // the rows returned for that page.
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, c);
    return pageRecord;

  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);
    Collection c = new ArrayList();

    // Blank input again means "1=1", so this overload returns every row with no paging.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    c = dbPrpTcoinsDetail.findByConditions(conditions);

    return c;

  }

  public int getCount(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTcoinsDetail dbPrpTcoinsDetail = new DBPrpTcoinsDetail(dbManager);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The condition reaches getCount without the SqlUtils step that the paged method applies
    // first.
    int count = dbPrpTcoinsDetail.getCount(conditions);
    return count;

  }

}

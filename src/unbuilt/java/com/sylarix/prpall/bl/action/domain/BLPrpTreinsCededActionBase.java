/*
 * Moves PrpTreinsCededDto records between callers and a DBPrpTreinsCeded made fresh on each call
 * from the supplied DBManager. A single row is keyed by proposalNo alone, so delete and
 * findByPrimaryKey take only that string, while condition strings drive bulk delete, full listing,
 * paging and counting. No fields hold data across calls, and the class never commits or closes the
 * DBManager, leaving that to its caller.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTreinsCededActionBase </p>
 * <p>Description: 定义类的业务逻辑基类 </p>
 */

public class BLPrpTreinsCededActionBase {
  private static Log logger = LogFactory.getLog(BLPrpTreinsCededActionBase.class);

  /**
   * @param dbManager DBManager
   * @param prpTreinsCededDto PrpTreinsCededDto
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpTreinsCededDto prpTreinsCededDto) throws
      Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    dbPrpTreinsCeded.insert(prpTreinsCededDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String proposalNo) throws Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    // The row removed is chosen by proposalNo alone, the whole key this accessor takes.
    dbPrpTreinsCeded.delete(proposalNo);
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    // The string goes through as given; unlike in the query methods, a blank value is not replaced
    // with "1=1".
    dbPrpTreinsCeded.deleteByConditions(conditions);
  }

  /**
   * @param dbManager DBManager
   * @param prpTreinsCededDto PrpTreinsCededDto
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpTreinsCededDto prpTreinsCededDto) throws
      Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    dbPrpTreinsCeded.update(prpTreinsCededDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @return PrpTreinsCededDto
   * @throws Exception
   */
  public PrpTreinsCededDto findByPrimaryKey(DBManager dbManager,
                                            String proposalNo) throws Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    PrpTreinsCededDto prpTreinsCededDto = null;

    // The accessor's result is returned as is, with no check or default added here.
    prpTreinsCededDto = dbPrpTreinsCeded.findByPrimaryKey(proposalNo);

    return prpTreinsCededDto;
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
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    Collection c = new ArrayList();

    // Blank input such as "" becomes "1=1", matching every row, and null input throws
    // NullPointerException at trim().
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The count uses SqlUtils.getWherePartForGetCount(conditions), while the page fetch on the
    // next line uses the condition unchanged.
    int count = dbPrpTreinsCeded.getCount(SqlUtils.getWherePartForGetCount(conditions));
    c = dbPrpTreinsCeded.findByConditions(conditions, pageNo, rowsPerPage);

    // The record bundles that total, the requested pageNo, a fixed 1, rowsPerPage and the fetched
    // page.
    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, c);
    return pageRecord;

  }

  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);
    Collection c = new ArrayList();

    // With blank input this overload returns every row in one unpaged collection.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    c = dbPrpTreinsCeded.findByConditions(conditions);

    return c;

  }

  public int getCount(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTreinsCeded dbPrpTreinsCeded = new DBPrpTreinsCeded(dbManager);

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // The condition is counted as given, without the SqlUtils step applied in the paged method.
    int count = dbPrpTreinsCeded.getCount(conditions);
    return count;

  }

}

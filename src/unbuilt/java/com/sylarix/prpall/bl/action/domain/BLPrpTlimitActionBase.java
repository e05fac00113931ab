package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: BLPrpTlimitActionBase </p>
 * <p>Description: 定义类的业务逻辑基类 </p>
 */

public class BLPrpTlimitActionBase {
  /**
   * Logger is declared here but no method in this class writes to it.
   */
  private static Log logger = LogFactory.getLog(BLPrpTlimitActionBase.class);

  /**
   * @param dbManager DBManager
   * @param prpTlimitDto PrpTlimitDto
   * @throws Exception
   */
  public void insert(DBManager dbManager, PrpTlimitDto prpTlimitDto) throws
      Exception {
    // Each call builds its own DBPrpTlimit on the caller's DBManager, which keeps ownership of the
    // transaction.
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    dbPrpTlimit.insert(prpTlimitDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @param limitGrade String
   * @param limitNo long
   * @param limitType String
   * @param currency String
   * @throws Exception
   */
  public void delete(DBManager dbManager, String proposalNo, String limitGrade,
                     long limitNo,
                     String limitType, String currency) throws Exception {
    // The key has five parts: proposalNo, limitGrade, limitNo, limitType and currency. All must
    // match for the row to go.
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    dbPrpTlimit.delete(proposalNo, limitGrade, limitNo, limitType, currency);
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager, String conditions) throws
      Exception {
    // Conditions are passed through as given; a blank string is not replaced with "1=1" here.
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    dbPrpTlimit.deleteByConditions(conditions);
  }

  /**
   * @param dbManager DBManager
   * @param prpTlimitDto PrpTlimitDto
   * @throws Exception
   */
  public void update(DBManager dbManager, PrpTlimitDto prpTlimitDto) throws
      Exception {
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    dbPrpTlimit.update(prpTlimitDto);
  }

  /**
   * @param dbManager DBManager
   * @param proposalNo String
   * @param limitGrade String
   * @param limitNo long
   * @param limitType String
   * @param currency String
   * @return PrpTlimitDto
   * @throws Exception
   */
  public PrpTlimitDto findByPrimaryKey(DBManager dbManager, String proposalNo,
                                       String limitGrade, long limitNo,
                                       String limitType, String currency) throws
      Exception {
    // The five-part key is forwarded in the same order as in delete, and the data layer's result
    // is returned as is.
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    PrpTlimitDto prpTlimitDto = null;

    prpTlimitDto = dbPrpTlimit.findByPrimaryKey(proposalNo, limitGrade,
                                                limitNo, limitType, currency);

    return prpTlimitDto;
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
    // The count and the page come from two queries, so rows changed in between can make them
    // disagree.
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    Collection c = new ArrayList();

    // Null conditions throw on trim. Blank conditions become "1=1" so the WHERE clause is still
    // valid and selects all rows.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    // Only the WHERE portion extracted from conditions is counted, keeping any trailing clause out
    // of the count query.
    int count = dbPrpTlimit.getCount(SqlUtils.getWherePartForGetCount(
        conditions));
    c = dbPrpTlimit.findByConditions(conditions, pageNo, rowsPerPage);

    PageRecord pageRecord = new PageRecord(count, pageNo, 1, rowsPerPage, c);
    return pageRecord;

  }

  /**
   * Unpaged search: every matching row is returned, so blank conditions return the whole table.
   */
  public Collection findByConditions(DBManager dbManager, String conditions) throws
      Exception {
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);
    Collection c = new ArrayList();

    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    c = dbPrpTlimit.findByConditions(conditions);

    return c;

  }

  public int getCount(DBManager dbManager, String conditions) throws Exception {
    DBPrpTlimit dbPrpTlimit = new DBPrpTlimit(dbManager);

    // Same blank-to-"1=1" rule as the searches; conditions are otherwise passed through directly.
    if (conditions.trim().length() == 0) {
      conditions = "1=1";
    }

    int count = dbPrpTlimit.getCount(conditions);
    return count;

  }

}

/*
 * Keeps an in-memory list of PrpLthirdPartyStatus rows, filled by setArr or by query and getData
 * from the PrpLthirdPartyStatus table, and inserted back with save. Every query checks the
 * matching row count against a limit, throws UserException when it is exceeded, and otherwise
 * replaces the list with the results. Methods without a DbPool open one on DDCCDATASOURCE, use a
 * transaction for writes and close it in finally. cancel deletes by BusinessNo and SerialNo, while
 * getData selects by registNo and serialNo, so the two key on different columns.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLthirdPartyStatus;
import com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:BLPrpLthirdPartyStatus.java</p>
 * <p>Description:第三者责任车辆状态信息BL类 </p>
 */
public class BLPrpLthirdPartyStatus {
  /**
   * Rows in insertion or query order; getArr and remove index into this order.
   */
  private Vector schemas = new Vector();

  public BLPrpLthirdPartyStatus() {
  }

  public void initArr() throws Exception {
    // Runs before each fetch, so a failed findByConditions leaves an empty list instead of earlier
    // rows.
    schemas = new Vector();
  }

  public void setArr(PrpLthirdPartyStatusSchema iPrpLthirdPartyStatusSchema) throws Exception {
    try {
      schemas.add(iPrpLthirdPartyStatusSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpLthirdPartyStatusSchema getArr(int index) throws Exception {
    PrpLthirdPartyStatusSchema prpLthirdPartyStatusSchema = null;
    try {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, rethrown unchanged.
      prpLthirdPartyStatusSchema = (PrpLthirdPartyStatusSchema)schemas.get(index);
      return prpLthirdPartyStatusSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      // Later rows move down one place after a removal.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The limit is the trimmed QUERY_LIMIT_COUNT setting; a non-numeric value throws
    // NumberFormatException.
    this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpLthirdPartyStatus dbPrpLthirdPartyStatus = new DBPrpLthirdPartyStatus();
    // Zero or a negative limit skips counting; with limit 100 and 150 matches the UserException is
    // thrown and the list keeps its old contents.
    if (iLimitCount > 0) {
      if (dbPrpLthirdPartyStatus.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLthirdPartyStatus.query");
    }

    initArr();
    // The condition is appended as given, so quoting and escaping are the caller's job.
    strSqlStatement = " SELECT * FROM PrpLthirdPartyStatus WHERE " + iWherePart;
    schemas = dbPrpLthirdPartyStatus.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpLthirdPartyStatus dbPrpLthirdPartyStatus = new DBPrpLthirdPartyStatus();
    if (iLimitCount > 0) {
      if (dbPrpLthirdPartyStatus.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLthirdPartyStatus.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpLthirdPartyStatus WHERE " + iWherePart;
    schemas = dbPrpLthirdPartyStatus.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpLthirdPartyStatus dbPrpLthirdPartyStatus = new DBPrpLthirdPartyStatus();
    int i = 0;
    // Inserts each row in list order through one reused DB object; nothing happens for an empty
    // list, and the commit belongs to the caller.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpLthirdPartyStatus.setSchema( (PrpLthirdPartyStatusSchema) schemas.get(i));
      dbPrpLthirdPartyStatus.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // One transaction covers all inserts, so any failing row rolls back the whole batch before
      // the exception is rethrown.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iBusinessNo, int iSerialNo) throws Exception {

    String strSqlStatement = "";
    // BusinessNo R1 with SerialNo 3 gives WHERE BusinessNo= 'R1' AND SerialNo=3; quotes in the
    // number are doubled, the int goes in unquoted.
    strSqlStatement = " DELETE FROM PrpLthirdPartyStatus WHERE BusinessNo= \'" + String.valueOf(iBusinessNo).replace("'", "''") + "\' AND SerialNo=" + iSerialNo;
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iBusinessNo, int iSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, iBusinessNo, iSerialNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(String iRegistNo, int iSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    // Read-only, so no transaction; the pool is closed even on failure.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool, iRegistNo, iSerialNo);
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iRegistNo, int iSerialNo) throws Exception {
    String strWherePart = "";
    // Filters on registNo and serialNo, not the BusinessNo used by cancel, and passes limit 0 so
    // all matching rows load without a count check.
    strWherePart = " registNo= \'" + String.valueOf(iRegistNo).replace("'", "''") + "\' AND serialNo=" + iSerialNo;
    this.query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory list of PrpTguaranty rows and moves it to and from the PrpTguaranty table
 * through DBPrpTguaranty. query and getData replace the list with rows matching a condition.
 * setArr, getArr and remove edit the list, save inserts every entry, and cancel deletes the rows
 * of one proposal number. Each database method has two forms: one runs on the caller's DbPool and
 * leaves transactions to the caller, and the other opens its own pool on the DDCCDATASOURCE
 * setting and closes it in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTguaranty;
import com.sylarix.prpall.schema.PrpTguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTguaranty {
  /**
   * The working list; query and initArr assign a new Vector to this field rather than clearing the
   * old one.
   */
  private Vector schemas = new Vector();

  public BLPrpTguaranty() {
  }

  public void initArr() throws Exception {
    this.schemas = new Vector();
  }

  public void setArr(PrpTguarantySchema iPrpTguarantySchema) throws
      Exception {
    try {
      schemas.add(iPrpTguarantySchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpTguarantySchema getArr(int index) throws Exception {
    PrpTguarantySchema prpTguarantySchema = null;
    try {
      prpTguarantySchema = (PrpTguarantySchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpTguarantySchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The default cap is read from the QUERY_LIMIT_COUNT setting. trim lets a padded value such as
    // " 500 " parse, while a non-numeric value throws NumberFormatException before any database
    // work.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTguaranty dbPrpTguaranty = new DBPrpTguaranty();

    // The count query runs only when the limit is positive: with a limit of 500, 501 matching rows
    // throw and 500 go on, while a limit of 0 skips the count. initArr comes after this check, so
    // a rejected query leaves the previous list in place.
    if ( (iLimitCount > 0) && (dbPrpTguaranty.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTguaranty.query");
    }
    initArr();
    // iWherePart is appended after WHERE exactly as given, so it must be a complete SQL condition.
    strSqlStatement = " SELECT * FROM PrpTguaranty WHERE " + iWherePart;
    schemas = dbPrpTguaranty.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTguaranty dbPrpTguaranty = new DBPrpTguaranty();
    if ( (iLimitCount > 0) && (dbPrpTguaranty.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTguaranty.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTguaranty WHERE " + iWherePart;
    schemas = dbPrpTguaranty.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpTguaranty dbPrpTguaranty = new DBPrpTguaranty();
    int i = 0;
    // Rows are inserted in list order through one reused DBPrpTguaranty. The first failing insert
    // stops the loop, and the in-memory list is not changed either way.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpTguaranty.setSchema((PrpTguarantySchema) schemas.get(i));
      dbPrpTguaranty.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      // Any exception rolls back the whole batch, so a failure on the third of five inserts also
      // undoes the first two. The exception is then rethrown and the pool is closed.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled so the value stays one SQL literal, e.g. AB'1 becomes 'AB''1'.
    // String.valueOf turns a null number into the text null.
    strSqlStatement = " DELETE FROM PrpTguaranty WHERE ProposalNo= '" +
        String.valueOf(iProposalNo).replace("'", "''") + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String iProposalNo) throws Exception {
    // A read only, so no transaction is started; the pool is still closed in finally even if the
    // query fails.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iProposalNo);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    String strWherePart = "";
    strWherePart = "ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
    // A limit of 0 turns off the count check, so every row for the proposal is loaded whatever
    // QUERY_LIMIT_COUNT says.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

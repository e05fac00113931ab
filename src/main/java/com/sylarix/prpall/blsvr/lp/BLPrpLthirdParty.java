/*
 * Holds an in-memory list of PrpLthirdParty rows that callers fill with setArr or load from the
 * PrpLthirdParty table with query or getData, and writes that list back with save (inserts) or
 * update. Each query first compares the matching row count with a limit and throws UserException
 * when it is exceeded, then replaces the list with the fetched rows. Methods without a DbPool open
 * one on DDCCDATASOURCE, wrap writes in a transaction, and close it afterwards. cancel deletes
 * every stored row for a registration number straight in the table and leaves the list alone.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLthirdParty;
import com.sylarix.prpall.schema.PrpLthirdPartySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:BLPrpLthirdParty.java</p>
 * <p>Description:第三者责任车辆车辆信息BL类 </p>
 */
public class BLPrpLthirdParty {
  /**
   * Rows in insertion or query order; the index taken by getArr and remove refers to this order,
   * and initArr and query replace the whole Vector rather than clearing it.
   */
  private Vector schemas = new Vector();

  public BLPrpLthirdParty() {
  }

  public void initArr() throws Exception {
    // query calls this before fetching, so the list is left empty rather than stale when
    // findByConditions throws.
    schemas = new Vector();
  }

  public void setArr(PrpLthirdPartySchema iPrpLthirdPartySchema) throws Exception {
    try {
      schemas.add(iPrpLthirdPartySchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpLthirdPartySchema getArr(int index) throws Exception {
    PrpLthirdPartySchema prpLthirdPartySchema = null;
    try {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      prpLthirdPartySchema = (PrpLthirdPartySchema)schemas.get(index);
      return prpLthirdPartySchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      // Later rows shift down by one, so after remove(1) the former index 2 is read with
      // getArr(1).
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
    // The limit is the trimmed QUERY_LIMIT_COUNT setting; a non-numeric value makes parseInt throw
    // NumberFormatException.
    this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpLthirdParty dbPrpLthirdParty = new DBPrpLthirdParty();
    // A limit of zero or below skips the count; with limit 500 and 501 matches, UserException
    // -98/-1003 is thrown before the list is touched.
    if (iLimitCount > 0) {
      if (dbPrpLthirdParty.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLthirdParty.query");
    }
    initArr();
    // iWherePart is appended verbatim, so the caller must pass a complete, already escaped
    // condition.
    strSqlStatement = " SELECT * FROM PrpLthirdParty WHERE " + iWherePart;
    schemas = dbPrpLthirdParty.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpLthirdParty dbPrpLthirdParty = new DBPrpLthirdParty();
    if (iLimitCount > 0) {
      if (dbPrpLthirdParty.getCount(iWherePart) > iLimitCount)
        throw new UserException( -98, -1003, "BLPrpLthirdParty.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpLthirdParty WHERE " + iWherePart;
    schemas = dbPrpLthirdParty.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpLthirdParty dbPrpLthirdParty = new DBPrpLthirdParty();
    int i = 0;
    // One DB object is reused, its schema reset before each insert; an empty list inserts nothing,
    // and committing is left to the caller.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpLthirdParty.setSchema( (PrpLthirdPartySchema) schemas.get(i));
      dbPrpLthirdParty.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction, so a failure on the third row rolls back the first two
      // as well.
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

  public void update(DbPool dbpool) throws Exception {
    DBPrpLthirdParty dbPrpLthirdParty = new DBPrpLthirdParty();
    int i = 0;
    // Updates each row in list order within the caller's pool and transaction.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpLthirdParty.setSchema( (PrpLthirdPartySchema) schemas.get(i));
      dbPrpLthirdParty.update(dbpool);
    }
  }

  public void cancel(DbPool dbpool, String iRegistNo) throws Exception {

    String strSqlStatement = "";
    // Single quotes are doubled, so O'Neil becomes 'O''Neil'; a null number becomes the text null
    // through String.valueOf.
    strSqlStatement = " DELETE FROM PrpLthirdParty WHERE RegistNo= \'" + String.valueOf(iRegistNo).replace("'", "''") + "\'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iRegistNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, iRegistNo);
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

  /**
   * A read needs no transaction; the pool is closed in finally even when the query throws.
   */
  public void getData(String iRegistNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool, iRegistNo);
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iRegistNo) throws Exception {
    String strWherePart = "";
    strWherePart = "RegistNo= \'" + String.valueOf(iRegistNo).replace("'", "''") + "\'";
    // Limit 0 turns off the count check, so every row of the registration is loaded.
    this.query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

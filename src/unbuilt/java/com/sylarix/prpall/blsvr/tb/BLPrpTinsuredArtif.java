/*
 * Holds a list of PrpTinsuredArtif rows in memory and syncs it with the PrpTinsuredArtif table
 * through DBPrpTinsuredArtif. query and getData load matching rows, replacing the list, and save
 * inserts each entry. cancel removes every row of one proposal number, and setArr, getArr and
 * remove edit the list by position. Methods taking a DbPool run inside the caller's transaction.
 * Their no-pool twins open a pool on DDCCDATASOURCE, use their own transaction for writes, and
 * close the pool in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsuredArtif;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTinsuredArtif {
  /**
   * query and initArr assign a new Vector here, so earlier entries are dropped, not merged.
   */
  private Vector schemas = new Vector();

  public BLPrpTinsuredArtif() {
  }

  public void initArr() throws Exception {
    this.schemas = new Vector();
  }

  public void setArr(PrpTinsuredArtifSchema iPrpTinsuredArtifSchema) throws
      Exception {
    try {
      schemas.add(iPrpTinsuredArtifSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which is rethrown
   * as is.
   */
  public PrpTinsuredArtifSchema getArr(int index) throws Exception {
    PrpTinsuredArtifSchema prpTinsuredArtifSchema = null;
    try {
      prpTinsuredArtifSchema = (PrpTinsuredArtifSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpTinsuredArtifSchema;
  }

  /**
   * Later entries shift down by one, so removing index 0 from three entries leaves the old 1 and 2
   * at 0 and 1.
   */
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
    // The default limit comes from QUERY_LIMIT_COUNT, trimmed and parsed as an int; a value that
    // is not a number fails here with NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTinsuredArtif dbPrpTinsuredArtif = new DBPrpTinsuredArtif();

    // A positive limit triggers a count query first: limit 50 with 51 matches throws, and limit 50
    // with 50 matches goes on. A zero limit skips the count entirely. The list is reset only after
    // this check passes.
    if ( (iLimitCount > 0) && (dbPrpTinsuredArtif.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTinsuredArtif.query");
    }
    initArr();
    // The condition text follows WHERE unchanged, so callers supply the full SQL condition.
    strSqlStatement = " SELECT * FROM PrpTinsuredArtif WHERE " + iWherePart;
    schemas = dbPrpTinsuredArtif.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTinsuredArtif dbPrpTinsuredArtif = new DBPrpTinsuredArtif();
    if ( (iLimitCount > 0) && (dbPrpTinsuredArtif.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTinsuredArtif.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTinsuredArtif WHERE " + iWherePart;
    schemas = dbPrpTinsuredArtif.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpTinsuredArtif dbPrpTinsuredArtif = new DBPrpTinsuredArtif();
    int i = 0;
    // One DBPrpTinsuredArtif is reused for every insert, in list order. An empty list inserts
    // nothing, and the list itself is left unchanged.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpTinsuredArtif.setSchema((PrpTinsuredArtifSchema) schemas.get(i));
      dbPrpTinsuredArtif.insert(dbpool);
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
      // Any failing insert rolls back all inserts made by this call; the exception is rethrown,
      // and the pool is closed in finally.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Quotes in the number are doubled, so X'9 is written as 'X''9'. A null number is matched as
    // the text null.
    strSqlStatement = " DELETE FROM PrpTinsuredArtif WHERE ProposalNo= '" +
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
    // Limit 0 means no count check, so all rows of the proposal are loaded.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

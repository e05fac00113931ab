/*
 * Mirrors a PrpTinsuredNature table as an in-memory Vector of schemas, using DBPrpTinsuredNature
 * for all SQL. query and getData overwrite the list with matching rows, save inserts every entry,
 * and cancel deletes the rows of one proposal number. Each database method either works on a
 * DbPool passed by the caller, who owns its transaction, or opens its own pool on DDCCDATASOURCE.
 * The no-pool forms of save and cancel commit or roll back themselves, and every self-opened pool
 * is closed in finally.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinsuredNature;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTinsuredNature {
  /**
   * Replaced, not cleared, by initArr and by each query.
   */
  private Vector schemas = new Vector();

  public BLPrpTinsuredNature() {
  }

  public void initArr() throws Exception {
    this.schemas = new Vector();
  }

  public void setArr(PrpTinsuredNatureSchema iPrpTinsuredNatureSchema) throws
      Exception {
    try {
      schemas.add(iPrpTinsuredNatureSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * An invalid index throws ArrayIndexOutOfBoundsException from Vector.get, passed on unchanged.
   */
  public PrpTinsuredNatureSchema getArr(int index) throws Exception {
    PrpTinsuredNatureSchema prpTinsuredNatureSchema = null;
    try {
      prpTinsuredNatureSchema = (PrpTinsuredNatureSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpTinsuredNatureSchema;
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
    // Uses QUERY_LIMIT_COUNT as the cap; surrounding spaces are trimmed before parsing, and a
    // non-numeric value throws NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTinsuredNature dbPrpTinsuredNature = new DBPrpTinsuredNature();

    // Only a positive limit runs the count query. For limit 200, 201 rows throw the UserException
    // and 200 continue. With 0 no count is made. Since initArr follows the check, a rejected call
    // keeps the old list.
    if ( (iLimitCount > 0) &&
        (dbPrpTinsuredNature.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTinsuredNature.query");
    }
    initArr();
    // iWherePart must be a full SQL condition; it is appended after WHERE without change.
    strSqlStatement = " SELECT * FROM PrpTinsuredNature WHERE " + iWherePart;
    schemas = dbPrpTinsuredNature.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpTinsuredNature dbPrpTinsuredNature = new DBPrpTinsuredNature();
    if ( (iLimitCount > 0) &&
        (dbPrpTinsuredNature.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpTinsuredNature.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTinsuredNature WHERE " + iWherePart;
    schemas = dbPrpTinsuredNature.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpTinsuredNature dbPrpTinsuredNature = new DBPrpTinsuredNature();
    int i = 0;
    // Inserts each entry in order through one DBPrpTinsuredNature. A failure stops at that entry,
    // and the in-memory list is never changed by saving.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpTinsuredNature.setSchema( (PrpTinsuredNatureSchema) schemas.get(i));
      dbPrpTinsuredNature.insert(dbpool);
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
      // A failure at any insert rolls back the inserts already made in this call; the exception is
      // rethrown after rollback, and the pool is closed.
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled to keep the number inside the literal, e.g. N'2 becomes 'N''2'. A
    // null number becomes the text null.
    strSqlStatement =
        " DELETE FROM PrpTinsuredNature WHERE ProposalNo= '" +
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
    // Read only, so no transaction is opened; finally still closes the pool if the query throws.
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
    // A limit of 0 switches off the count check, so all of the proposal's rows load regardless of
    // QUERY_LIMIT_COUNT.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

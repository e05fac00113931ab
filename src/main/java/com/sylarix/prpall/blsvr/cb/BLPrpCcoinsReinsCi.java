/*
 * Holds a list of PrpCcoinsReinsCi row schemas in memory and moves it to and from the
 * PrpCcoinsReinsCi table through DBPrpCcoinsReinsCi. query and getData replace the list with rows
 * that match a WHERE fragment or a policy number. setArr, getArr and remove edit the list, and
 * save inserts every row it holds. cancel deletes a policy's rows. Overloads that take a DbPool
 * work inside the caller's pool and leave transactions to the caller. save, cancel and getData
 * without a pool open one on the DDCCDATASOURCE datasource, wrap writes in a transaction and close
 * the pool when done.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcoinsReinsCi;
import com.sylarix.prpall.schema.PrpCcoinsReinsCiSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcoinsReinsCi {
  /**
   * query and getData replace this vector as a whole rather than adding to it, and save writes
   * whatever it holds at call time.
   */
  private Vector schemas = new Vector();

  public BLPrpCcoinsReinsCi() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCcoinsReinsCiSchema iPrpCcoinsReinsCiSchema) throws Exception {
    try {
      schemas.add(iPrpCcoinsReinsCiSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCcoinsReinsCiSchema getArr(int index) throws Exception {
    PrpCcoinsReinsCiSchema prpCcoinsReinsCiSchema = null;
    try {
      prpCcoinsReinsCiSchema = (PrpCcoinsReinsCiSchema) schemas.get(index);
      return prpCcoinsReinsCiSchema;
    } catch (Exception e) {
      throw e;
    }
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
      // QUERY_LIMIT_COUNT is trimmed before parsing, so " 1000 " reads as 1000; a non-numeric
      // value fails here before any database access.
      query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcoinsReinsCi dbPrpCcoinsReinsCi = new DBPrpCcoinsReinsCi();
    // With a limit of 500, a count of 501 throws UserException and a count of 500 passes; a limit
    // of zero or less skips the count.
    if ((iLimitCount>0)&&(dbPrpCcoinsReinsCi.getCount(iWherePart)>iLimitCount)){
      throw new UserException(-98, -1003, "BLPrpCcoinsReinsCi.query");
    }
    // The list is cleared after the limit check, so a rejected query keeps the old rows, while a
    // failure inside findByConditions leaves the list empty.
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcoinsReinsCi WHERE ").append(iWherePart).toString();
    schemas = dbPrpCcoinsReinsCi.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
      query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcoinsReinsCi dbPrpCcoinsReinsCi = new DBPrpCcoinsReinsCi();
    if ((iLimitCount>0)&&(dbPrpCcoinsReinsCi.getCount(iWherePart)>iLimitCount)){
      throw new UserException(-98, -1003, "BLPrpCcoinsReinsCi.query"); //记录超出了QUERY_LIMIT_COUNT定义的行数上限
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcoinsReinsCi WHERE ").append(iWherePart).toString();
    schemas = dbPrpCcoinsReinsCi.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpCcoinsReinsCi dbPrpCcoinsReinsCi = new DBPrpCcoinsReinsCi();
    int i = 0;
    // Inserts in list order, swapping the schema on one DB object each pass; an empty list inserts
    // nothing.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCcoinsReinsCi.setSchema((PrpCcoinsReinsCiSchema) schemas.get(i));
      dbPrpCcoinsReinsCi.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // If the third of five inserts fails, commit is never reached: rollback is requested, the
      // exception is rethrown, and the pool still closes.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
      String strSqlStatement = "";
      // Removes every row of the policy from the table; the held list is left as it is.
      strSqlStatement = new StringBuilder(" DELETE FROM PrpCcoinsReinsCi WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();
      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          dbpool.beginTransaction();
          cancel(dbpool, iPolicyNo);
          dbpool.commitTransaction();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
      } finally {
          dbpool.close();
      }
  }

  public void getData(String iPolicyNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        getData(dbpool, iPolicyNo);
      } finally {
        dbpool.close();
      }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
      String strWherePart = "";
      strWherePart = new StringBuilder("PolicyNo= '").append(escapeLiteral(iPolicyNo)).append("'").toString();
      // A limit of 0 skips the row-count check, so all rows of the policy load however many there
      // are.
      query(dbpool, strWherePart, 0);
  }

  private static String escapeLiteral(String value) {
      // Doubles single quotes, so AB'1 becomes AB''1 inside the literal; null stays null, and
      // append then writes it as the text null.
      return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {

  }
}

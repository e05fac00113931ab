/*
 * Keeps an in-memory list of PrpCPrationSchema rows and moves it to and from the PrpCPration table
 * through DBPrpCPration. query and getData replace the list, save inserts every held row, and
 * cancel deletes a policy's rows. Overloads without a DbPool open their own pool on
 * DDCCDATASOURCE, run writes in a transaction and always close the pool.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPration;
import com.sylarix.prpall.schema.PrpCPrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPration {
  /**
   * query and getData assign a new Vector here instead of refilling this one, so references taken
   * earlier keep the old rows.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCPrationSchema iPrpCPrationSchema) throws Exception {
    try {
      schemas.add(iPrpCPrationSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCPrationSchema getArr(int index) throws Exception {
    PrpCPrationSchema prpCrationSchema = null;
    try {
      // The cast throws ClassCastException if some other object was added; an index outside
      // 0..size-1 makes the Vector throw.
      prpCrationSchema = (PrpCPrationSchema)schemas.get(index);
      return prpCrationSchema;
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

  public void query(String iWherePart) throws UserException,Exception {
    // A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before any SQL runs.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpCPration dbPrpCPration = new DBPrpCPration();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 && (dbPrpCPration.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPration.query");
    }
    initArr();
    // iWherePart goes in verbatim, so it must be a full condition with its own quoting.
    strSqlStatement = " SELECT * FROM PrpCPration WHERE " + iWherePart;
    schemas = dbPrpCPration.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpCPration dbPrpCPration = new DBPrpCPration();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 && (dbPrpCPration.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPration.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpCPration WHERE " + iWherePart;
    schemas = dbPrpCPration.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts rows in list order with no transaction of its own; an empty list writes nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCPration dbPrpCPration = new DBPrpCPration();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCPration.setSchema((PrpCPrationSchema)schemas.get(i));
      dbPrpCPration.insert(dbpool);
    }

  }

  /**
   * A failing insert rolls back every row this call wrote, then rethrows.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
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
    // Quotes are doubled to keep the value inside the literal; a null number becomes the text
    // null, giving PolicyNo= 'null'.
    strSqlStatement = " DELETE FROM PrpCPration WHERE PolicyNo= '" +
        (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Read only, so no transaction; the pool closes even on failure.
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCPration dbPrpCPration = new DBPrpCPration();
    // Replaces the list with the policy's rows, discarding anything held before.
    schemas = dbPrpCPration.findByPolicyNo(dbpool, iPolicyNo);
  }
  public static void main(String[] args) {
  }
}

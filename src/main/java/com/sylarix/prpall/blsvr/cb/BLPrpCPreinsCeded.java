/*
 * Keeps an in-memory list of PrpCPreinsCededSchema rows and moves it to and from the
 * PrpCPreinsCeded table through DBPrpCPreinsCeded. query and getData replace the list, save
 * inserts every held row, and cancel deletes a policy's rows. The query limit and the data source
 * name are read through SysConst here. Overloads without a DbPool open their own pool, wrap writes
 * in a transaction and close the pool on every path.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPreinsCeded;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPreinsCeded {
  /**
   * query and getData assign a new Vector here rather than refilling it, so earlier references
   * keep the old rows.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCPreinsCededSchema iPrpCPreinsCededSchema) throws
      Exception {
    try {
      schemas.add(iPrpCPreinsCededSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCPreinsCededSchema getArr(int index) throws Exception {
    PrpCPreinsCededSchema prpCPreinsCededSchema = null;
    try {
      // The cast fails with ClassCastException for any other object; an index outside 0..size-1
      // makes the Vector throw.
      prpCPreinsCededSchema = (PrpCPreinsCededSchema) (schemas.get(index));
      return prpCPreinsCededSchema;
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
    // A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before any SQL runs.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 &&
        (dbPrpCPreinsCeded.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPreinsCeded.query");
    }
    initArr();
    // iWherePart is appended unchanged after WHERE and must carry its own quoting.
    strSqlStatement = " SELECT * FROM PrpCPreinsCeded WHERE " + iWherePart;
    schemas = dbPrpCPreinsCeded.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 &&
        (dbPrpCPreinsCeded.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPreinsCeded.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpCPreinsCeded WHERE " + iWherePart;
    schemas = dbPrpCPreinsCeded.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts rows in list order inside whatever transaction the caller holds; an empty list writes
   * nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCPreinsCeded.setSchema( (PrpCPreinsCededSchema) schemas.get(i));
      dbPrpCPreinsCeded.insert(dbpool);
    }
  }

  /**
   * If any insert throws, every row written by this call is rolled back before the exception
   * propagates.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    // Doubled quotes keep the value inside the literal; a null number is written as the text null,
    // giving PolicyNo= 'null'.
    strSqlStatement = " DELETE FROM PrpCPreinsCeded WHERE PolicyNo= '" +
        (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
   * Read only, so no transaction is opened; finally closes the pool even if the read throws.
   */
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
    DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded();
    // Replaces the list with the policy's rows, discarding anything held before.
    schemas = dbPrpCPreinsCeded.findByPolicyNo(dbpool, iPolicyNo);
  }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory list of PrpPguaranty rows and moves it to and from the PrpPguaranty table
 * through DBPrpPguaranty. query and getData replace the list with rows matching a condition, save
 * inserts every listed row, and cancel deletes all rows of one endorsement number. Overloads
 * without a DbPool open one from DDCCDATASOURCE and close it, and save and cancel run in one
 * transaction. settleBeforeSave prunes this list and the policy's BLPrpCguaranty list by the first
 * letter of each row's flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPguaranty;
import com.sylarix.prpall.schema.PrpCguarantySchema;
import com.sylarix.prpall.schema.PrpPguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>描述: 保单承保特别约定症状对象（数组）</p>
 */
public class BLPrpPguaranty {

  /**
   * Backing list whose elements getArr casts to PrpPguarantySchema; every query replaces it with a
   * new Vector.
   */
  private Vector schemas = new Vector();
  public BLPrpPguaranty() {
  }
  /**
   * 初始化保单承保特别约定症状数组
   *
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 将保单承保特别约定症状加入数组中
   *
   * @param iPrpPguarantySchema PrpPguarantySchema
   * @throws Exception
   */
  public void setArr(PrpPguarantySchema iPrpPguarantySchema) throws Exception {
    try {
      // Appends at the end, which settleBeforeSave relies on to place kept rows behind the
      // originals.
      schemas.add(iPrpPguarantySchema);
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 返回保单承保特别约定症状对象
   *
   * @param index int
   * @throws Exception
   * @return PrpPguarantySchema
   */
  public PrpPguarantySchema getArr(int index) throws Exception {
    PrpPguarantySchema prpPguarantySchema = null;
    try {
      // An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
      // rethrown unchanged.
      prpPguarantySchema = (PrpPguarantySchema) schemas.get(index);
      return prpPguarantySchema;
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 将保单承保特别约定症状数组中某一元素移除
   *
   * @param index int
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      // Later elements shift down, so calling remove(0) repeatedly drops elements from the front
      // in order.
      schemas.remove(index);
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 取得保单承保特别约定症状数组大小
   *
   * @throws Exception
   * @return int
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 配置文件配置的最大查询记录数。
   *
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT from SysConfig is trimmed and parsed; a non-numeric value throws
    // NumberFormatException before any query.
    query(iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 执行查询保单承保特别约定症状操作
   *
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();

    // The count is checked before the list is reset, so too many rows leave the old contents in
    // place; a limit of 0 or below skips the count.
    if ( (iLimitCount > 0) && (dbPrpPguaranty.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpPguaranty.query");
    }

    initArr();
    // iWherePart is appended verbatim, so it must be a complete SQL condition with quoting done by
    // the caller.
    strSqlStatement = " SELECT * FROM PrpPguaranty WHERE " + iWherePart;

    schemas = dbPrpPguaranty.findByConditions(strSqlStatement);

  }

  /**
   * 执行查询保单承保特别约定症状操作
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 执行查询保单承保特别约定症状操作
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();

    // The count uses only the condition, not the given dbpool; the rows themselves are read
    // through dbpool.
    if ( (iLimitCount > 0) &&
        (dbPrpPguaranty.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpPguaranty.query");
    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpPguaranty WHERE " + iWherePart;

    schemas = dbPrpPguaranty.findByConditions(dbpool, strSqlStatement);

  }

  /**
   * 执行保存保单承保特别约定症状操作
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpPguaranty dbPrpPguaranty = new DBPrpPguaranty();
    int i = 0;

    // Inserts in list order through one reused DBPrpPguaranty; transaction control stays with the
    // owner of dbpool.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpPguaranty.setSchema( (PrpPguarantySchema) schemas.get(i));
      dbPrpPguaranty.insert(dbpool);
    }

  }

  /**
   * 执行保存保单承保特别约定症状操作
   *
   * @throws Exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // All inserts share one transaction: a failure rolls back, the exception is rethrown, and
    // finally closes the pool.
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 执行数据删除操作
   *
   * @param dbpool dbpool DbPool
   * @param iEndorseNo iEndorseNo String
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    String strSqlStatement = "";
    // Inner quotes are doubled, e.g. A'B becomes 'A''B'; a null number becomes the text null in
    // the condition.
    strSqlStatement = " DELETE FROM PrpPguaranty WHERE EndorseNo= '" +
        (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

    dbpool.delete(strSqlStatement);
  }

  /**
   * 执行数据删除操作
   *
   * @param iEndorseNo String
   * @throws Exception
   */
  public void cancel(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Same begin, commit or roll back and rethrow, then close sequence as save(), around the
    // delete.
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iEndorseNo);
      dbpool.commitTransaction();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 执行数据获取操作
   *
   * @param iEndorseNo String
   * @throws Exception
   */
  public void getData(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Reads without a transaction and closes the pool after getData returns.
    getData(dbpool, iEndorseNo);
    dbpool.close();
  }

  /**
   * 执行数据获取操作
   * @param dbpool dbpool DbPool
   * @param iEndorseNo iEndorseNo String
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
    String strWherePart = "";

    strWherePart = "EndorseNo= '" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

    // A limit of 0 skips the count check, so every row of the endorsement is loaded.
    query(dbpool, strWherePart, 0);
  }

  /**
   * 在回改保存时删除标志为"D"的保单承保特别约定症状的方法
   * @param iPolicy BLPolicy
   * @throws Exception
   */
  public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
    // size is captured before the loop because kept rows are appended behind the originals; the
    // loop reads only the original indices 0..size-1.
    int size = 0, i = 0;
    //保留保单承保特别约定症状
    size = getSize();
    PrpPguarantySchema prpPguarantySchema = null;
    for (i = 0; i < size; i++) {
      prpPguarantySchema = getArr(i);
      // Checking for an empty flag first keeps substring(0, 1) from running on an empty string;
      // rows with an empty flag are dropped.
      if (prpPguarantySchema.getFlag().length() == 0) {
        continue;
      }
      if (prpPguarantySchema.getFlag().substring(0, 1).equals("I") ||
          prpPguarantySchema.getFlag().substring(0, 1).equals("U") ||
          prpPguarantySchema.getFlag().substring(0, 1).equals("D") ) {
        setArr(prpPguarantySchema);
      }
    }
    // Removes the size original rows from the front, leaving only the appended copies.
    for (i = 0; i < size; i++) {
      remove(0);
    }
    // 在保存保单承保特别约定症状时删除保单承保特别约定症状
    size = iPolicy.getBLPrpCguaranty().getSize();
    // The policy's BLPrpCguaranty list is handled the same way: rows whose flag starts with D are
    // skipped, the rest get an empty flag and are passed to setArr, and then the first size
    // entries are removed.
    PrpCguarantySchema prpCguarantySchema = null;
    for (i = 0; i < size; i++) {
      prpCguarantySchema = iPolicy.getBLPrpCguaranty().getArr(i);
      if (prpCguarantySchema.getFlag().length() > 0 &&
          prpCguarantySchema.getFlag().substring(0, 1).equals("D")) {
        continue;
      }
      prpCguarantySchema.setFlag("");
      iPolicy.getBLPrpCguaranty().setArr(prpCguarantySchema);
    }
    for (i = 0; i < size; i++) {
      iPolicy.getBLPrpCguaranty().remove(0);
    }
  }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory list of PrpTitemCredit rows and moves it to and from the PrpTitemCredit
 * table. The list is filled by setArr, query or getData, read by index, written back by save, or
 * its proposal's rows are deleted by cancel. Overloads taking a DbPool leave transactions and
 * closing to the caller. The others open a pool from the DDCCDATASOURCE property, wrap writes in a
 * transaction and close the pool in a finally block.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemCredit;
import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemCredit {
  
  
  
  /**
   * Current rows. initArr, query and getData replace the Vector instead of clearing it, so a
   * reference taken earlier keeps the old rows.
   */
  private Vector schemas;

  public BLPrpTitemCredit() {
    schemas = new Vector();
  }

  /*
   * initialize the Container
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /*
   * 将PrpTitemCredit对象添加入容器
   */
  public void setArr(PrpTitemCreditSchema iPrpTitemCreditSchema) throws Exception {
    try {
      schemas.add(iPrpTitemCreditSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /*
   * get a PrpTitemCredit object from arr
   */
  public PrpTitemCreditSchema getArr(int index) throws Exception {
    PrpTitemCreditSchema prpTitemCreditSchema = null;
    try {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, and an element of
      // another type fails here with ClassCastException.
      prpTitemCreditSchema = (PrpTitemCreditSchema)schemas.get(index);
      return prpTitemCreditSchema;
    } catch (Exception e) {
      throw e;
    }

  }

  /*
   * remove a PrpTitemCredit object
   */
  public void remove(int index) throws Exception {
    try {
      // Later entries shift down one place, so indices a caller holds go stale.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /*
   * get the number of PrpTitemCredit Object
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /*
   * WherePart as a condition
   */
  public void query(String iWherePart) throws
      com.sylarix.utility.error.UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
    // throw before any database access.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws
      com.sylarix.utility.error.UserException, Exception {

    String strSqlStatement = "";

    DBPrpTitemCredit dbPrpTitemCredit = new DBPrpTitemCredit();
    // 记录数超过上限时抛出异常
    if (iLimitCount > 0) {
      // A limit of zero or less skips the count. The count runs before initArr, so when it exceeds
      // the limit the UserException leaves the previous rows in place.
      if (dbPrpTitemCredit.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpTitemCredit.query");
      }
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpTitemCredit WHERE " + iWherePart;
    // The where part is appended verbatim, so the caller supplies valid SQL with any quoting
    // already done.
    schemas = dbPrpTitemCredit.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws
      com.sylarix.utility.error.UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      com.sylarix.utility.error.UserException, Exception {
    String strSqlStatement = "";

    DBPrpTitemCredit dbPrpTitemCredit = new DBPrpTitemCredit();
    // 记录数超过上限时抛出异常
    if (iLimitCount > 0) {
      if (dbPrpTitemCredit.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpTitemCredit.query");
      }
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpTitemCredit WHERE " + iWherePart;
    schemas = dbPrpTitemCredit.findByConditions(dbpool, strSqlStatement);
  }

  /*
   * 直接将容器中的信息保存
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpTitemCredit dbPrpTitemCredit = new DBPrpTitemCredit();

    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpTitemCredit.setSchema( (PrpTitemCreditSchema) schemas.get(i));
      // One DB object is reused: each element in turn is set into it and inserted, in list order.
      // The first failing insert stops the loop and propagates, and an empty list writes nothing.
      dbPrpTitemCredit.insert(dbpool);
    }
  }

  /*
   * 直接将容器中的信息保存
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // A failure anywhere in save(dbpool) rolls back the inserts already made, so the list is
      // written all or nothing.
      dbpool.beginTransaction();
      save(dbpool);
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

  /*
   * 按ProposalNo删除数据库中的记录
   */
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Quotes are doubled before embedding, so AB'C becomes 'AB''C'. A null number is concatenated
    // as the text null, giving ProposalNo= 'null'.
    strSqlStatement = " DELETE FROM PrpTitemCredit WHERE ProposalNo= '"
        + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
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

  /*
     根据主键值从数据库读取数据，放到arr中
   */
  public void getData(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iProposalNo);
    }
    finally {
      dbpool.close();
    }
  }

  /*
     根据主键值从数据库读取数据，放到arr中
   */
  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    String strWherePart = "";

    strWherePart = "ProposalNo= '"
        + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    // A limit of 0 bypasses the count check, so every row of the proposal is loaded regardless of
    // QUERY_LIMIT_COUNT.
    query(dbpool, strWherePart, 0);

  }

  public static void main(String[] args) {
  }

}

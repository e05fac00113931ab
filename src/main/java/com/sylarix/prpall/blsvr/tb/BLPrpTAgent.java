/*
 * Keeps a list of PrpTAgentSchema rows in memory and moves it to and from the PrpTAgent table
 * through DBPrpTAgent. The list is filled by setArr, or replaced by the rows a query or getData
 * call finds. It is read with getArr and getSize and written out by save, while cancel deletes by
 * proposal number. Variants without a DbPool open their own pool on the DDCCDATASOURCE property
 * and close it afterwards. The DbPool variants leave transaction control and closing to the
 * caller.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTAgent;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:简单整理 </p>
 */
public class BLPrpTAgent {
  /**
   * Every method shares this list: query and getData swap in a new Vector, and save reads it.
   * Nothing here empties it after a save, so a second save inserts the same rows again.
   */
  private Vector schemas = new Vector(); //PrpTAgentSchema对象集合
  public BLPrpTAgent() {
  }
    //schemas集合的初始化操作
  public void initArr() throws Exception {
    try {
        schemas = new Vector();
    }
    catch (Exception e) {
        throw e;
    }
  }
    //向schemas集合中添加元素
  public void setArr(PrpTAgentSchema iPrpTAgentSchema) throws Exception {
      try {
          schemas.add(iPrpTAgentSchema);
      }
      catch (Exception e) {
          throw e;
      }
  }
    //从schemas集合中获取元素
  public PrpTAgentSchema getArr(int index) throws Exception {
    PrpTAgentSchema prpTAgentSchema = null;
    try {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, and an
      // element of another type makes the cast throw ClassCastException; either one is rethrown
      // unchanged.
      prpTAgentSchema = (PrpTAgentSchema) schemas.get(index);
      return prpTAgentSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }
  //移除schemas集合中的元素
  public void remove(int index) throws Exception {
      try {
          // Later elements shift down one place, so after removing index 1 the element that was at
          // index 3 is now at index 2.
          schemas.remove(index);
      }
      catch (Exception e) {
          throw e;
      }
  }
  //获取schemas集合的大小
  public int getSize() throws Exception {
    return schemas.size();
  }
  //根据where条件查询PrpTAgent表中数据信息
  public void query(String iWherePart) throws UserException, Exception {
    // The configured limit is trimmed before parsing, so " 500 " gives 500; text that is not an
    // integer makes parseInt throw NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //根据where条件和查询记录数限制数量查询PrpTAgent表中数据信息
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = ""; //查询sql语句
    DBPrpTAgent dbPrpTAgent = new DBPrpTAgent();
    // The count runs only for a positive limit. With limit 500 and 501 matching rows the exception
    // is thrown before initArr, so the rows already held stay in place. A limit of 0 or less skips
    // the count.
    if ((iLimitCount > 0) && (dbPrpTAgent.getCount(iWherePart) > iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
          throw new UserException( -98, -1003, "BLPrpTAgent.query");
    }
    initArr();//初始化集合对象
    strSqlStatement = " SELECT * FROM PrpTAgent WHERE " + iWherePart; //构造sql语句
    // The returned Vector replaces the list outright, so the empty one made by initArr is dropped.
    schemas = dbPrpTAgent.findByConditions(strSqlStatement); //查找schemas集合
    return;
  }
  //根据where条件查询PrpTAgent表中数据信息
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  //根据where条件和查询记录数限制数量查询PrpTAgent表中数据信息
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = ""; //查询sql语句
    DBPrpTAgent dbPrpTAgent = new DBPrpTAgent();
    // The count here is requested without the supplied pool, while the row fetch below uses it.
    if ((iLimitCount > 0) && (dbPrpTAgent.getCount(iWherePart) > iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
            throw new UserException( -98, -1003, "BLPrpTAgent.query");
    }
    initArr();//初始化集合对象
    strSqlStatement = " SELECT * FROM PrpTAgent WHERE " + iWherePart;
    schemas = dbPrpTAgent.findByConditions(dbpool, strSqlStatement);
    return;
  }
  //将schemas集合中的数据插入PrpTAgent表中
  public void save(DbPool dbpool) throws Exception {
    DBPrpTAgent dbPrpTAgent = new DBPrpTAgent();
    int i = 0;
    System.out.println("----dbPrpTAgent---" + schemas.size() +
                       "---------------");
    for (i = 0; i < schemas.size(); i++) {
        dbPrpTAgent.setSchema((PrpTAgentSchema) schemas.get(i));
          System.out.println("----Start---for循环-----------");
        // One DBPrpTAgent is reused for every row. The first insert that throws ends the loop, so
        // later rows are not inserted and the caller's transaction decides the outcome.
        dbPrpTAgent.insert(dbpool);
    }
  }
  //将schemas中的数据插入PrpTAgent表中
  public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
          // All inserts share one transaction. Any exception rolls back every insert from this
          // call and is rethrown, and the finally block closes the pool in every case.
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
  //将PrpTAgent表中iProposalNo对应的数据删除
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    strSqlStatement =
        " DELETE FROM PrpTAgent WHERE ProposalNo= '" + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
    return;
  }
  //将PrpTAgent表中iProposalNo对应的数据删除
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
  //查询PrpTAgent表中iProposalNo对应的数据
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
  //查询PrpTAgent表中iProposalNo对应的数据
  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    String strWherePart = "";
    strWherePart = "ProposalNo= '" + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    // A limit of 0 skips the row count, so every row for the proposal is loaded however many there
    // are.
    query(dbpool, strWherePart, 0);
  }
  public static void main(String[] args) {
  }
}

/*
 * Manages an in-memory list of PrpTaddressSchema rows and links it to the PrpTaddress table
 * through DBPrpTaddress. query loads rows matching a where clause, optionally refusing when more
 * rows match than a limit allows, and getData loads the rows for one proposal number. Both replace
 * the list rather than add to it. save inserts every held row, and cancel deletes all rows for a
 * proposal. Overloads without a DbPool open one on the DDCCDATASOURCE property from SysConfig.
 * Overloads taking a DbPool rely on the caller for transactions and closing.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTaddress;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTaddress {
  /**
   * Shared state for every method. It is replaced by query and getData, added to by setArr,
   * shortened by remove, and read by save, which does not empty it afterwards.
   */
  private Vector schemas = new Vector(); //PrpTaddressSchema 对象集合
  public BLPrpTaddress() {
  }
  /********************************************************************
   * 方 法 名：initArr()
   * 功    能：schemas集合的初始化操作
   * @return:  空
   */
  public void initArr() throws Exception {
    try {
      schemas = new Vector();
    }
    catch (Exception e) {
      throw e;
    }
  }
  /********************************************************************
   * 方 法 名：setArr()
   * 功    能：向schemas集合中添加元素
   * @return:  空
   */
  public void setArr(PrpTaddressSchema iPrpTaddressSchema) throws Exception {
    try {
      schemas.add(iPrpTaddressSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
  /********************************************************************
   * 方 法 名：getArr()
   * 功    能：从schemas集合中获取元素
   * @return:  集合中的元素
   */
  public PrpTaddressSchema getArr(int index) throws Exception {
    PrpTaddressSchema prpTaddressSchema = null;
    try {
      // An index below 0 or at or beyond getSize makes Vector.get throw
      // ArrayIndexOutOfBoundsException, and a stored object of another type fails the cast with
      // ClassCastException.
      prpTaddressSchema = (PrpTaddressSchema) schemas.get(index);
      return prpTaddressSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }
  /********************************************************************
   * 方 法 名：remove()
   * 功    能：移除schemas集合中的元素
   * @return:  空
   */
  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later element down one, so indexes held by the caller past this
      // point now point one element further along.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }
  /********************************************************************
   * 方 法 名：getSize()
   * 功    能：获取schemas集合的大小
   * @return:  集合大小
   */
  public int getSize() throws Exception {
    return schemas.size();
  }
  /********************************************************************
   * 方 法 名：query()
   * 功    能：根据where条件查询PrpTaddress表中数据信息
   * @return:  空
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit is read from QUERY_LIMIT_COUNT, trimmed and parsed on each call; a non-integer
    // value throws NumberFormatException before any SQL runs.
    query(iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /********************************************************************
   * 方 法 名：query()
   * 功    能：根据where条件查询PrpTaddress表中数据信息
   * @return:  空
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = ""; //查询sql语句
    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
    // The count is made only for a positive limit. With limit 300 and 301 matching rows
    // UserException is thrown before initArr, so the previously loaded rows remain. Zero or a
    // negative limit skips the count.
    if ( (iLimitCount > 0) && (dbPrpTaddress.getCount(iWherePart) > iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
      throw new UserException( -98, -1003, "BLPrpTaddress.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTaddress WHERE " + iWherePart; //构造sql语句
    // The result Vector replaces the list directly, so the one created by initArr is never used.
    schemas = dbPrpTaddress.findByConditions(strSqlStatement);
    return;
  }
  /********************************************************************
   * 方 法 名：query()
   * 功    能：根据where条件查询PrpTaddress表中数据信息
   * @return:  空
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /********************************************************************
   * 方 法 名：query()
   * 功    能：根据where条件查询PrpTaddress表中数据信息
   * @return:  空
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = ""; //查询sql语句
    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
    // The count is run without the supplied pool, while the fetch below uses it.
    if ( (iLimitCount > 0) && (dbPrpTaddress.getCount(iWherePart) > iLimitCount)) { //判断输入的iLimitCount是否大于0以及where条件中所出查询的数据条数是否大于输入的限制条数
      throw new UserException( -98, -1003, "BLPrpTaddress.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpTaddress WHERE " + iWherePart;
    // The where part follows WHERE unchanged, so the caller supplies the full condition text.
    schemas = dbPrpTaddress.findByConditions(dbpool, strSqlStatement);
    return;
  }
  /********************************************************************
   * 方 法 名：save()
   * 功    能：将schemas集合中的数据插入PrpTaddress表中
   * @return:  空
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      // One DBPrpTaddress is reused: each row is set into it and inserted in list order. An insert
      // that throws ends the loop and leaves rollback to the caller.
      dbPrpTaddress.setSchema( (PrpTaddressSchema) schemas.get(i));
      dbPrpTaddress.insert(dbpool);
    }
  }
  /********************************************************************
   * 方 法 名：save()
   * 功    能：将schemas中的数据插入PrpTaddress表中
   * @return:  空
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction. An exception rolls back this call's inserts and is
      // rethrown, and the finally block closes the pool whether the commit succeeded or not.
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

  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
      String strSqlStatement = "";
      // Single quotes are doubled so the number stays inside one literal, e.g. K'7 gives 'K''7'. A
      // null number is concatenated as null, so the condition becomes ProposalNo= 'null'. All rows
      // for the number are removed.
      strSqlStatement = " DELETE FROM PrpTaddress WHERE ProposalNo= '" + (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
          // The delete runs in its own transaction: it commits on success, rolls back and rethrows
          // on failure, and the pool is always closed.
          dbpool.beginTransaction();
          cancel(dbpool, iProposalNo);
          dbpool.commitTransaction();
      }
      catch(Exception e){
          dbpool.rollbackTransaction();
          throw e;
      }
      finally{
          dbpool.close();
      }
  }
  public void getData(String iProposalNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      // The read opens no transaction, and the pool is closed once getData returns.
      getData(dbpool,iProposalNo);
      dbpool.close();
  }
  public void getData(DbPool dbpool,String iProposalNo) throws Exception{
      DBPrpTaddress dbPrpTaddress = new DBPrpTaddress();
      // The rows come from findByProposalNo rather than query, so no count limit is checked, and
      // they replace the current list.
      schemas = dbPrpTaddress.findByProposalNo(dbpool,iProposalNo);
  }

  public static void main(String[] args) {
  }
}

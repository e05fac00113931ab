/*
 * Holds PrpRexchange rows in memory and syncs them with the database through DBPrpRexchange. Any
 * query method clears the list and reloads it from a caller-supplied WHERE fragment after an
 * optional row-count guard. getData runs the same load, keyed on renewalNo and with the guard off.
 * save inserts each listed row, and cancel deletes all rows for a renewalNo. Both have one form
 * that uses the caller's pool and transaction, and another that opens, commits or rolls back, and
 * closes its own pool on DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRexchange;
import com.sylarix.prpall.schema.PrpRexchangeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>ClassName: BLPrpRexchange </p>
 * <p>Description: BL类文件 </p>
 */
public class BLPrpRexchange {
  /**
   * Current working set. query and getData swap in a new Vector, setArr appends, and save iterates
   * it in index order.
   */
  private Vector schemas = new Vector();

  public BLPrpRexchange() {
  }

  /**
   * 初始化向量数组
   *
   * @throws Exception
   */
  public void initArr() throws Exception {
    try {
      this.schemas = new Vector();
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 存储对象到数组中
   *
   * @param iPrpRexchangeSchema PrpRexchange
   * @throws Exception
   */
  public void setArr(PrpRexchangeSchema iPrpRexchangeSchema) throws Exception {
    try {
      this.schemas.add(iPrpRexchangeSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 取得BL对象
   *
   * @param index BL对象索引
   * @return PrpRexchangeSchema bl
   * @throws Exception
   */
  public PrpRexchangeSchema getArr(int index) throws Exception {
    PrpRexchangeSchema prpRexchangeSchema = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or beyond
      // getSize().
      prpRexchangeSchema = (PrpRexchangeSchema) this.schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpRexchangeSchema;
  }

  /**
   * 删除索引的对象
   *
   * @param index
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      this.schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 取得总数
   *
   * @return nSize
   * @throws Exception
   */
  public int getSize() throws Exception {
    return this.schemas.size();
  }

  /**
   * 条件查询
   *
   * @param iWherePart 查询条件
   * @throws Exception
   * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The default limit is read from QUERY_LIMIT_COUNT on each call. Surrounding spaces are
    // trimmed before parsing.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 条件查询
   *
   * @param iWherePart 查询条件
   * @throws Exception
   * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   *       iLimitCount：限制数量，iLimitCount＝0表示不限制查询数量
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    DBPrpRexchange dbPrpRexchange = new DBPrpRexchange();
    //判断是否超过一次查询的限制,如果超过则抛出异常
    if (iLimitCount > 0 && dbPrpRexchange.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpRexchange.query");
    }
    //初始化向量
    this.initArr();
    // The fragment is concatenated directly after WHERE with nothing escaped, so the caller
    // supplies well-formed SQL condition text.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRexchange WHERE ").
        append(iWherePart).toString();
    //取得数据对象存放到向量schemas中
    this.schemas = dbPrpRexchange.findByConditions(strSqlStatement);
  }

  /**
   * 供外部调用，保证数据库重用
   *
   * @param dbpool
   * @param iWherePart 查询条件
   * @throws Exception
   * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 供外部调用，保证数据库重用
   *
   * @param dbpool
   * @param iWherePart 查询条件
   *       iLimitCount :限制的数据量。iLimitCount=0，表示不限制数据
   * @throws Exception
   * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    DBPrpRexchange dbPrpRexchange = new DBPrpRexchange();
    //判断是否超过一次查询的限制,如果超过则抛出异常
    if (iLimitCount > 0 && dbPrpRexchange.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpRexchange.query");
    }
    //初始化向量
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRexchange WHERE ").
        append(iWherePart).toString();
    //取得数据对象存放到向量schemas中
    this.schemas = dbPrpRexchange.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存bl中的所有数据
   *
   * @param dbpool 数据库连接
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpRexchange dbPrpRexchange = new DBPrpRexchange();
    // Each row is inserted in list order through one DBPrpRexchange. With an empty list nothing is
    // written.
    for (int i = 0; i < this.schemas.size(); i++) {
      dbPrpRexchange.setSchema( (PrpRexchangeSchema) this.schemas.get(i));
      dbPrpRexchange.insert(dbpool);
    }
  }

  /**
   * 独立调用，保存bl中所有的数据
   *
   * @throws Exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction spans all inserts, so a failure on any row rolls back every insert made by
      // this call.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
    	dbpool.close();
    }
  }

  /**
   * 根据业务主键删除数据库中的数据
   *
   * @param dbpool 数据库连接
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String renewalNo) throws Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRexchange WHERE renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 根据业务主键删除数据库中的数据
   *
   * @throws Exception
   */
  public void cancel(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool,renewalNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
    	dbpool.close();
    }
  }

  /**
   * 根据业务主键获取bl中的数据
   *
   * @throws Exception
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Opens a pool only for this read, without a transaction. The finally block closes it even
      // if the query throws.
      this.getData(dbpool,renewalNo);
    } finally {
      dbpool.close();
    }
  }

  /**
   * 根据业务主键获取bl中的数据
   *
   * @param dbpool 数据库连接
   * @throws Exception
   */
  public void getData(DbPool dbpool,String renewalNo) throws Exception {
    String strWherePart = ""; //存储Sql查询条件
    strWherePart = new StringBuilder("renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    // Passing 0 disables the count guard, so every row for the renewalNo replaces schemas.
    this.query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {

  }
}

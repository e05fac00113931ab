/*
 * Manages an in-memory Vector of PrpRexpense rows backed by DBPrpRexpense. The query methods reset
 * the Vector and refill it from a caller's WHERE fragment, but throw first when a positive limit
 * is smaller than the matching count. getData loads rows for one renewalNo with the limit off.
 * save inserts the whole Vector, and cancel deletes by renewalNo. The no-pool forms open a pool on
 * DDCCDATASOURCE, and save and cancel wrap their work in a transaction there.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRexpense;
import com.sylarix.prpall.schema.PrpRexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRexpense {
  /**
   * Holds the rows that save will write. It is replaced wholesale by each successful query and
   * grown by setArr.
   */
  private Vector schemas = new Vector();

  public BLPrpRexpense() {
  }

  // 初始化向量数组
  public void initArr() throws Exception {
    try {
      this.schemas = new Vector();
    }
    catch (Exception e) {
      throw e;
    }

  }

  // 存储对象到数组中
  public void setArr(PrpRexpenseSchema iPrpRexpenseSchema) throws Exception {
    try {
      this.schemas.add(iPrpRexpenseSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  // 取得BL对象
  public PrpRexpenseSchema getArr(int index) throws Exception {
    PrpRexpenseSchema prpRexpenseSchema = null;
    try {
      // An index outside 0 to getSize() minus 1 makes Vector.get throw
      // ArrayIndexOutOfBoundsException.
      prpRexpenseSchema = (PrpRexpenseSchema) this.schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpRexpenseSchema;
  }

  //删除索引的对象
  public void remove(int index) throws Exception {
    try {
      this.schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  //取得总数
  public int getSize() throws Exception {
    return this.schemas.size();
  }

  /**
   * 条件查询
   * @param iWherePart String 查询条件
   * @throws Exception
   * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT property. A non-numeric value throws
    // NumberFormatException before the database is touched.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

   /**
      * 条件查询
      * @param iWherePart String 查询条件
      * @throws Exception
      * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
   *       iLimitCount：限制数量，iLimitCount＝0表示不限制查询数量
      */
   public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    DBPrpRexpense dbPrpRexpense = new DBPrpRexpense();
    //判断是否超过一次查询的限制,如果超过则抛出异常
    if (iLimitCount > 0 && dbPrpRexpense.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpRexpense.query");
    }
    //初始化向量
    this.initArr();
    // The fragment is appended unchanged, e.g. renewalNo= 'R1' gives " SELECT * FROM PrpRexpense
    // WHERE renewalNo= 'R1'".
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpRexpense WHERE ").append(iWherePart).toString();
    //取得数据对象存放到向量schemas中
    this.schemas = dbPrpRexpense.findByConditions(strSqlStatement);
  }

   /**
      * 供外部调用，保证数据库重用
      * @param dbpool DbPool
      * @param iWherePart String 查询条件
      * @throws Exception
    * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
      */
   public void query(DbPool dbpool, String iWherePart) throws
         UserException, Exception {
     query(dbpool, iWherePart,
           Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
   }

   /**
    * 供外部调用，保证数据库重用
    * @param dbpool DbPool
    * @param iWherePart String 查询条件
    *       iLimitCount :限制的数据量。iLimitCount=0，表示不限制数据
    * @throws Exception
    * @throws UserException 查询的约定，查询超过限制条数时，将提示检索目标过大。
    */
   public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
         UserException, Exception {

     String strSqlStatement = ""; //存储Sql语句字符串
     DBPrpRexpense dbPrpRexpense = new DBPrpRexpense();
     //判断是否超过一次查询的限制,如果超过则抛出异常
     if (iLimitCount > 0 && dbPrpRexpense.getCount(iWherePart) > iLimitCount) {
       throw new UserException( -98, -1003, "BLPrpRexpense.query");
     }
     //初始化向量
     this.initArr();
     strSqlStatement = new StringBuilder(" SELECT * FROM PrpRexpense WHERE ").append(iWherePart).toString();
     //取得数据对象存放到向量schemas中
     this.schemas = dbPrpRexpense.findByConditions(dbpool, strSqlStatement);
   }

  /**
   * 保存bl中的所有数据
   * @param dbpool DbPool 数据库连接
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpRexpense dbPrpRexpense = new DBPrpRexpense();
    // Rows are inserted in Vector order on the caller's pool. Commit and rollback are left to the
    // caller.
    for (int i = 0; i < this.schemas.size(); i++) {
      dbPrpRexpense.setSchema( (PrpRexpenseSchema) this.schemas.get(i));
      dbPrpRexpense.insert(dbpool);
    }

  }

  /**
   * 独立调用，保存bl中所有的数据
   * @throws Exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts share one transaction, so an exception rolls back every row written so far and
      // is rethrown.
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
   * @param dbpool DbPool 数据库连接
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String renewalNo) throws Exception {
    String strSqlStatement = ""; //存储Sql语句字符串
    strSqlStatement = new StringBuilder(" DELETE FROM PrpRexpense WHERE renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 根据业务主键删除数据库中的数据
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
   * @throws Exception
   */
  public void getData(String renewalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // This read uses a pool opened only for this call and no transaction.
    this.getData(dbpool,renewalNo);
    dbpool.close();
  }

  /**
   * 根据业务主键获取bl中的数据
   * @param dbpool DbPool 数据库连接
   * @throws Exception
   */
  public void getData(DbPool dbpool,String renewalNo) throws Exception {
    String strWherePart = ""; //存储Sql查询条件
    strWherePart = new StringBuilder("renewalNo= '")
      .append(renewalNo == null ? null : renewalNo.replace("'", "''")).append("'").toString();
    // Passes a limit of 0, so all rows for the key are loaded and no count query is run.
    this.query(dbpool, strWherePart, 0);
  }



  public static void main(String[] args) {

  }
}

package com.sylarix.prpall.visa.bl;

import com.sylarix.prpall.schema.PrpJinvoiceLoanSchema;
import com.sylarix.prpall.visa.db.DBPrpJinvoiceLoan;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Keeps a list of PrpJinvoiceLoanSchema rows and loads or saves them through DBPrpJinvoiceLoan,
 * using either its own pool or one supplied by the caller.
 */
public class BLPrpJinvoiceLoan
{
  /**
   * Holds either the rows loaded by the last query or the rows queued for save. Elements are cast
   * to PrpJinvoiceLoanSchema when read.
   */
  private Vector schemas = new Vector();

  /**
   * 初始化数据的集合
   * @exception Exception 初始化数据集合时产生的异常
   */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  /**
   * 向集合中添加一个schema
   * @param iPrpJinvoiceLoanSchema 待加入的schema
   * @exception Exception 添加时产生的异常
   */
  public void setArr(PrpJinvoiceLoanSchema iPrpJinvoiceLoanSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpJinvoiceLoanSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 返回指定位置的schema对象
   * @param index 待取对象在集合中的位置
   * @return PrpJinvoiceLoanSchema 待获取的 Schema 对象
   * @exception java.lang.Exception 返回指定的 Schema 对象时产生的异常
   */
  public PrpJinvoiceLoanSchema getArr(int index) throws Exception
  {
    PrpJinvoiceLoanSchema prpJinvoiceLoanSchema = null;
    try
    {
      // An index outside 0 to getSize()-1 throws from the Vector and is rethrown unchanged.
      prpJinvoiceLoanSchema = (PrpJinvoiceLoanSchema)schemas.get(index);
      return prpJinvoiceLoanSchema;
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  /**
   * 清除指定位置的schema对象
   * @param index 待删除对象在集合中的位置
   * @return void
   * @exception java.lang.Exception 删除指定的 Schema 对象时产生的异常
   */
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  /**
   * 获得页面实体的大小
   * @return int 数组的大小
   * @exception java.lang.Exception 获得指针时产生的异常
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
    * 按查询条件查询的查询方法
    * 如果查询的数据量超过了配置中的QUERY_LIMIT_COUNT参数值
    * 将抛出异常
    * @param iWherePart 查询条件
    * @return void
    * @exception UserException 限制实体数产生的异常
    * @exception java.lang.Exception 查询时所产生的异常
    */
  public void query(String iWherePart) throws UserException, Exception
  {
    // The limit is read and parsed on every call. A missing or non-numeric QUERY_LIMIT_COUNT fails
    // here, before any database access.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 按查询条件查询的重载方法
   * 如果查询的数据量超过了第二个参数的值，将抛出异常
   * @param iWherePart 查询条件
   * @param iLimitCount Sql语句限制查询个数
   * @return void
   * @exception UserException 限制实体数产生的异常
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception
  {

    DBPrpJinvoiceLoan dbPrpJinvoiceLoan;
    String strSqlStatement = "";

    dbPrpJinvoiceLoan = new DBPrpJinvoiceLoan();

    // A limit of zero or less skips the count check entirely, so every matching row is loaded.
    if(iLimitCount > 0)
    {
      // The count runs before any rows are fetched. When it throws, the current contents of
      // schemas are left untouched.
      if(dbPrpJinvoiceLoan.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98, -1003, "BLPrpJinvoiceLoan.query");
      }
    }

    // The list is cleared before the fetch, so a failed fetch leaves it empty rather than holding
    // rows from an earlier query.
    initArr();
    strSqlStatement = " SELECT * FROM PrpJinvoiceLoan WHERE " + iWherePart;
    schemas = dbPrpJinvoiceLoan.findByConditions(strSqlStatement);

  }

  /**
    * 按查询条件查询的重载方法
    * 利用外部连接池
    * 如果查询的数据量超过了配置中的QUERY_LIMIT_COUNT参数值
    * 将抛出异常
    * @param iWherePart 查询条件
    * @param dbpool 外部数据库连接池
    * @return void
    * @exception UserException 限制实体数产生的异常
    * @exception java.lang.Exception 查询时所产生的异常
    */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception
  {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 按查询条件查询的重载方法
   * 如果查询的数据量超过了第二个参数的值，将抛出异常
   * 利用外部连接池
   * @param iWherePart 查询条件
   * @param dbpool 外部数据库连接池
   * @param iLimitCount Sql语句限制查询个数
   * @return void
   * @exception UserException 限制实体数产生的异常
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception
  {

    DBPrpJinvoiceLoan dbPrpJinvoiceLoan;
    String strSqlStatement = "";

    dbPrpJinvoiceLoan = new DBPrpJinvoiceLoan();

    // Same limit rule as the pool-less overload: zero or less means no count check.
    if(iLimitCount > 0)
    {
      if(dbPrpJinvoiceLoan.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98, -1003, "BLPrpJinvoiceLoan.query");
      }
    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpJinvoiceLoan WHERE " + iWherePart;
    schemas = dbPrpJinvoiceLoan.findByConditions(dbpool, strSqlStatement);

  }

  /**
   * 保存箱的数据到相关的表中,该方法得到的实质是一个集合
   * 利用外部连接池
   * @param dbpool 外部连接池对象
   * @return void
   * @exception java.lang.Exception 存取时产生的异常
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpJinvoiceLoan dbPrpJinvoiceLoan = new DBPrpJinvoiceLoan();
    int i = 0;

    // Rows are inserted in list order, reusing one DB object. No commit happens here, so the
    // caller's pool owns the transaction.
    for(i = 0; i < schemas.size(); i++)
    {
      dbPrpJinvoiceLoan.setSchema( (PrpJinvoiceLoanSchema) schemas.get(i));
      dbPrpJinvoiceLoan.insert(dbpool);
    }

  }

  /**
   * 保存箱的数据到相关的表中,该方法得到的实质是一个集合
   * @return void
   * @exception java.lang.Exception 存取时产生的异常
   */
  public void save() throws Exception
  {

    DbPool dbpool;
    dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      // All inserts share one transaction. Any failure rolls back every row and rethrows, and the
      // pool is closed in both cases.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 根据查询条件和查询页码、以及一页的条数，进行记录的查询
   * @param iWherePart 查询条件
   * @param intPageNum 页码
   * @param intPageCount 每页条数
   * @return void
   * @exception UserException 限制实体数产生的异常
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void query(String iWherePart, int intPageNum, int intPageCount) throws
      UserException, Exception
  {

    DbPool dbpool;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      // The pool opened here is closed in finally, even when the query throws.
      query(dbpool, iWherePart, intPageNum, intPageCount);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 根据查询条件和查询页码、以及一页的条数，进行记录的查询
   * 利用外部连接池
   * @param dbpool 外部连接池对象
   * @param iWherePart 查询条件
   * @param intPageNum 页码
   * @param intPageCount 每页条数
   * @return void
   * @exception UserException 限制实体数产生的异常
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void query(DbPool dbpool, String iWherePart, int intPageNum,
                    int intPageCount) throws UserException, Exception
  {

    String sql = "";
    int intStartNum = 0;
    int intEndNum = 0;

    // Pages start at 1. For example, page 3 with 20 per page gives start 40 and end 60, so rows 41
    // to 60 of the ordered result are returned.
    intStartNum = (intPageNum - 1) * intPageCount;
    intEndNum = intPageNum * intPageCount;

    DBPrpJinvoiceLoan dbPrpJinvoiceLoan = new DBPrpJinvoiceLoan();

    initArr();
    // ROWNUM is applied outside the ordered subquery, so page boundaries follow CertiNo DESC. The
    // outer filter drops the rows before the page, and the final ORDER BY restores the order.
    sql = " SELECT * FROM ( "
        + "Select RowNum As LineNum,T.* From ( Select * From PrpJinvoiceLoan Where " +
        iWherePart
        + " Order By CertiNo DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum
        + " Order By CertiNo DESC";

    schemas = dbPrpJinvoiceLoan.findByConditions(dbpool, sql);

  }

  /**
   * 删除表中的数据
   * 利用外部连接池
   * @param dbpool 外部数据库连接池
   * @param value 留作开发时使用
   * @return void
   * @exception java.lang.Exception 删除时所产生的异常
   */
  public void cancel(DbPool dbpool, String value) throws Exception
  {

    String strSqlStatement = "";
    strSqlStatement = " DELETE FROM PrpJinvoiceLoan WHERE " + null + "= '" +
        null + "'";
    dbpool.delete(strSqlStatement);

  }

  /**
   * 删除表中的数据
   * @param value 留作开发时使用
   * @return void
   * @exception java.lang.Exception 删除时所产生的异常
   */
  public void cancel(String value) throws Exception
  {

    DbPool dbpool;
    dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, null);
      dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 查询表中的数据
   * @param value 留作开发时使用
   * @return void
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void getData(String value) throws Exception
  {

    DbPool dbpool;
    dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, null);
    dbpool.close();
  }

  /**
   * 查询表中的数据
   * 利用外部连接池
   * @param dbpool 外部数据库连接池
   * @param value 留作开发时使用
   * @return void
   * @exception java.lang.Exception 查询时所产生的异常
   */
  public void getData(DbPool dbpool, String value) throws Exception
  {

    String strWherePart = "";
    strWherePart = null + "= '" + null + "'";

    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args)
  {
  }
}

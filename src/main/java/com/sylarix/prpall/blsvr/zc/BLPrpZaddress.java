/*
 * Holds PrpZaddressSchema rows for the PrpZaddress table and moves them to and from the database
 * through DBPrpZaddress. query loads rows by a caller-supplied where clause with an optional row
 * limit, and getData loads rows by ProvisonalNo. setArr, getArr and remove edit the list in
 * memory, and save inserts it in index order. Overloads taking a DbPool use the caller's
 * connection and transaction. The others open a pool from the DDCCDATASOURCE property, and save
 * and cancel wrap their work in begin, commit or rollback, then close.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZaddress;
import com.sylarix.prpall.schema.PrpZaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZaddress
{
  //存放schema对象的数组
  private Vector schemas = new Vector();

  /**
   * BLPrpZaddress的构造函数
   */
  public BLPrpZaddress()
  {

  }

  /**
   * 将schema数组初始化
   * @throws Exception
   */
  public void initArr() throws Exception
  {
    // Clears the held rows by replacing the Vector with a new empty one.
    schemas = new Vector();
  }

  /**
   * 向Vector 中增加一个schema元素
   * @param PrpZaddressSchema 要加入的schema元素
   * @throws Exception
   */
  public void setArr(PrpZaddressSchema aPrpZaddressSchema) throws Exception
  {
    try
    {
      // New rows go to the end and are inserted last by save; null and repeated rows are accepted.
      schemas.add(aPrpZaddressSchema);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }

  /**
   * 从Vector 中得到一个schema元素
   * @param index 要得到元素的索引
   * @return PrpZaddressSchema 返回位置在index的schema元素
   * @throws Exception
   */
  public PrpZaddressSchema getArr(int index) throws Exception
  {
    PrpZaddressSchema aPrpZaddressSchema =null;
    try
    {
      // An index outside 0 to getSize()-1 raises ArrayIndexOutOfBoundsException, which is rethrown
      // as is.
      aPrpZaddressSchema = (PrpZaddressSchema)schemas.get(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
    return aPrpZaddressSchema;
  }

  /**
   * 从Vector 中删除一个schema元素
   * @param index 要删除元素的索引
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      // Elements after index move down one place, so held indexes change after each removal.
      schemas.remove(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }


  /**
   * 查询Vector中元素的个数
   * @return int Vector中元素的个数
   * @throws Exception
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }


  /**
   * 按条件查询PrpZaddress表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart) throws UserException,Exception
  {
    // QUERY_LIMIT_COUNT is trimmed before parsing; text that is not an integer throws
    // NumberFormatException.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PrpZaddress表
   * @param iWherePart where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPrpZaddress dbPrpZaddress = new DBPrpZaddress();

    // A limit of 0 or less skips counting. Otherwise more matches than the limit, such as 11
    // against 10, throw before initArr, keeping the earlier rows.
    if(iLimitCount>0 && dbPrpZaddress.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpZaddress.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZaddress WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPrpZaddress.findByConditions(strSqlStatement);

  }

  /**
   * 按条件查询PrpZaddress表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PrpZaddress表,并比较:
   * <ol>
   *   <li>如果iLimitCount大于0且记录数大于iLimitCount,则抛出异常UserException(-98,-1003).
   * </ol>
   * @param iWherePart where过滤条件不带"where"
   * @param iLimitCount 允许的查询记录的最大数
   * @throws UserException,Exception
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPrpZaddress dbPrpZaddress = new DBPrpZaddress();

    // The count goes through getCount without the pool argument; only the read itself uses dbpool.
    if(iLimitCount>0 && dbPrpZaddress.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpZaddress.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZaddress WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPrpZaddress.findByConditions(dbpool,strSqlStatement);

  }


  /**
   * 保存Vector里面的PrpZaddressSchema对象依次调用insert方法插入到PrpZaddress表中
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpZaddress dbPrpZaddress = new DBPrpZaddress();
    int i=0;

    // Each element is set on the same DB object and inserted in order; this method does not
    // commit, so the caller's transaction decides the outcome.
    for(i=0;i<schemas.size();i++)
    {
      dbPrpZaddress.setSchema((PrpZaddressSchema)(schemas.get(i)));
      dbPrpZaddress.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // Either all inserts of this call commit or, on any exception, all roll back; the exception
      // is rethrown and the pool always closes.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }


  /**
   * 按条件删除PrpZaddress表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void cancel(DbPool dbpool,String iProvisonalNo) throws Exception
  {
    // Single quotes are doubled, so 12'3 becomes '12''3' inside the statement; null becomes the
    // text null.
    String strSqlStatement="";

    //单引号转义,防止拼接的SQL被篡改
    strSqlStatement = new StringBuilder(" DELETE FROM PrpZaddress WHERE ProvisonalNo= '").append(String.valueOf(iProvisonalNo).replace("'", "''")).append("'").toString();
    // Removes all rows matching the ProvisonalNo; zero matches is not an error.
    dbpool.delete(strSqlStatement);
  }


  public void cancel(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The delete is committed only if it completes; otherwise it is rolled back and the
      // exception rethrown.
      cancel(dbpool,iProvisonalNo);
      dbpool.commitTransaction();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 按投保单号码查询PrpZaddress表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void getData(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // The pool opened above is closed after the read.
    getData(dbpool,iProvisonalNo);

    dbpool.close();
  }

  /**
   * 按投保单号码查询PrpZaddress表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    DBPrpZaddress dbPrpZaddress = new DBPrpZaddress();

    // No limit check and no initArr here, so if findByProvisonalNo throws, the previously held
    // rows remain.
    schemas = dbPrpZaddress.findByProvisonalNo(dbpool,iProvisonalNo);
  }


  public static void main(String[] args)
  {


  }

}

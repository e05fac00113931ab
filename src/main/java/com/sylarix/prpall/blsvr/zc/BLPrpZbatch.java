/*
 * Manages a list of PrpZbatchSchema rows for the PrpZbatch table, using DBPrpZbatch for all
 * database access. Reads replace the list: query takes a where clause and may refuse results above
 * a row limit, while getData selects by ProvisonalNo. Callers can then inspect or change the list
 * with getArr, setArr and remove before save inserts its elements. DbPool-taking methods leave
 * transaction control to the caller. The pool-free overloads open DDCCDATASOURCE, run save and
 * cancel in their own transaction, and close the pool.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZbatch;
import com.sylarix.prpall.schema.PrpZbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZbatch
{
  //存放schema对象的数组
  private Vector schemas = new Vector();

  /**
   * BLPrpZbatch的构造函数
   */
  public BLPrpZbatch()
  {

  }

  /**
   * 将schema数组初始化
   * @throws Exception
   */
  public void initArr() throws Exception
  {
    // Replaces the list with a fresh empty Vector, discarding held rows.
    schemas = new Vector();
  }

  /**
   * 向Vector 中增加一个schema元素
   * @param PrpZbatchSchema 要加入的schema元素
   * @throws Exception
   */
  public void setArr(PrpZbatchSchema aPrpZbatchSchema) throws Exception
  {
    try
    {
      // Adds at the tail, so save inserts this row after all earlier ones.
      schemas.add(aPrpZbatchSchema);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }

  /**
   * 从Vector 中得到一个schema元素
   * @param index 要得到元素的索引
   * @return PrpZbatchSchema 返回位置在index的schema元素
   * @throws Exception
   */
  public PrpZbatchSchema getArr(int index) throws Exception
  {
    PrpZbatchSchema aPrpZbatchSchema =null;
    try
    {
      // Out-of-range indexes throw ArrayIndexOutOfBoundsException from Vector.get, passed through
      // by the catch.
      aPrpZbatchSchema = (PrpZbatchSchema)schemas.get(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
    return aPrpZbatchSchema;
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
      // Removing shifts later rows down, so index i now holds the row that was at i+1.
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
   * 按条件查询PrpZbatch表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart) throws UserException,Exception
  {
    // Uses the configured QUERY_LIMIT_COUNT; an unparsable value throws NumberFormatException
    // first.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PrpZbatch表
   * @param iWherePart where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement="";
    DBPrpZbatch dbPrpZbatch = new DBPrpZbatch();

    // Only a positive limit triggers the count. For a limit of 100, a count of 101 throws and 100
    // loads. A throw leaves the old list untouched, since initArr comes later.
    if(iLimitCount>0 && dbPrpZbatch.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpZbatch.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZbatch WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPrpZbatch.findByConditions(strSqlStatement);

  }

  /**
   * 按条件查询PrpZbatch表
   * @param iWherePart,where过滤条件不带"where"
   * @throws UserException,Exception
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /**
   * 按条件查询PrpZbatch表,并比较:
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
    DBPrpZbatch dbPrpZbatch = new DBPrpZbatch();

    // Counting ignores dbpool; the select below uses it. If that select fails, the list is the
    // empty one from initArr.
    if(iLimitCount>0 && dbPrpZbatch.getCount(iWherePart)>iLimitCount)
    {
      throw new UserException(-98,-1003,"BLPrpZbatch.query");
    }
    //begin 初始化要查询的schema数组
    initArr();
    //end

    //生成sql语句
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpZbatch WHERE ").append(iWherePart).toString();

    //查询数据
    schemas = dbPrpZbatch.findByConditions(dbpool,strSqlStatement);

  }


  /**
   * 保存Vector里面的PrpZbatchSchema对象依次调用insert方法插入到PrpZbatch表中
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpZbatch dbPrpZbatch = new DBPrpZbatch();
    int i=0;

    // The loop inserts each element in order through one reused DB object; an empty list means no
    // insert.
    for(i=0;i<schemas.size();i++)
    {
      dbPrpZbatch.setSchema((PrpZbatchSchema)(schemas.get(i)));
      dbPrpZbatch.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts succeed and commit together, or the first failure rolls back the rest and is
      // rethrown; close runs in every case.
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
   * 按条件删除PrpZbatch表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    // Each single quote in the value is doubled, so 7'7 becomes '7''7'; a null value yields the
    // text null.
    String strSqlStatement="";

    //单引号转义,防止拼接的SQL被篡改
    strSqlStatement = new StringBuilder(" DELETE FROM PrpZbatch WHERE ProvisonalNo= '").append(String.valueOf(iProvisonalNo).replace("'", "''")).append("'").toString();
    // Deletes all rows for that ProvisonalNo without committing.
    dbpool.delete(strSqlStatement);
  }


  public void cancel(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The delete is kept only when it completes; on an exception it is rolled back and the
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
   * 按投保单号码查询PrpZbatch表
   * @param iProvisonalNo 投保单号码
   * @throws Exception
   */
  public void getData(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Reads on a pool opened just for this call, then closes it.
    getData(dbpool,iProvisonalNo);

    dbpool.close();
  }

  public void getData(DbPool dbpool, String iProvisonalNo) throws Exception
  {
    DBPrpZbatch dbPrpZbatch = new DBPrpZbatch();

    // The list is replaced by the rows found for this ProvisonalNo. There is no limit check, and
    // no reset happens before the read, so a failure keeps the old rows.
    schemas = dbPrpZbatch.findByProvisonalNo(dbpool,iProvisonalNo);
  }


  public static void main(String[] args)
  {


  }

}

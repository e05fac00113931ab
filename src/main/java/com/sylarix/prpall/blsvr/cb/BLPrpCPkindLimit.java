package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPkindLimit;
import com.sylarix.prpall.schema.PrpCPkindLimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 限额信息数组类，它对应的数据表为PRPCPKINDLIMIT
 */

public class BLPrpCPkindLimit
{
  //限额信息Vector
  private Vector schemas = new Vector();

  public BLPrpCPkindLimit()
  {
  }

     /**
      * 初始化对象本身
     * @throws java.lang.Exception
     */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  /**
   * setArr 方法，对数组插入一个元素
   * @throws Exception
   * @param iPrpCPkindLimitSchema
   */
  public void setArr(PrpCPkindLimitSchema iPrpCPkindLimitSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCPkindLimitSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * getArr 方法，获得一个数组元素
   * @throws Exception
   * @param index 下标值
   * @return 返回PrpCPkindLimitSchema
   */
  public PrpCPkindLimitSchema getArr(int index) throws Exception
  {
    PrpCPkindLimitSchema pRPCPKINDLIMITSchema=null;
      try
    {
       //若无此下标值，则在这边会出错,要求在调用此方法时要做适当的处理
       pRPCPKINDLIMITSchema = (PrpCPkindLimitSchema)schemas.get(index);
       return pRPCPKINDLIMITSchema;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * remove 方法，删除一个数组元素
   * @param index 下标值
   * @throws Exception
   */
  public void remove(int index) throws Exception
  {
    try
    {
      //对元素范围不做合法性检查
      schemas.remove(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * getSize 方法 取得数组中元素个数
   * @return int 数组中元素个数
   * @throws Exception
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * query 方法，组成查询条件，并根据默认数据源的配置与前台数据进行限制比较,限定符默认为QUERY_LIMIT_COUNT
   * @param iWherePart 查询语句中 WHERE 之后的条件部分
   * @exception UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception
  {
        // A QUERY_LIMIT_COUNT that is not an integer after trimming throws NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query 方法，组成查询条件，并根据默认数据源的配置与前台数据进行限制比较
   * @param iWherePart 查询语句中 WHERE 之后的条件部分
   * @param iLimitCount 限定符
   * @exception UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception
  {
    String strSqlStatement = "";
    DBPrpCPkindLimit dbPRPCPKINDLIMIT = new DBPrpCPkindLimit();
    //记录数超过限定符时抛出异常
    if (iLimitCount > 0 && dbPRPCPKINDLIMIT.getCount(iWherePart) > iLimitCount)
    {
        // This is thrown before initArr, so the previous contents survive a rejected query.
        throw new UserException( -98, -1003, "BLPRPCPKINDLIMIT.query");
    }
    initArr(); //初始化Vector
    // iWherePart is used as raw SQL text after WHERE, and the caller is responsible for quoting
    // any values in it.
    strSqlStatement = new StringBuilder(" SELECT * FROM PRPCPKINDLIMIT WHERE ")
        .append( iWherePart).toString();

    // The vector returned by findByConditions becomes the new contents, and earlier setArr
    // elements are lost.
    schemas = dbPRPCPKINDLIMIT.findByConditions(strSqlStatement);
  }

  /**
   * query 方法，组成查询条件，并根据连接数据源的配置与前台数据进行限制比较，限定符为QUERY_LIMIT_COUNT
   * @param dbpool DbPool 数据源连接池
   * @param iWherePart 查询语句中 WHERE 之后的条件部分
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception
  {

      query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query 方法，组成查询条件，并根据连接数据源的配置与前台数据进行限制比较
   * @param dbpool DbPool 数据源连接池
   * @param iWherePart 查询语句中 WHERE 之后的条件部分
   * @param iLimitCount 限定符
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception
  {
        String strSqlStatement = "";

        DBPrpCPkindLimit dbPRPCPKINDLIMIT = new DBPrpCPkindLimit();
        //记录数超过限定符时抛出异常
        if (iLimitCount > 0 &&
            dbPRPCPKINDLIMIT.getCount(iWherePart) > iLimitCount)
        {
          throw new UserException( -98, -1003,
                                  "BLPRPCPKINDLIMIT.query");
        }
        initArr(); //初始化Vector
        strSqlStatement = new StringBuilder(" SELECT * FROM PRPCPKINDLIMIT WHERE ")
            .append( iWherePart).toString();

        schemas = dbPRPCPKINDLIMIT.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * save 方法，将当前对象中的数据保存到连接数据源的配置所对应的数据库中
   * @param dbpool DbPool 数据源连接池
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCPkindLimit dbPRPCPKINDLIMIT = new DBPrpCPkindLimit();
    int i = 0;
    // Inserts run one by one in vector order with one reused DB object. Stored rows are not
    // removed first, so replacing a policy's limits needs a cancel beforehand.
    for (i = 0; i < schemas.size(); i++)
    {
      dbPRPCPKINDLIMIT.setSchema(( PrpCPkindLimitSchema)schemas.get(i));
      dbPRPCPKINDLIMIT.insert(dbpool);
    }

  }

  /**
   * save 方法，将当前对象中的数据保存到默认数据源配置所对应的数据库中
   * @throws Exception
   */
  public void save() throws Exception
  {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        // One transaction covers all inserts, so a failed insert rolls back the earlier ones too.
        dbpool.beginTransaction();
        save(dbpool);
        dbpool.commitTransaction();
      }
      catch (Exception e)
      {
        //如果出现异常，则发出事务回退
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        //释放数据库连接
        dbpool.close();
      }
  }

  /**
   * cancel 方法，将保单号为iPolicyNo的数据记录从连接数据源的配置所对应的数据库中删除
   * @param dbpool DbPool 数据源连接池
   * @param iPolicyNo 保单号
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
  {
        String strSqlStatement = "";
        // Quotes are doubled for the SQL literal, so O'K becomes 'O''K'. A null policy number
        // becomes the text null through String.valueOf.
        strSqlStatement =
                    new StringBuilder(" DELETE FROM PRPCPKINDLIMIT WHERE PolicyNo= '")
                    .append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
        // This joins the caller's transaction on dbpool and neither commits nor rolls back.
        dbpool.delete(strSqlStatement);
  }

  /**
   * cancel 方法，将保单号为iPolicyNo的数据记录从默认数据源配置所对应的数据库中删除
   * @param iPolicyNo 保单号
   * @throws Exception
   */
  public void cancel(String iPolicyNo) throws Exception
  {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

      try
      {
        dbpool.beginTransaction();
        cancel(dbpool, iPolicyNo);
        dbpool.commitTransaction();
      }
      catch (Exception e)
      {
        //如果出现异常，则发出事务回退
        dbpool.rollbackTransaction();
        throw e;
      }
      finally
      {
        //释放数据库连接
        dbpool.close();
      }
  }
    public void getData(String iPolicyNo) throws Exception
    {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try
      {
        // There is no transaction because this only reads, and the finally releases the pool on
        // failure too.
        getData(dbpool,iPolicyNo);
      }
      finally
      {
        dbpool.close();
      }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
       String strWherePart="";
       strWherePart="PolicyNo= '"+String.valueOf(iPolicyNo).replace("'", "''")+"'";
       // A limit of 0 disables the count check, so all limit rows of the policy are read.
       query(dbpool,strWherePart,0);

    }


    public static void main(String[] args)
  {
  }
}

package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPRPDYEARSHORTRATE;
import com.sylarix.utiall.schema.PRPDYEARSHORTRATESchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PRPDYEARSHORTRATESchema rows. query/getData replace the whole list, setArr appends to it,
 * and save inserts every row it holds.
 */
public class  BLPRPDYEARSHORTRATE {
  private Vector schemas = new Vector();
  public BLPRPDYEARSHORTRATE() {
  }

  /**
    * 初始化Vector
    * @throws Exception
    */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
    * 设置Vector
    * @param iPRPDYEARSHORTRATESchema
    * @throws Exception
    */
  public void setArr(PRPDYEARSHORTRATESchema iPRPDYEARSHORTRATESchema) throws Exception {
    try {
    schemas.add(iPRPDYEARSHORTRATESchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
    * 取得Vector
    * @param iIndex
    * @throws Exception
    */
  public PRPDYEARSHORTRATESchema getArr(int iIndex) throws Exception {
    PRPDYEARSHORTRATESchema retPRPDYEARSHORTRATESchema = null;
    try {
      retPRPDYEARSHORTRATESchema = (PRPDYEARSHORTRATESchema) schemas.get(iIndex);
      return retPRPDYEARSHORTRATESchema;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
    * 从Vector中去掉数据
    * @param iIndex
    * @throws Exception
    */
  public void remove(int iIndex) throws Exception {
    try {
      schemas.remove(iIndex);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
     * 从数据库中获取满足条件的记录保存在Vector中,默认条数上限
     * @param iWherePart String 'where' 之后的Sql语句
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void query(String iWherePart) throws UserException, Exception {
      // QUERY_LIMIT_COUNT must be set to an integer. Surrounding spaces are trimmed, but any other
      // text makes parseInt throw.
      query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 从数据库中获取满足条件的记录保存在Vector中
     * @param iWherePart String 'where' 之后的Sql语句
     * @param iLimitCount int 允许的查询上限
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPRPDYEARSHORTRATE dbPRPDYEARSHORTRATE = new DBPRPDYEARSHORTRATE();
      // A limit of zero or less skips the count query, and getData passes 0. When the count
      // exceeds the limit, the exception leaves the previous rows in place.
      if (iLimitCount > 0) {
  //限制查询条数
        if (dbPRPDYEARSHORTRATE.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPRPDYEARSHORTRATE.query");
        }
  //查询条数没有超过限制，进行查询
      }
      this.initArr();
      strSqlStatement = " SELECT * FROM PRPDYEARSHORTRATE WHERE " + iWherePart;
      // Only this overload prints the full statement to standard output; the pool overload does
      // not.
      System.out.println("strSqlStatement>>>>>>>>>"+strSqlStatement);
      schemas = dbPRPDYEARSHORTRATE.findByConditions(strSqlStatement);
    }

    //下面带数据库连接的方法可以增加批次处理的功能
    /**
     * 从数据库中获取满足条件的记录保存在Vector中,默认条数上限
     * @param iDbPool DBPool
     * @param iWherePart String 'where' 之后的Sql语句
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void query(DbPool iDbPool, String iWherePart) throws UserException, Exception {
      query(iDbPool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 从数据库中获取满足条件的记录保存在Vector中
     * @param iDbPool DBPool
     * @param iWherePart String  'where' 之后的Sql语句
     * @param iLimitCount int 允许查询的上限
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void query(DbPool iDbPool, String iWherePart, int iLimitCount) throws UserException, Exception {
      String strSqlStatement = "";
      DBPRPDYEARSHORTRATE dbPRPDYEARSHORTRATE = new DBPRPDYEARSHORTRATE();

      if (iLimitCount > 0) {//限制查询条数
        // The count check is called without iDbPool, unlike the select below.
        if (dbPRPDYEARSHORTRATE.getCount(iWherePart) > iLimitCount) {
          throw new UserException( -98, -1003, "BLPRPDYEARSHORTRATE.query");
        }
      }
      // The list is replaced by the result of findByConditions.
      this.initArr();
      strSqlStatement = " SELECT * FROM PRPDYEARSHORTRATE WHERE " + iWherePart;
      schemas = dbPRPDYEARSHORTRATE.findByConditions(iDbPool, strSqlStatement);


    }

    /**
     * 向数据库中插入Vector中的记录
     * @param iDbPool DBPool
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void save(DbPool iDbPool) throws Exception {
  	  DBPRPDYEARSHORTRATE dbPRPDYEARSHORTRATE = new DBPRPDYEARSHORTRATE();
        int index = 0;
        // One DB object is reused, with setSchema before each insert. A failed insert stops the
        // loop, and save() then rolls back the whole batch.
        for(index = 0; index < schemas.size(); index++){
        	dbPRPDYEARSHORTRATE.setSchema((PRPDYEARSHORTRATESchema)schemas.get(index));
        	dbPRPDYEARSHORTRATE.insert(iDbPool);
        }
    }

    /**
     * 向数据库中保存Vector中的记录，数据库连接、事务控制均由本方法完成
     * 使用完毕后自动断开连接
     * @throws Exception 出现异常时回滚事务，并将异常往上抛
     */

    public void save() throws Exception {
      DbPool dbPool = new DbPool();
      // open runs before the try, so if it fails there is no rollback or close.
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
  	//开始事务
  	dbPool.beginTransaction();
  	this.save(dbPool);
  	//提交事务
  	dbPool.commitTransaction();
      } catch (Exception e) {
  	//如果出现异常，则回滚事务
  	dbPool.rollbackTransaction();
  	throw e;
      } finally {
  	//断开数据库连接
  	dbPool.close();
      }
    }

    /**
     * 从数据库中删除满足条件的记录
     * @param iDbPool DBPool
     * @param condition String 'where' 之后的Sql语句
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void cancel(DbPool iDbPool, String condition) throws Exception {
      String strSqlStatement = "";
      // The condition is appended as-is, so it must be a complete SQL condition with its own
      // quoting. This differs from the hospital class, which takes a bare code and escapes it.
      strSqlStatement = " DELETE FROM PRPDYEARSHORTRATE WHERE "+condition;

      iDbPool.delete(strSqlStatement);
    }


    /**
     * 从数据库中删除记录，数据库连接、事务控制均由本方法完成
     * 使用完毕后自动断开连接
     * @throws Exception 出现异常时回滚事务，异常不再往上抛
     */

    public void cancel(String condition) throws Exception {
      DbPool dbPool = new DbPool();
      // open runs before the try, so an open failure does propagate to the caller.
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
  	//开始事务
  	dbPool.beginTransaction();
  	this.cancel(dbPool,condition);
  	//提交事务
  	dbPool.commitTransaction();
      } catch (Exception e) {
  	//如果出现异常，则回滚事务
  	dbPool.rollbackTransaction();
      } finally {
  	//断开数据库连接
  	dbPool.close();
      }
    }


    /**
     * 按条件从数据库中查询记录，数据库连接由本方法完成
     * @param condition String 'where' 之后的Sql语句
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */

    public void getData(String condition) throws Exception {
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      // The connection is closed even when the query throws, for example on the limit check.
      try {
        this.getData(dbPool,condition);
      } finally {
        dbPool.close();
      }
    }

    public void getData(DbPool dbPool, String condition)
        throws Exception {
      String strWherePart="";
		// The condition is passed through unchanged as the whole where part.
		strWherePart = condition;
      // Limit 0 means no count check, so all matching rows are loaded.
      this.query(dbPool, strWherePart, 0);
    }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory Vector of PRPDHOSPITALSchema rows for the PRPDHOSPITAL table and moves them
 * to and from the database through DBPRPDHOSPITAL and DbPool. A query replaces the Vector with the
 * rows found, and it can first refuse when the matching count exceeds a limit. save inserts every
 * held row, and cancel deletes by hospital code. Most operations come in two forms: one takes a
 * caller's DbPool and leaves transactions to the caller, while the other opens a pool on the
 * DDCCDATASOURCE data source itself; for save and cancel that form also wraps the work in a
 * transaction that is rolled back on failure.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPRPDHOSPITAL;
import com.sylarix.utiall.schema.PRPDHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class  BLPRPDHOSPITAL {
  /**
   * Rows held between calls: setArr, getArr and remove edit it, every query overwrites it, and
   * save reads it.
   */
  private Vector schemas = new Vector();
  public BLPRPDHOSPITAL() {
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
    * @param iPRPDHOSPITALSchema
    * @throws Exception
    */
  public void setArr(PRPDHOSPITALSchema iPRPDHOSPITALSchema) throws Exception {
    try {
    schemas.add(iPRPDHOSPITALSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
    * 取得Vector
    * @param iIndex
    * @throws Exception
    */
  public PRPDHOSPITALSchema getArr(int iIndex) throws Exception {
    PRPDHOSPITALSchema retPRPDHOSPITALSchema = null;
    try {
      // An iIndex that is negative or not below getSize() makes the Vector throw, and that
      // exception is rethrown unchanged.
      retPRPDHOSPITALSchema = (PRPDHOSPITALSchema) schemas.get(iIndex);
      return retPRPDHOSPITALSchema;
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
      // The limit comes from the QUERY_LIMIT_COUNT property. A trimmed value that is not an
      // integer throws NumberFormatException before any database access, and a value of 0 or less
      // turns the limit check off.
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
      DBPRPDHOSPITAL dbPRPDHOSPITAL = new DBPRPDHOSPITAL();
      // The test is strictly greater, so with a limit of 500, 500 matches pass and 501 throw. A
      // limit of 0 or less skips the count and loads every match.
      if (iLimitCount > 0) {
  //限制查询条数
        if (dbPRPDHOSPITAL.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLPRPDHOSPITAL.query");
        }
  //查询条数没有超过限制，进行查询
      }
      // The Vector is cleared only after the limit check passes, so a rejected query leaves the
      // rows held before it in place.
      this.initArr();
      // iWherePart is appended verbatim after WHERE, so it must be a complete condition; the same
      // text was used for the count above.
      strSqlStatement = " SELECT * FROM PRPDHOSPITAL WHERE " + iWherePart;
      schemas = dbPRPDHOSPITAL.findByConditions(strSqlStatement);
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
      DBPRPDHOSPITAL dbPRPDHOSPITAL = new DBPRPDHOSPITAL();

      if (iLimitCount > 0) {//限制查询条数
        // getCount receives only the where part and not iDbPool, so the count runs apart from the
        // caller's pool and its transaction.
        if (dbPRPDHOSPITAL.getCount(iWherePart) > iLimitCount) {
          throw new UserException( -98, -1003, "BLPRPDHOSPITAL.query");
        }
      }
      this.initArr();
      strSqlStatement = " SELECT * FROM PRPDHOSPITAL WHERE " + iWherePart;
      schemas = dbPRPDHOSPITAL.findByConditions(iDbPool, strSqlStatement);


    }

    /**
     * 向数据库中插入Vector中的记录
     * @param iDbPool DBPool
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void save(DbPool iDbPool) throws Exception {
  	  DBPRPDHOSPITAL dbPRPDHOSPITAL = new DBPRPDHOSPITAL();
        int index = 0;
        // One DBPRPDHOSPITAL is reused for every row, and setSchema is called before each insert.
        // Nothing is committed here, and if row k throws, the loop stops with rows 0 to k-1
        // already sent through the caller's pool.
        for(index = 0; index < schemas.size(); index++){
        	dbPRPDHOSPITAL.setSchema((PRPDHOSPITALSchema)schemas.get(index));
        	dbPRPDHOSPITAL.insert(iDbPool);
        }
    }

    /**
     * 向数据库中保存Vector中的记录，数据库连接、事务控制均由本方法完成
     * 使用完毕后自动断开连接
     * @throws Exception 出现异常时回滚事务，并把异常往上抛
     */

    public void save() throws Exception {
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
  	//开始事务
  	dbPool.beginTransaction();
  	// All inserts share this transaction, so one failing row rolls back the whole batch before the
  	// exception is rethrown.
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
     * 从数据库中删除一条满足条件的记录
     * @param iDbPool DBPool
     * @param condition 医院代码
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */
    public void cancel(DbPool iDbPool, String condition) throws Exception {
      String strSqlStatement = "";
      // 单引号转义，防止拼接SQL被注入
      String escapedCondition = condition == null ? null : condition.replace("'", "''");
      strSqlStatement = " DELETE FROM PRPDHOSPITAL WHERE hospitalcode= '"+escapedCondition+"'";

      iDbPool.delete(strSqlStatement);
    }


    /**
     * 从数据库中删除记录，数据库连接、事务控制均由本方法完成
     * 使用完毕后自动断开连接
     * @throws Exception 出现异常时回滚事务，并把异常往上抛
     */

    public void cancel(String condition) throws Exception {
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
  	//开始事务
  	dbPool.beginTransaction();
  	// The delete runs in its own transaction; a failure rolls it back and rethrows to the caller.
  	this.cancel(dbPool,condition);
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
     * 按医院代码从数据库中查询记录，数据库连接由本方法完成
     * @param condition 医院代码
     * @throws Exception 只是简单的把异常往上抛，没有对异常进行任何处理
     */

    public void getData(String condition) throws Exception {
      DbPool dbPool = new DbPool();
      dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
      // This read-only path begins no transaction, and the rows found replace the contents of
      // schemas.
      this.getData(dbPool,condition);
      dbPool.close();
    }

    public void getData(DbPool dbPool, String condition)
        throws Exception {
      String strWherePart="";
      // 单引号转义，防止拼接SQL被注入
      String escapedCondition = condition == null ? null : condition.replace("'", "''");
		strWherePart = "hospitalcode= '"+escapedCondition + "'";
      // Passing a limit of 0 skips the QUERY_LIMIT_COUNT check, so every row with this hospital
      // code is loaded.
      this.query(dbPool, strWherePart, 0);
    }

  public static void main(String[] args) {
  }
}

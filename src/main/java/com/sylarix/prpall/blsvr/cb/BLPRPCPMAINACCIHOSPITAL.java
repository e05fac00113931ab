/*
 * Keeps PRPCPMAINACCIHOSPITAL rows in a Vector and syncs them with the table of the same name.
 * query and getData load rows for a WHERE condition or a policy number, replacing what was held;
 * save inserts every held row; cancel deletes rows by policy number. Methods taking a DbPool run
 * on the caller's connection, while save, cancel and getData without one open a pool from the
 * DDCCDATASOURCE property, wrap writes in a transaction and close the pool in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPRPCPMAINACCIHOSPITAL;
import com.sylarix.prpall.schema.PRPCPMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCPMAINACCIHOSPITAL {
  /**
   * Rows held between calls; query swaps in the Vector returned by findByConditions, so earlier
   * getArr results belong to the previous set.
   */
  private Vector schemas = new Vector();

  public BLPRPCPMAINACCIHOSPITAL() {
  }

  public void initArr() throws Exception { //初始化数据集
    schemas = new Vector();
  }

  public void setArr(PRPCPMAINACCIHOSPITALSchema iPRPCPMAINACCIHOSPITALSchema) throws Exception {
    try {
      schemas.add(iPRPCPMAINACCIHOSPITALSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PRPCPMAINACCIHOSPITALSchema getArr(int index) throws Exception {
    PRPCPMAINACCIHOSPITALSchema pRPCPMAINACCIHOSPITALSchema = null;
    try {
      pRPCPMAINACCIHOSPITALSchema = (PRPCPMAINACCIHOSPITALSchema)schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return pRPCPMAINACCIHOSPITALSchema;
  }

  /**
   * Later indexes move down by one after a removal.
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The cap is parsed from the QUERY_LIMIT_COUNT property each time; a non-numeric setting makes
    // parseInt throw before the database is touched.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPRPCPMAINACCIHOSPITAL dbPRPCPMAINACCIHOSPITAL = new
        DBPRPCPMAINACCIHOSPITAL();

    // A cap at or below zero turns the count off. Otherwise, for example, 1200 matching rows
    // against a cap of 1000 throw UserException and keep the current rows.
    if (iLimitCount > 0) {
      if (dbPRPCPMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCPMAINACCIHOSPITAL.query");
      }
    }
    // Emptied before the SELECT, so if the lookup throws the holder ends up with no rows.
    initArr();
    strSqlStatement = " SELECT * FROM PRPCPMAINACCIHOSPITAL WHERE "
        + iWherePart;
    schemas = dbPRPCPMAINACCIHOSPITAL.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPRPCPMAINACCIHOSPITAL dbPRPCPMAINACCIHOSPITAL = new
        DBPRPCPMAINACCIHOSPITAL();

    if (iLimitCount > 0) {
      if (dbPRPCPMAINACCIHOSPITAL.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCPMAINACCIHOSPITAL.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPCPMAINACCIHOSPITAL WHERE "
        + iWherePart;
    schemas = dbPRPCPMAINACCIHOSPITAL.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPRPCPMAINACCIHOSPITAL dbPRPCPMAINACCIHOSPITAL = new
        DBPRPCPMAINACCIHOSPITAL();
    int i = 0;
    // Inserts the rows in Vector order through one DB object reused with setSchema; no commit
    // happens here.
    for (i = 0; i < schemas.size(); i++) {
      dbPRPCPMAINACCIHOSPITAL.setSchema( (PRPCPMAINACCIHOSPITALSchema)
                                       schemas.get(i));
      dbPRPCPMAINACCIHOSPITAL.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      // Every insert runs in one transaction, so one failing row rolls back the whole batch before
      // the exception is rethrown.
      dbpool.beginTransaction(); //启动事务操作
      save(dbpool); //执行保存操作
      dbpool.commitTransaction(); //提交事务
    }
    catch (Exception e) {
      dbpool.rollbackTransaction(); //事务回滚
      throw e;
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  public void cancel(DbPool dbpool, String policyNo) throws Exception {
    String strSqlStatement = "";
    //单引号转义，防止SQL注入
    strSqlStatement = " DELETE FROM PRPCPMAINACCIHOSPITAL WHERE policyNo= '"
        + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * contion is forwarded as a policy number, deleted inside its own transaction.
   */
  public void cancel(String contion) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      dbpool.beginTransaction(); //启动事务操作
      cancel(dbpool, contion);
      dbpool.commitTransaction(); //提交事务
    }
    catch (Exception e) {
      dbpool.rollbackTransaction(); //事务回滚
      throw e;
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  /**
   * contion is taken as a policy number here too; no transaction is begun, and the pool is closed
   * in finally.
   */
  public void getData(String contion) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      getData(dbpool, contion);
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  public void getData(DbPool dbpool, String PolicyNo) throws Exception {
    String strWherePart = "";
    //单引号转义，防止SQL注入
    strWherePart = "PolicyNo= '"
        + (PolicyNo == null ? null : PolicyNo.replace("'", "''")) + "'";
    // A limit of 0 bypasses the row-count cap, so every row for the policy is loaded.
    query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {
  }
}

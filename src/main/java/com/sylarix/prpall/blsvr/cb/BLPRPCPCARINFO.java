/*
 * Keeps PRPCPCARINFO rows in a Vector and moves them between memory and the database. query and
 * getData replace the held rows with the result of a SELECT on a WHERE condition, save inserts
 * every held row, and cancel deletes all rows for a PolicyNo. Evaluate and PEvaluateC build new
 * row objects by copying car fields from two other schema types, and setPolicyNo stamps one policy
 * number onto every held row. The DbPool overloads work on the caller's connection; save, cancel
 * and getData without one open their own pool from DDCCDATASOURCE and close it in finally.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPRPCPCARINFO;
import com.sylarix.prpall.schema.PRPCPCARINFOSchema;
import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPCPCARINFO {
  /**
   * Current row set. initArr and query replace the Vector object itself, so positions from earlier
   * calls refer to the old set.
   */
  private Vector schemas = new Vector();

  public BLPRPCPCARINFO() {
  }

  public void initArr() throws Exception { //初始化数据集
    schemas = new Vector();
  }

  public void setArr(PRPCPCARINFOSchema iPRPCPCARINFOSchema) throws Exception {
    try {
      schemas.add(iPRPCPCARINFOSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Overwrites the element at icurr without changing the size; an index equal to or above getSize
   * makes Vector.set throw.
   */
  public void setArr(int icurr, PRPCPCARINFOSchema iPRPCPCARINFOSchema) throws
      Exception {
    try {
      schemas.set(icurr, iPRPCPCARINFOSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PRPCPCARINFOSchema getArr(int index) throws Exception {
    PRPCPCARINFOSchema pRPCPCARINFOSchema = null;
    try {
      pRPCPCARINFOSchema = (PRPCPCARINFOSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return pRPCPCARINFOSchema;
  }

  /**
   * Removing shifts every later row down one place, so callers looping by index must not advance
   * past the shifted row.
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
    // The limit comes from the QUERY_LIMIT_COUNT property at each call, trimmed and parsed, so
    // surrounding spaces in the setting are tolerated.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPRPCPCARINFO dbPRPCPCARINFO = new
        DBPRPCPCARINFO();

    // Only a positive limit triggers the count. With a limit of 100 and 150 matching rows,
    // UserException -98/-1003 is thrown and no rows are loaded.
    if (iLimitCount > 0) {
      if (dbPRPCPCARINFO.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCPCARINFO.query");
      }
    }
    // The held rows are cleared before the SELECT, so a failing lookup leaves the holder empty.
    initArr();
    strSqlStatement = " SELECT * FROM PRPCPCARINFO WHERE "
        + iWherePart;
    // The condition text is spliced in unchanged after WHERE; quoting and escaping are the
    // caller's job.
    schemas = dbPRPCPCARINFO.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPRPCPCARINFO dbPRPCPCARINFO = new
        DBPRPCPCARINFO();

    if (iLimitCount > 0) {
      // Counting uses getCount(iWherePart) without dbpool, and only the SELECT below uses the
      // caller's pool.
      if (dbPRPCPCARINFO.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPRPCPCARINFO.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PRPCPCARINFO WHERE "
        + iWherePart;
    schemas = dbPRPCPCARINFO.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPRPCPCARINFO dbPRPCPCARINFO = new
        DBPRPCPCARINFO();
    int i = 0;
    // Each held row is loaded into the same DB object and inserted on dbpool in order. Commit and
    // rollback are left to whoever owns the pool.
    for (i = 0; i < schemas.size(); i++) {
      dbPRPCPCARINFO.setSchema( (PRPCPCARINFOSchema)
                                       schemas.get(i));
      dbPRPCPCARINFO.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      // One transaction covers every insert, so a failure on any row rolls back all rows inserted
      // before it and rethrows the exception.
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

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    //单引号转义，防止SQL注入
    strSqlStatement = " DELETE FROM PRPCPCARINFO WHERE PolicyNo= '"
        + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * Opens a pool and runs the delete inside its own transaction, rolling back on any exception and
   * closing the pool in finally.
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      dbpool.beginTransaction(); //启动事务操作
      cancel(dbpool, iPolicyNo);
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
   * Loads with no transaction because it only reads; finally closes the pool even on error.
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开连接池的前缀
    try {
      getData(dbpool, iPolicyNo);
    }
    finally {
      dbpool.close(); //关闭连接池
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    String strWherePart = "";
    //单引号转义，防止SQL注入
    strWherePart = "PolicyNo= '"
        + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
    // Passing 0 as the limit skips the row-count check, so all rows for the policy are kept
    // regardless of the QUERY_LIMIT_COUNT setting.
    query(dbpool, strWherePart, 0);
  }

  /**
   * Builds a new row with POLICYNO set to strPolicyNo and ten car fields copied from the given
   * schema, from BRANDNAME to RISKCODE. The result is returned, not added to the held rows.
   */
  public PRPCPCARINFOSchema Evaluate(PRPTCARINFOSchema iPrpTcarInfoSchema,
                                     String strPolicyNo) throws Exception {
    PRPCPCARINFOSchema prpCcarInfoSchema = new PRPCPCARINFOSchema();
    prpCcarInfoSchema.setPOLICYNO(strPolicyNo);
    prpCcarInfoSchema.setBRANDNAME(iPrpTcarInfoSchema.getBRANDNAME());
    prpCcarInfoSchema.setCAROWNERNAME(iPrpTcarInfoSchema.getCAROWNERNAME());
    prpCcarInfoSchema.setCARTYPENAME(iPrpTcarInfoSchema.getCARTYPENAME());
    prpCcarInfoSchema.setDRIVERSEATNUM(iPrpTcarInfoSchema.getDRIVERSEATNUM());
    prpCcarInfoSchema.setENGINENO(iPrpTcarInfoSchema.getENGINENO());
    prpCcarInfoSchema.setFLAG(iPrpTcarInfoSchema.getFLAG());
    prpCcarInfoSchema.setFRAMENO(iPrpTcarInfoSchema.getFRAMENO());
    prpCcarInfoSchema.setLICENSENO(iPrpTcarInfoSchema.getLICENSENO());
    prpCcarInfoSchema.setPASSENGERSEATNUM(iPrpTcarInfoSchema.
                                          getPASSENGERSEATNUM());
    prpCcarInfoSchema.setRISKCODE(iPrpTcarInfoSchema.getRISKCODE());
    return prpCcarInfoSchema;
  }

  /**
   * Each held row gets the same POLICYNO; the same object is written back with set, so the order
   * and the size stay unchanged. On an empty holder nothing happens.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    int i = 0;
    PRPCPCARINFOSchema prpCcarInfoSchema = null;
    for (i = 0; i < schemas.size(); i++) {
      prpCcarInfoSchema = new PRPCPCARINFOSchema();
      prpCcarInfoSchema = (PRPCPCARINFOSchema) schemas.get(i);
      prpCcarInfoSchema.setPOLICYNO(iPolicyNo);
      schemas.set(i, prpCcarInfoSchema);
    }
  }

  /**
   * Returns a new row whose ten car fields are copied from the given schema; the result is not
   * stored in the held rows.
   */
  public PRPCPCARINFOSchema PEvaluateC(PRPPCARINFOSchema iPrpPcarInfoSchema) throws
      Exception {
    PRPCPCARINFOSchema prpCcarInfoSchema = new PRPCPCARINFOSchema();
    prpCcarInfoSchema.setPOLICYNO(prpCcarInfoSchema.getPOLICYNO());
    prpCcarInfoSchema.setBRANDNAME(iPrpPcarInfoSchema.getBRANDNAME());
    prpCcarInfoSchema.setCAROWNERNAME(iPrpPcarInfoSchema.getCAROWNERNAME());
    prpCcarInfoSchema.setCARTYPENAME(iPrpPcarInfoSchema.getCARTYPENAME());
    prpCcarInfoSchema.setDRIVERSEATNUM(iPrpPcarInfoSchema.getDRIVERSEATNUM());
    prpCcarInfoSchema.setENGINENO(iPrpPcarInfoSchema.getENGINENO());
    prpCcarInfoSchema.setFLAG(iPrpPcarInfoSchema.getFLAG());
    prpCcarInfoSchema.setFRAMENO(iPrpPcarInfoSchema.getFRAMENO());
    prpCcarInfoSchema.setLICENSENO(iPrpPcarInfoSchema.getLICENSENO());
    prpCcarInfoSchema.setPASSENGERSEATNUM(iPrpPcarInfoSchema.
                                          getPASSENGERSEATNUM());
    prpCcarInfoSchema.setRISKCODE(iPrpPcarInfoSchema.getRISKCODE());
    return prpCcarInfoSchema;
  }

  public static void main(String[] args) {
  }
}

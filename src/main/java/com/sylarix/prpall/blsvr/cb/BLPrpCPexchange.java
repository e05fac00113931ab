/*
 * Keeps an in-memory list of PrpCPexchangeSchema exchange-rate rows. It loads the list from the
 * PrpCPexchange table by condition or by policy number, inserts it back, and deletes rows by
 * policy number. Each loader replaces the list object. The overloads without a DbPool open their
 * own pool on DDCCDATASOURCE and always close it, and save and cancel also run inside a
 * transaction there. Evaluate and PEvaluateC build rows from other exchange schema types and trace
 * the copied values to standard output.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPexchange;
import com.sylarix.prpall.schema.PrpCPexchangeSchema;
import com.sylarix.prpall.schema.PrpPexchangeSchema;
import com.sylarix.prpall.schema.PrpTexchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BLPrpCPexchange 汇率信息类
 */

public class BLPrpCPexchange {
  // ----------------------------------- 类公共变量
  /**
   * 存放汇率信息
   */
  private Vector schemas = new Vector();

  // ----------------------------------- 类初始化
  public void initArr() throws Exception {
    // A new Vector replaces the old one, so lists handed out earlier are detached rather than
    // emptied.
    schemas = new Vector();
  }

  // ----------------------------------- 赋属性值
  public void setArr(PrpCPexchangeSchema iPrpCPexchangeSchema)
      throws Exception {
    try {
      // Appends at the end with no duplicate or null check; every added row is inserted on save.
      schemas.add(iPrpCPexchangeSchema);
    }
    catch ( Exception e ) {
      throw e;
    }
  }

  // ----------------------------------- 返回属性值
  public PrpCPexchangeSchema getArr(int index) throws Exception {
    PrpCPexchangeSchema prpCexchangeSchema = null;
    try {
      // An out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get, which is
      // rethrown unchanged.
      prpCexchangeSchema = (PrpCPexchangeSchema) schemas.get(index);
    }
    catch ( Exception e ) {
      throw e;
    }
    return prpCexchangeSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch ( Exception e ) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // Reads the limit from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
    // value fails before any query.
    query(iWherePart, Integer.parseInt(SysConfig
        .getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCPexchange dbPrpCPexchange = new DBPrpCPexchange();
    // A limit of zero or less skips the count. A larger count than the limit throws UserException
    // -1003 before the list is reset.
    if ( iLimitCount > 0 ) {
      if ( dbPrpCPexchange.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98, -1003, "BLPrpCPexchange.query");
      }
    }
    initArr();
    // Builds " SELECT * FROM PrpCPexchange WHERE " followed by iWherePart verbatim, so the caller
    // supplies the whole condition.
    strSqlStatement = new StringBuilder(" SELECT ").append("* FROM")
        .append(" PrpCPexchange ").append("WHERE ").append(iWherePart)
        .toString();
    schemas = dbPrpCPexchange.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPexchange dbPrpCPexchange = new DBPrpCPexchange();
    if ( iLimitCount > 0 ) {
      if ( dbPrpCPexchange.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98, -1003, "BLPrpCPexchange.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT ").append("* FROM")
        .append(" PrpCPexchange ").append("WHERE ").append(iWherePart)
        .toString();
    // Same flow as the pool-free overload, but the rows are read through the caller's pool.
    schemas = dbPrpCPexchange.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Only inserts, one row at a time in list order through a reused DBPrpCPexchange. There is no
   * update step and no transaction handling; both are left to the caller.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCPexchange dbPrpCPexchange = new DBPrpCPexchange();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCPexchange.setSchema((PrpCPexchangeSchema) schemas.get(i));
      dbPrpCPexchange.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Beginning before save(dbpool) makes all inserts commit together. Any failure rolls them
      // back and is rethrown, and the pool is closed on both paths.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch ( Exception e ) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Deletes every PrpCPexchange row for the policy number in the database; the in-memory list is
   * unchanged.
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    strSqlStatement = new StringBuilder(" DELETE FROM")
        .append(" PrpCPexchange ").append("WHERE PolicyNo=")
        .append(" '").append(policyNo).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // Runs the delete in its own transaction, rolling back and rethrowing on failure.
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch ( Exception e ) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Reads without a transaction on a new pool that is closed even when the read throws.
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCPexchange dbPrpCPexchange = new DBPrpCPexchange();
    // The rows found for the policy number replace the whole list.
    schemas = dbPrpCPexchange.findByPolicyNo(dbpool, iPolicyNo);
  }

  public static void main(String args[]) {
  }

  // ----------------------------------- 类方法
  public PrpCPexchangeSchema Evaluate(PrpTexchangeSchema iPrpTexchangeSchema,
      String strPolicyNo) throws Exception {
    // Copies the currency pair, rate, flag, amount and premium from the PrpTexchangeSchema and
    // takes the policy number from strPolicyNo. The prints only trace the copied amount and
    // premium to standard output.
    System.out.println("==========BLPrpCexchange_Evaluate_BEGIN");
    PrpCPexchangeSchema prpCexchangeSchema = new PrpCPexchangeSchema();
    prpCexchangeSchema.setPolicyNo(strPolicyNo);
    prpCexchangeSchema.setCurrency(iPrpTexchangeSchema.getCurrency());
    prpCexchangeSchema.setCurrency2(iPrpTexchangeSchema.getCurrency2());
    prpCexchangeSchema.setExchangeRate(iPrpTexchangeSchema.getExchangeRate());
    prpCexchangeSchema.setFlag(iPrpTexchangeSchema.getFlag());
    prpCexchangeSchema.setAmount(iPrpTexchangeSchema.getAmount());
    prpCexchangeSchema.setPremium(iPrpTexchangeSchema.getPremium());
    System.out.println(prpCexchangeSchema.getAmount());
    System.out.println(prpCexchangeSchema.getPremium());
    System.out.println("==========BLPrpCexchange_Evaluate_END");
    return prpCexchangeSchema;
  }

  public PrpCPexchangeSchema PEvaluateC(PrpPexchangeSchema iPrpPexchangeSchema)
      throws Exception {
    // Same copy as Evaluate, except the policy number comes from the PrpPexchangeSchema itself.
    System.out.println("==========BLPrpCexchange_PEvaluateC_BEGIN");
    PrpCPexchangeSchema prpCexchangeSchema = new PrpCPexchangeSchema();
    prpCexchangeSchema.setPolicyNo(iPrpPexchangeSchema.getPolicyNo());
    prpCexchangeSchema.setCurrency(iPrpPexchangeSchema.getCurrency());
    prpCexchangeSchema.setCurrency2(iPrpPexchangeSchema.getCurrency2());
    prpCexchangeSchema.setExchangeRate(iPrpPexchangeSchema.getExchangeRate());
    prpCexchangeSchema.setFlag(iPrpPexchangeSchema.getFlag());
    prpCexchangeSchema.setAmount(iPrpPexchangeSchema.getAmount());
    prpCexchangeSchema.setPremium(iPrpPexchangeSchema.getPremium());
    System.out.println(prpCexchangeSchema.getAmount());
    System.out.println(prpCexchangeSchema.getPremium());
    System.out.println("==========BLPrpCexchange_PEvaluateC_END");
    return prpCexchangeSchema;
  }
}

/*
 * Keeps an in-memory list of PrpCPprofitDetailSchema rows and moves it to and from the
 * PrpCPprofitDetail table through DBPrpCPprofitDetail. query and getData replace the list with
 * rows read by a WHERE clause or by policy number, save inserts every held row, and cancel deletes
 * a policy's rows. Evaluate and PEvaluateC build new rows from other schema types, setPolicyNo
 * stamps one policy number on all held rows, and search and searchFor find a row by four keys.
 * Overloads without a DbPool open and close their own pool on DDCCDATASOURCE and wrap writes in a
 * transaction; DbPool overloads leave transaction control to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPprofitDetail;
import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPprofitDetail {
  /**
   * The one list every method reads or replaces; query and getData assign a new Vector instead of
   * refilling this one, so a Vector taken earlier from getSchemas is not updated by them.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCPprofitDetailSchema iPrpCPprofitDetailSchema) throws Exception {
    try {
      schemas.add(iPrpCPprofitDetailSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Replaces an existing slot only; icurr must be 0..size-1 or the Vector throws, so this cannot
   * append.
   */
  public void setArr(int icurr, PrpCPprofitDetailSchema iprpCprofitDetailSchema) throws Exception {
    try {
      schemas.set(icurr, iprpCprofitDetailSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  public PrpCPprofitDetailSchema getArr(int index) throws Exception {
    PrpCPprofitDetailSchema prpCprofitDetailSchema = null;
    try {
      // The cast throws ClassCastException if some other object was put in the list; the catch
      // rethrows every exception unchanged.
      prpCprofitDetailSchema = (PrpCPprofitDetailSchema)schemas.get(index);
      return prpCprofitDetailSchema;
    } catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception {
    // The limit comes from QUERY_LIMIT_COUNT after trimming; a non-numeric value makes parseInt
    // throw before any SQL runs.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpCPprofitDetail dbPrpCPprofitDetail = new DBPrpCPprofitDetail();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 && (dbPrpCPprofitDetail.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPprofitDetail.query");
    }
    initArr();
    // iWherePart is appended verbatim after WHERE, so it must be a complete condition with its own
    // quoting.
    strSqlStatement = " SELECT * FROM PrpCPprofitDetail WHERE " + iWherePart;
    schemas = dbPrpCPprofitDetail.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpCPprofitDetail dbPrpCPprofitDetail = new DBPrpCPprofitDetail();
    /*取数,返回*/

    //判断查询数量是否超过
    if (iLimitCount > 0 && (dbPrpCPprofitDetail.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpCPprofitDetail.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpCPprofitDetail WHERE " + iWherePart;
    schemas = dbPrpCPprofitDetail.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts the held rows in list order with one reused DB object and no transaction of its own;
   * if an insert throws, earlier inserts stay in the caller's transaction, and an empty list
   * writes nothing.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCPprofitDetail dbPrpCPprofitDetail = new DBPrpCPprofitDetail();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCPprofitDetail.setSchema((PrpCPprofitDetailSchema)schemas.get(i));
      dbPrpCPprofitDetail.insert(dbpool);
    }

  }

  /**
   * Any failure in the inserts rolls back all rows written by this call before rethrowing; the
   * finally closes the pool on both paths.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled so a value like ab'c becomes ab''c inside the literal; a null
    // policy number is concatenated as the text null, giving PolicyNo= 'null'.
    strSqlStatement = " DELETE FROM PrpCPprofitDetail WHERE PolicyNo= '" +
        (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Read only, so no transaction is started; the pool is closed even if the read throws.
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCPprofitDetail dbPrpCPprofitDetail = new DBPrpCPprofitDetail();
    // Replaces the whole list with the policy's rows, dropping anything held before.
    schemas = dbPrpCPprofitDetail.findByPolicyNo(dbpool, iPolicyNo);
  }

  //从PrpTprofitDetail记录生成保单的PrpCPprofitDetail记录
  public PrpCPprofitDetailSchema Evaluate(PrpTprofitDetailSchema
                                          iPrpTprofitDetailSchema, String
                                          strPolicyNo) throws Exception {
    // Copies every field from the PrpTprofitDetail row except PolicyNo, which comes from
    // strPolicyNo, and keeps Flag as-is; the result is not added to the list, so callers must pass
    // it to setArr.
    PrpCPprofitDetailSchema prpCprofitDetailSchema = new
        PrpCPprofitDetailSchema();
    prpCprofitDetailSchema.setPolicyNo(strPolicyNo);
    prpCprofitDetailSchema.setRiskCode(iPrpTprofitDetailSchema.getRiskCode());
    prpCprofitDetailSchema.setProfitType(iPrpTprofitDetailSchema.getProfitType());
    prpCprofitDetailSchema.setProfitPeriod(iPrpTprofitDetailSchema.
                                             getProfitPeriod());
    prpCprofitDetailSchema.setItemKindNo(iPrpTprofitDetailSchema.getItemKindNo());
    prpCprofitDetailSchema.setKindCode(iPrpTprofitDetailSchema.getKindCode());
    prpCprofitDetailSchema.setKindName(iPrpTprofitDetailSchema.getKindName());
    prpCprofitDetailSchema.setProfitCode(iPrpTprofitDetailSchema.getProfitCode());
    prpCprofitDetailSchema.setProfitName(iPrpTprofitDetailSchema.getProfitName());
    prpCprofitDetailSchema.setSerialNo(iPrpTprofitDetailSchema.getSerialNo());
    prpCprofitDetailSchema.setCondition(iPrpTprofitDetailSchema.getCondition());
    prpCprofitDetailSchema.setFieldValue(iPrpTprofitDetailSchema.getFieldValue());
    prpCprofitDetailSchema.setProfitRate(iPrpTprofitDetailSchema.getProfitRate());
    prpCprofitDetailSchema.setChooseFlag(iPrpTprofitDetailSchema.getChooseFlag());
    prpCprofitDetailSchema.setFlag(iPrpTprofitDetailSchema.getFlag());
    prpCprofitDetailSchema.setConditionCode(iPrpTprofitDetailSchema.
                                            getConditionCode());

    return prpCprofitDetailSchema;
  }

  /**
   * Mutates each held schema in place, so the same objects seen through getArr or getSchemas also
   * change; on an empty list nothing happens.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    int i = 0;
    PrpCPprofitDetailSchema prpCprofitDetailSchema = null;
    for (i = 0; i < schemas.size(); i++) {
      prpCprofitDetailSchema = new PrpCPprofitDetailSchema();
      prpCprofitDetailSchema = (PrpCPprofitDetailSchema)schemas.get(i);
      prpCprofitDetailSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCprofitDetailSchema);
    }

  }

  public Vector getSchemas() throws Exception {
    return schemas;
  }

  /**
   * Returns true at the first row matching all four keys; stored values are trimmed but arguments
   * are not, so an argument " 1" never matches a stored "1", and a null stored field makes trim
   * throw NullPointerException.
   */
  public boolean search(String iProfitType, String iItemKindNo, String
                        iProfitCode, String iSerialNo) throws Exception {
    boolean bFind = false;
    for (int i = 0; i < schemas.size(); i++) {
      if ( (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)) &&
          (this.getArr(i).getProfitType().trim().equals(iProfitType)) &&
          (this.getArr(i).getProfitCode().trim().equals(iProfitCode)) &&
          (this.getArr(i).getSerialNo().trim().equals(iSerialNo))) {
        bFind = true;
        break;
      }
    }
    return bFind;
  }

  //返回最后一条匹配记录的下标，未找到时返回-1
  public int searchFor(String iProfitType, String iItemKindNo, String
                       iProfitCode, String iSerialNo) throws Exception {
    // The loop does not stop at a match, so with matches at 1 and 3 the result is 3; with no match
    // intcurr stays 0 and becomes -1, which is also the result for an empty list.
    int intcurr = 0;
    boolean bFind = false;
    for (int i = 0; i < schemas.size(); i++) {
      if ( (this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)) &&
          (this.getArr(i).getProfitType().trim().equals(iProfitType)) &&
          (this.getArr(i).getProfitCode().trim().equals(iProfitCode)) &&
          (this.getArr(i).getSerialNo().trim().equals(iSerialNo))) {
        bFind = true;
        intcurr = i;
      }
    }

    if (!bFind) {
      intcurr = intcurr - 1;
    }

    return intcurr;
  }

  //从PrpPprofitDetail记录生成PrpCPprofitDetail记录，Flag置空
  public PrpCPprofitDetailSchema PEvaluateC(PrpPprofitDetailSchema
                                            iPrpPprofitDetailSchema) throws
      Exception {
    // PolicyNo is taken from the source row here, unlike Evaluate, which takes it as an argument.
    PrpCPprofitDetailSchema prpCprofitDetailSchema = new
        PrpCPprofitDetailSchema();
    prpCprofitDetailSchema.setPolicyNo(iPrpPprofitDetailSchema.getPolicyNo());
    prpCprofitDetailSchema.setRiskCode(iPrpPprofitDetailSchema.getRiskCode());
    prpCprofitDetailSchema.setProfitType(iPrpPprofitDetailSchema.getProfitType());
    prpCprofitDetailSchema.setProfitPeriod(iPrpPprofitDetailSchema.
                                             getProfitPeriod());
    prpCprofitDetailSchema.setItemKindNo(iPrpPprofitDetailSchema.getItemKindNo());
    prpCprofitDetailSchema.setKindCode(iPrpPprofitDetailSchema.getKindCode());
    prpCprofitDetailSchema.setKindName(iPrpPprofitDetailSchema.getKindName());
    prpCprofitDetailSchema.setProfitCode(iPrpPprofitDetailSchema.getProfitCode());
    prpCprofitDetailSchema.setProfitName(iPrpPprofitDetailSchema.getProfitName());
    prpCprofitDetailSchema.setSerialNo(iPrpPprofitDetailSchema.getSerialNo());
    prpCprofitDetailSchema.setCondition(iPrpPprofitDetailSchema.getCondition());
    prpCprofitDetailSchema.setFieldValue(iPrpPprofitDetailSchema.getFieldValue());
    prpCprofitDetailSchema.setProfitRate(iPrpPprofitDetailSchema.getProfitRate());
    prpCprofitDetailSchema.setChooseFlag(iPrpPprofitDetailSchema.getChooseFlag());
    // Flag is blanked instead of copied from the source.
    prpCprofitDetailSchema.setFlag("");
    prpCprofitDetailSchema.setConditionCode(iPrpPprofitDetailSchema.
                                            getConditionCode());

    return prpCprofitDetailSchema;
  }

  public static void main(String[] args) {
  }
}

/*
 * Keeps an in-memory list of PRPCITEMACCILIST records for a policy and moves it to and from the
 * database through DBPrpCitemAcciList. The query and getData methods replace the list with rows
 * found by a WHERE clause or a policy number. setArr, append and remove edit the list, search
 * finds a row by CLIENTNO, and save inserts every element in list order. The overloads without a
 * DbPool open one on the DDCCDATASOURCE property, wrap the pooled variant in a transaction for
 * save and cancel, and close the pool on every path. Evaluate and PEvaluateC only build new
 * records from other schema types; the caller must add them with setArr or append.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemAcciList;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemAcciList {

  /**
   * Raw Vector whose elements are read back by casting to PrpCitemAcciListSchema in getArr and
   * save, so any other object placed here fails with a ClassCastException when read.
   */
  private Vector schemas = new Vector();

  public BLPrpCitemAcciList() {

  }

  /**
   * 类initialize...
   */
  public void initArr() throws Exception {
    // Replaces the reference with a new empty Vector rather than clearing it. Each query calls
    // this before the lookup, so if findByConditions throws, the list is left empty instead of
    // holding the previous rows.
    schemas = new Vector();
  }

  /*
   *
   * add一条记录到类中
   *
   */
  public void setArr(PrpCitemAcciListSchema iPrpCitemAcciListSchema
                     ) throws Exception {

    try {
      // Adds at the end. Vector accepts null, but search would then throw a NullPointerException
      // when it reaches that element.
      schemas.add(iPrpCitemAcciListSchema);

    }
    catch (Exception e) {
      // Rethrows the same exception unchanged, so the try/catch adds no handling of its own.
      throw e;
    }
  }

  /*
   *
   * 得到类中的一个实体
   *
   *
   */
  public PrpCitemAcciListSchema getArr(int index) throws Exception {
    PrpCitemAcciListSchema pRPCITEMACCILISTSchema = null;
    try {
      // An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
      // which is rethrown as is.
      pRPCITEMACCILISTSchema = (PrpCitemAcciListSchema) schemas.get(index);

    }
    catch (Exception e) {
      throw e;
    }
    return pRPCITEMACCILISTSchema;
  }

  /*
   *
   *从类中删除一个实体
   *
   */
  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later element down by one, so indexes obtained earlier, for example
      // from search, point one slot too far for rows past the removed one.
      schemas.remove(index);

    }
    catch (Exception e) {
      throw e;
    }
  }

  /*
   * 得到类中实体的数量
   *
   */

  public int getSize() throws Exception {
    return schemas.size();

  }

  /*
   *
   * 分页查询
   *
   */
  public void queryByPageNum(String iWherePart) throws UserException,
      Exception {

    // Unlike query, no SELECT prefix is added: iWherePart must already be a complete SQL
    // statement, and it is passed on unchanged with no row limit added here.
    String strSqlStatement = "";
    DBPrpCitemAcciList dbPRPCITEMACCILIST = new DBPrpCitemAcciList();
    initArr();
    strSqlStatement = iWherePart;
    schemas = dbPRPCITEMACCILIST.findByConditions(strSqlStatement);
  }

  public void query(String iWherePart) throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpCitemAcciList dbPRPCITEMACCILIST = new DBPrpCitemAcciList();
    initArr();
    // iWherePart is appended verbatim; for example "POLICYNO = 'P1'" gives " SELECT * FROM
    // PRPCITEMACCILIST WHERE POLICYNO = 'P1'". Any quoting of values must be done by the caller,
    // as getData does with escapeSqlLiteral.
    strSqlStatement = new StringBuilder(
        " SELECT * FROM PRPCITEMACCILIST WHERE ").append(iWherePart).toString();
    schemas = dbPRPCITEMACCILIST.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {

    String strSqlStatement = "";
    DBPrpCitemAcciList dbPRPCITEMACCILIST = new DBPrpCitemAcciList();
    initArr();
    strSqlStatement = new StringBuilder(
        " SELECT * FROM PRPCITEMACCILIST WHERE ").append(iWherePart).toString();
    // Same statement as the overload above, but run on the caller's pool, so the read happens on
    // the connection and transaction the caller already controls.
    schemas = dbPRPCITEMACCILIST.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存
   * @param dbpool DbPool
   */
  public void save(DbPool dbpool) throws Exception {
    // One DB object is reused: for each element setSchema loads it and insert writes it, in list
    // order. An empty list inserts nothing. No transaction is started here, so if an insert
    // throws, the loop stops and undoing earlier inserts is left to the caller's pool.
    DBPrpCitemAcciList dbPRPCITEMACCILIST = new DBPrpCitemAcciList();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPRPCITEMACCILIST.setSchema( (PrpCitemAcciListSchema) schemas.get( i));
      dbPRPCITEMACCILIST.insert(dbpool);
    }

  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name comes from the DDCCDATASOURCE system property.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // All inserts from save(dbpool) run in one transaction, so either every record is committed
      // or, on any exception, none is.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();

    }
    catch (Exception e) {
      // Rolls back and then rethrows the original exception; the finally block closes the pool
      // after both commit and rollback.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }
  /**
   *取消
   * @param dbpool DbPool
   */
  public void cancel(DbPool dbpool, String policyNo) throws Exception {

    String strSqlStatement = "";

    // Deletes every row with this POLICYNO in the table, without touching the in-memory list. A
    // policy number "AB'C" becomes POLICYNO = 'AB''C'. A null policyNo stays null after escaping,
    // and StringBuilder.append writes it as the text null, giving POLICYNO = 'null'.
    strSqlStatement = new StringBuilder(
        " DELETE FROM PRPCITEMACCILIST WHERE POLICYNO = '")
        .append(escapeSqlLiteral(policyNo)).append("'").toString();
    dbpool.delete(strSqlStatement);

  }

  /**
   * Despite its name, condition is handed to cancel(dbpool, policyNo), so it must be a policy
   * number, not a WHERE clause.
   */
  public void cancel(String condition) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, condition);
      dbpool.commitTransaction();

    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  public void getData(String condition) throws Exception {
    DbPool dbpool = new DbPool();
    // Only reads, so no transaction is started; the pool is still closed in finally even if the
    // query throws.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      this.getData(dbpool, condition);
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String policyNo) throws Exception {
    String strWherePart = "";
    // Builds POLICYNO = '<escaped policyNo>' and lets query replace the whole list with the
    // matching rows; for example "P1" gives the clause POLICYNO = 'P1'.
    strWherePart = new StringBuilder(" POLICYNO = '")
        .append(escapeSqlLiteral(policyNo)).append("'").toString();
    this.query(dbpool, strWherePart);

  }

  /*
   * 转义SQL字符串字面量中的单引号
   */
  private static String escapeSqlLiteral(String value) {
    // Doubles each single quote so the value stays inside one SQL string literal: "A'B" becomes
    // "A''B". null is passed through unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds a new record by copying each field from the given schema through its matching getter
   * and setter; the result is returned but not added to the list. A null source throws
   * NullPointerException at the first getter call.
   */
  public PrpCitemAcciListSchema Evaluate(PrpTitemAcciListSchema
                                         iPrpTitemAcciListSchema,
                                         String strPolicyNo) throws Exception {
    PrpCitemAcciListSchema prpCitemAcciListSchema = new
        PrpCitemAcciListSchema();
    // POLICYNO is the only field not taken from the source schema; it comes from strPolicyNo.
    prpCitemAcciListSchema.setPOLICYNO(strPolicyNo);
    prpCitemAcciListSchema.setPROPOSALNO(iPrpTitemAcciListSchema.getPROPOSALNO());
    prpCitemAcciListSchema.setITEMNO(iPrpTitemAcciListSchema.getITEMNO());
    prpCitemAcciListSchema.setCLIENTNO(iPrpTitemAcciListSchema.getCLIENTNO());
    prpCitemAcciListSchema.setPROJECTCODE(iPrpTitemAcciListSchema.
                                          getPROJECTCODE());
    prpCitemAcciListSchema.setCLIENTCODE(iPrpTitemAcciListSchema.getCLIENTCODE());
    prpCitemAcciListSchema.setMEMBERNO(iPrpTitemAcciListSchema.getMEMBERNO());
    prpCitemAcciListSchema.setCLIENTCNAME(iPrpTitemAcciListSchema.
                                          getCLIENTCNAME());
    prpCitemAcciListSchema.setCLIENTENAME(iPrpTitemAcciListSchema.getCLIENTENAME());
    prpCitemAcciListSchema.setSEX(iPrpTitemAcciListSchema.getSEX());
    prpCitemAcciListSchema.setBIRTHDAY(iPrpTitemAcciListSchema.getBIRTHDAY());
    prpCitemAcciListSchema.setAGE(iPrpTitemAcciListSchema.getAGE());
    prpCitemAcciListSchema.setIDENTIFYTYPEA(iPrpTitemAcciListSchema.
                                            getIDENTIFYTYPEA());
    prpCitemAcciListSchema.setIDENTIFYNOA(iPrpTitemAcciListSchema.getIDENTIFYNOA());
    prpCitemAcciListSchema.setIDENTIFYTYPEB(iPrpTitemAcciListSchema.
                                            getIDENTIFYTYPEB());
    prpCitemAcciListSchema.setIDENTIFYNOB(iPrpTitemAcciListSchema.getIDENTIFYNOB());
    prpCitemAcciListSchema.setENROLLMENTDATE(iPrpTitemAcciListSchema.getENROLLMENTDATE());
    prpCitemAcciListSchema.setSTARTDATE(iPrpTitemAcciListSchema.getSTARTDATE());
    prpCitemAcciListSchema.setENDDATE(iPrpTitemAcciListSchema.getENDDATE());
    prpCitemAcciListSchema.setBANKNAME(iPrpTitemAcciListSchema.getBANKNAME());
    prpCitemAcciListSchema.setBANKACCOUNTNO(iPrpTitemAcciListSchema.
                                            getBANKACCOUNTNO());
    prpCitemAcciListSchema.setCREDITNO(iPrpTitemAcciListSchema.getCREDITNO());
    prpCitemAcciListSchema.setCREDITEXPIRY(iPrpTitemAcciListSchema.
                                           getCREDITEXPIRY());
    prpCitemAcciListSchema.setOCCUPATIONTYPE(iPrpTitemAcciListSchema.
                                             getOCCUPATIONTYPE());
    prpCitemAcciListSchema.setOCCUPATION(iPrpTitemAcciListSchema.getOCCUPATION());
    prpCitemAcciListSchema.setOCCUPATIONCODE(iPrpTitemAcciListSchema.
                                             getOCCUPATIONCODE());
    prpCitemAcciListSchema.setJOBTITLE(iPrpTitemAcciListSchema.getJOBTITLE());
    prpCitemAcciListSchema.setHOMEADDRESS(iPrpTitemAcciListSchema.getHOMEADDRESS());
    prpCitemAcciListSchema.setHOMETEL(iPrpTitemAcciListSchema.getHOMETEL());
    prpCitemAcciListSchema.setBUSINESSNATURE(iPrpTitemAcciListSchema.
                                             getBUSINESSNATURE());
    prpCitemAcciListSchema.setJOBUNITCODE(iPrpTitemAcciListSchema.getJOBUNITCODE());
    prpCitemAcciListSchema.setJOBUNITNAME(iPrpTitemAcciListSchema.getJOBUNITNAME());
    prpCitemAcciListSchema.setOFFICETEL(iPrpTitemAcciListSchema.getOFFICETEL());
    prpCitemAcciListSchema.setEMPLOYERNAME(iPrpTitemAcciListSchema.
                                           getEMPLOYERNAME());
    prpCitemAcciListSchema.setEMPLOYEEIND(iPrpTitemAcciListSchema.getEMPLOYEEIND());
    prpCitemAcciListSchema.setMATERNITYIND(iPrpTitemAcciListSchema.getMATERNITYIND());
    prpCitemAcciListSchema.setAUTOPAYIND(iPrpTitemAcciListSchema.getAUTOPAYIND());
    prpCitemAcciListSchema.setRELATIONCODE(iPrpTitemAcciListSchema.
                                           getRELATIONCODE());
    prpCitemAcciListSchema.setRELATIONSHIP(iPrpTitemAcciListSchema.getRELATIONSHIP());
    prpCitemAcciListSchema.setUWCOUNT(iPrpTitemAcciListSchema.getUWCOUNT());
    prpCitemAcciListSchema.setSUMINSURED(iPrpTitemAcciListSchema.getSUMINSURED());
    prpCitemAcciListSchema.setBASEPREMIUM(iPrpTitemAcciListSchema.
                                          getBASEPREMIUM());
    prpCitemAcciListSchema.setPRORATAPREMIUM(iPrpTitemAcciListSchema.
                                             getPRORATAPREMIUM());
    prpCitemAcciListSchema.setEXPRIREFUND(iPrpTitemAcciListSchema.getEXPRIREFUND());
    prpCitemAcciListSchema.setPREEXISTIND(iPrpTitemAcciListSchema.getPREEXISTIND());
    prpCitemAcciListSchema.setACTIVEIND(iPrpTitemAcciListSchema.getACTIVEIND());
    prpCitemAcciListSchema.setCOMMENCEDATE(iPrpTitemAcciListSchema.
                                           getCOMMENCEDATE());
    prpCitemAcciListSchema.setEMAIL(iPrpTitemAcciListSchema.getEMAIL());
    prpCitemAcciListSchema.setDISTRICT(iPrpTitemAcciListSchema.getDISTRICT());
    prpCitemAcciListSchema.setIPASERVICE(iPrpTitemAcciListSchema.getIPASERVICE());
    prpCitemAcciListSchema.setCOUNTRYCODE(iPrpTitemAcciListSchema.
                                          getCOUNTRYCODE());
    prpCitemAcciListSchema.setREGISTADDRESS(iPrpTitemAcciListSchema.
                                            getREGISTADDRESS());
    prpCitemAcciListSchema.setMEMBERREFRENCE(iPrpTitemAcciListSchema.
                                             getMEMBERREFRENCE());
    prpCitemAcciListSchema.setDISCOUNT(iPrpTitemAcciListSchema.getDISCOUNT());
    prpCitemAcciListSchema.setSPECIALCLAUSE(iPrpTitemAcciListSchema.
                                            getSPECIALCLAUSE());
    prpCitemAcciListSchema.setREMARK(iPrpTitemAcciListSchema.getREMARK());
    prpCitemAcciListSchema.setFLAG(iPrpTitemAcciListSchema.getFLAG());
    return prpCitemAcciListSchema;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }

  /**
   * Replaces the element at icurr in place without shifting others; icurr must be 0 to
   * getSize()-1, otherwise Vector.set throws ArrayIndexOutOfBoundsException.
   */
  public void setArr(int icurr, PrpCitemAcciListSchema
                     iPrpCitemAcciListSchema) throws Exception {
    try {
      schemas.set(icurr, iPrpCitemAcciListSchema);

    }
    catch (Exception e) {
      throw e;
    }
  }

  /*
   *
   *搜索CLIENTNO顺序
   *
   */

  public int search(String iCLIENTNO) throws Exception {

    // Index of the most recent match; the loop does not stop at the first hit, so with duplicates
    // the last matching index is returned.
    int icurr = 0;
    int iFindFlag = 0;
    for (int i = 0; i < schemas.size(); i++) {
      // The stored CLIENTNO is trimmed but the argument is not: stored "C1 " matches "C1", yet an
      // argument " C1" never matches. A null stored CLIENTNO throws NullPointerException. Example:
      // CLIENTNO values ["C1", "C2", "C1 "] with search("C1") give 2.
      if ( getArr(i).getCLIENTNO().trim().equals(iCLIENTNO)) {
        icurr = i;
        iFindFlag = 1;
      }
    }
    // No match, including an empty list, gives -1, so callers must check for it before passing the
    // result to getArr or setArr.
    if (iFindFlag == 0)icurr = -1;
    return icurr;

  }

 /**
  * 风险数据转换
  * @param iPrpPitemAcciListSchema PrpPitemAcciListSchema
  * @return PrpCitemAcciListSchema
  * @throws Exception
  */
 public PrpCitemAcciListSchema PEvaluateC(PrpPitemAcciListSchema
                                          iPrpPitemAcciListSchema) throws Exception {
   // Builds a new record by copying fields by name from the source schema, POLICYNO included; like
   // Evaluate, the result is returned without being added to the list, and a null source throws
   // NullPointerException at the first getter.
   PrpCitemAcciListSchema iPrpCitemAcciListSchema = new
       PrpCitemAcciListSchema();
   iPrpCitemAcciListSchema.setPOLICYNO(iPrpPitemAcciListSchema.getPOLICYNO());
   iPrpCitemAcciListSchema.setITEMNO(iPrpPitemAcciListSchema.getITEMNO());
   iPrpCitemAcciListSchema.setCLIENTNO(iPrpPitemAcciListSchema.getCLIENTNO());
   iPrpCitemAcciListSchema.setPROJECTCODE(iPrpPitemAcciListSchema.
                                          getPROJECTCODE());
   iPrpCitemAcciListSchema.setCLIENTCODE(iPrpPitemAcciListSchema.
                                         getCLIENTCODE());
   iPrpCitemAcciListSchema.setMEMBERNO(iPrpPitemAcciListSchema.getMEMBERNO());
   iPrpCitemAcciListSchema.setCLIENTCNAME(iPrpPitemAcciListSchema.
                                          getCLIENTCNAME());
   iPrpCitemAcciListSchema.setCLIENTENAME(iPrpPitemAcciListSchema.
                                          getCLIENTENAME());
   iPrpCitemAcciListSchema.setSEX(iPrpPitemAcciListSchema.getSEX());
   iPrpCitemAcciListSchema.setBIRTHDAY(iPrpPitemAcciListSchema.getBIRTHDAY());
   iPrpCitemAcciListSchema.setAGE(iPrpPitemAcciListSchema.getAGE());
   iPrpCitemAcciListSchema.setIDENTIFYTYPEA(iPrpPitemAcciListSchema.
                                            getIDENTIFYTYPEA());
   iPrpCitemAcciListSchema.setIDENTIFYNOA(iPrpPitemAcciListSchema.
                                          getIDENTIFYNOA());
   iPrpCitemAcciListSchema.setIDENTIFYTYPEB(iPrpPitemAcciListSchema.
                                            getIDENTIFYTYPEB());
   iPrpCitemAcciListSchema.setIDENTIFYNOB(iPrpPitemAcciListSchema.
                                          getIDENTIFYNOB());
   iPrpCitemAcciListSchema.setENROLLMENTDATE(iPrpPitemAcciListSchema.
       getENROLLMENTDATE());
   iPrpCitemAcciListSchema.setSTARTDATE(iPrpPitemAcciListSchema.getSTARTDATE());
   iPrpCitemAcciListSchema.setENDDATE(iPrpPitemAcciListSchema.getENDDATE());
   iPrpCitemAcciListSchema.setBANKNAME(iPrpPitemAcciListSchema.getBANKNAME());
   iPrpCitemAcciListSchema.setBANKACCOUNTNO(iPrpPitemAcciListSchema.
                                            getBANKACCOUNTNO());
   iPrpCitemAcciListSchema.setCREDITNO(iPrpPitemAcciListSchema.getCREDITNO());
   iPrpCitemAcciListSchema.setCREDITEXPIRY(iPrpPitemAcciListSchema.
                                           getCREDITEXPIRY());
   iPrpCitemAcciListSchema.setOCCUPATIONTYPE(iPrpPitemAcciListSchema.
                                             getOCCUPATIONTYPE());
   iPrpCitemAcciListSchema.setOCCUPATION(iPrpPitemAcciListSchema.getOCCUPATION());
   iPrpCitemAcciListSchema.setOCCUPATIONCODE(iPrpPitemAcciListSchema.
                                             getOCCUPATIONCODE());
   iPrpCitemAcciListSchema.setJOBTITLE(iPrpPitemAcciListSchema.getJOBTITLE());
   iPrpCitemAcciListSchema.setHOMEADDRESS(iPrpPitemAcciListSchema.
                                          getHOMEADDRESS());
   iPrpCitemAcciListSchema.setHOMETEL(iPrpPitemAcciListSchema.getHOMETEL());
   iPrpCitemAcciListSchema.setBUSINESSNATURE(iPrpPitemAcciListSchema.
                                             getBUSINESSNATURE());
   iPrpCitemAcciListSchema.setJOBUNITCODE(iPrpPitemAcciListSchema.
                                          getJOBUNITCODE());
   iPrpCitemAcciListSchema.setJOBUNITNAME(iPrpPitemAcciListSchema.
                                          getJOBUNITNAME());
   iPrpCitemAcciListSchema.setOFFICETEL(iPrpPitemAcciListSchema.getOFFICETEL());
   iPrpCitemAcciListSchema.setEMPLOYERNAME(iPrpPitemAcciListSchema.
                                           getEMPLOYERNAME());
   iPrpCitemAcciListSchema.setEMPLOYEEIND(iPrpPitemAcciListSchema.
                                          getEMPLOYEEIND());
   iPrpCitemAcciListSchema.setMATERNITYIND(iPrpPitemAcciListSchema.
                                           getMATERNITYIND());
   iPrpCitemAcciListSchema.setAUTOPAYIND(iPrpPitemAcciListSchema.getAUTOPAYIND());
   iPrpCitemAcciListSchema.setRELATIONCODE(iPrpPitemAcciListSchema.
                                           getRELATIONCODE());
   iPrpCitemAcciListSchema.setRELATIONSHIP(iPrpPitemAcciListSchema.
                                           getRELATIONSHIP());
   iPrpCitemAcciListSchema.setUWCOUNT(iPrpPitemAcciListSchema.getUWCOUNT());
   iPrpCitemAcciListSchema.setSUMINSURED(iPrpPitemAcciListSchema.getSUMINSURED());
   iPrpCitemAcciListSchema.setBASEPREMIUM(iPrpPitemAcciListSchema.
                                          getBASEPREMIUM());
   iPrpCitemAcciListSchema.setPRORATAPREMIUM(iPrpPitemAcciListSchema.
                                             getPRORATAPREMIUM());
   iPrpCitemAcciListSchema.setEXPRIREFUND(iPrpPitemAcciListSchema.
                                          getEXPRIREFUND());
   iPrpCitemAcciListSchema.setPREEXISTIND(iPrpPitemAcciListSchema.
                                          getPREEXISTIND());
   iPrpCitemAcciListSchema.setACTIVEIND(iPrpPitemAcciListSchema.getACTIVEIND());
   iPrpCitemAcciListSchema.setCOMMENCEDATE(iPrpPitemAcciListSchema.
                                           getCOMMENCEDATE());
   iPrpCitemAcciListSchema.setEMAIL(iPrpPitemAcciListSchema.getEMAIL());
   iPrpCitemAcciListSchema.setDISTRICT(iPrpPitemAcciListSchema.getDISTRICT());
   iPrpCitemAcciListSchema.setIPASERVICE(iPrpPitemAcciListSchema.getIPASERVICE());
   iPrpCitemAcciListSchema.setCOUNTRYCODE(iPrpPitemAcciListSchema.getCOUNTRYCODE());
   iPrpCitemAcciListSchema.setREGISTADDRESS(iPrpPitemAcciListSchema.getREGISTADDRESS());
   iPrpCitemAcciListSchema.setMEMBERREFRENCE(iPrpPitemAcciListSchema.getMEMBERREFRENCE());
   iPrpCitemAcciListSchema.setDISCOUNT(iPrpPitemAcciListSchema.getDISCOUNT());
   iPrpCitemAcciListSchema.setSPECIALCLAUSE(iPrpPitemAcciListSchema.getSPECIALCLAUSE());
   iPrpCitemAcciListSchema.setREMARK(iPrpPitemAcciListSchema.getREMARK());
   iPrpCitemAcciListSchema.setFLAG(iPrpPitemAcciListSchema.getFLAG());
   return iPrpCitemAcciListSchema;
 }

  /*
   *
   * add一条记录到类中
   *
   */
  public void append(int icurr,
                     PrpCitemAcciListSchema iPrpCitemAcciListSchema) throws
      Exception {

    try {
      // Inserts at icurr and shifts that element and all later ones up by one. icurr may equal
      // getSize() to add at the end; anything larger or negative throws
      // ArrayIndexOutOfBoundsException. Example: size 3 and append(1, x) move the old elements 1
      // and 2 to 2 and 3.
      schemas.add(icurr, iPrpCitemAcciListSchema);

    }
    catch (Exception e) {
      throw e;
    }
  }

}

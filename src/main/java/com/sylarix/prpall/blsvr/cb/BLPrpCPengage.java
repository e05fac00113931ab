/*
 * Keeps an in-memory list of PrpCPengageSchema clause rows. It loads the list from the PrpCPengage
 * table by condition or by policy number, writes it back, and deletes rows by policy number. Each
 * loader replaces the list object, so rows added with setArr before a query or getData are
 * dropped. The overloads without a DbPool open their own pool on DDCCDATASOURCE, and save and
 * cancel run inside a transaction there. ungroup re-splits each row's clause text and renumbers
 * LineNo, while Evaluate and PEvaluateC build rows from other schema types.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPengage;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BLPrpCPengage 条款信息类
 */
public class BLPrpCPengage {
  // ---------------------------------类公共变量
  /**
   * 存放条款信息
   */
  private Vector schemas = new Vector();

  // 类初始化
  public void initArr() throws Exception {
    // Assigns a new Vector instead of clearing the old one, so a Vector handed out earlier by
    // getSchemas keeps its contents and is no longer this object's list.
    schemas = new Vector();
  }

  // ---------------------------------赋属性值
  public void setArr(PrpCPengageSchema iPrpCPengageSchema) throws Exception {
    try {
      // Appends at the end with no duplicate or null check, so the same schema added twice is
      // inserted twice by save.
      schemas.add(iPrpCPengageSchema);
    }
    catch ( Exception e ) {
      throw e;
    }
  }

  // ---------------------------------返回属性值
  public PrpCPengageSchema getArr(int index) throws Exception {
    PrpCPengageSchema prpCengageSchema = null;
    try {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      prpCengageSchema = (PrpCPengageSchema) schemas.get(index);
    }
    catch ( Exception e ) {
      throw e;
    }
    return prpCengageSchema;
  }

  public void remove(int index) throws Exception {
    try {
      // Removing shifts every later element down by one, so indexes taken earlier from search are
      // stale afterwards.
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
    // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
    // setting fails here before any database call.
    query(iWherePart, Integer
        .parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    DBPrpCPengage dbPrpCPengage = new DBPrpCPengage();
    String strSqlStatement = "";
    // A limit of zero or less skips the count and loads every match. Otherwise, with a limit of
    // 500 and 501 matches for example, a UserException -1003 is thrown and the current list is
    // left as it was.
    if ( iLimitCount > 0 ) {
      if ( dbPrpCPengage.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98, -1003, "BLPrpCPengage.query");
      }
    }
    initArr();
    // iWherePart is appended verbatim after WHERE, so it must be a complete condition such as
    // PolicyNo='X'.
    strSqlStatement = new StringBuilder("SELECT * FROM PrpCPengage WHERE ")
        .append(iWherePart).toString();
    // The rows returned by the database layer become the list, replacing the empty Vector set by
    // initArr.
    schemas = dbPrpCPengage.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {
    DBPrpCPengage dbPrpCPengage = new DBPrpCPengage();
    String strSqlStatement = "";
    if ( iLimitCount > 0 ) {

      if ( dbPrpCPengage.getCount(iWherePart) > iLimitCount ) {
        throw new UserException(-98, -1003, "BLPrpCPengage.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder("SELECT * FROM PrpCPengage WHERE ")
        .append(iWherePart).toString();
    // Same flow as the pool-free overload, but the rows are read through the caller's pool, so the
    // caller controls the connection.
    schemas = dbPrpCPengage.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts each row in list order through one reused DBPrpCPengage and then passes the same row
   * to updatePrpCPengage on the same pool. No transaction is begun or committed here; that is left
   * to whoever owns dbpool.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCPengage dbPrpCPengage = new DBPrpCPengage();
    PrpCPengageSchema prpCPengageSchema = null;
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      prpCPengageSchema = new DBPrpCPengage();
      prpCPengageSchema = (PrpCPengageSchema) schemas.get(i);
      dbPrpCPengage.setSchema(prpCPengageSchema);
      dbPrpCPengage.insert(dbpool);
      dbPrpCPengage.updatePrpCPengage(prpCPengageSchema, dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Beginning before save(dbpool) makes every insert of this call commit together. Any
      // exception rolls them all back and is rethrown, and the finally block closes the pool on
      // both paths.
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
   * Deletes every PrpCPengage row for the policy number straight in the database; the in-memory
   * list is not touched.
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    strSqlStatement = new StringBuilder(
        "DELETE FROM PrpCPengage WHERE PolicyNo='").append(policyNo).append(
        "'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * Runs the delete in its own transaction on a new pool, rolling back and rethrowing on failure.
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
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
   * Reads without a transaction; the pool is closed whether or not the read throws.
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
    DBPrpCPengage dbPrpCPengage = new DBPrpCPengage();
    // The rows found for the policy number replace the whole list.
    schemas = dbPrpCPengage.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * Returns the live Vector, not a copy, so changes made through it show up in this object until
   * the next loader replaces the list.
   */
  public Vector getSchemas() throws Exception {
    return schemas;
  }

  /**
   * Builds a new row from a PrpTengageSchema, copying nine fields and taking the policy number
   * from strPolicyNo instead of the source.
   */
  public PrpCPengageSchema Evaluate(PrpTengageSchema iPrpTengageSchema,
      String strPolicyNo) throws Exception {
    PrpCPengageSchema prpCengageSchema = new PrpCPengageSchema();
    prpCengageSchema.setPolicyNo(strPolicyNo);
    prpCengageSchema.setRiskCode(iPrpTengageSchema.getRiskCode());
    prpCengageSchema.setSerialNo(iPrpTengageSchema.getSerialNo());
    prpCengageSchema.setLineNo(iPrpTengageSchema.getLineNo());
    prpCengageSchema.setClauseCode(iPrpTengageSchema.getClauseCode());
    prpCengageSchema.setClauses(iPrpTengageSchema.getClauses());
    prpCengageSchema.setTitleFlag(iPrpTengageSchema.getTitleFlag());
    prpCengageSchema.setTitleName(iPrpTengageSchema.getTitleName());
    prpCengageSchema.setFlag(iPrpTengageSchema.getFlag());
    prpCengageSchema.setClauseCodeType(iPrpTengageSchema.getClauseCodeType());
    return prpCengageSchema;
  }

  /**
   * Stamps the same policy number on every stored row; each row read is written back to its own
   * index, so the change is made in place.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
    PrpCPengageSchema prpCengageSchema = null;
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      prpCengageSchema = new PrpCPengageSchema();
      prpCengageSchema = (PrpCPengageSchema) schemas.get(i);
      prpCengageSchema.setPolicyNo(iPolicyNo);
      schemas.set(i, prpCengageSchema);
    }
  }

  /**
   * 一行字段长度
   */
  private static int FIELDLENGHT = 80;
  /**
   * 换行标志
   */
  private static String LINECR = "\r\n";

  /**
   * Returns new rows and leaves the list untouched. Each stored row's clause text is split with
   * StringUtils.split at FIELDLENGHT, and every piece becomes its own row with the other fields
   * copied and LineNo renumbered.
   */
  public PrpCPengageSchema[] ungroup() throws UserException, Exception {
    PrpCPengageSchema prpCPengageSchema = null;
    PrpCPengageSchema prpCPengageSchemaAdd = null;
    // 结果vector
    Vector vec = new Vector();
    // 帮助字符串数组
    String[] arrClauses = new String[0];
    // 需要的标志变量
    int intLineNo = 0;
    int intSerialNo = 0;
    int i = 0;
    int j = 0;
    if ( schemas == null ) {
      throw new UserException(-98, -1005, "BLPrpCPengage.ungroup");
    }
    if ( getSize() == 0 ) {
      return new PrpCPengageSchema[0];
    }
    intLineNo = 0;
    // SerialNo must parse as an int on every row, or NumberFormatException ends the call. Seeding
    // the counter with the first row's serial stops a reset on row 0.
    intSerialNo = Integer.parseInt(getArr(0).getSerialNo());
    for (i = 0; i < getSize(); i++) {
      prpCPengageSchema = getArr(i);
      if ( prpCPengageSchema.getClauses() == null
          || prpCPengageSchema.getClauses().trim().equals("") ) {
        // A null or blank clause still yields one output row with empty text, so that serial keeps
        // a line.
        String[] arrTemp = new String[1];
        arrTemp[0] = "";
        arrClauses = arrTemp;
      }
      else {
        arrClauses = StringUtils.split(prpCPengageSchema.getClauses(),
            FIELDLENGHT);
      }
      // For example, rows with SerialNo 1, 1, 2 whose text splits into 2, 1 and 3 pieces get
      // LineNo 1, 2, 3 for serial 1 and 1, 2, 3 for serial 2. The check compares only with the
      // previous row, so the serials 1, 2, 1 restart numbering for the second 1.
      if ( intSerialNo != Integer.parseInt(prpCPengageSchema.getSerialNo()) ) {
        intLineNo = 0;
        intSerialNo = Integer.parseInt(prpCPengageSchema.getSerialNo());
      }

      for (j = 0; j < arrClauses.length; j++) {
        if ( (arrClauses[j].getBytes()).length > FIELDLENGHT ) {// 分解出的子串长度大于了一行字段长度,说明该子串的字节数是双字节的。
          System.err.println(new StringBuilder("length>FIELDLENGHT: ").append(
              arrClauses[j]).toString());
        }
        intLineNo = intLineNo + 1;
        prpCPengageSchemaAdd = new PrpCPengageSchema();
        prpCPengageSchemaAdd.setPolicyNo(prpCPengageSchema.getPolicyNo());
        prpCPengageSchemaAdd.setRiskCode(prpCPengageSchema.getRiskCode());
        prpCPengageSchemaAdd.setSerialNo(prpCPengageSchema.getSerialNo());
        prpCPengageSchemaAdd
            .setLineNo(new StringBuilder().append(intLineNo).toString());
        prpCPengageSchemaAdd.setClauseCode(prpCPengageSchema.getClauseCode());
        prpCPengageSchemaAdd.setClauses(arrClauses[j]);
        prpCPengageSchemaAdd.setTitleFlag(prpCPengageSchema.getTitleFlag());
        prpCPengageSchemaAdd.setTitleName(prpCPengageSchema.getTitleName());
        prpCPengageSchemaAdd.setFlag(prpCPengageSchema.getFlag());
        prpCPengageSchemaAdd.setClauseCodeType(prpCPengageSchema
            .getClauseCodeType());
        vec.add(prpCPengageSchemaAdd);
      }
    }
    return (PrpCPengageSchema[]) vec.toArray(new PrpCPengageSchema[vec.size()]);
  }

  /**
   * Compares the trimmed stored SerialNo and LineNo with the arguments as given, so arguments with
   * surrounding spaces never match. The loop does not stop at a hit, so with duplicates the last
   * matching index is returned, and -1 means no match.
   */
  public int search(String iSerialNo, String iLineNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;
    for (int i = 0; i < schemas.size(); i++) {
      if ( getArr(i).getSerialNo().trim().equals(iSerialNo)
          && getArr(i).getLineNo().trim().equals(iLineNo) ) {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if ( iFindFlag == 0 ) {
      icurr = -1;
    }
    return icurr;
  }

  /**
   * Replaces the row at icurr, for example an index from search. icurr must lie in 0..size-1.
   */
  public void setArr(int icurr, PrpCPengageSchema iprpCengageSchema)
      throws Exception {
    try {
      schemas.set(icurr, iprpCengageSchema);
    }
    catch ( Exception e ) {
      throw e;
    }
  }

  /**
   * Inserts before icurr and shifts later rows up; icurr may equal size to add at the end.
   */
  public void append(int icurr, PrpCPengageSchema iprpCengageSchema)
      throws Exception {
    try {
      schemas.add(icurr, iprpCengageSchema);
    }
    catch ( Exception e ) {
      throw e;
    }
  }

  /**
   * Copies all ten fields, including the policy number, from a PrpPengageSchema into a new row.
   */
  public PrpCPengageSchema PEvaluateC(PrpPengageSchema iPrpPengageSchema)
      throws Exception {
    PrpCPengageSchema prpCengageSchema = new PrpCPengageSchema();
    prpCengageSchema.setPolicyNo(iPrpPengageSchema.getPolicyNo());
    prpCengageSchema.setRiskCode(iPrpPengageSchema.getRiskCode());
    prpCengageSchema.setSerialNo(iPrpPengageSchema.getSerialNo());
    prpCengageSchema.setLineNo(iPrpPengageSchema.getLineNo());
    prpCengageSchema.setClauseCode(iPrpPengageSchema.getClauseCode());
    prpCengageSchema.setClauses(iPrpPengageSchema.getClauses());
    prpCengageSchema.setTitleFlag(iPrpPengageSchema.getTitleFlag());
    prpCengageSchema.setTitleName(iPrpPengageSchema.getTitleName());
    prpCengageSchema.setFlag(iPrpPengageSchema.getFlag());
    prpCengageSchema.setClauseCodeType(iPrpPengageSchema.getClauseCodeType());
    return prpCengageSchema;
  }

  public static void main(String args[]) {
  }
}

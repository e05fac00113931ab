/*
 * Holds an in-memory list of PrpCcoinsDetailOrigin rows. query and getData load it through
 * DBPrpCcoinsDetailOrigin, save inserts it, and cancel deletes every stored row of a policy.
 * evaluate copies a PrpCcoinsDetailSchema row into a new origin row, and that row reaches the
 * database only after setArr adds it and save runs. The save, cancel and getData overloads without
 * a pool open a connection from the DDCCDATASOURCE property and close it in finally; save and
 * cancel run their writes in one transaction. The schemas field is the only shared state, and
 * query and getData overwrite it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcoinsDetailOrigin;
import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcoinsDetailOrigin {
  /**
   * The rows that save will insert; initArr, query and getData replace the whole list, so anything
   * appended before them is lost.
   */
  private Vector schemas = new Vector();

  public BLPrpCcoinsDetailOrigin() {
  }

   /**
   * 初始化
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 添加一个Schema
   * @param iPrpCcoinsDetailOriginSchema PrpCcoinsDetailOriginSchema
   */
  public void setArr(PrpCcoinsDetailOriginSchema
                     iPrpCcoinsDetailOriginSchema) throws Exception {
    try {
      // Adds at the end of the list; the catch only passes the exception on.
      schemas.add(iPrpCcoinsDetailOriginSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回一个Schema
   * @param index int
   * @return prpCcoinsDetailOriginSchema PrpCcoinsDetailOriginSchema
   */
  public PrpCcoinsDetailOriginSchema getArr(int index) throws Exception {
    PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema = null;
    try {
      // An index outside 0 to getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
      // which reaches the caller unchanged.
      prpCcoinsDetailOriginSchema = (PrpCcoinsDetailOriginSchema)
                                    schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpCcoinsDetailOriginSchema;
  }

  /**
   * 删除数据
   * @param index int
   * @exception Exception 其它错误
   */
  public void remove(int index) throws Exception {
    try {
      // The rows after index move down by one, so positions read earlier for them change.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回当前集合中Schema的个数
   * @return int
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * @param iWherePart where子句
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from QUERY_LIMIT_COUNT with spaces trimmed; a value that is not an integer
    // throws NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * 如果量超出iLimitCount，则抛出exception
   * @param iWherePart where子句
   * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCcoinsDetailOrigin dbPrpCcoinsDetailOrigin = new
        DBPrpCcoinsDetailOrigin();
    // A positive limit costs an extra count query first: with a limit of 200 and 201 matches,
    // UserException is thrown and the list is left as it was. A limit of 0 or below loads
    // everything.
    if (iLimitCount > 0) {
      if (dbPrpCcoinsDetailOrigin.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003,
                                "BLPrpCcoinsDetailOrigin.query");
      }
    }
    initArr();
    // The caller's condition text is placed directly after WHERE, so it must be a full condition
    // on PrpCcoinsDetailOrigin columns.
    strSqlStatement = " SELECT * FROM PrpCcoinsDetailOrigin WHERE " +
        iWherePart;
    schemas = dbPrpCcoinsDetailOrigin.findByConditions(strSqlStatement);
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * @param dbpool 连接池
   * @param iWherePart where子句
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库中符合条件的信息，条件括在iWherePart里
   * 如果量超出iLimitCount，则抛出exception
   * @param dbpool 连接池
   * @param iWherePart where子句
   * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
   * @exception UserException 查询的数据量过大
   * @exception Exception 其它错误
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCcoinsDetailOrigin dbPrpCcoinsDetailOrigin = new
        DBPrpCcoinsDetailOrigin();
    // getCount is called without the pool here, while findByConditions below reads through dbpool.
    if (iLimitCount > 0) {
      if (dbPrpCcoinsDetailOrigin.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003,
                                "BLPrpCcoinsDetailOrigin.query");
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpCcoinsDetailOrigin WHERE " +
        iWherePart;
    schemas = dbPrpCcoinsDetailOrigin.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存数据到数据库
   * @param dbpool 数据库连接
   * @exception Exception 其它错误
   */
  public void save(DbPool dbpool) throws Exception {
    // A single DB object is reloaded with setSchema for each row and inserted, in list order. An
    // empty list writes nothing, and the commit is left to whoever owns dbpool.
    DBPrpCcoinsDetailOrigin dbPrpCcoinsDetailOrigin = new
        DBPrpCcoinsDetailOrigin();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCcoinsDetailOrigin.setSchema( (PrpCcoinsDetailOriginSchema)
                                        schemas.get(i));
      dbPrpCcoinsDetailOrigin.insert(dbpool);
    }
  }

  /**
   * 保存数据到数据库
   * @exception Exception 其它错误
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // The connection is opened before the try, so a failed open is neither rolled back nor closed
    // here.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts commit together; if any insert throws, every earlier insert of this call is
      // rolled back and the exception is rethrown after finally closes the pool.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  /**
   * 功能描述：根据共保分保明细表的信息把数据赋予给初始分保明细表
   * @param iPrpCcoinsDetailSchema
   * @return PrpCcoinsDetailOriginSchema
   * @exception Exception 其它错误
   */

  public PrpCcoinsDetailOriginSchema evaluate(PrpCcoinsDetailSchema
                                              iPrpCcoinsDetailSchema) throws
      Exception {
    PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema = new
        PrpCcoinsDetailOriginSchema();
    // The policy number and the other values come from the source row. The new row is only
    // returned, so call setArr to have save include it.
    prpCcoinsDetailOriginSchema.setPolicyNo(iPrpCcoinsDetailSchema.
                                            getPolicyNo());
    prpCcoinsDetailOriginSchema.setSerialNo(iPrpCcoinsDetailSchema.
                                            getSerialNo());
    prpCcoinsDetailOriginSchema.setCoinsCode(iPrpCcoinsDetailSchema.
                                             getCoinsCode());
    prpCcoinsDetailOriginSchema.setCoinsName(iPrpCcoinsDetailSchema.
                                             getCoinsName());
    prpCcoinsDetailOriginSchema.setCurrency(iPrpCcoinsDetailSchema.
                                            getCurrency());
    prpCcoinsDetailOriginSchema.setCoinsAmount(iPrpCcoinsDetailSchema.
                                               getCoinsAmount());
    prpCcoinsDetailOriginSchema.setCoinsPremium(iPrpCcoinsDetailSchema.
                                                getCoinsPremium());
    prpCcoinsDetailOriginSchema.setAgentFee(iPrpCcoinsDetailSchema.
                                            getAgentFee());
    prpCcoinsDetailOriginSchema.setOperateFee(iPrpCcoinsDetailSchema.
                                              getOperateFee());
    prpCcoinsDetailOriginSchema.setMiddleCostFee(iPrpCcoinsDetailSchema.
        getMiddleCostFee());
    prpCcoinsDetailOriginSchema.setFlag(iPrpCcoinsDetailSchema.getFlag());
    return prpCcoinsDetailOriginSchema;
  }

  /*
   * 功能描述：数据初始化
   * @param iPolicyNo  保单号
   * @exception Exception 其它错误
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // This is read-only, so no transaction is begun; finally still closes the pool if the query
      // throws.
      getData(dbpool, iPolicyNo);
    }finally{
      dbpool.close();
    }
  }

  /**
   * 功能描述：数据初始化
   * @param dbpool DbPool
   * @param iPolicyNo  保单号
   * @exception Exception 其它错误
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCcoinsDetailOrigin dbPrpCcoinsDetailOrigin = new
        DBPrpCcoinsDetailOrigin();
    // Replaces the working list with every row stored for the policy, with no QUERY_LIMIT_COUNT
    // check.
    schemas = dbPrpCcoinsDetailOrigin.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * 删除数据
   * @param dbpool 数据库连接
   * @exception Exception 其它错误
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // Single quotes are doubled first, so X'9 is sent as X''9; a null number becomes the literal
    // text null between the quotes.
    strSqlStatement = " DELETE FROM PrpCcoinsDetailOrigin WHERE PolicyNo='" +
        policyNo + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除数据
   * @exception Exception 其它错误
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // The delete commits only if it succeeds; on an exception it is rolled back, rethrown, and
      // the pool is closed.
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  public static void main(String[] args) {
  }
}

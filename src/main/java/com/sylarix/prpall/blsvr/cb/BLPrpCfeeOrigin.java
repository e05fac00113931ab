/*
 * Holds a list of PrpCfeeOrigin rows in memory and moves them between the database and callers.
 * The query and getData methods replace the list with rows read through DBPrpCfeeOrigin. save
 * inserts every held row, and cancel deletes all rows of one policy. The variants without a pool
 * open one on the DDCCDATASOURCE data source, run the pool variant and close the pool in a finally
 * block; save and cancel also wrap the call in a transaction. evaluate and evaluateTOrigin build
 * origin rows from other fee schemas, so callers can fill the list through setArr and then call
 * save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCfeeOrigin {
  /**
   * Backing list of PrpCfeeOriginSchema rows. initArr and query assign a new Vector rather than
   * clearing this one, so a reference taken earlier from getSchemas keeps pointing at the old
   * rows.
   */
  private Vector schemas = new Vector();


  public BLPrpCfeeOrigin() {
  }

  /**
   * Drops all held rows by swapping in a fresh empty Vector.
   */
  public void initArr() throws Exception {
    schemas = new Vector();
    return ;
  }

  public void setArr(PrpCfeeOriginSchema iPrpCfeeOriginSchema) throws Exception {
    try {
      schemas.add(iPrpCfeeOriginSchema);
      return ;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Casts the element at index. An index outside 0..getSize()-1 makes Vector.get throw
   * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
   */
  public PrpCfeeOriginSchema getArr(int index) throws Exception {
    PrpCfeeOriginSchema prpCfeeOriginSchema = null;
    try {
      prpCfeeOriginSchema = (PrpCfeeOriginSchema) schemas.get(index);
      return prpCfeeOriginSchema;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
      return ;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  /* Query的几种使用方法
     调用Query(String iWherePart,int iLimitCount) iWherePart为查询的Where条件子句,iLimitCount为最大查询个数
     如果Query出来的符合条件的纪录个数大于iLimitCount,则不进行Query操作,抛出异常,iLimitCount <= 0 则不进行最大条数判断
   */
  public void query(String iWherePart) throws UserException, Exception {
    // The limit is read from the QUERY_LIMIT_COUNT setting on every call. A value that is not an
    // integer makes parseInt throw NumberFormatException before any SQL runs.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
    if (iLimitCount > 0) {
      // The count check runs before initArr, so when it throws, the list still holds the previous
      // results.
      if (dbPrpCfeeOrigin.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCfeeOrigin.query");
      }
    }
    initArr();
    // iWherePart is appended verbatim and must be a complete SQL condition. For example,
    // PolicyNo='P1' gives " SELECT * FROM PrpCfeeOrigin WHERE PolicyNo='P1'".
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCfeeOrigin WHERE ").append(iWherePart).toString();
    schemas = dbPrpCfeeOrigin.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Works like the two-argument form, except that the row fetch uses the caller's pool, so it runs
   * inside whatever transaction that pool has open.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
    if (iLimitCount > 0) {
      if (dbPrpCfeeOrigin.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpCfeeOrigin.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCfeeOrigin WHERE ").append(iWherePart).toString();
    schemas = dbPrpCfeeOrigin.findByConditions(dbpool, strSqlStatement);
  }

  // 向数据库提交数据使用save([pool])

  public void save(DbPool dbpool) throws Exception {
    DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
    int i = 0;
    // Inserts one row per held schema, reusing a single DB object whose schema is swapped on each
    // pass. An empty list inserts nothing. No commit happens here: the caller owns the transaction
    // on dbpool.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCfeeOrigin.setSchema( (PrpCfeeOriginSchema) schemas.get(i));
      dbPrpCfeeOrigin.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All inserts commit together. If any insert fails, the whole batch is rolled back and the
      // exception is rethrown, and the pool is closed either way.
      dbpool.beginTransaction();
      save(dbpool);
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

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes in the policy number are doubled so it stays inside the quoted SQL literal.
    // For example, AB'1 becomes 'AB''1'. A null number turns into the text null through
    // String.valueOf.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCfeeOrigin WHERE PolicyNo= '").append(
        String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The delete runs in its own transaction: it is rolled back on failure and committed
      // otherwise.
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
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

  /**
   * Reads without starting a transaction. The finally block closes the pool even when the query
   * throws.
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
    String strWherePart = "";
    strWherePart = new StringBuilder("PolicyNo= '").append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
    // A limit of 0 skips the row-count check, so every row of the policy is loaded however many
    // there are.
    query(dbpool, strWherePart, 0);
  }

  /**
   * Replaces the row at icurr. Vector.set does not grow the list, so icurr must already lie in
   * 0..getSize()-1.
   */
  public void setArr(int icurr, PrpCfeeOriginSchema iPrpCfeeOriginSchema) throws Exception {
    try {
      schemas.set(icurr, iPrpCfeeOriginSchema);
      return ;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Converts the PrpCfee row with evaluate and appends the result, so the list only ever holds
   * PrpCfeeOriginSchema objects.
   */
  public void setArr(PrpCfeeSchema iPrpCfeeSchema) throws Exception {
    try {
      schemas.add(evaluate(iPrpCfeeSchema));
      return ;
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void setArr(int icurr, PrpCfeeSchema iPrpCfeeSchema) throws Exception {
    try {
      schemas.set(icurr, evaluate(iPrpCfeeSchema));
      return ;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
    PrpCfeeOriginSchema对应的Schema为:PrpCfeeSchema
   */
  public PrpCfeeOriginSchema evaluate(PrpCfeeSchema iPrpCfeeSchema) throws Exception {
    // Builds a new, detached row and copies each field one to one: policy, risk, currency, amount,
    // premium, flag, both alternate currency sets with their exchange rates, the no-tax premiums
    // and the tax fees.
    PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();

    prpCfeeOriginSchema.setPolicyNo(iPrpCfeeSchema.getPolicyNo());
    prpCfeeOriginSchema.setRiskCode(iPrpCfeeSchema.getRiskCode());
    prpCfeeOriginSchema.setCurrency(iPrpCfeeSchema.getCurrency());
    prpCfeeOriginSchema.setAmount(iPrpCfeeSchema.getAmount());
    prpCfeeOriginSchema.setPremium(iPrpCfeeSchema.getPremium());
    prpCfeeOriginSchema.setFlag(iPrpCfeeSchema.getFlag());
    prpCfeeOriginSchema.setCurrency1(iPrpCfeeSchema.getCurrency1());
    prpCfeeOriginSchema.setExchangeRate1(iPrpCfeeSchema.getExchangeRate1());
    prpCfeeOriginSchema.setAmount1(iPrpCfeeSchema.getAmount1());
    prpCfeeOriginSchema.setPremium1(iPrpCfeeSchema.getPremium1());
    prpCfeeOriginSchema.setCurrency2(iPrpCfeeSchema.getCurrency2());
    prpCfeeOriginSchema.setExchangeRate2(iPrpCfeeSchema.getExchangeRate2());
    prpCfeeOriginSchema.setAmount2(iPrpCfeeSchema.getAmount2());
    prpCfeeOriginSchema.setPremium2(iPrpCfeeSchema.getPremium2());
    prpCfeeOriginSchema.setNoTaxPremium(iPrpCfeeSchema.getNoTaxPremium());
    prpCfeeOriginSchema.setNoTaxPremium1(iPrpCfeeSchema.getNoTaxPremium1());
    prpCfeeOriginSchema.setNoTaxPremium2(iPrpCfeeSchema.getNoTaxPremium2());
    prpCfeeOriginSchema.setTaxFee(iPrpCfeeSchema.getTaxFee());
    prpCfeeOriginSchema.setTaxFee1(iPrpCfeeSchema.getTaxFee1());
    prpCfeeOriginSchema.setTaxFee2(iPrpCfeeSchema.getTaxFee2());

    return prpCfeeOriginSchema;
  }

  /**
    PrpCfeeOriginSchema对应的Schema为:PrpTfeeSchema
   */
  public PrpCfeeOriginSchema evaluateTOrigin(PrpTfeeSchema iPrpTfeeSchema) throws Exception {
    String strSql = "";
    // The source row gives only a proposal number, so the policy number is taken from the
    // main-table row whose proposalno matches. The proposal number is quoted the same way as in
    // cancel.
    strSql = new StringBuilder("proposalno='").append(String.valueOf(iPrpTfeeSchema.getProposalNo()).replace("'", "''")).append("'").toString();
    BLPrpCmain blPrpCmain = new BLPrpCmain();
    // Uses the configured row limit, so more matches than QUERY_LIMIT_COUNT make this throw a
    // UserException.
    blPrpCmain.query(strSql);
    PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();

    // Takes the first matching main row. With no match, getArr(0) throws and no origin row is
    // built.
    prpCfeeOriginSchema.setPolicyNo(blPrpCmain.getArr(0).getPolicyNo());
    prpCfeeOriginSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());
    prpCfeeOriginSchema.setCurrency(iPrpTfeeSchema.getCurrency());
    prpCfeeOriginSchema.setAmount(iPrpTfeeSchema.getAmount());
    prpCfeeOriginSchema.setPremium(iPrpTfeeSchema.getPremium());
    prpCfeeOriginSchema.setFlag(iPrpTfeeSchema.getFlag());
    prpCfeeOriginSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());
    prpCfeeOriginSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());
    prpCfeeOriginSchema.setAmount1(iPrpTfeeSchema.getAmount1());
    prpCfeeOriginSchema.setPremium1(iPrpTfeeSchema.getPremium1());
    prpCfeeOriginSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());
    prpCfeeOriginSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());
    prpCfeeOriginSchema.setAmount2(iPrpTfeeSchema.getAmount2());
    prpCfeeOriginSchema.setPremium2(iPrpTfeeSchema.getPremium2());
    prpCfeeOriginSchema.setNoTaxPremium(iPrpTfeeSchema.getNoTaxPremium());
    prpCfeeOriginSchema.setNoTaxPremium1(iPrpTfeeSchema.getNoTaxPremium1());
    prpCfeeOriginSchema.setNoTaxPremium2(iPrpTfeeSchema.getNoTaxPremium2());
    prpCfeeOriginSchema.setTaxFee(iPrpTfeeSchema.getTaxFee());
    prpCfeeOriginSchema.setTaxFee1(iPrpTfeeSchema.getTaxFee1());
    prpCfeeOriginSchema.setTaxFee2(iPrpTfeeSchema.getTaxFee2());

    return prpCfeeOriginSchema;
  }

  /**
   * Returns the live list itself, so rows added or removed through it are seen by save and
   * getSize.
   */
  public Vector getSchemas() throws Exception {
    return schemas;
  }

  public static void main(String[] args) {

  }
}

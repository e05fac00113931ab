/*
 * Keeps an in-memory list of PrpCprofit rows and moves them between that list and the PrpCprofit
 * table. The list is filled by a where-clause query, by a policy-number lookup, or by appending
 * rows built from T or P schemas with Evaluate and PEvaluateC. setPolicyNo can then stamp one
 * policy number on all of those rows before save inserts them. All methods share the schemas
 * field, and query and getData replace it wholesale rather than merging. Pool-less save and cancel
 * open their own pool on DDCCDATASOURCE and wrap the work in one transaction, while the DbPool
 * overloads leave transaction control to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCprofit;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public  class BLPrpCprofit {
  /**
   * Working list shared by every method; getArr, save and setPolicyNo cast its elements to
   * PrpCprofitSchema.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpCprofitSchema iPrpCprofitSchema) throws Exception {
    try {
      schemas.add(iPrpCprofitSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public void setArr(int icurr, PrpCprofitSchema iprpCprofitSchema) throws Exception {
    try {
      // Overwrites an existing position only; an index outside 0 to getSize()-1 throws and leaves
      // the list unchanged.
      schemas.set(icurr, iprpCprofitSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpCprofitSchema getArr(int index) throws Exception {
    PrpCprofitSchema prpCprofitSchema = null;
    try {
      prpCprofitSchema = (PrpCprofitSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpCprofitSchema;
  }

  public void remove(int index) throws Exception {
    try {
      // Removing shifts later elements down by one, so indexes returned by an earlier search no
      // longer point at the same rows.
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
    // Reads QUERY_LIMIT_COUNT, trims it and parses it; a non-numeric setting throws
    // NumberFormatException before the database is touched.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据条件语句, 从指定类中查询多条记录
   * @param iWherePart where部分的语句(不包括"WHERE")
   * @param iLimitCount 限制返回记录的个数，-1为不限制
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpCprofit dbPrpCprofit = new DBPrpCprofit();

    // With a limit of 5 and 7 matching rows, the UserException is thrown before initArr, so the
    // previous list survives; a limit of 0 or -1 skips the count query.
    if (iLimitCount > 0)
      if (dbPrpCprofit.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003, "BLPrpCprofit.query");
    initArr();

    strSqlStatement = " SELECT * FROM PrpCprofit WHERE " + iWherePart;

    schemas = dbPrpCprofit.findByConditions(strSqlStatement);
  }

  /**
   * 使用数据池，根据条件语句, 从指定类中查询多条记录
   * @param dbpool 数据池
   * @param iWherePart where部分的语句(不包括"WHERE")
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 使用数据池，根据条件语句, 从指定类中查询多条记录
   * @param dbpool 数据库连接池
   * @param iWherePart where部分的语句(不包括"WHERE")
   * @param iLimitCount 限制返回记录的个数，-1为不限制
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCprofit dbPrpCprofit = new DBPrpCprofit();

    // The count here is taken without the passed pool; only the select below uses it.
    if (iLimitCount > 0)
      if (dbPrpCprofit.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003, "BLPrpCprofit.query");
    initArr();

    strSqlStatement = " SELECT * FROM PrpCprofit WHERE " + iWherePart;

    schemas = dbPrpCprofit.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpCprofit dbPrpCprofit = new DBPrpCprofit();
    int i = 0;
    // Inserts each row in list order through one reused DB object and starts no transaction of its
    // own.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCprofit.setSchema( (PrpCprofitSchema) schemas.get(i));
      dbPrpCprofit.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();

      // A failure on any row rolls back the rows inserted so far in this call and rethrows the
      // exception; the pool is closed on every path.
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

    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // Quotes are doubled, so a number like A'1 becomes A''1 inside the literal; a null number
    // becomes the text null in the statement.
    strSqlStatement = " DELETE FROM PrpCprofit WHERE PolicyNo= '" + policyNo +
        "'";

    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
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
    DBPrpCprofit dbPrpCprofit = new DBPrpCprofit();
    // Replaces the list with the policy's rows and applies no row limit.
    schemas = dbPrpCprofit.findByPolicyNo(dbpool, iPolicyNo);
  }
  public Vector getSchemas() throws Exception {
  	// Returns the field itself, so edits through the returned Vector change this object's list.
  	return schemas;
  }
  /**
   * Copies each field of a T row into a new policy-level row, taking the policy number from the
   * argument; the row is returned, not added to the list.
   */
  public PrpCprofitSchema Evaluate(PrpTprofitSchema iPrpTprofitSchema,String strPolicyNo) throws Exception{
  	PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
  	prpCprofitSchema.setPolicyNo(strPolicyNo);
  	prpCprofitSchema.setRiskCode(iPrpTprofitSchema.getRiskCode());
  	prpCprofitSchema.setProfitType(iPrpTprofitSchema.getProfitType());
  	prpCprofitSchema.setItemKindNo(iPrpTprofitSchema.getItemKindNo());
  	prpCprofitSchema.setKindCode(iPrpTprofitSchema.getKindCode());
  	prpCprofitSchema.setCurrency(iPrpTprofitSchema.getCurrency());
  	prpCprofitSchema.setDiscount(iPrpTprofitSchema.getDiscount());
  	prpCprofitSchema.setTotalProfit(iPrpTprofitSchema.getTotalProfit());
  	prpCprofitSchema.setMinusFlag(iPrpTprofitSchema.getMinusFlag());
  	prpCprofitSchema.setHandlerCode(iPrpTprofitSchema.getHandlerCode());
  	prpCprofitSchema.setApproverCode(iPrpTprofitSchema.getApproverCode());
  	prpCprofitSchema.setOperatorCode(iPrpTprofitSchema.getOperatorCode());
  	prpCprofitSchema.setInputDate(iPrpTprofitSchema.getInputDate());
  	prpCprofitSchema.setFlag(iPrpTprofitSchema.getFlag());
    return prpCprofitSchema;
  }

  /**
   * Copies from a P row, including its policy number, but sets Flag to an empty string instead of
   * copying it, unlike Evaluate.
   */
  public PrpCprofitSchema PEvaluateC(PrpPprofitSchema iPrpPprofitSchema) throws Exception{
  	PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
  	prpCprofitSchema.setPolicyNo(iPrpPprofitSchema.getPolicyNo());
    prpCprofitSchema.setRiskCode(iPrpPprofitSchema.getRiskCode());
    prpCprofitSchema.setProfitType(iPrpPprofitSchema.getProfitType());
    prpCprofitSchema.setItemKindNo(iPrpPprofitSchema.getItemKindNo());
    prpCprofitSchema.setKindCode(iPrpPprofitSchema.getKindCode());
    prpCprofitSchema.setCurrency(iPrpPprofitSchema.getCurrency());
    prpCprofitSchema.setDiscount(iPrpPprofitSchema.getDiscount());
    prpCprofitSchema.setTotalProfit(iPrpPprofitSchema.getTotalProfit());
    prpCprofitSchema.setMinusFlag(iPrpPprofitSchema.getMinusFlag());
    prpCprofitSchema.setHandlerCode(iPrpPprofitSchema.getHandlerCode());
    prpCprofitSchema.setApproverCode(iPrpPprofitSchema.getApproverCode());
    prpCprofitSchema.setOperatorCode(iPrpPprofitSchema.getOperatorCode());
    prpCprofitSchema.setInputDate(iPrpPprofitSchema.getInputDate());
    prpCprofitSchema.setFlag("");
    return prpCprofitSchema;
}

  public void setPolicyNo(String iPolicyNo) throws Exception{
    int i=0;
    PrpCprofitSchema prpCprofitSchema = null;
    // Sets the number on each held row in place, so every row saved afterwards carries iPolicyNo;
    // an empty list is left as it is.
    for(i=0;i<schemas.size();i++){
      prpCprofitSchema = new PrpCprofitSchema();
      prpCprofitSchema = (PrpCprofitSchema)schemas.get(i);
      prpCprofitSchema.setPolicyNo(iPolicyNo);
      schemas.set(i,prpCprofitSchema);
    }

  }
  // 返回最后一个匹配记录的下标，未找到返回-1
  public int search(String iProfitType, String iItemKindNo) throws Exception{
    int icurr=0;
    int iFindFlag=0;
    for(int i=0; i<schemas.size(); i++){
      // The first parameter is matched against ProfitType and the second against ItemKindNo;
      // stored values are trimmed but the arguments are not, so a stored "01 " matches "01".
      if(getArr(i).getItemKindNo().trim().equals(iItemKindNo)&& getArr(i).getProfitType().trim().equals(iProfitType)){
        icurr=i;
        iFindFlag=1;
      }
    }
    if(iFindFlag==0){
      icurr=-1;
    }
    return icurr;
  }
  public static void main(String args[]) {

  }
}

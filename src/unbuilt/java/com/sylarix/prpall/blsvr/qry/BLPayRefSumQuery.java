/*
 * Builds summary rows holding SUM(PayFee), SUM(RealPayFee) and a row count from PrpJpayRec
 * (getPaySumQueryData) or PrpJrefRec (getRefSumQueryData). It stores one PayRefSumQuerySchema per
 * result row in a Vector that callers read through getArr and getSize. In each pair, the overload
 * without a pool opens one on the DDCCDATASOURCE data source, calls the pool-taking overload and
 * closes the pool, while the pool-taking overload leaves its pool open. Both queries clear the
 * held list first, so it reflects only the latest query of either kind.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.schema.PayRefSumQuerySchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPayRefSumQuery {

  /**
   * Holds results in database row order; setArr appends without checks, so hand-added entries stay
   * only until the next query resets the list.
   */
  private Vector schemas = new Vector(); 

  public BLPayRefSumQuery() {
  }
  /**
   * Assigns a new Vector instead of clearing the old one, so earlier rows are dropped before each
   * query fills it.
   */
  public void initArr() throws Exception{
    schemas = new Vector();
  }
  
  
  
  public void setArr(PayRefSumQuerySchema iPayRefSumQuerySchema) throws Exception
  {
    try
    {
      schemas.add(iPayRefSumQuerySchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  /**
   * An index outside 0 to getSize()-1 surfaces as the Vector's index exception, rethrown
   * unchanged.
   */
  public PayRefSumQuerySchema getArr(int index) throws Exception
  {
    PayRefSumQuerySchema  PayRefSumQuerySchema = null;
    try
    {
      PayRefSumQuerySchema  = (PayRefSumQuerySchema )(schemas.get(index));
    }
    catch (Exception e)
    {
      throw e;
    }
    return PayRefSumQuerySchema ;
  }
  
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
     * 汇总查询PrpJpayRec数据
     * @param iWherePart
     * @param iOtherWherePart
     */
  public void getPaySumQueryData(String iWherePart, String iOtherWherePart) throws
  UserException, Exception {
      com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.
          database.DbPool();
      try {
          // Here open sits inside the try, so close in finally runs even when opening fails.
          dbpool.open(com.sylarix.utility.SysConfig.getProperty(
              "DDCCDATASOURCE"));
          this.getPaySumQueryData(dbpool, iWherePart, iOtherWherePart);
      } catch (Exception e) {
          throw e;
      } finally {
          dbpool.close();
      }
  }
  /**
   * 汇总查询PrpJpayRec数据
   * @param dbpool
   * @param iWherePart
   * @param iOtherWherePart
   */
  public void getPaySumQueryData(DbPool dbpool, String iWherePart, String iOtherWherePart) throws UserException,
    Exception {
    String strSqlStatement = "";
    ResultSet resultSet = null;
    PayRefSumQuerySchema payRefSumQuerySchema = null;
    // 初始化
    this.initArr();
    // 查询整理
    strSqlStatement = new StringBuilder(
        " SELECT RiskCode,PayWay,PayReason,  Currency1,SUM(PayFee) PayFee,Currency2,SUM(RealPayFee) RealPayFee,count(*) as Count ").
        append(
        "FROM PrpJpayRec WHERE ").append(iWherePart).append(" ").append(iOtherWherePart).
        toString();
    // The select list mixes RiskCode, PayWay, PayReason, Currency1 and Currency2 with SUM and
    // count(*), so the SQL is valid only if a GROUP BY on those five columns arrives through
    // iWherePart or iOtherWherePart. The two parts are joined by one space after WHERE, so
    // iWherePart must be a complete condition, and iOtherWherePart can carry trailing clauses.
    resultSet = dbpool.query(strSqlStatement);
    // 循环整理
    while (resultSet.next()) {
      payRefSumQuerySchema = new PayRefSumQuerySchema();
      payRefSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
      payRefSumQuerySchema.setPayWay(resultSet.getString("PayWay"));
      payRefSumQuerySchema.setPayReason(resultSet.getString("PayReason"));
      payRefSumQuerySchema.setCurrency1(resultSet.getString("Currency1"));
      // Sums are read as strings; a group whose PayFee values are all null sums to null, so PayFee
      // can be null here.
      payRefSumQuerySchema.setPayFee(resultSet.getString("PayFee"));
      payRefSumQuerySchema.setCurrency2(resultSet.getString("Currency2"));
      payRefSumQuerySchema.setRealPayFee(resultSet.getString("RealPayFee"));
      // Count is the number of source rows in the group; for example, three matching records give
      // "3".
      payRefSumQuerySchema.setCount(resultSet.getString("Count"));
      schemas.add(payRefSumQuerySchema);
    }
    resultSet.close();
  }

  /**
     * 汇总查询PrpJrefRec数据
     * @param iWherePart
     * @param iOtherWherePart
     */
  public void getRefSumQueryData(String iWherePart, String iOtherWherePart) throws
  UserException, Exception {
      com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.
          database.DbPool();
      // Here open runs before the try, so the finally close is reached only after the pool has
      // opened.
      dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          this.getRefSumQueryData(dbpool, iWherePart, iOtherWherePart);
      } catch (Exception e) {
          throw e;
      } finally {
          dbpool.close();
      }
  }
  /**
   * 汇总查询PrpJrefRec数据
   * @param dbpool
   * @param iWherePart
   * @param iOtherWherePart
   */
  public void getRefSumQueryData(DbPool dbpool, String iWherePart, String iOtherWherePart) throws
  UserException,
    Exception {
    String strSqlStatement = "";
    ResultSet resultSet = null;
    PayRefSumQuerySchema payRefSumQuerySchema = null;
    // 初始化
    this.initArr();
    // 查询整理
    strSqlStatement = new StringBuilder(
        " SELECT RiskCode,PayWay,PayReason,  Currency1,SUM(PayFee) PayFee,Currency2,SUM(RealPayFee) RealPayFee,count(*) as Count ").
        append(
        "FROM PrpJrefRec WHERE ").append(iWherePart).append(" ").append(iOtherWherePart).
        toString();
    // Same SQL and mapping as the payment summary except for the table, so the column aliases of
    // both queries must stay aligned with the one schema type.
    resultSet = dbpool.query(strSqlStatement);
    // 循环整理
    while (resultSet.next()) {
      payRefSumQuerySchema = new PayRefSumQuerySchema();
      payRefSumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
      payRefSumQuerySchema.setPayWay(resultSet.getString("PayWay"));
      payRefSumQuerySchema.setPayReason(resultSet.getString("PayReason"));
      payRefSumQuerySchema.setCurrency1(resultSet.getString("Currency1"));
      payRefSumQuerySchema.setPayFee(resultSet.getString("PayFee"));
      payRefSumQuerySchema.setCurrency2(resultSet.getString("Currency2"));
      payRefSumQuerySchema.setRealPayFee(resultSet.getString("RealPayFee"));
      payRefSumQuerySchema.setCount(resultSet.getString("Count"));
      schemas.add(payRefSumQuerySchema);
    }
    resultSet.close();
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
}

/*
 * Runs a combined query of planned receipts and payments against actual ones for policies and
 * turns each joined row into a ZhQueryPolicySffSchema. The results go into an in-memory Vector
 * that callers read through getArr and getSize. The one-argument getZhQueryData opens a pool on
 * the DDCCDATASOURCE data source, delegates to the pool-taking overload and closes the pool
 * afterwards. The pool-taking overload works on whatever pool it is handed and leaves it open. For
 * every row, a further coinsurance lookup fills in the share rate and a code lookup fills in the
 * reason name.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryPolicySffSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPolicySffZhQuery {

  /**
   * Holds the schemas from the last query plus any added through setArr, in the order the database
   * returned the rows.
   */
  private Vector schemas = new Vector(); 

  public BLPolicySffZhQuery() {
  }
  /**
   * Swaps in a fresh empty Vector rather than clearing the old one; getZhQueryData calls it first,
   * so each query starts empty and earlier results are dropped.
   */
  public void initArr() throws Exception{
    schemas = new Vector();
  }
  
  
  
  public void setArr(ZhQueryPolicySffSchema iZhQueryPolicySffSchema) throws Exception
  {
    try
    {
      schemas.add(iZhQueryPolicySffSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  /**
   * Replaces an existing position only: Vector.setElementAt throws ArrayIndexOutOfBoundsException
   * when index is not below getSize, so this overload cannot append.
   */
  public void setArr(ZhQueryPolicySffSchema iZhQueryPolicySffSchema ,int index) throws Exception
  {
    try
    {
      schemas.setElementAt(iZhQueryPolicySffSchema ,index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  /**
   * An index outside 0 to getSize()-1 surfaces as the Vector's own index exception, rethrown
   * unchanged.
   */
  public ZhQueryPolicySffSchema getArr(int index) throws Exception
  {
    ZhQueryPolicySffSchema  ZhQueryPolicySffSchema = null;
    try
    {
      ZhQueryPolicySffSchema  = (ZhQueryPolicySffSchema )(schemas.get(index));
    }
    catch (Exception e)
    {
      throw e;
    }
    return ZhQueryPolicySffSchema ;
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
   * 保单计划收付费及实收付综合查询
   * @param iWherePart
   */
  public void getZhQueryData(String iWherePart) throws UserException,Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    try{
      dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE")); 
      this.getZhQueryData(dbpool, iWherePart);
    }catch(Exception e){
      throw e;
    }finally{
      // Closing in finally releases the pool whether the delegated query returns or throws.
      dbpool.close();
    }
  }
  /**
   * 保单计划收付费及实收付综合查询
   * @param dbpool
   * @param iWherePart
   */
  public void getZhQueryData(DbPool dbpool, String iWherePart) throws UserException,
    Exception {
    String strSqlStatement = "";
    ResultSet resultSet = null;
    ZhQueryPolicySffSchema zhQueryPolicySffSchema = null;
    // 初始化
    this.initArr();
    BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
    BLPrpDuser blPrpDuser = new BLPrpDuser();
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    // 查询整理
    strSqlStatement = new StringBuilder(
        " SELECT PrpJplanFee.CertiNo,PrpJplanFee.SerialNo, PrpJplanFee.PayRefReason,PrpJplanFee.PlanDate,").
        append(
        "PrpJplanFee.Currency1, PrpJplanFee.PlanFee,PrpJpayRefRec.PayRefDate, PrpJpayRefRec.Currency2,").
        append(
        "PrpJpayRefRec.PayRefFee, PrpJplanFee.CoinsCode,PrpJplanFee.CoinsName, PrpJplanFee.CoinsType,PrpJplanFee.CoinsFlag ").
        append(" FROM PrpJplanFee, PrpJpayRefRec ").append(
        "WHERE PrpJplanFee. CertiType = PrpJpayRefRec. CertiType(+) AND PrpJplanFee. CertiNo = PrpJpayRefRec. CertiNo(+) ").
        append(
        "AND PrpJplanFee. SerialNo = PrpJpayRefRec. SerialNo(+) AND PrpJplanFee. ").
        append("PayRefReason = PrpJpayRefRec. PayRefReason(+)").
        append(" AND PrpJplanFee.CertiType='P'").append(" AND ").append(
        iWherePart).toString();
    // The (+) markers are Oracle outer-join syntax on all four key columns, so each PrpJplanFee
    // row with CertiType 'P' comes back even without a matching PrpJpayRefRec row, and PayRefDate,
    // Currency2 and PayRefFee are then null. iWherePart is appended after AND verbatim, so it must
    // be a complete SQL condition, and a column present in both tables needs its table prefix.
    resultSet = dbpool.query(strSqlStatement);
    // 循环整理
    while (resultSet.next()) {
      zhQueryPolicySffSchema = new ZhQueryPolicySffSchema();
      zhQueryPolicySffSchema.setPolicyNo(resultSet.getString("CertiNo"));
      zhQueryPolicySffSchema.setSerialNo(resultSet.getString("SerialNo"));
      zhQueryPolicySffSchema.setPayRefReason(resultSet.getString("PayRefReason"));
      // getDate gives a java.sql.Date, whose text form is yyyy-mm-dd; a null PlanDate becomes the
      // string "null" through String.valueOf.
      zhQueryPolicySffSchema.setPlanDate(String.valueOf(resultSet.getDate("PlanDate"))) ;
      zhQueryPolicySffSchema.setCurrency1(resultSet.getString("Currency1"));
      zhQueryPolicySffSchema.setPlanFee(resultSet.getString("PlanFee"));
      // From here on, columns that may be null pass through ChgData.nullToString before being
      // stored.
      zhQueryPolicySffSchema.setPayRefDate(String.valueOf(ChgData.nullToString(resultSet.getDate("PayRefDate")))) ;
      zhQueryPolicySffSchema.setCurrency2(ChgData.nullToString(resultSet.getString("Currency2")));
      zhQueryPolicySffSchema.setPayRefFee(ChgData.nullToString(resultSet.getString("PayRefFee")));
      zhQueryPolicySffSchema.setCoinsCode(ChgData.nullToString(resultSet.getString("CoinsCode")));
      zhQueryPolicySffSchema.setCoinsName(ChgData.nullToString(resultSet.getString("CoinsName")));
      zhQueryPolicySffSchema.setCoinsFlag(ChgData.nullToString(resultSet.getString("CoinsFlag")));
      zhQueryPolicySffSchema.setCoinsType(ChgData.nullToString(resultSet.getString("CoinsType")));
      // 查询该共保关系代码相应的份额
      BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
      // Issues one extra query per result row, keyed on this row's policy number as MainPolicyNo
      // and its CoinsCode.
      blPrpCcoins.query(new StringBuilder().
                        append(" MainPolicyNo = '").append(zhQueryPolicySffSchema.getPolicyNo()).append("' AND ").
                        append(" CoinsCode = '").append(zhQueryPolicySffSchema.getCoinsCode()).append("'").toString());
      // Only the first matching row is used. With no match, CoinsRate is never set and keeps
      // whatever a new schema starts with. A stored rate of "30" becomes "30%", and a null or
      // empty rate becomes "".
      if(blPrpCcoins.getSize() > 0) {
        String rate = blPrpCcoins.getArr(0).getCoinsRate();
        if(rate != null && !rate.equals("")) {
          zhQueryPolicySffSchema.setCoinsRate(new StringBuilder().append(rate).append("%").toString());
        }else {
          zhQueryPolicySffSchema.setCoinsRate("");
        }
      }
      // Resolves the reason code to its display name under the PayRefReason code type.
      zhQueryPolicySffSchema.setPayRefReasonName(blPrpDcode.translateCode("PayRefReason",
                        zhQueryPolicySffSchema.getPayRefReason(),true));
      schemas.add(zhQueryPolicySffSchema);
    }
    resultSet.close();
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }
}

/*
 * Stores one FloTot table row in the inherited FloTotSchema fields, with rows identified by the
 * pair ClaimNo and SCurrency. Methods that take a DbPool only build and run SQL and leave
 * transactions to the caller. Their counterparts without a pool open one from the DDCCDATASOURCE
 * setting, wrap writes in begin and commit with rollback on failure, and close the pool. Field
 * values go into the SQL as quoted literals escaped by escapeQuotes, while getCount and
 * findByConditions run SQL text the caller supplies.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFloTot extends FloTotSchema
{
  public DBFloTot()
  {
  }

  /**
   * Writes the 11 columns as quoted literals, so PayValue, ExchRate and PayValueEx are sent as
   * text too; a null field becomes the quoted text null.
   */
  public void insert(DbPool dbpool)
      throws Exception
  {
    String strSQL = " Insert Into FloTot( ClaimNo, PayNo, PolicyNo, RiskCode, SCurrency, PayValue, ExchRate, TCurrency, PayValueEx, Remarks, Flag) values(" + "'" + escapeQuotes(getClaimNo()) + "'" + "," + "'" + escapeQuotes(getPayNo()) + "'" + "," + "'" + escapeQuotes(getPolicyNo()) + "'" + "," + "'" + escapeQuotes(getRiskCode()) + "'" + "," + "'" + escapeQuotes(getSCurrency()) + "'" + "," + "'" + escapeQuotes(getPayValue()) + "'" + "," + "'" + escapeQuotes(getExchRate()) + "'" + "," + "'" + escapeQuotes(getTCurrency()) + "'" + "," + "'" + escapeQuotes(getPayValueEx()) + "'" + "," + "'" + escapeQuotes(getRemarks()) + "'" + "," + "'" + escapeQuotes(getFlag()) + "'" + ")";
    dbpool.insert(strSQL);
  }

  /**
   * The pool is opened outside the try, so an open failure propagates before any transaction
   * begins; a failed insert is rolled back and rethrown.
   */
  public void insert()
      throws Exception
  {
    DbPool dbpool = new DbPool();

      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();

      this.insert(dbpool);

      dbpool.commitTransaction();

      dbpool.close();
    }catch (Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Removes the rows whose ClaimNo and SCurrency both equal the given values, each escaped and
   * quoted.
   */
  public void delete(DbPool dbpool,String ClaimNo,String SCurrency)
      throws Exception
  {
    String strSQL =
        " Delete From FloTot Where ClaimNo = " + "'" + escapeQuotes(ClaimNo) + "'" +
        " And SCurrency = " + "'" + escapeQuotes(SCurrency) + "'";

    dbpool.delete(strSQL);
  }

  public void delete(String ClaimNo,String SCurrency)
      throws Exception
  {
    DbPool dbpool = new DbPool();

      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();

      this.delete(dbpool,ClaimNo,SCurrency);

      dbpool.commitTransaction();

      dbpool.close();
    }catch (Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * The WHERE clause uses the current ClaimNo and SCurrency, the same fields the SET part writes,
   * so editing either one in the object updates a different row instead of renaming the key.
   */
  public void update(DbPool dbpool)
      throws Exception
  {
    String strSQL =
        " Update FloTot Set ClaimNo = " + "'" + escapeQuotes(getClaimNo()) + "'" + "," +
    " PayNo = " + "'" + escapeQuotes(getPayNo()) + "'" + "," +
    " PolicyNo = " + "'" + escapeQuotes(getPolicyNo()) + "'" + "," +
    " RiskCode = " + "'" + escapeQuotes(getRiskCode()) + "'" + "," +
    " SCurrency = " + "'" + escapeQuotes(getSCurrency()) + "'" + "," +
    " PayValue = " + "'" + escapeQuotes(getPayValue()) + "'" + "," +
    " ExchRate = " + "'" + escapeQuotes(getExchRate()) + "'" + "," +
    " TCurrency = " + "'" + escapeQuotes(getTCurrency()) + "'" + "," +
    " PayValueEx = " + "'" + escapeQuotes(getPayValueEx()) + "'" + "," +
    " Remarks = " + "'" + escapeQuotes(getRemarks()) + "'" + "," +
    " Flag = " + "'" + escapeQuotes(getFlag()) + "'" +
    " Where ClaimNo = " + "'" + escapeQuotes(getClaimNo()) + "'" +
    " And SCurrency = " + "'" + escapeQuotes(getSCurrency()) + "'";
    dbpool.update(strSQL);
  }

  public void update()
      throws Exception
  {
    DbPool dbpool = new DbPool();

      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();

      this.update(dbpool);

      dbpool.commitTransaction();

      dbpool.close();
    }catch (Exception e){
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Fills this object from the first matching row and returns 0; returns 100 with the fields
   * unchanged when nothing matches.
   */
  public int getInfo(DbPool dbpool,String ClaimNo,String SCurrency)
      throws Exception
  {
    int intResult=0;
    String strSQL =
        " Select * From FloTot Where ClaimNo = " + "'" + escapeQuotes(ClaimNo) + "'" +
        " And SCurrency = " + "'" + escapeQuotes(SCurrency) + "'";

    ResultSet rst = dbpool.query(strSQL);
    if (rst.next()) {
      this.setClaimNo(rst.getString("claimNo"));
      this.setPayNo(rst.getString("payNo"));
      this.setPolicyNo(rst.getString("policyNo"));
      this.setRiskCode(rst.getString("riskCode"));
      this.setSCurrency(rst.getString("sCurrency"));
      // Decimal columns come back as text through getDouble, so 12.5 becomes "12.5", 100 becomes
      // "100.0" and NULL becomes "0.0".
      this.setPayValue(rst.getDouble("payValue") + "");
      this.setExchRate(rst.getDouble("exchRate") + "");
      this.setTCurrency(rst.getString("tCurrency"));
      this.setPayValueEx(rst.getDouble("payValueEx") + "");
      this.setRemarks(rst.getString("remarks"));
      this.setFlag(rst.getString("flag"));
      intResult=0;
    }else{
      intResult=100;
    }
    rst.close();

    return intResult;
  }

  /**
   * Opens and closes its own pool around the lookup; no transaction is begun, since it only reads.
   */
  public int getInfo(String ClaimNo,String SCurrency)
      throws Exception
  {
    int intResult=0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      intResult = this.getInfo(dbpool,ClaimNo,SCurrency);

      dbpool.close();
    }catch (Exception e){
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strSQL)
  {
  }

  public void fetch(int fetchNo)
  {
  }

  public void close()
  {
  }

  /**
   * strWhere is spliced in unescaped and the statement then passes through
   * SqlUtils.getWherePartForGetCount; the count is the first column of the first row, and 0 is
   * returned when no row comes back.
   */
  public int getCount(DbPool dbpool,String strWhere)
      throws Exception{
    int intCount=0;
    String strSQL =" SELECT COUNT(*) FROM FloTot WHERE "+strWhere;
    strSQL =SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rst = dbpool.query(strSQL);
    if(rst.next()) {
      intCount=rst.getInt(1);
      rst.close();
    }else{
      return intCount;
    }
    return intCount;
  }

  public int getCount(String strWhere)
      throws Exception{
    int intCount=0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intCount=getCount(dbpool,strWhere);
      dbpool.close();
    }catch (Exception e){
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Only SQLException and NamingException have explicit handlers; anything else still passes
   * through finally, which closes the pool.
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException
  {
    Vector vecFLOTot = new Vector();

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

    try {
      vecFLOTot = this.findByConditions(dbpool,strSQL);

      dbpool.close();
    }catch (SQLException e){
      dbpool.close();
      throw e;
    }catch (NamingException e){
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }

    return vecFLOTot;
  }

  /**
   * Executes strSQL unchanged and builds one FloTotSchema per row in result order; an empty result
   * gives an empty Vector, and a mapped column missing from the result raises SQLException.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL)
      throws SQLException, NamingException
  {
    Vector vecFLOTot = new Vector();

    FloTotSchema aFLOTotSchema = null;

    ResultSet rst = dbpool.query(strSQL);
    while (rst.next()) {
      aFLOTotSchema = new FloTotSchema();
      aFLOTotSchema.setClaimNo(rst.getString("claimNo"));
      aFLOTotSchema.setPayNo(rst.getString("payNo"));
      aFLOTotSchema.setPolicyNo(rst.getString("policyNo"));
      aFLOTotSchema.setRiskCode(rst.getString("riskCode"));
      aFLOTotSchema.setSCurrency(rst.getString("sCurrency"));
      aFLOTotSchema.setPayValue(rst.getDouble("payValue") + "");
      aFLOTotSchema.setExchRate(rst.getDouble("exchRate") + "");
      aFLOTotSchema.setTCurrency(rst.getString("tCurrency"));
      aFLOTotSchema.setPayValueEx(rst.getDouble("payValueEx") + "");
      aFLOTotSchema.setRemarks(rst.getString("remarks"));
      aFLOTotSchema.setFlag(rst.getString("flag"));
      vecFLOTot.add(aFLOTotSchema);
    }

    rst.close();
    return vecFLOTot;
  }

  /**
   * The insert, update and key literals all rely on this quote doubling: a'b becomes a''b, and
   * null stays null.
   */
  private static String escapeQuotes(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
}

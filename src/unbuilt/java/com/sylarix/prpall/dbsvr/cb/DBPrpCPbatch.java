/*
 * Maps one row of the PrpCPbatch table, found by PolicyNo and SerialNo, onto the fields inherited
 * from PrpCPbatchSchema. Each operation comes in two forms. The form that takes a DbPool only runs
 * its statement and leaves the transaction and closing to the caller. The form without a pool
 * opens one on the data source named by the DDCCDATASOURCE setting, calls the first form and
 * closes the pool. Writes fill statements from this object's getters, getInfo copies a row back
 * into this object, and findByConditions builds a fresh schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPbatch extends PrpCPbatchSchema{
  //constructor
  public DBPrpCPbatch() {
  }
  
  /**
   * Binds the twelve placeholders in the same order as the column list, so adding or moving a
   * column means changing the SQL text and the setter sequence together. The counter i starts at 1
   * because statement parameters are numbered from 1.
   */
  public void insert(DbPool dbpool) throws Exception{

    String strSQL 
        = " Insert Into PrpCPbatch( PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
    int i = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.setString(i++, this.getVisaCode());
    dbpool.setString(i++, this.getBillStartNo());
    dbpool.setString(i++, this.getBillEndNo());
    dbpool.setLong(i++, this.getBillCount());
    dbpool.setString(i++, this.getVisaStatus());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setDouble(i++, this.getSumAmount());
    dbpool.setDouble(i++, this.getSumPremium());
    dbpool.setString(i++, this.getFlag());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Runs the insert in its own transaction. It commits on success; on any exception it rolls back
   * and rethrows, and the finally block closes the pool on every path.
   */
  public void insert() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Binds both keys as strings, and a row goes only when both match. The affected-row count is not
   * read, so deleting a missing key is not reported here.
   */
  public void delete(DbPool dbpool, String strPolicyNo, String strSerialNo) throws Exception {

    String strSQL = " Delete From PrpCPbatch Where PolicyNo = ? And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, strPolicyNo);
    dbpool.setString(2, strSerialNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  public void delete(String strPolicyNo, String strSerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool,strPolicyNo, strSerialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * The WHERE keys come from the same getters as the SET values. The statement can rewrite the
   * other columns but cannot move a row to a new key: changing the key fields first makes it
   * target the row with the new key instead.
   */
  public void update(DbPool dbpool) throws Exception{
    String strSQL 
        = " Update PrpCPbatch Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
    int i = 0;
    dbpool.prepareStatement(strSQL);
    i = 1;
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.setString(i++, this.getVisaCode());
    dbpool.setString(i++, this.getBillStartNo());
    dbpool.setString(i++, this.getBillEndNo());
    dbpool.setLong(i++, this.getBillCount());
    dbpool.setString(i++, this.getVisaStatus());
    dbpool.setString(i++, this.getCurrency());
    dbpool.setDouble(i++, this.getSumAmount());
    dbpool.setDouble(i++, this.getSumPremium());
    dbpool.setString(i++, this.getFlag());
    // Parameters 13 and 14 fill the WHERE clause, after the twelve SET values.
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setLong(i++, this.getSerialNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same transaction, rollback-and-rethrow and close pattern as insert().
   */
  public void update() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Loads the first matching row into this object and returns 0, or returns 100 and leaves the
   * fields untouched when nothing matches. Unlike the writes, it splices the keys into the SQL
   * text as quoted literals after escapeSqlLiteral.
   */
  public int getInfo(DbPool dbpool, String strPolicyNo, String strSerialNo) throws Exception {

    int intResult = 0;
    StringBuilder strBuilder = new StringBuilder(" Select * From PrpCPbatch Where ");
    strBuilder.append("PolicyNo = '").append(escapeSqlLiteral(strPolicyNo)).append("'");
    // A null key reaches append as null and becomes the text null inside the quotes, so it matches
    // the literal string 'null' rather than an SQL NULL.
    strBuilder.append(" And SerialNo = ").append("'").append(escapeSqlLiteral(strSerialNo)).append("'");

    ResultSet rs = dbpool.query(strBuilder.toString());
    if (rs.next()) {
      setPolicyNo(rs.getString("policyNo"));
      setRiskCode(rs.getString("riskCode"));
      setSerialNo(rs.getString("serialNo"));
      setVisaCode(rs.getString("visaCode"));
      setBillStartNo(rs.getString("billStartNo"));
      setBillEndNo(rs.getString("billEndNo"));
      setBillCount(rs.getString("billCount"));
      setVisaStatus(rs.getString("visaStatus"));
      setCurrency(rs.getString("currency"));
      setSumAmount(rs.getString("sumAmount"));
      setSumPremium(rs.getString("sumPremium"));
      setFlag(rs.getString("flag"));
      intResult = 0;
    }
    else {
      intResult = 100;
    }
    rs.close();
    return intResult;
  }

  /**
   * Reads through its own pool, without a transaction, and returns the same 0 or 100 code.
   */
  public int getInfo(String strPolicyNo, String strSerialNo) throws Exception {

    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = getInfo(dbpool,strPolicyNo, strSerialNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String strWhere) {
  }

  public void fetch(int iRead) {
  }

  public void close() {
  }

  /**
   * Appends strWhere unescaped after WHERE, so the caller must supply a complete condition such as
   * PolicyNo = 'X'. The assembled text goes through SqlUtils.getWherePartForGetCount before it
   * runs, and the method returns 0 when no row comes back.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {

    int intCount = 0;
    StringBuilder strBuilder = new StringBuilder(" SELECT COUNT(*) FROM PrpCPbatch WHERE ");
    strBuilder.append(strWhere);

    String strSql = SqlUtils.getWherePartForGetCount(strBuilder.toString());

    ResultSet rs = dbpool.query(strSql);
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) throws Exception {

    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Only SQLException and NamingException have their own catch blocks, but any other exception
   * still passes through finally, which closes the pool. No transaction is opened for this read.
   */
  public Vector findByConditions(String strSql) throws
      Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = findByConditions(dbpool, strSql);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * Runs strSql as given, so it must be a full SELECT that returns every column read below by
   * name. Each row becomes a new PrpCPbatchSchema, not this DB subclass, and is added in result
   * order; no rows gives an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSql) throws
      SQLException, NamingException {
    Vector vector = new Vector();
    PrpCPbatchSchema schemaPrpCPbatch = null;

    ResultSet rs = dbpool.query(strSql);

    while (rs.next()) {
     schemaPrpCPbatch = new PrpCPbatchSchema();
      schemaPrpCPbatch.setPolicyNo(rs.getString("policyNo"));
      schemaPrpCPbatch.setRiskCode(rs.getString("riskCode"));
      schemaPrpCPbatch.setSerialNo(rs.getString("serialNo"));
      schemaPrpCPbatch.setVisaCode(rs.getString("visaCode"));
      schemaPrpCPbatch.setBillStartNo(rs.getString("billStartNo"));
      schemaPrpCPbatch.setBillEndNo(rs.getString("billEndNo"));
      schemaPrpCPbatch.setBillCount(rs.getString("billCount"));
      schemaPrpCPbatch.setVisaStatus(rs.getString("visaStatus"));
      schemaPrpCPbatch.setCurrency(rs.getString("currency"));
      schemaPrpCPbatch.setSumAmount(rs.getString("sumAmount"));
      schemaPrpCPbatch.setSumPremium(rs.getString("sumPremium"));
      schemaPrpCPbatch.setFlag(rs.getString("flag"));
      vector.add(schemaPrpCPbatch);
    } // end of while
    rs.close();

    return vector;
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal: AB'C becomes
   * AB''C. A null value passes through as null.
   */
  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}

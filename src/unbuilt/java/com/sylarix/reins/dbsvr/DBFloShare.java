/*
 * Stores one FloShare table row in the inherited FloShareSchema fields and reads rows back into
 * them. Each operation comes in a pair. The version that takes a caller's DbPool only builds and
 * runs SQL. The other version opens its own pool from the DDCCDATASOURCE setting, wraps insert,
 * update and delete in a transaction, and closes the pool. Rows are keyed by RepayNo and SerialNo.
 * Field values go into the SQL as quoted literals after escapeQuotes doubles their single quotes,
 * while getCount and findByConditions run SQL text that the caller builds.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row object and data access in one: the FloShareSchema getters and setters hold the column values
 * that the SQL methods write from and read into.
 */
public class DBFloShare extends FloShareSchema
{
  public DBFloShare()
  {
  }

  /**
   * Writes all 25 columns in the table's column order, each as a quoted literal, so numeric
   * columns such as ShareRate and PayValue are sent as text too; a null field is concatenated as
   * the text null inside the quotes. No transaction is begun or committed here, so the caller
   * controls that.
   */
  public void insert(DbPool dbpool)
      throws Exception
  {
    String strSQL = " Insert Into FloShare( RepayNo, ClaimNo, PayNo, RepolicyNo, PolicyNo, ClassCode, SerialNo, PayType, ItemCode, ReinsMode, TreatyNo, RefNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, ShareRate, TCurrency, PayValue, ExchRate, SCurrency, Remarks, Flag) values(" + "'" + escapeQuotes(getRepayNo()) + "'" + "," + "'" + escapeQuotes(getClaimNo()) + "'" + "," + "'" + escapeQuotes(getPayNo()) + "'" + "," + "'" + escapeQuotes(getRepolicyNo()) + "'" + "," + "'" + escapeQuotes(getPolicyNo()) + "'" + "," + "'" + escapeQuotes(getClassCode()) + "'" + "," + "'" + escapeQuotes(getSerialNo()) + "'" + "," + "'" + escapeQuotes(getPayType()) + "'" + "," + "'" + escapeQuotes(getItemCode()) + "'" + "," + "'" + escapeQuotes(getReinsMode()) + "'" + "," + "'" + escapeQuotes(getTreatyNo()) + "'" + "," + "'" + escapeQuotes(getRefNo()) + "'" + "," + "'" + escapeQuotes(getReinsType()) + "'" + "," + "'" + escapeQuotes(getReinsNo()) + "'" + "," + "'" + escapeQuotes(getReinsCode()) + "'" + "," + "'" + escapeQuotes(getReinsName()) + "'" + "," + "'" + escapeQuotes(getFReinsCode()) + "'" + "," + "'" + escapeQuotes(getFReinsName()) + "'" + "," + "'" + escapeQuotes(getShareRate()) + "'" + "," + "'" + escapeQuotes(getTCurrency()) + "'" + "," + "'" + escapeQuotes(getPayValue()) + "'" + "," + "'" + escapeQuotes(getExchRate()) + "'" + "," + "'" + escapeQuotes(getSCurrency()) + "'" + "," + "'" + escapeQuotes(getRemarks()) + "'" + "," + "'" + escapeQuotes(getFlag()) + "'" + ")";
    dbpool.insert(strSQL);
  }

  /**
   * The pool is opened before the try, so a failed open propagates before any transaction starts;
   * a failure inside the try is rolled back and rethrown unchanged.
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
      // Undoes the partial write before the exception goes back to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
      dbpool.close();
    }
  }

  /**
   * Deletes the rows matching both key values; both are escaped and quoted like every other
   * literal here, so SerialNo is compared as a string literal.
   */
  public void delete(DbPool dbpool,String RepayNo,String SerialNo)
      throws Exception
  {
    String strSQL =
        " Delete From FloShare Where RepayNo = " + "'" + escapeQuotes(RepayNo) + "'" +
        " And SerialNo = " + "'" + escapeQuotes(SerialNo) + "'";

    dbpool.delete(strSQL);
  }

  public void delete(String RepayNo,String SerialNo)
      throws Exception
  {
    DbPool dbpool = new DbPool();

      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

    try {
      dbpool.beginTransaction();

      this.delete(dbpool,RepayNo,SerialNo);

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
   * Sets every column, key columns included, from the current fields and selects the row by the
   * current RepayNo and SerialNo. The key therefore cannot be changed through this method:
   * changing it in the object points the WHERE clause at the new key instead.
   */
  public void update(DbPool dbpool)
      throws Exception
  {
    String strSQL =
        " Update FloShare Set RepayNo = " + "'" + escapeQuotes(getRepayNo()) + "'" + "," +
    " ClaimNo = " + "'" + escapeQuotes(getClaimNo()) + "'" + "," +
    " PayNo = " + "'" + escapeQuotes(getPayNo()) + "'" + "," +
    " RepolicyNo = " + "'" + escapeQuotes(getRepolicyNo()) + "'" + "," +
    " PolicyNo = " + "'" + escapeQuotes(getPolicyNo()) + "'" + "," +
    " ClassCode = " + "'" + escapeQuotes(getClassCode()) + "'" + "," +
    " SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'" + "," +
    " PayType = " + "'" + escapeQuotes(getPayType()) + "'" + "," +
    " ItemCode = " + "'" + escapeQuotes(getItemCode()) + "'" + "," +
    " ReinsMode = " + "'" + escapeQuotes(getReinsMode()) + "'" + "," +
    " TreatyNo = " + "'" + escapeQuotes(getTreatyNo()) + "'" + "," +
    " RefNo = " + "'" + escapeQuotes(getRefNo()) + "'" + "," +
    " ReinsType = " + "'" + escapeQuotes(getReinsType()) + "'" + "," +
    " ReinsNo = " + "'" + escapeQuotes(getReinsNo()) + "'" + "," +
    " ReinsCode = " + "'" + escapeQuotes(getReinsCode()) + "'" + "," +
    " ReinsName = " + "'" + escapeQuotes(getReinsName()) + "'" + "," +
    " FReinsCode = " + "'" + escapeQuotes(getFReinsCode()) + "'" + "," +
    " FReinsName = " + "'" + escapeQuotes(getFReinsName()) + "'" + "," +
    " ShareRate = " + "'" + escapeQuotes(getShareRate()) + "'" + "," +
    " TCurrency = " + "'" + escapeQuotes(getTCurrency()) + "'" + "," +
    " PayValue = " + "'" + escapeQuotes(getPayValue()) + "'" + "," +
    " ExchRate = " + "'" + escapeQuotes(getExchRate()) + "'" + "," +
    " SCurrency = " + "'" + escapeQuotes(getSCurrency()) + "'" + "," +
    " Remarks = " + "'" + escapeQuotes(getRemarks()) + "'" + "," +
    " Flag = " + "'" + escapeQuotes(getFlag()) + "'" +
    " Where RepayNo = " + "'" + escapeQuotes(getRepayNo()) + "'" +
    " And SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'";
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
   * Loads the first matching row into this object's fields and returns 0, or returns 100 and
   * leaves the fields untouched when no row matches.
   */
  public int getInfo(DbPool dbpool,String RepayNo,String SerialNo)
      throws Exception
  {
    int intResult=0;
    String strSQL =
        " Select * From FloShare Where RepayNo = " + "'" + escapeQuotes(RepayNo) + "'" +
        " And SerialNo = " + "'" + escapeQuotes(SerialNo) + "'";

    ResultSet rst = dbpool.query(strSQL);
    if (rst.next()) {
      this.setRepayNo(rst.getString("repayNo"));
      this.setClaimNo(rst.getString("claimNo"));
      this.setPayNo(rst.getString("payNo"));
      this.setRepolicyNo(rst.getString("repolicyNo"));
      this.setPolicyNo(rst.getString("policyNo"));
      this.setClassCode(rst.getString("classCode"));
      // Integer and decimal columns are read as numbers and turned back into text, so a stored 5
      // in ExchRate comes back as "5.0" and an SQL NULL in SerialNo becomes "0".
      this.setSerialNo(rst.getInt("serialNo") + "");
      this.setPayType(rst.getString("payType"));
      this.setItemCode(rst.getString("itemCode"));
      this.setReinsMode(rst.getString("reinsMode"));
      this.setTreatyNo(rst.getString("treatyNo"));
      this.setRefNo(rst.getString("refNo"));
      this.setReinsType(rst.getString("reinsType"));
      this.setReinsNo(rst.getInt("reinsNo") + "");
      this.setReinsCode(rst.getString("reinsCode"));
      this.setReinsName(rst.getString("reinsName"));
      this.setFReinsCode(rst.getString("fReinsCode"));
      this.setFReinsName(rst.getString("fReinsName"));
      this.setShareRate(rst.getDouble("shareRate") + "");
      this.setTCurrency(rst.getString("tCurrency"));
      this.setPayValue(rst.getDouble("payValue") + "");
      this.setExchRate(rst.getDouble("exchRate") + "");
      this.setSCurrency(rst.getString("sCurrency"));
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
   * Read-only, so no transaction is begun; the pool is closed whether the lookup succeeds or
   * throws, and any failure is rethrown.
   */
  public int getInfo(String RepayNo,String SerialNo)
      throws Exception
  {
    int intResult=0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      intResult = this.getInfo(dbpool,RepayNo,SerialNo);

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
   * strWhere is appended without escaping and must already be a valid condition; the whole
   * statement then passes through SqlUtils.getWherePartForGetCount before it runs. The count is
   * the first column of the first row, and 0 is returned when no row comes back.
   */
  public int getCount(DbPool dbpool,String strWhere)
      throws Exception{
    int intCount=0;
    String strSQL =" SELECT COUNT(*) FROM FloShare WHERE "+strWhere;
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
   * Only SQLException and NamingException have explicit handlers; other exceptions still leave
   * through finally, which closes the pool.
   */
  public Vector findByConditions(String strSQL)
      throws Exception, SQLException, NamingException
  {
    Vector vecFLOShare = new Vector();

    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

    try {
      vecFLOShare = this.findByConditions(dbpool,strSQL);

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

    return vecFLOShare;
  }

  /**
   * Runs strSQL as given and maps each row, in result order, to a new FloShareSchema rather than a
   * DBFloShare; an empty result gives an empty Vector. The query must return every mapped column
   * by name, or getString, getInt or getDouble throws SQLException.
   */
  public Vector findByConditions(DbPool dbpool,String strSQL)
      throws SQLException, NamingException
  {
    Vector vecFLOShare = new Vector();

    FloShareSchema aFLOShareSchema = null;

    ResultSet rst = dbpool.query(strSQL);
    while (rst.next()) {
      aFLOShareSchema = new FloShareSchema();
      aFLOShareSchema.setRepayNo(rst.getString("repayNo"));
      aFLOShareSchema.setClaimNo(rst.getString("claimNo"));
      aFLOShareSchema.setPayNo(rst.getString("payNo"));
      aFLOShareSchema.setRepolicyNo(rst.getString("repolicyNo"));
      aFLOShareSchema.setPolicyNo(rst.getString("policyNo"));
      aFLOShareSchema.setClassCode(rst.getString("classCode"));
      aFLOShareSchema.setSerialNo(rst.getInt("serialNo") + "");
      aFLOShareSchema.setPayType(rst.getString("payType"));
      aFLOShareSchema.setItemCode(rst.getString("itemCode"));
      aFLOShareSchema.setReinsMode(rst.getString("reinsMode"));
      aFLOShareSchema.setTreatyNo(rst.getString("treatyNo"));
      aFLOShareSchema.setRefNo(rst.getString("refNo"));
      aFLOShareSchema.setReinsType(rst.getString("reinsType"));
      aFLOShareSchema.setReinsNo(rst.getInt("reinsNo") + "");
      aFLOShareSchema.setReinsCode(rst.getString("reinsCode"));
      aFLOShareSchema.setReinsName(rst.getString("reinsName"));
      aFLOShareSchema.setFReinsCode(rst.getString("fReinsCode"));
      aFLOShareSchema.setFReinsName(rst.getString("fReinsName"));
      aFLOShareSchema.setShareRate(rst.getDouble("shareRate") + "");
      aFLOShareSchema.setTCurrency(rst.getString("tCurrency"));
      aFLOShareSchema.setPayValue(rst.getDouble("payValue") + "");
      aFLOShareSchema.setExchRate(rst.getDouble("exchRate") + "");
      aFLOShareSchema.setSCurrency(rst.getString("sCurrency"));
      aFLOShareSchema.setRemarks(rst.getString("remarks"));
      aFLOShareSchema.setFlag(rst.getString("flag"));
      vecFLOShare.add(aFLOShareSchema);
    }

    rst.close();
    return vecFLOShare;
  }

  /**
   * Doubles each single quote so that a value such as O'Hara stays inside its literal as O''Hara;
   * null is returned as null.
   */
  private static String escapeQuotes(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }
}

/*
 * Maps one FpoItem row to the inherited FpoItemSchema fields and back, building each SQL statement
 * as text and running it on a DbPool. Each operation has two forms. The pooled form works on the
 * caller's pool and transaction, so several calls can share them. The other form opens its own
 * pool from the DDCCDATASOURCE setting, calls the pooled form, and closes the pool. Writes are
 * keyed on EndorNo plus SerialNo. getInfo fills this object, while findByConditions returns new
 * FpoItemSchema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

 /**
  * Row values live in the inherited schema fields as strings, numeric columns such as Amount and
  * Rate included; conversion to column types happens only when reading.
  */
 public class DBFpoItem extends FpoItemSchema {
 public DBFpoItem() {
 }
 /**
  * Writes all twenty-two fields as one new row on the caller's pool without beginning or
  * committing a transaction, so the caller decides when it becomes permanent.
  */
 public void insert(DbPool dbpool) throws Exception {
   // Column list and value list must stay in the same order; every value, numeric ones included,
   // is sent as a quoted string literal, so a column such as Amount receives text like '1500.0'.
   String strSQL =
                   " Insert Into FpoItem("
       + " EndorNo,"
       + " NoticeNo,"
       + " PolicyNo,"
       + " SerialNo,"
       + " RiskCode,"
       + " KindCode,"
       + " ItemName,"
       + " ItemAddr,"
       + " Contractor,"
       + " PostCode,"
       + " WellType,"
       + " Deep,"
       + " Currency,"
       + " Amount,"
       + " SumAccumulate,"
       + " Rate,"
       + " CalculateFlag,"
       + " Premium,"
       + " Nopay,"
       + " Flag,"
       + " AmountChg,"
       + " PremiumChg"
       + ") values("
                   + "'" + sqlValue(this.getEndorNo()) + "'"
       + "," + "'" + sqlValue(this.getNoticeNo()) + "'"
       + "," + "'" + sqlValue(this.getPolicyNo()) + "'"
       + "," + "'" + sqlValue(this.getSerialNo()) + "'"
       + "," + "'" + sqlValue(this.getRiskCode()) + "'"
       + "," + "'" + sqlValue(this.getKindCode()) + "'"
       + "," + "'" + sqlValue(this.getItemName()) + "'"
       + "," + "'" + sqlValue(this.getItemAddr()) + "'"
       + "," + "'" + sqlValue(this.getContractor()) + "'"
       + "," + "'" + sqlValue(this.getPostCode()) + "'"
       + "," + "'" + sqlValue(this.getWellType()) + "'"
       + "," + "'" + sqlValue(this.getDeep()) + "'"
       + "," + "'" + sqlValue(this.getCurrency()) + "'"
       + "," + "'" + sqlValue(this.getAmount()) + "'"
       + "," + "'" + sqlValue(this.getSumAccumulate()) + "'"
       + "," + "'" + sqlValue(this.getRate()) + "'"
       + "," + "'" + sqlValue(this.getCalculateFlag()) + "'"
       + "," + "'" + sqlValue(this.getPremium()) + "'"
       + "," + "'" + sqlValue(this.getNopay()) + "'"
       + "," + "'" + sqlValue(this.getFlag()) + "'"
       + "," + "'" + sqlValue(this.getAmountChg()) + "'"
       + "," + "'" + sqlValue(this.getPremiumChg()) + "'"
       + ")";

   dbpool.insert(strSQL);
 }
 /**
  * Self-contained insert: wraps the pooled insert in its own transaction and commits; on any
  * exception it rolls back, then rethrows the same exception to the caller.
  */
 public void insert() throws Exception {
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
     // The transaction starts only after open succeeds; if open throws, the try block is never
     // entered and no rollback is attempted.
     dbpool.beginTransaction();
     this.insert(dbpool);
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
  * Removes rows matching both EndorNo and SerialNo inside whatever transaction the caller's pool
  * holds; both keys are compared as quoted strings.
  */
 public void delete(DbPool dbpool, String strEndorNo, String strSerialNo) throws Exception {
   String strSQL =
                   " Delete From FpoItem Where"
       + " EndorNo = " + "'" + sqlValue(strEndorNo) + "'"
       + " And SerialNo = " + "'" + sqlValue(strSerialNo) + "'";
   dbpool.delete(strSQL);
 }
 public void delete(String strEndorNo, String strSerialNo) throws Exception {
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
     dbpool.beginTransaction();
     this.delete(dbpool, strEndorNo, strSerialNo);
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
  * Rewrites every column of the row whose EndorNo and SerialNo equal this object's current values.
  * Because the SET list writes those same values back, the keys stay the same; changing the key
  * fields first makes the WHERE target the new key instead of the old row.
  */
 public void update(DbPool dbpool) throws Exception {
   String strSQL =
                   " Update FpoItem Set"
       + " EndorNo = "     + "'" + sqlValue(this.getEndorNo()) + "'"
       + "," + " NoticeNo = "     + "'" + sqlValue(this.getNoticeNo()) + "'"
       + "," + " PolicyNo = "     + "'" + sqlValue(this.getPolicyNo()) + "'"
       + "," + " SerialNo = "     + "'" + sqlValue(this.getSerialNo()) + "'"
       + "," + " RiskCode = "     + "'" + sqlValue(this.getRiskCode()) + "'"
       + "," + " KindCode = "     + "'" + sqlValue(this.getKindCode()) + "'"
       + "," + " ItemName = "     + "'" + sqlValue(this.getItemName()) + "'"
       + "," + " ItemAddr = "     + "'" + sqlValue(this.getItemAddr()) + "'"
       + "," + " Contractor = "     + "'" + sqlValue(this.getContractor()) + "'"
       + "," + " PostCode = "     + "'" + sqlValue(this.getPostCode()) + "'"
       + "," + " WellType = "     + "'" + sqlValue(this.getWellType()) + "'"
       + "," + " Deep = "     + "'" + sqlValue(this.getDeep()) + "'"
       + "," + " Currency = "     + "'" + sqlValue(this.getCurrency()) + "'"
       + "," + " Amount = "     + "'" + sqlValue(this.getAmount()) + "'"
       + "," + " SumAccumulate = "     + "'" + sqlValue(this.getSumAccumulate()) + "'"
       + "," + " Rate = "     + "'" + sqlValue(this.getRate()) + "'"
       + "," + " CalculateFlag = "     + "'" + sqlValue(this.getCalculateFlag()) + "'"
       + "," + " Premium = "     + "'" + sqlValue(this.getPremium()) + "'"
       + "," + " Nopay = "     + "'" + sqlValue(this.getNopay()) + "'"
       + "," + " Flag = "     + "'" + sqlValue(this.getFlag()) + "'"
       + "," + " AmountChg = "     + "'" + sqlValue(this.getAmountChg()) + "'"
       + "," + " PremiumChg = "     + "'" + sqlValue(this.getPremiumChg()) + "'"
       + " Where"
       + " EndorNo = " + "'" + sqlValue(this.getEndorNo()) + "'"
       + " And SerialNo = " + "'" + sqlValue(this.getSerialNo()) + "'";

   dbpool.update(strSQL);
 }
 public void update() throws Exception {
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
     dbpool.beginTransaction();
     this.update(dbpool);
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
  * Loads the first row matching EndorNo and SerialNo into this object and returns 0, or returns
  * 100 and leaves every field untouched when no row matches.
  */
 public int getInfo(DbPool dbpool, String strEndorNo, String strSerialNo) throws Exception {
   int intResult = 0;
   String strSQL =
                   " Select * From FpoItem Where"
       + " EndorNo = " + "'" + sqlValue(strEndorNo) + "'"
       + " And SerialNo = " + "'" + sqlValue(strSerialNo) + "'";

   ResultSet resultset = dbpool.query(strSQL);
   if (resultset.next()) {
     this.setEndorNo(resultset.getString("endorNo"));
     this.setNoticeNo(resultset.getString("noticeNo"));
     this.setPolicyNo(resultset.getString("policyNo"));
     // SerialNo is read as an int and turned back into text, so a stored 7 becomes "7" and a SQL
     // NULL becomes "0".
     this.setSerialNo(resultset.getInt("serialNo") + "");
     this.setRiskCode(resultset.getString("riskCode"));
     this.setKindCode(resultset.getString("kindCode"));
     this.setItemName(resultset.getString("itemName"));
     this.setItemAddr(resultset.getString("itemAddr"));
     this.setContractor(resultset.getString("contractor"));
     this.setPostCode(resultset.getString("postCode"));
     this.setWellType(resultset.getString("wellType"));
     // Numeric columns go through getDouble, so a stored 1500 comes back as "1500.0" and NULL as
     // "0.0"; code comparing these strings must expect that form.
     this.setDeep(resultset.getDouble("deep") + "");
     this.setCurrency(resultset.getString("currency"));
     this.setAmount(resultset.getDouble("amount") + "");
     this.setSumAccumulate(resultset.getDouble("sumAccumulate") + "");
     this.setRate(resultset.getDouble("rate") + "");
     this.setCalculateFlag(resultset.getString("calculateFlag"));
     this.setPremium(resultset.getDouble("premium") + "");
     this.setNopay(resultset.getString("nopay"));
     this.setFlag(resultset.getString("flag"));
     this.setAmountChg(resultset.getDouble("amountChg") + "");
     this.setPremiumChg(resultset.getDouble("premiumChg") + "");
     intResult = 0;
   }
   else {
     intResult = 100;
   }
   resultset.close();
   return intResult;
 }
 /**
  * Runs the lookup on its own pool without a transaction and passes the 0 or 100 result through
  * unchanged; the pool is closed whether the lookup succeeds or throws.
  */
 public int getInfo(String strEndorNo, String strSerialNo) throws Exception {
   int intResult = 0;
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
     intResult = this.getInfo(dbpool, strEndorNo, strSerialNo);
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
 public void open(String SQL) {
 }
 public void fetch(int maxCount) {
 }
 public void close() {
 }
 /**
  * Counts rows through a temporary pool; the argument is the condition text only, without the
  * WHERE keyword.
  */
 public int getCount(String strInclausePart) throws Exception {
   int intCount = 0;

   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
     intCount = this.getCount(dbpool, strInclausePart);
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
 public int getCount(DbPool dbpool, String strInclausePart) throws Exception {
   int intCount = 0;

   ResultSet resultset;

   // The condition is appended as given, without sqlValue, so any quoting inside it is the
   // caller's job. The assembled statement is passed through SqlUtils.getWherePartForGetCount
   // before it runs.
   String strSQL = " SELECT COUNT(*) FROM FpoItem WHERE " + strInclausePart;
   strSQL = SqlUtils.getWherePartForGetCount(strSQL);
   resultset = dbpool.query(strSQL);

   if (resultset.next()) {
     intCount = resultset.getInt(1);
     resultset.close();
   }
   return intCount;
 }

 /**
  * SQLException and NamingException are rethrown after closing the pool; any other exception still
  * leaves through the finally block, which closes it.
  */
 public Vector findByConditions(String strInclausePart) throws Exception, SQLException, NamingException {
  Vector vData = new Vector();
  String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
  DbPool dbpool = new DbPool();
  dbpool.open(strDataSource);
  try {
      vData = findByConditions(dbpool, strInclausePart);
      dbpool.close();
  } catch (SQLException sqlex) {
      dbpool.close();
      throw sqlex;
  } catch (NamingException naex) {
      dbpool.close();
      throw naex;
  } finally {
      dbpool.close();
  }
  return vData;
 }

/**
 * strInclausePart is run as the complete SQL statement, unlike in getCount where it is only the
 * condition. It must be a full SELECT that returns every FpoItem column read below, such as one
 * starting with Select * From FpoItem.
 */
public Vector findByConditions(DbPool dbpool, String strInclausePart) throws SQLException, NamingException {
  Vector vData = new Vector();
  FpoItemSchema schema = null;
  ResultSet resultset;

  resultset = dbpool.query(strInclausePart);

  // Each row becomes a new FpoItemSchema, not a DBFpoItem, with the same string conversions as
  // getInfo; an empty result gives an empty Vector.
  while (resultset.next()) {
     schema = new FpoItemSchema();
     schema.setEndorNo(resultset.getString("endorNo"));
     schema.setNoticeNo(resultset.getString("noticeNo"));
     schema.setPolicyNo(resultset.getString("policyNo"));
     schema.setSerialNo(resultset.getInt("serialNo") + "");
     schema.setRiskCode(resultset.getString("riskCode"));
     schema.setKindCode(resultset.getString("kindCode"));
     schema.setItemName(resultset.getString("itemName"));
     schema.setItemAddr(resultset.getString("itemAddr"));
     schema.setContractor(resultset.getString("contractor"));
     schema.setPostCode(resultset.getString("postCode"));
     schema.setWellType(resultset.getString("wellType"));
     schema.setDeep(resultset.getDouble("deep") + "");
     schema.setCurrency(resultset.getString("currency"));
     schema.setAmount(resultset.getDouble("amount") + "");
     schema.setSumAccumulate(resultset.getDouble("sumAccumulate") + "");
     schema.setRate(resultset.getDouble("rate") + "");
     schema.setCalculateFlag(resultset.getString("calculateFlag"));
     schema.setPremium(resultset.getDouble("premium") + "");
     schema.setNopay(resultset.getString("nopay"));
     schema.setFlag(resultset.getString("flag"));
     schema.setAmountChg(resultset.getDouble("amountChg") + "");
     schema.setPremiumChg(resultset.getDouble("premiumChg") + "");
    vData.add(schema);
  }
  resultset.close();
  return vData;
}
 /**
  * Doubles each single quote, so it's becomes it''s inside the surrounding quotes. A null argument
  * is returned as null, which the callers' concatenation writes as the text null between the
  * quotes.
  */
 private static String sqlValue(String value) {
   return value == null ? null : value.replaceAll("'", "''");
 }
 public static void main(String[] args) {
 }
}

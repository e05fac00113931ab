/*
 * Maps one FpoPlane row, identified by EndorNo plus PlaneNo, to the inherited FpoPlaneSchema
 * fields and back by building SQL text and running it on a DbPool. Each pooled method uses the
 * caller's connection and transaction. Its companion opens a pool from the DDCCDATASOURCE setting,
 * calls the pooled method, and closes the pool. insert, update and delete commit or roll back in
 * their self-contained forms. getInfo fills this object, getCount counts matches, and
 * findByConditions builds new FpoPlaneSchema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoPlaneSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

 /**
  * Fields are held as strings in the inherited schema, including the dates, seat count and serial
  * number.
  */
 public class DBFpoPlane extends FpoPlaneSchema {
 public DBFpoPlane() {
 }
 /**
  * Inserts all seventeen fields on the caller's pool with no transaction handling of its own.
  * StartDate and EndDate go in as quoted text exactly as stored, so their format must be one the
  * database accepts for those columns.
  */
 public void insert(DbPool dbpool) throws Exception {
   String strSQL =
                   " Insert Into FpoPlane("
       + " EndorNo,"
       + " NoticeNo,"
       + " PolicyNo,"
       + " SerialNo,"
       + " PlaneNo,"
       + " PlaneType,"
       + " MakeYear,"
       + " SeatCount,"
       + " FlyRange,"
       + " PlaneUsage,"
       + " PeriodFlag,"
       + " LeaseMode,"
       + " StartDate,"
       + " EndDate,"
       + " RecoverFlag,"
       + " ValidFlag,"
       + " Flag"
       + ") values("
                   + "'" + sqlValue(this.getEndorNo()) + "'"
       + "," + "'" + sqlValue(this.getNoticeNo()) + "'"
       + "," + "'" + sqlValue(this.getPolicyNo()) + "'"
       + "," + "'" + sqlValue(this.getSerialNo()) + "'"
       + "," + "'" + sqlValue(this.getPlaneNo()) + "'"
       + "," + "'" + sqlValue(this.getPlaneType()) + "'"
       + "," + "'" + sqlValue(this.getMakeYear()) + "'"
       + "," + "'" + sqlValue(this.getSeatCount()) + "'"
       + "," + "'" + sqlValue(this.getFlyRange()) + "'"
       + "," + "'" + sqlValue(this.getPlaneUsage()) + "'"
       + "," + "'" + sqlValue(this.getPeriodFlag()) + "'"
       + "," + "'" + sqlValue(this.getLeaseMode()) + "'"
       + "," + "'" + sqlValue(this.getStartDate()) + "'"
       + "," + "'" + sqlValue(this.getEndDate()) + "'"
       + "," + "'" + sqlValue(this.getRecoverFlag()) + "'"
       + "," + "'" + sqlValue(this.getValidFlag()) + "'"
       + "," + "'" + sqlValue(this.getFlag()) + "'"
       + ")";

   dbpool.insert(strSQL);
 }
 /**
  * Opens its own pool, runs the pooled insert inside a transaction and commits; any exception
  * triggers a rollback and is rethrown.
  */
 public void insert() throws Exception {
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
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
  * Deletes by EndorNo and PlaneNo, not by SerialNo, inside whatever transaction the caller's pool
  * holds.
  */
 public void delete(DbPool dbpool, String strEndorNo, String strPlaneNo) throws Exception {
   String strSQL =
                   " Delete From FpoPlane Where"
       + " EndorNo = " + "'" + sqlValue(strEndorNo) + "'"
       + " And PlaneNo = " + "'" + sqlValue(strPlaneNo) + "'";
   dbpool.delete(strSQL);
 }
 /**
  * Same begin, commit and rollback pattern as insert(), around the pooled delete.
  */
 public void delete(String strEndorNo, String strPlaneNo) throws Exception {
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   DbPool dbpool = new DbPool();
   dbpool.open(strDataSource);
   try {
     dbpool.beginTransaction();
     this.delete(dbpool, strEndorNo, strPlaneNo);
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
  * Rewrites all columns of the row found by the current EndorNo and PlaneNo. Those same values are
  * written back, so the update never changes a row's keys; setting new key values first aims it at
  * a different row.
  */
 public void update(DbPool dbpool) throws Exception {
   String strSQL =
                   " Update FpoPlane Set"
       + " EndorNo = "     + "'" + sqlValue(this.getEndorNo()) + "'"
       + "," + " NoticeNo = "     + "'" + sqlValue(this.getNoticeNo()) + "'"
       + "," + " PolicyNo = "     + "'" + sqlValue(this.getPolicyNo()) + "'"
       + "," + " SerialNo = "     + "'" + sqlValue(this.getSerialNo()) + "'"
       + "," + " PlaneNo = "     + "'" + sqlValue(this.getPlaneNo()) + "'"
       + "," + " PlaneType = "     + "'" + sqlValue(this.getPlaneType()) + "'"
       + "," + " MakeYear = "     + "'" + sqlValue(this.getMakeYear()) + "'"
       + "," + " SeatCount = "     + "'" + sqlValue(this.getSeatCount()) + "'"
       + "," + " FlyRange = "     + "'" + sqlValue(this.getFlyRange()) + "'"
       + "," + " PlaneUsage = "     + "'" + sqlValue(this.getPlaneUsage()) + "'"
       + "," + " PeriodFlag = "     + "'" + sqlValue(this.getPeriodFlag()) + "'"
       + "," + " LeaseMode = "     + "'" + sqlValue(this.getLeaseMode()) + "'"
       + "," + " StartDate = "     + "'" + sqlValue(this.getStartDate()) + "'"
       + "," + " EndDate = "     + "'" + sqlValue(this.getEndDate()) + "'"
       + "," + " RecoverFlag = "     + "'" + sqlValue(this.getRecoverFlag()) + "'"
       + "," + " ValidFlag = "     + "'" + sqlValue(this.getValidFlag()) + "'"
       + "," + " Flag = "     + "'" + sqlValue(this.getFlag()) + "'"
       + " Where"
       + " EndorNo = " + "'" + sqlValue(this.getEndorNo()) + "'"
       + " And PlaneNo = " + "'" + sqlValue(this.getPlaneNo()) + "'";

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
  * Fills this object from the first row matching EndorNo and PlaneNo and returns 0, or returns 100
  * with the fields unchanged when none matches.
  */
 public int getInfo(DbPool dbpool, String strEndorNo, String strPlaneNo) throws Exception {
   int intResult = 0;
   String strSQL =
                   " Select * From FpoPlane Where"
       + " EndorNo = " + "'" + sqlValue(strEndorNo) + "'"
       + " And PlaneNo = " + "'" + sqlValue(strPlaneNo) + "'";

   ResultSet resultset = dbpool.query(strSQL);
   if (resultset.next()) {
     this.setEndorNo(resultset.getString("endorNo"));
     this.setNoticeNo(resultset.getString("noticeNo"));
     this.setPolicyNo(resultset.getString("policyNo"));
     this.setSerialNo(resultset.getInt("serialNo") + "");
     this.setPlaneNo(resultset.getString("planeNo"));
     this.setPlaneType(resultset.getString("planeType"));
     this.setMakeYear(resultset.getString("makeYear"));
     // SeatCount goes through getInt, so 180 becomes "180" and a NULL becomes "0"; SerialNo above
     // is converted the same way.
     this.setSeatCount(resultset.getInt("seatCount") + "");
     this.setFlyRange(resultset.getString("flyRange"));
     this.setPlaneUsage(resultset.getString("planeUsage"));
     this.setPeriodFlag(resultset.getString("periodFlag"));
     this.setLeaseMode(resultset.getString("leaseMode"));
     // Concatenating the java.sql.Date gives its yyyy-mm-dd text, while a NULL column yields the
     // four letters null, since concatenating a null reference produces that text.
     this.setStartDate(resultset.getDate("startDate") + "");
     this.setEndDate(resultset.getDate("endDate") + "");
     this.setRecoverFlag(resultset.getString("recoverFlag"));
     this.setValidFlag(resultset.getString("validFlag"));
     this.setFlag(resultset.getString("flag"));
     intResult = 0;
   }
   else {
     intResult = 100;
   }
   resultset.close();
   return intResult;
 }
 /**
  * Lookup on a temporary pool with no transaction; the pool is closed on both success and failure,
  * and the 0 or 100 code is returned as is.
  */
 public int getInfo(String strEndorNo, String strPlaneNo) throws Exception {
   int intResult = 0;
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
     intResult = this.getInfo(dbpool, strEndorNo, strPlaneNo);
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
  * Counts matching rows on a temporary pool; pass only the condition, since the WHERE keyword is
  * added here.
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

   // The condition goes in unescaped, and the whole statement is then handed to
   // SqlUtils.getWherePartForGetCount before it runs.
   String strSQL = " SELECT COUNT(*) FROM FpoPlane WHERE " + strInclausePart;
   strSQL = SqlUtils.getWherePartForGetCount(strSQL);
   resultset = dbpool.query(strSQL);

   if (resultset.next()) {
     intCount = resultset.getInt(1);
     resultset.close();
   }
   return intCount;
 }

 /**
  * SQLException and NamingException are caught only to close the pool before rethrowing; other
  * exceptions pass through, and the finally block closes the pool either way.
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
 * The argument is executed as the entire query, so it must select every FpoPlane column read in
 * the loop, for example Select * From FpoPlane with a condition.
 */
public Vector findByConditions(DbPool dbpool, String strInclausePart) throws SQLException, NamingException {
  Vector vData = new Vector();
  FpoPlaneSchema schema = null;
  ResultSet resultset;

  resultset = dbpool.query(strInclausePart);

  // Builds one new FpoPlaneSchema per row with the same int and date conversions as getInfo; no
  // rows yields an empty Vector.
  while (resultset.next()) {
     schema = new FpoPlaneSchema();
     schema.setEndorNo(resultset.getString("endorNo"));
     schema.setNoticeNo(resultset.getString("noticeNo"));
     schema.setPolicyNo(resultset.getString("policyNo"));
     schema.setSerialNo(resultset.getInt("serialNo") + "");
     schema.setPlaneNo(resultset.getString("planeNo"));
     schema.setPlaneType(resultset.getString("planeType"));
     schema.setMakeYear(resultset.getString("makeYear"));
     schema.setSeatCount(resultset.getInt("seatCount") + "");
     schema.setFlyRange(resultset.getString("flyRange"));
     schema.setPlaneUsage(resultset.getString("planeUsage"));
     schema.setPeriodFlag(resultset.getString("periodFlag"));
     schema.setLeaseMode(resultset.getString("leaseMode"));
     schema.setStartDate(resultset.getDate("startDate") + "");
     schema.setEndDate(resultset.getDate("endDate") + "");
     schema.setRecoverFlag(resultset.getString("recoverFlag"));
     schema.setValidFlag(resultset.getString("validFlag"));
     schema.setFlag(resultset.getString("flag"));
    vData.add(schema);
  }
  resultset.close();
  return vData;
}
 /**
  * Single quotes are doubled so a value containing one stays inside its literal; null comes back
  * as null and is then written as the text null.
  */
 private static String sqlValue(String value) {
   return value == null ? null : value.replaceAll("'", "''");
 }
 public static void main(String[] args) {
 }
}

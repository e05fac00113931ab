/*
 * Maps rows of the FsoBranchD table to and from the FsoBranchDSchema fields this class inherits.
 * Each write and single-row read comes in two forms. One runs on a DbPool the caller supplies and
 * leaves the transaction and connection to the caller. The other opens its own pool from the
 * DDCCDATASOURCE configuration property, wraps writes in a commit-or-rollback transaction, and
 * closes the pool in finally. Single rows are addressed by the SerialNo, PayTimes and Currency
 * triple: getInfo loads a row into this object, while the finder methods run SQL the caller
 * supplies and return new schema objects in a Vector.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoBranchDSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFsoBranchD extends FsoBranchDSchema {


  public DBFsoBranchD() {
  }
  /**
   * Binds the twenty getter values as strings, in the same order as the column list, so a column
   * added to the statement needs its setString call at the matching position; it runs on the
   * caller's pool and does not commit.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into FsoBranchD( ReCertifyNo, SerialNo, CoinsType, ComCode, PayCode, ReinsMode, TreatyNo, PayTimes, Currency, Premium, PayValue, OSLoss, PayDate, BelongType, BusinessFlag, AccFlag, AccNo, SendFlag, SendDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getReCertifyNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getCoinsType());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getPayCode());
    dbpool.setString(index++, getReinsMode());
    dbpool.setString(index++, getTreatyNo());
    dbpool.setString(index++, getPayTimes());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getPremium());
    dbpool.setString(index++, getPayValue());
    dbpool.setString(index++, getOSLoss());
    dbpool.setString(index++, getPayDate());
    dbpool.setString(index++, getBelongType());
    dbpool.setString(index++, getBusinessFlag());
    dbpool.setString(index++, getAccFlag());
    dbpool.setString(index++, getAccNo());
    dbpool.setString(index++, getSendFlag());
    dbpool.setString(index++, getSendDate());
    dbpool.setString(index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Opens a pool of its own and commits the single insert as one transaction; on failure it rolls
   * back, closes the pool and rethrows the original exception.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
 }
 /**
  * Removes every row matching the three-part key; the update count is not read, so deleting zero
  * rows raises nothing.
  */
 public void delete(DbPool dbpool, String serialNo, String payTimes, String currency) throws Exception {
   String strSQL = " Delete From FsoBranchD Where SerialNo = ? And PayTimes = ? And Currency = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, serialNo);
   dbpool.setString(2, payTimes);
   dbpool.setString(3, currency);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
 }
 /**
  * Commits the delete in its own transaction, rolling back and rethrowing if it fails.
  */
 public void delete(String serialNo, String payTimes, String currency) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

   try {
     dbpool.beginTransaction();
     delete(dbpool, serialNo, payTimes, currency);
     dbpool.commitTransaction();
     dbpool.close();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
 }
 public void update(DbPool dbpool) throws Exception {
   // The Where clause is bound from the same getters as the Set list, so the row changed is the
   // one whose key already equals this object's SerialNo, PayTimes and Currency; changing any of
   // those three before calling update makes it look for the new key instead of rewriting the old
   // row.
   String strSQL = " Update FsoBranchD Set ReCertifyNo = ?, SerialNo = ?, CoinsType = ?, ComCode = ?, PayCode = ?, ReinsMode = ?, TreatyNo = ?, PayTimes = ?, Currency = ?, Premium = ?, PayValue = ?, OSLoss = ?, PayDate = ?, BelongType = ?, BusinessFlag = ?, AccFlag = ?, AccNo = ?, SendFlag = ?, SendDate = ?, Flag = ? Where SerialNo = ? And PayTimes = ? And Currency = ?";
   int index = 1;
   dbpool.prepareStatement(strSQL);
   dbpool.setString(index++, getReCertifyNo());
   dbpool.setString(index++, getSerialNo());
   dbpool.setString(index++, getCoinsType());
   dbpool.setString(index++, getComCode());
   dbpool.setString(index++, getPayCode());
   dbpool.setString(index++, getReinsMode());
   dbpool.setString(index++, getTreatyNo());
   dbpool.setString(index++, getPayTimes());
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getPremium());
   dbpool.setString(index++, getPayValue());
   dbpool.setString(index++, getOSLoss());
   dbpool.setString(index++, getPayDate());
   dbpool.setString(index++, getBelongType());
   dbpool.setString(index++, getBusinessFlag());
   dbpool.setString(index++, getAccFlag());
   dbpool.setString(index++, getAccNo());
   dbpool.setString(index++, getSendFlag());
   dbpool.setString(index++, getSendDate());
   dbpool.setString(index++, getFlag());
   // Parameters 21 to 23 feed the Where clause, in the order SerialNo, PayTimes, Currency.
   dbpool.setString(index++, getSerialNo());
   dbpool.setString(index++, getPayTimes());
   dbpool.setString(index++, getCurrency());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
 }
 /**
  * Runs the update in a transaction of its own, with rollback and rethrow on failure and the pool
  * closed in finally.
  */
 public void update() throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

   try {
     dbpool.beginTransaction();
     update(dbpool);
     dbpool.commitTransaction();
     dbpool.close();
   }
   catch (Exception e) {
     dbpool.rollbackTransaction();
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
 }
 /**
  * Loads only the first matching row into this object and returns 0, or returns 100 and leaves the
  * fields untouched when nothing matches.
  */
 public int getInfo(DbPool dbpool, String serialNo, String payTimes, String currency) throws Exception {
   int intResult = 0;
   String strSQL = " Select * From FsoBranchD Where SerialNo = ? And PayTimes = ? And Currency = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, serialNo);
   dbpool.setString(2, payTimes);
   dbpool.setString(3, currency);
   ResultSet resultSet = dbpool.executePreparedQuery();
   if (resultSet.next()) {
     this.setReCertifyNo(resultSet.getString("reCertifyNo"));
     // Numeric and date columns are read typed and turned into text by concatenation: a serialNo
     // of 7 becomes "7", a premium of 1500 becomes "1500.0", a SQL NULL number becomes "0" or
     // "0.0", and a NULL date becomes the text "null".
     this.setSerialNo("" + resultSet.getInt("serialNo"));
     this.setCoinsType(resultSet.getString("coinsType"));
     this.setComCode(resultSet.getString("comCode"));
     this.setPayCode(resultSet.getString("payCode"));
     this.setReinsMode(resultSet.getString("reinsMode"));
     this.setTreatyNo(resultSet.getString("treatyNo"));
     this.setPayTimes("" + resultSet.getInt("payTimes"));
     this.setCurrency(resultSet.getString("currency"));
     this.setPremium("" + resultSet.getDouble("premium"));
     this.setPayValue("" + resultSet.getDouble("payValue"));
     this.setOSLoss("" + resultSet.getDouble("oSLoss"));
     this.setPayDate("" + resultSet.getDate("payDate"));
     this.setBelongType(resultSet.getString("belongType"));
     this.setBusinessFlag(resultSet.getString("businessFlag"));
     this.setAccFlag(resultSet.getString("accFlag"));
     this.setAccNo(resultSet.getString("accNo"));
     this.setSendFlag(resultSet.getString("sendFlag"));
     this.setSendDate("" + resultSet.getDate("sendDate"));
     this.setFlag(resultSet.getString("flag"));
     intResult = 0;
   }
   else {
     intResult = 100;
   }
   resultSet.close();
   dbpool.closePreparedStatement();
   return intResult;
 }
 /**
  * Reads without a transaction; the pool is closed in finally whether the lookup succeeds or
  * throws.
  */
 public int getInfo(String serialNo, String payTimes, String currency) throws Exception {
   int intResult = 0;
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
     intResult = this.getInfo(dbpool, serialNo, payTimes, currency);
     dbpool.close();
   }
   catch (Exception e) {
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
   return intResult;
 }
 public void open(String strSQL) {
 }
 public void fetch(int index) {
 }
 public void close() {
 }

/**
 * strWhere is appended verbatim after WHERE, so it must be a non-empty condition such as ComCode =
 * '01', giving SELECT COUNT(*) FROM FsoBranchD WHERE ComCode = '01'; the count is the first column
 * of the single row, or 0 if no row comes back.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoBranchD WHERE ").append(strWhere).toString();
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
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
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intCount;
}
 /**
  * Takes a complete SQL statement, not just a condition, and runs it on a fresh pool; SQLException
  * and NamingException are rethrown after closing, and any other exception still reaches the close
  * in finally.
  */
 public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
   Vector vector = new Vector();
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   try {
     vector = findByConditions(dbpool, strSQL);
     dbpool.close();
   }
   catch (SQLException e) {
     dbpool.close();
     throw e;
   }
   catch (NamingException e) {
     dbpool.close();
     throw e;
   }
   finally {
     dbpool.close();
   }
   return vector;
 }
/**
 * Every row the statement returns must carry all twenty columns, because each is read by name;
 * each row becomes a new FsoBranchDSchema with the same text conversions as getInfo, an empty
 * result gives an empty Vector, and this object's own fields are left alone.
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    FsoBranchDSchema fsoBranchDSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      fsoBranchDSchema = new FsoBranchDSchema();
      fsoBranchDSchema.setReCertifyNo(resultSet.getString("reCertifyNo"));
      fsoBranchDSchema.setSerialNo("" + resultSet.getInt("serialNo"));
      fsoBranchDSchema.setCoinsType(resultSet.getString("coinsType"));
      fsoBranchDSchema.setComCode(resultSet.getString("comCode"));
      fsoBranchDSchema.setPayCode(resultSet.getString("payCode"));
      fsoBranchDSchema.setReinsMode(resultSet.getString("reinsMode"));
      fsoBranchDSchema.setTreatyNo(resultSet.getString("treatyNo"));
      fsoBranchDSchema.setPayTimes("" + resultSet.getInt("payTimes"));
      fsoBranchDSchema.setCurrency(resultSet.getString("currency"));
      fsoBranchDSchema.setPremium("" + resultSet.getDouble("premium"));
      fsoBranchDSchema.setPayValue("" + resultSet.getDouble("payValue"));
      fsoBranchDSchema.setOSLoss("" + resultSet.getDouble("oSLoss"));
      fsoBranchDSchema.setPayDate("" + resultSet.getDate("payDate"));
      fsoBranchDSchema.setBelongType(resultSet.getString("belongType"));
      fsoBranchDSchema.setBusinessFlag(resultSet.getString("businessFlag"));
      fsoBranchDSchema.setAccFlag(resultSet.getString("accFlag"));
      fsoBranchDSchema.setAccNo(resultSet.getString("accNo"));
      fsoBranchDSchema.setSendFlag(resultSet.getString("sendFlag"));
      fsoBranchDSchema.setSendDate("" + resultSet.getDate("sendDate"));
      fsoBranchDSchema.setFlag(resultSet.getString("flag"));
      vector.add(fsoBranchDSchema);
    }
    resultSet.close();
    return vector;
}
 /**
  * Expects rows with ComCode, SumPremium and currency columns, such as a sum grouped by company
  * and currency; the sum is stored through setPremium as the driver's text form rather than the
  * getDouble form, and all other fields stay unset.
  */
 public Vector findSumPremByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
   Vector vector = new Vector();
   FsoBranchDSchema fsoBranchDSchema = null;
   ResultSet resultSet = dbpool.query(strSQL);
   while (resultSet.next()) {
     fsoBranchDSchema = new FsoBranchDSchema();
     fsoBranchDSchema.setComCode(resultSet.getString("ComCode"));
     fsoBranchDSchema.setPremium(resultSet.getString("SumPremium"));
     fsoBranchDSchema.setCurrency(resultSet.getString("currency"));
     vector.add(fsoBranchDSchema);
   }
   resultSet.close();
   return vector;
 }
 /**
  * Same shape as findSumPremByConditions, except that the SumPayValue column goes into PayValue
  * instead of Premium.
  */
 public Vector findSumPayByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
   Vector vector = new Vector();
   FsoBranchDSchema fsoBranchDSchema = null;
   ResultSet resultSet = dbpool.query(strSQL);
   while (resultSet.next()) {
     fsoBranchDSchema = new FsoBranchDSchema();
     fsoBranchDSchema.setComCode(resultSet.getString("ComCode"));
     fsoBranchDSchema.setPayValue(resultSet.getString("SumPayValue"));
     fsoBranchDSchema.setCurrency(resultSet.getString("currency"));
     vector.add(fsoBranchDSchema);
   }
   resultSet.close();
   return vector;
 }
 public static void main(String[] args) {
 }
}

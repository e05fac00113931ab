/*
 * Reads and writes rows of the FsoPlan table through the FsoPlanSchema fields this class inherits,
 * with NoticeNo as the single key for getInfo, update and delete. Each operation has one form that
 * runs on a caller-owned DbPool and another that opens its own pool from the DDCCDATASOURCE
 * property, adds a commit-or-rollback transaction for writes, and closes the pool in finally.
 * getInfo fills this object from one row, while findByConditions builds a Vector of new
 * FsoPlanSchema objects from a full SQL statement the caller supplies.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFsoPlan extends FsoPlanSchema {


  public DBFsoPlan() {
  }
  /**
   * Binds the nine getter values as strings in column-list order; the caller's pool owns the
   * transaction, so nothing is committed here.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL = " Insert Into FsoPlan( NoticeNo, PolicyNo, EndorNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, Flag) values(?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getNoticeNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getEndorNo());
    dbpool.setString(index++, getSerialNo());
    dbpool.setString(index++, getPayNo());
    dbpool.setString(index++, getPlanDate());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getPlanFee());
    dbpool.setString(index++, getFlag());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * Commits the insert in a transaction of its own, rolling back and rethrowing the original
   * exception on failure.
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
  * Deletes every row with this NoticeNo; an absent NoticeNo removes nothing and raises nothing.
  */
 public void delete(DbPool dbpool, String noticeNo) throws Exception {
   String strSQL = " Delete From FsoPlan Where NoticeNo = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, noticeNo);
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
 }
 public void delete(String noticeNo) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

   try {
     dbpool.beginTransaction();
     delete(dbpool, noticeNo);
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
   // Set and Where both take getNoticeNo(), so this rewrites the row whose NoticeNo equals the
   // current value and cannot move a row to a different NoticeNo.
   String strSQL = " Update FsoPlan Set NoticeNo = ?, PolicyNo = ?, EndorNo = ?, SerialNo = ?, PayNo = ?, PlanDate = ?, Currency = ?, PlanFee = ?, Flag = ? Where NoticeNo = ?";
   int index = 1;
   dbpool.prepareStatement(strSQL);
   dbpool.setString(index++, getNoticeNo());
   dbpool.setString(index++, getPolicyNo());
   dbpool.setString(index++, getEndorNo());
   dbpool.setString(index++, getSerialNo());
   dbpool.setString(index++, getPayNo());
   dbpool.setString(index++, getPlanDate());
   dbpool.setString(index++, getCurrency());
   dbpool.setString(index++, getPlanFee());
   dbpool.setString(index++, getFlag());
   dbpool.setString(index++, getNoticeNo());
   dbpool.executePreparedUpdate();
   dbpool.closePreparedStatement();
 }
 /**
  * Transactional wrapper around update(DbPool), with rollback and rethrow on failure.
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
  * Returns 0 after loading the first row found, or 100 when no row has this NoticeNo, leaving the
  * fields as they were.
  */
 public int getInfo(DbPool dbpool, String noticeNo) throws Exception {
   int intResult = 0;
   String strSQL = " Select * From FsoPlan Where NoticeNo = ?";
   dbpool.prepareStatement(strSQL);
   dbpool.setString(1, noticeNo);
   ResultSet resultSet = dbpool.executePreparedQuery();
   if (resultSet.next()) {
     this.setNoticeNo(resultSet.getString("noticeNo"));
     this.setPolicyNo(resultSet.getString("policyNo"));
     this.setEndorNo(resultSet.getString("endorNo"));
     // Typed values become text by concatenation: a payNo of 3 gives "3", a planFee of 200 gives
     // "200.0", and a NULL planDate gives the text "null".
     this.setSerialNo("" + resultSet.getInt("serialNo"));
     this.setPayNo("" + resultSet.getInt("payNo"));
     this.setPlanDate("" + resultSet.getDate("planDate"));
     this.setCurrency(resultSet.getString("currency"));
     this.setPlanFee("" + resultSet.getDouble("planFee"));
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
  * Plain read with no transaction; the pool is closed in finally on success or failure.
  */
 public int getInfo(String noticeNo) throws Exception {
   int intResult = 0;
   DbPool dbpool = new DbPool();
   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
   dbpool.open(strDataSource);
   try {
     intResult = this.getInfo(dbpool, noticeNo);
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
 * strWhere must be a non-empty condition, because it is appended straight after WHERE; the method
 * returns 0 when the query yields no row.
 */
public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FsoPlan WHERE ").append(strWhere).toString();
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
  * strSQL is a whole statement run as given, not a Where fragment; the pool is closed on every
  * path.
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
 * Reads each column by name, so the statement must select all nine; every row becomes a new
 * FsoPlanSchema, and no rows gives an empty Vector.
 */
public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
    Vector vector = new Vector();
    FsoPlanSchema fsoPlanSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      fsoPlanSchema = new FsoPlanSchema();
      fsoPlanSchema.setNoticeNo(resultSet.getString("noticeNo"));
      fsoPlanSchema.setPolicyNo(resultSet.getString("policyNo"));
      fsoPlanSchema.setEndorNo(resultSet.getString("endorNo"));
      fsoPlanSchema.setSerialNo("" + resultSet.getInt("serialNo"));
      fsoPlanSchema.setPayNo("" + resultSet.getInt("payNo"));
      fsoPlanSchema.setPlanDate("" + resultSet.getDate("planDate"));
      fsoPlanSchema.setCurrency(resultSet.getString("currency"));
      fsoPlanSchema.setPlanFee("" + resultSet.getDouble("planFee"));
      fsoPlanSchema.setFlag(resultSet.getString("flag"));
      vector.add(fsoPlanSchema);
    }
    resultSet.close();
    return vector;
}
 public static void main(String[] args) {
 }
}

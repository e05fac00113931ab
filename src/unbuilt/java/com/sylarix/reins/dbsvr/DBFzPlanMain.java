/*
 * Reads and writes FzPlanMain rows, keyed by AccNo, SerialNo and ReinsNo, using the fields
 * inherited from FzPlanMainSchema as the record. SQL is built by string concatenation, with each
 * value quoted by quote and the key taken from method arguments or from the object's own getters.
 * Every operation has a form that runs on a DbPool supplied by the caller, so several statements
 * can share one transaction. It also has a self-contained form that opens a pool on the
 * DDCCDATASOURCE data source, delegates, and closes the pool. Writes wrap their single statement
 * in begin, commit and rollback on failure, reads run without a transaction, getInfo loads into
 * this object, and findByConditions builds separate schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzPlanMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Table: FzPlanMain
 */
public class DBFzPlanMain extends FzPlanMainSchema {

    /**
     * Insert
     *
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // All 21 values, including Balance, PaidValue, ShareRate and both date fields, are written
        // as quoted text, so the database has to accept strings for those columns. Values are
        // matched to columns by position, so the two lists must stay in step when a column is
        // added or removed.
        String strSQL = " Insert Into FzPlanMain("
                +
                " AccNo, YourRef, PayTimes, SerialNo, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, ShareRate, Currency, Balance, PaidValue, SettleDate, SettleType, SettleStatus, SettleNo, CurrNo, DueDate, Remarks, Flag) values('"
                + quote(getAccNo()) + "'" + "," + "'"
                + quote(getYourRef()) + "'" + "," + "'"
                + quote(getPayTimes()) + "'" + "," + "'"
                + quote(getSerialNo()) + "'" + "," + "'"
                + quote(getReinsNo()) + "'" + "," + "'"
                + quote(getReinsCode()) + "'" + "," + "'"
                + quote(getReinsName()) + "'" + "," + "'"
                + quote(getFReinsCode()) + "'" + "," + "'"
                + quote(getFReinsName()) + "'" + "," + "'"
                + quote(getShareRate()) + "'" + "," + "'"
                + quote(getCurrency()) + "'" + "," + "'"
                + quote(getBalance()) + "'" + "," + "'"
                + quote(getPaidValue()) + "'" + "," + "'"
                + quote(getSettleDate()) + "'" + "," + "'"
                + quote(getSettleType()) + "'" + "," + "'"
                + quote(getSettleStatus()) + "'" + "," + "'"
                + quote(getSettleNo()) + "'" + "," + "'"
                + quote(getCurrNo()) + "'" + "," + "'"
                + quote(getDueDate()) + "'" + "," + "'"
                + quote(getRemarks()) + "'" + "," + "'"
                + quote(getFlag()) + "'" + ")";
        // No transaction handling is done here; the row is committed or discarded by whoever owns
        // the pool.
        dbpool.insert(strSQL);
    }

    /**
     * Insert
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // A private pool on the configured data source, opened for this one insert and closed
        // before the method returns.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            // Rolling back before closing discards the failed insert, and rethrowing keeps the
            // original exception for the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Delete
     *
     * @param dbpool DbPool
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String strAccNo, String strSerialNo, String strReinsNo) throws Exception {
        // Deletes by the three-part key only, so only rows matching AccNo, SerialNo and ReinsNo
        // together are removed; no FzPlanDetail rows are touched by this statement.
        String strSQL = " Delete From FzPlanMain Where AccNo = " + "'" + quote(strAccNo) + "'"
                + " And SerialNo = " + "'" + quote(strSerialNo) + "'"
                + " And ReinsNo = " + "'" + quote(strReinsNo) + "'"
                ;

        dbpool.delete(strSQL);
    }

    /**
     * Delete
     *
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @throws Exception
     */
    public void delete(String strAccNo, String strSerialNo, String strReinsNo) throws Exception {
        // Wraps the pool-taking delete in its own transaction: begin, delete, commit, or roll back
        // and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.delete(dbpool, strAccNo, strSerialNo, strReinsNo);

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
     * Update
     *
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list includes the three key columns, and the WHERE clause reads the same
        // getters, so the keys are written back unchanged. Editing a key field first makes the
        // statement address the row with the new key rather than move the stored one.
        String strSQL = " Update FzPlanMain Set AccNo = " + "'" + quote(getAccNo()) + "'"
                + ","
                + " YourRef = " + "'" + quote(getYourRef()) + "'"
                + ","
                + " PayTimes = " + "'" + quote(getPayTimes()) + "'"
                + ","
                + " SerialNo = " + "'" + quote(getSerialNo()) + "'"
                + ","
                + " ReinsNo = " + "'" + quote(getReinsNo()) + "'"
                + ","
                + " ReinsCode = " + "'" + quote(getReinsCode()) + "'"
                + ","
                + " ReinsName = " + "'" + quote(getReinsName()) + "'"
                + ","
                + " FReinsCode = " + "'" + quote(getFReinsCode()) + "'"
                + ","
                + " FReinsName = " + "'" + quote(getFReinsName()) + "'"
                + ","
                + " ShareRate = " + "'" + quote(getShareRate()) + "'"
                + ","
                + " Currency = " + "'" + quote(getCurrency()) + "'"
                + ","
                + " Balance = " + "'" + quote(getBalance()) + "'"
                + ","
                + " PaidValue = " + "'" + quote(getPaidValue()) + "'"
                + ","
                + " SettleDate = " + "'" + quote(getSettleDate()) + "'"
                + ","
                + " SettleType = " + "'" + quote(getSettleType()) + "'"
                + ","
                + " SettleStatus = " + "'" + quote(getSettleStatus()) + "'"
                + ","
                + " SettleNo = " + "'" + quote(getSettleNo()) + "'"
                + ","
                + " CurrNo = " + "'" + quote(getCurrNo()) + "'"
                + ","
                + " DueDate = " + "'" + quote(getDueDate()) + "'"
                + ","
                + " Remarks = " + "'" + quote(getRemarks()) + "'"
                + ","
                + " Flag = " + "'" + quote(getFlag()) + "'"
                + " Where AccNo = " + "'" + quote(getAccNo()) + "'"
                + " And SerialNo = " + "'" + quote(getSerialNo()) + "'"
                + " And ReinsNo = " + "'" + quote(getReinsNo()) + "'"
                ;

        // If no row has this key the statement still runs, and nothing here reports that zero rows
        // changed.
        dbpool.update(strSQL);
    }

    /**
     * Update
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Self-contained update in one transaction on a fresh pool, committed on success and
        // rolled back on any exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.update(dbpool);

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
     * 该函数根据主键返回具体的FzPlanMain记录
     *
     * @param dbpool DbPool
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String strAccNo, String strSerialNo, String strReinsNo) throws Exception {
        // Returns 0 after copying a found row into this object and 100 when the key matches
        // nothing; in the 100 case the existing field values are kept.
        int intResult = 0;
        String strSQL = " Select * From FzPlanMain Where AccNo = " + "'" + quote(strAccNo) + "'"
                + " And SerialNo = " + "'" + quote(strSerialNo) + "'"
                + " And ReinsNo = " + "'" + quote(strReinsNo) + "'"
                ;

        ResultSet rs = dbpool.query(strSQL);
        // Only the first row is read if the query returns several.
        if (rs.next()) {

            setAccNo(rs.getString("accNo"));
            setYourRef(rs.getString("yourRef"));
            setPayTimes(rs.getString("payTimes"));
            setSerialNo(rs.getString("serialNo"));
            setReinsNo(rs.getString("reinsNo"));
            setReinsCode(rs.getString("reinsCode"));
            setReinsName(rs.getString("reinsName"));
            setFReinsCode(rs.getString("fReinsCode"));
            setFReinsName(rs.getString("fReinsName"));
            setShareRate(rs.getString("shareRate"));
            setCurrency(rs.getString("currency"));
            setBalance(rs.getString("balance"));
            setPaidValue(rs.getString("paidValue"));
            // SettleDate is read as a java.sql.Date and turned into yyyy-mm-dd text; a NULL column
            // becomes the text null through string concatenation.
            setSettleDate("" + rs.getDate("settleDate"));
            setSettleType(rs.getString("settleType"));
            setSettleStatus(rs.getString("settleStatus"));
            setSettleNo(rs.getString("settleNo"));
            setCurrNo(rs.getString("currNo"));
            // DueDate gets the same date-to-text conversion as SettleDate.
            setDueDate("" + rs.getDate("dueDate"));
            setRemarks(rs.getString("remarks"));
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
     * 该函数根据主键返回具体的FzPlanMain记录
     *
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @return int
     * @throws Exception
     */
    public int getInfo(String strAccNo, String strSerialNo, String strReinsNo) throws Exception {
        // The lookup runs without a transaction on a private pool, which is closed on every path
        // before any exception is rethrown.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strAccNo, strSerialNo, strReinsNo);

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

    public void fetch(int intSteps) {
    }

    public void close() {
    }

    /**
     * 获得对应的条数
     * @param dbpool
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
      int intCount = 0;
      // strWhere is placed after WHERE exactly as given, so the caller must write a full, already
      // quoted condition such as SettleStatus = '1'.
      String strSQL = " SELECT COUNT(*) FROM FzPlanMain WHERE " + strWhere;
      // The statement that runs is the one SqlUtils.getWherePartForGetCount returns for this text.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);

      ResultSet rs = dbpool.query(strSQL);
      // The count is column 1 of the first row, and it stays 0 if no row comes back.
      if (rs.next()) {
        intCount = rs.getInt(1);
        rs.close();
      }
      return intCount;
    }

    /**
     * 获得对应的条数
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception{
      int intCount = 0;
      DbPool dbpool = new DbPool();
      // A private pool opened for one count query, with no transaction, and closed afterwards in
      // all cases.
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

      try {
          intCount = this.getCount(dbpool, strWhere);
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
     * 进行多条件查询
     * @param strWhere
     * @return
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strWhere) throws
            Exception, SQLException, NamingException {

        // The empty Vector is replaced by the delegate's result on success; on any exception
        // nothing is returned.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        // SQLException and NamingException are caught and rethrown after closing, while other
        // exceptions reach the finally block, which closes the pool as well.
        try {
            vector = this.findByConditions(dbpool, strWhere);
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
     * 进行多条件查询
     * @param dbpool
     * @param strWhere
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws
        SQLException, NamingException {

        Vector vector = new Vector();
        FzPlanMainSchema tDBFzPlanMainSchema = null;

        // The argument is run as the complete query, not only as a condition, so callers pass a
        // full SELECT, for example Select * From FzPlanMain Where ReinsNo = 'R1', whose result
        // includes every column read below.
        ResultSet rs = dbpool.query(strWhere);
        while (rs.next()) {
            // Each row gets its own FzPlanMainSchema, so the returned elements are independent of
            // one another and of this object.
            tDBFzPlanMainSchema = new FzPlanMainSchema();

            tDBFzPlanMainSchema.setAccNo(rs.getString("accNo"));
            tDBFzPlanMainSchema.setYourRef(rs.getString("yourRef"));
            tDBFzPlanMainSchema.setPayTimes(rs.getString("payTimes"));
            tDBFzPlanMainSchema.setSerialNo(rs.getString("serialNo"));
            tDBFzPlanMainSchema.setReinsNo(rs.getString("reinsNo"));
            tDBFzPlanMainSchema.setReinsCode(rs.getString("reinsCode"));
            tDBFzPlanMainSchema.setReinsName(rs.getString("reinsName"));
            tDBFzPlanMainSchema.setFReinsCode(rs.getString("fReinsCode"));
            tDBFzPlanMainSchema.setFReinsName(rs.getString("fReinsName"));
            tDBFzPlanMainSchema.setShareRate(rs.getString("shareRate"));
            tDBFzPlanMainSchema.setCurrency(rs.getString("currency"));
            tDBFzPlanMainSchema.setBalance(rs.getString("balance"));
            tDBFzPlanMainSchema.setPaidValue(rs.getString("paidValue"));
            tDBFzPlanMainSchema.setSettleDate("" + rs.getDate("settleDate"));
            tDBFzPlanMainSchema.setSettleType(rs.getString("settleType"));
            tDBFzPlanMainSchema.setSettleStatus(rs.getString("settleStatus"));
            tDBFzPlanMainSchema.setSettleNo(rs.getString("settleNo"));
            tDBFzPlanMainSchema.setCurrNo(rs.getString("currNo"));
            tDBFzPlanMainSchema.setDueDate("" + rs.getDate("dueDate"));
            tDBFzPlanMainSchema.setRemarks(rs.getString("remarks"));
            tDBFzPlanMainSchema.setFlag(rs.getString("flag"));
            // Rows are appended in the order the query returns them; with no rows, the method
            // returns an empty Vector, never null.
            vector.add(tDBFzPlanMainSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Text form of the value with each single quote doubled, so it cannot end the literal early;
     * for example, it's becomes it''s. A null value is rendered as the text null.
     */
    private static String quote(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}

/*
 * Maps one FzPlanDetail row between the database and the inherited schema fields. A row is keyed
 * by AccNo, SerialNo, ReinsNo, ItemNo and CurrNo, and each SQL statement is built as a string with
 * every value wrapped in single quotes by quote. Each operation comes in two forms. One takes an
 * open DbPool and only runs its statement, so a caller can group several calls in one transaction
 * it controls. The other opens its own pool on the DDCCDATASOURCE data source, delegates to the
 * first form and closes the pool; for insert, delete and update it also begins and commits a
 * transaction and rolls back on any exception. getInfo fills this object's own fields, while
 * findByConditions returns new schema objects and leaves this object untouched.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzPlanDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Table: FzPlanDetail
 */
public class DBFzPlanDetail extends FzPlanDetailSchema {

    /**
     * Insert
     *
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every column, including numeric ones such as ItemValue and ExchRate and the DueDate, is
        // sent as a quoted string literal, so the database has to convert the text to each
        // column's type. The column list and the value list must stay in the same order, because
        // values are matched to columns by position only.
        String strSQL = " Insert Into FzPlanDetail("
                +
                " AccNo, SerialNo, ReinsNo, ItemNo, ItemCode, ItemName, Currency, ItemValue, ItemFlag, CurrNo, SettleNo, ExchRate, CurrencyS, ItemValueS, DueDate, Flag) values('"
                + quote(getAccNo()) + "'" + "," + "'"
                + quote(getSerialNo()) + "'" + "," + "'"
                + quote(getReinsNo()) + "'" + "," + "'"
                + quote(getItemNo()) + "'" + "," + "'"
                + quote(getItemCode()) + "'" + "," + "'"
                + quote(getItemName()) + "'" + "," + "'"
                + quote(getCurrency()) + "'" + "," + "'"
                + quote(getItemValue()) + "'" + "," + "'"
                + quote(getItemFlag()) + "'" + "," + "'"
                + quote(getCurrNo()) + "'" + "," + "'"
                + quote(getSettleNo()) + "'" + "," + "'"
                + quote(getExchRate()) + "'" + "," + "'"
                + quote(getCurrencyS()) + "'" + "," + "'"
                + quote(getItemValueS()) + "'" + "," + "'"
                + quote(getDueDate()) + "'" + "," + "'"
                + quote(getFlag()) + "'" + ")";
        // Runs on the caller's pool without beginning or committing anything, so whether the row
        // persists depends on the transaction the caller manages.
        dbpool.insert(strSQL);
    }

    /**
     * Insert
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // This pool is created and owned here and must be closed here, unlike the pool passed to
        // insert(DbPool), which belongs to the caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction covers just this single insert; commit makes it visible, and any
            // exception before commit leads to the rollback below.
            dbpool.beginTransaction();

            this.insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            // Rollback discards the uncommitted insert before the pool is closed, and the same
            // exception is then rethrown so the caller sees the original failure.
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
     * @param strItemNo String
     * @param strCurrNo String
     * @throws Exception
     */
    public void delete(DbPool dbpool, final String strAccNo, final String strSerialNo, final String strReinsNo, final String strItemNo, final String strCurrNo) throws Exception {
        // Removes only rows whose five key columns all equal the given values; a null argument is
        // written as the text null by quote, so it matches only a key column that holds those four
        // letters.
        String strSQL = " Delete From FzPlanDetail Where AccNo = " + "'" + quote(strAccNo) + "'"
                + " And SerialNo = " + "'" + quote(strSerialNo) + "'"
                + " And ReinsNo = " + "'" + quote(strReinsNo) + "'"
                + " And ItemNo = " + "'" + quote(strItemNo) + "'"
                + " And CurrNo = " + "'" + quote(strCurrNo) + "'"
                ;

        dbpool.delete(strSQL);
    }

    /**
     * Delete
     *
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @param strItemNo String
     * @param strCurrNo String
     * @throws Exception
     */
    public void delete(final String strAccNo, final String strSerialNo, final String strReinsNo, final String strItemNo, final String strCurrNo) throws Exception {
        // Same pattern as insert(): open a private pool, begin, delete, commit, or roll back and
        // rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            this.delete(dbpool, strAccNo, strSerialNo, strReinsNo, strItemNo, strCurrNo);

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
        // The WHERE clause reads the same getters as the SET list, so the key columns are
        // rewritten with their current values. Changing a key field before calling update
        // therefore makes the statement target the row with the new key, not the stored row.
        String strSQL = " Update FzPlanDetail Set AccNo = " + "'" + quote(getAccNo()) + "'"
                + ","
                + " SerialNo = " + "'" + quote(getSerialNo()) + "'"
                + ","
                + " ReinsNo = " + "'" + quote(getReinsNo()) + "'"
                + ","
                + " ItemNo = " + "'" + quote(getItemNo()) + "'"
                + ","
                + " ItemCode = " + "'" + quote(getItemCode()) + "'"
                + ","
                + " ItemName = " + "'" + quote(getItemName()) + "'"
                + ","
                + " Currency = " + "'" + quote(getCurrency()) + "'"
                + ","
                + " ItemValue = " + "'" + quote(getItemValue()) + "'"
                + ","
                + " ItemFlag = " + "'" + quote(getItemFlag()) + "'"
                + ","
                + " CurrNo = " + "'" + quote(getCurrNo()) + "'"
                + ","
                + " SettleNo = " + "'" + quote(getSettleNo()) + "'"
                + ","
                + " ExchRate = " + "'" + quote(getExchRate()) + "'"
                + ","
                + " CurrencyS = " + "'" + quote(getCurrencyS()) + "'"
                + ","
                + " ItemValueS = " + "'" + quote(getItemValueS()) + "'"
                + ","
                + " DueDate = " + "'" + quote(getDueDate()) + "'"
                + ","
                + " Flag = " + "'" + quote(getFlag()) + "'"
                + " Where AccNo = " + "'" + quote(getAccNo()) + "'"
                + " And SerialNo = " + "'" + quote(getSerialNo()) + "'"
                + " And ReinsNo = " + "'" + quote(getReinsNo()) + "'"
                + " And ItemNo = " + "'" + quote(getItemNo()) + "'"
                + " And CurrNo = " + "'" + quote(getCurrNo()) + "'"
                ;

        // A key that matches no row still runs without error here, so no exception signals that
        // nothing was changed.
        dbpool.update(strSQL);
    }

    /**
     * Update
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // The single update runs inside its own transaction, committed on success and rolled
            // back on any exception.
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
     * 该函数根据主键返回具体的FzPlanDetail记录
     *
     * @param dbpool DbPool
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @param strItemNo String
     * @param strCurrNo String
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, final String strAccNo, final String strSerialNo, final String strReinsNo, final String strItemNo, final String strCurrNo) throws Exception {
        // Returns 0 when a row with the given key is found and its columns have been copied into
        // this object, and 100 when none is found; in the second case the fields keep whatever
        // values they held before.
        int intResult = 0;
        String strSQL = " Select * From FzPlanDetail Where AccNo = " + "'" + quote(strAccNo) + "'"
                + " And SerialNo = " + "'" + quote(strSerialNo) + "'"
                + " And ReinsNo = " + "'" + quote(strReinsNo) + "'"
                + " And ItemNo = " + "'" + quote(strItemNo) + "'"
                + " And CurrNo = " + "'" + quote(strCurrNo) + "'"
                ;

        ResultSet rs = dbpool.query(strSQL);
        // Only the first row of the result is read, even if the query returns more than one.
        if (rs.next()) {

            setAccNo(rs.getString("accNo"));
            setSerialNo(rs.getString("serialNo"));
            setReinsNo(rs.getString("reinsNo"));
            setItemNo(rs.getString("itemNo"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setCurrency(rs.getString("currency"));
            setItemValue(rs.getString("itemValue"));
            setItemFlag(rs.getString("itemFlag"));
            setCurrNo(rs.getString("currNo"));
            setSettleNo(rs.getString("settleNo"));
            setExchRate(rs.getString("exchRate"));
            setCurrencyS(rs.getString("currencyS"));
            setItemValueS(rs.getString("itemValueS"));
            // getDate gives a java.sql.Date whose string form is yyyy-mm-dd, so the field receives
            // that text; a NULL column yields the four letters null, because string concatenation
            // turns a null reference into that text.
            setDueDate("" + rs.getDate("dueDate"));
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
     * 该函数根据主键返回具体的FzPlanDetail记录
     *
     * @param strAccNo String
     * @param strSerialNo String
     * @param strReinsNo String
     * @param strItemNo String
     * @param strCurrNo String
     * @return int
     * @throws Exception
     */
    public int getInfo(final String strAccNo, final String strSerialNo, final String strReinsNo, final String strItemNo, final String strCurrNo) throws Exception {
        // The read runs without a transaction; the pool is closed on every path, and any exception
        // from the lookup is rethrown unchanged.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strAccNo, strSerialNo, strReinsNo, strItemNo, strCurrNo);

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
      // strWhere is appended after WHERE as raw SQL and is not quoted, so the caller supplies the
      // complete condition text, for example AccNo = 'A1'.
      String strSQL = " SELECT COUNT(*) FROM FzPlanDetail WHERE " + strWhere;
      // The text actually sent to the database is whatever SqlUtils.getWherePartForGetCount
      // returns for this statement.
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);

      ResultSet rs = dbpool.query(strSQL);
      // With no result row the count stays 0; otherwise it is the single COUNT(*) value in column
      // 1.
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
      // Opens a private pool for one count query with no transaction and closes it whatever the
      // outcome.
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

        // Only SQLException and NamingException are caught explicitly; any other exception still
        // passes through the finally block, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
        FzPlanDetailSchema tDBFzPlanDetailSchema = null;

        // strWhere is executed as the whole query text, not only as a condition, so it must be a
        // complete SELECT whose result has every column read below, for example Select * From
        // FzPlanDetail Where AccNo = 'A1'.
        ResultSet rs = dbpool.query(strWhere);
        while (rs.next()) {
            // A fresh FzPlanDetailSchema is made for each row, so every Vector element is
            // independent and this object's own fields are left as they were.
            tDBFzPlanDetailSchema = new FzPlanDetailSchema();

            tDBFzPlanDetailSchema.setAccNo(rs.getString("accNo"));
            tDBFzPlanDetailSchema.setSerialNo(rs.getString("serialNo"));
            tDBFzPlanDetailSchema.setReinsNo(rs.getString("reinsNo"));
            tDBFzPlanDetailSchema.setItemNo(rs.getString("itemNo"));
            tDBFzPlanDetailSchema.setItemCode(rs.getString("itemCode"));
            tDBFzPlanDetailSchema.setItemName(rs.getString("itemName"));
            tDBFzPlanDetailSchema.setCurrency(rs.getString("currency"));
            tDBFzPlanDetailSchema.setItemValue(rs.getString("itemValue"));
            tDBFzPlanDetailSchema.setItemFlag(rs.getString("itemFlag"));
            tDBFzPlanDetailSchema.setCurrNo(rs.getString("currNo"));
            tDBFzPlanDetailSchema.setSettleNo(rs.getString("settleNo"));
            tDBFzPlanDetailSchema.setExchRate(rs.getString("exchRate"));
            tDBFzPlanDetailSchema.setCurrencyS(rs.getString("currencyS"));
            tDBFzPlanDetailSchema.setItemValueS(rs.getString("itemValueS"));
            // The DueDate is converted to text in the same way as in getInfo: yyyy-mm-dd, or null
            // when the column is NULL.
            tDBFzPlanDetailSchema.setDueDate("" + rs.getDate("dueDate"));
            tDBFzPlanDetailSchema.setFlag(rs.getString("flag"));
            vector.add(tDBFzPlanDetailSchema);
        }
        rs.close();
        // An empty result gives an empty Vector, never null, and the rows keep the order the query
        // returned them in.
        return vector;
    }

    /**
     * Turns any value into text and doubles each single quote so that it stays inside the
     * surrounding literal; for example, O'Brien becomes O''Brien. A null value becomes the text
     * null.
     */
    private static String quote(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}

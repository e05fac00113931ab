/*
 * Reads and writes PrpAccountCarShipTax rows through the inherited schema's getters and setters.
 * It builds SQL text by hand, putting every value in single quotes after escapeQuotes. Each
 * operation has two forms. One takes a caller's DbPool and runs inside whatever transaction that
 * caller holds. The other opens its own pool on the DDCCDATASOURCE property, wraps writes in
 * begin/commit with rollback on failure, and closes the pool. getInfo fills this object's own
 * fields from one row, while findByConditions builds a new schema object per row; delete, update
 * and getInfo locate rows by AccountNo.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpAccountCarShipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited schema fields are the record state: insert and update read them through getters,
 * and getInfo overwrites them through setters.
 */
public class DBPrpAccountCarShipTax extends PrpAccountCarShipTaxSchema {

    /**
     * Runs inside the caller's transaction and neither commits nor closes, so several writes can
     * share one commit. The column list and the values list must stay in the same order pair by
     * pair, because values are matched by position. Every value, numeric and date columns
     * included, is sent as a quoted string literal, so the database must accept text for those
     * columns. A value such as ab'c goes in as 'ab''c'.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpAccountCarShipTax( "
              + "AccountNo, "
              + "TaxComCode, "
              + "TaxAllAmount, "
              + "TaxActualAmount, "
              + "SumTaxActual, "
              + "PreviousPayAmount, "
              + "SumPreviousPay, "
              + "LateFeeAmount, "
              + "SumLateFee, "
              + "SumTaxFee, "
              + "SumRealTaxFee, "
              + "SumCommissionTax, "
              + "TaxNAmount, "
              + "TaxNFee, "
              + "TaxWAmount, "
              + "TaxWFee, "
              + "TaxMAmount, "
              + "TaxMFee, "
              + "TaxJAmount, "
              + "TaxJFee, "
              + "SumTaxRelief, "
              + "TaxHAmount, "
              + "TaxHFee, "
              + "TaxQAmount, "
              + "TaxQFee, "
              + "OperatorCode, "
              + "AccountStartDate, "
              + "AccountEndDate, "
              + "AccountDate, "
              + "DeleteDate, "
              + "ExtendChar1, "
              + "ExtendNum1, "
              + "Flag) values("
              + "'" + escapeQuotes(getAccountNo()) + "'"
              + "," + "'" + escapeQuotes(getTaxComCode()) + "'"
              + "," + "'" + escapeQuotes(getTaxAllAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxActualAmount()) + "'"
              + "," + "'" + escapeQuotes(getSumTaxActual()) + "'"
              + "," + "'" + escapeQuotes(getPreviousPayAmount()) + "'"
              + "," + "'" + escapeQuotes(getSumPreviousPay()) + "'"
              + "," + "'" + escapeQuotes(getLateFeeAmount()) + "'"
              + "," + "'" + escapeQuotes(getSumLateFee()) + "'"
              + "," + "'" + escapeQuotes(getSumTaxFee()) + "'"
              + "," + "'" + escapeQuotes(getSumRealTaxFee()) + "'"
              + "," + "'" + escapeQuotes(getSumCommissionTax()) + "'"
              + "," + "'" + escapeQuotes(getTaxNAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxNFee()) + "'"
              + "," + "'" + escapeQuotes(getTaxWAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxWFee()) + "'"
              + "," + "'" + escapeQuotes(getTaxMAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxMFee()) + "'"
              + "," + "'" + escapeQuotes(getTaxJAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxJFee()) + "'"
              + "," + "'" + escapeQuotes(getSumTaxRelief()) + "'"
              + "," + "'" + escapeQuotes(getTaxHAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxHFee()) + "'"
              + "," + "'" + escapeQuotes(getTaxQAmount()) + "'"
              + "," + "'" + escapeQuotes(getTaxQFee()) + "'"
              + "," + "'" + escapeQuotes(getOperatorCode()) + "'"
              + "," + "'" + escapeQuotes(getAccountStartDate()) + "'"
              + "," + "'" + escapeQuotes(getAccountEndDate()) + "'"
              + "," + "'" + escapeQuotes(getAccountDate()) + "'"
              + "," + "'" + escapeQuotes(getDeleteDate()) + "'"
              + "," + "'" + escapeQuotes(getExtendChar1()) + "'"
              + "," + "'" + escapeQuotes(getExtendNum1()) + "'"
              + "," + "'" + escapeQuotes(getFlag()) + "'"
              +   ")";


        // No commit here; the enclosing caller decides whether this insert is kept.
        dbpool.insert(strSQL);


    }

    /**
     * Self-contained insert: opens a pool, commits on success, rolls back on any exception and
     * rethrows it unchanged.
     */
    public void insert() throws Exception {


        DbPool dbpool = new DbPool();
        // This open is outside the try, so if it throws, no rollback or close is attempted and the
        // exception goes straight to the caller.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction starts before the insert so that a failure in insert(dbpool) can be
            // undone by the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            // Rollback comes before close so the uncommitted insert is discarded while the
            // connection is still held; the original exception is then rethrown.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            // The finally block calls close again on every path, after the close already made in
            // try or catch.
            dbpool.close();
        }

    }


    /**
     * Deletes every row whose AccountNo equals the given value, within the caller's transaction.
     * The number of affected rows is not checked here, so a key with no matching rows passes
     * through without any check.
     */
    public void delete(DbPool dbpool,String accountNo) throws Exception {

        String strSQL = " Delete From PrpAccountCarShipTax Where AccountNo = '" + escapeQuotes(accountNo) + "'";


        dbpool.delete(strSQL);

    }

    /**
     * Own-pool form of delete, with the same begin, commit, rollback and rethrow sequence as
     * insert().
     */
    public void delete(String accountNo) throws Exception {


        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool,accountNo);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }

    }


    /**
     * Overwrites every column of the matching rows with this object's current values, so fields
     * never loaded stay as whatever the getters return. Calling getInfo first and then changing
     * only the wanted fields keeps the other columns. The WHERE clause uses the same getAccountNo
     * value that is assigned, so AccountNo itself is never changed. To move a row to a new account
     * number, the old key must be removed and the row inserted again.
     */
    public void update(DbPool dbpool) throws Exception {

       String strSQL = " Update PrpAccountCarShipTax Set"
              + " AccountNo = " + "'" + escapeQuotes(getAccountNo()) + "'"
              + "," + " TaxComCode = " + "'" + escapeQuotes(getTaxComCode()) + "'"
              + "," + " TaxAllAmount = " + "'" + escapeQuotes(getTaxAllAmount()) + "'"
              + "," + " TaxActualAmount = " + "'" + escapeQuotes(getTaxActualAmount()) + "'"
              + "," + " SumTaxActual = " + "'" + escapeQuotes(getSumTaxActual()) + "'"
              + "," + " PreviousPayAmount = " + "'" + escapeQuotes(getPreviousPayAmount()) + "'"
              + "," + " SumPreviousPay = " + "'" + escapeQuotes(getSumPreviousPay()) + "'"
              + "," + " LateFeeAmount = " + "'" + escapeQuotes(getLateFeeAmount()) + "'"
              + "," + " SumLateFee = " + "'" + escapeQuotes(getSumLateFee()) + "'"
              + "," + " SumTaxFee = " + "'" + escapeQuotes(getSumTaxFee()) + "'"
              + "," + " SumRealTaxFee = " + "'" + escapeQuotes(getSumRealTaxFee()) + "'"
              + "," + " SumCommissionTax = " + "'" + escapeQuotes(getSumCommissionTax()) + "'"
              + "," + " TaxNAmount = " + "'" + escapeQuotes(getTaxNAmount()) + "'"
              + "," + " TaxNFee = " + "'" + escapeQuotes(getTaxNFee()) + "'"
              + "," + " TaxWAmount = " + "'" + escapeQuotes(getTaxWAmount()) + "'"
              + "," + " TaxWFee = " + "'" + escapeQuotes(getTaxWFee()) + "'"
              + "," + " TaxMAmount = " + "'" + escapeQuotes(getTaxMAmount()) + "'"
              + "," + " TaxMFee = " + "'" + escapeQuotes(getTaxMFee()) + "'"
              + "," + " TaxJAmount = " + "'" + escapeQuotes(getTaxJAmount()) + "'"
              + "," + " TaxJFee = " + "'" + escapeQuotes(getTaxJFee()) + "'"
              + "," + " SumTaxRelief = " + "'" + escapeQuotes(getSumTaxRelief()) + "'"
              + "," + " TaxHAmount = " + "'" + escapeQuotes(getTaxHAmount()) + "'"
              + "," + " TaxHFee = " + "'" + escapeQuotes(getTaxHFee()) + "'"
              + "," + " TaxQAmount = " + "'" + escapeQuotes(getTaxQAmount()) + "'"
              + "," + " TaxQFee = " + "'" + escapeQuotes(getTaxQFee()) + "'"
              + "," + " OperatorCode = " + "'" + escapeQuotes(getOperatorCode()) + "'"
              + "," + " AccountStartDate = " + "'" + escapeQuotes(getAccountStartDate()) + "'"
              + "," + " AccountEndDate = " + "'" + escapeQuotes(getAccountEndDate()) + "'"
              + "," + " AccountDate = " + "'" + escapeQuotes(getAccountDate()) + "'"
              + "," + " DeleteDate = " + "'" + escapeQuotes(getDeleteDate()) + "'"
              + "," + " ExtendChar1 = " + "'" + escapeQuotes(getExtendChar1()) + "'"
              + "," + " ExtendNum1 = " + "'" + escapeQuotes(getExtendNum1()) + "'"
              + "," + " Flag = " + "'" + escapeQuotes(getFlag()) + "'"


              + " Where AccountNo = "+ "'" + escapeQuotes(getAccountNo()) + "'" ;


               // Executes in the caller's transaction; nothing is committed here.
               dbpool.update(strSQL);
     }

    /**
     * Own-pool form of update, committing on success and rolling back then rethrowing on failure.
     */
    public void update() throws Exception {


        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {

            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }


    }


    /**
     * Returns 0 after copying the first matching row into this object's fields, or 100 when no row
     * matches. In the no-match case the fields are left as they were. If several rows share the
     * AccountNo, only the first one the database returns is used.
     */
    public int getInfo(DbPool dbpool,String accountNo) throws Exception {


        int intResult = 0;

        String strSQL = " Select * From PrpAccountCarShipTax Where AccountNo = '" + escapeQuotes(accountNo) + "'";


        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
              setAccountNo(resultSet.getString("accountNo"));
              setTaxComCode(resultSet.getString("taxComCode"));
              setTaxAllAmount(resultSet.getString("taxAllAmount"));
              setTaxActualAmount(resultSet.getString("taxActualAmount"));
              setSumTaxActual(resultSet.getString("sumTaxActual"));
              setPreviousPayAmount(resultSet.getString("previousPayAmount"));
              setSumPreviousPay(resultSet.getString("sumPreviousPay"));
              setLateFeeAmount(resultSet.getString("lateFeeAmount"));
              setSumLateFee(resultSet.getString("sumLateFee"));
              setSumTaxFee(resultSet.getString("sumTaxFee"));
              setSumRealTaxFee(resultSet.getString("sumRealTaxFee"));
              setSumCommissionTax(resultSet.getString("sumCommissionTax"));
              setTaxNAmount(resultSet.getString("taxNAmount"));
              setTaxNFee(resultSet.getString("taxNFee"));
              setTaxWAmount(resultSet.getString("taxWAmount"));
              setTaxWFee(resultSet.getString("taxWFee"));
              setTaxMAmount(resultSet.getString("taxMAmount"));
              setTaxMFee(resultSet.getString("taxMFee"));
              setTaxJAmount(resultSet.getString("taxJAmount"));
              setTaxJFee(resultSet.getString("taxJFee"));
              setSumTaxRelief(resultSet.getString("sumTaxRelief"));
              setTaxHAmount(resultSet.getString("taxHAmount"));
              setTaxHFee(resultSet.getString("taxHFee"));
              setTaxQAmount(resultSet.getString("taxQAmount"));
              setTaxQFee(resultSet.getString("taxQFee"));
              setOperatorCode(resultSet.getString("operatorCode"));
              // Concatenating with an empty string turns a java.sql.Date into yyyy-mm-dd text and
              // a SQL NULL into the text null. Any time of day stored in the column is dropped.
              setAccountStartDate("" + resultSet.getDate("accountStartDate"));
              setAccountEndDate("" + resultSet.getDate("accountEndDate"));
              setAccountDate("" + resultSet.getDate("accountDate"));
              setDeleteDate("" + resultSet.getDate("deleteDate"));
              setExtendChar1(resultSet.getString("extendChar1"));
              setExtendNum1(resultSet.getString("extendNum1"));
              setFlag(resultSet.getString("flag"));


                intResult = 0;

        } else {
              // 100 is the not-found code; callers test for it instead of catching an exception.
              intResult = 100;
        }

        // Reached only when every getter above succeeded.
        resultSet.close();

        return intResult;

    }

    /**
     * Read-only, so no transaction is opened; the pool is opened, used for one getInfo call and
     * closed.
     */
    public int getInfo(String accountNo) throws Exception {


        int intResult = 0;


        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool,accountNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }


        return intResult;

    }


 /**
  * open, fetch and close have empty bodies, so calling them has no effect on any database state.
  */
 public void open(String strSQL) {
  }

  public void fetch(int c) {
  }

  public void close() {
  }

  /**
   * strWhere is placed after WHERE exactly as given, without escapeQuotes, so the caller supplies
   * a complete condition with its own quoting. For example, AccountNo = 'A1' yields SELECT
   * COUNT(*) FROM PrpAccountCarShipTax WHERE AccountNo = 'A1'. An empty strWhere leaves a bare
   * WHERE.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
    int intCount = 0;

    String strSQL = " SELECT COUNT(*) FROM PrpAccountCarShipTax WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);

    // COUNT(*) yields one row; if none comes back, 0 is returned and the result set is left open.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Own-pool form of getCount; no transaction, since it only reads.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    } finally {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * strSQL is a whole query, not a condition, and is run exactly as given. Only SQLException and
   * NamingException are caught by name; any other exception still reaches the finally block, which
   * closes the pool before it propagates.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      vector = findByConditions(dbpool,strSQL);
      dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException ex) {
      dbpool.close();
      throw ex;}
    finally {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Returns one new schema object per row in the order the result set yields them, or an empty
   * Vector when nothing matches. The query must select every column label read below, since
   * ResultSet.getString and getDate throw SQLException for a label that is not in the result. This
   * object's own fields are not touched.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

    Vector vector = new Vector();
    PrpAccountCarShipTaxSchema prpAccountCarShipTaxSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);

    while (resultSet.next()) {
      prpAccountCarShipTaxSchema = new PrpAccountCarShipTaxSchema();

      prpAccountCarShipTaxSchema.setAccountNo(resultSet.getString("accountNo"));
      prpAccountCarShipTaxSchema.setTaxComCode(resultSet.getString("taxComCode"));
      prpAccountCarShipTaxSchema.setTaxAllAmount(resultSet.getString("taxAllAmount"));
      prpAccountCarShipTaxSchema.setTaxActualAmount(resultSet.getString("taxActualAmount"));
      prpAccountCarShipTaxSchema.setSumTaxActual(resultSet.getString("sumTaxActual"));
      prpAccountCarShipTaxSchema.setPreviousPayAmount(resultSet.getString("previousPayAmount"));
      prpAccountCarShipTaxSchema.setSumPreviousPay(resultSet.getString("sumPreviousPay"));
      prpAccountCarShipTaxSchema.setLateFeeAmount(resultSet.getString("lateFeeAmount"));
      prpAccountCarShipTaxSchema.setSumLateFee(resultSet.getString("sumLateFee"));
      prpAccountCarShipTaxSchema.setSumTaxFee(resultSet.getString("sumTaxFee"));
      prpAccountCarShipTaxSchema.setSumRealTaxFee(resultSet.getString("sumRealTaxFee"));
      prpAccountCarShipTaxSchema.setSumCommissionTax(resultSet.getString("sumCommissionTax"));
      prpAccountCarShipTaxSchema.setTaxNAmount(resultSet.getString("taxNAmount"));
      prpAccountCarShipTaxSchema.setTaxNFee(resultSet.getString("taxNFee"));
      prpAccountCarShipTaxSchema.setTaxWAmount(resultSet.getString("taxWAmount"));
      prpAccountCarShipTaxSchema.setTaxWFee(resultSet.getString("taxWFee"));
      prpAccountCarShipTaxSchema.setTaxMAmount(resultSet.getString("taxMAmount"));
      prpAccountCarShipTaxSchema.setTaxMFee(resultSet.getString("taxMFee"));
      prpAccountCarShipTaxSchema.setTaxJAmount(resultSet.getString("taxJAmount"));
      prpAccountCarShipTaxSchema.setTaxJFee(resultSet.getString("taxJFee"));
      prpAccountCarShipTaxSchema.setSumTaxRelief(resultSet.getString("sumTaxRelief"));
      prpAccountCarShipTaxSchema.setTaxHAmount(resultSet.getString("taxHAmount"));
      prpAccountCarShipTaxSchema.setTaxHFee(resultSet.getString("taxHFee"));
      prpAccountCarShipTaxSchema.setTaxQAmount(resultSet.getString("taxQAmount"));
      prpAccountCarShipTaxSchema.setTaxQFee(resultSet.getString("taxQFee"));
      prpAccountCarShipTaxSchema.setOperatorCode(resultSet.getString("operatorCode"));
      // Same date conversion as in getInfo: yyyy-mm-dd text, or the text null for SQL NULL.
      prpAccountCarShipTaxSchema.setAccountStartDate("" + resultSet.getDate("accountStartDate"));
      prpAccountCarShipTaxSchema.setAccountEndDate("" + resultSet.getDate("accountEndDate"));
      prpAccountCarShipTaxSchema.setAccountDate("" + resultSet.getDate("accountDate"));
      prpAccountCarShipTaxSchema.setDeleteDate("" + resultSet.getDate("deleteDate"));
      prpAccountCarShipTaxSchema.setExtendChar1(resultSet.getString("extendChar1"));
      prpAccountCarShipTaxSchema.setExtendNum1(resultSet.getString("extendNum1"));
      prpAccountCarShipTaxSchema.setFlag(resultSet.getString("flag"));


      vector.add(prpAccountCarShipTaxSchema);
    }

    resultSet.close();
    return vector;
  }

    /**
     * Converts any value to text with String.valueOf and doubles each single quote, so it can sit
     * inside a quoted SQL literal. For example, ab'c becomes ab''c. A null value becomes the
     * four-letter text null, which the statements then send as the quoted string 'null', not SQL
     * NULL.
     */
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {


    }

}

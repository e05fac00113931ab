/*
 * Copies rows of the FprEndor table to and from the fields inherited from FprEndorSchema by
 * building SQL text that wraps each value in single quotes. Most operations come in two forms. One
 * takes the caller's DbPool and only runs the statement. The other opens its own DbPool on the
 * data source named by a SysConfig property, wraps writes in a transaction, and closes the pool
 * when done. Single rows are picked by MakeComCode, ClassCode and EndorNo together. Reads turn
 * date and numeric columns into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FprEndorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * R.FPRENDOR 批单统计表
 */

public class DBFprEndor extends FprEndorSchema {
    public DBFprEndor() {
    }

    /**
     * Writes all 22 columns, PayFlag included, in one statement, and leaves commit or rollback to
     * the caller's transaction. Every value, numeric ones too, goes in as quoted text, and string
     * concatenation turns a null field into the text null between quotes rather than SQL NULL.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FprEndor( " +
                "ReportComCode, " +
                "MakeComCode, " +
                "AccPeriod, " +
                "UwYear, " +
                "ClassCode, " +
                "RiskCode, " +
                "Currency, " +
                "PolicyNo, " +
                "EndorNo, " +
                "InsuredName, " +
                "StartDate, " +
                "EndDate, " +
                "ItemName, " +
                "Reason, " +
                "EndorDate, " +
                "SumAmount, " +
                "SumPremium, " +
                "ReinsAmount, " +
                "ReinsPremium, " +
                "InputDate, "+
                "ComCode, " +
                "PayFlag " +
                ") values(" +
                "'" + getReportComCode() + "'" + "," +
                "'" + getMakeComCode() + "'" + "," +
                "'" + getAccPeriod() + "'" + "," +
                "'" + getUwYear() + "'" + "," +
                "'" + getClassCode() + "'" + "," +
                "'" + getRiskCode() + "'" + "," +
                "'" + getCurrency() + "'" + "," +
                "'" + getPolicyNo() + "'" + "," +
                "'" + getEndorNo() + "'" + "," +
                "'" + getInsuredName() + "'" + "," +
                "'" + getStartDate() + "'" + "," +
                "'" + getEndDate() + "'" + "," +
                "'" + getItemName() + "'" + "," +
                "'" + getReason() + "'" + "," +
                "'" + getEndorDate() + "'" + "," +
                "'" + getSumAmount() + "'" + "," +
                "'" + getSumPremium() + "'" + "," +
                "'" + getReinsAmount() + "'" + "," +
                "'" + getReinsPremium() + "'" + "," +
                "'" + getInputDate() + "'" + "," +
                "'" + getComCode() + "'" + "," +
                "'" + getPayFlag() + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Opens a pool and starts a transaction before calling insert(dbpool), so either the whole row
     * is committed or nothing is. On any exception the transaction is rolled back and the same
     * exception is rethrown, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose three key columns equal the given values, so it can match zero rows
     * or more than one. The caller's transaction decides when the delete takes effect.
     */
    public void delete(DbPool dbpool, String makeComCode, String classCode,
                       String endorNo) throws Exception {
        String strSQL = " Delete From FprEndor " +
                " Where MakeComCode = " + "'" + makeComCode + "'" +
                " And ClassCode = " + "'" + classCode + "'" +
                " And EndorNo = " + "'" + endorNo + "'";

        dbpool.delete(strSQL);
    }

    /**
     * Uses the same open, begin, run, commit pattern as insert(). A failure rolls back the delete
     * and rethrows the original exception.
     */
    public void delete(String makeComCode, String classCode,
                       String endorNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, makeComCode, classCode, endorNo);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Sets 21 columns from the current fields and leaves PayFlag as it is in the table. The WHERE
     * clause also reads the key from the current fields, so the row that gets changed is the one
     * matching the object's present key. For example, after setEndorNo("E2"), the statement
     * targets the row whose EndorNo is E2.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FprEndor Set " +
                " ReportComCode = " + "'" + getReportComCode() + "'" + "," +
                " MakeComCode = " + "'" + getMakeComCode() + "'" + "," +
                " AccPeriod = " + "'" + getAccPeriod() + "'" + "," +
                " UwYear = " + "'" + getUwYear() + "'" + "," +
                " ClassCode = " + "'" + getClassCode() + "'" + "," +
                " RiskCode = " + "'" + getRiskCode() + "'" + "," +
                " Currency = " + "'" + getCurrency() + "'" + "," +
                " PolicyNo = " + "'" + getPolicyNo() + "'" + "," +
                " EndorNo = " + "'" + getEndorNo() + "'" + "," +
                " InsuredName = " + "'" + getInsuredName() + "'" + "," +
                " StartDate = " + "'" + getStartDate() + "'" + "," +
                " EndDate = " + "'" + getEndDate() + "'" + "," +
                " ItemName = " + "'" + getItemName() + "'" + "," +
                " Reason = " + "'" + getReason() + "'" + "," +
                " EndorDate = " + "'" + getEndorDate() + "'" + "," +
                " SumAmount = " + "'" + getSumAmount() + "'" + "," +
                " SumPremium = " + "'" + getSumPremium() + "'" + "," +
                " ReinsAmount = " + "'" + getReinsAmount() + "'" + "," +
                " ReinsPremium = " + "'" + getReinsPremium() + "'" + "," +
                " InputDate = " + "'" + getInputDate() + "'" + "," +
                " ComCode = " + "'" + getComCode() + "'" + " " +
                " Where MakeComCode = " + "'" + getMakeComCode() + "'" +
                " And ClassCode = " + "'" + getClassCode() + "'" +
                " And EndorNo = " + "'" + getEndorNo() + "'";

        dbpool.update(strSQL);
    }

    /**
     * Runs update(dbpool) inside its own transaction, rolling back and rethrowing if it fails.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads only the first matching row into this object and returns 0, or returns 100 and leaves
     * the fields untouched when nothing matches. PayFlag is not read. A SQL NULL date becomes the
     * text null through String.valueOf, and getDouble returns 0 for a NULL number, so the field
     * gets "0.0". A stored 1500 likewise becomes "1500.0".
     */
    public int getInfo(DbPool dbpool, String makeComCode,
                       String classCode, String endorNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FprEndor " +
                " Where MakeComCode = " + "'" + makeComCode + "'" +
                " And ClassCode = " + "'" + classCode + "'" +
                " And EndorNo = " + "'" + endorNo + "'";

        ResultSet resultSet = dbpool.query(strSQL);

        // The 0 returned here and the 100 in the else branch are the only two results, so callers
        // can tell found from not found by comparing against 0.
        if (resultSet.next()) {
            setReportComCode(resultSet.getString("reportComCode"));
            setMakeComCode(resultSet.getString("makeComCode"));
            setAccPeriod(resultSet.getString("accPeriod"));
            setUwYear(resultSet.getString("uwYear"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setCurrency(resultSet.getString("currency"));
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorNo(resultSet.getString("endorNo"));
            setInsuredName(resultSet.getString("insuredName"));
            setStartDate(String.valueOf(resultSet.getDate("startDate")));
            setEndDate(String.valueOf(resultSet.getDate("endDate")));
            setItemName(resultSet.getString("itemName"));
            setReason(resultSet.getString("reason"));
            setEndorDate(String.valueOf(resultSet.getDate("endorDate")));
            setSumAmount(String.valueOf(resultSet.getDouble("sumAmount")));
            setSumPremium(String.valueOf(resultSet.getDouble("sumPremium")));
            setReinsAmount(String.valueOf(resultSet.getDouble("reinsAmount")));
            setReinsPremium(String.valueOf(resultSet.getDouble("reinsPremium")));
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            setComCode(resultSet.getString("comCode"));
            intResult = 0;
        } else {

            intResult = 100;

        }
        resultSet.close();
        return intResult;

    }

    /**
     * Read-only, so no transaction is begun. The pool is closed on success and on failure, and the
     * exception from the inner call is passed on unchanged.
     */
    public int getInfo(String makeComCode, String classCode,
                       String endorNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, makeComCode, classCode, endorNo);
            dbpool.close();
        } catch (Exception e) {
        	dbpool.close();
        	throw e;
        }  finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 当前无任何代码，仅无任何作用的占位代码段
     */
    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * The caller's strWhere is pasted after WHERE as raw SQL, so it must be a complete condition.
     * The statement is then passed through SqlUtils.getWherePartForGetCount before it runs. If no
     * row comes back, the method returns 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        String strSQL = " SELECT COUNT(*) FROM FprEndor "
                + " WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row, so column 1 holds the total.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens and closes its own pool around getCount(dbpool, strWhere) without a transaction, and
     * returns 0 only when the count itself is 0.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.close();
        	throw e;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Here strSQL is a full SELECT statement, not a condition, and must return the FprEndor column
     * names that the inner method reads. SQLException and NamingException are caught by name so
     * the pool is closed before rethrowing. Any other exception still reaches the finally block
     * that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
                                                         NamingException {
        Vector v = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        }  catch (SQLException sqlex) {
        	dbpool.close();
        	throw sqlex;
        } catch (NamingException nameex) {
        	dbpool.close();
        	throw nameex;
        } finally {
            dbpool.close();
        }

        return v;
    }

    /**
     * Builds one new FprEndorSchema per result row and adds it to the Vector in the order the
     * query returns rows. The Vector is empty when no rows match. The elements are plain schema
     * objects, not DBFprEndor, so they carry data but not these database methods.
     */
    public Vector findByConditions(DbPool dbpool,
                                   String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FprEndorSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh object for each row keeps the Vector's entries from sharing fields, because
            // the same reference is never added twice.
            schema = new FprEndorSchema();
            schema.setReportComCode(resultSet.getString("reportComCode"));
            schema.setMakeComCode(resultSet.getString("makeComCode"));
            schema.setAccPeriod(resultSet.getString("accPeriod"));
            schema.setUwYear(resultSet.getString("uwYear"));
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setEndorNo(resultSet.getString("endorNo"));
            schema.setInsuredName(resultSet.getString("insuredName"));
            schema.setStartDate(String.valueOf(resultSet.getDate("startDate")));
            schema.setEndDate(String.valueOf(resultSet.getDate("endDate")));
            schema.setItemName(resultSet.getString("itemName"));
            schema.setReason(resultSet.getString("reason"));
            schema.setEndorDate(String.valueOf(resultSet.getDate("endorDate")));
            schema.setSumAmount(String.valueOf(resultSet.getDouble("sumAmount")));
            schema.setSumPremium(String.valueOf(resultSet.getDouble("sumPremium")));
            schema.setReinsAmount(String.valueOf(resultSet.getDouble("reinsAmount")));
            schema.setReinsPremium(String.valueOf(resultSet.getDouble(
                    "reinsPremium")));
            schema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            schema.setComCode(resultSet.getString("comCode"));
            vector.add(schema);
        }
        // The result set is closed only after the last row has been copied, since the schema
        // objects hold converted strings rather than references to the cursor.
        resultSet.close();
        return vector;
    }

    /**
     * The body is empty, so running this class as a program performs no database work.
     */
    public static void main(String[] args) {
    }
}

/*
 * Stores and reads FjVouRelate rows by building SQL text from the inherited schema getters and
 * running it on a DbPool. Each operation comes in two forms. One takes the caller's DbPool and
 * only executes SQL, so several calls can share one transaction. The other opens its own pool on
 * the DDCCDATASOURCE data source, wraps writes in begin/commit with rollback on failure, and
 * closes the pool. CertifyNo is the key that delete, update and getInfo match on; reads copy
 * columns into this object (getInfo) or into new FjVouRelateSchema objects (findByConditions).
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FjVouRelateSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the ten column fields and their accessors from FjVouRelateSchema, so the same object
 * supplies values to insert and update and receives them from getInfo.
 */
public class DBFjVouRelate extends FjVouRelateSchema {
    /**
     * Writes one row from this object's current fields in the listed column order, each as a
     * quoted text literal; runs on the caller's pool and neither begins nor commits a transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FjVouRelate" + "( CertifyNo, TreatyNo, AccPeriod, " + "SettleNo, MyDocuNo, VoucherType, " + "AccType, OperatorCode, OperateDTime, " + "ReceiveDTime" + ") values(" + "'" + escape(getCertifyNo()) + "'" + "," + "'" + escape(getTreatyNo()) + "'" + "," + "'" + escape(getAccPeriod()) + "'" + "," + "'" + escape(getSettleNo()) + "'" + "," + "'" + escape(getMyDocuNo()) + "'" + "," + "'" + escape(getVoucherType()) + "'" + "," + "'" + escape(getAccType()) + "'" + "," + "'" + escape(getOperatorCode()) + "'" + "," + "'" + escape(getOperateDTime()) + "'" + "," + "'" + escape(getReceiveDTime()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Doubles every single quote so a value stays inside its literal, e.g. O'Neil becomes O''Neil;
     * String.valueOf turns a null field into the four-character text null rather than SQL NULL.
     */
    private static String escape(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Self-contained insert: on success the pooled insert is committed, and on any exception it is
     * rolled back and the exception is rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Removes every row whose CertifyNo equals the given value; when no row matches, nothing
     * changes.
     */
    public void delete(DbPool dbpool, String certifyNo)
            throws Exception {
        String strSQL = " Delete From FjVouRelate" + " Where CertifyNo = '" + escape(certifyNo) +
                        "'";
        dbpool.delete(strSQL);
    }

    /**
     * Runs the pooled delete in its own transaction, rolling back and rethrowing if it fails.
     */
    public void delete(String certifyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, certifyNo);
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
     * Overwrites all ten columns of the row keyed by this object's CertifyNo. CertifyNo is set to
     * the value it is matched on, so the key cannot be changed here, and a missing row is not
     * created.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FjVouRelate" + " Set CertifyNo = '" + escape(getCertifyNo()) +
                        "'" + "," + " TreatyNo = " + "'" + escape(getTreatyNo()) + "'" + "," +
                        " AccPeriod = " + "'" + escape(getAccPeriod()) + "'" + "," +
                        " SettleNo = " + "'" + escape(getSettleNo()) + "'" + "," +
                        " MyDocuNo = " + "'" + escape(getMyDocuNo()) + "'" + "," +
                        " VoucherType = " + "'" + escape(getVoucherType()) + "'" + "," +
                        " AccType = " + "'" + escape(getAccType()) + "'" + "," +
                        " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" + "," +
                        " OperateDTime = " + "'" + escape(getOperateDTime()) + "'" + "," +
                        " ReceiveDTime = " + "'" + escape(getReceiveDTime()) + "'" +
                        " Where CertifyNo = " + "'" + escape(getCertifyNo()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Copies the first matching row into this object's fields and returns 0; on no match the
     * fields are left as they were. JDBC label lookup ignores case, so the lower-camel labels read
     * the table's columns.
     */
    public int getInfo(DbPool dbpool, String certifyNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FjVouRelate" + " Where CertifyNo = '" + escape(certifyNo) +
                        "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setCertifyNo(resultSet.getString("certifyNo"));
            this.setTreatyNo(resultSet.getString("treatyNo"));
            this.setAccPeriod(resultSet.getString("accPeriod"));
            this.setSettleNo(resultSet.getString("settleNo"));
            this.setMyDocuNo(resultSet.getString("myDocuNo"));
            this.setVoucherType(resultSet.getString("voucherType"));
            this.setAccType(resultSet.getString("accType"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setOperateDTime(resultSet.getString("operateDTime"));
            this.setReceiveDTime(resultSet.getString("receiveDTime"));
            intResult = 0;
        } else {
            // 100 signals that no row was found
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun; the pool is opened, used by the pooled getInfo and
     * closed.
     */
    public int getInfo(String certifyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, certifyNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String s) {
    }

    public void fetch(int iFetchCount) {
    }

    public void close() {
    }

    /**
     * strWhere is raw SQL appended after WHERE, so it must be a complete condition such as AccType
     * = 'A'. The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the
     * string it returns is what runs; 0 is returned when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FjVouRelate WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on a freshly opened pool, closing it before returning or rethrowing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Runs a complete caller-built SELECT on its own pool; SQLException and NamingException are
     * rethrown after the pool is closed.
     */
    public Vector findByConditions(String strSQL) throws
            Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namingex) {
            dbpool.close();
            throw namingex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Executes strSQL exactly as given, so the query must return all ten columns under these
     * labels; an empty result gives an empty Vector, and this object's own fields are not touched.
     */
    public Vector findByConditions(DbPool dbpool, String
                                   strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FjVouRelateSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new object for each row keeps the Vector entries independent of one another.
            schema = new FjVouRelateSchema();
            schema.setCertifyNo(resultSet.getString("certifyNo"));
            schema.setTreatyNo(resultSet.getString("treatyNo"));
            schema.setAccPeriod(resultSet.getString("accPeriod"));
            schema.setSettleNo(resultSet.getString("settleNo"));
            schema.setMyDocuNo(resultSet.getString("myDocuNo"));
            schema.setVoucherType(resultSet.getString("voucherType"));
            schema.setAccType(resultSet.getString("accType"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setOperateDTime(resultSet.getString("operateDTime"));
            schema.setReceiveDTime(resultSet.getString("receiveDTime"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}

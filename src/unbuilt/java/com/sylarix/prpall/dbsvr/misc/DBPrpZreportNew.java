/*
 * Reads and writes rows of the PrpZreportNew report table using the fields of PrpZreportNewSchema.
 * It follows a two-layer pattern. Methods that take a DbPool run one statement inside the caller's
 * transaction, while overloads without it open the DDCCDATASOURCE data source, wrap that call in
 * begin and then commit or rollback, and close. A row is keyed by six columns: Reportcode,
 * ComCode, RecordType, YearMonth, RowNo and ColNo. Numeric and date values are held as strings in
 * the schema, so reads convert them by string concatenation, writes send them back as quoted
 * literals, and two search methods map arbitrary SELECT results either fully or to three fields.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 备案信息报表表
 */

public class DBPrpZreportNew extends PrpZreportNewSchema {

    /**
     * Inserts all twelve columns from the current getters, each escaped and quoted. This includes
     * RowNo, ColNo, PayFee and RealFee, so their text must be something the database can convert,
     * such as '3' or '12.5'. The catch only rethrows the same exception.
     */
    public void insert(DbPool dbpool)
            throws Exception {
        String strSQL = " Insert Into PrpZreportNew(" + " Reportcode," + " ComCode," + " RecordType," + " YearMonth," + " StartDate," + " EndDate," + " RowNo," + " ColNo," + " PayFee," + " RealFee," + " BusinessNature," + " ClassCode)" + " values('" + escapeSql(getReportcode()) + "'" + "," +
                    "'" + escapeSql(getComCode()) + "'" + "," + "'" + escapeSql(getRecordType()) + "'" + "," + "'" + escapeSql(getYearMonth()) + "'" + "," + "'" + escapeSql(getStartDate()) + "'" + "," + "'" + escapeSql(getEndDate()) + "'" + "," + "'" + escapeSql(getRowNo()) + "'" + "," + "'" + escapeSql(getColNo()) + "'" + "," + "'" + escapeSql(getPayFee()) + "'" + "," + "'" +
                    escapeSql(getRealFee()) + "'" + "," + "'" + escapeSql(getBusinessNature()) + "'" + "," + "'" + escapeSql(getClassCode()) + "'" + ")";

        try {
            dbpool.insert(strSQL);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Builds and runs the same INSERT as insert(DbPool), on the caller's pool without committing.
     */
    public void insert(DbPool dbpool, int count) throws Exception {
        String strSQL = " Insert Into PrpZreportNew(" + " Reportcode," + " ComCode," + " RecordType," + " YearMonth," + " StartDate," + " EndDate," + " RowNo," + " ColNo," + " PayFee," + " RealFee," + " BusinessNature," + " ClassCode)" + " values('" + escapeSql(getReportcode()) + "'" + "," +
                    "'" + escapeSql(getComCode()) + "'" + "," + "'" + escapeSql(getRecordType()) + "'" + "," + "'" + escapeSql(getYearMonth()) + "'" + "," + "'" + escapeSql(getStartDate()) + "'" + "," + "'" + escapeSql(getEndDate()) + "'" + "," + "'" + escapeSql(getRowNo()) + "'" + "," + "'" + escapeSql(getColNo()) + "'" + "," + "'" + escapeSql(getPayFee()) + "'" + "," + "'" +
                    escapeSql(getRealFee()) + "'" + "," + "'" + escapeSql(getBusinessNature()) + "'" + "," + "'" + escapeSql(getClassCode()) + "'" + ")";

        try {
            dbpool.insert(strSQL);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Opens its own pool so the insert commits on its own. On failure it rolls back and rethrows
     * the original exception, and finally closes the pool.
     */
    public void insert()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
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
     * Deletes only rows matching all six key columns at once; if any one value differs, nothing is
     * removed. The number of affected rows is not checked here.
     */
    public void delete(DbPool dbpool, String strReportcode, String strComCode, String strRecordType, String strYearMonth, String strRowNo, String strColNo)
            throws Exception {
        String strSQL = " Delete From PrpZreportNew" + " Where Reportcode = " + "'" + escapeSql(strReportcode) + "'" + " And ComCode = " + "'" + escapeSql(strComCode) + "'" + " And RecordType = " + "'" + escapeSql(strRecordType) + "'" + " And YearMonth = " + "'" + escapeSql(strYearMonth) + "'" + " And RowNo = " + "'" + escapeSql(strRowNo) + "'" + " And ColNo = " + "'" + escapeSql(strColNo) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String strReportcode, String strComCode, String strRecordType, String strYearMonth, String strRowNo, String strColNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, strReportcode, strComCode, strRecordType, strYearMonth, strRowNo, strColNo);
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

    public void update(DbPool dbpool)
            throws Exception {
        // Rewrites every column and matches on the same six key getters, so key columns are
        // written back with their own values. Changing any key column therefore requires a delete
        // followed by an insert.
        String strSQL = " Update PrpZreportNew Set" + " Reportcode = " + "'" + getReportcode() + "'" + "," + " ComCode = " + "'" + getComCode() + "'" + "," + " RecordType = " + "'" + getRecordType() + "'" + "," + " YearMonth = " + "'" + getYearMonth() + "'" +
                    "," + " StartDate = " + "'" + getStartDate() + "'" + "," + " EndDate = " + "'" + getEndDate() + "'" + "," + " RowNo = " + "'" + getRowNo() + "'" + "," + " ColNo = " + "'" + getColNo() + "'" + "," + " PayFee = " + "'" + getPayFee() + "'" + "," + " RealFee = " +
                    "'" + getRealFee() + "'" + "," + " BusinessNature = " + "'" + escapeSql(getBusinessNature()) + "'" + "," + " ClassCode = " + "'" + escapeSql(getClassCode()) + "'" +
                    " Where Reportcode = " + "'" + getReportcode() + "'" + " And ComCode = " + "'" + getComCode() + "'" + " And RecordType = " + "'" + getRecordType() + "'" + " And YearMonth = " + "'" + getYearMonth() + "'" + " And RowNo = " + "'" + getRowNo() +
                    "'" + " And ColNo = " + "'" + getColNo() + "'";

        dbpool.update(strSQL);
    }

    /**
     * Runs update(DbPool) in its own transaction and rolls back and rethrows if it fails.
     */
    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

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
     * Fills this object from the first row matching the six-part key and returns 0. When nothing
     * matches, it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String strReportcode, String strComCode, String strRecordType, String strYearMonth, String strRowNo, String strColNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpZreportNew" + " Where Reportcode = " + "'" + escapeSql(strReportcode) + "'" + " And ComCode = " + "'" + escapeSql(strComCode) + "'" + " And RecordType = " + "'" + escapeSql(strRecordType) + "'" + " And YearMonth = " + "'" + escapeSql(strYearMonth) + "'" + " And RowNo = " + "'" + escapeSql(strRowNo) + "'" + " And ColNo = " + "'" + escapeSql(strColNo) + "'";
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            setReportcode(rs.getString("reportcode"));
            setComCode(rs.getString("comCode"));
            setRecordType(rs.getString("recordType"));
            setYearMonth(rs.getString("yearMonth"));
            // java.sql.Date prints as yyyy-mm-dd, and a NULL date becomes the text "null".
            setStartDate(rs.getDate("startDate") + "");
            setEndDate(rs.getDate("endDate") + "");
            // getInt and getDouble return 0 for SQL NULL, so an empty RowNo reads back as "0" and
            // an empty PayFee as "0.0". A fee of 100 also becomes "100.0", not "100".
            setRowNo(rs.getInt("rowNo") + "");
            setColNo(rs.getInt("colNo") + "");
            setPayFee(rs.getDouble("payFee") + "");
            setRealFee(rs.getDouble("realFee") + "");
            setClassCode(rs.getString("classCode"));
            setBusinessNature(rs.getString("businessNature"));

            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * This is a read-only lookup, so no transaction is begun; the pool exists only for this call.
     */
    public int getInfo(String strReportcode, String strComCode, String strRecordType, String strYearMonth, String strRowNo, String strColNo)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, strReportcode, strComCode, strRecordType, strYearMonth, strRowNo, strColNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String sql) {
    }

    public void fetch(int number) {
    }

    public void close() {
    }

    /**
     * strwhere is appended after WHERE as given, so it must be a complete, already-quoted
     * condition. The statement then goes through SqlUtils.getWherePartForGetCount before running.
     */
    public int getCount(DbPool dbpool, String strwhere) throws Exception {
        int recorders = 0;

        String strSQL = " SELECT COUNT(*) FROM PrpZreportNew WHERE " + strwhere;

        strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);

        // When no row comes back, the count stays 0.
        if (rs.next()) {
            recorders = rs.getInt(1);
            rs.close();
        }

        return recorders;
    }

    public int getCount(String strwhere) throws Exception {
        int recorders = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            recorders = getCount(dbpool, strwhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return recorders;
    }

    /**
     * Wraps findByConditions(DbPool, String) in a pool of its own. Exceptions other than the two
     * caught still pass through finally, so the pool is closed either way.
     */
    public Vector findByConditions(String sql)
            throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            v = findByConditions(dbpool, sql);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }

        return v;
    }

    /**
     * Uses the same wrapper pattern for findByConditions1, so the caller's SELECT only needs the
     * three columns that method reads.
     */
    public Vector findByConditions1(String sql)
            throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            v = findByConditions1(dbpool, sql);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException nex) {
            dbpool.close();
            throw nex;
        } finally {
            dbpool.close();
        }

        return v;
    }
    /**
     * Maps each row of the caller's SELECT to a full PrpZreportNewSchema. Every column read below
     * must be in the result, or ResultSet throws SQLException. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String sql)
            throws SQLException, NamingException {
        PrpZreportNewSchema prpZreportSchema = null;
        Vector v = new Vector();
        ResultSet rs = dbpool.query(sql);

        while (rs.next()) {
            prpZreportSchema = new PrpZreportNewSchema();
            prpZreportSchema.setReportcode(rs.getString("reportcode"));
            prpZreportSchema.setComCode(rs.getString("comCode"));
            prpZreportSchema.setRecordType(rs.getString("recordType"));
            prpZreportSchema.setYearMonth(rs.getString("yearMonth"));
            prpZreportSchema.setStartDate(rs.getDate("startDate") + "");
            prpZreportSchema.setEndDate(rs.getDate("endDate") + "");
            prpZreportSchema.setRowNo(rs.getInt("rowNo") + "");
            prpZreportSchema.setColNo(rs.getInt("colNo") + "");
            prpZreportSchema.setPayFee(rs.getDouble("payFee") + "");
            prpZreportSchema.setRealFee(rs.getDouble("realFee") + "");
            // Here classCode and businessNature also get + "", unlike in getInfo. A NULL in either
            // is therefore stored as the text "null" instead of null.
            prpZreportSchema.setClassCode(rs.getString("classCode") + "");
            prpZreportSchema.setBusinessNature(rs.getString("businessNature") + "");

            v.add(prpZreportSchema);
        }

        rs.close();

        return v;
    }

    /**
     * Reads only reportcode, comCode and yearMonth from each row, so the query needs just those
     * columns. Every other field of each new schema object is left unset by this method.
     */
    public Vector findByConditions1(DbPool dbpool , String sql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpZreportNewSchema prpZreportSchema = null;
        ResultSet queryResultSet = dbpool.query(sql);

        while (queryResultSet.next()) {
            prpZreportSchema = new PrpZreportNewSchema();

            prpZreportSchema.setReportcode(queryResultSet.getString("reportcode"));
            prpZreportSchema.setComCode(queryResultSet.getString("comCode"));
            prpZreportSchema.setYearMonth(queryResultSet.getString("yearMonth"));
            vector.add(prpZreportSchema);
        }

        queryResultSet.close();

        return vector;
    }
    /**
     * Doubles single quotes so the value fits inside a quoted literal; for example, it's becomes
     * it''s. A null value stays null and then appears as 'null' in the statement.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[]) {
    }
}

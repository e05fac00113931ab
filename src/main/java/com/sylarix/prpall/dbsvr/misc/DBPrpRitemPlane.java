/*
 * Reads and writes single PrpRitemPlane rows, keyed by ReNewalNo and ItemNo, by building SQL text
 * from the inherited schema fields and running it through a DbPool. Each operation has two forms.
 * One takes a caller's DbPool and only builds and runs the statement, so it can share the caller's
 * transaction. The other opens a pool on the DDCCDATASOURCE data source, runs the first form,
 * wraps writes in its own transaction and closes the pool. Every written value is escaped and
 * single-quoted, and reads copy result columns back into setters, turning date columns into text.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters of PrpRitemPlaneSchema, so one instance is both the record's
 * data and the code that stores it.
 */
public class DBPrpRitemPlane extends PrpRitemPlaneSchema {

    public DBPrpRitemPlane() {
    	super();
    }

    /**
     * Writes all 25 columns in one Insert, each as a quoted string literal, so date, count and
     * amount columns receive text and depend on the database to convert it. No transaction is
     * begun or committed here, so commit and rollback belong to whoever supplied the pool.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
            " Insert Into PrpRitemPlane("
            + " ReNewalNo, "
            + "RiskCode, "
            + "ItemNo, "
            + "RiskKind, "
            + "LicenceNo, "
            + "ItemStatus, "
            + "PlaneType, "
            + "Model, "
            + "FactoryNo, "
            + "FactoryDate, "
            + "MakeYear, "
            + "AirLineCName, "
            + "AirLineEName, "
            + "Range, "
            + "SeatCount, "
            + "LoanStatus, "
            + "PlaneUsAge, "
            + "StopDays, "
            + "StartDate, "
            + "EndDate, "
            + "ImportDate, "
            + "UsdAmount, "
            + "JpyAmount, "
            + "Remark, "
            + "Flag)"
            + " values("
            + "'" + escape(getReNewalNo()) + "'"
            + "," + "'" + escape(getRiskCode()) + "'"
            + "," + "'" + escape(getItemNo()) + "'"
            + "," + "'" + escape(getRiskKind()) + "'"
            + "," + "'" + escape(getLicenceNo()) + "'"
            + "," + "'" + escape(getItemStatus()) + "'"
            + "," + "'" + escape(getPlaneType()) + "'"
            + "," + "'" + escape(getModel()) + "'"
            + "," + "'" + escape(getFactoryNo()) + "'"
            + "," + "'" + escape(getFactoryDate()) + "'"
            + "," + "'" + escape(getMakeYear()) + "'"
            + "," + "'" + escape(getAirLineCName()) + "'"
            + "," + "'" + escape(getAirLineEName()) + "'"
            + "," + "'" + escape(getRange()) + "'"
            + "," + "'" + escape(getSeatCount()) + "'"
            + "," + "'" + escape(getLoanStatus()) + "'"
            + "," + "'" + escape(getPlaneUsAge()) + "'"
            +"," + "'" + escape(getStopDays()) + "'"
            + "," + "'" + escape(getStartDate()) + "'"
            + "," + "'" + escape(getEndDate()) + "'"
            + "," + "'" + escape(getImportDate()) + "'"
            + "," + "'" + escape(getUsdAmount()) + "'"
            + "," + "'" + escape(getJpyAmount()) + "'"
            + "," + "'" + escape(getRemark()) + "'"
            + "," + "'" + escape(getFlag()) + "'"
            + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in its own transaction. On any exception it rolls back, closes the pool and
     * rethrows the same exception, so nothing from a failed call is committed.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure to open propagates directly and no
        // rollback is attempted.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Both key values are escaped and quoted into the Where clause. The number of rows removed is
     * not checked here.
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        String strSQL =
            " Delete From PrpRitemPlane Where ReNewalNo = "
                + "'"
                + escape(reNewalNo)
                + "'"
                + " And ItemNo = "
                + "'"
                + escape(itemNo)
                + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same transaction pattern as insert(): begin, delete, commit, and on failure roll back and
     * rethrow.
     */
    public void delete(String reNewalNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all 25 columns of the row whose key equals this object's current ReNewalNo and
     * ItemNo. The Set list and the Where clause read the same getters, so the key columns are set
     * to the values they already match, and this method cannot move a row to a new key. For
     * example, with ReNewalNo R1 and ItemNo 2, only row R1/2 is changed.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
            " Update PrpRitemPlane Set"
                + " ReNewalNo = "
                + "'" + escape(getReNewalNo()) + "'" + ","
                + " RiskCode = "
                + "'" + escape(getRiskCode()) + "'" + ","
                + " ItemNo = "
                + "'" + escape(getItemNo()) + "'" + ","
                + " RiskKind = "
                + "'" + escape(getRiskKind()) + "'" + ","
                + " LicenceNo = "
                + "'" + escape(getLicenceNo()) + "'" + ","
                + " ItemStatus = "
                + "'" + escape(getItemStatus()) + "'" + ","
                + " PlaneType = "
                + "'" + escape(getPlaneType()) + "'" + ","
                + " Model = "
                + "'" + escape(getModel()) + "'" + ","
                + " FactoryNo = "
                + "'" + escape(getFactoryNo()) + "'" + ","
                + " FactoryDate = "
                + "'" + escape(getFactoryDate()) + "'" + ","
                + " MakeYear = "
                + "'" + escape(getMakeYear()) + "'" + ","
                + " AirLineCName = "
                + "'" + escape(getAirLineCName()) + "'" + ","
                + " AirLineEName = "
                + "'" + escape(getAirLineEName()) + "'" + ","
                + " Range = "
                + "'" + escape(getRange()) + "'" + ","
                + " SeatCount = "
                + "'" + escape(getSeatCount()) + "'" + ","
                + " LoanStatus = "
                + "'" + escape(getLoanStatus()) + "'" + ","
                + " PlaneUsAge = "
                + "'" + escape(getPlaneUsAge()) + "'" + ","
                +" StopDays = "
                + "'" + escape(getStopDays()) + "'" + ","
                + " StartDate = "
                + "'" + escape(getStartDate()) + "'" + ","
                + " EndDate = "
                + "'" + escape(getEndDate()) + "'" + ","
                + " ImportDate = "
                + "'" + escape(getImportDate()) + "'" + ","
                + " UsdAmount = "
                + "'" + escape(getUsdAmount()) + "'" + ","
                + " JpyAmount = "
                + "'" + escape(getJpyAmount()) + "'" + ","
                + " Remark = "
                + "'" + escape(getRemark()) + "'" + ","
                + " Flag = "
                + "'" + escape(getFlag()) + "'"
                +  " Where ReNewalNo = "
                +"'" + escape(getReNewalNo()) + "'"
                + " And ItemNo = "
                +"'" + escape(getItemNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Wraps update(dbpool) in its own transaction and rolls back on any exception before
     * rethrowing it.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row for the given key into this object's own fields. It returns 0 when a row is
     * found and 100 when none is, and leaves the fields unchanged in the not-found case. Only the
     * first row of the result is read.
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo) throws Exception {
        int intResult = 0;
        String strSQL =
            " Select"
                + " * "
                + "From PrpRitemPlane Where ReNewalNo = "
                + "'"
                + escape(reNewalNo)
                + "'"
                + " And ItemNo = "
                + "'"
                + escape(itemNo)
                + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskKind(rs.getString("riskKind"));
            setLicenceNo(rs.getString("licenceNo"));
            setItemStatus(rs.getString("itemStatus"));
            setPlaneType(rs.getString("planeType"));
            setModel(rs.getString("model"));
            setFactoryNo(rs.getString("factoryNo"));
            // getDate is concatenated onto an empty string, so a date is stored as text in
            // java.sql.Date's yyyy-mm-dd form, and a SQL NULL becomes the text null rather than a
            // Java null. The same applies to the other three date columns.
            setFactoryDate("" + rs.getDate("factoryDate"));
            setMakeYear(rs.getString("makeYear"));
            setAirLineCName(rs.getString("airLineCName"));
            setAirLineEName(rs.getString("airLineEName"));
            setRange(rs.getString("range"));
            setSeatCount(rs.getString("seatCount"));
            setLoanStatus(rs.getString("loanStatus"));
            setPlaneUsAge(rs.getString("planeUsAge"));
            setStopDays(rs.getString("stopDays"));  
            setStartDate("" + rs.getDate("startDate"));
            setEndDate("" + rs.getDate("endDate"));
            setImportDate("" + rs.getDate("importDate"));
            setUsdAmount(rs.getString("usdAmount"));
            setJpyAmount(rs.getString("jpyAmount"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            // Not found is reported by the return code 100, not by an exception.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun. The pool is closed before any exception is rethrown.
     */
    public int getInfo(String reNewalNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reNewalNo, itemNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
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
     * strWhere is appended verbatim after WHERE, so it must already be a complete, correctly
     * quoted condition. For example, ReNewalNo = 'R1' yields SELECT COUNT(*) FROM PrpRitemPlane
     * WHERE ReNewalNo = 'R1'. The result is 0 if the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL =
            " SELECT COUNT(*) FROM PrpRitemPlane WHERE "
                + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for one count without a transaction and closes it whether or not the
     * query succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a caller-supplied full query on a freshly opened pool. SQLException and NamingException
     * are rethrown after closing, and the finally block also closes the pool for any other
     * exception.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Executes strSQL exactly as given, so it must be a complete Select whose rows include every
     * column read below. Each row becomes a new plain PrpRitemPlaneSchema rather than a
     * DBPrpRitemPlane, and a query with no rows returns an empty Vector. Dates become text the
     * same way as in getInfo.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpRitemPlaneSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new PrpRitemPlaneSchema();
            tSchema.setReNewalNo(rs.getString("reNewalNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setItemNo(rs.getString("itemNo"));
            tSchema.setRiskKind(rs.getString("riskKind"));
            tSchema.setLicenceNo(rs.getString("licenceNo"));
            tSchema.setItemStatus(rs.getString("itemStatus"));
            tSchema.setPlaneType(rs.getString("planeType"));
            tSchema.setModel(rs.getString("model"));
            tSchema.setFactoryNo(rs.getString("factoryNo"));
            tSchema.setFactoryDate("" + rs.getDate("factoryDate"));
            tSchema.setMakeYear(rs.getString("makeYear"));
            tSchema.setAirLineCName(rs.getString("airLineCName"));
            tSchema.setAirLineEName(rs.getString("airLineEName"));
            tSchema.setRange(rs.getString("range"));
            tSchema.setSeatCount(rs.getString("seatCount"));
            tSchema.setLoanStatus(rs.getString("loanStatus"));
            tSchema.setPlaneUsAge(rs.getString("planeUsAge"));
            tSchema.setStopDays(rs.getString("stopDays"));
            tSchema.setStartDate("" + rs.getDate("startDate"));
            tSchema.setEndDate("" + rs.getDate("endDate"));
            tSchema.setImportDate("" + rs.getDate("importDate"));
            tSchema.setUsdAmount(rs.getString("usdAmount"));
            tSchema.setJpyAmount(rs.getString("jpyAmount"));
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setFlag(rs.getString("flag"));
            vector.add(tSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * Makes a value fit inside a single-quoted SQL literal by doubling each apostrophe, so it's
     * becomes it''s. String.valueOf turns a null field into the text null, which is then written
     * as the literal 'null'.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}

/*
 * Moves one row of the PrpZitemPlane table, keyed by ProvisonalNo together with ItemNo, to and
 * from the field values inherited from PrpZitemPlaneSchema. Each operation has two forms. One
 * takes a caller's DbPool and runs inside whatever transaction that caller holds. The other opens
 * its own DbPool on the data source named by the DDCCDATASOURCE property, wraps writes in begin,
 * commit and rollback, and delegates to the first. Reads either fill this object (getInfo) or
 * build new schema objects gathered into a Vector (the finders).
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemPlaneSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Serves both as the record holder, through the inherited getters and setters, and as the code
 * that reads and writes that record, so insert and update persist whatever values were set on this
 * instance beforehand.
 */
public class DBPrpZitemPlane extends PrpZitemPlaneSchema {

    /**
     * Insert the PrpZitemPlane to DB by the specified db pool.
     * 
     * @param dbpool
     *            DbPool
     * @throws Exception
     */

    public void insert(DbPool dbpool) throws Exception {
        // The column list and the placeholders must stay in the same order and count, 25 of each,
        // because values are bound by position. A new column needs its name, a placeholder and a
        // setString call at the matching spot.
        String strSQL = " Insert Into PrpZitemPlane( ProvisonalNo, RiskCode, ItemNo, RiskKind, LicenceNo, ItemStatus, PlaneType, " +
                        "Model, FactoryNo, FactoryDate, MakeYear, AirLineCName, AirLineEName, Range, SeatCount, LoanStatus, PlaneUsage, StopDays, " +
                        "StartDate, EndDate, ImportDate, USDAmount, JPYAmount, Remark, Flag) " +
                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The statement has to be prepared before any setString call, since the binds below go
        // into this prepared statement.
        dbpool.prepareStatement(strSQL);

        // Placeholders are numbered from 1. The post-increment binds getProvisonalNo to 1,
        // getRiskCode to 2 and so on, ending with getFlag at 25.
        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getLicenceNo());
        dbpool.setString(index++, getItemStatus());
        dbpool.setString(index++, getPlaneType());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getFactoryNo());
        dbpool.setString(index++, getFactoryDate());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getAirLineCName());
        dbpool.setString(index++, getAirLineEName());
        dbpool.setString(index++, getRange());
        dbpool.setString(index++, getSeatCount());
        dbpool.setString(index++, getLoanStatus());
        dbpool.setString(index++, getPlaneUsage());
        dbpool.setString(index++, getStopDays());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getImportDate());
        dbpool.setString(index++, getUSDAmount());
        dbpool.setString(index++, getJPYAmount());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());

        // The write is sent through the caller's pool and stays inside the caller's transaction.
        // The caller decides whether it is committed.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Insert the PrpZitemPlane to DB
     * 
     * @throws Exception
     */
    public void insert() throws Exception {
        // Each call builds a fresh pool and opens it on the configured data source, so separate
        // calls never share a transaction.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The insert runs inside its own transaction and is committed only once insert(dbpool)
            // returns normally.
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();

            dbpool.close();
        } catch (Exception e) {
            // On any failure the transaction is rolled back and the same exception is rethrown, so
            // the caller still sees why the write failed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Delete the PrpZitemPlane from DB by the specified db pool.
     * 
     * @param dbpool
     *            DbPool
     * @param iProvisonalNo
     *            String
     * @param iItemNo
     *            String
     * @throws Exception
     */

    public void delete(DbPool dbpool, String iProvisonalNo, String iItemNo)
            throws Exception {
        String strSQL = "";

        // Only rows whose ProvisonalNo and ItemNo both equal the arguments are removed. Matching
        // on ProvisonalNo alone deletes nothing.
        strSQL = " Delete From PrpZitemPlane Where ProvisonalNo = ? And ItemNo = ?";
        dbpool.prepareStatement(strSQL);

        int index = 1;
        // The first placeholder takes iProvisonalNo and the second takes iItemNo, matching their
        // order in the WHERE clause.
        dbpool.setString(index++, iProvisonalNo);
        dbpool.setString(index++, iItemNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Delete the PrpZitemPlane from DB
     * 
     * @param iProvisonalNo
     *            String
     * @param iItemNo
     *            String
     * @throws Exception
     */
    public void delete(String iProvisonalNo, String iItemNo) throws Exception {
        // Follows the same open, begin, delegate, commit or rollback sequence as insert(), but
        // deletes by the two given keys.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The delete is committed only if it completes. A failure takes the catch path, which
            // rolls back and rethrows.
            dbpool.beginTransaction();

            delete(dbpool, iProvisonalNo, iItemNo);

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
     * update the PrpZitemPlane to DB by the specified db pool.
     * 
     * @param dbpool
     *            DbPool
     * @throws Exception
     */

    public void update(DbPool dbpool) throws Exception {
        // SET writes every column, including the two key columns. Those keys are bound from the
        // same getters that feed the WHERE clause, so the row is found by its current key and
        // keeps that key. There are 27 placeholders in all: 25 for SET and 2 for WHERE.
        String strSQL = " Update PrpZitemPlane Set ProvisonalNo = ?,  RiskCode = ?,  ItemNo = ?,  RiskKind = ?,  LicenceNo = ?,  ItemStatus = ?,  " +
                        "PlaneType = ?,  Model = ?,  FactoryNo = ?,  FactoryDate = ?,  MakeYear = ?,  AirLineCName = ?,  AirLineEName = ?," +
                        "  Range = ?,  SeatCount = ?,  " +
                        "LoanStatus = ?," +
                        "  PlaneUsage = ?,  StopDays = ?,  StartDate = ?,  EndDate = ?,  ImportDate = ?,  USDAmount = ?,  JPYAmount = ?,  " +
                        "Remark = ?,  Flag = ?  Where ProvisonalNo = ?  And ItemNo = ? ";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getItemNo());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getLicenceNo());
        dbpool.setString(index++, getItemStatus());
        dbpool.setString(index++, getPlaneType());
        dbpool.setString(index++, getModel());
        dbpool.setString(index++, getFactoryNo());
        dbpool.setString(index++, getFactoryDate());
        dbpool.setString(index++, getMakeYear());
        dbpool.setString(index++, getAirLineCName());
        dbpool.setString(index++, getAirLineEName());
        dbpool.setString(index++, getRange());
        dbpool.setString(index++, getSeatCount());
        dbpool.setString(index++, getLoanStatus());
        dbpool.setString(index++, getPlaneUsage());
        dbpool.setString(index++, getStopDays());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getImportDate());
        dbpool.setString(index++, getUSDAmount());
        dbpool.setString(index++, getJPYAmount());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // Placeholders 26 and 27 fill the WHERE clause. The key values must already be set on this
        // object before update is called.
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getItemNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Update the PrpZitemPlane to DB
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The update is committed only after it completes, and a failure is rolled back in the
            // catch block.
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
     * Fetch the PrpZitemPlane by the specified db pool.
     * 
     * @param dbpool
     *            DbPool
     * @param iProvisonalNo
     *            String
     * @param iItemNo
     *            String
     * @return 0 if the record was found, 100 if not
     * @throws Exception
     */

    public int getInfo(DbPool dbpool, String iProvisonalNo, String iItemNo)
            throws Exception {
        // Returns 0 when a row is found and 100 when none is, so callers test the returned code
        // rather than checking for null fields.
        int intResult = 0;
        String strSQL = "";

        strSQL = " Select * From PrpZitemPlane Where ProvisonalNo = ? And ItemNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);
        dbpool.setString(2, iItemNo);

        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first row returned is copied into this object. Any further rows with the same
        // key are not read.
        if (rs.next()) {
            setProvisonalNo(rs.getString("provisonalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setRiskKind(rs.getString("riskKind"));
            setLicenceNo(rs.getString("licenceNo"));
            setItemStatus(rs.getString("itemStatus"));
            setPlaneType(rs.getString("planeType"));
            setModel(rs.getString("model"));
            setFactoryNo(rs.getString("factoryNo"));
            setFactoryDate(rs.getString("factoryDate"));
            setMakeYear(rs.getString("makeYear"));
            setAirLineCName(rs.getString("airLineCName"));
            setAirLineEName(rs.getString("airLineEName"));
            setRange(rs.getString("range"));
            setSeatCount(rs.getString("seatCount"));
            // Column labels in JDBC are matched without regard to case, so "LoanStatus" finds the
            // same column as a lowercase label would.
            setLoanStatus(rs.getString("LoanStatus"));
            setPlaneUsage(rs.getString("planeUsage"));
            setStopDays(rs.getString("stopDays"));
            setStartDate(rs.getString("startDate"));
            setEndDate(rs.getString("endDate"));
            setImportDate(rs.getString("importDate"));
            // Both amounts are read as doubles and then turned into text. A stored 1500 becomes
            // "1500.0". A SQL NULL is read as 0 and becomes "0.0", whereas the string columns
            // would stay null.
            setUSDAmount("" + rs.getDouble("uSDAmount"));
            setJPYAmount("" + rs.getDouble("jPYAmount"));
            setRemark(rs.getString("remark"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            // When no row matches, this object's fields keep whatever values they held before the
            // call.
            intResult = 100;
        }
        // The result set and the statement are both closed before returning, but the pool stays
        // open for the caller to use or close.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Fetch the PrpZitemPlane from DB
     * 
     * @param iProvisonalNo
     *            String
     * @param iItemNo
     *            String
     * @throws Exception
     * @return int
     */
    public int getInfo(String iProvisonalNo, String iItemNo) throws Exception {
        int intResult = 0;
        // A plain read needs no transaction, so this wrapper only opens the pool, delegates and
        // closes it.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, iProvisonalNo, iItemNo);

            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Does nothing.
     * 
     * @param strSQL
     *            String
     */

    public void open(String strSQL) {
    }

    /**
     * Does nothing.
     * 
     * @param iPageIndex
     *            int
     */

    public void fetch(int iPageIndex) {
    }


    /**
     * Does nothing and does not touch any database connection. The pools used by the other methods
     * are closed inside those methods.
     */
    public void close() {
    }

    /**
     * Count the PrpZitemPlane from DB by the specified db pool and where clause.
     * 
     * @param dbpool
     *            DbPool
     * @param strWhere where phrase without "Where "
     * @return 符合条件的数量, or 0 indicating none
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0 ;
        // strWhere is appended as given after "WHERE ", so it must be a complete condition without
        // the keyword. For example, "ItemNo = '1'" produces SELECT COUNT(*) FROM PrpZitemPlane
        // WHERE ItemNo = '1'.
        String strSQL = " SELECT COUNT(*) FROM PrpZitemPlane WHERE "
                + strWhere;
        // This runs as a plain query, not a prepared statement, since the whole condition comes
        // from the caller as text.
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns a single row, and its first column holds the count. If no row comes
        // back, the result stays 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Count the PrpZitemPlane
     * 
     * @param strWhere where phrase without "Where "
     * @return 符合条件的数量, or 0 indicating none
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a pool of its own, counts through getCount(dbpool, strWhere), and returns 0 only
        // when that count is 0.
        int intCount = 0 ;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
     * Find the PrpZitemPlane by the specified query.
     * 
     * @param strCondition complete select statement
     * @return 表PrpZitemPlane里符合条件的数据
     * @throws Exception SQLException NamingException
     */
    public Vector findByConditions(String strCondition) throws Exception,
            SQLException, NamingException {
        // The delegate declares only SQLException and NamingException, so only those two are
        // caught here before being rethrown.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {

            // The Vector returned by the delegate replaces the empty one created above. When no
            // row matches, an empty Vector is returned, not null.
            v = findByConditions(dbpool, strCondition);

            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Find the PrpZitemPlane by iProvisonalNo.
     * 
     * @param dbpool
     *            DbPool
     * @param iProvisonalNo
     *            String
     * @return 表PrpZitemPlane里符合条件的数据
     * @throws Exception
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
            throws Exception {
        // A new PrpZitemPlaneSchema is made for each matching row and added in the order the
        // database returns the rows. This object's own fields are left untouched.
        Vector v = new Vector();
        PrpZitemPlaneSchema schemaBase = null;

        String strSQL = " Select * From PrpZitemPlane Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        // Only ProvisonalNo is bound here, so every ItemNo under that provisional number is
        // returned.
        dbpool.setString(1, iProvisonalNo);
        ResultSet rs = dbpool.executePreparedQuery();

        while (rs.next()) {
            schemaBase = new PrpZitemPlaneSchema();
            schemaBase.setProvisonalNo(rs.getString("provisonalNo"));
            schemaBase.setRiskCode(rs.getString("riskCode"));
            schemaBase.setItemNo(rs.getString("itemNo"));
            schemaBase.setRiskKind(rs.getString("riskKind"));
            schemaBase.setLicenceNo(rs.getString("licenceNo"));
            schemaBase.setItemStatus(rs.getString("itemStatus"));
            schemaBase.setPlaneType(rs.getString("planeType"));
            schemaBase.setModel(rs.getString("model"));
            schemaBase.setFactoryNo(rs.getString("factoryNo"));
            schemaBase.setFactoryDate(rs.getString("factoryDate"));
            schemaBase.setMakeYear(rs.getString("makeYear"));
            schemaBase.setAirLineCName(rs.getString("airLineCName"));
            schemaBase.setAirLineEName(rs.getString("airLineEName"));
            schemaBase.setRange(rs.getString("range"));
            schemaBase.setSeatCount(rs.getString("seatCount"));
            schemaBase.setLoanStatus(rs.getString("LoanStatus"));
            schemaBase.setPlaneUsage(rs.getString("planeUsage"));
            schemaBase.setStopDays(rs.getString("stopDays"));
            schemaBase.setStartDate(rs.getString("startDate"));
            schemaBase.setEndDate(rs.getString("endDate"));
            schemaBase.setImportDate(rs.getString("importDate"));
            // Like getInfo, the amounts pass through getDouble, so a value of 20 becomes "20.0"
            // and a NULL becomes "0.0".
            schemaBase.setUSDAmount("" + rs.getDouble("uSDAmount"));
            schemaBase.setJPYAmount("" + rs.getDouble("jPYAmount"));
            schemaBase.setRemark(rs.getString("remark"));
            schemaBase.setFlag(rs.getString("flag"));
            v.add(schemaBase);
        }

        rs.close();
        dbpool.closePreparedStatement();
        return v;
    }

    /**
     * Find the PrpZitemPlane by the specified query.
     * 
     * @param dbpool
     *            DbPool
     * @param strCondition
     *            String, complete select statement
     * @return 表PrpZitemPlane里符合条件的数据
     * @throws SQLException
     *             NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strCondition)
            throws SQLException, NamingException {
        // strCondition must be a complete SELECT statement. Its result has to include every column
        // label read below, or the matching getString or getDouble call fails.
        Vector v = new Vector();
        PrpZitemPlaneSchema schemaBase = null;

        // The statement text runs as given, without parameters, and the rows are mapped the same
        // way as in findByProvisonalNo.
        ResultSet rs = dbpool.query(strCondition);
        while (rs.next()) {
            schemaBase = new PrpZitemPlaneSchema();
            schemaBase.setProvisonalNo(rs.getString("provisonalNo"));
            schemaBase.setRiskCode(rs.getString("riskCode"));
            schemaBase.setItemNo(rs.getString("itemNo"));
            schemaBase.setRiskKind(rs.getString("riskKind"));
            schemaBase.setLicenceNo(rs.getString("licenceNo"));
            schemaBase.setItemStatus(rs.getString("itemStatus"));
            schemaBase.setPlaneType(rs.getString("planeType"));
            schemaBase.setModel(rs.getString("model"));
            schemaBase.setFactoryNo(rs.getString("factoryNo"));
            schemaBase.setFactoryDate(rs.getString("factoryDate"));
            schemaBase.setMakeYear(rs.getString("makeYear"));
            schemaBase.setAirLineCName(rs.getString("airLineCName"));
            schemaBase.setAirLineEName(rs.getString("airLineEName"));
            schemaBase.setRange(rs.getString("range"));
            schemaBase.setSeatCount(rs.getString("seatCount"));
            schemaBase.setLoanStatus(rs.getString("LoanStatus"));
            schemaBase.setPlaneUsage(rs.getString("planeUsage"));
            schemaBase.setStopDays(rs.getString("stopDays"));
            schemaBase.setStartDate(rs.getString("startDate"));
            schemaBase.setEndDate(rs.getString("endDate"));
            schemaBase.setImportDate(rs.getString("importDate"));
            schemaBase.setUSDAmount("" + rs.getDouble("uSDAmount"));
            schemaBase.setJPYAmount("" + rs.getDouble("jPYAmount"));
            schemaBase.setRemark(rs.getString("remark"));
            schemaBase.setFlag(rs.getString("flag"));
            v.add(schemaBase);
        }

        // Only the result set is closed here, since no prepared statement was created for this
        // query.
        rs.close();
        return v;
    }

    /**
     * 入口函数
     * 
     * @param args
     */
    public static void main(String[] args) {

    }
}

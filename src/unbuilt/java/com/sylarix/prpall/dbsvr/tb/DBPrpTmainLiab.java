/*
 * Adds database access for the PrpTmainLiab table to the schema's field holder: insert and update
 * write the current field values, delete removes rows by ProposalNo, getInfo loads one row back
 * into this object, getCount counts rows, and findByConditions turns each row of a query into a
 * new PrpTmainLiabSchema. Each operation comes in two forms. One takes a DbPool and runs inside
 * the caller's connection and transaction. The other opens its own DbPool on the data source named
 * by the DDCCDATASOURCE setting, calls the first form and then closes the pool. The self-opening
 * insert, update and delete also begin a transaction, commit on success, and roll back and rethrow
 * on any exception.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * data base opration
 * PrpTmainLiab
 */
public class DBPrpTmainLiab extends PrpTmainLiabSchema {

    /**
     * constructor
     */
    public DBPrpTmainLiab() {
    }

    /**
     * insert data into database by dbpool
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // title columns
        String strSQL = " Insert Into PrpTmainLiab("
                + "ProposalNo, RiskCode, CertificateNo, CertificateDate, " // row 1
                + "CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, " // row 2
                + "BusinessSite, InsureArea, SaleArea, OfficeType, " // row 3
                + "OfficeGrade, BkWardStartDate, BkWardEndDate, StaffCount, " // row 4
                + "PreTurnOver, NowTurnOver, ElectricPower, Remark, " // row 5
                + "RiskKind, Flag, BusinessSource, PersonLimitRate, MedicalLimitRate, " // row 6
                + "ReduceRate, GoveRate, ReneRate, TransportAreaCode, LimitedStaffCount) "
                + "values (?,?,?,?" // row 1
                + ",?,?,?,?" // row 2
                + ",?,?,?,?" // row 3
                + ",?,?,?,?" // row 4
                + ",?,?,?,?" // row 5
                + ",?,?,?,?,?" // row 6
                + ",?,?,?,?,?)"; // row 7

        // serialNo is the 1-based parameter index and is advanced after every bind, so the order
        // of the set calls must match the 30 columns and 30 placeholders above exactly. Dates go
        // through setDateTime, counts through setLong and amounts and rates through setDouble.
        int serialNo = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(serialNo++, getProposalNo());
        dbpool.setString(serialNo++, getRiskCode());
        dbpool.setString(serialNo++, getCertificateNo());
        dbpool.setDateTime(serialNo++, getCertificateDate());

        dbpool.setString(serialNo++, getCertificateDepart());
        dbpool.setDateTime(serialNo++, getPracticeDate());
        dbpool.setString(serialNo++, getBusinessCode());
        dbpool.setString(serialNo++, getBusinessDetail());

        dbpool.setString(serialNo++, getBusinessSite());
        dbpool.setString(serialNo++, getInsureArea());
        dbpool.setString(serialNo++, getSaleArea());
        dbpool.setString(serialNo++, getOfficeType());

        dbpool.setString(serialNo++, getOfficeGrade());
        dbpool.setDateTime(serialNo++, getBkWardStartDate());
        dbpool.setDateTime(serialNo++, getBkWardEndDate());
        dbpool.setLong(serialNo++, getStaffCount());

        dbpool.setDouble(serialNo++, getPreTurnOver());
        dbpool.setDouble(serialNo++, getNowTurnOver());
        dbpool.setDouble(serialNo++, getElectricPower());
        dbpool.setString(serialNo++, getRemark());

        // The sixth and seventh groups hold five values each, ending with LimitedStaffCount as
        // parameter 30; update binds the same fields in a different order, so the two lists cannot
        // be copied between methods.
        dbpool.setString(serialNo++, getRiskKind());
        dbpool.setString(serialNo++, getFlag());
        dbpool.setString(serialNo++, getBusinessSource());
        dbpool.setDouble(serialNo++, getPersonLimitRate());
        dbpool.setDouble(serialNo++, getMedicalLimitRate());
        dbpool.setDouble(serialNo++, getReduceRate());
        dbpool.setDouble(serialNo++, getGoveRate());
        dbpool.setDouble(serialNo++, getReneRate());
        dbpool.setString(serialNo++, getTransportAreaCode());
        dbpool.setLong(serialNo++, getLimitedStaffCount());

        // Runs the single insert and then releases the statement so the same pool can prepare
        // another one.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * insert data into database by datasource
     * @throws Exception
     */
    public void insert() throws Exception {

        // A fresh pool is opened for each call on the data source name read from configuration, so
        // no connection is shared with other callers.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert is committed only if insert(dbpool) returns normally; any exception rolls
            // it back and is rethrown unchanged to the caller.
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
     * delete one or more data from database by dbpool
     * @param dbpool DbPool
     * @param id String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String id) throws Exception {
        // escape quotes so the key stays a literal
        String safeId = id == null ? null : id.replace("'", "''");
        // Doubling each single quote keeps the id inside the literal, so O'Neil becomes 'O''Neil'.
        // A null id is appended by StringBuilder as the text null, which matches only a key
        // spelled that way. Every row with this ProposalNo is removed, not only the first.
        String strSQL = new StringBuilder(" Delete From PrpTmainLiab Where ProposalNo = '")
                .append(safeId).append("'").toString();

        dbpool.delete(strSQL);
    }

    /**
     * delete one or more data from database by datasource
     * @param id String
     * @throws Exception
     */
    public void delete(String id) throws Exception {

        // Same open, begin, commit or rollback and rethrow pattern as insert(), wrapped around the
        // pooled delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, id);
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
     * update data into database by dbpool
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // title columns
        String strSQL = " Update PrpTmainLiab Set "
                + "ProposalNo = ?, RiskCode = ?, CertificateNo = ?, CertificateDate = ?, " // row 1
                + "CertificateDepart = ?, PracticeDate = ?, BusinessCode =?, BusinessDetail =?, " // row 2
                + "BusinessSite = ?, InsureArea = ?, SaleArea = ?, OfficeType =?, " // row 3
                + "OfficeGrade =?, BkWardStartDate = ?, BkWardEndDate =?, StaffCount =?, " // row 4
                + "PreTurnOver = ?, NowTurnOver = ?, ElectricPower = ?, Remark = ?, " // row 5
                + "RiskKind = ?, Flag =?, BusinessSource =?, " // row 6
                + "LimitedStaffCount =?, PersonLimitRate = ?, MedicalLimitRate = ?, " // row 7
                + "ReduceRate =?, GoveRate =?, TransportAreaCode =?, ReneRate =? "
                + "Where ProposalNo = ?"; // key

        // The statement has 30 SET placeholders plus the key in the WHERE clause, 31 parameters in
        // all. Here LimitedStaffCount comes 24th and TransportAreaCode comes before ReneRate,
        // unlike insert.
        int serialNo = 1;
        dbpool.prepareStatement(strSQL);
        // ProposalNo is written back with the same getter value that parameter 31 uses as the key,
        // so this method cannot change a row's key; it rewrites every other column of the matching
        // rows.
        dbpool.setString(serialNo++, getProposalNo());
        dbpool.setString(serialNo++, getRiskCode());
        dbpool.setString(serialNo++, getCertificateNo());
        dbpool.setDateTime(serialNo++, getCertificateDate());

        dbpool.setString(serialNo++, getCertificateDepart());
        dbpool.setDateTime(serialNo++, getPracticeDate());
        dbpool.setString(serialNo++, getBusinessCode());
        dbpool.setString(serialNo++, getBusinessDetail());

        dbpool.setString(serialNo++, getBusinessSite());
        dbpool.setString(serialNo++, getInsureArea());
        dbpool.setString(serialNo++, getSaleArea());
        dbpool.setString(serialNo++, getOfficeType());

        dbpool.setString(serialNo++, getOfficeGrade());
        dbpool.setDateTime(serialNo++, getBkWardStartDate());
        dbpool.setDateTime(serialNo++, getBkWardEndDate());
        dbpool.setLong(serialNo++, getStaffCount());

        dbpool.setDouble(serialNo++, getPreTurnOver());
        dbpool.setDouble(serialNo++, getNowTurnOver());
        dbpool.setDouble(serialNo++, getElectricPower());
        dbpool.setString(serialNo++, getRemark());

        dbpool.setString(serialNo++, getRiskKind());
        dbpool.setString(serialNo++, getFlag());
        dbpool.setString(serialNo++, getBusinessSource());

        dbpool.setLong(serialNo++, getLimitedStaffCount());
        dbpool.setDouble(serialNo++, getPersonLimitRate());
        dbpool.setDouble(serialNo++, getMedicalLimitRate());

        dbpool.setDouble(serialNo++, getReduceRate());
        dbpool.setDouble(serialNo++, getGoveRate());
        dbpool.setString(serialNo++, getTransportAreaCode());
        dbpool.setDouble(serialNo++, getReneRate());

        // The key bound last fills the WHERE placeholder. An update that matches no row raises
        // nothing here.
        dbpool.setString(serialNo++, getProposalNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * update data into database by datasource
     * @throws Exception
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The update is committed only on success; on failure it is rolled back and the
            // exception is rethrown.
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
     * get database data
     * @param dbpool DbPool
     * @param id String
     * @return int 0:result=true 100:result=false
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String id) throws Exception {
        // Returns 0 when a row was found and loaded into this object, and 100 when none matched.
        // In the 100 case the fields keep their previous values.
        int intResult = 0;

        // escape quotes so the key stays a literal
        String safeId = id == null ? null : id.replace("'", "''");
        // The quotes in id are escaped the same way as in delete, and a null id again becomes the
        // text null.
        String strSQL = new StringBuilder(" Select * From PrpTmainLiab Where ProposalNo = '")
                .append(safeId).append("'").toString();
        ResultSet myResultSet = dbpool.query(strSQL);

        // Only the first matching row is read; if several rows share the ProposalNo, the others
        // are ignored.
        if (myResultSet.next()) { // if has data

            this.setProposalNo(myResultSet.getString("proposalNo"));
            this.setRiskCode(myResultSet.getString("riskCode"));
            this.setCertificateNo(myResultSet.getString("certificateNo"));
            // String.valueOf on the java.sql.Date gives its year-month-day text, or the string
            // "null" when the column is SQL NULL.
            this.setCertificateDate(String.valueOf(myResultSet.getDate("certificateDate")));

            this.setCertificateDepart(myResultSet.getString("certificateDepart"));
            this.setPracticeDate(String.valueOf(myResultSet.getDate("practiceDate")));
            this.setBusinessDetail(myResultSet.getString("businessDetail"));
            this.setBusinessCode(myResultSet.getString("businessCode"));

            this.setBusinessSite(myResultSet.getString("businessSite"));
            this.setInsureArea(myResultSet.getString("insureArea"));
            this.setSaleArea(myResultSet.getString("saleArea"));
            this.setOfficeType(myResultSet.getString("officeType"));

            this.setOfficeGrade(myResultSet.getString("officeGrade"));
            this.setBkWardStartDate(String.valueOf(myResultSet.getDate("bkWardStartDate")));
            this.setBkWardEndDate(String.valueOf(myResultSet.getDate("bkWardEndDate")));
            // getInt and getDouble return 0 for SQL NULL, so a NULL StaffCount is stored as "0"
            // and a NULL turnover as "0.0". A turnover of 1500 becomes "1500.0".
            this.setStaffCount(String.valueOf(myResultSet.getInt("staffCount")));

            this.setPreTurnOver(String.valueOf(myResultSet.getDouble("preTurnOver")));
            this.setNowTurnOver(String.valueOf(myResultSet.getDouble("nowTurnOver")));
            this.setElectricPower(String.valueOf(myResultSet.getDouble("electricPower")));
            this.setRemark(myResultSet.getString("remark"));

            this.setRiskKind(myResultSet.getString("riskkind"));
            this.setFlag( myResultSet.getString("flag"));
            this.setBusinessSource( myResultSet.getString("BusinessSource"));

            // LimitedStaffCount is read with getString, unlike StaffCount, so NULL stays null and
            // a value keeps the driver's text form.
            this.setLimitedStaffCount( myResultSet.getString("LimitedStaffCount"));
            this.setPersonLimitRate( String.valueOf(myResultSet.getDouble("PersonLimitRate")));
            this.setMedicalLimitRate( String.valueOf(myResultSet.getDouble("MedicalLimitRate")));

            this.setReduceRate( String.valueOf(myResultSet.getDouble("ReduceRate")));
            this.setGoveRate( String.valueOf(myResultSet.getDouble("GoveRate")));
            this.setReneRate( String.valueOf(myResultSet.getDouble("ReneRate")));
            this.setTransportAreaCode( myResultSet.getString("TransportAreaCode"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed only on this normal path, after the fields have been copied.
        myResultSet.close();
        return intResult;
    }

    /**
     * get database data with datasource
     * @param id String
     * @return int
     * @throws Exception
     */
    public int getInfo(String id) throws Exception {
        // A read-only load, so no transaction is started. The pool is closed whether the lookup
        // succeeds or throws.
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, id);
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
     * open cursor for search
     * @param strSQL String
     */
    public void open(String strSQL) {

    }

    /**
     * get next data from select
     * @param cacheCount int
     */
    public void fetch(int cacheCount) {

    }

    /**
     * close cursor
     */
    public void close() {

    }

    /**
     * get counts of element for where condition
     * @param dbpool DbPool
     * @param columnName String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String columnName) throws Exception {

        // columnName is not a column name but a condition fragment appended after WHERE. For
        // example RiskCode = 'X' gives SELECT COUNT(*) FROM PrpTmainLiab WHERE RiskCode = 'X',
        // which SqlUtils.getWherePartForGetCount then reworks before it runs.
        int intCount = 0;

        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainLiab WHERE ")
                .append(columnName).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet res = dbpool.query(strSQL);
        // COUNT(*) yields one row, whose first column is the count. If no row comes back, 0 is
        // returned and the result set is not closed here.
        if (res.next()) {

            intCount = res.getInt(1);
            res.close();
        }

        return intCount;
    }

    /**
     * get counts of element for where condition
     * @param columnName String
     * @return int
     * @throws Exception
     */
    public int getCount(String columnName) throws Exception {

        // Opens its own pool on the configured data source, counts with the pooled version, and
        // closes the pool on both the normal and the exception path.
        int intCount = 0;

        DbPool dbpool = new DbPool();
        String strDataBase = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataBase);
        try {
            intCount = getCount(dbpool, columnName);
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
     * 条件查询，只能应用于单表操作
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        // strSQL is a complete query run verbatim, so the caller builds and escapes it.
        // SQLException and NamingException are caught only to close the pool and rethrow; other
        // exceptions still pass through the finally block, which closes it as well.
        Vector vecDatas = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vecDatas = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        // 返回查询结果
        return vecDatas;
    }

    /**
     * findByConditions
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        // Each result row becomes a new PrpTmainLiabSchema, not a DBPrpTmainLiab, added in the
        // order the query returns the rows. A query with no rows yields an empty Vector.
        Vector vecResults = new Vector();
        PrpTmainLiabSchema tSchema = null;
        // The query must return every column read below, because getString and getDouble throw
        // SQLException for a column label that is not in the result.
        ResultSet myResultSet = dbpool.query(strSQL);
        while (myResultSet.next()) {
            tSchema = new PrpTmainLiabSchema();
            tSchema.setProposalNo(myResultSet.getString("proposalNo"));
            tSchema.setRiskCode(myResultSet.getString("riskCode"));
            tSchema.setCertificateNo(myResultSet.getString("certificateNo"));
            tSchema.setCertificateDate(String.valueOf(myResultSet.getDate(
                    "certificateDate")));

            tSchema.setCertificateDepart(myResultSet.getString("certificateDepart"));
            tSchema.setBusinessCode(myResultSet.getString("businessCode"));
            tSchema.setPracticeDate(String.valueOf(myResultSet.getDate("practiceDate")));
            tSchema.setBusinessDetail(myResultSet.getString("businessDetail"));

            tSchema.setBusinessCode(myResultSet.getString("businessCode"));
            tSchema.setBusinessSite(myResultSet.getString("businessSite"));
            tSchema.setInsureArea(myResultSet.getString("insureArea"));
            tSchema.setSaleArea(myResultSet.getString("saleArea"));

            tSchema.setOfficeType(myResultSet.getString("officeType"));
            tSchema.setOfficeGrade(myResultSet.getString("officeGrade"));
            tSchema.setBkWardStartDate(String.valueOf(myResultSet.getDate(
                    "bkWardStartDate")));
            tSchema.setBkWardEndDate(String.valueOf(myResultSet.getDate(
                    "bkWardEndDate")));

            // As in getInfo, numeric NULLs become "0" or "0.0", and a NULL date becomes the string
            // "null".
            tSchema.setStaffCount(String.valueOf(myResultSet.getInt("staffCount")));
            tSchema.setPreTurnOver(String.valueOf(myResultSet.getDouble(
                    "preTurnOver")));
            tSchema.setNowTurnOver(String.valueOf(myResultSet.getDouble(
                    "nowTurnOver")));
            tSchema.setElectricPower(String.valueOf(myResultSet.getDouble(
                    "electricPower")));
            tSchema.setRemark(myResultSet.getString("remark"));

            tSchema.setRiskKind(myResultSet.getString("riskkind"));
            tSchema.setFlag(myResultSet.getString("flag"));
            // JDBC matches column labels without regard to case, so these lowercase spellings read
            // the same columns that getInfo reads with mixed case.
            tSchema.setBusinessSource(myResultSet.getString("businesssource"));
            tSchema.setLimitedStaffCount(myResultSet.getString("limitedstaffcount"));
            tSchema.setTransportAreaCode(myResultSet.getString("TransportAreaCode"));
            tSchema.setPersonLimitRate(String.valueOf(myResultSet.getDouble("PersonLimitRate")));
            tSchema.setMedicalLimitRate(String.valueOf(myResultSet.getDouble("MedicalLimitRate")));
            tSchema.setReduceRate(String.valueOf(myResultSet.getDouble("ReduceRate")));
            tSchema.setGoveRate(String.valueOf(myResultSet.getDouble("GoveRate")));
            tSchema.setReneRate(String.valueOf(myResultSet.getDouble("ReneRate")));
            vecResults.add(tSchema);
        }
        myResultSet.close();
        return vecResults;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}

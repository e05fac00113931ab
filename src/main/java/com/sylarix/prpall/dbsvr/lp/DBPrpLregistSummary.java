/*
 * Maps one row of table PrpLregistSummary onto the inherited schema fields and reads and writes
 * that table with SQL text built by string concatenation, where quote doubles single quotes in
 * each value. Each insert, delete, update, getInfo, getCount and findByConditions has a form that
 * takes a DbPool, in which the caller owns the connection and any transaction. Each also has a
 * form without one, which opens its own pool on the data source named by the DDCCDATASOURCE
 * property, wraps writes in a begin/commit/rollback, and closes the pool. Reads copy columns into
 * setters by name and turn date columns into text.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLregistSummarySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * ClassName: DBPrpLregistSummary -- prpLregistSummary
 * </p>
 * <p>
 * Description: 数据库操作类文件
 * </p>
 *
 */
public class DBPrpLregistSummary extends PrpLregistSummarySchema {


    /**
     * 事务方式插入
     *
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {

        // Builds one INSERT that lists all 24 columns in a fixed order, with each value taken from
        // the matching getter, passed through quote and wrapped in single quotes. Every column,
        // dates and Deductible included, is sent as a string literal for the database to convert.
        // A null field becomes the text null inside quotes, because quote returns null and
        // concatenation prints it as "null". The statement runs on the caller's pool, so commit
        // and rollback stay with the caller.
        String strSQL = " Insert Into PrpLregistSummary( "
                + "Id, RegistNo, PolicyNo, RiskCode, LicenseNo, EngineNo, FrameNo, InsuredName, CustomerLevel, StartDate, EndDate, TpType, PolicyTypeFlag, ComCode, DamageDate, DamageHour, DamageAddress, Deductible, ReportDate, OperatorCode, SameFlag, ValidFlag, Remark, Flag) values('"
                + quote(getId()) + "'" + "," + "'" + quote(getRegistNo()) + "'" + "," + "'"
                + quote(getPolicyNo()) + "'" + "," + "'" + quote(getRiskCode()) + "'" + ","
                + "'" + quote(getLicenseNo()) + "'" + "," + "'" + quote(getEngineNo()) + "'"
                + "," + "'" + quote(getFrameNo()) + "'" + "," + "'" + quote(getInsuredName())
                + "'" + "," + "'" + quote(getCustomerLevel()) + "'" + "," + "'"
                + quote(getStartDate()) + "'" + "," + "'" + quote(getEndDate()) + "'" + ","
                + "'" + quote(getTpType()) + "'" + "," + "'" + quote(getPolicyTypeFlag())
                + "'" + "," + "'" + quote(getComCode()) + "'" + "," + "'"
                + quote(getDamageDate()) + "'" + "," + "'" + quote(getDamageHour()) + "'"
                + "," + "'" + quote(getDamageAddress()) + "'" + "," + "'"
                + quote(getDeductible()) + "'" + "," + "'" + quote(getReportDate()) + "'"
                + "," + "'" + quote(getOperatorCode()) + "'" + "," + "'"
                + quote(getSameFlag()) + "'" + "," + "'" + quote(getValidFlag()) + "'" + ","
                + "'" + quote(getRemark()) + "'" + "," + "'" + quote(getFlag()) + "')";
        // 执行SQL
        dbpool.insert(strSQL);
    }

    /**
     * 非事务方式插入
     *
     * @throws Exception
     */
    public void insert() throws Exception {

        // The pool is opened before the try block, so if opening fails the exception is thrown
        // without any rollback being attempted.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begins a transaction so the single insert is either committed here or undone in the
            // catch below, which rethrows the original exception after the rollback.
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
     * 事务方式删除
     *
     * @param dbpool
     * @param id
     * @throws Exception
     */
    public void delete(DbPool dbpool,  String id) throws Exception {

        // 创建SQL语句
        String strSQL = " Delete From PrpLregistSummary" + " Where Id = '" + quote(id)
                + "'";
        // 执行SQL
        dbpool.delete(strSQL);
    }

    /**
     * 非事务方式删除
     *
     * @param id
     * @throws Exception
     */
    public void delete( String id) throws Exception {

        // Follows the same open, begin, commit or rollback sequence as the standalone insert,
        // wrapping delete(DbPool, String) in a transaction of its own.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, id);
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
     * 事务方式更新
     *
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {

        // Rewrites every column of the row whose Id equals getId(). Id is set to its own value, so
        // this statement can never change a row's key. If no row has that Id, the table is left
        // unchanged. Null fields are written as the text null, as in insert.
        String strSQL = " Update PrpLregistSummary" + " Set" + " Id = '"
                + quote(getId()) + "'" + "," + " RegistNo = " + "'" + quote(getRegistNo())
                + "'" + "," + " PolicyNo = " + "'" + quote(getPolicyNo()) + "'" + ","
                + " RiskCode = " + "'" + quote(getRiskCode()) + "'" + ","
                + " LicenseNo = " + "'" + quote(getLicenseNo()) + "'" + ","
                + " EngineNo = " + "'" + quote(getEngineNo()) + "'" + ","
                + " FrameNo = " + "'" + quote(getFrameNo()) + "'" + ","
                + " InsuredName = " + "'" + quote(getInsuredName()) + "'"
                + "," + " CustomerLevel = " + "'" + quote(getCustomerLevel()) + "'"
                + ","
                + " StartDate = " + "'" + quote(getStartDate()) + "'" + ","
                + " EndDate = " + "'" + quote(getEndDate()) + "'" + ","
                + " TpType = " + "'" + quote(getTpType()) + "'" + ","
                + " PolicyTypeFlag = " + "'" + quote(getPolicyTypeFlag()) + "'" + ","
                + " ComCode = " + "'" + quote(getComCode()) + "'" + ","
                + " DamageDate = " + "'" + quote(getDamageDate()) + "'" + ","
                + " DamageHour = " + "'" + quote(getDamageHour()) + "'" + ","
                + " DamageAddress = " + "'" + quote(getDamageAddress()) + "'" + ","
                + " Deductible = " + "'" + quote(getDeductible()) + "'" + ","
                + " ReportDate = " + "'" + quote(getReportDate()) + "'" + ","
                + " OperatorCode = " + "'" + quote(getOperatorCode()) + "'" + ","
                + " SameFlag = " + "'" + quote(getSameFlag()) + "'" + ","
                + " ValidFlag = " + "'" + quote(getValidFlag()) + "'" + ","
                + " Remark = " + "'" + quote(getRemark()) + "'" + ","
                + " Flag = " + "'" + quote(getFlag()) + "'"
                + " Where Id = " + "'" + quote(getId()) + "'";
        // 执行SQL
        dbpool.update(strSQL);
    }

    /**
     * 非事务方式更新
     *
     * @throws Exception
     */
    public void update() throws Exception {

        // Runs update(DbPool) in a transaction of its own on a freshly opened pool, using the same
        // commit, rollback and rethrow pattern as the standalone insert and delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * 事务方式获取schema
     *
     * @param dbpool
     * @param id
     * @return
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,   String id)
            throws Exception {

        // The return code is 0 when a row with the given id is found and copied into this object,
        // and 100 when none is found.
        int intResult = 0;
        // 创建SQL语句
        String strSQL = " Select * From PrpLregistSummary" + " Where Id = '"
                + quote(id) + "'";
        // Only the first row is read. Any further rows with the same id are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setId(resultSet.getString("id"));
            this.setRegistNo(resultSet.getString("registNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setLicenseNo(resultSet.getString("licenseNo"));
            this.setEngineNo(resultSet.getString("engineNo"));
            this.setFrameNo(resultSet.getString("frameNo"));
            this.setInsuredName(resultSet.getString("insuredName"));
            this.setCustomerLevel(resultSet.getString("customerLevel"));
            // Date columns are read with getDate and turned into text by concatenation, so a value
            // prints in yyyy-mm-dd form. A SQL NULL becomes the four-character string "null", not
            // a Java null.
            this.setStartDate(resultSet.getDate("startDate") + "");
            this.setEndDate(resultSet.getDate("endDate") + "");
            this.setTpType(resultSet.getString("tpType"));
            this.setPolicyTypeFlag(resultSet.getString("policyTypeFlag"));
            this.setComCode(resultSet.getString("comCode"));
            this.setDamageDate(resultSet.getDate("damageDate") + "");
            this.setDamageHour(resultSet.getString("damageHour"));
            this.setDamageAddress(resultSet.getString("damageAddress"));
            this.setDeductible(resultSet.getString("deductible"));
            this.setReportDate(resultSet.getDate("reportDate") + "");
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setSameFlag(resultSet.getString("sameFlag"));
            this.setValidFlag(resultSet.getString("validFlag"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // When no row is found, no setter runs, so this object keeps whatever field values it
            // already had.
            intResult = 100;
        }

        // 关闭数据集
        resultSet.close();
        return intResult;
    }

    /**
     * 非事务方式获取schema
     *
     * @param id
     * @return
     * @throws Exception
     */
    public int getInfo( String id)
            throws Exception {

        // No transaction is begun because nothing is written. The pooled getInfo fills this
        // object, and the pool is closed whether the read succeeds or fails.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool,  id);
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
     * 空实现
     *
     * @param strSQL
     */
    public void open(String strSQL) {

    }

    /**
     * 空实现
     *
     * @param intCount
     */
    public void fetch(int intCount) {

    }

    /**
     * 空实现
     */
    public void close() {

    }

    /**
     * 查询记录数
     *
     * @param dbpool
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception {

        // Stays 0 if the query returns no row.
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller passes a complete condition
        // such as RegistNo = 'R1', including its own quoting.
        String strSQL = " SELECT COUNT(*) FROM PrpLregistSummary WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) returns a single row, so its first column is read once as an int.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 查询记录数
     *
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {

        // Opens its own pool, delegates to getCount(DbPool, String), and closes the pool on both
        // the success path and the failure path before returning or rethrowing.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * 查询记录
     *
     * @param strSQL
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {

        // Here strSQL is a complete query, not just a condition. Its result must contain every
        // column name that the pooled version reads, or getString and getDate will throw.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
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
        return vector;
    }

    /**
     * 查询记录
     *
     * @param dbpool
     * @param strSQL
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {

        // An empty result gives an empty Vector, never null.
        Vector vector = new Vector();
        PrpLregistSummarySchema dBPrpLregistSummary = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
             // Each row becomes a new plain PrpLregistSummarySchema rather than a
             // DBPrpLregistSummary, so the returned elements carry data but none of the database
             // methods.
             dBPrpLregistSummary = new PrpLregistSummarySchema();
             dBPrpLregistSummary.setId(resultSet.getString("id"));
             dBPrpLregistSummary.setRegistNo(resultSet.getString("registNo"));
             dBPrpLregistSummary.setPolicyNo(resultSet.getString("policyNo"));
             dBPrpLregistSummary.setRiskCode(resultSet.getString("riskCode"));
             dBPrpLregistSummary.setLicenseNo(resultSet.getString("licenseNo"));
             dBPrpLregistSummary.setEngineNo(resultSet.getString("engineNo"));
             dBPrpLregistSummary.setFrameNo(resultSet.getString("frameNo"));
             dBPrpLregistSummary.setInsuredName(resultSet.getString("insuredName"));
             dBPrpLregistSummary.setCustomerLevel(resultSet.getString("customerLevel"));
             // Uses the same date-to-text conversion as getInfo, so a SQL NULL date becomes the
             // string "null".
             dBPrpLregistSummary.setStartDate(resultSet.getDate("startDate") + "");
             dBPrpLregistSummary.setEndDate(resultSet.getDate("endDate") + "");
             dBPrpLregistSummary.setTpType(resultSet.getString("tpType"));
             dBPrpLregistSummary.setPolicyTypeFlag(resultSet.getString("policyTypeFlag"));
             dBPrpLregistSummary.setComCode(resultSet.getString("comCode"));
             dBPrpLregistSummary.setDamageDate(resultSet.getDate("damageDate") + "");
             dBPrpLregistSummary.setDamageHour(resultSet.getString("damageHour"));
             dBPrpLregistSummary.setDamageAddress(resultSet.getString("damageAddress"));
             dBPrpLregistSummary.setDeductible(resultSet.getString("deductible"));
             dBPrpLregistSummary.setReportDate(resultSet.getDate("reportDate") + "");
             dBPrpLregistSummary.setOperatorCode(resultSet.getString("operatorCode"));
             dBPrpLregistSummary.setSameFlag(resultSet.getString("sameFlag"));
             dBPrpLregistSummary.setValidFlag(resultSet.getString("validFlag"));
             dBPrpLregistSummary.setRemark(resultSet.getString("remark"));
             dBPrpLregistSummary.setFlag(resultSet.getString("flag"));
            // Rows are appended in the order the result set returns them, so any ordering must
            // come from strSQL itself.
            vector.add(dBPrpLregistSummary);
        }
        // 关闭数据集
        resultSet.close();
        return vector;
    }

    /**
     * 将值中的单引号转义为SQL字符串常量格式
     *
     * @param value
     * @return
     */
    private static String quote(Object value) {
        // Doubles each single quote so the value stays inside one SQL string literal; for example,
        // O'Neil becomes O''Neil. Values that are not strings are first converted with
        // String.valueOf, and null is returned as null.
        return value == null ? null : String.valueOf(value).replace("'", "''");
    }

    /**
     * 测试main方法
     *
     * @param args
     */
    public static void main(String[] args) {
    }
}

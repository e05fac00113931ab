/*
 * Maps PrpCname rows, keyed by policy number and serial number, to and from the PrpCnameSchema
 * fields this class inherits. insert and update bind all twenty-five columns through prepared
 * statements. delete and getInfo instead build their WHERE clause as text, quoting the two key
 * values through escapeSql. getCount and findByConditions run SQL text supplied by the caller and
 * return a count or a Vector of new schema objects. Each method that takes a DbPool leaves the
 * transaction and connection to the caller. Its overload without a pool opens one on the
 * DDCCDATASOURCE data source, wraps writes in a transaction that is rolled back on error, and
 * closes the pool afterwards.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCname extends PrpCnameSchema {

    public DBPrpCname() {
    }

    // Doubles single quotes so the value can be embedded in an SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null, and StringBuilder.append then writes the text null, so a null
        // key is compared with 'null'; a value like O'Neil becomes O''Neil inside the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbPool) throws Exception {
        // The twenty-five column names and twenty-five question marks must stay in step, because
        // the setters below bind them by index i, running from 1 to 25 in this exact order.
        String sqlStr = " Insert Into PrpCname( " +
            "PolicyNo, " +
            "RiskCode, " +
            "SerialNo, " +
            "EmployeeCode, " +
            "EmployeeName, " +
            "Sex, " +
            "Age, " +
            "Health, " +
            "KindCode, " +
            "KindName, " +
            "ItemCode, " +
            "ItemDetailName, " +
            "JobCode, " +
            "JobName, " +
            "IdentifyNumber, " +
            "JobUnit, " +
            "Currency, " +
            "MonthWage, " +
            "Currency1, " +
            "SumLimit, " +
            "StartDate, " +
            "StartHour, " +
            "EndDate, " +
            "EndHour, " +
            "Flag) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        int i = 1;
        dbPool.prepareStatement(sqlStr);
        dbPool.setString(i++, getPolicyNo());
        dbPool.setString(i++, getRiskCode());
        // SerialNo, Age and the two hour columns are bound through setLong, and the two money
        // columns through setDouble; all other non-date columns are bound as strings.
        dbPool.setLong(i++, getSerialNo());
        dbPool.setString(i++, getEmployeeCode());
        dbPool.setString(i++, getEmployeeName());
        dbPool.setString(i++, getSex());
        dbPool.setLong(i++, getAge());
        dbPool.setString(i++, getHealth());
        dbPool.setString(i++, getKindCode());
        dbPool.setString(i++, getKindName());
        dbPool.setString(i++, getItemCode());
        dbPool.setString(i++, getItemDetailName());
        dbPool.setString(i++, getJobCode());
        dbPool.setString(i++, getJobName());
        dbPool.setString(i++, getIdentifyNumber());
        dbPool.setString(i++, getJobUnit());
        dbPool.setString(i++, getCurrency());
        dbPool.setDouble(i++, getMonthWage());
        dbPool.setString(i++, getCurrency1());
        dbPool.setDouble(i++, getSumLimit());
        // StartDate and EndDate go through setDateTime, matching how update binds them.
        dbPool.setDateTime(i++, getStartDate());
        dbPool.setLong(i++, getStartHour());
        dbPool.setDateTime(i++, getEndDate());
        dbPool.setLong(i++, getEndHour());
        dbPool.setString(i++, getFlag());

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

    }

    /**
     * Runs insert(DbPool) as a single transaction; any exception rolls it back and is rethrown
     * unchanged.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.
            open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    public void delete(DbPool dbPool, String policyNo, String serialNo) throws
        Exception {
        // With policyNo P01 and serialNo 3, this builds Delete From PrpCname Where PolicyNo =
        // 'P01' And SerialNo = '3', both values passed through escapeSql first.
        String sqlStr = new StringBuilder(" Delete From PrpCname Where").
                        append(" PolicyNo = ") .append("'") .append(escapeSql(policyNo)) .
                        append("'") .append(" And SerialNo = ") .append("'") .
                        append(escapeSql(serialNo)) .append("'") .toString();

        dbPool.delete(sqlStr);
    }

    /**
     * Runs the delete as its own transaction and rolls back and rethrows on any exception.
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.
            open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool, policyNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    public void update(DbPool dbPool) throws Exception {
        // Every column, including the two key columns, is rewritten from the current fields, and
        // the WHERE keys come from the same getters, so the SET and WHERE keys are always equal.
        // This method therefore rewrites a row in place and cannot move it to a new policy number
        // or serial number.
        String sqlStr = " Update PrpCname Set " +
                        "PolicyNo = ?, " +
                        "RiskCode = ?, " +
                        "SerialNo = ?, " +
                        "EmployeeCode = ?, " +
                        "EmployeeName = ?, " +
                        "Sex = ?, " +
                        "Age = ?, " +
                        "Health = ?, " +
                        "KindCode = ?, " +
                        "KindName = ?, " +
                        "ItemCode = ?, " +
                        "ItemDetailName = ?, " +
                        "JobCode = ?, " +
                        "JobName = ?, " +
                        "IdentifyNumber = ?, " +
                        "JobUnit = ?, " +
                        "Currency = ?, " +
                        "MonthWage = ?, " +
                        "Currency1 = ?, " +
                        "SumLimit = ?, " +
                        "StartDate = ?, " +
                        "StartHour = ?, " +
                        "EndDate = ?, " +
                        "EndHour = ?, " +
                        "Flag = ? Where " +
                        "PolicyNo = ? And SerialNo = ?";
        int i = 1;
        dbPool.prepareStatement(sqlStr);
        dbPool.setString(i++, getPolicyNo());
        dbPool.setString(i++, getRiskCode());
        dbPool.setLong(i++, getSerialNo());
        dbPool.setString(i++, getEmployeeCode());
        dbPool.setString(i++, getEmployeeName());
        dbPool.setString(i++, getSex());
        dbPool.setLong(i++, getAge());
        dbPool.setString(i++, getHealth());
        dbPool.setString(i++, getKindCode());
        dbPool.setString(i++, getKindName());
        dbPool.setString(i++, getItemCode());
        dbPool.setString(i++, getItemDetailName());
        dbPool.setString(i++, getJobCode());
        dbPool.setString(i++, getJobName());
        dbPool.setString(i++, getIdentifyNumber());
        dbPool.setString(i++, getJobUnit());
        dbPool.setString(i++, getCurrency());
        dbPool.setDouble(i++, getMonthWage());
        dbPool.setString(i++, getCurrency1());
        dbPool.setDouble(i++, getSumLimit());
        dbPool.setDateTime(i++, getStartDate());
        dbPool.setLong(i++, getStartHour());
        dbPool.setDateTime(i++, getEndDate());
        dbPool.setLong(i++, getEndHour());
        dbPool.setString(i++, getFlag());
        // Placeholders 26 and 27 are the WHERE keys, bound after the 25 SET values.
        dbPool.setString(i++, getPolicyNo());
        dbPool.setLong(i++, getSerialNo());

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in a transaction, with rollback and rethrow on any exception.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.
            open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Loads the first row that matches the key into this object's own fields and returns 0. If no
     * row matches, it returns 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbPool, String policyNo, String serialNo) throws
        Exception {
        int nReturn = 0;
        // The key values are quoted the same way as in delete, so both methods select the same row
        // for a given pair.
        String sqlStr = new StringBuilder(" Select * From PrpCname Where").
                        append(" PolicyNo = ") .append("'") .append(escapeSql(policyNo)) .
                        append("'") .append(" And SerialNo = ") .append("'") .
                        append(escapeSql(serialNo)) .append("'") .toString();
        ResultSet rs = dbPool.query(sqlStr);
        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // Numeric and date columns become strings by concatenation: a SQL NULL number reads as
            // 0 and becomes "0", and a NULL date becomes the text "null" rather than an empty
            // string.
            setSerialNo("" + rs.getInt("serialNo"));
            setEmployeeCode(rs.getString("employeeCode"));
            setEmployeeName(rs.getString("employeeName"));
            setSex(rs.getString("sex"));
            setAge("" + rs.getInt("age"));
            setHealth(rs.getString("health"));
            setKindCode(rs.getString("kindCode"));
            setKindName(rs.getString("kindName"));
            setItemCode(rs.getString("itemCode"));
            setItemDetailName(rs.getString("itemDetailName"));
            setJobCode(rs.getString("jobCode"));
            setJobName(rs.getString("jobName"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setJobUnit(rs.getString("jobUnit"));
            setCurrency(rs.getString("currency"));
            setMonthWage("" + rs.getDouble("monthWage"));
            setCurrency1(rs.getString("currency1"));
            setSumLimit("" + rs.getDouble("sumLimit"));
            setStartDate("" + rs.getDate("startDate"));
            setStartHour("" + rs.getInt("startHour"));
            setEndDate("" + rs.getDate("endDate"));
            setEndHour("" + rs.getInt("endHour"));
            setFlag(rs.getString("flag"));
            nReturn = 0;
        } else {
            // 100 is the not-found result that callers test for, as opposed to 0 for a loaded row.
            nReturn = 100;
        }
        rs.close();
        return nReturn;
    }

    /**
     * A read only, so no transaction is started; the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int nReturn = 0;
        DbPool dbPool = new DbPool();

        String dataSource = SysConfig.getProperty("DDCCDATASOURCE"); //得到出单的数据库连接
        dbPool.open(dataSource);

        try {
            nReturn = getInfo(dbPool, policyNo, serialNo);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return nReturn;
    }

    public void open(String szSql) {

    }

    public void fetch(int nFetchCount) {

    }

    public void close() {

    }

    public int getCount(DbPool dbPool, String szCondition) throws Exception {
        int nCount = 0;

        // szCondition is appended after WHERE exactly as given, so it must be a complete SQL
        // condition such as PolicyNo = 'P01'. The assembled statement is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String sqlStr = new StringBuilder(" SELECT COUNT(*) FROM PrpCname WHERE ").
                        append(szCondition) .toString();
        sqlStr = SqlUtils.getWherePartForGetCount(sqlStr);

        ResultSet rs = dbPool.query(sqlStr);
        if (rs.next()) {
            // COUNT(*) gives one row, so column 1 holds the count; if no row comes back, nCount
            // stays 0.
            nCount = rs.getInt(1);
            rs.close();
        }
        return nCount;
    }

    /**
     * Opens its own pool for the count and closes it whether the count succeeds or throws.
     */
    public int getCount(String szCondition) throws Exception {
        int nCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.
            open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            nCount = getCount(dbPool, szCondition);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return nCount;
    }

    /**
     * SQLException and NamingException are rethrown as caught, and the finally block closes the
     * pool on every path.
     */
    public Vector findByConditions(String szSql) throws Exception,
        SQLException,
        NamingException {

        Vector v = new Vector();
        DbPool dbPool = new DbPool();

        dbPool.
            open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbPool, szSql);
            dbPool.close();
        } catch (SQLException sqlE) {
            dbPool.close();
            throw sqlE;
        } catch (NamingException nE) {
            dbPool.close();
            throw nE;
        } finally {
            dbPool.close();
        }
        return v;
    }

    public Vector findByConditions(DbPool dbPool, String szSql) throws
        SQLException,
        NamingException {

        Vector v = new Vector();
        PrpCnameSchema rPrpCnameSchema = null;

        // szSql is run as a complete statement, not a condition, and its result must contain all
        // twenty-five columns read by name below.
        ResultSet rs = dbPool.query(szSql);

        while (rs.next()) {

            rPrpCnameSchema = new PrpCnameSchema();
            rPrpCnameSchema.setPolicyNo(rs.getString("policyNo"));
            rPrpCnameSchema.setRiskCode(rs.getString("riskCode"));
            // The conversions match getInfo, so a row read here holds the same strings it would
            // hold after getInfo, including "0" for NULL numbers and "null" for NULL dates.
            rPrpCnameSchema.setSerialNo("" + rs.getInt("serialNo"));
            rPrpCnameSchema.setEmployeeCode(rs.getString("employeeCode"));
            rPrpCnameSchema.setEmployeeName(rs.getString("employeeName"));
            rPrpCnameSchema.setSex(rs.getString("sex"));
            rPrpCnameSchema.setAge("" + rs.getInt("age"));
            rPrpCnameSchema.setHealth(rs.getString("health"));
            rPrpCnameSchema.setKindCode(rs.getString("kindCode"));
            rPrpCnameSchema.setKindName(rs.getString("kindName"));
            rPrpCnameSchema.setItemCode(rs.getString("itemCode"));
            rPrpCnameSchema.setItemDetailName(rs.getString("itemDetailName"));
            rPrpCnameSchema.setJobCode(rs.getString("jobCode"));
            rPrpCnameSchema.setJobName(rs.getString("jobName"));
            rPrpCnameSchema.setIdentifyNumber(rs.getString("identifyNumber"));
            rPrpCnameSchema.setJobUnit(rs.getString("jobUnit"));
            rPrpCnameSchema.setCurrency(rs.getString("currency"));
            rPrpCnameSchema.setMonthWage("" + rs.getDouble("monthWage"));
            rPrpCnameSchema.setCurrency1(rs.getString("currency1"));
            rPrpCnameSchema.setSumLimit("" + rs.getDouble("sumLimit"));
            rPrpCnameSchema.setStartDate("" + rs.getDate("startDate"));
            rPrpCnameSchema.setStartHour("" + rs.getInt("startHour"));
            rPrpCnameSchema.setEndDate("" + rs.getDate("endDate"));
            rPrpCnameSchema.setEndHour("" + rs.getInt("endHour"));
            rPrpCnameSchema.setFlag(rs.getString("flag"));

            // Each row becomes a new PrpCnameSchema, added in the order the query returns the
            // rows; an empty result gives an empty Vector.
            v.add(rPrpCnameSchema);
        }

        rs.close();

        return v;
    }

    public static void main(String[] args) {
    }
}

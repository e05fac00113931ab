/*
 * Stores and reads rows of the PreRptUnPay table using the record fields inherited from
 * PreRptUnPaySchema, and binds every field as a string parameter. Each operation comes in two
 * forms. One takes a caller's DbPool and runs only its statement, leaving the connection and the
 * transaction to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE setting and closes it on every path. The write wrappers commit on success and
 * roll back on any exception before rethrowing it, while reads copy columns back into fields as
 * strings.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptUnPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters supply the values that are written and the inherited setters receive the
 * values that are read, so one instance holds one row at a time.
 */
public class DBPreRptUnPay extends PreRptUnPaySchema {

    /**
     * Writes the current field values as one new row on the caller's connection. No transaction is
     * begun or committed here, so the row becomes permanent only when the caller commits.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = "";

        try {
            // The 23 column names, the 23 placeholders and the setString calls below must stay in
            // the same order, so adding a column means changing all three together.
            strSQL = " Insert Into PreRptUnPay(" +
                     " ClassCode, ClassName, RiskCode, RiskName, ComCode, ComName, Handler1code, Handler1Name, " +
                     " AgentCode, AgentName, PolicyNo, AppliName, InsuredName, StartDate, EndDate, BusinessNature, " +
                     " BusinessNatureName, UnderWriteEndDate, SumAmount, SumPremium, RealPremium, UnPayPremium, " +
                     " Tcol) " +
                     "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

            dbpool.prepareStatement(strSQL);
            // JDBC parameter indexes start at 1 and advance with each bind, so the last bind,
            // Tcol, lands at index 23.
            int index = 1;
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getClassName());
            dbpool.setString(index++, getRiskCode());
            dbpool.setString(index++, getRiskName());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getComName());
            dbpool.setString(index++, getHandler1code());
            dbpool.setString(index++, getHandler1Name());
            dbpool.setString(index++, getAgentCode());
            dbpool.setString(index++, getAgentName());
            dbpool.setString(index++, getPolicyNo());
            dbpool.setString(index++, getAppliName());
            dbpool.setString(index++, getInsuredName());
            dbpool.setString(index++, getStartDate());
            dbpool.setString(index++, getEndDate());
            dbpool.setString(index++, getBusinessNature());
            dbpool.setString(index++, getBusinessNatureName());
            dbpool.setString(index++, getUnderWriteEndDate());
            dbpool.setString(index++, getSumAmount());
            dbpool.setString(index++, getSumPremium());
            dbpool.setString(index++, getRealPremium());
            dbpool.setString(index++, getUnPayPremium());
            dbpool.setString(index++, getTcol());
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
        } catch (SQLException se) {
            // The statement text is printed for diagnosis and the original exception is rethrown
            // unchanged, so a transactional caller still sees it and can roll back.
            String strErr = strSQL;
            System.out.println(strErr);
            throw se;
        } catch (Exception e) {
            String strErr = strSQL;
            System.out.println(strErr);
            throw e;
        }

    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure to open the data source propagates
        // without any rollback attempt.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rollback discards the partial insert before the exception is rethrown, and the
            // finally block closes the pool on every path.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String policyNo) throws Exception {
        // Removes every row with the given policy number, whether none, one or many match; no
        // other field of this object is used.
        String strSQL = " Delete From PreRptUnPay Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // A failed delete is rolled back, so no rows are removed when an exception escapes.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all 23 columns of the rows whose PolicyNo equals this object's current policy
     * number, on the caller's connection and transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PreRptUnPay Set " +
                        " ClassCode = ?," +
                        " ClassName = ?," +
                        " RiskCode = ?," +
                        " RiskName = ?," +
                        " ComCode = ?," +
                        " ComName = ?," +
                        " Handler1code = ?," +
                        " Handler1Name = ?," +
                        " AgentCode = ?," +
                        " AgentName = ?," +
                        " PolicyNo = ?," +
                        " AppliName = ?," +
                        " InsuredName = ?," +
                        " StartDate = ?," +
                        " EndDate = ?," +
                        " BusinessNature = ?," +
                        " BusinessNatureName = ?," +
                        " UnderWriteEndDate = ?," +
                        " SumAmount = ?," +
                        " SumPremium = ?," +
                        " RealPremium = ?," +
                        " UnPayPremium = ?," +
                        " Tcol = ?" +
                        " Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getClassName());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskName());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getComName());
        dbpool.setString(index++, getHandler1code());
        dbpool.setString(index++, getHandler1Name());
        dbpool.setString(index++, getAgentCode());
        dbpool.setString(index++, getAgentName());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getAppliName());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getBusinessNature());
        dbpool.setString(index++, getBusinessNatureName());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getSumAmount());
        dbpool.setString(index++, getSumPremium());
        dbpool.setString(index++, getRealPremium());
        dbpool.setString(index++, getUnPayPremium());
        dbpool.setString(index++, getTcol());
        // The 24th parameter binds the WHERE key. PolicyNo is also set to this same value in the
        // SET list, so the key column keeps its value and this method cannot move a row to a new
        // policy number.
        dbpool.setString(index++, getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rollback restores the previous column values before the exception is rethrown to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first matching row into this object's fields and returns 0. When no row matches,
     * it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception {
        int intResult = 0;

        String strSQL = " Select * From PreRptUnPay Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        if (resultSet.next()) {
            setClassCode(resultSet.getString("classCode"));
            setClassName(resultSet.getString("className"));
            setRiskCode(resultSet.getString("riskCode"));
            setRiskName(resultSet.getString("riskName"));
            setComCode(resultSet.getString("comCode"));
            setComName(resultSet.getString("comName"));
            setHandler1code(resultSet.getString("handler1code"));
            setHandler1Name(resultSet.getString("handler1Name"));
            setAgentCode(resultSet.getString("agentCode"));
            setAgentName(resultSet.getString("agentName"));
            setPolicyNo(resultSet.getString("policyNo"));
            setAppliName(resultSet.getString("appliName"));
            setInsuredName(resultSet.getString("insuredName"));
            // Dates pass through java.sql.Date.toString, which gives yyyy-mm-dd text. A NULL
            // column yields a null Date, which string concatenation turns into the text null.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setBusinessNature(resultSet.getString("businessNature"));
            setBusinessNatureName(resultSet.getString("businessNatureName"));
            setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            // getDouble returns 0 for a NULL column, so a missing amount reads as 0.0. A stored
            // 1500 becomes 1500.0, and 15000000 becomes 1.5E7 because Double.toString switches to
            // exponent form at ten million.
            setSumAmount(resultSet.getDouble("sumAmount") + "");
            setSumPremium(resultSet.getDouble("sumPremium") + "");
            setRealPremium(resultSet.getDouble("realPremium") + "");
            setUnPayPremium(resultSet.getDouble("unPayPremium") + "");
            setTcol(resultSet.getString("tcol"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * Reading needs no transaction, so the pool is opened and closed without one, and the 0 or 100
     * result is passed through unchanged.
     */
    public int getInfo(String policyNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo);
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
     * strWhere is appended as raw SQL after WHERE, so it must be a complete, non-empty condition.
     * For example, ComCode = '01' yields SELECT COUNT(*) FROM PreRptUnPay WHERE ComCode = '01'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PreRptUnPay WHERE " +
                        strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // Without GROUP BY, COUNT(*) returns a single row, so intCount takes its value, and a
        // condition that matches nothing gives 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool only for the count query and returns 0 when the pooled version finds no
     * rows.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Unlike getCount, this takes a whole SELECT statement rather than a condition. Its result
     * must contain every column read below by name, so a narrower select list fails on the first
     * missing column.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlE) {
            dbpool.close();
            throw sqlE;
        } catch (NamingException nameE) {
            dbpool.close();
            throw nameE;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Builds one new PreRptUnPaySchema per result row, in the order the query returns them, and
     * returns an empty Vector when there are none. This object's own fields are not changed.
     */
    public Vector findByConditions(DbPool dbpool,
                                   String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        PreRptUnPaySchema tPreRptUnPaySchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A fresh object on each iteration keeps every Vector entry independent. Reusing one
            // object would leave all entries holding the last row's values.
            tPreRptUnPaySchema = new PreRptUnPaySchema();
            tPreRptUnPaySchema.setClassCode(resultSet.getString("classCode"));
            tPreRptUnPaySchema.setClassName(resultSet.getString("className"));
            tPreRptUnPaySchema.setRiskCode(resultSet.getString("riskCode"));
            tPreRptUnPaySchema.setRiskName(resultSet.getString("riskName"));
            tPreRptUnPaySchema.setComCode(resultSet.getString("comCode"));
            tPreRptUnPaySchema.setComName(resultSet.getString("comName"));
            tPreRptUnPaySchema.setHandler1code(resultSet.getString(
                    "handler1code"));
            tPreRptUnPaySchema.setHandler1Name(resultSet.getString(
                    "handler1Name"));
            tPreRptUnPaySchema.setAgentCode(resultSet.getString("agentCode"));
            tPreRptUnPaySchema.setAgentName(resultSet.getString("agentName"));
            tPreRptUnPaySchema.setPolicyNo(resultSet.getString("policyNo"));
            tPreRptUnPaySchema.setAppliName(resultSet.getString("appliName"));
            tPreRptUnPaySchema.setInsuredName(resultSet.getString("insuredName"));
            // Date and amount columns are converted exactly as in getInfo, so NULL dates become
            // the text null and NULL amounts become 0.0.
            tPreRptUnPaySchema.setStartDate(resultSet.getDate("startDate") + "");
            tPreRptUnPaySchema.setEndDate(resultSet.getDate("endDate") + "");
            tPreRptUnPaySchema.setBusinessNature(resultSet.getString(
                    "businessNature"));
            tPreRptUnPaySchema.setBusinessNatureName(resultSet.getString(
                    "businessNatureName"));
            tPreRptUnPaySchema.setUnderWriteEndDate(resultSet.getDate(
                    "underWriteEndDate") + "");
            tPreRptUnPaySchema.setSumAmount(resultSet.getDouble("sumAmount") +
                                            "");
            tPreRptUnPaySchema.setSumPremium(resultSet.getDouble("sumPremium") +
                                             "");
            tPreRptUnPaySchema.setRealPremium(resultSet.getDouble("realPremium") +
                                              "");
            tPreRptUnPaySchema.setUnPayPremium(resultSet.getDouble(
                    "unPayPremium") + "");
            tPreRptUnPaySchema.setTcol(resultSet.getString("tcol"));
            vector.add(tPreRptUnPaySchema);
        }

        // The result set is closed only after every row has been copied, because the Vector holds
        // copies rather than live cursor data.
        resultSet.close();

        return vector;
    }

    public static void main(String[] args) {
    }
}

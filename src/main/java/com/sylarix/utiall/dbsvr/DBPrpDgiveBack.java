/*
 * Maps rows of the PrpDgiveBack table to and from the inherited schema fields, building every
 * statement as literal SQL text. Each database operation comes in two forms: one takes an open
 * DbPool from the caller and only builds and runs the statement, and a wrapper opens its own pool
 * on the data source named by the DDCCDATASOURCE property, delegates to it, and closes it. The
 * wrappers for insert, delete and update run inside a transaction that they commit or roll back,
 * while the reads (getInfo, getCount, findByConditions) use no transaction. A row is identified by
 * SerialNo, RiskCode and ComCode together, and every value placed between quotes by this class
 * first passes through escapeLiteral.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDgiveBackSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the inherited getters supply the values written and the inherited setters
 * receive the values read; getInfo fills this instance itself, while findByConditions builds new
 * schema objects and leaves this one unchanged.
 */
public class DBPrpDgiveBack extends PrpDgiveBackSchema {

    /**
     * Insert
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = null;
        // Each of the 26 columns is paired by position with one getter in the values list, so
        // adding, removing or moving a column means changing both lists in step. Every value,
        // numeric and date ones included, is sent as a quoted string and left for the database to
        // convert; a getter returning O'Neil is written as 'O''Neil'.
        strSQL = new StringBuilder(" Insert Into PrpDgiveBack( ")
                .append("SerialNo")
                .append(", ")
                .append("RiskCode")
                .append(", ")
                .append("ComCode")
                .append(", ")
                .append("InsuredYear")
                .append(", ")
                .append("StartDate")
                .append(", ")
                .append("EndDate")
                .append(", ")
                .append("GivebackStartDate")
                .append(", ")
                .append("GivebackEndDate")
                .append(", ")
                .append("ValidDate")
                .append(", ")
                .append("ValidDateType")
                .append(", ")
                .append("FunctionFlag")
                .append(", ")
                .append("UnitGivebackRate")
                .append(", ")
                .append("UnitGivebackFee")
                .append(", ")
                .append("GivebackType")
                .append(", ")
                .append("DisRate")
                .append(", ")
                .append("Commission")
                .append(", ")
                .append("TakeCommType")
                .append(", ")
                .append("Currency")
                .append(", ")
                .append("FullDateFlag")
                .append(", ")
                .append("SpeGivebackFlag")
                .append(", ")
                .append("FormulaId")
                .append(", ")
                .append("UserCode")
                .append(", ")
                .append("InputDate")
                .append(", ")
                .append("Validstatus")
                .append(", ")
                .append("Remark")
                .append(", ")
                .append("Flag")
                .append(") values(").append("'")
                .append(escapeLiteral(getSerialNo())).append("'").append(",").append("'")
                .append(escapeLiteral(getRiskCode())).append("'").append(",").append("'")
                .append(escapeLiteral(getComCode())).append("'").append(",").append("'")
                .append(escapeLiteral(getInsuredYear())).append("'").append(",").append("'")
                .append(escapeLiteral(getStartDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getEndDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getGivebackStartDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getGivebackEndDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getValidDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getValidDateType())).append("'").append(",").append("'")
                .append(escapeLiteral(getFunctionFlag())).append("'").append(",").append("'")
                .append(escapeLiteral(getUnitGivebackRate())).append("'").append(",").append("'")
                .append(escapeLiteral(getUnitGivebackFee())).append("'").append(",").append("'")
                .append(escapeLiteral(getGivebackType())).append("'").append(",").append("'")
                .append(escapeLiteral(getDisRate())).append("'").append(",").append("'")
                .append(escapeLiteral(getCommission())).append("'").append(",").append("'")
                .append(escapeLiteral(getTakeCommType())).append("'").append(",").append("'")
                .append(escapeLiteral(getCurrency())).append("'").append(",").append("'")
                .append(escapeLiteral(getFullDateFlag())).append("'").append(",").append("'")
                .append(escapeLiteral(getSpeGivebackFlag())).append("'").append(",").append("'")
                .append(escapeLiteral(getFormulaId())).append("'").append(",").append("'")
                .append(escapeLiteral(getUserCode())).append("'").append(",").append("'")
                .append(escapeLiteral(getInputDate())).append("'").append(",").append("'")
                .append(escapeLiteral(getValidstatus())).append("'").append(",").append("'")
                .append(escapeLiteral(getRemark())).append("'").append(",").append("'")
                .append(escapeLiteral(getFlag())).append("'").append(")").toString();
        // The caller's pool runs the statement and nothing is committed here, so the row becomes
        // durable only when whoever owns the pool commits its transaction.
        dbpool.insert(strSQL);

    }

    /**
     * Insert
     */
    public void insert() throws Exception {

        // A fresh pool is opened for this single call, so the insert does not join any transaction
        // the caller may already hold.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction starts before the write so that a failed insert can be undone in the
            // catch block.
            dbpool.beginTransaction();
            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback discards the partial work, and the original exception is then rethrown
            // unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path, after a commit as well as after a
            // rollback.
            dbpool.close();
        }

    }

    /**
     * Delete
     */
    public void delete(DbPool dbpool, String ls_SerialNo, String ls_RiskCode, String ls_ComCode) throws Exception {

        String strSQL = null;
        // All three key columns must match for a row to go; if none match, nothing is deleted, and
        // since the method is void the caller is not told whether any row matched.
        strSQL = new StringBuilder(" Delete From PrpDgiveBack Where ")
                .append("SerialNo")
                .append(" = ").append("'")
                .append(escapeLiteral(ls_SerialNo)).append("'")
                .append(" And RiskCode = ")
                .append("'").append(escapeLiteral(ls_RiskCode)).append("'")
                .append(" And ComCode = ")
                .append("'").append(escapeLiteral(ls_ComCode)).append("'").toString();
        // Runs on the caller's pool without committing, like insert(DbPool).
        dbpool.delete(strSQL);

    }

    /**
     * Delete
     */
    public void delete(String ls_SerialNo, String ls_RiskCode, String ls_ComCode) throws Exception {

        // Same wrapper pattern as insert(): its own pool, a transaction, then commit on success or
        // rollback and rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, ls_SerialNo, ls_RiskCode, ls_ComCode);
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
     * Update
     */
    public void update(DbPool dbpool) throws Exception {

        String strSQL = null;
        // The SET list rewrites all 26 columns, the three keys included, while the WHERE clause
        // matches on the same key getters, so the keys are written back with their current values
        // and a row cannot be moved to a new key this way. Only the last column, Flag, has no
        // trailing comma before Where.
        strSQL = new StringBuilder(" Update PrpDgiveBack Set ")
                .append("SerialNo").append(" = ").append("'")
                .append(escapeLiteral(getSerialNo())).append("'").append(",")
                .append(" RiskCode").append(" = ").append("'")
                .append(escapeLiteral(getRiskCode())).append("'").append(",")
                .append(" ComCode").append(" = ").append("'")
                .append(escapeLiteral(getComCode())).append("'").append(",")
                .append(" InsuredYear").append(" = ").append("'")
                .append(escapeLiteral(getInsuredYear())).append("'").append(",")
                .append(" StartDate").append(" = ").append("'")
                .append(escapeLiteral(getStartDate())).append("'").append(",")
                .append(" EndDate").append(" = ").append("'")
                .append(escapeLiteral(getEndDate())).append("'").append(",")
                .append(" GivebackStartDate").append(" = ").append("'")
                .append(escapeLiteral(getGivebackStartDate())).append("'").append(",")
                .append(" GivebackEndDate").append(" = ").append("'")
                .append(escapeLiteral(getGivebackEndDate())).append("'").append(",")
                .append(" ValidDate").append(" = ").append("'")
                .append(escapeLiteral(getValidDate())).append("'").append(",")
                .append(" ValidDateType").append(" = ").append("'")
                .append(escapeLiteral(getValidDateType())).append("'").append(",")
                .append(" FunctionFlag").append(" = ").append("'")
                .append(escapeLiteral(getFunctionFlag())).append("'").append(",")
                .append(" UnitGivebackRate").append(" = ").append("'")
                .append(escapeLiteral(getUnitGivebackRate())).append("'").append(",")
                .append(" UnitGivebackFee").append(" = ").append("'")
                .append(escapeLiteral(getUnitGivebackFee())).append("'").append(",")
                .append(" GivebackType").append(" = ").append("'")
                .append(escapeLiteral(getGivebackType())).append("'").append(",")
                .append(" DisRate").append(" = ").append("'")
                .append(escapeLiteral(getDisRate())).append("'").append(",")
                .append(" Commission").append(" = ").append("'")
                .append(escapeLiteral(getCommission())).append("'").append(",")
                .append(" TakeCommType").append(" = ").append("'")
                .append(escapeLiteral(getTakeCommType())).append("'").append(",")
                .append(" Currency").append(" = ").append("'")
                .append(escapeLiteral(getCurrency())).append("'").append(",")
                .append(" FullDateFlag").append(" = ").append("'")
                .append(escapeLiteral(getFullDateFlag())).append("'").append(",")
                .append(" SpeGivebackFlag").append(" = ").append("'")
                .append(escapeLiteral(getSpeGivebackFlag())).append("'").append(",")
                .append(" FormulaId").append(" = ").append("'")
                .append(escapeLiteral(getFormulaId())).append("'").append(",")
                .append(" UserCode").append(" = ").append("'")
                .append(escapeLiteral(getUserCode())).append("'").append(",")
                .append(" InputDate").append(" = ").append("'")
                .append(escapeLiteral(getInputDate())).append("'").append(",")
                .append(" Validstatus").append(" = ").append("'")
                .append(escapeLiteral(getValidstatus())).append("'").append(",")
                .append(" Remark").append(" = ").append("'")
                .append(escapeLiteral(getRemark())).append("'").append(",")
                .append(" Flag").append(" = ").append("'")
                .append(escapeLiteral(getFlag())).append("'").append(" Where ")
                .append("SerialNo")
                .append(" = ").append("'").append(escapeLiteral(getSerialNo()))
                .append("'")
                .append(" And RiskCode = ")
                .append("'").append(escapeLiteral(getRiskCode())).append("'")
                .append(" And ComCode = ")
                .append("'").append(escapeLiteral(getComCode())).append("'").toString();
        // Executes without committing; the owner of the pool decides when the change becomes
        // permanent.
        dbpool.update(strSQL);

    }

    /**
     * Update
     */
    public void update() throws Exception {

        // Wrapper that opens its own pool and commits the update, or rolls back and rethrows if it
        // fails.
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
     * getInfo
     */
    public int getInfo(DbPool dbpool, String ls_SerialNo, String ls_RiskCode, String ls_ComCode) throws Exception {

        int intResult = 0;

        String strSQL = null;
        // Select * fetches every column, and the setters below then read them by name rather than
        // by position, so column order in the table does not matter.
        strSQL = new StringBuilder(" Select * From PrpDgiveBack Where ")
                .append("SerialNo")
                .append(" = ").append("'")
                .append(escapeLiteral(ls_SerialNo)).append("'")
                .append(" And RiskCode = ")
                .append("'").append(escapeLiteral(ls_RiskCode)).append("'")
                .append(" And ComCode = ")
                .append("'").append(escapeLiteral(ls_ComCode)).append("'").toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row returned is copied into this instance; any further rows are ignored.
        if (resultSet.next()) {
            setSerialNo(resultSet.getString("serialNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setComCode(resultSet.getString("comCode"));
            setInsuredYear(resultSet.getString("insuredYear"));
            // getDate returns a java.sql.Date whose string form is yyyy-mm-dd; a NULL column
            // becomes the text null through the concatenation rather than a null reference.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setGivebackStartDate(resultSet.getDate("givebackStartDate") + "");
            setGivebackEndDate(resultSet.getDate("givebackEndDate") + "");
            // ValidDate is read with getString, unlike the four columns around it that go through
            // getDate.
            setValidDate(resultSet.getString("validDate"));
            setValidDateType(resultSet.getString("validDateType"));
            setFunctionFlag(resultSet.getString("functionFlag"));
            setUnitGivebackRate(resultSet.getString("unitGivebackRate"));
            setUnitGivebackFee(resultSet.getString("unitGivebackFee"));
            setGivebackType(resultSet.getString("givebackType"));
            setDisRate(resultSet.getString("disRate"));
            setCommission(resultSet.getString("commission"));
            setTakeCommType(resultSet.getString("takeCommType"));
            setCurrency(resultSet.getString("currency"));
            setFullDateFlag(resultSet.getString("fullDateFlag"));
            setSpeGivebackFlag(resultSet.getString("speGivebackFlag"));
            setFormulaId(resultSet.getString("formulaId"));
            setUserCode(resultSet.getString("userCode"));
            setInputDate(resultSet.getDate("inputDate") + "");
            setValidstatus(resultSet.getString("validstatus"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            // 0 signals that a row was found and every field of this instance was overwritten from
            // it.
            intResult = 0;
        } else {
            // 100 signals that no row matched; the fields keep whatever values they had before the
            // call.
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * getInfo
     */
    public int getInfo(String ls_SerialNo, String ls_RiskCode, String ls_ComCode) throws Exception {

        // Read-only wrapper: it opens its own pool but starts no transaction, since nothing is
        // written.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, ls_SerialNo, ls_RiskCode, ls_ComCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        // Passes on the delegate's code, 0 when found and 100 when not found.
        return intResult;
    }

    /**
     * getCount
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

        int intCount = 0;
        // strWhere is appended verbatim after WHERE and escapeLiteral is not applied, so the
        // caller passes only the condition text and handles its own quoting; for example RiskCode
        // = 'A' gives SELECT COUNT(*) FROM PrpDgiveBack WHERE RiskCode = 'A'.
        String strSQL = " SELECT COUNT(*) FROM PrpDgiveBack WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) yields a single row whose first column holds the count; if no row comes
            // back the method returns 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * getCount
     */
    public int getCount(String strWhere) throws Exception {

        // Read-only wrapper around getCount(DbPool, String) with its own pool and no transaction.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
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
     * findByConditions
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {

        // The parameter is named strWhere, but it is run below as the entire statement, so the
        // caller must pass a complete SELECT that returns every column read in the loop, such as
        // Select * From PrpDgiveBack Where RiskCode = 'A'.
        Vector vector = new Vector();
        PrpDgiveBackSchema objSchema = null;
        ResultSet resultSet = dbpool.query(strWhere);
        while (resultSet.next()) {
            // A new schema object per row keeps the vector's entries from sharing state, and this
            // instance's own fields are never touched.
            objSchema = new PrpDgiveBackSchema();
            objSchema.setSerialNo(resultSet.getString("serialNo"));
            objSchema.setRiskCode(resultSet.getString("riskCode"));
            objSchema.setComCode(resultSet.getString("comCode"));
            objSchema.setInsuredYear(resultSet.getString("insuredYear"));
            // Same date conversion as in getInfo: yyyy-mm-dd text, or the text null for a NULL
            // column.
            objSchema.setStartDate(resultSet.getDate("startDate") + "");
            objSchema.setEndDate(resultSet.getDate("endDate") + "");
            objSchema.setGivebackStartDate(resultSet
                    .getDate("givebackStartDate") + "");
            objSchema.setGivebackEndDate(resultSet.getDate("givebackEndDate")
                    + "");
            objSchema.setValidDate(resultSet.getString("validDate"));
            objSchema.setValidDateType(resultSet.getString("validDateType"));
            objSchema.setFunctionFlag(resultSet.getString("functionFlag"));
            objSchema.setUnitGivebackRate(resultSet
                    .getString("unitGivebackRate"));
            objSchema.setUnitGivebackFee(resultSet.getString("unitGivebackFee"));
            objSchema.setGivebackType(resultSet.getString("givebackType"));
            objSchema.setDisRate(resultSet.getString("disRate"));
            objSchema.setCommission(resultSet.getString("commission"));
            objSchema.setTakeCommType(resultSet.getString("takeCommType"));
            objSchema.setCurrency(resultSet.getString("currency"));
            objSchema.setFullDateFlag(resultSet.getString("fullDateFlag"));
            objSchema.setSpeGivebackFlag(resultSet.getString("speGivebackFlag"));
            objSchema.setFormulaId(resultSet.getString("formulaId"));
            objSchema.setUserCode(resultSet.getString("userCode"));
            objSchema.setInputDate(resultSet.getDate("inputDate") + "");
            objSchema.setValidstatus(resultSet.getString("validstatus"));
            objSchema.setRemark(resultSet.getString("remark"));
            objSchema.setFlag(resultSet.getString("flag"));
            vector.add(objSchema);
        }
        resultSet.close();
        // When no rows match, the result is an empty vector rather than null.
        return vector;
    }

    /**
     * findByConditions
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {

        // This empty vector is replaced by the delegate's result whenever the query succeeds.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            vector = findByConditions(dbpool, strWhere);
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
     * open
     */
    public void open(String strSql) {

    }

    /**
     * fetch
     */
    public void fetch(int intNums) {

    }

    /**
     * close
     */
    public void close() {
    }

    /**
     * Doubles each single quote so a value stays inside the quotes placed around it: O'Neil
     * becomes O''Neil. String.valueOf turns a null argument into the text null, so a null field is
     * written as 'null', and any non-string object is written using its toString form.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * main
     */
    public static void main(String[] args) {
    }

}

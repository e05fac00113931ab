/*
 * Stores and loads PrpGJBHRiskFactor rows, with the inherited schema fields holding one record's
 * values. Inserts and updates concatenate all twenty-four fields into a SQL string, quoting each
 * through escape, and pass it to a DbPool. Reads copy each column back as text through the
 * matching setter. Methods that take a DbPool leave transaction control to the caller. The forms
 * without a pool open a pool on the data source named by the DDCCDATASOURCE entry of SysConst, run
 * the same call, commit or roll back, and close it. Delete, update and single-row lookup all
 * select rows by policyNo alone.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Description: 操作表PrpGJBHRiskFactor
 */

public class DBPrpGJBHRiskFactor extends PrpGJBHRiskFactorSchema {
    public DBPrpGJBHRiskFactor() {
    }

    /**
     * Inserts one row containing every field, the New-suffixed columns included. Each value is
     * written as a quoted literal, so numeric-looking fields such as discount and totalProfit also
     * arrive as text.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpGJBHRiskFactor( policyNo, endorseNo, riskCode, riskFactorType, riskFactorCode, riskFactorKey, itemKindNo, kindCode, currency, discount, totalProfit, minusFlag, handlerCode, approverCode, operatorCode, inputDate, flag, remark, riskFactorTypeNew, riskFactorCodeNew, riskFactorKeyNew, discountNew, totalProfitNew, minusFlagNew) " +
                        "values('" + escape(getPolicyNo()) + "'"
                        + "," + "'" + escape(getEndorseNo()) + "'"
                        + "," + "'" + escape(getRiskCode()) + "'"
                        + "," + "'" + escape(getRiskFactorType()) + "'"
                        + "," + "'" + escape(getRiskFactorCode()) + "'"
                        + "," + "'" + escape(getRiskFactorKey()) + "'"
                        + "," + "'" + escape(getItemKindNo()) + "'"
                        + "," + "'" + escape(getKindCode()) + "'"
                        + "," + "'" + escape(getCurrency()) + "'"
                        + "," + "'" + escape(getDiscount()) + "'"
                        + "," + "'" + escape(getTotalProfit()) + "'"
                        + "," + "'" + escape(getMinusFlag()) + "'"
                        + "," + "'" + escape(getHandlerCode()) + "'"
                        + "," + "'" + escape(getApproverCode()) + "'"
                        + "," + "'" + escape(getOperatorCode()) + "'"
                        + "," + "'" + escape(getInputDate()) + "'"
                        + "," + "'" + escape(getFlag()) + "'"
                        + "," + "'" + escape(getRemark()) + "'"
                        + "," + "'" + escape(getRiskFactorTypeNew()) + "'"
                        + "," + "'" + escape(getRiskFactorCodeNew()) + "'"
                        + "," + "'" + escape(getRiskFactorKeyNew()) + "'"
                        + "," + "'" + escape(getDiscountNew()) + "'"
                        + "," + "'" + escape(getTotalProfitNew()) + "'"
                        + "," + "'" + escape(getMinusFlagNew()) + "'"
                        +")";
        // Executes on the caller's pool, so the row becomes permanent only when the caller
        // commits.
        dbpool.insert(strSQL);
    }

    /**
     * Runs the insert in a transaction of its own on a fresh pool. Any exception rolls it back and
     * is rethrown unchanged, and the pool is closed on both outcomes.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from SysConst under DDCCDATASOURCE, and the pool must be
        // open before a transaction can begin.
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
     * The condition is policyNo only, so every risk factor row of that policy is deleted, whatever
     * its endorseNo, riskCode or kindCode.
     */
    public void delete(DbPool dbpool, String policyNo) throws Exception {
        String strSQL = " Delete From PrpGJBHRiskFactor Where policyNo = '" + escape(policyNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Wraps the delete in its own begin/commit. On failure nothing is committed, the exception is
     * rethrown, and the pool is closed on every path.
     */
    public void delete(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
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
     * All twenty-four columns are overwritten from the current fields, policyNo included, and the
     * WHERE clause matches on policyNo alone. Every row sharing that policyNo therefore ends up
     * with identical values. For example, two rows for one policy with different kindCode both
     * take this object's kindCode.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpGJBHRiskFactor Set policyNo = '" + escape(getPolicyNo()) + "'"
                + "," + " endorseNo = " + "'" + escape(getEndorseNo()) + "'"
                + "," + " riskCode = " + "'" + escape(getRiskCode()) + "'"
                + "," + " riskFactorType = " + "'" + escape(getRiskFactorType()) + "'"
                + "," + " riskFactorCode = " + "'" + escape(getRiskFactorCode()) + "'"
                + "," + " riskFactorKey = " + "'" + escape(getRiskFactorKey()) + "'"
                + "," + " itemKindNo = " + "'" + escape(getItemKindNo()) + "'"
                + "," + " kindCode = " + "'" + escape(getKindCode()) + "'"
                + "," + " currency = " + "'" + escape(getCurrency()) + "'"
                + "," + " discount = " + "'" + escape(getDiscount()) + "'"
                + "," + " totalProfit = " + "'" + escape(getTotalProfit()) + "'"
                + "," + " minusFlag = " + "'" + escape(getMinusFlag()) + "'"
                + "," + " handlerCode = " + "'" + escape(getHandlerCode()) + "'"
                + "," + " approverCode = " + "'" + escape(getApproverCode()) + "'"
                + "," + " operatorCode = " + "'" + escape(getOperatorCode()) + "'"
                + "," + " inputDate = " + "'" + escape(getInputDate()) + "'"
                + "," + " flag = " + "'" + escape(getFlag()) + "'"
                + "," + " remark = " + "'" + escape(getRemark()) + "'"
                + "," + " riskFactorTypeNew = " + "'" + escape(getRiskFactorTypeNew()) + "'"
                + "," + " riskFactorCodeNew = " + "'" + escape(getRiskFactorCodeNew()) + "'"
                + "," + " riskFactorKeyNew = " + "'" + escape(getRiskFactorKeyNew()) + "'"
                + "," + " discountNew = " + "'" + escape(getDiscountNew()) + "'"
                + "," + " totalProfitNew = " + "'" + escape(getTotalProfitNew()) + "'"
                + "," + " minusFlagNew = " + "'" + escape(getMinusFlagNew()) + "'"
                + " Where policyNo = " + "'" + escape(getPolicyNo()) + "'";
        // The update runs on the caller's pool and is committed only by the caller.
        dbpool.update(strSQL);
    }

    /**
     * Gives the update its own transaction. Rollback happens on any exception, the same exception
     * is rethrown, and the pool is closed either way.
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
     * Returns 0 after copying the row into this object, and 100 when no row has that policyNo, in
     * which case the fields keep their previous values. When several rows share the policyNo, only
     * the first one the query returns is loaded.
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpGJBHRiskFactor Where policyNo = '" + escape(policyNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Every column is read with getString, so values such as discount or inputDate come
            // back as the text the driver renders for them, and SQL NULL becomes a Java null.
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setRiskFactorType(resultSet.getString("riskFactorType"));
            this.setRiskFactorCode(resultSet.getString("riskFactorCode"));
            this.setRiskFactorKey(resultSet.getString("riskFactorKey"));
            this.setItemKindNo(resultSet.getString("itemKindNo"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setCurrency(resultSet.getString("currency"));
            this.setDiscount(resultSet.getString("discount"));
            this.setTotalProfit(resultSet.getString("totalProfit"));
            this.setMinusFlag(resultSet.getString("minusFlag"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setInputDate(resultSet.getString("inputDate"));
            this.setFlag(resultSet.getString("flag"));
            this.setRemark(resultSet.getString("remark"));
            this.setRiskFactorTypeNew(resultSet.getString("riskFactorTypeNew"));
            this.setRiskFactorCodeNew(resultSet.getString("riskFactorCodeNew"));
            this.setRiskFactorKeyNew(resultSet.getString("riskFactorKeyNew"));
            this.setDiscountNew(resultSet.getString("discountNew"));
            this.setTotalProfitNew(resultSet.getString("totalProfitNew"));
            this.setMinusFlagNew(resultSet.getString("minusFlagNew"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        // The result set is closed before the status is returned. If a getter above throws, this
        // close is not reached.
        resultSet.close();
        return intResult;
    }

    /**
     * Looks up a single row without starting a transaction. The pool is closed on success and on
     * failure.
     */
    public int getInfo(String policyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
     * strWhere is appended verbatim after WHERE, so the caller must supply a complete condition,
     * for example policyNo = 'P1' AND flag = '1'. No text is added or checked around it.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpGJBHRiskFactor WHERE " + strWhere;

        ResultSet rs = dbpool.query(strSQL);
        // The COUNT(*) query returns one row whose first column is the count. If no row arrives,
        // the method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Runs the count on a pool opened just for this call, with no transaction. The exception is
     * rethrown after the pool is closed.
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
     * Explicit handlers cover SQLException and NamingException. Other exceptions skip them but
     * still pass through finally, which closes the pool before they propagate.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }

        return v;
    }

    /**
     * strSQL must be a complete SELECT that returns every column named below, or getString fails
     * on the missing name. Each row becomes a new PrpGJBHRiskFactorSchema, the base type carrying
     * data only, appended in the query's row order. No rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            prpGJBHRiskFactorSchema = new PrpGJBHRiskFactorSchema();
            prpGJBHRiskFactorSchema.setPolicyNo(rs.getString("policyNo"));
            prpGJBHRiskFactorSchema.setEndorseNo(rs.getString("endorseNo"));
            prpGJBHRiskFactorSchema.setRiskCode(rs.getString("riskCode"));
            prpGJBHRiskFactorSchema.setRiskFactorType(rs.getString("riskFactorType"));
            prpGJBHRiskFactorSchema.setRiskFactorCode(rs.getString("riskFactorCode"));
            prpGJBHRiskFactorSchema.setRiskFactorKey(rs.getString("riskFactorKey"));
            prpGJBHRiskFactorSchema.setItemKindNo(rs.getString("itemKindNo"));
            prpGJBHRiskFactorSchema.setKindCode(rs.getString("kindCode"));
            prpGJBHRiskFactorSchema.setCurrency(rs.getString("currency"));
            prpGJBHRiskFactorSchema.setDiscount(rs.getString("discount"));
            prpGJBHRiskFactorSchema.setTotalProfit(rs.getString("totalProfit"));
            prpGJBHRiskFactorSchema.setMinusFlag(rs.getString("minusFlag"));
            prpGJBHRiskFactorSchema.setHandlerCode(rs.getString("handlerCode"));
            prpGJBHRiskFactorSchema.setApproverCode(rs.getString("approverCode"));
            prpGJBHRiskFactorSchema.setOperatorCode(rs.getString("operatorCode"));
            prpGJBHRiskFactorSchema.setInputDate(rs.getString("inputDate"));
            prpGJBHRiskFactorSchema.setFlag(rs.getString("flag"));
            prpGJBHRiskFactorSchema.setRemark(rs.getString("remark"));
            prpGJBHRiskFactorSchema.setRiskFactorTypeNew(rs.getString("riskFactorTypeNew"));
            prpGJBHRiskFactorSchema.setRiskFactorCodeNew(rs.getString("riskFactorCodeNew"));
            prpGJBHRiskFactorSchema.setRiskFactorKeyNew(rs.getString("riskFactorKeyNew"));
            prpGJBHRiskFactorSchema.setDiscountNew(rs.getString("discountNew"));
            prpGJBHRiskFactorSchema.setTotalProfitNew(rs.getString("totalProfitNew"));
            prpGJBHRiskFactorSchema.setMinusFlagNew(rs.getString("minusFlagNew"));
            // The Vector holds raw references with no generic type, so callers must cast each
            // element back to PrpGJBHRiskFactorSchema.
            v.add(prpGJBHRiskFactorSchema);
        }
        rs.close();
        return v;
    }

    /**
     * Null becomes the literal text "null" through String.valueOf, and each single quote is
     * doubled so the value stays inside its quotes. For example, a remark of it's is written as
     * 'it''s'.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}

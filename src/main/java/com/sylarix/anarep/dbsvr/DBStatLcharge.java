/*
 * Maps one StatLcharge row, keyed by CompensateNo and SerialNo, to the fields inherited from the
 * schema class, and runs SQL text built from those fields through a DbPool. Each operation comes
 * in two forms. One form takes an open DbPool, so the caller can group several statements in its
 * own transaction. The other opens a pool on the data source named by the STATDATASOURCE property,
 * delegates to the first form and closes the pool. The write forms wrap the work in a transaction,
 * while the read forms only open and close.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLchargeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * This row class extends the row class StatLcharge It implements
 * database operation, getxxx() and setxxx() methods.
 */
public class DBStatLcharge extends StatLchargeSchema {
    /**
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the value list must stay in the same order. Every value goes through
        // sqlValue, so a null field is written as SQL NULL and anything else as a quoted literal;
        // for example, a ChargeName of O'Brien becomes 'O''Brien'.
        String strSQL = " Insert Into StatLcharge( CompensateNo, RiskCode, PolicyNo, SerialNo, KindCode, " +
                "ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay, " +
                "Flag, InputDate, CNYExchRate, USDExchRate) " +
                "values(" + sqlValue(this.getCompensateNo()) + "," + sqlValue(this.getRiskCode()) +
                "," + sqlValue(this.getPolicyNo()) + "," + sqlValue(this.getSerialNo()) + "," +
                sqlValue(this.getKindCode()) + "," + sqlValue(this.getChargeCode()) + "," +
                sqlValue(this.getChargeName()) + "," + sqlValue(this.getCurrency()) + "," +
                sqlValue(this.getChargeAmount()) + "," + sqlValue(this.getSumRealPay()) + "," +
                sqlValue(this.getFlag()) + "," + sqlValue(this.getInputDate()) + "," +
                sqlValue(this.getCNYExchRate()) + "," +
                sqlValue(this.getUSDExchRate()) + ")";
        // The statement runs on the caller's pool, so committing or rolling back is left to
        // whoever owns that pool.
        dbpool.insert(strSQL);
    }

    /**
     * Turns any value into text with String.valueOf and doubles each single quote so the text can
     * sit inside a quoted SQL literal; for example, it'AB becomes it''AB. It adds no surrounding
     * quotes itself.
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns the bare keyword NULL for a null value, and otherwise the escaped text wrapped in
     * single quotes; for example, 12.5 gives '12.5'.
     */
    private static String sqlValue(Object value) {
        return value == null ? "NULL" : "'" + escapeSql(value) + "'";
    }

    /**
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the STATDATASOURCE configuration property, the same
        // source that every self-opening method in this class uses.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The insert runs in its own transaction, so a failure is rolled back before the
            // exception is rethrown to the caller.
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
     * @param dbpool
     * @param strCompensateNo
     * @param strSerialNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String strCompensateNo, String strSerialNo) throws Exception {
        // Deletes by the two key columns. Both values are escaped and quoted, so the match is an
        // equality test on text.
        String strSQL = " Delete From StatLcharge " + "Where" + " CompensateNo = " + "'" + escapeSql(strCompensateNo) + "'"
                + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * @param strCompensateNo
     * @param strSerialNo
     * @throws Exception
     */
    public void delete(String strCompensateNo, String strSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Uses the same transaction pattern as insert: commit on success, or roll back and
            // rethrow on any exception.
            delete(dbpool, strCompensateNo, strSerialNo);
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
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is rewritten, including the key columns. The row to change is found by the
        // key values this object holds at call time, so setting a new CompensateNo or SerialNo
        // first makes the update target a different row rather than rename one. Only InputDate
        // goes through sqlValue, so a null date is stored as SQL NULL.
        String strSQL = " Update StatLcharge Set CompensateNo = " + "'" + escapeSql(this.getCompensateNo()) + "'" + "," +
                " RiskCode = " + "'" + escapeSql(this.getRiskCode()) + "'" + "," +
                " PolicyNo = " + "'" + escapeSql(this.getPolicyNo()) + "'" + "," +
                " SerialNo = " + "'" + escapeSql(this.getSerialNo()) + "'" + "," +
                " KindCode = " + "'" + escapeSql(this.getKindCode()) + "'" + "," +
                " ChargeCode = " + "'" + escapeSql(this.getChargeCode()) + "'" + "," +
                " ChargeName = " + "'" + escapeSql(this.getChargeName()) + "'" + "," +
                " Currency = " + "'" + escapeSql(this.getCurrency()) + "'" + "," +
                " ChargeAmount = " + "'" + escapeSql(this.getChargeAmount()) + "'" + "," +
                " SumRealPay = " + "'" + escapeSql(this.getSumRealPay()) + "'" + "," +
                " Flag = " + "'" + escapeSql(this.getFlag()) + "'" + "," +
                " InputDate = " + sqlValue(this.getInputDate()) + "," +
                " CNYExchRate = " + "'" + escapeSql(this.getCNYExchRate()) + "'" + "," +
                " USDExchRate = " + "'" + escapeSql(this.getUSDExchRate()) + "'" +
                " Where CompensateNo = " + "'" + escapeSql(this.getCompensateNo()) + "'" + " And SerialNo = " + "'" + escapeSql(this.getSerialNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Runs the pooled update inside a transaction on the STATDATASOURCE pool. On any
            // exception it rolls back and rethrows.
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
     * @param dbpool
     * @param strCompensateNo
     * @param strSerialNo
     * @return 0 if the record was found, 100 otherwise
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String strCompensateNo, String strSerialNo) throws Exception {
        int intResult = 0;
        // The lookup is by the full key. Only the first result row is read, so at most one record
        // is loaded into this object's fields.
        String strSQL = " Select * From StatLcharge " + "Where" + " CompensateNo = " + "'" + escapeSql(strCompensateNo) + "'"
                + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // Columns are read by name. InputDate is read as a date and every other column as a
            // string, matching the types the setters take.
            setCompensateNo(rs.getString("compensateNo"));
            setRiskCode(rs.getString("riskCode"));
            setPolicyNo(rs.getString("policyNo"));
            setSerialNo(rs.getString("serialNo"));
            setKindCode(rs.getString("kindCode"));
            setChargeCode(rs.getString("chargeCode"));
            setChargeName(rs.getString("chargeName"));
            setCurrency(rs.getString("currency"));
            setChargeAmount(rs.getString("chargeAmount"));
            setSumRealPay(rs.getString("sumRealPay"));
            setFlag(rs.getString("flag"));
            setInputDate(rs.getDate("inputDate"));
            setCNYExchRate(rs.getString("cNYExchRate"));
            setUSDExchRate(rs.getString("uSDExchRate"));
            intResult = 0;
        } else {
            // When no row matches, the result is 100 and this object's fields keep whatever values
            // they held before the call.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * @param strCompensateNo
     * @param strSerialNo
     * @return 0 if the record was found, 100 otherwise
     * @throws Exception
     */
    public int getInfo(String strCompensateNo, String strSerialNo) throws Exception {
        int intResult = 0;
        // No transaction is opened here because the lookup only reads.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, strCompensateNo, strSerialNo);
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
     * No-op.
     */
    public void open(String strSQL) {
    }

    /**
     * No-op.
     */
    public void fetch(int intBufferSize) {
    }

    /**
     * No-op.
     */
    public void close() {
    }

    /**
     * @param strWHERE WHERE clause
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWHERE) throws Exception {
        int intCount = 0;
        // strWHERE is appended verbatim after WHERE, so it must be a complete condition without
        // the keyword; for example, Flag = '1' yields SELECT COUNT(*) FROM StatLcharge WHERE Flag
        // = '1'. It is neither escaped nor checked.
        String strSQL = " SELECT COUNT(*) FROM StatLcharge WHERE " + strWHERE;
        ResultSet rs = dbpool.query(strSQL);
        // A COUNT(*) query returns a single row, and the count is read from its first column. If
        // no row came back, the method returns the initial 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * @param strWHERE WHERE clause
     * @throws Exception
     */
    public int getCount(String strWHERE) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Delegates to the pooled count on a pool opened just for this call and closed
            // afterwards.
            intCount = getCount(dbpool, strWHERE);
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
     * strSQL is a complete query that is run as given. This form opens its own pool, delegates to
     * the pooled form, and closes the pool whether the call succeeds or fails.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL unchanged and turns each result row into a new StatLchargeSchema, not a
     * DBStatLcharge, adding the rows in result order. The query must return every column read
     * below, and a query that matches nothing yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        StatLchargeSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            tSchema = new StatLchargeSchema();
            tSchema.setCompensateNo(rs.getString("compensateNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setSerialNo(rs.getString("serialNo"));
            tSchema.setKindCode(rs.getString("kindCode"));
            tSchema.setChargeCode(rs.getString("chargeCode"));
            tSchema.setChargeName(rs.getString("chargeName"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setChargeAmount(rs.getString("chargeAmount"));
            tSchema.setSumRealPay(rs.getString("sumRealPay"));
            tSchema.setFlag(rs.getString("flag"));
            // As in getInfo, InputDate is the only column read as a date. The other columns are
            // copied as strings.
            tSchema.setInputDate(rs.getDate("inputDate"));
            tSchema.setCNYExchRate(rs.getString("cNYExchRate"));
            tSchema.setUSDExchRate(rs.getString("uSDExchRate"));
            vector.add(tSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}

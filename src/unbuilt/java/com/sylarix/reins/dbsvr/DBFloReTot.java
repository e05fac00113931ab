/*
 * Stores and reads rows of the FloReTot table using the fields held by FloReTotSchema, building
 * each SQL statement as text from the current field values or from caller-supplied conditions.
 * Most operations come in pairs. One overload runs on a DbPool the caller supplies and leaves
 * transactions and closing to the caller. The other opens its own pool on the DDCCDATASOURCE data
 * source, wraps any write in a transaction, and closes the pool. SCurrency is the match key for
 * delete, update and the single-row getInfo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloReTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFloReTot extends FloReTotSchema {
    public DBFloReTot() {}

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, for example
     * O'Brien becomes O''Brien. Null is returned as null, and string concatenation then writes the
     * text null between the quotes.
     */
    private static String esc(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool dbpool) throws Exception {
        // Every column, numeric ones included, is written as a quoted string literal in the listed
        // column order, taken from this object's current getters.
        String strSQL = " Insert Into FloReTot( RepayNo, ClaimNo, PayNo, RepolicyNo, PolicyNo, RiskCode, "
                + "SCurrency, PayValue, ExchRate, TCurrency, PayValueEx, Remarks, Flag) values('" + esc(getRepayNo()) + "'"
                + "," + "'" + esc(getClaimNo()) + "'" + "," + "'" + esc(getPayNo()) + "'" + "," + "'" + esc(getRepolicyNo()) + "'"
                + "," + "'" + esc(getPolicyNo()) + "'" + "," + "'" + esc(getRiskCode()) + "'" + "," + "'" + esc(getSCurrency()) + "'"
                + "," + "'" + esc(getPayValue()) + "'" + "," + "'" + esc(getExchRate()) + "'" + "," + "'" + esc(getTCurrency()) + "'"
                + "," + "'" + esc(getPayValueEx()) + "'" + "," + "'" + esc(getRemarks()) + "'" + "," + "'" + esc(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction covers only this one insert; any exception rolls it back before
            // being rethrown unchanged.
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

    public void delete(DbPool dbpool, String sCurrency) throws Exception {
        // Removes every row whose SCurrency equals the argument, not just one.
        String strSQL = " Delete From FloReTot Where SCurrency = '" + esc(sCurrency) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String sCurrency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, sCurrency);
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

    public void update(DbPool dbpool) throws Exception {
        // Every column is overwritten on all rows whose SCurrency equals this object's own
        // SCurrency, so SCurrency itself is rewritten with the value it already had.
        String strSQL = " Update FloReTot Set" + " RepayNo = '" + esc(getRepayNo()) + "'" + "," + " ClaimNo = " + "'"
                + esc(getClaimNo()) + "'" + "," + " PayNo = " + "'" + esc(getPayNo()) + "'" + "," + " RepolicyNo = " + "'"
                + esc(getRepolicyNo()) + "'" + "," + " PolicyNo = " + "'" + esc(getPolicyNo()) + "'" + "," + " RiskCode = " + "'"
                + esc(getRiskCode()) + "'" + "," + " SCurrency = " + "'" + esc(getSCurrency()) + "'" + "," + " PayValue = " + "'"
                + esc(getPayValue()) + "'" + "," + " ExchRate = " + "'" + esc(getExchRate()) + "'" + "," + " TCurrency = " + "'"
                + esc(getTCurrency()) + "'" + "," + " PayValueEx = " + "'" + esc(getPayValueEx()) + "'" + "," + " Remarks = "
                + "'" + esc(getRemarks()) + "'" + "," + " Flag = " + "'" + esc(getFlag()) + "'" + " Where SCurrency = " + "'"
                + esc(getSCurrency()) + "'";
        dbpool.update(strSQL);
    }

    public void update() throws Exception {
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
     * Loads at most the first matching row into this object's fields and returns 0 when a row was
     * found or 100 when none matched, leaving the fields untouched in that case.
     */
    public int getInfo(DbPool dbpool, String sCurrency) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FloReTot Where SCurrency = '" + esc(sCurrency) + "'";
        ResultSet rst = dbpool.query(strSQL);
        if (rst.next()) {
            setRepayNo(rst.getString("repayNo"));
            setClaimNo(rst.getString("claimNo"));
            setPayNo(rst.getString("payNo"));
            setRepolicyNo(rst.getString("repolicyNo"));
            setPolicyNo(rst.getString("policyNo"));
            setRiskCode(rst.getString("riskCode"));
            setSCurrency(rst.getString("sCurrency"));
            // Numeric columns are read as doubles and turned into text, so 12.5 becomes "12.5" and
            // a SQL NULL becomes "0.0".
            setPayValue("" + rst.getDouble("payValue"));
            setExchRate("" + rst.getDouble("exchRate"));
            setTCurrency(rst.getString("tCurrency"));
            setPayValueEx("" + rst.getDouble("payValueEx"));
            setRemarks(rst.getString("remarks"));
            setFlag(rst.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rst.close();
        return intResult;
    }

    /**
     * Runs without a transaction because it only reads; the pool is closed whether the lookup
     * succeeds or throws.
     */
    public int getInfo(String sCurrency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, sCurrency);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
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
     * 取得符合SQL的记录总数
     * 
     * @exception Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended as given, with no quoting, and must be a complete condition; the
        // whole statement is then passed through SqlUtils before it runs.
        String strSQL = " SELECT COUNT(*) FROM FloReTot WHERE " + strWhere;

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rst = dbpool.query(strSQL);
        // If the query yields no row, the count stays 0.
        if (rst.next()) {
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Only SQLException and NamingException are caught and rethrown explicitly; other exceptions
     * still reach the caller, with the pool closed by the finally block.
     */
    public Vector findByConditions(String strSQL) throws SQLException, NamingException, Exception {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a full SELECT that returns every column read below. Each result row becomes a
     * new FloReTotSchema in result order, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        Vector vector = new Vector();
        FloReTotSchema schema = null;

        ResultSet rst = dbpool.query(strSQL);
        while (rst.next()) {
            // A fresh object is made for each row so that the Vector's entries do not share state;
            // this instance's own fields are never changed here.
            schema = new FloReTotSchema();
            schema.setRepayNo(rst.getString("repayNo"));
            schema.setClaimNo(rst.getString("claimNo"));
            schema.setPayNo(rst.getString("payNo"));
            schema.setRepolicyNo(rst.getString("repolicyNo"));
            schema.setPolicyNo(rst.getString("policyNo"));
            schema.setRiskCode(rst.getString("riskCode"));
            schema.setSCurrency(rst.getString("sCurrency"));
            schema.setPayValue("" + rst.getDouble("payValue"));
            schema.setExchRate("" + rst.getDouble("exchRate"));
            schema.setTCurrency(rst.getString("tCurrency"));
            schema.setPayValueEx("" + rst.getDouble("payValueEx"));
            schema.setRemarks(rst.getString("remarks"));
            schema.setFlag(rst.getString("flag"));
            vector.add(schema);
        }
        rst.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}

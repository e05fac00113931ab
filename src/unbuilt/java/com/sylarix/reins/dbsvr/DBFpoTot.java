/*
 * Stores and loads FpoTot rows, each keyed by an EndorNo and SCurrency pair, by mapping the
 * inherited FpoTotSchema fields to and from SQL through a DbPool. Each operation comes in two
 * forms. One works on a caller-supplied DbPool and leaves connection and transaction handling to
 * the caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and closes the pool afterwards. Single-row reads fill this object itself, while
 * findByConditions builds a fresh schema object per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoTotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * B.FPOTOT 分保单保费总表
 */

public class DBFpoTot extends FpoTotSchema {
    public DBFpoTot() {
    }

    /**
     * Writes this object's sixteen fields as a new row using the caller's pool; it neither begins
     * nor commits a transaction, so the caller decides when the row becomes durable.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FpoTot( " +
                "EndorNo, " +
                "NoticeNo, " +
                "PolicyNo, " +
                "RiskCode, " +
                "SCurrency, " +
                "Amount, " +
                "Premium, " +
                "ExchRate, " +
                "TCurrency, " +
                "AmountEx, " +
                "PremiumEx, " +
                "Flag, " +
                "AmountChg, " +
                "PremiumChg, " +
                "AmountExChg, " +
                "PremiumExChg" +
                ") values(" +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?," +
                "?)";

        // Parameters are bound by a running index, so the order of setString calls must match the
        // column list exactly; adding a column means adding its name, a placeholder and its setter
        // call at the same position.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getNoticeNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getExchRate());
        dbpool.setString(index++, getTCurrency());
        dbpool.setString(index++, getAmountEx());
        dbpool.setString(index++, getPremiumEx());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());
        dbpool.setString(index++, getAmountExChg());
        dbpool.setString(index++, getPremiumExChg());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool, runs the pooled insert inside one transaction and commits; any failure
     * is rolled back and rethrown to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	// Rollback undoes the uncommitted insert before the pool is released, so a failed call
        	// leaves the table as it was.
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
                dbpool.close();
        }
    }

    /**
     * Removes every row matching both keys; matching no row is not an error and simply changes
     * nothing.
     */
    public void delete(DbPool dbpool, String endorNo, String sCurrency) throws Exception {
        String strSQL = " Delete From FpoTot " +
                " Where EndorNo = ?" +
                " And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorNo);
        dbpool.setString(2, sCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Uses the same transaction pattern as the standalone insert, applied to the keyed delete.
     */
    public void delete(String endorNo, String sCurrency) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            delete(dbpool, endorNo, sCurrency);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
                dbpool.close();
        }
    }

    /**
     * Rewrites all sixteen columns of the row whose keys match this object's current EndorNo and
     * SCurrency, using the caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FpoTot Set " +
                " EndorNo = ?," +
                " NoticeNo = ?," +
                " PolicyNo = ?," +
                " RiskCode = ?," +
                " SCurrency = ?," +
                " Amount = ?," +
                " Premium = ?," +
                " ExchRate = ?," +
                " TCurrency = ?," +
                " AmountEx = ?," +
                " PremiumEx = ?," +
                " Flag = ?," +
                " AmountChg = ?," +
                " PremiumChg = ?," +
                " AmountExChg = ?," +
                " PremiumExChg = ?" +
                " Where EndorNo = ?" +
                " And SCurrency = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getNoticeNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getExchRate());
        dbpool.setString(index++, getTCurrency());
        dbpool.setString(index++, getAmountEx());
        dbpool.setString(index++, getPremiumEx());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());
        dbpool.setString(index++, getAmountExChg());
        dbpool.setString(index++, getPremiumExChg());
        // The WHERE keys are bound from the same getters used in the SET list, so the key columns
        // are written back unchanged and this method cannot move a row to another key; that takes
        // a delete followed by an insert. The statement has eighteen placeholders: sixteen columns
        // plus two keys.
        dbpool.setString(index++, getEndorNo());
        dbpool.setString(index++, getSCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled update inside its own transaction, rolling back and rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.rollbackTransaction();
        	dbpool.close();
        	throw e;
        } finally {
                dbpool.close();
        }
    }

    /**
     * Loads the first row matching the key pair into this object's fields and returns a status
     * code instead of a new object: 0 when a row was found, 100 when none matched. On 100 the
     * fields keep whatever values they held before.
     */
    public int getInfo(DbPool dbpool, String endorNo, String sCurrency) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FpoTot " +
                " Where EndorNo = ?" +
                " And SCurrency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, endorNo);
        dbpool.setString(2, sCurrency);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            setEndorNo(resultSet.getString("endorNo"));
            setNoticeNo(resultSet.getString("noticeNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSCurrency(resultSet.getString("sCurrency"));
            // Numeric columns pass through getDouble and String.valueOf. A stored 1500 therefore
            // comes back as "1500.0", and a SQL NULL, which getDouble reports as 0, comes back as
            // "0.0" rather than null.
            setAmount(String.valueOf(resultSet.getDouble("amount")));
            setPremium(String.valueOf(resultSet.getDouble("premium")));
            setExchRate(String.valueOf(resultSet.getDouble("exchRate")));
            setTCurrency(resultSet.getString("tCurrency"));
            setAmountEx(String.valueOf(resultSet.getDouble("amountEx")));
            setPremiumEx(String.valueOf(resultSet.getDouble("premiumEx")));
            setFlag(resultSet.getString("flag"));
            setAmountChg(String.valueOf(resultSet.getDouble("amountChg")));
            setPremiumChg(String.valueOf(resultSet.getDouble("premiumChg")));
            setAmountExChg(String.valueOf(resultSet.getDouble("amountExChg")));
            setPremiumExChg(String.valueOf(resultSet.getDouble("premiumExChg")));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Starts no transaction because it only reads; it opens a pool, runs the keyed lookup and
     * passes on the same 0 or 100 status.
     */
    public int getInfo(String endorNo, String sCurrency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, endorNo, sCurrency);
            dbpool.close();
        } catch (Exception e) {
        	dbpool.close();
        	throw e;
        }  finally {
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
     * Counts the rows matching caller-supplied WHERE text, which is appended verbatim after the
     * WHERE keyword and so must be a complete SQL condition. The whole statement goes through
     * SqlUtils.getWherePartForGetCount before it runs. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FpoTot " + " WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the count on its own pool without a transaction, since nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }  catch (Exception e) {
        	dbpool.close();
        	throw e;
        } finally {
                dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete caller-written query on its own pool. SQLException and NamingException are
     * rethrown after closing, and any other exception still passes up through the finally block.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        }  catch (SQLException sqlex) {
        	dbpool.close();
        	throw sqlex;
        } catch (NamingException nameex) {
        	dbpool.close();
        	throw nameex;
        } finally {
                dbpool.close();
        }

        return v;
    }

    /**
     * Executes strSQL as given and turns each result row into a new FpoTotSchema, collected in row
     * order; an empty result yields an empty Vector. The query must return columns under the names
     * read below, because getString and getDouble throw for a label that is missing.
     */
    public Vector findByConditions(DbPool dbpool,
                                   String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FpoTotSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Creates a new schema for each row because the Vector holds references; reusing one
            // object would leave every element showing the last row.
            schema = new FpoTotSchema();
            schema.setEndorNo(resultSet.getString("endorNo"));
            schema.setNoticeNo(resultSet.getString("noticeNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setSCurrency(resultSet.getString("sCurrency"));
            schema.setAmount(String.valueOf(resultSet.getDouble("amount")));
            schema.setPremium(String.valueOf(resultSet.getDouble("premium")));
            schema.setExchRate(String.valueOf(resultSet.getDouble("exchRate")));
            schema.setTCurrency(resultSet.getString("tCurrency"));
            schema.setAmountEx(String.valueOf(resultSet.getDouble("amountEx")));
            schema.setPremiumEx(String.valueOf(resultSet.getDouble("premiumEx")));
            schema.setFlag(resultSet.getString("flag"));
            schema.setAmountChg(String.valueOf(resultSet.getDouble("amountChg")));
            schema.setPremiumChg(String.valueOf(resultSet.getDouble("premiumChg")));
            schema.setAmountExChg(String.valueOf(resultSet.getDouble("amountExChg")));
            schema.setPremiumExChg(String.valueOf(resultSet.getDouble("premiumExChg")));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}

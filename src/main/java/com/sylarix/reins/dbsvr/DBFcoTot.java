/*
 * Reads and writes rows of the FcoTot table through the fields inherited from FcoTotSchema, keyed
 * by NoticeNo for delete, update and getInfo. The DbPool overloads bind and run one statement on
 * the caller's connection without transaction handling. The no-pool overloads open a pool on the
 * DDCCDATASOURCE data source, commit or roll back writes and close the pool on every path.
 * Amounts, premiums and the exchange rate travel as strings: they are written as bound strings and
 * read back as doubles converted to text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoTotSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances carry one FcoTot row; the getters feed the write statements and getInfo refills the
 * fields through the setters.
 */
public class DBFcoTot extends FcoTotSchema {

    /**
     * Binds eleven string values in column-list order, so the list, the eleven placeholders and
     * this sequence must stay aligned. Connection and transaction are left to the caller.
     */
    public void insert(DbPool dbPool) throws Exception {
        String sCommand = " Insert Into FcoTot" +
                          "(" +
                          " NoticeNo" +
                          ", PolicyNo" +
                          ", RiskCode" +
                          ", SCurrency" +
                          ", Amount" +
                          ", Premium" +
                          ", ExchRate" +
                          ", TCurrency" +
                          ", AmountEx" +
                          ", PremiumEx" +
                          ", Flag" +
                          ")" +
                          " values" +
                          "(" +
                          "?,?,?,?,?,?,?,?,?,?,?" +
                          ")";

        // Parameter positions are 1-based, so Col reaches 12 after the last bind.
        int Col = 1;
        dbPool.prepareStatement(sCommand);
        dbPool.setString(Col++, getNoticeNo());
        dbPool.setString(Col++, getPolicyNo());
        dbPool.setString(Col++, getRiskCode());
        dbPool.setString(Col++, getSCurrency());
        dbPool.setString(Col++, getAmount());
        dbPool.setString(Col++, getPremium());
        dbPool.setString(Col++, getExchRate());
                dbPool.setString(Col++, getTCurrency());
        dbPool.setString(Col++, getAmountEx());
        dbPool.setString(Col++, getPremiumEx());
        dbPool.setString(Col++, getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) inside a transaction on its own pool; any failure is rolled back and the
     * exception rethrown unchanged.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            // Rollback comes before close so the unfinished insert is not kept.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
    }

    /**
     * Removes all rows sharing this NoticeNo. A call that matches no row passes silently because
     * the update count is ignored.
     */
    public void delete(DbPool dbPool,String NoticeNo) throws Exception {
        String sCommand = " Delete From FcoTot Where NoticeNo = ?";
        dbPool.prepareStatement(sCommand);
        dbPool.setString(1, NoticeNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();

    }
    /**
     * A transactional wrapper around delete(DbPool, String) on a dedicated pool.
     */
    public void delete(String NoticeNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            delete(dbPool,NoticeNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
    }
    /**
     * Rewrites every column of all rows whose NoticeNo equals this object's current NoticeNo, so
     * the key must already hold the stored value before calling.
     */
    public void update(DbPool dbPool) throws Exception {
        String sCommand = " Update FcoTot Set" +
                          " NoticeNo = ?" +
                          ", PolicyNo = ?" +
                          ", RiskCode = ?" +
                          ", SCurrency = ?" +
                          ", Amount = ?" +
                          ", Premium = ?" +
                          ", ExchRate = ?" +
                          ", TCurrency = ?" +
                          ", AmountEx = ?" +
                          ", PremiumEx = ?" +
                          ", Flag = ?" +
                          " Where NoticeNo = ?";

        int Col = 1;
        dbPool.prepareStatement(sCommand);
        dbPool.setString(Col++, getNoticeNo());
        dbPool.setString(Col++, getPolicyNo());
        dbPool.setString(Col++, getRiskCode());
        dbPool.setString(Col++, getSCurrency());
        dbPool.setString(Col++, getAmount());
        dbPool.setString(Col++, getPremium());
        dbPool.setString(Col++, getExchRate());
        dbPool.setString(Col++, getTCurrency());
        dbPool.setString(Col++, getAmountEx());
        dbPool.setString(Col++, getPremiumEx());
        dbPool.setString(Col++, getFlag());
        // The twelfth parameter repeats NoticeNo for the WHERE clause.
        dbPool.setString(Col++, getNoticeNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Commits update(DbPool) on its own pool, or rolls it back and rethrows.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
    }
    /**
     * Loads the first row for NoticeNo into this object and returns 0, or returns 100 without
     * touching the fields when no row exists.
     */
    public int getInfo(DbPool dbPool,String NoticeNo) throws Exception {
        int Result = 0;

        String sCommand = " Select * From FcoTot Where NoticeNo = ?";

        dbPool.prepareStatement(sCommand);
        dbPool.setString(1, NoticeNo);
        ResultSet rs = dbPool.executePreparedQuery();
        if (rs.next() ) {
            setNoticeNo(rs.getString("noticeNo"));
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setSCurrency(rs.getString("sCurrency"));
            // Numeric columns pass through double to text: 1500 becomes "1500.0" and SQL NULL
            // becomes "0.0".
            setAmount(rs.getDouble("amount") + "");
            setPremium(rs.getDouble("premium") + "");
            setExchRate(rs.getDouble("exchRate")+"");
            setTCurrency(rs.getString("tCurrency"));
            setAmountEx(rs.getDouble("amountEx")+"");
            setPremiumEx(rs.getDouble("premiumEx")+"");
            setFlag(rs.getString("flag"));

            Result = 0;
        }
        else {
            Result = 100;
        }
        rs.close();
        dbPool.closePreparedStatement();

        return Result;
    }
    /**
     * No transaction is needed for this single read; the pool is closed on both paths and the 0 or
     * 100 code is returned as is.
     */
    public int getInfo(String NoticeNo) throws Exception {
        int Result = 0;
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            Result = getInfo(dbPool,NoticeNo);
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.close();
            throw e;

        }
        finally {
            dbPool.close();
        }
        return Result;
    }
    public void open(String sWhere) {}

    public void fetch(int Nums) {}

    public void close() {}
    /**
     * sWhere is appended after WHERE and must therefore be a non-empty condition; the method
     * returns COUNT(*) from the first result row.
     */
    public int getCount(DbPool dbPool,String sWhere) throws Exception {
        int n = 0;
        String sCommand = " SELECT COUNT(*) FROM FcoTot WHERE " + sWhere;
        ResultSet result = dbPool.query(sCommand);
        if (result.next()) {
            n = result.getInt(1);
            result.close();
        }

        return n;
    }
    /**
     * Opens a pool just for the count and closes it whether or not the query throws.
     */
    public int getCount(String sWhere) throws Exception {
        int n = 0;
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            n = getCount(dbPool,sWhere);
            dbPool.close();
        }
        catch (Exception e) {
            dbPool.close();
            throw e;
        }
        finally {
            dbPool.close();
        }

        return n;
    }
    /**
     * Explicitly rethrows SQLException and NamingException; the finally block closes the pool for
     * those and for any other exception.
     */
    public Vector findByConditions(String sWhere) throws Exception,SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbPool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(DataSource);

        try {
            vData = findByConditions(dbPool,sWhere);
            dbPool.close();
        }
        catch (SQLException ex) {
            dbPool.close();
            throw ex;
        }
        catch (NamingException ex) {
            dbPool.close();
            throw ex;
        }
        finally {
           dbPool.close();
        }

        return vData;
    }

    /**
     * sWhere is executed as a full query, not a condition, and must return the columns named
     * below. A query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String sWhere) throws SQLException,
            NamingException {
        Vector vData = new Vector();
        FcoTotSchema aFcoTotSchema = null;

        ResultSet rs = dbPool.query(sWhere);
        while(rs.next()) {
            // A fresh FcoTotSchema per row keeps the elements independent of this object and of
            // each other.
            aFcoTotSchema = new FcoTotSchema();
            aFcoTotSchema.setNoticeNo(rs.getString("noticeNo"));
            aFcoTotSchema.setPolicyNo(rs.getString("policyNo"));
            aFcoTotSchema.setRiskCode(rs.getString("riskCode"));
            aFcoTotSchema.setSCurrency(rs.getString("sCurrency"));
            aFcoTotSchema.setAmount(rs.getDouble("amount")+"");
            aFcoTotSchema.setPremium(rs.getDouble("premium")+"");
            aFcoTotSchema.setExchRate(rs.getDouble("exchRate")+"");
            aFcoTotSchema.setTCurrency(rs.getString("tCurrency"));
            aFcoTotSchema.setAmountEx(rs.getDouble("amountEx")+"");
            aFcoTotSchema.setPremiumEx(rs.getDouble("premiumEx")+"");
            aFcoTotSchema.setFlag(rs.getString("flag"));

            // Elements are added in result-set order.
            vData.add(aFcoTotSchema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args) {
    }
}

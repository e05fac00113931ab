/*
 * Maps FpoAbstract table rows to and from the inherited FpoAbstractSchema fields. Methods taking a
 * DbPool run one statement on the caller's connection without committing. The no-pool forms open a
 * pool on the DDCCDATASOURCE data source around them and, for insert, update and delete, wrap the
 * call in a transaction. Delete, update and getInfo find rows by TreatyNo. All eleven columns,
 * numeric ones included, are held as strings in the schema and written as quoted literals, while
 * reads turn the numeric columns into text through getDouble.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoAbstractSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoAbstract extends FpoAbstractSchema {
    public DBFpoAbstract() {
    }

    public void insert(DbPool m_DbPool) throws Exception {
        // Every value goes through escapeValue, including ShareRate, Amount, Premium, AmountChg
        // and PremiumChg, so numbers are sent as quoted text such as '0.25' and the database
        // converts that text for those columns; a null getter value becomes the literal 'null'.
        String m_sqlStr = " Insert Into FpoAbstract"
                          + "( ReendorNo, RepolicyNo, ReinsMode, TreatyNo"
                          + ", ShareRate, Currency, Amount, Premium, Flag"
                          + ", AmountChg, PremiumChg"
                          + ") "
                          + "values("
                          + "'" + escapeValue(getReendorNo()) + "'" + ","
                          + "'" + escapeValue(getRepolicyNo()) + "'" + ","
                          + "'" + escapeValue(getReinsMode()) + "'" + ","
                          + "'" + escapeValue(getTreatyNo()) + "'" + ","
                          + "'" + escapeValue(getShareRate()) + "'" + ","
                          + "'" + escapeValue(getCurrency()) + "'" + ","
                          + "'" + escapeValue(getAmount()) + "'" + ","
                          + "'" + escapeValue(getPremium()) + "'" + ","
                          + "'" + escapeValue(getFlag()) + "'" + ","
                          + "'" + escapeValue(getAmountChg()) + "'" + ","
                          + "'" + escapeValue(getPremiumChg()) + "'"
                          + ")";
        // No commit here; the caller owns the transaction on m_DbPool.
        m_DbPool.insert(m_sqlStr);
    }

    public void insert() throws Exception {
        DbPool m_DbPool = new DbPool();
        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, run, commit; any exception rolls back, closes the pool and is rethrown
            // unchanged.
            m_DbPool.beginTransaction();
            insert(m_DbPool);
            m_DbPool.commitTransaction();
            m_DbPool.close();
        } catch (Exception ex) {
            m_DbPool.rollbackTransaction();
            m_DbPool.close();
            throw ex;
        } finally {
            m_DbPool.close();
        }
    }

    public void delete(DbPool m_DbPool, String pk0) throws Exception {
        // Matches on TreatyNo alone, so every FpoAbstract row with that treaty number is removed
        // in one statement.
        String m_sqlStr = " Delete From FpoAbstract "
                          + "Where TreatyNo = '" + escapeValue(pk0) + "'";
        m_DbPool.delete(m_sqlStr);
    }

    public void delete(String pk0) throws Exception {
        DbPool m_DbPool = new DbPool();
        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            m_DbPool.beginTransaction();
            delete(m_DbPool, pk0);
            m_DbPool.commitTransaction();
            m_DbPool.close();
        } catch (Exception ex) {
            m_DbPool.rollbackTransaction();
            m_DbPool.close();
            throw ex;
        } finally {
            m_DbPool.close();
        }
    }

    public void update(DbPool m_DbPool) throws Exception {
        // Set and Where both use getTreatyNo(), so rows are located by the current TreatyNo and
        // that key cannot be changed here; all rows sharing it receive identical values.
        String m_sqlStr = " Update FpoAbstract "
                          + "Set ReendorNo = '" + escapeValue(getReendorNo()) + "'" + ","
                          + " RepolicyNo = " + "'" + escapeValue(getRepolicyNo()) + "'" + ","
                          + " ReinsMode = " + "'" + escapeValue(getReinsMode()) + "'" + ","
                          + " TreatyNo = " + "'" + escapeValue(getTreatyNo()) + "'" + ","
                          + " ShareRate = " + "'" + escapeValue(getShareRate()) + "'" + ","
                          + " Currency = " + "'" + escapeValue(getCurrency()) + "'" + ","
                          + " Amount = " + "'" + escapeValue(getAmount()) + "'" + ","
                          + " Premium = " + "'" + escapeValue(getPremium()) + "'" + ","
                          + " Flag = " + "'" + escapeValue(getFlag()) + "'" + ","
                          + " AmountChg = " + "'" + escapeValue(getAmountChg()) + "'" + ","
                          + " PremiumChg = " + "'" + escapeValue(getPremiumChg()) + "'"
                          + " Where TreatyNo = " + "'" + escapeValue(getTreatyNo()) + "'";
        m_DbPool.update(m_sqlStr);
    }

    public void update() throws Exception {
        DbPool m_DbPool = new DbPool();
        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            m_DbPool.beginTransaction();
            update(m_DbPool);
            m_DbPool.commitTransaction();
            m_DbPool.close();
        } catch (Exception ex) {
            m_DbPool.rollbackTransaction();
            m_DbPool.close();
            throw ex;
        } finally {
            m_DbPool.close();
        }
    }

    // Returns 0 when a row was found and loaded, 100 when none matched.
    public int getInfo(DbPool m_DbPool, String pk0) throws Exception {
        // Only the first matching row is loaded; on no match the fields are left as they were.
        int m_nInfo = 0;
        String m_sqlStr = new String(
                " Select * From FpoAbstract "
                + "Where TreatyNo = '" + escapeValue(pk0) + "'");
        ResultSet m_ResultSet = m_DbPool.query(m_sqlStr);
        if (m_ResultSet.next()) {
            setReendorNo(m_ResultSet.getString("reendorNo"));
            setRepolicyNo(m_ResultSet.getString("repolicyNo"));
            setReinsMode(m_ResultSet.getString("reinsMode"));
            setTreatyNo(m_ResultSet.getString("treatyNo"));
            // Numeric columns come back through getDouble and Double's string form, so a stored
            // 0.25 becomes "0.25", 1500 becomes "1500.0", 12000000 becomes "1.2E7", and a SQL NULL
            // becomes "0.0".
            setShareRate("" + m_ResultSet.getDouble("shareRate"));
            setCurrency(m_ResultSet.getString("currency"));
            setAmount("" + m_ResultSet.getDouble("amount"));
            setPremium("" + m_ResultSet.getDouble("premium"));
            setFlag(m_ResultSet.getString("flag"));
            setAmountChg("" + m_ResultSet.getDouble("amountChg"));
            setPremiumChg("" + m_ResultSet.getDouble("premiumChg"));
            m_nInfo = 0;
        } else {
            m_nInfo = 100;
        }
        m_ResultSet.close();
        return m_nInfo;
    }

    /**
     * No transaction for this read; the pool is opened on the configured data source and closed
     * whether or not the lookup throws.
     */
    public int getInfo(String pk0) throws Exception {
        int nInfo = 0;
        DbPool m_DbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        m_DbPool.open(strDataSource);
        try {
            nInfo = getInfo(m_DbPool, pk0);
            m_DbPool.close();
        } catch (Exception ex) {
            m_DbPool.close();
            throw ex;
        } finally {
            m_DbPool.close();
        }
        return nInfo;
    }

    public void open(String schema) {
    }

    public void fetch(int m_nCount) {
    }

    public void close() {
    }

    /**
     * SQLorderNo is appended after WHERE as the caller gives it, then the statement passes through
     * SqlUtils.getWherePartForGetCount before running; the result is 0 if no row comes back.
     */
    public int getCount(DbPool m_DbPool, String SQLorderNo) throws Exception {
        int m_nCount = 0;
        String sql = " SELECT COUNT(*) FROM FpoAbstract WHERE " + SQLorderNo;
        sql = SqlUtils.getWherePartForGetCount(sql);
        ResultSet m_ResultSet = m_DbPool.query(sql);
        if (m_ResultSet.next()) {
            m_nCount = m_ResultSet.getInt(1);
            m_ResultSet.close();
        }
        return m_nCount;
    }

    public int getCount(String SQLorderNo) throws Exception {
        int m_nCount = 0;
        DbPool m_DbPool = new DbPool();
        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            m_nCount = getCount(m_DbPool, SQLorderNo);
            m_DbPool.close();
        } catch (Exception ex) {
            m_DbPool.close();
            throw ex;
        } finally {
            m_DbPool.close();
        }
        return m_nCount;
    }

    /**
     * schema holds a full SQL statement that is forwarded unchanged to the DbPool overload; the
     * finally block closes the pool for exceptions of any type.
     */
    public Vector findByConditions(String schema) throws Exception,
            SQLException, NamingException {
        Vector vec = new Vector();
        DbPool m_DbPool = new DbPool();

        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vec = findByConditions(m_DbPool, schema);
            m_DbPool.close();
        } catch (SQLException ex0) {
            m_DbPool.close();
            throw ex0;
        } catch (NamingException ex1) {
            m_DbPool.close();
            throw ex1;
        } finally {
            m_DbPool.close();
        }
        return vec;
    }

    /**
     * Runs the caller's SQL as is and adds one new FpoAbstractSchema per row in result order;
     * columns are read by name, so the query must return all eleven, and the numeric ones get the
     * same getDouble text conversion as getInfo. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool m_DbPool, String sql) throws
            SQLException, NamingException {
        Vector vec = new Vector();
        FpoAbstractSchema aFpoAbstractSchema = null;
        ResultSet m_ResultSet = null;

        m_ResultSet = m_DbPool.query(sql);
        while (m_ResultSet.next()) {
            aFpoAbstractSchema = new FpoAbstractSchema();
            aFpoAbstractSchema.setReendorNo(m_ResultSet.getString("reendorNo"));
            aFpoAbstractSchema.setRepolicyNo(m_ResultSet.getString("repolicyNo"));
            aFpoAbstractSchema.setReinsMode(m_ResultSet.getString("reinsMode"));
            aFpoAbstractSchema.setTreatyNo(m_ResultSet.getString("treatyNo"));
            aFpoAbstractSchema.setShareRate("" +
                                            m_ResultSet.getDouble("shareRate"));
            aFpoAbstractSchema.setCurrency(m_ResultSet.getString("currency"));
            aFpoAbstractSchema.setAmount("" + m_ResultSet.getDouble("amount"));
            aFpoAbstractSchema.setPremium("" +
                                          m_ResultSet.getDouble("premium"));
            aFpoAbstractSchema.setFlag(m_ResultSet.getString("flag"));
            aFpoAbstractSchema.setAmountChg("" +
                                            m_ResultSet.getDouble("amountChg"));
            aFpoAbstractSchema.setPremiumChg("" +
                                             m_ResultSet.getDouble(
                    "premiumChg"));
            vec.add(aFpoAbstractSchema);
        }
        m_ResultSet.close();
        return vec;
    }

    /**
     * Doubles every single quote, e.g. a'b becomes a''b, so the value stays inside its quoted
     * literal; null is returned as null.
     */
    private static String escapeValue(String value) {
        if (value == null) {
            return null;
        }
        return Str.replace(value, "'", "''");
    }

    public static void main(String[] args) {
    }
}

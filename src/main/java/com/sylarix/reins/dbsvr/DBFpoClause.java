/*
 * Maps FpoClause table rows to and from the inherited FpoClauseSchema fields by building SQL text
 * with quoted literals and handing it to a DbPool. Each operation has two forms. One takes an open
 * DbPool and leaves the connection and any transaction to the caller, so several calls can share
 * one unit of work. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * setting, calls the first form and closes the pool; for insert, update and delete it also begins,
 * commits or rolls back a transaction. Delete, update and getInfo find rows by EndorNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoClauseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFpoClause extends FpoClauseSchema {
    public DBFpoClause() {
    }

    public void insert(DbPool m_DbPool) throws Exception {
        // Single quotes in the title are doubled here, the same change escapeValue makes to the
        // other columns, so owner's clause is written as 'owner''s clause'.
        String strClauseTitle = Str.replace(getClauseTitle(),
                                            "'",
                                            "''");
        // Every column, SerialNo included, goes in as a quoted string literal; when a getter
        // routed through escapeValue returns null, string concatenation writes the four letters
        // null between the quotes.
        String m_sqlStr = " Insert Into FpoClause"
                          + "( EndorNo, NoticeNo, SerialNo, ClauseCode"
                          + ", ClauseTitle"
                          + ", Flag"
                          + ") "
                          + "values("
                          + "'" + escapeValue(getEndorNo()) + "'" + ","
                          + "'" + escapeValue(getNoticeNo()) + "'" + ","
                          + "'" + escapeValue(getSerialNo()) + "'" + ","
                          + "'" + escapeValue(getClauseCode()) + "'" + ","
                          + "'" + strClauseTitle + "'" + ","
                          + "'" + escapeValue(getFlag()) + "'"
                          + ")";
        // Runs inside whatever transaction the caller opened on m_DbPool; nothing is committed
        // here.
        m_DbPool.insert(m_sqlStr);
    }

    public void insert() throws Exception {
        DbPool m_DbPool = new DbPool();
        m_DbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert is one transaction: commit on success, and on any exception roll back,
            // close the pool and rethrow the same exception.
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
        // Matches on EndorNo alone, so every row sharing that EndorNo is removed, whatever its
        // SerialNo.
        String m_sqlStr = " Delete From FpoClause "
                          + "Where EndorNo = '" + escapeValue(pk0) + "'";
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
        String strClauseTitle = Str.replace(getClauseTitle(),
                                            "'",
                                            "''");
        // Set and Where both use getEndorNo(), so rows are found by the object's current EndorNo
        // and that key cannot be changed through this call; every row sharing it receives the same
        // values.
        String m_sqlStr = " Update FpoClause "
                          + "Set EndorNo = '" + escapeValue(getEndorNo()) + "'" + ","
                          + " NoticeNo = " + "'" + escapeValue(getNoticeNo()) + "'" + ","
                          + " SerialNo = " + "'" + escapeValue(getSerialNo()) + "'" + ","
                          + " ClauseCode = " + "'" + escapeValue(getClauseCode()) + "'" +
                          ","
                          + " ClauseTitle = " + "'" + strClauseTitle + "'" +
                          ","
                          + " Flag = " + "'" + escapeValue(getFlag()) + "'"
                          + " Where EndorNo = " + "'" + escapeValue(getEndorNo()) + "'";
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
        // Only the first row of the result is loaded; when nothing matches, the fields keep
        // whatever values they already had.
        int m_nInfo = 0;
        String m_sqlStr = new String(
                " Select * From FpoClause "
                + "Where EndorNo = '" + escapeValue(pk0) + "'");
        ResultSet m_ResultSet = m_DbPool.query(m_sqlStr);
        if (m_ResultSet.next()) {
            setEndorNo(m_ResultSet.getString("endorNo"));
            setNoticeNo(m_ResultSet.getString("noticeNo"));
            // SerialNo is read as an int and turned back into text, so a stored 7 becomes "7" and
            // a SQL NULL becomes "0", since getInt returns 0 for NULL.
            setSerialNo("" + m_ResultSet.getInt("serialNo"));
            setClauseCode(m_ResultSet.getString("clauseCode"));
            setClauseTitle(m_ResultSet.getString("clauseTitle"));
            setFlag(m_ResultSet.getString("flag"));
            m_nInfo = 0;
        } else {
            m_nInfo = 100;
        }
        m_ResultSet.close();
        return m_nInfo;
    }

    /**
     * A plain read, so no transaction is started; the pool is closed whether the lookup succeeds
     * or throws.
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
     * SQLorderNo is the text after WHERE, appended as the caller gives it; the assembled statement
     * passes through SqlUtils.getWherePartForGetCount before it runs, and the result is 0 when no
     * row comes back.
     */
    public int getCount(DbPool m_DbPool, String SQLorderNo) throws Exception {
        int m_nCount = 0;
        String sql = " SELECT COUNT(*) FROM FpoClause WHERE " + SQLorderNo;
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
     * schema holds a complete SQL statement, not a condition, and is forwarded unchanged; the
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
     * Runs the caller's SQL as given and adds one new FpoClauseSchema per row in result order;
     * columns are read by name, so the query must return endorNo, noticeNo, serialNo, clauseCode,
     * clauseTitle and flag. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool m_DbPool, String sql) throws
            SQLException, NamingException {
        Vector vec = new Vector();
        FpoClauseSchema aFpoClauseSchema = null;
        ResultSet m_ResultSet = null;

        m_ResultSet = m_DbPool.query(sql);
        while (m_ResultSet.next()) {
            aFpoClauseSchema = new FpoClauseSchema();
            aFpoClauseSchema.setEndorNo(m_ResultSet.getString("endorNo"));
            aFpoClauseSchema.setNoticeNo(m_ResultSet.getString("noticeNo"));
            aFpoClauseSchema.setSerialNo("" +
                                         m_ResultSet.getInt("serialNo"));
            aFpoClauseSchema.setClauseCode(m_ResultSet.getString("clauseCode"));
            aFpoClauseSchema.setClauseTitle(m_ResultSet.getString(
                    "clauseTitle"));
            aFpoClauseSchema.setFlag(m_ResultSet.getString("flag"));
            vec.add(aFpoClauseSchema);
        }
        m_ResultSet.close();
        return vec;
    }

    /**
     * Doubles each single quote so the value stays inside its SQL string literal, e.g. ab'c
     * becomes ab''c; null is returned as null.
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

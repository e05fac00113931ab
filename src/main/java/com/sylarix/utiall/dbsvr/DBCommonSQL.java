/*
 * Runs SQL statements, counts rows and checks whether a table has a given column, all through
 * DbPool. Each operation has two overloads: one takes an already open DbPool and does the work,
 * and the other opens its own DbPool on the data source named by the SysConfig property
 * DDCCDATASOURCE, delegates to the first, and closes the pool before returning or rethrowing. When
 * callers pass in their own pool, it is left open for them to close.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

public class DBCommonSQL {


    /**
     * 执行 SQL
     *
     * @param iSqlStatement SqlStatement
     * @throws SQLException
     * @throws NamingException
     * @throws Exception
     */
    public void execute(String iSqlStatement) throws SQLException, NamingException, Exception {
        // The pool lives only for this call; the finally block closes it whether the delegate
        // returns or throws, and any exception reaches the caller unchanged.
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            execute(mDBPool, iSqlStatement);
            mDBPool.close();
        } catch (Exception ex) {
            mDBPool.close();
            throw ex;
        } finally {
            mDBPool.close();
        }
    }

    /**
     * 执行 SQL
     *
     * @param iDb           DbPool
     * @param iSqlStatement SqlStatement
     * @throws SQLException
     * @throws NamingException
     */
    public void execute(DbPool iDb, String iSqlStatement) throws SQLException,
            NamingException, Exception {
        // The statement goes through executeQuery and the result set is closed at once without
        // reading any rows, so only the effect of running the statement matters.
        ResultSet mResultSet = iDb.executeQuery(iSqlStatement);
        mResultSet.close();
    }

    public int getCount(String iSqlStatement) throws SQLException,
            NamingException, Exception {
        int intCount = 0;
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(mDBPool, iSqlStatement);
            mDBPool.close();
        } catch (Exception ex) {
            mDBPool.close();
            throw ex;
        } finally {
            mDBPool.close();
        }
        return intCount;
    }

    public int getCount(DbPool iDb, String iSqlStatement) throws SQLException,
            NamingException, Exception {
        int intCount = 0;
        // The result is whatever the pool's getCount returns for the statement; the starting zero
        // is always overwritten.
        intCount = iDb.getCount(iSqlStatement);
        return intCount;
    }

    public boolean checkSysColumns(String iTableName, String iColName) throws SQLException,
            NamingException, Exception {
        boolean blnFoundFlag = false;
        DbPool mDBPool = new DbPool();
        mDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            blnFoundFlag = checkSysColumns(mDBPool, iTableName, iColName);
            mDBPool.close();
        } catch (Exception ex) {
            mDBPool.close();
            throw ex;
        } finally {
            mDBPool.close();
        }
        return blnFoundFlag;
    }

    public boolean checkSysColumns(DbPool iDB, String iTableName, String iColName) throws SQLException,
            NamingException, Exception {
        boolean blnFoundFlag = false;
        String strSqlStatement = "";
        String strDatabaseName = "";
        String strServerName = "";
        ResultSet rs = null;

        //字符转换成小写
        iTableName = iTableName.toLowerCase();
        iColName = iColName.toLowerCase();

        // The names end up upper-cased, matching how USER_TAB_COLUMNS stores unquoted identifiers,
        // so any input case works; for example ("Orders", "id") queries TABLE_NAME = 'ORDERS' AND
        // COLUMN_NAME = 'ID'.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM USER_TAB_COLUMNS ").append(" WHERE TABLE_NAME = '").append(iTableName.toUpperCase()).append("'").append(" AND COLUMN_NAME = '").append(iColName.toUpperCase()).append("'").toString();
        rs = iDB.executeQuery(strSqlStatement);
        // One matching row means the column exists in a table owned by the connected user; no row
        // gives false.
        if (rs.next()) {
            blnFoundFlag = true;
            rs.close();
            return blnFoundFlag;
        } else {
            return blnFoundFlag;
        }
    }
}

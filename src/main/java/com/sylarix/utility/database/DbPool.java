package com.sylarix.utility.database;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import javax.naming.NamingException;

/**
 * <p>Title: 数据库连接池</p>
 * <p>Description: the JDBC wrapper of the schema/DB classes. It keeps one DBManager per data source
 * it opened (by the name the code passes) and runs the statements, transaction calls and reads on
 * the one opened last, or on the DBManager a caller hands in with setDBManager to share its
 * connection and transaction. close() closes the DBManagers it opened itself.</p>
 */
public class DbPool {
    /**
     * Maps a data source name (or the URL, for openOra) to the DBManager this pool opened. close()
     * closes exactly these.
     */
    private HashMap dbManagers = new HashMap();
    /**
     * The connection every call below runs on. It is null before the first open and after close.
     */
    private DBManager dbManager;

    /**
     * Opens the data source (looked up in JNDI under this name), or goes back to it when this pool
     * has it open already.
     */
    public void open(String dataSourceName) throws NamingException, SQLException {
        // Reopening a name that is already open only switches back to it, so one pool holds one
        // DBManager per name.
        dbManager = (DBManager) dbManagers.get(dataSourceName);
        if (dbManager == null) {
            DBManager opened = new DBManager();
            opened.open(dataSourceName);
            dbManagers.put(dataSourceName, opened);
            dbManager = opened;
        }
    }

    /**
     * Opens a direct JDBC connection to the database at the URL.
     */
    public void openOra(String url, String user, String password) throws SQLException {
        DBManager opened = new DBManager();
        opened.open(url, DriverManager.getConnection(url, user, password));
        dbManagers.put(url, opened);
        dbManager = opened;
    }

    public DBManager getDBManager(String dataSourceName) {
        return (DBManager) dbManagers.get(dataSourceName);
    }

    public void setDBManager(DBManager dbManager) {
        // A DBManager handed in here is not put in the map, so close() leaves it open for its
        // owner.
        this.dbManager = dbManager;
    }

    public void beginTransaction() throws SQLException {
        dbManager.beginTransaction();
    }

    public void commitTransaction() throws SQLException {
        dbManager.commitTransaction();
    }

    public void rollbackTransaction() throws SQLException {
        // Tolerates a pool that was never opened or is already closed, so error paths can roll
        // back without checking.
        if (dbManager != null) {
            dbManager.rollbackTransaction();
        }
    }

    /**
     * Closes every data source this pool opened; a second call does nothing.
     */
    public void close() throws SQLException {
        // Cleared first, so a rollback after close does nothing instead of reaching a closed
        // manager.
        dbManager = null;
        SQLException failure = null;
        // One failing close does not stop the rest. The last failure is rethrown only after the
        // map is cleared, so a second call finds nothing to close.
        for (Iterator it = dbManagers.values().iterator(); it.hasNext();) {
            try {
                ((DBManager) it.next()).close();
            } catch (SQLException e) {
                failure = e;
            }
        }
        dbManagers.clear();
        if (failure != null) {
            throw failure;
        }
    }

    public ResultSet query(String sql) throws SQLException {
        return dbManager.executeQuery(sql);
    }

    public ResultSet executeQuery(String sql) throws SQLException {
        return dbManager.executeQuery(sql);
    }

    public int executeUpdate(String sql) throws SQLException, NamingException {
        return dbManager.executeUpdate(sql);
    }

    public int insert(String sql) throws SQLException {
        return dbManager.executeUpdate(sql);
    }

    public int update(String sql) throws SQLException {
        return dbManager.executeUpdate(sql);
    }

    public int delete(String sql) throws SQLException {
        return dbManager.executeUpdate(sql);
    }

    /**
     * The number a count query gives: the first column of its first row.
     */
    public int getCount(String sql) throws SQLException {
        ResultSet resultSet = dbManager.executeQuery(sql);
        try {
            // No row gives 0. The result set is closed even when reading the value fails.
            return resultSet.next() ? resultSet.getInt(1) : 0;
        } finally {
            resultSet.close();
        }
    }

    public void prepareStatement(String sql) throws SQLException {
        dbManager.prepareStatement(sql);
    }

    /**
     * Prepares the statement on the connection the pool is working on.
     */
    public void prepareInnerStatement(String sql) throws SQLException {
        dbManager.prepareStatement(sql);
    }

    public void closePreparedStatement() throws SQLException {
        dbManager.closePreparedStatement();
    }

    public void setString(int index, String value) throws SQLException {
        dbManager.setString(index, value);
    }

    public void setInt(int index, int value) throws SQLException {
        dbManager.setInt(index, value);
    }

    public void setLong(int index, long value) throws SQLException {
        dbManager.setLong(index, value);
    }

    public void setDouble(int index, double value) throws SQLException {
        dbManager.setDouble(index, value);
    }

    /**
     * Binds a number held as text, as the schema classes hold it; blank text is NULL, and so is "null",
     * the text of a NULL number that the table classes read back as rs.getString(...) + "".
     */
    public void setInt(int index, String value) throws SQLException {
        // Parsed through double, so "12.0" binds 12. The cast drops the fraction: "12.9" binds 12
        // and "-3.7" binds -3. Text that is not a number throws NumberFormatException.
        if (isNullNumber(value)) {
            dbManager.setNull(index, java.sql.Types.INTEGER);
        } else {
            setInt(index, (int) Double.parseDouble(value.trim()));
        }
    }

    public void setLong(int index, String value) throws SQLException {
        if (isNullNumber(value)) {
            dbManager.setNull(index, java.sql.Types.BIGINT);
        } else {
            // Going through double loses digits past 2^53, so "9007199254740993" binds
            // 9007199254740992.
            setLong(index, (long) Double.parseDouble(value.trim()));
        }
    }

    public void setDouble(int index, String value) throws SQLException {
        if (isNullNumber(value)) {
            dbManager.setNull(index, java.sql.Types.DOUBLE);
        } else {
            setDouble(index, Double.parseDouble(value.trim()));
        }
    }

    private static boolean isNullNumber(String value) {
        // " null " counts as NULL too, since the text is trimmed before the comparison.
        return value == null || value.trim().length() == 0 || "null".equals(value.trim());
    }

    /**
     * Binds a date given as text ("yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", ...); blank text is NULL, and so is
     * "null", the text of a NULL date that the table classes read back as rs.getDate(...) + "".
     */
    public void setDateTime(int index, String value) throws SQLException {
        // Only the exact text "null" is replaced by null here. Blank text goes to DateTime
        // unchanged.
        dbManager.setDateTime(index, new DateTime("null".equals(value) ? null : value));
    }

    public int executePreparedUpdate() throws SQLException {
        return dbManager.executePreparedUpdate();
    }

    public ResultSet executePreparedQuery() throws SQLException {
        return dbManager.executePreparedQuery();
    }

    public void addBatch() throws SQLException {
        dbManager.addBatch();
    }

    public int[] executePreparedUpdateBatch() throws SQLException {
        return dbManager.executePreparedUpdateBatch();
    }

    public String getString(ResultSet resultSet, int index) throws SQLException {
        return dbManager.getString(resultSet, index);
    }

    public int getInt(ResultSet resultSet, int index) throws SQLException {
        return dbManager.getInt(resultSet, index);
    }

    public long getLong(ResultSet resultSet, int index) throws SQLException {
        return dbManager.getLong(resultSet, index);
    }

    public double getDouble(ResultSet resultSet, int index) throws SQLException {
        return dbManager.getDouble(resultSet, index);
    }

    public String getString(ResultSet resultSet, String column) throws SQLException {
        return dbManager.getString(resultSet, column);
    }

    public int getInt(ResultSet resultSet, String column) throws SQLException {
        return dbManager.getInt(resultSet, column);
    }

    public long getLong(ResultSet resultSet, String column) throws SQLException {
        return dbManager.getLong(resultSet, column);
    }

    public double getDouble(ResultSet resultSet, String column) throws SQLException {
        return dbManager.getDouble(resultSet, column);
    }

    public DateTime getDateTime(ResultSet resultSet, int dateType, String column) throws SQLException {
        return dbManager.getDateTime(resultSet, dateType, column);
    }
}

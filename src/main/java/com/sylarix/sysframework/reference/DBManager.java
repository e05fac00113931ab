package com.sylarix.sysframework.reference;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * <p>Title: 数据库操作</p>
 * <p>Description: the JDBC wrapper of the DTO/facade layer. It holds one connection of the data
 * source bound in JNDI under the name the caller opens, its transaction, the current prepared
 * statement, and the helpers the DB classes read their result sets with. Result sets are
 * scrollable, so locate can skip the rows of earlier pages.</p>
 */
public class DBManager {
    /**
     * Null before open and after close; close() relies on this to return early.
     */
    private Connection connection;
    /**
     * The statement that the set*, addBatch and execute* calls act on; a new prepareStatement
     * replaces it.
     */
    private PreparedStatement preparedStatement;
    // statements left open for their result sets; closed with the connection
    private ArrayList statements = new ArrayList();

    /**
     * Opens a connection of the data source: java:comp/env/name, else name itself.
     */
    public void open(String dataSourceName) throws NamingException, SQLException {
        // Exactly one connection per open; close() gives it back.
        open(dataSourceName, getDataSource(dataSourceName).getConnection());
    }

    /**
     * Works on a connection the caller got for the data source.
     */
    public void open(String dataSourceName, Connection connection) {
        this.connection = connection;
    }

    /**
     * The data source bound in JNDI as java:comp/env/name, else as name.
     */
    public DataSource getDataSource(String dataSourceName) throws NamingException {
        InitialContext context = new InitialContext();
        try {
            // Container resource references live under java:comp/env; if that lookup fails the
            // plain name is tried, and its NamingException reaches the caller.
            return (DataSource) context.lookup("java:comp/env/" + dataSourceName);
        } catch (NamingException e) {
            return (DataSource) context.lookup(dataSourceName);
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public void beginTransaction() throws SQLException {
        // From here the statements of this connection form one transaction until commit or
        // rollback.
        connection.setAutoCommit(false);
    }

    public void commitTransaction() throws SQLException {
        connection.commit();
        // Back to auto-commit, so statements after the transaction commit each on their own.
        connection.setAutoCommit(true);
    }

    /**
     * Rolls back the transaction begun, if any.
     */
    public void rollbackTransaction() throws SQLException {
        // Auto-commit on means no transaction was begun; a null connection means nothing is open,
        // so the call does nothing.
        if (connection != null && !connection.getAutoCommit()) {
            connection.rollback();
            connection.setAutoCommit(true);
        }
    }

    /**
     * Closes the statements and gives the connection back; a second call does nothing.
     */
    public void close() throws SQLException {
        if (connection == null) {
            return;
        }
        // Closing a statement also closes its open result set.
        try {
            for (Iterator it = statements.iterator(); it.hasNext();) {
                ((Statement) it.next()).close();
            }
        } finally {
            // Runs even when a statement fails to close, so the connection is still given back;
            // the field is cleared before close(), so a second call returns early even if closing
            // fails.
            statements.clear();
            preparedStatement = null;
            Connection closing = connection;
            connection = null;
            closing.close();
        }
    }

    public void prepareStatement(String sql) throws SQLException {
        // Scrollable and read-only, so locate() can jump with absolute().
        preparedStatement = connection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
        // Kept so close() closes it if the caller does not.
        keep(preparedStatement);
    }

    public void closePreparedStatement() throws SQLException {
        if (preparedStatement != null) {
            preparedStatement.close();
            // Dropped from the list, so it is not held until the connection closes.
            statements.remove(preparedStatement);
            preparedStatement = null;
        }
    }

    public void setString(int index, String value) throws SQLException {
        preparedStatement.setString(index, value);
    }

    public void setInt(int index, int value) throws SQLException {
        preparedStatement.setInt(index, value);
    }

    public void setLong(int index, long value) throws SQLException {
        preparedStatement.setLong(index, value);
    }

    public void setDouble(int index, double value) throws SQLException {
        preparedStatement.setDouble(index, value);
    }

    public void setNull(int index, int sqlType) throws SQLException {
        preparedStatement.setNull(index, sqlType);
    }

    /**
     * Binds the instant of the date; an empty date is NULL.
     */
    public void setDateTime(int index, DateTime value) throws SQLException {
        if (value == null || value.isEmpty()) {
            // An empty or null date is bound as SQL NULL of type TIMESTAMP, never as a zero
            // instant.
            preparedStatement.setNull(index, Types.TIMESTAMP);
        } else {
            preparedStatement.setTimestamp(index, new Timestamp(value.getTime()));
        }
    }

    public int executePreparedUpdate() throws SQLException {
        return preparedStatement.executeUpdate();
    }

    public ResultSet executePreparedQuery() throws SQLException {
        // The result set belongs to the current statement and is closed with it.
        return preparedStatement.executeQuery();
    }

    public void addBatch() throws SQLException {
        preparedStatement.addBatch();
    }

    /**
     * Runs the rows collected by addBatch(); the counts come in the order of the rows.
     */
    public int[] executePreparedUpdateBatch() throws SQLException {
        return preparedStatement.executeBatch();
    }

    /**
     * Runs a query; its statement closes with the result set.
     */
    public ResultSet executeQuery(String sql) throws SQLException {
        Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
        keep(statement);
        // The statement closes itself once its result set is closed, so keep() can drop it later.
        statement.closeOnCompletion();
        return statement.executeQuery(sql);
    }

    public int executeUpdate(String sql) throws SQLException {
        // Not kept in the list: no result set leaves this method, so the statement closes right
        // away.
        Statement statement = connection.createStatement();
        try {
            return statement.executeUpdate(sql);
        } finally {
            statement.close();
        }
    }

    /**
     * Moves the result set past its first rows, so the next call of next() reads row rows + 1.
     */
    public void locate(ResultSet resultSet, int rows) throws SQLException {
        // absolute(rows) sets the cursor on row rows, and 0 sets it before the first row; for page
        // 3 of 10 rows, locate(rs, 20) makes next() read row 21. Past the end, next() returns
        // false.
        resultSet.absolute(rows);
    }

    /**
     * The text of the column, "" for NULL.
     */
    public String getString(ResultSet resultSet, int index) throws SQLException {
        // NULL becomes "", so callers cannot tell NULL from an empty string.
        return nvl(resultSet.getString(index));
    }

    public String getString(ResultSet resultSet, String column) throws SQLException {
        return nvl(resultSet.getString(column));
    }

    public int getInt(ResultSet resultSet, int index) throws SQLException {
        // JDBC returns 0 for NULL here and in the long and double getters, so NULL and zero look
        // the same.
        return resultSet.getInt(index);
    }

    public int getInt(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getInt(column);
    }

    public long getLong(ResultSet resultSet, int index) throws SQLException {
        return resultSet.getLong(index);
    }

    public long getLong(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getLong(column);
    }

    public double getDouble(ResultSet resultSet, int index) throws SQLException {
        return resultSet.getDouble(index);
    }

    public double getDouble(ResultSet resultSet, String column) throws SQLException {
        return resultSet.getDouble(column);
    }

    /**
     * The date of the column, an empty DateTime for NULL.
     */
    public DateTime getDateTime(ResultSet resultSet, int index) throws SQLException {
        return new DateTime(resultSet.getTimestamp(index));
    }

    public DateTime getDateTime(ResultSet resultSet, String column) throws SQLException {
        return new DateTime(resultSet.getTimestamp(column));
    }

    /**
     * The date of the column with the fields of dateType (DateTime.YEAR_TO_DAY = 13,
     * YEAR_TO_SECOND = 16, ...), an empty DateTime for NULL.
     */
    public DateTime getDateTime(ResultSet resultSet, int dateType, int index) throws SQLException {
        return new DateTime(resultSet.getTimestamp(index), dateType);
    }

    public DateTime getDateTime(ResultSet resultSet, int dateType, String column) throws SQLException {
        return new DateTime(resultSet.getTimestamp(column), dateType);
    }

    private void keep(Statement statement) throws SQLException {
        // Drops statements already closed, such as those closed on completion, so the list does
        // not grow over many queries on one connection.
        for (Iterator it = statements.iterator(); it.hasNext();) {
            if (((Statement) it.next()).isClosed()) {
                it.remove();
            }
        }
        statements.add(statement);
    }

    private static String nvl(String value) {
        return value == null ? "" : value;
    }
}

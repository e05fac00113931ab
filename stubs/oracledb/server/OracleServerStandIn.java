// Stand-in for the Oracle server: a JDBC driver (URL jdbc:oracle-standin:mariadb://...) whose connections hand each statement to MariaDB after rewriting the Oracle SQL it rejects.
package oracledb.server;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * The program's connections (the data sources of jetty-env.xml, through
 * {@link OracleServerDataSource}, and the batch mains' URLs of their settings) come from here: a
 * MariaDB connection whose statements pass through {@link OracleSql} before MariaDB sees them.
 */
public final class OracleServerStandIn implements Driver {
    static final String PREFIX = "jdbc:oracle-standin:";

    /** The Statement methods that take the SQL text as their first argument. */
    private static final Set<String> RUN = new HashSet<>(Arrays.asList(
            "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch"));

    static {
        try {
            DriverManager.registerDriver(new OracleServerStandIn());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        return acceptsURL(url) ? open("jdbc:" + url.substring(PREFIX.length()), info) : null;
    }

    /** A connection to MariaDB at the given jdbc:mariadb: URL, through the rewriting. */
    static Connection open(String mariadbUrl, Properties info) throws SQLException {
        Connection connection = new org.mariadb.jdbc.Driver().connect(mariadbUrl, info);
        if (connection == null) {
            throw new SQLException("not a MariaDB URL: " + mariadbUrl);
        }
        return (Connection) proxy(Connection.class, new Calls(connection) {
            @Override
            Object call(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                if (name.equals("createStatement")) {
                    return proxy(method.getReturnType(), new StatementCalls(invoke(method, args), (Connection) proxy, null));
                }
                if (name.equals("prepareStatement") || name.equals("prepareCall")) {
                    OracleSql sql = OracleSql.rewrite((String) args[0], connection);
                    args[0] = sql.sql;
                    return proxy(method.getReturnType(), new StatementCalls(invoke(method, args), (Connection) proxy, sql));
                }
                return invoke(method, args);
            }
        });
    }

    /**
     * Statement, PreparedStatement, CallableStatement: SQL text rewritten, parameters set where the
     * rewriting moved them; the rows of a SELECT ... FOR UPDATE hand out CLOBs that write to them.
     */
    private static final class StatementCalls extends Calls {
        private final Connection connection;
        private final OracleSql prepared;
        /** The parameters set, by the given statement's numbers: the setter and its arguments. */
        private final Map<Integer, Object[]> set = new HashMap<>();

        StatementCalls(Object statement, Connection connection, OracleSql prepared) {
            super(statement);
            this.connection = connection;
            this.prepared = prepared;
        }

        @Override
        Object call(Object proxy, Method method, Object[] args) throws Throwable {
            if (RUN.contains(method.getName()) && args != null && args.length > 0 && args[0] instanceof String) {
                OracleSql sql = OracleSql.rewrite((String) args[0], connection);
                args[0] = sql.sql;
                return method.getName().equals("executeQuery") ? rows((ResultSet) invoke(method, args), sql) : invoke(method, args);
            }
            if (method.getName().equals("getConnection")) {
                return connection;
            }
            if (prepared != null && method.getDeclaringClass() == PreparedStatement.class
                    && method.getName().startsWith("set") && args != null && args[0] instanceof Integer) {
                int given = (Integer) args[0];
                set.put(given, new Object[] {method, args.clone()});
                if (prepared.parameters == null) {
                    return invoke(method, args);
                }
                for (int i = 0; i < prepared.parameters.length; i++) {
                    if (prepared.parameters[i] == given) {
                        args[0] = i + 1;
                        invoke(method, args);
                    }
                }
                return null;
            }
            if (prepared != null && method.getName().equals("clearParameters")) {
                set.clear();
            }
            if (prepared != null && method.getName().equals("executeQuery") && args == null) {
                return rows((ResultSet) invoke(method, args), prepared);
            }
            return invoke(method, args);
        }

        /** The rows of a query: of a SELECT ... FOR UPDATE, getClob gives a CLOB that writes into its row. */
        private ResultSet rows(ResultSet rows, OracleSql sql) {
            return (ResultSet) proxy(ResultSet.class, new Calls(rows) {
                @Override
                Object call(Object proxy, Method method, Object[] args) throws Throwable {
                    if (!method.getName().equals("getClob") || sql.lobColumns == null) {
                        return invoke(method, args);
                    }
                    int column = args[0] instanceof Integer ? (Integer) args[0] - 1 : label((String) args[0]);
                    if (column < 0 || column >= sql.lobColumns.size()) {
                        return invoke(method, args);
                    }
                    String update = String.format(sql.lobUpdate, sql.lobColumns.get(column));
                    return new OracleClob(rows.getString(column + 1), text -> write(update, sql.lobParameters, text));
                }

                private int label(String label) {
                    for (int i = 0; i < sql.lobLabels.size(); i++) {
                        if (sql.lobLabels.get(i).equalsIgnoreCase(label)) {
                            return i;
                        }
                    }
                    return -1;
                }
            });
        }

        /** Runs the UPDATE of a CLOB: the text for ?0, the SELECT's parameters for the others. */
        private void write(String update, int[] parameters, String text) throws SQLException {
            try (PreparedStatement statement = connection.prepareStatement(update)) {
                for (int i = 0; i < parameters.length; i++) {
                    if (parameters[i] == 0) {
                        statement.setString(i + 1, text);
                    } else {
                        Object[] setter = set.get(parameters[i]);
                        Object[] args = ((Object[]) setter[1]).clone();
                        args[0] = i + 1;
                        ((Method) setter[0]).invoke(statement, args);
                    }
                }
                statement.executeUpdate();
            } catch (ReflectiveOperationException e) {
                throw new SQLException(e.getCause());
            }
        }
    }

    /** The calls of a JDBC object, handed to the MariaDB object it wraps unless call says otherwise. */
    abstract static class Calls implements InvocationHandler {
        final Object target;

        Calls(Object target) {
            this.target = target;
        }

        abstract Object call(Object proxy, Method method, Object[] args) throws Throwable;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return call(proxy, method, args);
        }

        Object invoke(Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    static Object proxy(Class<?> type, InvocationHandler calls) {
        return Proxy.newProxyInstance(OracleServerStandIn.class.getClassLoader(), new Class<?>[] {type}, calls);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}

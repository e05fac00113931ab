package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpMaxNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 号码池 PrpMaxNo: the free serial numbers of a group (risk, year, company) and a
 * table, from which Bill hands out policy, proposal and endorsement numbers. A number is taken by
 * deleting it; the key (GroupNo, TableName, MaxNo) makes a second insert of the same number
 * fail.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpMaxNo extends PrpMaxNoSchema {
    /**
     * The order of these names must match the placeholder positions 1 to 4 bound in insert.
     */
    private static final String COLUMNS = "GroupNo, TableName, MaxNo, Flag";

    public DBPrpMaxNo() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Putting a number back into the pool that is already there fails on the key (GroupNo,
        // TableName, MaxNo).
        dbpool.prepareInnerStatement("INSERT INTO PrpMaxNo (" + COLUMNS + ") VALUES (?, ?, ?, ?)");
        dbpool.setString(1, getGroupNo());
        dbpool.setString(2, getTableName());
        dbpool.setString(3, getMaxNo());
        dbpool.setString(4, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条记录 in a transaction of its own.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert and the commit share one transaction. Any failure is rolled back before
            // the exception is rethrown, and the connection is closed in both cases.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按主键删除记录; deleting no row is no error.
     */
    public void delete(DbPool dbpool, String iGroupNo, String iTableName, String iMaxNo)
            throws Exception {
        // Taking a number means deleting its row. All three key columns are matched, so at most
        // one row goes.
        dbpool.prepareInnerStatement("DELETE FROM PrpMaxNo"
                + " WHERE GroupNo = ? AND TableName = ? AND MaxNo = ?");
        dbpool.setString(1, iGroupNo);
        dbpool.setString(2, iTableName);
        dbpool.setString(3, iMaxNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键删除记录 in a transaction of its own.
     */
    public void delete(String iGroupNo, String iTableName, String iMaxNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The delete commits on its own connection, so it is not part of any transaction the
            // caller has open elsewhere.
            delete(dbpool, iGroupNo, iTableName, iMaxNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim and must be a complete condition on PrpMaxNo
        // columns.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpMaxNo WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpMaxNoSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpMaxNoSchema schema = new PrpMaxNoSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    public Vector findByConditions(String strSQL) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return findByConditions(dbpool, strSQL);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 取号码池中组号、表名下的最大号、最小号和号数.
     * @return {MaxNo, MinNo, Count}; MaxNo and MinNo are "" when the pool holds no number
     */
    public String[] getMaxMinNo(DbPool dbpool, String iGroupNo, String iTableName) throws Exception {
        // All three values come from one statement, so they describe the same moment of the pool.
        dbpool.prepareInnerStatement("SELECT MAX(MaxNo) AS MaxNo, MIN(MaxNo) AS MinNo,"
                + " COUNT(*) AS NoCount FROM PrpMaxNo WHERE GroupNo = ? AND TableName = ?");
        dbpool.setString(1, iGroupNo);
        dbpool.setString(2, iTableName);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // An aggregate query without GROUP BY always returns exactly one row, even for an empty
        // pool, so the result of next() is not checked.
        resultSet.next();
        String[] strMaxMinNo = new String[] {dbpool.getString(resultSet, "MaxNo"),
                dbpool.getString(resultSet, "MinNo"),
                String.valueOf(dbpool.getInt(resultSet, "NoCount"))};
        resultSet.close();
        dbpool.closePreparedStatement();
        return strMaxMinNo;
    }

    /**
     * 取最大号: the number in the first column of the statement's first row, e.g.
     * "SELECT MAX(SerialNo) AS MAXNO FROM ... WHERE ..."; 0 when it is NULL or there is no row.
     */
    public int getMaxNo(DbPool dbpool, String strSQL) throws Exception {
        // The statement runs as given and must select the wanted number as its first column.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read, and it is read by position, so the column alias does not
        // matter.
        int intMaxNo = resultSet.next() ? resultSet.getInt(1) : 0;
        resultSet.close();
        return intMaxNo;
    }

    /**
     * Rows are read by column name, so findByConditions statements must select all four columns.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpMaxNoSchema schema)
            throws Exception {
        schema.setGroupNo(dbpool.getString(resultSet, "GroupNo"));
        schema.setTableName(dbpool.getString(resultSet, "TableName"));
        schema.setMaxNo(dbpool.getString(resultSet, "MaxNo"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDidentifierDescSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 识别码说明表 PrpDidentifierDesc: the lines (fields or separators) of an identifier
 * code.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDidentifierDesc extends PrpDidentifierDescSchema {
    /**
     * The order here fixes the four placeholder indexes in insert.
     */
    private static final String COLUMNS = "IdentifierCode, LineNo, Mark, Flag";

    public DBPrpDidentifierDesc() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Runs in the caller's transaction on dbpool. insert() wraps it in a transaction of its
        // own.
        dbpool.prepareInnerStatement("INSERT INTO PrpDidentifierDesc (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?)");
        dbpool.setString(1, getIdentifierCode());
        // LineNo is bound and read as a String, not a number.
        dbpool.setString(2, getLineNo());
        dbpool.setString(3, getMark());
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
            // Rolling back and then rethrowing leaves the table unchanged when the insert fails.
            // The connection is closed in finally.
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
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE directly, so it must be a non-empty condition. "1=1" counts every
        // row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDidentifierDesc WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDidentifierDescSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL must select all four columns read takes by name. No rows gives an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDidentifierDescSchema schema = new PrpDidentifierDescSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDidentifierDescSchema schema)
            throws Exception {
        schema.setIdentifierCode(dbpool.getString(resultSet, "IdentifierCode"));
        schema.setLineNo(dbpool.getString(resultSet, "LineNo"));
        schema.setMark(dbpool.getString(resultSet, "Mark"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

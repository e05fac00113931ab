/*
 * Maps rows of PrpDcarGroup to PrpDcarGroupSchema objects and back, keyed on GroupCode alone. Each
 * method that takes a DbPool runs on the caller's connection and leaves opening, closing and
 * transactions to the caller. Each overload without a pool opens its own on DDCCDATASOURCE,
 * delegates to the pooled method, and closes the pool in a finally block even when the call
 * throws. insert and update write this object's own fields, getInfo fills them from a row, and
 * findByConditions builds new schema objects through the shared read helper.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 车型分组表 PrpDcarGroup: groups of car models.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcarGroup extends PrpDcarGroupSchema {
    /**
     * Shared by insert and getInfo; its order fixes parameter indexes 1 to 5 in insert, so adding
     * or reordering a column means changing the placeholders and the setString calls with it.
     */
    private static final String COLUMNS = "GroupCode, GroupName, GroupType, ValidStatus, Flag";

    public DBPrpDcarGroup() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Nothing here begins or commits a transaction, so whether the new row is kept depends on
        // how the caller's pool was set up.
        dbpool.prepareInnerStatement("INSERT INTO PrpDcarGroup (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?)");
        dbpool.setString(1, getGroupCode());
        dbpool.setString(2, getGroupName());
        dbpool.setString(3, getGroupType());
        dbpool.setString(4, getValidStatus());
        dbpool.setString(5, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新一条记录: the row of this object's key gets all its fields.
     */
    public void update(DbPool dbpool) throws Exception {
        // The row is matched by this object's current GroupCode, and SET writes that same value
        // back, so this method never changes a key; if no row has the code, no row changes and the
        // ignored update result reports nothing.
        dbpool.prepareInnerStatement("UPDATE PrpDcarGroup SET GroupCode = ?, GroupName = ?, "
                + "GroupType = ?, ValidStatus = ?, Flag = ?"
                + " WHERE GroupCode = ?");
        dbpool.setString(1, getGroupCode());
        dbpool.setString(2, getGroupName());
        dbpool.setString(3, getGroupType());
        dbpool.setString(4, getValidStatus());
        dbpool.setString(5, getFlag());
        // Index 6 is the WHERE key, bound after the five SET values.
        dbpool.setString(6, getGroupCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iGroupCode) throws Exception {
        // Only the first row of the result is copied, through the same read helper that
        // findByConditions uses.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDcarGroup WHERE GroupCode = ?");
        dbpool.setString(1, iGroupCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Starts at 100 and becomes 0 only after read has copied a row, so an unknown GroupCode
        // returns 100.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        // The result set is closed before the prepared statement that produced it.
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * The row still lands in this object; the finally block closes the pool before the result code
     * reaches the caller.
     */
    public int getInfo(String iGroupCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iGroupCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended straight after WHERE, so an empty string leaves a statement ending
        // in WHERE.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcarGroup WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcarGroupSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // Stays empty when no row matches; each row gets a new schema object, never this one.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcarGroupSchema schema = new PrpDcarGroupSchema();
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
     * Columns are looked up by name, so their order in a caller's SELECT does not matter.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcarGroupSchema schema)
            throws Exception {
        schema.setGroupCode(dbpool.getString(resultSet, "GroupCode"));
        schema.setGroupName(dbpool.getString(resultSet, "GroupName"));
        schema.setGroupType(dbpool.getString(resultSet, "GroupType"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

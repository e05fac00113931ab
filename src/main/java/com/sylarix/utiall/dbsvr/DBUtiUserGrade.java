package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiUserGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 用户岗位表 UtiUserGrade: the grades of a user in a group.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiUserGrade extends UtiUserGradeSchema {
    /**
     * The INSERT takes its column order from this list, and insert() binds parameters 1 to 4 in
     * the same order.
     */
    private static final String COLUMNS = "UserCode, GroupCode, GradeCode, Flag";

    public DBUtiUserGrade() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // This uses the caller's connection and leaves it open, so the caller decides when the row
        // is committed and when the connection is closed.
        dbpool.prepareInnerStatement("INSERT INTO UtiUserGrade (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?)");
        dbpool.setString(1, getUserCode());
        dbpool.setString(2, getGroupCode());
        dbpool.setString(3, getGradeCode());
        dbpool.setString(4, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE unchanged, so it must be a whole condition. For example,
        // "UserCode = 'u1'" gives "SELECT COUNT(*) FROM UtiUserGrade WHERE UserCode = 'u1'".
        return dbpool.getCount("SELECT COUNT(*) FROM UtiUserGrade WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        // This overload opens its own connection and closes it in finally, even when the query
        // throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one UtiUserGradeSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // The result is an empty Vector when no rows come back, and each row gets its own schema.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            UtiUserGradeSchema schema = new UtiUserGradeSchema();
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
     * strSQL must select UserCode, GroupCode, GradeCode and Flag under these names.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, UtiUserGradeSchema schema)
            throws Exception {
        schema.setUserCode(dbpool.getString(resultSet, "UserCode"));
        schema.setGroupCode(dbpool.getString(resultSet, "GroupCode"));
        schema.setGradeCode(dbpool.getString(resultSet, "GradeCode"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

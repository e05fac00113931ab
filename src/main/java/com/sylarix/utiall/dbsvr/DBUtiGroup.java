package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 用户组定义表 UtiGroup: user groups.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiGroup extends UtiGroupSchema {
    /**
     * read() looks these columns up by name, so this list and read() must name the same columns.
     */
    private static final String COLUMNS = "GroupCode, GroupName, Flag";

    public DBUtiGroup() {
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iGroupCode) throws Exception {
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM UtiGroup WHERE GroupCode = ?");
        dbpool.setString(1, iGroupCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 100 stays unless a row is read. Only the first row is used if GroupCode matches more
        // than one.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String iGroupCode) throws Exception {
        DbPool dbpool = new DbPool();
        // This overload opens its own connection on DDCCDATASOURCE and closes it in finally, even
        // when the query throws.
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
        // strWhere follows WHERE unchanged, so it must be a whole condition. For example, "Flag =
        // '1'" gives "SELECT COUNT(*) FROM UtiGroup WHERE Flag = '1'".
        return dbpool.getCount("SELECT COUNT(*) FROM UtiGroup WHERE " + strWhere);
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
     * 按查询语句查找记录: one UtiGroupSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // The result is an empty Vector when the statement returns no rows.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a new schema, so the entries share no fields and this object is left
            // unchanged.
            UtiGroupSchema schema = new UtiGroupSchema();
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
     * strSQL must select GroupCode, GroupName and Flag under these names.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, UtiGroupSchema schema)
            throws Exception {
        schema.setGroupCode(dbpool.getString(resultSet, "GroupCode"));
        schema.setGroupName(dbpool.getString(resultSet, "GroupName"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

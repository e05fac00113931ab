package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiMenuSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 用户菜单定义表 UtiMenu: menu items.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiMenu extends UtiMenuSchema {

    public DBUtiMenu() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE unchanged, so it must be a whole condition. For example, "Flag =
        // '1'" gives "SELECT COUNT(*) FROM UtiMenu WHERE Flag = '1'".
        return dbpool.getCount("SELECT COUNT(*) FROM UtiMenu WHERE " + strWhere);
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
     * 按查询语句查找记录: one UtiMenuSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // The result is an empty Vector when no rows come back, and each row gets its own schema.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            UtiMenuSchema schema = new UtiMenuSchema();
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
     * strSQL must select MenuName, HotKey, RiskCode, MenuItem, Message and Flag under these names.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, UtiMenuSchema schema)
            throws Exception {
        schema.setMenuName(dbpool.getString(resultSet, "MenuName"));
        schema.setHotKey(dbpool.getString(resultSet, "HotKey"));
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setMenuItem(dbpool.getString(resultSet, "MenuItem"));
        schema.setMessage(dbpool.getString(resultSet, "Message"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

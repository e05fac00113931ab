package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpIDtypeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 代码类型说明表 PrpIDtype: code types and their descriptions.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpIDtype extends PrpIDtypeSchema {

    public DBPrpIDtype() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim, so an empty string does not count all rows.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpIDtype WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        // The connection lives only for this call and is closed whether or not the count succeeds.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpIDtypeSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // read maps by column name, so the statement must select CodeType and CodeTypeDesc.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpIDtypeSchema schema = new PrpIDtypeSchema();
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
     * Only these two columns are copied; other selected columns are ignored.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpIDtypeSchema schema)
            throws Exception {
        schema.setCodeType(dbpool.getString(resultSet, "CodeType"));
        schema.setCodeTypeDesc(dbpool.getString(resultSet, "CodeTypeDesc"));
    }
}

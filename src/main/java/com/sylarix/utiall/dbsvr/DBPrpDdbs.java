package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDdbsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 数据库分布表 PrpDdbs: the database host of a company and risk.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDdbs extends PrpDdbsSchema {

    public DBPrpDdbs() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE directly, so it must be a non-empty condition. "1=1" counts every
        // row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDdbs WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDdbsSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // The statement runs as given. No rows gives an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDdbsSchema schema = new PrpDdbsSchema();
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
     * strSQL must select ComCode, ComName, RiskCode, HostName, SvrName, DbsName and Flag, because
     * each is taken by name. A column left out of the select fails the read.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDdbsSchema schema)
            throws Exception {
        schema.setComCode(dbpool.getString(resultSet, "ComCode"));
        schema.setComName(dbpool.getString(resultSet, "ComName"));
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setHostName(dbpool.getString(resultSet, "HostName"));
        schema.setSvrName(dbpool.getString(resultSet, "SvrName"));
        schema.setDbsName(dbpool.getString(resultSet, "DbsName"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

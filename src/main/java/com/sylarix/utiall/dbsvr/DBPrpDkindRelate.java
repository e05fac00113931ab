/*
 * Maps PrpDkindRelate rows to PrpDkindRelateSchema objects and back. insert writes this object's
 * own five fields. getCount and findByConditions each come in two forms: the DbPool form runs on a
 * pool the caller has opened and leaves closing and any transaction to the caller. The String-only
 * form opens a pool on the configured data source, delegates to the DbPool form and closes the
 * pool. findByConditions passes each row to read, which fills a fresh schema.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDkindRelateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 险别关联表 PrpDkindRelate: kinds tied to a kind.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDkindRelate extends PrpDkindRelateSchema {
    /**
     * This order fixes the parameter indexes in insert, from 1 for RiskCode to 5 for Flag, so a
     * column added here needs a matching placeholder and setString call.
     */
    private static final String COLUMNS = "RiskCode, KindCode, RelateKindCode, RelateKindFlag, "
            + "Flag";

    public DBPrpDkindRelate() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpDkindRelate (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?)");
        dbpool.setString(1, getRiskCode());
        dbpool.setString(2, getKindCode());
        dbpool.setString(3, getRelateKindCode());
        dbpool.setString(4, getRelateKindFlag());
        dbpool.setString(5, getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed, not the pool, so a caller can run further statements on
        // the same connection before committing.
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE as given, so it must be a complete condition; an empty string
        // leaves a bare WHERE.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDkindRelate WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDkindRelateSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL is a whole statement, and read fetches columns by name, so its select list must
        // include all five columns.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new schema per row keeps the Vector's elements distinct; reusing one object would
            // leave every element showing the last row.
            PrpDkindRelateSchema schema = new PrpDkindRelateSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        // A query with no rows returns an empty Vector, not null.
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDkindRelateSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setKindCode(dbpool.getString(resultSet, "KindCode"));
        schema.setRelateKindCode(dbpool.getString(resultSet, "RelateKindCode"));
        schema.setRelateKindFlag(dbpool.getString(resultSet, "RelateKindFlag"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

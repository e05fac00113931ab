package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDkindItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 险别标的对照表 PrpDkindItem: the items of a kind.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDkindItem extends PrpDkindItemSchema {
    /**
     * insert binds values by the position of each name here, so list order and setString indexes
     * must change together.
     */
    private static final String COLUMNS = "RiskCode, KindCode, ItemCode, Flag";

    public DBPrpDkindItem() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Four names, four placeholders. Flag is last and is bound at index 4.
        dbpool.prepareInnerStatement("INSERT INTO PrpDkindItem (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?)");
        dbpool.setString(1, getRiskCode());
        dbpool.setString(2, getKindCode());
        dbpool.setString(3, getItemCode());
        dbpool.setString(4, getFlag());
        dbpool.executePreparedUpdate();
        // The caller's pool stays open after the insert. Only the statement is closed.
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows "WHERE " unchanged, so it must carry a condition. For example, "1=1"
        // counts every row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDkindItem WHERE " + strWhere);
    }

    /**
     * Uses a pool of its own on DDCCDATASOURCE, closed in finally even when the count throws.
     */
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
     * 按查询语句查找记录: one PrpDkindItemSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL must return all four columns that read asks for, by those names. No rows gives an
        // empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDkindItemSchema schema = new PrpDkindItemSchema();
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
     * Copies by column name; result-set column order is irrelevant.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDkindItemSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setKindCode(dbpool.getString(resultSet, "KindCode"));
        schema.setItemCode(dbpool.getString(resultSet, "ItemCode"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

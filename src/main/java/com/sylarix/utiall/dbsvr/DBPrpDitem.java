/*
 * Reads rows of the PrpDitem table, keyed by RiskCode and ItemCode, into the eight string fields
 * inherited from PrpDitemSchema. It has no write methods. getInfo loads one row into this object
 * and returns 0 or 100, while getCount and findByConditions run conditions or statements supplied
 * by the caller. Each method has one form that uses a caller's DbPool and one that opens its own
 * on DDCCDATASOURCE and closes it in finally.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 标的项目代码表 PrpDitem: the items insured under a risk.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDitem extends PrpDitemSchema {
    /**
     * Used only in the getInfo SELECT. read looks up the same eight names, so the two lists must
     * stay in step.
     */
    private static final String COLUMNS = "RiskCode, ItemCode, ItemCName, ItemEName, ItemFlag, "
            + "NewItemCode, ValidStatus, Flag";

    public DBPrpDitem() {
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iRiskCode, String iItemCode) throws Exception {
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDitem"
                + " WHERE RiskCode = ? AND ItemCode = ?");
        // The risk code binds first and the item code second, matching the order of the WHERE
        // conditions.
        dbpool.setString(1, iRiskCode);
        dbpool.setString(2, iItemCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Defaults to 100. For example, getInfo with a risk code that has no such item returns 100
        // and leaves this object as it was.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String iRiskCode, String iItemCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iRiskCode, iItemCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition text is placed after WHERE as is, so it must not begin with WHERE itself.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDitem WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDitemSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // Each row becomes a new PrpDitemSchema, so the returned Vector holds separate objects and
        // this object is not changed.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDitemSchema schema = new PrpDitemSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDitemSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setItemCode(dbpool.getString(resultSet, "ItemCode"));
        schema.setItemCName(dbpool.getString(resultSet, "ItemCName"));
        schema.setItemEName(dbpool.getString(resultSet, "ItemEName"));
        schema.setItemFlag(dbpool.getString(resultSet, "ItemFlag"));
        schema.setNewItemCode(dbpool.getString(resultSet, "NewItemCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

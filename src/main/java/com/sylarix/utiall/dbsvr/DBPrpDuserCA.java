package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDuserCASchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 用户与CA证书映射表 PrpDuserCA: the machines a user signs in from.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDuserCA extends PrpDuserCASchema {
    /**
     * insert binds values at the position each name has here. For example, HardDiskNo is fourth
     * and is bound at index 4, so reorder the list and the setString calls together.
     */
    private static final String COLUMNS = "UserCode, SerialNo, MacAddress, HardDiskNo, "
            + "ValidStatus, Flag";

    public DBPrpDuserCA() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Six names, six placeholders. A new column needs an entry in each place.
        dbpool.prepareInnerStatement("INSERT INTO PrpDuserCA (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getUserCode());
        dbpool.setString(2, getSerialNo());
        dbpool.setString(3, getMacAddress());
        dbpool.setString(4, getHardDiskNo());
        dbpool.setString(5, getValidStatus());
        dbpool.setString(6, getFlag());
        // Runs on the caller's pool and leaves it open. Only the statement is closed afterwards.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended after "WHERE " as is, so it must hold a condition. For example,
        // "1=1" counts every mapping.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDuserCA WHERE " + strWhere);
    }

    /**
     * Opens its own pool on DDCCDATASOURCE and closes it in finally, even when the count throws.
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
     * 按查询语句查找记录: one PrpDuserCASchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL must select all six columns that read names. Each row becomes a new schema
        // object, and no rows gives an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDuserCASchema schema = new PrpDuserCASchema();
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
     * Copies by column name, independent of the select order.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDuserCASchema schema)
            throws Exception {
        schema.setUserCode(dbpool.getString(resultSet, "UserCode"));
        schema.setSerialNo(dbpool.getString(resultSet, "SerialNo"));
        schema.setMacAddress(dbpool.getString(resultSet, "MacAddress"));
        schema.setHardDiskNo(dbpool.getString(resultSet, "HardDiskNo"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

/*
 * Reads the PrpDport port table into PrpDportSchema objects; the class has no insert or delete.
 * Each query comes in two forms: one takes a DbPool the caller opened, the other opens a pool on
 * the configured data source, delegates and closes it in finally. findByConditions walks the
 * result set and has read copy nine columns of each row into a new schema.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 港口代码表 PrpDport: ports and their countries.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDport extends PrpDportSchema {

    public DBPrpDport() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The caller's text is appended after WHERE unchanged, so an empty condition produces an
        // incomplete statement.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDport WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is looked up on every call, and each call opens and closes a pool
        // of its own.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpDportSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // query runs strSQL exactly as given, so it may join other tables as long as every column
        // that read asks for comes back under its own name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDportSchema schema = new PrpDportSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        // The result set is closed once the loop has consumed every row.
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDportSchema schema)
            throws Exception {
        // Columns are fetched by name, so their order in the caller's SELECT does not matter, but
        // all nine names must be present.
        schema.setPortCode(dbpool.getString(resultSet, "PortCode"));
        schema.setPortCName(dbpool.getString(resultSet, "PortCName"));
        schema.setPortEName(dbpool.getString(resultSet, "PortEName"));
        schema.setCountryCode(dbpool.getString(resultSet, "CountryCode"));
        schema.setCountryCName(dbpool.getString(resultSet, "CountryCName"));
        schema.setCountryEName(dbpool.getString(resultSet, "CountryEName"));
        schema.setNewPortCode(dbpool.getString(resultSet, "NewPortCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

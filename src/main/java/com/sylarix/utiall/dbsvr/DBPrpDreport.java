package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDreportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 报表定义表 PrpDreport: the cells of a report.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDreport extends PrpDreportSchema {

    public DBPrpDreport() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows "WHERE " as given and must not be empty. For example, "1=1" counts all
        // cells.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDreport WHERE " + strWhere);
    }

    /**
     * Uses its own pool on DDCCDATASOURCE, closed in finally on return or throw.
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
     * 按查询语句查找记录: one PrpDreportSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL must select every column read asks for, including LayRow and LayCol, under those
        // names. No rows gives an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDreportSchema schema = new PrpDreportSchema();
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
     * SerialNo, LayRow and LayCol are all read with getString and kept as strings. Lookup is by
     * column name.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDreportSchema schema)
            throws Exception {
        schema.setReportCode(dbpool.getString(resultSet, "ReportCode"));
        schema.setReportName(dbpool.getString(resultSet, "ReportName"));
        schema.setSerialNo(dbpool.getString(resultSet, "SerialNo"));
        schema.setLayRow(dbpool.getString(resultSet, "LayRow"));
        schema.setLayCol(dbpool.getString(resultSet, "LayCol"));
        schema.setWorkField(dbpool.getString(resultSet, "WorkField"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpXPformSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 批改表单定义表 PrpXPform: the form of an endorsement type.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpXPform extends PrpXPformSchema {

    public DBPrpXPform() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim, so it must be a complete condition on PrpXPform
        // columns.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpXPform WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        // The connection is opened per call and closed in the finally block, even when the count
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpXPformSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // read maps by column name, so the statement must select all eight columns that read uses.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpXPformSchema schema = new PrpXPformSchema();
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
     * LayRow and LayCol are read as strings like every other column, so any numeric use is up to
     * the caller.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpXPformSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setEndorType(dbpool.getString(resultSet, "EndorType"));
        schema.setEndorTypeName(dbpool.getString(resultSet, "EndorTypeName"));
        schema.setLayRow(dbpool.getString(resultSet, "LayRow"));
        schema.setLayCol(dbpool.getString(resultSet, "LayCol"));
        schema.setFormName(dbpool.getString(resultSet, "FormName"));
        schema.setTableName(dbpool.getString(resultSet, "TableName"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

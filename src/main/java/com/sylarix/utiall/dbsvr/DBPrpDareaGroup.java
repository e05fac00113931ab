package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDareaGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 地区分组表 PrpDareaGroup: the area group of a company for a risk.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDareaGroup extends PrpDareaGroupSchema {
    private static final String COLUMNS = "RiskCode, ComCode, AreaGroup, Flag";

    public DBPrpDareaGroup() {
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iRiskCode, String iComCode) throws Exception {
        // RiskCode and ComCode together form the key, so at most one row is expected and only the
        // first is read.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDareaGroup"
                + " WHERE RiskCode = ? AND ComCode = ?");
        dbpool.setString(1, iRiskCode);
        dbpool.setString(2, iComCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 100 stays when no row matches, and this object then keeps its earlier field values.
        // Callers must check the result before reading the fields.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        // Closing the prepared statement here lets the same dbpool prepare the next statement.
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens and closes its own connection on DDCCDATASOURCE. The DbPool overload leaves the
     * caller's connection open.
     */
    public int getInfo(String iRiskCode, String iComCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iRiskCode, iComCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended as it stands and must be a complete condition, for example "1=1"
        // for every row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDareaGroup WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDareaGroupSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL is a whole statement. Its select list must hold every column that read names,
        // because columns are looked up by name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDareaGroupSchema schema = new PrpDareaGroupSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDareaGroupSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setComCode(dbpool.getString(resultSet, "ComCode"));
        schema.setAreaGroup(dbpool.getString(resultSet, "AreaGroup"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

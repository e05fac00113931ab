package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcodeRiskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 代码险种对照表 PrpDcodeRisk: the risks a code holds for.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcodeRisk extends PrpDcodeRiskSchema {
    /**
     * The order here fixes the placeholder indexes in insert: CodeType is 1, CodeCode is 2 and
     * RiskCode is 3.
     */
    private static final String COLUMNS = "CodeType, CodeCode, RiskCode";

    public DBPrpDcodeRisk() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Runs inside whatever transaction the caller has begun on dbpool. Nothing is committed
        // here.
        dbpool.prepareInnerStatement("INSERT INTO PrpDcodeRisk (" + COLUMNS + ") VALUES (?, ?, ?)");
        dbpool.setString(1, getCodeType());
        dbpool.setString(2, getCodeCode());
        dbpool.setString(3, getRiskCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条记录 in a transaction of its own.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Rolling back and then rethrowing leaves the table unchanged when the insert fails.
            // The finally block closes the connection on either path.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE directly, so it must be a non-empty condition. Pass "1=1" to
        // count every row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcodeRisk WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcodeRiskSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL must select all three columns, because read takes each one by name. A statement
        // with no rows gives an empty Vector.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcodeRiskSchema schema = new PrpDcodeRiskSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcodeRiskSchema schema)
            throws Exception {
        schema.setCodeType(dbpool.getString(resultSet, "CodeType"));
        schema.setCodeCode(dbpool.getString(resultSet, "CodeCode"));
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
    }
}

package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDagentComSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 代理中心对照表 PrpDagentCom: agency centres and their units.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDagentCom extends PrpDagentComSchema {

    public DBPrpDagentCom() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended as it stands and must be a complete condition, for example "1=1"
        // for every row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDagentCom WHERE " + strWhere);
    }

    /**
     * Opens and closes its own connection on DDCCDATASOURCE. The DbPool overload leaves the
     * caller's connection open.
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
     * 按查询语句查找记录: one PrpDagentComSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL is a whole statement, and its select list must hold CentreCode, CentreName,
        // UnitCode and UnitName, because read looks them up by name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDagentComSchema schema = new PrpDagentComSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDagentComSchema schema)
            throws Exception {
        schema.setCentreCode(dbpool.getString(resultSet, "CentreCode"));
        schema.setCentreName(dbpool.getString(resultSet, "CentreName"));
        schema.setUnitCode(dbpool.getString(resultSet, "UnitCode"));
        schema.setUnitName(dbpool.getString(resultSet, "UnitName"));
    }
}

/*
 * Inserts rows into PrpDconfigCode and reads them back as PrpDconfigCodeSchema objects. There is
 * no key lookup or update, so rows come back only through the count and SELECT text a caller
 * supplies. Methods taking a DbPool use the caller's connection and transaction. The overloads
 * without one open a pool on DDCCDATASOURCE and close it in finally. StartUsingDate is bound as a
 * date when written and handed back as text when read.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.schema.PrpDconfigCodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 系统配置代码表 PrpDconfigCode: functions switched on per period, company and risk.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDconfigCode extends PrpDconfigCodeSchema {
    /**
     * Used only by insert; its order fixes parameter indexes 1 to 10 there, while read finds
     * columns by name.
     */
    private static final String COLUMNS = "Period, ComCode, RiskCode, FunType, RecordType, "
            + "FunName, StartUsingDate, ExtendChar1, ValidStatus, Flag";

    public DBPrpDconfigCode() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Writes this object's ten fields in COLUMNS order; committing is left to the caller's
        // pool.
        dbpool.prepareInnerStatement("INSERT INTO PrpDconfigCode (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getPeriod());
        dbpool.setString(2, getComCode());
        dbpool.setString(3, getRiskCode());
        dbpool.setString(4, getFunType());
        dbpool.setString(5, getRecordType());
        dbpool.setString(6, getFunName());
        // The only value bound with setDateTime rather than setString.
        dbpool.setDateTime(7, getStartUsingDate());
        dbpool.setString(8, getExtendChar1());
        dbpool.setString(9, getValidStatus());
        dbpool.setString(10, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended right after WHERE, so an empty string leaves the statement ending
        // in WHERE.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDconfigCode WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDconfigCodeSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // Returns an empty Vector when no rows match; each row gets a fresh schema object.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDconfigCodeSchema schema = new PrpDconfigCodeSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * The Vector is complete before the finally block closes the pool, so the returned schemas
     * outlive the connection.
     */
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
     * Fills the schema passed in, one setter per column, looking each column up by name.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDconfigCodeSchema schema)
            throws Exception {
        schema.setPeriod(dbpool.getString(resultSet, "Period"));
        schema.setComCode(dbpool.getString(resultSet, "ComCode"));
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setFunType(dbpool.getString(resultSet, "FunType"));
        schema.setRecordType(dbpool.getString(resultSet, "RecordType"));
        schema.setFunName(dbpool.getString(resultSet, "FunName"));
        // The date is read with DateTime.YEAR_TO_DAY and stored as the text of its toString.
        schema.setStartUsingDate(dbpool.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "StartUsingDate")
                .toString());
        schema.setExtendChar1(dbpool.getString(resultSet, "ExtendChar1"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

/*
 * Inserts, counts and lists rows of the PrpDfactor table, holding one row in the sixteen fields
 * inherited from PrpDfactorSchema. insert binds the fields in COLUMNS order and read copies them
 * back by column name, so both must track the COLUMNS list. StartDate and EndDate are the only
 * non-string values: they are bound with setDateTime and read back through a DateTime, then stored
 * as text. Methods that take no DbPool open one on DDCCDATASOURCE and close it in finally.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.schema.PrpDfactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 修理厂信息表 PrpDfactor: repair factories and their users.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDfactor extends PrpDfactorSchema {
    /**
     * There are sixteen columns, and the VALUES clause in insert has one placeholder for each, in
     * this order.
     */
    private static final String COLUMNS = "FactoryCode, FactoryName, FactoryTeamCode, "
            + "FactoryComCode, FactoryType, UserCode, UserName, TeamCode, ComCode, GradeTask, "
            + "BlackState, StartDate, EndDate, ValidStatus, Remark, Flag";

    public DBPrpDfactor() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpDfactor (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getFactoryCode());
        dbpool.setString(2, getFactoryName());
        dbpool.setString(3, getFactoryTeamCode());
        dbpool.setString(4, getFactoryComCode());
        dbpool.setString(5, getFactoryType());
        dbpool.setString(6, getUserCode());
        dbpool.setString(7, getUserName());
        dbpool.setString(8, getTeamCode());
        dbpool.setString(9, getComCode());
        dbpool.setString(10, getGradeTask());
        dbpool.setString(11, getBlackState());
        // StartDate and EndDate go through setDateTime rather than setString. Positions 12 and 13
        // match their place in COLUMNS.
        dbpool.setDateTime(12, getStartDate());
        dbpool.setDateTime(13, getEndDate());
        dbpool.setString(14, getValidStatus());
        dbpool.setString(15, getRemark());
        dbpool.setString(16, getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any transaction stay with the caller.
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition is appended after WHERE exactly as given, so it must be a complete SQL
        // predicate such as ValidStatus = '1'.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDfactor WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDfactorSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // query runs the caller's full statement. The rows it returns must carry every column that
        // read looks up by name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDfactorSchema schema = new PrpDfactorSchema();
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
     * findByConditions calls this once per row. It fills the given schema and does not advance the
     * cursor.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDfactorSchema schema)
            throws Exception {
        schema.setFactoryCode(dbpool.getString(resultSet, "FactoryCode"));
        schema.setFactoryName(dbpool.getString(resultSet, "FactoryName"));
        schema.setFactoryTeamCode(dbpool.getString(resultSet, "FactoryTeamCode"));
        schema.setFactoryComCode(dbpool.getString(resultSet, "FactoryComCode"));
        schema.setFactoryType(dbpool.getString(resultSet, "FactoryType"));
        schema.setUserCode(dbpool.getString(resultSet, "UserCode"));
        schema.setUserName(dbpool.getString(resultSet, "UserName"));
        schema.setTeamCode(dbpool.getString(resultSet, "TeamCode"));
        schema.setComCode(dbpool.getString(resultSet, "ComCode"));
        schema.setGradeTask(dbpool.getString(resultSet, "GradeTask"));
        schema.setBlackState(dbpool.getString(resultSet, "BlackState"));
        // The date is fetched with DateTime.YEAR_TO_DAY and turned into a string with toString, so
        // the schema holds the start date as text rather than as a DateTime.
        schema.setStartDate(dbpool.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "StartDate")
                .toString());
        schema.setEndDate(dbpool.getDateTime(resultSet, DateTime.YEAR_TO_DAY, "EndDate")
                .toString());
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setRemark(dbpool.getString(resultSet, "Remark"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

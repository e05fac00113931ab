package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpTaskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 任务表 PrpTask: tasks and their check codes.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpTask extends PrpTaskSchema {
    /**
     * The order of these names must match the placeholder positions 1 to 5 bound in insert.
     */
    private static final String COLUMNS = "TaskCode, TaskName, CheckCode, CheckName, Flag";

    public DBPrpTask() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // No self-contained variant exists here, so the caller owns the connection and decides
        // when to commit or roll back.
        dbpool.prepareInnerStatement("INSERT INTO PrpTask (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?)");
        dbpool.setString(1, getTaskCode());
        dbpool.setString(2, getTaskName());
        dbpool.setString(3, getCheckCode());
        dbpool.setString(4, getCheckName());
        dbpool.setString(5, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition follows WHERE verbatim, so it must be a complete condition on PrpTask
        // columns.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpTask WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpTaskSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // The statement runs as given, and read maps by column name, so all five columns must be
        // selected.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpTaskSchema schema = new PrpTaskSchema();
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
     * Missing columns in the statement make this mapping fail, because every field is read by
     * name.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpTaskSchema schema)
            throws Exception {
        schema.setTaskCode(dbpool.getString(resultSet, "TaskCode"));
        schema.setTaskName(dbpool.getString(resultSet, "TaskName"));
        schema.setCheckCode(dbpool.getString(resultSet, "CheckCode"));
        schema.setCheckName(dbpool.getString(resultSet, "CheckName"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

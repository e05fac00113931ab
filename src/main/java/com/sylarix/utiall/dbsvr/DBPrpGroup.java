package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 组号对照表 PrpGroup: the sub-groups (SubGroupNo) that draw their numbers from the
 * pool of a group (GroupNo).</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpGroup extends PrpGroupSchema {

    public DBPrpGroup() {
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The condition is appended after WHERE exactly as given, so it must be a complete,
        // non-empty SQL condition such as "GroupNo = '01'".
        return dbpool.getCount("SELECT COUNT(*) FROM PrpGroup WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        // Each call opens its own connection on DDCCDATASOURCE, and the finally block closes it
        // even when the count throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpGroupSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // Rows are mapped by column name in read, so the statement must select GroupNo, SubGroupNo
        // and Flag.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpGroupSchema schema = new PrpGroupSchema();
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
     * 取组号: the group whose pool serves the sub-group; a group no row names as a sub-group serves
     * itself.
     */
    public String getGroupNo(String iSubGroupNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The sub-group number is bound as a parameter, so any value can be passed without
            // quoting.
            dbpool.prepareInnerStatement("SELECT GroupNo FROM PrpGroup WHERE SubGroupNo = ?");
            dbpool.setString(1, iSubGroupNo);
            ResultSet resultSet = dbpool.executePreparedQuery();
            // Only the first matching row is used. With no row, the sub-group number comes back
            // unchanged, so an unknown number is not an error.
            String strGroupNo = resultSet.next() ? dbpool.getString(resultSet, "GroupNo") : iSubGroupNo;
            resultSet.close();
            return strGroupNo;
        } finally {
            dbpool.close();
        }
    }

    private static void read(DbPool dbpool, ResultSet resultSet, PrpGroupSchema schema)
            throws Exception {
        schema.setGroupNo(dbpool.getString(resultSet, "GroupNo"));
        schema.setSubGroupNo(dbpool.getString(resultSet, "SubGroupNo"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

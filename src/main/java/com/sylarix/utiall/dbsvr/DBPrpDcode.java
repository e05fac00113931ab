package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 通用代码表 PrpDcode: the name of a code of a code type.</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcode extends PrpDcodeSchema {
    private static final String COLUMNS = "CodeType, CodeCode, CodeCName, CodeEName, NewCodeCode, "
            + "ValidStatus, Flag";

    public DBPrpDcode() {
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iCodeType, String iCodeCode) throws Exception {
        // CodeType and CodeCode together form the key, so at most one row is expected and only the
        // first is read.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDcode"
                + " WHERE CodeType = ? AND CodeCode = ?");
        dbpool.setString(1, iCodeType);
        dbpool.setString(2, iCodeCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 100 stays when no row matches, and this object then keeps its earlier field values.
        // Callers must check the result before reading CodeCName or the other fields.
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
    public int getInfo(String iCodeType, String iCodeCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iCodeType, iCodeCode);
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
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcode WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcodeSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL is a whole statement, and its select list must hold every column that read looks
        // up by name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcodeSchema schema = new PrpDcodeSchema();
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

    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcodeSchema schema)
            throws Exception {
        schema.setCodeType(dbpool.getString(resultSet, "CodeType"));
        schema.setCodeCode(dbpool.getString(resultSet, "CodeCode"));
        schema.setCodeCName(dbpool.getString(resultSet, "CodeCName"));
        schema.setCodeEName(dbpool.getString(resultSet, "CodeEName"));
        schema.setNewCodeCode(dbpool.getString(resultSet, "NewCodeCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

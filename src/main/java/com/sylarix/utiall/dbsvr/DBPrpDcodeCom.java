/*
 * Maps rows of PrpDcodeCom to PrpDcodeComSchema objects, keyed on the three values ComCode,
 * CodeType and CodeCode. It can insert a row from this object, load one by key into this object,
 * count rows, and turn a caller's SELECT into a Vector of new schemas; there is no update. The
 * methods that take a DbPool rely on the caller for the connection and any transaction. The
 * overloads without one open a pool on DDCCDATASOURCE, delegate, and close it in finally. Every
 * row read goes through read, so its column names must match COLUMNS.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcodeComSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 机构代码表 PrpDcodeCom: the codes of a code type that hold for a company.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcodeCom extends PrpDcodeComSchema {
    /**
     * Nine columns with CodeValue last; insert binds them as indexes 1 to 9 in exactly this order.
     */
    private static final String COLUMNS = "ComCode, CodeType, CodeCode, CodeCName, CodeEName, "
            + "NewCodeCode, ValidStatus, Flag, CodeValue";

    public DBPrpDcodeCom() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Nothing here begins or commits a transaction, so committing is up to the caller's pool.
        dbpool.prepareInnerStatement("INSERT INTO PrpDcodeCom (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbpool.setString(1, getComCode());
        dbpool.setString(2, getCodeType());
        dbpool.setString(3, getCodeCode());
        dbpool.setString(4, getCodeCName());
        dbpool.setString(5, getCodeEName());
        dbpool.setString(6, getNewCodeCode());
        dbpool.setString(7, getValidStatus());
        dbpool.setString(8, getFlag());
        dbpool.setString(9, getCodeValue());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iComCode, String iCodeType, String iCodeCode)
            throws Exception {
        // The key is bound in the order ComCode, CodeType, CodeCode; swapping two arguments looks
        // up a different row and raises no error, returning 100 if that row is absent.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDcodeCom"
                + " WHERE ComCode = ? AND CodeType = ? AND CodeCode = ?");
        dbpool.setString(1, iComCode);
        dbpool.setString(2, iCodeType);
        dbpool.setString(3, iCodeCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Stays 100 unless the first row is read into this object, which makes it 0.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        // The result set is closed before the prepared statement, which then goes too.
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool and closes it in finally after the pooled lookup, whether or not that
     * lookup throws.
     */
    public int getInfo(String iComCode, String iCodeType, String iCodeCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iComCode, iCodeType, iCodeCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE verbatim, e.g. "ComCode = '01'" gives "SELECT COUNT(*) FROM
        // PrpDcodeCom WHERE ComCode = '01'".
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcodeCom WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcodeComSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // Empty when nothing matches; each row becomes its own new schema, never this one.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcodeComSchema schema = new PrpDcodeComSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * The Vector is fully built before the pool closes, so its schemas can be used after the call.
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
     * Columns are read by name, so their order in a caller's SELECT does not matter.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcodeComSchema schema)
            throws Exception {
        schema.setComCode(dbpool.getString(resultSet, "ComCode"));
        schema.setCodeType(dbpool.getString(resultSet, "CodeType"));
        schema.setCodeCode(dbpool.getString(resultSet, "CodeCode"));
        schema.setCodeCName(dbpool.getString(resultSet, "CodeCName"));
        schema.setCodeEName(dbpool.getString(resultSet, "CodeEName"));
        schema.setNewCodeCode(dbpool.getString(resultSet, "NewCodeCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
        schema.setCodeValue(dbpool.getString(resultSet, "CodeValue"));
    }
}

/*
 * Maps PrpDriskValuat rows, the valuation codes of a risk, to PrpDriskValuatSchema objects and
 * back. insert writes this object's own fourteen fields on a pool the caller opened and leaves
 * commit and close to the caller. getCount and findByConditions each have a DbPool form and a
 * String-only form. The String-only form opens a pool on the configured data source, delegates,
 * and closes the pool in finally. findByConditions has read copy the same fourteen columns, by
 * name, into a fresh schema for each row.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDriskValuatSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 险种估值代码表 PrpDriskValuat: valuation codes of a risk.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDriskValuat extends PrpDriskValuatSchema {
    /**
     * The fourteen names are listed in the same order as the placeholders and setString indexes in
     * insert; adding a column means extending all three together.
     */
    private static final String COLUMNS = "RiskCode, RiskValuatCode, RiskValuatCName, "
            + "RiskValuatEName, NewRiskValuatCode, SerialNo, ValidStatus, ValuatDesc, ValuatType, "
            + "ValuatFlag, Flag, CodeType, TableName, TypeFlag";

    public DBPrpDriskValuat() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // There are fourteen placeholders, one per name in COLUMNS; a count that does not match
        // makes the statement fail.
        dbpool.prepareInnerStatement("INSERT INTO PrpDriskValuat (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // Indexes start at 1 and follow COLUMNS, so RiskCode is 1, SerialNo is 6 and TypeFlag is
        // 14.
        dbpool.setString(1, getRiskCode());
        dbpool.setString(2, getRiskValuatCode());
        dbpool.setString(3, getRiskValuatCName());
        dbpool.setString(4, getRiskValuatEName());
        dbpool.setString(5, getNewRiskValuatCode());
        dbpool.setString(6, getSerialNo());
        dbpool.setString(7, getValidStatus());
        dbpool.setString(8, getValuatDesc());
        dbpool.setString(9, getValuatType());
        dbpool.setString(10, getValuatFlag());
        dbpool.setString(11, getFlag());
        dbpool.setString(12, getCodeType());
        dbpool.setString(13, getTableName());
        dbpool.setString(14, getTypeFlag());
        // The statement is closed once the update has run. The pool stays open, so the caller
        // decides whether the insert is committed alongside other work.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere must be a complete condition without the WHERE keyword; it is appended
        // unchanged.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDriskValuat WHERE " + strWhere);
    }

    public int getCount(String strWhere) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opening happens before the try, so if open throws there is no pool for finally to close.
        try {
            return getCount(dbpool, strWhere);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按查询语句查找记录: one PrpDriskValuatSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // strSQL is a whole statement, and every column that read names must appear in its result
        // under that name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a new schema, so the returned elements do not share state.
            PrpDriskValuatSchema schema = new PrpDriskValuatSchema();
            read(dbpool, resultSet, schema);
            vector.add(schema);
        }
        // The result set is closed after the loop; no rows yields an empty Vector.
        resultSet.close();
        return vector;
    }

    /**
     * This is a convenience form for one-off reads: the pool exists only for this call and is
     * closed even if the query throws.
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
     * read is static and touches only the schema passed in, never this object, so findByConditions
     * leaves the caller's own fields unchanged.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDriskValuatSchema schema)
            throws Exception {
        // Each setter receives whatever DbPool.getString returns for that column name, with no
        // conversion of its own.
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setRiskValuatCode(dbpool.getString(resultSet, "RiskValuatCode"));
        schema.setRiskValuatCName(dbpool.getString(resultSet, "RiskValuatCName"));
        schema.setRiskValuatEName(dbpool.getString(resultSet, "RiskValuatEName"));
        schema.setNewRiskValuatCode(dbpool.getString(resultSet, "NewRiskValuatCode"));
        schema.setSerialNo(dbpool.getString(resultSet, "SerialNo"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setValuatDesc(dbpool.getString(resultSet, "ValuatDesc"));
        schema.setValuatType(dbpool.getString(resultSet, "ValuatType"));
        schema.setValuatFlag(dbpool.getString(resultSet, "ValuatFlag"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
        schema.setCodeType(dbpool.getString(resultSet, "CodeType"));
        schema.setTableName(dbpool.getString(resultSet, "TableName"));
        // TypeFlag is the last of the fourteen columns, matching the final entry in COLUMNS and
        // index 14 in insert.
        schema.setTypeFlag(dbpool.getString(resultSet, "TypeFlag"));
    }
}

/*
 * Maps rows of the PrpDcurrency table to and from the seven string fields inherited from
 * PrpDcurrencySchema. All statements name their columns through the shared COLUMNS list. read
 * copies one result row into a schema object: into this object for getInfo, and into a fresh
 * object per row for findByConditions. Each query comes in two forms. One runs on a caller's
 * DbPool so it can join the caller's work. The other opens its own pool on DDCCDATASOURCE and
 * closes it in a finally block, whether the call succeeds or throws.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcurrencySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 币别代码表 PrpDcurrency: currencies.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDcurrency extends PrpDcurrencySchema {
    /**
     * Column order here must match the placeholder positions in insert and the lookups in read, so
     * adding a column means changing all three.
     */
    private static final String COLUMNS = "CurrencyCode, CurrencyCName, CurrencyEName, "
            + "NewCurrencyCode, AccBookCode, ValidStatus, Flag";

    public DBPrpDcurrency() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        dbpool.prepareInnerStatement("INSERT INTO PrpDcurrency (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)");
        // Parameter indexes 1 to 7 follow the order of COLUMNS, so CurrencyCode is bound to the
        // first column named.
        dbpool.setString(1, getCurrencyCode());
        dbpool.setString(2, getCurrencyCName());
        dbpool.setString(3, getCurrencyEName());
        dbpool.setString(4, getNewCurrencyCode());
        dbpool.setString(5, getAccBookCode());
        dbpool.setString(6, getValidStatus());
        dbpool.setString(7, getFlag());
        dbpool.executePreparedUpdate();
        // Only the prepared statement is closed; the pool stays open because the caller owns it.
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键删除记录; deleting no row is no error.
     */
    public void delete(DbPool dbpool, String iCurrencyCode) throws Exception {
        dbpool.prepareInnerStatement("DELETE FROM PrpDcurrency WHERE CurrencyCode = ?");
        dbpool.setString(1, iCurrencyCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iCurrencyCode) throws Exception {
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDcurrency"
                + " WHERE CurrencyCode = ?");
        dbpool.setString(1, iCurrencyCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Starts at 100 so an empty result reports not found. Only a first row flips it to 0, and
        // any further matching rows are ignored.
        int intResult = 100;
        if (resultSet.next()) {
            // Passing this fills the current object in place, overwriting all seven fields from
            // the row.
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String iCurrencyCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iCurrencyCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended after WHERE exactly as given. For example, "1=1" counts every row.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDcurrency WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDcurrencySchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDcurrencySchema schema = new PrpDcurrencySchema();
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
     * Shared by getInfo and findByConditions. It looks columns up by name, so the statement must
     * select all seven, as the COLUMNS-based query does.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDcurrencySchema schema)
            throws Exception {
        schema.setCurrencyCode(dbpool.getString(resultSet, "CurrencyCode"));
        schema.setCurrencyCName(dbpool.getString(resultSet, "CurrencyCName"));
        schema.setCurrencyEName(dbpool.getString(resultSet, "CurrencyEName"));
        schema.setNewCurrencyCode(dbpool.getString(resultSet, "NewCurrencyCode"));
        schema.setAccBookCode(dbpool.getString(resultSet, "AccBookCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

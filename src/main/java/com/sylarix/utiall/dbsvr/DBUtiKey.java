package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.UtiKeySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 单号定义表 UtiKey: per table of business numbers, the number field, its head
 * character (HeadID) and the length of its serial part (ColLength).</p>
 * <p>Reads the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBUtiKey extends UtiKeySchema {
    /**
     * read() looks these columns up by name, so this list and read() must name the same columns.
     */
    private static final String COLUMNS = "TableName, FieldName, FieldMeaning, HeadID, ColLength, "
            + "Flag";

    public DBUtiKey() {
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iTableName) throws Exception {
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM UtiKey WHERE TableName = ?");
        dbpool.setString(1, iTableName);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // 100 stays unless a row is read. Only the first row is used if TableName matches more
        // than one.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    public int getInfo(String iTableName) throws Exception {
        DbPool dbpool = new DbPool();
        // This overload opens its own connection on DDCCDATASOURCE and closes it in finally, even
        // when the query throws.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iTableName);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere follows WHERE unchanged, so it must be a whole condition. For example,
        // "TableName = 'X'" gives "SELECT COUNT(*) FROM UtiKey WHERE TableName = 'X'".
        return dbpool.getCount("SELECT COUNT(*) FROM UtiKey WHERE " + strWhere);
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
     * 按查询语句查找记录: one UtiKeySchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        // The result is an empty Vector when the statement returns no rows.
        Vector vector = new Vector();
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a new schema, so the entries share no fields and this object is left
            // unchanged.
            UtiKeySchema schema = new UtiKeySchema();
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
     * strSQL must select all six UtiKey columns under these names.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, UtiKeySchema schema)
            throws Exception {
        schema.setTableName(dbpool.getString(resultSet, "TableName"));
        schema.setFieldName(dbpool.getString(resultSet, "FieldName"));
        schema.setFieldMeaning(dbpool.getString(resultSet, "FieldMeaning"));
        schema.setHeadID(dbpool.getString(resultSet, "HeadID"));
        // ColLength is read as a string like every other column, so callers convert it to a number
        // themselves.
        schema.setColLength(dbpool.getString(resultSet, "ColLength"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

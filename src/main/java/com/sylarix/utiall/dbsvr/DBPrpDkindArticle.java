package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDkindArticleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 险别科目表 PrpDkindArticle: the account article of a kind of a risk.</p>
 * <p>Reads and writes the table through DbPool on the data source DDCCDATASOURCE; values are bound
 * as parameters, the SQL that callers hand to getCount/findByConditions runs as given.</p>
 */
public class DBPrpDkindArticle extends PrpDkindArticleSchema {
    /**
     * insert binds each value at the position its name has here, so list order and setString
     * indexes must move together. For example, ArticleCode is third and is bound at index 3.
     */
    private static final String COLUMNS = "RiskCode, KindCode, ArticleCode, ValidStatus, Flag";

    public DBPrpDkindArticle() {
    }

    /**
     * 插入一条记录: the fields of this object.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Five names need five placeholders. A new column needs a name here, one more "?" and a
        // setString at the next index.
        dbpool.prepareInnerStatement("INSERT INTO PrpDkindArticle (" + COLUMNS + ")"
                + " VALUES (?, ?, ?, ?, ?)");
        dbpool.setString(1, getRiskCode());
        dbpool.setString(2, getKindCode());
        dbpool.setString(3, getArticleCode());
        dbpool.setString(4, getValidStatus());
        dbpool.setString(5, getFlag());
        // Runs on the caller's pool and leaves that pool open. Only the prepared statement is
        // closed here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 按主键读取记录 into this object; the fields keep their values when there is none.
     * @return 0 found, 100 not found
     */
    public int getInfo(DbPool dbpool, String iRiskCode, String iKindCode) throws Exception {
        // Keyed on RiskCode and KindCode only. When a kind has several articles, just the first
        // row returned is copied into this object.
        dbpool.prepareInnerStatement("SELECT " + COLUMNS + " FROM PrpDkindArticle"
                + " WHERE RiskCode = ? AND KindCode = ?");
        dbpool.setString(1, iRiskCode);
        dbpool.setString(2, iKindCode);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // The result stays 100 unless a row is read. When it is 100, no field is touched.
        int intResult = 100;
        if (resultSet.next()) {
            read(dbpool, resultSet, this);
            intResult = 0;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens its own pool on DDCCDATASOURCE and closes it in finally, whether the lookup returns or
     * throws.
     */
    public int getInfo(String iRiskCode, String iKindCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            return getInfo(dbpool, iRiskCode, iKindCode);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询满足条件的记录数
     * @param strWhere the condition, without WHERE
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // strWhere is appended after "WHERE " as given and must not be empty. Use "1=1" to count
        // all rows.
        return dbpool.getCount("SELECT COUNT(*) FROM PrpDkindArticle WHERE " + strWhere);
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
     * 按查询语句查找记录: one PrpDkindArticleSchema per row of the statement.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
        Vector vector = new Vector();
        // Rows are read by column name, so strSQL must select RiskCode, KindCode, ArticleCode,
        // ValidStatus and Flag. Each row becomes a new schema object.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpDkindArticleSchema schema = new PrpDkindArticleSchema();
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
     * Looks columns up by name; the setter order carries no meaning.
     */
    private static void read(DbPool dbpool, ResultSet resultSet, PrpDkindArticleSchema schema)
            throws Exception {
        schema.setRiskCode(dbpool.getString(resultSet, "RiskCode"));
        schema.setKindCode(dbpool.getString(resultSet, "KindCode"));
        schema.setArticleCode(dbpool.getString(resultSet, "ArticleCode"));
        schema.setValidStatus(dbpool.getString(resultSet, "ValidStatus"));
        schema.setFlag(dbpool.getString(resultSet, "Flag"));
    }
}

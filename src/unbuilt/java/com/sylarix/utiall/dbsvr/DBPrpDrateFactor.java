/*
 * Reads and writes rows of the PrpDrateFactor table, with this object's inherited schema fields
 * serving as the row values. Rows are keyed by five columns: RiskCode, FactorType, FactorCode,
 * FactorTable and RatePeriod. Every operation has a form that runs only the SQL on a DbPool
 * supplied by the caller and a form that opens its own pool on the DDCCDATASOURCE data source,
 * delegates, then closes. The self-opening insert, update and delete add a transaction with
 * rollback on failure. Insert and update bind all twenty-one fields as parameters; delete and
 * getInfo build literal SQL from escaped key strings; getCount and findByConditions execute text
 * the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 自定义数据表对象PrpDrateFactor数据表操作类。
 */
public class DBPrpDrateFactor extends PrpDrateFactorSchema {

    /**
     * Sets no fields itself; populate through the setters or getInfo before writing.
     */
    public DBPrpDrateFactor() {
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the text can be placed inside a quoted SQL literal, for
        // example x'y becomes x''y. A null argument becomes the text null through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 数据表插入
     *
     * @param dbPool
     * @throws Exception
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpDrateFactor( " +
                        "RiskCode, FactorType, FactorCode, FactorName, FactorTable, "+
                        "FactorColumn, FactorFlag, ValueTable, ValueField1, ValueValue1, "+
                        "ValueField2, ValueValue2, FactorValue, RateType, RateGroupSegment, "+
                        "RateUsualSegment, RelationFactor, ValidStatus, Flag, ValidDate, RatePeriod" +
                        ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholder index; the twenty-one setters below must match the INSERT column list one
        // for one, so adding a column means changing the list, the question marks and a setter
        // together.
        int i = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getFactorCode());
        dbPool.setString(i++, getFactorName());
        dbPool.setString(i++, getFactorTable());
        dbPool.setString(i++, getFactorColumn());
        dbPool.setString(i++, getFactorFlag());
        dbPool.setString(i++, getValueTable());
        dbPool.setString(i++, getValueField1());
        dbPool.setString(i++, getValueValue1());
        dbPool.setString(i++, getValueField2());
        dbPool.setString(i++, getValueValue2());
        dbPool.setString(i++, getFactorValue());
        dbPool.setString(i++, getRateType());
        // The two segment fields and RatePeriod are bound with setLong, while every other field
        // except ValidDate is bound as a string.
        dbPool.setLong(i++,getRateGroupSegment());
        dbPool.setLong(i++,getRateUsualSegment());
        dbPool.setString(i++, getRelationFactor());
        dbPool.setString(i++, getValidStatus());
        dbPool.setString(i++, getFlag());
        dbPool.setDateTime(i++, getValidDate());
        dbPool.setLong(i++,getRatePeriod());
        dbPool.executePreparedUpdate();
        // No begin or commit here; the transaction, if any, belongs to the owner of the pool.
        dbPool.closePreparedStatement();
    }

    /**
     * 数据表插入
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        // Opens a separate pool, so the insert commits or rolls back independently of any other
        // work.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex) {
            // A failed insert is rolled back before the original exception is rethrown.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }
    }

    /**
     * 数据表删除
     *
     * @param dbPool
     * @throws Exception
     */
    public void delete(DbPool dbPool, String riskCode, String factorType, String factorCode, String factorTable, String ratePeriod) throws Exception {
        // All five keys are escaped and single-quoted, ratePeriod too, so RatePeriod is matched
        // against a text literal. Only rows matching all five columns are deleted.
        String strSQL = new StringBuilder(" Delete From PrpDrateFactor Where RiskCode = ").append("'").append(escapeSql(riskCode)).
            append("'").
            append(" And factorType = ").append("'").append(escapeSql(factorType)).append("'").
            append(" And FactorCode = ").append("'").append(escapeSql(factorCode)).append("'").
            append(" And factorTable = ").append("'").append(escapeSql(factorTable)).append("'").
            append(" And RatePeriod = ").append("'").append(escapeSql(ratePeriod)).append("'").
            toString();
        // The statement is complete text with no bind parameters.
        dbPool.delete(strSQL);
    }

    /**
     * 数据表删除
     *
     * @throws Exception
     */
    public void delete(String riskCode, String factorType, String factorCode, String factorTable, String ratePeriod) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Runs the delete in its own transaction: commit on success, rollback and rethrow on
            // failure.
            dbPool.beginTransaction();
            delete(dbPool,riskCode,factorType,factorCode,factorTable,ratePeriod);
            dbPool.commitTransaction();

            dbPool.close();
        }
        catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }
    }

    /**
     * 数据表修改
     *
     * @param dbPool
     * @throws Exception
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpDrateFactor Set " +
                        "RiskCode = ?, FactorType = ?, FactorCode =?, " +
                        "FactorName =?, FactorTable =?, " +
                        "FactorColumn =?, FactorFlag =?, " +
                        "ValueTable =?, ValueField1 =?, " +
                        "ValueValue1 =?, ValueField2 =?, " +
                        "ValueValue2 =?, FactorValue = ?, " +
                        "RateType    = ?, RateGroupSegment    = ?, "+
                        "RateUsualSegment    =?, RelationFactor    = ?, " +
                        "ValidStatus = ?, Flag = ?, " +
                        "ValidDate = ?, RatePeriod =? " +
                        "Where RiskCode =? And FactorType =? And FactorCode =? " +
                        "And FactorTable =? And RatePeriod =?";
        // Twenty-six placeholders: twenty-one for the SET list in column order, then five for the
        // WHERE key in the order RiskCode, FactorType, FactorCode, FactorTable, RatePeriod.
        int i = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getFactorCode());
        dbPool.setString(i++, getFactorName());
        dbPool.setString(i++, getFactorTable());
        dbPool.setString(i++, getFactorColumn());
        dbPool.setString(i++, getFactorFlag());
        dbPool.setString(i++, getValueTable());
        dbPool.setString(i++, getValueField1());
        dbPool.setString(i++, getValueValue1());
        dbPool.setString(i++, getValueField2());
        dbPool.setString(i++, getValueValue2());
        dbPool.setString(i++, getFactorValue());
        dbPool.setString(i++, getRateType());
        dbPool.setLong(i++,getRateGroupSegment());
        dbPool.setLong(i++,getRateUsualSegment());
        dbPool.setString(i++, getRelationFactor());
        dbPool.setString(i++, getValidStatus());
        dbPool.setString(i++, getFlag());
        dbPool.setDateTime(i++, getValidDate());
        dbPool.setLong(i++,getRatePeriod());
        // The key values in the WHERE clause use the same getters as the SET list, so the row is
        // found by its current key and the key columns are rewritten unchanged; this method cannot
        // change a row's key.
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getFactorCode());
        dbPool.setString(i++, getFactorTable());
        dbPool.setLong(i++,getRatePeriod());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 数据表修改
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Same transaction pattern as insert(): commit, or rollback and rethrow.
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();

            dbPool.close();
        }
        catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }
    }

    /**
     * 单条件查询方法(0-Found, 100-NotFound)
     */
    public int getInfo(DbPool dbPool, String riskCode, String factorType, String factorCode, String factorTable, String ratePeriod) throws Exception {

        int intResult = 0;

        //构造查询语句
        String strSQL = new StringBuilder(" Select * From PrpDrateFactor").
                    append(" Where RiskCode = ").append("'").append(escapeSql(riskCode)).append("'").
                    append(" And FactorType = ").append("'").append(escapeSql(factorType)).append("'").
                    append(" And FactorCode = ").append("'").append(escapeSql(factorCode)).append("'").
                    append(" And FactorTable = ").append("'").append(escapeSql(factorTable)).append("'").
                    append(" And RatePeriod = ").append("'").append(escapeSql(ratePeriod)).append("'").
                    toString();

        // Only the first matching row is loaded; later rows with the same key are skipped.
        ResultSet rs = dbPool.query(strSQL);

        if (rs.next()) {
            this.setRiskCode(rs.getString("riskCode"));
            this.setFactorType(rs.getString("factorType"));
            this.setFactorCode(rs.getString("factorCode"));
            this.setFactorName(rs.getString("factorName"));
            this.setFactorTable(rs.getString("factorTable"));
            this.setFactorColumn(rs.getString("factorColumn"));
            this.setFactorFlag(rs.getString("factorFlag"));
            this.setValueTable(rs.getString("valueTable"));
            this.setValueField1(rs.getString("valueField1"));
            this.setValueValue1(rs.getString("valueValue1"));
            this.setValueField2(rs.getString("valueField2"));
            this.setValueValue2(rs.getString("valueValue2"));
            this.setFactorValue(rs.getString("factorValue"));
            this.setRateType(rs.getString("rateType"));
            // getInt yields 0 for a SQL NULL, so an empty segment loads as the text 0, and so does
            // RatePeriod below.
            this.setRateGroupSegment(rs.getInt("rateGroupSegment") + "");
            this.setRateUsualSegment(rs.getInt("rateUsualSegment") + "");
            this.setRelationFactor(rs.getString("relationFactor"));
            this.setValidStatus(rs.getString("validStatus"));
            this.setFlag(rs.getString("flag"));
            // A NULL date becomes the text null through string concatenation; otherwise the
            // yyyy-mm-dd form of java.sql.Date is stored.
            this.setValidDate(rs.getDate("validDate")+"");
            this.setRatePeriod(rs.getInt("ratePeriod") + "");

            intResult = 0;
        }
        else {
            // On a miss, 100 is returned and the fields of this object keep their earlier values.
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * 单条件查询方法(0-Found, 100-NotFound)
     */
    public int getInfo(String riskCode, String factorType, String factorCode, String factorTable, String ratePeriod) throws Exception {

        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // No transaction is started, since the overload only reads.
        dbPool.open(strDataSource);

        try {
            intResult = this.getInfo(dbPool, riskCode,factorType,factorCode,factorTable,ratePeriod);
            dbPool.close();
        }
        catch (Exception ex) {
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }

        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calls to them do nothing.
     */
    public void open(String key) {
    }

    public void fetch(int row) {
    }

    public void close() {
    }

    public int getCount(DbPool dbPool, String strSql_Where) throws Exception {
        int intCount = 0;

        // strSql_Where is appended after WHERE as given, with no escaping, and must be a valid
        // condition on PrpDrateFactor.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrateFactor WHERE ").append(strSql_Where).toString();
        // The statement is passed through SqlUtils.getWherePartForGetCount, and whatever it
        // returns is executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbPool.query(strSQL);

        // No result row leaves the count at 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    public int getCount(String strSql_Where) throws Exception {
        int intCount = 0;

        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbPool, strSql_Where);

            dbPool.close();
        }
        catch (Exception ex) {
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }

        return intCount;
    }

    /**
     * 带条件查询定义的查询
     *
     * @param strWhere String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector v = new Vector();

        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Delegates to the pool overload; the pool is closed whether the query returns or
            // throws.
            v = findByConditions(dbPool, strWhere);

            dbPool.close();
        }
        catch (SQLException ex) {
            dbPool.close();
            throw ex;
        }
        catch (NamingException ex1) {
            dbPool.close();
            throw ex1;
        }
        finally {
            dbPool.close();
        }

        return v;
    }

    /**
     * 带条件查询定义的查询
     *
     * @param dbPool DbPool
     * @param strWhere String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbPool, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();

        PrpDrateFactorSchema tPrpDrateFactorSchema = null;

        // strWhere is executed as the entire statement, so callers pass a full query that selects
        // all twenty-one columns read below.
        ResultSet rs = dbPool.query(strWhere);

        while (rs.next()) {
            // A new schema object is built per row, leaving this object's fields as they were.
            tPrpDrateFactorSchema = new PrpDrateFactorSchema();
            tPrpDrateFactorSchema.setRiskCode(rs.getString("riskCode"));
            tPrpDrateFactorSchema.setFactorType(rs.getString("factorType"));
            tPrpDrateFactorSchema.setFactorCode(rs.getString("factorCode"));
            tPrpDrateFactorSchema.setFactorName(rs.getString("factorName"));
            tPrpDrateFactorSchema.setFactorTable(rs.getString("factorTable"));
            tPrpDrateFactorSchema.setFactorColumn(rs.getString("factorColumn"));
            tPrpDrateFactorSchema.setFactorFlag(rs.getString("factorFlag"));
            tPrpDrateFactorSchema.setValueTable(rs.getString("valueTable"));
            tPrpDrateFactorSchema.setValueField1(rs.getString("valueField1"));
            tPrpDrateFactorSchema.setValueValue1(rs.getString("valueValue1"));
            tPrpDrateFactorSchema.setValueField2(rs.getString("valueField2"));
            tPrpDrateFactorSchema.setValueValue2(rs.getString("valueValue2"));
            tPrpDrateFactorSchema.setFactorValue(rs.getString("factorValue"));
            tPrpDrateFactorSchema.setRateType(rs.getString("rateType"));
            // The segment columns go through getInt, so a NULL segment is stored as the text 0
            // rather than null.
            tPrpDrateFactorSchema.setRateGroupSegment(rs.getInt("RateGroupSegment") + "");
            tPrpDrateFactorSchema.setRateUsualSegment(rs.getInt("RateUsualSegment") + "");
            tPrpDrateFactorSchema.setRelationFactor(rs.getString("relationFactor"));
            tPrpDrateFactorSchema.setValidStatus(rs.getString("validStatus"));
            tPrpDrateFactorSchema.setFlag(rs.getString("flag"));
            tPrpDrateFactorSchema.setValidDate(rs.getDate("validDate") + "");
            tPrpDrateFactorSchema.setRatePeriod(rs.getInt("ratePeriod") + "");

            // Rows keep result-set order, and an empty result yields an empty Vector.
            v.add(tPrpDrateFactorSchema);
        }

        rs.close();

        return v;
    }

    public static void main(String[] args) {
    }
}

/*
 * Reads and writes rows of the PrpDrateCond table, using this object's inherited schema fields as
 * the row values. Each operation comes in two forms: one runs only the SQL on a DbPool supplied by
 * the caller, and the other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first, and closes the pool. The self-opening insert, update and
 * delete wrap the work in a transaction and roll back on failure. Insert and update bind field
 * values as parameters, while delete and getInfo build literal SQL from six key strings passed
 * through escapeSql. getInfo loads a match back into this object, and getCount and
 * findByConditions run SQL text the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDrateCondCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 自定义数据表对象PrpDrateCond数据表操作类。
 */
public class DBPrpDrateCondCI extends PrpDrateCondCISchema {

    /**
     * Sets no fields itself; fill them through the setters or getInfo before calling insert or
     * update.
     */
    public DBPrpDrateCondCI() {
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, for example
        // a'b becomes a''b. String.valueOf turns a null argument into the four-character text null
        // rather than throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 数据表插入
     *
     * @param dbPool
     * @throws Exception
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpDrateCond( " +
                        "ComCode, RiskCode, FactorType, KindCode, ValidDate, RatePeriod, FactorCode, " +
                        "FactorName, Flag, ValidStatus" +
                        ") values (?,?,?,?,?,?,?,?,?,?)";
        // Placeholder index; the ten setters below must follow the INSERT column order exactly,
        // from 1 to 10.
        int i = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getComCode());
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getKindCode());
        dbPool.setDateTime(i++, getValidDate());
        dbPool.setLong(i++, getRatePeriod());
        dbPool.setString(i++, getFactorCode());
        dbPool.setString(i++, getFactorName());
        dbPool.setString(i++, getFlag());
        dbPool.setString(i++, getValidStatus());
        // No transaction calls are made here, so whoever owns the pool decides on commit or
        // rollback.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * 数据表插入
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        // A fresh pool is opened, so this insert runs in its own transaction, separate from any
        // pool the caller holds.
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex) {
            // A failed insert is rolled back before the same exception is rethrown to the caller.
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
    public void delete(DbPool dbPool, String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception {
        // Every key is escaped and wrapped in single quotes, ratePeriod included, so RatePeriod is
        // compared against a text literal. A row is removed only when all six columns match.
        String strSQL = new StringBuilder(" Delete From PrpDrateCond Where comCode = ").append("'").append(escapeSql(comCode)).
            append("'").
            append(" And RiskCode = ").append("'").append(escapeSql(riskCode)).append("'").
            append(" And FactorType = ").append("'").append(escapeSql(factorType)).append("'").
            append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append("'").
            append(" And RatePeriod = ").append("'").append(escapeSql(ratePeriod)).append("'").
            append(" And FactorCode = ").append("'").append(escapeSql(factorCode)).append("'").
            toString();
        dbPool.delete(strSQL);
    }

    /**
     * 数据表删除
     *
     * @throws Exception
     */
    public void delete(String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The delete gets its own transaction: commit on success, rollback and rethrow on any
            // exception.
            dbPool.beginTransaction();
            delete(dbPool,comCode,riskCode,factorType,kindCode,ratePeriod,factorCode);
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
        String strSQL = " Update PrpDrateCond Set " +
                        "ComCode = ?, RiskCode = ?, FactorType = ?, KindCode = ?, "+
                        "ValidDate = ?, RatePeriod = ?, FactorCode = ?, FactorName = ?, "+
                        "Flag = ?, ValidStatus = ? " +
                        "Where ComCode =? And RiskCode = ? And FactorType = ? And KindCode = ?"+
                        " And RatePeriod =? And FactorCode =?";
        // Sixteen placeholders: ten for the SET list in column order, then six for the WHERE key
        // (ComCode, RiskCode, FactorType, KindCode, RatePeriod, FactorCode).
        int i = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, getComCode());
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getKindCode());
        dbPool.setDateTime(i++, getValidDate());
        dbPool.setLong(i++, getRatePeriod());
        dbPool.setString(i++, getFactorCode());
        dbPool.setString(i++, getFactorName());
        dbPool.setString(i++, getFlag());
        dbPool.setString(i++, getValidStatus());
        // The WHERE values come from the same getters as the SET values, so the six key columns
        // are written back with the values used to find the row; this method cannot move a row to
        // a different key.
        dbPool.setString(i++, getComCode());
        dbPool.setString(i++, getRiskCode());
        dbPool.setString(i++, getFactorType());
        dbPool.setString(i++, getKindCode());
        dbPool.setLong(i++, getRatePeriod());
        dbPool.setString(i++, getFactorCode());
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
            // Same pattern as insert(): commit on success, rollback and rethrow on failure.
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
    public int getInfo(DbPool dbPool, String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception {

        int intResult = 0;

        //构造查询语句
        String strSQL = new StringBuilder(" Select * From PrpDrateCond").
                    append(" Where ComCode = ").append("'").append(escapeSql(comCode)).append("'").
                    append(" And RiskCode = ").append("'").append(escapeSql(riskCode)).append("'").
                    append(" And FactorType = ").append("'").append(escapeSql(factorType)).append("'").
                    append(" And KindCode = ").append("'").append(escapeSql(kindCode)).append("'").
                    append(" And RatePeriod = ").append("'").append(escapeSql(ratePeriod)).append("'").
                    append(" And FactorCode = ").append("'").append(escapeSql(factorCode)).append("'").
                    toString();

        // Only the first row is read; any further rows with the same key are ignored.
        ResultSet rs = dbPool.query(strSQL);

        if (rs.next()) {
            this.setComCode(rs.getString("comCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setFactorType(rs.getString("factorType"));
            this.setKindCode(rs.getString("kindCode"));
            // Concatenating with an empty string turns a SQL NULL date into the text null, and a
            // java.sql.Date into its yyyy-mm-dd form.
            this.setValidDate(rs.getDate("validDate")+"");
            // getInt returns 0 for a SQL NULL, so a missing RatePeriod loads as the text 0.
            this.setRatePeriod(rs.getInt("ratePeriod") + "");
            this.setFactorCode(rs.getString("factorCode"));
            this.setFactorName(rs.getString("factorName"));
            this.setFlag(rs.getString("flag"));
            // validStatus is concatenated with an empty string here, so a NULL becomes the text
            // null; findByConditions stores the raw value instead.
            this.setValidStatus(rs.getString("validStatus")+"");

            intResult = 0;
        }
        else {
            // On a miss, every field of this object is left as it was.
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * 单条件查询方法(0-Found, 100-NotFound)
     */
    public int getInfo(String comCode, String riskCode, String factorType, String kindCode, String ratePeriod, String factorCode) throws Exception {

        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // No transaction is started, since this overload only reads.
        dbPool.open(strDataSource);

        try {
            intResult = this.getInfo(dbPool, comCode,riskCode,factorType,kindCode,ratePeriod,factorCode);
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
     * open, fetch and close have empty bodies, so calling them has no effect.
     */
    public void open(String key) {
    }

    public void fetch(int row) {
    }

    public void close() {
    }

    public int getCount(DbPool dbPool, String strSql_Where) throws Exception {
        int intCount = 0;

        // strSql_Where is appended after WHERE as given, with no escaping, so it must be a valid
        // condition on PrpDrateCond.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrateCond WHERE ").append(strSql_Where).toString();
        // The assembled statement goes through SqlUtils.getWherePartForGetCount, and its return
        // value is what actually runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbPool.query(strSQL);

        // If the query returns no row, the count stays 0.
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
            // Delegates to the pool overload; the pool is closed on both the success and the
            // failure path.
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

        PrpDrateCondCISchema tPrpDrateCondCISchema = null;

        // strWhere is run as the whole statement, not as a WHERE fragment, so it must be a
        // complete query returning every column read below.
        ResultSet rs = dbPool.query(strWhere);

        while (rs.next()) {
            // Each row becomes a new schema object; the fields of this object are not touched.
            tPrpDrateCondCISchema = new PrpDrateCondCISchema();
            tPrpDrateCondCISchema.setComCode(rs.getString("comCode"));
            tPrpDrateCondCISchema.setFactorType(rs.getString("factorType"));
            tPrpDrateCondCISchema.setRiskCode(rs.getString("riskCode"));
            tPrpDrateCondCISchema.setKindCode(rs.getString("kindCode"));
            tPrpDrateCondCISchema.setValidDate(rs.getDate("validDate") + "");
            tPrpDrateCondCISchema.setRatePeriod(rs.getInt("ratePeriod") + "");
            tPrpDrateCondCISchema.setFactorCode(rs.getString("factorCode"));
            tPrpDrateCondCISchema.setFactorName(rs.getString("factorName"));
            tPrpDrateCondCISchema.setFlag(rs.getString("flag"));
            tPrpDrateCondCISchema.setValidStatus(rs.getString("validStatus"));

            // Rows are added in result-set order, and an empty result gives an empty Vector.
            v.add(tPrpDrateCondCISchema);
        }

        rs.close();

        return v;
    }

    public static void main(String[] args) {
    }
}

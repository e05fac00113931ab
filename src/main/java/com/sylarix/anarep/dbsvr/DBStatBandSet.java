/*
 * Maps StatBandSet rows (BandType, BandCode, BandName, StartValue, StartSign, EndValue, EndSign,
 * Flag) to the inherited schema fields and back through DbPool, with every value single-quoted in
 * concatenated SQL text. Rows are keyed by BandType and BandCode. Pooled methods take a caller's
 * DbPool so they can share a transaction. The matching wrappers open their own pool on the data
 * source named by the STATDATASOURCE property, call the pooled form, and close the pool.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatBandSetSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBStatBandSet </p>
 * <p>Description: DB数据层类文件 </p>
 */
public class DBStatBandSet extends StatBandSetSchema {

    //@Constructor
    public DBStatBandSet() {
    }

    /**
     * Doubles each single quote, so a'b becomes a''b inside the surrounding quotes; null passes
     * through and StringBuilder appends it as the text null.
     */
    private static String sqlText(Object value) {
        return value == null ? null : value.toString().replace("'", "''");
    }

    /**
     * Inserts all eight columns, quoting every value including StartValue and EndValue; the column
     * list and the value list must stay in the same order. Commit is left to the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = new StringBuilder(" Insert Into StatBandSet(").append(" BandType,").append(" BandCode,").
            append(" BandName,").append(" StartValue,").append(" StartSign,").append(" EndValue,").
            append(" EndSign,").append(" Flag").append(") values(").append("'").append(sqlText(getBandType())).
            append("'").append(",").append("'").append(sqlText(getBandCode())).append("'").append(",").
            append("'").append(sqlText(getBandName())).append("'").append(",").append("'").
            append(sqlText(getStartValue())).append("'").append(",").append("'").append(sqlText(getStartSign())).
            append("'").append(",").append("'").append(sqlText(getEndValue())).append("'").append(",").
            append("'").append(sqlText(getEndSign())).append("'").append(",").append("'").
            append(sqlText(getFlag())).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * 根据页面输入的主键,插入一条记录
     * @throws Exception
     */
    public void insert() throws Exception {
        // The pool is opened before the try, so a failure while opening propagates without
        // rollback. After that, the insert commits on success or rolls back and rethrows, and the
        // pool is closed in finally.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Deletes by both key columns. A null argument is written as the quoted text null rather than
     * SQL NULL, so it matches only codes spelled that way.
     */
    public void delete(DbPool dbpool, String bandType, String bandCode) throws Exception {
        String strSQL = new StringBuilder(" Delete From StatBandSet Where").append(" BandType = ").
            append("'").append(sqlText(bandType)).append("'").append(" And BandCode = ").append("'").
            append(sqlText(bandCode)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * 根据主键删除一条(多条)记录
     * @throws Exception
     */
    public void delete(String bandType, String bandCode) throws Exception {
        // Runs the pooled delete in its own transaction on a fresh STATDATASOURCE pool, with
        // rollback and rethrow on any exception.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, bandType, bandCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * SET and WHERE both read the current getters, so BandType and BandCode are rewritten with the
     * values they were matched on. A row cannot be moved to another key here, and unlike the
     * PreRptYjTj update there is no extra filter column.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = new StringBuilder(" Update StatBandSet Set").append(" BandType = ").
            append("'").append(sqlText(getBandType())).append("'").append(",").append(" BandCode = ").
            append("'").append(sqlText(getBandCode())).append("'").append(",").append(" BandName = ").
            append("'").append(sqlText(getBandName())).append("'").append(",").append(" StartValue = ").
            append("'").append(sqlText(getStartValue())).append("'").append(",").append(" StartSign = ").
            append("'").append(sqlText(getStartSign())).append("'").append(",").append(" EndValue = ").
            append("'").append(sqlText(getEndValue())).append("'").append(",").append(" EndSign = ").
            append("'").append(sqlText(getEndSign())).append("'").append(",").append(" Flag = ").
            append("'").append(sqlText(getFlag())).append("'").append(" Where BandType = ").append("'").
            append(sqlText(getBandType())).append("'").append(" And BandCode = ").append("'").
            append(sqlText(getBandCode())).append("'").toString();
        dbpool.update(strSQL);
    }

    /**
     * 根据主键更新一条记录
     * @throws Exception
     */
    public void update() throws Exception {
        // Wraps the pooled update in one transaction on a fresh STATDATASOURCE pool; the finally
        // block closes the pool on every exit.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 根据主键，查询一条记录
     * @return
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String bandType, String bandCode) throws Exception {
        // Fills this object's fields from the first row with the given key and returns 0. If none
        // is found, it returns 100 and the fields keep their previous values. All eight columns
        // are read as strings, so no numeric formatting is applied.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From StatBandSet Where").append(" BandType = ").
            append("'").append(sqlText(bandType)).append("'").append(" And BandCode = ").append("'").
            append(sqlText(bandCode)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            this.setBandType(rs.getString("bandType")); //区间类型
            this.setBandCode(rs.getString("bandCode")); //分类区间码
            this.setBandName(rs.getString("bandName")); //分类区间名称
            this.setStartValue(rs.getString("startValue")); //开始值
            this.setStartSign(rs.getString("startSign")); //开始符号
            this.setEndValue(rs.getString("endValue")); //结束值
            this.setEndSign(rs.getString("endSign")); //结束符号
            this.setFlag(rs.getString("flag")); //适用业务标记
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * 根据主键，查询一条记录
     * @return
     * @throws Exception
     */
    public int getInfo(String bandType, String bandCode) throws Exception {
        // Opens its own pool without a transaction, since it only reads, and returns the pooled
        // getInfo code unchanged.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, bandType, bandCode);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE and must be a complete, non-empty condition; for
     * example, BandType = 'A' counts rows of that type. The result is 0 if the query returns no
     * row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatBandSet WHERE ").
            append(strWhere).toString();
        ResultSet rsSet = dbpool.query(strSQL);
        if (rsSet.next()) {
            intCount = rsSet.getInt(1);
            rsSet.close();
        }
        return intCount;
    }

    /**
     * Wraps the pooled count in a fresh STATDATASOURCE pool, closing the pool in finally whether
     * the count succeeds or throws.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件返回满足条件的信息
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
        NamingException {
        // SQLException and NamingException are caught only to close the pool and rethrow; other
        // exceptions pass straight through, and the finally block still closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE"); //从配置文件设置数据源
        dbpool.open(strDataSource);
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        }
        catch (NamingException ne) {
            dbpool.close();
            throw ne;
        }
        finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据查询条件返回满足条件的信息
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */

    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {
        // Each result row becomes a new StatBandSetSchema in result order. The caller's query must
        // return all eight columns by these names, because a missing column makes getString throw.
        // A query with no rows gives an empty Vector.
        Vector vector = new Vector();
        StatBandSetSchema statBandSetSchema = null;
        ResultSet rsSet = dbpool.query(strSQL);
        while (rsSet.next()) {
            statBandSetSchema = new StatBandSetSchema();
            statBandSetSchema.setBandType(rsSet.getString("bandType")); //区间类型
            statBandSetSchema.setBandCode(rsSet.getString("bandCode")); //分类区间码
            statBandSetSchema.setBandName(rsSet.getString("bandName")); //分类区间名称
            statBandSetSchema.setStartValue(rsSet.getString("startValue")); //开始值
            statBandSetSchema.setStartSign(rsSet.getString("startSign")); //开始符号
            statBandSetSchema.setEndValue(rsSet.getString("endValue")); //结束值
            statBandSetSchema.setEndSign(rsSet.getString("endSign")); //结束符号
            statBandSetSchema.setFlag(rsSet.getString("flag")); //适用业务标记
            vector.add(statBandSetSchema);
        }
        rsSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }

}

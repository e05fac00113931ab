/*
 * Persists rows of PrpPcontractpauseTg. Each row holds a start and end period plus an invalid
 * start and end period, each as a date and an hour, together with EndorseNo, PolicyNo and Flag.
 * The schema object this class extends carries the values: insert and update bind its getters,
 * getInfo refills it from one row, and findByConditions returns new schema objects, one per row.
 * Pooled methods work on a caller's DbPool and leave transactions to the caller; each no-pool twin
 * opens its own pool from the DDCCDATASOURCE setting and closes it. getInfo, delete and update key
 * on EndorseNo alone.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPcontractpauseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * CreateBy保单暂停承保表DB层  DBPrpPcontractpauseTg.
 *
 */
public class DBPrpPcontractpauseTg extends PrpPcontractpauseTgSchema {

    /**
     * 插入CreateBy保单暂停承保表
     *
     * @param dbpool conn连接池对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Eleven columns and eleven placeholders are matched by position to the bind calls below,
        // so both lists must change together.
        String strSQL = " Insert Into PrpPcontractpauseTg" +
                "( EndorseNo, PolicyNo, StartDate, StartHour, EndDate, " +
                "EndHour, InvalidStartDate, InvalidStartHour, InvalidEndDate, InvalidEndHour, " +
                "Flag) values(?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        // Dates go through setDateTime and hours through setLong, alternating in the same start
        // and end order as the column list.
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setLong(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setLong(index++, this.getEndHour());
        dbpool.setDateTime(index++, this.getInvalidStartDate());
        dbpool.setLong(index++, this.getInvalidStartHour());
        dbpool.setDateTime(index++, this.getInvalidEndDate());
        dbpool.setLong(index++, this.getInvalidEndHour());
        dbpool.setString(index++, this.getFlag());
        // Executes on the caller's connection; commit or rollback is left to whoever owns dbpool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条新纪录
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Owns its connection: it opens the pool, begins a transaction, inserts and commits, and
        // on any exception rolls back and rethrows.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 根据条件删除数据
     *
     * @param dbpool              conn连接池对象
     * @param endorseNo           String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception {
        StringBuilder strSQL = new StringBuilder();
        // EndorseNo is the only condition, so every pause row under that endorsement is removed at
        // once; escapeQuotes keeps an embedded quote inside the literal.
        strSQL.append(" Delete From PrpPcontractpauseTg Where EndorseNo = '").append(escapeQuotes(endorseNo)).append("'");
        dbpool.delete(strSQL.toString());
    }

    /**
     * 根据条件删除数据
     *
     * @param endorseNo       String
     * @throws Exception
     */
    public void delete(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // Runs the pooled delete within this method's own transaction, rolled back if it
            // throws.
            this.delete(dbpool, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 更新记录
     *
     * @param dbpool conn连接池对象
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The only WHERE key is EndorseNo, bound from the same getter as the first SET value. The
        // statement therefore writes identical values into every row sharing this object's current
        // EndorseNo.
        String strSQL = " Update PrpPcontractpauseTg Set EndorseNo = ?, PolicyNo = ?, " +
                "StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, " +
                "InvalidStartDate = ?, InvalidStartHour = ?, InvalidEndDate = ?, InvalidEndHour = ?, " +
                "Flag = ? Where EndorseNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setLong(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setLong(index++, this.getEndHour());
        dbpool.setDateTime(index++, this.getInvalidStartDate());
        dbpool.setLong(index++, this.getInvalidStartHour());
        dbpool.setDateTime(index++, this.getInvalidEndDate());
        dbpool.setLong(index++, this.getInvalidEndHour());
        dbpool.setString(index++, this.getFlag());
        // Position 12 is the WHERE key, after the eleven SET values.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新记录
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // Runs the pooled update inside this method's own transaction, so a failure leaves the
            // table as it was before the call.
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
    }

    /**
     * 根据条件获取数据库中的数据为CreateBy对象赋值
     *
     * @param dbpool          conn连接池对象
     * @param endorseNo       String
     * @return                int Exit
     *                             0-返回
     *                             100-没有找到记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
        int intResult = 0;
        StringBuilder strSQL = new StringBuilder();
        // Only the first returned row is copied; any further rows with the same EndorseNo are
        // ignored.
        strSQL.append(" Select * From PrpPcontractpauseTg Where EndorseNo = '").append(escapeQuotes(endorseNo)).append("'");
        ResultSet resultSet = dbpool.query(strSQL.toString());
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            // Dates come back as java.sql.Date and are turned into text by toString, which uses
            // the yyyy-mm-dd form. Hours are read with getInt, so an hour of 8 is passed as "8"
            // and a NULL hour as "0".
            this.setStartDate(resultSet.getDate("startDate")+"");
            this.setStartHour(resultSet.getInt("startHour")+"");
            this.setEndDate(resultSet.getDate("endDate")+"");
            this.setEndHour(resultSet.getInt("endHour")+"");
            this.setInvalidStartDate(resultSet.getDate("invalidStartDate")+"");
            this.setInvalidStartHour(resultSet.getInt("invalidStartHour")+"");
            this.setInvalidEndDate(resultSet.getDate("invalidEndDate")+"");
            this.setInvalidEndHour(resultSet.getInt("invalidEndHour")+"");
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // No match yields 100 and leaves this object untouched.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 根据条件获取数据库中的数据为CreateBy对象赋值
     *
     * @param endorseNo       String
     * @return                int Exit
     *                             0-返回
     *                             100-没有找到记录
     * @throws Exception
     */
    public int getInfo(String endorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Returns the pooled lookup's 0 or 100 code unchanged; no transaction is opened for
            // this read.
            intResult = this.getInfo(dbpool, endorseNo);
            dbpool.close();
        } catch (Exception ex) {
            // 断开数据库连接
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 打开游标
     *
     * @param strSQL
     */
    public void open(String strSQL) {
    }

    /**
     * 关闭游标
     *
     */
    public void close() {
    }

    /**
     * 指向下一条记录
     *
     * @param index
     */
    public void fetch(int index) {
    }

    /**
     * 查询满足条件的记录数
     *
     * @param dbpool              conn连接池对象
     * @param strWhere
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller must supply a valid condition
        // with any quoting already done.
        String strSQL = " SELECT COUNT(*) FROM PrpPcontractpauseTg WHERE " + strWhere;
        // Whatever SqlUtils.getWherePartForGetCount returns is the statement that actually runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // The count stays 0 if the query returns no row.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 查询满足条件的记录数
     *
     * @param strWhere
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            // 断开数据库连接
            dbpool.close();
            throw ex;
        } finally {
            // 断开数据库连接
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 按条件查询多条数据
     *
     * @param strSQL              传入的 SQL 条件
     * @throws Exception,SQLException,NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // SQLException and NamingException are caught separately only to close the pool before
            // rethrowing; any other exception still passes through finally.
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 按条件查询多条数据
     *
     * @param dbpool              conn连接池对象
     * @param strSQL              传入的 SQL 条件
     * @throws SQLException,NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPcontractpauseTgSchema prpPcontractpauseTgSchema = null;
        // strSQL must be a full SELECT that yields every column read below, since it is run
        // exactly as given.
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()) {
            // Each row gets its own new schema object and this instance is not modified; an empty
            // result gives an empty Vector.
            prpPcontractpauseTgSchema = new PrpPcontractpauseTgSchema();
            prpPcontractpauseTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPcontractpauseTgSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpPcontractpauseTgSchema.setStartDate(resultSet.getDate("startDate")+"");
            prpPcontractpauseTgSchema.setStartHour(resultSet.getInt("startHour")+"");
            prpPcontractpauseTgSchema.setEndDate(resultSet.getDate("endDate")+"");
            prpPcontractpauseTgSchema.setEndHour(resultSet.getInt("endHour")+"");
            prpPcontractpauseTgSchema.setInvalidStartDate(resultSet.getDate("invalidStartDate")+"");
            prpPcontractpauseTgSchema.setInvalidStartHour(resultSet.getInt("invalidStartHour")+"");
            prpPcontractpauseTgSchema.setInvalidEndDate(resultSet.getDate("invalidEndDate")+"");
            prpPcontractpauseTgSchema.setInvalidEndHour(resultSet.getInt("invalidEndHour")+"");
            prpPcontractpauseTgSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpPcontractpauseTgSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point with no effect.
     */
    public static void main(String[] args) {
    }

    /**
     * 转义SQL字符串中的单引号，null原样保留
     */
    private static String escapeQuotes(String value) {
        // Doubles each single quote, so X'Y becomes X''Y and stays within one quoted literal; null
        // is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
}

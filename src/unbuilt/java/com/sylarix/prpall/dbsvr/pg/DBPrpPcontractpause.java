/*
 * Persists and loads PrpPcontractpause rows keyed by EndorseNo, using the fields inherited from
 * PrpPcontractpauseSchema as the record buffer. Each operation has two forms. One takes a caller's
 * DbPool and only runs its statement. The other opens its own DbPool from the data source named by
 * the DDCCDATASOURCE property and, for writes, wraps the call in a transaction that commits or
 * rolls back. getInfo fills this object's own fields from the first matching row, while
 * findByConditions builds a new schema object per row and leaves this object untouched. The
 * pool-taking forms leave transaction control and closing to the caller, so several of them can
 * share one transaction.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcontractpauseSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 项目名称 ：PRPAll
 * 收单表   ：PrpPcontractpause Schema表 数据库操作类。
 */
public class DBPrpPcontractpause extends PrpPcontractpauseSchema {
    /**
     * 为插入操作准备PreparedStatement，并为参数赋值
     *
     * @param dbpool 数据源对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Columns and placeholders pair by position: eleven columns, eleven question marks in two
        // groups of five plus one, and the binding calls below must follow the same order.
        String strSQL =
                " Insert Into PrpPcontractpause( "
                        + " EndorseNo, PolicyNo, StartDate, StartHour, EndDate, "
                        + " EndHour, InvalidStartDate, InvalidStartHour, InvalidEndDate, InvalidEndHour, "
                        + " Flag "
                        + ") "
                        + " values("
                        + "?,?,?,?,?,"
                        + "?,?,?,?,?,"
                        + "?)";
        // index is post-incremented on each bind, so the first call fills placeholder 1, the next
        // placeholder 2, and after the eleventh bind it stands at 12.
        int index = 1;                                                                           // 语句参数序号
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        dbpool.setString(index++, getPolicyNo());                                                // ----- 保单号
        // Dates are bound through setDateTime and hours through setLong, matching the date and
        // integer column types that getInfo and findByConditions read back with getDate and
        // getInt.
        dbpool.setDateTime(index++, getStartDate());                                             // ----- 开始日期
        dbpool.setLong(index++, getStartHour());                                                 // ----- 开始小时
        dbpool.setDateTime(index++, getEndDate());                                               // ----- 终止日期
        dbpool.setLong(index++, getEndHour());                                                   // ----- 终止小时
        dbpool.setDateTime(index++, getInvalidStartDate());                                      // ----- 停效开始日期
        dbpool.setLong(index++, getInvalidStartHour());                                          // ----- 停效开始小时
        dbpool.setDateTime(index++, getInvalidEndDate());                                        // ----- 停效终止日期
        dbpool.setLong(index++, getInvalidEndHour());                                            // ----- 停效终止小时
        dbpool.setString(index++, getFlag());                                                    // ----- 有效标志
        // The statement runs in whatever transaction the caller's DbPool has open; this method
        // neither commits nor rolls back.
        dbpool.executePreparedUpdate();                                                          // 更新数据库
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录插入
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE configuration property; every
        // self-opening wrapper in this class opens the same one.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The row is committed only if insert(dbpool) returns normally and commitTransaction
            // succeeds.
            dbpool.beginTransaction();                                                            //启动事务处理
            insert(dbpool);                                                                      //执行记录插入
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            // Any failure, including one from commit, rolls back before the same exception is
            // rethrown to the caller.
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            // finally closes the pool on every path, so close runs a second time after the close
            // already done in try or catch.
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 执行记录删除
     *
     * @param dbpool 数据源对象
     * @param endorseNo 表的关键字
     * @throws Exception
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception {
        // Deletes every row whose EndorseNo equals the key, which may match none or more than one
        // row.
        String strSQL = " Delete From PrpPcontractpause Where EndorseNo = ? ";
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(1, endorseNo);                                                          // ----- 合同批改号
        dbpool.executePreparedUpdate();                                                          //执行记录删除
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录删除
     *
     * @param endorseNo 表的关键字
     * @throws Exception
     */
    public void delete(String endorseNo) throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Same open, transaction, commit pattern as insert(): a failure in the delete is
            // rolled back and rethrown.
            dbpool.beginTransaction();                                                            //启动事务处理
            delete(dbpool, endorseNo);                                                          //执行记录删除
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 为修改操作准备PreparedStatement，并为参数赋值
     *
     * @param dbpool 数据源对象
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Placeholders 1 to 11 set every column, EndorseNo included, and placeholder 12 selects
        // the row by EndorseNo.
        String strSQL =
                " Update PrpPcontractpause Set "
                        + " EndorseNo = ? , PolicyNo = ? , StartDate = ? , StartHour = ? , EndDate = ? , "
                        + " EndHour = ? , InvalidStartDate = ? , InvalidStartHour = ? , InvalidEndDate = ? , InvalidEndHour = ? , "
                        + " Flag = ? "
                        + " Where "
                        + " EndorseNo = ? ";
        int index = 1;                                                                           // 语句参数序号
        dbpool.prepareStatement(strSQL);                                                         // 准备PreparedStatement并为参数赋值
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        dbpool.setString(index++, getPolicyNo());                                                // ----- 保单号
        dbpool.setDateTime(index++, getStartDate());                                             // ----- 开始日期
        dbpool.setLong(index++, getStartHour());                                                 // ----- 开始小时
        dbpool.setDateTime(index++, getEndDate());                                               // ----- 终止日期
        dbpool.setLong(index++, getEndHour());                                                   // ----- 终止小时
        dbpool.setDateTime(index++, getInvalidStartDate());                                      // ----- 停效开始日期
        dbpool.setLong(index++, getInvalidStartHour());                                          // ----- 停效开始小时
        dbpool.setDateTime(index++, getInvalidEndDate());                                        // ----- 停效终止日期
        dbpool.setLong(index++, getInvalidEndHour());                                            // ----- 停效终止小时
        dbpool.setString(index++, getFlag());                                                    // ----- 有效标志
        // The WHERE key comes from the same getter as the first SET value, so the row is rewritten
        // in place with its current EndorseNo and cannot be given a new key through this method.
        dbpool.setString(index++, getEndorseNo());                                               // ----- 合同批改号
        // If no row has this EndorseNo, nothing changes; the update does not fall back to an
        // insert.
        dbpool.executePreparedUpdate();                                                          // 更新数据库
        dbpool.closePreparedStatement();                                                         // 释放PreparedStatement
    }

    /**
     * 执行记录修改
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Runs update(dbpool) in its own transaction, with the same rollback-and-rethrow path
            // as insert().
            dbpool.beginTransaction();                                                            //启动事务处理
            update(dbpool);                                                                      //执行记录修改
            dbpool.commitTransaction();                                                           //事务提交
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.rollbackTransaction();                                                         //事务回滚
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
    }

    /**
     * 查找并初始化数据库表记录
     *
     * @param dbpool 数据源对象
     * @param endorseNo 表的关键字
     * @return 查询结果集的长度
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
        int intResult = 0;
        // Unlike the write methods, the key is placed in the SQL text as a quoted literal rather
        // than bound; escapeLiteral doubles quotes, so a key O'1 becomes 'O''1'. A null key is
        // appended by StringBuilder as the text null, giving EndorseNo = 'null'.
        String strSQL = new StringBuilder(" Select * From PrpPcontractpause Where EndorseNo = '").append(escapeLiteral(endorseNo)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);                                                     //执行SQL查询，取得结果集
        // Only the first row is read; any further rows with the same EndorseNo are ignored.
        if (rs.next()) {                                                                         //初始化schema
            setEndorseNo(rs.getString("endorseNo"));                                                 // ----- 合同批改号
            setPolicyNo(rs.getString("policyNo"));                                                   // ----- 保单号
            // Dates are read with getDate and turned into text by string concatenation, so a SQL
            // NULL date becomes the string "null" rather than a Java null.
            setStartDate("" + rs.getDate("startDate"));                                          // ----- 开始日期
            // getInt returns 0 for a SQL NULL, so a missing hour is stored as "0" and looks the
            // same as a real zero.
            setStartHour("" + rs.getInt("startHour"));                                           // ----- 开始小时
            setEndDate("" + rs.getDate("endDate"));                                              // ----- 终止日期
            setEndHour("" + rs.getInt("endHour"));                                               // ----- 终止小时
            setInvalidStartDate("" + rs.getDate("invalidStartDate"));                            // ----- 停效开始日期
            setInvalidStartHour("" + rs.getInt("invalidStartHour"));                             // ----- 停效开始小时
            setInvalidEndDate("" + rs.getDate("invalidEndDate"));                                // ----- 停效终止日期
            setInvalidEndHour("" + rs.getInt("invalidEndHour"));                                 // ----- 停效终止小时
            setFlag(rs.getString("flag"));                                                           // ----- 有效标志
            // The return value is a status, not a row count: 0 means a row was found and loaded,
            // 100 means none matched and this object's fields keep their previous values.
            intResult = 0;
        } else {                                                                                 //没有查询到记录
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before the status is
        // returned.
        rs.close();                                                                              //释放查询资源
        return intResult;
    }

    /**
     * 查找并初始化数据库表记录
     *
     * @param endorseNo 表的关键字
     * @return 查询结果集的长度
     * @throws Exception
     */
    public int getInfo(String endorseNo) throws Exception {
        int intResult = 0;
        // 打开数据源
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            // The lookup is read-only, so this wrapper opens no transaction and only closes the
            // pool on every path.
            intResult = getInfo(dbpool, endorseNo);                                             //查找记录
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }

        return intResult;
    }

    /**
     * 打开游标
     *
     * @param strSQL 游标对应的SQL查询字符串
     */
    public void open(String strSQL) {
    }

    /**
     * 取游标中的数据
     *
     * @param intFetchCount 需要从结果集中读取的记录的条数
     */
    public void fetch(int intFetchCount) {
    }

    /**
     * 关闭游标
     */
    public void close() {
    }

    /**
     * 取得符合strWhere的记录条数
     *
     * @param dbpool 数据源对象
     * @param strWhere where 条件
     * @return 记录条数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        // strWhere is appended verbatim after WHERE, so it must be a complete condition, for
        // example PolicyNo = 'P1', with any quoting done by the caller.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPcontractpause WHERE ").append(strWhere).toString();
        // The statement actually sent is whatever SqlUtils.getWherePartForGetCount returns for the
        // built text, not the text above as written.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);                                        //通过SQL语句,取得符合strWhere条件的记录条数

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row; if none comes back, intCount stays 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();                                                                              //释放查询资源
        }
        return intCount;
    }

    /**
     * 取得符合strWhere的记录条数
     *
     * @param strWhere where 条件
     * @return 记录条数
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        //打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Counting opens no transaction; the pool is closed on every path as in
            // getInfo(String).
            intCount = getCount(dbpool, strWhere);                                              //取得符合strWhere条件的记录条数
            dbpool.close();                                                                      //释放数据源
        } catch (Exception ex) {
            dbpool.close();                                                                      //释放数据源
            throw ex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }

        return intCount;
    }

    /**
     * 根据查询条件取得匹配的所有的记录
     *
     * @param strSQL 条件存在的SQL字符串
     * @return 存放PrpPcontractpause的Schemas的Vector
     * @see Vector
     * @see PrpPcontractpauseSchema
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
        Vector vData = new Vector();
        // 打开数据源
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Only SQLException and NamingException have catch blocks; any other exception skips both,
        // but finally still closes the pool before it propagates.
        try {
            vData = findByConditions(dbpool, strSQL);                                            //根据查询条件取得匹配的所有的记录
            dbpool.close();                                                                      //释放数据源
        } catch (java.sql.SQLException sqlex) {
            dbpool.close();                                                                      //释放数据源
            throw sqlex;
        } catch (javax.naming.NamingException nex) {
            dbpool.close();                                                                      //释放数据源
            throw nex;
        } finally {
            dbpool.close();                                                                      //释放数据源
        }
        return vData;                                                                            //返回查询的结果集
    }

    /**
     * 根据查询条件取得匹配的所有的记录
     *
     * @param dbpool 数据源对象
     * @param strSQL 条件存在的SQL字符串
     * @return 存放PrpPcontractpause的Schemas的Vector
     * @see Vector
     * @see PrpPcontractpauseSchema
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
        Vector vData = new Vector();
        PrpPcontractpauseSchema schema = null;
        // strSQL is run as given, so it must be a full query whose result carries every column
        // read below by name; a column missing from it makes the matching getString or getDate
        // call throw SQLException.
        ResultSet rs = dbpool.query(strSQL);                                                     //执行SQL查询，取得结果集
        while (rs.next()) {
            // A fresh schema per row keeps each Vector entry independent; this object's own fields
            // are not touched.
            schema = new PrpPcontractpauseSchema();                                              //初始化schema
            schema.setEndorseNo(rs.getString("endorseNo"));                                        // ----- 合同批改号
            schema.setPolicyNo(rs.getString("policyNo"));                                          // ----- 保单号
            schema.setStartDate("" + rs.getDate("startDate"));                                     // ----- 开始日期
            schema.setStartHour("" + rs.getInt("startHour"));                                      // ----- 开始小时
            schema.setEndDate("" + rs.getDate("endDate"));                                         // ----- 终止日期
            schema.setEndHour("" + rs.getInt("endHour"));                                          // ----- 终止小时
            schema.setInvalidStartDate("" + rs.getDate("invalidStartDate"));                       // ----- 停效开始日期
            schema.setInvalidStartHour("" + rs.getInt("invalidStartHour"));                        // ----- 停效开始小时
            schema.setInvalidEndDate("" + rs.getDate("invalidEndDate"));                           // ----- 停效终止日期
            schema.setInvalidEndHour("" + rs.getInt("invalidEndHour"));                            // ----- 停效终止小时
            schema.setFlag(rs.getString("flag"));                                                    // ----- 有效标志
            // With no matching rows the loop never runs and an empty Vector is returned, never
            // null.
            vData.add(schema);                                                                   //将schema装入vector
        }
        rs.close();                                                                              //释放查询资源
        return vData;                                                                            //返回查询的结果集
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal, for example ab'c
     * becomes ab''c; null passes through unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 测试类
     */
    public static void main(String args[]) {

    }
}

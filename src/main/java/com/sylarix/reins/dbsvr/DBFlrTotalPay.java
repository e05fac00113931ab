/*
 * Data-access layer for the FlrTotalPay table, built on the schema bean it extends: the bean's
 * getters feed statement parameters on insert and update, and query results are copied back
 * through its setters. Each operation comes in two forms. One takes a caller's DbPool, so several
 * calls can share one connection and transaction. The other opens its own pool from the
 * DDCCDATASOURCE configuration property and delegates to the first; insert, update and delete also
 * wrap that call in a transaction. Rows are keyed by the six columns MakeComCode, AccPeriod,
 * UwYear, ClassCode, RiskCode and Currency.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FlrTotalPaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean, so one instance carries the row values and also persists or reloads
 * them itself.
 */
public class DBFlrTotalPay extends FlrTotalPaySchema {
	
	/**
     * 向数据库中插入记录
     */
    public void insert(DbPool dbpool)
        throws Exception {
        // 编制执行插入记录的SQL语句
        String strSQL =
            " Insert Into FlrTotalPay( ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency, DamageMonth1, PaidCount1, SumPaid1, ReinsPaid1, Remark1, DamageMonth2, PaidCount2, SumPaid2, ReinsPaid2, Remark2, DamageMonth3, PaidCount3, SumPaid3, ReinsPaid3, Remark3, SumPaid, ReinsPaid, Remark, InputDate, ComCode, PayFlag ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The parameter position is advanced after each bind, so the setString calls must follow
        // the column list above exactly. There are 28 placeholders, ending with PayFlag at
        // position 28; adding a column means changing the list, the placeholders and the binds
        // together.
        int index = 1;
        // The statement is prepared on the pool, so the binds and the execution below all act on
        // this one prepared statement until it is closed.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReportComCode());
        dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getDamageMonth1());
        dbpool.setString(index++, getPaidCount1());
        dbpool.setString(index++, getSumPaid1());
        dbpool.setString(index++, getReinsPaid1());
        dbpool.setString(index++, getRemark1());
        dbpool.setString(index++, getDamageMonth2());
        dbpool.setString(index++, getPaidCount2());
        dbpool.setString(index++, getSumPaid2());
        dbpool.setString(index++, getReinsPaid2());
        dbpool.setString(index++, getRemark2());
        dbpool.setString(index++, getDamageMonth3());
        dbpool.setString(index++, getPaidCount3());
        dbpool.setString(index++, getSumPaid3());
        dbpool.setString(index++, getReinsPaid3());
        dbpool.setString(index++, getRemark3());
        dbpool.setString(index++, getSumPaid());
        dbpool.setString(index++, getReinsPaid());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getPayFlag());
        // 执行插入操作
        dbpool.executePreparedUpdate();
        // Closes only the prepared statement, leaving the connection and any transaction open for
        // the caller to commit or roll back.
        dbpool.closePreparedStatement();
    }

    /**
     * 向数据库中插入记录
     *
     * @throws Exception
     */
    public void insert()
        throws Exception {
        // 建立事务，判断是否异常
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call, so each call gets its own
        // pool and connection.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Begin, insert, then commit. If anything throws, the catch rolls back and rethrows the
        // original exception, and the row is not kept.
        try {
            // 启动事务
            dbpool.beginTransaction();
            // 执行插入操作
            insert(dbpool);
            // 手动提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
    }

    /**
     * 删除数据库中的记录
     *
     * @throws Exception
     */
    public void delete(DbPool dbpool, String MakeComCode,
                       String AccPeriod,
                       String UwYear,
                       String ClassCode,
                       String RiskCode,
                       String Currency)
        throws Exception {
        // Removes all rows that match the full six-column key, and ReportComCode plays no part. If
        // nothing matches, no error is raised.
        String strSQL =
            " Delete From FlrTotalPay Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
        // Values are bound by fixed positions 1 to 6, in the same order as the key columns in the
        // WHERE clause.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, MakeComCode);
        dbpool.setString(2, AccPeriod);
        dbpool.setString(3, UwYear);
        dbpool.setString(4, ClassCode);
        dbpool.setString(5, RiskCode);
        dbpool.setString(6, Currency);
        // 执行删除操作
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除数据库中的记录
     *
     * @throws Exception
     */
    public void delete(String MakeComCode,
                       String AccPeriod,
                       String UwYear,
                       String ClassCode,
                       String RiskCode,
                       String Currency)
        throws Exception {
		// Same transaction pattern as the self-contained insert: commit on success, and rollback
		// then rethrow on failure.
		DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 启动事务
            dbpool.beginTransaction();
            // 执行删除操作
            delete(dbpool, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency);
            // 手动提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
    }

    /**
     * 修改数据库中的记录
     * @throws Exception
     */
    public void update(DbPool dbpool)
        throws Exception {
        // The SET list has 27 columns and the WHERE clause 6 key columns, 33 parameters in all.
        // PayFlag is not in the SET list, so an update leaves its stored value as it was.
        String strSQL =
            " Update FlrTotalPay Set ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, RiskCode = ?, Currency = ?, DamageMonth1 = ?, PaidCount1 = ?, SumPaid1 = ?, ReinsPaid1 = ?, Remark1 = ?, DamageMonth2 = ?, PaidCount2 = ?, SumPaid2 = ?, ReinsPaid2 = ?, Remark2 = ?, DamageMonth3 = ?, PaidCount3 = ?, SumPaid3 = ?, ReinsPaid3 = ?, Remark3 = ?, SumPaid = ?, ReinsPaid = ?, Remark = ?, InputDate = ?, ComCode = ? Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
        // Positions 1 to 27 bind the SET values and positions 28 to 33 bind the key, so the order
        // of the calls below decides which column gets which value.
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReportComCode());
        // Key columns appear in SET with the same getter values used in WHERE. The matched row's
        // key therefore stays the same, and the bean's current key both selects the row and
        // rewrites those columns.
        dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getDamageMonth1());
        dbpool.setString(index++, getPaidCount1());
        dbpool.setString(index++, getSumPaid1());
        dbpool.setString(index++, getReinsPaid1());
        dbpool.setString(index++, getRemark1());
        dbpool.setString(index++, getDamageMonth2());
        dbpool.setString(index++, getPaidCount2());
        dbpool.setString(index++, getSumPaid2());
        dbpool.setString(index++, getReinsPaid2());
        dbpool.setString(index++, getRemark2());
        dbpool.setString(index++, getDamageMonth3());
        dbpool.setString(index++, getPaidCount3());
        dbpool.setString(index++, getSumPaid3());
        dbpool.setString(index++, getReinsPaid3());
        dbpool.setString(index++, getRemark3());
        dbpool.setString(index++, getSumPaid());
        dbpool.setString(index++, getReinsPaid());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getComCode());
        // From here the same key getters fill the WHERE parameters. For example, a bean whose
        // AccPeriod is "202401" updates only rows whose AccPeriod is "202401".
        dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        // If no row matches the key, the update changes nothing and raises no error.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 修改数据库中的记录
     *
     * @throws Exception
     */
    public void update()
        throws Exception {
		// Runs the pooled update inside its own transaction, with rollback and rethrow on failure.
		DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 启动事务
            dbpool.beginTransaction();
            // 执行修改操作
            update(dbpool);
            // 手动提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
    }

    /**
     * 根据主键查询得到数据库中的一条记录
     *
     * @throws Exception
     * @return int，成功－0，失败－100
     */
    public int getInfo(DbPool dbpool, String MakeComCode,
                       String AccPeriod,
                       String UwYear,
                       String ClassCode,
                       String RiskCode,
                       String Currency)
        throws Exception {
        // Returns 0 when a row is found and 100 when none is.
        int intResult = 0;
        // 编制SQL语句并逐一设置值
        String strSQL =
            " Select * From FlrTotalPay Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, MakeComCode);
        dbpool.setString(2, AccPeriod);
        dbpool.setString(3, UwYear);
        dbpool.setString(4, ClassCode);
        dbpool.setString(5, RiskCode);
        dbpool.setString(6, Currency);
        // Only the first matching row is read. On a miss the bean's fields are left unchanged, so
        // callers must check the return value and not trust the fields.
        ResultSet resultSet = dbpool.executePreparedQuery();
        if (resultSet.next()) {
            setReportComCode(resultSet.getString("reportComCode"));
            setMakeComCode(resultSet.getString("makeComCode"));
            setAccPeriod(resultSet.getString("accPeriod"));
            setUwYear(resultSet.getString("uwYear"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setCurrency(resultSet.getString("currency"));
            setDamageMonth1(resultSet.getString("damageMonth1"));
            // Count and amount columns are read as int or double and then turned into strings. An
            // SQL NULL there becomes "0" or "0.0", not null.
            setPaidCount1(String.valueOf(resultSet.getInt("paidCount1")));
            setSumPaid1(String.valueOf(resultSet.getDouble("sumPaid1")));
            setReinsPaid1(String.valueOf(resultSet.getDouble("reinsPaid1")));
            setRemark1(resultSet.getString("remark1"));
            setDamageMonth2(resultSet.getString("damageMonth2"));
            setPaidCount2(String.valueOf(resultSet.getInt("paidCount2")));
            setSumPaid2(String.valueOf(resultSet.getDouble("sumPaid2")));
            setReinsPaid2(String.valueOf(resultSet.getDouble("reinsPaid2")));
            setRemark2(resultSet.getString("remark2"));
            setDamageMonth3(resultSet.getString("damageMonth3"));
            setPaidCount3(String.valueOf(resultSet.getInt("paidCount3")));
            setSumPaid3(String.valueOf(resultSet.getDouble("sumPaid3")));
            setReinsPaid3(String.valueOf(resultSet.getDouble("reinsPaid3")));
            setRemark3(resultSet.getString("remark3"));
            setSumPaid(String.valueOf(resultSet.getDouble("sumPaid")));
            setReinsPaid(String.valueOf(resultSet.getDouble("reinsPaid")));
            setRemark(resultSet.getString("remark"));
            // The date is formatted by java.sql.Date.toString as yyyy-mm-dd. A NULL date gives the
            // string "null" through String.valueOf.
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            // PayFlag is not read back, so after a load the bean keeps whatever PayFlag it already
            // had.
            setComCode(resultSet.getString("comCode"));

            // Set explicitly, though it matches the initial value, so each branch states its own
            // result code.
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Closes the result set and then the statement, but not the connection, which stays the
        // caller's to close.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 根据主键查询得到数据库中的一条记录
     *
     * @throws Exception
     * @return int，成功－0，失败－100
     */
    public int getInfo(String MakeComCode,
                       String AccPeriod,
                       String UwYear,
                       String ClassCode,
                       String RiskCode,
                       String Currency)
        throws Exception {
        // Read-only lookup, so no transaction is started. The result code from the pooled getInfo
        // is passed through unchanged.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource =
            SysConfig.getProperty("DDCCDATASOURCE");
        // The connection opened here is released by the close calls below, on both the success and
        // the failure path.
        dbpool.open(strDataSource);
        try {
            // 执行获取单个记录信息
            intResult = getInfo(dbpool, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
        // Returns 0 or 100 as the pooled getInfo decided. Exceptions propagate after the pool is
        // closed.
        return intResult;
    }

    /**
     * 打开数据库中的记录集
     * @param strSQL String，设定的SQL语句
     */
    public void open(String strSQL) {
    }

    /**
     * 从记录集中提取数据到JavaBean中
     *
     * @param intCount int，提取的记录数量
     */
    public void fetch(int intCount) {
    }

    /**
     * 关闭数据库中的记录集
     */
    public void close() {
    }

    /**
     * 根据条件查询得到数据库中记录的数量
     *
     * @throws Exception
     * @return int，成功－数据总量，失败－0
     */
    public int getCount(DbPool dbpool, String strCondition)
        throws Exception {
        // Stays 0 unless the count query returns a row.
        int intCount = 0;
        // 编制SQL语句
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FlrTotalPay WHERE ").append(strCondition).
            toString();
        // Runs a plain query with no parameter binding. The first column of the single row holds
        // COUNT(*).
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 根据条件查询得到数据库中记录的数量
     *
     * @throws Exception
     * @return int，成功－数据总量，失败－0
     */
    public int getCount(String strCondition)
        throws Exception {
        // Opens its own pool without a transaction and returns the pooled count. Errors are
        // rethrown after the pool is closed.
        int intCount = 0;

		DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strCondition);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 根据条件查询得到数据库中的记录并用JavaBean的向量表返回
     *
     * @param strSQL String，设定的SQL语句
     * @throws Exception
     * @return Vector，成功－JavaBean的向量表，失败－空向量
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException {
        // Replaced by the result of the pooled call. It is returned only if that call succeeds.
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Only SQLException and NamingException are caught here. Any other exception still passes
        // through the finally block, which closes the pool.
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            // 关闭数据连接
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据条件查询得到数据库中的记录并用JavaBean的向量表返回
     * @param strSQL String，设定的SQL语句
     * @return Vector，成功－JavaBean的向量表，失败－空向量
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {
        // Starts empty and stays empty when the query returns no rows, so callers get an empty
        // Vector, never null.
        Vector vector = new Vector();
        FlrTotalPaySchema schema = null;

        // 查询符合条件的数据集
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A fresh plain schema bean is made for each row, not a DBFlrTotalPay, so the returned
            // items hold values only and have no persistence methods.
            schema = new FlrTotalPaySchema();
            schema.setReportComCode(resultSet.getString("reportComCode"));
            schema.setMakeComCode(resultSet.getString("makeComCode"));
            schema.setAccPeriod(resultSet.getString("accPeriod"));
            schema.setUwYear(resultSet.getString("uwYear"));
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setDamageMonth1(resultSet.getString("damageMonth1"));
            // Same conversion rules as getInfo: numeric NULLs turn into "0" or "0.0", and a NULL
            // date turns into "null".
            schema.setPaidCount1(String.valueOf(resultSet.getInt("paidCount1")));
            schema.setSumPaid1(String.valueOf(resultSet.getDouble("sumPaid1")));
            schema.setReinsPaid1(String.valueOf(resultSet.getDouble("reinsPaid1")));
            schema.setRemark1(resultSet.getString("remark1"));
            schema.setDamageMonth2(resultSet.getString("damageMonth2"));
            schema.setPaidCount2(String.valueOf(resultSet.getInt("paidCount2")));
            schema.setSumPaid2(String.valueOf(resultSet.getDouble("sumPaid2")));
            schema.setReinsPaid2(String.valueOf(resultSet.getDouble("reinsPaid2")));
            schema.setRemark2(resultSet.getString("remark2"));
            schema.setDamageMonth3(resultSet.getString("damageMonth3"));
            schema.setPaidCount3(String.valueOf(resultSet.getInt("paidCount3")));
            schema.setSumPaid3(String.valueOf(resultSet.getDouble("sumPaid3")));
            schema.setReinsPaid3(String.valueOf(resultSet.getDouble("reinsPaid3")));
            schema.setRemark3(resultSet.getString("remark3"));
            schema.setSumPaid(String.valueOf(resultSet.getDouble("sumPaid")));
            schema.setReinsPaid(String.valueOf(resultSet.getDouble("reinsPaid")));
            schema.setRemark(resultSet.getString("remark"));
            schema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            schema.setComCode(resultSet.getString("comCode"));

            // Rows are added in the order the query returns them, so any ordering must come from
            // an ORDER BY in strSQL.
            vector.add(schema);

        }
        // Only the result set is closed here. The pool stays open for the caller, who passed it
        // in.
        resultSet.close();
        return vector;
    }


    /**
     * Empty entry point. Running the class does nothing.
     */
    public static void main(String[] args) {
    }
}

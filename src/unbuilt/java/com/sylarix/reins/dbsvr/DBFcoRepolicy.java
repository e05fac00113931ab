/*
 * Reads and writes rows of the FcoRepolicy table for the schema bean this class extends. It builds
 * SQL text from the bean's getters and runs it through a DbPool. Each operation comes in two
 * forms. One takes a DbPool the caller has already opened, so several calls can share one
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, wraps writes in begin/commit with rollback on failure, and closes the pool. Reads copy
 * columns back into this object (getInfo) or into new schema objects collected in a Vector
 * (findByConditions), turning dates and numbers into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRepolicySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds table access to the fields of FcoRepolicySchema; the inherited getters and setters hold the
 * values of one row, and the SQL methods below read from or write to them.
 */
public class DBFcoRepolicy extends FcoRepolicySchema {
    /**
     * Writes the bean's current values as one new row. The column list and the values list are in
     * the same order, 37 entries each, so adding or moving a column means changing both lists in
     * step. Every value is sent as a quoted string, leaving the database to convert it to the
     * column type. No transaction is begun or committed here; the caller owns the pool and decides
     * when to commit.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FcoRepolicy(" +
                " RepolicyNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, PeriodFlag, StartDate, EndDate, ItemName, Currency, Amount, Premium, BaseRate, BaseAmount, BasePremium, ShareRate, Reamount, Repremium, BrokerageRate, Brokerage, NetPremium, TaxRate, PayTimes, EndorTimes, BusinessFlag, ReinsType, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, SendFlag, Flag) " +
                "values(" +
                "" + toSqlLiteral(this.getRepolicyNo()) + "," +
                "" + toSqlLiteral(this.getPolicyNo()) + "," +
                "" + toSqlLiteral(this.getClassCode()) + "," +
                "" + toSqlLiteral(this.getRiskCode()) + "," +
                "" + toSqlLiteral(this.getComCode()) + "," +
                "" + toSqlLiteral(this.getUwYear()) + "," +
                "" + toSqlLiteral(this.getReportDate()) + "," +
                "" + toSqlLiteral(this.getInsuredName()) + "," +
                "" + toSqlLiteral(this.getPeriodFlag()) + "," +
                "" + toSqlLiteral(this.getStartDate()) + "," +
                "" + toSqlLiteral(this.getEndDate()) + "," +
                "" + toSqlLiteral(this.getItemName()) + "," +
                "" + toSqlLiteral(this.getCurrency()) + "," +
                "" + toSqlLiteral(this.getAmount()) + "," +
                "" + toSqlLiteral(this.getPremium()) + "," +
                "" + toSqlLiteral(this.getBaseRate()) + "," +
                "" + toSqlLiteral(this.getBaseAmount()) + "," +
                "" + toSqlLiteral(this.getBasePremium()) + "," +
                "" + toSqlLiteral(this.getShareRate()) + "," +
                "" + toSqlLiteral(this.getReamount()) + "," +
                "" + toSqlLiteral(this.getRepremium()) + "," +
                "" + toSqlLiteral(this.getBrokerageRate()) + "," +
                "" + toSqlLiteral(this.getBrokerage()) + "," +
                "" + toSqlLiteral(this.getNetPremium()) + "," +
                "" + toSqlLiteral(this.getTaxRate()) + "," +
                "" + toSqlLiteral(this.getPayTimes()) + "," +
                "" + toSqlLiteral(this.getEndorTimes()) + "," +
                "" + toSqlLiteral(this.getBusinessFlag()) + "," +
                "" + toSqlLiteral(this.getReinsType()) + "," +
                "" + toSqlLiteral(this.getRemarks()) + "," +
                "" + toSqlLiteral(this.getMakeComCode()) + "," +
                "" + toSqlLiteral(this.getCreaterCode()) + "," +
                "" + toSqlLiteral(this.getCreateDTime()) + "," +
                "" + toSqlLiteral(this.getUpdaterCode()) + "," +
                "" + toSqlLiteral(this.getUpdateDTime()) + "," +
                "" + toSqlLiteral(this.getSendFlag()) + "," +
                "" + toSqlLiteral(this.getFlag()) + "" + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Turns any value into a single-quoted SQL string literal, doubling embedded quotes so the
     * text stays inside one literal: it's becomes 'it''s'. String.valueOf turns a null value into
     * the text null, so a null field is written as the quoted string 'null' rather than SQL NULL.
     */
    private static String toSqlLiteral(Object value) {
        String text = String.valueOf(value);
        return "'" + text.replace("'", "''") + "'";
    }

    /**
     * Self-contained insert that opens a pool on the configured data source and runs the pooled
     * insert inside one transaction, so the row is either committed or rolled back as a whole.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行事务操作
            this.insert(dbpool);
            // 提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            // Rethrown after the rollback so the caller still sees the original failure; the
            // finally block closes the pool on both paths.
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose RepolicyNo equals the given key, quoted through toSqlLiteral. The
     * method does not look at how many rows were removed, so a key with no match passes without an
     * exception from this code. Commit is left to whoever owns the pool.
     */
    public void delete(DbPool dbpool, String repolicyNo) throws Exception {
        String strSQL = " Delete From FcoRepolicy Where RepolicyNo = " +
                toSqlLiteral(repolicyNo);
        dbpool.delete(strSQL);
    }

    /**
     * Same open, begin, run, commit or rollback, close sequence as insert(), applied to a delete
     * by key.
     */
    public void delete(String repolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行事务操作
            this.delete(dbpool, repolicyNo);
            // 提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the matching row with the bean's values, including the key column
     * itself. The WHERE clause uses the same getRepolicyNo() value as the SET clause, so this
     * method cannot rename a key. For example, after setRepolicyNo("B") on a bean loaded from row
     * A, the statement targets row B and leaves A as it was.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FcoRepolicy Set" +
                " RepolicyNo = " + toSqlLiteral(this.getRepolicyNo()) + "," +
                " PolicyNo = " + toSqlLiteral(this.getPolicyNo()) + "," +
                " ClassCode = " + toSqlLiteral(this.getClassCode()) + "," +
                " RiskCode = " + toSqlLiteral(this.getRiskCode()) + "," +
                " ComCode = " + toSqlLiteral(this.getComCode()) + "," +
                " UwYear = " + toSqlLiteral(this.getUwYear()) + "," +
                " ReportDate = " + toSqlLiteral(this.getReportDate()) + "," +
                " InsuredName = " + toSqlLiteral(this.getInsuredName()) + "," +
                " PeriodFlag = " + toSqlLiteral(this.getPeriodFlag()) + "," +
                " StartDate = " + toSqlLiteral(this.getStartDate()) + "," +
                " EndDate = " + toSqlLiteral(this.getEndDate()) + "," +
                " ItemName = " + toSqlLiteral(this.getItemName()) + "," +
                " Currency = " + toSqlLiteral(this.getCurrency()) + "," +
                " Amount = " + toSqlLiteral(this.getAmount()) + "," +
                " Premium = " + toSqlLiteral(this.getPremium()) + "," +
                " BaseRate = " + toSqlLiteral(this.getBaseRate()) + "," +
                " BaseAmount = " + toSqlLiteral(this.getBaseAmount()) + "," +
                " BasePremium = " + toSqlLiteral(this.getBasePremium()) + "," +
                " ShareRate = " + toSqlLiteral(this.getShareRate()) + "," +
                " Reamount = " + toSqlLiteral(this.getReamount()) + "," +
                " Repremium = " + toSqlLiteral(this.getRepremium()) + "," +
                " BrokerageRate = " + toSqlLiteral(this.getBrokerageRate()) +
                "," +
                " Brokerage = " + toSqlLiteral(this.getBrokerage()) + "," +
                " NetPremium = " + toSqlLiteral(this.getNetPremium()) + "," +
                " TaxRate = " + toSqlLiteral(this.getTaxRate()) + "," +
                " PayTimes = " + toSqlLiteral(this.getPayTimes()) + "," +
                " EndorTimes = " + toSqlLiteral(this.getEndorTimes()) + "," +
                " BusinessFlag = " + toSqlLiteral(this.getBusinessFlag()) + "," +
                " ReinsType = " + toSqlLiteral(this.getReinsType()) + "," +
                " Remarks = " + toSqlLiteral(this.getRemarks()) + "," +
                " MakeComCode = " + toSqlLiteral(this.getMakeComCode()) + "," +
                " CreaterCode = " + toSqlLiteral(this.getCreaterCode()) + "," +
                " CreateDTime = " + toSqlLiteral(this.getCreateDTime()) + "," +
                " UpdaterCode = " + toSqlLiteral(this.getUpdaterCode()) + "," +
                " UpdateDTime = " + toSqlLiteral(this.getUpdateDTime()) + "," +
                " SendFlag = " + toSqlLiteral(this.getSendFlag()) + "," +
                " Flag = " + toSqlLiteral(this.getFlag()) +
                " Where RepolicyNo = " + toSqlLiteral(this.getRepolicyNo());
        dbpool.update(strSQL);
    }

    /**
     * Runs the pooled update inside its own transaction on a freshly opened pool, rolling back and
     * rethrowing if the statement fails.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 开始事务
            dbpool.beginTransaction();
            // 执行事务操作
            this.update(dbpool);
            // 提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // 回滚事务
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按主键读取记录
     *
     * @return int 0表示找到记录，100表示无数据
     */
    public int getInfo(DbPool dbpool, String repolicyNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FcoRepolicy Where RepolicyNo = " +
                toSqlLiteral(repolicyNo);
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read, even if several rows share the key; on no match no setter
        // runs, so the bean keeps its earlier values.
        if (resultSet.next()) {
            this.setRepolicyNo(resultSet.getString("repolicyNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setComCode(resultSet.getString("comCode"));
            this.setUwYear(resultSet.getString("uwYear"));
            // java.sql.Date prints as year-month-day text; a SQL NULL date gives a null reference,
            // which the concatenation turns into the four-letter text null.
            this.setReportDate("" + resultSet.getDate("reportDate"));
            this.setInsuredName(resultSet.getString("insuredName"));
            this.setPeriodFlag(resultSet.getString("periodFlag"));
            this.setStartDate("" + resultSet.getDate("startDate"));
            this.setEndDate("" + resultSet.getDate("endDate"));
            this.setItemName(resultSet.getString("itemName"));
            this.setCurrency(resultSet.getString("currency"));
            // getDouble returns 0 for SQL NULL, so a NULL amount and a zero amount both become
            // "0.0"; a stored 1500 becomes "1500.0".
            this.setAmount("" + resultSet.getDouble("amount"));
            this.setPremium("" + resultSet.getDouble("premium"));
            this.setBaseRate("" + resultSet.getDouble("baseRate"));
            this.setBaseAmount("" + resultSet.getDouble("baseAmount"));
            this.setBasePremium("" + resultSet.getDouble("basePremium"));
            this.setShareRate("" + resultSet.getDouble("shareRate"));
            this.setReamount("" + resultSet.getDouble("reamount"));
            this.setRepremium("" + resultSet.getDouble("repremium"));
            this.setBrokerageRate("" + resultSet.getDouble("brokerageRate"));
            this.setBrokerage("" + resultSet.getDouble("brokerage"));
            this.setNetPremium("" + resultSet.getDouble("netPremium"));
            this.setTaxRate("" + resultSet.getDouble("taxRate"));
            // Integer columns follow the same pattern: a stored 3 becomes "3", and NULL becomes
            // "0".
            this.setPayTimes("" + resultSet.getInt("payTimes"));
            this.setEndorTimes("" + resultSet.getInt("endorTimes"));
            this.setBusinessFlag(resultSet.getString("businessFlag"));
            this.setReinsType(resultSet.getString("reinsType"));
            this.setRemarks(resultSet.getString("remarks"));
            this.setMakeComCode(resultSet.getString("makeComCode"));
            this.setCreaterCode(resultSet.getString("createrCode"));
            this.setSendFlag(resultSet.getString("sendFlag"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // Code 100 signals that no row matched; callers test this value rather than catching
            // an exception.
            intResult = 100;
        }
        // The result set is closed before returning; the pool itself stays open because the caller
        // owns it.
        resultSet.close();
        return intResult;
    }

    /**
     * Convenience lookup that opens its own pool and needs no transaction because it only reads.
     * It returns the same 0 or 100 code as the pooled form, with the bean filled only when the
     * code is 0.
     */
    public int getInfo(String repolicyNo) throws Exception {
        int intResult = 0;
        // 声明一个DbPool对象实例
        DbPool dbpool = new DbPool();
        // 打开数据连接
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        // 执行事务操作
        try {
            // Any exception from the lookup propagates after the pool is closed, so a failed read
            // never returns a code.
            intResult = this.getInfo(dbpool, repolicyNo);
            // 关闭数据源
            dbpool.close();
        } catch (Exception e) {
            // 关闭数据源
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * 目标实现的功能：得到记录条数
     *
     * @throws Exception
     * @return int 记录条数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FcoRepolicy WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) { // 若存在记录
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 目标实现的功能：得到记录条数
     *
     * @throws Exception
     * @return int 记录条数
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a pool, runs the pooled count without a transaction, and closes the pool before
        // returning the count or rethrowing the failure.
        int intCount = 0;
        // 声明一个DbPool对象实例
        DbPool dbpool = new DbPool();
        // 打开数据连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // 执行操作
        try {
            intCount = getCount(dbpool, strWhere);
            // 关闭数据源
            dbpool.close();
        } catch (Exception e) {
            // 关闭数据源
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-written SELECT on a pool it opens itself and returns the rows as
     * schema objects. SQLException and NamingException are caught, the pool is closed, and the
     * exception is rethrown; any other exception also reaches the finally block that closes the
     * pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
            NamingException {
        Vector vector = new Vector();

        // 声明一个DbPool对象实例
        DbPool dbpool = new DbPool();
        // 打开数据连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // 执行操作
        try {
            // The new Vector created above is replaced by the one the pooled form builds, so an
            // empty query result still returns an empty Vector rather than null.
            vector = findByConditions(dbpool, strSQL);
            // 关闭数据源
            dbpool.close();
        } catch (SQLException e) {
            // 关闭数据源
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            // 关闭数据源
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps each row of an arbitrary caller-supplied query to a new FcoRepolicySchema and returns
     * them in result-set order. An empty result gives an empty Vector. The query must return every
     * column label read below, or getString and the other getters throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException,
            NamingException {
        Vector vector = new Vector();
        FcoRepolicySchema fcoRepolicy = null;

        // strSQL runs exactly as given; nothing here adds a table name, WHERE clause or quoting.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new object per row keeps the entries in the Vector independent; reusing one
            // instance would leave every entry showing the last row.
            fcoRepolicy = new FcoRepolicySchema();

            fcoRepolicy.setRepolicyNo(resultSet.getString("repolicyNo"));
            fcoRepolicy.setPolicyNo(resultSet.getString("policyNo"));
            fcoRepolicy.setClassCode(resultSet.getString("classCode"));
            fcoRepolicy.setRiskCode(resultSet.getString("riskCode"));
            fcoRepolicy.setComCode(resultSet.getString("comCode"));
            fcoRepolicy.setUwYear(resultSet.getString("uwYear"));
            // Dates and numbers use the same string conversions as getInfo: year-month-day text or
            // null for dates, and 0.0 for NULL amounts.
            fcoRepolicy.setReportDate("" + resultSet.getDate("reportDate"));
            fcoRepolicy.setInsuredName(resultSet.getString("insuredName"));
            fcoRepolicy.setPeriodFlag(resultSet.getString("periodFlag"));
            fcoRepolicy.setStartDate("" + resultSet.getDate("startDate"));
            fcoRepolicy.setEndDate("" + resultSet.getDate("endDate"));
            fcoRepolicy.setItemName(resultSet.getString("itemName"));
            fcoRepolicy.setCurrency(resultSet.getString("currency"));
            fcoRepolicy.setAmount("" + resultSet.getDouble("amount"));
            fcoRepolicy.setPremium("" + resultSet.getDouble("premium"));
            fcoRepolicy.setBaseRate("" + resultSet.getDouble("baseRate"));
            fcoRepolicy.setBaseAmount("" + resultSet.getDouble("baseAmount"));
            fcoRepolicy.setBasePremium(
                    "" + resultSet.getDouble("basePremium"));
            fcoRepolicy.setShareRate("" + resultSet.getDouble("shareRate"));
            fcoRepolicy.setReamount("" + resultSet.getDouble("reamount"));
            fcoRepolicy.setRepremium("" + resultSet.getDouble("repremium"));
            fcoRepolicy.setBrokerageRate(
                    "" + resultSet.getDouble("brokerageRate"));
            fcoRepolicy.setBrokerage("" + resultSet.getDouble("brokerage"));
            fcoRepolicy.setNetPremium("" + resultSet.getDouble("netPremium"));
            fcoRepolicy.setTaxRate("" + resultSet.getDouble("taxRate"));
            fcoRepolicy.setPayTimes("" + resultSet.getInt("payTimes"));
            fcoRepolicy.setEndorTimes("" + resultSet.getInt("endorTimes"));
            fcoRepolicy.setBusinessFlag(resultSet.getString("businessFlag"));
            fcoRepolicy.setReinsType(resultSet.getString("reinsType"));
            fcoRepolicy.setRemarks(resultSet.getString("remarks"));
            fcoRepolicy.setMakeComCode(resultSet.getString("makeComCode"));
            fcoRepolicy.setCreaterCode(resultSet.getString("createrCode"));
            // The creation and update times are read from columns labelled createDate and
            // updateDate, so the query must expose those labels even though the insert and update
            // statements write CreateDTime and UpdateDTime.
            fcoRepolicy.setCreateDTime(resultSet.getString("createDate"));
            fcoRepolicy.setUpdaterCode(resultSet.getString("updaterCode"));
            fcoRepolicy.setUpdateDTime(resultSet.getString("updateDate"));
            fcoRepolicy.setSendFlag(resultSet.getString("sendFlag"));
            fcoRepolicy.setFlag(resultSet.getString("flag"));

            // Entries are plain schema objects, not instances of this class, so callers read their
            // fields but cannot call the SQL methods on them.
            vector.add(fcoRepolicy);

        }
        resultSet.close();
        // The result set is closed before the Vector is returned; closing the pool is left to the
        // caller that passed it in.
        return vector;
    }

    public static void main(String[] args) {
    }
}

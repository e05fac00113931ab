/*
 * Stores and loads FcoRetot rows for the schema object this class extends. insert and update write
 * the object's own getter values into SQL text built by concatenation. getInfo copies one row,
 * keyed by SCurrency, back into the object through its setters, and findByConditions turns every
 * row of a caller-written query into a new FcoRetotSchema. Each operation comes in two forms. One
 * takes an open DbPool and leaves transactions and closing to the caller; the other opens the data
 * source named by the DDCCDATASOURCE setting, calls the first form, and closes the pool. The write
 * wrappers commit on success and roll back before rethrowing on failure.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRetotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoRetot extends FcoRetotSchema {

    public DBFcoRetot() {
    }

    /**
     * Turns any value into text for a quoted SQL literal by doubling each single quote, so A'B
     * becomes A''B and stays inside the quotes the callers add around it. Because String.valueOf
     * is used, a null field is written as the four-letter text null, not as SQL NULL.
     */
    private static String sqlString(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds a single INSERT whose twelve values follow the same order as the column list. Each
     * value is wrapped in quotes, the numeric fields such as Amount and ExchRate included. A
     * column added to the list needs its value appended at the matching position, or later values
     * land in the wrong columns.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL =
                new StringBuilder(" Insert Into FcoRetot"
                        +
                        "( RepolicyNo, NoticeNo, PolicyNo, RiskCode, SCurrency, Amount, Premium, ExchRate, TCurrency, AmountEx, PremiumEx, Flag) values('").
                append(sqlString(getRepolicyNo())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getNoticeNo())).
                append("'").
                append(",").
                append("'").append(sqlString(getPolicyNo()))
                .append("'").
                append(",").
                append("'").
                append(sqlString(getRiskCode())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getSCurrency())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getAmount())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getPremium())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getExchRate())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getTCurrency())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getAmountEx())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getPremiumEx())).
                append("'").
                append(",").
                append("'").
                append(sqlString(getFlag())).
                append("'").
                append(")").toString();
        dbpool.insert(strSQL);

    }

    /**
     * Runs the pooled insert in its own transaction. The pool is opened before the try, so a
     * failure to open propagates with no rollback or close. After that point any exception rolls
     * back, closes and is rethrown unchanged, and the finally block closes the pool again on every
     * path.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Removes every row whose SCurrency equals the argument, not just one, because no other column
     * narrows the WHERE clause.
     */
    public void delete(DbPool dbpool, String sCurrency) throws Exception {
        String strSQL = null;
        strSQL = new StringBuilder(" Delete From FcoRetot Where SCurrency = '").append(sqlString(sCurrency)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Uses the same transaction pattern as insert(): commit on success, roll back and rethrow on
     * any exception, close on every path.
     */
    public void delete(String sCurrency) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, sCurrency);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Overwrites all twelve columns with the object's current values in each row whose SCurrency
     * equals getSCurrency(). The same getter feeds both the SET and the WHERE, so SCurrency is
     * written back unchanged. If the object's SCurrency is changed before the call, the statement
     * targets rows holding the new value, not the old one.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL =
                new StringBuilder(" Update FcoRetot Set RepolicyNo = '").
                append(sqlString(getRepolicyNo())).append(
                "'").append(",").append(" NoticeNo = ").append("'").append(
                sqlString(getNoticeNo())).append("'").append(",").append(" PolicyNo = ").
                append("'").append(sqlString(getPolicyNo())).append("'").append(",").append(
                " RiskCode = ").
                append("'").append(sqlString(getRiskCode())).append("'").append(",").
                append(" SCurrency = ").append("'").append(sqlString(getSCurrency())).
                append("'").append(",").append(" Amount = ").append("'").append(
                sqlString(getAmount())).append("'").append(",").append(" Premium = ").
                append("'").
                append(sqlString(getPremium())).
                append("'").append(",").append(" ExchRate = ").append("'").append(
                        sqlString(getExchRate())).append("'").append(",").append(
                        " TCurrency = ").
                append("'").append(sqlString(getTCurrency())).append("'").append(",").
                append(" AmountEx = ").append("'").append(sqlString(getAmountEx())).append("'").
                append(
                        ",").append(" PremiumEx = ").append("'").append(sqlString(getPremiumEx())).
                append(
                        "'").append(",").append(" Flag = ").append("'").append(sqlString(getFlag())).
                append("'").
                append(" Where SCurrency = ").append("'").append(sqlString(getSCurrency())).
                append(
                        "'").toString();
        dbpool.update(strSQL);
    }

    /**
     * Wraps the pooled update in its own transaction, committed on success and rolled back and
     * rethrown on failure.
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row with the given SCurrency into this object and returns 0. If no row
     * matches it returns 100 and no setter runs, so the fields keep their earlier values. Further
     * matching rows are ignored. Numeric columns pass through getDouble and back to text: a stored
     * 1500 becomes "1500.0", and a SQL NULL becomes "0.0" rather than null. Text columns keep a
     * SQL NULL as null.
     */
    public int getInfo(DbPool dbpool, String sCurrency) throws Exception {
        ResultSet resultSet = null;
        int intResult = 0;
        String strSQL = null;
        strSQL = new StringBuilder(" Select * From FcoRetot Where SCurrency = '").append(sqlString(sCurrency)).append("'").toString();
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setNoticeNo(resultSet.getString("noticeNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSCurrency(resultSet.getString("sCurrency"));
            setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            setExchRate(new StringBuilder().append(resultSet.getDouble("exchRate")).toString());
            setTCurrency(resultSet.getString("tCurrency"));
            setAmountEx(new StringBuilder().append(resultSet.getDouble("amountEx")).toString());
            setPremiumEx(new StringBuilder().append(resultSet.getDouble("premiumEx")).toString());
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;
        resultSet.close();
        return intResult;

    }

    /**
     * Reads without a transaction. It passes the 0 or 100 status through, and closes the pool
     * whether the read succeeds or throws.
     */
    public int getInfo(String sCurrency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, sCurrency);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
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
     * Counts rows that match the caller's condition. The condition is appended after WHERE exactly
     * as given, with no quoting, and the whole statement then goes through
     * SqlUtils.getWherePartForGetCount before it runs. The count comes from the first column of
     * the first result row. If the query yields no row, the method returns 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        String strSQL = "";
        ResultSet resultSet = null;
        int intCount = 0;
        strSQL = new StringBuilder(" SELECT COUNT(*) FROM FcoRetot WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool for a single count and needs no transaction. It closes the pool on
     * success and on failure.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;

    }

    /**
     * Runs a complete caller-written SELECT on a new pool. SQLException and NamingException are
     * caught, closed and rethrown explicitly. Any other exception still passes through finally,
     * which closes the pool before it propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {

            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException exSQL) {
            dbpool.close();
            throw exSQL;
        } catch (NamingException exNaming) {
            dbpool.close();
            throw exNaming;

        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * Maps each result row, in result order, into a new FcoRetotSchema. The query must return
     * every column read below by name, or the lookup by that name fails. An empty result gives an
     * empty Vector. Numbers are converted as in getInfo. This object's own fields stay unchanged.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector vector = new Vector();
        ResultSet resultSet = null;
        FcoRetotSchema fcoRetotSchema = null;
        resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            fcoRetotSchema = new FcoRetotSchema();
            fcoRetotSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
            fcoRetotSchema.setNoticeNo(resultSet.getString("noticeNo"));
            fcoRetotSchema.setPolicyNo(resultSet.getString("policyNo"));
            fcoRetotSchema.setRiskCode(resultSet.getString("riskCode"));
            fcoRetotSchema.setSCurrency(resultSet.getString("sCurrency"));
            fcoRetotSchema.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).
                                     toString());
            fcoRetotSchema.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).
                                      toString());
            fcoRetotSchema.setExchRate(new StringBuilder().append(resultSet.getDouble("exchRate")).
                                       toString());
            fcoRetotSchema.setTCurrency(resultSet.getString("tCurrency"));
            fcoRetotSchema.setAmountEx(new StringBuilder().append(resultSet.getDouble("amountEx")).
                                       toString());
            fcoRetotSchema.setPremiumEx(new StringBuilder().append(resultSet.getDouble("premiumEx")).
                                        toString());
            fcoRetotSchema.setFlag(resultSet.getString("flag"));

            vector.add(fcoRetotSchema);
        }

        resultSet.close();

        return vector;
    }

    public static void main(String[] args) {

    }
}

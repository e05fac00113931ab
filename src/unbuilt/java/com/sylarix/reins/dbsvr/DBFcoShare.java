/*
 * Stores and loads FcoShare rows for the schema object this class extends, keyed by RepolicyNo.
 * insert and update turn the object's twenty getter values into quoted SQL text. getInfo fills the
 * object from the first matching row, and findByConditions builds a new FcoShareSchema for each
 * row of a caller-written query. As in the other table classes, each action has a form that takes
 * an open DbPool, leaving transactions and closing to the caller. A second form opens the
 * DDCCDATASOURCE data source, wraps any write in a transaction, and closes the pool on every path.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoShare extends FcoShareSchema {

    public DBFcoShare() {
    }

    /**
     * Doubles each single quote so a value such as A'B is written as 'A''B' and cannot end the
     * literal early. A null value becomes the text null through String.valueOf.
     */
    private static String sqlString(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Writes one row with twenty quoted values that follow the same order as the column list.
     * Integer-like fields such as SerialNo, ReinsNo and PayTimes, and the numbers ShareRate,
     * Amount and Premium, are quoted like the text fields. Any change to the column list must be
     * mirrored by an append at the same position, or values shift into neighbouring columns.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = new StringBuilder(" Insert Into FcoShare" + "( RepolicyNo, ClassCode, SerialNo, ReinsMode, TreatyNo, RefNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, ShareRate, Currency, Amount, Premium, CurrencyFlag, PayTimes, Remarks, Flag) values('").append(sqlString(getRepolicyNo())).append("'").append(",").append("'").append(sqlString(getClassCode())).append("'").append(",").append("'").append(sqlString(getSerialNo())).append("'").append(",").append("'").append(sqlString(getReinsMode())).append("'").append(",").append("'").append(sqlString(getTreatyNo())).append("'").append(",").append("'").append(sqlString(getRefNo())).append("'").append(",").append("'").append(sqlString(getReinsType())).append("'").append(",").append("'").append(sqlString(getReinsNo())).append("'").append(",").append("'").append(sqlString(getReinsCode())).append("'").append(",").append("'").append(sqlString(getReinsName())).append("'").append(",").append("'").append(sqlString(getFReinsCode())).append("'").append(",").append("'").append(sqlString(getFReinsName())).append("'").append(",").append("'").append(sqlString(getShareRate())).append("'").append(",").append("'").append(sqlString(getCurrency())).append("'").append(",").append("'").append(sqlString(getAmount())).append("'").append(",").append("'").append(sqlString(getPremium())).append("'").append(",").append("'").append(sqlString(getCurrencyFlag())).append("'").append(",").append("'").append(sqlString(getPayTimes())).append("'").append(",").append("'").append(sqlString(getRemarks())).append("'").append(",").append("'").append(sqlString(getFlag())).append("'").append(")").toString();
        dbpool.insert(strSQL);
    }

    /**
     * The pool is opened before the try, so an open failure propagates without rollback. Once the
     * pool is open, any exception from the insert rolls it back, closes it and is rethrown, and
     * finally closes it once more.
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
     * Deletes every row sharing this RepolicyNo, whatever its SerialNo or ClassCode, because the
     * WHERE clause tests RepolicyNo alone.
     */
    public void delete(DbPool dbpool,String repolicyNo) throws Exception {
        String strSQL = null;
        strSQL = new StringBuilder(" Delete From FcoShare Where RepolicyNo = '").append(sqlString(repolicyNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Gives the delete its own transaction, committed when it succeeds and rolled back before
     * rethrowing when it fails.
     */
    public void delete(String repolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,repolicyNo);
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
     * Sets all twenty columns from the object's getters in every row whose RepolicyNo equals
     * getRepolicyNo(). When several rows share that RepolicyNo, they all receive the same
     * SerialNo, ClassCode and other values. RepolicyNo is used in both the SET and the WHERE, so
     * it is never changed by this statement.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL =  new StringBuilder(" Update FcoShare Set RepolicyNo = '").append(sqlString(getRepolicyNo())).append("'").append(
                ",").append(" ClassCode = ").append("'").append(sqlString(getClassCode())).append("'").append(",").append(" SerialNo = ").append("'").append(sqlString(getSerialNo())).append("'").append(",").append(" ReinsMode = ").append("'").append(sqlString(getReinsMode())).append("'").append(",").append(" TreatyNo = ").append("'").append(sqlString(getTreatyNo())).append("'").append(",").append(" RefNo = ").append("'").append(sqlString(getRefNo())).append("'").append(",").append(" ReinsType = ").append("'").append(sqlString(getReinsType())).append("'").append(",").append(" ReinsNo = ").append("'").append(sqlString(getReinsNo())).append("'").append(",").append(" ReinsCode = ").append("'").append(sqlString(getReinsCode())).append("'").append(",").append(" ReinsName = ").append("'").append(sqlString(getReinsName())).append("'").append(",").append(" FReinsCode = ").append("'").append(sqlString(getFReinsCode())).append("'").append(",").append(" FReinsName = ").append("'").append(sqlString(getFReinsName())).append("'").append(",").append(" ShareRate = ").append("'").append(sqlString(getShareRate())).append("'").append(",").append(" Currency = ").append("'").append(sqlString(getCurrency())).append("'").append(",").append(" Amount = ").append("'").append(sqlString(getAmount())).append("'").append(",").append(" Premium = ").append("'").append(sqlString(getPremium())).append("'").append(",").append(" CurrencyFlag = ").append("'").append(sqlString(getCurrencyFlag())).append("'").append(",").append(" PayTimes = ").append("'").append(sqlString(getPayTimes())).append("'").append(",").append(" Remarks = ").append("'").append(sqlString(getRemarks())).append("'").append(",").append(" Flag = ").append("'").append(sqlString(getFlag())).append("'").append(" Where RepolicyNo = ").append("'").append(sqlString(getRepolicyNo())).append("'").toString();
        dbpool.update(strSQL);
    }

    /**
     * Runs the pooled update inside a transaction that is committed on success and rolled back and
     * rethrown on any exception.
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
     * Fills this object from the first row with the given RepolicyNo and returns 0. It returns 100
     * with no setter called when nothing matches, and ignores extra matches. SerialNo, ReinsNo and
     * PayTimes go through getInt, so 3 becomes "3" and a SQL NULL becomes "0". ShareRate, Amount
     * and Premium go through getDouble, so 40 becomes "40.0", 0.25 stays "0.25", and NULL becomes
     * "0.0". Text columns keep NULL as null.
     */
    public int getInfo(DbPool dbpool,String repolicyNo) throws Exception {
        ResultSet resultSet = null;
        int intResult = 0;
        String strSQL = null;
        strSQL = new StringBuilder(" Select * From FcoShare Where RepolicyNo = '").append(sqlString(repolicyNo)).append("'").toString();
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setClassCode(resultSet.getString("classCode"));
            setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            setReinsMode(resultSet.getString("reinsMode"));
            setTreatyNo(resultSet.getString("treatyNo"));
            setRefNo(resultSet.getString("refNo"));
            setReinsType(resultSet.getString("reinsType"));
            setReinsNo(new StringBuilder().append(resultSet.getInt("reinsNo")).toString());
            setReinsCode(resultSet.getString("reinsCode"));
            setReinsName(resultSet.getString("reinsName"));
            setFReinsCode(resultSet.getString("fReinsCode"));
            setFReinsName(resultSet.getString("fReinsName"));
            setShareRate(new StringBuilder().append(resultSet.getDouble("shareRate")).toString());
            setCurrency(resultSet.getString("currency"));
            setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            setCurrencyFlag(resultSet.getString("currencyFlag"));
            setPayTimes(new StringBuilder().append(resultSet.getInt("payTimes")).toString());
            setRemarks(resultSet.getString("remarks"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;
        resultSet.close();
        return intResult;
    }
    /**
     * Performs a read-only lookup on its own pool without a transaction. The pool is closed on
     * both the success and failure paths, and the 0 or 100 status passes through.
     */
    public int getInfo(String repolicyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,repolicyNo);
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
     * Appends the caller's condition text to the WHERE clause verbatim and passes the result
     * through SqlUtils.getWherePartForGetCount. It then reads the count from column 1 of the first
     * row. The method returns 0 if no row comes back, and a condition string must already be valid
     * SQL because nothing here quotes it.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        String strSQL = "";
        ResultSet resultSet = null;
        int intCount = 0;
        strSQL = new StringBuilder(" SELECT COUNT(*) FROM FcoShare WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * Opens a pool only for this count, with no transaction. The pool is closed whether the count
     * succeeds or throws.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool,strWhere);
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
     * Executes a full SELECT written by the caller on a fresh pool. The two declared checked
     * exceptions are closed and rethrown in their own catch blocks. Any other exception reaches
     * the caller after finally has closed the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strSQL);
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
     * Builds a new FcoShareSchema for every row, in the order the query returns them. An empty
     * result yields an empty Vector. Every column named below must be present in the query's
     * result, so a SELECT that lists only some columns fails on the first missing one. Conversions
     * match getInfo, for example an integer PayTimes of 2 becomes "2". This object's own fields
     * are left as they were.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        ResultSet resultSet = null;
        FcoShareSchema fcoShareSchema = null;
        resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            fcoShareSchema = new FcoShareSchema();
            fcoShareSchema.setRepolicyNo(resultSet.getString("repolicyNo"));
            fcoShareSchema.setClassCode(resultSet.getString("classCode"));
            fcoShareSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            fcoShareSchema.setReinsMode(resultSet.getString("reinsMode"));
            fcoShareSchema.setTreatyNo(resultSet.getString("treatyNo"));
            fcoShareSchema.setRefNo(resultSet.getString("refNo"));
            fcoShareSchema.setReinsType(resultSet.getString("reinsType"));
            fcoShareSchema.setReinsNo(new StringBuilder().append(resultSet.getInt("reinsNo")).toString());
            fcoShareSchema.setReinsCode(resultSet.getString("reinsCode"));
            fcoShareSchema.setReinsName(resultSet.getString("reinsName"));
            fcoShareSchema.setFReinsCode(resultSet.getString("fReinsCode"));
            fcoShareSchema.setFReinsName(resultSet.getString("fReinsName"));
            fcoShareSchema.setShareRate(new StringBuilder().append(resultSet.getDouble("shareRate")).toString());
            fcoShareSchema.setCurrency(resultSet.getString("currency"));
            fcoShareSchema.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            fcoShareSchema.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            fcoShareSchema.setCurrencyFlag(resultSet.getString("currencyFlag"));
            fcoShareSchema.setPayTimes(new StringBuilder().append(resultSet.getInt("payTimes")).toString());
            fcoShareSchema.setRemarks(resultSet.getString("remarks"));
            fcoShareSchema.setFlag(resultSet.getString("flag"));
            vector.add(fcoShareSchema);
        }
        resultSet.close();
        return vector;
    }
    public static void main(String[] args) {
    }
}

/*
 * Reads and writes rows of the FsoReplan table through the fields this class inherits from
 * FsoReplanSchema. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds and runs its statement, so the caller controls the transaction. The other opens
 * its own pool on the DDCCDATASOURCE data source, wraps writes in a begin, commit or
 * rollback-and-rethrow sequence, and closes the pool. Writes bind the current field values as
 * strings in column order, and reads copy rows back as strings into these fields or into new
 * FsoReplanSchema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FsoReplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as its own record: insert and update write the inherited fields, and getInfo overwrites
 * them, so one instance holds one FsoReplan row at a time.
 */
public class DBFsoReplan
        extends FsoReplanSchema {
    /**
     * Adds one row on the caller's connection without beginning or committing, so it can join a
     * larger transaction. The binds must follow the column list exactly, 23 in all; moving one
     * setter call would put its value into another column.
     */
    public void insert(DbPool fDbPool) throws Exception {
        // JDBC parameter indexes start at 1, and n++ binds and then advances, so n reaches 24
        // after the 23 values.
        int n = 1;
        String sql = " Insert Into FsoReplan( ClassCode, RepolicyNo, ReendorNo, RepayNo, PayType, UwYear, SerialNo, PayTimes, ReinsMode, TreatyNo, ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, Currency, PayValue, PayDate, BelongType, AccFlag, AccNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(n++, getClassCode());
        fDbPool.setString(n++, getRepolicyNo());
        fDbPool.setString(n++, getReendorNo());
        fDbPool.setString(n++, getRepayNo());
        fDbPool.setString(n++, getPayType());
        fDbPool.setString(n++, getUwYear());
        fDbPool.setString(n++, getSerialNo());
        fDbPool.setString(n++, getPayTimes());
        fDbPool.setString(n++, getReinsMode());
        fDbPool.setString(n++, getTreatyNo());
        fDbPool.setString(n++, getReinsType());
        fDbPool.setString(n++, getReinsNo());
        fDbPool.setString(n++, getReinsCode());
        fDbPool.setString(n++, getReinsName());
        fDbPool.setString(n++, getFReinsCode());
        fDbPool.setString(n++, getFReinsName());
        fDbPool.setString(n++, getCurrency());
        fDbPool.setString(n++, getPayValue());
        fDbPool.setString(n++, getPayDate());
        fDbPool.setString(n++, getBelongType());
        fDbPool.setString(n++, getAccFlag());
        fDbPool.setString(n++, getAccNo());
        fDbPool.setString(n++, getFlag());

        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();

    }

    /*
     *  函数名: insert
     *  函数说明: 插入一条记录
     *  输入参数：无
     *  输出参数：无
     */
    public void insert() throws Exception {
        // A fresh pool on the configured data source, so this insert commits on its own, apart
        // from any other work.
        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tDbPool.beginTransaction();
            insert(tDbPool);
            // The commit is reached only if the insert returns normally; any exception goes to the
            // catch, which rolls back and rethrows it to the caller.
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /**
     * Removes the rows whose ClassCode matches, on the caller's connection, leaving begin and
     * commit to the caller.
     */
    public void delete(DbPool fDbPool, String ClassCode) throws Exception {
        String sql = " Delete From FsoReplan Where ClassCode = ?";
        fDbPool.prepareStatement(sql);
        fDbPool.setString(1, ClassCode);
        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();

    }

    /*
     *  函数名:delete
     * 函数说明:根据主键ClassCode删除一条记录
     *  输入参数:
     *  输出参数：无
     */
    public void delete(String ClassCode) throws Exception {
        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            tDbPool.beginTransaction();
            delete(tDbPool, ClassCode);
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /*
     *  函数名:update
     * 函数说明:根据主键ClassCode更新一条记录的所有信息
     *  输入参数:
     *  输出参数：无
     */

    public void update(DbPool fDbPool) throws Exception {
        int n = 1;
        String sql = " Update FsoReplan Set ClassCode = ?, RepolicyNo = ?, ReendorNo = ?, RepayNo = ?, PayType = ?, UwYear = ?, SerialNo = ?, PayTimes = ?, ReinsMode = ?, TreatyNo = ?, ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, Currency = ?, PayValue = ?, PayDate = ?, BelongType = ?, AccFlag = ?, AccNo = ?, Flag = ? Where ClassCode = ?";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(n++, getClassCode());
        fDbPool.setString(n++, getRepolicyNo());
        fDbPool.setString(n++, getReendorNo());
        fDbPool.setString(n++, getRepayNo());
        fDbPool.setString(n++, getPayType());
        fDbPool.setString(n++, getUwYear());
        fDbPool.setString(n++, getSerialNo());
        fDbPool.setString(n++, getPayTimes());
        fDbPool.setString(n++, getReinsMode());
        fDbPool.setString(n++, getTreatyNo());
        fDbPool.setString(n++, getReinsType());
        fDbPool.setString(n++, getReinsNo());
        fDbPool.setString(n++, getReinsCode());
        fDbPool.setString(n++, getReinsName());
        fDbPool.setString(n++, getFReinsCode());
        fDbPool.setString(n++, getFReinsName());
        fDbPool.setString(n++, getCurrency());
        fDbPool.setString(n++, getPayValue());
        fDbPool.setString(n++, getPayDate());
        fDbPool.setString(n++, getBelongType());
        fDbPool.setString(n++, getAccFlag());
        fDbPool.setString(n++, getAccNo());
        fDbPool.setString(n++, getFlag());
        // 24th placeholder: the WHERE key, bound after the 23 SET values.
        fDbPool.setString(n++, getClassCode());

        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();
    }

    public void update()
            throws Exception {
        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            tDbPool.beginTransaction();
            update(tDbPool);
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /**
     * Loads the row with the given ClassCode into this object's fields and returns 0. If no row
     * matches, it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool fDbPool, String ClassCode) throws Exception {
        int flag = 0;

        String sql = " Select * From FsoReplan Where ClassCode = ?";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(1, ClassCode);
        ResultSet rs = fDbPool.executePreparedQuery();
        if (rs.next()) {
            setClassCode(rs.getString("classCode"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setReendorNo(rs.getString("reendorNo"));
            setRepayNo(rs.getString("repayNo"));
            setPayType(rs.getString("payType"));
            setUwYear(rs.getString("uwYear"));
            // Integer columns go through getInt, so a NULL serialNo becomes the string "0" rather
            // than null, and a stored 7 becomes "7".
            setSerialNo(rs.getInt("serialNo") + "");
            setPayTimes(rs.getInt("payTimes") + "");
            setReinsMode(rs.getString("reinsMode"));
            setTreatyNo(rs.getString("treatyNo"));
            setReinsType(rs.getString("reinsType"));
            setReinsNo(rs.getInt("reinsNo") + "");
            setReinsCode(rs.getString("reinsCode"));
            setReinsName(rs.getString("reinsName"));
            setFReinsCode(rs.getString("fReinsCode"));
            setFReinsName(rs.getString("fReinsName"));
            setCurrency(rs.getString("currency"));
            // getDouble turns a stored 1500 into "1500.0", and a NULL payValue becomes "0.0".
            setPayValue(rs.getDouble("payValue") + "");
            // A java.sql.Date prints as yyyy-mm-dd, and a NULL payDate concatenates to the text
            // "null", not a null reference.
            setPayDate(rs.getDate("payDate") + "");
            setBelongType(rs.getString("belongType"));
            setAccFlag(rs.getString("accFlag"));
            setAccNo(rs.getString("accNo"));
            setFlag(rs.getString("flag"));

            flag = 0;

        } else {
            flag = 100;
        }
        rs.close();
        fDbPool.closePreparedStatement();
        return flag;
    }

    /*
     *  函数名:getInfo
     * 函数说明:根据主键查询一条记录
     *  输入参数:
     *  输出参数：无
     */
    public int getInfo(String ClassCode) throws Exception {
        // Read-only lookup, so no transaction is begun; the 0 (found) or 100 (not found) from
        // getInfo(DbPool, String) is passed back unchanged.
        int state = 0;
        DbPool tDbPool = new DbPool();
        String DBSource = SysConfig.getProperty("DDCCDATASOURCE");
        tDbPool.open(DBSource);
        try {
            state = getInfo(tDbPool, ClassCode);
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
        return state;
    }


    public void open(String sql) {

    }


    public void fetch(int serialNum) {

    }


    public void close() {

    }


    /*
     *  函数名:getCount
     *  函数说明: 得到符合条件的记录总数
     *  输入参数:
     *  输出参数：无
     */
    public int getCount(DbPool fDbPool, String conditions) throws Exception {
        int recordNum = 0;
        // conditions is appended verbatim after WHERE, so the caller must pass a complete SQL
        // condition, for example Flag = '1'.
        String sql = " SELECT COUNT(*) FROM FsoReplan WHERE " + conditions;
        ResultSet rs = fDbPool.query(sql);
        // COUNT(*) gives one row whose first column is the count; if no row comes back, 0 stays
        // the result.
        if (rs.next()) {
            recordNum = rs.getInt(1);
            rs.close();
        }
        return recordNum;
    }


    /**
     * Counts on its own pool without a transaction, since it only reads, and closes the pool
     * whether or not the query throws.
     */
    public int getCount(String conditions) throws Exception {
        int flag = 0;
        DbPool fDbPool = new DbPool();
        fDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            flag = getCount(fDbPool, conditions);
            fDbPool.close();
        } catch (Exception ex) {
            fDbPool.close();
            throw ex;
        } finally {
            fDbPool.close();
        }
        return flag;
    }


    /**
     * Runs a complete SELECT from the caller on a fresh pool and returns one FsoReplanSchema per
     * row. SQLException and NamingException are caught to close the pool and rethrow, and the
     * finally block also closes it for any other exception.
     */
    public Vector findByConditions(String sql)
            throws Exception, SQLException, NamingException {
        Vector tVector = new Vector();
        DbPool fDbPool = new DbPool();
        fDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tVector = findByConditions(fDbPool, sql);
            fDbPool.close();
        } catch (SQLException ex) {
            fDbPool.close();
            throw ex;
        } catch (NamingException ex) {
            fDbPool.close();
            throw ex;
        } finally {
            fDbPool.close();
        }
        return tVector;
    }


    /**
     * Executes sql as given and reads every column below by name, so the query must return all
     * FsoReplan column names. Rows become plain FsoReplanSchema objects, added in result order,
     * and a query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool fDbPool, String sql) throws SQLException, NamingException {
        Vector tVector = new Vector();
        FsoReplanSchema tSchema = null;
        ResultSet rs = fDbPool.query(sql);
        while (rs.next()) {
            // A new object for each row; reusing one would leave every Vector entry pointing at
            // the last row read.
            tSchema = new FsoReplanSchema();
            tSchema.setClassCode(rs.getString("classCode"));
            tSchema.setRepolicyNo(rs.getString("repolicyNo"));
            tSchema.setReendorNo(rs.getString("reendorNo"));
            tSchema.setRepayNo(rs.getString("repayNo"));
            tSchema.setPayType(rs.getString("payType"));
            tSchema.setUwYear(rs.getString("uwYear"));
            // Same conversions as getInfo: integer and double columns become their decimal text,
            // and payDate becomes yyyy-mm-dd or "null".
            tSchema.setSerialNo(rs.getInt("serialNo") + "");
            tSchema.setPayTimes(rs.getInt("payTimes") + "");
            tSchema.setReinsMode(rs.getString("reinsMode"));
            tSchema.setTreatyNo(rs.getString("treatyNo"));
            tSchema.setReinsType(rs.getString("reinsType"));
            tSchema.setReinsNo(rs.getInt("reinsNo") + "");
            tSchema.setReinsCode(rs.getString("reinsCode"));
            tSchema.setReinsName(rs.getString("reinsName"));
            tSchema.setFReinsCode(rs.getString("fReinsCode"));
            tSchema.setFReinsName(rs.getString("fReinsName"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setPayValue(rs.getDouble("payValue") + "");
            tSchema.setPayDate(rs.getDate("payDate") + "");
            tSchema.setBelongType(rs.getString("belongType"));
            tSchema.setAccFlag(rs.getString("accFlag"));
            tSchema.setAccNo(rs.getString("accNo"));
            tSchema.setFlag(rs.getString("flag"));
            tVector.add(tSchema);

        }
        rs.close();
        return tVector;
    }

    public static void main(String[] args) {

    }

}

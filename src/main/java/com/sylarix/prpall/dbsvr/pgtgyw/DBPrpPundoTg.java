/*
 * Reads and writes rows of the PrpPundoTg table for the one record held in the fields inherited
 * from PrpPundoTgSchema. A row is identified by EndorseNo together with SerialNo. Each operation
 * has a form that runs on a DbPool from the caller and a form that opens its own pool on the data
 * source named by the DDCCDATASOURCE property (read through SysConfig), then delegates and closes
 * the pool. The writing forms also wrap the work in a transaction. getInfo fills this object,
 * while findByConditions returns new schema objects. Both turn the numeric and date columns into
 * text for the string setters.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPundoTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title:TDB(PrpPundoTg)数据库类
 * </p>
 * <p>
 * Description: table:PrpPundoTg
 * </p>
 */

public class DBPrpPundoTg extends PrpPundoTgSchema {
    public DBPrpPundoTg() {
    }

    // Doubles single quotes so a value cannot break out of an SQL string literal
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Adds this object as one new row through the caller's pool without committing. The twelve
     * placeholders follow the column list order. SerialNo and InputHour are bound with setLong,
     * InputDate with setDateTime, and the rest with setString.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPundoTg( RiskCode, EndorseNo, SerialNo, PolicyNo, InsuredCode, InsuredName, EndorType, UndoReason, OperatorCode, InputDate, InputHour, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getUndoReason());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setLong(index++, getInputHour());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(dbpool) in its own transaction, commits it, rolls back and rethrows on any
     * exception, and closes the pool in finally.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        // Open sits outside the try, so an exception from it propagates directly and none of the
        // rollback or close steps run.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes the rows matching both keys, which are embedded as quoted literals, SerialNo
     * included. For example, pSerialNo 3 yields SerialNo = '3', and an apostrophe in pEndorseNo is
     * doubled by quote. A null key appends the text null.
     */
    public void delete(DbPool dbpool, String pEndorseNo, String pSerialNo)
            throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpPundoTg Where EndorseNo = '").append(quote(pEndorseNo)).append("'")
                .append(" And SerialNo = ").append("'").append(quote(pSerialNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(dbpool, ...) in its own open, transaction, rollback and close sequence.
     */
    public void delete(String pEndorseNo, String pSerialNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, pEndorseNo, pSerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all twelve columns of the row keyed by this object's current EndorseNo and
     * SerialNo. Parameters 13 and 14 repeat those keys for the WHERE clause, so the keys keep
     * their values, and the update changes nothing when no row matches.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPundoTg Set RiskCode = ?, EndorseNo = ?, SerialNo = ?, PolicyNo = ?, InsuredCode = ?, InsuredName = ?, EndorType = ?, UndoReason = ?, OperatorCode =?, InputDate = ?, InputHour = ?, Flag = ? Where EndorseNo = ? And SerialNo =?";

        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getUndoReason());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setDateTime(index++, getInputDate());
        dbpool.setLong(index++, getInputHour());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in its own transaction, with rollback and rethrow on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Copies the first matching row into this object, returning 0 if found or 100 if not. serialNo
     * and inputHour are read with getInt and turned into text. Under JDBC a SQL NULL reads as 0,
     * so the field becomes "0".
     */
    public int getInfo(DbPool dbpool, String pEndorseNo, String pSerialNo)
            throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpPundoTg Where EndorseNo = '").append(quote(pEndorseNo)).append("'")
                .append(" And SerialNo = ").append("'").append(quote(pSerialNo)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            setRiskCode(rs.getString("riskCode"));
            setEndorseNo(rs.getString("endorseNo"));
            setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
            setPolicyNo(rs.getString("policyNo"));
            setInsuredCode(rs.getString("insuredCode"));
            setInsuredName(rs.getString("insuredName"));
            setEndorType(rs.getString("endorType"));
            setUndoReason(rs.getString("undoReason"));
            setOperatorCode(rs.getString("operatorCode"));
            // getDate keeps only the day, so the field gets java.sql.Date text in yyyy-mm-dd form
            // without a time of day. A NULL column gives the text null, because StringBuilder
            // appends null that way.
            setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
            setInputHour(new StringBuilder().append(rs.getInt("inputHour")).toString());
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * Read-only wrapper. It opens a pool, runs getInfo with no transaction, closes the pool on
     * every path and returns the 0 or 100 code.
     */
    public int getInfo(String pEndorseNo, String pSerialNo) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            intResult = getInfo(dbpool, pEndorseNo, pSerialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Empty body, like fetch and close below, so these calls do nothing.
     */
    public void open(String strSQL) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * Appends strWhere unchanged after WHERE, so the caller supplies a full SQL condition. The
     * statement is passed through SqlUtils.getWherePartForGetCount before it runs, and the result
     * is 0 when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPundoTg WHERE ").append(strWhere).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool, counts without a transaction, and closes the pool in every case.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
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
     * Runs the caller's complete query on its own pool without a transaction. Exceptions other
     * than SQLException and NamingException are not caught here, but the finally block still
     * closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vec = new Vector();

        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vec = findByConditions(dbpool, strSQL);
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

        return vec;
    }

    /**
     * Executes strSQL as given and builds a new PrpPundoTgSchema per row, applying the same getInt
     * and getDate text conversions as getInfo. The query must return every column read by name,
     * and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vec = new Vector();
        PrpPundoTgSchema obj = null;
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            obj = new PrpPundoTgSchema();
            obj.setRiskCode(rs.getString("riskCode"));
            obj.setEndorseNo(rs.getString("endorseNo"));
            obj.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
            obj.setPolicyNo(rs.getString("policyNo"));
            obj.setInsuredCode(rs.getString("insuredCode"));
            obj.setInsuredName(rs.getString("insuredName"));
            obj.setEndorType(rs.getString("endorType"));
            obj.setUndoReason(rs.getString("undoReason"));
            obj.setOperatorCode(rs.getString("operatorCode"));
            obj.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
            obj.setInputHour(new StringBuilder().append(rs.getInt("inputHour")).toString());
            obj.setFlag(rs.getString("flag"));
            vec.add(obj);
        }

        rs.close();

        return vec;
    }

    /**
     * Empty entry point with no behaviour.
     */
    public static void main(String[] args) {
    }
}

/*
 * Stores and reads FjSettle rows, a 27-column record keyed by SettleNo, by building SQL text from
 * the FjSettleSchema getters and running it on a DbPool. As in DBFjVouRelate, each operation has a
 * pooled form that only executes SQL on the caller's pool. Each also has a self-contained form
 * that opens a pool on DDCCDATASOURCE (read through SysConst), wraps writes in begin/commit with
 * rollback on error, and closes the pool. getInfo fills this object from one row, findByConditions
 * builds a list of new schema objects, and getCount counts rows for a raw condition. The four date
 * columns are read with getDate and kept as text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FjSettleSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits all 27 fields and accessors from FjSettleSchema; insert and update read them, and
 * getInfo overwrites them.
 */
public class DBFjSettle extends FjSettleSchema {
    /**
     * Inserts one row from the current fields in the listed column order, every value quoted as
     * text, including SettleValue, MarginValue and the four date columns, so the database converts
     * them on insert. Runs on the caller's pool with no transaction control of its own.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FjSettle" + "( SettleNo, SettleType, PayCode, " + "PayName, Currency, SettleValue, " + "Bank, Addr, AccountName, " + "Accounts, SettleFlag, PayMode, " + "VoucherNo, BankComm, OperatorCode, " + "OperateDate, Approver1Code, Approve1Date, " + "Approver2Code, Approve2Date, SendFlag, " + "SenderCode, SendDate, Remarks, " + "Flag, MarginValue, AccVoucherNo" + ") values(" + "'" + escape(getSettleNo()) + "'" + "," + "'" + escape(getSettleType()) + "'" + "," + "'" + escape(getPayCode()) + "'" + "," + "'" + escape(getPayName()) + "'" + "," + "'" + escape(getCurrency()) + "'" + "," + "'" + escape(getSettleValue()) + "'" + "," + "'" + escape(getBank()) + "'" + "," + "'" + escape(getAddr()) + "'" + "," + "'" + escape(getAccountName()) + "'" + "," + "'" + escape(getAccounts()) + "'" + "," + "'" + escape(getSettleFlag()) + "'" + "," + "'" + escape(getPayMode()) + "'" + "," + "'" + escape(getVoucherNo()) + "'" + "," + "'" + escape(getBankComm()) + "'" + "," + "'" + escape(getOperatorCode()) + "'" + "," + "'" + escape(getOperateDate()) + "'" + "," + "'" + escape(getApprover1Code()) + "'" + "," + "'" + escape(getApprove1Date()) + "'" + "," + "'" + escape(getApprover2Code()) + "'" + "," + "'" + escape(getApprove2Date()) + "'" + "," + "'" + escape(getSendFlag()) + "'" + "," + "'" + escape(getSenderCode()) + "'" + "," + "'" + escape(getSendDate()) + "'" + "," + "'" + escape(getRemarks()) + "'" + "," + "'" + escape(getFlag()) + "'," + "'" + escape(getMarginValue()) + "'," + "'" + escape(getAccVoucherNo()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Doubles single quotes so each value stays one literal, e.g. O'Neil becomes O''Neil; a null
     * getter result becomes the text null, not SQL NULL.
     */
    private static String escape(String value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Self-contained insert: commits on success; on any exception it rolls back and rethrows.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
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
     * Deletes the rows whose SettleNo equals settleNo; an unknown key changes nothing.
     */
    public void delete(DbPool dbpool, String settleNo)
            throws Exception {
        String strSQL = " Delete From FjSettle" + " Where SettleNo = '" +
                escape(settleNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Runs the pooled delete in its own transaction, rolling back and rethrowing if it fails.
     */
    public void delete(String settleNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, settleNo);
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
     * Rewrites every column of the row whose SettleNo matches this object's SettleNo; SettleNo is
     * set to the value it is matched on, so the key itself stays the same. All 27 fields are
     * written whatever they hold, so load the row with getInfo first when only some fields should
     * change.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update FjSettle" + " Set SettleNo = '" +
                escape(getSettleNo()) + "'" + "," + " SettleType = " +
                "'" + escape(getSettleType()) + "'" + "," +
                " PayCode = " + "'" + escape(getPayCode()) + "'" +
                "," + " PayName = " + "'" +
                escape(getPayName()) + "'" + "," +
                " Currency = " + "'" + escape(getCurrency()) + "'" +
                "," + " SettleValue = " + "'" +
                escape(getSettleValue()) + "'" + "," +
                " Bank = " + "'" + escape(getBank()) + "'" + "," +
                " Addr = " + "'" + escape(getAddr()) + "'" +
                "," + " AccountName = " + "'" +
                escape(getAccountName()) + "'" + "," +
                " Accounts = " + "'" + escape(getAccounts()) +
                "'" + "," + " SettleFlag = " + "'" +
                escape(getSettleFlag()) + "'" + "," +
                " PayMode = " + "'" + escape(getPayMode()) + "'" +
                "," + " VoucherNo = " + "'" +
                escape(getVoucherNo()) + "'" + "," +
                " BankComm = " + "'" + escape(getBankComm()) +
                "'" + "," + " OperatorCode = " + "'" +
                escape(getOperatorCode()) + "'" + "," +
                " OperateDate = " + "'" +
                escape(getOperateDate()) + "'" + "," +
                " Approver1Code = " + "'" +
                escape(getApprover1Code()) + "'" + "," +
                " Approve1Date = " + "'" +
                escape(getApprove1Date()) + "'" + "," +
                " Approver2Code = " + "'" +
                escape(getApprover2Code()) + "'" + "," +
                " Approve2Date = " + "'" +
                escape(getApprove2Date()) + "'" + "," +
                " SendFlag = " + "'" + escape(getSendFlag()) +
                "'" + "," + " SenderCode = " + "'" +
                escape(getSenderCode()) + "'" + "," +
                " SendDate = " + "'" + escape(getSendDate()) +
                "'" + "," + " Remarks = " + "'" +
                escape(getRemarks()) + "'" + "," +
                " Flag = " + "'" + escape(getFlag()) + "'," +
                " MarginValue = " + "'" +
                escape(getMarginValue()) + "'" + "," +
                " AccVoucherNo = " + "'" +
                escape(getAccVoucherNo()) + "'" +
                " Where SettleNo = " + "'" +
                escape(getSettleNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Self-contained update in one transaction, with rollback and rethrow on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * Loads the matching row into this object and returns 0; on no match returns 100 and leaves
     * every field as it was.
     */
    public int getInfo(DbPool dbpool, String settleNo)
            throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FjSettle" + " Where SettleNo = '" +
                escape(settleNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setSettleNo(resultSet.getString("settleNo"));
            this.setSettleType(resultSet.getString("settleType"));
            this.setPayCode(resultSet.getString("payCode"));
            this.setPayName(resultSet.getString("payName"));
            this.setCurrency(resultSet.getString("currency"));
            this.setSettleValue(resultSet.getString("settleValue"));
            this.setBank(resultSet.getString("bank"));
            this.setAddr(resultSet.getString("addr"));
            this.setAccountName(resultSet.getString("accountName"));
            this.setAccounts(resultSet.getString("accounts"));
            this.setSettleFlag(resultSet.getString("settleFlag"));
            this.setPayMode(resultSet.getString("payMode"));
            this.setVoucherNo(resultSet.getString("voucherNo"));
            this.setBankComm(resultSet.getString("bankComm"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            // Date columns go through getDate and string concatenation, so the stored text is
            // java.sql.Date's yyyy-mm-dd form and any time part is dropped. A SQL NULL becomes the
            // text null, which a later update would write back as the literal 'null'.
            this.setOperateDate("" + resultSet.getDate("operateDate"));
            this.setApprover1Code(resultSet.getString("approver1Code"));
            this.setApprove1Date("" + resultSet.getDate("approve1Date"));
            this.setApprover2Code(resultSet.getString("approver2Code"));
            this.setApprove2Date("" + resultSet.getDate("approve2Date"));
            this.setSendFlag(resultSet.getString("sendFlag"));
            this.setSenderCode(resultSet.getString("senderCode"));
            this.setSendDate("" + resultSet.getDate("sendDate"));
            this.setRemarks(resultSet.getString("remarks"));
            this.setFlag(resultSet.getString("flag"));
            // These two labels start with a capital, unlike the rest; JDBC label lookup ignores
            // case, so they still read the MarginValue and AccVoucherNo columns.
            this.setMarginValue(resultSet.getString("MarginValue"));
            this.setAccVoucherNo(resultSet.getString(
                    "AccVoucherNo"));
            intResult = 0;
        } else {
            // 100 signals that no row was found
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only lookup on its own pool; no transaction is begun.
     */
    public int getInfo(String settleNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty(
                "DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, settleNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String s) {
    }

    public void fetch(int iFetchCount) {
    }

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a full condition such as SettleFlag
     * = '1'. The string returned by SqlUtils.getWherePartForGetCount is what gets executed, and 0
     * is returned when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception {
        int intCount = 0;
        String strSQL =
                " SELECT COUNT(*) FROM FjSettle WHERE " +
                strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(
                strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on a freshly opened pool and closes it before returning or rethrowing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Runs a caller-built SELECT on its own pool. Only SQLException and NamingException have their
     * own handlers; any other exception still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws
            Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namingex) {
            dbpool.close();
            throw namingex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps every row of strSQL to a new FjSettleSchema, converting dates to text the same way
     * getInfo does. The query must expose all 27 columns under these labels, or getString or
     * getDate throws SQLException; no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String
                                   strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        FjSettleSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            schema = new FjSettleSchema();
            schema.setSettleNo(resultSet.getString(
                    "settleNo"));
            schema.setSettleType(resultSet.getString(
                    "settleType"));
            schema.setPayCode(resultSet.getString("payCode"));
            schema.setPayName(resultSet.getString("payName"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setSettleValue(resultSet.getString(
                    "settleValue"));
            schema.setBank(resultSet.getString("bank"));
            schema.setAddr(resultSet.getString("addr"));
            schema.setAccountName(resultSet.getString(
                    "accountName"));
            schema.setAccounts(resultSet.getString(
                    "accounts"));
            schema.setSettleFlag(resultSet.getString(
                    "settleFlag"));
            schema.setPayMode(resultSet.getString("payMode"));
            schema.setVoucherNo(resultSet.getString("voucherNo"));
            schema.setBankComm(resultSet.getString("bankComm"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setOperateDate("" + resultSet.getDate("operateDate"));
            schema.setApprover1Code(resultSet.getString("approver1Code"));
            schema.setApprove1Date("" + resultSet.getDate("approve1Date"));
            schema.setApprover2Code(resultSet.getString("approver2Code"));
            schema.setApprove2Date("" + resultSet.getDate("approve2Date"));
            schema.setSendFlag(resultSet.getString("sendFlag"));
            schema.setSenderCode(resultSet.getString("senderCode"));
            schema.setSendDate("" + resultSet.getDate("sendDate"));
            schema.setRemarks(resultSet.getString("remarks"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setMarginValue(resultSet.getString("MarginValue"));
            schema.setAccVoucherNo(resultSet.getString("AccVoucherNo"));
            vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}

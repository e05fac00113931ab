/*
 * Reads and writes rows of the FloRepay table for the record held in the inherited FloRepaySchema
 * fields, by building SQL text and sending it through a DbPool. Most operations come in two forms:
 * one takes an already open DbPool and runs a single statement, and the other opens its own
 * connection from the DDCCDATASOURCE property, delegates to the first, and closes the connection.
 * The wrappers for insert, delete and update also run the call inside a transaction. Values go
 * into statements as quoted literals after escapeLiteral doubles their single quotes. Reads copy
 * columns back through the setters as text, either onto this object by RepayNo or into new
 * FloRepaySchema objects for a caller-supplied query.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloRepaySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

// 程序说明  DBFloRepay.java
//          定义 FloRepay 对应的SQL

public class DBFloRepay extends FloRepaySchema {
    /**
     * Builds one INSERT from the current field values and sends it on the caller's DbPool without
     * starting or ending a transaction, so several writes can share the caller's transaction. The
     * column list and the value list follow the same 35-name order, so a new column must be added
     * at the same position in both.
     */
    public void insert(DbPool DP) throws Exception {
        String sSQL = null;
        // Every value, numeric and date ones included, is written as a quoted text literal, so the
        // database has to convert it to the column type. A null getter result becomes the
        // four-letter text null through String.valueOf, not SQL NULL.
        sSQL = " Insert Into FloRepay( RepayNo, MainClaimNo, ClaimNo, PayNo, RepolicyNo, PolicyNo, ClassCode, RiskCode, ComCode, UwYear, ReportDate, InsuredName, StartDate, EndDate, ItemName, DamageDate, DamageCode, DamageReason, Currency, Amount, OutStanding, SumPay, SumFee, EndCaseFlag, EndCaseDate, BusinessFlag, ReinsType, Remarks, MakeComCode, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, SendFlag, Flag) values(" +
               "'" + escapeLiteral(getRepayNo()) + "'" + "," + 
               "'" + escapeLiteral(getMainClaimNo()) + "'" + "," + 
               "'" + escapeLiteral(getClaimNo()) + "'" + "," + 
               "'" + escapeLiteral(getPayNo()) + "'" + "," + 
               "'" + escapeLiteral(getRepolicyNo()) + "'" + "," + 
               "'" + escapeLiteral(getPolicyNo()) + "'" + "," + 
               "'" + escapeLiteral(getClassCode()) + "'" + "," + 
               "'" + escapeLiteral(getRiskCode()) + "'" + "," + 
               "'" + escapeLiteral(getComCode()) + "'" + "," + 
               "'" + escapeLiteral(getUwYear()) + "'" + "," + 
               "'" + escapeLiteral(getReportDate()) + "'" + "," + 
               "'" + escapeLiteral(getInsuredName()) + "'" + "," + 
               "'" + escapeLiteral(getStartDate()) + "'" + "," + 
               "'" + escapeLiteral(getEndDate()) + "'" + "," + 
               "'" + escapeLiteral(getItemName()) + "'" + "," + 
               "'" + escapeLiteral(getDamageDate()) + "'" + "," + 
               "'" + escapeLiteral(getDamageCode()) + "'" + "," + 
               "'" + escapeLiteral(getDamageReason()) + "'" + "," + 
               "'" + escapeLiteral(getCurrency()) + "'" + "," + 
               "'" + escapeLiteral(getAmount()) + "'" + "," + 
               "'" + escapeLiteral(getOutStanding()) + "'" + "," + 
               "'" + escapeLiteral(getSumPay()) + "'" + "," + 
               "'" + escapeLiteral(getSumFee()) + "'" + "," + 
               "'" + escapeLiteral(getEndCaseFlag()) + "'" + "," + 
               "'" + escapeLiteral(getEndCaseDate()) + "'" + "," + 
               "'" + escapeLiteral(getBusinessFlag()) + "'" + "," + 
               "'" + escapeLiteral(getReinsType()) + "'" + "," + 
               "'" + escapeLiteral(getRemarks()) + "'" + "," + 
               "'" + escapeLiteral(getMakeComCode()) + "'" + "," + 
               "'" + escapeLiteral(getCreaterCode()) + "'" + "," + 
               "'" + escapeLiteral(getCreateDTime()) + "'" + "," + 
               "'" + escapeLiteral(getUpdaterCode()) + "'" + "," + 
               "'" + escapeLiteral(getUpdateDTime()) + "'" + "," + 
               "'" + escapeLiteral(getSendFlag()) + "'" + "," + 
               "'" + escapeLiteral(getFlag()) + "'" + ")";
        DP.insert(sSQL);
    }

    /**
     * Opens its own connection from the data source named by the DDCCDATASOURCE property and
     * commits the single insert as its own transaction.
     */
    public void insert() throws Exception {
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);

        try {
            /*
             * 设置事务
             */
            DP.beginTransaction();
            // If the insert throws, the catch rolls back before closing, so the failed statement
            // is not committed; the exception is then rethrown unchanged to the caller.
            insert(DP);
            /*
             * 事务提交
             */
            DP.commitTransaction();
            DP.close();
        } catch (Exception ex) {
            DP.rollbackTransaction();
            DP.close();
            throw ex;
        } finally {
            // close runs here again after the close in the try or catch block, so every path that
            // reaches the try closes the DbPool, and a normal return calls close twice.
            DP.close();
        }
    }

    /**
     * Removes every row whose RepayNo equals the given value, using the caller's connection and
     * whatever transaction the caller has open.
     */
    public void delete(DbPool DP, String tRepayNo
                        ) throws Exception {
        String sSQL = null;
        sSQL = " Delete From FloRepay Where RepayNo = '" + escapeLiteral(tRepayNo) + "'";
        DP.delete(sSQL);
    }

    /**
     * Follows the same pattern as insert(): open, begin, delete, commit and close, with rollback,
     * close and rethrow on failure.
     */
    public void delete(String tRepayNo) throws Exception {
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);

        try {
            /*
             * 设置事务
             */
            DP.beginTransaction();
            delete(DP, tRepayNo );
            /*
             * 事务提交
             */
            DP.commitTransaction();
            DP.close();
        } catch (Exception ex) {
            DP.rollbackTransaction();
            DP.close();
            throw ex;
        } finally {
            DP.close();
        }
    }

    /**
     * Rewrites all 35 columns of the row from the current fields. Because both the Set list and
     * the Where clause use getRepayNo, this method cannot change the key itself. Any field left
     * null is stored as the text null, so the record should be fully loaded, for example by
     * getInfo, before only a few fields are changed.
     */
    public void update(DbPool DP) throws Exception {
        String sSQL = null;
        sSQL = " Update FloRepay Set RepayNo = '" + escapeLiteral(getRepayNo()) + "'" + "," + 
                " MainClaimNo = " + "'" + escapeLiteral(getMainClaimNo()) + "'" + "," + 
                " ClaimNo = " + "'" + escapeLiteral(getClaimNo()) + "'" + "," + 
                " PayNo = " + "'" + escapeLiteral(getPayNo()) + "'" + "," + 
                " RepolicyNo = " + "'" + escapeLiteral(getRepolicyNo()) + "'" + "," + 
                " PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'" + "," + 
                " ClassCode = " + "'" + escapeLiteral(getClassCode()) + "'" + "," + 
                " RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'" + "," + 
                " ComCode = " + "'" + escapeLiteral(getComCode()) + "'" + "," + 
                " UwYear = " + "'" + escapeLiteral(getUwYear()) + "'" + "," + 
                " ReportDate = " + "'" + escapeLiteral(getReportDate()) + "'" + "," + 
                " InsuredName = " + "'" + escapeLiteral(getInsuredName()) + "'" + "," + 
                " StartDate = " + "'" + escapeLiteral(getStartDate()) + "'" + "," + 
                " EndDate = " + "'" + escapeLiteral(getEndDate()) + "'" + "," + 
                " ItemName = " + "'" + escapeLiteral(getItemName()) + "'" + "," + 
                " DamageDate = " + "'" + escapeLiteral(getDamageDate()) + "'" + "," + 
                " DamageCode = " + "'" + escapeLiteral(getDamageCode()) + "'" + "," + 
                " DamageReason = " + "'" + escapeLiteral(getDamageReason()) + "'" + "," + 
                " Currency = " + "'" + escapeLiteral(getCurrency()) + "'" + "," + 
                " Amount = " + "'" + escapeLiteral(getAmount()) + "'" + "," + 
                " OutStanding = " + "'" + escapeLiteral(getOutStanding()) + "'" + "," + 
                " SumPay = " + "'" + escapeLiteral(getSumPay()) + "'" + "," + 
                " SumFee = " + "'" + escapeLiteral(getSumFee()) + "'" + "," + 
                " EndCaseFlag = " + "'" + escapeLiteral(getEndCaseFlag()) + "'" + "," + 
                " EndCaseDate = " + "'" + escapeLiteral(getEndCaseDate()) + "'" + "," + 
                " BusinessFlag = " + "'" + escapeLiteral(getBusinessFlag()) + "'" + "," + 
                " ReinsType = " + "'" + escapeLiteral(getReinsType()) + "'" + "," + 
                " Remarks = " + "'" + escapeLiteral(getRemarks()) + "'" + "," + 
                " MakeComCode = " + "'" + escapeLiteral(getMakeComCode()) + "'" + "," + 
                " CreaterCode = " + "'" + escapeLiteral(getCreaterCode()) + "'" + "," + 
                " CreateDTime = " + "'" + escapeLiteral(getCreateDTime()) + "'" + "," + 
                " UpdaterCode = " + "'" + escapeLiteral(getUpdaterCode()) + "'" + "," + 
                " UpdateDTime = " + "'" + escapeLiteral(getUpdateDTime()) + "'" + "," + 
                " SendFlag = " + "'" + escapeLiteral(getSendFlag()) + "'" + "," + 
                " Flag = " + "'" + escapeLiteral(getFlag()) + "'" + 
                " Where RepayNo = " + "'" + escapeLiteral(getRepayNo()) + "'";
        DP.update(sSQL);
    }

    /**
     * Follows the same transaction pattern as insert(): open, begin, update, commit and close,
     * with rollback, close and rethrow on failure.
     */
    public void update() throws Exception {
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);

        try {
            /*
             * 设置事务
             */
            DP.beginTransaction();
            update(DP);
            /*
             * 事务提交
             */
            DP.commitTransaction();
            DP.close();
        } catch (Exception ex) {
            DP.rollbackTransaction();
            DP.close();
            throw ex;
        } finally {
            DP.close();
        }
    }

    // 找到记录返回0，未找到返回100
    public int getInfo(DbPool DP, String tRepayNo
                        ) throws Exception {
        int iReturn = 0;
        ResultSet rs = null;
        String sSQL = null;
        // Looks the row up by the escaped key; for the key O'Brien the clause becomes RepayNo =
        // 'O''Brien'.
        sSQL = " Select * From FloRepay Where RepayNo = '" + escapeLiteral(tRepayNo) + "'";

        rs = DP.query(sSQL);
        // Only the first row is read, so if several rows share a RepayNo the rest are ignored.
        // When nothing is found, the fields keep whatever values they had before the call.
        if (rs.next()) {
            setRepayNo(rs.getString("repayNo"));
            setMainClaimNo(rs.getString("mainClaimNo"));
            setClaimNo(rs.getString("claimNo"));
            setPayNo(rs.getString("payNo"));
            setRepolicyNo(rs.getString("repolicyNo"));
            setPolicyNo(rs.getString("policyNo"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setComCode(rs.getString("comCode"));
            setUwYear(rs.getString("uwYear"));
            // Date columns go through java.sql.Date string conversion, giving yyyy-mm-dd text, or
            // the text null when the column is NULL, because a null reference concatenated with an
            // empty string becomes null.
            setReportDate(rs.getDate("reportDate") + "");
            setInsuredName(rs.getString("insuredName"));
            setStartDate(rs.getDate("startDate") + "");
            setEndDate(rs.getDate("endDate") + "");
            setItemName(rs.getString("itemName"));
            setDamageDate(rs.getDate("damageDate") + "");
            setDamageCode(rs.getString("damageCode"));
            setDamageReason(rs.getString("damageReason"));
            setCurrency(rs.getString("currency"));
            // getDouble returns 0 for a SQL NULL, so a missing amount becomes the text 0.0, while
            // a stored 1234.5 becomes 1234.5. These strings are later written back as quoted
            // literals by insert and update.
            setAmount(rs.getDouble("amount") + "");
            setOutStanding(rs.getDouble("outStanding") + "");
            setSumPay(rs.getDouble("sumPay") + "");
            setSumFee(rs.getDouble("sumFee") + "");
            setEndCaseFlag(rs.getString("endCaseFlag"));
            setEndCaseDate(rs.getDate("endCaseDate") + "");
            setBusinessFlag(rs.getString("businessFlag"));
            setReinsType(rs.getString("reinsType"));
            setRemarks(rs.getString("remarks"));
            setMakeComCode(rs.getString("makeComCode"));
            setCreaterCode(rs.getString("createrCode"));
            setCreateDTime(rs.getString("createDTime"));
            setUpdaterCode(rs.getString("updaterCode"));
            setUpdateDTime(rs.getString("updateDTime"));
            setSendFlag(rs.getString("sendFlag"));
            setFlag(rs.getString("flag"));
            iReturn = 0;
        } else {
            iReturn = 100;
        }
        // The result set is closed on both the found and the not-found path before the code is
        // returned.
        rs.close();
        return iReturn;
    }

    /**
     * Opens its own connection but starts no transaction because it only reads, and returns the
     * same 0 or 100 code as the DbPool form.
     */
    public int getInfo(String tRepayNo) throws Exception {
        int iReturn = 0;
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);
        try {
            iReturn = getInfo(DP, tRepayNo);
            DP.close();
        } catch (Exception ex) {
            DP.close();
            throw ex;
        } finally {
            DP.close();
        }

        return iReturn;
    }

    public void open(String sSQL) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * Counts rows matching a caller-supplied condition. sWhere is appended verbatim after WHERE
     * without escaping, so it must already be a complete condition such as RepayNo = 'X'. The
     * statement text then passes through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool DP, String sWhere) throws Exception {

        int nReturn = 0;
        String sSQL = null;
        sSQL = " SELECT COUNT(*) FROM FloRepay WHERE " + sWhere;
        sSQL = SqlUtils.getWherePartForGetCount(sSQL);
        ResultSet rs = DP.query(sSQL);
        // When the query returns no row, the count stays 0.
        if (rs.next()) {
            nReturn = rs.getInt(1);
            rs.close();
        }

        return nReturn;
    }

    /**
     * Opens its own connection, runs the count without a transaction and closes the connection on
     * every path, rethrowing any failure.
     */
    public int getCount(String sWhere) throws Exception {
        int nReturn = 0;
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);
        try {
            nReturn = getCount(DP, sWhere);
            DP.close();

        } catch (Exception ex) {
            DP.close();
            throw ex;
        } finally {
            DP.close();
        }
        return nReturn;
    }

    /**
     * Runs a complete SELECT supplied by the caller on a connection of its own. Only SQLException
     * and NamingException have explicit catch blocks; any other exception still passes through the
     * finally close before it propagates.
     */
    public Vector findByConditions(String sSQL) throws Exception,
            SQLException, NamingException {
        Vector tReturn = new Vector();
        DbPool DP = new DbPool();
        String sDSN = SysConfig.getProperty("DDCCDATASOURCE");
        DP.open(sDSN);
        try {
            tReturn = findByConditions(DP, sSQL);
            DP.close();
        } catch (SQLException ex) {
            DP.close();
            throw ex;
        } catch (NamingException ex1) {
            DP.close();
            throw ex1;
        } finally{
	   	    DP.close();
		}
        return tReturn;
    }

    /**
     * Turns each row of the caller's query into a new FloRepaySchema, in result order, and leaves
     * this object's own fields untouched. The query must return every column read below, or the
     * JDBC getter throws SQLException; an empty result gives an empty Vector.
     */
    public Vector findByConditions( DbPool DP, String sSQL ) throws   SQLException, NamingException {
        Vector tReturn = new Vector();
        FloRepaySchema oFloRepaySchema = null;
        ResultSet rs = DP.query(sSQL);

        while (rs.next()) {
            oFloRepaySchema = new FloRepaySchema();
            // Column labels are written with a lower-case first letter; JDBC getter labels are
            // matched without regard to case, so they find the mixed-case columns named in insert.
            oFloRepaySchema.setRepayNo(rs.getString("repayNo"));
            oFloRepaySchema.setMainClaimNo(rs.getString("mainClaimNo"));
            oFloRepaySchema.setClaimNo(rs.getString("claimNo"));
            oFloRepaySchema.setPayNo(rs.getString("payNo"));
            oFloRepaySchema.setRepolicyNo(rs.getString("repolicyNo"));
            oFloRepaySchema.setPolicyNo(rs.getString("policyNo"));
            oFloRepaySchema.setClassCode(rs.getString("classCode"));
            oFloRepaySchema.setRiskCode(rs.getString("riskCode"));
            oFloRepaySchema.setComCode(rs.getString("comCode"));
            oFloRepaySchema.setUwYear(rs.getString("uwYear"));
            oFloRepaySchema.setReportDate(rs.getDate("reportDate") + "");
            oFloRepaySchema.setInsuredName(rs.getString("insuredName"));
            oFloRepaySchema.setStartDate(rs.getDate("startDate") + "");
            oFloRepaySchema.setEndDate(rs.getDate("endDate") + "");
            oFloRepaySchema.setItemName(rs.getString("itemName"));
            oFloRepaySchema.setDamageDate(rs.getDate("damageDate") + "");
            oFloRepaySchema.setDamageCode(rs.getString("damageCode"));
            oFloRepaySchema.setDamageReason(rs.getString("damageReason"));
            oFloRepaySchema.setCurrency(rs.getString("currency"));
            oFloRepaySchema.setAmount(rs.getDouble("amount") + "");
            oFloRepaySchema.setOutStanding(rs.getDouble("outStanding") + "");
            oFloRepaySchema.setSumPay(rs.getDouble("sumPay") + "");
            oFloRepaySchema.setSumFee(rs.getDouble("sumFee") + "");
            oFloRepaySchema.setEndCaseFlag(rs.getString("endCaseFlag"));
            oFloRepaySchema.setEndCaseDate(rs.getDate("endCaseDate") + "");
            oFloRepaySchema.setBusinessFlag(rs.getString("businessFlag"));
            oFloRepaySchema.setReinsType(rs.getString("reinsType"));
            oFloRepaySchema.setRemarks(rs.getString("remarks"));
            oFloRepaySchema.setMakeComCode(rs.getString("makeComCode"));
            oFloRepaySchema.setCreaterCode(rs.getString("createrCode"));
            oFloRepaySchema.setCreateDTime(rs.getString("createDTime"));
            oFloRepaySchema.setUpdaterCode(rs.getString("updaterCode"));
            oFloRepaySchema.setUpdateDTime(rs.getString("updateDTime"));
            oFloRepaySchema.setSendFlag(rs.getString("sendFlag"));
            oFloRepaySchema.setFlag(rs.getString("flag"));
            tReturn.add(oFloRepaySchema);
        }
        rs.close();
        return tReturn;
    }

    /**
     * Doubles each single quote so that a value cannot close the surrounding quoted literal: It's
     * becomes It''s. Any object is accepted and converted with String.valueOf first, so null
     * becomes the text null.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] argv) {
    }
}

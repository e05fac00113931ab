/*
 * Maps one FcrTotalPolicy table row onto the inherited schema fields and moves it to and from the
 * database. Each operation comes in two forms. The first takes a caller's DbPool and only
 * prepares, binds, runs and closes a statement. The second opens its own pool on the data source
 * named by the DDCCDATASOURCE setting, calls the first form, and closes the pool. The write
 * wrappers also begin, commit or roll back a transaction around that call, while the read wrappers
 * run without one. Rows are located by MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode and
 * Currency; ReportComCode is stored but plays no part in that lookup.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcrTotalPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to FcrTotalPolicySchema. The record's values live in the inherited getters
 * and setters, and insert and update bind every column as a string whatever its database type.
 */
public class DBFcrTotalPolicy extends FcrTotalPolicySchema {

    /**
     * Writes the current field values as one new row using the caller's pool, so the caller owns
     * the connection and any transaction; nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into FcrTotalPolicy( "
                        + "ReportComCode, MakeComCode, AccPeriod, UwYear, ClassCode, RiskCode, Currency, OperateMonth1, OperateCount1, SumAmount1, SumPremium1, RealPremium1, ReinsAmount1, ReinsPremium1, Remark1, OperateMonth2, OperateCount2, SumAmount2, SumPremium2, RealPremium2, ReinsAmount2, ReinsPremium2, Remark2, OperateMonth3, OperateCount3, SumAmount3, SumPremium3, RealPremium3, ReinsAmount3, ReinsPremium3, Remark3, SumAmount, SumPremium, RealPremium, ReinsAmount, ReinsPremium, Remark, InputDate, ComCode, PayFlag) "
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholders are numbered from 1, and the bind order below must match the column list
        // exactly: 40 columns and 40 question marks, with index reaching 41 after PayFlag is
        // bound.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReportComCode());
        dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getOperateMonth1());
        dbpool.setString(index++, getOperateCount1());
        dbpool.setString(index++, getSumAmount1());
        dbpool.setString(index++, getSumPremium1());
        dbpool.setString(index++, getRealPremium1());
        dbpool.setString(index++, getReinsAmount1());
        dbpool.setString(index++, getReinsPremium1());
        dbpool.setString(index++, getRemark1());
        dbpool.setString(index++, getOperateMonth2());
        dbpool.setString(index++, getOperateCount2());
        dbpool.setString(index++, getSumAmount2());
        dbpool.setString(index++, getSumPremium2());
        dbpool.setString(index++, getRealPremium2());
        dbpool.setString(index++, getReinsAmount2());
        dbpool.setString(index++, getReinsPremium2());
        dbpool.setString(index++, getRemark2());
        dbpool.setString(index++, getOperateMonth3());
        dbpool.setString(index++, getOperateCount3());
        dbpool.setString(index++, getSumAmount3());
        dbpool.setString(index++, getSumPremium3());
        dbpool.setString(index++, getRealPremium3());
        dbpool.setString(index++, getReinsAmount3());
        dbpool.setString(index++, getReinsPremium3());
        dbpool.setString(index++, getRemark3());
        dbpool.setString(index++, getSumAmount());
        dbpool.setString(index++, getSumPremium());
        dbpool.setString(index++, getRealPremium());
        dbpool.setString(index++, getReinsAmount());
        dbpool.setString(index++, getReinsPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getPayFlag());
        // The update count is not read here, so this method gives no indication of how many rows
        // were written.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Inserts the record in its own transaction: success commits, and any exception rolls back and
     * is rethrown to the caller.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure to open propagates with no
        // rollback or close attempt.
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
            // The finally block closes the pool on every path, including when rollbackTransaction
            // itself throws and the close inside the catch block is never reached.
            dbpool.close();
        }

    }

    /**
     * Removes every row whose six key columns equal the arguments, which may be zero, one or
     * several rows; ReportComCode and the other columns are not compared. The caller's pool
     * carries the transaction.
     */
    public void delete(DbPool dbpool,
                       String makecomcode,
                       String accperiod,
                       String uwyear,
                       String classcode,
                       String riskcode,
                       String currency) throws Exception {
        String strSQL = " Delete From FcrTotalPolicy Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, makecomcode);
        dbpool.setString(2, accperiod);
        dbpool.setString(3, uwyear);
        dbpool.setString(4, classcode);
        dbpool.setString(5, riskcode);
        dbpool.setString(6, currency);
        // Matching no row is not reported as an error, because the update count is not checked.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Follows the same pattern as insert(): own pool, begin, delete, then commit, or roll back and
     * rethrow on any exception.
     */
    public void delete(String makecomcode, String accperiod, String uwyear,
                       String classcode, String riskcode,String currency) throws
            Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, makecomcode, accperiod, uwyear, classcode, riskcode,currency);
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
     * Rewrites the row whose key equals this object's six key fields. Those same fields also
     * appear in the SET list, so the key values written equal the ones matched, and this method
     * cannot move a record to a different key.
     */
    public void update(DbPool dbpool) throws Exception{
    	String strSQL = " Update FcrTotalPolicy Set "
                + "ReportComCode = ?, MakeComCode = ?, AccPeriod = ?, UwYear = ?, ClassCode = ?, RiskCode = ?, Currency = ?, OperateMonth1 = ?, OperateCount1 = ?, SumAmount1 = ?, SumPremium1 = ?, RealPremium1 = ?, ReinsAmount1 = ?, ReinsPremium1 = ?, Remark1 = ?, OperateMonth2 = ?, OperateCount2 = ?, SumAmount2 = ?, SumPremium2 = ?, RealPremium2 = ?, ReinsAmount2 = ?, ReinsPremium2 = ?, Remark2 = ?, OperateMonth3 = ?, OperateCount3 = ?, SumAmount3 = ?, SumPremium3 = ?, RealPremium3 = ?, ReinsAmount3 = ?, ReinsPremium3 = ?, Remark3 = ?, SumAmount = ?, SumPremium = ?, RealPremium = ?, ReinsAmount = ?, ReinsPremium = ?, Remark = ?, InputDate = ?, ComCode = ? "
                + "Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency = ?";
    	// There are 45 placeholders in all: 39 SET values followed by 6 WHERE values. PayFlag is
    	// absent from the SET list, so an update leaves the stored PayFlag as it was.
    	int index=1;
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(index++, getReportComCode());
    	dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getOperateMonth1());
        dbpool.setString(index++, getOperateCount1());
        dbpool.setString(index++, getSumAmount1());
        dbpool.setString(index++, getSumPremium1());
        dbpool.setString(index++, getRealPremium1());
        dbpool.setString(index++, getReinsAmount1());
        dbpool.setString(index++, getReinsPremium1());
        dbpool.setString(index++, getRemark1());
        dbpool.setString(index++, getOperateMonth2());
        dbpool.setString(index++, getOperateCount2());
        dbpool.setString(index++, getSumAmount2());
        dbpool.setString(index++, getSumPremium2());
        dbpool.setString(index++, getRealPremium2());
        dbpool.setString(index++, getReinsAmount2());
        dbpool.setString(index++, getReinsPremium2());
        dbpool.setString(index++, getRemark2());
        dbpool.setString(index++, getOperateMonth3());
        dbpool.setString(index++, getOperateCount3());
        dbpool.setString(index++, getSumAmount3());
        dbpool.setString(index++, getSumPremium3());
        dbpool.setString(index++, getRealPremium3());
        dbpool.setString(index++, getReinsAmount3());
        dbpool.setString(index++, getReinsPremium3());
        dbpool.setString(index++, getRemark3());
        dbpool.setString(index++, getSumAmount());
        dbpool.setString(index++, getSumPremium());
        dbpool.setString(index++, getRealPremium());
        dbpool.setString(index++, getReinsAmount());
        dbpool.setString(index++, getReinsPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getComCode());
        // From here on the binds fill the WHERE clause, reusing the key getters in the same order
        // as the condition columns.
        dbpool.setString(index++, getMakeComCode());
        dbpool.setString(index++, getAccPeriod());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
        
    }
    /**
     * Runs update(DbPool) in its own transaction, committing on success and rolling back then
     * rethrowing on any exception.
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

    // Returns 0 when the record is found, 100 when it is not
    public int getInfo(DbPool dbpool, String makecomcode, String accperiod,
                       String uwyear, String classcode, String riskcode,
                       String currency) throws Exception {
        int intResult = 0;
        // Only the first returned row is copied into this object; if the key matches more than one
        // row, the rest are ignored.
        String strSQL = " Select * From FcrTotalPolicy "
                        + "Where MakeComCode = ? And AccPeriod = ? And UwYear = ? And ClassCode = ? And RiskCode = ? And Currency =?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, makecomcode);
        dbpool.setString(2, accperiod);
        dbpool.setString(3, uwyear);
        dbpool.setString(4, classcode);
        dbpool.setString(5, riskcode);
        dbpool.setString(6, currency);
        ResultSet rs = dbpool.executePreparedQuery();
        // Numeric columns are read as int or double and then turned into text, so a SQL NULL
        // arrives as 0 and reads back as "0" or "0.0". A stored 1500 in sumAmount1 becomes
        // "1500.0". A NULL inputDate concatenates to the text "null". PayFlag is not read, so it
        // keeps whatever value the object already had.
        if (rs.next()) {
            setReportComCode(rs.getString("reportComCode"));
            setMakeComCode(rs.getString("makeComCode"));
            setAccPeriod(rs.getString("accPeriod"));
            setUwYear(rs.getString("uwYear"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setCurrency(rs.getString("currency"));
            setOperateMonth1(rs.getString("operateMonth1"));
            setOperateCount1(rs.getInt("operateCount1") + "");
            setSumAmount1(rs.getDouble("sumAmount1") + "");
            setSumPremium1(rs.getDouble("sumPremium1") + "");
            setRealPremium1(rs.getDouble("realPremium1") + "");
            setReinsAmount1(rs.getDouble("reinsAmount1") + "");
            setReinsPremium1(rs.getDouble("reinsPremium1") + "");
            setRemark1(rs.getString("remark1"));
            setOperateMonth2(rs.getString("operateMonth2"));
            setOperateCount2(rs.getInt("operateCount2") + "");
            setSumAmount2(rs.getDouble("sumAmount2") + "");
            setSumPremium2(rs.getDouble("sumPremium2") + "");
            setRealPremium2(rs.getDouble("realPremium2") + "");
            setReinsAmount2(rs.getDouble("reinsAmount2") + "");
            setReinsPremium2(rs.getDouble("reinsPremium2") + "");
            setRemark2(rs.getString("remark2"));
            setOperateMonth3(rs.getString("operateMonth3"));
            setOperateCount3(rs.getInt("operateCount3") + "");
            setSumAmount3(rs.getDouble("sumAmount3") + "");
            setSumPremium3(rs.getDouble("sumPremium3") + "");
            setRealPremium3(rs.getDouble("realPremium3") + "");
            setReinsAmount3(rs.getDouble("reinsAmount3") + "");
            setReinsPremium3(rs.getDouble("reinsPremium3") + "");
            setRemark3(rs.getString("remark3"));
            setSumAmount(rs.getDouble("sumAmount") + "");
            setSumPremium(rs.getDouble("sumPremium") + "");
            setRealPremium(rs.getDouble("realPremium") + "");
            setReinsAmount(rs.getDouble("reinsAmount") + "");
            setReinsPremium(rs.getDouble("reinsPremium") + "");
            setRemark(rs.getString("remark"));
            setInputDate(rs.getDate("inputDate") + "");
            setComCode(rs.getString("comCode"));
            intResult = 0;

        } else {
            // When no row matches, the fields keep their previous values, so callers must check
            // the returned code before trusting them.
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Looks up by key on its own pool without a transaction, since it only reads. The 0 or 100
     * result from the pooled form passes straight through.
     */
    public int getInfo(String makecomcode, String accperiod, String uwyear,
                       String classcode, String riskcode,String currency) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, makecomcode, accperiod, uwyear,
                                classcode, riskcode,currency);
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
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
     * example, "1=1" counts every row. This runs a plain query rather than a prepared statement,
     * so no values are bound.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FcrTotalPolicy WHERE " +
                        strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row, so intCount takes its value; the initial 0 is returned only if
        // no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Counts on its own pool, with no transaction, and closes the pool on every path.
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
     * Unlike getCount, strSQL here is the whole query text rather than just a condition, and it is
     * handed on unchanged.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            v = findByConditions(dbpool, strSQL);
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
        return v;

    }

    /**
     * Turns every row of the query into a new record, in result order; an empty result gives an
     * empty Vector. The query must return every column read below by name, as a Select * on
     * FcrTotalPolicy does, or the named getter throws SQLException. Values are converted as in
     * getInfo, so NULL numbers become "0" or "0.0", and PayFlag is not populated.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector v = new Vector();
        FcrTotalPolicySchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh FcrTotalPolicySchema is created for each row, not a DBFcrTotalPolicy, so
            // every Vector element is an independent record of the base type.
            tSchema = new FcrTotalPolicySchema();
            tSchema.setReportComCode(rs.getString("reportComCode"));
            tSchema.setMakeComCode(rs.getString("makeComCode"));
            tSchema.setAccPeriod(rs.getString("accPeriod"));
            tSchema.setUwYear(rs.getString("uwYear"));
            tSchema.setClassCode(rs.getString("classCode"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setOperateMonth1(rs.getString("operateMonth1"));
            tSchema.setOperateCount1(rs.getInt("operateCount1") + "");
            tSchema.setSumAmount1(rs.getDouble("sumAmount1") + "");
            tSchema.setSumPremium1(rs.getDouble("sumPremium1") + "");
            tSchema.setRealPremium1(rs.getDouble("realPremium1") + "");
            tSchema.setReinsAmount1(rs.getDouble("reinsAmount1") + "");
            tSchema.setReinsPremium1(rs.getDouble("reinsPremium1") + "");
            tSchema.setRemark1(rs.getString("remark1"));
            tSchema.setOperateMonth2(rs.getString("operateMonth2"));
            tSchema.setOperateCount2(rs.getInt("operateCount2") + "");
            tSchema.setSumAmount2(rs.getDouble("sumAmount2") + "");
            tSchema.setSumPremium2(rs.getDouble("sumPremium2") + "");
            tSchema.setRealPremium2(rs.getDouble("realPremium2") + "");
            tSchema.setReinsAmount2(rs.getDouble("reinsAmount2") + "");
            tSchema.setReinsPremium2(rs.getDouble("reinsPremium2") + "");
            tSchema.setRemark2(rs.getString("remark2"));
            tSchema.setOperateMonth3(rs.getString("operateMonth3"));
            tSchema.setOperateCount3(rs.getInt("operateCount3") + "");
            tSchema.setSumAmount3(rs.getDouble("sumAmount3") + "");
            tSchema.setSumPremium3(rs.getDouble("sumPremium3") + "");
            tSchema.setRealPremium3(rs.getDouble("realPremium3") + "");
            tSchema.setReinsAmount3(rs.getDouble("reinsAmount3") + "");
            tSchema.setReinsPremium3(rs.getDouble("reinsPremium3") + "");
            tSchema.setRemark3(rs.getString("remark3"));
            tSchema.setSumAmount(rs.getDouble("sumAmount") + "");
            tSchema.setSumPremium(rs.getDouble("sumPremium") + "");
            tSchema.setRealPremium(rs.getDouble("realPremium") + "");
            tSchema.setReinsAmount(rs.getDouble("reinsAmount") + "");
            tSchema.setReinsPremium(rs.getDouble("reinsPremium") + "");
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setInputDate(rs.getDate("inputDate") + "");
            tSchema.setComCode(rs.getString("comCode"));
            v.add(tSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String args[]) {
        

    }

}

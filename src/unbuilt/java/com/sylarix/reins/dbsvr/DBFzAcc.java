/*
 * Persists and reads rows of the FzAcc table on behalf of the inherited FzAccSchema fields,
 * building each SQL statement as a string and handing it to a DbPool. Most operations come in
 * pairs: the overload that takes a DbPool runs on the caller's connection and leaves transaction
 * and closing to the caller, while the overload without one opens its own pool on the data source
 * named by the DDCCDATASOURCE property, runs the first overload and then closes the pool. The
 * insert, delete and update wrappers also begin a transaction, commit on success and roll back
 * before rethrowing on failure. Single-row reads fill this object itself, while list reads return
 * a Vector of fresh schema objects, one per result row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzAccPlanMainSchema;
import com.sylarix.reins.schema.FzAccSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFzAcc extends FzAccSchema {
    /**
     * Writes every field of this object as one new FzAcc row on the caller's connection, without
     * committing. Each value is wrapped in single quotes, numeric ones such as ShareRate and
     * Balance included, so the database must accept quoted text for them. A getter returning null
     * is concatenated as the four letters null, giving the literal 'null' rather than an SQL NULL.
     * The column list and the value list must stay in the same order and have the same count (46
     * each); adding a column means editing both.
     */
    public void insert(DbPool dbOper) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Insert Into FzAcc( " +
            " AccNo, OptType, AccType, AccKind, ComCode, ComName, InsuredName, DamageDate, " +
            " TreatyNo, SectionNo, TreatyName, AccPeriod, RepolicyNo, RecertifyNo, DrcertifyNo, DangerNo, " +
            " YourRef, FacFlag, ReinsType, ReinsCode, ReinsName, PayCode, PayName, UwYear, " +
            " ClassCode, RiskCode, ShareRate, Currency1, Balance1, ExchRate1, Currency, Balance, " +
            " OsLoss, Remarks, Memo, SepeFlag, SettleType, MakeComCode, " +
            " AccDate, CreaterCode, CreateDate, UpdaterCode, UpdateDate, " +
			" BelongType, BusinessFlag, Flag) values(" +
            "'" + this.getAccNo() + "'" + "," +
            "'" + this.getOptType() + "'" + "," +
            "'" + this.getAccType() + "'" + "," +
            "'" + this.getAccKind() + "'" + "," +
            "'" + this.getComCode() + "'" + "," +
            "'" + this.getComName() + "'" + "," +
            "'" + this.getInsuredName() + "'" + "," +
            "'" + this.getDamageDate() + "'" + "," +
            "'" + this.getTreatyNo() + "'" + "," +
            "'" + this.getSectionNo() + "'" + "," +
            "'" + this.getTreatyName() + "'" + "," +
            "'" + this.getAccPeriod() + "'" + "," +
            "'" + this.getRepolicyNo() + "'" + "," +
            "'" + this.getRecertifyNo() + "'" + "," +
            "'" + this.getDrcertifyNo() + "'" + "," +
            "'" + this.getDangerNo() + "'" + "," +
            "'" + this.getYourRef() + "'" + "," +
            "'" + this.getFacFlag() + "'" + "," +
            "'" + this.getReinsType() + "'" + "," +
            "'" + this.getReinsCode() + "'" + "," +
            "'" + this.getReinsName() + "'" + "," +
            "'" + this.getPayCode() + "'" + "," +
            "'" + this.getPayName() + "'" + "," +
            "'" + this.getUwYear() + "'" + "," +
            "'" + this.getClassCode() + "'" + "," +
            "'" + this.getRiskCode() + "'" + "," +
            "'" + this.getShareRate() + "'" + "," +
            "'" + this.getCurrency1() + "'" + "," +
            "'" + this.getBalance1() + "'" + "," +
            "'" + this.getExchRate1() + "'" + "," +
            "'" + this.getCurrency() + "'" + "," +
            "'" + this.getBalance() + "'" + "," +
            "'" + this.getOsLoss() + "'" + "," +
            "'" + this.getRemarks() + "'" + "," +
            "'" + this.getMemo() + "'" + "," +
            "'" + this.getSepeFlag() + "'" + "," +
            "'" + this.getSettleType() + "'" + "," +
            "'" + this.getMakeComCode() + "'" + "," +
            "'" + this.getAccDate() + "'" + "," +
            "'" + this.getCreaterCode() + "'" + "," +
            "'" + this.getCreateDate() + "'" + "," +
            "'" + this.getUpdaterCode() + "'" + "," +
            "'" + this.getUpdateDate() + "'" + "," +
			"'" + this.getBelongType() + "'" + "," +
            "'" + this.getBusinessFlag() + "'" + "," +
            "'" + this.getFlag() + "'" + ")");

        // The statement text is executed through the pool as given; any SQL error propagates out
        // of this method unchanged.
        dbOper.insert(strSQL.toString());
    }

    /**
     * Opens a dedicated pool, runs the insert inside its own transaction and commits it, so the
     * row is visible to others as soon as this returns. Use the DbPool overload instead when the
     * insert must share a transaction with other writes.
     */
    public void insert() throws Exception {
        DbPool dbOper = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOper.open(strDataSource);
        try {
            // The transaction must be begun before the write so that the rollback in the catch
            // block can undo it if the insert or the commit fails.
            dbOper.beginTransaction();
            insert(dbOper);
            dbOper.commitTransaction();
            dbOper.close();
        } catch (Exception e) {
            // Rolls back before rethrowing so a failed insert leaves no partial work behind; the
            // original exception reaches the caller.
            dbOper.rollbackTransaction();
            dbOper.close();
            throw e;
        } finally {
            dbOper.close();
        }
    }

    /**
     * Removes the rows whose AccNo equals the given value, on the caller's connection and within
     * whatever transaction the caller has open. The value is placed between single quotes as
     * given; no row matching is not treated as an error here.
     */
    public void delete(DbPool dbOper, String accNo) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Delete From FzAcc Where AccNo = " +
                                          "'" + accNo + "'");
        dbOper.delete(strSQL.toString());
    }

    /**
     * Self-contained delete: opens a pool from the configured data source, deletes inside a new
     * transaction and commits, rolling back and rethrowing if anything fails.
     */
    public void delete(String accNo) throws Exception {
        DbPool dbOper = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOper.open(strDataSource);
        try {
            dbOper.beginTransaction();
            delete(dbOper, accNo);
            dbOper.commitTransaction();
            dbOper.close();
        } catch (Exception e) {
            dbOper.rollbackTransaction();
            dbOper.close();
            throw e;
        } finally {
            dbOper.close();
        }
    }

    /**
     * Overwrites every column of the FzAcc row identified by this object's AccNo with this
     * object's current field values, on the caller's connection. AccNo appears both in the SET
     * list and in the WHERE clause with the same getter, so this method cannot change a row's key:
     * to renumber an account you would need a delete followed by an insert. As with insert, nulls
     * become the quoted text null and numbers are sent as quoted strings.
     */
    public void update(DbPool dbOper) throws Exception {
        StringBuilder strSQL = new StringBuilder(" Update FzAcc Set " +
                                          " AccNo = " + "'" + this.getAccNo() + "'" + "," +
                                          " OptType = " + "'" + this.getOptType() + "'" + "," +
                                          " AccType = " + "'" + this.getAccType() + "'" + "," +
                                          " AccKind = " + "'" + this.getAccKind() + "'" + "," +
                                          " ComCode = " + "'" + this.getComCode() + "'" + "," +
                                          " ComName = " + "'" + this.getComName() + "'" + "," +
                                          " InsuredName = " + "'" + this.getInsuredName() + "'" + "," +
                                          " DamageDate = " + "'" + this.getDamageDate() + "'" + "," +
                                          " TreatyNo = " + "'" + this.getTreatyNo() + "'" + "," +
                                          " SectionNo = " + "'" + this.getSectionNo() + "'" + "," +
                                          " TreatyName = " + "'" + this.getTreatyName() + "'" + "," +
                                          " AccPeriod = " + "'" + this.getAccPeriod() + "'" + "," +
                                          " RepolicyNo = " + "'" + this.getRepolicyNo() + "'" + "," +
                                          " RecertifyNo = " + "'" + this.getRecertifyNo() + "'" + "," +
                                          " DrcertifyNo = " + "'" + this.getDrcertifyNo() + "'" + "," +
                                          " DangerNo = " + "'" + this.getDangerNo() + "'" + "," +
                                          " YourRef = " + "'" + this.getYourRef() + "'" + "," +
                                          " FacFlag = " + "'" + this.getFacFlag() + "'" + "," +
                                          " ReinsType = " + "'" + this.getReinsType() + "'" + "," +
                                          " ReinsCode = " + "'" + this.getReinsCode() + "'" + "," +
                                          " ReinsName = " + "'" + this.getReinsName() + "'" + "," +
                                          " PayCode = " + "'" + this.getPayCode() + "'" + "," +
                                          " PayName = " + "'" + this.getPayName() + "'" + "," +
                                          " UwYear = " + "'" + this.getUwYear() + "'" + "," +
                                          " ClassCode = " + "'" + this.getClassCode() + "'" + "," +
                                          " RiskCode = " + "'" + this.getRiskCode() + "'" + "," +
                                          " ShareRate = " + "'" + this.getShareRate() + "'" + "," +
                                          " Currency1 = " + "'" + this.getCurrency1() + "'" + "," +
                                          " Balance1 = " + "'" + this.getBalance1() + "'" + "," +
                                          " ExchRate1 = " + "'" + this.getExchRate1() + "'" + "," +
                                          " Currency = " + "'" + this.getCurrency() + "'" + "," +
                                          " Balance = " + "'" + this.getBalance() + "'" + "," +
                                          " OsLoss = " + "'" + this.getOsLoss() + "'" + "," +
                                          " Remarks = " + "'" + this.getRemarks() + "'" + "," +
                                          " Memo = " + "'" + this.getMemo() + "'" + "," +
                                          " SepeFlag = " + "'" + this.getSepeFlag() + "'" + "," +
                                          " SettleType = " + "'" + this.getSettleType() + "'" + "," +
                                          " MakeComCode = " + "'" + this.getMakeComCode() + "'" + "," +
                                          " AccDate = " + "'" + this.getAccDate() + "'" + "," +
                                          " CreaterCode = " + "'" + this.getCreaterCode() + "'" + "," +
                                          " CreateDate = " + "'" + this.getCreateDate() + "'" + "," +
                                          " UpdaterCode = " + "'" + this.getUpdaterCode() + "'" + "," +
                                          " UpdateDate = " + "'" + this.getUpdateDate() + "'" + "," +
					                      " BelongType = " + "'" + this.getBelongType() + "'" + "," +
                                          " BusinessFlag = " + "'" + this.getBusinessFlag() + "'" + "," +
                                          " Flag = " + "'" + this.getFlag() + "'" +

                                          " Where AccNo = " + "'" + this.getAccNo() + "'");

        dbOper.update(strSQL.toString());
    }

    /**
     * Runs the update in its own transaction on a freshly opened pool, committing on success and
     * rolling back then rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool dbOper = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOper.open(strDataSource);
        try {
            dbOper.beginTransaction();
            update(dbOper);
            dbOper.commitTransaction();
            dbOper.close();
        } catch (Exception e) {
            dbOper.rollbackTransaction();
            dbOper.close();
            throw e;
        } finally {
            dbOper.close();
        }
    }

    /**
     * Loads the FzAcc row with the given AccNo into this object's own fields and returns a status
     * code: 0 when a row was found, otherwise the not-found code below. Only the first row of the
     * result is read, so if several rows ever share an AccNo the others are ignored. When nothing
     * is found the fields keep whatever values they had before the call, so a caller must check
     * the return value rather than the fields.
     */
    public int getInfo(DbPool dbopr, String accNo) throws Exception {

        int intResult = 0;
        StringBuilder strSQL = new StringBuilder(" Select * From FzAcc Where AccNo = " +
                                          "'" + accNo + "'");
        ResultSet rs = dbopr.query(strSQL.toString());
        if (rs.next()) {
            this.setAccNo(rs.getString("accNo"));
            this.setOptType(rs.getString("optType"));
            this.setAccType(rs.getString("accType"));
            this.setAccKind(rs.getString("accKind"));
            this.setComCode(rs.getString("comCode"));
            this.setComName(rs.getString("comName"));
            this.setInsuredName(rs.getString("insuredName"));
            // Date columns are read as java.sql.Date and turned into text by concatenation, which
            // yields the yyyy-mm-dd form for a value and the text null for an SQL NULL; the same
            // conversion applies to AccDate, CreateDate and UpdateDate below.
            this.setDamageDate("" + rs.getDate("damageDate"));
            this.setTreatyNo(rs.getString("treatyNo"));
            this.setSectionNo(rs.getString("sectionNo"));
            this.setTreatyName(rs.getString("treatyName"));
            this.setAccPeriod(rs.getString("accPeriod"));
            this.setRepolicyNo(rs.getString("repolicyNo"));
            this.setRecertifyNo(rs.getString("recertifyNo"));
            this.setDrcertifyNo(rs.getString("drcertifyNo"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setYourRef(rs.getString("yourRef"));
            this.setFacFlag(rs.getString("facFlag"));
            this.setReinsType(rs.getString("reinsType"));
            this.setReinsCode(rs.getString("reinsCode"));
            this.setReinsName(rs.getString("reinsName"));
            this.setPayCode(rs.getString("payCode"));
            this.setPayName(rs.getString("payName"));
            this.setUwYear(rs.getString("uwYear"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setShareRate(rs.getString("shareRate"));
            this.setCurrency1(rs.getString("currency1"));
            this.setBalance1(rs.getString("balance1"));
            this.setExchRate1(rs.getString("exchRate1"));
            this.setCurrency(rs.getString("currency"));
            this.setBalance(rs.getString("balance"));
            this.setOsLoss(rs.getString("osLoss"));
            this.setRemarks(rs.getString("remarks"));
            this.setMemo(rs.getString("memo"));
            this.setSepeFlag(rs.getString("sepeFlag"));
            this.setSettleType(rs.getString("settleType"));
            this.setMakeComCode(rs.getString("makeComCode"));
            this.setAccDate("" + rs.getDate("accDate"));
            this.setCreaterCode(rs.getString("createrCode"));
            this.setCreateDate("" + rs.getDate("createDate"));
            this.setUpdaterCode(rs.getString("updaterCode"));
            this.setUpdateDate("" + rs.getDate("updateDate"));
            this.setBelongType(rs.getString("belongType"));
            this.setBusinessFlag(rs.getString("businessFlag"));
            this.setFlag(rs.getString("flag"));
            // Restates the found status, since intResult already starts at 0.
            intResult = 0;
        } else {
            // 100 signals that no record was found
            intResult = 100;
        }
        // The result set is closed only on the normal path; an exception from one of the setters
        // above leaves it to the caller's connection cleanup.
        rs.close();
        return intResult;
    }

    /**
     * Convenience read that opens its own pool, calls the DbPool overload and closes the pool on
     * both success and failure. No transaction is begun because the call only reads.
     */
    public int getInfo(String accNo) throws Exception {

        int intResult = 0;
        DbPool dbopr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbopr.open(strDataSource);

        try {
            intResult = getInfo(dbopr, accNo);
            dbopr.close();

        } catch (Exception ex) {
            dbopr.close();
            throw ex;
        } finally {
            dbopr.close();
        }
        return intResult;
    }

    /**
     * Has an empty body, so calling it has no effect on this object or the database.
     */
    public void open(String strCondition) {

    }

    /**
     * Has an empty body and ignores aCount; calling it does nothing.
     */
    public void fetch(int aCount) {

    }

    /**
     * Has an empty body; it does not close any pool, since each self-contained method here closes
     * its own.
     */
    public void close() {

    }

    /**
     * Counts rows matching a caller-supplied condition: the text in strWhere is appended after "
     * SELECT COUNT(*) FROM FzAcc WHERE ", so it must be a valid condition without the WHERE
     * keyword. The assembled statement is passed through SqlUtils.getWherePartForGetCount and
     * whatever that returns is what actually runs. If the query returns no row the count stays 0.
     */
    public int getCount(DbPool dbOpr, String strWhere) throws Exception {
        int intCount = 0;

        StringBuilder strSQL = new StringBuilder(" SELECT COUNT(*) FROM FzAcc WHERE ");
        strSQL.append(strWhere);
        String str = SqlUtils.getWherePartForGetCount(strSQL.toString());
        ResultSet rs = dbOpr.query(str);
        if (rs.next()) {
            // COUNT(*) is the only column, so it is read by position rather than by name.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, delegates the count to the DbPool overload and closes the pool
     * afterwards; failures are rethrown after closing.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbOpr = new DbPool();

        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            intCount = getCount(dbOpr, strWhere);
            dbOpr.close();

        } catch (Exception ex) {
            dbOpr.close();
            throw ex;
        } finally {
            dbOpr.close();
        }
        return intCount;
    }

    /**
     * Self-contained variant of the list read below: opens a pool, runs the query and closes the
     * pool. SQLException and NamingException are caught, the pool closed and the exception
     * rethrown; any other exception still passes through the finally block, which closes the pool
     * too.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbOpr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            v = findByConditions(dbOpr, strWhere);
            dbOpr.close();

        } catch (SQLException ex) {
            dbOpr.close();
            throw ex;

        } catch (NamingException ne) {
            dbOpr.close();
            throw ne;

        } finally {
            dbOpr.close();
        }
        return v;
    }

    /**
     * Despite its parameter name, strWhere is run as a complete SELECT statement, not a condition,
     * so the caller must supply the whole query. Each result row becomes a new FzAccSchema holding
     * all 46 columns, added to the returned Vector in the order the database returns the rows; an
     * empty result gives an empty Vector. The query must therefore select every column read below,
     * or the first missing one raises an SQLException.
     */
    public Vector findByConditions(DbPool dbOpr, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        FzAccSchema tSFzAccSchema = null;
        ResultSet rsSet = dbOpr.query(strWhere);

        while (rsSet.next()) {
            tSFzAccSchema = new FzAccSchema();
            tSFzAccSchema.setAccNo(rsSet.getString("accNo"));
            tSFzAccSchema.setOptType(rsSet.getString("optType"));
            tSFzAccSchema.setAccType(rsSet.getString("accType"));
            tSFzAccSchema.setAccKind(rsSet.getString("accKind"));
            tSFzAccSchema.setComCode(rsSet.getString("comCode"));
            tSFzAccSchema.setComName(rsSet.getString("comName"));
            tSFzAccSchema.setInsuredName(rsSet.getString("insuredName"));
            // Dates follow the same conversion as in getInfo: yyyy-mm-dd text, or the text null
            // when the column is NULL.
            tSFzAccSchema.setDamageDate("" + rsSet.getDate("damageDate"));
            tSFzAccSchema.setTreatyNo(rsSet.getString("treatyNo"));
            tSFzAccSchema.setSectionNo(rsSet.getString("sectionNo"));
            tSFzAccSchema.setTreatyName(rsSet.getString("treatyName"));
            tSFzAccSchema.setAccPeriod(rsSet.getString("accPeriod"));
            tSFzAccSchema.setRepolicyNo(rsSet.getString("repolicyNo"));
            tSFzAccSchema.setRecertifyNo(rsSet.getString("recertifyNo"));
            tSFzAccSchema.setDrcertifyNo(rsSet.getString("drcertifyNo"));
            tSFzAccSchema.setDangerNo(rsSet.getString("dangerNo"));
            tSFzAccSchema.setYourRef(rsSet.getString("yourRef"));
            tSFzAccSchema.setFacFlag(rsSet.getString("facFlag"));
            tSFzAccSchema.setReinsType(rsSet.getString("reinsType"));
            tSFzAccSchema.setReinsCode(rsSet.getString("reinsCode"));
            tSFzAccSchema.setReinsName(rsSet.getString("reinsName"));
            tSFzAccSchema.setPayCode(rsSet.getString("payCode"));
            tSFzAccSchema.setPayName(rsSet.getString("payName"));
            tSFzAccSchema.setUwYear(rsSet.getString("uwYear"));
            tSFzAccSchema.setClassCode(rsSet.getString("classCode"));
            tSFzAccSchema.setRiskCode(rsSet.getString("riskCode"));
            tSFzAccSchema.setShareRate(rsSet.getString("shareRate"));
            tSFzAccSchema.setCurrency1(rsSet.getString("currency1"));
            tSFzAccSchema.setBalance1(rsSet.getString("balance1"));
            tSFzAccSchema.setExchRate1(rsSet.getString("exchRate1"));
            tSFzAccSchema.setCurrency(rsSet.getString("currency"));
            tSFzAccSchema.setBalance(rsSet.getString("balance"));
            tSFzAccSchema.setOsLoss(rsSet.getString("osLoss"));
            tSFzAccSchema.setRemarks(rsSet.getString("remarks"));
            tSFzAccSchema.setMemo(rsSet.getString("memo"));
            tSFzAccSchema.setSepeFlag(rsSet.getString("sepeFlag"));
            tSFzAccSchema.setSettleType(rsSet.getString("settleType"));
            tSFzAccSchema.setMakeComCode(rsSet.getString("makeComCode"));
            tSFzAccSchema.setAccDate("" + rsSet.getDate("accDate"));
            tSFzAccSchema.setCreaterCode(rsSet.getString("createrCode"));
            tSFzAccSchema.setCreateDate("" + rsSet.getDate("createDate"));
            tSFzAccSchema.setUpdaterCode(rsSet.getString("updaterCode"));
            tSFzAccSchema.setUpdateDate("" + rsSet.getDate("updateDate"));
            tSFzAccSchema.setBelongType(rsSet.getString("belongType"));
            tSFzAccSchema.setBusinessFlag(rsSet.getString("businessFlag"));
            tSFzAccSchema.setFlag(rsSet.getString("flag"));
            // A new schema object is created for each row, so the Vector never holds the same
            // instance twice and callers can change one element without affecting the others.
            v.add(tSFzAccSchema);
        }
        rsSet.close();
        return v;
    }

    /**
     * Reads an aggregated result rather than whole rows: the caller's complete query must return
     * columns named comCode, accPeriod, uwYear, currency and balance, typically from a grouped
     * sum. Only those five fields are set on each new FzAccSchema; every other field is left at
     * its default.
     */
    public Vector findBySumConditions(DbPool dbOpr, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        FzAccSchema tSFzAccSchema = null;
        ResultSet rsSet = dbOpr.query(strWhere);
        while (rsSet.next()) {
            tSFzAccSchema = new FzAccSchema();
            tSFzAccSchema.setComCode(rsSet.getString("comCode"));
            tSFzAccSchema.setAccPeriod(rsSet.getString("accPeriod"));
            tSFzAccSchema.setUwYear(rsSet.getString("uwYear"));
            tSFzAccSchema.setCurrency(rsSet.getString("currency"));
            // Balance is read as a double and turned into text, so a sum of 1500 comes back as
            // 1500.0, and an SQL NULL comes back as 0.0 because getDouble returns 0 for NULL.
            tSFzAccSchema.setBalance("" + rsSet.getDouble("balance"));
            v.add(tSFzAccSchema);
        }
        rsSet.close();
        return v;
    }

    /**
     * Opens a pool, runs the summary query through the DbPool overload and closes the pool,
     * rethrowing SQL and naming errors after closing.
     */
    public Vector findBySumConditions(String strWhere) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbOpr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            v = findBySumConditions(dbOpr, strWhere);
            dbOpr.close();

        } catch (SQLException ex) {
            dbOpr.close();
            throw ex;

        } catch (NamingException ne) {
            dbOpr.close();
            throw ne;

        } finally {
            dbOpr.close();
        }
        return v;
    }

    /**
     * Self-contained form of the settlement read: opens a pool, delegates, and closes the pool
     * whether the read succeeds or fails.
     */
    public Vector getAccInfoForSettle(String strWhere) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbOpr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            v = getAccInfoForSettle(dbOpr, strWhere);
            dbOpr.close();

        } catch (SQLException ex) {
            dbOpr.close();
            throw ex;

        } catch (NamingException ne) {
            dbOpr.close();
            throw ne;

        } finally {
            dbOpr.close();
        }
        return v;
    }

    /**
     * Maps a caller-supplied query that joins account data with settlement plan data into
     * FzAccPlanMainSchema objects, one per row. Besides the FzAcc columns, the query must also
     * return PlanBalance, payTimes, serialNo, settleDate and settleStatus. Column labels are
     * matched case-insensitively by JDBC, so spellings such as RecertifyNo or oSLoss still find
     * the same columns.
     */
    public Vector getAccInfoForSettle(DbPool dbOpr, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        FzAccPlanMainSchema tSFzAccPlanMainSchema = null;
        ResultSet rsSet = dbOpr.query(strWhere);

        while (rsSet.next()) {
            tSFzAccPlanMainSchema = new FzAccPlanMainSchema();
            tSFzAccPlanMainSchema.setAccNo(rsSet.getString("accNo"));
            tSFzAccPlanMainSchema.setOptType(rsSet.getString("optType"));
            tSFzAccPlanMainSchema.setAccType(rsSet.getString("accType"));
            tSFzAccPlanMainSchema.setAccKind(rsSet.getString("accKind"));
            tSFzAccPlanMainSchema.setComCode(rsSet.getString("comCode"));
            tSFzAccPlanMainSchema.setComName(rsSet.getString("comName"));
            tSFzAccPlanMainSchema.setInsuredName(rsSet.getString("insuredName"));
            tSFzAccPlanMainSchema.setDamageDate("" + rsSet.getDate("damageDate"));
            tSFzAccPlanMainSchema.setTreatyNo(rsSet.getString("treatyNo"));
            tSFzAccPlanMainSchema.setSectionNo(rsSet.getString("sectionNo"));
            tSFzAccPlanMainSchema.setTreatyName(rsSet.getString("treatyName"));
            tSFzAccPlanMainSchema.setAccPeriod(rsSet.getString("accPeriod"));
            tSFzAccPlanMainSchema.setRepolicyNo(rsSet.getString("repolicyNo"));
            tSFzAccPlanMainSchema.setRecertifyNo(rsSet.getString("RecertifyNo"));
            tSFzAccPlanMainSchema.setDrcertifyNo(rsSet.getString("drCertifyNo"));
            tSFzAccPlanMainSchema.setDangerNo(rsSet.getString("dangerNo"));
            tSFzAccPlanMainSchema.setYourRef(rsSet.getString("yourRef"));
            tSFzAccPlanMainSchema.setFacFlag(rsSet.getString("facFlag"));
            tSFzAccPlanMainSchema.setReinsType(rsSet.getString("reinsType"));
            tSFzAccPlanMainSchema.setReinsCode(rsSet.getString("reinsCode"));
            tSFzAccPlanMainSchema.setReinsName(rsSet.getString("reinsName"));
            tSFzAccPlanMainSchema.setPayCode(rsSet.getString("payCode"));
            tSFzAccPlanMainSchema.setPayName(rsSet.getString("payName"));
            tSFzAccPlanMainSchema.setUwYear(rsSet.getString("uwYear"));
            tSFzAccPlanMainSchema.setClassCode(rsSet.getString("classCode"));
            tSFzAccPlanMainSchema.setRiskCode(rsSet.getString("riskCode"));
            // Numeric columns here are read with getDouble, so a share rate stored as 0.25 becomes
            // the text 0.25 and an SQL NULL becomes 0.0, unlike findByConditions, which reads the
            // same columns as strings.
            tSFzAccPlanMainSchema.setShareRate("" + rsSet.getDouble("shareRate"));
            tSFzAccPlanMainSchema.setCurrency1(rsSet.getString("currency1"));
            tSFzAccPlanMainSchema.setBalance1("" + rsSet.getDouble("balance1"));
            tSFzAccPlanMainSchema.setExchRate1("" + rsSet.getDouble("exchRate1"));
            tSFzAccPlanMainSchema.setCurrency(rsSet.getString("currency"));
            // The Balance field of the result is filled from the PlanBalance column, not from the
            // account's own balance column, so it carries the plan amount for this settlement
            // line.
            tSFzAccPlanMainSchema.setBalance("" + rsSet.getDouble("PlanBalance"));
            tSFzAccPlanMainSchema.setOsLoss("" + rsSet.getDouble("oSLoss"));
            tSFzAccPlanMainSchema.setRemarks(rsSet.getString("remarks"));
            tSFzAccPlanMainSchema.setMemo(rsSet.getString("memo"));
            tSFzAccPlanMainSchema.setSepeFlag(rsSet.getString("sepeFlag"));
            tSFzAccPlanMainSchema.setSettleType(rsSet.getString("settleType"));
            tSFzAccPlanMainSchema.setMakeComCode(rsSet.getString("makeComCode"));
            tSFzAccPlanMainSchema.setAccDate("" + rsSet.getDate("accDate"));
            tSFzAccPlanMainSchema.setCreaterCode(rsSet.getString("createrCode"));
            // CreateDate and UpdateDate are read with getString here rather than getDate, so their
            // text follows the driver's string form of the column instead of the yyyy-mm-dd form
            // used elsewhere in this class.
            tSFzAccPlanMainSchema.setCreateDate(rsSet.getString("createDate"));
            tSFzAccPlanMainSchema.setUpdaterCode(rsSet.getString("updaterCode"));
            tSFzAccPlanMainSchema.setUpdateDate(rsSet.getString("updateDate"));
            tSFzAccPlanMainSchema.setBelongType(rsSet.getString("belongType"));
            tSFzAccPlanMainSchema.setBusinessFlag(rsSet.getString("businessFlag"));
            tSFzAccPlanMainSchema.setFlag(rsSet.getString("flag"));
            // Appending an empty string turns a NULL payTimes or serialNo into the text null
            // rather than a null reference.
            tSFzAccPlanMainSchema.setPayTimes(rsSet.getString("payTimes") + "");
            tSFzAccPlanMainSchema.setSerialNo(rsSet.getString("serialNo") + "");

            tSFzAccPlanMainSchema.setSettleDate("" + rsSet.getDate("settleDate"));
            tSFzAccPlanMainSchema.setSettleStatus(rsSet.getString("settleStatus"));

            v.add(tSFzAccPlanMainSchema);
        }
        rsSet.close();
        return v;
    }

    /**
     * Opens its own pool to produce the treaty settlement list, closes it after the read, and
     * rethrows SQL or naming errors once the pool is closed.
     */
    public Vector getTtySettleList(String strWhere) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbOpr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            v = getTtySettleList(dbOpr, strWhere);
            dbOpr.close();

        } catch (SQLException ex) {
            dbOpr.close();
            throw ex;

        } catch (NamingException ne) {
            dbOpr.close();
            throw ne;

        } finally {
            dbOpr.close();
        }
        return v;
    }

    /**
     * Builds a lighter list for treaty settlement: the caller's complete query must return accNo,
     * insuredName, damageDate, treatyNo, sectionNo, treatyName, accPeriod, dangerNo, yourRef,
     * uwYear, currency, Balance, PaidValue and DueDate. Only those fields are set on each
     * FzAccPlanMainSchema; the rest keep their defaults.
     */
    public Vector getTtySettleList(DbPool dbOpr, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        FzAccPlanMainSchema tSFzAccPlanMainSchema = null;
        ResultSet rsSet = dbOpr.query(strWhere);

        while (rsSet.next()) {
            tSFzAccPlanMainSchema = new FzAccPlanMainSchema();
            tSFzAccPlanMainSchema.setAccNo(rsSet.getString("accNo"));
            tSFzAccPlanMainSchema.setInsuredName(rsSet.getString("insuredName"));
            tSFzAccPlanMainSchema.setDamageDate("" + rsSet.getDate("damageDate"));
            tSFzAccPlanMainSchema.setTreatyNo(rsSet.getString("treatyNo"));
            tSFzAccPlanMainSchema.setSectionNo(rsSet.getString("sectionNo"));
            tSFzAccPlanMainSchema.setTreatyName(rsSet.getString("treatyName"));
            tSFzAccPlanMainSchema.setAccPeriod(rsSet.getString("accPeriod"));
            tSFzAccPlanMainSchema.setDangerNo(rsSet.getString("dangerNo"));
            tSFzAccPlanMainSchema.setYourRef(rsSet.getString("yourRef"));

            tSFzAccPlanMainSchema.setUwYear(rsSet.getString("uwYear"));
            tSFzAccPlanMainSchema.setCurrency(rsSet.getString("currency"));
            // Balance, PaidValue and DueDate are read as strings and prefixed with an empty
            // string, so NULL values arrive as the text null and amounts keep the driver's own
            // string formatting rather than the 1500.0 style produced by getDouble.
            tSFzAccPlanMainSchema.setBalance("" + rsSet.getString("Balance"));
            tSFzAccPlanMainSchema.setPaidValue("" + rsSet.getString("PaidValue"));
            tSFzAccPlanMainSchema.setDueDate("" + rsSet.getString("DueDate"));

            v.add(tSFzAccPlanMainSchema);
        }
        rsSet.close();
        return v;
    }

    /**
     * Self-contained variant for the facultative list: opens a pool, delegates to the DbPool
     * overload and closes the pool on every path.
     */
    public Vector getFacSettleList(String strWhere) throws Exception, SQLException, NamingException {

        Vector v = new Vector();
        DbPool dbOpr = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbOpr.open(strDataSource);

        try {
            v = getFacSettleList(dbOpr, strWhere);
            dbOpr.close();

        } catch (SQLException ex) {
            dbOpr.close();
            throw ex;

        } catch (NamingException ne) {
            dbOpr.close();
            throw ne;

        } finally {
            dbOpr.close();
        }
        return v;
    }

    /**
     * Builds the facultative settlement list from the caller's complete query, which must return
     * drCertifyNo, insuredName, classCode, uwYear, accNo, yourRef, recertifyNo, dangerNo,
     * currency, Balance, PaidValue, SerialNo and DueDate. Unlike the treaty list, rows carry
     * certificate numbers and a serial number instead of treaty and section details.
     */
    public Vector getFacSettleList(DbPool dbOpr, String strWhere) throws SQLException, NamingException {
        Vector v = new Vector();
        FzAccPlanMainSchema tSFzAccPlanMainSchema = null;
        ResultSet rsSet = dbOpr.query(strWhere);

        while (rsSet.next()) {
            tSFzAccPlanMainSchema = new FzAccPlanMainSchema();
            tSFzAccPlanMainSchema.setDrcertifyNo(rsSet.getString("drCertifyNo"));
            tSFzAccPlanMainSchema.setInsuredName(rsSet.getString("insuredName"));
            tSFzAccPlanMainSchema.setClassCode(rsSet.getString("classCode"));
            tSFzAccPlanMainSchema.setUwYear(rsSet.getString("uwYear"));
            tSFzAccPlanMainSchema.setAccNo(rsSet.getString("accNo"));
            tSFzAccPlanMainSchema.setYourRef(rsSet.getString("yourRef"));
            tSFzAccPlanMainSchema.setRecertifyNo(rsSet.getString("recertifyNo"));
            tSFzAccPlanMainSchema.setDangerNo(rsSet.getString("dangerNo"));
            tSFzAccPlanMainSchema.setCurrency(rsSet.getString("currency"));
            tSFzAccPlanMainSchema.setBalance("" + rsSet.getString("Balance"));
            tSFzAccPlanMainSchema.setPaidValue("" + rsSet.getString("PaidValue"));
            // SerialNo, like Balance, PaidValue and DueDate, passes through string concatenation,
            // so a NULL becomes the text null.
            tSFzAccPlanMainSchema.setSerialNo("" + rsSet.getString("SerialNo"));
            tSFzAccPlanMainSchema.setDueDate("" + rsSet.getString("DueDate"));

            v.add(tSFzAccPlanMainSchema);
        }
        rsSet.close();
        return v;
    }

    /**
     * Has an empty body; running this class directly does nothing.
     */
    public static void main(String[] args) {

    }

}

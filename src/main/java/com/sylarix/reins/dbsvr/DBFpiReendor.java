/*
 * Stores, changes, deletes and reads rows of the FpiReendor table through a DbPool, with the
 * inherited FpiReendorSchema properties serving as the record. Most operations come in two forms.
 * One takes an already open pool and only prepares, binds, runs and closes its statement. The
 * other opens a pool on the DDCCDATASOURCE data source, calls the first form, wraps writes in a
 * transaction, and closes the pool. Reads either fill this object (getInfo) or build new
 * FpiReendorSchema objects collected into a Vector.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiReendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is the record. insert and update read its inherited getters, and getInfo writes
 * through its setters, so one instance holds at most one row at a time.
 */
public class DBFpiReendor extends FpiReendorSchema {
    public DBFpiReendor() {
    }

    /**
     * 插入FpiReendor数据.
     * @param dbpool DbPool 数据库连接池
     * @throws Exception 错误信息
     */

    public void insert(DbPool dbpool) throws Exception {
        // The column order here fixes the placeholder positions 1 to 52. A new column needs a
        // matching "?" and a setString call at the same position below, or every later value
        // shifts into the wrong column.
        String strSQL = " Insert Into FpiReendor(" +
                        " ReendorNo, RepolicyNo, YourEndorRefNo, YourRefNo, YourEndorNo, YourPolicyNo, ClassCode, RiskCode, ReinsCode, ReinsName, UwYear, InsuredName, PolicyType, ConveyName, StartDate, EndDate, EndorType, EndorDesc, EndorDate, ValidDate, EndorseTimes, Currency, Amount, Premium, Reamount, Repremium, AmountChg, PremiumChg, ReinsShare, SelfShare, ReamountChg, RepremiumChg, Commission, Tax, Other, DeductDesc, ComCode, MakeCom, HandlerCode, ApproverCode, UnderWriteFlag, UnderWriteCode, UnderWriteName, UnderWriteEndDate, OperatorCode, InputDate, InputTime, Remarks, AccFlag, AccNo, Flag, PostFlag)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Statement parameters are numbered from 1. Each index++ moves to the next placeholder, so
        // the binding order must follow the column list exactly.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // Every value is bound as a string, including dates, amounts and shares. Converting it to
        // the column's type is left to the database, so a getter returning text the column cannot
        // accept fails at execute time.
        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
    	dbpool.setString(index++, getYourEndorRefNo());
    	dbpool.setString(index++, getYourRefNo());
    	dbpool.setString(index++, getYourEndorNo());
    	dbpool.setString(index++, getYourPolicyNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getPolicyType());
        dbpool.setString(index++, getConveyName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getEndorDesc());
        dbpool.setString(index++, getEndorDate());
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getEndorseTimes());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getReamount());
        dbpool.setString(index++, getRepremium());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());
        dbpool.setString(index++, getReinsShare());
        dbpool.setString(index++, getSelfShare());
        dbpool.setString(index++, getReamountChg());
        dbpool.setString(index++, getRepremiumChg());
        dbpool.setString(index++, getCommission());
        dbpool.setString(index++, getTax());
        dbpool.setString(index++, getOther());
        dbpool.setString(index++, getDeductDesc());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getAccFlag());
        dbpool.setString(index++, getAccNo());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getPostFlag());

        // The statement is run and closed, but the connection and any open transaction belong to
        // the caller. Several inserts on one pool can therefore be committed or rolled back
        // together.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert that runs on its own pool in its own transaction. The transaction is
     * committed only if the whole insert succeeds.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block. If opening fails, the exception propagates
        // directly and no rollback or close is attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction must begin before insert(dbpool) runs, so that a failed insert can
            // be undone by the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            // The commit comes before close, so the inserted row is kept once the pool is
            // released.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On any exception the uncommitted insert is rolled back before the pool is closed.
            // The original exception is then rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block runs on both the success and the failure path, so close is reached
            // however the try block ends.
            dbpool.close();
        }

    }

    /**
     * 根据ReendorNo删除数据.
     * @param dbpool DbPool 数据库连接池
     * @param reendorNo ReendorNo
     * @throws Exception 错误信息
     */

    public void delete(DbPool dbpool, String reendorNo) throws Exception {
        // Removes every row whose ReendorNo equals the argument. The affected-row count is not
        // checked, so a number that matches nothing completes without error.
        String strSQL = " Delete From FpiReendor Where ReendorNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reendorNo);
        dbpool.executePreparedUpdate();
        // Only the statement is closed here. The connection and the transaction stay with the
        // caller, as in insert(DbPool).
        dbpool.closePreparedStatement();
    }

    /**
     * 根据ReendorNo删除数据.
     * @param reendorNo ReendorNo
     * @throws Exception 错误信息
     */

    public void delete(String reendorNo) throws Exception {
        // Same open, begin, commit or rollback, then close sequence as insert(), applied to a
        // single delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,reendorNo);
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
     * 根据ReendorNo修改记录.
     * @param dbpool DbPool 数据库连接池
     * @throws Exception 错误信息
     */

    public void update(DbPool dbpool) throws Exception {
        // ReendorNo appears both in the Set list and in the Where clause, and both take
        // getReendorNo(). The row is therefore found by the instance's current key, and the key is
        // rewritten with its own value, so this method cannot change a row's ReendorNo.
        String strSQL = " Update FpiReendor Set" +
                        " ReendorNo = ?, RepolicyNo = ?, YourEndorRefNo = ?, YourRefNo = ?, YourEndorNo = ?, YourPolicyNo = ?, ClassCode = ?, RiskCode = ?, ReinsCode = ?, ReinsName = ?, UwYear = ?, InsuredName = ?, PolicyType = ?, ConveyName = ?, StartDate = ?, EndDate = ?, EndorType = ?, EndorDesc = ?, EndorDate = ?, ValidDate = ?, EndorseTimes = ?, Currency = ?, Amount = ?, Premium = ?, Reamount = ?, Repremium = ?, AmountChg = ?, PremiumChg = ?, ReinsShare = ?, SelfShare = ?, ReamountChg = ?, RepremiumChg = ?, Commission = ?, Tax = ?, Other = ?, DeductDesc = ?, ComCode = ?, MakeCom = ?, HandlerCode = ?, ApproverCode = ?, UnderWriteFlag = ?, UnderWriteCode = ?, UnderWriteName = ?, UnderWriteEndDate = ?, OperatorCode = ?, InputDate = ?, InputTime = ?, Remarks = ?, AccFlag = ?, AccNo = ?, Flag = ?, PostFlag = ?" +
                        " Where ReendorNo = ?";
        // Placeholders 1 to 52 follow the Set list in the same order as insert. Placeholder 53 is
        // the Where key.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getReendorNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getYourEndorRefNo());
        dbpool.setString(index++, getYourRefNo());
        dbpool.setString(index++, getYourEndorNo());
        dbpool.setString(index++, getYourPolicyNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getPolicyType());
        dbpool.setString(index++, getConveyName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getEndorType());
        dbpool.setString(index++, getEndorDesc());
        dbpool.setString(index++, getEndorDate());
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getEndorseTimes());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getAmount());
        dbpool.setString(index++, getPremium());
        dbpool.setString(index++, getReamount());
        dbpool.setString(index++, getRepremium());
        dbpool.setString(index++, getAmountChg());
        dbpool.setString(index++, getPremiumChg());
        dbpool.setString(index++, getReinsShare());
        dbpool.setString(index++, getSelfShare());
        dbpool.setString(index++, getReamountChg());
        dbpool.setString(index++, getRepremiumChg());
        dbpool.setString(index++, getCommission());
        dbpool.setString(index++, getTax());
        dbpool.setString(index++, getOther());
        dbpool.setString(index++, getDeductDesc());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getAccFlag());
        dbpool.setString(index++, getAccNo());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getPostFlag());
        // The 53rd binding supplies the Where condition. If it is dropped, the statement has an
        // unbound parameter and fails when it is executed.
        dbpool.setString(index++, getReendorNo());

        // Every column of the matched row is overwritten, including with null where a getter
        // returns null. The instance should therefore be fully loaded, for example by getInfo,
        // before update is called.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool), with the same commit-on-success and
     * rollback-on-exception order as insert().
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
        }finally {
            dbpool.close();
        }

    }

    /**
     * 根据ReendorNo查询记录.
     * @param dbpool DbPool 数据库连接池
     * @param reendorNo ReendorNo
     * @return int型数据，<br>0-查询成功，<br>100-无符合条件记录
     * @throws Exception 错误信息
     */

    public int getInfo(DbPool dbpool, String reendorNo) throws Exception {
        // Starts at 0 and ends as 0 when a row is found or 100 when none matches.
        int intResult = 0;
        String strSQL = " Select * From FpiReendor Where ReendorNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, reendorNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first returned row is loaded. Any further rows with the same ReendorNo are
        // ignored.
        if (resultSet.next()) {
            // Column labels are lower-camel here while the SQL uses upper-camel names. JDBC
            // matches column labels case-insensitively, so both refer to the same column.
            setReendorNo(resultSet.getString("reendorNo"));
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setYourEndorRefNo(resultSet.getString("yourEndorRefNo"));
            setYourRefNo(resultSet.getString("yourRefNo"));
            setYourEndorNo(resultSet.getString("yourEndorNo"));
            setYourPolicyNo(resultSet.getString("yourPolicyNo"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setReinsCode(resultSet.getString("reinsCode"));
            setReinsName(resultSet.getString("reinsName"));
            setUwYear(resultSet.getString("uwYear"));
            setInsuredName(resultSet.getString("insuredName"));
            setPolicyType(resultSet.getString("policyType"));
            setConveyName(resultSet.getString("conveyName"));
            // getDate returns a java.sql.Date, and concatenating it with "" yields its text in
            // yyyy-mm-dd form. A NULL column becomes the four-character string "null" rather than
            // null, so the later update writes that text back.
            setStartDate(resultSet.getDate("startDate")+"");
            setEndDate(resultSet.getDate("endDate")+"");
            setEndorType(resultSet.getString("endorType"));
            setEndorDesc(resultSet.getString("endorDesc"));
            setEndorDate(resultSet.getDate("endorDate")+"");
            setValidDate(resultSet.getDate("validDate")+"");
            setEndorseTimes(resultSet.getString("endorseTimes"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setReamount(resultSet.getString("reamount"));
            setRepremium(resultSet.getString("repremium"));
            setAmountChg(resultSet.getString("amountChg"));
            setPremiumChg(resultSet.getString("premiumChg"));
            setReinsShare(resultSet.getString("reinsShare"));
            setSelfShare(resultSet.getString("selfShare"));
            setReamountChg(resultSet.getString("reamountChg"));
            setRepremiumChg(resultSet.getString("repremiumChg"));
            setCommission(resultSet.getString("commission"));
            setTax(resultSet.getString("tax"));
            setOther(resultSet.getString("other"));
            setDeductDesc(resultSet.getString("deductDesc"));
            setComCode(resultSet.getString("comCode"));
            setMakeCom(resultSet.getString("makeCom"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setApproverCode(resultSet.getString("approverCode"));
            setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            setUnderWriteCode(resultSet.getString("underWriteCode"));
            setUnderWriteName(resultSet.getString("underWriteName"));
            setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
            setOperatorCode(resultSet.getString("operatorCode"));
            setInputDate(resultSet.getDate("inputDate")+"");
            setInputTime(resultSet.getString("inputTime"));
            setRemarks(resultSet.getString("remarks"));
            setAccFlag(resultSet.getString("accFlag"));
            setAccNo(resultSet.getString("accNo"));
            setFlag(resultSet.getString("flag"));
            setPostFlag(resultSet.getString("postFlag"));
            // A found row returns 0, and every field has just been replaced from the database.
            intResult = 0;
        } else {
            // When no row matches, no setter runs and the object keeps whatever values it held
            // before. Callers must check for 100 before trusting the fields.
            intResult = 100;
        }
        // The result set is closed before its statement, and the pool's connection is left open
        // for the caller.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is started. The pool is opened, used for one lookup and closed
     * on every path.
     */
    public int getInfo(String reendorNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, reendorNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
        // Passes through 0 for found or 100 for not found. Database errors are thrown rather than
        // turned into a return code.
        return intResult;
    }

    public void open(String sqlStr) {
    }

    public void fetch(int pagesize) {
    }

    public void close() {
    }

    /**
     * Counts the rows matching a caller-supplied condition. The pool's open connection is used,
     * and no statement is prepared.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is inserted verbatim after WHERE, so it must be a complete SQL condition such
        // as ClassCode = 'X'. An empty string leaves WHERE with nothing after it, and the database
        // rejects that text.
        String strSQL = " SELECT COUNT(*) FROM FpiReendor WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, giving 0. If no row came back,
        // intCount would stay 0 as well.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count and closes it on every path. No transaction is used
     * because nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(db,strWhere);
            db.close();
        } catch (Exception ex) {
            db.close();
            throw ex;
        } finally {
            db.close();
        }
        return intCount;
    }
    /**
     * Wrapper that runs the caller's full SELECT on a newly opened pool. SQLException and
     * NamingException are caught separately only to close the pool before rethrowing, and any
     * other exception reaches the finally block directly.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The Vector built here replaces the empty one created above. That empty Vector is
            // returned only if no exception occurs and nothing is assigned, which cannot happen on
            // the success path.
            v = findByConditions(db,strSQL);
            db.close();
        } catch (SQLException ex) {
            db.close();
            throw ex;
        } catch (NamingException ex) {
            db.close();throw ex;
        } finally {
            db.close();
        }
        return v;
    }

    /**
     * Runs strSQL on the given pool and turns each result row into a new FpiReendorSchema. An
     * empty result gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool db, String strSQL) throws SQLException, NamingException {
        Vector v = new Vector();
        FpiReendorSchema aFpiReendorSchema = null;
        // strSQL is a complete query supplied by the caller. It must return every column read
        // below, since asking a result set for a column it lacks raises SQLException and aborts
        // the whole call.
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            // A new schema object is created for every row. Each Vector element is therefore
            // independent, and changing one does not affect the others.
            aFpiReendorSchema = new FpiReendorSchema();
            aFpiReendorSchema.setReendorNo(rs.getString("reendorNo"));
            aFpiReendorSchema.setRepolicyNo(rs.getString("repolicyNo"));
            aFpiReendorSchema.setYourEndorRefNo(rs.getString("yourEndorRefNo"));
            aFpiReendorSchema.setYourRefNo(rs.getString("yourRefNo"));
            aFpiReendorSchema.setYourEndorNo(rs.getString("yourEndorNo"));
            aFpiReendorSchema.setYourPolicyNo(rs.getString("yourPolicyNo"));
            aFpiReendorSchema.setClassCode(rs.getString("classCode"));
            aFpiReendorSchema.setRiskCode(rs.getString("riskCode"));
            aFpiReendorSchema.setReinsCode(rs.getString("reinsCode"));
            aFpiReendorSchema.setReinsName(rs.getString("reinsName"));
            aFpiReendorSchema.setUwYear(rs.getString("uwYear"));
            aFpiReendorSchema.setInsuredName(rs.getString("insuredName"));
            aFpiReendorSchema.setPolicyType(rs.getString("policyType"));
            aFpiReendorSchema.setConveyName(rs.getString("conveyName"));
            // Date columns go through the same getDate-plus-empty-string conversion as getInfo.
            // NULL dates become the text "null", and others become yyyy-mm-dd.
            aFpiReendorSchema.setStartDate(rs.getDate("startDate")+"");
            aFpiReendorSchema.setEndDate(rs.getDate("endDate")+"");
            aFpiReendorSchema.setEndorType(rs.getString("endorType"));
            aFpiReendorSchema.setEndorDesc(rs.getString("endorDesc"));
            aFpiReendorSchema.setEndorDate(rs.getDate("endorDate")+"");
            aFpiReendorSchema.setValidDate(rs.getDate("validDate")+"");
            aFpiReendorSchema.setEndorseTimes(rs.getString("endorseTimes"));
            aFpiReendorSchema.setCurrency(rs.getString("currency"));
            aFpiReendorSchema.setAmount(rs.getString("amount"));
            aFpiReendorSchema.setPremium(rs.getString("premium"));
            aFpiReendorSchema.setReamount(rs.getString("reamount"));
            aFpiReendorSchema.setRepremium(rs.getString("repremium"));
            aFpiReendorSchema.setAmountChg(rs.getString("amountChg"));
            aFpiReendorSchema.setPremiumChg(rs.getString("premiumChg"));
            aFpiReendorSchema.setReinsShare(rs.getString("reinsShare"));
            aFpiReendorSchema.setSelfShare(rs.getString("selfShare"));
            aFpiReendorSchema.setReamountChg(rs.getString("reamountChg"));
            aFpiReendorSchema.setRepremiumChg(rs.getString("repremiumChg"));
            aFpiReendorSchema.setCommission(rs.getString("commission"));
            aFpiReendorSchema.setTax(rs.getString("tax"));
            aFpiReendorSchema.setOther(rs.getString("other"));
            aFpiReendorSchema.setDeductDesc(rs.getString("deductDesc"));
            aFpiReendorSchema.setComCode(rs.getString("comCode"));
            aFpiReendorSchema.setMakeCom(rs.getString("makeCom"));
            aFpiReendorSchema.setHandlerCode(rs.getString("handlerCode"));
            aFpiReendorSchema.setApproverCode(rs.getString("approverCode"));
            aFpiReendorSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
            aFpiReendorSchema.setUnderWriteCode(rs.getString("underWriteCode"));
            aFpiReendorSchema.setUnderWriteName(rs.getString("underWriteName"));
            aFpiReendorSchema.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
            aFpiReendorSchema.setOperatorCode(rs.getString("operatorCode"));
            aFpiReendorSchema.setInputDate(rs.getDate("inputDate")+"");
            aFpiReendorSchema.setInputTime(rs.getString("inputTime"));
            aFpiReendorSchema.setRemarks(rs.getString("remarks"));
            aFpiReendorSchema.setAccFlag(rs.getString("accFlag"));
            aFpiReendorSchema.setAccNo(rs.getString("accNo"));
            aFpiReendorSchema.setFlag(rs.getString("flag"));
            aFpiReendorSchema.setPostFlag(rs.getString("postFlag"));
            // Rows are appended in the order the query returns them, so any sorting has to be done
            // by an ORDER BY in strSQL.
            v.add(aFpiReendorSchema);
        }
        // Only the result set is closed here. The statement the pool created for the query stays
        // under the pool's control.
        rs.close();
        return v;
    }

    /**
     * Wrapper for the aggregate query, with the same open, call and close sequence and the same
     * separate handling of SQLException and NamingException as findByConditions(String).
     */
    public Vector findSumPremByConditions(String strSQL) throws Exception,SQLException, NamingException {
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findSumPremByConditions(db,strSQL);
            db.close();
        } catch (SQLException ex) {
            db.close();
            throw ex;
        } catch (NamingException ex) {
            db.close();throw ex;
        } finally {
            db.close();
        }
        return v;
    }

    /**
     * Reads grouped premium totals rather than full rows. The query must return columns named
     * ComCode, ClassCode, SumRePremiumChg and currency, typically from a SUM with a GROUP BY on
     * company, class and currency.
     */
    public Vector findSumPremByConditions(DbPool db, String strSQL) throws SQLException, NamingException {
        Vector v = new Vector();
        FpiReendorSchema aFpiReendorSchema = null;
        ResultSet rs = db.query(strSQL);
        while (rs.next()) {
            aFpiReendorSchema = new FpiReendorSchema();
            // Only four properties are set on each result object. All other fields of the returned
            // schemas are left as the FpiReendorSchema constructor leaves them.
            aFpiReendorSchema.setComCode(rs.getString("ComCode"));
            aFpiReendorSchema.setClassCode(rs.getString("ClassCode"));
            // The summed column SumRePremiumChg is stored in the RepremiumChg property. Callers
            // must read the total through getRepremiumChg(), because the schema has no separate
            // sum field.
            aFpiReendorSchema.setRepremiumChg(rs.getString("SumRePremiumChg"));
            aFpiReendorSchema.setCurrency(rs.getString("currency"));
            v.add(aFpiReendorSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String[] args) {
    }
}

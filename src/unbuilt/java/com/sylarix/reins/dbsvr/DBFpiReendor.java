/*
 * Maps rows of the FpiReendor table onto the inherited FpiReendorSchema fields and back, using a
 * DbPool for every statement. Most operations come in two forms. One takes the caller's DbPool,
 * runs a single statement and leaves the connection and any transaction to the caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE setting, delegates to the
 * first (inside a transaction for insert, delete and update) and closes the pool. Single-row work
 * keys on ReendorNo: insert and update bind all 52 columns as strings from the getters in a fixed
 * order, and getInfo copies a row back through the setters. The finder methods take a complete SQL
 * text and return a Vector of new FpiReendorSchema objects, one per row.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiReendorSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so its getters and setters act as the row buffer: insert and update read
 * from this instance and getInfo overwrites it, while the finders leave it untouched and build
 * fresh instances instead.
 */
public class DBFpiReendor extends FpiReendorSchema
{
    /**
     * Runs the INSERT on the caller's pool without committing or closing it, so it can join a
     * larger unit of work; the caller must have opened the pool and owns the commit or rollback.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Column names, placeholders and the setString calls below are matched only by position,
        // 52 of each. Adding or removing a column means changing all three in the same slot,
        // otherwise values land in the wrong columns or the placeholder count no longer matches.
        String strSQL = " Insert Into FpiReendor( "
                + "ReendorNo, "
                + "RepolicyNo, "
                + "YourEndorRefNo, "
                + "YourRefNo, "
                + "YourEndorNo, "
                + "YourPolicyNo, "
                + "ClassCode, "
                + "RiskCode, "
                + "ReinsCode, "
                + "ReinsName, "
                + "UwYear, "
                + "InsuredName, "
                + "PolicyType, "
                + "ConveyName, "
                + "StartDate, "
                + "EndDate, "
                + "EndorType, "
                + "EndorDesc, "
                + "EndorDate, "
                + "ValidDate, "
                + "EndorseTimes, "
                + "Currency, "
                + "Amount, "
                + "Premium, "
                + "Reamount, "
                + "Repremium, "
                + "AmountChg, "
                + "PremiumChg, "
                + "ReinsShare, "
                + "SelfShare, "
                + "ReamountChg, "
                + "RepremiumChg, "
                + "Commission, "
                + "Tax, "
                + "Other, "
                + "DeductDesc, "
                + "ComCode, "
                + "MakeCom, "
                + "HandlerCode, "
                + "ApproverCode, "
                + "UnderWriteFlag, "
                + "UnderWriteCode, "
                + "UnderWriteName, "
                + "UnderWriteEndDate, "
                + "OperatorCode, "
                + "InputDate, "
                + "InputTime, "
                + "Remarks, "
                + "AccFlag, "
                + "AccNo, "
                + "Flag, "
                + "PostFlag) values("
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?)";

        // JDBC parameter indexes start at 1; the post-increment makes each call use the current
        // slot and then advance, so the first getter fills slot 1 (ReendorNo) and the last fills
        // slot 52 (PostFlag).
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // Every value, including dates, amounts and shares, is bound as text, which leaves
        // conversion to the numeric or date column types to the database, so the strings must be
        // in a form it accepts.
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
        // The close below is reached only when execute succeeds; if execute throws, the prepared
        // statement is left to the caller, whose pool close follows in the self-managed variants.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool on the DDCCDATASOURCE data source, runs insert(DbPool)
     * in one transaction and commits, so the row is either stored or rolled back as a whole.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Opening happens before the try, so if the data source cannot be opened the exception
        // propagates with no rollback or close attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rollback comes before close so the uncommitted insert is discarded on the same
            // connection; the original exception is then rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            // Runs on every path after the close in the try or catch, so close is called twice per
            // call and the pool must accept a repeated close.
            dbpool.close();
        }
    }

    /**
     * Deletes by ReendorNo using the caller's pool and transaction. Every row with that key is
     * removed, and the affected-row count is not read here.
     */
    public void delete(DbPool dbpool, String fid) throws Exception
    {
        String strSQL = " Delete From FpiReendor Where ReendorNo = "
                + "?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, fid);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps delete(DbPool, String) with the same open, transaction, rollback-and-rethrow and
     * repeated-close pattern as insert().
     */
    public void delete(String fid) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, fid);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Rewrites all 52 columns of the row whose ReendorNo equals this object's current ReendorNo,
     * using the caller's pool and transaction.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // ReendorNo appears in both SET and WHERE, and both slots receive getReendorNo(), so the
        // key is rewritten to its own value and this method cannot change a row's key.
        String strSQL = " Update FpiReendor Set "
                + "ReendorNo = ?,"
                + " RepolicyNo = ?,"
                + " YourEndorRefNo = ?,"
                + " YourRefNo = ?,"
                + " YourEndorNo = ?,"
                + " YourPolicyNo = ?,"
                + " ClassCode = ?,"
                + " RiskCode = ?,"
                + " ReinsCode = ?,"
                + " ReinsName = ?,"
                + " UwYear = ?,"
                + " InsuredName = ?,"
                + " PolicyType = ?,"
                + " ConveyName = ?,"
                + " StartDate = ?,"
                + " EndDate = ?,"
                + " EndorType = ?,"
                + " EndorDesc = ?,"
                + " EndorDate = ?,"
                + " ValidDate = ?,"
                + " EndorseTimes = ?,"
                + " Currency = ?,"
                + " Amount = ?,"
                + " Premium = ?,"
                + " Reamount = ?,"
                + " Repremium = ?,"
                + " AmountChg = ?,"
                + " PremiumChg = ?,"
                + " ReinsShare = ?,"
                + " SelfShare = ?,"
                + " ReamountChg = ?,"
                + " RepremiumChg = ?,"
                + " Commission = ?,"
                + " Tax = ?,"
                + " Other = ?,"
                + " DeductDesc = ?,"
                + " ComCode = ?,"
                + " MakeCom = ?,"
                + " HandlerCode = ?,"
                + " ApproverCode = ?,"
                + " UnderWriteFlag = ?,"
                + " UnderWriteCode = ?,"
                + " UnderWriteName = ?,"
                + " UnderWriteEndDate = ?,"
                + " OperatorCode = ?,"
                + " InputDate = ?,"
                + " InputTime = ?,"
                + " Remarks = ?,"
                + " AccFlag = ?,"
                + " AccNo = ?,"
                + " Flag = ?,"
                + " PostFlag = ?"
                + " Where ReendorNo = ?";

        // Binding order mirrors the SET list: slots 1 to 52 carry the column values and slot 53
        // carries the key for the WHERE clause, 53 setString calls in total.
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
        // Slot 53, the WHERE key; the affected-row count is not read, so callers cannot tell from
        // this method whether a row matched.
        dbpool.setString(index++, getReendorNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper for update(DbPool), following the same open, commit, rollback and
     * close pattern as insert().
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    // Returns 0 when the record was found, 100 when no row matched
    public int getInfo(DbPool dbpool, String rowid) throws Exception
    {

        // Looks up a row by ReendorNo on the caller's pool and copies it into this object's
        // fields. If several rows share the key, only the first one returned is used; on a miss
        // the fields keep their previous values.
        ResultSet rset = null;
        int flag = 0;

        String strSQL = " Select * From FpiReendor Where ReendorNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, rowid);
        rset = dbpool.executePreparedQuery();
        if (rset.next())
        {
            setReendorNo(rset.getString("reendorNo"));
            setRepolicyNo(rset.getString("repolicyNo"));
            setYourEndorRefNo(rset.getString("yourEndorRefNo"));
            setYourRefNo(rset.getString("yourRefNo"));
            setYourEndorNo(rset.getString("yourEndorNo"));
            setYourPolicyNo(rset.getString("yourPolicyNo"));
            setClassCode(rset.getString("classCode"));
            setRiskCode(rset.getString("riskCode"));
            setReinsCode(rset.getString("reinsCode"));
            setReinsName(rset.getString("reinsName"));
            setUwYear(rset.getString("uwYear"));
            setInsuredName(rset.getString("insuredName"));
            setPolicyType(rset.getString("policyType"));
            setConveyName(rset.getString("conveyName"));
            // Date columns go through getDate and string concatenation: a value prints as
            // java.sql.Date text in yyyy-mm-dd form, dropping any time of day, while SQL NULL
            // becomes the four-letter string "null" rather than a Java null, unlike the getString
            // columns.
            setStartDate("" + rset.getDate("startDate"));
            setEndDate("" + rset.getDate("endDate"));
            setEndorType(rset.getString("endorType"));
            setEndorDesc(rset.getString("endorDesc"));
            setEndorDate("" + rset.getDate("endorDate"));
            setValidDate("" + rset.getDate("validDate"));
            setEndorseTimes(rset.getString("endorseTimes"));
            setCurrency(rset.getString("currency"));
            setAmount(rset.getString("amount"));
            setPremium(rset.getString("premium"));
            setReamount(rset.getString("reamount"));
            setRepremium(rset.getString("repremium"));
            setAmountChg(rset.getString("amountChg"));
            setPremiumChg(rset.getString("premiumChg"));
            setReinsShare(rset.getString("reinsShare"));
            setSelfShare(rset.getString("selfShare"));
            setReamountChg(rset.getString("reamountChg"));
            setRepremiumChg(rset.getString("repremiumChg"));
            setCommission(rset.getString("commission"));
            setTax(rset.getString("tax"));
            setOther(rset.getString("other"));
            setDeductDesc(rset.getString("deductDesc"));
            setComCode(rset.getString("comCode"));
            setMakeCom(rset.getString("makeCom"));
            setHandlerCode(rset.getString("handlerCode"));
            setApproverCode(rset.getString("approverCode"));
            setUnderWriteFlag(rset.getString("underWriteFlag"));
            setUnderWriteCode(rset.getString("underWriteCode"));
            setUnderWriteName(rset.getString("underWriteName"));
            setUnderWriteEndDate("" + rset.getDate("underWriteEndDate"));
            setOperatorCode(rset.getString("operatorCode"));
            setInputDate("" + rset.getDate("inputDate"));
            // InputTime is read with getString rather than getDate, so its text is taken as the
            // driver renders it.
            setInputTime(rset.getString("inputTime"));
            setRemarks(rset.getString("remarks"));
            setAccFlag(rset.getString("accFlag"));
            setAccNo(rset.getString("accNo"));
            setFlag(rset.getString("flag"));
            setPostFlag(rset.getString("postFlag"));
            flag = 0;
        }
        else
        {
            flag = 100;
        }
        // The result set and statement are closed only on the normal path; an exception while
        // reading leaves them to the caller's pool close.
        rset.close();
        dbpool.closePreparedStatement();
        return flag;
    }

    /**
     * Read-only wrapper: opens its own pool, calls getInfo(DbPool, String) without a transaction
     * and returns its 0 or 100; on an exception the pool is closed and the exception rethrown.
     */
    public int getInfo(String fid) throws Exception
    {
        int flag = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            flag = getInfo(dbpool, fid);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            // Runs after the close in the try or catch, so the pool is closed twice on each path,
            // as in the other wrappers.
            dbpool.close();
        }
        return flag;
    }

    public void open(String sql)
    {
    }

    public void fetch(int fetchcnt)
    {
    }

    public void close()
    {
    }

    /**
     * Counts rows matching a caller-supplied condition on the caller's pool. strWhere is appended
     * verbatim after WHERE rather than bound, so it must be SQL text that completes the clause;
     * for example, "Flag = '1'" yields " SELECT COUNT(*) FROM FpiReendor WHERE Flag = '1'".
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM FpiReendor WHERE ";

        strSQL = strSQL + strWhere;
        // The assembled statement is passed to SqlUtils.getWherePartForGetCount, and whatever text
        // it returns is what runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rset = dbpool.query(strSQL);
        // COUNT(*) yields one row even when nothing matches, so a match-free condition reads 0
        // from the database. intCount stays at its initial 0 only if no row comes back, and in
        // that case the result set is not closed here.
        if (rset.next())
        {
            intCount = rset.getInt(1);
            rset.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool and delegates to getCount(DbPool, String) with no transaction. Once the
     * pool is open, it is closed on both the normal and the exception path.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Runs a complete caller-written query on a fresh pool and returns one FpiReendorSchema per
     * row. Only SQLException and NamingException have catch blocks; any other exception skips them
     * but still reaches the finally close.
     */
    public Vector findByConditions(String sql) throws Exception,
            SQLException, NamingException
    {
        Vector vData = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vData = findByConditions(dbpool, sql);
            dbpool.close();
        }
        catch (SQLException sqle)
        {
            dbpool.close();
            throw sqle;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return vData;
    }

    /**
     * Executes sql as given on the caller's pool. The query must return every column read below,
     * looked up by name (for example, a select * on FpiReendor); otherwise getString fails on the
     * missing label.
     */
    public Vector findByConditions(DbPool dbpool, String sql)
            throws SQLException, NamingException
    {
        Vector vData = new Vector();
        ResultSet rset = null;
        FpiReendorSchema tFpiReendorSchema = null;
        rset = dbpool.query(sql);
        // Builds one object per row, in the order the query returns them; an empty result gives an
        // empty Vector, never null.
        while (rset.next())
        {
            // These are fresh FpiReendorSchema instances, not DBFpiReendor, so the returned items
            // carry data only and this object's own fields are left untouched.
            tFpiReendorSchema = new FpiReendorSchema();
            tFpiReendorSchema.setReendorNo(rset.getString("reendorNo"));
            tFpiReendorSchema.setRepolicyNo(rset.getString("repolicyNo"));
            tFpiReendorSchema.setYourEndorRefNo(rset.getString("yourEndorRefNo"));
            tFpiReendorSchema.setYourRefNo(rset.getString("yourRefNo"));
            tFpiReendorSchema.setYourEndorNo(rset.getString("yourEndorNo"));
            tFpiReendorSchema.setYourPolicyNo(rset.getString("yourPolicyNo"));
            tFpiReendorSchema.setClassCode(rset.getString("classCode"));
            tFpiReendorSchema.setRiskCode(rset.getString("riskCode"));
            tFpiReendorSchema.setReinsCode(rset.getString("reinsCode"));
            tFpiReendorSchema.setReinsName(rset.getString("reinsName"));
            tFpiReendorSchema.setUwYear(rset.getString("uwYear"));
            tFpiReendorSchema.setInsuredName(rset.getString("insuredName"));
            tFpiReendorSchema.setPolicyType(rset.getString("policyType"));
            tFpiReendorSchema.setConveyName(rset.getString("conveyName"));
            // Same date handling as getInfo: yyyy-mm-dd text for a value, or the string "null" for
            // SQL NULL.
            tFpiReendorSchema.setStartDate("" + rset.getDate("startDate"));
            tFpiReendorSchema.setEndDate("" + rset.getDate("endDate"));
            tFpiReendorSchema.setEndorType(rset.getString("endorType"));
            tFpiReendorSchema.setEndorDesc(rset.getString("endorDesc"));
            tFpiReendorSchema.setEndorDate("" + rset.getDate("endorDate"));
            tFpiReendorSchema.setValidDate("" + rset.getDate("validDate"));
            tFpiReendorSchema.setEndorseTimes(rset.getString("endorseTimes"));
            tFpiReendorSchema.setCurrency(rset.getString("currency"));
            tFpiReendorSchema.setAmount(rset.getString("amount"));
            tFpiReendorSchema.setPremium(rset.getString("premium"));
            tFpiReendorSchema.setReamount(rset.getString("reamount"));
            tFpiReendorSchema.setRepremium(rset.getString("repremium"));
            tFpiReendorSchema.setAmountChg(rset.getString("amountChg"));
            tFpiReendorSchema.setPremiumChg(rset.getString("premiumChg"));
            tFpiReendorSchema.setReinsShare(rset.getString("reinsShare"));
            tFpiReendorSchema.setSelfShare(rset.getString("selfShare"));
            tFpiReendorSchema.setReamountChg(rset.getString("reamountChg"));
            tFpiReendorSchema.setRepremiumChg(rset.getString("repremiumChg"));
            tFpiReendorSchema.setCommission(rset.getString("commission"));
            tFpiReendorSchema.setTax(rset.getString("tax"));
            tFpiReendorSchema.setOther(rset.getString("other"));
            tFpiReendorSchema.setDeductDesc(rset.getString("deductDesc"));
            tFpiReendorSchema.setComCode(rset.getString("comCode"));
            tFpiReendorSchema.setMakeCom(rset.getString("makeCom"));
            tFpiReendorSchema.setHandlerCode(rset.getString("handlerCode"));
            tFpiReendorSchema.setApproverCode(rset.getString("approverCode"));
            tFpiReendorSchema.setUnderWriteFlag(rset.getString("underWriteFlag"));
            tFpiReendorSchema.setUnderWriteCode(rset.getString("underWriteCode"));
            tFpiReendorSchema.setUnderWriteName(rset.getString("underWriteName"));
            tFpiReendorSchema.setUnderWriteEndDate("" + rset.getDate("underWriteEndDate"));
            tFpiReendorSchema.setOperatorCode(rset.getString("operatorCode"));
            tFpiReendorSchema.setInputDate("" + rset.getDate("inputDate"));
            tFpiReendorSchema.setInputTime(rset.getString("inputTime"));
            tFpiReendorSchema.setRemarks(rset.getString("remarks"));
            tFpiReendorSchema.setAccFlag(rset.getString("accFlag"));
            tFpiReendorSchema.setAccNo(rset.getString("accNo"));
            tFpiReendorSchema.setFlag(rset.getString("flag"));
            tFpiReendorSchema.setPostFlag(rset.getString("postFlag"));
            vData.add(tFpiReendorSchema);
        }
        // Reached only when the loop finishes normally; an exception during reading leaves the
        // result set open here.
        rset.close();
        return vData;
    }

    /**
     * Fresh-pool wrapper for the aggregated query, with the same catch and close pattern as
     * findByConditions(String).
     */
    public Vector findSumPremByConditions(String sql) throws Exception,
            SQLException, NamingException
    {
        Vector vData = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vData = findSumPremByConditions(dbpool, sql);
            dbpool.close();
        }
        catch (SQLException sqle)
        {
            dbpool.close();
            throw sqle;
        }
        catch (NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

        return vData;
    }

    // Reads aggregated rows: the summed premium change is stored in RepremiumChg
    public Vector findSumPremByConditions(DbPool dbpool, String sql)
            throws SQLException, NamingException
    {
        // The query must expose ComCode, ClassCode, currency and a column labelled
        // SumRePremiumChg, for instance a select of those three with sum(RepremiumChg) as
        // SumRePremiumChg, grouped by them. Only these four fields are set; every other field
        // keeps whatever a new FpiReendorSchema holds.
        Vector vData = new Vector();
        ResultSet rset = null;
        FpiReendorSchema mFpiReendorSchema = null;
        rset = dbpool.query(sql);
        while (rset.next())
        {
            mFpiReendorSchema = new FpiReendorSchema();
            mFpiReendorSchema.setComCode(rset.getString("ComCode"));
            mFpiReendorSchema.setClassCode(rset.getString("ClassCode"));
            mFpiReendorSchema.setRepremiumChg(rset.getString("SumRePremiumChg"));
            mFpiReendorSchema.setCurrency(rset.getString("currency"));
            vData.add(mFpiReendorSchema);
        }
        rset.close();
        return vData;
    }

    /**
     * The no-argument constructor leaves all fields as FpiReendorSchema initialises them; update
     * uses ReendorNo as its key, so that field must be set before calling it.
     */
    public DBFpiReendor()
    {
    }

    public static void main(String[] args)
    {
    }
}

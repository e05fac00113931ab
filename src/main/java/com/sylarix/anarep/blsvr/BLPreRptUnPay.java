/*
 * Builds and maintains the PreRptUnPay report table, which holds one row of premium figures per
 * policy, one statistic day at a time. The policy methods query a source table for policies
 * underwritten on the day and copy their fields into PreRptUnPaySchema rows. They convert amounts
 * to CNY through the shared BLPreRptYj helper, scale them by the lead coinsurer's share where
 * CoinsFlag is 1 or 3, decode codes into names, buffer the rows in schemas and insert them with
 * save. The endorsement, receipt and refund methods then change existing rows with direct UPDATE
 * statements, and they log and skip any policy not yet in the table. Policy rows must therefore be
 * extracted before the adjustments that look them up, and the entry points that open their own
 * DbPool finish by setting negative unpaid premium to zero.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptUnPay;
import com.sylarix.anarep.schema.PreRptUnPaySchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDclass;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>未收保费报表数据 BL，采用 Vector 存放数据</p>
 */
public class BLPreRptUnPay {

    /**
     * Buffer of PreRptUnPaySchema rows shared by setArr, getArr, remove, save and the policy
     * prepare methods; each prepare method empties it first, so it only ever holds the rows of the
     * latest call.
     */
    private Vector schemas = new Vector();
    /**
     * Single helper instance used by every method for currency conversion (exchange, exchangeRec)
     * and for writeLog.
     */
    private BLPreRptYj blPreRptYj = new BLPreRptYj();


    /**
     * Assigns a new empty Vector rather than clearing the old one, so a Vector obtained earlier
     * through findByConditions and held elsewhere keeps its contents.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends at the end of the buffer; Vector accepts null, so a null schema is stored and only
     * fails later when save hands it to setSchema or getArr's caller uses it.
     */
    public void setArr(PreRptUnPaySchema iPreRptUnPaySchema) throws Exception {
        try {
            schemas.add(iPreRptUnPaySchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Valid indexes run from 0 to getSize() - 1; Vector.get throws ArrayIndexOutOfBoundsException
     * outside that range, and the cast throws ClassCastException if an element is not a
     * PreRptUnPaySchema.
     */
    public PreRptUnPaySchema getArr(int index) throws Exception {
        PreRptUnPaySchema preRptUnPaySchema = null;
        try {
            preRptUnPaySchema = (PreRptUnPaySchema) schemas.get(index);
            return preRptUnPaySchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 删除
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        // Vector.remove shifts every later element down by one, so when removing several rows in a
        // loop, work from the highest index down or later indexes point at the wrong rows.
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Counts the rows currently buffered, whether added by setArr, loaded by query or built by a
     * prepare method.
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
        // value makes parseInt throw NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        //--- 检查条件记录数 ------------
        DBPreRptUnPay dbPreRptUnPay = new DBPreRptUnPay();
        // A limit of 0 or less skips the count check entirely; otherwise more matching rows than
        // the limit raises UserException and leaves the buffer unchanged.
        if (iLimitCount > 0 && dbPreRptUnPay.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPreRptUnPay.query");
        }

        // The reset is immediately replaced by the Vector that findByConditions returns, so after
        // the call the buffer is exactly the query result.
        initArr();
        // iWherePart is appended verbatim, so it must be a complete, non-empty SQL condition; an
        // empty string leaves the statement ending in WHERE.
        strSqlStatement = " SELECT * FROM PreRptUnPay WHERE " + iWherePart;
        schemas = dbPreRptUnPay.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        // Same as query(String) but the final SELECT runs on the caller's pool, so it can see
        // uncommitted rows of the caller's transaction.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        //--- 检查条件记录数 ------------
        DBPreRptUnPay dbPreRptUnPay = new DBPreRptUnPay();
        // The count check goes through getCount(iWherePart), which is not given dbpool, so only
        // the SELECT below uses the caller's connection.
        if (iLimitCount > 0 && dbPreRptUnPay.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLPreRptUnPay.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PreRptUnPay WHERE " + iWherePart;
        // The buffer becomes the rows read through the caller's pool; a limit of 0 reads them
        // without counting first.
        schemas = dbPreRptUnPay.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 保存 vector 中的所有 schema
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // Inserts on the caller's pool with no transaction control of its own; the caller commits,
        // or rolls back after an exception leaves earlier inserts of the loop pending.
        DBPreRptUnPay dbPreRptUnPay = new DBPreRptUnPay();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // One DB object is reused, with setSchema switching it to each buffered row before
            // insert, so rows are inserted in buffer order.
            dbPreRptUnPay.setSchema( (PreRptUnPaySchema) schemas.get(i));
            dbPreRptUnPay.insert(dbpool);
        }
    }

    /**
     * 在独立事务中保存，出错时回滚并抛出异常
     * @throws Exception
     */
    public void save() throws Exception {
        // Standalone save: opens its own connection on the DDCCDATASOURCE source and wraps
        // save(dbpool) in one transaction, so either every buffered row is inserted or none is.
        DbPool dbpool = new DbPool(); //数据库连接池对象
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            // Undoes any inserts already made by earlier rows before the exception is passed on.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            // Closes the connection on both the success and failure paths.
            dbpool.close(); //关闭数据库连接
        }
    } // end save()


    /**
     * 未收保费：无批改的保单，共保标志为 0、2、4
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyNoEndor0(DbPool dbpool, String iStatDate) throws Exception {
        // Inserts one row per PrpCmain policy with underwrite end date equal to iStatDate,
        // UnderWriteFlag 1 or 3, EndorseTimes 0, CoinsFlag 0, 2 or 4, eighth OthFlag character not
        // N, and no row yet in PreRptUnPay. The NOT IN subquery means a second run for the same
        // day skips the policies already inserted instead of repeating their PolicyNo. Amounts are
        // converted to CNY without any coinsurance scaling, and the caller owns the pool and its
        // transaction.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        int intReturn = 0;

        // 签单确认日期为统计日且无批改的保单
        strWherePart = " UnderwriteEndDate IS NOT NULL AND UnderwriteEndDate = '" + iStatDate + "'" //签单确认日期为当日时点
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND PolicyNo NOT IN (SELECT PolicyNo FROM PreRptUnPay)" //PreRptUnPay表中无此保单
            + " AND EndorseTimes = 0" //保单无批改
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND CoinsFlag IN ('0','2','4')";
        try {
            // Empties the buffer so the final save inserts only rows built in this call.
            initArr();
            // A limit of 0 is passed; in this class's own query the same value disables the
            // row-count check.
            blPrpCmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = blPrpCmain.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpCmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpCmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpCmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpCmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpCmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpCmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpCmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpCmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpCmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpCmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),
                    "CNY", prpCmainSchema.getSumAmount(), prpCmainSchema.getStartDate());
                // The sum insured is converted at the rate for the policy start date and stored as
                // the string exchange returns.
                preRptUnPaySchema.setSumAmount(strSumAmount);
                // exchangeRec is tried first with the PolicyNo; a null, empty or "0" result falls
                // back to exchange at the start-date rate, so a premium that the record-based path
                // reports as "0" also goes through the fallback.
                String strSumPremium = "0";
                // 先按该保单的收付记录折算
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpCmainSchema.getPolicyNo(),
                    prpCmainSchema.getCurrency(), "CNY", prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),"CNY",
                        prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                }
                // SumPremium and the opening UnPayPremium get the same value; RealPremium is not
                // set here and is later raised by preparePayRec and lowered by prepareRefRec,
                // which move UnPayPremium the opposite way.
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费初始为应收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                // Fills the name columns from the codes before the row is buffered, so the
                // inserted row carries both code and name.
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            // Inserts the whole buffer inside the caller's transaction; a failure on any row
            // propagates and leaves the rollback to the caller.
            save(dbpool);
        }
        catch (SQLException se) {
            // Both catch blocks rethrow unchanged, so SQLException and every other exception reach
            // the caller as they were raised.
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }


    /**
     * 未收保费：无批改的保单，共保标志为 1、3，金额按首席份额比例折算
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyNoEndor1(DbPool dbpool, String iStatDate) throws Exception {
        // Same selection as preparePolicyNoEndor0 except CoinsFlag 1 or 3; both the sum insured
        // and the premium are multiplied by the share found on the policy's PrpCcoins row with
        // CoinsType 1.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;

        strWherePart = " UnderwriteEndDate IS NOT NULL AND UnderwriteEndDate = '" + iStatDate + "'"
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND PolicyNo NOT IN (SELECT PolicyNo FROM PreRptUnPay)" //PreRptUnPay表中无此保单
            + " AND EndorseTimes = 0" //保单无批改
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND (CoinsFlag = '1' or CoinsFlag = '3')";

        try {
            initArr();
            blPrpCmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = blPrpCmain.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpCmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpCmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpCmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpCmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpCmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpCmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpCmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpCmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpCmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpCmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());

                // 取该保单首席的份额比例，无共保记录时按全额计算
                dbRate = 0.0;
                blPrpCcoins = new BLPrpCcoins();
                // strWherePart is reused for the coinsurance lookup; the policy query has already
                // run, so overwriting its filter here does not affect the loop.
                strWherePart = " CoinsType='1'"
                    + " And PolicyNo='" + preRptUnPaySchema.getPolicyNo() + "'";
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // With no CoinsType 1 row the full amount is kept at rate 1.0; with several rows
                // only the first one returned is used.
                if (blPrpCcoins.getSize() <= 0) {
                    dbRate = 1.0;
                }
                else {
                    // CoinsRate is treated as a percentage: "40" gives 0.4. A null CoinsRate makes
                    // trim throw NullPointerException and non-numeric text makes parseDouble throw
                    // NumberFormatException, which ends the whole call.
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.0;
                }

                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),
                    "CNY", prpCmainSchema.getSumAmount(), prpCmainSchema.getStartDate());
                // Example: a converted sum of 2500 with rate 0.4 becomes 1000, passed through
                // Str.round with 2 and concatenated back into a string; parseDouble requires
                // exchange to return numeric text.
                strSumAmount = "" + (Str.round(Double.parseDouble(strSumAmount) * dbRate, 2));
                preRptUnPaySchema.setSumAmount(strSumAmount);
                String strSumPremium = "0";
                // 先按该保单的收付记录折算
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpCmainSchema.getPolicyNo(),
                    prpCmainSchema.getCurrency(), "CNY", prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),"CNY",
                        prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                }
                // Scaling comes after the record-or-rate fallback, so either path is reduced to
                // the lead share; a converted premium of 800 at rate 0.25 stores 200 in both
                // SumPremium and UnPayPremium.
                strSumPremium = "" + (Str.round(Double.parseDouble(strSumPremium) * dbRate, 2));
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费初始为应收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            save(dbpool);
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }

    }


    /**
     * 未收保费：保单原始表中共保标志为 0、2、4 的保单
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyCoins0(DbPool dbpool, String iStatDate) throws Exception {
        // Reads PrpCmainOrigin instead of PrpCmain and applies neither the EndorseTimes filter nor
        // the NOT IN check against PreRptUnPay. Each day must therefore be extracted once: a
        // repeat run inserts PolicyNo values already held under the primary key that createTab
        // defines.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        PrpCmainOriginSchema prpCmainSchema = new PrpCmainOriginSchema();
        int intReturn = 0;

        // 签单确认日期为统计日的保单
        strWherePart = " UnderwriteEndDate IS NOT NULL AND UnderwriteEndDate = '" + iStatDate + "'" //签单确认日期为当日时点
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND CoinsFlag IN ('0','2','4')";
        try {
            // Empties the buffer so save at the end inserts only this call's rows.
            initArr();
            blPrpCmainOrigin.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpCmainOrigin.getSize(); i++) {
                prpCmainSchema = blPrpCmainOrigin.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpCmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpCmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpCmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpCmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpCmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpCmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpCmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpCmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpCmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpCmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());

                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),
                    "CNY", prpCmainSchema.getSumAmount(), prpCmainSchema.getStartDate());
                preRptUnPaySchema.setSumAmount(strSumAmount);
                // Premium follows the same record-first, start-date-rate fallback as the other
                // policy methods, with no coinsurance scaling because CoinsFlag is 0, 2 or 4.
                String strSumPremium = "0";
                // 先按该保单的收付记录折算
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpCmainSchema.getPolicyNo(),
                    prpCmainSchema.getCurrency(), "CNY", prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),"CNY",
                        prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                }
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费初始为应收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            // The inserted rows become visible to the later endorsement and receipt methods only
            // through the same pool or after commit.
            save(dbpool);
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }


    /**
     * 未收保费：保单原始表中共保标志为 1、3 的保单，金额按首席份额比例折算
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyCoins1(DbPool dbpool, String iStatDate) throws Exception {
        // CoinsFlag 1 or 3 counterpart of preparePolicyCoins0: same PrpCmainOrigin source, again
        // without a PreRptUnPay check, and amounts scaled by the lead share as in
        // preparePolicyNoEndor1.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        PrpCmainOriginSchema prpCmainSchema = new PrpCmainOriginSchema();
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;

        strWherePart = " UnderwriteEndDate IS NOT NULL AND UnderwriteEndDate = '" + iStatDate + "'"
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND (CoinsFlag = '1' or CoinsFlag = '3' )";

        try {
            initArr();
            blPrpCmainOrigin.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpCmainOrigin.getSize(); i++) {
                prpCmainSchema = blPrpCmainOrigin.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpCmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpCmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpCmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpCmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpCmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpCmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpCmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpCmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpCmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpCmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());

                // 取该保单首席的份额比例，无共保记录时按全额计算
                dbRate = 0.0;
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = " CoinsType='1'"
                    + " And PolicyNo='" + preRptUnPaySchema.getPolicyNo() + "'";
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // No CoinsType 1 row keeps the full amount; otherwise the first row's CoinsRate
                // divided by 100 is used, so "60" gives 0.6.
                if (blPrpCcoins.getSize() <= 0) {
                    dbRate = 1.0;
                }
                else {
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.0;
                }

                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),
                    "CNY", prpCmainSchema.getSumAmount(), prpCmainSchema.getStartDate());
                // Example: a converted sum insured of 5000 at rate 0.6 is stored as 3000.
                strSumAmount = "" + (Str.round(Double.parseDouble(strSumAmount) * dbRate, 2));
                preRptUnPaySchema.setSumAmount(strSumAmount);
                String strSumPremium = "0";
                // 先按该保单的收付记录折算
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpCmainSchema.getPolicyNo(),
                    prpCmainSchema.getCurrency(), "CNY", prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpCmainSchema.getCurrency(),"CNY",
                        prpCmainSchema.getSumPremium(), prpCmainSchema.getStartDate());
                }
                // Example: a converted premium of 1500 at rate 0.6 becomes 900 for both SumPremium
                // and UnPayPremium.
                strSumPremium = "" + (Str.round(Double.parseDouble(strSumPremium) * dbRate, 2));
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费初始为应收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            save(dbpool);
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }

    }


    /**
     * 未收保费：批改后保单表中共保标志为 0、2、4 的保单
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyWithEndor0(DbPool dbpool, String iStatDate) throws Exception {
        // Same steps as preparePolicyNoEndor0 but reading PrpPmain through BLPrpPmain; the filter
        // still requires EndorseTimes 0 and skips policies already in PreRptUnPay.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        int intReturn = 0;

        strWherePart = " UnderwriteEndDate IS NOT NULL AND UnderwriteEndDate = '" + iStatDate + "'" //签单确认日期为当日时点
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND PolicyNo NOT IN (SELECT PolicyNo FROM PreRptUnPay)" //PreRptUnPay表中无此保单
            + " AND EndorseTimes = 0"
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND CoinsFlag IN ('0','2','4')";
        try {
            initArr();
            blPrpPmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpPmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpPmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpPmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpPmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpPmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpPmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpPmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpPmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpPmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpPmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpPmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpPmainSchema.getUnderWriteEndDate());

                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),
                    "CNY", prpPmainSchema.getSumAmount(), prpPmainSchema.getStartDate());
                preRptUnPaySchema.setSumAmount(strSumAmount);
                // 先按该保单的收付记录折算
                String strSumPremium = "";
                // strSumPremium starts empty rather than "0" here, but exchangeRec overwrites it
                // before the fallback test, so the initial value has no effect.
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpPmainSchema.getPolicyNo(),
                    prpPmainSchema.getCurrency(), "CNY", prpPmainSchema.getSumPremium(), prpPmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),"CNY",
                        prpPmainSchema.getSumPremium(), prpPmainSchema.getStartDate());
                }
                // 应收保费
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            // Inserts within the caller's transaction, as in the other policy methods.
            save(dbpool);
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }

    }


    /**
     * 未收保费：批改后保单表中共保标志为 1、3 的保单，金额按首席份额比例折算
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePolicyWithEndor1(DbPool dbpool, String iStatDate) throws Exception {
        // PrpPmain counterpart of preparePolicyNoEndor1: CoinsFlag 1 or 3, EndorseTimes 0, no
        // existing PreRptUnPay row, and both amounts scaled by the lead share.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;

        strWherePart = " UnderWriteEndDate IS NOT NULL AND UnderWriteEndDate = '" + iStatDate + "'"
            + " AND UnderWriteFlag IN ('1','3')"
            + " AND PolicyNo NOT IN (SELECT PolicyNo FROM PreRptUnPay)" //PreRptUnPay表中无此保单
            + " AND EndorseTimes = 0"
            + " AND SUBSTR(OthFlag,8,1) != 'N'" //剔除其他标志第8位为N的保单
            + " AND (CoinsFlag = '1' or CoinsFlag = '3')";

        try {
            initArr();
            blPrpPmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                preRptUnPaySchema = new PreRptUnPaySchema();
                preRptUnPaySchema.setClassCode(prpPmainSchema.getClassCode());
                preRptUnPaySchema.setRiskCode(prpPmainSchema.getRiskCode());
                preRptUnPaySchema.setComCode(prpPmainSchema.getComCode());
                preRptUnPaySchema.setHandler1code(prpPmainSchema.getHandler1Code());
                preRptUnPaySchema.setAgentCode(prpPmainSchema.getAgentCode());
                preRptUnPaySchema.setPolicyNo(prpPmainSchema.getPolicyNo());
                preRptUnPaySchema.setAppliName(prpPmainSchema.getAppliName());
                preRptUnPaySchema.setInsuredName(prpPmainSchema.getInsuredName());
                preRptUnPaySchema.setStartDate(prpPmainSchema.getStartDate());
                preRptUnPaySchema.setEndDate(prpPmainSchema.getEndDate());
                preRptUnPaySchema.setBusinessNature(prpPmainSchema.getBusinessNature());
                preRptUnPaySchema.setUnderWriteEndDate(prpPmainSchema.getUnderWriteEndDate());

                // 取该保单首席的份额比例，无共保记录时按全额计算
                dbRate = 0.0;
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = " CoinsType='1'"
                    + " And PolicyNo='" + preRptUnPaySchema.getPolicyNo() + "'";
                blPrpCcoins.query(dbpool, strWherePart, 0);
                if (blPrpCcoins.getSize() <= 0) {
                    dbRate = 1.0;
                }
                else {
                    // Same rate rule as the other coinsurance methods: the first CoinsType 1 row's
                    // CoinsRate divided by 100, or 1.0 when there is none.
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.0;
                }

                /* 原币保额转换为人民币 */
                String strSumAmount = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),
                    "CNY", prpPmainSchema.getSumAmount(), prpPmainSchema.getStartDate());
                // Prints the converted sum to standard output before it is multiplied by the rate.
                System.out.println("ypgbe1" + strSumAmount);
                strSumAmount = "" + (Str.round(Double.parseDouble(strSumAmount) * dbRate, 2));
                preRptUnPaySchema.setSumAmount(strSumAmount);
                // 先按该保单的收付记录折算
                String strSumPremium = "";
                strSumPremium = blPreRptYj.exchangeRec(dbpool, prpPmainSchema.getPolicyNo(),
                    prpPmainSchema.getCurrency(), "CNY", prpPmainSchema.getSumPremium(), prpPmainSchema.getStartDate());
                // 折算不到时按起保日期汇率折算
                if (strSumPremium == null || strSumPremium.equals("") || strSumPremium.equals("0")) {
                    strSumPremium = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),"CNY",
                        prpPmainSchema.getSumPremium(), prpPmainSchema.getStartDate());
                }
                // Example: a premium converted to 1200 at rate 0.5 stores 600 in SumPremium and
                // UnPayPremium.
                strSumPremium = "" + (Str.round(Double.parseDouble(strSumPremium) * dbRate, 2));
                // 应收保费
                preRptUnPaySchema.setSumPremium(strSumPremium);
                // 未收保费
                preRptUnPaySchema.setUnPayPremium(strSumPremium);
                preRptUnPaySchema = translateCode(dbpool, preRptUnPaySchema);
                setArr(preRptUnPaySchema);
            }
            save(dbpool);
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }

    }


    /**
     * 批改确认日期为统计日、共保标志为 0、2、4 的批单，累加到已提取保单的保额、应收及未收保费
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void prepareEndorse0(DbPool dbpool, String iStatDate) throws Exception {
        // Applies endorsements underwritten on iStatDate to policies already in PreRptUnPay. The
        // filter selects PrpPmain rows whose EndorseNo appears in a join of PrpPhead and PrpPmain,
        // taking the underwrite date and flag from PrpPhead and OthFlag and CoinsFlag from
        // PrpPmain. Each endorsement becomes one UPDATE that adds its change amounts; the schemas
        // buffer is not used for these rows.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        int intReturn = 0;

        strWherePart = " EndorseNo IN ( SELECT A.EndorseNo FROM PrpPhead A,PrpPmain"
            + " B WHERE A.EndorseNo=B.EndorseNo AND"
            + " A.UnderwriteEndDate IS NOT NULL AND A.UnderwriteEndDate = '" + iStatDate + "'"
            + " AND A.UnderWriteFlag IN ('1','3') AND SUBSTR(B.OthFlag,8,1) != 'N'"
            + " AND B.CoinsFlag IN ('0','2','4') )";
        try {
            // Resets the buffer so a later save or getArr does not see rows left by an earlier
            // prepare call.
            initArr();
            blPrpPmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                dbPreRptUnPay = new DBPreRptUnPay();
                // getInfo loads the policy's current PreRptUnPay row; the code treats a return of
                // 100 as no row, and such endorsements are only logged, never applied.
                intReturn = dbPreRptUnPay.getInfo(dbpool, prpPmainSchema.getPolicyNo());
                if (intReturn == 100) {
                    // PreRptUnPay 中没有该保单
                    blPreRptYj.writeLog("没有保单 " + prpPmainSchema.getPolicyNo()
                        + " 的信息，不能提取该保单 " + iStatDate + " 批单数据！");
                }
                else {
                    // 批改保额按统计日汇率转换为人民币
                    String strChgAmount = blPreRptYj.exchange(dbpool,
                        prpPmainSchema.getCurrency(), "CNY", prpPmainSchema.getChgAmount(), iStatDate);
                    // 先按该批单的收付记录折算
                    String strChgPremium = "0";
                    // exchangeRec is keyed by EndorseNo here, not PolicyNo, and both it and the
                    // fallback use the iStatDate rate rather than the policy start date.
                    strChgPremium = blPreRptYj.exchangeRec(dbpool, prpPmainSchema.getEndorseNo(),
                        prpPmainSchema.getCurrency(), "CNY", prpPmainSchema.getChgPremium(), iStatDate);
                    // 折算不到时按统计日汇率折算
                    if (strChgPremium == null || strChgPremium.equals("") || strChgPremium.equals("0")) {
                        strChgPremium = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),"CNY",
                            prpPmainSchema.getChgPremium(), iStatDate);
                    }
                // Each value is wrapped in parentheses so a negative change such as -300.00 yields
                // SumAmount+(-300.00). The WHERE uses the PolicyNo read back by getInfo, and
                // several endorsements of one policy on the same day each add in turn.
                String strSQL = "UPDATE PreRptUnPay SET SumAmount=SumAmount+(" + strChgAmount + "),"
                    + "SumPremium=SumPremium+(" + strChgPremium + "),"
                    + "UnPayPremium=UnPayPremium+(" + strChgPremium + ") "
                    + "WHERE PolicyNo='" + dbPreRptUnPay.getPolicyNo() + "'";
                // Runs on the caller's pool, so the change commits or rolls back with the rest of
                // the caller's transaction.
                dbpool.update(strSQL);
                }
            }
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 批改确认日期为统计日、共保标志为 1、3 的批单，按首席份额比例累加到已提取保单
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void prepareEndorse1(DbPool dbpool, String iStatDate) throws Exception {
        // CoinsFlag 1 or 3 counterpart of prepareEndorse0; the lead share is looked up only after
        // the policy is found in PreRptUnPay, and it comes from the policy's PrpCcoins rows rather
        // than anything tied to the endorsement.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;

        strWherePart = " EndorseNo IN ( SELECT A.EndorseNo FROM PrpPhead A,PrpPmain"
            + " B WHERE A.EndorseNo=B.EndorseNo AND"
            + " A.UnderwriteEndDate IS NOT NULL AND A.UnderwriteEndDate = '" + iStatDate + "'"
            + " AND A.UnderWriteFlag IN ('1','3') AND SUBSTR(B.OthFlag,8,1) != 'N'"
            + " AND (B.CoinsFlag = '1' or B.CoinsFlag = '3') )";
        try {
            initArr();
            blPrpPmain.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                dbPreRptUnPay = new DBPreRptUnPay();
                intReturn = dbPreRptUnPay.getInfo(dbpool, prpPmainSchema.getPolicyNo());
                if (intReturn == 100) {
                    // PreRptUnPay 中没有该保单
                    blPreRptYj.writeLog("没有保单 " + prpPmainSchema.getPolicyNo()
                        + " 的信息，不能提取该保单 " + iStatDate + " 批单数据数据！");
                }
                else {
                    // 取该保单首席的份额比例，无共保记录时按全额计算
                    dbRate = 0.0;
                    blPrpCcoins = new BLPrpCcoins();
                    strWherePart = " CoinsType='1'"
                        + " And PolicyNo='" + prpPmainSchema.getPolicyNo() + "'";
                    blPrpCcoins.query(dbpool, strWherePart, 0);
                    if (blPrpCcoins.getSize() <= 0) {
                        dbRate = 1.0;
                    }
                    else {
                        // The rate is the first CoinsType 1 row's CoinsRate divided by 100, or 1.0
                        // when the policy has no such row.
                        dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.0;
                    }

                    // 批改保额按统计日汇率转换为人民币
                    String strChgAmount = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),
                        "CNY", prpPmainSchema.getChgAmount(), iStatDate);
                    // Example: a change in sum insured converted to -500 with rate 0.3 becomes
                    // -150 before the update adds it.
                    String strTemp = "" + (Str.round(Double.parseDouble(strChgAmount) * dbRate, 2));
                    strChgAmount = strTemp;
                    // 先按该批单的收付记录折算
                    String strChgPremium = "0";
                    strChgPremium = blPreRptYj.exchangeRec(dbpool, prpPmainSchema.getEndorseNo(),
                        prpPmainSchema.getCurrency(), "CNY", prpPmainSchema.getChgPremium(), iStatDate);
                    // 折算不到时按统计日汇率折算
                    if (strChgPremium == null || strChgPremium.equals("") || strChgPremium.equals("0")) {
                        strChgPremium = blPreRptYj.exchange(dbpool, prpPmainSchema.getCurrency(),"CNY",
                            prpPmainSchema.getChgPremium(), iStatDate);
                    }
                    // Premium is scaled after the fallback, matching the policy methods; an
                    // endorsement refunding 200 at rate 0.5 lowers SumPremium and UnPayPremium by
                    // 100.
                    String strTemp1 = "" + (Str.round(Double.parseDouble(strChgPremium) * dbRate, 2));
                    strChgPremium = strTemp1;
                String strSQL = "UPDATE PreRptUnPay SET SumAmount=SumAmount+(" + strChgAmount + "),"
                    + "SumPremium=SumPremium+(" + strChgPremium + "),"
                    + "UnPayPremium=UnPayPremium+(" + strChgPremium + ") "
                    + "WHERE PolicyNo='" + dbPreRptUnPay.getPolicyNo() + "'";
                // The scaled change goes to the single row keyed by the policy number that getInfo
                // loaded.
                dbpool.update(strSQL);
                }
            }
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 保费实收
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void preparePayRec(DbPool dbpool, String iStatDate) throws Exception {
        // Records premium received on iStatDate. Each PrpJpayRec row with RealPayDate equal to the
        // day and a first Flag character other than 1 is converted from Currency2 to CNY at the
        // iStatDate rate and moved from unpaid to received on the matching row. Receipts get no
        // coinsurance scaling.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        PrpJpayRecSchema prpJpayRecSchema = new PrpJpayRecSchema();
        int intReturn = 0;

        // 实收日期为统计日、Flag 第1位不为1 的实收记录
        strWherePart = " RealPayDate = '" + iStatDate + "' AND SUBSTR(Flag,1,1)!='1' ";
        try {
            initArr();
            blPrpJpayRec.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpJpayRec.getSize(); i++) {
                prpJpayRecSchema = blPrpJpayRec.getArr(i);
                dbPreRptUnPay = new DBPreRptUnPay();
                // Receipts for policies without a PreRptUnPay row are logged and skipped, so the
                // policy pass for their underwrite date must already have run.
                intReturn = dbPreRptUnPay.getInfo(dbpool, prpJpayRecSchema.getPolicyNo());
                if (intReturn == 100) {
                    // PreRptUnPay 中没有该保单
                    blPreRptYj.writeLog("没有保单 " + prpJpayRecSchema.getPolicyNo()
                        + " 的信息，不能提取该保单 " + iStatDate + " 实交保费数据！");
                }
                else {
                    // 实收金额统一转换为人民币
                    String strRealPayFee = blPreRptYj.exchange(dbpool,
                        prpJpayRecSchema.getCurrency2(), "CNY",
                        prpJpayRecSchema.getRealPayFee(), iStatDate);
                // Example: with SumPremium and UnPayPremium at 1000, a receipt of 400 leaves
                // RealPremium 400 and UnPayPremium 600. The parentheses keep negative fees valid:
                // without them, UnPayPremium-(-50) would become UnPayPremium--50, which SQL reads
                // as the start of a comment.
                String strSQL = " UPDATE PreRptUnPay SET RealPremium = RealPremium+("
                    + strRealPayFee + "),"
                    + "UnPayPremium=UnPayPremium-(" + strRealPayFee + ") "
                    + "WHERE PolicyNo='" + prpJpayRecSchema.getPolicyNo() + "'";
                // Each receipt updates separately, so two receipts for one policy on one day both
                // apply; the WHERE takes PolicyNo from the receipt record.
                dbpool.update(strSQL);
                }
            }
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }


    /**
     * 保费实退
     * @param dbpool
     * @param iStatDate
     * @throws Exception
     */
    public void prepareRefRec(DbPool dbpool, String iStatDate) throws Exception {
        // Refund counterpart of preparePayRec: PrpJrefRec rows with RealPayDate equal to
        // iStatDate, a first Flag character other than 1 and CertiType E lower RealPremium and
        // raise UnPayPremium by the converted amount.
        String strWherePart = "";
        PreRptUnPaySchema preRptUnPaySchema = null;
        DBPreRptUnPay dbPreRptUnPay = null;
        BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
        PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
        int intReturn = 0;

        // 实付日期为统计日、Flag 第1位不为1、单证类型为 E 的退费记录
        strWherePart = " RealPayDate = '" + iStatDate + "' AND SUBSTR(Flag,1,1)!='1'"
            + " AND CertiType='E'";
        try {
            initArr();
            blPrpJrefRec.query(dbpool, strWherePart, 0);
            for (int i = 0; i < blPrpJrefRec.getSize(); i++) {
                prpJrefRecSchema = blPrpJrefRec.getArr(i);
                dbPreRptUnPay = new DBPreRptUnPay();
                // Refunds for policies with no PreRptUnPay row are only logged, as in
                // preparePayRec.
                intReturn = dbPreRptUnPay.getInfo(dbpool, prpJrefRecSchema.getPolicyNo());
                if (intReturn == 100) {
                    // PreRptUnPay 中没有该保单
                    blPreRptYj.writeLog("没有保单 " + prpJrefRecSchema.getPolicyNo()
                        + " 的信息，不能提取该保单 " + iStatDate + " 实退保费数据！");
                }
                else {
                    // 实退金额统一转换为人民币
                    String strRealPayFee = blPreRptYj.exchange(dbpool,
                        prpJrefRecSchema.getCurrency2(), "CNY",
                        prpJrefRecSchema.getRealPayFee(), iStatDate);
                // Example: RealPremium 400 and UnPayPremium 600 with a refund of 100 become 300
                // and 700; a negative RealPayFee reverses both signs, and the parentheses keep the
                // SQL valid.
                String strSQL = " UPDATE PreRptUnPay SET RealPremium = RealPremium-("
                    + strRealPayFee + "),"
                    + "UnPayPremium=UnPayPremium+(" + strRealPayFee + ") "
                    + "WHERE PolicyNo='" + prpJrefRecSchema.getPolicyNo() + "'";
                dbpool.update(strSQL);
                }
            }
        }
        catch (SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     *
     * 提取时间段内数据
     * @throws Exception
     */
    public void prepareUnPayData(String iStatBeginDate, String iStatEndDate) throws Exception {
        // Processes the range in two passes, each day committed in its own transaction. Every
        // day's policy rows are inserted before any endorsement, receipt or refund is applied, so
        // an adjustment dated before its policy's underwrite date but inside the range still finds
        // the row. Negative unpaid premium is clamped across the whole table only after both
        // passes succeed.
        String statDate = "";
        String strStatMinDate = iStatBeginDate;
        int daysCount = 0;
        // beginDate and minDate are separate objects parsed from the same string: the first loop
        // advances minDate, and the second loop must restart from the beginning with beginDate.
        Date beginDate = new Date(iStatBeginDate);
        Date endDate = new Date(iStatEndDate);
        Date minDate = new Date(strStatMinDate);

        try {
            blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate + " 的未收保费数据");
            // 按照天数来循环，一个一个提取
            daysCount = PubTools.getDayMinus(minDate, 0, endDate, 0);
            statDate = strStatMinDate;
            for (int i = 0; i <= daysCount; i++) {
                if (i % 30 == 0) { //每30天输出一条日志
                    blPreRptYj.writeLog("开始提取 " + statDate + " 的未收保费保单数据");
                }

                // An exception on one day leaves the loop; days already committed stay in the
                // table and would be inserted again by a rerun of the same range.
                prepareUnPayPolicyData(statDate);
                // 日期加一天
                minDate.set(Date.DATE, minDate.get(Date.DATE)+1);
                statDate = minDate.getString(Date.YEAR+Date.MONTH+Date.DATE);
            }
            // The second pass recomputes the count from beginDate, which still holds the starting
            // date because only minDate was advanced.
            daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);
            statDate = iStatBeginDate;
            blPreRptYj.writeLog("开始提取 未收保费保单的 批改、实收、实退数据");
            for (int i = 0; i <= daysCount; i++) {
                // Each day's endorsements, receipts and refunds commit separately, so a failure on
                // one day keeps the adjustments of the days before it.
                prepareUnPayPremiumData(statDate);
                // 日期加一天
                beginDate.set(Date.DATE, beginDate.get(Date.DATE)+1);
                // Same date advance as the first loop, on the beginDate object.
                statDate = beginDate.getString(Date.YEAR+Date.MONTH+Date.DATE);
            }
            // 未收保费 小于0 的，让其为 0
            updateUnPay();

        }
        catch (Exception e) {
            // No rollback is needed here: each day's transaction was already committed or rolled
            // back inside the called methods.
            throw e;
        }
    }



    /**
     * 提取某天的数据
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareUnPayData(String iStatDate) throws Exception {
        // Extracts one day in a single transaction: origin-table policies first, then
        // endorsements, receipts and refunds, then clamping. Policies come first so same-day
        // adjustments find their rows through getInfo on the same connection, and any exception
        // rolls the whole day back.
        DbPool dbpool = new DbPool(); //数据库连接池对象
        blPreRptYj.writeLog("开始提取 " + iStatDate + " 未收保费数据……");
        try {

            // Opening happens inside the try, so a failure to open still reaches the rollback and
            // close below.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
            dbpool.beginTransaction();

            preparePolicyCoins0(dbpool, iStatDate);
            preparePolicyCoins1(dbpool, iStatDate);
            prepareEndorse0(dbpool, iStatDate);
            prepareEndorse1(dbpool, iStatDate);
            preparePayRec(dbpool, iStatDate);
            prepareRefRec(dbpool, iStatDate);

            // Only rows whose UnderWriteEndDate is iStatDate are clamped; policies from earlier
            // days driven negative by today's receipts stay negative after this call.
            updateUnPay(dbpool, iStatDate);

            dbpool.commitTransaction();

        }
        catch (UserException ue) {
            // UserException and every other exception get the same rollback and are rethrown
            // unchanged.
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * 提取保单的未收保费保单数据
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareUnPayPolicyData(String iStatDate) throws Exception {
        // Runs only the PrpCmainOrigin policy extraction for one day and commits it; it is the
        // first pass of the range method and applies no adjustments or clamping.
        DbPool dbpool = new DbPool(); //数据库连接池对象
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
            dbpool.beginTransaction();

            preparePolicyCoins0(dbpool, iStatDate);
            preparePolicyCoins1(dbpool, iStatDate);

            dbpool.commitTransaction();
        }
        catch (UserException ue) {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }


    /**
     * 提取未收保费的批改、实收、实退 数据
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareUnPayPremiumData(String iStatDate) throws Exception {
        // Applies one day's endorsements, receipts and refunds in one transaction; policies not
        // yet in PreRptUnPay are logged and skipped, so it depends on the policy pass having run
        // first, and clamping is left to the caller.
        DbPool dbpool = new DbPool(); //数据库连接池对象
        try {

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
            dbpool.beginTransaction();

            prepareEndorse0(dbpool, iStatDate);
            prepareEndorse1(dbpool, iStatDate);
            preparePayRec(dbpool, iStatDate);
            prepareRefRec(dbpool, iStatDate);


            dbpool.commitTransaction();

        }
        catch (UserException ue) {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }

    }


    /**
     * 对险类、险种、机构、经办人、代理人、业务来源等代码进行解码，
     * 查不到名称时以代码本身代替
     * @param dbpool
     * @param iPreRptUnPaySchema
     */
    private PreRptUnPaySchema translateCode(DbPool dbpool, PreRptUnPaySchema iPreRptUnPaySchema)
        throws Exception {
        // Fills the row's name columns in place and returns the same object. Class, risk, company
        // and handler names fall back to their own code when the lookup gives null or empty, which
        // keeps the NOT NULL name columns from createTab filled; agent and business-nature names
        // are copied as getInfo leaves them, and those columns accept NULL.
        String strName = "";

        try {
            //险类代码解码
            DBPrpDclass dbPrpDclass = new DBPrpDclass();
            // getInfo's return value is not checked; only the name getter on the lookup object
            // decides whether a name was found.
            dbPrpDclass.getInfo(dbpool,iPreRptUnPaySchema.getClassCode());
            if (dbPrpDclass.getClassName()==null || dbPrpDclass.getClassName().equals("") ) {
                blPreRptYj.writeLog("没有此险类代码 "+iPreRptUnPaySchema.getClassCode());
                // Example: a ClassCode with no name is logged and then stored as its own
                // ClassName.
                dbPrpDclass.setClassName(iPreRptUnPaySchema.getClassCode());
            }
            iPreRptUnPaySchema.setClassName(dbPrpDclass.getClassName());

            //险种代码解码
            DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
            dbPrpDrisk.getInfo(dbpool,iPreRptUnPaySchema.getRiskCode());
            if (dbPrpDrisk.getRiskCName()==null || dbPrpDrisk.getRiskCName().equals("")) {
                blPreRptYj.writeLog("没有此险种代码 "+iPreRptUnPaySchema.getRiskCode());
                dbPrpDrisk.setRiskCName(iPreRptUnPaySchema.getRiskCode());
            }
            iPreRptUnPaySchema.setRiskName(dbPrpDrisk.getRiskCName());

            //机构代码解码
            DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
            dbPrpDcompany.getInfo(dbpool,iPreRptUnPaySchema.getComCode());
            if (dbPrpDcompany.getComCName()==null || dbPrpDcompany.getComCName().equals("") ) {
                blPreRptYj.writeLog("没有此机构代码 "+iPreRptUnPaySchema.getComCode());
                dbPrpDcompany.setComCName(iPreRptUnPaySchema.getComCode());
            }
            strName = dbPrpDcompany.getComCName();
            iPreRptUnPaySchema.setComName(strName);

            //经办人代码解码
            DBPrpDuser dbPrpDuser = new DBPrpDuser();
            dbPrpDuser.getInfo(dbpool,iPreRptUnPaySchema.getHandler1code());
            if (dbPrpDuser.getUserName()==null || dbPrpDuser.getUserName().equals("")) {
                blPreRptYj.writeLog("没有此经办人代码 "+iPreRptUnPaySchema.getHandler1code());
                dbPrpDuser.setUserName(iPreRptUnPaySchema.getHandler1code());
            }
            strName = dbPrpDuser.getUserName();
            iPreRptUnPaySchema.setHandler1Name(strName);

            //代理人代码解码
            DBPrpDagent dbPrpDagent = new DBPrpDagent();
            // No fallback is applied for the agent, so whatever getAgentName returns after the
            // lookup, including null, is stored.
            dbPrpDagent.getInfo(dbpool,iPreRptUnPaySchema.getAgentCode());
            iPreRptUnPaySchema.setAgentName(dbPrpDagent.getAgentName());

            //业务来源代码解码
            DBPrpDcode dbPrpDcode = new DBPrpDcode();
            // The code is looked up under the type "BusinessNature", the first key passed to
            // getInfo.
            dbPrpDcode.getInfo(dbpool,"BusinessNature", iPreRptUnPaySchema.getBusinessNature());
            iPreRptUnPaySchema.setBusinessNatureName(dbPrpDcode.getCodeCName());
            return iPreRptUnPaySchema;

        }
        catch (Exception e) {
            throw e;
        }
    }

    public void updateUnPay() throws Exception {
        // Clamps negative UnPayPremium to 0 across the whole table in its own transaction; a
        // policy overpaid by 200 ends with UnPayPremium 0 while RealPremium keeps the full amount
        // received.
        String strSQL = "";
        DbPool dbpool = new DbPool(); //数据库连接池对象
        // Opening happens before the try, so a failure to open skips the rollback and close below.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
        try {
            strSQL = "UPDATE PreRptUnPay SET UnPayPremium=0 WHERE UnPayPremium<0";
            dbpool.beginTransaction();
            dbpool.update(strSQL);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close(); //关闭数据库连接
        }

    }


    /**
     * The same clamp limited to one underwrite date, run on the caller's pool without committing.
     */
    public void updateUnPay(DbPool dbpool, String iStatDate) throws Exception {
        String strSQL = "";
        try {
            strSQL = "UPDATE PreRptUnPay SET UnPayPremium=0 WHERE UnPayPremium<0" +
                " AND UnderWriteEndDate='" + iStatDate + "'";
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            throw e;
        }

    }



    /**
     * Deletes the rows matching the caller's condition in its own transaction; iWherePart is
     * appended verbatim, so an empty string leaves a statement ending in WHERE, which fails and is
     * rolled back.
     */
    public void delete(String iWherePart) throws Exception {
        String strSQL = "";
        DbPool dbpool = new DbPool(); //数据库连接池对象
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
        try {
            strSQL = "DELETE FROM PreRptUnPay WHERE " + iWherePart;
            dbpool.beginTransaction();
            dbpool.delete(strSQL);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close(); //关闭数据库连接
        }
    }

    /**
     * Drops and recreates PreRptUnPay on its own connection, discarding every stored row.
     */
    public void createTab() throws Exception {
        String strSQL = "";
        DbPool dbpool = new DbPool(); //数据库连接池对象
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库源
        try {
            // A failing DROP, such as when the table does not exist yet, is only logged, so the
            // CREATE below still runs.
            strSQL = " Drop table PreRptUnPay";
            blPreRptYj.writeLog(strSQL);
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            blPreRptYj.writeLog(e.getMessage());
        }
        try {
            // PolicyNo is the primary key, so the table holds one row per policy and every UPDATE
            // by PolicyNo touches at most one row. The four amount columns are DECIMAL(14,2) with
            // default 0; RealPremium is never set by the prepare methods and is only changed by
            // adding or subtracting, which needs a number there, as the default gives when an
            // insert omits the column.
            strSQL = " CREATE TABLE PreRptUnPay(" +
                "ClassCode\tVARCHAR2(3) NOT NULL," +
                "ClassName\tVARCHAR2(40) NOT NULL," +
                "RiskCode\tVARCHAR2(3) NOT NULL," +
                "RiskName\tVARCHAR2(40) NOT NULL," +
                "ComCode\tVARCHAR2(8) NOT NULL," +
                "ComName\tVARCHAR2(60) NOT NULL," +
                "Handler1code\tVARCHAR2(10) NOT NULL," +
                "Handler1Name\tVARCHAR2(30) NOT NULL," +
                "AgentCode\tVARCHAR2(12)," + //代理人
                "AgentName\tVARCHAR2(120)," +
                "PolicyNo\tVARCHAR2(22) NOT NULL," +
                "AppliName\tVARCHAR2(120)," + //投保人
                "InsuredName\tVARCHAR2(120)," + //被保险人
                "StartDate\tDATE," +
                "EndDate\tDATE," +
                "BusinessNature\tVARCHAR2(2)," +
                "BusinessNatureName\tVARCHAR2(100)," +
                "UnderWriteEndDate\tDATE NOT NULL," +
                "SumAmount\tDECIMAL(14,2) DEFAULT 0," +
                "SumPremium\tDECIMAL(14,2) DEFAULT 0," +
                "RealPremium\tDECIMAL(14,2) DEFAULT 0," +
                "UnPayPremium\tDECIMAL(14,2) DEFAULT 0," +
                "Tcol\tVARCHAR2(30)," +
                "constraint pk_prerptunpay PRIMARY KEY (PolicyNo)" +
                ")";
            blPreRptYj.writeLog(" CREATE TABLE PreRptUnPay");
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            // A failed CREATE is rethrown to the caller; the finally block closes the connection
            // either way.
            throw e;
        }
        finally {
            dbpool.close(); //关闭数据库连接
        }
    }



    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }

} //******************** End BLPreRptUnPay **************************************

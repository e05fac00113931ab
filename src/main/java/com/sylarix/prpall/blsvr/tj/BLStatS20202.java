/*
 * Builds the figures of statistics report S20202 for class '05' business of one company code and
 * all of its lower company codes, once for the current period (BQ) and once for the year to date
 * (BN). generate stores the date bounds and a quoted list of company codes in fields, then runs
 * the same nine generate* steps for each period in a fixed order. Most steps aggregate rows in SQL
 * by currency, convert each sum to CNY at the end date's rate, and pass it with a series number
 * from blStatSerial to blStatCreate.reportDataSumWithMinus on the shared report object. The steps
 * read only the fields set by generate, not each other's results, so generate must run before any
 * of them.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>Title: 统计报表S20202项目数值生成</p>
 */


public class BLStatS20202 {

    /**
     * Company code given to generate; the queries filter through ComCond, which also contains this
     * code.
     */
    private String ComCode = "";
    /**
     * BQ range bounds as given to generate; EndDate also closes the BN range and is the date used
     * for the exchange-rate lookups in both periods.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * First day of the start date's year, built from its first four characters; it opens the BN
     * range.
     */
    private String YearStartDate = "";
    private String YearEndDate = "";
    /**
     * Lower company codes of ComCode as returned by getLowerComCode; each one is appended to
     * ComCond.
     */
    private String[] arrComCode = null;
    /**
     * Quoted, comma-separated company codes placed inside every IN (...) filter; it stays empty
     * until generate builds it, so a generate* method called first gets an empty list.
     */
    private String ComCond = "";

    /**
     * Report object passed to every reportDataSumWithMinus call; generate replaces this initial
     * instance with the caller's object.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    /**
     * Supplies the StatSerialNoSchema for an item code, business nature and period code through
     * getSerialNoForS20202.
     */
    private BLStatSerial blStatSerial = new BLStatSerial();
    private BLStatCreate blStatCreate = new BLStatCreate();

    public BLStatS20202() {
    }

    /**
     * 初始化传递的参数并处理,返回处理结果
     *
     * @param iComCode String
     * @param iStartDate String
     * @param iEndDate String
     * @param iBLPrpZreportNew BLPrpZreportNew
     * @return int
     * @throws Exception
     */
    public int generate(String iComCode, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew) throws Exception {
        // Starts at 1 and becomes 0 only after all eighteen step calls of both periods have
        // returned.
        int intResult = 1;

        this.ComCode = iComCode;
        this.StartDate = iStartDate;
        this.EndDate = iEndDate;
        // substring(0, 4) runs before the try, so a null start date or one shorter than four
        // characters throws out of generate instead of returning 1; a start date beginning with
        // year YYYY gives YYYY-01-01 here and YYYY-12-31 below.
        this.YearStartDate = iStartDate.substring(0, 4) + "-01-01";
        this.YearEndDate = iStartDate.substring(0, 4) + "-12-31";
        this.blPrpZreportNew = iBLPrpZreportNew;

        //查找该机构的所有下属子公司
        BLStatCreate blStatCreate = new BLStatCreate();
        // Called outside the try as well, so its exceptions also leave generate directly.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        //生成数据访问的横向累加的串
        ComCond = "'" + escapeSql(iComCode) + "'";
        for (int j = 0; j < arrComCode.length; j++) {
            ComCond += ",'" + escapeSql(arrComCode[j]) + "'";
        }

        String strPeriod = "";
        // Every step is inside one try, so the first failure skips all later steps of both
        // periods.
        try {
//------本期数据处理块
        //生成本期数据
            strPeriod = "BQ";
            // BQ block: each step reads StartDate to EndDate through its own period branch.
            generateCB(strPeriod);
            // -1 picks endorsements whose premium change is negative and 1 those whose change is
            // positive; rows with a change of exactly zero are picked by neither call.
            generatePG(strPeriod, -1);
            generatePG(strPeriod, 1);
            generateLimit(strPeriod);
            generatePay(strPeriod);
            generateRegist(strPeriod);
            generateEndCase(strPeriod);
            generateRef(strPeriod);
            generatePaid(strPeriod);

//------累计数据处理块
        //生成本年累计数据
            strPeriod = "BN";
            generateCB(strPeriod);
            generatePG(strPeriod, -1);
            generatePG(strPeriod, 1);
            generateLimit(strPeriod);
            generatePay(strPeriod);
            generateRegist(strPeriod);
            generateEndCase(strPeriod);
            generateRef(strPeriod);
            generatePaid(strPeriod);

            intResult = 0;

        } catch (Exception e) {
            // Figures already passed to the report object by earlier steps are not undone here, so
            // a result of 1 can come with a partly filled report.
            intResult = 1;
            e.printStackTrace();
        }

        return intResult;
    }

    /**
     * 计算承保数据
     *
     * @throws Exception
     */
    public void generateCB(String iPeriod) throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Only BQ and BN set the bounds; any other period code leaves both as empty strings in the
        // SQL below.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }
        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }

        int intReturn = 0;

        // A policy counts when the later of its underwriting end date and its start date falls in
        // the range: underwritten on or after the start date, the underwriting date is tested;
        // underwritten earlier, the start date is tested. Groups are per business nature and
        // currency.
        strSQL = "SELECT BusinessNature,Currency,COUNT(*) AS PolicyCount,SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium " +
                 "FROM PrpCmainOrigin " +
                 "WHERE UnderwriteEndDate IS NOT NULL AND (UnderwriteEndDate>=StartDate AND UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                 " OR UnderWriteEndDate<StartDate AND StartDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')" +
                 " AND UnderWriteFlag IN ('1','3')" +
                 " AND ComCode IN (" + ComCond + ")" +
                 " AND ClassCode = '05'" +
                 " AND SUBSTR(OthFlag,8,1) != 'N'" +
                 " GROUP BY BusinessNature,Currency";

        try {
            // Each group is copied into blPrpCmain as strings; PolicyNo holds the group's row
            // count, and getDouble yields 0 for a SQL NULL sum.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema.setBusinessNature(rs.getString("BusinessNature"));
                prpCmainSchema.setCurrency(rs.getString("Currency"));
                prpCmainSchema.setPolicyNo(rs.getInt("PolicyCount") + "");
                prpCmainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
                prpCmainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
                blPrpCmain.setArr(prpCmainSchema);
            }
            rs.close();

            // Second pass over the stored groups; the rate lookups below use the same open dbpool.
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = blPrpCmain.getArr(i);
                //--保费收入
                //取币别
                String currency = prpCmainSchema.getCurrency();
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpCmainSchema.getSumPremium());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("BDBF", prpCmainSchema.getBusinessNature(), "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);

                //--保险金额
                dblData = dblExchRate * Double.parseDouble(prpCmainSchema.getSumAmount());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("BXJE", prpCmainSchema.getBusinessNature(), "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);

                //--本期承保笔数
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("CBSL", prpCmainSchema.getBusinessNature(), "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, Double.parseDouble(prpCmainSchema.getPolicyNo()), blPrpZreportNew);
            }
        }

        catch (SQLException se) {
            // Both catch blocks rethrow unchanged; the finally below still closes the connection.
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            // Covers success and failure alike, but only once open has returned, because open runs
            // before the try.
            dbpool.close();
        }
    }

    /**
     * 计算保单批改数据
     *
     * @param iFlag int
     * @param iPeriod String
     * @throws Exception
     */
    public void generatePG(String iPeriod, int iFlag) throws Exception {
        String strSQL = "";
        String strWherePart = "";
        String startDate = "";
        String endDate = "";
        PrpPmainSchema prpPmainSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Same period selection as generateCB; other period codes leave both bounds empty.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }
        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }

        // Filter on each endorsement row's premium change, applied before grouping; the sign of
        // iFlag decides which half of the endorsements this call sees.
        if (iFlag > 0) {
            strWherePart = " AND B.ChgPremium>0";
        }

        if (iFlag < 0) {
            strWherePart = " AND B.ChgPremium<0";
        }

        //保费及保费金额合计
        strSQL = "SELECT B.BusinessNature,B.Currency,SUM(B.ChgAmount) AS ChgAmount,ABS(SUM(B.ChgPremium)) AS ChgPremium " +
                 "FROM PrpPhead A,PrpPmain B " +
                 "WHERE A.EndorseNo=B.EndorseNo " +
                 "AND A.ClassCode = '05' " +
                 "AND A.UnderwriteEndDate IS NOT NULL AND (A.UnderwriteEndDate>=A.ValidDate AND A.UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                 " OR A.UnderWriteEndDate<A.ValidDate AND A.ValidDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')"
                 + " AND A.UnderWriteFlag IN ('1','3')" + strWherePart + " AND B.ComCode IN (" + ComCond + ")" +
                 " AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                 " GROUP BY B.BusinessNature,B.Currency";

        try {
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                prpPmainSchema = new PrpPmainSchema();
                prpPmainSchema.setBusinessNature(rs.getString("BusinessNature"));
                prpPmainSchema.setCurrency(rs.getString("Currency"));
                // ChgAmount is summed without ABS, so amount changes keep their sign.
                prpPmainSchema.setChgAmount(rs.getDouble("ChgAmount") + "");
                prpPmainSchema.setChgPremium(rs.getDouble("ChgPremium") + "");
                blPrpPmain.setArr(prpPmainSchema);
            }
            rs.close();

            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                //--保费
                //取币别
                String currency = prpPmainSchema.getCurrency();
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpPmainSchema.getChgPremium());
                //根据险种大类和保险期限生成统计项目序列号
                if (iFlag > 0) {
                    statSerialNoSchema = blStatSerial.getSerialNoForS20202("PZBF", prpPmainSchema.getBusinessNature(), "", iPeriod);
                }
                if (iFlag < 0) {
                    statSerialNoSchema = blStatSerial.getSerialNoForS20202("PJBF", prpPmainSchema.getBusinessNature(), "", iPeriod);
                }
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);

                //--保险金额
                dblData = dblExchRate * Double.parseDouble(prpPmainSchema.getChgAmount());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("BXJE", prpPmainSchema.getBusinessNature(), "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }

        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            dbpool.close();
        }
    }

    /**
     * 计算赔案报案件数
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generateRegist(String iPeriod) throws Exception {
        String strWherePart = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        DBPrpLregist dbPrpLregist = new DBPrpLregist();

        // Same period selection; registrations are counted by ReportDate.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }
        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }
        // Condition text without a leading WHERE, handed to getCount, which returns the number of
        // matching registration rows.
        strWherePart = " ComCode IN (" + ComCond + ") " +
                       " AND ClassCode = '05'" +
                       " AND ReportDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'";
        try {
            //取本期报案件数
            count = dbPrpLregist.getCount(strWherePart);
            // Empty business nature: one BASL total per period, with no currency conversion.
            statSerialNoSchema = blStatSerial.getSerialNoForS20202("BASL", "", "", iPeriod);
            blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, count, blPrpZreportNew);
        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 计算赔案结案件数
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generateEndCase(String iPeriod) throws Exception {
        String strWherePart = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();

        // Same period selection; closed claims are counted by EndCaseDate.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }

        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }
        // The explicit IS NULL branch is needed because CaseType != '0' alone is not true for a
        // NULL CaseType in SQL, which would drop claims without a case type; only CaseType '0' is
        // excluded.
        strWherePart = " ComCode IN (" + ComCond + ") " +
                       " AND ClassCode = '05'" +
                       " AND EndCaseDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                       " AND ((CaseType IS NOT NULL AND CaseType != '0') OR CaseType IS NULL) ";
        try {
            //取本期结案件数
            count = dbPrpLclaim.getCount(strWherePart);
            // One JASL total per period, passed without conversion.
            statSerialNoSchema = blStatSerial.getSerialNoForS20202("JASL", "", "", iPeriod);
            blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, count, blPrpZreportNew);
        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 计算未决赔款数据
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generatePaid(String iPeriod) throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        PrpLclaimSchema prpLclaimSchema = null;

        // Same period selection; open claims are picked by ClaimDate.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }

        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }
        // Claims entered in the range that have neither an end-case date nor a cancel date, with
        // SumClaim summed per currency.
        strSQL = "SELECT SUM(SumClaim) AS SumClaim,Currency FROM PrpLclaim " +
                 "WHERE ComCode IN (" + ComCond + ") " +
                 "AND ClassCode = '05' " +
                 "AND ClaimDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "' " +
                 "AND EndCaseDate IS NULL " +
                 "AND CancelDate IS NULL " +
                 "GROUP BY Currency";

        // Unlike generateCB, the connection is opened only after the SQL is built, just before the
        // try whose finally closes it.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //取本期未决赔款
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpLclaimSchema = new PrpLclaimSchema();
                prpLclaimSchema.setCurrency(rs.getString("Currency"));
                prpLclaimSchema.setSumClaim(rs.getDouble("SumClaim") + "");
                blPrpLclaim.setArr(prpLclaimSchema);
            }

            rs.close();

            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                //--未决赔款
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, prpLclaimSchema.getCurrency(), "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpLclaimSchema.getSumClaim());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("WJPK", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }

        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            dbpool.close();
        }
    }

    /**
     * 计算赔款数据
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generatePay(String iPeriod) throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        PrpJpayRecSchema prpJpayRecSchema = null;

        // Same period selection; payments are selected by their policy's underwriting dates, not
        // by payment date.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }

        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }

        //--针对承保保单的赔付数据
        strSQL = "SELECT A.Currency2,SUM(A.RealPayFee) AS RealPayFee " +
                 "FROM PrpJpayRec A,PrpCmain B " +
                 "WHERE A.PolicyNo=B.PolicyNo " +
                 "AND B.ClassCode = '05' AND B.UnderWriteFlag IN ('1','3') " +
                 "AND (B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                 " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')" +
                 " AND SUBSTR(A.Flag,1,1)!='1'" +
            " AND B.ComCode IN (" + ComCond + ")" +
                 " GROUP BY A.Currency2";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpJpayRecSchema = new PrpJpayRecSchema();
                prpJpayRecSchema.setCurrency2(rs.getString("Currency2"));
                prpJpayRecSchema.setRealPayFee(rs.getDouble("RealPayFee") + "");
                blPrpJpayRec.setArr(prpJpayRecSchema);
            }

            rs.close();

            // Each currency group is converted and passed under SSBF with no business-nature
            // split.
            for (int i = 0; i < blPrpJpayRec.getSize(); i++) {
                prpJpayRecSchema = blPrpJpayRec.getArr(i);
                //--实付赔款
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, prpJpayRecSchema.getCurrency2(), "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpJpayRecSchema.getRealPayFee());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("SSBF", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }

            //--针对承保保单的追偿数据
            strSQL = "SELECT A.Currency2,SUM(A.RealPayFee) AS RealPayFee " +
                     "FROM PrpJrefRec A,PrpCmain B " +
                     "WHERE A.PolicyNo=B.PolicyNo " +
                     "AND B.ClassCode = '05' AND B.UnderWriteFlag IN ('1','3') " +
                     "AND (B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                     " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')" +
                     " AND SUBSTR(A.Flag,1,1)!='1'" +
                     " AND A.CertiType='E'" +
                     " AND B.ComCode IN (" + ComCond + ")" +
                     " GROUP BY A.Currency2";

            // Called before the refill; the loop below walks blPrpJpayRec from index 0, so it must
            // hold only the recovery rows.
            blPrpJpayRec.initArr();
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpJpayRecSchema = new PrpJpayRecSchema();
                prpJpayRecSchema.setCurrency2(rs.getString("Currency2"));
                prpJpayRecSchema.setRealPayFee(rs.getDouble("RealPayFee") + "");
                blPrpJpayRec.setArr(prpJpayRecSchema);
            }

            rs.close();

            for (int i = 0; i < blPrpJpayRec.getSize(); i++) {
                prpJpayRecSchema = blPrpJpayRec.getArr(i);
                //--追偿款冲减实付赔款
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, prpJpayRecSchema.getCurrency2(), "CNY", endDate);
                // Negated so that recoveries reduce the paid figure: a payment group of 10000 and
                // a recovery group of 2000 at rate 1 pass +10000 and then -2000 for the same SSBF
                // item.
                dblData = dblExchRate * Double.parseDouble(prpJpayRecSchema.getRealPayFee()) * -1;
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("SSBF", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }

        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            dbpool.close();
        }
    }

    /**
     * 计算追偿款数据
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generateRef(String iPeriod) throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
        PrpJrefRecSchema prpJrefRecSchema = null;

        // Same period selection; recoveries are picked by their own RealPayDate.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }

        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }
        // Recoveries filtered by a RiskCode starting with 'D' rather than ClassCode. CertiType !=
        // 'E' leaves 'E' rows to generatePay, and under SQL comparison also drops rows whose
        // CertiType is NULL.
        strSQL = "SELECT Currency2,SUM(RealPayFee) AS RealPayFee " +
                 "FROM PrpJrefRec " +
                 "WHERE RealPayDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "' " +
                 "AND SUBSTR(RiskCode,1,1) = 'D' " +
                 "AND SUBSTR(Flag,1,1)!='1' " +
            "AND ComCode IN (" + ComCond + ") " +
                 "AND CertiType!='E' " +
                 "GROUP BY Currency2";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpJrefRecSchema = new PrpJrefRecSchema();
                prpJrefRecSchema.setCurrency2(rs.getString("Currency2"));
                prpJrefRecSchema.setRealPayFee(rs.getDouble("RealPayFee") + "");
                blPrpJrefRec.setArr(prpJrefRecSchema);
            }

            rs.close();

            for (int i = 0; i < blPrpJrefRec.getSize(); i++) {
                prpJrefRecSchema = blPrpJrefRec.getArr(i);
                //--追偿款
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, prpJrefRecSchema.getCurrency2(), "CNY", endDate);
                // Positive value here, while generatePay passes 'E' recoveries negated under SSBF.
                dblData = dblExchRate * Double.parseDouble(prpJrefRecSchema.getRealPayFee());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("PKZC", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }
        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            dbpool.close();
        }
    }

    /**
     * 计算责任限额数据
     *
     * @param iPeriod String
     * @throws Exception
     */
    public void generateLimit(String iPeriod) throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Same period selection as generateCB.
        if (iPeriod.equals("BQ")) {
            startDate = StartDate;
            endDate = EndDate;
        }
        //本年累计数据时间处理为本年
        if (iPeriod.equals("BN")) {
            startDate = YearStartDate;
            endDate = EndDate;
        }

        //承保保单责任限额
        strSQL = "SELECT B.Currency,SUM(B.Amount) AS Amount,SUM(B.Premium) AS Premium " +
                 "FROM PrpCmainOrigin A,PrpCitemKindOrigin B " +
                 "WHERE A.PolicyNo=B.PolicyNo " +
                 "AND A.UnderwriteEndDate IS NOT NULL " +
                 "AND A.UnderWriteFlag IN ('1','3') " +
                 "AND (A.UnderwriteEndDate>=A.StartDate AND A.UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                 " OR A.UnderWriteEndDate<A.StartDate AND A.StartDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')" +
                 " AND A.ComCode IN (" + ComCond + ")" +
                 " AND A.ClassCode = '05'" +
                 " AND B.KindCode IN ('B','D1','D2','D3','H','K1','W','D4','PA') " +
                 " AND SUBSTR(A.OthFlag,8,1) != 'N'" +
                 " GROUP BY B.Currency";

        try {
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setCurrency(rs.getString("Currency"));
                prpCitemKindSchema.setAmount(rs.getDouble("Amount") + "");
                prpCitemKindSchema.setPremium(rs.getDouble("Premium") + "");
                blPrpCitemKind.setArr(prpCitemKindSchema);
            }

            rs.close();

            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                //--保险金额
                //取币别
                String currency = prpCitemKindSchema.getCurrency();
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                // Only the Amount column reaches the report; the converted sum goes to the single
                // ZRXE series.
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getAmount());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("ZRXE", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }


            //计算批改责任限额
            strSQL = "SELECT B.Currency,SUM(B.ChgAmount) AS Amount,SUM(B.ChgPremium) AS Premium " +
                     "FROM PrpPhead A,PrpPitemKind B,PrpPmain C " +
                     "WHERE A.EndorseNo=B.EndorseNo AND A.EndorseNo=C.EndorseNo " +
                     "AND A.UnderwriteEndDate IS NOT NULL " +
                     "AND A.UnderWriteFlag IN ('1','3') " +
                     "AND (A.UnderwriteEndDate>=A.ValidDate AND A.UnderWriteEndDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "'" +
                     " OR A.UnderWriteEndDate<A.ValidDate AND A.ValidDate BETWEEN '" + escapeSql(startDate) + "' AND '" + escapeSql(endDate) + "')" +
                     " AND A.ComCode IN (" + ComCond + ")" +
                     " AND A.ClassCode = '05'" +
                     " AND B.KindCode IN ('B','D1','D2','D3','H','K1','W','D4','PA') " +
                     " AND SUBSTR(C.OthFlag,8,1) != 'N'" +
                     " GROUP BY B.Currency";

            // Called before the refill; the loop below walks from index 0 and should see only
            // endorsement rows.
            blPrpCitemKind.initArr();
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setCurrency(rs.getString("Currency"));
                prpCitemKindSchema.setAmount(rs.getDouble("Amount") + "");
                prpCitemKindSchema.setPremium(rs.getDouble("Premium") + "");
                blPrpCitemKind.setArr(prpCitemKindSchema);
            }

            rs.close();

            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                //--保险金额
                //取币别
                String currency = prpCitemKindSchema.getCurrency();
                double dblExchRate = 1;
                double dblData = 0;
                //计算币别对人民币折算汇率
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                // Endorsement amount changes go to the same ZRXE series as the policy amounts
                // above, so signed changes follow the original limits.
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getAmount());
                //根据险种大类和保险期限生成统计项目序列号
                statSerialNoSchema = blStatSerial.getSerialNoForS20202("ZRXE", "", "", iPeriod);
                //生成统计数据
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);
            }

        }

        catch (SQLException se) {
            throw se;
        }

        catch (Exception e) {
            throw e;
        }

        finally {
            dbpool.close();
        }
    }


    /**
     * Doubles each single quote so a value stays inside its quoted SQL literal, e.g. A'B becomes
     * A''B; null comes back as null, which string concatenation writes as the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; the report figures come only from generate.
     */
    public static void main(String[] args) {

    }
}

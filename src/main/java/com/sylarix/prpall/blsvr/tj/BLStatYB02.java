/*
 * Fills a caller-supplied BLPrpZreportNew with statistics for a company and the codes returned by
 * BLStatCreate.getLowerComCode over a StartDate..EndDate period, by running a fixed chain of SQL
 * aggregations against the DDCCDATASOURCE data source. Generate escapes the inputs into the
 * ComCode, StartDate, EndDate and arrComCode fields, which every Generate* step reads to build its
 * company IN list and date predicates, and then calls the steps in order, stopping at the first
 * that returns 0. Each step converts non-CNY amounts with PubTools.getExchangeRate and looks up a
 * StatSerialNoSchema per risk code, kind code and measure code. It then passes the value to
 * BLStatCreate.reportDataSum, which adds it to the shared report. The steps share the rs and
 * dbpool fields, closing and reopening the pool between queries. The last step,
 * GenerateTotalUsual, combines PayFee values already in the shared report with the previous
 * year-month's saved "YB02" rows.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaimLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * Every Generate call overwrites ComCode, StartDate, EndDate, arrComCode and blPrpZreportNew, and
 * all steps share the rs and dbpool fields, so two runs on one instance at the same time would
 * overwrite each other's filters and connections.
 */
public class BLStatYB02
{
    /**
     * Holds the escaped value. The exact value "00000000" makes every step leave out the company
     * filter; any other value goes first in the IN list and is followed by each entry of
     * arrComCode.
     */
    private String ComCode = ""; // 查询条件：机构代码
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Never reassigned in this class. GeneratePaid uses it as an equality filter, and
     * GenerateNoPaid and GenerateNoPaidQC branch on whether it equals "05", so with this value
     * they always take their non-"05" branch. The other steps use a fixed ('03','04') list
     * instead.
     */
    private String ClassCode = "04";
    /**
     * Escaped copies of the codes from getLowerComCode, appended after ComCode in each step's IN
     * list. It stays null when that call returns null, and the list-building loops read its length
     * whenever ComCode is not "00000000".
     */
    private String[] arrComCode = null;
    /**
     * Report list that every step adds into. Generate replaces it with the caller's instance, so
     * all results land in the caller's object. The ratio loops and GenerateTotal address its
     * entries by list position, so their meaning depends on the order in which entries were
     * created.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    /**
     * Shared result set that most queries assign to. GenerateNoPaid and GenerateNoPaidQC each
     * declare a local rs partway through their try blocks, and from that point the field is hidden
     * there; their catch blocks still see the field.
     */
    ResultSet rs = null;
    /**
     * A single pool object reused for every query of every step. Most steps call close before
     * open, so a step starts without the connection that the previous step may have left open.
     */
    DbPool dbpool = new DbPool();

    /**
     * Returns 1 only when every step returns 1. A step returning 0 ends the run with 0, and
     * whatever earlier steps already added stays in the caller's report. Exceptions thrown outside
     * a step's own try block propagate to the caller, because the method declares throws
     * Exception.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate,
            BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception
    {
        int intResult = 1;

        // The quotes are doubled because each step splices these values straight into '...' SQL
        // literals; the dates are used as literal strings in BETWEEN and <= comparisons.
        ComCode = escapeSqlLiteral(iComCode); // 查询条件：机构代码
        StartDate = escapeSqlLiteral(iStartDate); // 查询条件：日期间隔
        EndDate = escapeSqlLiteral(iEndDate);
        blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        // The lookup receives the raw, unescaped code. Each returned code is escaped separately in
        // the loop below before it can reach SQL.
        String[] lowerComCodes = blStatCreate.getLowerComCode(iComCode);
        // A null array from getLowerComCode is kept as null rather than replaced by an empty one.
        // The company-list loops then depend on ComCode being "00000000" to avoid reading its
        // length.
        if (lowerComCodes == null)
        {
            arrComCode = null;
        }
        else
        {
            arrComCode = new String[lowerComCodes.length];
            for (int k = 0; k < lowerComCodes.length; k++)
            {
                arrComCode[k] = escapeSqlLiteral(lowerComCodes[k]);
            }
        }

        // Each step reports 1 for success or 0 for failure. Checking after every call stops the
        // chain at the first failure, so later steps never run on a partly filled report.
        intResult = GenerateCB();
        if (intResult == 0)
            return intResult;

        intResult = GenerateAmout(); // 责任限额
        if (intResult == 0)
            return intResult;
        intResult = GeneratePaid(); // 已决金额
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaid(); // 未决金额
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaidQC();
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaidCount(); // 未决件数
        if (intResult == 0)
            return intResult;
        intResult = GenerateEndCase(); // 结案件数
        if (intResult == 0)
            return intResult;
        // Runs last, with the raw company code, because it combines PayFee values that are already
        // in the shared report with the previous year-month's saved rows. GenerateTotal escapes
        // the code itself where it builds its where clause.
        intResult = GenerateTotalUsual(iComCode, iYearMonth);
        return intResult;
    }

    /**
     * Adds premium, pro-rated premium, amount and count measures from three queries: original
     * policy rows, endorsement change rows, and item-kind counts from the current policy tables. A
     * policy or endorsement is selected when the later of its underwrite end date and its start or
     * valid date falls in StartDate..EndDate. The method returns 1, or 0 after printing the stack
     * trace and closing the pool when anything in the try block throws.
     */
    public int GenerateCB() throws Exception
    {
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = null;
        BLPrpCitemKind blPrpCitemKind = null;
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        String strComCondition = "";
        Date datetemp = new Date();
        // Date.getYear counts years from 1900, so adding 1900 gives the calendar year. firstDate
        // is therefore the first day of the current system year, not of the statistics period, and
        // it is the earliest day from which premium is pro-rated.
        String strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(
                strFristDate);

        // Per-row working totals: the wb-prefixed ones hold USD conversions, and sumamount and
        // sumpremium end up in CNY before the shared measures at the end of each loop pass.
        double sumamount = 0, sumpremium = 0, wbsumamount = 0, wbsumpremium = 0, terminatePremium = 0, wbTerminatePremium = 0;
        String strStartDate = "";
        String strEndDate = "";

        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;
        PrpCitemKindSchema tPrpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema tPrpPitemKindSchema = new PrpPitemKindSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            // Builds " AND b.ComCode IN ('A','A1','A2') " from ComCode A and arrComCode {A1, A2}.
            // When ComCode is "00000000" the string stays empty and the query has no company
            // restriction.
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            //险种类别
            String strFlag = "";
            double dbcount = 0;
            // The class restriction here is the fixed list '03','04' and does not use the
            // ClassCode field.
            String classCodeWherePart = " And b.ClassCode in ('03','04') ";
            String strSQL = "";

            // Amount and premium are multiplied by the coinsurance share when coinsflag is 1 or 3,
            // taking coinsrate/100 with 100 used when there is no rate. Premium is also multiplied
            // by (100-disrate)/100 when a prppdispremium row exists. For example, amount 1000 and
            // premium 500 with coinsflag 1, coinsrate 40 and disrate 10 give 400 and 500*0.4*0.9 =
            // 180. Outer joins keep policies that have no coinsurance or dispremium row, and
            // grouping by start and end date gives each group one term for pro-rating.
            strSQL = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,d.CalculateFlag as CalculateFlag, " +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e" +
                    "  where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) and a.riskcode = d.riskcode  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate +
                    "' AND '" +
                    EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" +
                    StartDate +
                    "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                classCodeWherePart +
                "group by a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
            System.out.println("CBSQL=====" + strSQL);
            // Opens the pool on the data source named by the DDCCDATASOURCE system property; the
            // result is held in the shared rs field.
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
            	strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strAmountFlag = rs.getString("CalculateFlag");
                strFlag = rs.getString("Flag");
                // java.sql.Date.toString gives the yyyy-mm-dd form used for both the rate lookups
                // and the Date objects below. A NULL StartDate or EndDate makes getDate return
                // null, and the toString call then throws, so the whole step falls into the catch.
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                // Rows with an empty Flag value are dropped before any measure is reported.
                if (strFlag.equals(""))
                    continue;

                startDate = new com.sylarix.utility.string.Date(strStartDate);
                endDate = new com.sylarix.utility.string.Date(strEndDate);
                endDate = new com.sylarix.utility.string.Date(strEndDate);
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                // The earning window starts at the later of the policy start and firstDate,
                // comparing the toString forms of the two dates. A policy that started in an
                // earlier year therefore earns only from firstDate on.
                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                {
                    terminateStartDate = startDate;
                }
                else
                {
                    terminateStartDate = firstDate;
                }
                // The window ends at the earlier of the policy end and the statistics end date
                // EndDate. Together with the step above, the window runs from max(start,
                // firstDate) to min(end, EndDate).
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                {
                    terminateEndDate = endDate;
                }
                else
                {
                    terminateEndDate = statisDate;
                }

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");
                // Foreign-currency rows first report their USD values and then convert amount and
                // premium to CNY, so the code after this block reports CNY for every row. The
                // amount is converted at the policy start-date rate and the premium at the policy
                // end-date rate.
                if (!strCurrency.equals("CNY")) //如果不是人民币
                {
                    wbsumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "USD",
                                    strStartDate);
                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "USD",
                                    strEndDate);
                    // Pro-rates the USD premium by the inclusive day span of the clipped window
                    // over the inclusive span of the full term, adding 1 to each getDiffDay
                    // result. If getDiffDay gives 89 for the window and 364 for the term, a
                    // premium of 3650 becomes 3650*90/365 = 900.
                    wbTerminatePremium = wbsumpremium
                            * (PubTools.getDiffDay(terminateStartDate, 0,
                                    terminateEndDate, 0) + 1)
                            / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(
                            strRiskCode, strKindCode, "wbyzbf");
                    // When getNum() is 0 the row is abandoned: continue skips every later measure
                    // for it, including the CNY ones after this block.
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbTerminatePremium, blPrpZreportNew);

                    // The amount measure is reported only when CalculateFlag has at least two
                    // characters, the first being "Y" and the second "1". Any other flag leaves
                    // that measure out but still reports the premium measures.
                    if (strAmountFlag.length() >= 2
                            && strAmountFlag.substring(0, 1).equals("Y")
                            && strAmountFlag.substring(1, 2).equals("1"))
                    { //网币保险金额

                        statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                                strKindCode, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                wbsumamount, blPrpZreportNew);
                    }

                    // This USD premium measure is passed to reportDataSum without the getNum()
                    // check used for the other measures.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wbbfsr"); // 网币保费收入
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);;

                    // The conversion to CNY comes after the USD measures are reported, so both use
                    // the original foreign amount. It uses the same date choice as the USD
                    // conversion: start date for amount, end date for premium.
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "CNY",
                                    strStartDate);
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "CNY",
                                    strEndDate);
                    terminatePremium = sumpremium
                            * (PubTools.getDiffDay(terminateStartDate, 0,
                                    terminateEndDate, 0) + 1)
                            / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }
                //计人民币
                terminatePremium = sumpremium
                        * (PubTools.getDiffDay(terminateStartDate, 0,
                                terminateEndDate, 0) + 1)
                        / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                // The CNY measures follow one pattern: look up the serial by risk, kind and
                // measure code, skip the rest of the row when getNum() is 0, and otherwise pass
                // the value with mode "1" to reportDataSum.
                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "yzbf"); //已赚保费
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        terminatePremium, blPrpZreportNew);

                // Uses the same CalculateFlag test as the USD amount measure, so the amount is
                // reported in both currencies or in neither.
                if (strAmountFlag.length() >= 2
                        && strAmountFlag.substring(0, 1).equals("Y")
                        && strAmountFlag.substring(1, 2).equals("1"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "bxje"); //保险金额
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                            blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "bfsr"); //保费收入
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                        blPrpZreportNew);
            }
            // The second pass reads endorsement rows and adds their ChgAmount and ChgPremium to
            // the same measures, scaled by the policy's coinsurance share and by the endorsement's
            // dispremium row. The period test uses ValidDate in place of StartDate, and rows are
            // also grouped by the item flag.
            classCodeWherePart = " And c.ClassCode in ('03','04') ";
            strSQL = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,e.CalculateFlag as CalculateFlag, " +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium , b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f  " +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.endorseno=f.certino(+) " +
                    " and a.riskcode = e.riskcode  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate +
                    "' AND '" +
                    EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate +
                    "' AND '" +
                    EndDate +
                    "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition +
                classCodeWherePart +
                "group by a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Closes the pool before it is reopened for the endorsement query.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            System.out.println("pg====================" + strSQL);
            rs = dbpool.query(strSQL);

            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strFlag = rs.getString("Flag");
                strAmountFlag = rs.getString("CalculateFlag");

                // The pro-rating term runs from the endorsement date (endordate) to the policy end
                // date, so only the part of the term after the endorsement is used in the ratio.
                startDate = new com.sylarix.utility.string.Date(rs.getDate(
                        "StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs
                        .getDate("EndDate").toString());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                {
                    terminateStartDate = startDate;
                }
                else
                {
                    terminateStartDate = firstDate;
                }
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                {
                    terminateEndDate = endDate;
                }
                else
                {
                    terminateEndDate = statisDate;
                }

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");
                // In this pass every conversion, to USD and to CNY, uses the rate at the
                // endorsement date, which is read back from the StartDate column as a string.
                if (!strCurrency.equals("CNY")) //如果不是人民币
                {
                    wbsumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "USD", rs
                                    .getString("StartDate"));
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("StartDate"));

                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "USD", rs
                                    .getString("StartDate"));
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("StartDate"));
                    wbTerminatePremium = wbsumpremium
                            * (PubTools.getDiffDay(terminateStartDate, 0,
                                    terminateEndDate, 0) + 1)
                            / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    if (strAmountFlag.length() >= 2
                            && strAmountFlag.substring(0, 1).equals("Y")
                            && strAmountFlag.substring(1, 2).equals("1"))
                    {
                        statSerialNoSchema = blStatSerial
                                .getSerialNoForYB02(strRiskCode, strKindCode,
                                        "wbbxje"); //网币保险金额
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wbbfsr"); //网币保费收入
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);
                }
                terminatePremium = sumpremium
                        * (PubTools.getDiffDay(terminateStartDate, 0,
                                terminateEndDate, 0) + 1)
                        / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "yzbf"); //已赚保费
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        terminatePremium, blPrpZreportNew);

                if (strAmountFlag.length() >= 2
                        && strAmountFlag.substring(0, 1).equals("Y")
                        && strAmountFlag.substring(1, 2).equals("1"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "bxje"); //保险金额
                    // The last two measures are guarded by != 0 instead of continue. Nothing
                    // follows them in the loop, so the effect is the same.
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                                blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "bfsr"); //保费收入
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                            blPrpZreportNew);
            }
            // Counts item-kind rows per risk and kind from the current policy tables, with the
            // same period and status filters and two more OthFlag characters required not to be
            // '1'. There is no coinsurance join here, so each item row counts as one whatever its
            // share.
            classCodeWherePart = " And b.ClassCode in ('03','04') ";
            strSQL = "select b.riskcode as RiskCode,a.kindcode as KindCode, count(*) as count  "
                    + " from prpcitemkind a ,prpcmain b"
                    + " where  a.policyno=b.policyno and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                    + strComCondition
                    + classCodeWherePart + "group by b.riskcode,a.kindcode ";

            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strKindCode = rs.getString("KindCode");
                strRiskCode = rs.getString("RiskCode");
                dbcount = rs.getInt("count");
                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
                        blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Any failure, such as an SQL error or a NullPointerException from a null column,
            // prints the trace, closes the pool and returns 0, which makes Generate stop.
            e.printStackTrace();
            dbpool.close();
            intResult = 0;
            return intResult;
        }

        dbpool.close();
        return intResult;
    }

    /**
     * Adds amount totals for kinds whose prpdkind CalculateFlag has '2' in its second position and
     * whose ValidStatus is '1', first from original policies and then from endorsement changes. It
     * uses the same later-date period rule as GenerateCB. Foreign amounts are reported under
     * "wbzrxe" in USD and, like all rows, under "zrxe" in CNY. On any exception it closes rs and
     * the pool and returns 0.
     */
    public int GenerateAmout() throws Exception
    {
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strCurrency = "";
        String strComCondition = "";
        double sumamount = 0;
        double sumwbamount = 0;
        PrpCmainSchema tPrpCmainSchema = new PrpCmainSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "";
        String strRiskCode = "";
        String strKindCode = "";
        int i = 0;
        try
        {
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            // The CalculateFlag and ValidStatus test is applied twice: through the join to
            // prpdkind d, which matches on risk code only, and through a subquery on a.kindcode.
            // The amount is scaled by the same coinsurance share as in GenerateCB.
            String classCodeWherePart = " And b.ClassCode in ('03','04') ";
            //字段计算标识第2位=2 按单项责任限额累计
            strSql = "select b.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency , "
                    + "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  "
                    + "b.startdate as StartDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d  "
                    + "where a.policyno=b.policyno  and b.policyno=c.policyno(+)  and a.riskcode = d.riskcode  "
                    + "AND (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition
                    + classCodeWherePart
                    + " group by b.riskcode,a.kindcode,a.currency,b.startdate";

            // The pool was closed at the end of GenerateCB, so it is opened fresh here.
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                sumamount = rs.getDouble("amount");
                // For a foreign currency the USD value is reported only when its serial exists,
                // but the CNY "zrxe" measure below is still reported when the USD lookup returns
                // 0.
                if (!strCurrency.equals("CNY")) //如果不是人民币
                {
                    sumwbamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "USD", rs
                                    .getString("StartDate"));
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("StartDate"));
                    //总归责任限额-美元
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumwbamount, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "zrxe"); //总归责任限额
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);
            }
            dbpool.close();
            // The endorsement pass joins prppcoins on the endorsement and prppdispremium on the
            // policy, whereas GenerateCB joins prpccoins on the policy and prppdispremium on the
            // endorsement. Premium is selected here, but only the amount is reported.
            classCodeWherePart = " And c.ClassCode in ('03','04') ";
            //字段计算标识第2位=2 按单项责任限额累计
            strSql = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency, "
                    + "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, b.endordate as StartDate,a.flag as Flag from prppitemkind a,prpphead b,prppmain c,prppcoins d,prpdkind e,prppdispremium f "
                    + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) and c.policyno=f.certino(+) "
                    + " and a.riskcode = e.riskcode  and (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition + classCodeWherePart
                    + "group by a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

            // The pool is closed a second time before reopening, because the endorsement query
            // needs a fresh connection after the first pass.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strFlag = rs.getString("Flag");
                // As in GenerateCB, rows with an empty Flag value are skipped before any
                // conversion.
                if (strFlag.equals(""))
                    continue;
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                {
                    sumwbamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "USD", rs
                                    .getString("StartDate"));
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("StartDate"));
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wbzrxe"); //总归责任限额-美元
                    // In this pass a missing USD serial also skips the CNY measure for the row,
                    // unlike the policy pass above.
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumwbamount, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "zrxe"); //总归责任限额  
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // On failure both the shared result set and the pool are closed before returning 0.
            rs.close();
            dbpool.close();
            intResult = 0;
            return intResult;
        }
        rs.close();
        dbpool.close();
        return intResult;
    }

    /**
     * Adds paid amounts from compensation records whose UnderWriteEndDate lies in the period,
     * restricted by the ClassCode field. The query is not grouped: each compensation is joined to
     * every item-kind row of its claim's policy, so its SumThisPaid is passed once for each kind
     * that has a serial. Foreign amounts go to "wbyjje" at the InputDate USD rate and then to
     * "yjje" in CNY.
     */
    public int GeneratePaid() throws Exception
    {
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strComCondition = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;
        PrpLcompensateSchema tPrpLcompensateSchema = new PrpLcompensateSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }

            //险种类别
            String classCodeWherePart = " And b.ClassCode = '" + ClassCode
                    + "' ";
            // Ordered by risk, currency and input date only for reading convenience; every row is
            // reported on its own, so the order does not change the totals.
            String strSQL = "  select b.RiskCode as RiskCode,a.KindCode as KindCode "
                    + ",b.currency as Currency,b.InputDate as InputDate,b.sumThisPaid as SumThisPaid "
                    + "from PrpCitemKind a,prplcompensate b,prplclaim c "
                    + "where b.claimno = c.claimno and a.PolicyNo=c.PolicyNo And b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' "
                    + strComCondition
                    + classCodeWherePart
                    + " ORDER BY b.RiskCode,b.currency,b.InputDate";
            // Closes whatever the previous step left open before reopening.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumThisPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                {
                    wbsumThisPaid = sumThisPaid
                            * PubTools.getExchangeRate(strCurrency, "USD", rs
                                    .getString("InputDate"));
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wbyjje"); //网币已决金额
                    // A missing USD serial also skips the CNY measure for this row.
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumThisPaid, blPrpZreportNew);
                    // The conversion to CNY happens after the USD value is reported, so both
                    // conversions start from the original foreign amount and use the same
                    // InputDate.
                    sumThisPaid = sumThisPaid
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("InputDate"));
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "yjje");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumThisPaid, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // On failure the result becomes 0 and rs is closed. There is no early return, so
            // execution continues to the closes after the catch.
            intResult = 0;
            rs.close();
        }
        rs.close();
        dbpool.close();
        return intResult;
    }

    /**
     * Builds the "wjqm" amount as of EndDate: SumClaim of claim loss rows on open claims, minus
     * compensations and prepayments underwritten by EndDate. When sysconst.REPORTQUERY is set and
     * not "0", it adds the EstimateLoss of registrations that have no claim by EndDate. A claim is
     * open when EndcaseDate is null or after EndDate and ClaimDate is on or before EndDate. The
     * "05" branch and the branch without REPORTQUERY also collect counts and write ratio results
     * into PayFee.
     */
    public int GenerateNoPaid() throws Exception
    {
        int intResult = 1;
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strKindCode = "";
        String strComCondition = "";
        double sumNoPaid = 0;
        double sumpaid = 0;
        double sumDefloss = 0;
        double sumClaim = 0;
        PrpLregistSchema tPrpLRegisterSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema tprpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // EndDate with its year reduced by one and month and day kept, so year Y becomes Y-1. It
        // is computed before the try block, so an EndDate whose first four characters are not a
        // number throws NumberFormatException out to Generate.
        String strEndDatePre = String.valueOf(Integer.parseInt(EndDate
                .substring(0, 4)) - 1)
                + EndDate.substring(4);
        try
        {
            if (!ComCode.equals("00000000"))
            {
                // The filter has no table alias because it is placed inside subqueries on
                // prplclaim and into queries whose ComCode reference is unqualified.
                strComCondition = " AND ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('03','04') ";
            // ClassCode is always "04" in this class, so this first branch is the one that runs;
            // the else branch would run only if the field were "05".
            if (!ClassCode.equals("05"))
            {
                // 未决件数、未决金额、案件状态为未决，当前结案日期大于统计终期，并且报案日期小于或等于统计终期
                strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,b.SumClaim as SumClaim "
                        + "from prpCitemKind a ,prpLclaimLoss b,prpLclaim c where a.PolicyNo=c.PolicyNO and b.ClaimNo=c.ClaimNo And b.InputDate <='"
                        + EndDate
                        + "' And "
                        + " b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                        + EndDate
                        + "') AND ClaimDate <= '"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") order by b.RiskCode,a.KindCode ";
                // Each claim loss row input on or before EndDate for an open claim is joined to
                // every item-kind row of the claim's policy, so its SumClaim is added once for
                // each kind that has a serial.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    // A null or blank currency is treated as CNY and left unconverted.
                    if (strCurrency == null || strCurrency.trim().length() == 0)
                        strCurrency = "CNY";
                    sumNoPaid = rs.getDouble("SumClaim");
                    // Non-CNY amounts are converted at the rate of the loss row's InputDate.
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币

                    // A serial of 0 skips the row; otherwise the CNY amount is added with mode
                    // "1".
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }
            }
            else
            {
                //结案件数
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,b.sumpaid as SumPaid"
                        + " from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + " ORDER BY b.RiskCode,a.KindCode";
                // Counts and sums claims closed between strEndDatePre and EndDate, a window of one
                // year ending at EndDate. Each row first passes a count of 1 to "wjjs" and then
                // its SumPaid to "wjqm", both with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币 
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm"); //累计未决赔款  
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }

                //未决件数  PrpLclaim
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '"
                        + EndDate
                        + "') AND b.ClaimDate <= '"
                        + EndDate
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + " order by RiskCode,a.KindCode";

                // This query selects only risk and kind, so each open claim adds a count of 1 to
                // "wjqc" for every item-kind row of its policy.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqc"); //未决件数    
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                }

                // Walks the report in steps of 24 starting at index 21 (21, 45, 69 and so on).
                // When the RealFee of entry i-3 is not zero, the PayFee of entry i-1 becomes
                // RealFee(i-1) / RealFee(i-3) * RealFee(i-2). RealFee values of 5000, 10 and 4
                // give 5000/10*4 = 2000.0. sumNoPaid is not reset between blocks, so a zero count
                // writes whatever value the variable last held.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24)
                {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew
                            .getArr(i - 1 - 2);
                    // RealFee is stored as a string and parsed here; a null or non-numeric value
                    // throws and ends the step through the catch with 0.
                    if (Double
                            .parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                    {
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema
                                .getRealFee())
                                / Double.parseDouble(prpZreportNewSchemaCount
                                        .getRealFee())
                                * Double.parseDouble(blPrpZreportNew
                                        .getArr(i - 1 - 1).getRealFee());
                    }
                    // The PayFee is written whether or not the division ran, and the RealFee of
                    // entries i-3 and i-1 is then cleared to "0".
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }

            // 未决金额中减去截止统计终期已赔付的金额
            strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid "
                    + " from PrpCitemKind a, PrpLcompensate b,prpLclaim c  where "
                    + " a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + EndDate
                    + "' "
                    + strComCondition + classCodeWherePart + ") "
                    + "AND b.UnderWriteEndDate <= '"
                    + EndDate
                    + "'"
                    + " AND substr(b.flag,4,5)='0' group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";

            // The compensation query keeps only open claims and compensations underwritten by
            // EndDate where substr(b.flag,4,5) equals '0'. Grouping by InputDate lets each group
            // be converted at its own rate.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            // Declares a local rs that hides the field for the rest of the try block; later
            // assignments in this block go to the local.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                    sumNoPaid = sumNoPaid
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("InputDate")); //转成人民币

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "wjqm"); //未决金额
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // The compensation amount is passed negated, so it reduces the "wjqm" amount built
                // from claim losses.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                        blPrpZreportNew);
            }
            // 未决金额中减去预赔金额
            strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid "
                    + " from PrpCitemKind a, PrpLprepay b,prpLclaim c "
                    + " where "
                    + " a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + EndDate
                    + "' "
                    + strComCondition
                    + classCodeWherePart
                    + ") "
                    + "AND b.UnderWriteEndDate <= '"
                    + EndDate
                    + "'"
                    + " AND substr(b.flag,4,5)='0' group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
            // Prepayments (SumPrepaid from PrpLprepay) are subtracted in the same way, with the
            // same open-claim, date and flag conditions as the compensation query.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                    sumNoPaid = sumNoPaid
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("InputDate")); //转成人民币

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // Negated for the same reason as the compensation amounts.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                        blPrpZreportNew);
            }

            String strRegistNo = "";
            // The setting is read twice. When it is missing or equal to "0" the else branch runs
            // instead of adding the estimated losses.
            if (AppConfig.get("sysconst.REPORTQUERY") != null
                    && !(AppConfig.get("sysconst.REPORTQUERY").equals("0")))
            {
                // 未决金额 统计终期前已报案，但尚未立案的案子
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.EstimateLoss as EstimateLoss ,b.InputDate as InputDate "
                        + "from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo And b.ReportDate <='"
                        + EndDate
                        + "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") "
                        + strComCondition
                        + classCodeWherePart
                        + " order by b.RiskCode,a.KindCode";

                // The query takes registrations reported on or before EndDate whose RegistNo has
                // no claim dated on or before EndDate. The company and class filters appear both
                // inside the subquery and on the outer query.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    if (strCurrency == null || strCurrency.trim().length() == 0)
                        strCurrency = "CNY";
                    sumNoPaid = rs.getDouble("EstimateLoss");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币   

                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }
                // Returns 1 from inside the try, so nothing after the if/else runs on this path.
                return intResult;
            }
            else
            {
                // 结案件数及结案金额
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.SumPaid as SumPaid,b.InputDate as InputDate"
                        + " from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + "ORDER BY b.RiskCode,a.KindCode";

                // Repeats the one-year closed-claim count and SumPaid collection of the "05"
                // branch, passing the values with mode "2" to "wjjs" and "wjqm".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }

                // 报案件数
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + " group by  b.RiskCode,a.KindCode,b.InputDate";

                // Registrations reported between strEndDatePre and EndDate are counted per risk,
                // kind and input date, and each count goes to "yzbf" with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            rs.getInt("count"), blPrpZreportNew);
                }
                // 已立案的报案件数
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") AND b.ClaimDate <= '"
                        + EndDate
                        + "' group by  b.RiskCode,a.KindCode,b.InputDate";

                // Claims whose registration was reported in the same window and that were claimed
                // by EndDate are counted into the same "yzbf" serial with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            rs.getInt("count"), blPrpZreportNew);
                }

                // 统计终期前已报案但尚未立案的件数
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='"
                        + EndDate
                        + "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") "
                        + strComCondition
                        + classCodeWherePart
                        + " order by b.RiskCode,a.KindCode";

                // Registrations reported by EndDate that have no claim by EndDate add a count of 1
                // each to "yjjs" with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                }
                // Same 24-entry walk as the ratio loop in the first branch, but the multiplier is
                // entry i-7 (15, 39 and so on) instead of i-2. RealFee values of 5000, 10 and 3
                // give a PayFee of 5000/10*3 = 1500.0.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24)
                {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew
                            .getArr(i - 1 - 2);
                    if (Double
                            .parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                    {
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema
                                .getRealFee())
                                / Double.parseDouble(prpZreportNewSchemaCount
                                        .getRealFee())
                                * Double.parseDouble(blPrpZreportNew
                                        .getArr(i - 1 - 6).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
        }
        catch (Exception e)
        {
            // Failure sets the result to 0 and closes the pool; rs is left for the next step to
            // replace.
            intResult = 0;
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Repeats GenerateNoPaid's outstanding-amount and count logic with the reference date moved
     * from EndDate to the first day of EndDate's year. The one-year count windows run from the
     * first day of the previous year to that day. In the first branch it also runs a compensation
     * query for each claim loss row and subtracts the result, on top of the grouped subtraction
     * applied afterwards.
     */
    public int GenerateNoPaidQC() throws Exception
    {
        int intResult = 1;
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strSQL = "";
        String strComCondition = "";
        double sumNoPaid = 0;
        double sumpaid = 0;
        double sumDefloss = 0;
        double sumClaim = 0;
        PrpLregistSchema tPrpLRegisterSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema tprpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // For an EndDate in year Y, strFirstDay is Y-01-01 and strEndDatePre is (Y-1)-01-01. Both
        // are built before the try block, so an EndDate shorter than four characters or with a
        // non-numeric year throws to Generate.
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";

        String strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay
                .substring(0, 4)) - 1)
                + strFirstDay.substring(4);
        try
        {
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And ClassCode in ('03','04') ";
            System.out.println("nopaid=========");
            // ClassCode is fixed at "04", so this first branch runs here too.
            if (!ClassCode.equals("05"))
            {
                // 未决件数、未决金额、案件状态为未决，当前结案日期大于年初，并且报案日期小于或等于年初
                strSQL = "select b.riskcode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,b.SumClaim as SumClaim "
                        + "from PrpCitemKind a ,prpLclaimLoss b,prplclaim c where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo And b.InputDate <='"
                        + strFirstDay
                        + "' And "
                        + " b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                        + strFirstDay
                        + "') AND ClaimDate <= '"
                        + strFirstDay
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") order by b.RiskCode,a.KindCode ";
                // Selects claim loss rows input by strFirstDay for claims that are open on that
                // day and were claimed by it, in the same way as GenerateNoPaid does for EndDate.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    if (strCurrency == null || strCurrency.trim().length() == 0)
                        strCurrency = "CNY";
                    sumNoPaid = rs.getDouble("SumClaim");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币

                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                    // 减去该赔案已赔付金额
                    strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.UnderWriteEndDate as UnderWriteEndDate,sum(b.SumThisPaid) as SumThisPaid,b.InputDate as InputDate"
                            + " from PrpCitemKind a, PrpLcompensate b,prplclaim c where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo "
                            + "And b.ClaimNo = '"
                            + strClaimNo
                            + "' "
                            + "AND b.UnderWriteEndDate <= '"
                            + strFirstDay + "'" + " AND b.RiskCode = '"
                            + strRiskCode
                            + "' group by b.RiskCode,a.KindCode,b.Currency,b.UnderWriteEndDate,b.InputDate";
                    dbpool.close();
                    dbpool.open(com.sylarix.utility.SysConfig
                            .getProperty("DDCCDATASOURCE"));
                    // A separate resultSet variable holds the inner query, so the rs reference
                    // that the outer loop is reading is not replaced.
                    ResultSet resultSet = dbpool.query(strSQL);
                    while (resultSet.next())
                    {
                        strRiskCode = resultSet.getString("RiskCode");
                        strKindCode = resultSet.getString("KindCode");
                        strCurrency = resultSet.getString("Currency");
                        sumNoPaid = resultSet.getDouble("SumThisPaid");

                        statSerialNoSchema = blStatSerial
                                .getSerialNoForYB02(strRiskCode, strKindCode,
                                        "wjqm");

                        if (!strCurrency.equals("CNY")) //如果不是人民币
                            sumNoPaid = sumNoPaid
                                    * PubTools.getExchangeRate(strCurrency,
                                            "CNY", resultSet
                                                    .getString("InputDate")); //转成人民币
                        // The inner loop overwrites strRiskCode, strKindCode and strCurrency with
                        // the compensation row's values before passing the negated amount.
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                -sumNoPaid, blPrpZreportNew);

                    }

                }
            }
            else
            {
                //结案件数
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.sumpaid as SumPaid,b.InputDate as InputDate"
                        + " from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + strFirstDay
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + " ORDER BY b.RiskCode,a.KindCode";
                // Counts and sums claims closed between strEndDatePre and strFirstDay with mode
                // "2", mirroring the closed-claim block of GenerateNoPaid.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币 
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm"); //累计未决赔款 
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }

                //未决件数  PrpLclaim
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '"
                        + strFirstDay
                        + "') AND b.ClaimDate <= '"
                        + strFirstDay
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + " order by RiskCode,a.KindCode";
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqc"); //未决件数    
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                }

                // The same 24-entry ratio walk as in GenerateNoPaid, using entries i-1, i-3 and
                // i-2 and clearing RealFee afterwards.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24)
                {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew
                            .getArr(i - 1 - 2);
                    if (Double
                            .parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                    {
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema
                                .getRealFee())
                                / Double.parseDouble(prpZreportNewSchemaCount
                                        .getRealFee())
                                * Double.parseDouble(blPrpZreportNew
                                        .getArr(i - 1 - 1).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }

            // 未决金额中减去截止年初已赔付的金额
            strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumThisPaid) as SumThisPaid "
                    + " from PrpCitemKind a, PrpLcompensate b,prpLclaim c  where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + strFirstDay
                    + "') AND ClaimDate <= '"
                    + strFirstDay
                    + "' "
                    + strComCondition
                    + classCodeWherePart
                    + ") "
                    + "AND b.UnderWriteEndDate <= '"
                    + strFirstDay
                    + "'"
                    + " AND substr(b.flag,4,5)='0' group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";

            // Subtracts compensations of claims open at strFirstDay and underwritten by that day,
            // grouped so each input date converts at its own rate.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            // A local rs hides the field from here to the end of the try block, as in
            // GenerateNoPaid.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                    sumNoPaid = sumNoPaid
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("InputDate")); //转成人民币

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "wjqm"); //未决金额
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                        blPrpZreportNew);
            }
            // 未决金额中减去预赔金额
            strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.Currency as Currency,b.InputDate as InputDate,sum(b.SumPrepaid) as SumPrepaid "
                    + " from PrpCitemKind a, PrpLprepay b,prpLclaim c "
                    + " where "
                    + " a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo And b.ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + strFirstDay
                    + "') AND ClaimDate <= '"
                    + strFirstDay
                    + "' "
                    + strComCondition
                    + classCodeWherePart
                    + ") "
                    + "AND b.UnderWriteEndDate <= '"
                    + strFirstDay
                    + "'"
                    + " AND substr(b.flag,4,5)='0' group by b.RiskCode,a.KindCode,b.Currency,b.InputDate";
            // Prepayments are subtracted with the same open-claim, date and flag conditions, using
            // strFirstDay as the reference date.
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY")) //如果不是人民币
                    sumNoPaid = sumNoPaid
                            * PubTools.getExchangeRate(strCurrency, "CNY", rs
                                    .getString("InputDate")); //转成人民币

                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                        blPrpZreportNew);
            }

            String strRegistNo = "";
            // With sysconst.REPORTQUERY set and not "0", estimated losses of registrations that
            // have no claim by strFirstDay are added, and the method returns 1 before reaching the
            // else branch.
            if (AppConfig.get("sysconst.REPORTQUERY") != null
                    && !(AppConfig.get("sysconst.REPORTQUERY").equals("0")))
            {
                // 未决金额 年初前已报案，但尚未立案的案子
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.EstimateLoss as EstimateLoss ,b.InputDate as InputDate "
                        + "from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo And b.ReportDate <='"
                        + strFirstDay
                        + "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                        + strFirstDay
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") "
                        + strComCondition
                        + classCodeWherePart
                        + " order by b.RiskCode,a.KindCode";

                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    if (strCurrency == null || strCurrency.trim().length() == 0)
                        strCurrency = "CNY";
                    sumNoPaid = rs.getDouble("EstimateLoss");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币   

                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }
                return intResult;
            }
            else
            {
                // 结案件数及结案金额
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,b.SumPaid as SumPaid,b.InputDate as InputDate"
                        + " from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + strFirstDay
                        + "'"
                        + strComCondition
                        + classCodeWherePart
                        + "ORDER BY b.RiskCode,a.KindCode";

                // Without that setting, counts and sums for claims closed between strEndDatePre
                // and strFirstDay are collected with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) //如果不是人民币
                        sumNoPaid = sumNoPaid
                                * PubTools.getExchangeRate(strCurrency, "CNY",
                                        rs.getString("InputDate")); //转成人民币
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);
                }

                // 报案件数
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + strFirstDay
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + " group by  b.RiskCode,a.KindCode,b.InputDate";

                // Registrations reported in the same window are counted into "yzbf" with mode "2".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            rs.getInt("count"), blPrpZreportNew);
                }
                // 已立案的报案件数
                strSQL = " select b.RiskCode as RiskCode,a.KindCode as KindCode,b.InputDate as InputDate,count(*) as count from PrpCitemKind a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + strFirstDay
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") AND b.ClaimDate <= '"
                        + strFirstDay
                        + "' group by  b.RiskCode,a.KindCode,b.InputDate";

                // Claims whose registration falls in that window and that were claimed by
                // strFirstDay add to the same "yzbf" serial.
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema,
                            rs.getInt("count"), blPrpZreportNew);
                }

                // 年初前已报案但尚未立案的件数
                strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode from PrpCitemKind a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='"
                        + strFirstDay
                        + "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                        + strFirstDay
                        + "' "
                        + strComCondition
                        + classCodeWherePart
                        + ") "
                        + strComCondition
                        + classCodeWherePart
                        + " order by b.RiskCode,a.KindCode";

                // Registrations reported by strFirstDay with no claim by that day count 1 each
                // into "yjjs".
                dbpool.close();
                dbpool.open(com.sylarix.utility.SysConfig
                        .getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                            strKindCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1,
                            blPrpZreportNew);
                }

                // Same 24-entry walk with the i-7 multiplier as the matching loop in
                // GenerateNoPaid.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24)
                {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew
                            .getArr(i - 1 - 2);
                    if (Double
                            .parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                    {
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema
                                .getRealFee())
                                / Double.parseDouble(prpZreportNewSchemaCount
                                        .getRealFee())
                                * Double.parseDouble(blPrpZreportNew
                                        .getArr(i - 1 - 6).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
        }
        catch (Exception e)
        {
        	// This catch closes the field rs, not the local declared inside the try block, then
        	// sets the result to 0 and closes the pool.
        	rs.close();
            intResult = 0;
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Counts claims per risk and kind whose EndcaseDate is null or after EndDate, with no
     * ClaimDate bound, and adds each count to "wjjs" with mode "1".
     */
    public int GenerateNoPaidCount() throws Exception
    {
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strComCondition = "";
        PrpLclaimSchema tPrpLclaimSchema = new PrpLclaimSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And b.ClassCode in ('03','04') ";

            //未决件数明细-案件状态为未决，当前结案日期大于统计终期
            String strSQL = "";
            // The count is taken over the join with PrpCitemKind, so a claim adds one for each
            // item-kind row of its policy under that kind.
            strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + strComCondition
                    + classCodeWherePart
                    + " group BY b.RiskCode,a.KindCode";

            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "wjjs"); //未决件数
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // The group count is passed as a single value instead of one call per claim.
                blStatCreate.reportDataSum("1", statSerialNoSchema, rs
                        .getInt("count"), blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Failure sets 0 and closes rs and the pool; the method still returns normally.
            intResult = 0;
        	rs.close();
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Counts claims whose EndcaseDate lies within StartDate..EndDate per risk and kind and adds
     * each count to "yjjs" with mode "1".
     */
    public int GenerateEndCase() throws Exception
    {
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strCaseType = "";
        String strCancelDate = "";
        String strKindCode = "";
        String strComCondition = "";
        Date datetemp = new Date();
        String strStartDate = Integer.toString(datetemp.getYear() - 1)
                + "-01-01";

        PrpLclaimSchema tprpLclaimSchema = new PrpLclaimSchema();
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition = strComCondition + ",'" + arrComCode[j]
                            + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And b.ClassCode in ('03','04') ";

            // 统计期内结案件数
            String strSQL = "";
            // Uses the statistics period itself, unlike the one-year windows used in the no-paid
            // steps, and the company and class filters are qualified with alias b.
            strSQL = "select b.RiskCode as RiskCode,a.KindCode as KindCode,count(*) as count from PrpCitemKind a,PrpLclaim b where  a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + strComCondition
                    + classCodeWherePart
                    + "Group BY b.RiskCode,a.KindCode";
            dbpool.close();
            dbpool.open(com.sylarix.utility.SysConfig
                    .getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                statSerialNoSchema = new StatSerialNoSchema();
                statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                        strKindCode, "yjjs");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // A serial of 0 skips the group; otherwise the whole group count is passed at
                // once.
                blStatCreate.reportDataSum("1", statSerialNoSchema, rs
                        .getInt("count"), blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            System.out.println("intResult00000==========" + intResult);
            intResult = 0;
        	rs.close();
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty entry point; running the class on its own does nothing.
     */
    public static void main(String[] args)
    {
    }

    /**
     * Combines PayFee values from the previous year-month's saved report with the current report
     * at positions j, j+24, j+48 and so on. It does nothing and returns 1 when iYearMonth is a
     * January, has a length other than 5 or 6, or the previous period has no saved rows. It
     * returns 0 after printing the trace on any exception.
     */
    public int GenerateTotal(int j, String iComCode, String iYearMonth)
            throws SQLException, Exception
    {
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB02";
        double dbCount = 0;
        double dbCount1 = 0;
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        try
        {
            // && binds tighter than ||, so this reads as (six characters and the month part not
            // "01") or (five characters and the fifth character not "1"). A six-character value
            // ending in 03 passes, and one ending in 01 skips the whole block.
            if (iYearMonth.length() == 6
                    && !iYearMonth.substring(4, 6).equals("01")
                    || iYearMonth.length() == 5
                    && !iYearMonth.substring(4, 5).equals("1"))
            {
                // strPreYearMonth from PubTools.GeneratePreYearMonth becomes the yearmonth key of
                // the saved rows to load.
                String strPreYearMonth = pubTools
                        .GeneratePreYearMonth(iYearMonth);
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
                // Both the company code and the year-month are escaped because they are spliced
                // into quoted literals. Ordering by rowno and then colno fixes the list positions
                // that the loop below reads by index.
                strWherePart = "reportcode ='" + strReportCode + "'"
                        + " AND comcode='" + escapeSqlLiteral(iComCode) + "'"
                        + " AND yearmonth='" + escapeSqlLiteral(strPreYearMonth) + "'"
                        + " order by rowno,colno ";
                blPrpZreportNew1.query(strWherePart, 1000);
                // An empty previous period leaves the current report unchanged and the method
                // still returns 1.
                if (blPrpZreportNew1.getSize() != 0)
                {
                    // Visits i = j, j+24, j+48 and so on while i is below the current report size.
                    // For j = 3, the first pass reads current entry 2 and previous entry 3 and
                    // writes current entry 3.
                    for (i = j; i < blPrpZreportNew.getSize(); i = i + 24)
                    {
                        prpZreportSchema = new PrpZreportNewSchema();
                        prpZreportSchema1 = new PrpZreportNewSchema();
                        // The current list is read one position lower (i-1) than the previous list
                        // (i), while the result is written to position i of the current list.
                        prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                        prpZreportSchema1 = blPrpZreportNew1.getArr(i);

                        dbCount1 = Double.parseDouble(prpZreportSchema1
                                .getPayFee());
                        dbCount = Double.parseDouble(prpZreportSchema
                                .getPayFee());
                        // A j of 23 instead takes the previous period's entry i+1 unchanged. None
                        // of the positions in GenerateTotalUsual's list is 23, so that path runs
                        // only for other callers.
                        if (j == 23)
                        {
                            PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
                            prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
                            dbCount = Double.parseDouble(prpZreportSchemaWJ
                                    .getPayFee());
                        }
                        else
                        {
                            // For every other position, the written value is the current PayFee at
                            // i-1 plus the previous period's PayFee at i.
                            dbCount = dbCount + dbCount1;
                        }
                        ;
                        // The sum is stored as its Java double string, so 150 is written as
                        // "150.0".
                        strPayFee = dbCount + "";
                        blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                    }
                    ;
                }

            }
        }
        catch (SQLException se)
        {
            // SQL errors and any other exception both make the method return 0 after printing the
            // trace; values already written for earlier positions stay in the report.
            se.printStackTrace();
            intResult = 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
        }
        return intResult;
    }

    /**
     * Makes a value fit inside a '...' SQL literal by doubling each single quote, so a'b becomes
     * a''b. A null input is returned as null.
     */
    private static String escapeSqlLiteral(String value)
    {
        if (value == null)
            return null;
        // Only single quotes are changed; every other character passes through as it is.
        return value.replace("'", "''");
    }

    /**
     * Calls GenerateTotal for each of the 12 positions in arrcol in order, and returns 1 only when
     * all of them succeed.
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth)
            throws SQLException, Exception
    {
        int intResult = 1;
        // GenerateTotal starts its 24-step walk at each of these positions, so only these offsets
        // within each block receive the previous period's values.
        int[] arrcol = { 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18 };
        for (int i = 0; i < arrcol.length; i++)
        {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
            // Stops at the first result of 0 or less; positions handled before the failure keep
            // their updated PayFee values.
            if (intResult <= 0)
                return intResult;
        }
        return intResult;
    }
}

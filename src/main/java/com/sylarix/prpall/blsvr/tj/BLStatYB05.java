/*
 * Computes the YB05 report figures for class codes 07 and 08 by querying policy, endorsement and
 * claim tables and adding each result into numbered cells of a caller-supplied BLPrpZreportNew.
 * Generate stores the escaped organisation code, the dates and the lower-organisation list in
 * fields, then calls the step methods in a fixed order and stops at the first one that returns 0;
 * the steps read those fields, so Generate must run first. Each row is mapped to a cell by
 * BLStatSerial.getSerialNoForYB05 from its class code, risk code and an item code, and
 * BLStatCreate.reportDataSum adds the value there; a serial whose Num is zero means the row is
 * passed over for that cell. Non-CNY amounts are converted to CNY with PubTools exchange rates,
 * and some steps first write a USD figure into a parallel cell. Some claim steps then combine
 * cells by their position in rows of 24, and GenerateTotalUsual finally adds last month's saved
 * report into selected columns to form running totals.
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
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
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
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * YB05报表统计
 */
public class BLStatYB05
{
    // 统计机构
    private String ComCode = "";

    // 统计起始时间
    private String StartDate = "";

    // 统计结束时间
    private String EndDate = "";

    // 险种大类
    private String ClassCode = "01";

    // 存放下级机构代码数组
    private String[] arrComCode = null;

    // 存放报表计算数据的对象
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Builds the YB05 figures for one organisation and its lower organisations over
     * StartDate..EndDate, writing into the supplied report object. iYearMonth selects last month's
     * report for running totals. Returns 1 on success and 0 at the first failing step.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate,
            BLPrpZreportNew iBLPrpZreportNew,String iYearMonth) throws Exception
    {
        // 成功执行，则返回值为"1"，反之，为“0”
        int intResult = 1;
        // Inputs are spliced into SQL string literals below, so single quotes are doubled here,
        // before any query is built.
        this.ComCode = escapeLiteral(iComCode);
        // StartDate and EndDate go straight into SQL date literals and must begin with a
        // four-digit year: GenerateCB, GenerateNoPaid and GenerateNoPaidQC take their first four
        // characters outside their try blocks, so a shorter value throws out of Generate instead
        // of making it return 0.
        this.StartDate = escapeLiteral(iStartDate);
        this.EndDate = escapeLiteral(iEndDate);
        // The caller's report object is held by reference, so every step adds into the very object
        // passed in; the positional loops in the claim steps and in GenerateTotal read cells by
        // index, and no method here adds cells to it, so it must already hold the report's cells.
        this.blPrpZreportNew = iBLPrpZreportNew;
        // BLStatCreate is used here only to look up the lower organisations of the raw code; each
        // step creates its own instance for writing cells.
        BLStatCreate blStatCreate = new BLStatCreate();
        // The lookup takes the raw code; only the returned codes are escaped afterwards, in the
        // loop below.
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // A null result is tolerated here, but the steps then work only if ComCode is the
        // all-organisations code "00000000", because only that code skips their loops over
        // arrComCode.
        if (arrComCode != null)
        {
            // Escapes the returned codes in place, so from here on the array holds values ready to
            // sit inside the quoted IN lists that every step builds.
            for (int k = 0; k < arrComCode.length; k++)
                arrComCode[k] = escapeLiteral(arrComCode[k]);
        }
        // Every step adds into the same blPrpZreportNew, so the order matters. Generation stops at
        // the first step that returns 0. The totals run last because they read the PayFee values
        // the earlier steps leave behind.
        intResult = GenerateCB();
        // A 0 from a step ends generation at once; additions that earlier steps already made to
        // the report object stay there, since nothing is rolled back.
        if (intResult == 0)
            return intResult;
        intResult = GenerateAmout();
        if (intResult == 0)
            return intResult;
        intResult = GeneratePaid();
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaid();
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaidQC();
        if (intResult == 0)
            return intResult;
        intResult = GenerateNoPaidCount();
        if (intResult == 0)
            return intResult;
        intResult = GenerateEndCase();
        if (intResult == 0)
            return intResult;
        // Uses the unescaped iComCode because GenerateTotal escapes it itself. Passing the escaped
        // field would double the quotes twice.
        intResult = GenerateTotalUsual(iComCode,iYearMonth);
        // The overall result is whatever the totalling returns: 1 when every listed column was
        // totalled or no previous month applied, 0 when a column total failed.
        return intResult;
    }

    /**
     * 统计承保信息（保费、保额、承保数量）
     * 
     * @return 成功执行，则返回值为"1"，反之，为“0”
     */
    public int GenerateCB() throws Exception
    {
        // Starts at 1 and is set to 0 only by the catch at the end, so any exception from a query,
        // a parse or a rate lookup inside the try makes the whole step report failure.
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = null;
        BLPrpCitemKind blPrpCitemKind = null;
        String strPolicyNo = "", strClassCode = "", strRiskCode = "", strCurrency = "", strKindCode = "";
        String strAmountFlag = "";
        // 获得当前年度起始时间
        Date datetemp = new Date();
        // The year is taken from EndDate, so the result is the 1 January of the statistics
        // period's year.
        String strFristDate = EndDate.substring(0, 4) + "-01-01";
        // Parsed once and reused by every row of both policy loops as the earliest day from which
        // premium can be earned.
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(
                strFristDate);
        // These values are reassigned for each row before use; the foreign-currency ones keep
        // their last value across rows but are read only inside the non-CNY branches that set
        // them.
        double sumamount = 0, sumpremium = 0;
        double wbsumamount = 0, wbsumpremium = 0;
        double terminatePremium = 0, wbTerminatePremium = 0;
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PubTools pubTools = new PubTools();
        // One serial helper and one writing helper serve every row of all three queries; each
        // reportDataSum call writes into blPrpZreportNew, the field Generate set.
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            // "00000000" means all organisations, and no ComCode filter is added. For any other
            // code, arrComCode must be non-null or the loop throws.
            if (!ComCode.equals("00000000"))
            {
                // For example, ComCode 3100 with lower codes 3101 and 3102 gives " AND b.ComCode
                // IN('3100','3101','3102') ". The condition is tied to alias b, which the
                // original-policy, endorsement and count queries below all define.
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }

            // 是否禁用多标志
            String strFlag = "";
            // 存放保单数量
            double dbcount = 0;
            // Only class codes 07 and 08 are counted by every query in this report.
            String classCodeWherePart = " And b.ClassCode in ('07','08') ";
            // 获得统计周期内的原单承保信息（按险别）
            String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, b.startdate,b.enddate,'flag' "
                    + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e "
                    + "where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "
                    + " and a.riskcode = d.riskcode "
                    // 核保日期或起保日期在统计周期内
                    + " and (b.UnderWriteEndDate BETWEEN '"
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
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + strComCondition
                    + classCodeWherePart
                    + "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
            // Original-policy query: amounts and premiums are scaled by the coinsurance share when
            // coinsflag is 1 or 3, using coinsrate or 100 when absent, and premiums also by 100
            // minus disrate. Example: premium 10,000 with coinsflag 1, coinsrate 40 and disrate 10
            // gives 10,000 × 0.4 × 0.9 = 3,600. The outer joins keep policies that have no
            // coinsurance or discount row.
            blPrpCitemKind = new BLPrpCitemKind();
            // calCitemKind runs the query on its own connection and copies each row into a schema
            // object by the selected column names, including the literal 'flag' column.
            blPrpCitemKind = calCitemKind(strSQL);
            // Rows are grouped by start and end date as well as by risk and kind, so each row
            // carries one policy term for the earned-premium split below.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++)
            {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strKindCode = prpCitemKindSchema.getKindCode();
                strClassCode = prpCitemKindSchema.getClassCode();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
                        .getStartDate());
                // Example: a policy ending 2023-04-30 with EndDate 2023-06-30 stops earning on
                // 2023-04-30, because the window end below takes the earlier of the two dates.
                endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                // Start of the earned window is the later of the policy start and that 1 January.
                // The dates are compared as text, which orders correctly only while both are in
                // the same zero-padded year-month-day form.
                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                {
                    // A policy starting on or after 1 January, such as 2023-03-01, keeps its own
                    // start, so only days from 2023-03-01 onward are earned.
                    terminateStartDate = startDate;
                }
                else
                {
                    // Example: a policy from 2022-07-01 to 2023-06-30 with EndDate 2023-03-31
                    // starts before 2023-01-01, so the window opens on 1 January and closes on
                    // 2023-03-31: 90 of the policy's 365 days, and a premium of 3,650 earns 900.
                    terminateStartDate = firstDate;
                }
                // End of the earned window is the earlier of the policy end and the statistics end
                // date.
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                    terminateEndDate = endDate;
                else
                    terminateEndDate = statisDate;
                // Amount and premium were stored by calCitemKind from getDouble, which yields 0
                // for a SQL NULL, so these parses see text such as "3650.0" rather than an empty
                // string.
                sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                // 非人民币时折合美元得到外币报表值
                if (!strCurrency.equals("CNY"))
                {
                    // USD values must be taken from the original-currency sums. The same variables
                    // are converted to CNY further down.
                    wbsumamount = sumamount
                            * (pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema
                                    .getStartDate()));
                    // The USD premium uses the same start-date rate as the amount; wbsumpremium is
                    // the full, unprorated figure that goes to the wbbfsr cell, while its earned
                    // share goes to wbyzbf.
                    wbsumpremium = sumpremium
                            * (pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema
                                    .getStartDate()));
                    // Earned share is the premium times the days in the window over the days in
                    // the policy, both counted inclusively. Example: 3,650 times (72+1)/(364+1) =
                    // 730.
                    wbTerminatePremium = wbsumpremium
                            * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                            / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                    // 外币总保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "wbyzbf");
                    // A missing serial here skips the whole row, including the CNY figures below
                    // it, not just the foreign-currency cell.
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    // Each call adds the row's earned USD premium; rows sharing a class and risk
                    // map to the same serial and so accumulate in one cell.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbTerminatePremium,
                            blPrpZreportNew);
                    // 外币保额
                    if (strAmountFlag.length() >= 2
                            && strAmountFlag.substring(0, 1).equals("Y")
                            && strAmountFlag.substring(1, 2).equals("1"))
                    {
                        // Amount cells depend on the kind's CalculateFlag held in AmountFlag: it
                        // must have at least two characters with 'Y' first and '1' second, so "Y1"
                        // qualifies while "Y2", "N1" or a one-character flag do not.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wbbxje");
                        // A missing wbbxje serial skips the rest of the row as well, including its
                        // CNY premium, amount and income cells.
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount,
                                blPrpZreportNew);
                    }
                    // 外币保费收入
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "wbbfsr");
                    // The income cell takes the full USD premium of the row, not the earned share
                    // written to wbyzbf.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium,
                            blPrpZreportNew);
                    // Converts to CNY only after the foreign-currency cells are written, so those
                    // cells keep their USD basis.
                    sumamount *= (pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema
                            .getStartDate()));
                    sumpremium *= (pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema
                            .getStartDate()));
                    terminatePremium = sumpremium
                            * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                            / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }

                // 保费计算公式：保费*(截至日期-起始日期)/(终保日期-起保日期)

                terminatePremium = sumpremium
                        * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                        / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                // 获得总保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                        "yzbf");
                // The yzbf cell receives the earned CNY premium, and a missing serial also skips
                // the row's amount and income cells. Example: premium 3,660 on a policy from
                // 2023-03-01 to 2024-02-29 with EndDate 2023-06-30 earns 3,660 × 122 / 366 =
                // 1,220.
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
                        blPrpZreportNew);

                // 获得保额
                if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y")
                        && strAmountFlag.substring(1, 2).equals("1"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "bxje");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    // The amount cell gets the whole CNY sum insured of the row, not a prorated
                    // share.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }
                // 获得保费收入
                statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                        "bfsr");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // Income takes the full CNY premium of the row, against the earned share recorded
                // in yzbf.
                blStatCreate
                        .reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
            }
            // 获得统计周期内的批单承保信息（按险别）
            classCodeWherePart = " And c.ClassCode in ('07','08') ";
            // Endorsement rows use the change amounts ChgAmount and ChgPremium, and endordate
            // stands in for the start date. The earned window therefore runs from the endorsement
            // date, not from the policy start.
            strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, b.endordate as startdate,c.enddate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e ,prppdispremium f "
                    + "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+)"
                    + " and a.riskcode = e.riskcode "
                    // 核保日期或生效日期在统计周期内
                    + " and (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate)  "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + strComCondition
                    + classCodeWherePart
                    + "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Endorsement query: ChgAmount and ChgPremium are scaled by the same coinsurance and
            // discount factors as original policies, rows are grouped by endorsement date and
            // flag, and only endorsements underwritten or taking effect in the period pass, by the
            // same two-arm date test with ValidDate in place of StartDate.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCitemKind(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++)
            {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strClassCode = prpCitemKindSchema.getClassCode();
                strKindCode = prpCitemKindSchema.getKindCode();
                // calCitemKind appends "" to a.flag, so a NULL flag arrives as the text "null" and
                // passes the empty test below; only a truly empty flag drops the row.
                strFlag = prpCitemKindSchema.getFlag();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                // Rows with an empty flag are skipped entirely.
                if (!strFlag.equals(""))
                {
                    // 获得起保日期、终保日期、统计截至日期
                    startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema
                            .getStartDate());
                    // The start date here is the endorsement date: a change made 2023-05-01 on a
                    // policy ending 2024-02-29 is spread over 305 days, and with EndDate
                    // 2023-06-30 the earned window holds 61 of them.
                    endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                    terminateStartDate = new com.sylarix.utility.string.Date();
                    terminateEndDate = new com.sylarix.utility.string.Date();
                    statisDate = new com.sylarix.utility.string.Date(EndDate);
                    if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                        terminateStartDate = startDate;
                    else
                        terminateStartDate = firstDate;
                    if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                        terminateEndDate = endDate;
                    else
                        terminateEndDate = statisDate;
                    // chgStrZero guards the parse against an empty amount.
                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                            .getAmount()));
                    sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                            .getPremium()));
                    // 非人民币时折合美元得到外币报表值
                    if (!strCurrency.equals("CNY"))
                    {
                        // Each USD value is taken before its own CNY conversion on the following
                        // statement, so both come from the original-currency change; reversing a
                        // pair would convert one value twice.
                        wbsumamount = sumamount
                                * (pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema
                                        .getStartDate()));
                        sumamount *= (pubTools.getExchangeRate(strCurrency, "CNY",
                                prpCitemKindSchema.getStartDate()));
                        wbsumpremium = sumpremium
                                * (pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema
                                        .getStartDate()));
                        sumpremium *= (pubTools.getExchangeRate(strCurrency, "CNY",
                                prpCitemKindSchema.getStartDate()));
                        wbTerminatePremium = wbsumpremium
                                * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                                / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                        // 外币保额
                        if (strAmountFlag.length() >= 2
                                && strAmountFlag.substring(0, 1).equals("Y")
                                && strAmountFlag.substring(1, 2).equals("1"))
                        {
                            // The same two-character CalculateFlag test as for original policies
                            // decides whether the USD amount cell is written.
                            statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                    strRiskCode, "wbbxje");
                            // A missing wbbxje serial skips every later cell of this row,
                            // including the CNY earned premium, amount and income.
                            if (statSerialNoSchema.getNum() == 0)
                                continue;
                            blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount,
                                    blPrpZreportNew);
                        }
                        // 外币保费收入
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wbbfsr");
                        // Likewise a missing wbbfsr serial ends the row before any CNY cell is
                        // written.
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium,
                                blPrpZreportNew);
                    }

                    // Earned CNY share of the change; if ChgPremium is negative, the yjbf and bfsr
                    // cells decrease by its earned and full shares.
                    terminatePremium = sumpremium
                            * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                            / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                    // 获得批改保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yjbf");

                    // Here a missing serial skips only the dependent cells, unlike the continue
                    // used for original policies.
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
                                blPrpZreportNew);

                        // 获得保额
                        if (strAmountFlag.length() >= 2
                                && strAmountFlag.substring(0, 1).equals("Y")
                                && strAmountFlag.substring(1, 2).equals("1"))
                        {
                            statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                    strRiskCode, "bxje");
                            if (statSerialNoSchema.getNum() != 0)
                                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                                        blPrpZreportNew);
                        }

                        // 获得保费收入
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "bfsr");
                        // Income again takes the full CNY change, not the earned share written to
                        // yjbf.
                        if (statSerialNoSchema.getNum() != 0)
                            blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                    blPrpZreportNew);
                    }
                }
            }

            // 统计保单件数
            classCodeWherePart = " And b.ClassCode in ('07','08') ";
            // Counts whole policies from prpcmain, not item kinds. Rows whose OthFlag has '1' at
            // position 3 or 4 are not counted.
            strSQL = "select b.classcode, b.riskcode,count(*) as count "
                    + "  from prpcmain b where " +
                    "  (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                    + strComCondition + classCodeWherePart
                    + "group by b.classcode,b.riskcode ";
            // calCount opens its own pool for this query, as calCitemKind did for the two queries
            // above, and copies all rows out before closing it.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCount(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++)
            {
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();
                strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
                // The count arrives as an int string from calCount, so parseInt cannot meet a
                // fractional value.
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());

                // 获得承保数量
                statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                        "cbsl");
                // Rows without a cbsl serial are left out; dbcount is a whole number of policies
                // for one class and risk.
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // The stack trace is printed and the step returns 0; cells filled before the failure
            // keep their additions.
            e.printStackTrace();
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 统计责任限额（原单及批单）
     */
    public int GenerateAmout() throws Exception
    {
        // Returns 1 unless an exception reaches the catch, which neither prints nor rethrows, so a
        // failure shows only as the 0 result.
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();

        String strCurrency = "";
        double sumamount = 0;
        double sumwbamount = 0;
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "";
        String strClassCode = "", strRiskCode = "";
        int i = 0;

        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            // Same organisation filter as GenerateCB, on alias b, which is prpcmainorigin in the
            // first query and the endorsement head prpphead in the second.
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            // Original policies: only item kinds whose prpdkind CalculateFlag has '2' in second
            // place and ValidStatus '1' contribute, their amounts scaled by coinsurance share with
            // no discount factor and summed per class, risk, currency and start date, so each
            // group converts at its own start-date rate.
            String classCodeWherePart = " And b.ClassCode in ('07','08') ";
            // 获得统计周期内的原单保额（按险种）
            strSql = "select b.classcode,a.currency ,b.riskcode, "
                    + "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    + " b.startdate as startdate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
                    + " where a.policyno=b.policyno "
                    + " and b.policyno=c.policyno(+) "
                    + " and a.riskcode = d.riskcode "
                    + " AND (b.UnderWriteEndDate BETWEEN '"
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
                    + " and substr(d.CalculateFlag,2,1)='2' "
                    + " and d.ValidStatus='1'"
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition + classCodeWherePart
                    + " group by b.classcode,b.riskcode,a.currency,b.startdate";
            // calAmout opens and closes its own pool per call.
            blPrpCmain = calAmout(strSql);
            // Rows come back in query order; each adds its CNY limit to zrxe and, when foreign, a
            // USD limit to wbzrxe.
            for (i = 0; i < blPrpCmain.getSize(); i++)
            {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strRiskCode = prpCmainSchema.getRiskCode();
                // Debug output, one line per risk row.
                System.out.println("RiskCode======" + strRiskCode);
                // calAmout stored the sum from getDouble, so a NULL sum is already "0.0" and
                // chgStrZero matters only for an empty string.
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                if (!strCurrency.equals("CNY"))
                {
                    // 折合美元
                    sumwbamount = sumamount
                            * pubTools.getExchangeRate(strCurrency, "USD", prpCmainSchema
                                    .getStartDate());
                    // The USD figure was taken first from the original-currency sum; this rescales
                    // sumamount in place to CNY at the same start-date rate.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema
                            .getStartDate());
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "wbzrxe");
                    // A missing wbzrxe serial drops only the USD cell here; the CNY limit below is
                    // still added.
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,
                                blPrpZreportNew);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                        "zrxe");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate
                            .reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
            }
            // The endorsement query names the main table c, so the class filter switches alias
            // while the organisation filter still refers to b, the endorsement head.
            classCodeWherePart = " And c.ClassCode in ('07','08') ";
            // 获得统计周期内的批单保额（按险别）
            strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , "
                    + "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
                    + "b.endordate as startdate,a.flag  from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
                    + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno"
                    + " and c.policyno=d.policyno(+) "
                    + " and a.riskcode = e.riskcode "
                    + " and (b.UnderWriteEndDate BETWEEN '"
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
                    + " and substr(e.CalculateFlag,2,1)='2'"
                    + " and e.ValidStatus='1' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition + classCodeWherePart
                    + "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

            // Endorsement rows: ChgAmount scaled by coinsurance share, restricted to the same kind
            // flags, grouped also by kind code and flag, with the endorsement date read back as
            // startdate for the rate lookup.
            blPrpCmain = new BLPrpCmain();
            blPrpCmain = calAmout(strSql);
            for (int j = 0; j < blPrpCmain.getSize(); j++)
            {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(j);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strRiskCode = prpCmainSchema.getRiskCode();
                // calAmout appends "" to the flag, so a NULL a.flag arrives as "null" and is kept
                // by the test below.
                strFlag = prpCmainSchema.getFlag();
                // Endorsement rows with an empty flag are skipped.
                if (!strFlag.equals(""))
                {
                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                    if (!strCurrency.equals("CNY"))
                    {
                        // 折合美元
                        sumwbamount = sumamount
                                * pubTools.getExchangeRate(strCurrency, "USD", prpCmainSchema
                                        .getStartDate());
                        sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema
                                .getStartDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wbzrxe");
                        // A missing foreign-currency serial also skips the CNY limit for this row.
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount,
                                blPrpZreportNew);
                    }
                    // zrxe receives the CNY change in limit; a negative ChgAmount lowers the cell.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "zrxe");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }
            }
        }
        catch (Exception e)
        {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 统计已决赔款
     */
    public int GeneratePaid() throws Exception
    {
        // Sums paid amounts from compensation records underwritten in the period; each record adds
        // its CNY amount to yjje and, for foreign currencies, its USD amount to wbyjje.
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo = "", strClaimNo = "", strPolicyNo = "", strClassCode = "", strRiskCode = "";
        String strCurrency = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            // The filters carry no table alias because the text is a bare condition for
            // BLPrpLcompensate.query, with no select list of its own; UnderWriteEndDate must fall
            // between the period bounds, both included as SQL BETWEEN does.
            String classCodeWherePart = " And ClassCode in ('07','08') ";
            // 获得统计周期内核赔通过的赔款计算书
            String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
                    + "' " + strComCondition + classCodeWherePart 
                    + " ORDER BY RiskCode";
            // Loads every matching record into blPrpLcompensate before the loop reads them by
            // index.
            blPrpLcompensate.query(strSQL, 0);
            for (int i = 0; i < blPrpLcompensate.getSize(); i++)
            {
                // 如果没有立案号则跳过
                sumThisPaid = 0;
                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strClaimNo = prpLcompensateSchema.getClaimNo();
                // The length test runs before the null test, so a null claim number throws here
                // and lands in the catch, ending the whole step with 0.
                if (!(strClaimNo.length() == 0 || strClaimNo == null))
                {
                    strPolicyNo = prpLcompensateSchema.getPolicyNo();
                    dbPrpCmain.getInfo(strPolicyNo);
                    strClassCode = prpLcompensateSchema.getClassCode();
                    strRiskCode = prpLcompensateSchema.getRiskCode();
                    strCurrency = prpLcompensateSchema.getCurrency();
                    // SumThisPaid is parsed after chgStrZero, so a record with an empty amount
                    // counts as 0.
                    sumThisPaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema
                            .getSumThisPaid()));
                    // 折合美元
                    if (!strCurrency.equals("CNY"))
                    {
                        // The USD conversion uses the record's InputTime as the rate date, where
                        // the policy steps use the start date.
                        wbsumThisPaid = sumThisPaid
                                * pubTools.getExchangeRate(strCurrency, "USD", prpLcompensateSchema
                                        .getInputTime());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wbyjje");
                        // A missing wbyjje serial skips the CNY yjje cell for this record too.
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumThisPaid,
                                blPrpZreportNew);
                        // Only after the USD cell is written is sumThisPaid rescaled to CNY in
                        // place.
                        sumThisPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                prpLcompensateSchema.getInputTime());
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yjje");
                    // A missing yjje serial skips only this last cell of the record.
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
                                blPrpZreportNew);
                }
            }
        }
        catch (Exception e)
        {
            // Returns 0 without logging; additions from records handled before the failure stay in
            // the report.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 统计期末未决赔款
     */
    public int GenerateNoPaid() throws Exception
    {
        // Builds the closing outstanding claims in the wjqm cells: losses on claims still open at
        // EndDate, less what has been paid or prepaid on those claims, plus either estimates on
        // reported but unclaimed cases or, in the other configuration, case counts.
        int intResult = 1;
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        String strCompensateNo = "", strClaimNo = "", strClassCode = "", strRiskCode = "";
        String strRegistNo = "";
        String strCurrency = "";
        String strSQL = "";
        double sumNoPaid = 0, sumpaid = 0, sumDefloss = 0, sumClaim = 0;
        
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        // This pool is used only for the raw SQL deductions and counts below; the BL query calls
        // take no pool argument.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Moves the end date back one year by decrementing the four-digit year and keeping the
        // month-day part. EndDate must start with a 4-digit year.
        String strEndDatePre = (Integer.parseInt(EndDate.substring(0, 4)) - 1)
                + EndDate.substring(4);
        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            String classCodeWherePart = " And ClassCode in ('07','08') ";
            // ClassCode decides between a loss-amount sum (first branch) and a count-and-ratio
            // estimate (the "05" branch).
            if (!ClassCode.equals("05"))
            {
                // Open claims are those with no end-case date, or one after EndDate, and filed by
                // EndDate. Their claim-loss rows are summed into the closing outstanding cell.
                strSQL = " InputDate <='" + EndDate + "' And "
                        + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                        + "EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "' "
                        + strComCondition + classCodeWherePart
                        + ") order by RiskCode ";
                // Loads claim-loss rows entered by EndDate whose claim is still open then.
                // Example: with EndDate 2023-06-30, a claim closed on 2023-07-05 is still open and
                // its losses count, while one closed on 2023-06-20 does not.
                blPrpLclaimLoss.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    sumNoPaid = 0;
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode();
                    strCurrency = prpLclaimLossSchema.getCurrency();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        // 如果没有币别，则按人民币考虑
                        if (strCurrency.trim().length() == 0 || strCurrency == null)
                            strCurrency = "CNY";
                        // SumClaim is the loss amount for this row; an empty value counts as 0
                        // through chgStrZero.
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema
                                .getSumClaim()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimLossSchema.getInputDate());
                        // The class code is taken from the claim record, loaded by claim number
                        // for each row, and is needed for the serial lookup that follows.
                        dbPrpLclaim.getInfo(strClaimNo);
                        strClassCode = dbPrpLclaim.getClassCode();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        // Adds the CNY loss into the closing outstanding cell for this class and
                        // risk.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
            }
            else
            {
                // 统计一年内结案的件数及已决赔款
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
                        + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " ORDER BY RiskCode";
                // Claims closed within the year up to EndDate each add 1 to wjjs and their paid
                // amount to wjqm, both through reportDataSum with mode "2".
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);

                        // 取已决赔款
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
                                .getSumPaid()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimSchema.getInputDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
                strSQL = " (EndcaseDate is null OR " + "EndCaseDate > '"
                        + EndDate + "') AND ClaimDate <= '" + EndDate + "'"
                        + strComCondition + classCodeWherePart
                        + ") order by RiskCode ";
                // Claims still open at EndDate add 1 each to wjqc, giving the open count read by
                // the ratio loop below.
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号，则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                    }
                }
                // 计算未决赔款
                for (int i = 22; i < blPrpZreportNew.getSize(); i += 24)
                {
                    // For each 24-cell row starting at index 22, cells 21, 19 and 20 are read and
                    // PayFee of cell 21 becomes RealFee21 / RealFee19 × RealFee20. Example: 60,000
                    // paid over 12 closed cases with 5 open gives 25,000. When cell 19 is zero no
                    // division runs and sumNoPaid keeps its previous value.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (!(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) == 0))
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double
                                .parseDouble(prpZreportNewSchemaCount.getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    // The helper count cell and the paid cell are cleared so only the derived
                    // PayFee remains.
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
            // 扣除未结案件的已决赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where "
                    + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                    + "EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + EndDate
                    + "' "
                    + strComCondition + classCodeWherePart + ") AND InputDate <= '" + EndDate
                    + "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
            // Reopening gives a fresh connection for the raw query. The ResultSet from each query
            // is read fully before the next close.
            dbpool.close();
            // Raw SQL: compensations on claims still open at EndDate, entered by EndDate and
            // passing the substr(flag,4,5) test, summed per risk, currency and input date so each
            // sum converts at its own date's rate.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            // Columns are read by position: risk code, currency, input date, then the summed
            // amount.
            while (rs.next())
            {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                // 折合人民币
                if (!strCurrency.equals("CNY"))
                    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                statSerialNoSchema = blStatSerial
                        .getSerialNoForYB05(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                // Passed as a negative value so reportDataSum subtracts it from the same cell.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            // 扣除未结案件的预付赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where "
                    + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                    + "EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + EndDate + "' "
                    + strComCondition + classCodeWherePart
                    + ") AND UnderWriteEndDate <= '" + EndDate + "' group by RiskCode,Currency,InputDate";
            // Prepaid amounts on the same open claims, limited by their UnderWriteEndDate rather
            // than InputDate, are removed from wjqm in the same way.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                // 折合人民币
                if (!strCurrency.equals("CNY"))
                    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                statSerialNoSchema = blStatSerial
                        .getSerialNoForYB05(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            // 配置了REPORTQUERY且不为0时，从报案信息统计已报案未立案的估损金额
            if (AppConfig.get("sysconst.REPORTQUERY") != null
                    && !AppConfig.get("sysconst.REPORTQUERY").equals("0"))
            {
                // Reported but not yet filed claims are included in the outstanding figure at
                // their estimated loss.
                strSQL = " ReportDate <='"
                        + EndDate
                        + "' And RegistNo NOT IN "
                        + "(select RegistNo from prplclaim where claimdate <='"
                        + EndDate + "' " + strComCondition + classCodeWherePart + ") "
                        + strComCondition + classCodeWherePart + " order by RiskCode";
                // Registrations reported by EndDate whose number has no claim dated by EndDate;
                // the organisation and class filters appear twice, once inside the subquery and
                // once on the outer rows.
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++)
                {
                    // 如果没有报案号则跳过
                    sumNoPaid = 0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(i);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    // The estimate's own currency, EstiCurrency, decides the conversion; an empty
                    // one is treated as CNY below.
                    strCurrency = prpLregistSchema.getEstiCurrency();
                    if (!(strRegistNo.length() == 0 || strRegistNo == null))
                    {
                        // 如果没有币别，则按人民币考虑
                        if (strCurrency.trim().length() == 0 || strCurrency == null)
                            strCurrency = "CNY";
                        // EstimateLoss is parsed after chgStrZero, so a registration with no
                        // estimate adds 0.
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema
                                .getEstimateLoss()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLregistSchema.getInputDate());
                        // Here the class code comes from the registration itself, unlike the
                        // claim-loss loop, which loaded the claim record.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
            }
            else
            {
                // 统计一年内结案的件数及已决赔款
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
                        + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + "ORDER BY ClaimNo,RiskCode";
                // With REPORTQUERY missing or "0", counts are gathered instead of estimates:
                // claims closed in the year again, registrations and claims reported in the year,
                // and reports not yet claimed, each counted into its own cell with mode "2".
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        // 取已决赔款
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
                                .getSumPaid()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimSchema.getInputDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }

                // 从报案中统计件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition + classCodeWherePart + " group by RiskCode,InputDate";
                // Registration counts grouped by risk and input date; each group adds its count to
                // the yzbf cell of its risk.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3),
                            blPrpZreportNew);
                }

                // 从立案中统计件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where "
                        + " RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition + classCodeWherePart + ") AND ClaimDate <= '" + EndDate
                        + "' group by RiskCode,InputDate";
                // Claims whose registration was reported in the year and which were filed by
                // EndDate add their counts to the bfsr cell.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString(1);
                    strCurrency = rs.getString(2);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "bfsr");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3),
                            blPrpZreportNew);
                }
                // 统计已报案未立案件数
                strSQL = " ReportDate <='"
                        + EndDate
                        + "' And RegistNo NOT IN "
                        + "(select RegistNo from prplclaim where claimdate <='"
                        + EndDate + "' " + strComCondition + classCodeWherePart + ") "
                        + strComCondition + classCodeWherePart + " order by RiskCode";
                // Each registration not yet turned into a claim by EndDate adds 1 to yjjs.
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++)
                {
                    sumNoPaid = 0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(i);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                }
                // 重新计算环比
                for (int i = 22; i < blPrpZreportNew.getSize(); i += 24)
                {
                    // For each row from index 22, PayFee of cell 21 = RealFee21 / RealFee19 ×
                    // RealFee14 × RealFee8 / RealFee11, computed only when cells 19 and 11 are
                    // both non-zero. Example: 60,000 / 12 × 30 × 4 / 10 = 60,000. With either
                    // divisor zero, sumNoPaid keeps its previous value.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (!(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) == 0 || Double
                            .parseDouble(blPrpZreportNew.getArr(i - 1 - 10).getRealFee()) == 0))
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double
                                .parseDouble(prpZreportNewSchemaCount.getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 7).getRealFee())
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 13).getRealFee())
                                / Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10)
                                        .getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    // 清零中间计数行
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
        }
        catch (Exception e)
        {
            // On failure the pool is closed here and again below. Both paths end with the pool
            // closed.
            System.out.println(e.getMessage());
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        // Returns 1 only if every query and loop above completed without an exception.
        return intResult;
    }

    /**
     * 统计期初未决赔款
     */
    public int GenerateNoPaidQC() throws Exception
    {
        // Opening counterpart of GenerateNoPaid, filling wjqc cells: the same sources and
        // deductions as the closing step, cut at 1 January of EndDate's year for filing, entry and
        // report dates, while openness is still tested against EndDate.
        int intResult = 1;
        BLPrpLregist blPrpLregist = new BLPrpLregist();
        BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        String strCompensateNo = "", strClaimNo = "", strClassCode = "", strRiskCode = "";
        String strRegistNo = "";
        String strCurrency = "";
        String strSQL = "";
        double sumNoPaid = 0, sumpaid = 0, sumDefloss = 0, sumClaim = 0;
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // Opening figures are taken as of 1 January of EndDate's year. strEndDatePre is the 1
        // January one year earlier.
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Example: EndDate 2023-06-30 gives strFirstDay 2023-01-01 and strEndDatePre 2022-01-01.
        String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) - 1)
                + strFirstDay.substring(4);
        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            String classCodeWherePart = " And ClassCode in ('07','08') ";
            // Debug marker printed on each run of this step.
            System.out.println("nopaid=========");
            if (!ClassCode.equals("05"))
            {
                // Claims filed by 1 January but still open after EndDate give the opening
                // outstanding.
                strSQL = " InputDate <='" + strFirstDay + "' And "
                        + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                        + "EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + strFirstDay + "' "
                        + strComCondition + classCodeWherePart
                        + ") order by RiskCode ";
                // Example: with EndDate 2023-06-30, a claim filed on 2022-12-10 and still open on
                // 2023-07-01 counts here; one filed on 2023-02-01 does not, whatever its state.
                blPrpLclaimLoss.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    sumNoPaid = 0;
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode();
                    strCurrency = prpLclaimLossSchema.getCurrency();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        // 如果没有币别，则按人民币考虑
                        if (strCurrency.trim().length() == 0 || strCurrency == null)
                            strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema
                                .getSumClaim()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimLossSchema.getInputDate());
                        dbPrpLclaim.getInfo(strClaimNo);
                        strClassCode = dbPrpLclaim.getClassCode();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        // Adds the CNY loss into the opening outstanding cell for this class and
                        // risk.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
            }
            else
            {
                // 统计上一年内结案的件数及已决赔款
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
                        + "' AND '" + strFirstDay + "'"
                        + strComCondition + classCodeWherePart
                        + "ORDER BY RiskCode";
                // Claims closed between strEndDatePre and strFirstDay add 1 to wjjs and their paid
                // amount to wjqc.
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);

                        // 取已决赔款
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
                                .getSumPaid()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimSchema.getInputDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
                strSQL = " (EndcaseDate is null OR " + "EndCaseDate > '"
                        + EndDate + "') AND ClaimDate <= '" + strFirstDay + "'"
                        + strComCondition + classCodeWherePart
                        + ") order by RiskCode ";
                // Claims filed by strFirstDay and still open after EndDate add 1 each to wjqc.
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号，则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                    }
                }
                // 计算未决赔款
                for (int i = 22; i < blPrpZreportNew.getSize(); i += 24)
                {
                    // Same ratio as the closing step, on cells 21, 19 and 20 of each 24-cell row,
                    // writing PayFee of cell 21.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (!(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) == 0))
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double
                                .parseDouble(prpZreportNewSchemaCount.getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    // 清零中间计数行
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
            // 扣除未结案件的已决赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where "
                    + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                    + "EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + strFirstDay
                    + "' "
                    + strComCondition + classCodeWherePart + ") AND InputDate <= '" + strFirstDay
                    + "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
            // Deducts compensations entered by strFirstDay on claims filed by then and still open
            // after EndDate.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                // 折合人民币
                if (!strCurrency.equals("CNY"))
                    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                statSerialNoSchema = blStatSerial
                        .getSerialNoForYB05(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            // 扣除未结案件的预付赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where "
                    + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR "
                    + "EndCaseDate > '"
                    + EndDate
                    + "') AND ClaimDate <= '"
                    + strFirstDay + "' "
                    + strComCondition + classCodeWherePart
                    + ") AND UnderWriteEndDate <= '" + strFirstDay + "' group by RiskCode,Currency,InputDate";
            // Deducts prepayments underwritten by strFirstDay on the same open claims.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                // 折合人民币
                if (!strCurrency.equals("CNY"))
                    sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                statSerialNoSchema = blStatSerial
                        .getSerialNoForYB05(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            // 配置了REPORTQUERY且不为0时，从报案信息统计已报案未立案的估损金额
            if (AppConfig.get("sysconst.REPORTQUERY") != null
                    && !AppConfig.get("sysconst.REPORTQUERY").equals("0"))
            {
                // Registrations reported by strFirstDay with no claim dated by then add their CNY
                // estimate to wjqc.
                strSQL = " ReportDate <='"
                        + strFirstDay
                        + "' And RegistNo NOT IN "
                        + "(select RegistNo from prplclaim where claimdate <='"
                        + strFirstDay + "' " + strComCondition + classCodeWherePart + ") "
                        + strComCondition + classCodeWherePart + " order by RiskCode";
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++)
                {
                    // 如果没有报案号则跳过
                    sumNoPaid = 0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(i);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    strCurrency = prpLregistSchema.getEstiCurrency();
                    if (!(strRegistNo.length() == 0 || strRegistNo == null))
                    {
                        // 如果没有币别，则按人民币考虑
                        if (strCurrency.trim().length() == 0 || strCurrency == null)
                            strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema
                                .getEstimateLoss()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLregistSchema.getInputDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }
            }
            else
            {
                // 统计上一年内结案的件数及已决赔款
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre
                        + "' AND '" + strFirstDay + "'"
                        + strComCondition + classCodeWherePart
                        + "ORDER BY ClaimNo,RiskCode";
                // Closed-case counts and paid amounts for the year ending at strFirstDay, followed
                // by counts from registrations and claims.
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++)
                {
                    // 如果没有立案号则跳过
                    prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (!(strClaimNo.length() == 0 || strClaimNo == null))
                    {
                        strClassCode = prpLclaimSchema.getClassCode();
                        strRiskCode = prpLclaimSchema.getRiskCode();
                        strCurrency = prpLclaimSchema.getCurrency();
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        // 取已决赔款
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
                                .getSumPaid()));
                        // 折合人民币
                        if (!strCurrency.equals("CNY"))
                            sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLclaimSchema.getInputDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                                strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0)
                            continue;
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                                blPrpZreportNew);
                    }
                }

                // 从报案中统计件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition
                        + classCodeWherePart + " group by RiskCode,InputDate";
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yzbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3),
                            blPrpZreportNew);
                }

                // 从立案中统计件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where "
                        + " RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "' "
                        + strComCondition + classCodeWherePart + ") AND ClaimDate <= '" + EndDate
                        + "' group by RiskCode,InputDate";
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "bfsr");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3),
                            blPrpZreportNew);
                }
                // 统计已报案未立案件数
                strSQL = " ReportDate <='"
                        + strFirstDay
                        + "' And RegistNo NOT IN "
                        + "(select RegistNo from prplclaim where claimdate <='"
                        + strFirstDay
                        + "' " + strComCondition + classCodeWherePart + ") "
                        + strComCondition + classCodeWherePart + " order by RiskCode";
                // Registrations not yet claimed by strFirstDay add 1 each to yjjs.
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++)
                {
                    sumNoPaid = 0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(i);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                }

                // 重新计算环比
                for (int i = 21; i < blPrpZreportNew.getSize(); i += 24)
                {
                    // This loop starts at index 21 and reads cells 21, 19, 14, 8 and 11, writing
                    // PayFee of cell 20: RealFee21 / RealFee19 × RealFee14 × RealFee8 / RealFee11,
                    // skipped when cell 19 or 11 is zero. Example: 60,000 / 12 × 30 × 4 / 10 =
                    // 60,000 in cell 20.
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                    if (!(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) == 0 || Double
                            .parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee()) == 0))
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double
                                .parseDouble(prpZreportNewSchemaCount.getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 6).getRealFee())
                                * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 12).getRealFee())
                                / Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9)
                                        .getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    // 清零中间计数行
                    blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");

                    // Cell 21 is cleared as well, so cells 19, 20 and 21 all lose their RealFee
                    // after this pass.
                    blPrpZreportNew.getArr(i).setRealFee("0");
                }
            }
        }
        catch (Exception e)
        {
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
    }

    /**
     * 统计期末未决件数
     */
    public int GenerateNoPaidCount() throws Exception
    {
        // Counts claims open at EndDate, adding 1 per claim row to the wjjs cell of its class and
        // risk; no currency or amount is involved.
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "", strClaimNo = "", strClassCode = "", strRiskCode = "";
        String strCurrency = "";
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            String classCodeWherePart = " And ClassCode in ('07','08') ";
            // 只统计未决件数
            String strSQL = "  (EndcaseDate is null OR " + "EndCaseDate > '"
                    + EndDate + "') AND ClaimDate <= '" + EndDate + "'"
                    + strComCondition + classCodeWherePart + " ORDER BY ClaimNo";
            // Open means no end-case date or one after EndDate, with the claim filed by EndDate;
            // for EndDate 2023-06-30, a claim filed 2023-06-15 and closed 2023-07-02 counts.
            blPrpLclaim.query(strSQL, 0);
            // Every returned row is counted, with no test on the claim number.
            for (int i = 0; i < blPrpLclaim.getSize(); i++)
            {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                        "wjjs");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // A failure returns 0 without a message.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 统计统计周期内的结案件数
     */
    public int GenerateEndCase() throws Exception
    {
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strClaimNo = "", strClassCode = "", strRiskCode = "";
        String strCurrency = "";
        String strCaseType = "";
        String strCancelDate = "";
        Date datetemp = new Date();
        // This string is built but not used by the query below.
        String strFristDate = Integer.toString(datetemp.getYear() - 1) + "-01-01";
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // 数字型机构代码，如果传入00000000，则表示所有机构
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                    strComCondition += (",'" + arrComCode[j] + "'");
                strComCondition += ") ";
            }
            String classCodeWherePart = " And ClassCode in ('07','08') ";
            // Only claims closed inside the period with case type 0, 1 or 2 are counted.
            String strSQL = " EndcaseDate BETWEEN '" + StartDate + "'"
                    + " AND '" + EndDate + "'" + strComCondition
                    + classCodeWherePart + "ORDER BY ClaimNo,RiskCode";
            // Loads claims closed between StartDate and EndDate, both days included as SQL BETWEEN
            // does.
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++)
            {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                if (strClaimNo.length() == 0 || strClaimNo == null)
                    continue;
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency();
                strCaseType = prpLclaimSchema.getCaseType();
                strCancelDate = prpLclaimSchema.getCancelDate();
                statSerialNoSchema = new StatSerialNoSchema();
                // Case types other than 0, 1 and 2 add nothing to the report.
                if (strCaseType.equals("0") || strCaseType.equals("1") || strCaseType.equals("2"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode, strRiskCode,
                            "yjjs");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    // Each qualifying claim adds 1 to yjjs for its class and risk.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                }
            }
        }
        catch (Exception e)
        {
            // Prints the message and returns 0; counts added before the failure remain.
            System.out.println("Exception:==============" + e.getMessage());
            intResult = 0;
        }
        return intResult;
    }

    public static void main(String[] args)
    {
    }

    /**
     * 将值中的单引号转义后用于SQL字符串常量
     */
    private static String escapeLiteral(String value)
    {
        // Doubles each single quote so the value can sit inside a '...' SQL literal. For example
        // O'B becomes O''B. A null input stays null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 算保额
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException
    {
        // Each call opens a new pool on the data source named by the DDCCDATASOURCE property, so
        // one query's connection is never shared with another's.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        try
        {
            // The finally block closes the pool on every path, including after the catch blocks
            // have already closed it.
            blPrpCmain = calAmout(iStrSQL, dbpool);
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        // Rows were copied into blPrpCmain before the finally block closed the pool, so the result
        // stays usable after return.
        return blPrpCmain;
    }

    /**
     * 算保额
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws SQLException, Exception
    {
        // Reads the result into PrpCmainSchema objects by column label; closing the pool is left
        // to the caller.
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        // 执行SQL
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next())
        {
            prpCmainSchema = new PrpCmainSchema();
            // Appending "" turns a null column into the text "null", not an empty string.
            prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
            prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
            prpCmainSchema.setRiskCode(resultSet.getString("RiskCode") + "");
            // getDouble gives 0 for a NULL sum, so SumAmount is then "0.0", never empty.
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            // A null date becomes "null"; otherwise getDate gives year-month-day text.
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
            // Original-policy queries select the literal 'flag', so those rows always carry a
            // non-empty flag.
            prpCmainSchema.setFlag(resultSet.getString("flag") + "");
            // Rows are appended in the order the query returned them.
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    /**
     * 计算合计
     * 
     * @param j int
     * @return 成功执行，则返回值为"1"，反之，为“0”
     */
    public int GenerateTotal(int j,String iComCode,String iYearMonth) throws SQLException, Exception
    {
        // Adds last month's saved YB05 figures into column j of the current report in strides of
        // 24; it does nothing and returns 1 in January, for a year-month of any other length, or
        // when no previous report exists.
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB05";
        double dbCount = 0,dbCount1 = 0;
        long payfee = 0,payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        
        // Outside January, the running total is last month's total plus this month's. Year-months
        // may be 6 digits ("YYYYMM") or 5 digits with a one-digit month. January starts the total
        // afresh.
        try
        {
            // 非1月时，取上月合计值加本月数值为合计值
            if ((iYearMonth.length() == 6 && !iYearMonth.substring(4, 6).equals("01"))
                    || (iYearMonth.length() == 5 && !iYearMonth.substring(4, 5).equals("1")))
            {
                // 取上月报表
                String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
                // Holds last month's report, loaded separately from the report being built.
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
                // Both the organisation and the month are escaped here because they reach this
                // method unescaped; the month is whatever PubTools returned as the previous one.
                strWherePart = "reportcode ='" + strReportCode + "'" + " AND comcode='"
                        + escapeLiteral(iComCode) + "' AND yearmonth='"
                        + escapeLiteral(strPreYearMonth) + "'"
                        + " order by rowno,colno ";
                // Loads last month's saved report for the same organisation, in row and column
                // order, so that indices line up with the cells being built.
                blPrpZreportNew1.query(strWherePart, 1000);
                // 如果上月无报表，则直接返回
                if (blPrpZreportNew1.getSize() == 0)
                    return intResult;
                // Walks column j of every 24-cell row. The current value comes from cell i-1 and
                // last month's total from cell i of the previous report.
                for (i = j; i < blPrpZreportNew.getSize(); i += 24)
                {
                    // Example for j = 1: cell 1 gets the current PayFee of cell 0, say 500, plus
                    // last month's cell 1, say 2,000, giving 2,500; cells 25, 49 and so on follow
                    // the same way.
                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema(); 
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                    // PayFee values are parsed as doubles, so an empty or non-numeric PayFee
                    // throws and the method returns 0.
                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                    // 指定列取本格值加上月值，其他列取前一格值加上月值
                    if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18)
                    {
                        // For j of 4, 7, 10, 13 or 18 the cell's own current PayFee replaces its
                        // left neighbour. Example: current cell 4 at 300 plus last month's cell 4
                        // at 700 gives 1,000.
                        PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
                        prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                        dbCount = Double.parseDouble(prpZreportSchemaWB.getPayFee())
                                + Double.parseDouble(prpZreportSchema1.getPayFee());
                    }
                    else
                    {
                        // Other columns add last month's value to the left neighbour's current
                        // value.
                        dbCount += dbCount1;
                    }
                    strPayFee = dbCount + "";
                    // Stores the sum as the text of a double, such as "2500.0".
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                }
            }
        }
        catch (SQLException se)
        {
            // Either catch prints the trace and returns 0; cells of this column already updated
            // stay changed.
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
     * 按列计算合计
     * 
     * @return 成功执行，则返回值为"1"，反之，为“0”
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth) throws SQLException,
            Exception
    {
        int intResult = 1;
        // 需要合计的列
        int[] arrcol = new int[] { 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18 };
        // Columns 4, 7, 10, 13 and 18 use their own cell, so the values that 3, 6, 9, 12 and 17
        // wrote just before are parsed but not added; no listed column adds a cell another listed
        // column writes, so the order of arrcol does not change the totals.
        for (int i = 0; i < arrcol.length; i++)
        {
            intResult = GenerateTotal(arrcol[i],iComCode,iYearMonth);
            // GenerateTotal returns only 0 or 1, so this stops at the first column that failed and
            // leaves the earlier columns totalled.
            if (intResult <= 0)
                return intResult;
        }
        return intResult;
    }

 
    /**
     * 算保费保额
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception, SQLException
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try
        {
            // Same open, query and always-close pattern as calAmout.
            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        // Returns an empty list, not null, when the query finds no rows.
        return blPrpCitemKind;
    }

    /**
     * 算保费保额
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws SQLException,
            Exception
    {
        // Maps each row by column label, so every query passed in must select riskcode, kindcode,
        // currency, amount, premium, startdate, enddate, flag, classcode and CalculateFlag, or the
        // JDBC getter throws.
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // 执行SQL
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next())
        {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
            prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") + "");
            prpCitemKindSchema.setCurrency(resultSet.getString("currency") + "");
            // Amount and premium come from getDouble, so a NULL sum turns into "0.0".
            prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
            prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
            // Dates are java.sql.Date values turned into year-month-day text; GenerateCB parses
            // that text back into its own Date type.
            prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
            prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
            prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
            // 将CalculateFlag暂存到amountflag字段
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * 统计保单件数
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception, SQLException
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Returns an empty list when no policies match, so the count loop in GenerateCB simply
        // does nothing.
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try
        {
            // Same open, query and always-close pattern as calAmout.
            blPrpCitemKind = calCount(iStrSQL, dbpool);
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return blPrpCitemKind;
    }

    /**
     * 统计保单件数
     * 
     * @param iStrSQL :待执行的SQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws SQLException, Exception
    {
        // Needs only riskcode, count and classcode in the select list; the other schema fields are
        // left unset.
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // 执行SQL
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next())
        {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
            // The count comes from the SQL count(*) alias.
            prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
}

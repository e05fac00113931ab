/*
 * Builds the YB16 statistics for one company and its subordinate companies over a date window.
 * Filtered SQL reads premiums, limits, policy counts, reinsurance ratios and claims, and converts
 * the figures to CNY, plus USD for foreign-currency rows. Each figure goes to a report cell found
 * with BLStatSerial.getSerialNoForYB16 and is handed to BLStatCreate.reportDataSum together with
 * the caller's BLPrpZreportNew. Generate must run first, because it fills the escaped filter
 * fields and the report object that every other method reads. Its last step adds the previous
 * month's stored values into the cumulative cells of that same report.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * The filter fields below are overwritten by each Generate call, and every other method reads
 * them, so one instance carries the filters of the most recent run.
 */
public class BLStatYB16 {

    /**
     * Quote-escaped company code. It is the first entry of every ComCode IN list built by the
     * Generate* methods.
     */
    private String ComCode = "";

    /**
     * Quote-escaped lower bound of the window, used with BETWEEN in every policy and endorsement
     * query.
     */
    private String StartDate = "";

    /**
     * Quote-escaped upper bound of the window. It also sets the cut-off for open claims and the
     * latest day used when prorating premium in GenerateCB.
     */
    private String EndDate = "";

    /**
     * Each query adds a ClassCode condition only when this is not "12". GenerateTotal also appends
     * it to the report code unless it is empty or "12".
     */
    private String ClassCode = "";

    /**
     * Each query adds a BusinessNature condition only when this is not "A". GenerateTotal appends
     * it to the report code unless it is empty or "A".
     */
    private String BusinessNature = "";

    /**
     * Holds escaped copies of the codes returned by getLowerComCode; each IN list appends them
     * after ComCode.
     */
    private String[] arrComCode = null; //ComCode的所有下级机构

    /**
     * Generate replaces this default with the caller's object, so every reportDataSum call and
     * every edit made by GenerateTotal lands in the caller's report.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Returns 0 when a step fails, -1 when the previous month has no stored report, and 1
     * otherwise. Steps run in a fixed order because the cumulative pass reads cells that the
     * earlier steps filled.
     */
    public int Generate(String iComCode, String strClassCode,
                        String strBusinessNature, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
        int intResult = 1;
        // Every filter value is escaped once here, so the methods below can paste these fields
        // straight into quoted SQL literals.
        ComCode = escapeSqlLiteral(iComCode);
        StartDate = escapeSqlLiteral(iStartDate);
        EndDate = escapeSqlLiteral(iEndDate);
        ClassCode = escapeSqlLiteral(strClassCode);
        BusinessNature = escapeSqlLiteral(strBusinessNature);
        blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        // The lookup gets the raw code, while the stored copies are escaped element by element. A
        // null result leaves arrComCode null.
        String[] lowerComCodes = blStatCreate.getLowerComCode(iComCode);
        if (lowerComCodes == null) {
            arrComCode = null;
        } else {
            arrComCode = new String[lowerComCodes.length];
            for (int k = 0; k < lowerComCodes.length; k++) {
                arrComCode[k] = escapeSqlLiteral(lowerComCodes[k]);
            }
        }
        /**
         * 1.获取基础信息（保单）
         */
        intResult = this.GenerateCB();
        // GenerateCB catches its own exceptions and reports them as 0, which ends the run here.
        if (intResult == 0) {
            return intResult;
        }
        /***
         * 2.获取分保比例
         */
        this.GenerateRate();
        /**
         * 3.获取累计保费
         */
        intResult = this.GenerateCitemKind();
        // Only a 0 from GenerateCitemKind stops the run. GenerateRate, called just before it,
        // returns nothing, so a failure there leaves Generate through its exception instead.
        if (intResult == 0) {
            return intResult;
        }
        /**
         * 4.获取累计责任限额
         */
        intResult = this.GenerateAmout();
        // GenerateAmout returns -1 when it finds no limit rows. Only 0 is tested here, so a -1
        // still goes on to the cumulative step.
        if (intResult == 0) {
            return intResult;
        }
        /***
         * 5.进行均累相关计算
         */
        intResult = this.GenerateTotalUsual(iComCode, iYearMonth, strClassCode,
                strBusinessNature);
        // This is either 1 or the first result of 0 or -1 that GenerateTotal produced.
        return intResult;
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' SQL literal, for example ab'c
     * becomes ab''c. A null input returns null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 获取本月的保单信息，责任信息，批改信息
     */
    public int GenerateCB() throws Exception {
        // Runs three passes: policy kinds, endorsement kinds, then the policy count per class.
        // Each pass writes its figures to the report. Any exception inside the try makes the
        // method return 0, but figures already handed to reportDataSum are not undone.
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strAmountFlag = "";
        String strFlag = "";
        String strKindCode = "";
        Date datetemp = new Date();
        // The year comes from the machine clock when the method runs, not from StartDate or
        // EndDate. firstDate is January 1 of that year and becomes the earliest day counted when
        // premium is prorated.
        String strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(
                strFristDate);
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;
        double sumamount = 0; //保额
        double sumpremium = 0; //保费
        double wbsumamount = 0; //(美元)保额
        double wbsumpremium = 0; //（美元）保费
        double terminatePremium = 0; //折合保费
        double wbTerminatePremium = 0; //（美元）折合保费
        // Holds the per-class policy count from the third pass as a double, because reportDataSum
        // is given double values.
        double dbcount = 0;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSQL = "";
        String strComCondition = "";
        String classCodeWherePart = ""; //归属险类条件拼装字段
        // 从保单库里取数

        try {
            // Produces, for example, " AND b.ComCode IN ('C0','C1','C2') " for ComCode C0 with
            // subordinates C1 and C2. Here alias b means prpcmainorigin.
            strComCondition = " AND b.ComCode IN ('" + ComCode + "'";  //A list of COMCODE which belong to ComCode and its subsegment.
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            // The four branches cover every combination. "12" with "A" adds no filter, each other
            // value adds its own equality test, and both non-default values add both tests.
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                        + " And b.BusinessNature = '" + BusinessNature + "' ";
            }
            // Sums policy kinds from the origin tables by class, risk, kind, currency, calculate
            // flag and policy term. Amount is scaled by coinsrate/100 when coinsflag is 1 or 3,
            // and premium only when it is 1. A missing coinsrate counts as 100, so Amount 1000
            // with coinsrate 40 gives 400. The date test amounts to requiring the later of
            // UnderWriteEndDate and StartDate to fall inside the window. Only coinsurance rows of
            // type '1', or policies without one, are joined.
            strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag,"
                    + " sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,"
                    + " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,"
                    + " b.startdate,b.enddate,'flag' "
                    + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "
                    + " where a.policyno=b.policyno" + " and b.policyno=c.policyno(+) " +
                    " and a.riskcode = d.riskcode "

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
                    + "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";//按险类、险种、险别汇总
            blPrpCitemKind = new BLPrpCitemKind();
            // calCitemKind opens its own pool, runs the SQL, closes the pool and returns one
            // schema per grouped row.
            blPrpCitemKind = calCitemKind(strSQL);
            // Each row is one group of class, risk, kind, currency and term. Its figures go to
            // cells keyed by class and risk.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                sumamount = 0;
                sumpremium = 0;
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strClassCode = prpCitemKindSchema.getClassCode();
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                startDate = new com.sylarix.utility.string.Date(
                        prpCitemKindSchema.getStartDate());
                endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                // This is d.CalculateFlag copied as text. Its first two characters decide below
                // whether the amount is reported.
                strAmountFlag = prpCitemKindSchema.getAmountFlag();  //获取险别的计算标志

                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                // The earned period starts at the later of the policy start and firstDate, chosen
                // by comparing the two dates' string forms.
                if ((startDate.toString()).compareTo(firstDate.toString()) >= 0) {
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }
                // The earned period ends at the earlier of the policy end and EndDate, again
                // compared as strings.
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }

                // Amount and premium arrive as the text of a getDouble result, which JDBC makes 0
                // for SQL NULL, so the parse succeeds in that case.
                sumamount = Double.parseDouble(prpCitemKindSchema
                        .getAmount());
                sumpremium = Double.parseDouble(prpCitemKindSchema
                        .getPremium());

                // For a foreign currency the row is reported twice: in USD under the wb-prefixed
                // keys, and in CNY further down. Both use the exchange rate on the policy start
                // date.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCitemKindSchema
                            .getStartDate());
                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCitemKindSchema
                            .getStartDate());
                    // The earned share is the premium times (days in the clipped period + 1) over
                    // (days in the full term + 1). If getDiffDay gives 180 and 364, a premium of
                    // 1000 yields 1000 × 181 / 365 ≈ 495.9.
                    wbTerminatePremium = wbsumpremium * (PubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpCitemKindSchema
                            .getStartDate());
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"),
                            prpCitemKindSchema.getStartDate());
                    terminatePremium = sumpremium * (PubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    // A serial with getNum() of 0 means the report has no cell for this class,
                    // risk and key. The continue drops the rest of the row, including its CNY
                    // figures below.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "wbmqbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue; //若获取不到序号，则直接跳过
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbTerminatePremium, blPrpZreportNew);

                    // The amount is reported only when the flag starts with 'Y' and its second
                    // character is '1', so "Y1..." qualifies while "Y2" or a one-character flag
                    // does not.
                    if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                                strClassCode, strRiskCode, "wbqdbe");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue; //若获取不到序号，则直接跳过
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }


                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "wbbdbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue; //若获取不到序号，则直接跳过
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "wbqdbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue; //若获取不到序号，则直接跳过
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);
                }

                // By this point sumpremium is in CNY for every row, either as stored or after the
                // conversion above, so this earned premium feeds the mqbf cell.
                terminatePremium = sumpremium * (PubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "mqbf");  //折合保费
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
                        blPrpZreportNew);

                // This uses the same Y1 test as the USD branch. A missing qdbe cell skips the bdbf
                // and qdbf figures of the row as well.
                if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {//计算标志为Y1时统计保额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "qdbe");    //累计保额
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;   //若获取不到序号，则直接跳过
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumamount, blPrpZreportNew);
                }


                // The same CNY premium goes to both bdbf and qdbf, and qdbf is written only when a
                // bdbf cell exists.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "bdbf");     //本月保费
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                } else {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumpremium, blPrpZreportNew);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "qdbf"); //累计保费
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumpremium, blPrpZreportNew);
                }

            }

            // The endorsement query reads class and business nature from prppmain, alias c.
            // strComCondition is still the list built above on alias b, which in that query is
            // prpphead.
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode + "'"
                        + " And c.BusinessNature = '" + BusinessNature + "'";
            }

            //批改信息，按险别汇总
            strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag ,"
                    + " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
                    + " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
                    + " b.endordate as startdate,c.enddate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e  "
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
                    + "' AND b.ValidDate >= b.UnderWriteEndDate)  "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + strComCondition
                    + classCodeWherePart
                    + "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";//按险类、险种、险别汇总


            // Sums endorsement kinds, using the endorsement date as startdate and the policy end
            // date as enddate. The window is tested on ValidDate instead of StartDate, and
            // ChgAmount and ChgPremium are scaled by coinsrate only when coinsflag is 1. Rows are
            // also split by a.flag.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCitemKind(strSQL);
            // Endorsement rows fill mqbf, qdbe and qdbf, plus wbqdbe and wbqdbf for foreign
            // currency. They write no bdbf or wbmqbf figures.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strClassCode = prpCitemKindSchema.getClassCode();
                strKindCode = prpCitemKindSchema.getKindCode();
                strFlag = prpCitemKindSchema.getFlag();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();  //获取险别的计算标志
                startDate = new com.sylarix.utility.string.Date(
                        prpCitemKindSchema.getStartDate());
                endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());

                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                if ((startDate.toString()).compareTo(firstDate.toString()) >= 0) {
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }

                // ChgData.chgStrZero is applied before parsing here, while the first pass parses
                // the raw text.
                sumamount = Double.parseDouble(ChgData
                        .chgStrZero(prpCitemKindSchema.getAmount()));
                sumpremium = Double.parseDouble(ChgData
                        .chgStrZero(prpCitemKindSchema.getPremium()));

                // The USD and CNY figures are both taken at the rate on the endorsement date,
                // because that date is what the query returns as startdate.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCitemKindSchema
                            .getStartDate());//转换为美元表述
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpCitemKindSchema
                            .getStartDate());
                    //结果使用的是累保费，只需保留折算后的保险金额和保费，原币保险金额和保费无需处理

                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCitemKindSchema
                            .getStartDate());
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"),
                            prpCitemKindSchema.getStartDate());//转换为人民币表述
                    wbTerminatePremium = wbsumpremium * (PubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                                strClassCode, strRiskCode, "wbqdbe");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue; //若获取不到序号，则not做处理
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "wbqdbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue; //若获取不到序号，则not做处理
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);

                }

                // Prorates the CNY endorsement premium with the same clipped-period formula as the
                // policy pass.
                terminatePremium = sumpremium * (PubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "mqbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue; //若获取不到序号，则not做处理
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium,
                        blPrpZreportNew);

                if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "qdbe");
                    // Unlike the policy pass, a missing qdbe cell here does not skip the row, so
                    // qdbf is still written.
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumamount, blPrpZreportNew);
                    }
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "qdbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue; //若获取不到序号，则not做处理
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumpremium, blPrpZreportNew);


            }
            //获取本月出单件数
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                        + " And b.BusinessNature = '" + BusinessNature + "'";
            }
            // Counts policies per class from prpcmain, not from the origin tables. The date window
            // and flag tests are the same, and rows whose OthFlag has '1' in position 3 or 4 are
            // excluded.
            strSQL = "select b.classcode, count(*) as count  "
                    + " from prpcmain b where  "
                    + " (b.UnderWriteEndDate BETWEEN '"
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
                    + classCodeWherePart + "group by b.classcode ";

            // Writes the count SQL to standard output.
            System.out.println("strCount-=======" + strSQL);
            blPrpCitemKind = new BLPrpCitemKind();
            // calCount fills only quantity and classcode in each schema.
            blPrpCitemKind = calCount(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();
                // The count is read back from its string form with Integer.parseInt and widened to
                // double for reportDataSum.
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i)
                        .getQuantity());
                // Counts are keyed by class alone, passing an empty risk code. A class without a
                // cbsl cell is silently left out.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, "", "cbsl");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
                }
            }
        } catch (Exception e) {
            // Any failure in the three passes lands here, and the method returns 0.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 获取积累责任保额
     */
    public int GenerateAmout() throws Exception {
        // Reports liability limits, first from policies and then from endorsements. It returns -1
        // when the policy pass finds nothing, 0 on any exception and 1 otherwise.
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strClassCode = "";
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
        String strComCondition = "";
        String classCodeWherePart = "";
        int i = 0;

        try {
            // Builds the same company IN list as GenerateCB, on prpcmainorigin alias b.
            strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                        + " And b.BusinessNature = '" + BusinessNature + "' ";
            }
            /**
             * 只统计险别计算标志第2位为2且有效的责任限额，需关联prpdkind判断
             */
            strSql = "select b.classcode,a.currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    + " b.startdate as startdate,'flag' "
                    + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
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
                    + " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition
                    + classCodeWherePart
                    + " group by b.classcode,a.currency,b.startdate";
            // The SQL keeps only kinds whose CalculateFlag has '2' in position 2 and whose
            // ValidStatus is '1'. The test appears both through the riskcode join to d and through
            // the a.kindcode subquery. Amounts are coinsurance-weighted only for coinsflag 1 and
            // grouped by class, currency and start date.
            blPrpCmain = calAmout(strSql);
            // With no policy rows, the method returns before the endorsement pass, so endorsement
            // limits are not reported either.
            if (blPrpCmain.getSize() == 0) {
                intResult = -1;
                System.out.println("没有获取到责任限额信息！");
                return intResult;
            }
            System.out.println("YB16获取到责任限额记录条数:" + blPrpCmain.getSize());
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                sumamount = Double
                        .parseDouble(ChgData.chgStrZero(prpCmainSchema
                                .getSumAmount()));
                // Foreign amounts are converted at the rate on the policy start date: once to USD
                // for wbqdzrxe and once to CNY for qdzrxe.
                if (!strCurrency.equals("CNY")) {
                    sumwbamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCmainSchema.getStartDate());
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpCmainSchema.getStartDate());

                    // In this pass a missing wbqdzrxe cell does not stop the CNY figure of the
                    // same row.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, "", "wbqdzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumwbamount, blPrpZreportNew);
                    }
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, "", "qdzrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);
            }

            // Rebuilds the class filter on prppmain alias c for the endorsement query that
            // follows.
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode + "'"
                        + " And c.BusinessNature = '" + BusinessNature + "'";
            }
            /**
             * 只统计险别计算标志第2位为2且有效的责任限额，需关联prpdkind判断
             */

            strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency ,"
                    + " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
                    + " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
                    + " b.endordate as startdate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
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
                    + " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition
                    + classCodeWherePart
                    + "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

            // Endorsement limits apply the same CalculateFlag filters and are grouped additionally
            // by risk, kind and flag. Only the amount column is read back, because this overload
            // of calAmout ignores premium.
            blPrpCmain = new BLPrpCmain();
            blPrpCmain = calAmout(strSql);
            for (int j = 0; j < blPrpCmain.getSize(); j++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(j);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strFlag = prpCmainSchema.getFlag();
                // Only an empty flag is skipped. A NULL flag arrives as the text "null", because
                // calAmout appends "" to the value.
                if (strFlag.equals("")) {
                    continue;
                }
                sumamount = Double
                        .parseDouble(ChgData.chgStrZero(prpCmainSchema
                                .getSumAmount()));
                if (!strCurrency.equals("CNY")) {
                    sumwbamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("USD"), prpCmainSchema
                            .getStartDate());
                    sumamount = sumamount
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpCmainSchema
                            .getStartDate());

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, "", "wbqdzrxe");
                    // In this pass, unlike the policy pass, a missing wbqdzrxe cell skips the CNY
                    // qdzrxe figure of the row as well.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumwbamount, blPrpZreportNew);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, "", "qdzrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);//本币金额
            }
        } catch (Exception e) {
            intResult = 0;
            return intResult;

        }
        return intResult;
    }

    /**
     * 获取批改保费（增加和减少）
     */
    public int GenerateCitemKind() throws Exception {
        // Splits endorsement premium by the first letter of the kind flag, and separately by
        // EndorType. It returns 0 on any exception and 1 otherwise.
        int intResult = 1;
        String strRiskCode = "";
        String strClassCode = "";
        String strCurrency = "";
        String strComCondition = "";
        double sumamount = 0;
        double sumpremium = 0;
        double wbsumamount = 0;
        double wbsumpremium = 0;
        PrpCmainSchema prpCmainSchema = null;
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "";
        String classCodeWherePart = "";
        int i = 0;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        int intendortime = 0; //批单次数
        String strEndorseNo = ""; //批单号
        try {
            // Here the company and class filters apply to prppmain alias d, and the coinsurance
            // table is alias e.
            strComCondition = " AND d.ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And d.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And d.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And d.ClassCode = '" + ClassCode + "'"
                        + " And d.BusinessNature = '" + BusinessNature + "' ";
            }
            strSql = "select b.classcode,a.riskcode,b.EndorType,a.currency ,"
                    + " sum(a.ChgAmount * decode(d.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,1)* decode(a.calculateflag,'Y',1,0)) as amount,"
                    + " ABS(sum(a.ChgPremium * decode(d.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,1))) as premium,  "
                    + " b.endordate as startdate,a.flag "
                    + " from prppitemkind a,prpphead b ,prppmain d,prpccoins e "
                    + " where a.endorseno=b.endorseno and b.endorseno=d.endorseno  "
                    + " AND d.policyno=e.policyno(+) "
                    + " AND (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate)  "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " and (e.coinstype = '1' or e.coinstype is null) "
                    + strComCondition
                    + classCodeWherePart
                    + " group by b.classcode,b.EndorType,a.riskcode,a.currency,b.endordate,a.flag";

            // The SQL groups by class, EndorType, risk, currency, endorsement date and flag.
            // Premium is the ABS of the coinsurance-weighted ChgPremium sum, and the amount counts
            // only kinds whose calculateflag is 'Y'.
            blPrpCmain = new BLPrpCmain();
            // The overload with flag 1 also reads premium and EndorType, which the checks below
            // need.
            blPrpCmain = calAmout(strSql, 1);
            System.out.println("获取到的批改记录数:" + blPrpCmain.getSize());
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strRiskCode = prpCmainSchema.getRiskCode();
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strFlag = prpCmainSchema.getFlag();
                // Rows with an empty flag are skipped before substring(0, 1) is used on it.
                if (strFlag.equals("")) {
                    continue;
                }
                sumpremium = Double
                        .parseDouble(ChgData.chgStrZero(prpCmainSchema
                                .getSumPremium()));  //若批减，则保费为负数,将由负数转化为正数
                // A flag starting with D feeds zxje, and wbzxje as well for foreign currency.
                if (strFlag.substring(0, 1).equals("D")) {
                    if (!strCurrency.equals("CNY")) {
                        wbsumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("USD"), prpCmainSchema.getStartDate());
                        sumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("CNY"), prpCmainSchema.getStartDate());

                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                                strClassCode, strRiskCode, "wbzxje");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumpremium, blPrpZreportNew);
                        }
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "zxje");//本币金额
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumpremium, blPrpZreportNew);
                    }

                }
                // A flag starting with B feeds tbbf, and wbtbbf as well for foreign currency.
                if (strFlag.substring(0, 1).equals("B")) {
                    if (!strCurrency.equals("CNY")) {
                        wbsumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("USD"), prpCmainSchema.getStartDate());
                        sumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("CNY"), prpCmainSchema.getStartDate());

                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                                strClassCode, strRiskCode, "wbtbbf");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumpremium, blPrpZreportNew);
                        }
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "tbbf");//本币金额
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumpremium, blPrpZreportNew);
                    }

                }
                // A flag starting with I, or starting with U with a positive premium, feeds pzbf
                // and wbpzbf.
                if (strFlag.substring(0, 1).equals("I")
                        || (strFlag.substring(0, 1).equals("U") && sumpremium > 0)) {
                    if (!strCurrency.equals("CNY")) {
                        wbsumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("USD"), prpCmainSchema
                                .getStartDate());
                        sumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("CNY"), prpCmainSchema
                                .getStartDate());

                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, strRiskCode, "wbpzbf");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                        }
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, strRiskCode, "pzbf");//本币金额
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
                    }
                }
                // These checks are separate if statements, not else-if, so one row can be reported
                // under several keys.
                if (strFlag.substring(0, 1).equals("U") && sumpremium < 0) {
                    if (!strCurrency.equals("CNY")) {
                        wbsumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("USD"), prpCmainSchema
                                .getStartDate());
                        sumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("CNY"), prpCmainSchema
                                .getStartDate());

                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, strRiskCode, "wbpjbf");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                        }
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "pjbf");//本币金额
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumpremium, blPrpZreportNew);
                    }
                }
                // indexOf matches "21" anywhere in the EndorType text, so a combined type string
                // containing it also adds the premium to qdtbbf.
                if (prpCmainSchema.getEndorType().indexOf("21") >= 0) { //包含有21退保的批改，则调整累计保费
                    if (!strCurrency.equals("CNY")) {
                        wbsumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("USD"), prpCmainSchema.getStartDate());
                        sumpremium = sumpremium
                                * PubTools.getExchangeRate(strCurrency,
                                ("CNY"), prpCmainSchema.getStartDate());

                        statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                                strClassCode, strRiskCode, "wbqdtbbf");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                        }

                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                            strClassCode, strRiskCode, "qdtbbf");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
                    }
                }
            }
        } catch (Exception e) {
            // A failure ends the loop and returns 0, keeping whatever was already written.
            intResult = 0;
            return intResult;
        }
        return intResult;
    }

    /**
     * 相关分保比例的信息
     */
    public void GenerateRate() throws Exception, SQLException {
        // Reports a reinsurance ratio per class plus one overall ratio. It returns nothing and
        // rethrows any failure to Generate after closing the pool.
        String strClassCode = "";
        String strComCondition = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String classCodeWherePart = ""; //重新拼装险类条件SQL字段
        int i = 0;
        double fcorate = 0;
        DbPool dbpool = new DbPool();
        ResultSet resultSet = null;
        double fcoPremium = 0;
        double sumPremium = 0;

        // The pool is opened before the try, so a failure to open it propagates without the close
        // calls below.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Here the company and class filters apply to prpcmain alias a, which is joined to
            // fcorepolicy and fcoabstract.
            strComCondition = " AND a.ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And a.ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And a.BusinessNature = '"
                        + BusinessNature + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And a.ClassCode = '" + ClassCode + "'"
                        + " And a.BusinessNature = '" + BusinessNature + "' ";
            }
            // FcoPremium is 5% of SumPremium plus sharerate% of SumPremium for ReinsMode 2 and 3.
            // decode(0,0,...) always picks the summed premium as divisor. For 1000 premium and a
            // mode-2 share of 20, that gives 50 + 200 = 250 and a rate of 0.25.
            strSql = "select a.classcode ,"
                    + " (sum(a.SumPremium*0.05) +sum(decode(c.ReinsMode,2,a.SumPremium*c.sharerate*0.01,0))"
                    + " +sum(decode(c.ReinsMode,3,a.SumPremium*c.sharerate*0.01,0))) as FcoPremium, "
                    + " sum(a.SumPremium) as SumPremium ,"
                    + " (sum(a.SumPremium*0.05) +sum(decode(c.ReinsMode,2,a.SumPremium*c.sharerate*0.01,0))"
                    + " +sum(decode(c.ReinsMode,3,a.SumPremium*c.sharerate*0.01,0)))/decode(0,0,sum(a.SumPremium),1) as fcorate"
                    + " from prpcmain a, fcorepolicy b ,fcoabstract c "
                    + " where a.policyno = b.policyno and  b.repolicyno =c.repolicyno "
                    + " AND (a.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND a.UnderWriteEndDate >= a.StartDate OR "
                    + " a.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND a.StartDate >= a.UnderWriteEndDate)"
                    + " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(a.OthFlag,8,1) != 'N' "
                    + strComCondition
                    + classCodeWherePart
                    + "group by a.classcode";
            System.out.println("strSqlrate===" + strSql);

            // The rows are copied into a BLPrpCmain first and then reported in a second loop.
            resultSet = dbpool.query(strSql);

            while (resultSet.next()) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema.setFcoRate(resultSet.getDouble("fcorate"));
                prpCmainSchema.setFcoPremium(resultSet.getDouble("FcoPremium"));
                prpCmainSchema.setSumPremium(resultSet.getString("SumPremium") + "");
                prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
                blPrpCmain.setArr(prpCmainSchema);
            }
            if (blPrpCmain.getSize() == 0) {
                System.out.println("没有获取到分保比例！");
            }
            System.out.println("YB16获取到分保比例记录条数:" + blPrpCmain.getSize());
            // FcoPremium and SumPremium are summed across classes here for the overall ratio
            // below.
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                fcorate = prpCmainSchema.getFcoRate();
                fcoPremium = fcoPremium + prpCmainSchema.getFcoPremium();
                sumPremium = sumPremium + Double.parseDouble(prpCmainSchema.getSumPremium());
                strClassCode = prpCmainSchema.getClassCode();
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(strClassCode, "", "fcbl");
                // The stored rate is a fraction, so it is written as a percentage, for example
                // 0.25 becomes 25.
                blStatCreate.reportDataSum("1", statSerialNoSchema, (fcorate * 100), blPrpZreportNew); //单项数据写入结果集
            }
            // The overall ratio goes to the cell of class "sum". It is total FcoPremium over total
            // SumPremium, not an average of the class rates.
            statSerialNoSchema = blStatSerial.getSerialNoForYB16("sum", "", "fcbl"); //取总的比例

            // With zero total premium, 0 is written instead of dividing. Totals of 250 and 1000
            // give 25.
            if (sumPremium != 0) {
                blStatCreate.reportDataSum("1", statSerialNoSchema, ((fcoPremium / sumPremium) * 100), blPrpZreportNew);
            } else {
                blStatCreate.reportDataSum("1", statSerialNoSchema, 0, blPrpZreportNew);
            }

        } catch (SQLException sqlException) {
            // Each catch closes the pool and rethrows, and the finally block closes it again on
            // every path.
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获取赔款
     */
    public int GeneratePaid() throws Exception {
        // Counts and sums settled claims in the window and reports both in CNY. It returns 0 on
        // any exception and 1 otherwise.
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo = "";  //赔款计算书号
        String strClaimNo = "";       //立案号
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0;
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // These conditions carry no table alias because the text becomes the WHERE part of
            // BLPrpLclaim.query.
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            String classCodeWherePart = ""; //重新拼装险类条件SQL字段
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" + BusinessNature
                        + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode + "'"
                        + " And BusinessNature = '" + BusinessNature + "' ";
            }
            // Selects claims of CaseType '2' whose EndCaseDate falls in the window, ordered by
            // claim number.
            String strSQL = " "
                    + " EndCaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' "
                    + " And CaseType = '2' "
                    + strComCondition
                    + classCodeWherePart + " ORDER BY ClaimNo";
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0;
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                // Rows with an empty claim number are skipped.
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                }
                strPolicyNo = prpLclaimSchema.getPolicyNo();
                dbPrpCmain.getInfo(strPolicyNo);
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency(); //币别
                // Each claim adds 1 to the pajs cell. If that cell is missing, the paid amount of
                // the claim is not reported either.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "pajs");  //赔款件数
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                        blPrpZreportNew);
                // SumPaid is parsed directly, without ChgData.chgStrZero.
                sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());
                if (!strCurrency.equals("CNY")) {
                    // Foreign paid amounts are converted at the rate on the claim's InputDate, not
                    // at a policy date.
                    sumpaid = sumpaid
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpLclaimSchema.getInputDate()); //若赔款为非人民币，则累计总赔款需要转成人民币
                }
                // The paje serial is not tested for 0 before the write.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "paje"); //累计赔款金额
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                        blPrpZreportNew);
            }
        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 获取未结赔款信息
     */
    public int GenerateNoPaid() throws Exception {
        // Counts claims still open at EndDate and sums their estimated loss in CNY. It returns 0
        // on any exception and 1 otherwise.
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0; //累计赔款数
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            String classCodeWherePart = ""; //重新拼装险类条件SQL字段
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" + BusinessNature
                        + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode + "'"
                        + " And BusinessNature = '" + BusinessNature + "' ";
            }
            // A claim counts as open when it has no end date or ends after EndDate, provided it
            // was opened on or before EndDate.
            String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate
                    + "') AND ClaimDate <= '" + EndDate + "'" + strComCondition
                    + classCodeWherePart + " ORDER BY ClaimNo";
            blPrpLclaim.query(strSQL, 0);   //从立案档中获取数据

            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0;
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                }
                // Each open claim adds 1 to wjjs. A missing wjjs cell skips its amount as well.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                        blPrpZreportNew);
                strCurrency = prpLclaimSchema.getCurrency(); //币别
                // A blank currency is treated as CNY, so no conversion is attempted for it.
                if (strCurrency.trim().length() == 0 || strCurrency == null) {
                    strCurrency = "CNY"; //币别为空，默认为人民币
                }
                // The open amount is SumClaim, passed through chgStrZero before parsing.
                sumpaid = Double.parseDouble(ChgData
                        .chgStrZero(prpLclaimSchema
                                .getSumClaim())); //估损金额

                if (!strCurrency.equals("CNY")) {
                    sumpaid = sumpaid
                            * PubTools.getExchangeRate(strCurrency,
                            ("CNY"), prpLclaimSchema.getInputDate()); //若为非人民币，则转换成人民币
                }
                // The converted estimate goes to wjje, at the rate on the claim's InputDate.
                statSerialNoSchema = blStatSerial.getSerialNoForYB16(
                        strClassCode, strRiskCode, "wjje");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                        blPrpZreportNew);
            }
        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    public static void main(String[] args) {
    }

    /**
     * 获取责任限额信息
     *
     * @param iStrSQL
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL, int flag) throws Exception,
            SQLException {
        // Opens a pool on the DDCCDATASOURCE data source, delegates to the three-argument overload
        // and closes the pool on every path.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        try {
            blPrpCmain = calAmout(iStrSQL, flag, dbpool);
            dbpool.close();
            return blPrpCmain;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获取各险种信息
     *
     * @param iStrSQL
     * @param dbpool
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL, int flag, DbPool dbpool)
            throws SQLException, Exception {

        // Turns each result row into a PrpCmainSchema. Every column is stored as text by appending
        // "", so a NULL string or date becomes "null".
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;

        System.out.println("**************YB16***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB16**************************");

        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();
            prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
            prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
            // getDouble returns 0 for SQL NULL, so empty sums become "0.0".
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            prpCmainSchema.setSumPremium(resultSet.getDouble("premium") + "");
            // java.sql.Date prints as yyyy-mm-dd, and that text is what getExchangeRate later
            // receives.
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
            // EndorType is read only when flag is 1. Queries without that column must use another
            // flag value.
            if (flag == 1) {
                prpCmainSchema.setEndorType(resultSet
                        .getString("EndorType") + "");//批改类型
            }
            prpCmainSchema.setFlag(resultSet.getString("flag") + "");
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    /***************************************************************************
     * <p/>
     * 计算累计的过程，按月进行
     *
     * @param j         ：累计计算的起始列序号
     * @param iComCode  ：要生成报表的机构
     * @param iYearMonth：相关的年月
     * @param strClassCode      ：险类代码
     * @param strBusinessNature ：业务性质
     * @return intResult:成功：1；失败：0；无上月数据：-1
     * @throws SQLException,Exception
     */
    public int GenerateTotal(int j, String iComCode, String iYearMonth,
                             String strClassCode, String strBusinessNature) throws SQLException,
            Exception {
        // Adds last month's stored cumulative values to this month's figures for one column group.
        // It returns 1 on success, -1 when last month has no rows and 0 on any exception.
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB16";
        double dbCount = 0; // 本月值
        double dbCount1 = 0; // 上月值
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        // The report code grows with non-default filters. ClassCode "03" with BusinessNature "B"
        // gives YB1603B, while "12" with "A" leaves YB16.
        if (!ClassCode.equals("") && !ClassCode.equals("12")) {
            strReportCode = strReportCode + ClassCode;
        }
        if (!BusinessNature.equals("") && !BusinessNature.equals("A")) {
            strReportCode = strReportCode + BusinessNature;
        }

        try {
            // GeneratePreYearMonth derives the month before iYearMonth, and that month's stored
            // rows supply the carried totals.
            String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
            BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
            // The stored rows are matched on report code, company, previous month, class and
            // business nature, and ordered by rowno and colno.
            strWherePart = "reportcode ='" + strReportCode + "'"
                    + " AND comcode='" + escapeSqlLiteral(iComCode) + "' "
                    + "AND yearmonth='" + escapeSqlLiteral(strPreYearMonth) + "'"
                    + " And ClassCode = '" + ClassCode + "'"
                    + " And BusinessNature = '" + BusinessNature + "'"
                    + "order by rowno,colno";  //查询上月的报表数据
            blPrpZreportNew1.query(strWherePart, 1000);
            if (blPrpZreportNew1.getSize() != 0) {   //获取的上月结果集不为空时
                // Cells are matched by list position, so last month's list must hold them in the
                // same order. Starting at j, every 33rd position is updated: j = 6 touches 6, 39,
                // 72 and so on.
                for (i = j; i < blPrpZreportNew.getSize(); i = i + 33) {   //获取zreportnew中的累计当月结果集的数组下标
                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema();
                    // The month's own value sits just before the cumulative cell. With j = 6, cell
                    // 6 becomes this month's cell 5 plus last month's cell 6, for example 120 +
                    // 480 = 600.
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);  //返回本月的计算依据
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);     //返回上月的相关统计字段
                    dbCount1 = Double.parseDouble(prpZreportSchema1
                            .getPayFee());       //上月值
                    dbCount = Double.parseDouble(prpZreportSchema
                            .getPayFee());         //转Double
                    dbCount = dbCount + dbCount1;   //新的总累积值
                    strPayFee = dbCount + "";
                    // The cumulative cell is overwritten with the new total as text.
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);  //返回zreportnew对应的累计字段结果集
                }
            } else {
                // No stored rows for last month ends the whole cumulative step with -1.
                intResult = -1;
                return intResult;   // 获取上月的数组为null,生成累计报表失败,退出自身
            }
        } catch (SQLException se) {
            // Failures, including parse errors and positions beyond last month's list, are printed
            // and turned into 0.
            se.printStackTrace();
            intResult = 0;
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        }
        return intResult;
    }

    /***************************************************************************
     * <p/>
     * 按照累计结果列组进行累计计算
     *
     * @param iComCode  ：机构代码
     * @param iYearMonth：相关的年月
     * @param strClassCode      ：险类
     * @param strBusinessNature ：业务性质
     * @return intResult： 成功 1,失败 0
     * @throws SQLException
     * @throws Exception
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth,
                                  String strClassCode, String strBusinessNature) throws SQLException,
            Exception {
        int intResult = 1;
        // Starting positions of the column groups, one GenerateTotal call each, eleven in all.
        int[] arrcol = {1, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth,
                    strClassCode, strBusinessNature);
            // The first 0 or -1 stops the remaining groups, so later groups keep only this month's
            // values.
            if (intResult <= 0) {
                return intResult;
            }
        }
        return intResult;
    }

    /**************************************************************************
     * <p/>
     * 取出险别保额 及保费额
     *
     * @param iStrSQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
            SQLException {

        // Opens its own pool, delegates to the two-argument overload and closes the pool,
        // rethrowing any failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
            dbpool.close();
            return blPrpCitemKind;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /***************************************************************************
     * <p/>
     * 取出险别保额 及保费
     *
     * @param iStrSQL
     * @param dbpool
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {

        // Prints the SQL to standard output.
        System.out.println("**************YB16***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB16**************************");

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // The SQL must return riskcode, kindcode, currency, amount, premium, startdate, enddate,
        // flag, classcode and CalculateFlag. Each is stored as text, so NULL becomes "null" and
        // numeric NULL becomes "0.0".
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode")
                    + "");
            prpCitemKindSchema
                    .setKindCode(resultSet.getString("kindcode") + "");
            prpCitemKindSchema
                    .setCurrency(resultSet.getString("currency") + "");
            prpCitemKindSchema.setAmount(resultSet.getDouble("amount")
                    + "");
            prpCitemKindSchema.setPremium(resultSet.getDouble("premium")
                    + "");
            prpCitemKindSchema.setStartDate(resultSet.getDate("startdate")
                    + "");
            prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
            prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /***************************************************************************
     * <p/>
     * 取出险类件数
     *
     * @param iStrSQL
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
            SQLException {

        // Same open, delegate and close pattern as calCitemKind, for the count query.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCount(iStrSQL, dbpool);
            dbpool.close();
            return blPrpCitemKind;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /***************************************************************************
     * <p/>
     * 取出险类件数
     *
     * @param iStrSQL
     * @param dbpool
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {
        // The SQL must return count and classcode. The count is stored as text and parsed back by
        // GenerateCB.
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");  //险类下出单件数
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");  //险类代码
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /***************************************************************************
     * <p/>
     * 取出币别、责任限额
     *
     * @param iStrSQL
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {

        // Same open, delegate and close pattern, for the single-argument limit query.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        try {
            blPrpCmain = calAmout(iStrSQL, dbpool);
            dbpool.close();
            return blPrpCmain;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /***************************************************************************
     * <p/>
     * 取出币别、责任限额
     *
     * @param iStrSQL
     * @param dbpool
     * @return BLPrpCmain
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {

        // Unlike the overload with a flag argument, this one reads no premium or EndorType. Its
        // SQL must return classcode, currency, amount, startdate and flag.
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;

        System.out.println("**************YB16***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB16**************************");

        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();
            prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
            prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
            prpCmainSchema.setFlag(resultSet.getString("flag") + "");
            blPrpCmain.setArr(prpCmainSchema);
        }

        return blPrpCmain;
    }

}

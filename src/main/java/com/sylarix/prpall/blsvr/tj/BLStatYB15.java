/*
 * Builds the YB15 statistics by adding premiums, sums insured, liability limits, paid and open
 * claim amounts and policy and claim counts into one shared BLPrpZreportNew accumulator. Generate
 * must run first, because it stores the escaped filters and the lower organisation codes that
 * every later query concatenates into its SQL. Each statistics method reads rows through
 * BLPrpLclaim.query or the private cal* helpers and converts non-CNY figures to USD and CNY with
 * PubTools rates. It then asks BLStatSerial.getSerialNoForYB15 for a serial keyed by nature, risk
 * and an item code, and adds the value through BLStatCreate.reportDataSum. GenerateTotalUsual
 * later merges the stored prior-period report into the same accumulator through GenerateTotal. The
 * statistics and total methods return 1 for success and 0 after a caught exception, and
 * GenerateEndCase and GenerateTotal also return -1 when they find no rows.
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

public class BLStatYB15 {
    /**
     * These five filter fields start empty and later hold the quote-escaped values set by
     * Generate. The statistics methods and GenerateTotal concatenate them straight into SQL, so
     * Generate has to run before any of them.
     */
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * ClassCode "12" and BusinessNature "A" act as the "all" values, both in every class filter
     * below and in the report code built by GenerateTotal.
     */
    private String ClassCode = "";
    private String BusinessNature = "";
    /**
     * Holds the lower-level organisation codes from getLowerComCode, escaped by Generate. It is
     * null before Generate runs, and every statistics method reads its length inside its own try
     * block.
     */
    private String[] arrComCode = null;
    /**
     * This is the shared accumulator. Generate swaps in the caller's object, so every
     * reportDataSum call adds into that object, and GenerateTotal later reads and rewrites its
     * PayFee values in place.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * The constructor sets nothing, and all state comes from Generate.
     */
    public BLStatYB15() {
    }

    /**
     * Stores the statistics filters and the report accumulator used by the Generate* methods, so
     * it must run before any of them. Every filter value is quote-escaped here because all later
     * SQL is built by concatenation. iYearMonth is not used.
     */
    public int Generate(String iComCode, String strClassCode,
                        String strBusinessNature, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
        // The result stays 1 in this method. A failure inside getLowerComCode propagates as an
        // exception instead of a return code.
        int intResult = 1;
        ComCode = escapeLiteral(iComCode);
        StartDate = escapeLiteral(iStartDate);
        EndDate = escapeLiteral(iEndDate);
        ClassCode = escapeLiteral(strClassCode);
        BusinessNature = escapeLiteral(strBusinessNature);
        // Only the reference is kept, so the caller's object receives every later addition
        // directly.
        blPrpZreportNew = iBLPrpZreportNew;

        BLStatCreate blStatCreate = new BLStatCreate();
        // These are the lower-level organisation codes that are added to every ComCode IN list. If
        // this returns null, each Generate* method fails on arrComCode.length inside its try block
        // and returns 0.
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // The codes are escaped in place because they are later concatenated into the same IN
        // lists as ComCode.
        if (arrComCode != null) {
            for (int j = 0; j < arrComCode.length; j++) {
                arrComCode[j] = escapeLiteral(arrComCode[j]);
            }
        }

        return intResult;
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal that is built by
     * string concatenation. A null input returns null.
     */
    private static String escapeLiteral(String value) {
        // For example, a'b becomes a''b, which the database reads back as a'b inside quotes. Text
        // without quotes comes back unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 计算保费、保险金额与承保件数
     */
    public int GenerateCB() throws Exception {
        // The catch below sets this to 0. This method has no separate code for an empty result.
        int intResult = 1;

        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

        String strPolicyNo = "";
        String strBusinessNature = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strAmountFlag = "";

        Date datetemp = new Date();
        // This is the first day of the calendar year of the statistics end date. Prorated (earned)
        // amounts count only from this day onward.
        String strFristDate = EndDate.substring(0, 4) + "-01-01";
        // firstDate is shared by the policy pass and the endorsement pass. For example, an EndDate
        // of 2023-06-30 gives 2023-01-01. EndDate needs at least four characters, because the
        // substring runs before the try block and its exception would leave the method.
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;

        // sumamount and sumpremium are reassigned for every row. The wb* values are written and
        // read only inside the non-CNY branches, so a CNY row never reads a foreign value left
        // over from an earlier row.
        double sumamount = 0;
        double sumpremium = 0;
        double wbsumamount = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        double dbcount = 0;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

        PubTools pubTools = new PubTools();
        // blStatSerial turns a business nature, risk code and item code such as mqbf or qdbf into
        // a StatSerialNoSchema. A getNum of 0 means there is no serial, and every caller here
        // treats that as a skip.
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        // reportDataSum receives a mode string, the serial, the value and the shared accumulator.
        // This method always passes "1" as the mode.
        BLStatCreate blStatCreate = new BLStatCreate();
        // Any exception in this block ends all remaining passes and turns the result into 0.
        // Whatever reportDataSum already received stays in blPrpZreportNew.
        try {
            //管理机构条件
            String strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
            // This builds the organisation IN list. For example, ComCode 3200 with lower codes
            // 3201 and 3202 gives " AND b.ComCode IN ('3200','3201','3202') ". An empty arrComCode
            // leaves only ComCode in the list.
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            //险类过滤
            String classCodeWherePart = "";
            // ClassCode "12" together with BusinessNature "A" means no class or nature filter.
            // Each other combination adds only the filter whose value is not the "all" marker. The
            // same four-way rule is repeated for each query, and only the table alias changes.
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                // For example, ClassCode "05" with BusinessNature "A" gives " And b.ClassCode =
                // '05' ", while "12" with "B" gives " And b.BusinessNature = 'B' ".
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And b.BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                            + " And b.BusinessNature = '" + BusinessNature + "'";
                }
            }
            //查询sql
            String strSQL = "select b.BusinessNature,a.riskcode,a.kindcode,a.currency "
                    + ",d.CalculateFlag, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    + "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, "
                    + "b.startdate,b.enddate,'flag' "
                    + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "
                    + " where a.policyno=b.policyno and b.policyno=c.policyno(+) " +
                    " and a.riskcode = d.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) "
                    + strComCondition + classCodeWherePart +
                    "group by b.BusinessNature,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";

            // The policy query counts a policy in the period when its later date falls there: the
            // underwriting end date if it is on or after the start date, otherwise the start date.
            // For example, a policy underwritten on 2023-03-10 and starting on 2023-04-01 belongs
            // to an April period. The outer join to prpccoins, with coinstype '1' or null, keeps
            // policies that have no coinsurance row.
            blPrpCitemKind = new BLPrpCitemKind();
            // Each row is one group of nature, risk, kind, currency, CalculateFlag and policy
            // period, with amount and premium summed. The CalculateFlag value is carried in
            // AmountFlag.
            blPrpCitemKind = this.calCitemKind(strSQL);

            // Amounts and premiums arrive already scaled by the query's decode. With coinsflag 1,
            // both are multiplied by coinsrate/100, using 100 when coinsrate is null, so an Amount
            // of 500 at coinsrate 40 becomes 200. Coinsflag 3 scales only the amount, and other
            // flags keep the full figure.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                sumamount = 0;
                sumpremium = 0;

                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strBusinessNature = prpCitemKindSchema.getBusinessNature();
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                // AmountFlag holds d.CalculateFlag. Only a value whose first character is Y and
                // whose second is 1 reports sums insured. For example, "Y1" reports bxje, while
                // "N1", "Y2" or a one-character flag does not.
                strAmountFlag = prpCitemKindSchema.getAmountFlag();

                startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                // statisDate is rebuilt from EndDate on every row. All of these Date objects are
                // created from the yyyy-mm-dd strings produced in calCitemKind.
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                // Dates are compared as strings. This works only because they come in yyyy-mm-dd
                // form, where text order equals date order. The earned window starts at the later
                // of the policy start and the first day of the year.
                if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }

                // The earned window ends at the earlier of the policy end and the statistics end
                // date.
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                    // For example, a policy running from 2022-07-01 to 2023-06-30 with EndDate
                    // 2023-03-31 gets the window 2023-01-01 to 2023-03-31.
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }

                // These strings come from getDouble plus "", so they always parse, and a null SQL
                // sum reaches here as 0.0.
                sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());

                // The USD figures are taken before sumamount and sumpremium are overwritten with
                // CNY, because both conversions must start from the original currency. With rates
                // of 1.1 to USD and 7.8 to CNY, a premium of 100 gives wbsumpremium 110 and
                // sumpremium 780. Every rate is looked up at the policy start date.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCitemKindSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCitemKindSchema.getStartDate());
                    // Earned share = amount × inclusive days in the window ÷ inclusive days of the
                    // policy. The +1 makes both day counts inclusive. For example, 73 of 365 days
                    // on a premium of 1000 gives 200.
                    wbTerminatePremium = wbsumpremium
                            * (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                            (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    //外币满期保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                            strRiskCode, "wbmqbf");
                    // A missing serial number skips the rest of this row, not just this item. For
                    // example, if there is no "wbmqbf" serial, the CNY-side earned, signed premium
                    // and amount are also not added.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbTerminatePremium, blPrpZreportNew);
                    /*****end累加*****/
                    //保险金额标志为Y时，才有保险金额
                    if (strAmountFlag.length() >= 2) {
                        if (strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                            //外币保险金额
                            statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                                    strRiskCode, "wbbxje");
                            if (statSerialNoSchema.getNum() == 0) {
                                // Leaving here also drops wbqdbf and every CNY item of this row,
                                // not just the foreign sum insured.
                                continue;
                            }
                            /*****累加******/
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumamount, blPrpZreportNew);
                            /*****end累加*****/
                        }
                    }
                    //外币签单保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                            strRiskCode, "wbqdbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        // A missing wbqdbf serial also skips this row's CNY earned premium, sum
                        // insured and signed premium.
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);
                    /*****end累加*****/
                }

                // This uses the same inclusive-day proration as above, applied to sumpremium as
                // read from the row.
                terminatePremium = sumpremium
                        * (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                        (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                //满期保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "mqbf");
                // For a non-CNY row, sumpremium was already converted above, so terminatePremium
                // and the mqbf, bxje and qdbf values are all CNY figures.
                if (statSerialNoSchema.getNum() == 0) {
                    // Without an mqbf serial, bxje and qdbf are not added for this row either.
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        terminatePremium, blPrpZreportNew);
                /*****end累加*****/
//				保险金额标志为N时，无保险金额
                if (strAmountFlag.length() >= 2) {
                    if (strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        //保险金额
                        statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                                strRiskCode, "bxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            // In this pass, a missing bxje serial also skips qdbf for the row,
                            // whereas the endorsement pass below keeps qdbf in that case.
                            continue;
                        }
                        /*****累加******/
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumamount, blPrpZreportNew);
                        /*****end累加*****/
                    }
                }
                //签单保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "qdbf");
                if (statSerialNoSchema.getNum() == 0) {
                    // qdbf is the last item, so this continue only ends the current row.
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumpremium, blPrpZreportNew);
                /*****end累加*****/
            }

            /**********批改***************/

            //险类过滤
            classCodeWherePart = "";
            // The endorsement filter uses the same four-way rule on alias c, which is prppmain.
            // The reused organisation list still names b, which in this query is prpphead.
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And c.BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And c.ClassCode = '" + ClassCode + "'"
                            + " And c.BusinessNature = '" + BusinessNature + "'";
                }
            }
            //查询sql
            strSQL = "select c.BusinessNature,a.riskcode,a.kindcode,a.currency,e.CalculateFlag " +
                    ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
                    + "b.endordate as startdate,c.enddate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e  "
                    + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) " +
                    " and a.riskcode = e.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) "
                    + strComCondition + classCodeWherePart +
                    "group by c.BusinessNature,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

            // Endorsement rows carry ChgAmount and ChgPremium, scaled by coinsrate only for
            // coinsflag 1, with the endorsement date as startdate and the policy end as enddate.
            // The period test compares ValidDate with UnderWriteEndDate in the same way the policy
            // query compares StartDate. Grouping by a.flag keeps rows with different flags apart.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = this.calCitemKind(strSQL);

            // sumamount and sumpremium are not reset here, because both are assigned from the row
            // before any use.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();

                strCurrency = prpCitemKindSchema.getCurrency();
                strBusinessNature = prpCitemKindSchema.getBusinessNature();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();

                // startDate is the endorsement date, so both the earned window and its divisor
                // start there rather than at the policy start.
                startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }

                if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }

                // chgStrZero is applied before parsing so that empty change values can be parsed
                // as numbers.
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
                sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));

                // In this pass, the foreign amounts are converted to USD, and the base amounts are
                // then overwritten with their CNY value. Proration and the CNY items below
                // therefore use converted figures.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCitemKindSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCitemKindSchema.getStartDate());
                    wbTerminatePremium = wbsumpremium
                            * (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                            (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    //外币保险金额
                    if (strAmountFlag.length() >= 2) {
                        if (strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                            //外币保险金额
                            statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                                    strRiskCode, "wbbxje");
                            if (statSerialNoSchema.getNum() == 0) {
                                // Leaving here skips wbqdbf, mqbf, bxje and qdbf for this
                                // endorsement row.
                                continue;
                            }
                            /*****累加******/
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumamount, blPrpZreportNew);
                            /*****end累加*****/
                        }
                    }
                    //外币签单保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                            strRiskCode, "wbqdbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        // A missing wbqdbf serial skips all CNY items of this endorsement row.
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpremium, blPrpZreportNew);
                    /*****end累加*****/
                }

                // For example, take an endorsement effective 2023-04-01 on a policy ending
                // 2023-12-31, with EndDate 2023-06-30. The window is 91 days out of 275, so a
                // ChgPremium of 275 earns 91. A negative change premium gives a negative earned
                // value, which is passed on unchanged.
                terminatePremium = sumpremium
                        * (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                        (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                //满期保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "mqbf");
                if (statSerialNoSchema.getNum() == 0) {
                    // Without an mqbf serial, both the amount and the signed premium of this row
                    // are skipped.
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        terminatePremium, blPrpZreportNew);
                /*****end累加*****/
                //保险金额
                if (strAmountFlag.length() >= 2) {
                    if (strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                                strRiskCode, "bxje");
                        // Unlike the other items, a missing "bxje" serial here skips only the
                        // amount, so signed premium is still added.
                        if (statSerialNoSchema.getNum() != 0) {
                            /*****累加******/
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    sumamount, blPrpZreportNew);
                            /*****end累加*****/
                        }
                    }
                }
                //签单保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "qdbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumpremium, blPrpZreportNew);
                /*****end累加*****/
            }

            //险类过滤
            classCodeWherePart = "";
            // The count query reads prpcmain itself under alias b, so the b.ComCode list built for
            // the policy query applies to it directly.
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And b.BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                            + " And b.BusinessNature = '" + BusinessNature + "'";
                }
            }
            //查询件数
            String strCount = "select b.BusinessNature, count(*) as count " +
                    "  from prpcmain b where  " +
                    " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                    + strComCondition + classCodeWherePart +
                    "group by b.BusinessNature ";
            // Policies are counted per business nature, using the same period and UnderWriteFlag
            // rules as the premium query. Rows whose OthFlag has '1' in position 3 or 4 are left
            // out, and the SQL is printed to standard output.
            System.out.println("strCount-=======" + strCount);

            blPrpCitemKind = new BLPrpCitemKind();
            // calCount returns one PrpCitemKindSchema per nature, with the count held in Quantity.
            blPrpCitemKind = this.calCount(strCount);
            //承保件数
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                strBusinessNature = blPrpCitemKind.getArr(i).getBusinessNature();
                // Quantity comes from getInt plus "", so it parses back as an integer.
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());


                // The risk code is passed as "", so the cbsl serial depends only on business
                // nature. For example, 42 policies of one nature add 42 to that serial.
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature, "", "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
                /*****end累加*****/
            }

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 责任限额
     */
    public int GenerateAmout() throws Exception {
        // This returns 1 when both passes finish, and 0 when no policy rows are found or an
        // exception is caught.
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
        String strBusinessNature = "";
        int i = 0;
        // The organisation list and the four-way class filter are rebuilt here because each
        // statistics method builds its own SQL.
        try {
            //管理机构条件
            String strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            //险类过滤
            String classCodeWherePart = "";
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And b.BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'"
                            + " And b.BusinessNature = '" + BusinessNature + "' ";
                }
            }

            // Only kinds whose prpdkind CalculateFlag has '2' in position 2 and whose ValidStatus
            // is '1' are summed, enforced through both the join and the kindcode subquery. Amounts
            // are scaled by coinsrate/100 for coinsflag 1 only. Rows are grouped by nature,
            // currency and policy start date, so each group converts at its own date's rate.
            strSql = "select b.BusinessNature,a.currency "
                    + ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    " b.startdate as startdate,'flag' " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d  where a.policyno=b.policyno " +
                    " and b.policyno=c.policyno(+) " +
                    " and a.riskcode = d.riskcode " +
                    " AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'" +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition + classCodeWherePart +
                    " group by b.BusinessNature,a.currency,b.startdate";

            // calAmout returns one PrpCmainSchema per group, with the summed amount in SumAmount.
            blPrpCmain = this.calAmout(strSql);

            // With no policy rows, this returns 0 at once, and the endorsement pass below is not
            // run.
            if (blPrpCmain.getSize() == 0) {
                intResult = 0;
                System.out.println("没有获取到责任限额信息！");
                return intResult;
            }
            System.out.println("YB15获取到责任限额记录条数:" + blPrpCmain.getSize());
            // Each policy group is added under wbzrxe when it is foreign, and under zrxe in every
            // case that has a zrxe serial.
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strBusinessNature = prpCmainSchema.getBusinessNature();
                // For example, a group of 2000 in USD at rates of 1 to USD and 7 to CNY gives
                // sumwbamount 2000 and sumamount 14000.
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                // Non-CNY limits are reported in USD under "wbzrxe" and also folded into the CNY
                // total. A missing "wbzrxe" serial does not stop the CNY total here.
                if (!strCurrency.equals("CNY")) {
                    sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCmainSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCmainSchema.getStartDate());
                    //外币责任限额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature, "",
                            "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        /*****累加******/
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumwbamount, blPrpZreportNew);
                        /*****end累加*****/
                    }
                }
                //责任限额
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature, "",
                        "zrxe");
                // A missing zrxe serial only ends this group, because zrxe is the last item.
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumamount, blPrpZreportNew);
                /*****end累加*****/
            }

            //险类过滤
            classCodeWherePart = "";
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And c.BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And c.ClassCode = '" + ClassCode + "'"
                            + " And c.BusinessNature = '" + BusinessNature + "'";
                }
            }
            //查询sql
            strSql = "select c.BusinessNature,a.riskcode,a.kindcode,a.currency " +
                    ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    + "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
                    + "b.endordate as startdate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e " +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) " +
                    " and a.riskcode = e.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition + classCodeWherePart +
                    "group by c.BusinessNature,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

            // Endorsement groups sum ChgAmount for the same limit kinds and use the endorsement
            // date as startdate for rate lookups. They keep a.flag so that the loop can leave out
            // rows with an empty flag.
            blPrpCmain = new BLPrpCmain();
            blPrpCmain = this.calAmout(strSql);
            //批改
            for (int j = 0; j < blPrpCmain.getSize(); j++) {

                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(j);
                strCurrency = prpCmainSchema.getCurrency();
                strBusinessNature = prpCmainSchema.getBusinessNature();
                strFlag = prpCmainSchema.getFlag();
                // Endorsement rows with an empty flag are skipped. In this loop, a missing
                // "wbzrxe" serial also skips the CNY total.
                if (strFlag.equals("")) {
                    continue;
                }
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                // The rates are looked up at the endorsement date, and the USD figure is taken
                // before the CNY overwrite, as in the policy pass.
                if (!strCurrency.equals("CNY")) {
                    sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",
                            prpCmainSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpCmainSchema.getStartDate());
                    //外币责任限额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature, "",
                            "wbzrxe");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumwbamount, blPrpZreportNew);
                    /*****end累加*****/
                }
                //责任限额
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature, "",
                        "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumamount, blPrpZreportNew);
                /*****end累加*****/
            }

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 已决赔款金额
     */
    public int GeneratePaid() throws Exception {
        // This returns 1 unless something throws, so an empty claim list still gives 1.
        int intResult = 1;

        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();

        String strCompensateNo = "";
        String strClaimNo = "";
        String strPolicyNo = "";
        String strBusinessNature = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumpaid = 0;
        double wbsumpaid = 0;
        Date datetemp = new Date();
        // The first day of EndDate's year starts the earned window of every claim. For example, an
        // EndDate of 2023-09-30 gives 2023-01-01.
        String strFristDate = EndDate.substring(0, 4) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;

        double terminatePaid = 0;

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            //管理机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            //险类过滤
            String classCodeWherePart = "";
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "'"
                            + " And BusinessNature = '" + BusinessNature + "' ";
                }
            }

            // This is a where-clause fragment for BLPrpLclaim.query. Column names are therefore
            // unaliased, and the organisation list starts with AND.
            String strSQL = "  EndCaseDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                    + " And CaseType = '2' "
                    + strComCondition + classCodeWherePart + " ORDER BY ClaimNo";
            System.out.println("strSQLpaid===" + strSQL);

            // This loads the claims closed within the period with CaseType '2', ordered by
            // ClaimNo.
            blPrpLclaim.query(strSQL, 0);

            // Each claim row produces both its full paid sum and the share of it earned in the
            // year so far.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                //每次循环清空
                sumpaid = 0;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                // Rows without a claim number are skipped before any lookups are made.
                if (strClaimNo == null || strClaimNo.length() == 0) {
                    continue;
                }
                strPolicyNo = prpLclaimSchema.getPolicyNo();
                dbPrpCmain.getInfo(strPolicyNo);
                strBusinessNature = prpLclaimSchema.getBusinessNature();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency();

                // The window uses the policy start and end dates carried on the claim row, not the
                // claim's own dates.
                startDate = new com.sylarix.utility.string.Date(prpLclaimSchema.getStartDate());
                endDate = new com.sylarix.utility.string.Date(prpLclaimSchema.getEndDate());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);

                if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }

                // For example, a policy running from 2023-01-01 to 2023-12-31 with EndDate
                // 2023-03-31 has a 90-day window out of 365 days, so a SumPaid of 3650 yields a
                // terminatePaid of 900.
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }

                // This parses without chgStrZero, so an empty SumPaid throws and makes the whole
                // method return 0.
                sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());

                // The prorated amount is computed in the original currency. It is converted to CNY
                // below only for non-CNY claims, using the case-close date rate.
                terminatePaid = sumpaid * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1)
                        / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);


                if (!strCurrency.equals("CNY")) {
                    // The USD figure is reported first. If the "wbyjje" serial is missing, the CNY
                    // conversion and both "yjje" items are skipped for this claim.
                    wbsumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "USD",
                            prpLclaimSchema.getEndCaseDate());
                    //外币已决金额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                            strRiskCode, "wbyjje");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumpaid, blPrpZreportNew);
                    /*****end累加*****/

                    sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpLclaimSchema.getEndCaseDate());
                    // The full and prorated amounts are converted at the same rate, so the ratio
                    // computed above is kept.
                    terminatePaid = terminatePaid * pubTools.getExchangeRate(strCurrency, "CNY",
                            prpLclaimSchema.getEndCaseDate());

                }

                //已决金额
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "yjje");
                // Without a yjje serial, neither the full amount nor the prorated amount is added.
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumpaid, blPrpZreportNew);
                /*****end累加*****/
                //满期已决金额
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "yjje");
                // The same yjje serial is fetched again, and the prorated amount is passed with
                // mode "2" instead of "1". Both figures therefore go to one serial, and only the
                // mode tells them apart.
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("2", statSerialNoSchema,
                        terminatePaid, blPrpZreportNew);
                /*****end累加*****/
            }

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 已决赔案件数
     */
    public int GenerateEndCase() throws Exception {
        int intResult = 1;

        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

        //赔案号
        String strClaimNo = "";
        //业务性质
        String strBusinessNature = "";
        //险种代码
        String strRiskCode = "";
        //币别
        String strCurrency = "";
        //赔案类型
        String strCaseType = "";
        //核销日期
        String strCancelDate = "";


        Date datetemp = new Date();
        String strFristDate = Integer.toString(datetemp.getYear() - 1) + "-01-01";

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            //管理机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            //险类过滤
            String classCodeWherePart = "";
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "'"
                            + " And BusinessNature = '" + BusinessNature + "' ";
                }
            }

            // Unlike GeneratePaid, this loads every claim closed in the period regardless of
            // CaseType, and the case type is checked for each row below.
            String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart +
                    "ORDER BY ClaimNo,RiskCode";
            System.out.println("strSQLClaim===" + strSQL);

            blPrpLclaim.query(strSQL, 0);

            // No rows sets -1, but the method still runs on. With no rows it returns -1 unless an
            // exception occurs, which gives 0.
            if (blPrpLclaim.getSize() == 0) {
                intResult = -1;
                System.out.println("没有获取到已结赔案件数信息！");
            }
            System.out.println("YB15获取到已结赔案件数信息记录条数:" + blPrpLclaim.getSize());
            // Each row that has a claim number and a CaseType of "0", "1" or "2" adds 1 to yjjs
            // for its nature and risk. For example, a row with CaseType "3" adds nothing.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                if (strClaimNo == null || strClaimNo.length() == 0) {
                    continue;
                }
                strBusinessNature = prpLclaimSchema.getBusinessNature();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency();
                strCaseType = prpLclaimSchema.getCaseType();
                strCancelDate = prpLclaimSchema.getCancelDate();

                statSerialNoSchema = new StatSerialNoSchema();
                //赔案类型为0、1、2时，件数+1
                if (strCaseType.equals("0") || strCaseType.equals("1") || strCaseType.equals("2")) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                            strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    /*****累加******/
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            1, blPrpZreportNew);
                    /*****end累加*****/
                }

            }

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 未决赔案件数和未决赔款
     */
    public int GenerateNoPaid() throws Exception {
        // This returns 1 unless something throws, including when no open claims exist.
        int intResult = 1;

        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

        String strCompensateNo = "";
        String strClaimNo = "";
        String strBusinessNature = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumNoPaid = 0;
        double sumpaid = 0;
        double sumDefloss = 0;
        double sumClaim = 0;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            //管理机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition += ",'" + arrComCode[j] + "'";
            }
            strComCondition += ") ";
            //险类过滤
            String classCodeWherePart = "";
            if (!(ClassCode.equals("12") && BusinessNature.equals("A"))) {
                if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                    //按险类统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
                } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按业务性质统计
                    classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
                } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                    //按险类、业务性质统计
                    classCodeWherePart = " And ClassCode = '" + ClassCode + "'"
                            + " And BusinessNature = '" + BusinessNature + "' ";
                }
            }

            // A claim counts as open when it was registered on or before EndDate and has either no
            // end-case date or one after EndDate. For example, with EndDate 2023-06-30, a claim
            // registered on 2023-05-10 and closed on 2023-08-02 is counted.
            String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart +
                    " ORDER BY ClaimNo";
            blPrpLclaim.query(strSQL, 0);

            // All four amounts are reset, so a row that matches no estimate rule below reports 0
            // instead of the previous claim's value.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                //每次循环前清空
                sumNoPaid = 0;
                sumpaid = 0;
                sumDefloss = 0;
                sumClaim = 0;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                // For open claims the report key is taken from ClassCode, not BusinessNature.
                strBusinessNature = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                if (strClaimNo == null || strClaimNo.length() == 0) {
                    continue;
                }

                //件数
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        1, blPrpZreportNew);
                /*****end累加*****/

                strCurrency = prpLclaimSchema.getCurrency();
                // A blank currency is treated as CNY, so no conversion is done.
                if (strCurrency == null || strCurrency.trim().length() == 0) {
                    strCurrency = "CNY";
                }

                // chgStrZero lets empty amounts parse. Each amount is read on its own, so a blank
                // SumPaid still leaves SumClaim usable.
                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
                sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                sumDefloss = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumDefLoss()));

                if (!strCurrency.equals("CNY")) {
                    // The conversions use the rate at the claim's InputDate, not a date in the
                    // statistics period.
                    sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                    sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                    sumDefloss = sumDefloss * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                }

                //未决赔款
                statSerialNoSchema = blStatSerial.getSerialNoForYB15(strBusinessNature,
                        strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                /*****累加******/
                if (sumpaid == 0 && sumDefloss == 0) {
                    sumNoPaid = sumClaim;
                }
                if (sumpaid == 0 && sumDefloss != 0) {
                    sumNoPaid = sumDefloss;
                }
                if (sumpaid != 0 && sumDefloss != 0) {
                    sumNoPaid = sumpaid;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                        sumNoPaid, blPrpZreportNew);
                /*****end累加*****/

            }

        } catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    public static void main(String[] args) {
    }

    /**
     * Opens its own pool on the DDCCDATASOURCE data source and closes it on every path, so callers
     * need no connection.
     */
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
        DbPool dbpool = new DbPool();
        // The data source name is read from the DDCCDATASOURCE configuration property on every
        // call.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();

        try {
            // The pool is closed before this method returns or rethrows, whether the query
            // succeeds or fails.
            blPrpCmain = calAmout(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return blPrpCmain;
    }

    /**
     * Runs the SQL on the given pool and maps each row to a PrpCmainSchema. The query must return
     * the BusinessNature, currency, amount, startdate and flag columns, or the getter throws and
     * the caller's try block takes over.
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {
        BLPrpCmain blPrpCmain = new BLPrpCmain();

        PrpCmainSchema prpCmainSchema = null;
        // The SQL text is echoed to standard output between marker lines.
        System.out.println("**************YB15***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB15**************************");
        // The ResultSet is read to its end here, and the caller closes the pool afterwards.
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();

            // Adding "" turns a null column into the text "null" rather than null. java.sql.Date
            // prints as yyyy-mm-dd, which the string date comparisons rely on.
            prpCmainSchema.setBusinessNature(resultSet.getString("BusinessNature")
                    + "");

            prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
            // getDouble reads a null sum as 0, so SumAmount is always a parseable number such as
            // "1234.5".
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
            prpCmainSchema.setFlag(resultSet.getString("flag") + "");
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    //获取统计后的机构保费信息
    public int GenerateTotal(int j, String iComCode, String iYearMonth, String strClassCode, String strBusinessNature)
            throws SQLException, Exception {
        // Merges the prior period's stored YB15 rows into the current accumulator for one column
        // offset j. It visits indices j, j+26, j+52 and so on below the accumulator size, adds the
        // prior value at index i to the current value at index i-1, and writes the sum into the
        // current entry at index i. It returns 1 after merging, -1 if no prior rows exist, and 0
        // after an exception.
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB15";
        double dbCount = 0;
        double dbCount1 = 0;
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();

        PubTools pubTools = new PubTools();
        // The report code gains the class and nature suffixes unless they are empty or the "all"
        // markers "12" and "A". This must match how the prior-period report was stored.
        if (!ClassCode.equals("") && !ClassCode.equals("12")) {
            // For example, ClassCode "05" and BusinessNature "B" give "YB1505B", while "12" with
            // "A" leaves "YB15".
            strReportCode += ClassCode;
        }
        if (!BusinessNature.equals("") && !BusinessNature.equals("A")) {
            strReportCode += BusinessNature;
        }
        try {
            String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);   //上期年月
            BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
            // The prior rows are matched on report code, the escaped organisation, the previous
            // year-month, ClassCode and BusinessNature, and are ordered by rowno and colno.
            strWherePart = "reportcode ='" + strReportCode + "'" +
                    " AND comcode='" + escapeLiteral(iComCode) + "' AND yearmonth='" + escapeLiteral(strPreYearMonth) + "'" +
                    " And ClassCode = '" + ClassCode + "'" +
                    " And BusinessNature = '" + BusinessNature + "'"
                    + "order by rowno,colno";

            // The second argument to query is 1000 here, while the claim queries above pass 0.
            blPrpZreportNew1.query(strWherePart, 1000);

            // The accumulator changes only when prior rows exist; otherwise it is left untouched
            // and the method ends with -1.
            if (blPrpZreportNew1.getSize() != 0) {
//		        	RowNo  ColNo 序列
                for (i = j; i < blPrpZreportNew.getSize(); i += 26) {

                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema();
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);

                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                    //未决赔款 取本期末值
                    if (j == 23) {
                        PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
                        prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
                        dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
                    } else {
                        //本期值= 上期值+ 本期单险本期值
                        dbCount = dbCount + dbCount1;
                    }
                    strPayFee = dbCount + "";
                    // The total is written back as a double string. For example, 1200.0 plus 300.0
                    // gives "1500.0".
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                }
                // The method returns straight after the merge, so reaching the end of the method
                // means no prior rows were found.
                return intResult;
            }
        } catch (java.sql.SQLException se) {
            se.printStackTrace();
            intResult = 0;
            return intResult;
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            return intResult;
        }
        intResult = -1;
        return intResult;
    }

    //更新险类累计进入总计
    public int GenerateTotalUsual(String iComCode, String iYearMonth, String strClassCode, String strBusinessNature)
            throws SQLException, Exception {
        // Calls GenerateTotal for each column offset in order, and stops at the first result of 0
        // or -1, which it returns. Offsets already merged stay merged, and the result is 1 when
        // every offset succeeds.
        int intResult = 1;
//	      rowNoColNo
        int[] arrcol = {1, 3, 6, 9, 12, 15, 20, 23};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth, strClassCode, strBusinessNature);
            if (intResult <= 0) {
                return intResult;
            }
        }
        return intResult;
    }

    /**
     * Same pool handling as calAmout. The query must return every column read below, including
     * flag, enddate and CalculateFlag.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
            SQLException {
        DbPool dbpool = new DbPool();
        // Each call opens a fresh pool, so each of the GenerateCB queries gets its own.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return blPrpCitemKind;
    }

    /**
     * Maps each row to a PrpCitemKindSchema with string fields. Dates come from getDate and print
     * as yyyy-mm-dd, and a null text column becomes the text "null" because of the appended "".
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {
        System.out.println("**************YB15***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB15**************************");
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
            prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") + "");
            prpCitemKindSchema.setCurrency(resultSet.getString("currency") + "");
            prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
            prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
            prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
            prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
            prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
            prpCitemKindSchema.setBusinessNature(resultSet.getString("BusinessNature")
                    + "");
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * Same pool handling. The query must return BusinessNature and count columns.
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
            SQLException {
        DbPool dbpool = new DbPool();
        // Like calCitemKind, this closes the pool before returning or rethrowing.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCount(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return blPrpCitemKind;
    }

    /**
     * Reads only the count and BusinessNature columns. Each group becomes one schema whose
     * Quantity holds the count as text, such as "42".
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
            throws SQLException, Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            // getInt returns 0 for a null count, so Quantity is always an integer string.
            prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
            prpCitemKindSchema.setBusinessNature(resultSet.getString("BusinessNature")
                    + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
}

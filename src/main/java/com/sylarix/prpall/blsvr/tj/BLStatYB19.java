/*
 * Builds YB19 report figures for one company and its lower-level companies over a date range. It
 * queries policies and claims, converts amounts to CNY and adds counts and sums into a shared
 * BLPrpZreportNew under stat codes that BLStatSerial looks up from class code, risk code and an
 * item key. Generate stores the company, the dates and the report object in fields and fills the
 * list of lower company codes; all three passes read those fields, so Generate must run first. The
 * underwriting pass counts policies with their SumAmount and SumPremium, and the paid pass counts
 * claims closed in the period with SumPaid. The outstanding pass counts open claims with SumClaim
 * and splits them again by the year each claim was registered. Each pass returns 1, or 0 when an
 * exception inside its query loop is caught, and sums added before the failure stay in the report.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * YB19 报表统计数据生成
 */
public class BLStatYB19 {
    /**
     * The company's own code, placed first in every ComCode IN list the passes build.
     */
    private String ComCode = "";
    /**
     * Start of the reporting period, as yyyy-MM-dd text that the passes put straight into their
     * SQL and compare as strings.
     */
    private String StartDate = "";
    /**
     * End of the reporting period in the same text form; GenerateNoPaid also parses it to find the
     * year boundaries of its claim-year buckets.
     */
    private String EndDate = "";
    /**
     * Lower-level company codes from BLStatCreate.getLowerComCode, null until Generate sets it. A
     * pass run before that hits arrComCode.length inside its try block and returns 0.
     */
    private String[] arrComCode = null;
    /**
     * Report object that every reportDataSum call writes into. Generate replaces this default
     * instance with the caller's object, so the caller reads the totals from the object it passed
     * in.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Entry point: stores the company, the date range and the shared report object in fields, then
     * runs only the outstanding-claims pass. Returns 1 on success and 0 if that pass failed.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew) throws Exception {

        // The value set here is overwritten by GenerateNoPaid's result, which is what Generate
        // returns.
        int intResult = 1;

        this.ComCode = iComCode;
        this.StartDate = iStartDate;
        this.EndDate = iEndDate;
        // Every pass writes into this same object, so running GenerateCB or GeneratePaid after
        // Generate adds their figures to the same report.
        this.blPrpZreportNew = iBLPrpZreportNew;

        // This instance is used only to fetch the lower company codes; each pass creates its own
        // BLStatCreate for reportDataSum.
        BLStatCreate blStatCreate = new BLStatCreate();
        // GenerateCB and GeneratePaid loop over this array too, so call them only after Generate
        // has filled it.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        // If EndDate cannot be parsed, GenerateNoPaid throws before its try block, so the
        // exception leaves Generate instead of a 0 result.
        intResult = GenerateNoPaid();

        return intResult;
    }

    /************************************** 产生承保数据 *******************************************/
    public int GenerateCB() throws Exception {
        // Stays 1 unless the catch block runs.
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strPolicyNo = "", strClassCode = "", strRiskCode = "", strCurrency = "";
        double sumamount = 0, sumpremium = 0;
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();

        // blStatSerial maps class code, risk code and item key to a stat code; blStatCreate adds
        // values under that code into blPrpZreportNew.
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // The IN list starts with the company's own code, followed by each lower-level code.
            // An empty arrComCode still gives a valid list with one entry.
            String strComCondition = " AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
            // For example, ComCode A with lower codes B and C gives " AND ComCode IN ('A','B','C')
            // ".
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[j]) + "'";
            }
            // The trailing space keeps the "ORDER BY" appended below as a separate word.
            strComCondition = strComCondition + ") ";
            // Dates are compared as strings, which only orders them correctly for yyyy-MM-dd text.
            // A policy counts when the later of UnderWriteEndDate and StartDate falls within the
            // period. Policies with the 8th OthFlag character 'N' are left out.
            String strSQL = " (UnderWriteEndDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" +
                    quoteLiteral(EndDate) + "' AND UnderWriteEndDate >= StartDate OR "
                    + " StartDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" +
                    quoteLiteral(EndDate) + "' AND StartDate >= UnderWriteEndDate) "
                    + " AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' "
                    + strComCondition + "ORDER BY PolicyNo,RiskCode";

            // Prints the full WHERE text to standard output on each run.
            System.out.println("strSQL===" + strSQL);
            blPrpCmain.query(strSQL, 0);
            // Each returned row is handled on its own, so a PolicyNo that comes back on several
            // rows, one per RiskCode, is counted once per row. Zero rows leave intResult at 1 and
            // add nothing.
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                sumamount = 0;
                sumpremium = 0;
                prpCmainSchema = blPrpCmain.getArr(i);
                strPolicyNo = prpCmainSchema.getPolicyNo();
                // Rows with no PolicyNo are skipped without touching any sum.
                if (strPolicyNo == null || strPolicyNo.length() == 0) {
                } else {
                    strClassCode = prpCmainSchema.getClassCode();
                    strRiskCode = prpCmainSchema.getRiskCode();
                    // Currency gets no default in this pass; a null value makes the CNY check
                    // below throw, which ends the pass with 0.
                    strCurrency = prpCmainSchema.getCurrency();

                    //承保件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "cbsl");
                    // A stat code with Num 0 means this class and risk have no YB19 line, so the
                    // policy adds nothing to the count or to the amounts.
                    if (statSerialNoSchema.getNum() == 0) {
                    } else {
                        // The count is added before the amounts are parsed. If SumAmount or
                        // SumPremium is null or not a number, the parse throws, so this policy's
                        // count stays in the report while its amounts do not, and the pass stops.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                        //保险金额
                        sumamount = Double.parseDouble(prpCmainSchema.getSumAmount());
                        //保费收入
                        sumpremium = Double.parseDouble(prpCmainSchema.getSumPremium());
                        //依次把保险金额、保费等换算成人民币
                        if (!strCurrency.equals("CNY")) {
                            // Both amounts are converted at the policy StartDate rate. For
                            // example, 1000 USD at 7.1 gives 7100 CNY.
                            sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema.getStartDate());
                            // The premium uses the same StartDate rate as the amount, so both
                            // figures for one policy share one conversion.
                            sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema.getStartDate());
                        }
                        // The sum insured goes under the "cbbe" code and the premium under "cbbf",
                        // both in CNY after the conversion above.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "cbbe");
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                        statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "cbbf");
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the whole pass. Sums already added to blPrpZreportNew before the
            // failure stay there.
            intResult = 0;
        }

        // 1 when every row was processed, 0 after a caught exception.
        return intResult;
    }

    /************************************** 产生赔款数据 *******************************************/
    public int GeneratePaid() throws Exception {
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo = "", strClaimNo = "", strPolicyNo = "";
        String strClassCode = "", strRiskCode = "", strCurrency = "";
        double sumpaid = 0.0;
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        // The same IN list as in GenerateCB, built from ComCode and arrComCode.
        try {
            String strComCondition = " AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[j]) + "'";
            }
            strComCondition = strComCondition + ") ";
            // Only cases with CaseType '2' that were closed within the period count as paid
            // claims.
            String strSQL = "  EndCaseDate BETWEEN '" + quoteLiteral(StartDate) + "' AND '" + quoteLiteral(EndDate) + "'"
                    + " And CaseType = '2' ";
            strSQL = strSQL + strComCondition;
            strSQL = strSQL + " ORDER BY ClaimNo";
            // Rows come back ordered by ClaimNo; each row is one closed claim.
            blPrpLclaim.query(strSQL, 0);

            // getSize() is the number of rows returned; with none, the pass adds nothing and
            // returns 1.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0.0;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                // Rows with no ClaimNo are skipped.
                if (strClaimNo == null || strClaimNo.length() == 0) {
                } else {
                    strPolicyNo = prpLclaimSchema.getPolicyNo();
                    dbPrpCmain.getInfo(strPolicyNo);
                    strClassCode = prpLclaimSchema.getClassCode();
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    // A null Currency makes the CNY check below throw, ending the pass with 0.
                    strCurrency = prpLclaimSchema.getCurrency();
                    //赔案件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "pajs");
                    // Num 0 on the "pajs" code skips both the count and the paid amount for this
                    // claim. The count is added before SumPaid is parsed, so a SumPaid that cannot
                    // be parsed leaves the count in the report when the pass stops.
                    if (statSerialNoSchema.getNum() == 0) {
                    } else {
                        //赔案件数
                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                        //赔款金额
                        sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());
                        //赔款金额换算成人民币
                        if (!strCurrency.equals("CNY")) {
                            // Paid claims are converted at the claim InputDate rate, not the
                            // policy date. There is no default currency here, unlike in
                            // GenerateNoPaid.
                            sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        // The paid amount, in CNY, goes under the "paje" code. For example, 300
                        // EUR at a rate of 8 adds 2400.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "paje");
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
                    }
                }
            }
        } catch (Exception e) {
            // As in GenerateCB, a failure returns 0 and leaves the amounts already summed in
            // place.
            intResult = 0;
        }

        return intResult;
    }

    /************************************** 产生未决赔款准备金 *******************************************/
    public int GenerateNoPaid() throws Exception {
        // 1 unless the catch block runs; a parse failure on EndDate throws from the method
        // instead.
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        // Holds the outstanding claims; the main step and each year bucket read the same row by
        // index.
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "", strClaimNo = "";
        String strClassCode = "", strRiskCode = "", strCurrency = "";
        double sumClaim = 0.0;
        // Parsed outside the try block, so text that SimpleDateFormat cannot read throws a
        // ParseException out of this method. getYear counts from 1900, hence the +1900 below. For
        // an EndDate in year Y the strings become Y-01-01, (Y-1)-01-01, (Y-1)-12-31, (Y-2)-01-01,
        // (Y-2)-12-31 and (Y-3)-12-31.
        Date datetemp = new SimpleDateFormat("yyyy-MM-dd").parse(EndDate);
        // 当年第一天
        String strCurStartYear = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
        // 去年第一天
        String strPreStartYear = Integer.toString(datetemp.getYear() + 1900 - 1) + "-01-01";
        // 去年最后一天
        String strPreEndYear = Integer.toString(datetemp.getYear() + 1900 - 1) + "-12-31";
        // 前年第一天
        String strPrePreStartYear = Integer.toString(datetemp.getYear() + 1900 - 2) + "-01-01";
        // 前年最后一天
        String strPrePreEndYear = Integer.toString(datetemp.getYear() + 1900 - 2) + "-12-31";
        // 前年以前的最后一天
        String strOtherYear = Integer.toString(datetemp.getYear() + 1900 - 3) + "-12-31";

        // Taken from the current row and compared as text with the year boundaries to pick the
        // claim's bucket.
        String claimDate = null;
        String endCaseDate = null;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // Prints the oldest boundary to standard output.
        System.out.println("strOtherYear======" + strOtherYear);

        try {
            // The same IN list as in the other passes.
            String strComCondition = " AND ComCode IN ('" + quoteLiteral(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[j]) + "'";
            }
            strComCondition = strComCondition + ") ";
            // Outstanding means the claim was registered on or before EndDate and was either not
            // closed or closed after EndDate.
            String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + quoteLiteral(EndDate) + "')"
                    + " AND ClaimDate <= '" + quoteLiteral(EndDate) + "'"
                    + strComCondition
                    + " ORDER BY ClaimNo";

            System.out.println("strSQL=====" + strSQL);
            // Rows come back ordered by ClaimNo, one per outstanding claim.
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumClaim = 0.0;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                // ClaimNo and the fields used later are read before the blank-ClaimNo check, but
                // they are only used when ClaimNo is present.
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                claimDate = prpLclaimSchema.getClaimDate();
                endCaseDate = prpLclaimSchema.getEndCaseDate();

                if (strClaimNo == null || strClaimNo.length() == 0) {
                } else {
                    //未结件数----wjjs
                    statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "wjjs");
                    // Without a "wjjs" code the claim adds nothing, including to the year buckets
                    // below.
                    if (statSerialNoSchema.getNum() == 0) {
                    } else {
                        // The "wjjs" count is added before SumClaim is parsed, so a failed parse
                        // leaves the count and ends the pass.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                        //估计给付金额
                        strCurrency = prpLclaimSchema.getCurrency();
                        // 赔款货币
                        if (strCurrency == null || strCurrency.trim().length() == 0) {
                            // A blank or missing currency counts as CNY, so no exchange rate is
                            // looked up.
                            strCurrency = "CNY";
                        }
                        // SumClaim goes through ChgData.chgStrZero before parsing. The other
                        // methods parse their amounts directly.
                        sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                        // Converted at the claim's InputDate rate. For example, 200 USD at a rate
                        // of 7 gives 1400 CNY.
                        if (!strCurrency.equals("CNY")) {
                            sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "wjje");
                        // The year buckets are only reached when both the count code and the
                        // amount code exist.
                        if (statSerialNoSchema.getNum() == 0) {
                        } else {
                            // After this, the same CNY estimate is added again to at most one year
                            // bucket. The four date ranges below never overlap, and for yyyy-MM-dd
                            // text they cover every date up to EndDate, which the query already
                            // requires of ClaimDate. The bucket amounts therefore split the "wjje"
                            // total by claim year wherever each bucket's codes exist. For example,
                            // a claim registered in year Y-1 with an estimate of 1400 CNY adds
                            // 1400 under "wjje" and 1400 under "snlaje".
                            blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);

                            // 以下各年度统计中，任一统计代码缺失即跳过该赔案余下的统计
                            // 立案日期
                            if (claimDate.compareTo(strCurStartYear) >= 0 && claimDate.compareTo(EndDate) <= 0) {
                                // 当年立案数
                                sumClaim = 0.0;
                                // This re-reads the same row i, so the values match those read at
                                // the top of the loop. Each year bucket repeats the lookup so that
                                // it stands alone.
                                prpLclaimSchema = blPrpLclaim.getArr(i);
                                strClaimNo = prpLclaimSchema.getClaimNo();
                                strClassCode = prpLclaimSchema.getClassCode();
                                strRiskCode = prpLclaimSchema.getRiskCode();
                                claimDate = prpLclaimSchema.getClaimDate();
                                endCaseDate = prpLclaimSchema.getEndCaseDate();
                                if (strClaimNo == null || strClaimNo.length() == 0) {
                                    // Here and in the later year buckets, continue moves to the
                                    // next claim. A missing row or stat code therefore also skips
                                    // every bucket below this one for this claim.
                                    continue;
                                }

                                // The current-year bucket takes claims registered from Y-01-01 up
                                // to EndDate, and its count goes under "dnlajs".
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "dnlajs");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //当年立件数----dnlajs
                                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                                //估计给付金额
                                strCurrency = prpLclaimSchema.getCurrency();
                                // 赔款货币
                                if (strCurrency == null || strCurrency.trim().length() == 0) {
                                    // A blank currency counts as CNY here too, matching the "wjje"
                                    // step.
                                    strCurrency = "CNY";
                                }
                                // Recomputed the same way as for "wjje", so this bucket gets the
                                // same CNY figure.
                                sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                                if (!strCurrency.equals("CNY")) {
                                    sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                                }

                                // Num 0 on "dnlaje" leaves this claim's "dnlajs" count added but
                                // puts no amount in this bucket.
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "dnlaje");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //当年金额----dnlaje
                                blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
                            }

                            // 立案日期
                            if (claimDate.compareTo(strPreStartYear) >= 0 && claimDate.compareTo(strPreEndYear) <= 0) {
                                // 上年立案，上年未结案
                                sumClaim = 0.0;
                                // Bucket for claims registered in the calendar year before
                                // EndDate's year, under "snlajs" and "snlaje".
                                prpLclaimSchema = blPrpLclaim.getArr(i);
                                strClaimNo = prpLclaimSchema.getClaimNo();
                                strClassCode = prpLclaimSchema.getClassCode();
                                strRiskCode = prpLclaimSchema.getRiskCode();
                                claimDate = prpLclaimSchema.getClaimDate();
                                endCaseDate = prpLclaimSchema.getEndCaseDate();
                                if (strClaimNo == null || strClaimNo.length() == 0) {
                                    continue;
                                }

                                // Num 0 on "snlajs" skips both the count and the amount of this
                                // bucket.
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "snlajs");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //上年立件数----snlajs
                                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                                //估计给付金额
                                strCurrency = prpLclaimSchema.getCurrency();
                                // 赔款货币
                                if (strCurrency == null || strCurrency.trim().length() == 0) {
                                    strCurrency = "CNY";
                                }

                                // The same CNY estimate as added under "wjje".
                                sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                                //赔款金额换算成人民币
                                if (!strCurrency.equals("CNY")) {
                                    sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                                }
                                // A missing "snlaje" code keeps the count just added and drops
                                // only the amount.
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "snlaje");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //上年金额----snlaje
                                blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
                            }

                            // 前年立案
                            if (claimDate.compareTo(strPrePreStartYear) >= 0 && claimDate.compareTo(strPrePreEndYear) <= 0) {
                                // Bucket for claims registered two calendar years before EndDate's
                                // year, under "qnlajs" and "qnlaje".
                                sumClaim = 0.0;
                                prpLclaimSchema = blPrpLclaim.getArr(i);
                                strClaimNo = prpLclaimSchema.getClaimNo();
                                strClassCode = prpLclaimSchema.getClassCode();
                                strRiskCode = prpLclaimSchema.getRiskCode();
                                claimDate = prpLclaimSchema.getClaimDate();
                                endCaseDate = prpLclaimSchema.getEndCaseDate();
                                if (strClaimNo == null || strClaimNo.length() == 0) {
                                    continue;
                                }

                                // The same checks as in the earlier buckets: no count without
                                // "qnlajs", no amount without "qnlaje".
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "qnlajs");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //前年立件数--qnlajs
                                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                                //估计给付金额
                                strCurrency = prpLclaimSchema.getCurrency();
                                // 赔款货币
                                if (strCurrency == null || strCurrency.trim().length() == 0) {
                                    strCurrency = "CNY";
                                }
                                // The same CNY estimate as above.
                                sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                                //赔款金额换算成人民币
                                if (!strCurrency.equals("CNY")) {
                                    sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                                }
                                statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "qnlaje");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                //前年金额--qnlaje
                                blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
                            }

                            // 再往上一年
                            if (claimDate.compareTo(strOtherYear) <= 0) {
                                // Catch-all bucket for claims registered on or before (Y-3)-12-31,
                                // under "qtlajs" and "qtlaje". As the last bucket, it uses if/else
                                // rather than continue, with the same outcome.
                                sumClaim = 0.0;
                                prpLclaimSchema = blPrpLclaim.getArr(i);
                                strClaimNo = prpLclaimSchema.getClaimNo();
                                strClassCode = prpLclaimSchema.getClassCode();
                                strRiskCode = prpLclaimSchema.getRiskCode();
                                claimDate = prpLclaimSchema.getClaimDate();
                                endCaseDate = prpLclaimSchema.getEndCaseDate();

                                // A blank ClaimNo skips this bucket, as continue does in the
                                // earlier ones.
                                if (strClaimNo == null || strClaimNo.length() == 0) {
                                } else {

                                    // Without a "qtlajs" code, neither the count nor the amount is
                                    // added.
                                    statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "qtlajs");
                                    if (statSerialNoSchema.getNum() == 0) {
                                    } else {
                                        //其他立件数--qtlajs
                                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                                        //估计给付金额
                                        strCurrency = prpLclaimSchema.getCurrency();
                                        // 赔款货币
                                        if (strCurrency == null || strCurrency.trim().length() == 0) {
                                            strCurrency = "CNY";
                                        }
                                        // The same CNY estimate as above.
                                        sumClaim = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                                        //赔款金额换算成人民币
                                        if (!strCurrency.equals("CNY")) {
                                            sumClaim = sumClaim * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                                        }
                                        // A missing "qtlaje" code leaves only the count.
                                        statSerialNoSchema = blStatSerial.getSerialNoForYB19(strClassCode, strRiskCode, "qtlaje");
                                        if (statSerialNoSchema.getNum() == 0) {
                                        } else {
                                            //其他金额--qtlaje
                                            blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Generate returns this pass's result, so a caught exception here makes Generate
            // return 0.
            intResult = 0;
        }
        // Also 1 when the query returns no rows.
        return intResult;
    }

    /**
     * Every company code and date placed inside the SQL literals of the three passes goes through
     * this method.
     */
    private static String quoteLiteral(String value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal. For example,
        // O'B becomes O''B. Null comes back as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The body is empty, so running the class directly does nothing.
     */
    public static void main(String args[]) {

    }
}

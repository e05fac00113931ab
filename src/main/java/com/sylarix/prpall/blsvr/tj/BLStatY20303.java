/*
 * Builds one statistical report by running grouped SQL sums over motor policy, endorsement and
 * claim tables and passing each summed row to a report object. Generate stores the company code,
 * date range and report object in fields and expands the company code into its lower-level codes.
 * It then runs GenerateCB, GeneratePG and GeneratePaid in that order; each builds five car-kind
 * variants of its queries and hands every SQL string to a private cal method. The cal methods
 * convert non-CNY sums to CNY at the EndDate rate, look up a serial number for the risk code, kind
 * code, car-kind letter and row key, and call reportDataSum when that number is non-zero. The
 * three stages read fields that only Generate sets, so Generate must run before any of them.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

/**
 * Holds per-run state in fields; a second Generate call on the same instance overwrites all of it.
 */
public class BLStatY20303 {

    /**
     * Company code placed first in every B.ComCode IN list; set only by Generate.
     */
    private String ComCode = "";

    /**
     * Start of the reporting window, compared as text in SQL BETWEEN clauses; GeneratePaid also
     * reads its first four characters as a year, so it has to begin with a four-digit year.
     */
    private String StartDate = "";

    /**
     * End of the window; besides bounding the SQL ranges, it is the date passed to
     * PubTools.getExchangeRate for every currency conversion.
     */
    private String EndDate = "";

    /**
     * Lower-level company codes from BLStatCreate.getLowerComCode; null until Generate runs, and
     * the IN-list loop in each stage reads its length.
     */
    private String[] arrComCode = null;

    /**
     * Report object that every reportDataSum call receives; Generate replaces this default
     * instance with the caller's, so the results end up in the caller's object.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    public BLStatY20303() {
    }

    /**
     * Doubles each single quote so that a value can sit inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; a null input returns null, which the callers' string concatenation renders
     * as the text null.
     */
    private static String escapeQuote(String iValue) {
        if (iValue == null)
            return null;
        return iValue.replace("'", "''");
    }

    /**
     * Returns 1 when all three stages complete. Each stage either returns 1 or rethrows, so a
     * failure in GenerateCB propagates out before GeneratePG or GeneratePaid run, and the report
     * object may already hold the sums written before the failure.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate,
            BLPrpZreportNew iBLPrpZreportNew) throws Exception {
        int intResult = 1;

        ComCode = iComCode;
        StartDate = iStartDate;
        EndDate = iEndDate;
        blPrpZreportNew = iBLPrpZreportNew;

        BLStatCreate blStatCreate = new BLStatCreate();
        // For example, ComCode X with lower codes Y and Z gives the list X, Y, Z used by every
        // query; an empty array leaves ComCode alone in the list.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        intResult = GenerateCB();
        if (intResult == 0)
            return intResult;

        intResult = GeneratePG();
        if (intResult == 0)
            return intResult;

        intResult = GeneratePaid();

        return intResult;
    }

    /**
     * Runs ten queries, two for each of five car-kind groups: one over current policy kind rows
     * (strSEL) and one over endorsement changes with their signs flipped (strSELP), both
     * restricted by the same company, car-kind and date clauses. Both queries alias their sums as
     * Amount and Premium, so calCitemKind reads either result the same way.
     */
    public int GenerateCB() throws Exception {
        int intResult = 1;
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // The fixed filters keep only car item 1, insured rows with flag '1' and nature '3',
        // underwrite flag 1 or 3, an OthFlag whose fourth character is not '1', and the listed
        // use-nature codes.
        String strSEL = "SELECT SUM(C.Amount) AS Amount,SUM(C.Premium) AS Premium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpCitemKind C,PrpCinsured E "
                + "WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo AND A.ItemNo=1 AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' AND E.InsuredNature IN ('3') AND B.UnderWriteFlag IN ('1','3')  AND SUBSTR(B.OthFlag,4,1)!='1'  AND A.UseNatureCode IN ('82','83','84','85')";
        // Endorsement changes are subtracted to get back to the original policy amounts
        String strSELP = "SELECT SUM(-C.ChgAmount) AS Amount,SUM(-C.ChgPremium) AS Premium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C,PrpCinsured E "
                + "WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo AND A.ItemNo=1 AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' AND E.InsuredNature IN ('3') AND B.UnderWriteFlag IN ('1','3')  AND SUBSTR(B.OthFlag,4,1)!='1'  AND A.UseNatureCode IN ('82','83','84','85')";
        // AND binds tighter than OR, so this keeps policies whose StartDate is on or after
        // UnderWriteEndDate with StartDate in the window, or whose StartDate is earlier with
        // UnderWriteEndDate in the window; in effect the later of the two dates must fall in the
        // window. The clause ends with GROUP BY, so it has to be appended last.
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate "
                + " AND B.StartDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate)
                + "' OR"
                + " B.StartDate< B.UnderWriteEndDate"
                + " AND B.UnderWriteEndDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate) + "')" + " GROUP BY C.RiskCode,C.KindCode,C.Currency";
        String strComCond = "";
        String strCarKindCond = "";
        String strSQL = "";
        try {
            // The opening parenthesis, ComCode and the closing ") " bracket the loop, so the list
            // stays well formed even when arrComCode is empty.
            strComCond = " AND B.ComCode IN ('" + escapeQuote(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond = strComCond + ",'" + escapeQuote(arrComCode[j]) + "'";
            }
            strComCond = strComCond + ") ";

            // The letter goes to the serial lookup; each letter pairs with one filter below: A0 or
            // B0 with under 6 seats, 6 to 19 seats, or 20 or more seats, then M0 alone, then every
            // other code.
            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";

            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            // Uses the same letter as the policy query, so both results reach the same serial
            // numbers; e.g. a kind with premium 1000 on the policy and an endorsement change of
            // +200 sends 1000 and then -200 to each premium row.
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";

            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";

            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";

            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "G";
            // In SQL a null CarKindCode fails NOT IN as well as IN, so such rows fall into none of
            // the five groups.
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";

            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
            calCitemKind(strSQL, strChgCarKindCode);

        } catch (Exception e) {
            // Set before rethrowing; the caller receives the exception rather than this 0.
            intResult = 0;
            throw e;
        }

        return intResult;
    }

    /**
     * Runs a grouped sum query and, for each result row of RiskCode, KindCode and Currency, passes
     * Amount to row x01 and Premium to both x02 and x05.
     */
    private void calCitemKind(String iStrSQL, String iChgCarKindCode)
            throws Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        double dblAmount = 0;
        double dblPremium = 0;
        double dblChgRate = 0;

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            blPrpCitemKind.querySumBySQL(iStrSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                dblAmount = Double.parseDouble(prpCitemKindSchema.getAmount());
                dblPremium = Double
                        .parseDouble(prpCitemKindSchema.getPremium());

                // One rate at EndDate serves the whole window; e.g. amount 100 and premium 10 at a
                // rate of 7 become 700 and 70, while CNY rows keep their summed values.
                if (!prpCitemKindSchema.getCurrency().equals("CNY")) {
                    dblChgRate = PubTools.getExchangeRate(prpCitemKindSchema
                            .getCurrency(), "CNY", EndDate);
                    dblAmount = dblAmount * dblChgRate;
                    dblPremium = dblPremium * dblChgRate;
                }

                // Lookups are keyed on risk code, kind code, car-kind letter and row key; when
                // getNum is 0 there is no report cell for that combination, and the value is
                // dropped.
                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpCitemKindSchema.getRiskCode(), prpCitemKindSchema
                                .getKindCode(), iChgCarKindCode, "x01");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblAmount, blPrpZreportNew);

                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpCitemKindSchema.getRiskCode(), prpCitemKindSchema
                                .getKindCode(), iChgCarKindCode, "x02");
                // x02 and x05 receive the same premium here; calPitemKind later adds endorsement
                // changes to x05 but never to x02.
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblPremium, blPrpZreportNew);

                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpCitemKindSchema.getRiskCode(), prpCitemKindSchema
                                .getKindCode(), iChgCarKindCode, "x05");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblPremium, blPrpZreportNew);
            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reports endorsement changes, dated by each endorsement's ValidDate and UnderWriteEndDate
     * rather than the policy's dates. Each car-kind group runs twice, once for negative ChgPremium
     * and once for positive, and the matching sign goes to calPitemKind; rows whose ChgPremium is
     * exactly 0 match neither query and are never reported.
     */
    public int GeneratePG() throws Exception {
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // PrpPitemKind is joined to PrpPhead on EndorseNo, so each change row is tested against
        // its own endorsement's underwrite flag and dates.
        String strSEL = "SELECT SUM(C.ChgAmount) AS ChgAmount,SUM(C.ChgPremium) AS ChgPremium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C,PrpPhead D,PrpCinsured E "
                + "WHERE A.PolicyNo=B.PolicyNo AND A.ItemNo=1 AND B.PolicyNo=D.PolicyNo AND B.PolicyNo=C.PolicyNo AND "
                + "C.EndorseNo=D.EndorseNo AND D.UnderWriteFlag IN ('1','3') AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' AND E.InsuredNature IN ('3') AND SUBSTR(B.OthFlag,4,1)!='1'  AND A.UseNatureCode IN ('82','83','84','85')";
        // Same later-of-two-dates rule as in GenerateCB, applied here to D.ValidDate and
        // D.UnderWriteEndDate.
        String strStatDateCond = " AND (D.ValidDate>=D.UnderWriteEndDate "
                + " AND D.ValidDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate)
                + "'"
                + " OR D.ValidDate< D.UnderWriteEndDate"
                + " AND D.UnderWriteEndDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate) + "')" + " GROUP BY C.RiskCode,C.KindCode,C.Currency";
        String strComCond = "";
        String strCarKindCond = "";
        String strEndorCutCond = " AND C.ChgPremium<0";
        String strEndorAddCond = " AND C.ChgPremium>0";
        String strSQL = "";
        try {
            strComCond = " AND B.ComCode IN ('" + escapeQuote(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond = strComCond + ",'" + escapeQuote(arrComCode[j]) + "'";
            }
            strComCond = strComCond + ") ";

            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";

            // The sign filter joins the WHERE clause through AND; only strStatDateCond, which
            // carries the GROUP BY, has to come last.
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);

            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";

            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);

            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";

            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);

            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";

            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);

            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";

            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);

            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

        } catch (Exception e) {
            intResult = 0;
            throw e;
        }

        return intResult;
    }

    /**
     * Reports each grouped change row: rows from the negative query go to x03 and rows from the
     * positive query to x04, and every row goes to x05. The callers pass only -1 or 1; a 0 would
     * skip both x03 and x04.
     */
    private void calPitemKind(String iStrSQL, String iChgCarKindCode,
            int iEndorType) throws Exception {
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema prpPitemKindSchema = null;
        double dblChgAmount = 0;
        double dblChgPremium = 0;
        double dblChgRate = 0;

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            blPrpPitemKind.querySumBySQL(iStrSQL);
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                prpPitemKindSchema = new PrpPitemKindSchema();
                prpPitemKindSchema = blPrpPitemKind.getArr(i);
                dblChgAmount = Double.parseDouble(prpPitemKindSchema
                        .getChgAmount());
                dblChgPremium = Double.parseDouble(prpPitemKindSchema
                        .getChgPremium());

                // Same conversion as in calCitemKind: the rate at EndDate scales both change sums.
                if (!prpPitemKindSchema.getCurrency().equals("CNY")) {
                    dblChgRate = PubTools.getExchangeRate(prpPitemKindSchema
                            .getCurrency(), "CNY", EndDate);
                    dblChgAmount = dblChgAmount * dblChgRate;
                    dblChgPremium = dblChgPremium * dblChgRate;
                }

                // Premium reductions are reported as positive values
                if (iEndorType < 0) {
                    // For example, a summed ChgPremium of -150 sends 150 to x03 and -150 to x05,
                    // so x05 nets increases against reductions.
                    statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                            prpPitemKindSchema.getRiskCode(),
                            prpPitemKindSchema.getKindCode(), iChgCarKindCode,
                            "x03");
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                iEndorType * dblChgPremium, blPrpZreportNew);
                }

                if (iEndorType > 0) {
                    statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                            prpPitemKindSchema.getRiskCode(),
                            prpPitemKindSchema.getKindCode(), iChgCarKindCode,
                            "x04");
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                dblChgPremium, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpPitemKindSchema.getRiskCode(), prpPitemKindSchema
                                .getKindCode(), iChgCarKindCode, "x05");
                // Unlike x03, x05 receives the premium with its original sign.
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblChgPremium, blPrpZreportNew);

            }

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reports paid claims on policies chosen by the same policy-date rule as GenerateCB, split by
     * when the compensation was underwritten: within the window, within the same window one year
     * later, or two years later. Each car-kind group runs one query per split, and the results go
     * to x07, x08 and x09 respectively.
     */
    public int GeneratePaid() throws Exception {
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // Sums SumRealPay per risk code, kind code and Currency4, joining PrpLloss to
        // PrpLcompensate on CompensateNo, so the underwrite flag and date tested belong to the
        // compensation record.
        String strSEL = "SELECT SUM(C.SumRealPay) AS SumRealPay,"
                + "C.RiskCode,C.KindCode,C.Currency4 "
                + "FROM PrpCitemCar A,PrpCmain B,PrpLloss C,PrpLcompensate D,PrpCinsured E "
                + "WHERE A.PolicyNo=B.PolicyNo AND A.ItemNo=1 AND B.PolicyNo=D.PolicyNo AND B.PolicyNo=C.PolicyNo AND "
                + "C.CompensateNo=D.CompensateNo AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' AND E.InsuredNature IN ('3') AND D.UnderWriteFlag IN ('1','3') AND SUBSTR(B.OthFlag,4,1)!='1'  AND A.UseNatureCode IN ('82','83','84','85')";
        // The policy-date filter stays on B.StartDate and B.UnderWriteEndDate, so all three
        // payment splits cover the same set of policies.
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate "
                + " AND B.StartDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate)
                + "'"
                + " OR B.StartDate< B.UnderWriteEndDate"
                + " AND B.UnderWriteEndDate BETWEEN '"
                + escapeQuote(StartDate)
                + "' AND '"
                + escapeQuote(EndDate) + "')" + " GROUP BY C.RiskCode,C.KindCode,C.Currency4";
        String strComCond = "";
        String strCarKindCond = "";
        String strThisPaidCond = "";
        String strNextPaidCond = "";
        String strThirdPaidCond = "";
        String strSQL = "";
        try {
            strComCond = " AND B.ComCode IN ('" + escapeQuote(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond = strComCond + ",'" + escapeQuote(arrComCode[j]) + "'";
            }
            strComCond = strComCond + ") ";

            // Same period shifted by one and two years, for claims paid later
            String strNextStartDate = String.valueOf((Integer
                    .parseInt(StartDate.substring(0, 4)) + 1))
                    + StartDate.substring(4, StartDate.length());
            // Only the first four characters are treated as the year, and the rest is kept; e.g.
            // 2020-01-01 to 2020-12-31 becomes 2021-01-01 to 2021-12-31 and then 2022-01-01 to
            // 2022-12-31. A date shorter than four characters, or one not starting with digits,
            // makes substring or parseInt throw, and the catch below rethrows it.
            String strNextEndDate = String.valueOf((Integer.parseInt(EndDate
                    .substring(0, 4)) + 1))
                    + EndDate.substring(4, EndDate.length());
            String strThirdStartDate = String.valueOf((Integer
                    .parseInt(StartDate.substring(0, 4)) + 2))
                    + StartDate.substring(4, StartDate.length());
            String strThirdEndDate = String.valueOf((Integer.parseInt(EndDate
                    .substring(0, 4)) + 2))
                    + EndDate.substring(4, EndDate.length());
            // The three conditions differ only in their bounds, so when the window spans less than
            // a year each compensation date falls in at most one of them.
            strThisPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + escapeQuote(StartDate)
                    + "' AND '" + escapeQuote(EndDate) + "'";
            strNextPaidCond = " AND D.UnderWriteEndDate BETWEEN '"
                    + escapeQuote(strNextStartDate) + "' AND '" + escapeQuote(strNextEndDate) + "'";
            strThirdPaidCond = " AND D.UnderWriteEndDate BETWEEN '"
                    + escapeQuote(strThirdStartDate) + "' AND '" + escapeQuote(strThirdEndDate) + "'";

            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";

            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            // The third argument picks the report row for this split: x07 for payments in the
            // window, x08 for one year later, x09 for two years later.
            calLloss(strSQL, strChgCarKindCode, "x07");

            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");

            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";

            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");

            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");

            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";

            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");

            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");

            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";

            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");

            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");

            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";

            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");

            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");

            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

        } catch (Exception e) {
            intResult = 0;
            throw e;
        }

        return intResult;
    }

    /**
     * Converts each grouped SumRealPay to CNY at the EndDate rate and sends it both to the row key
     * chosen by the caller and to x06.
     */
    private void calLloss(String iStrSQL, String iChgCarKindCode, String iStrRow)
            throws Exception {
        BLPrpLloss blPrpLloss = new BLPrpLloss();
        PrpLlossSchema prpLlossSchema = null;
        double dblSumRealPay = 0;
        double dblChgRate = 0;

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            blPrpLloss.querySumBySQL(iStrSQL);
            for (int i = 0; i < blPrpLloss.getSize(); i++) {
                prpLlossSchema = new PrpLlossSchema();
                prpLlossSchema = blPrpLloss.getArr(i);
                dblSumRealPay = Double.parseDouble(prpLlossSchema
                        .getSumRealPay());

                // The currency column here is Currency4, which matches the GROUP BY in
                // GeneratePaid's SQL, so each result row has a single currency.
                if (!prpLlossSchema.getCurrency4().equals("CNY")) {
                    dblChgRate = PubTools.getExchangeRate(prpLlossSchema
                            .getCurrency4(), "CNY", EndDate);
                    dblSumRealPay = dblSumRealPay * dblChgRate;
                }

                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpLlossSchema.getRiskCode(), prpLlossSchema
                                .getKindCode(), iChgCarKindCode, iStrRow);
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblSumRealPay, blPrpZreportNew);

                // All three GeneratePaid splits pass through here, so x06 receives payments from
                // every window; e.g. 300, 200 and 100 in the three splits send 300, 200 and 100 to
                // x06, plus one of them each to x07, x08 and x09.
                statSerialNoSchema = blStatSerial.getSerialNoForY20303(
                        prpLlossSchema.getRiskCode(), prpLlossSchema
                                .getKindCode(), iChgCarKindCode, "x06");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            dblSumRealPay, blPrpZreportNew);

            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static void main(String[] args) {

    }
}

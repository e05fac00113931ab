/*
 * Builds one report of loan-linked business for risk codes 0402, JHB and 0401, drawing on a
 * company and all of its lower companies. Generate stores the escaped company codes and date range
 * in fields, then runs three passes in order. The passes cover issued policies and endorsements,
 * settled compensations, and open compensations or claims. Each pass builds the same company IN
 * clause, queries its records and looks up the loan record for each one. It maps the loan year and
 * an item key to a report serial, then adds a count or an amount into the shared BLPrpZreportNew
 * through reportDataSum.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainLoan;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainLoan;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatYB22
{
    /**
     * Holds the escaped values from Generate, which are pasted straight into SQL literals, so the
     * Generate* methods must run only after Generate has set them.
     */
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Stays null until Generate runs. A Generate* method called first hits a NullPointerException
     * on its length, which its catch turns into a result of 0.
     */
    private String[] arrComCode = null;

    //全局对象
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();


    //--------------------------------------------------------
    //主程序
    //--------------------------------------------------------
    public int Generate(String iComCode, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew) throws Exception
    {
        // Returns 1 on success and 0 on failure, and stops at the first pass that returns 0, so
        // later passes are never added to a half-built report.
        int intResult = 1;
        // Single quotes are doubled before the values are used, because every query below wraps
        // them in quotes by concatenation.
        ComCode = quoteLiteral(iComCode);
        StartDate = quoteLiteral(iStartDate);
        EndDate = quoteLiteral(iEndDate);
        blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // A missing list of lower companies becomes an empty array, so the IN clause then holds
        // only the requested company.
        if (arrComCode == null)
        {
            arrComCode = new String[0];
        }
        if (arrComCode != null)
        {
            for (int j = 0; j < arrComCode.length; j++)
            {
                arrComCode[j] = quoteLiteral(arrComCode[j]);
            }
        }

        // GenerateCB runs first, then GeneratePaid, then GenerateNoPaid. All three add into the
        // same report object.
        intResult = GenerateCB();
        if (intResult == 0)
        {
            return intResult;
        }
        intResult = GeneratePaid();
        if (intResult == 0)
        {
            return intResult;
        }
        intResult = GenerateNoPaid();
        return intResult;
    }


    //--------------------------------------------------------
    //保单出单数统计
    //--------------------------------------------------------
    public int GenerateCB() throws Exception
    {
        // Counts policies and endorsements and sums their amounts and premiums, per loan year, for
        // the requested period. Any exception inside the try yields 0.
        int intResult = 1;
        int intResult1 = 0;
        BLPrpCmain   blPrpCmain = new BLPrpCmain();
        BLPrpPhead   blPrpPhead = new BLPrpPhead();
        DBPrpPmain dbPrpPmain = new DBPrpPmain();

        DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
        DBPrpPmainLoan dbPrpPmainLoan = new DBPrpPmainLoan();
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();

        String strPolicyNo = "";
        String strEndorseNo = "";
        String strEndorType = "";
        String strCurrency = "";
        String strRiskCode = "";
        String strCalculateFlag = "";
        double sumamount = 0;
        double sumwbamount = 0;
        double sumpremium = 0;
        double sumwbpremium = 0;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PrpPheadSchema prpPheadSchema  = new PrpPheadSchema();
        PubTools pt = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            //机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            // For company A with lower companies B and C, the clause becomes " AND ComCode IN
            // ('A','B','C') ".
            for (int j = 0; j < arrComCode.length; j++)
            {
                strComCondition = strComCondition + ",'" + arrComCode[j] +
                                  "'";
            }
            // The closing parenthesis is followed by a space because the query text appends "ORDER
            // BY" directly after this clause.
            strComCondition = strComCondition + ") ";

            //保单信息
            String strSQL =
                " (UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
                EndDate +
                "' AND UnderWriteEndDate >= StartDate OR " +
                " StartDate BETWEEN '" + StartDate + "' AND '" + EndDate +
                "' AND StartDate >= UnderWriteEndDate ) AND RiskCode IN ('0402','JHB','0401')" +
                strComCondition + "ORDER BY PolicyNo,RiskCode";
            //查询保单
            blPrpCmain.query(strSQL, 0);

            //批单信息
            strSQL =
                " (UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
                EndDate +
                "' AND UnderWriteEndDate >= ValidDate OR " +
                " ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate +
                "' AND ValidDate >= UnderWriteEndDate ) AND RiskCode IN ('0402','JHB','0401')" +
                strComCondition + "ORDER BY PolicyNo,RiskCode";
            //查询批单
            blPrpPhead.query(strSQL, 0);

            // Policies come from the period by the later of two dates. A policy underwritten on
            // day 10 that starts on day 3 falls in the range that holds day 10. If it starts on
            // day 20, it falls in the range that holds day 20.
            for (int i = 0; i < blPrpCmain.getSize(); i++)
            {
                //承保信息
                prpCmainSchema = blPrpCmain.getArr(i);
                strPolicyNo = prpCmainSchema.getPolicyNo();
                strRiskCode = prpCmainSchema.getRiskCode();
                // A blank policy number is skipped before the loan lookup, so it adds nothing to
                // the report.
                if (strPolicyNo == null || strPolicyNo.length() == 0)
                {
                    continue;
                }

                //贷款信息，无记录则跳过
                int intReslt = dbPrpCmainLoan.getInfo(strPolicyNo);
                if (intReslt == 100)
                {
                    continue;
                }
                //贷款年限
                int intLoanYear = (int)Double.parseDouble(ChgData.chgStrZero(dbPrpCmainLoan.getLoanYear()));
                //件数
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "cbsl");
                // The loan year is parsed as a double and truncated, so "2.5" becomes 2. With the
                // item key, it selects the report serial, and a serial whose num is 0 means no
                // cell, so nothing is added.
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

                //贷款年限大于1年的件数
                if (intLoanYear > 1)
                {
                    // Loans of more than one year are counted a second time under their own key,
                    // in addition to the count above.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "dzcbsl");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        // This continue ends the work on the whole policy, so its item kinds are
                        // not summed when this serial is missing.
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                }

                //标的险别
                blPrpCitemKind.getData(strPolicyNo);
                // Every item kind of the policy adds its own amount and premium. The running sums
                // are reset per kind, so each call gets only that kind's figures.
                for (int j = 0; j < blPrpCitemKind.getSize(); j++)
                {
                    sumamount = 0;
                    sumwbamount = 0;
                    sumpremium = 0;
                    sumwbpremium = 0;
                    prpCitemKindSchema = blPrpCitemKind.getArr(j);
                    strCurrency = prpCitemKindSchema.getCurrency();
                    strCalculateFlag = prpCitemKindSchema.getCalculateFlag();
                    // An empty or null flag is treated as "N", so such kinds also contribute no
                    // amount.
                    if (strCalculateFlag == null || strCalculateFlag.length()== 0) strCalculateFlag = "N";
                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
                    sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));

                    //计算标志为N的险别保额置零
                    if (strCalculateFlag.charAt(0) == 'N')
                    {
                        // Only the first character is tested, so any flag that starts with N
                        // zeroes the amount while the premium is still counted.
                        sumamount = 0;
                    }

                    //保额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "cbbe");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    // The amount is spread over the loan years: an amount of 30000 on a 3-year
                    // loan adds 10000.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount/intLoanYear, blPrpZreportNew);

                    //保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "cbbf");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    // The premium is split the same way: 900 over 3 years adds 300 here.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium/intLoanYear, blPrpZreportNew);

                    //后续年度保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "dzcbbf");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    // The remaining years' share goes to this key: 900 over 3 years adds 900*2/3 =
                    // 600. A 1-year loan adds 0.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium*(intLoanYear - 1)/intLoanYear, blPrpZreportNew);
                }
            }
            // Endorsements are read from the second query, which has the same period rule but uses
            // ValidDate in place of StartDate.
            for (int i = 0; i < blPrpPhead.getSize(); i++)
            {
                prpPheadSchema = blPrpPhead.getArr(i);
                strEndorseNo = prpPheadSchema.getEndorseNo();
                // The type is matched by substring, so a type holding both 19 and 21 is still
                // counted only once.
                strEndorType = prpPheadSchema.getEndorType();
                strRiskCode = prpPheadSchema.getRiskCode();
                //只统计批改类型19、21
                if (strEndorType.indexOf("19") >= 0 || strEndorType.indexOf("21") >= 0)
                {
                    //贷款信息，无记录则跳过
                    int intReslt = dbPrpPmainLoan.getInfo(strEndorseNo);
                    if (intReslt == 100)
                    {
                        continue;
                    }
                    //贷款年限
                    int intLoanYear = (int)Double.parseDouble(ChgData.chgStrZero(dbPrpPmainLoan.getLoanYear()));

                    //保额变化
                    sumamount = 0;
                    // The change in amount is read only when the endorsement main record returns
                    // 0. Otherwise the endorsement is still counted, with an amount of 0.
                    intResult1 = dbPrpPmain.getInfo(strEndorseNo);
                    if (intResult1 == 0)
                    {
                        sumamount = Double.parseDouble(ChgData.chgStrZero(dbPrpPmain.getChgAmount()));
                    }

                    //件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "tbsl");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

                    //金额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "tbje");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure in either loop ends the pass with 0, and sums added before it stay in
            // the report.
            System.out.println("aaa" + e);
            intResult = 0;
        }
        return intResult;
    }


    //--------------------------------------------------------
    //已决赔案统计
    //--------------------------------------------------------
    public int GeneratePaid() throws Exception
    {
        // Counts and sums the settled compensations that were underwritten within the period,
        // grouped by the loan year of their policy.
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();

        String strCompensateNo = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strPolicyNo = "";
        double sumpaid = 0;
        double sumwbpaid = 0;
        PrpLcompensateSchema prpLcompensateSchema = new
            PrpLcompensateSchema();
        PubTools pt = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            //机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++)
            {
                strComCondition = strComCondition + ",'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            // Only the compensation's UnderWriteEndDate is tested against the range; the policy's
            // own dates are not used.
            String strSQL =
                " UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
                EndDate +
                "' AND RiskCode IN ('0402','JHB','0401') " + strComCondition +
                " ORDER BY CompensateNo";
            //理赔
            blPrpLcompensate.query(strSQL, 0);
            for (int i = 0; i < blPrpLcompensate.getSize(); i++)
            {
                sumpaid =  0;
                sumwbpaid = 0;

                //提取理赔信息
                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strCompensateNo = prpLcompensateSchema.getCompensateNo();
                if (strCompensateNo == null || strCompensateNo.length() == 0)
                {
                    continue;
                }
                strRiskCode = prpLcompensateSchema.getRiskCode();
                strPolicyNo = prpLcompensateSchema.getPolicyNo();

                //贷款信息，无记录则跳过
                int intReslt = dbPrpCmainLoan.getInfo(strPolicyNo);
                // The loan record is looked up by the compensation's policy number, because loan
                // years are kept per policy.
                if (intReslt == 100)
                {
                    continue;
                }
                int intLoanYear = (int)Double.parseDouble(ChgData.chgStrZero(dbPrpCmainLoan.getLoanYear()));

                //件数
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "pajs");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

                // The paid amount is read only after the count is added, so a missing amount
                // serial still leaves the case counted.
                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
                //赔款金额
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "paje");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // The exception is discarded, and the 0 result makes Generate skip GenerateNoPaid.
            intResult = 0;
        }
        return intResult;
    }


    //--------------------------------------------------------
    //未决赔案统计
    //--------------------------------------------------------
    public int GenerateNoPaid() throws Exception
    {
        // Counts open cases per loan year in two groups. The first is compensations with no
        // underwrite end date, valued at their paid sum. The second is claims with no compensation
        // at all, valued at their estimated claim sum. Both groups add into the same "wjjs" and
        // "wjje" cells.
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmainLoan dbPrpCmainLoan = new DBPrpCmainLoan();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();


        String strCompensateNo = "";
        String strPolicyNo = "" ;
        String strClaimNo = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0;
        PrpLcompensateSchema prpLcompensateSchema = new
            PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        PubTools pt = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            //机构条件
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++)
            {
                strComCondition = strComCondition + ",'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //未结案
            String strSQL =
                " (UnderWriteEndDate IS NULL OR UnderWriteEndDate = '') AND RiskCode IN ('0402','JHB','0401') "
                + strComCondition +
                " ORDER BY CompensateNo";
            //理赔
            blPrpLcompensate.query(strSQL, 0);
            for (int i = 0; i < blPrpLcompensate.getSize(); i++)
            {
                sumpaid =  0;

                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strCompensateNo = prpLcompensateSchema.getCompensateNo();
                if (strCompensateNo == null || strCompensateNo.length() == 0)
                {
                    continue;
                }
                strPolicyNo = prpLcompensateSchema.getPolicyNo();
                strRiskCode = prpLcompensateSchema.getRiskCode();
                //贷款信息，无记录则跳过
                int intReslt = dbPrpCmainLoan.getInfo(strPolicyNo);
                if (intReslt == 100)
                {
                    continue;
                }
                int intLoanYear = (int)Double.parseDouble(ChgData.chgStrZero(dbPrpCmainLoan.getLoanYear()));

                //件数
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "wjjs");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
                //赔款金额
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "wjje");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
            }

            //立案未理赔
            strSQL = " RiskCode IN ('0402','JHB','0401') " + strComCondition;
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++)
            {
                sumpaid =  0;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strPolicyNo = prpLclaimSchema.getPolicyNo();
                strRiskCode = prpLclaimSchema.getRiskCode();
                if (strClaimNo == null || strClaimNo.length() == 0)
                {
                    continue;
                }
                // The claim number comes from the database, yet it is escaped again because it is
                // concatenated into a quoted literal.
                strSQL = "ClaimNo = '" + quoteLiteral(strClaimNo) + "' AND RiskCode IN ('0402','JHB','0401') ";
                // blPrpLcompensate is reused for this lookup only after the open-compensation loop
                // above has finished with it.
                blPrpLcompensate.query(strSQL, 0);
                // A claim that already has any compensation row is skipped, so claims counted in
                // the first group or in GeneratePaid are not counted again here.
                if (blPrpLcompensate.getSize() > 0)
                {
                    continue;
                }
                //贷款信息，无记录则跳过
                int intReslt = dbPrpCmainLoan.getInfo(strPolicyNo);
                if (intReslt == 100)
                {
                    continue;
                }
                int intLoanYear = (int)Double.parseDouble(ChgData.chgStrZero(dbPrpCmainLoan.getLoanYear()));

                //件数
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "wjjs");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

                // Claims without compensation contribute their SumClaim estimate, not a paid
                // amount.
                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
                //估损金额
                statSerialNoSchema = blStatSerial.getSerialNoForYB22(intLoanYear, "wjje");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            intResult = 0;
        }
        return intResult;
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal: O'Hara becomes
     * O''Hara. Null is returned unchanged.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

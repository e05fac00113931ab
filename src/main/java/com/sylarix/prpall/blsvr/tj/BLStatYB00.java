/*
 * Builds the figures for one YB-series statistical report for a company and its lower-level
 * companies over one period. It does this by running a fixed chain of Oracle queries and adding
 * each grouped result into a shared report-detail collection. Generate stores the escaped company
 * code and dates in fields, then calls the steps in a fixed order: insured amounts and counts,
 * premiums and their deductions, limits, claims and reserves, and finally a carry-forward of the
 * previous month. Each query step concatenates its SQL and reads rows through the shared DbPool
 * and ResultSet fields. It converts foreign-currency amounts with PubTools rates at EndDate, asks
 * getSerialNo for the target cell, and passes the value to BLStatCreate.reportDataSum. Because
 * connection and result-set state live in fields, one instance can run only one step at a time.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLStatYB00
{
    /**
     * Company code after escapeSql. Every query step compares it with 00000000. For any other
     * value the step builds an IN list that starts with this code; 00000000 leaves the company
     * filter out entirely.
     */
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Report code that selects both the ClassCode predicate in getClassCondition and the
     * serial-number lookup in getSerialNo. It stays YBH until Generate overwrites it.
     */
    private String ReportCode = "YBH";
    /**
     * Codes returned by BLStatCreate.getLowerComCode for the raw company code; each is appended
     * after ComCode in the IN list. The field is null until Generate sets it, and ComCode starts
     * as an empty string rather than 00000000. So a query step called before Generate reaches
     * arrComCode.length on null, and its catch block returns 0.
     */
    private String[] arrComCode = null;

    /**
     * Report-detail collection that every reportDataSum call receives. Generate replaces it with
     * the caller's instance, so figures from all steps land in the object the caller passed in.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Shared by all query steps. Each step opens dbpool on a named data source, keeps its result
     * set in rs, closes the pool before reopening it for the next query, and closes both in
     * finally. Because this state is shared, two steps cannot run at the same time on one
     * instance.
     */
    ResultSet rs = null;
    DbPool dbpool = new DbPool();


    public BLStatYB00()
    {
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted SQL literal; for example a'b
     * becomes a''b. A null value passes through as null.
     */
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     *
     * @param iReportCode String 报表编码
     * @param iComCode String 统计机构
     * @param iStartDate String 开始日期
     * @param iEndDate String 结束日期
     * @param iBLPrpZreportNew BLPrpZreportNew 报表明细
     * @param iYearMonth String 年月
     * @return int 操作是否成功
     * @throws Exception
     */
    public int Generate(String iReportCode, String iComCode, String iStartDate,
                        String iEndDate, BLPrpZreportNew iBLPrpZreportNew,
                        String iYearMonth) throws
            Exception
    {
        // Returns 1 when every step succeeds. It returns 0 as soon as one step reports failure;
        // later steps then do not run, and whatever was already summed stays in the collection.
        // GenerateNoPaid and GenerateNoPaidQC rethrow their exceptions, so a failure there ends
        // Generate with an exception rather than 0.
        int intResult = 1;
        ReportCode = iReportCode;
        // Only values placed inside SQL literals are escaped. ReportCode is matched with equals in
        // getClassCondition and getSerialNo, and a code not listed there yields an empty condition
        // and an unchanged schema.
        ComCode = escapeSql(iComCode);
        StartDate = escapeSql(iStartDate);
        EndDate = escapeSql(iEndDate);
        blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        // The lookup receives the unescaped iComCode while ComCode holds the escaped form; the two
        // differ only when the code contains a single quote.
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        //保险金额
        intResult = GenerateCB();
        // Every step starts from 1 and sets 0 in its catch block, so this test is how a failed
        // query stops the chain.
        if (intResult == 0)
        {
            return intResult;
        }
        intResult = GenerateCarCB();
        if (intResult == 0)
        {
            return intResult;
        }
        intResult = GenerateCBCount();
        if (intResult == 0)
        {
            return intResult;
        }
        //签单保费
        intResult = GenerateCBPremium();

        if (intResult == 0)
        {
            return intResult;
        }
        //中间费用冲减保费
        intResult = GenerateMiddleCost();
        if (intResult == 0)
        {
            return intResult;
        }
        intResult = GenerateCarMiddleCost();
        if (intResult == 0)
        {
            return intResult;
        }

        //未到期保费调整
        intResult = GenerateNoduty();
        if (intResult == 0)
        {
            return intResult;
        }

        //责任限额
        intResult = GenerateAmout();
        if (intResult == 0)
        {
            return intResult;
        }

        //已决赔款
        intResult = GeneratePaid();
        if (intResult == 0)
        {
            return intResult;
        }
        //预付赔款
        intResult = GeneratePrePaid();

        if (intResult == 0)
        {
            return intResult;
        }

        //未决赔款准备金
        intResult = GenerateNoPaid();

        if (intResult == 0)
        {
            return intResult;
        }

        //年初未决赔款准备金
        intResult = GenerateNoPaidQC();
        if (intResult == 0)
        {
            return intResult;
        }

        /** 未决件数 */
        intResult = GenerateNoPaidCount();
        if (intResult == 0)
        {
            return intResult;
        }
        /** 已决件数 */
        intResult = GenerateEndCase();
        if (intResult == 0)
        {
            return intResult;
        }

        // Runs last because it adds the previous month's stored figures to cells that the earlier
        // steps have just filled for this period. Run earlier, it would read cells that do not yet
        // hold this period's totals.
        intResult = GenerateTotalUsual(iComCode, iYearMonth);

        return intResult;
    }

    /**
     * 保险金额统计（05、06类以外）：保单与批单
     * @return int
     * @throws Exception
     */
    public int GenerateCB() throws Exception
    {
        // Sums insured amounts at fee level for classes other than 05 and 06, first from policies
        // and then from endorsements. Foreign currency is converted both to USD (cell wbbxje) and
        // to CNY (cell bxje). If any query or lookup throws, the step prints the stack trace and
        // returns 0; rows already summed are kept.
        int intResult = 1;

        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        String strStartDate = "";
        String strEndDate = "";
        String strFlag = "";

        double sumamount = 0;
        double wbsumamount = 0;

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = "";
            // With ComCode X and lower codes Y and Z the clause reads AND b.ComCode IN
            // ('X','Y','Z'). An empty arrComCode gives IN ('X').
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            // For YBH this becomes AND b.ClassCode<>'YA'. getClassCondition returns the predicate
            // without an alias so each query can prefix its own.
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // 保单与批单查询均排除05、06类
            strComCondition += " AND b.ClassCode NOT IN('05','06')";

            // A policy falls into the period of whichever comes later, its underwriting end date
            // or its start date. The first branch takes policies underwritten inside the window
            // that had already started; the second takes policies that start inside the window
            // after underwriting. A policy underwritten before the window but starting inside it
            // matches only the second branch, so it is not counted twice. Rows are grouped by
            // class, risk, currency and policy period.
            String strSQL =
                    "select b.ClassCode,b.RiskCode,a.currency1 as Currency, sum(a.Amount1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, b.startdate as StartDate,b.enddate as EndDate,'flag' as Flag  " 
                    + "from prpcfeeorigin a,prpcmainorigin b,prpccoins c where a.policyno=b.policyno and b.policyno=c.policyno(+) and " 
                    + "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                    + "AND b.UnderWriteEndDate >= b.StartDate OR " 
                    + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                    + "AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " 
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + strComCondition 
                    + classCodeWherePart
                    + "group by b.ClassCode,b.riskcode,a.currency1,b.startdate,b.enddate ";
            // Policy and endorsement data are both read through the DDCCDATASOURCE pool named in
            // SysConfig.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                // ClassCode is trimmed before it is compared with literals such as 15. A null
                // ClassCode makes trim throw, and the catch block turns that into a 0 result.
                strClassCode = rs.getString("ClassCode").trim();

                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                // The policy query selects the literal 'flag', so this column exists in both
                // loops; only the endorsement query fills it from fee data.
                strFlag = rs.getString("Flag");

                // Rows with an empty Flag are skipped before any amount is read.
                if (strFlag.equals(""))
                {
                    continue;
                }
                // The amount is already coinsurance-weighted by the query. With coinsflag 1 or 3,
                // a fee of 1000 at coinsrate 40 arrives as 400. A null rate counts as 100, and a
                // policy without a PrpCcoins row keeps the full 1000.
                sumamount = rs.getDouble("amount");
                // The USD figure is computed from the original-currency amount before sumamount is
                // overwritten with its CNY value. Swapping the two assignments would convert a CNY
                // figure to USD as if it were still foreign. Both rates are requested for the
                // statistics end date.
                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    /* 外币折合美元后的保险金额 */
                    /* 险种0599的B、B1险别以及15至19类不统计在内 */
                    if (!(strRiskCode.equals("0599") && (strKindCode.equals("B") ||strKindCode.equals("B1"))) && !(strClassCode.equals("15") ||
                        strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))){
                        // A foreign-currency row adds its USD value to wbbxje. A lookup with Num 0
                        // makes continue skip the rest of the row, including the CNY bxje figure.
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                        {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }
                }

                /** 保险金额 */
                if (!(strRiskCode.equals("0599") && (strKindCode.equals("B") ||strKindCode.equals("B1"))) && !(strClassCode.equals("15") ||
                    strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))){
                    // Every row that passes the exclusion adds its CNY amount to bxje, whether or
                    // not it was in CNY; non-CNY rows were converted just above.
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumamount, blPrpZreportNew);
                }
            }

            /***************批改***************/
            classCodeWherePart = " AND c." +
                                 getClassCondition(ReportCode);

            // The endorsement query sums the change amount ChgAmount1 and weights it by the
            // policy's coinsurance share. It dates each row by the later of the endorsement's
            // underwriting end date and ValidDate. Grouping also includes a.flag, so fee rows with
            // different flags stay apart. strComCondition still uses alias b, which here is
            // PrpPhead, and carries the NOT IN ('05','06') clause added for the policy query.
            strSQL =
                    "select c.ClassCode,b.RiskCode,a.Currency1 as Currency, sum(a.ChgAmount1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag from prppfee a,prpphead b,prppmain c,prpccoins d where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " 
                    + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " 
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + strComCondition 
                    + classCodeWherePart 
                    + "group by c.ClassCode,b.riskcode,a.currency1,b.endordate,c.enddate,a.flag";
            // Closing the pool before reopening releases the policy query's connection before the
            // endorsement query runs.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode").trim();

                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strFlag = rs.getString("Flag");
                // Here Flag comes from PrpPfee, so endorsement fee rows with an empty flag
                // contribute nothing.
                if (strFlag.equals(""))
                {
                    continue;
                }
                // Dates are read only after the flag check. A null date makes toString throw and
                // ends the step with 0.
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){
                        /* 外币折合美元后的保险金额 */
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                        {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }
                }

                /** 保险金额 */
                if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    // Testing Num != 0 instead of using continue has the same effect, because
                    // nothing follows in the loop body.
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumamount, blPrpZreportNew);
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Failure is reported as 0 rather than thrown, and Generate stops its chain on that
            // value.
            intResult = 0;
        }
        finally
        {
            // Closes the result set held in rs and the pool whether or not the queries succeeded.
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 保险金额统计（05、06类）：保单与批单
     * @return int
     * @throws Exception
     */
    public int GenerateCarCB() throws Exception
    {
        // Counterpart of GenerateCB for classes 05 and 06. Amounts come from item-kind rows
        // instead of fee rows and are also grouped by KindCode. Results go to the same wbbxje and
        // bxje cells, so after both steps those cells cover all classes.
        int intResult = 1;

        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        String strStartDate = "";
        String strEndDate = "";
        String strFlag = "";

        double sumamount = 0;
        double wbsumamount = 0;

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // 保单与批单查询均只取05、06类
            strComCondition += " AND b.ClassCode IN('05','06')";

            // Only item kinds with CalculateFlag Y are summed. The NOT IN subquery drops an item
            // kind when its item number appears as a LimitNo in PrpClimit for the same policy, the
            // risk code starts with 08 and the kind code is 002. For any other risk or kind the
            // subquery returns nothing and the row is kept. The date window and coinsurance
            // weighting match GenerateCB.
            String strSQL =
                    "select b.ClassCode,a.RiskCode,a.KindCode,a.currency as Currency, sum(a.Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, b.startdate as StartDate,b.enddate as EndDate,'flag' as Flag  " 
                    + "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c where a.policyno=b.policyno and b.policyno=c.policyno(+) and " 
                    + "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                    + "AND b.UnderWriteEndDate >= b.StartDate OR " 
                    + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                    + "AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND a.CalculateFlag='Y'"
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " 
                    + " and (c.coinstype = '1' or c.coinstype is null) "
                    + " AND a.itemkindno NOT IN(select LimitNo from PrpClimit "
                    + " where PrpClimit.PolicyNo=a.PolicyNo AND substr(a.RiskCode,1,2)='08' AND a.KindCode='002')"
                    + strComCondition 
                    + classCodeWherePart
                    + "group by b.ClassCode,a.riskcode,a.KindCode,a.currency,b.startdate,b.enddate ";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode").trim();
                strRiskCode = rs.getString("RiskCode");
                // KindCode is read per row here, so the exclusion test below can match risk 0599
                // with kind B or B1.
                strKindCode = rs.getString("KindCode").toString();
                strCurrency = rs.getString("Currency");
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                strFlag = rs.getString("Flag");

                if (strFlag.equals(""))
                {
                    continue;
                }
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    //险种0599的B、B1险别以及15至19类不统计在内
                    if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){
                        /* 外币折合美元后的保险金额 */
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                        {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }
                }

                /** 保险金额 */
                if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumamount, blPrpZreportNew);
                }
            }

            /***************批改***************/
            classCodeWherePart = " AND c." +
                                 getClassCondition(ReportCode);
            // The endorsement query mirrors the policy query on PrpPitemkind change amounts. It
            // filters limit items through PrpPlimit matched on EndorseNo rather than PolicyNo.
            // strComCondition carries IN ('05','06') against PrpPhead's class code.
            strSQL =
                    "select c.ClassCode,a.RiskCode,a.KindCode,a.Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag from prppitemkind a,prpphead b,prppmain c,prpccoins d where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " 
                    + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " 
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    + " AND a.CalculateFlag='Y'"
                    + " AND a.itemkindno NOT IN(select LimitNo from PrpPlimit "
                    + " where PrpPlimit.EndorseNo=a.EndorseNo AND substr(a.RiskCode,1,2)='08' AND a.KindCode='002')"
                    + strComCondition 
                    + classCodeWherePart 
                    + "group by c.ClassCode,a.riskcode,a.KindCode,a.currency,b.endordate,c.enddate,a.flag";
            // Releases the policy query's connection before the endorsement query opens a new one.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode").trim();
                strKindCode = rs.getString("KindCode").toString();
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strFlag = rs.getString("Flag");
                if (strFlag.equals(""))
                {
                    continue;
                }
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){                    
                        /* 外币折合美元后的保险金额 */
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                        {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }
                }

                // A row the test excludes, for example one in class 15, adds to neither bxje nor
                // wbbxje.
                if(!( (strRiskCode.equals("0599") && (strKindCode.equals("B") || strKindCode.equals("B1")) ) || (strClassCode.equals("15") || strClassCode.equals("16") ||strClassCode.equals("17") ||strClassCode.equals("18") ||strClassCode.equals("19"))) ){                
                    /** 保险金额 */
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumamount, blPrpZreportNew);
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 承保件数：保单计入，批改类型含19的批单冲减
     * @return int
     * @throws Exception
     */
    public int GenerateCBCount() throws Exception
    {
        // Counts policies per class and risk, then subtracts endorsements whose EndorType contains
        // 19; both go into the cbsl cell. With 12 qualifying policies and 2 such endorsements in
        // one class and risk, the cell receives 12 and then −2, a net of 10. strKindCode stays
        // empty because counts are grouped by class and risk only.
        int intResult = 1;

        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        String strSQL;
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            double dbcount = 0;
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            classCodeWherePart = " AND b." +
                                 getClassCondition(ReportCode);
            // Counts policy headers rather than fee rows, so each policy counts once per class and
            // risk however many fees it has. The date window is the same
            // later-of-underwriting-or-start rule as the amount queries. CoinsFlag is limited to 0
            // through 3, and no coinsurance share is applied to counts.
            strSQL =
                    "select b.ClassCode,b.riskcode as RiskCode,count(*) as count  " 
                    + " from PrpCmainOrigin b " 
                    + " where " 
                    + " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " 
                    + "AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " 
                    + "AND b.StartDate >= b.UnderWriteEndDate) " 
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " AND b.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart 
                    + "group by b.ClassCode,b.riskcode";

            // Prints the generated SQL to standard output for tracing; the same pattern recurs in
            // the other steps.
            System.out.println("strCount-=======" + strSQL);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");

                strRiskCode = rs.getString("RiskCode");

                dbcount = rs.getInt("count");

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               dbcount, blPrpZreportNew);
            }

            // LIKE '%19%' matches the digits 19 anywhere in EndorType, so a type string holding
            // several codes is caught when any part contains 19. Endorsements use the
            // later-of-underwriting-or-valid-date window. Alias b is PrpPhead here, so both the
            // company filter and classCodeWherePart apply to the endorsement header.
            strSQL =
                    "select b.ClassCode,b.riskcode as RiskCode,count(*) as count  " 
                    + " from PrpPhead b,PrpPmain c " 
                    + " where " 
                    + " b.EndorseNo=c.EndorseNo "
                    + "AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " 
                    + "AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " 
                    + "AND b.ValidDate >= b.UnderWriteEndDate) " 
                    + " AND b.EndorType LIKE '%19%'"
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " AND c.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart 
                    + "group by b.ClassCode,b.riskcode";

            System.out.println("lee strCount-=======" + strSQL);
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");

                strRiskCode = rs.getString("RiskCode");

                dbcount = rs.getInt("count");

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                // The negated count lowers cbsl, so each matching endorsement cancels one policy
                // of the same class and risk.
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           -dbcount, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 签单保费：保单与批单
     * @return int
     * @throws Exception
     */
    public int GenerateCBPremium() throws Exception
    {
        // Sums written premium for policies and endorsements. For each source, one UNION ALL query
        // combines classes other than 05 and 06 with classes 05 and 06. Each row adds its CNY
        // premium to both yzbf and bfsr. A foreign-currency row also adds its USD premium to both
        // wbyzbf and wbbfsr.
        int intResult = 1;
        String strSQL = "";

        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strStartDate = "";
        String strEndDate = "";
        // Built from the year of the current system date, as that year followed by -01-01.
        String strFristDate = Integer.toString(new Date().get(Date.YEAR)) +
                              "-01-01";

        Date firstDate = new Date(strFristDate);

        double sumpremium = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            double dbcount = 0;
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // Premium for classes other than 05 and 06 comes from payment-plan rows with no
            // EndorseNo, which leaves plan rows belonging to endorsements to the endorsement
            // query. Planfee is weighted by the coinsurance share in the same way as the insured
            // amounts.
            String strSQLNoCar = "select b.ClassCode,b.RiskCode,a.Currency, sum(a.Planfee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate"
                                 + " from PrpCplan a,prpcmainorigin b,prpccoins c "
                                 + " where a.policyno=b.policyno and b.policyno=c.policyno(+) AND a.EndorseNo IS NULL  and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                                 +
                                 "AND b.UnderWriteEndDate >= b.StartDate OR "
                                 + " b.StartDate BETWEEN '" + StartDate +
                                 "' AND '" + EndDate + "' "
                                 + "AND b.StartDate >= b.UnderWriteEndDate) "
                                 + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                                 + " and (c.coinstype = '1' or c.coinstype is null) "
                                 + strComCondition
                                 + classCodeWherePart
                                 + " AND b.ClassCode NOT IN ('05','06')"
                                 + " group by b.ClassCode,b.riskcode,a.currency,b.startdate,b.enddate ";
            // Premium for classes 05 and 06 is summed from item-kind premiums instead of plan
            // rows, with the same date window and coinsurance weighting.
            String strSQLCar =" select b.ClassCode,b.RiskCode,a.currency as Currency, sum(a.premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate "
                + "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c where a.policyno=b.policyno and b.policyno=c.policyno(+) and " 
                + "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.UnderWriteEndDate >= b.StartDate OR " 
                + " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.StartDate >= b.UnderWriteEndDate) "
                + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " 
                + " and (c.coinstype = '1' or c.coinstype is null) "
                + strComCondition 
                + classCodeWherePart
                + " AND b.ClassCode in('05','06')"
                + " group by b.ClassCode,b.riskcode,a.currency,b.startdate,b.enddate ";  
    // UNION ALL keeps rows that are identical across the two halves, so each half's total is added
    // separately. Both SELECT lists give ClassCode, RiskCode, Currency, premium, StartDate and
    // EndDate in the same order, which UNION requires.
    strSQL = strSQLNoCar + " union all " + strSQLCar;  
        System.out.println("1====="+strSQL);
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next())
        {
            strClassCode = rs.getString("ClassCode");

            strRiskCode = rs.getString("RiskCode");
            strCurrency = rs.getString("Currency");
            strStartDate = rs.getDate("StartDate").toString();
            strEndDate = rs.getDate("EndDate").toString();
            startDate = new Date(strStartDate);
            endDate = new Date(strEndDate);
            terminateStartDate = new Date();
            terminateEndDate = new Date();
            statisDate = new Date(EndDate);
            if (strStartDate.compareTo(firstDate.toString()) >= 0)
            {
                terminateStartDate = startDate;
            }
            else
            {
                terminateStartDate = firstDate;
            }
            if (strEndDate.compareTo(endDate.toString()) >= 0)
            {
                terminateEndDate = endDate;
            }
            else
            {
                terminateEndDate = statisDate;
            }

            // The premium is the coinsurance-weighted sum; a plan fee of 500 with coinsflag 3 and
            // coinsrate 60 arrives as 300.
            sumpremium = rs.getDouble("premium");

            // A foreign row first computes USD from the original amount and then overwrites
            // sumpremium with CNY, so both figures derive from the same source value.
            if (!strCurrency.equals("CNY"))
            {
                wbsumpremium = sumpremium *
                               pubtools.getExchangeRate(strCurrency, "USD",
                        EndDate);
                sumpremium = sumpremium *
                             pubtools.getExchangeRate(strCurrency, "CNY",
                        EndDate);

                wbTerminatePremium = wbsumpremium *
                                     (pubtools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                     (pubtools.getDiffDay(startDate, 0, endDate,
                        0) + 1);

                // If wbyzbf has no cell (Num 0), continue skips the rest of this row, including
                // the CNY yzbf and bfsr figures.
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode, "wbyzbf");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           wbsumpremium, blPrpZreportNew);

                // wbbfsr receives the same USD amount as wbyzbf.
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode,
                        strKindCode, "wbbfsr");

                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           wbsumpremium, blPrpZreportNew);

            }

            terminatePremium = sumpremium *
                               (pubtools.getDiffDay(terminateStartDate, 0,
                    terminateEndDate, 0) + 1) /
                               (pubtools.getDiffDay(startDate, 0, endDate, 0) +
                     1);

            statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                             strRiskCode,
                                             strKindCode, "yzbf");
            // A missing yzbf cell also skips bfsr, because continue ends the row.
            if (statSerialNoSchema.getNum() == 0)
            {
                continue;
            }
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                       blPrpZreportNew);

            statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                             strRiskCode, strKindCode,
                                             "bfsr");
            if (statSerialNoSchema.getNum() == 0)
            {
                continue;
            }
            // bfsr gets the same CNY premium as yzbf, so the two cells receive equal contributions
            // from this step.
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                       blPrpZreportNew);
        }

        /***************批改***************/
        classCodeWherePart = " AND c." +
                             getClassCondition(ReportCode);
        // Endorsement premium for classes other than 05 and 06 uses ChgPremium1 from PrpPfee. The
        // NOT IN ('05','06') filter applies to PrpPhead's ClassCode, while classCodeWherePart
        // applies to PrpPmain's ClassCode through alias c. StartDate is the endorsement date
        // endordate.
        strSQLNoCar =
                " select c.ClassCode,c.riskcode as RiskCode,a.currency1 as Currency, sum(a.ChgPremium1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate" 
                + " from PrpPfee a,prpphead b,prppmain c,prpccoins d " 
                + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
                + " and " 
                + "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.UnderWriteEndDate >= b.ValidDate OR "
                + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.ValidDate >= b.UnderWriteEndDate)  "
                + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                + " and (d.coinstype = '1' or d.coinstype is null) "
                + strComCondition 
                + classCodeWherePart 
                + " AND b.ClassCode NOT IN('05','06')" 
                + "group by c.ClassCode,c.riskcode,a.currency1,b.endordate,c.enddate";
    // Endorsement premium for classes 05 and 06 uses ChgPremium from PrpPitemkind, with the same
    // window and weighting as the other half of the union.
    strSQLCar = 
                "select c.ClassCode,c.RiskCode,a.Currency, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate from PrpPitemkind a,prpphead b,prppmain c,prpccoins d where " 
                + "a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and "
                + "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.UnderWriteEndDate >= b.ValidDate OR "
                + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                + "AND b.ValidDate >= b.UnderWriteEndDate)  "
                + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                + " and (d.coinstype = '1' or d.coinstype is null) "
                + strComCondition 
                + classCodeWherePart 
                + " AND b.ClassCode IN('05','06')" 
                + "group by c.ClassCode,c.Riskcode,a.Currency,b.endordate,c.enddate";
strSQL = strSQLNoCar + " union all " + strSQLCar;

        // Releases the connection used by the policy union before the endorsement union runs.
        dbpool.close();
        System.out.println("2>>>>>>>>>>>>" + strSQL);
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next())
        {
            strClassCode = rs.getString("ClassCode");
            strRiskCode = rs.getString("RiskCode");
            strCurrency = rs.getString("Currency");
            strStartDate = rs.getDate("StartDate").toString();
            strEndDate = rs.getDate("EndDate").toString();
            startDate = new Date(strStartDate);
            endDate = new Date(strEndDate);
            terminateStartDate = new Date();
            terminateEndDate = new Date();
            statisDate = new Date(EndDate);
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

            sumpremium = rs.getDouble("premium");
            if (!strCurrency.equals("CNY"))
            {
                wbsumpremium = sumpremium *
                               pubtools.getExchangeRate(strCurrency, "USD",
                        EndDate);
                sumpremium = sumpremium *
                             pubtools.getExchangeRate(strCurrency, "CNY",
                        EndDate);

                wbTerminatePremium = wbsumpremium *
                                     (pubtools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                     (pubtools.getDiffDay(startDate, 0, endDate,
                        0) + 1);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode, "wbyzbf");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           wbsumpremium, blPrpZreportNew);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode,
                        strKindCode, "wbbfsr");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           wbsumpremium, blPrpZreportNew);
            }

            terminatePremium = sumpremium *
                               (pubtools.getDiffDay(terminateStartDate, 0,
                    terminateEndDate, 0) + 1) /
                               (pubtools.getDiffDay(startDate, 0, endDate, 0) +
                     1);

            statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                             strRiskCode,
                                             strKindCode, "yzbf");
            if (statSerialNoSchema.getNum() == 0)
            {
                continue;
            }
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                       blPrpZreportNew);

            statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                             strRiskCode, strKindCode,
                                             "bfsr");
            if (statSerialNoSchema.getNum() == 0)
            {
                continue;
            }
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                       blPrpZreportNew);
        }

        }
        catch (Exception e)
        {
            // Any failure returns 0, including a null date column reaching toString.
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;

    }

    /**
     * 中间费用冲减保费（05、06类以外）：保单与批单
     * @return int
     * @throws Exception
     */
    public int GenerateMiddleCost() throws Exception
    {
        // Deducts intermediary costs from written premium for classes other than 05 and 06. Each
        // cost is negated and added to the same yzbf and bfsr cells, and for foreign currency the
        // same wbyzbf and wbbfsr cells, that GenerateCBPremium fills. A policy premium of 10000
        // with a cost of 800 leaves 9200 in yzbf once both steps have run.
        int intResult = 1;
        String strSQL = "";

        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strStartDate = "";
        String strEndDate = "";
        String strFristDate = Integer.toString(new Date().get(Date.YEAR)) +
                              "-01-01";

        Date firstDate = new Date(strFristDate);

        double sumpremium = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                // Alias c is the policy main table here, so the company filter is built on
                // c.ComCode.
                strComCondition = " AND c.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " AND c." +
                                        getClassCondition(ReportCode);

            // PrpMiddleCost rows are matched to policies through CertiNo with CertiType 'P', and
            // DisFee is weighted by the coinsurance share. The date window is the policy rule: the
            // later of underwriting end date and start date must fall in the period.
            strSQL = "select c.ClassCode,c.RiskCode,f.currency as Currency, sum(f.DisFee* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, c.StartDate as StartDate,c.enddate as EndDate"
                     + " from PrpCmainorigin c,prpccoins d,PrpMiddleCost f "
                     + " where c.policyno=d.policyno(+) and"
                     + " c.PolicyNo=f.CertiNo " 
                     + " and (c.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                     + "AND c.UnderWriteEndDate >= c.StartDate OR "
                     + " c.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                     + "AND c.StartDate >= c.UnderWriteEndDate)  "
                     + " AND c.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                     + " and (d.coinstype = '1' or d.coinstype is null) "
                     + strComCondition
                     + classCodeWherePart
                     + " AND f.CertiType='P'"
                     + " AND c.ClassCode NOT IN('05','06')"
                     + "group by c.ClassCode,c.RiskCode,f.currency,c.StartDate,c.enddate";

            System.out.println("3>>>>>>" + strSQL);         
                     
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                startDate = new Date(strStartDate);
                endDate = new Date(strEndDate);
                terminateStartDate = new Date();
                terminateEndDate = new Date();
                statisDate = new Date(EndDate);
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

                // The sign is flipped before conversion, so both the USD and the CNY figure stay
                // negative and reduce the premium cells.
                sumpremium = -rs.getDouble("premium");

                if (!strCurrency.equals("CNY"))
                {
                    wbsumpremium = sumpremium *
                                   pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumpremium = sumpremium *
                                 pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    wbTerminatePremium = wbsumpremium *
                                         (pubtools.getDiffDay(terminateStartDate,
                            0, terminateEndDate, 0) + 1) /
                                         (pubtools.getDiffDay(startDate, 0,
                            endDate, 0) + 1);

                    // A missing wbyzbf or wbbfsr cell ends the row through continue, so neither
                    // CNY cell is reduced for that row.
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode,
                            "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode,
                            strKindCode,
                            "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);
                }

                terminatePremium = sumpremium *
                                   (pubtools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubtools.getDiffDay(startDate, 0, endDate,
                        0) + 1);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode,
                        strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode,
                        "bfsr");
                // bfsr is reduced only when it has a cell; by this point yzbf has already been
                // reduced.
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            }

            /***************批改***************/
            strSQL = "select c.ClassCode,c.riskcode as RiskCode,f.currency as Currency, sum(f.DisFee* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate"
                            + " from prpphead b,prppmain c,prpccoins d,PrpMiddleCost f "
                            + " where  b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
                            + "and b.EndorseNo=f.CertiNo " 
                            + " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                            + "AND b.UnderWriteEndDate >= b.ValidDate OR "
                            + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                            + "AND b.ValidDate >= b.UnderWriteEndDate)  "
                            + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                            + " and (d.coinstype = '1' or d.coinstype is null) "
                            + strComCondition 
                            + classCodeWherePart 
                            + " AND c.ClassCode NOT IN('05','06')"
                            + " AND f.CertiType='E'" 
                            + "group by c.ClassCode,c.riskcode,f.currency,b.endordate,c.enddate";

           System.out.println("4>>>>>>" + strSQL);  
            // The endorsement query matches PrpMiddleCost on the endorsement number with CertiType
            // 'E'. It dates rows by the later of the endorsement's underwriting end date and
            // ValidDate and reports endordate as StartDate. Both filters use alias c, which in
            // that query is PrpPmain.
            dbpool.close();
                      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                startDate = new Date(strStartDate);
                endDate = new Date(strEndDate);
                terminateStartDate = new Date();
                terminateEndDate = new Date();
                statisDate = new Date(EndDate);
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

                sumpremium = -rs.getDouble("premium");

                if (!strCurrency.equals("CNY"))
                {
                    wbsumpremium = sumpremium *
                                   pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumpremium = sumpremium *
                                 pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    wbTerminatePremium = wbsumpremium *
                                         (pubtools.getDiffDay(terminateStartDate,
                            0, terminateEndDate, 0) + 1) /
                                         (pubtools.getDiffDay(startDate, 0,
                            endDate, 0) + 1);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode,
                            "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode,
                            strKindCode,
                            "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);
                }

                terminatePremium = sumpremium *
                                   (pubtools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubtools.getDiffDay(startDate, 0, endDate,
                        0) + 1);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumpremium, blPrpZreportNew);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "bfsr");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;

    }

    /**
     * 中间费用冲减保费（05、06类批单）
     * @return int
     * @throws Exception
     */
    public int GenerateCarMiddleCost() throws Exception
    {
        // Deducts intermediary costs on endorsements of classes 05 and 06, reading the statistics
        // tables instead of the policy tables. Results are negated into the same premium cells
        // that GenerateMiddleCost reduces.
        int intResult = 1;
        String strSQL = "";

        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strStartDate = "";
        String strEndDate = "";
        String strFristDate = Integer.toString(new Date().get(Date.YEAR)) +
                              "-01-01";

        Date firstDate = new Date(strFristDate);

        double sumpremium = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        Date startDate = null;
        Date endDate = null;
        Date terminateStartDate = null;
        Date terminateEndDate = null;
        Date statisDate = null;

        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                // Alias b is StatCmain here, so the company and class filters use the statistics
                // main table.
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);

           // Only endorsement certificates (CertiType 'E') are read. ChgMiddleCost is multiplied
           // by CoinsRate/100 directly, without a coinsflag test, so a change of 300 at CoinsRate
           // 50 sums to 150. The window compares the endorsement underwriting end date
           // EUnderWriteEndDate with ValidDate.
           strSQL = "select b.ClassCode,a.RiskCode,a.Currency, sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium, b.ValidDate as StartDate,b.EndDate,0 as intFlag"
                     + " from StatCitemkind a,StatCmain b  "
                     + " where   a.CertiNo=b.CertiNo "
                     + " AND b.CertiType='E'" 
                     + " and (b.EUnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                     + "AND b.EUnderWriteEndDate >= b.ValidDate OR "
                     + " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' "
                     + "AND b.ValidDate >= b.EUnderWriteEndDate)  "
                     + " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                     + strComCondition 
                     + classCodeWherePart 
                     + " AND b.ClassCode IN('05','06')" 
                     + "group by b.ClassCode,a.RiskCode,a.currency,b.ValidDate,b.enddate";           
           
            System.out.println("5>>>>" + strSQL);           
            // Reads from the STATDATASOURCE pool, not the DDCCDATASOURCE pool the policy-table
            // steps use.
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strStartDate = rs.getDate("StartDate").toString();
                strEndDate = rs.getDate("EndDate").toString();
                startDate = new Date(strStartDate);
                endDate = new Date(strEndDate);
                terminateStartDate = new Date();
                terminateEndDate = new Date();
                statisDate = new Date(EndDate);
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

                // Negated, so a sum of 150 lowers yzbf and bfsr by 150.
                sumpremium = -rs.getDouble("premium");

                if (!strCurrency.equals("CNY"))
                {
                    wbsumpremium = sumpremium *
                                   pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumpremium = sumpremium *
                                 pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    wbTerminatePremium = wbsumpremium *
                                         (pubtools.getDiffDay(terminateStartDate,
                            0, terminateEndDate, 0) + 1) /
                                         (pubtools.getDiffDay(startDate, 0,
                            endDate, 0) + 1);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode,
                            "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode,
                            strKindCode,
                            "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);
                }

                terminatePremium = sumpremium *
                                   (pubtools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubtools.getDiffDay(startDate, 0, endDate,
                        0) + 1);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode,
                        strKindCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode,
                        "bfsr");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;

    }

    /**
     * 未到期保费调整：统计止期的未到期保费冲减，统计起期前一日的未到期保费计入
     *
     * @return int
     * @throws Exception
     */
    public int GenerateNoduty() throws Exception
    {
        // Adjusts premium by the change in unexpired premium across the period. Unexpired premium
        // at EndDate is subtracted, and unexpired premium on the opening date is added; both go to
        // yzbf and, for foreign currency, to wbyzbf. If unexpired premium falls from 5000 at the
        // opening date to 3000 at EndDate, yzbf gains 2000 net.
        int intResult = 1;

        String strCurrency = "";
        double sumPremium = 0;
        double sumwbPremium = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strClassCode = "";
        String strComCondition = "";
        try
        {
            // The company and class filters apply to LastEndorse, the latest-endorsement view of
            // StatCmain built inside each query.
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND LastEndorse.ComCode IN('" + ComCode +
                                  "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND LastEndorse." +
                                        getClassCondition(ReportCode);
            // For each policy, LastEndorse picks the StatCmain row with the highest EndorseTimes
            // among rows with StatDate on or before EndDate, underwriting flag 1 or 3 and eighth
            // OthFlag character Y. Item kinds are kept when their due period contains EndDate. The
            // unexpired share is (DueEndDate − EndDate)/(DueEndDate − DueStartDate + 1) of Premium
            // minus MiddleCost minus BaseDuePremium, times CoinsRate/100. A net 3650 over 365 days
            // with 184 days left gives 1840 at CoinsRate 100.
            strSql =
                    //已生效未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "StatCitemKind.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
                    + "*(StatCitemkind.DueEndDate-date'" + EndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + EndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    +
                    "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + EndDate + "'"
                    + " AND '" + EndDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + EndDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + " AND LastEndorse.ClassCode NOT IN ('07','08')"
                    +
                    " " + classCodeWherePart + strComCondition +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",StatCitemKind.RiskCode, StatCitemKind.Currency        ";

            // Same formula as the first part but only for risk 2708, which the first part
            // excludes. Together the two parts cover every risk outside classes 07 and 08.
            String strSql01 =
                    //已生效未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "StatCitemKind.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
                    + "*(StatCitemkind.DueEndDate-date'" + EndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + EndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    +
                    "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + EndDate + "'"
                    + " AND '" + EndDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + EndDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.ClassCode NOT IN ('07','08')"
                    + " AND LastEndorse.RiskCode = '2708'"
                    + classCodeWherePart
                    + strComCondition +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",StatCitemKind.RiskCode, StatCitemKind.Currency";

            // Classes 07 and 08 take the due period from LastEndorse and use a squared ratio. With
            // r as elapsed days up to and including EndDate divided by total days, the unexpired
            // share is 1 − r × r. Halfway through the term r is 0.5, so 75 percent of net premium
            // counts as unexpired. The sum is also multiplied by CNYExchRate as well as by
            // CoinsRate/100.
            String strSql02 =
                    //建工险未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "LastEndorse.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    +
                    "SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*(1-"
                    + "(date'" + EndDate +
                    "'-LastEndorse.DueStartDate+1)/"
                    + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*"
                    + "(date'" + EndDate +
                    "'-LastEndorse.DueStartDate+1)/"
                    +
                    "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))"
                    + "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "  (SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes "
                    + "  FROM StatCmain WHERE StatDate <= '" + EndDate +
                    "'  AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y' GROUP BY PolicyNo) MaxEndorse "
                    +
                    "  WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse"
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + EndDate + "'"
                    + " AND '" + EndDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + EndDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.ClassCode IN ('07','08') "
                    + strComCondition
                    +
                    " " + classCodeWherePart +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",LastEndorse.RiskCode, StatCitemKind.Currency";

            System.out.println("建工险未到期=====" + strSql02);
            // The three parts share the column list ClassCode, RiskCode, Currency, Premium, so
            // UNION ALL can stack them. Rows from different parts with the same class, risk and
            // currency are each added separately.
            strSql = strSql + " union all " + strSql01 + " union all " + strSql02;
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                // The closing balance is negated, so unexpired premium still held at EndDate is
                // taken out of yzbf.
                sumPremium = -rs.getDouble("Premium");
                if (!strCurrency.equals("CNY"))
                {
                    sumwbPremium = sumPremium *
                                   pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumPremium = sumPremium *
                                 pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "wbyzbf");
                    // Only cells with a serial number receive values. No continue is used here, so
                    // a missing wbyzbf cell does not stop the CNY figure from being added.
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumwbPremium, blPrpZreportNew);
                    }

                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode,
                                                 "yzbf");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumPremium, blPrpZreportNew);
                }

            }

            BLStatCommon statCommon = new BLStatCommon();
            // BackDate is the date getYesterday returns for StartDate, and it is the
            // opening-balance date for the second round of queries.
            String BackDate = statCommon.getYesterday(StartDate); //获取开始日期期初
            // The opening queries repeat the closing ones with BackDate in place of EndDate, in
            // the LastEndorse cut-off, the due-period test and the ratio alike.
            strSql =
                    //已生效未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "StatCitemKind.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
                    + "*(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    +
                    "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + " AND LastEndorse.ClassCode NOT IN ('07','08')"
                    +
                    " " + classCodeWherePart + strComCondition +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",StatCitemKind.RiskCode, StatCitemKind.Currency        ";
            strSql01 =
                    //已生效未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "StatCitemKind.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    + "SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
                    + "*(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    +
                    "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.ClassCode NOT IN ('07','08')"
                    + " AND LastEndorse.RiskCode = '2708'"
                    + classCodeWherePart
                    + strComCondition +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",StatCitemKind.RiskCode, StatCitemKind.Currency";

            strSql02 =
                    //建工险未到期
                    "SELECT  LastEndorse.ClassCode,"
                    + "LastEndorse.RiskCode,"
                    + "StatCitemKind.Currency ,"
                    +
                    "SUM((StatCitemkind.Premium-StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*(1-"
                    + "(date'" + BackDate +
                    "'-LastEndorse.DueStartDate+1)/"
                    + "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)*"
                    + "(date'" + BackDate +
                    "'-LastEndorse.DueStartDate+1)/"
                    +
                    "(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))"
                    + "*StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "  (SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes "
                    + "  FROM StatCmain WHERE StatDate <= '" + BackDate +
                    "'  AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y' GROUP BY PolicyNo) MaxEndorse "
                    +
                    "  WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse"
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate +
                    "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate +
                    "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.ClassCode IN ('07','08') " +
                    strComCondition
                    + " "
                    + classCodeWherePart +
                    " GROUP BY  LastEndorse.ClassCode" +
                    ",LastEndorse.RiskCode, StatCitemKind.Currency";

            System.out.println("建工险未到期期初=====" + strSql02);
            strSql = strSql + " union all " + strSql01 + " union all " + strSql02;
            dbpool.close();
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                // The opening balance keeps its sign and adds to yzbf. With 5000 at BackDate and
                // 3000 at EndDate, the two passes net to +2000.
                sumPremium = rs.getDouble("Premium");
                if (!strCurrency.equals("CNY"))
                {
                    // The opening balance is also converted at the EndDate rate, so both passes
                    // use the same rate.
                    sumwbPremium = sumPremium *
                                   pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumPremium = sumPremium *
                                 pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);

                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "wbyzbf");
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumwbPremium, blPrpZreportNew);
                    }

                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode,
                                                 "yzbf");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumPremium, blPrpZreportNew);
                }

            }
        }
        catch (Exception e)
        {
            // Failure returns 0 without printing or rethrowing.
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 责任限额统计：保单与批单
     *
     * @return int
     * @throws Exception
     */
    public int GenerateAmout() throws Exception
    {
        // Sums liability limits for policies and endorsements into zrxe (CNY) and wbzrxe (USD).
        // For risk 0801 the same amount is also subtracted from the insured-amount cells. A limit
        // of 500 therefore adds 500 to zrxe and removes 500 from bxje.
        int intResult = 1;
        String strCurrency = "";
        double sumamount = 0;
        double sumwbamount = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "0";
        String strLimitType = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strClassCode = "";
        String strComCondition = "";
        try
        {
            if (!ComCode.equals("00000000"))
            {
                // Alias b names the policy main table in the policy query and PrpPhead in the
                // endorsement query.
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +getClassCondition(ReportCode);
            // First part: grade-2 limits from PrpTlimit, matched to the policy through ProposalNo
            // and to an item kind through LimitNo = ItemKindNo. A limit is kept when the kind's
            // PrpDkind CalculateFlag has a second character above 1. LimitFee is multiplied by the
            // fee table's EXCHANGERATE1, reported under that table's Currency1, and weighted by
            // the coinsurance share.
            strSql =
                    "select b.ClassCode,b.riskcode,f.Currency1 as Currency, sum(a.LimitFee*f.EXCHANGERATE1*decode(b.coinsflag, 1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1))  as amount " +
                    " from Prptlimit a,prpcmainorigin b,prpccoins c,PrpCitemkindorigin d,PrpDkind e,PrpCfee f " +
                    "where a.proposalno=b.proposalno " +
                    " and b.policyno=c.policyno(+) AND b.PolicyNo=d.PolicyNo AND a.LimitNo=d.ItemKindNo " +
                    " AND d.RiskCode=e.RiskCode AND d.KindCode=e.KindCode AND b.PolicyNo=f.PolicyNo AND a.Currency=f.Currency " +
                    " AND a.LimitGrade='2' AND (b.UnderWriteEndDate BETWEEN date'" +
                    StartDate +"' AND '" + EndDate +
                    "'AND b.UnderWriteEndDate >= b.StartDate OR  b.StartDate BETWEEN date'" +
                    StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate)" +
                    " AND b.ClassCode NOT IN ('05','06') AND substr(e.CalculateFlag,2,1)>'1' " +
                    " AND a.CalculateFlag='Y' AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N'  " +
                    " and (c.coinstype = '1' or c.coinstype is null)  AND b.ClassCode<>'YA'" +
                    " group by b.ClassCode,b.riskcode,f.Currency1 ";
            // Second part: grade-1 limits, which need no item-kind join, converted through PrpCfee
            // and weighted the same way.
            strSql += " union all" +
                      " select b.ClassCode,b.riskcode,d.Currency1 as" +
                      " Currency, sum(a.LimitFee*d.EXCHANGERATE1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3," +
                    " decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount" +
                    " from Prptlimit a,prpcmainorigin b,prpccoins c,PrpCfee d  " +
                    " where a.proposalno=b.proposalno  and b.policyno=c.policyno(+)  AND b.PolicyNo=d.PolicyNo AND a.Currency=d.Currency " +
                    " AND a.LimitGrade='1' " +
                    " AND (b.UnderWriteEndDate BETWEEN date'" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" +
                    EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.ClassCode NOT IN ('05','06') AND a.CalculateFlag='Y' " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) !='N'  and (c.coinstype = '1' or c.coinstype is null)  " +
                    " AND b.ClassCode<>'YA' group by b.ClassCode,b.riskcode,d.Currency1 ";
            // Third part: for classes 05 and 06 the item-kind Amount itself is taken as the limit.
            // This applies when the kind's PrpDkind CalculateFlag starts with Y and has 2 as its
            // second character, and ValidStatus is 1.
            strSql += " union all select b.ClassCode,b.RiskCode,a.Currency," +
                      " sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount" +
                      " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c " +
                      " where a.policyno=b.policyno  and b.policyno=c.policyno(+) " +
                      " AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate +
                      "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                      " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate +
                      "' AND b.StartDate >= b.UnderWriteEndDate) " +
                      " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                      " and (c.coinstype = '1' or c.coinstype is null) " +
                      " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
                      strComCondition + classCodeWherePart +
                      " AND b.ClassCode IN ('05','06')" +
                      " group by b.ClassCode,b.riskcode,a.currency";
            System.out.println("承保责任限额<><><><><><><>=====" + strSql);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                sumamount = rs.getDouble("amount");
                // A non-CNY row first derives USD from the original amount and then overwrites
                // sumamount with CNY.
                if (!strCurrency.equals("CNY"))
                {
                    sumwbamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode,
                            "wbzrxe");
                    // wbzrxe is filled only when it has a cell, and the row continues either way.
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumwbamount, blPrpZreportNew);
                    }
                    // For risk 0801 the USD limit is also taken out of the USD insured amount
                    // wbbxje.
                    if (strRiskCode.equals("0801"))
                    {
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   -sumwbamount, blPrpZreportNew);
                    }
                }

                /** 责任限额 */
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode,
                                                 "zrxe");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                                               blPrpZreportNew);
                }
                // 险种0801的责任限额从保险金额中扣除
                if (strRiskCode.equals("0801"))
                {
                    // Risk 0801 moves the CNY limit out of bxje: a limit of 500 gives zrxe +500
                    // and bxje −500 for the same class and risk.
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   -sumamount, blPrpZreportNew);
                    }
                }
            }

            //批改
            classCodeWherePart = " AND b." + getClassCondition(ReportCode);
            // Endorsement first part: grade-2 PrpPlimit changes joined through PrpPitemkind and
            // PrpDkind, converted with PrpPfee's EXCHANGERATE1 into Currency1. The coinsurance
            // share is looked up by the limit row's PolicyNo, and the window is the later of the
            // endorsement's underwriting end date and ValidDate.
            strSql =
                    "select b.ClassCode,b.RiskCode,g.Currency1 as Currency, sum(a.ChgLimitFee*g.EXCHANGERATE1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount" +
                    " from PrpPlimit a,prpphead b,prppmain c,prpccoins d,PrpPitemkind e,PrpDkind f,PrpPfee g " +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and a.policyno=d.policyno(+) " +
                    " AND a.EndorseNo=e.EndorseNo AND a.LimitNo=e.ItemKindNo AND e.RiskCode=f.RiskCode AND e.KindCode=f.KindCode" +
                    " AND a.EndorseNo=g.EndorseNo AND a.Currency=g.Currency AND a.LimitGrade='2'" +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate +"' AND '" + EndDate + "' " +
                    "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " +
                    "AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition +classCodeWherePart +
                    " AND substr(f.CalculateFlag,2,1)>'1' AND a.CalculateFlag='Y'" +
                    " AND b.ClassCode NOT IN ('05','06')" +
                     "group by b.ClassCode,b.riskcode,g.currency1";
            // Endorsement second part: grade-1 limit changes without the kind join, converted
            // through PrpPfee.
            strSql += " union all select b.ClassCode,b.RiskCode,e.Currency1 as Currency," +
                      " sum(a.ChgLimitFee*e.EXCHANGERATE1 * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount" +
                      " from PrpPlimit a,prpphead b,prppmain c,prpccoins d,PrpPfee e" +
                      " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and a.policyno=d.policyno(+) " +
                      " AND a.EndorseNo=e.EndorseNo AND a.Currency=e.Currency" +
                      " AND a.LimitGrade='1'" +
                      " and (b.UnderWriteEndDate BETWEEN '" + StartDate +"' AND '" + EndDate + "' " +
                      "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                      " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " +
                      "AND b.ValidDate >= b.UnderWriteEndDate) " +
                      " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                      " and (d.coinstype = '1' or d.coinstype is null) " +
                      strComCondition + classCodeWherePart +
                      " AND a.CalculateFlag='Y'" +
                      " AND b.ClassCode NOT IN ('05','06')" +
                      "group by b.ClassCode,b.riskcode,e.Currency1";
            // Endorsement third part: item-kind ChgAmount for classes 05 and 06, with the same
            // PrpDkind flag test as the policy query.
            strSql += " union all select b.ClassCode,a.RiskCode,a.Currency," +
                      " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount" +
                      " from prppitemkind a,prpphead b,prppmain c,prpccoins d" +
                      " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) " +
                      " and (b.UnderWriteEndDate BETWEEN '" + StartDate +"' AND '" + EndDate + "' " +
                      "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                      " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " +
                      "AND b.ValidDate >= b.UnderWriteEndDate) " +
                      " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                      " and (d.coinstype = '1' or d.coinstype is null) " +
                      " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
                      strComCondition + classCodeWherePart +
                      " AND b.ClassCode IN ('05','06')" +
                      "group by b.ClassCode,a.riskcode,a.currency";
            System.out.println("批改责任限额========" + strSql);
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY"))
                {
                    sumwbamount = sumamount *
                                  pubtools.getExchangeRate(strCurrency, "USD",
                            EndDate);
                    sumamount = sumamount *
                                pubtools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode,
                            "wbzrxe");
                    // In the endorsement loop a missing wbzrxe cell ends the row, so the CNY zrxe
                    // and bxje entries are skipped for that row.
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumwbamount, blPrpZreportNew);
                    if (strRiskCode.equals("0801"))
                    {
                        statSerialNoSchema = getSerialNo(ReportCode,
                                strClassCode, strRiskCode, strKindCode,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0)
                        {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   -sumwbamount, blPrpZreportNew);
                    }
                }

                /** 责任限额 */
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode, strKindCode,
                                                 "zrxe");
                if (statSerialNoSchema.getNum() != 0)
                {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                                               blPrpZreportNew);
                }
                if (strRiskCode.equals("0801"))
                {
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode, strKindCode, "bxje");
                    if (statSerialNoSchema.getNum() != 0)
                    {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   -sumamount, blPrpZreportNew);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Prints the trace and returns 0.
            intResult = 0;
            e.printStackTrace();
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 已决赔款
     *
     * @return int
     * @throws Exception
     */
    public int GeneratePaid() throws Exception
    {
        // Sums claim payments whose compensation underwriting end date falls in the period into
        // yjje (CNY) and wbyjje (USD). Rows are grouped by the compensation's class, risk and
        // currency.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";

        double sumThisPaid = 0;
        double wbsumThisPaid = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // The coinsurance share comes from the policy behind each claim. PrpLcompensate joins
            // PrpLclaim by ClaimNo, PrpLclaim joins PrpCmain by PolicyNo, and PrpCcoins is
            // outer-joined so that policies without coinsurance rows count in full. The company
            // and class filters use alias b, the compensation table.
            String strSQL =
                    "  select b.ClassCode,b.RiskCode,b.Currency,sum(b.sumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid from PrpCmain a,prplcompensate b,prplclaim c,PrpCcoins d where b.claimno = c.claimno AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate + "' "
                    + " AND b.UnderWriteFlag in ('1','3')"
                    + strComCondition + classCodeWherePart +
                    " Group BY b.ClassCode,b.RiskCode,b.Currency";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumThisPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY"))
                {
                    // USD is added before the CNY conversion. If wbyjje has no cell, continue also
                    // skips the CNY figure for this row.
                    wbsumThisPaid = sumThisPaid * pubtools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode,
                            strKindCode, "wbyjje");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumThisPaid, blPrpZreportNew);
                    // sumThisPaid is converted to CNY only after its USD value has been posted.
                    sumThisPaid = sumThisPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "yjje");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Failure returns 0 without printing.
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 预付赔款
     *
     * @return int
     * @throws Exception
     */
    public int GeneratePrePaid() throws Exception
    {
        // Sums prepayments whose underwriting end date falls in the period into the same yjje and
        // wbyjje cells as GeneratePaid, so those cells hold paid plus prepaid amounts.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                // Alias c is PrpLclaim here, so the filters and the grouping use the claim's class
                // and risk rather than the prepayment's.
                strComCondition = " AND c.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " AND c." +
                                        getClassCondition(ReportCode);
            // SumPrepaid gets the same policy-based coinsurance weighting as paid claims; a
            // prepayment of 2000 with coinsflag 1 and coinsrate 50 adds 1000.
            String strSQL =
                    "  select c.ClassCode,c.RiskCode,b.Currency,sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid from PrpCmain a,PrpLprepay b,prplclaim c,PrpCcoins d where b.claimno = c.claimno AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate + "' "
                    + " AND b.UnderWriteFlag in ('1','3')"
                    + strComCondition + classCodeWherePart +
                    " Group BY c.ClassCode,c.RiskCode,b.Currency";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumThisPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY"))
                {
                    wbsumThisPaid = sumThisPaid * pubtools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                            strRiskCode,
                            strKindCode, "wbyjje");
                    if (statSerialNoSchema.getNum() == 0)
                    {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumThisPaid, blPrpZreportNew);
                    sumThisPaid = sumThisPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "yjje");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 期末未决赔款准备金：立案估损计入，已决赔款与预付赔款冲减
     *
     * @return int
     * @throws Exception
     */
    public int GenerateNoPaid() throws Exception
    {
        // Computes outstanding claims at EndDate into wjqm: estimated loss on claims still open,
        // minus amounts already paid and prepaid on open claims. A claim with 10000 estimated,
        // 3000 paid and 2000 prepaid leaves 5000. All three queries take claims not closed by
        // EndDate. The estimate query also requires the claim to be uncancelled and filed by
        // EndDate.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strKindCode = "";

        double sumNoPaid = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strFirstDay = String.valueOf(Integer.parseInt(EndDate.substring(0,
                4)) - 1) +
                             EndDate.substring(4);
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                // Alias c is PrpLclaim in all three queries, so the filters use the claim's
                // company and class.
                strComCondition = " AND c.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND c." +
                                        getClassCondition(ReportCode);
            // Loss estimates come from PrpLclaimLoss rows whose input date, taken from the first
            // ten characters of inputdate, is on or before EndDate. They are weighted by the
            // policy's coinsurance share.
            strSQL =
                    "select c.ClassCode,b.RiskCode,b.Currency,sum(b.SumClaim*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumClaim from PrpCmain a,prpLclaimLoss b,prpLclaim c,PrpCcoins d where  b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+)and substr(b.inputdate,1,10)<=date'" +
                    EndDate + "' ";
            //统计止期时未结案
            strSQL += "And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                      EndDate + "')";
            //统计止期时未注销
            strSQL += " AND (c.CancelDate is null OR c.CancelDate > '" +
                      EndDate + "')";
            strSQL += " AND c.ClaimDate <= '" + EndDate + "' ";
            strSQL += strComCondition;
            strSQL += classCodeWherePart + " Group by c.ClassCode,b.RiskCode,b.Currency ";
            System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // A null or blank currency is treated as CNY, so no conversion is attempted.
                if (strCurrency == null || strCurrency.trim().length() == 0)
                {
                    strCurrency = "CNY";
                }
                sumNoPaid = rs.getDouble("SumClaim");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                // This step posts only CNY values; no USD figure is computed for wjqm.
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                           blPrpZreportNew);
            }

            //未结案赔案中已决的赔款，作为负数冲减
            strSQL =
                    " select c.ClassCode,b.RiskCode as RiskCode,b.Currency as Currency,sum(b.SumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid  from  PrpCmain a,PrpLcompensate b,prpLclaim c,PrpCcoins d  where b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) ";
            // Paid amounts count when the compensation was underwritten by EndDate on a claim
            // still open at EndDate, which matches them to the estimates above for netting.
            strSQL += "And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                      EndDate + "')";
            strSQL += strComCondition;
            strSQL += classCodeWherePart;
            strSQL += " AND b.UnderWriteEndDate <= '" + EndDate + "' ";
            strSQL += " AND b.UnderWriteFlag in ('1','3')";
            strSQL += " group by c.ClassCode,b.RiskCode,b.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                // Subtracting the paid total brings wjqm down from the estimate to what remains
                // unpaid.
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           -sumNoPaid,
                                           blPrpZreportNew);
            }

            //未结案赔案中的预付赔款，作为负数冲减
            strSQL =
                    " select c.ClassCode,b.RiskCode as RiskCode,b.Currency as Currency,sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid  from PrpCmain a,PrpLprepay b,prpLclaim c,PrpCcoins d  where b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) ";
            // Prepayments underwritten by EndDate on claims still open at EndDate are subtracted
            // the same way.
            strSQL += "And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                      EndDate + "')";
            strSQL += strComCondition;
            strSQL += classCodeWherePart;
            strSQL += " AND b.UnderWriteEndDate <= '" + EndDate + "'";
            strSQL += " AND b.UnderWriteFlag in ('1','3')";
            strSQL += " group by c.ClassCode,b.RiskCode,b.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           -sumNoPaid,
                                           blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Unlike most steps, the exception is rethrown after intResult is set to 0, so
            // Generate ends with the exception rather than a 0 result.
            e.printStackTrace();
            intResult = 0;
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }


    /**
     * 期末已报案未立案的估损金额
     *
     */
    public int GenerateRegistNoPaid() throws Exception
    {
        // Adds estimated loss plus estimated fee to wjqm, converted to CNY, for registrations
        // reported by EndDate that had no claim filed by then.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strKindCode = "";

        double sumNoPaid = 0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strFirstDay = String.valueOf(Integer.parseInt(EndDate.substring(0,
                4)) - 1) +
                             EndDate.substring(4);
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // PrpLclaim is outer-joined on RegistNo, so a registration with no claim has a null
            // claimdate and passes the claimdate test. One whose claim was filed after EndDate
            // passes as well. Grouping uses the registration's class, risk and estimate currency,
            // and the filters use alias b, the registration table.
            strSQL =
                    " select b.ClassCode,b.RiskCode as RiskCode,b.EstiCurrency as Currency,sum((b.EstimateLoss+b.EstimateFee)*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss  from PrpCmain a,PrpLregist b,PrpLclaim c,PrpCcoins d where  a.PolicyNo=b.PolicyNo AND a.PolicyNo=d.PolicyNo(+) AND b.RegistNo=c.RegistNo(+) ";
            strSQL +=
                    "AND b.ReportDate <='" + EndDate + "' " +
                   "And (c.claimdate >'" + EndDate + "' OR c.claimdate is null)"
                    + strComCondition;
            strSQL += classCodeWherePart +
                    " Group by b.ClassCode,b.RiskCode,b.EstiCurrency";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // A missing estimate currency is treated as CNY.
                if (strCurrency == null || strCurrency.trim().length() == 0)
                {
                    strCurrency = "CNY";
                }
                sumNoPaid = rs.getDouble("EstimateLoss");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                           blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Rethrows after setting 0, like GenerateNoPaid.
            e.printStackTrace();
            intResult = 0;
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 年初未决赔款准备金：立案估损计入，已决赔款与预付赔款冲减
     * @return int
     * @throws Exception
     */
    public int GenerateNoPaidQC() throws Exception
    {
        // Computes opening outstanding claims at the first day of EndDate's year, using the same
        // three-part netting as GenerateNoPaid. Amounts are still converted at the EndDate rate.
        int intResult = 1;
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";

        String strSQL = "";
        double sumNoPaid = 0.0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // Takes the first four characters of EndDate as the year and appends -01-01, so EndDate
        // must begin with a four-digit year.
        String strFirstDay = String.valueOf( ( (EndDate).substring(0, 4))) +
                             "-01-01";
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND c.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND c." +
                                        getClassCondition(ReportCode);
            System.out.println("nopaid=========");
            // A claim counts when it is open, uncancelled and filed by the first day of the year.
            // Unlike the end-of-period query, there is no limit on the loss row's input date.
            strSQL =
                    "select c.ClassCode,b.RiskCode,b.Currency,sum(b.SumClaim*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumClaim from PrpCmain a,prpLclaimLoss b,prplclaim c,PrpCcoins d where b.claimno=c.claimno AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And ";
            //年初时未结案、未注销且已立案
            strSQL +=
                    " (c.EndcaseDate is null OR c.EndCaseDate > '" +
                    strFirstDay + "'" + ")" +
                    " AND (c.CancelDate is null OR c.CancelDate > '" +
                    strFirstDay + "')" +
                    " AND c.ClaimDate <= '" + strFirstDay + "' ";
            strSQL += strComCondition;
            strSQL += classCodeWherePart +
                    " Group by c.ClassCode,b.RiskCode,b.Currency ";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                if (strCurrency == null || strCurrency.trim().length() == 0)
                {
                    strCurrency = "CNY";
                }
                sumNoPaid = rs.getDouble("SumClaim");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                           blPrpZreportNew);
            }

            //年初未结案赔案中已决的赔款，作为负数冲减
            strSQL =
                    " select c.ClassCode,b.RiskCode as RiskCode,b.Currency as Currency,sum(b.SumThisPaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid"
                    + "  from PrpCmain a,PrpLcompensate b,prpLclaim c,PrpCcoins d"
                    + " where a.PolicyNo=c.PolicyNo AND b.ClaimNo=c.ClaimNo"
                    +
                    " AND a.PolicyNo=d.PolicyNo(+) AND (c.EndcaseDate is null OR c.EndCaseDate > '" +
                    strFirstDay + "')";
            strSQL += strComCondition;
            strSQL += classCodeWherePart;
            // Paid amounts underwritten by the first day of the year, on claims still open on that
            // day, are subtracted.
            strSQL += " AND b.UnderWriteEndDate <= '" + strFirstDay + "'";
            strSQL +=
                    " AND b.UnderWriteFlag in ('1','3')"
                    + " group by c.ClassCode,b.RiskCode,b.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");

                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           -sumNoPaid,
                                           blPrpZreportNew);
            }

            //年初未结案赔案中的预付赔款，作为负数冲减
            strSQL =
                    " select c.ClassCode,b.RiskCode,b.Currency,sum(b.SumPrepaid*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid  from PrpCmain a,PrpLprepay b,prpLclaim c,PrpCcoins d where b.ClaimNo=c.ClaimNo AND a.PolicyNo=c.PolicyNo AND a.PolicyNo=d.PolicyNo(+) And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                    strFirstDay + "')";
            strSQL += strComCondition;
            strSQL += classCodeWherePart;
            // Prepayments are subtracted on the same cut-off as the paid amounts.
            strSQL += " AND b.UnderWriteEndDate <= '" + strFirstDay + "'";
            strSQL +=
                    " AND b.UnderWriteFlag in ('1','3')"
                    + " group by c.ClassCode,b.RiskCode,b.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode,
                        "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           -sumNoPaid,
                                           blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
            // Rethrows after setting 0, so Generate ends with the exception.
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 年初已报案未立案的估损金额
     *
     */
    public int GenerateRegistNoPaidQC() throws Exception
    {
        // Year-start form of GenerateRegistNoPaid: registrations reported by the first day of
        // EndDate's year with no claim filed by that day.
        int intResult = 1;
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";

        String strSQL = "";
        double sumNoPaid = 0.0;
        PubTools pubtools = new PubTools();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strFirstDay = String.valueOf( ( (EndDate).substring(0, 4))) +
                             "-01-01";
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            strSQL =
                    " select b.ClassCode,b.RiskCode as RiskCode,b.EstiCurrency as Currency,sum((b.EstimateLoss+b.EstimateFee)*decode(a.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss  from PrpCmain a,PrpLregist b,PrpLclaim c,PrpCcoins d where a.PolicyNo=b.PolicyNo AND a.PolicyNo=d.PolicyNo(+) AND b.RegistNo=c.RegistNo(+) ";
            // The claimdate test keeps registrations whose claim came after the year's first day
            // or that have no claim at all.
            strSQL +=
                    "AND b.ReportDate <='" + strFirstDay + "' " +
                    "And (c.claimdate >'" + strFirstDay + "' OR c.claimdate is null)"
                    + strComCondition;
            strSQL += classCodeWherePart +
                    " Group by b.ClassCode,b.RiskCode,b.EstiCurrency";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                if (strCurrency == null || strCurrency.trim().length() == 0)
                {
                    strCurrency = "CNY";
                }
                sumNoPaid = rs.getDouble("EstimateLoss");
                if (!strCurrency.equals("CNY"))
                {
                    sumNoPaid = sumNoPaid * pubtools.getExchangeRate(
                            strCurrency, "CNY", EndDate);
                }

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                                                 strRiskCode,
                                                 strKindCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                           blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            intResult = 0;
            throw e;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 未决件数
     *
     * @return int
     * @throws Exception
     */
    public int GenerateNoPaidCount() throws  Exception
    {
        // Counts claims open at EndDate per class and risk into wjjs. A claim is open if it is not
        // closed, not cancelled and was filed by EndDate.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";

        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql;
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                // ComCode is unqualified; the outer query's only table is PrpLclaim, so the filter
                // uses the claim's company.
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            // A claim is open at EndDate when it has no close date or closes after EndDate, and
            // likewise for cancellation.
            strSql =
                    "select b.ClassCode,b.RiskCode as RiskCode,count(*) as count from PrpLclaim b where  (b.EndcaseDate is null OR b.EndCaseDate > '" +
                    EndDate + "')";
            strSql += " AND (b.CancelDate is null OR b.CancelDate > '" +
                    EndDate + "')";
            // Only claims whose policy appears in PrpCmainOrigin with CoinsFlag 0 through 3 are
            // counted, the same flag range used for policy counts.
            strSql += " And b.policyno in (select policyno from prpcmainorigin " +
                    "where CoinsFlag in ('0','1','2','3') )";
            strSql += strComCondition;
            strSql += classCodeWherePart;
            strSql += " AND b.ClaimDate<='" + EndDate + "'";
            strSql += " Group BY b.ClassCode,b.RiskCode";
            System.out.println("lee 未决件数=======" + strSql);
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");

                strRiskCode = rs.getString("RiskCode");

                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode,
                        "wjjs");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                // The group count is added directly; no coinsurance share applies to counts.
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 已决件数
     *
     * @return int
     * @throws Exception
     */
    public int GenerateEndCase() throws  Exception
    {
        // Counts claims closed within the period per class and risk into yjjs, with the same
        // policy and company filters as the open-claim count.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";

        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql;
        try
        {
            String strComCondition = "";
            if (!ComCode.equals("00000000"))
            {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " AND b." +
                                        getClassCondition(ReportCode);
            strSql =
                    "select b.ClassCode,b.RiskCode as RiskCode,count(*) as count from PrpLclaim b where  ";
            // A claim closed on either boundary date is included, because BETWEEN is inclusive.
            strSql += "  b.EndcaseDate BETWEEN '" + StartDate + "' AND '" +
                    EndDate + "'";
            strSql += " And b.policyno in (select policyno from prpcmainorigin " +
                    "where CoinsFlag in ('0','1','2','3') )";
            strSql += strComCondition;
            strSql += classCodeWherePart;
            strSql += "Group BY b.ClassCode,b.RiskCode";


            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                statSerialNoSchema = new StatSerialNoSchema();
                statSerialNoSchema = getSerialNo(ReportCode, strClassCode,
                        strRiskCode, strKindCode,
                        "yjjs");
                if (statSerialNoSchema.getNum() == 0)
                {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            intResult = 0;
        }
        finally
        {
            if (rs != null)
            {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 将上一期的报表数据累加到本期
     *
     * @return int
     * @throws Exception
     */
    public int GenerateTotal(int j, String iComCode, String iYearMonth) throws
            SQLException, Exception
    {
        // Turns this period's figures into year-to-date values for one column by adding the
        // previous month's stored report. It returns 1 without changes in January or when no
        // previous report exists. It returns 0 if reading or parsing fails.
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        double dbCount = 0;
        double dbCount1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        try
        {
            /* 非一月份时累加上一期的数据 */
            if ( (iYearMonth.length() == 6 &&
                  !iYearMonth.substring(4, 6).equals("01")) ||
                (iYearMonth.length() == 5 &&
                 !iYearMonth.substring(4, 5).equals("1")))
            {
                // Reached only outside January. A six-character year-month is January when its
                // last two characters are 01; a five-character one is January when its fifth
                // character is 1.
                String strPreYearMonth = pubTools.GeneratePreYearMonth(
                        iYearMonth); //上个期间
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

                // Previous rows are selected by escaped report code, the company code passed in
                // and the previous year-month. They are ordered by rowno and colno because the
                // loop addresses the same cell by the same index in both reports.
                strWherePart = "reportcode ='" + escapeSql(ReportCode) + "'" +
                               " AND comcode='" + escapeSql(iComCode) + "' AND yearmonth='" +
                               escapeSql(strPreYearMonth) + "'" +
                               " order by rowno,colno ";
                blPrpZreportNew1.query(strWherePart, 1000);
                // With no previous rows nothing is added and the step still returns 1.
                if (blPrpZreportNew1.getSize() == 0)
                {
                    return intResult;
                }
                // i starts at column j and steps by 24, so it visits the same position in each
                // block of 24 cells; with j = 3 it visits 3, 27, 51 and so on.
                for (i = j; i < blPrpZreportNew.getSize(); i = i + 24)
                {
                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema();
                    // For most columns the new value of cell i is this report's cell i − 1 plus
                    // the previous report's cell i. With 120 in cell 2 and 900 in the previous
                    // report's cell 3, cell 3 becomes 1020.
                    prpZreportSchema = blPrpZreportNew.
                                       getArr(i - 1);
                    prpZreportSchema1 = blPrpZreportNew1.
                                        getArr(i);
                    // PayFee is parsed as a double; a value that is not numeric throws, and the
                    // step returns 0.
                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                    // For j = 4, 7, 10, 13 and 18, cell i instead keeps its own current value and
                    // adds the previous report's cell i: 50 plus 200 gives 250.
                    if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18)
                    {
                        PrpZreportNewSchema prpZreportSchemaWB = new
                                PrpZreportNewSchema();
                        prpZreportSchemaWB =
                                             blPrpZreportNew.
                                             getArr(i);
                        dbCount = Double.parseDouble(prpZreportSchemaWB.
                                getPayFee()) +
                                  Double.parseDouble(prpZreportSchema1.
                                getPayFee());
                    }
                    else
                    {
                        dbCount += dbCount1;
                    }
                    // Concatenating the double gives Java's default text, such as 1020.0, or
                    // exponent form such as 1.0E7 for ten million and above. That text is what
                    // PayFee stores.
                    strPayFee = dbCount + "";
                    blPrpZreportNew.getArr(i).setPayFee(
                            strPayFee);
                }
            }
        }

        catch (SQLException se)
        {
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
     * GenerateTotalUsual
     *
     * @param iComCode String
     * @param iYearMonth String
     * @return int
     * @throws SQLException
     * @throws Exception
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth) throws
            SQLException, Exception
    {
        // Applies GenerateTotal to each listed column in order and stops at the first result of 0
        // or less.
        int intResult = 1;
        // Columns 4, 7, 10, 13 and 18 take the add-to-itself rule in GenerateTotal. The rest take
        // the preceding cell plus the previous report's cell.
        int arrcol[] =
                {
                1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18};
        for (int i = 0; i < arrcol.length; i++)
        {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
            if (intResult <= 0)
            {
                return intResult;
            }
        }
        return intResult;
    }

    /**
     * 根据报表编码、险类代码、险种代码、险别代码和横列字段检索对应的统计流水号
     * @param strReportCode String 报表名称
     * @param strClassCode String 险类代码
     * @param strRiskCode String 险种代码
     * @param strKindCode String 险别代码
     * @param strColumnCode String 横列字段
     * @throws Exception
     * @return StatSerialNoSchema
     */
    public StatSerialNoSchema getSerialNo(String strReportCode,
                                          String strClassCode, String strRiskCode,
                                          String strKindCode,
                                          String strColumnCode) throws Exception
    {
        // Maps the report code to the matching BLStatSerial lookup. YB02, YB08, YB09 and YB10 key
        // the lookup by risk and kind; the others key it by class and risk. Callers treat a
        // returned Num of 0 as having no target cell and skip the value.
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatSerial blStatSerial = new BLStatSerial();
        if (strReportCode.equals("YBH"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB00(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB01"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB02"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB02(strRiskCode,
                    strKindCode, strColumnCode);
        }
        else if (strReportCode.equals("YB05"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB05(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB06"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB07"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB08"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB08(strRiskCode,
                    strKindCode, strColumnCode);
        }
        else if (strReportCode.equals("YB09"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB09(strRiskCode,
                    strKindCode, strColumnCode);
        }
        else if (strReportCode.equals("YB10"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB10(strRiskCode,
                    strKindCode, strColumnCode);
        }

        else if (strReportCode.equals("YB11"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB12"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB12(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB13"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB13(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB14"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
                    strRiskCode, strColumnCode);
        }
        else if (strReportCode.equals("YB15"))
        {
            statSerialNoSchema = blStatSerial.getSerialNoForYB15(strClassCode,
                    strRiskCode, strColumnCode);
        }
        // For a report code not listed above, the freshly created schema is returned unchanged.
        return statSerialNoSchema;
    }

    /**
     * 报表中统计条件之一。根据传进来的报表代码根据统计要求生成相应的条件
     * @param strReportCode String 报表名称
     * @throws Exception
     * @return String
     */
    public String getClassCondition(String strReportCode) throws Exception
    {
        // Returns a ClassCode predicate without a table alias; callers prepend AND with their own
        // alias, so YB01 becomes AND b.ClassCode in ('01','02'). An unlisted report code returns
        // an empty string.
        String strReturn = "";
        if (strReportCode.equals("YBH"))
        {
            strReturn = "ClassCode<>'YA'";
        }
        else if (strReportCode.equals("YB01"))
        {
            strReturn = "ClassCode in ('01','02')";
        }
        else if (strReportCode.equals("YB02"))
        {
            strReturn = "ClassCode in ('03','04')";
        }
        else if (strReportCode.equals("YB05"))
        {
            strReturn = "ClassCode in ('07','08')";
        }
        else if (strReportCode.equals("YB06"))
        {
            strReturn = "ClassCode in ('09','10','11')";
        }
        else if (strReportCode.equals("YB07"))
        {
            strReturn = "ClassCode in ('12','13','14')";
        }
        else if (strReportCode.equals("YB08"))
        {
            strReturn = "ClassCode in ('15','16','17','18','19')";
        }
        else if (strReportCode.equals("YB09"))
        {
            // The trailing 1=0 makes this predicate always false, as for YB14 and YB15, so every
            // query for YB09 returns no rows.
            strReturn = "ClassCode in ('01','02') AND 1=0";
        }
        else if (strReportCode.equals("YB10"))
        {
            strReturn = "ClassCode in ('21','22')";
        }
        else if (strReportCode.equals("YB11"))
        {
            strReturn = "ClassCode in ('23','24','25')";
        }
        else if (strReportCode.equals("YB12"))
        {
            strReturn = "ClassCode in ('26','27')";
        }
        else if (strReportCode.equals("YB13"))
        {
            strReturn = "ClassCode = '28'";
        }
        //YB14、YB15的条件恒为假，不统计任何数据
        else if (strReportCode.equals("YB14"))
        {
            strReturn = "ClassCode in ('01','02') AND 1=0";
        }
        else if (strReportCode.equals("YB15"))
        {
            strReturn = "ClassCode in ('01','02') AND 1=0";
        }

        return strReturn;
    }

}

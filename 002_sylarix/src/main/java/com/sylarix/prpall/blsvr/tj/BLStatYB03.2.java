package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

/**
 * Builds one statistics report from policy and endorsement data for class codes 05 and 06, within
 * the window StartDate..EndDate, optionally limited to a set of ComCodes. Totals are accumulated
 * into blPrpZreportNew through BLStatCreate.reportDataSum.
 */
public class BLStatYB03 {
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;

    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
     * Generate Report.
     *
     * @return int:1--Success,0--Fail
     */
    public int GenerateCB()  throws Exception {
        int intResult = 1;                                        //交易返回值

        int intFlag = 0;                                          //单、联标记
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";                                //是否有保险金额标记

        String strComCondition = "";                              //机构查询条件
        String strCarKindCode = "";

        Date datetemp = new Date();
        String strFristDate = "";

        strFristDate = Integer.toString(datetemp.getYear()) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

        double sumamount = 0;                                     //保额合计
        double sumpremium = 0;                                    //保费合计
        double wbsumamount = 0;                                   //外币保额合计
        double wbsumpremium = 0;                                  //外币保费合计

        double terminatePremium = 0;                               //终止前保费
        double wbTerminatePremium = 0;                             //外币终止前保费

        com.sylarix.utility.string.Date startDate = null;        //起保日期
        com.sylarix.utility.string.Date endDate = null;          //终保日期
        com.sylarix.utility.string.Date terminateStartDate = null; //终止开始时间
        com.sylarix.utility.string.Date terminateEndDate = null;   //终止结束时间
        com.sylarix.utility.string.Date statisDate = null;       //统计结束时间

        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // Quotes are doubled so the dates can be placed inside '...' literals in the SQL text
            // built below.
            String strStartDate = escapeSql(this.StartDate);
            String strEndDate = escapeSql(this.EndDate);
            //构建机构查询条件
            if (!this.ComCode.equals("00000000"))
            {
                // "00000000" means no organisation filter. Any other ComCode requires arrComCode
                // to be non-null; an empty array gives IN ('ComCode').
                strComCondition = " AND b.ComCode IN ('" + escapeSql(this.ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }
            //查询保单的单、联险别数据

            String strFlag = "";
            String strSQL0 = "";
            String strSQL1 = "";
            String strSQL2 = "";

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // Part 0 holds every kind other than A, B and B1. The coinsurance factor applies only
            // when coinsflag is 1 or 3: coinsrate/100, or 100/100 when the rate is null. Every
            // other flag uses 1. For example, rate 40 and premium 1000 contribute 400.
            strSQL0 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f" +
                    " where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart +
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";

            // Part 1 holds A/B/B1 kinds on policies that have more than one A/B/B1 item. The
            // literal intFlag, 1, is passed on to the serial lookup.
            strSQL1 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f " +
                    " where a.policyno=b.policyno and b.policyno=c.policyno(+) AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + strComCondition + classCodeWherePart + " AND  "+
                    " a.policyno in (select policyno from (SELECT policyno,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            // Part 2 is like part 1 but only for policies with exactly one A/B/B1 item. Parts 0, 1
            // and 2 therefore split the rows by kind and item count.
            strSQL2 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                   " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                   " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f " +
                   " where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                   strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                   " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                   " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                   " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart +
                   " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                   " a.policyno in (select policyno from (SELECT policyno,count(*) "+
                   " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                   "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";

            // UNION removes duplicate rows. The intFlag literal keeps rows from different parts
            // apart, so only identical rows within a single part could merge.
            String strSQL = strSQL0 + " union "+strSQL1+" union "+strSQL2;

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            //查询结果处理
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strAmountFlag = rs.getString("CalculateFlag");

                // getDate must not be null for StartDate or EndDate; toString gives yyyy-mm-dd,
                // which the string Date wrapper parses.
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                // The statistics end comes from the EndDate field, not from the row.
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                // Dates are compared as yyyy-mm-dd strings, where text order equals date order.
                // The overlap window starts at the later of the row start and firstDate, and ends
                // at the earlier of the row end and the statistics end.
                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                    terminateStartDate = startDate;
                else
                    terminateStartDate = firstDate;
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                    terminateEndDate = endDate;
                else
                    terminateEndDate = statisDate;

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                //非人民币币别处理
                if (!strCurrency.equals("CNY"))
                {
                    // Foreign-currency figures are converted to USD at the rate for EndDate before
                    // sumamount and sumpremium are converted to CNY further down. This order keeps
                    // the USD values based on the original currency amounts.
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    // This is a pro-rata share on inclusive day counts. For example, a premium of
                    // 1000 over a 365-day term with 91 days inside the window gives 1000*91/365,
                    // about 249.32.
                    wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbyzbf");
                    // A missing serial (getNum()==0) skips the whole row, including the CNY
                    // postings below.
                    if (statSerialNoSchema.getNum() == 0) continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    //有保险金额的险别统计保险金额
                    if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                    {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }

                    // 在标准保费收入-外币的情况下，终止保费也需要考虑
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbfsr");
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    // From here on, sumamount and sumpremium are in CNY, so the CNY postings below
                    // see converted values for foreign rows.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }

                terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                // For policies, a missing serial at any CNY step skips the remaining postings for
                // the row.
                if (statSerialNoSchema.getNum() == 0) continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                {
                    statSerialNoSchema =blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bxje");
                    if (statSerialNoSchema.getNum() == 0)continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }

                statSerialNoSchema =blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
            }

            //查询批单的单、联险别数据

            classCodeWherePart = " And c.ClassCode in ('05','06') ";

            // For endorsements, the changed amounts ChgAmount and ChgPremium are summed. The
            // endorsement date serves as the row start, and ValidDate plays the role that
            // StartDate has for policies. The A/B/B1 item counts still come from
            // prpcitemkindorigin, keyed by PolicyNo.
            strSQL0 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";

            strSQL1 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                    " a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) " +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            strSQL2 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                    " a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) " +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

            // The pool is closed and reopened so the second query runs on a fresh connection. rs
            // is reassigned, so only the last result set is closed in finally.
            dbpool.close();

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            //结果处理
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                // Flag is read only for endorsement rows. Rows with an empty Flag are skipped
                // before any posting.
                strFlag = rs.getString("Flag");
                strAmountFlag = rs.getString("CalculateFlag");

                if (strFlag.equals("")) continue;

                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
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

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    // Here each CNY conversion directly follows its USD one, and both are computed
                    // from the same original-currency value.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    // Foreign endorsement rows post wbsumpremium under the "yzbf" tag, the same
                    // tag the CNY step uses below.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                    {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) continue;

                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                }

                terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                if (statSerialNoSchema.getNum() == 0) continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bxje");
                    // Unlike the policy loop, a missing "bxje" serial skips only that posting, so
                    // "bfsr" is still tried for the row.
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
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
                rs.close();
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Doubles single quotes for use inside an SQL string literal. null is returned unchanged.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

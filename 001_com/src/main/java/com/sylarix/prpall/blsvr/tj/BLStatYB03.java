package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds the CB statistics of BLStatYB03: runs the combined queries for
 * policies and endorsements in the period, converts currencies, and writes
 * the sums into the report through the serial and create helpers.
 */
public class BLStatYB03 {

    // ---------------------------------------------------------------
    // Class properties
    // ---------------------------------------------------------------
    private static final Log logger = LogFactory.getLog(BLStatYB03.class);

    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
     * For each record, assign the amount and the premium to the report.
     * @return 1 on success, 0 on failure
     */
    public int GenerateCB() throws Exception {
        int intResult = 1;
        int intFlag = 0;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        String strComCondition = "";
        String strCarKindCode = "";
        //保险起始日期为1月1日
        Date datetemp = new Date();
        String strFristDate = (datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

        double sumamount = 0; //原币保额
        double sumpremium = 0; //原币保费
        double wbsumamount = 0; //换算美元后保额
        double wbsumpremium = 0; //换算美元后保费
        double terminatePremium = 0; //未到期保费
        double wbTerminatePremium = 0; //换算美元后未到期保费

        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String strFlag = "";
            //车险险种代码条件
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //起保
            String strSQL0 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart +
                    //增加对车型的分组条件
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            String strSQL1 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+) AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TY)NM " +
                    //增加对车型的分组条件
                    " group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            String strSQL2 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)CV)VB " +
                    //增加对车型的分组条件
                    " group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            String strSQL = strSQL0 + " union " + strSQL1 + " union " +
                            strSQL2;

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strAmountFlag = rs.getString("CalculateFlag");

                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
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

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    wbTerminatePremium = wbsumpremium *
                                         (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                         (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;

                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                        !strKindCode.equals("B") &&
                        !strKindCode.equals("B1") //不是B、B1险别
                            ) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                                strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbbfsr");
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    sumpremium *=
                            pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    terminatePremium = sumpremium *
                                       (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                       (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }
                terminatePremium = sumpremium *
                                   (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
               

                if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                    !strKindCode.equals("B") && //不是B、B1险别
                    !strKindCode.equals("B1")
                        ) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode,strKindCode, intFlag, 0,
                            "bxje");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumamount, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            } //end while()

            //批改
            classCodeWherePart = " And c.ClassCode in ('05','06') "; //车险险种代码条件
            strSQL0 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo " +
                    " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart
                    + //增加对车型的分组条件
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            strSQL1 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)D)S "
                    + //增加对车型的分组条件
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            strSQL2 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition + classCodeWherePart + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)F)D " //增加对车型的分组条件
                    + "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

            //SQL End
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strFlag = rs.getString("Flag");
                strAmountFlag = rs.getString("CalculateFlag");
                if (strFlag == null || strFlag.equals("")) {
                    continue;
                }
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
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

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    sumpremium *=
                            pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    wbTerminatePremium = wbsumpremium *
                                         (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                         (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                        !strKindCode.equals("B") && //不是B、B1险别
                        !strKindCode.equals("B1")
                            ) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                                strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                }
                terminatePremium = sumpremium *
                                   (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
                if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                    !strKindCode.equals("B") && //不是B、B1险别
                    !strKindCode.equals("B1")
                        ) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "bxje");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumamount, blPrpZreportNew);
                    }
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            } //end while()
        } catch (Exception e) {
            logger.error("GenerateCB()", e);
            intResult = 0;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

}

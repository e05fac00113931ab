package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatYB03 {
    private static final Log logger = LogFactory.getLog(BLStatYB03.class);

    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;

    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
     * 调用方式：　GenerateNoduty();
     *
     * @return int (0 表示出错， 1表示成功)
     * @throws Exception 抛出的异常
     */
    public int GenerateNoduty() throws Exception {
        int intResult = 1;
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;
        double sumPremium = 0;
        double sumwbPremium = 0;
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        String strSql = "";
        String strSql0 = "";
        String strSql1 = "";
        String strSql2 = "";
        String strFlag = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strComCondition = "";

        try {
            String strEndDate = escapeSql(this.EndDate);

            //条件赋值
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND LastEndorse.ComCode IN ('" + escapeSql(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            String strClassCode = " And LastEndorse.ClassCode in ('05','06') ";

            //险别不是A、B、B1的
            strSql0 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别出现多次的保单
            strSql1 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)W3)W4 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别只出现一次的保单
            strSql2 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)Q1)Q2 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;  //三个矩阵合并执行计算

            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");
                //如果是外币，换算成美元和人民币
                if (!strCurrency.equals("CNY")) {
                    sumwbPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "USD", this.EndDate);//外币汇率转换
                    sumPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "CNY", this.EndDate);//人民币汇率转换
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf"); //获得序列号
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, -sumwbPremium, blPrpZreportNew);//累加到报表里
                    }
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf"); //获得序列号
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, -sumPremium, blPrpZreportNew);//累加到报表里
                }

            }

            //按开始日期前一天再算一次，正数累加到报表里
            BLStatCommon statCommon = new BLStatCommon();
            //得到开始日期的前一天
            String BackDate = escapeSql(statCommon.getYesterday(this.StartDate));

            //险别不是A、B、B1的
            strSql0 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别出现多次的保单
            strSql1 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)LOIU8)UIOY6 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别只出现一次的保单
            strSql2 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)KJ8)UIO9 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //三个矩阵信息合并
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            dbpool.close();

            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");
                //如果是外币，换算成美元和人民币
                if (!strCurrency.equals("CNY")) {
                    sumwbPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "USD", this.EndDate);//外币汇率转换
                    sumPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "CNY", this.EndDate);//人民币汇率转换
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf"); //获得序列号
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbPremium, blPrpZreportNew);//累加到报表里
                    }
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf"); //获得序列号
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumPremium, blPrpZreportNew);//累加到报表里
                }

            }

        } catch (Exception ex) {
            intResult = 0;
            logger.error("GenerateNoduty()", ex);
        } finally {
            if (rs != null) rs.close();
            dbpool.close();
        }
        return intResult;
    }

    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

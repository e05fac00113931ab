package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

public class BLStatYB03 {
    private String ComCode = "";

    private String StartDate = "";

    private String EndDate = "";

    private String[] arrComCode = null;

    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
     * 只生成PrpZreport的内容,生成保费
     */
    public int GenerateMiddleCost() throws Exception {
        int intResult = 1;
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strAmountFlag = "";
        String strComCondition = "";
        Date datetemp = new Date();
        String strFristDate = Integer.toString(datetemp.getYear()) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        double sumamount = 0;
        double sumpremium = 0;
        double wbsumamount = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null; // 期缴保费的开始日期，根据启保日期来决定
        com.sylarix.utility.string.Date terminateEndDate = null; // 期缴保费的终止日期，根据统计的截止日期来决定
        com.sylarix.utility.string.Date statisDate = null; // 统计的截止日期
        com.sylarix.prpall.pubfun.PubTools PubTools = new com.sylarix.prpall.pubfun.PubTools();

        DbPool dbpool = new DbPool();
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

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            String strSQL = "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "0 as intFlag from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.EUnderWriteEndDate >= b.ValidDate OR "
                    +" b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate
                    + "' AND b.ValidDate >= b.EUnderWriteEndDate)  "
                    + " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"
                    + " union all "
                    + "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "1 as intFlag"
                    + " from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.EUnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.EUnderWriteEndDate)  "
                    + " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"
                    + " union all "
                    + "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "2 as intFlag"
                    + " from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.EUnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.EUnderWriteEndDate)  "
                    + " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate";

            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
                terminateStartDate = new com.sylarix.utility.string.Date(); // 存放初始化信息
                terminateEndDate = new com.sylarix.utility.string.Date(); // 存放初始化信息
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                if (startDate.toString().compareTo(firstDate.toString()) >= 0) { // 启保日期在统计账期之后
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) { // 终保日期不晚于统计截止日期
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }
                sumpremium = -rs.getDouble("premium");

                if (!strCurrency.equals("CNY")) {
                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "USD",
                                    EndDate);
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "CNY",
                                    EndDate);

                    wbTerminatePremium = wbsumpremium
                            * (PubTools.getDiffDay(terminateStartDate, 0,
                                    terminateEndDate, 0) + 1)
                            / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial
                        .getSerialNoForYB03(strRiskCode, strCarKindCode,
                                strKindCode, intFlag, 0, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                    	wbsumpremium, blPrpZreportNew);
                    statSerialNoSchema = blStatSerial
                            .getSerialNoForYB03(strRiskCode, strCarKindCode,
                                    strKindCode, intFlag, 0, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate
                            .reportDataSum("1", statSerialNoSchema,
                            		wbsumpremium, blPrpZreportNew);

                }

                terminatePremium = sumpremium
                        * (PubTools.getDiffDay(terminateStartDate, 0,
                                terminateEndDate, 0) + 1)
                        / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                		blPrpZreportNew);
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                        blPrpZreportNew);
            }
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 只生成PrpZreport的内容,生成数量(承保数量，批单数量) 从DDCC中读取数据
     */
    public int GenerateCBCount() throws Exception {
        int intResult = 1;
        int intFlag = 0;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";

        String strComCondition = "";

        String strCarKindCode = "";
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
            double dbcount = 0;

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // 统计承保数量
            classCodeWherePart = " And b.ClassCode in ('05','06') ";

            String strSQL0 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count"
                    + " from prpcmainorigin b,prpcitemcar c"
                    + " where  b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND  b.policyno in (select policyno from (SELECT policyno "
                    + " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode!='B1')) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " AND b.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart + "group by b.riskcode,c.CarKindCode ";

            String strSQL1 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(distinct b.policyno) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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
                    + " AND b.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            String strSQL2 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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
                    + " AND b.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            String strSQL = strSQL0 + " union " + strSQL1 + " union "
                    + strSQL2;
            System.out.println("tester 承保strCount-=======" + strSQL);

            this.dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strKindCode = rs.getString("KindCode");
                strRiskCode = rs.getString("RiskCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                dbcount = rs.getInt("count");

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
                        blPrpZreportNew);
            }
            // 统计批单数量，从承保数量中扣减
            strSQL0 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "

                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND  b.policyno in (select policyno from (SELECT policyno "
                    + " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode<>'B1')) "
                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + " AND b.EndorType LIKE '%19%'"
                    + strComCondition
                    + classCodeWherePart + "group by b.riskcode,c.CarKindCode ";

            strSQL1 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "
                    + " AND b.EndorType LIKE '%19%'"

                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            strSQL2 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "
                    + " AND b.EndorType LIKE '%19%'"
                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";

            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;
            System.out.println("***************批改数量strCount-=======" + strSQL);
            this.dbpool.close();
            this.dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strKindCode = rs.getString("KindCode");
                strRiskCode = rs.getString("RiskCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                dbcount = rs.getInt("count");

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -dbcount,
                        blPrpZreportNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            if (rs != null) {
                rs.close();
            }
            this.dbpool.close();
        }
        return intResult;
    }

}

package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Accumulates the underwriting amount statistics for ClassCode 05 and 06 into blPrpZreportNew.
 * Policy rows come first, then endorsement rows, and both go through the same serial-number
 * lookup.
 */
public class BLStatYB03 {
    private String ComCode = "";
    private String StartDate = "";
    private String EndDate = "";
    private String[] arrComCode = null;

    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;
    DbPool dbpool = new DbPool();


    //统计数据主函数
    public int GenerateAmout() throws Exception {
        // This is 1 on success. It becomes 0 if any step throws, because the catch swallows the
        // exception. Rows summed before the failure stay in blPrpZreportNew.
        int intResult = 1;

        String strCurrency = "";
        String strCarKindCode = ""; //新条款车辆种类
        // The value comes from the constant column each UNION part selects. It is passed to
        // getSerialNoForYB03, so the three groups can map to different report serials.
        int intFlag = 0;//0-A/B/B1以外的险别；1-A/B/B1险别多于一条的保单；2-A/B/B1险别仅一条的保单
        double sumamount = 0, sumwbamount = 0;

        PubTools PubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        String strSql = "";
        String strFlag = "";

        String strRiskCode = "";
        String strKindCode = "";

        //准备条件，只查询相关的机构
        String strComCondition = "";
        String strStartDate = escapeSqlLiteral(StartDate);
        String strEndDate = escapeSqlLiteral(EndDate);

        try {
            // "00000000" means no company filter. Any other ComCode builds an IN list from ComCode
            // plus every entry of arrComCode, so arrComCode must be non-null here.
            if (!ComCode.equals("00000000")) {
                // The filter is written against alias b. In the policy query b is prpcmainorigin.
                // In the endorsement query b is prpphead.
                strComCondition = " AND b.ComCode IN ('" + escapeSqlLiteral(ComCode) + "'";
                for (int i = 0; i < arrComCode.length; i++)
                    strComCondition += ",'" + escapeSqlLiteral(arrComCode[i]) + "'";
                strComCondition += ") ";
            }

            // The alias is b because in the policy query b holds ClassCode. The endorsement pass
            // rebinds this to alias c.
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //生成UNION的SQL语句
            //第一部分，A/B/B1以外的险别
            String strSql0 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "0 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+)" +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart +
                            " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //第二部分，A/B/B1险别多于一条的保单
            String strSql1 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "1 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+) " +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                            + " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //第三部分，A/B/B1险别仅一条的保单
            String strSql2 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "2 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+) " +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                            + " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //以上,利用集合的思想来统计结果
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;

            // The query runs on the DDCCDATASOURCE data source.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");

                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                // The amount is in the row's own currency until it is converted below.
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY")) { //不为人民币
                    // The USD figure must be taken before the next line overwrites sumamount with
                    // the CNY value. Both conversions use the rate at EndDate.
                    sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    // Foreign-currency amounts also feed a separate "wbzrxe" serial. If there is
                    // no serial (Num 0), the USD sum is dropped but the CNY sum still proceeds.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                    }
                }
                // Every row, whatever its currency, is summed in CNY under the "zrxe" serial. A
                // row is skipped when it has no matching serial.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
                if (statSerialNoSchema.getNum() == 0)
                    continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

            } //while
            dbpool.close();
            //预收数据
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            //第一部分，A/B/B1以外的险别
            strSql0 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 0 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart +
                            "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //第二部分，A/B/B1险别多于一条的保单
            strSql1 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 1 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) "
                            + "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //第三部分，A/B/B1险别仅一条的保单
            strSql2 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 2 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) "
                            + "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //以上,利用集合的思想来统计结果
            strSql = strSql0 + " union all " + strSql1 + " union all " + strSql2;
            dbpool.close();
            // The pool is reopened on the same data source for the endorsement query.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");

                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY")) { //不为人民币
                    sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    // In this pass a foreign-currency row with no "wbzrxe" serial skips the rest
                    // of the loop body, so its CNY amount is not summed either.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbzrxe");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
                if (statSerialNoSchema.getNum() == 0)
                    continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

            }

        } catch (Exception ex) {
            intResult = 0;
        } finally {
            // Only the result set from the last query is still referenced here. Closing the pool
            // runs on every path.
            if (rs != null)
                rs.close();
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal. A null input returns
     * null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatYB03 {

    // log对象
    private static final Log logger = LogFactory.getLog(BLStatYB03.class);

    // 统计机构
    private String ComCode = "";

    // 统计截至日期
    private String EndDate = "";

    // 统计下属机构
    private String[] arrComCode = null;

    // 统计数据集合
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;

    DbPool dbpool = new DbPool();

    /**
     * 未决赔款准备金计算实现法计算统计数据
     */
    public int GenerateNoPaid() throws Exception {
        int intResult = 1;
        // 统计口径
        String strDrawWay = "0";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = ""; // 存放SQL语句
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0; // 区分标志
        String strComCondition = ""; // 机构条件
        String classCodeWherePart = "";
        double sumNoPaid = 0; // 未决赔款准备金
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial(); // 在statserialno中生成序列号
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate(); // 统计报表基本要素数据
        String EndDate = escapeSqlLiteral(this.EndDate);
        // 上年同日
        String strEndDatePre = "";
        strEndDatePre = (Integer.parseInt(EndDate.substring(0, 4)) - 1) + EndDate.substring(4);
        try {
            // 构造统计机构条件串
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND c.ComCode IN ('" + escapeSqlLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            if (strDrawWay.equals("0")) {
                strSQL1 = "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, b.Currency as Currency"
                        + ",sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                        + "3,"
                        + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag "
                        + "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where "
                        + " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo "
                        + "and substr(b.inputdate,1,10)<='" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" + EndDate
                        + "')" + " AND (c.CancelDate is null OR c.CancelDate > '" + EndDate + "')" + " AND c.ClaimDate <= '"
                        + EndDate + "' " + strComCondition + classCodeWherePart
                        + " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)AAAA)SSSS "
                        + "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";
                strSQL2 = "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, b.Currency as Currency"
                        + ",sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                        + "3,"
                        + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag "
                        + "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where "
                        + " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo "
                        + "and substr(b.inputdate,1,10)<='" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" + EndDate
                        + "')" + " AND (c.CancelDate is null OR c.CancelDate > '" + EndDate + "')" + " AND c.ClaimDate <= '"
                        + EndDate + "' " + strComCondition + classCodeWherePart
                        + " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)VVVV)BBBB "
                        + "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                strSQL = strSQL1 + " union all " + strSQL2;

                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag"); // 取出Flag
                    if (strCurrency == null || strCurrency.trim().length() == 0) {
                        strCurrency = "CNY";
                    }
                    sumNoPaid = rs.getDouble("SumClaim");
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqm");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
            } else { // 其他统计口径
                classCodeWherePart = " And b.ClassCode in ('05','06') ";
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"
                        + EndDate
                        + " And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "'"
                        + " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
                        + strComCondition
                        + classCodeWherePart
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)QQQQ)WWWW "
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)EEEE)WWWW "
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqm");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }

                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND "
                        + "(a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And (b.EndcaseDate is null OR b.EndCaseDate > '"
                        + EndDate + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1') group by b.RiskCode,c.CarKindCode,a.KindCode";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
                        + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)RRRR)TTTT "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
                        + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)OOOO)PPPP "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag"); // 取出Flag

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                }

                // 每24项一组，第i-1项的PayFee按 (第i-1项 / 第i-3项) * 第i-2项 计算，随后清空第i-1、i-3项的RealFee
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount
                                .getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr((i - 1) - 1).getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");

                }
            }

            // 扣除已核赔但未结案的赔款
            strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 "
                    + "AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            String strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplcharge b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            String strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplpersonloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)DFLP)PLFD "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplcharge b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)SBSS)BBSS "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplpersonloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)LKJK)JKLK "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            strSQL = strSQL + " union all " + strSQL01 + " union all " + strSQL02 + " union all " + strSQL2 + " union all "
                    + strSQL22 + " union all " + strSQL23;

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("iniFlag"); // 取出Flag
                sumNoPaid = rs.getDouble("premium");
                if (strCurrency.equals("CNY") == false) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }

            // 扣除未结案的预付赔款
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            strSQL = " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,"
                    + "b.Currency as Currency,sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)"
                    + "/100," + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag  " + "from PrpLprepay b,prpLclaim c"
                    + ",PrpCitemcar d,PrpCcoins e,PrpCmain f where   b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo"
                    + " AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '"
                    + EndDate + "') " + strComCondition + classCodeWherePart + " AND b.UnderWriteEndDate <= '" + EndDate + "'"
                    + " AND b.UnderWriteFlag in ('1','3')" + " group by b.RiskCode,d.CarKindCode,b.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag"); // 取出Flag
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (strCurrency.equals("CNY") == false) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }

        } catch (Exception e) {
            logger.error("GenerateNoPaid()", e);
            intResult = 0;
            throw e;
        } finally {
            if (rs != null)
                rs.close();
            dbpool.close();
        }

        return intResult;
    }

    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
}

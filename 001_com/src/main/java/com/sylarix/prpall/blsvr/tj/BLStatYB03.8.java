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
    private static final Log logger = LogFactory.getLog(BLStatYB03.class);
    private String ComCode = "";
    private String EndDate = "";
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    public int GenerateNoPaidQC() throws Exception {
        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strDrawWay = "0"; //保单计算方式的标志位，0：表示统计的未决赔款同系统保单一致
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strComCondition = "";
        String strCarKindCode = "";
        int intFlag = 0;
        double sumNoPaid = 0.00;
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        String strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

        try {
        if (!ComCode.equals("00000000")) {
            //机构代码中的单引号转义
            strComCondition = " AND c.ComCode IN ('" + ComCode.replace("'", "''") + "'";
            for (int j = 0; j < arrComCode.length; j++)
                strComCondition = strComCondition + ",'" + String.valueOf(arrComCode[j]).replace("'", "''") + "'";
            strComCondition = strComCondition + ") ";
        }
        String classCodeWherePart = " And c.ClassCode in ('05','06') ";//车险ClassCode的限制

//关联PrpCcoins，按共保比例折算金额

        if (strDrawWay.equals("0")) {

            strSQL1 = "select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode," +
                      " b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim," +
                      "1 as intFlag from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                      " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo " +
                      "And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "')" +
                      " AND (c.CancelDate is null OR c.CancelDate > '" + strFirstDay + "')" +
                      " AND c.ClaimDate <= '" + strFirstDay + "' " + strComCondition + classCodeWherePart +
                      " AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')" +
                      " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by PolicyNo having count(*) >1)WEWW)EWEW " +
                      "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

            strSQL2 = "select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode," +
                      " b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim," +
                      "2 as intFlag from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                      " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo " +
                      "And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "')" +
                      " AND (c.CancelDate is null OR c.CancelDate > '" + strFirstDay + "')" +
                      " AND c.ClaimDate <= '" + strFirstDay + "' " + strComCondition + classCodeWherePart +
                      " AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')" +
                      " AND c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by PolicyNo having count(*) =1)ERER)RERE " +
                      " Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

            strSQL = strSQL1 + " union all " + strSQL2;

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                if (strCurrency == null || strCurrency.trim().length() == 0) strCurrency = "CNY";
                sumNoPaid = rs.getDouble("SumClaim");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");//YB03 留赔，ClassCode暂且写0
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
            }//while (rs.next())

        } else {
            classCodeWherePart = " And b.ClassCode in ('05','06') ";//此处PrpLclaim的别名为b
            strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Regist' as KindCode," +
                      "b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,3 as intFlag" +
                      " from PrpLclaim b ,PrpCitemcar c" +
                      " where " +
                      "  b.PolicyNo=c.PolicyNo" +
                      " And b.EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " Group BY b.RiskCode,c.CarKindCode,b.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode").trim();
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjjs");//YB03 留赔，ClassCode暂且为0
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                sumNoPaid = rs.getDouble("SumPaid");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
            }//while (rs.next())


            strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " group by b.RiskCode,c.CarKindCode,a.KindCode";

            strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                      " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by policyno having count(*) >1)DFDF)FDFD " +
                      " group by b.RiskCode,c.CarKindCode,a.KindCode";

            strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                      " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by policyno having count(*) =1)BNMJ)MNBV " +
                      " group by b.RiskCode,c.CarKindCode,a.KindCode";
            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;


            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
            }//while (rs.next())

            //每24行一组：按第i行与第i-2行之比折算第i-1行金额，写入PayFee后清零这三行的RealFee
            for (int i = 20 + 1; i < blPrpZreportNew.getSize(); i = i + 24) {
                prpZreportNewSchema = new PrpZreportNewSchema();
                PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                prpZreportNewSchema = blPrpZreportNew.getArr(i);
                prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
                    sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i - 1).getRealFee());
                }
                blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                blPrpZreportNew.getArr(i).setRealFee("0");
                blPrpZreportNew.getArr(i - 1).setRealFee("0");
            }
        }
        classCodeWherePart = " And a.ClassCode in ('05','06') ";//此处PrpLclaim的别名为a

        strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                 "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                 "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                 " AND c.UnderWriteFlag in ('1','3')" +
                 " AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                 "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                 "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                 " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

        String strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                          "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                          "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                          " AND c.UnderWriteFlag in ('1','3')" +
                          " AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                          "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                          "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                          " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

        String strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                          "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                          "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                          " AND c.UnderWriteFlag in ('1','3')" +
                          " AND (a.EndCaseDate IS NULL OR EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                          "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                          "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                          " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

        strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                  " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                  "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                  " AND c.UnderWriteFlag in ('1','3')" +
                  " AND (a.EndCaseDate IS NULL OR EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                  " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                  " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)GHJ)JHG " +
                  " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
        String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                         " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                         "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                         " AND c.UnderWriteFlag in ('1','3')" +
                         " AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                         " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                         " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)JK7)KJ7 " +
                         " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
        String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                         " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                         "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                         " AND c.UnderWriteFlag in ('1','3')" +
                         " AND (a.EndCaseDate IS NULL OR a.EndCaseDate<'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                         " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                         " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)LLL)KKK " +
                         " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
        strSQL = strSQL + " union all "+ strSQL01 + " union all "+ strSQL02 + " union all "+ strSQL2 + " union all "+ strSQL22 + " union all "+ strSQL23;

        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            strRiskCode = rs.getString("riskcode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            strCarKindCode = rs.getString("CarKindCode");
            intFlag = rs.getInt("iniFlag");
            sumNoPaid = rs.getDouble("premium");
            if (!strCurrency.equals("CNY")) {
                sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
            }//if (!strCurrency.equals("CNY"))
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");//YB03 留赔，ClassCode暂且为0
            if (statSerialNoSchema.getNum() == 0) continue;
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
        }//while (rs.next())

        classCodeWherePart = " And c.ClassCode in ('05','06') ";//车险ClassCode的限制
        strSQL = " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency," +
                 "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag " +
                 " from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                 "  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo" +
                 " And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "') " +
                 strComCondition + classCodeWherePart +
                 " AND b.UnderWriteEndDate <= '" + strFirstDay + "'" +
                 " AND b.UnderWriteFlag in ('1','3')" +
                 " group by b.RiskCode,d.CarKindCode,b.Currency";

        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            strCarKindCode = rs.getString("CarKindCode");
            intFlag = rs.getInt("intFlag");
            sumNoPaid = rs.getDouble("SumPrepaid");
            if (!strCurrency.equals("CNY")) {
                sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
            }//if (!strCurrency.equals("CNY"))
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");
            if (statSerialNoSchema.getNum() == 0) continue;
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
        }//while (rs.next())

        return intResult;
    }
        catch (Exception ex) {
            logger.error("GenerateNoPaidQC()", ex);
            intResult = 0;
        }//catch (Exception ex)
        finally {
            if (rs != null) rs.close();
            dbpool.close();
        }//finally
        return intResult;
    }//public int GenerateNoPaidQC()
}//public class BLStatYB03

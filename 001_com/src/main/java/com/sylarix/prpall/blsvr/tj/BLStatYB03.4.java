package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

public class BLStatYB03 {
  private String ComCode = "";
  private String StartDate = "";
  private String EndDate = "";
  private String[] arrComCode = null;
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
  ResultSet rs                            = null;
  DbPool dbpool                           = new DbPool();

  /**
   * Builds the YB03 amount queries for policy and endorsement data, runs them,
   * and reports the summed amounts, converted to USD and CNY where needed.
   */
  public int GenerateAmout() throws Exception  {
    int intResult = 1;
    String strCurrency = "";
    String strCarKindCode = "";
    int intFlag = 0;
    double sumamount = 0;
    double sumwbamount = 0;
    new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();
    String strSql = "";
    String strFlag = "";
    String strRiskCode = "";
    String strKindCode = "";
    String strComCondition = "";

    try {
      String strStartDate = escapeSqlText(StartDate);
      String strEndDate = escapeSqlText(EndDate);
      if (!ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN ('" + escapeSqlText(ComCode) + "'";

        for (int j = 0; j < arrComCode.length; j++) {
          strComCondition += ",'" + escapeSqlText(arrComCode[j]) + "'";
        }

        strComCondition += ") ";
      }

      String strClassCode = " And b.ClassCode in ('05','06') ";

      //保单数据
      String strSql1 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
          " 'flag' ,0 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
          " and b.policyno=c.policyno(+) " +
          " AND b.PolicyNo=e.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
          " AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.StartDate OR " +
          " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.StartDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
          " and (c.coinstype = '1' or c.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+" group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    String strSql2 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
            " 'flag' ,1 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
            " and b.policyno=c.policyno(+)  " +
            " AND b.PolicyNo=e.PolicyNo AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " and (c.coinstype = '1' or c.coinstype is null) " +
            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
            strComCondition +strClassCode+
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)UI8)IU9  group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    String strSql3 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
            " 'flag' ,2 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
            " and b.policyno=c.policyno(+)  " +
            " AND b.PolicyNo=e.PolicyNo AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " and (c.coinstype = '1' or c.coinstype is null) " +
            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
            strComCondition +strClassCode+
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)H7)J8  group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    strSql = strSql1
             +" union " + strSql2 + " union " + strSql3;


    //开始跑数据
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    rs = dbpool.query(strSql);

    while (rs.next()) {
      strCurrency = rs.getString("Currency");
      strRiskCode = rs.getString("RiskCode");
      strKindCode=rs.getString("KindCode");
      strCarKindCode = rs.getString("CarKindCode");
      intFlag = rs.getInt("intFlag");
      sumamount = rs.getDouble("amount");


        if (!strCurrency.equals("CNY")) {
          sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
          sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
          // 外币折美元后的金额
          statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode, intFlag, 0,"wbzrxe");
          if (statSerialNoSchema.getNum() != 0) {
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
          }
        }
        // 折人民币后的金额
        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode, intFlag, 0,"zrxe");
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
        }
      }
    dbpool.close();

    //批改数据
    strClassCode = " And c.ClassCode in ('05','06') ";
    strSql1 = "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 0 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
         " AND b.PolicyNo=f.PolicyNo  AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
         " and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
          " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.ValidDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
          " and (d.coinstype = '1' or d.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+
          "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency" ;

    strSql2 ="select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 1 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
         " AND b.PolicyNo=f.PolicyNo  and" +
         " (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
          " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.ValidDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
          " and (d.coinstype = '1' or d.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+
           " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
           " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
           " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)LHHH)HLLL "+
           "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
    strSql3 = "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 2 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
        " AND b.PolicyNo=f.PolicyNo  and" +
        " (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
        "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
        " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
        "' AND b.ValidDate >= b.UnderWriteEndDate) " +
        " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
        " and (d.coinstype = '1' or d.coinstype is null) " +
        " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
        strComCondition+strClassCode+
        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
        " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)CCCC)XXXX "+
        "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";

    strSql = strSql1 + " union all " + strSql2+" union all " + strSql3;
    dbpool.close();
    //开始跑数据
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    rs = dbpool.query(strSql);

    while (rs.next()) {

        strCurrency = rs.getString("Currency");
        strRiskCode = rs.getString("RiskCode");
        strKindCode = rs.getString("KindCode");
        strCarKindCode = rs.getString("CarKindCode");
        intFlag = rs.getInt("intFlag");
        sumamount = rs.getDouble("amount");

        if (!strCurrency.equals("CNY")) {
          sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
          sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
          // 外币折美元后的金额，无对应序号时整行跳过

          statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,
                  strKindCode, intFlag, 0, "wbzrxe");
          if (statSerialNoSchema.getNum() == 0) {
            continue;
          }
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
        }
        // 折人民币后的金额

        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
        }

    }
    }
    catch (Exception e) {
      intResult = 0;
    }
    finally {
      if (rs != null) {
        rs.close();
      }
      dbpool.close();
    }

    return intResult;
  }

  private static String escapeSqlText(String value) {
    return value == null ? null : value.replace("'", "''");
  }
}

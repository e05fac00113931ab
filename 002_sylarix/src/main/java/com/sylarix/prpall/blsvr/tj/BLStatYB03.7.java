package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Builds the YB03 claim statistics for a company code and its sub-codes up to an end date. It
 * accumulates counts and CNY amounts into a BLPrpZreportNew held by this instance.
 */
public class BLStatYB03 {
    private String ComCode = "";
    private String EndDate = "";

    private String[] arrComCode = null;

    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    ResultSet rs = null;

    DbPool dbpool = new DbPool();

    /**
     * Builds the unpaid-claim statistics for the YB03 report: runs several queries
     * against the claim tables and passes the grouped results to the report accumulator.
     */
    public int GenerateNoPaid() throws Exception {
        int intResult = 1;

        String strDrawWay = "0";                  //统计方式 0-未决
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        double sumNoPaid = 0L;

        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();


        // This local hides the field with a copy whose single quotes are doubled, so it can sit
        // inside the '...' literals below. Every later use of EndDate, including the exchange-rate
        // lookups, gets this quoted form.
        String EndDate = quoteLiteral(this.EndDate);

        // The same date one year earlier, made by taking one off the first four characters:
        // "2023-12-31" gives "2022-12-31". EndDate must start with a four-digit year. A null or
        // short value throws before the try block is entered.
        String strEndDatePre = String.valueOf(
                Integer.parseInt(EndDate.substring(0, 4)) - 1) +
                               EndDate.substring(4);

        try {
            //组织消息读取的载体，通过机构代码控制读取范围
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND c.ComCode IN ('" + quoteLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[j]) +
                                      "'";
                }
                // With ComCode "A1" and arrComCode {"B2"} this yields " AND c.ComCode IN
                // ('A1','B2') ". The alias c is fixed in the text, so every query that appends
                // this condition must name its table c.
                strComCondition = strComCondition + ") ";
            }

            String classCodeWherePart = " And c.ClassCode in ('05','06') ";

            if (strDrawWay.equals("0")) {
                //统计方式为未决
                strSQL1 =
                        "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, " +
                        "b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag " +
                        "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f " +
                        "where  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo and " +
                        "substr(b.inputdate,1,10)<=date'" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                        EndDate +
                        "') " +
                        "AND (c.CancelDate is null OR c.CancelDate > '" +
                        EndDate + "') " +
                        "AND c.ClaimDate <= '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) " +
                        "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                strSQL2 =
                        "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, " +
                        "b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag " +
                        "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f " +
                        "where  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo and " +
                        "substr(b.inputdate,1,10)<=date'" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                        EndDate +
                        "') " +
                        "AND (c.CancelDate is null OR c.CancelDate > '" +
                        EndDate + "') " +
                        "AND c.ClaimDate <= '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) " +
                        "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                // union all keeps both halves even when a row repeats. The differing intFlag tells
                // the locator which half a row came from.
                strSQL = strSQL1 + " union all " + strSQL2;

                //获取未决金额
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

                while (rs.next()) {
                    //对所得的汇总数根据此条案件保单、险别信息对汇总点进行定位，
                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCurrency     = rs.getString("Currency");       
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag");
                    
                    // A null or blank currency is treated as CNY, so no conversion is applied to
                    // it.
                    if (strCurrency == null || strCurrency.trim().length() == 0) {
                        strCurrency     = "CNY";
                    }

                    //统计--未决金额
                    sumNoPaid = rs.getDouble("SumClaim");
                    //折标准币 
                    if (!strCurrency.equals("CNY")) {
                        // Foreign amounts are converted to CNY at the rate for the end date, one
                        // grouped row at a time.
                        sumNoPaid = sumNoPaid *
                                    pubTools.getExchangeRate(strCurrency, "CNY",
                                EndDate);
                    }
                    //对所得的汇总数根据此条赔款给予的保单、险别信息对汇总点进行定位，
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                    //如果没有匹配的汇总行或者对应的REPORTCODE为'-这条记录略过--这个判断在定位中实现
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    //将定位结果作为上次类汇总码，将此类案件的反映未决金额的项值累加到对应的汇总行并回写回去。
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                            blPrpZreportNew);
                }
            } else {
                //统计方式为已决
                //将理赔付款的结果以立案号为基准加入
                classCodeWherePart = " And b.ClassCode in ('05','06') ";
                strSQL0 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'" +
                        EndDate + " And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                        strComCondition +
                        classCodeWherePart +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                        
                strSQL1 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " + 
                        "And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";     
                        
                strSQL2 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " + 
                        "And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                // Plain union removes identical rows. The three parts carry different intFlag
                // values, so rows from different parts never merge with each other.
                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                //获取已决案件数
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

           
                while (rs.next()) {
                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCurrency     = rs.getString("Currency");       
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag");  
                    
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjjs"));

                    //统计--赔案已决案件数
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // The claim count is added first under "wjjs". The paid amount is then located
                    // separately under "wjqm". A miss on that second lookup skips only the amount,
                    // not the count already added.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
					
					//赔款实际支付数
                    sumNoPaid = rs.getDouble("SumPaid");
                    //折标准币 
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid *
                                    pubTools.getExchangeRate(strCurrency, "CNY",
                                EndDate);
                    }                    
                
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // Amounts here use mode "2", unlike the "1" used for the outstanding totals.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                
                strSQL0 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,0 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";
                        
                strSQL1 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,1 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";
                        
                strSQL2 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,2 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                //获取未决案件数
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

                // This loop adds only counts, under the "wjqm"-style selector "wjqc". No amount or
                // currency is read.
                while (rs.next()) {

                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag"); 
                    
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqc"));

                    //统计--未决案件数
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);                  
                }

               //每组24行中，由同组的三项计算未决金额，然后将其中两项清零
               for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
                   PrpZreportNewSchema prpZreportNewSchema1 = new PrpZreportNewSchema();
                   PrpZreportNewSchema prpZreportNewSchema2 = new PrpZreportNewSchema();

                   prpZreportNewSchema1 = blPrpZreportNew.getArr(i - 1);
                   prpZreportNewSchema2 = blPrpZreportNew.getArr(i - 1 - 2);
                   
                   // getRealFee must return a numeric string here. A null or non-numeric value
                   // throws from parseDouble.
                   if(Double.parseDouble(prpZreportNewSchema2.getRealFee()) != 0){
                       sumNoPaid = (Double.parseDouble(prpZreportNewSchema1.getRealFee())
                                 / (Double.parseDouble(prpZreportNewSchema2.getRealFee())))
                                   * (Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee()));
                   }
                   
                   // All three RealFee values have already been read above, so the order matters.
                   // Zeroing rows 19+k and 21+k before the division would change the result.
                   blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid+"");
                   blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");

                   blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
            // Amounts already paid on compensations with UnderWriteFlag 1 or 3, up to the end
            // date, for claims still open at that date. They are read from prplloss here, and from
            // prplcharge and prplpersonloss in the next queries. prplloss rows use currency4 as
            // their currency, while the other two tables use currency. Each is split into flag 1
            // and flag 2 the same way as the outstanding queries.
            strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
                     +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                     +
                    "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            String strSQL01 =
                    "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                    +
                    "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            String strSQL02 =
                    "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                    +
                    "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            strSQL2 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            String strSQL22 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            String strSQL23 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // union all is required: two tables can return identical grouped rows, and each must
            // be subtracted on its own.
            strSQL += " union all " + strSQL01 + " union all " + strSQL02 +
                    " union all " + strSQL2 + " union all " + strSQL22 + " union all " + strSQL23;

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");     //险类
                strKindCode = rs.getString("KindCode");    //险种
                strCurrency = rs.getString("Currency");    //币种
                strCarKindCode = rs.getString("CarKindCode"); //车种
                // The flag column is aliased iniflag in these queries, not intFlag.
                intFlag = rs.getInt("iniFlag");
                sumNoPaid = rs.getDouble("premium");   //本期赔款金额


                //折标准币 
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid *
                                pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                }

                //定位汇总信息并累加 损失金额(注意在对应的汇总点扣除)              
                statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }

                // Paid amounts are subtracted from the same "wjqm" rows the outstanding claim
                // totals were added to.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                           blPrpZreportNew);
            }

            // This resets the class filter to alias c, because the prepayment query names the
            // claim table c.
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            // Prepayments underwritten with flag 1 or 3 on claims still open at the end date. They
            // are grouped without a kind and reported under the literal kind 'Regist' with intFlag
            // 3.
            strSQL =
            " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency," +
            "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag "+
            " from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where  " +
            " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '" +
            EndDate + "') " +
            strComCondition +
            classCodeWherePart +
            " AND b.UnderWriteEndDate <= '"+EndDate+"'"+
            " AND b.UnderWriteFlag in ('1','3')"+
            " group by b.RiskCode,d.CarKindCode,b.Currency";

            //获取未决金额
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                //对所得的汇总数根据此条案件保单、险别信息对汇总点进行定位，
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumNoPaid = rs.getDouble("SumPrepaid");

                //折标准币                               
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid *
                                pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                }

                //对所得的汇总数根据此条赔款给予的保单、险别信息对汇总点进行定位，
                statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                //如果没有匹配的汇总行或者对应的REPORTCODE为'-这条记录略过--这个判断在定位中实现
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                //将定位结果作为上次类汇总码，将此类案件的反映未决金额的项值累加到对应的汇总行并回写回去。
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                        blPrpZreportNew);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            throw e;
        } finally {
            // The stored result set and the pool are closed on every path, including after a
            // failed query.
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
    		
        return intResult;
    }

    /**
     * Doubles every single quote so the value can be placed between quotes in SQL text; for
     * example, O'Neil becomes O''Neil. Null is returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

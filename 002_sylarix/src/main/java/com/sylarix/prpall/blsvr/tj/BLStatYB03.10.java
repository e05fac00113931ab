package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Builds the year-start claim statistics for one company and its listed sub-companies, and gathers
 * the results in blPrpZreportNew.
 */
public class BLStatYB03 {
    private String ComCode = "";
    private String EndDate = "";
    /**
     * These are extra company codes that are added to the ComCode filter. The array must be
     * non-null whenever ComCode is not "00000000".
     */
    private String[] arrComCode = null;
    // prpZreport-序列集合
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
     * 按年初日期统计未决、已决、出险、赔付及未决件数数据，写入报表集合。
     * 成功返回1，出错返回0。
     */
    public int GenerateRegistNoPaidQC() throws Exception {
        int intResult = 1;
        // 定义变量
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strDrawWay = "0";
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strComCondition = "";
        String strCarKindCode = "";
        int intFlag = 0;

        double sumNoPaid = 0.0;
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // 报表开始日期
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        // 报表上期期止时间
        String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

        try {

            // The code "00000000" skips the company filter so that every company is counted. Any
            // other code produces " AND c.ComCode IN ('code','sub1',...) ".
            if (!ComCode.equals("00000000")) {
                // 限定统计机构
                strComCondition = " AND c.ComCode IN ('" + quoteLiteral(ComCode) + "'";
                for (int m = 0; m < arrComCode.length; m++) {
                    strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[m]) + "'";
                }
                strComCondition = strComCondition + ") ";
            }

            String strManageCondtion = " And c.ClassCode in ('05','06') ";

            // Only the reserve branch runs while strDrawWay keeps its value "0". The else branch
            // needs a different value.
            if (strDrawWay.equals("0")) {
                /**
                 * 未决赔款准备金：
                 * 求和已报告赔案的估计赔款与估计费用，按币种汇总；
                 * 对共保业务，只统计我司承保份额内的数值。
                 */
                strManageCondtion = " And c.ClassCode in ('05','06') ";
                // 条件：报案日期不晚于统计起期，且统计起期前未立案
                // 赔款-未决赔款准备金，对于共保业务只统计我司承保份额内的数值
                strSQL = " select c.RiskCode as RiskCode,a.CarKindCode as CarKindCode,'Regist' as KindCode," +
                        "sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) " +
                        "as EstimateLoss,c.EstiCurrency as Currency" +
                        "  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f" +
                        " where a.PolicyNo=c.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+) " +
                        "And c.ReportDate <='" + strFirstDay + "'" +
                        " And (d.claimdate >'" + strFirstDay + "' OR d.claimdate is null)" +
                        strComCondition + strManageCondtion +
                        " Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

                rs = dbpool.query(strSQL);

                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");

                    intFlag = 3;

                    // A blank or null currency is treated as CNY, so the conversion below is
                    // skipped for it.
                    if ((strCurrency == null) || (strCurrency.trim().length() == 0))
                        strCurrency = "CNY";

                    sumNoPaid = rs.getDouble("EstimateLoss");

                    // 如果币种不是人民币的，按照统计期止的汇率折算成人民币值
                    if (!strCurrency.equals("CNY"))
                        sumNoPaid = sumNoPaid *
                                PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "wjqc");
                    // When no serial number is mapped for this risk, car kind and kind, the row is
                    // dropped from the report.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // 生成报表要素数据
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);

                }

                // This returns from the reserve branch at once, so the ratio loop below never runs
                // for it. The finally block still closes the cursor and the pool.
                return intResult;

            } else {
                /**
                 * 已决赔款：
                 * 统计期内结案赔案的件数与实付金额，实付金额按币种汇总。
                 */
                strManageCondtion = " And b.ClassCode in ('05','06') ";
                //已决-赔案的实付值、件数
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + strFirstDay + "'" +
                        " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                        strComCondition + strManageCondtion +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "'" + " AND '" + strFirstDay + "'" + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + strFirstDay + "'" + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                // UNION ALL keeps every grouped row from all three parts without removing
                // duplicates.
                strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL2;

                // The pool is closed and reopened before each new query, so the earlier cursor is
                // not reused.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    // Unlike the reserve branch, there is no CNY default here. A null currency
                    // throws an exception at the equals check and ends the whole run with 0.
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    // 已决件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode, strKindCode,
                            intFlag, 0,
                            "wjjs");
                    // The count is written before the amount lookup. If only the amount serial is
                    // missing, the count row still lands in the report.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // 每条记录计为1
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0,
                            blPrpZreportNew);

                    sumNoPaid = rs.getDouble("SumPaid");
                    // 如果币种不是人民币的，按照统计期止的汇率折算成人民币值
                    if (!strCurrency.equals("CNY"))
                        sumNoPaid = sumNoPaid *
                                PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    // 已决汇总值
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode, strKindCode,
                            intFlag, 0,
                            "wjqcm");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                            blPrpZreportNew);
                }

                /**
                 * 出险件数：
                 * 报案日期在统计起止日期内的报案数。
                 */
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
                        "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                // UNION removes duplicate rows. Because intFlag differs between the parts, it can
                // only merge identical rows within one part.
                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "yzbf");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // The count column is passed in, so this is the number of matching report
                    // rows, not the number of groups.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }


                /**
                 * 赔付件数：
                 * 报案日期在统计起止日期内，且在统计起期前已立案的赔案数。
                 */
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "bfsr");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }

                /**
                 * 未决件数：
                 * 报案日期不晚于统计起期，且在统计起期前未立案的报案数。
                 */
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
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

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "yjjs");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }

            }

            // 每24项一组，按比例推算未决赔款值，并将用于计算的中间值清零
            for (int i = 21; i < blPrpZreportNew.getSize(); i += 24) {
                prpZreportNewSchema = new PrpZreportNewSchema();
                PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                // The object created on the line above is replaced at once by the existing entry.
                // Only the entries read here are changed.
                prpZreportNewSchema = blPrpZreportNew.getArr(i);
                prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                // Both divisors must be nonzero. When either is zero, sumNoPaid keeps its value
                // from the previous block or query, and that value is still written below.
                if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee()) != 0) {
                    // The estimate is real(i)/real(i-2) × real(i-7) × real(i-13) / real(i-10). For
                    // example, real values of 20, 4, 10, 6 and 3 give 20/4 × 10 × 6 / 3 = 100.
                    sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) *
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 6).getRealFee()) *
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 12).getRealFee()) /
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee());
                }
                // The estimate is stored as the pay fee of entry i-1, in the default decimal text
                // form of a double.
                blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                // The intermediate values are cleared only after the calculation has read them.
                // Clearing them earlier would feed zeros into the divisions above.
                blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                blPrpZreportNew.getArr(i).setRealFee("0");
                blPrpZreportNew.getArr(i - 1).setRealFee("0");
            }

        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            // The cursor is closed before the pool. An exception from this close skips
            // dbpool.close() and escapes the method instead of producing 0.
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * This doubles every single quote so the value can sit inside a '...' SQL literal. A null
     * input returns null, which the string concatenation writes as the text null.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
}

package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

public class BLStatYB03 {
    //机构编码
    private String ComCode = "";
    //统计的月份
    private String StartDate = "";
    private String EndDate = "";
    //网点机构编码
    private String[] arrComCode = null;
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    ResultSet rs = null;
    DbPool dbpool = new DbPool();

    /**
    * 计算已决件数
    * 
    * @return int
    * @throws Exception
    */
    public int GenerateEndCase() throws Exception {
        int intResult = 1;
        //险种代码
        String strRiskCode = "";
        //分险种代码
        String strKindCode = "";
        String strComCondition = ""; //机构条件
        //商车险代码
        String strCarKindCode = "";
        int intFlag = 0;
        int intClaimFlag = 0;
        //得到流水号类
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        //生成统计数据类
        BLStatCreate blStatCreate = new BLStatCreate();
        String ComCode = escapeSql(this.ComCode);
        String StartDate = escapeSql(this.StartDate);
        String EndDate = escapeSql(this.EndDate);
        try {
            if (!ComCode.equals("00000000")) {
                //如果不是全国，需要取出其下属的机构
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                //取出其下属的机构
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            //只统计国内车险的业务
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //A、B、B1以外的险别
            String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " group BY b.RiskCode,c.CarKindCode";

            //保单含多个A、B、B1险别，赔案也含多个此类险别
            String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"
                    + " group by ClaimNo having count(*) >1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"
                    + " group by ClaimNo having count(*) =1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  group BY b.RiskCode,c.CarKindCode";

            //保单只含一个A、B、B1险别
            String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  group BY b.RiskCode,c.CarKindCode";

            String strSQL = strSQL0 + " union all " + strSQL1 + " union all "
                    + strSQL11 + " union all " + strSQL12 + " union all "
                    + strSQL2 + " union all " + strSQL21;
            System.out.println("strSQLClaimyjjs===" + strSQL);
            //查询已决件数个数
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                intClaimFlag = rs.getInt("ClaimFlag");
                statSerialNoSchema = new StatSerialNoSchema();
                //得到流水号
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag,
                        intClaimFlag, "yjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 计算未决件数
     * 
     * @return int
     * @throws Exception
     */
    public int GenerateNoPaidCount() throws Exception {
        int intResult = 1;
        String strRiskCode = ""; //险种代码
        String strKindCode = ""; //分险种代码
        String strComCondition = ""; //分公司条件

        //商车险代码
        String strCarKindCode = "";

        int intFlag = 0;
        int intClaimFlag = 0;
        //得到流水号类
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        //生成统计数据类
        BLStatCreate blStatCreate = new BLStatCreate();
        String ComCode = escapeSql(this.ComCode);
        String EndDate = escapeSql(this.EndDate);
        try {
            if (!ComCode.equals("00000000")) {
                //如果不是全国，需要取出其下属的机构
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                //取出其下属的机构
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            //只统计国内车险的业务 
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //A、B、B1以外的险别
            String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";
            //保单含多个A、B、B1险别，赔案也含多个此类险别
            String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "
                    + " group by ClaimNo having count(*) >1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "
                    + " group by ClaimNo having count(*) =1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";

            //保单只含一个A、B、B1险别
            String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(*) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";

            String strSQL = strSQL0 + " union all " + strSQL1 + " union all "
                    + strSQL11 + " union all " + strSQL12 + " union all "
                    + strSQL2 + " union all " + strSQL21;
            //查询未决件数个数
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                intClaimFlag = rs.getInt("ClaimFlag");
                //得到流水号
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag,
                        intClaimFlag, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
            }

        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[]) {
    }
}

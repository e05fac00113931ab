package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * 未到期责任明细核算：按保单与按险别构造提取语句。
 */
public class BLNoDutyDrawDetail {

    // 核算方式
    private String StatisWay = "1";

    /**
     * 按保单核算未到期责任明细
     *
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws SQLException
     * @throws Exception
     */
    public void drawConstructPolicy(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws SQLException, Exception {
        // 核算指定范围或者是全部，行政级别，险类，险种
        PubTools pubTools = new PubTools();
        DBManager dbManager = new DBManager();
        // 初始化组合提取条件
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);
        // 实例化业务公共类
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        // 核算多机构与单机构条件
        String strCondition = " AND 1=1 ";
        if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + arrComCode[j] + "'";
            }
            strCondition += ") ";
        }
        // 如果选中险类，险种
        if (!paraClassCode.equals("")) {
            strCondition += " AND b.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
        }

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // 获取配置的险种（ItemFlag为4）
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig
                    .findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            String strSQL = "";
            if (arrRiskCode.size() > 0) {
                // 查询出对应险种条件
                strCondition += " And b.RiskCode IN(";

                for (int i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                            + "'" + ",";

                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                        + "')" + " ";

                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,'' as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-b.StartDate)+1 as PolicyDay,(to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')-b.StartDate)+1 as DutyDay"
                        + " ,decode(substr(c.ProportionFlag,2,1),1,((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)),"
                        + "   (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee)) )"
                        + "  as Premium" // 保费
                        + " from "
                        + " ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
                        + " GROUP BY PolicyNo,Currency,EndorseNo)) a,"
                        + " prpcmain b,prpccoins c,PrpMiddleCost d"
                        + " where  a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+)"
                        + " AND b.PolicyNo=d.CertiNo(+)"
                        + " AND a.EndorseNo IS NULL "
                        + " and (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " AND '"
                        + prpLRConditionDto.getDrawDate()
                        + "'<b.EndDate"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        // 排除已做21、19、62、37类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate<="
                        + "'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate<="
                        + "'"
                        + prpLRConditionDto.getDrawDate()
                        + "'" + "))" + strCondition;

                blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
                        strSQL, "0", "00");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 按险别核算未到期责任明细
     *
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws Exception
     */
    public void drawPolicyKind(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {

        DBManager dbManager = new DBManager();
        // 初始化组合提取条件
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawWay();
        PubTools pubTools = new PubTools();

        // 实例化相关对象
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        // 核算区间开始日期
        String strStartDate = pubTools.getMonthStart(prpLRConditionDto
                .getDrawDate(), StatisWay, 0);

        try {
            // 核算多机构与单机构条件
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + arrComCode[j] + "'";
                }
                strCondition += ") ";
            }
            // 如果选中险类，险种
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + paraClassCode + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }

            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // 获取配置的险种（ItemFlag为1）
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig
                    .findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            String strSQL = "";
            if (arrRiskCode.size() > 0) {
                // 查询出对应险种条件
                strCondition += " And b.RiskCode IN(";

                for (int i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                            + "'" + ",";

                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                        + "')" + " ";

                // 无相关批改的保单
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar d"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " and (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        // 排除已做21、19、62、37类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%') "
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate<=" + " '"
                        + prpLRConditionDto.getDrawDate() + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate<=" + "'"
                        + prpLRConditionDto.getDrawDate() + "'" + "))"
                        // 排除已做01类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And  PrpPhead.EndorType like '%01%'"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate <= '"
                        + prpLRConditionDto.getDrawDate() + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate() + "'))"
                        + strCondition;
                System.out.println("4------" + strSQL);
                blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0",
                        "00");

                // 01类批改：生效或制单时间在核算区间内
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.ValidDate as ValidDate "
                        + ",f.StartDate as PStartDate,f.EndDate as PEndDate "
                        + ",(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmain b,prpccoins c,PrpCitemCar d,PrpPhead e,PrpPmain f"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " AND b.PolicyNo=e.PolicyNo AND e.EndorseNo=f.EndorseNo"
                        + " AND (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        + " And e.UnderWriteFlag in('1','3')"
                        + " And e.EndorType like '%01%'"
                        + " And (e.ValidDate>=e.UnderWriteEndDate"
                        + " And e.ValidDate Between '"
                        + strStartDate
                        + "' And '"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " Or e.UnderWriteEndDate >e.ValidDate"
                        + " And e.UnderWriteEndDate Between '"
                        + strStartDate
                        + "' And '"
                        + prpLRConditionDto.getDrawDate() + "')" + strCondition
                        + " Order by a.PolicyNo,e.EndorseNo,e.ValidDate ";
                System.out.println("5------" + strSQL);
                blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto, strSQL,
                        "0", "00");
                blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto, strSQL,
                        "1", "00");

                // 01类批改：生效或制单时间在核算区间之前
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.ValidDate as ValidDate "
                        + ",f.StartDate as PStartDate,f.EndDate as PEndDate,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmain b,prpccoins c,PrpCitemCar d,PrpPhead e,PrpPmain f"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " AND b.PolicyNo=e.PolicyNo AND e.EndorseNo=f.EndorseNo "
                        + " AND (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        + " And e.UnderWriteFlag in('1','3')"
                        + " And e.EndorType like '%01%'"
                        + " And (e.ValidDate>=e.UnderWriteEndDate"
                        + " And e.ValidDate < '"
                        + strStartDate
                        + "'"
                        + " Or e.UnderWriteEndDate >e.ValidDate"
                        + " And e.UnderWriteEndDate < '"
                        + strStartDate
                        + "')"
                        + strCondition
                        + " Order by a.PolicyNo,e.EndorseNo,e.ValidDate ";
                System.out.println("6------" + strSQL);
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto, strSQL,
                        "0", "00");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

}

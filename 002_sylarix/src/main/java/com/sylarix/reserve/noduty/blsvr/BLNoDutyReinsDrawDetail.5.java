package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

public class BLNoDutyReinsDrawDetail {
    /**
     * Passed to getMonthStart to pick how the period start is computed.
     */
    private String StatisWay = "1"; //统计方式

    /**
     * 未到期责任准备金提取－按险别份数提取（分出保费摊回）
     */
    public void drawFPcostKind(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception {
        DBManager dbManager = new DBManager();
        int i = 0;
        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        /** 选取数据方式 */
        prpLRConditionDto.getDrawWay();

        PubTools pubTools = new PubTools();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        /** 取出本次统计范围的起始日期 */
        String strStartDate = escapeSql(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0));
        String strSQL = "";
        // Set before the try block, so BLNoDutyCommon sees PayFlag "1" for every query this method
        // issues. drawFEndorse leaves PayFlag unchanged.
        prpLRConditionDto.setPayFlag("1");
        try {
            String strCondition = " AND 1=1 ";
            // An empty company code or "00000000" means no company filter. " AND 1=1 " lets the
            // later clauses start with AND either way.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
                // The extra codes in arrComCode are added after the condition's own company code.
                // An empty array still gives a valid single-value IN list.
                for (i = 0; i < arrComCode.length; i++) {
                    strCondition += ",'" + escapeSql(arrComCode[i]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + paraClassCode + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }
            // The connection is opened before the config lookup because DBPrpLossReserveConfig
            // reads through it. finally closes it on every path.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            //只提取这些险种
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
            // Nothing is extracted unless at least one valid risk code has ItemFlag '1'. With an
            // empty config list, this method only opens and closes the connection.
            if (arrRiskCode.size() > 0)
            {
                strCondition = strCondition + " And b.RiskCode IN(";
                // All codes except the last get a trailing comma, and the last one closes the
                // list. This keeps the IN list free of a dangling comma, e.g. codes A and B give "
                // And b.RiskCode IN('A','B') ".
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
                    strCondition = strCondition + "'" + prpLossReserveConfigDto.getRiskCode() + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get((arrRiskCode.size() - 1));
                strCondition = strCondition + "'" + prpLossReserveConfigDto.getRiskCode() + "') ";

                // First pass: original policies only (EndorseTimes '0'). A policy is taken when
                // the later of its underwrite end date and start date is on or before the draw
                // date, and it still runs past the draw date. Policies with an endorsement of type
                // 21, 19, 62, 37 or 01 in effect by the draw date are excluded here; later passes
                // pick up type 01. Premium is negated, e.g. MiddleCost 1000, CoinsRate 100,
                // retentionrate 30 gives -700.
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,b.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
                        + ",b.StartDate,b.StartHour,b.EndDate,b.EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(-a.MiddleCost*(a.CoinsRate/100)*(1-a.retentionrate/100)) as Premium"
                        + " from StatCitemkind a,StatCmain b"
                        + " where a.CertiNo=b.CertiNo"
                        + " AND a.CertiType='P' AND b.EndorseTimes='0'"
                        + " and (b.UnderWriteEndDate <= '" + strDrawDate + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '" + strDrawDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'" + strDrawDate + "'"
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        + " And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"
                        + " And StatCmain.EUnderWriteFlag in('1','3')"
                        + " And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%' OR StatCmain.EndorType like '%01%')"
                        + " And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"
                        + " And StatCmain.ValidDate<= '" + strDrawDate + "'"
                        + " Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"
                        + " And StatCmain.EUnderWriteEndDate <= '" + strDrawDate + "'))"
                        + strCondition;
                blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "03");

                // Second pass: type 01 endorsements whose effective date falls inside the current
                // period, from strStartDate to strDrawDate inclusive. The effective date is the
                // later of ValidDate and EUnderWriteEndDate. Rows are ordered so each policy's
                // endorsements arrive together in date order.
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,b.Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
                        + ",b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate ,a.StartDate as PStartDate,a.EndDate as PEndDate "
                        + ",(-a.MiddleCost* (a.CoinsRate/100)*(1-a.retentionrate/100)) as Premium"
                        + " from StatCitemkind a,StatCmain b where a.CertiNo=b.PolicyNo"
                        + " AND a.CertiType='P'"
                        + " AND (b.UnderWriteEndDate <= '" + strDrawDate + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '" + strDrawDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'" + strDrawDate + "'"
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        + " And b.EUnderWriteFlag in('1','3')"
                        + " And b.EndorType like '%01%'"
                        + " And (b.ValidDate>=b.EUnderWriteEndDate"
                        + " And b.ValidDate Between '" + strStartDate + "' And '" + strDrawDate + "'"
                        + " Or b.EUnderWriteEndDate >b.ValidDate"
                        + " And b.EUnderWriteEndDate Between '" + strStartDate + "' And '" + strDrawDate + "')"
                        + strCondition + " Order by a.PolicyNo,b.CertiNo,b.ValidDate ";
                blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto, strSQL, "0", "03");

                // Third pass: the same type 01 endorsements, but effective strictly before
                // strStartDate. Together with the second pass, each endorsement lands in exactly
                // one of the two.
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo,b.Handler1Code,b.BusinessNature "
                        + ",b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate ,a.StartDate as PStartDate,a.EndDate as PEndDate"
                        + ",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(-a.MiddleCost* (a.CoinsRate/100)*(1-a.retentionrate/100)) as Premium"
                        + " from StatCitemkind a,StatCmain b"
                        + " where a.CertiNo=b.PolicyNo"
                        + " AND (b.UnderWriteEndDate <= '" + strDrawDate + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '" + strDrawDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'" + strDrawDate + "'"
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        + " And b.EUnderWriteFlag in('1','3')"
                        + " And b.EndorType like '%01%'"
                        + " And (b.ValidDate>=b.EUnderWriteEndDate"
                        + " And b.ValidDate < '" + strStartDate + "'"
                        + " Or b.EUnderWriteEndDate >b.ValidDate"
                        + " And b.EUnderWriteEndDate < '" + strStartDate + "')"
                        + strCondition
                        + " Order by a.PolicyNo,b.CertiNo,b.ValidDate ";
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto, strSQL, "0", "03");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
            // PayFlag is put back to "0" in finally, so it returns to "0" even when a query
            // throws. It stays "1" only while the three extractions below run.
            prpLRConditionDto.setPayFlag("0");
        }
    }

    /**
     * 未到期责任准备金提取－按险别份数提取（收入分保分出退保批单部分提取未到期责任准备金）
     */
    public void drawFEndorse(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception {
        DBManager dbManager = new DBManager();
        int i = 0;
        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        String strSQL = "";
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        try {
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
                for (i = 0; i < arrComCode.length; i++) {
                    strCondition += ",'" + escapeSql(arrComCode[i]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + paraClassCode + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }
            // Class '05' and risk 'YAB0' are always left out of the endorsement extraction,
            // whatever the caller passes.
            strCondition += " AND b.ClassCode!='05' And b.RiskCode!='YAB0' ";
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            //不提取准备金的险种数组
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' OR ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
            if (arrRiskCode.size() > 0)
            {
                strCondition = strCondition + " And b.RiskCode NOT IN(";
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
                    strCondition = strCondition + "'" + prpLossReserveConfigDto.getRiskCode() + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get((arrRiskCode.size() - 1));
                strCondition = strCondition + "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
            }
            // Premium is the summed E-type pay value for the endorsement times its share rate; a
            // null ShareRate counts as 0. For example, PremiumChg 500 with ShareRate 40 gives 200.
            // FpoRecoins is outer-joined, so endorsements with no coinsurance row pass the
            // coinstype test through the null branch. Rows with zero summed change are dropped.
            // PolicyDay is counted from EndorDate, not from the policy start.
            strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,b.currency as Currency,'' as KindCode,'' as UseNatureCode,b.RePolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature"
                    + ",b.ReendorNo as EndorseNo ,b.EndorDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.EndorDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay"
                    + ",(b.EndDate-b.StartDate) as PPolicyDay"
                    + " ,(b.PremiumChg * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
                    + " from  FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where paytype='E' group by recertifyno) d,PrpPhead f"
                    + " where  b.ReendorNo=c.ReendorNo(+) "
                    + " AND b.ReEndorNo=d.ReEndorNo "
                    + " AND b.EndorNo=f.EndorseNo"
                    + " and (f.UnderWriteEndDate <= '" + strDrawDate + "' AND f.UnderWriteEndDate >= f.ValidDate "
                    + "OR f.ValidDate <= '" + strDrawDate + "' AND f.ValidDate >= f.UnderWriteEndDate) "
                    + " And b.EndDate>'" + strDrawDate + "'"
                    + " AND b.UnderWriteFlag in ('1','3') "
                    + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                    + " AND d.PremiumChg!=0"
                    + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
                    + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                    + " And PrpPhead.UnderWriteFlag in('1','3')"
                    + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
                    + " and (f.UnderWriteEndDate <= '" + strDrawDate + "' AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate "
                    + "OR PrpPhead.ValidDate <= '" + strDrawDate + "' AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
                    + ")" + strCondition + " Order by b.PolicyNo ";
            // Category "04" keeps these rows apart from the "03" rows written by drawFPcostKind.
            blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "04");
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * Doubles single quotes so values stay inside their SQL string literal, e.g. O'K becomes O''K.
     * null is returned as null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

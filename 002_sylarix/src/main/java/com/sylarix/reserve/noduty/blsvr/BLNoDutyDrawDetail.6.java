package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

/**
 * No-duty reserve detail drawing. The draw methods here build the SQL for
 * endorsement-based detail rows and hand it to the common no-duty drawing
 * logic.
 */
public class BLNoDutyDrawDetail {

    /**
     * Draws no-duty detail rows from endorsements of the risk codes that are
     * configured with ItemFlag '4'. Nothing is drawn when no such risk code
     * is configured.
     * 
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws Exception
     */
    public void drawConstructEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        int i = 0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        DBManager dbManager = new DBManager();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        try {

            // The draw date is spliced into the SQL as a 'YYYY-MM-DD' literal and compared both
            // through to_date and as plain text, so it must arrive in that exact format.
            String strDrawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
            String strCondition = " AND 1=1 ";
            // With an empty company code or 00000000, no company filter is added and the
            // placeholder " AND 1=1 " lets later clauses start with AND. Otherwise the given code
            // and every entry of arrComCode form one IN list; arrComCode must not be null here.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // Each code gets its own leading comma, so an empty arrComCode still yields a
                // valid list such as IN ('X').
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND b.ClassCode='"
                        + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"
                        + escapeLiteral(paraRiskCode) + "'";
            }
            // 对未决提数险种进行单独处理
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // The risk-code list comes only from configuration rows with ItemFlag '4' and
            // ValidStatus '1'. If none exist, the if below is skipped and the method ends without
            // drawing anything.
            ArrayList arrRiskCode = new ArrayList(
                    dbPrpLossReserveConfig
                            .findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            if (arrRiskCode.size() > 0) {
                strCondition = strCondition + " And b.RiskCode IN(";
                // All but the last code are written with a trailing comma and the last one closes
                // the list. For codes A and B this yields IN('A','B').
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition = strCondition + "'"
                            + escapeLiteral(prpLossReserveConfigDto.getRiskCode()) + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition = strCondition + "'"
                        + escapeLiteral(prpLossReserveConfigDto.getRiskCode()) + "') ";

                // PolicyDay, DutyDay and PolicyDutyDay count both ends. For StartDate 2024-01-01
                // and EndDate 2024-01-10, PolicyDay is 10.
                String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode"
                        + ",b.riskcode as RiskCode,c.currency1 as Currency"
                        + ",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo"
                        + ",'' as KindCode,'' as UseNatureCode "
                        + ",a.ValidDate as StartDate,a.ValidHour as StartHour"
                        + ",b.enddate as EndDate,b.EndHour as EndHour,"
                        + "(b.EndDate-b.StartDate)+1 as PolicyDay,"
                        + "(to_date('"
                        + strDrawDate
                        + "','YYYY-MM-DD')-a.ValidDate)+1 as DutyDay"
                        + ",(to_date('"
                        + strDrawDate
                        + "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay"
                        + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1"
                        // 加减去中间业务费
                        + "-decode(e.disfee,null,0,e.disfee))"
                        + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
                        + " (c.ChgPremium1"
                        // 加减去中间业务费
                        + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))"
                        + " as Premium"
                        + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
                        + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
                        // 中间业务费单证号＝批改单号
                        + " AND b.EndorseNo=e.CertiNo(+)"
                        + " AND (a.UnderWriteEndDate <= '"
                        + strDrawDate
                        + "' AND a.UnderWriteEndDate >= a.ValidDate "
                        + "OR a.ValidDate <= '"
                        + strDrawDate
                        + "' AND a.ValidDate >= a.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + strDrawDate
                        + "'"
                        + " AND '"
                        + strDrawDate
                        + "'<b.EndDate"
                        + " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        + " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%'"
                        + " OR PrpPhead.EndorType like '%19%'"
                        + " OR PrpPhead.EndorType like '%62%'"
                        + " OR PrpPhead.EndorType like '%37%')"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate <= "
                        + "'"
                        + strDrawDate
                        + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + strCondition
                        + " And PrpPhead.UnderWriteEndDate<="
                        + " '"
                        + strDrawDate
                        + "'))"
                        + " AND c.ChgPremium!=0"
                        + strCondition;
                // Rows drawn here are passed on with the fixed arguments "0" and "01".
                blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
                        strSQL, "0", "01");
                // The return still runs the finally block, so the connection is closed on every
                // path.
                return;
            }
        } catch (Exception e) {
            // Errors are rethrown unchanged; only the connection release in finally is added.
            throw e;
        } finally {
            dbManager.close();
        }
    }

    // 航空险二次提数
    public void drawAirEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        int i = 0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        DBManager dbManager = new DBManager();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        // one year before the draw date
        String strStartDate = (Integer.parseInt(prpLRConditionDto.getDrawDate()
                .substring(0, 4)) - 1)
                + prpLRConditionDto.getDrawDate().substring(4);

        try {

            String strDrawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
            strStartDate = escapeLiteral(strStartDate);
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND b.ClassCode='"
                        + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"
                        + escapeLiteral(paraRiskCode) + "'";
            }
            // This method always limits the draw to risk code 2708, on top of any risk code the
            // caller supplied.
            strCondition = strCondition + " And b.RiskCode='2708'";
            // 对未决提数险种进行单独处理
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // Configuration rows with ItemFlag 0, 1 or 4 are excluded here. Unlike the endorsement
            // draw, their ItemCode is used rather than RiskCode, and an empty result leaves the
            // SQL without a NOT IN clause, so drawing continues.
            ArrayList arrRiskCode = new ArrayList(
                    dbPrpLossReserveConfig
                            .findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            if (arrRiskCode.size() > 0) {
                strCondition = strCondition + " And b.RiskCode NOT IN(";
                // The last code is appended separately so the list has no trailing comma.
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition = strCondition + "'"
                            + escapeLiteral(prpLossReserveConfigDto.getItemCode()) + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition = strCondition + "'"
                        + escapeLiteral(prpLossReserveConfigDto.getItemCode()) + "') ";
            }

            // Unlike the endorsement draw, these day counts do not add 1. For ValidDate 2024-01-01
            // and EndDate 2024-01-10, PolicyDay is 9. NoDutyDay counts the days from the draw date
            // to EndDate.
            String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode"
                    + ",b.riskcode as RiskCode,c.currency1 as Currency"
                    + ",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                    + ",b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo"
                    + ",'' as KindCode,'' as UseNatureCode "
                    + ",a.ValidDate as StartDate,a.ValidHour as StartHour"
                    + ",b.enddate as EndDate,b.EndHour as EndHour,"
                    + "(b.EndDate-a.ValidDate) as PolicyDay"
                    + ",(b.EndDate-to_date('"
                    + strDrawDate
                    + "','YYYY-MM-DD')) as NoDutyDay"
                    + ",(b.EndDate-b.StartDate) as PPolicyDay"
                    + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1"
                    // 加减去中间业务费
                    + "-decode(e.disfee,null,0,e.disfee))"
                    + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
                    + " (c.ChgPremium1"
                    // 加减去中间业务费
                    + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))"
                    + "  as Premium"
                    + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
                    + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
                    // 中间业务费单证号＝批改单号
                    + " AND b.EndorseNo=e.CertiNo(+)"
                    + " and (a.UnderWriteEndDate between '"
                    + strStartDate
                    + "' AND '"
                    + strDrawDate
                    + "' AND a.UnderWriteEndDate >= a.ValidDate "
                    + "OR a.ValidDate between '"
                    + strStartDate
                    + "' AND '"
                    + strDrawDate
                    + "' AND a.ValidDate >= a.UnderWriteEndDate) "
                    + " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
                    + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                    + " And PrpPhead.UnderWriteFlag in('1','3')"
                    + " And (PrpPhead.EndorType like '%21%'"
                    + " OR PrpPhead.EndorType like '%19%'"
                    + " OR PrpPhead.EndorType like '%62%'"
                    + " OR PrpPhead.EndorType like '%37%')"
                    + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                    + " And PrpPhead.ValidDate <= "
                    + "'"
                    + strDrawDate
                    + "'"
                    + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                    + strCondition
                    + " And PrpPhead.UnderWriteEndDate<="
                    + " '"
                    + strDrawDate
                    + "'))"
                    + " AND c.ChgPremium!=0"
                    + strCondition;
            // Unlike the endorsement draw, the rows go to the air-specific drawing routine.
            blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto, strSQL,
                    "0", "01");
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    // 将值作为SQL字符串常量内容写入时，单引号需成对书写
    private static String escapeLiteral(String value) {
        // A null value stays null, and each quote is doubled, so O'Neil becomes O''Neil and cannot
        // end the literal early.
        return value == null ? null : value.replaceAll("'", "''");
    }

}

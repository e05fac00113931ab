package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

public class BLNoDutyReinsDrawDetail {
  private String StatisWay = "1";

  public void drawFPolicy(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception{
    String paraComCode = prpLRConditionDto.getComCode();
    String paraClassCode = prpLRConditionDto.getClassCode();
    String paraRiskCode = prpLRConditionDto.getRiskCode();
    prpLRConditionDto.getDrawWay();
    String strSQL = null;
    DBManager dbManager = new DBManager();
    PubTools pubTools = new PubTools();
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    // The period start comes from the draw date with StatisWay "1" and offset 0. The queries below
    // split endorsements at this value: "Between start And draw date" for this period, "< start"
    // for earlier ones. The two ranges never overlap, so no endorsement is drawn twice.
    String strStartDate = escapeSqlLiteral(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0));
    String strDrawDate = escapeSqlLiteral(prpLRConditionDto.getDrawDate());
    try{
      String strCondition = " AND 1=1 ";
      // An empty company code or "00000000" means no company filter, and arrComCode is then
      // ignored. A null paraComCode, paraClassCode or paraRiskCode throws NullPointerException
      // here or below. arrComCode must be non-null only when the filter applies. An empty array
      // gives a single-value IN list.
      if(!(paraComCode.equals(""))&&!(paraComCode.equals("00000000"))){
        // The parameter company always comes first in the IN list and arrComCode entries follow
        // it. Duplicates are harmless inside IN.
        strCondition = " AND b.ComCode IN ('"+escapeSqlLiteral(paraComCode)+"'";
        for(int i=0;i<arrComCode.length;i++){
          strCondition += ",'" + escapeSqlLiteral(arrComCode[i]) + "'";
        }
        strCondition += ") ";
      }
      if(!(paraClassCode.equals(""))){
        strCondition += " AND b.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
      }
      if(!(paraRiskCode.equals(""))){
        strCondition += " AND b.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
      }
      // These exclusions are always appended, even when the caller asks for that class or risk
      // code, so such a request returns no rows.
      strCondition += " AND b.ClassCode!='05' And b.RiskCode!='YAB0' ";
//排除损失准备金配置表中的险种
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(
          " (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
      // The size check keeps an empty config result from producing "NOT IN()", which is invalid
      // SQL. With codes A and B the clause becomes " And b.RiskCode NOT IN('A','B') ". The loop
      // leaves the last code out so it can close the parenthesis.
      if(arrRiskCode.size() > 0){
        strCondition += " And b.RiskCode NOT IN(";
        for(int i=0;i<arrRiskCode.size()-1;i++){
          prpLossReserveConfigDto = new PrpLossReserveConfigDto();
          prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
          strCondition += "'" + escapeSqlLiteral(prpLossReserveConfigDto.getRiskCode()) + "',";
        }
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
        strCondition += "'" + escapeSqlLiteral(prpLossReserveConfigDto.getRiskCode()) + "') ";
      }
      // Dates are spliced in as 'YYYY-MM-DD' literals and also parsed with to_date using that
      // format, so getDrawDate must return that form. NoDutyDay is EndDate minus the draw date in
      // days. For example, 200 days of cover left after the draw date gives 200.
      strSQL =
        "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.TCurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
        ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour" +
        ",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" +
        strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
        " ,(d.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
        " from  FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e" +
        " where   b.RepolicyNo=c.RepolicyNo(+) And b.RePolicyNo=d.RePolicyNo" +
        " AND b.PolicyNo=e.PolicyNo" +
        " and (e.UnderWriteEndDate <= '" + strDrawDate + "'" +
        " AND e.UnderWriteEndDate >= e.StartDate " +
        "OR e.StartDate <= '" + strDrawDate + "'" +
        " AND e.StartDate >= e.UnderWriteEndDate) "+
        " And b.EndDate>'" + strDrawDate + "'" +
        " AND b.UnderWriteFlag in ('1','3') " +
        " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')" +
        " And FpoReendor.EndorDate<= '" + strDrawDate + "'" +
        ")" +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And FpoReendor.EndorType like '%01%'" +
        " And FpoReendor.EndorDate <= '" + strDrawDate + "'" +
        ")"+
        " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
        " And PrpPhead.UnderWriteFlag in('1','3')" +
        " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
        " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
        " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
        " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
        " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
        "))" +
        strCondition +
        " Order by b.PolicyNo " ;
      //正常数据
      blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","03");
      strSQL =
        "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
        ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour" +
        ",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" +
        strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
        " ,(d.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
        ",'' as FPremium" +
        " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e" +
        " where  b.RepolicyNo=c.RepolicyNo(+) And b.RePolicyNo=d.RePolicyNo" +
        " AND b.PolicyNo=e.PolicyNo" +
        " and (e.UnderWriteEndDate <= '" + strDrawDate + "'" +
        " AND e.UnderWriteEndDate >= e.StartDate " +
        "OR e.StartDate <= '" + strDrawDate + "'" +
        " AND e.StartDate >= e.UnderWriteEndDate) "+
        " And b.EndDate>'" + strDrawDate + "'" +
        " AND b.UnderWriteFlag in ('1') " +
        " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')" +
        " And FpoReendor.EndorDate<= '" + strDrawDate + "'" +
        ")" +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And FpoReendor.EndorType like '%01%'" +
        " And FpoReendor.EndorDate <= '" + strDrawDate + "'" +
        ")"+
        " AND b.EndorTimes='0'" +
        " And b.UnderWriteFlag in('1','3')" +
        " And b.PremiumChg !=0" +
        " And b.EndorDate <= '" + strDrawDate + "'" +
        strCondition +
        " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
        " And PrpPhead.UnderWriteFlag in('1','3')" +
        " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
        " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
        " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
        " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
        " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
        "))" +
        " Order by b.PolicyNo ";
      // This is the query used for the current-period endorsement draw. It takes type-01
      // endorsements dated inside the period, and only for policies with no premium-changing
      // endorsement up to the draw date. Rows are ordered by policy, then endorsement number, then
      // creation date, so each policy's endorsements arrive grouped and in sequence.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
          ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,d.EndorDate as ValidDate" +
          ",d.StartDate as PStartDate,d.EndDate as PEndDate" +
          " ,(e.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
          ",'' as FPremium" +
          " from  FcoRepolicy b,FcoRecoins c,FpoReendor d,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrpCmain f" +
          " where b.RepolicyNo=c.RepolicyNo(+) AND b.RePolicyNo=d.RePolicyNo " +
          " AND b.RePolicyNo=e.RePolicyNo  AND b.PolicyNo=f.PolicyNo and (f.UnderWriteEndDate <= '" + strDrawDate + "'" +
          " AND f.UnderWriteEndDate >= f.StartDate " +
          "OR f.StartDate <= '" + strDrawDate + "'" +
          " AND f.StartDate >= f.UnderWriteEndDate) "+
          " And b.EndDate>'" + strDrawDate + "'" +
          " AND b.UnderWriteFlag in ('1','3') " +
          " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
          " And d.UnderWriteFlag in('1','3')" +
          " And  d.EndorType like '%01%'" +
          " And d.EndorDate Between '" + strStartDate +
          "' And '" + strDrawDate + "'" +
          " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
          " And FpoReendor.UnderWriteFlag in('1','3')" +
          " And FpoReendor.PremiumChg !=0" +
          " And FpoReendor.EndorDate <= '" + strDrawDate + "')" +
          " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
          " And PrpPhead.UnderWriteFlag in('1','3')" +
          " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
          " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
          " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
          " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
          " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
          "))" +
          strCondition +
          " Order by b.PolicyNo,d.EndorNo,d.CreateDate " ;
//正常批单
      blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto,strSQL,"0","03");
      // The same SQL feeds both calls, which differ only in the third argument ("0" for the 365
      // method, "1" for the 24 method). Changing the query changes both results.
      blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto,strSQL,"1","03");

//本月之前的批单
      strSQL =
        "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
        ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour" +
        ",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" +
        strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
        ",d.EndorDate as ValidDate" +
        ",d.StartDate as PStartDate,d.EndDate as PEndDate" +
        " ,(e.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
        ",'' as FPremium" +
        " from  FcoRepolicy b,FcoRecoins c,FpoReendor d,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrpCmain f" +
        " where b.RepolicyNo=c.RepolicyNo(+) AND b.RePolicyNo=d.RePolicyNo " +
        " AND b.RePolicyNo=e.RePolicyNo  " +
        " AND b.PolicyNo=f.PolicyNo" +
        " and (f.UnderWriteEndDate <= '" + strDrawDate + "'" +
        " AND f.UnderWriteEndDate >= f.StartDate " +
        "OR f.StartDate <= '" + strDrawDate + "'" +
        " AND f.StartDate >= f.UnderWriteEndDate) "+
        " And b.EndDate>'" + strDrawDate + "'" +
        " AND b.UnderWriteFlag in ('1') " +
        " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
        " And d.UnderWriteFlag in('1','3')" +
        " And  d.EndorType like '%01%'" +
        " And d.EndorDate < '" + strStartDate + "'" +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And FpoReendor.PremiumChg !=0" +
        " And FpoReendor.EndorDate <= '" + strDrawDate + "')" +
        strCondition +
        " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
        " And PrpPhead.UnderWriteFlag in('1','3')" +
        " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
        " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
        " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
        " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
        " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
        "))" +
        " Order by b.PolicyNo,d.EndorNo,d.CreateDate " ;
      // This covers type-01 endorsements dated before the period start, restricted to
      // UnderWriteFlag '1'. It uses the non-EP-first method rather than the 365/24 pair used for
      // current-period rows.
      blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","03");

//本月批改
      strSQL =
        "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
        ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,d.EndorDate as ValidDate" +
        ",d.StartDate as PStartDate,d.EndDate as PEndDate" +
        " ,(e.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
        ",'' as FPremium" +
        " from  FcoRepolicy b,FcoRecoins c,FpoReendor d,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrpCmain f" +
        " where b.RepolicyNo=c.RepolicyNo(+) AND b.RePolicyNo=d.RePolicyNo " +
        " AND b.RePolicyNo=e.RePolicyNo  AND b.PolicyNo=f.PolicyNo and (f.UnderWriteEndDate <= '" + strDrawDate + "'" +
        " AND f.UnderWriteEndDate >= f.StartDate " +
        "OR f.StartDate <= '" + strDrawDate + "'" +
        " AND f.StartDate >= f.UnderWriteEndDate) "+
        " And b.EndDate>'" + strDrawDate + "'" +
        " AND b.UnderWriteFlag in ('1') " +
        " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
        " AND d.EndorTimes='0'" +
        " And d.UnderWriteFlag in('1','3')" +
        " And  d.EndorType like '%01%'" +
        " And d.EndorDate Between '" + strStartDate +
        "' And '" + strDrawDate + "'" +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')" +
        " And FpoReendor.EndorDate<= '" + strDrawDate + "'" +
        ")" +
        " And Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=d.ReEndorNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And FpoReendor.PremiumChg !=0" +
        " And FpoReendor.EndorDate <= '" + strDrawDate + "'" +
        ")" +
        strCondition +
        " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
        " And PrpPhead.UnderWriteFlag in('1','3')" +
        " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
        " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
        " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
        " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
        " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
        "))" +
        " Order by b.PolicyNo,d.EndorNo,d.CreateDate " ;
      // As above, one SQL string drives both the "0" and "1" draws.
      blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto,strSQL,"0","03");
      blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto,strSQL,"1","03");

//本月之前的首次批改
      strSQL =
        "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo " +
        ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour" +
        ",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" +
        strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
        ",d.EndorDate as ValidDate" +
        ",d.StartDate as PStartDate,d.EndDate as PEndDate" +
        " ,(e.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium" +
        ",'' as FPremium" +
        " from  FcoRepolicy b,FcoRecoins c,FpoReendor d,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrpCmain f" +
        " where b.RepolicyNo=c.RepolicyNo(+) AND b.RePolicyNo=d.RePolicyNo " +
        " AND b.RePolicyNo=e.RePolicyNo " +
        " AND b.PolicyNo=f.PolicyNo " +
        " and (f.UnderWriteEndDate <= '" + strDrawDate + "'" +
        " AND f.UnderWriteEndDate >= f.StartDate " +
        "OR f.StartDate <= '" + strDrawDate + "'" +
        " AND f.StartDate >= f.UnderWriteEndDate) "+
        " And b.EndDate>'" + strDrawDate + "'" +
        " AND b.UnderWriteFlag in ('1') " +
        " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
        " AND d.EndorTimes='0'" +
        " And d.UnderWriteFlag in('1','3')" +
        " And  d.EndorType like '%01%'" +
        " And d.EndorDate < '" + strStartDate + "'" +
        " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')" +
        " And FpoReendor.EndorDate<= '" + strDrawDate + "'" +
        ")"+
        " And Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=d.ReEndorNo" +
        " And FpoReendor.UnderWriteFlag in('1','3')" +
        " And FpoReendor.PremiumChg !=0" +
        " And FpoReendor.EndorDate <= '" + strDrawDate + "'" +
        ")" +
        " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
        " And PrpPhead.UnderWriteFlag in('1','3')" +
        " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
        " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
        " And PrpPhead.ValidDate <= " + "'" + strDrawDate + "'" +
        " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
        " And PrpPhead.UnderWriteEndDate<=" + " '" + strDrawDate + "'" +
        "))" +
        strCondition +
        " Order by b.PolicyNo,d.EndorNo,d.CreateDate " ;
      // This is the last draw. Every draw runs on the dbManager connection opened above and must
      // finish before the finally block closes it.
      blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","03");
    }
    catch (Exception ex) {
        // The exception is rethrown unchanged so callers see the original failure. The finally
        // block still closes the connection.
        throw ex;
    }
    finally{
      dbManager.close();
    }
  }

  /**
   * Doubles single quotes so a value stays inside its SQL literal. For example, O'Hara becomes
   * O''Hara and is written as 'O''Hara'. A null input returns null, and Java string concatenation
   * then inserts the text null into the SQL.
   */
  private static String escapeSqlLiteral(String value) {
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }
}

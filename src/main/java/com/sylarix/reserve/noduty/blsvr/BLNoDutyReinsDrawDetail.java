/*
 * Builds Oracle SQL text for unexpired-premium reserve detail on facultative reinsurance business.
 * Each query goes to BLNoDutyCommon together with a flag and a category code, and the helper
 * receives only the condition DTO, the SQL and those codes. Most draw methods follow one pattern:
 * read company, class, risk code and draw date from PrpLRConditionDto, build a filter string on
 * alias b, open a DBManager on the DDCCDATASOURCE property, read include or exclude risk-code
 * lists from PrpLossReserveConfig by ItemFlag, issue one or more queries, and close the manager in
 * finally. Policy-side draws mostly pass category "03" and endorsement-side draws pass "04".
 * drawFReserve, drawRepolicy and drawReendor instead read rows already in PrpNoDutyDrawDetail,
 * derive new rows and insert them, the last two through save. The only shared field is StatisWay,
 * which every PubTools period call receives, and drawFPcostKind and drawFEcostKind also change the
 * DTO's PayFlag while they run.
 */
package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import java.util.Collection;
import java.util.List;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;
import java.sql.ResultSet;

/**
 * Draws unexpired-liability reserve detail for facultative reinsurance policies. Each method
 * builds Oracle SQL as strings and passes it to BLNoDutyCommon.
 */
public class BLNoDutyReinsDrawDetail {
	/**
	 * "1" is passed as the period flag to getMonthStart.
	 */
	private String StatisWay = "1";//按月或者按月季度取数的标记

  /**
   * Runs five facultative queries in order, all with category "03". They cover reinsured policies
   * still in force at the draw date, type-01 endorsements dated in the current period for policies
   * with no premium change, earlier type-01 endorsements, current-period first endorsements that
   * carry a premium change, and earlier ones of that kind. Current-period queries go to the 365
   * and 24 pair of methods and earlier ones go to drawNoDutyEPDetail. strCondition is built once
   * and appended to every query, so a filter added to it narrows all five.
   */
  public void drawFPolicy(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception{
    // The three codes are read raw and escaped only at the point they are spliced into SQL, so the
    // equals tests below compare the caller's original text.
    String paraComCode = prpLRConditionDto.getComCode();
    String paraClassCode = prpLRConditionDto.getClassCode();
    String paraRiskCode = prpLRConditionDto.getRiskCode();
    prpLRConditionDto.getDrawWay();
    String strSQL = null;
    // The manager is opened only after the filter text is built, so a failure while building it
    // never reaches the database. The finally block closes the manager on every exit.
    DBManager dbManager = new DBManager();
    PubTools pubTools = new PubTools();
    // One helper instance receives every query built here. It is given the DTO and the SQL text,
    // not this manager.
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    // The period start comes from the draw date with StatisWay "1" and offset 0. The queries below
    // split endorsements at this value: "Between start And draw date" for this period, "< start"
    // for earlier ones. The two ranges never overlap, so no endorsement is drawn twice.
    String strStartDate = escapeSqlLiteral(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0));
    // The draw date is escaped once and reused in every date literal and to_date call below, so
    // all five queries compare against the same text.
    String strDrawDate = escapeSqlLiteral(prpLRConditionDto.getDrawDate());
    try{
      // The placeholder lets every later clause begin with AND whether or not the company filter
      // is added. When that filter applies, the assignment replaces the placeholder instead of
      // appending to it. For company 3100 with merged codes 3101 and 3102, the text becomes " AND
      // b.ComCode IN ('3100','3101','3102') ".
      String strCondition = " AND 1=1 ";
      // An empty company code or "00000000" means no company filter, and arrComCode is then
      // ignored. A null paraComCode, paraClassCode or paraRiskCode throws NullPointerException
      // here or below. arrComCode must be non-null only when the filter applies. An empty array
      // gives a single-value IN list.
      if(!(paraComCode.equals(""))&&!(paraComCode.equals("00000000"))){
        // The parameter company always comes first in the IN list and arrComCode entries follow
        // it. Duplicates are harmless inside IN.
        strCondition = " AND b.ComCode IN ('"+escapeSqlLiteral(paraComCode)+"'";
        // Each merged code is escaped separately. A null entry comes back null from
        // escapeSqlLiteral and is written as the text null inside quotes.
        for(int i=0;i<arrComCode.length;i++){
          strCondition += ",'" + escapeSqlLiteral(arrComCode[i]) + "'";
        }
        strCondition += ") ";
      }
      // Every query below names the reinsured record as alias b, which is why the class and risk
      // filters are written against b and can be shared by all of them.
      if(!(paraClassCode.equals(""))){
        strCondition += " AND b.ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
      }
      // A caller risk code of YAB0, or one on the config exclusion list built below, still returns
      // no rows, because those exclusions are joined to this filter with AND.
      if(!(paraRiskCode.equals(""))){
        strCondition += " AND b.RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
      }
      // These exclusions are always appended, even when the caller asks for that class or risk
      // code, so such a request returns no rows.
      strCondition += " AND b.ClassCode!='05' And b.RiskCode!='YAB0' ";
//排除损失准备金配置表中的险种
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      // The config reader works through this manager, so it must be created after the open call
      // above.
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
      // Flags 0, 1 and 4 are the ones drawSpecialFPolicy (flag 0), drawFPcostKind (flag 1) and
      // drawConstructFPolicy (flag 4) use to select risk codes. Excluding every one of them keeps
      // those codes out of this general draw.
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(
          " (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
      // The size check keeps an empty config result from producing "NOT IN()", which is invalid
      // SQL. With codes A and B the clause becomes " And b.RiskCode NOT IN('A','B') ". The loop
      // leaves the last code out so it can close the parenthesis.
      if(arrRiskCode.size() > 0){
        strCondition += " And b.RiskCode NOT IN(";
        // The loop runs size()-1 times. With a single config row it does not run at all, and only
        // the closing append below adds a code, giving NOT IN('A').
        for(int i=0;i<arrRiskCode.size()-1;i++){
          prpLossReserveConfigDto = new PrpLossReserveConfigDto();
          prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
          strCondition += "'" + escapeSqlLiteral(prpLossReserveConfigDto.getRiskCode()) + "',";
        }
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        // Index size()-1 is at least 0 here because the enclosing check required a non-empty list.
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
      // The 24 method again receives the same text, with flag "1". This pair gets rows whose
      // endorsement d has a premium-changing FpoReendor row with the same ReEndorNo up to the draw
      // date, limited to EndorTimes '0'. The earlier current-period pair instead required that the
      // policy have no premium-changing endorsement at all.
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
      // Closing here follows the last draw or any failure. Every helper call above received only
      // the DTO and SQL text, so the connection closed here is the one the config lookup used.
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
    // replace treats the quote as literal text rather than a pattern and swaps every occurrence,
    // so a value with two quotes gains two more.
    return value.replace("'", "''");
  }

	/**F保单*/
	public void drawConstructFPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		// Fields from the condition DTO are read before the try block, so a null DTO fails before
		// any connection is opened.
		String paraComCode = prpLRConditionDto.getComCode();
		// ComCode, ClassCode and RiskCode must be non-null because equals is called on them below.
		// Each is escaped only at the point it is spliced into Condition.
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// drawDate is escaped once here and reused in every date literal of both queries. The raw,
		// unescaped value is what goes to getMonthStart below.
		String drawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
		String strSQL = "";
		// Opened inside the try block once the filter text is ready, and closed in finally on
		// every path, including the one where no flag-4 rows exist.
		DBManager dbManager=new DBManager();
		PubTools pubTools = new PubTools();

		// Receives the policy query with flag "0" and category "03". It gets no connection from
		// this method.
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// The return value is not kept, so this call has no effect on the queries built below.
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);

		try{
			// The placeholder keeps the first added clause well formed. The company branch below
			// replaces it rather than appending to it.
			String Condition = " AND 1=1 ";

			// An empty company code or "00000000" means no company filter. Otherwise the given
			// code and every entry of arrComCode form one IN list, so arrComCode must be non-null
			// in that case; an empty array leaves just the given code.
			if(!(paraComCode.equals("") || paraComCode.equals("00000000"))){//查询分公司非总公司
				// The caller's own company comes first in the list, then each merged code. An
				// empty arrComCode leaves IN ('code').
				Condition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
				for(int i=0; i<arrComCode.length; i++){
					Condition += ",'" + escapeLiteral(arrComCode[i]) + "'";
				}
				Condition += ") ";
			}
			// Class and risk codes must be non-null; an empty string skips that filter.
			if(!paraClassCode.equals("")){
					Condition += " AND b.ClassCode='" + escapeLiteral(paraClassCode) + "'";
			}
			// An empty risk code leaves only the flag-4 list below as the risk filter. A caller
			// risk code outside that list is joined to it with AND and yields no rows.
			if(!paraRiskCode.equals("")){
					Condition += " AND b.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
			}

			//车险不取数
			Condition += " AND b.ClassCode!='05'";
			//对符合准备金险种的筛选
			//此时condition为以上筛选后的条件

		   	/**********************F START**********************/

			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			// The config lookup runs on the same connection opened above, so it must come after
			// open and before the finally block closes it.
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
		    String sqlRiskCode = " ItemFlag='4' AND ValidStatus='1'";
		    // Only rows with ItemFlag '4' and ValidStatus '1' supply the reserve risk codes. These
		    // codes are appended without escaping, unlike the codes taken from the condition DTO.
		    ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(sqlRiskCode));

		    PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		    if (arrRiskCode.size() > 0){
				// Flag 4 here is an inclusion list, so only policies whose risk code is configured
				// with flag 4 are drawn. drawFPolicy excludes those same codes through NOT IN, so
				// the two draws never share a risk code.
				Condition += " And b.RiskCode IN(";
		    	// All config rows except the last get a trailing comma; the last row is appended
		    	// after the loop with the closing parenthesis. Two codes A and B give " And
		    	// b.RiskCode IN('A','B') ". When no config row exists the whole query block is
		    	// skipped, so nothing is drawn at all.
		    	for (int i = 0; i < arrRiskCode.size()-1; i++) {
		    		prpLossReserveConfigDto = new PrpLossReserveConfigDto();
		    		prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
		    		Condition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
		    	}

	    		prpLossReserveConfigDto = new PrpLossReserveConfigDto();
	    		prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
	    		// With Condition complete, the draw query counts days inclusively: PolicyDay is
	    		// EndDate-StartDate+1 and DutyDay is the draw date minus StartDate plus 1. A start
	    		// of 2024-01-01, an end of 2024-12-31 and a draw date of 2024-06-30 give 366 and
	    		// 182. It reports elapsed DutyDay rather than the remaining NoDutyDay that
	    		// drawFPolicy computes.
	    		Condition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";

		    	//取数SQL
		    	strSQL =  "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
		   				+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate)+1 as PolicyDay,(to_date('" + drawDate + "','YYYY-MM-DD')-b.StartDate)+1 as DutyDay"
		   	            //对再保保单的初始保费直接取应分保保费
		   				+ " ,(e.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"

		   				+ " from  FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrpCmain f"

		   	            + " where   b.RepolicyNo=c.RepolicyNo(+)"
		   				+ " AND b.RePolicyNo=e.RePolicyNo "
		   				+ " AND b.PolicyNo=f.PolicyNo"
		   	            + " and (f.UnderWriteEndDate <= '"+drawDate+"' AND f.UnderWriteEndDate >= f.StartDate " +
		   	            		"OR f.StartDate <= '"+drawDate+"' AND f.StartDate >= f.UnderWriteEndDate) "
		   				+ " And b.EndDate>'" + drawDate + "'"//再保险合同的到期日要大于取数日期
		   				+ " AND '" + drawDate + "' <b.EndDate"
		   				+ " AND b.UnderWriteFlag in ('1','3') "
		   				+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "//是全部分保或者首席分保的才取，去掉无分保保单
		   				+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"//对于发生注销批改的保单不取数
		   				+ " And FpoReendor.UnderWriteFlag in('1','3')"
		   				+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
		   				+ " And FpoReendor.EndorDate<= '" + drawDate + "'"
		   				+ ")"
		   				+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"//对于发生注销批改的保单不取数
		   				+ " And PrpPhead.UnderWriteFlag in('1','3')"
		   				+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
		   				+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
		   				+ " And PrpPhead.ValidDate <= " + "'" + drawDate + "'"
		   				+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
		   				+ " And PrpPhead.UnderWriteEndDate<=" + " '" + drawDate + "'"
		   				+ "))"
		   				+ Condition

		   				+ " Order by b.PolicyNo ";
		   	    //执行SQL
		   	    blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto, strSQL, "0", "03");

		   	    //批改类型含28的批单取数SQL（只构造，不执行）
				strSQL =  "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,e.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RePolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
		   				+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate)+1 as PolicyDay,(to_date('" + drawDate + "','YYYY-MM-DD')-b.StartDate)+1 as DutyDay"
		   	            //对再保保单的初始保费直接取应分保保费
		   				+ " ,(e.PremiumEx *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"

		   				+ ",'' as FPremium"

		   				+ " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) e,PrPCmain f"

		   	            + " where   b.RepolicyNo=c.RepolicyNo(+)"
		   				+ " AND b.RePolicyNo=e.RePolicyNo "
		   				+ " AND b.PolicyNo=f.PolicyNo"
		   	            + " and (f.UnderWriteEndDate <= '"+drawDate+"' AND f.UnderWriteEndDate >= f.StartDate " +
            		"OR f.StartDate <= '"+drawDate+"' AND f.StartDate >= f.UnderWriteEndDate) "
		   				+ " And b.StartDate>'" + drawDate + "'"//起始日期要大于取数日期
		   				+ " AND '" + drawDate + "' <b.EndDate"
		   				+ " AND b.UnderWriteFlag in ('1') "
		   				+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "//是全部分保或者首席分保的才取，去掉无分保保单
		   				+ " AND b.EndorTimes='0'"
		   				+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"//对于发生注销批改的保单不取数
		   				+ " And FpoReendor.UnderWriteFlag in('1','3')"
		   				+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
		   				+ " And FpoReendor.EndorDate <= '" + drawDate + "'"
		   				+ ")"
		   				+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"//对于发生注销批改的保单不取数
		   				+ " And PrpPhead.UnderWriteFlag in('1','3')"
		   				+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
		   				+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
		   				+ " And PrpPhead.ValidDate <= " + "'" + drawDate + "'"
		   				+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
		   				+ " And PrpPhead.UnderWriteEndDate<=" + " '" + drawDate + "'"
		   				+ "))"
		   				+ " And  Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo"
		   				+ " And FpoReendor.UnderWriteFlag in('1','3')"
		   				+ " And (FpoReendor.EndorType like '%28%')"
		   				+ " And FpoReendor.EndorDate <= '" + drawDate + "'"//只取到取数日期的数据
		   				+ ")"
		   				+ Condition
		   				+ Condition
		   				+ " Order by b.PolicyNo ";

		    }

		}catch(Exception e){
			// Any failure is rethrown unchanged. The finally block still closes the connection,
			// including on the path where no risk codes are configured.
			throw e;
		}finally{
			dbManager.close();
		}

	}//END drawConstructF

	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeLiteral(String value) {
		// Doubling single quotes keeps a value inside its SQL string literal. Null is returned as
		// null, and the concatenation then writes the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal. For example,
	 * O'B becomes O''B. A null stays null, so the equals checks in the callers throw
	 * NullPointerException for a null code.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Draws the special facultative policies whose risk code is whitelisted in
	 * PrpLossReserveConfig with ItemFlag 0. Nothing is drawn when that config has no valid rows.
	 */
	public void drawSpecialFPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		int i = 0;
		// Condition values are escaped once here and then quoted directly into the SQL text.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		// Because escaping happens when the values are read, a null code stays null and the equals
		// tests below throw inside the try block. The finally block then closes the manager.
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		// The escaped draw date feeds every literal and the NoDutyDay arithmetic. getMonthStart
		// receives the raw value instead.
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		// Opened only after the filter text is built, and closed in finally on both the normal and
		// the failing path.
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		String strSQL;
		HashMap hashConfig = null;
		// One helper instance receives the query and the risk-code map built below.
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);
		try {
			// 按机构、险类、险种拼接过滤条件
			String strCondition = " AND 1=1 ";
			// An empty code or 00000000 leaves the " AND 1=1 " base, so no company filter applies.
			// Any other code replaces the base, and the extra codes in arrComCode follow it in the
			// IN list. An empty array gives IN('code').
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				// paraComCode was escaped when it was read, so it is quoted here directly. Each
				// merged code is escaped one at a time in the loop.
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			// paraClassCode and paraRiskCode are already escaped as well. A caller risk code
			// outside the flag-0 list is joined to the IN list below with AND and yields no rows.
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ paraRiskCode + "'";
			}
			// The connection must be open before DBPrpLossReserveConfig is built, because that
			// class reads through this manager.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The reader works through dbManager, so it is built only after the open call.
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			// Only valid flag-0 rows are read. The query's join on PrpLossReserveConfig e uses the
			// same filter, so the IN list and the join agree on which risk codes qualify and each
			// drawn code finds its ItemValue row.
			ArrayList arrRiskCode = new ArrayList(
					dbPrpLossReserveConfig
							.findByConditions(" (ItemFlag='0' AND ValidStatus='1')"));
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// 查找险种代码参数，白名单
			if (arrRiskCode.size() > 0) {
				// hashConfig stays null unless config rows exist. In that case the draw below is
				// skipped, so it is never passed on as null.
				hashConfig = new HashMap(arrRiskCode.size());
				// This is an inclusion list: only whitelisted risk codes are drawn. drawFPolicy
				// and drawAirFPolicy exclude these same flag-0 codes.
				strCondition = strCondition + " And b.RiskCode IN(";
				// The loop stops one short of the end so the last code can close the list with
				// "')" instead of a trailing comma. Because size() > 0, there is always a last
				// element. For example, codes A and B give IN('A','B').
				for (i = 0; i < arrRiskCode.size() - 1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(i);
					// Each code gets a trailing comma, and the map entry is written for the same
					// row, so the list and the map stay in step. A repeated risk code keeps the
					// later row's ItemValue.
					strCondition = strCondition + "'"
							+ prpLossReserveConfigDto.getRiskCode() + "',";
					// 保存险种信息
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
							prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				// The last row closes the list here and is put in the map just below, because the
				// loop stopped one short of the end.
				strCondition = strCondition + "'"
						+ prpLossReserveConfigDto.getRiskCode() + "') ";
				// 保存险种信息
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
						prpLossReserveConfigDto.getItemValue());
				// 开始取数
				// 还未保存的处于未起保通知状态的临分数据
				strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
						+ ",b.StartDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,e.itemvalue as PolicyDay,(b.StartDate+e.itemvalue-1-to_date('"
						+ strDrawDate
						+ "','YYYY-MM-DD')) as NoDutyDay"
						+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
						+ " from  FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpLossReserveConfig e,PrPCmain f"
						+ " where   b.RepolicyNo=c.RepolicyNo(+) "
						+ " AND b.RePolicyNo=d.RePolicyNo "
						+ " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
						+ " AND b.PolicyNo=f.PolicyNo"
						+ " and (f.UnderWriteEndDate <= '"
						+ strDrawDate
						+ "' AND f.UnderWriteEndDate >= f.StartDate "
						+ "OR f.StartDate <= '"
						+ strDrawDate
						+ "' AND f.StartDate >= f.UnderWriteEndDate) "
						// 工期结束日期在提数日期之后
						+ " And b.StartDate+e.itemvalue-1>'"
						+ strDrawDate
						+ "'"
						// 取已承保和未起保的
						+ " AND b.UnderWriteFlag in ('1','3') "
						+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
						// 排除提数日期前已生效的21、19、62、37类批改
						+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
						+ " And FpoReendor.EndorDate<= '"
						+ strDrawDate + "'" + ")"
						+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
						+ " And PrpPhead.UnderWriteFlag in('1','3')"
						+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
						+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
						+ " And PrpPhead.ValidDate <= " + "'"
						+ strDrawDate + "'"
						+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
						+ " And PrpPhead.UnderWriteEndDate<=" + " '"
						+ strDrawDate + "'" + "))"

						+ strCondition + " Order by b.PolicyNo ";
				// The query just built computes NoDutyDay as StartDate + ItemValue - 1 - drawDate.
				// For example, a start of 2023-01-01, an ItemValue of 365 and a draw date of
				// 2023-06-30 give an end of 2023-12-31 and a NoDutyDay of 184. Premium is the
				// summed PayValue of type P times ShareRate/100, and a null ShareRate counts as 0.
				// hashConfig maps each risk code to its ItemValue.
				blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,
						strSQL, "0", "03", hashConfig);
				// 保存后已起保保单的批改，语句拼好后未提数
				strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
						+ ",b.StartDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,e.itemvalue as PolicyDay,(b.StartDate+e.itemvalue-1-to_date('"
						+ strDrawDate
						+ "','YYYY-MM-DD')) as NoDutyDay"
						+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
						+ ",'' as FPremium"
						+ " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpLossReserveConfig e,PrpCmain f"
						+ " where b.RepolicyNo=c.RepolicyNo(+) "
						+ " AND b.RePolicyNo=d.RePolicyNo "
						+ " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
						+ " AND b.PolicyNo=f.PolicyNo"
						+ " and (f.UnderWriteEndDate <= '"
						+ strDrawDate
						+ "' AND f.UnderWriteEndDate >= f.StartDate "
						+ "OR f.StartDate <= '"
						+ strDrawDate
						+ "' AND f.StartDate >= f.UnderWriteEndDate) "
						+ " And b.StartDate+e.ItemValue-1>'"
						+ strDrawDate
						+ "'"
						+ " AND b.UnderWriteFlag in ('1') "
						+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
						+ " AND b.EndorTimes='0'"
						+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
						+ " And FpoReendor.EndorDate<= '"
						+ strDrawDate + "'" + ")"
						+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
						+ " And PrpPhead.UnderWriteFlag in('1','3')"
						+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
						+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
						+ " And PrpPhead.ValidDate <= " + "'"
						+ strDrawDate + "'"
						+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
						+ " And PrpPhead.UnderWriteEndDate<=" + " '"
						+ strDrawDate + "'" + "))"
						+ " And  Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo"
						// 批改批文已承保
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						// 批改类型包含28
						+ " And (FpoReendor.EndorType like '%28%')"
						// 批改的生效日不晚于提数日期
						+ " And FpoReendor.EndorDate <= '"
						+ strDrawDate + "'" + ")"
						+ strCondition + " Order by b.PolicyNo ";
			}
		} catch (Exception e) {
			// The exception is rethrown unchanged, and the finally block closes the connection on
			// both the normal and the failing path.
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Draws facultative policies for risk code 2708 that were underwritten or started within the
	 * year ending on the draw date. Risk codes listed in PrpLossReserveConfig under ItemFlag 0, 1
	 * or 4 are excluded.
	 */
	public void drawAirFPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		int i = 0;
		// All three codes are escaped when read and used directly below. A null value makes the
		// equals tests throw inside the try block, and finally still closes the manager.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		DBManager dbManager = new DBManager();
		String strSQL;
		// Receives the query for risk code 2708 with flag "0" and category "03".
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// 核算日期的前一年
		String strStartDate = escapeSql(""
				+ (Integer.parseInt(prpLRConditionDto.getDrawDate()
						.substring(0, 4)) - 1)
				+ prpLRConditionDto.getDrawDate().substring(4));
		// strStartDate, built just above, lowers the four-digit year by one and keeps the rest, so
		// 2024-06-30 gives 2023-06-30. The query takes policies whose later of UnderWriteEndDate
		// and StartDate falls between the two dates, inclusive. It has no condition that EndDate
		// be after the draw date.
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		try {
			// 按机构、险类、险种拼接过滤条件
			String strCondition = " AND 1=1 ";
			// An empty code or 00000000 means no company filter. Otherwise the code and every
			// entry of arrComCode form the IN list.
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				// The caller's company leads the IN list, and each merged code follows, escaped
				// separately.
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			// Class and risk filters apply on top of the fixed 2708 filter added below. A caller
			// risk code other than 2708 therefore leaves no rows.
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ paraRiskCode + "'";
			}
			// 只取险种2708
			strCondition = strCondition + " And b.RiskCode='2708'";
			// 按参数过滤险种
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The reader is built on the open connection, so it must follow the open call.
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			// Flags 0, 1 and 4 form the exclusion list, the same set drawFPolicy uses. If 2708
			// itself is listed, NOT IN removes it and nothing is drawn.
			ArrayList arrRiskCode = new ArrayList(
					dbPrpLossReserveConfig
							.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// 查找险种代码参数，黑名单
			if (arrRiskCode.size() > 0) {
				// Unlike the whitelist in drawSpecialFPolicy, this is a NOT IN exclusion. With no
				// config rows, no risk code is excluded beyond the fixed 2708 filter.
				strCondition = strCondition + " And b.RiskCode NOT IN(";
				// The loop stops one short of the end so the last code closes the list with "')".
				// For example, codes X and Y give NOT IN('X','Y').
				for (i = 0; i < arrRiskCode.size() - 1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(i);
					strCondition = strCondition + "'"
							+ prpLossReserveConfigDto.getRiskCode() + "',";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				// The last configured code closes the NOT IN list without a trailing comma.
				strCondition = strCondition + "'"
						+ prpLossReserveConfigDto.getRiskCode() + "') ";
			}

			// 开始取数
			strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
					+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
					+ strDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
					+ " from FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e"
					+ " where  b.RepolicyNo=c.RepolicyNo(+) "
					+ " AND b.RePolicyNo=d.RePolicyNo "
					+ " AND b.PolicyNo=e.PolicyNo"
					+ " and (e.UnderWriteEndDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.UnderWriteEndDate >= e.StartDate "
					+ " OR e.StartDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.StartDate >= e.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
					// 排除提数日期前已生效的21、19、62、37类批改
					+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
					+ " And FpoReendor.EndorDate<= '"
					+ strDrawDate + "'" + ")"
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%'"
					+ " OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= '"
					+ strDrawDate + "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ " And PrpPhead.UnderWriteEndDate<=" + " '"
					// 根据签单日期过滤
					+ strDrawDate + "'" + "))"

					+ strCondition + " Order by b.PolicyNo ";
			// The query just built uses the policy's own span: PolicyDay is EndDate - StartDate
			// and NoDutyDay is EndDate - drawDate. For example, a start of 2023-01-01, an end of
			// 2023-12-31 and a draw date of 2023-06-30 give a PolicyDay of 364 and a NoDutyDay of
			// 184. The date window in the query is inclusive on both ends because it uses BETWEEN.
			blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto, strSQL, "0",
					"03");
			// 保存后已起保保单的批改
			strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
					+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
					+ strDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
					+ ",'' as FPremium"// 原币未到期保费
					+ " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e"
					+ " where  b.RepolicyNo=c.RepolicyNo(+) "
					+ " AND b.RePolicyNo=d.RePolicyNo "
					+ " AND b.PolicyNo=e.PolicyNo"
					+ " and (e.UnderWriteEndDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.UnderWriteEndDate >= e.StartDate "
					+ " OR e.StartDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.StartDate >= e.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1')"
					+ " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
					// 排除提数日期前已生效的21、19、62、37类批改
					+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
					+ " And FpoReendor.EndorDate<= '"
					+ strDrawDate + "'" + ")"
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%'"
					+ " OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= '"
					+ strDrawDate + "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ " And PrpPhead.UnderWriteEndDate<=" + " '"
					// 根据签单日期过滤
					+ strDrawDate + "'" + "))"

					+ " AND b.EndorTimes='0'"
					+ " And Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo"
					// 批改批文已承保
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					// 批改类型包含28
					+ " And (FpoReendor.EndorType like '%28%')"
					// 批改的生效日不晚于提数日期
					+ " And FpoReendor.EndorDate <= '"
					+ strDrawDate + "'" + ")" + strCondition
					+ " Order by b.PolicyNo ";

		} catch (Exception e) {
			// The exception is rethrown unchanged, and the finally block always closes the
			// connection opened above.
			throw e;
		} finally {
			dbManager.close();
		}

	}
   /**
    * Draws facultative reserve detail per hazard item, taking KindCode and currency from the item
    * table. It runs only when valid flag-1 config rows exist. It then issues four queries in
    * order, all with category "03": original reinsured policies, policies whose cancellation-type
    * endorsement is dated after the draw date, current-period type-01 endorsements through the 365
    * and 24 pair, and earlier type-01 endorsements through drawNoDutyEPDetail.
    */
   public void drawFPolicyKind(PrpLRConditionDto prpLRConditionDto,String arrComCode[]) throws Exception {
	    String sql = "";
	    DBManager dbManager = new DBManager();

	    // The codes must be non-null because equals is called on them. They are escaped only where
	    // they are spliced into condition1.
	    String comCode = prpLRConditionDto.getComCode();
	    String classCode = prpLRConditionDto.getClassCode();
	    String riskCode = prpLRConditionDto.getRiskCode();
	    prpLRConditionDto.getDrawWay();
	 
	    PubTools ptr2s = new PubTools();
	    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
	    // startDate is the period start that separates current-period endorsements from earlier
	    // ones. It is spliced into the queries as returned.
	    String startDate = ptr2s.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);
	    try {
	      // condition1 is appended to every query in this method after the other where clauses, so
	      // its filters narrow all of them.
	      String condition1 = " AND 1=1 ";

	      // An empty code or "00000000" skips the company filter. Otherwise the caller's code
	      // leads the IN list and each merged code follows it.
	      if (! (comCode.equals("")) && ! (comCode.equals("00000000"))) {
	        condition1 = " AND b.ComCode IN ('" + escapeSql(comCode) + "'";
	        for (int i=0;i<arrComCode.length;i++){
	        	condition1 = condition1+",'"+escapeSql(arrComCode[i])+"'";
	        }
	        condition1 = condition1+") ";
	      }

	      if (! (classCode.equals("")))
	        condition1 = condition1 + " AND b.ClassCode='" + escapeSql(classCode) + "'";
	      if (! (riskCode.equals("")))
	        condition1 = condition1 + " AND b.RiskCode='" + escapeSql(riskCode) + "'";

	      // Opened before the config reader is built on it. finally closes it on every path,
	      // including the one where no flag-1 rows exist.
	      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
	          DBPrpLossReserveConfig(dbManager);
	      // Only valid flag-1 rows are read. With none, the whole query block below is skipped and
	      // the method draws nothing.
	      ArrayList riskCodeVec = new ArrayList(dbPrpLossReserveConfig.findByConditions(
	          " ItemFlag='1' AND ValidStatus='1'"));
	      // 不计提责任准备金险种配置表
	      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
	      if (riskCodeVec.size() > 0) {
	        // The list is closed by the last config row after the loop, so two rows give
	        // IN('x','y') with no trailing comma.
	        condition1 = condition1 + " And b.RiskCode IN(";
	        for (int i = 0; i < riskCodeVec.size() - 1; i++) {
	          prpLossReserveConfigDto = new PrpLossReserveConfigDto();
	          prpLossReserveConfigDto = (PrpLossReserveConfigDto) riskCodeVec.
	              get(i);
	          condition1 = condition1 + "'" +
	              prpLossReserveConfigDto.getItemValue() + "',";
	        }
	        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
	        prpLossReserveConfigDto = (PrpLossReserveConfigDto) riskCodeVec.get(
	            riskCodeVec.size() - 1);
	        condition1 = condition1 +
	                     "'" + prpLossReserveConfigDto.getItemValue() + "') ";

	        String sqlSelect = "";
	        String sqlExcept = "";
	        /**
	         * 原签单
	         */
	        sqlSelect= "select" +
	            " b.ComCode as ComCode," +
	            "b.ClassCode as ClassCode," +
	            "b.riskcode as RiskCode," +
	            "a.currency as Currency," +
	            "a.KindCode as KindCode," +
	            "'' as UseNatureCode," +
	            "b.RepolicyNo as PolicyNo," +
	            "'' as Handler1Code," +
	            "'' as BusinessNature," +
	            "'' as EndorseNo ," +
	            "b.startdate as StartDate," +
	            "'' as StartHour," +
	            "b.enddate as EndDate," +
	            "'' as EndHour," +
	            "(b.EndDate-b.StartDate) as PolicyDay," +
	            "(b.EndDate-to_date('" + prpLRConditionDto.getDrawDate() +
	            "','YYYY-MM-DD')) as NoDutyDay" +
	            " ,(a.Premium" +
	            "* (decode(b.ShareRate,null,0,b.ShareRate)/100)" +
	            "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1))" +
	            " as Premium";
	        // The original-policy pass excludes any policy with a cancellation-type endorsement
	        // (21, 19, 62 or 37) on FpoReendor or PrpPhead, with no date bound. It also excludes
	        // any policy with a type-01 endorsement dated up to the draw date.
	        sqlExcept    =
	            " from  PrpCdangerItem a,FcoRepolicy b,FcoRecoins c,PrpCmain d" +
	            " where a.PolicyNo=b.PolicyNo And a.DangerNo=b.DangerNo" +
	            " And b.RepolicyNo=c.RepolicyNo(+) AND b.PolicyNo=d.PolicyNo" +
	            " and (d.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() +
	            "' AND d.UnderWriteEndDate >= d.StartDate " +
	            "OR d.StartDate <= '" + prpLRConditionDto.getDrawDate() +
	            "' AND d.StartDate >= d.UnderWriteEndDate) " +
	            " And b.EndDate>'" +
	            prpLRConditionDto.getDrawDate() + "'" +
	            " AND b.UnderWriteFlag in ('1','3') " +
	            " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
	            " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
	            " And FpoReendor.UnderWriteFlag in('1','3')" +
	            " And (FpoReendor.EndorType like '%21%'" +
	            " OR FpoReendor.EndorType like '%19%'" +
	            " OR FpoReendor.EndorType like '%62%'" +
	            " OR FpoReendor.EndorType like '%37%')" +
	            ")" +
	            " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
	            " And PrpPhead.UnderWriteFlag in('1','3')" +
	            " And (PrpPhead.EndorType like '%21%'" +
	            " OR PrpPhead.EndorType like '%19%'" +
	            " OR PrpPhead.EndorType like '%62%'" +
	            " OR PrpPhead.EndorType like '%37%')" +
	            ")"+
	            " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
	            " And FpoReendor.UnderWriteFlag in('1','3')" +
	            " And  FpoReendor.EndorType like '%01%'" +
	            " And FpoReendor.EndorDate <= '" +prpLRConditionDto.getDrawDate()+
	            "'"+
	            ")"+
	            condition1 +
	            " Order by b.PolicyNo ";
	          // The select list and the from and where part are kept in two strings and joined
	          // here. Premium is the item premium times b.ShareRate/100, and times c.ShareRate/100
	          // only when coinsflag is 1 or 2, where a null c.ShareRate counts as 100. Item
	          // premium 1000, b.ShareRate 30, coinsflag 1 and c.ShareRate 50 give 150; with
	          // coinsflag 0 the result is 300.
	          sql = sqlSelect + sqlExcept;
	          // Flag "0" and category "03". Rows come one per matching hazard item, so a single
	          // policy can yield several rows.
	          blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, sql,
	                                            "0","03");
	        /**
	         * 对本年度有效再保，本年内期中核销
	         */
	          sqlSelect="select" +
	            " b.ComCode as ComCode," +
	            "b.ClassCode as ClassCode," +
	            "b.riskcode as RiskCode," +
	            "a.currency as Currency," +
	            "a.KindCode as KindCode," +
	            "'' as UseNatureCode," +
	            "b.RepolicyNo as PolicyNo," +
	            "'' as Handler1Code," +
	            "'' as BusinessNature," +
	            "'' as EndorseNo ," +
	            "b.startdate as StartDate," +
	            "'' as StartHour," +
	            "b.enddate as EndDate," +
	            "'' as EndHour," +
	            "(b.EndDate-b.StartDate) as PolicyDay," +
	            "(b.EndDate-to_date('" + prpLRConditionDto.getDrawDate() +
	            "','YYYY-MM-DD')) as NoDutyDay" +
	            " ,(a.Premium" +
	            "* (decode(b.ShareRate,null,0,b.ShareRate)/100)" +
	            "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1))" +
	            " as Premium";
	          // The mid-term pass reads FpoReendor as b. It requires a cancellation-type
	          // endorsement dated after the draw date on both FpoReendor and PrpPhead. The first
	          // pass dropped every policy with such an endorsement, whatever its date, so only
	          // policies excluded there can appear here.
	          sqlExcept="" +" from  PrpCdangerItem a,FpoReendor b,FcoRecoins c,PrpCmain d" +
	            " where a.PolicyNo=b.PolicyNo And a.DangerNo=b.DangerNo" +
	            " And b.RepolicyNo=c.RepolicyNo(+) AND b.PolicyNo=d.PolicyNo" +
	            " and (d.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() +
	            "' AND d.UnderWriteEndDate >= d.StartDate " +
	            "OR d.StartDate <= '" + prpLRConditionDto.getDrawDate() +
	            "' AND d.StartDate >= d.UnderWriteEndDate) " +
	            " And b.EndDate>'" +
	            prpLRConditionDto.getDrawDate() + "'" +
	            " AND b.UnderWriteFlag in ('1','3') " +
	            " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
	            " And Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
	            " And FpoReendor.UnderWriteFlag in('1','3')" +
	            " And (FpoReendor.EndorType like '%21%'" +
	            " OR FpoReendor.EndorType like '%19%'" +
	            " OR FpoReendor.EndorType like '%62%'" +
	            " OR FpoReendor.EndorType like '%37%')" +
	            " And FpoReendor.EndorDate> '" + prpLRConditionDto.getDrawDate() +
	            "'" +
	            ")" +
	            " And Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
	            " And PrpPhead.UnderWriteFlag in('1','3')" +
	            " And (PrpPhead.EndorType like '%21%'" +
	            " OR PrpPhead.EndorType like '%19%'" +
	            " OR PrpPhead.EndorType like '%62%'" +
	            " OR PrpPhead.EndorType like '%37%')" +
	            " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
	            " And PrpPhead.ValidDate > " +
	            "'" + prpLRConditionDto.getDrawDate() + "'" +
	            " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
	            " And PrpPhead.UnderWriteEndDate>" +
	            " '" + prpLRConditionDto.getDrawDate() + "'))" + " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
	            " And FpoReendor.UnderWriteFlag in('1','3')" +
	            " And  FpoReendor.EndorType like '%01%'" +
	            " And FpoReendor.EndorDate <= '" +prpLRConditionDto.getDrawDate()+
	            "'"+
	            ")" + condition1 + " Order by b.PolicyNo ";
	          sql = sqlSelect + sqlExcept;
	          // Uses the same helper, flag and category as the first pass.
	          blNoDutyCommon.drawNoDutyDetail( prpLRConditionDto, sql,
	                          "0","03");

	          sqlSelect="select" +
	          " b.ComCode as ComCode," +
	          "b.ClassCode as ClassCode," +
	          "b.riskcode as RiskCode," +
	          "a.currency as Currency," +
	          "a.KindCode as KindCode," +
	          "'' as UseNatureCode," +
	          "b.RepolicyNo as PolicyNo," +
	          "'' as Handler1Code," +
	          "'' as BusinessNature," +
	          "'' as EndorseNo ," +
	          "b.startdate as StartDate," +
	          "'' as StartHour," +
	          "b.enddate as EndDate," +
	          "'' as EndHour," +
	          "(b.EndDate-b.StartDate) as PolicyDay," +
	          "(b.EndDate-to_date('" + prpLRConditionDto.getDrawDate() +
	          "','YYYY-MM-DD')) as NoDutyDay" +
	          " ,(a.Premium" +
	          " * (decode(b.ShareRate,null,0,b.ShareRate)/100)" +
	          "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1))" +
	          " as Premium,'' as FPremium" ;

        /**批改*/

        sqlExcept="" +
          " from  PrpPdangerItem a,FpoReendor b,FcoRecoins c,PrpPmain d" +
          " where a.EndorseNo=b.EndorNo And a.DangerNo=b.DangerNo" +
          " And b.RepolicyNo=c.RepolicyNo(+) AND b.EndorNo=d.EndorseNo" +
          " and (d.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() +
          "' AND d.UnderWriteEndDate >= d.StartDate " +
          "OR d.StartDate <= '" + prpLRConditionDto.getDrawDate() +
          "' AND d.StartDate >= d.UnderWriteEndDate) " +
          " And b.EndDate>'" +
          prpLRConditionDto.getDrawDate() + "'" +
          " AND b.UnderWriteFlag ='1' " +
          " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
          " And Not Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo" +
          " And FpoReendor.UnderWriteFlag ='1'" +
          " And (FpoReendor.EndorType like '%21%'" +
          " OR FpoReendor.EndorType like '%19%'" +
          " OR FpoReendor.EndorType like '%62%'" +
          " OR FpoReendor.EndorType like '%37%')" +
          " And FpoReendor.EndorDate<= '"+prpLRConditionDto.getDrawDate()+"'"+
          ")" +
          " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=d.PolicyNo" +
          " And PrpPhead.UnderWriteFlag in('1','3')" +
          " And (PrpPhead.EndorType like '%21%'" +
          " OR PrpPhead.EndorType like '%19%'" +
          " OR PrpPhead.EndorType like '%62%'" +
          " OR PrpPhead.EndorType like '%37%')" +
          " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
          " And PrpPhead.ValidDate <= " +
          "'" + prpLRConditionDto.getDrawDate() + "'" +
          " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate" +
          " And PrpPhead.UnderWriteEndDate<=" +
          " '" + prpLRConditionDto.getDrawDate() + "'))"+
          " And Not Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo" +
          " And FpoReendor.UnderWriteFlag ='1'" +
          " And FpoReendor.EndorType like '%01%'" +
          " And FpoReendor.EndorDate <= '" +prpLRConditionDto.getDrawDate()+
          "'"+
          ")"+ " AND b.EndorTimes='0'" +
          " And b.UnderWriteFlag in('1','3')" +
          " And b.PremiumChg !=0"+
          " And b.EndorDate <= '" +prpLRConditionDto.getDrawDate()+"'"+
          condition1 + " Order by b.PolicyNo ";
        sql = sqlSelect + sqlExcept;

        // Current-period type-01 endorsements: FcoRepolicy b is joined to FpoReendor e, and
        // e.EndorDate must fall between startDate and the draw date, both inclusive. Ordering by
        // policy, then EndorNo, then CreateDate delivers each policy's endorsements together and
        // in sequence.
        sql=
            		"select"+
                	" b.ComCode as ComCode,"+
	              	"b.ClassCode as ClassCode,"+
	              	"b.riskcode as RiskCode,"+
	              	"a.currency as Currency,"+
	              	"a.KindCode as KindCode,"+
	              	"'' as UseNatureCode,"+
	              	"b.RePolicyNo as PolicyNo,"+
          	  	  "'' as Handler1Code,"+
          			  "'' as BusinessNature,"+
                	"'' as EndorseNo ,"+
                	"b.startdate as StartDate,"+
                	"'' as StartHour,"+
                	"b.enddate as EndDate,"+
                	"'' as EndHour,"+
                	"e.EndorDate as ValidDate,"+
                	"e.StartDate as PStartDate,"+
                	"e.EndDate as PEndDate"+
        	        " ,(a.Premium *(decode(b.ShareRate,null,0,b.ShareRate)/100)*"+
        	        " decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1))"+
        	        " as Premium,"+
                	"'' as FPremium"+
                	" from  PrpCdangerItem a,"+
                	"FcoRepolicy b,"+
                	"FcoRecoins c,"+
                	"PrpCmain d,"+
                	"FpoReendor e"+
                	" where a.PolicyNo=b.PolicyNo And a.DangerNo=b.DangerNo"+
                	" AND b.PolicyNo=d.PolicyNo"+
                	" And b.RepolicyNo=c.RepolicyNo(+)"+
                	" AND b.RePolicyNo=e.RePolicyNo " +
                	" and (d.UnderWriteEndDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.UnderWriteEndDate >= d.StartDate "+ "OR d.StartDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.StartDate >= d.UnderWriteEndDate) "+
                	" And b.EndDate>'"+prpLRConditionDto.getDrawDate()+"'"+
                	" AND b.UnderWriteFlag in ('1') " +
                	" and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
                	" And e.UnderWriteFlag in('1','3')"+
                	" And e.EndorType like '%01%'"+
                	" And e.EndorDate Between '" + startDate + "' And '"+ prpLRConditionDto.getDrawDate()+ "'" +
                	" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=d.PolicyNo"+
                	" And PrpPhead.UnderWriteFlag in('1','3')"+
                	" And (PrpPhead.EndorType like '%21%'"+
                	" OR PrpPhead.EndorType like '%19%'"+
                	" OR PrpPhead.EndorType like '%62%'"+
                	" OR PrpPhead.EndorType like '%37%')" +
      	            " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate" +
      	            " And PrpPhead.ValidDate <= " +
      	            "'" + prpLRConditionDto.getDrawDate() + "'"+
      	            " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
      	            " And PrpPhead.UnderWriteEndDate<="+
      	            " '" + prpLRConditionDto.getDrawDate() + "'))"+condition1 +
                	" Order by b.PolicyNo,e.EndorNo,e.CreateDate ";

          // 分别计提365天到达期再保险和24天到达期再保险
          blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto, sql, "0","03");
          // The 24 method gets the same text as the 365 call, with flag "1", so changing this
          // query changes both draws.
          blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto, sql, "1","03");

          // 月初之前的批单
          sqlSelect=
          	"select"+
          	" b.ComCode as ComCode,"+
              "b.ClassCode as ClassCode,"+
              "b.riskcode as RiskCode,"+
              "a.currency as Currency,"+
              "a.KindCode as KindCode,"+
              "'' as UseNatureCode,"+
              "b.RePolicyNo as PolicyNo,"+
              "'' as Handler1Code,"+
              "'' as BusinessNature,"+
              "'' as EndorseNo ,"+
              "b.startdate as StartDate,"+
              "'' as StartHour,"+
              "b.enddate as EndDate,"+
              "'' as EndHour,"+
              "e.EndorDate as ValidDate,"+
              "e.StartDate as PStartDate,"+
              "e.EndDate as PEndDate,"+
              "(b.EndDate-b.StartDate) as PolicyDay,"+
            "(b.EndDate-to_date('" + prpLRConditionDto.getDrawDate() +
            "','YYYY-MM-DD')) as NoDutyDay"+
            " ,(a.Premium * (decode(b.ShareRate,null,0,b.ShareRate)/100)"+
            "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1)) as Premium"+
            ",'' as FPremium"+
              " from  PrpCdangerItem a,FcoRepolicy b,FcoRecoins c,PrpCmain d,FpoReendor e"+
              " where a.PolicyNo=b.PolicyNo And a.DangerNo=b.DangerNo"+
              " AND b.PolicyNo=d.PolicyNo"+
              " And b.RepolicyNo=c.RepolicyNo(+)"+
              " AND b.RePolicyNo=e.RePolicyNo "+
              " and (d.UnderWriteEndDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.UnderWriteEndDate >= d.StartDate "+ "OR d.StartDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.StartDate >= d.UnderWriteEndDate) "+
              " And b.EndDate>'"+prpLRConditionDto.getDrawDate()+"'"+
              " AND b.UnderWriteFlag in ('1') " +
              " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
              " And e.UnderWriteFlag in('1','3')"+
              " And e.EndorType like '%01%'"+
              " And e.EndorDate < '" + startDate + "'"+
 	      " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo" +
 	      " And PrpPhead.UnderWriteFlag in('1','3')"+
 	      " And (PrpPhead.EndorType like '%21%'"+
 	      " OR PrpPhead.EndorType like '%19%'"+
 	      " OR PrpPhead.EndorType like '%62%'"+
 	      " OR PrpPhead.EndorType like '%37%')"+
 	      " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
 	      " And PrpPhead.ValidDate <= "+
 	      "'" + prpLRConditionDto.getDrawDate() + "'"+
 	      " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
 	      " And PrpPhead.UnderWriteEndDate<="+
 	      " '" + prpLRConditionDto.getDrawDate() + "'))" +condition1 +
              " Order by b.PolicyNo,e.EndorNo,e.CreateDate ";
          // Earlier type-01 endorsements need e.EndorDate strictly before startDate, so no
          // endorsement falls in both this query and the current-period one. This query also
          // returns PolicyDay and NoDutyDay columns.
          sql =  sqlSelect;
          // Earlier endorsements go to drawNoDutyEPDetail rather than the 365 and 24 pair,
          // matching the split used in drawFPolicy.
          blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto, sql,"0","03");

//        对批单原签单
          sqlSelect="select" +
          " b.ComCode as ComCode," +
          "b.ClassCode as ClassCode," +
          "b.riskcode as RiskCode," +
          "a.currency as Currency," +
          "a.KindCode as KindCode," +
          "'' as UseNatureCode," +
          "b.RePolicyNo as PolicyNo," +
          "'' as Handler1Code," +
          "'' as BusinessNature," +
          "'' as EndorseNo ," +
          "b.startdate as StartDate," +
          "'' as StartHour," +
          "b.enddate as EndDate," +
          "'' as EndHour," +
          "e.EndorDate as ValidDate," +
          "e.StartDate as PStartDate," +
          "e.EndDate as PEndDate" +
          " ,(a.Premium" +
          " * (decode(b.ShareRate,null,0,b.ShareRate)/100)" +
          "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1))" +
          " as Premium,'' as FPremium from  PrppdangerItem a,FcoRepolicy b,FcoRecoins c,PrpPmain d,FpoReendor e" +
          " where a.EndorseNo=d.EndorseNo And a.DangerNo=b.DangerNo" +
          " AND d.EndorseNo=e.EndorNo And b.RepolicyNo=c.RepolicyNo(+) AND b.RePolicyNo=e.RePolicyNo " +
          " and (d.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() +
          "' AND d.UnderWriteEndDate >= d.StartDate " + "OR d.StartDate <= '" +
          prpLRConditionDto.getDrawDate() +
          "' AND d.StartDate >= d.UnderWriteEndDate) "+
          " And b.EndDate>'" + prpLRConditionDto.getDrawDate() + "'" +
          " AND b.UnderWriteFlag in ('1') " +
          " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
          " AND e.EndorTimes='0'" +
          " And e.UnderWriteFlag in('1','3')" +
          " And e.EndorType like '%01%'" + " And e.EndorDate Between '" +
          startDate + "' And '" + prpLRConditionDto.getDrawDate() + "'" +
          " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
          " And FpoReendor.UnderWriteFlag in('1','3')" +
          " And (FpoReendor.EndorType like '%21%'" +
          " OR FpoReendor.EndorType like '%19%'" +
          " OR FpoReendor.EndorType like '%62%'" +
          " OR FpoReendor.EndorType like '%37%')" +
          " And FpoReendor.EndorDate<= '"+prpLRConditionDto.getDrawDate()+"'"+
          ")"+
          " And e.UnderWriteFlag in('1','3')"+
          " And e.PremiumChg !=0"+
          " And e.EndorDate <= '" +prpLRConditionDto.getDrawDate()+"'"+
          condition1+
          " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
          " And PrpPhead.UnderWriteFlag in('1','3')"+
          " And (PrpPhead.EndorType like '%21%'"+
          " OR PrpPhead.EndorType like '%19%'"+
          " OR PrpPhead.EndorType like '%62%'"+
          " OR PrpPhead.EndorType like '%37%')" +
	      " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
	      " And PrpPhead.ValidDate <= "+
	      "'" + prpLRConditionDto.getDrawDate() + "'"+
	      " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
	      " And PrpPhead.UnderWriteEndDate<="+
	      " '" + prpLRConditionDto.getDrawDate() + "'))" + 
          " Order by b.PolicyNo,e.EndorNo,e.CreateDate ";
        sql = sqlSelect;

      /** 月初之前的批单原签单 */
      sqlSelect=
      	"select"+
      	" b.ComCode as ComCode,"+
          "b.ClassCode as ClassCode,"+
          "b.riskcode as RiskCode,"+
          "a.currency as Currency,"+
          "a.KindCode as KindCode,"+
          "'' as UseNatureCode,"+
          "b.RePolicyNo as PolicyNo,"+
        	"'' as Handler1Code,"+
    		"'' as BusinessNature,"+
          "'' as EndorseNo ,"+
          "b.startdate as StartDate,"+
          "'' as StartHour,"+
          "b.enddate as EndDate,"+
          "'' as EndHour,"+
          "e.EndorDate as ValidDate,"+
          "e.StartDate as PStartDate,"+
          "e.EndDate as PEndDate,"+
          "(b.EndDate-b.StartDate) as PolicyDay,"+
        "(b.EndDate-to_date('" + prpLRConditionDto.getDrawDate() +
        "','YYYY-MM-DD')) as NoDutyDay"+
        " ,(a.Premium * (decode(b.ShareRate,null,0,b.ShareRate)/100)"+
        "*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1)) as Premium"+
        ",'' as FPremium"+
          " from  PrpPdangerItem a,FcoRepolicy b,FcoRecoins c,PrpPmain d,FpoReendor e"+
          " where a.EndorseNo=d.EndorseNo And a.DangerNo=b.DangerNo"+
          " AND d.EndorseNo=e.EndorNo And b.RepolicyNo=c.RepolicyNo(+)"+
          " AND b.RePolicyNo=e.RePolicyNo "+
          " and (d.UnderWriteEndDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.UnderWriteEndDate >= d.StartDate "+ "OR d.StartDate <= '"+ prpLRConditionDto.getDrawDate()+ "' AND d.StartDate >= d.UnderWriteEndDate) "+
          " And b.EndDate>'"+prpLRConditionDto.getDrawDate()+"'"+
          " AND b.UnderWriteFlag in ('1') " +
          " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
          " AND e.EndorTimes='0'" +
          " And e.UnderWriteFlag in('1','3')" +
          " And e.EndorType like '%01%'" + " And e.EndorDate < '" +
          startDate + "'"+
      	  " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo" +
      	  " And FpoReendor.UnderWriteFlag in('1','3')" +
      	  " And (FpoReendor.EndorType like '%21%'" +
      	  " OR FpoReendor.EndorType like '%19%'" +
      	  " OR FpoReendor.EndorType like '%62%'" +
      	  " OR FpoReendor.EndorType like '%37%')" +
      	  " And FpoReendor.EndorDate<= '"+prpLRConditionDto.getDrawDate()+"'"+
      	  ")"+
          " And e.UnderWriteFlag in('1','3')"+
          " And e.PremiumChg !=0"+
          " And e.EndorDate <= '" +prpLRConditionDto.getDrawDate() +"'"+
          condition1 +
      " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
      " And PrpPhead.UnderWriteFlag in('1','3')"+
      " And (PrpPhead.EndorType like '%21%'"+
      " OR PrpPhead.EndorType like '%19%'"+
      " OR PrpPhead.EndorType like '%62%'"+
      " OR PrpPhead.EndorType like '%37%')" +
      " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
      " And PrpPhead.ValidDate <= "+
      "'" + prpLRConditionDto.getDrawDate() + "'"+
      " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
      " And PrpPhead.UnderWriteEndDate<="+
      " '" + prpLRConditionDto.getDrawDate() + "'))" + 
          " Order by b.PolicyNo,e.EndorNo,e.CreateDate ";
        sql = sqlSelect;
    }
    }catch (Exception e) {
      // The exception is rethrown as is, and finally closes the connection.
      throw e;
    }
    finally {
      dbManager.close();
    }

  }

    /**
     * 未到期责任准备金提取－按险别份数提取（分出保费摊回）
     */
    public void drawFPcostKind(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception {
        DBManager dbManager = new DBManager();
        int i = 0;
        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
        // Codes are escaped as they are read. A null code stays null, and the equals tests below
        // throw inside the try block, so finally still closes the manager and resets PayFlag.
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        // The escaped draw date is used in every literal and to_date call. getMonthStart below
        // receives the raw value.
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        /** 选取数据方式 */
        prpLRConditionDto.getDrawWay();

        PubTools pubTools = new PubTools();
        // Receives all three queries, each with flag "0" and category "03".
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
                // paraComCode is already escaped, so it is quoted as is. The merged codes are
                // escaped one at a time in the loop.
                strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
                // The extra codes in arrComCode are added after the condition's own company code.
                // An empty array still gives a valid single-value IN list.
                for (i = 0; i < arrComCode.length; i++) {
                    strCondition += ",'" + escapeSql(arrComCode[i]) + "'";
                }
                strCondition += ") ";
            }
            // These filters use alias b, which in every query of this method is StatCmain.
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + paraClassCode + "'";
            }
            // A caller risk code outside the flag-1 list is joined to the IN list below with AND
            // and yields no rows.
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
                // This is an inclusion list: only flag-1 risk codes are drawn here. drawFPolicy
                // and drawFEndorse exclude these codes.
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
                // The last row closes the list. This needs at least one row, which is why it sits
                // inside the size check.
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
                // The first pass goes to drawNoDutyDetail. Rows are taken only when the eighth
                // OthFlag character is not N. A null OthFlag makes that comparison unknown in SQL,
                // so those rows are dropped too.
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
                // Current-period endorsements go only to the 365 method here. No 24 call follows,
                // unlike in drawFPolicy.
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
                // Earlier endorsements go to drawNoDutyEPDetail, matching the split used in
                // drawFPolicy.
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto, strSQL, "0", "03");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // The connection is closed first, and PayFlag is reset just after it in the same
            // finally block.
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
        // Codes are escaped when read and quoted directly below. A null code makes the equals
        // tests throw inside the try block, so the finally block still runs.
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        // The draw date is escaped once and used in every literal and in to_date.
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        String strSQL = "";
        // Receives the single endorsement query with flag "0" and category "04".
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        try {
            // The placeholder lets each filter start with AND. The company branch replaces it
            // rather than appending.
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                // The caller's code comes first, then each merged code, each escaped separately.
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
            // Opened after the filter text is built, because the config reader below needs it
            // open.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            //不提取准备金的险种数组
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' OR ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
            // Flags 0, 1 and 4 are excluded, the same set drawFPolicy uses, so endorsements of
            // risk codes handled by the special, flag-1 and construction draws stay out of this
            // one. With no config rows, no NOT IN clause is added and the query still runs.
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
                // The last code closes the NOT IN list without a trailing comma.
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
                    + " and (PrpPhead.UnderWriteEndDate <= '" + strDrawDate + "' AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate "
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

  /*
   * Builds the SQL for the no-duty reinsurance draw on endorsements and hands it to the common
   * no-duty helper, covering the construction, special and air endorsement variants.
   */

	/**
   * 建筑工程保证保险短期未到期保费
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawConstructFEndorse(PrpLRConditionDto prpLRConditionDto,
                                    String[] arrComCode) throws Exception {
    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    // Escaped once and used in every date literal and in both to_date calls.
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    // Receives the query with flag "0" and category "04".
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        // The caller's own code is always listed first, followed by every merged code from
        // arrComCode. Each merged code is escaped, and arrComCode must be non-null whenever this
        // branch runs.
        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      // The class code 05 is always excluded from this draw, whatever ClassCode the caller passed.
      strCondition += " AND b.ClassCode!='05'";

      // The connection is opened only after the condition text is built, so a null parameter fails
      // before any database work. The finally block closes the connection on every path.
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
      // Flag 4 is an inclusion list. drawConstructFPolicy includes these same codes and
      // drawFEndorse excludes them, so construction endorsements are drawn here and not there.
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                            findByConditions(
                                                " ItemFlag='4' AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
      // With no matching config rows, the method returns before any SQL is built, so nothing is
      // drawn. The finally block still closes the connection.
      if (arrRiskCode.size() <= 0) {
        return;
      }
      // The IN list is joined with AND to the fixed class-05 exclusion and to any caller filters,
      // so every one of them must hold.
      strCondition += " And b.RiskCode IN(";

      // The last element is appended after the loop with a closing parenthesis instead of a comma,
      // so the IN list never ends with a stray comma.
      for (i = 0; i < arrRiskCode.size() - 1; i++) {
        //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
        strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
      }
      // The element at the last index is read directly, which relies on the size check above
      // having guaranteed at least one row.
      prpLossReserveConfigDto = new PrpLossReserveConfigDto();
      prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
          arrRiskCode.size() - 1);
      //此处需要将final险别的条件添加进查询语句。
      strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      // PolicyDay and DutyDay both count the first day, so an EndorDate of 2024-01-01 and an
      // EndDate of 2024-12-31 give a PolicyDay of 366. The premium is PremiumChg scaled by
      // ShareRate percent, and a null ShareRate gives a premium of 0.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",(b.EndDate-b.EndorDate)+1 as PolicyDay"
          + ",(to_date('" + strDrawDate +
          "','YYYY-MM-DD')-b.EndorDate+1) as DutyDay"
          + ",(to_date('" + strDrawDate +
          "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay"
          + " ,(b.PremiumChg * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from  FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) e"
          + ",PrpPhead f"
          + " where   b.ReendorNo=c.ReendorNo(+)"
          + " AND b.ReEndorNo=e.ReEndorNo "
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate <= '" +
					strDrawDate + "' " +
					"AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate <= '" +
					strDrawDate + "' " +
					"AND f.ValidDate >= f.UnderWriteEndDate) "
          + " And b.EndDate>'" + strDrawDate+"'"
          + " AND '" + strDrawDate+"'<b.EndDate"
          + " AND b.UnderWriteFlag in ('1','3') "
          + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND e.PremiumChg!=0"
          + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          +")"
          + strCondition + " Order by b.PolicyNo ";
      //调用BLNoDutyCommon中的drawConstructNoDutyDetail方法，需要传入PrpLRConditionDto对象和构造的strSQL语句，此时不需要区分险别，险类直接传"04"。
      blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
														 strSQL, "0", "04");

    }catch (Exception e) {
      // The exception is rethrown unchanged, so the only effect of this block is that the finally
      // clause still runs.
      throw e;
    }finally{
      dbManager.close();
    }
  }

  /**
   * 批改未到期保费。特殊险类
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawSpecialFEndorse(PrpLRConditionDto
                                          prpLRConditionDto,
                                          String[] arrComCode) throws Exception {

    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    // Escaped once and used in every date literal and in the NoDutyDay arithmetic.
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    // Stays null unless config rows exist. Because of the early return below, the helper never
    // receives a null map.
    HashMap hashConfig = null;
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      // Opened after the condition text is built. finally closes it, including on the early
      // return.
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
          // Only flag-0 rows are read, the same filter the query's join on PrpLossReserveConfig e
          // uses, so every listed code can find its ItemValue row.
          ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                                findByConditions(
                                                    " (ItemFlag='0' AND ValidStatus='1')"));
          PrpLossReserveConfigDto prpLossReserveConfigDto = null;
          // With no matching config rows, the method returns before any SQL is built, so nothing
          // is drawn. The finally block still closes the connection.
          if(arrRiskCode.size()<=0){
            return;
          }
            // The map pairs each RiskCode with its ItemValue and goes to drawSpecialNoDutyDetail
            // alongside the SQL. When a RiskCode repeats, the later row's value wins.
            hashConfig = new HashMap(arrRiskCode.size());

      // This is an inclusion list: only flag-0 risk codes are drawn. drawFEndorse and
      // drawAirFEndorse exclude these codes.
      strCondition += " And b.RiskCode IN(";
      // The last element is appended after the loop with a closing parenthesis instead of a comma,
      // so the IN list never ends with a stray comma.
      for (i = 0; i < arrRiskCode.size() - 1; i++) {
        //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
        strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
        // Each row except the last adds its code to the list and its ItemValue to the map in the
        // same step, which keeps the two in step.
        hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
      }
      // The element at the last index is read directly, which relies on the size check above
      // having guaranteed at least one row.
      prpLossReserveConfigDto = new PrpLossReserveConfigDto();
      prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
          arrRiskCode.size() - 1);
      //此处需要将final险别的条件添加进查询语句。
      strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      // The last config row is added to the map here because the loop above stops one short of the
      // end.
      hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());

      // PolicyDay comes from the configured ItemValue of the joined PrpLossReserveConfig row.
      // NoDutyDay counts the days left from the draw date to EndorDate+ItemValue-1. For example,
      // EndorDate 2024-01-01, ItemValue 90 and draw date 2024-02-01 give an end of 2024-03-30 and
      // a NoDutyDay of 58.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",e.ItemValue as PolicyDay"
          + ",(b.EndorDate+e.ItemValue-1-to_date('" + strDrawDate +
          "','YYYY-MM-DD')) as NoDutyDay"
          + " ,(b.PremiumChg * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from  FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) d"
          + ",PrpLossReserveConfig e,PrpPhead f"
          + " where b.ReendorNo=c.ReendorNo(+) "
          + " AND b.ReEndorNo=d.ReEndorNo "
          + " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate <= '" +
					strDrawDate + "' " +
					"AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate <= '" +
					strDrawDate + "' " +
					"AND f.ValidDate >= f.UnderWriteEndDate) "
          + " And b.EndorDate+e.ItemValue-1>'" +
					strDrawDate + "'"
          + " AND b.UnderWriteFlag in ('1','3') "
          + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND d.PremiumChg!=0"
			    + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          + ")"
          + strCondition + " Order by b.PolicyNo ";
     //调用BLNoDutyCommon中的drawSpecialNoDutyDetail方法，需要传入PrpLRConditionDto对象、构造的strSQL语句和险别配置，此时不需要区分险别，险类直接传04。

     blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,
															 strSQL, "0", "04",hashConfig);

    }catch (Exception e) {
      throw e;
    }finally{
      dbManager.close();
    }
  }

  /**
   * 航空短期未到期保费。
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawAirFEndorse(PrpLRConditionDto prpLRConditionDto,
                              String[] arrComCode) throws Exception {
    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    // The window starts one year before the draw date by lowering the four-digit year and keeping
    // the rest of the text, so 2024-06-30 becomes 2023-06-30. DrawDate must be non-null and begin
    // with a four-digit year, or parseInt or substring throws.
    String strStartDate = escapeSql(String.valueOf(Integer.parseInt(prpLRConditionDto.getDrawDate().
        substring(0, 4)) - 1) + prpLRConditionDto.getDrawDate().substring(4));
    // The escaped draw date closes the one-year window and anchors NoDutyDay. The query takes
    // endorsements whose later of UnderWriteEndDate and ValidDate falls between strStartDate and
    // this date, inclusive. It has no condition that EndDate be after the draw date.
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    // Receives the query with flag "0" and category "04".
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      // This variant always restricts the query to risk code 2708, in addition to any RiskCode the
      // caller passed.
      strCondition +=" And b.RiskCode='"+"2708"+"'";
      // Opened after the condition text is built, and closed in finally on every path.
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
      // Flags 0, 1 and 4 are excluded, matching drawAirFPolicy. If 2708 is itself listed, no row
      // passes.
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                            findByConditions(
                                                " (ItemFlag='0' OR ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;

      // When no config rows match, the NOT IN clause is left out and the query still runs. This
      // differs from the other two variants, which return early.
      if(arrRiskCode.size()>0){
              strCondition += " And b.RiskCode NOT IN(";

              for (i = 0; i < arrRiskCode.size() - 1; i++) {
                //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.
                    get(i);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
              }
              prpLossReserveConfigDto = new PrpLossReserveConfigDto();
              // The last configured code closes the NOT IN list. The enclosing size check
              // guarantees this index is at least 0.
              prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
                  arrRiskCode.size() - 1);
              //此处需要将final险别的条件添加进查询语句。
              strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      }

      // Unlike the construction variant, PolicyDay and NoDutyDay have no +1 here. For example,
      // EndorDate 2024-01-01 and EndDate 2024-12-31 give PolicyDay 365, and a draw date of
      // 2024-06-30 gives NoDutyDay 184.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",(b.EndDate-b.EndorDate) as PolicyDay"
          + ",(b.EndDate-to_date('" + strDrawDate +
          "','YYYY-MM-DD')) as NoDutyDay"
          + " ,(b.PremiumChg *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) d"
          + ",PrpPhead f"
          + " where  b.ReendorNo=c.ReendorNo(+) "
          + " AND b.ReEndorNo=d.ReEndorNo "
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate between '" + strStartDate +
					"' AND '"+strDrawDate+"' AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate between '" + strStartDate +
					"' AND '"+strDrawDate+"' AND f.ValidDate >= f.UnderWriteEndDate) "
          + " AND b.UnderWriteFlag in ('1','3') "
          + " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND d.PremiumChg!=0"
	        + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          + ")"
          + strCondition + " Order by b.PolicyNo ";
     //调用BLNoDutyCommon中的drawAirNoDutyDetail方法，需要传入PrpLRConditionDto对象和构造的strSQL语句，此时不需要区分险别，险类直接传04。

     blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto,
															 strSQL, "0" ,"04");

    }catch (Exception e) {
      throw e;
    }finally{
      dbManager.close();
    }
  }


	/**
	 * 生成批单保费责任准备金明细数据
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @throws Exception
	 */
	public void drawFEndorseKind (PrpLRConditionDto prpLRConditionDto,String arrComCode[]) throws Exception{
		String tmpSql ="";		//临时SQL语句
		String tmpCondition=""; //工具变量
		// The codes must be non-null because equals is called on them. They are escaped only where
		// they are spliced in.
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
		String strRiskCode = prpLRConditionDto.getRiskCode();
		DBManager dbManager = new DBManager();
		// Receives the query with flag "0" and category "04".
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			// The placeholder "1=1" lets each optional filter below begin with " AND".
			tmpCondition +=" AND 1=1 ";
			// "00000000" means no company filter. Otherwise the given company and every code in
			// arrComCode are placed in one IN list.
			if(!strComCode.equals("")&&!strComCode.equals("00000000")){
					// Appending keeps the placeholder, so the text reads " AND 1=1  AND b.ComCode
					// IN (...)". That is still well-formed SQL.
					tmpCondition += " AND b.ComCode IN ('" + escapeLiteral(strComCode)+"'";
					for (int k = 0; k < arrComCode.length; k++) {
						tmpCondition += ",'" + escapeLiteral(arrComCode[k])+"'";
					}
				tmpCondition += ") ";
			}
			if (!strClassCode.equals("")) {
				tmpCondition += " AND b.ClassCode='" + escapeLiteral(strClassCode) + "'";
			}
			if(!strRiskCode.equals("")){
				tmpCondition +=" AND b.RiskCode='".concat(escapeLiteral(strRiskCode)).concat("'");
			}
	        // Opened after the filter text is built. finally closes it on every exit, including
	        // the early return.
	        dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
	        List arrRiskCode = new ArrayList();
	        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
	        // Only risk codes configured with ItemFlag '1' and ValidStatus '1' are drawn. If none
	        // are configured, the method returns before building any SQL and nothing is drawn.
	        arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
	        if(arrRiskCode.size()>0){
	        	tmpCondition +=" And b.RiskCode IN(";
	            // The loop stops one short so that the last code can close the IN list without a
	            // trailing comma. For codes A, B, C it builds IN('A','B','C'). ItemValue is
	            // inserted without escaping.
	            for (int k = 0; k < arrRiskCode.size()-1; k++) {
	            	prpLossReserveConfigDto = new PrpLossReserveConfigDto();
	            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(k);
					tmpCondition+="'"+prpLossReserveConfigDto.getItemValue()+"',";
				}
	            prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				tmpCondition+="'"+prpLossReserveConfigDto.getItemValue()+"') ";
	            // Premium is the item's chgPremium times b.ShareRate/100, and times
	            // c.ShareRate/100 when coinsflag is 1 or 2, where null counts as 100. chgPremium
	            // 400, ShareRate 50, coinsflag 2 and c.ShareRate 80 give 160. PolicyDay runs from
	            // EndorDate to EndDate, while PPolicyDay spans the whole policy.
	            tmpSql =   "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,a.kindCode as KindCode,'' as UseNatureCode,"
		               +"b.RePolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,b.ReendorNo as EndorseNo ,"
		               +"b.EndorDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,"
		               +"(b.EndDate-b.EndorDate) as PolicyDay,"
		               +"(b.EndDate-to_date('"+escapeLiteral(prpLRConditionDto.getDrawDate())+"','YYYY-MM-DD')) as NoDutyDay"
		               +",(b.EndDate-b.StartDate) as PPolicyDay"

		               +" ,(a.chgPremium * (decode(b.ShareRate,null,0,b.ShareRate)/100)"
				       +"*decode(b.coinsflag,1,decode(c.ShareRate,null,100,c.ShareRate)/100,2,decode(c.ShareRate,null,100,c.ShareRate)/100,1)) as Premium"
		               +" from  PrpPdangerItem a,FpoReendor b,FpoRecoins c,PrpPmain d,PrpPhead f"
		               +" where a.EndorseNo=b.EndorNo And a.DangerNo=b.DangerNo AND d.EndorseNo=b.EndorNo"
		               +" And b.ReendorNo=c.ReendorNo(+) "
		               +" AND d.EndorseNo=f.EndorseNo"
					   +" and (f.UnderWriteEndDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND f.UnderWriteEndDate >= f.ValidDate "
					   +"OR f.ValidDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND f.ValidDate >= f.UnderWriteEndDate) "
					   +" And b.EndDate>'"+escapeLiteral(prpLRConditionDto.getDrawDate())+"'"
				       +" AND b.UnderWriteFlag in ('1','3') "
				       +" and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
				       + " AND b.PremiumChg!=0"
				       +" And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
				       +" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
				       + " And PrpPhead.UnderWriteFlag in('1','3')"
				       + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
					   +" and (PrpPhead.UnderWriteEndDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate "
					   +"OR PrpPhead.ValidDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
				       +")"
		               +tmpCondition
		               +" Order by b.PolicyNo ";
	        }else{
	        	return;
	        }
            // Reached only when tmpSql was built, because the else branch returns first. Category
            // "04" marks these rows as endorsement rows.
            blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,tmpSql,"0","04");
        } catch (Exception ex) {
            // Exceptions are rethrown unchanged. The finally block still closes the connection.
            throw ex;
        } finally {
            dbManager.close();
        }
	}

	/**
	 * 生成保全保费责任准备金明细数据
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @throws Exception
	 */
	public void drawFEcostKind (PrpLRConditionDto prpLRConditionDto,String arrComCode[]) throws Exception{
		String tmpSql ="";		//临时SQL语句
		String tmpCondition="";
		// The codes must be non-null because equals is called on them. They are escaped where they
		// are spliced in.
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
        String strRiskCode = prpLRConditionDto.getRiskCode();
        DBManager dbManager = new DBManager();
		// Receives the query with flag "0" and category "04" while PayFlag is "1".
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			tmpCondition +=" AND 1=1 ";
			if(!strComCode.equals("")&&!strComCode.equals("00000000")){
				// Unlike drawFEndorseKind, this assigns rather than appends, so the leading " AND
				// 1=1 " is dropped; the condition still starts with " AND", so the SQL stays well
				// formed.
				tmpCondition = " AND b.ComCode IN ('" + escapeLiteral(strComCode)+"'";
				for (int k = 0; k < arrComCode.length; k++) {
					tmpCondition += ",'" + escapeLiteral(arrComCode[k])+"'";
				}
				tmpCondition += ") ";
			}
			if (!strClassCode.equals("")) {
				// These filters use alias b, which in the query below is StatCmain.
				tmpCondition += " AND b.ClassCode='" + escapeLiteral(strClassCode) + "'";
			}
			if(!strRiskCode.equals("")){
				tmpCondition +=" AND b.RiskCode='".concat(escapeLiteral(strRiskCode)).concat("'");
			}
			// PayFlag is set to "1" only for the drawNoDutyDetail call below. The finally block
			// sets it to "0" on every exit, including the early return and exceptions, so callers
			// must not expect an earlier PayFlag value to survive.
			prpLRConditionDto.setPayFlag("1");		//临时置PayFlag为1，finally中恢复为0
	        // Opened after PayFlag is set, so even a failure to open passes through the finally
	        // block that resets it.
	        dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
	        List arrRiskCode = new ArrayList();
	        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
	        // Only valid flag-1 rows are read. With none, the method returns before any SQL is
	        // built.
	        arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
	        if(arrRiskCode.size()>0){
	        	tmpCondition +=" And b.RiskCode IN (";
	            for (int k = 0; k < arrRiskCode.size()-1; k++) {
	            	prpLossReserveConfigDto = new PrpLossReserveConfigDto();
	            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(k);
					tmpCondition+="'"+prpLossReserveConfigDto.getItemValue()+"',";
				}
	            prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				tmpCondition+="'"+prpLossReserveConfigDto.getItemValue()+"') ";
		        // Premium is the negated ChgMiddleCost scaled by CoinsRate and by the share not
		        // retained. ChgMiddleCost 200, CoinsRate 100 and retentionrate 40 give -120. Rows
		        // come only from CertiType 'E', must not carry a cancellation-type EndorType, and
		        // need an eighth OthFlag character other than N.
		        tmpSql ="select b.ComCode,b.ClassCode,b.RiskCode,a.Currency,b.PolicyNo,b.Handler1Code,b.BusinessNature,"
			           +"b.CertiNo as EndorseNo,a.KindCode,b.UseNatureCode "
			           +",b.ValidDate as StartDate,b.ValidHour as StartHour,b.EndDate,b.EndHour,"
			           +"(b.EndDate-b.ValidDate) as PolicyDay,"
			           +"(b.EndDate-to_date('"+escapeLiteral(prpLRConditionDto.getDrawDate())+"','YYYY-MM-DD')) as NoDutyDay"
			           +",(b.EndDate-b.StartDate) as PPolicyDay"
			           +" ,(-a.ChgMiddleCost*(a.CoinsRate/100)*(1-a.retentionrate/100)) as Premium"
					   +" from StatCitemkind a,StatCmain b"
					   +" where a.CertiNo=b.CertiNo"
					   +" AND a.CertiType='E'"
					   +" and (b.EUnderWriteEndDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND b.EUnderWriteEndDate >= b.ValidDate "
					   +"OR b.ValidDate <= '"+escapeLiteral(prpLRConditionDto.getDrawDate())+"' AND b.ValidDate >= b.EUnderWriteEndDate) "
					   +" And b.EndDate>'"+escapeLiteral(prpLRConditionDto.getDrawDate())+"'"
					   +" AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					   +" And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
					   +" And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"
					   + " AND StatCmain.CertiType='E'"
					   + " And StatCmain.EUnderWriteFlag in('1','3')"
					   + " And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%')"
					   +" And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"
					   +" And StatCmain.ValidDate <= ".concat("'").concat(escapeLiteral(prpLRConditionDto.getDrawDate())).concat("'")
					   +" Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"
					   +tmpCondition
					   +" And StatCmain.EUnderWriteEndDate<=".concat(" '").concat(escapeLiteral(prpLRConditionDto.getDrawDate())).concat("'))")
					   +tmpCondition;
	        }else{
	        	return;
	        }
            blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,tmpSql,"0","04");
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbManager.close();
            prpLRConditionDto.setPayFlag("0");
        }
	}
	/**
	 * 生成理赔非车保费责任准备金明细数据
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @throws Exception
	 */
	public void drawFReserve(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception{
		int intResultSize = 0;
		// A local draw-way text written into every serial number. It does not depend on the DTO's
		// DrawWay.
		String DrawWay = "0";
		// There is no leading AND because the whole string is the condition passed to
		// findByConditions. It starts with a test that is always true, and each filter appends
		// AND. Columns are unqualified because only one table is read.
		String tmpCondition =" 1=1";
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
        String strRiskCode = prpLRConditionDto.getRiskCode();
        // Must be non-null, because it selects the CertiType filter below.
        String strDrawType = prpLRConditionDto.getDrawType();
        String strSerialNo = "";
        PubTools PubTools = new PubTools();
        DBManager dbManager = new DBManager();
        ArrayList arrResult = null;
        // Collects the converted rows so they can be inserted together after the loop.
        Collection collection = new ArrayList();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        PrpNoDutyDrawDetailDto tempPrpNoDutyDrawDetailDto = null;
        try{
	        	if(!strComCode.equals("")&&!strComCode.equals("00000000")){
	        		// The caller's code comes first, then each merged code, all escaped.
	        		tmpCondition += " AND ComCode IN ('" + escapeLiteral(strComCode)+"'";
	            	for (int k = 0; k < arrComCode.length; k++) {
	        			tmpCondition += ",'" + escapeLiteral(arrComCode[k])+"'";
	        		}
	        		tmpCondition += ") ";
	            }
	        	if (!strClassCode.equals("")) {
	                tmpCondition += " AND ClassCode='" + escapeLiteral(strClassCode) + "'";
	            }
	        	if(!strRiskCode.equals("")){
	        		tmpCondition +=" AND RiskCode='".concat(escapeLiteral(strRiskCode)).concat("'");
	        	}
	        	// Draw type 4 reads '00' rows, 5 reads '01', 6 reads '02', and 0 reads all three.
	        	if(strDrawType.equals("4")){
	        		//批单
	        		tmpCondition +=" AND CertiType ='00'";
	        	}else if(strDrawType.equals("5")){
	        		//保费
	        		tmpCondition +=" AND CertiType ='01'";
	        	}else if(strDrawType.equals("6")){
	        		//赔款
	        		tmpCondition +=" AND CertiType ='02'";
	        	}else if(strDrawType.equals("0")){
	        		//批单、保费、赔款全部
	        		tmpCondition +=" AND CertiType in ('00','01','02')";
	        	}else{
	        		// An unrecognised draw type makes the filter always false. The query then
	        		// returns no rows and nothing is inserted.
	        		tmpCondition +=" AND 1=0";
	        	}
	        	// DrawDate must be non-null. An empty value drops the date filter, so rows from
	        	// every draw date are read.
	        	if(!prpLRConditionDto.getDrawDate().equals("")){
	        		tmpCondition += " AND DrawDate='"+escapeLiteral(prpLRConditionDto.getDrawDate())+"'";
	        	}
	        	// Opened only after the condition is built, and closed in finally on every exit.
	        	dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        	DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail = new DBPrpNoDutyDrawDetail(dbManager);
	        	//从PrpNoDutyDrawDetail表中取数
	        	arrResult = new ArrayList(dbPrpNoDutyDrawDetail.findByConditions(tmpCondition));
	        	if( arrResult != null ){
	            	intResultSize = arrResult.size();
	            	// Each source row yields one new row. Rows are handled in the order
	            	// findByConditions returns them.
	            	for( int i = 0; i < intResultSize ;i++ ){
	            		tempPrpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
	            		tempPrpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto)arrResult.get(i);
	            		prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
	            		//调用BLNoDutyCommon的copyNoDutyDetailDto方法导入明细信息
	            		prpNoDutyDrawDetailDto = blNoDutyCommon.copyNoDutyDetailDto(tempPrpNoDutyDrawDetailDto);
	            		// drawWay is set again from the source row after the copy, so the inserted
	            		// row keeps the source draw way.
	            		prpNoDutyDrawDetailDto.setDrawWay(tempPrpNoDutyDrawDetailDto.getDrawWay());
	            		// Only the year part of StartDate is tested. A start in 2005 keeps 5% of
	            		// the draw and back premium, for example 1000.0 becomes 50.0. Any other
	            		// year sets both to 0. StartDate must not be null.
	            		if(tempPrpNoDutyDrawDetailDto.getStartDate().toString().substring(0,4).equals("2005")){
	            			//2005年起保的保单按5%计提
	            			prpNoDutyDrawDetailDto.setDrawPremium(tempPrpNoDutyDrawDetailDto.getDrawPremium()*0.05);
	            			prpNoDutyDrawDetailDto.setBackPremium(tempPrpNoDutyDrawDetailDto.getBackPremium()*0.05);
	            		}else{
	            			//否则保费置为0
	            			prpNoDutyDrawDetailDto.setDrawPremium(0);
	            			prpNoDutyDrawDetailDto.setBackPremium(0);
	            		}
	            		//单证类型转换：'00'批单转换为'06'，'01'保费转换为'07'，'02'赔款转换为'08'
	            		if(tempPrpNoDutyDrawDetailDto.getCertiType().equals("00")){
	            			prpNoDutyDrawDetailDto.setCertiType("06");
	            			// The serial number joins the policy number, the year-month from
	            			// getPreYearMonth, DrawWay, the new certificate type, the risk code
	            			// and the 1-based row position i+1. Uniqueness depends on that
	            			// position, so changing the query order changes the serial numbers.
	            			strSerialNo = tempPrpNoDutyDrawDetailDto.getPolicyNo()
	         								+PubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),StatisWay,0) 
	         								+DrawWay+"06"+ tempPrpNoDutyDrawDetailDto.getRiskCode()+(i+1);
	            			// The pieces are joined with no separator. For risk code R at the
	            			// third row, the serial ends in "006R3" after the policy number and
	            			// the year-month part.
	            			prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
	            		}else if(tempPrpNoDutyDrawDetailDto.getCertiType().equals("01")){
	            			// Same pattern as the '00' branch, with type "07". The '02' branch
	            			// below uses "08".
	            			prpNoDutyDrawDetailDto.setCertiType("07");
	            			strSerialNo = tempPrpNoDutyDrawDetailDto.getPolicyNo()
	     										+PubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),StatisWay,0) 
	     										+DrawWay+"07"+ tempPrpNoDutyDrawDetailDto.getRiskCode()+(i+1);
	            			prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
	            		}else if(tempPrpNoDutyDrawDetailDto.getCertiType().equals("02")){
	            			prpNoDutyDrawDetailDto.setCertiType("08");
	            			strSerialNo = tempPrpNoDutyDrawDetailDto.getPolicyNo()
	     										+PubTools.getPreYearMonth(prpLRConditionDto.getDrawDate(),StatisWay,0) 
	     										+DrawWay+"08"+ tempPrpNoDutyDrawDetailDto.getRiskCode()+(i+1);
	            			prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
	            		}
	            		// Added after the branches, so the premium scaling and the type change
	            		// above apply to each row before the insert.
	            		collection.add(prpNoDutyDrawDetailDto);
	            	}
	            	// Copies are inserted into the same table they were read from, under the
	            	// converted types '06', '07' and '08'. Those types never match the
	            	// '00'/'01'/'02' filter, so a rerun does not re-read its own output.
	            	dbPrpNoDutyDrawDetail.insertAll(collection);
	            }
        }catch(Exception ex){
        	throw ex;
        }finally{
        	dbManager.close();
        }
    }


	/**
	 * 批单数据
	 */
	public void drawTBFEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		DBManager dbManager = new DBManager();
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		// Must be non-null because equals is called on it. An empty value skips the flag filter.
		String paraFlag = prpLRConditionDto.getFlag();

		PubTools pubTools = new PubTools();
		// Receives the query with flag "0", category "03" and an extra "05".
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		//起始日期
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

        try
        {
    			//分业务归属机构
				String strCondition = " AND 1=1 ";
				// Quotes are doubled inline here. paraComCode must be non-null, while
				// String.valueOf turns a null merged code into the text null.
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = " AND b.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}
				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND b.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND b.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}
				
				if(!paraFlag.equals("")){   //选定标志
				    // Only the first character of Flag is compared, so a paraFlag longer than one
				    // character matches no row.
				    strCondition = strCondition + " AND substr(Flag,1,1)='"+paraFlag.replace("'", "''")+"'";
				}

				// Selects rows already in PrpNodutyDrawDetail of types 03 and 04 whose policy
				// number matches an FpoReendor row with a cancellation-type endorsement (21, 19,
				// 62 or 37) dated between the period start and the draw date, inclusive.
				// strCondition lands inside that subquery, so the company, class, risk and flag
				// filters apply to FpoReendor rather than to the detail table. DrawDate is matched
				// against getMonthEnd with offset 1.
				String strSQL =
						"select ComCode,RiskCatagory,ClassCode,RiskCode,CurrencySource as Currency,KindCode,UseNatureCode,PolicyNo,Handler1Code," +
						"BusinessNature,DrawWay,CertiType,EndorseNo,Premium,DrawPremium,BackPremium,ExchRate ,StartDate,StartHour," +
						"EndDate,EndHour,PolicyMonth,NoDutyMonth,DrawMonth,Flag from PrpNodutyDrawDetail where  PolicyNo IN " +
						"(Select RePolicyNo from  FpoReendor b where  b.UnderWriteFlag in ('1','3') And (b.EndorType like '%21%' OR b.EndorType like '%19%'" +
						" OR b.EndorType like '%62%' OR b.EndorType like '%37%') And b.EndorDate Between '"+String.valueOf(strStartDate).replace("'", "''")+"' And '"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'"+
						strCondition+")" +
						" AND CertiType IN('03','04')"+
						" AND DrawDate='"+String.valueOf(pubTools.getMonthEnd(prpLRConditionDto.getDrawDate(), StatisWay, 1)).replace("'", "''")+"'";

				/**
				 * 参数提取
				 */
				blNoDutyCommon.drawTBNoDutyDetail(prpLRConditionDto,strSQL,"0","03","05");

    	} catch (Exception e){
			throw e;
		} finally {
			dbManager.close();
		}

	}

	/**
	 * repolicy 提数：按原保单明细生成再保保单明细
	 */
	public void drawRepolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		int		   i=0;
		// Codes must be non-null because equals and replace are called on them. Quotes are doubled
		// inline where the codes are spliced in.
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		BLNoDutyCommon noDtuCommon = new BLNoDutyCommon();
		// Both pools open on the same data source. The main query runs on dbpool.
		DbPool dbpool = new DbPool();
		DbPool dbpooloth = new DbPool();
		BLCommon pubFun = new BLCommon();
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		// Collects the built rows. save inserts them all after the result set is closed.
		Collection collection = new ArrayList();

        //统计周期起始时间
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		try
		{

				//分业务归属机构
				String strCondition = " 1=1 ";
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = strCondition + " AND a.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}

				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND a.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND a.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}

				// Only type '00' rows for exactly the given draw date are copied.
				strCondition = strCondition + " AND a.CertiType IN ('00')";

			//提取选择时间段的数据
				strCondition = strCondition + " AND a.DrawDate ='"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'";

				String strSQL="";
				long	intSerialNo = 0;
				ResultSet rs = null;
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpooloth.open(SysConfig.getProperty("DDCCDATASOURCE"));
				// Selects every column so the loop can read each field by name.
				strSQL = "select a.* from prpNoDutyDrawDetail a where "+strCondition;
				System.out.println(strSQL);
				// Rows are read one at a time. A failure partway through the loop leaves the
				// collection unsaved, because save runs only after the loop.
				rs = dbpool.query(strSQL);
				// Each source row produces one copy. PolicyNo gets the prefix Re and SerialNo the
				// prefix 10, so P1 with serial 5 becomes ReP1 and 105, and CertiType is set to 03.
				while (rs.next()) {
					i++;
					intSerialNo++;
					prpNoDutyDrawDetailDto=new PrpNoDutyDrawDetailDto();
					//保单号码
					prpNoDutyDrawDetailDto.setPolicyNo("Re"+rs.getString("policyno"));
					//批改保费
					prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
					//序号
					prpNoDutyDrawDetailDto.setSerialNo("10"+rs.getString("SerialNo"));
					//批单号码
					prpNoDutyDrawDetailDto.setEndorseNo(rs.getString("EndorseNo"));
					//险类
					prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
					//险种类别
					prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
					//险种
					prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
					//险别代码
					prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
					//使用性质代码
					prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
					//业务性质
					prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
					//单证类型
					prpNoDutyDrawDetailDto.setCertiType("03");

					// DrawWay is kept from the source row. DrawDate is replaced with the
					// condition's draw date, and OperateDate with the current date.
					prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));
					//起保日期
					prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
					//起保时间
					prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
					//终保日期
					prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
					//终保时间
					prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
					//原币币别
					prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));
					//兑换率
					prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));
					//本币币别
					prpNoDutyDrawDetailDto.setCurrencyDest(rs.getString("CurrencyDest"));

					//保单保费
					prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium"));
					//自留比例
					prpNoDutyDrawDetailDto.setRetentionRate(rs.getDouble("RetentionRate"));
					//自留保费
					prpNoDutyDrawDetailDto.setRetentionPremium(rs.getDouble("RetentionPremium"));
					//累计批改保费
					prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
					//信息中心代码
					prpNoDutyDrawDetailDto.setCenterCode(rs.getString("CenterCode"));
					//分公司代码
					prpNoDutyDrawDetailDto.setBranchCode(rs.getString("BranchCode"));
					//核算年月
					prpNoDutyDrawDetailDto.setYearMonth(rs.getString("YearMonth"));
					//账簿类型
					prpNoDutyDrawDetailDto.setAccBookType(rs.getString("AccBookType"));
					//账簿代码
					prpNoDutyDrawDetailDto.setAccBookCode(rs.getString("AccBookCode"));
					//操作员代码
					prpNoDutyDrawDetailDto.setOperatorCode(rs.getString("OperatorCode"));

					//提数日期
					prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
					//保单月份
					prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
					//非责任月份
					prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
					//提数月份
					prpNoDutyDrawDetailDto.setDrawMonth(rs.getString("DrawMonth"));
					//提数操作日期
					prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
					//操作机构
					prpNoDutyDrawDetailDto.setMakeCom(rs.getString("MakeCom"));
					//经办人代码
					prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
					//归属机构
					prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
					//数据标志
					prpNoDutyDrawDetailDto.setFlag(rs.getString("Flag"));
					// Every row read is added; the loop filters nothing out.
					collection.add(prpNoDutyDrawDetailDto);
				}
				// The result set is closed before save, which opens its own DBManager for the
				// insert.
				rs.close();
				save(collection);

    	} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
			dbpooloth.close();
			dbManager.close();
		}
	}


	/**
	 * Reendorse 提数：保费按自留比例折算
	 */
	public void drawReendor(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		int		   i=0;
		String paraComCode=prpLRConditionDto.getComCode();
		String paraClassCode=prpLRConditionDto.getClassCode();
		String paraRiskCode=prpLRConditionDto.getRiskCode();
		String paraDrawWay = prpLRConditionDto.getDrawWay();
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		BLNoDutyCommon noDtuCommon = new BLNoDutyCommon();
		DbPool dbpool = new DbPool();
		DbPool dbpooloth = new DbPool();
		BLCommon pubFun = new BLCommon();
		PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
		Collection collection = new ArrayList();

        //统计周期起始时间
		String strStartDate=pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);

		try
		{

				//分业务归属机构
				String strCondition = " AND 1=1 ";
				if (!paraComCode.equals("") && !paraComCode.equals("00000000")){   //机构编码非空
				    strCondition = " AND a.ComCode IN ('"+paraComCode.replace("'", "''")+"'";
				    for(int j=0;j < arrComCode.length;j++){
				    	strCondition += ",'"+String.valueOf(arrComCode[j]).replace("'", "''")+"'";
				    }
				    strCondition = strCondition + ") ";
				}

				if(!paraClassCode.equals("")){   //选定险类
				    strCondition = strCondition + " AND a.ClassCode='"+paraClassCode.replace("'", "''")+"'";
				}
				if(!paraRiskCode.equals("")){   //选定险种
				    strCondition = strCondition + " AND a.RiskCode='"+paraRiskCode.replace("'", "''")+"'";
				}
	
				// Only type '01' rows for exactly the given draw date are read.
				strCondition = strCondition + " AND a.CertiType IN ('01')";

			//提取选择时间段的数据
				strCondition = strCondition + " AND a.DrawDate ='"+String.valueOf(prpLRConditionDto.getDrawDate()).replace("'", "''")+"'";

				String strSQL="";
				long	intSerialNo = 0;
				ResultSet rs = null;
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpooloth.open(SysConfig.getProperty("DDCCDATASOURCE"));
				// The outer query pairs each detail row with fpoabstract sharerate totals for
				// reinsurance modes whose first character is 1. The loop then reads the detail
				// columns by name.
				strSQL = "SELECT a.*,b.* FROM prpNoDutyDrawDetail a,(SELECT a.reendorno,a.repolicyno,sum(a.sharerate) retenrate from fpoabstract a where substr(a.reinsmode,1,1)='1' group by a.reendorno,a.repolicyno) b WHERE b.reendorno IN (SELECT reendorno FROM FpoReendor WHERE endorno=a.endorseno) "+strCondition;

							 rs = dbpool.query(strSQL);
							 System.out.println(strSQL);
							   	// For each detail row, a second query on dbpooloth sums sharerate
							   	// per reendorno and repolicyno for the endorsements that carry
							   	// that row's EndorseNo.
							   	while (rs.next()) {
									   	i++;
									   	intSerialNo++;
										strSQL = "SELECT a.reendorno,a.repolicyno,sum(a.sharerate) retenrate from fpoabstract a where substr(a.reinsmode,1,1)='1' and a.reendorno in (select distinct reendorno from FpoReendor where endorno='"+rs.getString("EndorseNo")+"')"+
									   		" group by a.reendorno,a.repolicyno";
										System.out.println(strSQL);
										ResultSet rsRepolicy = null;
										rsRepolicy=dbpooloth.query(strSQL);
										// A row with no matching reinsurance endorsement is
										// skipped after its inner result set is closed. Only the
										// first grouped row of the inner query is used.
										if (!rsRepolicy.next()) {
											rsRepolicy.close();
											continue;
										}
										// DrawPremium and Premium are scaled by retenrate percent,
										// so DrawPremium 800 with retenrate 25 gives 200. PolicyNo
										// and EndorseNo come from the reinsurance row, CertiType
										// becomes 04, and SerialNo comes from the ReSerialNo
										// column.
										prpNoDutyDrawDetailDto=new PrpNoDutyDrawDetailDto();
								  		//保单号码
									   	prpNoDutyDrawDetailDto.setPolicyNo(rsRepolicy.getString("repolicyno"));
								  		//批改保费
    											prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium")*rsRepolicy.getDouble("retenrate")/100);
								   				//序号
								   				prpNoDutyDrawDetailDto.setSerialNo(rs.getString("ReSerialNo"));
								   				//批单号码
    											prpNoDutyDrawDetailDto.setEndorseNo(rsRepolicy.getString("reendorno"));
								   				//险类
    											prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
								   				//险种类别
    											prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
								   				//险种
    											prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
								   				//险别代码
    											prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
								   				//使用性质代码
    											prpNoDutyDrawDetailDto.setUseNatureCode(rs.getString("UseNatureCode"));
								   				//业务性质
    											prpNoDutyDrawDetailDto.setBusinessNature(rs.getString("BusinessNature"));
								   				//单证类型
								   				prpNoDutyDrawDetailDto.setCertiType("04");

    											// DrawWay is kept from the source row. DrawDate
    											// becomes the condition's date and OperateDate the
    											// current date.
    											prpNoDutyDrawDetailDto.setDrawWay(rs.getString("DrawWay"));
								   				//起保日期
    											prpNoDutyDrawDetailDto.setStartDate(new DateTime(rs.getDate("StartDate")));
								   				//起保时间
    											prpNoDutyDrawDetailDto.setStartHour(rs.getInt("StartHour"));
								   				//终保日期
    											prpNoDutyDrawDetailDto.setEndDate(new DateTime(rs.getDate("EndDate")));
								   				//终保时间
    											prpNoDutyDrawDetailDto.setEndHour(rs.getInt("EndHour"));
								   				//原币币别
    											prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("CurrencySource"));
    											//兑换率
    											prpNoDutyDrawDetailDto.setExchRate(rs.getDouble("ExchRate"));
    											//本币币别
    											prpNoDutyDrawDetailDto.setCurrencyDest(rs.getString("CurrencyDest"));

    											//保单保费
    											prpNoDutyDrawDetailDto.setPremium(rs.getDouble("Premium")*rsRepolicy.getDouble("retenrate")/100);
    											//自留比例
    											prpNoDutyDrawDetailDto.setRetentionRate(rs.getDouble("RetentionRate"));
    											//自留保费
    											prpNoDutyDrawDetailDto.setRetentionPremium(rs.getDouble("RetentionPremium"));
    											//累计批改保费
    											prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
    											//信息中心代码
    											prpNoDutyDrawDetailDto.setCenterCode(rs.getString("CenterCode"));
    											//分公司代码
    											prpNoDutyDrawDetailDto.setBranchCode(rs.getString("BranchCode"));
    											//核算年月
    											prpNoDutyDrawDetailDto.setYearMonth(rs.getString("YearMonth"));
    											//账簿类型
    											prpNoDutyDrawDetailDto.setAccBookType(rs.getString("AccBookType"));
    											//账簿代码
    											prpNoDutyDrawDetailDto.setAccBookCode(rs.getString("AccBookCode"));
    											//操作员代码
    											prpNoDutyDrawDetailDto.setOperatorCode(rs.getString("OperatorCode"));

    											//提数日期
    											prpNoDutyDrawDetailDto.setDrawDate(new DateTime(prpLRConditionDto.getDrawDate()));
    											//保单月份
    											prpNoDutyDrawDetailDto.setPolicyMonth(rs.getInt("PolicyMonth"));
									    		//非责任月份
    											prpNoDutyDrawDetailDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
									    		//提数月份
    											prpNoDutyDrawDetailDto.setDrawMonth(rs.getString("DrawMonth"));
									    		//提数操作日期
    											prpNoDutyDrawDetailDto.setOperateDate(new DateTime(new Date().toString()));
									    		//操作机构
    											prpNoDutyDrawDetailDto.setMakeCom(rs.getString("MakeCom"));
									    		//经办人代码
    											prpNoDutyDrawDetailDto.setHandler1Code(rs.getString("Handler1Code"));
											//归属机构
    											prpNoDutyDrawDetailDto.setComCode(rs.getString("ComCode"));
											//数据标志
    											prpNoDutyDrawDetailDto.setFlag(rs.getString("Flag"));
											// Only rows that found a reinsurance match reach this
											// line. The inner result set is closed after the copy
											// is stored.
											collection.add(prpNoDutyDrawDetailDto);
											rsRepolicy.close();
							  		}
				   // Closed before save, which inserts through its own DBManager.
				   rs.close();
		save(collection);
    	} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
			dbpooloth.close();
			dbManager.close();
		}
	}

	/**
	 * 	保存准备条
	 * @param collection PrpNoDutyDrawDetailDto集合
	 */
	public int save(Collection collection) throws Exception{
		// Never changed, so the method returns 1 whenever insertAll completes and throws
		// otherwise.
		int intResult = 1;
		DBManager dbManager = new DBManager();
		try {
			// Each call opens its own connection on the data source, so the insert does not depend
			// on any connection the caller holds.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail =new DBPrpNoDutyDrawDetail(dbManager);
			dbPrpNoDutyDrawDetail.insertAll(collection);
		} catch (Exception e){
			// The stack trace is printed before the rethrow, and the caller still receives the
			// original exception.
			e.printStackTrace();
			throw e;
		} finally {
			dbManager.close();
		}
		return intResult;
	}

	/**
	 * An empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {}
}

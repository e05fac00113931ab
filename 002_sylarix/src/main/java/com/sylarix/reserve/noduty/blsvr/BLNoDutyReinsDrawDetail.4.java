package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

public class BLNoDutyReinsDrawDetail {

  /**  统计方式。*/
  private String StatisWay="1" ;
   public void drawFPolicyKind(PrpLRConditionDto prpLRConditionDto,String arrComCode[]) throws Exception {
	    String sql = "";
	    DBManager dbManager = new DBManager();

	    String comCode = prpLRConditionDto.getComCode();
	    String classCode = prpLRConditionDto.getClassCode();
	    String riskCode = prpLRConditionDto.getRiskCode();
	    prpLRConditionDto.getDrawWay();
	 
	    PubTools ptr2s = new PubTools();
	    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
	    String startDate = ptr2s.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);
	    try {
	      String condition1 = " AND 1=1 ";

	      if (! (comCode.equals("")) && ! (comCode.equals("00000000"))) {
	        condition1 = " AND b.ComCode IN ('" + comCode + "'";
	        for (int i=0;i<arrComCode.length;i++){
	        	condition1 = condition1+",'"+arrComCode[i]+"'";
	        }
	        condition1 = condition1+") ";
	      }

	      if (! (classCode.equals("")))
	        condition1 = condition1 + " AND b.ClassCode='" + classCode + "'";
	      if (! (riskCode.equals("")))
	        condition1 = condition1 + " AND b.RiskCode='" + riskCode + "'";

	      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
	          DBPrpLossReserveConfig(dbManager);
	      ArrayList riskCodeVec = new ArrayList(dbPrpLossReserveConfig.findByConditions(
	          " ItemFlag='1' AND ValidStatus='1'"));
	      // 不计提责任准备金险种配置表
	      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
	      if (riskCodeVec.size() > 0) {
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
	          sql = sqlSelect + sqlExcept;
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
          sql =  sqlSelect;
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
      throw e;
    }
    finally {
      dbManager.close();
    }

  }

  
  
}

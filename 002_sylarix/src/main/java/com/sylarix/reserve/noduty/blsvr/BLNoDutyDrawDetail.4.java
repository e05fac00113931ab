package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

public class BLNoDutyDrawDetail
{
  //航意险未到期责任保单数据提取方法
  public void drawAirPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
                           throws Exception 
  {
  	//循环计数
  	int i=0;
  	String paraComCode=prpLRConditionDto.getComCode();
  	//险类代码
  	String paraClassCode=prpLRConditionDto.getClassCode();
  	//险种代码
  	String paraRiskCode=prpLRConditionDto.getRiskCode();

   //数据库处理类
   DBManager dbManager=new DBManager();
   //计算日期的开始时间：提数日期的前一年同日
	   String  strStartDate=String.valueOf((Integer.parseInt(
			   prpLRConditionDto.getDrawDate().substring(0,4))-1))
			   +prpLRConditionDto.getDrawDate().substring(4);
   //声明无责处理类
   BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
   try
   {
  	 
  	//保单筛选条件
    String strCondition = " AND 1=1 ";
    if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
    {
      strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
      for (int j=0; j<arrComCode.length; j++){
        strCondition = strCondition + ",'" + arrComCode[j] +"'";
      }
      strCondition += ") ";
    }
    if (!paraClassCode.equals("")){
      strCondition += " AND b.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")){
      strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
    }
    
    strCondition +=" And b.RiskCode='2708'";
    	 
  	 //数据库连接对象
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  //损失配置表操作类
      DBPrpLossReserveConfig dbPrpLossReserveConfig=new DBPrpLossReserveConfig(dbManager);
      //存放需要过滤的险种数据
      ArrayList arrRiskCode=new ArrayList(
    		  dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
	//存放各个险种的数据
      PrpLossReserveConfigDto prpLossReserveConfigDto=null;
  	  //不允许提取责任准备金的险种
      if (arrRiskCode.size()>0){
  		  //加入条件,险种代码不需要提取准备金
    	  strCondition+=" And b.RiskCode NOT IN(";
    	  //按险种循环
    	  for ( i=0;i<arrRiskCode.size()-1;i++)
    	  {
    		  //声明保单损失配置dto
    	      prpLossReserveConfigDto=new PrpLossReserveConfigDto();
    		  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(i);
    		  //连接险种代码	  
    		  strCondition+="'"+prpLossReserveConfigDto.getItemCode()+"',";
    	  }
    	  prpLossReserveConfigDto=new PrpLossReserveConfigDto();
    	  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
  	      strCondition+="'"+prpLossReserveConfigDto.getItemCode()+"') ";	    
       }
	  //声明预估无责件 SQL
      String strSQL=
   		"select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   		    + "b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,"
   		    + "'' as UseNatureCode,b.PolicyNo as PolicyNo"
   		    + ",b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
   		    + ",b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,"
   		    + "b.EndHour as EndHour"
   		    + ",(b.EndDate-b.StartDate) as PolicyDay"
   		    + ",(b.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   		    + " ,decode(substr(c.ProportionFlag,2,1),1, "
   		    + "((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,3,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,1)),"
   		    + " (a.PlanFee* decode(b.coinsflag,1,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,3,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee))  ) as Premium"
           + " from ("
           + "(SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
           + " GROUP BY PolicyNo,Currency,EndorseNo)) a,"
           + "prpcmain b,prpccoins c,PrpMiddleCost d"
           + " where  a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+)"
           + " AND b.PolicyNo=d.CertiNo(+)"
           + " AND a.EndorseNo IS NULL "
           + " and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '"
           + prpLRConditionDto.getDrawDate() + "' AND b.UnderWriteEndDate >= b.StartDate "
           + " OR b.StartDate BETWEEN '" + strStartDate + "' AND '"
           + prpLRConditionDto.getDrawDate() + "' AND b.StartDate >= b.UnderWriteEndDate) "
           + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
           + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
           + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
           +" And PrpPhead.UnderWriteFlag in('1','3')"
           +" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
           +" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
           +" And PrpPhead.ValidDate<= '"+prpLRConditionDto.getDrawDate() +"'"
           +" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
           +" And PrpPhead.UnderWriteEndDate<= '"+prpLRConditionDto.getDrawDate() +"'))"
           +strCondition;
   	   //调用预估无责保单的提数函数
   	   blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto,strSQL,"0","00");
     	   
   } catch (Exception e) {  	   
   	   throw e;
       }finally{
       dbManager.close(); 
       }      
    }
  
  //批单未到期责任数据的提取
  public void drawEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
           throws Exception 
{
	//循环计数
	int i=0;
	String paraComCode=prpLRConditionDto.getComCode();
	//险类代码
	String paraClassCode=prpLRConditionDto.getClassCode();
	//险种代码
	String paraRiskCode=prpLRConditionDto.getRiskCode();
  	 
	//数据库处理类
	DBManager dbManager=new DBManager();
	//声明无责处理类
  BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
  try
  {  	 
  	 //保单筛选条件
   String strCondition = " AND 1=1 ";
   if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
   {
     strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
     for (int j=0; j<arrComCode.length; j++){
       strCondition = strCondition + ",'" + arrComCode[j] +"'";
     }
     strCondition += ") ";
   }
   if (!paraClassCode.equals("")){
     strCondition += " AND b.ClassCode='" + paraClassCode + "'";
   }
   if (!paraRiskCode.equals("")){
     strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
   } 
   strCondition +=" And b.RiskCode!='2708' And b.RiskCode!='YAB0' ";
      
   //数据库连接对象
   dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
   //损失配置表操作类
   DBPrpLossReserveConfig dbPrpLossReserveConfig=new DBPrpLossReserveConfig(dbManager); 
   //存放需要过滤的险种数据
   ArrayList arrRiskCode=new ArrayList(
   		  dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
  //存放各个险种的数据
   PrpLossReserveConfigDto prpLossReserveConfigDto=null;
  	  //不允许提取责任准备金的险种
   if (arrRiskCode.size()>0){
  		  //加入条件,险种代码不需要提取准备金
   	  strCondition+=" And b.RiskCode NOT IN(";
   	  //按险种循环
   	  for ( i=0;i<arrRiskCode.size()-1;i++)
   	  {
   		  //声明保单损失配置dto
   	      prpLossReserveConfigDto=new PrpLossReserveConfigDto();
   		  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(i);
   		  //连接险种代码	  
   		  strCondition+="'"+prpLossReserveConfigDto.getRiskCode()+"',";
   	  }
   	  prpLossReserveConfigDto=new PrpLossReserveConfigDto();
   	  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
 	      strCondition+="'"+prpLossReserveConfigDto.getRiskCode()+"') ";	    
      }
   
	  //声明预估批单无责件 SQL
   String strSQL= "select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   + "b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo"
   + ",b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature"
   + ",b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode "
   + ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,"
   + "b.EndHour as EndHour,(b.EndDate-a.ValidDate) as PolicyDay"
   + ",(b.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   + ",(b.EndDate-b.StartDate) as PPolicyDay"
   + " ,decode(substr(d.ProportionFlag,2,1),1,"
   + "((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
   + " ((c.ChgPremium1* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))" 
   + "  )as Premium"
   + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
   + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.PolicyNo=d.PolicyNo(+) "
   + " AND b.EndorseNo=e.CertiNo(+)"
   + " and (a.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.UnderWriteEndDate >= a.ValidDate "
   + "OR a.ValidDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.ValidDate >= a.UnderWriteEndDate) "
   + " And b.EndDate>'" + prpLRConditionDto.getDrawDate() + "'"
   +" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
   +" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
   +" AND a.EndorType NOT LIKE '%01%'"
   +" AND c.ChgPremium!=0"
   + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
   + " And PrpPhead.UnderWriteFlag in('1','3')"
   + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
   + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
   + " And PrpPhead.ValidDate <= "+"'"+ prpLRConditionDto.getDrawDate() +"'"
   + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
   +strCondition
   + " And PrpPhead.UnderWriteEndDate<="+ " '"+ prpLRConditionDto.getDrawDate() +"'))"
   +strCondition
   +" union all select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   + "b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo,"
   + "b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature"
   + ",b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode"
   + " ,a.ValidDate as StartDate,a.ValidHour as StartHour,f.EndDate,b.EndHour"
   + ",(f.EndDate-a.ValidDate) as PolicyDay"
   + ",(f.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   + ",(b.EndDate-b.StartDate) as PPolicyDay"
   + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* "
   + "decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1))," 
   + " (c.ChgPremium1* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)" 
   + "-decode(e.disfee,null,0,e.disfee))  )"
   + "as Premium"
   + " from PrpPhead a,PrpPmain b,PrpPfee c,PrpCcoins d,PrpMiddleCost e,PrpCmain f"
   + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo "
   + "AND b.policyno=d.policyno(+)  AND b.EndorseNo=e.CertiNo(+) AND a.PolicyNo=f.PolicyNo" 
   + " and (a.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.UnderWriteEndDate >= a.ValidDate "
   + "OR a.ValidDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.ValidDate >= a.UnderWriteEndDate) "
   +" And b.EndDate>'"+ prpLRConditionDto.getDrawDate() +"'"
   +" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
   +" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
   +" AND a.EndorType LIKE '%01%'"
   +" AND c.ChgPremium!=0" 
   + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
   + " And PrpPhead.UnderWriteFlag in('1','3')"
   + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
   + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
   + " And PrpPhead.ValidDate <= "+"'"+ prpLRConditionDto.getDrawDate() +"'"
   + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
   +strCondition
   + " And PrpPhead.UnderWriteEndDate<="+ " '"+ prpLRConditionDto.getDrawDate() +"'))"
   +strCondition;
   //调用预估批单无责保单的提数函数
    blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","01");  	   
  } catch (Exception e) {  	   
  	   throw e;
      }finally{
      dbManager.close(); 
      }      
   }
  }

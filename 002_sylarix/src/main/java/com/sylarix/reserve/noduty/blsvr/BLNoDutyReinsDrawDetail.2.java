package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;

public class BLNoDutyReinsDrawDetail{

	/**
	 * "1" is passed as the period flag to getMonthStart.
	 */
	private String StatisWay = "1";//按月或者按月季度取数的标记

	/**F保单*/
	public void drawConstructFPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		// Fields from the condition DTO are read before the try block, so a null DTO fails before
		// any connection is opened.
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// drawDate is escaped once here and reused in every date literal of both queries. The raw,
		// unescaped value is what goes to getMonthStart below.
		String drawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
		String strSQL = "";
		DBManager dbManager=new DBManager();
		PubTools pubTools = new PubTools();

		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// The return value is not kept, so this call has no effect on the queries built below.
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);

		try{
			String Condition = " AND 1=1 ";

			// An empty company code or "00000000" means no company filter. Otherwise the given
			// code and every entry of arrComCode form one IN list, so arrComCode must be non-null
			// in that case; an empty array leaves just the given code.
			if(!(paraComCode.equals("") || paraComCode.equals("00000000"))){//查询分公司非总公司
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

	/**转义SQL字符串常量中的单引号*/
	private static String escapeLiteral(String value){
		return value == null ? null : value.replaceAll("'", "''");
	}

}//END

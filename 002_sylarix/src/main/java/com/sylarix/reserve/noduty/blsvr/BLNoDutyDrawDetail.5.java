package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;

public class BLNoDutyDrawDetail {

	/**
	 * 保全批改-补调保费
	 * @param prpLRConditionDto 提数条件
	 * @param arrComCode 子机构数组
	 * @throws Exception
	 */
	public void drawMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		// Builds the 补调保费 detail query for endorsements of type 58 and hands it to
		// BLNoDutyCommon.drawNoDutyDetail. Every value spliced into the SQL goes through escapeSql
		// first, because the query is built as text.
		String strCondition="";
		String strSQL="";
		int i=0;
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			// An empty company code or "00000000" adds no ComCode filter. Any other code matches
			// itself plus every entry of arrComCode, so arrComCode must not be null in that case.
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			// Risk code 2708 is excluded only in this method. The other two methods do not filter
			// it out.
			strCondition = strCondition + " And b.RiskCode!='2708'";
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// Risk codes configured with ItemFlag 0, 1 or 4 are excluded here. Flag 0 codes are
			// drawn by drawSpecialMiddleCost and flag 4 codes by drawConstructMiddleCost, so the
			// same premium is not drawn twice.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			// With no configured codes the NOT IN clause is left out entirely, because an empty
			// "NOT IN()" is not valid SQL.
			if (arrRiskCode.size() > 0) {
				strCondition = strCondition + " And b.RiskCode NOT IN(";
				// Every element except the last is written with a trailing comma. The last one
				// closes the list, so for codes X and Y the result is " NOT IN('X','Y') ".
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
			}
			
			//补调保费
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"(b.EndDate-a.ValidDate) as PolicyDay,(b.EndDate-to_date('" +
			drawDate + "','YYYY-MM-DD')) as NoDutyDay" +
			",(b.EndDate-b.StartDate) as PPolicyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee" +
			") as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And b.EndDate>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			// strCondition is appended twice above: once inside the NOT EXISTS subquery, where it
			// filters on the outer alias b, and once on the outer query. A change to strCondition
			// affects both places.
			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","01");
		}catch(Exception e){
			throw e;
		}finally {
			// The connection is closed here on every path, including when an exception is
			// rethrown.
			dbManager.close();
		}
	}
	
	/**
	 *特殊险种(按配置的保险期间天数取数)
	 */
	public void drawSpecialMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		String strCondition="";
		String strSQL="";
		int i=0;
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// ItemFlag 0 here must match the f.ItemFlag='0' join in the query below. It must also
			// stay among the flags excluded in drawMiddleCost.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				// Maps each risk code to its ItemValue and is passed on to
				// drawSpecialNoDutyDetail. If a risk code is configured twice, the later row
				// overwrites the earlier value.
				hashConfig = new HashMap(arrRiskCode.size());
				strCondition = strCondition + " And b.RiskCode IN(";
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
			}else{
				// With no configured codes nothing can match, so the method returns without
				// querying. The finally block still closes the connection.
				return;
			}
//			 未到期责任
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"f.itemvalue as PolicyDay,(a.ValidDate+f.itemvalue-1-to_date('" +drawDate + "','YYYY-MM-DD')) as NoDutyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee ) as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e,PrpLossReserveConfig f"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
			" AND b.RiskCode=f.RiskCode AND f.ItemFlag='0' AND f.ValidStatus='1'"+
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And a.ValidDate+f.itemvalue-1>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%'  OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,strSQL,"0","01",hashConfig);
		}catch(Exception e){
			throw e;
		}finally {
			dbManager.close();
		}
	}
	
	/**
	 * 建工险(保全批改AND 补调保费)
	 * @param prpLRConditionDto 提数条件
	 * @param arrComCode 子机构数组
	 * @throws Exception
	 */
	public void drawConstructMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		String strCondition="";
		String strSQL="";
		int i=0;
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());

		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// ItemFlag 4 must stay among the flags excluded in drawMiddleCost.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				strCondition = strCondition + " And b.RiskCode IN(";
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
			}else{
				// An empty configuration means no construction risk codes exist, so nothing is
				// drawn.
				return;
			}
			
			//补调保费
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"(b.EndDate-a.ValidDate)+1 as PolicyDay,(to_date('" +drawDate + "','YYYY-MM-DD')-a.ValidDate)+1 as DutyDay" +
			",(to_date('" +drawDate + "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee ) as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And b.EndDate>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,strSQL,"0","01");
		}catch(Exception e){
			throw e;
		}finally {
			dbManager.close();
		}
	}

	/**
	 * 将字符串值中的单引号成对转义, 用于拼入SQL字符串常量
	 */
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer buffer = new StringBuffer(value.length());
		for (int k = 0; k < value.length(); k++) {
			char c = value.charAt(k);
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}

}

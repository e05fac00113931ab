package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BLNoDutyReinsDrawDetail {
	private String StatisWay="1";//统计方法


	/**
	 * 生成批单保费责任准备金明细数据
	 * @param prpLRConditionDto
	 * @param arrComCode
	 * @throws Exception
	 */
	public void drawFEndorseKind (PrpLRConditionDto prpLRConditionDto,String arrComCode[]) throws Exception{
		String tmpSql ="";		//临时SQL语句
		String tmpCondition=""; //工具变量
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
		String strRiskCode = prpLRConditionDto.getRiskCode();
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			// The placeholder "1=1" lets each optional filter below begin with " AND".
			tmpCondition +=" AND 1=1 ";
			// "00000000" means no company filter. Otherwise the given company and every code in
			// arrComCode are placed in one IN list.
			if(!strComCode.equals("")&&!strComCode.equals("00000000")){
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
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
        String strRiskCode = prpLRConditionDto.getRiskCode();
        DBManager dbManager = new DBManager();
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
				tmpCondition += " AND b.ClassCode='" + escapeLiteral(strClassCode) + "'";
			}
			if(!strRiskCode.equals("")){
				tmpCondition +=" AND b.RiskCode='".concat(escapeLiteral(strRiskCode)).concat("'");
			}
			// PayFlag is set to "1" only for the drawNoDutyDetail call below. The finally block
			// sets it to "0" on every exit, including the early return and exceptions, so callers
			// must not expect an earlier PayFlag value to survive.
			prpLRConditionDto.setPayFlag("1");		//临时置PayFlag为1，finally中恢复为0
	        dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
	        List arrRiskCode = new ArrayList();
	        PrpLossReserveConfigDto prpLossReserveConfigDto = null;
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
		String DrawWay = "0";
		String tmpCondition =" 1=1";
		String strComCode = prpLRConditionDto.getComCode();
		String strClassCode = prpLRConditionDto.getClassCode();
        String strRiskCode = prpLRConditionDto.getRiskCode();
        String strDrawType = prpLRConditionDto.getDrawType();
        String strSerialNo = "";
        PubTools PubTools = new PubTools();
        DBManager dbManager = new DBManager();
        ArrayList arrResult = null;
        Collection collection = new ArrayList();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        PrpNoDutyDrawDetailDto tempPrpNoDutyDrawDetailDto = null;
        try{
	        	if(!strComCode.equals("")&&!strComCode.equals("00000000")){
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
	        	if(!prpLRConditionDto.getDrawDate().equals("")){
	        		tmpCondition += " AND DrawDate='"+escapeLiteral(prpLRConditionDto.getDrawDate())+"'";
	        	}
	        	dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        	DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail = new DBPrpNoDutyDrawDetail(dbManager);
	        	//从PrpNoDutyDrawDetail表中取数
	        	arrResult = new ArrayList(dbPrpNoDutyDrawDetail.findByConditions(tmpCondition));
	        	if( arrResult != null ){
	            	intResultSize = arrResult.size();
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
	            			prpNoDutyDrawDetailDto.setSerialNo(strSerialNo);
	            		}else if(tempPrpNoDutyDrawDetailDto.getCertiType().equals("01")){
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
	 * 转义SQL字符串常量中的单引号
	 * @param value
	 * @return
	 */
	private static String escapeLiteral(String value) {
		// Doubling single quotes keeps a value inside its SQL string literal. Null is returned as
		// null, and the concatenation then writes the text "null".
		return value == null ? null : value.replace("'", "''");
	}
}

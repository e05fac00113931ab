package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：逻辑处理类，未到期责任明细数据提取
 * 
 */

public class BLNoDutyDrawDetail {
	
    /** 计算月开始日期时使用的统计方式 */
    private String StatisWay = "1";

    /**
     * 公有方法：保费未到期提取
     * 
     * @param prpLRConditionDto
     * @param sArrComCode
     * @throws Exception
     */
    public void drawPcostKind(PrpLRConditionDto prpLRConditionDto,String[] sArrComCode)
            throws Exception {
        DBManager dbManager = new DBManager();
        int i=0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawWay();
        PubTools pubTools = new PubTools();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        // Every value spliced into the SQL goes through escapeSql, which doubles single quotes so
        // a quote inside a value cannot end the string literal. A null date stays null and becomes
        // the text 'null' inside the query.
        String strStartDate = escapeSql(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0));//计算月开始日期
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        
        // PayFlag stays "1" only while this method runs; the finally block puts it back to "0",
        // even on failure, so later users of the same DTO see the summary-table mode again.
        prpLRConditionDto.setPayFlag("1");//标记，只用于统计未到期明细表，用以区分于总分表。
        try {
        	//组装Sql的条件
            String strCondition = " AND 1=1 ";
            //管理机构条件
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            	// The selected ComCode itself always opens the IN list, so an empty sArrComCode
            	// still gives a valid list of one code. This assignment replaces the " AND 1=1 "
            	// prefix rather than appending to it.
            	strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
            	for(int j=0;j<sArrComCode.length;j++){
            		strCondition += ",'" + escapeSql(sArrComCode[j]) + "'";
            	}
            	strCondition += ") ";
            }
            //险类条件
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND b.ClassCode='"+escapeSql(paraClassCode)+"'";
            }
            //险种条件
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"+escapeSql(paraRiskCode)+"'";
            }
            //查询需要按费用提取的险种代码
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // When no risk code has ItemFlag '1' and ValidStatus '1', no SQL runs and nothing is
            // extracted. Without this check the IN list would be left empty and the statement
            // would be invalid.
            if(arrRiskCode.size()>0){
            	strCondition += " And b.RiskCode IN(" ;
            	// The loop stops one short so the last risk code can be written with the closing
            	// parenthesis and no trailing comma. For three configured codes A, B, C this gives
            	// IN('A','B','C').
            	for (i = 0; i < arrRiskCode.size()-1; i++) {
            		prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            		prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
            		strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"',";
            	}
            	prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
            	strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"') ";
            	//按照保单统计未到期---------------------------------------------------------                
                String strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,b.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature " +
						",b.StartDate,b.StartHour,b.EndDate,b.EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
						" ,(-a.MiddleCost*(a.CoinsRate/100)) as Premium" +
						" from StatCitemkind a,StatCmain b" +
						" where a.CertiNo=b.CertiNo" +
						" AND a.CertiType='P' AND b.EndorseTimes='0'" +
						" and (b.UnderWriteEndDate <= '" + strDrawDate + "' AND b.UnderWriteEndDate >= b.StartDate "+
						"OR b.StartDate <= '" + strDrawDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
						" And b.EndDate>'" + strDrawDate + "'"+
						" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
						" And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"+
						" And StatCmain.EUnderWriteFlag in('1','3')"+
						" And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%' OR StatCmain.EndorType like '%01%')"+
						" And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"+
						" And StatCmain.ValidDate<= '" + strDrawDate + "'"+
						" Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"+
						" And StatCmain.EUnderWriteEndDate <= '" + strDrawDate + "'))"+
						 strCondition;
                blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","00");
                
                //当月生效批单的未到期数据提取--------------------------------------------------
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,b.Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
			  	+ ",b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate "
			  +",a.StartDate as PStartDate,a.EndDate as PEndDate" 
			  +" ,(-a.MiddleCost* (a.CoinsRate/100)) as Premium"
			  +" from StatCitemkind a,StatCmain b" 
			  +" where a.CertiNo=b.PolicyNo" 
			  +" AND a.CertiType='P'"
			  +" AND (b.UnderWriteEndDate <= '" + strDrawDate 
			  			+ "' AND b.UnderWriteEndDate >= b.StartDate OR b.StartDate <= '" + strDrawDate 
			  			+ "' AND b.StartDate >= b.UnderWriteEndDate) " 			  
				  +" And b.EndDate>'" + strDrawDate + "'"
				  +" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
				  +" And b.EUnderWriteFlag in('1','3')"
				  +" And b.EndorType like '%01%'"
				  +" And (b.ValidDate>=b.EUnderWriteEndDate"
				  +" And b.ValidDate Between '"+strStartDate+"' And '" + strDrawDate + "'" 
					+" Or b.EUnderWriteEndDate >b.ValidDate" 
					+" And b.EUnderWriteEndDate Between '"+strStartDate+"' And '" + strDrawDate + "')"
				+ strCondition
                +" Order by a.PolicyNo,b.CertiNo,b.ValidDate "; 
                // The same statement is passed to both calls below, which differ only in the third
                // argument ("0" here, "1" next). Changing this SQL changes the input of both.
                blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto,strSQL,"0","00");
                

                blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto,strSQL,"1","00");
                
                //按照批单统计未到期（生效于计算月之前）-------------------------------------------
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo,b.Handler1Code" +
						",b.BusinessNature ,b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate " +
						",a.StartDate as PStartDate,a.EndDate as PEndDate" +
						",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
						" ,(-a.MiddleCost* (a.CoinsRate/100)) as Premium" +
						" from StatCitemkind a,StatCmain b" +
						" where a.CertiNo=b.PolicyNo" +
						" AND (b.UnderWriteEndDate <= '" + strDrawDate + "' " +
								"AND b.UnderWriteEndDate >= b.StartDate "+
						   "OR b.StartDate <= '" + strDrawDate + "' "+
						   		"AND b.StartDate >= b.UnderWriteEndDate) " +
				  " And b.EndDate>'" + strDrawDate + "'"+
				  " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
				  " And b.EUnderWriteFlag in('1','3')"+
				  " And b.EndorType like '%01%'"+
				  " And (b.ValidDate>=b.EUnderWriteEndDate" +
				  " And b.ValidDate < '"+strStartDate+"'"+
				   " Or b.EUnderWriteEndDate >b.ValidDate" +
				   " And b.EUnderWriteEndDate < '"+strStartDate+"')"+
				   strCondition + " Order by a.PolicyNo,b.CertiNo,b.ValidDate ";
                // Only the third draw uses drawNoDutyEPDetail; the return that follows skips
                // nothing further, and the finally block still closes the connection and resets
                // PayFlag.
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","00");
                return;
            }//if 有未到期险种
            
        }//try
        catch (Exception e) {
            // The exception is rethrown unchanged; the catch only exists so that the finally block
            // runs close and the flag reset on every exit.
            throw e;
        } finally {
            // The connection is closed here even when open itself failed or no risk code was
            // configured.
            dbManager.close();
            prpLRConditionDto.setPayFlag("0");
        }
    }

    /**
     * 公有方法：保费未到期提取-特殊险种的保单提取
     * 
     * @param prpLRConditionDto
     * @param sArrComCode
     * @throws Exception
     */
    public void drawSpecialPolicy(PrpLRConditionDto prpLRConditionDto,String[] sArrComCode)
			throws Exception {
    	int i = 0;
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		// The month start is computed here, but the result is not kept; this query only filters by
		// the draw date.
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			// 组装Sql的条件
			String strCondition = " AND 1=1 ";
			// 管理机构条件
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for(int j=0;j<sArrComCode.length;j++){
					strCondition += ",'" + escapeSql(sArrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			// 险类条件
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ escapeSql(paraClassCode) + "'";
			}
			// 险种条件
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ escapeSql(paraRiskCode) + "'";
			}
			// 查询特殊险种代码及配置值
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // With no ItemFlag '0' configuration, hashConfig stays null and no extraction takes
            // place.
            if(arrRiskCode.size()>0){
            	// The map is sized to the number of config rows. A duplicated RiskCode appears
            	// twice in the IN list but keeps only the ItemValue of its later row in the map.
            	hashConfig = new HashMap(arrRiskCode.size());
				strCondition += " And b.RiskCode IN(" ;
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"',";
					// RiskCode maps to ItemValue. The SQL also uses that value as the policy
					// length in days: NoDutyDay is StartDate plus ItemValue minus 1 minus
					// DrawDate. For example, a start on 2024-01-01 with value 30 and a draw date
					// of 2024-01-10 gives 20 days.
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"') ";
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());

                /*--------------------特殊险种-----------------------*/
                String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,'' as UseNatureCode" +
                		",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature " +
					",b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.itemValue as PolicyDay" +
					",(b.StartDate+e.itemvalue-1-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
					" ,decode(substr(c.ProportionFlag,2,1),1," +
					" ((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1))," +
					"  (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee)) )as Premium" +
					" from ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan " +
					" GROUP BY PolicyNo,Currency,EndorseNo)) a,prpcmainOrigin b,prpccoins c,PrpMiddleCost d,prplossreserveconfig e" +
					" where a.PolicyNo=b.PolicyNo AND b.policyno=c.policyno(+) AND b.PolicyNo=d.CertiNo(+)"+ 	
					" AND a.EndorseNo IS NULL " +
					" AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"+
					" and (b.UnderWriteEndDate <= '" + strDrawDate + "' " +
							"AND b.UnderWriteEndDate >= b.StartDate "+
				   "OR b.StartDate <= '" + strDrawDate + "' "+
				   		"AND b.StartDate >= b.UnderWriteEndDate) " +
		  " And b.StartDate+e.itemValue-1>'" + strDrawDate + "'"+
		  " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
		  " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
		  " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
		  " And PrpPhead.UnderWriteFlag in('1','3')"+
		  " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
		  " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
		  " And PrpPhead.ValidDate<= '" + strDrawDate + "'"+
		" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
		" And PrpPhead.UnderWriteEndDate<= '" + strDrawDate + "'))"+
			strCondition;
                // hashConfig is passed along with the SQL so the per-risk-code configuration is
                // available to drawSpecialNoDutyDetail.
                blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,strSQL,"0","00",hashConfig);//特殊险种
                return;
            }// if 有配置
            
        }// try
        catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符串常量
     */
    private static String escapeSql(String value) {
        // Only single quotes are escaped. The values are still spliced directly into the SQL text,
        // and the method returns null for null input.
        return value == null ? null : value.replaceAll("'", "''");
    }
}

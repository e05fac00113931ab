/*
 * Turns policy and endorsement premium into prepared reserve data rows. generate works out which
 * company codes the run covers, then passes the condition and the list of lower-level company
 * codes to eight SQL builders. Each builder returns a SELECT that sums premium by class, risk,
 * company, customer type, currency and start date, scaled by a coinsurance factor and by the share
 * of cover earned up to the condition's end date. prepareDuty runs each query and saves one
 * PrpLRPrepareDataDto per result row. The builders need the arrComCode that generate computed,
 * because their company filter reads it whenever the condition names a non-root company.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述：提取责任准备金
 * 
 */
public class BLDrawReinsDutyPremium {
	
	/**
	 * Runs the eight query builders in a fixed order, feeding each query to prepareDuty, and
	 * returns 1 once all of them finish; any failure ends the run with an exception, so no other
	 * value is ever returned. The condition's ComCode, ClassCode and RiskCode must be non-null,
	 * since equals is called on them directly here and in the builders.
	 */
	public int generate(PrpLRConditionDto prpLRConditionDto,DbPool dbpool)throws SQLException, Exception{

		// 声明返回值
		int intResult =1;
		// An empty ComCode in the condition stands for the root company configured under
		// ROOTCOMCODE.
		String strComCode="";
		// Stays null when the run covers the root company. The builders then never read it,
		// because they build their company filter only for a non-empty, non-root ComCode, which is
		// exactly when this array is filled.
		String[] arrComCode = (String[])null;
		BLStatCreate blStatCreate = new BLStatCreate();		
		
		if((prpLRConditionDto.getComCode()).equals(""))
		{
			strComCode=SysConfig.getProperty("ROOTCOMCODE");
		}else{
			strComCode=prpLRConditionDto.getComCode();
		}
		if(!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
		{
			// The root company gets no IN-list, so every company is included; any other company is
			// widened to itself plus the codes returned here.
			arrComCode = blStatCreate.getLowerComCode(strComCode);    //得到下级机构编码;
		}

		// Each call saves its own batch before the next query runs. If a later query throws, the
		// earlier batches have already gone to savePrepareData and the remaining calls are
		// skipped.
		try {
			prepareDuty(dbpool, getDutyPolicy(prpLRConditionDto,arrComCode), prpLRConditionDto);      //得到保单年度保单保费
			prepareDuty(dbpool, getDutyEndorse(prpLRConditionDto,arrComCode), prpLRConditionDto);     //得到保单年度批改保费
			prepareDuty(dbpool, getDutyCarPolicy(prpLRConditionDto,arrComCode), prpLRConditionDto);   //得到汽车险保单保费
			prepareDuty(dbpool, getDutyCarEndorse(prpLRConditionDto,arrComCode), prpLRConditionDto);  //得到汽车险批改保费
			prepareDuty(dbpool, getDutySpecialPolicy(prpLRConditionDto,arrComCode), prpLRConditionDto); //得到非保单年度险种保单保费
			prepareDuty(dbpool, getDutySpecialEndorse(prpLRConditionDto,arrComCode), prpLRConditionDto);//得到非保单年度险种批改保费
			prepareDuty(dbpool, getDutyConstructPolicy(prpLRConditionDto,arrComCode), prpLRConditionDto); //得到工程保单保费
			prepareDuty(dbpool, getDutyConstructEndorse(prpLRConditionDto,arrComCode), prpLRConditionDto);  //得到工程批改保费


		} catch (SQLException se) {
			// Only SQL failures are printed; both branches rethrow the same exception unchanged.
			se.printStackTrace();
			throw se;
		} catch (Exception e) {
			throw e;
		} 
		// Reached only when all eight batches were saved; intResult is never changed from 1.
		return intResult;
	}
    /**
     * 准备数据
     * @param dbpool
     * @param strSQL
     * @param prpLRConditionDto
     * @throws Exception
     */
	public void prepareDuty(DbPool dbpool, String strSQL, PrpLRConditionDto prpLRConditionDto) throws Exception{ 
		// Reads the result set by column label, so every builder's SELECT must expose ClassCode,
		// RiskCode, ComCode, CustomerType, Currency, KindCode and DutyPremium. StartDate is
		// selected and grouped on but never read, so rows that differ only in StartDate become
		// separate records with identical keys.
		ResultSet rs;
		String strClassCode="",strRiskCode="",strCurrency="";
		double sumPaid=0;
		PrpLRPrepareDataDto prpLRPrepareDataDto=null;
		Collection collection = new ArrayList();
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData=new BLPrpLRPrepareData();
		int intReturn=0;
		try{
			// strSQL runs as a complete statement; the builder has already spliced all filter
			// values into it.
			rs = dbpool.query(strSQL);
			int ii=0;
			while (rs.next()) {
				strClassCode=rs.getString("ClassCode");
				strRiskCode=rs.getString("RiskCode");
				strCurrency=rs.getString("Currency");
				// getDouble returns 0 for a NULL sum, for example when every premium in a group is
				// NULL, so such a group is saved with a paid amount of 0.
				sumPaid=rs.getDouble("DutyPremium");
				prpLRPrepareDataDto=new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setSumPaid(sumPaid);
				// Every record from every query carries this same fixed pay flag; nothing records
				// which query produced it.
				prpLRPrepareDataDto.setPayFlag("35");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				// The non-motor queries select KindCode as '', which Oracle treats as NULL.
				// getString therefore gives null here, and the category lookup is called with a
				// null kind.
				prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));	
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				// The month and date fields come from the condition, not from the row, so every
				// record in a run shares them.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
            	prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
            	prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
				collection.add(prpLRPrepareDataDto);
			}
			// The result set is closed before saving, and the whole collection is saved in one
			// call after the loop. An empty result still reaches savePrepareData, with an empty
			// collection.
			rs.close();
			//保存准备数据
			blPrpLRPrepareData.savePrepareData(collection);
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} 
	}
    /**
     * 准备保单sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		// Builds the query for original policies of risks that are not listed in
		// PrpLossReserveConfig under ItemFlag 0, 1 or 4 with ValidStatus 1. Premium comes from
		// fsobranchd rows with paytype 'P' whose ReinsMode does not start with '1'; these are
		// summed per recertifyno and currency and linked to the policy through FcoRePolicy.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// A no-op predicate, so the assembled condition is a valid sequence of AND clauses whether
		// or not any filter below is added.
		String strCondition = " AND 1=1 ";
		int j;
		// The company filter replaces the placeholder rather than appending to it. With ComCode
		// "c0" and arrComCode {"c1","c2"}, the result is " AND B.ComCode IN ('c0','c1','c2') ".
		// arrComCode must be non-null whenever this branch runs.
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'";
		    }
		    strCondition = strCondition + ") ";
		} 
		// The class and risk filters test the PrpCmain columns (alias B), while the selected
		// ClassCode and RiskCode come from PrpCmainOrigin (alias A).
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// DutyPremium is PlanFee times a coinsurance factor times an earned fraction. The factor
		// is coinsrate/100 when coinsflag is 1 or 2 and 1 for any other flag; a missing PrpCcoins
		// row (outer join) counts as 100, and coinsrate 40 gives 0.4. The fraction is
		// (min(A.EndDate, end date) - A.StartDate + 1)/(A.EndDate - A.StartDate + 1). A 365-day
		// policy with 181 days on or before the end date contributes PlanFee*181/365.
		strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, "
			+" SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(A.EndDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',A.EndDate)"
			+"-A.StartDate+1)/(A.EndDate-A.StartDate+1)) AS DutyPremium"
			+" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan," 
			+" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E,FcoRePolicy F"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.StartDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND A.InsuredCode=E.CustomerCode"
			+" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
			+" AND SUBSTR(A.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,Plan.Currency,B.StartDate";
			// The WHERE clause keeps a policy when the later of its underwriting end date and its
			// start date falls between the condition's damage start and end dates; when the two
			// are equal, the first branch applies. Rows whose OthFlag has 'N' in position 8 are
			// left out, and so are rows where that position is NULL, because a comparison with
			// NULL is not true.
			return strSQL;
	}
	/**
     * 准备保批改sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		// Builds the endorsement counterpart of getDutyPolicy for the same risks. Premium comes
		// from fsobranchd rows with paytype 'E' and a ReinsMode not starting with '1', linked
		// through FpoReendor. The date window tests the endorsement's ValidDate in place of the
		// policy start date.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		// Same company, class and risk filter as in getDutyPolicy; arrComCode must be filled when
		// ComCode is a non-root code.
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'"; 
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// Here the earned fraction counts from the endorsement's ValidDate: (min(B.EndDate, end
		// date) - A.ValidDate + 1)/(D.EndDate - A.ValidDate + 1). If that denominator is 100 and
		// 40 days run from ValidDate to the end date, a change premium of 500 contributes
		// 500*40/100 = 200 before the coinsurance factor. OthFlag is read from PrpCmain here, not
		// from the origin table.
		strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, "
			+" SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(B.EndDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',B.EndDate)"
			+" -A.ValidDate+1)/(D.EndDate-A.ValidDate+1)) AS DutyPremium"
			+" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E ,(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee,FpoReendor g"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.ValidDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode"
			+" AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
			+" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
			+" AND SUBSTR(B.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,PrpPfee.Currency1,B.StartDate";
			return strSQL;
	} 
    /**
     * 准备汽车险保单sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyCarPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		// Builds the policy query for class '05' only. It takes premium per kind from
		// PrpCitemkindOrigin instead of fsobranchd, so KindCode is a real column here.
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'";
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// Each kind's premium is reduced by Rate.ShareRate, the fcoshare rates whose reinsmode
		// starts with '1' divided by all of the policy's share rates. Shares of 30 under such a
		// mode and 70 otherwise give 0.3, so a premium of 1000 becomes 700 before the coinsurance
		// factor and the same earned fraction as getDutyPolicy. The Rate join is inner, so
		// policies with no fcorepolicy and fcoshare rows are dropped.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency,F.KindCode,B.StartDate, "
			+" SUM(F.Premium*(1-Rate.ShareRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(A.EndDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',A.EndDate)-A.StartDate+1)/(A.EndDate-A.StartDate+1)) AS DutyPremium"
			+" FROM PrpCitemkindOrigin F,PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E" 
			+" ,(Select a.PolicyNo,sum(decode(substr(reinsmode,1,1),'1',b.sharerate,0))/sum(b.sharerate) as ShareRate"
			+" From fcorepolicy a,fcoshare b Where a.RePolicyNo=b.RePolicyNo"
			+" Group by a.PolicyNo) Rate"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.StartDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND F.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode AND B.PolicyNo=Rate.PolicyNo"
			+" AND A.ClassCode IN ('05')"
			+" AND SUBSTR(A.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,F.Currency,F.KindCode,B.StartDate";
			return strSQL;
	}
	/**
     * 准备汽车险保单批改sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyCarEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'"; 
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// Endorsement counterpart of getDutyCarPolicy. It takes change premium per kind from
		// PrpPitemkind, reduces it by the same Rate.ShareRate, and pro-rates it from ValidDate as
		// in getDutyEndorse.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency as Currency,F.KindCode,B.StartDate, "
			+" SUM(F.ChgPremium*(1-Rate.ShareRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(B.EndDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',B.EndDate)"
			+" -A.ValidDate+1)/(D.EndDate-A.ValidDate+1)) AS DutyPremium"
			+" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPitemkind F" 
			+" ,(Select a.PolicyNo,sum(decode(substr(reinsmode,1,1),'1',b.sharerate,0))/sum(b.sharerate) as ShareRate"
			+" From fcorepolicy a,fcoshare b Where a.RePolicyNo=b.RePolicyNo"
			+" Group by a.PolicyNo) Rate"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.ValidDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode AND B.PolicyNo=Rate.PolicyNo"
			+" AND A.EndorseNo=F.EndorseNo"
			+" AND A.ClassCode IN ('05')"
			+" AND SUBSTR(B.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,F.Currency,F.KindCode,B.StartDate";
			return strSQL;
	}
	/**
     * 准备非保单年度保单sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutySpecialPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'";
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// For risks configured under ItemCode 'PolicyMonth', D.ItemValue caps the earned fraction
		// in place of the policy term: min(end date - A.StartDate + 1, ItemValue)/ItemValue. With
		// ItemValue 90, 45 elapsed days give 0.5 and 120 give 1. Unlike the other risk subqueries,
		// the one here does not check ValidStatus, and a risk with more than one such config row
		// is joined once per row through D.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, "
			+" SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign((date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'-A.StartDate+1)-D.ItemValue),1,D.ItemValue,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'-A.StartDate+1))/D.ItemValue) AS DutyPremium"
			+" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan,"
			+" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpDcustomer E,FcoRePolicy F"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.StartDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
			+" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND B.InsuredCode=E.CustomerCode"
			+" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
			+" AND SUBSTR(A.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,Plan.Currency,B.StartDate";
			return strSQL;
	}
	/**
     * 准备非保单年度保单批改sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutySpecialEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'";
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// Uses the same capped fraction as getDutySpecialPolicy, counted from the endorsement's
		// ValidDate, with change premium from fsobranchd paytype 'E' as in getDutyEndorse. Alias F
		// is the customer table here and E the endorsement main table, the reverse of
		// getDutyEndorse.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, "
			+" SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign((date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'-A.ValidDate+1)-D.ItemValue),1,D.ItemValue,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'-A.ValidDate+1))/D.ItemValue) AS DutyPremium"
			+" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpPmain E,PrpDcustomer F" 
			+" ,(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee,FpoReendor g" 
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.ValidDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND A.EndorseNo=E.EndorseNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
			+" AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
			+" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
			+" AND SUBSTR(B.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" F.CustomerType,PrpPfee.Currency1,B.StartDate";
			return strSQL;
	}
    /**
     * 准备工程保单sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyConstructPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'"; 
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// For risks under ItemFlag 4, the fraction's end point is the end date when
		// PrpCmainConstruct has no EndAddDate, and otherwise the earlier of EndAddDate and the end
		// date. The denominator is the policy term plus EndAddDate - StartAddDate (0 when NULL)
		// plus 1. The same fraction appears twice in the product, so a 200-day term with 100
		// earned days gives 0.5 and PlanFee is multiplied by 0.25. Policies without a
		// PrpCmainConstruct row are dropped by the inner join.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, "
			+" SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1) "
			+" * (decode(D.EndAddDate,null,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',decode(sign(D.EndAddDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',D.EndAddDate))-A.StartDate+1)/(A.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)"
			+" * (decode(D.EndAddDate,null,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',decode(sign(D.EndAddDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',D.EndAddDate))-A.StartDate+1)/(A.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)) AS DutyPremium"
			+" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan,"
			+" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpCmainConstruct D,PrpDcustomer E,FcoRePolicy F"
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.StartDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND A.PolicyNo=D.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND B.InsuredCode=E.CustomerCode"
			+" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
			+" AND SUBSTR(A.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" E.CustomerType,Plan.Currency,B.StartDate";
			return strSQL;
	}
	/**
     * 准备工程保批改sql
     * @param prpLRConditionDto
     * @return
     * @throws Exception
     */
	public String getDutyConstructEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
	throws Exception{
		String strSQL = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String strCondition = " AND 1=1 ";
		int j;
		if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
		    strCondition = " AND B.ComCode IN ('"+escapeSql(paraComCode)+"'";
		    for(j = 0; j < arrComCode.length; j++){
		        strCondition = strCondition + ",'"+escapeSql(arrComCode[j])+"'";
		    }
		    strCondition = strCondition + ") ";
		} 
		if (!paraClassCode.equals("")) {
		    strCondition = strCondition + " AND B.ClassCode='" + escapeSql(paraClassCode) + "'";
		}
		if (!paraRiskCode.equals("")) {
		    strCondition = strCondition + " AND B.RiskCode='" + escapeSql(paraRiskCode) + "'";
		}
		// Endorsement version of getDutyConstructPolicy. The extension dates come from
		// PrpPmainConstruct by EndorseNo, the count starts at ValidDate, and the term is D.EndDate
		// - A.ValidDate plus the extension plus 1. As in the policy version, the fraction is
		// multiplied in twice, and endorsements with no PrpPmainConstruct row are dropped.
		strSQL="SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, "
			+" SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, "
			+" 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1) "
			+" * (decode(E.EndAddDate,null,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',decode(sign(E.EndAddDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',E.EndAddDate))"
			+"            -A.ValidDate+1)/(D.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)"
			+" * (decode(E.EndAddDate,null,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',decode(sign(E.EndAddDate-date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "'),1,date'"+ escapeSql(prpLRConditionDto.getEndDate())+ "',E.EndAddDate))"
			+"            -A.ValidDate+1)/(D.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)) AS DutyPremium"
			+" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpPmainConstruct E,PrpDcustomer F" 
			+" ,(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee,FpoReendor g" 
			+" WHERE A.UnderwriteEndDate IS NOT NULL"
			+" AND (A.UnderwriteEndDate>=A.ValidDate"
			+" AND A.UnderwriteEndDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"+escapeSql(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeSql(prpLRConditionDto.getDamageEndDate())+"' "
			+")"
			+" AND A.UnderWriteFlag IN ('1','3')"
			+" AND A.PolicyNo=B.PolicyNo"
			+" AND B.PolicyNo=C.PolicyNo(+)"
			+" AND A.EndorseNo=D.EndorseNo"
			+" AND A.EndorseNo=E.EndorseNo"
			+" AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
			+" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
			+" AND SUBSTR(B.OthFlag,8,1) != 'N'   "+strCondition
			+" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
			+" F.CustomerType,PrpPfee.Currency1,B.StartDate";
			return strSQL;
	}
	/**
	 * 转义SQL字符串常量中的单引号；null按原拼接方式输出为"null"
	 */
	private static String escapeSql(Object value){
		// Doubling each quote keeps a value inside its quoted literal, so a'b becomes a''b. Every
		// value the builders splice into SQL passes through here, including the date strings
		// placed after the date keyword.
		return String.valueOf(value).replace("'", "''");
	}
}

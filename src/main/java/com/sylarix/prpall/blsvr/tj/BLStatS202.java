/*
 * Builds the S202 statistics by adding counts and CNY amounts into a report object that the caller
 * supplies. Generate stores the company code and date range, expands the company into its
 * lower-level codes, then runs three passes in order: policies underwritten in the period, claims
 * closed in the period, and claims still open at the period end. Each pass queries rows for the
 * company list, maps each row's class and risk code to a report serial through BLStatSerial, and
 * adds to that serial with BLStatCreate.reportDataSum. The passes read fields that Generate sets,
 * so Generate must run first. Each pass returns 0 on failure, and Generate stops at the first 0.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatS202 {

	/**
	 * Set by Generate and read by every pass when it builds its SQL.
	 */
	private String ComCode="";
	private String StartDate="";
	private String EndDate="";
	/**
	 * Lower-level company codes of ComCode. They stay null until Generate runs, so a pass called
	 * on its own throws inside its try and returns 0.
	 */
	private String [] arrComCode = null;
	/**
	 * Generate replaces this with the caller's report, so all sums go into the caller's object.
	 */
	private BLPrpZreportNew blPrpZreportNew=new BLPrpZreportNew();
	
	public int Generate(String iComCode,String iStartDate,String iEndDate
			,BLPrpZreportNew iBLPrpZreportNew )  throws Exception{
		
		int intResult = 1;
		
		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		blPrpZreportNew = iBLPrpZreportNew;		

		BLStatCreate blStatCreate = new BLStatCreate();
		// The IN lists built later start with ComCode and then add each of these codes.
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		/** 承保数据 */
		intResult = GenerateCB();		
		// A failed pass ends the run, but totals that earlier passes or rows already added stay in
		// the report.
		if (intResult == 0)
			return intResult;
		/** 已决赔案数据 */
		intResult = GeneratePaid();		
		if (intResult == 0)
				return intResult;
		/** 未决赔案数据 */
		intResult = GenerateNoPaid();		
		if (intResult == 0)
				return intResult;
		
		return intResult;		
	}
		
	/**
	 * 承保数据统计
	 * @return
	 * @throws Exception
	 */
	public int GenerateCB() throws Exception{
		int intResult = 1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumamount = 0;
		double sumpremium = 0;
		PrpCmainSchema prpCmainSchema  = new PrpCmainSchema();

		PubTools pubTools=new PubTools();
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	    BLStatCreate blStatCreate = new BLStatCreate();	    
	    
		try{	
			// For example, ComCode "01" with lower codes "0101" and "0102" gives " AND ComCode IN
			// ('01','0101','0102') ".
			String strComCondition = " AND ComCode IN ('"+ quoteSql(this.ComCode)+"'";
			for (int j = 0; j<arrComCode.length; j++){
				strComCondition = strComCondition + ",'"+quoteSql(arrComCode[j])+"'";				
			}
			strComCondition = strComCondition + ") ";
			// AND binds tighter than OR, so a policy matches when the later of UnderWriteEndDate
			// and StartDate falls in the period. The eighth character of OthFlag must not be 'N'.
			String strSQL =" (UnderWriteEndDate BETWEEN '"+ quoteSql(this.StartDate)
			+"' AND '"+ quoteSql(this.EndDate) +"' "
      +" AND UnderWriteEndDate >= StartDate "
      +" OR "
			+" StartDate BETWEEN '"+ quoteSql(this.StartDate) +"' AND '"+ quoteSql(this.EndDate) +"' "
			+" AND StartDate >= UnderWriteEndDate) "
			+" AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' "
			+ strComCondition 				
			+"ORDER BY PolicyNo,RiskCode";

			blPrpCmain.query(strSQL,0);				
			for (int i = 0; i< blPrpCmain.getSize(); i++) {
				sumamount = 0;
				sumpremium = 0;
				prpCmainSchema = blPrpCmain.getArr(i);
				strPolicyNo = prpCmainSchema.getPolicyNo();
				// Rows with an empty policy number add nothing.
				if (strPolicyNo.length() == 0 || strPolicyNo == null)
					continue;
				strClassCode = prpCmainSchema.getClassCode();
				strRiskCode = prpCmainSchema.getRiskCode();
				strCurrency = prpCmainSchema.getCurrency();
				/** 流水号 获取 */				
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "cbsl");
				// When no serial is mapped to this class and risk code, the policy is skipped
				// completely, including its amounts.
				if (statSerialNoSchema.getNum()==0)
					continue;
				
				/** 笔数累加 */
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,1,blPrpZreportNew);
				
				/** 保额计算 */
				sumamount = Double.parseDouble(prpCmainSchema.getSumAmount());
				/** 保费计算 */
				sumpremium = Double.parseDouble(prpCmainSchema.getSumPremium());
				// Amounts in other currencies are converted at the rate on the policy start date.
				// For example, 1000 with a rate of 7 becomes 7000 CNY.
				if (strCurrency.equals("CNY")==false){
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
				}
				/** 保额金额累加 */
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "cbbe");
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,sumamount,blPrpZreportNew);
				/** 保费金额累加 */
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "cbbf");
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,sumpremium,blPrpZreportNew);
			}									
		}catch(Exception e){
			intResult = 0;
		}
		return intResult;		
	}
	
	/**
	 * 已决赔款数据
	 * @return
	 * @throws Exception
	 */
	public int GeneratePaid() throws Exception{
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpCmain dbPrpCmain=new DBPrpCmain();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		
		PubTools pubTools=new PubTools();
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	    BLStatCreate blStatCreate = new BLStatCreate();	    
	    
		try{	
			
			String strComCondition = " AND ComCode IN ('"+ quoteSql(this.ComCode)+"'";
			for (int j = 0; j<arrComCode.length; j++){
				strComCondition = strComCondition + ",'"+quoteSql(arrComCode[j])+"'";				
			}
			strComCondition = strComCondition + ") ";
			// Counts claims of class '05' whose case end date falls in the period, ordered by
			// claim number.
			String strSQL = 
				"  EndCaseDate BETWEEN '"+ quoteSql(this.StartDate)
				+"' AND '"+ quoteSql(this.EndDate)
				+"' AND ClassCode='05' " 
				+ strComCondition
				+ " ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL,0);				
			for (int i = 0; i< blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo.length() == 0 || strClaimNo == null)
					continue;
				
				strPolicyNo = prpLclaimSchema.getPolicyNo();		
				dbPrpCmain.getInfo(strPolicyNo);
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				
				/** 流水号 获取 */				
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "pajs");
				// Claims whose class and risk code have no "pajs" serial add nothing.
				if (statSerialNoSchema.getNum()==0)
					continue;
				
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,1,blPrpZreportNew);
				/** 赔款金额计算 */
				sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());
				// Paid claims convert at the rate on the claim's input date, not on the policy
				// start date.
				if (strCurrency.equals("CNY")==false)
					sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				
				/** 赔款金额累加 */
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "paje");
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,sumpaid,blPrpZreportNew);
			}									
		}catch(Exception e){
			intResult = 0;
		}
		return intResult;		
	}
	
	/**
	 * 未决赔款数据
	 * @return
	 * @throws Exception
	 */
	public int GenerateNoPaid() throws Exception{
		int intResult = 1;
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		
		PubTools pubTools=new PubTools();
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	    BLStatCreate blStatCreate = new BLStatCreate();	    
	    
		try{	
			
			String strComCondition = " AND ComCode IN ('"+ quoteSql(this.ComCode)+"'";
			for (int j = 0; j<arrComCode.length; j++){
				strComCondition = strComCondition + ",'"+quoteSql(arrComCode[j])+"'";				
			}
			strComCondition = strComCondition + ") ";
			// A claim is still open at the period end when its end date is empty or after EndDate
			// and it was reported on or before EndDate. For example, with EndDate '2000-12-31', a
			// claim closed on '2001-01-05' counts here.
			String strSQL =
				"  (EndcaseDate is null OR EndCaseDate > '"+ quoteSql(this.EndDate)+"') "
				+ "AND ClaimDate <= '"+ quoteSql(this.EndDate)+"'"
				+ " AND ClassCode='05' "
				+ strComCondition
				+ " ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL,0);				
			for (int i = 0; i< blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				
				if (strClaimNo.length() == 0 || strClaimNo == null)
					continue;
				/** 流水号 获取 */				
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "wjjs");
				if (statSerialNoSchema.getNum()==0)
					continue;
				
				blStatCreate.reportDataSum("1",statSerialNoSchema
						,1,blPrpZreportNew);
				/** 给付金额计算 */
				strCurrency = prpLclaimSchema.getCurrency();
				// A blank currency is treated as CNY, so no conversion happens.
				if (strCurrency.trim().length()==0 || strCurrency == null){
					strCurrency = "CNY";
				}
				// The amount for open claims comes from SumClaim, not SumPaid.
				sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
				if (strCurrency.equals("CNY")==false)
					sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
				
				/** 给付金额累加 */
				statSerialNoSchema = blStatSerial.getSerialNoForS202(strClassCode
						, strRiskCode, "wjje");
				// Unlike the count, the amount is added only when a "wjje" serial exists.
				if (statSerialNoSchema.getNum()!=0)
					blStatCreate.reportDataSum("1",statSerialNoSchema
							,sumpaid,blPrpZreportNew);
			}									
		}catch(Exception e){
			intResult = 0;
		}
		return intResult;		
	}
		
	private static String quoteSql(String s) {
		// Doubles each single quote so the value stays inside its SQL literal; for example, A'B
		// becomes A''B. A null stays null.
		return s == null ? null : s.replaceAll("'", "''");
	}

	public static void main(String[] args) {
	}

}

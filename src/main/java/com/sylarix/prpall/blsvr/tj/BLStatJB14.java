/*
 * Counts and sums claims for a statistics report, both claims closed within a date range and
 * claims still open at its end, for one organisation and the lower organisations returned by
 * getLowerComCode. Generate stores its arguments in fields, then runs GeneratePaid and
 * GenerateNoPaid in that order. Both methods read those fields and query claims with ClassCode 15
 * to 19. For each claim they add a count of 1 and a CNY amount to the shared BLPrpZreportNew under
 * serial numbers from getSerialNoForJB14. If either method runs before Generate, arrComCode is
 * null, the loop throws inside its try, and the method returns 0.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatJB14 {
	/**
	 * Set by Generate and read by both query methods to build their SQL conditions.
	 */
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Lower organisation codes, appended after ComCode in each IN list.
	 */
	private String[] arrComCode = null;
	/**
	 * Replaced by the caller's report object in Generate, so every sum lands in the caller's
	 * report.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	/**
	 * 
	 * @param iComCode 需要统计的机构名称
	 * @param iStartDate 统计开始日期
	 * @param iEndDate 统计结束日期
	 * @param iBLPrpZreportNew 统计结果的跟踪对象
	 * @return 成功 1，失败 0
	 * @throws Exception
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew) throws Exception{ 		 
		int intResult = 1; 
		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;		
		blPrpZreportNew = iBLPrpZreportNew;	
		BLStatCreate blStatCreate = new BLStatCreate();
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		//已决赔案
		intResult = GeneratePaid();
		// A failed paid pass returns 0 at once and skips the open-claim pass. Sums already added
		// to the report stay there.
		if(intResult == 0)
			return intResult;
		//未决赔款
		intResult = GenerateNoPaid();
		
		return intResult;		
	}
	
	/**
	 * 
	 * @return 成功 1，失败 0
	 * @throws Exception
	 */

	public int GeneratePaid() throws Exception{
		int intResult = 1;
	    int intReslt = 0;
	    boolean bRepeat = false;
	    
	    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	    DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	    		
	    String strCompensateNo = "";
	    //立案号
	    String strClaimNo = "";
	    String strRiskCode = "";
	    String strCurrency = "";
	    String strDamageCode = "";
	    //已决赔付金额
	    double sumpaid = 0;	    
	    //未决案件件数
	    double sumwbpaid = 0;	
	    PubTools pubTools = new PubTools();
	    
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema(); 
	    BLStatCreate blStatCreate = new BLStatCreate();
	  
	    try{
	       //已决赔案件数、金额（CNY）
		    String strComCondition = " AND ComCode IN ('"+quote(ComCode)+"'";
			for(int j=0; j<arrComCode.length; j++) 
				strComCondition += ",'"+quote(arrComCode[j])+"'";
			strComCondition += ") ";
		    // Selects closed claims whose EndCaseDate lies between the two dates inclusive, sorted
		    // by ClaimNo.
		    String strSQL = "  EndCaseDate BETWEEN '" +quote(StartDate) +"' AND '" +quote(EndDate) +"' " + 
		    "AND ClassCode IN('15','16','17','18','19') " + strComCondition + " ORDER BY ClaimNo";
		    blPrpLclaim.query(strSQL, 0);
		    
		    for(int i=0; i<blPrpLclaim.getSize(); i++){  		    	
		    	sumpaid = 0;	 //金额  
		    	sumwbpaid = 0; //件数
		    	prpLclaimSchema = blPrpLclaim.getArr(i);
		    	//产品代码(riskcode)
		    	strRiskCode = prpLclaimSchema.getRiskCode();
		    	//币种(currency)
		    	strCurrency = prpLclaimSchema.getCurrency();	
		    	// A null or blank currency counts as CNY, so no exchange-rate lookup is made.
		    	if(strCurrency == null || strCurrency.trim().length() == 0)
		    		strCurrency = "CNY";
		    	//险种大类(damageCode)
		    	strDamageCode = prpLclaimSchema.getDamageCode();
		    	//已决件数
		    	statSerialNoSchema = blStatSerial.getSerialNoForJB14(strRiskCode, strDamageCode, "pajs");
				// A serial with number 0 has no report slot, so nothing is added for it.
				if(statSerialNoSchema.getNum() != 0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);		
				}
				sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
				//折算成人民币
		    	if(!strCurrency.equals("CNY"))
		    		sumpaid*=pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getEndCaseDate());
		    	//已决赔款
		    	statSerialNoSchema = blStatSerial.getSerialNoForJB14(strRiskCode, strDamageCode, "paje");
				if(statSerialNoSchema.getNum() != 0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);		
				}			
		    }		
	    }
	    catch(Exception e){
	       intResult = 0; 
	    }
		return intResult;
	}
	
	/**
	 * 
	 * @return 成功 1，失败 0
	 * @throws Exception
	 */

	public int GenerateNoPaid() throws Exception{
		int intResult = 1;
	    int intReslt = 0;
	    boolean bRepeat = false;
	    
	    BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	    DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	    		
	    String strCompensateNo = "";
	    //立案号
	    String strClaimNo = "";
	    String strDamageCode = "";
	    String strRiskCode = "";
	    String strCurrency = "";
	    //未决赔付金额
	    double sumpaid = 0;	
	    PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
	    PubTools pubTools = new PubTools();
	    
	    BLStatSerial blStatSerial = new BLStatSerial();
	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema(); 
	    BLStatCreate blStatCreate = new BLStatCreate();
	  
	    try{
	           
		    String strComCondition = " AND ComCode IN ('"+quote(ComCode)+"'";
			for(int j=0; j<arrComCode.length; j++) 
				strComCondition += ",'"+quote(arrComCode[j])+"'";
			strComCondition += ") ";
		    // Open claims as of EndDate: not closed, or closed after EndDate, and registered on or
		    // before EndDate. StartDate plays no part here.
		    String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" +quote(EndDate) +"') AND ClaimDate <= '" +quote(EndDate) +"'" +
		    " AND ClassCode IN('15','16','17','18','19') " + strComCondition + " ORDER BY ClaimNo";
		    blPrpLclaim.query(strSQL, 0);
		    
		    for(int i=0; i<blPrpLclaim.getSize(); i++){

		    	sumpaid = 0;	
		    	prpLclaimSchema = blPrpLclaim.getArr(i);
		    	strClaimNo = prpLclaimSchema.getClaimNo();
		    	strRiskCode = prpLclaimSchema.getRiskCode();
		    	strDamageCode = prpLclaimSchema.getDamageCode();
		    	
		    	//未决赔款笔数
		    	statSerialNoSchema = blStatSerial.getSerialNoForJB14(strRiskCode, strDamageCode, "wjjs");
				if(statSerialNoSchema.getNum() != 0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);		
				}	
				
				strCurrency = prpLclaimSchema.getCurrency();
		    	if(strCurrency == null || strCurrency.trim().length() == 0)
		    		strCurrency = "CNY";
		    				
				//未决赔付金额
				sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
				//折算成人民币
		    	if(!strCurrency.equals("CNY"))
		    		sumpaid*=pubTools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
		    	
		    	//未决赔款
		    	statSerialNoSchema = blStatSerial.getSerialNoForJB14(strRiskCode, strDamageCode, "wjje");
				if(statSerialNoSchema.getNum() != 0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);		
				} 			
		    }		
	    }
	    catch(Exception e){
	       intResult = 0;
	    }
		return intResult;
	}
	
	/**
	 * Doubles each single quote so the value stays inside its SQL literal, turning O'Brien into
	 * O''Brien. Through String.valueOf, a null becomes the text "null".
	 */
	private static String quote(String value){
		return String.valueOf(value).replace("'", "''");
	}
	
	public static void main(String[] args){
		
	}
}

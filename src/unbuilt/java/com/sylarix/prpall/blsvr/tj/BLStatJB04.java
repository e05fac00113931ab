/*
 * Builds report JB04 by adding case counts and amounts for risk codes 0501 and DAS into a shared
 * BLPrpZreportNew, for one organisation and its lower organisations. Generate stores the
 * organisation, dates and report in fields and loads the lower organisation codes. It then runs
 * GeneratePaid and, only if that returned 1, GenerateNoPaid. GeneratePaid takes compensations
 * underwritten in the date range whose claim is closed. GenerateNoPaid takes compensations of open
 * claims, then open claims that have no compensation. Each value goes to a report row chosen by
 * BLStatSerial.getSerialNoForJB04 from risk code, damage code and a category tag, and nothing is
 * added when getNum returns 0.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

/**
 *涉法涉诉案件台账（报表编号JB04）
 */
public class BLStatJB04
{
	/**管理机构*/
	private String ComCode = "";
	/**起始日期*/
	private String StartDate = "";
	/**终止日期*/
	private String EndDate = "";
	/**统计机构包含的下级机构*/
	private String[] arrComCode = null;
	
	/**
	 * Report that every total is added to; Generate replaces this default instance with the
	 * caller's report, so both Generate* methods write into the caller's object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	
    public BLStatJB04()
    {
    }

    /**
     * 执行
     * @param iComCode String
     * @param iStartDate String
     * @param iEndDate String
     * @param iBLPrpZreportNew BLPrpZreportNew
     * @throws Exception
     * @return int
     */
    public int Generate(String iComCode,String iStartDate,String iEndDate,BLPrpZreportNew iBLPrpZreportNew) throws Exception 
    {
        // 1 means success and 0 failure, the same convention the two Generate* methods return.
        int intResult = 1; 
        ComCode = iComCode;
        StartDate=iStartDate;
        EndDate = iEndDate;
        blPrpZreportNew = iBLPrpZreportNew;
    	BLStatCreate blStatCreate = new BLStatCreate();
        // Fills arrComCode, which both Generate* methods read to build their organisation filter;
        // calling them before Generate leaves it null, and the resulting exception makes them
        // return 0.
        arrComCode = blStatCreate.getLowerComCode(iComCode);
    	
        // Paid data is added first; on failure the method returns 0 at once and the outstanding
        // part is not run, but totals already added to the report stay there.
        intResult = GeneratePaid();
        if (intResult==0)
        {
            return intResult;
        }
        intResult = GenerateNoPaid();

        return intResult;
    }

	/**
     * 提取II03中已结案赔款数据
     * @throws Exception
     * @return int
     */
    public int GeneratePaid() throws Exception
    {
        int intResult = 1; 
    	int intReslt = 0;
        boolean bRepeat = false;
    	String strCompensateNo = "";
    	String strClaimNo = "";
    	String strRiskCode = "";
    	String strCurrency = "";
    	String strDamageCode = "";
    	double sumpaid = 0;
    	double sumwbpaid = 0;
    	
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
    	PubTools pt = new PubTools();
    	
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // Builds the organisation filter from ComCode followed by each lower code; for ComCode
            // A with lower codes B and C it gives AND ComCode IN ('A','B','C'), and with no lower
            // codes just IN ('A').
            String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++)
            {
                strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strComCondition += ") ";

            // BETWEEN includes both end dates; sorting by ClaimNo puts all compensations of one
            // claim next to each other, which the first-row test on strClaimNo depends on.
            String strSQL =  " UnderWriteEndDate BETWEEN '" + escapeSql(StartDate) + "' AND '" + escapeSql(EndDate) + "'"  
                            + " AND RiskCode IN ('0501','DAS') " + strComCondition +" ORDER BY ClaimNo";

            blPrpLcompensate.query(strSQL,0);

            for (int i = 0; i < blPrpLcompensate.getSize(); i++)
            {                 
            	sumpaid = 0;
            	sumwbpaid = 0;             
//            	取到赔款数据
                prpLcompensateSchema = (PrpLcompensateSchema) blPrpLcompensate.getArr(i);
                strCompensateNo = prpLcompensateSchema.getCompensateNo();

	            // Rows with a null or empty CompensateNo are skipped entirely and do not update
	            // strClaimNo.
	            if (strCompensateNo != null && strCompensateNo.length() != 0)
	            {
	            	strRiskCode = prpLcompensateSchema.getRiskCode();
	            	strCurrency = prpLcompensateSchema.getCurrency();
		            bRepeat = false;
		            // strClaimNo starts empty, so the first row with a non-empty ClaimNo is always
		            // treated as a new claim.
		            if (!strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()))
		            {
		            		// bRepeat is set only on the first row of a claim, so each claim
		            		// adds one to the case count.
		            		bRepeat = true;
		                strClaimNo = prpLcompensateSchema.getClaimNo();
		            }  
		            
		            // Loads the claim into dbPrpLclaim; the row is ignored when getInfo returns
		            // 100, otherwise the end-case date and damage code are read from the loaded
		            // claim.
		            intReslt = dbPrpLclaim.getInfo(strClaimNo);
		            if(intReslt!=100){
			            // Only claims with a non-blank EndCaseDate count here as settled; claims
			            // with a blank one are handled by GenerateNoPaid.
			            if (dbPrpLclaim.getEndCaseDate().trim().length()!=0)	            	
			            {
			            	strDamageCode = dbPrpLclaim.getDamageCode();
			            	if(bRepeat){
		//	            找到统计案件数SerialNo
				            	statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"pajs");
				            	if (statSerialNoSchema.getNum() == 0)
		                        {
				            		// This continue skips the amount of this row as well as its
				            		// case count.
				            		continue;
		                        }
				            	// Adds one case under the pajs row for this risk and damage code.
				            	blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
			            	}
			                // SumPaid goes through ChgData.chgStrZero before parsing; a value that
			                // still does not parse throws, ending the whole method with 0.
			                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
				            // Converts to CNY at the rate on the underwriting end date; for
				            // example a SumPaid of 100 in a currency whose rate to CNY is 7.0 adds
				            // 700.
				            if (!strCurrency.equals("CNY"))
				            {
				                sumpaid = sumpaid * pt.getExchangeRate(strCurrency, "CNY", prpLcompensateSchema.getUnderWriteEndDate());
				            }
				            
	//        	        	找到统计赔款SerialNo,取到赔款数SumPaid储存
				            statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"paje");
				            // The amount is added only when a paje row exists, and it is added for
				            // every compensation row of the claim, not just the first.
				            if (statSerialNoSchema.getNum() != 0)
				            {
				                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				            }
			            }
		            }	
	            } 
            }
        }
        catch (Exception e)
        {
            // Any exception ends the loop; totals added before it stay in the report.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 提取II03中未结案赔款和立案数据
     * @throws Exception
     * @return int
     */
    public int GenerateNoPaid() throws Exception
    {
        int intResult = 1; 
    	int intReslt = 0;
        boolean bRepeat = false;
    	String strCompensateNo = "";
    	String strClaimNo = "";
    	String strDamageCode = "";
    	String strRiskCode = "";
    	String strCurrency = "";
    	double sumpaid = 0;
    	BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
    	BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
    	PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
    	PubTools pt = new PubTools();
    	
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++)
            {
                strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strComCondition += ") ";
            
            
            //未结案的预付数据
            String strSQL =" RiskCode IN ('0501','DAS') " 
            					 + strComCondition +" ORDER BY ClaimNo";
            // No date condition here: every compensation of these risk codes in the organisations
            // is read, and the open-claim test below decides which ones count.
            blPrpLcompensate.query(strSQL,0);
            
            for (int i = 0; i < blPrpLcompensate.getSize(); i++)
            {     
            	sumpaid = 0;
//            	取到赔款数据 
                prpLcompensateSchema = (PrpLcompensateSchema) blPrpLcompensate.getArr(i);
                strCompensateNo = prpLcompensateSchema.getCompensateNo();

	            if (strCompensateNo != null && strCompensateNo.length() != 0)
	            {
	            	strRiskCode = prpLcompensateSchema.getRiskCode();
	            	strCurrency = prpLcompensateSchema.getCurrency();
		            bRepeat = false;
		            // Same first-row-of-claim test as GeneratePaid, relying on the ORDER BY
		            // ClaimNo above.
		            if (!strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()))
		            {
		            		bRepeat = true;
		                strClaimNo = prpLcompensateSchema.getClaimNo();
		            }  
		            
		            intReslt = dbPrpLclaim.getInfo(strClaimNo);
		            if(intReslt!=100){
			            // Only claims whose EndCaseDate is blank count here, the complement of the
			            // test in GeneratePaid.
			            if (dbPrpLclaim.getEndCaseDate().trim().length()<=0)	            	
			            {
			            	strDamageCode = dbPrpLclaim.getDamageCode();
		//	            	找到统计案件数SerialNo,按分户累计案件数，即一笔赔款计一次件
			            	if(bRepeat){
				            	statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"wjjs");
				            	if (statSerialNoSchema.getNum() == 0)
		                        {
				            		continue;
		                        }
				            	blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
			            	}
			                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
				            if (!strCurrency.equals("CNY"))
				            {
				                // The exchange rate is taken on the compensation's InputDate, not
				                // its underwriting end date.
				                sumpaid = sumpaid * pt.getExchangeRate(strCurrency, "CNY", prpLcompensateSchema.getInputDate());
				            }
				            
	//        	        	找到统计赔款SerialNo,储存所有分户赔款数
				            statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"wjje");
				            if (statSerialNoSchema.getNum() != 0)
				            {
				                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				            }
			            }
		            }	
	            } 
            }
            
            // The registered-claim query uses the same organisation filter as the compensation
            // queries above it.
            strSQL =  " RiskCode IN ('0501','DAS') AND EndCaseDate IS NULL " + strComCondition;
            // Reads every open registered claim in the organisations, with no date condition.
            blPrpLclaim.query(strSQL,0);
//            未结案的立案数据
            for (int i = 0; i < blPrpLclaim.getSize(); i++)
            {     
            	sumpaid = 0;
//              取到未结案的立案数据    
                prpLclaimSchema = (PrpLclaimSchema) blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strDamageCode = prpLclaimSchema.getDamageCode();
             
                if (strClaimNo != null && strClaimNo.length() != 0)
	            {	
                	strSQL = "ClaimNo = '"+escapeSql(strClaimNo)+"' AND RiskCode IN ('0501','DAS') ";
        			// Reuses blPrpLcompensate for a per-claim query; each query replaces the
        			// previous result, which is possible because the compensation loop above has
        			// finished.
        			blPrpLcompensate.query(strSQL,0);
        			// A claim with any compensation row of these risk codes is skipped here, so a
        			// claim is not counted both by its compensations and by its registered amount.
        			if(blPrpLcompensate.getSize()>0){
        				continue;
        			}
                	
                	//	            	找到统计案件数SerialNo,按分户累计案件数，即一笔赔款计一次件
	            	statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"wjjs");
	            	if(statSerialNoSchema.getNum()==0){
	            		continue;
	            	}
	            	blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
	            
	//            	取到赔款数据 
	            	strCurrency = prpLclaimSchema.getCurrency();
	            	// A blank currency is treated as CNY, so no conversion is attempted.
	            	if (strCurrency == null || strCurrency.trim().length() == 0)
	                {
	                    strCurrency = "CNY";
	                }
	                // The registered amount SumClaim is added here instead of a paid amount,
	                // converted at the claim's InputDate rate when not in CNY.
	                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
	
	                if (!strCurrency.equals("CNY"))
	                {
	                    sumpaid = sumpaid * pt.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
	                }
	                
	//	        	找到统计赔款SerialNo,储存所有分户赔款数
	                
	                statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode, strDamageCode,"wjje");
	                if (statSerialNoSchema.getNum() != 0)
		            {
		                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
		            }
                }                    
            }
        }
        catch (Exception e)
        {
            // As in GeneratePaid, any exception ends the method with 0 and earlier totals remain
            // in the report.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. a'b becomes
     * a''b; null is returned as null, which string concatenation writes as the text null.
     */
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}

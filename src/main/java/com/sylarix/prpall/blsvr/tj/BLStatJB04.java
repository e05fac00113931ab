/*
 * Adds claim statistics for risk codes 0599 and DAS to a report object supplied by the caller.
 * Generate stores the company code, the date range and the report, and expands the company into
 * its lower company codes. It then runs GeneratePaid and, only if that returned 1, GenerateNoPaid.
 * GeneratePaid reads compensation rows for closed claims. GenerateNoPaid reads open claims, first
 * through their compensation rows and then open claims that have no compensation row. Each count
 * or amount goes through getSerialNoForJB04, keyed by risk code, damage code and an item tag, and
 * is added with reportDataSum; a serial number of zero drops that item.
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

public class BLStatJB04 {
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Lower company codes, set only by Generate. If GeneratePaid or GenerateNoPaid is called
	 * first, the loop over this null array throws inside the try, and the method returns 0.
	 */
	private String[] arrComCode = null;
	/**
	 * Receives every sum. Generate replaces this default object with the caller's report, so the
	 * caller sees the results in its own object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();	
	public BLStatJB04() {
	}
	public int Generate(String iComCode, String iStartDate, String iEndDate,
	                BLPrpZreportNew iBLPrpZreportNew) throws Exception {
	int intResult = 1;
	ComCode = iComCode;
	StartDate = iStartDate;
	EndDate = iEndDate;
	blPrpZreportNew = iBLPrpZreportNew;
	BLStatCreate blStatCreate = new BLStatCreate();
	arrComCode = blStatCreate.getLowerComCode(iComCode);
	// Returning early on 0 means a failed paid pass never runs the unpaid pass.
	intResult = GeneratePaid();
	if (intResult == 0) {
	return intResult;
	}
	intResult = GenerateNoPaid();
	return intResult;
	}
	public int GeneratePaid() throws Exception {
	        int intResult = 1;
	        int intReslt = 0;
		 boolean bRepeat = false;
	        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
	        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	        String strCompensateNo = "";
	        String strClaimNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strDamageCode = "";
	        double sumpaid = 0;
		double sumwbpaid = 0;
	        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PubTools pubTools=new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	BLStatCreate blStatCreate = new BLStatCreate();
	try {
		// The IN list starts with ComCode and then adds each lower code, with single quotes
		// doubled. Example: ComCode 01 with lower codes 0101 and 0102 gives AND ComCode IN
		// ('01','0101','0102').
		String strComCondition = " AND ComCode IN ('" + escapeQuotes(ComCode) + "'";
		for (int j = 0; j < arrComCode.length; j++) {
			strComCondition = strComCondition + ",'" + escapeQuotes(arrComCode[j]) + "'";
		}
		strComCondition = strComCondition + ") ";
		// This is a condition passed to query, not a full statement. ORDER BY ClaimNo keeps all
		// rows of one claim together, which the claim-change check below depends on to count each
		// claim once.
		String strSQL = " UnderWriteEndDate BETWEEN '" + escapeQuotes(StartDate) + "' AND '" + escapeQuotes(EndDate) + "' AND RiskCode IN ('0599','DAS') " + strComCondition + " ORDER BY ClaimNo";
		blPrpLcompensate.query(strSQL, 0);
		for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
			sumpaid = 0;
			sumwbpaid = 0;
			prpLcompensateSchema = blPrpLcompensate.getArr(i);
			strCompensateNo = prpLcompensateSchema.getCompensateNo();
			if ( strCompensateNo == null || strCompensateNo.length() == 0 ) {
				continue;
			}
		
			strRiskCode =  prpLcompensateSchema.getRiskCode();
			strCurrency =  prpLcompensateSchema.getCurrency();
			bRepeat = false;
			// bRepeat is true only on a row whose claim number differs from the previous row's.
			// The claim count is therefore added once per claim, even when a claim has several
			// compensation rows.
			if (!strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo())){
				bRepeat = true;
				strClaimNo = prpLcompensateSchema.getClaimNo();
			} 
			// getInfo loads the claim. A result of 100 skips the row, and so does an empty end
			// case date, so only closed claims are reported here.
			intReslt = dbPrpLclaim.getInfo(strClaimNo);
			if( intReslt == 100 || dbPrpLclaim.getEndCaseDate().trim().length() == 0) {
                		continue;
			}
			strDamageCode = dbPrpLclaim.getDamageCode();
			if (bRepeat) {
			        // The pajs tag is the claim count. When the serial number is zero, continue
			        // also skips this row's amount, but later rows of the same claim still add
			        // their amounts because bRepeat is false for them.
			        statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"pajs");
				if ( statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
			}
			// The paid sum is converted to CNY at the rate for the underwriting end date. Example:
			// 100 in a currency whose rate is 7 adds 700.
			sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
			if (!strCurrency.equals("CNY") ) {
				sumpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "CNY",prpLcompensateSchema.getUnderWriteEndDate());
			}
			statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"paje");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
			}
		}
	} catch (Exception e) {
	// Any exception gives 0. Sums already added stay in the report.
	intResult = 0;
	}
	return intResult;
            
	}
	public int GenerateNoPaid() throws Exception {
	        int intResult = 1;
	        int intReslt = 0;
		boolean bRepeat = false;
	        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
	        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	        String strCompensateNo = "";
	        String strClaimNo = "";
		String strDamageCode = "";
		String strRiskCode = "";
		String strCurrency = "";
	        double sumpaid = 0;
	        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
	        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools=new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	BLStatCreate blStatCreate = new BLStatCreate();
	try {
		String strComCondition = " AND ComCode IN ('" + escapeQuotes(ComCode) + "'";
		for (int j = 0; j < arrComCode.length; j++) {
			strComCondition = strComCondition + ",'" + escapeQuotes(arrComCode[j]) + "'";
		}
		strComCondition = strComCondition + ") ";
		// This condition has only the risk and company filters, so every compensation row for
		// these companies is read, whatever its date.
		String strSQL = " RiskCode IN ('0599','DAS') " + strComCondition + " ORDER BY ClaimNo";
		blPrpLcompensate.query(strSQL, 0);
		for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
			sumpaid = 0;
			prpLcompensateSchema = blPrpLcompensate.getArr(i);
			strCompensateNo = prpLcompensateSchema.getCompensateNo();
			if ( strCompensateNo == null || strCompensateNo.length() == 0 ) {
				continue;
			}
			strRiskCode = prpLcompensateSchema.getRiskCode();
			strCurrency = prpLcompensateSchema.getCurrency();
			bRepeat = false;
			if (!strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo())){
				bRepeat = true;
				strClaimNo = prpLcompensateSchema.getClaimNo();
			}
			intReslt = dbPrpLclaim.getInfo(strClaimNo);
			// This is the inverse of the paid pass: only claims with no end case date are kept.
			if( intReslt == 100 || dbPrpLclaim.getEndCaseDate().trim().length() > 0) {
                		continue;
			}
			strDamageCode = dbPrpLclaim.getDamageCode();
			if (bRepeat) {
			        statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"wjjs");
				if ( statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
			}
			sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()));
			if (!strCurrency.equals("CNY") ) {
				// Here the conversion uses the compensation input time, not the underwriting end
				// date.
				sumpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "CNY",prpLcompensateSchema.getInputTime());
			}
			statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"wjje");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
			}
		}
		// This query has no date condition.
		strSQL = " RiskCode IN ('0599','DAS') AND EndCaseDate IS NULL " + strComCondition;
		// The second pass reads open claims from the claim table, so open claims that have no
		// compensation row are counted too.
		blPrpLclaim.query(strSQL, 0);
		for (int i = 0; i < blPrpLclaim.getSize(); i++) {
			sumpaid = 0;
			prpLclaimSchema = blPrpLclaim.getArr(i);
			strClaimNo = prpLclaimSchema.getClaimNo();
			strRiskCode = prpLclaimSchema.getRiskCode();
			strDamageCode = prpLclaimSchema.getDamageCode();
			if ( strClaimNo == null || strClaimNo.length() == 0 ) {
				continue;
			}
			// open claims without any compensation record
			strSQL = "ClaimNo = '" + escapeQuotes(strClaimNo) + "' AND RiskCode IN ('0599','DAS') "; 
			// This reuses the first pass's compensation object. A claim with any compensation row
			// for these risks is skipped here, which leaves it to the first pass so it is not
			// counted twice.
			blPrpLcompensate.query(strSQL, 0);
			if ( blPrpLcompensate.getSize() > 0) {
				continue;
			}
		        statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"wjjs");
			if ( statSerialNoSchema.getNum() == 0) {
				continue;
			}
			blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
				strCurrency = prpLclaimSchema.getCurrency();
				// An empty or null currency becomes CNY, so no conversion is applied.
				if ( strCurrency == null || strCurrency.trim().length() == 0 ) {
					strCurrency = "CNY";
				}
				// Open claims with no compensation row report the claimed sum, converted at the
				// rate for the claim input date.
				sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
				if (!strCurrency.equals("CNY") ) {
					sumpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "CNY",prpLclaimSchema.getInputDate());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForJB04(strRiskCode,strDamageCode,"wjje");
				if ( statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
				}
		}
	} catch (Exception e) {
	intResult = 0;
	}
	return intResult;
            
}
    /**
     * Doubles single quotes so that a value stays inside one SQL string literal. Null is returned
     * unchanged, and string concatenation then writes it as the text null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    public static void main(String[] args) {
    }
}

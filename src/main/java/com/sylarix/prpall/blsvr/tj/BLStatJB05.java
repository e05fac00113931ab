/*
 * Adds claim statistics for risk codes 1101, CAC and CAE to a report object supplied by the
 * caller, reading claim records only. Generate stores the company code, the dates and the report,
 * expands the company into its lower codes, then runs GeneratePaid and, only if that returned 1,
 * GenerateNoPaid. GeneratePaid covers claims whose end case date falls in the range.
 * GenerateNoPaid covers claims made by the end date but still open at it. Each claim yields a
 * count, a CNY amount and, for foreign currencies, a USD amount, each routed through
 * getSerialNoForJB05 and reportDataSum.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatJB05 {
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Filled only by Generate. Without it, the company loop in either pass throws inside the try,
	 * and the pass returns 0.
	 */
	private String[] arrComCode = null;
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();	
	public BLStatJB05() {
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
	// The unpaid pass runs only when the paid pass returned 1.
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
	        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	        String strCompensateNo = "";
	        String strClaimNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strDamageCode = "";
	        double sumpaid = 0;
		double sumwbpaid = 0;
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
		// Each claim is a single row here, so no claim-change tracking is needed: every row adds 1
		// to the pajs count.
		String strSQL = "  EndCaseDate BETWEEN '" + escapeQuotes(StartDate) + "' AND '" + escapeQuotes(EndDate) + "' AND RiskCode IN ('1101','CAC','CAE') " + strComCondition + " ORDER BY ClaimNo";
		blPrpLclaim.query(strSQL, 0);
		for (int i = 0; i < blPrpLclaim.getSize(); i++) {
			sumpaid = 0;
			sumwbpaid = 0;
			prpLclaimSchema = blPrpLclaim.getArr(i);
			strRiskCode =  prpLclaimSchema.getRiskCode();
			strCurrency =  prpLclaimSchema.getCurrency();
			strDamageCode = prpLclaimSchema.getDamageCode();
			// A zero count serial number does not skip the amount items below; each item is
			// checked on its own.
			statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"pajs");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
			}
			sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
			// A non-CNY sum is reported twice, in USD under wbpaje and in CNY under paje, both at
			// rates for the end case date. Example: 100 at a USD rate of 1.1 and a CNY rate of 7.8
			// adds 110 and 780.
			if (!strCurrency.equals("CNY") ) {
				sumwbpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "USD",prpLclaimSchema.getEndCaseDate());
				sumpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "CNY",prpLclaimSchema.getEndCaseDate());
				statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"wbpaje");
				if ( statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbpaid,blPrpZreportNew);
				}
			}
			statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"paje");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
			}
		}
	} catch (Exception e) {
	// Any exception, including a null currency at the comparison above, returns 0. Sums already
	// added stay in the report.
	intResult = 0;
	}
	return intResult;
            
	}
	public int GenerateNoPaid() throws Exception {
	        int intResult = 1;
	        int intReslt = 0;
		boolean bRepeat = false;
	        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
	        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
	        String strCompensateNo = "";
	        String strClaimNo = "";
		String strDamageCode = "";
		String strRiskCode = "";
		String strCurrency = "";
	        double sumpaid = 0;
	        double sumwbpaid = 0;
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
		// A claim counts as open at EndDate if it has no end case date or one later than EndDate,
		// and its claim date is on or before EndDate. StartDate is not used in this pass.
		String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + escapeQuotes(EndDate) + "') AND ClaimDate <= '" + escapeQuotes(EndDate) + "'" + " AND RiskCode IN ('1101','CAC','CAE') " + strComCondition + " ORDER BY ClaimNo";
		blPrpLclaim.query(strSQL, 0);
		for (int i = 0; i < blPrpLclaim.getSize(); i++) {
			sumpaid = 0;
			sumwbpaid = 0;
			prpLclaimSchema = blPrpLclaim.getArr(i);
			strRiskCode = prpLclaimSchema.getRiskCode();
			strCurrency = prpLclaimSchema.getCurrency();
			strDamageCode = prpLclaimSchema.getDamageCode();
			statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"wjjs");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,1,blPrpZreportNew);
			}
			// Open claims use the claimed sum, converted at rates for the input date: the USD
			// value goes under wbwjje and the CNY value under wjje.
			sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));
			if (!strCurrency.equals("CNY")) {
				sumwbpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "USD",prpLclaimSchema.getInputDate());
				sumpaid = sumpaid * pubTools.getExchangeRate( strCurrency , "CNY",prpLclaimSchema.getInputDate());
				statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"wbwjje");
				if ( statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumwbpaid,blPrpZreportNew);
				}
			}
			statSerialNoSchema = blStatSerial.getSerialNoForJB05(strRiskCode,strDamageCode,"wjje");
			if ( statSerialNoSchema.getNum() != 0) {
				blStatCreate.reportDataSum("1",statSerialNoSchema,sumpaid,blPrpZreportNew);
			}
		}
	} catch (Exception e) {
	// Failure returns 0 and leaves the counts and sums already written in the caller's report.
	intResult = 0;
	}
	return intResult;
	}
    /**
     * Doubles single quotes so that a value cannot end its SQL literal early. Null comes back as
     * null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    public static void main(String[] args) {
    }
}

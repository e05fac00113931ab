/*
 * Builds the JB03 monthly statistics for a unit and its lower units from compensation and claim
 * rows of class codes 07 and 08. Amounts not in CNY are converted to CNY before they are added to
 * a shared BLPrpZreportNew. Generate saves the escaped unit code, the dates and the report, loads
 * the lower unit codes, and runs GeneratePaid; only if that returns 1 does it run GenerateNoPaid.
 * GeneratePaid takes closed claims with compensation underwritten in the date range.
 * GenerateNoPaid takes open claims that have compensation rows, then open claims with none, which
 * are valued at their claimed sum. Each value is mapped to a report serial by BLStatSerial with
 * the fixed code 001 and passed to BLStatCreate.reportDataSum.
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
 * <p> Title:国际业务报表统计月报(JB03)</p>
 */

public class BLStatJB03 {

	/**
	 * Escaped unit code and date bounds, set by Generate and spliced into the SQL text of both
	 * passes.
	 */
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Stays null until Generate fills it; a pass run before that fails in its IN-list loop and
	 * returns 0.
	 */
	private String[] arrComCode = null;		
	/**
	 * Replaced by the caller's report in Generate, so all sums go into the caller's object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();	

	public BLStatJB03(){
	}

	/**
	 * @param iComCode       String
	 * @param iStartDate     String
	 * @param iEndDate       String
	 * @param iBLPrpZreportNew BLPrpZreportNew
	 * @return int
	 * @throws Exception
	 */
	public int Generate(
			String iComCode,
			String iStartDate,
			String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew )
			throws Exception {
		int intResult = 1;
		//当前机构
		ComCode = quoteLiteral(iComCode);
		//起期
		StartDate = quoteLiteral(iStartDate);  
		//止期
		EndDate = quoteLiteral(iEndDate);
		//报表数据
		blPrpZreportNew = iBLPrpZreportNew;

		//得到机构及下级机构
		BLStatCreate blStatCreate = new BLStatCreate();
		// Passes the unescaped code; each lower code is escaped later when the IN list is built.
		arrComCode = blStatCreate.getLowerComCode(iComCode);				
		
		//历史赔案件
		intResult = GeneratePaid();
		// On failure the outstanding pass is skipped and the report keeps the paid figures added
		// so far.
		if (intResult == 0) {
			return intResult;
		}

		//未决案件
		intResult = GenerateNoPaid();

		return intResult;
	}


	/**
	 * @return int
	 * @throws Exception
	 */
	public int GeneratePaid() throws Exception {

		int intResult = 1;
		int intReslt = 0;
		boolean bRepeat = false;

		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();		
		String strCompensateNo = "";
		String strDamageCode = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		double sumwbpaid = 0;
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();		
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();		
		BLStatCreate blStatCreate = new BLStatCreate();       

		try {
			//机构查询条件
			String strComCondition = " AND ComCode IN ('" + ComCode + "'";
			// For unit A with lower units B and C the condition becomes " AND ComCode IN
			// ('A','B','C') ".
			for( int j=0; j<arrComCode.length; j++ ) {
				strComCondition += ",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition += ") ";
			//SQL查询条件
			String strSQL = " UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate + "' " 
					+ "AND ClassCode IN ('07','08') " + strComCondition + " ORDER BY ClaimNo";
			// Ordering by ClaimNo groups the rows of each claim, which the claim-change test needs
			// in order to count a claim once.
			blPrpLcompensate.query(strSQL,0);

			//同一赔案只统计一次件数
			for (int i=0; i<blPrpLcompensate.getSize(); i++) {
				sumpaid = 0;
				sumwbpaid = 0;
				bRepeat = false;
				prpLcompensateSchema = blPrpLcompensate.getArr(i);
				strCompensateNo = prpLcompensateSchema.getCompensateNo();
				if ( (strCompensateNo.length() == 0) || (strCompensateNo == null) ) {
					continue;
				}
				strPolicyNo = prpLcompensateSchema.getPolicyNo();
				strRiskCode = prpLcompensateSchema.getRiskCode();
				strCurrency = prpLcompensateSchema.getCurrency();
				// The first row of each new claim number sets bRepeat; for claims C1, C1, C2 only
				// rows 1 and 3 add to the count, while all three add amounts.
				if ( !strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()) ) {
					bRepeat = true;
					strClaimNo = prpLcompensateSchema.getClaimNo();
				}
				
				intReslt = dbPrpLclaim.getInfo(strClaimNo);
				// Skips rows whose claim lookup returns 100 or whose claim has no EndCaseDate, so
				// only closed claims are counted as paid.
				if ((intReslt == 100) || (dbPrpLclaim.getEndCaseDate().trim().length() == 0)) {
					continue;
				}
				strDamageCode = dbPrpLclaim.getDamageCode();

				//赔案件数
				if (bRepeat == true) {
					statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "pajs");
					if (statSerialNoSchema.getNum() == 0){
						// A missing count serial skips the row's amount as well.
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				}

				//赔款
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()) );
				// Amounts in other currencies are multiplied by the rate to CNY on the
				// compensation's UnderWriteEndDate; e.g. 100 at a rate of 7 adds 700. CNY amounts
				// are added as they are.
				if (!strCurrency.equals("CNY"))
				{
					// 外币需要折算成RMB
					sumpaid *= pubTools.getExchangeRate(strCurrency, "CNY", prpLcompensateSchema.getUnderWriteEndDate());
				}
				
				statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "paje");
				if( statSerialNoSchema.getNum() != 0 ) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}
		}catch (Exception e){
			// The exception is not rethrown; the caller sees only the 0 result.
			intResult = 0;

		}		
		return intResult;

	}


	/**
	 * @return int
	 * @throws Exception
	 */
	public int GenerateNoPaid() throws Exception{

		int intResult = 1;
		int intReslt = 0;
		boolean bRepeat = false;
		
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();		
		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();		
		String strCompensateNo = "";
		String strDamageCode = "";
		String strPolicyNo = "";
		String strClaimNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();		
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();	
		BLStatCreate blStatCreate = new BLStatCreate();       
		
		try {

			//机构查询条件
			String strComCondition = " AND ComCode IN ('" + ComCode + "'";
			for( int j=0; j<arrComCode.length; j++ ) {
				strComCondition += ",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition += ") ";

			//待结赔案件
			String strSQL = " ClassCode IN ('07','08') " + strComCondition + " ORDER BY ClaimNo";
			// No date condition applies, so every compensation row of these units and classes is
			// read and only the open-claim test filters them.
			blPrpLcompensate.query(strSQL,0);
			//同一赔案只统计一次件数
			for (int i=0; i<blPrpLcompensate.getSize(); i++) {
				sumpaid = 0;
				bRepeat = false;
				prpLcompensateSchema = blPrpLcompensate.getArr(i);
				strCompensateNo = prpLcompensateSchema.getCompensateNo();
				if ( (strCompensateNo.length()==0) || (strCompensateNo == null) ) {
					continue;
				}
				strPolicyNo = prpLcompensateSchema.getPolicyNo();
				strRiskCode = prpLcompensateSchema.getRiskCode();
				strCurrency = prpLcompensateSchema.getCurrency();
				if ( !strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()) ) {
					bRepeat = true;
					strClaimNo = prpLcompensateSchema.getClaimNo();
				}
				
				//已结案件不统计
				intReslt = dbPrpLclaim.getInfo(strClaimNo);
				// Claims with a non-empty EndCaseDate are skipped, so only open claims add to the
				// outstanding figures.
				if ((intReslt == 100) || (dbPrpLclaim.getEndCaseDate().trim().length() > 0)) {
					continue;
				}
				strDamageCode = dbPrpLclaim.getDamageCode();

				//赔案件数
				if (bRepeat == true) {
					statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "wjjs");
					if (statSerialNoSchema.getNum() == 0){
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				}

				//赔款
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()) );
				// Here the rate is taken on the compensation's InputTime, not on UnderWriteEndDate
				// as in the paid pass.
				if (!strCurrency.equals("CNY"))
				{
					// 外币需要折算成RMB
					sumpaid *= pubTools.getExchangeRate(strCurrency, "CNY", prpLcompensateSchema.getInputTime());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "wjje");
				if( statSerialNoSchema.getNum() != 0 ) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}

			//待结案未计价赔案件
			strSQL = " ClassCode IN ('07','08') AND EndCaseDate IS NULL" + strComCondition;
			// Unlike the first loop, the open-claim test is in the query itself (EndCaseDate IS
			// NULL).
			blPrpLclaim.query(strSQL,0);
			for (int i=0; i<blPrpLclaim.getSize(); i++) {
				sumpaid = 0;    //待赔付金额
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strDamageCode = prpLclaimSchema.getDamageCode();
				if ( (strClaimNo.length() == 0) || (strClaimNo == null) ) {
					continue;
				}

				//查询赔款表，是否已有赔款
				strSQL = "ClaimNo = '" + quoteLiteral(strClaimNo) + "' AND ClassCode IN ('07','08') ";
				// Any compensation row for the claim skips it, so it is not counted both here and
				// in the first loop.
				blPrpLcompensate.query(strSQL,0);
				if (blPrpLcompensate.getSize() > 0) {
					continue;
				}

				strPolicyNo = prpLclaimSchema.getPolicyNo(); 

				//赔案件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "wjjs");
				// A missing count serial skips the claim before its amount is read.
				if (statSerialNoSchema.getNum() == 0){
					continue;
				}				
				blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

				//赔款
				strCurrency = prpLclaimSchema.getCurrency();
				// A blank claim currency is treated as CNY, so the amount is added without
				// conversion.
				if ((strCurrency.trim().length() == 0) || (strCurrency == null))
				{
					strCurrency = "CNY";
				}
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLclaimSchema.getSumClaim()) );
				// Claim amounts are converted at the rate on the claim's InputDate.
				if (!strCurrency.equals("CNY"))
				{
					// 外币需要折算成RMB
					sumpaid *= pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForJB03(strRiskCode, strDamageCode, "001", "wjje");
				if( statSerialNoSchema.getNum() != 0 ) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}

		}catch (Exception e){
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Doubles single quotes so a value cannot end its SQL string literal early, e.g. A'B becomes
	 * A''B; null is returned unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}

/*
 * Builds the JB02 monthly statistics for a unit and its lower units from compensation and claim
 * rows of risk codes 0301 and JAZ, and feeds counts and amounts into a shared BLPrpZreportNew.
 * Generate stores the escaped unit code, the dates and the report, loads the lower unit codes,
 * then runs GeneratePaid for closed claims whose compensation underwriting ended in the date
 * range. It next runs GenerateNoPaid for claims not yet closed. Each value is mapped to a report
 * serial by BLStatSerial from its risk code and damage code, then passed to
 * BLStatCreate.reportDataSum. Both passes return 1 on success and 0 when an exception is caught.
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
 * <p> Title:机动车辆保险,统计月报(JB02)</p>
 */
public class BLStatJB02 {

	/**
	 * Unit code, start date and end date, with single quotes doubled; Generate sets them and they
	 * are spliced straight into the SQL conditions.
	 */
	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Lower unit codes from BLStatCreate.getLowerComCode. While this is still null, either pass
	 * fails in the loop over it and returns 0, so Generate must run first.
	 */
	private String[] arrComCode = null;		
	/**
	 * Report that receives every sum; Generate replaces this instance with the caller's, so
	 * results land in the object the caller passed in.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();	


	public BLStatJB02()  {
	}

    /**
    * 主调用函数
    * @param iComCode String
    * @param iStartDate String
    * @param iEndDate String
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
		ComCode = quoteLiteral(iComCode);
		StartDate = quoteLiteral(iStartDate);
		EndDate = quoteLiteral(iEndDate);
		blPrpZreportNew = iBLPrpZreportNew;

		
		//得到机构及下级机构
		BLStatCreate blStatCreate = new BLStatCreate();
		// Uses the raw code, not the escaped field; each returned code is escaped when the IN list
		// is built.
		arrComCode = blStatCreate.getLowerComCode(iComCode);				
		
		//已赔案件   
		intResult = GeneratePaid();
		// A failed paid pass returns 0 at once, so the outstanding pass never runs and the report
		// keeps whatever paid figures were added before the failure.
		if (intResult == 0) {
			return intResult;
		}

		//未决案件
		intResult = GenerateNoPaid();
		return intResult;
	}

	
    /**
    * 历史赔案情况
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
		String strRiskCode = "";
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
			// For unit A with lower units B and C this builds " AND ComCode IN ('A','B','C') ".
			for( int j=0; j<arrComCode.length; j++ ) {
				strComCondition += ",'" + quoteLiteral(arrComCode[j]) + "'";
			}
			strComCondition += ") ";

			//SQL查询条件
			String strSQL = " UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate+"' " 
					+ "AND RiskCode IN ('0301','JAZ') "
					+ strComCondition + " ORDER BY ClaimNo";
			// Sorting by ClaimNo puts all compensation rows of one claim next to each other, which
			// the claim-change test below needs in order to count each claim once.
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
				strRiskCode = prpLcompensateSchema.getRiskCode();
				// strClaimNo starts empty, so the first row always counts. For claims C1, C1, C2,
				// bRepeat is set on rows 1 and 3 only, while every row still adds its paid amount.
				if ( !strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()) ) {
					bRepeat = true;
					strClaimNo = prpLcompensateSchema.getClaimNo();
				}
				
				intReslt = dbPrpLclaim.getInfo(strClaimNo);
				// Only closed claims count here: a row is skipped when its claim lookup returns
				// 100 or the claim has an empty EndCaseDate. dbPrpLclaim is reused and refilled by
				// each lookup.
				if ((intReslt == 100) || (dbPrpLclaim.getEndCaseDate().trim().length() == 0)) {
					continue;
				}
				strDamageCode = dbPrpLclaim.getDamageCode();

				//赔案件数
				if (bRepeat == true) {
					statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "pajs");
					if (statSerialNoSchema.getNum() == 0){
						// With no count serial for this risk and damage code, the whole row is
						// skipped, so its amount is not added either.
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				}

				//赔款
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()) );
				statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "paje");	
				if( statSerialNoSchema.getNum() != 0 ) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}											
			}
		}catch (Exception e){
			// The exception is swallowed; callers see only the 0 result.
			intResult = 0;

		}	
		return intResult;
	}


    /**
    * 未决赔案情况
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
		String strClaimNo = "";
		String strRiskCode = "";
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

			//查询条件
			String strSQL = " RiskCode IN ('0301','JAZ') " + strComCondition
							+ " ORDER BY ClaimNo";
			// Unlike the paid pass this query has no date condition, so all compensation rows of
			// these units are read and the open-claim test alone decides what counts.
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
                strRiskCode = prpLcompensateSchema.getRiskCode();
				if ( !strClaimNo.trim().equals(prpLcompensateSchema.getClaimNo()) ) {
					bRepeat = true;
					strClaimNo = prpLcompensateSchema.getClaimNo();
				}
				
				//已结案件不统计
				intReslt = dbPrpLclaim.getInfo(strClaimNo);
				// The reverse of the paid test: claims with a non-empty EndCaseDate are skipped,
				// so only open claims add to the outstanding figures.
				if ((intReslt == 100) || (dbPrpLclaim.getEndCaseDate().trim().length() > 0)) {
					continue;
				}
				strDamageCode = dbPrpLclaim.getDamageCode();

				//赔案件数
				if (bRepeat == true) {
					statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "wjjs");
					if (statSerialNoSchema.getNum() == 0){
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				}

				//赔款
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLcompensateSchema.getSumPaid()) );
				statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "wjje");
				if( statSerialNoSchema.getNum() != 0 ) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}


			//尚无赔款记录的立案件
			strSQL = " RiskCode IN ('0301','JAZ') " + strComCondition;
			// This query uses the same unit condition, so only claims of this unit and its lower
			// units are read.
			blPrpLclaim.query(strSQL,0);
			// Second step: claims with no compensation row at all, each counted once and valued at
			// SumClaim instead of a paid amount. No EndCaseDate check is made in this step.
			for (int i=0; i<blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strDamageCode = prpLclaimSchema.getDamageCode();
				if ( (strClaimNo.length() == 0) || (strClaimNo == null) ) {
					continue;
				}

				//查询赔款表，是否已有赔款
				strSQL = "ClaimNo = '" + quoteLiteral(strClaimNo) + "' AND RiskCode IN ('0301','JAZ') ";
				// Any compensation row for this claim skips it, so a claim is not counted here as
				// well as in the first loop.
				blPrpLcompensate.query(strSQL,0);
				if (blPrpLcompensate.getSize() > 0) {
					continue;
				}

                //赔案件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "wjjs");
				if (statSerialNoSchema.getNum() == 0){
					continue;
				}				
				blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

				//赔款
				sumpaid = Double.parseDouble( ChgData.chgStrZero(prpLclaimSchema.getSumClaim()) );
				statSerialNoSchema = blStatSerial.getSerialNoForJB02(strRiskCode, strDamageCode, "wjje");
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
	 * Doubles each single quote so a value stays inside its SQL string literal, e.g. A'B becomes
	 * A''B; null is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}

/*
 * Adds claim counts and amounts for risk codes 1102, CBC, CBD and 1103 into a shared report
 * object, for one company and the companies below it. Generate stores the company, dates and
 * report in fields and loads the lower company codes. It then runs GeneratePaid, which reads
 * claims closed between the start and end dates and adds SumPaid, and GenerateNoPaid, which reads
 * claims registered by the end date and still open then and adds SumClaim. For each claim,
 * BLStatSerial gives a serial per risk code, damage code and item, and data is added only when
 * that serial's number is non-zero. Amounts are converted to CNY before adding, and each pass
 * returns 1 on success or 0 after any exception.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatJB06 {

	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Lower company codes from BLStatCreate.getLowerComCode. Both query methods loop over this
	 * array to build their IN list, so Generate must set it first; if it is still null the loop
	 * throws, and the catch makes that method return 0.
	 */
	private String arrComCode[] = null;
	/**
	 * Generate replaces this with the caller's report, and every reportDataSum call in this class
	 * passes it, so all counts and amounts go into the caller's object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	public BLStatJB06() {
	}

	/*
	 * 生成单证数据
	 */
	public int Generate(
			String iComCode,
			String iStartDate,
			String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew) throws Exception {

		int intResult = 1;
		this.ComCode = iComCode;
		this.StartDate = iStartDate;
		this.EndDate = iEndDate;
		blPrpZreportNew = iBLPrpZreportNew;

		BLStatCreate blStatCreate = new BLStatCreate();
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		// The paid pass runs first. If it returns 0, the unpaid pass is skipped and 0 is returned,
		// but sums already passed to the report are not taken back here.
		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;

		intResult = GenerateNoPaid();

		return intResult;
	}

	/*
	 * 已决赔付：计数、金额
	 */
	public int GeneratePaid() throws Exception {
		int intResult = 1;
		int intReslt = 0;
		boolean bRepeat = false;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strDamageCode = "";
		double sumpaid = 0.0;
		double sumwbpaid = 0.0;
		PubTools pubtools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		// 计算
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			// 机构条件：本机构及其下级机构
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";

			// Closed claims are those whose EndCaseDate falls from StartDate to EndDate; BETWEEN
			// includes both ends.
			String strSQL = "  EndCaseDate BETWEEN '" + escapeSql(StartDate) + "' AND '"
					+ escapeSql(EndDate) + "' "
					+ "AND RiskCode IN ('1102','CBC','CBD','1103') "
					+ strComCondition + " ORDER BY ClaimNo";

			// 取出已决赔案信息
			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				sumwbpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				strDamageCode = prpLclaimSchema.getDamageCode();

				// 件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB06(
						strRiskCode, strDamageCode, "pajs");
				// A serial whose number is 0 is skipped, so a risk and damage pair with no number
				// adds nothing. The value 1 makes each claim count once.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
							blPrpZreportNew);
				}

				sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
						.getSumPaid()));

				// An amount in another currency is multiplied by the rate for the closing date;
				// for example, 100 at a rate of 7 adds 700. CNY amounts are added unchanged.
				if (!strCurrency.equals("CNY")) {
					// 换算标的金额
					sumpaid = sumpaid
							* pubtools.getExchangeRate(strCurrency, "CNY",
									prpLclaimSchema.getEndCaseDate());
				}
				// 已决赔款（x元）
				statSerialNoSchema = blStatSerial.getSerialNoForJB06(
						strRiskCode, strDamageCode, "paje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpaid, blPrpZreportNew);
				}

			}
		} catch (Exception e) {
			// Any exception, such as Double.parseDouble rejecting a non-numeric amount, stops the
			// loop and returns 0. Claims before it have already been added to the report.
			intResult = 0;
		}
		return intResult;
	}

	/*
	 * 未决赔付：计数、金额
	 */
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
		double sumpaid = 0.0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubtools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		// 计算
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			// 机构条件：本机构及其下级机构
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";

			// 截止日期前已立案、截止日期时尚未结案的赔案
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '"
					+ escapeSql(EndDate) + "') AND ClaimDate <= '" + escapeSql(EndDate) + "'"
					+ " AND RiskCode IN ('1102','CBC','CBD','1103') "
					+ strComCondition + " ORDER BY ClaimNo";

			// 取出未决赔案信息
			blPrpLclaim.query(strSQL, 0);

			// Rows are open claims: ClaimDate on or before EndDate, and EndCaseDate either empty
			// or later than EndDate; StartDate plays no part. A claim registered before EndDate
			// and closed after it counts as open here.
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strRiskCode = prpLclaimSchema.getRiskCode();
				strDamageCode = prpLclaimSchema.getDamageCode();
				// 件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB06(
						strRiskCode, strDamageCode, "wjjs");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
							blPrpZreportNew);
				}

				strCurrency = prpLclaimSchema.getCurrency();
				// A null or blank currency is treated as CNY, so no rate is looked up.
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}
				sumpaid = Double.parseDouble(ChgData
						.chgStrZero(prpLclaimSchema.getSumClaim()));
				// Open claims convert SumClaim at the rate for InputDate rather than a closing
				// date.
				if (!strCurrency.equals("CNY")) {
					// 换算标的金额
					sumpaid = sumpaid
							* pubtools.getExchangeRate(strCurrency, "CNY",
									prpLclaimSchema.getInputDate());
				}
				// 未决赔款（x元）
				statSerialNoSchema = blStatSerial.getSerialNoForJB06(
						strRiskCode, strDamageCode, "wjje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpaid, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Doubles each single quote, so O'B becomes O''B and stays inside its SQL literal. Null
	 * returns null, which string concatenation writes as the text null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}

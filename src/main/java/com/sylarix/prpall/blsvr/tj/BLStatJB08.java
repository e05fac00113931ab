/*
 * Adds claim counts and amounts for risk codes YAA, 0901, 0903, 0904, 0905, 0906, YEE and YEF into
 * a shared report object for one company and its lower companies. Generate stores the company,
 * dates and report in fields and loads the lower company codes, then runs GeneratePaid and, if
 * that succeeds, GenerateNoPaid. The paid pass reads claims closed between the start and end dates
 * and adds SumPaid; the open pass reads claims registered by the end date and not closed by then
 * and adds SumClaim. BLStatSerial.getSerialNoForJB08 gives a serial per risk code, damage code and
 * item, and only non-zero serials receive data. Foreign amounts are converted to CNY, and each
 * pass returns 1, or 0 after an exception.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatJB08 {

	private String ComCode = "";
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Filled by Generate and read by both query methods for their IN list; if it is null, the loop
	 * throws and the method returns 0.
	 */
	private String arrComCode[] = null;
	/**
	 * Generate replaces this with the caller's report, which every reportDataSum call here adds
	 * into.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	public BLStatJB08() {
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
		this.blPrpZreportNew = iBLPrpZreportNew;

		BLStatCreate blStatCreate = new BLStatCreate();
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		// A 0 from the paid pass is returned at once, skipping open claims; sums already added are
		// not removed here.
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
		PrpLclaimSchema schema = new PrpLclaimSchema();
		DBPrpLclaim prpLclaim1 = new DBPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strDamageCode = "";
		double sumpaid = 0;
		double sumwbpaid = 0;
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

			// BETWEEN includes both StartDate and EndDate when matching EndCaseDate.
			String strSQL = "  EndCaseDate BETWEEN '" + escapeSql(StartDate) + "' AND '"
					+ escapeSql(EndDate) + "' "
					+ "AND RiskCode IN ('YAA','0901','0904','0905','0906','0903','YEE','YEF') "
					+ strComCondition + " ORDER BY ClaimNo";

			// 取出已决赔案信息
			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				sumwbpaid = 0;
				schema = blPrpLclaim.getArr(i);
				strRiskCode = schema.getRiskCode();
				strCurrency = schema.getCurrency();
				strDamageCode = schema.getDamageCode();

				// 件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB08(
						strRiskCode, strDamageCode, "pajs");
				// A serial numbered 0 adds nothing. Passing 1 counts each matching claim once.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
							blPrpZreportNew);
				}

				sumpaid = Double.parseDouble(ChgData.chgStrZero(schema
						.getSumPaid()));

				// Non-CNY amounts are multiplied by the closing-date rate; 100 at a rate of 7 adds
				// 700.
				if (!strCurrency.equals("CNY")) {
					// 换算标的金额
					sumpaid = sumpaid
							* pubtools.getExchangeRate(strCurrency, "CNY",
									schema.getEndCaseDate());
				}
				// 已决赔款（x元）
				statSerialNoSchema = blStatSerial.getSerialNoForJB08(
						strRiskCode, strDamageCode, "paje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpaid, blPrpZreportNew);
				}

			}
		} catch (Exception e) {
			// Any exception, such as a non-numeric amount, ends the loop with 0 after earlier
			// claims were added.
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
		DBPrpLclaim prpLclaim1 = new DBPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strDamageCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0;
		PrpLclaimSchema schema = new PrpLclaimSchema();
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
					+ " AND RiskCode IN ('YAA','0901','0904','0905','0906','0903','YEE','YEF') "
					+ strComCondition + " ORDER BY ClaimNo";

			// 取出未决赔案信息
			blPrpLclaim.query(strSQL, 0);
			// Rows are claims with ClaimDate on or before EndDate whose EndCaseDate is empty or
			// after EndDate; StartDate has no effect on this pass.
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				schema = blPrpLclaim.getArr(i);
				strClaimNo = schema.getClaimNo();
				strRiskCode = schema.getRiskCode();
				strDamageCode = schema.getDamageCode();

				// 件数
				statSerialNoSchema = blStatSerial.getSerialNoForJB08(
						strRiskCode, strDamageCode, "wjjs");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
							blPrpZreportNew);
				}

				strCurrency = schema.getCurrency();
				// A null or blank currency is taken as CNY and left unconverted.
				if (strCurrency == null || strCurrency.trim().length() == 0) {
					strCurrency = "CNY";
				}

				sumpaid = Double.parseDouble(ChgData.chgStrZero(schema
						.getSumClaim()));
				// Open claims convert SumClaim at the InputDate rate instead of a closing date.
				if (!strCurrency.equals("CNY")) {
					// 换算标的金额
					sumpaid = sumpaid
							* pubtools.getExchangeRate(strCurrency, "CNY",
									schema.getInputDate());
				}
				// 未决保险赔款（x元）
				statSerialNoSchema = blStatSerial.getSerialNoForJB08(
						strRiskCode, strDamageCode, "wjje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpaid, blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			// Any exception returns 0, leaving earlier additions in the report.
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Doubles single quotes, so O'B becomes O''B. Null returns null, which concatenation writes as
	 * null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}

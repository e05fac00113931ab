/*
 * Fills the YB18 statistics report by querying claim and charge tables for a company plus its
 * lower-level companies over a date range. Each amount is converted to CNY and added into report
 * rows chosen through BLStatSerial serial numbers. Generate stores the company code, dates and
 * target BLPrpZreportNew in fields and loads the lower-level codes. It then runs GeneratePaid,
 * GeneratePK, GenerateFee and GenerateClaim in that order; each reads those fields, builds the
 * same ComCode IN list and hands converted amounts to BLStatCreate, which accumulates them into
 * the shared report. GenerateTotalUsual, run on a filled report, adds the previous month's stored
 * YB00 values onto fixed rows through GenerateTotal.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLcharge;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLchargeSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLStatYB18 {
	private String ComCode = "";

	private String StartDate = "";

	private String EndDate = "";

	/**
	 * Lower-level codes of ComCode, set by Generate. It stays null until then, so calling a
	 * Generate* step first makes its IN-list loop throw; GeneratePK propagates that, and the
	 * others turn it into a result of 0.
	 */
	private String[] arrComCode = null;

	/**
	 * Generate replaces this with the caller's report object, so the BLStatCreate calls below
	 * write into the caller's report.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * Generates the YB18 report data for the given company and period.
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew)
	        throws Exception {
		// Whatever GenerateClaim returns becomes the final result, including -1 when no registered
		// claims are found. A 0 from GeneratePaid or GenerateFee ends the run early.
		int intResult = 1;
		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		blPrpZreportNew = iBLPrpZreportNew;
		// lower-level company codes
		BLStatCreate blStatCreate = new BLStatCreate();
		arrComCode = blStatCreate.getLowerComCode(iComCode);
		// A 0 here stops before any fee or claim rows are added, but counts and amounts already
		// added by GeneratePaid stay in the report.
		intResult = GeneratePaid();
		if (intResult == 0) {
			return intResult;
		}
		// GeneratePK returns nothing, so its failures surface only as exceptions thrown out of
		// Generate.
		GeneratePK();
		// GenerateFee also returns 0 when the query finds no charge rows, so an empty fee result
		// skips GenerateClaim.
		intResult = GenerateFee();
		if (intResult == 0) {
			return intResult;
		}
		intResult = GenerateClaim();
		return intResult;
	}

	public void GeneratePK() throws Exception {
		int intResult = 1;
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumamount = 0;
		double sumpremium = 0;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		PrpLclaimSchema prpLclaimSchema = null;
		PubTools pubTool = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// company code condition including lower-level companies
		String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
		for (int j = 0; j < arrComCode.length; j++) {
			strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
		}
		strComCondition += ") ";
		// Sums SumClaim of closed, uncancelled claims registered in the period, one row per class
		// code, currency and start date, so the conversion below happens per group rather than per
		// claim.
		String strSQL = "SELECT classcode,SUM(SumClaim) AS SumClaim,Currency,startdate FROM PrpLclaim  WHERE   ClaimDate BETWEEN '"
		        + escapeSql(StartDate) + "' AND '" + escapeSql(EndDate) + "' " + " AND EndCaseDate IS Not NULL "
		        + " AND CancelDate IS NULL " + strComCondition + " GROUP BY classcode,Currency,startdate";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				prpLclaimSchema = new PrpLclaimSchema();
				prpLclaimSchema.setCurrency(rs.getString("Currency"));
				prpLclaimSchema.setClassCode(rs.getString("classcode"));
				// String concatenation turns a null start date into the text "null" instead of
				// leaving the field null.
				prpLclaimSchema.setStartDate(rs.getDate("startdate") + "");
				prpLclaimSchema.setSumClaim("" + rs.getDouble("SumClaim"));
				blPrpLclaim.setArr(prpLclaimSchema);
			}
			rs.close();
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				double dblExchRate = 1;
				double dblData = 0;
				// Unlike the other steps, the rate is fetched even for CNY rows and goes through
				// the open dbpool, so the pool must stay open until this loop ends.
				dblExchRate = PubTools.getExchangeRate(dbpool, prpLclaimSchema.getCurrency(), "CNY",
				        prpLclaimSchema.getStartDate());
				dblData = dblExchRate * (Double.parseDouble(prpLclaimSchema.getSumClaim()));

				// The serial is looked up with the row's class code, so each class's grouped sums
				// go to its own "bxpk" row.
				strClassCode = prpLclaimSchema.getClassCode();
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, "", "bxpk");
				blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, blPrpZreportNew);

			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing here covers both the query and the rate lookups, which share this pool.
			dbpool.close();
		}
	}

	/**
	 * Generates the fee data.
	 * 
	 * @throws Exception
	 */
	public int GenerateFee() throws Exception {
		int intResult = 1;
		BLPrpLcharge blPrpLcharge = new BLPrpLcharge();
		String strPolicyNo = "";
		String strClassCode = "";
		String strChargeCode = "";
		String strCurrency = "";
		double chargeAmount = 0;
		double sumpremium = 0;
		PrpLchargeSchema prpLchargeSchema = new PrpLchargeSchema();
		PubTools pubtool = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			String strComCondition = " AND b.ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";
			// A policy qualifies when the later of its underwriting end date and start date falls
			// in the period. The parentheses keep the two AND groups joined by OR from swallowing
			// the remaining conditions, and policies whose eighth OthFlag character is N are left
			// out.
			String strSQL = " select b.ClassCode,a.Currency,a.ChargeCode,b.StartDate,sum(a.ChargeAmount) as ChargeAmount  from PrpLcharge a,PrpCmain b,PrpLcompensate c where a.CompensateNo = c.CompensateNo and c.PolicyNo = b.PolicyNo AND a.policyno = b.policyno  AND (b.UnderWriteEndDate BETWEEN '"
			        + escapeSql(StartDate)
			        + "' AND '"
			        + escapeSql(EndDate)
			        + "' AND b.UnderWriteEndDate >= b.StartDate OR "
			        + " b.StartDate BETWEEN '"
			        + escapeSql(StartDate)
			        + "' AND '"
			        + escapeSql(EndDate)
			        + "' AND b.StartDate >= b.UnderWriteEndDate) "
			        + " AND SUBSTR(b.OthFlag,8,1)<>'N' " + strComCondition + " group by b.ClassCode,a.Currency,a.ChargeCode,b.StartDate";
			System.out.println("strSQL===" + strSQL);
			blPrpLcharge = calFee(strSQL);
			// Generate reads this 0 as a stop signal, the same as a failure.
			if (blPrpLcharge.getSize() == 0) {
				intResult = 0;

				System.out.println("\u6ca1\u6709\u83b7\u53d6\u5230\u8d39\u7528\u4fe1\u606f\uff01");
				return intResult;
			}
			System.out.println("YB18\u83b7\u53d6\u5230\u8d39\u7528\u8bb0\u5f55\u6761\u6570:" + blPrpLcharge.getSize());

			for (int i = 0; i < blPrpLcharge.getSize(); i++) {
				chargeAmount = 0;
				prpLchargeSchema = blPrpLcharge.getArr(i);
				strClassCode = prpLchargeSchema.getClassCode();
				strChargeCode = prpLchargeSchema.getChargeCode();
				strCurrency = prpLchargeSchema.getCurrency();
				chargeAmount = Double.parseDouble(prpLchargeSchema.getChargeAmount());
				// Charge code 01 goes to the jyf row, 07, 13, 14 and 15 go to ggf, and every other
				// code goes to qtfy. Each branch first converts non-CNY amounts at the policy
				// start date. Because calFee turns a null currency into the text "null", such rows
				// are also sent to the rate lookup.
				if (strChargeCode.equals("01")) {
					if (!strCurrency.equals("CNY")) {
						chargeAmount *= PubTools.getExchangeRate(strCurrency, "CNY", prpLchargeSchema
						        .getStartDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, "", "jyf");
					blStatCreate.reportDataSum("1", statSerialNoSchema, chargeAmount, blPrpZreportNew);
				} else if ((strChargeCode.equals("07")) || (strChargeCode.equals("13"))
				        || (strChargeCode.equals("14")) || (strChargeCode.equals("15"))) {
					if (!strCurrency.equals("CNY")) {
						chargeAmount *= PubTools.getExchangeRate(strCurrency, "CNY", prpLchargeSchema
						        .getStartDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, "", "ggf");
					blStatCreate.reportDataSum("1", statSerialNoSchema, chargeAmount, blPrpZreportNew);
				} else {
					if (!strCurrency.equals("CNY")) {
						chargeAmount *= PubTools.getExchangeRate(strCurrency, "CNY", prpLchargeSchema
						        .getStartDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, "", "qtfy");
					blStatCreate.reportDataSum("1", statSerialNoSchema, chargeAmount, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Generates the registered claim data.
	 * 
	 * @throws Exception
	 */
	public int GenerateClaim() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumClaim = 0;
		double sumpremium = 0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubtool = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";
			// This is only a where-part for BLPrpLclaim.query, with no WHERE keyword; the IN list
			// ends with a space, which keeps ORDER BY separated. Both the policy start date and
			// the claim date must lie in the period.
			String strSQL = " StartDate BETWEEN '" + escapeSql(StartDate) + "' AND '" + escapeSql(EndDate)
			        + "' and ClaimDate BETWEEN '" + escapeSql(StartDate) + "' AND '" + escapeSql(EndDate) + "'" + strComCondition
			        + "ORDER BY ClaimNo,RiskCode";
			System.out.println("strSQL===" + strSQL);
			blPrpLclaim.query(strSQL, 0);
			if (blPrpLclaim.getSize() == 0) {
				// -1 marks an empty result, so callers can tell it apart from the 0 returned on
				// failure.
				intResult = -1;

				System.out.println("\u6ca1\u6709\u83b7\u53d6\u5230\u7acb\u6848\u4fe1\u606f\uff01");
				return intResult;
			}
			System.out.println("YB18\u83b7\u53d6\u5230\u7acb\u6848\u4fe1\u606f\u8bb0\u5f55\u6761\u6570:" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumClaim = 0;
				sumpremium = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				// Rows without a claim number add nothing to the report.
				if ((strClaimNo == null) || (strClaimNo.length() == 0)) {
					continue;
				}
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				sumClaim = Double.parseDouble(prpLclaimSchema.getSumClaim());
				// A null currency throws here and ends the method through the catch with 0,
				// whereas GenerateNoPaid treats a blank currency as CNY.
				if (!strCurrency.equals("CNY")) {
					sumClaim *= PubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema
					        .getStartDate());
				}
				// This lookup passes the risk code as well as the class code, whereas GeneratePK
				// passes an empty risk code.
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "laygpk");
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Generates the closed claim data.
	 * 
	 * @throws Exception
	 */
	public int GeneratePaid() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = "";
		double sumpaid = 0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubtool = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";
			// Selects claims whose end case date falls in the period, whatever their claim or
			// start date.
			String strSQL = "  EndCaseDate BETWEEN '" + escapeSql(StartDate) + "' AND '" + escapeSql(EndDate) + "'"
			        + strComCondition + " ORDER BY ClaimNo";

			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strCaseType = prpLclaimSchema.getCaseType();
				if ((strClaimNo == null) || (strClaimNo.length() == 0)) {
					continue;
				}
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				// A claim whose yjjs serial has num 0 is skipped entirely, so it adds neither to
				// the count nor to any amount.
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "yjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// Adds 1, not an amount, so the yjjs row counts closed claims.
				blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());
				if (!strCurrency.equals("CNY")) {
					// Closed-claim amounts use the rate at the end case date, not the start date
					// used by the other steps.
					sumpaid *= PubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema
					        .getEndCaseDate());
				}
				// Case type 2 adds the amount to column 1 of yjje here and to column 2 below, so
				// for 100 paid at rate r both columns grow by 100r. Other case types reach column
				// 2 only. A null case type throws and returns 0.
				if (strCaseType.equals("2")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "yjje");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "yjje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}

			}

		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Generates the outstanding claim data.
	 * 
	 * @throws Exception
	 */
	public int GenerateNoPaid() throws Exception {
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
		PubTools pubtool = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition += ") ";
			// Open claims as of EndDate (no end case date, or one after EndDate) registered by
			// EndDate and restricted to class 05; StartDate plays no part. Generate does not call
			// this method.
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + escapeSql(EndDate) + "') AND ClaimDate <= '"
			        + escapeSql(EndDate) + "'" + " AND ClassCode='05' " + strComCondition + " ORDER BY ClaimNo";

			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				if ((strClaimNo == null) || (strClaimNo.length() == 0)) {
					continue;
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "wjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// As in GeneratePaid, 1 is added per claim to the wjjs count before the amount.
				blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				strCurrency = prpLclaimSchema.getCurrency();
				if ((strCurrency == null) || (strCurrency.trim().length() == 0)) {
					strCurrency = "CNY";
				}
				// The outstanding amount is taken from SumClaim, not SumPaid, and converted at the
				// claim's input date.
				sumpaid = Double
				        .parseDouble(ChgData.chgStrZero(prpLclaimSchema
				                .getSumClaim()));
				if (!strCurrency.equals("CNY")) {
					sumpaid *= PubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB18(strClassCode, strRiskCode, "wjje");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}

			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	public static void main(String[] args) {

	}

	/**
	 * Doubling each single quote lets the value sit inside a quoted SQL literal, so a'b becomes
	 * a''b. A null comes back as null, and concatenation then writes the text null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE property, delegates to the two-argument calFee, and
	 * closes the pool on return and on both exception paths.
	 */
	private BLPrpLcharge calFee(String iStrSQL) throws Exception, SQLException {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpLcharge blPrpLcharge = new BLPrpLcharge();
		try {
			blPrpLcharge = calFee(iStrSQL, dbpool);
			dbpool.close();
			return blPrpLcharge;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	private BLPrpLcharge calFee(String iStrSQL, DbPool dbpool) throws SQLException, Exception {
		BLPrpLcharge blPrpLcharge = new BLPrpLcharge();
		PrpLchargeSchema prpLchargeSchema = null;
		System.out.println("**************YB18***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB18**************************");

		ResultSet resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpLchargeSchema = new PrpLchargeSchema();
			// Concatenating with "" turns SQL NULL text columns into the string "null", and
			// getDouble gives 0 for a NULL amount, so no field here is left null.
			prpLchargeSchema.setClassCode(resultSet.getString("ClassCode") + "");
			prpLchargeSchema.setCurrency(resultSet.getString("Currency") + "");
			prpLchargeSchema.setChargeCode(resultSet.getString("ChargeCode") + "");
			prpLchargeSchema.setChargeAmount(resultSet.getDouble("ChargeAmount") + "");
			prpLchargeSchema.setStartDate(resultSet.getDate("StartDate") + "");
			blPrpLcharge.setArr(prpLchargeSchema);
		}
		return blPrpLcharge;
	}

	
	/**
	 * j is the first report row to update. Rows come in blocks of 26, so rows j, j+26, j+52 and so
	 * on up to the report size are visited. The previous month's values come from report code YB00
	 * for the same company.
	 */
	public int GenerateTotal(int j, String iComCode, String iYearMonth) throws SQLException,
	        Exception {
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		try {
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
			strWherePart = "reportcode ='YB00' AND comcode='" + escapeSql(iComCode) + "' AND yearmonth='"
			        + escapeSql(strPreYearMonth) + "'";
			blPrpZreportNew1.query(strWherePart, 1000);
			// No stored previous-month report gives -1, leaving the current report untouched.
			if (blPrpZreportNew1.getSize() == 0) {
				intResult = -1;
				return intResult;
			}

			// Row i takes this month's row i-1 plus the previous month's row i. For j = 1 that
			// gives row 1 = row 0 + previous row 1, then row 27 = row 26 + previous row 27, and so
			// on.
			for (i = j; i < blPrpZreportNew.getSize(); i = i + 26) {
				prpZreportSchema = new PrpZreportNewSchema();
				prpZreportSchema1 = new PrpZreportNewSchema();
				prpZreportSchema = blPrpZreportNew.getArr(i - 1);
				prpZreportSchema1 = blPrpZreportNew1.getArr(i);
				dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
				dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
				// For j = 23 the row is instead overwritten with the previous month's row i+1
				// alone, discarding the sum read above.
				if (j == 23) {
					PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
					prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
					dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
				} else {
					dbCount = dbCount + dbCount1;
				}
				strPayFee = "" + dbCount;

				blPrpZreportNew.getArr(i).setPayFee(strPayFee);
			}
		} catch (SQLException se) {
			se.printStackTrace();
			intResult = 0;
			return intResult;
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
			return intResult;
		}
		return intResult;
	}

	/**
	 * Adds the previous month's report values to the current report columns.
	 * 
	 * @param iComCode
	 * @param iYearMonth
	 *            year and month of the report
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth) throws SQLException,
	        Exception {
		int intResult = 1;
		// These are the j offsets passed to GenerateTotal, each starting one 26-row sweep. The
		// first result of 0 or -1 stops the remaining offsets, so a missing previous month is
		// reported after the first call.
		int arrcol[] = new int[] { 1, 3, 6, 9, 12, 15, 20, 23 };
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0) {
				return intResult;
			}
		}
		return intResult;
	}

}
